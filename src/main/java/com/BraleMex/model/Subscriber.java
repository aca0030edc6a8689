/*
 * A subscriber entity with id, name and phone, integer state, action and type codes, and a
 * selection flag, each readable and writable.
 */
package com.BraleMex.model;

/**
 * Interface of subscriber entity of the call record.
 */
public interface Subscriber {
    String getPhone();
    Boolean isSelected();
    int getState();
    int getId();
    void setId(int id);
    String getName();
    void setPhone(String phone);
    void setName(String name);
    int getAction();
    void setState(int state);
    int getType();
    void setSelected(Boolean selected);
    void setAction(int action);
    void setType(int type);
}
