package com.zaldaro.mobilecard.lib.data;

/**
 * A mobile card on the USIM as the module service reports it, and the card data the app sends to issue or authenticate one.
 */
public class CardInfo {
    private String aid;
    private String cardNo;
    private String cardValid; // 유효기간
    private String cardCVV;
    private String cardPassword;
    private String cardType; // 5, 6: 선후불카드
    private String cardCode;
    private int cardState; // Constants.CARD_STATE_*
    private String cardName;
    private String cardImg1;
    private String cardImg2;
    private String virtualAccount;
    private long prepaidAmount;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardValid() {
        return cardValid;
    }

    public void setCardValid(String cardValid) {
        this.cardValid = cardValid;
    }

    public String getCardCVV() {
        return cardCVV;
    }

    public void setCardCVV(String cardCVV) {
        this.cardCVV = cardCVV;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public int getCardState() {
        return cardState;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardImg1() {
        return cardImg1;
    }

    public void setCardImg1(String cardImg1) {
        this.cardImg1 = cardImg1;
    }

    public String getCardImg2() {
        return cardImg2;
    }

    public void setCardImg2(String cardImg2) {
        this.cardImg2 = cardImg2;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }

    public long getPrepaidAmount() {
        return prepaidAmount;
    }

    public void setPrepaidAmount(long prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }
}
