/*
 * Gives the app one place to read and change expense type rows, using the DAO taken from the
 * shared app database. Inserts and updates are handed to AsyncTask subclasses, and the caller does
 * not wait for them to finish. Each lookup builds its own task, starts it, then blocks on get()
 * until the background query ends, so the caller receives a plain value. The DAO reference is
 * taken once in the constructor and passed into every task. If a lookup throws, its exception is
 * swallowed and the method returns its starting value: null, 0 or an empty string.
 */
package com.evlevik.pagoventas.repositories;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.expenseType;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.expenseTypeInterface;

import java.util.List;

public class expenseTypeRepo {
    /**
     * DAO for expense types, assigned once in the constructor; every public method and every task
     * reaches the database only through this reference.
     */
    private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
    /**
     * Observable list obtained once from getAll() when the repository is built; getallParams hands
     * back this same object on every call instead of querying again.
     */
    private LiveData<List<expenseType>> mExpenseType;
    public expenseTypeRepo(Application application) {
        // The database and DAO must be fetched here, before any other method runs, because every
        // method dereferences expenseTypeInterface.
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);

        expenseTypeInterface = mDB.expenseTypeInterface();
        // getAll() is called only this once, so all observers of this repository share a single
        // LiveData instance.
        mExpenseType = expenseTypeInterface.getAll();

    }

    /**
     * Starts a background insert and returns at once; the caller gets no result and no signal when
     * the row is written.
     */
    public void insert(expenseType expenseType) { new InsertExpenseTypeAsyncTask(expenseTypeInterface).execute(expenseType); }

    /**
     * Same pattern as insert: the update runs on a background task and this method returns without
     * waiting for it.
     */
    public void update(expenseType expenseType) { new UpdateExpenseTypeAsyncTask(expenseTypeInterface).execute(expenseType); }

    public void delete(expenseType expenseType) { }

    /**
     * Unlike insert and update, this calls nukeTable directly, so the table is cleared on whatever
     * thread calls this method.
     */
    public void deleteAllExpenseTypeInterface() { expenseTypeInterface.nukeTable();}

    public LiveData<List<expenseType>> getallParams() {
        return mExpenseType;
    }

    // Obtenemos todas las categorias de gastos
    public List<expenseType> GetAllExpenseTypeInterfaceList() {
        // Stays null if the task fails, so callers get null rather than an empty list whenever the
        // query throws.
        List<expenseType> lList = null;
        try {
            // execute() runs the query off the calling thread, but get() blocks this thread until
            // the list arrives; an interrupted wait or a failed query is caught and null is
            // returned.
            lList = new GetAllExpenseTypeInterfaceAsyncTask(expenseTypeInterface).execute().get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos una categoria de gastos por Id
    public List<expenseType> GetExpenseTypeByIdInterfaceList(int pId) {
        List<expenseType> lList = null;
        try {
            // pId is boxed to Integer and reaches the task as params[0].
            lList = new GetExpenseTypeByIdListAsyncTask(expenseTypeInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos el total de tipos de gastos
    public int GetExpenseTypeInterfaceCount() {
        int lReturn = 0;
        try {
            // The task returns an Integer that is unboxed here; a failed query or a null count is
            // caught and leaves 0, the same value an empty table gives.
            lReturn = new GetCountAsyncTask(expenseTypeInterface).execute().get();
        } catch (Exception ex) {}
        return lReturn;
    }

    // Obtenemos una categoria de gastos por Id
    public expenseType GetExpenseTypeByIdInterface(int pId) {
        expenseType lExpenseType = null;
        try {
            lExpenseType = new GetExpenseTypeByIdAsyncTask(expenseTypeInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lExpenseType;
    }

    // Obtenemos el nombre del tipo de gasto por Id
    public String GetExpenseTypeNameByIdInterface(int pId) {
        // Starts as an empty string, which the caller receives if the lookup throws; a null name
        // from the DAO is passed on as null.
        String lReturn = "";
        try {
            lReturn = new GetExpenseTypeNameByIdAsyncTask(expenseTypeInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lReturn;
    }

    /**
     * Writes only the first element of the varargs array, so passing several rows to execute
     * inserts just one.
     */
    @SuppressLint("StaticFieldLeak")
    private class InsertExpenseTypeAsyncTask extends AsyncTask<expenseType, Void, Void> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private InsertExpenseTypeAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected Void doInBackground(expenseType... expenseType) {
            expenseTypeInterface.insert(expenseType[0]);
            return null;
        }
    }

    /**
     * Like the insert task, updates only params[0] and returns null because the task publishes no
     * result.
     */
    @SuppressLint("StaticFieldLeak")
    private class UpdateExpenseTypeAsyncTask extends AsyncTask<expenseType, Void, Void> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private UpdateExpenseTypeAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected Void doInBackground(expenseType... expenseType) {
            expenseTypeInterface.update(expenseType[0]);
            return null;
        }
    }

    /**
     * The Integer params type only satisfies AsyncTask's signature; the caller runs execute() with
     * no arguments and doInBackground never reads them.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetAllExpenseTypeInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<expenseType>> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private GetAllExpenseTypeInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected List<expenseType> doInBackground(Integer... integers) {
            return expenseTypeInterface.getAllExpenseType();
        }
    }

    /**
     * Reads only params[0], the id given to GetExpenseTypeByIdInterfaceList, and returns the DAO's
     * list for it.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpenseTypeByIdListAsyncTask extends AsyncTask<Integer, Integer, List<expenseType>> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private GetExpenseTypeByIdListAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected List<expenseType> doInBackground(Integer... expenseType) {
            return expenseTypeInterface.getExpenseTypeByIdList(expenseType[0]);
        }
    }

    /**
     * Takes no arguments and returns the DAO's row count as an Integer for get() to deliver.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private GetCountAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected Integer doInBackground(Integer... integers) {
            return expenseTypeInterface.expenseTypeCount();
        }
    }

    /**
     * Returns a single expenseType for the id in params[0]; the DAO's result, including null,
     * passes through unchanged.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpenseTypeByIdAsyncTask extends AsyncTask<Integer, Integer, expenseType> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private GetExpenseTypeByIdAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected expenseType doInBackground(Integer... expenseType) {
            return expenseTypeInterface.getExpenseTypeById(expenseType[0]);
        }
    }

    /**
     * Returns the name for the id in params[0], which becomes the result of
     * GetExpenseTypeNameByIdInterface.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpenseTypeNameByIdAsyncTask extends AsyncTask<Integer, Integer, String> {
        private com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface;
        private GetExpenseTypeNameByIdAsyncTask(com.evlevik.pagoventas.interfaces.expenseTypeInterface expenseTypeInterface) {this.expenseTypeInterface = expenseTypeInterface;}
        @Override
        protected String doInBackground(Integer... integers) {
            return expenseTypeInterface.getExpenseTypeNameById(integers[0]);
        }
    }
}
