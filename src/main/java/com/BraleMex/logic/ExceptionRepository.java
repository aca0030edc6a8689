/*
 * Keeps the exception list in memory between a load and a save. refresh replaces it with the
 * result of RecordDatabase.loadExceptions, lookups and edits work on that list, and deleteAll
 * passes the list to saveExceptions. Both database calls open the database first and close it in
 * finally, even when loading or saving throws. Only refresh and deleteAll are synchronized, so
 * they exclude each other but not the unsynchronized readers and edits.
 */
package com.BraleMex.logic;

import com.BraleMex.model.ContentSource;
import com.BraleMex.model.Subscriber;

import java.util.ArrayList;

/**
 * In-memory exception list. Changes are only marked with RecordConstants states and reach the
 * EXCEPTION table when deleteAll saves them.
 */
public final class ExceptionRepository implements ContentSource {

    private ArrayList<Subscriber> exceptions = new ArrayList<Subscriber>();
    private RecordDatabase storage;
    /** true while the list is being read from the database */
    private Boolean loading = false;

    public ExceptionRepository(RecordDatabase recordDatabase) {
        this.storage = recordDatabase;
    }

    @Override
    public final synchronized void refresh() {
        try {
            this.loading = true;
            this.storage.openDatabase();
            // The field is replaced rather than refilled, so a list taken earlier from getAll
            // keeps the old contents.
            this.exceptions = this.storage.loadExceptions(null);
        } finally {
            this.storage.closeDatabase();
            // This is reset in finally, so loading never stays true after a load throws.
            this.loading = false;
        }
    }

    @Override
    public final void clear() {
        // This reloads from the database, so NEW, MODIFIED and DELETED marks that were not yet
        // saved are lost.
        this.refresh();
    }

    @Override
    public final Boolean isEmpty() {
        return this.loading;
    }

    @Override
    public final ArrayList<Subscriber> getAll() {
        return this.exceptions;
    }

    @Override
    public final ArrayList<Subscriber> getAllRecords() {
        return this.exceptions;
    }

    /**
     * The exception whose phone is the given number, or null.
     */
    @Override
    public final Subscriber findByName(String number) {
        ArrayList<Subscriber> found = this.findByNumber(number);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public final ArrayList<Subscriber> findByNumber(String number) {
        ArrayList<Subscriber> result = new ArrayList<Subscriber>();
        for (Subscriber exception : this.exceptions) {
            // number and every stored phone must be non-null. Both sides are trimmed, so " 555"
            // matches "555", but no other formatting is evened out, so "+1 555" does not match
            // "1555".
            if (exception.getState() != RecordConstants.DELETED && exception.getPhone().trim().equals(number.trim()))
                result.add(exception);
        }
        return result;
    }

    @Override
    public final Subscriber findById(int id) {
        // Unlike findByNumber, this also returns records marked DELETED.
        for (Subscriber exception : this.exceptions) {
            if (exception.getId() == id)
                return exception;
        }
        return null;
    }

    @Override
    public final void insert(Subscriber exception) {
        exception.setState(RecordConstants.NEW);
        // There is no duplicate check: inserting a number that is already present adds a second
        // entry.
        this.exceptions.add(exception);
    }

    @Override
    public final void update(Subscriber exception) {
        exception.setState(RecordConstants.MODIFIED);
    }

    @Override
    public final void delete(Subscriber exception) {
        exception.setState(RecordConstants.DELETED);
    }

    @Override
    public final Subscriber deleteById(int id) {
        Subscriber exception = this.findById(id);
        if (exception != null)
            this.delete(exception);
        return exception;
    }

    /**
     * Marks every given exception deleted.
     */
    @Override
    public final void insertAll(ArrayList<Subscriber> subscribers) {
        for (Subscriber exception : subscribers)
            this.delete(exception);
    }

    /**
     * Writes the pending changes: new rows are inserted, changed ones updated, deleted ones removed
     * from the table and the list.
     */
    @Override
    public final synchronized void deleteAll() {
        try {
            this.storage.openDatabase();
            this.storage.saveExceptions(this.exceptions);
        } finally {
            this.storage.closeDatabase();
        }
    }
}
