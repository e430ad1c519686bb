/*
 * Maps rows of the customers table to customers objects and back, through the RoomDatabase passed
 * to the constructor. Writes go through three entity adapters and one shared delete statement, all
 * built once in the constructor. Each write runs inside a begin, mark-successful, end transaction,
 * so a thrown error rolls the change back. Each read acquires a pooled RoomSQLiteQuery, binds
 * arguments in placeholder order and runs it through DBUtil. It resolves the 31 column indexes
 * once, copies every row field by field into a new customers object, then closes the cursor and
 * releases the query. Every method runs and blocks on the calling thread, except getAll, which
 * returns LiveData that Room re-runs when customers changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlevik.pagoventas.bd.customers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the customers table, written by hand in the generated style (the
 * annotation processor is not used). The @Query texts on the interface name columns the table does not
 * have; this SQL uses name, latest and customerCode in their place.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class customersInterface_Impl implements customersInterface {
  // Single database handle shared by every method and by the adapters built below. Transactions,
  // queries and the invalidation tracker used by getAll all go through it, so every statement here
  // runs against the same database.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert. The adapter compiles its INSERT the first time
  // it is used, hands the same compiled statement back on later calls, and rebinds all 31 values
  // each time.
  private final EntityInsertionAdapter<customers> __insertionAdapterOfcustomers;

  // Deletes by primary key alone. Of the whole customers object, only getIdcustomers is ever read
  // by this adapter.
  private final EntityDeletionOrUpdateAdapter<customers> __deletionAdapterOfcustomers;

  // Rewrites every column of the row whose idcustomers matches. Whatever the passed object holds
  // replaces the stored values, including nulls in its text fields.
  private final EntityDeletionOrUpdateAdapter<customers> __updateAdapterOfcustomers;

  // Holds the table-wide delete. A SharedSQLiteStatement lends out one compiled statement through
  // acquire and release, so nukeTable must give it back when it finishes or later calls cannot
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only creates the statement holders and stores the handle; nothing touches the database here.
  // Each adapter prepares its SQL the first time it is acquired, so a wrong column name shows up
  // at the first write, not at construction.
  public customersInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfcustomers = new EntityInsertionAdapter<customers>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 31 placeholders must stay in the same order as the bind calls
        // below. OR ABORT makes a constraint violation, such as a duplicate key, throw and undo
        // only this statement. nullif(?, 0) stores an id of 0 as NULL, which lets SQLite pick the
        // key when idcustomers is the integer primary key. Any other id is stored exactly as
        // given.
        return "INSERT OR ABORT INTO `customers` (`idcustomers`,`customerCode`,`nit`,`name`,`alias`,`email`,`phoneNumber`,`phoneNumber2`,`latitude`,`longitude`,`address`,`address2`,`barrio`,`city`,`qrCode`,`latest`,`idcaptureMethod`,`gender`,`position`,`status`,`quota`,`modalidad`,`dia`,`intervalDate`,`prestamo`,`balance`,`pending`,`balancePendient`,`pendientsDays`,`idroute`,`sellerCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, customers value) {
        // Bound as a plain long. The nullif in the SQL, not this line, decides whether a 0 becomes
        // NULL.
        stmt.bindLong(1, value.getIdcustomers());
        // Nullable text columns get an explicit bindNull because the SQLite statement rejects a
        // null String in bindString. For that reason every String getter from here to position 31
        // is checked before binding.
        if (value.getCustomerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerCode());
        }
        if (value.getNit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNit());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        if (value.getPhoneNumber2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber2());
        }
        // Latitude and longitude are bound as text, not numbers. In SQL they therefore compare and
        // sort as strings, so '10.5' sorts before '9.1'.
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress2());
        }
        if (value.getBarrio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBarrio());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQrCode());
        }
        // latest is the column that getLatest and the Visitados lists order by. Binding null here
        // puts this row after every non-null value in their descending order.
        if (value.getLatest() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatest());
        }
        // Primitive getters can never be null, so positions 17 to 20 go straight to bindLong. Each
        // int widens to long without loss.
        stmt.bindLong(17, value.getIdcaptureMethod());
        stmt.bindLong(18, value.getGender());
        stmt.bindLong(19, value.getPosition());
        stmt.bindLong(20, value.getStatus());
        // quota is a double and takes bindDouble. The same holds for prestamo, balance and
        // balancePendient at 25, 26 and 28, so those amounts are stored as floating-point values.
        stmt.bindDouble(21, value.getQuota());
        stmt.bindLong(22, value.getModalidad());
        stmt.bindLong(23, value.getDia());
        // intervalDate is text and may be null, unlike the integer dia just before it.
        if (value.getIntervalDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIntervalDate());
        }
        stmt.bindDouble(25, value.getPrestamo());
        stmt.bindDouble(26, value.getBalance());
        stmt.bindLong(27, value.getPending());
        stmt.bindDouble(28, value.getBalancePendient());
        stmt.bindLong(29, value.getPendientsDays());
        stmt.bindLong(30, value.getIdroute());
        // sellerCode fills the last placeholder, 31. A new column needs an entry in the INSERT
        // list, a placeholder and a bind call here, all at the same position.
        if (value.getSellerCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSellerCode());
        }
      }
    };
    // Deletion adapter. Its statement identifies the row by idcustomers and nothing else.
    this.__deletionAdapterOfcustomers = new EntityDeletionOrUpdateAdapter<customers>(__db) {
      @Override
      public String createQuery() {
        // A key with no matching row deletes nothing and raises no error.
        return "DELETE FROM `customers` WHERE `idcustomers` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, customers value) {
        // Only the key is bound, so the other fields of the passed object are never compared with
        // the stored row. An object with stale data still deletes the row with its id.
        stmt.bindLong(1, value.getIdcustomers());
      }
    };
    // Update adapter. It shares the insert's column order for SET and adds the key once more for
    // WHERE.
    this.__updateAdapterOfcustomers = new EntityDeletionOrUpdateAdapter<customers>(__db) {
      @Override
      public String createQuery() {
        // 32 placeholders: 31 in SET, in the same order as the insert, and the WHERE key last. OR
        // ABORT makes a constraint failure throw and undo only this statement. A key with no
        // matching row changes nothing.
        return "UPDATE OR ABORT `customers` SET `idcustomers` = ?,`customerCode` = ?,`nit` = ?,`name` = ?,`alias` = ?,`email` = ?,`phoneNumber` = ?,`phoneNumber2` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`address2` = ?,`barrio` = ?,`city` = ?,`qrCode` = ?,`latest` = ?,`idcaptureMethod` = ?,`gender` = ?,`position` = ?,`status` = ?,`quota` = ?,`modalidad` = ?,`dia` = ?,`intervalDate` = ?,`prestamo` = ?,`balance` = ?,`pending` = ?,`balancePendient` = ?,`pendientsDays` = ?,`idroute` = ?,`sellerCode` = ? WHERE `idcustomers` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, customers value) {
        // Setting idcustomers to the object's own id leaves the key as it was. Because the same
        // value is also matched at 32, this update never moves a row to another key.
        stmt.bindLong(1, value.getIdcustomers());
        if (value.getCustomerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerCode());
        }
        if (value.getNit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNit());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        if (value.getPhoneNumber2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber2());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress2());
        }
        if (value.getBarrio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBarrio());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQrCode());
        }
        if (value.getLatest() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatest());
        }
        // As in the insert, the integer columns here cannot be null and are bound without checks.
        stmt.bindLong(17, value.getIdcaptureMethod());
        stmt.bindLong(18, value.getGender());
        stmt.bindLong(19, value.getPosition());
        stmt.bindLong(20, value.getStatus());
        stmt.bindDouble(21, value.getQuota());
        stmt.bindLong(22, value.getModalidad());
        stmt.bindLong(23, value.getDia());
        if (value.getIntervalDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIntervalDate());
        }
        stmt.bindDouble(25, value.getPrestamo());
        stmt.bindDouble(26, value.getBalance());
        stmt.bindLong(27, value.getPending());
        stmt.bindDouble(28, value.getBalancePendient());
        stmt.bindLong(29, value.getPendientsDays());
        stmt.bindLong(30, value.getIdroute());
        // Position 31 closes the SET list. The one binding still to come belongs to the WHERE
        // clause.
        if (value.getSellerCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSellerCode());
        }
        // Position 32 selects the row to update. It is the same id bound at position 1, so an
        // object whose id is 0 only updates a row whose key is 0.
        stmt.bindLong(32, value.getIdcustomers());
      }
    };
    // Bulk delete with no parameters, so one compiled statement can serve every call through
    // acquire and release.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of customers is removed, whatever its status, route or code.
        final String _query = "DELETE FROM customers";
        return _query;
      }
    };
  }

  @Override
  public void insert(customers customers) {
    // Fails fast when this blocking call is made from a coroutine context that inherited a Room
    // suspending transaction, instead of running the SQL on a thread outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint error from OR ABORT surfaces here as an exception. The exception skips
      // setTransactionSuccessful and passes to the caller once the finally has run.
      __insertionAdapterOfcustomers.insert(customers);
      // Only reached if the insert did not throw. Without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on both success and failure. Skipping it would
      // leave the transaction open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(customers customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Compiles the DELETE on first use, binds the id and executes it. The statement is then
      // returned to the adapter for the next call.
      __deletionAdapterOfcustomers.handle(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(customers customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the key matches no row, this updates zero rows and raises no error, so the caller
      // cannot tell from here that nothing changed.
      __updateAdapterOfcustomers.handle(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the single compiled statement when it is free. If another caller holds
    // it, acquire compiles a separate copy for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the value is ignored, so an empty
      // table and a full one look the same.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally. A statement that is never released stays
      // marked in use, so every later call would compile a fresh copy.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<customers> getAllCustomers() {
    final String _sql = "SELECT * FROM customers";
    // The 0 is the number of arguments. RoomSQLiteQuery objects come from a shared pool, so each
    // one must be released after use, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction guard as the write methods, checked before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than first copied into memory. The null
    // means no cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query, not once per row. Each lookup throws if the
      // named column is missing from the result, so a renamed column fails here before any row is
      // read.
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // getCount sizes the list to the number of rows, which also makes the cursor count its rows
      // up front.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop ends when it returns false. No rows leave the list empty.
      while(_cursor.moveToNext()) {
        final customers _item;
        // A new object per row, so the returned list shares no instances with earlier calls or
        // between rows.
        _item = new customers();
        final int _tmpIdcustomers;
        // getInt returns 0 for a NULL value, so a missing numeric column reads as 0 rather than
        // failing. A row inserted with id 0 and read back shows the key SQLite assigned.
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        // getString keeps NULL as null, so any text field of the returned objects may be null.
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        // getDouble likewise turns a NULL amount into 0.0, so the object cannot show whether a
        // quota was missing or really zero.
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Returned after the loop but before the finally runs, so the cursor is closed only once
      // every row has been copied out.
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool. Both happen even
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<customers> getCustomersByCustomerCode(final String pCustomerCode) {
    final String _sql = "SELECT * FROM customers WHERE customerCode LIKE ?";
    // One argument slot, for the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code goes through bindNull. The resulting customerCode LIKE NULL is never true, so no
    // rows come back.
    if (pCustomerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerCode);
    }
    __db.assertNotSuspendingTransaction();
    // Same direct, uncancellable cursor as getAllCustomers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // Sized from the row count. With LIKE, that count can be anything from zero to the whole
      // table.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Rows come back in no defined order, since the query has no ORDER BY.
      return _result;
    } finally {
      // Same close-then-release order, reached on every exit from the try.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public customers getCustomerByNit(final String pNit) {
    final String _sql = "SELECT * FROM customers WHERE nit = ?";
    // One argument slot for the nit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pNit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pNit);
    }
    __db.assertNotSuspendingTransaction();
    // All 31 columns are still mapped even though at most one row is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // final with a value set on both branches: either a filled object or null.
      final customers _result;
      // moveToFirst returns false on an empty result, which selects the null branch below. Any
      // rows after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _result.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _result.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _result.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _result.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _result.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _result.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _result.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _result.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _result.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _result.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _result.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _result.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _result.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _result.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _result.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _result.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _result.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
      } else {
        // Null rather than an empty object, so callers have to check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a row was found or not, and also if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<customers>> getAll() {
    // Same SQL as getAllCustomers, so each refresh delivers every row in no defined order.
    final String _sql = "SELECT * FROM customers";
    // Acquired once here and reused by every run of the callable. That is why, unlike the blocking
    // reads, it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array ties refreshes to customers only, so writes to other tables do not trigger a
    // reload. false means each run of the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<customers>>() {
      @Override
      public List<customers> call() throws Exception {
        // Runs on Room's executor, not on the caller's thread, so no suspending-transaction check
        // is made here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
          final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
          final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
          final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
          final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
          final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
          // A new list is built on every refresh, so observers receive a separate list each time.
          final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final customers _item;
            _item = new customers();
            final int _tmpIdcustomers;
            _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
            _item.setIdcustomers(_tmpIdcustomers);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomerCode(_tmpCustomerCode);
            final String _tmpNit;
            _tmpNit = _cursor.getString(_cursorIndexOfNit);
            _item.setNit(_tmpNit);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPhoneNumber2;
            _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
            _item.setPhoneNumber2(_tmpPhoneNumber2);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpBarrio;
            _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
            _item.setBarrio(_tmpBarrio);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpQrCode;
            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            _item.setQrCode(_tmpQrCode);
            final String _tmpLatest;
            _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
            _item.setLatest(_tmpLatest);
            final int _tmpIdcaptureMethod;
            _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
            _item.setIdcaptureMethod(_tmpIdcaptureMethod);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final double _tmpQuota;
            _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
            _item.setQuota(_tmpQuota);
            final int _tmpModalidad;
            _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
            _item.setModalidad(_tmpModalidad);
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            _item.setDia(_tmpDia);
            final String _tmpIntervalDate;
            _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
            _item.setIntervalDate(_tmpIntervalDate);
            final double _tmpPrestamo;
            _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
            _item.setPrestamo(_tmpPrestamo);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            _item.setBalance(_tmpBalance);
            final int _tmpPending;
            _tmpPending = _cursor.getInt(_cursorIndexOfPending);
            _item.setPending(_tmpPending);
            final double _tmpBalancePendient;
            _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
            _item.setBalancePendient(_tmpBalancePendient);
            final int _tmpPendientsDays;
            _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
            _item.setPendientsDays(_tmpPendientsDays);
            final int _tmpIdroute;
            _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
            _item.setIdroute(_tmpIdroute);
            final String _tmpSellerCode;
            _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
            _item.setSellerCode(_tmpSellerCode);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's next value.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must survive for the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int customersCount() {
    final String _sql = "SELECT COUNT(*) FROM customers";
    // No arguments; the pooled query is still released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // There is one column, so index 0 is read directly with no column lookup.
      if(_cursor.moveToFirst()) {
        // Read as int, which holds the count for any table that fits in an int.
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
  public customers getCustomerByCustomerCode(final String customerCode) {
    final String _sql = "SELECT * FROM customers WHERE customerCode = ?";
    // One argument slot, for the code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerCode);
    }
    __db.assertNotSuspendingTransaction();
    // Same direct cursor as the other single-row reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final customers _result;
      // Only the first matching row is read. With duplicate codes, which row comes first is not
      // defined.
      if(_cursor.moveToFirst()) {
        _result = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _result.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _result.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _result.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _result.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _result.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _result.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _result.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _result.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _result.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _result.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _result.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _result.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _result.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _result.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _result.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _result.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _result.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _result.setSellerCode(_tmpSellerCode);
      } else {
        // No match gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released on every path, including an exception during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // latest holds the server timestamp of the row; the newest one is the next sync's start.
  @Override
  public String getLatest() {
    // LIMIT 1 keeps only the top row of the descending order. The single selected column is read
    // at index 0.
    final String _sql = "SELECT latest FROM customers ORDER BY latest DESC LIMIT 1";
    // No arguments are needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false only when the table has no rows.
      if(_cursor.moveToFirst()) {
        // Checked explicitly because the value is returned as a String; this keeps a NULL latest
        // as null rather than any other value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // Empty table: the same null as an all-null column, so callers cannot tell these two cases
        // apart.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on every path, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // The whole route in position order: the board, the map and the position picker walk all of it.
  @Override
  public List<customers> getCustomersByStatus(final int pStatus) {
    final String _sql = "SELECT * FROM customers WHERE status = ? ORDER BY position ASC, customerCode ASC";
    // One argument slot, for the status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int status is bound as a long. A status that no row has gives an empty list, not null.
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // Capacity matches the full route, since this query has no LIMIT.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // List order is the SQL order; nothing here re-sorts it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // pSearch is the raw text typed: it matches any part of the code, nit or name, and names
  // starting with it come first.
  @Override
  public List<customers> getCustomersByStatusWithLike(final int pStatus, final String pSearch) {
    // '%' || ? || '%' wraps the text in wildcards inside SQL, so the caller passes it bare. A % or
    // _ typed by the user still acts as a wildcard. Matching ignores case for ASCII letters in all
    // three columns and in the prefix test.
    final String _sql = "SELECT * FROM customers WHERE status = ? AND (customerCode LIKE '%' || ? || '%' OR nit LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%') ORDER BY CASE WHEN name LIKE ? || '%' THEN 0 ELSE 1 END, position ASC, customerCode ASC LIMIT 15";
    // 5 is the count of ? in the SQL: status, three contains tests and one prefix test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Position 1 is the status filter.
    _statement.bindLong(_argIndex, pStatus);
    // The same text is bound once per placeholder, because SQLite's anonymous ? takes its own
    // value each time. Positions 2 to 4 feed the customerCode, nit and name contains tests, in
    // that order.
    _argIndex = 2;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    _argIndex = 3;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    _argIndex = 4;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // Position 5 feeds only the ORDER BY prefix rank, not the filter. A row is kept by the
    // contains tests and only ranked by this one.
    _argIndex = 5;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    __db.assertNotSuspendingTransaction();
    // The LIMIT applies after the ordering, so the 15 rows returned are the 15 best ranked.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // Capacity is at most 15 because of the LIMIT.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // At most 15 entries, in rank order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // pMovement holds the codes of customers already paid or visited today; they are left out.
  @Override
  public List<customers> getCustomersByStatusWithMovement(final List<String> pMovement, final int pStatus) {
    // StringUtil.newStringBuilder returns an empty builder that the clauses below are appended to
    // in SQL order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customers WHERE customerCode NOT IN (");
    // An empty list produces NOT IN (). SQLite accepts that and treats it as true, so every row
    // with the status comes back.
    final int _inputSize = pMovement.size();
    // Writes one ? per code, comma-separated. For 3 codes the clause reads NOT IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status = ? ORDER BY position ASC, customerCode ASC");
    final String _sql = _stringBuilder.toString();
    // The codes take positions 1 to n and the status comes last. For 3 codes that is 4 slots:
    // codes at 1 to 3, status at 4. A list long enough to exceed SQLite's limit on host parameters
    // makes the query fail.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the codes in list order. Duplicates are allowed and simply repeat a value.
    for (String _item : pMovement) {
      // A null code is bound as NULL. Under NOT IN, a list holding NULL never yields true, so a
      // single null element leaves the result empty.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Set to 1 + n outright rather than relying on the loop counter, which ends at the same value.
    _argIndex = 1 + _inputSize;
    // The status fills the last slot, right after the codes.
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    // Rows in the list are excluded before ordering, so positions can have gaps in the returned
    // route.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // Capacity is the count of rows left after the exclusion; there is no LIMIT here.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Ordered by position, then by customerCode as text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the NOT IN exclusion with the search and ranking of getCustomersByStatusWithLike.
  // Codes in pMovement are dropped first, the rest are filtered by pSearch and ranked, and at most
  // 15 rows come back. An empty pMovement excludes nothing; a null pMovement throws at size().
  @Override
  public List<customers> getCustomersByStatusWithMovementAndLike(final List<String> pMovement, final int pStatus, final String pSearch) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customers WHERE customerCode NOT IN (");
    // n is both the number of placeholders written and the offset for every later argument.
    final int _inputSize = pMovement.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The LIMIT is applied after the ranking, so excluded codes never take up one of the 15
    // places.
    _stringBuilder.append(") AND status = ? AND (customerCode LIKE '%' || ? || '%' OR nit LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%') ORDER BY CASE WHEN name LIKE ? || '%' THEN 0 ELSE 1 END, position ASC, customerCode ASC LIMIT 15");
    final String _sql = _stringBuilder.toString();
    // 5 + n slots. For 2 codes: codes at 1 and 2, status at 3, contains tests at 4 to 6, prefix
    // rank at 7.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // List codes go first because their placeholders come first in the SQL.
    for (String _item : pMovement) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Each code is bound as text and compared with customerCode exactly, so the match is
        // case-sensitive.
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The status sits right after the last code.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, pStatus);
    // From here every index is shifted by n. For 2 codes, this customerCode contains test lands at
    // 4.
    _argIndex = 2 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    _argIndex = 3 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    _argIndex = 4 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // The prefix-rank argument is always the last slot, 5 + n.
    _argIndex = 5 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    __db.assertNotSuspendingTransaction();
    // Null pSearch makes every contains test NULL, so the result is empty even when many codes are
    // left.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // At most 15 entries, in rank order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // pPayTypes holds the codes of customers with a payment today; only they are returned.
  @Override
  public List<customers> getCustomersByStatusWithPays(final List<String> pPayTypes, final int pStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IN rather than the NOT IN of the movement queries: the list chooses rows instead of removing
    // them.
    _stringBuilder.append("SELECT * FROM customers WHERE customerCode IN (");
    final int _inputSize = pPayTypes.size();
    // One ? per code, comma-separated, so the SQL text changes with the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status = ? ORDER BY position ASC, customerCode ASC");
    final String _sql = _stringBuilder.toString();
    // 1 + n slots. For 2 codes: codes at 1 and 2, status at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound in list order. Repeating a code does not duplicate the row, because IN only
    // tests membership.
    for (String _item : pPayTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Explicit position for the status, right after the codes.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    // Only rows that have both a listed code and the given status survive.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Ordered by position, then by customerCode as text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the IN list with the search and ranking of getCustomersByStatusWithLike, returning at
  // most 15 rows. An empty list returns nothing whatever the search text. A null pSearch also
  // returns nothing, because the contains tests turn NULL.
  @Override
  public List<customers> getCustomersByStatusWithPaysAndLike(final List<String> pPayTypes, final int pStatus, final String pSearch) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customers WHERE customerCode IN (");
    final int _inputSize = pPayTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The prefix rank and the LIMIT only ever act on rows whose codes are in the list.
    _stringBuilder.append(") AND status = ? AND (customerCode LIKE '%' || ? || '%' OR nit LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%') ORDER BY CASE WHEN name LIKE ? || '%' THEN 0 ELSE 1 END, position ASC, customerCode ASC LIMIT 15");
    final String _sql = _stringBuilder.toString();
    // 5 + n slots. For 3 codes: codes at 1 to 3, status at 4, contains tests at 5 to 7, prefix
    // rank at 8.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The loop fills positions 1 to n; the fixed arguments follow from n + 1.
    for (String _item : pPayTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Status at n + 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, pStatus);
    // The customerCode contains test, at n + 2.
    _argIndex = 2 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // The nit contains test, at n + 3.
    _argIndex = 3 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // The name contains test, at n + 4.
    _argIndex = 4 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // The prefix rank, at n + 5, the last slot.
    _argIndex = 5 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // At most 15 entries, in rank order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getCustomersByStatusWithLike, but with no prefix rank and no LIMIT. Rows sort
  // by latest, newest first. Rows with a null latest come last, and rows with equal latest have no
  // defined order between them.
  @Override
  public List<customers> getCustomersByStatusWithLikeVisitados(final int pStatus, final String pSearch) {
    // Four placeholders, since the ORDER BY takes no argument here.
    final String _sql = "SELECT * FROM customers WHERE status = ? AND (customerCode LIKE '%' || ? || '%' OR nit LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%') ORDER BY latest DESC";
    // 4 slots: status, then pSearch for the customerCode, nit and name tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Status at position 1.
    _statement.bindLong(_argIndex, pStatus);
    // pSearch is bound once for each of the three contains tests, at positions 2 to 4.
    _argIndex = 2;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    _argIndex = 3;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // Last slot. A null pSearch bound here and above leaves the list empty.
    _argIndex = 4;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    __db.assertNotSuspendingTransaction();
    // With no LIMIT, every matching row of the status is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // Capacity is the full match count, which is unbounded here.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Newest latest first, as ordered by the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows whose codes are in the list and whose status matches, sorted newest latest first with no
  // limit. An empty list returns nothing, and a null list throws at size().
  @Override
  public List<customers> getCustomersByStatusWithPaysVisitados(final List<String> pPayTypes, final int pStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customers WHERE customerCode IN (");
    // n drives both the placeholder count and the position of the status argument.
    final int _inputSize = pPayTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordered by latest, not position, so rows appear by time rather than route order.
    _stringBuilder.append(") AND status = ? ORDER BY latest DESC");
    final String _sql = _stringBuilder.toString();
    // 1 + n slots. For 4 codes: codes at 1 to 4, status at 5.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes bound in list order at positions 1 to n. A null element matches no row.
    for (String _item : pPayTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Status at n + 1, the last slot.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      // Capacity is the count of listed rows that have the status.
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Newest latest first; rows with a null latest come last.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // IN list, search filter and latest ordering together, with no prefix rank and no limit. An
  // empty list or a null pSearch gives an empty result. Rows with equal latest values keep no
  // defined order.
  @Override
  public List<customers> getCustomersByStatusWithPaysAndLikeVisitados(final List<String> pPayTypes, final int pStatus, final String pSearch) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customers WHERE customerCode IN (");
    final int _inputSize = pPayTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Three search placeholders follow the status; the ORDER BY needs none.
    _stringBuilder.append(") AND status = ? AND (customerCode LIKE '%' || ? || '%' OR nit LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%') ORDER BY latest DESC");
    final String _sql = _stringBuilder.toString();
    // 4 + n slots. For 3 codes: codes at 1 to 3, status at 4, search text at 5 to 7.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Fills positions 1 to n before any of the fixed arguments.
    for (String _item : pPayTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Status at n + 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, pStatus);
    // customerCode contains test at n + 2.
    _argIndex = 2 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // nit contains test at n + 3.
    _argIndex = 3 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    // name contains test at n + 4, the last slot.
    _argIndex = 4 + _inputSize;
    if (pSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pSearch);
    }
    __db.assertNotSuspendingTransaction();
    // Every row that passes all three filters is read, since there is no LIMIT.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdcustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "idcustomers");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber2");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfIdcaptureMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "idcaptureMethod");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfModalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "modalidad");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfIntervalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDate");
      final int _cursorIndexOfPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "prestamo");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfBalancePendient = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePendient");
      final int _cursorIndexOfPendientsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "pendientsDays");
      final int _cursorIndexOfIdroute = CursorUtil.getColumnIndexOrThrow(_cursor, "idroute");
      final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
      final List<customers> _result = new ArrayList<customers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final customers _item;
        _item = new customers();
        final int _tmpIdcustomers;
        _tmpIdcustomers = _cursor.getInt(_cursorIndexOfIdcustomers);
        _item.setIdcustomers(_tmpIdcustomers);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneNumber2;
        _tmpPhoneNumber2 = _cursor.getString(_cursorIndexOfPhoneNumber2);
        _item.setPhoneNumber2(_tmpPhoneNumber2);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpBarrio;
        _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        _item.setBarrio(_tmpBarrio);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpIdcaptureMethod;
        _tmpIdcaptureMethod = _cursor.getInt(_cursorIndexOfIdcaptureMethod);
        _item.setIdcaptureMethod(_tmpIdcaptureMethod);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpQuota;
        _tmpQuota = _cursor.getDouble(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpModalidad;
        _tmpModalidad = _cursor.getInt(_cursorIndexOfModalidad);
        _item.setModalidad(_tmpModalidad);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpIntervalDate;
        _tmpIntervalDate = _cursor.getString(_cursorIndexOfIntervalDate);
        _item.setIntervalDate(_tmpIntervalDate);
        final double _tmpPrestamo;
        _tmpPrestamo = _cursor.getDouble(_cursorIndexOfPrestamo);
        _item.setPrestamo(_tmpPrestamo);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpPending;
        _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        _item.setPending(_tmpPending);
        final double _tmpBalancePendient;
        _tmpBalancePendient = _cursor.getDouble(_cursorIndexOfBalancePendient);
        _item.setBalancePendient(_tmpBalancePendient);
        final int _tmpPendientsDays;
        _tmpPendientsDays = _cursor.getInt(_cursorIndexOfPendientsDays);
        _item.setPendientsDays(_tmpPendientsDays);
        final int _tmpIdroute;
        _tmpIdroute = _cursor.getInt(_cursorIndexOfIdroute);
        _item.setIdroute(_tmpIdroute);
        final String _tmpSellerCode;
        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
        _item.setSellerCode(_tmpSellerCode);
        _result.add(_item);
      }
      // Newest latest first, with no cap on the number of rows.
      return _result;
    } finally {
      // The cursor is closed and the query released here, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }
}
