package unnamed;

/**
 * The trade a card request answers about (TrdrRequestManager's result, next to the card packet):
 * its kind, date and time (yyyyMMddHHmmss), amount and the balance after it.
 */
public class TradeDetail {
    public String tradeType = "";
    public String tradeDateTime = "";
    public int amount;
    public int balance;
}
