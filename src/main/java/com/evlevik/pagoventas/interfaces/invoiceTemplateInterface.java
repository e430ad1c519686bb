/*
 * Declares the reads and writes on invoiceTemplate rows: single-row insert, delete and update,
 * clearing the table, an observable list of all rows, a count, and lookups by id.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.invoiceTemplate;

import java.util.List;

public interface invoiceTemplateInterface {
    void insert(invoiceTemplate item);

    void delete(invoiceTemplate item);

    void update(invoiceTemplate item);

    void nukeTable();

    LiveData<List<invoiceTemplate>> getAll();

    int invoiceTemplateCount();

    List<invoiceTemplate> getAllInvoiceTemplate();

    List<invoiceTemplate> getInvoiceTemplateByIdList(int pId);

    invoiceTemplate getInvoiceTemplateById(int pId);
}
