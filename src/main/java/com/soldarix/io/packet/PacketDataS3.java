package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * S3 packet body (선물 받는 사람의 회원 여부 조회): 146 bytes, space-filled; the data part starts after the
 * 120-byte common part.
 */
public class PacketDataS3 extends PacketData
{
    public final String TYPE = StringDecoder.decode(-1597120346, 702354219, -58300851, new byte[]{19, -66}, false);
    public final int BODY_TOTAL_LEN = 146;
    public final int FILLER_LEN = 15;

    public PacketDataS3(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String mobileNo)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(mobileNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MOBILE_NO_LEN);
        return ret;
    }
}
