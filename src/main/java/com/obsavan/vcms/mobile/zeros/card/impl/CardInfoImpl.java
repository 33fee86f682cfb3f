/*
 * Carries one card's data as a value object: the constructor takes every attribute at once, the
 * CardInfo getters hand the stored values back, and nothing in the class assigns the fields
 * afterwards. Record arrays are wrapped into lists during construction. The climate flag is worked
 * out on each call from the card type string. toString renders a newline-separated key=value dump
 * of most fields.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.callback.type.CardState;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.ClimateType;
import com.obsavan.vcms.mobile.card.PassInfo;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.card.PaymentRecord;
import com.obsavan.vcms.mobile.card.ProductType;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CardInfoImpl implements CardInfo {

	private String cardReferenceId;
	private String cardId;
	private CardState cardState;
	private Date updateDateTime;
	/**
	 * balance is kept as the exact string passed in, with no parsing or numeric check.
	 */
	private String balance;
	private String cardType;
	private String userCode;
	private String disrate;
	private String cardCvc;
	private String centerId;
	private String cardAlias;
	private String productId;
	private ProductType productType;
	private PaymentMode nfcPaymentMode;
	private boolean isDefaultPaymentCard;
	/**
	 * Null rather than empty when the constructor received a null array, so callers must check
	 * before iterating.
	 */
	private List<PaymentRecord> paymentRecordList;
	private List<String> transRecordList;
	private PassInfo passInfo;

	public CardInfoImpl(String cardReferenceId, String cardId, CardState cardState, Date updateDateTime, String balance, String cardType,
	                    String userCode, String disrate, String cardCvc,
	                    String centerId, String cardAlias, String productId, ProductType productType,
	                    PaymentMode nfcPaymentMode, boolean isDefaultPaymentCard,
	                    PaymentRecord[] paymentRecords, String[] transRecords,
	                    PassInfo passInfo) {
		this.cardReferenceId = cardReferenceId;
		this.cardId = cardId;
		this.cardState = cardState;
		this.updateDateTime = updateDateTime;
		this.balance = balance;
		this.cardType = cardType;
		this.userCode = userCode;
		this.disrate = disrate;
		this.cardCvc = cardCvc;

		this.centerId = centerId;
		this.cardAlias = cardAlias;
		this.productId = productId;
		this.productType = productType;
		this.nfcPaymentMode = nfcPaymentMode;
		this.isDefaultPaymentCard = isDefaultPaymentCard;
		// Arrays.asList gives a fixed-size view backed by the caller's array. Later writes to that
		// array show through the list, and add or remove on the list throws
		// UnsupportedOperationException. A null array skips the assignment and leaves the field
		// null.
		if (paymentRecords != null)
			paymentRecordList = Arrays.asList(paymentRecords);
		if (transRecords != null)
			transRecordList = Arrays.asList(transRecords);
		this.passInfo = passInfo;
	}

	@Override
	public String getCardReferenceId() {
		return cardReferenceId;
	}

	@Override
	public String getCardId() {
		return cardId;
	}

	@Override
	public CardState getCardState() {
		return cardState;
	}

	@Override
	public Date getUpdateDateTime() {
		return updateDateTime;
	}

	@Override
	public String getBalance() {
		return balance;
	}

	@Override
	public String getCardType() {
		return cardType;
	}

	@Override
	public String getUserCode() {
		return userCode;
	}

	@Override
	public String getDisrate() {
		return disrate;
	}

	@Override
	public String getCardCvc() {
		return cardCvc;
	}

	@Override
	public String getCenterId() {
		return centerId;
	}

	@Override
	public String getCardAlias() {
		return cardAlias;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public ProductType getProductType() {
		return productType;
	}

	@Override
	public PaymentMode getNfcPaymentMode() {
		return nfcPaymentMode;
	}

	@Override
	public boolean isDefaultPaymentCard() {
		return isDefaultPaymentCard;
	}

	@Override
	public List<PaymentRecord> getPaymentRecordList() {
		return paymentRecordList;
	}

	@Override
	public List<String> getTransRecordList() {
		return transRecordList;
	}

	@Override
	public PassInfo getPassInfo() {
		return passInfo;
	}

	@Override
	public boolean isClimateCard() {
		// Recomputed from cardType on every call rather than stored, so the answer always follows
		// ClimateType's rule for the current string.
		return ClimateType.isClimateCard(cardType);
	}

	@Override
	public String toString() {
		// Fields are written in declaration order with a newline before each key after the first.
		// productId, nfcPaymentMode, the two record lists and passInfo are left out. Null String
		// fields print as the text null.
		StringBuffer sb = new StringBuffer();
		sb.append("cardReferenceId=");
		sb.append(cardReferenceId);
		sb.append("\ncardId=");
		sb.append(cardId);
		sb.append("\ncardState=");
		sb.append(cardState);
		sb.append("\nupdateDateTime=");
		// updateDateTime is dereferenced directly, so a null update time makes toString throw
		// NullPointerException. The same holds for productType below, which prints by enum
		// constant name.
		sb.append(updateDateTime.toString());
		sb.append("\nbalance=");
		sb.append(balance);
		sb.append("\ncardType=");
		sb.append(cardType);
		sb.append("\nuserCode=");
		sb.append(userCode);
		sb.append("\ndisrate=");
		sb.append(disrate);
		sb.append("\ncardCvc=");
		sb.append(cardCvc);
		sb.append("\ncenterId=");
		sb.append(centerId);
		sb.append("\ncardAlias=");
		sb.append(cardAlias);
		sb.append("\nproductType=");
		sb.append(productType.name());
		sb.append("\nisDefaultPaymentCard=");
		sb.append(isDefaultPaymentCard);

		return sb.toString();
	}
}
