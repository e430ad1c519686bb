/*
 * Declares the Room DAO for expenseType rows: insert and update that abort on conflict, delete by
 * entity, LiveData of all rows, a table wipe, a count, and lookups by idexpenseType.
 * getAllExpenseType is the only read here that filters by status, while getAll and
 * expenseTypeCount cover every row.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.expenseType;

import java.util.List;

@Dao
public interface expenseTypeInterface {

    //CRUD grunds
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(expenseType expenseType);

    @Delete
    public  void delete(expenseType expenseType);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(expenseType expenseType);

    //Obtener
    @Query("SELECT * FROM expenseType")
    LiveData<List<expenseType>> getAll();
    //Vaciar
    @Query("DELETE FROM expenseType")
    void nukeTable();
    //Contar
    @Query("SELECT COUNT(*) FROM expenseType")
    public int expenseTypeCount();

    /**
     * Returns only rows with status equal to 1. Rows with any other status are left out, even
     * though expenseTypeCount counts them.
     */
    @Query("SELECT * FROM expenseType WHERE status = 1")
    public List<expenseType> getAllExpenseType();

    @Query("SELECT * FROM expenseType WHERE idexpenseType = :pId")
    public List<expenseType> getExpenseTypeByIdList(int pId);

    @Query("SELECT * FROM expenseType WHERE idexpenseType = :pId")
    public expenseType getExpenseTypeById(int pId);

    /**
     * Reads the single name column instead of loading the whole entity.
     */
    @Query("SELECT name FROM expenseType WHERE idexpenseType = :pId")
    public String getExpenseTypeNameById(int pId);
}
