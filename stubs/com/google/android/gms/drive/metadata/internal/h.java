// Stand-in for Play services' Drive metadata field base, which no registry serves: a named field of a Drive file's metadata.
package com.google.android.gms.drive.metadata.internal;

public class h {
    private final String name;

    public h(String name, int version) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
