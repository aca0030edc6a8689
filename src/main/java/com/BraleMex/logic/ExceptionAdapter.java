/*
 * Binds Subscriber entries to rows of R.layout.item_exception. Each row shows a title built from
 * the name, type and phone, and a subtitle taken from the action code. Selection lives on each
 * Subscriber's isSelected flag: the row check box listener and selectAll write it, while
 * getSelectedCount and getFirstSelected read it over the rows now shown. getFilter creates one
 * ExceptionFilter for this adapter on first use.
 */
package com.BraleMex.logic;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import com.CallRecordFreeBlack.R;
import com.BraleMex.model.Subscriber;

/** класс для инициализации представления элементов в текущем layout для списка исключений **/
public final class ExceptionAdapter extends ArrayAdapter<Subscriber> {

	private Activity activity;
	private Context context;
	private ExceptionFilter filter;
	RecordManager manager;
	ItemCheckListener listener;
	
	public ExceptionAdapter(Activity activity, RecordManager manager) {
		super(activity, R.layout.item_exception);
		this.activity = activity;
		// Here context is the activity itself, used by getView for its getString calls.
		this.context	= activity;
		this.manager 	= manager;
	}
	
	public final void setCheckListener(ItemCheckListener listener){
		this.listener = listener;
	}
	
	/**
	 * Returns the item count; every item ends up selected.
	 */
	public final int selectAll(){
		// counter is declared outside the loop so its final value, equal to getCount(), can be
		// returned.
		int counter = 0;
		int count = getCount();
		for(counter=0;counter<count;++counter){
			getItem(counter).setSelected(true);
		}
		notifyDataSetChanged();
		return counter;
	}
	
	public final int getSelectedCount(){
		int result = 0, count = getCount();
		
		for(int i=0;i<count;++i){
			Subscriber r = getItem(i);
			// Adds one per selected row, giving 0 for an empty list.
			result = r.isSelected()?result+1:result;
		}
		
		return result;
	}
	
	/**
	 * Returns null when nothing is selected.
	 */
	public final Subscriber getFirstSelected(){
		Subscriber result = null;
		
		int count = getCount();
		for(int i=0;i<count;++i){
			Subscriber item = getItem(i);
			if(item.isSelected()){
				result = item;
				// Stops at the first match, so the result follows the adapter's row order.
				break;
			}
		}
		
		return result;
	}

	@Override
	public final View getView(int pos, View view, ViewGroup parent) {		
		// New rows build a holder once. Recycled rows reuse it through the tag.
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.item_exception, parent, false);
			
			ExceptionViewHolder holder = new ExceptionViewHolder();
			
			holder.title = (TextView) view.findViewById(R.id.ie_tv_Item);
			holder.subtitle = (TextView) view.findViewById(R.id.ie_tv_SubItem);
			holder.checkBox = 		(CheckBox) view.findViewById(R.id.ie_cb_Check);
			
			view.setTag(holder);
		}

		// The holder is read from the tag on both paths, so new and recycled rows bind the same
		// way.
		ExceptionViewHolder holder = (ExceptionViewHolder) view.getTag();
		
		Subscriber item = getItem(pos);
		
		holder.id = item.getId();
		
		// An empty name shows only the phone. Type 1 appends the phone, and type 2 appends a group
		// label.
		if(item.getName().trim().equals("")){
			holder.title.setText(item.getPhone());
		}else{
			// Example: name "Office", type 1 and phone "123" show "Office (123)", while a blank
			// name shows just "123" whatever the type.
			holder.title.setText(item.getName());
			
			switch (item.getType()) {
				case 1:
					// getText() returns the name just set, so the suffix is appended to it.
					holder.title.setText(holder.title.getText() + " ("+item.getPhone()+")");
					break;
				case 2:
					holder.title.setText(holder.title.getText() + " ("+context.getString(R.string.title_group)+")");
					break;

				default:
					break;
			}
		}
		
		// Action 1 means never record and 2 always record. Any other value leaves the recycled
		// row's previous text.
		switch (item.getAction()) {
			case 1:
				holder.subtitle.setText(context.getString(R.string.list_item_never_record));
				break;
			case 2:
				holder.subtitle.setText(context.getString(R.string.list_item_always_record));
				break;
			default:
				break;
		}
		
		// Set on every bind, since a recycled box still shows the previous item's state.
		holder.checkBox.setChecked(item.isSelected());

		// A new listener on each bind, so a recycled view acts on its current position.
		final ExceptionCheckClickListener checkListener	 	=  new ExceptionCheckClickListener(ExceptionAdapter.this, pos);
		holder.checkBox.setOnClickListener(checkListener);
		
		return view;
	}
	
	@Override
	public final Filter getFilter() {
		// Created once and reused for later calls.
		if(filter == null){
			filter = new ExceptionFilter(this);
		}
		
		return filter;
	}
	

	
}
