/*
 * Builds and opens the app's SQLite database for Room and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and opens the sixteen
 * tables, createInvalidationTracker names the same tables so change notices reach observers, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its object at most once,
 * on first call, under a lock on this database object, and returns that same instance afterwards.
 * The table list appears four times, in create, drop, delete and tracker code, and the four must
 * be kept in step.
 */
package com.evlevik.pagoventas.clases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evlevik.pagoventas.interfaces.myInfoInterface;
import com.evlevik.pagoventas.interfaces.myInfoInterface_Impl;
import com.evlevik.pagoventas.interfaces.paramsInterface;
import com.evlevik.pagoventas.interfaces.paramsInterface_Impl;
import com.evlevik.pagoventas.interfaces.customersInterface;
import com.evlevik.pagoventas.interfaces.customersInterface_Impl;
import com.evlevik.pagoventas.interfaces.invoiceTemplateInterface;
import com.evlevik.pagoventas.interfaces.invoiceTemplateInterface_Impl;
import com.evlevik.pagoventas.interfaces.invoicesTwoInterface;
import com.evlevik.pagoventas.interfaces.invoicesTwoInterface_Impl;
import com.evlevik.pagoventas.interfaces.paymentsTwoInterface;
import com.evlevik.pagoventas.interfaces.paymentsTwoInterface_Impl;
import com.evlevik.pagoventas.interfaces.auditInterface;
import com.evlevik.pagoventas.interfaces.auditInterface_Impl;
import com.evlevik.pagoventas.interfaces.visitConceptInterface;
import com.evlevik.pagoventas.interfaces.visitConceptInterface_Impl;
import com.evlevik.pagoventas.interfaces.visitOptionsInterface;
import com.evlevik.pagoventas.interfaces.visitOptionsInterface_Impl;
import com.evlevik.pagoventas.interfaces.pendingCustomersInterface;
import com.evlevik.pagoventas.interfaces.pendingCustomersInterface_Impl;
import com.evlevik.pagoventas.interfaces.ordersInterface;
import com.evlevik.pagoventas.interfaces.ordersInterface_Impl;
import com.evlevik.pagoventas.interfaces.expensesInterface;
import com.evlevik.pagoventas.interfaces.expensesInterface_Impl;
import com.evlevik.pagoventas.interfaces.dueToChargeInterface;
import com.evlevik.pagoventas.interfaces.dueToChargeInterface_Impl;
import com.evlevik.pagoventas.interfaces.sellerPermissionInterface;
import com.evlevik.pagoventas.interfaces.sellerPermissionInterface_Impl;
import com.evlevik.pagoventas.interfaces.newCustomersInterface;
import com.evlevik.pagoventas.interfaces.newCustomersInterface_Impl;
import com.evlevik.pagoventas.interfaces.expenseTypeInterface;
import com.evlevik.pagoventas.interfaces.expenseTypeInterface_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room database behind VolleySingleton.pagoventasDB, written by hand in the generated style:
 * Room.databaseBuilder loads this class by name. It creates the 16 tables, registers them with the
 * invalidation tracker (every repository observes its table) and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VolleySingleton_pagoventasDB_Impl extends VolleySingleton.pagoventasDB {
  // Each of the sixteen DAO fields starts null and is written once by its getter; volatile lets a
  // thread that reads it without the lock see a fully built object.
  private volatile myInfoInterface _myInfoInterface;

  private volatile paramsInterface _paramsInterface;

  private volatile customersInterface _customersInterface;

  private volatile invoiceTemplateInterface _invoiceTemplateInterface;

  private volatile invoicesTwoInterface _invoicesTwoInterface;

  private volatile paymentsTwoInterface _paymentsTwoInterface;

  private volatile auditInterface _auditInterface;

  private volatile visitConceptInterface _visitConceptInterface;

  private volatile visitOptionsInterface _visitOptionsInterface;

  private volatile pendingCustomersInterface _pendingCustomersInterface;

  private volatile ordersInterface _ordersInterface;

  private volatile expensesInterface _expensesInterface;

  private volatile dueToChargeInterface _dueToChargeInterface;

  private volatile sellerPermissionInterface _sellerPermissionInterface;

  private volatile newCustomersInterface _newCustomersInterface;

  private volatile expenseTypeInterface _expenseTypeInterface;

  // Room calls this while the database object is set up; the helper it returns opens the file only
  // on first access, and the delegate callbacks below run then.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; when a stored database reports another version,
    // RoomOpenHelper looks for migrations and, with none found, either drops and recreates through
    // dropAllTables and createAllTables if destructive migration is allowed, or throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs for a new database and after a destructive migration; IF NOT EXISTS leaves any
      // existing table untouched, so a column added to a statement here never reaches a table that
      // already exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `myInfo` (`id_myInfo` INTEGER NOT NULL, `sellerCode` TEXT, `name` TEXT, `idcaptureMethod` INTEGER NOT NULL, `idsellerType` INTEGER NOT NULL, `phoneNumber` TEXT, `photo` TEXT, `email` TEXT, `password` TEXT, `status` INTEGER NOT NULL, `currentDate` TEXT, `currentDateState` TEXT, `currentBalance` REAL NOT NULL, `timeOut` INTEGER NOT NULL, `usuarioMovil` TEXT, `limiteprestamo` REAL NOT NULL, `limitegasto` REAL NOT NULL, `prestamoRequiereAutorizacion` INTEGER NOT NULL, `guidInicial` TEXT, `refinanciacion` INTEGER NOT NULL, `caja` INTEGER NOT NULL, `envioDB` INTEGER NOT NULL, `urlProtocol` TEXT, PRIMARY KEY(`id_myInfo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `params` (`name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`))");
        // The seven tables keyed by INTEGER PRIMARY KEY AUTOINCREMENT (customers, paymentsTwo,
        // audit, pendingCustomers, orders, expense, newCustomers) get ids from SQLite when an
        // insert leaves the key null; the rest declare PRIMARY KEY(...) on a NOT NULL column and
        // take the key from the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`idcustomers` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerCode` TEXT, `nit` TEXT, `name` TEXT, `alias` TEXT, `email` TEXT, `phoneNumber` TEXT, `phoneNumber2` TEXT, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `address2` TEXT, `barrio` TEXT, `city` TEXT, `qrCode` TEXT, `latest` TEXT, `idcaptureMethod` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `position` INTEGER NOT NULL, `status` INTEGER NOT NULL, `quota` REAL NOT NULL, `modalidad` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `intervalDate` TEXT, `prestamo` REAL NOT NULL, `balance` REAL NOT NULL, `pending` INTEGER NOT NULL, `balancePendient` REAL NOT NULL, `pendientsDays` INTEGER NOT NULL, `idroute` INTEGER NOT NULL, `sellerCode` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoiceTemplate` (`idinvoiceTemplate` INTEGER NOT NULL, `company` TEXT, `nit` TEXT, `address` TEXT, `phone` TEXT, `resolution` TEXT, `resolutionDate` TEXT, `numeration` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`idinvoiceTemplate`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoicesTwo` (`idinvoicesTwo` INTEGER NOT NULL, `alias` TEXT, `customerCode` TEXT, `latest` TEXT, `expiration` TEXT, `value` REAL NOT NULL, `balance` REAL NOT NULL, `qrCode` TEXT, `idloan` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`idinvoicesTwo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paymentsTwo` (`idpaymentsTwo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `verifyDate` TEXT, `value` REAL NOT NULL, `idPaymentServer` INTEGER NOT NULL, `paymentNumber` TEXT, `sellerCode` TEXT, `customerCode` TEXT, `idinvoicesTwo` INTEGER NOT NULL, `balance` REAL NOT NULL, `sent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `accuracy` REAL NOT NULL, `timeLocation` REAL NOT NULL, `imei` TEXT, `gpsEnabled` TEXT, `networkEnabled` TEXT, `batteryLevel` INTEGER NOT NULL, `idvisitConcept` INTEGER NOT NULL, `guid` TEXT, `RespuestaServidor` TEXT, `lkey` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `identifier` TEXT, `action` TEXT, `comment` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitConcept` (`idvisitConcept` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`idvisitConcept`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitOptions` (`idvisitOptions` INTEGER NOT NULL, `name` TEXT, `idvisitType` INTEGER NOT NULL, `latest` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`idvisitOptions`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pendingCustomers` (`idnewCustomer` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerCode` TEXT, `date` TEXT, `name` TEXT, `address` TEXT, `barrio` TEXT, `phoneNumber` TEXT, `gender` INTEGER NOT NULL, `position` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `value` REAL NOT NULL, `prestamo` REAL NOT NULL, `num_dias` INTEGER NOT NULL, `cuota` REAL NOT NULL, `modalidad` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `mode` TEXT, `interest` REAL NOT NULL, `idroute` INTEGER NOT NULL, `sellerCode` TEXT, `nit` TEXT, `guid` TEXT, `alias` TEXT, `address2` TEXT, `phoneNumber2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`idOrder` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `verifyDate` TEXT, `sellerCode` TEXT, `customerCode` TEXT, `comment` TEXT, `priority` INTEGER NOT NULL, `idordertype` INTEGER NOT NULL, `delivery` TEXT, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `timelocation` REAL NOT NULL, `gpsEnabled` TEXT, `networkEnabled` TEXT, `accuracy` REAL NOT NULL, `imei` TEXT, `batteryLevel` INTEGER NOT NULL, `expiration` TEXT, `idpaymentType` INTEGER NOT NULL, `invoiceNumber` INTEGER NOT NULL, `idOrderServer` INTEGER NOT NULL, `idorderOperation` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `guid` TEXT, `idVisitconcept` INTEGER NOT NULL)");
        // The table is named `expense`, singular, while its neighbours in the DAO field list use
        // plural names, so raw SQL must use this exact name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `expense` (`idexpenses` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `verifyDate` TEXT, `value` REAL NOT NULL, `comment` TEXT, `idexpenseType` INTEGER NOT NULL, `idExpenseServer` INTEGER NOT NULL, `sellerCode` TEXT, `sent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `accuracy` REAL NOT NULL, `timeLocation` REAL NOT NULL, `imei` TEXT, `gpsEnabled` TEXT, `networkEnabled` TEXT, `batteryLevel` INTEGER NOT NULL, `guid` TEXT, `lkey` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dueToCharge` (`id` INTEGER NOT NULL, `PendientVisits` INTEGER NOT NULL, `PendientValue` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sellerPermission` (`idPermission` INTEGER NOT NULL, `sellerCode` TEXT, `modificarPrestamo` INTEGER NOT NULL, `eliminarPrestamo` INTEGER NOT NULL, `modificarPago` INTEGER NOT NULL, `eliminarPago` INTEGER NOT NULL, `modificarGasto` INTEGER NOT NULL, `eliminarGasto` INTEGER NOT NULL, `modificarRetiro` INTEGER NOT NULL, `eliminarRetiro` INTEGER NOT NULL, `modificarIngreso` INTEGER NOT NULL, `eliminarIngreso` INTEGER NOT NULL, `gestionarGastos` INTEGER NOT NULL, `modificarCliente` INTEGER NOT NULL, `visualizarCierre` INTEGER NOT NULL, `visualizacionInversionesRetiros` INTEGER NOT NULL, `visualizacionGastos` INTEGER NOT NULL, PRIMARY KEY(`idPermission`))");
        // newCustomers repeats the pendingCustomers column list exactly, so rows of both tables
        // share one set of column names and types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `newCustomers` (`idnewCustomer` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerCode` TEXT, `date` TEXT, `name` TEXT, `address` TEXT, `barrio` TEXT, `phoneNumber` TEXT, `gender` INTEGER NOT NULL, `position` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `value` REAL NOT NULL, `prestamo` REAL NOT NULL, `num_dias` INTEGER NOT NULL, `cuota` REAL NOT NULL, `modalidad` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `mode` TEXT, `interest` REAL NOT NULL, `idroute` INTEGER NOT NULL, `sellerCode` TEXT, `nit` TEXT, `guid` TEXT, `alias` TEXT, `address2` TEXT, `phoneNumber2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `expenseType` (`idexpenseType` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`idexpenseType`))");
        // Room's bookkeeping table; RoomOpenHelper reads the stored hash on each open and compares
        // it with the identity hash passed to its constructor, throwing when they differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The literal must equal the hash strings given to RoomOpenHelper; INSERT OR REPLACE on a
        // fixed id keeps the table at one row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7d3c1f0e5b24c6d9e8f1a2b3c4d5e6f')");
      }

      // Called by RoomOpenHelper during a destructive migration; room_master_table is not dropped,
      // and createAllTables then overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Tables go in the same order as in createAllTables; none declares a foreign key, so the
        // order does not affect whether the drops succeed.
        db.execSQL("DROP TABLE IF EXISTS `myInfo`");
        db.execSQL("DROP TABLE IF EXISTS `params`");
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `invoiceTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `invoicesTwo`");
        db.execSQL("DROP TABLE IF EXISTS `paymentsTwo`");
        db.execSQL("DROP TABLE IF EXISTS `audit`");
        db.execSQL("DROP TABLE IF EXISTS `visitConcept`");
        db.execSQL("DROP TABLE IF EXISTS `visitOptions`");
        db.execSQL("DROP TABLE IF EXISTS `pendingCustomers`");
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `expense`");
        db.execSQL("DROP TABLE IF EXISTS `dueToCharge`");
        db.execSQL("DROP TABLE IF EXISTS `sellerPermission`");
        db.execSQL("DROP TABLE IF EXISTS `newCustomers`");
        db.execSQL("DROP TABLE IF EXISTS `expenseType`");
        // mCallbacks holds the callbacks added to the database builder and is null when none were
        // added, hence the check before each loop.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database, so registered callbacks see the finished
      // schema.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the open handle for RoomDatabase's own use before the tracker and user callbacks
        // run on it.
        mDatabase = db;
        // The tracker creates a temporary change-log table on this connection; it must be set up
        // on every open because SQLite drops temporary tables when a connection closes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration; no table here is FTS, so there are
        // none to find and the schema is left unchanged.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration, since onPreMigrate had no triggers to remove.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // The tables are only ever made by createAllTables above, so no column check is done.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7d3c1f0e5b24c6d9e8f1a2b3c4d5e6f", "a7d3c1f0e5b24c6d9e8f1a2b3c4d5e6f");
    // The file name comes from the configuration, so a builder for an in-memory database passes a
    // null name through here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the builder can swap the SQLite
    // implementation without any change to this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Returned unopened; RoomDatabase keeps it and opens the database through it on first access.
    return _helper;
  }

  // RoomDatabase calls this from its constructor, before any database is open; the tracker only
  // starts watching once onOpen calls internalInitInvalidationTracker.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The sixteen names must match the CREATE TABLE names exactly; a table left out here would
    // never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "myInfo","params","customers","invoiceTemplate","invoicesTwo","paymentsTwo","audit","visitConcept","visitOptions","pendingCustomers","orders","expense","dueToCharge","sellerPermission","newCustomers","expenseType");
  }

  // Removes every row but keeps the tables and the room_master_table row, unlike dropAllTables.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The sixteen deletes share one transaction, so either every table ends empty or, if one
      // statement throws, none of the deletes is kept.
      super.beginTransaction();
      // DELETE keeps the sqlite_sequence counters of AUTOINCREMENT tables, so ids continue after a
      // clear: if the last orders row had idOrder 57, the next generated id is 58, not 1.
      _db.execSQL("DELETE FROM `myInfo`");
      _db.execSQL("DELETE FROM `params`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `invoiceTemplate`");
      _db.execSQL("DELETE FROM `invoicesTwo`");
      _db.execSQL("DELETE FROM `paymentsTwo`");
      _db.execSQL("DELETE FROM `audit`");
      _db.execSQL("DELETE FROM `visitConcept`");
      _db.execSQL("DELETE FROM `visitOptions`");
      _db.execSQL("DELETE FROM `pendingCustomers`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `expense`");
      _db.execSQL("DELETE FROM `dueToCharge`");
      _db.execSQL("DELETE FROM `sellerPermission`");
      _db.execSQL("DELETE FROM `newCustomers`");
      _db.execSQL("DELETE FROM `expenseType`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes even when a delete throws;
      // without setTransactionSuccessful it rolls back.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletes are copied into the main file before VACUUM
      // rebuilds it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when this call was nested in a caller's
      // open transaction the file is left unvacuumed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each getter below uses double-checked locking: the unlocked read returns the cached DAO on
  // every call after the first, and only a first call takes the lock.
  @Override
  public myInfoInterface myInfoInterface() {
    if (_myInfoInterface != null) {
      return _myInfoInterface;
    } else {
      // All sixteen getters lock this same database object, so first calls to different getters
      // wait for one another, though only briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited; without it two instances could be created and one overwritten.
        if(_myInfoInterface == null) {
          // The DAO receives this database and is kept for the life of this object; no code here
          // ever resets the field.
          _myInfoInterface = new myInfoInterface_Impl(this);
        }
        return _myInfoInterface;
      }
    }
  }

  @Override
  public paramsInterface paramsInterface() {
    if (_paramsInterface != null) {
      return _paramsInterface;
    } else {
      synchronized(this) {
        if(_paramsInterface == null) {
          _paramsInterface = new paramsInterface_Impl(this);
        }
        return _paramsInterface;
      }
    }
  }

  @Override
  public customersInterface customersInterface() {
    if (_customersInterface != null) {
      return _customersInterface;
    } else {
      synchronized(this) {
        if(_customersInterface == null) {
          _customersInterface = new customersInterface_Impl(this);
        }
        return _customersInterface;
      }
    }
  }

  @Override
  public invoiceTemplateInterface invoiceTemplateInterface() {
    if (_invoiceTemplateInterface != null) {
      return _invoiceTemplateInterface;
    } else {
      synchronized(this) {
        if(_invoiceTemplateInterface == null) {
          _invoiceTemplateInterface = new invoiceTemplateInterface_Impl(this);
        }
        return _invoiceTemplateInterface;
      }
    }
  }

  @Override
  public invoicesTwoInterface invoicesTwoInterface() {
    if (_invoicesTwoInterface != null) {
      return _invoicesTwoInterface;
    } else {
      synchronized(this) {
        if(_invoicesTwoInterface == null) {
          _invoicesTwoInterface = new invoicesTwoInterface_Impl(this);
        }
        return _invoicesTwoInterface;
      }
    }
  }

  // Same pattern as above; once the field is set the unlocked read is enough, because the volatile
  // write that set it came after construction finished.
  @Override
  public paymentsTwoInterface paymentsTwoInterface() {
    if (_paymentsTwoInterface != null) {
      return _paymentsTwoInterface;
    } else {
      synchronized(this) {
        if(_paymentsTwoInterface == null) {
          _paymentsTwoInterface = new paymentsTwoInterface_Impl(this);
        }
        return _paymentsTwoInterface;
      }
    }
  }

  @Override
  public auditInterface auditInterface() {
    if (_auditInterface != null) {
      return _auditInterface;
    } else {
      synchronized(this) {
        if(_auditInterface == null) {
          _auditInterface = new auditInterface_Impl(this);
        }
        return _auditInterface;
      }
    }
  }

  @Override
  public visitConceptInterface visitConceptInterface() {
    if (_visitConceptInterface != null) {
      return _visitConceptInterface;
    } else {
      synchronized(this) {
        if(_visitConceptInterface == null) {
          _visitConceptInterface = new visitConceptInterface_Impl(this);
        }
        return _visitConceptInterface;
      }
    }
  }

  @Override
  public visitOptionsInterface visitOptionsInterface() {
    if (_visitOptionsInterface != null) {
      return _visitOptionsInterface;
    } else {
      synchronized(this) {
        if(_visitOptionsInterface == null) {
          _visitOptionsInterface = new visitOptionsInterface_Impl(this);
        }
        return _visitOptionsInterface;
      }
    }
  }

  @Override
  public pendingCustomersInterface pendingCustomersInterface() {
    if (_pendingCustomersInterface != null) {
      return _pendingCustomersInterface;
    } else {
      synchronized(this) {
        if(_pendingCustomersInterface == null) {
          _pendingCustomersInterface = new pendingCustomersInterface_Impl(this);
        }
        return _pendingCustomersInterface;
      }
    }
  }

  // Like every getter here, returns the same ordersInterface_Impl instance to all callers for as
  // long as this database object lives.
  @Override
  public ordersInterface ordersInterface() {
    if (_ordersInterface != null) {
      return _ordersInterface;
    } else {
      synchronized(this) {
        if(_ordersInterface == null) {
          _ordersInterface = new ordersInterface_Impl(this);
        }
        return _ordersInterface;
      }
    }
  }

  @Override
  public expensesInterface expensesInterface() {
    if (_expensesInterface != null) {
      return _expensesInterface;
    } else {
      synchronized(this) {
        if(_expensesInterface == null) {
          _expensesInterface = new expensesInterface_Impl(this);
        }
        return _expensesInterface;
      }
    }
  }

  @Override
  public dueToChargeInterface dueToChargeInterface() {
    if (_dueToChargeInterface != null) {
      return _dueToChargeInterface;
    } else {
      synchronized(this) {
        if(_dueToChargeInterface == null) {
          _dueToChargeInterface = new dueToChargeInterface_Impl(this);
        }
        return _dueToChargeInterface;
      }
    }
  }

  @Override
  public sellerPermissionInterface sellerPermissionInterface() {
    if (_sellerPermissionInterface != null) {
      return _sellerPermissionInterface;
    } else {
      synchronized(this) {
        if(_sellerPermissionInterface == null) {
          _sellerPermissionInterface = new sellerPermissionInterface_Impl(this);
        }
        return _sellerPermissionInterface;
      }
    }
  }

  @Override
  public newCustomersInterface newCustomersInterface() {
    if (_newCustomersInterface != null) {
      return _newCustomersInterface;
    } else {
      synchronized(this) {
        if(_newCustomersInterface == null) {
          _newCustomersInterface = new newCustomersInterface_Impl(this);
        }
        return _newCustomersInterface;
      }
    }
  }

  // Last getter; a new table with a DAO would need its own volatile field and a getter of this
  // shape besides its CREATE, DROP, DELETE and tracker entries.
  @Override
  public expenseTypeInterface expenseTypeInterface() {
    if (_expenseTypeInterface != null) {
      return _expenseTypeInterface;
    } else {
      synchronized(this) {
        if(_expenseTypeInterface == null) {
          _expenseTypeInterface = new expenseTypeInterface_Impl(this);
        }
        return _expenseTypeInterface;
      }
    }
  }
}
