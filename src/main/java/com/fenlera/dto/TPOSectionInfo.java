package com.fenlera.dto;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * One TPO time section: start and end time of day, and the interval in it.
 */
public class TPOSectionInfo implements Serializable {

	public int startHour;
	public int startMinute;
	public int endHour;
	public int endMinute;
	public int interval;

	public int getEndHour() {
		return endHour;
	}

	public int getEndMinute() {
		return endMinute;
	}

	public int getStartHour() {
		return startHour;
	}

	public int getStartMinute() {
		return startMinute;
	}

	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}

	public void setEndMinute(int endMinute) {
		this.endMinute = endMinute;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public void setStartMinute(int startMinute) {
		this.startMinute = startMinute;
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
