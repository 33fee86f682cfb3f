package com.soldarix.apdu;

/**
 * An answer of the T-money applet: its data followed by the two bytes of the status word ("9000" when it
 * succeeded). isbResData says whether there is data before the status word.
 */
public class TmoneyApduRes {

    protected final byte[] response;

    public TmoneyApduRes(byte[] response) {
        this.response = response == null ? new byte[0] : response.clone();
    }

    public boolean isbResData() {
        return response.length > 2;
    }

    /** The status word as four hex digits, empty without one. */
    public String getSW() {
        if (response.length < 2) {
            return "";
        }
        return String.format("%02X%02X", response[response.length - 2] & 0xFF, response[response.length - 1] & 0xFF);
    }

    /** The data bytes from..from+length as hex digits (empty when the answer is too short). */
    protected String hexAt(int from, int length) {
        if (response.length - 2 < from + length) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (int i = from; i < from + length; i++) {
            hex.append(String.format("%02X", response[i] & 0xFF));
        }
        return hex.toString();
    }

    /** The four data bytes from {@code from}, big-endian (0 when the answer is too short). */
    protected int intAt(int from) {
        if (response.length - 2 < from + 4) {
            return 0;
        }
        int value = 0;
        for (int i = from; i < from + 4; i++) {
            value = (value << 8) + (response[i] & 0xFF);
        }
        return value;
    }
}
