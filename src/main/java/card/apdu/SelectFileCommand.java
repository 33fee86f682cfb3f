/*
 * Selects by name (P1 04) with fileId as data and an Le byte of 00; setName then replaces the name
 * given to the constructor.
 */
package card.apdu;

public final class SelectFileCommand extends ApduCommand {
    public SelectFileCommand(byte[] fileId, String fileName) {
        super("Select File");
        setHeaderDataLe((byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, fileId, 0x00);
        setName("Select " + fileName);
    }
}
