/*
 * Common base for 52-byte transaction records. Subclasses supply the field layout and the
 * accessors, and isEven works on whatever status hex a subclass returns.
 */
package card.ef;

import app.card.element.HexStringElement;
import app.card.element.IntegerElement;

/**
 * Transaction record.
 */
public abstract class EfTransaction extends RecordFile
{

    public IntegerElement version;

    public EfTransaction()
    {
        super(52);
    }

    public final boolean isEven()
    {
        // Parses the status hex as base 16 and tests the lowest bit. For example, "2A" is 42,
        // giving true, and "07" is 7, giving false.
        return 0 == (Integer.parseInt(getStatusHex(), 16)&1);
    }

    @Override
    public String toString()
    {
        return super.toString();
    }

    public abstract String getSequenceHex();

    public abstract String getDate();

    public abstract int getAmount();

    public abstract String getStatusHex();

    public abstract int getFlags();
    public static final HexStringElement tag;

    static
    {
        tag = new HexStringElement(4);
        tag.value = "01";
    }
}
