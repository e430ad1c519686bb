/*
 * Static helpers that wrap the app's repositories for the screens. Most readers load the device
 * info row with id 1 and return an empty string or zero when it is absent, while parameter lookups
 * take the first params row with a given name. The urlAsigned parameter is rewritten on read so
 * that its scheme matches the protocol stored in that info row. Other helpers compute a customer's
 * balance net of pending payments, today's payments, a duplicate-payment check, permission flags
 * chosen by numeric code and map rows for active customers. Deletion of movement tables and of
 * logs by date runs on new threads: the first waits for completion and the second does not.
 */
package com.evlevik.pagoventas.bd;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.evlevik.pagoventas.repositories.auditRepo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.expenseTypeRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.ordersRepo;
import com.evlevik.pagoventas.repositories.paramsRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;
import com.evlevik.pagoventas.repositories.visitOptionsRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.List;

public class DBHelperAdapter {

    Context mContext;

    public DBHelperAdapter(Context pContext){

        mContext = pContext;

    }

    /**
     * Returns the value of the first params row named pParam, or an empty string when there is
     * none, so callers can compare the result without a null check.
     */
    public static String ObtenerValorDesdeTablaParametros(String pParam, Application pApp){

        paramsRepo lParamsRepo = new paramsRepo(pApp);

        List<params> lParamsList = lParamsRepo.GetParamsByNameInterfaceList(pParam);

        String lReturn = "";

        if (lParamsList.size() > 0) {

            params lParams = lParamsList.get(0);
            lReturn = lParams.getValue();

            // ✅ Si es urlAsigned, aplicar protocolo dinámico
            if ("urlAsigned".equals(pParam) && lReturn != null) {
                // Only urlAsigned is rewritten. Other parameters come back exactly as stored, and
                // a null value skips the rewrite.
                String protocol = getUrlProtocol(pApp);

                // Remover protocolo existente y agregar el correcto
                if (lReturn.startsWith("http://")) {
                    lReturn = lReturn.replace("http://", protocol);
                } else if (lReturn.startsWith("https://")) {
                    lReturn = lReturn.replace("https://", protocol);
                } else {
                    // Si no tiene protocolo, agregarlo
                    lReturn = protocol + lReturn;
                }

                Log.d("DBHelper", "🌐 urlAsigned con protocolo dinámico: " + lReturn);
            }
        }

        return lReturn;
    }

    /**
     * The params row named pParam must already exist, because get(0) on an empty list throws
     * IndexOutOfBoundsException. This method only updates, never inserts, and it changes only the
     * first matching row.
     */
    public static void ActualizarParametroEnBD(String pParam, String pValue, Application pApp){

        paramsRepo lParamsRepo = new paramsRepo(pApp);

        List<params> lParamsList = lParamsRepo.GetParamsByNameInterfaceList(pParam);

        params lParams = lParamsList.get(0);

        lParams.setValue(pValue);

        lParamsRepo.update(lParams);

    }

    /**
     * The info readers below all follow the same pattern: query id 1, take the first row, and fall
     * back to an empty string or 0 when the list is empty.
     */
    public static String ObtenerSellerCode(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        String lReturn = "";

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getSellerCode();

        }

        return lReturn;
    }

    public static String ObtenerNombreSeller(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        String lReturn = "";

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getName();

        }

        return lReturn;
    }

    public static String ObtenerTelefono(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        String lReturn = "";

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getPhoneNumber();

        }

        return lReturn;
    }

    /**
     * Returns 0 both when no row exists and when the stored value is 0, so the two cases look the
     * same to callers.
     */
    public static int ObtenerRefinanciacion(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        int lReturn = 0;

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getRefinanciacion();

        }

        return lReturn;
    }

    /**
     * A missing row yields 0 here, the same as a stored timeout of 0.
     */
    public static int ObtenerTimeOut(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        int lReturn = 0;

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getTimeOut();

        }

        return lReturn;
    }

    public static int ObtenerIdSellerType(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        int lReturn = 0;

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getIdsellerType();

        }

        return lReturn;
    }

    /**
     * The empty-list default is an empty string, so a null result can only come from the stored
     * field itself. validate_revisor's onCreate falls back to the seller code in that case.
     */
    public static String ObtenerUsuarioMovil(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        String lReturn = "";

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getUsuarioMovil();


        }

        return lReturn;
    }

    /**
     * validate_revisor's offline check compares this stored password exactly with the typed one.
     */
    public static String ObtenerPassword(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

        String lReturn = "";

        if (lMyInfoList.size() > 0) {

            myInfo lMyInfo = lMyInfoList.get(0);
            lReturn = lMyInfo.getPassword();

        }

        return lReturn;
    }

    /**
     * The deletes run on a new thread while the caller blocks in join until they end. Customers,
     * payments, expenses, new customers, pending customers, orders, visit options and expense
     * types are cleared in that order. A failure in one delete skips all the later ones, and the
     * exception is swallowed, so the method returns normally either way.
     */
    public static void LimpiarDatosMovimiento(Application pApp){

        Thread obj = new Thread(new Runnable() {
            public void run() {
                try {

                    customersRepo lCustomersRepo = new customersRepo(pApp);

                    lCustomersRepo.deleteAllcustomersInterface();

                    paymentsTwoRepo lPaymentsTwoRepo = new paymentsTwoRepo(pApp);

                    lPaymentsTwoRepo.deleteAllPaymentsTwoInterface();

                    expensesRepo lExpensesRepo = new expensesRepo(pApp);

                    lExpensesRepo.deleteAllExpensesInterface();

                    newCustomersRepo lNewCustomersRepo = new newCustomersRepo(pApp);

                    lNewCustomersRepo.deleteAllNewCustomersInterface();

                    pendingCustomersRepo lPendingCustomersRepo = new pendingCustomersRepo(pApp);

                    lPendingCustomersRepo.deleteAllPendingCustomersInterface();

                    ordersRepo lOrdersRepo = new ordersRepo(pApp);

                    lOrdersRepo.deleteAllOrdersInterface();

                    visitOptionsRepo lVisitOptionsRepo = new visitOptionsRepo(pApp);

                    lVisitOptionsRepo.deleteAllVisitOptionsInterface();

                    expenseTypeRepo lExpenseTypeRepo = new expenseTypeRepo(pApp);

                    lExpenseTypeRepo.deleteAllExpenseTypeInterface();

                } catch (Exception e) {
                }
            }

            });

        obj.start();
        // Login stores the new user's expense types right after this, so the deletes must be done first.
        try {
            // If the waiting thread is interrupted, the method returns while the deletes may still
            // be running.
            obj.join();
        } catch (InterruptedException e) {
        }


    }

    /**
     * Unlike LimpiarDatosMovimiento there is no join. The method returns at once, the deletion for
     * pFecha finishes later, and any error is only printed to standard output.
     */
    public static void LimpiarLogsMovimientos(String pFecha, Application pApp){
        Thread obj = new Thread(new Runnable() {
            public void run() {
                try {

                    auditRepo lAuditRepo = new auditRepo(pApp);

                    lAuditRepo.borrarLogsPorFecha(pFecha);

                } catch (Exception e) {
                    System.out.print(e);

                }
            }
        });

            obj.start();


    }

    /**
     * Reads the info row directly rather than through a list, so no default applies and the row
     * with id 1 is expected to be present.
     */
    public static int PrestamoRequiereAutorizacion(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        myInfo lMyInfo = lMyInfoRepo.GetMyInfoByIdInterface(1);

        return lMyInfo.getPrestamoRequiereAutorizacion();

    }

    /**
     * Expects the row with id 1 to exist, as PrestamoRequiereAutorizacion does.
     */
    public static double LimitePrestamo(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        myInfo lMyInfo = lMyInfoRepo.GetMyInfoByIdInterface(1);

        return lMyInfo.getLimiteprestamo();

    }

    /**
     * Expects the row with id 1 to exist, as PrestamoRequiereAutorizacion does.
     */
    public static double LimiteGasto(Application pApp){

        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        myInfo lMyInfo = lMyInfoRepo.GetMyInfoByIdInterface(1);

        return lMyInfo.getLimitegasto();

    }

    /**
     * The outstanding balance is the stored balance minus pending payments, floored at 0. For
     * example, a balance of 500 with 120 pending gives 380, and a balance of 500 with 600 pending
     * gives -100, returned as 0. An unknown customer code returns 0 without querying payments.
     */
    public static double SaldoCliente(String pCodigoCliente, Application pApp){

        customersRepo lCustomersRepo = new customersRepo(pApp);

        paymentsTwoRepo lPaymentsTwoRepo = new paymentsTwoRepo(pApp);

        List<customers> lCustomersList = lCustomersRepo.GetCustomersByCustomerCodeInterfaceList(pCodigoCliente);

        customers lCustomers;

        double lSaldo = 0.0,  lAbonosPendientes = 0.0;

        if (lCustomersList.size() > 0) {

            lCustomers = lCustomersList.get(0);

            lSaldo = lCustomers.getBalance();

            lAbonosPendientes = lPaymentsTwoRepo.GetCustomerPaysInterface(pCodigoCliente);

        }

        if (lAbonosPendientes > 0) {

            lSaldo -= lAbonosPendientes;

        }

        // The floor also turns a negative stored balance into 0.
        if (lSaldo <= 0) {

            lSaldo = 0;

        }

        return lSaldo;

    }

    /**
     * Payments are summed for the pair of customer code and today's date from getDate(). The
     * customer must exist in the customers table, otherwise 0 is returned even when payments are
     * stored.
     */
    public static double PagosClienteHoy(String pCodigoCliente, Application pApp){

        customersRepo lCustomersRepo = new customersRepo(pApp);

        paymentsTwoRepo lPaymentsTwoRepo = new paymentsTwoRepo(pApp);

        List<customers> lCustomersList = lCustomersRepo.GetCustomersByCustomerCodeInterfaceList(pCodigoCliente);

        double lPagosDelDia = 0.0;

        utilidades oUtilidades = new utilidades();

        String [] lData = new String[2];

        lData[0] = pCodigoCliente;

        lData[1] = oUtilidades.getDate();

        if (lCustomersList.size() > 0) {

            lPagosDelDia = lPaymentsTwoRepo.GetCustomerPaysTodayInterface(lData);

        }

        return lPagosDelDia;

    }

    /**
     * Returns the stored current date state as text and expects the row with id 1 to exist.
     */
    public static String FechaCierreDia(Application pApp){
        myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);

        myInfo lMyInfo = lMyInfoRepo.GetMyInfoByIdInterface(1);

        return lMyInfo.getCurrentDateState();
    }

    /**
     * A payment counts as duplicated when the repo finds an id above 0 for the same date and
     * amount. The amount is passed through String.valueOf, so 25 travels as the text 25.0.
     */
    public static boolean VerifyIfPaymentTimeDuplicated(String pDate, double pValue, paymentsTwoRepo pPaymentsRepo){
        boolean lReturn = false;
        String [] lData = new String [2];
        lData[0] = pDate;
        lData[1] = String.valueOf(pValue);
        int lIdPayment = pPaymentsRepo.GetIdPaymentInterface(lData);
        if (lIdPayment > 0){
            lReturn = true;
        }
        return lReturn;
    }

    /**
     * Maps codes 1 to 15 onto the flags of the permission row with id 1, in the order given by the
     * case comments. A flag grants only when it equals exactly 1, and any other code returns
     * false, although the row is still read first.
     */
    public static boolean VerifyPermission(int pPermission, Application pApp){

        boolean lReturn = false;

        sellerPermissionRepo lSellerPermissionRepo = new sellerPermissionRepo(pApp);

        sellerPermission lSellerPermission = lSellerPermissionRepo.GetPermissionsByIdInterface(1);

        switch (pPermission){
            case 1:
                //modificarPrestamo
                if (lSellerPermission.getModificarPrestamo() == 1 ){
                    lReturn = true;
                }
                break;
            case 2:
                //eliminarPrestamo
                if (lSellerPermission.getEliminarPrestamo() == 1 ){
                    lReturn = true;
                }
                break;
            case 3:
                //modificarPago
                if (lSellerPermission.getModificarPago() == 1 ){
                    lReturn = true;
                }
                break;
            case 4:
                //eliminarPago
                if (lSellerPermission.getEliminarPago() == 1 ){
                    lReturn = true;
                }
                break;
            case 5:
                //modificarGasto
                if (lSellerPermission.getModificarGasto() == 1 ){
                    lReturn = true;
                }
                break;
            case 6:
                //eliminarGasto
                if (lSellerPermission.getEliminarGasto() == 1 ){
                    lReturn = true;
                }
                break;
            case 7:
                //modificarRetiro
                if (lSellerPermission.getModificarRetiro() == 1 ){
                    lReturn = true;
                }
                break;
            case 8:
                //eliminarRetiro
                if (lSellerPermission.getEliminarRetiro() == 1 ){
                    lReturn = true;
                }
                break;
            case 9:
                //modificarIngreso
                if (lSellerPermission.getModificarIngreso() == 1 ){
                    lReturn = true;
                }
                break;
            case 10:
                //eliminarIngreso
                if (lSellerPermission.getEliminarIngreso() == 1 ){
                    lReturn = true;
                }
                break;
            case 11:
                //gestionarGastos
                if (lSellerPermission.getGestionarGastos() == 1 ){
                    lReturn = true;
                }
                break;
            case 12:
                //modificarCliente
                if (lSellerPermission.getModificarCliente() == 1 ){
                    lReturn = true;
                }
                break;
            case 13:
                //visualizarCierre
                if (lSellerPermission.getVisualizarCierre() == 1 ){
                    lReturn = true;
                }
                break;
            case 14:
                //visualizarInversionesRetiros
                if (lSellerPermission.getVisualizacionInversionesRetiros() == 1 ){
                    lReturn = true;
                }
                break;
            case 15:
                //visualizarGastos
                if (lSellerPermission.getVisualizacionGastos() == 1 ){
                    lReturn = true;
                }
                break;
            default:
                break;
        }


        return lReturn;
    }

    public static String[][] getCustomerPositions(Application pApp){

        customersRepo lCustomersRepo = new customersRepo(pApp);

        lCustomersRepo.mMovementCustomers = null;

        // Only customers with status 1 are included.
        List<customers> lCustomersList = lCustomersRepo.GetCustomersByStatusInterfaceList(1);

        // With no matches this leaves an array with zero rows, so callers get an empty array
        // rather than null.
        String[][] retorno = new String[lCustomersList.size()][5];

        int contador =0;

        if (lCustomersList.size() > 0){

            retorno = new String[lCustomersList.size()][5];
            for (int i= 0; i < lCustomersList.size(); i++){

                //Guardar las posiciones de los clientes con status 1, con codigo, nombre, direccion, posicion y genero
                retorno[contador][0] = lCustomersList.get(i).getCustomerCode()+"";
                retorno[contador][1] = lCustomersList.get(i).getName()+"";
                retorno[contador][2] = lCustomersList.get(i).getAddress()+"";
                retorno[contador][3] = lCustomersList.get(i).getPosition()+"";
                retorno[contador][4] = lCustomersList.get(i).getGender()+"";

                contador++;
            }
        }

        return retorno;

    }

    public static String getCustomerName(String pCustomerCode, Application pApp){

        customersRepo lCustomersRepo = new customersRepo(pApp);

        String retorno = "";

        // A missing customer gives an empty string rather than null.
        customers lCustomer = lCustomersRepo.GetCustomerByCustomerCodeInterface(pCustomerCode);

        if(lCustomer != null) {
            retorno = lCustomer.getName();
        }

        return retorno;

    }

    public static String getExpenseName(int pIdExpense, Application pApp){

        expenseTypeRepo lExpenseTypeRepo = new expenseTypeRepo(pApp);

        // Returns whatever the repo gives for the id, with no default applied here.
        return lExpenseTypeRepo.GetExpenseTypeNameByIdInterface(pIdExpense);

    }

    public static String getVisitConceptName(int pIdExpense, Application pApp){

        visitConceptRepo lVisitConceptRepo = new visitConceptRepo(pApp);

        // pIdExpense is passed on as a visit concept id.
        return lVisitConceptRepo.GetVisitConceptNameByIdInterface(pIdExpense);

    }

    public static String getUrlProtocol(Application pApp){
        try {
            myInfoRepo lMyInfoRepo = new myInfoRepo(pApp);
            List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);

            if (lMyInfoList.size() > 0) {
                myInfo lMyInfo = lMyInfoList.get(0);
                String protocol = lMyInfo.getUrlProtocol();

                // Por defecto https:// si no hay valor
                String finalProtocol = (protocol != null && !protocol.isEmpty()) ? protocol : "https://";

                Log.d("DBHelper", "📡 Protocolo leído de BD: " + finalProtocol);

                return finalProtocol;
            }
        } catch (Exception e) {
            Log.e("DBHelper", "❌ Error al leer protocolo: " + e.getMessage());
        }

        // Default: https://
        Log.d("DBHelper", "📡 Protocolo por defecto: https://");
        return "https://";
    }

}
