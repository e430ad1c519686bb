package com.evlevik.pagoventas.utils;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Envia un archivo al servidor como multipart/form-data.
 */
public class HttpFileUploader
{
	private static final String BOUNDARY = "*****pagoventas*****";
	/**
	 * Name of the form field that carries the file.
	 */
	private static final String CAMPO_ARCHIVO = "uploadedfile";

	private String pURL;
	private String pNombreArchivo;

	/**
	 * @param pURL direccion del script que recibe el archivo
	 * @param pNombreArchivo nombre con el que llega el archivo
	 */
	public HttpFileUploader(String pURL, String pNombreArchivo)
	{
		this.pURL = pURL;
		this.pNombreArchivo = pNombreArchivo;
	}

	/**
	 * Posts the whole stream in one request and blocks until the server answers, so it must run
	 * off the main thread. The stream is closed at the end; errors are only logged and the answer
	 * is ignored.
	 */
	public void doStart(FileInputStream pArchivo)
	{
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection) new URL(pURL).openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			dos.writeBytes("--" + BOUNDARY + "\r\n");
			dos.writeBytes("Content-Disposition: form-data; name=\"" + CAMPO_ARCHIVO + "\"; filename=\"" + pNombreArchivo + "\"\r\n");
			dos.writeBytes("Content-Type: application/octet-stream\r\n");
			dos.writeBytes("\r\n");

			byte[] buffer = new byte[8192];
			int leidos;
			while ((leidos = pArchivo.read(buffer)) > 0)
			{
				dos.write(buffer, 0, leidos);
			}

			dos.writeBytes("\r\n");
			dos.writeBytes("--" + BOUNDARY + "--\r\n");
			dos.flush();
			dos.close();

			Log.d("HttpFileUploader", "Respuesta: " + conn.getResponseCode());
		}
		catch (IOException e)
		{
			Log.e("HttpFileUploader", "Error enviando " + pNombreArchivo + ": " + e.getMessage());
		}
		finally
		{
			try
			{
				pArchivo.close();
			}
			catch (IOException e)
			{
			}
			if (conn != null)
			{
				conn.disconnect();
			}
		}
	}
}
