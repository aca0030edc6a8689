// Stand-in for Play services' DataSource, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

/**
 * Only a name is kept in this stub, whereas Play services' DataSource also carries its DataType
 * and its device.
 */
public class DataSource extends NamedParcelable {
    public static final Parcelable.Creator<DataSource> CREATOR = creator(DataSource::new, DataSource[]::new);

    public DataSource(String name) {
        super(name);
    }
}
