/*
 * Callback contract for a tag operation's outcome: failure carries an integer code and message
 * text, while success carries nothing.
 */
package com.fenlera.content.instance;

public interface OnTagListener {
	
	public void onTagResultError(int code, String resultMessage);
	
	public void onTagResultSuccess();
	
}
