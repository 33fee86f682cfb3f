package com.fenlera.utils;

/**
 * What a web view's URL asks for: an empty page, a script, a web page, or another app (any other scheme).
 */
public enum ClientType {
    BLANK, JAVASCRIPT, WEB, APP;

    public static ClientType getClientType(String url) {
        if (url == null || url.isEmpty() || url.startsWith("about:blank")) {
            return BLANK;
        }
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("javascript:")) {
            return JAVASCRIPT;
        }
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return WEB;
        }
        return APP;
    }
}
