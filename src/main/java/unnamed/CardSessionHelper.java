package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.v3.suf.TmoneyCardType;

/**
 * The card the tagless service pays with: its type (by the type's code), number and extra data, and the partner
 * whose card it is, kept in one SharedPreferences file. With no card saved the type reads as TmoneyCardType.NONE.
 */
public class CardSessionHelper {

    static final String PREFS_NAME = "CardSessionHelper";
    static final String KEY_CARD_TYPE = "CardType";
    static final String KEY_CARD_NUM = "CardNum";
    static final String KEY_CARD_EXTRA = "CardExtra";
    static final String KEY_PARTNER_CODE = "PartnerCode";

    private static CardSessionHelper instance;

    protected final SharedPreferences preferences;

    protected CardSessionHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CardSessionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CardSessionHelper(context);
        }
        return instance;
    }

    public TmoneyCardType getCurrentCardType() {
        return TmoneyCardType.getTmoneyCardType(preferences.getString(KEY_CARD_TYPE, null));
    }

    /** The card chosen for the tagless service while it waited (the saved card). */
    public TmoneyCardType getSelectedCardType() {
        return getCurrentCardType();
    }

    public String getCardNum() {
        return preferences.getString(KEY_CARD_NUM, "");
    }

    public String getCardExtra() {
        return preferences.getString(KEY_CARD_EXTRA, "");
    }

    public void saveCardNum(TmoneyCardType cardType, String cardNum) {
        preferences.edit().putString(KEY_CARD_TYPE, cardType.getCode()).putString(KEY_CARD_NUM, cardNum).apply();
    }

    public void setCardInfo(TmoneyCardType cardType, String cardNo) {
        saveCardNum(cardType, cardNo);
    }

    public void setCardExtra(String cardData) {
        preferences.edit().putString(KEY_CARD_EXTRA, cardData).apply();
    }

    /** Forgets the card (type, number, extra data); the partner code stays. */
    public void clearCardInfo() {
        preferences.edit().remove(KEY_CARD_TYPE).remove(KEY_CARD_NUM).remove(KEY_CARD_EXTRA).apply();
    }

    public String getPartnerCode() {
        return preferences.getString(KEY_PARTNER_CODE, "");
    }

    public void setPartnerCode(String partnerCode) {
        preferences.edit().putString(KEY_PARTNER_CODE, partnerCode).apply();
    }

    /** Ends this session object; the next getInstance reads the stored card again. */
    public void close() {
        synchronized (CardSessionHelper.class) {
            instance = null;
        }
    }
}
