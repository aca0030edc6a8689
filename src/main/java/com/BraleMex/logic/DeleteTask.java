/*
 * Deletes the checked call records off the UI thread on behalf of PlayerController, using that
 * controller's repository and listener. doInBackground deletes each checked record until
 * cancelled. onPostExecute then passes the deleted records to the view with an empty message.
 */
package com.BraleMex.logic;

import android.os.AsyncTask;

import com.BraleMex.model.CallRecord;
import com.BraleMex.model.CallRecordDao;

import java.util.ArrayList;

final class DeleteTask
        extends AsyncTask {

    private PlayerController controller;

    DeleteTask(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Copying into a new list means the loop walks a snapshot while records are deleted
        // through the DAO.
        ArrayList<CallRecord> calleds = new ArrayList<>(controller.repository.getRecordDao().getAll());
        ArrayList<CallRecord> checkeds = new ArrayList<>();
        CallRecordDao dao;
        for (CallRecord called: calleds
                ) {

            // Only records with isChecked() set are marked; others are skipped before the cancel
            // check.
            if(!called.isChecked()) {
                continue;
            }

            if (isCancelled()) {
                break;
            }

            dao = controller.repository.getRecordDao();
            dao.delete(called);
            checkeds.add(called);

        }
        // Runs even after a cancel break, so visibility is restored after a partial deletion.
        controller.repository.getRecordDao().setVisible(true);
        return checkeds;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The result is the list built in doInBackground. Android calls onCancelled instead of
        // this method for a cancelled task, so a cancelled run shows nothing.
        ArrayList<CallRecord> recordNames = (ArrayList<CallRecord>) result;
        super.onPostExecute(recordNames);
        controller.listener.showRecords(recordNames, "");
    }
}
