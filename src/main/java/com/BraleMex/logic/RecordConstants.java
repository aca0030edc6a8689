/*
 * Plain int states. ExceptionRepository marks inserts NEW, updates MODIFIED and deletions DELETED,
 * and its number lookup skips DELETED records.
 */
package com.BraleMex.logic;

/**
 * Save state of a record or an exception; the values start at 1 because ConstantIndexMap is indexed by
 * state minus one.
 */
public final class RecordConstants {
    public static final int NEW = 1;
    public static final int CLEAN = 2;
    public static final int MODIFIED = 3;
    public static final int DELETED = 4;
    /** an exception read from the database is unchanged */
    public static final int DEFAULT_GROUP = CLEAN;
}
