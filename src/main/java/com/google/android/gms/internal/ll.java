/*
 * Defines a sortable Long metadata field; the constructor always hands the superclass the name and
 * a fixed 4300000, and does not pass version on.
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.metadata.SortableMetadataField;

public final class ll
  extends com.google.android.gms.drive.metadata.internal.h
  implements SortableMetadataField<Long>
{
  public ll(String name, int version)
  {
    super(name, 4300000);
  }
}
