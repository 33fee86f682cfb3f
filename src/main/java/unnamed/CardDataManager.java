package unnamed;

import android.content.Context;

/**
 * TmoneyCardManager under the name its callers use, with the keys of the payment methods a card can be connected to
 * (credit card, phone bill) beside its card type keys.
 */
public class CardDataManager extends TmoneyCardManager {

    static final String KEY_CREDIT_CARD = "CreditCardKey";
    static final String KEY_PHONE_BILL = "PhoneBillKey";

    private static CardDataManager cardDataManager;

    private CardDataManager(Context context) {
        super(context);
    }

    public static synchronized CardDataManager getInstance(Context context) {
        if (cardDataManager == null) {
            cardDataManager = new CardDataManager(context.getApplicationContext());
        }
        return cardDataManager;
    }

    public String getCreditCardKey() {
        return getString(KEY_CREDIT_CARD);
    }

    public String getPhoneBillKey() {
        return getString(KEY_PHONE_BILL);
    }
}
