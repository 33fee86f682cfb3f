/*
 * Purchase APDU 90 46 with data and no Le, in a plain form and in a form that appends additional
 * info after the data.
 */
package card.apdu;

public final class PurchaseCommand extends ApduCommand {
    public PurchaseCommand(byte[] data) {
        super();
        setName("Purchase");
        setHeaderAndData((byte) 0x90, (byte) 0x46, (byte) 0x00, (byte) 0x00, data);
    }

    public PurchaseCommand(byte[] data, byte[] additionalInfo, byte validationInfoLength) {
        super();
        setName("Purchase with Additional Info");

        byte p1 = 0x00;
        // The type is ORed into 0xE0, so a type of 0x05 gives P2 0xE5.
        byte p2 = (byte) (0xE0 | validationInfoLength);
        byte[] newData = new byte[data.length + additionalInfo.length];
        System.arraycopy(data, 0, newData, 0, data.length);
        System.arraycopy(additionalInfo, 0, newData, data.length, additionalInfo.length);
        setHeaderAndData((byte) 0x90, (byte) 0x46, p1, p2, newData);
    }
}
