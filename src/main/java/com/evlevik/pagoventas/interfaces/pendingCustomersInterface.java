/*
 * Room DAO for the pendingCustomers table, offering single-row writes, listings ordered by
 * idPending, lookups by idPending or guid, row counts and filters on status.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.pendingCustomers;

import java.util.List;

@Dao
public interface pendingCustomersInterface {
    @Insert
    void insert(pendingCustomers pendingCustomersTable);

    @Update
    void update(pendingCustomers pendingCustomersTable);

    @Delete
    void delete(pendingCustomers pendingCustomersTable);

    @Query("Select * from pendingCustomers order by idPending")
    LiveData<List<pendingCustomers>> getAll();

    @Query("Select * from pendingCustomers order by idPending")
    List<pendingCustomers> getAllPendingCustomers();

    @Query("SELECT * FROM pendingCustomers WHERE idPending LIKE :idPending")
    List<pendingCustomers> getPendingCustomersById(int idPending);

    /**
     * Single-object form of the idPending lookup; getPendingCustomersById runs the same query but
     * returns all matches as a list.
     */
    @Query("SELECT * FROM pendingCustomers WHERE idPending LIKE :idPending")
    pendingCustomers getPendingCustomerById(int idPending);

    @Query("SELECT * FROM pendingCustomers WHERE guid LIKE :guid")
    List<pendingCustomers> getPendingCustomersByGuid(String guid);

    @Query("SELECT * FROM pendingCustomers WHERE guid LIKE :guid")
    pendingCustomers getPendingCustomerByGuid(String guid);

    @Query("DELETE FROM pendingCustomers")
    public void nukeTable();

    @Query("SELECT count(*) FROM pendingCustomers")
    public int pendingCustomersCount();

    /**
     * idSeller is compared with LIKE, so it matches on its text form; a customerCode containing %
     * or _ acts as a pattern, and ASCII letter case is ignored.
     */
    @Query("SELECT count(*) FROM pendingCustomers WHERE idClient LIKE :customerCode AND idSeller LIKE :idSeller")
    int pendingCustomersCountByCustomerCode(String customerCode, int idSeller);

    /**
     * Exact match on idStatus, unlike the LIKE lookups elsewhere in this DAO.
     */
    @Query("SELECT * FROM pendingCustomers WHERE idStatus = :status")
    public List<pendingCustomers> getPendingCustomersByStatus(int status);

    /**
     * Returns rows whose idStatus differs from status and whose tx matches the toComp pattern, the
     * opposite status test to getPendingCustomersByStatus.
     */
    @Query("SELECT * FROM pendingCustomers WHERE idStatus != :status AND tx LIKE :toComp")
    public List<pendingCustomers> getPendingCustomersByStatusWithLike(int status, String toComp);

}
