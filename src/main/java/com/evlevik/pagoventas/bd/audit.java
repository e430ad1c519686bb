package com.evlevik.pagoventas.bd;

/**
 * One row of the audit table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class audit {
    private int id;
    private String date;
    private String identifier;
    private String action;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
