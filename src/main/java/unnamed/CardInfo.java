package unnamed;

/**
 * One card of the partner card list: its title, number, balance, the days left of a pass card, and its kind.
 */
public class CardInfo {

    public final String title;
    public final String cardNumber;
    public final String balance;
    public final String remainDays;
    public final SdkConstants.VCARD_CD cardType;

    public CardInfo(String title, String cardNumber, String balance, String remainDays, SdkConstants.VCARD_CD cardType) {
        this.title = title;
        this.cardNumber = cardNumber;
        this.balance = balance;
        this.remainDays = remainDays;
        this.cardType = cardType;
    }
}
