// Stand-in for Play services' AutocompleteFilter, which no registry serves: the filter that the builder b gives.
package com.google.android.gms.location.places;

import java.util.Arrays;
import java.util.List;

/**
 * No getters or parceling, unlike Play services' AutocompleteFilter.
 */
public class AutocompleteFilter {
    private final int version;
    private final boolean restrictToPlaces;
    private final List<Integer> placeTypes;
    private final String country;

    public AutocompleteFilter(int version, boolean restrictToPlaces, List<Integer> placeTypes, String country) {
        this.version = version;
        this.restrictToPlaces = restrictToPlaces;
        this.placeTypes = placeTypes;
        this.country = country;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutocompleteFilter && Arrays.deepEquals(fields(), ((AutocompleteFilter) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{version, restrictToPlaces, placeTypes, country};
    }
}
