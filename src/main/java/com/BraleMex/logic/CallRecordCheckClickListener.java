/*
 * Created for one position on each bind by CallRecordAdapter.getView. On a tap it writes the box's
 * checked state into the record at that position, so the record keeps the selection rather than
 * the view.
 */
package com.BraleMex.logic;

import android.view.View;
import android.widget.CheckBox;

import com.BraleMex.model.CallRecord;

/**
 * Copies a tap on the check box into the record at the captured position, then notifies
 * itemCheckListener if one is set.
 */
final class CallRecordCheckClickListener
        implements View.OnClickListener {

    private CallRecordAdapter adapter;
    private int position;

    CallRecordCheckClickListener(CallRecordAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // getView attaches this listener only to the row's check box, so the view is a CheckBox.
        CheckBox chkBox = (CheckBox) v;

        if (chkBox != null) {
            CallRecord record = adapter.getItem(position);
            if (record != null) {
                // The box has already toggled when onClick runs, so isChecked() is the new state.
                record.setChecked(chkBox.isChecked());
                if(adapter.itemCheckListener != null){
                    // Called with the check box view, after the record has been updated, so the
                    // listener sees the new state through the adapter.
                    adapter.itemCheckListener.onHeaderClicked(v);
                }
            }
        }
    }
}
