/*
 * Implements the audit DAO on a RoomDatabase by pairing each operation with a SQL statement and a
 * binder that maps audit fields to numbered parameters. The constructor builds every adapter and
 * shared statement once. Each write method then runs its statement inside a transaction that
 * commits only if no exception escapes. Reads acquire a pooled query, walk the cursor, and copy
 * each row into a new audit through its setters. getAll runs the same read through the
 * invalidation tracker, which reruns it whenever the audit table changes.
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

import com.evlevik.pagoventas.bd.audit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class auditInterface_Impl implements auditInterface {
  // Every adapter and shared statement below is bound to this database, and every transaction in
  // this class is opened on it.
  private final RoomDatabase __db;

  // Holds the compiled insert and its binder; only insert uses it.
  private final EntityInsertionAdapter<audit> __insertionAdapterOfaudit;

  private final EntityDeletionOrUpdateAdapter<audit> __deletionAdapterOfaudit;

  private final EntityDeletionOrUpdateAdapter<audit> __updateAdapterOfaudit;

  // Compiled on first acquire and then reused; each acquire must be matched by a release, which
  // every caller does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Shared by nukeTableByDate and borrarLogsPorFecha, which run the identical DELETE with one
  // bound date.
  private final SharedSQLiteStatement __preparedStmtOfNukeTableByDate;

  public auditInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfaudit = new EntityInsertionAdapter<audit>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an audit with id 0 is inserted with a NULL id
        // while any other id is stored as given; OR ABORT makes a constraint conflict throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `audit` (`id`,`date`,`identifier`,`action`,`comment`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, audit value) {
        // Parameters are 1-based and follow the column list above: id, date, identifier, action,
        // comment.
        stmt.bindLong(1, value.getId());
        // Null strings are bound with bindNull instead of being passed to bindString, so an audit
        // with no comment stores SQL NULL in that column.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
      }
    };
    this.__deletionAdapterOfaudit = new EntityDeletionOrUpdateAdapter<audit>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed audit play no part in which row
        // is removed.
        return "DELETE FROM `audit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, audit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfaudit = new EntityDeletionOrUpdateAdapter<audit>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, so the binder below must fill six
        // parameters.
        return "UPDATE OR ABORT `audit` SET `id` = ?,`date` = ?,`identifier` = ?,`action` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, audit value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        // The sixth parameter is the WHERE id. Because it is the same value as parameter 1, the
        // key stays unchanged, and an id with no stored row updates nothing without error.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audit";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTableByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audit WHERE date < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(audit pAudit) {
    // This is Room's check that a blocking DAO call is not made while a suspending transaction is
    // open; it throws otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfaudit.insert(pAudit);
      // Reached only if the insert did not throw. endTransaction in the finally then commits;
      // otherwise it rolls back, so a failed or aborted insert leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(audit pAudit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, and that count is discarded; deleting an audit
      // that is not stored raises no error.
      __deletionAdapterOfaudit.handle(pAudit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(audit pAudit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfaudit.handle(pAudit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, inside
    // the finally, so it goes back to the pool even when the delete fails.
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
  public void nukeTableByDate(String pDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTableByDate.acquire();
    int _argIndex = 1;
    // A null date is bound as SQL NULL, and date < NULL is never true, so the call deletes
    // nothing.
    if (pDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTableByDate.release(_stmt);
    }
  }

  @Override
  public void borrarLogsPorFecha(String pDate) {
    __db.assertNotSuspendingTransaction();
    // Acquires the same shared statement as nukeTableByDate; if that one is already in use,
    // acquire compiles a separate copy instead of blocking.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTableByDate.acquire();
    int _argIndex = 1;
    if (pDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTableByDate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<audit>> getAll() {
    final String _sql = "SELECT * FROM audit";
    // This is a pooled query with zero arguments. It is reused on every refresh of the LiveData,
    // so it cannot be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the audit table. The false means the read is not wrapped in a transaction, and the
    // callable is rerun after each change the tracker records for audit.
    return __db.getInvalidationTracker().createLiveData(new String[]{"audit"}, false, new Callable<List<audit>>() {
      @Override
      public List<audit> call() throws Exception {
        // Runs off the caller's thread, once when the LiveData becomes active and again after each
        // change to audit.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if any of these columns is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<audit> _result = new ArrayList<audit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.evlevik.pagoventas.bd.audit _item;
            _item = new com.evlevik.pagoventas.bd.audit();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            // getString returns null for a NULL column, and that null is stored as is in the
            // audit.
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            _item.setIdentifier(_tmpIdentifier);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable itself is collected, because every refresh
        // of the LiveData needs it again.
        _statement.release();
      }
    });
  }

  @Override
  public int expensesCount() {
    final String _sql = "SELECT COUNT(*) FROM audit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so an empty table gives 0 from that row; the else branch
      // covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed so the pooled query can be reused; the finally ensures
      // this happens even if reading throws.
      _statement.release();
    }
  }

  @Override
  public List<audit> getAllExpenses() {
    final String _sql = "SELECT * FROM audit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a one-time blocking read of every row, with no change tracking.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final List<audit> _result = new ArrayList<audit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.evlevik.pagoventas.bd.audit _item;
        _item = new com.evlevik.pagoventas.bd.audit();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.setIdentifier(_tmpIdentifier);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmpAction);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<audit> getAuditById(int pId) {
    final String _sql = "SELECT * FROM audit WHERE id = ?";
    // The query is acquired with one argument slot, for the id bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      // Holds each row whose id equals pId, and stays empty when no row matches.
      final List<audit> _result = new ArrayList<audit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.evlevik.pagoventas.bd.audit _item;
        _item = new com.evlevik.pagoventas.bd.audit();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.setIdentifier(_tmpIdentifier);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmpAction);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
