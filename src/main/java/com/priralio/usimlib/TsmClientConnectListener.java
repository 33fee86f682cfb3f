package com.priralio.usimlib;

/**
 * Tells whether the connection to the TSM proxy service was made.
 */
public interface TsmClientConnectListener {
    void onServiceConnected();

    void onServiceConnectFail();
}
