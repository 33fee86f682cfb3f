/*
 * Builds the fixed-width body of the X2 packet as a byte array. The constructor registers the type
 * string and a 396-byte body length with the PacketData base. makeBody allocates getBodyTotalLen()
 * bytes and fills them with 0x20, the ASCII space, then writes each field at a fixed offset and
 * width, shifted right by nSkipLen. String arguments go through ApiCallDispatcher2.dispatchCall
 * and are cast to byte[] before copySpacePadded, while byte[] arguments go straight to
 * copyClamped. The last field ends at byte 319, which leaves the 77 bytes that FILLER_LEN records.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.StringDecoder;

/** X2 패킷
 *
 */
public class PacketDataX2 extends PacketData {

	/** 패킷 타입 */
    public final String TYPE = StringDecoder.decodeString1(1037208090, -1285811565, new byte[]{-121, -73}, false);
	/** 패킷 전체 길이 */
    public final int BODY_TOTAL_LEN = 396;

    /** Filler 길이 */
    public final int FILLER_LEN = 77;
	
	/**
	 * The type and length must be registered here because makeBody sizes its buffer from
	 * getBodyTotalLen(), not from the constant.
	 */
	public PacketDataX2(Context context)
	{
		super(context);
		// TYPE and BODY_TOTAL_LEN are instance fields, so their initializers have already run when
		// these setters are called right after super(context).
		this.setType(TYPE);
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
    /** X2 패킷 body 생성
     */
	@lombok.SneakyThrows
	public byte[] makeBody(
			/** 기관고유번호 16길이 */
			String sKey,
			/** 설치/교체구분 1길이 */
			String sChangeNo,
			/** 단말기SN 20길이 */
			String sDeviceSerial,
			/** 유심시리얼 32길이 */
			byte[] sSimNo,
			/** 단말기전화번호 10길이 */
			byte[] sPhoneNo,
			/** 모델 22길이 */
			byte[] sModel,
			/** 패킷버전 100길이 */
			byte[] sVersion,
			/** Filler 14길이 */
			String sUserNo
       )
	{
		byte[] pBodyData = null;
		// nSkipLen is either 0 or 1 and is added to every field offset, so the value 1 moves the
		// whole layout one byte to the right.
		int nSkipLen = 0;
		
		// A decoded string is parsed as an int and compared with 1. The same expression is
		// repeated inline below to pick the fill start, the source offset and the Object[] size,
		// which keeps those values at 0 or 1 in step with nSkipLen. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException, and that exception leaves makeBody.
		if ( Integer.parseInt(StringDecoder.decodeString1
				(1749282731, 46624999, new byte[]{14},
						false)) > 1) {			
			nSkipLen = 1;
		}
		
		// Before the skip is added, field offsets run from 0 up to 319, which fits inside the
		// 396-byte body.
		pBodyData = new byte[this.getBodyTotalLen()];
		// space pad
		ByteArrayUtil.fillBytes(
				pBodyData,
				Integer.parseInt(StringDecoder.decodeString1
						(1749282731, 46624999, new byte[]{14},
								false)) > 1 ? 1 : 0,
				(byte) 0x20,
				this.getBodyTotalLen()
				);
		
		// 메시지생성일시
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall
				(
						StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false),
						ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0]
				),
				Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0,
				8
				);
		
		// 시스템 생성일
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				8 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall
				(
						StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false),
						ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0]
				),
				Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0,
				11
				);
		
		// 기관고유번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				19 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sKey, ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0,
				16
				);
		// 시스템구분
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				35 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false), ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString1(1749282731, 46624999, new byte[]{14}, false)) > 1 ? 1 : 0,
				2
				);
		// 메시지 ID
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				37 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				3
				);
		// 광고식별자
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				40 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				10
				);
		//MDM플랫폼고유번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				50 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				30
				);
		// Filler.1
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				80 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString2(-85822370, new byte[0], -1236048231, false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				40
				);
		
		// 설치/교체구분
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				120 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sChangeNo, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				1
				);
		
		// 단말기SN
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				121 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sDeviceSerial, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				20
				);
		
		// 유심시리얼
		ByteArrayUtil.copyClamped(
				pBodyData,
				141 + nSkipLen,
				sSimNo,
				0,
				32
				);
		
		// 단말기전화번호
		if (sPhoneNo != null && sPhoneNo.length == 2) {
			// A phone value of exactly 2 bytes is written at offset 181, the last two bytes of the
			// 10-byte field that spans 173 to 182. Bytes 173 to 180 keep the space fill.
			ByteArrayUtil.copyClamped(
					pBodyData,
					181 + nSkipLen,
					sPhoneNo,
					0,
					2
					);
		} else {
			// Every other phone value takes this branch, including a null array, since the
			// condition tests for null first. It is written with width 10 at offset 173, which
			// ends exactly where the model field starts at 183.
			ByteArrayUtil.copyClamped(
					pBodyData,
					173 + nSkipLen,
					sPhoneNo,
					0,
					10
					);
		}
		
		// 모델
		ByteArrayUtil.copyClamped(
				pBodyData,
				183 + nSkipLen,
				sModel,
				0,
				22
				);
		
		// 패킷버전
		ByteArrayUtil.copyClamped(
				pBodyData,
				205 + nSkipLen,
				sVersion,
				0,
				100
				);
		
		// Filler.2 상담사번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				305 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sUserNo, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				14
				);
		
		// 패킷 길이 체크
		if (this.getBodyTotalLen() != nSkipLen + BODY_TOTAL_LEN)
		{
			// Null is returned when the registered length is not BODY_TOTAL_LEN plus nSkipLen. For
			// example, with nSkipLen 1 the check passes only if getBodyTotalLen() is 397.
			return null;
		}
		
		// The caller receives the same buffer that was filled above.
		return pBodyData;
	}
}
