package unnamed;

/**
 * The applet's reply to the load (credit) command the server sent: the card's balance after the load in its first
 * four bytes, then the status word (90 00 when the load went through).
 */
public class LoadResponse {

    public byte[] balance = new byte[4];
    public byte[] statusWord = new byte[2];
    public boolean success = false;

    public LoadResponse(byte[] reply) {
        if (reply == null || reply.length < 2) {
            return;
        }
        System.arraycopy(reply, reply.length - 2, statusWord, 0, 2);
        if (reply.length >= 6) {
            System.arraycopy(reply, 0, balance, 0, 4);
            success = statusWord[0] == (byte) 0x90 && statusWord[1] == 0x00;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    /** The status word as four hex digits ("9000"). */
    public String getResultCode() {
        return String.format("%02X%02X", statusWord[0] & 0xFF, statusWord[1] & 0xFF);
    }

    /** The balance after the load, or -1 when the load failed. */
    public int getBalance() {
        if (!success) {
            return -1;
        }
        int value = 0;
        for (byte b : balance) {
            value = (value << 8) + (b & 0xFF);
        }
        return value;
    }
}
