/*
 * Declares the data operations on params rows: insert, delete, update, clearing the table, a live
 * list, a count, a full list, and lookup by parameter name.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.params;

import java.util.List;

public interface paramsInterface {
    void insert(params params);

    void delete(params params);

    void update(params params);

    //Delete all data from table params
    void nukeTable();

    LiveData<List<params>> getAll();

    //Table params count
    int paramsCount();

    List<params> getAllParams();

    List<params> getParamsByName(String param);
}
