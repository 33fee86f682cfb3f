/*
 * Splits a card response into fixed fields: a 28-byte input is copied into eight slices, a 2-byte
 * input fills only the status, and any other length leaves every slice zeroed. The getters render
 * each slice as hex through HexFormatter, and valid records whether the status bytes were 90 00.
 */
package unnamed;

/**
 *  Parses a 28-byte card header including metadata and status bytes.
 */
public class CardHeader {
    public static final int HEADER_LENGTH = 28;

    public byte kind[] = new byte[1];
    public byte version[] = new byte[1];
    public byte serialNo[] = new byte[4];
    public byte issueDate[] = new byte[4];
    public byte expiryDate[] = new byte[4];
    public byte ownerId[] = new byte[8];
    public byte checkCode[] = new byte[4];
    public byte status[] = new byte[2];

    /**
     * Set only on the path for inputs that are not two bytes long, so a bare two-byte status
     * leaves it false even when it reads 90 00.
     */
    public boolean valid = false;

    /**
     * Parses a 28-byte header or two-byte short status.
     */
    public CardHeader (byte[] header) {
        if (header == null) {
            return;
        }
        if (header.length == 2) {
            System.arraycopy(header, 0, status, 0, 2);
        } else {
            // The offsets add up field by field: 1+1+4+4+4+8+4 = 26, so status takes bytes 26 and
            // 27, the last two of 28.
            if (header.length == 28) {
                System.arraycopy(header, 0, kind, 0, 1);
                System.arraycopy(header, 1, version, 0, 1);
                System.arraycopy(header, 2, serialNo, 0, 4);
                System.arraycopy(header, 6, issueDate, 0, 4);
                System.arraycopy(header, 10, expiryDate, 0, 4);
                System.arraycopy(header, 14, ownerId, 0, 8);
                System.arraycopy(header, 22, checkCode, 0, 4);
                System.arraycopy(header, 26, status, 0, 2);
            }
            // A null input returned earlier; for a length other than 2 or 28, status is still 00
            // 00 here, so valid stays false.
            if (status[0] == (byte)0x90 && status[1] == 0x00) {
                valid = true;
            }
        }
    }

    public String getStatus() {
        return HexFormatter.bytesToHexOrNull(status);
    }

    public boolean isValid() {
        return valid;
    }

    public String getSerialNo() {
        return HexFormatter.bytesToHexOrNull(serialNo);
    }

    public String getIssueDate() {
        return HexFormatter.bytesToHexOrNull(issueDate);
    }

    public String getExpiryDate() {
        return HexFormatter.bytesToHexOrNull(expiryDate);
    }

    public String getOwnerId() {
        return HexFormatter.bytesToHexOrNull(ownerId);
    }

    public String getCheckCode() {
        return HexFormatter.bytesToHexOrNull(checkCode);
    }

}
