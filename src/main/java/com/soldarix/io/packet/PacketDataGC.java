/*
 * Builds the fixed-width byte body for one packet type. The constructor registers a decoded type
 * code and a 296-byte body length with PacketData, and makeBody writes the user number, a one-byte
 * mark, the client ID and the client password into a buffer filled with spaces, with decoded
 * constants in the other leading fields. Each string becomes bytes through MethodInvoker with
 * GET_BYTES before it is copied, and checked exceptions from those reflective calls leave through
 * rethrow without being wrapped.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class PacketDataGC extends PacketData
{
    /* ====[ Constants ]======================================================================================================================================================== */

    public final String TYPE = StringDecoder.decode(-1778940234,2136511488,-1912727297,new byte[]{-72,76},false);
    /**
     * The written fields end at offset 203 past pad, and 203 + FILLER_LEN 93 = 296, so the last 93
     * bytes are filler that no field writes.
     */
    public final int BODY_TOTAL_LEN = 296;
    public final int USER_NO_LEN = 12;
    public final int CL_ID_LEN = 20;
    public final int CL_PW_LEN = 50;
    public final int FILLER_LEN = 93;

    /* ====[ Public ]=========================================================================================================================================================== */

    public PacketDataGC(Context context)
    {
        super(context);
        setType(StringDecoder.decode(-1778940234,2136511488,-1912727297,new byte[]{-72,76},false));
        setBodyTotalLen(BODY_TOTAL_LEN);

    }

    // Body 생성
    public byte[] makeBody(String userNo, String userClId, String UserClPw, String markRegTranCol)
    {
        try
        {
            // leading offset of the body (0 or 1)
            int pad = Integer.parseInt(StringDecoder.decodeNumber(-1350989124,new byte[]{-80},1162461292,1948562483,false)) > 1 ? 1 : 0;

            byte[] ret = new byte[getBodyTotalLen()];
            // Starting from 0x20 (ASCII space) bytes means that any byte no field writes,
            // including the filler, stays a space.
            ByteUtil.fill(ret, pad, (byte)0x20, getBodyTotalLen());

            // Offsets advance by each call's last argument, so the fields sit back to back: 8 and
            // 11 bytes of decoded constant, userNo in 16 bytes at 19, then 2, 3, 10, 30, 40 and 12
            // bytes up to offset 132.
            ByteUtil.copyBytes(ret, pad, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[pad]), pad, 8);
            ByteUtil.copyBytes(ret, pad+8, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[pad]), pad, 11);
            ByteUtil.copyBytes(ret, pad+19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[pad]), pad, 16);
            ByteUtil.copyBytes(ret, pad+35, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[pad]), pad, 2);

            ByteUtil.copyBytes(ret, pad+37, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 3);
            ByteUtil.copyBytes(ret, pad+40, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 10);
            ByteUtil.copyBytes(ret, pad+50, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 30);
            ByteUtil.copyBytes(ret, pad+80, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 40);
            ByteUtil.copyBytes(ret, pad+120, (byte[]) MethodInvoker.invoke(StringDecoder.decodeString(new byte[]{},-1411201060,568969285,-182893451,521977941,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 12);

            // markRegTranCol takes one byte at 132, then the client ID fills 133 to 152 (CL_ID_LEN
            // 20) and the password fills 153 to 202 (CL_PW_LEN 50).
            ByteUtil.copyBytes(ret, pad+132, (byte[]) MethodInvoker.invoke(markRegTranCol, MethodInvoker.GET_BYTES, new Object[0]), 0, 1);
            ByteUtil.copyBytes(ret, pad+133, (byte[]) MethodInvoker.invoke(userClId, MethodInvoker.GET_BYTES, new Object[0]), 0, CL_ID_LEN);
            ByteUtil.copyBytes(ret, pad+153, (byte[]) MethodInvoker.invoke(UserClPw, MethodInvoker.GET_BYTES, new Object[0]), 0, CL_PW_LEN);

            // The length registered in the constructor is compared with pad + BODY_TOTAL_LEN, and
            // null is returned when they differ; with pad 0 both are 296 and the buffer is
            // returned.
            int len = pad + BODY_TOTAL_LEN;
            if (getBodyTotalLen() != len)
            {
                return null;
            }
            return ret;
        }
        catch (Throwable thrown)
        {
            // Any failure, whether from the parse or from the reflective invocations, leaves with
            // its own type and is not wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions of the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
