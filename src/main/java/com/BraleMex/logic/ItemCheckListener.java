/*
 * Callback through which a view reports a click on a header.
 */
package com.BraleMex.logic;

import android.view.View;

public interface ItemCheckListener{
	void onHeaderClicked(View view);
}
