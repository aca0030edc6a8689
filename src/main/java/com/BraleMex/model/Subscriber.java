package com.BraleMex.model;

/**
 * Interface of subscriber entity of the call record.
 */
public interface Subscriber {
    String getPath();
    /**
     * Boolean is a wrapper here, so unboxing a null result into boolean throws.
     */
    Boolean isBlocked();
    int getUnread();
    int getId();
    void setId(int id);
    String getName();
    void setName(String name);
    void setNumber(String number);
    int getCount();
    void setType(int type);
    int getType();
    void setSelected(Boolean selected);
    void setStatus(int status);
    void setDuration(int duration);
}
