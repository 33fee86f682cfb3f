/*
 * Scans resolved activities for one fixed authenticator package and ASM activity, comparing both
 * names case-insensitively. FidoBaseClientActivity uses the answer to decide whether to pin its
 * ASM intent to that component.
 */
package com.obsavan.fido.fidouafclient.uafs;

import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Objects;

public class FidoBaseClientHelper {
    private static FidoBaseClientHelper operationInstance = null;

    public FidoBaseClientHelper (){

    }

    public static FidoBaseClientHelper getInstance(){
        if(operationInstance == null)
            operationInstance = new FidoBaseClientHelper();

        return operationInstance;
    }

    public boolean lookupPackageActivityFromIntent(List<ResolveInfo> resolveInfoList) {
        return lookupPackageActivityFromIntentUnderN(resolveInfoList);
    }

    private boolean lookupPackageActivityFromIntentUnderN(List<ResolveInfo> resolveInfoList) {
        for (ResolveInfo resolveInfo : resolveInfoList) {
            // Each entry needs a non-null package name and a non-empty class name before the names
            // are compared. The first full match returns true, and an empty list gives false.
            if (resolveInfo.activityInfo.packageName != null
                    && resolveInfo.activityInfo.packageName.equalsIgnoreCase(Objects.requireNonNull("com.obsavan.fidoauthenticator"))
                    && resolveInfo.activityInfo.name != null
                    && !resolveInfo.activityInfo.name.isEmpty()
                    && resolveInfo.activityInfo.name.equalsIgnoreCase("com.obsavan.fido.fidouafasm.FidoASMActivity")) {
                return true;
            }
        }
        return false;
    }
}
