// Stand-in for Play Games' InvitationBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class InvitationBuffer extends AbstractDataBuffer<Integer> {
    public InvitationBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives back the row index, where Play Games' InvitationBuffer builds an Invitation from that
     * row.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
