package com.fenlera.content;

/**
 * The intro's condition checks, in the order AppConditionCheck runs them: each names its check method; the last one
 * ends the intro's checks.
 */
public enum CheckOrder {
    CHECK_AIRPLANE("CheckAirplane"),
    CHECK_NETWORK("CheckNetwork"),
    ALL_DONE_INTRO("AllDoneIntro");

    private final String methodName;

    CheckOrder(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
