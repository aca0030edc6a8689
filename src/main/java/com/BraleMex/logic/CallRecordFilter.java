/*
 * Gives CallRecordAdapter its Filter. performFiltering walks every record from the adapter's
 * recordManager DAO and keeps those that pass both filterMode and the text query; publishResults
 * then replaces the adapter's rows with that list. filterMode is read for each record, so a
 * changed mode applies at the next filter call. After a refill the filter recomputes the today
 * count and reports the new row count and mode to countListener.
 */
package com.BraleMex.logic;

import android.widget.Filter;

import com.BraleMex.model.CallRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the adapter's rows from every record in the DAO rather than the rows now shown, so
 * widening a query brings hidden records back.
 */
final class CallRecordFilter extends Filter {

    /**
     * The adapter whose rows are replaced and whose filterMode, recordManager and countListener
     * are read.
     */
    private CallRecordAdapter adapter;

    CallRecordFilter(CallRecordAdapter adapter){
        super();
        this.adapter = adapter;
    }

    /**
     * The query must already be lower-case; it is matched against the record's lower-cased
     * toString(). An empty query matches every record the mode allows.
     */
    private void filterRecord(CallRecord item, List<CallRecord> res, CharSequence query){
        boolean result = false;
        switch(adapter.filterMode){
            case ALL:
                // Example: the query "ann" matches a record whose toString() contains "Ann",
                // because both sides are compared in lower case.
                result = item.toString().toLowerCase().contains(query);
                if(result) res.add(item);
                break;
            // INC keeps flag 1, OUT flag 2 and FAV marked records, each still subject to the text
            // match.
            case INC:
                // &= keeps the result false once the type check fails, yet the text match is still
                // evaluated.
                result = item.getCallType() == 1;
                result &= item.toString().toLowerCase().contains(query);
                if(result) res.add(item);
                break;
            case OUT:
                result = item.getCallType() == 2;
                result &= item.toString().toLowerCase().contains(query);
                if(result) res.add(item);
                break;
            case FAV:
                result = item.isStarred();
                result &= item.toString().toLowerCase().contains(query);
                if(result) res.add(item);
                break;
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        // A null constraint becomes an empty query, which keeps every record of the current mode.
        constraint = constraint == null ? "" : constraint.toString().toLowerCase();
        FilterResults result = new FilterResults();
        final List<CallRecord> list = new ArrayList<CallRecord>();
        // performFiltering runs on the filter's worker thread, apart from the UI thread that
        // publishes.
        synchronized (this) {
            // By this point the constraint has been lower-cased; e.g. "ANN" arrives here as "ann",
            // and an empty query keeps every record of the mode because contains("") is true.
            if (constraint != null && constraint.toString().length() > 0) {
                for (CallRecord record: adapter.recordManager.getRecordDao().getAll()) {
                    filterRecord( record, list, constraint);
                }
            } else {
                for (CallRecord record: adapter.recordManager.getRecordDao().getAll()) {
                    filterRecord( record, list, constraint);
                }
            }
        }
        // count and values describe the same new list, which publishResults casts back to
        // List<CallRecord>.
        result.count = list.size();
        result.values = list;
        return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread. Rows are refilled first, then today's count is recomputed before
        // the listener sees the new count.
        adapter.notifyDataSetChanged();
        adapter.clear();
        List<CallRecord> res = (List<CallRecord>) results.values;
        final int size = res.size();
        for (int i = 0; i < size; i++) {
            // Each add goes into the adapter's own list, so the rows shown come only from this
            // result.
            adapter.add(res.get(i));
        }
        adapter.updateTodayCount();
        adapter.notifyDataSetChanged();
        if(adapter.countListener != null){
            // getCount() is read after the refill, so it equals results.count.
            adapter.countListener.onFilterChanged(adapter.getCount(), adapter.filterMode);
        }
    }
}
