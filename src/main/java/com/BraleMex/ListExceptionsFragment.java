/*
 * Shows the exception entries in a list backed by an ExceptionAdapter and fills it from an
 * ExceptionsLoader registered under id 2. onAttach captures the hosting ExceptionsActivity, both
 * as activity and as DataCallback. onActivityCreated creates the adapter once, routes the context
 * menu and item clicks to the activity, and starts the loader. Each load result replaces the
 * adapter's contents and calls onDataReady, and a header click reported by the adapter calls
 * onDataClear.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.View;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.ItemCheckListener;
import com.BraleMex.logic.ExceptionAdapter;
import com.BraleMex.model.Subscriber;

import java.util.ArrayList;

public class ListExceptionsFragment extends ListFragment
	implements
	LoaderCallbacks,
	ItemCheckListener
{
	
	private Context appContext;
	/**
	 * Same object as activity, reached through the DataCallback interface.
	 */
	private DataCallback listener;
	private ExceptionsActivity activity;
	
	@Override
	public Loader<ArrayList<Subscriber>> onCreateLoader(int id, Bundle args) {
		
		ExceptionsLoader exceptionsLoader = null;
		
		switch(id) {
			
			case 2:
				// The loader receives the shared manager and this fragment.
				exceptionsLoader = new ExceptionsLoader(appContext, activity.manager, this);
				break;
		}
		
		return exceptionsLoader;
	}
	
	@Override
	public void onLoadFinished(Loader loader, Object data) {
		
		ArrayList<Subscriber> exceptions = (ArrayList<Subscriber>) data;
		
		switch(loader.getId()) {
			
			case 2:
				
				ExceptionAdapter adapter = (ExceptionAdapter) getListAdapter();
				// Clearing before adding makes each load replace the list rather than append to
				// it.
				adapter.clear();
				
				int count = exceptions.size();
				
				for(int i=0; i < count; i++) {
					
					Subscriber exception = exceptions.get(i);
					
					adapter.add(exception);
				}
				
				adapter.notifyDataSetChanged();
				// Shows the list that onActivityCreated hid while waiting for the first load.
				setListShown(true);
				
				listener.onDataReady();
				
				break;
		}
	}
	
	@Override
	public void onLoaderReset(Loader loader) {
	}
	
	@Override
	public void onAttach(Activity currentActivity) {
		super.onAttach(currentActivity);
		// Only ExceptionsActivity can host this fragment; the cast fails for any other host.
		activity = (ExceptionsActivity) currentActivity;
		appContext = activity.getApplicationContext();

		// This makes sure that the container activity has implemented the callback
		// interface. If not, it throws an exception.
		try {
			listener = (DataCallback) currentActivity;
		} catch(ClassCastException e) {
			throw new ClassCastException(currentActivity.toString()
				+ " должен быть реализован интерфейс OnItemSelectedListener"
			);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		setEmptyText(getString(R.string.hint_empty_exception_list));

		ExceptionAdapter adapter;
		
		adapter = (ExceptionAdapter) getListAdapter();
		
		// The adapter is created only the first time; when one already exists it is kept, and the
		// list is not hidden again.
		if(adapter == null) {
			adapter = new ExceptionAdapter(activity, activity.manager);
			adapter.setCheckListener(this);
			
			setListAdapter(adapter);
			
			setListShown(false);
		}
		
		activity.registerForContextMenu(getListView());
		getListView().setOnItemClickListener(activity);
		
		// Hidden while the DAO has no entries, until the loader delivers a result.
		if(activity.manager.getExceptionDao().isEmpty()) { setListShown(false); }

		// initLoader starts the loader the first time and reuses the existing one when the
		// fragment's views are recreated.
		getLoaderManager().initLoader(2, null, this);
	}

	public final ExceptionAdapter getExceptionAdapter() {
		return (ExceptionAdapter) getListAdapter();
	}
	
	@Override
	public final void onHeaderClicked(View view) {
		listener.onDataClear();
	}
}
