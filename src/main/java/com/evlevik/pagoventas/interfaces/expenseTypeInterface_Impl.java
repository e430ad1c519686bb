/*
 * Implements expenseTypeInterface on a RoomDatabase. Prebuilt adapters bind idexpenseType, name
 * and status for insert, update and delete, and each write runs in its own transaction that rolls
 * back if the statement throws. Each read borrows a pooled query, maps cursor rows to expenseType
 * objects, and closes the cursor and releases the query in finally. name is the only field with
 * explicit null handling: it is bound as SQL NULL on write and read back with getString. getAll
 * returns LiveData that re-queries whenever the expenseType table is invalidated.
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

import com.evlevik.pagoventas.bd.expenseType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class expenseTypeInterface_Impl implements expenseTypeInterface {
  // Every adapter and query in this class runs against this database, so all of them share its
  // transactions and its invalidation tracking.
  private final RoomDatabase __db;

  // Created once and reused by every insert. It binds idexpenseType, name and status to
  // placeholders 1, 2 and 3.
  private final EntityInsertionAdapter<expenseType> __insertionAdapterOfexpenseType;

  private final EntityDeletionOrUpdateAdapter<expenseType> __deletionAdapterOfexpenseType;

  // Binds four values: the three columns, then idexpenseType again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<expenseType> __updateAdapterOfexpenseType;

  // A compiled whole-table DELETE that is reused across calls. nukeTable acquires it and releases
  // it in finally.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public expenseTypeInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfexpenseType = new EntityInsertionAdapter<expenseType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation fails the statement. insert() then never reaches
        // setTransactionSuccessful, and the transaction rolls back.
        return "INSERT OR ABORT INTO `expenseType` (`idexpenseType`,`name`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, expenseType value) {
        stmt.bindLong(1, value.getIdexpenseType());
        // The null check sends a missing name to bindNull, so it is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // status is bound as a long. getAllExpenseType depends on this column holding exactly 1
        // for the rows it returns.
        stmt.bindLong(3, value.getStatus());
      }
    };
    this.__deletionAdapterOfexpenseType = new EntityDeletionOrUpdateAdapter<expenseType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `expenseType` WHERE `idexpenseType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, expenseType value) {
        // The row is matched by idexpenseType only; the name and status of the passed object are
        // ignored.
        stmt.bindLong(1, value.getIdexpenseType());
      }
    };
    this.__updateAdapterOfexpenseType = new EntityDeletionOrUpdateAdapter<expenseType>(__db) {
      @Override
      public String createQuery() {
        // idexpenseType is both set and matched with the object's own value, so an update can
        // never move a row to a new id. If no row matches, the update changes nothing.
        return "UPDATE OR ABORT `expenseType` SET `idexpenseType` = ?,`name` = ?,`status` = ? WHERE `idexpenseType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, expenseType value) {
        stmt.bindLong(1, value.getIdexpenseType());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getStatus());
        // The fourth placeholder is the WHERE key and repeats the value bound at 1.
        stmt.bindLong(4, value.getIdexpenseType());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expenseType";
        return _query;
      }
    };
  }

  @Override
  public void insert(expenseType expenseType) {
    // Room throws if this blocking write is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfexpenseType.insert(expenseType);
      // Marks the transaction to commit only after the insert succeeded. If the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(expenseType expenseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once. If no row has that idexpenseType, nothing is removed and no error is
      // raised.
      __deletionAdapterOfexpenseType.handle(expenseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(expenseType expenseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfexpenseType.handle(expenseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released after endTransaction in
    // finally, so it goes back to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<expenseType>> getAll() {
    final String _sql = "SELECT * FROM expenseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the expenseType table. Whenever that table is invalidated while the
    // LiveData is observed, the Callable runs again and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"expenseType"}, false, new Callable<List<expenseType>>() {
      @Override
      public List<expenseType> call() throws Exception {
        // Each run opens a new cursor over the same statement, so the statement is kept until
        // finalize rather than released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<expenseType> _result = new ArrayList<expenseType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final expenseType _item;
            _item = new expenseType();
            final int _tmpIdexpenseType;
            _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
            _item.setIdexpenseType(_tmpIdexpenseType);
            final String _tmpName;
            // getString returns null for a NULL column, so a name stored as NULL comes back as
            // null on the object.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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
        // The shared query is released only when the Callable is finalized, because call() may run
        // many times over the LiveData's life.
        _statement.release();
      }
    });
  }

  @Override
  public int expenseTypeCount() {
    final String _sql = "SELECT COUNT(*) FROM expenseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) yields one row, so this branch is normally taken. The 0 fallback covers a
        // cursor with no rows.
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
  public List<expenseType> getAllExpenseType() {
    // Filters in SQL to status = 1. For example, with three rows whose statuses are 1, 0 and 1,
    // two objects are returned.
    final String _sql = "SELECT * FROM expenseType WHERE status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the row count. When no row has status 1, an empty list is
      // returned, not null.
      final List<expenseType> _result = new ArrayList<expenseType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final expenseType _item;
        _item = new expenseType();
        final int _tmpIdexpenseType;
        _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
        _item.setIdexpenseType(_tmpIdexpenseType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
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
  public List<expenseType> getExpenseTypeByIdList(int pId) {
    // Same lookup as getExpenseTypeById, but it returns every match as a list, which is empty when
    // the id is absent.
    final String _sql = "SELECT * FROM expenseType WHERE idexpenseType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<expenseType> _result = new ArrayList<expenseType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final expenseType _item;
        _item = new expenseType();
        final int _tmpIdexpenseType;
        _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
        _item.setIdexpenseType(_tmpIdexpenseType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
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
  public expenseType getExpenseTypeById(int pId) {
    final String _sql = "SELECT * FROM expenseType WHERE idexpenseType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final expenseType _result;
      // Only the first matching row is mapped. When no row has this idexpenseType, the result is
      // null.
      if(_cursor.moveToFirst()) {
        _result = new expenseType();
        final int _tmpIdexpenseType;
        _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
        _result.setIdexpenseType(_tmpIdexpenseType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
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
  public String getExpenseTypeNameById(int pId) {
    // Only the name column is selected, so the value is read at index 0 rather than through a name
    // lookup.
    final String _sql = "SELECT name FROM expenseType WHERE idexpenseType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null is returned both when no row matches pId and when the matching row's name is NULL,
      // and the result alone cannot tell the two apart.
      if(_cursor.moveToFirst()) {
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
