/*
 * Wraps the params data-access interface from the app database in the same way the orders
 * repository does. Insert and update are queued on AsyncTask subclasses and return immediately,
 * while list and count lookups block on get() and fall back to null or 0 on any exception. The
 * nested tasks are static and each holds only the interface it was given. The LiveData list is
 * obtained once at construction and shared.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.params;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.paramsInterface;

import java.util.List;

public class paramsRepo {
    private paramsInterface paramsInterface;
    private LiveData<List<params>> mParams;
    public paramsRepo(Application application) {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);
        paramsInterface = mDB.paramsInterface();
        // Fetched once, so every getallParams call returns this same observable list.
        mParams = paramsInterface.getAll();
    }
    public void insert(params params) {
        new InsertParamsAsyncTask(paramsInterface).execute(params);
    }

    public void update(params params) {
        new UpdateParamsAsyncTask(paramsInterface).execute(params);
    }

    public void delete(params params) {

    }
    public void deleteAllParamsInterface(){
        // Runs synchronously on whichever thread calls it, not through a task.
        paramsInterface.nukeTable();
    }
    public LiveData<List<params>> getallParams(){
        return mParams;
    }

    //region Get All Params Interface
    public List<params> GetAllParamsInterfaceList() {
        List<params> lList = null;
        try {
            // Blocks until the background query finishes; null is returned if it throws or the
            // wait is interrupted.
            lList = new GetAllParamsInterfaceAsyncTask(paramsInterface).execute().get();
        } catch (Exception ex) {

        }
        return lList;
    }

    public List<params> GetParamsByNameInterfaceList(String pCustomerCode) {
        List<params> lList = null;
        try {
            // The string is passed unchanged as the single argument of getParamsByName.
            lList = new GetParamsByNameAsyncTask(paramsInterface).execute(pCustomerCode).get();
        } catch (Exception ex) {

        }
        return lList;
    }
    //endregion

    //region Get Count Interface
    public int GetParamsInterfaceCount() {
        int lReturn = 0;
        try {
            // 0 is returned both for an empty table and when the task or its unboxing fails.
            lReturn = new GetCountAsyncTask(paramsInterface).execute().get();
        } catch (Exception ex) {

        }
        return lReturn;
    }

    //endregion

    //region Implementacion Async Task Interface
    private static class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private paramsInterface paramsInterface;
        private GetCountAsyncTask(paramsInterface paramsInterface) {
            this.paramsInterface = paramsInterface;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            return paramsInterface.paramsCount();
        }
    }

    private static class GetAllParamsInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<params>> {
        private paramsInterface paramsInterface;
        private GetAllParamsInterfaceAsyncTask(paramsInterface paramsInterface) {
            this.paramsInterface = paramsInterface;
        }
        @Override
        protected List<params> doInBackground(Integer... integers) {
            return paramsInterface.getAllParams();
        }
    }

    private static class GetParamsByNameAsyncTask extends AsyncTask<String, Integer, List<params>> {
        private paramsInterface paramsInterface;
        private GetParamsByNameAsyncTask(paramsInterface paramsInterface) {
            this.paramsInterface = paramsInterface;
        }
        @Override
        protected List<params> doInBackground(String... params) {
            // Only the first string is used; any extra arguments are ignored.
            return paramsInterface.getParamsByName(params[0]);
        }
    }

    private static class InsertParamsAsyncTask extends AsyncTask<params, Void, Void> {
        private paramsInterface paramsInterface;
        private InsertParamsAsyncTask(paramsInterface paramsInterface) {
            this.paramsInterface = paramsInterface;
        }
        @Override
        protected Void doInBackground(params... params) {
            // Writes only params[0]; the caller gets no notice of completion or failure.
            paramsInterface.insert(params[0]);
            return null;
        }
    }

    private static class UpdateParamsAsyncTask extends AsyncTask<params, Void, Void> {
        private paramsInterface paramsInterface;
        private UpdateParamsAsyncTask(paramsInterface paramsInterface) {
            this.paramsInterface = paramsInterface;
        }
        @Override
        protected Void doInBackground(params... params) {
            paramsInterface.update(params[0]);
            return null;
        }
    }
    //endregion
}
