// Stand-in for Play Games' AchievementBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class AchievementBuffer extends AbstractDataBuffer<Integer> {
    public AchievementBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives back the row index, where Play Games' AchievementBuffer builds an Achievement from
     * that row.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
