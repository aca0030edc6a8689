/*
 * Result object that holds a status, a list of m entries and a version code, all set once in the
 * constructor. writeToParcel passes it to q.a, which writes the status, the list from b() and the
 * version from a().
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.Locale;

public final class p extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<p> CREATOR = new q();
    private final int a;
    private final Status b;
    private final List<m> c;

    p(int versionCode, Status status, List<m> sources) {
        this.a = versionCode;
        this.b = status;
        this.c = sources;
    }

    final int a() {
        return this.a;
    }

    final List<m> b() {
        return this.c;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.b;
    }

    @Override
    public final String toString() {
        // Formats with the default locale and prints only the number of entries, so three entries
        // show as 3 sources.
        return String.format(Locale.getDefault(), "DataStatsResult{%s %d sources}", this.b, Integer.valueOf(this.c.size()));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        q.a(this, dest, flags);
    }
}
