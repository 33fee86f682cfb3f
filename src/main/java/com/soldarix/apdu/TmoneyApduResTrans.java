package com.soldarix.apdu;

/**
 * One transit record of the T-money card (READ RECORD step 2). The app does not read its fields:
 * the records go to the server as hex (TRDR0003's chip data), so this keeps the bytes and their hex.
 */
public class TmoneyApduResTrans {

    private final byte[] record;

    public TmoneyApduResTrans(byte[] record) {
        this.record = record == null ? new byte[0] : record.clone();
    }

    public byte[] getBytes() {
        return record.clone();
    }

    public String toHexString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : record) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
