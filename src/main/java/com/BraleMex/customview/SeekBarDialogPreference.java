/*
 * Base for dialog preferences that edit a whole number of seconds with a seek bar. The limits come
 * from layout attributes, with the subclass's getMaxValue as the default upper bound. The dialog
 * view starts from the persisted value, subclasses update currentValue as the bar moves, and a
 * positive close persists that value.
 */
package com.BraleMex.customview;

import android.content.Context;
import android.os.Build;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.CallRecordFreeBlack.R;

public abstract class SeekBarDialogPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

    private SeekBar seekBar;
    protected TextView valueText;
    private int maxValue;
    protected int minValue;
    protected Context context;
    protected int currentValue;
    protected final int defaultValue;

    abstract int getMaxValue();

    public SeekBarDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        minValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.BraleMex", "minValue", 0);
        // getMaxValue runs inside this constructor, before any subclass field is set, so an
        // override must not rely on them; both shown overrides return constants.
        maxValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.BraleMex", "maxValue", getMaxValue());
        // Read from the android namespace, unlike the two limits, and used whenever nothing has
        // been persisted yet.
        defaultValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "defaultValue", 0);
    }

    @Override
    protected View onCreateDialogView() {

        currentValue = getPersistedInt(defaultValue);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.seekbar_view1, null);
        seekBar = (SeekBar) view.findViewById(R.id.sb_sb_Progress);
        // The bar runs from 0 to maxValue - minValue; limits 5 and 60 with a stored 20 give max 55
        // and progress 15.
        seekBar.setMax(maxValue - minValue);
        seekBar.setProgress(currentValue - minValue);
        seekBar.setOnSeekBarChangeListener(this);

        valueText = (TextView) view.findViewById(R.id.sb_tvTitle);
        valueText.setText(context.getString(R.string.second_short, currentValue));
        if (Build.VERSION.SDK_INT < 11) {
            valueText.setTextColor(context.getResources().getColor(android.R.color.primary_text_dark));
        }
        return view;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // The non-short-circuit & calls the change listener even when the preference does not
            // persist.
            if (shouldPersist() & callChangeListener(currentValue)) {
                persistInt(currentValue);
            }
            notifyChanged();
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }

    /**
     * Takes effect only for dialogs built afterwards, because onCreateDialogView sets the bar's
     * range.
     */
    public final void resetMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final void resetMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
