/*
 * Holds one invoice header record as plain mutable fields, with a getter and a setter for each
 * field. Setters store their argument unchanged, with no checks. A new instance has 0 in its int
 * fields and null in its Strings until set.
 */
package com.evlevik.pagoventas.bd;

/**
 * One row of the invoiceTemplate table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class invoiceTemplate {
    private int idinvoiceTemplate;
    private String company;
    private String nit;
    private String address;
    private String phone;
    private String resolution;
    /**
     * A String, so its format and any check that a date is valid are up to the caller.
     */
    private String resolutionDate;
    /**
     * Kept as text, so leading zeros survive, for example "0001".
     */
    private String numeration;
    /**
     * Any int is accepted; no set of allowed states is enforced.
     */
    private int status;

    public int getIdinvoiceTemplate() {
        return idinvoiceTemplate;
    }

    public void setIdinvoiceTemplate(int idinvoiceTemplate) {
        this.idinvoiceTemplate = idinvoiceTemplate;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getResolutionDate() {
        return resolutionDate;
    }

    public void setResolutionDate(String resolutionDate) {
        this.resolutionDate = resolutionDate;
    }

    public String getNumeration() {
        return numeration;
    }

    public void setNumeration(String numeration) {
        this.numeration = numeration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
