/*
 * Expand and collapse handler for the main search action. Collapsing clears the query without
 * submitting it, and the current fragment's record adapter is reset with an empty filter only when
 * the record DAO's auto-save flag is off.
 */
package com.BraleMex;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

final class MainSearchListener implements MenuItemCompat.OnActionExpandListener {

    private MainActivity activity;

    MainSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    public final boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    public final boolean onMenuItemActionCollapse(MenuItem item) {
        activity.searchView.setQuery("", false);
        if (!activity.recordManager.getRecordDao().isAutoSave()) {
            activity.getCurrentFragment().getRecordAdapter().getFilter().filter("");
        }
        return true;
    }
}
