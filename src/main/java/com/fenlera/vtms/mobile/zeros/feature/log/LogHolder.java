package com.fenlera.vtms.mobile.zeros.feature.log;

/**
 * Declares no fields or methods and cannot be subclassed.
 */
public final class LogHolder {

}
