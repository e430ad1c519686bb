/*
 * Implements visitConceptInterface on a RoomDatabase. The constructor builds three entity adapters
 * and one shared statement once, and each write method runs its adapter or statement inside its
 * own transaction, which it ends in a finally block. One-shot reads acquire a pooled
 * RoomSQLiteQuery, bind any argument, and run it through DBUtil.query. They map each row into a
 * new visitConcept using column indexes looked up by name, then close the cursor and release the
 * query. getAll instead returns LiveData from the invalidation tracker, which reruns the same
 * mapping whenever the visitConcept table changes.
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

import com.evlevik.pagoventas.bd.visitConcept;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the visitConcept table, written by hand in the generated style (the
 * annotation processor is not used). The id column is idvisitConcept, the server's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class visitConceptInterface_Impl implements visitConceptInterface {
  // Database that owns every statement and transaction in this class.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so an insert that breaks a table constraint, such as a duplicate key,
  // fails instead of replacing the existing row.
  private final EntityInsertionAdapter<visitConcept> __insertionAdapterOfvisitConcept;

  private final EntityDeletionOrUpdateAdapter<visitConcept> __deletionAdapterOfvisitConcept;

  private final EntityDeletionOrUpdateAdapter<visitConcept> __updateAdapterOfvisitConcept;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public visitConceptInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfvisitConcept = new EntityInsertionAdapter<visitConcept>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `visitConcept` (`idvisitConcept`,`name`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, visitConcept value) {
        // Parameters bind by 1-based position in the column list of the query: id, then name, then
        // status.
        stmt.bindLong(1, value.getIdvisitConcept());
        // A null name is stored as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getStatus());
      }
    };
    this.__deletionAdapterOfvisitConcept = new EntityDeletionOrUpdateAdapter<visitConcept>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the name and status of the passed object are ignored.
        return "DELETE FROM `visitConcept` WHERE `idvisitConcept` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, visitConcept value) {
        stmt.bindLong(1, value.getIdvisitConcept());
      }
    };
    this.__updateAdapterOfvisitConcept = new EntityDeletionOrUpdateAdapter<visitConcept>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so an update never moves a row to another id.
        return "UPDATE OR ABORT `visitConcept` SET `idvisitConcept` = ?,`name` = ?,`status` = ? WHERE `idvisitConcept` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, visitConcept value) {
        stmt.bindLong(1, value.getIdvisitConcept());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getStatus());
        // The fourth parameter is the WHERE key. With id 7, the statement writes id 7 back into
        // the row whose idvisitConcept is 7, or changes nothing if no such row exists.
        stmt.bindLong(4, value.getIdvisitConcept());
      }
    };
    // Shared statement that empties the table; acquire and release let nukeTable calls reuse the
    // compiled statement.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visitConcept";
        return _query;
      }
    };
  }

  @Override
  public void insert(visitConcept visitConcept) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfvisitConcept.insert(visitConcept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(visitConcept visitConcept) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; a missing row is not an error, so nothing is
      // deleted.
      __deletionAdapterOfvisitConcept.handle(visitConcept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(visitConcept visitConcept) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfvisitConcept.handle(visitConcept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the delete throws.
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
  public LiveData<List<visitConcept>> getAll() {
    final String _sql = "SELECT * FROM visitConcept ORDER BY idvisitConcept";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the tracker watches; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visitConcept"}, false, new Callable<List<visitConcept>>() {
      @Override
      public List<visitConcept> call() throws Exception {
        // Runs on a background executor whenever the LiveData needs fresh data. _statement is
        // reused on every run, so it cannot be released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // getCount sizes the list; an empty table yields an empty list, never null.
          final List<visitConcept> _result = new ArrayList<visitConcept>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final visitConcept _item;
            _item = new visitConcept();
            final int _tmpIdvisitConcept;
            _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
            _item.setIdvisitConcept(_tmpIdvisitConcept);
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
        }
      }

      // The query stays held for the life of the LiveData and returns to the pool only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<visitConcept> getAllVisitConcept() {
    // Same rows and order as getAll, but read once on the calling thread.
    final String _sql = "SELECT * FROM visitConcept ORDER BY idvisitConcept";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<visitConcept> _result = new ArrayList<visitConcept>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final visitConcept _item;
        _item = new visitConcept();
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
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
      // The cursor closes first and then the query returns to the pool; both happen even if the
      // mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<visitConcept> getVisitConceptById(final int idConcept) {
    // Returns a list rather than a single object: no match gives an empty list, and every row with
    // that id is returned.
    final String _sql = "SELECT * FROM visitConcept WHERE idvisitConcept = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idConcept);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<visitConcept> _result = new ArrayList<visitConcept>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final visitConcept _item;
        _item = new visitConcept();
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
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
  public int visitConceptCount() {
    final String _sql = "SELECT COUNT(*) FROM visitConcept";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the else branch only guards an empty cursor.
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
  public List<visitConcept> getVisitConceptByStatus(final int status) {
    // No ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM visitConcept WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdvisitConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "idvisitConcept");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<visitConcept> _result = new ArrayList<visitConcept>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final visitConcept _item;
        _item = new visitConcept();
        final int _tmpIdvisitConcept;
        _tmpIdvisitConcept = _cursor.getInt(_cursorIndexOfIdvisitConcept);
        _item.setIdvisitConcept(_tmpIdvisitConcept);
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
  public String getVisitConceptNameById(final int idConcept) {
    final String _sql = "SELECT name FROM visitConcept WHERE idvisitConcept = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idConcept);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null covers both a missing id and a row whose name is NULL, so callers cannot tell the two
      // apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public int getIdByName(final String name) {
    // SQLite's LIKE matches ASCII letters without regard to case and treats % and _ in name as
    // wildcards. LIMIT 1 keeps one row when several match.
    final String _sql = "SELECT idvisitConcept FROM visitConcept WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; LIKE NULL matches no row, so the result is 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 means no match, which a row whose id is 0 would also return.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
