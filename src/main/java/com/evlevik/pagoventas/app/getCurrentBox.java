/*
 * Refreshes the locally stored cash balance from the server. updateBoxValue posts the seller code
 * and database name, and the success callback hands the reply to ProcesarRespuesta.
 * ProcesarRespuesta parses saldoCaja and writes it into the myInfo record looked up with interface
 * id 1. A network error reaches an empty error listener, so the stored balance stays as it was.
 */
package com.evlevik.pagoventas.app;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.myInfoRepo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class getCurrentBox {

    public void updateBoxValue(Context pContext, Application pApp) {
        /*
        Actualiza el saldo actual de caja.
         */

        try {
            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode", "" + DBHelperAdapter.ObtenerSellerCode(pApp));
            parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", pApp));

            // The request is only queued here, so the method returns before any balance is
            // written; callers cannot read the new value right after calling it.
            VolleySingleton.getInstance(pContext).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, lUrl.actualizarSaldoCaja, new JSONObject(parametros),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    ProcesarRespuesta(response, pApp);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                }
                            }
                    )
            );
        }
        catch (Exception e) {

        }
    }

    private void ProcesarRespuesta(JSONObject response, Application pApp) {
        /*
        Procesa la respuesta del servidor central: se sobrescribe el valor del
        balance de caja en este dispositivo con el saldo recibido.
         */

        try {
            myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);
            myInfo lMyInfo = lMyInfoRepo.GetMyInfoByIdInterface(1);
            String lSaldoCaja = response.getString("saldoCaja");
            // saldoCaja must be a numeric string, for example "1250.50" gives 1250.5. A missing
            // key or a non-numeric value is caught below and leaves the balance unchanged.
            double currentBoxValue = Double.valueOf(lSaldoCaja);

            // The server value replaces the local balance outright; it is not added to or compared
            // with the old one.
            lMyInfo.setCurrentBalance(currentBoxValue);
            lMyInfoRepo.update(lMyInfo);
        }
        catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
