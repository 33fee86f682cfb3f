package unnamed;

public class CardRecord {
    public static final int RECORD_LENGTH = 33;
    public byte[] amount;
    public byte[] cardNumber;
    public byte[] flag;
    public byte[] sequence;
    public byte[] serialNumber;
    public boolean success;
    public byte[] type;
    public byte[] validUntil;
    public byte[] version;
    public byte[] statusWord;

    public CardRecord(byte[] data) {
        this.version = new byte[1];
        this.type = new byte[1];
        this.amount = new byte[4];
        this.flag = new byte[1];
        this.cardNumber = new byte[8];
        this.validUntil = new byte[4];
        this.serialNumber = new byte[8];
        this.sequence = new byte[4];
        this.statusWord = new byte[2];
        this.success = false;
        if (data != null) {
            if (data.length == 2) {
                System.arraycopy(data, 0, this.statusWord, 0, 2);
            } else {
                if (data.length == 33) {
                    System.arraycopy(data, 0, this.version, 0, 1);
                    System.arraycopy(data, 1, this.type, 0, 1);
                    System.arraycopy(data, 2, this.amount, 0, 4);
                    System.arraycopy(data, 6, this.flag, 0, 1);
                    System.arraycopy(data, 7, this.cardNumber, 0, 8);
                    System.arraycopy(data, 15, this.validUntil, 0, 4);
                    System.arraycopy(data, 19, this.serialNumber, 0, 8);
                    System.arraycopy(data, 27, this.sequence, 0, 4);
                    System.arraycopy(data, 31, this.statusWord, 0, 2);
                    byte[] statusBytes = this.statusWord;
                    // 0x90 0x00 marks a successful response
                    if (statusBytes[0] != -112 || statusBytes[1] != 0) {
                        return;
                    }
                    this.success = true;
                }
            }
        }
    }

    public String getStatus() {
        return ByteUtils.bytesToHexOrNull(this.statusWord);
    }

    public boolean isSuccess() {
        return this.success;
    }

    public int getAmount() {
        int result = -1;
        try {
            if (this.success) {
                result = ByteUtils.bytesToInt(this.amount);
            } else if (Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, 1357781770, 514519774, -100452217, false)) <= -2) {
                result = -2;
            }
            return result;
        } catch (Exception e) {
            return Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, 1357781770, 514519774, -100452217, false)) <= -2 ? -2 : -1;
        }
    }
}
