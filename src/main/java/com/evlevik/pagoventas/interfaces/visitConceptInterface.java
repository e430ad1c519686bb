/*
 * Room DAO for the visitConcept table, offering single-row writes, listings ordered by idConcept,
 * lookups by id or status, a row count, and conversion between a concept's id and its name.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.visitConcept;

import java.util.List;

@Dao
public interface visitConceptInterface {
    @Insert
    void insert(visitConcept visitConceptTable);

    @Update
    void update(visitConcept visitConceptTable);

    @Delete
    void delete(visitConcept visitConceptTable);

        @Query("Select * from visitConcept order by idConcept")
    LiveData<List<visitConcept>> getAll();

        @Query("Select * from visitConcept order by idConcept")
    List<visitConcept> getAllVisitConcept();

    @Query("SELECT * FROM visitConcept WHERE idConcept LIKE :idConcept")
    List<visitConcept> getVisitConceptById(int idConcept);

    @Query("DELETE FROM visitConcept")
    public void nukeTable();

    @Query("SELECT count(*) FROM visitConcept")
    public int visitConceptCount();

    @Query("SELECT * FROM visitConcept WHERE status = :status")
    public List<visitConcept> getVisitConceptByStatus(int status);

    /**
     * Exact-match lookup that returns only the name column for one idConcept.
     */
    @Query("SELECT name FROM visitConcept WHERE idConcept = :idConcept")
    public String getVisitConceptNameById(int idConcept);

    /**
     * Reverse of getVisitConceptNameById; name is matched with LIKE, so ASCII letter case is
     * ignored and % and _ act as wildcards, and LIMIT 1 keeps the first match when several names
     * fit.
     */
    @Query("SELECT idConcept FROM visitConcept WHERE name LIKE :name LIMIT 1")
    public int getIdByName(String name);

}
