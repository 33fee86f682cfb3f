// Stand-in for the Samsung Pay partner SDK (not served on any public registry): a card in Samsung Pay.
package com.samsung.android.sdk.samsungpay.v2.card;

public class Card {
    private final String cardId;

    public Card(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
