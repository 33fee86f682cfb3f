package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 콜 택시 정보 응답 DTO 클래스
 * 
 *
 */
public class BizCallTaxiResponse extends BizBaseResponse {

	/**
	 * 콜 택시 정보  리스트
	 */
	@SerializedName("callTaxies")
	public ArrayList<CallTaxi> callTaxies = new ArrayList<CallTaxi>();

	/**
	 * 콜 택시 정보 리스트
	 * @return
	 */
	public ArrayList<CallTaxi> getCallTaxies() {
		return callTaxies;
	}

	/**
	 * 콜 택시 정보 리스트 설정
	 * @param callTaxies
	 */
	public void setCallTaxies(ArrayList<CallTaxi> callTaxies) {
		this.callTaxies = callTaxies;
	}
	
	/**
	 * 콜 택시 정보 응답 DTO
	 * 
	 *
	 */
	public class CallTaxi {

		/**
		 * 택시 회사명
		 */
		@SerializedName("brandName")
		public String brandName;

		/**
		 * 택시 전화 번호
		 */
		@SerializedName("telNumber")
		public String telNumber;

		/**
		 * 택시 회사명
		 * @return
		 */
		public String getBrandName() {
			return brandName;
		}

		/**
		 * 택시 전화 번호
		 * @return
		 */
		public String getTelNumber() {
			return telNumber;
		}
		
		/**
		 * 택시 회사명 설정
		 * @param brandName
		 */
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
		
		/**
		 * 택시 전화번호 설정
		 * @param telNumber
		 */
		public void setTelNumber(String telNumber) {
			this.telNumber = telNumber;
		}
	}
}
