package com.evlevik.pagoventas.bd;

/**
 * One row of the visitOptions table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class visitOptions {
    private int idvisitOptions;
    private String name;
    private int idvisitType;
    private String latest;
    private int status;

    public int getIdvisitOptions() {
        return idvisitOptions;
    }

    public void setIdvisitOptions(int idvisitOptions) {
        this.idvisitOptions = idvisitOptions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIdvisitType() {
        return idvisitType;
    }

    public void setIdvisitType(int idvisitType) {
        this.idvisitType = idvisitType;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
