/*
 * P2 is the SFI shifted left three with low bits 100, which selects record number P1: SFI 3 gives
 * P2 0x1C.
 */
package card.apdu;

public final class ReadRecordCommand extends ApduCommand {
    public ReadRecordCommand(byte p1, int sfi, int le) {
        super("Read Record - SFI " + sfi + " Record " + p1);
        sfi = sfi << 3;
        sfi += 0x04;
        setHeader((byte) 0x00, (byte) 0xB2, p1, (byte) sfi, le);
    }
}
