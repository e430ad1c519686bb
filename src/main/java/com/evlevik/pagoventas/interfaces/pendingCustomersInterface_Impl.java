/*
 * Reads and writes rows of the pendingCustomers table through one RoomDatabase, copying each of
 * the 28 columns to and from a pendingCustomers object. The constructor prepares four reusable
 * statements: an insert, a delete by idnewCustomer, a full-row update keyed on idnewCustomer, and
 * a delete of every row. Each write method runs its statement between beginTransaction and
 * endTransaction, so a statement that throws leaves no change behind. Each read builds a
 * RoomSQLiteQuery, binds its arguments and runs it with DBUtil.query, then maps the rows and
 * closes and releases everything in a finally block. getAll instead returns LiveData that runs its
 * query again after every write to the table.
 */
package com.evlevik.pagoventas.interfaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlevik.pagoventas.bd.pendingCustomers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The instance keeps no per-call state. Each blocking read creates and releases its own query. The
 * four statement holders set in the constructor are shared by every call made on the instance, and
 * all of them run against the database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class pendingCustomersInterface_Impl implements pendingCustomersInterface {
  // Every statement and query in the class runs against this database. It supplies the
  // transactions the writes use, the invalidation tracker behind getAll, and the blocking query
  // path used by the other reads.
  private final RoomDatabase __db;

  // Binds a whole pendingCustomers into the insert with 28 placeholders. The holder keeps a
  // compiled statement and reuses it for later inserts on the same database.
  private final EntityInsertionAdapter<pendingCustomers> __insertionAdapterOfpendingCustomers;

  // Deletes by idnewCustomer only. The other fields of the object passed to delete have no effect
  // on which row is removed.
  private final EntityDeletionOrUpdateAdapter<pendingCustomers> __deletionAdapterOfpendingCustomers;

  // Rewrites all 28 columns of the row whose idnewCustomer equals the object's. Its bind method
  // shows why the key value itself stays the same.
  private final EntityDeletionOrUpdateAdapter<pendingCustomers> __updateAdapterOfpendingCustomers;

  // Compiled once and reused by nukeTable, which pairs each acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public pendingCustomersInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind positions below must stay in the same order:
    // position n fills the nth column named. Adding, removing or moving a column therefore means
    // editing both places, the update adapter, and every read mapping further down.
    this.__insertionAdapterOfpendingCustomers = new EntityInsertionAdapter<pendingCustomers>(__db) {
      @Override
      public String createQuery() {
        // On a conflict (a repeated key, or a broken unique or not-null rule), INSERT OR ABORT
        // makes the insert throw and undoes only this statement. insert's transaction then ends
        // without being marked successful. nullif(?, 0) turns a bound key of 0 into NULL. An
        // object whose idnewCustomer is still 0 is therefore stored with NULL, and if the column
        // is an integer primary key, SQLite assigns the next rowid instead of writing 0.
        return "INSERT OR ABORT INTO `pendingCustomers` (`idnewCustomer`,`customerCode`,`date`,`name`,`address`,`barrio`,`phoneNumber`,`gender`,`position`,`latitude`,`longitude`,`value`,`prestamo`,`num_dias`,`cuota`,`modalidad`,`dia`,`sent`,`status`,`mode`,`interest`,`idroute`,`sellerCode`,`nit`,`guid`,`alias`,`address2`,`phoneNumber2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, pendingCustomers value) {
        // The key is bound as a plain long with no null check, because it comes from an int
        // getter. Its value is what nullif compares with 0, so any non-zero id is written exactly
        // as given.
        stmt.bindLong(1, value.getIdnewCustomer());
        // Each String field is checked for null first because bindString rejects a null argument.
        // A null field is written as SQL NULL, and the read side turns it back into null through
        // getString.
        if (value.getCustomerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getBarrio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarrio());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        // gender and position are primitive ints, so they are bound directly. A row written here
        // never holds NULL in these columns, and a field the caller never set goes in as 0.
        stmt.bindLong(8, value.getGender());
        // position is the column the status-filtered reads sort on, so the value written here
        // decides where the row appears in those lists.
        stmt.bindLong(9, value.getPosition());
        // Latitude and longitude are stored as text, not numbers. Whatever string the object holds
        // is written unchanged, and any comparison made on these columns in SQL is a text
        // comparison.
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        // value, prestamo, cuota and interest are bound through bindDouble. num_dias, modalidad,
        // dia, sent and status are bound through bindLong. The readers below mirror these types
        // with getDouble and getInt, so changing a field's type means changing both sides.
        stmt.bindDouble(12, value.getValue());
        stmt.bindDouble(13, value.getPrestamo());
        stmt.bindLong(14, value.getNum_dias());
        stmt.bindDouble(15, value.getCuota());
        stmt.bindLong(16, value.getModalidad());
        stmt.bindLong(17, value.getDia());
        // sent and status are written as whatever ints the object carries. The count-by-code and
        // status-filtered reads compare against the status column, so the value set before insert
        // decides which of those reads return the row.
        stmt.bindLong(18, value.getSent());
        stmt.bindLong(19, value.getStatus());
        if (value.getMode() == null) {
          stmt.bindNull(20);
        } else {
          // mode is the one text column between the numeric block and idroute. Its null check
          // keeps the same rule as the other String fields.
          stmt.bindString(20, value.getMode());
        }
        stmt.bindDouble(21, value.getInterest());
        stmt.bindLong(22, value.getIdroute());
        if (value.getSellerCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSellerCode());
        }
        if (value.getNit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNit());
        }
        // guid is bound like the other strings. A row inserted with a null guid can never be found
        // by the two guid lookups, because they compare with = and NULL never equals anything.
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAlias());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAddress2());
        }
        // phoneNumber2 fills placeholder 28, the last one. It matches the final column of the
        // insert list, and the update adapter also puts it at 28.
        if (value.getPhoneNumber2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhoneNumber2());
        }
      }
    };
    // Only the key is bound, so an object with just its idnewCustomer set is enough to remove a
    // row.
    this.__deletionAdapterOfpendingCustomers = new EntityDeletionOrUpdateAdapter<pendingCustomers>(__db) {
      @Override
      public String createQuery() {
        // A key with no matching row deletes nothing and raises no error.
        return "DELETE FROM `pendingCustomers` WHERE `idnewCustomer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, pendingCustomers value) {
        stmt.bindLong(1, value.getIdnewCustomer());
      }
    };
    // Binds 29 values: the 28 new column values, then the key for the WHERE clause. The first 28
    // positions follow the same order as the insert.
    this.__updateAdapterOfpendingCustomers = new EntityDeletionOrUpdateAdapter<pendingCustomers>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict and undoes just this statement. An id
        // that matches no row changes nothing and is not treated as an error.
        return "UPDATE OR ABORT `pendingCustomers` SET `idnewCustomer` = ?,`customerCode` = ?,`date` = ?,`name` = ?,`address` = ?,`barrio` = ?,`phoneNumber` = ?,`gender` = ?,`position` = ?,`latitude` = ?,`longitude` = ?,`value` = ?,`prestamo` = ?,`num_dias` = ?,`cuota` = ?,`modalidad` = ?,`dia` = ?,`sent` = ?,`status` = ?,`mode` = ?,`interest` = ?,`idroute` = ?,`sellerCode` = ?,`nit` = ?,`guid` = ?,`alias` = ?,`address2` = ?,`phoneNumber2` = ? WHERE `idnewCustomer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, pendingCustomers value) {
        // Position 1 sets the key column and position 29 selects the row, and both read
        // getIdnewCustomer. The SET therefore writes the key back to the value it already has, and
        // a row's key cannot be changed through update; that takes a delete followed by an insert.
        stmt.bindLong(1, value.getIdnewCustomer());
        if (value.getCustomerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getBarrio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarrio());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        // The same binding rules as the insert apply here: primitive fields are bound directly and
        // String fields are checked for null. Every column is overwritten, so a zero or null on
        // the object replaces whatever was stored.
        stmt.bindLong(8, value.getGender());
        stmt.bindLong(9, value.getPosition());
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        stmt.bindDouble(12, value.getValue());
        stmt.bindDouble(13, value.getPrestamo());
        stmt.bindLong(14, value.getNum_dias());
        stmt.bindDouble(15, value.getCuota());
        stmt.bindLong(16, value.getModalidad());
        stmt.bindLong(17, value.getDia());
        stmt.bindLong(18, value.getSent());
        stmt.bindLong(19, value.getStatus());
        if (value.getMode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMode());
        }
        stmt.bindDouble(21, value.getInterest());
        stmt.bindLong(22, value.getIdroute());
        if (value.getSellerCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSellerCode());
        }
        if (value.getNit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNit());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAlias());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAddress2());
        }
        if (value.getPhoneNumber2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhoneNumber2());
        }
        // The 29th value feeds the WHERE clause. Unlike the insert, no nullif is applied, so an
        // object still holding id 0 only matches a row actually stored with key 0.
        stmt.bindLong(29, value.getIdnewCustomer());
      }
    };
    // Holds the statement that clears the table. It binds nothing, so the same compiled statement
    // is reused unchanged on every nukeTable call.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed whatever its status, sent or guid.
        final String query = "DELETE FROM pendingCustomers";
        return query;
      }
    };
  }

  // Runs the insert inside a transaction. If the caller already has one open, this transaction
  // nests inside it. setTransactionSuccessful is reached only if the insert returns. A thrown
  // conflict therefore makes endTransaction roll the change back, and the exception still reaches
  // the caller.
  @Override
  public void insert(pendingCustomers pendingCustomers) {
    // Room's guard that throws if a suspending transaction is active on the database while this
    // blocking call reaches it from another context. It runs before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the object into its cached insert statement and executes it. The new row
      // id it produces is not returned by this method, so the caller's object keeps whatever
      // idnewCustomer it had, 0 included.
      __insertionAdapterOfpendingCustomers.insert(pendingCustomers);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally closes the transaction on every path, and commits only if
      // setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  // Removes the row with the object's idnewCustomer inside a transaction. handle returns the
  // number of rows removed, but this method discards it, so a missing row and a deleted one look
  // the same to the caller.
  @Override
  public void delete(pendingCustomers pendingCustomers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfpendingCustomers.handle(pendingCustomers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row matching the object's key with every field of the object, nulls and
  // zeros included. A field left unset on the object replaces the stored value instead of keeping
  // it, so callers normally load the row, change it, then pass it here.
  @Override
  public void update(pendingCustomers pendingCustomers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the update for this one object; its affected-row count is dropped
      // here as well.
      __updateAdapterOfpendingCustomers.handle(pendingCustomers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is acquired before the transaction opens and released after
  // it ends, in the finally block. It therefore returns to its holder for the next call even when
  // the delete throws.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is dropped. The
      // write also signals the invalidation tracker, so an observed getAll LiveData runs again and
      // delivers an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns LiveData over every row rather than a list. Nothing is read until the LiveData is
  // observed, and each later write to pendingCustomers through this database makes it query again
  // and publish a fresh list.
  @Override
  public LiveData<List<pendingCustomers>> getAll() {
    final String _sql = "SELECT * FROM pendingCustomers";
    // The query is acquired once here and reused by every rerun of the callable below. For that
    // reason it is not released at the end of each run but in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the invalidation tracker watches, and false means a rerun is not
    // wrapped in a transaction. Room runs the callable off the main thread, so observers receive
    // each list asynchronously.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pendingCustomers"}, false, new Callable<List<pendingCustomers>>() {
      @Override
      public List<pendingCustomers> call() throws Exception {
        // Runs the shared query against the table's current contents. The null cancellation signal
        // means a run, once started, goes to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than fixed, so the mapping
          // does not depend on the table's column order. A missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException, and that run fails.
          final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
          final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
          final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
          final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
          final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
          // getCount sizes the list to the number of rows up front. An empty table yields an empty
          // list, never null.
          final List<pendingCustomers> _result = new ArrayList<pendingCustomers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final pendingCustomers _item;
            _item = new pendingCustomers();
            final int _tmpIdnewCustomer;
            // With Android's SQLite cursors, getInt and getDouble return 0 for a NULL column, so a
            // NULL numeric value reads back as 0. getString returns null for a NULL text column.
            _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
            _item.setIdnewCustomer(_tmpIdnewCustomer);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomerCode(_tmpCustomerCode);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpBarrio;
            _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
            _item.setBarrio(_tmpBarrio);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpLatitude;
            // Latitude and longitude come back as the stored strings; no numeric parsing happens
            // here.
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpValue;
            // value, prestamo, cuota and interest are read as doubles, matching the bindDouble
            // calls on the write side.
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final double _tmpPrestamo;
            _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
            _item.setPrestamo(_tmpPrestamo);
            final int _tmpNum_dias;
            _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
            _item.setNum_dias(_tmpNum_dias);
            final double _tmpCuota;
            _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
            _item.setCuota(_tmpCuota);
            final int _tmpModalidad;
            _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
            _item.setModalidad(_tmpModalidad);
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            _item.setDia(_tmpDia);
            final int _tmpSent;
            // sent and status come back as the ints that were stored. A row inserted with an unset
            // field reads back as 0 here, the same as one stored with 0.
            _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            _item.setSent(_tmpSent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item.setInterest(_tmpInterest);
            final int _tmpIdroute;
            _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
            _item.setIdroute(_tmpIdroute);
            final String _tmpSellerCode;
            _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
            _item.setSellerCode(_tmpSellerCode);
            final String _tmpNit;
            _tmpNit = _cursor.getString(_cursorIndexOfNit);
            _item.setNit(_tmpNit);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpPhoneNumber2;
            _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
            _item.setPhoneNumber2(_tmpPhoneNumber2);
            // Rows are added in cursor order. This query has no ORDER BY, so the list order is
            // whatever SQLite returns and should not be counted on by observers.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every run, including when a column lookup
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query back to Room's pool when the callable is garbage-collected,
        // which happens after the LiveData is no longer referenced. This is the only release of
        // the query acquired in getAll.
        _statement.release();
      }
    });
  }

  // Counts every row with a blocking query on the calling thread.
  @Override
  public int pendingCustomersCount() {
    final String _sql = "SELECT COUNT(*) FROM pendingCustomers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs the same guard as the writes before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty table, where it is 0. The moveToFirst
      // branch only supplies 0 if the cursor comes back with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading fails, so the query can go
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking counterpart of getAll, using the same query and mapping. It reads once on the calling
  // thread and returns a plain list that does not change after later writes, and its query is
  // released as soon as the read ends.
  @Override
  public List<pendingCustomers> getAllPendingCustomers() {
    final String _sql = "SELECT * FROM pendingCustomers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name for this cursor before the loop, so the per-row reads below
      // index directly instead of searching by name 28 times per row.
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      // An empty table gives an empty list sized 0.
      final List<pendingCustomers> _result = new ArrayList<pendingCustomers>(_cursor.getCount());
      // Each row becomes a new object filled through its setters. All 28 columns are copied; none
      // is skipped or defaulted by this loop.
      while(_cursor.moveToNext()) {
        final pendingCustomers _item;
        _item = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _item.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _item.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _item.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing the cursor keeps the query out of the pool until nothing reads
      // from it.
      _statement.release();
    }
  }

  // Returns every row whose idnewCustomer equals pId, as a list; an id with no row gives an empty
  // list. If idnewCustomer is the table's key, the list holds at most one element, the same row
  // getPendingCustomerById returns.
  @Override
  public List<pendingCustomers> getPendingCustomersById(final int pId) {
    final String _sql = "SELECT * FROM pendingCustomers WHERE idnewCustomer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pId is an int widened to a long for binding, so any int value is accepted. An id of 0 or a
    // negative id matches only if a row was actually stored with it.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final List<pendingCustomers> _result = new ArrayList<pendingCustomers>(_cursor.getCount());
      // The loop runs once per matching row. The mapping is identical to the other list reads, so
      // the objects look the same whichever lookup produced them.
      while(_cursor.moveToNext()) {
        final pendingCustomers _item;
        _item = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _item.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _item.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _item.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given guid, so several rows sharing one guid all appear in the
  // list.
  @Override
  public List<pendingCustomers> getPendingCustomersByGuid(final String pGuid) {
    final String _sql = "SELECT * FROM pendingCustomers WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pGuid is bound as SQL NULL. Because guid = NULL is never true in SQL, null yields an
    // empty list even when rows with a NULL guid exist.
    if (pGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      // With no match the loop never runs and the result is an empty list.
      final List<pendingCustomers> _result = new ArrayList<pendingCustomers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final pendingCustomers _item;
        _item = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _item.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _item.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _item.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows for one customerCode whose status is strictly below pStatus. Example: with rows of
  // status 0, 1 and 2 for the code and pStatus 2, the result is 2, because the status-2 row fails
  // status < 2.
  @Override
  public int pendingCustomersCountByCustomerCode(final String pCustomerCode, final int pStatus) {
    final String _sql = "SELECT COUNT(*) FROM pendingCustomers WHERE customerCode = ? AND status < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL. customerCode = NULL never matches, so the count is 0.
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    _argIndex = 2;
    // pStatus is an exclusive upper bound and there is no lower bound, so negative statuses are
    // counted too. Passing Integer.MIN_VALUE makes every row fail and returns 0.
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) gives one row for any input, so a code with no rows returns 0 through this
      // branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when none exists, so callers must check for null
  // before using the result.
  @Override
  public pendingCustomers getPendingCustomerById(final int pId) {
    final String _sql = "SELECT * FROM pendingCustomers WHERE idnewCustomer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    // The same guard as the other blocking calls runs before the query, after the argument is
    // bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final pendingCustomers _result;
      // Only the first row is read. If several rows matched, the rest are ignored, and an empty
      // result leaves _result null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _result.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _result.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _result.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _result.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _result.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _result.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _result.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _result.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _result.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _result.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _result.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _result.setPhoneNumber2(_tmpPhoneNumber2);
      } else {
        _result = null;
      }
      // Returning inside try still runs the finally, so the cursor is closed and the query
      // released before the caller gets the object.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row with the given guid, or null. If several rows share the guid, the first one
  // the cursor yields is returned, and since the query has no ORDER BY, which row that is is left
  // to SQLite.
  @Override
  public pendingCustomers getPendingCustomerByGuid(final String pGuid) {
    final String _sql = "SELECT * FROM pendingCustomers WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pGuid always leads to a null result here, for the same reason the list version
    // returns an empty list: guid = NULL matches nothing.
    if (pGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final pendingCustomers _result;
      // moveToFirst is false when nothing matched, which gives null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _result.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _result.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _result.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _result.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _result.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _result.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _result.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _result.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _result.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _result.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _result.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _result.setPhoneNumber2(_tmpPhoneNumber2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per customerCode among the rows whose status equals pStatus exactly, sorted by
  // position in ascending order.
  @Override
  public List<pendingCustomers> getPendingCustomersByStatus(final int pStatus) {
    // With SELECT * and GROUP BY customerCode, SQLite keeps one row per code and takes the
    // non-grouped columns from one row of that group, so all fields of a returned object come from
    // a single stored row. Example: for status 1, rows (code A, position 3), (code A, position 1)
    // and (code B, position 2) give two objects, one for A and one for B, sorted by the position
    // of the kept row. All rows with a NULL customerCode fall into one group.
    final String _sql = "SELECT * FROM pendingCustomers WHERE status = ? GROUP BY customerCode ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Status must match exactly here, unlike pendingCustomersCountByCustomerCode, which uses
    // strictly less than.
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      // The list follows ORDER BY position, applied after grouping. Rows that tie on position have
      // no fixed order between them.
      final List<pendingCustomers> _result = new ArrayList<pendingCustomers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final pendingCustomers _item;
        _item = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _item.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _item.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _item.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same status filter, grouping and ordering as getPendingCustomersByStatus, with the extra
  // condition that name contains pLike.
  @Override
  public List<pendingCustomers> getPendingCustomersByStatusWithLike(final int pStatus,
      final String pLike) {
    // '%' || ? || '%' wraps the argument in wildcards, so pLike matches anywhere in name: "an"
    // matches a name that starts with, ends with or contains "an". SQLite's LIKE ignores case for
    // ASCII letters by default. A % or _ inside pLike acts as a wildcard, since nothing escapes
    // it. Rows with a NULL name never match.
    final String _sql = "SELECT * FROM pendingCustomers WHERE status = ? AND name LIKE '%' || ?|| '%' GROUP BY customerCode ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pStatus);
    _argIndex = 2;
    // A null pLike makes the concatenation NULL, so LIKE yields NULL and no rows come back. An
    // empty string gives '%%', which matches every non-null name, so the result equals
    // getPendingCustomersByStatus minus any groups whose kept row has a NULL name.
    if (pLike == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pLike);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdnewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idnewCustomer");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfNumDias = CursorUtil.getColumnIndexOrThrow(_cursor, "num_dias");
      final int _cursorIndexOfCuota = CursorUtil.getColumnIndexOrThrow(_cursor, "cuota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      // The list is empty when no name matches or no row has the given status.
      final List<pendingCustomers> _result = new ArrayList<pendingCustomers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final pendingCustomers _item;
        _item = new pendingCustomers();
        final int _tmpIdnewCustomer;
        _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
        _item.setIdnewCustomer(_tmpIdnewCustomer);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final int _tmpNum_dias;
        _tmpNum_dias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNum_dias);
        final double _tmpCuota;
        _tmpCuota = _cursor.getDouble(_cursorIndexOfCuota);
        _item.setCuota(_tmpCuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final double _tmpInterest;
        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        _item.setInterest(_tmpInterest);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        // Each object is added after all its fields are set, in the grouped and position-sorted
        // order the query produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, as in the other blocking reads,
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
