/*
 * Builds Initialize with P1 set to type and P2 set to refund; the type also picks the name and
 * decides whether an Le byte follows the data.
 */
package card.apdu;

public final class InitializeCommand extends ApduCommand {
    public InitializeCommand(byte type, byte refund, byte[] data) {
        super();
        String name = "";
        if (type == 0x00)
            name = "Load";
        else if (type == 0x01)
            name = "Unload";
        else if (type == 0x02)
            name = "Cancel Load";
        else if (type == 0x03)
            name = "Purchase";
        else if (type == 0x04)
            name = "Re-Purchase";
        else if (type == 0x05)
            name = "Cancel";
        setName("Initialize for " + name);

        // Only type 0x01 asks for 30 reply bytes and type 0x08 for 31; 0x08 has no name above, so
        // its name ends after "for".
        if (type == (byte) 0x01) //unload
            setHeaderDataLe((byte) 0x90, (byte) 0x40, type, refund, data, 30);
        else if (type == (byte) 0x08)
            setHeaderDataLe((byte) 0x90, (byte) 0x40, type, refund, data, 31);
        else
            setHeaderAndData((byte) 0x90, (byte) 0x40, type, refund, data);
    }
}
