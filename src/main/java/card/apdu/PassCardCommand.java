/*
 * Sends data under 90 76 00 00 and asks for 4 reply bytes, which PassCardLoadFlow stores as
 * extraB.
 */
package card.apdu;

public final class PassCardCommand extends ApduCommand {
    public PassCardCommand(byte[] data) {
        super();
        setName("PassCard for " + "Purchase");
        setHeaderDataLe((byte) 0x90, (byte) 0x76, (byte) 0x00, (byte) 0x00, data, 4);
    }
}
