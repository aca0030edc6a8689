/*
 * Callback contract with two notifications: the data was cleared, and the data is ready.
 */
package com.BraleMex;

public interface DataCallback<T> {

    void onDataClear();

    void onDataReady();
}
