package unnamed;

/**
 * A record of a 4-byte prefix followed by a 2-byte code.
 * It is flagged when the code is 0x9000.
 */
public class TagRecord {
    public static final int RECORD_LENGTH = 6;

    public byte[] prefix = new byte[4];
    public byte[] code = new byte[2];
    public boolean flagged = false;

    public TagRecord(byte[] data) {
        if(data == null) return;

        if (data.length == 2) {
            System.arraycopy(data, 0, code, 0, 2);
        }
        else if(data.length == 6) {
            System.arraycopy(data, 0, prefix, 0, 4);
            System.arraycopy(data, 4, code, 0, 2);
            if(code[0] == (byte) 0x90 && code[1] == 0x00) flagged = true;
        }
    }

    public String getCode() {
        return HexFormatter.bytesToHexOrNull(code);
    }

    public boolean isFlagged() {
        return flagged;
    }
}
