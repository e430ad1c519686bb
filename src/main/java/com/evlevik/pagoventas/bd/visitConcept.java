package com.evlevik.pagoventas.bd;

/**
 * One row of the visitConcept table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class visitConcept {
    private int idvisitConcept;
    private String name;
    private int status;

    public int getIdvisitConcept() {
        return idvisitConcept;
    }

    public void setIdvisitConcept(int idvisitConcept) {
        this.idvisitConcept = idvisitConcept;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
