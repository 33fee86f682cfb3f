package com.soldarix.apdu;

/**
 * The T-money applet's answer to INITIALIZE FOR PURCHASE: the algorithm and key version (one byte each), then the
 * balance before the purchase (4 bytes, big-endian) and the purse's transaction count.
 */
public class TmoneyApduResInitPurchase extends TmoneyApduRes {

    static final int OFFSET_BALANCE = 2;

    public TmoneyApduResInitPurchase(byte[] response) {
        super(response);
    }

    public int getBalance() {
        return isbResData() ? intAt(OFFSET_BALANCE) : 0;
    }
}
