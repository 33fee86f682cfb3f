/*
 * Lists the two SDK states and maps a state name back to its constant, giving null when none
 * matches.
 */
package com.fenlera.vtms.mobile.state;

/**
 * MTA SDK 상태
 */
public enum MtaSdkState {
    INSTALLED,
    ACTIVE;

    public static MtaSdkState find(String state) {
        for (MtaSdkState mtaSdkState : MtaSdkState.values()) {
            if (state.equals(mtaSdkState.name())) {
                return mtaSdkState;
            }
        }

        return null;
    }
}
