/*
 * Stores and reads rows of the visitOptions table through a Room database, mapping each row to a
 * visitOptions object and back. Every write wraps its prepared adapter or shared statement in a
 * transaction that commits only if the statement ran without throwing. Each blocking read acquires
 * a RoomSQLiteQuery, runs it through DBUtil, copies every cursor row into a new visitOptions by
 * its setters, then closes the cursor and releases the query. getAll instead hands its query to
 * the invalidation tracker, which re-runs it whenever the visitOptions table changes. Blocking
 * methods first call assertNotSuspendingTransaction.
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

import com.evlevik.pagoventas.bd.visitOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class visitOptionsInterface_Impl implements visitOptionsInterface {
  /**
   * Shared by every adapter, statement and query below; each of them needs this same instance to
   * compile and run its SQL.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert once and reuses it for every insert call; with OR ABORT, a constraint
   * conflict raises an error instead of replacing or skipping the row.
   */
  private final EntityInsertionAdapter<visitOptions> __insertionAdapterOfvisitOptions;

  /**
   * Matches rows only by idvisitOptions, so the other fields of the passed object play no part in
   * choosing what is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<visitOptions> __deletionAdapterOfvisitOptions;

  /**
   * Rewrites all five columns of the row whose idvisitOptions equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<visitOptions> __updateAdapterOfvisitOptions;

  /**
   * Reused by nukeTable, which acquires it before each run and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public visitOptionsInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfvisitOptions = new EntityInsertionAdapter<visitOptions>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: id is 1, name is 2,
        // idvisitType is 3, latest is 4, status is 5.
        return "INSERT OR ABORT INTO `visitOptions` (`idvisitOptions`,`name`,`idvisitType`,`latest`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, visitOptions value) {
        stmt.bindLong(1, value.getIdvisitOptions());
        // The two String fields can be null and are bound as SQL NULL, while the int fields are
        // always bound as numbers.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getIdvisitType());
        if (value.getLatest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatest());
        }
        stmt.bindLong(5, value.getStatus());
      }
    };
    this.__deletionAdapterOfvisitOptions = new EntityDeletionOrUpdateAdapter<visitOptions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `visitOptions` WHERE `idvisitOptions` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, visitOptions value) {
        // Only the id is bound, so an object with just its id set is enough to delete a row.
        stmt.bindLong(1, value.getIdvisitOptions());
      }
    };
    this.__updateAdapterOfvisitOptions = new EntityDeletionOrUpdateAdapter<visitOptions>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE, and both take the same getter value, so an
        // update can never move a row to a new id.
        return "UPDATE OR ABORT `visitOptions` SET `idvisitOptions` = ?,`name` = ?,`idvisitType` = ?,`latest` = ?,`status` = ? WHERE `idvisitOptions` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, visitOptions value) {
        stmt.bindLong(1, value.getIdvisitOptions());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getIdvisitType());
        if (value.getLatest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatest());
        }
        stmt.bindLong(5, value.getStatus());
        // Parameter 6 feeds the WHERE clause; for example, an object with id 7 rewrites row 7, and
        // if there is no row 7 nothing changes and no error is raised.
        stmt.bindLong(6, value.getIdvisitOptions());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM visitOptions";
        return _query;
      }
    };
  }

  @Override
  public void insert(visitOptions visitOptions) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally. endTransaction in
    // the finally block then commits, or rolls back if an exception skipped that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfvisitOptions.insert(visitOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(visitOptions visitOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows from handle is discarded, so deleting an id that is not stored
      // completes silently.
      __deletionAdapterOfvisitOptions.handle(visitOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(visitOptions visitOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a row that is not found leaves the table unchanged and reports nothing to
      // the caller.
      __updateAdapterOfvisitOptions.handle(visitOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after the transaction ends, so it goes back for reuse even when execution throws.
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
  public LiveData<List<visitOptions>> getAll() {
    final String _sql = "SELECT * FROM visitOptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the table whose changes trigger a re-query. false runs the Callable outside
    // a transaction, and the Callable runs again on each invalidation while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visitOptions"}, false, new Callable<List<visitOptions>>() {
      @Override
      public List<visitOptions> call() throws Exception {
        // The same _statement is run on every re-query, so it must stay acquired until the
        // Callable itself is discarded.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdvisitOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitOptions");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdvisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitType");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The cursor's row count sizes the list up front, so adding every row needs no resizing.
          final List<visitOptions> _result = new ArrayList<visitOptions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final visitOptions _item;
            _item = new visitOptions();
            final int _tmpIdvisitOptions;
            _tmpIdvisitOptions = _cursor.getInt(_cursorIndexOfIdvisitOptions);
            _item.setIdvisitOptions(_tmpIdvisitOptions);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpIdvisitType;
            _tmpIdvisitType = _cursor.getInt(_cursorIndexOfIdvisitType);
            _item.setIdvisitType(_tmpIdvisitType);
            final String _tmpLatest;
            _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
            _item.setLatest(_tmpLatest);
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

      // Releasing the query here, rather than after each call, keeps it usable for later
      // invalidation re-runs until this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int visitOptionsCount() {
    // COUNT(*) without a WHERE clause counts every row, including rows whose name or latest is
    // NULL.
    final String _sql = "SELECT COUNT(*) FROM visitOptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the else branch returning 0 is a fallback for
      // an empty cursor.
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
  public List<visitOptions> getAllVisitOptions() {
    final String _sql = "SELECT * FROM visitOptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike getAll, this runs once on the calling thread and returns a plain list that does not
    // update when the table changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdvisitOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitOptions");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdvisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitType");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<visitOptions> _result = new ArrayList<visitOptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final visitOptions _item;
        _item = new visitOptions();
        final int _tmpIdvisitOptions;
        _tmpIdvisitOptions = _cursor.getInt(_cursorIndexOfIdvisitOptions);
        _item.setIdvisitOptions(_tmpIdvisitOptions);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpIdvisitType;
        _tmpIdvisitType = _cursor.getInt(_cursorIndexOfIdvisitType);
        _item.setIdvisitType(_tmpIdvisitType);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<visitOptions> getVisitOptionsById(int pId) {
    // Returns a list rather than one object: zero rows gives an empty list, and every matching row
    // is included.
    final String _sql = "SELECT * FROM visitOptions WHERE idvisitOptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdvisitOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitOptions");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdvisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitType");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<visitOptions> _result = new ArrayList<visitOptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final visitOptions _item;
        _item = new visitOptions();
        final int _tmpIdvisitOptions;
        _tmpIdvisitOptions = _cursor.getInt(_cursorIndexOfIdvisitOptions);
        _item.setIdvisitOptions(_tmpIdvisitOptions);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpIdvisitType;
        _tmpIdvisitType = _cursor.getInt(_cursorIndexOfIdvisitType);
        _item.setIdvisitType(_tmpIdvisitType);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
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
  public List<visitOptions> getVisitOptionsByStatus(int pStatus) {
    // Rows come back sorted by name; in SQLite, NULL names sort before any text in ascending
    // order.
    final String _sql = "SELECT * FROM visitOptions WHERE status = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdvisitOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitOptions");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdvisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitType");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<visitOptions> _result = new ArrayList<visitOptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final visitOptions _item;
        _item = new visitOptions();
        final int _tmpIdvisitOptions;
        _tmpIdvisitOptions = _cursor.getInt(_cursorIndexOfIdvisitOptions);
        _item.setIdvisitOptions(_tmpIdvisitOptions);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpIdvisitType;
        _tmpIdvisitType = _cursor.getInt(_cursorIndexOfIdvisitType);
        _item.setIdvisitType(_tmpIdvisitType);
        final String _tmpLatest;
        _tmpLatest = _cursor.getString(_cursorIndexOfLatest);
        _item.setLatest(_tmpLatest);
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
  public int getIdByName(String pName) {
    // Only the first row of the result is read. When several rows share a name, the id returned
    // depends on the order SQLite yields them in.
    final String _sql = "SELECT idvisitOptions FROM visitOptions WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pName is bound as NULL, and name = NULL is never true in SQL, so a null name always
    // ends in the 0 result below.
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // No matching row returns 0, which the caller cannot tell apart from a stored row whose id
      // is 0.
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
