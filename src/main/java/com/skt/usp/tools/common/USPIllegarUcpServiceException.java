package com.skt.usp.tools.common;

/**
 * The UCP service cannot serve the request.
 */
public class USPIllegarUcpServiceException extends Exception {
    public USPIllegarUcpServiceException(String message) {
        super(message);
    }
}
