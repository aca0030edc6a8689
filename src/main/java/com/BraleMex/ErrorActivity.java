/*
 * Shows an error screen with the message and comment taken from the intent, and keeps a report
 * file path and a report text for sending. Each of the three buttons gets its own listener object
 * built with this activity. sendReport builds an ACTION_SEND mail intent from the activity's
 * fields and opens a chooser.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.CallRecordFreeBlack.R;

import java.io.File;

public class ErrorActivity extends AppCompatActivity {
	
	/**
	 * Package-private so sendReport and the listeners can read them; onCreate may replace the
	 * empty defaults with null when extras are missing, hence the null checks in sendReport.
	 */
	String reportPath = "", reportText = "";
	Context appContext;
	private TextView messageView, commentView;
	
	// Sends the error report by mail: as an attached file if there is one, otherwise as text
	static void sendReport(ErrorActivity activity) {
		String text = activity.appContext.getString(R.string.text_mail, "");
		
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.appContext.getString(R.string.subject_mail));
		
		// A path of only spaces counts as no file, so the text branch is used.
		if(activity.reportPath != null && !activity.reportPath.trim().equals("")) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.reportPath)));
			intent.putExtra(Intent.EXTRA_TEXT, text);
			intent.setType("text/*");
		} else {
			// Body is the mail text, a blank-line separator, then the report text, or nothing
			// after the separator when that text is null.
			intent.putExtra(Intent.EXTRA_TEXT, text + "\n \n" + (activity.reportText == null ? "" : activity.reportText));
		}
		
		// Started from the activity rather than the application context, which would need
		// FLAG_ACTIVITY_NEW_TASK to launch the chooser.
		activity.startActivity(Intent.createChooser(intent, activity.appContext.getString(R.string.title_share_mail)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error_activity);

		appContext = getApplicationContext();
		
		// ActionBar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setTitle(getString(R.string.title_activity_error));

		((Button) findViewById(R.id.era_btnSendEmail)).setOnClickListener(new ErrorRetryClickListener(this));
		((Button) findViewById(R.id.era_btnClose)).setOnClickListener(new ErrorCloseClickListener(this));
		((Button) findViewById(R.id.era_btnHelp)).setOnClickListener(new ErrorReportClickListener(this));

		messageView = (TextView) findViewById(R.id.era_tvErrorMessage);
		commentView = (TextView) findViewById(R.id.era_tvComment);

		// Each of these extras may be absent; the two displayed values fall back to empty strings.
		String stackError = getIntent().getStringExtra("EXT_MESSAGE");
		String comment = getIntent().getStringExtra("EXT_COMMENT");
		reportPath = getIntent().getStringExtra("EXT_PATH_REPORT");
		reportText = getIntent().getStringExtra("EXT_TEXT_REPORT");
		
		messageView.setText(stackError == null ? "" : stackError);
		commentView.setText(comment == null ? "" : comment);
	}
}
