/*
 * Packs a twelve-digit date-time string, two digits per field, into six bit fields of 7, 4, 5, 5,
 * 6 and 6 bits, always under tag 35. refreshValue reads each field from raw and joins them
 * zero-padded, and toBytes writes them back as a five-byte array.
 */
package app.card.element;

import com.obsavan.vcms.mobile.zeros.util.ByteUtil;
import com.obsavan.vcms.mobile.zeros.util.HexString;

import card.ef.BitReader;

public final class BitPackedDateElement extends Element {

    public BitPackedDateElement() {
        super(35);
    }

    @Override
    public void refreshValue() {
        // Fixed begin:length pairs laid end to end from bit 0, 33 bits in all, in the same order
        // as the digit pairs of the value string.
        String spec = "0:7,7:4,11:5,16:5,21:6,27:6";
        int pos = 0;
        // One slot per spec entry; pos walks the six slots in spec order.
        int[] values = { 0, 0, 0, 0, 0, 0};
        for (String i : spec.split(",")) {
            String[] split = i.split(":");
            int begin = Integer.parseInt(split[0]);
            int len = Integer.parseInt(split[1]);
            int v = BitReader.readBits(super.raw, begin, len);
            values[pos++] = v;
        }
        // %02d pads each field, so a field value of 5 becomes "05".
        super.value = String.format("%02d%02d%02d%02d%02d%02d", values[0], values[1],
                values[2], values[3], values[4], values[5]);
    }

    @Override
    public final byte[] toBytes(int length) {
        // Each two-digit slice is written as a binary literal of its field width. The widths add
        // up to 33 bits, and seven zero characters bring the string to exactly 40, so the loop
        // below yields five bytes. The length argument is not used.
        final String bin = ByteUtil.byte2BinaryLiteral((byte) Integer.parseInt(((String) super.value).substring(0, 2)), 7) +
                ByteUtil.byte2BinaryLiteral((byte) Integer.parseInt(((String) super.value).substring(2, 4)), 4) +
                ByteUtil.byte2BinaryLiteral((byte) Integer.parseInt(((String) super.value).substring(4, 6)), 5) +
                ByteUtil.byte2BinaryLiteral((byte) Integer.parseInt(((String) super.value).substring(6, 8)), 5) +
                ByteUtil.byte2BinaryLiteral((byte) Integer.parseInt(((String) super.value).substring(8, 10)), 6) +
                ByteUtil.byte2BinaryLiteral((byte) Integer.parseInt(((String) super.value).substring(10, 12)), 6) +
                "0000000";
        int k = 0;
        byte[] ret = new byte[5];
        for (int i = 0; i < 5; ++i) {
            // Each 8-character chunk is parsed as base 2; for example, "00001100" gives 12.
            ret[i] = (byte) (Integer.parseInt(bin.substring(k, k + 8), 2) & 0xFF);
            k += 8;
        }
        return ret;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", ElementLabels.describe(super.tag),
                super.value, HexString.bytesToHexString((byte[]) super.raw));
    }
}
