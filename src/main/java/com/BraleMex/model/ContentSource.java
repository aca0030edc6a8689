/*
 * Extends SubscriberDao with reloading, access to the full list and update. ExceptionRepository
 * implements it in memory.
 */
package com.BraleMex.model;

import java.util.ArrayList;

/**
 * The exception list: the subscriber DAO, reloaded from and saved to the database.
 */
public interface ContentSource extends SubscriberDao {
    void refresh();
    ArrayList<Subscriber> getAllRecords();
    void update(Subscriber subscriber);
}
