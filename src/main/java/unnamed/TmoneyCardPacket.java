/*
 * Holds a card response split into fixed-width byte fields, and builds a 16-byte request from some
 * of them. The constructor takes either a bare 2-byte result code or a full 54-byte packet.
 * success is set only when a full packet ends in 0x90 0x00. The numeric getters decode a field
 * only when success is true; otherwise they return -1, or -2 if a decoded check holds.
 * buildRequest places the flag, serial number, sequence, card number and expiry into a new array
 * through StaticMethodInvoker.
 */
package unnamed;

public class TmoneyCardPacket {

	/**
	 * Equals the summed widths of the 21 byte fields below, so the constructor's last copy,
	 * resultCode, fills bytes 52 and 53.
	 */
	public final static int PACKET_SIZE             = 54;

	public byte[] header              = new byte[1];
	public byte[] status              = new byte[1];   // 상태
	public byte[] flag                = new byte[1];
	public byte[] mode                = new byte[1];
	public byte[] reserved            = new byte[1];   // reserved
	public byte[] serialNumber        = new byte[4];
	public byte[] sequence            = new byte[2];   // 일련번호
	public byte[] cardNumber          = new byte[7];   // 카드번호
	public byte[] issueDate           = new byte[3];   // 발행일
	public byte[] terminalId          = new byte[3];   // 단말
	public byte[] amount              = new byte[4];   // 금액
	public byte[] cardUid             = new byte[6];   // 카드 시리얼 번호
	public byte[] expiry              = new byte[2];   // 만료일
	public byte[] balanceRaw          = new byte[4];   // 잔액
	public byte[] requestCode         = new byte[2];   // 요청 코드
	public byte[] responseCode        = new byte[2];   // 응답 코드
	public byte[] errorCode           = new byte[2];   // Error 코드
	public byte[] reserved4           = new byte[2];   // reserved
	public byte[] reserved2           = new byte[2];   // reserved
	public byte[] reserved3           = new byte[2];   // reserved
	public byte[] resultCode          = new byte[2];   // 결과 코드

	/**
	 * Set only by the 54-byte constructor path; a 2-byte input leaves it false even if those bytes
	 * are 0x90 0x00.
	 */
	public boolean success = false;


	/**
	 * 상태 byte를 한문자열로 반환한다.
	 * 
	 * @return
	 */
	public String getResultCode() {

		// Both non-null constructor paths fill resultCode; null input or any other length leaves
		// its two zero bytes in place.
		return ByteUtils.bytesToHexOrNull(resultCode);
	}

	
	/**
	 * 명령에 대한 응답 성공 유무
	 * 
	 * @return
	 */
	public boolean isSuccess() {
		return success;
	}
	
	
	public String getCardNumber() throws Throwable {

		// The 7 card-number bytes are turned into a digit string and passed to buildCheckDigits;
		// the method declares Throwable because those helpers' failures propagate.
		return cardNumber != null ? ByteUtils.buildCheckDigits(ByteUtils.toDigitString(cardNumber)) : null;
	}
	
	
	/**
	 * 금액 가져오기
	 * 
	 * @return
	 */
	public int getAmount() {

		int data = -1;

		try {
			// The catch applies the same -2 check as the else branch, so a failed decode gives the
			// same result as an unsuccessful packet.
			if (success)
				data = ByteUtils.bytesToInt(amount);
			else if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1152223047, -909095290, new byte[]{-42, -3}, false)) <= -2)
				data = -2;
		} catch (Exception e) {
			if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1152223047, -909095290, new byte[]{-42, -3}, false)) <= -2)
				data = -2;
		}

		return data;
	}

	
	/**
	 * TMoney 카드 데이터 패킷
	 * 
	 * @param bytes
	 */
	public TmoneyCardPacket(byte[] bytes) {

		// Null input leaves every field zeroed and success false; any length other than 2 or 54 is
		// also ignored.
		if (bytes == null) {
			return;
		} else if (bytes.length == 2) {
			System.arraycopy(bytes, 0, resultCode, 0, 2);
		} else if (bytes.length == PACKET_SIZE) {

			// pos advances by each field's width in turn. For example, serialNumber starts at
			// offset 5, cardNumber at 11, amount at 24 and expiry at 34.
			int pos = 0;

			System.arraycopy(bytes, pos, header       , 0, 1);
			pos += 1;
			System.arraycopy(bytes, pos, status       , 0, 1);
			pos += 1;
			System.arraycopy(bytes, pos, flag         , 0, 1);
			pos += 1;
			System.arraycopy(bytes, pos, mode         , 0, 1);
			pos += 1;
			System.arraycopy(bytes, pos, reserved     , 0, 1);
			pos += 1;
			System.arraycopy(bytes, pos, serialNumber , 0, 4);
			pos += 4;
			System.arraycopy(bytes, pos, sequence     , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, cardNumber   , 0, 7);
			pos += 7;
			System.arraycopy(bytes, pos, issueDate    , 0, 3);
			pos += 3;
			System.arraycopy(bytes, pos, terminalId   , 0, 3);
			pos += 3;
			System.arraycopy(bytes, pos, amount       , 0, 4);
			pos += 4;
			System.arraycopy(bytes, pos, cardUid      , 0, 6);
			pos += 6;
			System.arraycopy(bytes, pos, expiry       , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, balanceRaw   , 0, 4);
			pos += 4;
			System.arraycopy(bytes, pos, requestCode  , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, responseCode , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, errorCode    , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, reserved4    , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, reserved2    , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, reserved3    , 0, 2);
			pos += 2;
			System.arraycopy(bytes, pos, resultCode , 0, 2);

			// The byte cast matters: 0x90 is 144 as an int, while the stored byte is -112, so an
			// uncast comparison could never match.
			if (resultCode[0] == (byte) 0x90 && resultCode[1] == 0x00) {
				success = true;
			}
		}

	}


	public byte getFlag() {
		return flag[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-30}, 1288129704, -1475882902, 114739888, false)) <= 1
				? 0 : 1];
	}

	public int getSequence() {

		int data = -1;

		try {
			// The 2-byte sequence is decoded as a short by ByteUtils; the same -1 and -2 fallbacks
			// as getAmount apply.
			if (success)
				data = ByteUtils.bytesToShort(sequence);
			else if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1152223047, -909095290, new byte[]{-42, -3}, false)) <= -2)
				data = -2;
		} catch (Exception e) {
			if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1152223047, -909095290, new byte[]{-42, -3}, false)) <= -2)
				data = -2;
		}

		return data;
	}

	
	public byte[] buildRequest() {

		try {
			// A fresh 16-byte buffer; any byte not written by the copies below stays zero.
			byte[] bytes = new byte[16];
			// One boxed zero is reused as the source offset in each reflective copy's argument
			// array.
			Integer zero = 0;

			int headerLength = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-30}, 1288129704, -1475882902, 114739888, false)) > 1 ? 1 : 0;
			int statusLength = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-30}, 1288129704, -1475882902, 114739888, false)) > 1 ? 1 : 0;
			int flagOffset = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-30}, 1288129704, -1475882902, 114739888, false)) > 1 ? 1 : 0;
			// The flag is written after the header and status slots; each slot's width, and the
			// flag's length, is 0 or 1 from a decoded comparison.
			int pos = headerLength + statusLength;
			int flagLength;
			if (Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{-22}, 656064722, 193461034, 799635501, -976018618, false)) > 0) {
				flagLength = 1;
			} else {
				flagLength = 0;
			}

			// The slots filled below follow the order of the later copy calls: source, source
			// offset, destination, destination offset, length.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(-1437824309, -2037726087, -879092500, -330557782,
					new byte[]{-100}, false)) <= 6 ? 5 : 6];
			args[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-30}, 1288129704, -1475882902, 114739888, false)) > 1 ? 1 : 0] = flag;
			args[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{-22}, 656064722, 193461034, 799635501, -976018618, false)) > 0
					? 1 : 0] = flagOffset;
			args[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{117}, -950602707, -779265751, -338123957, false)) > 1 ? 2 : 1] = bytes;
			args[Integer.parseInt(StringDecoder.decodeFourKeysBytes(9598157, 976663354, 1611569259, -1946695700, new byte[]{86}, false)) > 4
					? 4 : 3] = pos;
			args[Integer.parseInt(StringDecoder.decodeOneKeyBytesTwoKeys(-1834551579, new byte[]{10}, 926902915, 376193695, false)) <= 5 ? 4 : 5] = flagLength;
			StaticMethodInvoker.invoke(null, StaticMethodInvoker.ARRAY_COPY, args);

			// Each field goes at a fixed offset from dataPos: serial number +0, sequence +4, card
			// number +6, expiry +13.
			int dataPos = pos + flagLength;
			StaticMethodInvoker.invoke(null, StaticMethodInvoker.ARRAY_COPY, new Object[]{serialNumber, zero, bytes, dataPos, 4});
			StaticMethodInvoker.invoke(null, StaticMethodInvoker.ARRAY_COPY, new Object[]{sequence, zero, bytes, dataPos + 4, 2});
			StaticMethodInvoker.invoke(null, StaticMethodInvoker.ARRAY_COPY, new Object[]{cardNumber, zero, bytes, dataPos + 6, 7});
			StaticMethodInvoker.invoke(null, StaticMethodInvoker.ARRAY_COPY, new Object[]{expiry, zero, bytes, dataPos + 13, 2});

			return bytes;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	
	public int getExpiryMinutes() {
		int data = -1;

		try {
			if (success)
				data = ByteUtils.bytesToShort(expiry) * 10;
			else if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1152223047, -909095290, new byte[]{-42, -3}, false)) <= -2)
				data = -2;
		} catch (Exception e) {
			if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1152223047, -909095290, new byte[]{-42, -3}, false)) <= -2)
				data = -2;
		}

		return data;
	}

	// 검사 예외를 선언 없이 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
