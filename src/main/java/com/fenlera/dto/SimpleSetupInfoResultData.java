/*
 * Describes one simple-setup record as returned by the server, used by SimpleSetupInfoResult both
 * for RESULT_DATA and for each RESULT_LIST entry. Gson fills the String fields from snake-case
 * keys; every one starts null and stays null when its key is missing. STATE carries a
 * ServiceCodes.GIFT_SIMPLE_REQUEST_STATE value next to the server fields, read and written through
 * getGiftSimpleRequestState and setGiftSimpleRequestState. The two static helpers forward to
 * StringDecoder and use no instance data.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.ServiceCodes;

public class SimpleSetupInfoResultData implements Serializable
{
	/**
	 * Sequence, status and type keys match those in SimpleSetupInfoRequestData, so a record can
	 * supply those values to a request field by field.
	 */
	@SerializedName(value = "simp_stup_seq")
	public String simpleSetupSeq;
	
	@SerializedName(value = "simp_stup_act_seq")
	public String simpleSetupActSeq;
	
	
	@SerializedName(value = "simp_stup_sta_cd")
	public String simpleSetupStatusCode;

	
	@SerializedName(value = "simp_stup_typ_cd")
	public String simpleSetupTypeCode;
	
	/**
	 * Send/receive status is held apart from simpleSetupStatusCode and progressStatusCode; none of
	 * these three is derived from another here.
	 */
	@SerializedName(value = "send_rcv_sta_cd")
	public String sendRecvStatusCode;
	
	/**
	 * Timestamps and dates stay as server text; nothing here parses them, so a change of format
	 * passes through unnoticed.
	 */
	@SerializedName(value = "rgt_dtm")
	public String registDateTime;
	
	@SerializedName(value = "svc_stt_dt")
	public String serviceStartDate;
	
	@SerializedName(value = "act_amt")
	public String actAmount;
	
	@SerializedName(value = "aprv_mthd_cd")
	public String approveMethodCode;
	
	@SerializedName(value = "prgs_sta_cd")
	public String progressStatusCode;	
	
	@SerializedName(value = "lwlt_stup_amt")
	public String lowLimitSetupAmount;
	
	@SerializedName(value = "rcv_mbr_card_no")
	public String receiveMemberCardNo;
	
	@SerializedName(value = "rcv_mbr_tel_no")
	public String receiveMemberTelNo;
	
	@SerializedName(value = "send_mbr_card_no")
	public String sendMemberCardNo;
	
	@SerializedName(value = "send_mbr_tel_no")
	public String sendMemberTelNo;	
	
	@SerializedName(value = "upd_dtm")
	public String updateDateTime;
	/**
	 * giftTypCd is the one camel-case key among these snake-case keys, so any rename must keep
	 * that exact spelling.
	 */
	@SerializedName(value ="giftTypCd")
	public String giftTypeCode;
	
	@SerializedName(value ="stup_amt")
	public String setupAmount;
	/**
	 * req_dt, card_req_dvs_cd, msg_ctt and mbr_mng_no have getters but no setters; Gson or direct
	 * assignment to the public field fills them.
	 */
	@SerializedName(value ="req_dt")
	public String req_dt;
	@SerializedName(value ="card_req_dvs_cd")
	public String card_req_dvs_cd;
	@SerializedName(value ="msg_ctt")
	public String msg_ctt;
	@SerializedName(value ="mbr_mng_no")
	public String mbr_mng_no;
	
	public String getActAmount() { return actAmount; } 
	public String getApproveMethodCode() { return approveMethodCode; } 
	public String getCard_req_dvs_cd() { return card_req_dvs_cd; } 
	
	/**
	 * Returns STATE, which stays null until Gson or setGiftSimpleRequestState fills it.
	 */
	public ServiceCodes.GIFT_SIMPLE_REQUEST_STATE getGiftSimpleRequestState() { return STATE; } 
	public String getGiftTypeCode() { return giftTypeCode; }
	public String getLowLimitSetupAmount() { return lowLimitSetupAmount; } 
	
	public String getMbr_mng_no() { return mbr_mng_no; } 
	public String getMonthLimitSetupAmount() { return monthLimitSetupAmount; }
	public String getMsg_ctt() { return msg_ctt; } 
	public String getProgressStatusCode() { return progressStatusCode; } 
	public String getReceiveMemberCardNo() { return receiveMemberCardNo; } 
	public String getReceiveMemberTelNo() { return receiveMemberTelNo; }
	public String getRegistDateTime() { return registDateTime; } 
	
	public String getReq_dt() { return req_dt; }
	
	public String getSendMemberCardNo() { return sendMemberCardNo; }
	public String getSendMemberTelNo() { return sendMemberTelNo; } 
	public String getSendRecvStatusCode() { return sendRecvStatusCode; } 
	public String getServiceStartDate() { return serviceStartDate; }
	public String getSetupAmount() { return setupAmount; }
	public String getSimpleSetupActSeq() { return simpleSetupActSeq; }
	public String getSimpleSetupSeq() { return simpleSetupSeq; } 
	public String getSimpleSetupStatusCode() { return simpleSetupStatusCode; } 
	public String getSimpleSetupTypeCode() { return simpleSetupTypeCode; } 
	
	public String getUpdateDateTime() { return updateDateTime; }
	public void setActAmount(String actAmount) { this.actAmount = actAmount; }
	public void setApproveMethodCode(String approveMethodCode) { this.approveMethodCode = approveMethodCode; }
	
	/**
	 * Assigns STATE with no check, so null is accepted and clears any earlier value.
	 */
	public void setGiftSimpleRequestState(ServiceCodes.GIFT_SIMPLE_REQUEST_STATE state) { STATE = state; }
	public void setGiftTypeCode(String giftTypeCode) { this.giftTypeCode = giftTypeCode; }
	
	public void setLowLimitSetupAmount(String lowLimitSetupAmount) { this.lowLimitSetupAmount = lowLimitSetupAmount; }
	public void setMonthLimitSetupAmount(String monthLimitSetupAmount) { this.monthLimitSetupAmount = monthLimitSetupAmount; }
	public void setProgressStatusCode(String progressStatusCode) { this.progressStatusCode = progressStatusCode; }
	public void setReceiveMemberCardNo(String receiveMemberCardNo) { this.receiveMemberCardNo = receiveMemberCardNo; }
	public void setReceiveMemberTelNo(String receiveMemberTelNo) { this.receiveMemberTelNo = receiveMemberTelNo; }
	public void setRegistDateTime(String registDateTime) { this.registDateTime = registDateTime; }
	public void setSendMemberCardNo(String sendMemberCardNo) { this.sendMemberCardNo = sendMemberCardNo; }
	public void setSendMemberTelNo(String sendMemberTelNo) { this.sendMemberTelNo = sendMemberTelNo; }
	public void setSendRecvStatusCode(String sendRecvStatusCode) { this.sendRecvStatusCode = sendRecvStatusCode; }
	public void setServiceStartDate(String serviceStartDate) { this.serviceStartDate = serviceStartDate; }
	public void setSetupAmount(String setupAmount) { this.setupAmount = setupAmount; }
	public void setSimpleSetupActSeq(String simpleSetupActSeq) { this.simpleSetupActSeq = simpleSetupActSeq; }
	public void setSimpleSetupSeq(String simpleSetupSeq) { this.simpleSetupSeq = simpleSetupSeq; } 
	/**
	 * Writes simpleSetupStatusCode; trace writes to that field under this method name,
	 * setSimpleSetupStatusCodd.
	 */
	public void setSimpleSetupStatusCodd(String simpleSetupStatusCode) { this.simpleSetupStatusCode = simpleSetupStatusCode; } 
	public void setSimpleSetupTypeCode(String simpleSetupTypeCode) { this.simpleSetupTypeCode = simpleSetupTypeCode; } 
	public void setUpdateDateTime(String updateDateTime) { this.updateDateTime = updateDateTime; }
	
	@SerializedName(value ="")
	public String monthLimitSetupAmount;
	
	/**
	 * With no SerializedName, Gson uses the field name STATE as the JSON key; being public, it can
	 * also be set directly.
	 */
	public ServiceCodes.GIFT_SIMPLE_REQUEST_STATE STATE;

	/**
	 * Both static helpers forward the argument to StringDecoder.decodeString and return its
	 * result; they differ only in name.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String unscrambleString(String s) { return StringDecoder.decodeString(s); }
}
