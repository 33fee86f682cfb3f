package com.zaldaro.mobilecard.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.zaldaro.mobilecard.lib.Constants;

/**
 * Checks, off the main thread, that the mobile card module app is installed, and tells the listener on the main
 * thread: Constants.RESULT_SUCCESS or RESULT_MOBILE_CARD_MODULE_NO_INSTALL.
 */
public class CheckMobileCardModuleTask {

    public interface CheckMobileCardModuleResultListener {
        void onResultCheckMobileCardModule(int resultCode);
    }

    private final Context context;
    private CheckMobileCardModuleResultListener resultListener;

    public CheckMobileCardModuleTask(Context context) {
        this.context = context;
    }

    public void setResultListener(CheckMobileCardModuleResultListener listener) {
        this.resultListener = listener;
    }

    public void execute() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int resultCode = check();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultListener != null) {
                            resultListener.onResultCheckMobileCardModule(resultCode);
                        }
                    }
                });
            }
        }).start();
    }

    private int check() {
        try {
            context.getPackageManager().getPackageInfo(Constants.PACKAGE_NAME_MOBILE_CARD_MODULE, 0);
            return Constants.RESULT_SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return Constants.RESULT_MOBILE_CARD_MODULE_NO_INSTALL;
        }
    }
}
