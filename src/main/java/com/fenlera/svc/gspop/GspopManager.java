/*
 * Holds the helpers the join flow uses to build its member-confirm query: encrypting a text value
 * with Cipher and returning it as Base64, a fixed store code, and a character decoder that
 * alternates two XOR masks. GspopJoinActivity creates one instance and calls getAesEncode and
 * getStoreCode, and the methods share no mutable state.
 */
package com.fenlera.svc.gspop;

import android.util.Base64;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.FlexAdCpi;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GspopManager
{
    private final String storeCode = "";

    /**
     * Each call builds a new key, IV and Cipher, encrypts the string's bytes in mode 1
     * (ENCRYPT_MODE) and returns Base64 with flag 0 (DEFAULT), which ends the text with a line
     * break, so callers trim it. Any of the declared crypto or charset exceptions passes up to the
     * caller.
     */
    public String getAesEncode(String paramString) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException
    {
        IvParameterSpec localIvParameterSpec = new IvParameterSpec(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        byte[] arrayOfByte = paramString.getBytes(FlexAdCpi.decodeString(""));
        SecretKeySpec localSecretKeySpec = new SecretKeySpec("".getBytes(AffiliateCardInfoInterface.decodeText("")), FlexAdCpi.decodeString(""));
        Cipher localCipher = Cipher.getInstance(AffiliateCardInfoInterface.decodeText(""));
        localCipher.init(1, localSecretKeySpec, localIvParameterSpec);
        byte[] localObject = localCipher.doFinal(arrayOfByte);
        paramString = Base64.encodeToString((byte[])localObject, 0);
        return paramString;
    }

    public String getStoreCode()
    {
        return storeCode;
    }

    /**
     * Walks backward from the last character in pairs, XORing the last with 0x1F, the one before
     * with 0x30, and so on. For a length of 3, index 2 gets 0x1F, index 1 gets 0x30 and index 0
     * gets 0x1F. An empty input returns an empty string, and null throws NullPointerException.
     */
    public static String decodeString(String paramString)
    {
        int i = paramString.length();
        char[] arrayOfChar = new char[i];
        for (i--; i >= 0; i--)
        {
            arrayOfChar[i] = ((char)(paramString.charAt(i) ^ 0x1F));
            i--;
            if (i < 0)
                return new String(arrayOfChar);
            arrayOfChar[i] = ((char)(paramString.charAt(i) ^ 0x30));
        }
        return new String(arrayOfChar);
    }

    public static String decode(String s) { return decodeString(s); }
}
