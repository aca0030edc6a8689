/*
 * Holds only public mutable fields and no logic: text views for the row's details, image views for
 * its icons, and the checkbox with its LinearLayout.
 */
package com.BraleMex.logic;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder of one row of the record list (layout item_main), kept in the row's tag.
 */
public final class RecordViewHolder {
    /** id of the record shown in the row */
    public int id;
    public TextView dateTime, contactName, phoneNumber, duration, comment;
    public ImageView playStatus, callType, favorite;
    public CheckBox checkBox;
    public LinearLayout checkBlock;
}
