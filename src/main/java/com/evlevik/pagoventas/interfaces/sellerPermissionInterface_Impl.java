/*
 * Stores and reads sellerPermission rows in the SQLite table `sellerPermission` through a Room
 * database. The constructor builds four reusable statement helpers tied to one shared
 * RoomDatabase: an insert adapter, a delete-by-idPermission adapter, an update-by-idPermission
 * adapter and a statement that empties the table. The four write methods each run one of these
 * inside a transaction that is committed only when the statement completes without throwing. The
 * synchronous read methods bind their arguments, query, copy the seventeen columns of each row
 * onto a new sellerPermission through its setters, then close the cursor and release the
 * statement. getAll instead hands back LiveData that reruns the same full-table SELECT on each
 * change the invalidation tracker reports for `sellerPermission`.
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

import com.evlevik.pagoventas.bd.sellerPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements sellerPermissionInterface; one instance holds its adapters for its whole life and
 * reuses them on every call, so it should be built once per RoomDatabase.
 */
public final class sellerPermissionInterface_Impl implements sellerPermissionInterface {
    /**
     * The database every adapter, transaction and query in this class runs against; the adapters
     * built in the constructor are bound to this same instance.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole sellerPermission as a new row; its SQL and bind order are fixed in the
     * constructor.
     */
    private final EntityInsertionAdapter<sellerPermission> __insertionAdapterOfsellerPermission;

    /**
     * Deletes the row whose idPermission equals the entity's idPermission; no other field of the
     * entity is read.
     */
    private final EntityDeletionOrUpdateAdapter<sellerPermission> __deletionAdapterOfsellerPermission;

    /**
     * Rewrites every column of the row whose idPermission equals the entity's idPermission.
     */
    private final EntityDeletionOrUpdateAdapter<sellerPermission> __updateAdapterOfsellerPermission;

    /**
     * Shared statement that deletes all rows; acquired and released around each nukeTable call.
     */
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    /**
     * Only builds the helpers; no SQL runs here, each adapter compiles its statement the first
     * time it is used.
     */
    public sellerPermissionInterface_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfsellerPermission = new EntityInsertionAdapter<sellerPermission>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail the
                // statement with an exception instead of replacing the existing row. The seventeen
                // placeholders are filled by bind below in this exact column order.
                return "INSERT OR ABORT INTO `sellerPermission` (`idPermission`,`sellerCode`,`modificarPrestamo`,`eliminarPrestamo`,`modificarPago`,`eliminarPago`,`modificarGasto`,`eliminarGasto`,`modificarRetiro`,`eliminarRetiro`,`modificarIngreso`,`eliminarIngreso`,`gestionarGastos`,`modificarCliente`,`visualizarCierre`,`visualizacionInversionesRetiros`,`visualizacionGastos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, sellerPermission value) {
                // The id is bound exactly as the entity holds it; nothing here turns a zero into a
                // generated key, so an entity with id 0 is written with id 0.
                stmt.bindLong(1, value.getIdPermission());
                // A null sellerCode needs bindNull because the Android statement bindString
                // rejects a null argument; the column then stores SQL NULL.
                if (value.getSellerCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSellerCode());
                }
                // Positions 3 to 17 are the permission fields, each an int from its getter widened
                // to long; reordering these lines without reordering the column list in
                // createQuery would store values under the wrong columns.
                stmt.bindLong(3, value.getModificarPrestamo());
                stmt.bindLong(4, value.getEliminarPrestamo());
                stmt.bindLong(5, value.getModificarPago());
                stmt.bindLong(6, value.getEliminarPago());
                stmt.bindLong(7, value.getModificarGasto());
                stmt.bindLong(8, value.getEliminarGasto());
                stmt.bindLong(9, value.getModificarRetiro());
                stmt.bindLong(10, value.getEliminarRetiro());
                stmt.bindLong(11, value.getModificarIngreso());
                stmt.bindLong(12, value.getEliminarIngreso());
                stmt.bindLong(13, value.getGestionarGastos());
                stmt.bindLong(14, value.getModificarCliente());
                stmt.bindLong(15, value.getVisualizarCierre());
                stmt.bindLong(16, value.getVisualizacionInversionesRetiros());
                // Last insert placeholder; the count here must stay equal to the seventeen
                // question marks in the query.
                stmt.bindLong(17, value.getVisualizacionGastos());
            }
        };
        this.__deletionAdapterOfsellerPermission = new EntityDeletionOrUpdateAdapter<sellerPermission>(__db) {
            @Override
            public String createQuery() {
                // Matching is by idPermission alone, so deleting an entity whose id has no row
                // affects zero rows and raises no error.
                return "DELETE FROM `sellerPermission` WHERE `idPermission` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, sellerPermission value) {
                // Only the key is bound; the other fields of the passed entity may hold anything.
                stmt.bindLong(1, value.getIdPermission());
            }
        };
        this.__updateAdapterOfsellerPermission = new EntityDeletionOrUpdateAdapter<sellerPermission>(__db) {
            @Override
            public String createQuery() {
                // The SET list rewrites idPermission too, and the WHERE clause takes an eighteenth
                // parameter; both come from the same getter, so this update can never move a row
                // to a new id.
                return "UPDATE OR ABORT `sellerPermission` SET `idPermission` = ?,`sellerCode` = ?,`modificarPrestamo` = ?,`eliminarPrestamo` = ?,`modificarPago` = ?,`eliminarPago` = ?,`modificarGasto` = ?,`eliminarGasto` = ?,`modificarRetiro` = ?,`eliminarRetiro` = ?,`modificarIngreso` = ?,`eliminarIngreso` = ?,`gestionarGastos` = ?,`modificarCliente` = ?,`visualizarCierre` = ?,`visualizacionInversionesRetiros` = ?,`visualizacionGastos` = ? WHERE `idPermission` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, sellerPermission value) {
                // Positions 1 to 17 repeat the insert binding in the same order, so the two
                // adapters must be changed together when a column is added.
                stmt.bindLong(1, value.getIdPermission());
                // Same null handling as the insert: a null sellerCode clears the stored code to
                // SQL NULL.
                if (value.getSellerCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSellerCode());
                }
                stmt.bindLong(3, value.getModificarPrestamo());
                stmt.bindLong(4, value.getEliminarPrestamo());
                stmt.bindLong(5, value.getModificarPago());
                stmt.bindLong(6, value.getEliminarPago());
                stmt.bindLong(7, value.getModificarGasto());
                stmt.bindLong(8, value.getEliminarGasto());
                stmt.bindLong(9, value.getModificarRetiro());
                stmt.bindLong(10, value.getEliminarRetiro());
                stmt.bindLong(11, value.getModificarIngreso());
                stmt.bindLong(12, value.getEliminarIngreso());
                stmt.bindLong(13, value.getGestionarGastos());
                stmt.bindLong(14, value.getModificarCliente());
                stmt.bindLong(15, value.getVisualizarCierre());
                stmt.bindLong(16, value.getVisualizacionInversionesRetiros());
                stmt.bindLong(17, value.getVisualizacionGastos());
                // Eighteenth parameter is the WHERE key; for an entity with id 5 the statement
                // becomes SET `idPermission` = 5, ... WHERE `idPermission` = 5, touching only that
                // row or none.
                stmt.bindLong(18, value.getIdPermission());
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row is deleted, whatever its idPermission.
                final String _query = "DELETE FROM sellerPermission";
                return _query;
            }
        };
    }

    @Override
    public void insert(sellerPermission sellerPermission) {
        // Room refuses a blocking call made from inside a suspending transaction, so this check
        // fails fast before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        // Wrapping the single insert in a transaction means an exception leaves
        // setTransactionSuccessful unreached and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            // Throws on an ABORT conflict, which skips the success mark below.
            __insertionAdapterOfsellerPermission.insert(sellerPermission);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike; without it the transaction opened above would
            // stay open on this connection.
            __db.endTransaction();
        }
    }

    /**
     * Removes at most the rows matching the entity's idPermission; the affected-row count from
     * handle is discarded, so callers cannot tell whether a row existed.
     */
    @Override
    public void delete(sellerPermission sellerPermission) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the key and executes the DELETE once for this entity.
            __deletionAdapterOfsellerPermission.handle(sellerPermission);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row that has the entity's idPermission; when no row has it, nothing is
     * written and no row is added.
     */
    @Override
    public void update(sellerPermission sellerPermission) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Executes the UPDATE once; a row count of zero is not reported.
            __updateAdapterOfsellerPermission.handle(sellerPermission);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the whole table in one statement inside a transaction, rolling back if the delete
     * throws.
     */
    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and must be given back in the
        // finally block so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows deleted, which this method ignores.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the statement is never handed back while the
            // transaction that used it is still open.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    /**
     * Returns immediately without querying; the list is computed later on a background thread and
     * sent to observers.
     */
    @Override
    public LiveData<List<sellerPermission>> getAll() {
        final String _sql = "SELECT * FROM sellerPermission";
        // The statement has no parameters and is acquired once for the lifetime of the returned
        // LiveData, not once per run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells the invalidation tracker which table's writes should rerun
        // the Callable; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"sellerPermission"}, false, new Callable<List<sellerPermission>>() {
            @Override
            public List<sellerPermission> call() throws Exception {
                // Each rerun opens a fresh cursor over the same statement; the cursor is not
                // copied before reading.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looking each column up by name rather than position keeps the mapping
                    // working if SELECT * returns columns in another order, and throws if a column
                    // is missing.
                    final int _cursorIndexOfIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "idPermission");
                    final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
                    final int _cursorIndexOfModificarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPrestamo");
                    final int _cursorIndexOfEliminarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPrestamo");
                    final int _cursorIndexOfModificarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPago");
                    final int _cursorIndexOfEliminarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPago");
                    final int _cursorIndexOfModificarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarGasto");
                    final int _cursorIndexOfEliminarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarGasto");
                    final int _cursorIndexOfModificarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarRetiro");
                    final int _cursorIndexOfEliminarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarRetiro");
                    final int _cursorIndexOfModificarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarIngreso");
                    final int _cursorIndexOfEliminarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarIngreso");
                    final int _cursorIndexOfGestionarGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "gestionarGastos");
                    final int _cursorIndexOfModificarCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarCliente");
                    final int _cursorIndexOfVisualizarCierre = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizarCierre");
                    final int _cursorIndexOfVisualizacionInversionesRetiros = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionInversionesRetiros");
                    final int _cursorIndexOfVisualizacionGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionGastos");
                    // Pre-sizing from the row count avoids list growth; an empty table gives an
                    // empty list, never null.
                    final List<sellerPermission> _result = new ArrayList<sellerPermission>(_cursor.getCount());
                    // One new sellerPermission per row, in cursor order; the query has no ORDER
                    // BY, so that order is whatever SQLite returns.
                    while(_cursor.moveToNext()) {
                        final sellerPermission _item;
                        _item = new sellerPermission();
                        final int _tmpIdPermission;
                        _tmpIdPermission = _cursor.getInt(_cursorIndexOfIdPermission);
                        _item.setIdPermission(_tmpIdPermission);
                        final String _tmpSellerCode;
                        // sellerCode is the only text column and the only one read with getString;
                        // the other sixteen are read as int.
                        _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                        _item.setSellerCode(_tmpSellerCode);
                        final int _tmpModificarPrestamo;
                        _tmpModificarPrestamo = _cursor.getInt(_cursorIndexOfModificarPrestamo);
                        _item.setModificarPrestamo(_tmpModificarPrestamo);
                        final int _tmpEliminarPrestamo;
                        _tmpEliminarPrestamo = _cursor.getInt(_cursorIndexOfEliminarPrestamo);
                        _item.setEliminarPrestamo(_tmpEliminarPrestamo);
                        final int _tmpModificarPago;
                        _tmpModificarPago = _cursor.getInt(_cursorIndexOfModificarPago);
                        _item.setModificarPago(_tmpModificarPago);
                        final int _tmpEliminarPago;
                        _tmpEliminarPago = _cursor.getInt(_cursorIndexOfEliminarPago);
                        _item.setEliminarPago(_tmpEliminarPago);
                        final int _tmpModificarGasto;
                        _tmpModificarGasto = _cursor.getInt(_cursorIndexOfModificarGasto);
                        _item.setModificarGasto(_tmpModificarGasto);
                        final int _tmpEliminarGasto;
                        _tmpEliminarGasto = _cursor.getInt(_cursorIndexOfEliminarGasto);
                        _item.setEliminarGasto(_tmpEliminarGasto);
                        final int _tmpModificarRetiro;
                        _tmpModificarRetiro = _cursor.getInt(_cursorIndexOfModificarRetiro);
                        _item.setModificarRetiro(_tmpModificarRetiro);
                        final int _tmpEliminarRetiro;
                        _tmpEliminarRetiro = _cursor.getInt(_cursorIndexOfEliminarRetiro);
                        _item.setEliminarRetiro(_tmpEliminarRetiro);
                        final int _tmpModificarIngreso;
                        _tmpModificarIngreso = _cursor.getInt(_cursorIndexOfModificarIngreso);
                        _item.setModificarIngreso(_tmpModificarIngreso);
                        final int _tmpEliminarIngreso;
                        _tmpEliminarIngreso = _cursor.getInt(_cursorIndexOfEliminarIngreso);
                        _item.setEliminarIngreso(_tmpEliminarIngreso);
                        final int _tmpGestionarGastos;
                        _tmpGestionarGastos = _cursor.getInt(_cursorIndexOfGestionarGastos);
                        _item.setGestionarGastos(_tmpGestionarGastos);
                        final int _tmpModificarCliente;
                        _tmpModificarCliente = _cursor.getInt(_cursorIndexOfModificarCliente);
                        _item.setModificarCliente(_tmpModificarCliente);
                        final int _tmpVisualizarCierre;
                        _tmpVisualizarCierre = _cursor.getInt(_cursorIndexOfVisualizarCierre);
                        _item.setVisualizarCierre(_tmpVisualizarCierre);
                        final int _tmpVisualizacionInversionesRetiros;
                        _tmpVisualizacionInversionesRetiros = _cursor.getInt(_cursorIndexOfVisualizacionInversionesRetiros);
                        _item.setVisualizacionInversionesRetiros(_tmpVisualizacionInversionesRetiros);
                        final int _tmpVisualizacionGastos;
                        _tmpVisualizacionGastos = _cursor.getInt(_cursorIndexOfVisualizacionGastos);
                        _item.setVisualizacionGastos(_tmpVisualizacionGastos);
                        // The object is added only after all seventeen setters have run, so no
                        // partially filled entity enters the list.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays acquired for the next
                    // rerun.
                    _cursor.close();
                }
            }

            // The statement is released when this Callable is finalized by the garbage collector,
            // since no other point in the LiveData's life releases it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocks the calling thread and returns the number of rows currently in the table.
     */
    @Override
    public int sellerPermissionCount() {
        // COUNT(*) gives exactly one row with one column, read below at index 0.
        final String _sql = "SELECT COUNT(*) FROM sellerPermission";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // If the cursor had no row the method returns 0 rather than failing; with an empty
            // table COUNT(*) itself already yields 0.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike getAll, this statement is used once, so it is released right after its cursor
            // closes.
            _statement.release();
        }
    }

    /**
     * One-shot blocking version of getAll: same SELECT and same row mapping, but returns the
     * current rows directly and does not watch for later changes.
     */
    @Override
    public List<sellerPermission> getAllSellerPermission() {
        final String _sql = "SELECT * FROM sellerPermission";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checked before the query so a call from inside a suspending transaction fails before
        // touching the cursor.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved once before the loop and reused for every row, so lookups by
            // name cost nothing per row.
            final int _cursorIndexOfIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "idPermission");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfModificarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPrestamo");
            final int _cursorIndexOfEliminarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPrestamo");
            final int _cursorIndexOfModificarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPago");
            final int _cursorIndexOfEliminarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPago");
            final int _cursorIndexOfModificarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarGasto");
            final int _cursorIndexOfEliminarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarGasto");
            final int _cursorIndexOfModificarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarRetiro");
            final int _cursorIndexOfEliminarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarRetiro");
            final int _cursorIndexOfModificarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarIngreso");
            final int _cursorIndexOfEliminarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarIngreso");
            final int _cursorIndexOfGestionarGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "gestionarGastos");
            final int _cursorIndexOfModificarCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarCliente");
            final int _cursorIndexOfVisualizarCierre = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizarCierre");
            final int _cursorIndexOfVisualizacionInversionesRetiros = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionInversionesRetiros");
            final int _cursorIndexOfVisualizacionGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionGastos");
            // Capacity matches the row count; zero rows gives an empty list.
            final List<sellerPermission> _result = new ArrayList<sellerPermission>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final sellerPermission _item;
                _item = new sellerPermission();
                final int _tmpIdPermission;
                // idPermission is read with getInt, so values outside the int range would not come
                // back intact.
                _tmpIdPermission = _cursor.getInt(_cursorIndexOfIdPermission);
                _item.setIdPermission(_tmpIdPermission);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _item.setSellerCode(_tmpSellerCode);
                final int _tmpModificarPrestamo;
                _tmpModificarPrestamo = _cursor.getInt(_cursorIndexOfModificarPrestamo);
                _item.setModificarPrestamo(_tmpModificarPrestamo);
                final int _tmpEliminarPrestamo;
                _tmpEliminarPrestamo = _cursor.getInt(_cursorIndexOfEliminarPrestamo);
                _item.setEliminarPrestamo(_tmpEliminarPrestamo);
                final int _tmpModificarPago;
                _tmpModificarPago = _cursor.getInt(_cursorIndexOfModificarPago);
                _item.setModificarPago(_tmpModificarPago);
                final int _tmpEliminarPago;
                _tmpEliminarPago = _cursor.getInt(_cursorIndexOfEliminarPago);
                _item.setEliminarPago(_tmpEliminarPago);
                final int _tmpModificarGasto;
                _tmpModificarGasto = _cursor.getInt(_cursorIndexOfModificarGasto);
                _item.setModificarGasto(_tmpModificarGasto);
                final int _tmpEliminarGasto;
                _tmpEliminarGasto = _cursor.getInt(_cursorIndexOfEliminarGasto);
                _item.setEliminarGasto(_tmpEliminarGasto);
                final int _tmpModificarRetiro;
                _tmpModificarRetiro = _cursor.getInt(_cursorIndexOfModificarRetiro);
                _item.setModificarRetiro(_tmpModificarRetiro);
                final int _tmpEliminarRetiro;
                _tmpEliminarRetiro = _cursor.getInt(_cursorIndexOfEliminarRetiro);
                _item.setEliminarRetiro(_tmpEliminarRetiro);
                final int _tmpModificarIngreso;
                _tmpModificarIngreso = _cursor.getInt(_cursorIndexOfModificarIngreso);
                _item.setModificarIngreso(_tmpModificarIngreso);
                final int _tmpEliminarIngreso;
                _tmpEliminarIngreso = _cursor.getInt(_cursorIndexOfEliminarIngreso);
                _item.setEliminarIngreso(_tmpEliminarIngreso);
                final int _tmpGestionarGastos;
                _tmpGestionarGastos = _cursor.getInt(_cursorIndexOfGestionarGastos);
                _item.setGestionarGastos(_tmpGestionarGastos);
                final int _tmpModificarCliente;
                _tmpModificarCliente = _cursor.getInt(_cursorIndexOfModificarCliente);
                _item.setModificarCliente(_tmpModificarCliente);
                final int _tmpVisualizarCierre;
                _tmpVisualizarCierre = _cursor.getInt(_cursorIndexOfVisualizarCierre);
                _item.setVisualizarCierre(_tmpVisualizarCierre);
                final int _tmpVisualizacionInversionesRetiros;
                _tmpVisualizacionInversionesRetiros = _cursor.getInt(_cursorIndexOfVisualizacionInversionesRetiros);
                _item.setVisualizacionInversionesRetiros(_tmpVisualizacionInversionesRetiros);
                final int _tmpVisualizacionGastos;
                _tmpVisualizacionGastos = _cursor.getInt(_cursorIndexOfVisualizacionGastos);
                _item.setVisualizacionGastos(_tmpVisualizacionGastos);
                // Each row becomes its own object; no instance is shared between list entries.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement in finally frees both even if a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose idPermission equals pId as a list: empty when none match, and more
     * than one only if the table allows repeated ids.
     */
    @Override
    public List<sellerPermission> getSellerPermissionById(int pId) {
        final String _sql = "SELECT * FROM sellerPermission WHERE idPermission = ?";
        // The 1 reserves one argument slot for the placeholder filled below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholders count from 1; pId is widened from int to long for binding.
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Mapping from here on is the same as getAllSellerPermission, only over the filtered
            // rows.
            final int _cursorIndexOfIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "idPermission");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfModificarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPrestamo");
            final int _cursorIndexOfEliminarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPrestamo");
            final int _cursorIndexOfModificarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPago");
            final int _cursorIndexOfEliminarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPago");
            final int _cursorIndexOfModificarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarGasto");
            final int _cursorIndexOfEliminarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarGasto");
            final int _cursorIndexOfModificarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarRetiro");
            final int _cursorIndexOfEliminarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarRetiro");
            final int _cursorIndexOfModificarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarIngreso");
            final int _cursorIndexOfEliminarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarIngreso");
            final int _cursorIndexOfGestionarGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "gestionarGastos");
            final int _cursorIndexOfModificarCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarCliente");
            final int _cursorIndexOfVisualizarCierre = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizarCierre");
            final int _cursorIndexOfVisualizacionInversionesRetiros = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionInversionesRetiros");
            final int _cursorIndexOfVisualizacionGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionGastos");
            // With no matching row the loop never runs and this empty list is returned.
            final List<sellerPermission> _result = new ArrayList<sellerPermission>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final sellerPermission _item;
                _item = new sellerPermission();
                final int _tmpIdPermission;
                _tmpIdPermission = _cursor.getInt(_cursorIndexOfIdPermission);
                _item.setIdPermission(_tmpIdPermission);
                final String _tmpSellerCode;
                // The code is stored exactly as read, including a null read from a NULL column.
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _item.setSellerCode(_tmpSellerCode);
                final int _tmpModificarPrestamo;
                _tmpModificarPrestamo = _cursor.getInt(_cursorIndexOfModificarPrestamo);
                _item.setModificarPrestamo(_tmpModificarPrestamo);
                final int _tmpEliminarPrestamo;
                _tmpEliminarPrestamo = _cursor.getInt(_cursorIndexOfEliminarPrestamo);
                _item.setEliminarPrestamo(_tmpEliminarPrestamo);
                final int _tmpModificarPago;
                _tmpModificarPago = _cursor.getInt(_cursorIndexOfModificarPago);
                _item.setModificarPago(_tmpModificarPago);
                final int _tmpEliminarPago;
                _tmpEliminarPago = _cursor.getInt(_cursorIndexOfEliminarPago);
                _item.setEliminarPago(_tmpEliminarPago);
                final int _tmpModificarGasto;
                _tmpModificarGasto = _cursor.getInt(_cursorIndexOfModificarGasto);
                _item.setModificarGasto(_tmpModificarGasto);
                final int _tmpEliminarGasto;
                _tmpEliminarGasto = _cursor.getInt(_cursorIndexOfEliminarGasto);
                _item.setEliminarGasto(_tmpEliminarGasto);
                final int _tmpModificarRetiro;
                _tmpModificarRetiro = _cursor.getInt(_cursorIndexOfModificarRetiro);
                _item.setModificarRetiro(_tmpModificarRetiro);
                final int _tmpEliminarRetiro;
                _tmpEliminarRetiro = _cursor.getInt(_cursorIndexOfEliminarRetiro);
                _item.setEliminarRetiro(_tmpEliminarRetiro);
                final int _tmpModificarIngreso;
                _tmpModificarIngreso = _cursor.getInt(_cursorIndexOfModificarIngreso);
                _item.setModificarIngreso(_tmpModificarIngreso);
                final int _tmpEliminarIngreso;
                _tmpEliminarIngreso = _cursor.getInt(_cursorIndexOfEliminarIngreso);
                _item.setEliminarIngreso(_tmpEliminarIngreso);
                final int _tmpGestionarGastos;
                _tmpGestionarGastos = _cursor.getInt(_cursorIndexOfGestionarGastos);
                _item.setGestionarGastos(_tmpGestionarGastos);
                final int _tmpModificarCliente;
                _tmpModificarCliente = _cursor.getInt(_cursorIndexOfModificarCliente);
                _item.setModificarCliente(_tmpModificarCliente);
                final int _tmpVisualizarCierre;
                _tmpVisualizarCierre = _cursor.getInt(_cursorIndexOfVisualizarCierre);
                _item.setVisualizarCierre(_tmpVisualizarCierre);
                final int _tmpVisualizacionInversionesRetiros;
                _tmpVisualizacionInversionesRetiros = _cursor.getInt(_cursorIndexOfVisualizacionInversionesRetiros);
                _item.setVisualizacionInversionesRetiros(_tmpVisualizacionInversionesRetiros);
                final int _tmpVisualizacionGastos;
                _tmpVisualizacionGastos = _cursor.getInt(_cursorIndexOfVisualizacionGastos);
                _item.setVisualizacionGastos(_tmpVisualizacionGastos);
                // Added after every field is set, as in the other readers.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The one-use statement is returned to Room's pool whether the mapping succeeded or
            // threw.
            _statement.release();
        }
    }

    /**
     * Same query as getSellerPermissionById, but yields a single entity: the first matching row,
     * or null when no row has that id.
     */
    @Override
    public sellerPermission getPermissionsById(int pId) {
        final String _sql = "SELECT * FROM sellerPermission WHERE idPermission = ?";
        // One bind slot for the id placeholder, as in the list version.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // For pId 3 the query becomes SELECT * FROM sellerPermission WHERE idPermission = 3.
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        // Blocking query on the calling thread, run only after the suspending-transaction check
        // above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved even when no row matches, so a missing column still throws here
            // rather than silently returning null.
            final int _cursorIndexOfIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "idPermission");
            final int _cursorIndexOfSellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerCode");
            final int _cursorIndexOfModificarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPrestamo");
            final int _cursorIndexOfEliminarPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPrestamo");
            final int _cursorIndexOfModificarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarPago");
            final int _cursorIndexOfEliminarPago = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarPago");
            final int _cursorIndexOfModificarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarGasto");
            final int _cursorIndexOfEliminarGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarGasto");
            final int _cursorIndexOfModificarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarRetiro");
            final int _cursorIndexOfEliminarRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarRetiro");
            final int _cursorIndexOfModificarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarIngreso");
            final int _cursorIndexOfEliminarIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "eliminarIngreso");
            final int _cursorIndexOfGestionarGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "gestionarGastos");
            final int _cursorIndexOfModificarCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "modificarCliente");
            final int _cursorIndexOfVisualizarCierre = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizarCierre");
            final int _cursorIndexOfVisualizacionInversionesRetiros = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionInversionesRetiros");
            final int _cursorIndexOfVisualizacionGastos = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizacionGastos");
            // Assigned on exactly one branch below, so the compiler enforces that each path sets
            // it once.
            final sellerPermission _result;
            // Only the first row is read; any further rows with the same id are ignored.
            if(_cursor.moveToFirst()) {
                // A fresh object is filled field by field; nothing is cached between calls, so
                // each call returns a separate instance.
                _result = new sellerPermission();
                final int _tmpIdPermission;
                _tmpIdPermission = _cursor.getInt(_cursorIndexOfIdPermission);
                _result.setIdPermission(_tmpIdPermission);
                final String _tmpSellerCode;
                _tmpSellerCode = _cursor.getString(_cursorIndexOfSellerCode);
                _result.setSellerCode(_tmpSellerCode);
                final int _tmpModificarPrestamo;
                _tmpModificarPrestamo = _cursor.getInt(_cursorIndexOfModificarPrestamo);
                _result.setModificarPrestamo(_tmpModificarPrestamo);
                final int _tmpEliminarPrestamo;
                _tmpEliminarPrestamo = _cursor.getInt(_cursorIndexOfEliminarPrestamo);
                _result.setEliminarPrestamo(_tmpEliminarPrestamo);
                final int _tmpModificarPago;
                _tmpModificarPago = _cursor.getInt(_cursorIndexOfModificarPago);
                _result.setModificarPago(_tmpModificarPago);
                final int _tmpEliminarPago;
                _tmpEliminarPago = _cursor.getInt(_cursorIndexOfEliminarPago);
                _result.setEliminarPago(_tmpEliminarPago);
                final int _tmpModificarGasto;
                _tmpModificarGasto = _cursor.getInt(_cursorIndexOfModificarGasto);
                _result.setModificarGasto(_tmpModificarGasto);
                final int _tmpEliminarGasto;
                _tmpEliminarGasto = _cursor.getInt(_cursorIndexOfEliminarGasto);
                _result.setEliminarGasto(_tmpEliminarGasto);
                final int _tmpModificarRetiro;
                _tmpModificarRetiro = _cursor.getInt(_cursorIndexOfModificarRetiro);
                _result.setModificarRetiro(_tmpModificarRetiro);
                final int _tmpEliminarRetiro;
                _tmpEliminarRetiro = _cursor.getInt(_cursorIndexOfEliminarRetiro);
                _result.setEliminarRetiro(_tmpEliminarRetiro);
                final int _tmpModificarIngreso;
                _tmpModificarIngreso = _cursor.getInt(_cursorIndexOfModificarIngreso);
                _result.setModificarIngreso(_tmpModificarIngreso);
                final int _tmpEliminarIngreso;
                _tmpEliminarIngreso = _cursor.getInt(_cursorIndexOfEliminarIngreso);
                _result.setEliminarIngreso(_tmpEliminarIngreso);
                final int _tmpGestionarGastos;
                _tmpGestionarGastos = _cursor.getInt(_cursorIndexOfGestionarGastos);
                _result.setGestionarGastos(_tmpGestionarGastos);
                final int _tmpModificarCliente;
                _tmpModificarCliente = _cursor.getInt(_cursorIndexOfModificarCliente);
                _result.setModificarCliente(_tmpModificarCliente);
                final int _tmpVisualizarCierre;
                _tmpVisualizarCierre = _cursor.getInt(_cursorIndexOfVisualizarCierre);
                _result.setVisualizarCierre(_tmpVisualizarCierre);
                final int _tmpVisualizacionInversionesRetiros;
                _tmpVisualizacionInversionesRetiros = _cursor.getInt(_cursorIndexOfVisualizacionInversionesRetiros);
                _result.setVisualizacionInversionesRetiros(_tmpVisualizacionInversionesRetiros);
                final int _tmpVisualizacionGastos;
                _tmpVisualizacionGastos = _cursor.getInt(_cursorIndexOfVisualizacionGastos);
                // The last of the seventeen columns; a new column added to the entity needs a
                // matching read here and in the other three mappers.
                _result.setVisualizacionGastos(_tmpVisualizacionGastos);
            } else {
                // Null, not an exception, signals that no row matched, so callers must check
                // before using the result.
                _result = null;
            }
            return _result;
        } finally {
            // Runs for both the found and not-found cases, closing the cursor before the statement
            // goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
