package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * CardManager2's store seen from the screen manager: the order and the hidden state of each card of the main screen
 * (by the card's code) and the state of the main screen's traffic tab. A card's order is its place among the main
 * cards until it is moved.
 */
public class CardPreferences extends CardManager2 {

    private static CardPreferences instance;

    protected CardPreferences(Context context) {
        super(context);
    }

    public static synchronized CardPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new CardPreferences(context.getApplicationContext());
        }
        return instance;
    }

    /** Whether the card is one the main screen can show (every card with a code). */
    public boolean isCardVisible(String code) {
        return !TextUtils.isEmpty(code);
    }

    public boolean isCardHidden(String code) {
        return flag("CardHidden_" + code);
    }

    public void setCardHidden(String code, boolean hidden) {
        put("CardHidden_" + code, hidden);
    }

    public int getCardOrder(String code) {
        int order = preferences.getInt("CardOrder_" + code, -1);
        if (order >= 0) {
            return order;
        }
        ServiceCodes.EMAIN_CARD[] cards = ServiceCodes.EMAIN_CARD.values();
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].getCode().equals(code)) {
                return i;
            }
        }
        return cards.length;
    }

    public void setCardOrder(String code, int order) {
        put("CardOrder_" + code, order);
    }

    public int getTabState() {
        return integer("TabState");
    }

    public void setTabState(int state) {
        put("TabState", state);
    }
}
