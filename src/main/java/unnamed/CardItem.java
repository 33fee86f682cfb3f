package unnamed;

/** A card a coupon can be charged to: its id, number, balance, label and kind. */
public class CardItem {
    public final String cardId;
    public final String cardNum;
    public final String balance;
    public final String label;
    public final SdkConstants.VCARD_CD cardType;

    public CardItem(String cardId, String cardNum, SdkConstants.VCARD_CD cardType) {
        this(cardId, cardNum, null, null, cardType);
    }

    public CardItem(String cardId, String cardNum, String balance, String label, SdkConstants.VCARD_CD cardType) {
        this.cardId = cardId;
        this.cardNum = cardNum;
        this.balance = balance;
        this.label = label;
        this.cardType = cardType;
    }
}
