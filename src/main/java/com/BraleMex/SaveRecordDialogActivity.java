/*
 * Asks in an AlertDialog whether to keep a recording, with the record id and list position taken
 * from the intent. The yes, no and cancel actions go to listener classes built with this activity.
 * When the activity leaves the screen it finishes, and onDestroy dismisses the dialog and, while
 * shouldBroadcast is true, broadcasts the new-record action with the id and position.
 */
package com.BraleMex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.RecordManager;

public class SaveRecordDialogActivity extends Activity {

	RecordManager manager;
	/**
	 * Package-private so the dialog listeners can read it; 0 when the extra is missing.
	 */
	int recordId = 0;
	
	private Context appContext;
	private CRApplication app;
	private int recordPosition = 0;
	private AlertDialog dialog;
	/**
	 * Read in onDestroy: when false, no new-record broadcast is sent.
	 */
	Boolean shouldBroadcast = true;
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		appContext =  getApplicationContext();
		app = (CRApplication) getApplication();
		
		manager = CRApplication.callRecordManager;
		
		recordId = getIntent().getIntExtra("EXT_RECORD_ID", 0);
		recordPosition = getIntent().getIntExtra("EXT_POS_RECORD_IN_ALL_LIST", 0);
		
		// This two-argument Builder constructor and the theme constant need API 11, which the
		// TargetApi annotation covers.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		
		builder.setTitle(R.string.app_name);
		builder.setIcon(R.drawable.ic_app);
		builder.setMessage(appContext.getString(R.string.msg_save_record));
		builder.setPositiveButton(R.string.button_yes, new SaveRecordClickListener(this));
		builder.setNegativeButton(R.string.button_no, new DiscardRecordClickListener(this));
		builder.setOnCancelListener(new KeepRecordOnCancelListener(this));
		// The shown dialog is kept so onDestroy can dismiss it before the activity's window goes
		// away.
		dialog = builder.show();
	}
	
	@Override
	protected void onStart() {
		
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		
		super.onStop();
		// Leaving the screen finishes the activity, so onDestroy dismisses the dialog and sends
		// its broadcast.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		
		dialog.dismiss();
		if(shouldBroadcast) {
			Intent intent = new Intent(MainActivity.newRecordAction());
			intent.putExtra("EXT_RECORD_ID", recordId);
			// The outgoing position key differs from the incoming "EXT_POS_RECORD_IN_ALL_LIST";
			// receivers must read this one.
			intent.putExtra("EXT_POS_RECORD_ALL_LIST", recordPosition);
			sendBroadcast(intent);
		}
		
		super.onDestroy();
	}
}
