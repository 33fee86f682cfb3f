package com.quavifen.api;

/**
 * A request that failed, with the code telling why.
 */
public class CodeException extends Exception {
    private final Code code_;

    public CodeException(Code code, String message) {
        super(message);
        code_ = code;
    }

    public Code getCode() {
        return code_;
    }
}
