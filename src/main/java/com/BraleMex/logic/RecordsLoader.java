/*
 * Loads the record list on a background thread for the support loader framework. Each load passes
 * the showAll flag to the record DAO through setAutoSave, refreshes the exception DAO and returns
 * the record DAO's full list. A load is forced on every start and cancelled on stop, so no result
 * is kept between starts.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import java.util.ArrayList;

/**
 * Запускает асинхронный фоновый поток по обновлению списка
 * записанных файлов
 */
public final class RecordsLoader extends AsyncTaskLoader<Object> {
	
	private RecordManager manager;
	private Boolean showAll = Boolean.valueOf(false);
	
	public RecordsLoader(Context context, RecordManager manager, Boolean showAll) {
		super(context);
		this.manager 	= manager;
		this.showAll 	= showAll;
	}
	
	public final void setShowAll(Boolean value){
		showAll = value;
	}
	
	@Override
	public final Object loadInBackground() {		
		manager.getRecordDao().setAutoSave(showAll);
		
		// An empty list switches the flag to true before the list is fetched again for the result.
		if(manager.getRecordDao().getAll().size() == 0){
			manager.getRecordDao().setAutoSave(Boolean.valueOf(true));
		}
		
		manager.getExceptionDao().refresh();
		
		return manager.getRecordDao().getAll();
	}
	
	@Override
	public final void onCanceled(Object records) {
		super.onCanceled((ArrayList)records);
		Log.e("LoaderRecords", "onCanceled");
	}
	
	@Override
	protected final void onStartLoading() {
		forceLoad();
		Log.e("LoaderRecords", "onStartLoading");
	}
	
	@Override
	protected final void onStopLoading(){
	    cancelLoad();
		Log.e("LoaderRecords", "onStopLoading");
	}
	
	@Override
	protected final void onReset(){
		super.onReset();
		Log.e("LoaderRecords", "onReset");
	}
}
