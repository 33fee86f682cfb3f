// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry). The SDK talks to the SE
// manager app of SK telecom's USIM, which this host does not have: every request is answered, on the main thread,
// with ERROR_SE_MANAGER_NOT_CONNECTED.
package com.skp.smarttouch.sem;

import android.os.Handler;
import android.os.Looper;

import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;

public class SEManagerStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected SEManagerConnection connection;

    /** Releases the connection to the SE manager. */
    @Override
    public void finalize() {
        connection = null;
    }

    protected void answerNotConnected(APITypeCode type) {
        SEManagerConnection target = connection;
        if (target == null) return;
        MAIN.post(() -> target.onResultAPI(new SEMResultData(type, APIResultCode.ERROR_SE_MANAGER_NOT_CONNECTED, null)));
    }
}
