package com.obsavan.fido.fidohelper.enums;

/**
 * The UAF operations an authenticator verifies the user for, with their names in UAF messages ("op") and in ASM
 * requests ("requestType").
 */
public enum Operation {
    REGISTRATION("Reg", "Register"),
    AUTHENTICATION("Auth", "Authenticate"),
    DEREGISTRATION("Dereg", "Deregister");

    private final String op;
    private final String requestType;

    Operation(String op, String requestType) {
        this.op = op;
        this.requestType = requestType;
    }

    /** The operation of a name, op or request type; null when none matches. */
    public static Operation find(String name) {
        for (Operation operation : values()) {
            if (operation.name().equals(name) || operation.op.equals(name) || operation.requestType.equals(name)) {
                return operation;
            }
        }
        return null;
    }
}
