/*
 * Result object that holds a status and a read-only list of sessions, plus a version code kept for
 * parceling. equals and hashCode ignore the version code and compare only status and sessions.
 * writeToParcel passes the object, the parcel and the flags to a static method of the CREATOR's
 * class.
 */
package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class i extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<i> CREATOR = new ab();
    private final int a;
    private final Status b;
    private final List<com.google.android.gms.fitness.data.h> sessions;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof i)) {
                return false;
            }
            i sessionListResult = (i) obj;
            // Both parts must match: status is compared with its own equals and the list with
            // Objects.equal.
            if (!this.b.equals(sessionListResult.b) || !com.google.android.gms.common.internal.Objects.equal(this.sessions, sessionListResult.sessions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects produce equal hashes.
        return Arrays.hashCode(new Object[]{this.b, this.sessions});
    }

    i(int versionCode, Status status, List<com.google.android.gms.fitness.data.h> sessions) {
        this.a = versionCode;
        this.b = status;
        // Wrapping makes the list returned by a() read-only; a null argument makes
        // unmodifiableList throw NullPointerException.
        this.sessions = Collections.unmodifiableList(sessions);
    }

    public final List<com.google.android.gms.fitness.data.h> a() {
        return this.sessions;
    }

    final int b() {
        return this.a;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.b;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("status", this.b).add("sessions", this.sessions).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ab.a(this, dest, flags);
    }
}
