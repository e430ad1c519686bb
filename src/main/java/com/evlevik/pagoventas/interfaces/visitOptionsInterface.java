/*
 * Declares the data operations on the visitOptions table: single-row writes, clearing the table,
 * observable and one-shot reads, a count, and lookups by id, status or name.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.visitOptions;

import java.util.List;

public interface visitOptionsInterface {
    void insert(visitOptions visitOptions);

    void delete(visitOptions visitOptions);

    void update(visitOptions visitOptions);

    void nukeTable();

    LiveData<List<visitOptions>> getAll();

    int visitOptionsCount();

    List<visitOptions> getAllVisitOptions();

    List<visitOptions> getVisitOptionsById(int pId);

    List<visitOptions> getVisitOptionsByStatus(int pStatus);

    int getIdByName(String pName);
}
