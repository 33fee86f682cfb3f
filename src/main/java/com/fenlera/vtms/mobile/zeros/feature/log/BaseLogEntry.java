/*
 * Base log entry whose Context is transient, so Java serialization and Gson skip it.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import android.content.Context;

public abstract class BaseLogEntry {
    transient Context mContext;

    public BaseLogEntry(Context context) {
        this.mContext = context;

    }
}
