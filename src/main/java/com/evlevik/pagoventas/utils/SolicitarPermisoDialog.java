package com.evlevik.pagoventas.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Pide al usuario un permiso de Android cuando aun no esta concedido. Context, activity and
 * permission must be set before execute().
 */
public class SolicitarPermisoDialog
{
	/**
	 * Request code passed to requestPermissions; no screen reads the answer.
	 */
	private static final int CODIGO_SOLICITUD = 1;

	private Context mContext;
	private Activity app;
	private String permission;

	public SolicitarPermisoDialog()
	{}

	public void setmContext(Context mContext)
	{
		this.mContext = mContext;
	}

	public void setApp(Activity app)
	{
		this.app = app;
	}

	/**
	 * @param permission nombre del permiso, por ejemplo Manifest.permission.CALL_PHONE
	 */
	public void setPermission(String permission)
	{
		this.permission = permission;
	}

	/**
	 * Shows the system permission dialog over the activity when the permission is missing, and
	 * does nothing when it is granted. It does not wait for the answer, so calling it again is
	 * harmless.
	 */
	public void execute()
	{
		if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED)
		{
			ActivityCompat.requestPermissions(app, new String[]{permission}, CODIGO_SOLICITUD);
		}
	}
}
