package com.quavifen.api;

/**
 * Outcome of a request to the traffic-control server. The server's answers carry the same numbers as
 * Quavifen.EvnetCode (200 pass, 201 wait, 300-303 bypass, blocked, express, 5xx error); the client's own
 * failures are numbered from 1000.
 */
public enum Code {
    None(0),
    Success(200),
    Continue(201),
    ContinueDebug(202),
    Bypass(300),
    Block(301),
    IpBlock(302),
    ExpressNumber(303),
    ErrorService(500),
    ErrorSystem(999),
    Stopping(1001),
    ErrorNoinit(1002),
    ErrorNotSupport(1003),
    ErrorExecution(1004),
    ErrorPropertyLoadFail(1005),
    ErrorSockConnect(1010),
    ErrorSockData(1011),
    ErrorTimeout(1012),
    ErrorTidCheckEnterRecvTimeout(1013),
    ErrorAliveNoticeExpiredTime(1014),
    ErrorReturnKeyUnknown(1015);

    private final int value_;

    Code(int value) {
        value_ = value;
    }

    public int value() {
        return value_;
    }

    /** The code of a number the server sent; numbers it does not know are ErrorSystem. */
    public static Code toEnum(int value) {
        for (Code code : values()) {
            if (code.value_ == value) {
                return code;
            }
        }
        return ErrorSystem;
    }
}
