/*
 * Holds the longitude, latitude and radius of a location request as strings that Gson writes under
 * the keys "lng", "lat" and "radius", and offers two static string decoders.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Description : RequestData DTO
 */
public class GisRequestData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * longitude
	 */
	@SerializedName("lng")
	private String longitude;

	/**
	 * latitude
	 */
	@SerializedName("lat")
	private String latitude;

	/**
	 * radius
	 */
	@SerializedName("radius")
	private String radius;

	public String getLng() {
		return longitude;
	}
	public void setLng(String lng) {
		this.longitude = lng;
	}
	public String getLat() {
		return latitude;
	}
	public void setLat(String lat) {
		this.latitude = lat;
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
		// Walks from the last index down: the last char and every second one before it are XOR-ed
		// with 0x29, the others with 0x18, so the length is kept; e.g. for length 3, indices 2 and
		// 0 use 0x29 and index 1 uses 0x18, and an empty string yields an empty one.
		for ( int i = size - 1; i >= 0; ) {
			array[i] = (char) (value.charAt(i) ^ 0x29);
			if ( --i < 0 ) {
				break;
			}
			array[i] = (char) (value.charAt(i--) ^ 0x18);
		}
		return new String(array);
	}

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
