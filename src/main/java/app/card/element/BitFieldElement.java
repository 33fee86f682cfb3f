/*
 * Reads and writes an integer held in a bit range of raw bytes. The range comes from a
 * "begin:length" spec. refreshValue passes that range to BitReader.readBits. toBytes does the
 * reverse: it shifts the int value to the end of the range and emits it big-endian.
 */
package app.card.element;

import com.obsavan.vcms.mobile.zeros.util.HexString;

import card.ef.BitReader;

public final class BitFieldElement extends Element {

    /** StartBit:BitLength 형태의 비트 범위 */
    public final String spec;

    public BitFieldElement(int tag, String spec) {
        super(tag);
        this.spec = spec;
    }

    @Override
    public void refreshValue() {
        // The spec is parsed on every call; one with no colon or with non-numeric parts makes
        // split or parseInt throw.
        String[] split = this.spec.split(":");
        int begin = Integer.parseInt(split[0]);
        int len = Integer.parseInt(split[1]);
        super.value = BitReader.readBits(super.raw, begin, len);
    }

    @Override
    public byte[] toBytes(int length) {
        String[] split = this.spec.split(":");
        int begin = Integer.parseInt(split[0]);
        int len = Integer.parseInt(split[1]);
        // Rounds begin+len up to a byte boundary; for spec "3:10", 13 rounds up to 16, so diff is
        // 3 and the value's last bit lands on the end of a two-byte block.
        int diff = (len + begin + 7) / 8 * 8 - (len + begin);
        int shifted = (int) super.value << diff;
        byte[] ret = new byte[length];
        for (int i = 0; i < length; ++i) {
            // Emits the low `length` bytes of the shifted value, most significant first; for
            // "3:10" with length 2, a value of 1 becomes 00 08.
            ret[i] = (byte) (shifted >>> (length - i - 1) * 8);
        }
        return ret;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", ElementLabels.describe(super.tag),
                super.value, HexString.bytesToHexString((byte[]) super.raw));
    }
}
