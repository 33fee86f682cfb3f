/*
 * Two SDK states, with find returning the constant whose name matches exactly, or null.
 */
package com.obsavan.vcms.mobile.state;

public enum SdkState {
    INSTALLED, ACTIVE;


    public static SdkState find(String name) {
        for (SdkState state : values()) {
            if (name.equals(state.name())) {
                return state;
            }
        }
        return null;
    }
}
