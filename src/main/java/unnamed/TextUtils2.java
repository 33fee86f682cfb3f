/*
 * Converts parsed JSON into plain Java maps and lists, and supplies string helpers for fixed-width
 * padding, hex dumps, dash grouping, zero padding, trimming, float parsing, digit checks, masking
 * and URL coding. Most library calls go through ApiCallDispatcher2 or OperationInvoker, picked by
 * a method ID constant. Every method that makes such calls catches any Throwable and passes it to
 * sneakyThrow, which rethrows it unchanged. objectToMap and arrayToList call each other to walk
 * nested JSON, and hexDump relies on padString and padBytes for its fixed-width hex fields.
 */
package unnamed;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextUtils2 {

    /**
     * Encoding name passed to URLEncoder and URLDecoder by urlEncode and urlDecode.
     */
    public static final String CHARSET = "utf-8";

    public static Map<String, Object> parseJsonMap(String doc) throws JSONException {
        // Malformed JSON text fails in the JSONObject constructor with a JSONException before any
        // conversion starts.
        return toMap(new JSONObject(doc));
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap();
        // JSONObject.NULL is the library's JSON-null sentinel and is compared by reference; for it
        // the empty HashMap is returned instead of walking keys.
        if (object != JSONObject.NULL) {
            map = objectToMap(object);
        }
        return map;
    }

    public static Map<String, Object> objectToMap(JSONObject object) throws JSONException {
        try {
            HashMap<String, Object> map = new HashMap();
            // The key iterator is obtained once, and the loop below reads keys from it until the
            // has-next call yields false.
            Iterator<String> keysItr = (Iterator) ApiCallDispatcher2.dispatchCall(object, ApiCallDispatcher2.ITERATOR_METHOD_ID, new Object[0]);
            while ((Boolean) OperationInvoker.invokeOperation(keysItr, OperationInvoker.HAS_NEXT_METHOD_ID, new Object[0])) {
                Object value;
                String key = (String) OperationInvoker.invokeOperation(keysItr, OperationInvoker.NEXT_METHOD_ID, new Object[0]);
                value = ApiCallDispatcher2.dispatchCall(object, ApiCallDispatcher2.GET_METHOD_ID, new Object[]{key});
                // Nested arrays and objects are converted recursively, so the result holds only
                // maps, lists and leaf values, and recursion depth grows with the JSON nesting
                // depth.
                if (value instanceof JSONArray) {
                    value = arrayToList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = objectToMap((JSONObject) value);
                }
                // The result is a HashMap, so its iteration order does not follow the key order in
                // the document.
                ApiCallDispatcher2.dispatchCall(map, ApiCallDispatcher2.PUT_METHOD_ID, new Object[]{key, value});
            }
            return map;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only gives the compiler an exit, and
            // the original throwable, checked or not, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    public static List<Object> arrayToList(JSONArray array) throws JSONException {
        try {
            List<Object> lst = new ArrayList();
            // The length is read again through the dispatcher on every pass; the array is not
            // changed inside the loop, so the bound stays fixed.
            for (int i = 0; i < ((Integer) ApiCallDispatcher2.dispatchCall(array, ApiCallDispatcher2.LENGTH_METHOD_ID, new Object[0])).intValue(); i++) {
                Object value = ApiCallDispatcher2.dispatchCall(array, ApiCallDispatcher2.GET_ITEM_METHOD_ID, new Object[]{i});
                if (value instanceof JSONArray) {
                    value = arrayToList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = objectToMap((JSONObject) value);
                }
                // Items are appended in index order, so the list keeps the array's order.
                ApiCallDispatcher2.dispatchCall(lst, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{value});
            }
            return lst;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String padString(String source, int padding, char padChar, boolean atStart) {
        try {
            // A null source is passed on as null, which makes padBytes return padChar repeated
            // padding times.
            return padBytes(source != null ? (byte[]) ApiCallDispatcher2.dispatchCall(source, ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]) : null, padding, padChar, atStart);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** padString with the pad character given as text, the pad in front. */
    public static String pad(String source, int padding, String padChar) {
        // Only the first character of padChar is used; an empty padChar makes charAt throw
        // StringIndexOutOfBoundsException.
        return padString(source, padding, padChar.charAt(0), false);
    }

    public static String padBytes(byte[] source, int padding, char padChar, boolean atStart) {
        // The result is always exactly padding bytes; a negative padding throws
        // NegativeArraySizeException, and padChar is narrowed to a byte, so characters above 255
        // lose their high bits.
        byte[] retval = new byte[padding];
        int i = 0;
        int j = 0;
        if (source == null) {
            for (j = 0; j < padding; j++) {
                retval[j] = (byte) padChar;
            }
        } else if (atStart) {
            // Left-aligned: source bytes fill the front and padChar the rest, e.g. "abc" with
            // padding 5 and '*' gives "abc**"; bytes beyond padding are dropped from the end.
            for (i = 0; i < padding; i++) {
                if (i < source.length) {
                    int j2 = j + 1;
                    retval[i] = source[j];
                    j = j2;
                } else {
                    retval[i] = (byte) padChar;
                }
            }
        } else {
            // Right-aligned: the first padding - source.length slots get padChar, e.g. "abc" with
            // padding 5 gives "**abc"; if source is longer, that count is negative, so the first
            // padding bytes are kept, e.g. "abcdef" with padding 4 gives "abcd".
            for (i = 0; i < padding; i++) {
                if (i < padding - source.length) {
                    retval[i] = (byte) padChar;
                } else {
                    int j3 = j + 1;
                    retval[i] = source[j];
                    j = j3;
                }
            }
        }
        // The bytes are decoded with the platform default charset.
        return new String(retval);
    }

    public static String hexDump(byte[] source, int offset, int len) {
        try {
            StringBuffer buf = new StringBuffer();
            // The first line holds "Len:" followed by len.
            buf.append((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{"Len:"}), OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{Integer.valueOf(len)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            buf.append("\n");
            // One row per 16 bytes plus one, so len 32 gives three rows, the third showing only
            // its offset 00000020; len 0 still gives one row.
            int stop = (len / 16) + 1;
            for (int i = 0; i < stop; i++) {
                int lineOffset = i * 16;
                // Each row begins with its offset in hex, right-aligned to 8 digits with leading
                // zeros.
                buf.append(padString((String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.INT_TO_HEX_METHOD_ID, new Object[]{Integer.valueOf(lineOffset)}), 8, '0', false));
                buf.append(" ");
                // Eight groups of two bytes each; bytes past len print nothing but the group's
                // space is still added, so on a short last row the text column starts further
                // left.
                for (int j = 0; j < 8; j++) {
                    int k = (j * 2) + lineOffset;
                    // k counts from offset, so the caller must keep offset + len within source or
                    // the array index throws.
                    if (k < len) {
                        // Masking with 255 maps a signed byte into 0..255, so -1 is printed as the
                        // hex of 255, not of a negative number, and padding to 2 turns a single
                        // digit into "0x" form such as "0a".
                        buf.append(padString((String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.INT_TO_HEX_METHOD_ID, new Object[]{Integer.valueOf(source[offset + k] & 255)}), 2, '0', false));
                    }
                    if (k + 1 < len) {
                        buf.append(padString((String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.INT_TO_HEX_METHOD_ID, new Object[]{Integer.valueOf(source[(offset + k) + 1] & 255)}), 2, '0', false));
                    }
                    buf.append(" ");
                }
                buf.append(" ");
                StringBuffer plain = new StringBuffer();
                for (int j2 = 0; j2 < 16; j2++) {
                    int k2 = lineOffset + j2;
                    if (k2 < len) {
                        // Bytes below space are shown as '.'; bytes of 127 and above are appended
                        // as the character of that code.
                        char val = (char) (source[offset + k2] & 255);
                        if (val < ' ') {
                            ApiCallDispatcher2.dispatchCall(plain, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[]{Character.valueOf('.')});
                        } else {
                            ApiCallDispatcher2.dispatchCall(plain, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[]{Character.valueOf(val)});
                        }
                    }
                }
                buf.append((String) ApiCallDispatcher2.dispatchCall(plain, ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]));
                buf.append("\n");
            }
            return (String) ApiCallDispatcher2.dispatchCall(buf, ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String formatGroupedCode(String code) {
        try {
            // Only a code of exactly 16 characters is regrouped, e.g. "1234567812345678" becomes
            // "1234-5678-1234-5678"; any other length is returned unchanged.
            if (((Integer) OperationInvoker.invokeOperation(code, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() == 16) {
                StringBuffer buf = new StringBuffer();
                buf.append((String) OperationInvoker.invokeOperation(code, OperationInvoker.SUBSTRING_METHOD_ID, new Object[]{0, 4}));
                buf.append("-");
                buf.append((String) OperationInvoker.invokeOperation(code, OperationInvoker.SUBSTRING_METHOD_ID, new Object[]{4, 8}));
                buf.append("-");
                buf.append((String) OperationInvoker.invokeOperation(code, OperationInvoker.SUBSTRING_METHOD_ID, new Object[]{8, 12}));
                buf.append("-");
                buf.append((String) ApiCallDispatcher2.dispatchCall(code, ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{12}));
                code = (String) ApiCallDispatcher2.dispatchCall(buf, ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]);
            }
            return code;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** A 16-digit card number in groups of four (formatGroupedCode). */
    public static String formatCardNumber(String cardNumber) {
        return formatGroupedCode(cardNumber);
    }

    public static String zeroPad(int num, int length) {
        try {
            String lead = "";
            // Math.abs is taken on a long so Integer.MIN_VALUE does not overflow; one zero is
            // added per decrement of length until length equals the digit count.
            for (String val = String.valueOf(Math.abs((long) num)); length > ((Integer) OperationInvoker.invokeOperation(val, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue(); length--) {
                lead = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{lead}), OperationInvoker.APPEND_METHOD_ID, new Object[]{"0"}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            }
            // The minus sign is placed before the zeros and is not counted in length, e.g.
            // zeroPad(-42, 5) gives "-00042"; if length is not above the digit count, no zeros are
            // added.
            return (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{num < 0 ? "-" + lead : lead}), OperationInvoker.APPEND_METHOD_ID, new Object[]{String.valueOf(Math.abs((long) num))}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String padStart(String string, int minLength, String padString) {
        try {
            String string2;
            // A null string is treated as empty, so the result is built only from padString.
            if (string == null) {
                string2 = "";
            } else {
                string2 = string;
            }
            if (((Integer) OperationInvoker.invokeOperation(string2, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() >= minLength) {
                return string2;
            }
            StringBuilder sb = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{padString});
            // The whole padString is prepended and the method recurses until the length reaches
            // minLength, so a longer padString can overshoot, e.g. padStart("7", 4, "ab") goes
            // "ab7", then "abab7".
            return padStart((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_METHOD_ID, new Object[]{string2}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]), minLength, padString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String nullToEmpty(String source) {
        try {
            // The empty string is returned when the check call on source yields true; otherwise
            // source is returned trimmed.
            if (((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{source})).booleanValue()) {
                return "";
            }
            return (String) OperationInvoker.invokeOperation(source, OperationInvoker.TRIM_METHOD_ID, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static float parseFloatOrZero(String s) {
        try {
            if (((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{s})).booleanValue()) {
                return 0.0f;
            }
            // The trimmed text is parsed; a parse failure is not turned into zero but rethrown
            // through sneakyThrow.
            return ((Float) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_FLOAT_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(s, OperationInvoker.TRIM_METHOD_ID, new Object[0])})).floatValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isNumeric(String s) {
        try {
            char[] chars = (char[]) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.TO_CHAR_ARRAY_METHOD_ID, new Object[0]);
            // False when the empty check yields true; otherwise true only if every character
            // passes the digit check.
            if (((Boolean) OperationInvoker.invokeOperation(s, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[]{""})).booleanValue()) {
                return false;
            }
            for (char c : chars) {
                if (!((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_DIGIT_METHOD_ID, new Object[]{Character.valueOf(c)})).booleanValue()) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String maskChars(char[] opts, int maskEvery, int[] maskSlots) {
        try {
            String string = new String();
            for (int i = 0; i < opts.length; i++) {
                // Positions repeat in cycles of maskEvery; a maskEvery of 0 makes the modulo throw
                // ArithmeticException once opts is non-empty.
                int slot = i % maskEvery;
                boolean hit = false;
                for (int j = 0; j < maskSlots.length; j++) {
                    // A position whose slot appears in maskSlots becomes '*', e.g. "12345678" with
                    // maskEvery 4 and slots {1, 2} gives "1**45**8"; the output length always
                    // equals opts.length.
                    if (slot == maskSlots[j]) {
                        string = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{string}), OperationInvoker.APPEND_METHOD_ID, new Object[]{"*"}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                        hit = true;
                        break;
                    }
                }
                if (!hit) {
                    StringBuilder sb = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{string});
                    string = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_CHAR_METHOD_ID, new Object[]{Character.valueOf(opts[i])}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String elementAt(String[] arr, int a) {
        // An index at or past the end yields the empty string; a negative index still passes the
        // test and makes the array access throw.
        return arr.length > a ? arr[a] : "";
    }

    public static String urlEncode(String s) {
        try {
            // URLEncoder uses form encoding, so a space becomes '+'.
            return URLEncoder.encode(s, CHARSET);
        } catch (Exception e) {
            // Any exception, for example from a null s, gives null instead of a thrown error, so
            // callers must check for null.
            return null;
        }
    }

    public static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, CHARSET);
        } catch (Exception e) {
            // A malformed escape or a null s makes the decoder throw, and null is returned
            // instead.
            return null;
        }
    }

    public static String maskPhone(String phone) {
        try {
            if (((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{phone})).booleanValue()) {
                return "";
            }
            // Dashes are removed first, so the length test below counts only the remaining
            // characters.
            String phone2 = (String) OperationInvoker.invokeOperation(phone, OperationInvoker.REPLACE_METHOD_ID, new Object[]{"-", ""});
            // Only numbers longer than 10 characters are masked, e.g. "010-1234-5678" becomes
            // "01012345678" and then "010-1***-**78"; shorter ones come back with the dashes
            // removed but unmasked.
            if (!((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{phone2})).booleanValue() && ((Integer) OperationInvoker.invokeOperation(phone2, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() > 10) {
                StringBuilder newPhone = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(phone2, OperationInvoker.SUBSTRING_METHOD_ID, new Object[]{0, 3})}), OperationInvoker.APPEND_METHOD_ID, new Object[]{"-"}), OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(phone2, OperationInvoker.SUBSTRING_METHOD_ID, new Object[]{3, 4})}), OperationInvoker.APPEND_METHOD_ID, new Object[]{"***-**"});
                // The last two characters are kept visible after the fixed "***-**" mask.
                int tailStart = ((Integer) OperationInvoker.invokeOperation(phone2, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() - 2;
                phone2 = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(newPhone, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(phone2, ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{tailStart})}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            }
            return phone2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the dispatched calls without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the throwable leaves as is and
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
