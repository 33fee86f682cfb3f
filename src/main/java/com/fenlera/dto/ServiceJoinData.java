/*
 * Collects a user's sign-up choices: platform, birth date, sex, card number, payment method,
 * consent flags, region and telecom. All values are plain Strings with no validation or defaults.
 * There are no Gson annotations here, so any JSON mapping would follow the Java field names; the
 * class is only marked Serializable.
 */
package com.fenlera.dto;

import java.io.Serializable;

public class ServiceJoinData implements Serializable {
	
	private String platform;//사용OS
	private String birth;//생년월일
	private String sex;//성별
	/**
	 * gubun and ecAgree have no inline notes. They are set and read like the other fields, with
	 * nothing tying them to other values.
	 */
	private String gubun;
	private String ecAgree;
	private String cardNumber;//카드번호
	private String payMethodVal;//지급방법
	private String pushAgree;//푸시이용동의
	private String regionCode;//지역코드
	private String telecom;//통신사

	public String getTelecom() {
		return telecom;
	}
	public void setTelecom(String telecom) {
		this.telecom = telecom;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getEcAgree() {
		return ecAgree;
	}
	public void setEcAgree(String ecAgree) {
		this.ecAgree = ecAgree;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public String getGubun() {
		return gubun;
	}
	public void setGubun(String gubun) {
		this.gubun = gubun;
	}
	public String getBirth() {
		return birth;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getPushAgree() {
		return pushAgree;
	}
	public void setPushAgree(String pushAgree) {
		this.pushAgree = pushAgree;
	}
	public String getRegionCode() {
		return regionCode;
	}
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	public String getPayMethodVal() {
		return payMethodVal;
	}
	public void setPayMethodVal(String payMethodVal) {
		this.payMethodVal = payMethodVal;
	}

	/**
	 * A fixed serialVersionUID keeps serialized forms readable after compatible edits such as
	 * adding getters.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Alternating XOR with 96 on the last char and 55 on the one before it, continuing down to
     * index 0. The output always has the same length as the input.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 55;
        int k1 = 96;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }
}
