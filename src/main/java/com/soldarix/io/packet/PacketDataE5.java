/*
 * Builds the fixed 96-byte body of another request kind from a load type plus the USIM phone
 * number and operator type read through DeviceInfoHelper. makeBody space-fills the buffer and
 * copies seven fixed-width fields in order, advancing nOffset as it goes. It leaves an 18-byte
 * filler and returns the buffer only when the widths add up to the total length.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.StringDecoder;

public class PacketDataE5 extends PacketData {
    public final String TYPE = StringDecoder.decodeBytesFirst(new byte[]{-34, 24}, -1344363893, 2013525449, false);
    /**
     * This hides the parent field; the constructor forwards it through setBodyTotalLen, which the
     * final check reads.
     */
    public final int BODY_TOTAL_LEN = 96;
    public final int FILLER_LEN = 18;

    public PacketDataE5(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    public byte[] makeBody(String szLoadType) {
        try {
            byte[] buff = new byte[getBodyTotalLen()];
            ByteArrayUtil.fillBytes(buff, Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0, PacketConstants.PADDING, getBodyTotalLen());

            int nOffset = Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0;

            // For nOffset this first field is one byte wide, while the copy length passed in is
            // itself chosen at run time as 0 or 1.
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesSecond(-718019293, new byte[]{10}, 1395832256, false), ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeBytesSecond(-718019293, new byte[]{10}, 1395832256, false)) > 0 ? 1 : 0);
            nOffset += 1;

            // The load type takes 20 bytes here, unlike the single byte it gets in PacketDataA9.
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(szLoadType, ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0, 20);
            nOffset += 20;

            /** MTEL 전화번호 */
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(DeviceInfoHelper.getPhoneNumber(getContext(), EsimType.ESIM_TYPE.USIM), ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0, 11);
            // The USIM phone number gets a fixed 11-byte slot, the same size as MOBILE_NO_LEN, and
            // the offset moves on by 11 whatever its actual length.
            nOffset += 11;

            /** MTEL 회사 */
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(DeviceInfoHelper.resolveOperator(getContext(), EsimType.ESIM_TYPE.USIM).getType(), ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesFourthWide(2125350586, -1847170167, 1401172044, new byte[]{-23}, -1199936569, false)) > 1 ? 1 : 0]), 0, 1);
            // The operator's type string fills one byte, 32 past the start (1+20+11).
            nOffset++;

            // The next three fields, 2, 3 and 40 bytes wide, all take their bytes from the same
            // decoded string.
            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFirst(new byte[0], 802923262, 2002080825, false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 2);
            nOffset += 2;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFirst(new byte[0], 802923262, 2002080825, false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 3);
            nOffset += 3;

            ByteArrayUtil.copySpacePadded(buff, nOffset, (byte[]) ApiCallDispatcher2.invoke(StringDecoder.decodeBytesFirst(new byte[0], 802923262, 2002080825, false), ApiCallDispatcher2.GET_BYTES, new Object[0]), 0, 40);
            nOffset += 40;

            /** Filler */
            nOffset += FILLER_LEN;

            // The widths 1+20+11+1+2+3+40+18 = 96 match BODY_TOTAL_LEN when the offset starts at
            // zero; any mismatch makes this return null.
            if (getBodyTotalLen() != nOffset) {
                return null;
            }

            return buff;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked or not, leave unwrapped.
        throw (T) thrown;
    }

}
