/*
 * Parses a raw card response byte array into named fields, picking a layout by its length alone: 2
 * bytes hold only a status word, 28 or 48 bytes a balance record, 10 bytes two four-byte blocks,
 * and 33 bytes a record with version, validity and sequence fields. Each layout that carries data
 * ends in a 2-byte status, and success is set only when that status is 0x90 0x00. The numeric
 * getters decode values only after success and otherwise fall back to -1 or -2. Any other length
 * leaves every field at its initial value and success false.
 */
package unnamed;

public class CardRecord {
    /**
     * Short record: fields fill offsets 0 to 25 and the status sits at 26 and 27.
     */
    public static final int SHORT_RECORD_LENGTH = 28;
    /**
     * Long record: the short fields, then 7 extra bytes at 26, 13 trailer bytes at 33 and the
     * status at 46 and 47 (26 + 7 + 13 + 2 = 48).
     */
    public static final int LONG_RECORD_LENGTH = 48;
    /** Expected full length of a block response (two four-byte blocks and a two-byte tail), in bytes. */
    public static final int FULL_LENGTH = 10;
    /**
     * Alternative layout: version, type, amount, flag, card number, validity, an 8-byte serial and
     * sequence fill offsets 0 to 30 (1+1+4+1+8+4+8+4 = 31), with the status at 31 and 32.
     */
    public static final int RECORD_LENGTH = 33;

    public byte[] type = new byte[1];
    public byte[] category = new byte[1];
    public byte[] balance = new byte[4];
    /**
     * Four bytes in the 28 and 48 byte layouts.
     */
    public byte[] serialNumber = new byte[4];
    public byte[] amount = new byte[4];
    public byte[] cardNumber = new byte[8];
    public byte[] date = new byte[4];
    /**
     * Null unless the record was 48 bytes long; extra and trailer are allocated only on that path.
     */
    public byte[] extra;
    public byte[] trailer;
    public byte[] resultCode = new byte[2];
    /**
     * Read by isSuccess, isValid and the numeric getters to decide whether to decode values.
     */
    public boolean success = false;
    /** First block, four bytes. */
    public byte[] firstBlock = new byte[4];
    /** Second block, four bytes. */
    public byte[] secondBlock = new byte[4];
    public byte[] version = new byte[1];
    public byte[] flag = new byte[1];
    public byte[] validUntil = new byte[4];
    public byte[] sequence = new byte[4];

    public CardRecord(byte[] data) {
        // A null input leaves all fields at their initial values.
        if (data == null) return;
        // A bare status word is stored without setting success, even when it is 0x90 0x00.
        if (data.length == 2) {
        System.arraycopy(data, 0, this.resultCode, 0, 2);
        }
        // A record is either 28 or 48 bytes long; the longer one adds two fields.
        // Both end with a 2-byte status word.
        else if (data.length == SHORT_RECORD_LENGTH || data.length == LONG_RECORD_LENGTH) {
            System.arraycopy(data, 0, this.type, 0, 1);
            System.arraycopy(data, 1, this.category, 0, 1);
            System.arraycopy(data, 2, this.balance, 0, 4);
            System.arraycopy(data, 6, this.serialNumber, 0, 4);
            System.arraycopy(data, 10, this.amount, 0, 4);
            System.arraycopy(data, 14, this.cardNumber, 0, 8);
            System.arraycopy(data, 22, this.date, 0, 4);
            if (data.length == LONG_RECORD_LENGTH) {
                this.extra = new byte[7];
                this.trailer = new byte[13];
                System.arraycopy(data, 26, this.extra, 0, 7);
                System.arraycopy(data, 33, this.trailer, 0, 13);
                System.arraycopy(data, 33 + 13, this.resultCode, 0, 2);
            } else {
                // Short record: the status directly follows the date, at offset 26.
                System.arraycopy(data, 22 + 4, this.resultCode, 0, 2);
            }
            if (this.resultCode[0] == (byte) 0x90 && this.resultCode[1] == (byte) 0x00) {
                this.success = true;
            }
        } else if (data.length == FULL_LENGTH) {
            System.arraycopy(data, 0, firstBlock, 0, 4);
            System.arraycopy(data, 4, secondBlock, 0, 4);
            System.arraycopy(data, 8, resultCode, 0, 2);
            if (resultCode[0] == (byte)0x90 && resultCode[1] == 0x00) {
                success = true;
            }
        } else if (data.length == RECORD_LENGTH) {
            // Replaced before copying because this layout carries an 8-byte serial at offset 19.
            this.serialNumber = new byte[8];
            System.arraycopy(data, 0, this.version, 0, 1);
            System.arraycopy(data, 1, this.type, 0, 1);
            System.arraycopy(data, 2, this.amount, 0, 4);
            System.arraycopy(data, 6, this.flag, 0, 1);
            System.arraycopy(data, 7, this.cardNumber, 0, 8);
            System.arraycopy(data, 15, this.validUntil, 0, 4);
            System.arraycopy(data, 19, this.serialNumber, 0, 8);
            System.arraycopy(data, 27, this.sequence, 0, 4);
            System.arraycopy(data, 31, this.resultCode, 0, 2);
            byte[] statusBytes = this.resultCode;
            // 0x90 0x00 marks a successful response
            if (statusBytes[0] != -112 || statusBytes[1] != 0) {
                return;
            }
            this.success = true;
        }
    }
    /**
     * Hex text of the two status bytes, produced by ByteUtils.bytesToHexOrNull.
     */
    public String getResultCode() {
        return ByteUtils.bytesToHexOrNull(this.resultCode);
    }

    public boolean isSuccess() {
        return this.success;
    }

    /** Return the tail block as text. */
    public String getTailText() {
        // The tail here is the two-byte status, so this returns the same text as getResultCode and
        // getStatus.
        return ByteUtils.bytesToHexOrNull(resultCode);
    }

    public String getStatus() {
        return ByteUtils.bytesToHexOrNull(this.resultCode);
    }

    /** Whether this record is a full response ending in 0x90 0x00. */
    public boolean isValid() {
        // Mirrors success, so any layout whose status is 0x90 0x00 counts, not only the 10-byte
        // response.
        if (success) {
            return true;
        }

        return false;
    }

    /** Return the first block as an int, or a negative code when the record is not valid. */
    public int getCode() {
        try {
            // Starts at -1 and is returned as is when the record failed and the decoded count
            // parses above -2.
            int code = -1;

            if (success) {
                // Only the 10-byte response fills firstBlock; other successful layouts leave it
                // zero-filled.
                code = ByteUtils.bytesToInt(firstBlock);
            } else {
                // On failure the result becomes -2 only when the decoded count string parses to -2
                // or less.
                if (Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -2032868143, 62405584, false)) <= -2) {
                    code = -2;
                }
            }
            return code;
        } catch (Exception e) {
           // Any exception, including a NumberFormatException from the parse above, repeats the
           // same -2 or -1 choice; if that parse throws again the exception leaves the method.
           return Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -2032868143, 62405584, false)) <= -2?-2:-1;
        }
    }

    public int getBalance() {
        // Same scheme as getCode: the decoded balance for a successful record, otherwise -1 or -2.
        int balanceInt = -1;

        try {
            if (this.success) {
                // Only the 28 and 48 byte layouts fill balance, from offsets 2 to 5; otherwise it
                // stays zero-filled.
                balanceInt = ByteUtils.bytesToInt(this.balance);
            } else if (Integer.parseInt( StringDecoder.decodeText(-376741727, -41023302, new byte[]{}, false) ) <= -2) {
                balanceInt = -2;
            }
        } catch (Exception e) {
            // An exception from the conversion or the parse repeats the decoded test; a second
            // parse failure escapes.
            if (Integer.parseInt( StringDecoder.decodeText(-376741727, -41023302, new byte[]{}, false) )  <= -2) {
                balanceInt = -2;
            }
        }
        return balanceInt;
    }

    public String getType() throws Throwable {
        return ByteUtils.bytesToString(this.type);
    }

    public int getAmount() {
        // Amount sits at offset 10 in the 28 and 48 byte layouts and at offset 2 in the 33-byte
        // layout; the -1 or -2 fallback matches getBalance.
        int amountInt = -1;
        try {
            if (this.success) {
                amountInt = ByteUtils.bytesToInt(this.amount);
            } else if (Integer.parseInt( StringDecoder.decodeText(-376741727, -41023302, new byte[]{}, false) )  <= -2) {
                amountInt = -2;
            }
        } catch (Exception e) {
            if (Integer.parseInt( StringDecoder.decodeText(-376741727, -41023302, new byte[]{}, false) )  <= -2) {
                amountInt = -2;
            }
        }
        return amountInt;
    }

    public String getExtra() throws Throwable {
        // Shorter records return null; otherwise the seven extra bytes become a string passed
        // through ByteUtils.buildCheckDigits.
        if (this.extra != null) {
            String digits = ByteUtils.bytesToString(this.extra);
            return ByteUtils.buildCheckDigits(digits);
        } else {
            return null;
        }
    }

    public String getSerialNumber() throws Throwable {
        // Converts four or eight bytes depending on which layout filled the array.
        return ByteUtils.bytesToString(this.serialNumber);
    }

    public String getCardNumber() throws Throwable {
        return ByteUtils.bytesToString(this.cardNumber);
    }

    /**
     * Only the 28 and 48 byte layouts fill the date.
     */
    public String getDate() throws Throwable {
        return ByteUtils.bytesToString(this.date);
    }

}
