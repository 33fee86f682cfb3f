package com.garsato.sslio.dto.request;

public class PayMPZC1411Request extends PayBaseRequest {
	public String trncId;		     /*거래ID*/
	public String prsnAuthCfmMthd;		    /*인증확인방법*/
	public String prsnAuthVrfcNo;		    /*인증번호*/
	public String reqDvsCd;		        /*요청구분코드*/
	public String rprsYn;		            /*결제계좌대표사업자여부*/
	/** deviceInfo */
	public DeviceInfo deviceInfo = new DeviceInfo();
	/**
	 * An inner class like the one in PayMPZC1008Request: build it with request.new DeviceInfo().
	 * Unlike that version, it has no mbphNo.
	 */
	public class DeviceInfo {
		public String moappVer;			/*모바일 앱 버전*/
		public String tmVer;			/*티머니 미들웨어 앱버전*/
		public String osNm;		        /*운영체제명*/
		/**
		 * An int, so an unset version reads as 0.
		 */
		public int osVer;		/*운영체제버전*/
		public String tlcmCd;		    /*통신사코드*/
		public String sdkVer;			/*SDK 버전*/
		public String mdlNm;        /*모델명*/
	}
}
