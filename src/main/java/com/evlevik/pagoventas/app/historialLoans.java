/*
 * Shows a customer's loan history. The customerCode extra drives a POST, along with seller code
 * and database name, and the reply's prestamos array is copied into a table with six strings per
 * loan. loadLoans turns that table into parallel label and value lists for the adapter and writes
 * the loan count and total value into the title. The loading overlay stays up from the request
 * until a reply or a network error arrives. Tapping a row opens historialPayments with that loan's
 * id, and the lifecycle methods report start and stop to ApplicationLock.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.evlevik.pagoventas.adapter.ad_menu_historial;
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

public class historialLoans extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    LinearLayout l_close, panel_loading, panel_traslucido;
    ListView op_loans;
    ad_menu_historial adapterLoans;
    /**
     * One row per loan, with columns 0 idloan, 1 date, 2 latest, 3 neto, 4 value and 5 balance;
     * null until a reply with at least one loan arrives.
     */
    String[][] loans;
    Context mContext;
    String customerCode = "";
    String currencySimbol = "";
    TextView t_title;
    Double value = 0.00, rest = 0.00;
    Vector v_idinvoicesTwo,v_balance, v_payment;


    /**
     * Groups thousands and keeps at most two decimals; for example 1234.567 gives 1,234.57 in an
     * English locale.
     */
    DecimalFormat formateador2 = new DecimalFormat("##,###.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_list);
        mContext=getApplicationContext();
        ApplicationLock.activityStarted();

        t_title=(TextView) findViewById(R.id.t_title);
        panel_loading=(LinearLayout) findViewById(R.id.panel_loading);
        panel_traslucido=(LinearLayout) findViewById(R.id.panel_traslucido);
        v_idinvoicesTwo = new Vector();
        v_payment = new Vector();
        v_balance= new Vector();
        currencySimbol= DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol", getApplication());


        l_close = (LinearLayout) findViewById(R.id.l_close);
        l_close.setOnClickListener(this);

        l_close.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));

                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));

                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);

                        break;
                    }
                }
                return true;
            }
        });

        // Without extras no request is made and the list stays empty. downLoans only queues the
        // request; op_loans, which loadLoans uses once the reply is processed, is assigned just
        // below.
        Bundle datos = this.getIntent().getExtras();
        if (datos != null) {
            customerCode = (String) datos.get("customerCode");
            value = 0.00;
            rest=0.00;
            t_title.setText("");
            downLoans();
        }

        op_loans=(ListView) findViewById(R.id.lm_invoices);
        op_loans.setOnItemClickListener(this);
    }

    /**
     * Fills nine parallel lists with one entry per loan, plus an icon array, taking labels from
     * string resources and formatting amounts with the currency symbol. The running total of
     * column 4 is written into the title on every pass, so after the loop it holds the count and
     * the full sum; values 100 and 250.5 give (2) followed by the symbol and 350.5.
     */
    public void loadLoans(){
        BigDecimal bg;
        Double monto = 0.00;

        if(loans != null) {
            int rows = loans.length;
            ArrayList<String> principal_field = new ArrayList<>(rows);
            ArrayList<String> first_field = new ArrayList<>(rows);
            ArrayList<String> second_field = new ArrayList<>(rows);
            ArrayList<String> third_field = new ArrayList<>(rows);
            ArrayList<String> four_field = new ArrayList<>(rows);
            ArrayList five_field = new ArrayList<>(rows);
            ArrayList<String> six_field = new ArrayList<>(rows);
            ArrayList<String> seven_field = new ArrayList<>(rows);
            ArrayList<String> color = new ArrayList<>(rows);

            Bitmap[] images = new Bitmap[rows];
            Bitmap ico_ok = BitmapFactory.decodeResource(getResources(), R.drawable.ico_ok);
            Bitmap ico_partial = BitmapFactory.decodeResource(getResources(), R.drawable.ico_partial);

            for (int x = 0; x < rows; x++) {
                // A one-character date is zero-padded, so 5 becomes 05. The table is changed in
                // place, so a later pass leaves it as it is.
                if(loans[x][1].length()==1)
                    loans[x][1]="0"+loans[x][1];


                principal_field.add(getResources().getString(R.string.fecha_prestamo) + " " + loans[x][1]);
                first_field.add(getResources().getString(R.string.fecha_ultimo_movimiento) + " " + loans[x][2]);
                second_field.add(""+getResources().getString(R.string.neto));
                // Each amount is parsed as a double and wrapped in BigDecimal for formatting. A
                // non-numeric string throws NumberFormatException, which ProcesarRespuesta catches
                // around its loadLoans call.
                bg=new BigDecimal(Double.parseDouble(loans[x][3]));
                third_field.add(currencySimbol+" "+formateador2.format(bg));
                four_field.add(""+getResources().getString(R.string.valor));
                bg=new BigDecimal(Double.parseDouble(loans[x][4]));
                five_field.add(currencySimbol+" "+formateador2.format(bg));
                six_field.add(""+getResources().getString(R.string.saldo));
                bg=new BigDecimal(Double.parseDouble(loans[x][5]));
                seven_field.add(currencySimbol+" "+formateador2.format(bg));

                Double pendiente = Double.parseDouble(loans[x][5]);

                // Only a balance of exactly zero gets the ok icon; any other balance, negative
                // ones included, gets the partial icon.
                if (pendiente == 0.00)
                    images[x] = ico_ok;
                else
                    images[x] = ico_partial;

                color.add("#78C2FF");
                monto = monto + Double.parseDouble(loans[x][4]);
                bg=new BigDecimal(monto);

                t_title.setText("(" + rows + ")  "+currencySimbol+" "+formateador2.format(bg));
            }

            adapterLoans = new ad_menu_historial(this, android.R.layout.simple_list_item_1, principal_field, first_field, second_field, third_field, four_field, five_field, six_field, seven_field, color, images);
            op_loans.setAdapter(adapterLoans);

        }

    }

    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        // Reacts only to taps on the loans list. The position indexes loans directly because the
        // adapter lists were built in the same row order.
        if(arg0.getId()==op_loans.getId()) {
            Intent intent = new Intent(this, historialPayments.class);
            intent.putExtra("idloan", loans[position][0]);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    public void downLoans(){
        try {
            // Hidden again at the end of ProcesarRespuesta, or on a network error.
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);

            // Sends seller code, customer code and database name as one JSON object to
            // lUrl.historialLoans; the reply goes to ProcesarRespuesta.
            urls lUrl = new urls();
            HashMap<String,String> parametros = new HashMap<String,String>();
            parametros.put("sellerCode", ""+DBHelperAdapter.ObtenerSellerCode(getApplication()));
            parametros.put("customerCode", "" + customerCode);
            parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));


            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, lUrl.historialLoans, new JSONObject(parametros),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    ProcesarRespuesta(response);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(mContext, "Error de Envío", Toast.LENGTH_LONG).show();
                                    panel_loading.setVisibility(View.INVISIBLE);
                                    panel_traslucido.setVisibility(View.INVISIBLE);
                                }
                            }
                    )
            );
        }
        catch (Exception e) {
            Toast.makeText(mContext, "Error de Conexión", Toast.LENGTH_LONG).show();
        }
    }

    public void ProcesarRespuesta(JSONObject response){
        try
        {
            String lEstado = response.getString("estado");
            // Any estado text that contains the character 1 counts as success. Any other text, or
            // an empty prestamos array, only shows the no-results toast and leaves loans and the
            // list as they were.
            if(lEstado.contains("1"))
            {
                JSONArray lPrestamos = response.getJSONArray("prestamos");
                int lSize = lPrestamos.length();

                if(lSize > 0)
                {
                    // A new table replaces any earlier one. A missing key in any element throws
                    // JSONException, so loadLoans is skipped and the server-error toast is shown.
                    loans=new String[lSize][6];

                    for(int j=0;j<lSize;j++)
                    {
                        JSONObject segmentos = lPrestamos.getJSONObject(j);

                        loans[j][0]=segmentos.getString("idloan");
                        loans[j][1]=segmentos.getString("date");
                        loans[j][2]=segmentos.getString("latest");
                        loans[j][3]=segmentos.getString("neto");
                        loans[j][4]=segmentos.getString("value");
                        loans[j][5]=segmentos.getString("balance");
                    }
                    loadLoans();
                }
                else {
                    Toast.makeText(mContext, ""+getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
                }
            }
            else
            {
                Toast.makeText(mContext, ""+getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_LONG).show();
        }
        // Runs after the catch, so the overlay is hidden both on success and on JSON or number errors.
        panel_loading.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(final View view){

    }

    public void onBackPressed(){
        // Back leaves with the same right slide as the close button.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        // Pairs with the activityStarted calls in onCreate, onResume and onRestart; the
        // application context is handed to ApplicationLock before activityStopped.
        super.onPause();
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }
}
