/*
 * Holds only public mutable fields and no logic. The code that binds a row sets and reads them
 * directly.
 */
package com.BraleMex.logic;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * View holder of one row of the exception list (layout item_exception), kept in the row's tag.
 */
public final class ExceptionViewHolder {
    /** id of the exception shown in the row */
    public int id;
    public TextView title, subtitle;
    public CheckBox checkBox;
}
