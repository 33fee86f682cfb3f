/*
 * Builds the 396-byte body for a third packet type. The constructor registers a decoded type code
 * and the length with PacketData. makeBody writes the user number, a mark, an auth ID, two
 * signatures, the SAM ID, a memo and a card number at fixed offsets into a buffer filled with
 * spaces. A 2-byte sign2 is placed in the last two bytes of its 10-byte slot. Strings go through
 * MethodInvoker GET_BYTES, and exceptions leave through rethrow.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class PacketDataT6 extends PacketData {
	/* ====[ Constants ]======================================================================================================================================================== */

	public final String TYPE = StringDecoder.decodeString(new byte[] { -101, 10 }, 1842021289, -1726863267, -1951868045, -1404499676, false);
	public final int BODY_TOTAL_LEN = 396;
	/**
	 * The fields end at cardNo, 305 + 14 = 319, and 396 - 319 = 77, which matches FILLER_LEN.
	 */
	public final int FILLER_LEN = 77;

	/* ====[ Public ]=========================================================================================================================================================== */

	public PacketDataT6(Context context) {
		super(context);
		setType(StringDecoder.decodeString(new byte[] { -101, 10 }, 1842021289, -1726863267, -1951868045, -1404499676, false));
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String userNo, String markRegTranCol, String authID, byte[] sign1, byte[] sign2, byte[] idSAM, String memo, String cardNo) {
		try {
			// leading offset of the body (0 or 1)
			int pad = Integer.parseInt(StringDecoder.decodeNumber(-1970077636, new byte[] { 44 }, -1235997275, -93426655, false)) > 1 ? 1 : 0;

			byte[] ret = new byte[getBodyTotalLen()];
			// The 0x20 (space) fill keeps every byte that no field writes blank.
			ByteUtil.fill(ret, pad, (byte) 0x20, getBodyTotalLen());

			// Offsets grow by each call's last argument: constants take 8 and 11 bytes, userNo
			// takes 16 at 19, and constants take 2, 3, 10, 30 and 40 bytes up to 120.
			ByteUtil.copyBytes(ret, pad, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[pad]), pad, 8);
			ByteUtil.copyBytes(ret, pad + 8, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[pad]), pad, 11);
			ByteUtil.copyBytes(ret, pad + 19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[pad]), pad, 16);
			ByteUtil.copyBytes(ret, pad + 35, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[pad]), pad, 2);

			ByteUtil.copyBytes(ret, pad + 37, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[0]), 0, 3);
			ByteUtil.copyBytes(ret, pad + 40, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[0]), 0, 10);
			ByteUtil.copyBytes(ret, pad + 50, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[0]), 0, 30);
			ByteUtil.copyBytes(ret, pad + 80, (byte[]) MethodInvoker.invoke(StringDecoder.decodeValue(1970252549, 2128355022, new byte[] {}, 1577414633, 1054908581, false),
					MethodInvoker.GET_BYTES, new Object[0]), 0, 40);
			// The one-byte mark goes at 120, authID in 20 bytes at 121, and 32 raw bytes of sign1
			// at 141, ending at 173.
			ByteUtil.copyBytes(ret, pad + 120, (byte[]) MethodInvoker.invoke(markRegTranCol, MethodInvoker.GET_BYTES, new Object[0]), 0, 1);
			ByteUtil.copyBytes(ret, pad + 121, (byte[]) MethodInvoker.invoke(authID, MethodInvoker.GET_BYTES, new Object[0]), 0, 20);
			ByteUtil.copyBytesRaw(ret, pad + 141, sign1, 0, 32);
			// Both branches end sign2 at 183: a 2-byte value goes to 181 and 182, leaving 173 to
			// 180 as spaces, while any other value takes all 10 bytes from 173; idSAM follows in
			// 22 bytes from 183 to 204.
			if (sign2 != null && sign2.length == 2)
				ByteUtil.copyBytesRaw(ret, pad + 181, sign2, 0, 2);
			else
				ByteUtil.copyBytesRaw(ret, pad + 173, sign2, 0, 10);
			// 22byte
			ByteUtil.copyBytesRaw(ret, pad + 183, idSAM, 0, 22);
			// The memo takes 100 bytes from 205, then cardNo takes 14 bytes from 305.
			ByteUtil.copyBytes(ret, pad + 205, (byte[]) MethodInvoker.invoke(memo, MethodInvoker.GET_BYTES, new Object[0]), 0, 100);
			ByteUtil.copyBytes(ret, pad + 305, (byte[]) MethodInvoker.invoke(cardNo, MethodInvoker.GET_BYTES, new Object[0]), 0, 14);

			// The registered length is compared with pad + BODY_TOTAL_LEN, and null is returned
			// when they differ; with pad 0 both are 396.
			int len = pad + BODY_TOTAL_LEN;
			if (getBodyTotalLen() != len) {
				return null;
			}
			return ret;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows checked exceptions of the reflective calls without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
