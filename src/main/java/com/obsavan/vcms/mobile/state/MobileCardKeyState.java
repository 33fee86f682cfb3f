/*
 * Grades the count of mobile card keys as ENOUGH, WARNING at or below a minimum, or EMPTY at zero.
 */
package com.obsavan.vcms.mobile.state;

public enum MobileCardKeyState {
    /**
     * 정상
     */
    ENOUGH,

    /**
     * 최소 개수 이하
     */
    WARNING,

    /**
     * 0개 (모바일카드 동작하지 않음)
     */
    EMPTY;


    /**
     * Exact, case-sensitive match on the constant name; an unknown name gives null and a null
     * argument throws NullPointerException.
     */
    public static MobileCardKeyState find(String name) {
        for (MobileCardKeyState state : values()) {
            if (name.equals(state.name())) {
                return state;
            }
        }
        return null;
    }
}
