package com.soldarix.log;

/** The app logger ({@link unnamed.AppLog}) under the library's name. */
public class LogHelper extends unnamed.AppLog {
}
