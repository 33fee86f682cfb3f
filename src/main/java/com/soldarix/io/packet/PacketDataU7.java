package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * U7 packet body (후불교통 분실폰 분실신고 취소): 196 bytes, space-filled; the data part starts after the 120-byte
 * common part.
 */
public class PacketDataU7 extends PacketData
{
    public final String TYPE = StringDecoder.decode(1268300417, -530218964, 1935573010, new byte[]{-88, 47}, false);
    public final int BODY_TOTAL_LEN = 196;
    public final int GUBUN_LEN = 2;
    public final int RESERVED_LEN = 10;
    public final int FILLER_LEN = 45;

    public PacketDataU7(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String cardNo, String gubun, String reserved)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.CARD_ID_LEN);
        ByteUtil.copyBytes(ret, 139, (byte[]) MethodInvoker.invoke(gubun, MethodInvoker.GET_BYTES, new Object[0]), 0, GUBUN_LEN);
        ByteUtil.copyBytes(ret, 141, (byte[]) MethodInvoker.invoke(reserved, MethodInvoker.GET_BYTES, new Object[0]), 0, RESERVED_LEN);
        return ret;
    }
}
