package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * B0 packet body (회원정보 조회): 146 bytes, space-filled; the data part starts after the 120-byte common part.
 */
public class PacketDataB0 extends PacketData
{
    public final String TYPE = StringDecoder.decode(-1062291840, 1415063907, -744300583, new byte[]{-17, 93}, false);
    public final int BODY_TOTAL_LEN = 146;
    public final int FILLER_LEN = 21;

    public PacketDataB0(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String tPlatform)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(tPlatform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        return ret;
    }
}
