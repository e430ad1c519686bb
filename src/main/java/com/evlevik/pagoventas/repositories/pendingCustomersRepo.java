/*
 * Wraps the pending-customers DAO taken from the app database and passes its queries and writes on
 * to callers. Writes are fire-and-forget AsyncTasks. Each read starts an AsyncTask and blocks on
 * get(), so the calling thread waits for the background query and gets back a plain value. Every
 * blocking read catches any exception and falls back to null for objects and lists, or 0 for
 * counts. The DAO reference and the LiveData list are captured once in the constructor and shared
 * by all later calls.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.pendingCustomersInterface;

import java.util.List;

public class pendingCustomersRepo
{
    /**
     * DAO used by every method here; each task receives this same reference through its
     * constructor and keeps its own copy rather than reading this field.
     */
    private pendingCustomersInterface pendingCustomersInterface;
    /**
     * Fetched once in the constructor, so getallParams hands the same LiveData instance to every
     * caller.
     */
    private LiveData<List<pendingCustomers>> mPendingCustomers;

    public pendingCustomersRepo(Application app)
    {
        // The database must be obtained first because both the DAO and the LiveData below come
        // from it.
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        pendingCustomersInterface = mDB.pendingCustomersInterface();
        // Built from the DAO just assigned, so these two assignments cannot swap order.
        mPendingCustomers = pendingCustomersInterface.getAll();
    }


    /**
     * Returns at once with no completion signal; the insert runs in doInBackground on AsyncTask's
     * default serial executor, so a blocking read issued later from this class is queued behind
     * it.
     */
    public void insert(pendingCustomers pendingCustomers) {new InsertPendingCustomersAsyncTask(pendingCustomersInterface).execute(pendingCustomers);}

    /**
     * Queued the same way as insert; the caller cannot tell when or whether the update finished.
     */
    public void update(pendingCustomers pendingCustomers){new UpdatePendingCustomersAsyncTask(pendingCustomersInterface).execute(pendingCustomers);}

    public void delete(pendingCustomers pendingCustomers){}

    /**
     * Unlike insert and update, nukeTable is called directly, so it runs on the caller's thread
     * and is done before this method returns.
     */
    public void deleteAllPendingCustomersInterface(){ pendingCustomersInterface.nukeTable(); }

    public LiveData<List<pendingCustomers>> getallParams()
    {
        return mPendingCustomers;
    }

    public List<pendingCustomers> GetAllPendingCustomersInterfaceList()
    {
        List<pendingCustomers> lList  = null;

        try
        {
            // execute() starts the task and get() blocks until doInBackground returns; an
            // interrupted wait or a failing query, which get() wraps in ExecutionException, lands
            // in the catch and leaves lList null.
            lList = new GetAllPendingCustomersInterfaceAsyncTask(pendingCustomersInterface).execute().get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public List<pendingCustomers> GetPendingCustomersByIdInterfaceList(int pId)
    {
        List<pendingCustomers> lList  = null;

        try
        {
            // The int id is boxed to Integer for the task's varargs; this form returns a list,
            // while GetPendingCustomerByIdInterface returns a single object for an id.
            lList = new GetPendingCustomersByIdAsyncTask(pendingCustomersInterface).execute(pId).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public List<pendingCustomers> GetPendingCustomersByGuidInterfaceList(String pGuid)
    {
        List<pendingCustomers> lList  = null;

        try
        {
            lList = new GetPendingCustomersByGuidAsyncTask(pendingCustomersInterface).execute(pGuid).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public int GetPendingCustomersInterfaceCount()
    {
        int lReturn = 0;

        try
        {
            // get() yields an Integer that is unboxed into lReturn inside the try, so a null
            // result fails there too and the count stays 0.
            lReturn = new GetCountAsyncTask(pendingCustomersInterface).execute().get();
        }
        catch (Exception e)
        {

        }

        return lReturn;
    }

    /**
     * Overload of the count method; passing a customer code switches to the per-code count task.
     */
    public int GetPendingCustomersInterfaceCount(String pCustomerCode)
    {
        int lReturn = 0;

        try
        {
            // The task always adds the fixed value 3 as the second argument to
            // pendingCustomersCountByCustomerCode, so callers supply only the code.
            lReturn = new GetCountNotSendByCustomerCodeAsyncTask(pendingCustomersInterface).execute(pCustomerCode).get();
        }
        catch (Exception e)
        {

        }

        return lReturn;
    }

    public pendingCustomers GetPendingCustomerByIdInterface(int pId)
    {
        pendingCustomers lPending = null;

        try
        {
            // Returns whatever the DAO gives for the id; a failure leaves the result null, so
            // callers must check for null.
            lPending = new GetPendingCustomerByIdAsyncTask(pendingCustomersInterface).execute(pId).get();
        }
        catch (Exception e)
        {

        }

        return lPending;
    }

    public pendingCustomers GetPendingCustomerByGuidInterface(String pGuid)
    {
        pendingCustomers lPending = null;

        try
        {
            // The guid reaches the DAO unchanged; on any exception the method returns null.
            lPending = new GetPendingCustomerByGuidAsyncTask(pendingCustomersInterface).execute(pGuid).get();
        }
        catch (Exception e)
        {

        }

        return lPending;
    }

    public List<pendingCustomers> GetPendingCustomersByStatusInterfaceList(int pStatus)
    {
        List<pendingCustomers> lList  = null;

        try
        {
            // The status int is boxed and passed unchanged as the only query argument.
            lList = new GetPendingCustomersByStatusInterfaceAsyncTask(pendingCustomersInterface).execute(pStatus).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    /**
     * pData must hold at least two strings: the status as decimal text and a value passed
     * unchanged as the second query argument.
     */
    public List<pendingCustomers> GetPendingCustomersByStatusWithLikeInterfaceList(String [] pData)
    {
        List<pendingCustomers> lList  = null;

        try
        {
            // Example: {"2", "abc"} queries status 2 with "abc", while {"x", "abc"} or a
            // one-element array makes doInBackground throw and this method return null.
            lList = new GetPendingCustomersByStatusWithLikeInterfaceAsyncTask(pendingCustomersInterface).execute(pData).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }


    /**
     * Reads only the first element of its varargs; insert always passes exactly one entity, so
     * extra arguments would be ignored.
     */
    private class InsertPendingCustomersAsyncTask extends AsyncTask<pendingCustomers, Void, Void>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private InsertPendingCustomersAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected Void doInBackground(pendingCustomers... pendingCustomers)
        {
            pendingCustomersInterface.insert(pendingCustomers[0]);

            return null;
        }
    }

    private class UpdatePendingCustomersAsyncTask extends AsyncTask<pendingCustomers, Void, Void>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private UpdatePendingCustomersAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected Void doInBackground(pendingCustomers... pendingCustomers)
        {
            pendingCustomersInterface.update(pendingCustomers[0]);

            return null;
        }
    }

    /**
     * The Integer parameter and progress types go unused; the task is executed with no arguments.
     */
    private class GetAllPendingCustomersInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<pendingCustomers>>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetAllPendingCustomersInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected List<pendingCustomers> doInBackground(Integer... integers)
        {
            return pendingCustomersInterface.getAllPendingCustomers();
        }
    }

    private class GetPendingCustomersByIdAsyncTask extends AsyncTask<Integer, Integer, List<pendingCustomers>>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetPendingCustomersByIdAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected List<pendingCustomers> doInBackground(Integer... pendingCustomers)
        {
            return pendingCustomersInterface.getPendingCustomersById(pendingCustomers[0]);
        }
    }

    private class GetPendingCustomersByGuidAsyncTask extends AsyncTask<String, Integer, List<pendingCustomers>>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetPendingCustomersByGuidAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected List<pendingCustomers> doInBackground(String... guids)
        {
            return pendingCustomersInterface.getPendingCustomersByGuid(guids[0]);
        }
    }

    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetCountAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected Integer doInBackground(Integer... integers)
        {
            return pendingCustomersInterface.pendingCustomersCount();
        }
    }

    private class GetCountNotSendByCustomerCodeAsyncTask extends AsyncTask<String, Integer, Integer>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetCountNotSendByCustomerCodeAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected Integer doInBackground(String... pData)
        {
            // Only pData[0] is read; the literal 3 is fixed here, so each call to the count
            // overload queries with it.
            return pendingCustomersInterface.pendingCustomersCountByCustomerCode(pData[0], 3);
        }
    }

    private class GetPendingCustomerByIdAsyncTask extends AsyncTask<Integer, Integer, pendingCustomers>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetPendingCustomerByIdAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected pendingCustomers doInBackground(Integer... pendingCustomers)
        {
            return pendingCustomersInterface.getPendingCustomerById(pendingCustomers[0]);
        }
    }

    private class GetPendingCustomerByGuidAsyncTask extends AsyncTask<String, Integer, pendingCustomers>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetPendingCustomerByGuidAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected pendingCustomers doInBackground(String... guids)
        {
            return pendingCustomersInterface.getPendingCustomerByGuid(guids[0]);
        }
    }

    private class GetPendingCustomersByStatusInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<pendingCustomers>>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetPendingCustomersByStatusInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected List<pendingCustomers> doInBackground(Integer... integers)
        {
            return pendingCustomersInterface.getPendingCustomersByStatus(integers[0]);
        }
    }

    private class GetPendingCustomersByStatusWithLikeInterfaceAsyncTask extends AsyncTask<String, Integer, List<pendingCustomers>>
    {
        private pendingCustomersInterface pendingCustomersInterface;

        private GetPendingCustomersByStatusWithLikeInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.pendingCustomersInterface pendingCustomersInterface)
        {
            this.pendingCustomersInterface = pendingCustomersInterface;
        }

        @Override
        protected List<pendingCustomers> doInBackground(String... pData)
        {
            // A non-numeric status throws NumberFormatException here; get() rethrows it wrapped in
            // ExecutionException to the caller's catch.
            int lStatus = Integer.parseInt(pData[0]);

            return pendingCustomersInterface.getPendingCustomersByStatusWithLike(lStatus, pData[1]);
        }
    }

}
