/*
 * Reads the transaction layout EfFactory chooses for watermarks 701 and 702. Offsets and widths
 * match EfTransactionBeta up to the date. After that, a four-byte balance at 24 and a two-byte
 * reference at 34 take the place of Beta's counter. Writing is refused, and the accessors adapt
 * the elements to EfTransaction.
 */
package card.ef;

import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

public final class EfTransactionEpsilon extends EfTransaction
{

    public HexStringElement status;
    public IntegerElement flags;
    public FixedHexElement sequence;
    public IntegerElement amount;
    public FixedHexElement date;
    public HexStringElement balance;
    public IntegerElement reference;

    @Override
    public final void parse()
    {
        version = (IntegerElement) readValue(new IntegerElement(5), 1, 1);
        status = (HexStringElement) readValue(new HexStringElement(29), 2, 1);
        flags = (IntegerElement) readValue(new IntegerElement(31), 3, 1);
        sequence = (FixedHexElement) readValue(new FixedHexElement(33), 5, 4);
        amount = (IntegerElement) readValue(new IntegerElement(34), 9, 2);
        date = (FixedHexElement) readValue(new FixedHexElement(35), 11, 7);
        // Bytes 18 to 23 and 28 to 33 lie between the fields that are read, and are skipped.
        balance = (HexStringElement) readValue(new HexStringElement(46), 24, 4);
        // reference is read as a plain two-byte integer, where EfTransactionAlpha reads the same
        // bytes as a bit field.
        reference = (IntegerElement) readValue(new IntegerElement(48), 34, 2);
    }

    @Override
    public final void build()
    {
        // Always throws. The throw keyword only tells the compiler that build ends here.
        throw sneakyThrow(new EfFormatException("Not supported yet"));
    }

    @Override
    public final String getDate()
    {
        // Returns the date element's value as it is, with no century prefix.
        return (String) date.value;
    }

    @Override
    public final String getStatusHex()
    {
        // Uses the raw status byte, so isEven tests byte 2 as stored.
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
        // The label comes from Region.getRegionName with this class's constant.
        return "EF_Trans " + Region.getRegionName(4) + " [ " + super.toString() + "\n  " + tag + "\n  " + version + "\n  " + status + "\n  " + flags + "\n  " + sequence + "\n  " + amount + "\n  " + date + "\n  " + balance + "\n  "
                + reference + "\n]\n";
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // After erasure the cast is unchecked, so the original exception passes through unchanged
        // while callers need no throws clause.
        throw (T) thrown;
    }
}
