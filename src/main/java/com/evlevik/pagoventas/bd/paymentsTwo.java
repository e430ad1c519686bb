/*
 * Carries one payment row as plain fields with a getter and setter apiece; nothing is computed or
 * checked. Field names and types follow the `paymentsTwo` table built in
 * VolleySingleton_pagoventasDB_Impl, with numeric primitives in NOT NULL INTEGER or REAL columns
 * and strings in nullable TEXT columns. A change to any field needs the same change in that CREATE
 * TABLE statement.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the paymentsTwo table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class paymentsTwo {
    /**
     * An int, although its column is INTEGER PRIMARY KEY AUTOINCREMENT; SQLite can hand out rowids
     * above 2147483647, which this field cannot hold, whereas orders keeps its key of the same
     * kind in a long.
     */
    private int idpaymentsTwo;
    private String date;
    private String verifyDate;
    /**
     * value and balance are separate doubles; setting one never changes the other, so any balance
     * arithmetic happens outside this class.
     */
    private double value;
    private int idPaymentServer;
    private String paymentNumber;
    private String sellerCode;
    private String customerCode;
    /**
     * Shares its name with the key column of invoicesTwo, but the schema declares no foreign key,
     * so a payment can carry an id with no matching invoice row.
     */
    private int idinvoicesTwo;
    private double balance;
    private int sent;
    private int status;
    /**
     * Position and device fields use the same names and types as in orders except timeLocation,
     * whose capital L is also the spelling of this table's column.
     */
    private String latitude;
    private String longitude;
    private String address;
    private double accuracy;
    private double timeLocation;
    private String imei;
    private String gpsEnabled;
    private String networkEnabled;
    private int batteryLevel;
    private int idvisitConcept;
    private String guid;
    /**
     * The only field starting with a capital letter; its column `RespuestaServidor` has the same
     * spelling, so a rename on either side must be mirrored on the other.
     */
    private String RespuestaServidor;
    private int lkey;

    public int getIdpaymentsTwo() {
        return idpaymentsTwo;
    }

    public void setIdpaymentsTwo(int idpaymentsTwo) {
        this.idpaymentsTwo = idpaymentsTwo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getIdPaymentServer() {
        return idPaymentServer;
    }

    public void setIdPaymentServer(int idPaymentServer) {
        this.idPaymentServer = idPaymentServer;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public int getIdinvoicesTwo() {
        return idinvoicesTwo;
    }

    public void setIdinvoicesTwo(int idinvoicesTwo) {
        this.idinvoicesTwo = idinvoicesTwo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getSent() {
        return sent;
    }

    public void setSent(int sent) {
        this.sent = sent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getTimeLocation() {
        return timeLocation;
    }

    public void setTimeLocation(double timeLocation) {
        this.timeLocation = timeLocation;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getGpsEnabled() {
        return gpsEnabled;
    }

    public void setGpsEnabled(String gpsEnabled) {
        this.gpsEnabled = gpsEnabled;
    }

    public String getNetworkEnabled() {
        return networkEnabled;
    }

    public void setNetworkEnabled(String networkEnabled) {
        this.networkEnabled = networkEnabled;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getIdvisitConcept() {
        return idvisitConcept;
    }

    public void setIdvisitConcept(int idvisitConcept) {
        this.idvisitConcept = idvisitConcept;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getRespuestaServidor() {
        return RespuestaServidor;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field.
     */
    public void setRespuestaServidor(String RespuestaServidor) {
        this.RespuestaServidor = RespuestaServidor;
    }

    public int getLkey() {
        return lkey;
    }

    /**
     * lkey maps to INTEGER NOT NULL and is 0 on a new instance until this setter runs.
     */
    public void setLkey(int lkey) {
        this.lkey = lkey;
    }
}
