package com.evlevik.pagoventas.bd;

/**
 * One row of the dueToCharge table. Fields match its columns; the DAO _Impl classes read and write
 * them through these getters and setters.
 */
public class dueToCharge {
    private int id;
    private int PendientVisits;
    private double PendientValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPendientVisits() {
        return PendientVisits;
    }

    public void setPendientVisits(int PendientVisits) {
        this.PendientVisits = PendientVisits;
    }

    public double getPendientValue() {
        return PendientValue;
    }

    public void setPendientValue(double PendientValue) {
        this.PendientValue = PendientValue;
    }
}
