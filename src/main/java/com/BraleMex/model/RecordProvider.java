package com.BraleMex.model;

/**
 * Provides access to the call records DAO.
 */
public interface RecordProvider {
    /**
     * This is the single accessor for the record DAO. Implementations decide which instance is
     * returned.
     */
    CallRecordDao getRecordDao();
}
