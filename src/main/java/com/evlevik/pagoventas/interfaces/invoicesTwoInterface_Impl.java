/*
 * Implements the invoicesTwo data-access interface over a Room database by mapping invoicesTwo
 * objects to and from the ten columns of the invoicesTwo table. The constructor prepares three
 * entity adapters (insert, delete by id, update by id) and one shared delete-all statement.
 * insert, delete, update and nukeTable each run their statement inside a begin, mark-successful,
 * end transaction, so a thrown exception leaves the table unchanged. getAll wraps a SELECT in a
 * LiveData that runs again when invoicesTwo is invalidated. invoicesTwoCount, getAllInvoicesTwo
 * and getInvoicesTwoById query synchronously on the calling thread and release their statement
 * before returning.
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

import com.evlevik.pagoventas.bd.invoicesTwo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class invoicesTwoInterface_Impl implements invoicesTwoInterface {
  /**
   * Database that every adapter and query here is bound to; it also provides the transactions and
   * the invalidation tracker used by getAll.
   */
  private final RoomDatabase __db;

  /**
   * Writes all ten columns with INSERT OR ABORT, so a constraint conflict makes the insert throw
   * instead of replacing or skipping the row.
   */
  private final EntityInsertionAdapter<invoicesTwo> __insertionAdapterOfInvoicesTwo;

  /**
   * Deletes by idinvoicesTwo alone; the other fields of the passed object play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<invoicesTwo> __deletionAdapterOfInvoicesTwo;

  /**
   * Rewrites every column of the row whose idinvoicesTwo equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<invoicesTwo> __updateAdapterOfInvoicesTwo;

  /**
   * One delete-all statement that is reused across calls; each use must acquire it and then
   * release it, as nukeTable does.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public invoicesTwoInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoicesTwo = new EntityInsertionAdapter<invoicesTwo>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes bind indexes 1 to 10 in bind below, so adding or
        // reordering a column means changing both places together.
        return "INSERT OR ABORT INTO `invoicesTwo` (`idinvoicesTwo`,`alias`,`customerCode`,`latest`,`expiration`,`value`,`balance`,`qrCode`,`idloan`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, invoicesTwo value) {
        // The id is bound exactly as it is stored on the object; this statement gives it no
        // default when it is 0.
        stmt.bindLong(1, value.getIdinvoicesTwo());
        // Each nullable text field is bound with bindNull when it is absent, because bindString
        // does not accept a null argument.
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerCode());
        }
        if (value.getLatest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatest());
        }
        if (value.getExpiration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpiration());
        }
        // value, balance, idloan and status are bound without a null check, so every inserted row
        // gets a numeric value for these columns.
        stmt.bindDouble(6, value.getValue());
        stmt.bindDouble(7, value.getBalance());
        if (value.getQrCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCode());
        }
        stmt.bindLong(9, value.getIdloan());
        stmt.bindLong(10, value.getStatus());
      }
    };
    this.__deletionAdapterOfInvoicesTwo = new EntityDeletionOrUpdateAdapter<invoicesTwo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoicesTwo` WHERE `idinvoicesTwo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, invoicesTwo value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getIdinvoicesTwo());
      }
    };
    this.__updateAdapterOfInvoicesTwo = new EntityDeletionOrUpdateAdapter<invoicesTwo>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's column order, and an eleventh placeholder feeds the
        // WHERE clause.
        return "UPDATE OR ABORT `invoicesTwo` SET `idinvoicesTwo` = ?,`alias` = ?,`customerCode` = ?,`latest` = ?,`expiration` = ?,`value` = ?,`balance` = ?,`qrCode` = ?,`idloan` = ?,`status` = ? WHERE `idinvoicesTwo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, invoicesTwo value) {
        stmt.bindLong(1, value.getIdinvoicesTwo());
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerCode());
        }
        if (value.getLatest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatest());
        }
        if (value.getExpiration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpiration());
        }
        stmt.bindDouble(6, value.getValue());
        stmt.bindDouble(7, value.getBalance());
        if (value.getQrCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCode());
        }
        stmt.bindLong(9, value.getIdloan());
        stmt.bindLong(10, value.getStatus());
        // Index 11 receives the same id as index 1, so the matched row keeps its id and this
        // statement cannot move a row to a new id.
        stmt.bindLong(11, value.getIdinvoicesTwo());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it removes every row of invoicesTwo.
        final String _query = "DELETE FROM invoicesTwo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final invoicesTwo invoicesTwo) {
    // Fails fast if a coroutine-based transaction is in progress, because this blocking
    // transaction is not meant to nest inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoicesTwo.insert(invoicesTwo);
      // Reached only when the insert returns normally. endTransaction in the finally block commits
      // then, or rolls back if an exception such as an ABORT conflict skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final invoicesTwo invoicesTwo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of matching rows, but the count is dropped here, so deleting an
      // object whose id matches no row finishes without any error.
      __deletionAdapterOfInvoicesTwo.handle(invoicesTwo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final invoicesTwo invoicesTwo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row updates nothing and raises no error, because the
      // affected-row count is ignored.
      __updateAdapterOfInvoicesTwo.handle(invoicesTwo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, and nukeTable returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<invoicesTwo>> getAll() {
    final String _sql = "SELECT * FROM invoicesTwo";
    // A bind count of 0 matches the query, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs whenever the tracker reports a change to invoicesTwo while the LiveData
    // has observers. The false argument means each run does not happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"invoicesTwo"}, false, new Callable<List<invoicesTwo>>() {
      @Override
      public List<invoicesTwo> call() throws Exception {
        // The same acquired statement serves every run of this callable, so it cannot be released
        // after one query; finalize releases it instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfIdloan = CursorUtil.getColumnIndexOrThrow(_cursor, "idloan");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is presized to the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<invoicesTwo> _result = new ArrayList<invoicesTwo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final invoicesTwo _item;
            _item = new invoicesTwo();
            final int _tmpIdinvoicesTwo;
            _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
            _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _item.setCustomerCode(_tmpCustomerCode);
            final String _tmpLatest;
            _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
            _item.setLatest(_tmpLatest);
            final String _tmpExpiration;
            _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
            _item.setExpiration(_tmpExpiration);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            _item.setBalance(_tmpBalance);
            final String _tmpQrCode;
            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            _item.setQrCode(_tmpQrCode);
            final int _tmpIdloan;
            _tmpIdloan = _cursor.getInt(_cursorIndexOfIdloan);
            _item.setIdloan(_tmpIdloan);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back to Room once this callable object is finalized by the
        // garbage collector.
        _statement.release();
      }
    });
  }

  @Override
  public int invoicesTwoCount() {
    // COUNT(*) always yields one row, with 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM invoicesTwo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch returns 0 if the cursor somehow has no row, so the method never fails on
      // an empty result.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor comes first, then the statement goes back to Room's pool. It must not
      // be used after this.
      _statement.release();
    }
  }

  @Override
  public List<invoicesTwo> getAllInvoicesTwo() {
    // Uses the same query and row mapping as getAll, but runs once on the caller's thread and
    // returns a snapshot list that later changes do not update.
    final String _sql = "SELECT * FROM invoicesTwo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread; Room's query path checks the thread, so by default
    // this is rejected on the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfIdloan = CursorUtil.getColumnIndexOrThrow(_cursor, "idloan");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<invoicesTwo> _result = new ArrayList<invoicesTwo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final invoicesTwo _item;
        _item = new invoicesTwo();
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _item.setExpiration(_tmpExpiration);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final int _tmpIdloan;
        _tmpIdloan = _cursor.getInt(_cursorIndexOfIdloan);
        _item.setIdloan(_tmpIdloan);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<invoicesTwo> getInvoicesTwoById(final int id) {
    // A list is returned even though the filter is by id: it is empty when no row matches, and
    // holds more than one item only if ids repeat.
    final String _sql = "SELECT * FROM invoicesTwo WHERE idinvoicesTwo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to index 1, the only placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdinvoicesTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoicesTwo");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfIdloan = CursorUtil.getColumnIndexOrThrow(_cursor, "idloan");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<invoicesTwo> _result = new ArrayList<invoicesTwo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final invoicesTwo _item;
        _item = new invoicesTwo();
        final int _tmpIdinvoicesTwo;
        _tmpIdinvoicesTwo = _cursor.getInt(_cursorIndexOfIdinvoicesTwo);
        _item.setIdinvoicesTwo(_tmpIdinvoicesTwo);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final String _tmpExpiration;
        _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
        _item.setExpiration(_tmpExpiration);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final int _tmpIdloan;
        _tmpIdloan = _cursor.getInt(_cursorIndexOfIdloan);
        _item.setIdloan(_tmpIdloan);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
