/*
 * Builds the app's alert dialogs from fragment arguments. The integer argDialogType selects one of
 * six dialogs: sort choice, change log, rating, rules, call confirmation or delete confirmation.
 * argIDRecord names a record where one is needed. onCreateDialog fills an AlertDialog.Builder for
 * the chosen type and attaches listener objects that receive this fragment and the MainActivity.
 * The type is kept in dialogType so onCancel can react later. Only the rules dialog closes the
 * activity on cancel, and only while the rules are still unaccepted.
 */
package com.BraleMex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.AppSettings;
import com.BraleMex.logic.CallRecordAdapter;
import com.BraleMex.model.CallRecord;
import com.BraleMex.model.CallRecordDao;

public final class ActionDialogFragment extends DialogFragment {

    /**
     * Set only by the change-log, call and delete dialogs. The sort dialog resets it to empty.
     */
    private String message = "";
    /**
     * Index of the preselected sort field, 0 to 3 in the order of sortItems. It is
     * package-visible, and the sort listeners are handed this fragment.
     */
    int sortChoice = 0;

    /**
     * Stays -1 until onCreateDialog runs, so a cancel before then matches no case in onCancel.
     */
    private int dialogType = -1;

    /** сохраняет выбранное поле и порядок сортировки */
    void saveSortOrder(Context context, int choice, String order) {
        AppSettings appSettings = new AppSettings(context);
        // Indexes follow the order of sortItems: 0 date, 1 name, 2 phone, 3 duration. Any other
        // index leaves the stored field unchanged, but the order is still written.
        switch (choice) {
            case 0:
                appSettings.setSortField("DateTimeRec");
                break;
            case 1:
                appSettings.setSortField("NameSubscr");
                break;
            case 2:
                appSettings.setSortField("PhoneSubscr");
                break;
            case 3:
                appSettings.setSortField("DurationRec");
                break;
            default:
                break;
        }
        appSettings.setSortType(order);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with a Bundle. A
        // missing type key reads as 0, which matches no case and gives an empty dialog.
        int argDialogType = getArguments().getInt("argDialogType");
        int argIDRecord   = getArguments().getInt("argIDRecord");

        dialogType = argDialogType;

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        MainActivity activity = (MainActivity)getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        switch (argDialogType) {
            /** выбор сортировки */
            case 3: {
                builder.setTitle(getString(R.string.action_sort));

                message = "";
                CharSequence[] sortItems = {
                        getString(R.string.sort_by_date),
                        getString(R.string.sort_by_name),
                        getString(R.string.sort_by_phone),
                        getString(R.string.sort_by_duration)
                };

                // Defaults to the date field. A stored field that matches none of the four names
                // keeps index 0. For example, " NameSubscr " trims to NameSubscr and gives index
                // 1.
                sortChoice = 0;
                AppSettings appSettings = new AppSettings(activity.context);
                String sortField = appSettings.getSortField();
                /** текущее поле сортировки */
                if (sortField.trim().equals("DateTimeRec"))
                    sortChoice = 0;
                else if (sortField.trim().equals("NameSubscr"))
                    sortChoice = 1;
                else if (sortField.trim().equals("PhoneSubscr"))
                    sortChoice = 2;
                else if (sortField.trim().equals("DurationRec"))
                    sortChoice = 3;

                // Preselects the stored field, so the list opens on the last saved choice.
                builder.setSingleChoiceItems(sortItems, sortChoice, new SortOrderClickListener(this));
                builder.setPositiveButton(getString(R.string.sort_by_asc), new SortAscClickListener(this, activity));
                builder.setNeutralButton(getString(R.string.sort_by_desc), new SortDescClickListener(this, activity));
                break;
            }
            /** изменения в версии */
            case 5: {
                String sTitle = getString(R.string.dialog_title_сhanges_in_version);
                try {
                    // If reading the version fails, the error is printed and the title is used
                    // without the version suffix.
                    String sVersion = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionName;
                    sTitle+=" ("+sVersion+")";
                }catch (Exception e) { e.printStackTrace(); }
                builder.setIcon(R.drawable.ic_app).setTitle(sTitle);
                message = getString(R.string.msg_сhanges_in_version);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.button_close, new DismissDialogListener(this));
                break;
            }
            /** оценка приложения */
            case 6: {
                LayoutInflater inflater = activity.getLayoutInflater();
                builder.setTitle(getString(R.string.title_rating)).setIcon(R.drawable.ic_app);
                View view = inflater.inflate(R.layout.rating_view, null);
                builder.setView(view);
                // Before Honeycomb the message text is given the dark theme's primary text color
                // explicitly. On later releases the layout's own color is kept.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    TextView tv = (TextView) view.findViewById(R.id.rv_tvMessage);
                    if (tv != null) tv.setTextColor(getResources().getColor(android.R.color.primary_text_dark));
                }
                // Accept, close and later each go to their own listener, and each writes the
                // rating state to settings before cancelling.
                builder.setPositiveButton(R.string.button_accept_rate, new AcceptRatingListener(this, activity));
                builder.setNegativeButton(R.string.button_close, new DeclineRatingListener(this, activity));
                builder.setNeutralButton(R.string.button_later_rate, new LaterRatingListener(this, activity));
                break;
            }
            /** это диалог соглашения с правилами приложения */
            case 4: {
                LayoutInflater inflater = activity.getLayoutInflater();
                builder.setTitle(getString(R.string.title_rules));
                View view = inflater.inflate(R.layout.rules_view, null);
                builder.setView(view);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    TextView tv;
                    // The same pre-Honeycomb recoloring is applied to each of the three text
                    // views. Any id not found in the layout is skipped by the null check.
                    int[] textViews = {R.id.wvv_tvWar1,R.id.wvv_tvWar2,R.id.wvv_tvWar3};
                    for(int id:textViews) {
                        tv = (TextView) view.findViewById(id);
                        if (tv != null) tv.setTextColor(getResources().getColor(android.R.color.primary_text_dark));
                    }
                }

                builder.setPositiveButton(R.string.button_accept, new AcceptRulesClickListener(this, activity));
                builder.setNegativeButton(R.string.button_negate, new DeclineRulesClickListener(this, activity));
                // A cancel goes to CancelFinishListener, which finishes the activity while the
                // rules are unaccepted. onCancel below performs the same check.
                builder.setOnCancelListener(new CancelFinishListener(this, activity));
                break;
            }
            /** звонок абоненту */
            case 2: {
                CallRecord record = null;
                // A positive id loads that record from the DAO. Zero or a negative id falls back
                // to the first checked row of the current list fragment's adapter.
                if (argIDRecord > 0) {
                    CallRecordDao callRecordDao = activity.recordManager.getRecordDao();
                    record = callRecordDao.getRecord(argIDRecord);
                } else {
                    /** текущая запись списка */
                    RecordListFragment callRecordsFragment = activity.getCurrentFragment();
                    CallRecordAdapter recordCursorAdapter = callRecordsFragment.getRecordAdapter();
                    record = recordCursorAdapter.getFirstChecked();
                }
                // With no record, the message is the bare format string followed by "?".
                if (record != null) {
                    // getContactName must be non-null here, since toUpperCase is called on it.
                    String query = record.getContactName();
                    // The comparison ignores case. A stored contact name of "UNKNOWN" matches a
                    // resource text of "Unknown", and the phone number is shown instead.
                    if (query.toUpperCase().equals(getString(R.string.unknown).toUpperCase())) query = record.getPhoneNumber();
                    message = getString(R.string.msg_call_subscriber, query);
                } else message = getString(R.string.msg_call_subscriber)+"?";

                builder.setMessage(message);
                // The same argIDRecord, possibly 0 or negative, is handed to the call listener.
                // The cancel button does nothing.
                builder.setPositiveButton(getString(R.string.button_yes),
                        new CallPhoneClickListener(this, argIDRecord, activity))
                       .setNegativeButton(getString(R.string.button_cancel), new EmptyClickListener(this));
                break;
            }
            /** удаление записей */
            case 1: {
                CallRecordDao callRecordDao = activity.recordManager.getRecordDao();
                // The id is looked up directly, without the positive-id check used for calls. A
                // null result turns the dialog into removal of the checked rows.
                CallRecord record = callRecordDao.getRecord(argIDRecord);

                if (record != null) {
                    String query = record.getContactName();
                    if (query.toUpperCase().equals(getString(R.string.unknown).toUpperCase()))
                        query = record.getPhoneNumber();
                    message = getString(R.string.msg_remove_record, query);
                } else {
                    /** удаление выбранных записей */
                    RecordListFragment recordsFragment = activity.getCurrentFragment();
                    CallRecordAdapter recordCursorAdapter = recordsFragment.getRecordAdapter();
                    ArrayList<CallRecord> records = recordCursorAdapter.getCheckedItems();
                    // The message carries only the number of checked rows; for example, 3 checked
                    // items fill the format with 3.
                    message = getString(R.string.msg_remove_selected_records, records.size());
                }

                builder.setMessage(message);
                builder.setPositiveButton(getString(R.string.button_remove),
                        new DeleteRecordsClickListener(this, argIDRecord, activity))
                       .setNegativeButton(getString(R.string.button_cancel), new EmptyClickListener(this));
                break;
            }
        } // end switch
        // A type outside 1 to 6 yields an empty dialog with no title, message or buttons.
        return builder.create();
    }

    @Override
    public final void onCancel(DialogInterface dialog){
        super.onCancel(dialog);
        // Only type 4 reacts. If the activity is not already finishing and the rules are still
        // unaccepted, the activity is closed, and any exception from finish is ignored.
        switch (this.dialogType) {
            case 4: {
                MainActivity activity = (MainActivity)getActivity();
                if (!activity.isFinishing()) {
                    AppSettings appSettings = new AppSettings(activity.context);
                    if (!appSettings.isRulesAccepted()) {
                        try {
                            activity.finish();
                        } catch (Exception ex) {
                        }
                    }
                }
                break;
            }
        }
    }
}
