/*
 * Result object that holds a status, a Bundle and a version code, all set once in the constructor.
 * writeToParcel passes it to t.a, which writes the status as id 1, the Bundle as id 2 and the
 * version as id 1000.
 */
package com.google.android.gms.fitness.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class s extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<s> CREATOR = new t();
    private final int a;
    private final Status b;
    private final Bundle c;

    s(int versionCode, Status status, Bundle bundle) {
        this.a = versionCode;
        this.b = status;
        this.c = bundle;
    }

    final int a() {
        return this.a;
    }

    final Bundle b() {
        return this.c;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.b;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        t.a(this, dest, flags);
    }
}
