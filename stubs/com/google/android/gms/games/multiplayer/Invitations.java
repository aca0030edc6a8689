// Stand-in for Play Games' Invitations, which no registry serves: the invitation results the operations build.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/**
 * Only the result type is declared here, whereas Play Games' Invitations also has methods such as
 * loadInvitations.
 */
public interface Invitations {
    interface LoadInvitationsResult extends Releasable, Result {
        InvitationBuffer getInvitations();
    }
}
