/*
 * Packs the values of a FileRequestBuilder into a 649-byte record by the same scheme
 * ExtendedRecordPacker uses. packRecord allocates the buffer and fills it with space bytes, then
 * copies each getter's bytes to a fixed offset and width from a base of 0 or 1 picked by a decoded
 * value. copyFirstFields writes the first three slots and must get the same base, since every
 * later offset is counted from base + 20 onward. This layout adds phone, key, two flag slots, memo
 * and image, and ends with a 300-byte country slot.
 */
package unnamed;

import lombok.SneakyThrows;

/**
 * 레코드 데이터를 고정 길이 byte 배열로 변환함
 */

public class FixedRecordPacker extends RecordPacker {

    // Define Fixed Record Packing Size
    public final int recordLength = 649;
    public static final String EMPTY = "";

    /**
     * Public and not final; packRecord and copyFirstFields both read whichever builder is set when
     * packing runs.
     */
    public FileRequestBuilder provider;


    public FixedRecordPacker(FileRequestBuilder provider) {
        // The superclass gets a decoded string before the builder is stored.
        super(StringDecoder.decodeThreeKeysBytesLast(-485213445, 867970105, 423744182,
                new byte[]{}, false));
        this.provider = provider;
    }

    @SneakyThrows
    @Override
    public byte[] packRecord() {
        // The array starts as zeros; the fill step below writes space bytes before any field is
        // copied.
        byte[] data = new byte[recordLength];
        int flag;
        // The base is 1 only if the decoded text parses above 1, otherwise 0; text that is not an
        // integer throws NumberFormatException, which @SneakyThrows lets out unchecked.
        if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1) {
            flag = 1;
        } else {
            flag = 0;
        }
        // The fill start repeats the same decoded test, so it matches the base.
        ByteArrayUtil.fillBytes(
                data,
                Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0,
                (byte) 32,
                recordLength
        );
        // Writes label, email and type at base, base + 16 and base + 17; the next slot starts at
        // base + 20.
        copyFirstFields(data, flag);
        // Count is zero-padded to width 3 by TextUtils2.zeroPad and fills bytes 20 to 23.
        ByteArrayUtil.copySpacePadded(data, flag + 20,
                (byte[]) StringDispatcher.dispatchCall(TextUtils2.zeroPad(provider.getCount(), 3), StringDispatcher.getBytesCode, new Object[0]), 0, 3);
        ByteArrayUtil.copySpacePadded(data, flag + 23, (byte[]) StringDispatcher.dispatchCall(provider.getUrl(), StringDispatcher.getBytesCode, new Object[0]), 0, 7);
        ByteArrayUtil.copySpacePadded(data, flag + 30, (byte[]) StringDispatcher.dispatchCall(provider.getAddress(), StringDispatcher.getBytesCode, new Object[0]), 0, 1);
        ByteArrayUtil.copySpacePadded(data, flag + 31, (byte[]) StringDispatcher.dispatchCall(provider.getCity(), StringDispatcher.getBytesCode, new Object[0]), 0, 1);
        // Unlike the extended layout, a 16-byte phone slot sits at 32, which moves street to 48 to
        // 68.
        ByteArrayUtil.copySpacePadded(data, flag + 32, (byte[]) StringDispatcher.dispatchCall(provider.getPhone(), StringDispatcher.getBytesCode, new Object[0]), 0, 16);
        ByteArrayUtil.copySpacePadded(data, flag + 48, (byte[]) StringDispatcher.dispatchCall(provider.getStreet(), StringDispatcher.getBytesCode, new Object[0]), 0, 20);
        // Key takes 16 bytes from 68 to 84, and business number then takes 84 to 96.
        ByteArrayUtil.copySpacePadded(data, flag + 68, (byte[]) StringDispatcher.dispatchCall(provider.getKey(), StringDispatcher.getBytesCode, new Object[0]), 0, 16);
        ByteArrayUtil.copySpacePadded(data, flag + 84, (byte[]) StringDispatcher.dispatchCall(provider.getBusinessNo(), StringDispatcher.getBytesCode, new Object[0]), 0, 12);
        ByteArrayUtil.copySpacePadded(data, flag + 96, (byte[]) StringDispatcher.dispatchCall(provider.getCode(), StringDispatcher.getBytesCode, new Object[0]), 0, 3);
        // getFlag and getFlag2 are provider values unrelated to the local flag; each takes 2
        // bytes, at 99 and 101.
        ByteArrayUtil.copySpacePadded(data, flag + 99, (byte[]) StringDispatcher.dispatchCall(provider.getFlag(), StringDispatcher.getBytesCode, new Object[0]), 0, 2);
        ByteArrayUtil.copySpacePadded(data, flag + 101, (byte[]) StringDispatcher.dispatchCall(provider.getFlag2(), StringDispatcher.getBytesCode, new Object[0]), 0, 2);
        ByteArrayUtil.copySpacePadded(data, flag + 103, (byte[]) StringDispatcher.dispatchCall(provider.getMemo(), StringDispatcher.getBytesCode, new Object[0]), 0, 30);
        ByteArrayUtil.copySpacePadded(data, flag + 133, (byte[]) StringDispatcher.dispatchCall(provider.getPhone2(), StringDispatcher.getBytesCode, new Object[0]), 0, 10);
        // Image has the widest slot here, 200 bytes from 143 to 343, followed by a 4-byte zip slot
        // ending at 347.
        ByteArrayUtil.copySpacePadded(data, flag + 143, (byte[]) StringDispatcher.dispatchCall(provider.getImage(), StringDispatcher.getBytesCode, new Object[0]), 0, 200);
        ByteArrayUtil.copySpacePadded(data, flag + 343, (byte[]) StringDispatcher.dispatchCall(provider.getZip(), StringDispatcher.getBytesCode, new Object[0]), 0, 4);
        // With base 0 this makes flag 347, so country covers 347 to 647 and the last two bytes of
        // the 649-byte array hold only what the fill step wrote.
        flag += 347;
        ByteArrayUtil.copySpacePadded(data, flag, (byte[]) StringDispatcher.dispatchCall(provider.getCountry(), StringDispatcher.getBytesCode, new Object[0]), 0, 300);
        // Each call returns a newly built array.
        return data;
    }

    // Copies the label, e-mail and type fields at the start of the record
    private void copyFirstFields(byte[] data, int flag) throws Throwable {
        // Label takes 16 bytes at the base; the argument-array size and source start repeat the
        // same decoded 0-or-1 test as packRecord.
        ByteArrayUtil.copySpacePadded(
                data,
                flag,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getLabel(),
                        StringDispatcher.getBytesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0]
                ),
                Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0,
                16
        );
        // Email width is 1 when its own decoded value parses above 0, otherwise 0.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 16,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getEmail(),
                        StringDispatcher.getBytesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0]
                ),
                Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decodeBytesAfterTwoKeys(1095865130, 1920306823, new byte[]{-126}, -818297798, false)) > 0 ? 1 : 0
        );
        // Type width is 3 when another decoded value parses above 2, otherwise 2, inside the span
        // up to base + 20.
        ByteArrayUtil.copySpacePadded(
                data,
                flag + 17,
                (byte[]) StringDispatcher.dispatchCall(
                        provider.getType(),
                        StringDispatcher.getBytesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0]
                ),
                Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1596532563, 1389105342, -1640407160, new byte[]{}, false)) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decodeStringH(725774079, 1116133166, new byte[]{107}, false)) > 2 ? 3 : 2
        );
    }
}
