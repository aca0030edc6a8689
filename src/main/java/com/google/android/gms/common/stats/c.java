package com.google.android.gms.common.stats;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * View holder of one row of the exception list (layout item_exception), kept in the row's tag.
 */
public final class c {
    /** id of the exception shown in the row */
    public int a;
    public TextView b, c;
    public CheckBox d;
}
