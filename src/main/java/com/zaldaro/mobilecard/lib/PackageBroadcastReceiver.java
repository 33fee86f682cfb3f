/*
 * Turns install and update broadcasts for four watched packages into result codes from Constants
 * and passes each code to a single registered listener. A listener must be set with
 * setPackageChangeListener before events arrive; until then every broadcast is dropped. Broadcasts
 * for other packages, or with any action besides added and replaced, produce no callback.
 */
package com.zaldaro.mobilecard.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageBroadcastReceiver extends BroadcastReceiver {
    /**
     * Receives one installed or updated code in the range 1001 to 1008.
     */
    public interface PackageChangeListener {
        public void onPackageChanged(int result);
    }

    /**
     * Only one listener is kept: setting another replaces it, and setting null silences the
     * receiver.
     */
    private PackageChangeListener mPackageChangeListener;

    public void setPackageChangeListener(PackageChangeListener listener) {
        this.mPackageChangeListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && mPackageChangeListener != null) {
            // The package name is the scheme-specific part of the intent's data URI, so for a URI
            // of the form package:name it is the text after the colon.
            String pkgName = intent.getData().getSchemeSpecificPart();
            if (Constants.PACKAGE_NAME_MOBILE_CARD_MODULE.equals(pkgName)) {
                // A fresh install yields the odd installed code and a replacement yields the next
                // even updated code, for example 1001 versus 1002 for the module package.
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_MOBILE_CARD_MODULE_INSTALLED);
                } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_MOBILE_CARD_MODULE_UPDATED);
                }
            } else if (Constants.PACKAGE_NAME_SEIO_AGENT.equals(pkgName)) {
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_SEIO_AGENT_INSTALLED);
                } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_SEIO_AGENT_UPDATED);
                }
            } else if (Constants.PACKAGE_NAME_USIM_MANAGER.equals(pkgName)) {
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_MANAGER_INSTALLED);
                } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_MANAGER_UPDATED);
                }

            } else if (Constants.PACKAGE_NAME_USIM_AGENT.equals(pkgName)) {
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_AGENT_INSTALLED);
                } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                    mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_AGENT_UPDATED);
                }
            }
        }
    }
}
