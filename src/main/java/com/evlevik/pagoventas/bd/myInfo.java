/*
 * Holds the device user's record as plain mutable fields, with a getter and a setter for each
 * field. Setters assign their argument as is, with no checks, and no field is derived from
 * another. A new instance has 0 in every int and double field and null in every String until a
 * setter runs, so a zero limit looks the same as an unset one.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the myInfo table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class myInfo {
    /**
     * 0 until set; the class does not use it to decide anything.
     */
    private int id_myInfo;
    private String sellerCode;
    private String name;
    /**
     * idcaptureMethod and idsellerType are int codes. Their allowed values are not enforced here.
     */
    private int idcaptureMethod;
    private int idsellerType;
    private String phoneNumber;
    private String photo;
    private String email;
    private String password;
    private int status;
    /**
     * currentDate and currentDateState are Strings. This class neither parses them nor keeps them
     * in step with each other.
     */
    private String currentDate;
    private String currentDateState;
    /**
     * A double, so running totals carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double currentBalance;
    /**
     * An int stored as given; no range or unit is applied here.
     */
    private int timeOut;
    private String usuarioMovil;
    /**
     * limiteprestamo and limitegasto are doubles. Nothing here compares any amount against them,
     * so enforcing the limits is up to the callers.
     */
    private double limiteprestamo;
    private double limitegasto;
    /**
     * prestamoRequiereAutorizacion, refinanciacion, caja and envioDB are ints rather than
     * booleans. Any value is kept, so callers must agree on which numbers count as on.
     */
    private int prestamoRequiereAutorizacion;
    /**
     * Text, kept as given. Nothing is generated here when it is null.
     */
    private String guidInicial;
    private int refinanciacion;
    private int caja;
    private int envioDB;
    /**
     * Kept as text exactly as set; nothing here checks or builds an address from it.
     */
    private String urlProtocol;

    public int getId_myInfo() {
        return id_myInfo;
    }

    public void setId_myInfo(int id_myInfo) {
        this.id_myInfo = id_myInfo;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIdcaptureMethod() {
        return idcaptureMethod;
    }

    public void setIdcaptureMethod(int idcaptureMethod) {
        this.idcaptureMethod = idcaptureMethod;
    }

    public int getIdsellerType() {
        return idsellerType;
    }

    public void setIdsellerType(int idsellerType) {
        this.idsellerType = idsellerType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getCurrentDateState() {
        return currentDateState;
    }

    public void setCurrentDateState(String currentDateState) {
        this.currentDateState = currentDateState;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public String getUsuarioMovil() {
        return usuarioMovil;
    }

    public void setUsuarioMovil(String usuarioMovil) {
        this.usuarioMovil = usuarioMovil;
    }

    public double getLimiteprestamo() {
        return limiteprestamo;
    }

    public void setLimiteprestamo(double limiteprestamo) {
        this.limiteprestamo = limiteprestamo;
    }

    public double getLimitegasto() {
        return limitegasto;
    }

    public void setLimitegasto(double limitegasto) {
        this.limitegasto = limitegasto;
    }

    public int getPrestamoRequiereAutorizacion() {
        return prestamoRequiereAutorizacion;
    }

    public void setPrestamoRequiereAutorizacion(int prestamoRequiereAutorizacion) {
        this.prestamoRequiereAutorizacion = prestamoRequiereAutorizacion;
    }

    public String getGuidInicial() {
        return guidInicial;
    }

    public void setGuidInicial(String guidInicial) {
        this.guidInicial = guidInicial;
    }

    public int getRefinanciacion() {
        return refinanciacion;
    }

    public void setRefinanciacion(int refinanciacion) {
        this.refinanciacion = refinanciacion;
    }

    public int getCaja() {
        return caja;
    }

    public void setCaja(int caja) {
        this.caja = caja;
    }

    public int getEnvioDB() {
        return envioDB;
    }

    public void setEnvioDB(int envioDB) {
        this.envioDB = envioDB;
    }

    public String getUrlProtocol() {
        return urlProtocol;
    }

    public void setUrlProtocol(String urlProtocol) {
        this.urlProtocol = urlProtocol;
    }
}
