/*
 * Shared integer codes: menu action identifiers 1 to 15, a sent or not-sent flag and an active or
 * inactive status. The fields are public static but not final, so any code can reassign them, and
 * Java does not inline them as compile-time constants.
 */
package com.evlevik.pagoventas.clases;

public class constantes {

    // CONSTANTES BASES DE DATOS
    public static String bdMovil = "pagoventasDB";

    // Constantes de Id Menus
    public static int MODIFICAR_PRESTAMOS = 1;
    public static int ELIMINAR_PRESTAMOS = 2;
    public static int MODIFICAR_PAGOS = 3;
    public static int ELIMINAR_PAGOS = 4;
    public static int MODIFICAR_GASTOS = 5;
    public static int ELIMINAR_GASTOS = 6;
    public static int MODIFICAR_RETIROS = 7;
    public static int ELIMINAR_RETIROS = 8;
    public static int MODIFICAR_INGRESOS = 9;
    public static int ELIMINAR_INGRESOS = 10;
    public static int GESTIONAR_GASTOS = 11;
    public static int MODIFICAR_CLIENTE = 12;
    public static int VISUALIZAR_CIERRE = 13;
    public static int VISUALIZAR_INGRESOS_RETIROS = 14;
    public static int VISUALIZAR_GASTOS = 15;

    // Send
    public static int NOT_SEND = 0;
    public static int SEND = 1;

    //Status
    public static int STATUS_NO_ACTIVO = 0;
    public static int STATUS_ACTIVO = 1;
}
