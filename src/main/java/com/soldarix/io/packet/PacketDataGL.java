package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * GL packet body (선물함 목록 조회, by page): 146 bytes, space-filled; the data part starts after the 120-byte
 * common part. Page size and page number are zero-padded on the left.
 */
public class PacketDataGL extends PacketData
{
    public final String TYPE = StringDecoder.decode(2063387735, -1146519480, 497630462, new byte[]{-5, 38}, false);
    public final int BODY_TOTAL_LEN = 146;
    public final int FILLER_LEN = 17;

    public PacketDataGL(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String platform, String inquiryType, int pageSize, String currentPage)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 122, (byte[]) MethodInvoker.invoke(inquiryType, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.REQ_GUBUN_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(TextUtils2.pad(String.valueOf(pageSize), PacketConstants.PAGE_TCOIN_LEN, PacketConstants.NPADDING), MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PAGE_TCOIN_LEN);
        ByteUtil.copyBytes(ret, 126, (byte[]) MethodInvoker.invoke(TextUtils2.pad(currentPage, PacketConstants.PAGE_TCOIN_LEN, PacketConstants.NPADDING), MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PAGE_TCOIN_LEN);
        return ret;
    }
}
