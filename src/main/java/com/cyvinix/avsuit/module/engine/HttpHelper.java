/*
 * Sends three kinds of POST request, each with a 5-second connect timeout and a separate 5-second
 * read timeout. getUpdate AES-encrypts a JSON description of the installed engine, Base64-encodes
 * it and returns the raw response bytes. sendToRadar and getAuthPolicyResult encrypt their payload
 * with AlienMK1 instead. The first discards the reply, and the second decrypts it into a string.
 * Every method catches all exceptions and only logs them, so callers see failure as null, or not
 * at all for sendToRadar.
 */
package com.cyvinix.avsuit.module.engine;

import android.util.Base64;

import com.cyvinix.aliencrypto.AlienMK1;
import com.cyvinix.avsuit.module.Utility;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class HttpHelper {

    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 5000;
    public static byte[]  getUpdate(String url, String dbVersion, String appID, String engineVersion, String solutionUUid) {
        // AES-256 key and IV placeholders
        byte[] key = new byte[32];
        byte[] iv = new byte[16];

        AESHelper aesHelper = new AESHelper(key, iv);

        HttpURLConnection conn = null;
        byte[] result = null;
        try {
            // These JSON keys are the names the server receives: appID goes out as packageName,
            // engineVersion as appVersion and solutionUUid as solutionVersion.
            JSONObject body = new JSONObject();
            body.put("DBVersion", dbVersion);
            body.put("packageName", appID);
            body.put("appVersion", engineVersion);
            body.put("solutionVersion", solutionUUid);
            Utility.Logging("Request Body: " + body.toString());
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            // The bytes sent are the URL-safe Base64 text of the AES ciphertext of the JSON. Since
            // NO_WRAP is not set, Android's encoder keeps '=' padding and breaks lines every 76
            // characters.
            os.write(Base64.encode(aesHelper.encrypt(body.toString().getBytes()), Base64.URL_SAFE));
            os.flush();
            os.close();
            // Reading the status code completes the request. Any status other than 200 leaves
            // result null, the same value returned when an exception is caught.
            int responseCode = conn.getResponseCode();
            Utility.Logging("RESCODE : " + responseCode);

            //SUCCESS
            if (responseCode == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int len;
                byte[] buffer = new byte[1024];

                // Copies the body 1024 bytes at a time until end of stream, so the whole response
                // is held in memory before it is returned.
                while ((len = conn.getInputStream().read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                result = bos.toByteArray();
            }
        } catch (Exception e) {
            Utility.Logging(e.getMessage());
        }

        return result;
    }

    public static void sendToRadar(String url, String scanData){
        try{
            AlienMK1 mk1 = new AlienMK1();

            URL obj = new URL(url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) obj.openConnection();
            httpURLConnection.setConnectTimeout(CONNECT_TIMEOUT);
            httpURLConnection.setReadTimeout(READ_TIMEOUT);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setDoOutput(true);

            DataOutputStream os = new DataOutputStream(httpURLConnection.getOutputStream());
            // writeBytes sends only the low eight bits of each char, one byte per char.
            os.writeBytes(mk1.encrypt_String(scanData));
            // Encrypts scanData a second time for this log line instead of reusing the string
            // written above.
            Utility.Logging("[Radar] encrypted string : " + mk1.encrypt_String(scanData));
            os.flush();
            os.close();
            // getResponseCode forces the request to complete; the code is only logged, and no
            // response body is read.
            Utility.Logging("[Radar] ResultCode : " + httpURLConnection.getResponseCode());
            httpURLConnection.disconnect();

        }catch (IOException ioE){
            Utility.Logging("[Radar] send failed (IO): "+ ioE.getMessage());
        }catch (Exception e){
            Utility.Logging("[Radar] send failed (General): "+ e.getMessage());
        }
    }
    public static String getAuthPolicyResult(String url, String scanData){
        String result = null;
        try{
            AlienMK1 mk1 = new AlienMK1();

            URL obj = new URL(url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) obj.openConnection();
            httpURLConnection.setConnectTimeout(CONNECT_TIMEOUT);
            httpURLConnection.setReadTimeout(READ_TIMEOUT);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setDoOutput(true);

            DataOutputStream os = new DataOutputStream(httpURLConnection.getOutputStream());
            // Same request shape as sendToRadar, but the payload goes through the HMAC variant of
            // AlienMK1 and the reply is read back.
            os.writeBytes(mk1.encrypt_String_with_sha256_hmac(scanData));
            Utility.Logging("[Auth] encrypted string : " + mk1.encrypt_String_with_sha256_hmac(scanData));
            os.flush();
            os.close();
            int receivedCode = httpURLConnection.getResponseCode();
            Utility.Logging("[Auth] ResultCode : " + receivedCode);
            if (receivedCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(httpURLConnection.getInputStream(), StandardCharsets.UTF_8)
                );
                StringBuilder response = new StringBuilder();
                String nextLine;

                // readLine strips line terminators, so a multi-line reply is joined into one
                // string with no separators before it is decrypted.
                while ( (nextLine = in.readLine()) != null){
                    response.append(nextLine);
                }
                in.close();

                String res = response.toString();
                result = mk1.decrypt_String_with_sha256_hmac(res);

                Utility.Logging("[Auth] response : " + result);
            }
            httpURLConnection.disconnect();

        }catch (IOException ioE){
            Utility.Logging("[Auth] send failed (IO): "+ ioE.getMessage());
        }catch (Exception e){
            Utility.Logging("[Auth] send failed (General): "+ e.getMessage());
        }

        // Null means a non-200 status or a caught exception; otherwise this holds whatever
        // decrypt_String_with_sha256_hmac returned.
        return result;
    }

}
