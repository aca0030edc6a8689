package com.google.firebase.database;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder of one row of the record list (layout item_main), kept in the row's tag.
 */
public final class Transaction {
    /** id of the record shown in the row */
    public int a;
    public TextView b, c, d, e, j;
    public ImageView f, i, k;
    public CheckBox g;
    public LinearLayout h;
}
