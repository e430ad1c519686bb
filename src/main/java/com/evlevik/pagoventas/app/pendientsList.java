/*
 * Lists the locally stored loan applications for one status at a time (pending, approved or
 * rejected), filters them by search text and, on the approved tab, confirms a chosen application
 * and posts it to the server with Volley. loadCustomers asks getCustomers for a String[][]
 * snapshot of the repository rows; the list adapter displays that snapshot, and
 * onDialogPositiveClick later indexes it by the tapped position to find the record id.
 * ProcesarRespuesta handles the server reply: it writes customer data to the local tables, marks
 * the application as sent, refreshes other open screens through their static instance fields and,
 * on success, chains a second request that syncs route positions. Tab touches set currentOperation
 * and modo, which decide what is reloaded after a search or reply and whether a row tap opens the
 * confirmation dialog.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;
import com.evlevik.pagoventas.clases.constantes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the confirmar listener so this activity receives the Yes or No result of the dialog
 * opened by MostrarMensajeConfirmacion.
 */
public class pendientsList extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, confirmar.NoticeDialogListener{

    LinearLayout l_cancel, l_confirm;
    LinearLayout  l_pendientes, l_aprobados, l_rechazados, panel_value,panel_traslucido, panel_loading;
    LinearLayout l_close;
    TextView t_title;
    ListView op_customers;
    /**
     * Snapshot of the rows now listed, one String[10] per record in the column order written by
     * getCustomers. It is null when the last query found nothing and is replaced on every
     * loadCustomers call.
     */
    String[][] customers;
    EditText et_search, et_value;
    TextView t_value;
    ad_menu4c2 adapterCustomers;

    /**
     * Values of the reply's "estado" field, compared as text in ProcesarRespuesta: "1" means the
     * loan was registered and "2" means it already existed on the server.
     */
    private final String EXITO = "1";
    private final String DUPLICADO = "2";

    /**
     * onValue is true while the amount panel is open, and the translucent backdrop closes the
     * panel only when it is set. onLoading is tested before an amount is confirmed.
     */
    boolean onValue= false;
    boolean onLoading= false;
    boolean airplaneMode = false;
    /**
     * Scale factor read from the parameters table in onCreate; the typed amount is multiplied by
     * it, so 50 with a multiplier of 1000 gives 50000.
     */
    int multiplier = 1;
    int selectedRoute = 0;
    /**
     * Set to 1, 2 or 3 by the pending, approved and rejected tabs; onItemClick acts only when it
     * is 2, so with the default of 1 taps on the first list do nothing.
     */
    int modo = 1;

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only when it
     * still points at this instance.
     */
    public static pendientsList oLoanList;

    Context mContext;
    Application mApp;
    pendingCustomers lLoan = null;
    pendingCustomersRepo mPendingsRepo;
    newCustomersRepo mNewCustomersRepo;
    utilidades oUtilidades;
    confirmar mensajeConfirmacion;
    /**
     * Index into customers of the row last tapped on the approved tab; onDialogPositiveClick reads
     * it to pick the record to send.
     */
    int posicionActual =0;
    String result = "";
    String currencySimbol = "";
    String sellerCode = "";
    String searchParam = "";
    /**
     * Guid and text summary of the loan being sent, kept in fields so the Volley error callback
     * and the catch block can still log them after sendLoan has returned.
     */
    String mGuidMovimiento;
    String mDatosMovimiento;
    /**
     * Filled by GuardarDatosCliente from the server reply and then read by sendPosition, so they
     * must be set before sendPosition runs.
     */
    int selectedPosition = -1;
    String customerCodePosition;
    customersRepo mCustomers ;
    /**
     * Tab index 0, 1 or 2 of the list on screen; set only when a tab touch is released, and used
     * to reload the same tab after a search change or a server reply.
     */
    int currentOperation=0;
    /**
     * The pattern groups thousands and prints no decimals, with the default HALF_EVEN rounding and
     * the default locale's separator, so 1234567.8 becomes 1,234,568.
     */
    DecimalFormat formateador0 = new DecimalFormat("##,###");


    /**
     * Runs before onCreate, so the helper and the dialog exist before the view is built; onCreate
     * then replaces oUtilidades with a new instance.
     */
    public pendientsList() {
        oUtilidades = new utilidades();
        mensajeConfirmacion = new confirmar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The repositories and the seller code must be ready before any loadCustomers call below,
        // since getCustomers queries mPendingsRepo and sets t_title.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pendients_list);
        mContext = getApplicationContext();
        mApp = getApplication();
        mPendingsRepo = new pendingCustomersRepo(getApplication());
        mNewCustomersRepo = new newCustomersRepo(getApplication());
        mCustomers = new customersRepo(getApplication());
        oLoanList = this;
        // Marks the activity as started for ApplicationLock; onPause reports the matching stop.
        ApplicationLock.activityStarted();
        t_title = (TextView) findViewById(R.id.t_title);
        t_value = (TextView) findViewById(R.id.t_value);
        sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        ApplicationLock.activityStarted();
        oUtilidades = new utilidades();
        if(sellerCode == null){
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        if(sellerCode == null){
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        // The lookup result is compared with equals directly, so the parameter table must return a
        // non-null value for "airplaneMode"; only the exact text "true" sets the flag.
        if(DBHelperAdapter.ObtenerValorDesdeTablaParametros("airplaneMode", getApplication()).equals("true")) {
            airplaneMode = true;
        }
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol", getApplication());
        // Integer.parseInt throws NumberFormatException if the stored multiplier is not a plain
        // integer, which ends onCreate at this point.
        multiplier = Integer.parseInt(DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier", getApplication()));


        panel_traslucido = (LinearLayout)findViewById(R.id.panel_traslucido);
        panel_loading = (LinearLayout)findViewById(R.id.panel_loading);
        panel_value = (LinearLayout)findViewById(R.id.panel_value);
        l_pendientes = (LinearLayout)findViewById(R.id.l_pendientes);
        l_aprobados = (LinearLayout)findViewById(R.id.l_aprobados);
        l_rechazados = (LinearLayout)findViewById(R.id.l_rechazados);


        et_value = (EditText)findViewById(R.id.et_value);
        l_close = (LinearLayout)findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Each touch listener in this method handles the press feedback and the action itself and
        // returns true, consuming every event; the click listeners registered next to them
        // therefore never receive a click.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The background swap runs only on API 16 and later, where
                        // View.setBackground exists; on older versions the view still acts but
                        // shows no highlight.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        // Releasing the close control finishes the screen with the same
                        // slide-right animation that onBackPressed uses.
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                }
                return true;
            }
        });

        et_search = (EditText)findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ){
            }
            // Fires on every keystroke, so each character typed or deleted runs a new repository
            // query and rebuilds the adapter.
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ){
                // This reloads with currentOperation, the tab shown: each tab handler sets it.
                searchParam = et_search.getText().toString();
                loadCustomers(currentOperation);
            }
        });

        l_cancel = (LinearLayout)findViewById(R.id.l_cancel);
        l_cancel.setOnClickListener(this);
        l_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        // Cancel closes the amount panel and backdrop, clears onValue so the
                        // backdrop stops reacting, and hides the soft keyboard tied to et_value.
                        onValue = false;
                        panel_traslucido.setVisibility(View.INVISIBLE);
                        panel_value.setVisibility(View.INVISIBLE);
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
                        break;
                }
                return true;
            }
        });



        l_confirm = (LinearLayout)findViewById(R.id.l_confirm);
        l_confirm.setOnClickListener(this);
        l_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        // With text present, the amount is parsed, scaled by multiplier into
                        // valorPagado, the panels are closed and the confirmation dialog is shown;
                        // an entry such as a lone "." makes Double.parseDouble throw.
                        if (!onLoading) {
                            if (et_value.getText().toString().length() > 0) {
                                onValue = false;
                                panel_value.setVisibility(View.INVISIBLE);
                                panel_traslucido.setVisibility(View.INVISIBLE);
                                valorPagado = Double.parseDouble(et_value.getText().toString()) * multiplier;
                                MostrarMensajeConfirmacion();
                            } else {
                                InputMethodManager imm1 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm1.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                                et_value.requestFocus();
                                Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                }
                return true;
            }
        });

        // Enter on the amount field repeats the confirm control's logic. Only the key-down of
        // Enter is consumed; its key-up and every other key return false and reach the field
        // normally.
        et_value.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (!onLoading) {
                        if (et_value.getText().toString().length() > 0) {
                            onValue = false;
                            panel_value.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            valorPagado = Double.parseDouble(et_value.getText().toString()) * multiplier;
                            MostrarMensajeConfirmacion();
                        } else {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                            et_value.requestFocus();
                            Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        panel_traslucido.setOnClickListener(this);
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press on the backdrop closes the amount panel only while onValue is true;
                // because every event is consumed, touches never reach the views beneath it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(onValue) {
                            onValue = false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_value.setVisibility(View.INVISIBLE);
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){

                        }


                        break;
                }
                return true;
            }
        });


        l_pendientes = (LinearLayout)findViewById(R.id.l_pendientes);
        l_pendientes.setOnClickListener(this);
        // ACTION_DOWN highlights this tab and clears the other two; ACTION_UP sets
        // currentOperation and reloads. modo is assigned after the switch, so it changes on any
        // touch event, while the reload waits for the release.
        l_pendientes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                            l_pendientes.setBackground(getResources().getDrawable(R.drawable.selected_true));
                            l_aprobados.setBackground(getResources().getDrawable(R.drawable.selected_false));
                            l_rechazados.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // currentOperation is set before the reload so that a later search or
                        // server reply reloads this same tab.
                        currentOperation = 0;
                        loadCustomers(0);
                        break;
                }
                modo = 1;
                return true;
            }
        });

        l_aprobados = (LinearLayout)findViewById(R.id.l_aprobados);
        l_aprobados.setOnClickListener(this);
        // Same pattern as the pending tab, for index 1 and modo 2.
        l_aprobados.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                            l_aprobados.setBackground(getResources().getDrawable(R.drawable.selected_true));
                            l_pendientes.setBackground(getResources().getDrawable(R.drawable.selected_false));
                            l_rechazados.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){

                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        currentOperation = 1;
                        loadCustomers(1);
                        break;
                }
                // Mode 2 is the only one in which a row tap opens the confirmation dialog.
                modo = 2;
                return true;
            }
        });

        l_rechazados = (LinearLayout)findViewById(R.id.l_rechazados);
        l_rechazados.setOnClickListener(this);
        // Same pattern as the pending tab, for index 2 and modo 3.
        l_rechazados.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                            l_rechazados.setBackground(getResources().getDrawable(R.drawable.selected_true));
                            l_pendientes.setBackground(getResources().getDrawable(R.drawable.selected_false));
                            l_aprobados.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){

                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        currentOperation = 2;
                        loadCustomers(2);
                        break;
                }
                modo = 3;
                return true;
            }
        });

        op_customers = (ListView)findViewById(R.id.lm_customers);
        // Row taps are routed to onItemClick; the list is also registered for a context menu.
        op_customers.setOnItemClickListener(this);
        registerForContextMenu(op_customers);

        // When started with extras the list is loaded, and if a "finder" string is present it
        // becomes searchParam and the list reloads filtered. The final loadCustomers(0) runs in
        // every case and keeps searchParam, so a finder filter stays applied.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            loadCustomers(0);
            String finder = (String)extras.get("finder");
            if(finder != null) {
                searchParam = finder;
                loadCustomers(0);
            }
        }
        // Keeps the soft keyboard hidden when the screen opens, even though it contains the search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        loadCustomers(0);
    }


    /**
     * ind 0, 1 or 2 selects a tab and 100 means reload the current one. Parallel lists, one entry
     * per row, are built for ad_menu4c2 and a new adapter replaces the old one; when getCustomers
     * returns null the existing adapter is cleared so stale rows do not stay on screen.
     */
    public void loadCustomers(int ind){

        if(ind == 100){
            ind = currentOperation;
        }
        customers = getCustomers(ind);
        if(customers != null){
            int size = customers.length;
            ArrayList<String> principal_field = new ArrayList<String>(size);
            ArrayList<String> second_field = new ArrayList<String>(size);
            ArrayList<String> third_field = new ArrayList<String>(size);
            ArrayList<String> four_field = new ArrayList<String>(size);
            ArrayList<String> five_field = new ArrayList<String>(size);
            ArrayList<String> six_field = new ArrayList<String>(size);
            ArrayList<String> colors = new ArrayList<String>(size);

            Bitmap[] images = new Bitmap[size];

            // Both icons are decoded once per load and the same Bitmap objects are shared by every
            // row.
            Bitmap ico_user_female = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_female);
            Bitmap ico_user_male = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);

            for (int j=0; j < size; j++) {
                principal_field.add("" + customers[j][2]);  // Nombre
                second_field.add("" + customers[j][3]); // Direccion
                third_field.add("" + customers[j][4]);    // Telefono
                // Column 9 holds the value as text; it is parsed to a double and formatted without
                // decimals, so "2500000.0" becomes 2,500,000 prefixed by currencySimbol. The same
                // figure fills the fourth field and again the sixth, under the "Saldo" label.
                BigDecimal bg = new BigDecimal(Double.parseDouble(customers[j][9]));
                four_field.add(currencySimbol + formateador0.format(bg));
                five_field.add("Saldo");
                BigDecimal bd = new BigDecimal(Double.parseDouble(customers[j][9]));
                six_field.add(currencySimbol + formateador0.format(bd));
                // A gender column of "2" selects the female icon; any other text gets the male
                // icon.
                if(customers[j][7].equalsIgnoreCase("2")){
                    images[j] = ico_user_female;
                }else{
                    images[j] = ico_user_male;
                }
                colors.add("#78C2FF");
            }

            this.adapterCustomers = new ad_menu4c2(this, android.R.layout.simple_list_item_1, principal_field,second_field,third_field,four_field, five_field, six_field, colors, images);
            op_customers.setAdapter(this.adapterCustomers);

        }else{
            if(this.adapterCustomers != null){
                this.adapterCustomers.clearAdapter();
            }
        }


    }

    /**
     * Maps the tab index to a stored status, 0 to 1, 1 to 2 and 2 to 3, and sets the title to
     * match; any other index leaves status 0 and the title unchanged. It returns null rather than
     * an empty array when no rows match. Records moved to status 4 after sending appear in none of
     * the three tabs.
     */
    public String[][] getCustomers(int ind){
        String[][] retorno = null;
        int contador = 0;
        int status = 0;
        if(ind == 0){
            t_title.setText("" + getResources().getString(R.string.lista_prestamos_pendientes));
            status = 1;
        }else if(ind == 1){
            t_title.setText("" + getResources().getString(R.string.lista_prestamos_aprobados));
            status = 2;
        }else if(ind == 2){
            t_title.setText("" + getResources().getString(R.string.lista_prestamos_rechazados));
            status = 3;
        }
        List<pendingCustomers> lPendingsList;

        // The trim means a search of only spaces lists every row for the status, while the
        // untrimmed text is what goes into the LIKE query.
        if(searchParam.trim().length() >0){
            String pData[] = {String.valueOf(status), searchParam};
            lPendingsList = mPendingsRepo.GetPendingCustomersByStatusWithLikeInterfaceList(pData);
        }else{
            lPendingsList = mPendingsRepo.GetPendingCustomersByStatusInterfaceList(status);
        }
        if (lPendingsList.size() > 0) {
            // Column 0, the record id, is parsed back to an int by onDialogPositiveClick to find
            // the record to send; columns 7 and 9 drive the icon and the amount shown. contador
            // always equals i here.
            retorno = new String[lPendingsList.size()][10];
            for (int i = 0; i < lPendingsList.size(); i++) {
                retorno[contador][0] = "" + lPendingsList.get(i).getIdnewCustomer();          // idnewCustomer
                retorno[contador][1] = "" + lPendingsList.get(i).getCustomerCode();                //customerCode
                retorno[contador][2] = "" + lPendingsList.get(i).getName();             //name
                retorno[contador][3] = "" + lPendingsList.get(i).getAddress();              // address
                retorno[contador][4] = "" + lPendingsList.get(i).getPhoneNumber();          // phoneNumber
                retorno[contador][5] = "" + lPendingsList.get(i).getModalidad();            // modalidad
                retorno[contador][6] = "" + lPendingsList.get(i).getDia();          // dia
                retorno[contador][7] = "" + lPendingsList.get(i).getGender();          // gender
                retorno[contador][8] = "" + lPendingsList.get(i).getCuota();          // cuota
                retorno[contador][9] = "" + lPendingsList.get(i).getValue();          // value
                contador++;
            }
        }

        return retorno;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The dialog is shown asynchronously, so posicionActual is set before the user can press
        // Yes even though it is assigned after the show call.
        if(modo == 2){
            MostrarMensajeConfirmacion();
            posicionActual = position;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reloads the pending record by id, turns each of its fields into text by string
     * concatenation, adds device and server parameters from the parameter table, logs the attempt
     * under the record's guid and queues a POST. The reply goes to ProcesarRespuesta. On a network
     * or HTTP failure the failure is logged and toasted and no local record is changed, so the
     * same row can be sent again.
     */
    public void sendLoan(int pIdLoan){
        // The reset means logs from this attempt never carry the guid or summary of an earlier
        // send when the record lookup fails first.
        mGuidMovimiento = "";
        mDatosMovimiento = "";
        result = null;
        lLoan = mPendingsRepo.GetPendingCustomerByIdInterface(pIdLoan);

        try {
            urls lUrl = new urls();
            String lImei = DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication());
            mGuidMovimiento = lLoan.getGuid();
            String lCustomerCode = lLoan.getCustomerCode();

            String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());

            String lSellerCode = lLoan.getSellerCode();
            HashMap<String, String> parametros = new HashMap<String, String>();
            parametros.put("idMovil", "" + lLoan.getIdnewCustomer());
            parametros.put("sellerCode", "" + lLoan.getSellerCode());
            parametros.put("customerCode", "" + lCustomerCode);
            parametros.put("name", "" + lLoan.getName());
            parametros.put("alias", "" + lLoan.getAlias());
            parametros.put("nit", "" + lLoan.getNit());
            parametros.put("guid", "" + lLoan.getGuid());
            parametros.put("address", "" + lLoan.getAddress());
            parametros.put("barrio", "" + lLoan.getBarrio());
            parametros.put("phoneNumber", "" + lLoan.getPhoneNumber());
            parametros.put("latitude", "" + lLoan.getLatitude());
            parametros.put("longitude", "" + lLoan.getLongitude());
            parametros.put("position", "" + lLoan.getPosition());
            parametros.put("gender", "" + lLoan.getGender());
            parametros.put("value", "" + lLoan.getValue() );
            parametros.put("prestamo", "" + lLoan.getPrestamo() );
            parametros.put("num_dias", "" + lLoan.getNum_dias() );
            parametros.put("cuota", "" + lLoan.getCuota() );
            parametros.put("modalidad", "" + lLoan.getModalidad() );
            parametros.put("day", "" + lLoan.getDia() );
            parametros.put("idroute", "" + lLoan.getIdroute());
            parametros.put("interest", "" + lLoan.getInterest());
            parametros.put("imei", "" + lImei);
            // These four values are put without the "" prefix, so they go in exactly as the
            // parameter table returns them.
            parametros.put("gpsEnabled", DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled", getApplication()));
            parametros.put("networkEnabled", DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled", getApplication()));
            parametros.put("accuracy", DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy", getApplication()));
            parametros.put("batteryLevel", DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel", getApplication()));
            parametros.put("timezone", "" + timezone);
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            parametros.put("operation", "" + lLoan.getMode());
            parametros.put("mobileDate", "" + oUtilidades.getDateTime());
            // This summary is reused by the error callback and the catch block to identify the
            // movement in their logs.
            mDatosMovimiento = "Guid: "+ mGuidMovimiento +" SellerCode: "+lSellerCode+" customerCode: "+ lCustomerCode+" value: "+lLoan.getValue()+" mobileDate: "+oUtilidades.getDateTime()+" timezone: "+timezone;
            String lRegistrarLog = "Registrar Prestamo , Datos del movimiento: "+mDatosMovimiento + " Modo de Envío :  registrar_prestamo1.php ";
            oUtilidades.RegistrarLog(mGuidMovimiento, "RegistrarPrestamo", lRegistrarLog, mApp);
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, lUrl.registrarPrestamo, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            ProcesarRespuesta(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Connectivity is checked when the failure arrives, and the note in
                            // the log separates a failure with internet available from one without
                            // it.
                            String lRespuestaServidor = "No se logro enviar el gasto al servidor";
                            if(oUtilidades.HayConexionInternet()){
                                lRespuestaServidor = lRespuestaServidor + " ( Si internet )";
                            }else{
                                lRespuestaServidor = lRespuestaServidor + " ( No internet )";
                            }
                            String lRegistrarLog = lRespuestaServidor+", Datos del movimiento: gasto "+mDatosMovimiento;
                            oUtilidades.RegistrarLog(mGuidMovimiento, "ErrorRegistrarPrestamo", lRegistrarLog, mApp);
                            Toast.makeText(mContext,"Error de envío" , Toast.LENGTH_SHORT).show();
                        }
                    }));

        } catch (Exception e) {
            String lRegistrarLog = "Registrar prestamo Exception: "+e+", Datos del movimiento: Prestamo" + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento, "ExceptionRegistrarPrestamo", lRegistrarLog, mApp);
            Toast.makeText(mContext,"Error de envío" , Toast.LENGTH_SHORT).show();
            ActualizarClientes();
        }

    }

    /**
     * A numeric estado below 5 is an accepted reply: "1" stores the customer, refreshes the
     * customer list and syncs positions, "2" only shows a toast, and every value below 5 then
     * marks the application sent, sets the pending row to status 4 and reloads. Estado 7 means the
     * customer already has an active loan: the server's Info text is shown, the application is
     * marked sent and the loan figures are copied to the local customer, while the pending row
     * keeps its status. Other values change nothing.
     */
    private void ProcesarRespuesta(JSONObject response) {
        try {
            String lEstado = response.getString("estado");
            if(Integer.parseInt(lEstado) < 5){
                String lGuid = response.getString("guid");
                // The switch compares text, so an estado of "01" passes the numeric test yet
                // matches neither case and still runs the shared updates below.
                switch (lEstado){
                    case EXITO:
                        Toast.makeText(mContext, "" + getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
                        // GuardarDatosCliente must run before sendPosition because it fills
                        // customerCodePosition and selectedPosition from this reply.
                        GuardarDatosCliente(response);
                        ActualizarListaClientes();
                        sendPosition();
                        break;
                    case DUPLICADO:
                        Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Status 4 is not one of the statuses 1 to 3 queried by getCustomers, so after the
                // reload the sent application drops out of every tab.
                ActualizarRegistroPrestamoEnviado(lGuid);
                ActualizarRegistroPrestamoPendiente(lGuid);
                ActualizarClientes();
                loadCustomers(currentOperation);
            }else if(Integer.parseInt(lEstado) == 7){
                String lInfo = response.getString("Info");
                Toast.makeText(mContext, lInfo, Toast.LENGTH_SHORT).show();
                String lGuid = response.getString("guid");
                ActualizarRegistroPrestamoEnviado(lGuid);
                ActualizarClienteQueTienePrestamoActivo(response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the newCustomers row with this guid and sets its sent flag to constantes.SEND. Any
     * exception from the lookup or update is swallowed, leaving the row as it was.
     */
    public void ActualizarRegistroPrestamoEnviado(String pGuid){
        try {
            newCustomers lNewCustomer = mNewCustomersRepo.GetNewCustomerByGuidInterface(pGuid);
            lNewCustomer.setSent(constantes.SEND);
            mNewCustomersRepo.update(lNewCustomer);
        }catch (Exception ex){

        }
    }

    /**
     * Moves the pending row with this guid to status 4; any exception is swallowed and the row
     * keeps its status.
     */
    public void ActualizarRegistroPrestamoPendiente(String pGuid){
        try {
            pendingCustomers lPending = mPendingsRepo.GetPendingCustomerByGuidInterface(pGuid);
            lPending.setStatus(4);
            mPendingsRepo.update(lPending);
        }catch (Exception ex){

        }
    }

    /**
     * Overwrites the local customer named in the reply with the server's active-loan figures:
     * status 1, the loan name as modalidad, and the start and finish dates joined with " a " as
     * the interval. A missing key or failed lookup aborts before update, so nothing is saved.
     */
    public void ActualizarClienteQueTienePrestamoActivo(JSONObject response){
        try {
            customers lCustomer = mCustomers.GetCustomerByCustomerCodeInterface(response.getString("customerCode"));
            lCustomer.setStatus(1);
            lCustomer.setModalidad(response.getInt("loanName"));
            lCustomer.setQuota(response.getDouble("quota"));
            lCustomer.setDia(response.getInt("day"));
            lCustomer.setIntervalDate(response.getString("startDate") + " a "+ response.getString("finishDate"));
            lCustomer.setPrestamo(response.getDouble("value"));
            lCustomer.setBalance(response.getDouble("balance"));
            lCustomer.setPending(response.getInt("pendients"));
            lCustomer.setBalancePendient(response.getDouble("balancePendient"));
            lCustomer.setPendientsDays(response.getInt("pendientsDays"));
            mCustomers.update(lCustomer);
        }catch (Exception ex){

        }
    }

    /**
     * Refreshes the board screen through its static instance only when one exists; otherwise
     * nothing happens.
     */
    void ActualizarClientes(){
        if(boardForm.oBoardForm != null){
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
            boardForm.oBoardForm.ActualizarDebidoCobrar();
        }
    }

    /**
     * Reloads the customer list screen on its own current tab, if that screen is alive.
     */
    void ActualizarListaClientes(){
        if(customerList.oCustomerList != null){
            customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
        }
    }

    /**
     * Upserts by customer code: the first local match is updated, otherwise a new customer is
     * created with that code and inserted. Balance and pending balance both start at the loan
     * amount "prestamo", pending counts at zero, and email, city and QR code are cleared. Any
     * exception aborts before the insert or update, though customerCodePosition and
     * selectedPosition may already hold values from this reply.
     */
    public void GuardarDatosCliente(JSONObject response){
        customers oCustomer = null;
        boolean lNew = false;
        try {
            customerCodePosition = response.getString("customerCode");
            selectedPosition = Integer.parseInt(response.getString("position"));
            List<customers> lList = mCustomers.GetCustomersByCustomerCodeInterfaceList(response.getString("customerCode"));

            if(lList.size() > 0) {
                oCustomer = lList.get(0);
            }else{
                oCustomer = new customers();
                oCustomer.setCustomerCode(response.getString("customerCode"));
                lNew = true;
            }
            oCustomer.setNit(response.getString("nit"));
            oCustomer.setName(response.getString("name"));
            oCustomer.setAlias(response.getString("alias"));
            oCustomer.setEmail("");
            oCustomer.setPhoneNumber(response.getString("phoneNumber"));
            oCustomer.setLatitude(response.getString("latitude"));
            oCustomer.setLongitude(response.getString("longitude"));
            oCustomer.setAddress(response.getString("address"));
            oCustomer.setBarrio(response.getString("barrio"));
            oCustomer.setCity("");
            oCustomer.setQrCode("");
            oCustomer.setLatest(response.getString("latest"));
            oCustomer.setIdcaptureMethod(1);
            oCustomer.setGender(response.getInt("gender"));
            oCustomer.setPosition(response.getInt("position"));
            oCustomer.setStatus(1);
            oCustomer.setQuota(response.getDouble("quota"));
            oCustomer.setModalidad(response.getInt("modalidad"));
            oCustomer.setDia(response.getInt("dia"));
            oCustomer.setIntervalDate(response.getString("intervalDate"));
            oCustomer.setPrestamo(response.getDouble("prestamo"));
            oCustomer.setBalance(response.getDouble("prestamo"));
            oCustomer.setPending(0);
            oCustomer.setBalancePendient(response.getDouble("prestamo"));
            oCustomer.setPendientsDays(0);
            oCustomer.setIdroute(selectedRoute);
            oCustomer.setSellerCode(response.getString("sellerCode"));
            if(lNew){
                mCustomers.insert(oCustomer);
            }else{
                mCustomers.update(oCustomer);
            }

        }catch (Exception ex){

        }

    }

    /**
     * Posts the customer code and route position saved by GuardarDatosCliente with this device's
     * seller code, taken from the parameter table rather than from the loan. The reply goes to
     * ProcesarRespuestaPosiciones; Volley errors and exceptions are ignored without any message.
     */
    public void sendPosition(){
        try {
                urls lUrl = new urls();
                HashMap<String, String> parametros = new HashMap<String, String>();
                parametros.put("customerCode", "" + customerCodePosition);
                parametros.put("position", ""+selectedPosition);
                parametros.put("sellerCode", "" + sellerCode);
                parametros.put("timezone", "" +DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
                parametros.put("database", "" +DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, lUrl.actualizarPosicionesClientes, new JSONObject(parametros),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    ProcesarRespuestaPosiciones(response);
                                }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    }));
            } catch (Exception e) {

        }
    }

    /**
     * The estado test uses contains("1"), so "1", "10" and "21" all pass. Each entry of
     * "posiciones" sets the position of the matching local customer, and codes with no local
     * customer are skipped. A malformed entry throws JSONException and stops the loop, keeping the
     * updates already made.
     */
    private void ProcesarRespuestaPosiciones(JSONObject response) {
        try {
            String lEstado = response.getString("estado");
            if(lEstado.contains("1")){
                JSONArray lClientesPosiciones = response.getJSONArray("posiciones");
                customers oCustomer = null;
                int lSize = lClientesPosiciones.length();
                if(lSize > 0) {
                    for (int j = 0; j < lSize; j++) {
                        JSONObject segmentos = lClientesPosiciones.getJSONObject(j);
                        oCustomer = mCustomers.GetCustomerByCustomerCodeInterface(segmentos.getString("customerCode"));
                        if(oCustomer != null){
                            oCustomer.setPosition(segmentos.getInt("position"));
                            mCustomers.update(oCustomer);
                        }
                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back leaves with the same slide-right animation as the close control.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }

    /**
     * The isVisible check keeps the single dialog instance from being shown again while it is
     * already on screen, for example after two quick taps. The result comes back through
     * onDialogPositiveClick or onDialogNegativeClick.
     */
    private void MostrarMensajeConfirmacion(){
        if(!mensajeConfirmacion.isVisible()) {
            mensajeConfirmacion.setTitulo("Confirmar El Préstamo");
            mensajeConfirmacion.setMensaje("Desea registrar el prestamo aprobado");
            mensajeConfirmacion.show(getFragmentManager(), null);
        }
    }

    /**
     * Each failed check increments bandera and shows a toast, and any failure makes the method
     * return false. The one check here is that the working day is open according to
     * VerificarDiaAbierto.
     */
    private boolean validarDatos(){
        boolean lReturn = true;
        int bandera = 0;
        if(!oUtilidades.VerificarDiaAbierto(getApplication())){
            bandera++;
            Toast.makeText(mContext, "El dia se encuentra cerrado", Toast.LENGTH_SHORT).show();
        }


        if(bandera > 0){
            lReturn = false;
        }

        return lReturn;
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog) {
        if(validarDatos()){
            // The id is read from column 0 of the row at posicionActual in the current customers
            // snapshot. Since every loadCustomers replaces that snapshot, the index refers to the
            // list on screen when Yes is pressed. When the dialog came from the amount panel,
            // posicionActual still holds the last tapped row, 0 before any tap.
            int idLoan = Integer.parseInt(customers[posicionActual][0]);
            sendLoan(idLoan);
        }

    }

    /**
     * No closes the dialog and changes no state.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {

    }

    @Override
    public void onPause(){
        super.onPause();
        // The context is handed to ApplicationLock before the stop is reported; onResume and
        // onRestart report the matching start.
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationLock.activityStarted();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only if it still points here, so a newer instance that
        // already replaced it keeps its reference.
        if (oLoanList == this) {
            oLoanList = null;
        }
        super.onDestroy();
    }

    /**
     * Amount typed in the value panel times multiplier, for example 20 with a multiplier of 1000
     * gives 20000; it is set just before the confirmation dialog is shown.
     */
    double valorPagado = 0;

}
