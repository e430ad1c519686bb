/*
 * Gives screens blocking, list-returning queries over the customer table plus fire-and-forget
 * writes, all backed by the DAO taken from the app database when the repo is built. Each query
 * method creates a one-shot AsyncTask, starts it and waits on get() for its result. The caller
 * stalls until the DAO answers while the query itself runs on the task's worker thread. The public
 * mMovementCustomers list is shared state that callers set beforehand; the status and search
 * methods use it to choose between plain queries and ones given that list. Exceptions inside any
 * blocking query are caught, and the method then returns its starting default.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;
import android.text.Editable;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.customersInterface;

import java.util.List;

public class customersRepo {
    /**
     * Fetched once in the constructor and returned unchanged by getallParams, so every caller
     * observes the same instance.
     */
    private LiveData<List<customers>> mCustomers;
    /**
     * Customer identifiers set from outside that steer the status queries. For the status and
     * status-with-like methods, null or empty means the plain query is used. The pays methods test
     * only for null.
     */
    public List<String> mMovementCustomers;
    private customersInterface customersInterface;

    public customersRepo(Application application){
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);
        customersInterface = mDB.customersInterface();
        mCustomers = customersInterface.getAll();
    }

    /**
     * Takes no input; the Integer type parameter only satisfies AsyncTask and nothing is read from
     * it.
     */
    private class GetAllCustomersInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<customers>>
    {

        private customersInterface customersInterface;

        private GetAllCustomersInterfaceAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected List<customers> doInBackground(Integer... integers) {

            return customersInterface.getAllCustomers();

        }
    }

    private class GetAllCustomersByStatusWithLikeInterfaceAsyncTask extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;

        private GetAllCustomersByStatusWithLikeInterfaceAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            // params[0] carries the status as text and must parse as a decimal int, and params[1]
            // is the search text passed unchanged to the DAO. For example, {"2","ana"} queries
            // status 2 with "ana".
            int lStatus = Integer.parseInt(integers[0]);
            return customersInterface.getCustomersByStatusWithLike(lStatus,integers[1]);

        }
    }

    private class GetAllCustomersByStatusWithLikeInterfaceAsyncTaskVisitados extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;

        private GetAllCustomersByStatusWithLikeInterfaceAsyncTaskVisitados( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            // Same argument layout as the non-visited variant: status text first, search text
            // second.
            int lStatus = Integer.parseInt(integers[0]);
            return customersInterface.getCustomersByStatusWithLikeVisitados(lStatus,integers[1]);

        }
    }



    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer>
    {

        private customersInterface customersInterface;

        private GetCountAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {

            return customersInterface.customersCount();

        }

    }

    private class GetCustomersByStatusAsyncTask extends AsyncTask<Integer, Integer, List<customers>>
    {

        private customersInterface customersInterface;

        private GetCustomersByStatusAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected List<customers> doInBackground(Integer... integers) {

            return customersInterface.getCustomersByStatus(integers[0]);

        }
    }

    /**
     * The String type parameter is unused; GetLatestInterfaceList calls execute() with no
     * arguments.
     */
    private class GetLatestAsyncTask extends AsyncTask<String, Integer, String>
    {

        private customersInterface customersInterface;

        private GetLatestAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected String doInBackground(String... integers) {

            return customersInterface.getLatest();

        }
    }

    private class GetCustomersByStatusWithMovementAsyncTask extends AsyncTask<Integer, Integer, List<customers>>
    {

        private customersInterface customersInterface;
        /**
         * Holds the list object the outer field referred to when the task was created. Reassigning
         * the outer field afterwards does not change what a running task sends, but changing the
         * list's contents would.
         */
        private List<String> mMovementCustomers;

        private GetCustomersByStatusWithMovementAsyncTask( customersInterface customersInterface,List<String> pMovementCustomers) {
            this.customersInterface = customersInterface;
            mMovementCustomers = pMovementCustomers;
        }

        @Override
        protected List<customers> doInBackground(Integer... integers) {

            return customersInterface.getCustomersByStatusWithMovement(mMovementCustomers,integers[0]);

        }
    }

    /**
     * Expects status text then search text, like the plain like task, plus the list captured at
     * construction.
     */
    private class GetCustomersByStatusWithMovementAndLikeAsyncTask extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;
        private List<String> mMovementCustomers;

        private GetCustomersByStatusWithMovementAndLikeAsyncTask( customersInterface customersInterface,List<String> pMovementCustomers) {
            this.customersInterface = customersInterface;
            mMovementCustomers = pMovementCustomers;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            int lStatus = Integer.parseInt(integers[0]);
            return customersInterface.getCustomersByStatusWithMovementAndLike(mMovementCustomers,lStatus,integers[1]);

        }
    }

    private class GetCustomersByStatusWithPaysAndLikeAsyncTask extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;
        private List<String> mMovementCustomers;

        private GetCustomersByStatusWithPaysAndLikeAsyncTask( customersInterface customersInterface,List<String> pMovementCustomers) {
            this.customersInterface = customersInterface;
            mMovementCustomers = pMovementCustomers;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            int lStatus = Integer.parseInt(integers[0]);
            return customersInterface.getCustomersByStatusWithPaysAndLike(mMovementCustomers,lStatus,integers[1]);

        }
    }

    private class GetCustomersByStatusWithPaysAndLikeAsyncTaskVisitados extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;
        private List<String> mMovementCustomers;

        private GetCustomersByStatusWithPaysAndLikeAsyncTaskVisitados( customersInterface customersInterface,List<String> pMovementCustomers) {
            this.customersInterface = customersInterface;
            mMovementCustomers = pMovementCustomers;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            int lStatus = Integer.parseInt(integers[0]);
            return customersInterface.getCustomersByStatusWithPaysAndLikeVisitados(mMovementCustomers,lStatus,integers[1]);

        }
    }

    private class GetCustomersByStatusWithPaysAsyncTaskVisitados extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;
        private List<String> mMovementCustomers;

        private GetCustomersByStatusWithPaysAsyncTaskVisitados( customersInterface customersInterface,List<String> pMovementCustomers) {
            this.customersInterface = customersInterface;
            mMovementCustomers = pMovementCustomers;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            int lStatus = Integer.parseInt(integers[0]);
            // Only params[0] is read; no search text is sent for this query even if the array
            // holds one.
            return customersInterface.getCustomersByStatusWithPaysVisitados(mMovementCustomers,lStatus);

        }
    }


    private class GetCustomersByStatusWithPaysAsyncTask extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;
        private List<String> mMovementCustomers;

        private GetCustomersByStatusWithPaysAsyncTask( customersInterface customersInterface,List<String> pMovementCustomers) {
            this.customersInterface = customersInterface;
            mMovementCustomers = pMovementCustomers;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {
            int lStatus = Integer.parseInt(integers[0]);
            // As in the visited variant, only the status in params[0] is used.
            return customersInterface.getCustomersByStatusWithPays(mMovementCustomers,lStatus);

        }
    }

    private class GetCustomersByCustomerCodeAsyncTask extends AsyncTask<String, Integer, List<customers>>
    {

        private customersInterface customersInterface;

        private GetCustomersByCustomerCodeAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected List<customers> doInBackground(String... integers) {

            return customersInterface.getCustomersByCustomerCode(integers[0]);

        }
    }

    /**
     * Returns one customer, whereas GetCustomersByCustomerCodeAsyncTask returns a list of every
     * match for the code.
     */
    private class GetCustomerByCustomerCodeAsyncTask extends AsyncTask<String, Integer, customers>
    {

        private customersInterface customersInterface;

        private GetCustomerByCustomerCodeAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected customers doInBackground(String... integers) {

            return customersInterface.getCustomerByCustomerCode(integers[0]);

        }
    }


    private class GetCustomerByNitAsyncTask extends AsyncTask<String, Integer, customers>
    {

        private customersInterface customersInterface;

        private GetCustomerByNitAsyncTask( customersInterface customersInterface) {
            this.customersInterface = customersInterface;
        }

        @Override
        protected customers doInBackground(String... integers) {

            return customersInterface.getCustomerByNit(integers[0]);

        }
    }

    private class InsertCustomersAsyncTask extends AsyncTask<customers,Void,Void>{

        private customersInterface customersInterface;

        private InsertCustomersAsyncTask(customersInterface customersInterface){
            this.customersInterface = customersInterface;
        }

        @Override
        protected Void doInBackground(customers... customers) {
            // Only the first element of the varargs is written; extra arguments are ignored.
            customersInterface.insert(customers[0]);
            return null;
        }
    }

    private class DeleteCustomersAsyncTask extends AsyncTask<customers,Void,Void>{

        private customersInterface customersInterface;

        private DeleteCustomersAsyncTask(customersInterface customersInterface){
            this.customersInterface = customersInterface;
        }

        @Override
        protected Void doInBackground(customers... customers) {
            customersInterface.delete(customers[0]);
            return null;
        }
    }

    private class UpdateCustomersAsyncTask extends AsyncTask<customers,Void,Void>{

        private customersInterface customersInterface;

        private UpdateCustomersAsyncTask(customersInterface customersInterface){
            this.customersInterface = customersInterface;
        }

        @Override
        protected Void doInBackground(customers... customers) {
            customersInterface.update(customers[0]);
            return null;
        }
    }

    public void insert(customers pCustomer){
        // Returns before the write happens. Because execute uses AsyncTask's serial executor, a
        // blocking query started afterwards runs only after this insert completes.
        new InsertCustomersAsyncTask(customersInterface).execute(pCustomer);
    }

    public void update(customers pCustomer){
        new UpdateCustomersAsyncTask(customersInterface).execute(pCustomer);
    }

    public void delete(customers pCustomer){
        new DeleteCustomersAsyncTask(customersInterface).execute(pCustomer);
    }

    public void deleteAllcustomersInterface(){
        // Runs on the calling thread and finishes before returning, unlike insert, update and
        // delete, which are queued.
        customersInterface.nukeTable();
    }

    public LiveData<List<customers>> getallParams(){
        return mCustomers;
    }

    public List<customers> GetAllcustomersInterfaceList() {

        List<customers> lList = null;

        try{

            // get() blocks until doInBackground returns. On interruption or a failure inside the
            // task, the exception is caught and null is returned, not an empty list.
            lList = new GetAllCustomersInterfaceAsyncTask(customersInterface).execute().get();

        }catch(Exception ex){

        }

        return lList;
    }

    public List<customers> GetCustomersByCustomerCodeInterfaceList(String pCustomerCode) {

        List<customers> lList = null;

        try{

            lList = new GetCustomersByCustomerCodeAsyncTask(customersInterface).execute(pCustomerCode).get();

        }catch(Exception ex){

        }

        return lList;
    }

    public List<customers> GetCustomersByStatusInterfaceList(int pStatus) {

        List<customers> lList = null;

        try{

            // Null or empty list selects the plain status query. Otherwise the list goes to the
            // movement query: a list ["C1","C7"] with status 1 passes both identifiers and 1 to
            // getCustomersByStatusWithMovement.
            if(mMovementCustomers == null){
                lList = new GetCustomersByStatusAsyncTask(customersInterface).execute(pStatus).get();

            }else if(mMovementCustomers.size()== 0){
                lList = new GetCustomersByStatusAsyncTask(customersInterface).execute(pStatus).get();
            }else{
                lList = new GetCustomersByStatusWithMovementAsyncTask(customersInterface,mMovementCustomers).execute(pStatus).get();
            }

        }catch(Exception ex){

        }

        return lList;
    }

    public List<customers> GetCustomersByStatusWithLikeInterfaceList(String[] pData) {

        List<customers> lList = null;

        try{

            // Same null-or-empty rule as GetCustomersByStatusInterfaceList; pData must hold the
            // status text and then the search text.
            if(mMovementCustomers == null){
                lList = new GetAllCustomersByStatusWithLikeInterfaceAsyncTask(customersInterface).execute(pData).get();

            }else if(mMovementCustomers.size()== 0){
                lList = new GetAllCustomersByStatusWithLikeInterfaceAsyncTask(customersInterface).execute(pData).get();
            }
            else{
                lList = new GetCustomersByStatusWithMovementAndLikeAsyncTask(customersInterface,mMovementCustomers).execute(pData).get();
            }

        }catch(Exception ex){

        }

        return lList;
    }

    public List<customers> GetCustomersByStatusWithPaysAndLikeInterfaceList(String[] pData) {

        List<customers> lList = null;

        try{


            // Only null selects the plain like query here, so an empty list still goes to the pays
            // queries, which receive that empty list.
            if(mMovementCustomers == null){
                lList = new GetAllCustomersByStatusWithLikeInterfaceAsyncTask(customersInterface).execute(pData).get();

            }
            else{
                // Array length picks the query. {"1","ana"} uses status 1 with search text "ana",
                // while {"1"} uses the pays query for status 1 with no search text.
                if(pData.length > 1){
                    lList = new GetCustomersByStatusWithPaysAndLikeAsyncTask(customersInterface,mMovementCustomers).execute(pData).get();
                }
                else{
                    lList = new GetCustomersByStatusWithPaysAsyncTask(customersInterface,mMovementCustomers).execute(pData).get();
                }

            }

        }catch(Exception ex){

        }

        return lList;
    }

    public List<customers> GetCustomersByStatusWithPaysAndLikeInterfaceListVisitados(String[] pData) {

        List<customers> lList = null;

        try{


            // Mirrors GetCustomersByStatusWithPaysAndLikeInterfaceList, but each branch uses the
            // Visitados DAO query.
            if(mMovementCustomers == null){
                lList = new GetAllCustomersByStatusWithLikeInterfaceAsyncTaskVisitados(customersInterface).execute(pData).get();

            }
            else{
                if(pData.length > 1){
                    lList = new GetCustomersByStatusWithPaysAndLikeAsyncTaskVisitados(customersInterface,mMovementCustomers).execute(pData).get();
                }
                else{
                    lList = new GetCustomersByStatusWithPaysAsyncTaskVisitados(customersInterface,mMovementCustomers).execute(pData).get();
                }

            }

        }catch(Exception ex){

        }

        return lList;
    }

    public String GetLatestInterfaceList() {

        // Stays empty only if the task fails; if the DAO itself yields null, null is returned.
        String lReturn =  "";

        try{

            lReturn = new GetLatestAsyncTask(customersInterface).execute().get();

        }catch(Exception ex){

        }

        return lReturn;
    }

    public int GetcustomersInterfaceCount(){

        int lReturn = 0;

        try{
            // get() yields an Integer. If it is null, unboxing throws inside the try and the
            // method returns 0, the same as when the task fails.
            lReturn = new GetCountAsyncTask(customersInterface).execute().get();
        }catch (Exception ex){

        }

        return lReturn;
    }

    public customers GetCustomerByCustomerCodeInterface(String pCustomerCode) {

        customers lCustomer = null;

        try{

            // Returns null when the task fails, so a null result does not by itself mean that no
            // customer has that code.
            lCustomer = new GetCustomerByCustomerCodeAsyncTask(customersInterface).execute(pCustomerCode).get();

        }catch(Exception ex){

        }

        return lCustomer;
    }

    public customers GetCustomerByNitInterface(Editable pNit) {

        customers lCustomer = null;

        try{

            // String.valueOf turns the Editable into its text; a null Editable becomes the string
            // "null" rather than throwing here.
            lCustomer = new GetCustomerByNitAsyncTask(customersInterface).execute(String.valueOf(pNit)).get();

        }catch(Exception ex){

        }

        return lCustomer;
    }

}
