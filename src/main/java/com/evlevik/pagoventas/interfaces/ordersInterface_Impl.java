/*
 * Gives the app read and write access to the orders table through Room, mapping each row to and
 * from an orders object with 28 columns. Writes go through adapters and a shared statement built
 * once in the constructor; each write runs inside its own transaction on the shared RoomDatabase.
 * Reads acquire a pooled query, bind their arguments, walk a cursor into orders objects, strings
 * or counts, and release the query and cursor afterwards. getAll instead returns LiveData that
 * re-runs its query whenever the table is invalidated. The column list in the SQL, the bind
 * positions and the cursor readers must stay in step.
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

import com.evlevik.pagoventas.bd.orders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ordersInterface by pairing hand-written SQL with positional binding and by-name
 * cursor reads. All state is the database plus four reusable statement holders, so one instance
 * can serve every call made against the same RoomDatabase. Any change to the orders columns has to
 * be made in the insert SQL, the update SQL, both bind methods and every reader below, or
 * positions and names drift apart.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ordersInterface_Impl implements ordersInterface {
  // Every adapter, shared statement, transaction and the LiveData invalidation tracker come from
  // this one database, so writes made here are seen by getAll observers on the same instance.
  private final RoomDatabase __db;

  // Holds the INSERT text and the mapping from an orders object to its 28 placeholders; insert
  // uses it to add one row.
  private final EntityInsertionAdapter<orders> __insertionAdapterOforders;

  // Removes rows by key only: its bind method reads nothing from the object but the id.
  private final EntityDeletionOrUpdateAdapter<orders> __deletionAdapterOforders;

  // Same adapter class as the deletion adapter but carrying the full UPDATE text. Its bind fills
  // 29 placeholders, the last being the WHERE key.
  private final EntityDeletionOrUpdateAdapter<orders> __updateAdapterOforders;

  // One compiled statement for wiping the table, reused across nukeTable calls through acquire and
  // release rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only defines SQL text and binding code for each write. Nothing here touches the table; the
  // statements are used when the DAO methods below run.
  public ordersInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one orders object into the INSERT statement. Placeholder numbers follow the column
    // list in createQuery exactly, so inserting a column in the middle of that list shifts every
    // later index.
    this.__insertionAdapterOforders = new EntityInsertionAdapter<orders>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing or skipping the row. nullif(?, 0) stores an id of 0 as
        // NULL, so an object whose idOrder is 0 does not write a literal 0 key, while an id of 15
        // is written as 15.
        return "INSERT OR ABORT INTO `orders` (`idOrder`,`date`,`verifyDate`,`sellerCode`,`customerCode`,`comment`,`priority`,`idordertype`,`delivery`,`latitude`,`longitude`,`address`,`timelocation`,`gpsEnabled`,`networkEnabled`,`accuracy`,`imei`,`batteryLevel`,`expiration`,`idpaymentType`,`invoiceNumber`,`idOrderServer`,`idorderOperation`,`sent`,`status`,`mode`,`guid`,`idVisitconcept`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, orders value) {
        // idOrder is a primitive long and always bound; the nullif in the SQL, not a check here,
        // handles the 0 case.
        stmt.bindLong(1, value.getIdOrder());
        // Each nullable String field is tested first because a null cannot be passed to
        // bindString; a null field becomes SQL NULL and is read back as null by the cursor
        // readers.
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
        if (value.getSellerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSellerCode());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        // priority and idordertype are primitive ints, so they have no null case; an object that
        // never set them stores 0.
        stmt.bindLong(7, value.getPriority());
        stmt.bindLong(8, value.getIdordertype());
        if (value.getDelivery() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDelivery());
        }
        // latitude and longitude are kept as text, not numbers, so they are stored and read back
        // exactly as the object's strings.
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
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        // timelocation is bound as a double, while the neighbouring location fields are strings;
        // the readers use getDouble for it to match.
        stmt.bindDouble(13, value.getTimelocation());
        if (value.getGpsEnabled() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGpsEnabled());
        }
        if (value.getNetworkEnabled() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNetworkEnabled());
        }
        // accuracy is likewise a double; the GPS and network flags around it are strings, not
        // booleans or integers.
        stmt.bindDouble(16, value.getAccuracy());
        if (value.getImei() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImei());
        }
        // batteryLevel and the id and counter fields that follow are primitive ints, widened to
        // long for binding.
        stmt.bindLong(18, value.getBatteryLevel());
        if (value.getExpiration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExpiration());
        }
        stmt.bindLong(20, value.getIdpaymentType());
        stmt.bindLong(21, value.getInvoiceNumber());
        stmt.bindLong(22, value.getIdOrderServer());
        stmt.bindLong(23, value.getIdorderOperation());
        // sent, status and mode are stored as the raw integers held by the object; nothing here
        // checks their range.
        stmt.bindLong(24, value.getSent());
        stmt.bindLong(25, value.getStatus());
        stmt.bindLong(26, value.getMode());
        if (value.getGuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGuid());
        }
        // Position 28 is the last of the 28 columns named in the INSERT, so the placeholder count
        // and this index must both change if a column is added.
        stmt.bindLong(28, value.getIdVisitconcept());
      }
    };
    // Deletion needs only the key, so the other 27 fields of the object passed to delete have no
    // effect on which row is removed.
    this.__deletionAdapterOforders = new EntityDeletionOrUpdateAdapter<orders>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orders` WHERE `idOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, orders value) {
        // An id that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getIdOrder());
      }
    };
    // Binds the whole object into the UPDATE. The row to change is found by the same id that is
    // also written back, so the key itself never changes through this path.
    this.__updateAdapterOforders = new EntityDeletionOrUpdateAdapter<orders>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 28 columns, so every field of the object overwrites the stored row,
        // including nulls. OR ABORT makes a constraint conflict throw rather than silently
        // resolve.
        return "UPDATE OR ABORT `orders` SET `idOrder` = ?,`date` = ?,`verifyDate` = ?,`sellerCode` = ?,`customerCode` = ?,`comment` = ?,`priority` = ?,`idordertype` = ?,`delivery` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`timelocation` = ?,`gpsEnabled` = ?,`networkEnabled` = ?,`accuracy` = ?,`imei` = ?,`batteryLevel` = ?,`expiration` = ?,`idpaymentType` = ?,`invoiceNumber` = ?,`idOrderServer` = ?,`idorderOperation` = ?,`sent` = ?,`status` = ?,`mode` = ?,`guid` = ?,`idVisitconcept` = ? WHERE `idOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, orders value) {
        // Positions 1 to 28 mirror the insert binding, except that there is no nullif here: an
        // idOrder of 0 is written and matched as 0.
        stmt.bindLong(1, value.getIdOrder());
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
        if (value.getSellerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSellerCode());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        stmt.bindLong(7, value.getPriority());
        stmt.bindLong(8, value.getIdordertype());
        if (value.getDelivery() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDelivery());
        }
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
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        stmt.bindDouble(13, value.getTimelocation());
        if (value.getGpsEnabled() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGpsEnabled());
        }
        if (value.getNetworkEnabled() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNetworkEnabled());
        }
        stmt.bindDouble(16, value.getAccuracy());
        if (value.getImei() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImei());
        }
        stmt.bindLong(18, value.getBatteryLevel());
        if (value.getExpiration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExpiration());
        }
        stmt.bindLong(20, value.getIdpaymentType());
        stmt.bindLong(21, value.getInvoiceNumber());
        stmt.bindLong(22, value.getIdOrderServer());
        stmt.bindLong(23, value.getIdorderOperation());
        stmt.bindLong(24, value.getSent());
        stmt.bindLong(25, value.getStatus());
        stmt.bindLong(26, value.getMode());
        if (value.getGuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGuid());
        }
        stmt.bindLong(28, value.getIdVisitconcept());
        // Placeholder 29 is the WHERE key. With an order whose id is 7, positions 1 and 29 both
        // get 7, so row 7 is rewritten in place.
        stmt.bindLong(29, value.getIdOrder());
      }
    };
    // Shared statement for nukeTable, acquired and released around each use so the compiled
    // statement can be reused.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in orders is removed.
        return "DELETE FROM orders";
      }
    };
  }

  // Adds one row inside its own transaction. The new row id is not returned, since the method is
  // void.
  @Override
  public void insert(final orders order) {
    // Room's guard that rejects this blocking call while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a conflict throws here; setTransactionSuccessful below is then skipped, and
      // endTransaction rolls back.
      __insertionAdapterOforders.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on success or failure; without setTransactionSuccessful it rolls back,
      // so a partly applied write is never committed.
      __db.endTransaction();
    }
  }

  // Removes the row whose idOrder equals the object's id, in its own transaction.
  @Override
  public void delete(final orders order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows it removed; that count is discarded, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOforders.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the object's idOrder, in its own transaction.
  @Override
  public void update(final orders order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the UPDATE matches nothing and the call returns normally, so
      // updating an order that was never inserted changes nothing.
      __updateAdapterOforders.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction. getAll observers are invalidated like any other
  // write to orders.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back only after it ends, so
    // it is held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is discarded; an already empty table is a no-op,
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete throws, so the next call
      // can reuse it.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns observable results instead of a list: the query runs when the LiveData is active and
  // again whenever Room's invalidation tracker reports a change to orders.
  @Override
  public LiveData<List<orders>> getAll() {
    final String _sql = "SELECT * FROM orders";
    // This pooled query is not released at the end of the method, because the Callable below
    // re-runs it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table's changes trigger a re-run; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<orders>>() {
      @Override
      public List<orders> call() throws Exception {
        // A fresh cursor is opened on each run. No copy is made and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so SELECT * stays correct whatever order
          // the table uses; a missing column throws here before any row is read.
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
          final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIdordertype = CursorUtil.getColumnIndexOrThrow(_cursor, "idordertype");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimelocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelocation");
          final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
          final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfIdpaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentType");
          final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
          final int _cursorIndexOfIdOrderServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderServer");
          final int _cursorIndexOfIdorderOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "idorderOperation");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfIdVisitconcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisitconcept");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<orders> _result = new ArrayList<orders>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final orders _item;
            _item = new orders();
            final long _tmpIdOrder;
            // idOrder is read as a long, matching how it is bound; the other integer columns below
            // are read with getInt.
            _tmpIdOrder = _cursor.getLong(_cursorIndexOfIdOrder);
            _item.setIdOrder(_tmpIdOrder);
            final String _tmpDate;
            // getString returns null for a NULL column, so fields stored as null come back as
            // null.
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpVerifyDate;
            _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
            _item.setVerifyDate(_tmpVerifyDate);
            final String _tmpSellerCode;
            _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
            _item.setSellerCode(_tmpSellerCode);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomerCode(_tmpCustomerCode);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            final int _tmpPriority;
            // With SQLite cursors, a NULL in an integer column reads as 0, so a missing priority
            // becomes 0 on the object.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final int _tmpIdordertype;
            _tmpIdordertype = _cursor.getInt(_cursorIndexOfIdordertype);
            _item.setIdordertype(_tmpIdordertype);
            final String _tmpDelivery;
            _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
            _item.setDelivery(_tmpDelivery);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final double _tmpTimelocation;
            // Doubles are read back with getDouble, pairing with the bindDouble calls in the
            // adapters.
            _tmpTimelocation = _cursor.getDouble(_cursorIndexOfTimelocation);
            _item.setTimelocation(_tmpTimelocation);
            final String _tmpGpsEnabled;
            _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
            _item.setGpsEnabled(_tmpGpsEnabled);
            final String _tmpNetworkEnabled;
            _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
            _item.setNetworkEnabled(_tmpNetworkEnabled);
            final double _tmpAccuracy;
            _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final String _tmpImei;
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
            _item.setImei(_tmpImei);
            final int _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
            _item.setBatteryLevel(_tmpBatteryLevel);
            final String _tmpExpiration;
            _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
            _item.setExpiration(_tmpExpiration);
            final int _tmpIdpaymentType;
            _tmpIdpaymentType = _cursor.getInt(_cursorIndexOfIdpaymentType);
            _item.setIdpaymentType(_tmpIdpaymentType);
            final int _tmpInvoiceNumber;
            _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
            _item.setInvoiceNumber(_tmpInvoiceNumber);
            final int _tmpIdOrderServer;
            _tmpIdOrderServer = _cursor.getInt(_cursorIndexOfIdOrderServer);
            _item.setIdOrderServer(_tmpIdOrderServer);
            final int _tmpIdorderOperation;
            _tmpIdorderOperation = _cursor.getInt(_cursorIndexOfIdorderOperation);
            _item.setIdorderOperation(_tmpIdorderOperation);
            final int _tmpSent;
            _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            _item.setSent(_tmpSent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final int _tmpIdVisitconcept;
            _tmpIdVisitconcept = _cursor.getInt(_cursorIndexOfIdVisitconcept);
            _item.setIdVisitconcept(_tmpIdVisitconcept);
            // One new orders object per row, in the order the cursor returns them; there is no
            // ORDER BY, so that order is not specified.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor; the statement itself stays alive for the next refresh.
          _cursor.close();
        }
      }

      // Because the query is reused by every refresh, it is returned to the pool only when the
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of every row in orders.
  @Override
  public int ordersCount() {
    final String _sql = "SELECT COUNT(*) FROM orders";
    // Pooled query with no bind arguments; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, 0 on an empty table, so the else branch only
      // guards a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both returned even if reading throws, so a failed call does
      // not hold pool entries.
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot, blocking counterpart of getAll: same SQL and mapping, but it returns a plain list
  // built once, and the query is released at the end.
  @Override
  public List<orders> getAllOrders() {
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other blocking reads, it goes through Room's query path, which rejects calls on the
    // main thread unless the database was built to allow them.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as getAll; a renamed column fails here instead of
      // mis-mapping fields.
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIdordertype = CursorUtil.getColumnIndexOrThrow(_cursor, "idordertype");
      final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimelocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelocation");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfIdpaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentType");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
      final int _cursorIndexOfIdOrderServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderServer");
      final int _cursorIndexOfIdorderOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "idorderOperation");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdVisitconcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisitconcept");
      // Empty table gives an empty list; the list is never null.
      final List<orders> _result = new ArrayList<orders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final orders _item;
        _item = new orders();
        final long _tmpIdOrder;
        // The full 28-field mapping is repeated in each reader, so a column change must be applied
        // to each copy.
        _tmpIdOrder = _cursor.getLong(_cursorIndexOfIdOrder);
        _item.setIdOrder(_tmpIdOrder);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final int _tmpIdordertype;
        _tmpIdordertype = _cursor.getInt(_cursorIndexOfIdordertype);
        _item.setIdordertype(_tmpIdordertype);
        final String _tmpDelivery;
        _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
        _item.setDelivery(_tmpDelivery);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpTimelocation;
        _tmpTimelocation = _cursor.getDouble(_cursorIndexOfTimelocation);
        _item.setTimelocation(_tmpTimelocation);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _item.setExpiration(_tmpExpiration);
        final int _tmpIdpaymentType;
        _tmpIdpaymentType = _cursor.getInt(_cursorIndexOfIdpaymentType);
        _item.setIdpaymentType(_tmpIdpaymentType);
        final int _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
        _item.setInvoiceNumber(_tmpInvoiceNumber);
        final int _tmpIdOrderServer;
        _tmpIdOrderServer = _cursor.getInt(_cursorIndexOfIdOrderServer);
        _item.setIdOrderServer(_tmpIdOrderServer);
        final int _tmpIdorderOperation;
        _tmpIdorderOperation = _cursor.getInt(_cursorIndexOfIdorderOperation);
        _item.setIdorderOperation(_tmpIdorderOperation);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final int _tmpIdVisitconcept;
        _tmpIdVisitconcept = _cursor.getInt(_cursorIndexOfIdVisitconcept);
        _item.setIdVisitconcept(_tmpIdVisitconcept);
        _result.add(_item);
      }
      // The list is built in full before the cursor closes, so callers hold plain objects with no
      // link to the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose idOrder equals id as a list: empty when none match, never null.
  @Override
  public List<orders> getOrdersById(int id) {
    final String _sql = "SELECT * FROM orders WHERE idOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, so any int id compares against the stored
    // integer key.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same full mapping as getAllOrders, limited by the WHERE clause to matching ids.
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIdordertype = CursorUtil.getColumnIndexOrThrow(_cursor, "idordertype");
      final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimelocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelocation");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfIdpaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentType");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
      final int _cursorIndexOfIdOrderServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderServer");
      final int _cursorIndexOfIdorderOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "idorderOperation");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdVisitconcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisitconcept");
      final List<orders> _result = new ArrayList<orders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final orders _item;
        _item = new orders();
        final long _tmpIdOrder;
        _tmpIdOrder = _cursor.getLong(_cursorIndexOfIdOrder);
        _item.setIdOrder(_tmpIdOrder);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final int _tmpIdordertype;
        _tmpIdordertype = _cursor.getInt(_cursorIndexOfIdordertype);
        _item.setIdordertype(_tmpIdordertype);
        final String _tmpDelivery;
        _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
        _item.setDelivery(_tmpDelivery);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpTimelocation;
        _tmpTimelocation = _cursor.getDouble(_cursorIndexOfTimelocation);
        _item.setTimelocation(_tmpTimelocation);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _item.setExpiration(_tmpExpiration);
        final int _tmpIdpaymentType;
        _tmpIdpaymentType = _cursor.getInt(_cursorIndexOfIdpaymentType);
        _item.setIdpaymentType(_tmpIdpaymentType);
        final int _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
        _item.setInvoiceNumber(_tmpInvoiceNumber);
        final int _tmpIdOrderServer;
        _tmpIdOrderServer = _cursor.getInt(_cursorIndexOfIdOrderServer);
        _item.setIdOrderServer(_tmpIdOrderServer);
        final int _tmpIdorderOperation;
        _tmpIdorderOperation = _cursor.getInt(_cursorIndexOfIdorderOperation);
        _item.setIdorderOperation(_tmpIdorderOperation);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final int _tmpIdVisitconcept;
        _tmpIdVisitconcept = _cursor.getInt(_cursorIndexOfIdVisitconcept);
        _item.setIdVisitconcept(_tmpIdVisitconcept);
        _result.add(_item);
      }
      // An id with no row yields an empty list rather than an exception.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every order whose guid equals the argument, empty when none match.
  @Override
  public List<orders> getOrdersByGuid(String guid) {
    final String _sql = "SELECT * FROM orders WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds SQL NULL, and guid = NULL is never true in SQL, so a null argument always
    // returns an empty list, even for rows whose guid is null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIdordertype = CursorUtil.getColumnIndexOrThrow(_cursor, "idordertype");
      final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimelocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelocation");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfIdpaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentType");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
      final int _cursorIndexOfIdOrderServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderServer");
      final int _cursorIndexOfIdorderOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "idorderOperation");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdVisitconcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisitconcept");
      // Pre-sized to the number of rows that share this guid; several rows can come back if the
      // guid repeats.
      final List<orders> _result = new ArrayList<orders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final orders _item;
        _item = new orders();
        final long _tmpIdOrder;
        _tmpIdOrder = _cursor.getLong(_cursorIndexOfIdOrder);
        _item.setIdOrder(_tmpIdOrder);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _item.setVerifyDate(_tmpVerifyDate);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final int _tmpIdordertype;
        _tmpIdordertype = _cursor.getInt(_cursorIndexOfIdordertype);
        _item.setIdordertype(_tmpIdordertype);
        final String _tmpDelivery;
        _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
        _item.setDelivery(_tmpDelivery);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final double _tmpTimelocation;
        _tmpTimelocation = _cursor.getDouble(_cursorIndexOfTimelocation);
        _item.setTimelocation(_tmpTimelocation);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _item.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _item.setNetworkEnabled(_tmpNetworkEnabled);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item.setBatteryLevel(_tmpBatteryLevel);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _item.setExpiration(_tmpExpiration);
        final int _tmpIdpaymentType;
        _tmpIdpaymentType = _cursor.getInt(_cursorIndexOfIdpaymentType);
        _item.setIdpaymentType(_tmpIdpaymentType);
        final int _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
        _item.setInvoiceNumber(_tmpInvoiceNumber);
        final int _tmpIdOrderServer;
        _tmpIdOrderServer = _cursor.getInt(_cursorIndexOfIdOrderServer);
        _item.setIdOrderServer(_tmpIdOrderServer);
        final int _tmpIdorderOperation;
        _tmpIdorderOperation = _cursor.getInt(_cursorIndexOfIdorderOperation);
        _item.setIdorderOperation(_tmpIdorderOperation);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final int _tmpIdVisitconcept;
        _tmpIdVisitconcept = _cursor.getInt(_cursorIndexOfIdVisitconcept);
        _item.setIdVisitconcept(_tmpIdVisitconcept);
        _result.add(_item);
      }
      // Returned list is never null; callers check its size, not for null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct customerCode values that have at least one order on the given day in the
  // given mode.
  @Override
  public List<String> getOrdersByDate(String date, int mode) {
    // DATE(date) cuts a stored date-time down to its YYYY-MM-DD part, so the argument must be in
    // that form. A stored value with a time part matches when its day equals the argument. GROUP
    // BY customerCode collapses repeats: rows for customers A, A and B give two entries, A and B.
    final String _sql = "SELECT customerCode FROM orders WHERE DATE(date) = ? AND mode = ?  GROUP BY customerCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL and never matches, giving an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // mode is compared as an exact integer.
    _statement.bindLong(_argIndex, mode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only column 0, the customer code, is selected, so no orders objects are built.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Rows with a NULL customerCode fall into one group, which comes back as a single null
        // entry in the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts orders for one customer on one day in one mode; the result is a count, not a flag, so
  // three matching orders give 3.
  @Override
  public int getCustomerAlreadyVisit(String customerCode, String date, int mode) {
    // customerCode is compared exactly, while date uses the same DATE() day normalisation as
    // getOrdersByDate.
    final String _sql = "SELECT COUNT(*) FROM orders WHERE customerCode = ? AND DATE(date) = ? AND mode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null customerCode or date binds NULL, which matches nothing, so the count is 0.
    if (customerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerCode);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, mode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the else branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      // Returns 0 both when nothing matches and when an argument is null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single order with this id, or null when there is none.
  @Override
  public orders getOrderById(long id) {
    final String _sql = "SELECT * FROM orders WHERE idOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id is bound as is, so ids beyond int range can be looked up here, unlike
    // getOrdersById.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIdordertype = CursorUtil.getColumnIndexOrThrow(_cursor, "idordertype");
      final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimelocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelocation");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfIdpaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentType");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
      final int _cursorIndexOfIdOrderServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderServer");
      final int _cursorIndexOfIdorderOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "idorderOperation");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdVisitconcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisitconcept");
      final orders _result;
      // Only the first row is mapped; any further rows the cursor holds are ignored.
      if(_cursor.moveToFirst()) {
        _result = new orders();
        final long _tmpIdOrder;
        _tmpIdOrder = _cursor.getLong(_cursorIndexOfIdOrder);
        _result.setIdOrder(_tmpIdOrder);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _result.setVerifyDate(_tmpVerifyDate);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final int _tmpIdordertype;
        _tmpIdordertype = _cursor.getInt(_cursorIndexOfIdordertype);
        _result.setIdordertype(_tmpIdordertype);
        final String _tmpDelivery;
        _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
        _result.setDelivery(_tmpDelivery);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final double _tmpTimelocation;
        _tmpTimelocation = _cursor.getDouble(_cursorIndexOfTimelocation);
        _result.setTimelocation(_tmpTimelocation);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _result.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _result.setNetworkEnabled(_tmpNetworkEnabled);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _result.setBatteryLevel(_tmpBatteryLevel);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _result.setExpiration(_tmpExpiration);
        final int _tmpIdpaymentType;
        _tmpIdpaymentType = _cursor.getInt(_cursorIndexOfIdpaymentType);
        _result.setIdpaymentType(_tmpIdpaymentType);
        final int _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
        _result.setInvoiceNumber(_tmpInvoiceNumber);
        final int _tmpIdOrderServer;
        _tmpIdOrderServer = _cursor.getInt(_cursorIndexOfIdOrderServer);
        _result.setIdOrderServer(_tmpIdOrderServer);
        final int _tmpIdorderOperation;
        _tmpIdorderOperation = _cursor.getInt(_cursorIndexOfIdorderOperation);
        _result.setIdorderOperation(_tmpIdorderOperation);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final int _tmpIdVisitconcept;
        _tmpIdVisitconcept = _cursor.getInt(_cursorIndexOfIdVisitconcept);
        _result.setIdVisitconcept(_tmpIdVisitconcept);
      } else {
        // A missing id gives null, not an exception, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one order for this guid, or null.
  @Override
  public orders getOrderByGuid(String guid) {
    final String _sql = "SELECT * FROM orders WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, which never matches, so the result is null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIdordertype = CursorUtil.getColumnIndexOrThrow(_cursor, "idordertype");
      final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimelocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelocation");
      final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
      final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfIdpaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpaymentType");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
      final int _cursorIndexOfIdOrderServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderServer");
      final int _cursorIndexOfIdorderOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "idorderOperation");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdVisitconcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisitconcept");
      final orders _result;
      // If several orders share a guid, only the first row the cursor returns is used; with no
      // ORDER BY, which row that is is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new orders();
        final long _tmpIdOrder;
        _tmpIdOrder = _cursor.getLong(_cursorIndexOfIdOrder);
        _result.setIdOrder(_tmpIdOrder);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpVerifyDate;
        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
        _result.setVerifyDate(_tmpVerifyDate);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final int _tmpIdordertype;
        _tmpIdordertype = _cursor.getInt(_cursorIndexOfIdordertype);
        _result.setIdordertype(_tmpIdordertype);
        final String _tmpDelivery;
        _tmpDelivery = _cursor.getString(_cursorIndexOfDelivery);
        _result.setDelivery(_tmpDelivery);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final double _tmpTimelocation;
        _tmpTimelocation = _cursor.getDouble(_cursorIndexOfTimelocation);
        _result.setTimelocation(_tmpTimelocation);
        final String _tmpGpsEnabled;
        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
        _result.setGpsEnabled(_tmpGpsEnabled);
        final String _tmpNetworkEnabled;
        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
        _result.setNetworkEnabled(_tmpNetworkEnabled);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _result.setBatteryLevel(_tmpBatteryLevel);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _result.setExpiration(_tmpExpiration);
        final int _tmpIdpaymentType;
        _tmpIdpaymentType = _cursor.getInt(_cursorIndexOfIdpaymentType);
        _result.setIdpaymentType(_tmpIdpaymentType);
        final int _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
        _result.setInvoiceNumber(_tmpInvoiceNumber);
        final int _tmpIdOrderServer;
        _tmpIdOrderServer = _cursor.getInt(_cursorIndexOfIdOrderServer);
        _result.setIdOrderServer(_tmpIdOrderServer);
        final int _tmpIdorderOperation;
        _tmpIdorderOperation = _cursor.getInt(_cursorIndexOfIdorderOperation);
        _result.setIdorderOperation(_tmpIdorderOperation);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final int _tmpIdVisitconcept;
        _tmpIdVisitconcept = _cursor.getInt(_cursorIndexOfIdVisitconcept);
        _result.setIdVisitconcept(_tmpIdVisitconcept);
      } else {
        // No matching guid yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up an idOrder by customer, exact date text and idVisitconcept, returning 0 when no row
  // matches.
  @Override
  public long getLastInsertId(String customerCode, String date, int idVisit) {
    // Unlike the date queries above, date here is compared as plain text with no DATE() call, so
    // the argument must equal the stored string exactly, time part included.
    final String _sql = "SELECT idOrder FROM orders WHERE customerCode = ? AND date = ? AND idVisitconcept = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerCode);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // The idVisit argument is matched against the idVisitconcept column.
    _statement.bindLong(_argIndex, idVisit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Reads idOrder from the first row; with no ORDER BY, which matching row comes first when
      // several match is whichever SQLite returns.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 signals no match, including when customerCode or date is null, since those bind NULL
        // and match nothing.
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
