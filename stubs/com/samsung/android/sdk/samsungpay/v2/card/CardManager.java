// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the cards in Samsung Pay. The host
// has no Samsung Pay app: listing or adding cards fails with ERROR_SPAY_NOT_INSTALLED.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class CardManager extends SpaySdk {

    public CardManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void getAllCards(Bundle filter, GetCardListener listener) {
        post(() -> listener.onFail(ERROR_SPAY_NOT_INSTALLED, notInstalled()));
    }

    public void addCard(AddCardInfo addCardInfo, AddCardListener listener) {
        post(() -> listener.onFail(ERROR_SPAY_NOT_INSTALLED, notInstalled()));
    }
}
