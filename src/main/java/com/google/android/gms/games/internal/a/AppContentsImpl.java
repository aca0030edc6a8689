/*
 * Empty final implementation of AppContents that adds no members of its own.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.appcontent.AppContents;

public final class AppContentsImpl implements AppContents {
}
