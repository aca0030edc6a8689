// Stand-in for Play services' c, which no registry serves: the fields its creator writes and reads.
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataType;
import java.util.Arrays;
import java.util.List;

/**
 * Holds version, raw data sets, Status, raw buckets, batch count, data sources and data types. The
 * two raw lists are untyped, writeToParcel passes itself to l.a, and equality and hash cover all
 * seven fields.
 */
public class c extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<c> CREATOR = new l();
    private int version;
    private List rawDataSets;
    private Status status;
    private List rawBuckets;
    private int batchCount;
    private List<com.google.android.gms.fitness.data.DataSource> dataSources;
    private List<DataType> dataTypes;

    public c(int version, List rawDataSets, Status status, List rawBuckets, int batchCount, List<com.google.android.gms.fitness.data.DataSource> dataSources, List<DataType> dataTypes) {
        this.version = version;
        this.rawDataSets = rawDataSets;
        this.status = status;
        this.rawBuckets = rawBuckets;
        this.batchCount = batchCount;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
    }

    public int b() {
        return version;
    }

    public List d() {
        return rawDataSets;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public List c() {
        return rawBuckets;
    }

    public int a() {
        return batchCount;
    }

    public List<com.google.android.gms.fitness.data.DataSource> e() {
        return dataSources;
    }

    public List<DataType> f() {
        return dataTypes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l.a(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c))
            return false;
        c that = (c) other;
        return Arrays.deepEquals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, rawDataSets, status, rawBuckets, batchCount, dataSources, dataTypes};
    }
}
