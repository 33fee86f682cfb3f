package com.priralio.usimlib;

/**
 * A request to the TSM proxy: its type and the argument it carries (an applet id, a subscription id).
 */
public class TsmRequest {
    private final String type;
    private final String argument;

    public TsmRequest(String type, String argument) {
        this.type = type;
        this.argument = argument;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + "(" + (argument == null ? "" : argument) + ")";
    }
}
