/*
 * Keeps per-user card and agreement settings in a private SharedPreferences file through the put
 * and get helpers of SettingsBase, with one shared instance created by initialize or getInstance.
 * Four string settings are written together by saveResponse, saveAgreements and saveFlags, and
 * read back by the getters, the isAvailable checks and resolveValue. Card, tag and code settings
 * use keys built from a decoded prefix followed by a caller-supplied code. refreshCards recomputes
 * every card flag from TmoneyCardManager, the static cardManager and member settings, then sets
 * the stored card state from hasCard, which combines a card flag with its tag flag. Comparisons,
 * key building and argument layouts go through MethodInvoker.invokeOperation with numeric ids, and
 * the methods wrapping those calls rethrow any throwable unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.MRKG0001ResponseDTO;
import com.taltarel.preferences.VCardInfo;

public class CardSettings extends SettingsBase {

    /**
     * Single shared instance, created lazily by initialize or getInstance; it is public and not
     * final, so code assigning it directly bypasses their null check.
     */
    public static CardSettings instance;
    /**
     * Static card manager taken from TmoneyManager3.of in the constructor; every construction
     * replaces it, and refreshCards reads it for the USIM type checks and the card-data check.
     */
    public static TmoneyManager3 cardManager;
    /**
     * Held only in memory: getCachedValue and setCachedValue touch this static field and never the
     * preferences, so the value is shared by all instances and lost when the process ends.
     */
    public static String cachedValue;

    public static final int DEFAULT_DAYS = 7;
    /**
     * Fallback argument that getStoredInt passes to getInt for its key.
     */
    public static final int DEFAULT_STORED_INT = 16;
    public static final int DEFAULT_DELAY_MS = 3000;

    /**
     * Assigns context before opening preferences because the getSharedPreferences call goes
     * through this.context; the file name comes from StringDecoder, and MODE_PRIVATE keeps the
     * file to this app.
     */
    public CardSettings(Context context) {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences(StringDecoder.decode(new byte[] {}, 475034886, 1050216182, false), Context.MODE_PRIVATE);
        // Runs on every construction, so an instance made with a direct new replaces the
        // cardManager that the existing instance also uses.
        cardManager = TmoneyManager3.of(context);
    }


    /**
     * Creates the instance only when none exists; the method is synchronized on the class, so two
     * threads cannot both create one. The context of any later call is ignored.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new CardSettings(context);
        }
    }

    /**
     * Same lazy creation as initialize, but returns the instance; the context of the first call is
     * the one kept for the life of the instance, and later context arguments are not used.
     */
    public static synchronized CardSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (CardSettings.class) {
                instance = new CardSettings(context);
            }
        }
        return instance;
    }

    /**
     * setFlag and getFlag build the identical decoded key, so a change to the arguments of one
     * call needs the same change in the other.
     */
    public void setFlag(boolean flag) {
        putBoolean(StringDecoder.decodeIndexed(new byte[] {}, 89413473, -285662153, 147090162, false), flag);
    }

    public boolean getFlag() {
        return getBoolean(StringDecoder.decodeIndexed(new byte[] {}, 89413473, -285662153, 147090162, false));
    }

    /**
     * Reads the int under its decoded key with DEFAULT_STORED_INT (16) as the fallback argument;
     * setStoredInt writes the same key.
     */
    public int getStoredInt() {
        return getInt(StringDecoder.decodeKeyed(1642416088, 1528869646, new byte[] {}, -1519138475, -1439629158, false), DEFAULT_STORED_INT);
    }

    public void setStoredInt(int v) {
        putInt(StringDecoder.decodeKeyed(1642416088, 1528869646, new byte[] {}, -1519138475, -1439629158, false), v);
    }

    public String getCachedValue() { return cachedValue; }
    public void setCachedValue(String v) { cachedValue = v; }

    /**
     * The fallback passed to getInt is -1 or -2, chosen by a number parsed from a decoded string;
     * if that string is not a valid integer, Integer.parseInt throws NumberFormatException, which
     * this method does not catch.
     */
    public int getIntValue(String key) {
        return getInt(key, Integer.parseInt(StringDecoder.decodeCounted(789912213, 2091045626, 144231889, new byte[] {}, false)) > -2 ? -1 : -2);
    }

    /**
     * The key is used as given, with no prefix, so it shares one namespace with the fixed keys and
     * the prefixed keys of this class.
     */
    public void setIntValue(String key, int value) {
        putInt(key, value);
    }

    /**
     * Copies four values from the inner response into the four agreement keys in the order
     * marketing, push, night marketing, payment notice; getStoredString, getPushOnOffYn,
     * getNightMarketingAgreeYn and resolveValue read the same keys back. A null response or inner
     * response throws NullPointerException before anything is written.
     */
    public void saveResponse(MRKG0001ResponseDTO response) {
        MRKG0001ResponseDTO.Response r = response.getResponse();
        putString(StringDecoder.decodeNamed(-1715114436, new byte[] {}, -112379344, false), r.getMrkgRcvAgrmYn());
        putString(StringDecoder.decodeCounted(106570608, 1176425233, -1307792414, new byte[] {}, false), r.getPushOnffYn());
        putString(StringDecoder.decodeTagged(-709871603, 1424307758, 1228584697, new byte[] {}, 928686035, false), r.getMrkgNgtRcvAgrmYn());
        putString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false), r.getPbtrPymNtfcAgrmYn());
    }

    /**
     * Writes the first three agreement keys and leaves the fourth, the payment-notice key,
     * unchanged.
     */
    public void saveAgreements(String marketingAgreeYn, String pushOnOffYn, String nightMarketingAgreeYn) {
        putString(StringDecoder.decodeNamed(-1715114436, new byte[] {}, -112379344, false), marketingAgreeYn);
        putString(StringDecoder.decodeCounted(106570608, 1176425233, -1307792414, new byte[] {}, false), pushOnOffYn);
        putString(StringDecoder.decodeTagged(-709871603, 1424307758, 1228584697, new byte[] {}, 928686035, false), nightMarketingAgreeYn);
    }

    /**
     * Writes only the key that saveResponse fills from getMrkgRcvAgrmYn, replacing that value.
     */
    public void saveNotice(String v) {
        putString(StringDecoder.decodeNamed(-1715114436, new byte[] {}, -112379344, false), v);
    }

    /**
     * Maps each boolean to one of two decoded strings, the first for true and the second for
     * false, and stores them in the same three keys as saveAgreements. Example: saveFlags(true,
     * false, true) stores the true string, then the false string, then the true string.
     */
    public void saveFlags(boolean marketingAgreed, boolean pushOn, boolean nightMarketingAgreed) {
        putString(StringDecoder.decodeNamed(-1715114436, new byte[] {}, -112379344, false), marketingAgreed ? StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {-90}, -903077094, false) : StringDecoder.decode(new byte[] {72}, -1933337151, -223587569, false));
        putString(StringDecoder.decodeCounted(106570608, 1176425233, -1307792414, new byte[] {}, false), pushOn ? StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {-90}, -903077094, false) : StringDecoder.decode(new byte[] {72}, -1933337151, -223587569, false));
        putString(StringDecoder.decodeTagged(-709871603, 1424307758, 1228584697, new byte[] {}, 928686035, false), nightMarketingAgreed ? StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {-90}, -903077094, false) : StringDecoder.decode(new byte[] {72}, -1933337151, -223587569, false));
        // The fourth key depends only on marketingAgreed: when it is false a fixed decoded string
        // is stored, otherwise the current status from MemberPrefs, so turning marketing off also
        // replaces the payment-notice value.
        String paymentNotice = !marketingAgreed ? StringDecoder.decode(new byte[] {}, -1933337151, -223587569, false) : MemberPrefs.getInstance(context).getTpoStatus();
        putString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false), paymentNotice);
    }

    /**
     * Reads the first agreement key, the same key that saveNotice writes.
     */
    public String getStoredString() { return getString(StringDecoder.decodeNamed(-1715114436, new byte[] {}, -112379344, false)); }

    /**
     * Compares a decoded reference string with the stored first agreement value by calling
     * invokeOperation with a null target and COMPARE_METHOD_ID, then unboxes the returned Boolean;
     * a null result would throw NullPointerException on unboxing.
     */
    public boolean isAvailableFirst() {
        try {
            String key = StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {}, -903077094, false);
            String val = getString(StringDecoder.decodeNamed(-1715114436, new byte[] {}, -112379344, false));
            int compareId = MethodInvoker.COMPARE_METHOD_ID;
            // The argument array's length and both slot indexes are computed from numbers parsed
            // out of decoded strings, so those parsed values alone decide where key and val sit in
            // the arguments.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-335422449, -1830626300, new byte[] {-102}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) <= 0 ? 0 : 1] = val;
            return (Boolean) MethodInvoker.invokeOperation(null, compareId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same comparison as isAvailableFirst, made against the push key that getPushOnOffYn reads.
     */
    public boolean isAvailableSecond() {
        try {
            String key = StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {}, -903077094, false);
            String val = getString(StringDecoder.decodeCounted(106570608, 1176425233, -1307792414, new byte[] {}, false));
            int compareId = MethodInvoker.COMPARE_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-335422449, -1830626300, new byte[] {-102}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) <= 0 ? 0 : 1] = val;
            return (Boolean) MethodInvoker.invokeOperation(null, compareId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getPushOnOffYn() { return getString(StringDecoder.decodeCounted(106570608, 1176425233, -1307792414, new byte[] {}, false)); }

    /**
     * Same comparison, made against the night-marketing key; only the expression for the array
     * length differs from the first two checks.
     */
    public boolean isAvailableThird() {
        try {
            String key = StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {}, -903077094, false);
            String val = getString(StringDecoder.decodeTagged(-709871603, 1424307758, 1228584697, new byte[] {}, 928686035, false));
            int compareId = MethodInvoker.COMPARE_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-335422449, -1830626300, new byte[] {-102}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) <= 0 ? 0 : 1] = val;
            return (Boolean) MethodInvoker.invokeOperation(null, compareId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getNightMarketingAgreeYn() { return getString(StringDecoder.decodeTagged(-709871603, 1424307758, 1228584697, new byte[] {}, 928686035, false)); }
    public void setPaymentNoticeAgreeYn(String v) { putString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false), v); }

    /**
     * Reads the payment-notice key and passes it alone to the operation with CHECK_METHOD_ID; on a
     * true result the MemberPrefs status is returned instead, otherwise the stored text is
     * returned as it is.
     */
    public String resolveValue() {
        try {
            String current = getString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false));
            int checkId = MethodInvoker.CHECK_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) <= 1 ? 0 : 1] = current;
            return ((Boolean) MethodInvoker.invokeOperation(null, checkId, args)).booleanValue() ? MemberPrefs.getInstance(context).getTpoStatus() : current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same comparison as the other isAvailable checks, made against the payment-notice key.
     */
    public boolean isAvailableFourth() {
        try {
            String key = StringDecoder.decodeSized(-249917694, -1959173935, new byte[] {}, -903077094, false);
            String val = getString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false));
            int compareId = MethodInvoker.COMPARE_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-335422449, -1830626300, new byte[] {-102}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) <= 0 ? 0 : 1] = val;
            return (Boolean) MethodInvoker.invokeOperation(null, compareId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the key as the decoded card prefix followed by code: a fresh StringBuilder goes
     * through the operation with APPEND_METHOD_ID twice, then through TO_STRING_METHOD_ID with an
     * argument array sized by a parsed decoded number. isCardEnabled and the first half of hasCard
     * build the same key.
     */
    public void setCardEnabled(String code, boolean enabled) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeTagged(-7297843, 1604665719, -1654880834, new byte[] {}, -79517745, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendCodeId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = code;
            putBoolean((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendCodeId, codeArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) <= 1 ? 0 : 1]), enabled);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the flag that setCardEnabled writes for the same code.
     */
    public boolean isCardEnabled(String code) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeTagged(-7297843, 1604665719, -1654880834, new byte[] {}, -79517745, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendCodeId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = code;
            return getBoolean((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendCodeId, codeArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * setCardState and getCardState share one decoded key; the getter uses readInt rather than
     * getInt, so a missing key yields whatever readInt supplies.
     */
    public void setCardState(int state) {
        putInt(StringDecoder.decodeSized(584716688, 574908840, new byte[] {}, 769209033, false), state);
    }

    public int getCardState() {
        return readInt(StringDecoder.decodeSized(584716688, 574908840, new byte[] {}, 769209033, false));
    }

    /**
     * Rewrites every card flag and then the card state. The order matters: the per-type decisions
     * come first, then the fixed flags, then the card-data override, because each later
     * setCardEnabled call replaces an earlier value for the same code.
     */
    public void refreshCards() {
        try {
            // Fetched once here because both branches below and the fixed flags after them read
            // it.
            TmoneyCardManager tcm = TmoneyCardManager.getInstance(context);
            boolean climateTerminated = tcm.isClimateCardTerminated();

            // Without USIM support, TMONEY and PLATE both get a value from a parsed decoded
            // number, and PAY_TRAFFIC is decided from the conditions below.
            if (!cardManager.isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                setCardEnabled(ServiceCodes.EMAIN_CARD.TMONEY.getCode(), Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1);
                setCardEnabled(ServiceCodes.EMAIN_CARD.PLATE.getCode(), Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1);

                // payTraffic starts from the NO_USIM_AND_SUPPORT type check; each of the three
                // following conditions that holds replaces it with the same parsed-number result,
                // so their order among themselves does not change the outcome.
                boolean payTraffic = cardManager.isCardType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT);
                if (MemberSettings.getInstance(context).isHceEnabled()) {
                    payTraffic = Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1;
                }
                if (climateTerminated) {
                    payTraffic = Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1;
                }

                VCardInfo vcardInfo = tcm.getPayCardInfo();
                // The pay-online comparison runs only for a user who is not restricted and has pay
                // card info; a null VCardInfo skips it and leaves payTraffic as it was.
                if (!tcm.isRestrictedUser() && vcardInfo != null) {
                    String payOnlineCode = SdkConstants.VCARD_CD.PAY_ONLINE.getCode();
                    String vcardCd = vcardInfo.getVcardCd();
                    int compareId = MethodInvoker.COMPARE_METHOD_ID;
                    // The second index uses > 0 ? 1 : 0 instead of the <= 0 ? 0 : 1 in the
                    // isAvailable checks; both expressions give the same slot for any parsed
                    // value.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-335422449, -1830626300, new byte[] {-102}, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = payOnlineCode;
                    args[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0] = vcardCd;
                    if ((Boolean) MethodInvoker.invokeOperation(null, compareId, args)) {
                        payTraffic = Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1;
                    }
                }
                setCardEnabled(ServiceCodes.EMAIN_CARD.PAY_TRAFFIC.getCode(), payTraffic);
            } else {
                // With USIM support, PLATE and PAY_TRAFFIC are always turned off, and TMONEY takes
                // one of two parsed-number results depending on whether the climate card was
                // terminated.
                setCardEnabled(ServiceCodes.EMAIN_CARD.TMONEY.getCode(), !climateTerminated ? Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 : Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1);
                setCardEnabled(ServiceCodes.EMAIN_CARD.PLATE.getCode(), false);
                setCardEnabled(ServiceCodes.EMAIN_CARD.PAY_TRAFFIC.getCode(), false);
            }

            // These four flags are set the same way for either card type: FREECARD follows
            // isTmoneyAvailable, GALVOVEX is on, PASSCARD follows isPassCardEnabled, and WATCH is
            // off.
            setCardEnabled(ServiceCodes.EMAIN_CARD.FREECARD.getCode(), tcm.isTmoneyAvailable());
            setCardEnabled(ServiceCodes.EMAIN_CARD.GALVOVEX.getCode(), true);
            boolean passCardEnabled = tcm.isPassCardEnabled();
            setCardEnabled(ServiceCodes.EMAIN_CARD.PASSCARD.getCode(), passCardEnabled);
            setCardEnabled(ServiceCodes.EMAIN_CARD.WATCH.getCode(), false);

            // When cardManager reports card data, TMONEY is forced on and five other cards off,
            // overriding all the values set above; WATCH is already off from the earlier step.
            if (cardManager.hasCardData(null, false)) {
                setCardEnabled(ServiceCodes.EMAIN_CARD.TMONEY.getCode(), true);
                setCardEnabled(ServiceCodes.EMAIN_CARD.PLATE.getCode(), false);
                setCardEnabled(ServiceCodes.EMAIN_CARD.PAY_TRAFFIC.getCode(), false);
                setCardEnabled(ServiceCodes.EMAIN_CARD.FREECARD.getCode(), false);
                setCardEnabled(ServiceCodes.EMAIN_CARD.GALVOVEX.getCode(), false);
                setCardEnabled(ServiceCodes.EMAIN_CARD.PASSCARD.getCode(), false);
            }

            // Looks for the first card type whose hasCard is true. If one exists, a state of 0 is
            // raised to 1 and any other stored state is kept; if none exists, the state is reset
            // to 0. Example: with only TMONEY enabled and untagged, a stored 0 becomes 1 and a
            // stored 2 stays 2.
            for (int i = 0; i < ServiceCodes.EMAIN_CARD.values().length; i++) {
                if (hasCard(ServiceCodes.EMAIN_CARD.values()[i].getCode())) {
                    if (getCardState() == 0) {
                        setCardState(1);
                    }
                    return;
                }
            }
            setCardState(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same key-building steps as setCardEnabled, but with a separately decoded prefix; hasCard
     * reads this key as its second condition.
     */
    public void setTagEnabled(String tag, boolean enabled) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeMixed(-1693879662, new byte[] {}, 986717700, -1393007559, 1157071451, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendTagId = MethodInvoker.APPEND_METHOD_ID;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = tag;
            putBoolean((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendTagId, tagArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) <= 1 ? 0 : 1]), enabled);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the flag that setTagEnabled writes for the same tag.
     */
    public boolean isTagEnabled(String tag) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeMixed(-1693879662, new byte[] {}, 986717700, -1393007559, 1157071451, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendTagId = MethodInvoker.APPEND_METHOD_ID;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = tag;
            return getBoolean((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendTagId, tagArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the card flag for code is set and the tag flag for the same code is not: it
     * builds the card key and, if that flag is true, builds the tag key and returns its negation.
     * Example: card on and tag off gives true; card on and tag on gives false; card off gives
     * false without reading the tag key.
     */
    public boolean hasCard(String code) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeTagged(-7297843, 1604665719, -1654880834, new byte[] {}, -79517745, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendCodeId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = code;
            // The toString argument length is written here as > 1 ? 1 : 0, which equals the <= 1 ?
            // 0 : 1 used in the other builders, so the key matches the one setCardEnabled writes.
            if (getBoolean((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendCodeId, codeArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0]))) {
                StringBuilder sb2 = new StringBuilder();
                String tagPrefix = StringDecoder.decodeMixed(-1693879662, new byte[] {}, 986717700, -1393007559, 1157071451, false);
                int tagAppendId = MethodInvoker.APPEND_METHOD_ID;
                Object[] tagPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
                tagPrefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = tagPrefix;
                StringBuilder withTagPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb2, tagAppendId, tagPrefixArgs);
                int tagAppendCodeId = MethodInvoker.APPEND_METHOD_ID;
                Object[] tagCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
                tagCodeArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = code;
                return !getBoolean((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withTagPrefix, tagAppendCodeId, tagCodeArgs), MethodInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0]));
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * setPinFlag and getPinFlag share one decoded key.
     */
    public void setPinFlag(boolean flag) {
        putBoolean(StringDecoder.decodeTagged(-1523291535, 1635770480, 1100516523, new byte[] {}, 696607200, false), flag);
    }

    public boolean getPinFlag() {
        return getBoolean(StringDecoder.decodeTagged(-1523291535, 1635770480, 1100516523, new byte[] {}, 696607200, false));
    }

    /**
     * Stores an int under a third decoded prefix followed by code, built with the same
     * StringBuilder steps as setCardEnabled; getCardCode reads it back.
     */
    public void setCardCode(String code, int value) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeNamed(-763395188, new byte[] {}, 63993217, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendCodeId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = code;
            putInt((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendCodeId, codeArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0]), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getCardCode(String code) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decodeNamed(-763395188, new byte[] {}, 63993217, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sb, appendId, prefixArgs);
            int appendCodeId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexed(new byte[] {}, 2101063636, -1211954115, -454616579, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) > 1 ? 1 : 0] = code;
            // The fallback is the same -1 or -2 expression as in getIntValue, chosen by a parsed
            // decoded number.
            return getInt((String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendCodeId, codeArgs), MethodInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOrdinal(-1113987906, 1135682175, new byte[] {42}, false)) <= 1 ? 0 : 1]),
                    Integer.parseInt(StringDecoder.decodeCounted(789912213, 2091045626, 144231889, new byte[] {}, false)) > -2 ? -1 : -2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so no ClassCastException occurs and the
        // original throwable propagates; the RuntimeException return type is never actually
        // produced and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
