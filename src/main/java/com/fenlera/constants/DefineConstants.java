/*
 * URI scheme prefixes. Each non-empty value ends in ':', and httpsScheme goes on to '//', so each
 * can be tested with startsWith against a full URL.
 */
package com.fenlera.constants;

/**
 * @desc : 정의 정보
 */
public interface DefineConstants {
    String intentScheme = "intent:";
    String mtmoneyInfoScheme = "mtmoneyinfo:";
    String httpsScheme = "https://";
    String mtmoneyEventScheme = "mtmoneyevent:";
    String mtmoneyScheme = "mtmoney:";
    String blankScheme = "";
    String mtmoneyNotiScheme = "mtmoneynoti:";
    String marketScheme = "market:";
}
