// Stand-in for Play services' DataSet, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

/**
 * Only a name is kept in this stub, whereas Play services' DataSet also carries its DataSource and
 * its data points.
 */
public class DataSet extends NamedParcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = creator(DataSet::new, DataSet[]::new);

    public DataSet(String name) {
        super(name);
    }
}
