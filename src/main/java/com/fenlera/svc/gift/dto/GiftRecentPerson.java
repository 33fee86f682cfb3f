/*
 * Holds one person's phone number, display name and a selected-icon flag, plus a static helper
 * that reverses a per-character XOR. setPhoneNumber removes every occurrence of the string
 * returned by GisResult.xorDecode before storing the number, and a null argument throws
 * NullPointerException from replace.
 */
package com.fenlera.svc.gift.dto;

import com.fenlera.dto.GisResult;

public class GiftRecentPerson 
{
	private String phoneNumber;
	private String displayName;
	private boolean selectedIcon;
	
	public String getDisplayName() 
	{
		return displayName;
	}
	public void setDisplayName(String displayName) 
	{
		this.displayName = displayName;
	}
	public String getPhoneNumber() 
	{
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber)
	{
		String encodedString = GisResult.xorDecode("");
		this.phoneNumber = phoneNumber.replace(encodedString, "");
	}
	public boolean isSelectedIcon() 
	{
		return selectedIcon;
	}
	public void setSelectedIcon(boolean selectedIcon) 
	{
		this.selectedIcon = selectedIcon;
	}
	
	// Decodes from the end, XOR-ing characters alternately with 0x16 and 0x3d
	public static String decryptString(String string) 
	{
		// The output has the same length as the input. An empty string returns an empty string.
		char[] originalString = new char[string.length()];
		
		// The last character always takes 0x16, so which key lands on index 0 depends on the
		// length. For length 3, indices 2 and 0 use 0x16 and index 1 uses 0x3d.
		int index = string.length()-1;
		
		while(index >= 0) 
		{
			originalString[index] = (char) (string.charAt(index) ^ 0x16);
			index--;
			
			if(index < 0) 
			{
				break;
			} 
			else 
			{
				originalString[index] = (char) (string.charAt(index) ^ 0x3d);
				index--;
			}
		}
		
		return new String(originalString);
	}

	public static String decodeString(String s) { return decryptString(s); }
}
