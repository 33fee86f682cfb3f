package com.skt.usp.tools.common;

/**
 * The component has no valid service id.
 */
public class USPIllegarStIdException extends Exception {
    public USPIllegarStIdException(String message) {
        super(message);
    }
}
