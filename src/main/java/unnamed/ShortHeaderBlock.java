package unnamed;

/**
 * A reply of the T-money applet: its data, then the two-byte status word (90 00 when the applet did what it was
 * asked). The value a reply carries (the balance of a GET BALANCE, the count or amount of the others) is its first
 * four data bytes, big-endian.
 */
public class ShortHeaderBlock {

    public byte[] data = new byte[0];
    public byte[] statusWord = new byte[2];
    public boolean success = false;

    public ShortHeaderBlock(byte[] reply) {
        if (reply == null || reply.length < 2) {
            return;
        }
        data = new byte[reply.length - 2];
        System.arraycopy(reply, 0, data, 0, data.length);
        System.arraycopy(reply, reply.length - 2, statusWord, 0, 2);
        success = statusWord[0] == (byte) 0x90 && statusWord[1] == 0x00;
    }

    public boolean isStatusOk() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The status word as four hex digits ("9000"). */
    public String getStatus() {
        return String.format("%02X%02X", statusWord[0] & 0xFF, statusWord[1] & 0xFF);
    }

    /** The value of the reply, or -1 when the applet refused or sent fewer than four bytes. */
    public int getNumber() {
        if (!success || data.length < 4) {
            return -1;
        }
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) + (data[i] & 0xFF);
        }
        return value;
    }

    public int getAmount() {
        return getNumber();
    }
}
