// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the answer to an add-card request.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

public interface AddCardListener {
    void onSuccess(int status, Card card);

    void onFail(int errorCode, Bundle data);

    void onProgress(int currentCount, int totalCount, Bundle data);
}
