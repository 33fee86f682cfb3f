package com.fenlera.ota.executer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenlera.ota.utility.OtaUtility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One request to the OTA server (OtaUtility's address and time-out): the fields go as a form POST to the address,
 * off the main thread; the answer's body (trimmed) or the failure comes back on the
 * main thread.
 */
public class OtaRequest {

    public static final int ERR_NETWORK = -1;
    public static final int ERR_SERVER = -2;

    public interface Callback {
        void onAnswer(String body);

        void onFail(int errCode, String errMsg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Context context, Map<String, String> fields, Callback callback) {
        OtaUtility ota = OtaUtility.getInstance(context);
        String base = ota.getUrl();
        int timeout = ota.getTimeout();
        new Thread(() -> {
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(base).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    MAIN.post(() -> callback.onFail(ERR_SERVER, "HTTP " + status));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                }
                String answer = body.toString("UTF-8").trim();
                MAIN.post(() -> callback.onAnswer(answer));
            } catch (Exception e) {
                MAIN.post(() -> callback.onFail(ERR_NETWORK, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
