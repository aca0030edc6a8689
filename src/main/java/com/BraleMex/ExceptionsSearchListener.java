/*
 * Expand and collapse handler for the exceptions search action: expanding is always allowed, and
 * collapsing clears the search text without submitting it, then filters the exception adapter with
 * an empty string so the full list returns.
 */
package com.BraleMex;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

final class ExceptionsSearchListener implements MenuItemCompat.OnActionExpandListener {

    private ExceptionsActivity activity;

    ExceptionsSearchListener(ExceptionsActivity activity) {
        this.activity = activity;
    }

    public final boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    public final boolean onMenuItemActionCollapse(MenuItem item) {
        activity.searchView.setQuery("", false);
        activity.listFragment.getExceptionAdapter().getFilter().filter("");
        return true;
    }
}
