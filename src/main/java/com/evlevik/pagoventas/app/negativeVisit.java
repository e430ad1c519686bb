/*
 * Records a visit outcome for one customer by having the user pick a reason from the active visit
 * concepts, optionally tick a checkbox and add a comment. The send button drives the whole flow.
 * validationFields gates it, saveOrder builds and inserts an orders row from stored device
 * parameters, and sendOrder reloads that row and posts it as JSON through Volley.
 * ProcesarRespuesta then marks the row sent by its guid and refreshes boardForm. State shared
 * across the callbacks lives in fields: selectedConcept, mModo, comment, customerCode, operation
 * and the onLoading/onOptions flags. sendOrder calls finish right after queuing the request, so
 * the server callbacks run after the screen has closed.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.orders;
import com.evlevik.pagoventas.bd.visitConcept;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.ordersRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces are implemented, but onClick is empty. The close and send buttons act
 * from their touch listeners, and onItemClick serves only the options list.
 */
public class negativeVisit extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

    // PANEL DE CARGA
    LinearLayout panel_traslucido;
    /**
     * Shown together with panel_traslucido while an order is being sent. They are hidden again on
     * a server response, a Volley error or an exception in sendOrder.
     */
    LinearLayout panel_loading;

    // ESTADOS DE RESPUESTA DEL SERVIDOR
    final private String EXITO = "1";
    /**
     * Compared with the "estado" string of the server reply. Any other value shows no toast, but
     * the local record is still updated.
     */
    final private String DUPLICADO = "2";

    ListView op_options;
    /**
     * panel_options is the overlay holding op_options. Its visibility follows the onOptions flag.
     */
    LinearLayout panel_options, bar_content, l_close, l_send;
    TextView t_title;

    // MODO
    int mModo = 1;
    Spinner sp_motivo;
    /**
     * -1 means no reason has been chosen, and validationFields rejects any negative value. The
     * spinner sets it to a concept id looked up by name, while onItemClick sets it to a raw list
     * position.
     */
    int selectedConcept = -1;
    /**
     * Ticked sets mModo to 1 and unticked sets it to 2, and saveOrder stores that value as the
     * order mode. mModo starts at 1 until the box is first toggled.
     */
    CheckBox chkVisitaEnBlanco;

    /**
     * Set just before saveOrder runs. While it is true, further taps on send do nothing, which
     * stops a second order being inserted for the same visit.
     */
    boolean onLoading = false;
    /**
     * True while the options overlay counts as open. In that state a back press or a tap on the
     * translucent panel only hides the overlay instead of closing the screen.
     */
    boolean onOptions = false;

    /**
     * operation stays "" when the intent has no extras. It becomes "wallet" when extras exist
     * without the key, and "task" changes the title and makes send skip saving.
     */
    String customerCode = "", operation = "", comment = "";

    Context mContext;
    EditText et_comment;

    ordersRepo mOrdersRepo;
    visitConceptRepo mVisitConceptRepo;
    /**
     * Holds the row reloaded by local id in sendOrder; the request parameters are read from it.
     */
    orders order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.negative_visit);

        // The application context is used for later toasts because the Volley callbacks can fire
        // after sendOrder has already finished this activity.
        mContext = getApplicationContext();
        mOrdersRepo= new ordersRepo(getApplication());
        mVisitConceptRepo= new visitConceptRepo(getApplication());
        // Paired with activityStopped in onPause. onResume and onRestart call it again each time
        // the screen comes back.
        ApplicationLock.activityStarted();

        t_title = findViewById(R.id.t_title);
        et_comment = findViewById(R.id.et_comment);

        panel_traslucido = findViewById(R.id.panel_traslucido);
        panel_loading = findViewById(R.id.panel_loading);
        panel_options = findViewById(R.id.panel_options);
        bar_content = findViewById(R.id.bar_content);

        l_close = findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true consumes every touch event, so the click listener set above never fires.
        // ACTION_UP closes the screen with the slide animation, and cancel or outside only
        // restores the normal background.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // setBackground only exists from API 16 (JELLY_BEAN). On older devices the
                        // pressed look is skipped, but the action still runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                }
                return true;
            }
        });

        // MOTIVO
        sp_motivo = findViewById(R.id.seleccionarMotivoVisitaEnBlanco);

        l_send = findViewById(R.id.l_send);
        l_send.setOnClickListener(this);
        l_send.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_send.setBackground(getResources().getDrawable(R.drawable.button_blue1));
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_send.setBackground(getResources().getDrawable(R.drawable.button_blue0));

                        // The send path works like this. While a send is in progress the tap is
                        // ignored. With no reason selected a toast asks for one. Otherwise the
                        // comment is captured, and saveOrder runs only when operation is not
                        // "task", so a task-mode tap validates but stores nothing.
                        if(!onLoading) {
                            if (validationFields()) {
                                comment = et_comment.getText().toString();
                                if(!operation.equals("task")) {
                                    onLoading = true;
                                    saveOrder();
                                }
                            } else
                                Toast.makeText(mContext, "" + getResources().getString(R.string.debes_seleccionar_motivo), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            l_send.setBackground(getResources().getDrawable(R.drawable.button_blue0));
                        break;
                }
                return true;
            }
        });

       chkVisitaEnBlanco = findViewById(R.id.chkVisitaEnBlanco);
        chkVisitaEnBlanco.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mModo = 1;
                } else {
                    mModo = 2;
                }
            }
        });

        panel_traslucido.setOnClickListener(this);
        // Only ACTION_DOWN is handled: touching the dimmed area closes the options overlay if it
        // is open. The event is always consumed.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (onOptions) {
                            onOptions = false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_options.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
                return true;
            }
        });

        op_options = findViewById(R.id.lm_options);
        op_options.setOnItemClickListener(this);

        Bundle extras = getIntent().getExtras();
        // Without extras customerCode stays "", and the order is then saved and sent with an empty
        // customer code.
        if (extras != null) {
            customerCode = (String) extras.get("customerCode");
            operation = (String) extras.get("operation");
            if(operation == null)
                operation = "wallet";
            else if(operation.equals("task"))
                t_title.setText("" +  getResources().getString(R.string.tarea_no_realizada));
        }

        //CARGAR MOTIVOS
        cargarMotivos();

        // Marked open after loading, so the first back press or overlay tap only hides panels,
        // even if the layout already shows them hidden.
        onOptions = true;
        // Each spinner selection resolves the shown name back to a concept id through
        // seleccionarMotivo.
        sp_motivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedConcept = seleccionarMotivo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // HIDE KEYBOARD
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Marks the spinner red and returns false when selectedConcept is negative. Otherwise it
     * restores the normal background and returns true, so calling it again after a valid selection
     * clears the red state.
     */
    public boolean validationFields() {
        boolean response = true;

        if(selectedConcept < 0) {
            sp_motivo.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
            response = false;
        } else
            sp_motivo.setBackground(getResources().getDrawable(R.drawable.custom_select));
        return response;
    }

    /**
     * Fills the spinner with the names of concepts whose status is constantes.STATUS_ACTIVO. With
     * an empty list the adapter is empty, nothing can be selected, and validationFields keeps
     * failing.
     */
    public void cargarMotivos() {
        ArrayList<String> motivos = new ArrayList<String>();

        List<visitConcept> lVisitConceptList = mVisitConceptRepo.GetVisitConceptByStatusInterfaceList(constantes.STATUS_ACTIVO);

        if (lVisitConceptList.size() > 0) {
            for(int i = 0; i < lVisitConceptList.size(); i++) {
                motivos.add(lVisitConceptList.get(i).getName());
            }
        }

        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, motivos);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sp_motivo.setAdapter(dataAdapter);
    }

    /**
     * Reads the text at the selected spinner position and returns the id that the repository gives
     * for that name. The spinner position is therefore never used as the id here.
     */
    public int seleccionarMotivo() {
        int lIdMotivo = sp_motivo.getSelectedItemPosition();
        String lMotivo = sp_motivo.getItemAtPosition(lIdMotivo).toString();

        return visitConceptRepo.GetVisitConceptIdByNameInterface(lMotivo);
    }

    /**
     * Builds a new order entirely from local data: the seller code, location, GPS and network
     * flags, timing, accuracy, IMEI and battery level, all read from the parameters table. A
     * non-numeric or missing timeLocation, accuracy or batteryLevel makes the parse throw. The
     * catch then shows "Error al Guardar" and closes the screen without inserting anything.
     */
    public void saveOrder() {
      String sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        String latitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude",getApplication());
        String longitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude",getApplication());
        String address = DBHelperAdapter.ObtenerValorDesdeTablaParametros("address",getApplication());

        String gpsEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled", getApplication());
        String networkEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled", getApplication());
        String timeLocation = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timeLocation", getApplication());
        String accuracy = DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy", getApplication());
        String batteryLevel = DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel", getApplication());

        utilidades oUtilidades = new utilidades();
        String lGuid = oUtilidades.GenerarGuid();

        try {
            orders lOrder = new orders();
            lOrder.setDate(oUtilidades.getDateTime());
            lOrder.setVerifyDate(oUtilidades.getDate());
            // Prefixing with "" turns a null value into the text "null" rather than failing. The
            // same applies to the location, GPS and IMEI fields below.
            lOrder.setSellerCode("" + sellerCode);
            lOrder.setCustomerCode(customerCode);
            lOrder.setComment(comment);

            // Fixed values for the remaining order fields; only the concept, comment, customer and
            // mode come from the screen.
            lOrder.setPriority(0);
            lOrder.setIdordertype(1);
            lOrder.setDelivery("0000-00-00 00:00:00");

            lOrder.setLatitude("" + latitude);
            lOrder.setLongitude("" + longitude);
            lOrder.setAddress("" + address);
            lOrder.setTimelocation(Double.parseDouble(timeLocation));
            lOrder.setGpsEnabled("" + gpsEnabled);
            lOrder.setNetworkEnabled("" + networkEnabled);
            lOrder.setAccuracy(Double.parseDouble(accuracy));
            lOrder.setImei("" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",getApplication()));
            lOrder.setBatteryLevel(Integer.parseInt(batteryLevel));

            // Concatenating "" with null stores the literal four-character text "null" as the
            // expiration.
            lOrder.setExpiration("" + null);
            lOrder.setIdpaymentType(0);
            lOrder.setIdVisitconcept(selectedConcept);
            lOrder.setInvoiceNumber(0);
            lOrder.setIdOrderServer(0);
            lOrder.setIdorderOperation(3);
            // The row starts as NOT_SEND. ActualizarRegistroEnviado switches it to SEND only after
            // the server answers with this row's guid.
            lOrder.setSent(constantes.NOT_SEND);
            lOrder.setStatus(1);

            lOrder.setMode(mModo);

            lOrder.setGuid(lGuid);

            // After the insert, the new local id is fetched by customer code, date-time and
            // concept id. If the lookup gives 0 or less, no request is made and the row stays
            // unsent.
            mOrdersRepo.insert(lOrder);
            String[] lData = {lOrder.getCustomerCode(), lOrder.getDate(), lOrder.getIdVisitconcept()+""};
            long id_Order = mOrdersRepo.GetLastInsertIdInterfaceCount(lData);

            // This toast appears once the row is inserted and before any network call, so it only
            // confirms the local save.
            Toast.makeText(this, "" + getResources().getString(R.string.registro_guardado) , Toast.LENGTH_SHORT).show();

            if (id_Order > 0) {
                sendOrder(id_Order);
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Error al Guardar", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Shows the loading panels, reloads the order by its local id and posts every field, plus the
     * timezone and server database name read at send time, to urls.registrarNegativa. finish runs
     * on every path, including when the order is null or an exception occurs. The screen therefore
     * closes as soon as the request is queued.
     */
    public void sendOrder(long pIdOrder) {
        try {
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);

            order = mOrdersRepo.GetOrderByIdInterfaceList(pIdOrder);
            if(order != null) {
                urls lUrl = new urls();

                HashMap<String, String> parametros = new HashMap<String, String>();
                parametros.put("mobileDate", "" + order.getDate());
                parametros.put("verifyDate", "" + order.getVerifyDate());
                parametros.put("sellerCode", "" + order.getSellerCode());
                parametros.put("customerCode", "" + order.getCustomerCode());
                parametros.put("comment", "" + order.getComment());
                parametros.put("priority", "" + order.getPriority());

                // The local row id is sent alongside the guid; the reply identifies the row by
                // guid only.
                parametros.put("mobileOrder", "" + order.getIdOrder());

                parametros.put("idorderType", "" + order.getIdordertype());
                parametros.put("delivery", "" + order.getDelivery());
                parametros.put("idorderOperation", "" + order.getIdorderOperation());

                parametros.put("latitude", "" + order.getLatitude());
                parametros.put("longitude", "" + order.getLongitude());
                parametros.put("address", "" + order.getAddress());
                parametros.put("accuracy", "" + order.getAccuracy());
                parametros.put("timelocation", "" + order.getTimelocation());

                parametros.put("imei", "" + order.getImei());
                parametros.put("gpsEnabled", "" + order.getGpsEnabled());
                parametros.put("networkEnabled", "" + order.getNetworkEnabled());
                parametros.put("batteryLevel", "" + order.getBatteryLevel());

                parametros.put("expiration", "" + order.getExpiration());
                parametros.put("idpaymentType", "" + order.getIdpaymentType());
                parametros.put("idvisitConcept", "" + order.getIdVisitconcept());
                parametros.put("mode", "" + order.getMode());

                parametros.put("guid", "" + order.getGuid());

                // These two values are not stored on the order; they are read from the parameters
                // table each time a send happens.
                parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

                JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, lUrl.registrarNegativa, new JSONObject(parametros),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuesta(response);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        panel_traslucido.setVisibility(View.INVISIBLE);
                        panel_loading.setVisibility(View.INVISIBLE);
                        Toast.makeText(mContext, "Error de envío", Toast.LENGTH_SHORT).show();
                    }
                });

                // The request is queued on the shared Volley queue and completes asynchronously;
                // the listeners above run later on the main thread.
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsObjRequest);
            }
        } catch (Exception ex) {
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_loading.setVisibility(View.INVISIBLE);
            Toast.makeText(mContext, "Error de envío", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Reads estado, guid and idWeb from the reply. If any key is missing, the JSONException skips
     * both the toast and the local update. If all are present the row is updated even for an
     * unknown estado, and the loading panels are hidden in every case.
     */
    private void ProcesarRespuesta(JSONObject response) {
        try {
            String estado = response.getString("estado");
            String lGuid = response.getString("guid");
            String lIdWeb = response.getString("idWeb");

            switch (estado) {
                case EXITO:
                    Toast.makeText(mContext, "" + getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
                    break;
                case DUPLICADO:
                    Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                    break;
            }
            ActualizarRegistroEnviado(lGuid, lIdWeb);
            ActualizarClientes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        panel_traslucido.setVisibility(View.INVISIBLE);
        panel_loading.setVisibility(View.INVISIBLE);
    }

    /**
     * Finds the local order by the guid the server returned, marks it SEND and stores the server
     * id, so for idWeb "57" the row gets 57. A guid with no local row or a non-numeric idWeb
     * throws inside the try. That exception is swallowed and the row stays NOT_SEND.
     */
    public void ActualizarRegistroEnviado(String pGuid, String id_server)
    {
        try
        {
            orders lOrder = mOrdersRepo.GetOrderByGuidInterfaceList(pGuid);
            lOrder.setSent(constantes.SEND);
            lOrder.setIdOrderServer(Integer.parseInt(id_server));

            mOrdersRepo.update(lOrder);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * boardForm.oBoardForm is a static reference. The refresh happens only when that instance
     * exists, so a reply arriving with no board screen alive updates just the database.
     */
    void ActualizarClientes()
    {
        if (boardForm.oBoardForm!=null)
        {
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
        }
    }

     /**
      * Here the tapped position itself becomes selectedConcept, with no name-to-id lookup as the
      * spinner path does. The overlay is then hidden.
      */
     @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedConcept = position;

        panel_options.setVisibility(View.INVISIBLE);
        panel_traslucido.setVisibility(View.INVISIBLE);
        onOptions = false;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * With the options overlay marked open, back only hides it. Otherwise the screen closes with
     * the same slide animation as the close button.
     */
    @Override
    public void onBackPressed() {
        if(onOptions) {
            onOptions = false;
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_options.setVisibility(View.INVISIBLE);
        } else {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * onResume and onRestart both report the activity as started, so returning from the background
     * calls activityStarted twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ApplicationLock.activityStarted();
    }

    /**
     * The context is handed over before activityStopped is called, so ApplicationLock has the
     * application references when the activity leaves the foreground.
     */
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
}
