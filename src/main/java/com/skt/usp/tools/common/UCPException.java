package com.skt.usp.tools.common;

/**
 * A UCP request that failed; the message is its result code's.
 */
public class UCPException extends Exception {
    public UCPException(String message) {
        super(message);
    }
}
