/*
 * Handles the broadcast for MainActivity.newRecordAction(): it loads the record whose id the
 * intent carries, collects every created tab except favorites, and inserts the record into each
 * tab's adapter at a computed index. INC and OUT get their index from the DAO's countBetween for
 * the record's id and call type. ALL takes the index sent with the broadcast. Every adapter is
 * notified only after all inserts are done, and the tab titles are refreshed last.
 */
package com.BraleMex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.BraleMex.logic.CallFilter;
import com.BraleMex.model.CallRecord;

import java.util.ArrayList;

/**
 * Inserts a newly created record into each loaded tab at its expected position, without reloading
 * the lists.
 */
final class NewRecordReceiver extends BroadcastReceiver {

    private MainActivity activity;

    NewRecordReceiver(MainActivity activity) {
        this.activity = activity;
    }

    public final void onReceive(Context context, Intent intent) {
        // Any other action lands in the empty branch and is ignored.
        if (!intent.getAction().equals(MainActivity.newRecordAction())) {
        } else {
            // -1 marks an extra that is absent.
            int recordId = intent.getIntExtra("EXT_RECORD_ID", -1);
            int allListPosition = intent.getIntExtra("EXT_POS_RECORD_ALL_LIST", -1);
            if (recordId != -1) {
                // A null record ends handling without touching any list.
                CallRecord record = activity.recordManager.getRecordDao().getRecord(recordId);
                if (record != null) {
                    ArrayList<RecordListFragment> sections = new ArrayList<RecordListFragment>();

                    // copyValues yields every CallFilter value. Tabs for which getFragmentFor
                    // returns null are skipped.
                    for (CallFilter listType : CallFilter.copyValues()) {
                        RecordListFragment section = activity.getFragmentFor(listType);
                        // The favorites tab is skipped, so new records go only into the ALL, INC
                        // and OUT lists.
                        if (section != null && section.sectionType != CallFilter.FAV) {
                            sections.add(section);
                        }
                    }

                    for (RecordListFragment section : sections) {
                        // num starts at -1, so a tab whose type does not match the record gets no
                        // insert. For example, a record with call type 2 leaves num at -1 in INC
                        // and goes only into OUT and ALL.
                        int num = -1;
                        // A tab whose adapter is null is skipped, both here and in the notify loop
                        // below.
                        if (section.getRecordAdapter() != null) {
                            // INC takes records with flags 1 and OUT takes flags 2. Their position
                            // comes from countBetween. ALL uses the position sent in the
                            // broadcast.
                            switch (section.sectionType) {
                                case INC:
                                    if (record.getCallType() == 1) {
                                        num = activity.recordManager.getRecordDao().countBetween(record.getId(), 1);
                                    }
                                    break;
                                case OUT:
                                    if (record.getCallType() == 2) {
                                        num = activity.recordManager.getRecordDao().countBetween(record.getId(), 2);
                                    }
                                    break;
                                case ALL:
                                    // If the broadcast lacked the position extra, allListPosition
                                    // is -1 and ALL gets no insert.
                                    num = allListPosition;
                                    break;
                            }
                            // A negative position means the record does not belong in this tab.
                            if (num >= 0) {
                                try {
                                    // ArrayAdapter.insert shifts later rows down by one, and an
                                    // index equal to the row count appends. A larger index lands
                                    // in the catch below.
                                    section.getRecordAdapter().insert(record,num);
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                    // If the computed position is past the end of the list, the
                                    // record goes at the top instead.
                                    section.getRecordAdapter().insert(record,0);
                                }
                            }
                        }
                    }

                    // Notifies each adapter only after all inserts are done, then refreshes
                    // today's count.
                    for (RecordListFragment section : sections) {
                        if (section.getRecordAdapter() != null) {
                            // updateTodayCount reads the adapter's rows, so it runs only after the
                            // insert above.
                            section.getRecordAdapter().notifyDataSetChanged();
                            section.getRecordAdapter().updateTodayCount();
                        }
                    }
                    // Tab titles are refreshed once after every list has been updated.
                    activity.updateTitles();
                }
            }

        }
    }
}
