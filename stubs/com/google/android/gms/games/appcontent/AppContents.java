// Stand-in for Play Games' AppContents, which no registry serves: the app content API.
package com.google.android.gms.games.appcontent;

public interface AppContents {
}
