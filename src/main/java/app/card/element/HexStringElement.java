/*
 * Keeps an element's raw bytes as a hex string and converts it back to the same number of bytes.
 */
package app.card.element;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

public final class HexStringElement extends Element {

    public HexStringElement(int tag) {
        super(tag);
    }

    @Override
    public void refreshValue() {
        // The value stays null until this runs or it is set, and toBytes casts it to String and
        // reads its length.
        super.value = HexString.bytesToHexString(super.raw);
    }

    @Override
    public byte[] toBytes(int length) throws EfFormatException {
        // The length must be half the hex digit count; for example, "00FF" needs 2.
        if (length != ((String) super.value).length() / 2) {
            throw new EfFormatException("Argument length should be equal with the Value length, " +
                    "Argument length: " + length + "Value length: " + ((String) super.value).length() / 2);
        }
        return HexString.hexStringToBytes((String) super.value);
    }

    @Override
    public String toString() {
        return String.format("%s: %s", ElementLabels.describe(super.tag), (String) super.value);
    }
}
