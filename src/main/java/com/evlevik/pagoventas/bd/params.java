package com.evlevik.pagoventas.bd;

/**
 * One row of the params table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class params {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
