/*
 * Holds the values of a nearby-product request: two coordinates, a page index and a radius. All
 * are strings that Gson serializes under their annotated names. Static string decoders are also
 * provided.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * @Class Name : MyAroundProductRequestData.java
 * @Description : MyAroundProductRequestData DTO
 */
public class MyAroundProductRequestData implements Serializable{
	private static final long serialVersionUID = 1L;

	@SerializedName("")
	private String xCrdn;

	@SerializedName("")
	private String yCrdn;

	/**
	 * pageIndex and radius are kept as strings, so the caller decides their number formatting
	 * before they are sent.
	 */
	@SerializedName("pageIndex")
	private String pageIndex;

	@SerializedName("radius")
	private String radius;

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

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	// Decodes a string XOR-ed with two alternating keys, starting from the last character
	public static String xorDecode(String value){
		int size = value.length();
		char[] array = new char[size];
		// The last char and every second one before it are XOR-ed with 4, the others with 0x78;
		// e.g. for input chars 0x41 0x41, the last becomes 0x45 and the first 0x39.
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 4);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0x78);
		}
		return new String(array);
	}

	/**
	 * Both helpers forward to StringDecoder.decodeString.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
