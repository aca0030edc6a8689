package com.BraleMex.model;

import java.util.ArrayList;

/**
 * DAO provider of subscribers
 */
public interface SubscriberDao {
    ArrayList<Subscriber> getAll();
    /**
     * Lookup by name returns one subscriber, while lookup by number returns a list.
     */
    Subscriber findByName(String name);
    ArrayList<Subscriber> findByNumber(String number);
    Subscriber findById(int id);
    void insertAll(ArrayList<Subscriber> subscribers);
    void insert(Subscriber subscriber);
    Boolean isEmpty();
    void delete(Subscriber subscriber);
    Subscriber deleteById(int number);
    void clear();
    void deleteAll();
}
