/*
 * Keeps call recordings and exception entries in an SQLite database with RECORDS and EXCEPTION
 * tables, reached through DatabaseHelper. loadRecords can first sync the incoming and outgoing
 * recording folders into RECORDS through syncRecordFile. It then reads the rows back as CallRecord
 * objects in the configured sort order. saveRecords and saveExceptions write pending edits
 * according to each object's state and reset it to CLEAN. Apart from loadRecords, which opens and
 * closes the connection itself, each database method needs openDatabase to have run first.
 */
package com.BraleMex.logic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;

import com.BraleMex.model.CallRecordDao;
import com.BraleMex.model.Subscriber;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RecordDatabase {

    /**
     * Null until the first openDatabase; closeDatabase closes it but keeps the reference, which is
     * why openDatabase also checks isOpen before reusing it.
     */
    private SQLiteDatabase database;

    private DatabaseHelper helper = null;

    /**
     * Supplies the folder paths and the sort field and direction that queryRecordCursor uses.
     */
    private AppSettings settings;

    private Context context;

    /**
     * Maps a Subscriber to EXCEPTION columns; phone and name are trimmed, so both must be
     * non-null.
     */
    private static ContentValues exceptionToValues(Subscriber exception) {
        ContentValues values = new ContentValues();
        values.put("Action", exception.getAction());
        values.put("Phone", exception.getPhone().trim());
        values.put("Title", exception.getName().trim());
        values.put("Type", exception.getType());
        return values;
    }

    /**
     * Builds the IN part of a delete clause from exception ids; for example, ids 3 and 8 with ','
     * give "in (3,8)".
     */
    private static String buildExceptionIdList(List<Subscriber> exceptions, String pDelimeter) {
        String keyClause;
        if (exceptions == null)
            keyClause = "";
        else {
            keyClause = "in (";
            for (int i = 0; i < exceptions.size(); i++) {
                if (i != 0)
                    keyClause += pDelimeter;
                keyClause += exceptions.get(i).getId();
            }
            keyClause += ")";
        }
        return keyClause;
    }

    public RecordDatabase(Context pContext) {
        this.context = pContext;
        this.settings = new AppSettings(pContext);
    }

    // returns true when the database was already open
    public final Boolean openDatabase() {
        // Starts true and becomes false if either the helper or the connection had to be created.
        // This lets a caller close only a connection it opened, as findByDate does.
        Boolean isOpen = true;
        if (this.helper == null) {
            this.helper = new DatabaseHelper(this.context);
            isOpen = false;
        }
        if (this.database == null || !this.database.isOpen()) {
            this.database = this.helper.getWritableDatabase();
            isOpen = false;
        }
        return isOpen;
    }

    public final void closeDatabase() {
        if (this.database != null)
            this.database.close();
    }

    /**
     * Returns the records matching pWhere, or all records when pWhere is null, in
     * queryRecordCursor's order. With pSaveToStore true, every file in the incoming and outgoing
     * folders is synced into RECORDS first. The repository's loaded flag acts as a stop request:
     * it is checked before each file and each row, and when set it is cleared and an empty list is
     * returned, with the finally block still closing the cursor and connection.
     */
    public final ArrayList<com.BraleMex.model.CallRecord> loadRecords(Boolean pSaveToStore, String pWhere, CallRecordDao dsRepository) {
        ArrayList<com.BraleMex.model.CallRecord> result = new ArrayList<com.BraleMex.model.CallRecord>();
        Cursor cursor = null;
        try {
            // Opened here and closed in finally, even when the caller already had the connection
            // open.
            this.openDatabase();
            String[] incomingRecords = this.listMediaFiles(1);
            String[] outgoingRecords = this.listMediaFiles(2);
            if (pSaveToStore) {
                context.getContentResolver();
                MediaStore.Audio.Media.getContentUriForPath(this.settings.getRecordsFolder());
                // A folder that cannot be listed gives null and is skipped.
                if (incomingRecords != null)
                    for (int i = 0; i < incomingRecords.length; i++) {
                        if (dsRepository.isLoaded()) {
                            dsRepository.setLoaded(false);
                            return new ArrayList<com.BraleMex.model.CallRecord>();
                        }
                        // Incoming files get call type 1 and outgoing files 2; the same codes are
                        // stored in GroupRecords.
                        this.syncRecordFile(incomingRecords[i], this.settings.getIncomingFolder(), 1);
                    }
                if (outgoingRecords != null)
                    for (int i = 0; i < outgoingRecords.length; i++) {
                        if (dsRepository.isLoaded()) {
                            dsRepository.setLoaded(false);
                            return new ArrayList<com.BraleMex.model.CallRecord>();
                        }
                        this.syncRecordFile(outgoingRecords[i], this.settings.getOutgoingFolder(), 2);
                    }
                // Removes duplicate file names, keeping the row with the lowest _id for each
                // NameFile; rows 3 and 7 for one file leave only row 3.
                this.database.delete("RECORDS", "_id not in  (select min(_id) from RECORDS group by NameFile)", null);
            }
            if (pWhere == null || pWhere.trim() == "")
                cursor = this.queryRecordCursor(null);
            else
                cursor = this.queryRecordCursor(pWhere);

            int idColumn = cursor.getColumnIndex("_id");
            int phoneColumn = cursor.getColumnIndex("NameFile");
            int pathColumn = cursor.getColumnIndex("PathFile");
            int datetimeColumn = cursor.getColumnIndex("DateTimeRec");
            int nameColumn = cursor.getColumnIndex("NameSubscr");
            int numberColumn = cursor.getColumnIndex("PhoneSubscr");
            int durColumn = cursor.getColumnIndex("DurationRec");
            int statusColumn = cursor.getColumnIndex("GroupRecords");
            int starColumn = cursor.getColumnIndex("Favorite");
            int urlColumn = cursor.getColumnIndex("Comment");
            while (cursor.moveToNext()) {
                if (dsRepository.isLoaded()) {
                    dsRepository.setLoaded(false);
                    return new ArrayList<com.BraleMex.model.CallRecord>();
                }
                // Built with the empty constructor, so no file name parsing or duration lookup
                // happens; every field comes from the row and the state stays CLEAN.
                com.BraleMex.model.CallRecord record = new CallRecord();
                record.setId(cursor.getInt(idColumn));
                record.setFileName(cursor.getString(phoneColumn));
                record.setPath(cursor.getString(pathColumn));
                // Any exception while setting the date is ignored and the row is still added.
                try {
                    record.setDate(new Date(cursor.getLong(datetimeColumn)));
                } catch (Exception e) {
                }
                record.setContactName(cursor.getString(nameColumn));
                record.setPhoneNumber(cursor.getString(numberColumn));
                record.setDuration(cursor.getInt(durColumn));
                record.setCallType(cursor.getInt(statusColumn));
                // Favorite is an integer column; only 1 counts as starred.
                record.setStarred(cursor.getInt(starColumn) == 1);
                record.setComment(cursor.getString(urlColumn));
                result.add(record);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            this.closeDatabase();
        }
        return result;
    }

    /**
     * Needs an open connection. The new row id is written back into the record;
     * SQLiteDatabase.insert returns -1 on failure, and that value then becomes the record's id.
     */
    public final long insertRecord(com.BraleMex.model.CallRecord record) {
        ContentValues values = recordToValues(record);
        // this will insert a new row into the database
        long id = this.database.insert("RECORDS", null, values);
        record.setId((int) id);
        return id;
    }

    /**
     * Needs an open connection; returns how many rows changed, 0 when no row has that id.
     */
    private int updateRecord(long id, ContentValues values) {
        // this will update a row in the database
        // the row u want to update is determined by the where clause (id)
        // the second argument contains the column/value pairs you want to
        // change
        return this.database.update("RECORDS", values, "_id=?",
                new String[] { String.valueOf(id) });
    }

    /**
     * ConstantIndexMap.caseIndexes is indexed by state minus one, so every state must be at least 1. Mapped value 1
     * updates and 2 inserts; any other value writes no row. Every record ends CLEAN.
     */
    public final synchronized void saveRecords(List<com.BraleMex.model.CallRecord> records, List<com.BraleMex.model.CallRecord> deleted) {
        for (com.BraleMex.model.CallRecord call : records) {
            switch (ConstantIndexMap.caseIndexes[call.getState() - 1]) {
            case 1:
                // Update statement on an existing row
                ContentValues values = recordToValues(call);
                updateRecord(call.getId(), values);
                break;
            case 2:
                // Insert statement on new calls
                insertRecord(call);
                break;
            }
            // set record state to clean
            call.setState(RecordConstants.CLEAN);
        }
        // Rows of the given deleted records are removed first, then the audio file at each
        // record's path, and the passed list is emptied last.
        this.database.delete("RECORDS", "_id " + buildRecordIdList(deleted, ","), null);
        int nSize = deleted.size();
        for (int i = 0; i < nSize; i++)
            new File(deleted.get(i).getPath()).delete();
        deleted.clear();
    }

    /**
     * Needs an open connection; pWhere is used as the selection on EXCEPTION, with no sort order.
     */
    private Cursor queryExceptionCursor(String pWhere) {
        String[] tableColumns = new String[] { "_id", "Action", "Phone",
                "Title", "Type" };
        String whereClause = null;
        if (pWhere != null && pWhere.trim() == "")
            whereClause = null;
        else
            whereClause = pWhere;
        Cursor cursor = this.database.query("EXCEPTION", tableColumns,
                whereClause, null, null, null, null);
        return cursor;
    }

    /**
     * Needs an open connection and leaves it open. The orderBy string is passed to
     * queryExceptionCursor as the WHERE selection, not as a sort order.
     */
    public final synchronized ArrayList<Subscriber> loadExceptions(String orderBy) {
        ArrayList<Subscriber> result = new ArrayList<Subscriber>();
        Cursor cursor = null;
        try {
            if (orderBy == null || orderBy.trim() == "")
                cursor = this.queryExceptionCursor(null);
            else
                cursor = this.queryExceptionCursor(orderBy);

            int idColumn = cursor.getColumnIndex("_id");
            int actionColumn = cursor.getColumnIndex("Action");
            int pathColumn = cursor.getColumnIndex("Phone");
            int titleColumn = cursor.getColumnIndex("Title");
            int typeColumn = cursor.getColumnIndex("Type");
            while (cursor.moveToNext()) {
                // Each row becomes a RecordInfo filled from the five columns.
                Subscriber record = new RecordInfo();
                record.setId(cursor.getInt(idColumn));
                record.setAction(cursor.getInt(actionColumn));
                record.setPhone(cursor.getString(pathColumn));
                record.setName(cursor.getString(titleColumn));
                record.setType(cursor.getInt(typeColumn));
                result.add(record);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Needs an open connection. Update and insert work as in saveRecords, but entries whose mapped
     * case is 3 are collected and deleted after the loop in one statement, then removed from the
     * passed list. Every entry ends CLEAN.
     */
    public final synchronized void saveExceptions(List<Subscriber> exceptions) {
        long ix;
        int nSize = exceptions.size();
        List<Subscriber> toDelete = new ArrayList<Subscriber>();
        for (int i = 0; i < nSize; i++) {
            Subscriber exception = exceptions.get(i);
            switch (ConstantIndexMap.caseIndexes[exception.getState() - 1]) {
            case 1: {
                // Update statement on an existing row
                ix = exception.getId();
                String where = "_id=?";
                String[] whereArgs = { String.valueOf(ix) };
                ContentValues values = exceptionToValues(exception);
                // this will update a row in the database the first argument
                // contains the column/value pairs you want to change
                this.database.update("EXCEPTION", values, where, whereArgs);
                break;
            }
            case 2: {
                // Insert statement on new calls
                ContentValues values = exceptionToValues(exception);
                // this will insert a new row into the database
                exception.setId((int) this.database.insert("EXCEPTION", null, values));
                break;
            }
            case 3: {
                toDelete.add(exception);
                break;
            }
            }
            exception.setState(RecordConstants.CLEAN);
        }
        // With entries 2 and 5 marked for deletion, this deletes where _id in (2,5).
        this.database.delete("EXCEPTION", "_id " + RecordDatabase.buildExceptionIdList(toDelete, ","), null);
        exceptions.removeAll(toDelete);
    }

    /**
     * Returns bare file names, not paths, from the folder chosen by folderType: 1 incoming, 2
     * outgoing, 3 dictaphone. Any other value, or a folder File.list cannot read, gives null.
     */
    private String[] listMediaFiles(int folderType) {
        AppSettings settings = new AppSettings(this.context);
        String path = "";
        String[] results = null;
        switch (folderType) {
        case 1:
            path = settings.getIncomingFolder();
            results = new File(path).list();
            break;
        case 2:
            path = settings.getOutgoingFolder();
            results = new File(path).list();
            break;
        case 3:
            path = settings.getDictaphoneFolder();
            results = new File(path).list();
            break;
        default:
            break;
        }
        return results;
    }

    /**
     * Needs an open connection. Sorts by the configured field and direction; for example, field
     * DurationRec with type ASC gives "DurationRec ASC, DateTimeRec DESC". Sorting by DateTimeRec
     * adds no second key.
     */
    private Cursor queryRecordCursor(String pWhere) {
        String[] tableColumns = new String[] { "_id", "NameFile", "PathFile",
                "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec",
                "DateTimeRec", "Favorite", "Comment" };
        String whereClause = null;
        if (pWhere != null && pWhere.trim() == "")
            whereClause = null;
        else
            whereClause = pWhere;
        Cursor cursor;
        try {
            String orderBy = this.settings.getSortField() + " "
                    + this.settings.getSortType();
            // Sort by date secondarily if not sorting by date primarily
            if (!this.settings.getSortField().equals("DateTimeRec")) {
                orderBy += ", DateTimeRec DESC";
            }
            cursor = this.database.query("RECORDS", tableColumns, whereClause,
                    null, null, null, orderBy);
        } catch (Exception e) {
            cursor = this.database.query("RECORDS", tableColumns, whereClause == null ? null : whereClause,
                    null, null, null, "DateTimeRec DESC");
        }
        return cursor;
    }

    /**
     * Brings one recording file into RECORDS, matched by file name. The path is built as
     * sourcePath + record, so the folder string must end with a separator. An existing row gets
     * its path, contact, number, call type and date refreshed from the name, and its duration only
     * when the stored one is 0 or less. NameFile, Favorite and Comment are left alone, so a star
     * or comment survives a sync.
     */
    private void syncRecordFile(String record, String sourcePath, int status) {
        Cursor recordCursor = null;
        try {
            recordCursor = this.database.query("RECORDS",
                    new String[] { "_id", "PathFile", "NameSubscr",
                            "PhoneSubscr", "GroupRecords", "DurationRec",
                            "DateTimeRec", "Comment" }, "NameFile=?",
                    new String[] { record }, null, null, null);
            if (recordCursor.getCount() > 0) {
                recordCursor.moveToFirst();
                int idColumn = recordCursor.getColumnIndex("_id");
                int idValue = recordCursor.getInt(idColumn);
                int positionColumn = recordCursor.getColumnIndex("DurationRec");
                int positionValue = recordCursor.getInt(positionColumn);
                // Closed as soon as the needed values are read; the finally block closes it again.
                recordCursor.close();
                try {
                    // Reading the duration from the file is requested only when the row has none
                    // yet.
                    com.BraleMex.model.CallRecord tmpRecord = RecordRepository.createRecord(this.context, idValue, sourcePath + record, status, positionValue <= 0);
                    ContentValues values = new ContentValues();
                    values.put("PathFile", tmpRecord.getPath().trim());
                    values.put("NameSubscr", tmpRecord.getContactName().trim());
                    values.put("PhoneSubscr", tmpRecord.getPhoneNumber().trim());
                values.put("GroupRecords", tmpRecord.getCallType());
                if (positionValue <= 0)
                    values.put("DurationRec", tmpRecord.getDuration());
                values.put("DateTimeRec", tmpRecord.getDate().getTime());
                    updateRecord(idValue, values);
                } catch (ParseException er) {

                }
            } else {
                try {
                    // New files are parsed with duration lookup and inserted; any exception, such
                    // as a malformed name, skips the file and adds no row.
                    com.BraleMex.model.CallRecord tmpRecord = RecordRepository.createRecord(this.context, 0, sourcePath + record, status, true);
                    this.insertRecord(tmpRecord);
                } catch (ParseException pCatch) {
                    pCatch.toString();
                } catch (Exception pExc){
                    pExc.toString();
                }
            }
        } finally {
            if (recordCursor != null)
                recordCursor.close();
        }
    }

    /**
     * Every string getter must return non-null and the date must be set, since each string is
     * trimmed and getTime is called on the date.
     */
    private static ContentValues recordToValues(com.BraleMex.model.CallRecord record) {
        ContentValues values = new ContentValues();
        values.put("NameFile", record.getFileName().trim());
        values.put("PathFile", record.getPath().trim());
        values.put("NameSubscr", record.getContactName().trim());
        values.put("PhoneSubscr", record.getPhoneNumber().trim());
        values.put("GroupRecords", record.getCallType());
        values.put("DurationRec", record.getDuration());
        values.put("DateTimeRec", record.getDate().getTime());
        values.put("Favorite", record.isStarred() ? 1 : 0);
        values.put("Comment", record.getComment().trim());
        return values;
    }

    /**
     * Works like buildExceptionIdList but for record ids; ids 4 and 9 give "in (4,9)".
     */
    private static String buildRecordIdList(List<com.BraleMex.model.CallRecord> records, String pDelimeter) {
        String keyClause;
        if (records == null)
            keyClause = "";
        else {
            keyClause = "in (";
            for (int i = 0; i < records.size(); i++) {
                if (i != 0)
                    keyClause += pDelimeter;
                keyClause += records.get(i).getId();
            }
            keyClause += ")";
        }
        return keyClause;
    }

    /**
     * Returns the zero-based position of the row with this id in queryRecordCursor's sort order,
     * or -1 if it is absent. When groupId is 0 or more, only rows with that GroupRecords value are
     * counted. With ids sorted as 12, 8, 5, id 5 gives 2. Needs an open connection.
     */
    public final int indexOfRecord(int id, int groupId) {
        Cursor cursor = null;
        int result = -1;
        String whwereClause = "";
        try {
            if (groupId >= 0) {
                whwereClause = "GroupRecords=" + groupId;
            }
            cursor = this.queryRecordCursor(whwereClause);

            int idColumn = cursor.getColumnIndex("_id");
            int indexValue = 0;
            while (cursor.moveToNext()) {
                if (cursor.getInt(idColumn) == id) {
                    result = indexValue;
                    break;
                }
                indexValue++;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

}
