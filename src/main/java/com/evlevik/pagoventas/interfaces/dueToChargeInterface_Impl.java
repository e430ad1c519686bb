/*
 * Implements the dueToCharge DAO on a RoomDatabase. The constructor builds one insert, one delete
 * and one update adapter, plus a shared whole-table DELETE statement. Each write method wraps its
 * adapter call in a transaction, and that transaction commits only if setTransactionSuccessful
 * runs before endTransaction. Each one-shot read acquires a pooled RoomSQLiteQuery, runs it
 * through DBUtil.query, copies each row's id, PendientVisits and PendientValue into a new
 * dueToCharge, and then closes the cursor and releases the query in finally. getAll instead hands
 * a Callable to the invalidation tracker, so its LiveData re-runs the SELECT whenever the
 * dueToCharge table changes.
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

import com.evlevik.pagoventas.bd.dueToCharge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class dueToChargeInterface_Impl implements dueToChargeInterface {
  // Every adapter and query in this class runs against this database, so all of them share its
  // transactions and its invalidation tracking.
  private final RoomDatabase __db;

  // Created once per DAO and reused by every insert call. It binds the three entity fields in the
  // same order as the column list of its INSERT OR ABORT statement.
  private final EntityInsertionAdapter<dueToCharge> __insertionAdapterOfdueToCharge;

  // The row is matched by id alone, so other field values of the passed object play no part in a
  // delete.
  private final EntityDeletionOrUpdateAdapter<dueToCharge> __deletionAdapterOfdueToCharge;

  private final EntityDeletionOrUpdateAdapter<dueToCharge> __updateAdapterOfdueToCharge;

  // A compiled DELETE of the whole table that is reused across calls. Each acquire must be paired
  // with a release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public dueToChargeInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfdueToCharge = new EntityInsertionAdapter<dueToCharge>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that if the row breaks a table constraint, the statement fails and the
        // exception leaves insert() before setTransactionSuccessful. The transaction then rolls
        // back instead of replacing the row.
        return "INSERT OR ABORT INTO `dueToCharge` (`id`,`PendientVisits`,`PendientValue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, dueToCharge value) {
        // Placeholders are 1-based: id goes to 1, PendientVisits to 2 and PendientValue to 3,
        // matching the column list above. PendientValue is bound as a double, so fractional
        // amounts are kept.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPendientVisits());
        stmt.bindDouble(3, value.getPendientValue());
      }
    };
    this.__deletionAdapterOfdueToCharge = new EntityDeletionOrUpdateAdapter<dueToCharge>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dueToCharge` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, dueToCharge value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfdueToCharge = new EntityDeletionOrUpdateAdapter<dueToCharge>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, once as a SET target and once in WHERE, and both take the object's
        // current id. The update therefore never changes a row's id; it rewrites the row whose id
        // matches, and it changes nothing if no row does.
        return "UPDATE OR ABORT `dueToCharge` SET `id` = ?,`PendientVisits` = ?,`PendientValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, dueToCharge value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPendientVisits());
        stmt.bindDouble(3, value.getPendientValue());
        // The fourth placeholder is the WHERE id, which has the same value as placeholder 1.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dueToCharge";
        return _query;
      }
    };
  }

  @Override
  public void insert(dueToCharge dueToCharge) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfdueToCharge.insert(dueToCharge);
      // This line is reached only if the insert did not throw. Without it, endTransaction in
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(dueToCharge dueToCharge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this object. If no row has that id, nothing is removed and
      // no error is raised.
      __deletionAdapterOfdueToCharge.handle(dueToCharge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(dueToCharge dueToCharge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes all three columns for the row whose id equals the object's id. If no row matches,
      // the update is a no-op.
      __updateAdapterOfdueToCharge.handle(dueToCharge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. This returns it to the pool even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The affected-row count that this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<dueToCharge>> getAll() {
    final String _sql = "SELECT * FROM dueToCharge";
    // The second argument is 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which table to watch, and false means the query is
    // not run inside a transaction. The Callable re-runs while the LiveData is active, each time
    // dueToCharge is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dueToCharge"}, false, new Callable<List<dueToCharge>>() {
      @Override
      public List<dueToCharge> call() throws Exception {
        // Each run opens a fresh cursor over the same statement, so the statement must stay
        // acquired for as long as the LiveData lives.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row. A
          // missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPendientVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientVisits");
          final int _cursorIndexOfPendientValue = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientValue");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<dueToCharge> _result = new ArrayList<dueToCharge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final dueToCharge _item;
            _item = new dueToCharge();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPendientVisits;
            _tmpPendientVisits = _cursor.getInt(_cursorIndexOfPendientVisits);
            _item.setPendientVisits(_tmpPendientVisits);
            final double _tmpPendientValue;
            _tmpPendientValue = _cursor.getDouble(_cursorIndexOfPendientValue);
            _item.setPendientValue(_tmpPendientValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is finalized, not at the end of call(),
        // because the LiveData may invoke call() many times.
        _statement.release();
      }
    });
  }

  @Override
  public int dueToChargeCount() {
    final String _sql = "SELECT COUNT(*) FROM dueToCharge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) produces one row, so the 0 fallback applies only when the cursor has no rows at
      // all.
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
  public List<dueToCharge> getAllDueToCharge() {
    // Uses the same row mapping as getAll, but runs once on the calling thread and returns a
    // snapshot that does not update.
    final String _sql = "SELECT * FROM dueToCharge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPendientVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientVisits");
      final int _cursorIndexOfPendientValue = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientValue");
      final List<dueToCharge> _result = new ArrayList<dueToCharge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final dueToCharge _item;
        _item = new dueToCharge();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPendientVisits;
        _tmpPendientVisits = _cursor.getInt(_cursorIndexOfPendientVisits);
        _item.setPendientVisits(_tmpPendientVisits);
        final double _tmpPendientValue;
        _tmpPendientValue = _cursor.getDouble(_cursorIndexOfPendientValue);
        _item.setPendientValue(_tmpPendientValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<dueToCharge> getDueToChargeById(int pId) {
    // Returns a list, so an id with no matching row gives an empty list rather than null.
    final String _sql = "SELECT * FROM dueToCharge WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pId is widened to long for binding. Placeholder 1 is the only one in this query.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPendientVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientVisits");
      final int _cursorIndexOfPendientValue = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientValue");
      final List<dueToCharge> _result = new ArrayList<dueToCharge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final dueToCharge _item;
        _item = new dueToCharge();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPendientVisits;
        _tmpPendientVisits = _cursor.getInt(_cursorIndexOfPendientVisits);
        _item.setPendientVisits(_tmpPendientVisits);
        final double _tmpPendientValue;
        _tmpPendientValue = _cursor.getDouble(_cursorIndexOfPendientValue);
        _item.setPendientValue(_tmpPendientValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public dueToCharge getDueById(int pId) {
    final String _sql = "SELECT * FROM dueToCharge WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPendientVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientVisits");
      final int _cursorIndexOfPendientValue = CursorUtil.getColumnIndexOrThrow(_cursor, "PendientValue");
      final dueToCharge _result;
      // Only the first row is read. If no row matches, the result is null, so getDueById(5) with
      // no row of id 5 returns null and the caller must check for it.
      if(_cursor.moveToFirst()) {
        _result = new dueToCharge();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPendientVisits;
        _tmpPendientVisits = _cursor.getInt(_cursorIndexOfPendientVisits);
        _result.setPendientVisits(_tmpPendientVisits);
        final double _tmpPendientValue;
        _tmpPendientValue = _cursor.getDouble(_cursorIndexOfPendientValue);
        _result.setPendientValue(_tmpPendientValue);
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
