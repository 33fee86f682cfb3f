/*
 * A checked exception carrying only a message. A caught crypto exception is turned into a fixed
 * English message for its family; any other exception keeps its own message. The original
 * exception is not chained as the cause, so its type and stack trace do not travel with this one.
 */
package com.cyvinix.product.keypadsuit.exception;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptException extends Exception {
    public EncryptException(Exception e) {
        super(getMessage(e));
    }

    public EncryptException(String message) {
        super(message);
    }

    /**
     * The checks run in order and the first match wins. BadPaddingException, for example, maps to
     * its message regardless of the other branches. The fallback getMessage() may be null, which
     * yields an exception with a null message.
     */
    private static String getMessage(Exception exception) {
        if (exception instanceof InvalidAlgorithmParameterException
                || exception instanceof InvalidKeyException) {
            return "The given key is inappropriate while initializing.";
        } else if (exception instanceof NoSuchPaddingException) {
            return "Padding scheme is not available.";
        } else if (exception instanceof IllegalBlockSizeException) {
            return "The total input length of the data processed is not a multiple of block size.";
        } else if (exception instanceof NoSuchAlgorithmException
                || exception instanceof NoSuchProviderException) {
            return "Algorithm is unavailable.";
        } else if (exception instanceof InvalidKeySpecException) {
            return "The given key specification is inappropriate.";
        } else if (exception instanceof BadPaddingException) {
            return "Can not decrypt with KeypadSuit-AOS library.";
        }

        return exception.getMessage();
    }
}
