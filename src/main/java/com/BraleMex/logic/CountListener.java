/*
 * Callback contract that reports a new count together with the active CallFilter.
 */
package com.BraleMex.logic;

public interface CountListener {
    void onFilterChanged(int curr_count, CallFilter curr_mode);
}
