/*
 * Maps a 26-byte pass record onto named elements. parse reads each field from a fixed offset,
 * build writes the same fields back to the same offsets, and toString lists them in layout order.
 * There are no setters, so build relies on parse or direct assignment to the public fields having
 * filled them first.
 */
package card.ef;

import app.card.element.EnumElement;
import app.card.element.FixedHexElement;
import app.card.element.IntegerElement;

/**
 * Pass record.
 */
public final class EfPass extends RecordFile
{

    public EnumElement header;
    public IntegerElement kind;
    public IntegerElement counter;
    public IntegerElement limit;
    public IntegerElement maxAmount;
    public FixedHexElement transaction;
    public IntegerElement checksum;

    public EfPass()
    {
        // The layout below covers offsets 0 to 25, which is exactly 26 bytes.
        super(26);
    }

    @Override
    public final void parse()
    {
        // The fields are contiguous: each offset is the previous offset plus its width, ending
        // with checksum at 22 + 4 = 26.
        header = (EnumElement) readValue(new EnumElement(), 0, 1);
        kind = (IntegerElement) readValue(new IntegerElement(5), 1, 1);
        counter = (IntegerElement) readValue(new IntegerElement(59), 2, 4);
        limit = (IntegerElement) readValue(new IntegerElement(60), 6, 4);
        maxAmount = (IntegerElement) readValue(new IntegerElement(61), 10, 4);
        transaction = (FixedHexElement) readValue(new FixedHexElement(22), 14, 8);
        checksum = (IntegerElement) readValue(new IntegerElement(23), 22, 4);
    }

    @Override
    public final void build()
    {
        writeValue(header, 0, 1);
        // kind is replaced rather than reused, so build always writes 24 at offset 1, whatever
        // value parse read.
        kind = new IntegerElement(5);
        kind.value = 24;
        writeValue(kind, 1, 1);
        writeValue(counter, 2, 4);
        writeValue(limit, 6, 4);
        writeValue(maxAmount, 10, 4);
        writeValue(transaction, 14, 8);
        writeValue(checksum, 22, 4);
    }

    public final FixedHexElement getTransaction()
    {
        return transaction;
    }

    public final IntegerElement getChecksum()
    {
        return checksum;
    }

    @Override
    public final String toString()
    {
        // Each element goes on its own indented line, and a field never set prints as "null".
        StringBuilder builder = new StringBuilder();

        builder.append("EF_Pass [ ");
        builder.append(super.toString());
        builder.append("\n  ");
        builder.append(header);
        builder.append("\n  ");
        builder.append(kind);
        builder.append("\n  ");
        builder.append(counter);
        builder.append("\n  ");
        builder.append(limit);
        builder.append("\n  ");
        builder.append(maxAmount);
        builder.append("\n  ");
        builder.append(transaction);
        builder.append("\n  ");
        builder.append(checksum);
        builder.append("\n]\n");

        return builder.toString();
    }
}
