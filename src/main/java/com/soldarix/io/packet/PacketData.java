/*
 * Base for the typed packet builders: it holds a context, a type string and the body length, and
 * turns the last two into bytes. Subclasses hide TYPE and BODY_TOTAL_LEN with their own fields.
 * Their constructors therefore pass values through setType and setBodyTotalLen, so that getType
 * and getBodyTotalLenByte read them.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

public class PacketData {
    public Context mContext;
    public String TYPE = StringDecoder.decodeBytesFifth(-66903263, -319128004, -987055377, -1557899011, new byte[0], false);
    public int BODY_TOTAL_LEN = 0;

    public PacketData(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setType(String type) {
        TYPE = type;
    }

    public void setBodyTotalLen(int len) {
        BODY_TOTAL_LEN = len;
    }

    public int getBodyTotalLen() {
        return BODY_TOTAL_LEN;
    }

    public byte[] parseBinary(short value) {
        byte[] buff = new byte[Integer.parseInt(StringDecoder.decodeBytesThirdWider(-2111388722, 1552041290, new byte[]{-123}, -1282014301, -1429343701, false)) > 3 ? 3 : 2];

        // Writes big-endian: byte i takes the value shifted right by a multiple of 8 that shrinks
        // as i grows. With a two-byte buffer and shifts of 8 then 0, 146 becomes 0x00, 0x92.
        for (int i = Integer.parseInt(StringDecoder.decodeBytesSecond(-2007762013, new byte[]{80}, -667246236, false)) > 1 ? 1 : 0; i < buff.length; i++) buff[i] = (byte)(value >>>(buff.length - (Integer.parseInt(StringDecoder.decodeBytesThird(-325984105, 2021292664, new byte[]{122}, false)) > 0 ? 1 : 0) - i)*8);

        return buff;
    }

    public byte[] getType() {
        try {
            return (byte[]) ApiCallDispatcher2.invoke(TYPE, ApiCallDispatcher2.GET_BYTES, new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-2007762013, new byte[]{80}, -667246236, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public byte[] getBodyTotalLenByte() {
        // The cast to short wraps any length above 32767.
        return parseBinary((short)BODY_TOTAL_LEN);
    }

    // Rethrows checked exceptions from the dispatcher unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
