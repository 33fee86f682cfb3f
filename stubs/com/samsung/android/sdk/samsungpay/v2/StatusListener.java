// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the answer to a status or payment
// request.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public interface StatusListener {
    void onSuccess(int status, Bundle data);

    void onFail(int errorCode, Bundle data);
}
