package com.soldarix.apdu;

/** The T-money applet's answer to PURCHASE (the server's debit command): its signature and status word. */
public class TmoneyApduResPurchase extends TmoneyApduRes {

    public TmoneyApduResPurchase(byte[] response) {
        super(response);
    }

    /** A purchase answers at least its status word. */
    @Override
    public boolean isbResData() {
        return response.length >= 2;
    }
}
