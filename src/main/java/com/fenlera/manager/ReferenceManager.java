/*
 * Gathers the preference holders TpoData, TempData and SettingsData, plus a private
 * SharedPreferences file named pref.admin, behind getters, and offers a static decoder that XORs
 * characters with two alternating keys.
 */
package com.fenlera.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TpoData;

public class ReferenceManager
{
	private SettingsData settingsData = null;
	private TpoData tpoData = null;
	private TempData tempData = null;
	private SharedPreferences sharedPreferences = null;
	
	/**
	 * With this constructor every holder stays null, so each getter returns null.
	 */
	public ReferenceManager()
	{

	}
	public ReferenceManager(Context context)
	{
		tpoData = TpoData.getInstance(context);
		tempData = TempData.getInstance(context);
		settingsData = SettingsData.getInstance(context);
		sharedPreferences = context.getSharedPreferences("pref.admin", Context.MODE_PRIVATE);
	}
	
	public SettingsData GetSettingsData()
	{
		return settingsData;
	}
	public TpoData GetTpoData()
	{
		return tpoData;
	}
	public TempData GetTempData()
	{
		return tempData;
	}
	public SharedPreferences GetSharedPreferences()
	{
		return sharedPreferences;
	}

	/*
	 * Purpose	: XOR 방식의 디코더
	 * Param	: XOR 방식으로 인코딩된 문자열
	 * Return	: XOR 디코딩된 문자열
	 */
	public static String decodeXorString(final String kno) 
	{
		int value;
		int index = kno.length();
		char [] r1 = new char[index];
		// Walks backward from the last character: that one and every second one before it is XORed
		// with 0x4F, the others with 0x0B. For length 3, indexes 2 and 0 get 0x4F and index 1 gets
		// 0x0B; the break ends the loop at index 0 on odd lengths.
		for (int i = kno.length() - 1; i >= 0; i--) 
		{
			value = kno.charAt(i) ^ 0x4F;
			r1[i] = (char)value;
			if( (--i) < 0)
				break;
			value = kno.charAt(i) ^ 0x0B;
			r1[i] = (char)value;
		}
		return new String(r1);
	}
}
