/*
 * Gives callers access to the invoicesTwo table through the DAO taken from the app database, and
 * runs each query in an AsyncTask. The constructor looks up the database and the DAO once, and
 * every task class is handed that same DAO reference. Insert and update start a task and return
 * before the write happens. The list and count readers block on get(), so the caller receives the
 * result directly, or null or 0 when the task throws or the wait is interrupted. The LiveData list
 * is read from the DAO once at construction and handed out unchanged.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.invoicesTwo;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.invoicesTwoInterface;

import java.util.List;

public class invoicesTwoRepo {

    private invoicesTwoInterface invoicesTwoInterface;
    /**
     * Obtained once in the constructor, so each getallParams call returns this same LiveData
     * object.
     */
    private LiveData<List<invoicesTwo>> mInvoicesTwo;

    //region Constructor
    public invoicesTwoRepo(Application app)
    {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        invoicesTwoInterface = mDB.invoicesTwoInterface();
        mInvoicesTwo = invoicesTwoInterface.getAll();
    }
    //endregion

    //region Insert
    public void insert(invoicesTwo invoicesTwo){
        // execute returns immediately, so the row may not be stored yet when insert returns. Tasks
        // started with execute run one at a time in the order they were started, so a read task
        // launched afterwards sees this write.
        new InsertInvoicesTwoAsyncTask(invoicesTwoInterface).execute(invoicesTwo);
    }

    /**
     * Static, so it holds only the DAO given to it. Only the first vararg element is written; any
     * extra elements are ignored.
     */
    private static class InsertInvoicesTwoAsyncTask extends  AsyncTask<invoicesTwo,Void,Void>
    {
        private invoicesTwoInterface invoicesTwoInterface;

        private InsertInvoicesTwoAsyncTask(invoicesTwoInterface invoicesTwoInterface)
        {
            this.invoicesTwoInterface = invoicesTwoInterface;
        }

        @Override
        protected Void doInBackground(invoicesTwo... invoicesTwo) {
            invoicesTwoInterface.insert(invoicesTwo[0]);
            return null;
        }
    }
    //endregion

    //region Update
    public void update(invoicesTwo invoicesTwo)
    {
        new UpdateInvoicesTwoAsyncTask(invoicesTwoInterface).execute(invoicesTwo);
    }

    private static class UpdateInvoicesTwoAsyncTask extends AsyncTask<invoicesTwo,Void,Void>
    {
        private invoicesTwoInterface invoicesTwoInterface;

        private UpdateInvoicesTwoAsyncTask(invoicesTwoInterface invoicesTwoInterface)
        {
            this.invoicesTwoInterface = invoicesTwoInterface;
        }
        @Override
        protected Void doInBackground(invoicesTwo... invoicesTwo) {
            invoicesTwoInterface.update(invoicesTwo[0]);
            return null;
        }
    }
    //endregion

    //region Delete
    public void delete(invoicesTwo invoicesTwo)
    {

    } //Returns a Void!
    //endregion

    //region Delete All
    public void deleteAllInvoicesTwoInterface(){
        // Runs on the caller's thread with no background task, so the table is cleared before this
        // method returns.
        invoicesTwoInterface.nukeTable();
    }
    //endregion

    //region Get All In LiveData
    public LiveData<List<invoicesTwo>> getallParams()
    {
        return mInvoicesTwo;
    }
    //endregion

    //region Get All Interface In List
    public List<invoicesTwo> GetAllInvoicesTwoInterfaceList(){
        List<invoicesTwo>lList = null;
        try{
            // get() blocks until doInBackground returns. Any exception from the query or from the
            // wait is dropped, which leaves lList null.
            lList = new GetAllInvoicesTwoInterfaceAsyncTask(invoicesTwoInterface).execute().get();

        }
        catch (Exception e){

        }

        return  lList;
    }
    private static class GetAllInvoicesTwoInterfaceAsyncTask extends AsyncTask<Integer,Integer,List<invoicesTwo>>{

        private invoicesTwoInterface invoicesTwoInterface;
        private GetAllInvoicesTwoInterfaceAsyncTask(invoicesTwoInterface invoicesTwoInterface)
        {
            this.invoicesTwoInterface = invoicesTwoInterface;
        }

        @Override
        protected List<invoicesTwo> doInBackground(Integer... integers) {
            return invoicesTwoInterface.getAllInvoicesTwo();
        }
    }
    //endregion

    //region Get Interface By Id In List
    public List<invoicesTwo> GetInvoicesTwoByIdInterfaceList(int pId){
        List<invoicesTwo>lList = null;
        try{
            // pId is boxed into the task's Integer varargs and read back as the first element in
            // doInBackground.
            lList = new GetInvoicesTwoByIdAsyncTask(invoicesTwoInterface).execute(pId).get();
        }
        catch (Exception e){

        }

        return  lList;
    }
    private static class GetInvoicesTwoByIdAsyncTask extends AsyncTask<Integer,Integer,List<invoicesTwo>>{

        private invoicesTwoInterface invoicesTwoInterface;
        private GetInvoicesTwoByIdAsyncTask(invoicesTwoInterface invoicesTwoInterface)
        {
            this.invoicesTwoInterface = invoicesTwoInterface;
        }

        @Override
        protected List<invoicesTwo> doInBackground(Integer... invoicesTwo) {
            return invoicesTwoInterface.getInvoicesTwoById(invoicesTwo[0]);
        }
    }
    //endregion

    //region Interface Count
    public int GetInvoicesTwoInterfaceCount(){
        int lReturn = 0;
        try{
            // The task's Integer is unboxed inside the try. A failed query, an interruption or a
            // null count therefore all leave lReturn at 0, the same value an empty table gives.
            lReturn = new GetCountAsyncTask(invoicesTwoInterface).execute().get();
        }
        catch (Exception e){

        }
        return lReturn;
    }
    private static class GetCountAsyncTask extends AsyncTask<Integer,Integer,Integer>{
        private invoicesTwoInterface invoicesTwoInterface;
        private GetCountAsyncTask(invoicesTwoInterface invoicesTwoInterface)
        {
            this.invoicesTwoInterface = invoicesTwoInterface;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            return  invoicesTwoInterface.invoicesTwoCount();

        }
    }
    //endregion


}
