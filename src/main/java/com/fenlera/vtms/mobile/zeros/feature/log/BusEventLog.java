package com.fenlera.vtms.mobile.zeros.feature.log;

import android.content.Context;

import java.io.Serializable;

/**
 * 버스 이벤트 로그
 */
public final class BusEventLog extends BaseLogEntry implements  Serializable{
    //이벤트 로그 맵의 키
    public final String key;

    /**
     * A null or empty key is accepted here, but updateBusEventLog then never stores the log.
     */
    public BusEventLog(Context context, String key) {
        super(context);

        this.key = key;
    }
}
