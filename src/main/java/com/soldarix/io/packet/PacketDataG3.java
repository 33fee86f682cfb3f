package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * G3 packet body (후불 선물 취소): 196 bytes, space-filled; the user number sits in the common part (offset 19),
 * the data part starts after the 120-byte common part. Amounts are zero-padded on the left.
 */
public class PacketDataG3 extends PacketData
{
    public final String TYPE = StringDecoder.decode(-755321684, 290187733, 1849912660, new byte[]{66, -20}, false);
    public final int BODY_TOTAL_LEN = 196;
    public final int FILLER_LEN = 25;

    public PacketDataG3(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String cardNo, String userNo, String trNo, int amount, int commission)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[0]), 0, 16);
        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.CARD_ID_LEN);
        ByteUtil.copyBytes(ret, 139, (byte[]) MethodInvoker.invoke(trNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.TR_NO_LEN);
        ByteUtil.copyBytes(ret, 159, (byte[]) MethodInvoker.invoke(TextUtils2.pad(String.valueOf(amount), PacketConstants.AMT_LEN, PacketConstants.NPADDING), MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.AMT_LEN);
        ByteUtil.copyBytes(ret, 165, (byte[]) MethodInvoker.invoke(TextUtils2.pad(String.valueOf(commission), PacketConstants.FEE_LEN, PacketConstants.NPADDING), MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.FEE_LEN);
        return ret;
    }
}
