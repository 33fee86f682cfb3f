package com.garsato.sslio.dto.request;

import java.util.ArrayList;
import java.util.List;

public class PayMPZC3045Request extends PayBaseRequest {
	public String reqGubun;			/*요청 구분(0:계좌1원 확인, 1:계좌 1원 재확인, 2:계좌 1원 확인 취소)*/
	public String realProcCd;
	/**
	 * Starts empty. Each entry pairs an account number with its bank code.
	 */
	public List<loopLstInfo> acntList = new ArrayList<>();
	public String acntNm;		    /*계좌명*/
	public static class loopLstInfo{
		public String acntNo;				/*계좌번호*/
		public String bnkCd;					/*은행코드*/
	}
}
