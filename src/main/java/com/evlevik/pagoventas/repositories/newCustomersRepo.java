/*
 * Gives callers access to the newCustomers table through the DAO from the app database, and runs
 * each query in an AsyncTask. The constructor fetches the DAO once, and every task receives that
 * reference. Insert, update and delete return before their task runs. Every reader blocks on get()
 * and returns the task's value, or null, 0 or false when the task throws or the wait is
 * interrupted. Lookups cover id, GUID, send status, customer code, and several values passed as a
 * String array whose numeric entries are parsed inside the task.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.newCustomersInterface;

import java.util.List;

public class newCustomersRepo {

    private newCustomersInterface newCustomersInterface;
    /**
     * Taken from the DAO once and returned unchanged by getallParams.
     */
    private LiveData<List<newCustomers>> mNewCustomers;

    public newCustomersRepo(Application app)
    {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        newCustomersInterface = mDB.newCustomersInterface();
        mNewCustomers = newCustomersInterface.getAll();
    }

    public void insert(newCustomers newCustomers){
        // Returns before the insert runs. Tasks started with execute run one at a time in start
        // order, so a later read task follows this write.
        new InsertNewCustomersAsyncTask(newCustomersInterface).execute(newCustomers);
    }

    private class InsertNewCustomersAsyncTask extends  AsyncTask<newCustomers,Void,Void>
    {
        private newCustomersInterface newCustomersInterface;

        private InsertNewCustomersAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }

        @Override
        protected Void doInBackground(newCustomers... newCustomers) {
            // Only the first element of the varargs is written.
            newCustomersInterface.insert(newCustomers[0]);
            return null;
        }
    }

    public void update(newCustomers newCustomers)
    {
        new UpdateNewCustomersAsyncTask(newCustomersInterface).execute(newCustomers);
    }

    private class UpdateNewCustomersAsyncTask extends AsyncTask<newCustomers,Void,Void>
    {
        private newCustomersInterface newCustomersInterface;

        private UpdateNewCustomersAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected Void doInBackground(newCustomers... newCustomers) {
            newCustomersInterface.update(newCustomers[0]);
            return null;
        }
    }

    public void delete(newCustomers newCustomers){
        // Passes the row to a background delete and returns without waiting for it.
        new DeleteNewCustomerAsyncTask(newCustomersInterface).execute(newCustomers);
    } //Returns a Void!

    private class DeleteNewCustomerAsyncTask extends AsyncTask<newCustomers,Void,Void>{

        private newCustomersInterface newCustomersInterface;

        private DeleteNewCustomerAsyncTask(newCustomersInterface newCustomersInterface){
            this.newCustomersInterface = newCustomersInterface;
        }

        @Override
        protected Void doInBackground(newCustomers... newCustomers) {
            newCustomersInterface.delete(newCustomers[0]);
            return null;
        }
    }

    public void deleteAllNewCustomersInterface(){
        // Runs on the calling thread, so the table is emptied before this returns. This happens
        // independently of any insert, update or delete tasks still queued, which can run
        // afterwards.
        newCustomersInterface.nukeTable();
    }

    public LiveData<List<newCustomers>> getallParams()
    {
        return mNewCustomers;
    }

    public List<newCustomers> GetAllNewCustomersInterfaceList(){
        List<newCustomers>lList = null;
        try{
            // Blocks until the query finishes. An exception from the task or from the wait leaves
            // the list null.
            lList = new GetAllNewCustomersInterfaceAsyncTask(newCustomersInterface).execute().get();

        }
        catch (Exception e){

        }

        return  lList;
    }
    private class GetAllNewCustomersInterfaceAsyncTask extends AsyncTask<Integer,Integer,List<newCustomers>>{

        private newCustomersInterface newCustomersInterface;
        private GetAllNewCustomersInterfaceAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }

        @Override
        protected List<newCustomers> doInBackground(Integer... integers) {
            return newCustomersInterface.getAllNewCustomers();
        }
    }

    public List<newCustomers> GetNewCustomersByIdInterfaceList(int pId){
        List<newCustomers>lList = null;
        try{
            // pId travels as the task's single Integer argument and comes back as newCustomers[0]
            // in doInBackground.
            lList = new GetNewCustomersByIdAsyncTask(newCustomersInterface).execute(pId).get();
        }
        catch (Exception e){

        }

        return  lList;
    }
    private class GetNewCustomersByIdAsyncTask extends AsyncTask<Integer,Integer,List<newCustomers>>{

        private newCustomersInterface newCustomersInterface;
        private GetNewCustomersByIdAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected List<newCustomers> doInBackground(Integer... newCustomers) {
            return newCustomersInterface.getNewCustomersById(newCustomers[0]);
        }
    }

    public int GetNewCustomersInterfaceCount(){
        int lReturn = 0;
        try{
            // The task result is unboxed inside the try, so a null count, like a failed query,
            // leaves 0.
            lReturn = new GetCountAsyncTask(newCustomersInterface).execute().get();
        }
        catch (Exception e){

        }
        return lReturn;
    }
    private class GetCountAsyncTask extends AsyncTask<Integer,Integer,Integer>{
        private newCustomersInterface newCustomersInterface;
        private GetCountAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            return  newCustomersInterface.newCustomersCount();

        }
    }

    public int GetNewCustomersNotSendInterfaceCount(int pSend){
        int lReturn = 0;
        try{
            // pSend is passed to the DAO's not-send count unchanged; the result is the count for
            // that value, or 0 on failure.
            lReturn = new GetNotSendCountAsyncTask(newCustomersInterface).execute(pSend).get();
        }
        catch (Exception e){

        }
        return lReturn;
    }
    private class GetNotSendCountAsyncTask extends AsyncTask<Integer,Integer,Integer>{
        private newCustomersInterface newCustomersInterface;
        private GetNotSendCountAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            // integers[0] is the pSend value given to GetNewCustomersNotSendInterfaceCount.
            return  newCustomersInterface.newCustomersNotSendCount(integers[0]);

        }
    }

    public newCustomers GetNewCustomerByIdInterface(int pId){
        newCustomers lNewCustomer = null;
        try{
            // Returns the DAO's single record for pId, or null if the task throws.
            lNewCustomer = new GetNewCustomerByIdAsyncTask(newCustomersInterface).execute(pId).get();
        }
        catch (Exception e){

        }
        return lNewCustomer;
    }
    private class GetNewCustomerByIdAsyncTask extends AsyncTask<Integer,Integer,newCustomers>{

        private newCustomersInterface newCustomersInterface;
        private GetNewCustomerByIdAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected newCustomers doInBackground(Integer... newCustomers) {
            return newCustomersInterface.getNewCustomerById(newCustomers[0]);
        }
    }


    public newCustomers GetNewCustomerByGuidInterface(String pGuid){
        newCustomers lNewCustomer = null;
        try{
            // Works like the id lookup, but the task parameter is a String carrying the GUID.
            lNewCustomer = new GetNewCustomerByGuidAsyncTask(newCustomersInterface).execute(pGuid).get();
        }
        catch (Exception e){

        }
        return lNewCustomer;
    }
    private class GetNewCustomerByGuidAsyncTask extends AsyncTask<String,Integer,newCustomers>{

        private newCustomersInterface newCustomersInterface;
        private GetNewCustomerByGuidAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected newCustomers doInBackground(String... Guids) {
            // Guids[0] is pGuid itself, so a null pGuid reaches the DAO as null.
            return newCustomersInterface.getNewCustomerByGuid(Guids[0]);
        }
    }

    /**
     * Expects at least nine entries. Indexes 0 to 6 go to the DAO as strings, while 7 and 8 are
     * parsed to doubles first; the DAO's Integer result is returned.
     */
    private class GetIdNewCustomerAlreadySavedAsyncTask extends AsyncTask<String,Integer,Integer>{

        private newCustomersInterface newCustomersInterface;

        private GetIdNewCustomerAlreadySavedAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected Integer doInBackground(String... pData) {
            // Parsing happens inside the background task, so a bad number such as "12,5", or a
            // null entry, throws there and get() rethrows it to the caller's catch. By contrast,
            // "1500.50" parses to 1500.5.
            double lValue = Double.parseDouble(pData[7]);
            double lPrestamo = Double.parseDouble(pData[8]);
            return  newCustomersInterface.getIdNewCustomerAlreadySaved(
                    pData[0],
                    pData[1],
                    pData[2],
                    pData[3],
                    pData[4],
                    pData[5],
                    pData[6],
                    lValue,
                    lPrestamo);
        }
    }
    /**
     * Reduces the saved id to a yes/no answer: an id of 12 gives true, while 0, a negative id or
     * any exception gives false.
     */
    public boolean GetIdNewCustomerAlreadySavedInterface(String [] pData){
        boolean lReturn = false;
        int lId = 0;
        try{
            // A null id from the DAO is unboxed inside the try, so it also ends as false.
            lId = new GetIdNewCustomerAlreadySavedAsyncTask(newCustomersInterface).execute(pData).get();
        }
        catch (Exception e){

        }
        if(lId > 0)
            lReturn = true;

        return lReturn;
    }
    /**
     * Returns the matching id, or 0 when the task throws or the DAO returns null. In this method 0
     * therefore covers both of those cases.
     */
    public int GetIdNewCustomerSavedInterface(String [] pData){
        int lId = 0;
        try{
            lId = new GetIdNewCustomerSavedAsyncTask(newCustomersInterface).execute(pData).get();
        }
        catch (Exception e){

        }

        return lId;
    }
    /**
     * Expects at least four entries: 0 and 1 are passed as strings, and 2 and 3 are parsed to
     * doubles. Fewer entries or unparsable numbers throw, and the caller then returns 0.
     */
    private class GetIdNewCustomerSavedAsyncTask extends AsyncTask<String,Integer,Integer>{

        private newCustomersInterface newCustomersInterface;

        private GetIdNewCustomerSavedAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected Integer doInBackground(String... pData) {
            double lValue = Double.parseDouble(pData[2]);
            double lPrestamo = Double.parseDouble(pData[3]);
            return  newCustomersInterface.getIdNewCustomerSaved(
                    pData[0],
                    pData[1],
                    lValue,
                    lPrestamo);
        }
    }

    /**
     * Returns the DAO's id list for the status and the two string values in pData, or null on any
     * exception.
     */
    public List<Integer> GetNotSendIdsInterfaceList(String[] pData){
        List<Integer>lList = null;
        try{
            lList = new GetNotSendIdsListAsyncTask(newCustomersInterface).execute(pData).get();
        }
        catch (Exception e){

        }

        return  lList;
    }
    private class GetNotSendIdsListAsyncTask extends AsyncTask<String,Integer,List<Integer>>{

        private newCustomersInterface newCustomersInterface;
        private GetNotSendIdsListAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected List<Integer> doInBackground(String... pData) {

            // pData[0] must be decimal integer text; for example, "0" becomes 0. Text such as "no"
            // throws NumberFormatException, and the caller then gets null.
            int lStatus = Integer.parseInt(pData[0]);
            return newCustomersInterface.getNotSendIdsList(lStatus,pData[1],pData[2]);
        }
    }

    /**
     * Takes the send value as an int directly, so nothing is parsed and only that value is passed
     * to the DAO.
     */
    public List<Integer> GetNotSendIdsInterfaceList2(int pSend){
        List<Integer>lList = null;
        try{
            lList = new GetNotSendIdsList2AsyncTask(newCustomersInterface).execute(pSend).get();
        }
        catch (Exception e){

        }

        return  lList;
    }
    private class GetNotSendIdsList2AsyncTask extends AsyncTask<Integer,Integer,List<Integer>>{

        private newCustomersInterface newCustomersInterface;
        private GetNotSendIdsList2AsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected List<Integer> doInBackground(Integer... pData) {
            // pData[0] is the int from GetNotSendIdsInterfaceList2, boxed for the varargs.
            return newCustomersInterface.getNotSendIdsList2(pData[0]);
        }
    }

    public int GetNewCustomersNotSendByCustomerCodeInterfaceCount(String pCustomerCode){
        int lReturn = 0;
        try{
            // Returns 0 on any exception, as well as for a zero count.
            lReturn = new GetNotSendCountByCustomerCodeAsyncTask(newCustomersInterface).execute(pCustomerCode).get();
        }
        catch (Exception e){

        }
        return lReturn;
    }
    private class GetNotSendCountByCustomerCodeAsyncTask extends AsyncTask<String,Integer,Integer>{
        private newCustomersInterface newCustomersInterface;
        private GetNotSendCountByCustomerCodeAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }
        @Override
        protected Integer doInBackground(String... pData) {
            // The second argument is fixed at 0, so callers cannot choose it through this method.
            return  newCustomersInterface.newCustomersNotSendByCustomerCodeCount(pData[0],0);

        }
    }

    public List<newCustomers> GetNewCustomersBySendInterfaceList(int pSend){
        List<newCustomers>lList = null;
        try{
            // Blocks for the DAO's rows with this send value, and returns null if the task throws
            // or the wait is interrupted.
            lList = new GetNewCustomersBySendAsyncTask(newCustomersInterface).execute(pSend).get();

        }
        catch (Exception e){

        }

        return  lList;
    }
    private class GetNewCustomersBySendAsyncTask extends AsyncTask<Integer,Integer,List<newCustomers>>{

        private newCustomersInterface newCustomersInterface;
        private GetNewCustomersBySendAsyncTask(newCustomersInterface newCustomersInterface)
        {
            this.newCustomersInterface = newCustomersInterface;
        }

        @Override
        protected List<newCustomers> doInBackground(Integer... pSends) {
            return newCustomersInterface.getNewCustomersBySend(pSends[0]);
        }
    }
}
