package com.quavifen.api.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One GET request to the traffic-control server; the port applies where the address names none.
 */
public class Client {
    private int timeout_ = 5;
    private int port_ = -1;
    private String url_;

    /** Seconds to connect and to read. */
    public void setTimeout(int timeout) {
        timeout_ = timeout;
    }

    public void setPort(int port) {
        port_ = port;
    }

    public void setURL(String url) {
        url_ = url;
    }

    /** The answer's body; an IOException when there is no answer or its status is not 200. */
    public String execute() throws IOException {
        URL url = new URL(url_);
        if (url.getPort() == -1 && port_ > 0) {
            url = new URL(url.getProtocol(), url.getHost(), port_, url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(timeout_ * 1000);
            connection.setReadTimeout(timeout_ * 1000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
