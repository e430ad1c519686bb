/*
 * Holds one expense record as plain mutable fields, with a getter and a setter for each field.
 * Setters store their argument unchanged and derive nothing from it. A new instance has 0 in every
 * numeric field and null in every String until a setter runs.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the expense table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class expense {
    /**
     * 0 until set, like idExpenseServer below, so a zero id can't be told from an unset one.
     */
    private int idexpenses;
    private String date;
    /**
     * date and verifyDate are separate Strings. Neither is parsed or compared with the other here.
     */
    private String verifyDate;
    /**
     * A double, so amounts carry binary rounding: 0.1 + 0.2 sums to 0.30000000000000004.
     */
    private double value;
    private String comment;
    private int idexpenseType;
    private int idExpenseServer;
    private String sellerCode;
    /**
     * sent and status are ints, not booleans. Any value, not only 0 or 1, is stored as given.
     */
    private int sent;
    private int status;
    /**
     * Coordinates are text, while accuracy and timeLocation below are doubles; callers parse or
     * format them themselves.
     */
    private String latitude;
    private String longitude;
    private String address;
    private double accuracy;
    private double timeLocation;
    private String imei;
    /**
     * gpsEnabled and networkEnabled are Strings rather than booleans. Their text is kept exactly,
     * so "true", "1" and null are all distinct values.
     */
    private String gpsEnabled;
    private String networkEnabled;
    /**
     * Stored without a range check, so a value outside 0 to 100 is kept as given.
     */
    private int batteryLevel;
    /**
     * Text, kept as given; no identifier is generated here when it is null.
     */
    private String guid;
    private int lkey;

    public int getIdexpenses() {
        return idexpenses;
    }

    public void setIdexpenses(int idexpenses) {
        this.idexpenses = idexpenses;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getIdexpenseType() {
        return idexpenseType;
    }

    public void setIdexpenseType(int idexpenseType) {
        this.idexpenseType = idexpenseType;
    }

    public int getIdExpenseServer() {
        return idExpenseServer;
    }

    public void setIdExpenseServer(int idExpenseServer) {
        this.idExpenseServer = idExpenseServer;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getLkey() {
        return lkey;
    }

    public void setLkey(int lkey) {
        this.lkey = lkey;
    }
}
