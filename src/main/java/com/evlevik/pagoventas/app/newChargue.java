/*
 * Collects the terms of a new loan for a customer whose details arrive as intent extras, computes
 * the total and the installment, and records the loan locally before posting it to a server. The
 * user picks frequency, weekday, interest rate and route position from overlay list panels. Enter
 * in the days field recalculates; the next button runs validationFields and then GenerarPrestamo,
 * which opens a confirmation, first asking for a numeric key when the amount is above the stored
 * limit. Confirming calls saveNewCustomer, which inserts an unsent row tagged with a fresh GUID
 * and, outside airplane mode, calls sendCustomer. ProcesarRespuesta then branches on the server's
 * estado to mark the row sent, save the customer or the pending loan, delete the row, or close
 * screens. The onLoading flag and a shared click timestamp stop a second submission from starting
 * while one is running.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;
import com.evlevik.pagoventas.clases.constantes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing confirmar.NoticeDialogListener lets the confirmation dialog opened by
 * GenerarPrestamo and l_confirm report back here. Only the positive answer does anything: it
 * starts saveNewCustomer. All four option lists share one onItemClick, which tells them apart by
 * view id.
 */
public class newChargue extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, confirmar.NoticeDialogListener {

    /**
     * These codes are matched against the server's estado string in ProcesarRespuesta's switch. As
     * private final String fields initialized with literals they are compile-time constants, which
     * Java requires for case labels.
     */
    private final String EXITO = "1";
    private final String DUPLICADO = "2";
    private final String APROBACION_PENDIENTE = "3";
    Context mContext;
    Application mApp;
    customersRepo mCustomersRepo;
    newCustomersRepo mNewCustomersRepo;
    LinearLayout l_close,l_next,l_confirm;
    LinearLayout panel_day,panel_modalidad;
    /**
     * onLoading is set when saving starts and cleared when a server reply or network error
     * arrives; while it is true, l_next and the four selectors ignore taps. The four panel flags
     * record which overlay list is open, so the backdrop touch and the back key know which one to
     * close. airplaneMode is read once, in onCreate.
     */
    boolean onLoading=false,onModalidad,onDay=false,positionOn=false,onInterest=false,airplaneMode;
    /**
     * The labels are kept in the same order as the rows built by showModalidad and showDay, so a
     * tapped row index maps straight to its label in onItemClick.
     */
    String[] modalidad=new String[4];
    String[] day = new String[7];
    /**
     * Holds the nine values that saveNewCustomer uses only to check for an already saved duplicate
     * before inserting.
     */
    String[] dataLoan;
    TextView t_modalidad,t_position,t_day,t_interest;
    EditText et_llave,et_value,et_prestamo,et_dias,et_cuota;
    LinearLayout panel_traslucido,panel_loading,panel_position,panel_interest,panel_confirmation;
    ListView op_modalidad,op_day,op_position,op_interest;
    ad_menu2c2b adapterModalidad,adapterPosition,adapterDay,adapterInterest;
    ScrollView scrollview;
    LinearLayout l_day;
    utilidades oUtilidades;
    /**
     * customerCode is empty for a brand-new customer; saveNewCustomer then replaces it with a
     * generated temporary code.
     */
    String customerCode="",customerCodeTemp="";
    String newCustomerCode="",name="",alias="",nit="",address="",phone="",address2="",phone2="",barrio="",position="",gender="",customerCodePosition;
    String sellerCode="",mode="new";
    String currencySimbol="",llave;
    /**
     * Selections use -1 for "not chosen". selectedMode and selectedDay store the row index plus
     * one, so frequency runs from 1 to 4 and weekday from 1 to 7, with lunes as 1. selectedMode
     * starts at 1. interesSelected is an index into interestValue. selectedPosition is a route
     * position value taken from setPosition, not a row index. idcustomerNew is the local id of the
     * saved row, and it decides whether sending happens.
     */
    int selectedPosition=-1,selectedDay=-1,selectedMode=1,interesSelected=-1,multiplier=1,selectedRoute=0, idcustomerNew =0;
    /**
     * Each positions row holds code, name, address, position and gender as strings. setPosition
     * holds one more entry than positions, for the end-of-route choice.
     */
    String[][] positions;
    int[] setPosition;
    Double [] interestValue;
    /**
     * The movement GUID and summary are kept in fields so that the request, error and exception
     * logs written around sendCustomer all carry the same identifiers.
     */
    String mGuidMovimiento,mDatosMovimiento;
    String lGuid;
    int lvalorMovimiento=0;
    /**
     * Shared by l_next and l_confirm for debouncing, so a tap on one also delays the other.
     */
    private long mLastClickTime;
    boolean mPrestamoRequiereAutLimiteSuperado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_charge);
        mContext=getApplicationContext();
        mApp=getApplication();
        mNewCustomersRepo=new newCustomersRepo(getApplication());
        mCustomersRepo=new customersRepo(getApplication());
        ApplicationLock.activityStarted();

        mLastClickTime=0;
        // When the airplane-mode parameter is missing, "false" is stored and the field keeps its
        // default of false; only the exact text "true" turns it on. A failure while storing the
        // default is ignored.
        String lairplaneMode= DBHelperAdapter.ObtenerValorDesdeTablaParametros("airplaneMode",getApplication());
        if(lairplaneMode == null) {
            try {
                DBHelperAdapter.ActualizarParametroEnBD("airplaneMode","false",getApplication());
            } catch (Exception e) {
            }
        } else {
            if(lairplaneMode.equals("true")){
                airplaneMode=true;
            }
        }

        scrollview=(ScrollView)findViewById(R.id.scrollview);
        t_interest=(TextView)findViewById(R.id.t_interest);
        sellerCode=DBHelperAdapter.ObtenerSellerCode(getApplication());
        oUtilidades=new utilidades();
        // A trailing ';' is appended to the interest parameter before utilidades splits it on ';'
        // into the selectable rates. With exactly one rate it is preselected, so the user never
        // has to open the interest panel.
        interestValue =oUtilidades.DsegmentarBy(DBHelperAdapter.ObtenerValorDesdeTablaParametros("interest",getApplication())+";",';');
        // calcularPrestamo and GenerarPrestamo both multiply any amount below multiplier by
        // multiplier before using it.
        multiplier =Integer.parseInt(DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier", getApplication()));
        if (interestValue.length==1){
            t_interest.setText(""+interestValue[0]);
            interesSelected=0;
        }

        if (sellerCode == null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        if (sellerCode == null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",getApplication());
        et_value=(EditText)findViewById(R.id.et_value);
        et_prestamo=(EditText)findViewById(R.id.et_prestamo);
        et_dias=(EditText)findViewById(R.id.et_dias);
        et_dias.setFocusableInTouchMode(true);
        et_cuota=(EditText)findViewById(R.id.et_cuota);
        panel_confirmation=(LinearLayout)findViewById(R.id.panel_confirmation);
        et_llave=(EditText)findViewById(R.id.et_llave);

        // When et_value loses focus, the scroll and focus move are posted to the view's queue so
        // they run after the current focus change finishes. This brings et_dias and the totals
        // into view.
        et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                            et_dias.requestFocus();
                        }
                    });
                }
            }
        });


        day[0]=""+getResources().getString(R.string.lunes);
        day[1]=""+getResources().getString(R.string.martes);
        day[2]=""+getResources().getString(R.string.miercoles);
        day[3]=""+getResources().getString(R.string.jueves);
        day[4]=""+getResources().getString(R.string.viernes);
        day[5]=""+getResources().getString(R.string.sabado);
        day[6]=""+getResources().getString(R.string.domingo);
        modalidad[0]=""+getResources().getString(R.string.diaria);
        modalidad[1]=""+getResources().getString(R.string.semanal);
        modalidad[2]=""+getResources().getString(R.string.quincenal);
        modalidad[3]=""+getResources().getString(R.string.mensual);
        panel_traslucido=(LinearLayout)findViewById(R.id.panel_traslucido);
        panel_modalidad=(LinearLayout)findViewById(R.id.panel_modalidad);
        panel_day=(LinearLayout)findViewById(R.id.panel_day);
        panel_loading=(LinearLayout)findViewById(R.id.panel_loading);
        panel_position=(LinearLayout)findViewById(R.id.panel_position);
        panel_interest=(LinearLayout)findViewById(R.id.panel_interest);
        l_day=(LinearLayout)findViewById(R.id.l_day);

        l_close=(LinearLayout)findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true consumes every event, so the view never performs its own click and the
        // onClick registered just above is not reached. Lifting the finger closes the screen with
        // the right-slide animation. The pressed background is swapped only on API 16 and up,
        // where View.setBackground exists.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                }
                return true;
            }
        });

        l_next = (LinearLayout) findViewById(R.id.l_next);
        l_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 3 seconds of the last accepted l_next or l_confirm tap are dropped,
                // as are taps while a save is running, so one loan cannot open the confirmation
                // twice. The timestamp is updated only for taps that pass both checks. Example:
                // last accepted at 10,000 ms elapsed; a tap at 12,500 ms is ignored and one at
                // 13,100 ms goes through.
                if(SystemClock.elapsedRealtime() - mLastClickTime < 3000){
                    return;
                }
                if (onLoading) {
                    return;
                }
                mLastClickTime=SystemClock.elapsedRealtime();
                // Validation paints every bad field red; GenerarPrestamo runs only when all fields
                // pass.
                if (validationFields()){
                    GenerarPrestamo();
                }

            }
        });

        l_confirm=(LinearLayout)findViewById(R.id.l_confirm);
        l_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key panel's confirm uses a shorter 1-second debounce, on the same timestamp
                // as l_next.
                if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime=SystemClock.elapsedRealtime();
                // The key must be non-empty and numeric. It is kept in llave and later sent in the
                // loan request as the "llave" parameter.
                if((et_llave.getText().toString().length()<=0) || (!utilidades.isNumeric(et_llave.getText().toString()))){
                    Toast.makeText(mContext, ""+getResources().getString(R.string.campos_incompletos),Toast.LENGTH_SHORT).show();
                } else {
                    llave= et_llave.getText().toString();
                    // The dialog shows the amount truncated to an int, so 1500.75 appears as 1500.
                    // The backdrop and the key panel are hidden before the dialog opens.
                    double valorPrestamo=Double.valueOf(et_value.getText().toString());
                    int valor=(int)valorPrestamo;
                    panel_traslucido.setVisibility(View.INVISIBLE);
                    panel_confirmation.setVisibility(View.INVISIBLE);
                    confirmar mensajeConfirmacion=new confirmar();
                    if(!mensajeConfirmacion.isVisible()){
                        mensajeConfirmacion.setTitulo("Grabar Prestamo");
                        mensajeConfirmacion.setMensaje("Desea guardar el prestamo por: "+ valor);
                        mensajeConfirmacion.show(getFragmentManager(),null);
                    }
                }
            }
        });
        // Enter recalculates without opening the confirmation. The key action is not checked, so
        // the down and up events of one press each run validation and the calculation. Returning
        // true consumes Enter so it is not typed into the field.
        et_dias.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (validationFields()) {
                        calcularPrestamo();
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });



        t_modalidad=(TextView)findViewById(R.id.t_modalidad);
        t_modalidad.setOnClickListener(this);
        // The text turns grey while pressed and blue again on release or cancel. The frequency
        // panel opens on release unless a save is running. The interest, position and day
        // selectors below follow the same pattern.
        t_modalidad.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        t_modalidad.setTextColor(Color.rgb(136,136,136));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        t_modalidad.setTextColor(Color.rgb(112,184,255));
                        break;
                    case MotionEvent.ACTION_UP:
                        t_modalidad.setTextColor(Color.rgb(112,184,255));
                        if (!onLoading) {
                            showModalidad();
                        }
                        break;
                }
                return true;
            }
        });

        // The interest selector works like the frequency selector, opening showInterest on
        // release.
        t_interest.setOnClickListener(this);
        t_interest.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        t_interest.setTextColor(Color.rgb(136,136,136));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        t_interest.setTextColor(Color.rgb(112,184,255));
                        break;
                    case MotionEvent.ACTION_UP:
                        t_interest.setTextColor(Color.rgb(112,184,255));
                        if (!onLoading) {
                            showInterest();
                        }
                        break;
                }
                return true;
            }
        });

        // The position selector opens showPositions on release, which reloads the active customers
        // each time.
        t_position=(TextView)findViewById(R.id.t_position);
        t_position.setOnClickListener(this);
        t_position.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        t_position.setTextColor(Color.rgb(136,136,136));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        t_position.setTextColor(Color.rgb(112,184,255));
                        break;
                    case MotionEvent.ACTION_UP:
                        t_position.setTextColor(Color.rgb(112,184,255));
                        if (!onLoading) {
                            showPositions();
                        }
                        break;
                }
                return true;
            }
        });

        // The weekday selector opens showDay on release. The day is only enforced for non-daily
        // frequencies.
        t_day=(TextView)findViewById(R.id.t_day);
        t_day.setOnClickListener(this);
        t_day.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        t_day.setTextColor(Color.rgb(136,136,136));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        t_day.setTextColor(Color.rgb(112,184,255));
                        break;
                    case MotionEvent.ACTION_UP:
                        t_day.setTextColor(Color.rgb(112,184,255));
                        if (!onLoading) {
                            showDay();
                        }
                        break;
                }
                return true;
            }
        });

        // Al tocar el fondo translúcido se cierra el panel abierto
        panel_traslucido.setOnClickListener(this);
        // Each touch closes only the first open panel, in the order modalidad, day, position,
        // interest, together with the backdrop and the key panel. When only the key panel is open,
        // none of the flags is set, so touching the backdrop leaves it open. ACTION_OUTSIDE does
        // nothing.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (onModalidad){
                            onModalidad=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_modalidad.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        } else if (onDay){
                            onDay=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_day.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        } else if (positionOn){
                            positionOn=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_position.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        } else if (onInterest){
                            onInterest=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_interest.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                        }
                        break;
                }
                return true;
            }
        });

        op_modalidad=(ListView)findViewById(R.id.lm_modalidad);
        op_modalidad.setOnItemClickListener(this);
        op_position=(ListView)findViewById(R.id.lm_position);
        op_position.setOnItemClickListener(this);
        op_day=(ListView)findViewById(R.id.lm_day);
        op_day.setOnItemClickListener(this);
        op_interest=(ListView)findViewById(R.id.lm_interest);
        op_interest.setOnItemClickListener(this);
        // The extras come from the previous screen. mode keeps its default of "new" only when
        // there are no extras; otherwise it takes whatever the "mode" extra holds.
        Bundle extras=getIntent().getExtras();
        if (extras !=null){
            customerCode=(String)extras.get("customerCode");
            customerCodeTemp=(String)extras.get("customerCode");
            name=(String)extras.get("name");
            alias=(String)extras.get("alias");
            nit=(String)extras.get("nit");
            address=(String)extras.get("address");
            phone=(String)extras.get("phone");
            address2=(String)extras.get("address2");
            phone2=(String)extras.get("phone2");
            barrio =(String)extras.get("barrio");
            position=(String)extras.get("position");
            gender=(String)extras.get("gender");
            mode=(String)extras.get("mode");
        }
        // Keeps the soft keyboard hidden when the screen opens. Each show method reapplies this
        // before opening its panel.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Recalculates, then compares the amount, scaled by the multiplier as in calcularPrestamo,
     * with the stored loan limit. A limit of 0 means there is no limit. At or under the limit,
     * the save confirmation opens directly. Above it,
     * the key panel opens instead, and l_confirm shows the same confirmation once a numeric key is
     * entered. Example: limit 500 and value 600 need a key; value 500 does not. When
     * calcularPrestamo refuses the values it empties et_prestamo, and the loan stops there.
     */
    private void GenerarPrestamo() {
        calcularPrestamo();
        if (et_prestamo.getText().toString().length()==0) return;

        double valorPrestamo=Double.valueOf(et_value.getText().toString());
        // The scaling from calcularPrestamo is repeated here because only the scaled amount is
        // compared with the limit, while the dialog text uses the raw entry. Example: an entry of
        // 50 with multiplier 1000 is compared as 50,000, yet the dialog still reads 50.
        if(valorPrestamo<multiplier){
            valorPrestamo=valorPrestamo*multiplier;
        }
        String valor=et_value.getText().toString();
        double lLimitePrestamo=DBHelperAdapter.LimitePrestamo(getApplication());
        if(lLimitePrestamo==0){
            confirmar mensajeConfirmacion=new confirmar();
            if(!mensajeConfirmacion.isVisible()){
                mensajeConfirmacion.setTitulo("Grabar Prestamo");
                mensajeConfirmacion.setMensaje("Desea guardar el prestamo por: "+ valor);
                mensajeConfirmacion.show(getFragmentManager(),null);
            }
        } else {
            if(valorPrestamo<=lLimitePrestamo){
                confirmar mensajeConfirmacion=new confirmar();
                if(!mensajeConfirmacion.isVisible()){
                    mensajeConfirmacion.setTitulo("Grabar Prestamo");
                    mensajeConfirmacion.setMensaje("Desea guardar el prestamo por: "+ valor);
                    mensajeConfirmacion.show(getFragmentManager(),null);
                }
            } else {
                // The key panel appears over the backdrop; l_confirm continues from here once a
                // key is typed.
                panel_traslucido.setVisibility(View.VISIBLE);
                panel_confirmation.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, "El valor del prestamo es mayor al valor limite habilitado", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a one-button alert, used for the wrong-key reply. Dismissing it only closes the dialog
     * and leaves the screen open.
     */
    private void MostrarMensajeAdvertencia(String pMensaje)
    {
        AlertDialog.Builder  builder=new AlertDialog.Builder(this);
        builder.setMessage(pMensaje);
        builder.setTitle("Atención");
        builder.setPositiveButton("Aceptar",null);
        AlertDialog dialogMensaje=builder.create();
        dialogMensaje.show();
    }

    /**
     * Does nothing while et_value is empty. The total is the amount plus the chosen interest
     * percent, and the installment is the total divided by the days. GenerarPrestamo relies on
     * et_prestamo being emptied whenever the inputs are refused.
     */
    public void calcularPrestamo(){
        if (et_value.getText().toString().length()>0){
            // A days entry of five or more characters, 10000 and up, is refused. Days, total and
            // installment are cleared, while the amount stays.
            if(et_dias.getText().toString().length()<5){
                if(interesSelected>=0){
                    t_interest.setBackground(getResources().getDrawable(R.drawable.custom_select));
                    Double interest= interestValue[interesSelected];
                    double value=oUtilidades.ConvertirTextoADouble(et_value.getText().toString());
                    if(value<multiplier){
                        value=value*multiplier;
                    }
                    // Worked example: amount 200 at 20% gives 200 + 40 = 240, shown as 240.00, and
                    // with 30 days the installment is 8.00. With multiplier 1000, an amount of 50
                    // first becomes 50,000, so the total at 20% is 60,000.00.
                    double prestamo = value + ((value * interest)/100);

                    // new BigDecimal(double) carries the exact binary value of the double.
                    // setScale then rounds it to two decimals with HALF_DOWN, and the text prints
                    // with two places, for example 240.00.
                    BigDecimal bg = new BigDecimal(prestamo);
                    bg = bg.setScale(2, RoundingMode.HALF_DOWN);
                    et_prestamo.setText(""+bg);
                    if(!(et_dias.getText().toString().length()<=0)){
                        int dias=0;
                        try
                        {
                            dias=Integer.parseInt(""+et_dias.getText().toString());
                        }
                        catch (Exception e){}
                        double cuota = prestamo/dias;
                        BigDecimal bd = new BigDecimal(cuota);
                        bd = bd.setScale(2, RoundingMode.HALF_DOWN);
                        et_cuota.setText(""+bd);
                    }
                    else
                    {
                        et_cuota.setText("");
                    }

                    // After a successful calculation the keyboard is requested for et_dias and
                    // focus returns there, so the user can change the days and press Enter again.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_dias, InputMethodManager.SHOW_IMPLICIT);
                    et_dias.requestFocus();
                } else {
                    // Without a chosen rate the interest selector turns red and all four inputs
                    // are cleared, amount included, so the amount must be typed again after a rate
                    // is picked.
                    t_interest.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
                    et_value.setText("");
                    et_prestamo.setText("");
                    et_cuota.setText("");
                    et_dias.setText("");
                }
            }
            else
            {
                Toast.makeText(mContext, "Valor de cuotas no valido",Toast.LENGTH_SHORT).show();
                et_prestamo.setText("");
                et_cuota.setText("");
                et_dias.setText("");
            }
        }
    }

    /**
     * Builds four fixed frequency rows, each with the wallet icon and a "seleccionar" subtitle.
     * Row order must match the modalidad array, because onItemClick reads modalidad[position]. A
     * new adapter is created on every opening.
     */
    public void showModalidad(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        onModalidad=true;
        panel_modalidad.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);
        int size=4;
        Bitmap ico_wallet= BitmapFactory.decodeResource(getResources(), R.drawable.m_wallet);
        ArrayList<String> principal_field=new ArrayList<>(size);
        ArrayList<String> second_field=new ArrayList<>(size);
        ArrayList<String> colors=new ArrayList<>(size);
        Bitmap[] images=new Bitmap[size];
        principal_field.add(""+getResources().getString(R.string.diaria));
        second_field.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[0]=ico_wallet;
        principal_field.add(""+getResources().getString(R.string.semanal));
        second_field.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[1]=ico_wallet;
        principal_field.add(""+getResources().getString(R.string.quincenal));
        second_field.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[2]=ico_wallet;
        principal_field.add(""+getResources().getString(R.string.mensual));
        second_field.add(""+getResources().getString(R.string.seleccionar));
        colors.add("#78C2FF");
        images[3]=ico_wallet;
        adapterModalidad=new ad_menu2c2b(this,android.R.layout.simple_list_item_1,principal_field,second_field,colors,images);
        op_modalidad.setAdapter(adapterModalidad);
    }

    /**
     * Builds seven weekday rows from the day array, in the order onItemClick uses to map a row to
     * day[position] and selectedDay.
     */
    public void showDay(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        onDay=true;
        panel_day.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);
        int size=7;
        Bitmap ico_wallet= BitmapFactory.decodeResource(getResources(), R.drawable.m_wallet);
        ArrayList<String> principal_field=new ArrayList<>(size);
        ArrayList<String> second_field=new ArrayList<>(size);
        ArrayList<String> colors=new ArrayList<>(size);
        Bitmap[] images=new Bitmap[size];
        for(int j=0;j<7;j++) {
            principal_field.add(""+day[j]);
            second_field.add(""+getResources().getString(R.string.seleccionar));
            colors.add("#78C2FF");
            images[j]=ico_wallet;
        }
        adapterDay=new ad_menu2c2b(this,android.R.layout.simple_list_item_1,principal_field,second_field,colors,images);
        op_day.setAdapter(adapterDay);
    }

    /**
     * Builds one row per rate in interestValue, so a row index is also the index stored in
     * interesSelected. A single rate is selected again here, as in onCreate.
     */
    public void showInterest(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        onInterest=true;
        panel_interest.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);
        int size = interestValue.length;
        Bitmap ico_wallet= BitmapFactory.decodeResource(getResources(), R.drawable.m_wallet);
        ArrayList<String> principal_field=new ArrayList<>(size);
        ArrayList<String> second_field=new ArrayList<>(size);
        ArrayList<String> colors=new ArrayList<>(size);
        Bitmap[] images=new Bitmap[size];
        for(int j=0;j<size;j++) {
            principal_field.add(""+interestValue[j]);
            second_field.add(""+getResources().getString(R.string.seleccionar));
            colors.add("#78C2FF");
            images[j]=ico_wallet;
        }
        adapterInterest=new ad_menu2c2b(this,android.R.layout.simple_list_item_1,principal_field,second_field,colors,images);
        op_interest.setAdapter(adapterInterest);
        if (size==1){
            t_interest.setText("" + interestValue[0]);
            interesSelected=0;
        }
    }

    /**
     * Every check runs even after one fails, so all bad fields are marked at once and one summary
     * toast follows at the end. Returns true only when every check passes.
     */
    public boolean validationFields()
    {
        boolean response=true;
        if (et_value.getText().toString().length()>0){
            // An amount below 1 fails here, but the later check raises the floor to 10. Example: 5
            // passes this check, then fails below with its own toast.
            if ((Double.parseDouble(et_value.getText().toString()))<1){
                et_value.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
                response=false;
            } else {
                et_value.setBackground(getResources().getDrawable(R.drawable.custom_select));
            }
        } else {
            et_value.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            response=false;
        }

        if (et_dias.getText().toString().length()>0){
            if ((Integer.parseInt(et_dias.getText().toString()))<1){
                et_dias.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
                response=false;
            } else {
                et_dias.setBackground(getResources().getDrawable(R.drawable.custom_select));
            }
        } else {
            et_dias.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            response=false;
        }

        if (selectedMode<0){
            t_modalidad.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            response=false;
        } else {
            t_modalidad.setBackground(getResources().getDrawable(R.drawable.custom_select));
        }

        // Weekly, biweekly and monthly plans (selectedMode 2 to 4) also need a weekday; daily (1)
        // does not. Example: choosing semanal sets mode 2, so an unset day now marks t_day red.
        if (selectedMode>1){
            if (selectedDay<0){
                t_day.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
                response=false;
            } else {
                t_day.setBackground(getResources().getDrawable(R.drawable.custom_select));
            }
        }

        // The interest selector is only painted red here; calcularPrestamo paints it back to
        // normal once a rate is chosen.
        if(interesSelected<0) {
            t_interest.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            response=false;
        }

        // Position has no default; it must be picked in the position panel.
        if (selectedPosition<0){
            t_position.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            response=false;
        } else {
            t_position.setBackground(getResources().getDrawable(R.drawable.custom_select));
        }

        // An empty or non-numeric amount leaves valor at 0, so it fails the minimum of 10 with its
        // own toast, and focus moves to et_value. Example: 9.99 fails and 10 passes.
        double valor=0;
        try
        {
            valor=Double.valueOf(et_value.getText().toString());
        }
        catch (Exception e){}

        if (valor<10){
            et_value.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            et_value.requestFocus();
            Toast.makeText(mContext, "Valor de préstamo no valido",Toast.LENGTH_SHORT).show();
            response=false;
        }

        // Days work the same way: an empty or unparseable entry gives 0, which fails the minimum
        // of 1. This requestFocus comes after et_value's, so when both fail, focus ends on
        // et_dias.
        int dias=0;
        try
        {
            dias=Integer.parseInt(et_dias.getText().toString());
        }
        catch (Exception e){}

        if (dias<1){
            et_dias.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            et_dias.requestFocus();
            Toast.makeText(mContext, "Valor de días no valido",Toast.LENGTH_SHORT).show();
            response=false;
        }
        if (!response){
            Toast.makeText(mContext, "Faltan datos o no son validos, Verificar",Toast.LENGTH_SHORT).show();
        }
        return response;
    }

    @Override
    public void onItemClick(AdapterView<?> c, View arg1, int position, long arg3) {
        // Each branch closes its own panel, the backdrop and the key panel, then stores the
        // choice.
        if ((c.getId()==op_modalidad.getId())) {
            // modalidad
            onModalidad=false;
            panel_modalidad.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            t_modalidad.setText(""+modalidad[position]);
            // Changing the frequency clears the weekday, so a day chosen earlier must be picked
            // again for a non-daily plan.
            selectedMode=position+1;
            selectedDay=-1;
        } else
        if ((c.getId()==op_day.getId())) {
            // día
            onDay=false;
            panel_day.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            t_day.setText(""+day[position]);
            selectedDay=position+1;
        } else
        if ((c.getId()==op_position.getId())) {
            // posición
            if (position==(setPosition.length-1)) {
                t_position.setText("" + getResources().getString(R.string.al_final));
            } else {
                t_position.setText("" + positions[position][1]);
            }
            selectedPosition=setPosition[position];
            if (selectedPosition<0){
                selectedPosition=0;
            }
            positionOn=false;
            panel_position.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        } else
        if ((c.getId()==op_interest.getId())) {
            // interés
            onInterest=false;
            panel_interest.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
            t_interest.setText(""+interestValue[position]);
            interesSelected=position;
        }
    }

    /**
     * Taps are handled in the touch listeners, which consume the events, so nothing reaches this
     * method.
     */
    @Override
    public void onClick(View v) {

    }

    public void saveNewCustomer(){
        // onLoading is set first, so the next button and the selectors stay inert until a server
        // reply or error clears it.
        onLoading=true;
        utilidades oUtilidades=new utilidades();
        dataLoan=new String[9];
        dataLoan[0]=oUtilidades.getDateTime();
        dataLoan[1]=name;
        dataLoan[2]=address;
        dataLoan[3]=barrio;
        dataLoan[4]=phone;
        dataLoan[5]=nit;
        dataLoan[6]=alias;
        dataLoan[7]=et_value.getText().toString();
        dataLoan[8]= et_prestamo.getText().toString();
        boolean isDuplicate=false;
        // The nine values are checked against rows already saved. On a match nothing is inserted
        // or sent and the screen simply closes.
        isDuplicate=mNewCustomersRepo.GetIdNewCustomerAlreadySavedInterface(dataLoan);
        if (!isDuplicate) {
            String sellerCode=DBHelperAdapter.ObtenerSellerCode(getApplication());
            String latitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude", getApplication());
            String longitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude", getApplication());
            Date d=new Date();
            // A customer without a code gets "A" followed by the current time in milliseconds,
            // written to both code fields. The local row and the request then carry the same
            // temporary code until GuardarDatosCliente stores the server's code.
            if (customerCode.equals("")){
                customerCodeTemp = "A"+d.getTime();
                customerCode=customerCodeTemp;
            }

            // Each save attempt gets a new GUID. It is sent with the request and echoed back by
            // the server, which is how ProcesarRespuesta finds this row to mark it sent or delete
            // it.
            lGuid=oUtilidades.GenerarGuid();
            try {
                newCustomers lNewCustomer=new newCustomers();
                lNewCustomer.setDate(oUtilidades.getDateTime());
                lNewCustomer.setSellerCode("" + sellerCode);
                lNewCustomer.setCustomerCode(customerCode);
                lNewCustomer.setName(name);
                lNewCustomer.setAlias(alias);
                lNewCustomer.setPhoneNumber(phone);
                lNewCustomer.setPhoneNumber2(phone2);
                lNewCustomer.setLatitude(latitude);
                lNewCustomer.setLongitude(longitude);
                lNewCustomer.setAddress(address);
                lNewCustomer.setAddress2(address2);
                lNewCustomer.setBarrio(barrio);
                // The gender extra is parsed as an int. Any exception while building or inserting
                // the row is swallowed, leaving idcustomerNew as it was.
                lNewCustomer.setGender(Integer.parseInt(gender));
                lNewCustomer.setPosition(selectedPosition);
                lNewCustomer.setValue(Double.parseDouble(et_value.getText().toString()));
                lNewCustomer.setPrestamo(Double.parseDouble(et_prestamo.getText().toString()));
                lNewCustomer.setNum_dias(Integer.parseInt(et_dias.getText().toString()));
                lNewCustomer.setCuota(Double.parseDouble(et_cuota.getText().toString()));
                lNewCustomer.setModalidad(selectedMode);
                lNewCustomer.setDia(selectedDay);
                // The row is stored as not sent and stays that way until a server reply marks it
                // SEND.
                lNewCustomer.setSent(constantes.NOT_SEND);
                lNewCustomer.setStatus(1);
                lNewCustomer.setInterest(interestValue[interesSelected]);
                lNewCustomer.setMode(mode);
                lNewCustomer.setIdroute(selectedRoute);
                lNewCustomer.setNit(nit);
                lNewCustomer.setGuid(lGuid);

                mNewCustomersRepo.insert(lNewCustomer);
                String dateCharge=lNewCustomer.getDate();
                // The new row's id is read back by date, name, value and total. The row's own
                // stored date string is reused rather than a new timestamp, so the lookup matches
                // what was inserted.
                String[] lData={dateCharge,lNewCustomer.getName(),""+lNewCustomer.getValue(),""+lNewCustomer.getPrestamo()};
                idcustomerNew=mNewCustomersRepo.GetIdNewCustomerSavedInterface(lData);
            }
            catch (Exception e)
            {
            }
            // boardForm.oBoardForm is a static reference to another screen and may be null, so
            // every use is guarded.
            if (boardForm.oBoardForm!=null){
                boardForm.oBoardForm.updateCustomers();
                boardForm.oBoardForm.ActualizarDebidoCobrar();
            }
            // Sending or closing happens only when the id lookup gave a positive id; with 0 the
            // screen stays as it is. In airplane mode the loan stays unsent in local storage, this
            // screen and the new-customer screen close, and the board is told about the queue.
            if (idcustomerNew >0) {
                if (!airplaneMode) {
                    sendCustomer();
                } else {
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    Toast.makeText(mContext, "" + getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
                    if (newCustomer.oNewCustomer != null)
                        newCustomer.oNewCustomer.finish();
                    if (boardForm.oBoardForm!=null)
                        boardForm.oBoardForm.setQueueNotify();
                }
            }
        } else {
            // When a duplicate is found, the screen closes without a toast or an insert, and the
            // board's queue notice is refreshed.
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            if (newCustomer.oNewCustomer!=null)
                newCustomer.oNewCustomer.finish();
            if (boardForm.oBoardForm!=null)
                boardForm.oBoardForm.setQueueNotify();
        }
    }

    /**
     * Posts the saved loan with the customer details, location and device readings, and the key,
     * then hands the reply to ProcesarRespuesta. The local row must already exist, because its id
     * and GUID are part of the request.
     */
    public void sendCustomer(){
        onLoading=true;
        mGuidMovimiento="";
        mDatosMovimiento="";
        try {
            urls oUrl = new urls();
            mGuidMovimiento=lGuid;
            String sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
            String latitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude", getApplication());
            String longitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude", getApplication());
            String gpsEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled", getApplication());
            String networkEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled", getApplication());
            String timeLocation = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timeLocation", getApplication());
            String accuracy = DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy", getApplication());
            String batteryLevel = DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel", getApplication());
            String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
            // The map keys are the form fields read by the server. Each value is built with "" +,
            // so a null becomes the text "null".
            HashMap<String, String> parametros = new HashMap<String, String>();
            parametros.put("idMovil", "" + idcustomerNew);
            parametros.put("sellerCode", "" + sellerCode);
            parametros.put("customerCode", "" + customerCode);
            parametros.put("name", "" + name);
            parametros.put("alias", "" + alias);
            parametros.put("nit", "" + nit);
            parametros.put("guid", "" + lGuid);
            parametros.put("address", "" + address);
            parametros.put("address2", "" + address2);
            parametros.put("barrio", "" + barrio);
            parametros.put("phoneNumber", "" + phone);
            parametros.put("phoneNumber2", "" + phone2);
            parametros.put("latitude", "" + latitude);
            parametros.put("longitude", "" + longitude);
            parametros.put("position", "" + selectedPosition);
            parametros.put("gender", "" + gender);
            parametros.put("value", "" + et_value.getText().toString());
            parametros.put("prestamo", "" + et_prestamo.getText().toString());
            parametros.put("num_dias", "" + et_dias.getText().toString());
            parametros.put("cuota", "" + et_cuota.getText().toString());
            parametros.put("modalidad", "" + selectedMode);
            parametros.put("day", "" + selectedDay);
            parametros.put("idroute", "" + selectedRoute);
            parametros.put("interest", "" + interestValue[interesSelected]);
            parametros.put("timeLocation", "" + timeLocation);
            parametros.put("gpsEnabled", "" + gpsEnabled);
            parametros.put("networkEnabled", "" + networkEnabled);
            parametros.put("accuracy", "" + accuracy);
            parametros.put("imei", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
            parametros.put("batteryLevel", "" + batteryLevel);
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            parametros.put("timezone", "" + timezone);
            parametros.put("operation", "" + mode);
            parametros.put("mobileDate", "" + oUtilidades.getDateTime());
            parametros.put("llave", "" + llave);
            mDatosMovimiento="Guid: "+mGuidMovimiento+" SellerCode: "+sellerCode+"  CustomerCode: "+customerCode+"  Value: "+et_value.getText().toString()+"  Modalidad: "+selectedMode+" mobileDate "+oUtilidades.getDateTime()+" timezone: "+timezone;

            String lUrlDestino = "";
            // The pending-approval endpoint is used when the stored setting returns 1 or the limit
            // flag is set; otherwise the loan goes to direct registration. The chosen endpoint
            // name is added to the movement summary for the log.
            int lModoenvio = DBHelperAdapter.PrestamoRequiereAutorizacion(getApplication());

            // Si el préstamo requiere autorización se registra como pendiente
            if (!mPrestamoRequiereAutLimiteSuperado && lModoenvio != 1) {
                lUrlDestino = oUrl.registrarPrestamo2;
                mDatosMovimiento+=" Modo Registro:  registrar_prestamo1.php";
            } else {
                lUrlDestino = oUrl.registrarPendiente;
                mDatosMovimiento+=" Modo Registro:  registrar_pendiente.php";
            }

            String lRegistrarLog = "Registrar Prestamo , Datos del movimiento: " + mDatosMovimiento;
            // The attempt is logged before it is queued, so it is recorded even if the request
            // later fails or throws.
            oUtilidades.RegistrarLog(mGuidMovimiento, "RegistrarPrestamo", lRegistrarLog, getApplication());

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, lUrlDestino, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            ProcesarRespuesta(response);
                            onLoading =false;
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error the local row is not marked sent and keeps
                            // NOT_SEND. The panels are hidden, the log notes whether internet is
                            // reachable, the board is refreshed and both screens close.
                            String lRespuestaServidor = "No se logro enviar el gasto al servidor";
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_loading.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                            Toast.makeText(mContext, "" + getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                            if (oUtilidades.HayConexionInternet()) {
                                lRespuestaServidor = lRespuestaServidor + " ( Si internet )";
                            } else {
                                lRespuestaServidor = lRespuestaServidor +  " ( No internet )";
                            }
                            String lRegistrarLog = lRespuestaServidor + ", Datos del movimiento: gasto " + mDatosMovimiento;
                            oUtilidades.RegistrarLog(mGuidMovimiento, "ErrorRegistrarPrestamo", lRegistrarLog, mApp);
                            Toast.makeText(mContext, "La respuesta del servidor no fue satisfactoria", Toast.LENGTH_SHORT).show();

                            ActualizarClientes();
                            FinalizarNuevoCliente();

                            onLoading = false;
                        }
                    }));
        } catch (Exception e){
            // Any exception while building the request is logged with the movement data and then
            // handled like a network error, closing both screens.
            String lRegistrarLog = "Registrar prestamo Exception: "+e +", Datos del movimiento: Prestamo" + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento, "ExceptionRegistrarPrestamo", lRegistrarLog, getApplication());

            Toast.makeText(mContext,"No es posible conectarse con el servidor",Toast.LENGTH_SHORT).show();
            ActualizarClientes();
            FinalizarNuevoCliente();
        }
    }

    private void ProcesarRespuesta(JSONObject response) {
        // Finalizar stays true on every path except code 12, so the screen closes after the reply
        // unless the key was refused.
        boolean Finalizar=true;
            try {
                String estado=response.getString("estado");
                // Every code below 5 ends by marking the row sent and refreshing the board; only
                // 1, 2 and 3 add work. Code 1 stores the server's customer, reloads the customer
                // list and sends the new position. Code 3 keeps a pending copy. Codes such as 0 or
                // 4 fall to default.
                if (Integer.parseInt(estado)<5){
                    // This local lGuid, read from the reply, hides the field only inside this
                    // block; the code-12 branch below uses the field, which is the GUID of the
                    // current attempt.
                    String lGuid=response.getString("guid");
                    switch (estado){
                        case EXITO:
                            GuardarDatosCliente(response);
                            ActualizarListaClientes();
                            sendPosition();
                            break;
                        case DUPLICADO:
                            Toast.makeText(mContext, "Registro Actualizado",Toast.LENGTH_SHORT).show();
                            break;
                        case APROBACION_PENDIENTE:
                            Toast.makeText(mContext, "Prestamo en cola de autorizaciones",Toast.LENGTH_SHORT).show();
                            GuardarPrestamoPendiente(response);
                            break;
                        default:
                            break;
                    }
                    ActualizarRegistroPrestamoEnviado(lGuid);
                    ActualizarClientes();
                } else if(Integer.parseInt(estado)==7){
                    String lInfo=response.getString("Info");
                    Toast.makeText(mContext, lInfo, Toast.LENGTH_LONG).show();
                    String lGuid=response.getString("guid");
                    ActualizarRegistroPrestamoEnviado(lGuid);
                    ActualizarClienteQueTienePrestamoActivo(response);
                } else if(Integer.parseInt(estado)==11){
                    String lRegistrarLog = "Se intentó registrar prestamo en día cerrado, CustomerCode: "+response.getString("customerCode")+" SellerCode: "+response.getString("sellerCode");
                    oUtilidades.RegistrarLog(mGuidMovimiento, "DiaCerrado", lRegistrarLog, mApp);
                    String lError = response.getString("Error");
                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();
                    SyncroDiaCerrado();
                }else if(Integer.parseInt(estado)==12){
                    MostrarMensajeAdvertencia("Prestamo NO guardado / Llave incorrecta o NO existente");
                    String lError = "No se logró enviar el prestamo: \n" + response.getString("Error");
                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();
                    newCustomers lNewCustomerRepo = mNewCustomersRepo.GetNewCustomerByGuidInterface(lGuid);
                    mNewCustomersRepo.delete(lNewCustomerRepo);
                    Finalizar=false;
                }else if(Integer.parseInt(estado)==10){
                    String lRegistrarLog = "Usuario inactivo intentó registrar prestamo, CustomerCode: "+response.getString("customerCode")+" SellerCode: "+response.getString("sellerCode");
                    oUtilidades.RegistrarLog(mGuidMovimiento, "RutaInactiva", lRegistrarLog, mApp);
                    String lError = response.getString("Error");
                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();

                    if(boardForm.oBoardForm!=null){
                        boardForm.oBoardForm.finish();
                        boardForm.oBoardForm=null;
                    }
                    finishAffinity();
                } else {
                    String lError = response.getString("Error");
                    Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();
                }
                // Every code except 12 closes this screen and the new-customer screen.
                if(Integer.parseInt(estado)!=12){
                    FinalizarNuevoCliente();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        if (Finalizar){
            finish();
        }
    }

    /**
     * Looks up the row by GUID and sets it to SEND. Any exception is swallowed, so a lookup that
     * fails leaves nothing changed.
     */
    public void ActualizarRegistroPrestamoEnviado(String pGuid){
        try {
            newCustomers lNewCustomer=mNewCustomersRepo.GetNewCustomerByGuidInterface(pGuid);
            lNewCustomer.setSent(constantes.SEND);
            mNewCustomersRepo.update(lNewCustomer);
        } catch (Exception e) {

        }
    }

    /**
     * Asks the board to reload customers, refresh its queue notice and update the amounts due, if
     * the board is open.
     */
    void ActualizarClientes(){
        if (boardForm.oBoardForm != null){
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
            boardForm.oBoardForm.ActualizarDebidoCobrar();
        }
    }

    /**
     * Reloads the customer list with the operation it is currently showing, if that screen is
     * open.
     */
    void ActualizarListaClientes(){
        if (customerList.oCustomerList!= null){
            customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
        }
    }

    /**
     * Closes this screen and, when it is open, the new-customer screen that led here.
     */
    void FinalizarNuevoCliente(){
        finish();
        if(newCustomer.oNewCustomer!=null)
            newCustomer.oNewCustomer.finish();
    }

    /**
     * Maps the reply onto the existing customer: loanName goes into modalidad, and startDate and
     * finishDate are joined as "start a finish" for intervalDate. A missing or non-numeric field
     * stops the update silently, and nothing is saved.
     */
    public void ActualizarClienteQueTienePrestamoActivo(JSONObject response){
        try {
            customers lCustomer=mCustomersRepo.GetCustomerByCustomerCodeInterface(response.getString("customerCode"));
            lCustomer.setStatus(1);
            lCustomer.setModalidad(Integer.parseInt(response.getString("loanName")));
            lCustomer.setQuota(Double.parseDouble(response.getString("quota")));
            lCustomer.setDia(Integer.parseInt(response.getString("day")));
            lCustomer.setIntervalDate(response.getString("startDate")+" a "+response.getString("finishDate"));
            lCustomer.setPrestamo(Double.parseDouble(response.getString("value")));
            lCustomer.setBalance(Double.parseDouble(response.getString("balance")));
            lCustomer.setPending(Integer.parseInt(response.getString("pendients")));
            lCustomer.setBalancePendient(Double.parseDouble(response.getString("balancePendient")));
            lCustomer.setPendientsDays(Integer.parseInt(response.getString("pendientsDays")));
            mCustomersRepo.update(lCustomer);
        } catch (Exception e){

        }
    }


    @Override
    public void onBackPressed(){
        // Back closes the first open panel, in the same order as the backdrop handler; with none
        // open it closes the screen with the right-slide animation.
        if (onModalidad){
            onModalidad=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_modalidad.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        } else if (onDay){
            onDay=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_day.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        } else if (positionOn){
            positionOn=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_position.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        } else if (onInterest){
            onInterest=false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_interest.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        } else {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Reloads the active customers and lists them in stored order, followed by an end-of-route
     * row. Row indexes line up with setPosition, which onItemClick reads.
     */
    public void showPositions(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        positionOn=true;
        panel_position.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);
        // A size of 1 covers the end-of-route row alone. It is replaced by the customer count plus
        // one when positions is present.
        int size=1;
        positions=getCustomerPositions();
        Bitmap ico_option_male= BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);
        Bitmap ico_option_female= BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_female);
        ArrayList<String> principal_field=new ArrayList<>(size);
        ArrayList<String> second_field=new ArrayList<>(size);
        ArrayList<String> colors=new ArrayList<>(size);
        Bitmap[] images=new Bitmap[size];
        if (positions!=null) {
            size=positions.length+1;
            principal_field=new ArrayList<>(size);
            second_field=new ArrayList<>(size);
            colors=new ArrayList<>(size);
            images=new Bitmap[size];
            for(int j=0;j<size-1;j++) {
                principal_field.add(""+positions[j][1]);
                second_field.add(""+positions[j][2]);
                colors.add("#78C2FF");
                // A gender of "2" shows the female icon; any other value shows the male icon.
                if (positions[j][4].equalsIgnoreCase("2")){
                    images[j]=ico_option_female;
                } else {
                    images[j]=ico_option_male;
                }
            }
        }
        principal_field.add(""+getResources().getString(R.string.al_final));
        second_field.add(""+getResources().getString(R.string.colocal_al_final));
        colors.add("#78C2FF");
        // The end-of-route row always goes last, with the male icon, at the index matching
        // setPosition's extra entry.
        images[size-1]=ico_option_male;
        adapterPosition=new ad_menu2c2b(this,android.R.layout.simple_list_item_1,principal_field,second_field,colors,images);
        op_position.setAdapter(adapterPosition);
    }

    /**
     * Fills the display rows and setPosition from the customers with status 1 in a single pass.
     * setPosition gets one extra slot at the end for the end-of-route choice.
     */
    private String[][] getCustomerPositions(){
        mCustomersRepo.mMovementCustomers=null;
        List<customers> lCustomers=mCustomersRepo.GetCustomersByStatusInterfaceList(1);
        String[][] retorno =new String[lCustomers.size()][5];
        setPosition=new int[1];
        int lastPos=0;
        int contador=0;
        if (lCustomers.size()>0){
            retorno=new String[lCustomers.size()][5];
            setPosition=new int[lCustomers.size()+1];
            for(int i=0;i<lCustomers.size();i++){
                retorno[contador][0]=""+lCustomers.get(i).getCustomerCode();
                retorno[contador][1]=""+lCustomers.get(i).getName();
                retorno[contador][2]=""+lCustomers.get(i).getAddress();
                retorno[contador][3]=""+lCustomers.get(i).getPosition();
                retorno[contador][4]=""+lCustomers.get(i).getGender();
                // setPosition mirrors each row's stored route position, so a tapped row resolves
                // to that customer's position value.
                setPosition[contador]=Integer.parseInt(retorno[contador][3]);
                lastPos=Integer.parseInt(retorno[contador][3]);
                contador++;
            }
            // The end entry is the last listed customer's position plus 5000. Example: positions
            // 10 and 20 give setPosition [10, 20, 5020]. With no customers, setPosition is a
            // single 0.
            setPosition[contador]=lastPos+5000;
        }
        return retorno;
    }

    /**
     * Stores the customer the server returned for a successful loan, updating the row with that
     * code if one exists and inserting otherwise. It then links the local loan row to the server
     * code.
     */
    public void GuardarDatosCliente(JSONObject response){
        try {
            newCustomerCode=response.getString("customerCode");
            customerCodePosition=response.getString("position");
            customers lCustomer;
            List<customers> lCustomersList=mCustomersRepo.GetCustomersByCustomerCodeInterfaceList(newCustomerCode);
            boolean lExist=false;

            if (lCustomersList.size()>0)
            {
                lCustomer=lCustomersList.get(0);
                lExist=true;
            }
            else
            {
                lCustomer=new customers();
            }
            lCustomer.setCustomerCode(newCustomerCode);
            lCustomer.setNit(response.getString("nit"));
            lCustomer.setName(response.getString("name"));
            lCustomer.setAlias(response.getString("alias"));
            lCustomer.setEmail("");
            lCustomer.setPhoneNumber(response.getString("phoneNumber"));
            lCustomer.setPhoneNumber2(response.getString("phoneNumber2"));
            lCustomer.setLatitude(response.getString("latitude"));
            lCustomer.setLongitude(response.getString("longitude"));
            lCustomer.setAddress(response.getString("address"));
            lCustomer.setAddress2(response.getString("address2"));
            lCustomer.setBarrio(response.getString("barrio"));
            lCustomer.setCity("");
            lCustomer.setQrCode("");
            lCustomer.setLatest(response.getString("latest"));
            lCustomer.setIdcaptureMethod(1);
            lCustomer.setGender(response.getInt("gender"));
            lCustomer.setPosition(response.getInt("position"));
            lCustomer.setStatus(1);
            lCustomer.setQuota(response.getDouble("quota"));
            lCustomer.setModalidad(response.getInt("modalidad"));
            lCustomer.setDia(response.getInt("dia"));
            lCustomer.setIntervalDate(response.getString("intervalDate"));
            lCustomer.setPrestamo(response.getDouble("prestamo"));
            // The balance starts at the full loan total, and the pending counters start at zero.
            lCustomer.setBalance(response.getDouble("prestamo"));
            lCustomer.setPending(0);
            lCustomer.setBalancePendient(0.0);
            lCustomer.setPendientsDays(0);
            lCustomer.setIdroute(selectedRoute);
            lCustomer.setSellerCode(response.getString("sellerCode"));
            if (lExist)
            {
                 mCustomersRepo.update(lCustomer);
            }
            else
            {
                mCustomersRepo.insert(lCustomer);
            }
            // The local loan row found by idcustomerNew receives the server's code, replacing a
            // temporary "A..." code.
            newCustomers lNewCustomer=mNewCustomersRepo.GetNewCustomerByIdInterface(idcustomerNew);
            lNewCustomer.setCustomerCode(newCustomerCode);
            mNewCustomersRepo.update(lNewCustomer);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Copies the server's echo of a loan awaiting approval into the pending table, already marked
     * sent and with route 0. A missing field skips the insert silently.
     */
    private void GuardarPrestamoPendiente(JSONObject response) {
        try
        {
            pendingCustomersRepo lPendingsRepo=new pendingCustomersRepo(getApplication());
            pendingCustomers lPending;

            lPending=new pendingCustomers();
            lPending.setCustomerCode(response.getString("customerCode"));
            lPending.setDate(response.getString("fechaMovil"));
            lPending.setName(response.getString("name"));
            lPending.setAlias(response.getString("alias"));
            lPending.setAddress(response.getString("address"));
            lPending.setAddress2(response.getString("address2"));
            lPending.setBarrio(response.getString("barrio"));
            lPending.setPhoneNumber(response.getString("phoneNumber"));
            lPending.setPhoneNumber2(response.getString("phoneNumber2"));
            lPending.setGender(response.getInt("gender"));
            lPending.setPosition(response.getInt("position"));
            lPending.setLatitude(response.getString("latitude"));
            lPending.setLongitude(response.getString("longitude"));
            lPending.setValue(response.getDouble("value"));
            lPending.setPrestamo(response.getDouble("prestamo"));
            lPending.setNum_dias(response.getInt("num_dias"));
            lPending.setCuota(response.getDouble("quota"));
            lPending.setModalidad(response.getInt("modalidad"));
            lPending.setDia(response.getInt("dia"));
            lPending.setSent(constantes.SEND);
            lPending.setStatus(1);
            lPending.setInterest(response.getDouble("interest"));
            lPending.setMode(response.getString("operation"));
            lPending.setIdroute(0);
            lPending.setSellerCode(response.getString("sellerCode"));
            lPending.setNit(response.getString("nit"));
            lPending.setGuid(response.getString("guid"));
            lPendingsRepo.insert(lPending);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * After a successful registration, posts the new customer's code and server-assigned position
     * so the server can reorder the route. Network errors and exceptions are ignored.
     */
    public void sendPosition(){
        try {
            urls oUrl = new urls();
            HashMap<String, String> parametros = new HashMap<String, String>();
            parametros.put("customerCode", "" + newCustomerCode);
            parametros.put("position", "" + customerCodePosition);
            parametros.put("sellerCode", "" + sellerCode);
            parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    new JsonObjectRequest(Request.Method.POST, oUrl.actualizarPosicionesClientes, new JSONObject(parametros), new Response.Listener<JSONObject>() {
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
     * Writes each returned customer position into the local customer table.
     */
    private void ProcesarRespuestaPosiciones(JSONObject response) {
        try {
            // This is a substring test, so any estado containing the character 1, such as "1" or
            // "10", passes.
            if(response.getString("estado").contains("1")){
                JSONArray lClientesPosiciones=response.getJSONArray("posiciones");
                customers lCustomer;
                int lSize=lClientesPosiciones.length();
                if(lSize>0){
                    // Each listed customer is looked up by code and updated one at a time. A
                    // JSONException stops the loop, keeping the updates already made.
                    for (int j = 0; j < lSize; j++){
                        String customerCode = lClientesPosiciones.getJSONObject(j).getString("customerCode");
                        lCustomer=mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
                        lCustomer.setPosition(lClientesPosiciones.getJSONObject(j).getInt("position"));
                        mCustomersRepo.update(lCustomer);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the stored login identification and password to the settings sync endpoint, through
     * the queue's long-request entry point. The reply goes to ProcesarRespuestaDiaCerrado; errors
     * are ignored.
     */
    public void SyncroDiaCerrado() {
        try {
            urls oUrl = new urls();
            HashMap<String, String> parametros = new HashMap<String, String>();
            parametros.put("identification", "" + DBHelperAdapter.ObtenerUsuarioMovil(getApplication()));
            parametros.put("password", "" + DBHelperAdapter.ObtenerPassword(getApplication()));
            parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(
                    new JsonObjectRequest(Request.Method.POST, oUrl.syncroSettings, new JSONObject(parametros), new Response.Listener<JSONObject>() {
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
     * On a status containing "success", the dayState from the reply is stored as the current date
     * state of the myInfo record with id 1. Every other outcome, including exceptions, leaves the
     * state unchanged.
     */
    private void ProcesarRespuestaDiaCerrado(JSONObject reader) {
        try{
            String lStatus=reader.getString("status");
            if(lStatus.contains("success")){
                myInfoRepo lMyInfoRepo=new myInfoRepo(getApplication());
                myInfo lMyInfo=lMyInfoRepo.GetMyInfoByIdInterfaceList(1).get(0);
                lMyInfo.setCurrentDateState(reader.getString("dayState"));
                lMyInfoRepo.update(lMyInfo);
            }else if(lStatus.contains("error")){
            }
        }catch (Exception e){
        }
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog){
        // Confirming the dialog starts the save. Cancelling does nothing and leaves the form as it
        // was.
        saveNewCustomer();
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ApplicationLock is told the activity is in the foreground on create, resume and restart.
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The context is handed to ApplicationLock before activityStopped is reported.
        ApplicationLock.setContext(mContext,getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        ApplicationLock.activityStarted();
    }

}
