/*
 * Builds the fixed 146-byte body of one request kind. makeBody space-fills a buffer and writes
 * eleven fixed-width fields, advancing nOffset by each width. It leaves an 18-byte filler and
 * returns the buffer only if the widths add up to the total length. Some fields come from strings
 * decoded at run time and the rest from the card id, load type and two counts passed in. Each one
 * is turned into bytes through ApiCallDispatcher2 with GET_BYTES before it is copied.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public class PacketDataA9 extends PacketData {
    public final String TYPE = StringDecoder.decodeBytesFourth(-83457908, 825756569, -184481050, new byte[]{-109, 103}, false);
    /**
     * This hides the parent field. The constructor forwards it through setBodyTotalLen, which is
     * the value getBodyTotalLen and the final length check read.
     */
    public final int BODY_TOTAL_LEN = 146;
    public final int FILLER_LEN = 18;

    public PacketDataA9(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    public byte[] makeBody(String szLoadType, String szCardId, int nLoadCut, int nLmitCut) {
        try {
            byte[] buff = new byte[getBodyTotalLen()];
            // Every byte starts as the space PADDING; the filler region depends on this, because
            // nothing writes to it afterwards.
            ByteArrayUtil.fillBytes(buff, Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0, PacketConstants.PADDING, getBodyTotalLen());

            int nOffset = Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0;

            // The first field is 8 bytes wide. The copy length passed is the fixed width rather
            // than the source length, so later positions stay put whatever the string holds.
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0, 8);
            nOffset += 8;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0, PacketConstants.MOBILE_NO_LEN);
            nOffset += PacketConstants.MOBILE_NO_LEN;

            /** CARD ID */
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(szCardId, ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0, PacketConstants.CARD_ID_LEN);
            nOffset += PacketConstants.CARD_ID_LEN;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)) > 1 ? 1 : 0, 2);
            nOffset += 2;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 3);
            nOffset += 3;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 10);
            nOffset += 10;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 30);
            nOffset += 30;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFifth(-681796725, 1628645579, -570821502, -1078435837, new byte[0], false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 40);
            nOffset += 40;

            /** 구분 */
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(szLoadType, ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 1);
            nOffset++;

            // nLoadCut is turned into text, left-padded by padStart to 4 characters with a decoded
            // pad string, and copied into a 4-byte slot; nLmitCut below is handled the same way at
            // width 3.
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(TextUtils2.padStart((String) OperationInvoker.invoke(null, OperationInvoker.INT_TO_STRING, new Object[]{nLoadCut}), 4, StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 4);
            nOffset += 4;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(TextUtils2.padStart((String) OperationInvoker.invoke(null, OperationInvoker.INT_TO_STRING, new Object[]{nLmitCut}), 3, StringDecoder.decodeBytesSecondWide(-2128615955, new byte[]{-4}, 1245693769, 898516334, false)), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 3);
            nOffset += 3;

            /** Filler */
            nOffset += FILLER_LEN;

            // The widths sum to 8+11+16+2+3+10+30+40+1+4+3+18 = 146, which matches BODY_TOTAL_LEN
            // when the offset starts at zero. Changing any width without adjusting the total makes
            // this return null, which callers must handle.
            if (getBodyTotalLen() != nOffset) {
                return null;
            }

            return buff;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatchers unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
