/*
 * Reads a loader interval, in minutes, from a settings row in the content provider and returns it
 * in milliseconds, defaulting to one hour. queryTagRows accepts only a query that matches exactly
 * one row and parses that row's column value with TagUtil into arrays of strings.
 * getLoadManagerInterval takes the first field of the first array. decodeXorString applies the
 * same alternating XOR scheme as ServerCertInstance, with its own two constants.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.database.Cursor;

import com.soldarix.log.LogHelper;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.utils.TagUtil;

import java.util.ArrayList;

public class TagInstance {
	private final String TAG = TagInstance.class.getSimpleName();
	private final int	retryCount	= 0;

	private Context context;

	public TagInstance(Context context) {
		this.context = context;
	}

	public int getLoadManagerInterval() {

		ArrayList<String[]> mTagFilterResult = queryTagRows(context.getApplicationContext(), "");

		int managerInterval = 3600000;

		try {
			// For example, a first field of "15" gives 15*1000*60 = 900000. A null result, an
			// empty list or a non-numeric field throws here, and the catch keeps the 3600000
			// default.
			managerInterval = Integer.parseInt(mTagFilterResult.get(0)[0]) * 1000 * 60;
		} catch (Exception e) {
		}

		LogHelper.d(TAG, TAG + TagUtil.decodeString("") + managerInterval);
		return managerInterval;
	}

	/**
	 * Reads the single settings row matching the given key and parses its value.
	 *
	 * @return the parsed rows, or null when no single row matches or the query fails
	 */
	private ArrayList<String[]> queryTagRows(Context context, String keyUid) {
		ArrayList<String[]> tagRows = null;

		try {
			Cursor cur = context.getContentResolver().query(SettingsProviderConstants.CONTENT_URI, null, TagCheckItem.decodeString(""), new String[] { keyUid }, null);

			// Zero or several matching rows both give null, so ambiguous settings are ignored
			// rather than guessed.
			if (cur.getCount() == 1) {
				cur.moveToFirst();
				LogHelper.i(TAG, TAG + TagUtil.decodeString("") + cur.getString(cur.getColumnIndex("")));
				tagRows = TagUtil.getTagParserMulti(cur.getString(cur.getColumnIndex("")), "");
			} else {
				tagRows = null;
			}

			// If the query returns null or a step above throws, the close is skipped and the
			// method returns whatever tagRows held at that point.
			cur.close();
		} catch (Exception e) {
		}

		return tagRows;
	}
	
	public static String decodeXorString(String encStr) {
		char offset = (char) 0x61;
		char pad  = (char) 0x5d;
	
		char ret[] = new char[encStr.length()];
		for(int i=ret.length-1;i>=0;i--) {
			ret[i] = (char) (pad ^ encStr.charAt(i));
			if(--i >= 0) {
				ret[i] = (char) (offset ^ encStr.charAt(i));
			} else {
				break;
			}
		}
		return new String(ret);
	}
}
