/*
 * Reads the transaction layout EfFactory chooses for watermarks 704 to 761, 824 and 944 to 948.
 * Unlike the other transaction classes, flags and status both come from byte 2 through different
 * bit-field specs, and balance comes before amount, at offsets 6 to 8. Writing is refused, and the
 * accessors adapt the elements to EfTransaction.
 */
package card.ef;

import app.card.element.BitFieldElement;
import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

public final class EfTransactionDelta extends EfTransaction
{

    public BitFieldElement flags;
    public BitFieldElement status;
    public FixedHexElement sequence;
    public IntegerElement amount;
    public FixedHexElement date;
    public IntegerElement counter;
    public HexStringElement balance;

    @Override
    public final void parse()
    {
        version = (IntegerElement) readValue(new IntegerElement(5), 1, 1);
        // This read and the next both take byte 2 and differ only in element and spec. Each read
        // names its own offset, so the order of the reads does not matter.
        flags = (BitFieldElement) readValue(new BitFieldElement(31, "4:3"), 2, 1);
        status = (BitFieldElement) readValue(new BitFieldElement(29, "7:1"), 2, 1);
        balance = (HexStringElement) readValue(new HexStringElement(46), 6, 3);
        amount = (IntegerElement) readValue(new IntegerElement(34), 9, 2);
        date = (FixedHexElement) readValue(new FixedHexElement(35), 11, 7);
        // counter takes bytes 18 and 19. sequence, read last, sits at bytes 34 and 35.
        counter = (IntegerElement) readValue(new IntegerElement(48), 18, 2);
        sequence = (FixedHexElement) readValue(new FixedHexElement(33), 34, 2);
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
        // Returns the seven-byte date's value as it is, with no century prefix.
        return (String) date.value;
    }

    @Override
    public final String getStatusHex()
    {
        // status is a bit field, so what isEven tests depends on what BitFieldElement keeps in raw
        // for byte 2.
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
        // flags holds a value cut from byte 2 and must unbox as an Integer.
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
        return "EF_Trans " + Region.getRegionName(3) + " [ " + super.toString() + "\n  " + tag + "\n  " + version + "\n  " + status + "\n  " + flags + "\n  " + sequence + "\n  " + amount + "\n  " + date + "\n  " + balance + "\n  "
                + counter + "\n]\n";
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
