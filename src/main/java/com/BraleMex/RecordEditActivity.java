/*
 * Edit screen for one call record, chosen by the EXT_RECORD_ID extra, where a zero id means a new,
 * empty record. onCreate loads the record from the shared RecordManager and fills the form. The OK
 * menu item copies the form back, updates or inserts the record, and returns its id and whether
 * the star was toggled; cancel returns RESULT_CANCELED. The favorite fields are shared with
 * FavoriteClickListener, which flips them on each click.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.RecordManager;

import java.text.SimpleDateFormat;

public class RecordEditActivity extends AppCompatActivity {

	private ActionBar actionBar;
	private com.BraleMex.model.CallRecord record;
	private EditText fileNameEdit, pathEdit, numberEdit, nameEdit;
	private TextView durationView;
	private EditText commentEdit;
	private ImageView favoriteView;
	private Context context;
	private RecordManager dataManager;
	/**
	 * Set by FavoriteClickListener and returned as EXT_RESULT_CHANGE_FAVORITE.
	 */
	Boolean favoriteChanged = false;
	/**
	 * Working copy of the star, seeded from the record and written back only on save.
	 */
	Boolean favorite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record_edit_activity);

		// init vars and components
		fileNameEdit = (EditText) findViewById(R.id.rea_etFileName);
		pathEdit = (EditText) findViewById(R.id.rea_etPath);
		numberEdit = (EditText) findViewById(R.id.rea_etNumberSubscrider);
		nameEdit = (EditText) findViewById(R.id.rea_etNameSubscrider);
		durationView = (TextView) findViewById(R.id.rea_tvDuration);
		favoriteView = (ImageView) findViewById(R.id.rea_ivFavorite);
		commentEdit = (EditText) findViewById(R.id.rea_etComment);


		context = getApplicationContext();
		dataManager = CRApplication.callRecordManager;

		int recordId = getIntent().getIntExtra("EXT_RECORD_ID", 0);
		if (Boolean.valueOf(savedInstanceState != null)) {
			// After recreation, the id saved by onSaveInstanceState replaces the intent extra.
			recordId = savedInstanceState.getInt("EXT_RECORD_ID");

			if (!dataManager.getRecordDao().isAutoSave()
					&& dataManager.getRecordDao().getAll().size() == 0) {
				dataManager.getRecordDao().setAutoSave(false);
			}
		}

		if (recordId > 0) {
			record = dataManager.getRecordDao().getRecord(recordId);
		} else {
			record = new com.BraleMex.logic.CallRecord();
		}

		actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);

		actionBar.setTitle(record.getContactName() + " (" + record.getPhoneNumber() + ")");
		// The subtitle shows the call's day, short month name, year and 24-hour time.
		final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
		actionBar.setSubtitle(sdf.format(record.getDate()));

		fileNameEdit.setText(record.getFileName());
		pathEdit.setText(record.getPath());
		numberEdit.setText(record.getPhoneNumber());
		nameEdit.setText(record.getContactName());
		durationView.setText(record.getFormattedDuration());
		favoriteView.setImageResource(record.isStarred() ? R.drawable.ic_menu_favorit_color
				: R.drawable.ic_menu_favorit_gray);
		// The listener is attached before favorite is set, which works because clicks can only
		// arrive after onCreate returns.
		favoriteView.setOnClickListener(new FavoriteClickListener(this));
		favorite=record.isStarred();
		commentEdit.setText(record.getComment());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.record_edit_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent returnIntent = new Intent();
		if (item.getItemId() == R.id.remOk) {
			// The path field is displayed but not copied back.
			record.setFileName(fileNameEdit.getText().toString());
			record.setPhoneNumber(numberEdit.getText().toString());
			record.setContactName(nameEdit.getText().toString());
			record.setStarred(favorite);
			record.setComment(commentEdit.getText().toString());

			// A positive id means a stored record to update; otherwise the record is inserted, and
			// the id returned below is read after that write.
			if (record.getId() > 0) {
				Boolean.valueOf(true);
				dataManager.getRecordDao().update(record);
			} else {
				Boolean.valueOf(true);
				dataManager.getRecordDao().insert(record);
			}

			dataManager.getRecordDao().setVisible(true);

			returnIntent.putExtra("EXT_RECORD_ID", record.getId());
			returnIntent.putExtra("EXT_RESULT_CHANGE_FAVORITE", favoriteChanged);
			setResult(Activity.RESULT_OK, returnIntent);

			Toast.makeText(context, getString(R.string.msg_changes_saved), Toast.LENGTH_SHORT)
					.show();
		} else if (item.getItemId() == R.id.eemCancel) {
			setResult(Activity.RESULT_CANCELED, returnIntent);
		}

		// Every menu item ends the screen; items other than OK and cancel leave the result unset.
		finish();

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the id is saved, so a recreated screen reloads the record from the DAO.
		outState.putInt("EXT_RECORD_ID", record.getId());
	}
}
