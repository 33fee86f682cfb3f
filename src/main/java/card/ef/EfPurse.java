/*
 * Maps a purse record of 26 or 46 bytes onto named elements. parse always reads the first seven
 * fields, which have the same offsets and widths as EfPass. It reads the last-transaction and
 * extra-data tail only when the record is longer than 28 bytes. build always writes the full
 * 46-byte form and fills a missing tail with zeros. toString leaves out tail fields that were
 * never read or set. The setters cover the core fields but not kind or the tail.
 */
package card.ef;

import app.card.element.EnumElement;
import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;

/**
 * Purse record.
 */
public final class EfPurse extends RecordFile
{

    public EnumElement header;
    public IntegerElement kind;
    public IntegerElement counter;
    public IntegerElement limit;
    public IntegerElement maxAmount;
    public FixedHexElement transaction;
    public IntegerElement checksum;
    public FixedHexElement lastTransaction;
    public HexStringElement extraData;

    public EfPurse()
    {
        // 46 is the length of the full form: the tail ends at offset 33 + 13.
        super(46);
    }

    @Override
    public final void parse()
    {
        header = (EnumElement) readValue(new EnumElement(), 0, 1);
        kind = (IntegerElement) readValue(new IntegerElement(5), 1, 1);
        // Offsets and widths match EfPass; only the element constructor arguments differ.
        counter = (IntegerElement) readValue(new IntegerElement(19), 2, 4);
        limit = (IntegerElement) readValue(new IntegerElement(20), 6, 4);
        maxAmount = (IntegerElement) readValue(new IntegerElement(21), 10, 4);
        transaction = (FixedHexElement) readValue(new FixedHexElement(22), 14, 8);
        checksum = (IntegerElement) readValue(new IntegerElement(23), 22, 4);
        // Longer records also carry the last transaction and extra data
        if (length > 28)
        {
            // The tail is 7 bytes at offset 26 followed by 13 bytes at offset 33. A 26-byte record
            // skips this block and leaves both tail fields null, and build and toString handle
            // that case.
            lastTransaction = (FixedHexElement) readValue(new FixedHexElement(24), 26, 7);
            extraData = (HexStringElement) readValue(new HexStringElement(25), 33, 13);
        }
    }

    public final void setHeader(EnumElement header)
    {
        this.header = header;
    }

    public final void setCounter(IntegerElement counter)
    {
        this.counter = counter;
    }

    public final void setLimit(IntegerElement limit)
    {
        this.limit = limit;
    }

    public final void setMaxAmount(IntegerElement maxAmount)
    {
        this.maxAmount = maxAmount;
    }

    public final void setTransaction(FixedHexElement transaction)
    {
        this.transaction = transaction;
    }

    public final void setChecksum(IntegerElement checksum)
    {
        this.checksum = checksum;
    }

    @Override
    public final void build()
    {
        // header, counter, limit, maxAmount, transaction and checksum are written as they stand,
        // so they need values from parse or the setters first.
        writeValue(header, 0, 1);

        // As in EfPass, kind is rebuilt, so offset 1 always receives 44 when the record is
        // written.
        kind = new IntegerElement(5);
        kind.value = 44;
        writeValue(kind, 1, 1);

        writeValue(counter, 2, 4);
        writeValue(limit, 6, 4);
        writeValue(maxAmount, 10, 4);
        writeValue(transaction, 14, 8);
        writeValue(checksum, 22, 4);

        // 14 hex digits give the 7 zero bytes this slot needs. A tail that was parsed is written
        // back unchanged.
        if (lastTransaction == null)
        {
            lastTransaction = new FixedHexElement(24);
            lastTransaction.value = "00000000000000";
        }
        writeValue(lastTransaction, 26, 7);

        if (extraData == null)
        {
            // 26 hex digits fill the 13-byte slot at bytes 33 to 45.
            extraData = new HexStringElement(25);
            extraData.value = "00000000000000000000000000";
        }
        writeValue(extraData, 33, 13);
    }

    public final IntegerElement getCounter()
    {
        return counter;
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
        StringBuilder builder = new StringBuilder();

        builder.append("EF_Purse [ ");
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
        // Tail fields are printed only when present, so the dump of a short record ends at
        // checksum.
        if (lastTransaction != null)
        {
            builder.append("\n  ");
            builder.append(lastTransaction);
        }
        if (extraData != null)
        {
            builder.append("\n  ");
            builder.append(extraData);
        }
        builder.append("\n]\n");

        return builder.toString();
    }
}
