/*
 * Holds a record as four fixed byte slices and returns the text slices as hex strings. The last
 * two-byte slice is also checked for the pair 0x90 0x00.
 */
package unnamed;

/**
 * Splits a 12-byte record into its fields, or takes a bare 2-byte status word.
 **/
public class FixedRecord {

    public static final int RECORD_LENGTH = 12;

    public byte[] part1 = new byte[3];
    public byte[] part2 = new byte[3];
    public byte[] part3 = new byte[4];
    public byte[] part4 = new byte[2];
    public boolean isMarker = false;

    /**
     * A null input leaves every part zero-filled. So does any length other than 2 or 12.
     */
    public FixedRecord(byte[] bytes) {
        if(bytes == null) return;
        // A 2-byte input fills only part4. It never sets isMarker, even when the bytes are 90 00.
        if(bytes.length == 2) {
            System.arraycopy(bytes, 0, part4, 0, 2);
        } else {
            if(bytes.length == RECORD_LENGTH) {
                // A 12-byte input splits at offsets 0, 3, 6 and 10, giving slices of 3, 3, 4 and 2
                // bytes.
                System.arraycopy(bytes, 0, part1, 0, 3);
                System.arraycopy(bytes, 3, part2, 0, 3);
                System.arraycopy(bytes, 6, part3, 0, 4);
                System.arraycopy(bytes, 10, part4, 0, 2);
            }
            // With an unexpected length, part4 stays 00 00, so isMarker stays false.
            if(part4[0] == (byte) 0x90 && part4[1] == (byte) 0x00) {
                isMarker = true;
            }
        }
    }

    public String getPart4() {
        return HexUtil.bytesToHexOrNull(part4);
    }

    public boolean isMarker() {
        return this.isMarker;
    }

    public String getPart1() {
        return HexUtil.bytesToHexOrNull(part1);
    }

    public String getPart2() {
        return HexUtil.bytesToHexOrNull(part2);
    }

    /**
     * The bytes are first turned into hex text and then parsed by HexUtil.hexToInt. Whatever that
     * parse throws reaches the caller as the declared Throwable.
     */
    public int getPart3Int() throws Throwable {
        return HexUtil.hexToInt(HexUtil.bytesToHexOrNull(part3));
    }
}
