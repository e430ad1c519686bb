/*
 * Runs the collector's main board: it loads active customers from local repositories, shows one at
 * a time selected by currentCustomer, and turns slider, button and key gestures into navigation,
 * screen launches or a payment. A payment moves through the value panel, ValidarRefinanciacion,
 * the confirmar dialog, onDialogPositiveClick, validarDatos and savePayment, and then sendPayment
 * posts it with Volley unless offline mode is on. Server answers go to ProcesarRespuesta, which
 * may chain RealizarSolicitudDeSaldo and ProcesarRespuestaSaldo, and each of these endings
 * refreshes the screen through ActualizarClientes and the static oBoardForm. Fields such as
 * valorPagado, llave, lSaldoActual, lhoraPago and mDatosMovimiento carry one payment's state
 * between these steps.
 */
package com.evlevik.pagoventas.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.dueToCharge;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.auditRepo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.dueToChargeRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.ordersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.services.LocationSender;
import com.evlevik.pagoventas.services.SynchronizationService;
import com.evlevik.pagoventas.utils.SolicitarPermisoDialog;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.imprimirPayment;
import com.evlevik.pagoventas.utils.requestPermissionClass;
import com.evlevik.pagoventas.utils.utilidades;
import com.evlevik.pagoventas.clases.constantes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves both listener interfaces. onItemClick tells the four popup lists apart by
 * parent id, and the dialog callbacks tell payment confirmation from exit by the option number set
 * on mensajeConfirmacion before it is shown.
 */
public class boardForm extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, confirmar.NoticeDialogListener {

    Application             mApp;
    customersRepo           mCustomersRepo;
    paymentsTwoRepo         mPaymentsRepo;
    ordersRepo              mOrdersRepo;
    newCustomersRepo        mNewCustomersRepo;
    expensesRepo            mExpensesRepo;
    auditRepo               mAuditRepo;
    dueToChargeRepo         mDueToChargeRepo;
    /**
     * Holds the customers with status 1 as returned by GetCustomers. A null or empty list makes
     * the board show the no-customers text and hide l_payment. currentCustomer indexes this list
     * and customerSize caches its size, so both must be refreshed whenever the list is reloaded.
     */
    List<customers>         customers;
    Context                 mContext;
    /**
     * Set in onCreate and cleared when the server answers estado 10 or this instance is
     * destroyed. ActualizarClientes and other
     * screens reach the board only through this reference.
     */
    public static boardForm oBoardForm;
    /**
     * t_value is the header of the value panel. It holds the customer name, cut to its first 25
     * characters when the name is longer than 26, then a newline, then either the plain amount
     * label or the amount label followed by a quota count.
     */
    TextView                t_counter,
                            t_name,
                            t_customerCode,
                            t_alias,
                            t_address,
                            t_phone,
                            t_address2,
                            t_phone2,
                            t_interval,
                            t_prestamo,
                            t_vencido,
                            t_cuotas,
                            t_modalidad,
                            t_value,
                            text_customer,
                            t_routename,
                            t_airplane,
                            txtDC_Cobrar,
                            txtDC_Porcentaje,
                            txtDC_Valor;
    /**
     * et_value holds the amount in display units, which is the stored amount divided by
     * multiplier. It is disabled in the one-quota slider flow, so there only the plus and minus
     * buttons change it. et_llave receives the numeric key asked for when a refinancing check
     * fails.
     */
    EditText                et_value,
                            et_llave;
    ImageView               bt_navl,
                            bt_navr,
                            btd_less,
                            btd_plus,
                            bt_micro,
                            bt_reprogramado;
    /**
     * panel_traslucido is the dimming overlay shown behind every popup panel. Each path that hides
     * a popup also hides the overlay and panel_confirmation, so no leftover overlay keeps
     * absorbing touches.
     */
    LinearLayout            l_main,
                            l_new,
                            l_queue,
                            l_pendients,
                            l_list,
                            l_more,
                            l_calc,
                            l_whatsapp,
                            l_payment,
                            l_cancel,
                            l_confirm,
                            l_confirm2,
                            l_reprogramar,
                            panel_traslucido,
                            panel_select,
                            panel_loading,
                            panel_options,
                            panel_value,
                            panel_negative,
                            panel_route,
                            panel_confirmation;
    /**
     * The four lists share onItemClick, and their view ids decide which branch handles a tap, so
     * each list must stay bound to this activity as its item listener.
     */
    ListView                op_select,
                            op_options,
                            op_negative,
                            op_route;
    ProgressBar             pbDebidoCobrar;
    /**
     * A single confirmar instance serves every confirmation: option 1 for the confirm button and
     * the key panel, option 2 for the Enter key, and option 9 for exit. onDialogPositiveClick
     * reads the option back, so setOpcion must run before show.
     */
    confirmar               mensajeConfirmacion = new confirmar();
    ad_menu2c2              adapterSelect,
                            adapterOptions;
    /**
     * multiplier converts between display and stored amounts. A quota stored as 50000 with
     * multiplier 1000 shows as 50.00, and typing 25.5 stores 25500.0. currentCustomer is set to -1
     * before the first setCurrentcustomer(1), so that the first advance lands on index 0.
     */
    int                     customerSize = 0,
                            currentCustomer = 0,
                            multiplier = 1,
                            selectedRoute = 0;
    /**
     * Rows of [route id, route name]. A tap at position p in op_route reads row p, so the list
     * order must match the array order.
     */
    String[][]              route = null;
    /**
     * Holds the key typed on the confirmation panel. savePayment writes it into the payment only
     * when it is non-null and non-empty. Its Integer.parseInt there needs a numeric string, which
     * l_confirm2 checks before storing it.
     */
    String                  llave;
    /**
     * Each flag mirrors one visible popup. onBackPressed checks them in the order select, options,
     * value, negative, route and closes only the first one set. airplaneMode decides whether a
     * saved payment is posted at once. oneMode is set true by the slider's one-quota flow and
     * false on navigation or on free-amount entry.
     */
    boolean                 onNegative = false,
                            onOptions = false,
                            onSelect = false,
                            onValue = false,
                            onLoading = false,
                            onRoute = false,
                            airplaneMode=false,oneMode=false;
    /**
     * Holds the payment row loaded by sendPayment for the request being built.
     */
    paymentsTwo payment = null;
    String                  currencySimbol = "",
                            sellerCode = "";
    /**
     * Time stamp taken when a payment flow starts. Every log line of that flow is prefixed with
     * it, so the steps of one payment can be grouped in the log table.
     */
    String lhoraPago="";
    String anuncioversion="",
           lGuid;


    /**
     * lSaldoActual is the local balance minus the value just saved, computed in savePayment.
     * ProcesarRespuesta compares it with the server balance, and RealizarSolicitudDeSaldo sends it
     * as balanceMobile. mNuevosaldo is the balance shown in the final toast. valorPagado is the
     * entered amount in stored units.
     */
    double                  lSaldoActual,
                            lSaldoWeb,
                            mNuevosaldo,
                            valorPagado = 0;

    /**
     * Request code that ties startActivityForResult in startVoiceRecognitionActivity to
     * onActivityResult.
     */
    private static final    int VOICE_RECOGNITION_REQUEST_CODE = 1;
    private SeekBar         sb;

    // Declaración Variables para Proceso de Pagos y Valores Refinanciación
    int                     mIdLoanTemp = 0,
                            lvalorMovimiento = 0;
    /**
     * mDatosMovimiento is a text summary appended to log lines and rewritten at each step of the
     * flow. mGuidMovimiento is the guid of the payment being sent, and it serves as the log key
     * for the later steps.
     */
    String                  mDatosMovimiento,
                            mGuidMovimiento;

    int valor=0;
    /**
     * Compared with the server's estado string in the switch in ProcesarRespuesta. Estado 1 means
     * the payment was registered, and estado 2 means it was already known and was updated.
     */
    private final String EXITO="1";
    private final String DUPLICADO="2";
    boolean verificarConLlave = false;

    // variable y objetos para poner simbolos con caracteres correctos
    DecimalFormat formateador2 = new DecimalFormat("##,###.##");
    /**
     * Shared helper for the day-open check, both refinancing checks and the check that a payment
     * is not above the balance.
     */
    utilidades mCierreUtilidades = new utilidades();



    /**
     * Reads the new-version flag, inflates the board and builds the repositories. It then starts
     * the background services, loads stored parameters, wires every control, loads the customers
     * and shows the first one. Last it refreshes the collection indicators and checks the time
     * zone. The repositories must exist before GetCustomers and ActualizarDebidoCobrar run near
     * the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bundle para recibir mensaje de informacion nueva versión
        Bundle extras=getIntent().getExtras();
        if(extras!=null) {
            anuncioversion=(String) extras.get("anuncioversion");
        }
        // Only an anuncioversion extra equal to "1" opens the update dialog. When the extra is
        // missing the field stays empty and no dialog is shown.
        verificarversion();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.board_form);

        mContext = getApplicationContext();
        mApp= this.getApplication();
        // Borra registros de movimientos de dos meses
        borrarLogsHaceDosMeses();
        // Set before any listener can fire, because ActualizarClientes and the response handlers
        // reach this screen only through the static reference.
        oBoardForm=this;
        mCustomersRepo=new customersRepo(mApp);
        mPaymentsRepo=new paymentsTwoRepo(mApp);
        mOrdersRepo=new ordersRepo(mApp);
        mNewCustomersRepo=new newCustomersRepo(mApp);
        mExpensesRepo=new expensesRepo(mApp);
        mDueToChargeRepo=new dueToChargeRepo(mApp);
        mAuditRepo=new auditRepo(mApp);

        // Paired with activityStopped in onPause. onResume and onRestart call it again.
        ApplicationLock.activityStarted();

        // The phone-state permission request is skipped when the activity is already finishing.
        if(!isFinishing()) {
            SolicitarPermisoDialog solicitarPermiso = new SolicitarPermisoDialog();
            solicitarPermiso.setmContext(mContext);
            solicitarPermiso.setApp(this);
            solicitarPermiso.setPermission(Manifest.permission.READ_PHONE_STATE);
            solicitarPermiso.execute();
        }

        // Both services are started each time the board is created. With startService, a service
        // that is already running receives another start command instead of a second instance
        // being created.
        Intent geoposicion = new Intent(mContext, LocationSender.class);
        mContext.startService(geoposicion);

        Intent lSynchronization = new Intent(mContext, SynchronizationService.class);
        mContext.startService(lSynchronization);

        sb = (SeekBar) findViewById(R.id.myseek);

        // An empty parameter means it was never stored. In that case "false" is written and the
        // default of false is kept. Any stored value other than "true" gives false.
        String param = DBHelperAdapter.ObtenerValorDesdeTablaParametros("airplaneMode", this.getApplication());
        if(!param.equals("")){
            if(param.equals("true"))
                airplaneMode=true;
            else
                airplaneMode=false;
        }
        else{
            DBHelperAdapter.ActualizarParametroEnBD("airplaneMode", "false", this.getApplication());
        }

        // ObtenerSellerCode is tried up to three times while it returns null. After the third try
        // sellerCode may still be null.
        sellerCode=DBHelperAdapter.ObtenerSellerCode(this.getApplication());
        if(sellerCode==null)
            sellerCode=DBHelperAdapter.ObtenerSellerCode(this.getApplication());
        if(sellerCode==null)
            sellerCode=DBHelperAdapter.ObtenerSellerCode(this.getApplication());

        currencySimbol=DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",this.getApplication());
        // The stored multiplier must be an integer string. Integer.parseInt throws on an empty or
        // non-numeric value, and that ends onCreate.
        multiplier=Integer.parseInt(DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier",this.getApplication()));

        // Actualizar información del IMEI
        utilidades oUtilidades=new utilidades();
        // The IMEI and the app version are written to the parameter table on every launch.
        // savePayment and RealizarSolicitudDeSaldo read the IMEI back from there.
        DBHelperAdapter.ActualizarParametroEnBD("imei",oUtilidades.getPhoneImei(mContext),this.getApplication());
        DBHelperAdapter.ActualizarParametroEnBD("appVersion",utilidades.versionApp(mContext),this.getApplication());


        bt_reprogramado = (ImageView) findViewById(R.id.bt_reprogramado);

        // A custom drawable replaces the default look of the collection progress bar.
        // ActualizarDebidoCobrar sets the bar's progress from 0 to 100.
        Drawable drawDebidoCobrar = getResources().getDrawable(R.drawable.customprogressbar);
        pbDebidoCobrar =(ProgressBar)findViewById(R.id.pbDebidoCobrar);
        pbDebidoCobrar.setProgressDrawable(drawDebidoCobrar);


        panel_traslucido=(LinearLayout)findViewById(R.id.panel_traslucido);
        panel_select=(LinearLayout)findViewById(R.id.panel_select);
        panel_loading=(LinearLayout)findViewById(R.id.panel_loading);
        panel_options=(LinearLayout)findViewById(R.id.panel_options);
        panel_value=(LinearLayout)findViewById(R.id.panel_value);
        panel_negative=(LinearLayout)findViewById(R.id.panel_negative);
        panel_route=(LinearLayout)findViewById(R.id.panel_route);
        panel_confirmation=(LinearLayout)findViewById(R.id.panel_confirmation);
        t_counter=(TextView)findViewById(R.id.t_counter);
        t_name=(TextView)findViewById(R.id.t_name);
        t_customerCode=(TextView)findViewById(R.id.t_customerCode);
        t_alias=(TextView)findViewById(R.id.t_alias);
        t_address=(TextView)findViewById(R.id.t_address);
        t_phone=(TextView)findViewById(R.id.t_phone);
        t_address2=(TextView)findViewById(R.id.t_address2);
        t_phone2=(TextView)findViewById(R.id.t_phone2);
        t_interval=(TextView)findViewById(R.id.t_interval);
        t_prestamo=(TextView)findViewById(R.id.t_prestamo);
        t_vencido=(TextView)findViewById(R.id.t_vencido);
        t_cuotas=(TextView)findViewById(R.id.t_cuotas);
        t_modalidad=(TextView)findViewById(R.id.t_modalidad);
        t_value=(TextView)findViewById(R.id.t_value);
        text_customer=(TextView)findViewById(R.id.text_customer);
        t_routename=(TextView)findViewById(R.id.t_routename);
        t_airplane=(TextView)findViewById(R.id.t_airplane);
        et_value=(EditText)findViewById(R.id.et_value);
        et_llave=(EditText)findViewById(R.id.et_llave);
        txtDC_Cobrar = (TextView) findViewById(R.id.txtVisitas);
        txtDC_Porcentaje = (TextView)findViewById(R.id.txtPorcentajeVisitas);
        txtDC_Valor = (TextView)findViewById(R.id.txtValorVisitas);
        l_main=(LinearLayout)findViewById(R.id.l_main);
        l_main.setOnClickListener(this);
        // Every board button acts in onTouch and returns true, which consumes the event, so the
        // click listeners on the same views never run. ACTION_DOWN gives the pressed look, ACTION_UP
        // restores the look and acts, and ACTION_CANCEL and ACTION_OUTSIDE restore the look only.
        l_main.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_main.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_main.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        // Opens menuFormSquare with a right-side transition, while the other board
                        // buttons use the left one.
                        Intent intent = new Intent(boardForm.this, menuFormSquare.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_main.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });

        l_new=(LinearLayout)findViewById(R.id.l_new);
        l_new.setOnClickListener(this);
        l_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_new.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_new.setBackground(getResources().getDrawable(R.drawable.selected_false));

                        // New customer and available customers are offered only while the day is
                        // open. Otherwise a toast reports that the day is closed.
                        if(mCierreUtilidades.VerificarDiaAbierto(mApp))
                            showSelect();
                        else
                            Toast.makeText(mContext, "El dia se encuentra Cerrado", Toast.LENGTH_SHORT).show();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_new.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        l_queue=(LinearLayout)findViewById(R.id.l_queue);
        l_queue.setOnClickListener(this);
        l_queue.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_queue.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_queue.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        // queueMenu opens whenever this button receives a touch. setQueueNotify
                        // only controls whether the button is visible.
                        Intent intent = new Intent(boardForm.this, queueMenu.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_queue.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        l_pendients=(LinearLayout)findViewById(R.id.l_pendients);
        l_pendients.setOnClickListener(this);
        l_pendients.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_pendients.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_pendients.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        Intent intent = new Intent(boardForm.this, updatePendients.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_pendients.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        l_list=(LinearLayout)findViewById(R.id.l_list);
        l_list.setOnClickListener(this);
        l_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_list.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_list.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        // Operation "list" opens the full customer list. Voice search adds a
                        // finder extra to the same screen, and the select panel uses the
                        // "disponibles" operation instead.
                        Intent intent = new Intent(boardForm.this, customerList.class);
                        intent.putExtra("operation", "list");
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_list.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        l_more=(LinearLayout)findViewById(R.id.l_more);
        l_more.setOnClickListener(this);
        l_more.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_more.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_more.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        // Here customers is checked for null, and showOptions checks that it is
                        // not empty, so the options panel needs at least one loaded customer.
                        if(customers!=null)
                            showOptions();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_more.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        bt_micro=(ImageView)findViewById(R.id.bt_micro);
        bt_micro.setOnClickListener(this);
        bt_micro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bt_micro.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_micro1));
                        break;
                    case MotionEvent.ACTION_UP:
                        bt_micro.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_micro0));
                        // The voice search starts on release. A touch that is cancelled only
                        // restores the icon image.
                        startVoiceRecognitionActivity();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        bt_micro.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_micro0));
                        break;
                }
                return true;
            }
        });
        l_calc=(LinearLayout)findViewById(R.id.l_calc);
        l_calc.setOnClickListener(this);
        l_calc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_calc.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_calc.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        Intent intent = new Intent(boardForm.this, calculatorForm.class);
                        intent.putExtra("mode", "0");
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_calc.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        l_whatsapp=(LinearLayout)findViewById(R.id.l_whatsapp);
        l_whatsapp.setOnClickListener(this);
        l_whatsapp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_whatsapp.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_whatsapp.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        try {
                            // getLaunchIntentForPackage returns null when that package is not
                            // installed. startActivity then throws, and the empty catch turns the
                            // tap into a no-op.
                            Intent i = mContext.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                            mContext.startActivity(i);

                        } catch (Exception e1) {

                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_whatsapp.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        bt_navl=(ImageView)findViewById(R.id.bt_navl);
        bt_navl.setOnClickListener(this);
        bt_navl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bt_navl.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_navl1));
                        break;
                    case MotionEvent.ACTION_UP:
                        bt_navl.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_navl0));
                        // Shows the previous customer, wrapping around at the start. The list must
                        // be non-empty because setCurrentcustomer indexes it.
                        if(customers != null){
                            if(customers.size()>0)
                                setCurrentcustomer(0);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        bt_navl.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_navl0));
                        break;
                }
                return true;
            }
        });
        bt_navr=(ImageView)findViewById(R.id.bt_navr);
        bt_navr.setOnClickListener(this);
        bt_navr.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bt_navr.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_navr1));
                        break;
                    case MotionEvent.ACTION_UP:
                        bt_navr.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_navr0));
                        if(customers != null){
                            if(customers.size() > 0)
                                setCurrentcustomer(1);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        bt_navr.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.bt_navr0));
                        break;
                }
                return true;
            }
        });
        btd_less=(ImageView)findViewById(R.id.btd_less);
        btd_less.setOnClickListener(this);
        btd_less.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        btd_less.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.btd_less1));
                        break;
                    case MotionEvent.ACTION_UP:
                        btd_less.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.btd_less0));
                        // Subtracts one quota in display units, but only if the result stays above
                        // zero. With quota 50000 and multiplier 1000, cuota is 50. A field of 150
                        // becomes 100.00, while a field of 50 stays 50 because 50 - 50 is not
                        // above zero. A non-numeric field is reset to "0".
                        if(utilidades.isNumeric(et_value.getText().toString())){
                            double cuota=customers.get(currentCustomer).getQuota()/multiplier;
                            double temp=Double.valueOf(et_value.getText().toString());
                            if(temp-cuota>0){
                                temp=temp-cuota;
                                // BigDecimal of the double, scaled to two places with HALF_DOWN,
                                // so 100.0 shows as 100.00.
                                BigDecimal bd = new BigDecimal(temp);
                                bd = bd.setScale(2, RoundingMode.HALF_DOWN);
                                et_value.setText(bd+"");
                            }
                            // A disabled field means the one-quota slider flow. There the header
                            // shows how many whole quotas the amount covers, computed as
                            // (int)(temp / cuota), so 100 / 50 gives 2. If that count is 0, the
                            // field is set to "0".
                            if(!et_value.isEnabled()){ // 1:N Cuota
                                int numCuotas=(int)(temp/cuota);
                                if(numCuotas==0)
                                    et_value.setText("0");
                                if(customers.get(currentCustomer).getName().length()>26)
                                    t_value.setText(customers.get(currentCustomer).getName().substring(0,25)+"\n"+getResources().getString(R.string.valor_a_pagar)+" "+numCuotas+" "+getResources().getString(R.string.cuotas));
                                else
                                    t_value.setText(customers.get(currentCustomer).getName()+"\n"+getResources().getString(R.string.valor_a_pagar)+" "+numCuotas+" "+getResources().getString(R.string.cuotas));
                            }
                            else{
                                if(customers.get(currentCustomer).getName().length()>26)
                                    t_value.setText(customers.get(currentCustomer).getName().substring(0,25)+"\n"+getResources().getString(R.string.valor_a_pagar));
                                else
                                    t_value.setText(customers.get(currentCustomer).getName()+"\n"+getResources().getString(R.string.valor_a_pagar));
                            }
                        }
                        else
                            et_value.setText("0");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        btd_less.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.btd_less0));
                        break;
                }
                return true;
            }
        });
        btd_plus=(ImageView)findViewById(R.id.btd_plus);
        btd_plus.setOnClickListener(this);
        btd_plus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        btd_plus.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.btd_plus1));
                        break;
                    case MotionEvent.ACTION_UP:
                        btd_plus.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.btd_plus0));
                        if(utilidades.isNumeric(et_value.getText().toString())){
                            // Adds one quota but caps the result at the balance in display units.
                            // With cuota 50, balance 120 and a field of 100, the sum 150 would
                            // exceed 120. So temp becomes 100 + (120 - 100) = 120.00, and the
                            // header shows (int)(120 / 50) = 2 quotas.
                            double cuota=customers.get(currentCustomer).getQuota()/multiplier;
                            double temp=Double.valueOf(et_value.getText().toString());
                            double saldo = 0;
                            // If reading the balance throws NumberFormatException, saldo stays 0
                            // and the else branch sets the field to 0.
                            try{
                                saldo=customers.get(currentCustomer).getBalance()/multiplier;
                            }catch (NumberFormatException e1){

                            }
                            if(temp+cuota<=saldo){
                                temp=temp+cuota;
                                BigDecimal bd = new BigDecimal(temp);
                                BigDecimal bd1 = bd.setScale(2, RoundingMode.HALF_DOWN);
                                et_value.setText(bd1+"");
                            }else{
                                temp=temp+(saldo-temp);
                                BigDecimal bd = new BigDecimal(temp);
                                BigDecimal bd1 = bd.setScale(2, RoundingMode.HALF_DOWN);
                                et_value.setText(bd1+"");
                            }
                            if(!et_value.isEnabled()){ // 1:N Cuota
                                int numCuotas=(int)(temp/cuota);
                                if(customers.get(currentCustomer).getName().length()>26)
                                    t_value.setText(customers.get(currentCustomer).getName().substring(0,25)+"\n"+getResources().getString(R.string.valor_a_pagar)+" "+numCuotas+" "+getResources().getString(R.string.cuotas));
                                else
                                    t_value.setText(customers.get(currentCustomer).getName()+"\n"+getResources().getString(R.string.valor_a_pagar)+" "+numCuotas+" "+getResources().getString(R.string.cuotas));
                            }
                            else{
                                if(customers.get(currentCustomer).getName().length()>26)
                                    t_value.setText(customers.get(currentCustomer).getName().substring(0,25)+"\n"+getResources().getString(R.string.valor_a_pagar));
                                else
                                    t_value.setText(customers.get(currentCustomer).getName()+"\n"+getResources().getString(R.string.valor_a_pagar));
                            }
                        }
                        else
                            et_value.setText("0");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        btd_plus.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.btd_plus0));
                        break;
                }
                return true;
            }
        });
        l_payment=(LinearLayout)findViewById(R.id.l_payment);
        l_payment.setOnClickListener(this);
        l_payment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:

                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_payment.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_payment.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        // Free-amount entry is allowed only while the day is open. The flow's time
                        // stamp is taken and an "A" log line is written. Then the field is cleared
                        // and enabled so any amount can be typed, the value panel opens, and the
                        // keyboard is requested.
                        if(mCierreUtilidades.VerificarDiaAbierto(mApp)){

                            // Inicio de Proceso de Registro de información de un pago diferente a una cuota.
                            lhoraPago = oUtilidades.getHoraSinFormato();
                            mDatosMovimiento = "";

                            String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
                            mDatosMovimiento = "CustomerCode:"+lCustomerCode;

                            String lRegistrarLog=lhoraPago+ "A Seleccionó opcion de pago diferente a 1 cuota: "+mDatosMovimiento;
                            oUtilidades.RegistrarLog("N.A","IniciaPago",lRegistrarLog,mApp);

                            if (customers != null) {
                                if (customers.get(currentCustomer).getName().length() > 26)
                                    t_value.setText(customers.get(currentCustomer).getName().substring(0, 25) + "\n" + getResources().getString(R.string.valor_a_pagar));
                                else
                                    t_value.setText(customers.get(currentCustomer).getName() + "\n" + getResources().getString(R.string.valor_a_pagar));

                                et_value.setText("");
                                et_value.setEnabled(true);
                                onValue = true;
                                panel_value.setVisibility(View.VISIBLE);
                                panel_traslucido.setVisibility(View.VISIBLE);
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                                et_value.requestFocus();

                                // A free amount clears oneMode, which the slider sets for the
                                // single-quota path.
                                oneMode = false;
                            }
                        }
                        else
                            Toast.makeText(mContext, "El dia se encuentra Cerrado", Toast.LENGTH_LONG).show();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
                            l_payment.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });
        l_cancel=(LinearLayout)findViewById(R.id.l_cancel);
        l_cancel.setOnClickListener(this);
        l_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        // Cancelling closes the value and key panels, hides the keyboard and logs
                        // a "B" line. No payment is created, and valorPagado keeps its last value.
                        onValue = false;

                        panel_traslucido.setVisibility(View.INVISIBLE);
                        panel_value.setVisibility(View.INVISIBLE);
                        panel_confirmation.setVisibility(View.INVISIBLE);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);

                        // Registro de información de el cancelado de un pago diferente a una cuota.
                        mDatosMovimiento = "";
                        String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
                        mDatosMovimiento = "CustomerCode:"+lCustomerCode;

                        String lRegistrarLog=lhoraPago+ "B Presionó boton de cancelar pago "+mDatosMovimiento;
                        oUtilidades.RegistrarLog("N.A","CancelarPago:",lRegistrarLog,mApp);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:

                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                            l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        break;
                }
                return true;
            }
        });
        l_confirm=(LinearLayout)findViewById(R.id.l_confirm);
        l_confirm.setOnClickListener(this);
        l_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        // While onLoading is true the button does nothing. The field must be
                        // non-empty and numeric; otherwise the keyboard is shown again with a
                        // message.
                        if(!onLoading){
                            if(et_value.getText().toString().length()>0 && utilidades.isNumeric(et_value.getText().toString())){
                                onValue=false;
                                panel_value.setVisibility(View.INVISIBLE);
                                panel_traslucido.setVisibility(View.INVISIBLE);
                                panel_confirmation.setVisibility(View.INVISIBLE);
                                // Converts to stored units, so "25.5" with multiplier 1000 gives
                                // 25500.0, and a zero or negative amount stops with a toast. If a
                                // refinancing check fails, the key panel is already open, and the
                                // payment continues only through l_confirm2 once a key is typed.
                                valorPagado = Double.parseDouble(et_value.getText().toString())*multiplier;
                                if(valorPagado > 0){
                                    // Validaciones necesarias para continuar el proceso de pago
                                        if (ValidarRefinanciacion()){
                                            // Datos del movimiento
                                            mDatosMovimiento = "";
                                            String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
                                            mDatosMovimiento = "CustomerCode:"+lCustomerCode+" | Valor Pagado: "+valorPagado;

                                            String lRegistrarLog=lhoraPago+ "B Presionó boton de aceptar pago "+mDatosMovimiento;
                                            oUtilidades.RegistrarLog("N.A","AceptarPago:",lRegistrarLog,mApp);

                                            // Desplegar mensaje de confirmación del pago antes de iniciar el proceso de registro del pago.
                                            if(!mensajeConfirmacion.isVisible()){
                                                // The isVisible check above prevents a second show
                                                // while the dialog is already up. Option 1 tells
                                                // onDialogPositiveClick that this is a payment and
                                                // not an exit.
                                                mensajeConfirmacion.setOpcion(1);
                                                mensajeConfirmacion.setTitulo("Confirmar El Pago");
                                                mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $"+valorPagado);
                                                mensajeConfirmacion.show(getFragmentManager(), null);
                                            }

                                        }
                                }
                                else
                                    Toast.makeText(getBaseContext(), "Valor de abono no valido", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                                et_value.requestFocus();
                                Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                            l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        break;
                }
                return true;
            }
        });
        // Enter follows the confirm button's path but skips the onLoading check and the "B" log,
        // and it marks the dialog with option 2. Returning true for Enter consumes the key. Every
        // other key returns false and reaches the field normally.
        et_value.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if(et_value.getText().toString().length()>0 && utilidades.isNumeric(et_value.getText().toString())){
                        onValue=false;
                        panel_value.setVisibility(View.INVISIBLE);
                        panel_traslucido.setVisibility(View.INVISIBLE);
                        panel_confirmation.setVisibility(View.INVISIBLE);
                        valorPagado = Double.parseDouble(et_value.getText().toString())*multiplier;
                        if(valorPagado > 0){

                            if (ValidarRefinanciacion()){

                                // Desplegar mensaje de confirmación del pago antes de iniciar el proceso de registro del pago.
                                if(!mensajeConfirmacion.isVisible()){
                                    mensajeConfirmacion.setOpcion(2);
                                    mensajeConfirmacion.setTitulo("Confirmar El Pago");
                                    mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $"+valorPagado);
                                    mensajeConfirmacion.show(getFragmentManager(), null);
                                }

                            }
                        }
                        else
                            Toast.makeText(getBaseContext(), "Valor de abono no valido", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
                        et_value.requestFocus();
                        Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        // A press on the overlay closes whichever of select, options or negative is open first in
        // that order. The value and route panels are not closed by it. Returning true for every
        // event keeps taps from reaching the board underneath.
        panel_traslucido.setOnClickListener(this);
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch(e.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if(onSelect){
                            onSelect=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_select.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        }
                        else if(onOptions){
                            onOptions=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_options.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        }
                        else if(onNegative){

                            panel_negative.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                            onNegative=false;

                        }
                        break;
                }
                return true;
            }
        });

        //confirmar Pago con Llave
        l_confirm2 = (LinearLayout) findViewById(R.id.l_confirm2);
        // Key confirmation needs a numeric key. ValidarRefinanciacion is not run again here, so
        // llave keeps the typed key until savePayment reads it. The key field is cleared only when
        // the dialog is actually shown.
        l_confirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (et_llave.getText().toString().length()>0&& utilidades.isNumeric(et_llave.getText().toString())) {
                    llave = et_llave.getText().toString();
                    // valor keeps the amount truncated to an int, so 25500.9 becomes 25500.
                    valor = (int) valorPagado;
                    panel_traslucido.setVisibility(View.INVISIBLE);
                    panel_confirmation.setVisibility(View.INVISIBLE);

                    if (!mensajeConfirmacion.isVisible()) {
                        mensajeConfirmacion.setOpcion(1);
                        mensajeConfirmacion.setTitulo("Confirmar El Pago");
                        mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $" + valorPagado);
                        mensajeConfirmacion.show(getFragmentManager(), null);
                        et_llave.setText("");


                    }

                }else{
                    Toast.makeText(mContext, ""+getResources().getString(R.string.campos_incompletos), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only the release position counts. Below 15 opens the blank-visit screen, above 85 starts
        // the one-quota payment, and 15 to 85 does nothing. After any of these the bar returns to
        // 50, so the next gesture starts from the middle. Customers with status 3 get the in-queue
        // message instead of either action.
        sb.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    int pro=seekBar.getProgress();
                    System.out.println(pro);
                    if(pro<=85){
                        if(pro<15&&customers != null){
                            if(customers.size()>0) {
                                if (customers.get(currentCustomer).getStatus() == 3) {
                                    Toast.makeText(mContext, "" + getResources().getString(R.string.este_cliente_esta_en_cola), Toast.LENGTH_LONG).show();
                                } else {
                                    marcarVisitaEnblanco();

                                }
                            }
                        }
                    }
                    else{
                        if(customers != null){
                            if(customers.size()>0) {
                                if (customers.get(currentCustomer).getStatus() == 3) {
                                    Toast.makeText(mContext, "" + getResources().getString(R.string.este_cliente_esta_en_cola), Toast.LENGTH_LONG).show();
                                } else {

                                    oneMode = true;
                                    if (customers.get(currentCustomer).getName().length() > 26)
                                        t_value.setText(customers.get(currentCustomer).getName().substring(0, 25) + "\n" + getResources().getString(R.string.valor_a_pagar) + " " + 1 + " " + getResources().getString(R.string.cuotas));
                                    else
                                        t_value.setText(customers.get(currentCustomer).getName() + "\n" + getResources().getString(R.string.valor_a_pagar) + " " + 1 + " " + getResources().getString(R.string.cuotas));
                                    // Prefills exactly one quota in display units, so quota 50000
                                    // with multiplier 1000 gives 50.00. The field is disabled so
                                    // the amount changes only in whole quotas, through the plus
                                    // and minus buttons.
                                    BigDecimal bg = new BigDecimal((customers.get(currentCustomer).getQuota() / multiplier));
                                    bg = bg.setScale(2, RoundingMode.HALF_DOWN);
                                    et_value.setText(bg + "");

                                    et_value.setEnabled(false);
                                    onValue = true;
                                    panel_value.setVisibility(View.VISIBLE);
                                    panel_traslucido.setVisibility(View.VISIBLE);

                                    // Inicio de Proceso de Registro de información de pago por una sola cuota.
                                    utilidades oUtilidades=new utilidades();
                                    // The one-quota flow takes its own time stamp and logs an "A"
                                    // line, as the free-amount button does.
                                    lhoraPago = oUtilidades.getHoraSinFormato();
                                    mDatosMovimiento = "";
                                    String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
                                    mDatosMovimiento = "CustomerCode:"+lCustomerCode;
                                    String lRegistrarLog=lhoraPago+ "A Deslizó bola de pago "+mDatosMovimiento;
                                    oUtilidades.RegistrarLog("N.A","IniciaPago:",lRegistrarLog,mApp);
                                }
                            }
                        }
                    }
                    seekBar.setProgress(50);
                }catch (Exception e){
                    // Any failure in the gesture handler is written to the log instead of
                    // propagating out of the listener.
                    utilidades oUtilidades = new utilidades();
                    lhoraPago = oUtilidades.getHoraSinFormato();
                    String lRegistrarLog= lhoraPago+ "A Error al deslizar bola de pago: "+e;
                    oUtilidades.RegistrarLog("N.A","Excepcion",lRegistrarLog, mApp);
                }
            }
        });

        // When routes are loaded, a stored selectedRoute of 0 is replaced by the first route's id
        // and name, and both are written back. Without routes, the route name is hidden and
        // selectedRoute is 0.
        if(route != null){
            selectedRoute=Integer.parseInt(""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("selectedRoute",this.getApplication()));
            if(selectedRoute==0){
                selectedRoute=Integer.parseInt(route[0][0]);
                DBHelperAdapter.ActualizarParametroEnBD("selectedRoute",""+selectedRoute,this.getApplication());
                DBHelperAdapter.ActualizarParametroEnBD("selectedRouteName",""+route[0][1],this.getApplication());
            }
        }
        else{
            t_routename.setVisibility(View.INVISIBLE);
            selectedRoute=0;
        }

        // The list listeners are bound here. showSelect and showOptions bind them again only when
        // the list reference is null.
        op_options=(ListView)findViewById(R.id.lm_options);
        op_options.setOnItemClickListener(this);
        op_select=(ListView)findViewById(R.id.lm_select);
        op_select.setOnItemClickListener(this);
        op_route=(ListView)findViewById(R.id.lm_route);
        op_route.setOnItemClickListener(this);
        op_negative=(ListView)findViewById(R.id.lm_negative);
        op_negative.setOnItemClickListener(this);

        // Loads the status-1 customers before the first display. The code lists of today's
        // payments and orders are passed to the customers repository first.
        GetCustomers();

        if(customers != null){
            l_payment.setVisibility(View.VISIBLE);
            customerSize=customers.size();
            // Set to -1 so that setCurrentcustomer(1) advances to index 0, the first customer.
            currentCustomer=-1;
            if(customers.size()>0)
                setCurrentcustomer(1);
            else{
                // For an empty list the board shows placeholder text, empty fields and a
                // zero-of-zero counter. The payment button is hidden so no payment can start
                // without a customer.
                t_name.setText(""+getResources().getString(R.string.no_hay_clientes));
                t_alias.setText("");
                t_address.setText("");
                t_phone.setText("");
                t_address2.setText("");
                t_phone2.setText("");
                t_interval.setText("");
                t_modalidad.setText("");
                t_prestamo.setText("");
                t_vencido.setText("");
                t_cuotas.setText("");
                t_counter.setText("0 "+getResources().getString(R.string.de)+" 0");
                l_payment.setVisibility(View.INVISIBLE);
            }
        }
        else{
            t_name.setText(""+getResources().getString(R.string.no_hay_clientes));
            t_alias.setText("");
            t_address.setText("");
            t_phone.setText("");
            t_address2.setText("");
            t_phone2.setText("");
            t_interval.setText("");
            t_modalidad.setText("");
            t_prestamo.setText("");
            t_vencido.setText("");
            t_cuotas.setText("");
            t_counter.setText("0 "+getResources().getString(R.string.de)+" 0");
            l_payment.setVisibility(View.INVISIBLE);
        }
        // The offline label and toast reflect the parameter read earlier in onCreate.
        if(airplaneMode){
            t_airplane.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, ""+getResources().getString(R.string.modo_fuera_de_linea_activado), Toast.LENGTH_SHORT).show();
        }
        else
            t_airplane.setVisibility(View.INVISIBLE);


        // Refreshes the collection indicators and the queue visibility. Then it stores and checks
        // the device time zone, which is sent with each payment and settings request.
        ActualizarDebidoCobrar();

        setQueueNotify();

        // Actualizar informacion del time zone del telefono
        DBHelperAdapter.ActualizarParametroEnBD("timezone",oUtilidades.ObtenerTimeZone(),this.getApplication());

        // Verificar zona horaria
        VerificarZonaHoraria();


    }

    /**
     * Shows a dialog that cannot be dismissed when anuncioversion is "1". Its only button builds
     * the download page from the stored URL protocol, opens it with a view intent, and finishes
     * this activity, so the board closes once the user leaves for the update.
     */
    private void verificarversion()
    {
        if ("1".equals(anuncioversion)){
            AlertDialog.Builder alerta= new AlertDialog.Builder(this);
            alerta.setMessage("Una nueva version de la aplicacion Pagoventas esta disponible, porfavor haga click en el siguiente enlace para descargarla:")
                    .setCancelable(false);
            alerta.setPositiveButton("Descargar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                    String protocol = DBHelperAdapter.getUrlProtocol(getApplication());
                    Uri _link= Uri.parse(protocol+"www.downloads.example/descargarapk.php");
                    Intent iurl= new Intent(Intent.ACTION_VIEW, _link);
                    startActivity(iurl);



                    finish();

                }
            });
            AlertDialog titulo=alerta.create();
            titulo.setTitle("¡Nueva versión disponible!");
            titulo.show();
        }
    }


    /**
     * Starts free-form speech recognition with a search prompt. The recognized text comes back
     * through onActivityResult under VOICE_RECOGNITION_REQUEST_CODE.
     */
    private void startVoiceRecognitionActivity() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Buscar Cliente...");
        startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
    }

    /**
     * Uses only the first phrase, which the recognizer ranks highest, and opens the customer list
     * with that phrase as the finder extra. A cancelled recognition does not return RESULT_OK, so
     * nothing happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {

            String resultado = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0).toString();
            Log.d("Buscar Cliente:", "Buscar Cliente: " + resultado);

            if(resultado.length()>0){
                Intent intent = new Intent(boardForm.this, customerList.class);
                intent.putExtra("operation", "list");
                intent.putExtra("finder", ""+resultado);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }

        }
    }

    /**
     * Shows l_queue when any of the three NOT_SEND counts (payments, expenses, new customers) is
     * above zero. It hides the button when all three are zero or less.
     */
    public void setQueueNotify(){

        if(mPaymentsRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND)<=0 && mExpensesRepo.GetExpensesNotSendInterfaceCount(constantes.NOT_SEND)<=0 && mNewCustomersRepo.GetNewCustomersNotSendInterfaceCount(constantes.NOT_SEND)<=0)
            l_queue.setVisibility(View.INVISIBLE);
        else
            l_queue.setVisibility(View.VISIBLE);
    }
    /**
     * Reloads the customers but keeps the current position. An index past the new end falls back
     * to 0, and setCurrentcustomer(2) redraws without moving. Its queue check counts only unsent
     * payments. ActualizarClientes calls setQueueNotify right after this method, which applies the
     * full three-count rule.
     */
    public void updateCustomers(){
        if(mPaymentsRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND)>0)
            l_queue.setVisibility(View.VISIBLE);
        else
            l_queue.setVisibility(View.INVISIBLE);

        GetCustomers();

        if(customers != null){
            l_payment.setVisibility(View.VISIBLE);
            customerSize=customers.size();
            if(currentCustomer>=customerSize)
                currentCustomer=0;
            if(customers.size()>0)
                setCurrentcustomer(2);
            else{
                t_name.setText(""+getResources().getString(R.string.no_hay_clientes));
                t_alias.setText("");
                t_address.setText("");
                t_phone.setText("");
                t_address2.setText("");
                t_phone2.setText("");
                t_interval.setText("");
                t_modalidad.setText("");
                t_prestamo.setText("");
                t_vencido.setText("");
                t_cuotas.setText("");
                t_counter.setText("0 "+getResources().getString(R.string.de)+" 0");
                l_payment.setVisibility(View.INVISIBLE);
            }
        }
        else{
            t_name.setText(""+getResources().getString(R.string.no_hay_clientes));
            t_alias.setText("");
            t_address.setText("");
            t_phone.setText("");
            t_address2.setText("");
            t_phone2.setText("");
            t_interval.setText("");
            t_modalidad.setText("");
            t_prestamo.setText("");
            t_vencido.setText("");
            t_cuotas.setText("");
            t_counter.setText("0 "+getResources().getString(R.string.de)+" 0");
            l_payment.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * nav 1 moves forward, nav 0 moves backward, and any other value redraws in place. Passing
     * either end wraps around and vibrates for 200 ms. With 3 customers, next from index 2 goes to
     * 0 and previous from index 0 goes to 2. The caller must ensure the list is non-empty.
     */
    public void setCurrentcustomer(int nav) {

        oneMode = false;
        if (nav == 1) {
            if (currentCustomer < customerSize - 1) {
                currentCustomer = currentCustomer + 1;
            } else {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                currentCustomer = 0;
            }
        } else if (nav == 0) {
            if (currentCustomer > 0) {
                currentCustomer = currentCustomer - 1;
            } else {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                currentCustomer = customerSize - 1;
            }
        }
        utilidades oUtilidades = new utilidades();


        // A second guard for positions outside the list, such as an index equal to the size. Both
        // cases fall back to 0.
        if( (customers.size()) == (currentCustomer)){
            currentCustomer = 0;
        }else if(currentCustomer<0){
            currentCustomer = 0;
        }

        t_name.setText("" + customers.get(currentCustomer).getName());
        t_customerCode.setText("ID CLIENTE: " + customers.get(currentCustomer).getCustomerCode());

        if (customers.get(currentCustomer).getAlias() == null || customers.get(currentCustomer).getAlias().equals(""))
            t_alias.setText("");
        else{
            t_alias.setText("" + customers.get(currentCustomer).getAlias());
        }
        if(customers.get(currentCustomer).getAddress() != null){
            // Addresses are cut to their first 20 characters to fit the card. A null address shows
            // only the label.
            if(customers.get(currentCustomer).getAddress().length()>20)
                t_address.setText("Dirección: "+customers.get(currentCustomer).getAddress().substring(0,20));
            else
                t_address.setText("Dirección: "+customers.get(currentCustomer).getAddress());
        }
        else
            t_address.setText("Dirección: ");
        if(customers.get(currentCustomer).getAddress2()!=null){
            if(customers.get(currentCustomer).getAddress2().length()>20)
                t_address2.setText("Dirección 2: "+customers.get(currentCustomer).getAddress2().substring(0,20));
            else
                t_address2.setText("Dirección 2: "+customers.get(currentCustomer).getAddress2());
        }
        else
            t_address2.setText("Dirección 2: ");
        // Verificación de visita en blanco
        String[] lData={customers.get(currentCustomer).getCustomerCode(), oUtilidades.getDate()};
        // Blank-visit marker. If the orders repository counts an entry for this customer code and
        // today's date, "(En Blanco)" is appended to the phone line.
        if(mOrdersRepo.GetCustomerAlreadyVisitInterfaceCount(lData)>0){
            t_phone.setText("Tel: " + customers.get(currentCustomer).getPhoneNumber() + "      (En Blanco)");
        }
        else
            t_phone.setText("Tel: " + customers.get(currentCustomer).getPhoneNumber());
        if(customers.get(currentCustomer).getPhoneNumber2()!=null)
            t_phone2.setText("Tel 2: " + customers.get(currentCustomer).getPhoneNumber2());
        else
            t_phone2.setText("Tel 2: ");

        t_interval.setText(customers.get(currentCustomer).getIntervalDate()); // Fecha pago

        // Status 3 draws the payment date in red. The same status makes the slider refuse to start
        // a blank visit or a payment.
        if(customers.get(currentCustomer).getStatus()==3)
            t_interval.setTextColor(Color.parseColor("#FF4D4D"));
        else
            t_interval.setTextColor(Color.parseColor("#497CAC"));

        // The loan, balance, quota and overdue amounts all go through formateador2. A negative
        // balance or overdue amount is shown as 0.
        BigDecimal bg = new BigDecimal(customers.get(currentCustomer).getPrestamo());
        t_prestamo.setText(getResources().getString(R.string.prestamo) +" " + currencySimbol +" "+formateador2.format(bg));

        if (customers.get(currentCustomer).getBalance() > 0) {
            bg = new BigDecimal(customers.get(currentCustomer).getBalance());
        }
        else
            bg = new BigDecimal(Double.parseDouble("0"));
        t_vencido.setText(getResources().getString(R.string.saldo) + " " + currencySimbol +" "+ formateador2.format(bg));

        bg = new BigDecimal(customers.get(currentCustomer).getQuota());
        t_modalidad.setText("Cuota " + utilidades.GetModalidad(customers.get(currentCustomer).getModalidad()) + " - " + currencySimbol +" "+ formateador2.format(bg)); // Modalidad - Valor Cuota

        if (customers.get(currentCustomer).getBalancePendient() > 0) {
            bg = new BigDecimal(customers.get(currentCustomer).getBalancePendient());
        } else
            bg = new BigDecimal(Double.parseDouble("0"));
        // Days late below 1 are shown as 0.
        int lDiasAtraso = 0;
        if (customers.get(currentCustomer).getPendientsDays() > 0)
            lDiasAtraso = customers.get(currentCustomer).getPendientsDays(); // Dias Atraso;
        // The overdue line combines pending quotas, overdue amount and days late, for example 3
        // quotas, 150,000 and 12 days.
        t_cuotas.setText(getResources().getString(R.string.cuotas_vencidas)+" " + customers.get(currentCustomer).getPending() + " - Saldo Vencido " + currencySimbol + " " + formateador2.format(bg) + " - Dias Atraso: " + lDiasAtraso);
        // The counter is 1-based, so index 2 of 10 customers reads as 3 of 10.
        t_counter.setText((currentCustomer + 1) + " " + getResources().getString(R.string.de) + " " + customerSize);
    }
    /**
     * Builds the two-row select menu fresh on each call. Row 0 is new customer and row 1 is
     * available customers, and onItemClick depends on that order.
     */
    public void showSelect(){
        panel_select.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);
        if(op_select==null){
            op_select=(ListView)findViewById(R.id.lm_select);
            op_select.setOnItemClickListener(this);
        }
        ArrayList<String> op_item=new ArrayList<>(2);
        ArrayList<String> op_subItem=new ArrayList<>(2);
        ArrayList<String> colors=new ArrayList<>(2);
        Bitmap[] images=new Bitmap[2];
        op_item.add(""+getResources().getString(R.string.cliente_nuevo));
        op_subItem.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[0]= BitmapFactory.decodeResource(this.getResources(),R.drawable.ico_add_option);

        op_item.add(""+getResources().getString(R.string.clientes_disponibles));
        op_subItem.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[1]= BitmapFactory.decodeResource(this.getResources(),R.drawable.icon_user_male);

        adapterSelect = new ad_menu2c2(this,android.R.layout.simple_list_item_1,op_item,op_subItem,colors,images);
        op_select.setAdapter(adapterSelect);
        onSelect=true;
    }
    /**
     * For a non-empty list, requests call permission through the helper and titles the panel with
     * the current name. It then builds five rows: call, blank visit, paid, pending and all quotas.
     * onItemClick maps positions 0 to 4 to these rows in the same order, so reordering the rows
     * requires changing both.
     */
    public void showOptions(){
        if(customers.size()>0) {
            SolicitarPermisoDialog solicitarPermiso = new SolicitarPermisoDialog();
            solicitarPermiso.setmContext(mContext);
            solicitarPermiso.setApp(this);
            solicitarPermiso.setPermission(Manifest.permission.CALL_PHONE);
            solicitarPermiso.execute();

            text_customer.setText(customers.get(currentCustomer).getName() +":");
            panel_options.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);
            if (op_options == null) {
                op_options = (ListView) findViewById(R.id.lm_options);
                op_options.setOnItemClickListener(this);
            }
            ArrayList<String> op_item = new ArrayList<>(5);
            ArrayList<String> op_subItem = new ArrayList<>(5);
            ArrayList<String> colors = new ArrayList<>(5);
            Bitmap[] images = new Bitmap[5];
            op_item.add("" + getResources().getString(R.string.llamar));                //llamar
            op_subItem.add("" + getResources().getString(R.string.seleccionar));
            colors.add("#4DA6FF");
            images[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.ico_call);

            op_item.add("" + getResources().getString(R.string.visita_en_blanco));             //marcar en blanco
            op_subItem.add("" + getResources().getString(R.string.seleccionar));
            colors.add("#FF7373");
            images[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.ico_cancel);

            op_item.add("" + getResources().getString(R.string.pagos_realizados));
            op_subItem.add("" + getResources().getString(R.string.seleccionar));
            colors.add("#B4D500");
            images[2] = BitmapFactory.decodeResource(this.getResources(), R.drawable.ico_ok);

            op_item.add("" + getResources().getString(R.string.cuotas_pendientes));
            op_subItem.add("" + getResources().getString(R.string.seleccionar));
            colors.add("#FFCA00");
            images[3] = BitmapFactory.decodeResource(this.getResources(), R.drawable.ico_wait);

            op_item.add("" + getResources().getString(R.string.todas_las_cuotas));           //todas las cuotas
            op_subItem.add("" + getResources().getString(R.string.seleccionar));
            colors.add("#BDC3C7");
            images[4] = BitmapFactory.decodeResource(this.getResources(), R.drawable.ico_all);

            adapterOptions = new ad_menu2c2(this, android.R.layout.simple_list_item_1, op_item, op_subItem, colors, images);
            op_options.setAdapter(adapterOptions);
            onOptions=true;
        }
    }

    /**
     * Places the call directly with ACTION_CALL only when CALL_PHONE is granted; without the
     * permission nothing happens here. FLAG_ACTIVITY_NEW_TASK is set because the intent starts
     * from the application context, which has no task of its own.
     */
    public void callTo(){
        if(mContext.checkPermission(android.Manifest.permission.CALL_PHONE, android.os.Process.myPid(), android.os.Process.myUid())==  PackageManager.PERMISSION_GRANTED){
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+customers.get(currentCustomer).getPhoneNumber()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE)!=PackageManager.PERMISSION_GRANTED){
                requestPermissionClass mRequestContactsPermission = new requestPermissionClass();
                mRequestContactsPermission.showPhoneStatePermission(mContext,android.Manifest.permission.CALL_PHONE);
            }else{
                mContext.startActivity(intent);
            }

        }
    }
    /**
     * Picks the branch by the parent list's id. Each branch hides its panel, the overlay and the
     * key panel, and clears its flag.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == op_select.getId()){//Seleccion nuevo cliente o clientes disponibles
            if (position == 0) {
                Intent intent = new Intent(boardForm.this, newCustomer.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else {

                Intent intent = new Intent(boardForm.this, customerList.class);
                intent.putExtra("operation", "disponibles");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }

            // The panels close after the launch, so on return the board shows no popup.
            onSelect=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_select.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        }
        else if(parent.getId() == op_options.getId()){
            if (position == 0) {
                callTo();
            } else if (position == 1) {
                // Blank visit from the menu opens the same negativeVisit screen as a left swipe of
                // the slider, but without the status-3 check.
                Intent intent = new Intent(boardForm.this, negativeVisit.class);
                intent.putExtra("operation", "wallet");
                intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else if (position == 2) {

                // Paid, pending and all quotas each open invoiceList for the current customer.
                // They differ only in the operation extra, and value is passed as "0".
                Intent intent = new Intent(boardForm.this, invoiceList.class);
                intent.putExtra("operation", "paid");
                intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
                intent.putExtra("value", "0");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else if (position == 3) {

                Intent intent = new Intent(boardForm.this, invoiceList.class);
                intent.putExtra("operation", "pending");
                intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
                intent.putExtra("value", "0");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else if (position == 4) {

                Intent intent = new Intent(boardForm.this, invoiceList.class);
                intent.putExtra("operation", "all");
                intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
                intent.putExtra("value", "0");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }

            onOptions=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_options.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        }
        else if(parent.getId() == op_negative.getId()){
            // Picking an entry in the negative list only closes its panel. No visit is recorded in
            // this branch.
            panel_negative.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            onNegative=false;
        }
        else if(parent.getId() == op_route.getId()){
            panel_route.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            onRoute=false;
            // Route choice stores the route id and name as parameters, shows and announces the
            // name, and then reloads the customers. It restarts at the first customer, as onCreate
            // does, before refreshing the queue button.
            selectedRoute=Integer.parseInt(""+route[position][0]);
            DBHelperAdapter.ActualizarParametroEnBD("selectedRoute",route[position][0],this.getApplication());
            DBHelperAdapter.ActualizarParametroEnBD("selectedRouteName",route[position][1],this.getApplication());
            t_routename.setText(""+route[position][1]);
            Toast.makeText(mContext, getResources().getString(R.string.seleccionada)+" " + route[position][1], Toast.LENGTH_SHORT).show();
            GetCustomers();

            if(customers != null){
                l_payment.setVisibility(View.VISIBLE);
                customerSize=customers.size();
                currentCustomer=-1;
                if(customers.size()>0)
                    setCurrentcustomer(1);
                else{
                    t_name.setText(""+getResources().getString(R.string.no_hay_clientes));
                    t_alias.setText("");
                    t_address.setText("");
                    t_phone.setText("");
                    t_interval.setText("");
                    t_modalidad.setText("");
                    t_prestamo.setText("");
                    t_vencido.setText("");
                    t_cuotas.setText("");
                    t_counter.setText("0 "+getResources().getString(R.string.de)+" 0");
                    l_payment.setVisibility(View.INVISIBLE);
                }
            }
            else{
                t_name.setText(""+getResources().getString(R.string.no_hay_clientes));
                t_alias.setText("");
                t_address.setText("");
                t_phone.setText("");
                t_interval.setText("");
                t_modalidad.setText("");
                t_prestamo.setText("");
                t_vencido.setText("");
                t_cuotas.setText("");
                t_counter.setText("0 "+getResources().getString(R.string.de)+" 0");
                l_payment.setVisibility(View.INVISIBLE);
            }
            setQueueNotify();
        }
    }
    /**
     * Volume up shows the next customer and volume down shows the previous one. Both return true
     * even when there are no customers, so the keys never change the volume on this screen. Other
     * keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if(customers != null){
                if(customers.size()>0)
                    setCurrentcustomer(1);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if(customers != null){
                if(customers.size()>0)
                    setCurrentcustomer(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Back closes only the first open popup, checked in the order select, options, value,
     * negative, route. With no popup open, it hides the overlay and asks through the shared dialog
     * with option 9, whose positive answer calls finish.
     */
    @Override
    public void onBackPressed() {
        if(onSelect){
            onSelect=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_select.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        }
        else if(onOptions){
            onOptions=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_options.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        }
        else if(onValue){
            onValue=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_value.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
        }
        else if(onNegative){

            panel_negative.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            onNegative=false;

        }
        else if(onRoute){
            panel_route.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            onRoute=false;
        }

        else{

            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);

            // Desplegar mensaje de confirmación de salida de la aplicación
            mensajeConfirmacion.setOpcion(9);
            mensajeConfirmacion.setTitulo("Salir");
            mensajeConfirmacion.setMensaje("Desea salir de la aplicación");
            mensajeConfirmacion.show(getFragmentManager(), null);


        }
    }

    /**
     * Builds a paymentsTwo row from the current customer, the value in stored units and the last
     * location, battery and IMEI parameters. It inserts the row as NOT_SEND and returns its local
     * id. It returns 0 when a payment with the same date and value already exists, or when
     * building or inserting throws.
     */
    public int savePayment(Double value) {
        int idPayment=0;
        lSaldoActual = 0;
        lSaldoWeb = 0;
        String  sellerCode,
                latitude,
                longitude,
                address,
                timeLocation,
                accuracy,
                gpsEnabled,
                networkEnabled,
                batteryLevel;
        paymentsTwo lPayment;

        sellerCode=DBHelperAdapter.ObtenerSellerCode(this.getApplication());
        latitude=DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude",this.getApplication());
        longitude=DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude",this.getApplication());
        address=DBHelperAdapter.ObtenerValorDesdeTablaParametros("address",this.getApplication());
        gpsEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled",this.getApplication());
        networkEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled",this.getApplication());
        timeLocation=DBHelperAdapter.ObtenerValorDesdeTablaParametros("timeLocation", this.getApplication());
        accuracy=DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy",this.getApplication());
        batteryLevel=DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel", this.getApplication());
        utilidades oUtilidades=new utilidades();
        // A new guid for each payment. The server echoes it back, so the answer handlers find this
        // row again with GetPaymentByGuidInterface.
        lGuid=oUtilidades.GenerarGuid();
        // The date is taken at save time. It also feeds the duplicate check and the id lookup
        // below.
        String lFechaHora=oUtilidades.getDateTime();

        // lSaldoActual becomes the expected balance after this payment. A local balance of 300000
        // and a value of 50000 give 250000, which ProcesarRespuesta later compares with the
        // server's balance.
        lSaldoActual = DBHelperAdapter.SaldoCliente(customers.get(currentCustomer).getCustomerCode(),mApp); // Obtener saldo actual en movil del cliente
        lSaldoActual = lSaldoActual -  value;

        try{
            lPayment = new paymentsTwo();

            lPayment.setDate(lFechaHora);
            lPayment.setVerifyDate(oUtilidades.getDateTime());
            lPayment.setValue(value);
            lPayment.setIdPaymentServer(0);
            lPayment.setPaymentNumber("0");
            lPayment.setSellerCode(sellerCode);
            lPayment.setCustomerCode(customers.get(currentCustomer).getCustomerCode());
            lPayment.setIdinvoicesTwo(0);
            lPayment.setBalance(0);
            lPayment.setSent(constantes.NOT_SEND);
            lPayment.setStatus(1);
            lPayment.setLatitude(latitude);
            lPayment.setLongitude(longitude);
            lPayment.setAddress(address);
            // timeLocation, accuracy and batteryLevel must parse as numbers. An empty or
            // non-numeric stored value throws here, the catch below shows a message, and the
            // method returns 0.
            lPayment.setTimeLocation(Double.parseDouble(timeLocation));
            lPayment.setGpsEnabled(gpsEnabled);
            lPayment.setNetworkEnabled(networkEnabled);
            lPayment.setAccuracy(Double.parseDouble(accuracy));
            lPayment.setImei(DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",this.getApplication()));
            lPayment.setBatteryLevel(Integer.parseInt(batteryLevel));
            lPayment.setIdvisitConcept(1);
            lPayment.setGuid(lGuid);
            // The key is attached only when one was typed for this amount; otherwise lkey keeps
            // the paymentsTwo default.
            if(llave!=null && llave.isEmpty()==false) {
                lPayment.setLkey(Integer.parseInt(llave));
            }


            // Duplicate guard: the same date-time and value means a repeated save, so nothing is
            // inserted and no toast appears. After an insert, the new id is looked up by date,
            // customer code and value.
            if(!DBHelperAdapter.VerifyIfPaymentTimeDuplicated(lPayment.getDate(),lPayment.getValue(),mPaymentsRepo)){
                mPaymentsRepo.insert(lPayment);
                String[] lData = {lPayment.getDate(),lPayment.getCustomerCode(),""+lPayment.getValue()};
                idPayment=mPaymentsRepo.GetIdPaymentSavedInterface(lData);
                // The toast confirms only the local save. The server status arrives later through
                // ProcesarRespuesta.
                Toast.makeText(this, ""+getResources().getString(R.string.registro_guardado), Toast.LENGTH_SHORT).show();
            } else {
                idPayment=0;
            }

        }
        catch(Exception e){
            Toast.makeText(mContext, "No se logró guardar el pago", Toast.LENGTH_LONG).show();
        }

        return idPayment;


    }
    /**
     * Loads the saved payment by its local id and posts it as JSON to the register-payment URL,
     * together with the timezone and database parameters. A successful answer goes to
     * ProcesarRespuesta. A Volley error stores a reason on the payment, which stays NOT_SEND, and
     * refreshes the board. An unknown id sends nothing, and any thrown exception refreshes the
     * board with a connection toast.
     */
    public void sendPayment(String idPayment){ // Register payment in web platform

        utilidades oUtilidades=new utilidades();

        // Inicializar Variables guid - resumen movimiento
        mGuidMovimiento = "";
        mDatosMovimiento = "";

        try{
            payment=mPaymentsRepo.GetPaymentByIdInterface(Integer.parseInt(idPayment));
            if (payment!=null){

                urls lUrl = new urls();
                lUrl.setmApp(this.getApplication());

                HashMap<String, String> parametros = new HashMap<String, String>();
                String SetRegistrarPago = lUrl.registrarPago;

                // Inicio INFO movimiento para log
                mGuidMovimiento = payment.getGuid();
                // Final copy for the error callback. That callback runs later and must not read
                // mGuidMovimiento after another flow has replaced it.
                final String lGuidPago = mGuidMovimiento;
                String lSellerCode = payment.getSellerCode();
                String lCustomerCode = payment.getCustomerCode();
                String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone",this.getApplication());
                // Fin INFO movimiento para log

                parametros.put("mobilePayment", ""+payment.getIdpaymentsTwo() );
                parametros.put("mobileDate", ""+payment.getDate());
                parametros.put("verifyDate", ""+payment.getVerifyDate());
                parametros.put("value", ""+payment.getValue());
                parametros.put("sellerCode", ""+lSellerCode);
                parametros.put("customerCode", ""+lCustomerCode);
                parametros.put("idinvoicesTwo", ""+payment.getIdinvoicesTwo());
                parametros.put("balance", ""+payment.getBalance());
                parametros.put("latitude", ""+payment.getLatitude());
                parametros.put("longitude", ""+payment.getLongitude());
                parametros.put("address", ""+payment.getAddress());
                parametros.put("accuracy", ""+payment.getAccuracy());
                parametros.put("timeLocation", ""+payment.getTimeLocation());
                parametros.put("imei", ""+payment.getImei());
                parametros.put("gpsEnabled", ""+payment.getGpsEnabled());
                parametros.put("networkEnabled", ""+payment.getNetworkEnabled());
                parametros.put("batteryLevel", ""+payment.getBatteryLevel());
                parametros.put("idvisitConcept", ""+payment.getIdvisitConcept());
                parametros.put("guid", ""+mGuidMovimiento);
                parametros.put("llave", ""+payment.getLkey());
                parametros.put("timezone", ""+timezone);
                parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",this.getApplication()));

                // Detalle movimiento para log
                mDatosMovimiento = "Guid: "+mGuidMovimiento+" SellerCode: "+lSellerCode+" CustomerCode:"+lCustomerCode+" value: "+payment.getValue()+" mobileDate: "+payment.getDate() + " timezone: "+timezone;

                // Logs a "D" line keyed by the payment guid before the request is queued.
                String lRegistrarLog=lhoraPago+ "D Envio Pago, Datos del movimiento: " + mDatosMovimiento;
                oUtilidades.RegistrarLog(mGuidMovimiento,"EnviaPago",lRegistrarLog, mApp);

                JsonObjectRequest request;
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                        request=new JsonObjectRequest(Request.Method.POST, SetRegistrarPago,
                                new JSONObject(parametros), new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Logs an "E" line before processing. This line only means an
                                // answer arrived, not that the payment was accepted.
                                utilidades oUtilidades = new utilidades();
                                String lRegistrarLog= lhoraPago+ "E Respuesta recibida exitosamente: " + mDatosMovimiento;
                                oUtilidades.RegistrarLog("N.A","RespuestaDePagoOK",lRegistrarLog, mApp);
                                ProcesarRespuesta(response);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The stored reason notes whether the device had internet when the
                                // request failed, for example ending in "( No internet )".
                                String lRespuestaServidor = "No se logro enviar al servidor";
                                if(oUtilidades.HayConexionInternet())
                                    lRespuestaServidor = lRespuestaServidor + " ( Si internet )";
                                else
                                    lRespuestaServidor = lRespuestaServidor + " ( No internet )";


                                String lRegistrarLog= lhoraPago+ "E" + lRespuestaServidor +", Datos del movimiento: Pago " +mDatosMovimiento;
                                oUtilidades.RegistrarLog(lGuidPago,"ErrorEnviarPago",lRegistrarLog, mApp);

                                ActualizarRegistroPagoEnviadoConError(lGuidPago, lRespuestaServidor);

                                // After a failed post the board refreshes, so the queue indicator
                                // shows the payment that stays NOT_SEND.
                                ActualizarClientes();
                                Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();

                            }
                        }));


            }

        } catch (Exception e) {


            ActualizarClientes();
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();

            String lRegistrarLog= lhoraPago+ "D Exception: " + e + ", Datos del movimiento: Pago" +mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionEnviarPago",lRegistrarLog, mApp);
        }

    }

    /**
     * Handles the register-payment answer by its numeric estado. Below 5, estado 1 updates the
     * customer from the answer, and then the server balance is checked against lSaldoActual.
     * Estado 11 stores the error and resynchronises the day state. Estado 12 shows a warning and
     * deletes the local payment. Estado 10 closes the board, and any other value stores the error
     * and shows it.
     */
    private void ProcesarRespuesta(JSONObject response) {
        String estado, lError, lCustomerCode = "";

        try {
            utilidades oUtilidades = new utilidades();
            estado = response.getString("estado");
            if (Integer.parseInt(estado)<5 ) {
                String lGuid = response.getString("guid");
                String lIdWeb = response.getString("idWeb");
                String lBalance = response.getString("balance");
                paymentsTwo lSentPayment = mPaymentsRepo.GetPaymentByGuidInterface(lGuid);
                if (lSentPayment != null) lCustomerCode = lSentPayment.getCustomerCode();
                // idLoan defaults to 0 here. For estado 1 it is read again with getInt, which
                // throws if the key is absent.
                mIdLoanTemp = response.optInt("idLoan", 0);

                switch (estado) {
                    // For a registered payment, the customer code, pending quotas, overdue balance
                    // and days late come from the answer and overwrite the local customer. An open
                    // customer list is then reloaded.
                    case EXITO://registro correcto
                        lCustomerCode = response.getString("customerCode");
                        String lPendients = response.getString("pendients");
                        String lBalancePendient = response.getString("balancePendient");
                        String lPendientsDays = response.getString("pendientsDays");
                        mIdLoanTemp = response.getInt("idLoan");
                        Toast.makeText(mContext, getResources().getString(R.string.registro_enviado)+"", Toast.LENGTH_SHORT).show();
                        updateCustomer(lCustomerCode, lBalance, lPendients, lBalancePendient, lPendientsDays);
                        ActualizarListaClientes();
                        break;
                    case DUPLICADO://registro actualizado
                        Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                        break;
                }

                // Realizar proceso de validación de saldo móvil vs saldo web después de la respuesta correcta del servidor.
                if (Double.parseDouble(lBalance) == lSaldoActual) {
                    // Uses exact double equality. A server balance of "250000" against an
                    // lSaldoActual of 250000.0 marks the payment sent with its server id and
                    // balance. Any difference, such as 200000, leads to the balance request below.
                    ActualizarRegistroPagoEnviado(lGuid, lIdWeb, lBalance);

                    String lRegistrarLog = lhoraPago + "F Pago procesado exitosamente";
                    oUtilidades.RegistrarLog(lGuid, "PagoProcesado", lRegistrarLog, mApp);

                } else {

                    // Waits 1500 ms on the thread that delivers the response, then requests the
                    // web balance. The payment stays NOT_SEND until ProcesarRespuestaSaldo marks
                    // it.
                    Thread.sleep(1500);
                    RealizarSolicitudDeSaldo(lGuid, lCustomerCode);

                    String lRegistrarLog=lhoraPago+ "F Se ha solicitado el saldo web porque no concuerda con el saldo actual en el móvil del cliente"+lCustomerCode;
                    oUtilidades.RegistrarLog(mGuidMovimiento,"SolicitudSaldo",lRegistrarLog,mApp);
                }

                // Refreshes the board after either balance outcome. The balance request, if one
                // was made, refreshes the board again when it answers.
                ActualizarClientes();

            }
            else {
                if (Integer.parseInt(estado)==11){
                    String lGuid = response.getString("guid");
                    String lRespuestaServidor = response.getString("estado") + "_" + response.getString("Error");
                    String lRegistrarLog = "Se intentó registrar un pago en día cerrado, CustomerCode: " + response.getString("customerCode") + " SellerCode: " + response.getString("sellerCode");
                    oUtilidades.RegistrarLog(mGuidMovimiento, "DiaCerrado", lRegistrarLog, mApp);

                    lError = "No se logró enviar el pago: \n" + response.getString("Error");

                    // The payment keeps NOT_SEND and stores the server's estado and error text as
                    // its reason. Then SyncroDiaCerrado fetches the day state.
                    ActualizarRegistroPagoEnviadoConError(lGuid, lRespuestaServidor);

                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();

                            SyncroDiaCerrado();



                }else if(Integer.parseInt(estado)==12){
                    String lGuid = response.getString("guid");
                    String lRespuestaServidor = response.getString("estado") + "_" + response.getString("Error");
                    String lRegistrarLog = "Se intentó registrar un pago con una llave erronea o inexistente: " + response.getString("customerCode") + " SellerCode: " + response.getString("sellerCode");
                    oUtilidades.RegistrarLog(mGuidMovimiento, "DiaCerrado", lRegistrarLog, mApp);

                    MostrarMensajeAdvertencia("Pago NO guardado / Llave incorrecta o NO existente");

                    lError = "No se logró enviar el pago: \n" + response.getString("Error");

                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();
                    // A rejected key removes the local payment completely, so it neither stays in
                    // the queue nor is sent again.
                    paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(lGuid); // Buscar registro de pago con el llave erronea o inexistente
                    mPaymentsRepo.delete(lPayment); // Borrar pago con el llave erronea o inexistente


                }else if(Integer.parseInt(estado)==10){
                    String lGuid = response.getString("guid");
                    String lRespuestaServidor = response.getString("estado") + "_" + response.getString("Error");
                    String lRegistrarLog = "Usuario inactivo intentó registrar pago, CustomerCode: " + response.getString("customerCode") + " SellerCode: " + response.getString("sellerCode");
                    oUtilidades.RegistrarLog(mGuidMovimiento, "RutaInactiva", lRegistrarLog, mApp);

                    lError = "No se logró enviar el pago: \n\n" + response.getString("Error");

                    ActualizarRegistroPagoEnviadoConError(lGuid, lRespuestaServidor);

                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();
                    // Estado 10 clears the static reference so no later callback refreshes a
                    // closed board. Then finishAffinity closes this activity together with the
                    // activities beneath it in the task.
                    if (oBoardForm != null) {
                        oBoardForm.finish();
                        oBoardForm = null;
                    }
                    finishAffinity();

                }else{
                    // Procesar error en Movil
                    String lGuid = response.getString("guid");
                    String lRespuestaServidor = response.getString("estado") + "_" + response.getString("Error");
                    String lRegistrarLog = "No se logró enviar el pago, CustomerCode: " + response.getString("customerCode") + " SellerCode: " + response.getString("sellerCode");
                    oUtilidades.RegistrarLog(mGuidMovimiento, "AgregarPago", lRegistrarLog, mApp);

                    lError = "No se logró enviar el pago: \n\n" + response.getString("Error");

                    ActualizarRegistroPagoEnviadoConError(lGuid, lRespuestaServidor);

                    MostrarMensajeAdvertencia(lError);


                }

            }

        } catch (JSONException | InterruptedException e) {
            utilidades oUtilidades = new utilidades();
            String lRegistrarLog=lhoraPago+ "F Exception: " + e + ", Datos del movimiento: Pago" + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"Exception",lRegistrarLog,mApp);

            e.printStackTrace();
        }
    }


    /**
     * Marks the payment SEND with the server id and balance. Failures while loading or parsing are
     * ignored, and the toast then shows whatever mNuevosaldo held before.
     */
    public void ActualizarRegistroPagoEnviado(String pGuid,String id_server,String balance){
        try{
            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);

            mNuevosaldo = Double.parseDouble(balance);
            lPayment.setSent(constantes.SEND);
            lPayment.setIdPaymentServer(Integer.parseInt(id_server));
            lPayment.setBalance(mNuevosaldo);
            mPaymentsRepo.update(lPayment);
        } catch (Exception e) {

        }

        Toast.makeText(mContext, "Su nuevo saldo es $" + formateador2.format(mNuevosaldo), Toast.LENGTH_LONG).show();

    }

    /**
     * Stores the server's reason on the payment without changing its sent state. A missing payment
     * is ignored.
     */
    public void ActualizarRegistroPagoEnviadoConError(String pGuid, String pRespuestaServidor){
        try{
            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);
            lPayment.setRespuestaServidor(pRespuestaServidor);

            mPaymentsRepo.update(lPayment);
        } catch (Exception e) {

        }

    }

    /**
     * Overwrites the balance, pending quotas, overdue balance and days late from the answer's
     * strings. A balance of 0 or less also sets status 2, pending 0 and quota 0. Because
     * GetCustomers loads only status 1, that customer leaves the board on the next refresh. Any
     * parse or lookup failure skips the update, so the stored customer stays as it was.
     */
    public void updateCustomer(String customerCode, String balance, String pending, String pBalancePending, String pPendientsDays) {
        try{
            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
            lCustomer.setBalance(Double.parseDouble(balance));
            lCustomer.setPending(Integer.parseInt(pending));
            lCustomer.setBalancePendient(Double.parseDouble(pBalancePending));
            lCustomer.setPendientsDays(Integer.parseInt(pPendientsDays));

            if(Double.parseDouble(balance)<=0){
                lCustomer.setStatus(2);
                lCustomer.setPending(0);
                lCustomer.setQuota(0);
            }
            mCustomersRepo.update(lCustomer);

        } catch (Exception e) {

        }

    }

    /**
     * Computes the date two calendar months before today as yyyy-MM-dd and passes it to
     * LimpiarLogsMovimientos. Calendar.add keeps the day within the target month's length, so day
     * 31 maps to that month's last day. Errors are printed and ignored, so board creation
     * continues.
     */
    public void borrarLogsHaceDosMeses(){

        try{
            Date FechaHoy= new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setLenient(false);
            calendar.setTime(FechaHoy);
            calendar.add(Calendar.MONTH, -2);

            SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd");
            String fechaHaceDosMeses = formatoFecha.format(calendar.getTime());

            new auditRepo(mApp);

            DBHelperAdapter.LimpiarLogsMovimientos(fechaHaceDosMeses,mApp);

        }catch (Exception ex){
            System.out.print(ex);
        }
    }

    /**
     * Refreshes through the static reference in a fixed order: customer list, then queue
     * visibility with its full rule, then collection indicators. Does nothing when no board
     * instance is registered.
     */
    void ActualizarClientes(){
        if(oBoardForm!=null){
            oBoardForm.updateCustomers();
            oBoardForm.setQueueNotify();
            oBoardForm.ActualizarDebidoCobrar();
        }
    }

    /**
     * Warns when the device time zone id does not contain "America". Any failure while reading the
     * zone is ignored.
     */
    void VerificarZonaHoraria(){
        try{
            utilidades oUtilidades = new utilidades();
            String timZone=oUtilidades.ObtenerTimeZone();
            if(!timZone.contains("America")){
                String mensaje="La actual zona horaria definida es " + timZone + " puede tener problemas al momento de registrar la información en el servidor. \n\n Se sugiere cambiar a la zona horaria de su país en configuraciones del móvil";
                MostrarMensajeAdvertencia(mensaje);
            }
        }catch (Exception ex){

        }
    }

    /**
     * Reloads the customer list screen with its current operation, but only if that screen is
     * registered.
     */
    void ActualizarListaClientes(){
        if(customerList.oCustomerList!=null){
            customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
        }
    }

    /**
     * Asks the server for the web balance when it differs from the expected local balance. The
     * request sends the expected balance, the loan id from the last payment answer, and the guid.
     */
    void RealizarSolicitudDeSaldo(String pGuid, String pCustomerCode){
        // Besides the fields named above, the request sends the seller code, customer code, app
        // version, IMEI and database. A Volley error refreshes the board first, then logs a "G"
        // line and stores the failure reason on the payment, which stays NOT_SEND.
        utilidades oUtilidades = new utilidades();
        try {
            urls lUrl = new urls();
            lUrl.setmApp(this.getApplication());

            HashMap<String, String> parametros = new HashMap<String, String>();
            String SolicitarSaldoWeb = lUrl.solicitarSaldoWeb;

            parametros.put("sellerCode", "" + DBHelperAdapter.ObtenerSellerCode(mApp));
            parametros.put("idLoan", "" + mIdLoanTemp);
            parametros.put("customerCode", "" + pCustomerCode);
            parametros.put("balanceMobile", "" + lSaldoActual);
            parametros.put("appVersion", ""+utilidades.versionApp(mContext));
            parametros.put("imei", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",mApp));
            parametros.put("guid", "" + pGuid);

            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",this.getApplication()));

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, SolicitarSaldoWeb,
                            new JSONObject(parametros), new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            utilidades oUtilidades = new utilidades();
                            // Logs a "G" line, then applies the web balance.
                            String lRegistrarLog= lhoraPago+ "G Respuesta recibida exitosamente: " + mDatosMovimiento;
                            oUtilidades.RegistrarLog("N.A","RespuestaDeSaldoOK",lRegistrarLog, mApp);
                            ProcesarRespuestaSaldo(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ActualizarClientes();
                            String lRespuestaServidor = "No se logro enviar al servidor";
                            if(oUtilidades.HayConexionInternet())
                                lRespuestaServidor = lRespuestaServidor + " ( Si internet )";
                            else
                                lRespuestaServidor = lRespuestaServidor + " ( No internet )";

                            String lRegistrarLog= lhoraPago+ "G " + lRespuestaServidor +", Datos del movimiento: Pago " +mDatosMovimiento;
                            oUtilidades.RegistrarLog(pGuid,"ErrorSolicitudSaldo",lRegistrarLog, mApp);

                            ActualizarRegistroPagoEnviadoConError(pGuid, lRespuestaServidor);

                            Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();

                        }
                    }));

        } catch (Exception e) {
            ActualizarClientes();
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();

            String lRegistrarLog= lhoraPago+ "G Exception: " + e + ", Datos del movimiento: Pago" +mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionEnviarPago",lRegistrarLog,mApp);
        }
    }

    /**
     * For estado below 5, the web balance under key lBalanceWeb replaces the customer's balance. A
     * balance of 0 or less also sets status 2, pending 0 and quota 0. The payment found by guid is
     * marked SEND with that balance. Other estados show the server error. In both cases the board
     * refreshes; a missing JSON key skips that refresh.
     */
    private void ProcesarRespuestaSaldo(JSONObject response) {
        String estado, lError;

        try {
            String lBalanceWeb, lCustomerCode, lGuid;

            estado = response.getString("estado");
            if (Integer.parseInt(estado)<5) {
                lBalanceWeb = response.getString("lBalanceWeb");
                lCustomerCode = response.getString("customerCode");
                lGuid = response.getString("guid");

                customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(lCustomerCode);
                lCustomer.setBalance(Double.parseDouble(lBalanceWeb));

                if(Double.parseDouble(lBalanceWeb)<=0){
                    lCustomer.setStatus(2);
                    lCustomer.setPending(0);
                    lCustomer.setQuota(0);
                }
                mCustomersRepo.update(lCustomer);

                paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(lGuid);
                mNuevosaldo = Double.parseDouble(lBalanceWeb);
                lPayment.setSent(constantes.SEND);
                lPayment.setBalance(mNuevosaldo);
                mPaymentsRepo.update(lPayment);

            }
            else{
                lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }
            ActualizarClientes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens negativeVisit in wallet mode for the current customer. The slider calls this only
     * after its status-3 check.
     */
    public void marcarVisitaEnblanco(){
        Intent intent = new Intent(boardForm.this, negativeVisit.class);
        intent.putExtra("operation", "wallet");
        intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Runs both refinancing checks with the multiplied amount. Each failure shows a message and
     * opens the key panel (panel_confirmation). Both run even when the first fails, so the message
     * can appear twice. A new amount drops the key given for an earlier one.
     */
    private boolean ValidarRefinanciacion(){
        boolean lReturn=true;
        llave = null;

        // Validar si el cliente aun no puede ser refinanciado.
        if (mCierreUtilidades.verificarRefinanciacion(valorPagado,customers.get(currentCustomer).getCustomerCode(),customers.get(currentCustomer).getQuota(),mApp) == false ){
            Toast.makeText(mContext, "Este cliente aun no puede ser refinanciado.", Toast.LENGTH_SHORT).show();
            lReturn=false;
            panel_traslucido.setVisibility(View.VISIBLE);
            panel_confirmation.setVisibility(View.VISIBLE);
        }
        if (mCierreUtilidades.verificarRefinanciacion2(valorPagado,customers.get(currentCustomer).getCustomerCode(),customers.get(currentCustomer).getQuota(),mApp) == false ){
            Toast.makeText(mContext, "Este cliente aun no puede ser refinanciado.", Toast.LENGTH_SHORT).show();
            lReturn=false;
            panel_traslucido.setVisibility(View.VISIBLE);
            panel_confirmation.setVisibility(View.VISIBLE);
        }


        return lReturn;

    }

    /**
     * Runs just before saving. It counts failures of the day-open check and of the check that the
     * payment is not above the balance, and shows a toast for each. For any failure it logs a "D"
     * line and returns false, so onDialogPositiveClick saves nothing.
     */
    private boolean validarDatos(){
        // Esta función implementa todas las validaciones necesarias que debe superar un valor para poder registrar el pago
        int bandera=0;
        boolean lReturn=true;

        try{

            if(mCierreUtilidades.VerificarDiaAbierto(mApp) == false ){
                bandera++;
                Toast.makeText(mContext, "El dia se encuentra cerrado", Toast.LENGTH_SHORT).show();
            }
            if(!mCierreUtilidades.verificarPagoMenorASaldo(valorPagado,customers.get(currentCustomer).getCustomerCode(),mApp) ) {
                bandera++;
                Toast.makeText(mContext, "Valor a pagar mayor a saldo pendiente", Toast.LENGTH_SHORT).show();
            }

            if(bandera>0){
                lReturn=false;

                // Detalle movimiento para log
                utilidades oUtilidades = new utilidades();
                String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
                mDatosMovimiento = "CustomerCode:"+lCustomerCode+" | Valor: "+valorPagado;

                String lRegistrarLog = lhoraPago + "D Valor de pago no permitido: " + mDatosMovimiento;
                oUtilidades.RegistrarLog("N.A","ValorNotOk",lRegistrarLog,mApp);
            }

        }catch(Exception e) {
            utilidades oUtilidades = new utilidades();
            String lRegistrarLog = lhoraPago + "D Exception: " + e + ", Datos del movimiento: Pago" + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento, "ExceptionValorNotOk", lRegistrarLog, mApp);
        }

        return lReturn;

    }
    /**
     * Flips the offline flag and the label together. Only the in-memory flag changes here; the
     * parameter that onCreate reads is not written.
     */
    public void EstablecerModoFueraDeLinea(){
        if (airplaneMode){
            airplaneMode = false;
            t_airplane.setVisibility(View.INVISIBLE);
        }
        else{
            airplaneMode = true;
            t_airplane.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Planned visits and pending value come from dueToCharge record 1, and today's visit count and
     * collected value come from the payments repository. The percentage is collected value times
     * 100 over pending value, so 150000 of 600000 gives 25.0% and a bar at 25. With no planned
     * visits but some visits made, the value over itself gives 100.0%. Any failure, such as a
     * missing record, is logged.
     */
    public void ActualizarDebidoCobrar(){

        try{
            utilidades oUtilidades = new utilidades();

            dueToCharge lDueToCharge=mDueToChargeRepo.GetDueByIdInterface(1);

            int
                    lVisitasPorRealizar = lDueToCharge.getPendientVisits(),
                    lVisitasRealizadas = mPaymentsRepo.GetVisitedInterfaceCount(oUtilidades.getDate());

            double
                    lPorcentaje=0,
                    lValorVisitasRealizadas= mPaymentsRepo.GetVisitedValueInterface(oUtilidades.getDate()),
                    lValorVisitasPendientes=lDueToCharge.getPendientValue();


            txtDC_Cobrar.setText(lVisitasRealizadas+"/"+ lVisitasPorRealizar);
            BigDecimal bg = new BigDecimal(lValorVisitasRealizadas);
            // %.1f uses the default locale, so the decimal separator may be a comma.
            if (lVisitasPorRealizar > 0){   // Actualizar Información Índice Debido Cobrar
                if (lValorVisitasPendientes > 0 && lValorVisitasRealizadas>0){
                    lPorcentaje=((lValorVisitasRealizadas*100)/lValorVisitasPendientes);
                    txtDC_Porcentaje.setText(String.format("%.1f",lPorcentaje)+"%");
                }
                else{
                    if (lValorVisitasRealizadas<=0){
                        lPorcentaje=0;
                        txtDC_Porcentaje.setText(String.format("%.1f",lPorcentaje)+"%");
                    }
                }

                // The percentage is truncated for the bar, so 25.9% sets progress 25.
                int lPorcentaje2 = (int) lPorcentaje;
                pbDebidoCobrar.setProgress(lPorcentaje2);

                BigDecimal bg2 = new BigDecimal(lValorVisitasPendientes);
                txtDC_Valor.setText(currencySimbol+" "+formateador2.format(bg)+"/"+ formateador2.format(bg2));

            }else {
                if (lVisitasRealizadas > 0){   // Actualizar Información Índice Debido Cobrar
                    lPorcentaje=((lValorVisitasRealizadas*100)/lValorVisitasRealizadas);
                    txtDC_Porcentaje.setText(String.format("%.1f",lPorcentaje)+"%");

                    int lPorcentaje2 = (int) lPorcentaje;
                    pbDebidoCobrar.setProgress(lPorcentaje2);
                    txtDC_Valor.setText(currencySimbol+" "+formateador2.format(bg)+"/"+ formateador2.format(bg));
                }
                else{   // No existen visitas pendientes o realizadas
                    lPorcentaje=0;
                    txtDC_Porcentaje.setText(String.format("%.1f",lPorcentaje)+"%");
                    pbDebidoCobrar.setProgress((int)lPorcentaje);
                }
            }

            // Registro del evento actualización pantalla inicial arranque clientes.
            String lRegistrarLog= lhoraPago+ "H Se actualizó la pantalla inicial de clientes: "+mDatosMovimiento;
            oUtilidades.RegistrarLog("N.A","ActualizaCobrar",lRegistrarLog,mApp);

        }
        catch(Exception e){
            utilidades oUtilidades = new utilidades();
            String lRegistrarLog= lhoraPago+ "H Exception: " + e + ", Datos del movimiento: Pago" +mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionActualizarCobrar",lRegistrarLog,mApp);
        }

    }

    /**
     * Collects the customer codes with payments or orders today and hands them to the customers
     * repository through its mMovementCustomers field. Only then does it load the status-1
     * customers. The order codes are appended to the payments list object itself. When neither
     * kind has entries, the field is set to null.
     */
    private void GetCustomers() {

        utilidades lUtilidades=new utilidades();
        List<String> mMovementCustomers = null;
        mPaymentsCustomers = mPaymentsRepo.GetPaymentsTwoByDateInterfaceList(lUtilidades.getDate());
        mOrdersCustomers = mOrdersRepo.GetOrdersByDateInterfaceList(lUtilidades.getDate());

        if (mPaymentsCustomers.size()>0){
            mMovementCustomers = mPaymentsCustomers;
            mMovementCustomers.addAll(mOrdersCustomers);
        }
        else if (mOrdersCustomers.size()>0){
            mMovementCustomers = mOrdersCustomers;
        }

        mCustomersRepo.mMovementCustomers=mMovementCustomers;

        // Obtener los clientes con status activos (1)
        customers = mCustomersRepo.GetCustomersByStatusInterfaceList(1);

    }
    /**
     * Today's customer codes from payments and from orders, filled by GetCustomers.
     */
    List<String>            mPaymentsCustomers,
            mOrdersCustomers;



    /**
     * Posts the mobile user, password, timezone and database to the settings URL through
     * addToRequestQueueLong. The answer goes to ProcesarRespuestaDiaCerrado, and request errors
     * are ignored.
     */
    public void SyncroDiaCerrado(){

        try {
            urls lUrl = new urls();
            lUrl.setmApp(this.getApplication());

            HashMap<String, String> parametros = new HashMap<String, String>();
            String SyncroSettings = lUrl.syncroSettings;

            parametros.put("identification", "" + DBHelperAdapter.ObtenerUsuarioMovil(getApplication()));
            parametros.put("password", "" + DBHelperAdapter.ObtenerPassword(getApplication()));
            parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", this.getApplication()));
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",this.getApplication()));

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(
                    new JsonObjectRequest(Request.Method.POST, SyncroSettings,
                            new JSONObject(parametros), new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                                ProcesarRespuestaDiaCerrado(response);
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
     * When the status contains "success", stores the answer's dayState in myInfo record 1. Error
     * statuses and exceptions leave that record unchanged.
     */
    private void ProcesarRespuestaDiaCerrado(JSONObject reader) {

        try {

            String lStatus = reader.getString("status");

            if(lStatus.contains("success")){
                myInfoRepo lMyInfoRepo=new myInfoRepo(getApplication());
                myInfo lMyInfo=lMyInfoRepo.GetMyInfoByIdInterfaceList(1).get(0);
                lMyInfo.setCurrentDateState(reader.getString("dayState"));
                lMyInfoRepo.update(lMyInfo);

            }
            else if(lStatus.contains("error")){

            }

        }catch(Exception error){

        }

    }

    /**
     * Modal warning with a single button that only dismisses it.
     */
    private void MostrarMensajeAdvertencia(String pMensaje){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(pMensaje);
        builder.setTitle("Atención");
        builder.setPositiveButton("Aceptar", null);
        android.app.AlertDialog dialogMensaje = builder.create();
        dialogMensaje.show();
    }

    /**
     * Option 9 closes the board. Any payment option validates the data again and then saves. A
     * positive id is handed to imprimirPayment and is either sent at once or, in offline mode,
     * left queued. A duplicate or failed save returns 0, so nothing is printed or sent. The
     * keyboard is hidden once validation passes.
     */
    @Override
    public void onDialogPositiveClick(DialogInterface dialog) {

        try {

            if(mensajeConfirmacion.getOpcion()==9){
                finish();
            }else {

                if (validarDatos()) {

                    utilidades oUtilidades = new utilidades();
                    String Hora = oUtilidades.getTime();
                    mDatosMovimiento = "";
                    String lCustomerCode = customers.get(currentCustomer).getCustomerCode();
                    mDatosMovimiento = "CustomerCode:" + lCustomerCode + " | Valor: " + valorPagado + " | Hora: " + Hora;

                    String lRegistrarLog = lhoraPago + "C Confirmó valor del pago: " + mDatosMovimiento;

                    oUtilidades.RegistrarLog("N.A", "Antes de SavePayment", lRegistrarLog, mApp);

                    int idPayment = savePayment(valorPagado);

                    if (idPayment > 0) {
                        new imprimirPayment(idPayment, mContext, true, mApp);
                        if (!airplaneMode) {
                            sendPayment("" + idPayment);

                        } else {

                            // The offline path refreshes the same views as ActualizarClientes plus
                            // an open customer list, so the queued payment shows up in the queue
                            // indicator.
                            if (customerList.oCustomerList != null)
                                customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
                            if (oBoardForm != null) {
                                oBoardForm.setQueueNotify();
                                oBoardForm.updateCustomers();
                                oBoardForm.ActualizarDebidoCobrar();
                            }
                        }

                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {

                utilidades oUtilidades = new utilidades();
                String lRegistrarLog = lhoraPago + "C Error al confirmar el valor del pago: " + e;

                oUtilidades.RegistrarLog("N.A", "Excepcion", lRegistrarLog, mApp);

            }


    }

    /**
     * Declining only logs a "C" line. The panels were already closed and nothing is saved.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {
        try{

            utilidades oUtilidades=new utilidades();
            String Hora = oUtilidades.getTime();
            mDatosMovimiento = "";
            String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
            mDatosMovimiento = "CustomerCode:"+lCustomerCode+" | Valor: "+valorPagado+" | Hora: "+Hora;

            String lRegistrarLog=lhoraPago+ "C Rechazó valor del pago: "+mDatosMovimiento;

            oUtilidades.RegistrarLog("N.A","Antes de SavePayment",lRegistrarLog,mApp);

        }catch(Exception e){
            utilidades oUtilidades = new utilidades();
            String lRegistrarLog = lhoraPago + "C Error al cancelar el valor del pago: " + e;

            oUtilidades.RegistrarLog("N.A", "Excepcion", lRegistrarLog, mApp);
        }
    }

    /**
     * Hands the context to ApplicationLock and reports the activity as stopped. onResume and
     * onRestart report it as started again.
     */
    @Override
    public void onPause() {
        super.onPause();

        ApplicationLock.setContext(mContext,this.getApplication());
        ApplicationLock.activityStopped();
    }
    @Override
    protected void onResume() {
        // Returning to the board reloads the customers and indicators, which picks up changes made
        // on other screens.
        super.onResume();
        ActualizarClientes();

        ApplicationLock.activityStarted();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ActualizarClientes();
        ApplicationLock.activityStarted();
    }

    /**
     * Clears the static reference only if it still points to this instance, so destroying an older
     * instance does not unregister a newer board.
     */
    @Override
    protected void onDestroy() {
        if (oBoardForm == this)
            oBoardForm = null;
        super.onDestroy();
    }

}
