// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the APDU channel to the
// USIM's secure element. The host has no secure element: no channel opens and nothing is transmitted.
package com.skp.smarttouch.sem.applet;

import android.content.Context;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.SEManagerStandIn;

public class SEIO extends SEManagerStandIn {
    public static final int STATE_NOT_CONNECTED = 0;
    public static final int NO_CHANNEL = -1;

    private static SEIO instance;

    private SEIO() {
    }

    public static synchronized SEIO getInstance(Context context) {
        if (instance == null) instance = new SEIO();
        return instance;
    }

    public void initialize(String key, SEManagerConnection connection) {
        this.connection = connection;
    }

    public int getState() {
        return STATE_NOT_CONNECTED;
    }

    public int connect() {
        return NO_CHANNEL;
    }

    public int getChannel() {
        return NO_CHANNEL;
    }

    public int disconnect() {
        return NO_CHANNEL;
    }

    /** Sends a command APDU; returns the response's length, or -1 when no channel is open (always, here). */
    public int transmit(byte[] command, byte[] response) {
        return NO_CHANNEL;
    }
}
