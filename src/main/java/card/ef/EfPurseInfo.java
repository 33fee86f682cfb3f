/*
 * Maps a 51-byte purse information record onto eighteen named elements at fixed offsets 0 to 50.
 * parse reads every field as stored. build writes fixed constants into the first four bytes and
 * zeros into the last ten, and takes everything in between from the current field values. A record
 * rebuilt after parse therefore keeps bytes 4 to 40 but loses the parsed header, version, kind,
 * flags and extra.
 */
package card.ef;

import app.card.element.FixedHexElement;
import app.card.element.HexStringElement;
import app.card.element.IntegerElement;

public final class EfPurseInfo extends RecordFile
{

    public HexStringElement header;
    public IntegerElement version;
    public HexStringElement kind;
    public IntegerElement flags;
    public HexStringElement status;
    public HexStringElement limit;
    public HexStringElement counter;
    public HexStringElement maxAmount;
    public FixedHexElement label;
    public FixedHexElement holder;
    public FixedHexElement bankCode;
    public FixedHexElement expiry;
    public HexStringElement issuer;
    public HexStringElement region;
    public IntegerElement serial;
    public FixedHexElement currency;
    public FixedHexElement note;
    public HexStringElement extra;

    public EfPurseInfo()
    {
        // The layout fills offsets 0 to 50; extra ends at 41 + 10 = 51.
        super(51);
    }

    @Override
    public final void parse()
    {
        // Eight single-byte fields take bytes 0 to 7, and the multi-byte fields start at offset 8.
        header = (HexStringElement) readValue(new HexStringElement(4), 0, 1);
        version = (IntegerElement) readValue(new IntegerElement(5), 1, 1);
        kind = (HexStringElement) readValue(new HexStringElement(4), 2, 1);
        flags = (IntegerElement) readValue(new IntegerElement(5), 3, 1);
        status = (HexStringElement) readValue(new HexStringElement(6), 4, 1);
        limit = (HexStringElement) readValue(new HexStringElement(7), 5, 1);
        counter = (HexStringElement) readValue(new HexStringElement(8), 6, 1);
        maxAmount = (HexStringElement) readValue(new HexStringElement(9), 7, 1);
        label = (FixedHexElement) readValue(new FixedHexElement(10), 8, 8);
        holder = (FixedHexElement) readValue(new FixedHexElement(11), 16, 5);
        bankCode = (FixedHexElement) readValue(new FixedHexElement(12), 21, 4);
        expiry = (FixedHexElement) readValue(new FixedHexElement(13), 25, 4);
        issuer = (HexStringElement) readValue(new HexStringElement(14), 29, 1);
        region = (HexStringElement) readValue(new HexStringElement(15), 30, 1);
        serial = (IntegerElement) readValue(new IntegerElement(16), 31, 4);
        currency = (FixedHexElement) readValue(new FixedHexElement(17), 35, 2);
        note = (FixedHexElement) readValue(new FixedHexElement(18), 37, 4);
        extra = (HexStringElement) readValue(new HexStringElement(25), 41, 10);
    }

    @Override
    public final void build()
    {
        // The first four fields are replaced with new elements holding fixed values, so any values
        // parse read into them are discarded.
        header = new HexStringElement(25);
        header.value = "6F";
        writeValue(header, 0, 1);

        version = new IntegerElement(25);
        // 0x31 is stored as the integer 49 and written into the one-byte slot at offset 1.
        version.value = 0x31;
        writeValue(version, 1, 1);
        
        kind = new HexStringElement(25);
        kind.value = "B0";
        writeValue(kind, 2, 1);
        
        flags = new IntegerElement(25);
        flags.value = 0x2F;
        writeValue(flags, 3, 1);        
  
        // status through note are written as they stand, so they need values from parse or direct
        // assignment first; build supplies none of them.
        writeValue(status, 4, 1);
        writeValue(limit, 5, 1);
        writeValue(counter, 6, 1);
        writeValue(maxAmount, 7, 1);
        writeValue(label, 8, 8);
        writeValue(holder, 16, 5);
        writeValue(bankCode, 21, 4);
        writeValue(expiry, 25, 4);
        writeValue(issuer, 29, 1);
        writeValue(region, 30, 1);
        writeValue(serial, 31, 4);
        writeValue(currency, 35, 2);
        writeValue(note, 37, 4);
        
        extra = new HexStringElement(25);
        // 20 hex digits make the 10 zero bytes at offsets 41 to 50.
        extra.value = "00000000000000000000";
        writeValue(extra, 41, 10);        
    }

    @Override
    public final String toString()
    {
        // String concatenation prints any unset field as "null", so a partly filled record can
        // still be dumped.
        return "EF_PurseInfo [ " + super.toString() + "\n  " + header + "\n  " + version + "\n  " + kind + "\n  " + flags + "\n  " + status + "\n  " + limit + "\n  " + counter + "\n  " + maxAmount + "\n  " + label + "\n  " + holder + "\n  " + bankCode + "\n  " + expiry + "\n  " + issuer + "\n  " + region + "\n  " + serial + "\n  "
                + currency + "\n  " + note + "\n  " + extra + "\n]\n";
    }
}
