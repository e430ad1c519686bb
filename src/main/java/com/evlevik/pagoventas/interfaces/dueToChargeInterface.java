/*
 * Declares Room operations on the dueToCharge table: insert, delete and update of single rows,
 * clearing the table, a row count, and reads of all rows as a list or as LiveData, or by id.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.dueToCharge;

import java.util.List;

@Dao
public interface dueToChargeInterface {
    // Operaciones CRUD aquí
    @Insert
    public void insert( dueToCharge  pDueToCharge);
    @Delete
    void delete( dueToCharge  pDueToCharge);
    @Update
    void update( dueToCharge  pDueToCharge);


    @Query("DELETE FROM dueToCharge")
    void nukeTable();

    @Query("SELECT * FROM dueToCharge")
    LiveData<List<dueToCharge>> getAll();

    @Query("SELECT COUNT(*) FROM dueToCharge")
    int dueToChargeCount();

    @Query("SELECT * FROM dueToCharge")
    public List<dueToCharge> getAllDueToCharge();

    @Query("SELECT * FROM dueToCharge WHERE id = :pId")
    List<dueToCharge> getDueToChargeById(int pId);

    /**
     * Matches the same rows as getDueToChargeById but returns a single object, which is null when
     * no row has pId.
     */
    @Query("SELECT * FROM dueToCharge WHERE id = :pId")
    dueToCharge getDueById(int pId);


}
