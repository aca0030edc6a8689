package com.BraleMex.logic;

final class ConstantIndexMap {
    /**
     * Maps StateType values to switch case indexes.
     */
    static final int[] caseIndexes;

    static {
        // Each slot index is the constant minus one. A missing constant's NoSuchFieldError is
        // swallowed, and its slot stays 0.
        caseIndexes = new int[StateType.values().length];
        try {
            caseIndexes[StateType.THIRD - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndexes[StateType.FIRST - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndexes[StateType.FOURTH - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
