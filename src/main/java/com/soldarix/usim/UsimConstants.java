package com.soldarix.usim;

/** APDUs of the USIM access. */
public final class UsimConstants {

    /** MANAGE CHANNEL: close logical channel 3. */
    public static final byte[] CHANNEL_3_CLOSE = {(byte) 0x00, (byte) 0x70, (byte) 0x80, (byte) 0x03};

    private UsimConstants() {
    }
}
