/*
 * Declares the Room operations on the audit table: single-row insert, delete and update, full or
 * date-bounded bulk deletes, a row count, and reads of all rows or by id, as a plain list or as
 * LiveData.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.audit;

import java.util.List;

@Dao
public interface auditInterface {
    // Operaciones CRUD aquí
    @Insert
    public void insert( audit  pAudit);
    @Delete
    void delete( audit  pAudit);
    @Update
    void update( audit  pAudit);

    @Query("DELETE FROM audit")
    void nukeTable();

    /**
     * The date is compared as text, so a row is removed only when its stored string sorts before
     * pDate.
     */
    @Query("DELETE FROM audit WHERE date < :pDate")
    void nukeTableByDate(String pDate);

    /**
     * Runs the same DELETE as nukeTableByDate.
     */
    @Query("DELETE FROM audit WHERE date < :pDate")
    void borrarLogsPorFecha(String pDate);

    @Query("SELECT * FROM audit")
    LiveData<List<audit>> getAll();

    @Query("SELECT COUNT(*) FROM audit")
    int expensesCount();

    @Query("SELECT * FROM audit")
    public List<audit> getAllExpenses();

    @Query("SELECT * FROM audit WHERE id = :pId")
    List<audit> getAuditById(int pId);

}
