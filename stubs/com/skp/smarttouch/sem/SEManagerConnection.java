// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the app's callback for
// the SE manager's messages and answers.
package com.skp.smarttouch.sem;

import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;

public interface SEManagerConnection {
    void onDispatchAPI(SEMDispatchData dispatchData);

    void onResultAPI(SEMResultData resultData);

    void onServiceConnected(String seName);

    void onServiceDisconnected(String seName, int reason);
}
