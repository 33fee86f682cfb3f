package unnamed;

/**
 * 응답 전문의 헤더 클래스
 *
 * 2 byte 상태 코드만 있는 짧은 응답과 18 byte 긴 응답을 구분한다.
 */
public class ResponseHeader {
	/**	응답 프로토콜 헤더의 길이 */
	public static final int HEADER_SIZE = 18; // 헤더 크기

	public byte[] cardNumber = new byte[8];
	public byte[] statusCode = new byte[2];

	public boolean success = false;

	/**
	 * Null, or any length other than 2 or 18, leaves both arrays zero-filled and success false.
	 */
	public ResponseHeader(byte[] result) {
		if(result == null) {
			return;
		}

		// 2 byte 응답은 상태 코드만 가진다.
		if(result.length == 2) {
			// A 2-byte response never sets success, even for 90 00.
			System.arraycopy(result, 0, statusCode, 0, statusCode.length);
		}
		// 18 byte 응답은 앞 8 byte 와 끝 2 byte 상태 코드를 가지며, 상태 코드가 90 00 이면 성공이다.
		else if(result.length == HEADER_SIZE) {
			System.arraycopy(result, 0, cardNumber, 0, cardNumber.length);
			// The status comes from offsets 16 and 17. Bytes 8 to 15 are not kept.
			System.arraycopy(result, 16, statusCode, 0, statusCode.length);
			if(statusCode[0] == (byte)0x90 && statusCode[1] == (byte)0x00) {
				success = true;
			}
		}
	}

	public String getStatusCode() {
		return HexHelper.bytesToHexOrNull(statusCode);
	}

	public boolean isSuccess() {
		return success;
	}
	
	public String getCardNumber() {
		return HexHelper.bytesToHexOrNull(cardNumber);
	}

	/**
	 * 헤더 앞 8 byte 의 값이 기대값과 같은지 확인한다.
	 */
	public boolean isValid() {
		try {
			String number = this.getCardNumber();
			String expected = StringDecoder.decodeBytes(new byte[]{78, 93, 41, -58, 77, 88, 41, -57, 76, 88, 41, -58, 76, 89, 40, -61},
					-1196867942, 1269716121, false);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSmall(-1524318583, -1842403745, new byte[]{114},
					-485473897, false)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decodeMedium(-387352182, -527958846, new byte[]{-90}, -1987145168, 294606479, false))
					> 1 ? 1 : 0] = number;
			args[Integer.parseInt(StringDecoder.decodeWide(289131025, -1488679119, 1868248466, new byte[]{72}, -1569120868, false))
					> 0 ? 1 : 0] = expected;
			// The hex of the first 8 bytes must equal the fixed expected string.
			return (Boolean) OperationInvoker.invokeOperation(null,
					OperationInvoker.EQUALS_ID,
					args);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
