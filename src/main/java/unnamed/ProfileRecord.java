/*
 * Serializes the EsimProfile held by a ProfileRecord into one fixed-width byte array through the
 * overridden toBytes. The item texts and their parts are first joined into one string, whose
 * length is rounded up to whole 260-byte blocks, and that block count sets the record size as
 * HEADER_SIZE plus the blocks. The array is filled with spaces, then each profile field is turned
 * into bytes and copied at a fixed offset and width, with the joined list at offset 126 and two
 * trailer fields after it. String, list and builder operations run through MethodInvoker and
 * ApiCallDispatcher2 by operation id, while several strings and small indices come from
 * StringDecoder calls. Any throwable from the build is rethrown unchanged and undeclared.
 */
package unnamed;

import java.util.ArrayList;

public class ProfileRecord extends FileRecord {

    public static final String FILE_ID = "EfIssuActC";
    /**
     * Tag passed to every LogUtil.log call in toBytes.
     */
    public final String logTag;
    /**
     * Fixed bytes outside the item list: 126 before it plus 4 and 300 after it make 430, so the
     * last 16 bytes of every record are written by no field and keep the space fill.
     */
    public final int HEADER_SIZE;
    /**
     * Public and not final, so toBytes serializes whatever profile this field holds when it is
     * called.
     */
    public EsimProfile profile;

    public ProfileRecord(EsimProfile profile) {
        // The record name handed to FileRecord comes from StringDecoder rather than a literal.
        super(StringDecoder.decode(1298239309, new byte[]{}, 2127104641, -818662820, false));
        logTag = "STLbue";
        HEADER_SIZE = 446;
        this.profile = profile;
    }

    // Fixed-width record: header fields, the item list padded to 260-byte blocks, then trailer fields.
    @Override
    public byte[] toBytes() {
        // Every step sits inside one try so that a failure from any reflective call, parse or copy
        // leaves through the catch below.
        try {
            // The joined list starts from a decoded text; the same decoded value is the one the
            // first part is compared with further down.
            String profileList = StringDecoder.decodeText(new byte[0], 1158681479, 486309819, 1964713065, false);
            // The start index, and the sizes and indices of the argument arrays below, come from
            // decoded numbers compared with a threshold, so each is either 0 or 1.
            int startIndex = Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0;

            // The bound is the item count, fetched again through MethodInvoker on every pass, so
            // it follows the list as it is at each check.
            for (int index = startIndex; index < ((Integer) MethodInvoker.invokeOperation(profile.getItems(), MethodInvoker.SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0])).intValue(); index++) {
                ArrayList<MessageArgs> items = profile.getItems();
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1752757436, new byte[]{-108}, 202410866, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0] = index;
                MessageArgs message = (MessageArgs) MethodInvoker.invokeOperation(items, MethodInvoker.GET_METHOD_ID, getArgs);

                // Appends the current item text to the list built so far and keeps the builder's
                // string result as the new list.
                StringBuilder listBuilder = new StringBuilder();
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1752757436, new byte[]{-108}, 202410866, false)) > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0] = profileList;
                StringBuilder withList = (StringBuilder) MethodInvoker.invokeOperation(listBuilder, MethodInvoker.APPEND_METHOD_ID, listArgs);
                String text = message.getText();
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1752757436, new byte[]{-108}, 202410866, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0] = text;
                profileList = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withList, MethodInvoker.APPEND_METHOD_ID, textArgs), MethodInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0]);

                // The length check comes first so that an item with no parts is never indexed.
                if (message.getParts().length > 0 && message.getParts()[Integer.parseInt(StringDecoder.decodeNumber(2037190913, 1652311817, new byte[]{107}, false)) > 1 ? 1 : 0] != null) {
                    // A separator from StringDecoder is added only when the first part differs
                    // from the list's decoded starting text.
                    if (!((Boolean) MethodInvoker.invokeOperation(StringDecoder.decodeText(new byte[0], 1158681479, 486309819, 1964713065, false), MethodInvoker.EQUALS_METHOD_ID, new Object[]{message.getParts()[0]}))) {
                        profileList = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{profileList}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeText(new byte[]{-27}, -1896383546, -607218503, 202059694, false)}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]);
                    }
                }

                // Each part is appended in order after the item text.
                for (int partIndex = 0; partIndex < message.getParts().length; partIndex++) {
                    Object[] partArgs = {message.getParts()[partIndex]};
                    profileList = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{profileList}), MethodInvoker.APPEND_METHOD_ID, partArgs), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]);
                    if (partIndex < message.getParts().length - 1) {
                        profileList = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{profileList}), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]);
                    }
                }

                // A decoded separator goes between items but not after the last one, since the
                // check compares against the item count minus one.
                if (index < ((Integer) MethodInvoker.invokeOperation(profile.getItems(), MethodInvoker.SIZE_METHOD_ID, new Object[0])).intValue() - 1) {
                    profileList = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[]{profileList}), MethodInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeString(885108325, new byte[]{-42}, 478471401, false)}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]);
                }
            }

            // Ceiling division into 260-byte blocks: a 530-character list gives 530 / 260 = 2 with
            // remainder 10, so itemCount becomes 3; an empty list gives 0 blocks.
            int itemCount = ((Integer) MethodInvoker.invokeOperation(profileList, MethodInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() / 260;
            if (((Integer) MethodInvoker.invokeOperation(profileList, MethodInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() % 260 > 0) {
                itemCount++;
            }
            // With 3 blocks, listSize is 780 and recordSize is 780 + 446 = 1226; with an empty
            // list the record is just the 446 fixed bytes.
            int listSize = itemCount * 260;
            int recordSize = listSize + HEADER_SIZE;
            // Logs the block count and the total record size.
            LogUtil.log(logTag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.APPEND_INT_METHOD_ID, new Object[]{itemCount}), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.APPEND_INT_METHOD_ID, new Object[]{recordSize}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));

            byte[] record = new byte[recordSize];
            // Byte 32 is the ASCII space, so any byte that no field covers, including a skipped
            // optional field or the unused tail of the last block, stays a space.
            ByteArrayUtil.fillBytes(record, 0, (byte) 32, recordSize);
            // Header layout by offset and width: key 0 (16), decoded byte 16 (1), version 17 (3),
            // count 20 (3), status 23 (7), two one-byte flags at 30 and 31, label 32 (16), MSISDN
            // 48 (20), serial 68 (16), IMSI 84 (12), SIM type 96 (3), operator 99 (4), country2
            // 103 (4), ICCID 107 (12), carrier 119 (4), block count 123 (3).
            ByteArrayUtil.copySpacePadded(record, 0, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getHeaderKey(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 16);
            ByteArrayUtil.copySpacePadded(record, 16, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString(-1752757436, new byte[]{-108}, 202410866, false), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(record, 17, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getVersion(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 3);
            // The count goes through TextUtils2.zeroPad with width 3 to fit its 3-byte field.
            ByteArrayUtil.copySpacePadded(record, 20, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.zeroPad(profile.getCount(), 3), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 3);
            // The status is turned to text with String.valueOf before its bytes are taken, so a
            // number is written as its digits.
            ByteArrayUtil.copySpacePadded(record, 23, (byte[]) ApiCallDispatcher2.dispatchCall(String.valueOf(profile.getStatus()), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 7);
            ByteArrayUtil.copySpacePadded(record, 30, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getFlagA(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(record, 31, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getFlagB(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(record, 32, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getLabel2(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 16);
            ByteArrayUtil.copySpacePadded(record, 48, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getMsisdn(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 20);
            ByteArrayUtil.copySpacePadded(record, 68, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getSerial(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 16);
            ByteArrayUtil.copySpacePadded(record, 84, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getImsi(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 12);
            LogUtil.log(logTag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.APPEND_METHOD_ID, new Object[]{profile.getSimType()}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));
            ByteArrayUtil.copySpacePadded(record, 96, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getSimType(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 3);
            ByteArrayUtil.copySpacePadded(record, 99, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getOperator(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 4);

            // When country2 is null the copy is skipped and offsets 103 to 106 keep the space
            // fill.
            if (profile.getCountry2() != null) {
                ByteArrayUtil.copySpacePadded(record, 103, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getCountry2(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 4);
            }

            // When the ICCID is null the copy is skipped and offsets 107 to 118 keep the space
            // fill.
            if (profile.getIccid() != null) {
                ByteArrayUtil.copySpacePadded(record, 107, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getIccid(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 12);
            }

            ByteArrayUtil.copySpacePadded(record, 119, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getCarrier(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 4);
            // This field holds the number of 260-byte blocks, not the number of profile items; 3
            // blocks are written as the padded value of 3.
            ByteArrayUtil.copySpacePadded(record, 123, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.zeroPad(itemCount, 3), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 3);
            LogUtil.log(logTag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.APPEND_INT_METHOD_ID, new Object[]{126}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));
            LogUtil.log(logTag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.APPEND_INT_METHOD_ID, new Object[]{listSize}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));
            LogUtil.log(logTag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, new Object[0]), MethodInvoker.APPEND_METHOD_ID, new Object[]{profileList}), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));
            // The list fills exactly listSize bytes from offset 126; because listSize is rounded
            // up, it is never shorter than the joined text's length.
            ByteArrayUtil.copySpacePadded(record, 126, (byte[]) ApiCallDispatcher2.dispatchCall(profileList, ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, listSize);
            // Trailer fields move with the list: with listSize 780, zip sits at 906 to 909 and
            // country at 910 to 1209, leaving 1210 to 1225 as spaces.
            ByteArrayUtil.copySpacePadded(record, 126 + listSize, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getZip(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 4);
            ByteArrayUtil.copySpacePadded(record, 126 + listSize + 4, (byte[]) ApiCallDispatcher2.dispatchCall(profile.getCountry(), ApiCallDispatcher2.BYTES_METHOD_ID, new Object[0]), 0, 300);

            return record;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler that the
            // method ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails; the original throwable, checked
        // or not, propagates to the caller of toBytes, and the RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
