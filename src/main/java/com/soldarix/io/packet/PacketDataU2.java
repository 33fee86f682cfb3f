/*
 * Builds the 986-byte body of a third packet type through three makeBody overloads. The
 * five-argument overload passes one decoded value for every optional trailing field to the
 * ten-argument overload. That overload writes the shared leading layout at pos, then the
 * transaction kind, number and 750-byte data, then the fee and return-code tail. The third
 * overload writes registration fields at fixed offsets from 0, padded with
 * PacketConstants.PADDING. Exceptions from the MethodInvoker conversions are rethrown unchanged.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteArrayUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class PacketDataU2 extends PacketData {
	
	/**
	 * This is decoded per instance after super(mContext) returns, so the constructor's setType
	 * call sees the decoded value.
	 */
	public final String TYPE = StringDecoder.decodeRecordType(
			new byte[]{13, 103},
			-1977117745,
			-1569906393,
			-1483388516,
			-64346333,
			false);
			
	public final int 
		BODY_TOTAL_LEN = 986,
		FILLER_LEN = 25;
		
	

	public PacketDataU2(Context mContext) {
		super(mContext);
		
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	// fills the optional trailing fields with the decoded default value
	public byte[] makeBody(String userName, String emp, String trKind, String trNumb, String trData) {
		// The five decoded arguments map, in order, to fee, tailRetcode, tailFeeFlag, feeFlag and
		// svrLen.
		return makeBody(userName, emp, trKind, trNumb, trData,
				StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
				StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
				StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
				StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
				StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false));
	}

	/**
	 * Widths from pos run 8, 11, 16, 2, 3, 10, 30, 40, 1, 12, 2, 2, 750, 50, 6, 6, 6, 4, 1 and 1.
	 * They end at pos + 961, which leaves 25 bytes (FILLER_LEN) of spaces.
	 */
	public byte[] makeBody(String userName, String emp, String trKind, String trNumb, 
			String trData,
			
			String fee, // FEE
			String tailRetcode, // Tail RETCODE
			String tailFeeFlag,
			String feeFlag,
			String svrLen) {

		try {
			// start offset, 1 or 0 depending on the decoded value
			int pos = Integer.parseInt(StringDecoder.decodeSetting(new byte[]{17}, 48403051, -1796155583, 1092695745, false)) > 1 ? 1 : 0;
			byte[] body = new byte[getBodyTotalLen()];
			
			ByteArrayUtil.fillBytes(body, pos, (byte) ' ', getBodyTotalLen());
			ByteArrayUtil.copySpacePadded(body, pos,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 8);
			ByteArrayUtil.copySpacePadded(body, pos + 8,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 11);
			ByteArrayUtil.copySpacePadded(body, pos + 19,
					(byte[]) MethodInvoker.invoke(userName, MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 16);
			ByteArrayUtil.copySpacePadded(body, pos + 35,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 2);
			// svrLen fills the 3-byte slot at pos + 37, where the R0 body writes the operator
			// code.
			ByteArrayUtil.copySpacePadded(body, pos + 37,
					(byte[]) MethodInvoker.invoke(svrLen, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 3);
			ByteArrayUtil.copySpacePadded(body, pos + 40,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 10);
			ByteArrayUtil.copySpacePadded(body, pos + 50,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 30);
			ByteArrayUtil.copySpacePadded(body, pos + 80,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 40);
			ByteArrayUtil.copySpacePadded(body, pos + 120,
					(byte[]) MethodInvoker.invoke(emp, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 1);
			ByteArrayUtil.copySpacePadded(body, pos + 121,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 12);
			ByteArrayUtil.copySpacePadded(body, pos + 133,
					(byte[]) MethodInvoker.invoke(trKind, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 2);
			ByteArrayUtil.copySpacePadded(body, pos + 135,
					(byte[]) MethodInvoker.invoke(trNumb, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 2);
			// trData occupies pos + 137 through pos + 886, about three quarters of the body.
			ByteArrayUtil.copySpacePadded(body, pos + 137,
					(byte[]) MethodInvoker.invoke(trData, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 750);
			ByteArrayUtil.copySpacePadded(body, pos + 887,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 50);
			ByteArrayUtil.copySpacePadded(body, pos + 937,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 6);
			ByteArrayUtil.copySpacePadded(body, pos + 943,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 6);

			// fee is written as the given string, while the R0 body builds its amounts from ints
			// and pads them to six characters.
			ByteArrayUtil.copySpacePadded(body, pos + 949,
					(byte[]) MethodInvoker.invoke(fee, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 6);
			
			// null falls back to the decoded default value
			ByteArrayUtil.copySpacePadded(body, pos + 955,
					(byte[]) MethodInvoker.invoke(tailRetcode == null
							? StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false) : tailRetcode,
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 4);
			ByteArrayUtil.copySpacePadded(body, pos + 959,
					(byte[]) MethodInvoker.invoke(tailFeeFlag == null
							? StringDecoder.decodeCount(-1795003118, new byte[0], 1483554429, -1562167124, 2017221534, false) : tailFeeFlag,
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 1);
			// feeFlag gets no null fallback, unlike tailRetcode and tailFeeFlag just above.
			ByteArrayUtil.copySpacePadded(body, pos + 960,
					(byte[]) MethodInvoker.invoke(feeFlag, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 1);
			

			// The result is null unless pos plus 986 equals the length set in the constructor,
			// which holds when pos is 0.
			pos += BODY_TOTAL_LEN;
			if (getBodyTotalLen() != pos) {
				return null;
			}

			return body;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// auto-load registration body: the common part's user number, then the platform, card, pay method and amounts
	public byte[] makeBody(String telecom, String platform, String cardNo, String reqGubun, String userNo,
			String payMethod, String joinCard, String payMethodVal, String autoChargeGubun, int baseAmt, int chgAmt) {
		try {
			// This overload reads no start offset. Its fields go at absolute offsets, and
			// PacketConstants.PADDING fills the whole body first.
			byte[] body = new byte[getBodyTotalLen()];
			ByteArrayUtil.fillBytes(body, 0, PacketConstants.PADDING, getBodyTotalLen());
			// fields, offsets and lengths are matched by index, so a field that is added or moved
			// needs an entry at the same index in all three. Null values become empty strings.
			// baseAmt and chgAmt are zero-padded to at least six characters, so 5000 becomes
			// "005000" and -5 becomes "-00005".
			String[] fields = {userNo, telecom, platform, cardNo, reqGubun, payMethod, joinCard, payMethodVal,
					autoChargeGubun, String.format("%06d", baseAmt), String.format("%06d", chgAmt)};
			int[] offsets = {19, 120, 121, 123, 139, 140, 142, 144, 179, 180, 186};
			int[] lengths = {16, PacketConstants.MTEL_CO_LEN, PacketConstants.PLATFORM_LEN, PacketConstants.CARD_ID_LEN,
					PacketConstants.REQ_GUBUN_LEN, PacketConstants.PAY_METHOD_LEN, PacketConstants.JOIN_CARD_LEN,
					PacketConstants.PAY_METHOD_VAL_LEN, PacketConstants.AUTO_CHARGE_GUBUN_LEN, PacketConstants.BASE_AMT_LEN,
					PacketConstants.CHG_AMT_LEN};
			// Each pass converts one value to bytes and copies it into its slot at offsets[i] with
			// width lengths[i].
			for (int i = 0; i < fields.length; i++) {
				ByteArrayUtil.copySpacePadded(body, offsets[i],
						(byte[]) MethodInvoker.invoke(fields[i] == null ? "" : fields[i], MethodInvoker.STRING_TO_BYTES, new Object[0]),
						0, lengths[i]);
			}
			// The body is returned without the pos-plus-length comparison that the other two
			// overloads make.
			return body;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any exception of the reflective calls unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast to T a no-op, so any checked exception from the conversions
		// leaves makeBody unwrapped.
		throw (T) thrown;
	}

}
