/*
 * Checked exception that carries only a message string.
 */
package com.fenlera.vtms.mobile.zeros.kernel;

public class UsimValidateException extends Exception {

    public UsimValidateException(String msg) {
        super(msg);
    }
}
