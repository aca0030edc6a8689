/*
 * Holds the metadata of one call recording. It is built either empty and then filled through
 * setters, as RecordDatabase does from a database row, or by parsing a recording's path. The
 * parsing constructor splits the file name on '_' into contact, number, date and time. It turns
 * the date and time into a Date and its display text, and can also look up the duration.
 * setDuration and setDate each keep a value and its formatted text in step, while the state,
 * checked, playback and starred fields are only stored for callers.
 */
package com.BraleMex.logic;

import android.content.Context;

import com.ElmeRen.ads.AppUtils;
import com.BraleMex.model.AppState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One call recording, read from its file name: [contact]_[number]_[date]_[time].type.
 */
public final class CallRecord implements com.BraleMex.model.CallRecord {

    private int id = 0;
    private String fileName = "";
    private String path = "";
    private String contactName = "";
    private String phoneNumber = "";
    private int state = RecordConstants.CLEAN;
    private String formattedDuration = "";
    private int duration = 0;
    /**
     * Stays null after the empty constructor until setDate runs; recordToValues in RecordDatabase
     * calls getDate().getTime(), so a date must be set before the record is saved.
     */
    private Date date;
    private String strDate;
    private int playbackState = AppState.DEFAULT_TYPE;
    private Boolean checked = false;
    private int callType;
    private String comment = "";
    private Context context;
    private Boolean starred = false;

    public CallRecord() {
    }

    /**
     * Needs at least three '_' and a '.' after the third one; otherwise substring fails with an
     * index exception before any date parsing. Date and time text that does not match
     * ddMMyyyyHHmmss throws ParseException.
     */
    public CallRecord(Context context, int pId, String pPath, int pCallType, Boolean pReadInfo) throws ParseException {
        this.context = context;
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmmss");
        this.id = pId;
        this.path = pPath;
        this.fileName = AppUtils.getFileName(pPath);
        this.callType = pCallType;
        // the file name holds two text parts, the date and the time, separated by '_'
        String tmp = this.fileName.replace("[", "").replace("]", "");
        // Brackets have already been stripped, so the first segment is the contact name and the
        // second the phone number.
        String strFirstName = tmp.substring(0, tmp.indexOf("_"));
        this.contactName = strFirstName;
        tmp = tmp.substring(tmp.indexOf("_") + 1);
        String strSecondName = tmp.substring(0, tmp.indexOf("_"));
        this.phoneNumber = strSecondName;
        tmp = tmp.substring(tmp.indexOf("_") + 1);
        // For a name like Home_5551234_<date>_<time>.amr the segments are Home, then 5551234, then
        // the date part with '-' removed here, then the time part up to the first '.' after it;
        // together the digits must fit ddMMyyyyHHmmss.
        String strDate = tmp.substring(0, tmp.indexOf("_")).replace("-", "");
        tmp = tmp.substring(tmp.indexOf("_") + 1);
        // The time part keeps any '-' here; the replace in the parse call below strips it.
        String strTime = tmp.substring(0, tmp.indexOf("."));
        this.date = formatter.parse((strDate + strTime).replace("-", ""));
        // Reuses the same formatter with the display pattern, so strDate takes its month
        // abbreviations from the default locale.
        formatter.applyPattern("dd MMM yyyy, HH:mm:ss");
        this.strDate = formatter.format(this.date);
        this.playbackState = AppState.DEFAULT_TYPE;
        if (pReadInfo){
            // Duration is looked up by file name first, and a result of 0 or less falls back to
            // reading the file at path. When pReadInfo is false, duration stays 0 and
            // formattedDuration stays empty.
            int responseFile = AppUtils.getDuration(this.context, this.fileName);
            if(responseFile <= 0)
                responseFile = AppUtils.getFileDuration(this.path);
            this.setDuration(responseFile);
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final void setPath(String path) {
        this.path = path;
    }

    @Override
    public final String getContactName() {
        return this.contactName;
    }

    @Override
    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void setState(int state) {
        this.state = state;
    }

    @Override
    public final String getFormattedDuration() {
        return this.formattedDuration;
    }

    @Override
    public final int getDuration() {
        return this.duration;
    }

    /**
     * Stores the duration and refreshes its formatted text, so the two always change together.
     */
    @Override
    public final void setDuration(int duration) {
        this.duration = duration;
        this.formattedDuration = AppUtils.formatDuration(duration);
    }

    @Override
    public final Date getDate() {
        return this.date;
    }

    @Override
    public final String getFormattedDate() {
        return this.strDate;
    }

    @Override
    public final void setDate(Date date) {
        this.date = date;
        // A fresh formatter with the constructor's display pattern, so dates set from database
        // rows read the same as parsed ones.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
        this.strDate = formatter.format(this.date);
    }

    @Override
    public final int getPlaybackState() {
        return this.playbackState;
    }

    @Override
    public final void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public final Boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public final int getCallType() {
        return this.callType;
    }

    @Override
    public final void setCallType(int callType) {
        this.callType = callType;
    }

    @Override
    public final String getComment() {
        return this.comment;
    }

    @Override
    public final void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public final String toString() {
        // Joins contact, number and comment with no separator; a null field, as a database row can
        // give, shows as the text null.
        return this.contactName + this.phoneNumber + this.comment;
    }

    @Override
    public final void setStarred(Boolean starred) {
        this.starred = starred;
    }

    @Override
    public final Boolean isStarred() {
        return this.starred;
    }

}
