package unnamed;

/** A balance field of a card's GET DATA block (TransactionTask): its value bytes, big-endian. */
public class BalanceReply {

    public final byte[] value;

    public BalanceReply(byte[] value) {
        this.value = value;
    }

    /** The balance, or -1 when the field is empty or longer than four bytes. */
    public int getBalance() {
        if (value == null || value.length == 0 || value.length > 4) {
            return -1;
        }
        int balance = 0;
        for (byte b : value) {
            balance = (balance << 8) + (b & 0xFF);
        }
        return balance;
    }
}
