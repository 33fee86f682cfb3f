package com.soldarix.apdu;

/**
 * The T-money applet's answer to GET BALANCE: the balance (4 bytes, big-endian) and the status word.
 */
public class TmoneyApduResBalance extends TmoneyApduRes {

    public TmoneyApduResBalance(byte[] response) {
        super(response);
    }

    public int getBalance() {
        return isbResData() ? intAt(0) : 0;
    }
}
