/*
 * Syncs the device database with the server in one pass, then opens the main board or refreshes
 * lists already open. onCreate may first upload a copy of the local database, then starts two
 * independent POST requests: the invoice template, stored on its own thread, and the settings
 * request that opens a chain. In the chain each handler writes local tables and calls the next
 * step, also moving on after network and handled parse errors: settings, transfers, customers,
 * payments, pending loans, negative visits, then toPrincipalMain. sellerCode, operation and
 * oUtilidades, set in onCreate, are read by later steps.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.dueToCharge;
import com.evlevik.pagoventas.bd.expenseType;
import com.evlevik.pagoventas.bd.invoiceTemplate;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.orders;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.bd.sellerPermission;
import com.evlevik.pagoventas.bd.visitConcept;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.dueToChargeRepo;
import com.evlevik.pagoventas.repositories.expenseTypeRepo;
import com.evlevik.pagoventas.repositories.invoiceTemplateRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.ordersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;
import com.evlevik.pagoventas.utils.tareasEnSegundoPlano;
import com.evlevik.pagoventas.utils.utilidades;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class activityCloud extends Activity{

    /**
     * Application context kept for the activity's lifetime; the repositories and database helpers
     * below take the Application from getApplication() instead.
     */
    Context mContext;
    /**
     * Held so the invoice-template thread can build its repository without touching the activity;
     * it is assigned in onCreate, which runs before that thread starts.
     */
    Application mApp;
    ProgressBar progressBar;
    TextView t_progress;
    /**
     * Filled by ProcesarRespuestaSettings just before saveExpenseType runs; saveExpenseType reads
     * only this field, so it must be assigned before that method is called.
     */
    JSONArray expenseTypeJson;
    /**
     * Same arrangement as expenseTypeJson: ProcesarRespuestaSettings assigns it, then
     * saveVisitConcept walks it.
     */
    JSONArray visitConceptJson;
    activityCloud oActivityCloud;
    utilidades oUtilidades;
    //Parametros
    String operation="";
    /**
     * Passed through untouched to boardForm when operation is "start"; the sync itself never reads
     * it.
     */
    String anuncioversion="";
    /**
     * Used only by getLatest to decide which customer changes the server should send.
     */
    customersRepo mCustomersRepo;

    /**
     * Sent with the transfer, customer, payment, pending-loan and negative-visit requests, and
     * stamped on customers, payments and pending loans created locally from their responses.
     */
    String sellerCode = "";
    String turnOperation = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ========== PROTECCIÓN ANTI-CRASH MEJORADA ==========
        try {
            // super.onCreate sits inside the try, so even a failure there falls through to the
            // recovery navigation in the outer catch.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_cloud);

            // Inicializar variables críticas de manera segura
            mContext = getApplicationContext();
            mApp = getApplication();
            mCustomersRepo = new customersRepo(getApplication());

            // Verificar Intent y parámetros de manera segura
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The casts to String throw ClassCastException if an extra holds another type; the
                // outer catch then sends the user to boardForm in recovery mode.
                operation = (String) extras.get("operation");
                anuncioversion = (String) extras.get("anuncioversion");
            }

            // Inicializar UI de manera segura
            oActivityCloud = this;
            // The views must be found before EnviarDB and Syncrosettings run, because both write
            // status text into t_progress.
            progressBar = findViewById(R.id.progressBar);
            t_progress = findViewById(R.id.t_progress);

            // Obtener seller code de manera segura
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
            if(sellerCode == null) {
                sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
            }
            if(sellerCode == null) {
                sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
            }

            // Crear instancia de utilidades
            oUtilidades = new utilidades();

            // Operación por defecto
            turnOperation = "customers";

            // ========== FLUJO PRINCIPAL CON PROTECCIÓN ==========
            // Siempre ejecutar las operaciones básicas, cada una con su propio try-catch
            try {
                // Each of the three steps has its own try, so a failure in one does not stop the
                // others. EnviarDB does its copy synchronously, while the other two only queue
                // requests, so onCreate returns before any response arrives and the rest of the
                // sync runs in the request callbacks.
                EnviarDB(); // Esta función ya tiene protecciones internas
            } catch (Exception e) {
                Log.e("CRASH_RECOVERY", "Error en EnviarDB: " + e.getMessage());
            }

            try {
                // Opens the main chain; every following step is reached through its callbacks,
                // never from onCreate directly.
                Syncrosettings(); // Sincronizar configuración
            } catch (Exception e) {
                Log.e("CRASH_RECOVERY", "Error en Syncrosettings: " + e.getMessage());
            }

            try {
                // Runs beside the main chain, not inside it: navigation in toPrincipalMain does
                // not wait for this response, and its handler never calls another step.
                updateInvoiceTemplate(); // Actualizar plantilla de factura
            } catch (Exception e) {
                Log.e("CRASH_RECOVERY", "Error en updateInvoiceTemplate: " + e.getMessage());
            }

        } catch (Exception e) {
            // Si hay error crítico en onCreate, ir directamente al tablero principal
            Log.e("CRASH_RECOVERY", "Error crítico en onCreate: " + e.getMessage());
            try {
                // Intentar navegar solo si el contexto es válido
                Intent intent = new Intent(this, boardForm.class);
                // The fixed value "error_recovery" replaces the anuncioversion extra, so boardForm
                // receives it in place of the original value.
                intent.putExtra("anuncioversion", "error_recovery");
                startActivity(intent);
                // finish is called after startActivity so this activity leaves the back stack; if
                // startActivity itself throws, the inner catch still finishes.
                finish();
            } catch (Exception ex) {
                // Si ni siquiera eso funciona, cerrar esta activity
                finish();
            }
        }
    }
    /**
     * Enviar base de datos
     */
    private void EnviarDB(){
        // Reads the myInfo row through GetMyInfoByIdInterfaceList(1) and takes its first element;
        // an empty list makes get(0) throw, which lands in the catch below and shows a toast
        // instead of crashing onCreate.
        try {
            myInfoRepo lMyInfoRepo = new myInfoRepo(getApplication());
            List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);
            myInfo lMyInfo = lMyInfoList.get(0);
            int lSendDb = lMyInfo.getEnvioDB();
            //Enviar copia de la base de datos
            if (lSendDb == 1) {
                t_progress.setText("Enviando base de datos pendiente");
                // The copy is written to the app cache directory; if getCacheDir returns null,
                // nothing is copied, the flag stays set, and the status text keeps the "Enviando"
                // message.
                File sd = getCacheDir();
                if (sd != null) {
                    utilidades oUtilidades = new utilidades();
                    String lSellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
                    String currentDBPath = getDatabasePath(constantes.bdMovil).getPath();
                    // Backup name is seller code, a timestamp from getFechaSinFormato and the
                    // database name joined by underscores, for example seller "V7" gives
                    // "V7_<timestamp>_<database name>".
                    String backupDBPath = lSellerCode + "_" + oUtilidades.getFechaSinFormato() + "_" + constantes.bdMovil;
                    File currentDB = new File(currentDBPath);
                    File backupDB = new File(sd, backupDBPath);
                    // The copy finishes synchronously before the upload task is created, so the
                    // task is handed a complete file.
                    settingsForm.copyBD(currentDB, backupDB);
                    tareasEnSegundoPlano enviarBd = new tareasEnSegundoPlano();
                    // Upload URL is the "urlAsigned" parameter followed by a fixed script path;
                    // the task also gets the bare file name and the File itself.
                    enviarBd.setpURL(DBHelperAdapter.ObtenerValorDesdeTablaParametros("urlAsigned", getApplication()) + "/backup_android/get_android_copy.php");
                    enviarBd.setpRutaArchivo(backupDBPath);
                    enviarBd.setpArchivo(backupDB);
                    enviarBd.execute();
                    //Volver a poner en CERO la descarga de la BD
                    lMyInfo.setEnvioDB(0);
                    lMyInfoRepo.update(lMyInfo);
                    t_progress.setText("Se envió base de datos exitosamente");
                }
            }else{
                t_progress.setText("No hay envio de base de datos pentiente");
            }
        } catch (Exception ex) {
            Log.e("CRASH_RECOVERY", "Error en EnviarDB: " + ex.getMessage());
            // getBaseContext is used for the toast; the message includes the exception's toString
            // so its type is visible to the user.
            Toast.makeText(getBaseContext(), "No se logró completar el envio de la base de datos: " + ex, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Settings
     */
    public void Syncrosettings(){
        // Builds a POST with login, password, timezone and server database name taken from local
        // storage; each value gets a "" + prefix so a null becomes the string "null" in the JSON
        // body.
        try{
            t_progress.setText(getResources().getString(R.string.sincronizando) + " sincronizando ajustes");

            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("identification","" + DBHelperAdapter.ObtenerUsuarioMovil(getApplication()));
            parametros.put("password","" + DBHelperAdapter.ObtenerPassword(getApplication()));
            parametros.put("timezone","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.syncroSettings, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    // ProcesarRespuestaSettings catches everything itself, so this catch only
                    // matters if that changes; both paths keep the chain moving by calling
                    // traslados.
                    try {
                        ProcesarRespuestaSettings(response);
                    } catch (Exception ex) {
                        Log.e("CRASH_RECOVERY", "Error en ProcesarRespuestaSettings: " + ex.getMessage());
                        traslados(); // Continuar con el siguiente paso
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Log del error real
                    Log.e("CRASH_RECOVERY", "Error en Syncrosettings: " + error.getMessage());
                    // A network or server error skips the settings update entirely but still
                    // continues with transfers, so the sync is not blocked by this endpoint.
                    traslados(); // Continuar con el siguiente paso
                }
            });

            // Queuing returns immediately; the listener or error listener above runs later, and
            // one of them continues the chain.
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        }catch (Exception ex){
            Log.e("CRASH_RECOVERY", "Error en Syncrosettings: " + ex.getMessage());
            // Reached if building the request fails, for instance while reading parameters; the
            // chain still proceeds to transfers.
            traslados(); // Continuar con el siguiente paso
        }
    }

    /**
     * Respuesta del servidor
     */
    private void ProcesarRespuestaSettings(JSONObject reader){
        try {
            // The status check uses contains, so any status text holding "success" counts as
            // success. Text holding neither "success" nor "error" matches no branch, and traslados
            // is not called in that case.
            String lStatus = reader.getString("status");
            if(lStatus.contains("success")){

                // Fetches myInfo row 1 fresh and overwrites eight settings from the response; a
                // missing key throws before update, so myInfo stays unchanged, but earlier tables
                // written in this method keep their changes.
                myInfoRepo lMyInfoRepo = new myInfoRepo(getApplication());
                List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);
                myInfo lMyInfo = lMyInfoList.get(0);

                lMyInfo.setCurrentDateState(reader.getString("dayState"));
                lMyInfo.setCurrentDate(reader.getString("currentDate"));
                lMyInfo.setLimiteprestamo(reader.getDouble("limiteprestamo"));
                lMyInfo.setLimitegasto(reader.getDouble("limitegasto"));
                lMyInfo.setTimeOut(reader.getInt("timeOut"));
                lMyInfo.setPrestamoRequiereAutorizacion(reader.getInt("prestamorequiereautorizacion"));
                lMyInfo.setRefinanciacion(reader.getInt("refinanciacion"));
                lMyInfo.setCaja(reader.getInt("caja"));
                lMyInfoRepo.update(lMyInfo);

                // The dueToCharge row 1 gets the server's pending visit count and pending value;
                // if either key is missing, myInfo is already saved while this row is not.
                dueToChargeRepo lDueToChargeRepo = new dueToChargeRepo(getApplication());
                List<dueToCharge> lDueToChargeList = lDueToChargeRepo.GetdueToChargeByIdInterfaceList(1);
                dueToCharge lDueToCharge = lDueToChargeList.get(0);

                lDueToCharge.setPendientVisits(reader.getInt("cobrosAFecha"));
                lDueToCharge.setPendientValue(reader.getDouble("valorPendiente"));
                lDueToChargeRepo.update(lDueToCharge);



                // Permission row 1 is overwritten with fifteen integer flags read one by one; any
                // missing key aborts before update, leaving all fifteen at their old values.
                sellerPermissionRepo lPermissionsRepo = new sellerPermissionRepo(getApplication());
                List<sellerPermission> lPermissionsList = lPermissionsRepo.GetSellerPermissionByIdInterfaceList(1);
                sellerPermission lPermission = lPermissionsList.get(0);

                lPermission.setModificarPrestamo(reader.getInt("modificarPrestamo"));
                lPermission.setEliminarPrestamo(reader.getInt("eliminarPrestamo"));
                lPermission.setModificarPago(reader.getInt("modificarPago"));
                lPermission.setEliminarPago(reader.getInt("eliminarPago"));
                lPermission.setModificarGasto(reader.getInt("modificarGasto"));
                lPermission.setEliminarGasto(reader.getInt("eliminarGasto"));
                lPermission.setModificarRetiro(reader.getInt("modificarRetiro"));
                lPermission.setEliminarRetiro(reader.getInt("eliminarRetiro"));
                lPermission.setModificarIngreso(reader.getInt("modificarIngreso"));
                lPermission.setEliminarIngreso(reader.getInt("eliminarIngreso"));
                lPermission.setGestionarGastos(reader.getInt("gestionarGastos"));
                lPermission.setModificarCliente(reader.getInt("modificarCliente"));
                lPermission.setVisualizarCierre(reader.getInt("visualizarCierre"));
                lPermission.setVisualizacionInversionesRetiros((reader.getInt("visualizacionInversionesRetiros")));
                lPermission.setVisualizacionGastos(reader.getInt("visualizacionGastos"));
                lPermissionsRepo.update(lPermission);



                // Interest and modoincognito (as incognitoMode) are stored as text in the parameters table.
                DBHelperAdapter.ActualizarParametroEnBD("interest", reader.getString("interest"), getApplication());
                // The server key "modoincognito" is stored under the local name "incognitoMode",
                // so code reading the parameters table must use the local name.
                DBHelperAdapter.ActualizarParametroEnBD("incognitoMode", reader.getString("modoincognito"), getApplication());

                //Gestionar expenseType
                expenseTypeJson = reader.getJSONArray("expenseType");
                if(expenseTypeJson.length()>0){
                    saveExpenseType();
                }
                //Gestionar visitConcept
                visitConceptJson = reader.getJSONArray("visitConcept");
                if(visitConceptJson.length()>0){
                    saveVisitConcept();
                }
                // Both saves run synchronously on this thread, so the tables are written before
                // the chain moves on to transfers.
                traslados();
            }else if(lStatus.contains("error")){
                traslados();
            }
        }catch (Exception ex){
            // Any failure above, including a missing list row or a bad key, still continues the
            // chain; updates already saved before the failure are kept.
            traslados();
        }
    }

    /**
     * Función para guardar tipos de gastos
     */
    public void saveExpenseType(){
        // Upserts each server entry by idexpenseType: a local row with that id gets its name and
        // status replaced, otherwise a new row is inserted under the server's id.
        expenseTypeRepo mRepo = new expenseTypeRepo(getApplication());
        int size = expenseTypeJson.length();
        JSONObject segmentos;
        for(int i=0; i < size; i++)
        {
            try {
                // The per-item try means one malformed element is skipped silently and the loop
                // continues with the next index.
                segmentos =  expenseTypeJson.getJSONObject(i);

                List<expenseType> mList = mRepo.GetExpenseTypeByIdInterfaceList(segmentos.getInt("idexpenseType"));
                if(mList.size() > 0){
                    expenseType mIntance = mList.get(0);
                    mIntance.setName(segmentos.getString("name"));
                    mIntance.setStatus(segmentos.getInt("status"));
                    mRepo.update(mIntance);
                }else{
                    expenseType mIntance = new expenseType();
                    mIntance.setIdexpenseType(segmentos.getInt("idexpenseType"));
                    mIntance.setName(segmentos.getString("name"));
                    mIntance.setStatus(segmentos.getInt("status"));
                    mRepo.insert(mIntance);
                }
            }catch (Exception e1){
            }
        }
    }
    /**
     * Función para guardar concepto de visita
     */
    public void saveVisitConcept(){
        // Same upsert as saveExpenseType keyed on idvisitConcept: existing rows get name and
        // status, missing ids are inserted with the server id.
        visitConceptRepo mRepo = new visitConceptRepo(getApplication());
        int size = visitConceptJson.length();
        JSONObject segmentos;
        for(int i=0; i < size; i++)
        {
            try {
                segmentos =  visitConceptJson.getJSONObject(i);

                // Only the first match is updated; a malformed element is skipped by the empty
                // catch without stopping the loop.
                List<visitConcept> mList = mRepo.GetVisitConceptByIdInterfaceList(segmentos.getInt("idvisitConcept"));
                if(mList.size() > 0){
                    visitConcept mIntance = mList.get(0);
                    mIntance.setName(segmentos.getString("name"));
                    mIntance.setStatus(segmentos.getInt("status"));
                    mRepo.update(mIntance);
                }else{
                    visitConcept mIntance = new visitConcept();
                    mIntance.setIdvisitConcept(segmentos.getInt("idvisitConcept"));
                    mIntance.setName(segmentos.getString("name"));
                    mIntance.setStatus(segmentos.getInt("status"));
                    mRepo.insert(mIntance);
                }
            }catch (Exception e1){
            }
        }
    }
    /**
     * Actualizar datos de plantilla de factura
     */
    public void updateInvoiceTemplate() {
        // Sends only the server database name; both a network error and an exception while
        // building are ignored, and nothing here continues the main chain.
        try {
            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarTemplate, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    // Handing off to ProcesarRespuestaTemplate moves the database writes off this
                    // callback onto a separate thread.
                    ProcesarRespuestaTemplate(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        } catch (Exception ex) {

        }
    }
    /**
     * Holds the latest template response for the worker thread started by
     * ProcesarRespuestaTemplate; a second response before that thread reads it would replace the
     * first.
     */
    JSONObject mInvoiceTemplateResponse;
    /**
     * Starts a thread that, when "estado" contains "1" (so "1", "10" and "21" all match), clears
     * every invoice template and stores one row with id 1 built from company, nit, address and
     * phone. The delete runs before those keys are read, so a missing key leaves the table empty;
     * resolution fields are blanked and status is set to 1.
     */
    public void ProcesarRespuestaTemplate(JSONObject response) {
        //Hilo
        mInvoiceTemplateResponse = response;
        final Thread synchroThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(mInvoiceTemplateResponse.getString("estado").contains("1")){
                        invoiceTemplate lInvoice = new invoiceTemplate();
                        invoiceTemplateRepo lInvoiceRepo = new invoiceTemplateRepo(mApp);

                        // The delete is called on the class, not through lInvoiceRepo, and runs
                        // before any field is read from the response.
                        invoiceTemplateRepo.deleteAllInvoiceTemplateInterface();
                        lInvoice.setIdinvoiceTemplate(1);
                        lInvoice.setCompany(mInvoiceTemplateResponse.getString("company"));
                        lInvoice.setNit(mInvoiceTemplateResponse.getString("nit"));
                        lInvoice.setAddress(mInvoiceTemplateResponse.getString("address"));
                        lInvoice.setPhone(mInvoiceTemplateResponse.getString("phone"));
                        lInvoice.setResolution("");
                        lInvoice.setResolutionDate("");
                        lInvoice.setNumeration("");
                        lInvoice.setStatus(1);

                        lInvoiceRepo.insert(lInvoice);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        synchroThread.start();
    }

    /**
     * Traslados
     */
    public void traslados(){
        try{
            // Posts the seller code and database name; a good response goes to
            // ProcesarRespuestaTraslados, while a network error or build exception skips straight
            // to sendDataCustomers.
            t_progress.setText(getResources().getString(R.string.sincronizando) + " sincronizando traslados");

            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode","" + sellerCode);
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarTraslados, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    ProcesarRespuestaTraslados(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    sendDataCustomers();
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        }catch (Exception ex){
            sendDataCustomers();
        }
    }

    /**
     * Procesar resultado de traslados
     */
    private void ProcesarRespuestaTraslados(JSONObject response){
        // Deletes local customers the server lists as transferred away. Each entry's
        // customersCodes is either one code or a comma-separated list, and only the first local
        // match per code is deleted. Only JSONException is caught here, and every handled path
        // ends in sendDataCustomers.
        customersRepo lCustomersRepo = new customersRepo(getApplication());
        try {
            if(response.getString("estado").contains("1")){
                //Extraer traslados
                JSONArray lClientesJson = response.getJSONArray("clientes");
                int lSize = lClientesJson.length();
                if(lSize > 0) { //si se encuentran traslados
                    for (int j = 0; j < lSize; j++) {
                        JSONObject oTraslados = lClientesJson.getJSONObject(j);
                        String listaDeTraslado = oTraslados.getString("customersCodes");
                        //si se encuentra el carácter de coma para buscar un traslado masivo
                        if(listaDeTraslado.contains(",")) {
                            // With a comma the list has commas + 1 items. Example "A1,B2,,C3":
                            // three commas, so i runs 0 to 3 over split(",", -1), which keeps the
                            // empty item and yields "A1", "B2", "" and "C3". Codes are not
                            // trimmed, so "A1, B2" looks up " B2".
                            int comas = contarCaracteres(listaDeTraslado, ',');
                            for(int i = 0;  i <= comas; i++) {
                                String[] Customers = listaDeTraslado.split(",", -1);
                                String CustomerCode = Customers[i];
                                //Ejecutar proceso de eliminación de cliente
                                List<customers> lCustomersList = lCustomersRepo.GetCustomersByCustomerCodeInterfaceList(CustomerCode);
                                if(lCustomersList.size() > 0){
                                    customers lCustomer = lCustomersList.get(0);
                                    lCustomersRepo.delete(lCustomer);
                                }
                            }
                        }
                        //Una sola orden de traslado
                        else {
                            // Without a comma the whole string is treated as a single customer
                            // code.
                            List<customers> lCustomersList = lCustomersRepo.GetCustomersByCustomerCodeInterfaceList(listaDeTraslado);
                            if (lCustomersList.size() > 0) {
                                customers lCustomer = lCustomersList.get(0);
                                lCustomersRepo.delete(lCustomer);
                            }
                        }
                    }
                    // Reached after every entry is handled; a JSONException partway through jumps
                    // to the catch, keeping the deletions already made.
                    sendDataCustomers();
                }else{
                    sendDataCustomers();
                }
            }else{
                sendDataCustomers();
            }
        }catch (JSONException ex){
            ex.printStackTrace();
            sendDataCustomers();
        }
    }

    /**
     * Actualizar todos los cambios en clientes
     */
    public void sendDataCustomers(){
        try{
            // Sends the seller code, the last-change timestamp from getLatest, the database name
            // and timezone so the server can return only customers changed since then.
            t_progress.setText(getResources().getString(R.string.sincronizando) + " " + getResources().getString(R.string.clientes));

            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode","" + sellerCode);
            parametros.put("latest","" + getLatest());
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            //Obtener Timezone
            parametros.put("timezone","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarClientes, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    ProcesarRespuestaClientes(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On network failure customers are left untouched and the chain continues with
                    // payments.
                    downloadPayments();
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        }catch (Exception ex){
            downloadPayments();
        }
    }

    /**
     * Procesar resultado de lista de clientes
     */

    private void ProcesarRespuestaClientes(JSONObject response){
        // Upserts each returned customer by customerCode. A new record is given the code and
        // flagged for insert; either way every listed field is overwritten from the response and
        // sellerCode is set from this activity, not from the response.
        customersRepo lCustomersRepo = new customersRepo(getApplication());
        List<customers> lCustomersList;
        try {
            if(response.getString("estado").contains("1")) {
                //Obtener clientes
                JSONArray lClientesJson = response.getJSONArray("clientes");
                int lSize = lClientesJson.length();
                if(lSize > 0) {
                    for (int j = 0; j < lSize; j++) {
                        JSONObject segmentos = lClientesJson.getJSONObject(j);
                        //Crear o actualizar cliente
                        boolean lNew = false;
                        customers lCustomers;
                        lCustomersList = lCustomersRepo.GetCustomersByCustomerCodeInterfaceList(segmentos.getString("customerCode"));
                        if (lCustomersList.size() > 0) {
                            // Only the first local match is updated if several rows share the
                            // code.
                            lCustomers = lCustomersList.get(0);
                        } else {
                            lCustomers = new customers();
                            lCustomers.setCustomerCode(segmentos.getString("customerCode"));
                            lNew = true;
                        }
                        lCustomers.setNit(segmentos.getString("nit"));
                        lCustomers.setName(segmentos.getString("name"));
                        lCustomers.setAlias(segmentos.getString("alias"));
                        lCustomers.setPhoneNumber(segmentos.getString("phoneNumber"));
                        lCustomers.setPhoneNumber2(segmentos.getString("phoneNumber2"));
                        lCustomers.setEmail(segmentos.getString("email"));
                        lCustomers.setLatitude(segmentos.getString("latitude"));
                        lCustomers.setLongitude(segmentos.getString("longitude"));
                        lCustomers.setAddress(segmentos.getString("address"));
                        lCustomers.setAddress2(segmentos.getString("address2"));
                        lCustomers.setBarrio(segmentos.getString("barrio"));
                        lCustomers.setLatest(segmentos.getString("latest"));
                        lCustomers.setIdcaptureMethod(segmentos.getInt("idcaptureMethod"));
                        lCustomers.setGender(segmentos.getInt("gender"));
                        lCustomers.setPosition(segmentos.getInt("position"));
                        lCustomers.setStatus(segmentos.getInt("status"));
                        lCustomers.setQuota(segmentos.getDouble("quota"));
                        // The local modalidad and dia fields come from the server keys "loanName"
                        // and "day".
                        lCustomers.setModalidad(segmentos.getInt("loanName"));
                        lCustomers.setDia(segmentos.getInt("day"));
                        // Stored as one text field: startDate "S" and finishDate "F" become "S a
                        // F".
                        lCustomers.setIntervalDate(segmentos.getString("startDate")
                                + " a "
                                + segmentos.getString("finishDate"));
                        lCustomers.setPrestamo(segmentos.getDouble("value"));
                        lCustomers.setBalance(segmentos.getDouble("balance"));
                        lCustomers.setPending(segmentos.getInt("pendients"));
                        lCustomers.setBalancePendient(segmentos.getDouble("balancePendient"));
                        lCustomers.setPendientsDays(segmentos.getInt("pendientsDays"));
                        // A missing key in any customer throws JSONException, which stops the
                        // loop; customers saved before it stay saved and the catch still continues
                        // to payments.
                        lCustomers.setSellerCode("" + sellerCode);
                        if (lNew) {
                            lCustomersRepo.insert(lCustomers);
                        } else {
                            lCustomersRepo.update(lCustomers);
                        }

                    }
                    downloadPayments();
                }else{
                    downloadPayments();
                }
            }else{
                downloadPayments();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            downloadPayments();
        }
    }

    /**
     * Descargar pagos de préstamos
     */
    public void downloadPayments(){
        try{
            t_progress.setText(getResources().getString(R.string.sincronizando) + " " + getResources().getString(R.string.pagos));

            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode","" + sellerCode);
            // "fecha" comes from oUtilidades.getDate, the same date sent to the pending-loan and
            // negative-visit requests.
            parametros.put("fecha","" + oUtilidades.getDate());
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarPagos, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    ProcesarRespuestaPagos(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    downloadLoanPendients();
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        }catch (Exception ex){
           downloadLoanPendients();
        }
    }

    /**
     * Procesar información de pagos de préstamos
     */
    public void ProcesarRespuestaPagos(JSONObject response){
        // Merges server payments by guid. A guid already stored gets only value, balance and
        // status refreshed. A new guid is inserted with the server id, flagged as sent and with
        // device-side fields set to fixed defaults; all handled outcomes continue to
        // downloadLoanPendients.
        paymentsTwoRepo lPaymentsRepo = new paymentsTwoRepo(getApplication());
        List<paymentsTwo> lPaymentsList;
        JSONArray pagosJson;
        try{
            if(response.getString("estado").contains("1")){
                pagosJson = response.getJSONArray("pagos");
                int lSize = pagosJson.length();
                JSONObject segmentos;
                if(lSize > 0){
                    for(int j=0; j < lSize; j++) {
                        segmentos = pagosJson.getJSONObject(j);
                        //Verificación de pago repetido por GUID
                        lPaymentsList = lPaymentsRepo.GetPaymentsTwoByGuidInterfaceList(segmentos.getString("guid"));
                        paymentsTwo lPayments;
                        if(lPaymentsList.size() > 0) {
                            //Pago ya existente, actualizar
                            lPayments = lPaymentsList.get(0);
                            lPayments.setValue(segmentos.getDouble("value"));
                            lPayments.setBalance(segmentos.getDouble("balance"));
                            lPayments.setStatus(segmentos.getInt("status"));
                            lPaymentsRepo.update(lPayments);
                        }else{
                            //Pago nuevo, insertar
                            lPayments = new paymentsTwo();
                            // The server's idpaymentsTwo fills the local id, the server id and the
                            // payment number, the last as text: 345 becomes "345".
                            lPayments.setIdpaymentsTwo(segmentos.getInt("idpaymentsTwo"));
                            lPayments.setDate(segmentos.getString("date"));
                            lPayments.setVerifyDate(segmentos.getString("mobileDate"));
                            lPayments.setValue(segmentos.getDouble("value"));
                            lPayments.setIdPaymentServer(segmentos.getInt("idpaymentsTwo"));
                            lPayments.setPaymentNumber("" + segmentos.getInt("idpaymentsTwo"));
                            lPayments.setSellerCode(sellerCode);
                            lPayments.setCustomerCode(segmentos.getString("customerCode"));
                            // No invoice link, zero location timing and accuracy, and disabled GPS
                            // and network flags are stored for payments received this way; visit
                            // concept is fixed at 1.
                            lPayments.setIdinvoicesTwo(0);
                            lPayments.setBalance(segmentos.getDouble("balance"));
                            // Marked with constantes.SEND so the record carries the sent state set
                            // here rather than a new-record state.
                            lPayments.setSent(constantes.SEND);
                            lPayments.setStatus(segmentos.getInt("status"));
                            lPayments.setLatitude(segmentos.getString("latitude"));
                            lPayments.setLongitude(segmentos.getString("longitude"));
                            lPayments.setAddress(segmentos.getString("address"));
                            lPayments.setTimeLocation(0.0);
                            lPayments.setGpsEnabled("0");
                            lPayments.setNetworkEnabled("0");
                            lPayments.setAccuracy(0.0);
                            // The IMEI stored is this device's parameter value, not a value from
                            // the server.
                            lPayments.setImei("" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
                            lPayments.setBatteryLevel(0);
                            lPayments.setIdvisitConcept(1);
                            lPayments.setGuid(segmentos.getString("guid"));
                            lPaymentsRepo.insert(lPayments);
                        }
                    }
                    downloadLoanPendients();

                }else{
                    downloadLoanPendients();
                }
            }else{
                downloadLoanPendients();
            }
        }catch (JSONException e) {
            e.printStackTrace();
            downloadLoanPendients();
        }
    }

    /**
     * Descargar préstamos pendientes
     */
    public void downloadLoanPendients(){
        try{
            t_progress.setText(getResources().getString(R.string.sincronizando) + " " + getResources().getString(R.string.lista_prestamos_pendientes));

            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode","" + sellerCode);
            // Same seller, date and database parameters as downloadPayments; failures skip to
            // negative visits.
            parametros.put("fecha","" + oUtilidades.getDate());
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarPrestamoPendientes, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    ProcesarRespuestaPendientes(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    downloadNegativeVisits();
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        }catch (Exception ex){
            downloadNegativeVisits();
        }
    }

    /**
     * Procesar información préstamos pendientes
     */
    public void ProcesarRespuestaPendientes(JSONObject response){
        // Inserts pending loans whose guid is not yet stored; a guid that already exists is left
        // exactly as it is, with no fields refreshed. New records get idnewCustomer and idroute 0,
        // this activity's sellerCode and the sent flag.
        pendingCustomersRepo lPendindgRepo = new pendingCustomersRepo(getApplication());
        List<pendingCustomers> lPendingList;
        pendingCustomers lPending;
        JSONArray pendientesJson;
        try {
            if (response.getString("estado").contains("1")) {
                pendientesJson = response.getJSONArray("pendientes");
                int lSize = pendientesJson.length();
                JSONObject segmentos;
                if (lSize > 0) {
                    for (int j = 0; j < lSize; j++) {
                        segmentos = pendientesJson.getJSONObject(j);
                        //Verificación de préstamos repetidos por GUID
                        lPendingList = lPendindgRepo.GetPendingCustomersByGuidInterfaceList(segmentos.getString("guid"));
                        if (lPendingList.size() == 0) {
                            lPending = new pendingCustomers();
                            lPending.setIdnewCustomer(0);
                            // The local date comes from the server's "fechaMovil" key, and mode
                            // from the server's "operation" key.
                            lPending.setDate(segmentos.getString("fechaMovil"));
                            lPending.setSellerCode(sellerCode);
                            lPending.setCustomerCode(segmentos.getString("customerCode"));
                            lPending.setName(segmentos.getString("name"));
                            lPending.setAlias(segmentos.getString("alias"));
                            lPending.setPhoneNumber(segmentos.getString("phoneNumber"));
                            lPending.setPhoneNumber2(segmentos.getString("phoneNumber2"));
                            lPending.setLatitude(segmentos.getString("latitude"));
                            lPending.setLongitude(segmentos.getString("longitude"));
                            lPending.setAddress(segmentos.getString("address"));
                            lPending.setAddress2(segmentos.getString("address2"));
                            lPending.setBarrio(segmentos.getString("barrio"));
                            lPending.setGender(segmentos.getInt("gender"));
                            lPending.setPosition(segmentos.getInt("position"));
                            lPending.setValue(segmentos.getDouble("value"));
                            lPending.setPrestamo(segmentos.getDouble("prestamo"));
                            lPending.setNum_dias(segmentos.getInt("numDias"));
                            lPending.setCuota(segmentos.getDouble("cuota"));
                            lPending.setModalidad(segmentos.getInt("modalidad"));
                            lPending.setDia(segmentos.getInt("dia"));
                            lPending.setSent(constantes.SEND);
                            lPending.setStatus(segmentos.getInt("status"));
                            lPending.setInterest(segmentos.getDouble("interest"));
                            lPending.setMode(segmentos.getString("operation"));
                            lPending.setIdroute(0);
                            lPending.setNit(segmentos.getString("nit"));
                            lPending.setGuid(segmentos.getString("guid"));
                            lPendindgRepo.insert(lPending);
                        }
                    }
                    // Reached after the whole list; a JSONException stops the loop but keeps
                    // earlier inserts and still moves on to negative visits.
                    downloadNegativeVisits();
                } else {
                    downloadNegativeVisits();
                }
            } else {
                downloadNegativeVisits();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            downloadNegativeVisits();
        }
    }

    /**
     * Descargar visitas negativas
     */
    public void downloadNegativeVisits(){
        try{
            t_progress.setText(getResources().getString(R.string.sincronizando) + " " + getResources().getString(R.string.lista_visitas_negativas));

            // Clase url para acceso a todas las rutas del programa
            urls lUrl = new urls();
            lUrl.setmApp(getApplication());

            Map<String, String> parametros = new HashMap<>();
            parametros.put("sellerCode","" + sellerCode);
            parametros.put("fecha","" + oUtilidades.getDate());
            parametros.put("database","" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, lUrl.actualizarVisitasNegativas, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    ProcesarRespuestaNegativeVisits(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error ends the sync here by going straight to navigation.
                    toPrincipalMain();
                }
            });

            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(request);

        }catch (Exception ex){
            toPrincipalMain();
        }
    }

    /**
     * Procesar información de visitas negativas
     */
    public void ProcesarRespuestaNegativeVisits(JSONObject response){
        // Inserts negative visits as orders when their guid is not yet stored. Unlike the other
        // handlers, the seller code is taken from each response item. Every path that completes,
        // with or without inserts, ends in toPrincipalMain.
        ordersRepo lOrdersRepo = new ordersRepo(getApplication());
        List<orders> lOrdersList;
        orders lOrders;
        JSONArray ordersJson;
        try {
            if (response.getString("estado").contains("1")) {
                ordersJson = response.getJSONArray("negativas");
                int lSize = ordersJson.length();
                //Datos generales de visita
                String latitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude", getApplication());
                String longitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude",getApplication());
                String address = DBHelperAdapter.ObtenerValorDesdeTablaParametros("address",getApplication());
                String gpsEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled",getApplication());
                String networkEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled",getApplication());
                String timeLocation = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timeLocation",getApplication());
                String accuracy = DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy",getApplication());
                String batteryLevel = DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel",getApplication());

                JSONObject segmentos;
                if (lSize > 0) {
                    for (int j = 0; j < lSize; j++) {
                        segmentos = ordersJson.getJSONObject(j);
                        //Verificación de visitas repetidas por GUID
                        lOrdersList = lOrdersRepo.GetOrdersByGuidInterfaceList(segmentos.getString("guid"));
                        if (lOrdersList.size() == 0) {
                            lOrders = new orders();
                            // The server idorder fills both the local id and idOrderServer.
                            lOrders.setIdOrder(segmentos.getInt("idorder"));
                            lOrders.setDate(segmentos.getString("date"));
                            lOrders.setVerifyDate(segmentos.getString("mobiledate"));
                            lOrders.setSellerCode(segmentos.getString("sellerCode"));
                            lOrders.setCustomerCode(segmentos.getString("customerCode"));
                            lOrders.setComment(segmentos.getString("comment"));
                            // Priority, order type, delivery text, payment type, invoice number
                            // and idorderOperation are fixed values for every order created this
                            // way.
                            lOrders.setPriority(0);
                            lOrders.setIdordertype(1);
                            lOrders.setDelivery("0000-00-00 00:00:00");
                            lOrders.setLatitude(latitude);
                            lOrders.setLongitude(longitude);
                            lOrders.setAddress(address);
                            // timeLocation, accuracy and batteryLevel must hold numeric text for
                            // these parse calls; the catch below handles only JSONException. The
                            // parses run only when at least one order is new.
                            lOrders.setTimelocation(Double.parseDouble(timeLocation));
                            lOrders.setGpsEnabled(gpsEnabled);
                            lOrders.setNetworkEnabled(networkEnabled);
                            lOrders.setAccuracy(Double.parseDouble(accuracy));
                            lOrders.setImei(DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
                            lOrders.setBatteryLevel(Integer.parseInt(batteryLevel));
                            lOrders.setExpiration("");
                            lOrders.setIdpaymentType(0);
                            lOrders.setInvoiceNumber(0);
                            lOrders.setIdOrderServer(segmentos.getInt("idorder"));
                            lOrders.setIdorderOperation(3);
                            lOrders.setSent(constantes.SEND);
                            lOrders.setMode(segmentos.getInt("mode"));
                            lOrders.setGuid(segmentos.getString("guid"));
                            lOrders.setIdVisitconcept(segmentos.getInt("idvisitConcept"));
                            lOrdersRepo.insert(lOrders);
                        }
                    }
                    toPrincipalMain();
                } else {
                    toPrincipalMain();
                }
            } else {
                toPrincipalMain();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toPrincipalMain();
        }
    }

    /**
     * Método para obtener la fecha de la última sincronización hacia el servidor
     */
    public String getLatest(){
        // Baseline meaning "everything": returned when the customers table is empty, when
        // GetLatestInterfaceList throws, or when operation is "all".
        String retorno = "2000-01-01 00:00:00";
        //Verificar total de registros
        if(mCustomersRepo.GetcustomersInterfaceCount() > 0) {
            try {
                retorno = mCustomersRepo.GetLatestInterfaceList();
            }catch (Exception ex){
            }
        }
        //Operación para todos los registros
        if(operation.equals("all")){
            retorno = "2000-01-01 00:00:00";
        }
        return retorno;
    }

    // ========== FUNCIÓN DE NAVEGACIÓN SEGURA CON PROTECCIÓN ANTI-CRASH ==========
    /**
     * Navegar al menú principal de manera segura
     */
    public void toPrincipalMain(){
        // Final step of the chain. "start" opens boardForm with the original anuncioversion; "all"
        // and "simple" refresh screens already open through their static references and show a
        // completion toast; any other value only closes this activity.
        try {
            // Navegar al menú principal
            if (operation.equals("start")) {
                Intent intent = new Intent(this, boardForm.class);
                intent.putExtra("anuncioversion", anuncioversion);
                startActivity(intent);
            } else if (operation.equals("all") || operation.equals("simple")) {
                // ========== ACTUALIZACIÓN SEGURA DE LISTAS ==========
                // Actualizar lista de clientes emergente si no es null
                if (customerList.oCustomerList != null) {
                    // The static reference is checked for null because that screen may not be
                    // open; the list reloads with its own currentOperation.
                    customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
                }

                // Actualizar lista de clientes principal si no es null
                if (boardForm.oBoardForm != null) {
                    // Refreshes the board's customers and its amount due to collect, both of which
                    // this sync may have changed.
                    boardForm.oBoardForm.updateCustomers();
                    boardForm.oBoardForm.ActualizarDebidoCobrar(); // Actualizar debido a cobrar

                }

                Toast.makeText(getBaseContext(), "" + getResources().getString(R.string.proceso_completado), Toast.LENGTH_SHORT).show();
            }

            // Cerrar activity actual de manera segura
            finish();
            // The transition is set after finish so the close uses the left slide animations.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

        } catch (Exception e) {
            // Si hay error en la navegación, intentar una forma más simple
            Log.e("CRASH_RECOVERY", "Error en toPrincipalMain: " + e.getMessage());
            // If navigation or a refresh throws, the activity still closes, so the user never
            // stays on the sync screen.
            finish(); // Al menos cerrar esta activity
        }
    }
    /**
     * Función para contar las apariciones de un carácter en un string, en este caso comas en códigos de clientes
     */
    private int contarCaracteres(String cadena, char caracter)
    {
        // Counts occurrences by repeated indexOf starting one past the last hit. Example
        // "A1,B2,C3": hits at 2 and 5, then -1, so the result is 2; an empty string returns 0.
        int contador = 0;
        int posicion = cadena.indexOf(caracter);

        while (posicion != -1)
        {
            contador++;
            posicion = cadena.indexOf(caracter, posicion + 1);
        }

        return contador;
    }
}
