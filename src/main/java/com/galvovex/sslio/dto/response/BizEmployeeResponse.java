package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 직원 정보 조회 DTO 응답 DTO 클래스
 * 
 *
 */
public class BizEmployeeResponse extends BizBaseResponse implements Serializable {
	

	/**
	 * 직원 정보 리스트 항목
	 */
	@SerializedName("members")
	public ArrayList<Employee> members = new ArrayList<Employee>();

	/**
	 * 직원 정보
	 */
	public class Employee implements Serializable {

		/**
		 * 충전 취소 여부
		 */
		@SerializedName("enableRestoreLimit")
		public boolean enableRestoreLimit;
		
		/**
		 * 결제 한도
		 */
		@SerializedName("limitAmount")
		public String limitAmount;

		/**
		 * 사용자명
		 */
		@SerializedName("memberName")
		public String memberName;

		/**
		 * 사용자 일련번호
		 */
		@SerializedName("memberNo")
		public String memberNo;

		/**
		 * 사용자 전화번호
		 */
		@SerializedName("memberPhone")
		public String memberPhone;

		/**
		 * 사용자 비즈머니 잔액
		 */
		@SerializedName("orderBalance")
		public String orderBalance;

		/**
		 *  팀명
		 */
		@SerializedName("teamName")
		public String teamName;
		
		/**
		 * 결제 한도
		 * @return
		 */
		public String getLimitAmount() {
			return limitAmount;
		}
		
		/**
		 * 사용자명
		 * @return
		 */
		public String getMemberName() {
			return memberName;
		}
		
		/**
		 * 사용자 일련번호
		 * @return
		 */
		public String getMemberNo() {
			return memberNo;
		}
		
		/**
		 * 사용자 전화번호
		 * @return
		 */
		public String getMemberPhone() {
			return memberPhone;
		}
		
		/**
		 * 사용자 비즈머니 잔액
		 * @return
		 */
		public String getOrderBalance() {
			return orderBalance;
		}
		
		/**
		 * 팀명
		 * @return
		 */
		public String getTeamName() {
			return teamName;
		}
		
		/**
		 * 충전 취소 여부
		 * @return true 이면 충전 취소 가능.
		 */
		public boolean isEnableRestoreLimit() {
			return enableRestoreLimit;
		}
		
		/**
		 * 충전 취소 여부 설정
		 * @param enableRestoreLimit
		 */
		public void setEnableRestoreLimit(boolean enableRestoreLimit) {
			this.enableRestoreLimit = enableRestoreLimit;
		}
		
		/**
		 * 결제 한도 설정
		 * @param limitAmount
		 */
		public void setLimitAmount(String limitAmount) {
			this.limitAmount = limitAmount;
		}
		
		/**
		 * 사용자명 설정
		 * @param memberName
		 */
		public void setMemberName(String memberName) {
			this.memberName = memberName;
		}
		
		/**
		 * 사용자 일련번호 설정
		 * @param memberNo
		 */
		public void setMemberNo(String memberNo) {
			this.memberNo = memberNo;
		}
		
		/**
		 * 사용자 전화번호 설정
		 * @param memberPhone
		 */
		public void setMemberPhone(String memberPhone) {
			this.memberPhone = memberPhone;
		}
		
		/**
		 * 사용자 비즈머니 잔액 설정
		 * @param orderBalance
		 */
		public void setOrderBalance(String orderBalance) {
			this.orderBalance = orderBalance;
		}
		
		/**
		 * 팀명 설정
		 * @param teamName
		 */
		public void setTeamName(String teamName) {
			this.teamName = teamName;
		}
	}

	/**
	 * 직원 정보 리스트 항목
	 * @return
	 */
	public ArrayList<Employee> getMembers() {
		return members;
	}

	/**
	 * 총 개수
	 */
	@SerializedName("totalCount")
	public int totalCount;

	/**
	 * 직원 정보 리스트 항목 총 개수
	 * @return
	 */
	public int getTotalCount() {
		return totalCount;
	}
	
	/**
	 * 직원 정보 리스트 항목 설정
	 * @param members
	 */
	public void setMembers(ArrayList<Employee> members) {
		this.members = members;
	}
	
	/**
	 *   직원 정보 리스트 항목 총 개수 설정
	 * @param totalCount
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	

}
