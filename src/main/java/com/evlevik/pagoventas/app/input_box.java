/*
 * Asks a reviewer for a cash-box value and sends it to the server, opening boardForm on success.
 * Reviewer, seller and database come from the intent. A tap with a non-empty value either sends
 * the value or, in offline device mode or after two failed attempts, falls back to a local check
 * that the stored user matches the seller. The onLoading flag blocks new sends while one is
 * running and is cleared on every path that stays on this screen. A successful server login also
 * writes a session log entry.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class input_box extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener {

    Button l_definir;
    EditText et_valor ;
    TextView ShowRevisador;
    /**
     * Filled from the field on each online tap; the request itself reads et_valor directly.
     */
    String BoxValue ="";
    String mUsuarioMovil = "";
    String mGuidInicial = "";
    /**
     * Failed attempts for the current tap, shared by the Volley error listener and the catch block
     * in SendBox.
     */
    int lReintentos;
    Context mContext;
    Application mApp;
    String revisor = "";
    String bd = "";
    //Progressbar y panelOcultar
    public LinearLayout panel_loading;
    public LinearLayout panel_traslucido;
    /**
     * Only onLoading is checked before a send; both flags are cleared together whenever the screen
     * stays open.
     */
    boolean sending = false;//Evitar envios sobrepuestos al pulsar muchas veces el boton
    boolean onLoading = false;//Validar conexion individual
    String mUsuarioEnBd;//usuario guardado en la bd

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.input_box);
        //Recibir los parametros enviados desde el activity anterior
        Bundle bundle = this.getIntent().getExtras();
        // seller is later compared with the locally stored user in OfflineConnection, and all
        // three values are sent with the request.
        if (bundle != null) {
            revisor = (String) bundle.get("revisor");
            mUsuarioMovil = (String) bundle.get("seller");
            bd = (String) bundle.get("database");
        }

        /* Contexto */
        mContext = this.getApplicationContext();
        mApp = this.getApplication();
        /* vistas */
        et_valor = (EditText)findViewById(R.id.et_valor);
        l_definir = (Button) findViewById(R.id.l_definir);
        ShowRevisador = (TextView) findViewById(R.id.ShowRevisador);
        ShowRevisador.setText("Revisador: "+revisor);
        //Escuchar al clic
        l_definir.setOnClickListener(this);
        // Returning true consumes every event, so the empty onClick never runs and the send is
        // triggered on ACTION_UP here.
        l_definir.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event){
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_definir.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_definir.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }
                        /* Si ya se esta enviando no enviar otra vez. */
                        if(et_valor.getText().toString().length()>0 && !onLoading) {
                            // In offline device mode no request is made at all; the tap goes
                            // straight to the local user check.
                            if (DBHelperAdapter.ObtenerValorDesdeTablaParametros("deviceMode", mApp).equalsIgnoreCase("offLine")){
                                OfflineConnection();
                            }else{
                                BoxValue      = et_valor.getText().toString();
                                mUsuarioEnBd  = DBHelperAdapter.ObtenerUsuarioMovil(mApp);//usuario guardado en la bd
                                // Reset on each tap so that every tap gets up to two attempts.
                                lReintentos=0;
                                SendBox();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_definir.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Envio datos al servidor si se puede enviar hasta 2 veces, sino entrar al menu
     */
    public void SendBox(){

        try {
            sending=true;
            // Set before anything can fail, so repeated taps are ignored until a failure path
            // clears it.
            onLoading=true;
            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<String, String>();
            utilidades oUtilidades = new utilidades();

            myInfoRepo lMyInfoRepo = new myInfoRepo(mApp);
            // The cash box is taken from the first record for interface 1; an empty list makes
            // get(0) throw, which the catch below counts as a failed attempt.
            List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

            parametros.put("BoxValue",""+et_valor.getText());
            parametros.put("seller",""+mUsuarioMovil);
            parametros.put("revisor",""+revisor);
            parametros.put("mobileDateTime",""+oUtilidades.getDateTime());
            parametros.put("caja",""+lMyInfoList.get(0).getCaja());
            parametros.put("database",""+bd);


            JsonObjectRequest jsObjRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST,lUrl.definir_caja,new JSONObject(parametros),
                new com.android.volley.Response.Listener<JSONObject>(){
                    @Override
                    public void onResponse(JSONObject response) {
                        ProcesarRespuesta(response);
                    }
                },new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // With the counter starting at 0, the first failure raises it to 1 and
                    // retries; the second raises it to 2 and switches to the offline check, so
                    // there are at most two attempts.
                    int lReintentoFallidos = 2;
                    lReintentos++;
                    error.printStackTrace();
                    if(lReintentos < lReintentoFallidos){
                        onLoading = false;
                        SendBox();
                    }else{
                        Toast.makeText(mContext, "Conexión fuera de linea ", Toast.LENGTH_SHORT).show();
                        OfflineConnection();
                    }
                }
            });
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(jsObjRequest);
        } catch (Exception e) {
            // Same retry rule as the error listener, sharing the same counter.
            lReintentos++;
            if(lReintentos < 2){
                onLoading = false;
                SendBox();
            }else{
                Toast.makeText(mContext, "Conexión fuera de linea ", Toast.LENGTH_SHORT).show();
                OfflineConnection();
            }
        }
    }

    /**
     * Handles the server's verdict on the box value; the "message" text is shown only for error
     * statuses.
     */
    public void ProcesarRespuesta(JSONObject reader) {
        try {
            String Instalacion;
            String lStatus = reader.getString("status");

            // Matched by substring, so any status containing "success" logs the reviewer in; a
            // status matching neither word silently re-enables sending.
            if(lStatus.contains("success")){
                Intent intent = new Intent(this, boardForm.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }else if(lStatus.contains("error")){
                Toast.makeText(mContext, reader.getString("message"), Toast.LENGTH_SHORT).show();
                sending = false;
                onLoading = false;
                return;
            }else{
                sending = false;
                onLoading = false;
                return;
            }

            // Reached only on success, since both other branches return early.
            utilidades oUtilidades = new utilidades();
            String lTimeZone = oUtilidades.ObtenerTimeZone();
            Instalacion = "Guid: " + mGuidInicial;
            String lDatosMovimientos = "Fecha y Hora del movil:" + oUtilidades.getDateTime() + " | Zona Horaria: " + lTimeZone + " | Usuario: usuario web | " + Instalacion;
            String lRegistrarLog = "Revisor inició Sesión: "+lDatosMovimientos;
            oUtilidades.RegistrarLog(mGuidInicial, "IniciarSesion", lRegistrarLog, mApp);
        }catch (Exception e){
            sending = false;
            onLoading = false;
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acceso Offline si se tiene ingresado un usuario en la aplicacion
     */
    private void OfflineConnection(){
        // Lets the user continue without the server only when the user stored on the device equals
        // the seller passed in the intent.
        String usuarioMovil = DBHelperAdapter.ObtenerUsuarioMovil(getApplication());
        DBHelperAdapter.ObtenerPassword(getApplication());
        //validar si utilizo el mismo usuario
        if(usuarioMovil.equalsIgnoreCase(mUsuarioMovil)){
            Intent intent = new Intent(this,boardForm.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.right_in,R.anim.right_out);
        }else{
            // Cleared so the user can tap again after the mismatch toast.
            onLoading = false;
            Toast.makeText(getBaseContext(), ""+getResources().getString(R.string.datos_incorrectos) , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){

    }
}
