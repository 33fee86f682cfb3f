package com.zenvitec.buzzbenefit;

/**
 * Stand-in for the reward-ad SDK's ad error (the SDK can't be had): an exception with its kind.
 */
public class BuzzAdError extends Exception {

    public enum Type {
        UNKNOWN
    }

    private final Type type;

    public BuzzAdError(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
