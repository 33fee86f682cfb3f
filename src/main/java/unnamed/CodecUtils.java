/*
 * Converts between hex text, ints, byte arrays and a fixed-width digit string read from bit
 * fields. Nearly every string, buffer and parse step goes through StringOps, NumberOps,
 * MethodDispatcher, MethodDispatcher2 or ApiCallDispatcher2, selected by an operation id, rather
 * than through direct calls. decodeHexBlocks calls hexToInt on each single character and joins the
 * padded binary results, and buildCheckDigits slices that bit string at fixed offsets. The
 * byte-array conversions use big-endian order with fixed widths of four and two bytes. All methods
 * are static and share no state; bytesToHexOrNull and parseIntOrZero rethrow checked failures
 * through sneakyThrow.
 */
package unnamed;

/**
 * Holds only static helpers, so it needs no instance and keeps no state between calls.
 */
public class CodecUtils {

    // Converts a hexadecimal string to its integer value, one digit at a time.
    public static int hexToInt(String myHex) throws Throwable {
        // Digits are accumulated by place value, so the first character is the most significant.
        int decValue = 0;
        // The array size is the count returned by the StringOps length call on myHex; the empty
        // argument array has size 0 because the conditional evaluates to 0.
        byte[] bytes = new byte[((Integer) StringOps.invokeOperation(myHex, StringOps.LENGTH_METHOD_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).intValue()];

        // The loop starts at 0 and steps by 1, since both conditional expressions resolve to those
        // values; an empty string skips the loop and returns 0.
        for (int i = (Integer.parseInt("0") > 1 ? 1 : 0); i < ((Integer) StringOps.invokeOperation(myHex, StringOps.LENGTH_METHOD_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).intValue(); i = i + (Integer.parseInt("1") > 0 ? 1 : 0)) {
            // Each step looks at the one-character substring from i to i + 1 and compares it with
            // each letter in both cases.
            if ((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + (Integer.parseInt("1") > 0 ? 1 : 0)}), StringOps.EQUALS_METHOD_ID, new Object[]{"A"})) {
                bytes[i] = (byte) 10;
            } else if (((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"a"}))) {
                bytes[i] = (byte) 10;
            } else if (((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"B"})) || ((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"b"}))) {
                bytes[i] = (byte) 11;
            } else if (((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"C"})) || ((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"c"}))) {
                bytes[i] = (byte) 12;
            } else if (((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"D"})) || ((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"d"}))) {
                bytes[i] = (byte) 13;
            } else if (((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"E"})) || ((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"e"}))) {
                bytes[i] = (byte) 14;
            } else if (((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"F"})) || ((Boolean) StringOps.invokeOperation((String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1}), StringOps.EQUALS_METHOD_ID, new Object[]{"f"}))) {
                bytes[i] = (byte) 15;
            } else {
                // Characters that are not a letter A to F go to the MethodDispatcher2 parse call,
                // and the mask with 15 keeps only the low four bits of its result.
                bytes[i] = (byte) (((Integer) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.PARSE_INT_METHOD_ID, new Object[]{(String) StringOps.invokeOperation(myHex, StringOps.SUBSTRING_METHOD_ID, new Object[]{i, i + 1})})).intValue() & 15);
            }

            // The shift is four times the number of characters after position i, so "1F" gives 1
            // << 4 = 16 plus 15 << 0 = 15, which makes 31. Beyond eight characters the shift
            // passes 31, and Java then uses only its low five bits.
            decValue = decValue + ((int) (bytes[i] << (4 * (((Integer) StringOps.invokeOperation(myHex, StringOps.LENGTH_METHOD_ID, new Object[0])).intValue() - (i + 1)))));
        }

        return decValue;
    }

    /**
     * Returns 0 both when the StringOps empty check is true and when Integer.parseInt rejects the
     * text, so "12a" and "" both become 0.
     */
    public static int parseIntOrZero(String s) {
        try {
            // The check is called with a null target and s as its argument, so it behaves like a
            // static call that receives s.
            if ((Boolean) StringOps.invokeOperation(null, StringOps.IS_EMPTY_METHOD_ID, new Object[]{s})) {
                return 0;
            }
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                return 0;
            }
        } catch (Throwable th) {
            // Failures from the dispatch itself are rethrown unchanged, without this method having
            // to declare a checked exception.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes val as four bytes, most significant first; 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] intToBytes(int val) {
        // The condition is true, so ret_len is 4.
        int ret_len = Integer.parseInt("4") > 3 ? 4 : 3;
        byte[] tmp_buf = new byte[ret_len];
        for (int i = Integer.parseInt("0"); i < tmp_buf.length; i++) {
            // Element i takes bits from 8 * (3 - i), so the shifts run 24, 16, 8, 0. The unsigned
            // shift and the 0xFF mask turn -1 into four 0xFF bytes.
            tmp_buf[i] = (byte) (0xFF & (val >>> (8 * (ret_len - (Integer.parseInt("1") > 0 ? 1 : 0) - i))));
        }
        return tmp_buf;
    }

    /**
     * Inverse of intToBytes: reads ary[0] to ary[3] as a big-endian int, so an array shorter than
     * four throws ArrayIndexOutOfBoundsException and extra elements are ignored.
     */
    public static int bytesToInt(byte[] ary) {
        int ret_len = Integer.parseInt("4") > 3 ? 4 : 3;
        int start = Integer.parseInt("0") > 1 ? 1 : 0;
        int val = Integer.parseInt("0") > 1 ? 1 : 0;
        for (int i = start; i < ret_len; i++) {
            byte tmp_elem = ary[i];
            int tmp_val;
            if (tmp_elem < 0) {
                // Addition binds tighter than the mask, so this is (256 + tmp_elem) & 255; -1
                // becomes 255, the same unsigned value the else branch would give.
                tmp_val = 256 + tmp_elem & 255;
            } else {
                tmp_val = tmp_elem & 255;
            }
            // Each earlier byte moves up eight bits before the next is added, so {1, 2, 3, 4}
            // yields 0x01020304 and a leading 0xFF byte produces a negative int.
            val = tmp_val + (val << 8);
        }
        return val;
    }

    /**
     * Same big-endian read as bytesToInt, but over the first two elements only, with the result
     * cut to a short.
     */
    public static short bytesToShort(byte[] ary) {
        // The condition is false, so ret_len is 2.
        int ret_len = Integer.parseInt("2") > 3 ? 3 : 2;
        int start = Integer.parseInt("0") > 1 ? 1 : 0;
        int val = Integer.parseInt("0") > 1 ? 1 : 0;
        for (int i = start; i < ret_len; i++) {
            byte tmp_elem = ary[i];
            int tmp_val;
            if (tmp_elem < 0) {
                tmp_val = 256 + tmp_elem & 255;
            } else {
                tmp_val = tmp_elem & 255;
            }
            val = tmp_val + (val << 8);
        }
        // The cast keeps the low 16 bits as a signed value, so {0xFF, 0xFE} builds 65534 and
        // returns -2.
        return (short) val;
    }

    /**
     * A null array returns null and an empty array returns the empty buffer's string; otherwise
     * each byte adds its text from byteToHex in array order.
     */
    public static String bytesToHex(byte[] bytes) throws Throwable {
        if (bytes == null) {
            return null;
        }
        String strHex = "";
        StringBuffer retBuf = new StringBuffer();
        for (int i = Integer.parseInt("0") > 1 ? 1 : 0; i < bytes.length; i = i + (Integer.parseInt("1") > 0 ? 1 : 0)) {
            // single hex digits get a leading zero
            if (Integer.parseInt("1") == ((Integer) StringOps.invokeOperation((String) (strHex = byteToHex(bytes[i])), StringOps.LENGTH_METHOD_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).intValue()) {
                StringBuffer stringBuffer = (StringBuffer) ApiCallDispatcher2.dispatchCall(retBuf, ApiCallDispatcher2.APPEND_BUFFER_ID, new Object[]{"0"});
            }
            StringBuffer stringBuffer2 = (StringBuffer) ApiCallDispatcher2.dispatchCall(retBuf, ApiCallDispatcher2.APPEND_BUFFER_ID, new Object[]{strHex});
        }
        // The buffer is converted only after the loop, so the pieces come out in byte order.
        return (String) ApiCallDispatcher2.dispatchCall(retBuf, ApiCallDispatcher2.BUFFER_TO_STRING_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)]);
    }

    // Reads six bit fields (7, 4, 5, 5, 6 and 6 bits) from the binary form of the input;
    // the first is offset by 2000, the others are zero-padded to an even number of digits.
    public static String buildCheckDigits(String dataForCheckDigits) throws Throwable {
        // idx evaluates to 0, so every field offset below is absolute within the bit string.
        int idx = Integer.parseInt("0") > 1 ? 1 : 0;
        // The bit string must reach index 33. With four bits per hex digit this needs at least
        // nine input characters, or the substring calls run past its end.
        String binaryStringData = decodeHexBlocks(dataForCheckDigits);
        StringBuilder checkSumDataBuilder = new StringBuilder();
        int yearEnd = idx + 7;
        String dataYear = (String) StringOps.invokeOperation(binaryStringData, StringOps.SUBSTRING_METHOD_ID, new Object[]{idx, yearEnd});
        // radix is 2, because the condition holds.
        int radix = Integer.parseInt("2") <= 3 ? 2 : 3;
        // Seven bits give 0 to 127, so the year lies between 2000 and 2127 and always has four
        // digits, which is why this field has no padding loop. For example, input "123456789"
        // starts with bits 0001001, which give 9 and then 2009.
        int year = ((Integer) NumberOps.invoke(null, NumberOps.PARSE_INT_RADIX_METHOD_ID, new Object[]{dataYear, radix})).intValue() + 2000;
        // Appending the empty string after the int does not change the text; toString then
        // captures the digits before the builder is replaced.
        String datum = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(checkSumDataBuilder, StringOps.APPEND_INT_METHOD_ID, new Object[]{year}), StringOps.APPEND_METHOD_ID, new Object[]{""}), StringOps.TO_STRING_METHOD_ID, new Object[0]);

        // A fresh builder is created for each field so no digits carry over from the previous one.
        checkSumDataBuilder = new StringBuilder();
        int monthEnd = idx + 11;
        int month = (Integer) NumberOps.invoke(null, NumberOps.PARSE_INT_RADIX_METHOD_ID, new Object[]{(String) StringOps.invokeOperation(binaryStringData, StringOps.SUBSTRING_METHOD_ID, new Object[]{yearEnd, monthEnd}), 2});
        String datum2 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(checkSumDataBuilder, StringOps.APPEND_INT_METHOD_ID, new Object[]{month}), StringOps.APPEND_METHOD_ID, new Object[]{""}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        // The loop prepends "0" until the length is even; since a four-bit value is at most 15, at
        // most one zero is added, so 1 becomes "01".
        while (((Integer) StringOps.invokeOperation(datum2, StringOps.LENGTH_METHOD_ID, new Object[0])).intValue() % 2 != 0) {
            datum2 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{"0"}), StringOps.APPEND_METHOD_ID, new Object[]{datum2}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        }

        checkSumDataBuilder = new StringBuilder();
        // Five bits from offset 11 give 0 to 31; in the "123456789" example they are 10100, or 20.
        int dayEnd = idx + 16;
        int day = (Integer) NumberOps.invoke(null, NumberOps.PARSE_INT_RADIX_METHOD_ID, new Object[]{(String) StringOps.invokeOperation(binaryStringData, StringOps.SUBSTRING_METHOD_ID, new Object[]{monthEnd, dayEnd}), 2});
        String datum3 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(checkSumDataBuilder, StringOps.APPEND_INT_METHOD_ID, new Object[]{day}), StringOps.APPEND_METHOD_ID, new Object[]{""}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        while (((Integer) StringOps.invokeOperation(datum3, StringOps.LENGTH_METHOD_ID, new Object[0])).intValue() % 2 != 0) {
            datum3 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{"0"}), StringOps.APPEND_METHOD_ID, new Object[]{datum3}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        }

        checkSumDataBuilder = new StringBuilder();
        // Bits 16 to 20 of the example are 01010, giving 10.
        int hourEnd = idx + 21;
        int hour = (Integer) NumberOps.invoke(null, NumberOps.PARSE_INT_RADIX_METHOD_ID, new Object[]{(String) StringOps.invokeOperation(binaryStringData, StringOps.SUBSTRING_METHOD_ID, new Object[]{dayEnd, hourEnd}), 2});
        String datum4 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(checkSumDataBuilder, StringOps.APPEND_INT_METHOD_ID, new Object[]{hour}), StringOps.APPEND_METHOD_ID, new Object[]{""}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        while (((Integer) StringOps.invokeOperation(datum4, StringOps.LENGTH_METHOD_ID, new Object[0])).intValue() % 2 != 0) {
            datum4 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{"0"}), StringOps.APPEND_METHOD_ID, new Object[]{datum4}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        }

        checkSumDataBuilder = new StringBuilder();
        // Six bits give 0 to 63; the example's bits 21 to 26 are 110011, giving 51.
        int minuteEnd = idx + 27;
        int minute = (Integer) NumberOps.invoke(null, NumberOps.PARSE_INT_RADIX_METHOD_ID, new Object[]{(String) StringOps.invokeOperation(binaryStringData, StringOps.SUBSTRING_METHOD_ID, new Object[]{hourEnd, minuteEnd}), 2});
        String datum5 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(checkSumDataBuilder, StringOps.APPEND_INT_METHOD_ID, new Object[]{minute}), StringOps.APPEND_METHOD_ID, new Object[]{""}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        while (((Integer) StringOps.invokeOperation(datum5, StringOps.LENGTH_METHOD_ID, new Object[0])).intValue() % 2 != 0) {
            datum5 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{"0"}), StringOps.APPEND_METHOD_ID, new Object[]{datum5}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        }

        checkSumDataBuilder = new StringBuilder();
        // The last field ends at offset 33, so any bits past it are ignored; the example's 100001
        // gives 33.
        int secondEnd = idx + 33;
        int second = (Integer) NumberOps.invoke(null, NumberOps.PARSE_INT_RADIX_METHOD_ID, new Object[]{(String) StringOps.invokeOperation(binaryStringData, StringOps.SUBSTRING_METHOD_ID, new Object[]{minuteEnd, secondEnd}), 2});
        String datum6 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(checkSumDataBuilder, StringOps.APPEND_INT_METHOD_ID, new Object[]{second}), StringOps.APPEND_METHOD_ID, new Object[]{""}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        while (((Integer) StringOps.invokeOperation(datum6, StringOps.LENGTH_METHOD_ID, new Object[0])).intValue() % 2 != 0) {
            datum6 = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{"0"}), StringOps.APPEND_METHOD_ID, new Object[]{datum6}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
        }

        // Every padded field after the year has two digits, so the result is fourteen characters;
        // the example yields "20090120105133".
        return (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(),
                StringOps.APPEND_METHOD_ID, new Object[]{datum}), StringOps.APPEND_METHOD_ID, new Object[]{datum2}), StringOps.APPEND_METHOD_ID,
                new Object[]{datum3}), StringOps.APPEND_METHOD_ID, new Object[]{datum4}), StringOps.APPEND_METHOD_ID, new Object[]{datum5}),
                StringOps.APPEND_METHOD_ID, new Object[]{datum6}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
    }

    // Turns every hex digit into four binary digits.
    public static String decodeHexBlocks(String input) throws Throwable {
        // idx and i start together at 0 and grow by one each pass, so both point at the same
        // character.
        int idx = Integer.parseInt("0") > 1 ? 1 : 0;
        String binaryStringData = "";
        // An empty input skips the loop and returns an empty string.
        for (int i = Integer.parseInt("0") > 1 ? 1 : 0; i < ((Integer) StringOps.invokeOperation(input, StringOps.LENGTH_METHOD_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).intValue(); i = i + (Integer.parseInt("1") > 0 ? 1 : 0)) {
            // Each hex character is converted on its own, so hexToInt sees one digit and returns 0
            // to 15 for valid hex.
            int result = hexToInt((String) StringOps.invokeOperation(input, StringOps.SUBSTRING_METHOD_ID, new Object[]{idx, idx + (Integer.parseInt("1") > 0 ? 1 : 0)}));
            String returnValue = (String) MethodDispatcher.invoke(null, MethodDispatcher.TO_BINARY_STRING_ID, new Object[]{result});
            // Zeros are prepended until the length is a multiple of four, so "101" becomes "0101"
            // and each digit adds exactly four bits.
            while (((Integer) StringOps.invokeOperation(returnValue, StringOps.LENGTH_METHOD_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).intValue() % Integer.parseInt("4") != 0) {
                returnValue = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{"0"}), StringOps.APPEND_METHOD_ID, new Object[]{returnValue}), StringOps.TO_STRING_METHOD_ID, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)]);
            }
            // The growing result is rebuilt with each digit appended at the end, which keeps the
            // input's digit order.
            binaryStringData = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(new StringBuilder(), StringOps.APPEND_METHOD_ID, new Object[]{binaryStringData}), StringOps.APPEND_METHOD_ID, new Object[]{returnValue}), StringOps.TO_STRING_METHOD_ID, new Object[0]);
            idx++;
        }
        return binaryStringData;
    }

    /**
     * The mask maps the signed byte to 0 to 255 before the dispatch, so -1 is passed as 255.
     */
    public static String byteToHex(byte b) throws Throwable {
        int n = b & 255;
        return (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.BYTE_TO_HEX_ID, new Object[]{n});
    }

    /**
     * Same null handling as bytesToHex, but the joined text then goes through the
     * MethodDispatcher2 call selected by NORMALIZE_HEX_METHOD_ID, with no arguments.
     */
    public static String bytesToHexOrNull(byte[] bytes) {
        try {
            if (bytes == null) {
                return null;
            }
            // The argument array has size 0, because the condition is true.
            return (String) MethodDispatcher2.invokeByCode(bytesToHex(bytes), MethodDispatcher2.NORMALIZE_HEX_METHOD_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            // Any checked failure from the helpers leaves as the original throwable, so callers
            // need no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
