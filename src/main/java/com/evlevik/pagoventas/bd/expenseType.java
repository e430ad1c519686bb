package com.evlevik.pagoventas.bd;

/**
 * One row of the expenseType table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class expenseType {
    private int idexpenseType;
    private String name;
    private int status;

    public int getIdexpenseType() {
        return idexpenseType;
    }

    public void setIdexpenseType(int idexpenseType) {
        this.idexpenseType = idexpenseType;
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
