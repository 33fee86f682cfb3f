/*
 * Receives two integers from a Gson reply: the value under the Comm key and a count under fcnt. A
 * missing key leaves the field at 0, which cannot be told apart from a real zero.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundFeeData implements Serializable {

	/**
	 * The JSON key Comm differs from the Java name refundFee. Gson would reject a non-numeric
	 * string for this int field with a parse exception.
	 */
	@SerializedName("Comm")
	private int refundFee;

	@SerializedName("fcnt")
	private int fcnt;

	public RefundFeeData() {

	}

	public int getRefundFee() { return refundFee; }
	public void setRefundFee(int refundFee) { this.refundFee = refundFee; }
	public int getFcnt() { return fcnt; }
	public void setFcnt(int fcnt) { this.fcnt = fcnt; }

	private static final long serialVersionUID = 1L;

    /**
     * Same end-anchored alternating XOR as the sibling DTOs, here with 116 and 11.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 116;
        int k1 = 11;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }
}
