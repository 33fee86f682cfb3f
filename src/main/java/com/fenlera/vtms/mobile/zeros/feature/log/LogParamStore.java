/*
 * Holder for the current rail and bus parameter objects plus bus event logs keyed by string. Its
 * fields start null and are created, replaced and read by the log manager.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import android.content.Context;

import java.util.LinkedHashMap;

public final class LogParamStore {

    public final Context context;

    public RailParamList1 railParam1 = null;
    public RailParamList2 railParam2 = null;
    public RailParamList3 railParam3 = null;

    public BusParamList2 busParam2 = null;
    public BusParamList3 busParam3 = null;

    public final LinkedHashMap<String, BusEventLog> eventLogs = new LinkedHashMap<>();


    public LogParamStore(Context context) {
        this.context = context;
    }
}
