/*
 * Shows a summary of the seller's day fetched from the server and lets the user close the day.
 * onCreate reads the seller code and currency symbol from the local parameter table, wires the
 * touch handlers, then calls getResume. getResume POSTs to resumenCierre, and
 * ProcesarRespuestaCaja turns the reply into the multi-line summary in t_texto. The next button
 * asks for confirmation when the day is open; onDialogPositiveClick then calls sendCierre. On a
 * successful reply, ProcesarRespuestaCierre marks the local myInfo row as closed. The two overlay
 * panels are shown while a request runs and hidden again when the reply is processed or the
 * request fails.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class cashForm extends Activity implements View.OnClickListener, confirmar.NoticeDialogListener {

    /**
     * panel_traslucido is the overlay that swallows touches, panel_loading is the progress view
     * shown over it during requests, and panel_value holds the et_value entry field.
     */
    LinearLayout panel_traslucido, panel_loading, panel_value;
    LinearLayout l_close, l_next, l_value;
    EditText et_value;

    //Varibles globlales
    String sellerCode = "",currencySimbol = "";
    int multiplier = 1;
    /**
     * onValue makes back close the value panel instead of the screen; onLoading blocks closing the
     * value panel and leaving by back.
     */
    boolean onLoading = false,onValue = false;
    Context mContext;
    Application mApp;

    //Textviews
    TextView t_texto;

    /**
     * Groups digits in threes and keeps at most two decimals, dropping trailing zeros, with the
     * default locale's separators; for example 1234567.5 becomes "1,234,567.5" and 0 becomes "0".
     */
    DecimalFormat formateador0 = new DecimalFormat("##,###.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_form);

        mContext = getApplicationContext();
        mApp = getApplication();

        // Activity Launchers for Lock
        ApplicationLock.activityStarted();

        panel_traslucido = findViewById(R.id.panel_traslucido);
        panel_value = findViewById(R.id.panel_value);
        panel_loading = findViewById(R.id.panel_loading);
        t_texto = findViewById(R.id.t_texto);
        et_value = findViewById(R.id.et_value);

        // Both parameter reads feed every amount label later, and the seller code is sent with
        // each request. If the first read returns null, one more read is tried.
        sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",getApplication());
        // parseInt throws if the stored value is missing or is not an integer, and nothing in
        // onCreate catches that.
        multiplier = Integer.parseInt(DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier",getApplication()));
        if(sellerCode == null){
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }

        l_close = findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true consumes every event, so the click listener set just above never fires
        // and all behaviour lives here. ACTION_UP still arrives when the finger lifts outside the
        // view, so releasing anywhere after pressing here closes the screen.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // setBackground needs API 16; on older versions only the pressed highlight
                        // is skipped.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                }
                return true;
            }
        });

        l_next = findViewById(R.id.l_next);
        l_next.setOnClickListener(this);
        l_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_next.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_next.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        // The close is offered only while the day is open. The dialog's answer
                        // comes back through this activity's confirmar.NoticeDialogListener
                        // methods below, where the positive answer starts sendCierre.
                        utilidades mCierreUtilidades = new utilidades();
                        if(mCierreUtilidades.VerificarDiaAbierto(mApp)){
                            confirmar mensajeConfirmacion = new confirmar();
                            mensajeConfirmacion.setTitulo("Cerrar el día");
                            mensajeConfirmacion.setMensaje("Desea cerrar el dia actual");
                            mensajeConfirmacion.show(getFragmentManager(), null);
                        }else{
                            Toast.makeText(mContext,"El dia ya se encuentra cerrado", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_next.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                }
                return true;
            }
        });

        l_value = findViewById(R.id.l_value);
        l_value.setOnClickListener(this);
        l_value.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_value.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_value.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        // The value panel closes only when something has been typed and no request
                        // is marked as loading; an empty field only shows a toast.
                        if(et_value.getText().toString().length() > 0){
                            if(!onLoading){
                                onValue = false;
                                panel_value.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            Toast.makeText(mContext,""+getResources().getString(R.string.campos_incompletos),Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_value.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                }
                return true;
            }
        });

        panel_traslucido.setOnClickListener(this);
        // The overlay consumes every touch and does nothing with it, so while it is visible taps
        // cannot reach the buttons underneath.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                        }
                        break;
                }
                return true;
            }
        });

        // Loads the summary at once, so the overlay covers the screen until the first reply or
        // error.
        getResume();

    }

    /**
     * Adding an empty string turns every value into a string, so a null parameter is sent as
     * "null" and each permission flag as "true" or "false". The three flags tell the server which
     * sections this user may see.
     */
    public void getResume() {
        try {
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);

            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode", sellerCode+"");
            parametros.put("timezone", DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone",getApplication())+"");
            parametros.put("database", DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication())+"");
            parametros.put("visualizarCierre", DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_CIERRE,getApplication())+"");
            parametros.put("visualizarIngresosRetiros", DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_INGRESOS_RETIROS,getApplication())+"");
            parametros.put("visualizarGastos", DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_GASTOS,getApplication())+"");

            // The map is sent as a JSON body of string values.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, lUrl.resumenCierre, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                // Volley delivers this on the main thread, so the reply handler can touch views
                // directly.
                @Override
                public void onResponse(JSONObject response) {
                    ProcesarRespuestaCaja(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures end here; the summary text stays as it was and the
                    // overlay is removed so the screen can be used again.
                    Toast.makeText(mContext,"Error de Envío",Toast.LENGTH_SHORT).show();
                    panel_loading.setVisibility(View.INVISIBLE);
                    panel_traslucido.setVisibility(View.INVISIBLE);
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

        } catch (Exception e) {
            Toast.makeText(mContext,"Error de Conexión",Toast.LENGTH_SHORT).show();
            panel_loading.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The check is a substring test, so an estado of "1", "10" or "21" all count as success. Any
     * other value leaves the text unchanged. A missing key throws JSONException, which is caught,
     * and in both cases the overlay is hidden. Each section is appended to the string built before
     * it, so removing one step breaks the chain that follows.
     */
    public void ProcesarRespuestaCaja(JSONObject response){
        try {
            if(response.getString("estado").contains("1")){

                //Caja final
                String lClientsProgramed = getResources().getString(R.string.clientes_programados)+" \t\t"+response.getString("clientes");
                String lVisited = lClientsProgramed +"\n"+ getResources().getString(R.string.r_clientes_visitados)+ " \t\t"+response.getString("visitados");
                String lPendings = lVisited + "\n"+getResources().getString(R.string.r_clientes_pendientes)+ " \t\t"+response.getString("pendientes");

                // Every amount uses the same rule: a null, missing or empty field becomes "0". The
                // text is then parsed as a double and formatted, so "1500.256" shows as
                // "1,500.26". Text that is not a number throws NumberFormatException, which the
                // JSONException catch does not handle.
                String lValue1 = "";
                if(!response.isNull("cajaInicial") && !response.getString("cajaInicial").isEmpty()) {
                    lValue1 = response.getString("cajaInicial");
                }else{
                    lValue1 = "0";
                }
                BigDecimal bg1 = new BigDecimal(Double.parseDouble(lValue1));
                String lSaldoInicial = lPendings + "\n\n"+getResources().getString(R.string.caja_inicial)+ " \t\t"+currencySimbol+" "+ formateador0.format(bg1);

                String lValue2 = "";
                if(!response.isNull("ingresos") && !response.getString("ingresos").isEmpty()) {
                    lValue2 = response.getString("ingresos");
                }else{
                    lValue2 = "0";
                }
                String lIngresos = "";
                // Income and withdrawals are only shown with the VISUALIZAR_INGRESOS_RETIROS
                // permission; without it, the previous text is passed on unchanged. A blank line
                // before a line starts a new group.
                if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_INGRESOS_RETIROS,getApplication())) {
                    BigDecimal bg2 = new BigDecimal(Double.parseDouble(lValue2));
                    lIngresos = lSaldoInicial + "\n\n" + getResources().getString(R.string.ingresos) + " \t\t" + currencySimbol + " " + formateador0.format(bg2);
                }else{
                    lIngresos = lSaldoInicial;
                }

                String lValue3 = "";
                if(!response.isNull("cobrado") && !response.getString("cobrado").isEmpty()) {
                    lValue3 = response.getString("cobrado");
                }else{
                    lValue3 = "0";
                }
                BigDecimal bg3 = new BigDecimal(Double.parseDouble(lValue3));
                // The collected amount is always shown, with a single line break, so it stays in
                // the same group as the income line when that line is shown.
                String lCobrado = lIngresos + "\n"+getResources().getString(R.string.cobrado)+ " \t\t"+currencySimbol+" "+ formateador0.format(bg3);

                String lValue4 = "";
                if(!response.isNull("retiros") && !response.getString("retiros").isEmpty()) {
                    lValue4 = response.getString("retiros");
                }else{
                    lValue4 = "0";
                }
                String lRetiros = "";
                // The same permission as for income gates withdrawals, so both lines appear
                // together or neither does.
                if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_INGRESOS_RETIROS,getApplication())) {
                    BigDecimal bg4 = new BigDecimal(Double.parseDouble(lValue4));
                    lRetiros = lCobrado + "\n\n" + getResources().getString(R.string.retiros) + " \t\t" + currencySimbol + " " + formateador0.format(bg4);
                }else{
                    lRetiros = lCobrado;
                }

                String lValue5 = "";
                if(!response.isNull("prestamos") && !response.getString("prestamos").isEmpty()) {
                    lValue5 = response.getString("prestamos");
                }else{
                    lValue5 = "0";
                }
                BigDecimal bg5 = new BigDecimal(Double.parseDouble(lValue5));
                String lPrestamos = lRetiros + "\n"+getResources().getString(R.string.prestamos_nuevos)+ " \t\t"+currencySimbol+" "+ formateador0.format(bg5);

                String lValue6 = "";
                if(!response.isNull("gastos") && !response.getString("gastos").isEmpty()) {
                    lValue6 = response.getString("gastos");
                }else{
                    lValue6 = "0";
                }
                String lGastos = "";
                // The expenses line needs the VISUALIZAR_GASTOS permission and joins the loans
                // group with a single line break.
                if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_GASTOS,getApplication())) {
                    BigDecimal bg6 = new BigDecimal(Double.parseDouble("" + lValue6));
                    lGastos = lPrestamos + "\n" + getResources().getString(R.string.r_gastos) + " \t\t" + currencySimbol + " " + formateador0.format(bg6);
                }else{
                    lGastos = lPrestamos;
                }

                String lValue7 = "";
                if(!response.isNull("caja") && !response.getString("caja").isEmpty()) {
                    lValue7 = response.getString("caja");
                }else{
                    lValue7 = "0";
                }
                // The final cash figure is read from the reply's "caja" field, not computed from
                // the amounts above, and it is always shown.
                BigDecimal bg7 = new BigDecimal(Double.parseDouble("" + lValue7));
                String lCajaFinal = lGastos + "\n\n" + getResources().getString(R.string.r_caja_final) + " \t\t" + currencySimbol + " " + formateador0.format(bg7);

                // The whole summary is set in one call, once the whole chain has been built.
                t_texto.setText(""+lCajaFinal);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        panel_loading.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
    }

    /**
     * Unlike getResume, it sends only the seller code, timezone and database, with no permission
     * flags. The local day state changes only after the server's reply is checked.
     */
    public void sendCierre() {
        try {
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);

            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode", sellerCode+"");
            parametros.put("timezone", DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone",getApplication())+"");
            parametros.put("database", DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication())+"");

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, lUrl.realizarCierreCaja, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProcesarRespuestaCierre(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext,"Error de Envío",Toast.LENGTH_SHORT).show();
                    panel_loading.setVisibility(View.INVISIBLE);
                    panel_traslucido.setVisibility(View.INVISIBLE);
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

        } catch (Exception e) {
            Toast.makeText(mContext,"Error de Conexión",Toast.LENGTH_SHORT).show();
            panel_loading.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
        }
    }

    public void ProcesarRespuestaCierre(JSONObject response){
        try {
            if(response.getString("estado").contains("1")){
                // Only an estado containing "1" marks the day closed locally. Any other estado
                // shows a connection error and leaves the local state open.
                Toast.makeText(mContext,""+getResources().getString(R.string.registro_enviado),Toast.LENGTH_SHORT).show();
                SetCierreDia();
            }else{
                Toast.makeText(mContext,""+getResources().getString(R.string.error_conexion),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        panel_loading.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses the myInfo record with id 1 and stores the state as the string "close".
     */
    private void SetCierreDia() {
        myInfoRepo lMyInfoRepo = new myInfoRepo(getApplication());
        myInfo lMyInfo = lMyInfoRepo.GetMyInfoByIdInterface(1);
        lMyInfo.setCurrentDateState("close");
        lMyInfoRepo.update(lMyInfo);
    }

    @Override
    protected void onResume() {
        // activityStarted is called from onCreate, onResume and onRestart, so a stop followed by a
        // return calls it twice (onRestart, then onResume) for each activityStopped call.
        super.onResume();
        // Activity Launchers for App Lock
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Activity Stopped for App Lock
        ApplicationLock.setContext(mContext, this.getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the value panel and overlay when they are open. It leaves the screen
        // only when no request is marked as loading.
        if(onValue){
            onValue = false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_value.setVisibility(View.INVISIBLE);
        }else {
            if (!onLoading) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        }
    }

    /**
     * Left empty because the touch listeners consume every event on the views that register this
     * listener.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog) {
        // The close request is only queued when finish is called, so its reply is still handled by
        // this instance's listeners as the screen closes. The board screen's static instance is
        // also finished when it is set.
        sendCierre();
        finish();
        if(boardForm.oBoardForm != null){
            boardForm.oBoardForm.finish();
        }
    }

    /**
     * Choosing no does nothing, so the day stays open and the summary stays on screen.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {

    }
}
