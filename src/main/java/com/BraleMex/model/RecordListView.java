/*
 * A view that shows records with a sort string, refreshes, and reports its current filter tab.
 */
package com.BraleMex.model;

import java.util.ArrayList;

import com.BraleMex.logic.CallFilter;

/**
 * View of call records list
 */
public interface RecordListView {
    void showRecords(ArrayList<CallRecord> values, String sort);
    void refresh();

    CallFilter getCurrentTab();
}
