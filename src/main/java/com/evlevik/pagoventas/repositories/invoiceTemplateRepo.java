/*
 * Wraps the invoice template DAO: inserts and updates go to background AsyncTasks, and each lookup
 * runs on a task while the caller blocks on get(). The DAO is kept in a static field, so
 * constructing any repository replaces the reference that all instances and the static
 * deleteAllInvoiceTemplateInterface share. Because of that, deleteAllInvoiceTemplateInterface
 * works only after at least one repository has been constructed; before then the field is null and
 * the call throws NullPointerException. Lookup failures are caught and yield null or 0.
 */
package com.evlevik.pagoventas.repositories;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.invoiceTemplate;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.invoiceTemplateInterface;

import java.util.List;

public class invoiceTemplateRepo {
    /**
     * Static, so one reference is shared by every instance and by the static delete method; each
     * constructor call overwrites it with the DAO from the database it obtains.
     */
    private static com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface ;
    /**
     * Per-instance LiveData from getAll(), fetched once in the constructor and returned unchanged
     * by getallParams.
     */
    private LiveData<List<invoiceTemplate>> mInvoiceTemplate;

    public invoiceTemplateRepo(Application application) {
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);

        // Assigning the static field here is what makes deleteAllInvoiceTemplateInterface usable,
        // so a repository must be built before that static method is called.
        invoiceTemplateInterface = mDB.invoiceTemplateInterface();
        mInvoiceTemplate = invoiceTemplateInterface.getAll();

    }

    /**
     * Starts a background insert and returns without waiting for it to complete.
     */
    public void insert(invoiceTemplate invoiceTemplate) { new InsertInvoiceTemplateAsyncTask(invoiceTemplateInterface).execute(invoiceTemplate); }

    /**
     * Background update; the caller receives no result or completion signal.
     */
    public void update(invoiceTemplate invoiceTemplate) { new UpdateInvoiceTemplateAsyncTask(invoiceTemplateInterface).execute(invoiceTemplate); }

    public void delete(invoiceTemplate invoiceTemplate) { }

    /**
     * Static and synchronous: it clears the table on the calling thread through whichever DAO the
     * most recent constructor stored.
     */
    public static void deleteAllInvoiceTemplateInterface() { invoiceTemplateInterface.nukeTable();}

    public LiveData<List<invoiceTemplate>> getallParams() {
        return mInvoiceTemplate;
    }

    // Obtenemos todas las plantillas de factura
    public List<invoiceTemplate> GetAllInvoiceTemplateInterfaceList() {
        // Stays null if the query throws, so null here means the lookup failed.
        List<invoiceTemplate> lList = null;
        try {
            // get() blocks the calling thread until the background list is ready; interruption or
            // a query failure is caught and null is returned.
            lList = new GetAllInvoiceTemplateInterfaceAsyncTask(invoiceTemplateInterface).execute().get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos una plantilla de factura por Id
    public List<invoiceTemplate> GetInvoiceTemplateByIdInterfaceList(int pId) {
        List<invoiceTemplate> lList = null;
        try {
            // pId is boxed and read by the task as params[0].
            lList = new GetInvoiceTemplateByIdListAsyncTask(invoiceTemplateInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lList;
    }

    // Obtenemos el total de plantillas de factura
    public int GetInvoiceTemplateInterfaceCount() {
        int lReturn = 0;
        try {
            // The task's Integer is unboxed here; a failed query or a null count leaves 0, the
            // same as an empty table.
            lReturn = new GetCountAsyncTask(invoiceTemplateInterface).execute().get();
        } catch (Exception ex) {}
        return lReturn;
    }

    // Obtenemos una plantilla de factura por Id
    public invoiceTemplate GetInvoiceTemplateByIdInterface(int pId) {
        invoiceTemplate lInvoiceTemplate = null;
        try {
            // Returns the single template for pId, or null if the lookup throws.
            lInvoiceTemplate = new GetInvoiceTemplateByIdAsyncTask(invoiceTemplateInterface).execute(pId).get();
        } catch (Exception ex) {}
        return lInvoiceTemplate;
    }

    /**
     * Declared static, so each task holds only the DAO passed to its constructor and no reference
     * to a repository instance; it inserts params[0] only.
     */
    @SuppressLint("StaticFieldLeak")
    private static class InsertInvoiceTemplateAsyncTask extends AsyncTask<invoiceTemplate, Void, Void> {
        private com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface;
        private InsertInvoiceTemplateAsyncTask(com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface) {this.invoiceTemplateInterface = invoiceTemplateInterface;}
        @Override
        protected Void doInBackground(invoiceTemplate... invoiceTemplate) {
            invoiceTemplateInterface.insert(invoiceTemplate[0]);
            return null;
        }
    }

    /**
     * Updates only the first template passed to execute and returns null, since there is no result
     * to publish.
     */
    @SuppressLint("StaticFieldLeak")
    private static class UpdateInvoiceTemplateAsyncTask extends AsyncTask<invoiceTemplate, Void, Void> {
        private com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface;
        private UpdateInvoiceTemplateAsyncTask(com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface) {this.invoiceTemplateInterface = invoiceTemplateInterface;}
        @Override
        protected Void doInBackground(invoiceTemplate... invoiceTemplate) {
            invoiceTemplateInterface.update(invoiceTemplate[0]);
            return null;
        }
    }

    /**
     * Its Integer params are never read; GetAllInvoiceTemplateInterfaceList starts it with no
     * arguments.
     */
    @SuppressLint("StaticFieldLeak")
    private static class GetAllInvoiceTemplateInterfaceAsyncTask extends AsyncTask<Integer, Integer, List<invoiceTemplate>> {
        private com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface;
        private GetAllInvoiceTemplateInterfaceAsyncTask(com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface) {this.invoiceTemplateInterface = invoiceTemplateInterface;}
        @Override
        protected List<invoiceTemplate> doInBackground(Integer... integers) {
            return invoiceTemplateInterface.getAllInvoiceTemplate();
        }
    }

    /**
     * Returns the DAO's list for the id in params[0].
     */
    @SuppressLint("StaticFieldLeak")
    private static class GetInvoiceTemplateByIdListAsyncTask extends AsyncTask<Integer, Integer, List<invoiceTemplate>> {
        private com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface;
        private GetInvoiceTemplateByIdListAsyncTask(com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface) {this.invoiceTemplateInterface = invoiceTemplateInterface;}
        @Override
        protected List<invoiceTemplate> doInBackground(Integer... invoiceTemplate) {
            return invoiceTemplateInterface.getInvoiceTemplateByIdList(invoiceTemplate[0]);
        }
    }

    /**
     * Takes no arguments and returns the template count for get() to deliver.
     */
    @SuppressLint("StaticFieldLeak")
    private static class GetCountAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface;
        private GetCountAsyncTask(com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface) {this.invoiceTemplateInterface = invoiceTemplateInterface;}
        @Override
        protected Integer doInBackground(Integer... integers) {
            return invoiceTemplateInterface.invoiceTemplateCount();
        }
    }

    /**
     * Returns one template for the id in params[0]; a null from the DAO passes through to the
     * caller.
     */
    @SuppressLint("StaticFieldLeak")
    private static class GetInvoiceTemplateByIdAsyncTask extends AsyncTask<Integer, Integer, invoiceTemplate> {
        private com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface;
        private GetInvoiceTemplateByIdAsyncTask(com.evlevik.pagoventas.interfaces.invoiceTemplateInterface invoiceTemplateInterface) {this.invoiceTemplateInterface = invoiceTemplateInterface;}
        @Override
        protected invoiceTemplate doInBackground(Integer... invoiceTemplate) {
            return invoiceTemplateInterface.getInvoiceTemplateById(invoiceTemplate[0]);
        }
    }
}
