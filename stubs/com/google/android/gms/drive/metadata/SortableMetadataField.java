// Stand-in for Play services' Drive SortableMetadataField, which no registry serves: a metadata field that results can be sorted by.
package com.google.android.gms.drive.metadata;

public interface SortableMetadataField<T> {
    String getName();
}
