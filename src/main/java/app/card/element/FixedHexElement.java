/*
 * Keeps raw bytes as a hex string and turns it back into bytes in toBytes. The no-argument form
 * presets tag 22 and a 16-digit value.
 */
package app.card.element;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

public final class FixedHexElement extends Element {

    public FixedHexElement(int tag) {
        super(tag);
    }

    public FixedHexElement() {
        this(22);
        // The value has 16 hex digits, so toBytes on this default needs length 8.
        super.value = "0000000000000107";
    }

    @Override
    public void refreshValue() {
        super.value = HexString.bytesToHexString(super.raw);
    }

    @Override
    public byte[] toBytes(int length) throws EfFormatException {
        // There are two hex digits per byte, so a value of "0A1B" only accepts length 2.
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
