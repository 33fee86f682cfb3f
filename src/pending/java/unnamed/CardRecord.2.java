package unnamed;

/** Parsed response: two four-byte blocks and a two-byte tail. */
public class CardRecord {
    /** Expected full response length, in bytes. */
    public static final int FULL_LENGTH = 10;
    /** First block, four bytes. */
    public byte[] firstBlock = new byte[4];
    /** Second block, four bytes. */
    public byte[] secondBlock = new byte[4];
    /** Tail block, two bytes. */
    public byte[] tailBlock = new byte[2];
    /** Whether the tail block of a full response is 0x90 0x00. */
    public boolean valid = false;

    /** Create a record from a raw byte array. */
    public CardRecord(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        if (bytes.length == 2) {
            System.arraycopy(bytes, 0, tailBlock, 0, 2);
        } else if (bytes.length == FULL_LENGTH) {
            System.arraycopy(bytes, 0, firstBlock, 0, 4);
            System.arraycopy(bytes, 4, secondBlock, 0, 4);
            System.arraycopy(bytes, 8, tailBlock, 0, 2);
            if (tailBlock[0] == (byte)0x90 && tailBlock[1] == 0x00) {
                valid = true;
            }
        }
    }

    /** Return the tail block as text. */
    public String getTailText() {
        return ByteUtils.bytesToHexOrNull(tailBlock);
    }

    /** Whether this record is a full response ending in 0x90 0x00. */
    public boolean isValid() {
        if (valid) {
            return true;
        }

        return false;
    }

    /** Return the first block as an int, or a negative code when the record is not valid. */
    public int getCode() {
        try {
            int code = -1;

            if (valid) {
                code = ByteUtils.bytesToInt(firstBlock);
            } else {
                if (Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -2032868143, 62405584, false)) <= -2) {
                    code = -2;
                }
            }
            return code;
        } catch (Exception e) {
           return Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -2032868143, 62405584, false)) <= -2?-2:-1;
        }
    }

}
