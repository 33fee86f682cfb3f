// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the card to pay with, built from its
// id and metadata.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

public class CardInfo {
    private final String cardId;
    private final Bundle cardMetaData;

    private CardInfo(Builder builder) {
        cardId = builder.cardId;
        cardMetaData = builder.cardMetaData;
    }

    public static class Builder {
        private String cardId;
        private Bundle cardMetaData;

        public Builder setCardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder setCardMetaData(Bundle cardMetaData) {
            this.cardMetaData = cardMetaData;
            return this;
        }

        public CardInfo build() {
            return new CardInfo(this);
        }
    }
}
