package com.BraleMex.logic;

import android.content.Context;

import com.ElmeRen.ads.AppUtils;
import com.BraleMex.model.AppState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One call recording. Accessor names do not match the fields they touch: for example setPath
 * writes number, setNumber writes name, and getDuration returns type.
 */
public final class CallRecord implements com.BraleMex.model.CallRecord {

    private int id = 0;
    private String phone = "";
    private String path = "";
    private String number = "";
    private String name = "";
    /**
     * Holds the RecordConstants state (CLEAN, NEW, MODIFIED, DELETED) that saveRecords uses to
     * choose between update and insert.
     */
    private int size = RecordConstants.CLEAN;
    private String note = "";
    private int position = 0;
    private Date date;
    private String strDate;
    private int type = AppState.DEFAULT_TYPE;
    private Boolean checked = false;
    private int status;
    private String url = "";
    private Context context;
    private Boolean selected = false;

    public CallRecord() {
    }

    /**
     * The file name must contain at least three '_' and a '.' after the third one. Otherwise
     * indexOf returns -1 and substring throws StringIndexOutOfBoundsException rather than
     * ParseException.
     */
    public CallRecord(Context context, int pId, String pPath, int pStatus, Boolean pReadInfo) throws ParseException {
        this.context = context;
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmmss");
        this.id = pId;
        this.path = pPath;
        this.phone = AppUtils.getFileName(pPath);
        this.status = pStatus;
        // the file name holds two text parts, the date and the time, separated by '_'
        String tmp = this.phone.replace("[", "").replace("]", "");
        // Brackets have already been stripped, so the first segment goes to number and the second
        // to name.
        String strFirstName = tmp.substring(0, tmp.indexOf("_"));
        this.number = strFirstName;
        tmp = tmp.substring(tmp.indexOf("_") + 1);
        String strSecondName = tmp.substring(0, tmp.indexOf("_"));
        this.name = strSecondName;
        tmp = tmp.substring(tmp.indexOf("_") + 1);
        // Hyphens are removed so that a "dd-MM-yyyy" part and a six-digit "HHmmss" time join into
        // the 14 digits that "ddMMyyyyHHmmss" expects.
        String strDate = tmp.substring(0, tmp.indexOf("_")).replace("-", "");
        tmp = tmp.substring(tmp.indexOf("_") + 1);
        // The time ends at the first '.' after the third '_', which is where the extension starts.
        String strTime = tmp.substring(0, tmp.indexOf("."));
        // Parsed in the default time zone. A malformed date or time throws ParseException to the
        // caller.
        this.date = formatter.parse((strDate + strTime).replace("-", ""));
        // The parser is reused for the display text. MMM gives a month abbreviation in the default
        // locale.
        formatter.applyPattern("dd MMM yyyy, HH:mm:ss");
        this.strDate = formatter.format(this.date);
        this.type = AppState.DEFAULT_TYPE;
        if (pReadInfo){
            // Looks up the duration by file name first, then falls back to reading the file itself
            // when that gives zero or less.
            int responseFile = AppUtils.getDuration(this.context, this.phone);
            if(responseFile <= 0)
                responseFile = AppUtils.getFileDuration(this.path);
            this.setStatus(responseFile);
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
        return this.phone;
    }

    @Override
    public final void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final void setFileName(String path) {
        this.path = path;
    }

    @Override
    public final String getNumber() {
        return this.number;
    }

    @Override
    public final void setPath(String number) {
        this.number = number;
    }

    @Override
    public final String getContactName() {
        return this.name;
    }

    @Override
    public final void setNumber(String name) {
        this.name = name;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void setDirection(int size) {
        this.size = size;
    }

    @Override
    public final String getNote() {
        return this.note;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    /**
     * Stores the value in position and refreshes note as its formatted text, so the two always
     * change together.
     */
    @Override
    public final void setStatus(int position) {
        this.position = position;
        this.note = AppUtils.formatDuration(position);
    }

    @Override
    public final Date getDate() {
        return this.date;
    }

    @Override
    public final String getFormattedDate() {
        return this.strDate;
    }

    /**
     * strDate is recomputed here so it stays in step with date.
     */
    @Override
    public final void setDate(Date date) {
        this.date = date;
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
        this.strDate = formatter.format(this.date);
    }

    @Override
    public final int getDuration() {
        return this.type;
    }

    @Override
    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final Boolean isFavorite() {
        return this.checked;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public final int getFlags() {
        return this.status;
    }

    @Override
    public final void setSubscriberId(int status) {
        this.status = status;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final void setContactName(String url) {
        this.url = url;
    }

    /**
     * The three fields are joined with no separator.
     */
    @Override
    public final String toString() {
        return this.number + this.name + this.url;
    }

    @Override
    public final void setStarred(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Boolean isMarked() {
        return this.selected;
    }

}
