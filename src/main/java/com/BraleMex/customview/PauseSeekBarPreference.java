/*
 * Seek-bar dialog preference for a pause in seconds, capped at 30 unless the layout gives
 * maxValue. The summary follows the persisted value: 0 shows the no-pause text, a positive value
 * goes into the seconds text, and a negative one keeps the base summary.
 */
package com.BraleMex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.CallRecordFreeBlack.R;

public final class PauseSeekBarPreference extends SeekBarDialogPreference implements SeekBar.OnSeekBarChangeListener {


    @Override
    final int getMaxValue() {
        return 30;
    }


    public PauseSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final CharSequence getSummary() {
        String superTitle = super.getSummary().toString();

        int value = getPersistedInt(defaultValue);
        if (value == 0) {
            superTitle = context.getString(R.string.summary_pause_null);
        }

        if (value > 0) {
            superTitle = context.getString(R.string.summary_pause_seconds, value);
        }

        return superTitle;
    }

    @Override
    public final void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // The shown value is minValue plus the bar position, matching how the base dialog set the
        // bar's range.
        this.currentValue = PauseSeekBarPreference.super.minValue + progress;
        this.valueText.setText(context.getString(R.string.second_short, currentValue));

    }

}
