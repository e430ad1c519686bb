/*
 * Lets a reviewer sign in on the device using an identification and a password. Releasing the blue
 * validate panel either posts both to the server or, when the stored deviceMode parameter is
 * offLine, checks them against the locally stored user and password. A server reply whose status
 * contains success opens input_box with the reviewer, seller and database as extras. A failed
 * request is retried once and then falls back to the offline check. The onLoading flag is shared
 * by the touch handler, the network callbacks and the offline check, and it blocks a second
 * submission while a request is pending.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.HashMap;

import org.json.JSONObject;

public class validate_revisor extends Activity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * mUsuarioMovil is the seller identity sent with each login and passed on to input_box.
     * mUsuarioLogin is taken from the identification field just before a server login and becomes
     * the revisor extra.
     */
    String mUsuarioLogin = "", mUsuarioMovil = "", mUsuarioEnBd;

    /**
     * Starts empty and is used both as the Guid text inside the sign-in log message and as the
     * first argument passed to RegistrarLog.
     */
    String mGuidInicial = "";

    Context mContext;
    Application mApp;

    //controles del layout
    EditText et_identification;
    EditText et_password;
    LinearLayout l_validate;

    //Controles de reintento de conexcion
    int lReintentos;

    //El boton está en proceso de llamar al servicio?
    boolean sending=false;

    /**
     * Set true by login() and cleared on an error status, on an exception, before each retry and
     * after a failed offline check. While it is true, releasing the validate panel only restores
     * its background and submits nothing.
     */
    boolean onLoading=false;

    /**
     * The error paths hide these panels only when they are non-null.
     */
    public LinearLayout panel_traslucido, panel_loading;

    //region "INICIALIZACION DE LA APP"

    //Metodo inicial donde tomamos el usuario movil y preparamos el boton de validacion
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_revisor);

        //Tomar el contexto y la aplication
        this.mContext = getApplicationContext();
        this.mApp = getApplication();

        // An empty string is returned when there is no stored info row, so the seller-code
        // fallback below runs only when the stored value itself is null.
        mUsuarioMovil = DBHelperAdapter.ObtenerUsuarioMovil(getApplication());

        if (mUsuarioMovil == null) {
            mUsuarioMovil = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }

        et_identification = (EditText) findViewById(R.id.et_identification);
        et_password = (EditText) findViewById(R.id.et_password);

        l_validate = (LinearLayout) findViewById(R.id.l_validate);
        // The touch listener below returns true for every event, so Android does not go on to
        // perform the click and the empty onClick is not reached. All submission happens on
        // ACTION_UP.
        l_validate.setOnClickListener(this);


        l_validate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // setBackground exists only from JELLY_BEAN on, so on older devices
                            // the panel keeps the same look while pressed.
                            l_validate.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        }

                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_validate.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }

                        break;

                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_validate.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        }

                        // Both fields must be non-empty and no request may be pending. A tap with
                        // an empty field only restores the background.
                        if (et_identification.getText().toString().length()>0 &&
                                et_password.getText().toString().length()>0 && !onLoading) {
                            

                            String lOffline = DBHelperAdapter.ObtenerValorDesdeTablaParametros("deviceMode", mApp);
                            // Any deviceMode other than offLine takes the server path, with case
                            // ignored. This includes the empty string returned when the parameter
                            // is missing. The retry counter is reset there, so every new tap gets
                            // its own two attempts.
                            if (!lOffline.equalsIgnoreCase("offLine")) {

                                //Establecemos mUsuarioLogin en string
                                mUsuarioLogin = et_identification.getText().toString();

                                //Establecemos mUsuarioEnBd en string
                                mUsuarioEnBd = DBHelperAdapter.ObtenerUsuarioMovil(mApp);

                                //Inicializar lReintentos en 0
                                //En caso de fallar la conexion se cambiara el valor
                                lReintentos = 0;

                                //Hacemos login
                                login();

                            } else {
                                // Offline mode skips the network entirely and compares the fields
                                // with the stored credentials.
                                OfflineConnection();
                            }
                        }
                        break;
                }
                //El evento se consume aqui
                return true;

            }
        });
    }

    //endregion "INICIALIZACION DE LA APP"

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    //region "LOGIN EN LA APLICACION"

    public void login() {

        try {
            // Both flags are raised before the request is queued, so another release of the panel
            // cannot start a parallel login while this one is pending.
            sending=true;
            onLoading=true;
            urls lUrl = new urls();

            HashMap<String, String> parametros = new HashMap<String, String>();
            utilidades oUtilidades = new utilidades();

            // Appending "" turns the Editable into its text. The seller value is concatenated the
            // same way, so a null seller is sent as the text null.
            parametros.put("identification", et_identification.getText() + "");
            parametros.put("password", et_password.getText() + "");
            parametros.put("seller", mUsuarioMovil + "");
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()) + "");
            parametros.put("mobileDateTime", "" + oUtilidades.getDateTime() + "");

            // The map becomes the JSON body of a POST to validarRevisor. Results arrive through
            // the listener callbacks, so login() returns as soon as the request is queued.
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(
                    new JsonObjectRequest(Request.Method.POST, lUrl.validarRevisor, new JSONObject(
                            parametros),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    ProcesarRespuesta(response);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            //Ocultamos los loaders, porque el proceso ha finalizado
                            if (panel_traslucido != null) {
                                panel_traslucido.setVisibility(View.INVISIBLE);
                            }
                            if (panel_loading != null) {
                                panel_loading.setVisibility(View.INVISIBLE);
                            }

                            // The first failure raises lReintentos from 0 to 1 and calls login()
                            // again. A second failure raises it to 2, so the user is told the
                            // connection is offline and the typed credentials are checked locally
                            // instead.
                            lReintentos++;
                            error.printStackTrace();
                            if (lReintentos < 2) {
                                onLoading=false;
                                login();
                            } else {
                                Toast.makeText(mContext, "Conexión fuera de linea", Toast.LENGTH_SHORT).show();
                                OfflineConnection();
                            }

                        }
                    })
            );
        }catch(Exception e){
            //Ocultamos los loaders, porque el proceso ha finalizado
            if (panel_traslucido != null) {
                panel_traslucido.setVisibility(View.INVISIBLE);
            }
            if (panel_loading != null) {
                panel_loading.setVisibility(View.INVISIBLE);
            }


            // Exceptions thrown while building or queuing the request follow the same retry rule
            // as the Volley error path: one more attempt, then the offline check.
            lReintentos++;
            if (lReintentos < 2) {
                onLoading=false;
                login();
            } else {
                Toast.makeText(mContext, "Conexión fuera de linea", Toast.LENGTH_SHORT).show();
                OfflineConnection();
            }

        }
    }

    public void ProcesarRespuesta(JSONObject reader) {
        try {

            //Leemos el status de la respuesta
            String lStatus = reader.getString("status");

            //Si el status contiene "success" el login fue exitoso
            if (lStatus.contains("success")) {
                //Iniciamos el Intent para pasar a la actividad input_box
                Intent intent = new Intent(this, input_box.class);

                intent.putExtra("revisor", mUsuarioLogin);
                intent.putExtra("seller", mUsuarioMovil);

                // The database extra is read again from the parameters table here; the value sent
                // in login() is not reused.
                intent.putExtra("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()) + "");

                startActivity(intent);
                // finish() removes this screen from the back stack. The transition override comes
                // after startActivity so that it applies to this switch.
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.left_out);

            }

            //Si el status del json llega como error mandamos el mensaje
            else if (lStatus.contains("error")) {

                Toast.makeText(mContext, reader.getString("message"), Toast.LENGTH_SHORT).show();
                sending = false;
                onLoading=false;
                return;
            }

            //llenar tabla de logs
            utilidades oUtilidades = new utilidades();

            // After a successful switch the code falls through to here to write the sign-in log. A
            // status containing neither success nor error also reaches this point, without
            // navigating.
            String lTimeZone = oUtilidades.ObtenerTimeZone();

            String Instalacion="Guid: "+mGuidInicial;

            String lDatosMovimientos = "Fecha y Hora del movil:"+oUtilidades.getDateTime()+" | Zona Horaria: "+lTimeZone+" | Usuario: usuario web | "+Instalacion;

            String lRegistrarLog = "Revisor inició Sesión: "+lDatosMovimientos;

            // The entry is recorded under the action IniciarSesion. Its text joins the mobile
            // time, the time zone, a fixed user label and the Guid with | separators.
            oUtilidades.RegistrarLog(mGuidInicial, "IniciarSesion", lRegistrarLog, mApp);


        }catch (Exception e) {
            // Any exception, including a missing status or message key, is shown as a long toast,
            // and both flags are cleared so the user can submit again.
            Toast ex = Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG);
            ex.show();
            sending = false;
            onLoading=false;

        }
    }

    private void OfflineConnection(){
        String mUserName = DBHelperAdapter.ObtenerUsuarioMovil(getApplication());
        String mPassword = DBHelperAdapter.ObtenerPassword(getApplication());

        // The user name is compared ignoring case and the password is compared exactly. Both
        // stored values fall back to empty strings when no info row exists, and the touch handler
        // only gets here with non-empty fields, so empty stored values cannot match.
        if(mUserName.equalsIgnoreCase(et_identification.getText().toString()) && mPassword.equals(et_password.getText().toString())){
            Intent intent = new Intent(this, boardForm.class);
            startActivity(intent);
            finish();
            // Offline success opens boardForm rather than input_box, passes no extras and slides
            // the other way.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
        else {
            // onLoading is cleared so the user can try again after the retries have run out and
            // the offline check has failed.
            onLoading=false;
            Toast.makeText(getBaseContext(), getResources().getString(R.string.datos_incorrectos)+"", Toast.LENGTH_SHORT).show();
        }
    }

//endregion "LOGIN EN LA APLICACION"


}
