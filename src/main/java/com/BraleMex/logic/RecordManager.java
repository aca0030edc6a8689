/*
 * Lazily creates one RecordManager per process. Its constructor opens a RecordDatabase and builds
 * both the record repository and the exception repository on it. The Context from the first
 * getInstance call is the one kept; later contexts are ignored.
 */
package com.BraleMex.logic;

import android.content.Context;

import com.BraleMex.model.CallRecordDao;
import com.BraleMex.model.ContentSource;
import com.BraleMex.model.RecordProvider;

/**
 * Process-wide holder of one RecordDatabase, shared by the record and exception repositories.
 */
public final class RecordManager implements RecordProvider {

    private static RecordManager instance;
    private RecordDatabase dataSource;
    private RecordRepository recordStore;
    private ExceptionRepository exceptionStore;

    public static RecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new RecordManager(context);
        }
        return instance;
    }

    private RecordManager(Context context) {
        dataSource = new RecordDatabase(context);
        recordStore = new RecordRepository(this.dataSource);
        exceptionStore = new ExceptionRepository(this.dataSource);
    }

    @Override
    public CallRecordDao getRecordDao() {
        return recordStore;
    }

    /**
     * Not part of RecordProvider, so callers need a RecordManager reference to reach the exception
     * store.
     */
    public ContentSource getExceptionDao(){
        return exceptionStore;
    }
}
