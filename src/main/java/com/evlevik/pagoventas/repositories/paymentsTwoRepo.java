/*
 * Wraps the data-access object for paymentsTwo records and runs almost every call to it on an
 * AsyncTask background thread. The constructor gets that object from the app database once and
 * keeps it, along with a LiveData list of all records, in fields that every method shares. Insert,
 * update and delete start a task and return at once without waiting, and clearing the table is the
 * one call made directly on the caller's thread. Each read starts a task and then blocks on get()
 * until the result arrives. Any exception is caught and turned into a default: null for lists and
 * records, 0 for counts and sums, and an empty string for the date lookup.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.paymentsTwoInterface;

import java.util.List;

public class paymentsTwoRepo {

    /**
     * Data-access object shared by every public method. Each task gets its own reference to this
     * same object through its constructor.
     */
    private paymentsTwoInterface paymentsTwoInterface;
    /**
     * Obtained once in the constructor, so getallParams hands every caller the same LiveData
     * instance rather than running a new query.
     */
    private LiveData<List<paymentsTwo>> mPaymentsTwo;

    public paymentsTwoRepo(Application application) {

        // The constructor must run before any other method, because it is the only place the
        // data-access object and the LiveData list are assigned.
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);
        paymentsTwoInterface = mDB.paymentsTwoInterface();
        mPaymentsTwo  = paymentsTwoInterface.getAll();

    }

    /**
     * Fire-and-forget: the task is only started, so the row may not be written yet when this
     * returns. A new task is built each time because an AsyncTask instance can be executed only
     * once.
     */
    public void insert (paymentsTwo paymentsTwo) {
        new InsertPaymentsTwoAsyncTask(paymentsTwoInterface).execute(paymentsTwo);
    }

    /**
     * Same pattern as insert. The caller gets no signal of success or failure, because nothing
     * waits on the task.
     */
    public void update (paymentsTwo paymentsTwo) {
        new UpdatePaymentsTwoAsyncTask(paymentsTwoInterface).execute(paymentsTwo);
    }

    /**
     * Only params[0] is used by the task, so exactly one record is deleted per call.
     */
    public void delete(paymentsTwo paymentsTwo){
        new DeletePaymentAsyncTask (paymentsTwoInterface).execute(paymentsTwo);
    }

    /**
     * Unlike the other writes, this calls the data-access object synchronously on whatever thread
     * invokes it, and it does not catch exceptions.
     */
    public void deleteAllPaymentsTwoInterface() {
        paymentsTwoInterface.nukeTable();
    }

    /**
     * Returns the LiveData built in the constructor. Observers see updates whenever the underlying
     * data changes, with no need to call this again.
     */
    public LiveData<List<paymentsTwo>> getallParams() {
        return mPaymentsTwo;
    }

    /**
     * get() blocks the calling thread until doInBackground finishes. If the task fails or the wait
     * is interrupted, the exception is swallowed and null is returned, so callers must handle null
     * as well as an empty list.
     */
    public List<paymentsTwo> GetAllPaymentsTwoInterfaceList() {
        List<paymentsTwo> lList = null;
        try {
            lList = new GetAllPaymentsTwoInterfaceAsyncTask(paymentsTwoInterface).execute(). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * Returns the list for pId, or null if the lookup throws. Compare GetPaymentByIdInterface,
     * which returns a single record.
     */
    public List<paymentsTwo> GetPaymentsTwoByIdInterfaceList(int pId) {
        List<paymentsTwo> lList = null;
        try {
            lList = new GetPaymentsTwoByIdAsyncTask(paymentsTwoInterface).execute(pId). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * Same blocking-and-swallow pattern as the id lookup, keyed by a string guid instead.
     */
    public List<paymentsTwo> GetPaymentsTwoByGuidInterfaceList(String pGuid) {
        List<paymentsTwo> lList = null;
        try {
            lList = new GetPaymentsTwoByGuidAsyncTask(paymentsTwoInterface).execute(pGuid). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * Returns strings, not records. The task adds a fixed second argument of 1 to the date before
     * calling the data-access object.
     */
    public List<String> GetPaymentsTwoByDateInterfaceList(String pDate) {
        List<String> lList = null;
        try {
            lList = new GetPaymentsTwoByDateAsyncTask (paymentsTwoInterface).execute(pDate). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * The task returns an Integer that is unboxed into lReturn. A null result would throw inside
     * the try and also fall back to 0, so 0 can mean either "no rows" or "query failed".
     */
    public int GetPaymentsTwoInterfaceCount() {
        int lReturn = 0;
        try {
            lReturn = new GetCountAsyncTask(paymentsTwoInterface).execute(). get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * pData must hold at least two strings. With fewer, Data[1] throws in the background, and the
     * method returns 0.
     */
    public int GetCustomerAlreadyPayInterfaceCount(String[] pData) {
        int lReturn = 0;
        try {
            lReturn = new GetCustomerAlreadyPayAsyncTask  (paymentsTwoInterface).execute(pData).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * Only the customer code is supplied. The task adds the fixed numbers 0 and 1 as the second
     * and third arguments.
     */
    public double GetCustomerPaysInterface(String pCustomerCode) {
        double lReturn = 0;
        try {
            lReturn = new GetCustomerPaysAsyncTask  (paymentsTwoInterface).execute(pCustomerCode).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * pData[0] and pData[1] go into the first and third arguments, with the fixed 1 placed between
     * them.
     */
    public double GetCustomerPaysTodayInterface(String[] pData) {
        double lReturn = 0;
        try {
            lReturn = new GetCustomerPaysTodayAsyncTask   (paymentsTwoInterface).execute(pData).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * pData[1] must be text that Double.parseDouble accepts. For example, {"A1", "250.75"} queries
     * with 250.75, while {"A1", "abc"} fails in the background and yields 0.
     */
    public int GetIdPaymentInterface(String[] pData) {
        int lReturn = 0;
        try {
            lReturn = new GetIdPaymentAsyncTask   (paymentsTwoInterface).execute(pData).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * Returns a single record or null. Null covers both "not found" (if the data-access object
     * returns null) and any failure.
     */
    public paymentsTwo GetPaymentByIdInterface(int pId) {
        paymentsTwo lPayment = null;
        try {
            lPayment = new GetPaymentByIdAsyncTask    (paymentsTwoInterface).execute(pId).get();
        }catch (Exception e) {

        }
        return lPayment;
    }

    /**
     * Single-record lookup by guid, with the same null-on-failure behaviour as the id variant.
     */
    public paymentsTwo GetPaymentByGuidInterface(String pGuid) {
        paymentsTwo lPayment = null;
        try {
            lPayment = new GetPaymentByGuidAsyncTask    (paymentsTwoInterface).execute(pGuid).get();
        }catch (Exception e) {

        }
        return lPayment;
    }

    /**
     * pSend is passed through unchanged. A null result or any exception gives 0.
     */
    public int GetPaymentsTwoNotSendInterfaceCount(int pSend) {
        int lReturn = 0;
        try {
            lReturn = new GetCountNotSendPaysAsyncTask (paymentsTwoInterface).execute(pSend).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * The task adds a fixed second argument of 1 after the date string.
     */
    public int GetVisitedInterfaceCount(String pDate) {
        int lReturn = 0;
        try {
            lReturn = new GetVisitedAsyncTask (paymentsTwoInterface).execute(pDate).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * The Double result is unboxed. A null sum or a failure both yield 0.0.
     */
    public double GetVisitedValueInterface(String pDate) {
        double lReturn = 0;
        try {
            lReturn = new GetVisitedValueAsyncTask (paymentsTwoInterface).execute(pDate).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * Lists records for the given pSend value, or null on failure.
     */
    public List<paymentsTwo> GetPaymentsTwoBySendInterfaceList(int pSend) {
        List<paymentsTwo> lList = null;
        try {
            lList = new GetPaymentsTwoBySendInterfaceAsyncTask (paymentsTwoInterface).execute(pSend). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * pData needs three strings, and the first must parse as an int. For example, {"0", "x", "y"}
     * calls getNotSendIdsList(0, "x", "y").
     */
    public List<Integer> GetNotSendIdsInterfaceList(String[] pData) {
        List<Integer> lList = null;
        try {
            lList = new GetNotSendIdsListAsyncTask (paymentsTwoInterface).execute(pData). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * Takes a boxed Integer. A null pSend would fail when unboxed in the background and give a
     * null list here.
     */
    public List<Integer> GetNotSendIdsInterfaceList2(Integer pSend) {
        List<Integer> lList = null;
        try {
            lList = new GetNotSendIdsList2AsyncTask (paymentsTwoInterface).execute(pSend). get();
        }catch (Exception e) {

        }
        return lList;
    }

    /**
     * Separate lookup from GetPaymentByIdInterface. It calls getPaymentByIdWeb with the same int
     * argument and returns null on failure.
     */
    public paymentsTwo GetPaymentByIdWebInterface(int pId) {
        paymentsTwo lPayment = null;
        try {
            lPayment = new GetPaymentByIdWebAsyncTask    (paymentsTwoInterface).execute(pId).get();
        }catch (Exception e) {

        }
        return lPayment;
    }

    /**
     * pData needs three strings, and the third must parse as a double. For example, {"a", "b",
     * "10"} calls getIdPaymentSaved("a", "b", 10.0).
     */
    public int GetIdPaymentSavedInterface(String[] pData) {
        int lReturn = 0;
        try {
            lReturn = new GetIdPaymentSavedAsyncTask    (paymentsTwoInterface).execute(pData).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * The default "" is kept only when an exception occurs. A null from the data-access object is
     * assigned directly, so callers can receive either "" or null.
     */
    public String GetDatePayNotSendInterfaceCount(String[] pData) {
        String lReturn = "";
        try {
            lReturn = new GetDatePayNotSendAsyncTask (paymentsTwoInterface).execute(pData).get();
        }catch (Exception e) {

        }
        return lReturn;
    }

    /**
     * Inner (non-static) task class, so each instance also holds a reference to the enclosing
     * repository while it runs.
     */
    private class InsertPaymentsTwoAsyncTask extends AsyncTask<paymentsTwo, Void, Void> {

        private paymentsTwoInterface paymentsTwoInterface;

        private InsertPaymentsTwoAsyncTask(paymentsTwoInterface paymentsTwoDAO) {
            this.paymentsTwoInterface = paymentsTwoDAO;
        }
        @Override
        protected Void doInBackground(final paymentsTwo... params) {
            // Only the first vararg is inserted, and any extra records passed to execute are
            // ignored.
            paymentsTwoInterface.insert(params[0]);
            return null;
        }
    }

    /**
     * Only params[0] is updated.
     */
    private class UpdatePaymentsTwoAsyncTask extends AsyncTask<paymentsTwo, Void, Void> {

        private paymentsTwoInterface paymentsTwoInterface;

        private UpdatePaymentsTwoAsyncTask(paymentsTwoInterface paymentsTwoDAO) {
            this.paymentsTwoInterface = paymentsTwoDAO;
        }
        @Override
        protected Void doInBackground(final paymentsTwo... params) {
            paymentsTwoInterface.update(params[0]);
            return null;
        }
    }

    private class DeletePaymentAsyncTask extends AsyncTask<paymentsTwo, Void, Void> {

        private paymentsTwoInterface paymentsTwoInterface;

        private DeletePaymentAsyncTask(paymentsTwoInterface paymentsTwoDAO) {
            this.paymentsTwoInterface = paymentsTwoDAO;
        }
        @Override
        protected Void doInBackground(final paymentsTwo... params) {
            paymentsTwoInterface.delete(params[0]);
            return null;
        }
    }

    /**
     * The Integer varargs are named paymentsTwo here, but they hold only the id passed to execute.
     */
    private class GetPaymentsTwoByIdAsyncTask extends AsyncTask<Integer, Integer, List<paymentsTwo>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentsTwoByIdAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<paymentsTwo> doInBackground(Integer... paymentsTwo) {
            return paymentsTwoInterface.getPaymentsTwoById(paymentsTwo[0]);
        }
    }

    private class GetPaymentsTwoByGuidAsyncTask extends AsyncTask<String, Integer, List<paymentsTwo>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentsTwoByGuidAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<paymentsTwo> doInBackground(String... Guids) {
            return paymentsTwoInterface.getPaymentsTwoByGuid(Guids[0]);
        }
    }

    private class GetPaymentsTwoByDateAsyncTask extends AsyncTask<String, Integer, List<String>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentsTwoByDateAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<String> doInBackground(String... Dates) {
            // The fixed 1 is passed along with the date on every call. Callers of
            // GetPaymentsTwoByDateInterfaceList cannot change it.
            return paymentsTwoInterface.getPaymentsTwoByDate(Dates[0],1);
        }
    }

    private class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetCountAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            // Ignores its varargs. The public method calls execute() with no arguments.
            return paymentsTwoInterface.paymentsTwoCount();
        }
    }

    private class GetAllPaymentsTwoInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<paymentsTwo>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetAllPaymentsTwoInterfaceAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<paymentsTwo> doInBackground(Integer... integers) {
            // Also called with no arguments, so integers is empty and unused.
            return paymentsTwoInterface.getAllPaymentsTwo();
        }
    }

    private class GetCustomerAlreadyPayAsyncTask extends AsyncTask<String, Integer, Integer> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetCustomerAlreadyPayAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Integer doInBackground(String... Data) {
            // Reads exactly Data[0] and Data[1] and appends the fixed 1 as the third argument.
            return paymentsTwoInterface.getCustomerAlreadyPay(Data[0], Data[1], 1);
        }
    }

    private class GetCustomerPaysAsyncTask extends AsyncTask<String, Integer, Double> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetCustomerPaysAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Double doInBackground(String... Data) {
            // Only Data[0] is read, even though the public method passes a single-string array.
            return paymentsTwoInterface.getCustomerPays(Data[0], 0, 1);
        }
    }

    private class GetCustomerPaysTodayAsyncTask extends AsyncTask<String, Integer, Double> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetCustomerPaysTodayAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Double doInBackground(String... Data) {
            // The argument order is Data[0], the fixed 1, then Data[1].
            return paymentsTwoInterface.getCustomerPaysToday(Data[0], 1, Data[1]);
        }
    }

    private class GetIdPaymentAsyncTask extends AsyncTask<String, Integer, Integer> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetIdPaymentAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Integer doInBackground(String... Data) {
            // Parsing happens on the background thread. A NumberFormatException therefore surfaces
            // through get() as an ExecutionException and is caught in GetIdPaymentInterface.
            double lValue = Double.parseDouble(Data[1]);
            return paymentsTwoInterface.getIdPayment(Data[0], lValue);
        }
    }

    private class GetPaymentByIdAsyncTask extends AsyncTask<Integer, Integer, paymentsTwo> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentByIdAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected paymentsTwo doInBackground(Integer... paymentsTwo) {
            return paymentsTwoInterface.getPaymentById(paymentsTwo[0]);
        }
    }

    private class GetPaymentByGuidAsyncTask extends AsyncTask<String, Integer, paymentsTwo> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentByGuidAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected paymentsTwo doInBackground(String... Guids) {
            return paymentsTwoInterface.getPaymentByGuid(Guids[0]);
        }
    }

    private class GetCountNotSendPaysAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetCountNotSendPaysAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            // integers[0] is the pSend value, unboxed here. A null element throws on the
            // background thread.
            return paymentsTwoInterface.getCountNotSendPays(integers[0]);
        }
    }

    private class GetVisitedAsyncTask extends AsyncTask<String, Integer, Integer> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetVisitedAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Integer doInBackground(String... Data) {
            // Data[0] is the date string, and the 1 is fixed.
            return paymentsTwoInterface.getVisited(Data[0], 1);
        }
    }

    private class GetVisitedValueAsyncTask extends AsyncTask<String, Integer, Double> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetVisitedValueAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Double doInBackground(String... Data) {
            // Same arguments as the visited count, but the data-access call returns a Double sum.
            return paymentsTwoInterface.getVisitedValue(Data[0], 1);
        }
    }

    private class GetPaymentsTwoBySendInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<paymentsTwo>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentsTwoBySendInterfaceAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<paymentsTwo> doInBackground(Integer... integers) {
            return paymentsTwoInterface.getPaymentsTwoBySend(integers[0]);
        }
    }

    private class GetNotSendIdsListAsyncTask extends AsyncTask<String, Integer, List<Integer>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetNotSendIdsListAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<Integer> doInBackground(String... pData) {
            // Converts the first string to an int, for example "1" becomes 1. Non-numeric text
            // throws here, and the public method returns null.
            int lStatus = Integer.parseInt(pData[0]);
            return paymentsTwoInterface.getNotSendIdsList(lStatus, pData[1], pData[2]);
        }
    }

    private class GetNotSendIdsList2AsyncTask extends AsyncTask<Integer, Integer, List<Integer>> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetNotSendIdsList2AsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected List<Integer> doInBackground(Integer... pData) {
            // Passes pData[0] straight through.
            return paymentsTwoInterface.getNotSendIdsList2(pData[0]);
        }
    }

    private class GetPaymentByIdWebAsyncTask extends AsyncTask<Integer, Integer, paymentsTwo> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetPaymentByIdWebAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected paymentsTwo doInBackground(Integer... paymentsTwo) {
            return paymentsTwoInterface.getPaymentByIdWeb(paymentsTwo[0]);
        }
    }

    private class GetIdPaymentSavedAsyncTask extends AsyncTask<String, Integer, Integer> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetIdPaymentSavedAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected Integer doInBackground(String... Data) {
            // Only the third element is parsed. The first two are passed to getIdPaymentSaved as
            // strings in their original order.
            double lValue = Double.parseDouble(Data[2]);
            return paymentsTwoInterface.getIdPaymentSaved(Data[0], Data[1], lValue);
        }
    }

    private class GetDatePayNotSendAsyncTask extends AsyncTask<String, Integer, String> {

        private paymentsTwoInterface paymentsTwoInterface;

        private GetDatePayNotSendAsyncTask(paymentsTwoInterface pPayment) {
            this.paymentsTwoInterface = pPayment;
        }
        @Override
        protected String doInBackground(String... Data) {
            // Reads Data[0] and Data[1] and appends the fixed 1, mirroring the
            // customer-already-paid task.
            return paymentsTwoInterface.getDatePayNotSend(Data[0], Data[1], 1);
        }
    }
}
