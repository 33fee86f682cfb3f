package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * CardManager2's store seen from the screens that keep the SIM lines, the order of the main card tabs, the partner
 * app's actions and the values of the pending auto-load request.
 */
public class CardManager extends CardManager2 {

    private static CardManager cardManager;

    protected CardManager(Context context) {
        super(context);
    }

    public static synchronized CardManager getInstance(Context context) {
        if (cardManager == null) {
            cardManager = new CardManager(context.getApplicationContext());
        }
        return cardManager;
    }

    public static CardManager create(Context context) { return getInstance(context); }

    // SIM lines

    public String getIccId() { return string("Iccid"); }
    public String getSubIccId() { return string("SubIccid"); }
    public String getSubImsi() { return string("SubImsi"); }
    public void setSimSerial(String serial) { put("Iccid", serial); }
    public void setSubSimSerial(String serial) { put("SubIccid", serial); }
    public void setSubIccId(String iccId) { put("SubIccid", iccId); }
    public void setSubImsi(String imsi) { put("SubImsi", imsi); }
    public void setPhoneNumber(String phoneNumber) { put("PhoneNumber", phoneNumber); }
    public void setDisplayNumber(String number) { put("DisplayNumber", number); }
    public void setUserNumber(String number) { put("UserNumber", number); }
    public void setUsimFlag(String yn) { put("UsimFlag", yn); }

    /** Whether the number is the one of the line the card was joined with. */
    public boolean checkNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.equals(getPhoneNumber());
    }

    /** The eSIM parameter of the notice pages: its name (true), or its value. */
    public String getEsimLabel(boolean name) { return name ? "esim" : getEsimStatus(); }
    public String getEsimStatus() { return string("EsimStatus"); }
    public String getEsimValue(EsimType.ESIM_TYPE type) { return string("EsimValue_" + type.name()); }

    /** The T-money card parameter of the FAQ pages: its name (true), or its value. */
    public String getTmoneyPath(boolean name) { return name ? "tmoneyCardNo" : getCardNo(); }

    // user and session

    public String getSessionCode() { return string("SessionCode"); }
    public boolean isMatchingUser(String userId) { return !TextUtils.isEmpty(userId) && userId.equals(getUserId()); }
    public void saveUser(String userId) { put("UserId", userId); }
    public boolean isTmoneyEnabled() { return isServiceJoined() && hasCard(); }
    public boolean isUpdateNeeded() { return flag("NeedsUpdate"); }
    public void setNeedsUpdate(boolean needsUpdate) { put("NeedsUpdate", needsUpdate); }
    public void setChargeAmount(String amount) { put("ChargeAmount", amount); }
    public void setLimitAmount(String amount) { put("LimitAmount", amount); }

    // partner app

    public boolean isPartnerApp() { return isPartnerMode(); }
    public String getChargeAction() { return string("ChargeAction"); }
    public String getTerminateAction() { return string("TerminateAction"); }

    /** The intent that has the partner app do the action (charge, terminate). */
    public Intent getPartnerIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPartnerPackageName());
        return intent;
    }

    // order of the card tabs on the main screen

    public int getTabCount() { return integer("TabCount"); }
    public boolean isSorted() { return flag("Sorted"); }
    public void setSorted(boolean sorted) { put("Sorted", sorted); }

    /** The place of a card in the tabs, -1 when it has none. */
    public int getOrder(String cardCode) { return preferences.getInt("Order_" + cardCode, -1); }
    public void setOrder(String cardCode, int order) { put("Order_" + cardCode, order); }
}
