/*
 * Shows the splash screen, collects device details and then picks an online or an offline start
 * path depending on connectivity. Online, a 2 s timer checks the connection again, opens Login
 * with status "1", stamps activationLongTime and sets deviceMode to CLOSED. Offline, a 2 s timer
 * runs connectOffline, which compares the clock with timestamps in the parameters table. It opens
 * Login in offLine mode only when the clock has not moved back, the time window holds, and both a
 * service URL and a seller code are stored; otherwise it retries via a 15 s timer. The start()
 * calls inside the timers restart those same timers, so the checks repeat until a branch ends.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.Date;
import java.util.Locale;

public class Splash extends Activity{
	
	Application mApp;Context mContext;
	String result;
	String phoneModel ="";
	String androidVersion="";
	String language="";
	String batteryLevel="";
	String pushKey ="";
	
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
	      @Override
	      public void onReceive(Context arg0, Intent intent) {
	          // Keeps the battery percentage as text; a missing "level" extra gives "0".
	          batteryLevel = "" + intent.getIntExtra("level", 0);
	      }
	  };
	    	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
	    mContext = getApplicationContext();
        mApp = getApplication();
	    utilidades oUtilidades = new utilidades();
	  
	    //Registrando GCM
    	GCMRegistrar.checkDevice(this);
        GCMRegistrar.checkManifest(this);
        language = Locale.getDefault().getDisplayLanguage();
        phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
        androidVersion = Build.VERSION.RELEASE;
        pushKey = oUtilidades.getPushKey(mContext);
        pushKey = oUtilidades.getPushKey(mContext);
	    
	    if(oUtilidades.verifyConnection(mContext)){
	    	toConect();
	    }else{
	    	runOffline();
	    }
	    
	}
	
	public void connectOffline(){
		//Recuperar el tiempo de la ultima conexion
		long lastLongTime = Long.parseLong(""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("lastLongTime", getApplication()));
		//Preparar la nueva fecha de conexion
		Date d = new Date();
		long currentLongTime = d.getTime();
		//Variable permite validar si se movio la fecha del telefono menor a la ultima conexion
		if(currentLongTime < lastLongTime){
			Toast.makeText(getBaseContext(),""+ getResources().getString(R.string.por_favor_verifique_la_fecha), Toast.LENGTH_LONG).show();
		}else{
			long activationLongTime = Long.parseLong(""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("activationLongTime", getApplication()));
			long longVal = 1728000L;
			
			// The check fails only when activationLongTime is more than 1728000 ms ahead of now;
			// for example, activation 1000 and current 500 gives 1000 < 1728500, which passes.
			if(activationLongTime<currentLongTime+longVal){				
				// Records this start as the last connection so the next offline start can detect a
				// clock rollback.
				DBHelperAdapter.ActualizarParametroEnBD("lastLongTime",""+d.getTime(), getApplication());
				//Verificar está registrado en el servidor la direccion de los servicios web
				result = DBHelperAdapter.ObtenerValorDesdeTablaParametros("urlAsigned", getApplication());
				// "none" is the stored marker for no assigned service URL, and the same marker is
				// used for the seller code below.
				if(!result.equalsIgnoreCase("none")){
					String sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
					if(!sellerCode.equalsIgnoreCase("none")){
						// The mode is written before Login starts, so Login sees offLine.
						DBHelperAdapter.ActualizarParametroEnBD("deviceMode","offLine", getApplication());
						Intent intent = new Intent(this, Login.class);
						startActivity(intent);
				        finish();
				        overridePendingTransition(R.anim.right_in, R.anim.right_out);	        	
						Toast.makeText(getBaseContext(), "Fuera de linea, revisar datos móviles y wifi", Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(getBaseContext(), ""+getResources().getString(R.string.conexion_reprogramada), Toast.LENGTH_SHORT).show();
						starter();
					}
				}else{
					Toast.makeText(getBaseContext(), ""+getResources().getString(R.string.conexion_reprogramada), Toast.LENGTH_SHORT).show();
					starter();
				}
			}else{
				Toast.makeText(getBaseContext(),""+ getResources().getString(R.string.licencia_modo_linea_expirado), Toast.LENGTH_LONG).show();
			}
		}			
	}
	
	/**
	 * Retry path: waits 15 s, then goes online if a connection exists, otherwise restarts this
	 * same timer.
	 */
	public void starter(){
		new CountDownTimer(15000,1000){
			@Override
			public void onTick(long millisUntilFinished) {}
			@Override
			public void onFinish(){
			    utilidades oUtilidades = new utilidades();
			    if(oUtilidades.verifyConnection(mContext)){
			    	toConect();
			    }else{
			    	// Unqualified start() here resolves to this CountDownTimer's own start(), so
			    	// the 15 s wait begins again.
			    	start();
			    }
			}
		}.start();		
	}
	
	/**
	 * Waits 2 s and checks again before leaving, so a connection that drops during the splash is
	 * not used.
	 */
	public void toConect(){		
		new CountDownTimer(2000,1000){
			@Override
			public void onTick(long millisUntilFinished) {}
			@Override
			public void onFinish(){
			    utilidades oUtilidades = new utilidades();
			    if(oUtilidades.verifyConnection(mContext)){
			        Intent intent = new Intent(Splash.this, Login.class);
			        intent.putExtra("status", "1");
			        startActivity(intent);
			        finish();
			        overridePendingTransition(R.anim.right_in, R.anim.right_out);
			        
			        Date d = new Date();
			        // Each online start refreshes activationLongTime, which connectOffline later
			        // compares against the clock.
			        DBHelperAdapter.ActualizarParametroEnBD("activationLongTime",""+d.getTime(), mApp);
			        DBHelperAdapter.ActualizarParametroEnBD("deviceMode","CLOSED", mApp);
			        
			    }else{
			    	// Restarts this 2 s timer, so the check repeats until a connection appears.
			    	start();
			    }
			}
		}.start();		
	}
	
	/**
	 * Offline path: the 2 s delay keeps the splash visible before connectOffline decides.
	 */
	public void runOffline(){
		new CountDownTimer(2000,1000){
			@Override
			public void onTick(long millisUntilFinished) {}
			@Override
			public void onFinish(){
				connectOffline();
			}
		}.start();
	}
	
	
}
