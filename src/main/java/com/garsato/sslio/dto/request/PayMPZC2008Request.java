/*
 * Request body for a member and device that adds phone, app, card and login fields, plus a nested
 * DeviceInfo object describing the device.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC2008Request extends PayBaseRequest {

	public String mbrsMbphNo;										/*회원휴대전화번호*/
	public String pymMbphTrcnUuid;								/*결제휴대전화단말UUID*/
	public String instsAid;												/*기관앱ID*/
	public String intgMbrsId;										/*통합회원ID*/
	public String tmcrNo;												/*티머니카드번호*/
	public String autLgnYn;												/*자동로그인여부*/

	public DeviceInfo deviceInfo = new DeviceInfo();
	/**
	 * DeviceInfo is a non-static inner class, so each instance needs an enclosing request, and the
	 * field initializer above supplies it.
	 */
	public class DeviceInfo {
		public String moappVer;										/*모바일앱버전*/
		public String tmVer;												/*티머니미들웨어앱버전*/
		public String osNm;												/*운영체제명*/
		/**
		 * Numeric, unlike the other string fields in this class.
		 */
		public int  osVer;																/*운영체제버전*/
		public String sdkVer;												/*SDK버전*/
		public String mdlNm;												/*모델명*/
	}

}
