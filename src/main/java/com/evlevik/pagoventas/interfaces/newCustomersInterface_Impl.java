/*
 * Maps rows of the newCustomers table to newCustomers objects and back. The constructor prepares
 * four write statements against the given RoomDatabase: insert, delete by id, update by id, and a
 * delete of every row. Each write method runs one of them inside its own transaction. The
 * synchronous reads take a pooled RoomSQLiteQuery, bind arguments by 1-based position, open a
 * cursor, and copy either all 28 columns or one integer column out of it; they close the cursor
 * and release the query in finally. getAll instead returns LiveData that re-runs its query
 * whenever the newCustomers table changes. Lookups that match nothing give 0, null or an empty
 * list rather than throwing.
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

import com.evlevik.pagoventas.bd.newCustomers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the newCustomers table, written by hand in the generated style (the
 * annotation processor is not used). The parameters follow what the callers pass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class newCustomersInterface_Impl implements newCustomersInterface {
  // Database that every statement and query here runs on; it also provides the transaction calls
  // used by the write methods and the invalidation tracker that getAll listens to.
  private final RoomDatabase __db;

  // Insert statement plus its binding code; the adapter reuses one prepared statement between
  // calls, so each insert only rebinds the 28 values.
  private final EntityInsertionAdapter<newCustomers> __insertionAdapterOfnewCustomers;

  // Delete statement keyed only on idnewCustomer; every other field of the passed object is
  // ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<newCustomers> __deletionAdapterOfnewCustomers;

  // Update statement that rewrites all 28 columns of the row whose idnewCustomer equals the
  // object's id.
  private final EntityDeletionOrUpdateAdapter<newCustomers> __updateAdapterOfnewCustomers;

  // Statement that clears the whole table; it is shared, so nukeTable must hand it back after each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only builds the statement holders; no SQL runs in the constructor, and each statement is
  // prepared when first acquired through its holder.
  public newCustomersInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below fills placeholders in the same order as the column list in
    // createQuery; a column added to one and not the other shifts every later value into the wrong
    // column.
    this.__insertionAdapterOfnewCustomers = new EntityInsertionAdapter<newCustomers>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object whose id is still 0 is not stored
        // with key 0; for example id 0 binds NULL while id 7 is inserted as 7. OR ABORT makes a
        // constraint failure cancel just this statement and throw from insert.
        return "INSERT OR ABORT INTO `newCustomers` (`idnewCustomer`,`customerCode`,`date`,`name`,`address`,`barrio`,`phoneNumber`,`gender`,`position`,`latitude`,`longitude`,`value`,`prestamo`,`num_dias`,`cuota`,`modalidad`,`dia`,`sent`,`status`,`mode`,`interest`,`idroute`,`sellerCode`,`nit`,`guid`,`alias`,`address2`,`phoneNumber2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based index: 1 is the id, 2 to 28 follow the column list. String fields get an
      // explicit null check, and primitive fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, newCustomers value) {
        // The id is bound as a long; the nullif in the SQL, not this code, decides whether it
        // becomes NULL.
        stmt.bindLong(1, value.getIdnewCustomer());
        // A null string field is bound as SQL NULL, because the platform's bindString rejects a
        // null value; the same pattern repeats for every String column below.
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
        // gender and position are primitive ints, so they can never be NULL in a row written here;
        // an unset field is stored as 0.
        stmt.bindLong(8, value.getGender());
        stmt.bindLong(9, value.getPosition());
        // Latitude and longitude are held and stored as text, not as numbers, so any numeric
        // comparison on them happens outside this SQL.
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
        // value, prestamo and cuota go in as REAL; because they are primitive doubles, an unset
        // amount is stored as 0.0 rather than NULL.
        stmt.bindDouble(12, value.getValue());
        stmt.bindDouble(13, value.getPrestamo());
        stmt.bindLong(14, value.getNum_dias());
        stmt.bindDouble(15, value.getCuota());
        stmt.bindLong(16, value.getModalidad());
        stmt.bindLong(17, value.getDia());
        // The sent flag is stored as an integer and is the column that newCustomersNotSendCount,
        // getNewCustomersBySend and both id-list queries filter on.
        stmt.bindLong(18, value.getSent());
        stmt.bindLong(19, value.getStatus());
        // mode is the one String field between the integer flags, so it keeps the null check while
        // its neighbours bind directly.
        if (value.getMode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMode());
        }
        // interest at index 21 is a double and idroute at index 22 an int; they are bound without
        // null checks for the same reason as the other primitives.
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
      }
    };
    // Delete by key: the number of rows removed is not reported, so deleting an object whose id
    // matches no row is silently a no-op.
    this.__deletionAdapterOfnewCustomers = new EntityDeletionOrUpdateAdapter<newCustomers>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared, so a stale object whose other fields differ from the stored
        // row still deletes that row.
        return "DELETE FROM `newCustomers` WHERE `idnewCustomer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, newCustomers value) {
        // The single placeholder takes the object's id; unlike the insert there is no nullif, so
        // an id of 0 only matches a row actually stored with key 0.
        stmt.bindLong(1, value.getIdnewCustomer());
      }
    };
    // Update by key: the SET list has the same 28 columns in the same order as the insert, with a
    // 29th placeholder added for the WHERE clause.
    this.__updateAdapterOfnewCustomers = new EntityDeletionOrUpdateAdapter<newCustomers>(__db) {
      @Override
      public String createQuery() {
        // The key itself is among the SET columns but receives the same value as the WHERE
        // placeholder, so it never changes the row's key; OR ABORT cancels the statement on a
        // constraint failure.
        return "UPDATE OR ABORT `newCustomers` SET `idnewCustomer` = ?,`customerCode` = ?,`date` = ?,`name` = ?,`address` = ?,`barrio` = ?,`phoneNumber` = ?,`gender` = ?,`position` = ?,`latitude` = ?,`longitude` = ?,`value` = ?,`prestamo` = ?,`num_dias` = ?,`cuota` = ?,`modalidad` = ?,`dia` = ?,`sent` = ?,`status` = ?,`mode` = ?,`interest` = ?,`idroute` = ?,`sellerCode` = ?,`nit` = ?,`guid` = ?,`alias` = ?,`address2` = ?,`phoneNumber2` = ? WHERE `idnewCustomer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, newCustomers value) {
        // Placeholders 1 to 28 mirror the insert binding exactly; keep both lists in step whenever
        // a column is added or reordered.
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
        // The 29th placeholder selects the row. For an object with id 12, placeholders 1 to 28 set
        // the row's columns, including the key to 12, and placeholder 29 limits the change to row
        // 12; if no row has that id, nothing changes and no error is raised.
        stmt.bindLong(29, value.getIdnewCustomer());
      }
    };
    // Shared statement with no bound arguments; acquire and release around each use let the same
    // prepared statement be reused.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed and the table itself remains.
        final String _query = "DELETE FROM newCustomers";
        return _query;
      }
    };
  }

  @Override
  public void insert(newCustomers newCustomers) {
    // Room check that a blocking DAO call is not made inside a suspending transaction from an
    // unrelated thread; it throws rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // Each insert gets its own transaction; called inside an outer transaction, this nests, and
    // the work only commits when the outermost one ends successfully.
    __db.beginTransaction();
    try {
      // If the adapter throws, for instance on an OR ABORT constraint failure,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      __insertionAdapterOfnewCustomers.insert(newCustomers);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when the transaction was marked successful,
      // otherwise it rolls back; without it the database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(newCustomers newCustomers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the value is dropped here, so callers
      // cannot tell a hit from a miss.
      __deletionAdapterOfnewCustomers.handle(newCustomers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(newCustomers newCustomers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle rewrites the matching row; the count of changed rows is dropped, so updating an id
      // that is not stored changes nothing and reports nothing.
      __updateAdapterOfnewCustomers.handle(newCustomers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted; the count is not used, and an
      // empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction and must always run, otherwise later calls to
      // nukeTable would have to prepare a new statement.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Observable form of the full-table read: the returned LiveData re-runs the Callable while it
  // has active observers and again whenever the invalidation tracker sees a write to newCustomers.
  @Override
  public LiveData<List<newCustomers>> getAll() {
    final String _sql = "SELECT * FROM newCustomers";
    // This query object is acquired once and reused by every re-run of the Callable, so it cannot
    // be released in a finally block here; finalize below releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch for changes, and false means the query is not wrapped in
    // a transaction each time it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newCustomers"}, false, new Callable<List<newCustomers>>() {
      @Override
      public List<newCustomers> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and the null cancellation
        // signal means the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, so the SELECT * column
          // order does not matter; a missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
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
          // The list is sized from the row count; an empty table gives an empty list, never null.
          final List<newCustomers> _result = new ArrayList<newCustomers>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // once it returns false.
          while(_cursor.moveToNext()) {
            final newCustomers _item;
            _item = new newCustomers();
            final int _tmpIdnewCustomer;
            // An int read of a NULL column yields 0 on Android cursors, so a NULL stored in any
            // integer column comes back as 0, not as an error.
            _tmpIdnewCustomer = _cursor.getInt(_cursorIndexOfIdnewCustomer);
            _item.setIdnewCustomer(_tmpIdnewCustomer);
            final String _tmpCustomerCode;
            // String columns are read with getString, which returns null for SQL NULL, so nulls
            // written by the insert round-trip as null.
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
            // A NULL in a REAL column reads back as 0.0 here, so a missing amount cannot be told
            // apart from zero once loaded.
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final double _tmpPrestamo;
            _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
            _item.setPrestamo(_tmpPrestamo);
            final int _tmpNumDias;
            _tmpNumDias = _cursor.getInt(_cursorIndexOfNumDias);
            _item.setNum_dias(_tmpNumDias);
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
          // Each re-run builds a fresh list of fresh objects, so observers do not share instances
          // between emissions.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays acquired for the next re-run.
          _cursor.close();
        }
      }

      // Releases the query object back to the pool once the Callable is garbage-collected, which
      // is the only place this method's query is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every row, in whatever order SQLite returns them since there is no ORDER BY;
  // the caller must run it off the main thread unless the database was built to allow main-thread
  // queries.
  @Override
  public List<newCustomers> getAllNewCustomers() {
    final String _sql = "SELECT * FROM newCustomers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after acquiring the query; if it throws, the query is not released because the try
    // block has not started yet.
    __db.assertNotSuspendingTransaction();
    // Room's query path runs the main-thread check before executing; the cursor is used directly
    // without being copied.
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
      // Sized from the cursor's row count; an empty table gives an empty list.
      final List<newCustomers> _result = new ArrayList<newCustomers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final newCustomers _item;
        _item = new newCustomers();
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
        final int _tmpNumDias;
        _tmpNumDias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNumDias);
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
      // Release returns the query object to the shared pool; nothing may touch _statement
      // afterwards, and both release and close run on every exit, including exceptions.
      _statement.release();
    }
  }

  // Counts every row regardless of the sent flag or date.
  @Override
  public int newCustomersCount() {
    final String _sql = "SELECT COUNT(*) FROM newCustomers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so this reads 0 for an empty table; the else
      // branch only applies if the cursor comes back with no row.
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

  // Returns one customer for the given key, or null when none matches.
  @Override
  public newCustomers getNewCustomerById(final int id) {
    final String _sql = "SELECT * FROM newCustomers WHERE idnewCustomer = ?";
    // The second argument is the number of placeholders, which must match the count of ? in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding; placeholder indexes start at 1.
    _statement.bindLong(_argIndex, id);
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
      final newCustomers _result;
      // Only the first row is read; if several rows share the id, the rest are ignored, and with
      // no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new newCustomers();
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
        final int _tmpNumDias;
        _tmpNumDias = _cursor.getInt(_cursorIndexOfNumDias);
        _result.setNum_dias(_tmpNumDias);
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
        // No match returns null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a customer by its guid column instead of the numeric key.
  @Override
  public newCustomers getNewCustomerByGuid(final String guid) {
    final String _sql = "SELECT * FROM newCustomers WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds SQL NULL, and guid = NULL is never true in SQL, so rows with a null guid
    // cannot be found this way and the method returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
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
      final newCustomers _result;
      // Should several rows carry the same guid, the one SQLite returns first wins; with no ORDER
      // BY, which one that is is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new newCustomers();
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
        final int _tmpNumDias;
        _tmpNumDias = _cursor.getInt(_cursorIndexOfNumDias);
        _result.setNum_dias(_tmpNumDias);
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

  // Same filter as getNewCustomerById but returns every match as a list; an id that matches
  // nothing gives an empty list instead of null.
  @Override
  public List<newCustomers> getNewCustomersById(final int id) {
    final String _sql = "SELECT * FROM newCustomers WHERE idnewCustomer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final List<newCustomers> _result = new ArrayList<newCustomers>(_cursor.getCount());
      // Unlike the single-row lookup, this loops over all matches, so duplicates of an id would
      // all appear.
      while(_cursor.moveToNext()) {
        final newCustomers _item;
        _item = new newCustomers();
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
        final int _tmpNumDias;
        _tmpNumDias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNumDias);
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

  // "Not sent" is the sent flag: rows are saved with sent 0 and set to 1 once the server has them.
  @Override
  public int newCustomersNotSendCount(final int pSent) {
    final String _sql = "SELECT COUNT(*) FROM newCustomers WHERE sent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as a long, so the comparison is integer to integer and 1 never matches a
    // row holding 0.
    _statement.bindLong(_argIndex, pSent);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The COUNT query always returns one row, so a flag with no matching rows reads 0 from it.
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

  // Loads every full row whose sent flag equals the argument, with no ORDER BY, so the list order
  // follows SQLite's scan rather than insertion order.
  @Override
  public List<newCustomers> getNewCustomersBySend(final int send) {
    // Same column set as SELECT *, so the index lookups below throw if the table lacks any of the
    // 28 columns.
    final String _sql = "SELECT * FROM newCustomers WHERE sent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, send);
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
      // No matching rows gives an empty list, never null.
      final List<newCustomers> _result = new ArrayList<newCustomers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final newCustomers _item;
        _item = new newCustomers();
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
        final int _tmpNumDias;
        _tmpNumDias = _cursor.getInt(_cursorIndexOfNumDias);
        _item.setNum_dias(_tmpNumDias);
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

  // Returns only the keys of rows with the given sent flag, with no date limit, unlike
  // getNotSendIdsList.
  @Override
  public List<Integer> getNotSendIdsList2(final int pSent) {
    final String _sql = "SELECT idnewCustomer FROM newCustomers WHERE sent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pSent);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so values are read by position 0 instead of by name.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The list holds boxed Integers, so a NULL key becomes a null element rather than 0;
        // callers unboxing elements must allow for that.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows that match both the customer code and the sent flag; either one not matching
  // excludes the row.
  @Override
  public int newCustomersNotSendByCustomerCodeCount(final String customerCode, final int pSent) {
    final String _sql = "SELECT COUNT(*) FROM newCustomers WHERE customerCode = ? AND sent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds SQL NULL, and customerCode = NULL is never true, so the count is 0 even if
    // rows with a null code exist.
    if (customerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerCode);
    }
    // Placeholders are numbered by position in the SQL, so the flag must be bound at index 2 after
    // the code at index 1.
    _argIndex = 2;
    _statement.bindLong(_argIndex, pSent);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // The caller passes the sent flag and a from/to datetime, as for payments and expenses.
  @Override
  public List<Integer> getNotSendIdsList(final int pSent, final String pInitalDate, final String pFinishDate) {
    // If the upper bound has no time part, a stored value for that same day with a time sorts
    // after it and is left out, since a longer string with the same prefix sorts higher.
    final String _sql = "SELECT idnewCustomer FROM newCustomers WHERE sent = ? AND date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pSent);
    _argIndex = 2;
    // A null bound binds NULL, which makes BETWEEN unknown for every row, so the result is an
    // empty list.
    if (pInitalDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pInitalDate);
    }
    _argIndex = 3;
    if (pFinishDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pFinishDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty list when nothing matches; a NULL key would come back as a null element, as in
      // getNotSendIdsList2.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller passes the saved row's date, name, value and prestamo to read back its id.
  @Override
  public int getIdNewCustomerSaved(final String pDate, final String pName, final double pValue, final double pPrestamo) {
    // No ORDER BY, so when several rows share these four values the key returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT idnewCustomer FROM newCustomers WHERE date = ? AND name = ? AND value = ? AND prestamo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null date or name matches no row, because equality with NULL is never true, so the result
    // is 0.
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 2;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 3;
    // value and prestamo are compared as exact doubles: a stored 150.0 matches 150.0, but not a
    // figure computed as 150.00000001, so callers must pass the same double they saved.
    _statement.bindDouble(_argIndex, pValue);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, pPrestamo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The first matching row's key is read as an int; no row yields the 0 sentinel, which a real
      // key would also need to avoid for callers to tell the cases apart.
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

  // The caller passes now, then the form fields in this order; a same-day row with them all
  // counts as already saved.
  @Override
  public int getIdNewCustomerAlreadySaved(final String pDate, final String pName, final String pAddress, final String pBarrio, final String pPhoneNumber, final String pNit, final String pAlias, final double pValue, final double pPrestamo) {
    // DATE() cuts both sides to the day, so a stored 'YYYY-MM-DD 18:30:00' and a passed
    // 'YYYY-MM-DD 08:00:00' for the same day compare equal; text DATE() cannot parse becomes NULL
    // and matches nothing. LIMIT 1 keeps only one key.
    final String _sql = "SELECT idnewCustomer FROM newCustomers WHERE DATE(date) = DATE(?) AND name = ? AND address = ? AND barrio = ? AND phoneNumber = ? AND nit = ? AND alias = ? AND value = ? AND prestamo = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The date is passed as text and only its day part is used, so any time of day on that date
    // matches.
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 2;
    // Any null text argument binds SQL NULL and makes its equality false, so a null field means no
    // row counts as already saved and the method returns 0.
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 3;
    if (pAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pAddress);
    }
    _argIndex = 4;
    if (pBarrio == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pBarrio);
    }
    _argIndex = 5;
    if (pPhoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPhoneNumber);
    }
    _argIndex = 6;
    if (pNit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pNit);
    }
    _argIndex = 7;
    if (pAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pAlias);
    }
    _argIndex = 8;
    // Amounts are matched exactly as doubles, the same as in getIdNewCustomerSaved.
    _statement.bindDouble(_argIndex, pValue);
    _argIndex = 9;
    _statement.bindDouble(_argIndex, pPrestamo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A match returns that row's key; no match returns 0, which tells the caller no same-day row
      // with these fields exists.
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
}
