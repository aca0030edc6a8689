/*
 * Seek-bar dialog preference for a duration in seconds, capped at 60 unless the layout gives
 * maxValue. Its summary follows the persisted value: 0 picks the save-all text, a positive value
 * is put into the duration text, and a negative one keeps the base summary.
 */
package com.BraleMex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.CallRecordFreeBlack.R;

public final class DurationSeekBarPreference extends SeekBarDialogPreference implements SeekBar.OnSeekBarChangeListener {

    @Override
    final int getMaxValue() {
        return 60;
    }

    public DurationSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public final CharSequence getSummary() {
        String superTitle = super.getSummary().toString();

        int value = getPersistedInt(defaultValue);
        if (value == 0) {
            superTitle = context.getString(R.string.summary_duration_records_to_deleted_save_all);
        }

        if (value > 0) {
            superTitle = context.getString(R.string.summary_duration_records_to_deleted, value);
        }

        return superTitle;
    }

    @Override
    public final void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Progress counts up from minValue, so with minValue 5 a bar position of 10 gives 15
        // seconds.
        this.currentValue = DurationSeekBarPreference.super.minValue + progress;
        this.valueText.setText(context.getString(R.string.second_short, currentValue));

    }
}
