/*
 * Builds the endpoint addresses of the mobile web service. The constructor reads a base address
 * from the parameters table under the key "urlAsigned" and appends a fixed path for each public
 * field. Every address is therefore fixed once construction ends, and callers read the fields
 * directly.
 */
package com.evlevik.pagoventas.clases;

import android.app.Application;

import com.evlevik.pagoventas.bd.DBHelperAdapter;

public class urls {
    /**
     * Base address shared by every endpoint built below.
     */
    private String lUrlServer;

    // PAGOS
    public String registrarPago;

    // GASTOS
    public String registrarGasto;

    // PRÉSTAMOS
    public String registrarPrestamo;
    public String registrarPrestamo2;
    public String registrarNegativa;

    public String registrarPendiente;

    // LOGIN
    public String realizarLogin;
    public String validarRevisor;
    public String definir_caja;

    // SINCRONIZACIÓN
    public String actualizarPendientes;
    public String actualizarClientes;
    public String actualizarPagos;
    public String actualizarPrestamoPendientes;
    public String actualizarPosicionesClientes;

    // ADMINISTRACIÓN
    public String actualizarCaja;
    public String realizarMovimientoCaja;
    public String resumenCierre;
    public String realizarCierreCaja;
    public String actualizarTemplate;
    public String resumenMovimientos;

    public String enviarUbicacion;

    // SOLICITUD SALDO
    public String actualizarSaldoCaja;

    // RESUMEN PENDIENTES
    public String resumenCuotas;

    // RESUMEN DIARIO
    public String historialLoans;
    public String historialPayments;
    public String syncroSettings;

    public String updatedeleteLoan;
    public String updatedeletePayment;
    public String updatedeleteExpense;
    public String updatedeleteBox;
    public String updateCustomer;
    public String actualizarVisitasNegativas;
    public String solicitarSaldoWeb;

    public String actualizarTraslados;

    /**
     * Only stores the application; the addresses already built by the constructor are not
     * recomputed.
     */
    public void setmApp(Application pApp) {
        mApp = pApp;
    }

    private Application mApp;
    public urls() {
        // The lookup receives mApp as it stands while the constructor runs, before setmApp can be
        // called on this object. If the lookup returns null, Java string concatenation yields
        // addresses that begin with the text "null".
        lUrlServer = DBHelperAdapter.ObtenerValorDesdeTablaParametros("urlAsigned", mApp);

        // PAGOS
        registrarPago = lUrlServer + "/mobile_ws/registrar_pago4.php";

        // GASTOS
        registrarGasto = lUrlServer + "/mobile_ws/registrar_gasto4.php";

        // PRÉSTAMOS
        registrarPrestamo = lUrlServer + "/mobile_ws/registrar_prestamo1.php";
        // Plain concatenation: for a base B the field is B followed by this path, so a base that
        // already ends in a slash gives a doubled slash.
        registrarPrestamo2 = lUrlServer + "/mobile_ws/registrar_prestamo3.php";

        registrarPendiente = lUrlServer + "/mobile_ws/registrar_pendiente2.php";

        // LOGIN
        realizarLogin = lUrlServer + "/mobile_ws/realizar_login5.php";

        // Like every field here, it changes only by building a new urls object after the stored
        // base changes.
        validarRevisor = lUrlServer + "/mobile_ws/validar_revisor.php";
        definir_caja = lUrlServer + "/mobile_ws/definir_caja.php";

        // SINCRONIZACIÓN
        actualizarPendientes = lUrlServer + "/mobile_ws/actualizar_pendientes.php";
        // The synchronization endpoints use the same base and the same fixed prefix,
        // "/mobile_ws/".
        actualizarClientes = lUrlServer + "/mobile_ws/actualizar_clientes.php";
        actualizarPagos = lUrlServer + "/mobile_ws/actualizar_pagos.php";
        actualizarPrestamoPendientes = lUrlServer + "/mobile_ws/actualizar_prestamos_pendientes.php";
        actualizarPosicionesClientes = lUrlServer + "/mobile_ws/actualizar_posiciones_clientes.php";

        // ADMINISTRACIÓN
        actualizarCaja = lUrlServer + "/mobile_ws/actualizar_caja3.php";
        // Several paths carry a numeric suffix in the file name; each field keeps its own, so they
        // are set one by one.
        realizarMovimientoCaja = lUrlServer + "/mobile_ws/realizar_movimiento_caja1.php";
        resumenCierre = lUrlServer + "/mobile_ws/resumen_cierre1.php";
        realizarCierreCaja = lUrlServer + "/mobile_ws/realizar_cierre_caja.php";
        actualizarTemplate = lUrlServer + "/mobile_ws/actualizar_template.php";
        resumenMovimientos = lUrlServer + "/mobile_ws/resumen_movimientos.php";

        enviarUbicacion = lUrlServer + "/mobile_ws/enviar_ubicacion.php";
        // Assigned here even though it is declared with the loan fields.
        registrarNegativa = lUrlServer + "/mobile_ws/registrar_negativa.php";

        // SOLICITUD SALDO
        actualizarSaldoCaja = lUrlServer + "/mobile_ws/actualizar_saldo_caja.php";

        // RESUMEN CUOTAS
        resumenCuotas = lUrlServer + "/mobile_ws/resumen_cuotas.php";

        // RESUMEN DIARIO
        historialLoans = lUrlServer + "/mobile_ws/historial_loans.php";
        historialPayments= lUrlServer + "/mobile_ws/historial_payments.php";
        syncroSettings= lUrlServer + "/mobile_ws/syncro_settings.php";

        // The update and delete endpoints for loans, payments, expenses and boxes each get their
        // own path.
        updatedeleteLoan = lUrlServer + "/mobile_ws/update_delete_loan.php";
        updatedeletePayment = lUrlServer + "/mobile_ws/update_delete_payment.php";
        updatedeleteExpense = lUrlServer + "/mobile_ws/update_delete_expense.php";
        updatedeleteBox = lUrlServer + "/mobile_ws/update_delete_box.php";
        updateCustomer = lUrlServer + "/mobile_ws/update_customer.php";

        actualizarVisitasNegativas = lUrlServer + "/mobile_ws/actualizar_visitas_negativas.php";
        solicitarSaldoWeb = lUrlServer + "/mobile_ws/solicitar_saldo.php";

        // Last address built; after this the object is fully populated and holds no further state.
        actualizarTraslados = lUrlServer + "/mobile_ws/actualizar_traslados.php";
    }
}
