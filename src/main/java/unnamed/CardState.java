package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the TPO worker last sent, kept in one SharedPreferences file: the last purse and transport data
 * (saveCardInfo), the card number the app had then, and whether a send is under way. The first send has no last
 * data; a new card is one whose number differs from the one at the last save.
 */
public class CardState {

    static final String PREFS_NAME = "CardState";
    static final String KEY_LAST_CARD = "LastCardInfo";
    static final String KEY_LAST_PURSE = "LastPurse";
    static final String KEY_CARD_NUMBER = "CardNumber";
    static final String KEY_BUSY = "Busy";

    private static CardState instance;

    private final Context context;
    private final SharedPreferences preferences;

    private CardState(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CardState getInstance(Context context) {
        if (instance == null) {
            instance = new CardState(context);
        }
        return instance;
    }

    public String getLastCardInfo() {
        return preferences.getString(KEY_LAST_CARD, "");
    }

    public String getLastPurse() {
        return preferences.getString(KEY_LAST_PURSE, "");
    }

    public void setBusy(boolean busy) {
        preferences.edit().putBoolean(KEY_BUSY, busy).apply();
    }

    public boolean isFirstUse() {
        return getLastCardInfo().isEmpty();
    }

    public boolean isNewCard() {
        String cardNumber = CardManager2.getInstance(context).getCardNumber();
        return cardNumber != null && !cardNumber.equals(preferences.getString(KEY_CARD_NUMBER, ""));
    }

    /** Keeps what was sent, as validateCard compares it next time: the purse as last card, the transport as last purse. */
    public void saveCardInfo(String purse, String transport) {
        preferences.edit().putString(KEY_LAST_CARD, purse).putString(KEY_LAST_PURSE, transport)
                .putString(KEY_CARD_NUMBER, CardManager2.getInstance(context).getCardNumber()).apply();
    }
}
