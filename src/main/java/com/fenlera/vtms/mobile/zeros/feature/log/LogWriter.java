package com.fenlera.vtms.mobile.zeros.feature.log;

/**
 * A destination of the SDK's log lines; callers take it before logging through LogFacade.
 */
public interface LogWriter {
}
