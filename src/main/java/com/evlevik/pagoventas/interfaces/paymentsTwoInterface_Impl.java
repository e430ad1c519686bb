/*
 * Stores, changes and reads rows of the SQLite table paymentsTwo in the Room database passed to
 * the constructor, mapping each row of 25 columns to and from a paymentsTwo object. The
 * constructor builds three entity adapters and one shared statement once. insert, delete, update
 * and nukeTable each run one of these inside its own transaction, so an exception leaves that
 * write undone. Every other method except getAll acquires a pooled RoomSQLiteQuery, binds its
 * arguments by position, reads the cursor on the calling thread, and then closes the cursor and
 * releases the query in a finally block. getAll instead returns LiveData that re-runs its query
 * whenever the table is written, and it releases its query object only when the callback is
 * finalized.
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

import com.evlevik.pagoventas.bd.paymentsTwo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no row data between calls. Each method goes straight to the database passed in, so two
 * reads can differ if a write ran between them.
 */
@SuppressWarnings("unchecked")
public final class paymentsTwoInterface_Impl implements paymentsTwoInterface {
  /**
   * The database every statement and query here runs against. It also provides the transaction
   * calls and the invalidation tracker that getAll uses to know when to refresh.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insert(). As a SharedSQLiteStatement, it hands out a
   * cached compiled statement when one is free and rebinds it for each entity.
   */
  private final EntityInsertionAdapter<paymentsTwo> __insertionAdapterOfpaymentsTwo;

  /**
   * Deletes by primary key only. Its bind step reads just getIdpaymentsTwo(), so the other fields
   * of the passed object have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<paymentsTwo> __deletionAdapterOfpaymentsTwo;

  /**
   * Rewrites every column of the row whose idpaymentsTwo matches the passed object's id. The id is
   * used both as a SET value and as the WHERE value.
   */
  private final EntityDeletionOrUpdateAdapter<paymentsTwo> __updateAdapterOfpaymentsTwo;

  /**
   * Holds the unconditional DELETE used by nukeTable(). It is acquired and released around each
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Creates all four statement helpers up front. None of them compiles SQL here; each keeps the
   * database and supplies its query text when first acquired.
   */
  public paymentsTwoInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the per-entity binding.
    // EntityInsertionAdapter itself acquires, executes and releases the statement.
    this.__insertionAdapterOfpaymentsTwo = new EntityInsertionAdapter<paymentsTwo>(__db) {
      @Override
      public String createQuery() {
        // Column names and placeholders must stay in the same order as the bind positions below,
        // because placeholder n receives the value bound at index n. nullif(?, 0) writes an id of
        // 0 as NULL, and any other id is stored as given. OR ABORT makes a constraint violation,
        // such as a duplicate key, throw and undo this statement.
        return "INSERT OR ABORT INTO `paymentsTwo` (`idpaymentsTwo`,`date`,`verifyDate`,`value`,`idPaymentServer`,`paymentNumber`,`sellerCode`,`customerCode`,`idinvoicesTwo`,`balance`,`sent`,`status`,`latitude`,`longitude`,`address`,`accuracy`,`timeLocation`,`imei`,`gpsEnabled`,`networkEnabled`,`batteryLevel`,`idvisitConcept`,`guid`,`RespuestaServidor`,`lkey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, paymentsTwo value) {
        // Position 1 feeds the nullif() above. For example, a new object whose id is still 0
        // reaches the table as NULL at this column, while an object with id 7 is written as 7.
        stmt.bindLong(1, value.getIdpaymentsTwo());
        // Each nullable string is checked first, because Android's SQLite statements throw when a
        // null is passed to bindString. bindNull stores a real SQL NULL instead, and reads later
        // return it as a null String.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getVerifyDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVerifyDate());
        }
        // Numeric fields are bound with no null check, as a double or a long. An int is widened to
        // long without any change in value.
        stmt.bindDouble(4, value.getValue());
        stmt.bindLong(5, value.getIdPaymentServer());
        if (value.getPaymentNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentNumber());
        }
        if (value.getSellerCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSellerCode());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerCode());
        }
        stmt.bindLong(9, value.getIdinvoicesTwo());
        stmt.bindDouble(10, value.getBalance());
        stmt.bindLong(11, value.getSent());
        stmt.bindLong(12, value.getStatus());
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        stmt.bindDouble(16, value.getAccuracy());
        stmt.bindDouble(17, value.getTimeLocation());
        if (value.getImei() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImei());
        }
        if (value.getGpsEnabled() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGpsEnabled());
        }
        if (value.getNetworkEnabled() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNetworkEnabled());
        }
        stmt.bindLong(21, value.getBatteryLevel());
        stmt.bindLong(22, value.getIdvisitConcept());
        if (value.getGuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGuid());
        }
        if (value.getRespuestaServidor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRespuestaServidor());
        }
        // lkey is the last of the 25 values and matches the 25th placeholder. Adding a column
        // means extending the query string and this sequence in the same order, or every later
        // value shifts into the wrong column.
        stmt.bindLong(25, value.getLkey());
      }
    };
    this.__deletionAdapterOfpaymentsTwo = new EntityDeletionOrUpdateAdapter<paymentsTwo>(__db) {
      @Override
      public String createQuery() {
        // A row is matched by idpaymentsTwo alone. If no row has that id, the statement changes
        // nothing and raises no error.
        return "DELETE FROM `paymentsTwo` WHERE `idpaymentsTwo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, paymentsTwo value) {
        stmt.bindLong(1, value.getIdpaymentsTwo());
      }
    };
    this.__updateAdapterOfpaymentsTwo = new EntityDeletionOrUpdateAdapter<paymentsTwo>(__db) {
      @Override
      public String createQuery() {
        // Sets all 25 columns, then uses a 26th placeholder for the WHERE clause. The row is found
        // by the object's current id, and every stored field is replaced by the object's value,
        // with null strings written as NULL. OR ABORT throws on a constraint violation and leaves
        // the row as it was.
        return "UPDATE OR ABORT `paymentsTwo` SET `idpaymentsTwo` = ?,`date` = ?,`verifyDate` = ?,`value` = ?,`idPaymentServer` = ?,`paymentNumber` = ?,`sellerCode` = ?,`customerCode` = ?,`idinvoicesTwo` = ?,`balance` = ?,`sent` = ?,`status` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`accuracy` = ?,`timeLocation` = ?,`imei` = ?,`gpsEnabled` = ?,`networkEnabled` = ?,`batteryLevel` = ?,`idvisitConcept` = ?,`guid` = ?,`RespuestaServidor` = ?,`lkey` = ? WHERE `idpaymentsTwo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, paymentsTwo value) {
        // Position 1 rewrites the id with the same getter that position 26 uses to find the row.
        // An update therefore cannot move a row to a different id.
        stmt.bindLong(1, value.getIdpaymentsTwo());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getVerifyDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVerifyDate());
        }
        stmt.bindDouble(4, value.getValue());
        stmt.bindLong(5, value.getIdPaymentServer());
        if (value.getPaymentNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentNumber());
        }
        if (value.getSellerCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSellerCode());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerCode());
        }
        stmt.bindLong(9, value.getIdinvoicesTwo());
        stmt.bindDouble(10, value.getBalance());
        stmt.bindLong(11, value.getSent());
        stmt.bindLong(12, value.getStatus());
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        stmt.bindDouble(16, value.getAccuracy());
        stmt.bindDouble(17, value.getTimeLocation());
        if (value.getImei() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImei());
        }
        if (value.getGpsEnabled() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGpsEnabled());
        }
        if (value.getNetworkEnabled() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNetworkEnabled());
        }
        stmt.bindLong(21, value.getBatteryLevel());
        stmt.bindLong(22, value.getIdvisitConcept());
        if (value.getGuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGuid());
        }
        if (value.getRespuestaServidor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRespuestaServidor());
        }
        stmt.bindLong(25, value.getLkey());
        // The WHERE id is bound last. When no row matches, nothing is updated and no error is
        // raised, so an object that was never inserted is not stored by update.
        stmt.bindLong(26, value.getIdpaymentsTwo());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so one statement removes every row of paymentsTwo.
        final String _query = "DELETE FROM paymentsTwo";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in its own transaction. setTransactionSuccessful is reached only if
   * the insert returns, so an abort from a conflict lets endTransaction roll back. If the caller
   * already holds a transaction, this one nests inside it and commits with the outer one.
   */
  @Override
  public void insert(final paymentsTwo paymentsTwo) {
    // Throws when called from a context tied to a coroutine transaction that this thread does not
    // hold, because this blocking call could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity through bind(), executes the insert
      // and releases the statement before returning. The row id it produces is not passed back to
      // the caller.
      __insertionAdapterOfpaymentsTwo.insert(paymentsTwo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape as insert. handle() returns the number of rows deleted, but that count
   * is discarded here, so callers cannot tell whether a row existed.
   */
  @Override
  public void delete(final paymentsTwo paymentsTwo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfpaymentsTwo.handle(paymentsTwo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape again, through the update adapter. A payment whose id is not in the
   * table is ignored rather than inserted, and the affected-row count is discarded.
   */
  @Override
  public void update(final paymentsTwo paymentsTwo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfpaymentsTwo.handle(paymentsTwo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends. A failed delete therefore still returns the statement for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, and that count is not used.
      // Clearing a table that is already empty is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<paymentsTwo>> getAll() {
    // getAll returns at once without touching the database. The query runs on Room's query
    // executor when the LiveData becomes active, and again each time the invalidation tracker
    // reports a write to paymentsTwo while the LiveData has observers.
    final String _sql = "SELECT * FROM paymentsTwo";
    // Acquired once and kept for the LiveData's whole life, because the Callable below can run
    // many times. The 0 means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the table to watch. false selects the plain query executor rather
    // than the transaction executor, so a refresh is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paymentsTwo"}, false, new Callable<List<paymentsTwo>>() {
      @Override
      public List<paymentsTwo> call() throws Exception {
        // A new cursor is opened on every refresh and closed in the finally block, while
        // _statement stays open for the next run. The false and null arguments ask for no cursor
        // copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per refresh, before the row loop. A
          // missing column throws instead of silently reading a different field, so the reads
          // below do not depend on the order that SELECT * returns.
          final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
          final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
          final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
          final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
          final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
          final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
          // Presized to the row count so the list does not grow while it fills. An empty table
          // gives an empty list, never null.
          final List<paymentsTwo> _result = new ArrayList<paymentsTwo>(_cursor.getCount());
          // Each row becomes a new paymentsTwo, filled through its setters. On Android's cursor,
          // getInt and getDouble return 0 for a NULL column while getString returns null, so a
          // NULL number reads back as 0.
          while(_cursor.moveToNext()) {
            final paymentsTwo _item;
            _item = new paymentsTwo();
            final int _tmpIdpaymentsTwo;
            _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
            _item.setIdpaymentsTwo(_tmpIdpaymentsTwo);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpVerifyDate;
            _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
            _item.setVerifyDate(_tmpVerifyDate);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final int _tmpIdPaymentServer;
            _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
            _item.setIdPaymentServer(_tmpIdPaymentServer);
            final String _tmpPaymentNumber;
            _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
            _item.setPaymentNumber(_tmpPaymentNumber);
            final String _tmpSellerCode;
            _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
            _item.setSellerCode(_tmpSellerCode);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomerCode(_tmpCustomerCode);
            final int _tmpIdinvoicesTwo;
            _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
            _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            _item.setBalance(_tmpBalance);
            final int _tmpSent;
            _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            _item.setSent(_tmpSent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final double _tmpAccuracy;
            _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final double _tmpTimeLocation;
            _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
            _item.setTimeLocation(_tmpTimeLocation);
            final String _tmpImei;
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
            _item.setImei(_tmpImei);
            final String _tmpGpsEnabled;
            _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
            _item.setGpsEnabled(_tmpGpsEnabled);
            final String _tmpNetworkEnabled;
            _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
            _item.setNetworkEnabled(_tmpNetworkEnabled);
            final int _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
            _item.setBatteryLevel(_tmpBatteryLevel);
            final int _tmpIdvisitConcept;
            _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
            _item.setIdvisitConcept(_tmpIdvisitConcept);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final String _tmpRespuestaServidor;
            _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
            _item.setRespuestaServidor(_tmpRespuestaServidor);
            final int _tmpLkey;
            _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
            _item.setLkey(_tmpLkey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object goes back only when the Callable itself is garbage collected,
        // because until then the LiveData may run it again at any time.
        _statement.release();
      }
    });
  }

  @Override
  public int paymentsTwoCount() {
    // COUNT(*) always yields exactly one row, holding 0 for an empty table. The else branch below
    // only covers a cursor that has no rows at all.
    final String _sql = "SELECT COUNT(*) FROM paymentsTwo";
    // Taken from a shared pool keyed by argument capacity. It must be released in the finally
    // block so that later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. By default Room refuses such queries on the main
    // thread unless the database was built to allow them.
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

  /**
   * Blocking counterpart of getAll. It runs the same SELECT * with the same row mapping, but only
   * once, on the caller's thread, and returns a plain list that does not update afterwards.
   */
  @Override
  public List<paymentsTwo> getAllPaymentsTwo() {
    final String _sql = "SELECT * FROM paymentsTwo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same lookup by column name as getAll. This mapping has to change together with
      // every other full-row reader in this class whenever a column is added or renamed.
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      // Rows come back in whatever order SQLite returns them, because the SELECT has no ORDER BY.
      // Callers should not rely on insertion order.
      final List<paymentsTwo> _result = new ArrayList<paymentsTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final paymentsTwo _item;
        _item = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _item.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _item.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _item.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _item.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _item.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _item.setLkey(_tmpLkey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<paymentsTwo> getPaymentsTwoById(final int pId) {
    // Returns every row whose idpaymentsTwo equals pId, or an empty list when none does. Unlike
    // getPaymentById, it never returns null.
    final String _sql = "SELECT * FROM paymentsTwo WHERE idpaymentsTwo = ?";
    // Capacity 1 matches the single placeholder. Bind positions start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      final List<paymentsTwo> _result = new ArrayList<paymentsTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final paymentsTwo _item;
        _item = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _item.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _item.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _item.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _item.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _item.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _item.setLkey(_tmpLkey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<paymentsTwo> getPaymentsTwoByGuid(final String pGuid) {
    // A null pGuid is bound as NULL, and guid = NULL is never true in SQL. A null argument
    // therefore always gives an empty list, even when some rows store a NULL guid.
    final String _sql = "SELECT * FROM paymentsTwo WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      // Rows sharing a guid each become an element. A guid used by two payments yields two objects
      // here, while getPaymentByGuid returns only one of them.
      final List<paymentsTwo> _result = new ArrayList<paymentsTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final paymentsTwo _item;
        _item = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _item.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _item.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _item.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _item.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _item.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _item.setLkey(_tmpLkey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPaymentsTwoByDate(final String pDate, final int pStatus) {
    // Returns customer codes rather than payments. Rows are filtered by day and status, and GROUP
    // BY makes each customer code appear once. DATE(date) reduces the stored text to its
    // YYYY-MM-DD part, so pDate must use that form. Stored text that SQLite cannot read as a date
    // gives NULL and never matches. Rows whose customerCode is NULL form one group and appear as a
    // single null entry.
    final String _sql = "SELECT customerCode FROM paymentsTwo WHERE DATE(date) = ? AND status = ? GROUP BY customerCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    // Each position is set explicitly before its bind and must follow the order of the ? marks in
    // the SQL: the date first, then the status.
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected, customerCode.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCustomerAlreadyPay(final String pCustomerCode, final String pDate, final int pStatus) {
    // Counts the payments of one customer on one day with one status. For example, three such rows
    // give 3 and none give 0. A null customer code or date always gives 0, because a comparison
    // with NULL is never true.
    final String _sql = "SELECT COUNT(*) FROM paymentsTwo WHERE customerCode = ? AND DATE(date) = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    _argIndex = 2;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pStatus);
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

  @Override
  public double getCustomerPays(final String pCustomerCode, final int pSent, final int pStatus) {
    // SUM over no matching rows is NULL, not 0, and getDouble reads that NULL as 0.0. Callers
    // therefore see 0.0 both when there are no payments and when the payments add up to zero. For
    // example, values 10.5 and 4.5 with the given sent and status return 15.0.
    final String _sql = "SELECT SUM(value) FROM paymentsTwo WHERE customerCode = ? AND sent = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    _argIndex = 2;
    // pSent and pStatus are bound as longs and compared exactly. A row with NULL in sent or status
    // never matches.
    _statement.bindLong(_argIndex, pSent);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getCustomerPaysToday(final String pCustomerCode, final int pStatus,
      final String pDate) {
    // The same sum as getCustomerPays, but limited to one day through DATE(date) and not filtered
    // by sent, so sent and unsent payments are added alike. The parameter order differs from the
    // SQL order: pStatus binds to the second marker and pDate to the third.
    final String _sql = "SELECT SUM(value) FROM paymentsTwo WHERE customerCode = ? AND status = ? AND DATE(date) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStatus);
    _argIndex = 3;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIdPayment(final String pDate, final double pValue) {
    // Looks a payment up by its exact stored date text and exact double value, without DATE(). A
    // date string that differs in any character finds nothing. So does a value that differs only
    // by rounding, for example 0.1 + 0.2 compared with a stored 0.3. When several rows match, the
    // first row the cursor returns is used, and with no ORDER BY that row is not fixed. No match
    // returns 0.
    final String _sql = "SELECT idpaymentsTwo FROM paymentsTwo WHERE date = ? AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 2;
    // The value is bound as a double, so the comparison is numeric. A whole-number argument such
    // as 20.0 still matches a stored integer 20.
    _statement.bindDouble(_argIndex, pValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false only when no row matches. Any later matching rows are left unread.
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

  @Override
  public paymentsTwo getPaymentById(final int pId) {
    // Single-object form of getPaymentsTwoById. Only the first row is mapped, and null is returned
    // when no row has that id, so callers must check for null.
    final String _sql = "SELECT * FROM paymentsTwo WHERE idpaymentsTwo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      // Stays unassigned until the branch below decides between a mapped object and null. Rows
      // after the first, if any, are never read.
      final paymentsTwo _result;
      if(_cursor.moveToFirst()) {
        _result = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _result.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _result.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _result.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _result.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _result.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _result.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _result.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _result.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _result.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _result.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _result.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _result.setLkey(_tmpLkey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public paymentsTwo getPaymentByGuid(final String pGuid) {
    // Returns the first row whose guid equals pGuid, or null. A null pGuid always returns null,
    // because a NULL comparison never matches.
    final String _sql = "SELECT * FROM paymentsTwo WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      final paymentsTwo _result;
      if(_cursor.moveToFirst()) {
        _result = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _result.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _result.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _result.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _result.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _result.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _result.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _result.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _result.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _result.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _result.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _result.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _result.setLkey(_tmpLkey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountNotSendPays(final int pSent) {
    // Counts rows whose sent column equals pSent exactly. The caller chooses which sent value is
    // counted, so passing any other value counts that group instead.
    final String _sql = "SELECT COUNT(*) FROM paymentsTwo WHERE sent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  @Override
  public int getVisited(final String pDate, final int pStatus) {
    // Counts every payment on one day with one status, across all customers. Each row counts once,
    // so a customer who paid twice that day adds 2. getPaymentsTwoByDate, by contrast, lists that
    // customer once.
    final String _sql = "SELECT COUNT(*) FROM paymentsTwo WHERE DATE(date) = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStatus);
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

  @Override
  public double getVisitedValue(final String pDate, final int pStatus) {
    // Adds up value over the same rows that getVisited counts. When no rows match, SUM is NULL and
    // reads back as 0.0.
    final String _sql = "SELECT SUM(value) FROM paymentsTwo WHERE DATE(date) = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<paymentsTwo> getPaymentsTwoBySend(final int pSend) {
    // GROUP BY idpaymentsTwo returns one row per distinct id among the rows with the given sent
    // value. When ids are unique, that is every such row. Columns outside the grouping come from
    // one row of each group.
    final String _sql = "SELECT * FROM paymentsTwo WHERE sent = ? GROUP BY idpaymentsTwo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pSend);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      final List<paymentsTwo> _result = new ArrayList<paymentsTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final paymentsTwo _item;
        _item = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _item.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _item.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _item.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _item.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _item.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _item.setLkey(_tmpLkey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getNotSendIdsList(final int pSend, final String pInitalDate,
      final String pFinishDate) {
    // BETWEEN includes both ends and compares the stored date text with the bounds as strings, so
    // it only orders correctly when both use the same sortable layout, such as YYYY-MM-DD
    // hh:mm:ss. If stored values carry a time and pFinishDate does not, a value from that last day
    // has an equal prefix but is longer, so it sorts above the bound and is left out. A null bound
    // makes the list empty.
    final String _sql = "SELECT idpaymentsTwo FROM paymentsTwo WHERE sent = ? AND date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The binding order follows the SQL: the sent value first, then the lower date bound, then the
    // upper one.
    _statement.bindLong(_argIndex, pSend);
    _argIndex = 2;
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
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Each id is boxed. A NULL id becomes a null list element instead of 0, so callers that
        // unbox elements must allow for null.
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

  @Override
  public List<Integer> getNotSendIdsList2(final int pSend) {
    // The same id list as getNotSendIdsList without the date range, so it returns every row with
    // the given sent value.
    final String _sql = "SELECT idpaymentsTwo FROM paymentsTwo WHERE sent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pSend);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  @Override
  public paymentsTwo getPaymentByIdWeb(final int pId) {
    // Matches on idPaymentServer rather than the local idpaymentsTwo, and returns the first such
    // row or null. If several rows share the same idPaymentServer, which one comes back depends on
    // cursor order.
    final String _sql = "SELECT * FROM paymentsTwo WHERE idPaymentServer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdpaymentsTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentsTwo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIdPaymentServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPaymentServer");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRespuestaServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "RespuestaServidor");
      final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
      final paymentsTwo _result;
      if(_cursor.moveToFirst()) {
        _result = new paymentsTwo();
        final int _tmpIdpaymentsTwo;
        _tmpIdpaymentsTwo = _cursor.getInt(_cursorIndexOfIdpaymentsTwo);
        _result.setIdpaymentsTwo(_tmpIdpaymentsTwo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _result.setVerifyDate(_tmpVerifyDate);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpIdPaymentServer;
        _tmpIdPaymentServer = _cursor.getInt(_cursorIndexOfIdPaymentServer);
        _result.setIdPaymentServer(_tmpIdPaymentServer);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _result.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _result.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final double _tmpTimeLocation;
        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
        _result.setTimeLocation(_tmpTimeLocation);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _result.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _result.setNetworkEnabled(_tmpNetworkEnabled);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _result.setBatteryLevel(_tmpBatteryLevel);
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _result.setIdvisitConcept(_tmpIdvisitConcept);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpRespuestaServidor;
        _tmpRespuestaServidor = _cursor.getString(_cursorIndexOfRespuestaServidor);
        _result.setRespuestaServidor(_tmpRespuestaServidor);
        final int _tmpLkey;
        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
        _result.setLkey(_tmpLkey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIdPaymentSaved(final String pDate, final String pCustomerCode, final double pValue) {
    // Works like getIdPayment but also requires customerCode to match, which narrows which row's
    // id comes back. The date text and the double value must match exactly, a null date or
    // customer code never matches, and no match returns 0.
    final String _sql = "SELECT idpaymentsTwo FROM paymentsTwo WHERE date = ? AND customerCode = ? AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 2;
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    _argIndex = 3;
    _statement.bindDouble(_argIndex, pValue);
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

  @Override
  public String getDatePayNotSend(final String pCustomerCode, final String pDate,
      final int pStatus) {
    // The sent = 0 condition is written into the SQL, so only rows with sent equal to 0 qualify,
    // whatever the caller passes. The result is the full stored date text of the first match,
    // which may hold more than the YYYY-MM-DD day that pDate matched through DATE().
    final String _sql = "SELECT date FROM paymentsTwo WHERE customerCode = ? AND DATE(date) = ? AND status = ? AND sent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    _argIndex = 2;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // DATE(NULL) is NULL and never equals pDate, so a matching row always has a non-null date.
        // A null return here therefore means that no row matched.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
