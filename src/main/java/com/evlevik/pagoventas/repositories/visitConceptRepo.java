/*
 * Runs each visitConceptInterface call on an AsyncTask whose doInBackground makes exactly one
 * interface call. insert and update only queue their task. The getters call get() on the task, so
 * the calling thread waits until the background call finishes. Each task receives the interface
 * when it is built, read from the static field that the most recent constructor set.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.evlevik.pagoventas.bd.visitConcept;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.visitConceptInterface;

import java.util.List;

/**
 * Repository over the visitConcept table. Writes return at once; reads block the caller until
 * their task ends and give null, 0 or "" on failure.
 */
public class visitConceptRepo
{
    /**
     * Static so that GetVisitConceptIdByNameInterface can be called on the class; it holds the
     * interface of the most recently built repository.
     */
    private static visitConceptInterface visitConceptInterface;

    public visitConceptRepo(Application app)
    {
        // Every repository gets the database from getAppDatabase and overwrites the static
        // interface with that database's visitConceptInterface.
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(app);
        visitConceptInterface = mDB.visitConceptInterface();
    }

    /**
     * execute uses AsyncTask's serial executor, so tasks run in the order they were queued, and a
     * later read waits behind any pending writes.
     */
    public void insert(visitConcept visitConcept) {new InsertVisitConceptAsyncTask(visitConceptInterface).execute(visitConcept);}

    public void update(visitConcept visitConcept){new UpdateVisitConceptAsyncTask(visitConceptInterface).execute(visitConcept);}

    public List<visitConcept> GetVisitConceptByIdInterfaceList(int pId)
    {
        List<visitConcept> lList  = null;

        try
        {
            // get() blocks until doInBackground returns. An interrupted wait or an exception
            // inside the task is caught and discarded, which leaves lList null.
            lList = new GetVisitConceptByIdAsyncTask(visitConceptInterface).execute(pId).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    public List<visitConcept> GetVisitConceptByStatusInterfaceList(int pStatus)
    {
        List<visitConcept> lList  = null;

        try
        {
            // On failure this returns null rather than an empty list, so callers must check for
            // null.
            lList = new GetVisitConceptByStatusAsyncTask(visitConceptInterface).execute(pStatus).get();
        }
        catch (Exception e)
        {

        }

        return lList;
    }

    /**
     * Needs a repository built first, which sets the static interface.
     */
    public static int GetVisitConceptIdByNameInterface(String pName)
    {
        int lReturn = 0;

        try
        {
            // The Integer result is unboxed inside the try, so 0 means either not found or failed.
            lReturn = new GetIdByNameAsyncTask(visitConceptInterface).execute(pName).get();
        }
        catch (Exception e) {}

        return lReturn;
    }

    public String GetVisitConceptNameByIdInterface(int pId)
    {
        String lReturn = "";

        try
        {
            // Returns the interface's null when the id has no row or its name is NULL; "" comes
            // back only when the call fails.
            lReturn = new GetNameByIdAsyncTask(visitConceptInterface).execute(pId).get();
        }
        catch (Exception e) {}

        return lReturn;
    }

    /**
     * The nested tasks are static and hold only the interface, not the repository.
     */
    private static class InsertVisitConceptAsyncTask extends AsyncTask<visitConcept, Void, Void>
    {
        private visitConceptInterface visitConceptInterface;

        private InsertVisitConceptAsyncTask(visitConceptInterface visitConceptInterface)
        {
            this.visitConceptInterface = visitConceptInterface;
        }

        @Override
        protected Void doInBackground(visitConcept... visitConcepts)
        {
            // Only the first argument is used; any further objects passed to execute are ignored.
            visitConceptInterface.insert(visitConcepts[0]);

            return null;
        }
    }

    private static class UpdateVisitConceptAsyncTask extends AsyncTask<visitConcept, Void, Void>
    {
        private visitConceptInterface visitConceptInterface;

        private UpdateVisitConceptAsyncTask(visitConceptInterface visitConceptInterface)
        {
            this.visitConceptInterface = visitConceptInterface;
        }

        @Override
        protected Void doInBackground(visitConcept... visitConcepts)
        {
            visitConceptInterface.update(visitConcepts[0]);

            return null;
        }
    }

    private static class GetVisitConceptByIdAsyncTask extends AsyncTask<Integer, Integer, List<visitConcept>>
    {
        private visitConceptInterface visitConceptInterface;

        private GetVisitConceptByIdAsyncTask(visitConceptInterface visitConceptInterface)
        {
            this.visitConceptInterface = visitConceptInterface;
        }

        @Override
        protected List<visitConcept> doInBackground(Integer... integers)
        {
            // integers[0] is unboxed to the id; the repository always passes exactly one value.
            return visitConceptInterface.getVisitConceptById(integers[0]);
        }
    }

    private static class GetVisitConceptByStatusAsyncTask extends AsyncTask<Integer, Integer, List<visitConcept>>
    {
        private visitConceptInterface visitConceptInterface;

        private GetVisitConceptByStatusAsyncTask(visitConceptInterface visitConceptInterface)
        {
            this.visitConceptInterface = visitConceptInterface;
        }

        @Override
        protected List<visitConcept> doInBackground(Integer... integers)
        {
            return visitConceptInterface.getVisitConceptByStatus(integers[0]);
        }
    }

    private static class GetIdByNameAsyncTask extends AsyncTask<String, Integer, Integer>
    {
        private visitConceptInterface visitConceptInterface;

        private GetIdByNameAsyncTask(visitConceptInterface visitConceptInterface)
        {
            this.visitConceptInterface = visitConceptInterface;
        }

        @Override
        protected Integer doInBackground(String... pData)
        {
            return visitConceptInterface.getIdByName(pData[0]);
        }
    }

    private static class GetNameByIdAsyncTask extends AsyncTask<Integer, Integer, String>
    {
        private visitConceptInterface visitConceptInterface;

        private GetNameByIdAsyncTask(visitConceptInterface visitConceptInterface)
        {
            this.visitConceptInterface = visitConceptInterface;
        }

        @Override
        protected String doInBackground(Integer... integers)
        {
            return visitConceptInterface.getVisitConceptNameById(integers[0]);
        }
    }
}
