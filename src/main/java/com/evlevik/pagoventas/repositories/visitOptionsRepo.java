/*
 * Wraps the visit-options DAO from the app database. Writes are fire-and-forget AsyncTasks. Reads,
 * including the count and the name-to-id lookup, start a task and block on get(), returning null
 * for lists or 0 for numbers when anything fails. The DAO and the LiveData list are taken once in
 * the constructor and reused by every call. The task classes are inner classes, and each is handed
 * the DAO through its own constructor.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.visitOptions;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.visitOptionsInterface;

import java.util.List;

public class visitOptionsRepo
{
    /**
     * Set once in the constructor and passed into every task; the tasks read their own copy, not
     * this field.
     */
    private visitOptionsInterface visitOptionsInterface;
    /**
     * Obtained once, so getallParams returns the same LiveData object on every call.
     */
    private LiveData<List<visitOptions>> mVisitOptions;

    public visitOptionsRepo(Application app)
    {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        visitOptionsInterface = mDB.visitOptionsInterface();
        // Depends on the DAO assigned just above, so the order of these two lines matters.
        mVisitOptions = visitOptionsInterface.getAll();
    }


    /**
     * Returns immediately; the insert runs on AsyncTask's serial executor, so a blocking read
     * issued later from this class runs after it.
     */
    public void insert(visitOptions visitOptions) {new InsertVisitOptionsAsyncTask(visitOptionsInterface).execute(visitOptions);}

    /**
     * Queued like insert; no completion or error reaches the caller.
     */
    public void update(visitOptions visitOptions){new UpdateVisitOptionsAsyncTask(visitOptionsInterface).execute(visitOptions);}

    public void delete(visitOptions visitOptions){}

    /**
     * Called directly rather than through a task, so nukeTable runs on the caller's thread and
     * completes before returning.
     */
    public void deleteAllVisitOptionsInterface(){ visitOptionsInterface.nukeTable(); }

    public LiveData<List<visitOptions>> getallParams()
    {
        return mVisitOptions;
    }

    public List<visitOptions> GetAllVisitOptionsInterfaceList()
    {
        List<visitOptions> lList  = null;

        try
        {
            // Blocks until the background query returns; any exception from the wait or the query
            // leaves lList null.
            lList = new GetAllVisitOptionsInterfaceAsyncTask(visitOptionsInterface).execute().get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public List<visitOptions> GetVisitOptionsByIdInterfaceList(int pId)
    {
        List<visitOptions> lList  = null;

        try
        {
            // The id is boxed to Integer for the task; the DAO's list result is returned
            // unchanged, or null on failure.
            lList = new GetVisitOptionsByIdAsyncTask(visitOptionsInterface).execute(pId).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public int GetVisitOptionsInterfaceCount()
    {
        int lReturn = 0;

        try
        {
            // The Integer from get() is unboxed into lReturn inside the try, so a failure or a
            // null result gives 0.
            lReturn = new GetCountAsyncTask(visitOptionsInterface).execute().get();
        }
        catch (Exception e)
        {

        }

        return lReturn;
    }

    public List<visitOptions> GetVisitOptionsByStatusInterfaceList(int pStatus)
    {
        List<visitOptions> lList  = null;

        try
        {
            // The status is passed unchanged to getVisitOptionsByStatus; on failure the method
            // returns null.
            lList = new GetVisitOptionsByStatusAsyncTask(visitOptionsInterface).execute(pStatus).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public int GetVisitOptionsIdByNameInterface(String pName)
    {
        int lReturn = 0;

        try
        {
            // Same unboxing inside the try as the count: an exception or a null id from the task
            // both leave lReturn at 0.
            lReturn = new GetIdByNameAsyncTask(visitOptionsInterface).execute(pName).get();
        }
        catch (Exception e) {}

        return lReturn;
    }


    /**
     * The Integer parameter and progress types go unused; the task runs with no arguments.
     */
    private class GetAllVisitOptionsInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<visitOptions>>
    {
        private visitOptionsInterface visitOptionsInterface;

        private GetAllVisitOptionsInterfaceAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected List<visitOptions> doInBackground(Integer... integers)
        {
            return visitOptionsInterface.getAllVisitOptions();
        }
    }

    private class GetVisitOptionsByIdAsyncTask extends AsyncTask<Integer, Integer, List<visitOptions>>
    {
        private visitOptionsInterface visitOptionsInterface;

        private GetVisitOptionsByIdAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected List<visitOptions> doInBackground(Integer... visitOptions)
        {
            return visitOptionsInterface.getVisitOptionsById(visitOptions[0]);
        }
    }

    /**
     * Writes only the first varargs element; insert always passes exactly one entity.
     */
    private class InsertVisitOptionsAsyncTask extends AsyncTask<visitOptions, Void, Void>
    {
        private visitOptionsInterface visitOptionsInterface;

        private InsertVisitOptionsAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected Void doInBackground(visitOptions... visitOptions)
        {
            visitOptionsInterface.insert(visitOptions[0]);

            return null;
        }
    }

    private class UpdateVisitOptionsAsyncTask extends AsyncTask<visitOptions, Void, Void>
    {
        private visitOptionsInterface visitOptionsInterface;

        private UpdateVisitOptionsAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected Void doInBackground(visitOptions... visitOptions)
        {
            visitOptionsInterface.update(visitOptions[0]);

            return null;
        }
    }

    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer>
    {
        private visitOptionsInterface visitOptionsInterface;

        private GetCountAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected Integer doInBackground(Integer... integers)
        {
            return visitOptionsInterface.visitOptionsCount();
        }
    }

    private class GetVisitOptionsByStatusAsyncTask extends AsyncTask<Integer, Integer, List<visitOptions>>
    {
        private visitOptionsInterface visitOptionsInterface;

        private GetVisitOptionsByStatusAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected List<visitOptions> doInBackground(Integer... visitOptions)
        {
            return visitOptionsInterface.getVisitOptionsByStatus(visitOptions[0]);
        }
    }

    private class GetIdByNameAsyncTask extends AsyncTask<String, Integer, Integer>
    {
        private visitOptionsInterface visitOptionsInterface;

        private GetIdByNameAsyncTask(visitOptionsInterface visitOptionsInterface)
        {
            this.visitOptionsInterface = visitOptionsInterface;
        }

        @Override
        protected Integer doInBackground(String... pData)
        {
            // Only pData[0] is read; the name is passed to getIdByName unchanged.
            return visitOptionsInterface.getIdByName(pData[0]);
        }

    }
}
