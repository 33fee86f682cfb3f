package com.skt.usp.tools.common;

/**
 * The component is not permitted to make the request.
 */
public class USPIllegarCompPermissionException extends Exception {
    public USPIllegarCompPermissionException(String message) {
        super(message);
    }
}
