/*
 * Bundles a name, a conflict id, a metadata change and contents, and passes them in that order,
 * after itself, to d_2.a when run; cn supplies the result for a bare Status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

final class cg
extends cn {
    private SnapshotMetadataChange d;
    private SnapshotContents e;
    private String a;
    private String b;

    /**
     * Fields a and b are both strings, so swapping them here would still compile but send the
     * conflict id as the name; the declaration order of the fields does not matter.
     */
    protected final void a(Api.AnyClient client) {
        ((d_2)client).a(this, this.a, this.b, this.d, this.e);
    }

    cg(GoogleApiClient googleApiClient, String name, String conflictId, SnapshotMetadataChange snapshotMetadataChange, SnapshotContents snapshotContents) {
        super(googleApiClient, (byte)0);
        this.a = name;
        this.b = conflictId;
        this.d = snapshotMetadataChange;
        this.e = snapshotContents;
    }
}
