package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request of the marketing platform (MKTP) servers: the parameters go to the URL as a form POST, or as a JSON
 * body with POST_JSON, on a worker thread; the answer comes to {@link #onResponse} on the main thread, with the URL
 * and the body, or with the error's message and no body when the request failed.
 */
public abstract class ApiRequestBase {

    /** Form POST. */
    public static final int REQUEST_METHOD = 0;
    public static final int DEFAULT_MODE = REQUEST_METHOD;
    public static final int DEFAULT_OPTIONS = REQUEST_METHOD;
    public static final int DEFAULT_OPTION = REQUEST_METHOD;
    public static final int REQUEST_FLAG = REQUEST_METHOD;
    /** JSON body. */
    public static final int POST_JSON = 1;

    static final int TIMEOUT_MS = 15000;

    private ServiceCodes.MKTP_CMD command;
    private String requestUrl;

    public abstract void onResponse(String message, byte[] body);

    public String getTag() {
        return getLogTag();
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public void request(ServiceCodes.MKTP_CMD cmd, final String url, Map<String, ?> params, final int mode) {
        request(cmd, url, mode == POST_JSON ? new JSONObject(params).toString() : formBody(params),
                mode == POST_JSON);
    }

    /** Sends a body that is already JSON. */
    public void request(ServiceCodes.MKTP_CMD cmd, final String url, String json, final int mode) {
        request(cmd, url, json, true);
    }

    private void request(ServiceCodes.MKTP_CMD cmd, final String url, final String body, final boolean json) {
        this.command = cmd;
        this.requestUrl = url;
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            byte[] response = null;
            String message;
            try {
                response = post(url, body, json ? "application/json; charset=UTF-8"
                        : "application/x-www-form-urlencoded; charset=UTF-8");
                message = url;
            } catch (Exception e) {
                AppLog.e(getTag(), "request " + getCommand() + " failed: " + e);
                message = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final byte[] result = response;
            final String resultMessage = message;
            handler.post(() -> onResponse(resultMessage, result));
        }).start();
    }

    public void execute(ServiceCodes.MKTP_CMD cmd, String url, Map<String, ?> params, int mode) {
        request(cmd, url, params, mode);
    }

    public void send(ServiceCodes.MKTP_CMD cmd, String url, Map<String, ?> params, int mode) {
        request(cmd, url, params, mode);
    }

    public void sendRequest(ServiceCodes.MKTP_CMD cmd, String url, Map<String, ?> params, int mode) {
        request(cmd, url, params, mode);
    }

    /** The request's command code. */
    public String getCommand() {
        return command != null ? command.getCmd() : null;
    }

    public String getCommandName() {
        return getCommand();
    }

    public String getRequestCmd() {
        return getCommand();
    }

    public String getCurrentCommand() {
        return getCommand();
    }

    public String getRequestId() {
        return getCommand();
    }

    /** URL of the request under way. */
    public String getRequestUrl() {
        return requestUrl;
    }

    public String getStatusMessage() {
        return getRequestUrl();
    }

    public String getResponseInfo() {
        return getRequestUrl();
    }

    public ServiceCodes.MKTP_CMD getCommandType() {
        return command;
    }

    public ServiceCodes.MKTP_CMD getCmd() {
        return command;
    }

    static String formBody(Map<String, ?> params) {
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                try {
                    body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue()), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return body.toString();
    }

    static byte[] post(String url, String body, String contentType) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new java.io.IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
