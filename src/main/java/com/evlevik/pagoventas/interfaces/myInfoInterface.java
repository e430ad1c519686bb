/*
 * Declares the myInfo data operations: insert, delete, update, clearing the table, a live list, a
 * row count, and id lookups that return either one row or a list.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.myInfo;

import java.util.List;

public interface myInfoInterface {
    void insert(myInfo myInfo);

    void delete(myInfo myInfo);

    void update(myInfo myInfo);

    void nukeTable();

    LiveData<List<myInfo>> getAll();

    int myInfoCount();

    List<myInfo> getAllMyInfo();

    myInfo getMyInfoById(int id);

    List<myInfo> getMyInfoListById(int id);
}
