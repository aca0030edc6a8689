/*
 * Builds an AutocompleteFilter from version 1, false, a one-element list holding 0, and field b.
 */
package com.google.android.gms.location.places;

import java.util.Arrays;

public class b
{
  private int a = 0;
  private String b = "";
  
  public final AutocompleteFilter a()
  {
    return new AutocompleteFilter(1, false, Arrays.asList(new Integer[] { Integer.valueOf(0) }), this.b);
  }
}
