/*
 * Module-wide constants: code strings, small ints and chars, blank strings and a 5,000,000 amount
 * limit. Most are compile-time constants inlined where they are used. fallbackValues is the
 * exception, because two of its entries come from method calls. Reading fallbackValues therefore
 * initializes this interface, which runs those calls and initializes InAppHelper and
 * AdResultOhcResponse. Reading any of the plain constants does neither.
 */
package com.fenlera.constants;

import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.svc.inapp.InAppHelper;

/**
 * @desc : 상용화 모듈 환경변수
 */

public interface ConfigConstants {
    int configInt1 = 2;
    String code03 = "03";
    String configBlank1 = "";
    String configBlank2 = "";
    String configBlank3 = "";

    String four = "4";
    int configInt2 = 2;
    String code01 = "01";
    /**
     * Five million, held as a long so that it can be compared with amounts beyond the int range.
     */
    long amountLimit = 5000000;
    String configBlank4 = "";
    String configBlank5 = "";
    String seven = "7";
    String configBlank6 = "";
    String configBlank7 = "";
    String configBlank8 = "";
    String tcash = "tcash";
    String configBlank9 = "";
    String configBlank10 = "";
    String configBlank11 = "";
    String configBlank12 = "";
    String configBlank13 = "";
    String code01b = "01";
    String tmoney = "tmoney";

    String code15 = "15";
    String configBlank14 = "";
    String three = "3";
    String configBlank15 = "";
    String configBlank16 = "";
    /**
     * A char with code point 1, a control character, not the digit '1'. The String field one below
     * is "1".
     */
    char charOne = 1;
    String configBlank17 = "";
    String xxCode = "XX";
    String code03b = "03";
    String configBlank18 = "";
    String configBlank19 = "";
    String configBlank20 = "";
    String threeB = "3";
    int configInt3 = 2;
    String xxCode2 = "XX";
    int configInt4 = 4;
    String configBlank21 = "";
    String code02 = "02";
    String configBlank22 = "";
    /**
     * Code point 7, not the digit '7'. For the text form, seven above is "7".
     */
    char charSeven = 7;
    String configBlank23 = "";
    int configInt5 = 1;
    String configBlank24 = "";
    String externalTm = "externaltm";
    int configInt6 = 3;

    /**
     * Code point 0, the NUL character, not '0'. The String field zero below is "0".
     */
    char charNull = 0;

    String configBlank25 = "";
    String configBlank26 = "";
    String zero = "0";
    String configBlank27 = "";
    int configInt7 = 4;
    String two = "2";
    int configInt8 = 3;
    String configBlank28 = "";
    String configBlank29 = "";
    String eight = "8";
    String one = "1";
    String code01c = "01";
    String configBlank30 = "";
    String configBlank31 = "";
    String twoB = "2";
    String configBlank32 = "";
    String oneB = "1";
    int configInt9 = 3;
    String code95 = "95";
    int configInt10 = 4;
    int configInt11 = 1;
    String configBlank33 = "";
    int configInt12 = 0;
    String configBlank34 = "";
    String code06 = "06";
    String configBlank35 = "";
    String fourB = "4";
    String configBlank36 = "";
    String configBlank37 = "";
    String configBlank38 = "";
    String configBlank39 = "";
    String configBlank40 = "";
    String configBlank41 = "";
    String configBlank42 = "";
    String configBlank43 = "";
    int configInt13 = 0;

    String code05 = "05";
    String configBlank44 = "";
    String configBlank45 = "";
    String configBlank46 = "";

    String code24 = "24";

    String configBlank47 = "";
    String configBlank48 = "";
    String configBlank49 = "";
    String configBlank50 = "";
    String configBlank51 = "";
    String xxCode3 = "XX";

    String configBlank52 = "";
    String configBlank53 = "";
    int configInt14 = 1;
    String configBlank54 = "";
    String configBlank55 = "";
    String code16 = "16";

    String configBlank56 = "";
    String configBlank57 = "";
    String configBlank58 = "";

    String code02b = "02";

    /**
     * Entries 1 and 3 are computed by decodeString calls during interface initialization. An
     * exception thrown there surfaces as ExceptionInInitializerError on the first access, and
     * later accesses fail with NoClassDefFoundError.
     */
    String[] fallbackValues = {"", InAppHelper.decodeString(""), "", AdResultOhcResponse.decodeString(""), ""};
}
