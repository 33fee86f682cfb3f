package com.zenvitec.buzzscreen.bridge;

/**
 * Key-value data shared between the app and the lock-screen client.
 */
public class DataStorage {

    /** Gets the stored value of a key once it is read. */
    public interface AsyncQueryListener {
        void onQueryComplete(String value);
    }
}
