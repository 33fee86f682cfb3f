// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the results of a request,
// with their codes and messages.
package com.skp.smarttouch.sem.tools.common;

public enum APIResultCode {
    SUCCESS(0, "success"),
    ERROR_SE_MANAGER_NOT_CONNECTED(-1, "the SE manager service is not on this device");

    private final int code;
    private final String message;

    APIResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
