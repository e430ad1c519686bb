/*
 * Stores and loads invoiceTemplate objects as rows of the SQLite table invoiceTemplate through a
 * RoomDatabase. The constructor builds three statement adapters and one shared delete-all
 * statement once, and every write method reuses them inside its own transaction. The blocking read
 * methods acquire a pooled RoomSQLiteQuery, run it on the caller's thread, copy each cursor row
 * into a new invoiceTemplate by column name, and then close the cursor and release the query.
 * getAll instead hands its query to the invalidation tracker, which reruns it whenever the table
 * changes, including after the writes in this class. Every method that touches the database on the
 * caller's thread first calls assertNotSuspendingTransaction.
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

import com.evlevik.pagoventas.bd.invoiceTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The five final fields are set once in the constructor and shared by all calls, so each adapter
 * compiles its SQL once and reuses it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class invoiceTemplateInterface_Impl implements invoiceTemplateInterface {
  // Database used for transactions, queries and invalidation tracking; every adapter and statement
  // below is bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<invoiceTemplate> __insertionAdapterOfinvoiceTemplate;

  // Delete and update adapters match rows only on idinvoiceTemplate, so the object passed in must
  // carry the id of the stored row.
  private final EntityDeletionOrUpdateAdapter<invoiceTemplate> __deletionAdapterOfinvoiceTemplate;

  private final EntityDeletionOrUpdateAdapter<invoiceTemplate> __updateAdapterOfinvoiceTemplate;

  // Statement that empties the table, compiled once and lent out through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public invoiceTemplateInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR ABORT, a constraint conflict such as a duplicate key makes the statement
    // throw, and insert() then rolls back its transaction.
    this.__insertionAdapterOfinvoiceTemplate = new EntityInsertionAdapter<invoiceTemplate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `invoiceTemplate` (`idinvoiceTemplate`,`company`,`nit`,`address`,`phone`,`resolution`,`resolutionDate`,`numeration`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, invoiceTemplate value) {
        // Placeholders are 1-based and must follow the column order in the INSERT list above, id
        // first and status ninth.
        stmt.bindLong(1, value.getIdinvoiceTemplate());
        // Each nullable String is bound with bindNull when null, because bindString does not
        // accept null; a null field is stored as SQL NULL.
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getNit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNit());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getResolution() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResolution());
        }
        if (value.getResolutionDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResolutionDate());
        }
        if (value.getNumeration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumeration());
        }
        // status is an int and is widened to long for binding, so it is never NULL in the row.
        stmt.bindLong(9, value.getStatus());
      }
    };
    // Only the id is bound, so the other fields of the passed object are ignored; an id with no
    // matching row deletes nothing and raises no error.
    this.__deletionAdapterOfinvoiceTemplate = new EntityDeletionOrUpdateAdapter<invoiceTemplate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoiceTemplate` WHERE `idinvoiceTemplate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, invoiceTemplate value) {
        stmt.bindLong(1, value.getIdinvoiceTemplate());
      }
    };
    // Every column is overwritten, including the id itself, and null fields replace stored values
    // with NULL; no matching id means no row changes and no error.
    this.__updateAdapterOfinvoiceTemplate = new EntityDeletionOrUpdateAdapter<invoiceTemplate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `invoiceTemplate` SET `idinvoiceTemplate` = ?,`company` = ?,`nit` = ?,`address` = ?,`phone` = ?,`resolution` = ?,`resolutionDate` = ?,`numeration` = ?,`status` = ? WHERE `idinvoiceTemplate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, invoiceTemplate value) {
        // Placeholders 1 to 9 fill the SET list in column order, and placeholder 10 fills the
        // WHERE clause.
        stmt.bindLong(1, value.getIdinvoiceTemplate());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getNit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNit());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getResolution() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResolution());
        }
        if (value.getResolutionDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResolutionDate());
        }
        if (value.getNumeration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumeration());
        }
        stmt.bindLong(9, value.getStatus());
        // The id is bound twice from the same getter, so it never changes: an object with id 5
        // runs SET idinvoiceTemplate = 5 ... WHERE idinvoiceTemplate = 5.
        stmt.bindLong(10, value.getIdinvoiceTemplate());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement while it is free, so nukeTable must
    // release what it acquires.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoiceTemplate";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the finally
  // block rolls the insert back.
  @Override
  public void insert(invoiceTemplate item) {
    // Room's check that this blocking call is not being made inside a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfinvoiceTemplate.insert(item);
      // Marks the transaction for commit; it must stay the last step in the try block so a failure
      // above still leads to rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; it runs on
      // every path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert; the adapter's count of affected rows is discarded, so
  // callers cannot tell whether a row was removed.
  @Override
  public void delete(invoiceTemplate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfinvoiceTemplate.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert; a missing id updates nothing and the method still returns
  // normally.
  @Override
  public void update(invoiceTemplate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfinvoiceTemplate.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one statement; an empty table is not an error.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released in the finally block
    // after endTransaction, so it goes back to the shared slot even when the delete throws.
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

  // The query is acquired once outside the callable and reused by every rerun, so it cannot be
  // released after the first run.
  @Override
  public LiveData<List<invoiceTemplate>> getAll() {
    final String _sql = "SELECT * FROM invoiceTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs the callable off the caller's thread when the LiveData becomes active, and
    // again whenever invoiceTemplate is invalidated; the false argument means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"invoiceTemplate"}, false, new Callable<List<invoiceTemplate>>() {
      @Override
      public List<invoiceTemplate> call() throws Exception {
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the order of SELECT * does not matter;
          // a missing column throws instead of reading the wrong value.
          final int _cursorIndexOfIdinvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoiceTemplate");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfResolutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionDate");
          final int _cursorIndexOfNumeration = CursorUtil.getColumnIndexOrThrow(_cursor, "numeration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<invoiceTemplate> _result = new ArrayList<invoiceTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final invoiceTemplate _item = new invoiceTemplate();
            final int _tmpIdinvoiceTemplate;
            _tmpIdinvoiceTemplate = _cursor.getInt(_cursorIndexOfIdinvoiceTemplate);
            _item.setIdinvoiceTemplate(_tmpIdinvoiceTemplate);
            final String _tmpCompany;
            // getString returns null for a NULL column, so null fields written by insert or update
            // come back as null.
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpNit;
            _tmpNit = _cursor.getString(_cursorIndexOfNit);
            _item.setNit(_tmpNit);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpResolution;
            _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            _item.setResolution(_tmpResolution);
            final String _tmpResolutionDate;
            _tmpResolutionDate = _cursor.getString(_cursorIndexOfResolutionDate);
            _item.setResolutionDate(_tmpResolutionDate);
            final String _tmpNumeration;
            _tmpNumeration = _cursor.getString(_cursorIndexOfNumeration);
            _item.setNumeration(_tmpNumeration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query is kept for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is garbage collected, because the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs COUNT(*) on the caller's thread and reads column 0 of the single result row; with three
  // stored rows it returns 3.
  @Override
  public int invoiceTemplateCount() {
    final String _sql = "SELECT COUNT(*) FROM invoiceTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the else branch returning 0 guards
      // only against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool; neither may be used
      // after this block.
      _cursor.close();
      _statement.release();
    }
  }

  // Does the same row mapping as getAll but synchronously on the caller's thread, returning a
  // fresh list that does not update when the table changes.
  @Override
  public List<invoiceTemplate> getAllInvoiceTemplate() {
    final String _sql = "SELECT * FROM invoiceTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdinvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoiceTemplate");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfResolutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionDate");
      final int _cursorIndexOfNumeration = CursorUtil.getColumnIndexOrThrow(_cursor, "numeration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty table gives an empty list, never null.
      final List<invoiceTemplate> _result = new ArrayList<invoiceTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final invoiceTemplate _item = new invoiceTemplate();
        final int _tmpIdinvoiceTemplate;
        _tmpIdinvoiceTemplate = _cursor.getInt(_cursorIndexOfIdinvoiceTemplate);
        _item.setIdinvoiceTemplate(_tmpIdinvoiceTemplate);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpResolution;
        _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        _item.setResolution(_tmpResolution);
        final String _tmpResolutionDate;
        _tmpResolutionDate = _cursor.getString(_cursorIndexOfResolutionDate);
        _item.setResolutionDate(_tmpResolutionDate);
        final String _tmpNumeration;
        _tmpNumeration = _cursor.getString(_cursorIndexOfNumeration);
        _item.setNumeration(_tmpNumeration);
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

  // Returns every row whose id equals pId, as a list; it is empty when nothing matches, so callers
  // can test for emptiness instead of null.
  @Override
  public List<invoiceTemplate> getInvoiceTemplateByIdList(int pId) {
    final String _sql = "SELECT * FROM invoiceTemplate WHERE idinvoiceTemplate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is index 1, and the int id is widened to long.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdinvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoiceTemplate");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfResolutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionDate");
      final int _cursorIndexOfNumeration = CursorUtil.getColumnIndexOrThrow(_cursor, "numeration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<invoiceTemplate> _result = new ArrayList<invoiceTemplate>(_cursor.getCount());
      // Each matching row becomes its own new object; if the id column holds unique values the
      // list has at most one element.
      while(_cursor.moveToNext()) {
        final invoiceTemplate _item = new invoiceTemplate();
        final int _tmpIdinvoiceTemplate;
        _tmpIdinvoiceTemplate = _cursor.getInt(_cursorIndexOfIdinvoiceTemplate);
        _item.setIdinvoiceTemplate(_tmpIdinvoiceTemplate);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _item.setNit(_tmpNit);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpResolution;
        _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        _item.setResolution(_tmpResolution);
        final String _tmpResolutionDate;
        _tmpResolutionDate = _cursor.getString(_cursorIndexOfResolutionDate);
        _item.setResolutionDate(_tmpResolutionDate);
        final String _tmpNumeration;
        _tmpNumeration = _cursor.getString(_cursorIndexOfNumeration);
        _item.setNumeration(_tmpNumeration);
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

  // Runs the same query as getInvoiceTemplateByIdList but keeps only the first row; for example,
  // pId 7 with no stored row returns null, so callers must check for null.
  @Override
  public invoiceTemplate getInvoiceTemplateById(int pId) {
    final String _sql = "SELECT * FROM invoiceTemplate WHERE idinvoiceTemplate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdinvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idinvoiceTemplate");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfResolutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionDate");
      final int _cursorIndexOfNumeration = CursorUtil.getColumnIndexOrThrow(_cursor, "numeration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final invoiceTemplate _result;
      // moveToFirst is false when no row matched, and that selects the null branch; any further
      // rows are never read.
      if(_cursor.moveToFirst()) {
        _result = new invoiceTemplate();
        final int _tmpIdinvoiceTemplate;
        _tmpIdinvoiceTemplate = _cursor.getInt(_cursorIndexOfIdinvoiceTemplate);
        _result.setIdinvoiceTemplate(_tmpIdinvoiceTemplate);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpNit;
        _tmpNit = _cursor.getString(_cursorIndexOfNit);
        _result.setNit(_tmpNit);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpResolution;
        _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        _result.setResolution(_tmpResolution);
        final String _tmpResolutionDate;
        _tmpResolutionDate = _cursor.getString(_cursorIndexOfResolutionDate);
        _result.setResolutionDate(_tmpResolutionDate);
        final String _tmpNumeration;
        _tmpNumeration = _cursor.getString(_cursorIndexOfNumeration);
        _result.setNumeration(_tmpNumeration);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released on both the found and the null path, and also when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
