// Stand-in for Play Games' Social, which no registry serves: the social API.
package com.google.android.gms.games.social;

public interface Social {
}
