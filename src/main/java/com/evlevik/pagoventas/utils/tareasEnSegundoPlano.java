package com.evlevik.pagoventas.utils;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Esta clase permite realizar tareas en segundo plano.
 */
public class tareasEnSegundoPlano extends AsyncTask
{
	private String pURL;
	private String pRutaArchivo;
	private File pArchivo;

	public tareasEnSegundoPlano()
	{}

	/**
	 * Asignar el URL
	 * @param pURL
	 */
	public void setpURL(String pURL)
	{
		this.pURL = pURL;
	}

	/**
	 * Permite asignar el path del archivo a enviar
	 * @param pRutaArchivo
	 */
	public void setpRutaArchivo(String pRutaArchivo)
	{
		this.pRutaArchivo = pRutaArchivo;
	}

	/**
	 * Permite asignar el archivo a enviar
	 * @param pArchivo
	 */
	public void setpArchivo(File pArchivo)
	{
		this.pArchivo = pArchivo;
	}

	/**
	 * Runs off the main thread. URL, path and file must be set before execute(). A missing file is
	 * only logged, and the result is always null.
	 */
	@Override
	protected Object doInBackground(Object[] params)
	{
		try
		{
			HttpFileUploader uploader = new HttpFileUploader(pURL,pRutaArchivo);
			uploader.doStart(new FileInputStream(pArchivo));
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}

		return null;
	}
}
