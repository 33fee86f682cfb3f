/*
 * Sends APDU byte arrays and returns response bytes, and also offers close and a status check.
 */
package com.fenlera.vtms.mobile.channel;

public interface ReaderChannel {

    public void close();

    public void checkStatus();

    public byte[] transmit(byte[] apdu);

}
