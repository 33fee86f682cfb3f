package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * B1 packet body (온라인 결제 결과 통보): 296 bytes, space-filled; the card number sits in the common part
 * (offset 19), the data part starts after the 120-byte common part. The card's answers (init purchase, purchase,
 * balance) are copied as they came, cut to their field widths.
 */
public class PacketDataB1 extends PacketData
{
    public final String TYPE = StringDecoder.decode(627183950, -1720954611, -377065293, new byte[]{-61, 4}, false);
    public final int BODY_TOTAL_LEN = 296;
    public final int SID_LEN = 20;
    public final int FILLER_LEN = 78;

    public PacketDataB1(Context context)
    {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Body 생성
    public byte[] makeBody(String gubun, String cardNo, String trNo, String reqDh, String fee,
                           byte[] initPurchaseResult, byte[] purchaseResult, String sid, byte[] balanceResult)
    {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());

        ByteUtil.copyBytes(ret, 19, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, 16);
        ByteUtil.copyBytes(ret, 120, (byte[]) MethodInvoker.invoke(gubun, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.REQ_GUBUN_LEN);
        ByteUtil.copyBytes(ret, 121, (byte[]) MethodInvoker.invoke(trNo, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.TR_NO_LEN);
        ByteUtil.copyBytes(ret, 141, initPurchaseResult, 0, PacketConstants.IPURCHASE_CHIP_RESULT_LEN);
        ByteUtil.copyBytes(ret, 166, purchaseResult, 0, PacketConstants.PURCHASE_CHIP_RESULT_NEW_LEN);
        ByteUtil.copyBytes(ret, 172, (byte[]) MethodInvoker.invoke(sid, MethodInvoker.GET_BYTES, new Object[0]), 0, SID_LEN);
        ByteUtil.copyBytes(ret, 192, balanceResult, 0, PacketConstants.BALANCE_CHIP_RESULT_LEN);
        ByteUtil.copyBytes(ret, 198, (byte[]) MethodInvoker.invoke(reqDh, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.REQ_DH_LEN);
        ByteUtil.copyBytes(ret, 212, (byte[]) MethodInvoker.invoke(fee, MethodInvoker.GET_BYTES, new Object[0]), 0, PacketConstants.FEE_LEN);
        return ret;
    }
}
