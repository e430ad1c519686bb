/*
 * Wraps the due-to-charge DAO from the app database with queued writes and blocking reads, using
 * one-shot AsyncTasks whose get() the caller waits on. The LiveData is held per instance, but the
 * DAO reference is a static field. Every constructor call overwrites that field, and the static
 * GetDueByIdInterface reads it, so a repo must be constructed before that method is used. The
 * nested tasks are static and receive the DAO through their constructors, so they keep no link to
 * a repo instance.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.dueToCharge;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.dueToChargeInterface;

import java.util.List;

public class dueToChargeRepo {
    private LiveData<List<dueToCharge>> mDueToCharge;
    /**
     * Shared by all instances; constructing another repo replaces it with the DAO the database
     * returns at that time.
     */
    private static dueToChargeInterface dueToChargeInterface;

    public dueToChargeRepo(Application application){
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);
        dueToChargeInterface = mDB.dueToChargeInterface();
        mDueToCharge = dueToChargeInterface.getAll();
    }

    private static class InsertdueToChargeAsyncTask extends AsyncTask<dueToCharge,Void,Void>{

        private dueToChargeInterface dueToChargeInterface;

        private InsertdueToChargeAsyncTask(dueToChargeInterface dueToChargeInterface){
            this.dueToChargeInterface = dueToChargeInterface;
        }

        @Override
        protected Void doInBackground(dueToCharge... pDueToCharge) {
            dueToChargeInterface.insert(pDueToCharge[0]);
            return null;
        }
    }

    private static class UpdatedueToChargeAsyncTask extends AsyncTask<dueToCharge,Void,Void>{

        private dueToChargeInterface dueToChargeInterface;

        private UpdatedueToChargeAsyncTask(dueToChargeInterface dueToChargeInterface){
            this.dueToChargeInterface = dueToChargeInterface;
        }

        @Override
        protected Void doInBackground(dueToCharge... pDueToCharge) {
            dueToChargeInterface.update(pDueToCharge[0]);
            return null;
        }
    }

    /**
     * Looks up by id but returns a list, whereas GetDueByIdAsyncTask returns a single row for an
     * id.
     */
    private static class GetdueToChargeByIdAsyncTask extends AsyncTask<Integer, Integer, List<dueToCharge>>
    {

        private dueToChargeInterface dueToChargeInterface;

        private GetdueToChargeByIdAsyncTask( dueToChargeInterface dueToChargeInterface) {
            this.dueToChargeInterface = dueToChargeInterface;
        }

        @Override
        protected List<dueToCharge> doInBackground(Integer... pId) {

            return dueToChargeInterface.getDueToChargeById(pId[0]);

        }
    }

    private static class GetAlldueToChargeInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<dueToCharge>>
    {

        private dueToChargeInterface dueToChargeInterface;

        private GetAlldueToChargeInterfaceAsyncTask( dueToChargeInterface dueToChargeInterface) {
            this.dueToChargeInterface = dueToChargeInterface;
        }

        @Override
        protected List<dueToCharge> doInBackground(Integer... integers) {

            return dueToChargeInterface.getAllDueToCharge();

        }
    }

    /**
     * Takes no input; the Integer type parameter exists only for AsyncTask.
     */
    private static class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private dueToChargeInterface dueToChargeInterface;


        private GetCountAsyncTask(dueToChargeInterface dueToChargeInterface){
            this.dueToChargeInterface = dueToChargeInterface;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            return dueToChargeInterface.dueToChargeCount();
        }
    }

    private static class GetDueByIdAsyncTask extends AsyncTask<Integer, Integer, dueToCharge> {

        private dueToChargeInterface dueToChargeInterface;


        private GetDueByIdAsyncTask(dueToChargeInterface dueToChargeInterface){
            this.dueToChargeInterface = dueToChargeInterface;
        }

        @Override
        protected dueToCharge doInBackground(Integer... pId) {
            return dueToChargeInterface.getDueById(pId[0]);
        }
    }

    public void insert(dueToCharge pDueToCharge){
        // Queued on AsyncTask's executor; the method returns before the row is stored.
        new InsertdueToChargeAsyncTask(dueToChargeInterface).execute(pDueToCharge);
    }

    public void update(dueToCharge pDueToCharge){
        new UpdatedueToChargeAsyncTask(dueToChargeInterface).execute(pDueToCharge);
    }

    public void delete(dueToCharge dueToCharge){

    }


    public void deleteAlldueToChargeInterface(){
        // Runs synchronously on the calling thread, unlike insert and update.
        dueToChargeInterface.nukeTable();
    }

    public LiveData<List<dueToCharge>> getallParams(){
        return mDueToCharge;
    }

    public List<dueToCharge> GetAlldueToChargeInterfaceList() {

        List<dueToCharge> lList = null;

        try{

            // Blocks until the query completes; any exception is caught and the result stays null.
            lList = new GetAlldueToChargeInterfaceAsyncTask(dueToChargeInterface).execute().get();

        }catch(Exception ex){

        }

        return lList;
    }

    public List<dueToCharge>  GetdueToChargeByIdInterfaceList(int pId) {

        List<dueToCharge> lList = null;

        try{

            // The int is boxed for execute and read back as pId[0] in the task; a failure leaves
            // the result null.
            lList = new GetdueToChargeByIdAsyncTask(dueToChargeInterface).execute(pId).get();

        }catch(Exception ex){

        }

        return lList;
    }

    public int GetDueToChargeInterfaceCount(){

        int lReturn = 0;

        try{
            // A null Integer from the task fails unboxing inside the try, so the result is 0, the
            // same as on failure.
            lReturn = new GetCountAsyncTask(dueToChargeInterface).execute().get();
        }catch (Exception ex){

        }

        return lReturn;
    }

    public static dueToCharge GetDueByIdInterface(int pId) {

        dueToCharge lDueToCharge = null;

        try{
            // Reads the static DAO field, so the result comes from the DAO of the most recently
            // constructed repo; returns null if the task fails.
            lDueToCharge = new GetDueByIdAsyncTask(dueToChargeInterface).execute(pId).get();
        }catch (Exception ex){

        }

        return lDueToCharge;
    }


}
