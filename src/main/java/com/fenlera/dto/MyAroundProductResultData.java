/*
 * Holds one product entry read from JSON by Gson: each @SerializedName key fills the field beside
 * it, and absent keys leave that field null. Every value, including coordinates, distance, price
 * and point total, is kept as a String, so callers must parse any numbers themselves. The two
 * static helpers at the end share no state with the instance fields.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAroundProductResultData implements Serializable {
	@SerializedName("thumbImgUrl")
	private String thumbImgUrl;
	
	@SerializedName("mbrsPntTot")
	private String mbrsPntTot;
	
	@SerializedName("xCrdn")
	private String xCrdn;
	
	@SerializedName("prdId")
	private String prdId;
	
	@SerializedName("prdNm")
	private String prdNm;
	
	@SerializedName("yCrdn")
	private String yCrdn;

	@SerializedName("distanceVal")
	private String distanceVal;
	
	@SerializedName("sellPrc")
	private String sellPrc;
	
	/**
	 * The lowercase x and y after get/set are only method names. Gson reads the annotated fields
	 * directly, so renaming these accessors would not change the JSON mapping.
	 */
	public String getxCrdn() {
		return xCrdn;
	}

	public void setxCrdn(String xCrdn) {
		this.xCrdn = xCrdn;
	}

	public String getyCrdn() {
		return yCrdn;
	}

	public void setyCrdn(String yCrdn) {
		this.yCrdn = yCrdn;
	}

	public String getPrdNm() { return prdNm; }	
	public void setPrdNm( String prdNm) { this.prdNm = prdNm; }
	
	public String getThumbImgUrl() { return thumbImgUrl; }	
	public void setThumbImgUrl( String thumbImgUrl) { this.thumbImgUrl = thumbImgUrl; }
	
	public String getPrdId() { return prdId; }
	public void setPrdId( String prdId) { this.prdId = prdId; }
	
	public String getDistanceVal() { return distanceVal; }
	public void setDistanceVal( String distanceVal) { this.distanceVal = distanceVal; }
	
	public String getSellPrc() { return sellPrc; }	
	public void setSellPrc( String sellPrc) { this.sellPrc = sellPrc; }	
	
	
	public String getMbrsPntTot() { return mbrsPntTot; }
	public void setMbrsPntTot( String mbrsPntTot) { this.mbrsPntTot = mbrsPntTot; }

    /**
     * Walks from the last char back to the first, XORing chars alternately with k1 and k0, so the
     * key pattern is anchored at the end. For length 3, indexes 2, 1 and 0 take k1, k0 and k1.
     * Empty input gives an empty string and null input throws NullPointerException.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 48;
        int k1 = 77;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }

	/**
	 * Passes the argument straight to StringDecoder.decodeString and returns its result unchanged.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
