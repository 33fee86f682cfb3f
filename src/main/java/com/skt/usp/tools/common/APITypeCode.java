package com.skt.usp.tools.common;

/**
 * The kinds of request the UCP service answers.
 */
public enum APITypeCode {
    UCP_API_REQ_EFREFRESH,
    UCP_AUTH_UCP_API_AVAILABLE_YN
}
