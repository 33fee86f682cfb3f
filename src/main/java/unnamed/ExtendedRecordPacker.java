/*
 * Packs the values read from a MembershipStatusParser into one 883-byte record. packRecord
 * allocates the buffer and fills it with space bytes (32). It then writes each getter's value,
 * turned into bytes through StringDispatcher, at a fixed offset and width with
 * ByteArrayUtil.copySpacePadded. Every offset is counted from a base of 0 or 1 that a decoded
 * value selects, so all fields move together. The code value is also written to the log before it
 * is packed.
 */
package unnamed;

import lombok.SneakyThrows;

/**
 * Adds a single behaviour to RecordPacker: laying out the provider's fields in a fixed byte
 * layout.
 */
public class ExtendedRecordPacker extends RecordPacker {

    public static final String EMPTY = "";
    /**
     * Public and not final, so it can be replaced after construction; packRecord reads whichever
     * provider is set when it runs.
     */
    public MembershipStatusParser provider;
   /**
    * Tag passed to AppLog when packRecord logs the code value.
    */
   public final String tag =    "STLfod";
    /**
     * Total record size: with base 0 the last slot, 300 bytes starting at 583, ends at 583 + 300 =
     * 883.
     */
    public final int recordLength = 883;

    public ExtendedRecordPacker(MembershipStatusParser provider) {
        // The superclass receives a decoded string, and the provider is stored only after that,
        // since super must run first.
        super(StringDecoder.decodeBytesThirdOfFive(-1854233114, 1676042051, new byte[]{},
                1374994552, -2011309438, false));
        this.provider = provider;
    }

    @SneakyThrows
    @Override
    public byte[] packRecord() {
        // A new byte array starts as zeros, so the fill step below is what puts space bytes into
        // the record before the fields are laid over it.
        byte[] data = new byte[recordLength];
        int flag;
        // The base is 1 only if the decoded text parses to an integer above 1, otherwise 0; text
        // that is not an integer makes parseInt throw NumberFormatException, which escapes through
        // @SneakyThrows.
        if (Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417, -1436022442, false))
                > 1) {
            flag = 1;
        } else {
            flag = 0;
        }
        // The start index repeats the same decoded test as flag, so the fill starts at the same
        // base as the fields.
        ByteArrayUtil.fillBytes(
                data,
                Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417, -1436022442,
                        false)) > 1 ? 1 : 0,
                (byte) 32,
                recordLength
        );

        // Label slot, 16 bytes at the base; the size of the conversion's argument array and the
        // source start both repeat the same 0-or-1 test.
        ByteArrayUtil.copySpacePadded(
                data,
                flag,
                (byte[]) StringDispatcher.dispatchCall(provider.getLabel(), StringDispatcher.getBytesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417,
                                -1436022442, false)) > 1 ? 1 : 0]),
                Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417, -1436022442,
                        false)) > 1 ? 1 : 0,
                16

        );

        // Email slot at base + 16: its width is 1 when a second decoded value parses above 0 and 0
        // otherwise, and the next slot starts at base + 17 either way.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 16,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getEmail(),
                        StringDispatcher.getBytesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417,
                                -1436022442, false)) > 1 ? 1 : 0]
                ),
                Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417, -1436022442,
                        false)) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decodeBytesAfterTwoKeys(398851366, -787361225, new byte[]{-60}, 471957023, false)) > 0 ? 1
                        : 0
        );

        // Type slot at base + 17: width 4 when a third decoded value parses above 4, otherwise 3,
        // with the count slot placed at base + 20.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 17,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getType(),
                        StringDispatcher.getBytesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417,
                                -1436022442, false)) > 1 ? 1 : 0]
                ),
                Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-54}, -1976717667, 1748725496, 583091417, -1436022442,
                        false)) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decodeBytesSecond(544932738, new byte[]{40}, -438210590, -1872118396, false)) > 4 ? 4
                        : 3
        );

        // The count is formatted to width 3 by TextUtils2.zeroPad before conversion and is copied
        // from source position 0.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 20,
                (byte[]) StringDispatcher.dispatchCall(
                        TextUtils2.zeroPad(provider.getCount(), 3), StringDispatcher.getBytesCode, new Object[0]),
                0, 3

        );

        // From here on the source start is a literal 0: url takes 7 bytes at 23, address and city
        // one byte each at 30 and 31, and street 20 bytes at 32.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 23,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getUrl(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                7
        );

        ByteArrayUtil.copySpacePadded(
                data,
                flag + 30,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getAddress(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                1
        );

        ByteArrayUtil.copySpacePadded(
                data,
                flag + 31,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getCity(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                1
        );

        ByteArrayUtil.copySpacePadded(
                data,
                flag + 32,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getStreet(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                20
        );

        // Business number takes 12 bytes from base + 52 to 64, where the code slot begins.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 52,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getBusinessNo(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                12
        );

        // The code value is appended to an empty StringBuilder through BuilderDispatcher and
        // logged under tag; packing below calls getCode again as a separate read.
        StringBuilder builder = (StringBuilder) BuilderDispatcher.dispatchCall(new StringBuilder(), BuilderDispatcher.appendCode, new Object[]{});
        AppLog.log(tag, (String) BuilderDispatcher.dispatchCall(
                (StringBuilder) BuilderDispatcher.dispatchCall(builder, BuilderDispatcher.appendCode, new Object[]{provider.getCode()}),
                BuilderDispatcher.toStringCode,
                new Object[0]
        ));

        // Code slot, 3 bytes from base + 64 to 67.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 64,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getCode(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                3
        );

        // Certificate has the widest slot, 512 bytes from base + 67 to 579.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 67,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getCertificate(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                512
        );

        // Zip takes 4 bytes from base + 579 to 583.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 579,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getZip(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0,
                4
        );

        // flag itself is advanced here; with base 0 it becomes 583, the start of the 300-byte
        // country slot.
        flag += 583;
        ByteArrayUtil.copySpacePadded(
                data,
                flag,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getCountry(),
                        StringDispatcher.getBytesCode,
                        new Object[0]
                ),
                0, 300
        );

        // Each call builds and returns a new array.
        return data;
    }
}
