/*
 * Declares a configuration's primary and fallback results, a key, a two-result merge and a
 * manufacturer check.
 */
package io.evsavia.configuration2;

public interface DeviceConfiguration<Data, Result>{
    Result getPrimary();
    Object getKey();
    Result merge(Result first, Result second);
    Result getFallback();
    boolean supportsManufacturer(String manufacturer);}
