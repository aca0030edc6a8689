/*
 * Runs the search of the exception list. performFiltering runs on the Filter's worker thread and
 * builds a new list from the DAO's records. publishResults then runs on the UI thread and moves
 * that list into the adapter.
 */
package com.BraleMex.logic;

import android.widget.Filter;

import com.BraleMex.model.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the manager's full record list, not the adapter's current items, so a shorter query
 * widens the result again.
 */
final class ExceptionFilter extends Filter {
	private ExceptionAdapter adapter;

	ExceptionFilter(ExceptionAdapter adapter){
		this.adapter 	= adapter;
	}

	@Override
	protected final FilterResults performFiltering(CharSequence constraint) {
		String filterString = constraint.toString().toLowerCase();
		FilterResults results = new FilterResults();
		
		final List<Subscriber> initList = new ArrayList<Subscriber>();
		String source = "";
		adapter.manager.getExceptionDao().getAllRecords().size();
		
		// Matching is case-insensitive. An empty query returns every record.
		if(filterString != null && filterString.toString().length() > 0){
			for(Subscriber record : adapter.manager.getExceptionDao().getAllRecords()){	
				// The query can match anywhere in Subscriber.toString(), so every part of that
				// text is searchable. For example, "ab" matches a record whose text is "Xab1".
				source = record.toString().toLowerCase();
				if(source.contains(filterString)){					
					initList.add(record);
				}
			}
		}else{
			for(Subscriber record : adapter.manager.getExceptionDao().getAllRecords()){	
				initList.add(record);
			}
		}

		// initList is always a new list, so the DAO's own list is never passed to publishResults,
		// and clearing the adapter cannot empty it.
		results.count = initList.size();
		results.values = initList;
		
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void publishResults(CharSequence constraint, FilterResults results) {
		adapter.notifyDataSetChanged();
        // Replaces the adapter contents with the filtered list in the same order.
        adapter.clear();
        // This unchecked cast holds because performFiltering always stores a List<Subscriber> in
        // values.
        final List<Subscriber> displayList = (List<Subscriber>) results.values;
        for (int i = 0, l = displayList.size(); i < l; i++)
        	adapter.add(displayList.get(i));
        adapter.notifyDataSetChanged();
	}

}
