package com.obsavan.fido.fidouafclient.uaf;

import android.content.ComponentName;
import android.content.Context;

import com.obsavan.fido.fidouafasm.uaf.op.AsmUtils;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

/**
 * Operations of the UAF client on its caller.
 */
public class OpUtils {
    private static final String FACET_ID_PREFIX = "android:apk-key-hash:";

    private static OpUtils operationInstance = null;

    public static OpUtils getOperationInstance() {
        if (operationInstance == null) operationInstance = new OpUtils();
        return operationInstance;
    }

    private OpUtils() {
    }

    /** The caller's facet id: the hash of its signing certificate; null where its package can't be read. */
    public String getFacetId(Context context, ComponentName componentName) {
        try {
            return FACET_ID_PREFIX + AsmUtils.getInstance().getCallerSignature(context, componentName);
        } catch (ASMProcessingException e) {
            return null;
        }
    }
}
