/*
 * Fetches one customer's entries (the server's "cuotas" array) and lists them, with a title
 * showing the row count and a total. onCreate reads customerCode and operation from the intent
 * extras and calls downInvoices, which posts them with the databaseServer parameter through the
 * shared Volley queue. ProcesarRespuesta copies the reply into the invoices table and calls
 * loadInvoices, which builds the parallel lists for the ad_menu4c2 adapter. The loading overlays
 * are shown before the request and hidden once the reply or error arrives. The lifecycle callbacks
 * report start and stop to ApplicationLock.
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
import com.evlevik.pagoventas.adapter.ad_menu4c2;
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

public class invoiceList extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    //Controles
    LinearLayout l_close, panel_loading, panel_traslucido;
    ListView op_invoices;
    ad_menu4c2 adapterInvoices;
    TextView t_title;
    //Variables globales
    Context mContext;
    /**
     * One row per server entry, in column order 0 id, 1 alias, 2 expiration, 3 value, 4 balance, 5
     * status. It stays null until a reply with at least one entry arrives, and loadInvoices does
     * nothing while it is null.
     */
    String[][] invoices;
    Vector v_idinvoicesTwo, v_payment, v_balance;
    String operation = "payment", customerCode = "", currencySimbol = "";
    Double value = 0.0;
    Double rest = 0.0;
    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros: 1234.5 prints as
     * 1,234.5 and 1234.567 as 1,234.57.
     */
    DecimalFormat formateador2 = new DecimalFormat("##,###.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_list);
        mContext = getApplicationContext();
        ApplicationLock.activityStarted();

        t_title = (TextView) findViewById(R.id.t_title);
        panel_loading = (LinearLayout) findViewById(R.id.panel_loading);
        panel_traslucido = (LinearLayout) findViewById(R.id.panel_traslucido);
        v_idinvoicesTwo = new Vector();
        v_payment = new Vector();
        v_balance = new Vector();

        // Read once here and put in front of every amount in the rows and the title.
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol", getApplication());

        l_close = (LinearLayout) findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true consumes every touch, so the close happens here on ACTION_UP rather than
        // through onClick. setBackground exists only from API 16, so older devices close without
        // the pressed highlight.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                    }
                    // A cancelled or outside touch only restores the background and does not
                    // close.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // Without extras, operation keeps its default "payment", no request is sent and the list
        // stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            customerCode = (String) extras.get("customerCode");
            value = 0.0;
            operation = (String) extras.get("operation");
            rest = value;
            t_title.setText("");

            // This only queues the request. Volley delivers the reply later on the main thread,
            // after op_invoices has been looked up below, and loadInvoices needs that view.
            downInvoices();
        }

        op_invoices = (ListView) findViewById(R.id.lm_invoices);
        op_invoices.setOnItemClickListener(this);
    }

    public void loadInvoices() {
        Double total = 0.0;

        if (invoices != null) {
            ArrayList<String> principal_field = new ArrayList<String>(invoices.length),
                    second_field = new ArrayList<String>(invoices.length),
                    third_field = new ArrayList<String>(invoices.length),
                    four_field = new ArrayList<String>(invoices.length),
                    five_field = new ArrayList<String>(invoices.length),
                    six_field = new ArrayList<String>(invoices.length),
                    colors = new ArrayList<String>(invoices.length);
            Bitmap[] images = new Bitmap[invoices.length];
            Bitmap ico_ok = BitmapFactory.decodeResource(getResources(), R.drawable.ico_ok),
                    ico_partial = BitmapFactory.decodeResource(getResources(), R.drawable.ico_partial),
                    ico_wait = BitmapFactory.decodeResource(getResources(), R.drawable.ico_wait);
            for (int j = 0; j < invoices.length; j++) {
                // Pads a one-character alias with a zero, so "3" shows as "03", and writes it back
                // into invoices. Longer aliases are left unchanged.
                if (invoices[j][1].length() == 1) {
                    invoices[j][1] = "0" + invoices[j][1];
                }
                principal_field.add(getResources().getString(R.string.cuota) + " " + invoices[j][1] + "    " + invoices[j][2]);
                BigDecimal bg = new BigDecimal(Double.parseDouble(invoices[j][3]));
                second_field.add(getResources().getString(R.string.valor) + " " + currencySimbol + " " + formateador2.format(bg));
                // A non-numeric value or balance throws NumberFormatException here, which
                // ProcesarRespuesta catches.
                Double pendiente = Double.parseDouble(invoices[j][4]);
                bg = new BigDecimal(pendiente);
                third_field.add(getResources().getString(R.string.pendiente) + " " + currencySimbol + " " + formateador2.format(bg));
                four_field.add("");
                five_field.add("");
                six_field.add("");

                // Value and balance are compared as text. Identical strings give the waiting icon,
                // a nonzero balance gives the partial icon and a zero balance the done icon. With
                // value "100" and balance "40" the strings differ and 40 is not zero, so the row
                // gets ico_partial.
                if (invoices[j][3].equals(invoices[j][4])) {
                    images[j] = ico_wait;
                } else {
                    if (pendiente != 0) {
                        images[j] = ico_partial;
                    } else {
                        images[j] = ico_ok;
                    }
                }

                colors.add("#78C2FF");
                // The total depends on operation: "paid" adds value minus balance, "pending" adds
                // balance and "all" adds value. Any other operation, including the default
                // "payment", leaves it at 0. For rows (100, 40) and (50, 50) under "paid" the
                // total is 60 + 0 = 60.
                if (operation.equals("paid")) {
                    total = total + (Double.parseDouble(invoices[j][3]) - Double.parseDouble(invoices[j][4]));
                } else if (operation.equals("pending")) {
                    total = total + Double.parseDouble(invoices[j][4]);
                } else if (operation.equals("all")) {
                    total = total + Double.parseDouble(invoices[j][3]);
                }
                bg = new BigDecimal(total);
                // Rewritten on every pass, so after the last row it holds the full count and
                // total, e.g. "(2)  $ 60".
                t_title.setText("(" + invoices.length + ")  " + currencySimbol + " " + formateador2.format(bg));
            }

            // The lists and the image array run in parallel: index j in each describes row j.
            adapterInvoices = new ad_menu4c2(this, android.R.layout.simple_list_item_1, principal_field, second_field, third_field, four_field, five_field, six_field, colors, images);
            op_invoices.setAdapter(adapterInvoices);
        }
    }

    /**
     * Left empty; the close control is handled by its touch listener.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void downInvoices() {
        try {
            // The overlays stay up until ProcesarRespuesta or the ErrorListener hides them.
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);

            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("customerCode", "" + customerCode);
            parametros.put("operation", "" + operation);
            // Besides the customer and operation, the server gets the databaseServer name stored
            // in the local parameters table.
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, lUrl.resumenCuotas, new JSONObject(parametros),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    ProcesarRespuesta(response);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Hides the overlays so the screen is usable again. Whatever
                                    // the list showed before stays as it was.
                                    Toast.makeText(mContext, "Error de Envío", Toast.LENGTH_LONG).show();
                                    panel_loading.setVisibility(View.INVISIBLE);
                                    panel_traslucido.setVisibility(View.INVISIBLE);
                                }
                            }
                    ));
        } catch (Exception ex) {
            // Covers failures while building or queueing the request. Network and server errors
            // reach the ErrorListener instead.
            Toast.makeText(mContext, "Error de Conexión", Toast.LENGTH_LONG).show();
        }
    }

    public void ProcesarRespuesta(JSONObject response) {
        try {
            // Uses contains, so any estado text holding the character 1 counts as success.
            if (response.getString("estado").contains("1")) {
                JSONArray lCuotas = response.getJSONArray("cuotas");
                int lSize = lCuotas.length();
                if (lSize > 0) {
                    // A fresh table replaces any earlier one. An empty array shows a message and
                    // leaves the previous table and list in place.
                    invoices = new String[lSize][6];
                    for (int j = 0; j < lSize; j++) {
                        JSONObject segmentos = lCuotas.getJSONObject(j);
                        invoices[j][0] = segmentos.getString("id");
                        invoices[j][1] = segmentos.getString("alias");
                        invoices[j][2] = segmentos.getString("expiration");
                        invoices[j][3] = segmentos.getString("value");
                        invoices[j][4] = segmentos.getString("balance");
                        invoices[j][5] = segmentos.getString("status");
                    }
                    // Called only after every row is copied, because loadInvoices reads the whole
                    // table.
                    loadInvoices();

                } else {

                    Toast.makeText(mContext, "" + getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(mContext, "" + getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException | NumberFormatException e) {
            // Also reached when a row has a missing key or a non-numeric amount. Rows already on
            // screen stay.
            e.printStackTrace();
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_LONG).show();
        }
        // Runs after the success, empty-result and caught-error paths alike, so the overlays come
        // down in each of them.
        panel_loading.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Uses the same slide-out as the close control instead of the default back transition.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onCreate and onRestart this reports the activity as started. onPause
        // reports it stopped.
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The application context is handed over before activityStopped is called.
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }
}
