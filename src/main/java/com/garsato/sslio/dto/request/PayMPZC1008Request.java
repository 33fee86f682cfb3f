package com.garsato.sslio.dto.request;

public class PayMPZC1008Request extends PayBaseRequest {
	public String mbrsMbphNo;						/*회원휴대전화번호*/
	public String pymMbphTrcnUuid;				/*결제휴대전화단말UUID*/
	public String instsAid;								/*기관앱ID*/
	public String intgMbrsId;							/*통합회원ID*/
	public String tmcrNo;									/*티머니카드번호*/
	public String lgnToken;								/*로그인토큰*/
	public String deviceId;								/*디바이스 고유 교유 ID*/
	public String autLgnYn;									/*자동로그인여부*/

	/**
	 * Created together with the request, so it is never null on a new instance.
	 */
	public deviceInfo deviceInfo = new deviceInfo();
	/**
	 * Inner, not static, so an instance needs an enclosing request, e.g. request.new deviceInfo().
	 */
	public class deviceInfo {
		public String moappVer;							/*모바일앱버전*/
		public String tmVer;									/*티머니미들웨어앱버전*/
		public String osNm;									/*운영체제명*/
		/**
		 * An int, so an unset version reads as 0, not null like the String fields.
		 */
		public int osVer;				 										/*운영체제버전*/
		public String tlcmCd;								/*통신사코드*/
		public String mbphNo;								/*휴대전화번호*/
		public String sdkVer;									/*SDK버전*/
		public String mdlNm;								/*모델명*/
	}
}
