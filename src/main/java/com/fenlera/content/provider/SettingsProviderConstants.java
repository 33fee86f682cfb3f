/*
 * Holds the fixed values for the settings store: its version, table and column names, the CREATE
 * TABLE statement and the content URIs, plus a set of code strings and ints. SettingsDatabase
 * reads DATABASE_VERSION and SettingsProvider reads KEY_COLUMN. The URIs are built from decoded
 * text when the class loads.
 */
package com.fenlera.content.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.fenlera.dto.TagCheckRes;
import com.fenlera.msg.TmoneyServiceMsg;

/**
 * Constants to represent column names for ContentProvider Columns from SettingsDatabase
 * 
 */
public class SettingsProviderConstants implements BaseColumns {
	// database 관련 숫자와 문자열 고정값
	public static final String DATABASE_NAME = "SETTINGS_DB";
	/**
	 * Passed to SQLiteOpenHelper by SettingsDatabase; raising it makes the helper call onUpgrade
	 * on databases stored at a lower version.
	 */
	public static final int DATABASE_VERSION = 1;

	public static final String TABLE_NAME = "settings";

	/**
	 * SettingsProvider.insert reads this entry from the values as a String and passes it as the
	 * argument of a delete it runs before each insert.
	 */
	public static final String KEY_COLUMN = "key";
	public static final String VALUE_COLUMN = "value";
	
	/**
	 * _ID comes from BaseColumns as the integer primary key; key has no UNIQUE constraint, so the
	 * table itself accepts duplicate keys.
	 */
	public static final String CREATE_TABLE_SQL =
    		"CREATE TABLE " + TABLE_NAME + " (" +
                    _ID + " INTEGER PRIMARY KEY, " +
                    KEY_COLUMN + " TEXT, " +
                    VALUE_COLUMN + " TEXT);";
	
	public static final Uri CONTENT_URI = Uri.parse(TmoneyServiceMsg.decodeXorString(""));
	public static final Uri ALT_CONTENT_URI = Uri.parse(TagCheckRes.decodeString(""));

	/** contentUri 를 반환한다.
	 * @param id uri에 붙일 id
	 * @param notify notify 쿼리 파라미터 값
	 * @return
	 */
	public static Uri getContentUri(long id, boolean notify) {
		// Appends the id and then the notify query parameter that
		// SettingsProvider.notifyChangeIfNeeded reads; the boolean is written as text, so notify
		// false gives a parameter value of false.
		return Uri.parse(TmoneyServiceMsg.decodeXorString("") + id + TagCheckRes.decodeString("") + "notify" + TmoneyServiceMsg.decodeXorString("") + notify);
	}
	
	public static final String EMPTY_VALUE_ONE = "";
	public static final String EMPTY_VALUE_TWO = "";
	public static final String EMPTY_VALUE_THREE = "";
	public static final String EMPTY_VALUE_FOUR = "";
	public static final String EMPTY_VALUE_FIVE = "";
	public static final String EMPTY_VALUE_SIX = "";
	public static final String EMPTY_VALUE_SEVEN = "";

	/**
	 * Kept as strings so that leading zeros, as in 04001, are preserved.
	 */
	public static final String CODE_04001 = "04001";
	public static final String CODE_04002 = "04002";
	public static final String CODE_04003 = "04003";

	/**
	 * 전역 public static final int 변수
	 */
	public static final int ZERO_INT = 0;
	public static final int CODE_ONE_INT = 1;
	
	/**
	 * 전역 public static finalString 타입 변수들
	 */
	public static final String CODE_05001 = "05001";
	public static final String CODE_03001 = "03001";
	
	public static final String CODE_03002 = "03002";
	public static final String CODE_03003 = "03003";
	
	public static final String CODE_01330 = "01330";
	public static final String CODE_01001 = "01001";
	
	public static final String CODE_021 = "021";
	public static final String CODE_020 = "020";
	
	public static final String CODE_34 = "34";
	public static final String CODE_43 = "43";
}
