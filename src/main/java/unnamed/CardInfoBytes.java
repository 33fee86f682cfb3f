/*
 * Splits a card reply into a four-byte head and a two-byte tail, gives both as hex through
 * HexUtil, and sets success when a six-byte reply ends in 0x90 0x00.
 */
package unnamed;

public class CardInfoBytes {
    public static final int HEADER_LENGTH = 6;
    public byte[] head;
    public byte[] tail;
    public boolean success;

    public CardInfoBytes(final byte[] bytes) {
        this.head = new byte[4];
        this.tail = new byte[2];
        this.success = false;
        if (bytes == null) {
            return;
        }
        if (bytes.length == 2) {
            System.arraycopy(bytes, 0, this.tail, 0, 2);
        } else {
            if (bytes.length == HEADER_LENGTH) {
                System.arraycopy(bytes, 0, this.head, 0, 4);
                System.arraycopy(bytes, 4, this.tail, 0, 2);
            }
            // -112 is 0x90 as a signed byte. A two-byte input skips this check, and null or any
            // other length leaves zeroed arrays, so in those cases success stays false.
            if (this.tail[0] == -112 && this.tail[1] == 0) {
                this.success = true;
            }
        }
    }


    public String getTailHex() {
        return HexUtil.bytesToHexOrNull(this.tail);
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getHeadHex() {
        return HexUtil.bytesToHexOrNull(this.head);
    }


}
