/*
 * Array of length DELETED in which each state is stored at its value minus one; unset slots stay
 * 0, and a state missing at runtime is skipped by catching NoSuchFieldError.
 */
package com.BraleMex.logic;

final class ConstantIndexMap {
    /**
     * Maps RecordConstants states to switch case indexes.
     */
    static final int[] caseIndexes;

    static {
        caseIndexes = new int[RecordConstants.DELETED];
        try {
            caseIndexes[RecordConstants.MODIFIED - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndexes[RecordConstants.NEW - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndexes[RecordConstants.DELETED - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
