package com.soldarix.apdu;

import com.fenlera.v3.internal.nfc.apdu.ApduBuilder;

/**
 * APDU commands to the T-money applet by step number: the app's {@link ApduBuilder} under the
 * library's name.
 */
public final class TmoneyApduCmd extends ApduBuilder {

    private TmoneyApduCmd() {
    }

    public static byte[] getApduCmd(int step) {
        return buildCommand(step, (byte) 0x00, 0);
    }

    public static byte[] getApduCmd(int step, byte versionStep, int amount) {
        return buildCommand(step, versionStep, amount);
    }

    public static byte[] getApduCmd(int step, byte authCode, byte p2, byte p3, int amount, byte lc) {
        return buildCommandForStep(step, authCode, lc);
    }
}
