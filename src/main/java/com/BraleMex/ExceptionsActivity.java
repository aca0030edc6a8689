/*
 * Hosts the exception list shown by ListExceptionsFragment and handles everything around it. To
 * add an entry, a contact picker (request 2) returns a URI, loader 1 queries that contact's name
 * and number, and onLoadFinished opens EditExceptionActivity (request 1). Opening an existing
 * entry also uses request 1, and an OK result restarts the fragment's loader 2 to reload the list.
 * Selection is kept on the Subscriber items in the adapter, and updateActionModeTitle starts or
 * finishes the contextual action mode to match the selected count. Search text filters the adapter
 * and is applied again whenever the fragment reports fresh data.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.view.ActionMode.Callback;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SearchView.OnQueryTextListener;
import android.telephony.PhoneNumberUtils;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.ExceptionViewHolder;
import com.BraleMex.logic.ExceptionAdapter;
import com.BraleMex.logic.RecordManager;
import com.BraleMex.model.Subscriber;

import java.util.ArrayList;

public class ExceptionsActivity extends AppCompatActivity

	implements LoaderCallbacks<Object>, Callback,
	
	OnQueryTextListener, OnItemClickListener,
	
	DataCallback

{
	/**
	 * Public so ListExceptionsFragment can hand it to its loader and adapter.
	 */
	public RecordManager manager;
	
	private Context appContext;
	ListExceptionsFragment listFragment;
	SearchView searchView;
	private ActionBar actionBar;
	
	/**
	 * Non-null only while the contextual bar is shown; onDestroyActionMode resets it.
	 */
	private ActionMode actionMode;
	private ActionMode.Callback actionModeCallback;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exceptions_activity);

		// The activity serves as its own action mode callback.
		actionModeCallback = this;
		
		// The fragment is declared in the layout, so it exists once setContentView has run.
		listFragment = (ListExceptionsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
		
		actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setTitle(getString(R.string.title_exceptions_activity));
		
		appContext = getApplicationContext();
		
		// APP CORE
		manager = CRApplication.callRecordManager;
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		boolean result = super.onContextItemSelected(item);
		
		AdapterView.AdapterContextMenuInfo info =
			(AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		
		// The row's tag is the view holder set by the adapter; its id is the stored entry id.
		ExceptionViewHolder viewHolder =
			(ExceptionViewHolder) info.targetView.getTag();
		
		// Обработка команды Изменить
		if(item.getItemId() == R.id.ecmEdit) {
			openEditor(viewHolder.id);
			
		// Обработка команды Удалить
		} else if(item.getItemId() == R.id.ecmDelete) {
			
			int id = viewHolder.id;
			
			// deleteById returns the removed entry, which lets the adapter drop the same item
			// without reloading the list.
			Subscriber removedException = manager.getExceptionDao().deleteById(id);
			manager.getExceptionDao().deleteAll();
			
			listFragment.getExceptionAdapter().remove(removedException);
			listFragment.getExceptionAdapter().notifyDataSetChanged();
			Toast.makeText(appContext, getString(R.string.info_exception_removed), Toast.LENGTH_SHORT).show();
			
			// Recomputes the selected count after the removal and ends the action mode if nothing
			// is left selected.
			updateActionModeTitle();
		}
		
		return result;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		
		getMenuInflater().inflate(R.menu.exceptions_cntx_menu, menu);
		menu.setHeaderTitle(getString(R.string.dialog_title_actions));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu thisMenu) {
		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.exceptions_menu, thisMenu);
		
		MenuItem searchItem = thisMenu.findItem(R.id.emSearch);
		
		searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		searchView.setOnQueryTextListener(this);
		searchView.setIconifiedByDefault(true);
		searchView.setSubmitButtonEnabled(true);
		searchView.setQueryHint(getString(R.string.hint_search_exceptions));
		
		// ExceptionsSearchListener receives this activity to react when the search item expands or
		// collapses.
		MenuItemCompat.setOnActionExpandListener(searchItem, new ExceptionsSearchListener(this));
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		if(item.getItemId() == R.id.emAddExceptCont) {
			// Выбор номера телефона из списка контактов устройства
			Intent intent = new Intent(Intent.ACTION_PICK,
										ContactsContract.Contacts.CONTENT_URI
			);
			// With the phone content type the picker lists phone numbers, and the returned URI
			// points at one phone row that loader 1 queries.
			intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
			
			startActivityForResult(intent, 2);
			
		} else if(item.getItemId() == R.id.emCheckAll) {
			
			listFragment.getExceptionAdapter().selectAll();
			updateActionModeTitle();
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Перезагружает список исключений после редактирования исключения,
	 * а после выбора контакта запускает загрузку его данных.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Cancelled results are ignored, including a cancelled contact pick, so data is read only
		// after RESULT_OK.
		if(resultCode == RESULT_OK) {
			
			switch(requestCode) {
				
				case 1:
					
					// The list reloads through the fragment's loader 2: initLoader when it was
					// never created, restartLoader otherwise so it loads again.
					Loader<Object> loader = listFragment.getLoaderManager().getLoader(2);
					
					if(loader == null) {
						listFragment.getLoaderManager().initLoader(2, null, listFragment);
					} else {
						listFragment.getLoaderManager().restartLoader(2, null, listFragment);
					}
					
					break;
					
				case 2:
					
					// Получить Uri
					Uri uri = data.getData();
					
					Bundle parameters = new Bundle();
					// Stored under "Uri", the key onCreateLoader reads back.
					parameters.putParcelable("Uri", uri);
					
					// Restarting an existing loader 1 makes a second pick query the new URI
					// instead of delivering the previous cursor again.
					Loader<Object> loaderOld = getSupportLoaderManager().getLoader(1);
							
					if(loaderOld == null) {
						getSupportLoaderManager().initLoader(1, parameters, this);
					} else {
						getSupportLoaderManager().restartLoader(1, parameters, this);
					}
					
					break;
			}
		}
	}
	
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.exceptions_cntx_menu, menu);
		
		return true;
	}
	
	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// False because the menu needs no changes after onCreateActionMode inflated it.
		return false;
	}
	
	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if(item.getItemId() == R.id.ecmDelete) {
			
			ExceptionAdapter adapter = listFragment.getExceptionAdapter();
			int count = adapter.getCount();
			ArrayList<Subscriber> checkedExceptions = new ArrayList<Subscriber>();
			
			// Rows whose isSelected() is true are collected first and removed in a second pass, so
			// removals do not shift the indexes being scanned.
			for(int i=0; i < count; i++) {			
				
				Subscriber exception = adapter.getItem(i);
				
				if(exception.isSelected()) { checkedExceptions.add(exception); }
			}
			
			count = checkedExceptions.size();
			
			for(int i=0; i < count; i++) {
				
				adapter.remove(checkedExceptions.get(i));
			}
			
			adapter.notifyDataSetChanged();
			
			manager.getExceptionDao().insertAll(checkedExceptions);
			manager.getExceptionDao().deleteAll();
			
			listFragment.getExceptionAdapter().notifyDataSetChanged();
			// The count of removed entries fills the message's format argument.
			Toast.makeText(appContext, getString(R.string.msg_exceptions_removed, checkedExceptions.size()), Toast.LENGTH_SHORT).show();
			
			updateActionModeTitle();
			
		} else if(item.getItemId() == R.id.ecmEdit) {
			
			ExceptionAdapter adapter = listFragment.getExceptionAdapter();
			// Edit applies to the first selected entry only, even when several are selected.
			Subscriber exception = adapter.getFirstSelected();
			
			openEditor(exception.getId());
		}
		
		return false;
	}
	
	@Override
	public void onDestroyActionMode(ActionMode mode) {
		
		// Cleared first, so a later updateActionModeTitle call starts a new mode instead of
		// touching the finished one.
		actionMode = null;
		
		ExceptionAdapter adapter = listFragment.getExceptionAdapter();
		int count = adapter.getCount();
		
		// Clears every item's flag so the next action mode starts with nothing selected; the
		// notify redraws the checkboxes.
		for(int i=0; i < count; i++) {
			
			Subscriber exception = adapter.getItem(i);
			exception.setSelected(false);
		}
		
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public final void onDataClear() {
		updateActionModeTitle();
	}
	
	@Override
	public final void onDataReady() {
		
		// Если пользователь в поле Поиск ввел запрос
		if(searchView != null &&
			searchView.getQuery().toString().length() > 0) {
			// The adapter was just refilled, so an active query has to be applied again or the
			// full list would show.
			listFragment.getExceptionAdapter().getFilter().filter(searchView.getQuery());
		}
		
		updateActionModeTitle();
	}
	
	private void updateActionModeTitle() {
		
		StringBuilder actionModeTitleBuilder = new StringBuilder();
		// The title is selected over stored entries, e.g. 3 selected out of 10 in the DAO gives
		// "3/10"; the total comes from the DAO, so filtering does not change it.
		int count = listFragment.getExceptionAdapter().getSelectedCount();
		
		if(count > 0) {
			if(actionMode == null) {
				// Started only once; later calls with a non-zero count just update the title.
				actionMode = startSupportActionMode(actionModeCallback);
			}
		} else {
			if(actionMode != null) {
				// Finishing leads to onDestroyActionMode, which resets actionMode and clears all
				// selections.
				actionMode.finish();
			}
		}
		
		if(actionMode != null) {
			
			actionModeTitleBuilder
				.append(count)
				.append("/")
				.append(manager.getExceptionDao().getAll().size())
			;
			
			actionMode.setTitle(actionModeTitleBuilder.toString());
		}
	}
	
	@Override
	public Loader<Object> onCreateLoader(int id, Bundle data) {
		
		Uri uri = null;
		
		if(data != null) {
			uri = data.getParcelable("Uri");
		}
		
		Loader loader = null;
		
		// Only id 1 builds a loader; any other id returns null.
		switch(id) {
			
			case 1:
				
				// Display name, raw number and normalized number; the normalized form is preferred
				// when the result arrives.
				String[] projection = new String[] {
					CommonDataKinds.Phone.DISPLAY_NAME,
					CommonDataKinds.Phone.NUMBER,
					CommonDataKinds.Phone.NORMALIZED_NUMBER
				};
				
				// No selection arguments, since the picked URI already names the one row to read.
				loader = new CursorLoader(appContext, uri, projection, null, null, null);
				
				break;
		}
		
		return loader;
	}
	
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		
		switch(loader.getId()) {
			
			case 1:
				
				/*
				 * Извлекает данные из Cursor, полученного в результате выбора
				 * контакта, и запускает активность редактирования исключения.
				 */
				
				Cursor cursor = (Cursor) data;
				
				// An empty cursor opens nothing.
				if(cursor.moveToFirst()) {
					
					String phoneName;
					String phoneNumber, phoneNumberTemp;
					
					phoneName = cursor.getString(
						cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
					);
					
					phoneNumber = cursor.getString(
						cursor.getColumnIndex(CommonDataKinds.Phone.NORMALIZED_NUMBER)
					);
					
					// A null or blank normalized number falls back to the raw number reduced to
					// dialable characters, e.g. "(555) 010-0199" becomes "5550100199".
					if(phoneNumber == null || phoneNumber != null & phoneNumber.trim().equals("")) {
						
						phoneNumber = cursor.getString(
							cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
						);
						
						if(phoneNumber != null) {
							phoneNumberTemp = phoneNumber;
							phoneNumber = PhoneNumberUtils.extractNetworkPortion(
								phoneNumberTemp
							);
						}
					}
					
					// Inside case 1 this yields type 1, the phone entry type that shows the phone
					// fields in the editor.
					int type = loader.getId() == 1 ? 1 : 2;
					
					Intent intent = new Intent();
					intent.setClass(appContext, EditExceptionActivity.class);
					
					// Указать параметры сборки намерения
					intent.putExtra("EXT_TITLE", phoneName);
					intent.putExtra("EXT_PHONE_NUMBER", phoneNumber);
					intent.putExtra("EXT_TYPE_EXCEPTION", type);
					
					// Request 1, so saving the new entry reloads the list in onActivityResult.
					startActivityForResult(intent, 1);
				}
				
				break;
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Object> loader) {
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		openEditor(((ExceptionViewHolder) view.getTag()).id);
	}
	
	@Override
	public boolean onQueryTextChange(String text) {
		
		// Filters on every keystroke; returning false leaves the default SearchView handling in
		// place.
		listFragment.getExceptionAdapter().getFilter().filter(text);
		return false;
	}
	
	@Override
	public boolean onQueryTextSubmit(String query) {
		
		listFragment.getExceptionAdapter().getFilter().filter(query);
		return false;
	}
	
	/**
	 * Every caller passes a stored id, so the editor loads that entry rather than creating a new
	 * one.
	 */
	private void openEditor(int id) {
		
		Intent intent = new Intent();
		intent.setClass(appContext, EditExceptionActivity.class);
		intent.putExtra("EXT_EXCEPTION_ID", id);
		
		startActivityForResult(intent, 1);
	}
}
