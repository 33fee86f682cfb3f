/*
 * Header 00 C0 00 00 followed by a single Le byte of responseLength, five bytes in all.
 */
package card.apdu;

public final class GetResponseCommand extends ApduCommand {
    public GetResponseCommand(int responseLength) {
        super("Get Response");
        setHeader((byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00, responseLength);
    }
}
