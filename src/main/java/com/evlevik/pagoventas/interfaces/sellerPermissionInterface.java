/*
 * Room DAO for the sellerPermission table, offering single-row insert, update and delete, listings
 * ordered by idRol, lookups by idRol and a row count.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.sellerPermission;

import java.util.List;

@Dao
public interface sellerPermissionInterface {
    @Insert
    void insert(sellerPermission sellerPermissionTable);

    @Update
    void update(sellerPermission sellerPermissionTable);

    @Delete
    void delete(sellerPermission sellerPermissionTable);

    @Query("Select * from sellerPermission order by idRol")
    LiveData<List<sellerPermission>> getAll();

    @Query("Select * from sellerPermission order by idRol")
    List<sellerPermission> getAllSellerPermission();

    /**
     * LIKE on the integer idRol compares its text form, which without wildcards behaves like
     * equality; getPermissionsById runs the same query but returns a single object.
     */
    @Query("SELECT * FROM sellerPermission WHERE idRol LIKE :idRol")
    List<sellerPermission> getSellerPermissionById(int idRol);

    @Query("SELECT * FROM sellerPermission WHERE idRol LIKE :idRol")
    sellerPermission getPermissionsById(int idRol);

    @Query("DELETE FROM sellerPermission")
    public void nukeTable();

    @Query("SELECT count(*) FROM sellerPermission")
    public int sellerPermissionCount();

}
