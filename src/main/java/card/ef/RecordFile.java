/*
 * Holds one record's bytes and moves data between them and Element objects. setData stores the
 * bytes and at once calls the subclass's parse, which pulls elements out with readElement.
 * createData allocates length zero bytes, resets writeOffset and calls build, which pushes
 * elements in with writeElement. writeOffset follows the end of the last write, so elements that
 * share a byte are merged instead of overwritten.
 */
package card.ef;

import app.card.element.Element;
import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;
import lombok.SneakyThrows;

public abstract class RecordFile {
    public byte[] data;
    public int length;
    public int writeOffset;

    public RecordFile(int length) {
        this.length = length;
    }

    public final void setData(byte[] bytes) {
        this.data = bytes;
        // length follows the supplied array, so a later createData allocates that size.
        this.length = bytes.length;
        parse();
    }

    public abstract void build();

    @SneakyThrows
    public final void writeElement(Element element, int offset, int length) {
        if (element == null) {
            throw new EfFormatException("ValueObject is null");
        }
        // toBytes must return at least length bytes, or the copies below throw.
        byte[] converted = element.toBytes(length);
        element.raw = converted;
        // The element shares its first byte with the previously written bit field
        if (this.writeOffset - 1 == offset) {
            int index = offset;
            this.data[index] = (byte) (this.data[index] | (converted[0] & 255));
            System.arraycopy(converted, 1, this.data, offset + 1, length - 1);
            // Only length - 1 bytes are new, so writeOffset advances by that much. A one-byte
            // shared field leaves it unchanged, which lets the next field at the same offset merge
            // too.
            this.writeOffset += length - 1;
            return;
        }
        // The first write at an offset overwrites whatever the byte held.
        System.arraycopy(converted, 0, this.data, offset, length);
        this.writeOffset += length;
    }

    public final Element readElement(Element element, int offset, int length) {
        byte[] extracted = new byte[length];
        // This throws IndexOutOfBoundsException when offset + length runs past data. The element
        // gets its own copy, so later writes to data do not reach it.
        System.arraycopy(this.data, offset, extracted, 0, length);
        element.raw = extracted;
        element.refreshValue();
        return element;
    }

    public final void writeValue(Element element, int offset, int length) {
        writeElement(element, offset, length);
    }

    public final Element readValue(Element element, int offset, int length) {
        return readElement(element, offset, length);
    }

    public final byte[] createData() {
        this.data = new byte[this.length];
        this.writeOffset = 0;
        build();
        return this.data;
    }

    public abstract void parse();

    @Override
    public String toString() {
        return "recordNumber=, recordData=" + HexString.bytesToHexString(this.data);
    }
}
