package com.BraleMex.model;

import java.util.Date;

/**
 * Interface of Call Record entity.
 */
public interface CallRecord {
    /**
     * The mark (the star) is read through isStarred and written through setStarred; isChecked and
     * setChecked are the row's check box.
     */
    Boolean isStarred();
    void setChecked(Boolean value);
    /**
     * The row's check box; the star is isStarred.
     */
    Boolean isChecked();
    int getId();
    /**
     * getDate returns a Date object, and getFormattedDate returns its display string.
     */
    Date getDate();
    String getFormattedDate();
    String getContactName();
    String getPhoneNumber();
    int getState();
    int getDuration();
    int getCallType();
    void setCallType(int callType);
    void setFileName(String fileName);
    int getPlaybackState();
    void setStarred(Boolean starred);
    String getFileName();
    String getPath();
    String getFormattedDuration();
    void setId(int id);
    void setDate(Date date);
    void setPhoneNumber(String phoneNumber);
    void setComment(String comment);
    void setState(int state);
    void setPlaybackState(int playbackState);
    void setDuration(int duration);
    void setPath(String path);
    void setContactName(String contactName);
    String getComment();
}
