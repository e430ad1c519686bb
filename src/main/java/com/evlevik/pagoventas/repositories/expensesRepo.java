/*
 * Wraps the expense DAO so the app can store expenses and query them by id, web id, guid, send
 * status and date. Inserts, updates and deletes run on AsyncTask background tasks and the caller
 * does not wait for them. Every query method builds a task, starts it and blocks on get() for the
 * result. Several queries take a String array that the matching task splits by position and parses
 * into int or double before calling the DAO. Failures inside a query are caught and turn into null
 * or 0.
 */
package com.evlevik.pagoventas.repositories;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.expense;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.expensesInterface;

import java.util.List;

public class expensesRepo {
    /**
     * DAO for expenses, set in the constructor and passed into each task so that background
     * threads use the same reference.
     */
    private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
    /**
     * LiveData list fetched once from getAll(); getallParams returns this same instance on every
     * call.
     */
    private LiveData<List<expense>> mExpenses;

    public expensesRepo(Application application) {
        // The DAO and the LiveData list must be set here before any method runs, since every
        // method dereferences expensesInterface.
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);

        expensesInterface = mDB.expensesInterface();
        mExpenses = expensesInterface.getAll();
    }

    /**
     * Hands the expense to a background task and returns before the row is written.
     */
    public void insert(expense expense) { new InsertExpensesAsyncTask(expensesInterface).execute(expense); }

    /**
     * Background update; the caller gets no result or completion signal.
     */
    public void update(expense expense) { new UpdateExpensesAsyncTask(expensesInterface).execute(expense); }

    /**
     * Background delete through DeleteExpenseAsyncTask; like insert and update, the caller does
     * not wait for it.
     */
    public void delete(expense expense) { new DeleteExpenseAsyncTask(expensesInterface).execute(expense); }

    /**
     * Calls nukeTable directly, so unlike the other writes it runs on the calling thread.
     */
    public void deleteAllExpensesInterface() { expensesInterface.nukeTable();}

    public LiveData<List<expense>> getallParams() {
        return mExpenses;
    }

    // Obtenemos todos los gastos
    public List<expense> GetAllExpensesInterfaceList() {
        // Remains null if the task throws, so callers must treat null as a failed query.
        List<expense> lList = null;
        try {
            // The task takes no arguments; get() blocks the calling thread until the list is ready
            // or an exception is caught.
            lList = new GetAllExpensesInterfaceAsyncTask(expensesInterface).execute().get();
        } catch ( Exception ex) {  }
        return lList;
    }

    // Obtenemos un gasto por su Id
    public List<expense> GetExpensesByIdInterfaceList(int pId) {
        List<expense> lList = null;
        try {
            // pId is boxed and read by the task as params[0]; the result is the DAO's list for
            // that id.
            lList = new GetExpensesByIdAsyncTask(expensesInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos el total de gastos que tenemos
    public int GetExpensesInterfaceCount() {
        int lReturn = 0;
        try {
            // The Integer from the task is unboxed here; a failed query leaves 0, the same value
            // as an empty table.
            lReturn = new GetCountAsyncTask(expensesInterface).execute().get();
        } catch (Exception ex) {}
        return lReturn;
    }

    // Obtenemos el total de gastos que tenemos pendientes de enviar
    public int GetExpensesNotSendInterfaceCount(int pSendS) {
        int lReturn = 0;
        try {
            // pSendS is passed unchanged to expensesNotSendCount, so which status values are
            // counted is decided by the DAO query.
            lReturn = new GetCountNotSendAsyncTask(expensesInterface).execute(pSendS).get();
        } catch (Exception ex) {}
        return lReturn;
    }

    // Obtenemos un gasto en especifico
    public expense GetExpenseByIdInterface(int pId) {
        expense lExpense = null;
        try {
            // Returns the DAO's single expense for pId, or null if the lookup throws.
            lExpense = new GetExpenseByIdAsyncTask(expensesInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lExpense;
    }

    // Obtenemos un gasto en especifico por su Guid
    public expense GetExpenseByGuidInterface(String pGuid) {
        expense lExpense = null;
        try {
            // The guid travels to the task as its String params[0].
            lExpense = new GetExpenseByGuidAsyncTask(expensesInterface).execute(pGuid).get();
        } catch (Exception ex) {}
        return lExpense;
    }

    // Obtenemos los gastos por su estatus de envio y fecha de registro
    public List<expense> GetExpensesBySendAndDateInterfaceList(String[] pData) {
        // pData needs two entries: pData[0] an integer string for the send status and pData[1] the
        // date string passed unchanged to the DAO. With {"abc", date}, parseInt throws inside the
        // task, get() rethrows it wrapped in ExecutionException, and null is returned; a
        // one-element array fails the same way with ArrayIndexOutOfBoundsException.
        List<expense> lList = null;
        try {
            lList = new GetExpensesBySendAndDateAsyncTask(expensesInterface).execute(pData).get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos los id de los gastos por su estatus de envio
    public List<Integer> GetNotSendIdsInterfaceList(String[] pData) {
        // pData needs three entries: pData[0] is parsed to an int status, and pData[1] and
        // pData[2] go to the DAO as strings; a short array or a non-numeric pData[0] makes this
        // return null.
        List<Integer> lList = null;
        try {
            lList = new GetNotSendIdsListAsyncTask(expensesInterface).execute(pData).get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos los Ids de los gastos por su estatus de envio
    public List<Integer> GetNotSendIdsInterfaceList2(int pSend) {
        List<Integer> lList = null;
        try {
            // Same kind of id list as GetNotSendIdsInterfaceList, but it takes the status as an
            // int, so nothing is parsed and only the status reaches the DAO.
            lList = new GetNotSendIdsList2AsyncTask(expensesInterface).execute(pSend).get();
        } catch (Exception ex) {}
        return lList;
    }

    // Consultar un gasto por su Id web
    public expense GetExpenseByIdWebInterface(int pId) {
        expense lExpense = null;
        try {
            // pId is passed to getExpensesByIdWeb, a separate lookup from
            // GetExpenseByIdInterface's getExpenseById.
            lExpense = new GetExpensesByIdWebAsyncTask(expensesInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lExpense;
    }

    // Obtenemos el Id guardado relacionado al gasto
    public int GetExpenseIdSavedInterface(String[] pData) {
        // Stays 0 when the query fails. If the DAO returns a null Integer, unboxing it in the
        // assignment below throws NullPointerException inside the try, so 0 is returned in that
        // case as well.
        int lId = 0;
        try {
            // pData is positional: {"g", "5", "12.50"} becomes getExpenseIdSaved("g", 5, 12.5); a
            // non-numeric pData[1] or pData[2] makes the parse throw, and this method returns 0.
            lId = new GetExpensedIdSavedAsyncTask(expensesInterface).execute(pData).get();
        } catch (Exception ex) {}
        return lId;
    }

    /**
     * Inserts only params[0]; any further expenses passed to execute are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    private class InsertExpensesAsyncTask extends AsyncTask<expense, Void, Void> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private InsertExpensesAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected Void doInBackground(expense... expense) {
            expensesInterface.insert(expense[0]);
            return null;
        }
    }

    /**
     * Updates only params[0] and returns null, since the task publishes no result.
     */
    @SuppressLint("StaticFieldLeak")
    private class UpdateExpensesAsyncTask extends AsyncTask<expense, Void, Void> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private UpdateExpensesAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected Void doInBackground(expense... expense) {
            expensesInterface.update(expense[0]);
            return null;
        }
    }

    /**
     * Declared static, so unlike the other tasks it keeps no reference to the enclosing repository
     * and reaches the database only through the DAO passed to its constructor.
     */
    private static class DeleteExpenseAsyncTask extends AsyncTask<expense, Void, Void> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private DeleteExpenseAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected Void doInBackground(expense... expense) {
            expensesInterface.delete(expense[0]);
            return null;
        }
    }

    /**
     * The Integer params are never read; the caller starts this task with no arguments.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetAllExpensesInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<expense>> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetAllExpensesInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected List<expense> doInBackground(Integer... integers) {
            return expensesInterface.getAllExpenses();
        }
    }

    /**
     * Reads the id from params[0] and returns the DAO's list for it.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpensesByIdAsyncTask extends AsyncTask<Integer, Integer, List<expense>> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetExpensesByIdAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected List<expense> doInBackground(Integer... expense) {
            return expensesInterface.getExpensesById(expense[0]);
        }
    }

    /**
     * Takes no arguments and returns the total count for get() to unbox in
     * GetExpensesInterfaceCount.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetCountAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected Integer doInBackground(Integer... integers) {
            return expensesInterface.expensesCount();
        }
    }

    /**
     * Passes the status from params[0] to expensesNotSendCount.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetCountNotSendAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetCountNotSendAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected Integer doInBackground(Integer... integers) {
            return expensesInterface.expensesNotSendCount(integers[0]);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class GetExpenseByIdAsyncTask extends AsyncTask<Integer, Integer, expense> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetExpenseByIdAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected expense doInBackground(Integer... expenses) {
            return expensesInterface.getExpenseById(expenses[0]);
        }
    }

    /**
     * Uses String params, so the guid is passed on without conversion.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpenseByGuidAsyncTask extends AsyncTask<String, Integer, expense> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetExpenseByGuidAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected expense doInBackground(String... Guids) {
            return expensesInterface.getExpenseByGuid(Guids[0]);
        }
    }

    /**
     * The parse happens on the background thread, so a bad status string surfaces as an
     * ExecutionException from get() in the caller.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpensesBySendAndDateAsyncTask extends AsyncTask<String, Integer, List<expense>> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetExpensesBySendAndDateAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected List<expense> doInBackground(String... expenses) {
            // parseInt accepts an optional sign and decimal digits only; "1" gives 1, while "1.0"
            // or " 1" throws NumberFormatException.
            int lSend = Integer.parseInt(expenses[0]);
            return expensesInterface.getExpensesBySendAndDate(lSend, expenses[1]);
        }
    }

    /**
     * Converts only the first entry to int; the second and third stay strings in the DAO call.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetNotSendIdsListAsyncTask extends AsyncTask<String, Integer, List<Integer>> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetNotSendIdsListAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected List<Integer> doInBackground(String... pData) {
            int lStatus = Integer.parseInt(pData[0]);
            return expensesInterface.getNotSendIdsList(lStatus,pData[1],pData[2]);
        }
    }

    /**
     * Typed with Integer params, so the status arrives already numeric from
     * GetNotSendIdsInterfaceList2.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetNotSendIdsList2AsyncTask extends AsyncTask<Integer, Integer, List<Integer>> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetNotSendIdsList2AsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected List<Integer> doInBackground(Integer... pData) {
            return expensesInterface.getNotSendIdsList2(pData[0]);
        }
    }

    /**
     * Returns one expense for the web id in params[0]; a null from the DAO is passed through.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpensesByIdWebAsyncTask extends AsyncTask<Integer, Integer, expense> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetExpensesByIdWebAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected expense doInBackground(Integer... expenses) {
            return expensesInterface.getExpensesByIdWeb(expenses[0]);
        }
    }

    /**
     * Parses two of its three String params before the query, so the caller must encode the int
     * and the double as text.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetExpensedIdSavedAsyncTask extends AsyncTask<String, Integer, Integer> {
        private com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface;
        private GetExpensedIdSavedAsyncTask(com.evlevik.pagoventas.interfaces.expensesInterface expensesInterface) {this.expensesInterface = expensesInterface;}
        @Override
        protected Integer doInBackground(String... pData) {
            int pId = Integer.parseInt(pData[1]);
            // Double.parseDouble accepts forms such as "12.50" or "1e2", but a comma decimal such
            // as "12,50" throws NumberFormatException.
            double pValue = Double.parseDouble(pData[2]);
            return expensesInterface.getExpenseIdSaved(pData[0], pId, pValue);
        }
    }
}
