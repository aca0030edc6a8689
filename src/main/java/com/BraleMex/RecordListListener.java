/*
 * Callbacks that a RecordListFragment's host activity must implement, for header clicks and
 * section changes.
 */
package com.BraleMex;

import android.view.View;

import com.BraleMex.logic.CallFilter;

public interface RecordListListener {

    void onHeaderClicked(View view);

    void onSectionChanged(CallFilter callFilter);
}
