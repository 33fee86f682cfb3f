package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * E0 packet body (자녀할인카드 대행등록자 조회): 146 bytes, space-filled; the data part starts after the 120-byte
 * common part.
 */
public class PacketDataE0 extends PacketData
{
    public final String TYPE = StringDecoder.decode(874512309, -1988641205, 361057724, new byte[]{-41, 120}, false);
    public final int BODY_TOTAL_LEN = 146;
    public final int FILLER_LEN = 7;
    public final int REGIST_BODY_TOTAL_LEN = 396;
    public final int CI_LEN = 88;
    public final int BIRTHDAY_LEN = 8;

    public PacketDataE0(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String cardNo)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.CARD_ID_LEN);
        return ret;
    }

    /**
     * The registration of the card's child discount: the check's body with the user number (as in the siblings, at
     * 19) and, after the card, the fields that the check's answer (0E) returns, in its order; a 396-byte body.
     */
    public byte[] makeBody(String telecom, String platform, String cardNo, String userNo, String userCi,
                           String userName, String reptiveCi, String reptiveName, String userBirth)
    {
        setBodyTotalLen(REGIST_BODY_TOTAL_LEN);
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.CARD_ID_LEN);
        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.CARD_ID_LEN);
        ByteUtil.copyBytes(ret, 139, (byte[]) MethodInvoker.invoke(userCi, MethodInvoker.GET_BYTES, new Object[0]), 0, CI_LEN);
        ByteUtil.copyBytes(ret, 227, (byte[]) MethodInvoker.invoke(userName, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.USER_NM_LEN);
        ByteUtil.copyBytes(ret, 257, (byte[]) MethodInvoker.invoke(userBirth, MethodInvoker.GET_BYTES, new Object[0]), 0, BIRTHDAY_LEN);
        ByteUtil.copyBytes(ret, 265, (byte[]) MethodInvoker.invoke(reptiveCi, MethodInvoker.GET_BYTES, new Object[0]), 0, CI_LEN);
        ByteUtil.copyBytes(ret, 353, (byte[]) MethodInvoker.invoke(reptiveName, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.USER_NM_LEN);
        return ret;
    }
}
