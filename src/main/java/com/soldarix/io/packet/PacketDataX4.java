/*
 * Builds the fixed-width 696-byte body of the X4 packet. Besides the caller's arguments, makeBody
 * reads device values through getContext(): the USIM phone number, the carrier name, the SDK
 * version name, the device model and the USIM serial. It fills the buffer with spaces, then writes
 * each field at a fixed offset shifted by nSkipLen. Strings go through
 * ApiCallDispatcher2.dispatchCall. The Bluetooth MAC and the organisation data are encoded with
 * encodeEucKrBuffer to 50 and 100 bytes, and byte[] arguments go through copyClamped. The
 * seven-argument overload puts one decoded value into the five string fields it omits and then
 * delegates. The last field ends at 675, which leaves the 21 bytes that FILLER_LEN records.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.SdkVersionHelper;
import unnamed.StaticCallDispatcher;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * X4 패킷
 *
 */
public class PacketDataX4 extends PacketData {
	
	/** 패킷 타입 */
    public final String TYPE = StringDecoder.decodeString3(new byte[]{}, -31813120, 921341005, 80831432, false);
	/** 패킷 전체 길이 */
    public final int BODY_TOTAL_LEN = 696;

    /** Filler 길이 */
    public final int FILLER_LEN = 21;
	
	public PacketDataX4(Context context)
	{
		super(context);
		// TYPE and BODY_TOTAL_LEN are instance fields, so their initializers have already run when
		// they are passed here after super(context).
		this.setType(TYPE);
		// makeBody sizes its buffer from getBodyTotalLen(), so this registered value decides the
		// array length, not the constant itself.
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	/**
	 * X4 패킷 body 생성
	 * @param sKey 기관고유번호 16길이
	 * @param sChangeNo 설치/교체구분 1길이
	 * @param nRSSI01 최초하나 수신 AP와 강도
	 * @param nRSSI02 최초하나 수신 AP와 강도
	 * @param sAuthDate 인증일자 8길이
	 * @param sBluetoothMac 전화Bluetooth_Mac_Address 50길이
	 * @param sStationBSSID01 최초하나 수신 Wifi AP BSSID 30길이
	 * @param sOrgData 기관 원데이터 100길이
	 * @param sPacketId 송달패킷 식별자 50길이
	 * @param sUserNo 상담사번호 14길이
	 * @param sPhoneNo 53길이
	 * @param sSystemNo 25길이
	 * @return
	 */
	@lombok.SneakyThrows
	public byte[] makeBody(
			String sKey,
			String sChangeNo,
			int nRSSI01,
			int nRSSI02,
			String sAuthDate,
			String sBluetoothMac,
			String sStationBSSID01,
			String sOrgData,
			String sPacketId,
			String sUserNo,
			byte[] sPhoneNo,
			byte[] sSystemNo
       )
	{
		byte[] pBodyData = null;
		// Every offset below adds nSkipLen, so the 0 or 1 chosen here shifts the whole layout.
		int nSkipLen = 0;
		
		// A decoded string is parsed as an int and compared with 1. The same test is recomputed
		// inline for the fill start, the source offsets and the Object[] lengths, so they agree
		// with nSkipLen. A non-numeric value makes parseInt throw NumberFormatException out of
		// makeBody.
		if ( Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1) {			
			nSkipLen = 1;
		}
		
		// Before the skip is added, fields cover offsets 0 to 675, which fits inside the 696-byte
		// buffer.
		pBodyData = new byte[this.getBodyTotalLen()];
		// space pad
		ByteArrayUtil.fillBytes(
				pBodyData,
				Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0,
				(byte) 0x20,
				this.getBodyTotalLen()
				);
		
		// The first 8-byte field, at offset 0, takes a decoded constant string, not a caller
		// value.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				nSkipLen,
					(byte[]) 
					ApiCallDispatcher2.dispatchCall(
							StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), 
									ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0,
				8
				);
		
		// The 11-byte field at offset 8 takes the device's USIM phone number, which
		// DeviceInfoHelper reads through the context. It is separate from the sPhoneNo argument,
		// which is written at offset 415.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				8 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(
						DeviceInfoHelper.getPhoneNumber(getContext(), EsimType.ESIM_TYPE.USIM)
								,ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0,
				11
				);
		
		// 기관고유번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				19 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sKey, ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0,
				16
				);
		// The 2-byte field at offset 35 reuses the decoded string that the first field and the
		// trailing fillers use.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				35 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0]),
				Integer.parseInt(StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)) > 1 ? 1 : 0,
				2
				);
		// The carrier name is written at offset 37 with a width of 3.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				37 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(SdkVersionHelper.getCarrierName(getContext()), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				3
				);
		// The SDK version name is written at offset 40 with a width of 10, ending where the
		// 30-byte model field starts at 50.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				40 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(SdkVersionHelper.getSdkVersionName(getContext()), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				10
				);
		// The device model is the only device value here that is read without the context.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				50 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(DeviceInfoHelper.getDeviceModel(), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				30
				);
		// The USIM serial fills the 40 bytes from offset 80 to 119. The X2 layout leaves this area
		// as Filler.1.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				80 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(DeviceInfoHelper.getSimSerial(getContext(), EsimType.ESIM_TYPE.USIM), ApiCallDispatcher2.CALL_CODE, new Object[0]),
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
		
		// 인증일자
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				121 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sAuthDate, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				8
				);
		
		// 전화 Bluetooth Mac_Address
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				129 + nSkipLen,
				ByteArrayUtil.encodeEucKrBuffer(sBluetoothMac, 50),
				0,
				50
				);
		
		// This 30-byte field at offset 179 holds the shared decoded string. The RSSI fields that
		// follow turn each int into a String through StaticCallDispatcher, pad it at the start to
		// 6 characters with a decoded pad string, and write it at offsets 209 and 215.
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				179 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				30
				);
		
		// 5. 최초하나 RSSI 1
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				209 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.padStart((String) StaticCallDispatcher.dispatchCall(null, StaticCallDispatcher.CALL_CODE, new Object[]{nRSSI01}), 6, StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				6
				);
		
		// 5. 최초하나 RSSI 2
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				215 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.padStart((String) StaticCallDispatcher.dispatchCall(null, StaticCallDispatcher.CALL_CODE, new Object[]{nRSSI02}), 6, StringDecoder.decodeString4(-1077013296, new byte[]{53}, 687938061, -552094249, false)), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				6
				);
		
		// 6. 최초하나 Wifi Bssid 1
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				221 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sStationBSSID01, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				30
				);
		
		// 7. 기관 원데이터
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				251 + nSkipLen,
				ByteArrayUtil.encodeEucKrBuffer(sOrgData, 100),
				0,
				100
				);
		
		// 8. 송달패킷 식별자
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				351 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sPacketId, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				50
				);
		
		// 상담사번호
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				401 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(sUserNo, ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				14
				);
		
		// sPhoneNo is a raw byte array and is copied without dispatchCall. Its 53 bytes at offset
		// 415 end at 468, where sSystemNo starts.
		ByteArrayUtil.copyClamped(
				pBodyData,
				415 + nSkipLen,
				sPhoneNo,
				0,
				53
				);
		
		// sSystemNo takes 25 bytes from offset 468 to 493. After it come filler fields of 100, 30,
		// 50 and 2 bytes, which close at 675.
		ByteArrayUtil.copyClamped(
				pBodyData,
				468 + nSkipLen,
				sSystemNo,
				0,
				25
				);
		
		// Filler.3
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				493 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				100
				);
		
		// Filler.4
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				593 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				30
				);
		
		// Filler.5
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				623 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				50
				);
		
		// Filler.8
		ByteArrayUtil.copySpacePadded(
				pBodyData,
				673 + nSkipLen,
				(byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), ApiCallDispatcher2.CALL_CODE, new Object[0]),
				0,
				2
				);
		
		// 패킷 길이 체크
		if (this.getBodyTotalLen() != nSkipLen + BODY_TOTAL_LEN)
		{
			// Null is returned unless the registered length equals 696 plus nSkipLen. For example,
			// when nSkipLen is 1, a length of 697 is needed.
			return null;
		}
		
		// The filled buffer itself is returned.
		return pBodyData;
	}
	
	/** X4 패킷 body 생성
	 * @param sKey 기관고유번호 16길이
	 * @param sChangeNo 설치/교체구분 1길이
	 * @param nRSSI01 최초하나 수신 AP와 강도
	 * @param nRSSI02 최초하나 수신 AP와 강도
	 * @param sPacketId 송달패킷 식별자 50길이
	 * @param sPhoneNo 53길이
	 * @param sSystemNo 25길이
	 * @return
	 */
	public byte[] makeBody(
			String sKey,
			String sChangeNo,
			int nRSSI01,
			int nRSSI02,
			String sPacketId,
			byte[] sPhoneNo,
			byte[] sSystemNo
			)
	{
		// Delegates to the full overload and passes one decoded string for sAuthDate,
		// sBluetoothMac, sStationBSSID01, sOrgData and sUserNo, so those fields get that value
		// instead of caller data. The RSSI values and byte arrays pass through unchanged. This
		// overload has no @SneakyThrows, yet checked exceptions from the delegate can still reach
		// its callers without being declared.
		return makeBody(sKey, 
				sChangeNo, 
				nRSSI01, 
				nRSSI02, 
				StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), 
				StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), 
				StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), 
				StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), 
				sPacketId, 
				StringDecoder.decodeString5(1340246646, -1801939816, -655290500, 1043009570, new byte[0], false), 
				sPhoneNo, 
				sSystemNo);
	}
	

}
