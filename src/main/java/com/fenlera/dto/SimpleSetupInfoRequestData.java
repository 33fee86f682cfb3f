/*
 * Holds the parameters of a simple-setup request as public String fields whose JSON keys are fixed
 * by Gson's @SerializedName, so Gson can turn an instance into request JSON and back. Callers fill
 * it through the setters or by direct assignment, since every field is public. Nothing checks the
 * values, so any text, including null, passes through as set. Two fields, token and appId, start
 * with values computed by StringDecoder when the object is built, and all other instance fields
 * start null. The static decrypt helper is independent of any instance and just forwards to
 * StringDecoder.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class SimpleSetupInfoRequestData implements Serializable
{
	/**
	 * Fixed version stamp for Java serialization; changing it makes instances serialized under the
	 * current value fail to deserialize with an InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	// Default value decoded at runtime
	@SerializedName(value = "TOKEN")
	public String token = StringDecoder.decode(-1315822877,-1730139535,1275237547,203547135,new byte[]{},false);

	/**
	 * cmd has no preset value, so it stays null until set; under default settings Gson leaves null
	 * fields out of the JSON it writes, so the CMD key is then absent.
	 */
	@SerializedName(value = "CMD")
	public String cmd;

	// Default value decoded at runtime
	@SerializedName(value = "app_id")
	public String appId = StringDecoder.decodeAlternate(532886132,new byte[]{},539599355,1104764346,false);

	/**
	 * Paging values are Strings rather than numbers, so Gson writes them as quoted text exactly as
	 * set, e.g. "1" and "20".
	 */
	@SerializedName(value = "current_page")
	public String currentPage;

	@SerializedName(value = "page_size")
	public String pageSize;

	@SerializedName(value = "grp_id")
	public String groupId;

	/**
	 * The member, sender and receiver are each given by card number and phone number in separate
	 * keys; nothing here checks that a card and phone pair belong together.
	 */
	@SerializedName(value = "mbr_card_no")
	public String memberCardNo;

	@SerializedName(value = "mbr_tel_no")
	public String memberTelNo;

	@SerializedName(value = "rcv_mbr_card_no")
	public String receiveMemberCardNo;

	@SerializedName(value = "send_mbr_card_no")
	public String sendMemberCardNo;

	@SerializedName(value = "send_mbr_tel_no")
	public String sendMemberTelNo;

	/**
	 * No getter exists for req_dvs_cd, req_dt, card_req_dvs_cd or msg_ctt, so code reads them
	 * through the public fields.
	 */
	@SerializedName(value = "req_dvs_cd")
	public String req_dvs_cd;

	@SerializedName(value = "req_dt")
	public String req_dt;

	@SerializedName(value = "card_req_dvs_cd")
	public String card_req_dvs_cd;

	@SerializedName(value = "msg_ctt")
	public String msg_ctt;

	@SerializedName(value = "rcv_mbr_tel_no")
	public String receiveMemberTelNo;

	@SerializedName(value = "aprv_mthd_cd")
	public String approveMethodCode;

	/**
	 * Search dates are plain Strings; no format is parsed or checked here, so the caller decides
	 * the date layout.
	 */
	@SerializedName(value = "srch_stt_dt")
	public String searchStartDate;

	@SerializedName(value = "srch_end_dt")
	public String searchEndtDate;

	@SerializedName(value = "prgs_sta_cd")
	public String progressStatusCode;

	/**
	 * Amounts travel as Strings, so text such as "10000" is sent unchanged, with no parsing,
	 * rounding or range check.
	 */
	@SerializedName(value = "lwlt_stup_amt")
	public String lowLimitSetupAmount;

	@SerializedName(value = "act_amt")
	public String actAmount;

	@SerializedName(value = "")
	public String monthLimitSetupAmount;

	@SerializedName(value = "stup_amt")
	public String setupAmount;

	/**
	 * These four sequence, status and type keys also appear in SimpleSetupInfoResultData, so
	 * values from a returned record can be copied into a follow-up request field by field.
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
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	public String getActAmount()
	{
		return actAmount;
	}

	/**
	 * Returns the StringDecoder-computed default unless setAppId or direct assignment has replaced
	 * it.
	 */
	public String getAppId()
	{
		return appId;
	}

	public String getApproveMethodCode()
	{
		return approveMethodCode;
	}

	public String getCmd()
	{
		return cmd;
	}

	public String getCurrentPage()
	{
		return currentPage;
	}

	public String getGroupId()
	{
		return groupId;
	}

	public String getLowLimitSetupAmount()
	{
		return lowLimitSetupAmount;
	}

	public String getMemberCardNo()
	{
		return memberCardNo;
	}

	public String getMemberTelNo()
	{
		return memberTelNo;
	}

	public String getMonthLimitSetupAmount()
	{
		return monthLimitSetupAmount;
	}

	public String getPageSize()
	{
		return pageSize;
	}

	public String getProgressStatusCode()
	{
		return progressStatusCode;
	}

	public String getReceiveMemberCardNo()
	{
		return receiveMemberCardNo;
	}

	public String getReceiveMemberTelNo()
	{
		return receiveMemberTelNo;
	}

	public String getSearchEndtDate()
	{
		return searchEndtDate;
	}

	public String getSearchStartDate()
	{
		return searchStartDate;
	}

	public String getSendMemberCardNo()
	{
		return sendMemberCardNo;
	}

	public String getSendMemberTelNo()
	{
		return sendMemberTelNo;
	}

	public String getSetupAmount()
	{
		return setupAmount;
	}

	public String getSimpleSetupActSeq()
	{
		return simpleSetupActSeq;
	}

	public String getSimpleSetupSeq()
	{
		return simpleSetupSeq;
	}

	public String getSimpleSetupStatusCode()
	{
		return simpleSetupStatusCode;
	}

	public String getSimpleSetupTypeCode()
	{
		return simpleSetupTypeCode;
	}

	/**
	 * Returns the StringDecoder-computed default unless setToken or direct assignment has replaced
	 * it.
	 */
	public String getToken()
	{
		return token;
	}

	public void setActAmount(String actAmount)
	{
		this.actAmount = actAmount;
	}

	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	public void setApproveMethodCode(String approveMethodCode)
	{
		this.approveMethodCode = approveMethodCode;
	}

	public void setCard_req_dvs_cd(String card_req_dvs_cd)
	{
		this.card_req_dvs_cd = card_req_dvs_cd;
	}

	public void setCmd(String cmd)
	{
		this.cmd = cmd;
	}

	public void setCurrentPage(String currentPage)
	{
		this.currentPage = currentPage;
	}

	public void setGroupId(String groupId)
	{
		this.groupId = groupId;
	}

	public void setLowLimitSetupAmount(String lowLimitSetupAmount)
	{
		this.lowLimitSetupAmount = lowLimitSetupAmount;
	}

	public void setMemberCardNo(String memberCardNo)
	{
		this.memberCardNo = memberCardNo;
	}

	public void setMemberTelNo(String memberTelNo)
	{
		this.memberTelNo = memberTelNo;
	}

	public void setMonthLimitSetupAmount(String monthLimitSetupAmount)
	{
		this.monthLimitSetupAmount = monthLimitSetupAmount;
	}

	public void setMsg_ctt(String msg_ctt)
	{
		this.msg_ctt = msg_ctt;
	}

	public void setPageSize(String pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setProgressStatusCode(String progressStatusCode)
	{
		this.progressStatusCode = progressStatusCode;
	}

	public void setReceiveMemberCardNo(String receiveMemberCardNo)
	{
		this.receiveMemberCardNo = receiveMemberCardNo;
	}

	public void setReceiveMemberTelNo(String receiveMemberTelNo)
	{
		this.receiveMemberTelNo = receiveMemberTelNo;
	}

	/**
	 * Writes req_dvs_cd; it is the one setter here whose name does not follow its field's
	 * spelling, so a search by field name misses it.
	 */
	public void setReqDvsCd(String req_dvs_cd)
	{
		this.req_dvs_cd = req_dvs_cd;
	}

	public void setReq_dt(String req_dt)
	{
		this.req_dt = req_dt;
	}

	public void setSearchEndtDate(String searchEndtDate)
	{
		this.searchEndtDate = searchEndtDate;
	}

	public void setSearchStartDate(String searchStartDate)
	{
		this.searchStartDate = searchStartDate;
	}

	public void setSendMemberCardNo(String sendMemberCardNo)
	{
		this.sendMemberCardNo = sendMemberCardNo;
	}

	public void setSendMemberTelNo(String sendMemberTelNo)
	{
		this.sendMemberTelNo = sendMemberTelNo;
	}

	public void setSetupAmount(String setupAmount)
	{
		this.setupAmount = setupAmount;
	}

	public void setSimpleSetupActSeq(String simpleSetupActSeq)
	{
		this.simpleSetupActSeq = simpleSetupActSeq;
	}

	public void setSimpleSetupSeq(String simpleSetupSeq)
	{
		this.simpleSetupSeq = simpleSetupSeq;
	}

	public void setSimpleSetupStatusCode(String simpleSetupStatusCode)
	{
		this.simpleSetupStatusCode = simpleSetupStatusCode;
	}

	public void setSimpleSetupTypeCode(String simpleSetupTypeCode)
	{
		this.simpleSetupTypeCode = simpleSetupTypeCode;
	}

	/**
	 * Overwrites the default computed at construction; passing null drops the TOKEN key from Gson
	 * output under default settings.
	 */
	public void setToken(String token)
	{
		this.token = token;
	}

	/**
	 * Static pass-through to StringDecoder.decodeString that uses no field of this class, so it
	 * needs no instance.
	 */
	public static String decrypt(String s) { return StringDecoder.decodeString(s); }
}
