package com.fenlera.vtms.mobile.zeros.feature.log;

/**
 * 로그 시간 처리
 */
public abstract class LogClock {

    /**
     * Static, so one value is shared by all code in the process.
     */
    public static long lastLogTime;
}
