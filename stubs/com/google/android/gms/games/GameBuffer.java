// Stand-in for Play Games' GameBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class GameBuffer extends AbstractDataBuffer<Integer> {
    public GameBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives back the row index, where Play Games' GameBuffer builds a Game from that row.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
