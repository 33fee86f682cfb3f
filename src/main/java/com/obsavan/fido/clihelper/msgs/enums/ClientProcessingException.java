/*
 * Checked exception whose message is either a fixed prefix followed by a numeric code, or text the
 * caller supplies.
 */
package com.obsavan.fido.clihelper.msgs.enums;

import java.util.Locale;

public class ClientProcessingException extends Exception {

    public static final String POSTFIX_EXCEPTION_MESSAGE = "ClientProcessingException:";

    public ClientProcessingException(short errorCode) {
        // An error code of 7 gives the message ClientProcessingException:7.
        super(String.format(Locale.KOREA, "%s" + "%d", POSTFIX_EXCEPTION_MESSAGE, errorCode));
    }

    public ClientProcessingException(String customMsg) {
        // A null customMsg becomes the text null.
        super(String.format(Locale.KOREA, "%s", customMsg));
    }

}
