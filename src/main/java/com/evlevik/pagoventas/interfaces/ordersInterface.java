/*
 * Declares the data operations on orders rows: insert, delete, update, clearing the table, a live
 * list, a count, and reads by id, guid, customer code, date and status, one of which returns a
 * long id.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.orders;

import java.util.List;

public interface ordersInterface {
    //Insert
    void insert(orders orders);

    //Delete
    void delete(orders orders);

    //Update
    void update(orders orders);

    void nukeTable();

    LiveData<List<orders>> getAll();

    int ordersCount();

    List<orders> getAllOrders();

    List<orders> getOrdersById(int id);

    orders getOrderById(long id);

    long getLastInsertId(String customerCode, String guid, int status);

    int getCustomerAlreadyVisit(String customerCode, String date, int status);

    orders getOrderByGuid(String guid);

    List<String> getOrdersByDate(String date, int status);

    List<orders> getOrdersByGuid(String guid);
}
