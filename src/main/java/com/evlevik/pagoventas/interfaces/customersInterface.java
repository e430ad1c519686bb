/*
 * Declares Room queries over the customers table: single-row writes, a full delete, lookups by
 * code or nit, and filtered lists by status, movement type or payment type. Each filter can be
 * narrowed by a search pattern that is matched with LIKE against code, nit or name, so callers
 * must supply any wildcards. Six of the filtered lists return at most 15 rows. The three visited
 * lists return every match, with the most recent latestEdited first.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.customers;

import java.util.List;

@Dao
public interface customersInterface {
    // Operaciones CRUD aquí
    @Insert
    public void insert( customers  pCustomer);
    @Delete
    void delete( customers  pCustomer);
    @Update
    void update( customers  pCustomer);

    @Query("SELECT * FROM customers")
    public List<customers> getAllCustomers();


    @Query("DELETE FROM customers")
    void nukeTable();

    /**
     * SQLite's LIKE ignores ASCII case and treats % and _ as wildcards. A pattern with neither
     * acts as a case-insensitive equality, so "ab" also matches "AB".
     */
    @Query("SELECT * FROM customers WHERE customerCode LIKE :pCustomerCode")
    List<customers>  getCustomersByCustomerCode(String pCustomerCode);

    /**
     * Returns null when no customer has this nit, and only the first row when several do.
     */
    @Query("SELECT * FROM customers WHERE nit = :pNit")
    customers  getCustomerByNit(String pNit);


    @Query("SELECT * FROM customers")
    LiveData<List<customers>> getAll();

    @Query("SELECT COUNT(*) FROM customers")
    int customersCount();

    @Query("SELECT * FROM customers WHERE customerCode = :customerCode")
    customers getCustomerByCustomerCode(String customerCode);

    /**
     * Sorts latestTransmission as stored values in descending order and returns the top one, or
     * null on an empty table.
     */
    @Query("SELECT latestTransmission FROM customers ORDER BY latestTransmission DESC LIMIT 1")
    String getLatest();

    @Query("SELECT * FROM customers WHERE status = :pStatus ORDER BY customerCode ASC LIMIT 15")
    List<customers> getCustomersByStatus(int pStatus);

    /**
     * AND binds tighter than OR, which is why status is repeated in each of the three
     * alternatives. Rows whose latestEdited also matches pSearch sort first, then rows sort by
     * customerCode, up to 15 in all.
     */
    @Query("SELECT * FROM customers WHERE status = :pStatus AND customerCode LIKE :pSearch OR status = :pStatus AND nit LIKE :pSearch  OR status = :pStatus AND customerName LIKE :pSearch ORDER BY " +
            "CASE WHEN latestEdited LIKE :pSearch THEN 0 ELSE 1 END, " +
            "customerCode ASC LIMIT 15")
    List<customers> getCustomersByStatusWithLike(int pStatus, String pSearch);

    /**
     * Room expands the list into one parameter per element, so an empty pMovement matches no row.
     */
    @Query("SELECT * FROM customers WHERE movementType IN (:pMovement) AND status = :pStatus ORDER BY customerCode ASC LIMIT 15")
    List<customers> getCustomersByStatusWithMovement(List<String> pMovement, int pStatus);

    @Query("SELECT * FROM customers WHERE movementType IN (:pMovement) AND status = :pStatus AND customerCode LIKE :pSearch OR movementType IN (:pMovement) AND status = :pStatus AND nit LIKE :pSearch  OR movementType IN (:pMovement) AND status = :pStatus AND customerName LIKE :pSearch ORDER BY " +
            "CASE WHEN latestEdited LIKE :pSearch THEN 0 ELSE 1 END, " +
            "customerCode ASC LIMIT 15")
    List<customers> getCustomersByStatusWithMovementAndLike(List<String> pMovement, int pStatus, String pSearch);

    @Query("SELECT * FROM customers WHERE paymentType IN (:pPayTypes) AND status = :pStatus ORDER BY customerCode ASC LIMIT 15")
    List<customers> getCustomersByStatusWithPays(List<String> pPayTypes, int pStatus);

    @Query("SELECT * FROM customers WHERE paymentType IN (:pPayTypes) AND status = :pStatus AND customerCode LIKE :pSearch OR paymentType IN (:pPayTypes) AND status = :pStatus AND nit LIKE :pSearch  OR paymentType IN (:pPayTypes) AND status = :pStatus AND customerName LIKE :pSearch ORDER BY " +
            "CASE WHEN latestEdited LIKE :pSearch THEN 0 ELSE 1 END, " +
            "customerCode ASC LIMIT 15")
    List<customers> getCustomersByStatusWithPaysAndLike(List<String> pPayTypes, int pStatus, String pSearch);

    // Clientes visitados: los editados más recientemente primero
    @Query("SELECT * FROM customers WHERE status = :pStatus AND (customerCode LIKE :pSearch OR nit LIKE :pSearch OR customerName LIKE :pSearch) ORDER BY latestEdited DESC")
    List<customers> getCustomersByStatusWithLikeVisitados(int pStatus, String pSearch);

    /**
     * There is no LIMIT here, so every matching customer is returned, with the largest
     * latestEdited value first.
     */
    @Query("SELECT * FROM customers WHERE paymentType IN (:pPayTypes) AND status = :pStatus ORDER BY latestEdited DESC")
    List<customers> getCustomersByStatusWithPaysVisitados(List<String> pPayTypes, int pStatus);

    @Query("SELECT * FROM customers WHERE paymentType IN (:pPayTypes) AND status = :pStatus AND (customerCode LIKE :pSearch OR nit LIKE :pSearch OR customerName LIKE :pSearch) ORDER BY latestEdited DESC")
    List<customers> getCustomersByStatusWithPaysAndLikeVisitados(List<String> pPayTypes, int pStatus, String pSearch);

}
