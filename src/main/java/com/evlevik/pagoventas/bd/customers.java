/*
 * Holds one customer as plain mutable fields, with a getter and a setter for each field. Setters
 * store whatever they are given, with no checks, conversion or derived values, and getters return
 * the stored value as is. A new instance has 0 in every int and double field and null in every
 * String field until a setter runs. So an unset numeric field can't be told from one set to zero.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the customers table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class customers {
    /**
     * 0 until set. The class itself marks no difference between a row already stored and one not
     * yet saved.
     */
    private int idcustomers;
    /**
     * Kept as text, so "007" and "7" are different codes here.
     */
    private String customerCode;
    private String nit;
    private String name;
    private String alias;
    private String email;
    private String phoneNumber;
    private String phoneNumber2;
    /**
     * latitude and longitude are kept as text, so any numeric use needs parsing by the caller. A
     * null or non-numeric value passes through the setters unchecked.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String address2;
    private String barrio;
    private String city;
    private String qrCode;
    private String latest;
    /**
     * These int fields hold codes whose allowed values are not enforced here; setStatus(-5) or
     * setGender(99) is stored as given.
     */
    private int idcaptureMethod;
    private int gender;
    private int position;
    private int status;
    /**
     * quota, prestamo, balance and balancePendient are doubles, so sums of them carry binary
     * rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, so totals shown to users need
     * rounding by the caller.
     */
    private double quota;
    private int modalidad;
    private int dia;
    /**
     * intervalDate, like latest above, is a String. Any date format, or any ordering by date, is
     * up to the caller.
     */
    private String intervalDate;
    private double prestamo;
    private double balance;
    /**
     * pending and pendientsDays are ints while balancePendient is a double. Nothing here keeps the
     * three consistent with each other or with balance.
     */
    private int pending;
    private double balancePendient;
    private int pendientsDays;
    /**
     * A plain int id, not a reference to a route object; 0 both before setIdroute runs and if 0 is
     * set.
     */
    private int idroute;
    private String sellerCode;

    public int getIdcustomers() {
        return idcustomers;
    }

    public void setIdcustomers(int idcustomers) {
        this.idcustomers = idcustomers;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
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

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getBarrio() {
        return barrio;
    }

    public void setBarrio(String barrio) {
        this.barrio = barrio;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public int getIdcaptureMethod() {
        return idcaptureMethod;
    }

    public void setIdcaptureMethod(int idcaptureMethod) {
        this.idcaptureMethod = idcaptureMethod;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public int getModalidad() {
        return modalidad;
    }

    public void setModalidad(int modalidad) {
        this.modalidad = modalidad;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public String getIntervalDate() {
        return intervalDate;
    }

    public void setIntervalDate(String intervalDate) {
        this.intervalDate = intervalDate;
    }

    public double getPrestamo() {
        return prestamo;
    }

    public void setPrestamo(double prestamo) {
        this.prestamo = prestamo;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Replaces the balance outright. Nothing here adds to it, or checks it against quota or
     * prestamo.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public double getBalancePendient() {
        return balancePendient;
    }

    public void setBalancePendient(double balancePendient) {
        this.balancePendient = balancePendient;
    }

    public int getPendientsDays() {
        return pendientsDays;
    }

    public void setPendientsDays(int pendientsDays) {
        this.pendientsDays = pendientsDays;
    }

    public int getIdroute() {
        return idroute;
    }

    public void setIdroute(int idroute) {
        this.idroute = idroute;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    /**
     * Stored as given; nothing ties it to the seller fields held elsewhere.
     */
    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }
}
