/*
 * Lists the expense types, lets the user record an expense against an enabled one, stores it
 * locally and then posts it to the server. Tapping a row sets idexpenseType and opens the amount
 * panel. l_value checks the amount against DBHelperAdapter.LimiteGasto; an amount over the limit
 * opens the key panel, whose l_confirm button reads a numeric key. Both paths end in a confirmar
 * dialog, and its positive answer calls saveExpense, which inserts the row, finds its id and,
 * unless the airplaneMode parameter is "true", calls sendExpense. The server reply goes through
 * ProcesarRespuesta, which marks the row as sent or deletes it, and every outcome calls
 * ActualizarEnviosEnCola.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.expense;
import com.evlevik.pagoventas.bd.expenseType;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.expenseTypeRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;
import com.evlevik.pagoventas.clases.constantes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class expenses extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, confirmar.NoticeDialogListener {

    LinearLayout l_close, l_value, l_confirm;
    ListView op_expenses;
    LinearLayout panel_traslucido, panel_value, panel_loading, panel_confirmation;
    EditText et_value, et_comment, et_llave;
    ad_menu2c2b adapterExpenses; //Adaptador con etiquetas informativas
    /**
     * Rows of {id, name, status} built by getExpenses, in the same order as the list, so a list
     * position is also an index into this array.
     */
    String[][] expensesArray;
    /**
     * Values of the server's "estado" field, compared as strings in ProcesarRespuesta.
     */
    private final String EXITO = "1";
    private final String DUPLICADO = "2", LIMITE = "3", LLAVE = "4";
    /**
     * Key typed on the confirmation panel; saveExpense stores it on one expense and then sets it
     * back to null so a later expense does not carry it.
     */
    String llave;
    Context mContext;
    Application mApp;
    expensesRepo mExpensesRepo;
    expenseTypeRepo mExpenseTypeRepo;
    /**
     * Shared by l_value and l_confirm, so a click on either one blocks both for 1000 ms.
     */
    private long mLastClickTime;
    /**
     * onValue is true while the amount panel is open; the overlay touch handler and onBackPressed
     * use it to close the panels instead of leaving.
     */
    boolean onLoading = false, onValue = false;
    boolean airplaneMode = false;
    String idexpenseType = "", sellerCode = "", lGasto = "";
    /**
     * valor is the amount truncated to an int, used for the zero check and the dialog text;
     * multiplier comes from the parameters table and scales only the stored value.
     */
    int valor = 0,multiplier = 1;
    double lvalorGasto = 0.0;
    int lvalorMovimiento = 0;
    /**
     * Set by sendExpense and read later by its asynchronous error listener, so a newer send
     * overwrites what an older failing request logs.
     */
    String mGuidMovimiento, mDatosMovimiento, lGuid;

    //En cada pagina se pone el lifcecycle de la aplicacion
    @Override
    protected void onResume() {
        super.onResume();
        // Tells ApplicationLock that an activity of the app is in the foreground again.
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The context and application are handed to ApplicationLock before the stop is reported.
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expenses);

        mContext = getApplicationContext();
        mApp = getApplication();
        mExpenseTypeRepo = new expenseTypeRepo(getApplication());
        mExpensesRepo = new expensesRepo(getApplication());

        //Se indica que el usuario se encuentra en una activity
        ApplicationLock.activityStarted();
        // Zero makes the first click pass the debounce, because elapsedRealtime counts
        // milliseconds since boot.
        mLastClickTime = 0;

        //Consultar el estado de modo avion

        String lAirplaneMode = DBHelperAdapter.ObtenerValorDesdeTablaParametros("airplaneMode",getApplication());
        //Si el valor de airplanemode no existe en parametros se crea y se almacena como false
        if (lAirplaneMode == null){
            // A missing parameter is created as "false", and airplaneMode keeps its default of
            // false.
            DBHelperAdapter.ActualizarParametroEnBD("airplaneMode","false",getApplication());
        }else if(lAirplaneMode.equals("true")){
            airplaneMode = true;
        }

        panel_traslucido = findViewById(R.id.panel_traslucido);
        panel_value = findViewById(R.id.panel_value);
        panel_loading = findViewById(R.id.panel_loading);
        panel_confirmation = findViewById(R.id.panel_confirmation);
        et_value = findViewById(R.id.et_value);
        et_comment = findViewById(R.id.et_comment);
        et_llave = findViewById(R.id.et_llave);

        //Sellercode
        sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        String sMultiplier = DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier",getApplication());
        // Requires the "multiplier" parameter to hold an integer; otherwise parseInt throws here,
        // during onCreate.
        multiplier = Integer.parseInt(sMultiplier);

        if (sellerCode == null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }

        l_close = findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // The touch listener returns true for every event, so it handles the close button itself:
        // it highlights on press and finishes on any release, even one outside the view.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // View.setBackground exists only from API 16, so older devices skip the
                        // highlight but still close.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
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

        l_value = findViewById(R.id.l_value);
        l_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: clicks less than one second after the previous accepted click are
                // ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The amount must be non-empty and numeric before parseDouble runs below.
                if (et_value.getText().toString().length() > 0 &&
                        utilidades.isNumeric(et_value.getText().toString())) {

                    lGasto = mExpenseTypeRepo.GetExpenseTypeNameByIdInterface(Integer.parseInt(idexpenseType));
                    lvalorGasto = Double.valueOf(et_value.getText().toString());
                    // The cast truncates toward zero, so 1500.75 becomes 1500 in the dialog text.
                    valor = (int)lvalorGasto;

                    getCurrentBox lCurrentBox = new getCurrentBox();
                    lCurrentBox.updateBoxValue(mContext,mApp);
                    double lLimiteGasto = DBHelperAdapter.LimiteGasto(mApp);

                    // The check uses the truncated value, so an entry of "0.5" gives valor 0 and
                    // is rejected as invalid.
                    if(valor > 0) {
                        // A limit of 0.0 means no limit is applied, and the confirmation dialog
                        // opens directly.
                        if (lLimiteGasto == 0.0) {
                            confirmar mensajeConfirmacion = new confirmar();
                            if (!mensajeConfirmacion.isVisible()) {
                                mensajeConfirmacion.setTitulo("Registrar Gasto");
                                mensajeConfirmacion.setMensaje("Desea registrar el gasto: " + lGasto + " por $" + valor);
                                // The user's answer comes back through onDialogPositiveClick or
                                // onDialogNegativeClick, which this activity implements.
                                mensajeConfirmacion.show(getFragmentManager(), null);
                            }
                        } else if (lLimiteGasto != 0.0) {
                            // Compares the untruncated amount: with a limit of 100, an entry of
                            // 100.5 is over the limit and opens the key panel.
                            if (lvalorGasto <= lLimiteGasto) {
                                confirmar mensajeConfirmacion = new confirmar();
                                if (!mensajeConfirmacion.isVisible()) {
                                    mensajeConfirmacion.setTitulo("Registrar Gasto");
                                    mensajeConfirmacion.setMensaje("Desea registrar el gasto: " + lGasto + " por $" + valor);
                                    mensajeConfirmacion.show(getFragmentManager(), null);
                                }
                            } else {
                                // Shows the key panel; l_confirm takes over from here.
                                panel_traslucido.setVisibility(View.VISIBLE);
                                panel_confirmation.setVisibility(View.VISIBLE);
                                Toast.makeText(mContext, "El valor del gasto es mayor al valor limite habilitado", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else{
                        Toast.makeText(mContext, "Valor de gasto no valido", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mContext, "" + getResources().getString(R.string.campos_incompletos), Toast.LENGTH_SHORT).show();
                }
            }
        });

        l_confirm = findViewById(R.id.l_confirm);
        l_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The key must be numeric; a string of digits too long for an int makes parseInt
                // in saveExpense throw, and its catch shows the error toast.
                if (et_llave.getText().toString().length() > 0 &&
                        utilidades.isNumeric(et_llave.getText().toString())) {

                    llave = et_llave.getText().toString();
                    lGasto = mExpenseTypeRepo.GetExpenseTypeNameByIdInterface(Integer.parseInt(idexpenseType));
                    // The amount is read again from the amount panel's field, which still holds
                    // the earlier entry.
                    lvalorGasto = Double.valueOf(et_value.getText().toString());
                    valor = (int)lvalorGasto;

                    // The key panel is hidden before the dialog opens; llave stays set for
                    // saveExpense.
                    panel_traslucido.setVisibility(View.INVISIBLE);
                    panel_confirmation.setVisibility(View.INVISIBLE);

                    confirmar mensajeConfirmacion = new confirmar();
                    if (!mensajeConfirmacion.isVisible()) {
                        mensajeConfirmacion.setTitulo("Registrar Gasto");
                        mensajeConfirmacion.setMensaje("Desea registrar el gasto: " + lGasto + " por $" + valor);
                        mensajeConfirmacion.show(getFragmentManager(), null);
                    }
                } else {
                    Toast.makeText(mContext, "" + getResources().getString(R.string.campos_incompletos), Toast.LENGTH_SHORT).show();
                }
            }
        });

        panel_traslucido.setOnClickListener(this);
        // The overlay consumes every touch, so views behind it get none; a press closes the panels
        // only while onValue is true.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (onValue) {
                            onValue = false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_value.setVisibility(View.INVISIBLE);
                            panel_confirmation.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        }
                        break;
                }
                return true;
            }
        });

        //Loads component
        op_expenses = findViewById(R.id.lm_expenses);
        op_expenses.setOnItemClickListener(this);
        // Fills the list once at creation; it is not refreshed after saves.
        loadExpenses();
    }

    /**
     * A modal alert with a single accept button, used for server rejections.
     */
    private void MostrarMensajeAdvertencia(String pMensaje){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(pMensaje);
        builder.setTitle("Atención");
        builder.setPositiveButton("Aceptar", null);

        AlertDialog dialogMensaje = builder.create();
        dialogMensaje.show();
    }

    //Loads listmenu
    public void loadExpenses() {
        int size = 0;
        // Each array row becomes one list row, which keeps adapter positions equal to array
        // indexes.
        expensesArray = getExpenses();
        ArrayList<String> principal_field = new ArrayList<String>(size);
        ArrayList<String> second_field = new ArrayList<String>(size);
        ArrayList<String> colors = new ArrayList<String>(size);
        Bitmap[] images = new Bitmap[size];

        if (expensesArray != null) {
            size = expensesArray.length;
            principal_field = new ArrayList<String>(size);
            second_field = new ArrayList<String>(size);
            colors = new ArrayList<String>(size);
            images = new Bitmap[size];
            // Decoded once and shared by every row.
            Bitmap ico_expense = BitmapFactory.decodeResource(getResources(), R.drawable.m_expenses);
            for (int j = 0; j < size; j++) {
                principal_field.add("" + expensesArray[j][1]);
                second_field.add("" + getResources().getString(R.string.seleccionar));
                colors.add("#78C2FF");
                images[j] = ico_expense;
            }
        }
        adapterExpenses = new ad_menu2c2b(this, android.R.layout.simple_list_item_1, principal_field, second_field, colors, images);
        op_expenses.setAdapter(adapterExpenses);
    }

    //consult expenses
    public String[][] getExpenses() {
        // An empty type list gives a zero-length array and an empty list view.
        List<expenseType> lList = mExpenseTypeRepo.GetAllExpenseTypeInterfaceList();
        String[][] retorno = new String[lList.size()][3];
        int contador = 0;

        // contador always equals i, so rows keep the repository's order.
        for (int i = 0; i < lList.size(); i++) {
            retorno[contador][0] = "" + lList.get(i).getIdexpenseType();
            retorno[contador][1] = lList.get(i).getName();
            retorno[contador][2] = "" + lList.get(i).getStatus();
            contador = contador + 1;
        }

        return retorno;
    }

    //Clicks
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only status 1 counts as enabled; any other status shows a toast and opens nothing.
        if (Integer.parseInt(expensesArray[position][2]) == 1) {
            int pos = position;
            switch (parent.getId()) {
                case R.id.lm_expenses:
                    onValue = true;
                    panel_value.setVisibility(View.VISIBLE);
                    panel_traslucido.setVisibility(View.VISIBLE);
                    // Stored for the later parse in l_value, l_confirm and saveExpense.
                    idexpenseType = expensesArray[pos][0];
                    break;
            }
        }else{
            Toast.makeText(this,"Tipo de gasto inhabilitado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty: l_close and panel_traslucido are also registered here, but their touch listeners
     * consume the events.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Builds an expense from the inputs and the location and device values in the parameters
     * table, inserts it, then sends or queues it. timeLocation, accuracy and batteryLevel must
     * parse as numbers, or the catch below runs.
     */
    public void saveExpense() {

        utilidades oUtilidades = new utilidades();

        String sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        String latitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude", getApplication());
        String longitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude",getApplication());
        String address = DBHelperAdapter.ObtenerValorDesdeTablaParametros("address",getApplication());
        String gpsEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled",getApplication());
        String networkEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled",getApplication());
        String timeLocation = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timeLocation",getApplication());
        String accuracy = DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy",getApplication());
        String batteryLevel = DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel",getApplication());

        // A new GUID per save links the local row, the log entries and the server reply.
        lGuid = oUtilidades.GenerarGuid();

        int lIdExpense = 0;
        try {
            expense lExpense = new expense();
            Double value = Double.parseDouble(et_value.getText().toString());
            // The stored value is scaled: an entry of 25 with multiplier 1000 is saved as 25000,
            // while the dialog showed 25.
            value = value * multiplier;
            lExpense.setDate(oUtilidades.getDateTime());
            lExpense.setVerifyDate(oUtilidades.getDate());
            lExpense.setValue(value);
            lExpense.setComment(""+et_comment.getText().toString());
            lExpense.setSellerCode(sellerCode);
            lExpense.setIdexpenseType(Integer.parseInt(idexpenseType));
            lExpense.setIdExpenseServer(0);
            // Stays NOT_SEND until VerificarEnvioDeGasto marks it SEND after a server reply.
            lExpense.setSent(constantes.NOT_SEND);
            lExpense.setStatus(1);
            lExpense.setLatitude(latitude);
            lExpense.setLongitude(longitude);
            lExpense.setAddress(address);
            lExpense.setTimeLocation(Double.parseDouble(timeLocation));
            lExpense.setGpsEnabled(gpsEnabled);
            lExpense.setNetworkEnabled(networkEnabled);
            lExpense.setAccuracy(Double.parseDouble(accuracy));
            lExpense.setImei(""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",getApplication()));
            lExpense.setBatteryLevel(Integer.parseInt(batteryLevel));
            lExpense.setGuid(lGuid);
            // The key is set only after the key-panel path; without it the expense keeps its
            // default key.
            if (llave != null && !llave.isEmpty()){
                lExpense.setLkey(Integer.parseInt(llave));
                llave = null;
            }

            mExpensesRepo.insert(lExpense);

            Toast.makeText(this, "" + getResources().getString(R.string.registro_guardado), Toast.LENGTH_SHORT).show();
            et_value.setText("");
            et_comment.setText("");
            String[] lData = new String[] {lExpense.getDate(),""+lExpense.getIdexpenseType(),""+lExpense.getValue()};
            // The new row's id is looked up by date, type and value, which must match what was
            // just inserted.
            lIdExpense = mExpensesRepo.GetExpenseIdSavedInterface(lData);

            String lRegistrarLog = "Valor: " + value + " | Comment: " + lExpense.getComment() + " | idType: " + Integer.parseInt(idexpenseType);
            oUtilidades.RegistrarLog(lGuid, "Gasto", lRegistrarLog, getApplication());
        }catch (Exception e){
            Toast.makeText(mContext, "Error al registrar el gasto", Toast.LENGTH_SHORT).show();
        }

        // Sending happens only when the lookup returned a positive id.
        if (lIdExpense > 0) {
            if (airplaneMode == false) {
                sendExpense(lIdExpense);
            }else{
                // In airplane mode the row stays NOT_SEND, the panels are cleared and the queue
                // notice is updated.
                panel_traslucido.setVisibility(View.INVISIBLE);
                panel_loading.setVisibility(View.INVISIBLE);
                et_value.setText("");
                et_comment.setText("");
                Toast.makeText(mContext, "Error de envío", Toast.LENGTH_SHORT).show();
                ActualizarEnviosEnCola();
            }
        }
    }

    //Send expense
    public void sendExpense(int pIdExpense) {
        utilidades oUtilidades = new utilidades();
        // Cleared first so the catch block never logs the previous movement's data.
        mGuidMovimiento = "";
        mDatosMovimiento = "";

        try {
            expense lExpense = mExpensesRepo.GetExpenseByIdInterface(pIdExpense);
            mGuidMovimiento = lExpense.getGuid();
            String lSellerCode = lExpense.getSellerCode();
            String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
            String lComment = lExpense.getComment();

            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("mobileDate", "" + lExpense.getDate());
            parametros.put("verifyDate", "" + lExpense.getVerifyDate());
            parametros.put("value", "" + lExpense.getValue());
            parametros.put("comment", "" + lComment);
            parametros.put("idexpenseType", "" + lExpense.getIdexpenseType());
            parametros.put("mobileExpense", "" + lExpense.getIdexpenses());
            parametros.put("sellerCode", "" + lSellerCode);
            parametros.put("latitude", "" + lExpense.getLatitude());
            parametros.put("longitude", "" + lExpense.getLongitude());
            parametros.put("address", "" + lExpense.getAddress());
            parametros.put("accuracy", "" + lExpense.getAccuracy());
            parametros.put("timeLocation", "" + lExpense.getTimeLocation());
            parametros.put("imei", "" + lExpense.getImei());
            parametros.put("gpsEnabled", "" + lExpense.getGpsEnabled());
            parametros.put("networkEnabled", "" + lExpense.getNetworkEnabled());
            parametros.put("batteryLevel", "" + lExpense.getBatteryLevel());
            parametros.put("guid", "" + lExpense.getGuid());
            parametros.put("timezone", "" + timezone);
            parametros.put("llave", "" + lExpense.getLkey());
            // The target database name from the parameters table is sent with every request.
            String lDatabaseProd = DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication());
            parametros.put("database", "" + lDatabaseProd);

            mDatosMovimiento = "Guid: " + mGuidMovimiento + " SellerCode: " + lSellerCode + " value: " + lExpense.getValue() +
                    " comment: " + lComment + " mobileDate: " + lExpense.getDate() + " timezone: " + timezone;
            String lRegistrarLog = "Registrar gasto, Datos del movimiento: " + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento, "RegistrarGasto", lRegistrarLog, mApp);

            JsonObjectRequest request;
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
                    request = new JsonObjectRequest(Request.Method.POST, lUrl.registrarGasto, new JSONObject(parametros),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // A reply that arrives is always handled by ProcesarRespuesta,
                                    // whatever its estado.
                                    ProcesarRespuesta(response);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // After a network or server error the row stays NOT_SEND; the
                                    // log records whether a connection existed at that moment.
                                    String lRespuestaServidor = "No se logro enviar el gasto al servidor";
                                    panel_traslucido.setVisibility(View.INVISIBLE);
                                    panel_loading.setVisibility(View.INVISIBLE);
                                    Toast.makeText(mContext, "" + getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                                    if (oUtilidades.HayConexionInternet() == true) {
                                        lRespuestaServidor = lRespuestaServidor + " ( Si internet )";
                                    } else {
                                        lRespuestaServidor = lRespuestaServidor + " ( No internet )";
                                    }
                                    String lRegistrarLog = lRespuestaServidor + ", Datos del movimiento: gasto " + mDatosMovimiento;
                                    oUtilidades.RegistrarLog(mGuidMovimiento, "ErrorRegistrarGasto", lRegistrarLog, mApp);

                                    Toast.makeText(mContext, "" + getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                                    ActualizarEnviosEnCola();
                                }
                            }));
        } catch (Exception e) {
            String lRegistrarLog = "Registrar gasto Exception: " + e + ", Datos del movimiento: gasto" + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento, "ExceptionRegistrarGasto", lRegistrarLog, mApp);

            Toast.makeText(mContext, "" + getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            ActualizarEnviosEnCola();
        }
    }

    /**
     * The reply must contain "estado", "idExpense" and "guid"; if any is missing, a JSONException
     * is printed and no row or queue notice changes. The local lGuid hides the field, so the
     * reply's GUID picks the row.
     */
    private void ProcesarRespuesta(JSONObject response){
        String estado, lIdWeb, lGuid;
        try {
            estado = response.getString("estado");
            lIdWeb = response.getString("idExpense");
            lGuid = response.getString("guid");

            // An estado outside the four known codes matches no case and changes nothing.
            switch (estado) {
                case EXITO:
                    Toast.makeText(mContext, "" + getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
                    VerificarEnvioDeGasto(lIdWeb,lGuid);
                    ActualizarEnviosEnCola();

                    break;

                case DUPLICADO:
                    Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                    VerificarEnvioDeGasto(lIdWeb,lGuid);
                    ActualizarEnviosEnCola();

                    break;

                // The warning says the expense was not saved, yet the row is still marked sent
                // with the server id, so it is not sent again.
                case LIMITE:
                    MostrarMensajeAdvertencia("Gasto NO guardado / Ha excedido el valor permitido para este tipo de gasto en este mes");
                    VerificarEnvioDeGasto(lIdWeb,lGuid);
                    ActualizarEnviosEnCola();

                    break;

                case LLAVE:
                    MostrarMensajeAdvertencia("Gasto NO guardado. La llave proporcionada es incorrecta o no existe.");
                    // A wrong key removes the local row found by the reply's GUID.
                    expense lExpense = mExpensesRepo.GetExpenseByGuidInterface(lGuid);
                    mExpensesRepo.delete(lExpense);
                    ActualizarEnviosEnCola();

                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ActualizarEnviosEnCola(){
        // boardForm.oBoardForm is a static reference that is null when no board instance exists;
        // then no notice is sent.
        if (boardForm.oBoardForm != null){
            boardForm.oBoardForm.setQueueNotify();
        }
    }

    /**
     * Marks the row with this GUID as sent and stores the server id; a non-numeric id or a missing
     * row is silently ignored and leaves the row NOT_SEND.
     */
    public void VerificarEnvioDeGasto(String pIdServer, String pGuid) {
        expense lExpense;
        try {
            lExpense = mExpensesRepo.GetExpenseByGuidInterface(pGuid);

            lExpense.setSent(constantes.SEND);
            lExpense.setIdExpenseServer(Integer.parseInt(pIdServer));
            mExpensesRepo.update(lExpense);
        }catch (Exception e){
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the open panels; a later one finishes with the same
        // animation as the close button.
        if (onValue) {
            onValue = false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_value.setVisibility(View.INVISIBLE);
            panel_confirmation.setVisibility(View.INVISIBLE);
        } else {
            if (!onLoading) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        }
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog) {
        // Hides the amount panel and clears onValue before saving.
        if (!onLoading) {
            onValue = false;
            panel_value.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            saveExpense();
        }
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {
        // Cancelling hides the panels and clears both fields, so the next selection starts empty.
        panel_value.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
        et_value.setText("");
        et_comment.setText("");
    }

}
