package com.soldarix.apdu;

/**
 * One purse record of the T-money card (READ RECORD step 9), laid out as the app's NFC purse
 * history reads it: the record's type code in byte 0, the card's trade number in bytes 6-9, the
 * balance after it in bytes 10-13 and the amount in bytes 22-25 (big-endian).
 */
public class TmoneyApduResPurse {

    public static final int RECORD_SIZE = 26;

    private final byte[] record;

    public TmoneyApduResPurse(byte[] record) {
        this.record = record == null ? new byte[0] : record.clone();
    }

    /** Whether the record is long enough to carry its fields. */
    public boolean isValid() {
        return record.length >= RECORD_SIZE;
    }

    /** The record's type code as two decimal digits ("01" ...), empty for a short record. */
    public String getTypeCode() {
        return isValid() ? String.format("%02d", record[0] & 0xFF) : "";
    }

    public String getTradeNo() {
        if (!isValid()) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 6; i < 10; i++) {
            hex.append(String.format("%02X", record[i] & 0xFF));
        }
        return hex.toString();
    }

    public int getBalance() {
        return isValid() ? intAt(record, 10) : 0;
    }

    public int getAmount() {
        return isValid() ? intAt(record, 22) : 0;
    }

    public byte[] getBytes() {
        return record.clone();
    }

    static int intAt(byte[] bytes, int from) {
        int value = 0;
        for (int i = from; i < from + 4; i++) {
            value = (value << 8) + (bytes[i] & 0xFF);
        }
        return value;
    }
}
