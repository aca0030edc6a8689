// Stand-in for Play Games' EventBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.event;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class EventBuffer extends AbstractDataBuffer<Integer> {
    public EventBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives back the row index, where Play Games' EventBuffer builds an Event from that row.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
