/*
 * Stores and reads myInfo records in the `myInfo` table of a Room database. Inserts, updates and
 * deletes each go through an adapter built once in the constructor and run inside a transaction on
 * the shared RoomDatabase, and `nukeTable` clears the table with a shared statement. Reads run a
 * SELECT, look up each of the 23 columns by name, and copy every row into a new myInfo through its
 * setters. `getAll` does this as LiveData that re-runs the query whenever the table is reported
 * changed, while the other readers run once on the caller's thread. The 23 columns appear in the
 * same order in the insert and update bind methods and by the same names in every reader, so any
 * change to the columns must be made in all of them.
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

import com.evlevik.pagoventas.bd.myInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class myInfoInterface_Impl implements myInfoInterface {
  /**
   * Database that every statement here is compiled against and every transaction runs on. Every
   * adapter, the shared delete statement and every query use this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT SQL and the code that binds a myInfo to it. Room reuses the compiled
   * statement across calls instead of recompiling it for each insert.
   */
  private final EntityInsertionAdapter<myInfo> __insertionAdapterOfmyInfo;

  /**
   * Holds the DELETE SQL that targets one row by its `id_myInfo` value. Used only by `delete`.
   */
  private final EntityDeletionOrUpdateAdapter<myInfo> __deletionAdapterOfmyInfo;

  /**
   * Holds the UPDATE SQL that rewrites every column of the row whose `id_myInfo` matches. Used
   * only by `update`.
   */
  private final EntityDeletionOrUpdateAdapter<myInfo> __updateAdapterOfmyInfo;

  /**
   * Holds the argument-free statement that empties the table. `nukeTable` acquires it for each
   * call and releases it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only builds the four statement holders; no SQL reaches the database here. The statements are
   * compiled when they are first acquired during a call, so an error in the SQL text shows up on
   * first use rather than at construction.
   */
  public myInfoInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmyInfo = new EntityInsertionAdapter<myInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that if the new row breaks a table constraint, such as a duplicate key,
        // SQLite cancels this statement and the adapter throws. Because `setTransactionSuccessful`
        // is never reached, `insert` then rolls back. The 23 placeholders are filled by position
        // in `bind` below, in the same order as the column list.
        return "INSERT OR ABORT INTO `myInfo` (`id_myInfo`,`sellerCode`,`name`,`idcaptureMethod`,`idsellerType`,`phoneNumber`,`photo`,`email`,`password`,`status`,`currentDate`,`currentDateState`,`currentBalance`,`timeOut`,`usuarioMovil`,`limiteprestamo`,`limitegasto`,`prestamoRequiereAutorizacion`,`guidInicial`,`refinanciacion`,`caja`,`envioDB`,`urlProtocol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, myInfo value) {
        // The int id widens to the long that `bindLong` takes. Because the id is bound like any
        // other value, the row gets whatever id the object carries.
        stmt.bindLong(1, value.getId_myInfo());
        if (value.getSellerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSellerCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Integer fields carry no null check because their getters return primitives. Such a field
        // can never be stored as NULL by this adapter.
        stmt.bindLong(4, value.getIdcaptureMethod());
        stmt.bindLong(5, value.getIdsellerType());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoto());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        stmt.bindLong(10, value.getStatus());
        if (value.getCurrentDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentDate());
        }
        if (value.getCurrentDateState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrentDateState());
        }
        // Decimal fields use `bindDouble`, so they are stored as SQL REAL and read back with
        // `getDouble`. Amounts such as the balance and the two limits keep floating-point
        // precision only.
        stmt.bindDouble(13, value.getCurrentBalance());
        stmt.bindLong(14, value.getTimeOut());
        if (value.getUsuarioMovil() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsuarioMovil());
        }
        stmt.bindDouble(16, value.getLimiteprestamo());
        stmt.bindDouble(17, value.getLimitegasto());
        // Bound as a plain integer, like the other int fields at positions 20 to 22. The readers
        // read it back with `getInt`, so the stored value round-trips unchanged.
        stmt.bindLong(18, value.getPrestamoRequiereAutorizacion());
        if (value.getGuidInicial() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuidInicial());
        }
        stmt.bindLong(20, value.getRefinanciacion());
        stmt.bindLong(21, value.getCaja());
        stmt.bindLong(22, value.getEnvioDB());
        // Last placeholder of the INSERT. If a column is added to the SQL text, a matching bind
        // must be added here at the next position, or the statement will see fewer values than
        // placeholders.
        if (value.getUrlProtocol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrlProtocol());
        }
      }
    };
    // The row to delete is chosen by id alone. For example, passing an object with id 5 and any
    // other field values deletes the row whose `id_myInfo` is 5, and deletes nothing if no such
    // row exists.
    this.__deletionAdapterOfmyInfo = new EntityDeletionOrUpdateAdapter<myInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `myInfo` WHERE `id_myInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, myInfo value) {
        // Only placeholder 1 exists in the DELETE text, so the object's other fields are never
        // read.
        stmt.bindLong(1, value.getId_myInfo());
      }
    };
    // Sets all 23 columns from the object, including `id_myInfo` itself. It then uses a 24th
    // placeholder in the WHERE clause to pick the row. OR ABORT cancels the statement and makes
    // the adapter throw if the new values break a constraint.
    this.__updateAdapterOfmyInfo = new EntityDeletionOrUpdateAdapter<myInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `myInfo` SET `id_myInfo` = ?,`sellerCode` = ?,`name` = ?,`idcaptureMethod` = ?,`idsellerType` = ?,`phoneNumber` = ?,`photo` = ?,`email` = ?,`password` = ?,`status` = ?,`currentDate` = ?,`currentDateState` = ?,`currentBalance` = ?,`timeOut` = ?,`usuarioMovil` = ?,`limiteprestamo` = ?,`limitegasto` = ?,`prestamoRequiereAutorizacion` = ?,`guidInicial` = ?,`refinanciacion` = ?,`caja` = ?,`envioDB` = ?,`urlProtocol` = ? WHERE `id_myInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, myInfo value) {
        stmt.bindLong(1, value.getId_myInfo());
        if (value.getSellerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSellerCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getIdcaptureMethod());
        stmt.bindLong(5, value.getIdsellerType());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoto());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        stmt.bindLong(10, value.getStatus());
        if (value.getCurrentDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentDate());
        }
        if (value.getCurrentDateState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrentDateState());
        }
        stmt.bindDouble(13, value.getCurrentBalance());
        stmt.bindLong(14, value.getTimeOut());
        if (value.getUsuarioMovil() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsuarioMovil());
        }
        stmt.bindDouble(16, value.getLimiteprestamo());
        stmt.bindDouble(17, value.getLimitegasto());
        stmt.bindLong(18, value.getPrestamoRequiereAutorizacion());
        if (value.getGuidInicial() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuidInicial());
        }
        stmt.bindLong(20, value.getRefinanciacion());
        stmt.bindLong(21, value.getCaja());
        stmt.bindLong(22, value.getEnvioDB());
        if (value.getUrlProtocol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrlProtocol());
        }
        // The WHERE key comes from the same getter as position 1, so the id is always rewritten to
        // its own value. An update therefore cannot move a row to a different id. For example, an
        // object with id 3 updates only row 3 and leaves its id at 3.
        stmt.bindLong(24, value.getId_myInfo());
      }
    };
    // Statement with no placeholders that removes every row. It is shared, so concurrent callers
    // may get a fresh statement from `acquire` rather than this one.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table is removed.
        return "DELETE FROM myInfo";
      }
    };
  }

  /**
   * Writes one new row inside its own transaction. If the adapter throws, for example on a
   * duplicate key under OR ABORT, `endTransaction` runs without the success mark, the insert is
   * rolled back, and the exception reaches the caller.
   */
  @Override
  public void insert(myInfo myInfo) {
    // Room's check that this blocking call is not made from inside a transaction begun through its
    // coroutine API. The check throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfmyInfo.insert(myInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. The transaction commits only if
      // `setTransactionSuccessful` was reached first.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the object's id inside a transaction. `handle` returns how many rows were
   * affected, but that count is dropped, so deleting an id that is not present is silent rather
   * than an error.
   */
  @Override
  public void delete(myInfo myInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfmyInfo.handle(myInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with the object's id inside a transaction. As with `delete`, the
   * affected-row count is discarded, so an object whose id matches no row leaves the table
   * unchanged and raises no error.
   */
  @Override
  public void update(myInfo myInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfmyInfo.handle(myInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row inside a transaction.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // `endTransaction` in the finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but ignored. An already empty table is
      // not treated differently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after ending the transaction keeps the shared statement reserved for the whole
      // write. Skipping the release would leave the shared instance marked as in use, so later
      // calls would have to compile new statements.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns LiveData over all rows instead of a list. The callable below is run by Room when the
   * LiveData is observed and again each time the invalidation tracker reports a write to `myInfo`.
   * The second argument, false, tells Room not to wrap each run in a transaction.
   */
  @Override
  public LiveData<List<myInfo>> getAll() {
    final String _sql = "SELECT * FROM myInfo";
    // The query is acquired once and reused by every re-run of the callable, so it is not released
    // after each read as in the one-shot readers below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"myInfo"}, false, new Callable<List<myInfo>>() {
      @Override
      public List<myInfo> call() throws Exception {
        // Runs the SELECT on whatever thread Room uses for this LiveData. The false flag asks for
        // the cursor as returned rather than a copied one, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before any row is read.
          // `getColumnIndexOrThrow` throws if a column is missing, so a table whose columns differ
          // from the 23 expected ones fails at once rather than partway through a row.
          final int _cursorIndexOfIdMyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_myInfo");
          final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
          final int _cursorIndexOfIdsellerType = CursorUtil.getColumnIndexOrThrow(_cursor, "idsellerType");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
          final int _cursorIndexOfCurrentDateState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateState");
          final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
          final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOut");
          final int _cursorIndexOfUsuarioMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioMovil");
          final int _cursorIndexOfLimiteprestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteprestamo");
          final int _cursorIndexOfLimitegasto = CursorUtil.getColumnIndexOrThrow(_cursor, "limitegasto");
          final int _cursorIndexOfPrestamoRequiereAutorizacion = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamoRequiereAutorizacion");
          final int _cursorIndexOfGuidInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidInicial");
          final int _cursorIndexOfRefinanciacion = CursorUtil.getColumnIndexOrThrow(_cursor, "refinanciacion");
          final int _cursorIndexOfCaja = CursorUtil.getColumnIndexOrThrow(_cursor, "caja");
          final int _cursorIndexOfEnvioDB = CursorUtil.getColumnIndexOrThrow(_cursor, "envioDB");
          final int _cursorIndexOfUrlProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "urlProtocol");
          // Sized from the row count, so an empty table yields an empty list rather than null.
          final List<myInfo> _result = new ArrayList<myInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final myInfo _item;
            _item = new myInfo();
            final int _tmpId_myInfo;
            // The id is read as an int, matching the int setter, even though it was bound as a
            // long when written.
            _tmpId_myInfo = _cursor.getInt(_cursorIndexOfIdMyInfo);
            _item.setId_myInfo(_tmpId_myInfo);
            final String _tmpSellerCode;
            // String columns are tested with `isNull` so that a stored SQL NULL becomes a Java
            // null on the object, mirroring the `bindNull` calls in the write adapters.
            if (_cursor.isNull(_cursorIndexOfSellerCode)) {
              _tmpSellerCode = null;
            } else {
              _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
            }
            _item.setSellerCode(_tmpSellerCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpIdcaptureMethod;
            // Integer columns are read straight into primitives without a NULL test, matching the
            // write side, which never stores NULL in them.
            _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
            _item.setIdcaptureMethod(_tmpIdcaptureMethod);
            final int _tmpIdsellerType;
            _tmpIdsellerType = _cursor.getInt(_cursorIndexOfIdsellerType);
            _item.setIdsellerType(_tmpIdsellerType);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmpPhoto);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCurrentDate;
            if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
              _tmpCurrentDate = null;
            } else {
              _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            }
            _item.setCurrentDate(_tmpCurrentDate);
            final String _tmpCurrentDateState;
            if (_cursor.isNull(_cursorIndexOfCurrentDateState)) {
              _tmpCurrentDateState = null;
            } else {
              _tmpCurrentDateState = _cursor.getString(_cursorIndexOfCurrentDateState);
            }
            _item.setCurrentDateState(_tmpCurrentDateState);
            final double _tmpCurrentBalance;
            // Read with `getDouble`, pairing with the `bindDouble` used on write.
            _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
            _item.setCurrentBalance(_tmpCurrentBalance);
            final int _tmpTimeOut;
            _tmpTimeOut = _cursor.getInt(_cursorIndexOfTimeOut);
            _item.setTimeOut(_tmpTimeOut);
            final String _tmpUsuarioMovil;
            if (_cursor.isNull(_cursorIndexOfUsuarioMovil)) {
              _tmpUsuarioMovil = null;
            } else {
              _tmpUsuarioMovil = _cursor.getString(_cursorIndexOfUsuarioMovil);
            }
            _item.setUsuarioMovil(_tmpUsuarioMovil);
            final double _tmpLimiteprestamo;
            _tmpLimiteprestamo = _cursor.getDouble(_cursorIndexOfLimiteprestamo);
            _item.setLimiteprestamo(_tmpLimiteprestamo);
            final double _tmpLimitegasto;
            _tmpLimitegasto = _cursor.getDouble(_cursorIndexOfLimitegasto);
            _item.setLimitegasto(_tmpLimitegasto);
            final int _tmpPrestamoRequiereAutorizacion;
            _tmpPrestamoRequiereAutorizacion = _cursor.getInt(_cursorIndexOfPrestamoRequiereAutorizacion);
            _item.setPrestamoRequiereAutorizacion(_tmpPrestamoRequiereAutorizacion);
            final String _tmpGuidInicial;
            if (_cursor.isNull(_cursorIndexOfGuidInicial)) {
              _tmpGuidInicial = null;
            } else {
              _tmpGuidInicial = _cursor.getString(_cursorIndexOfGuidInicial);
            }
            _item.setGuidInicial(_tmpGuidInicial);
            final int _tmpRefinanciacion;
            _tmpRefinanciacion = _cursor.getInt(_cursorIndexOfRefinanciacion);
            _item.setRefinanciacion(_tmpRefinanciacion);
            final int _tmpCaja;
            _tmpCaja = _cursor.getInt(_cursorIndexOfCaja);
            _item.setCaja(_tmpCaja);
            final int _tmpEnvioDB;
            _tmpEnvioDB = _cursor.getInt(_cursorIndexOfEnvioDB);
            _item.setEnvioDB(_tmpEnvioDB);
            final String _tmpUrlProtocol;
            if (_cursor.isNull(_cursorIndexOfUrlProtocol)) {
              _tmpUrlProtocol = null;
            } else {
              _tmpUrlProtocol = _cursor.getString(_cursorIndexOfUrlProtocol);
            }
            _item.setUrlProtocol(_tmpUrlProtocol);
            // Each row gets its own new myInfo, so the returned objects share no state with each
            // other.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws. The query object stays
          // alive for the next re-run.
          _cursor.close();
        }
      }

      // Runs only when the callable itself is garbage-collected. The reused query is handed back
      // to Room's pool at that point rather than after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the number of rows in the table by reading the single value of a COUNT query on the
   * caller's thread.
   */
  @Override
  public int myInfoCount() {
    final String _sql = "SELECT COUNT(*) FROM myInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the write methods, applied before the query is run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, whose value is 0. The else branch only
      // supplies 0 if no row comes back at all. For example, a table with three rows gives 3.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing hands the query object back to Room's pool. It happens after the cursor is
      // closed, because the cursor was produced from this query.
      _statement.release();
    }
  }

  /**
   * Reads every row once, on the calling thread, and returns them as a list. Unlike `getAll`, it
   * does not notice later changes: a caller must call it again to see new data.
   */
  @Override
  public List<myInfo> getAllMyInfo() {
    final String _sql = "SELECT * FROM myInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Room's query path rejects calls on the main thread unless the database was built to allow
    // them. This method should therefore run on a background thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, not assumed from the order of `SELECT *`.
      // Reordering the table's columns therefore does not break the mapping, but renaming one
      // does.
      final int _cursorIndexOfIdMyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_myInfo");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfIdsellerType = CursorUtil.getColumnIndexOrThrow(_cursor, "idsellerType");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfCurrentDateState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateState");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
      final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOut");
      final int _cursorIndexOfUsuarioMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioMovil");
      final int _cursorIndexOfLimiteprestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteprestamo");
      final int _cursorIndexOfLimitegasto = CursorUtil.getColumnIndexOrThrow(_cursor, "limitegasto");
      final int _cursorIndexOfPrestamoRequiereAutorizacion = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamoRequiereAutorizacion");
      final int _cursorIndexOfGuidInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidInicial");
      final int _cursorIndexOfRefinanciacion = CursorUtil.getColumnIndexOrThrow(_cursor, "refinanciacion");
      final int _cursorIndexOfCaja = CursorUtil.getColumnIndexOrThrow(_cursor, "caja");
      final int _cursorIndexOfEnvioDB = CursorUtil.getColumnIndexOrThrow(_cursor, "envioDB");
      final int _cursorIndexOfUrlProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "urlProtocol");
      // An empty table gives an empty list, never null.
      final List<myInfo> _result = new ArrayList<myInfo>(_cursor.getCount());
      // Rows are visited in the order SQLite returns them. The query has no ORDER BY, so no
      // particular order is promised.
      while (_cursor.moveToNext()) {
        final myInfo _item;
        _item = new myInfo();
        final int _tmpId_myInfo;
        _tmpId_myInfo = _cursor.getInt(_cursorIndexOfIdMyInfo);
        _item.setId_myInfo(_tmpId_myInfo);
        final String _tmpSellerCode;
        // A NULL in a String column is kept as null on the object. A caller reading these fields
        // must allow for null.
        if (_cursor.isNull(_cursorIndexOfSellerCode)) {
          _tmpSellerCode = null;
        } else {
          _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        }
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpIdsellerType;
        _tmpIdsellerType = _cursor.getInt(_cursorIndexOfIdsellerType);
        _item.setIdsellerType(_tmpIdsellerType);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(_tmpPhoto);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _item.setCurrentDate(_tmpCurrentDate);
        final String _tmpCurrentDateState;
        if (_cursor.isNull(_cursorIndexOfCurrentDateState)) {
          _tmpCurrentDateState = null;
        } else {
          _tmpCurrentDateState = _cursor.getString(_cursorIndexOfCurrentDateState);
        }
        _item.setCurrentDateState(_tmpCurrentDateState);
        final double _tmpCurrentBalance;
        // Decimal columns come back as doubles. For example, a stored 150.5 is set as 150.5 on the
        // object.
        _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        _item.setCurrentBalance(_tmpCurrentBalance);
        final int _tmpTimeOut;
        _tmpTimeOut = _cursor.getInt(_cursorIndexOfTimeOut);
        _item.setTimeOut(_tmpTimeOut);
        final String _tmpUsuarioMovil;
        if (_cursor.isNull(_cursorIndexOfUsuarioMovil)) {
          _tmpUsuarioMovil = null;
        } else {
          _tmpUsuarioMovil = _cursor.getString(_cursorIndexOfUsuarioMovil);
        }
        _item.setUsuarioMovil(_tmpUsuarioMovil);
        final double _tmpLimiteprestamo;
        _tmpLimiteprestamo = _cursor.getDouble(_cursorIndexOfLimiteprestamo);
        _item.setLimiteprestamo(_tmpLimiteprestamo);
        final double _tmpLimitegasto;
        _tmpLimitegasto = _cursor.getDouble(_cursorIndexOfLimitegasto);
        _item.setLimitegasto(_tmpLimitegasto);
        final int _tmpPrestamoRequiereAutorizacion;
        _tmpPrestamoRequiereAutorizacion = _cursor.getInt(_cursorIndexOfPrestamoRequiereAutorizacion);
        _item.setPrestamoRequiereAutorizacion(_tmpPrestamoRequiereAutorizacion);
        final String _tmpGuidInicial;
        if (_cursor.isNull(_cursorIndexOfGuidInicial)) {
          _tmpGuidInicial = null;
        } else {
          _tmpGuidInicial = _cursor.getString(_cursorIndexOfGuidInicial);
        }
        _item.setGuidInicial(_tmpGuidInicial);
        final int _tmpRefinanciacion;
        _tmpRefinanciacion = _cursor.getInt(_cursorIndexOfRefinanciacion);
        _item.setRefinanciacion(_tmpRefinanciacion);
        final int _tmpCaja;
        _tmpCaja = _cursor.getInt(_cursorIndexOfCaja);
        _item.setCaja(_tmpCaja);
        final int _tmpEnvioDB;
        _tmpEnvioDB = _cursor.getInt(_cursorIndexOfEnvioDB);
        _item.setEnvioDB(_tmpEnvioDB);
        final String _tmpUrlProtocol;
        if (_cursor.isNull(_cursorIndexOfUrlProtocol)) {
          _tmpUrlProtocol = null;
        } else {
          _tmpUrlProtocol = _cursor.getString(_cursorIndexOfUrlProtocol);
        }
        _item.setUrlProtocol(_tmpUrlProtocol);
        // The list holds one object per row, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even when a column lookup or a setter throws, so the cursor and the pooled query are
      // never left open.
      _statement.release();
    }
  }

  /**
   * Returns the rows whose `id_myInfo` equals `pId`, as a list. If no row matches, the list is
   * empty rather than null. For example, a `pId` of 7 with no such row gives an empty list.
   */
  @Override
  public List<myInfo> getMyInfoListById(int pId) {
    final String _sql = "SELECT * FROM myInfo WHERE id_myInfo = ?";
    // The 1 is the number of bind arguments the query will hold, matching the single `?` in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders count from 1. The int `pId` widens to the long that `bindLong` takes.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 23 name lookups as the other readers. A change to the columns must be repeated
      // here.
      final int _cursorIndexOfIdMyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_myInfo");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfIdsellerType = CursorUtil.getColumnIndexOrThrow(_cursor, "idsellerType");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfCurrentDateState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateState");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
      final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOut");
      final int _cursorIndexOfUsuarioMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioMovil");
      final int _cursorIndexOfLimiteprestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteprestamo");
      final int _cursorIndexOfLimitegasto = CursorUtil.getColumnIndexOrThrow(_cursor, "limitegasto");
      final int _cursorIndexOfPrestamoRequiereAutorizacion = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamoRequiereAutorizacion");
      final int _cursorIndexOfGuidInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidInicial");
      final int _cursorIndexOfRefinanciacion = CursorUtil.getColumnIndexOrThrow(_cursor, "refinanciacion");
      final int _cursorIndexOfCaja = CursorUtil.getColumnIndexOrThrow(_cursor, "caja");
      final int _cursorIndexOfEnvioDB = CursorUtil.getColumnIndexOrThrow(_cursor, "envioDB");
      final int _cursorIndexOfUrlProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "urlProtocol");
      final List<myInfo> _result = new ArrayList<myInfo>(_cursor.getCount());
      // Every matching row is mapped, so this returns more than one object only if more than one
      // row shares the id.
      while (_cursor.moveToNext()) {
        final myInfo _item;
        _item = new myInfo();
        final int _tmpId_myInfo;
        _tmpId_myInfo = _cursor.getInt(_cursorIndexOfIdMyInfo);
        _item.setId_myInfo(_tmpId_myInfo);
        final String _tmpSellerCode;
        if (_cursor.isNull(_cursorIndexOfSellerCode)) {
          _tmpSellerCode = null;
        } else {
          _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        }
        _item.setSellerCode(_tmpSellerCode);
        // Each String column goes through the same NULL test, so null stays null rather than
        // becoming an empty string.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpIdsellerType;
        _tmpIdsellerType = _cursor.getInt(_cursorIndexOfIdsellerType);
        _item.setIdsellerType(_tmpIdsellerType);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(_tmpPhoto);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _item.setCurrentDate(_tmpCurrentDate);
        final String _tmpCurrentDateState;
        if (_cursor.isNull(_cursorIndexOfCurrentDateState)) {
          _tmpCurrentDateState = null;
        } else {
          _tmpCurrentDateState = _cursor.getString(_cursorIndexOfCurrentDateState);
        }
        _item.setCurrentDateState(_tmpCurrentDateState);
        final double _tmpCurrentBalance;
        _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        _item.setCurrentBalance(_tmpCurrentBalance);
        final int _tmpTimeOut;
        _tmpTimeOut = _cursor.getInt(_cursorIndexOfTimeOut);
        _item.setTimeOut(_tmpTimeOut);
        final String _tmpUsuarioMovil;
        if (_cursor.isNull(_cursorIndexOfUsuarioMovil)) {
          _tmpUsuarioMovil = null;
        } else {
          _tmpUsuarioMovil = _cursor.getString(_cursorIndexOfUsuarioMovil);
        }
        _item.setUsuarioMovil(_tmpUsuarioMovil);
        final double _tmpLimiteprestamo;
        _tmpLimiteprestamo = _cursor.getDouble(_cursorIndexOfLimiteprestamo);
        _item.setLimiteprestamo(_tmpLimiteprestamo);
        final double _tmpLimitegasto;
        _tmpLimitegasto = _cursor.getDouble(_cursorIndexOfLimitegasto);
        _item.setLimitegasto(_tmpLimitegasto);
        final int _tmpPrestamoRequiereAutorizacion;
        _tmpPrestamoRequiereAutorizacion = _cursor.getInt(_cursorIndexOfPrestamoRequiereAutorizacion);
        _item.setPrestamoRequiereAutorizacion(_tmpPrestamoRequiereAutorizacion);
        final String _tmpGuidInicial;
        if (_cursor.isNull(_cursorIndexOfGuidInicial)) {
          _tmpGuidInicial = null;
        } else {
          _tmpGuidInicial = _cursor.getString(_cursorIndexOfGuidInicial);
        }
        _item.setGuidInicial(_tmpGuidInicial);
        final int _tmpRefinanciacion;
        _tmpRefinanciacion = _cursor.getInt(_cursorIndexOfRefinanciacion);
        _item.setRefinanciacion(_tmpRefinanciacion);
        final int _tmpCaja;
        _tmpCaja = _cursor.getInt(_cursorIndexOfCaja);
        _item.setCaja(_tmpCaja);
        final int _tmpEnvioDB;
        _tmpEnvioDB = _cursor.getInt(_cursorIndexOfEnvioDB);
        _item.setEnvioDB(_tmpEnvioDB);
        final String _tmpUrlProtocol;
        if (_cursor.isNull(_cursorIndexOfUrlProtocol)) {
          _tmpUrlProtocol = null;
        } else {
          _tmpUrlProtocol = _cursor.getString(_cursorIndexOfUrlProtocol);
        }
        _item.setUrlProtocol(_tmpUrlProtocol);
        // Each mapped row is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor, then returns the query to the pool. This runs on both the normal and
      // the exception path.
      _statement.release();
    }
  }

  /**
   * Looks up the row whose `id_myInfo` equals `pId` and returns it as a single object, or null
   * when no row matches. A caller must check for null before using the result.
   */
  @Override
  public myInfo getMyInfoById(int pId) {
    final String _sql = "SELECT * FROM myInfo WHERE id_myInfo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the only placeholder, the same way as `getMyInfoListById`.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before checking for a row. A missing column throws even when
      // the id matches nothing.
      final int _cursorIndexOfIdMyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_myInfo");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfIdsellerType = CursorUtil.getColumnIndexOrThrow(_cursor, "idsellerType");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfCurrentDateState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateState");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
      final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOut");
      final int _cursorIndexOfUsuarioMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioMovil");
      final int _cursorIndexOfLimiteprestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteprestamo");
      final int _cursorIndexOfLimitegasto = CursorUtil.getColumnIndexOrThrow(_cursor, "limitegasto");
      final int _cursorIndexOfPrestamoRequiereAutorizacion = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamoRequiereAutorizacion");
      final int _cursorIndexOfGuidInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidInicial");
      final int _cursorIndexOfRefinanciacion = CursorUtil.getColumnIndexOrThrow(_cursor, "refinanciacion");
      final int _cursorIndexOfCaja = CursorUtil.getColumnIndexOrThrow(_cursor, "caja");
      final int _cursorIndexOfEnvioDB = CursorUtil.getColumnIndexOrThrow(_cursor, "envioDB");
      final int _cursorIndexOfUrlProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "urlProtocol");
      final myInfo _result;
      // Only the first row is mapped. If several rows shared the id, the rest would be ignored. If
      // no row matches, `moveToFirst` returns false and the else branch gives null.
      if (_cursor.moveToFirst()) {
        _result = new myInfo();
        final int _tmpId_myInfo;
        // The fields are filled onto the single result object in the same sequence the list
        // readers use for each item.
        _tmpId_myInfo = _cursor.getInt(_cursorIndexOfIdMyInfo);
        _result.setId_myInfo(_tmpId_myInfo);
        final String _tmpSellerCode;
        if (_cursor.isNull(_cursorIndexOfSellerCode)) {
          _tmpSellerCode = null;
        } else {
          _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        }
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _result.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpIdsellerType;
        _tmpIdsellerType = _cursor.getInt(_cursorIndexOfIdsellerType);
        _result.setIdsellerType(_tmpIdsellerType);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result.setPhoto(_tmpPhoto);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _result.setCurrentDate(_tmpCurrentDate);
        final String _tmpCurrentDateState;
        if (_cursor.isNull(_cursorIndexOfCurrentDateState)) {
          _tmpCurrentDateState = null;
        } else {
          _tmpCurrentDateState = _cursor.getString(_cursorIndexOfCurrentDateState);
        }
        _result.setCurrentDateState(_tmpCurrentDateState);
        final double _tmpCurrentBalance;
        // The balance is read as a double, the same type used to store it.
        _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        _result.setCurrentBalance(_tmpCurrentBalance);
        final int _tmpTimeOut;
        _tmpTimeOut = _cursor.getInt(_cursorIndexOfTimeOut);
        _result.setTimeOut(_tmpTimeOut);
        final String _tmpUsuarioMovil;
        if (_cursor.isNull(_cursorIndexOfUsuarioMovil)) {
          _tmpUsuarioMovil = null;
        } else {
          _tmpUsuarioMovil = _cursor.getString(_cursorIndexOfUsuarioMovil);
        }
        _result.setUsuarioMovil(_tmpUsuarioMovil);
        final double _tmpLimiteprestamo;
        _tmpLimiteprestamo = _cursor.getDouble(_cursorIndexOfLimiteprestamo);
        _result.setLimiteprestamo(_tmpLimiteprestamo);
        final double _tmpLimitegasto;
        _tmpLimitegasto = _cursor.getDouble(_cursorIndexOfLimitegasto);
        _result.setLimitegasto(_tmpLimitegasto);
        final int _tmpPrestamoRequiereAutorizacion;
        _tmpPrestamoRequiereAutorizacion = _cursor.getInt(_cursorIndexOfPrestamoRequiereAutorizacion);
        _result.setPrestamoRequiereAutorizacion(_tmpPrestamoRequiereAutorizacion);
        final String _tmpGuidInicial;
        if (_cursor.isNull(_cursorIndexOfGuidInicial)) {
          _tmpGuidInicial = null;
        } else {
          _tmpGuidInicial = _cursor.getString(_cursorIndexOfGuidInicial);
        }
        _result.setGuidInicial(_tmpGuidInicial);
        final int _tmpRefinanciacion;
        _tmpRefinanciacion = _cursor.getInt(_cursorIndexOfRefinanciacion);
        _result.setRefinanciacion(_tmpRefinanciacion);
        final int _tmpCaja;
        _tmpCaja = _cursor.getInt(_cursorIndexOfCaja);
        _result.setCaja(_tmpCaja);
        final int _tmpEnvioDB;
        _tmpEnvioDB = _cursor.getInt(_cursorIndexOfEnvioDB);
        _result.setEnvioDB(_tmpEnvioDB);
        final String _tmpUrlProtocol;
        if (_cursor.isNull(_cursorIndexOfUrlProtocol)) {
          _tmpUrlProtocol = null;
        } else {
          _tmpUrlProtocol = _cursor.getString(_cursorIndexOfUrlProtocol);
        }
        // The last column mapped. A new column must be added here as well as in the other three
        // readers and both bind methods.
        _result.setUrlProtocol(_tmpUrlProtocol);
      } else {
        // Null, not an empty object, signals that no row has this id.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool whether a row was found, none was
      // found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
