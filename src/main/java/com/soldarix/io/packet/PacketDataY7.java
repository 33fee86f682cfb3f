/*
 * Builds the fixed-width 396-byte body of the Y7 packet. The constructor registers the type and
 * length. makeBody allocates getBodyTotalLen() bytes and fills them with 0x20. It then writes
 * header fields at offsets 0 to 119 and the device serial at 120. Next come three caller byte
 * arrays of 25, 6 and 6 bytes at 140, 165 and 171, a 100-byte filler at 177 and the 1-byte result
 * at 277. Each offset is shifted by nSkipLen. The last field ends at 278, which leaves the 118
 * bytes that FILLER_LEN records.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.StringDecoder;

/** Y7 패킷
 *
 */
public class PacketDataY7 extends PacketData {

	/** 패킷 타입 */
    public final String TYPE = StringDecoder.decodeString6(2125537030, new byte[]{}, -54571715, 979114541, -578790650, false);
    /** 패킷 전체 길이 */
    public final int BODY_TOTAL_LEN = 396;

    /** Filler 길이 */
    public final int FILLER_LEN = 118;
    
	/**
	 * The length must be registered here because makeBody allocates its buffer from
	 * getBodyTotalLen().
	 */
	public PacketDataY7(Context context)
	{
		super(context);
		// TYPE is an instance field, so its initializer has already run by this point, after
		// super(context).
		this.setType(TYPE);
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
    /** Y7 패킷 body 생성
     */
	@lombok.SneakyThrows
	public byte[] makeBody(
			/** 기관고유번호 16길이 */
			String sKey,
			/** 단말기SN 20길이 */
			String sDeviceSerial,
			/** 전화번호 25길이 */
			byte[] sPhoneNo,
			/** 유심SN 6길이 */			
			byte[] sSimSN,
			/** 예비필드 6길이 */
			byte[] sReserved103,
			/** 접수결과 1길이 */
			String sResult			
       )
	{
		byte[] pBodyData = null;
		// nSkipLen is either 0 or 1 and is added to every offset below, so it moves all fields
		// together.
		int nSkipLen = 0;
		
		// A decoded string is parsed as an int and compared with 1. The same expression is
		// recomputed inline for the fill start, the source offsets and the Object[] sizes, so they
		// stay in step with nSkipLen. A non-numeric value makes parseInt throw
		// NumberFormatException out of makeBody.
		if ( Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1) {			
			nSkipLen = 1;
		}
		
		// Before the skip is added, fields span 0 to 278 of the 396 bytes. Filler.2 at offset 177
		// is written with copyClamped, the helper used for the byte[] arguments. Every other
		// string-derived field here uses copySpacePadded.
		pBodyData = new byte[this.getBodyTotalLen()];
		// space pad
		ByteArrayUtil.fillBytes(
				pBodyData,
				Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0,
				(byte) 0x20,
				this.getBodyTotalLen()
				);
		
		// 메시지생성일시
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				nSkipLen,
				(byte[])
					ApiCallDispatcher2.dispatchCall(
							StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false),
									ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0,
				8
				);
		
		// 시스템 생성일
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				8 + nSkipLen,
				(byte[])
					ApiCallDispatcher2.dispatchCall(
							StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), 
									ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0,
				11
				);
		
		// 기관고유번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				19 + nSkipLen,
				(byte[]) 
				ApiCallDispatcher2.dispatchCall(sKey, ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0,
				16
				);
		// 시스템구분
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				35 + nSkipLen,
				(byte[]) 
				ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString7(-290091674, 133167085, -1699440709, new byte[]{-61}, -469375641, false)) > 1 ? 1 : 0,
				2
				);
		// 메시지 ID
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				37 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				3
				);		
		// 광고식별자
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				40 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				10
				);
		//MDM플랫폼고유번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				50 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				30
				);
		// Filler.1
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				80 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				40
				);
		
		// 단말기SN
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				120 + nSkipLen,
				(byte[])ApiCallDispatcher2.dispatchCall(sDeviceSerial, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				20
				);
				
		// 예비필드 101
		ByteArrayUtil.copyClamped(
				pBodyData,
				140 + nSkipLen,
				sPhoneNo,
				0,
				25
				);
		
		// 예비필드 102
		ByteArrayUtil.copyClamped(
				pBodyData,
				165 + nSkipLen,
				sSimSN,
				0,
				6
				);
		
		// 예비필드 103
		ByteArrayUtil.copyClamped(
				pBodyData,
				171 + nSkipLen,
				sReserved103,
				0,
				6
				);
		
		// Filler.2
		ByteArrayUtil.copyClamped(
				pBodyData,
				177 + nSkipLen,
				(byte[])ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(861021076, 583490513, -325243440, 1736003272, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				100
				);
		// 접수결과
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				277 + nSkipLen,
				(byte[])ApiCallDispatcher2.dispatchCall(sResult, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				1
				);
			
		// 패킷 길이 체크
		if (this.getBodyTotalLen() != nSkipLen + BODY_TOTAL_LEN)
		{
			// Null is returned when the registered length differs from 396 plus nSkipLen. For
			// example, with nSkipLen 1 the check needs 397.
			return null;
		}
		
		// The caller receives the filled buffer.
		return pBodyData;
	}
}
