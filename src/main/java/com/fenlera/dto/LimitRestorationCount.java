/*
 * Wraps a single count value, kept as a string and mapped by Gson from the JSON key "Count",
 * together with static string decoders.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Class Name : LimitRestorationCount.java
 * @Description : LimitRestorationCount DTO
 */
public class LimitRestorationCount implements Serializable{
	private static final long serialVersionUID = 3925248012518373201L;
    /**
     * Count
     */

	@SerializedName("Count")
	private String count;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	// Decodes a string XOR-ed with two alternating keys, starting from the last character
	public static String xorDecode(String value){
		int size = value.length();
		char[] array = new char[size];
		// The last char and every second one before it are XOR-ed with 0xe, the rest with 0x50;
		// index 0 gets 0xe for an odd length and 0x50 for an even one.
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 0xe);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0x50);
		}
		return new String(array);
	}

	/**
	 * Both decodeString and decode forward to StringDecoder.decodeString.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
