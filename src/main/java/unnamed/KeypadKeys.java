/*
 * Collects the string key names for keypad-related values, such as key type, token, lost or stolen
 * flag, encryption and DES data, PIN password, reset code and FIDO action type. Nested classes
 * group the values those keys can carry: int keypad modes, issuer types, and PIN purposes that
 * range from checking, registering and changing a PIN to entering a card password, number or CVC.
 */
package unnamed;

public interface KeypadKeys {
    public static final String KEY_TYPE_KEY = "keypadKeyType";
    public static final String TOKEN_KEY = "keypadToken";
    public static final String LOST_STOLEN_KEY = "keypadLostStolen";
    public static final String FROM_CI_CHECK_KEY = "keypadFromCICheck";
    public static final String ENC_KEY = "keypadEnc";
    public static final String DES_KEY = "keypadDes";
    public static final String PIN_PW_KEY = "keypadPinPw";
    /**
     * Holds the same string as TOKEN_KEY, so both names address one entry, and a value stored
     * under either replaces the other.
     */
    public static final String TOKEN_ALT_KEY = "keypadToken";
    public static final String UAF_AUTH_KEY = "uafAuthKey";
    public static final String RESET_CD_KEY = "keypadResetCd";
    public static final String FIDO_ACTION_TYPE_KEY = "fidoActionType";
    
    /**
     * Modes are plain ints counting up from 0, with MODE_DEFAULT as 0.
     */
    public static class KeypadMode {
        public static final int MODE_DEFAULT = 0;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
    }
    
    /**
     * Values are upper-case strings, so a comparison against them is case-sensitive.
     */
    public static class IssuerType {
        public static final String CI_TYPE = "CI";
        public static final String BANK_TYPE = "BANK";
    }
    
    /**
     * Each value equals its constant's name, so a logged or compared value reads the same as the
     * code.
     */
    public static class PinType {
        public static final String PIN_CHECK = "PIN_CHECK";
        public static final String PIN_CHECK_LOGIN = "PIN_CHECK_LOGIN";
        public static final String PIN_CHECK_FOR_FIDO = "PIN_CHECK_FOR_FIDO";
        public static final String PIN_REG = "PIN_REG";
        public static final String PIN_REG_CHECK = "PIN_REG_CHECK";
        public static final String PIN_CHANGE = "PIN_CHANGE";
        public static final String PIN_CHANGE_CHECK = "PIN_CHANGE_CHECK";
        public static final String PIN_CARD_PW = "PIN_CARD_PW";
        public static final String PIN_CARD_CVC = "PIN_CARD_CVC";
        public static final String PIN_CARD_CVC_AMEX = "PIN_CARD_CVC_AMEX";
        public static final String PIN_CARD_NUM = "PIN_CARD_NUM";
        public static final String PIN_SSN = "PIN_SSN";
        public static final String PIN_CHECK_FOR_LOST = "PIN_CHECK_FOR_LOST";
    }
}
