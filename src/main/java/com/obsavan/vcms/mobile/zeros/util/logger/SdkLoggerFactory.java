/*
 * Creates SdkLogger wrappers around SLF4J loggers, named either after a given class or after the
 * calling class's name taken from the stack trace.
 */
package com.obsavan.vcms.mobile.zeros.util.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SdkLoggerFactory {

    public static Logger getLogger() {
        // Uses the class name found at index 2 of the current thread's stack trace as the logger
        // name.
        String callerClass = Thread.currentThread().getStackTrace()[2].getClassName();
        Logger logger = LoggerFactory.getLogger(callerClass);
        return new SdkLogger(logger);
    }

    public static SdkLogger getLogger(Class clazz) {
        Logger logger = LoggerFactory.getLogger(clazz);
        return new SdkLogger(logger);
    }

}
