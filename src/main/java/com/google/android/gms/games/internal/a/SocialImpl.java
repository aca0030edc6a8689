/*
 * Implements Social while declaring no members of its own.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.social.Social;

public final class SocialImpl
implements Social {
}
