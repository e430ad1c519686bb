/*
 * Holds one order row in memory as plain fields with a getter and setter each; there is no
 * constructor, check or computed value. Each field name equals a column of the `orders` table
 * created in VolleySingleton_pagoventasDB_Impl. Each Java type follows that column's type: int and
 * long go to INTEGER NOT NULL, double to REAL NOT NULL and String to nullable TEXT. Renaming a
 * field or changing its type therefore also means changing that CREATE TABLE statement.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the orders table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class orders {
    /**
     * The only long field; it backs INTEGER PRIMARY KEY AUTOINCREMENT, the SQLite rowid alias,
     * whose values can go past the int range that the other numeric fields use.
     */
    private long idOrder;
    /**
     * Dates are kept as text and nothing here parses or checks a format, so SQL comparisons on
     * this column compare strings, not instants.
     */
    private String date;
    private String verifyDate;
    private String sellerCode;
    private String customerCode;
    private String comment;
    private int priority;
    private int idordertype;
    private String delivery;
    /**
     * Coordinates are strings in TEXT columns, while accuracy and timelocation below are doubles
     * in REAL NOT NULL columns; an unknown position can be null here but only 0.0 there.
     */
    private String latitude;
    private String longitude;
    private String address;
    private double timelocation;
    private String gpsEnabled;
    private String networkEnabled;
    private double accuracy;
    private String imei;
    private int batteryLevel;
    private String expiration;
    private int idpaymentType;
    private int invoiceNumber;
    private int idOrderServer;
    private int idorderOperation;
    /**
     * Like status and mode, an int with no range check; a new instance holds 0 in each of them
     * until its setter runs.
     */
    private int sent;
    private int status;
    /**
     * Declared int and mapped to INTEGER NOT NULL, unlike the mode of pendingCustomers, which is a
     * String in a TEXT column.
     */
    private int mode;
    private String guid;
    private int idVisitconcept;

    public long getIdOrder() {
        return idOrder;
    }

    /**
     * Only this setter takes a long; an int argument widens without loss, but copying the value
     * into an int needs a cast that drops the high bits past 2147483647.
     */
    public void setIdOrder(long idOrder) {
        this.idOrder = idOrder;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getIdordertype() {
        return idordertype;
    }

    public void setIdordertype(int idordertype) {
        this.idordertype = idordertype;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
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

    public double getTimelocation() {
        return timelocation;
    }

    public void setTimelocation(double timelocation) {
        this.timelocation = timelocation;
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

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public int getIdpaymentType() {
        return idpaymentType;
    }

    public void setIdpaymentType(int idpaymentType) {
        this.idpaymentType = idpaymentType;
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public int getIdOrderServer() {
        return idOrderServer;
    }

    public void setIdOrderServer(int idOrderServer) {
        this.idOrderServer = idOrderServer;
    }

    public int getIdorderOperation() {
        return idorderOperation;
    }

    public void setIdorderOperation(int idorderOperation) {
        this.idorderOperation = idorderOperation;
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getIdVisitconcept() {
        return idVisitconcept;
    }

    /**
     * The accessor casing, getIdVisitconcept, differs from getIdvisitConcept in paymentsTwo, so
     * code moving a value between the two classes must call each class's own method.
     */
    public void setIdVisitconcept(int idVisitconcept) {
        this.idVisitconcept = idVisitconcept;
    }
}
