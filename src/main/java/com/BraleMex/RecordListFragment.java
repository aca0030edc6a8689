/*
 * One tab of call records, filtered by a CallFilter section that travels as a string argument. On
 * attach it requires a MainActivity that also implements RecordListListener, and it records this
 * fragment's tag in that activity's fragmentTags map under the section name. Once the activity
 * exists, the fragment builds a CallRecordAdapter once and wires itself as the adapter's check and
 * count listener. It keeps the list hidden until onFilterChanged reports a result and forwards the
 * section to the host.
 */
package com.BraleMex;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.CallRecordFreeBlack.R;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.CallFilter;
import com.BraleMex.logic.CountListener;
import com.BraleMex.logic.ItemCheckListener;
import com.BraleMex.logic.CallRecordAdapter;

public final class RecordListFragment extends ListFragment implements ItemCheckListener,
        CountListener {
    private RecordListListener listener;
    private MainActivity activity;
    public CallFilter sectionType;

    /**
     * Overridden so the section is parsed whenever arguments are set, including from newInstance;
     * the ARG_LIST_TYPE string must be present.
     */
    public final void setArguments(Bundle args) {
        super.setArguments(args);
        sectionType = parseSectionType(getArguments().getString("ARG_LIST_TYPE"));
    }

    /**
     * Compares the value against each constant's toString, which newInstance used when storing it;
     * for example, the string from CallFilter.OUT.toString() yields OUT, and any unmatched string
     * falls back to ALL.
     */
    private static CallFilter parseSectionType(String value) {
        CallFilter filter = null;
        if (value.equals(CallFilter.ALL.toString()))
            filter = CallFilter.ALL;
        if (value.equals(CallFilter.INC.toString()))
            filter = CallFilter.INC;
        if (value.equals(CallFilter.OUT.toString()))
            filter = CallFilter.OUT;
        if (value.equals(CallFilter.FAV.toString()))
            filter = CallFilter.FAV;
        if (filter == null)
            filter = CallFilter.ALL;
        return filter;
    }

    public final static RecordListFragment newInstance(int sectionNumber, CallFilter sectionType) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle args = new Bundle();
        // Stored one-based, so pager position 0 is saved as section number 1.
        args.putInt("ARG_SECTION_NUMBER", sectionNumber + 1);
        args.putString("ARG_LIST_TYPE", sectionType.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a MainActivity fails here with a plain ClassCastException, before the
        // listener check below.
        this.activity = ((MainActivity) activity);
        this.activity.getApplicationContext();
        try {
            this.listener = ((RecordListListener) activity);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " должен быть реализован интерфейс OnItemSelectedListener");
        }
        String listType = getArguments().getString("ARG_LIST_TYPE");
        if (listType != null)
            this.sectionType = parseSectionType(listType);
        // The key is the section name, so fragments of the same section overwrite each other's
        // entry.
        this.activity.fragmentTags.put(this.sectionType.toString(), getTag());
    }

    public final CallRecordAdapter getRecordAdapter() {
        return (CallRecordAdapter) super.getListAdapter();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(getString(R.string.hint_empty_list));

        // The instance is retained (see onCreateView), so an existing adapter is kept instead of
        // building a second one.
        if ((CallRecordAdapter) super.getListAdapter() == null) {
            CallRecordAdapter adapter = new CallRecordAdapter(this.activity,
                    CRApplication.callRecordManager, this.sectionType);
            adapter.setItemCheckListener(this);
            adapter.setCountListener(this);
            setListAdapter(adapter);
            setListShown(false);
        }

        this.activity.registerForContextMenu(getListView());
        getListView().setOnItemClickListener(this.activity);
        getListView().setDivider(null);
        getListView().setDividerHeight(0);

        // With auto-save on, the list stays hidden; otherwise an empty adapter is filtered with an
        // empty string to start a load.
        if (CRApplication.callRecordManager.getRecordDao().isAutoSave()) {
            setListShown(false);
        } else if (((CallRecordAdapter) super.getListAdapter()).getCount() == 0) {
            ((CallRecordAdapter) super.getListAdapter()).getFilter().filter("");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setRetainInstance(true);
        return view;
    }

    public final void onHeaderClicked(View view) {
        this.listener.onHeaderClicked(view);
    }

    public final void onFilterChanged(int newCount, CallFilter newFilterType) {
        // Both conditions are evaluated; the list is shown and the host notified only when the
        // fragment is both added and visible.
        if (isAdded() & isVisible()) {
            setListShown(true);
            this.listener.onSectionChanged(newFilterType);
        }
    }
}
