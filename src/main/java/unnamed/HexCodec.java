package unnamed;

/**
 * Converts between byte arrays and hex text: encodeHex maps each byte's high and low four bits to
 * characters from HEX_DIGITS, and decodeHex reads the text two characters at a time back into
 * bytes. Array sizes, start indexes and write positions in both methods are picked by comparing
 * numbers parsed from StringDecoder results, and each call decodes those values again. In
 * decodeHex, string length and character reads go through OperationDispatcher and digit parsing
 * goes through ValueDispatcher. Both methods pass any failure on unchanged through rethrow.
 */
public class HexCodec {
    /**
     * Lookup table for digit characters, filled from a StringDecoder result. encodeHex indexes it
     * with values up to 15 after >>> 4, or up to 31 after >>> 3, so the table must be at least
     * that long.
     */
    public final char[] HEX_DIGITS = StringDecoder.decodeString3(-1800867266, -579361527, -149993602, -1369061236,
            new byte[]{}, false).toCharArray();

    public String encodeHex(byte[] bytes) {
        // Null and empty input both take this branch and return a decoded string rather than
        // throwing.
        if (bytes == null || bytes.length == 0) {
            return StringDecoder.decodeString11(new byte[0], 79812019, 223517441,
                    2061044868, 211613057, false);
        }
        // Each byte gets a fixed number of output slots, two or three depending on the parsed
        // comparison. The second write below repeats the same comparison as its stride.
        char[] hexChars = new char[bytes.length
                * (Integer.parseInt(StringDecoder.decodeString5(98989407, 759768382, new byte[]{-75}, false)) > 3 ? 3 : 2)];
        // The start index is 0 or 1, depending on a parsed comparison. With 1, the first byte is
        // skipped and its slots keep the char default.
        int i = Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971, -303948360, false)) > 1 ? 1 : 0;
        for (; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, so 0xAB, stored as -85, becomes
            // 171 and the shift below pulls in no sign bits.
            int value = bytes[i] & 0xFF;
            // The first slot of byte i takes the high part: 171 >>> 4 is 10, which selects the
            // eleventh HEX_DIGITS entry. The shift becomes 3 instead of 4 if the parsed comparison
            // goes the other way.
            hexChars[i * (Integer.parseInt(StringDecoder.decodeString5(98989407, 759768382, new byte[]{-75}, false)) > 1 ? 2 : 1)]
                    = HEX_DIGITS[value >>> (Integer.parseInt(StringDecoder.decodeString12(303698643, -716587634, new byte[]{-5},
                    950921440, -1039503028, false)) > 3 ? 4 : 3)];
            // The slot after it takes the low four bits: 171 & 0x0F is 11. The offset of 1 or 0
            // comes from another parsed comparison.
            hexChars[i * (Integer.parseInt(StringDecoder.decodeString5(98989407, 759768382, new byte[]{-75}, false)) > 3 ? 3 : 2)
                    + (Integer.parseInt(StringDecoder.decodeString3(-958824938, -1377253762, 1576978929, -781223414,
                    new byte[]{}, false)) > 0 ? 1 : 0)] = HEX_DIGITS[value & 0x0F];
        }
        // Any slot the loop did not write stays char zero in the returned string.
        return new String(hexChars);
    }

    public byte[] decodeHex(String hexString) {
        try {
            // A null string, or one that IS_EMPTY_ID reports as empty, returns an array of size 0
            // or 1 without reading any characters. The null test comes first, so the dispatcher
            // never receives null.
            if (hexString == null || (Boolean) ApiCallDispatcher2.dispatchCall(hexString, ApiCallDispatcher2.IS_EMPTY_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971,
                    -303948360, false)) > 1 ? 1 : 0])) {
                return new byte[Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971,
                        -303948360, false)) <= 1 ? 0 : 1];
            }
            // Input whose length leaves a remainder modulo the parsed divisor (2 or 1) is rejected
            // with IllegalArgumentException before anything is allocated.
            if ((Integer) OperationDispatcher.invokeOperation(hexString, OperationDispatcher.LENGTH_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971,
                    -303948360, false)) > 1 ? 1 : 0])
                    % (Integer.parseInt(StringDecoder.decodeString5(98989407, 759768382, new byte[]{-75}, false)) > 1 ? 2 : 1)
                    != 0) {
                throw new IllegalArgumentException(
                        StringDecoder.decodeString6(new byte[]{}, -1942187440, -358799006, 515639622, false));
            }
            // The length is read again through the dispatcher rather than reused from the check
            // above.
            int length = (Integer) OperationDispatcher.invokeOperation(hexString, OperationDispatcher.LENGTH_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971,
                    -303948360, false)) > 1 ? 1 : 0]);
            // One output byte per pair of characters: with divisor 2, a four-character string
            // gives a two-byte array.
            byte[] byteArray = new byte[length
                    / (Integer.parseInt(StringDecoder.decodeString5(98989407, 759768382, new byte[]{-75}, false)) > 3 ? 3 : 2)];
            int i = Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971, -303948360, false)) > 1 ? 1 : 0;
            // Steps two characters per iteration, and i / 2 maps each pair to its byte, so the
            // pair at 2 and 3 fills index 1.
            for (; i < length; i += 2) {
                // Holds the character index for CHAR_AT_ID. Both the array size and the slot
                // written come from parsed comparisons.
                Object[] firstCharArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-958824938, -1377253762,
                        1576978929, -781223414, new byte[]{}, false)) > 0 ? 1 : 0];
                firstCharArgs[Integer.parseInt(StringDecoder.decodeString10(-1497779058, new byte[]{-38}, 1215710971,
                        -303948360, false)) > 1 ? 1 : 0] = i;
                char firstValue = (Character) OperationDispatcher.invokeOperation(hexString, OperationDispatcher.CHAR_AT_ID, firstCharArgs);
                Object[] firstDigitArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(98989407, 759768382,
                        new byte[]{-75}, false)) > 3 ? 3 : 2];
                firstDigitArgs[0] = firstValue;
                firstDigitArgs[1] = 16;
                // Parses the first character in radix 16 through ValueDispatcher. The check below
                // treats -1 as a character that is not a hex digit.
                int highNibble = (Integer) ValueDispatcher.dispatch(null, ValueDispatcher.PARSE_INT_ID, firstDigitArgs);
                int nextIndex = i + 1;
                // The second character is read at i + 1. The even-length check above is what keeps
                // this index inside the string.
                char secondValue = (Character) OperationDispatcher.invokeOperation(hexString, OperationDispatcher.CHAR_AT_ID,
                        new Object[]{nextIndex});
                int lowNibble = (Integer) ValueDispatcher.dispatch(null, ValueDispatcher.PARSE_INT_ID, new Object[]{secondValue, 16});
                // If either character fails, the exception message is built by appending the two
                // characters at i and i + 1 to a StringBuilder.
                if (highNibble == -1 || lowNibble == -1) {
                    throw new IllegalArgumentException(
                            (String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(
                                            (StringBuilder) OperationDispatcher.invokeOperation(
                                                    (StringBuilder) OperationDispatcher.invokeOperation(
                                                            new StringBuilder(),
                                                            OperationDispatcher.APPEND_METHOD_ID,
                                                            new Object[]{}
                                                    ),
                                                    OperationDispatcher.APPEND_CHAR_ID,
                                                    new Object[]{
                                                            (Character) OperationDispatcher.invokeOperation(hexString,
                                                                    OperationDispatcher.CHAR_AT_ID,
                                                                    new Object[]{i}
                                                            )
                                                    }
                                            ),
                                            OperationDispatcher.APPEND_CHAR_ID,
                                            new Object[]{
                                                    (Character) OperationDispatcher.invokeOperation(hexString,
                                                            OperationDispatcher.CHAR_AT_ID,
                                                            new Object[]{nextIndex}
                                                    )
                                            }
                                    ),
                                    OperationDispatcher.TO_STRING_ID,
                                    new Object[0]
                            )
                    );
                }
                // The high part is shifted left four bits and OR'd with the low part: 'A' gives 10
                // and 'B' gives 11, so 10 << 4 | 11 is 171, stored as the byte -85.
                byteArray[i / 2] = (byte) (lowNibble | highNibble << 4);
            }
            return byteArray;
        } catch (Throwable thrown) {
            // IllegalArgumentException and every other throwable leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through without being wrapped.
        // The RuntimeException return type only lets callers write throw rethrow(...), so the
        // compiler sees the method end there.
        throw (T) thrown;
    }
}
