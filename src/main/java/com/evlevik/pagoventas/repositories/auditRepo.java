/*
 * Wraps the audit-log DAO taken from the app database so callers can read every row as one
 * LiveData and write rows off the main thread. The constructor must run first: it fetches the DAO
 * and the LiveData that getallParams later returns unchanged. Inserts and updates each go through
 * a one-shot AsyncTask. The table wipe and the delete-by-date call run directly on the calling
 * thread.
 */
package com.evlevik.pagoventas.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evlevik.pagoventas.bd.audit;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.interfaces.auditInterface;

import java.util.List;

public class auditRepo {
    private LiveData<List<audit>> mAudit;
    private auditInterface auditInterface;

    public auditRepo(Application application){
        VolleySingleton.pagoventasDB mDB = VolleySingleton.pagoventasDB.getAppDatabase(application);
        auditInterface = mDB.auditInterface();
        mAudit = auditInterface.getAll();
    }



    /**
     * Each instance runs once, and only the first argument passed to execute is inserted; any
     * extra ones are ignored.
     */
    private class InsertExpensesAsyncTask extends AsyncTask<audit,Void,Void>{

        private auditInterface auditInterface;

        private InsertExpensesAsyncTask(auditInterface auditInterface){
            this.auditInterface = auditInterface;
        }

        @Override
        protected Void doInBackground(audit... pAudit) {
            auditInterface.insert(pAudit[0]);
            return null;
        }
    }

    private class UpdateExpensesAsyncTask extends AsyncTask<audit,Void,Void>{

        private auditInterface auditInterface;

        private UpdateExpensesAsyncTask(auditInterface auditInterface){
            this.auditInterface = auditInterface;
        }

        @Override
        protected Void doInBackground(audit... pAudit) {
            auditInterface.update(pAudit[0]);
            return null;
        }
    }




    public void insert(audit pAudit){
        // Returns at once without waiting, and the row is written later on the AsyncTask executor.
        new auditRepo.InsertExpensesAsyncTask(auditInterface).execute(pAudit);
    }

    public void update(audit pAudit){
        new auditRepo.UpdateExpensesAsyncTask(auditInterface).execute(pAudit);
    }

    public void delete(audit audit){

    }


    public void deleteAllExpensesInterface(){
        auditInterface.nukeTable();
    }

    public LiveData<List<audit>> getallParams(){
        return mAudit;
    }

    public void borrarLogsPorFecha(String pfecha){
        auditInterface.borrarLogsPorFecha(pfecha);
    }

}
