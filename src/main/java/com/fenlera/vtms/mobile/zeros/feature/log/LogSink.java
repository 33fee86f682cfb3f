package com.fenlera.vtms.mobile.zeros.feature.log;

/**
 * The shared log sink; instance is LogFacade.
 */
public interface LogSink extends LogWriter {
    LogWriter instance = LogFacade.INSTANCE;
}
