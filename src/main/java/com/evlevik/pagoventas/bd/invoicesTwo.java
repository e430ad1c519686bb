/*
 * Holds one invoice record as plain mutable fields, with a getter and a setter for each field.
 * Setters store their argument unchanged, and nothing is computed from them. A new instance has 0
 * in every numeric field and null in every String until set.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the invoicesTwo table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class invoicesTwo {
    private int idinvoicesTwo;
    private String alias;
    private String customerCode;
    private String latest;
    /**
     * expiration and latest are Strings, so any comparison of them as dates is up to the caller.
     */
    private String expiration;
    /**
     * value and balance are independent doubles. Setting one does not change the other, and
     * nothing keeps balance at or below value.
     */
    private double value;
    private double balance;
    private String qrCode;
    /**
     * A plain int, not a link to a loan object, and 0 until set.
     */
    private int idloan;
    private int status;

    public int getIdinvoicesTwo() {
        return idinvoicesTwo;
    }

    public void setIdinvoicesTwo(int idinvoicesTwo) {
        this.idinvoicesTwo = idinvoicesTwo;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getIdloan() {
        return idloan;
    }

    public void setIdloan(int idloan) {
        this.idloan = idloan;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
