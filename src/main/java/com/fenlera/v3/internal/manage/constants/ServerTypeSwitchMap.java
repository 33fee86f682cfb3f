/*
 * Builds an array once at class load, indexed by TmoneyServerType ordinal, in which Alpha maps to
 * 1 and every other constant stays 0; catching NoSuchFieldError leaves the array all zeros if
 * Alpha is absent.
 */
package com.fenlera.v3.internal.manage.constants;

import com.fenlera.v3.suf.TmoneyServerType;

public abstract class ServerTypeSwitchMap {

    // TmoneyServerType ordinal 기반 switch 매핑
    public static final int[] $SwitchMap$com$tmoney$v3$suf$TmoneyServerType;

    static {
        int[] map = new int[TmoneyServerType.values().length];
        try {
            map[TmoneyServerType.Alpha.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tmoney$v3$suf$TmoneyServerType = map;
    }
}
