/*
 * Builds a hex token from 16 random bytes. A shared SecureRandom fills a buffer, and the bytes are
 * packed big-endian into two longs. Each long is split into two 32-bit halves, and each half is
 * written as eight zero-padded hex digits and appended in order, so four groups come out in byte
 * order.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TokenGenerator {
    public static SecureRandom random;

    static {
        // Requests a SecureRandom by algorithm name and falls back to the default constructor when
        // that name is not available.
        try {
            random = SecureRandom.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            random = new SecureRandom();
        }
    }

    /**
     * 16바이트 난수로 고유한 Token을 생성하는 메소드
     * @return Token
     */
    public synchronized static String generateToken() throws Throwable {
        // This buffer is handed to the random source under NEXT_BYTES, and its bytes feed both
        // longs below.
        byte[] uuids = new byte[16];
        Object[] randomArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        randomArgs[Integer.parseInt("0") > 1 ? 1 : 0] = uuids;
        BridgeDispatcher.dispatchCall(random, BridgeDispatcher.NEXT_BYTES, randomArgs);

        // i ends up as 0, and both loops share it, so the second loop picks up at byte 8 where the
        // first stopped.
        int i;
        if (Integer.parseInt("0") > 1) {
            i = 1;
        } else {
            i = 0;
        }

        long mostSigBits = 0;
        long leastSigBits = 0;

        for (;i<8; i++) {
            // & 0xff keeps each byte in 0..255; byte -1 would otherwise sign-extend to all ones
            // and wipe out the bits already shifted in.
            mostSigBits = (mostSigBits << 8) | (uuids[i] & 0xff);
        }
        for (; i<16; i++) {
            leastSigBits = (leastSigBits << 8) | (uuids[i] & 0xff);
        }

        // 32비트 단위로 16진수 문자열을 이어 붙임
        StringBuilder mostSig = new StringBuilder();
        // The mask undoes sign extension from >>, and setting bit 32 gives the value exactly nine
        // hex digits, e.g. 0xABCD becomes 0x10000ABCD; dropping the first digit, from index 1,
        // leaves 0000ABCD.
        long temp = (mostSigBits >> 32) & 0xffffffffl;
        long volVal = 0x100000000l | temp;
        Object[] hexArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        hexArgs[Integer.parseInt("0") > 1 ? 1 : 0] = volVal;
        String hex = (String) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.TO_HEX_STRING, hexArgs);
        int beginIndex = Integer.parseInt("1") > 0 ? 1 : 0;
        Object[] substringArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        substringArgs[Integer.parseInt("0") > 1 ? 1 : 0] = beginIndex;
        String hexPart = (String) ApiCallDispatcher2.dispatchCall(hex, ApiCallDispatcher2.SUBSTRING, substringArgs);
        Object[] appendArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        appendArgs[Integer.parseInt("0") > 1 ? 1 : 0] = hexPart;
        mostSig = (StringBuilder) OperationInvoker.invokeOperation(mostSig, OperationInvoker.APPEND_METHOD_ID, appendArgs);
        // The other three halves repeat that pattern: the low half of mostSigBits, then the high
        // and low halves of leastSigBits.
        mostSig = (StringBuilder) OperationInvoker.invokeOperation(mostSig, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall((String) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.TO_HEX_STRING, new Object[]{mostSigBits & 0xffffffffl | 0x100000000l}), ApiCallDispatcher2.SUBSTRING, new Object[]{1})});
        mostSig = (StringBuilder) OperationInvoker.invokeOperation(mostSig, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall((String) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.TO_HEX_STRING, new Object[]{leastSigBits >> 32 & 0xffffffffl | 0x100000000l}), ApiCallDispatcher2.SUBSTRING, new Object[]{1})});
        mostSig = (StringBuilder) OperationInvoker.invokeOperation(mostSig, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall((String) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.TO_HEX_STRING, new Object[]{leastSigBits & 0xffffffffl | 0x100000000l}), ApiCallDispatcher2.SUBSTRING, new Object[]{1})});

        return (String) OperationInvoker.invokeOperation(mostSig, OperationInvoker.TO_STRING, new Object[]{});
    }
}
