package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;

/**
 * A0 packet body (선불 태그 정보 조회): 146 bytes, space-filled; after the 120-byte common part the telecom, the
 * platform and the date of the tags the app has (yyyyMMddHHmmss), as the B0 body lays its fields out.
 */
public class PacketDataA0 extends PacketData {
    public final String TYPE = "A0";
    public final int BODY_TOTAL_LEN = 146;
    public final int TAG_DATE_LEN = 14;

    public PacketDataA0(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    public byte[] makeBody(String telecom, String platform, String tagDate) {
        byte[] ret = new byte[getBodyTotalLen()];
        ByteUtil.fill(ret, 0, PacketConstants.PADDING, getBodyTotalLen());
        ByteUtil.copyBytes(ret, 120, telecom.getBytes(), 0, PacketConstants.MTEL_CO_LEN);
        ByteUtil.copyBytes(ret, 121, platform.getBytes(), 0, PacketConstants.PLATFORM_LEN);
        ByteUtil.copyBytes(ret, 123, tagDate.getBytes(), 0, TAG_DATE_LEN);
        return ret;
    }
}
