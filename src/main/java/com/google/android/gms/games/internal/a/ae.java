/*
 * Invitation-load result that ad.a returns for a given Status: it keeps only that Status,
 * getInvitations builds a new buffer over an empty DataHolder with the INTERRUPTED status code on
 * every call, and release has nothing to free.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.Invitations;

final class ae implements Invitations.LoadInvitationsResult {
    private Status a;

    ae(Status status) {
        this.a = status;
    }

    @Override
    public final com.google.android.gms.games.multiplayer.InvitationBuffer getInvitations() {
        return new com.google.android.gms.games.multiplayer.InvitationBuffer(DataHolder.empty(CommonStatusCodes.INTERRUPTED));
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }

    @Override
    public final void release() {
    }
}
