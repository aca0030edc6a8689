/*
 * Result object that carries a status, a list of sessions and a list of session data sets, plus a
 * version code used for parceling. All fields are final and set once in the constructor. equals
 * and hashCode use only status, sessions and data sets, so two results that differ only in version
 * code count as equal. writeToParcel passes the object, the parcel and the flags to a static
 * method of the CREATOR's class.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class h extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<h> CREATOR = new aa();
    private final int a;
    private final List<com.google.android.gms.fitness.data.h> b;
    private final List<com.google.android.gms.fitness.data.k> sessionDataSets;
    private final Status d;

    @Override
    public final boolean equals(Object obj) {
        // A different object is equal only if it is an h with an equal status and lists that
        // Objects.equal accepts.
        if (this != obj) {
            if (!(obj instanceof h)) {
                return false;
            }
            h sessionReadResult = (h) obj;
            if (!this.d.equals(sessionReadResult.d) || !com.google.android.gms.common.internal.Objects.equal(this.b, sessionReadResult.b) || !com.google.android.gms.common.internal.Objects.equal(this.sessionDataSets, sessionReadResult.sessionDataSets)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the hash consistent with
        // equality.
        return Arrays.hashCode(new Object[]{this.d, this.b, this.sessionDataSets});
    }

    h(int versionCode, List<com.google.android.gms.fitness.data.h> sessions, List<com.google.android.gms.fitness.data.k> sessionDataSets, Status status) {
        this.a = versionCode;
        this.b = sessions;
        // Only this list is wrapped read-only, so b() returns a view that callers cannot change,
        // while a() returns the sessions list exactly as it was passed in; passing null here makes
        // unmodifiableList throw NullPointerException.
        this.sessionDataSets = Collections.unmodifiableList(sessionDataSets);
        this.d = status;
    }

    public final List<com.google.android.gms.fitness.data.h> a() {
        return this.b;
    }

    public final List<com.google.android.gms.fitness.data.k> b() {
        return this.sessionDataSets;
    }

    final int c() {
        return this.a;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.d;
    }

    @Override
    public final String toString() {
        // The version code is not included in the printed form.
        return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("status", this.d).add("sessions", this.b).add("sessionDataSets", this.sessionDataSets).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        aa.a(this, dest, flags);
    }
}
