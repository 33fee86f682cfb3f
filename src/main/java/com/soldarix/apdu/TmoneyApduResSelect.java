package com.soldarix.apdu;

/**
 * The T-money applet's answer to SELECT: its FCI, whose purse information (tag B0) holds the card type, algorithm,
 * key version and issuer (one byte each), the card number IDep (8 bytes), the issue and expiry dates (4 bytes
 * each) and the user code (one byte).
 */
public class TmoneyApduResSelect extends TmoneyApduRes {

    static final int TAG_PURSE_INFO = 0xB0;
    static final int OFFSET_IDEP = 4;
    static final int OFFSET_USER_CODE = 20;

    private final int purseInfo;

    public TmoneyApduResSelect(byte[] response) {
        super(response);
        purseInfo = findPurseInfo();
    }

    /** Offset of the purse information's data, or -1 when the FCI holds none. */
    private int findPurseInfo() {
        for (int i = 0; i + 1 < response.length - 2; i++) {
            if ((response[i] & 0xFF) == TAG_PURSE_INFO) {
                return i + 2;
            }
        }
        return -1;
    }

    @Override
    public boolean isbResData() {
        return super.isbResData() && purseInfo >= 0;
    }

    /** The card number (IDep) as hex digits. */
    public String getIDep() {
        return purseInfo < 0 ? "" : hexAt(purseInfo + OFFSET_IDEP, 8);
    }

    /** The user code (adult, youth, child ...) as two hex digits. */
    public String getUSERCODE() {
        return purseInfo < 0 ? "" : hexAt(purseInfo + OFFSET_USER_CODE, 1);
    }
}
