/*
 * Declares the operations on invoicesTwo rows: insert, delete, update, clearing the table, an
 * observable list of all rows, a count, and a lookup by id returning a list.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.invoicesTwo;

import java.util.List;

public interface invoicesTwoInterface {
    void insert(invoicesTwo item);

    void delete(invoicesTwo item);

    void update(invoicesTwo item);

    void nukeTable();

    LiveData<List<invoicesTwo>> getAll();

    int invoicesTwoCount();

    List<invoicesTwo> getAllInvoicesTwo();

    List<invoicesTwo> getInvoicesTwoById(int pId);
}
