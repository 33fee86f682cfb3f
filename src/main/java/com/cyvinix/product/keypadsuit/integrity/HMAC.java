/*
 * Computes an HMAC-SHA512 over a string with a string secret and returns it Base64-encoded,
 * logging any failure.
 */
package com.cyvinix.product.keypadsuit.integrity;

import android.util.Base64;

import com.cyvinix.product.keypadsuit.util.KeypadLogger;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA512 해쉬값을 생성하는 클래스입니다.
 */
public class HMAC {

    /**
     * secret을 키로 hmacData의 HMAC-SHA512 값을 계산해 Base64(NO_WRAP)로 반환합니다.
     * 실패 시 null을 반환합니다.
     */
    public static String createMAC(String secret, String hmacData) {
        String resultData = null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA512");
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(secretKey);
            // The secret is encoded as UTF-8 but hmacData uses the platform default charset. Both
            // give the same bytes for ASCII input.
            byte[] hmacBytes = mac.doFinal(hmacData.getBytes());
            resultData = Base64.encodeToString(hmacBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            KeypadLogger.log(e.getMessage());
        }
        return resultData;
    }
}
