package com.fenlera.service.listener;

import android.os.Bundle;

/** Result of reading the latest pay records, as extras. */
public interface OnTmoneyRecentThePayListener {
    void onTmoneyRecentThePaySuccess(Bundle extras);
    void onTmoneyRecentThePayFail(int code, String message);
}
