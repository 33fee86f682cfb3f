// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the transit applet read
// without the issuing right. The host has no SE manager: its state is not connected and no balance can be read.
package com.skp.smarttouch.sem.std;

import android.content.Context;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.SEManagerStandIn;

public class TransportationWithoutRight extends SEManagerStandIn {
    public static final int STATE_NOT_CONNECTED = 0;

    private static TransportationWithoutRight instance;

    private TransportationWithoutRight() {
    }

    public static synchronized TransportationWithoutRight getInstance(Context context) {
        if (instance == null) instance = new TransportationWithoutRight();
        return instance;
    }

    public void initialize(String key, SEManagerConnection connection) {
        this.connection = connection;
    }

    public int getState() {
        return STATE_NOT_CONNECTED;
    }

    /** Reads a record of the transit purse; there is no secure element to read here. */
    public byte[] readRecordTransPurse(int record) {
        throw new IllegalStateException("no SE manager on this device");
    }

    /** Reads the balance in the given record; -1 when it cannot be read (always, here). */
    public long getBalance(int record) {
        return -1;
    }
}
