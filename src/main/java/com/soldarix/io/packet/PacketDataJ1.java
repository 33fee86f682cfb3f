package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * J1 packet body (가입등록): 196 bytes, space-filled; the user number sits in the common part (offset 19),
 * the data part starts after the 120-byte common part.
 */
public class PacketDataJ1 extends PacketData
{
    public final String TYPE = StringDecoder.decode(-279466013, 1193012688, 2025567134, new byte[]{-96, 11}, false);
    public final int BODY_TOTAL_LEN = 196;
    public final int BIRTH_YEAR_LEN = 4;
    public final int SEX_LEN = 1;
    public final int TPO_AGREE_LEN = 1;
    public final int AREA_LEN = 2;
    public final int RESERVED_LEN = 10;
    public final int FILLER_LEN = 38;

    public PacketDataJ1(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String cardNo, String reqGubun, String userNo,
                           String birthYear, String sex, String tpoAgree, String area, String reserved)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[0]), 0, 16);
        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.CARD_ID_LEN);
        ByteUtil.copyBytes(ret, 139, (byte[]) MethodInvoker.invoke(reqGubun, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.REQ_GUBUN_LEN);
        ByteUtil.copyBytes(ret, 140, (byte[]) MethodInvoker.invoke(birthYear, MethodInvoker.GET_BYTES, new Object[0]), 0, BIRTH_YEAR_LEN);
        ByteUtil.copyBytes(ret, 144, (byte[]) MethodInvoker.invoke(sex, MethodInvoker.GET_BYTES, new Object[0]), 0, SEX_LEN);
        ByteUtil.copyBytes(ret, 145, (byte[]) MethodInvoker.invoke(tpoAgree, MethodInvoker.GET_BYTES, new Object[0]), 0, TPO_AGREE_LEN);
        ByteUtil.copyBytes(ret, 146, (byte[]) MethodInvoker.invoke(area, MethodInvoker.GET_BYTES, new Object[0]), 0, AREA_LEN);
        ByteUtil.copyBytes(ret, 148, (byte[]) MethodInvoker.invoke(reserved, MethodInvoker.GET_BYTES, new Object[0]), 0, RESERVED_LEN);
        return ret;
    }
}
