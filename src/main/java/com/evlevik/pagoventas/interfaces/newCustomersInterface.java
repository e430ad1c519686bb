/*
 * Declares the data operations on newCustomers rows: insert, delete, update, clearing the table, a
 * live list, synchronous full reads, and lookups by id or guid. Other methods count rows or list
 * ids filtered by an integer status, some narrowed further by customer code and date. Two methods
 * return an id for a customer matched on the given field values.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.newCustomers;

import java.util.List;

public interface newCustomersInterface {
    void insert(newCustomers newCustomers);

    void delete(newCustomers newCustomers);

    void update(newCustomers newCustomers);

    void nukeTable();

    LiveData<List<newCustomers>> getAll();

    List<newCustomers> getAllNewCustomers();

    int newCustomersCount();

    newCustomers getNewCustomerById(int id);

    newCustomers getNewCustomerByGuid(String guid);

    List<newCustomers> getNewCustomersById(int id);

    int newCustomersNotSendCount(int status);

    List<newCustomers> getNewCustomersBySend(int send);

    List<Integer> getNotSendIdsList2(int status);

    int newCustomersNotSendByCustomerCodeCount(String customerCode, int status);

    List<Integer> getNotSendIdsList(int status, String customerCode, String date);

    int getIdNewCustomerSaved(String names, String lastNames, double latitude, double longitude);

    int getIdNewCustomerAlreadySaved(String names, String lastNames, String address, String phone, String email, String customerCode, String guid, double latitude, double longitude);
}
