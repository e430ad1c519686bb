/*
 * Receives GCM push messages and registration events and only writes them to the debug log under
 * the GCMTest tag; the message handler reads the message extras but only the send date is logged.
 */
package com.evlevik.pagoventas.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
 
    public GCMIntentService() {
        // The sender ID passed to the base class decides which GCM sender's registrations and
        // messages this service handles.
        super("YOUR_GCM_SENDER_ID");
    }
 
    @Override
    protected void onMessage(Context context, Intent intent) {
        String operation = intent.getStringExtra("operation");
        // The parsed number is discarded; this line only runs the conversion when the extra is
        // present.
        if(operation!=null){Integer.parseInt(operation);}
        intent.getStringExtra("content");
        intent.getStringExtra("sender");
        String dateSend = intent.getStringExtra("dateSend");
                
        Log.d("GCMTest", "Fecha:" + dateSend);
    }
 
    @Override
    protected void onError(Context context, String errorId) {
        Log.d("GCMTest", "Estado de Registro: Error -> " + errorId);
    }
 
    @Override
    protected void onRegistered(Context context, String regId) {
        Log.d("GCMTest", "Estado de Registro: Registrado OK: " + regId);        
    }
 
    @Override
    protected void onUnregistered(Context context, String regId) {
        Log.d("GCMTest", "Estado de Registro: Desregistrado OK.");
    }
}
