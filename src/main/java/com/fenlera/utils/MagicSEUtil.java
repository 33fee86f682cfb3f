/*
 * Wraps a MagicSE2 instance and a session key created once in the constructor, then uses that key
 * to encrypt strings to strings and decrypt strings to raw bytes. Both crypto methods catch every
 * exception and return an empty string or null instead of throwing. A static XOR helper decodes
 * strings and is not tied to the session state.
 */
package com.fenlera.utils;

import android.content.Context;

import com.dreamsecurity.e2e.MagicSE2;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.PointResultData;
import com.fenlera.telecom.skt.SEServiceCheck;

public class MagicSEUtil {
	
	private final String tag = MagicSEUtil.class.getSimpleName();
	
	private final byte[] emptyBytes = {};
	private String sessionKey;
	private MagicSE2 magicSE;
	
	/**
	 * Although Exception is declared, every failure is caught here and only printed, so
	 * construction succeeds even when magicSE or sessionKey was never assigned.
	 */
	public MagicSEUtil(Context context, String clientId) throws Exception {
		try {
			magicSE = new MagicSE2(context);
			sessionKey = magicSE.MagicSE_MakeSessionKey(clientId, null, emptyBytes);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getVersion() {
		return magicSE.MagicSE_GetVersion();
	}

	/**
	 * Encrypts the platform-default-charset bytes of value under the session key; any exception,
	 * including a null value, yields "".
	 */
	public String getMagicEnc(String value) {
		String encValue = "";
		try {
			encValue = magicSE.MagicSE_EncData(sessionKey, value.getBytes());

			LogHelper.d(tag, tag + SEServiceCheck.decodeXor("") + encValue);
			
		} catch (Exception e) {
			encValue = "";
			e.printStackTrace();
		}
		
		return encValue;
	}

	/**
	 * Returns the decrypted bytes, or null after any exception, so callers must null-check before
	 * use.
	 */
	public byte[] getMagicDec(String value) {
		byte[] decValue = null;
		try {
			LogHelper.d(tag, tag + PointResultData.decodeString("") + value);
			decValue = magicSE.MagicSE_DecData(sessionKey, value);
			// only the length of the decrypted data is logged
			LogHelper.d(tag, tag + SEServiceCheck.decodeXor("") + decValue.length);
			
		} catch (Exception e) {
			decValue = null;
			e.printStackTrace();
		}
		return decValue;
	}

	// Decodes an obfuscated string by XOR-ing its characters alternately with two keys, from the end.
	public static String decodeString(String encoded) {
		char[] chars = new char[encoded.length()];
		// Keys alternate counting from the end: for length 3, index 2 uses 0x2a, index 1 uses 0x75
		// and index 0 uses 0x2a again.
		for (int i = chars.length - 1; i >= 0; i--) {
			chars[i] = (char) (encoded.charAt(i) ^ 0x2a);

			if (i-- <= 0) break;

			chars[i] = (char) (encoded.charAt(i) ^ 0x75);
		}

		return new String(chars);
	}
}
