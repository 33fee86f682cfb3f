package com.fenlera.svc.point.myaroundproduct.adapter;

import unnamed.StringDecoder;

/**
 * One product of the products around me list: its picture, name, price, points and distance.
 */
public class MyAroundProductMyItem {

	private String thumbUrl;

	private String productName;

	private String price;

	private String point;

	private String distance;

	public MyAroundProductMyItem(String thumbUrl, String productName, String price, String point, String distance) {
		this.thumbUrl = thumbUrl;
		this.productName = productName;
		this.price = price;
		this.point = point;
		this.distance = distance;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getProductName() {
		return productName;
	}

	public String getPrice() {
		return price;
	}

	public String getPoint() {
		return point;
	}

	public String getDistance() {
		return distance;
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
