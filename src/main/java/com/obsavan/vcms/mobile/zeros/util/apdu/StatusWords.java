package com.obsavan.vcms.mobile.zeros.util.apdu;

/**
 * Status words (SW1 SW2) of ISO 7816-4 and GlobalPlatform that the card answers with.
 */
public final class StatusWords {
    public static final byte[] ISO_NO_ERROR = {(byte) 0x90, 0x00};
    public static final byte[] ISO_SECURITY_STATUS_NOT_SATISFIED = {0x69, (byte) 0x82};
    public static final byte[] ISO_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};
    public static final byte[] ISO_UNKNOWN = {0x6F, 0x00};
    public static final byte[] GP_REFERENCED_DATA_NOT_FOUND = {0x6A, (byte) 0x88};

    private StatusWords() {
    }
}
