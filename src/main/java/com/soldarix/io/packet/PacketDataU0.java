package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * U0 packet body (가입정보 조회): 146 bytes, space-filled; the user number sits in the common part (offset 19),
 * the data part starts after the 120-byte common part.
 */
public class PacketDataU0 extends PacketData
{
    public final String TYPE = StringDecoder.decode(1740328551, -906251770, -1431092215, new byte[]{52, -118}, false);
    public final int BODY_TOTAL_LEN = 146;
    public final int BUILD_DATE_LEN = 8;
    public final int INSTALL_STORE_LEN = 10;
    public final int FILLER_LEN = 3;

    public PacketDataU0(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String userNo, String reqGubun, String ecAgree, String buildDate, String installStore)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[0]), 0, 16);
        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(reqGubun, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.REQ_GUBUN_LEN);
        ByteUtil.copyBytes(ret, 124, (byte[]) MethodInvoker.invoke(ecAgree, MethodInvoker.GET_BYTES, new Object[0]), 0, 1);
        ByteUtil.copyBytes(ret, 125, (byte[]) MethodInvoker.invoke(buildDate, MethodInvoker.GET_BYTES, new Object[0]), 0, BUILD_DATE_LEN);
        ByteUtil.copyBytes(ret, 133, (byte[]) MethodInvoker.invoke(installStore, MethodInvoker.GET_BYTES, new Object[0]), 0, INSTALL_STORE_LEN);
        return ret;
    }
}
