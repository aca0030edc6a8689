// Stand-in for Play services' places result g, which no registry serves: a buffer of a DataHolder and a count, with the holder's status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class g extends AbstractDataBuffer<Integer> implements Result {
    public final int count;

    public g(DataHolder holder, int count) {
        super(holder);
        this.count = count;
    }

    @Override
    public Integer get(int position) {
        return position;
    }

    @Override
    public Status getStatus() {
        return o.c(mDataHolder.getStatusCode());
    }
}
