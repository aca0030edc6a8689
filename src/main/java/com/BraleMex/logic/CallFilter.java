/*
 * Five list filter constants; copyValues returns a fresh copy of them.
 */
package com.BraleMex.logic;

public enum CallFilter {
	ALL,
	INC,
	OUT,
	FAV,
	DICT;

	public static CallFilter[] copyValues(){
		return values().clone();
	}
}
