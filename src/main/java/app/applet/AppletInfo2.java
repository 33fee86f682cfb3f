/*
 * Mutable holder of card data handed to Applet.load: every field is public and each setter just
 * assigns one field, so values can be set in any order, start as null, and ready starts false.
 */
package app.applet;

import com.fenlera.vtms.mobile.entity.CardRecordInfo;

public final class AppletInfo2 {

    public String cardId;
    public String cardAlias;
    public String cardBalance;
    public String userCode;
    /**
     * setCardRecordInfo stores the caller's object itself, not a copy.
     */
    public CardRecordInfo cardRecordInfo;
    public String cardType;
    public String cardHolder;
    public String cardIssuer;
    public String disrate;
    public boolean ready = false;

    public final void setCardAlias(String cardAlias) {
        this.cardAlias = cardAlias;
    }

    public final void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setDisrate(String disrate) {
        this.disrate = disrate;
    }

    public final void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public final void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public final void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public final String toString() {
        // Only cardId, cardAlias, cardBalance and userCode appear in the text; type, holder,
        // issuer, disrate, record and ready are left out.
        return "AppletInfo{" +
                "cardId='" + cardId + '\'' + "" +
                "cardAlias='" + cardAlias + '\'' +
                ", cardBalance='" + cardBalance + '\'' +
                ", userCode='" + userCode + '\'' +
                '}';
    }

    public final void setCardRecordInfo(CardRecordInfo cardRecordInfo) {
        this.cardRecordInfo = cardRecordInfo;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }
}
