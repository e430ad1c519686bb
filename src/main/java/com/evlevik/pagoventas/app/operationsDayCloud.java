/*
 * Lists one day's records of a single kind, fetched from the server, and lets the user delete or
 * change payments, new loans, expenses, withdrawals and incomes. onCreate reads the kind from the
 * intent extra "operation" and loads the seller code, timezone and database name from the local
 * parameter table. It then calls downloadInfo for today's date, and picking another date calls it
 * again. ProcesarRespuestaMovimientos parses the reply into the shared options table, which
 * loadSalesCloud filters and shows. A long press stores the row index in itemSelected and opens a
 * two-entry panel: delete sends at once, while modify first opens the value panel, whose confirm
 * button sends the request. Each update_delete_* method posts the itemSelected row with
 * setOperation and newValue, and its reply handler applies the change to the local repositories
 * for loans, payments and expenses before downloading the list again.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2;
import com.evlevik.pagoventas.adapter.ad_menu3c2;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.expense;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Muestra los movimientos del dia consultados en el servidor y permite
 * modificarlos o eliminarlos segun la operacion seleccionada
 */

public class operationsDayCloud extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener
{

    /**
     * Application context set in onCreate; toasts and ApplicationLock.setContext use it rather
     * than the activity.
     */
    Context mContext;
    /**
     * panel_traslucido is the overlay shown under every other panel; panel_loading is shown while
     * downloadInfo waits for the server and hidden by either of its callbacks.
     */
    LinearLayout panel_traslucido,panel_loading;
    /**
     * panel_update holds the delete/modify list, panel_value holds the amount editor, and ltipo
     * holds the neto/cuotas choice, which is made visible only when a loan is being modified.
     */
    LinearLayout panel_update,panel_value,ltipo;
    LinearLayout l_cancel,l_confirm,l_date,l_close;

    /**
     * onUpdate is true while panel_update is shown and onValue while panel_value is shown;
     * onBackPressed reads them to close the topmost panel before leaving the screen. The confirm
     * button and onBackPressed also check onLoading before acting.
     */
    boolean onUpdate = false,onValue = false,onLoading = false,pressed = false;

    /**
     * op_options shows the day's records and op_update shows the delete/modify choices; both send
     * clicks to onItemClick, which tells them apart by view id.
     */
    ListView op_options,op_update;
    /**
     * Stays null until the first non-empty reply has been shown, which is why each clearAdapter
     * call is guarded by a null check.
     */
    ad_menu3c2 adapterOptions=null;
    ad_menu2c2 adapterUpdate;
    EditText et_value;
    TextView t_title,t_date;
    /**
     * Server rows as strings, six columns: 0 id, 1 hora, 2 customerCode, 3 name, 4 value, 5
     * status. A non-empty reply replaces it and loadSalesCloud then drops its "null"-valued rows;
     * an empty or failed reply leaves it as it was. itemSelected indexes it.
     */
    String[][] options;
    /**
     * Id passed to showDialog by the calendar button and matched in onCreateDialog.
     */
    static final int DATE_DIALOG_ID=999;

    /**
     * onCreateDialog stores a zero-based month here and onDateSet a one-based one, so month means
     * different things depending on which ran last.
     */
    private int year;
    private int month;
    private int day;
    /**
     * selectedDate is sent to the server as "fecha"; onDateSet builds it as year-mm-dd.
     * sellerCode, timezone and database go with every request, and currencySimbol prefixes each
     * shown amount.
     */
    String selectedDate="",currencySimbol="",sellerCode="",timezone="",database="";
    /**
     * setOperation is "1" for modify and "2" for delete, set in onItemClick. newValue is the typed
     * amount, or empty for a delete. operation is the record kind; it stays "sales" when the
     * intent carries no extras.
     */
    String setOperation="",newValue="",operation="sales";
    /**
     * Filled only for the paymentsCustomer kind; otherwise the empty string is sent with the
     * download request.
     */
    String customerCode="";
    /**
     * Sum of the counted values of the last non-empty reply, shown in the title; it is reset only
     * when a reply has rows.
     */
    Double total=0.0;
    /**
     * Index into options of the long-pressed row, set in onCreateContextMenu and read by every
     * update_delete_* method and by the modify prefill.
     */
    int itemSelected=0;
    /**
     * Sent as "tipo" with loan requests: 1 when neto is checked and 2 when cuotas is checked. It
     * starts at 0 and keeps its last value if neither is checked, and a delete also sends whatever
     * value it holds.
     */
    int lTipoSel=0;
    RadioButton lNeto,lCuotas;
    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros, with the default
     * locale's separators; in an English locale 1234.5 shows as 1,234.5 and 1000 as 1,000.
     */
    DecimalFormat formateador = new DecimalFormat("##,###.##");
    /**
     * Used by onItemClick to refuse every edit while the day is not open.
     */
    utilidades mCierreUtilidades = new utilidades();

    /**
     * Local stores that get the server's confirmed changes, so the device copy follows the server
     * after an edit.
     */
    customersRepo mCustomersRepo;
    expensesRepo mExpensesRepo;
    paymentsTwoRepo mPaymentsRepo;
    /**
     * Value of the reply field "estado" that means success. The download reply only needs to
     * contain it, while each edit reply must equal it.
     */
    private final String EXITO ="1";

    /**
     * A static reference to the live instance, so other screens can reach it. It is replaced on
     * every onCreate and cleared in onDestroy.
     */
    public static operationsDayCloud oSalesDay;
    /**
     * Reads the screen's setup, wires every button and list, and starts the first download;
     * downloadInfo runs last because it reads sellerCode, database, selectedDate, operation and
     * customerCode into its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operations_day);
        // The repositories take the Application, so they are built from getApplication rather than
        // from mContext.
        mContext=getApplicationContext();
        mCustomersRepo = new customersRepo(getApplication());
        mExpensesRepo = new expensesRepo(getApplication());
        mPaymentsRepo = new paymentsTwoRepo(getApplication());
        // Replaces any earlier instance in the static reference; onDestroy clears it only if it
        // still points here.
        oSalesDay=this;

        // ApplicationLock is told of a start here and again in onResume and onRestart, and of a
        // stop in onPause, so a fresh launch reports two starts before the first stop.
        ApplicationLock.activityStarted();
        et_value = (EditText)findViewById(R.id.et_value);
        t_title = (TextView)findViewById(R.id.t_title);
        t_date= (TextView)findViewById(R.id.t_date);

        utilidades oUtilidades = new utilidades();
        // The screen opens on the date utilidades.getDate returns; the calendar button replaces
        // it.
        selectedDate = oUtilidades.getDate();
        t_date.setText(""+selectedDate);
        sellerCode=DBHelperAdapter.ObtenerSellerCode(getApplication());
        // The ""+ prefix turns a null lookup into the text "null", so timezone and database are
        // never null when put into a request.
        timezone=""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone",getApplication());
        database=""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication());

        // A null seller code is looked up again, at most two more times, before the screen goes on
        // with whatever the last lookup returned.
        if(sellerCode==null){
            sellerCode=DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        if(sellerCode==null){
            sellerCode=DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        currencySimbol=DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",getApplication());

        panel_traslucido = (LinearLayout)findViewById(R.id.panel_traslucido);
        panel_loading = (LinearLayout)findViewById(R.id.panel_loading);
        panel_update = (LinearLayout)findViewById(R.id.panel_update);
        panel_value = (LinearLayout)findViewById(R.id.panel_value);
        ltipo = (LinearLayout)findViewById(R.id.selType);
        lNeto = (RadioButton)findViewById(R.id.rbNeto);
        lCuotas = (RadioButton)findViewById(R.id.rbCuotas);

        //todo ::::::::::::::::::: BOTON CERRAR ::::::::::::::::::://
        l_close = (LinearLayout) findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // The close button swaps its background while pressed and, on release, finishes the screen
        // with the slide-right animation, the same exit onBackPressed uses.
        l_close.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // The default case is written first, but the switch still matches by value, so
                // default handles every action other than DOWN and UP and changes the background
                // only for OUTSIDE or CANCEL.
                switch (event.getAction())
                {
                    default:
                        // setBackground needs API 16, hence the version checks. Returning true
                        // consumes the event, so the registered click listener is not reached.
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL))
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);


                }
                return true;
            }
        });
        //todo ::::::::::::::::::: BOTON CANCELAR ::::::::::::::::::://
        l_cancel = (LinearLayout) findViewById(R.id.l_cancel);
        l_cancel.setOnClickListener(this);
        // On release the cancel button hides the value panel, the overlay and the keyboard; the
        // text in et_value and setOperation stay, and the next modify overwrites et_value. ltipo
        // is not hidden here.
        l_cancel.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each case returns true at the end, consuming every event, so the click listener
                // set just above is not reached; moves are ignored so the pressed look stays while
                // the finger slides.
                switch (event.getAction())  {
                    case MotionEvent.ACTION_DOWN: {
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        }
                    } break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }
                    }break;
                    case MotionEvent.ACTION_UP : {
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }
                        onValue = false;
                        panel_traslucido.setVisibility(View.INVISIBLE);
                        panel_value.setVisibility(View.INVISIBLE);

                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);

                    } break;
                }
                return true;
            }
        });
        //todo ::::::::::::::::::: BOTON CONFIRMAR ::::::::::::::::::://
        l_confirm = (LinearLayout) findViewById(R.id.l_confirm);
        l_confirm.setOnClickListener(this);
        // The confirm button does its work on release only. It validates the typed amount, hides
        // the value panel and keyboard, stores newValue and calls the update_delete_* method that
        // matches operation.
        l_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        }
                    }
                    break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }
                        // Nothing is validated or sent while onLoading is true, although the
                        // button still changes background.
                        if(!onLoading) {
                            // The text must be non-empty and numeric.
                            if (et_value.getText().toString().length() > 0 && utilidades.isNumeric(et_value.getText().toString())) {
                                // The new amount is compared with the current one as text, not as
                                // a number: a current value "100.00" and a typed "100" count as a
                                // change and are sent, while typing "100.00" again gives the
                                // no-changes toast and keeps the panel open.
                                if (!options[itemSelected][4].equals(et_value.getText().toString())) {

                                    onValue = false;
                                    panel_value.setVisibility(View.INVISIBLE);
                                    panel_traslucido.setVisibility(View.INVISIBLE);

                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);

                                    //Todo Actualizar Operacion
                                    newValue = et_value.getText().toString();


                                    // The panels are already hidden at this point; a kind that
                                    // matches none of these branches, such as paymentsCustomer,
                                    // sends nothing.
                                    if(operation.equalsIgnoreCase("news")){
                                        // If neither radio button is checked lTipoSel keeps its
                                        // previous value, 0 on first use.
                                        if(lNeto.isChecked()){
                                            lTipoSel = 1;
                                        }else if(lCuotas.isChecked()){
                                            lTipoSel = 2;
                                        }
                                        update_delete_Loan();
                                    }else if (operation.equalsIgnoreCase("payments")){
                                        update_delete_Payment();
                                    }else if (operation.equalsIgnoreCase("expenses")){
                                        update_delete_Expense();
                                    }else if (operation.equalsIgnoreCase("withdrawals")||operation.equalsIgnoreCase("incomes")){
                                        update_delete_box();
                                    }
                                } else {
                                    Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.no_hay_cambios_para_enviar), Toast.LENGTH_SHORT).show();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                                    et_value.requestFocus();
                                }
                            } else {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                                et_value.requestFocus();
                                Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } break;
                }
                return true;
            }
        });
        //todo ::::::::::::::::::: BOTON CALENDARIO ::::::::::::::::::://
        l_date = (LinearLayout) findViewById(R.id.l_date);
        l_date.setOnClickListener(this);
        // The calendar button swaps its background while pressed and, on release, opens the date
        // dialog through showDialog; picking a date then reloads the list from onDateSet.
        l_date.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    default:
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL))
                            l_date.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_date.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_date.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        showDialog(operationsDayCloud.DATE_DIALOG_ID);
                }
                return true;
            }
        });
        panel_traslucido.setOnClickListener(this);
        // The overlay consumes every touch it receives and reacts to none, so tapping it neither
        // closes a panel nor does anything else.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_OUTSIDE: {
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){

                        }
                    } break;
                    case MotionEvent.ACTION_UP : {


                    } break;
                }
                return true;
            }
        });

        op_options = (ListView)findViewById(R.id.lm_principal);
        op_options.setOnItemClickListener(this);
        // Registering the list makes a long press call onCreateContextMenu, which is how a row is
        // chosen for editing.
        registerForContextMenu(op_options);

        op_update = (ListView)findViewById(R.id.lm_update);
        op_update.setOnItemClickListener(this);

        // The title chosen here is cleared at once by downloadInfo and replaced only by a
        // non-empty reply; on failure or an empty reply it stays blank.
        Bundle extras = getIntent().getExtras();
        if(extras !=null){
            // The extra is read without a null check, so the intent is expected to carry
            // "operation" whenever it has extras.
            operation = (String)extras.get("operation");
            if(operation.equalsIgnoreCase("sales")){
                t_title.setText(""+getResources().getString(R.string.visitas_registradas));
            }else if(operation.equalsIgnoreCase("negative")){
                t_title.setText(""+getResources().getString(R.string.pagos_registrados));
            }else if(operation.equalsIgnoreCase("invoices")){
                t_title.setText(""+getResources().getString(R.string.cuotas_a_pagar));
            }else if(operation.equalsIgnoreCase("expenses")){
                t_title.setText(""+getResources().getString(R.string.gastos_del_dia));
            } else if(operation.equalsIgnoreCase("news")){
                t_title.setText(""+getResources().getString(R.string.nuevos_prestamos));
            } else if(operation.equalsIgnoreCase("withdrawals")){
                t_title.setText(""+getResources().getString(R.string.retiros));
            } else if(operation.equalsIgnoreCase("incomes")){
                t_title.setText(""+getResources().getString(R.string.ingresos));
            }else if(operation.equalsIgnoreCase("paymentsCustomer")){
                t_title.setText(""+getResources().getString(R.string.pagos_registrados));
                // Only the paymentsCustomer kind reads a customer code; it goes to the server with
                // the download request.
                customerCode=(String)extras.get("customerCode");
            }
        }
        downloadInfo();
    }

    //Muestra el panel para eliminar o modificar el registro seleccionado
    public void showUpdatePanel(){
        panel_update.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);

        // op_update is also found in onCreate; this lookup repeats it only if the field is null.
        if(op_update==null){
            op_update = (ListView)findViewById(R.id.lm_update);
            op_update.setOnItemClickListener(this);
        }

        int lSize = 2;
        ArrayList<String> op_item = new ArrayList<String>(lSize);
        ArrayList<String> op_subItem = new ArrayList<String>(lSize);
        ArrayList<String> colors = new ArrayList<String>(lSize);
        Bitmap[] images = new Bitmap[lSize];

        op_item.add(""+getResources().getString(R.string.eliminar));
        op_subItem.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[0] = BitmapFactory.decodeResource(getResources(),R.drawable.ico_cancel);

        op_item.add(""+getResources().getString(R.string.modificar));
        op_subItem.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[1] = BitmapFactory.decodeResource(getResources(),R.drawable.ico_cancel);

        adapterUpdate = new ad_menu2c2(this, android.R.layout.simple_list_item_1, op_item,op_subItem,colors,images);
        op_update.setAdapter(adapterUpdate);

        // Marks the panel as open so onBackPressed closes it instead of leaving the screen.
        onUpdate = true;
    }

    /**
     * Clicks on the main list do nothing; only the two update-panel rows act. Each handled kind
     * first needs an open day, then the permission for that kind and action. Delete clears
     * newValue, sets setOperation to "2" and sends at once with no confirmation. Modify prefills
     * et_value with the current amount, sets "1", swaps the update panel for the value panel and
     * shows the keyboard.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if(parent.getId() == op_options.getId())
        {
        }else if(parent.getId() == op_update.getId())
        {
            // With the day closed a long toast is shown and no permission is checked or request
            // sent.
            if(mCierreUtilidades.VerificarDiaAbierto(getApplication())){


                // Only payments, news, expenses, withdrawals and incomes are handled; for any
                // other kind a click on the panel does nothing.
                if(operation.equalsIgnoreCase("payments")){
                    if(position==0){
                        if(DBHelperAdapter.VerifyPermission(constantes.ELIMINAR_PAGOS,getApplication())){
                            // A delete sends an empty newValue; the server gets the row's current
                            // value through currentValue.
                            newValue = "";
                            setOperation="2";
                            update_delete_Payment();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }else if(position==1){
                        if(DBHelperAdapter.VerifyPermission(constantes.MODIFICAR_PAGOS,getApplication())){
                            // options[itemSelected][4] is the row's current amount, so the editor
                            // opens showing it and confirm can tell whether it changed.
                            et_value.setText(""+options[itemSelected][4]);
                            setOperation="1";
                            onValue = true;
                            panel_update.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.VISIBLE);
                            panel_value.setVisibility(View.VISIBLE);
                            onUpdate = false;

                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                            et_value.requestFocus();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }
                }else if(operation.equalsIgnoreCase("news")){
                    if(position==0){
                        if(DBHelperAdapter.VerifyPermission(constantes.ELIMINAR_PRESTAMOS,getApplication())){
                            newValue = "";
                            setOperation="2";
                            update_delete_Loan();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }else if(position==1){
                        if(DBHelperAdapter.VerifyPermission(constantes.MODIFICAR_PRESTAMOS,getApplication())){
                            et_value.setText(""+options[itemSelected][4]);
                            setOperation="1";
                            onValue = true;
                            panel_update.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.VISIBLE);
                            panel_value.setVisibility(View.VISIBLE);
                            // Only loans show the neto/cuotas choice, whose result goes to the
                            // server as "tipo".
                            ltipo.setVisibility(View.VISIBLE);
                            onUpdate = false;

                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                            et_value.requestFocus();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }
                }else if(operation.equalsIgnoreCase("expenses")){
                    if(position==0){
                        if(DBHelperAdapter.VerifyPermission(constantes.ELIMINAR_GASTOS,getApplication())){
                            newValue = "";
                            setOperation="2";
                            update_delete_Expense();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }else if(position==1){
                        if(DBHelperAdapter.VerifyPermission(constantes.MODIFICAR_GASTOS,getApplication())){
                            et_value.setText(""+options[itemSelected][4]);
                            setOperation="1";
                            onValue = true;
                            panel_update.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.VISIBLE);
                            panel_value.setVisibility(View.VISIBLE);
                            onUpdate = false;

                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                            et_value.requestFocus();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }
                }else if(operation.equalsIgnoreCase("withdrawals")){
                    if(position==0){
                        if(DBHelperAdapter.VerifyPermission(constantes.ELIMINAR_RETIROS,getApplication())){
                            newValue = "";
                            setOperation="2";
                            update_delete_box();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }else if(position==1){
                        if(DBHelperAdapter.VerifyPermission(constantes.MODIFICAR_RETIROS,getApplication())){
                            et_value.setText(""+options[itemSelected][4]);
                            setOperation="1";
                            onValue = true;
                            panel_update.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.VISIBLE);
                            panel_value.setVisibility(View.VISIBLE);
                            onUpdate = false;

                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                            et_value.requestFocus();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }
                }else if(operation.equalsIgnoreCase("incomes")){
                    if(position==0){
                        if(DBHelperAdapter.VerifyPermission(constantes.ELIMINAR_INGRESOS,getApplication())){
                            newValue = "";
                            setOperation="2";
                            update_delete_box();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }
                    }else if(position==1){
                        if(DBHelperAdapter.VerifyPermission(constantes.MODIFICAR_INGRESOS,getApplication())){
                            et_value.setText(""+options[itemSelected][4]);
                            setOperation="1";
                            onValue = true;
                            panel_update.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.VISIBLE);
                            panel_value.setVisibility(View.VISIBLE);
                            onUpdate = false;

                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                            et_value.requestFocus();
                        }else{
                            Toast.makeText(mContext, ""+getResources().getString(R.string.sin_permiso),Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }else{
                Toast.makeText(mContext,"El dia se encuentra Cerrado",Toast.LENGTH_LONG).show();
            }
        }
        // Reset after every click; onCreateContextMenu sets it to true.
        pressed = false;
    }

    /**
     * The buttons and the overlay register this listener, but all their behaviour lives in their
     * touch listeners, which consume the events.
     */
    public void onClick(View view){
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);

                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener, year, month,day);
        }
        // Any other id has no dialog.
        return null;
    }

    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // when a date is set in the dialog, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            // DatePicker months are zero-based, so 1 is added before the text is built.
            month = selectedMonth+1;
            day = selectedDay;

            String mes = ""+month;
            String dia = ""+day;

            if(month<10){
                mes = "0"+month;
            }
            if(day<10){
                dia = "0"+day;
            }
            selectedDate = ""+year+"-"+mes+"-"+dia;

            // set selected date into textview
            t_date.setText(""+selectedDate);

            // The list is downloaded again for the new date; the kind and customer filters stay
            // the same.
            downloadInfo();

        }
    };

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        if(v.getId() == op_options.getId())
        {
            if(operation.equalsIgnoreCase("payments") || operation.equalsIgnoreCase("expenses") || operation.equalsIgnoreCase("withdrawals")|| operation.equalsIgnoreCase("incomes")||operation.equalsIgnoreCase("news"))
            {
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
                // The row position matches the options index because loadSalesCloud rebuilt
                // options from the same filtered rows that went into the adapter.
                int id = info.position;
                itemSelected=id;
                pressed = true;
                showUpdatePanel();
            }
        }
    }

    /**
     * Descarga del servidor los movimientos de la fecha seleccionada para la operacion actual
     */
    public void downloadInfo(){
        // Any exception while building or queuing the request shows the connection-error toast and
        // hides the loading panels; server failures reach the error listener instead.
        try
        {
            // The title is cleared so the old count and sum do not stay on screen while the new
            // list loads.
            t_title.setText("");
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);
            urls lUrl = new urls();

            HashMap<String,String> parametros = new HashMap<String, String>();
            // ""+ writes a null seller or customer code as the text "null" in the request body.
            parametros.put("sellerCode",""+sellerCode);
            parametros.put("customerCode",""+customerCode);
            parametros.put("fecha",""+selectedDate);
            parametros.put("operation",""+operation);
            parametros.put("database",database);

            // Volley delivers both callbacks on the main thread, which lets them update views
            // directly; the request runs asynchronously, so downloadInfo returns before any reply.
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, lUrl.resumenMovimientos, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response)
                {
                    ProcesarRespuestaMovimientos(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A server or network error shows a toast and hides the loading panels,
                    // leaving the old list and the cleared title.
                    Toast.makeText(mContext,""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                    panel_loading.setVisibility(View.INVISIBLE);
                    panel_traslucido.setVisibility(View.INVISIBLE);

                }
            }));
        }catch (Exception e){
            Toast.makeText(mContext,""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            panel_loading.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Recibe las respuestas del servidor para ser procesadas
     * @param response
     */
    public void ProcesarRespuestaMovimientos(JSONObject response) {

        try {
            // contains rather than equals: any estado text containing the character 1 counts as
            // success.
            if(response.getString("estado").contains(EXITO)) {

                JSONArray lDatos =  response.getJSONArray("datos");
                int lSize=lDatos.length();

                if(lSize>0){
                    total = 0.0;

                    // One row per element of "datos", with the six string columns listed at the
                    // options field; reading a missing key throws JSONException, which stops
                    // parsing here.
                    options = new String[lSize][6];
                    for (int i = 0; i < lSize; i++){
                        JSONObject segmentos = lDatos.getJSONObject(i);
                        options[i][0] = segmentos.getString("id");//id
                        options[i][1] = segmentos.getString("hora");//hora
                        options[i][2] = segmentos.getString("customerCode");//customerCode
                        options[i][3] = segmentos.getString("name");//name
                        options[i][4] = segmentos.getString("value");//value
                        options[i][5] = segmentos.getString("status");//status
                        // Only rows with status "1" or "2" add to the total; every other status is
                        // listed but not counted. For example, values 100 (status 1), 50 (status
                        // 2) and 30 (status 3) give a total of 150. A value of "null" is listed
                        // but not counted.
                        if((options[i][5].equals("1") || options[i][5].equals("2")) && !options[i][4].equalsIgnoreCase("null"))
                            total+=Double.parseDouble(segmentos.getString("value"));
                    }

                    // The title always shows a non-negative sum; a sum of -250 is shown as 250.
                    if(total<0){
                        total=total*-1;
                    }

                    // lSize counts every row, including those whose value is "null" that
                    // loadSalesCloud will drop, so the count can exceed the rows listed. For
                    // example, 3 rows summing 1500 with currency symbol "$" give the title "( 3 ):
                    // $1,500" for payments, news and paymentsCustomer. Kinds with no branch here,
                    // such as invoices and tasks, keep the cleared title.
                    if(operation.equalsIgnoreCase("visits")){
                        BigDecimal bg_value = new BigDecimal(total);
                        t_title.setText("( "+lSize+" )");
                    }else if(operation.equalsIgnoreCase("payments") || operation.equalsIgnoreCase("news") || operation.equalsIgnoreCase("paymentsCustomer") ){
                        BigDecimal bg_value = new BigDecimal(total);
                        t_title.setText("( "+lSize+" ): "+currencySimbol+formateador.format(bg_value));
                    }else if(operation.equalsIgnoreCase("sales")){
                        BigDecimal bg_value = new BigDecimal(total);
                        t_title.setText(lSize+" "+getResources().getString(R.string.pagos_registrados)+": "+currencySimbol+formateador.format(bg_value));
                    }else if(operation.equalsIgnoreCase("negative")){
                        t_title.setText(lSize+" "+getResources().getString(R.string.visita_en_blanco));
                    }else if(operation.equalsIgnoreCase("expenses")){
                        BigDecimal bg_value = new BigDecimal(total);
                        t_title.setText(lSize+" "+getResources().getString(R.string.gastos)+": "+currencySimbol+formateador.format(bg_value));
                    }else if(operation.equalsIgnoreCase("withdrawals")){
                        BigDecimal bg_value = new BigDecimal(total);
                        t_title.setText(lSize+" "+getResources().getString(R.string.retiros)+": "+currencySimbol+formateador.format(bg_value));
                    }else if(operation.equalsIgnoreCase("incomes")){
                        BigDecimal bg_value = new BigDecimal(total);
                        t_title.setText(lSize+" "+getResources().getString(R.string.ingresos)+": "+currencySimbol+formateador.format(bg_value));
                    }
                    // Runs after the title is set and after options is filled, since
                    // loadSalesCloud reads and then filters options.
                    loadSalesCloud();

                }else{
                    // An empty array clears the list but leaves total and options from the
                    // previous reply.
                    Toast.makeText(mContext,""+getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
                    if(adapterOptions!=null)
                        adapterOptions.clearAdapter();
                }
            }else{
                Toast.makeText(mContext,""+getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
                if(adapterOptions!=null)
                    adapterOptions.clearAdapter();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(mContext,""+getResources().getString(R.string.error_servidor), Toast.LENGTH_LONG).show();
        }
        panel_loading.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
    }

    /**
     * Carga los movimientos dentro de la pantalla
     */
    public void loadSalesCloud(){

        if(options!=null){
            // Rows whose value is the text "null" are dropped from options, so the icons and the
            // long-pressed row index the listed rows.
            ArrayList<String[]> lRows = new ArrayList<String[]>();
            for(String[] lRow : options)
                if(!lRow[4].equalsIgnoreCase("null")) lRows.add(lRow);
            options = lRows.toArray(new String[0][]);
            int lSize = options.length;
            ArrayList<String> principal_field = new ArrayList<String>(lSize);
            ArrayList<String> second_field = new ArrayList<String>(lSize);
            ArrayList<String> three_field = new ArrayList<String>(lSize);
            ArrayList<String> colors = new ArrayList<String>(lSize);
            Bitmap[] images = new Bitmap[lSize];

            // The four icons are decoded once per call and shared by every row that uses them.
            Bitmap ico_ok = BitmapFactory.decodeResource(getResources(),R.drawable.ico_ok);
            Bitmap ico_negative = BitmapFactory.decodeResource(getResources(),R.drawable.ico_negative);
            Bitmap ico_cancel = BitmapFactory.decodeResource(getResources(),R.drawable.ico_cancelado);
            Bitmap ico_expenses = BitmapFactory.decodeResource(getResources(),R.drawable.m_expenses);

            for(int i=0;i<lSize;i++)
            {
                // A JSON null read through getString arrives as the text "null".
                if(!options[i][4].equalsIgnoreCase("null")) {

                    // Invoices put "cuota" plus the status column in the first line and the
                    // customer name in the second; every other kind shows the name and then "hora"
                    // with the time. These two checks are case-sensitive, unlike the rest.
                    if(operation.equals("invoices"))
                        principal_field.add(getResources().getString(R.string.cuota)+" "+options[i][5]);
                    else
                        principal_field.add(""+options[i][3]);

                    if(operation.equals("invoices"))
                        second_field.add(""+options[i][3]);
                    else
                        second_field.add(getResources().getString(R.string.hora) + " " + options[i][1]);

                    // Every remaining value is parsed as a number; non-numeric text throws
                    // NumberFormatException, which nothing in this method catches.
                    BigDecimal bg_value = new BigDecimal(Double.parseDouble(options[i][4]));
                    // Expenses, withdrawals and incomes all use the expense icon and show "valor"
                    // with the amount, whatever the status.
                    if(operation.equalsIgnoreCase("expenses")||operation.equalsIgnoreCase("withdrawals")||operation.equalsIgnoreCase("incomes")){
                        images[i]=ico_expenses;
                        three_field.add(getResources().getString(R.string.valor)+" "+currencySimbol+formateador.format(bg_value));

                    }else if(operation.equalsIgnoreCase("negative")){
                        // Records of the negative kind show the fixed text "1" as their third
                        // field and get no image.
                        three_field.add("1");

                    }else if(operation.equalsIgnoreCase("tasks")){
                        three_field.add(""+options[i][2]);

                    }else if(operation.equalsIgnoreCase("visits") || operation.equalsIgnoreCase("news")){

                        // For visits and news, status 1 gets the ok icon with the amount, status 2
                        // the cancelled icon with the amount, and any other status the negative
                        // icon with the amount shown as 0.
                        if(options[i][5].equals("1")) {
                            images[i] = ico_ok;
                            bg_value  = new BigDecimal(Double.parseDouble(options[i][4]));
                            three_field.add(getResources().getString(R.string.neto)+" "+currencySimbol+formateador.format(bg_value));
                        }else if(options[i][5].equals("2")) {
                            images[i] = ico_cancel;
                            bg_value  = new BigDecimal(Double.parseDouble(options[i][4]));
                            three_field.add(getResources().getString(R.string.neto)+" "+currencySimbol+formateador.format(bg_value));
                        }else {
                            images[i] = ico_negative;
                            bg_value = new BigDecimal(0.0);
                            three_field.add(getResources().getString(R.string.neto)+" "+currencySimbol+formateador.format(bg_value));
                        }

                    }else if(operation.equalsIgnoreCase("payments") ||operation.equalsIgnoreCase("paymentsCustomer") ){

                        // For payments, status 1 shows the paid amount; any other status gets the
                        // negative icon and the name of the visit concept whose number is the
                        // status, so the status must parse as an integer.
                        if(options[i][5].equals("1")) {
                            images[i] = ico_ok;
                            bg_value  = new BigDecimal(Double.parseDouble(options[i][4]));
                            three_field.add(getResources().getString(R.string.valor)+" "+currencySimbol+formateador.format(bg_value));
                        }else {
                            images[i] = ico_negative;
                            three_field.add("" + DBHelperAdapter.getVisitConceptName(Integer.parseInt(options[i][5]),getApplication()));
                        }

                    }
                    // For kinds with no branch above, such as sales and invoices, the row gets no
                    // third field and no image, while the first two fields and the colour are
                    // still added.
                    colors.add("#78C2FF");
                }

            }
            // A new adapter replaces the old one each time, so nothing from the previous date or
            // reply remains.
            adapterOptions = new ad_menu3c2(this,android.R.layout.simple_list_item_1,principal_field,second_field,three_field,colors,images);
            op_options.setAdapter(adapterOptions);
        }else{
            Toast.makeText(mContext,""+getResources().getString(R.string.no_hay_resultados_para_mostrar), Toast.LENGTH_LONG).show();
            if(adapterOptions!=null)
                adapterOptions.clearAdapter();
        }
    }



    /**
     * Actualiza o elimina un préstamo del sistema
     */
    public void update_delete_Loan()
    {
        try
        {
            urls lUrl = new urls();

            HashMap<String,String> parametros = new HashMap<String, String>();
            parametros.put("idLoanServer",""+options[itemSelected][0]);
            parametros.put("currentValue",""+options[itemSelected][4]);
            parametros.put("newValue",""+newValue);
            parametros.put("sellerCode",sellerCode);
            parametros.put("operation",""+setOperation);
            // tipo is sent for deletes too, carrying the last neto/cuotas choice or 0.
            parametros.put("tipo",""+lTipoSel);
            parametros.put("timezone",timezone);
            parametros.put("database", database);

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, lUrl.updatedeleteLoan, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response)
                {
                    ProcesarRespuestaPrestamo(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext,""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                }
            }));
        }catch (Exception e){
            Toast.makeText(mContext,""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Procesa la respuesta del servidor al actualizar un prestamo
     * @param response
     */
    private void ProcesarRespuestaPrestamo(JSONObject response)
    {
        try {
            String estado = response.getString("estado");
            if(estado.equals(EXITO)) {

                // value is read here but updateLoan does not use it; it must still be present,
                // since a missing key throws.
                String lValue = response.getString("value");
                String lQuota = response.getString("quota");
                String lCustomerCode = response.getString("customerCode");
                String lInterval = response.getString("interval");
                String lOperation = response.getString("lOperation");
                String lPendients = response.getString("lPendients");

                updateLoan(lCustomerCode,lValue,lQuota,lOperation,lInterval,lPendients);

                downloadInfo();
                // The customer list reloads with its own currentOperation, keeping whatever filter
                // it was showing.
                if(customerList.oCustomerList!=null)
                {
                    customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
                }

                if(boardForm.oBoardForm!=null){
                    boardForm.oBoardForm.updateCustomers();
                    boardForm.oBoardForm.setQueueNotify();
                    boardForm.oBoardForm.ActualizarDebidoCobrar();
                }

                panel_update.setVisibility(View.INVISIBLE);
                panel_traslucido.setVisibility(View.INVISIBLE);
                onUpdate = false;

                // lOperation "1" reports an update and any other value reports a delete.
                if(lOperation.equals("1")){
                    Toast.makeText(mContext, "Préstamo actualizado con éxito", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext, "Préstamo eliminado con éxito", Toast.LENGTH_SHORT).show();
                }

            }else {
                // On failure the server's "Error" text is shown and the update panel stays open.
                String lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies a confirmed loan change to the local customer. Operation "2" closes the customer:
     * status 2, with pending, quota, balance, pending balance and pending days set to zero.
     * Otherwise quota, interval and pending come from the server; quota "25.5" and pendients "12"
     * give quota 25.5 and pending 12. Any exception, such as a missing customer or unparsable
     * number, is printed and the customer is not saved.
     */
    private void updateLoan(String customerCode, String value, String quota, String operation, String interval, String pendients)
    {
        try {

            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
            if(operation.equals("2")){
                lCustomer.setStatus(2);
                lCustomer.setPending(0);
                lCustomer.setQuota(0.0);
                lCustomer.setBalance(0.0);
                lCustomer.setBalancePendient(0.0);
                lCustomer.setPendientsDays(0);

            }else{
                lCustomer.setQuota(Double.parseDouble(quota));
                lCustomer.setIntervalDate(interval);
                lCustomer.setPending(Integer.parseInt(pendients));
            }

            mCustomersRepo.update(lCustomer);

        } catch(Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Posts a payment change, built like update_delete_Loan but with "idPaymentServer" and no
     * tipo; the reply goes to ProcesarRespuestaPago.
     */
    public void update_delete_Payment()
    {
        try
        {
            urls lUrl = new urls();

            HashMap<String,String> parametros = new HashMap<String, String>();
            parametros.put("idPaymentServer",""+options[itemSelected][0]);
            parametros.put("currentValue",""+options[itemSelected][4]);
            parametros.put("newValue",""+newValue);
            parametros.put("sellerCode",sellerCode);
            parametros.put("operation",""+setOperation);
            parametros.put("timezone",timezone);
            parametros.put("database", database);


            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, lUrl.updatedeletePayment, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response)
                {
                    ProcesarRespuestaPago(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext,""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                }
            }));
        }catch (Exception e){
            Toast.makeText(mContext,""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The five keys are read before anything changes, so a missing key aborts before any local
     * update. The payment record is updated first, then the customer's balance and pending count,
     * then the list is downloaded again and the board and customer-list screens are refreshed.
     */
    private void ProcesarRespuestaPago(JSONObject response)
    {

        try {
            String estado = response.getString("estado");
            if(estado.equals(EXITO)) {

           String lIdPagoweb = response.getString("idPagoWeb");
            String lBalance = response.getString("balance");
            String lCustomerCode = response.getString("customerCode");
           String lOperation = response.getString("lOperation");
           String lPendients = response.getString("lPendients");
                // updatePayment reads the activity field newValue for a modify, so the typed
                // amount must still be there when this reply is handled.
                updatePayment(lIdPagoweb,lOperation,lBalance);
                updateCustomer(lCustomerCode,lBalance,lPendients);

                downloadInfo();
                // Unlike the loan path, the customer list is reloaded with filter 0 rather than
                // its current one.
                ActualizarClientes();
                ActualizarListaClientes();

                panel_update.setVisibility(View.INVISIBLE);
                panel_traslucido.setVisibility(View.INVISIBLE);
                onUpdate = false;

                if(lOperation.equals("1")){
                    Toast.makeText(mContext, "Pago actualizado con éxito", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext, "Pago eliminado con éxito", Toast.LENGTH_SHORT).show();
                }

            }else {
                String lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the server's balance and pending count into the local customer and sets status 1 for
     * a non-zero balance. For example, balance "150.5" with pending "3" gives status 1 and pending
     * 3. A missing customer or unparsable number shows a long toast, and nothing is saved.
     */
    public void updateCustomer(String customerCode, String balance, String pending){

        try {
            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
            lCustomer.setBalance(Double.parseDouble(balance));
            lCustomer.setPending(Integer.parseInt(pending));
            // The customer is closed when the server's balance is zero, sent as "0", "0.0" or
            // "0.00". Pending is set on the line above and then reset to 0 here for a closed
            // customer.
            if(Double.parseDouble(balance) == 0){
                lCustomer.setStatus(2);
                lCustomer.setPending(0);
                lCustomer.setQuota(0.0);
            }else{
                lCustomer.setStatus(1);
            }
            mCustomersRepo.update(lCustomer);

        }catch (Exception e){
            Toast.makeText(mContext, "No se pudo actualizar el cliente en el dispositivo", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the local payment by the server's id parsed as an integer. For operation "1" it takes
     * the value from newValue and the balance from the server; for any other operation it only
     * sets status 2. Any exception is dropped silently and the payment is left unsaved.
     */
    public void updatePayment(String lIdPagoWeb, String pOperation, String pBalance) {

        try {
            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByIdWebInterface(Integer.parseInt(lIdPagoWeb));

            if(pOperation.equals("1")){
                lPayment.setValue(Double.parseDouble(newValue));
                lPayment.setBalance(Double.parseDouble(pBalance));
            }else{
                lPayment.setStatus(2);
            }
            mPaymentsRepo.update(lPayment);

        }catch (Exception e) {
        }
    }

    /**
     * Refreshes the board screen's customers, queue notice and amounts due, but only when that
     * screen's static reference is set.
     */
    void ActualizarClientes()
    {
        if(boardForm.oBoardForm!=null){
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
            boardForm.oBoardForm.ActualizarDebidoCobrar();
        }
    }

    /**
     * Reloads the customer list with filter 0 when that screen's static reference is set.
     */
    void ActualizarListaClientes()
    {
        if(customerList.oCustomerList!=null)
        {
            customerList.oCustomerList.loadCustomers(0);
        }
    }

    /**
     * Posts an expense change, built like the other senders but keyed "idExpenseServer"; the reply
     * goes to ProcesarRespuestaGasto.
     */
    public void update_delete_Expense()
    {
        try
        {
            urls lUrl = new urls();

            HashMap<String,String> parametros = new HashMap<String, String>();
            parametros.put("idExpenseServer",""+options[itemSelected][0]);
            parametros.put("currentValue",""+options[itemSelected][4]);
            parametros.put("newValue",""+newValue);
            parametros.put("sellerCode",sellerCode);
            parametros.put("operation",""+setOperation);
            parametros.put("timezone",timezone);
            parametros.put("database", database);

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, lUrl.updatedeleteExpense, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response)
                {
                    ProcesarRespuestaGasto(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext,""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                }
            }));
        }catch (Exception e2){
            Toast.makeText(mContext,""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
        }

        }

    /**
     * Reads "idGastoWeb", "valor" and "operation" (not "lOperation") before changing anything. It
     * updates the local expense, then downloads the list again and closes the panels; a failed
     * estado shows the server's Error text.
     */
    private void ProcesarRespuestaGasto(JSONObject response) {
        try {
            String estado = response.getString("estado");
            if (estado.equals(EXITO)) {

                String lIdGastoweb = response.getString("idGastoWeb");
                // valor is not used afterwards but must be present, since a missing key throws
                // before the local update.
                String lValor = response.getString("valor");
                String lOperation = response.getString("operation");

                updateGasto(lIdGastoweb, lOperation);
                downloadInfo();

                panel_update.setVisibility(View.INVISIBLE);
                panel_traslucido.setVisibility(View.INVISIBLE);
                onUpdate = false;

                if (lOperation.equals("1")) {
                    Toast.makeText(mContext, "Gasto actualizado con éxito", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Gasto eliminado con éxito", Toast.LENGTH_SHORT).show();
                }

            } else {
                String lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the local expense by the server id parsed as an integer. Operation "1" sets its value
     * from newValue and any other operation sets status 2; any exception is dropped and the
     * expense is left unsaved.
     */
    public void updateGasto(String lIdGastoWeb, String pOperation) {

        try {
            expense lExpense = mExpensesRepo.GetExpenseByIdWebInterface(Integer.parseInt(lIdGastoWeb));
            if(pOperation.equals("1")){
                lExpense.setValue(Double.parseDouble(newValue));
            }else{
                lExpense.setStatus(2);
            }
            mExpensesRepo.update(lExpense);

        }catch (Exception e) {
        }
    }

    // Ingresos y retiros
    public void update_delete_box()
    {
        try
        {
            urls lUrl = new urls();

            HashMap<String,String> parametros = new HashMap<String, String>();
            parametros.put("idBoxServer",""+options[itemSelected][0]);
            parametros.put("currentValue",""+options[itemSelected][4]);
            parametros.put("newValue",""+newValue);
            parametros.put("sellerCode",sellerCode);
            parametros.put("operation",""+setOperation);
            parametros.put("timezone",timezone);
            parametros.put("database", database);

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, lUrl.updatedeleteBox, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response)
                {
                    ProcesarRespuestaBox(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext,""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                }
            }));
        }catch (Exception e2){
            Toast.makeText(mContext,""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Changes no local store; on success it only downloads the list again, closes the panels and
     * reports update or delete by the reply's "operation". It reads the keys "idGastoWeb" and
     * "valor", so they must be present for the refresh to happen.
     */
    private void ProcesarRespuestaBox(JSONObject response) {
        try {
            String estado = response.getString("estado");
            if (estado.equals(EXITO)) {

                String lIdGastoweb = response.getString("idGastoWeb");
                String lValor = response.getString("valor");
                String lOperation = response.getString("operation");

                downloadInfo();

                panel_update.setVisibility(View.INVISIBLE);
                panel_traslucido.setVisibility(View.INVISIBLE);
                onUpdate = false;

                if (lOperation.equals("1")) {
                    Toast.makeText(mContext, "Movimiento actualizado con éxito", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Movimiento eliminado con éxito", Toast.LENGTH_SHORT).show();
                }

            } else {
                String lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


/**
 * Closes one layer per press: the update panel first, then the value panel, and only then leaves
 * the screen with the slide animation, unless onLoading is true, in which case the press is
 * ignored.
 */
@Override
    public void onBackPressed()
    {
        if(onUpdate)
        {
            panel_update.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            onUpdate = false;
        }else if(onValue)
        {
            // The overlay is hidden with the value panel; ltipo's own visibility is not changed
            // here.
            panel_value.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            onValue = false;

        }else if(!onLoading)
        {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause()
    {
        // ApplicationLock receives the context before it is told of the stop.
        super.onPause();
        ApplicationLock.setContext(mContext,getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    /**
     * The static reference is cleared only if it still points to this instance, so destroying an
     * older screen does not wipe a newer one's reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(oSalesDay==this){
            oSalesDay=null;
        }
    }

}
