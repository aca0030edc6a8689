/*
 * Data access operations for call records. It covers full and date queries, lookups by id or
 * position, insertion, deletion and update, and flags for loading, auto-save and visibility.
 */
package com.BraleMex.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * DAO provider of Call Record entity
 */
public interface CallRecordDao {
    ArrayList<CallRecord> getAll();
    ArrayList<CallRecord> findByDate(Date date);
    int countBetween(int start,int end);
    CallRecord getFirst();
    CallRecord getLast();
    CallRecord getOldest();
    CallRecord getNewest();
    Boolean isLoaded();
    void setLoaded(Boolean state);
    Boolean isAutoSave();
    void setAutoSave(Boolean state);
    void add(CallRecord record);
    /**
     * ActionDialogFragment treats a null result as no matching record.
     */
    CallRecord getRecord(int id);
    int insert(CallRecord record);
    void insertAll(ArrayList<CallRecord> records);
    void delete(CallRecord record);
    void deleteById(int id);
    void update(CallRecord record);
    void setVisible(Boolean visible);
}
