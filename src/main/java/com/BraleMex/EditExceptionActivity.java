/*
 * Edits one exception entry: it either loads a stored Subscriber by id from the exception DAO or
 * builds a new RecordInfo from intent extras (name, phone, type). onCreate fills the form, shows
 * or hides the phone fields by type, and maps the entry's action onto the spinner. The OK menu
 * item copies the form back into the entry, stores it by update or insert, and shows a toast,
 * while Cancel sets RESULT_CANCELED. Any menu item finishes the activity. onSaveInstanceState
 * stores id, type, name and phone under the same keys onCreate reads back after recreation.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneNumberUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.RecordInfo;
import com.BraleMex.logic.RecordManager;
import com.BraleMex.model.Subscriber;

public class EditExceptionActivity extends AppCompatActivity

{
	
	private EditText titleEdit, phoneEdit;
	private TextView titleView, phoneLabel;
	private Spinner actionSpinner;
	
	private Context appContext;
	private ActionBar actionBar;
	private RecordManager appManager;
	/**
	 * Entry being edited, set in onCreate before the menu or onSaveInstanceState can use it; an id
	 * of 0 or less marks one that was never stored.
	 */
	private Subscriber exception;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exceptions_edit_2);
		
		titleView = (TextView) findViewById(R.id.ee_tvTitle);
		titleEdit = (EditText) findViewById(R.id.ee_etTitle);
		phoneLabel = (TextView) findViewById(R.id.ee_tvPhoneNumber);
		phoneEdit = (EditText) findViewById(R.id.ee_etPhoneNumber);
		actionSpinner = (Spinner) findViewById(R.id.ee_spAction);
		
		appContext = getApplicationContext();
		
		// APP CORE
		appManager = CRApplication.callRecordManager;
		
		// A missing extra yields 0, and an id of 0 leads to a new RecordInfo below instead of a
		// DAO lookup.
		int exceptionId = getIntent().getIntExtra("EXT_EXCEPTION_ID", 0);
		// A non-null bundle means the activity is being recreated, so saved values take precedence
		// over the intent extras from here on.
		Boolean isRotated = savedInstanceState != null;
		
		if(isRotated) {
			exceptionId = savedInstanceState.getInt("EXT_EXCEPTION_ID");
			if(!appManager.getExceptionDao().isEmpty() &&
				appManager.getExceptionDao().getAll().size() == 0) {
				appManager.getExceptionDao().clear();
			}
		}
		
		if(exceptionId > 0) {
			exception = appManager.getExceptionDao().findById(exceptionId);
		} else {
			exception = new RecordInfo();
			
			int type;
			String title, phone;
			
			if(isRotated) {
				type = savedInstanceState.getInt("EXT_TYPE_EXCEPTION");
				title = savedInstanceState.getString("EXT_TITLE");
				phone = savedInstanceState.getString("EXT_PHONE_NUMBER");
			} else {
				// A missing type defaults to 1, the case that keeps the phone fields visible.
				type = getIntent().getIntExtra("EXT_TYPE_EXCEPTION", 1);
				title = getIntent().getStringExtra("EXT_TITLE");
				phone = getIntent().getStringExtra("EXT_PHONE_NUMBER");
				if(phone != null) {
					// Keeps only the dialable characters, e.g. "+1 (555) 010-0199" becomes
					// "+15550100199"; restored values skip this because they were saved from the
					// entry as already set here.
					phone = PhoneNumberUtils.extractNetworkPortion(phone);
				}
			}
			
			// Null name or phone become empty strings, so the title and the text fields never
			// receive null.
			exception.setName(title == null ? "" : title);
			exception.setPhone(phone == null ? "" : phone);
			exception.setType(type);
		}
		
		actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		
		actionBar.setTitle(exception.getName());
		
		// Type 1 shows the phone fields, type 2 relabels the title as a group name and hides the
		// phone fields, and any other type leaves the layout as inflated.
		switch(exception.getType()) {
			
			case 1:
				
				phoneLabel.setVisibility(View.VISIBLE);
				phoneEdit.setVisibility(View.VISIBLE);
				break;
				
			case 2:
				
				titleView.setText(getString(R.string.title_name_group));
				
				phoneLabel.setVisibility(View.GONE);
				phoneEdit.setVisibility(View.GONE);
				
				break;

			default:
		}
		
		titleEdit.setText(exception.getName());
		phoneEdit.setText(exception.getPhone());
		
		// Spinner positions are fixed: 0 is "always record" and 1 is "never record";
		// onOptionsItemSelected relies on this order.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				new String[] { getString(R.string.list_item_always_record), getString(R.string.list_item_never_record) }
		);
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		actionSpinner.setAdapter(adapter);
		actionSpinner.setPrompt(getString(R.string.title_action));
		
		// Action 1 selects position 1 and action 2 selects position 0; any other action leaves the
		// spinner's initial selection.
		switch(exception.getAction()) {
			
			case 1:
				actionSpinner.setSelection(1);
				break;
				
			case 2:
				actionSpinner.setSelection(0);
				break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu thisMenu) {
		getMenuInflater().inflate(R.menu.exception_edit_menu, thisMenu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		Intent result = new Intent();
		Boolean isNewItem = true;
		
		// Обработка кнопки ОК
		if(item.getItemId() == R.id.eemOk) {
			
			// Set before saving so the caller gets RESULT_OK once finish() runs; the result intent
			// carries no extras.
			setResult(RESULT_OK, result);
			
			exception.setName(titleEdit.getText().toString());
			exception.setPhone(phoneEdit.getText().toString());
			
			// Inverse of the mapping in onCreate: position 0 becomes action 2 and position 1
			// becomes action 1.
			switch(actionSpinner.getSelectedItemPosition()) {
				
				case 0:
					exception.setAction(2);
					break;
				
				case 1:
					exception.setAction(1);
					break;
					
				default:
			}
			
			// Taken from the id before storing, so one check picks both the DAO call below and the
			// toast text.
			isNewItem = exception.getId() > 0 ? false : true;
			
			if(exception.getId() > 0) {
				appManager.getExceptionDao().update(exception);
			} else {
				appManager.getExceptionDao().insert(exception);
			}
			
			appManager.getExceptionDao().deleteAll();
			
			String message = isNewItem ?
				getString(R.string.msg_exception_added) : getString(R.string.msg_changes_saved);
			
			Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
		
		// Обработка кнопки Отмена
		} else if(item.getItemId() == R.id.eemCancel) {
			setResult(RESULT_CANCELED, result);
		}
		
		// Runs for every item, so the home/up item also ends the screen, and without a result code
		// the caller sees the default RESULT_CANCELED.
		finish();
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putInt("EXT_EXCEPTION_ID", exception.getId());
		outState.putInt("EXT_TYPE_EXCEPTION", exception.getType());
		outState.putString("EXT_TITLE", exception.getName());
		outState.putString("EXT_PHONE_NUMBER", exception.getPhone());
	}
}
