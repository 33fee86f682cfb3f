/*
 * Builds the 146-byte body of another packet type, using the same leading field layout as the
 * other bodies. Only userName and bankCode come from the caller, and every other field gets one
 * decoded value. The constructor registers the decoded type and length with PacketData. makeBody
 * returns the space-filled array, or null when the final length check fails.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteArrayUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class PacketDataT1 extends PacketData {
	
	/**
	 * This is decoded in the instance initialiser, which runs after super(mContext), so setType
	 * receives the decoded value.
	 */
	public final String TYPE = StringDecoder.decodeCount(
			-367396543,
			new byte[]{}, 
			-1815143920,
			177326682,
			1284144354,
			false); 
			
	public final int
		BODY_TOTAL_LEN = 146,
		FILLER_LEN = 6;
		
	

	public PacketDataT1(Context mContext) {
		super(mContext);
		
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}


	/**
	 * The widths 8, 11, 16, 2, 3, 10, 30, 40 and 20 add up to 140. With pos 0, the last 6 bytes
	 * (FILLER_LEN) stay as spaces.
	 */
	public byte[] makeBody(String userName, String bankCode) {

		try {
			// start offset, 1 or 0 depending on the decoded value
			int pos = Integer.parseInt(StringDecoder.decodeEntry(-1446656796, -841956993, new byte[]{-23}, 1329974711, -902493576, false)) > 1 ? 1 : 0;
			byte[] body = new byte[getBodyTotalLen()];
			
			// Filling first means the filler, and the unused tail of any field shorter than its
			// width, are spaces.
			ByteArrayUtil.fillBytes(body, pos, (byte) ' ', getBodyTotalLen());
			ByteArrayUtil.copySpacePadded(body, pos,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 8);
			ByteArrayUtil.copySpacePadded(body, pos + 8,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 11);
			ByteArrayUtil.copySpacePadded(body, pos + 19,
					(byte[]) MethodInvoker.invoke(userName, MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 16);
			ByteArrayUtil.copySpacePadded(body, pos + 35,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 2);
			ByteArrayUtil.copySpacePadded(body, pos + 37,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 3);
			ByteArrayUtil.copySpacePadded(body, pos + 40,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 10);
			ByteArrayUtil.copySpacePadded(body, pos + 50,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 30);
			ByteArrayUtil.copySpacePadded(body, pos + 80,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeField(-1537689352, -410719510, -2066200808, 7958834, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 40);
			// bankCode takes the 20 bytes at pos + 120, whereas the R0 body places it in the 2
			// bytes at pos + 35.
			ByteArrayUtil.copySpacePadded(body, pos + 120,
					(byte[]) MethodInvoker.invoke(bankCode, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 20);

			// The result is null unless pos plus 146 equals the length set in the constructor,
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

	// rethrows any exception of the reflective calls unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast to T a no-op, so checked exceptions pass through without being
		// declared by makeBody.
		throw (T) thrown;
	}

}
