package unnamed;

import android.content.Context;

/** The member's T-money types (TmoneyManager3) seen from the load screens. */
public class CardTypeHelper extends TmoneyManager3 {

    protected CardTypeHelper(Context context) {
        super(context);
    }

    public static CardTypeHelper getInstance(Context context) {
        return new CardTypeHelper(context);
    }

    /** The name of a card kind: CREDIT (1), CHECK (2), or none. */
    public static String getTypeName(int cardTypeCode) {
        return cardTypeCode == 1 ? "CREDIT" : cardTypeCode == 2 ? "CHECK" : "";
    }
}
