/*
 * Gives the same kind of access to the myInfo table as the invoicesTwo repository. The constructor
 * fetches the DAO from the app database once, and every AsyncTask gets that same reference. Insert
 * and update hand the row to a background task and return without waiting. The readers block on
 * get() until the query finishes and fall back to null or 0 on any exception. Besides the full
 * list and the count, it offers a lookup by id both as a list and as a single record.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.myInfoInterface;

import java.util.List;

public class myInfoRepo {

    private myInfoInterface myInfoInterface;
    /**
     * Read from the DAO once here and returned as-is by getallParams.
     */
    private LiveData<List<myInfo>> allMyInfo;

    public myInfoRepo(Application app)
    {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        myInfoInterface = mDB.myInfoInterface();
        allMyInfo = myInfoInterface.getAll();
    }

    public void insert(myInfo myInfo){
        // Does not wait for the write; the task runs later on AsyncTask's background executor.
        new InsertmyInfoAsyncTask(myInfoInterface).execute(myInfo);
    }

    private static class InsertmyInfoAsyncTask extends  AsyncTask<myInfo,Void,Void>
    {
        private  myInfoInterface myInfoInterface;

        private InsertmyInfoAsyncTask(myInfoInterface myInfoInterface)
        {
            this.myInfoInterface = myInfoInterface;
        }

        @Override
        protected Void doInBackground(myInfo... myInfo) {
            // Only myInfo[0] is written; the varargs come from execute being called with a single
            // row.
            myInfoInterface.insert(myInfo[0]);
            return null;
        }
    }

    public void update(myInfo myInfo)
    {
        new UpdateMyInfoAsyncTask(myInfoInterface).execute(myInfo);
    }

    private static class UpdateMyInfoAsyncTask extends AsyncTask<myInfo,Void,Void>
    {
        private  myInfoInterface myInfoInterface;

        private UpdateMyInfoAsyncTask( myInfoInterface myInfoInterface)
        {
            this.myInfoInterface = myInfoInterface;
        }
        @Override
        protected Void doInBackground(myInfo... myInfo) {
            myInfoInterface.update(myInfo[0]);
            return null;
        }
    }

    public void delete(myInfo myInfo)
    {

    } //Returns a Void!

    public void deleteAllMyInfoInterface(){
        // Called directly on the caller's thread, unlike insert and update.
        myInfoInterface.nukeTable();
    }

    public LiveData<List<myInfo>> getallParams()
    {
        return allMyInfo;
    }

    public List<myInfo> GetAllMyInfoInterfaceList(){
        List<myInfo>lList = null;
        try{
            // Blocks the caller until the query completes. On any exception the list stays null
            // rather than empty.
            lList = new GetAllMyInfoInterfaceAsyncTask(myInfoInterface).execute().get();
        }
        catch (Exception e){

        }

        return  lList;
    }
    private static class GetAllMyInfoInterfaceAsyncTask extends AsyncTask<Integer,Integer,List<myInfo>>{

        private myInfoInterface myInfoInterface;

        private GetAllMyInfoInterfaceAsyncTask(myInfoInterface myInfoInterface)
        {
            this.myInfoInterface = myInfoInterface;
        }

        @Override
        protected List<myInfo> doInBackground(Integer... integers) {
            return myInfoInterface.getAllMyInfo();
        }
    }

    public List<myInfo> GetMyInfoByIdInterfaceList(int pId){
        List<myInfo>lList = null;
        try{
            // Returns the DAO's list for this id. GetMyInfoByIdInterface below asks the DAO for a
            // single object with the same id.
            lList = new GetMyInfoListByIdAsyncTask(myInfoInterface).execute(pId).get();
        }
        catch (Exception e){

        }

        return  lList;
    }
    private static class GetMyInfoListByIdAsyncTask extends AsyncTask<Integer,Integer,List<myInfo>>{

        private myInfoInterface myInfoInterface;
        private GetMyInfoListByIdAsyncTask(myInfoInterface myInfoInterface)
        {
            this.myInfoInterface = myInfoInterface;
        }
        @Override
        protected List<myInfo> doInBackground(Integer... integers) {
            return myInfoInterface.getMyInfoListById(integers[0]);
        }
    }

    public int GetMyInfoInterfaceCount(){
        int lReturn = 0;
        try{
            // A null count from the DAO would throw while unboxing inside this try, so it also
            // yields 0.
            lReturn = new GetCountAsyncTask(myInfoInterface).execute().get();
        }
        catch (Exception e){

        }
        return lReturn;
    }
    private static class GetCountAsyncTask extends AsyncTask<Integer,Integer,Integer>{
        private myInfoInterface myInfoInterface;
        private GetCountAsyncTask(myInfoInterface myInfoInterface)
        {
            this.myInfoInterface = myInfoInterface;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            return  myInfoInterface.myInfoCount();

        }
    }

    public myInfo GetMyInfoByIdInterface(int pId){
        myInfo lMyInfo = null;
        try{
            // Returns whatever the DAO gives for pId, or null if the task throws or the wait is
            // interrupted.
            lMyInfo = new GetMyInfoByIdAsyncTask(myInfoInterface).execute(pId).get();
        }
        catch (Exception e){

        }
        return lMyInfo;
    }
    /**
     * The result type is a single myInfo, so get() returns that object rather than a list.
     */
    private static class GetMyInfoByIdAsyncTask extends AsyncTask<Integer,Integer,myInfo>{

        private myInfoInterface myInfoInterface;
        private GetMyInfoByIdAsyncTask(myInfoInterface myInfoInterface)
        {
            this.myInfoInterface = myInfoInterface;
        }
        @Override
        protected myInfo doInBackground(Integer... integers) {
            return myInfoInterface.getMyInfoById(integers[0]);
        }
    }

}
