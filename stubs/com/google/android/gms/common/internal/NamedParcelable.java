// Stand-in base for the minimal Play services parcelables that only the fragments name and no registry serves (cast, places, fitness): a name, written to and read from a Parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.IntFunction;

public abstract class NamedParcelable implements Parcelable {
    private final String name;

    protected NamedParcelable(String name) {
        this.name = name;
    }

    protected static <T> Parcelable.Creator<T> creator(final Function<String, T> create, final IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return create.apply(parcel.readString());
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(name, ((NamedParcelable) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
