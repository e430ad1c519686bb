/*
 * Runs as a started Android service that pushes locally stored records still flagged as not sent
 * to a server every five minutes, and writes the server's replies back into the local database.
 * Those records are new loans or customers, payments and expenses, each sent as a Volley JSON
 * POST. A CountDownTimer drives the cycle: when it finishes, it counts the unsent rows in each
 * repository, calls the matching upload method, which queues one request per record id, and then
 * restarts itself. Each response handler finds the record by guid, flags it as sent and may update
 * the customers table or add a row to the pending-customers table. Error listeners leave the flag
 * unchanged, so failed records are queued again on the next cycle, and only payments write log
 * entries.
 */
package com.evlevik.pagoventas.services;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.app.boardForm;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.expense;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.bd.pendingCustomers;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SynchronizationService extends Service {
    /**
     * Shared by the timer callback and every Volley listener, so all repositories are created once
     * in onCreate and reused across cycles.
     */
    Context mContext;
    Application mApp;
    pendingCustomersRepo mPendingsRepo;
    newCustomersRepo mNewCustomersRepo;
    customersRepo mCustomersRepo;
    expensesRepo mExpensesRepo;
    paymentsTwoRepo mPaymentsRepo;
    String fechaASubir;
    /**
     * GuardarDatosCliente overwrites both fields from each successful loan response, so they hold
     * the values from the latest one handled.
     */
    String customerCodePosition;
    String newCustomerCode = "";
    /**
     * One timer instance for the service's whole life; onFinish restarts this same object instead
     * of creating a new one.
     */
    Contador counter;
    utilidades util;


    /**
     * The server's "estado" values, compared as exact strings in switch statements, so "01" would
     * not match EXITO even though it parses to 1.
     */
    private final String EXITO = "1";
    private final String DUPLICADO = "2";
    private final String APROBACION_PENDIENTE = "3";

    /**
     * Refreshed at the start of every cycle and read only in that same onFinish call, so they
     * carry no state between cycles.
     */
    int lCantidadGastos = 0;
    int lCantidadPrestamos = 0;
    int lCantidadPagos = 0;

    /**
     * EnviarPago resets these, and each error listener keeps its own copy taken when its request is
     * queued, so a failure log carries the payment that failed.
     */
    String mGuidMovimiento;
    String mDatosMovimiento;

    @Override
    public void onCreate() {
        // The repositories must exist before the timer starts, because onFinish reads them as soon
        // as the first countdown ends.
        mContext = getApplicationContext();
        mApp = this.getApplication();
        mPendingsRepo = new pendingCustomersRepo(mApp);
        mNewCustomersRepo = new newCustomersRepo(mApp);
        mCustomersRepo = new customersRepo(mApp);
        mExpensesRepo = new expensesRepo(mApp);
        mPaymentsRepo = new paymentsTwoRepo(mApp);
        util = new utilidades();
        fechaASubir = util.getDate();


        // Synchronization cycle every five minutes
        counter = new Contador((5 * 60 * 1000), 1000);
        // The countdown is 5 * 60 * 1000 = 300000 ms, so the first upload happens five minutes
        // after the service is created, not at start. The 1000 ms interval only paces the empty
        // onTick.
        counter.start();

    }

    @Override
    public void onDestroy() {
        // Cancelling stops the pending onFinish, so no cycle runs and no request is queued from
        // this timer after the service is destroyed.
        counter.cancel();
        super.onDestroy();
    }

    @Override
    public  IBinder onBind(Intent intent) {
        // The service only supports being started; any attempt to bind to it throws.
        throw new UnsupportedOperationException("Not yet implemented");

    }
    private void uploadCustomer(){
        // One request is queued per id, all at once; the responses arrive later and in any order.
        // A row still marked NOT_SEND when the next cycle runs is sent again.
        List<Integer> lList = mNewCustomersRepo.GetNotSendIdsInterfaceList2(constantes.NOT_SEND);

        if(lList.size() > 0){
            for(int i=0;i < lList.size(); i++ ){
                EnviarCliente(lList.get(i));
            }
        }

    }

    private void uploadPayments(){
        // Same pattern as uploadCustomer: each unsent payment id goes to EnviarPago, which logs
        // the attempt before queuing.
        List<Integer> lList = mPaymentsRepo.GetNotSendIdsInterfaceList2(constantes.NOT_SEND);

        if(lList.size() > 0){
            for(int i=0;i < lList.size(); i++ ){
                EnviarPago(lList.get(i));
            }
        }

    }

    private void uploadExpenses(){
        // Same pattern for expenses; EnviarGasto queues the request without writing any log.
        List<Integer> lList = mExpensesRepo.GetNotSendIdsInterfaceList2(constantes.NOT_SEND);

        if(lList.size() > 0){
            for(int i=0;i < lList.size(); i++ ){
                EnviarGasto(lList.get(i));
            }
        }

    }

    /**
     * Builds the POST body from one locally stored new-customer/loan record and queues it. The
     * reply is handled asynchronously by ProcesarRespuestaPrestamo, which matches it back to the
     * local row by guid rather than by pId.
     */
    private void EnviarCliente(int pId){

        // Any exception while building the request, such as a null record from the lookup, ends
        // this method with nothing queued and nothing logged. The row stays unsent and is retried
        // next cycle.
        try{

            HashMap<String, String> parametros;
            JsonObjectRequest jsObjRequest;
            String lTimeZone;
            String lImei;
            String lDatabase;
            newCustomers lNewCustomer;

            urls lUrl = new urls();
            DBHelperAdapter.ObtenerSellerCode(mApp);

            parametros = new HashMap<>();

            lNewCustomer = mNewCustomersRepo.GetNewCustomerByIdInterface(pId);

            // The "" + value concatenation turns every field into a string; a null field is sent
            // as the text "null", not omitted.
            parametros.put("idMovil",""+pId );
            parametros.put("sellerCode",""+lNewCustomer.getSellerCode() );
            parametros.put("customerCode",""+lNewCustomer.getCustomerCode() );
            parametros.put("name",""+lNewCustomer.getName() );
            parametros.put("nit",""+lNewCustomer.getNit() );
            parametros.put("guid",""+lNewCustomer.getGuid() );
            parametros.put("address",""+lNewCustomer.getAddress() );
            parametros.put("barrio",""+lNewCustomer.getBarrio() );
            parametros.put("phoneNumber",""+lNewCustomer.getPhoneNumber() );
            parametros.put("latitude",""+lNewCustomer.getLatitude() );
            parametros.put("longitude",""+lNewCustomer.getLongitude() );
            parametros.put("position",""+lNewCustomer.getPosition() );
            parametros.put("gender",""+lNewCustomer.getGender());
            parametros.put("value",""+lNewCustomer.getValue());
            parametros.put("prestamo",""+lNewCustomer.getPrestamo());
            parametros.put("num_dias",""+lNewCustomer.getNum_dias());
            parametros.put("cuota",""+lNewCustomer.getCuota());
            parametros.put("modalidad",""+lNewCustomer.getModalidad());
            parametros.put("day",""+lNewCustomer.getDia());
            parametros.put("idroute",""+lNewCustomer.getIdroute());
            parametros.put("interest",""+lNewCustomer.getInterest());

            // These three values come from the local parameters table on every call, so a change
            // there applies to the next request without restarting the service.
            lTimeZone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone",this.getApplication() );
            lImei = DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",this.getApplication() );
            lDatabase = DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",this.getApplication() );

            parametros.put("imei",""+lImei );
            parametros.put("timezone",""+lTimeZone );
            parametros.put("database",""+lDatabase );

            parametros.put("operation",""+lNewCustomer.getMode());
            parametros.put("mobileDate",""+lNewCustomer.getDate() );

            String lUrlDestino;
            // Only a return value of exactly 1 sends the loan to the pending-approval endpoint;
            // any other value, including 0 or 2, uses the direct registration endpoint.
            if(DBHelperAdapter.PrestamoRequiereAutorizacion(mApp) == 1 )
            {
                lUrlDestino = lUrl.registrarPendiente;
            }else {
                lUrlDestino = lUrl.registrarPrestamo;
            }

            // The parameter map is wrapped as a JSON object body, so every value reaches the
            // server as a JSON string.
            jsObjRequest = new JsonObjectRequest(Request.Method.POST, lUrlDestino, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProcesarRespuestaPrestamo(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {



                }
            });

            // Queuing returns at once; the listeners above run later on the main thread, where
            // Volley delivers its responses by default.
            VolleySingleton.getInstance( mContext).addToRequestQueue(jsObjRequest);


        }
        catch(Exception e)
        {
        }

    }

    /**
     * Turns a loan reply into local changes. Codes below 5 always mark the loan sent: 1 also saves
     * the customer, 2 (duplicate) saves nothing more, 3 stores a pending loan, and any other such
     * code only marks it sent. Code 7 marks it sent and updates the existing customer's loan
     * fields. Any other code, such as 5 or 6, leaves the record unsent so it is retried.
     */
    private void ProcesarRespuestaPrestamo(JSONObject response) {

        String estado;
        int lEstado;
        String lGuid;
        try {

            estado = response.getString("estado");
            // Tracing "3": parseInt gives 3, which is below 5, so the guid is read, the string
            // switch maps "3" to 2, GuardarPrestamoPendiente runs, and then the record is marked
            // sent.
            if (Integer.parseInt(estado)<5) {
                lGuid = response.getString("guid");
                // Codes like "0" or "4" pass the numeric check but match no case, so they fall to
                // -1 and are only marked sent.
                switch(estado) {
                    case EXITO:
                        lEstado=0;
                        break;

                    case DUPLICADO:
                        lEstado=1;
                        break;

                    case APROBACION_PENDIENTE:
                        lEstado=2;
                        break;

                    default:
                        lEstado=-1;
                }

                // Maps each code to an action; a duplicate (1) or an unknown code (-1) needs no
                // local change beyond the sent flag below.
                switch(lEstado){

                    case 0:

                        GuardarDatosCliente(response);
                        break;

                    case 1 :

                        break;

                    case 2:
                        GuardarPrestamoPendiente(response);

                        break;
                }

                // Runs after the save step whatever it did. The save methods swallow their own
                // exceptions, so the record is marked sent even when saving the customer or
                // pending row failed.
                ActualizarRegistroPrestamoEnviado(lGuid);

            }
            else if ( Integer.parseInt(estado)==7 )
            {
                // A missing guid throws JSONException here, so neither update below happens and
                // the record stays unsent.
                lGuid = response.getString("guid");

                ActualizarRegistroPrestamoEnviado(lGuid);

                ActualizarClienteQueTienePrestamoActivo(response);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Flags the new-customer row with this guid as sent, so later cycles no longer count or send
     * it. If no row matches, the exception is swallowed and nothing changes.
     */
    public void ActualizarRegistroPrestamoEnviado(String pGuid){

        try{

            newCustomers lNewCustomer= mNewCustomersRepo.GetNewCustomerByGuidInterface(pGuid);

            lNewCustomer.setSent(constantes.SEND);

            mNewCustomersRepo.update(lNewCustomer);

            // boardForm.oBoardForm is a static reference that may be null when that screen does
            // not exist; the check avoids calling into it in that case.
            if (boardForm.oBoardForm != null) {
                boardForm.oBoardForm.setQueueNotify();
            }

        }
        catch(Exception e)
        {
        }
    }

    /**
     * Copies the loan details from a code 7 reply onto the existing local customer. All fields are
     * set before the single update call, so a missing key aborts the whole change and nothing
     * partial is saved.
     */
    public void ActualizarClienteQueTienePrestamoActivo(JSONObject response){

        try{

            // The lookup uses the customer code from the server reply, not the local record, so
            // the customer must already exist locally or the change is skipped silently.
            customers lCustomer= mCustomersRepo.GetCustomerByCustomerCodeInterface(response.getString("customerCode"));

            lCustomer.setStatus(1);
            lCustomer.setModalidad(response.getInt("loanName"));
            lCustomer.setQuota(response.getDouble("quota"));
            lCustomer.setDia(response.getInt("day"));
            // The interval is stored as one string joined by " a "; for example, startDate "S" and
            // finishDate "F" give "S a F".
            lCustomer.setIntervalDate(response.getString("startDate") + " a " + response.getString("finishDate"));
            lCustomer.setPrestamo(response.getDouble("value"));
            lCustomer.setBalance(response.getDouble("balance"));
            lCustomer.setPending(response.getInt("pendients"));
            lCustomer.setBalancePendient(response.getDouble("balancePendient"));
            lCustomer.setPendientsDays(response.getInt("pendientsDays"));

            mCustomersRepo.update(lCustomer);

        }
        catch(Exception e)
        {
        }

    }

    /**
     * Saves a successful loan reply as a customer row, updating the first row with the same
     * customer code or inserting a new one. It then writes the server's customer code back onto
     * the new-customer record found by guid.
     */
    public void GuardarDatosCliente(JSONObject response){

        try{
            customers lCustomer;
            boolean lNew=false;

            // These fields are assigned before any lookup, so they change even if a later step
            // throws and nothing is saved.
            this.newCustomerCode = response.getString("customerCode");
            this.customerCodePosition = response.getString("position");

            // Only the first match is used if several rows share the code; an empty list leads to
            // a new row keyed by the server's code.
            List<customers> lList = mCustomersRepo.GetCustomersByCustomerCodeInterfaceList(response.getString("customerCode"));

            if(lList.size() > 0) {
                lCustomer = lList.get(0);
            }
            else
            {
                // Only a new row gets its customer code set here; an existing row already has the
                // same code from the lookup.
                lCustomer= new customers();
                lCustomer.setCustomerCode(response.getString("customerCode"));

                lNew=true;
            }
            lCustomer.setNit(response.getString("nit"));
            lCustomer.setName(response.getString("name"));
            lCustomer.setAlias(response.getString("alias"));

            // Email, city and QR code are not in the reply and are reset to empty strings, even on
            // an existing customer.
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
            // A new loan starts fully owed: with prestamo 1200, both balance and balancePendient
            // become 1200, and pending counts and days start at 0.
            lCustomer.setBalance(response.getDouble("prestamo"));
            lCustomer.setPending(0);
            lCustomer.setBalancePendient(response.getDouble("prestamo"));
            lCustomer.setPendientsDays(0);
            lCustomer.setIdroute(0);
            lCustomer.setSellerCode(response.getString("sellerCode"));


            // Insert versus update follows the earlier lookup, so two rows are not created for a
            // code that already exists locally.
            if (lNew) {
                mCustomersRepo.insert(lCustomer);
            }
            else {
                mCustomersRepo.update(lCustomer);
            }

            // Links the locally created record to the code the server assigned; a missing guid
            // match throws, but the customer row saved above stays.
            newCustomers lNewCustomer = mNewCustomersRepo.GetNewCustomerByGuidInterface(response.getString("guid"));
            lNewCustomer.setCustomerCode(newCustomerCode);

            mNewCustomersRepo.update(lNewCustomer);

        }
        catch (Exception e){
        }
    }


    /**
     * Copies a reply awaiting approval into the pending-customers table, with its own sent flag
     * set to NOT_SEND and status 1. Each call inserts a new row, since no lookup by guid is done
     * here.
     */
    private void GuardarPrestamoPendiente(JSONObject response){


        try{
            pendingCustomers lPending;

            lPending = new pendingCustomers();
            lPending.setCustomerCode(response.getString("customerCode"));
            // The reply names several fields differently from the request: the date comes from
            // "fechaMovil", the quota from "quota" and the mode from "operation".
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

            // Any missing key throws before this insert, so either the full row is stored or none
            // is.
            mPendingsRepo.insert(lPending);

        }
        catch (Exception e){
        }
    }

    /**
     * Sends one payment and logs both the attempt and any failure through utilidades.RegistrarLog
     * under the payment's guid. A null payment ends the method with no request and no log.
     */
    private void EnviarPago(int pIdPayment){
        utilidades oUtilidades = new utilidades();

        String lDatosCompletos;
        // Cleared first so that an exception before they are filled logs empty values, not those
        // of the previous payment.
        mGuidMovimiento = "";
        mDatosMovimiento = "";
        paymentsTwo payment;

        try{

            payment = mPaymentsRepo.GetPaymentByIdInterface(pIdPayment);

            if(payment != null) {

                urls lUrl = new urls();
                HashMap<String, String> parametros = new HashMap<>();

                mGuidMovimiento = payment.getGuid();
                String lSellerCode = payment.getSellerCode();
                String lCustomerCode = payment.getCustomerCode();
                String lTimeZone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", this.getApplication());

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
                parametros.put("timezone", "" + lTimeZone);
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", this.getApplication()));

                // A short summary of the payment, reused in the attempt log and in the failure
                // log.
                mDatosMovimiento = "Guid: " + mGuidMovimiento +
                        " | SellerCode: " + lSellerCode +
                        " | CustomerCode:" + lCustomerCode +
                        " |  value: " + payment.getValue() +
                        " | mobileDate: " + payment.getDate() +
                        " |  timezone: " + lTimeZone;

                lDatosCompletos = "Envio Pago desde Service, Datos del movimiento: " + mDatosMovimiento;
                oUtilidades.RegistrarLog(mGuidMovimiento,"EnviaPagoService",lDatosCompletos,mApp );
                // Final copies fix the values for this request's error listener, because the
                // fields are overwritten by the next EnviarPago call before the response arrives.
                final String lGuidMovimiento = mGuidMovimiento;
                final String lDatosMovimiento = mDatosMovimiento;


                // On success, ProcesarRespuestaPago finds the payment again by the guid the server
                // echoes back.
                JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, lUrl.registrarPago, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ProcesarRespuestaPago(response);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String lRespuestaServidor = "no se logro enviar al servidor";

                        // The failure log records whether the device had internet when the error
                        // arrived, which tells a network failure apart from a server-side one.
                        if(oUtilidades.HayConexionInternet())
                        {
                            lRespuestaServidor = lRespuestaServidor + " ( Si internet )";
                        }
                        else {
                            lRespuestaServidor = lRespuestaServidor + " ( No internet )";
                        }
                        String lDatosError = "Error en Service, " + lRespuestaServidor + ", Datos del movimiento: Pago " + lDatosMovimiento;
                        oUtilidades.RegistrarLog(lGuidMovimiento,"ErrorEnviarPagoService",lDatosError,mApp );
                    }
                });

                // The payment stays NOT_SEND until its response is processed, so a request with no
                // reply before the next cycle is queued again.
                VolleySingleton.getInstance( mContext).addToRequestQueue(jsObjRequest);
            }
        }
        catch(Exception e)
        {
            // Appends whatever movement summary was built before the exception; it is empty if the
            // failure happened before the summary was built.
            lDatosCompletos = "Exception: " + e +  ", Datos del movimiento: Pago" + mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionEnviarPagoService",lDatosCompletos,mApp );
        }


    }

    /**
     * Applies a payment reply. Code "1" also refreshes the customer's balance and pending
     * counters, code "2" changes nothing more, and any response that has guid, idWeb and balance
     * ends with the payment marked sent and a success log, whatever its code.
     */
    private  void ProcesarRespuestaPago(JSONObject response){

        String estado;

        utilidades oUtilidades = new utilidades();

        try {
            estado = response.getString("estado");

            String lGuid;
            String lIdWeb;
            String lBalance;
            String lCustomerCode;
            String lPendients;
            String lBalancePendient;
            String lPendientsDays;
            String lDatosCompletos;

            // These three keys are read before the code is checked; if any is missing,
            // JSONException skips everything below, so the payment stays unsent and is retried.
            lGuid = response.getString("guid");
            lIdWeb = response.getString("idWeb");
            lBalance = response.getString("balance");


            int lEstado=-1;
            // Any code other than "1" or "2" leaves lEstado at -1, matching neither case below.
            switch(estado) {
                case EXITO:
                    lEstado=0;
                    break;

                case DUPLICADO:
                    lEstado=1;
                    break;
            }


            switch (lEstado) {
                case 0:


                    // These keys are read only on success, so a duplicate reply without them is
                    // still accepted.
                    lCustomerCode = response.getString("customerCode");

                    lPendients = response.getString("pendients");

                    lBalancePendient = response.getString("balancePendient");

                    lPendientsDays = response.getString("pendientsDays");

                    updateCustomer(lCustomerCode,lBalance,lPendients,lBalancePendient,lPendientsDays);

                    break;

                case 1:

                    break;

            }

            // The server's balance is saved on the payment row as well as on the customer.
            ActualizarRegistroPagoEnviado(lGuid,lIdWeb,lBalance);

            lDatosCompletos = "Pago procesado exitosamente desde Service";
            oUtilidades.RegistrarLog(lGuid,"PagoProcesadoService",lDatosCompletos,mApp );

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Marks the payment sent and saves the server id and balance. Both strings are parsed before
     * the single update, so a value that fails to parse, such as "12.5" for the integer id, leaves
     * the row unchanged and unsent.
     */
    public void ActualizarRegistroPagoEnviado(String pGuid,String id_server,String balance){

        try{

            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);

            lPayment.setSent(constantes.SEND);
            lPayment.setIdPaymentServer(Integer.parseInt(id_server));
            lPayment.setBalance(Double.parseDouble(balance));
            mPaymentsRepo.update(lPayment);

            if (boardForm.oBoardForm != null) {
                boardForm.oBoardForm.setQueueNotify();
            }


        }
        catch(Exception e){

        }
    }

    /**
     * Overwrites the customer's balance and pending counters with the server's figures. All four
     * strings are parsed before the update, so one bad value means nothing is saved. For example,
     * balance "150.5" with pending "3" stores 150.5 and 3 and leaves the status unchanged.
     */
    public void updateCustomer(String customerCode,String balance, String pending,String pBalancePending,String pPendientsDays) {

        try {

            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);

            lCustomer.setBalance(Double.parseDouble(balance));
            lCustomer.setPending(Integer.parseInt(pending));
            lCustomer.setBalancePendient(Double.parseDouble(pBalancePending));
            lCustomer.setPendientsDays(Integer.parseInt(pPendientsDays));



            // A zero balance marks the loan as paid off
            if(Double.parseDouble(balance) == 0)
            {


                // The check compares the numeric value, so a balance sent as "0.0" or "0.00" also
                // marks the loan as paid off.
                lCustomer.setStatus(2);
            }


            // A non-zero balance keeps whatever status the customer already had; this method only
            // ever raises it to 2.
            mCustomersRepo.update(lCustomer);

        }
        catch(Exception e){

      }
    }


    /**
     * Same send pattern as payments: builds the body from one expense row and queues it. On
     * failure nothing is logged, and the row stays unsent for the next cycle.
     */
    private void EnviarGasto(int pIdExpense){

        try{

            expense lExpense;
            lExpense = mExpensesRepo.GetExpenseByIdInterface(pIdExpense);

            // A null lookup result queues nothing, and the id is picked up again next cycle if it
            // is still flagged unsent.
            if(lExpense != null) {

                urls lUrl = new urls();

                HashMap<String, String> parametros = new HashMap<>();
                parametros.put("mobileDate", "" + lExpense.getDate());
                parametros.put("verifyDate", "" + lExpense.getVerifyDate());
                parametros.put("value", "" + lExpense.getValue());
                parametros.put("comment", "" + lExpense.getComment());
                parametros.put("idexpenseType", "" + lExpense.getIdexpenseType());
                parametros.put("mobileExpense", "" + lExpense.getIdexpenses());
                parametros.put("sellerCode", "" + lExpense.getSellerCode());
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
                parametros.put("timezone", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", this.getApplication()));
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", this.getApplication()));

                // The reply goes to ProcesarRespuestaGasto, which matches it back to the local row
                // by guid.
                JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, lUrl.registrarGasto, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ProcesarRespuestaGasto(response);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });

                VolleySingleton.getInstance( mContext).addToRequestQueue(jsObjRequest);
            }


        }catch(Exception e)
        {
        }
    }

    /**
     * Requires an "estado" key but ignores its value; any reply carrying estado, idExpense and
     * guid marks the expense sent.
     */
    private  void ProcesarRespuestaGasto(JSONObject response){

        try {
            // Called only so that a reply without "estado" throws and is treated as not processed.
            response.getString("estado");


            String lIdWeb;
            String lGuid;

            lIdWeb = response.getString("idExpense");
            lGuid = response.getString("guid");


            // The server's expense id and the local guid are passed on; verifySend does the lookup
            // and the update.
            verifySend(lIdWeb, lGuid);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Flags the expense with this guid as sent and stores its server id. If the id does not parse
     * as an integer or no row matches, the exception is swallowed and nothing is saved.
     */
    public void verifySend(String pIdServer, String pGuid){
        try{

            expense lExpense;

            lExpense = mExpensesRepo.GetExpenseByGuidInterface(pGuid);


            lExpense.setSent(constantes.SEND);
            lExpense.setIdExpenseServer(Integer.parseInt(pIdServer));

            mExpensesRepo.update(lExpense);
            if (boardForm.oBoardForm != null) {
                boardForm.oBoardForm.setQueueNotify();
            }


        }
        catch(Exception e)
        {
        }
    }

    /**
     * start() on a CountDownTimer restarts the full five-minute countdown, so cycles are spaced
     * from the end of one cycle to the start of the next.
     */
    public void restartCounter() {
        counter.start();
    }

    /**
     * An inner class, so its callbacks reach the service's repositories and counters directly; it
     * exists only to run onFinish.
     */
    public class Contador extends CountDownTimer {

        public Contador(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            // The three counts only decide which uploads run; each upload method queries its own
            // id list again.
            lCantidadGastos = mExpensesRepo.GetExpensesNotSendInterfaceCount(constantes.NOT_SEND);

            lCantidadPrestamos = mNewCustomersRepo.GetNewCustomersNotSendInterfaceCount(constantes.NOT_SEND);

            lCantidadPagos = mPaymentsRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND);




            // Loans, payments and expenses are queued in that order within a cycle, but their
            // responses can come back in any order.
            if(lCantidadPrestamos > 0)
            {
                uploadCustomer();
            }

            if(lCantidadPagos > 0)
            {
                uploadPayments();
            }

            if(lCantidadGastos > 0)
            {
                uploadExpenses();
            }


            // Restarting after the queuing calls means that each cycle queues requests at most
            // once, and the cycles keep running until onDestroy cancels the timer.
            restartCounter();


        }
    }

}
