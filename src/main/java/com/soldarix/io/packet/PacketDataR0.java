/*
 * Builds the fixed-width body of one packet type. The constructor registers the decoded type name
 * and the body length with the PacketData base. makeBody then lays caller values and device
 * details into a space-filled byte array at fixed offsets. Strings become bytes through
 * MethodInvoker, and sneakyThrow rethrows any exception from those calls unchanged.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.SystemInfo;
import unnamed.TextUtils2;

/**
 * R0 packet body: 296 bytes, space-filled, with a 64-byte filler at the end.
 */
public class PacketDataR0 extends PacketData {
	
	/**
	 * This is an instance field, initialised after super(mContext) returns, so it is already
	 * decoded when the constructor passes it to setType.
	 */
	public final String TYPE = StringDecoder.decodeTypeName(
			1706808011,
			453784190,
			-956758494,
			new byte[]{36, 46},
			-1522356486,
			false);
			
	/**
	 * The layout in makeBody uses literal widths. Only BODY_TOTAL_LEN is read in this file,
	 * through the constructor and the final check.
	 */
	public final int
		BODY_TOTAL_LEN = 296,
		
		USER_NO_LEN = 12,
		AMT_LEN = 6,
		FEE_LEN = 6,
				
		GUBUN_LEN = 2,
		FILLER_LEN = 64;
	

	public PacketDataR0(Context mContext) {
		super(mContext);
		
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}


	/**
	 * Fields run back to back from pos with widths 8, 11, 16, 2, 3, 10, 30, 40, 12, 6, 6, 53, 32,
	 * 2 and 1. They end at pos + 232, so the last 64 bytes (FILLER_LEN) stay as spaces.
	 */
	public byte[] makeBody(String phone,
			String bankCode,
			String userName,
			String memberNo,

			int amt, int fee,

			byte[] biInfo,
			byte[] receipt,
			String ci,
			String mode) {

		try {
			// start offset, 1 or 0 depending on the decoded value
			int pos = Integer.parseInt(StringDecoder.decodeValue(726482135, 583045982, new byte[]{-70}, false)) > 1 ? 1 : 0;
			byte[] body = new byte[getBodyTotalLen()];
			
			// Pre-filling with spaces means every byte that no field writes, including the
			// trailing filler, is a space.
			ByteArrayUtil.fillBytes(body, pos, (byte) ' ', getBodyTotalLen());
			ByteArrayUtil.copySpacePadded(body, pos,
					(byte[]) MethodInvoker.invoke(StringDecoder.decodeText(227979647, 1985123722, 2060603685, new byte[0], false),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 8);
			// The 11-byte phone field is read from the device's USIM through DeviceInfoHelper.
			ByteArrayUtil.copySpacePadded(body, pos + 8,
					(byte[]) MethodInvoker.invoke(DeviceInfoHelper.getPhoneNumber(getContext(), EsimType.ESIM_TYPE.USIM),
							MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 11);
			ByteArrayUtil.copySpacePadded(body, pos + 19,
					(byte[]) MethodInvoker.invoke(userName, MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 16);
			ByteArrayUtil.copySpacePadded(body, pos + 35,
					(byte[]) MethodInvoker.invoke(bankCode, MethodInvoker.STRING_TO_BYTES, new Object[pos]),
					pos, 2);

			// Device details fill 3, 10, 30 and 40 bytes in turn, covering pos + 37 through pos +
			// 119.
			ByteArrayUtil.copySpacePadded(body, pos + 37,
					(byte[]) MethodInvoker.invoke(SystemInfo.getOperatorCode(getContext()), MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 3);
			ByteArrayUtil.copySpacePadded(body, pos + 40,
					(byte[]) MethodInvoker.invoke(DeviceInfoHelper.getAndroidVersion(), MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 10);
			ByteArrayUtil.copySpacePadded(body, pos + 50,
					(byte[]) MethodInvoker.invoke(DeviceInfoHelper.getDeviceModel(), MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 30);
			ByteArrayUtil.copySpacePadded(body, pos + 80,
					(byte[]) MethodInvoker.invoke(DeviceInfoHelper.getSimSerial(getContext(), EsimType.ESIM_TYPE.USIM),
							MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 40);
			
			ByteArrayUtil.copySpacePadded(body, pos + 120,
					(byte[]) MethodInvoker.invoke(memberNo, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 12);
			// amt and fee are turned into strings and padded to six characters with the decoded
			// pad value before they go into the 6-byte fields at pos + 132 and pos + 138. For
			// example, 1500 gives a four-character string that is padded to width six.
			ByteArrayUtil.copySpacePadded(body, pos + 132,
					(byte[]) MethodInvoker.invoke(TextUtils2.pad(
							(String) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.INT_TO_STRING, new Object[]{amt}), 6,
							StringDecoder.decodeValue(726482135, 583045982, new byte[]{-70}, false)),
							MethodInvoker.STRING_TO_BYTES, new Object[0]),
					0, 6);
			ByteArrayUtil.copySpacePadded(body, pos + 138,
					(byte[]) MethodInvoker.invoke(TextUtils2.pad(
							(String) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.INT_TO_STRING, new Object[]{fee}), 6,
							StringDecoder.decodeValue(726482135, 583045982, new byte[]{-70}, false)),
							MethodInvoker.STRING_TO_BYTES, new Object[0]),
					0, 6);

			// biInfo and receipt are copied as raw bytes with copyClamped into 53 and 32 bytes,
			// without string conversion.
			ByteArrayUtil.copyClamped(body, pos + 144, biInfo, 0, 53);
			ByteArrayUtil.copyClamped(body, pos + 197, receipt, 0, 32);
			ByteArrayUtil.copySpacePadded(body, pos + 229,
					(byte[]) MethodInvoker.invoke(ci, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 2);
			ByteArrayUtil.copySpacePadded(body, pos + 231,
					(byte[]) MethodInvoker.invoke(mode, MethodInvoker.STRING_TO_BYTES, new Object[0]), 0, 1);

			// The body is returned only when pos plus 296 equals the body length set in the
			// constructor. That holds when pos is 0; in every other case the result is null.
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
		// The unchecked cast to T is erased at run time, so the original Throwable leaves
		// unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
