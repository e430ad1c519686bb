/*
 * Holds one Volley request queue for the process, built on the application context, and adds
 * requests to it with one of three fixed timeouts and no retries. It also declares the Room
 * database and its data access interfaces as a single, lazily built instance. A schema version
 * change wipes and rebuilds that database, and its creation callback starts a background task that
 * inserts nothing. getInstance and getAppDatabase are the entry points; both are synchronized, so
 * concurrent first calls build only one object.
 */
package com.evlevik.pagoventas.clases;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.evlevik.pagoventas.interfaces.auditInterface;
import com.evlevik.pagoventas.interfaces.customersInterface;
import com.evlevik.pagoventas.interfaces.dueToChargeInterface;
import com.evlevik.pagoventas.interfaces.expenseTypeInterface;
import com.evlevik.pagoventas.interfaces.expensesInterface;
import com.evlevik.pagoventas.interfaces.invoiceTemplateInterface;
import com.evlevik.pagoventas.interfaces.invoicesTwoInterface;
import com.evlevik.pagoventas.interfaces.myInfoInterface;
import com.evlevik.pagoventas.interfaces.newCustomersInterface;
import com.evlevik.pagoventas.interfaces.ordersInterface;
import com.evlevik.pagoventas.interfaces.paramsInterface;
import com.evlevik.pagoventas.interfaces.paymentsTwoInterface;
import com.evlevik.pagoventas.interfaces.pendingCustomersInterface;
import com.evlevik.pagoventas.interfaces.sellerPermissionInterface;
import com.evlevik.pagoventas.interfaces.visitConceptInterface;
import com.evlevik.pagoventas.interfaces.visitOptionsInterface;

public final class VolleySingleton {
    private static  VolleySingleton singleton;
    /**
     * Static so getRequestQueue can reach it; it holds the application context passed in by
     * getInstance.
     */
    private static Context context;
    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        VolleySingleton.context = context;
        // The queue is created here, so the null check in getRequestQueue only matters if
        // requestQueue were cleared.
        requestQueue = getRequestQueue();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        // Only the first caller's context is used; later arguments are ignored.
        if (singleton == null) {
            singleton = new VolleySingleton(context.getApplicationContext());
        }
        return singleton;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // getApplicationContext() is key, it keeps you from leaking the
            // Activity or BroadcastReceiver if someone passes one in.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueueShort(Request<T> req) {
        // DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier: here one attempt that fails after 3000 ms without a response.
        req.setRetryPolicy(new DefaultRetryPolicy(3000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Same single attempt, waiting up to 7000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(7000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueueLong(Request<T> req) {
        // Same single attempt, waiting up to 15000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);
    }

    public static abstract class pagoventasDB extends RoomDatabase {

        // SINGLETON
        private static pagoventasDB INSTANCE;

        /**
         * Also the file name Room gives the database.
         */
        public static final String DATABASE_NAME = "pagoventasDB";

        public abstract myInfoInterface myInfoInterface();

        public abstract paramsInterface paramsInterface();

        public abstract customersInterface customersInterface();

        public abstract invoiceTemplateInterface invoiceTemplateInterface();

        public abstract invoicesTwoInterface invoicesTwoInterface();

        public abstract paymentsTwoInterface paymentsTwoInterface();

        public abstract auditInterface auditInterface();

        public abstract visitConceptInterface visitConceptInterface();

        public abstract visitOptionsInterface visitOptionsInterface();

        public abstract pendingCustomersInterface pendingCustomersInterface();

        public abstract ordersInterface ordersInterface();

        public abstract expensesInterface expensesInterface();

        public abstract dueToChargeInterface dueToChargeInterface();

        public abstract sellerPermissionInterface sellerPermissionInterface();

        public abstract newCustomersInterface newCustomersInterface();

        public abstract expenseTypeInterface expenseTypeInterface();

        public static synchronized pagoventasDB getAppDatabase(Context pContext) {
            if (INSTANCE == null) {
                // When the schema version rises with no migration defined, Room drops and
                // recreates the tables, so local rows are lost.
                INSTANCE = Room.databaseBuilder(pContext.getApplicationContext(), pagoventasDB.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        // No write-ahead log: every write is in the file itself, which is what
                        // settingsForm and activityCloud copy and send.
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                        .addCallback(roomCallBack)
                        .build();
            }
            return INSTANCE;
        }

        //METHOD TO DESTROY THE DATABASE INSTANCE
        public static void destroyInstance() {
            // Only clears the reference: the open database is not closed, and the next
            // getAppDatabase builds a new instance. It is not synchronized with getAppDatabase.
            INSTANCE = null;
        }

        //OVERRIDE THE onCreate() METHOD TO POPULATE THE DATABASE
        private static RoomDatabase.Callback roomCallBack = new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                super.onCreate(db);
                // Room calls onCreate only when the database file is first created, not on later
                // opens.
                new PopulateDBAsyncTask(INSTANCE).execute();
            }
        };

        private static class PopulateDBAsyncTask extends AsyncTask<Void, Void, Void> {
            /**
             * The argument is not stored.
             */
            private PopulateDBAsyncTask(pagoventasDB mDB) {

            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Nothing is inserted on creation
                return null;
            }
        }
    }
}
