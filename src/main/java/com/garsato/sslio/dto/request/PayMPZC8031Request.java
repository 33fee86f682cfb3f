/*
 * Extends PayBaseRequest with two strings plus nested Status and TranctionResponseData objects.
 * Both are created eagerly, so callers can set their fields without null checks.
 * TranctionResponseData in turn creates its own AdditionalData.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC8031Request extends PayBaseRequest {

	public String transactionStatus;
	public String trdNo;
	/** 응답_결과 */
	public Status status = new Status();
	/**
	 * Inner, non-static class, so each instance needs an enclosing request; the field initializer
	 * above supplies it.
	 */
	public class Status {
	    public String code;
	    public String description;
	    public String userMessage;
	}
	
	/** 응답_거래응답데이터 */
	public TranctionResponseData tranctionResponseData = new TranctionResponseData();
	public class TranctionResponseData {
	    public String transactionType;
	    public String transactionCounter;
	    public String amount;
	    public AdditionalData additionalData = new AdditionalData();
	    public String balance;
	    public String trpc;
	    public String previousBalance;
	    public String stan;
	    public String transactionCode;
	}
	/**
	 * Also an inner class of the request, not of TranctionResponseData, although only
	 * TranctionResponseData creates it here.
	 */
	public class AdditionalData {
	    public String samNt;
	    public String samId;
	}
}
