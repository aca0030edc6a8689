/*
 * Keeps the in-memory list of call records on top of RecordDatabase, plus a map keyed by id of
 * records waiting to be deleted. The edit methods only set a record's state and move it between
 * the list and the map. setVisible then writes the list and the pending deletions through
 * saveRecords. setAutoSave reloads the list from the database, optionally syncing the folders
 * first. loadRecords reads the loaded flag as a stop request, so setting it true during a load
 * makes that load return an empty list.
 */
package com.BraleMex.logic;

import android.content.Context;

import com.BraleMex.model.CallRecordDao;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class RecordRepository implements CallRecordDao {

    private ArrayList<com.BraleMex.model.CallRecord> records = new ArrayList<com.BraleMex.model.CallRecord>();
    /**
     * Entries stay after setVisible, because saveRecords empties only a copy; they are dropped
     * when setAutoSave reloads.
     */
    private HashMap<Integer, com.BraleMex.model.CallRecord> deleted = new HashMap<Integer, com.BraleMex.model.CallRecord>();

    private RecordDatabase storage;
    private Boolean autoSave = false;

    public RecordRepository(RecordDatabase recordDatabase) {
        this.storage = recordDatabase;
    }

    private Boolean isDataReaded = false;

    @Override
    public final void setLoaded(Boolean pIsDataReaded) {
        this.isDataReaded = pIsDataReaded;
    }

    @Override
    public final Boolean isLoaded() {
        return this.isDataReaded;
    }

    /**
     * Replaces the list with a fresh load and empties the deleted map, syncing the recording
     * folders first when pAutoSave is true. isAutoSave reports true only while this load runs,
     * because the flag is reset in finally.
     */
    @Override
    public final synchronized void setAutoSave(Boolean pAutoSave) {
        try {
            this.autoSave = true;
            this.records = this.storage.loadRecords(pAutoSave, null, this);
            this.deleted.clear();
        } finally {
            this.autoSave = false;
        }
    }

    @Override
    public final ArrayList<com.BraleMex.model.CallRecord> getAll() {
        // Returns the live list, so the caller's changes affect this repository.
        if (this.records != null)
            return this.records;
        return null;
    }

    @Override
    public final com.BraleMex.model.CallRecord getRecord(int pRecordID) {
        // Ids of 0 or less never match; otherwise the first record in list order with that id is
        // returned.
        if (pRecordID > 0)
            for (com.BraleMex.model.CallRecord itemCall : this.records) {
                if (itemCall.getId() == pRecordID)
                    return itemCall;
            }
        return null;
    }

    @Override
    public final com.BraleMex.model.CallRecord getFirst() {
        if (this.records != null)
            for (com.BraleMex.model.CallRecord itemCall : this.records) {
                return itemCall;
            }
        return null;
    }

    @Override
    public final com.BraleMex.model.CallRecord getLast() {
        // Returns the first record in list order whose call type is 1.
        if (this.records != null)
            for (com.BraleMex.model.CallRecord itemCall : this.records) {
                if (itemCall.getCallType() == 1)
                    return itemCall;
            }
        return null;
    }

    @Override
    public final com.BraleMex.model.CallRecord getNewest() {
        // Returns the first record in list order whose call type is 2.
        if (this.records != null)
            for (com.BraleMex.model.CallRecord itemCall : this.records) {
                if (itemCall.getCallType() == 2)
                    return itemCall;
            }
        return null;
    }

    @Override
    public final com.BraleMex.model.CallRecord getOldest() {
        // Returns the first starred record in list order.
        if (this.records != null)
            for (com.BraleMex.model.CallRecord itemCall : this.records) {
                if (itemCall.isStarred())
                    return itemCall;
            }
        return null;
    }

    public static com.BraleMex.model.CallRecord createRecord(Context context, int pId, String pPath, int pStatus, Boolean pReadInfo) throws ParseException {
        return new CallRecord(context, pId, pPath, pStatus, pReadInfo);
    }

    @Override
    public final void add(com.BraleMex.model.CallRecord object) {
        // Only marked NEW and appended; nothing reaches the database until setVisible.
        object.setState(RecordConstants.NEW);
        this.records.add(object);
    }

    @Override
    public final int insert(com.BraleMex.model.CallRecord record) {
        // Writes the row at once, then saves all other pending changes through setVisible(false),
        // which keeps the connection open for indexOfRecord. The record is then placed in the list
        // at its position in the sorted table, or appended when that position is past the end.
        int retval = -1;
        try {
            this.storage.openDatabase();
            this.storage.insertRecord(record);
            this.setVisible(false);
            retval = this.storage.indexOfRecord(record.getId(), -1);
            if(retval <= this.records.size())
                this.records.add(retval, record);
            else
                this.records.add(record);
        } finally {
            this.storage.closeDatabase();
        }
        return retval;
    }

    @Override
    public final int countBetween(int pIDCurrentRecord, int pItem) {
        // Returns the record's position within group pItem, or within all records when pItem is
        // negative, as counted by indexOfRecord; -1 when it is absent.
        int result = 0;
        try {
            this.storage.openDatabase();
            result = this.storage.indexOfRecord(pIDCurrentRecord, pItem);
        } finally {
            this.storage.closeDatabase();
        }
        return result;
    }

    @Override
    public final void update(com.BraleMex.model.CallRecord object) {
        // Only marks the record; its row is rewritten on the next setVisible.
        object.setState(RecordConstants.MODIFIED);
    }

    @Override
    public final void delete(com.BraleMex.model.CallRecord object) {
        // Removes the record from the list and keeps it in deleted, so the next setVisible deletes
        // its row and file; a later record with the same id replaces it in the map.
        object.setState(RecordConstants.DELETED);
        this.records.remove(object);
        this.deleted.put(object.getId(), object);
    }

    @Override
    public final void deleteById(int pIdRecord) {
        com.BraleMex.model.CallRecord object = this.getRecord(pIdRecord);
        if (object != null) {
            object.setState(RecordConstants.DELETED);
            this.records.remove(object);
            this.deleted.put(object.getId(), object);
        }
    }

    @Override
    public final void insertAll(ArrayList<com.BraleMex.model.CallRecord> records) {
        // Each given record is marked DELETED and moved to deleted, exactly as delete does.
        for (com.BraleMex.model.CallRecord object : records) {
            object.setState(RecordConstants.DELETED);
            this.records.remove(object);
            this.deleted.put(object.getId(), object);
        }
    }

    @Override
    public final ArrayList<com.BraleMex.model.CallRecord> findByDate(Date pDate) {
        Boolean dbOpen = false;
        try {
            ArrayList<com.BraleMex.model.CallRecord> recordsStorage;
            // True when this call opened the connection, so only then is it closed here.
            dbOpen = !this.storage.openDatabase();
            recordsStorage = this.storage.loadRecords(false,
                    "DateTimeRec < " + pDate.getTime(), this);
            for (com.BraleMex.model.CallRecord dbRecord : recordsStorage) {
                com.BraleMex.model.CallRecord itemCall = this.getRecord(dbRecord.getId());
                if (itemCall != null) {
                    if (itemCall.isStarred()) {

                    } else {
                        this.delete(itemCall);
                    }
                    continue;
                }
                if (dbRecord.isStarred()) {

                } else {
                    dbRecord.setState(RecordConstants.DELETED);
                    this.deleted.put(dbRecord.getId(), dbRecord);
                }
            }
        } finally {
            if(dbOpen)
                this.storage.closeDatabase();
        }
        return new ArrayList<com.BraleMex.model.CallRecord>(this.deleted.values());
    }

    @Override
    public final void setVisible(Boolean pSaveToFile) {
        // Saves the list and a copy of the pending deletions; the connection is closed only when
        // pSaveToFile is true, which lets insert keep it open.
        try {
            this.storage.openDatabase();
            this.storage.saveRecords(this.records, new ArrayList<com.BraleMex.model.CallRecord>(this.deleted.values()));
        } finally {
            if (pSaveToFile)
                this.storage.closeDatabase();
        }
    }

    @Override
    public final Boolean isAutoSave() {
        return this.autoSave;
    }

}
