/*
 * Binds CallRecord objects to rows of R.layout.item_main and offers selection helpers over the
 * rows now shown. CallRecordFilter replaces the rows wholesale: it reads filterMode and
 * recordManager and calls countListener after a refill. Row check boxes write through
 * CallRecordCheckClickListener and then notify itemCheckListener. todayCount is a cached value
 * that only changes in updateTodayCount or clear(), which the filter and NewRecordReceiver call
 * after changing rows. Every helper loops over getCount() and getItem(), so it sees only the
 * filtered rows, not every record in the DAO.
 */
package com.BraleMex.logic;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.CallRecordFreeBlack.R;
import com.BraleMex.model.CallRecord;
import com.BraleMex.model.PlaybackState;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Array adapter for the call list. Per-row check and mark state live on the CallRecord objects,
 * not on the views, so selection survives view recycling and refills by the filter.
 */
public final class CallRecordAdapter extends ArrayAdapter<CallRecord> {

    /**
     * Kept for its layout inflater, which getView uses to inflate new rows.
     */
    private Activity activity;
    private Context context;
    /**
     * Null until getFilter is first called.
     */
    private CallRecordFilter filter;  // ссылка на экземпляр фильтра
    /**
     * Number of rows dated today as of the last updateTodayCount; clear() sets it back to 0.
     */
    private int todayCount = 0;

    /**
     * Package-visible so CallRecordFilter can read it on every filter pass. It defaults to ALL,
     * and the constructor replaces it.
     */
    CallFilter filterMode = CallFilter.ALL;
    /**
     * Supplies every record to CallRecordFilter through getRecordDao().getAll().
     */
    RecordManager recordManager;
    /**
     * Optional; after each filter publish it is told the new row count and the mode.
     */
    CountListener countListener;
    /**
     * Optional; CallRecordCheckClickListener calls its onHeaderClicked after a check box updates a
     * record.
     */
    ItemCheckListener itemCheckListener;

    /**
     * Built once in the constructor and shared by every row, so binding a row creates no
     * drawables.
     */
    private com.mikepenz.iconics.IconicsDrawable playIcon, pauseIcon, outIcon, incIcon, favIcon;

/**
 * filterMode is read by CallRecordFilter each time filtering runs, so the mode given here applies
 * from the first filter pass.
 */
public CallRecordAdapter(Activity activity, RecordManager recordManager, CallFilter filterMode) {
    // Only the layout id is passed, so the adapter starts empty and gets its rows through add,
    // insert or the filter.
    super(activity, R.layout.item_main);
    this.activity = activity;
    // The application context is kept for resources and icons; the activity itself is still needed
    // for its layout inflater.
    this.context = activity.getApplicationContext();
    this.recordManager = recordManager;
    this.filterMode = filterMode;


        // Colors come from resources. Play and pause are 14dp, the call-direction icons 10dp and
        // the favorite icon 16dp.
        this.playIcon = new com.mikepenz.iconics.IconicsDrawable(context)
                .icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_play_arrow)
                .color(context.getResources().getColor(R.color.colorPlayButton))
                .sizeDp(14);

        this.pauseIcon = new com.mikepenz.iconics.IconicsDrawable(context)
                .icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_pause)
                .color(context.getResources().getColor(R.color.colorPlayButton))
                .sizeDp(14);

        this.outIcon = new com.mikepenz.iconics.IconicsDrawable(context)
                .icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_call_made)
                .color(context.getResources().getColor(R.color.colorOut))
                .sizeDp(10);

        this.incIcon = new com.mikepenz.iconics.IconicsDrawable(context)
                .icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_call_received)
                .color(context.getResources().getColor(R.color.colorInc))
                .sizeDp(10);

        this.favIcon = new com.mikepenz.iconics.IconicsDrawable(context)
                .icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_grade)
                .color(context.getResources().getColor(R.color.colorFav))
                .sizeDp(16);
    }

    public void setItemCheckListener(ItemCheckListener itemCheckListener){
        this.itemCheckListener = itemCheckListener;
    }

    /**
     * A listener set later takes effect at the next publishResults.
     */
    public void setCountListener(CountListener countListener){
        this.countListener = countListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Holder stored as the row's tag, so findViewById runs only when a row is first inflated.
        RecordViewHolder holder;

        // попробуем переиспользовать уже существующий View
        if (convertView == null) {
            // общая работа для инфлейта всех View в списке
            convertView = activity.getLayoutInflater().inflate(R.layout.item_main, parent, false);

            holder = new RecordViewHolder();
            holder.dateTime = (TextView) convertView.findViewById(R.id.date_time);
            holder.contactName = (TextView) convertView.findViewById(R.id.name_subscr);
            holder.phoneNumber = (TextView) convertView.findViewById(R.id.phone_subscr);
            holder.duration = (TextView) convertView.findViewById(R.id.duration);
            holder.playStatus = (ImageView) convertView.findViewById(R.id.play_status);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.iv_cbChecked);
            holder.checkBlock = (LinearLayout) convertView.findViewById(R.id.block_check);
            holder.callType = (ImageView) convertView.findViewById(R.id.call_type);
            holder.comment = (TextView) convertView.findViewById(R.id.comment);
            holder.favorite = (ImageView) convertView.findViewById(R.id.favorite);

            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        final CallRecord calltemp = getItem(position);

        // The holder records which record id its recycled row currently shows.
        holder.id = calltemp.getId();
        holder.contactName.setText(calltemp.getContactName());
        holder.phoneNumber.setText(calltemp.getPhoneNumber());

        // Records whose duration is 0 or less show "00:00" instead of the formatted duration.
        if (calltemp.getDuration() > 0) {
            holder.duration.setText(calltemp.getFormattedDuration());
        } else {
            holder.duration.setText("00:00");
        }


        holder.dateTime.setText(calltemp.getFormattedDate());

        // The check box reflects isChecked(), the same flag countChecked, getCheckedItems and
        // getFirstChecked read.
        holder.checkBox.setChecked(calltemp.isChecked());

        // Fresh listeners on every bind, so a recycled row reports its current position, not the
        // one it was inflated for.
        CallRecordCheckClickListener checkClickListener = new CallRecordCheckClickListener(this, position);
        // The whole check block gets a RowClickListener and the box itself gets a
        // CallRecordCheckClickListener, both bound to the same position.
        RowClickListener rowClickListener = new RowClickListener(this, position);
        holder.checkBlock.setOnClickListener(rowClickListener);
        holder.checkBox.setOnClickListener(checkClickListener);

        // Flag 1 shows the incoming icon and 2 the outgoing one; any value other than 3 clears the
        // image.
        switch (calltemp.getCallType()) {
            case 1:
                holder.callType.setImageDrawable(incIcon);
                break;
            case 2:
                holder.callType.setImageDrawable(outIcon);
                break;
            case 3:
                break;
            default:
                holder.callType.setImageResource(0);
        }

        // Only PLAYING and PAUSED show the status icon; any other state hides it with GONE so it
        // takes no space.
        switch (calltemp.getPlaybackState()) {
            case PlaybackState.PLAYING:
                holder.playStatus.setVisibility(View.VISIBLE);
                holder.playStatus.setImageDrawable(playIcon);
                break;
            case PlaybackState.PAUSED:
                holder.playStatus.setVisibility(View.VISIBLE);
                holder.playStatus.setImageDrawable(pauseIcon);
                break;
            case PlaybackState.STOPPED:
                holder.playStatus.setImageResource(0);
                holder.playStatus.setVisibility(View.GONE);
                break;
            default:
                holder.playStatus.setImageResource(0);
                holder.playStatus.setVisibility(View.GONE);
        }

        // A blank or whitespace-only URL hides the comment line; a non-blank one is shown
        // untrimmed.
        if (!calltemp.getComment().trim().equals("")) {
            holder.comment.setText(calltemp.getComment());
            holder.comment.setVisibility(View.VISIBLE);
        } else {
            holder.comment.setText("");
            holder.comment.setVisibility(View.GONE);
        }

        // Every branch here sets or clears the view, because a recycled row still carries the
        // previous record's values.
        if(calltemp.isStarred()){
            holder.favorite.setImageDrawable(favIcon);
            holder.favorite.setVisibility(View.VISIBLE);
        } else {
            holder.favorite.setImageResource(0);
            holder.favorite.setVisibility(View.GONE);
        }

        return convertView;
    }

    // 0 - nothing checked, 1 - all checked items are marked, 2 - none of them is marked, 3 - mixed
    public int getSelectionState(){
        // Only checked rows are examined; a row's mark is its isStarred() value, and unchecked
        // rows never affect the result.
        ArrayList<CallRecord> mCheckedItems = getCheckedItems();
        final int all = mCheckedItems.size();
        // Trace for checked rows marked [true, true, false]: state goes 0 to 1, stays 1, then
        // becomes 3 and the loop stops.
        int allMarked = 1, noneMarked = 2, mixedState = 3;
        int state = 0;
        Boolean selected;
        // Examples: checked items marked [true, true] give 1, [false, false] give 2, [true, false]
        // give 3; no checked items give 0.
        for (int i = 0; i < all; i++) {
            selected = mCheckedItems.get(i).isStarred();
            switch (state) {
                case 0:
                    state = selected ? allMarked : noneMarked;
                    break;
                case 1:
                    state = selected ? allMarked : mixedState;
                    break;
                // From 2 only a marked row changes the state; an unmarked row keeps it at 2.
                case 2:
                    if(selected) state = mixedState;
                    break;
                case 3:
                default:
                    break;
            }
            // Once mixed, no later item can change the result, so the scan stops early.
            if(state == mixedState) break;
        }
        return state;
    }

    /**
     * Returns the total row count, not how many rows changed; the notify redraws every check box.
     */
    public int selectAll(){
        final int cnt = this.getCount();
        for(int i = 0; i < cnt; i++){
            // Only the records change here. The views pick up the new flags when
            // notifyDataSetChanged makes getView rebind them.
            this.getItem(i).setChecked(true);
        }
        this.notifyDataSetChanged();
        return cnt;
    }

    /**
     * Mirror of selectAll: clears every shown row's check flag and returns the total row count, so
     * the result is 0 only for an empty list.
     */
    public int deselectAll(){
        final int cnt = this.getCount();
        for(int i = 0; i < cnt; i++){
            this.getItem(i).setChecked(false);
        }
        this.notifyDataSetChanged();
        return cnt;
    }

    /**
     * Counts rows whose isChecked() is true; 0 for an empty list.
     */
    public int countChecked(){
        int res = 0;
        final int cnt = this.getCount();
        for(int i = 0; i < cnt; i++){
            // ++res yields the incremented value, so each checked row adds exactly one.
            res = this.getItem(i).isChecked() ? ++res : res;
        }
        return res;
    }

    /**
     * New list in adapter order; empty, never null, when nothing is checked.
     */
    public ArrayList<CallRecord> getCheckedItems(){
        final int cnt = this.getCount();
        CallRecord item;
        ArrayList<CallRecord> items = new ArrayList<CallRecord>();
        for(int i = 0; i < cnt; i++){
            item = this.getItem(i);
            // Only rows now in the adapter are scanned, so records the filter left out are never
            // returned.
            if(item.isChecked()) items.add(item);
        }
        return items;
    }

    /**
     * Null when no row is checked.
     */
    public CallRecord getFirstChecked(){
        final int cnt = this.getCount();
        CallRecord item;
        for(int i = 0; i < cnt; i++){
            item = this.getItem(i);
            // Returns the earliest checked row in adapter order; CallPhoneClickListener dials this
            // one.
            if(item.isChecked()) return item;
        }
        return null;
    }

    /**
     * Does not recount. It reflects the rows at the last updateTodayCount or clear().
     */
    public int getTodayCount() {
        return todayCount;
    }

    /**
     * Counts rows with the same year, month and day as now in the default time zone. Must be rerun
     * after the rows change, as publishResults does.
     */
    public void updateTodayCount() {
        int todayCallsCounterTemp = 0;
        CallRecord listCollItem;
        // todayCal fixes now once for the whole scan, while odCal is reused for each row.
        Calendar todayCal = Calendar.getInstance();
        Calendar odCal = Calendar.getInstance();

        for (int i = 0; i < this.getCount(); i++) {
            listCollItem = this.getItem(i);
                odCal.setTime(listCollItem.getDate());
                // Calendar.DATE is the day of the month, so year and month are compared too; e.g.
                // the 5th of last month fails on MONTH. The & operators always evaluate all three
                // comparisons.
                if ((odCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &
                        (odCal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH) &
                                (odCal.get(Calendar.DATE) == todayCal.get(Calendar.DATE))))) {
                    todayCallsCounterTemp++;
                }


        }
        // The field is assigned once at the end, so it never holds a partial count.
        todayCount = todayCallsCounterTemp;
    }

    /**
     * Linear scan over the shown rows; null when no row has this id.
     */
    public CallRecord getItemById(int id) {
        CallRecord listCollItem;
        for (int i = 0; i < this.getCount(); i++) {
            listCollItem = this.getItem(i);
            if (listCollItem.getId() == id) {
                return listCollItem;
            }
        }
        return null;
    }

    /**
     * Resets todayCount together with the rows so an emptied list never reports calls today.
     */
    @Override
    public void clear() {
        super.clear();
        todayCount = 0;
    }

    /**
     * One filter per adapter, created on first use and reused for every query.
     */
    @Override
    public Filter getFilter() {
        if (filter == null){
            filter = new CallRecordFilter(this);
        }
        return filter;
    }

}
