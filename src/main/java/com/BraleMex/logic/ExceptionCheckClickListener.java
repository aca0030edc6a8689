/*
 * Handles a click on a row's checkbox: it copies the box's checked state into the adapter item at
 * the stored position, then passes the click on to the adapter's listener through onHeaderClicked,
 * if one is set. Because position is fixed at construction, a listener kept on a reused row would
 * update the wrong item.
 */
package com.BraleMex.logic;

import android.view.View;
import android.widget.CheckBox;

import com.BraleMex.model.Subscriber;

final class ExceptionCheckClickListener implements View.OnClickListener {
	private int position;
	private ExceptionAdapter adapter;

	ExceptionCheckClickListener(ExceptionAdapter adapter, int position){
		this.adapter 	= adapter;
		this.position 	= position;
	}

	@Override
	public final void onClick(View view) {
		CheckBox checkBox = (CheckBox) view;
		if(checkBox != null){
			Subscriber item = adapter.getItem(position);
			if(item != null){
				item.setSelected(checkBox.isChecked());
				if(adapter.listener != null){
					adapter.listener.onHeaderClicked(view);
				}
			}
		}
	}
	
}
