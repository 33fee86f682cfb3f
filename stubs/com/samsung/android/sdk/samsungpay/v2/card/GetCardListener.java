// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the answer to a card list request.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

import java.util.List;

public interface GetCardListener {
    void onSuccess(List<Card> cards);

    void onFail(int errorCode, Bundle data);
}
