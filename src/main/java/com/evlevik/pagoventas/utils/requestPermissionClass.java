package com.evlevik.pagoventas.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Avisa al usuario que falta un permiso. It gets the application context, so it can only tell,
 * not ask; the permission is asked for by SolicitarPermisoDialog.
 */
public class requestPermissionClass
{
	public requestPermissionClass()
	{}

	public void showPhoneStatePermission(Context ctx, String permission)
	{
		Toast.makeText(ctx, "Se requiere el permiso " + permission + " para continuar", Toast.LENGTH_LONG).show();
	}
}
