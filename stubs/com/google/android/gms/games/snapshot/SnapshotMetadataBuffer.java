// Stand-in for Play Games' SnapshotMetadataBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class SnapshotMetadataBuffer extends AbstractDataBuffer<Integer> {
    public SnapshotMetadataBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives the row index, not Play Games' SnapshotMetadata.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
