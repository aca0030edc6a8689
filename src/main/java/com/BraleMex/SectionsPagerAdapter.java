/*
 * Pager adapter that supplies MainActivity's four record tabs, each a RecordListFragment for one
 * CallFilter, with matching titles from string resources. The position order is ALL, INC, OUT, FAV
 * in both getItem and getPageTitle, so the two switches must change together.
 */
package com.BraleMex;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.CallFilter;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {

    private MainActivity activity;

    public SectionsPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * The base adapter calls this only when no fragment exists yet for the position; for example,
     * position 2 builds an OUT fragment stored with section number 3.
     */
    public final Fragment getItem(int position) {
        CallFilter listType = null;
        switch (position) {
            case 0:
                listType = CallFilter.ALL;
                break;
            case 1:
                listType = CallFilter.INC;
                break;
            case 2:
                listType = CallFilter.OUT;
                break;
            case 3:
                listType = CallFilter.FAV;
                break;
            default:
                listType = CallFilter.ALL;
                break;
        }
        return RecordListFragment.newInstance(position, listType);
    }

    public final int getCount() {
        return 4;
    }

    /**
     * The cast holds because getItem only creates RecordListFragment instances.
     */
    public final Object instantiateItem(ViewGroup container, int position) {
        return (RecordListFragment) super.instantiateItem(container, position);
    }

    public final CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0:
                title = this.activity.getString(R.string.section_all);
                break;
            case 1:
                title = this.activity.getString(R.string.section_inc);
                break;
            case 2:
                title = this.activity.getString(R.string.section_out);
                break;
            case 3:
                title = this.activity.getString(R.string.section_fav);
                break;
        }
        // Positions outside 0 to 3 get a null title.
        return title;
    }
}
