package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * E1 packet body (온라인 결제 요청): 296 bytes, space-filled; the data part starts after the 120-byte common part.
 * The card's answers (select, init purchase) are copied as they came, cut to their field widths.
 */
public class PacketDataE1 extends PacketData
{
    public final String TYPE = StringDecoder.decode(-1873226645, 958361170, 106672089, new byte[]{37, -93}, false);
    public final int BODY_TOTAL_LEN = 296;
    public final int FILLER_LEN = 56;

    public PacketDataE1(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String telecom, String platform, String gubun, int purchaseAmt, String fee,
                           byte[] selChip, byte[] initPurchaseResult, byte[] purchaseResult, String trNo)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(telecom, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(platform, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, (byte[]) MethodInvoker.invoke(gubun, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.REQ_GUBUN_LEN);
        ByteUtil.copyBytes(ret, 124, (byte[]) MethodInvoker.invoke(TextUtils2.pad(String.valueOf(purchaseAmt), PacketConstants.AMT_LEN, PacketConstants.NPADDING), MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.AMT_LEN);
        ByteUtil.copyBytes(ret, 130, (byte[]) MethodInvoker.invoke(fee, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.FEE_LEN);
        ByteUtil.copyBytes(ret, 136, selChip, 0, PacketConstants.SEL_CHIP_LEN);
        ByteUtil.copyBytes(ret, 189, initPurchaseResult, 0, PacketConstants.IPURCHASE_CHIP_RESULT_LEN);
        ByteUtil.copyBytes(ret, 214, purchaseResult, 0, PacketConstants.PURCHASE_CHIP_RESULT_NEW_LEN);
        ByteUtil.copyBytes(ret, 220, (byte[]) MethodInvoker.invoke(trNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.TR_NO_LEN);
        return ret;
    }
}
