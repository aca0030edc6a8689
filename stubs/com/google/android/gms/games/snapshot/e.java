// Stand-in for Play Games' snapshot buffer e, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class e extends AbstractDataBuffer<Integer> {
    public e(DataHolder holder) {
        super(holder);
    }

    @Override
    public Integer get(int position) {
        return position;
    }
}
