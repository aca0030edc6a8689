/*
 * Holds one int connection type, compares and hashes by that value alone, and hands parcelling to
 * JoinOptionsCreator.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class JoinOptions extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<JoinOptions> CREATOR = new JoinOptionsCreator();
  private int connectionType;

  /**
   * The public constructor uses connection type 0, which toString reports as STRONG.
   */
  public JoinOptions()
  {
    this(0);
  }

  JoinOptions(int connectionType)
  {
    this.connectionType = connectionType;
  }

  public final int getConnectionType()
  {
    return this.connectionType;
  }

  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof JoinOptions))
      return false;
    JoinOptions options = (JoinOptions)other;
    return this.connectionType == options.connectionType;
  }

  public final int hashCode()
  {
    // Hashing only connectionType keeps hashCode consistent with equals, which compares that same
    // field.
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.connectionType) });
  }

  public final String toString()
  {
    String typeName;
    switch (this.connectionType)
    {
    case 0:
      typeName = "STRONG";
      break;
    case 2:
      typeName = "INVISIBLE";
      break;
    // Any value other than 0 or 2, for example 1, prints as UNKNOWN.
    default:
      typeName = "UNKNOWN";
    }
    return String.format("joinOptions(connectionType=%s)", typeName);
  }

  public final void writeToParcel(Parcel parcel, int flags)
  {
    // flags is not forwarded, because the writer stores only an int and takes no flags.
    JoinOptionsCreator.writeJoinOptions(this, parcel);
  }
}
