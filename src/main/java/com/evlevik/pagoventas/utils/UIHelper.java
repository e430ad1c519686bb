package com.evlevik.pagoventas.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Muestra mensajes sobre una actividad desde cualquier hilo.
 */
public class UIHelper
{
	private Activity mActivity;

	public UIHelper(Activity pActivity)
	{
		this.mActivity = pActivity;
	}

	/**
	 * Posts an error dialog with the message to the activity's UI thread. Nothing is shown once
	 * the activity is finishing.
	 */
	public void showErrorDialogOnGuiThread(final String pMensaje)
	{
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!mActivity.isFinishing()) {
					new AlertDialog.Builder(mActivity)
							.setTitle("Error")
							.setMessage(pMensaje)
							.setPositiveButton("Aceptar", null)
							.show();
				}
			}
		});
	}
}
