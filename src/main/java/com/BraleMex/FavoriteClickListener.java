/*
 * Star toggle for RecordEditActivity: each click flips the activity's favorite flag, swaps the
 * clicked image between the colored and gray icons, and marks favoriteChanged.
 */
package com.BraleMex;

import android.view.View;
import android.widget.ImageView;

import com.CallRecordFreeBlack.R;

final class FavoriteClickListener implements View.OnClickListener {

    private RecordEditActivity activity;

    FavoriteClickListener(RecordEditActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.favorite = !activity.favorite;
        ((ImageView) view).setImageResource(activity.favorite ? R.drawable.ic_menu_favorit_color
                : R.drawable.ic_menu_favorit_gray);
        // Set on every click, so toggling twice still reports a change.
        activity.favoriteChanged = true;
    }
}
