/*
 * Saves, changes, deletes and reads rows of the SQLite table `expense` through a RoomDatabase,
 * copying each row into an `expense` object one column at a time. The constructor builds four
 * reusable statement helpers against the one shared database: insert, delete by key, update by key
 * and delete-all. Each write method runs its helper inside a transaction that commits only when
 * the statement did not throw. Each read method binds its arguments by 1-based position, runs the
 * query, copies the cursor into new objects, then closes the cursor and releases the query in
 * `finally`. getAll instead returns LiveData that re-runs its query whenever the table is written,
 * and it is the only method that skips the check against running inside a suspending transaction.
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

import com.evlevik.pagoventas.bd.expense;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements expensesInterface over one RoomDatabase. The statement helpers are created once in
 * the constructor and reused by every call, so the SQL text each helper returns and the order in
 * which it binds values must always agree with each other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class expensesInterface_Impl implements expensesInterface {
    // Database that runs every statement and query here. It also provides the transactions used by
    // the write methods and the invalidation tracker that drives getAll.
    private final RoomDatabase __db;

    // Writes a full row from an `expense` object. Only insert uses it.
    private final EntityInsertionAdapter<expense> __insertionAdapterOfexpense;

    // Deletes the row whose idexpenses equals the given object's id. Only delete uses it.
    private final EntityDeletionOrUpdateAdapter<expense> __deletionAdapterOfexpense;

    // Rewrites all 21 columns of the row keyed by the given object's id. Only update uses it.
    private final EntityDeletionOrUpdateAdapter<expense> __updateAdapterOfexpense;

    // Holds a single `DELETE FROM expense` statement that nukeTable borrows on each call and hands
    // back when done.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Only the database is stored here. Everything else is derived from it, and no statement runs
    // until a method is called.
    public expensesInterface_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Column order in the INSERT text sets the bind indexes: 1 is idexpenses and 21 is lkey.
        // Adding or moving a column means changing the SQL and bind() together, or values end up
        // in the wrong columns.
        this.__insertionAdapterOfexpense = new EntityInsertionAdapter<expense>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict such as a duplicate key makes the insert
                // throw instead of replacing the row. nullif(?, 0) turns an id of 0 into NULL, and
                // for an integer primary key SQLite then assigns the next rowid. For example, id 0
                // gets a fresh key, while id 57 is stored as 57.
                return "INSERT OR ABORT INTO `expense` (`idexpenses`,`date`,`verifyDate`,`value`,`comment`,`idexpenseType`,`idExpenseServer`,`sellerCode`,`sent`,`status`,`latitude`,`longitude`,`address`,`accuracy`,`timeLocation`,`imei`,`gpsEnabled`,`networkEnabled`,`batteryLevel`,`guid`,`lkey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, expense value) {
                // Primitive getters cannot return null, so numeric columns are bound directly with
                // no null check.
                stmt.bindLong(1, value.getIdexpenses());
                // Each String field is checked first because bindString does not accept null. A
                // null field is stored as SQL NULL and reads back as null through getString.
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
                // The amount is bound as a double, so the column holds a floating-point value.
                // getExpenseIdSaved later compares against it with exact equality.
                stmt.bindDouble(4, value.getValue());
                if (value.getComment() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComment());
                }
                // The expense type id and the server-side id are plain ints, so a missing server
                // id can only be stored as a number such as 0, never as NULL.
                stmt.bindLong(6, value.getIdexpenseType());
                stmt.bindLong(7, value.getIdExpenseServer());
                if (value.getSellerCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSellerCode());
                }
                // `sent` is the column that expensesNotSendCount, getExpensesBySendAndDate and
                // both getNotSendIdsList variants filter on.
                stmt.bindLong(9, value.getSent());
                stmt.bindLong(10, value.getStatus());
                // Latitude and longitude are bound as text, not numbers, so any comparison in SQL
                // on these columns is a string comparison.
                if (value.getLatitude() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLongitude());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAddress());
                }
                // Accuracy and timeLocation are both doubles. timeLocation is read back with
                // getDouble, so it keeps its fractional part.
                stmt.bindDouble(14, value.getAccuracy());
                stmt.bindDouble(15, value.getTimeLocation());
                if (value.getImei() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getImei());
                }
                // The two "enabled" flags are strings, not booleans. Whatever text the object
                // holds is stored as-is, or NULL when it holds null.
                if (value.getGpsEnabled() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGpsEnabled());
                }
                if (value.getNetworkEnabled() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getNetworkEnabled());
                }
                stmt.bindLong(19, value.getBatteryLevel());
                // guid is the only lookup key here that can be NULL. getExpenseByGuid searches on
                // it.
                if (value.getGuid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGuid());
                }
                // lkey is the 21st placeholder and the last column, matching the position of
                // `lkey` in the INSERT column list.
                stmt.bindLong(21, value.getLkey());
            }
        };
        // Matches on idexpenses alone and ignores every other field of the passed object. An id
        // that matches no row deletes nothing and raises no error.
        this.__deletionAdapterOfexpense = new EntityDeletionOrUpdateAdapter<expense>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `expense` WHERE `idexpenses` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, expense value) {
                // The id fills the single placeholder of the DELETE.
                stmt.bindLong(1, value.getIdexpenses());
            }
        };
        // Unlike insert, this does not turn an id of 0 into NULL. An object with id 0 updates only
        // a row whose key is literally 0, if one exists.
        this.__updateAdapterOfexpense = new EntityDeletionOrUpdateAdapter<expense>(__db) {
            @Override
            public String createQuery() {
                // 22 placeholders: 21 in SET and one in WHERE. With OR ABORT, a constraint
                // violation throws and the row keeps its old values.
                return "UPDATE OR ABORT `expense` SET `idexpenses` = ?,`date` = ?,`verifyDate` = ?,`value` = ?,`comment` = ?,`idexpenseType` = ?,`idExpenseServer` = ?,`sellerCode` = ?,`sent` = ?,`status` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`accuracy` = ?,`timeLocation` = ?,`imei` = ?,`gpsEnabled` = ?,`networkEnabled` = ?,`batteryLevel` = ?,`guid` = ?,`lkey` = ? WHERE `idexpenses` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, expense value) {
                // Indexes 1 to 21 bind the same fields in the same order as the insert adapter, so
                // both stay aligned with the table's column list.
                stmt.bindLong(1, value.getIdexpenses());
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
                stmt.bindDouble(4, value.getValue());
                if (value.getComment() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComment());
                }
                stmt.bindLong(6, value.getIdexpenseType());
                stmt.bindLong(7, value.getIdExpenseServer());
                if (value.getSellerCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSellerCode());
                }
                stmt.bindLong(9, value.getSent());
                stmt.bindLong(10, value.getStatus());
                if (value.getLatitude() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLongitude());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAddress());
                }
                stmt.bindDouble(14, value.getAccuracy());
                stmt.bindDouble(15, value.getTimeLocation());
                if (value.getImei() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getImei());
                }
                if (value.getGpsEnabled() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGpsEnabled());
                }
                if (value.getNetworkEnabled() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getNetworkEnabled());
                }
                stmt.bindLong(19, value.getBatteryLevel());
                if (value.getGuid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGuid());
                }
                stmt.bindLong(21, value.getLkey());
                // Index 22 binds the WHERE key. It is the same id written at index 1, so an update
                // can never move a row to a different key.
                stmt.bindLong(22, value.getIdexpenses());
            }
        };
        // With no WHERE clause, this statement removes every row of the table but keeps the table
        // itself.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM expense";
                return _query;
            }
        };
    }

    // The sequence is: check the thread state, begin a transaction, write, mark it successful, and
    // end it in `finally`. If the insert throws, the success mark is skipped and endTransaction
    // rolls the write back.
    @Override
    public void insert(final expense expense) {
        // Room throws here if the thread is inside a suspending transaction, because this blocking
        // path cannot join that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfexpense.insert(expense);
            // Reached only when the insert did not throw, so only a completed insert gets
            // committed.
            __db.setTransactionSuccessful();
        } finally {
            // In `finally`, endTransaction runs even after an exception. It commits when the
            // transaction was marked successful and rolls back otherwise.
            __db.endTransaction();
        }
    }

    // Removes at most the row keyed by the object's id. The number of deleted rows that handle
    // returns is dropped, so the caller cannot tell whether anything was removed.
    @Override
    public void delete(final expense expense) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE once for this one object.
            __deletionAdapterOfexpense.handle(expense);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites every column of the matching row with the object's current values, including null
    // strings, which become SQL NULL. A missing key changes nothing and is not reported.
    @Override
    public void update(final expense expense) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count from handle is not returned, so a failed match looks the same to the
            // caller as a successful update.
            __updateAdapterOfexpense.handle(expense);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the whole table in one transaction. Writing to `expense` also lets Room's
    // invalidation tracker notify getAll's LiveData, which then re-queries and delivers an empty
    // list.
    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction starts and handed back in `finally`, so
        // it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed, and that count is dropped
            // here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is handed back only after endTransaction, so it is not offered for
            // reuse while this delete may still be rolling back.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    // Does not query right away. The returned LiveData runs the Callable below when it becomes
    // active and again each time the `expense` table is written. Every run yields a new list,
    // empty when the table has no rows.
    @Override
    public LiveData<List<expense>> getAll() {
        final String _sql = "SELECT * FROM expense";
        // A single query object serves every re-run of the Callable. That is why call() never
        // releases it, and it is freed only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the invalidation tracker which writes to watch. `false` marks
        // that the query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"expense"}, false, new Callable<List<expense>>() {
            @Override
            public List<expense> call() throws Exception {
                // No cancellation signal is given, so a running query cannot be stopped from
                // outside. The cursor is closed in `finally` after every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop.
                    // getColumnIndexOrThrow throws when a column is missing, so a schema without
                    // one of these columns fails instead of reading the wrong data.
                    final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
                    final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
                    final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
                    final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
                    final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
                    final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
                    final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
                    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    final List<expense> _result = new ArrayList<expense>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last one.
                    while(_cursor.moveToNext()) {
                        final expense _item = new expense();
                        final int _tmpIdexpenses;
                        _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                        _item.setIdexpenses(_tmpIdexpenses);
                        final String _tmpDate;
                        // getString returns null for SQL NULL, so strings saved through bindNull
                        // come back as null rather than as empty text.
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpVerifyDate;
                        _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                        _item.setVerifyDate(_tmpVerifyDate);
                        final double _tmpValue;
                        // Reads the amount back as a double, the same type the adapters use to
                        // bind it.
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                        _item.setValue(_tmpValue);
                        final String _tmpComment;
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        _item.setComment(_tmpComment);
                        final int _tmpIdexpenseType;
                        _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                        _item.setIdexpenseType(_tmpIdexpenseType);
                        final int _tmpIdExpenseServer;
                        _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                        _item.setIdExpenseServer(_tmpIdExpenseServer);
                        final String _tmpSellerCode;
                        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                        _item.setSellerCode(_tmpSellerCode);
                        final int _tmpSent;
                        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                        _item.setSent(_tmpSent);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        _item.setLatitude(_tmpLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        _item.setLongitude(_tmpLongitude);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        _item.setAddress(_tmpAddress);
                        final double _tmpAccuracy;
                        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                        _item.setAccuracy(_tmpAccuracy);
                        final double _tmpTimeLocation;
                        _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                        _item.setTimeLocation(_tmpTimeLocation);
                        final String _tmpImei;
                        _tmpImei = _cursor.getString(_cursorIndexOfImei);
                        _item.setImei(_tmpImei);
                        final String _tmpGpsEnabled;
                        _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                        _item.setGpsEnabled(_tmpGpsEnabled);
                        final String _tmpNetworkEnabled;
                        _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                        _item.setNetworkEnabled(_tmpNetworkEnabled);
                        final int _tmpBatteryLevel;
                        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                        _item.setBatteryLevel(_tmpBatteryLevel);
                        final String _tmpGuid;
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item.setGuid(_tmpGuid);
                        final int _tmpLkey;
                        _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                        _item.setLkey(_tmpLkey);
                        // The object goes into the list only after all 21 fields are set, so every
                        // element is fully filled.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object must survive for the next
                    // re-run of this Callable.
                    _cursor.close();
                }
            }

            // Hands the shared query back to Room's pool once the Callable itself is garbage
            // collected, which is only after the LiveData no longer holds it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the total number of rows. COUNT(*) always yields exactly one row, so the else-branch
    // that returns 0 applies only if the cursor comes back empty.
    @Override
    public int expensesCount() {
        final String _sql = "SELECT COUNT(*) FROM expense";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The check comes after the query is acquired but before it runs. If the check throws, no
        // cursor has been opened yet.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is the single COUNT(*) result. For an empty table it holds 0, not NULL.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released after the cursor closes, returning it to Room's pool for reuse
            // by any later query.
            _statement.release();
        }
    }

    // Runs the same SELECT as getAll, but once and on the calling thread, with no change tracking.
    // It returns a snapshot that later writes do not update.
    @Override
    public List<expense> getAllExpenses() {
        final String _sql = "SELECT * FROM expense";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name here exactly as in getAll. The cursor is read
            // by position only after these lookups succeed.
            final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
            final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
            final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
            // Rows are copied in the order SQLite returns them. There is no ORDER BY, so callers
            // should not rely on any particular ordering.
            final List<expense> _result = new ArrayList<expense>(_cursor.getCount());
            // Each iteration builds a new object. Changing one element later never affects another
            // element or the stored row.
            while(_cursor.moveToNext()) {
                final expense _item = new expense();
                final int _tmpIdexpenses;
                _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                _item.setIdexpenses(_tmpIdexpenses);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpVerifyDate;
                _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                _item.setVerifyDate(_tmpVerifyDate);
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _item.setComment(_tmpComment);
                final int _tmpIdexpenseType;
                _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                _item.setIdexpenseType(_tmpIdexpenseType);
                final int _tmpIdExpenseServer;
                _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                _item.setIdExpenseServer(_tmpIdExpenseServer);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _item.setSellerCode(_tmpSellerCode);
                final int _tmpSent;
                _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                _item.setSent(_tmpSent);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _item.setAccuracy(_tmpAccuracy);
                final double _tmpTimeLocation;
                _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                _item.setTimeLocation(_tmpTimeLocation);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _item.setImei(_tmpImei);
                final String _tmpGpsEnabled;
                _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                _item.setGpsEnabled(_tmpGpsEnabled);
                final String _tmpNetworkEnabled;
                _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                _item.setNetworkEnabled(_tmpNetworkEnabled);
                final int _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                _item.setBatteryLevel(_tmpBatteryLevel);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _item.setGuid(_tmpGuid);
                final int _tmpLkey;
                _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                _item.setLkey(_tmpLkey);
                // The list holds one element per row. A table with n rows yields n objects.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool in `finally`, even when mapping a column throws.
            _statement.release();
        }
    }

    // Returns every row whose idexpenses equals pId, as a list. The list is empty when nothing
    // matches. getExpenseById runs the same query but keeps only the first row, or null.
    @Override
    public List<expense> getExpensesById(final int pId) {
        final String _sql = "SELECT * FROM expense WHERE idexpenses = ?";
        // The 1 reserves one bind slot, which must match the single `?` in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pId is a primitive int, so it is always bound as a number, never NULL.
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved before any row is read. A missing column throws before
            // the list is built.
            final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
            final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
            final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
            // Sized to the number of matches. When no row has that id, this creates an empty list
            // and the loop never runs.
            final List<expense> _result = new ArrayList<expense>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final expense _item = new expense();
                final int _tmpIdexpenses;
                _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                _item.setIdexpenses(_tmpIdexpenses);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpVerifyDate;
                _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                _item.setVerifyDate(_tmpVerifyDate);
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _item.setComment(_tmpComment);
                final int _tmpIdexpenseType;
                _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                _item.setIdexpenseType(_tmpIdexpenseType);
                final int _tmpIdExpenseServer;
                _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                _item.setIdExpenseServer(_tmpIdExpenseServer);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _item.setSellerCode(_tmpSellerCode);
                final int _tmpSent;
                _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                _item.setSent(_tmpSent);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _item.setAccuracy(_tmpAccuracy);
                final double _tmpTimeLocation;
                _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                _item.setTimeLocation(_tmpTimeLocation);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _item.setImei(_tmpImei);
                final String _tmpGpsEnabled;
                _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                _item.setGpsEnabled(_tmpGpsEnabled);
                final String _tmpNetworkEnabled;
                _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                _item.setNetworkEnabled(_tmpNetworkEnabled);
                final int _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                _item.setBatteryLevel(_tmpBatteryLevel);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _item.setGuid(_tmpGuid);
                final int _tmpLkey;
                _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                _item.setLkey(_tmpLkey);
                // Each match adds one fully filled object.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows whose `sent` equals pSend, whatever value the caller passes. For example, pSend
    // 0 counts the rows with sent = 0, and pSend 1 counts those with sent = 1.
    @Override
    public int expensesNotSendCount(final int pSend) {
        final String _sql = "SELECT COUNT(*) FROM expense WHERE sent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pSend fills the only placeholder. Because it is an int, rows with NULL in `sent` are
        // never counted.
        _statement.bindLong(_argIndex, pSend);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // COUNT(*) gives one row with the tally in column 0, and that is 0 when nothing
                // matches.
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

    // Same query as getExpensesById, but returns only the first matching row as an object, or null
    // when none exists. Callers must check for null.
    @Override
    public expense getExpenseById(final int pId) {
        final String _sql = "SELECT * FROM expense WHERE idexpenses = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved even when there turns out to be no row. A missing
            // column therefore throws even for an id that does not exist.
            final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
            final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
            final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
            final expense _result;
            // moveToFirst returns false on an empty result, which sends execution to the null
            // branch.
            if(_cursor.moveToFirst()) {
                // The object is created only when a row exists, so null reliably means "not
                // found".
                _result = new expense();
                final int _tmpIdexpenses;
                _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                _result.setIdexpenses(_tmpIdexpenses);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
                final String _tmpVerifyDate;
                _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                _result.setVerifyDate(_tmpVerifyDate);
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                _result.setValue(_tmpValue);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _result.setComment(_tmpComment);
                final int _tmpIdexpenseType;
                _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                _result.setIdexpenseType(_tmpIdexpenseType);
                final int _tmpIdExpenseServer;
                _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                _result.setIdExpenseServer(_tmpIdExpenseServer);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _result.setSellerCode(_tmpSellerCode);
                final int _tmpSent;
                _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                _result.setSent(_tmpSent);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _result.setAccuracy(_tmpAccuracy);
                final double _tmpTimeLocation;
                _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                _result.setTimeLocation(_tmpTimeLocation);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _result.setImei(_tmpImei);
                final String _tmpGpsEnabled;
                _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                _result.setGpsEnabled(_tmpGpsEnabled);
                final String _tmpNetworkEnabled;
                _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                _result.setNetworkEnabled(_tmpNetworkEnabled);
                final int _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                _result.setBatteryLevel(_tmpBatteryLevel);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _result.setGuid(_tmpGuid);
                final int _tmpLkey;
                _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                _result.setLkey(_tmpLkey);
            } else {
                // No row with this id exists, so the method returns null instead of an empty
                // object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose guid equals pGuid, or null if there is none.
    @Override
    public expense getExpenseByGuid(final String pGuid) {
        final String _sql = "SELECT * FROM expense WHERE guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pGuid is bound as SQL NULL. `guid = NULL` is never true in SQL, so a null
        // argument always returns null, even when some rows have a NULL guid.
        if (pGuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pGuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name. They are resolved before checking for a row,
            // as in the other single-row lookups.
            final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
            final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
            final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
            final expense _result;
            // If more than one row shares the guid, only the first one SQLite returns is mapped,
            // and the rest are ignored.
            if(_cursor.moveToFirst()) {
                _result = new expense();
                final int _tmpIdexpenses;
                _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                _result.setIdexpenses(_tmpIdexpenses);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
                final String _tmpVerifyDate;
                _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                _result.setVerifyDate(_tmpVerifyDate);
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                _result.setValue(_tmpValue);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _result.setComment(_tmpComment);
                final int _tmpIdexpenseType;
                _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                _result.setIdexpenseType(_tmpIdexpenseType);
                final int _tmpIdExpenseServer;
                _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                _result.setIdExpenseServer(_tmpIdExpenseServer);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _result.setSellerCode(_tmpSellerCode);
                final int _tmpSent;
                _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                _result.setSent(_tmpSent);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _result.setAccuracy(_tmpAccuracy);
                final double _tmpTimeLocation;
                _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                _result.setTimeLocation(_tmpTimeLocation);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _result.setImei(_tmpImei);
                final String _tmpGpsEnabled;
                _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                _result.setGpsEnabled(_tmpGpsEnabled);
                final String _tmpNetworkEnabled;
                _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                _result.setNetworkEnabled(_tmpNetworkEnabled);
                final int _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                _result.setBatteryLevel(_tmpBatteryLevel);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _result.setGuid(_tmpGuid);
                final int _tmpLkey;
                _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                _result.setLkey(_tmpLkey);
            } else {
                // No matching guid, or a null argument, ends here.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows with the given `sent` value whose stored date falls on the calendar day
    // pDate. Two bind slots are used: `sent` first, then the day.
    @Override
    public List<expense> getExpensesBySendAndDate(final int pSend, final String pDate) {
        // DATE() reduces the stored date text to its year-month-day part, so a value that also
        // carries a time of day still matches. pDate must be a bare day in YYYY-MM-DD form. Stored
        // text that SQLite cannot parse gives NULL and never matches.
        final String _sql = "SELECT * FROM expense WHERE sent = ? AND DATE(date) = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pSend);
        // The index is moved to 2 before the date is bound, matching the second `?` in the SQL.
        _argIndex = 2;
        // A null pDate binds NULL, and since `= NULL` is never true, the call returns an empty
        // list.
        if (pDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once for all matching rows.
            final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
            final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
            final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
            // The list is empty when no row has this `sent` value on that day.
            final List<expense> _result = new ArrayList<expense>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final expense _item = new expense();
                final int _tmpIdexpenses;
                _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                _item.setIdexpenses(_tmpIdexpenses);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpVerifyDate;
                _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                _item.setVerifyDate(_tmpVerifyDate);
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _item.setComment(_tmpComment);
                final int _tmpIdexpenseType;
                _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                _item.setIdexpenseType(_tmpIdexpenseType);
                final int _tmpIdExpenseServer;
                _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                _item.setIdExpenseServer(_tmpIdExpenseServer);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _item.setSellerCode(_tmpSellerCode);
                final int _tmpSent;
                _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                _item.setSent(_tmpSent);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _item.setAccuracy(_tmpAccuracy);
                final double _tmpTimeLocation;
                _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                _item.setTimeLocation(_tmpTimeLocation);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _item.setImei(_tmpImei);
                final String _tmpGpsEnabled;
                _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                _item.setGpsEnabled(_tmpGpsEnabled);
                final String _tmpNetworkEnabled;
                _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                _item.setNetworkEnabled(_tmpNetworkEnabled);
                final int _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                _item.setBatteryLevel(_tmpBatteryLevel);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _item.setGuid(_tmpGuid);
                final int _tmpLkey;
                _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                _item.setLkey(_tmpLkey);
                // Each matching row adds one complete object.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the query are freed whether mapping succeeds or throws.
            _statement.release();
        }
    }

    // Returns only the ids of rows with the given `sent` value whose date lies between the two
    // bounds. BETWEEN includes both ends.
    @Override
    public List<Integer> getNotSendIdsList(final int pSend, final String pInitalDate, final String pFinishDate) {
        // The bounds are bound as text, so the range test compares strings character by character.
        // It follows time order only when the stored dates and the bounds share a format that
        // sorts that way.
        final String _sql = "SELECT idexpenses FROM expense WHERE sent = ? AND date BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pSend);
        // The start bound goes to slot 2 and the end bound to slot 3, in the same order as in the
        // SQL.
        _argIndex = 2;
        // If either bound is null, BETWEEN yields NULL for every row, and the result is an empty
        // list.
        if (pInitalDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pInitalDate);
        }
        _argIndex = 3;
        if (pFinishDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pFinishDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the id column is selected, so position 0 is read directly and no name lookup is
            // needed.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // A NULL id is added as a null element rather than skipped, so the list length
                // always equals the number of matching rows.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same as getNotSendIdsList, but without a date range: it returns the ids of all rows with the
    // given `sent` value.
    @Override
    public List<Integer> getNotSendIdsList2(final int pSend) {
        final String _sql = "SELECT idexpenses FROM expense WHERE sent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pSend is the only argument. Rows whose `sent` holds a different value, or NULL, are left
        // out.
        _statement.bindLong(_argIndex, pSend);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // NULL ids become null elements, so callers that unbox them must check for null
                // first.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks a row up by idExpenseServer instead of the local idexpenses key. It returns the first
    // match, or null.
    @Override
    public expense getExpensesByIdWeb(final int pId) {
        final String _sql = "SELECT * FROM expense WHERE idExpenseServer = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pId is compared with idExpenseServer. The local key column is not checked here.
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name before the first row is checked.
            final int _cursorIndexOfIdexpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenses");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVerifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDate");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfIdexpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "idexpenseType");
            final int _cursorIndexOfIdExpenseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idExpenseServer");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfTimeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLocation");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfGpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsEnabled");
            final int _cursorIndexOfNetworkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkEnabled");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfLkey = CursorUtil.getColumnIndexOrThrow(_cursor, "lkey");
            final expense _result;
            // With no ORDER BY, when several rows share one server id, the row returned is
            // whichever one SQLite reads first.
            if(_cursor.moveToFirst()) {
                _result = new expense();
                final int _tmpIdexpenses;
                _tmpIdexpenses = _cursor.getInt(_cursorIndexOfIdexpenses);
                _result.setIdexpenses(_tmpIdexpenses);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
                final String _tmpVerifyDate;
                _tmpVerifyDate = _cursor.getString(_cursorIndexOfVerifyDate);
                _result.setVerifyDate(_tmpVerifyDate);
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                _result.setValue(_tmpValue);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _result.setComment(_tmpComment);
                final int _tmpIdexpenseType;
                _tmpIdexpenseType = _cursor.getInt(_cursorIndexOfIdexpenseType);
                _result.setIdexpenseType(_tmpIdexpenseType);
                final int _tmpIdExpenseServer;
                _tmpIdExpenseServer = _cursor.getInt(_cursorIndexOfIdExpenseServer);
                _result.setIdExpenseServer(_tmpIdExpenseServer);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _result.setSellerCode(_tmpSellerCode);
                final int _tmpSent;
                _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                _result.setSent(_tmpSent);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _result.setAccuracy(_tmpAccuracy);
                final double _tmpTimeLocation;
                _tmpTimeLocation = _cursor.getDouble(_cursorIndexOfTimeLocation);
                _result.setTimeLocation(_tmpTimeLocation);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _result.setImei(_tmpImei);
                final String _tmpGpsEnabled;
                _tmpGpsEnabled = _cursor.getString(_cursorIndexOfGpsEnabled);
                _result.setGpsEnabled(_tmpGpsEnabled);
                final String _tmpNetworkEnabled;
                _tmpNetworkEnabled = _cursor.getString(_cursorIndexOfNetworkEnabled);
                _result.setNetworkEnabled(_tmpNetworkEnabled);
                final int _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                _result.setBatteryLevel(_tmpBatteryLevel);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _result.setGuid(_tmpGuid);
                final int _tmpLkey;
                _tmpLkey = _cursor.getInt(_cursorIndexOfLkey);
                _result.setLkey(_tmpLkey);
            } else {
                // No row has this server id.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released after the cursor closes, on both the found and the not-found
            // paths.
            _statement.release();
        }
    }

    // Returns the local id of the first row that matches the date text, the type and the amount
    // exactly, or null when none matches. The result is a boxed Integer, so "absent" and a NULL id
    // both come back as null.
    @Override
    public Integer getExpenseIdSaved(final String pDate, final int pIdExpenseType, final double pValue) {
        // Every condition uses `=`, so the date must equal the stored text character for
        // character.
        final String _sql = "SELECT idexpenses FROM expense WHERE date = ? AND idexpenseType = ? AND value = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null pDate binds NULL, and `date = NULL` is never true, so the result is null.
        if (pDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pDate);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, pIdExpenseType);
        _argIndex = 3;
        // The amount is compared as a double using exact equality. For example, 10.1 does not
        // match a stored 10.100001, so the value passed must be the one that was saved.
        _statement.bindDouble(_argIndex, pValue);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // Only the first matching row is read. Any further rows with identical date, type and
            // amount are ignored.
            if(_cursor.moveToFirst()) {
                // A NULL id in the first match is also returned as null, just like the no-match
                // case below.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                // No row matched all three conditions.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool only after the cursor closes, so it is never reused
            // while this cursor is still open.
            _statement.release();
        }
    }
}
