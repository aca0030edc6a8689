// Stand-in for Play Games' GameRequestBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.request;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class GameRequestBuffer extends AbstractDataBuffer<Integer> {
    public GameRequestBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives back the row index, where Play Games' GameRequestBuffer builds a GameRequest from that
     * row.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
