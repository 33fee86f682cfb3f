/*
 * Reads raw bytes as one unsigned big-endian number into an Integer value, and writes it back
 * big-endian at a chosen width.
 */
package app.card.element;

import com.obsavan.vcms.mobile.zeros.util.HexString;

public final class IntegerElement extends Element {

    public IntegerElement(int tag) {
        super(tag);
    }

    public IntegerElement(int tag, int intValue) {
        this(tag);
        super.value = intValue;
    }

    /**
     * For example, raw 01 2C gives "012C" and then 300; a value above the int range, such as four
     * bytes starting with 0x80, makes parseInt throw NumberFormatException.
     */
    @Override
    public void refreshValue() {
        // 16진수 문자열로 변환 후 정수로 파싱
        super.value = Integer.parseInt(HexString.bytesToHexString((byte[]) super.raw), 16);
    }

    @Override
    public byte[] toBytes(int length) {
        byte[] ret = new byte[length];
        for (int i = 0; i < ret.length; ++i) {
            // Writes the most significant byte first and keeps the low `length` bytes: 300 with
            // length 3 gives 00 01 2C, and with length 1 only 2C.
            ret[i] = (byte) ((int) super.value >>> (length - i - 1) * 8);
        }
        return ret;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", ElementLabels.describe(super.tag),
                super.value, HexString.bytesToHexString((byte[]) super.raw));
    }
}
