package com.fenlera.dto;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * Request to the point server: command, member and paging, and the point gift fields.
 */
public class PointRequestData implements Serializable {

	public String cmd;
	public String req;
	public String cardNo;
	public String memberManageNo;
	public String currentPage;
	public String pageSize;
	public String inqrDivision;
	public String giftMbrMngNo;
	public String targetMbrMngNo;
	public String giftPoint;
	public String message;
	public String pointGiftId;
	public String giftStatus;
	public String joined;
	/** Period of a lapsing points list. */
	public String startDate;
	public String endDate;

	public void setJoined(String joined) {
		this.joined = joined;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setGiftMbrMngNo(String giftMbrMngNo) {
		this.giftMbrMngNo = giftMbrMngNo;
	}

	public void setGiftPoint(String giftPoint) {
		this.giftPoint = giftPoint;
	}

	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}

	public void setInqrDivision(String inqrDivision) {
		this.inqrDivision = inqrDivision;
	}

	public void setMemberManageNo(String memberManageNo) {
		this.memberManageNo = memberManageNo;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setPointGiftId(String pointGiftId) {
		this.pointGiftId = pointGiftId;
	}

	public void setReq(String req) {
		this.req = req;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setTargetMbrMngNo(String targetMbrMngNo) {
		this.targetMbrMngNo = targetMbrMngNo;
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
