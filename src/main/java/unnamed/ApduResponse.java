/*
 * Parses a card response into fixed-width byte fields and records whether it ended in status word
 * 0x90 0x00. The constructor fills the fields once, from either a full 25-byte response or a
 * 2-byte status-only response. The getters then read that state, and getAmount decodes the amount
 * only when success was set.
 */
package unnamed;

public class ApduResponse {
    /**
     * Sum of the field widths below: 1+1+4+1+8+4+4+2 = 25.
     */
    public static final int LENGTH = 25;

    public byte[] flag = new byte[1]; // 1 byte
    public byte[] type = new byte[1]; // 1 byte
    public byte[] amount = new byte[4]; // 4 byte
    public byte[] code = new byte[1]; // 1 byte
    public byte[] serial = new byte[8]; // 8 byte
    public byte[] dateTime = new byte[4]; // 4 byte
    public byte[] terminalId = new byte[4]; // 4 byte
    public byte[] statusWord = new byte[2]; // 2 byte
    public boolean success = false;

    // APDU 문자열로 부터 APDU 객체를 생성한다.
    public ApduResponse(byte[] response) {
        // With null, or with any length other than 2 or 25, every field stays zero-filled and
        // success stays false.
        if (response == null) {
            return;
        }

        // A 2-byte response carries only the status word, so success is never set on this path,
        // even for 0x9000.
        if (response.length == 2) {
            // ApduErrorCode 확인
            System.arraycopy(response, 0, statusWord, 0, statusWord.length);
        } else if (response.length == 25) {
            // 응답을 갯수에 맞게 복사한다.
            System.arraycopy(response, 0, flag, 0, flag.length);
            // Each offset is the previous offset plus that field's width; for example, serial
            // starts at 7 and ends at 14, so dateTime starts at 15.
            System.arraycopy(response, 1, type, 0, type.length);
            System.arraycopy(response, 2, amount, 0, amount.length);
            System.arraycopy(response, 6, code, 0, code.length);
            System.arraycopy(response, 7, serial, 0, serial.length);
            System.arraycopy(response, 15, dateTime, 0, dateTime.length);
            System.arraycopy(response, 19, terminalId, 0, terminalId.length);
            System.arraycopy(response, 23, statusWord, 0, statusWord.length);
            // status word 0x9000 means success
            if (statusWord[0] == (byte) 0x90 && statusWord[1] == 0x00) {
                success = true;
            }
        }
    }

    public String getStatusWord() {
        return CodecUtils.bytesToHexOrNull(statusWord);
    }

    public boolean isSuccess() {
        return success;
    }

    public int getAmount() {
        // -1 means no amount. -2 is returned instead when the parsed STLnhx value is at most -2,
        // both normally and after an exception.
        int amount_ = -1;
        try {
            if (success) {
                amount_ = CodecUtils.bytesToInt(amount);
            } else if (Integer.parseInt(STLnhx.STLnim(984178974, 342584987, new byte[]{}, false)) <= -2) {
                amount_ = -2;
            }
            return amount_;
        } catch (Exception e) {
            return Integer.parseInt(STLnhx.STLnim(984178974, 342584987, new byte[]{}, false)) <= -2 ? -2 : amount_;
        }
    }
}
