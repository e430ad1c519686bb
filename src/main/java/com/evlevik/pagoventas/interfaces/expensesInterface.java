/*
 * Declares the Room DAO for expense rows: insert and update that abort on conflict, delete,
 * LiveData of all rows, a table wipe and a count. It also declares reads keyed on the send flag,
 * idexpense, idexpenseWeb and guid. The send argument picks which rows the send-filtered queries
 * and expensesNotSendCount cover. getExpenseIdSaved is the only lookup that matches on several
 * columns at once.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.expense;

import java.util.List;

@Dao
public interface expensesInterface {
    //CRUD grunds
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(expense expense);

    @Delete
    public  void delete(expense expense);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(expense expense);

    //Obtener
    @Query("SELECT * FROM expense")
    LiveData<List<expense>> getAll();
    //Vaciar
    @Query("DELETE FROM expense")
    void nukeTable();
    //Contar
    @Query("SELECT COUNT(*) FROM expense")
    public int expensesCount();

    //EXTRA
    @Query("SELECT * FROM expense")
    public List<expense> getAllExpenses();
    @Query("SELECT * FROM expense WHERE send = :send")
    public List<expense> getExpensesBySendAndDate(int send, String startDate);
    /**
     * Counts only rows whose send column equals the given value.
     */
    @Query("SELECT COUNT(*) FROM expense WHERE send =:send")
    public int expensesNotSendCount(int send);
    /**
     * Returns every row with this idexpense as a list, so an absent id gives an empty list.
     */
    @Query("SELECT * FROM expense WHERE idexpense = :pId")
    public List<expense> getExpensesById (int pId);
    @Query("SELECT * FROM expense WHERE send = :send")
    public List<Integer> getNotSendIdsList(int send, String dateInit, String dateEnd);
    @Query("SELECT * FROM expense WHERE send = :send")
    public List<Integer> getNotSendIdsList2(int send);
    @Query("SELECT * FROM expense WHERE idexpense = :pId")
    public expense getExpenseById(int pId);
    /**
     * Looks a row up by idexpenseWeb rather than by the idexpense key used by getExpenseById.
     */
    @Query("SELECT * FROM expense WHERE idexpenseWeb = :pId")
    public expense getExpensesByIdWeb(int pId);
    /**
     * guid, resolve and value must all match. value is a double, so it matches only if the stored
     * number is exactly equal to the argument.
     */
    @Query("SELECT idexpense FROM expense WHERE guid = :guid AND resolve = :resolve AND value = :value")
    public Integer getExpenseIdSaved(String guid, int resolve, double value);
    /**
     * Keyed by guid, a String, unlike the int-keyed lookups above.
     */
    @Query("SELECT * FROM expense WHERE guid = :pId")
    public expense getExpenseByGuid (String pId);
}
