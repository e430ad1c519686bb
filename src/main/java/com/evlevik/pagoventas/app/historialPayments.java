/*
 * Shows the payment history of one loan: the loan id from the launching intent is posted to the
 * server, the JSON reply is parsed into the pagos table, and loadPayments turns that table into
 * list rows and a title with the payment count and total. Two overlay panels cover the screen
 * while the request is in flight and are hidden once the reply or error arrives. The list is
 * filled only from the response callback, never in onCreate itself. Lifecycle callbacks report
 * start and stop to ApplicationLock.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu3c2;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class historialPayments extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener {
    LinearLayout l_close;
    TextView t_title;
    /* global fields, views, simbolo moneda and format para numeros */
    Context mContext;
    /**
     * Loan id taken from the "idloan" extra and sent as the request parameter; when the intent has
     * no extras no request is made and the list stays empty.
     */
    String idloan = "";
    /**
     * Read once in onCreate from the local parameters table and put in front of every amount and
     * of the title total.
     */
    String currencySimbol = "";
    Double value, rest;
    ListView op_payments;
    ad_menu3c2 adapterPayments;
    /**
     * Groups thousands and keeps at most two fraction digits without padding: 1234.5 becomes
     * "1,234.5" and 100 becomes "100", with separators from the default locale.
     */
    DecimalFormat formateador2 = new DecimalFormat("##,###.##");
    /* Vectores */
    Vector v_idinvoicesTwo;
    Vector v_payment;
    Vector v_balance;

    /* Arreglos */
    String[][] pagos;

    /* Objetos */
    LinearLayout panel_loading;
    LinearLayout panel_traslucido;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_list);

        //Contexto
        mContext = this.getApplicationContext();
        //Lock
        ApplicationLock.activityStarted();
        //vistas
        t_title        = (TextView)findViewById(R.id.t_title);
        panel_loading    = (LinearLayout) findViewById(R.id.panel_loading);
        panel_traslucido = (LinearLayout) findViewById(R.id.panel_traslucido);
        //Vectores y Globales
        value = rest = 0.0;
        v_idinvoicesTwo = new Vector();
        v_payment = new Vector();
        v_balance = new Vector();
        //Parametros
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol", getApplication());
        /**
         * boton para cerrar
         */
        l_close = (LinearLayout) findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true consumes every event, so the OnClickListener above never sees the tap and
        // closing happens on ACTION_UP here; the pressed background is swapped only on API 16 and
        // up because setBackground needs that level.
        l_close.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        finish();
                        overridePendingTransition(R.anim.right_in,R.anim.right_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                }
                return true;
            }
        });
        //Intent -> obtener parametros
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            idloan = (String) bundle.get("idloan");
            value = rest = 0.0;
            t_title.setText("");
            // The request is asynchronous; rows appear later, when ProcesarRespuesta runs.
            downPayments();
        }

        op_payments = (ListView) this.findViewById(R.id.lm_invoices);
        op_payments.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){

    }

    public void loadPayments(){
        // Running total of all payment values, shown in the title.
        Double balance = 0.0;
        if (pagos != null) {
            int size = pagos.length;
            ArrayList<String> principal_field = new ArrayList(size);
            ArrayList<String> first_field = new ArrayList(size);
            ArrayList<String> second_field = new ArrayList(size);
            ArrayList<String> colors = new ArrayList(size);
            Bitmap[] images = new Bitmap[size];
            //cargar imagenes
            Bitmap ico_pago = BitmapFactory.decodeResource(getResources(), R.drawable.ico_pago);
            BigDecimal bg;
            for (int j = 0; j < size; j++) {
                // A one-character date is zero-padded in place, so "5" becomes "05".
                if(pagos[j][1].length()==1){
                    pagos[j][1] = "0"+pagos[j][1];
                }
                //Crear un vector con la cantidad de items a cargar en la lista
                principal_field.add("" + getResources().getString(R.string.pago));
                first_field.add(getResources().getString(R.string.fecha_pago)+" " + pagos[j][1]);
                // parseDouble throws NumberFormatException on a non-numeric value; that exception
                // reaches the catch in ProcesarRespuesta, because this method runs inside its try
                // block.
                bg = new BigDecimal(Double.parseDouble(pagos[j][2]));
                second_field.add(currencySimbol + " " + formateador2.format(bg));
                images[j] = ico_pago;
                colors.add("#78C2FF");
                balance +=  Double.parseDouble(pagos[j][2]);
                bg = new BigDecimal(balance);
                // Rewritten on every pass, so after the last row it holds the count and total:
                // values "100" and "50.5" with symbol "$" give "(2)  $ 150.5".
                t_title.setText("("+size+")  "+currencySimbol + " " + formateador2.format(bg));
            }

            // The five lists and arrays are parallel, and index j in each describes the same
            // payment.
            adapterPayments = new ad_menu3c2(this, android.R.layout.simple_list_item_1, principal_field, first_field, second_field, colors, images);
            op_payments.setAdapter(adapterPayments);

        }
    }

    public void downPayments(){
        try {
            // The panels stay visible until the error listener or ProcesarRespuesta hides them.
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);
            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<String, String>();
            parametros.put("idloan",""+idloan);
            // The server database name comes from the local parameters table under
            // "databaseServer".
            parametros.put("database",""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,lUrl.historialPayments,new JSONObject(parametros),
            new Response.Listener<JSONObject>(){
                @Override
                public void onResponse(JSONObject response) {
                    ProcesarRespuesta(response);
                }
            },new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext, "Error de Envío", Toast.LENGTH_LONG).show();
                    panel_loading.setVisibility(View.INVISIBLE);
                    panel_traslucido.setVisibility(View.INVISIBLE);
                }
            });
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsObjRequest);
        }catch (Exception e){
            Toast.makeText(mContext, "Error de Conexión", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parses the reply into pagos and fills the list; JSON or number errors show the server-error
     * toast instead, and an empty or failed reply shows the no-results toast.
     */
    public void ProcesarRespuesta(JSONObject response) {
        try {
            String estado = response.getString("estado");
            // Any estado containing "1" counts as success, for example "1" or "10".
            if (estado.contains("1")) {
                JSONArray html = response.getJSONArray("pagos");
                /* Cargar Variables */
                int lSize = html.length();
                if (lSize > 0) {
                    pagos = new String[lSize][6];//ID,Fecha,Valor
                    for (int j = 0; j < pagos.length; j++) {
                        // getString throws JSONException when a key is missing, which skips
                        // loadPayments and shows the error toast.
                        JSONObject segmentos = html.getJSONObject(j);
                        pagos[j][0] = segmentos.getString("idpayment");
                        pagos[j][1] = segmentos.getString("date");
                        pagos[j][2] = segmentos.getString("value");
                    }
                    /*------ insertar pagos ------*/
                    loadPayments();
                }else{
                    Toast.makeText(mContext,  getResources().getString(R.string.no_hay_resultados_para_mostrar) , Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(mContext,  getResources().getString(R.string.no_hay_resultados_para_mostrar) , Toast.LENGTH_LONG).show();
            }
        }catch (JSONException | NumberFormatException ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_LONG).show();
        }
        // Reached after every outcome, success or failure, so the overlay never stays up after a
        // reply.
        panel_loading.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View v) {

    }
    
    @Override
    public void onBackPressed() {
        // Uses the same exit animation as the close button.
        finish();
        overridePendingTransition(R.anim.right_in,R.anim.right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationLock.activityStarted();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // The context is handed over before activityStopped is reported.
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();

    }

    @Override
    public void onRestart(){
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
