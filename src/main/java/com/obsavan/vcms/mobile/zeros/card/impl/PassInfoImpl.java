/*
 * Immutable holder of a pass's attributes: every field is a final String set once by the
 * constructor and returned unchanged by its getter. Dates and counts are kept exactly as supplied.
 * Nothing parses them or checks, for example, remainingPassCount against maxPassCount.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.PassInfo;

public class PassInfoImpl implements PassInfo {

	private final String cardType;
	private final String startDate;
	private final String expiryDate;
	private final String remainingPassCount;
	private final String maxPassCount;
	private final String discountPass;
	private final String serviceCodePass;

	public PassInfoImpl(String cardType, String startDate, String expiryDate, String remainingPassCount, String maxPassCount, String discountPass,
	                    String serviceCodePass) {
		this.cardType = cardType;
		this.startDate = startDate;
		this.expiryDate = expiryDate;
		this.remainingPassCount = remainingPassCount;
		this.maxPassCount = maxPassCount;
		this.discountPass = discountPass;
		this.serviceCodePass = serviceCodePass;
	}

	@Override
	public String getCardType() {
		return cardType;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	@Override
	public String getExpiryDate() {
		return expiryDate;
	}

	@Override
	public String getRemainingPassCount() {
		return remainingPassCount;
	}

	@Override
	public String getMaxPassCount() {
		return maxPassCount;
	}

	@Override
	public String getDiscountPass() {
		return discountPass;
	}

	@Override
	public String getServiceCodePass() {
		return serviceCodePass;
	}

	@Override
	public String toString() {
		// Emits every field as one key=value line, in declaration order. A null field appends the
		// text null, as StringBuffer.append does for a null String.
		StringBuffer sb = new StringBuffer();

		sb.append("cardType=");
		sb.append(cardType);
		sb.append("\nstartDate=");
		sb.append(startDate);
		sb.append("\nexpiryDate=");
		sb.append(expiryDate);
		sb.append("\nremainingPassCount=");
		sb.append(remainingPassCount);
		sb.append("\nmaxPassCount=");
		sb.append(maxPassCount);
		sb.append("\ndiscountPass=");
		sb.append(discountPass);
		sb.append("\nserviceCodePass=");
		sb.append(serviceCodePass);

		return sb.toString();
	}
}
