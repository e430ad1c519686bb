/*
 * Shows a progress screen while it asks the server for the current status of this seller's pending
 * loans, writes each returned status into the local pending-customer record with the same guid,
 * and then moves on to the pending list. onCreate reads the seller code and starts the request at
 * once. terminarProceso opens pendientsList and closes this screen after a processed reply, a
 * network error or a fail status.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class updatePendients extends Activity {

    TextView t_progress;
    ProgressBar progressBar;
    Context mContext;
    String sellerCode = "";

    pendingCustomersRepo mPendigsRepo;
    updatePendients oUpdatePendients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pendients);
        mContext = getApplicationContext();
        mPendigsRepo = new pendingCustomersRepo(getApplication());
        oUpdatePendients = this;
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        t_progress = (TextView)findViewById(R.id.t_progress);
        // The lookup is retried up to two more times while it returns null.
        sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        if(sellerCode==null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        if(sellerCode==null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        updateLoansPendients();
    }

    public void updateLoansPendients() {
        try{
            t_progress.setText("Sincronizando Préstamos Pendientes");
            // With no seller code, no request is queued and terminarProceso is not called, so the
            // progress screen stays.
            if(sellerCode!=null){
                urls lUrl = new urls();
                HashMap<String, String> parametros = new HashMap<>();
                parametros.put("sellerCode", ""+sellerCode);
                parametros.put("operations", "pendients");
                parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarPendientes, new JSONObject(parametros),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuestaPendientes(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On a network error the user still goes on to the pending list,
                                // with local data unchanged.
                                Toast.makeText(mContext, R.string.error_servidor, Toast.LENGTH_SHORT).show();
                                terminarProceso();
                            }
                        });
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(myReq);
            }
        } catch (Exception e) {
            Toast.makeText(mContext, R.string.error_conexion, Toast.LENGTH_SHORT).show();
            terminarProceso();
        }
    }

    private void ProcesarRespuestaPendientes(JSONObject response) {
        try {
            // Any estado containing "fail" ends the sync without touching local data.
            if(response.getString("estado").contains("fail")){
                terminarProceso();
            }else{
                JSONArray lPendientes = response.getJSONArray("pendientes");
                int size = lPendientes.length();
                if(size>0){
                    for(int i=0; i<size; i++){
                        // Each item has its own catch, so a guid with no local record or a missing
                        // field skips only that item; with three items where the second fails, the
                        // first and third are still updated.
                        try {
                            JSONObject segmentos = lPendientes.getJSONObject(i);
                            pendingCustomers lPending = mPendigsRepo.GetPendingCustomerByGuidInterface(segmentos.getString("guid"));
                            lPending.setStatus(segmentos.getInt("status"));
                            mPendigsRepo.update(lPending);
                        } catch (Exception e) {
                        }
                    }
                }
                terminarProceso();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling finish after startActivity keeps this screen out of the back stack, so pressing back
     * on the list does not rerun the sync.
     */
    private void terminarProceso() {
        Intent intent = new Intent(this, pendientsList.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

}
