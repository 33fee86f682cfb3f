package unnamed;

import com.fenlera.v3.internal.nfc.apdu.ApduBuilder;

/**
 * APDU commands to the T-money applet by step number (the app's {@link ApduBuilder}) under the names the USIM
 * card tasks use: a step alone, a step with its P1 byte and amount, or a step with the GET DATA / GET RESPONSE bytes.
 */
public final class PacketBuilder extends ApduBuilder {

    private PacketBuilder() {
    }

    public static byte[] buildSimplePacket(int step) {
        return buildCommand(step, (byte) 0x00, 0);
    }

    public static byte[] buildPacketAlt(int step, byte versionStep, int amount) {
        return buildCommand(step, versionStep, amount);
    }

    public static byte[] buildCommand(int step, byte authCode, byte p2, byte p3, int amount, byte lc) {
        return buildCommandForStep(step, authCode, lc);
    }

    public static byte[] build(int step, byte authCode, byte p2, byte p3, int amount, byte lc) {
        return buildCommandForStep(step, authCode, lc);
    }

    public static byte[] buildApdu(int step, byte authCode, byte p2, byte p3, int amount, byte lc) {
        return buildCommandForStep(step, authCode, lc);
    }
}
