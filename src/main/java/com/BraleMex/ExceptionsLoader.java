/*
 * Background loader that fetches the stored exception list from the shared RecordManager's
 * exception DAO for a ListExceptionsFragment. The loader framework drives it: onStartLoading
 * decides whether to force a load and blanks the fragment's list first, onStopLoading cancels work
 * in flight, and onReset rearms the initial-load flag.
 */
package com.BraleMex;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.BraleMex.logic.RecordManager;

import java.util.ArrayList;

public final class ExceptionsLoader extends AsyncTaskLoader {

    private RecordManager dataManager;
    private ListExceptionsFragment fragment;
    private Boolean initialLoad = true;

    /**
     * Reads the list twice; an empty first result triggers clear on the DAO, and the second read
     * is what gets delivered.
     */
    public final Object loadInBackground() {
        if (this.dataManager.getExceptionDao().getAll().size() <= 0) {
            this.dataManager.getExceptionDao().clear();
        }
        return this.dataManager.getExceptionDao().getAll();
    }

    /**
     * The framework passes in the result of a load that was cancelled; here it is only logged.
     */
    public final void onCanceled(Object data) {
        super.onCanceled((ArrayList) data);
        Log.d("LoaderExceptions", "onCanceled");
    }

    public ExceptionsLoader(Context context, RecordManager dataManager,
                            ListExceptionsFragment fragment) {
        super(context);
        this.dataManager = dataManager;
        this.fragment = fragment;
    }

    /**
     * The first start after creation or reset forces a load, and so does a start after a stop that
     * cancelled a running load; other starts do not reload.
     */
    protected final void onStartLoading() {
        if (this.initialLoad || takeContentChanged()) {
            this.initialLoad = false;
            // Views are touched only when the fragment is showing and has a list; hiding it and
            // emptying the adapter stops old rows showing during the reload, and any failure is
            // ignored so the load still starts.
            if (this.fragment.isVisible() && this.fragment.getListView() != null) {
                try {
                    this.fragment.setListShown(false);
                    this.fragment.getExceptionAdapter().clear();
                } catch (Exception e) {
                    // ignored
                }
            }
            forceLoad();
        }
        Log.d("LoaderExceptions", "onStartLoading");
    }

    protected final void onStopLoading() {
        cancelLoad();
        Log.d("LoaderExceptions", "onStopLoading");
    }

    protected final void onReset() {
        super.onReset();
        this.initialLoad = true;
        Log.d("LoaderExceptions", "onReset");
    }
}
