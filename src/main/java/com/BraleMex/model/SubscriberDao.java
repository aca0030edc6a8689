package com.BraleMex.model;

import java.util.ArrayList;

/**
 * DAO provider of subscribers
 */
public interface SubscriberDao {
    ArrayList<Subscriber> getAll();
    /**
     * Both look up by phone number: findByName returns the first match or null, findByNumber
     * returns every match.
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
