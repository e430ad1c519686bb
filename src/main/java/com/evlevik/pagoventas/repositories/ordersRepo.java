/*
 * Wraps the orders data-access interface taken from the app database, so callers can write and
 * query orders without using it directly. Inserts and updates are handed to AsyncTask subclasses
 * and return at once. Each list, count or single-order lookup starts a task and blocks on get()
 * until the background result is ready. If anything throws, the lookup returns null or 0. The
 * LiveData list is fetched once in the constructor and shared by every caller of getallParams,
 * while deleting all rows runs on the calling thread.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.orders;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.ordersInterface;

import java.util.List;

public class ordersRepo {

    /**
     * Built once in the constructor and handed to each task created below, so every task works
     * against the same interface instance.
     */
    private ordersInterface ordersInterface;
    private LiveData<List<orders>> mOrders;

    public ordersRepo(Application application) {
        // The database comes from the static getAppDatabase call, given the Application so it does
        // not depend on any single screen's context.
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);
        ordersInterface = mDB.ordersInterface();
        // Requested only here, so getallParams returns this same LiveData instance to every caller
        // instead of running a new query.
        mOrders = ordersInterface.getAll();
    }

    public void insert(orders orders) {
        // Returns as soon as the task is queued and gives no completion signal, so a lookup made
        // right after may not yet see the new row.
        new InsertOrdersAsyncTask(ordersInterface).execute(orders);
    }

    public void update(orders orders) {
        // Fire-and-forget like insert: the caller cannot tell when, or whether, the update
        // finished.
        new UpdateOrdersAsyncTask(ordersInterface).execute(orders);
    }

    public void delete(orders orders) {

    }

    public void deleteAllOrdersInterface(){
        // Unlike insert and update, this calls the interface directly on the caller's thread with
        // no AsyncTask.
        ordersInterface.nukeTable();
    }

    public LiveData<List<orders>> getallParams(){
        return mOrders;
    }

    /** Get All Orders Interface */
    public List<orders> GetAllOrdersInterfaceList() {
        // Stays null if the task throws or the wait is interrupted, so callers must handle null as
        // well as an empty list.
        List<orders> lList = null;
        try {
            // execute().get() blocks the calling thread until doInBackground returns, turning the
            // background query into a synchronous call.
            lList = new GetAllOrdersInterfaceAsyncTask(ordersInterface).execute().get();
        } catch (Exception ex) {

        }
        return lList;
    }

    public List<orders> GetOrdersByIdInterfaceList(int pId) {
        List<orders> lList = null;
        try {
            // The int is boxed to Integer and reaches the task as orders[0]; only that first value
            // is used.
            lList = new GetOrdersByIdAsyncTask(ordersInterface).execute(pId).get();
        } catch (Exception ex) {

        }
        return lList;
    }

    public List<orders> GetOrdersByGuidInterfaceList(String pGuid) {
        List<orders> lList = null;
        try {
            lList = new GetOrdersByGuidAsyncTask(ordersInterface).execute(pGuid).get();
        } catch (Exception ex) {

        }
        return lList;
    }

    public List<String> GetOrdersByDateInterfaceList(String pDate) {
        List<String> lList = null;
        try {
            // Yields strings rather than orders; the task adds a fixed 1 as the second query
            // argument.
            lList = new GetOrdersByDateAsyncTask(ordersInterface).execute(pDate).get();
        } catch (Exception ex) {

        }
        return lList;
    }

    /** Get Count Interface */
    public int GetOrdersInterfaceCount() {
        int lReturn = 0;
        try {
            // A failure, or a null result whose unboxing throws inside the try, leaves 0, so 0 can
            // mean either no rows or an error.
            lReturn = new GetCountAsyncTask(ordersInterface).execute().get();
        } catch (Exception ex) {

        }
        return lReturn;
    }

    /** Get LastId Interface */
    public long GetLastInsertIdInterfaceCount(String[] pData) {
        long lReturn = 0;
        try {
            // pData needs at least three entries, and the third must parse as an int. For example,
            // {"A","B","7"} becomes getLastInsertId("A","B",7). A third entry of "x" throws
            // NumberFormatException in the background, get() rethrows it, and the method returns
            // 0.
            lReturn = new GetLastInsertIdAsyncTask(ordersInterface).execute(pData).get();
        } catch (Exception ex) {

        }
        return lReturn;
    }

    /** Verificar si el cliente ya fue visitado */
    public int GetCustomerAlreadyVisitInterfaceCount(String[] pData) {

        int lReturn = 0;
        try {
            // Only the first two entries of pData are read; the task supplies the third query
            // argument itself.
            lReturn = new GetCustomerAlreadyVisistAsyncTask(ordersInterface).execute(pData).get();
        } catch (Exception ex) {

        }
        return lReturn;
    }

    /** Ejecutar segundo plano Last insert Id */
    private class GetLastInsertIdAsyncTask extends AsyncTask<String, Integer, Long> {
        private ordersInterface ordersInterface;
        private GetLastInsertIdAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected Long doInBackground(String... Data) {
            // Converted here, on the background thread, so a bad number surfaces through get()
            // rather than at the call site.
            int lIdVisit = Integer.parseInt(Data[2]);
            return ordersInterface.getLastInsertId(Data[0], Data[1], lIdVisit);
        }
    }

    /** Ejecutar segundo plano Customer Already Visit */
    private class GetCustomerAlreadyVisistAsyncTask extends AsyncTask<String, Integer, Integer> {
        private ordersInterface ordersInterface;
        private GetCustomerAlreadyVisistAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected Integer doInBackground(String... Data) {
            // The third argument is always the constant 2, whatever the caller passes.
            return ordersInterface.getCustomerAlreadyVisit(Data[0], Data[1], 2);
        }
    }

    /** Insert Async Task Interface */
    private class InsertOrdersAsyncTask extends AsyncTask<orders, Void, Void> {
        private ordersInterface ordersInterface;
        private InsertOrdersAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected Void doInBackground(orders... orders) {
            // Only the first element is written; any further orders passed to execute are ignored.
            ordersInterface.insert(orders[0]);
            return null;
        }
    }

    /** Update Async Task Interface */
    private class UpdateOrdersAsyncTask extends AsyncTask<orders, Void, Void> {
        private ordersInterface ordersInterface;
        private UpdateOrdersAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected Void doInBackground(orders... orders) {
            ordersInterface.update(orders[0]);
            return null;
        }
    }

    private class GetAllOrdersInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<orders>> {
        private ordersInterface ordersInterface;
        private GetAllOrdersInterfaceAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected List<orders> doInBackground(Integer... integers) {
            return ordersInterface.getAllOrders();
        }
    }

    private class GetOrdersByIdAsyncTask extends AsyncTask<Integer, Integer, List<orders>> {
        private ordersInterface ordersInterface;
        private GetOrdersByIdAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected List<orders> doInBackground(Integer... orders) {
            return ordersInterface.getOrdersById(orders[0]);
        }
    }

    private class GetOrdersByGuidAsyncTask extends AsyncTask<String, Integer, List<orders>> {
        private ordersInterface ordersInterface;
        private GetOrdersByGuidAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected List<orders> doInBackground(String... guids) {
            return ordersInterface.getOrdersByGuid(guids[0]);
        }
    }

    private class GetOrdersByDateAsyncTask extends AsyncTask<String, Integer, List<String>> {
        private ordersInterface ordersInterface;
        private GetOrdersByDateAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected List<String> doInBackground(String... dates) {
            // The second argument is fixed at 1 for every date lookup.
            return ordersInterface.getOrdersByDate(dates[0],1);
        }
    }

    /** Ejecutar segundo plano Count */
    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private ordersInterface ordersInterface;
        private GetCountAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            return ordersInterface.ordersCount();
        }
    }

    public orders GetOrderByIdInterfaceList(long pId) {
        orders lOrder = null;
        try {
            // The long id is boxed to Long for the task; a failure leaves the result null.
            lOrder = new GetOrderByIdAsyncTask(ordersInterface).execute(pId).get();
        } catch (Exception ex) {

        }
        return lOrder;
    }

    /** Ejecutar segundo plano OrderById */
    private class GetOrderByIdAsyncTask extends AsyncTask<Long, Integer, orders> {
        private ordersInterface ordersInterface;
        private GetOrderByIdAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected orders doInBackground(Long... orders) {
            return ordersInterface.getOrderById(orders[0]);
        }
    }

    public orders GetOrderByGuidInterfaceList(String pGuid) {
        orders lOrder = null;
        try {
            // Returns a single order or null, as opposed to GetOrdersByGuidInterfaceList, which
            // returns a list.
            lOrder = new GetOrderByGuidAsyncTask(ordersInterface).execute(pGuid).get();
        } catch (Exception ex) {

        }
        return lOrder;
    }

    /** Ejecutar segundo plano OrderByGuid */
    private class GetOrderByGuidAsyncTask extends AsyncTask<String, Integer, orders> {
        private ordersInterface ordersInterface;
        private GetOrderByGuidAsyncTask(ordersInterface ordersInterface) {
            this.ordersInterface = ordersInterface;
        }
        @Override
        protected orders doInBackground(String... guids) {
            return ordersInterface.getOrderByGuid(guids[0]);
        }
    }
}
