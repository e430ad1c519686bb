/*
 * Implements the params DAO over a Room database, storing name/value string pairs in the params
 * table. The constructor builds an insert adapter, a delete adapter, an update adapter and a
 * shared DELETE-all statement, all on the same database. Each write method runs its statement
 * inside its own transaction, so a throw rolls it back. Reads either run once on the calling
 * thread and release their cursor and query before returning, or, in getAll, produce LiveData that
 * reruns the query whenever the params table changes.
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

import com.evlevik.pagoventas.bd.params;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class paramsInterface_Impl implements paramsInterface {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; with OR ABORT a row that breaks a table constraint makes insert
   * throw, so the surrounding transaction is never marked successful and rolls back.
   */
  private final EntityInsertionAdapter<params> __insertionAdapterOfparams;

  private final EntityDeletionOrUpdateAdapter<params> __deletionAdapterOfparams;

  private final EntityDeletionOrUpdateAdapter<params> __updateAdapterOfparams;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public paramsInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfparams = new EntityInsertionAdapter<params>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `params` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, params value) {
        // SupportSQLiteStatement.bindString does not accept null, so a null name or value is bound
        // as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // Deletes by matching name only, so the value held by the passed object plays no part in which
    // row is removed.
    this.__deletionAdapterOfparams = new EntityDeletionOrUpdateAdapter<params>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `params` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, params value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfparams = new EntityDeletionOrUpdateAdapter<params>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `params` SET `name` = ?,`value` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, params value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The name is bound both as the new name and as the WHERE key, so update can change only
        // value; renaming a row takes a delete followed by an insert. With a null name, WHERE name
        // = NULL matches nothing and no row changes.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // Shared statement reused across nukeTable calls; it must be acquired before use and released
    // afterwards so the next call can take it again.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM params";
        return _query;
      }
    };
  }

  @Override
  public void insert(final params params) {
    // Fails fast when called from within a suspending Room transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfparams.insert(params);
      // Reached only if the insert did not throw; endTransaction in finally then commits,
      // otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final params params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the DELETE; a name with no matching row deletes nothing
      // and raises no error.
      __deletionAdapterOfparams.handle(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final params params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfparams.handle(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when the DELETE throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<params>> getAll() {
    final String _sql = "SELECT * FROM params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the params table and reruns the Callable while the LiveData is observed
    // and the table changes; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"params"}, false, new Callable<List<params>>() {
      @Override
      public List<params> call() throws Exception {
        // Every run reuses the same acquired statement, which is why it is released only in
        // finalize rather than after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name so the mapping does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized by the row count so adding rows never grows the list; an empty table yields an
          // empty list.
          final List<params> _result = new ArrayList<params>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final params _item;
            _item = new params();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public int paramsCount() {
    final String _sql = "SELECT COUNT(*) FROM params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, giving 0; the else branch also returns 0
      // if the cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released in finally, so they are returned even if
      // reading throws.
      _statement.release();
    }
  }

  @Override
  public List<params> getAllParams() {
    final String _sql = "SELECT * FROM params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<params> _result = new ArrayList<params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final params _item;
        _item = new params();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<params> getParamsByName(final String pName) {
    final String _sql = "SELECT * FROM params WHERE name = ?";
    // One argument slot for the single ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pName binds SQL NULL, and name = NULL is never true, so the result is an empty list
    // rather than the rows whose name is null.
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<params> _result = new ArrayList<params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final params _item;
        _item = new params();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
