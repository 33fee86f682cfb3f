package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.v3.suf.TmoneyCardType;

/** The card type a payment service used before it was changed, kept so that the change can be undone. */
public class CardTypePreference {

    static final String PREFS_NAME = "CardTypePreference";
    static final String KEY_CARD_TYPE = "card_type";

    private final SharedPreferences preferences;

    private CardTypePreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static CardTypePreference getInstance(Context context) {
        return new CardTypePreference(context);
    }

    public void saveCardType(TmoneyCardType type) {
        preferences.edit().putString(KEY_CARD_TYPE, type == null ? null : type.name()).apply();
    }
}
