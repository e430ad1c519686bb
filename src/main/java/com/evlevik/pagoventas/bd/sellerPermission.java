/*
 * Holds one row of the `sellerPermission` table: a key, a seller code and fifteen int columns,
 * each with a getter and setter and no logic. Names and types follow that table's CREATE TABLE
 * statement in VolleySingleton_pagoventasDB_Impl, where every int column is INTEGER NOT NULL and
 * sellerCode is nullable TEXT.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the sellerPermission table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class sellerPermission {
    /**
     * A plain INTEGER NOT NULL primary key without AUTOINCREMENT, so the key is whatever the
     * caller sets; two instances left at the default 0 carry the same key.
     */
    private int idPermission;
    /**
     * The schema puts no unique constraint on sellerCode, so more than one row may hold the same
     * code, and lookups by code must allow for several matches.
     */
    private String sellerCode;
    /**
     * Each of these ints accepts any value; the class does not limit them to 0 and 1, and a new
     * instance starts with all of them at 0.
     */
    private int modificarPrestamo;
    private int eliminarPrestamo;
    private int modificarPago;
    private int eliminarPago;
    private int modificarGasto;
    private int eliminarGasto;
    private int modificarRetiro;
    private int eliminarRetiro;
    private int modificarIngreso;
    private int eliminarIngreso;
    private int gestionarGastos;
    private int modificarCliente;
    private int visualizarCierre;
    private int visualizacionInversionesRetiros;
    /**
     * The last column; adding one means a field, an accessor pair and a column in the CREATE TABLE
     * statement, and existing databases keep the old table because CREATE TABLE IF NOT EXISTS
     * skips a table that is already there.
     */
    private int visualizacionGastos;

    public int getIdPermission() {
        return idPermission;
    }

    public void setIdPermission(int idPermission) {
        this.idPermission = idPermission;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    /**
     * Getters return the stored int as is; what a given number means is decided by the callers.
     */
    public int getModificarPrestamo() {
        return modificarPrestamo;
    }

    public void setModificarPrestamo(int modificarPrestamo) {
        this.modificarPrestamo = modificarPrestamo;
    }

    public int getEliminarPrestamo() {
        return eliminarPrestamo;
    }

    public void setEliminarPrestamo(int eliminarPrestamo) {
        this.eliminarPrestamo = eliminarPrestamo;
    }

    public int getModificarPago() {
        return modificarPago;
    }

    public void setModificarPago(int modificarPago) {
        this.modificarPago = modificarPago;
    }

    public int getEliminarPago() {
        return eliminarPago;
    }

    public void setEliminarPago(int eliminarPago) {
        this.eliminarPago = eliminarPago;
    }

    public int getModificarGasto() {
        return modificarGasto;
    }

    public void setModificarGasto(int modificarGasto) {
        this.modificarGasto = modificarGasto;
    }

    public int getEliminarGasto() {
        return eliminarGasto;
    }

    public void setEliminarGasto(int eliminarGasto) {
        this.eliminarGasto = eliminarGasto;
    }

    public int getModificarRetiro() {
        return modificarRetiro;
    }

    public void setModificarRetiro(int modificarRetiro) {
        this.modificarRetiro = modificarRetiro;
    }

    public int getEliminarRetiro() {
        return eliminarRetiro;
    }

    public void setEliminarRetiro(int eliminarRetiro) {
        this.eliminarRetiro = eliminarRetiro;
    }

    public int getModificarIngreso() {
        return modificarIngreso;
    }

    public void setModificarIngreso(int modificarIngreso) {
        this.modificarIngreso = modificarIngreso;
    }

    public int getEliminarIngreso() {
        return eliminarIngreso;
    }

    public void setEliminarIngreso(int eliminarIngreso) {
        this.eliminarIngreso = eliminarIngreso;
    }

    public int getGestionarGastos() {
        return gestionarGastos;
    }

    public void setGestionarGastos(int gestionarGastos) {
        this.gestionarGastos = gestionarGastos;
    }

    public int getModificarCliente() {
        return modificarCliente;
    }

    public void setModificarCliente(int modificarCliente) {
        this.modificarCliente = modificarCliente;
    }

    public int getVisualizarCierre() {
        return visualizarCierre;
    }

    public void setVisualizarCierre(int visualizarCierre) {
        this.visualizarCierre = visualizarCierre;
    }

    public int getVisualizacionInversionesRetiros() {
        return visualizacionInversionesRetiros;
    }

    public void setVisualizacionInversionesRetiros(int visualizacionInversionesRetiros) {
        this.visualizacionInversionesRetiros = visualizacionInversionesRetiros;
    }

    public int getVisualizacionGastos() {
        return visualizacionGastos;
    }

    public void setVisualizacionGastos(int visualizacionGastos) {
        this.visualizacionGastos = visualizacionGastos;
    }
}
