/*
 * Parses a fixed-layout 53-byte response header into one byte array per field, or only the
 * two-byte result code from a 2-byte reply, and exposes the fields as text, hex or flags. The
 * constructor is the only place the arrays are filled, so a header built from null or from input
 * of any other length keeps all-zero fields and reports no success.
 */
package unnamed;

/**
 * 응답헤더
 */
public class ResponseHeader2 {
    /**
     * Equals the sum of the field sizes below (4+1+1+1+1+8+5+4+4+1+1+4+2+4+2+4+4+2 = 53), so it
     * must change together with the layout.
     */
    public static final int headerLength = 53;
    public byte[] messageId = new byte[4]; /** ID메시지 */
    public byte[] statusCode = new byte[1]; /** 응답코드 */
    public byte[] deviceType = new byte[1]; /** 단말기구분 */
    public byte[] channelType = new byte[1]; /** 통신구분 */
    public byte[] cardType = new byte[1]; /** 카드구분 */
    public byte[] accountNumber = new byte[8]; /** 카드번호 */
    public byte[] amount = new byte[5]; /** 금액 */
    public byte[] balance = new byte[4]; /** 잔액 */
    public byte[] fee = new byte[4]; /** 수수료 */
    public byte[] responseType = new byte[1]; /** 응답구분 */
    public byte[] flag = new byte[1]; /** FLAG */
    public byte[] terminalId = new byte[4]; /** 단말기 번호(ID) */
    public byte[] reserved = new byte[2]; /** reserved */
    public byte[] date = new byte[4]; /** 일자 */
    public byte[] sequence = new byte[2]; /** 일련번호 */
    public byte[] traceNumber = new byte[4]; /** Trace No */
    public byte[] authCode = new byte[4]; /** 승인번호 */
    public byte[] resultCode = new byte[2]; /** 정상여부 : (0x90,0x00) 이면 정상 */

	
	/**
	 * <pre>
	 * 1. 개요 : ResponseHeader 생성자
	 * 2. 처리내용 : 2바이트이면 정상여부만, 53바이트이면 각 항목을 순서대로 각 위치에 복사한다.
	 * </pre>
	 */
    public ResponseHeader2(byte[] data) {
        // Cleared first so every early exit, including null input, a 2-byte reply or an unexpected
        // length, reports failure.
        this.success = false;
        if ((data == null)) {
            return;
        }
        // A 2-byte reply fills only resultCode; success stays false here even when those bytes are
        // 0x90 0x00, because the check below runs only for a full header.
        if (data.length == 2) {
            System.arraycopy(data, 0, this.resultCode, 0, 2);
        } else if (data.length == headerLength) {
            // Offsets are running sums of the field sizes, e.g. accountNumber starts at 8 after
            // the 4-byte messageId and four 1-byte fields, and resultCode takes the last two
            // bytes, 51 and 52.
            System.arraycopy(data, 0, this.messageId, 0, 4);
            System.arraycopy(data, 4, this.statusCode, 0, 1);
            System.arraycopy(data, 5, this.deviceType, 0, 1);
            System.arraycopy(data, 6, this.channelType, 0, 1);
            System.arraycopy(data, 7, this.cardType, 0, 1);
            System.arraycopy(data, 8, this.accountNumber, 0, 8);
            System.arraycopy(data, 16, this.amount, 0, 5);
            System.arraycopy(data, 21, this.balance, 0, 4);
            System.arraycopy(data, 25, this.fee, 0, 4);
            System.arraycopy(data, 29, this.responseType, 0, 1);
            System.arraycopy(data, 30, this.flag, 0, 1);
            System.arraycopy(data, 31, this.terminalId, 0, 4);
            System.arraycopy(data, 35, this.reserved, 0, 2);
            System.arraycopy(data, 37, this.date, 0, 4);
            System.arraycopy(data, 41, this.sequence, 0, 2);
            System.arraycopy(data, 43, this.traceNumber, 0, 4);
            System.arraycopy(data, 47, this.authCode, 0, 4);
            System.arraycopy(data, 51, this.resultCode, 0, 2);
            // -112 is 0x90 as a signed Java byte, so this tests for the result code 0x90 0x00.
            if ((this.resultCode[0] == -112) && (this.resultCode[1] == 0)) {
                this.success = true;
            }
        }
    }

    public String getResultCode() {
        return ByteFormatter.bytesToHexOrNull(resultCode);
    }

	/**
	 * Declared after the constructor but still initialised before the constructor body runs, so
	 * the constructor's own assignment decides the value.
	 */
	public boolean success = false;
    public boolean isSuccess() {
        return success;
    }

    public String getStatusCode() {
        return ByteFormatter.bytesToText(statusCode);
    }

    public boolean hasStatusError() {
        // Reads one status byte at an index chosen from a StringDecoder value parsed as an
        // integer; the index and each returned boolean all come from such parsed values.
        if (statusCode[Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1 ? 1 : 0] != 0x00) {
            if (this.statusCode[Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1 ? 1 : 0] != (Integer.parseInt(StringDecoder.decodeString1(new byte[]{-119}, -269197982, 1322483015, 1355254252, false)) > 0 ? 1 : 0)) {
                return Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decodeString1(new byte[]{-119}, -269197982, 1322483015, 1355254252, false)) > 0;
        }
        return Integer.parseInt(StringDecoder.decodeString1(new byte[]{-119}, -269197982, 1322483015, 1355254252, false)) > 0;
    }

    public boolean isStatusNormal() {
        // Compares one status byte as a signed value against -80 to -49, which is unsigned 0xB0 to
        // 0xCF; the index and the boolean returned inside or outside that range come from parsed
        // StringDecoder values.
        return ((this.statusCode[Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1 ? 1 : 0] < -80) || (this.statusCode[Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1 ? 1 : 0] > -49)) ? Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1 : Integer.parseInt(StringDecoder.decodeString1(new byte[]{-119}, -269197982, 1322483015, 1355254252, false)) > 0;
    }

    public String getAccountNumber() {
        return ByteFormatter.bytesToText(accountNumber);
    }

    public String getAmount() {
        return ByteFormatter.bytesToText(amount);
    }

    public String getResponseType() {
        return ByteFormatter.bytesToText(responseType);
    }

    public String getCardType() {
        return ByteFormatter.bytesToText(cardType);
    }

    public boolean isCreditCard() {
        // Tests whether the chosen card-type byte equals 8; the index and both results come from
        // parsed StringDecoder values.
        return this.cardType[Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1 ? 1 : 0] == 8 ? Integer.parseInt(StringDecoder.decodeString1(new byte[]{-119}, -269197982, 1322483015, 1355254252, false)) > 0 : Integer.parseInt(StringDecoder.decodeString8(new byte[]{118}, -1515466718, -391573397, false)) > 1;
    }

    public String getBalance() {
        return ByteFormatter.bytesToText(balance);
    }

    public String getFee() {
        return ByteFormatter.bytesToText(fee);
    }


    public String getChannelType() {
        return ByteFormatter.bytesToHexOrNull(channelType);
    }

    public String getDeviceType() {
        return ByteFormatter.bytesToHexOrNull(deviceType);
    }

    /**
     * Returns the field's own array, so writes by the caller change this header's status bytes
     * too.
     */
    public byte[] getRawStatus() {
        return statusCode;
    }
}
