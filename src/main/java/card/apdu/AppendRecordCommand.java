/*
 * Append Record APDU 04 E2 00 18 with Lc and data and no Le; P2 0x18 is 3 shifted left by three.
 */
package card.apdu;

public final class AppendRecordCommand extends ApduCommand {
    public AppendRecordCommand(byte[] data) {
        super("Append Record - SFI 3");
        setHeaderAndData((byte) 0x04, (byte) 0xe2, (byte) 0x00, (byte) 0x18, data);
    }
}
