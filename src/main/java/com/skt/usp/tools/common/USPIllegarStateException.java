package com.skt.usp.tools.common;

/**
 * The component is not connected to the UCP service.
 */
public class USPIllegarStateException extends Exception {
    public USPIllegarStateException(String message) {
        super(message);
    }
}
