package com.BraleMex.model;

import java.util.Date;

/**
 * Interface of Call Record entity.
 */
public interface CallRecord {
    /**
     * The mark (the star) is read through isMarked and written through setStarred; isFavorite and
     * setChecked are the row's check box.
     */
    Boolean isMarked();
    void setChecked(Boolean value);
    /**
     * The row's check box; the star is isMarked.
     */
    Boolean isFavorite();
    int getId();
    /**
     * getDate returns a Date object, and getFormattedDate returns its display string.
     */
    Date getDate();
    String getFormattedDate();
    String getNumber();
    String getContactName();
    int getSize();
    int getPosition();
    int getFlags();
    void setSubscriberId(int status);
    void setPhone(String phone);
    int getDuration();
    void setStarred(Boolean starred);
    String getFileName();
    String getPath();
    String getNote();
    void setId(int id);
    void setDate(Date date);
    void setNumber(String number);
    void setContactName(String contact);
    void setDirection(int direction);
    void setType(int type);
    void setStatus(int status);
    void setFileName(String fileName);
    void setPath(String path);
    String getUrl();
}
