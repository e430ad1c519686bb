/*
 * Wraps the seller-permission DAO. Writes run as fire-and-forget AsyncTasks, and reads start a
 * task and then block on get(), returning null or 0 when anything fails. The DAO reference lives
 * in a static field that each constructor call overwrites. The static GetPermissionsByIdInterface
 * reads that field, so an instance must be constructed before that method can return data. The
 * nested task classes are static and get the DAO through their constructors.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.sellerPermission;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.sellerPermissionInterface;

import java.util.List;

public class sellerPermissionRepo
{
    /**
     * Shared by every instance; the DAO stored by the most recent constructor call is used by all
     * instances and by the static lookup.
     */
    private static sellerPermissionInterface sellerPermissionInterface;
    /**
     * Per-instance and fetched once in the constructor; getallParams returns this same object.
     */
    private LiveData<List<sellerPermission>> mSellerPermission;


    public sellerPermissionRepo(Application app)
    {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        // Overwrites the static field set by any earlier instance.
        sellerPermissionInterface = mDB.sellerPermissionInterface();
        mSellerPermission = sellerPermissionInterface.getAll();

    }


    /**
     * Returns at once; the insert runs later on AsyncTask's serial executor, ahead of any blocking
     * read queued after it.
     */
    public void insert(sellerPermission sellerPermission) {new InsertSellerPermissionAsyncTask(sellerPermissionInterface).execute(sellerPermission);}

    /**
     * Same queuing as insert, with no result reported back.
     */
    public void update(sellerPermission sellerPermission){new UpdateSellerPermissionAsyncTask(sellerPermissionInterface).execute(sellerPermission);}

    public void delete(sellerPermission sellerPermission){}

    /**
     * Runs nukeTable directly on the caller's thread instead of through a task, so it completes
     * before returning.
     */
    public void deleteAllSellerPermissionInterface(){ sellerPermissionInterface.nukeTable(); }

    public LiveData<List<sellerPermission>> getallParams()
    {
        return mSellerPermission;
    }

    public List<sellerPermission> GetAllSellerPermissionInterfaceList()
    {
        List<sellerPermission> lList  = null;

        try
        {
            // get() blocks until the query finishes; any exception from the wait or the query
            // leaves lList null.
            lList = new GetAllSellerPermissionInterfaceAsyncTask(sellerPermissionInterface).execute().get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public List<sellerPermission> GetSellerPermissionByIdInterfaceList(int pId)
    {
        List<sellerPermission> lList  = null;

        try
        {
            // The id is boxed for the task; the DAO's list result is returned as is, or null on
            // failure.
            lList = new GetSellerPermissionByIdAsyncTask(sellerPermissionInterface).execute(pId).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public int GetSellerPermissionInterfaceCount()
    {
        int lReturn = 0;

        try
        {
            // The Integer from get() is unboxed inside the try, so a null result also ends as 0.
            lReturn = new GetCountAsyncTask(sellerPermissionInterface).execute().get();
        }
        catch (Exception e)
        {

        }

        return lReturn;
    }

    /**
     * Static, so it relies on the static DAO field. If no instance exists yet, the task gets null,
     * doInBackground throws, and the method returns null.
     */
    public static sellerPermission GetPermissionsByIdInterface(int pId)
    {
        sellerPermission lPermissions = null;

        try
        {
            lPermissions = new GetPermissionsByIdAsyncTask(sellerPermissionInterface).execute(pId).get();
        }
        catch (Exception e)
        {

        }

        return lPermissions;
    }


    /**
     * Only the first varargs element is written; insert always passes exactly one entity.
     */
    private static class InsertSellerPermissionAsyncTask extends AsyncTask<sellerPermission, Void, Void>
    {
        private sellerPermissionInterface sellerPermissionInterface;

        private InsertSellerPermissionAsyncTask(com.evlevik.pagoventas.interfaces.sellerPermissionInterface sellerPermissionInterface)
        {
            this.sellerPermissionInterface = sellerPermissionInterface;
        }

        @Override
        protected Void doInBackground(sellerPermission... sellerPermission)
        {
            sellerPermissionInterface.insert(sellerPermission[0]);

            return null;
        }
    }

    private static class UpdateSellerPermissionAsyncTask extends AsyncTask<sellerPermission, Void, Void>
    {
        private sellerPermissionInterface sellerPermissionInterface;

        private UpdateSellerPermissionAsyncTask(com.evlevik.pagoventas.interfaces.sellerPermissionInterface sellerPermissionInterface)
        {
            this.sellerPermissionInterface = sellerPermissionInterface;
        }

        @Override
        protected Void doInBackground(sellerPermission... sellerPermission)
        {
            sellerPermissionInterface.update(sellerPermission[0]);

            return null;
        }
    }

    /**
     * The Integer parameter and progress types are unused; the task runs with no arguments.
     */
    private static class GetAllSellerPermissionInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<sellerPermission>>
    {
        private sellerPermissionInterface sellerPermissionInterface;

        private GetAllSellerPermissionInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.sellerPermissionInterface sellerPermissionInterface)
        {
            this.sellerPermissionInterface = sellerPermissionInterface;
        }

        @Override
        protected List<sellerPermission> doInBackground(Integer... integers)
        {
            return sellerPermissionInterface.getAllSellerPermission();
        }
    }

    private static class GetSellerPermissionByIdAsyncTask extends AsyncTask<Integer, Integer, List<sellerPermission>>
    {
        private sellerPermissionInterface sellerPermissionInterface;

        private GetSellerPermissionByIdAsyncTask(com.evlevik.pagoventas.interfaces.sellerPermissionInterface sellerPermissionInterface)
        {
            this.sellerPermissionInterface = sellerPermissionInterface;
        }

        @Override
        protected List<sellerPermission> doInBackground(Integer... sellerPermission)
        {
            return sellerPermissionInterface.getSellerPermissionById(sellerPermission[0]);
        }
    }

    private static class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer>
    {
        private sellerPermissionInterface sellerPermissionInterface;

        private GetCountAsyncTask(com.evlevik.pagoventas.interfaces.sellerPermissionInterface sellerPermissionInterface)
        {
            this.sellerPermissionInterface = sellerPermissionInterface;
        }

        @Override
        protected Integer doInBackground(Integer... integers)
        {
            return sellerPermissionInterface.sellerPermissionCount();
        }
    }

    /**
     * Returns one entity for the id; its list counterpart is GetSellerPermissionByIdAsyncTask.
     */
    private static class GetPermissionsByIdAsyncTask extends AsyncTask<Integer, Integer, sellerPermission>
    {
        private sellerPermissionInterface sellerPermissionInterface;

        private GetPermissionsByIdAsyncTask(com.evlevik.pagoventas.interfaces.sellerPermissionInterface sellerPermissionInterface)
        {
            this.sellerPermissionInterface = sellerPermissionInterface;
        }

        @Override
        protected sellerPermission doInBackground(Integer... sellerPermission)
        {
            return sellerPermissionInterface.getPermissionsById(sellerPermission[0]);
        }
    }

}
