// Stand-in for Play Games' leaderboard buffer d, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class d extends AbstractDataBuffer<Integer> {
    public d(DataHolder holder) {
        super(holder);
    }

    @Override
    public Integer get(int position) {
        return position;
    }
}
