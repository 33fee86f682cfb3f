/*
 * Holds a CommandType under tag 3, decoded from and encoded to a single byte.
 */
package app.card.element;

import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

import card.ef.CommandType;

public final class EnumElement extends Element {

    public EnumElement() {
        super(3);
    }

    @Override
    public byte[] toBytes(int length) throws EfFormatException {
        // A CommandType is stored as one byte, so any other length throws.
        if (length != 1) {
            throw new EfFormatException("Argument length should be equal with the Value length, Argument length: " +
                    length + "Value length: 1");
        }
        return new byte[] { ((CommandType) super.value).code };
    }

    /**
     * The tag argument is not used; this() fixes tag 3, and the value starts as the CommandType
     * for code 0x02.
     */
    public EnumElement(int tag) {
        this();
        super.value = CommandType.fromCode((byte) 0x02);
    }

    @Override
    public void refreshValue() {
        // Only the first raw byte is read, so an empty raw array throws.
        super.value = CommandType.fromCode(super.raw[0]);
    }

    @Override
    public String toString() {
        return String.format("%s: %s", ElementLabels.describe(super.tag), super.value == null ? "" : (CommandType) super.value);
    }

}
