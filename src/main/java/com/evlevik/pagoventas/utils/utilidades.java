package com.evlevik.pagoventas.utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.google.android.gcm.GCMRegistrar;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.audit;
import com.evlevik.pagoventas.repositories.auditRepo;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;
import java.util.Vector;
import java.util.regex.Pattern;

public class utilidades
{	
	/**
	 * Permite obtener el codigo imei del equipo
	 * @return codigo imei
	 */
	public String getPhoneImei(Context mContext)
	{
		String response = "";
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		int permissionCheck = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);

		if(permissionCheck == PackageManager.PERMISSION_GRANTED)
		{
			// Without READ_PHONE_STATE the result stays an empty string.
			response = tm.getDeviceId();
		}

		return response;
	}
	
	/**
	 * Permite crear un string con cada uno de los valores separados por algun parametro enviado
	 * @param stringASegmentar	string a segmentar
	 * @param c	String que se utilizo como segmentador
	 * @return	vector con los valores segmentado
	 */
	public String[] segmentarBy(String stringASegmentar,char c)
	{
		// Only pieces ended by c are kept. Text after the last c is dropped, and empty pieces
		// stay. For example, "a,,b,c" with ',' gives ["a","","b"], and empty input gives an empty
		// array.
		String temporal="";
		Vector <String> vAux = new Vector<String>();
		for(int j=0;j < stringASegmentar.length();j++)
		{
			if(stringASegmentar.charAt(j) != c)
				temporal += stringASegmentar.charAt(j);
			else
			{
				vAux.addElement(""+temporal);
				temporal = "";
			}
		}

		String[] cadAux = new String[vAux.size()];
        for(int j=0;j < vAux.size();j++)
        {
        	cadAux[j] = vAux.elementAt(j).toString();
        }
        
        return cadAux;
	}
	
	/**
	 * Permite crear un string con cada uno de los valores separados por algun parametro enviado
	 * @param stringASegmentar	string a segmentar
	 * @param c	String que se utilizo como segmentador
	 * retorna un vector de Double con los valores segmentado
	 */
	public Double[] DsegmentarBy(String stringASegmentar,char c)
	{
		// Splits the same way as segmentarBy, then parses each piece. An empty or non-numeric
		// piece throws NumberFormatException. For example, "1.5;2;" with ';' gives [1.5, 2.0].
		String temporal="";
		Vector <String> vAux = new Vector<String>();
		for(int j=0;j < stringASegmentar.length();j++)
		{
			if(stringASegmentar.charAt(j) != c)
				temporal += stringASegmentar.charAt(j);
			else
			{
				vAux.addElement(""+temporal);
				temporal = "";
			}
		}

		Double[] cadAux = new Double[vAux.size()];
        for(int j=0;j < vAux.size();j++)
        {
        	cadAux[j] = Double.parseDouble(vAux.elementAt(j).toString());
        }
        
        return cadAux;
	}
	
	/**
	 * Permite obtener el valor de fecha
	 * @return	String con la fecha actual
	 */
	public String getDate()
	{
		Date fecha = new Date();
		// getMonth is zero-based, so 1 is added, and values below 9 get a leading zero. For
		// example, 2 becomes "03".
		String nmes = ""+(fecha.getMonth()+1);
		if(fecha.getMonth() < 9)
			nmes = "0"+nmes;
		String ndia = ""+(fecha.getDate());
		if(fecha.getDate() < 10)
			ndia = "0" + ndia;
		// getYear counts from 1900. The result has the form yyyy-MM-dd in the device's local time.
		return ((fecha.getYear()+1900)+"-"+nmes+"-"+ndia);
	}
	
	/**
	 * Permite obtener el valor de fecha y hora
	 * @return	String con la fecha actual
	 */
	public String getDateTime()
	{
		Date fecha = new Date();
		String nmes = ""+(fecha.getMonth()+1);
		if(fecha.getMonth() < 9)
			nmes = "0"+nmes;
		String ndia = ""+(fecha.getDate());
		if(fecha.getDate() < 10)
			ndia = "0" + ndia;
		String nhora = ""+(fecha.getHours());
		if(fecha.getHours() < 10)
			nhora = "0" + nhora;
		String nmins = ""+(fecha.getMinutes());
		if(fecha.getMinutes() < 10)
			nmins = "0" + nmins;
		String nsegs = ""+(fecha.getSeconds());
		if(fecha.getSeconds() < 10)
			nsegs = "0" + nsegs;
		// The form is yyyy-MM-dd HH:mm:ss, using the 24-hour clock and local time.
		return ((fecha.getYear()+1900)+"-"+nmes+"-"+ndia+" "+nhora+":"+nmins+":"+nsegs);
	}
	
	/**
	 * Permite obtener el valor de fecha y hora
	 * @return String con la fecha actual
	 */
	public String getFechaSinFormato()
	{
		Date fecha = new Date();
		String nmes = ""+(fecha.getMonth()+1);
		if(fecha.getMonth() < 9)
			nmes = "0"+nmes;
		String ndia = ""+(fecha.getDate());
		if(fecha.getDate() < 10)
			ndia = "0" + ndia;
		String nhora = ""+(fecha.getHours());
		if(fecha.getHours() < 10)
			nhora = "0" + nhora;
		String nmins = ""+(fecha.getMinutes());
		if(fecha.getMinutes() < 10)
			nmins = "0" + nmins;
		String nsegs = ""+(fecha.getSeconds());
		if(fecha.getSeconds() < 10)
			nsegs = "0" + nsegs;
		// Same fields with no separators: yyyyMMddHHmmss.
		return ((fecha.getYear()+1900)+nmes+ndia+nhora+nmins+nsegs);
	}
	
	/**
	 * Permite obtener el valor de la hora
	 * @return String con la hora actual
	 */
	public String getTime()
	{
		Date fecha = new Date();
		String nhora = ""+(fecha.getHours());
		if(fecha.getHours() < 10)
			nhora = "0" + nhora;
		String nmins = ""+(fecha.getMinutes());
		if(fecha.getMinutes() < 10)
			nmins = "0" + nmins;
		String nsegs = ""+(fecha.getSeconds());
		if(fecha.getSeconds() < 10)
			nsegs = "0" + nsegs;
		return (nhora+":"+nmins+":"+nsegs);
	}
	
	/**
	 * Permite obtener el valor de la hora sin separadores
	 * @return String con la hora actual
	 */
	public String getHoraSinFormato()
	{
		Date fecha = new Date();
		String nhora = ""+(fecha.getHours());
		if(fecha.getHours() < 10)
			nhora = "0" + nhora;
		String nmins = ""+(fecha.getMinutes());
		if(fecha.getMinutes() < 10)
			nmins = "0" + nmins;
		String nsegs = ""+(fecha.getSeconds());
		if(fecha.getSeconds() < 10)
			nsegs = "0" + nsegs;
		return (nhora+nmins+nsegs);
	}
	
	/**
	 * Permite buscar un email dado de alta
	 * @param mContext
	 * @param param
	 * @return
	 */
	public boolean searchEmailAccount(Context mContext, String param)
	{
		boolean response = false;
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
	    AccountManager manager = AccountManager.get(mContext); 
	    Account[] accounts = manager.getAccounts(); 
	     
	    //buscamos entre las cuentas con forma de email la que coincide con el parametro
	    for (Account account : accounts) 
	    { 
	        // Only account names shaped like an email are compared, and the match is exact and
	        // case-sensitive.
	        if (emailPattern.matcher(account.name).matches()) 
	        {
	            if(account.name.equals(param))
	            {
	            	response = true;        
	            }
	        }
	    }
	     
		return response;
	}
	
	/**
	 * Permite verificar el estado del servicio de datos
	 * @return true || false dependiendo del estado de la conexion
	 */
	public boolean verifyConnection(Context ctx)
	{
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Recuperamos las redes que existen y su estado
		NetworkInfo[] redes = connec.getAllNetworkInfo();
		// Every entry of the network list is examined.
		for (int i = 0; i < redes.length; i++) 
		{
			// Si alguna red tiene conexion, conectamos
			if (redes[i].getState() == NetworkInfo.State.CONNECTED) 
				bConectado = true;
			}
		return bConectado;
	}
	
	/**
	 * Verifica la salida a internet haciendo ping
	 * @return true si el ping responde
	 */
	public boolean HayConexionInternet()
	{
		Runtime runtime = Runtime.getRuntime();
        try
        {
             // Blocks until ping ends; exit code 0 means a reply came back. Any error or
             // interruption returns false.
             Process ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
             int     exitValue = ipProcess.waitFor();
             return (exitValue==0);
         }
         catch (IOException e)
         {
			 e.printStackTrace();
		 } catch (InterruptedException e) {
			 e.printStackTrace();
		 }
        return false;
	}
	
	/**
	 * Permite recuperar el push key generado por el GoogleAPP
	 * @return
	 */
	public String getPushKey(Context mContext)
	{
		String response = GCMRegistrar.getRegistrationId(mContext);
		
		if (response.equals("")) 
		{
			// Registrar la aplicacion en GCM
			GCMRegistrar.register(mContext, "YOUR_GCM_SENDER_ID");
			// Registration completes later, so the id read right after it may still be empty.
			response = GCMRegistrar.getRegistrationId(mContext);
		} 
		else
		{
			Log.v("GCMTest","Ya registrado " + response);
		}
		
		return response;
	}
	
	/**
	 * Obtiene la version de la aplicacion
	 * @return
	 */
	public String getVersionApp(Context mContext)
	{
		// Stays empty if the package info cannot be read.
		String response = "";
		
		// obtenemos los datos del paquete
		try
		{
			PackageManager manager = mContext.getPackageManager();
		    PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
		    
		    // obtenemos los valores deseados
		    response = info.versionName; //nos devuelve la versión

		} 
		catch (Exception e)
		{
		    Log.d("Error en Version", "Error");
		}
		return response;
	}

	/**
	 * Verificar estado dia
	 * @return
	 */
	public boolean VerificarDiaAbierto(Application pApp)
	{
		boolean lResult;

		String lEstado = DBHelperAdapter.FechaCierreDia(pApp);

		// Only the exact text "close" marks the day as closed; any other value counts as open.
		if(lEstado.equals("close"))
		{
			lResult = false;
		}
		else
		{
			lResult = true;
		}

		return lResult;
	}

	/***
	 * Verificar pago menor    o igual a saldo
	 * @param pValorPagado valor pagado
	 * @param pCodigoCliente codigo del cliente
	 * @return
	 */
	public boolean verificarPagoMenorASaldo(double pValorPagado, String pCodigoCliente,Application pApp)
	{
		double lSaldo;
		boolean lReturn;

		lSaldo = DBHelperAdapter.SaldoCliente(pCodigoCliente,pApp);

		// A payment equal to the balance is accepted. For example, a balance of 100 allows 100 but
		// not 100.01.
		if(pValorPagado > lSaldo)
		{
			lReturn = false;
		}
		else
		{
			lReturn = true;
		}

		return lReturn;
	}

	/**
	 * Verificar refinanciacion
	 * @return
	 */
	public boolean verificarRefinanciacion(double pValorPagado, String pCodigoCliente, double pQuota,Application pApp)
	{
		boolean lReturn;

		double lSaldoActual = DBHelperAdapter.SaldoCliente(pCodigoCliente,pApp);

		// The comparison below is an exact double comparison: any payment that differs from the
		// balance is accepted without the quota check. For an equal payment, payment divided by
		// quota is compared to the limit. For example, 300 with a quota of 50 is 6.
		int lRefinancion = DBHelperAdapter.ObtenerRefinanciacion(pApp);

		//Verificar si esta pagando su saldo total
		if(pValorPagado != lSaldoActual)
		{
			lReturn = true;
		}
		else
		{
			//Verificar cuantos pagos son
			if(pValorPagado / pQuota <= lRefinancion)
			{
				lReturn = true;
			}
			else
			{
				//Verificar si esta pagando total del saldo
				if(pValorPagado == lSaldoActual)
				{
					lReturn = true;
				}
				else
				{
					lReturn = false;
				}
			}
		}

		return lReturn;
	}

	/**
	 * Verificar refinanciacion
	 * @return
	 */
	public boolean verificarRefinanciacion2(double pValorPagado, String pCodigoCliente, double pQuota,Application pApp)
	{
		// Today's earlier payments count too. For example, 100 already paid plus 50 now with a
		// quota of 50 is 3 quotas, allowed if the limit is at least 3. A zero quota gives Infinity
		// or NaN, and both fail the check.
		double lPagosDelDia = DBHelperAdapter.PagosClienteHoy(pCodigoCliente,pApp);
		double lValorPagadoHoy = lPagosDelDia + pValorPagado;

		int lRefinancion = DBHelperAdapter.ObtenerRefinanciacion(pApp);

		boolean lReturn;

		//Verificar cuantos pagos son
		if(lValorPagadoHoy / pQuota <= lRefinancion)
		{
			lReturn = true;
		}
		else
		{
			lReturn = false;
		}

		return lReturn;
	}

	/**
	 * Obtener time zone usado por el dispositivo
	 * @return
	 */
	public String ObtenerTimeZone()
	{
		TimeZone timezone=TimeZone.getDefault();
		return timezone.getID();
	}

	/***
	 * Convertir el texto en un double
	 * @param texto Texto a convertir en double
	 * @return El valor en un double
	 */
	public double ConvertirTextoADouble(String texto)
	{
		// Any parse failure, including null, returns 0.0, so bad input cannot be told apart from
		// "0".
		double lReturn = 0.0d;

		try
		{
			lReturn = Double.parseDouble(texto);
		}
		catch(Exception ex)
		{

		}

		return lReturn;
	}

	/**
	 * Generar un nuevo Guid
	 * @return
	 */
	public String GenerarGuid()
	{
		UUID uuid = UUID.randomUUID();

		return uuid.toString();
	}

	/**
	 * Verificar si la base de datos existe
	 * @param context
	 * @param dbName
	 * @return
	 */
	public boolean ExisteDB(Context context, String dbName)
	{
		// Checks only that the file exists, not that it opens as a database.
		File dbFile = context.getDatabasePath(dbName);
		return dbFile.exists();
	}

	/**
	 * Verificar si es un numero
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str)
	{
		// Accepts whatever parseDouble accepts, such as " 12 ", "1e3" or "NaN". Null throws
		// NullPointerException instead of returning false.
		try
		{
			double d = Double.parseDouble(str);
		}
		catch(NumberFormatException nfe)
		{
			return false;
		}
		return true;
	}

	/***
	 * La version de la aplicacion aplicacion
	 * @param pContext Contexto
	 * @return El valor de la version
	 */
	public static String versionApp(Context pContext)
	{
		// Stays empty when the package is not found.
		String version = "";

		PackageInfo pInfo = null;
		try
		{
			pInfo = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 0);
			version = pInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		return version;
	}

	/**
	 * Obtener texto de la modalidad
	 * @param pModalidad
	 * @return
	 */
	public static String GetModalidad(int pModalidad)
	{
		// Codes 1 to 4 map to payment frequencies; any other value gives "N/A".
		String lReturn = "N/A";

		switch (pModalidad)
		{
			case 1:
			{
				lReturn = "Diaria";
			}
			break;
			case 2:
			{
				lReturn = "Semanal";
			}
			break;
			case 3:
			{
				lReturn = "Quincenal";
			}
			break;
			case 4:
			{
				lReturn = "Mensual";
			}
			break;
		}

		return lReturn;
	}

	/**
	 * Registrar un log
	 * @param pAction Que se esta haciendo
	 * @param pComment
	 */
	public void RegistrarLog(String pIdentiefier, String pAction, String pComment,Application pApp)
	{
		try
		{
			audit lAudit = new audit();
			auditRepo localRepo = new auditRepo(pApp);

			// The timestamp has the getDateTime form, yyyy-MM-dd HH:mm:ss.
			lAudit.setDate(getDateTime());
			lAudit.setIdentifier(pIdentiefier);
			lAudit.setAction(pAction);
			lAudit.setComment(pComment);

			localRepo.insert(lAudit);
		}
		catch(Exception ex)
		{
			// Any failure is passed on to the caller.
			throw ex;
		}
	}
}
