package com.fenlera.service.dto;

/**
 * One purse record of the card: its kind (tag, and its label), the amount and the balance after it.
 */
public class ResultPurseDTO {

	public String tag;
	public String gubun;
	public int amt;
	public int blance;

	public ResultPurseDTO(String tag, String gubun, int amt, int blance) {
		this.tag = tag;
		this.gubun = gubun;
		this.amt = amt;
		this.blance = blance;
	}

	public String getTag() {
		return tag;
	}

	public String getGubun() {
		return gubun;
	}

	public int getAmt() {
		return amt;
	}

	public int getBlance() {
		return blance;
	}
}
