package com.obsavan.fido.uafhelper.msgs.enums;

/**
 * FIDO ASM Status Code
 */
public class AsmStatusCode {

    /**
     * Holds constants only, so it is never instantiated. Codes are short values and not
     * contiguous: 0x05–0x08, 0x0A, 0x0C and 0x0D have no constant here, and 0x0E is listed last.
     * Do not treat the list as a range or as ordered.
     */
    private AsmStatusCode() {
    }

    /**
     * ASM Operation completed successfully
     */
    public static final short UAF_ASM_STATUS_OK = 0x00;
    /**
     * ASM Error
     */
    public static final short UAF_ASM_STATUS_ERROR = 0x01;
    /**
     * Active Authenticator denied access to ASM
     */
    public static final short UAF_ASM_STATUS_ACCESS_DENIED = 0x02;
    /**
     * User cancelled the ASM operation
     */
    public static final short UAF_ASM_STATUS_USER_CANCELLED = 0x03;
    /**
     * Provided transaction content cannot be rendered by the ASM
     */
    public static final short UAF_ASM_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT = 0x04;
    /**
     * UAF key disappeared permanently
     */
    public static final short UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY = 0x09;
    /**
     * Authenticator is disconnected
     */
    public static final short UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED = 0x0B;
    /**
     * Authenticator doesn't have enough resources to perform the operation
     */
    public static final short UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES = 0x0F;
    /**
     * UAF operation cannot be completed because user is locked out
     */
    public static final short UAF_ASM_STATUS_USER_LOCKOUT = 0x10;
    /**
     * UAF operation cannot be completed because user is not enrolled with the authenticator
     */
    public static final short UAF_ASM_STATUS_USER_NOT_ENROLLED = 0x11;
    /**
     * User did not respond in time
     */
    public static final short UAF_ASM_STATUS_USER_NOT_RESPONSIVE = 0x0E;
}
