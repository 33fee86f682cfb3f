/*
 * Reads the transaction layout EfFactory chooses for watermarks 673 to 683 and 828 to 853. Fields
 * come from fixed offsets starting at byte 1, with bit fields for flags and reference and a packed
 * date. Writing is refused. The accessors adapt these elements to EfTransaction: status and
 * sequence come back as hex of their raw bytes, and flags and amount as unboxed integers.
 */
package card.ef;

import app.card.element.BitFieldElement;
import app.card.element.BitPackedDateElement;
import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

public final class EfTransactionAlpha extends EfTransaction
{

    public HexStringElement status;
    public BitFieldElement flags;
    public FixedHexElement sequence;
    public IntegerElement amount;
    public BitPackedDateElement date;
    public BitFieldElement reference;
    public HexStringElement balance;

    @Override
    public final void parse()
    {
        version = (IntegerElement) readValue(new IntegerElement(5), 1, 1);
        status = (HexStringElement) readValue(new HexStringElement(29), 2, 1);
        // flags is read from byte 3 through a bit-field spec; reference, below, is read the same
        // way from bytes 34 and 35.
        flags = (BitFieldElement) readValue(new BitFieldElement(31, "0:3"), 3, 1);
        sequence = (FixedHexElement) readValue(new FixedHexElement(33), 5, 2);
        amount = (IntegerElement) readValue(new IntegerElement(34), 9, 2);
        // The date takes the five bytes from offset 11 and is decoded by BitPackedDateElement.
        date = (BitPackedDateElement) readValue(new BitPackedDateElement(), 11, 5);
        reference = (BitFieldElement) readValue(new BitFieldElement(48, "0:14"), 34, 2);
        balance = (HexStringElement) readValue(new HexStringElement(46), 38, 2);
    }

    @Override
    public final void build()
    {
        // Always throws EfFormatException. The throw keyword is only there so the compiler sees
        // that build ends at this point.
        throw sneakyThrow(new EfFormatException("Not supported yet"));
    }

    @Override
    public final String getDate()
    {
        // Puts "20" in front of the decoded date string. The cast fails if the element holds
        // anything other than a String.
        return "20" + (String) date.value;
    }

    @Override
    public final String getStatusHex()
    {
        // Uses the raw byte rather than the decoded value, so isEven tests the byte as stored.
        return HexString.bytesToHexString(status.raw);
    }

    @Override
    public final String getSequenceHex()
    {
        return HexString.bytesToHexString(sequence.raw);
    }

    @Override
    public final int getFlags()
    {
        // Unboxing needs an Integer; a null value throws NullPointerException.
        return (Integer) flags.value;
    }

    @Override
    public final int getAmount()
    {
        return (Integer) amount.value;
    }

    @Override
    public final String toString()
    {
        // reference is printed after balance, which is the reverse of the order in which they are
        // read.
        return "EF_Trans " + Region.getRegionName(6) + " [ " + super.toString() + "\n  " + tag + "\n  " + version + "\n  " + status + "\n  " + flags + "\n  " + sequence + "\n  " + amount + "\n  " + date + "\n  " + balance + "\n  "
                + reference + "\n]\n";
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // After erasure the cast is unchecked, so the original exception passes through unchanged.
        // Callers infer T as RuntimeException and so need no throws clause.
        throw (T) thrown;
    }
}
