/*
 * Wraps the V3 Mobile Plus control library as a process-wide singleton that starts, stops and
 * checks the engine for a package name picked from the telecom setting. The constructor stores the
 * context, control handle, package name and store index in static fields that the static store
 * helpers also read, so getInstance must run before storeIntent or storeName. startV3MobilePlus
 * registers this object as the result listener and creates the handler. When the engine reports it
 * is missing, control passes to installV3MobilePlus, which opens the configured store through
 * storeIntent or OzStore.
 */
package com.fenlera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import appiron.InstallErrorTask;
import appiron.InstallStartTask;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.CardInfo;
import com.fenlera.telecom.lgu.OzStore;

public class V3Interface implements V3MobilePlusResultListener {

    public static final String PARAM_STORE = "";
    public static final String PARAM_OPTION = "";

    /**
     * Set once in the constructor and passed to every start, stop and running check.
     */
    private static String v3PackageName = null;

    private static V3Interface instance = null;
    private static V3MobilePlusCtl v3Ctl = null;
    private Handler handler;
    /**
     * Static so that the static storeIntent and storeName can build intents and strings without an
     * instance.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    private Config config;

    /**
     * One package name per telecom index; the constructor maps telecom 1, 2 and 3 to entries 0, 1
     * and 2.
     */
    private String[] packageNames = {CardInfo.decodeString(""),
            AdminResultData.decodeString(""), CardInfo.decodeString("")};


    private V3Interface(Context paramContext) {
        context = paramContext;
        v3Ctl = V3MobilePlusCtl.getInstance(context);
        config = Config.getInstance(context);
        // For example, a telecom setting of "2" gives index 1; a value outside 1 to 3 throws here,
        // and a non-numeric one throws NumberFormatException.
        v3PackageName = packageNames[Integer.parseInt(config.getTelecom()) - 1];
        installStore = config.getUpdateInstallStore();
    }

    /**
     * Only the first caller's context is used; once the instance exists, later arguments are
     * ignored and the same object is returned.
     */
    public static V3Interface getInstance(Context paramContext) {
        if (instance == null) {
            synchronized (V3Interface.class) {
                instance = new V3Interface(paramContext);
            }
        }
        return instance;
    }

    public int startV3MobilePlus(Activity paramActivity) {
        int result = -1;

        if (v3Ctl == null) {
            return result;
        }

        // Registers the singleton so the library's callbacks, such as OnInstallCompleted, arrive
        // on this object.
        v3Ctl.registerResultListener(instance);
        // The handler is created only here, so installV3MobilePlus's task posting relies on this
        // method having run first.
        handler = new Handler();

        result = v3Ctl.RmCtlV3MobilePlus(1, v3PackageName);

        // 101: V3 is not installed, so send the user to the store
        if (101 == result) {

            System.out.println(AdminResultData.decodeString("") + result);

            // Called with install false, so no start task is posted, and the 101 result is
            // replaced by the install outcome: 0 when the store was opened, -1 on failure.
            result = installV3MobilePlus(paramActivity, false);

        }

        LogHelper.d(CardInfo.decodeString(""), AdminResultData.decodeString("") + result);

        return result;
    }

    public int stopV3MobilePlus() {
        int result = -1;

        if (v3Ctl != null) {

            result = v3Ctl.RmCtlV3MobilePlus(2, v3PackageName);

            // The listener is removed only after the stop command has been sent.
            v3Ctl.unRegisterResultListener(instance);
        }

        LogHelper.d(AdminResultData.decodeString(""), CardInfo.decodeString("") + result);

        return result;
    }

    public boolean isRunV3MobilePlus() {
        boolean result = false;

        if (v3Ctl != null) {

            result = v3Ctl.isV3MobileRunning(v3PackageName);

            LogHelper.d(AdminResultData.decodeString(""), CardInfo.decodeString("") + result);
        }

        return result;
    }

    /**
     * With install true, an InstallStartTask is queued on the handler before the store is opened;
     * the return value is 0 unless opening the store throws.
     */
    public int installV3MobilePlus(Activity activity, boolean install) {
        int result = 0;

        try {
            if (install) {
                handler.post(new InstallStartTask(this, activity));
            }

            // store index 3 is the OZ store
            if (installStore == 3) {
                OzStore ozStore = new OzStore(activity, true);
                ozStore.detail(3, 3, false);
            } else
                activity.startActivity(storeIntent((new String[]{"", CardInfo.decodeString(""),
                        AdminResultData.decodeString(""), "", ""})[installStore],
                        CardInfo.decodeString("")));

        } catch (Exception err) {

            // Any failure, including a null intent from storeIntent, yields -1 and queues an
            // InstallErrorTask on the handler.
            result = -1;

            err.printStackTrace();

            handler.post(new InstallErrorTask(this, activity));
        }

        return result;
    }

    @Override
    public void OnPatchState(boolean isPatching) {
        System.out.println(AdminResultData.decodeString("") + isPatching);
    }

    @Override
    public void OnV3MobilePlusStarted() {
    }

    @Override
    public void OnInstallCompleted() {
        // Sends the same command 1 that startV3MobilePlus sends, so the engine starts once
        // installation finishes.
        if (v3Ctl != null)
            v3Ctl.RmCtlV3MobilePlus(1, v3PackageName);
    }

    /**
     * Static and read by the static store helpers; its value comes from the config in the
     * constructor.
     */
    private static int installStore = 0;


    public static Intent storeIntent(String appID) {
        return storeIntent(appID, AdminResultData.decodeString(""));
    }

    /**
     * Builds a store intent for installStore: case 1 branches on the MarketLink check, cases 0 and
     * 4 share one URI form, and case 2 either uses a fixed URI or an intent with type and extras.
     * Index 3 and any other value leave the result null.
     */
    public static Intent storeIntent(String paramString1, String paramString2) {
        Intent result = null;
        Uri uri = null;

        switch (installStore) {

            case 1:
                uri = MarketLink.isTstoreOneStore(context) ? Uri.parse(CardInfo.decodeString("")) :
                        Uri.parse((AdminResultData.decodeString("")) +
                                paramString1 + (CardInfo.decodeString("")));

                result = new Intent((AdminResultData.decodeString("")), uri);

                break;
            case 0:
            case 4:
                // The app ID is appended directly to the prefix, so stores 0 and 4 produce
                // identical URIs for the same ID.
                uri = Uri.parse((CardInfo.decodeString("")) +
                        paramString1);

                result = new Intent((AdminResultData.decodeString("")), uri);

                break;
            case 2:

                if (MarketLink.isOllehOneStore(context)) {

                    String action = CardInfo.decodeString("");

                    uri = Uri.parse(AdminResultData.decodeString(""));

                    result = new Intent(action, uri);

                    LogHelper.d(CardInfo.decodeString(""),
                            AdminResultData.decodeString("")
                                    + result);

                } else {

                    // This branch carries the app ID and the second argument as extras rather than
                    // in a URI.
                    result = new Intent((CardInfo.decodeString("")));
                    result.setType(AdminResultData.decodeString(""));
                    result.putExtra(CardInfo.decodeString(""),
                            (AdminResultData.decodeString("")));
                    result.putExtra(CardInfo.decodeString(""),
                            AdminResultData.decodeString(""));
                    result.putExtra(CardInfo.decodeString(""),
                            paramString1);
                    result.putExtra(AdminResultData.decodeString(""),
                            paramString2);

                }

                break;
            default:
                break;
        }

        return result;
    }


    /**
     * Indexes five string resources by installStore, for example 3 gives store_ozstore; a value
     * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static String storeName() {
        return (new String[]{context.getString(R.string.store_gplay), context.getString(R.string.store_tstore),
                context.getString(R.string.store_olleh), context.getString(R.string.store_ozstore),
                context.getString(R.string.store_samsung)})[installStore];
    }

}
