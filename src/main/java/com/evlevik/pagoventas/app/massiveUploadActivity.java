/*
 * Uploads the loans, payments and expenses queued on the device for one chosen day to the server,
 * and writes the server's replies back into the local tables. The user picks a date in a dialog,
 * ticks categories and presses the upload button. The click handler counts every unsent record; if
 * there are any, ejecutarEnvios loops over each ticked category's ids for that day and queues one
 * Volley POST per record. Each reply handler flags the matching local row as SEND by guid, may
 * create or update customer rows, and bumps the shared totalSubidos counter. A countdown sized
 * from the pending count then reports how many uploads succeeded, refreshes the board and customer
 * list screens, and resets the form.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.DatePickerFragment;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.expense;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click and touch listener interfaces, but the upload button is given its own
 * anonymous listener in onCreate. The form state (date label, checkboxes, counters and log
 * context) lives in fields that the click handler, the send methods and the reply callbacks all
 * read and write.
 */
public class massiveUploadActivity  extends Activity implements View.OnClickListener, View.OnTouchListener{
    
    TextView fechaSel;
    /**
     * Server estado codes, matched as exact strings in the reply switches. "1" triggers saving and
     * counting, "3" stores a held loan, and "2" only lets the record be flagged as sent.
     */
    private final String EXITO = "1";
    private final String DUPLICADO = "2";
    private final String APROBACION_PENDIENTE = "3";
    /**
     * Set from the server reply in GuardarDatosCliente and then copied onto the queued loan row.
     * It starts empty and keeps the value from the most recent successful loan reply.
     */
    String newCustomerCode = "";
    customersRepo mCustomersRepo;
    newCustomersRepo mNewCustomersRepo;
    pendingCustomersRepo mPendingsRepo;
    paymentsTwoRepo mPaymentsRepo;
    expensesRepo mExpensesRepo;
    /**
     * mDatosMovimiento and mGuidMovimiento are cleared at the start of each payment or expense
     * send and hold the log context that the catch blocks write. The callbacks use final copies
     * instead, because later sends overwrite these fields.
     */
    String customerCodePosition,mDatosMovimiento, mGuidMovimiento;
    utilidades oUtilidades;
    Application mApp;
    Context mContext;
    /**
     * Per-category counts of unsent records, taken again at each button press; they are only used
     * to build totalPendientes.
     */
    int lCantidadGastos = 0, lCantidadPrestamos = 0, lCantidadPagos = 0;
    /**
     * totalPendientes first holds the summed unsent count and then, once 5000 is added, the timer
     * length in milliseconds. totalSubidos counts successful replies and is reset when the timer
     * ends.
     */
    long totalPendientes = 0,totalSubidos=0;
    Button enviarMasivamente;
    CheckBox prestamos,pagos,gastos;
    ProgressBar progressBarMassive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.massiveupload);
        mContext = getApplicationContext();
        mApp = getApplication();
        // The five repositories are created before the click listener is attached, since the
        // listener and every send and reply path query them.
        mPendingsRepo = new pendingCustomersRepo(getApplication());
        mNewCustomersRepo = new newCustomersRepo(getApplication());
        mCustomersRepo = new customersRepo(getApplication());
        mExpensesRepo = new expensesRepo(getApplication());
        mPaymentsRepo = new paymentsTwoRepo(getApplication());
        // Paired with the activityStopped call in onPause; onResume and onRestart repeat this
        // start call.
        ApplicationLock.activityStarted();
        oUtilidades = new utilidades();
        fechaSel = (TextView) findViewById(R.id.lblFechaSel);

        enviarMasivamente = (Button) findViewById(R.id.btnSubirMasivamente);

        prestamos = (CheckBox) findViewById(R.id.chkPrestamos);

        pagos = (CheckBox) findViewById(R.id.chkPagos);

        gastos = (CheckBox) findViewById(R.id.chkGastos);

        progressBarMassive = (ProgressBar) findViewById(R.id.progressBarMassive);
        totalSubidos = 0;

        // The bar stays hidden until ejecutarEnvios runs and is hidden again when its timer
        // finishes.
        progressBarMassive.setVisibility(View.INVISIBLE);
        enviarMasivamente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty label fails this length check, so uploading needs a date chosen from
                // the dialog first.
                if(fechaSel.getText().length()>1){
                    // The counts cover every record flagged NOT_SEND of all three kinds, whatever
                    // the checkboxes or the chosen date say, so the timer length depends on the
                    // whole queue rather than on what this run actually sends.
                    lCantidadGastos = mExpensesRepo.GetExpensesNotSendInterfaceCount(constantes.NOT_SEND);
                    lCantidadPrestamos = mNewCustomersRepo.GetNewCustomersNotSendInterfaceCount(constantes.NOT_SEND);
                    lCantidadPagos = mPaymentsRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND);
                    // Example: 2 unsent expenses, 1 loan and 4 payments give 7 here, and the
                    // branch below turns that into a 5007 ms wait.
                    totalPendientes = lCantidadGastos+lCantidadPrestamos+lCantidadPagos;
                    if(totalPendientes > 0){
                        // Used as the wait time in ms before the upload summary is shown
                        totalPendientes = totalPendientes + 5000;
                        ejecutarEnvios();
                    }else{
                        Toast.makeText(getApplicationContext(), "No hay registros en cola", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(getApplicationContext(), "Fecha no seleccionada", Toast.LENGTH_SHORT).show();
                }




                // The label is cleared on every press, whether or not an upload started.
                // ejecutarEnvios has already read the date synchronously by this point, so the
                // queued requests are unaffected.
                fechaSel.setText("");

            }
        });
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Opens a date dialog whose callback writes the date into fechaSel as year-MM-DD with zero
     * padding. That text is the only input the click handler checks, and the only date the upload
     * methods use.
     */
    public void showDatePickerDialog(View v) {
        DatePickerFragment newFragment = DatePickerFragment.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                final String selectedDate;

                // The picker's month is zero-based, hence month+1, and indexes up to 8 become
                // one-digit months that need a leading zero. Example: month 2 and day 5 give
                // year-03-05; month 10 and day 21 give year-11-21.
                if (month < 9) {
                    if (day < 10) {
                        selectedDate = year + "-" + "0" + (month+1) + "-" + "0" + day;
                        fechaSel.setText(selectedDate);
                    } else {
                        selectedDate = year + "-" + "0" + (month+1) + "-" + day;
                        fechaSel.setText(selectedDate);
                    }
                } else {
                    if (day < 10) {
                        selectedDate = year + "-" + (month+1) + "-" + "0" + day;
                        fechaSel.setText(selectedDate);
                    } else {
                        selectedDate = year + "-" + (month+1) + "-" + day;
                        fechaSel.setText(selectedDate);
                    }
                }

            }
        });

        newFragment.show(getFragmentManager(),"datePicker");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Queries ids across the whole selected day, from 00:00:00 to 23:59:59, with "0" as the first
     * query argument, and queues one loan request per id. An empty list sends nothing.
     */
    private void uploadCustomer(String fechaASubir) {
        String[] lData = {"0","" + fechaASubir  + " 00:00:00" , "" + fechaASubir  + " 23:59:59" };
        List<Integer> lList = mNewCustomersRepo.GetNotSendIdsInterfaceList(lData);
        if(lList.size()>0) {
            for(int i = 0; i<lList.size();i++){
                EnviarCliente(lList.get(i));
            }
        }
    }

    /**
     * Runs the same day-range query as uploadCustomer, but over payments, and passes each id to
     * EnviarPago.
     */
    private void uploadPayments(String fechaASubir) {
        String[] lData = {"0","" + fechaASubir  + " 00:00:00" , "" + fechaASubir  + " 23:59:59" };
        List<Integer> lList = mPaymentsRepo.GetNotSendIdsInterfaceList(lData);
        if(lList.size()>0) {
            for(int i = 0; i<lList.size();i++){
                EnviarPago(lList.get(i));
            }
        }
    }

    /**
     * Expense counterpart of the two methods above. Each id goes to EnviarGasto, which skips any
     * id whose record is not found.
     */
    private void uploadExpenses(String fechaASubir) {
        String[] lData = {"0","" + fechaASubir  + " 00:00:00" , "" + fechaASubir  + " 23:59:59" };
        List<Integer> lList = mExpensesRepo.GetNotSendIdsInterfaceList(lData);
        if(lList.size()>0) {
            for(int i = 0; i<lList.size();i++){
                EnviarGasto(lList.get(i));
            }
        }
    }

    /**
     * Builds the POST body for one queued loan from its local row, plus device values read from
     * the parameter table, then queues it. Network errors are ignored here and any exception, such
     * as a failed row lookup, is swallowed, so the row's sent flag stays as it was.
     */
    private void EnviarCliente(int pId) {
        try {
            urls lUrl = new urls();
            String url;
            newCustomers lNewCustomer;
            Map<String, String> parametros = new HashMap<>();
            lNewCustomer = mNewCustomersRepo.GetNewCustomerByIdInterface(pId);
                // Each value is prefixed with "" to turn it into a string, so a null field is sent
                // as the text "null" rather than being left out.
                parametros.put("idMovil", "" + pId);
                parametros.put("sellerCode", "" + lNewCustomer.getSellerCode());
                parametros.put("customerCode", "" + lNewCustomer.getCustomerCode());
                parametros.put("name", "" + lNewCustomer.getName());
                parametros.put("nit", "" + lNewCustomer.getNit());
                parametros.put("guid", "" + lNewCustomer.getGuid());
                parametros.put("address", "" + lNewCustomer.getAddress());
                parametros.put("barrio", "" + lNewCustomer.getBarrio());
                parametros.put("phoneNumber", "" + lNewCustomer.getPhoneNumber());
                parametros.put("latitude", "" + lNewCustomer.getLatitude());
                parametros.put("longitude", "" + lNewCustomer.getLongitude());
                parametros.put("position", "" + lNewCustomer.getPosition());
                parametros.put("gender", "" + lNewCustomer.getGender());
                parametros.put("value", "" + lNewCustomer.getValue());
                parametros.put("prestamo", "" + lNewCustomer.getPrestamo());
                parametros.put("num_dias", "" + lNewCustomer.getNum_dias());
                parametros.put("cuota", "" + lNewCustomer.getCuota());
                parametros.put("modalidad", "" + lNewCustomer.getModalidad());
                parametros.put("day", "" + lNewCustomer.getDia());
                parametros.put("idroute", "" + lNewCustomer.getIdroute());
                parametros.put("interest", "" + lNewCustomer.getInterest());
                parametros.put("imei", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
                parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                parametros.put("operation", "" + lNewCustomer.getMode());
                parametros.put("mobileDate", ""+oUtilidades.getDateTime());

            // When the parameter table returns 1, the loan goes to lUrl.registrarPendiente; any
            // other value sends it to lUrl.registrarPrestamo. Both replies go through
            // ProcesarRespuestaPrestamo.
            if (DBHelperAdapter.PrestamoRequiereAutorizacion(getApplication()) == 1) {
                url = lUrl.registrarPendiente;
            } else {
                url = lUrl.registrarPrestamo;
            }



                VolleySingleton.getInstance(mContext).addToRequestQueue(
                        new JsonObjectRequest(Request.Method.POST, url, new JSONObject(parametros),
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        ProcesarRespuestaPrestamo(response);
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {

                                    }
                                })
                );


        } catch (Exception ex) {
        }
    }

    /**
     * Branches on the numeric estado. Below 5, the string switch decides the extra work and the
     * loan is then flagged sent by guid. At 7, the loan is flagged sent and the existing
     * customer's loan fields are refreshed. 5, 6 and values above 7 change nothing. Only "1"
     * counts toward totalSubidos, while codes such as "0" or "4" match no case but are still
     * flagged sent.
     */
    private void ProcesarRespuestaPrestamo(JSONObject response) {
        String estado = "";
        try {
            estado= response.getString("estado");
            if(Integer.parseInt(estado)<5){
                String lGuid = response.getString("guid");
                switch (estado)
                {

                    case EXITO:
                        GuardarDatosCliente(response);
                        totalSubidos++;

                        break;
                    case DUPLICADO:
                        break;
                    case APROBACION_PENDIENTE:
                        GuardarPrestamoPendiente(response);
                        break;
                }
                // Runs after the switch for every code below 5, so duplicates and held loans are
                // also flagged SEND.
                ActualizarRegistroPrestamoEnviado(lGuid);
            }else if(Integer.parseInt(estado)==7){
                String lGuid = response.getString("guid");
                ActualizarRegistroPrestamoEnviado(lGuid);
                ActualizarClienteQueTienePrestamoActivo(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Flags the queued loan that matches the guid as SEND. Any exception from the lookup or update
     * is swallowed and nothing changes.
     */
    public void ActualizarRegistroPrestamoEnviado(String pGuid)
    {
        try
        {
            newCustomers lNewCustomer = mNewCustomersRepo.GetNewCustomerByGuidInterface(pGuid);
            lNewCustomer.setSent(constantes.SEND);
            mNewCustomersRepo.update(lNewCustomer);
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * Copies the active-loan data from an estado 7 reply onto the local customer with that code
     * and sets status 1. The interval is stored as start and finish joined by " a ", so a
     * startDate A and finishDate B become "A a B". A missing key throws before the update, so the
     * row stays unchanged.
     */
    public void ActualizarClienteQueTienePrestamoActivo(JSONObject response)
    {
        try
        {
            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(response.getString("customerCode"));
            lCustomer.setStatus(1);
            lCustomer.setModalidad(response.getInt("loanName"));
            lCustomer.setQuota(response.getDouble("quota"));
            lCustomer.setDia(response.getInt("day"));
            lCustomer.setIntervalDate(response.getString("startDate")+" a "+response.getString("finishDate"));
            lCustomer.setPrestamo(response.getDouble("value"));
            lCustomer.setBalance(response.getDouble("balance"));
            lCustomer.setPending(response.getInt("pendients"));
            lCustomer.setBalancePendient(response.getDouble("balancePendient"));
            lCustomer.setPendientsDays(response.getInt("pendientsDays"));
            mCustomersRepo.update(lCustomer);
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * Refreshes the board screen through its static instance, only when one exists. It is called
     * from the timer's onFinish when at least one upload succeeded.
     */
    void ActualizarClientes(){
        if(boardForm.oBoardForm!=null){
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
            boardForm.oBoardForm.ActualizarDebidoCobrar();

        }
    }

    /**
     * Reloads the customer list screen with the operation it last showed; this is skipped when
     * that screen has no instance.
     */
    void ActualizarListaClientes(){
        if(customerList.oCustomerList!=null){
            customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);

        }
    }

    /**
     * Writes the customer from a successful loan reply. It reuses the first local customer with
     * the returned code or builds a new one, then links the queued loan to that code. A new loan
     * starts fully unpaid: balance and balancePendient both take the prestamo value, so a prestamo
     * of 120000 yields balance 120000, balancePendient 120000 and pending 0.
     */
    public void GuardarDatosCliente(JSONObject response){

        try
        {
            newCustomerCode = response.getString("customerCode");
            customerCodePosition = response.getString("position");
            boolean lNew = false;
            List<customers> lList =  mCustomersRepo.GetCustomersByCustomerCodeInterfaceList(response.getString("customerCode"));
            customers lCustomer ;
            if(lList.size()>0){
                lCustomer = lList.get(0);
            }else
            {
                lCustomer = new customers();
                lCustomer.setCustomerCode(response.getString("customerCode"));
                lNew = true;
            }
            lCustomer.setNit(response.getString("nit"));
            lCustomer.setName(response.getString("name"));
            lCustomer.setAlias(response.getString("alias"));
            lCustomer.setEmail("");
            lCustomer.setPhoneNumber(response.getString("phoneNumber"));
            lCustomer.setLatitude(response.getString("latitude"));
            lCustomer.setLongitude(response.getString("longitude"));
            lCustomer.setAddress(response.getString("address"));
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
            lCustomer.setBalance(response.getDouble("prestamo"));
            lCustomer.setPending(0);
            lCustomer.setBalancePendient(response.getDouble("prestamo"));
            lCustomer.setPendientsDays(0);
            lCustomer.setIdroute(0);
            lCustomer.setSellerCode(response.getString("sellerCode"));
            // Inserts only when no local row with this code was found; otherwise the row found
            // above is updated in place.
            if(lNew){
                mCustomersRepo.insert(lCustomer);
            }else{
                mCustomersRepo.update(lCustomer);
            }
            // The queued loan found by guid gets the server's customer code.
            newCustomers lNewCustomer = mNewCustomersRepo.GetNewCustomerByGuidInterface(response.getString("guid"));
            // If the guid lookup fails, the exception is swallowed after the customer has already
            // been saved, so the queued loan keeps its previous customer code.
            lNewCustomer.setCustomerCode(newCustomerCode);
            mNewCustomersRepo.update(lNewCustomer);

        }
        catch (Exception ex)
        {
        }
    }


    /**
     * Stores an estado 3 reply as a new pendingCustomers row flagged NOT_SEND, with status 1 and
     * route 0. The loan's cuota comes from the reply's "quota" key. Any missing key throws before
     * the insert, so nothing is stored.
     */
    private void GuardarPrestamoPendiente(JSONObject response){
        try{
            pendingCustomers  lPending = new pendingCustomers();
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
            lPending.setSent(constantes.NOT_SEND);
            lPending.setStatus(1);
            lPending.setInterest(response.getDouble("interest"));
            lPending.setMode(response.getString("operation"));
            lPending.setIdroute(0);
            lPending.setSellerCode(response.getString("sellerCode"));
            lPending.setNit(response.getString("nit"));
            lPending.setGuid(response.getString("guid"));
            mPendingsRepo.insert(lPending);
        } catch (Exception e) {

        }
    }

    /**
     * Sends one payment: it logs the movement, queues the POST, and on a network failure records a
     * connectivity-tagged message on the payment row. The two shared fields are cleared first, so
     * the catch block only logs this payment's data.
     */
    private void EnviarPago(int pIdPayment) {
        mDatosMovimiento = "";
        mGuidMovimiento = "";

        try
        {


                paymentsTwo payment = mPaymentsRepo.GetPaymentByIdInterface(pIdPayment);

                mGuidMovimiento = payment.getGuid();
                String lSellerCode =  payment.getSellerCode();
                String lCustomerCode = payment.getCustomerCode();

                // Read once and used both in the request body and in the log text.
                String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
                if (payment != null) {
                    urls lUrl = new urls();
                    String url = lUrl.registrarPago;
                    Map<String, String> parametros = new HashMap<>();
                    parametros.put("mobilePayment", "" + payment.getIdpaymentsTwo());
                    parametros.put("mobileDate", "" + payment.getDate());
                    parametros.put("verifyDate", "" + payment.getVerifyDate());
                    parametros.put("value", "" + payment.getValue());
                    parametros.put("sellerCode", "" + lSellerCode);
                    parametros.put("customerCode", "" + lCustomerCode);
                    parametros.put("idinvoicesTwo", "" + payment.getIdinvoicesTwo());
                    parametros.put("balance", "" + payment.getBalance());
                    parametros.put("latitude", "" + payment.getLatitude());
                    parametros.put("longitude", "" + payment.getLongitude());
                    parametros.put("address", "" + payment.getAddress());
                    parametros.put("accuracy", "" + payment.getAccuracy());
                    parametros.put("timeLocation", "" + payment.getTimeLocation());
                    parametros.put("imei", "" + payment.getImei());
                    parametros.put("gpsEnabled", "" + payment.getGpsEnabled());
                    parametros.put("networkEnabled", "" + payment.getNetworkEnabled());
                    parametros.put("batteryLevel", "" + payment.getBatteryLevel());
                    parametros.put("idvisitConcept", "" + payment.getIdvisitConcept());
                    parametros.put("guid", "" + payment.getGuid());
                    parametros.put("timezone", "" + timezone);
                    parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

                    mDatosMovimiento = "Guid: " + mGuidMovimiento + " SellerCode: " + lSellerCode + " CustomerCode:" + lCustomerCode + " value: " + payment.getValue() + " mobileDate: " + payment.getDate() + " timezone: " + timezone;
                    String lRegistrarLog = "Envio Pago, Datos del movimiento: " + mDatosMovimiento;
                    oUtilidades.RegistrarLog(mGuidMovimiento, "EnviaPago", lRegistrarLog, mApp);
                    // Final copies for the error listener. The upload loop queues every payment
                    // before any reply is delivered, so by the time a callback runs, the shared
                    // fields hold the last payment's values.
                    final String lGuidPago = mGuidMovimiento;
                    final String lDatosPago = mDatosMovimiento;

                    JsonObjectRequest request;
                    VolleySingleton.getInstance(mContext).addToRequestQueue(

                            request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(parametros),
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            ProcesarRespuestaPago(response);
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError volleyError) {
                                            String lRespuestaServidor = "No se logro enviar al servidor";
                                            // Appends whether the device currently has internet,
                                            // giving for example "No se logro enviar al servidor (
                                            // No internet )".
                                            boolean verificaConexion = oUtilidades.HayConexionInternet();
                                            if (verificaConexion) {
                                                lRespuestaServidor += " ( Si internet )";
                                            } else {
                                                lRespuestaServidor += " ( No internet )";
                                            }
                                            String lRegistrarLog = lRespuestaServidor + ", Datos del movimiento: Pago " + lDatosPago;
                                            oUtilidades.RegistrarLog(lGuidPago, "ErrorEnviaPago", lRegistrarLog, mApp);

                                            // Saves only the message; this method does not touch
                                            // the payment's sent flag.
                                            ActualizarRegistroPagoEnviadoConError(lGuidPago, lRespuestaServidor);


                                        }
                                    })
                    );

                }

        } catch (Exception ex) {

            // Logs with whatever guid and data were built before the failure; both are empty if
            // the lookup itself threw.
            String lRegistrarLog = "Exception: " + ex + ", Datos del movimientos: Pago " + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento, "ExceptionEnviarPago", lRegistrarLog,mApp);

        }
    }

    /**
     * Every reply needs estado, guid, idWeb and balance, and a missing one throws before anything
     * is saved. The customer is updated and counted only for "1", but the payment is flagged sent
     * with the server id and balance for any estado value.
     */
    private void ProcesarRespuestaPago(JSONObject response) {
        try {
            String estado= response.getString("estado");
            String lGuid = response.getString("guid");
            String lIdWeb = response.getString("idWeb");
            String lBalance = response.getString("balance");
            switch (estado)
            {
                case EXITO:
                    String lCustomerCode = response.getString("customerCode");
                    String lPendients = response.getString("pendients");
                    String lBalancePendient = response.getString("balancePendient");
                    String lPendientsDays = response.getString("pendientsDays");
                    updateCustomer(lCustomerCode, lBalance, lPendients, lBalancePendient, lPendientsDays);
                    totalSubidos++;
                    break;
                case DUPLICADO: break;
                case APROBACION_PENDIENTE: break;
            }
            ActualizarRegistroPagoEnviado(lGuid,lIdWeb,lBalance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores SEND, the server id and the balance on the payment found by guid. A non-numeric id or
     * balance throws before the update, so the row is left unchanged.
     */
    public void ActualizarRegistroPagoEnviado(String pGuid,String id_server,String balance)
    {
        try
        {

            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);
            lPayment.setSent(constantes.SEND);
            lPayment.setIdPaymentServer(Integer.parseInt(id_server));
            lPayment.setBalance(Double.parseDouble(balance));
            mPaymentsRepo.update(lPayment);
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * Applies the server's balance and arrears figures to the customer. A balance at or below zero
     * closes the loan locally with status 2 and zero pending and quota, overriding the pending
     * value set just above. Example: balance "0" with pending "3" is saved as status 2 and pending
     * 0, while balance "50" keeps pending 3 and the existing status.
     */
    public void updateCustomer(String customerCode, String balance,String pending,String pBalancePending,String pPendientsDays)
    {
        try
        {
            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
            lCustomer.setBalance(Double.parseDouble(balance));
            lCustomer.setPending(Integer.parseInt(pending));
            lCustomer.setBalancePendient(Double.parseDouble(pBalancePending));
            lCustomer.setPendientsDays(Integer.parseInt(pPendientsDays));
            if(Double.parseDouble(balance)<=0)
            {
                lCustomer.setStatus(2);
                lCustomer.setPending(0);
                lCustomer.setQuota(0);
            }
            mCustomersRepo.update(lCustomer);
        }
        catch(Exception ex)
        {
        }
    }
    /**
     * Sends one expense much like EnviarPago. A missing row is skipped by the null check, and a
     * network failure is only logged, leaving the expense row untouched.
     */
    private void EnviarGasto(int pIdExpense){
        // This local utilidades shadows the field; the log calls, the error listener and the catch
        // block below all use it.
        utilidades oUtilidades = new utilidades();
        mGuidMovimiento = "";
        mDatosMovimiento = "";
        try{

            expense lExpense = mExpensesRepo.GetExpenseByIdInterface(pIdExpense);
            if(lExpense!=null)
            {
                urls lUrl = new urls();
                String url = lUrl.registrarGasto;
                mGuidMovimiento = lExpense.getGuid();
                String lSellerCode =  lExpense.getSellerCode();
                String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
                String lComment =  lExpense.getComment();
                Map<String, String> parametros = new HashMap<>();
                parametros.put("mobileDate", ""+lExpense.getDate());
                parametros.put("verifyDate", ""+lExpense.getVerifyDate());
                parametros.put("value", ""+lExpense.getValue());
                parametros.put("comment", ""+lComment);
                parametros.put("idexpenseType", ""+lExpense.getIdexpenseType());
                parametros.put("mobileExpense",""+lExpense.getIdexpenses()); //id mobil
                parametros.put("sellerCode", ""+lSellerCode);
                parametros.put("latitude", ""+lExpense.getLatitude());
                parametros.put("longitude", ""+lExpense.getLongitude());
                parametros.put("address", ""+lExpense.getAddress());
                parametros.put("accuracy", ""+lExpense.getAccuracy());
                parametros.put("timeLocation", ""+lExpense.getTimeLocation());
                parametros.put("imei", ""+lExpense.getImei());
                parametros.put("gpsEnabled", ""+lExpense.getGpsEnabled());
                parametros.put("networkEnabled", ""+lExpense.getNetworkEnabled());
                parametros.put("batteryLevel", ""+lExpense.getBatteryLevel());
                parametros.put("guid", ""+lExpense.getGuid());
                parametros.put("timezone", ""+timezone);
                parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication()));

                mDatosMovimiento = "Guid: "+mGuidMovimiento+" SellerCode: "+lSellerCode+" value: "+lExpense.getValue()+" comment: "+lComment+" mobileDate: "+lExpense.getDate()+" timezone: "+timezone;
                String lRegistrarLog = "Registrar gasto, Datos del movimiento: "+ mDatosMovimiento;
                oUtilidades.RegistrarLog(mGuidMovimiento,"RegistrarGasto", lRegistrarLog,mApp);
                // Captured for the error listener for the same reason as in EnviarPago: later
                // expenses in the loop overwrite the shared fields before any reply arrives.
                final String lGuidGasto = mGuidMovimiento;
                final String lDatosGasto = mDatosMovimiento;

                VolleySingleton.getInstance(mContext).addToRequestQueue(
                        new JsonObjectRequest(Request.Method.POST, url, new JSONObject(parametros),
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        ProcesarRespuestaGasto(response);
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        String lRespuestaServidor = "No se logro enviar el gasto al servidor";
                                        boolean verificaConexion = oUtilidades.HayConexionInternet();
                                        if(verificaConexion)
                                        {
                                            lRespuestaServidor += " ( Si internet )";
                                        }
                                        else
                                        {
                                            lRespuestaServidor += " ( No internet )";
                                        }
                                        String lRegistrarLog = lRespuestaServidor+", Datos del movimiento: gasto "+ lDatosGasto;
                                        oUtilidades.RegistrarLog(lGuidGasto,"ErrorRegistrarGasto",lRegistrarLog,mApp);
                                    }
                                })
                );

            }

        }
        catch(Exception ex)
        {
            String lRegistrarLog = "Registrar gasto Exception: "+ex+", Datos del movimiento: gasto"+ mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionRegistrarGasto",lRegistrarLog,mApp);
        }
    }

    /**
     * Any reply that carries estado, idExpense and guid flags the expense sent and is counted,
     * whatever its estado value. A reply missing one of them is only printed.
     */
    private void ProcesarRespuestaGasto(JSONObject response) {
        try {
            String estado= response.getString("estado");
            String lIdWeb = response.getString("idExpense");
            String lGuid = response.getString("guid");
            verifySend(lIdWeb,lGuid);
            totalSubidos++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the failure message on the payment found by guid; lookup or update errors are
     * swallowed.
     */
    public void ActualizarRegistroPagoEnviadoConError(String pGuid,String pRespuestaServidor)
    {
        try
        {
            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);
            lPayment.setRespuestaServidor(pRespuestaServidor);
            mPaymentsRepo.update(lPayment);
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * Flags the expense found by guid as SEND and stores the server id. A non-numeric id throws
     * before the update and leaves the row unchanged.
     */
    public void verifySend(String pIdServer,String pGuid)
    {
        try
        {
            expense lExpense = mExpensesRepo.GetExpenseByGuidInterface(pGuid);
            lExpense.setSent(constantes.SEND);
            lExpense.setIdExpenseServer(Integer.parseInt(pIdServer));
            mExpensesRepo.update(lExpense);
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * Starts one upload run. It disables the button so a second run cannot start until the timer
     * ends, queues requests for each ticked category using the date in fechaSel, and then starts
     * the summary timer. All sends are asynchronous, so only replies that arrive before the timer
     * finishes appear in its total.
     */
    void ejecutarEnvios(){

        progressBarMassive.setVisibility(View.VISIBLE);
        enviarMasivamente.setEnabled(false);

        if(prestamos.isChecked()){
            uploadCustomer(fechaSel.getText().toString());
        }

        if(pagos.isChecked()){
            uploadPayments(fechaSel.getText().toString());
        }

        if(gastos.isChecked()){
            uploadExpenses(fechaSel.getText().toString());
        }
        // Lasts totalPendientes milliseconds, with one-second ticks that do nothing. If no box is
        // ticked, the timer still runs and reports 0.
        new CountDownTimer(totalPendientes, 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Toast.makeText(getApplicationContext(), totalSubidos+" Datos subidos correctamente", Toast.LENGTH_SHORT).show();
                // The screens are refreshed only when something succeeded; the board's queue
                // notice below is refreshed either way.
                if(totalSubidos>0) {
                    ActualizarClientes();
                    ActualizarListaClientes();
                }
                progressBarMassive.setVisibility(View.INVISIBLE);
                prestamos.setChecked(false);
                pagos.setChecked(false);
                gastos.setChecked(false);
                // Reset so that the next run starts from zero; replies that arrive after this
                // point are added to the fresh count.
                totalSubidos = 0;
                if(boardForm.oBoardForm!=null) {
                    boardForm.oBoardForm.setQueueNotify();
                }

                enviarMasivamente.setEnabled(true);

            }
        }.start();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ApplicationLock.activityStarted();
    }

    /** Called when the activity is going to the background */
    @Override
    protected void onPause()
    {
        super.onPause();
        // The context and application are handed to ApplicationLock before activityStopped is
        // reported.
        ApplicationLock.setContext(mContext,getApplication());
        ApplicationLock.activityStopped();
    }

    /** Called when the activity is restarted */
    @Override
    public void onRestart()
    {
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    public void onBackPressed()
    {
        finish();
        // Called right after finish so that the left_in and left_out animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
