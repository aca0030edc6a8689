/*
 * On a click, toggles the row's checkbox and copies the new state into the CallRecord at this
 * listener's adapter position, then notifies the adapter's itemCheckListener.
 */
package com.BraleMex.logic;

import android.view.View;
import android.widget.CheckBox;

import com.CallRecordFreeBlack.R;
import com.BraleMex.model.CallRecord;

final class RowClickListener
        implements View.OnClickListener {

    private CallRecordAdapter adapter;
    /**
     * Fixed at construction, so a click acts on whatever record the adapter holds at this position
     * at that moment.
     */
    private int position;

    RowClickListener(CallRecordAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CheckBox chkBox = (CheckBox) v.findViewById(R.id.iv_cbChecked);

        if (chkBox != null) {
            chkBox.setChecked( !chkBox.isChecked());
        }
        CallRecord record = adapter.getItem(position);
        // If the view has no checkbox, the record stays unchanged and no callback fires.
        if(record != null && chkBox != null){
            record.setChecked(chkBox.isChecked());
            if(adapter.itemCheckListener != null){
                adapter.itemCheckListener.onHeaderClicked(v);
            }
        }
    }
}
