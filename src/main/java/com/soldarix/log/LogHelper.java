package com.soldarix.log;

/** The app logger ({@link unnamed.Logger}) under the library's name. */
public class LogHelper extends unnamed.Logger {
}
