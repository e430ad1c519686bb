/*
 * Holds one record of a customer created on the device as plain mutable fields, with a getter and
 * a setter for each field. Setters store their argument unchanged. No field is computed from
 * another, so the amounts, day count and instalment must each be set by the caller. A new instance
 * has 0 in every int and double field and null in every String until set.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the newCustomers table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class newCustomers {
    /**
     * 0 until set, so a zero id can't be told from an unset one.
     */
    private int idnewCustomer;
    private String customerCode;
    /**
     * A String; date format and any validity check are up to the caller.
     */
    private String date;
    private String name;
    private String address;
    private String barrio;
    private String phoneNumber;
    private int gender;
    private int position;
    /**
     * Coordinates are text, so the caller must parse them; null and non-numeric text pass through
     * unchecked.
     */
    private String latitude;
    private String longitude;
    /**
     * value, prestamo, cuota and interest are doubles that this class never relates. For example,
     * setting prestamo to 300 and num_dias to 30 leaves cuota at 0 until setCuota runs.
     */
    private double value;
    private double prestamo;
    private int num_dias;
    private double cuota;
    private int modalidad;
    private int dia;
    /**
     * sent and status are ints, not booleans, and any value is stored as given.
     */
    private int sent;
    private int status;
    /**
     * mode is a String while modalidad above is an int. Nothing here keeps the two consistent.
     */
    private String mode;
    private double interest;
    /**
     * A plain int id, 0 until set, with no check that such a route exists.
     */
    private int idroute;
    private String sellerCode;
    private String nit;
    /**
     * Kept as given; no value is generated here when none is set.
     */
    private String guid;
    private String alias;
    private String address2;
    /**
     * alias, address2 and phoneNumber2 stay null unless their setters run. Callers reading them
     * must allow for null.
     */
    private String phoneNumber2;

    public int getIdnewCustomer() {
        return idnewCustomer;
    }

    public void setIdnewCustomer(int idnewCustomer) {
        this.idnewCustomer = idnewCustomer;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBarrio() {
        return barrio;
    }

    public void setBarrio(String barrio) {
        this.barrio = barrio;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getPrestamo() {
        return prestamo;
    }

    public void setPrestamo(double prestamo) {
        this.prestamo = prestamo;
    }

    public int getNum_dias() {
        return num_dias;
    }

    public void setNum_dias(int num_dias) {
        this.num_dias = num_dias;
    }

    public double getCuota() {
        return cuota;
    }

    public void setCuota(double cuota) {
        this.cuota = cuota;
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

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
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

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }
}
