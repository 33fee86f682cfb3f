/*
 * Reads and writes a transaction record in one of two layouts, chosen by extendedLayout. parse
 * fills either the full set of elements or the reduced set that LegacyTransFile also reads. build
 * always writes the full layout in a fixed order, and toString lists the set that matches the
 * layout. Many fields share a byte with a neighbour, so build depends on writeElement ORing writes
 * that start one byte before writeOffset.
 */
package card.ef;

import app.card.element.BitFieldElement;
import app.card.element.BitPackedDateElement;
import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;
import com.obsavan.vcms.mobile.zeros.util.HexString;

public final class TransFile extends EfTransaction {
    public BitFieldElement keyMaterialA;
    public BitFieldElement keyMaterialB;
    public BitFieldElement keyMaterialC;
    public HexStringElement pass1;
    public HexStringElement pass2;
    public HexStringElement pass3;
    public HexStringElement pass4;
    public BitFieldElement passFlags;
    public BitFieldElement passCounter;
    public HexStringElement passSignature;
    public HexStringElement purseInfo;
    public BitFieldElement transBits0;
    public BitFieldElement transBits4;
    public HexStringElement purseBlock;
    public FixedHexElement serialNumber;
    public IntegerElement sequenceNumber;
    public BitPackedDateElement issueDate;
    public BitFieldElement cardFlag1;
    public BitFieldElement cardFlag2;
    public BitFieldElement cardFlag3;
    public BitFieldElement localDiscount1;
    public BitFieldElement localDiscount2;
    public BitFieldElement localDiscount3;
    public BitFieldElement localDiscount4;
    public BitFieldElement localDiscount5;
    public BitFieldElement discountFlags;
    public HexStringElement firstLoad;
    public IntegerElement marketInfo;
    public HexStringElement memoryBlock;
    public HexStringElement memoryKeyBlock;
    public IntegerElement memoryCounter;
    // Selects the full record layout instead of the reduced one
    public final boolean extendedLayout;

    public TransFile() {
        super();
        // extendedLayout is final, so the layout chosen here holds for the object's lifetime, and
        // both parse and toString branch on it.
        this.extendedLayout = false;
    }

    @Override
    public final void parse() {
        // Byte 0 is skipped on read, although build writes EfTransaction.tag there.
        this.version = (IntegerElement) readElement(new IntegerElement(5), 1, 1);
        if (this.extendedLayout) {
            // This branch reads bytes 1 to 51, so data must hold at least 52 bytes. Several
            // elements get overlapping ranges: transBits0 and transBits4 both read byte 3, and
            // keyMaterialB reads bytes 36..37 while keyMaterialC reads 37..39.
            this.purseInfo = (HexStringElement) readElement(new HexStringElement(29), 2, 1);
            this.transBits0 = (BitFieldElement) readElement(new BitFieldElement(30, "0:4"), 3, 1);
            this.transBits4 = (BitFieldElement) readElement(new BitFieldElement(31, "4:4"), 3, 1);
            this.purseBlock = (HexStringElement) readElement(new HexStringElement(32), 4, 1);
            this.serialNumber = (FixedHexElement) readElement(new FixedHexElement(33), 5, 4);
            this.sequenceNumber = (IntegerElement) readElement(new IntegerElement(34), 9, 2);
            this.issueDate = (BitPackedDateElement) readElement(new BitPackedDateElement(), 11, 5);
            // issueDate spans bytes 11..15, and the three card flags are read from byte 15 as
            // well.
            this.cardFlag1 = (BitFieldElement) readElement(new BitFieldElement(36, "1:2"), 15, 1);
            this.cardFlag2 = (BitFieldElement) readElement(new BitFieldElement(37, "3:2"), 15, 1);
            this.cardFlag3 = (BitFieldElement) readElement(new BitFieldElement(38, "5:3"), 15, 1);
            this.localDiscount1 = (BitFieldElement) readElement(new BitFieldElement(39, "0:1"), 16, 1);
            this.localDiscount2 = (BitFieldElement) readElement(new BitFieldElement(40, "1:1"), 16, 1);
            this.localDiscount3 = (BitFieldElement) readElement(new BitFieldElement(41, "2:2"), 16, 1);
            this.localDiscount4 = (BitFieldElement) readElement(new BitFieldElement(42, "4:1"), 16, 1);
            this.localDiscount5 = (BitFieldElement) readElement(new BitFieldElement(25, "5:4"), 16, 2);
            this.discountFlags = (BitFieldElement) readElement(new BitFieldElement(43, "1:7"), 17, 1);
            this.firstLoad = (HexStringElement) readElement(new HexStringElement(44), 18, 3);
            this.marketInfo = (IntegerElement) readElement(new IntegerElement(45), 21, 3);
            this.memoryBlock = (HexStringElement) readElement(new HexStringElement(46), 24, 4);
            this.memoryKeyBlock = (HexStringElement) readElement(new HexStringElement(47), 28, 6);
            this.memoryCounter = (IntegerElement) readElement(new IntegerElement(48), 34, 2);
            this.keyMaterialA = (BitFieldElement) readElement(new BitFieldElement(49, "0:4"), 36, 1);
            this.keyMaterialB = (BitFieldElement) readElement(new BitFieldElement(50, "4:10"), 36, 2);
            this.keyMaterialC = (BitFieldElement) readElement(new BitFieldElement(51, "6:18"), 37, 3);
            this.pass1 = (HexStringElement) readElement(new HexStringElement(52), 40, 2);
            this.pass2 = (HexStringElement) readElement(new HexStringElement(53), 42, 2);
            this.pass3 = (HexStringElement) readElement(new HexStringElement(54), 44, 2);
            this.pass4 = (HexStringElement) readElement(new HexStringElement(55), 46, 2);
            this.passFlags = (BitFieldElement) readElement(new BitFieldElement(56, "0:2"), 48, 1);
            this.passCounter = (BitFieldElement) readElement(new BitFieldElement(57, "2:14"), 48, 2);
            this.passSignature = (HexStringElement) readElement(new HexStringElement(58), 50, 2);
            // Returning here keeps the reduced reads below from replacing what was just parsed.
            return;
        }
        // The reduced layout uses the same offsets for these seven elements and needs 36 bytes.
        // The other fields keep whatever they held before, which is null on a new object.
        this.purseInfo = (HexStringElement) readElement(new HexStringElement(29), 2, 1);
        this.transBits4 = (BitFieldElement) readElement(new BitFieldElement(31, "4:4"), 3, 1);
        this.serialNumber = (FixedHexElement) readElement(new FixedHexElement(33), 5, 4);
        this.sequenceNumber = (IntegerElement) readElement(new IntegerElement(34), 9, 2);
        this.issueDate = (BitPackedDateElement) readElement(new BitPackedDateElement(), 11, 5);
        this.memoryBlock = (HexStringElement) readElement(new HexStringElement(46), 24, 4);
        this.memoryCounter = (IntegerElement) readElement(new IntegerElement(48), 34, 2);
    }

    @Override
    public final void build() {
        // Call order matters, because a write merges only when its offset is writeOffset - 1. Each
        // shared-byte element must therefore directly follow the write that last set that byte.
        // Every element must be non-null or writeElement throws EfFormatException, and that
        // includes the extended-only fields that the reduced parse leaves unset.
        writeElement(EfTransaction.tag, 0, 1);
        IntegerElement integerElement = new IntegerElement(5);
        // version is always written as 50, and replacing this.version keeps toString in line with
        // the bytes.
        integerElement.value = 50;
        this.version = integerElement;
        writeElement(integerElement, 1, 1);
        writeElement(this.purseInfo, 2, 1);
        writeElement(this.transBits0, 3, 1);
        // writeOffset is 4 after transBits0, so transBits4 at offset 3 is ORed into byte 3 and
        // writeOffset stays 4. purseBlock at offset 4 then copies normally.
        writeElement(this.transBits4, 3, 1);
        writeElement(this.purseBlock, 4, 1);
        writeElement(this.serialNumber, 5, 4);
        writeElement(this.sequenceNumber, 9, 2);
        writeElement(this.issueDate, 11, 5);
        // issueDate leaves writeOffset at 16, so cardFlag1 ORs into the date's last byte 15
        // instead of overwriting it, and cardFlag2 and cardFlag3 do the same.
        writeElement(this.cardFlag1, 15, 1);
        writeElement(this.cardFlag2, 15, 1);
        writeElement(this.cardFlag3, 15, 1);
        // writeOffset is 16 here, so localDiscount1 is a plain copy into byte 16 that moves
        // writeOffset to 17, and the next three merge into that byte.
        writeElement(this.localDiscount1, 16, 1);
        writeElement(this.localDiscount2, 16, 1);
        writeElement(this.localDiscount3, 16, 1);
        writeElement(this.localDiscount4, 16, 1);
        // This is a two-byte merge: the first byte is ORed into byte 16 and the second is copied
        // to 17, leaving writeOffset at 18. discountFlags at offset 17 is then ORed into that
        // copied byte.
        writeElement(this.localDiscount5, 16, 2);
        writeElement(this.discountFlags, 17, 1);
        writeElement(this.firstLoad, 18, 3);
        writeElement(this.marketInfo, 21, 3);
        writeElement(this.memoryBlock, 24, 4);
        writeElement(this.memoryKeyBlock, 28, 6);
        writeElement(this.memoryCounter, 34, 2);
        // keyMaterialA copies byte 36 (writeOffset 37). B ORs into 36 and copies 37 (38), and C
        // ORs into 37 and copies 38..39 (40).
        writeElement(this.keyMaterialA, 36, 1);
        writeElement(this.keyMaterialB, 36, 2);
        writeElement(this.keyMaterialC, 37, 3);
        writeElement(this.pass1, 40, 2);
        writeElement(this.pass2, 42, 2);
        writeElement(this.pass3, 44, 2);
        writeElement(this.pass4, 46, 2);
        // passFlags copies byte 48, and passCounter ORs into it and copies byte 49. passSignature
        // then ends the record at byte 51, with writeOffset 52.
        writeElement(this.passFlags, 48, 1);
        writeElement(this.passCounter, 48, 2);
        writeElement(this.passSignature, 50, 2);
    }

    @Override
    public final String getDate() {
        // Prepends the two characters "20" to the decoded date; the cast requires the element's
        // value to be a String.
        return "20" + ((String) this.issueDate.value);
    }

    @Override
    public final String getStatusHex() {
        return HexString.bytesToHexString(this.purseInfo.raw);
    }

    @Override
    public final String getSequenceHex() {
        return HexString.bytesToHexString(this.serialNumber.raw);
    }

    @Override
    public final int getFlags() {
        return ((Integer) this.transBits4.value).intValue();
    }

    /**
     * The amount is the integer decoded from bytes 9..10 and the flags come from byte 3. Both
     * layouts fill these elements.
     */
    @Override
    public final int getAmount() {
        return ((Integer) this.sequenceNumber.value).intValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // getRegionName(1) returns SEOUL for the header.
        sb.append("EF_Trans " + Region.getRegionName(1) + " [ ");
        sb.append(super.toString());
        sb.append("\n  ");
        sb.append(EfTransaction.tag);
        sb.append("\n  ");
        sb.append(this.version);
        // This mirrors the parse branch, so only elements parse could have filled are listed.
        // StringBuilder prints any unset one as "null".
        if (this.extendedLayout) {
            sb.append("\n  ");
            sb.append(this.purseInfo);
            sb.append("\n  ");
            sb.append(this.transBits0);
            sb.append("\n  ");
            sb.append(this.transBits4);
            sb.append("\n  ");
            sb.append(this.purseBlock);
            sb.append("\n  ");
            sb.append(this.serialNumber);
            sb.append("\n  ");
            sb.append(this.sequenceNumber);
            sb.append("\n  ");
            sb.append(this.issueDate);
            sb.append("\n  ");
            sb.append(this.cardFlag1);
            sb.append("\n  ");
            sb.append(this.cardFlag2);
            sb.append("\n  ");
            sb.append(this.cardFlag3);
            sb.append("\n  ");
            sb.append(this.localDiscount1);
            sb.append("\n  ");
            sb.append(this.localDiscount2);
            sb.append("\n  ");
            sb.append(this.localDiscount3);
            sb.append("\n  ");
            sb.append(this.localDiscount4);
            sb.append("\n  ");
            sb.append(this.localDiscount5);
            sb.append("\n  ");
            sb.append(this.discountFlags);
            sb.append("\n  ");
            sb.append(this.firstLoad);
            sb.append("\n  ");
            sb.append(this.marketInfo);
            sb.append("\n  ");
            sb.append(this.memoryBlock);
            sb.append("\n  ");
            sb.append(this.memoryKeyBlock);
            sb.append("\n  ");
            sb.append(this.memoryCounter);
            sb.append("\n  ");
            sb.append(this.keyMaterialA);
            sb.append("\n  ");
            sb.append(this.keyMaterialB);
            sb.append("\n  ");
            sb.append(this.keyMaterialC);
            sb.append("\n  ");
            sb.append(this.pass1);
            sb.append("\n  ");
            sb.append(this.pass2);
            sb.append("\n  ");
            sb.append(this.pass3);
            sb.append("\n  ");
            sb.append(this.pass4);
            sb.append("\n  ");
            sb.append(this.passFlags);
            sb.append("\n  ");
            sb.append(this.passCounter);
            sb.append("\n  ");
            sb.append(this.passSignature);
        } else {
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
        }
        sb.append("\n]\n");
        return sb.toString();
    }
}
