// Stand-in for Play services' DataType, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

/**
 * Only a name is kept in this stub, whereas Play services' DataType also carries its list of
 * fields.
 */
public class DataType extends NamedParcelable {
    public static final Parcelable.Creator<DataType> CREATOR = creator(DataType::new, DataType[]::new);

    public DataType(String name) {
        super(name);
    }
}
