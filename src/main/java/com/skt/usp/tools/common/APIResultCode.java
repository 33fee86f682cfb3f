package com.skt.usp.tools.common;

/**
 * Results of a UCP request, with their codes and messages.
 */
public enum APIResultCode {
    SUCCESS(0, "success"),
    ERROR_INVALID_STID(-1, "invalid service id"),
    ERROR_INVALID_COMPONENT_STATE(-2, "component is not connected"),
    ERROR_INVALID_UCPSERVICE_STATE(-3, "UCP service is not available"),
    ERROR_COMPONENT_PERMISSION_FAIL(-4, "component has no permission"),
    ERROR_UNKNOWN(-99, "unknown error");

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
