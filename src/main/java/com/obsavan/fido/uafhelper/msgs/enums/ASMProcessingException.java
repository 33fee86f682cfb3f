/*
 * Checked exception that carries a short ASM status code and builds its message by appending that
 * code in decimal to POSTFIX_EXCEPTION_MESSAGE.
 */
package com.obsavan.fido.uafhelper.msgs.enums;

import java.util.Locale;

/**
 * ASM Processing Exception
 */
public class ASMProcessingException extends Exception {

    /**
     * ASMProcessingException Prefix
     */
    public static final String POSTFIX_EXCEPTION_MESSAGE = "ASMProcessingException:";

    /** 고유코드 */
    private short code;

    public ASMProcessingException(short statusCode) {
        // For example, statusCode 4 gives the message "ASMProcessingException:4"; getCode returns
        // the same 4.
        super(String.format(Locale.KOREA, "%s%d", POSTFIX_EXCEPTION_MESSAGE, statusCode));
        this.code = statusCode;
    }

    public short getCode() {
        return code;
    }
}
