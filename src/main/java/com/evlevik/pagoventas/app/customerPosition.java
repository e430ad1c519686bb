/*
 * Shows the active customers with contact data, credit quota and current balance, and lets the
 * user move one of them to a new place in the order held by the server. onCreate wires the views,
 * reads the seller code and currency symbol, and fills the customer list through loadCustomers,
 * which gets a filtered or full list from getCustomers. Tapping a customer stores its code and
 * opens a panel built by showPositions from getCustomerPositions, which also fills setPosition so
 * that each panel row maps to a numeric position. Tapping a row there calls sendPosition.
 * ProcesarRespuestaPosiciones applies the server reply to the local customer records and reloads
 * the list.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.adapter.ad_menu4c2;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class customerPosition extends Activity implements View.OnClickListener, ListView.OnItemClickListener {
    //***********************************************
    //* Vistas:
    LinearLayout panel_traslucido;
    LinearLayout panel_loading;
    LinearLayout l_close;
    LinearLayout panel_position;
    /**
     * op_customers shows the customer list and op_position the position choices; onItemClick tells
     * them apart by view id.
     */
    ListView op_customers, op_position;
    TextView t_title;
    EditText et_search;

    //***********************************************
    //* Adapters:
    ad_menu2c2b adapterPosition;
    ad_menu4c2 adapterCustomers;

    /**
     * Rows last loaded into op_customers, in display order; onItemClick reads the tapped customer
     * by list index, so this must stay in step with the adapter shown.
     */
    List <customers> customers;

    Context mContext;
    customersRepo mCustomersRepo;

    String currencySimbol = "";
    String sellerCode = "";

    /**
     * Current search box text; getCustomers filters by it once it has more than two non-blank
     * characters.
     */
    String searchParam = "";

    public static customerPosition oCustomerPosition;

    /**
     * One row per active customer with columns code, name, address, position and gender, all as
     * strings; null when there are no active customers.
     */
    String[][] positions;
    String customerCode = "";
    String operation = "";

    /**
     * Position value for each row of op_position, at the same index as the row: one per customer
     * plus a final entry for placing at the end.
     */
    int[] setPosition;
    /**
     * Position picked in the panel and sent to the server; -1 until a row is chosen.
     */
    int selectedPosition = -1;

    /**
     * Used by loadCustomers in place of the special argument 100.
     */
    int currentOperation = 0;
    /**
     * True while the position panel is shown, so onBackPressed closes the panel instead of the
     * screen.
     */
    boolean onPosition = false;

    /**
     * Balance format with up to two decimals and grouping from the default locale, e.g. 1234.5
     * becomes 1,234.5 with an English locale; formateador0 drops decimals, e.g. 15000 becomes
     * 15,000.
     */
    DecimalFormat formateador2 = new DecimalFormat("##,###.##");
    DecimalFormat formateador0 = new DecimalFormat("##,###");

    utilidades oUtilidades;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_position);

        mContext = getApplicationContext();
        mCustomersRepo = new customersRepo(getApplication());

        // Static handle to the latest created instance. It is cleared when that instance is destroyed.
        oCustomerPosition = this;

        ApplicationLock.activityStarted();
        t_title = (TextView)findViewById(R.id.t_title);

        // The lookup is repeated up to two more times while it returns null; if it is still null,
        // sendPosition sends the text null, because of the string concatenation there.
        sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        oUtilidades  = new utilidades();

        if (sellerCode == null){
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }

        if (sellerCode == null){
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }

        // Prefixed to every quota and balance shown in the customer list.
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",getApplication());

        //********************************************************************
        //* Opcion 1: Panel translucido y botón de cerrar:
        panel_traslucido = (LinearLayout)findViewById(R.id.panel_traslucido);
        panel_loading = (LinearLayout)findViewById(R.id.panel_loading);
        panel_position = (LinearLayout)findViewById(R.id.panel_position);

        et_search = (EditText)findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each keystroke stores the text, but the list reloads only from four characters
                // on; shorter text takes effect at the next reload, where getCustomers already
                // filters from three trimmed characters.
                searchParam = et_search.getText().toString();
                if (searchParam.length() > 3){
                    loadCustomers(0);
                }

            }
        });

        l_close = (LinearLayout)findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true for every event keeps the view's own click handling from running, so the
        // screen closes here on ACTION_UP and not through onClick.
        l_close.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // View.setBackground exists only from API 16, so older devices skip the
                        // pressed highlight.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        // Releasing the press closes the screen with the same slide animation as
                        // the back key.
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                }
                return true;
            }
        });

        //********************************************************************
        //* Opcion 2: Detectar click sobre el panel translucido:
        panel_traslucido.setOnClickListener(this);
        panel_traslucido.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume los toques para que no lleguen a las vistas de abajo
                return true;
            }
        });


        op_customers = (ListView)findViewById(R.id.lm_customers);
        // Both lists share this activity as their item listener.
        op_customers.setOnItemClickListener(this);

        op_position = (ListView)findViewById(R.id.lm_position);
        op_position.setOnItemClickListener(this);

        //*************************************************
        //* Obtener variables del Intent.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            operation = (String) bundle.get("operation");
        }

        // First fill runs with an empty searchParam, so all active customers are shown.
        loadCustomers(0);

        // Keeps the keyboard from opening for the search box when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Rebuilds the customer list from getCustomers, after an argument of 100 is replaced by
     * currentOperation. With results, a new adapter is built from six parallel text columns, a
     * color and an icon per row. With none, the existing adapter, if any, is cleared so that stale
     * rows disappear, while customers is still replaced by the empty list.
     */
    public void loadCustomers(int ind) {
        if (ind == 100) {
            ind = currentOperation;
        }

        int lSize = 0;

        customers = getCustomers(ind);
        lSize = customers.size();

        if (customers.size() > 0) {
            ArrayList<String> principal_field = new ArrayList<String>(lSize);
            ArrayList<String> second_field = new ArrayList<String>(lSize);
            ArrayList<String> third_field = new ArrayList<String>(lSize);
            ArrayList<String> four_field = new ArrayList<String>(lSize);
            ArrayList<String> five_field = new ArrayList<String>(lSize);
            ArrayList<String> six_field = new ArrayList<String>(lSize);

            ArrayList<String> colors = new ArrayList<String>(lSize);

            Bitmap[] images = new Bitmap[lSize];

            Bitmap ico_user_female = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_female);
            Bitmap ico_user_male = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);

            for (int i = 0; i < lSize; i++) {
                principal_field.add("" + customers.get(i).getName());
                second_field.add("" + customers.get(i).getAddress());
                third_field.add("" + customers.get(i).getPhoneNumber());
                // Quota is shown without decimals; the balance below comes from a separate
                // database lookup per customer, so each row costs one extra query.
                BigDecimal bg = new BigDecimal(customers.get(i).getQuota());
                four_field.add(currencySimbol + formateador0.format(bg));
                five_field.add("Saldo");
                double lSaldoActual = DBHelperAdapter.SaldoCliente(customers.get(i).getCustomerCode(), getApplication());
                BigDecimal bd = new BigDecimal(lSaldoActual);
                six_field.add(currencySimbol + formateador2.format(bd));

                // Gender code 2 gets the female icon; every other value gets the male icon.
                if (customers.get(i).getGender() == 2){
                    images[i] = ico_user_female;
                }
                else{
                    images[i] = ico_user_male;
                }

                colors.add("#78C2FF");
            }

            ad_menu4c2 adapter = null;
            this.adapterCustomers = adapter = new ad_menu4c2(this, android.R.layout.simple_list_item_1, principal_field, second_field, third_field, four_field, five_field, six_field, colors, images);
            op_customers.setAdapter(adapter);
        } else {
            if (adapterCustomers != null) {
                adapterCustomers.clearAdapter();
            }
        }

    }

    /**
     * Returns active customers (status 1). With more than two non-blank search characters, the
     * search variant receives the status and the untrimmed text in a two-element array; otherwise
     * the full active list is returned. mMovementCustomers on the repository is set to null before
     * either query.
     */
    public List< customers > getCustomers(int ind) {
        String[] lData = new String[2];

        if (searchParam.trim().length() > 2){
            lData[0] =  "1";
            lData[1] =  searchParam;

            mCustomersRepo.mMovementCustomers = null;
            return mCustomersRepo.GetCustomersByStatusWithLikeInterfaceList(lData);
        }
        else {
            mCustomersRepo.mMovementCustomers = null;
            return mCustomersRepo.GetCustomersByStatusInterfaceList(1);
        }
    }

    /**
     * Opens the position panel over the translucent layer and fills it with one row per active
     * customer plus a last row for placing at the end. The arrays are first sized for that single
     * final row, so with no customers the panel offers only the end option, which maps to
     * setPosition[0], that is 0.
     */
    public void showPositions(){
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        onPosition = true;

        panel_position.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);

        int lSize = 1;
        positions = getCustomerPositions();

        Bitmap ico_option_male = BitmapFactory.decodeResource(getResources(),R.drawable.icon_user_male);
        Bitmap ico_option_female = BitmapFactory.decodeResource(getResources(),R.drawable.icon_user_female);

        ArrayList<String> principal_field = new ArrayList<String>(lSize);
        ArrayList<String> second_field = new ArrayList<String>(lSize);

        ArrayList<String> colors = new ArrayList<String>(lSize);

        Bitmap[] images = new Bitmap[lSize];

        if (positions != null){
            // With customers, lSize becomes count + 1, e.g. 3 customers give rows 0 to 2 for them
            // and row 3 for the end entry, matching the indices of setPosition.
            lSize = positions.length + 1;
            principal_field = new ArrayList<String>(lSize);
            second_field = new ArrayList<String>(lSize);

            colors = new ArrayList<String>(lSize);

            images = new Bitmap[lSize];

            for(int i = 0;i < lSize - 1;i ++) {
                principal_field.add("" + positions[i][1]);
                second_field.add("" + positions[i][2]);

                colors.add("#78C2FF");

                // This list picks the icon from gender, as the customer list does.
                if (positions[i][4].equalsIgnoreCase("2")) {
                    images[i] = ico_option_female;
                }
                else{
                    images[i] = ico_option_male;
                }
            }
        }

        //******************************
        //* Agregar el final
        principal_field.add("" + getResources().getString(R.string.al_final));
        second_field.add("" + getResources().getString(R.string.colocal_al_final));

        colors.add("#78C2FF");

        // The end row always sits at lSize - 1, the same index where getCustomerPositions stores
        // the end value.
        images[lSize - 1] = ico_option_male;

        ad_menu2c2b adapter= null;
        adapterPosition = adapter = new ad_menu2c2b(this, android.R.layout.simple_list_item_1, principal_field, second_field, colors, images);
        op_position.setAdapter(adapter);
    }

    /**
     * Reads active customers through a fresh repository, copies code, name, address, position and
     * gender into a string table, and fills setPosition with each parsed position in list order.
     * The extra last slot holds the last customer's position plus 500, e.g. positions 10, 20, 30
     * give setPosition 10, 20, 30, 530. lastPos comes from the last customer in the returned
     * order, not from a search for the largest value. With no customers it returns null and leaves
     * setPosition as a single 0.
     */
    public String[][] getCustomerPositions(){
        List<customers> lCustomers;
        String[][] dato_formul = null;
        int contador = 0;
        int lastPos = 0;

        setPosition = new int[1];

        customersRepo lCustomersRepo = new customersRepo(getApplication()) ;

        lCustomersRepo.mMovementCustomers = null;
        lCustomers = lCustomersRepo.GetCustomersByStatusInterfaceList(1);

        if (lCustomers.size() > 0) {
            dato_formul = new String[lCustomers.size()][5];
            setPosition = new int[lCustomers.size() + 1];

            for (int i = 0; i < lCustomers.size(); i++) {
                dato_formul[contador][0] = "" + lCustomers.get(i).getCustomerCode();
                dato_formul[contador][1] = "" + lCustomers.get(i).getName();
                dato_formul[contador][2] = "" + lCustomers.get(i).getAddress();
                dato_formul[contador][3] = "" + lCustomers.get(i).getPosition();
                dato_formul[contador][4] = "" + lCustomers.get(i).getGender();

                setPosition[contador] = Integer.parseInt(dato_formul[contador][3]);

                lastPos = Integer.parseInt(dato_formul[contador][3]);

                contador = contador + 1;
            }

            // Posición para colocar al final de la lista
            setPosition[contador] = lastPos + 500;
        }
        return dato_formul;
    }

    /**
     * l_close and panel_traslucido register this listener, but their touch listeners consume every
     * event, and this body does nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == op_customers.getId()) {
            // Indexes customers, the list behind the adapter currently shown.
            customerCode = customers.get(position).getCustomerCode();
            showPositions();
        }
        else if (parent.getId() == op_position.getId()) {
            // Row index equals setPosition index, e.g. the last row yields the end value.
            selectedPosition = setPosition[position];

            onPosition = false;
            panel_position.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);

            sendPosition();
        }
    }

    /**
     * Posts the customer code, the chosen position, the seller code and the stored timezone and
     * database values as a JSON body to the positions endpoint. The loading and translucent panels
     * stay visible until the reply or an error arrives. Any exception while the request is built
     * or queued hides the panels at once, and nothing is sent.
     */
    public void sendPosition(){
        try {
            urls lUrl = new urls();

            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);

            Map<String, String> parametros = new HashMap<String, String>();
            parametros.put("customerCode", "" + customerCode);
            parametros.put("position", "" + selectedPosition);

            parametros.put("sellerCode", "" + sellerCode);
            parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarPosicionesClientes, new JSONObject(parametros),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            ProcesarRespuestaPosiciones(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            panel_loading.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.INVISIBLE);
                        }
                    }
            );

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
        }
        catch (Exception npe){
            panel_loading.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies a reply holding estado and an array posiciones of customerCode and position pairs to
     * the local records. Codes with no local customer are skipped. On a JSON error the panels are
     * hidden and the list is reloaded, so records already updated earlier in the loop are shown.
     */
    private void ProcesarRespuestaPosiciones(JSONObject response) {
        try {
            JSONObject segmentos = null;
            JSONArray lClientesPosiciones;

            customers lCustomers;

            // contains, not equals, so any status text with the digit 1 counts as success, e.g. 1
            // or 10.
            boolean lIsOk = response.getString("estado").contains("1");

            if (lIsOk == true) {
                lClientesPosiciones = response.getJSONArray("posiciones");

                int lSize = lClientesPosiciones.length();

                // The list is reloaded only when the reply succeeds and has at least one entry.
                // The panels are hidden once the reply is handled.
                if (lSize > 0) {
                    for (int i = 0; i < lSize; i++) {
                        segmentos = lClientesPosiciones.getJSONObject(i);

                        lCustomers = mCustomersRepo.GetCustomerByCustomerCodeInterface(segmentos.getString("customerCode"));

                        if (lCustomers != null){
                            // Each record is saved as soon as it is read, so a later bad entry
                            // leaves the earlier ones already stored.
                            lCustomers.setPosition(segmentos.getInt("position"));
                            mCustomersRepo.update(lCustomers);
                        }
                    }

                    loadCustomers(0);
                }
            }
            panel_loading.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            panel_loading.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            loadCustomers(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open position panel; only a second press leaves the screen.
        if (onPosition){
            onPosition = false;
            panel_position.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
        }
        else {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ApplicationLock is told the activity started on create, restart and resume, and stopped
        // on pause after it is given the context.
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onDestroy() {
        // Comparing with this keeps a newer instance's handle when an older one is destroyed
        // later.
        if (oCustomerPosition == this) {
            oCustomerPosition = null;
        }
        super.onDestroy();
    }
}
