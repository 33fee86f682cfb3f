/*
 * Decodes the reduced transaction record layout. parse copies fixed byte ranges of the record into
 * typed elements, and the getters and toString read those elements afterwards. Every getter
 * dereferences a field that parse assigns, so parse must run first. build always throws, so this
 * type can only read records.
 */
package card.ef;

import app.card.element.BitFieldElement;
import app.card.element.BitPackedDateElement;
import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;
import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;
import lombok.SneakyThrows;

public final class LegacyTransFile extends EfTransaction {
    public HexStringElement purseInfo;
    public BitFieldElement transBits4;
    public FixedHexElement serialNumber;
    public IntegerElement sequenceNumber;
    public BitPackedDateElement issueDate;
    public HexStringElement memoryBlock;
    public IntegerElement memoryCounter;

    @Override
    public final void parse() {
        // Byte 0 is not read. These offsets match TransFile's reduced layout, so the record must
        // hold at least 36 bytes; memoryCounter ends at byte 35, and a shorter array makes
        // readElement throw.
        this.version = (IntegerElement) readElement(new IntegerElement(5), 1, 1);
        this.purseInfo = (HexStringElement) readElement(new HexStringElement(29), 2, 1);
        this.transBits4 = (BitFieldElement) readElement(new BitFieldElement(31, "4:4"), 3, 1);
        this.serialNumber = (FixedHexElement) readElement(new FixedHexElement(33), 5, 4);
        this.sequenceNumber = (IntegerElement) readElement(new IntegerElement(34), 9, 2);
        this.issueDate = (BitPackedDateElement) readElement(new BitPackedDateElement(), 11, 5);
        this.memoryBlock = (HexStringElement) readElement(new HexStringElement(46), 24, 4);
        this.memoryCounter = (IntegerElement) readElement(new IntegerElement(48), 34, 2);
    }

    @Override
    @SneakyThrows
    public final void build() {
        // SneakyThrows lets the checked EfFormatException leave without a throws clause, so every
        // call to build fails.
        throw new EfFormatException("Not supported yet");
    }

    @Override
    public final String getDate() {
        // Returns the decoded date value unchanged, without the "20" prefix that TransFile adds.
        return (String) this.issueDate.value;
    }

    @Override
    public final String getStatusHex() {
        return HexString.bytesToHexString(this.purseInfo.raw);
    }

    @Override
    public final String getSequenceHex() {
        // The sequence hex is the raw four bytes 5..8, and the amount below is the integer decoded
        // from bytes 9..10.
        return HexString.bytesToHexString(this.serialNumber.raw);
    }

    @Override
    public final int getFlags() {
        return ((Integer) this.transBits4.value).intValue();
    }

    @Override
    public final int getAmount() {
        return ((Integer) this.sequenceNumber.value).intValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // getRegionName(7) returns UNKNOWN, so the dump header reads "EF_Trans UNKNOWN [ ".
        sb.append("EF_Trans " + Region.getRegionName(7) + " [ ");
        sb.append(super.toString());
        sb.append("\n  ");
        sb.append(EfTransaction.tag);
        sb.append("\n  ");
        sb.append(this.version);
        sb.append("\n  ");
        sb.append(this.purseInfo);
        sb.append("\n  ");
        sb.append(this.transBits4);
        sb.append("\n  ");
        sb.append(this.serialNumber);
        sb.append("\n  ");
        sb.append(this.sequenceNumber);
        sb.append("\n  ");
        sb.append(this.issueDate);
        sb.append("\n  ");
        sb.append(this.memoryBlock);
        sb.append("\n  ");
        sb.append(this.memoryCounter);
        sb.append("\n]\n");
        return sb.toString();
    }
}
