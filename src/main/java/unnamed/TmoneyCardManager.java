/*
 * Keeps a member's card records in one private SharedPreferences file and answers questions about
 * them for the rest of the app. Each card's details are a Gson-serialised VCardInfo stored under
 * its card number, while separate type keys hold the card number that fills each role, so most
 * getters read a type key first and then parse the record it points to. The server and SDK lists
 * (saveLoopCardInfo, saveCardInfoList) merge into the existing records through one editor and a
 * single commit. The many is/has checks combine those records with the OS level, MemberSettings
 * and the USIM manager. Keys, log text and several boolean results come from StringDecoder calls:
 * one parsed decoded comparison is returned when a check passes (the match value), another serves
 * as the default value, and identical decode arguments are what tie a writer to its reader.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMCardState;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.sslio.dto.response.PayMPZC4017Response;
import com.taltarel.preferences.VCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The single-key reads and writes used throughout (getString, putString, putBoolean,
 * putStringList, getStringList, remove) come from BasePreferences, while the batch methods open
 * their own editor on the same preferences field and commit once.
 */
public class TmoneyCardManager extends BasePreferences {

    /**
     * Tag passed to every LogUtil.debug call in this class; it is decoded once per instance, at
     * construction.
     */
    public final String baseKey = StringDecoder.decode(new byte[]{}, 781149290, -526022721, 809232762, false);

    /**
     * Shared by initInstance, getInstance and of; whichever call creates it fixes the context, and
     * the contexts passed by later callers are ignored.
     */
    public static TmoneyCardManager instance;
    /**
     * Filled lazily by getUsimManager with the context of the instance that first asks; being
     * static, it is shared by every instance and outlives any one of them.
     */
    public static CardManager2 usimManager;

    /**
     * Filled on first use by getCardDbHelper; its getCardNo result gates every get...CardInfo
     * method in this class.
     */
    public static MemberSettings cardDbHelper;

    /**
     * Passes the context to the base class, then assigns context and preferences itself, so every
     * read and write here goes to the private file whose name is decoded on this line, overwriting
     * whatever the base constructor put in those fields.
     */
    protected TmoneyCardManager(Context context) {
        super(context);
        this.context = context;
        this.preferences = this.context.getSharedPreferences(StringDecoder.decode(158166006, 177762736, 897932985, new byte[]{}, false), Context.MODE_PRIVATE);
    }

    /**
     * Creates the singleton only when none exists, so a second call with another context does
     * nothing. It is static synchronized like getInstance, so both lock the class and cannot
     * create two instances at once.
     */
    public static synchronized void initInstance(Context context) {
        if (instance == null) {
            instance = new TmoneyCardManager(context);
        }
    }

    /**
     * Returns the shared instance and creates it on the first call. Because the method itself
     * holds the class lock, creation happens at most once even with concurrent callers, and the
     * context of that first call is the one kept.
     */
    public synchronized static TmoneyCardManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TmoneyCardManager.class) {
                instance = new TmoneyCardManager(context);
            }
        }

        return instance;
    }

    /**
     * Caches MemberSettings statically on first use. An empty getCardNo result from it makes
     * getPayCardInfo and its sibling getters return null even when card records are stored in the
     * file.
     */
    private MemberSettings getCardDbHelper() {
        if (cardDbHelper == null) {
            cardDbHelper = MemberSettings.getInstance(this.context);
        }

        return cardDbHelper;
    }

    /**
     * Caches CardManager2 statically on first use; getInstsAid, isRestrictedUser, isUsimPostpaid
     * and saveCardInfoList all read through this cache, while getCardNumByType calls
     * CardManager2.getInstance directly.
     */
    private CardManager2 getUsimManager() {
        if (usimManager == null) {
            usimManager = CardManager2.getInstance(this.context);
        }

        return usimManager;
    }

    /** The institution AID the pay telegrams send: the partner's code, under which HceManager registers the card's AIDs. */
    public String getInstsAid() {
        return getUsimManager().getPartnerCode();
    }

    /** Whether the member's card use is limited (lost, stolen, long unused, ...): CardManager2 keeps a limitation. */
    public boolean isRestrictedUser() {
        // Checks the limitation codes in declaration order and stops at the first one CardManager2
        // reports as enabled; if none is enabled the loop finishes and false is returned. A new
        // enum value takes part in this check without any change here.
        for (ServiceCodes.USR_USE_LTN_CD limitation : ServiceCodes.USR_USE_LTN_CD.values()) {
            if (getUsimManager().isEnabled(limitation)) {
                return true;
            }
        }
        return false;
    }

    // The off card (PAYOFFCARD) as the K-Pass screens ask for it: its key is the etc type key, as the off-card menu's.
    public String getPayOffCardKey() {
        return getEtcTypeKey();
    }

    /** Whether the off card is registered and active. */
    public boolean isPayOffCard() {
        // Two-step lookup: the etc type key holds a card number, and parseVCardInfo reads the JSON
        // record stored under that number. If either step finds nothing the result is null, which
        // counts as not registered; a record that exists but is not active also gives false.
        VCardInfo offCard = parseVCardInfo(getEtcTypeKey());
        return offCard != null && offCard.isActive();
    }

    /**
     * Same answer as isPayOffCard; both names run the one check, so they cannot disagree.
     */
    public boolean isPayOffCardAvailable() {
        return isPayOffCard();
    }

    /** Whether the phone's emulated (HCE) pay card is the one in use. */
    public boolean isHceCard() {
        return isHcePayCardInUse();
    }

    /** The card list's last sync parameter kept with the cards. */
    public String getSavedSyncParam() {
        return getString(CardPrefKeys.LAST_SYNC_PARAM);
    }

    /**
     * Reads the key that syncCardState fills (with the last card number or a generated UUID) and
     * clearLastCard resets. It is a different key from the one saveLastCard and getLastCard use.
     */
    public String getStoredSessionKey() {
        return this.getString(StringDecoder.decode(-556313086, 1899427932, new byte[]{}, -779042830, false));
    }

    /**
     * Merges the loop list of a PayMPZC4017 response into the per-card records. For each entry it
     * loads the JSON already stored under the entry's card number, or starts a new VCardInfo,
     * overwrites the common fields, adds the fields for the entry's type, and puts the result back
     * under the same number. Every put shares one editor, and the commit comes only after the
     * loop, so an exception part way through writes nothing. The commit result is logged and
     * returned, and any throwable is rethrown unchecked.
     */
    public boolean saveLoopCardInfo(PayMPZC4017Response payMPZC4017Response) {
        try {
            Gson gson = new Gson();

            SharedPreferences.Editor editor = (SharedPreferences.Editor) EditorDispatcher.invoke(this.preferences, EditorDispatcher.EDIT,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);
            // An empty loop list skips the loop but still reaches the commit below, which then has
            // no changes and still returns the commit result.
            if (((Integer) OperationDispatcher.invokeOperation(payMPZC4017Response.resbody.loopLstInfo, OperationDispatcher.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                Iterator iterator = (Iterator) OperationDispatcher.invokeOperation(payMPZC4017Response.resbody.loopLstInfo, OperationDispatcher.ITERATOR,
                        new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);
                while ((Boolean) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.HAS_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0])) {
                    PayMPZC4017Response.loopLstInfo loopLstInfo = (PayMPZC4017Response.loopLstInfo) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.NEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);

                    // Operand arrays for the TEXT_EQUALS calls. Their sizes and slot indexes come
                    // from parsed decoded numbers, so which slot holds the type code and which
                    // holds the entry's division code follows from those comparisons.
                    Object[] payArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                    payArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = SdkConstants.VCARD_CD.PAY.getCode();
                    payArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = loopLstInfo.ppyElwlDvsCd;
                    Object[] payOnlineArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 3 ? 3 : 2];
                    payOnlineArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = SdkConstants.VCARD_CD.PAY_ONLINE.getCode();
                    payOnlineArgs[1] = loopLstInfo.ppyElwlDvsCd;

                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, payArgs)
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, payOnlineArgs)
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode(), loopLstInfo.ppyElwlDvsCd})
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.ZEROPAY.getCode(), loopLstInfo.ppyElwlDvsCd})
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.PLCC.getCode(), loopLstInfo.ppyElwlDvsCd})
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.PASSCARD.getCode(), loopLstInfo.ppyElwlDvsCd})
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.PAYOFFCARD.getCode(), loopLstInfo.ppyElwlDvsCd})
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.FREECARD.getCode(), loopLstInfo.ppyElwlDvsCd})
                            || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {})
                    ) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    }

                    // The stored record is the merge base, so fields this loop never sets, such as
                    // a balance saved earlier by saveCardInfoList or updateCardBalance, survive.
                    // If parsing a non-empty stored string throws, the whole save ends before the
                    // commit.
                    String cardInfoJson = this.getString(loopLstInfo.tmcrNo);
                    VCardInfo vCardInfo = !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {cardInfoJson}) ? (VCardInfo) OperationDispatcher.invokeOperation(gson, OperationDispatcher.FROM_JSON, new Object[] {cardInfoJson, VCardInfo.class}) : new VCardInfo();

                    // Common fields are copied for every entry whatever its type, so each record
                    // carries the latest division code, product code, reference id, representative
                    // flag, organisation type, name and masked number.
                    vCardInfo.setVcardCd(loopLstInfo.ppyElwlDvsCd);
                    vCardInfo.setElwlPrdCd(loopLstInfo.elwlPrdCd);
                    vCardInfo.setCardNum(loopLstInfo.tmcrNo);
                    vCardInfo.setVirtCardRfrnId(loopLstInfo.virtCardRfrnId);
                    vCardInfo.setRprnElwlYn(loopLstInfo.rprnElwlYn);
                    vCardInfo.setOrgType(loopLstInfo.orgType);
                    vCardInfo.setOrgName(loopLstInfo.orgNm);
                    vCardInfo.setOrgMaskNum(loopLstInfo.orgMaskNo);

                    // The auto-charge settings and the use flag come from this list only for the
                    // off card; entries of other types keep those fields as they were in the
                    // stored record.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.PAYOFFCARD.getCode(), loopLstInfo.ppyElwlDvsCd})) {
                        vCardInfo.setIsAutoCharge(loopLstInfo.atcgYn);
                        vCardInfo.setAutoChargeCtAmt(loopLstInfo.atcgCtAmt);
                        vCardInfo.setAutoChargeAmt(loopLstInfo.chgAmt);
                        vCardInfo.setUseYn(loopLstInfo.useYn);
                        vCardInfo.setCardSvcStaCd(loopLstInfo.cardSvcStaCd);
                    } else if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.PASSCARD.getCode(), loopLstInfo.ppyElwlDvsCd})) {
                        // A pass card whose service state is anything other than the ACTIVE code
                        // writes the clear value (the decoded value this class writes wherever it
                        // resets a key) under the key saveUserCode uses, so the stored user code
                        // is reset in the same commit.
                        if (!(Boolean) OperationDispatcher.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(), OperationDispatcher.STRING_EQUALS, new Object[] {loopLstInfo.cardSvcStaCd})) {
                            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(new byte[]{}, -744347392, 1994699189, 52594967, 297284999, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
                        }
                        // An empty state is saved as the NONE code rather than copied, so the pass
                        // card record never keeps a blank state from this list.
                        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {loopLstInfo.cardSvcStaCd})) {
                            vCardInfo.setCardSvcStaCd(SdkConstants.CARD_SERVICE_STATUS.NONE.getCode());
                        } else {
                            vCardInfo.setCardSvcStaCd(loopLstInfo.cardSvcStaCd);
                            // For ACTIVE the card info time is reset with the clear value. For any
                            // other non-empty state the server's state time is kept only when one
                            // is sent, and the service-days text is reset; saveCardInfoList
                            // rebuilds that text for active cards.
                            if ((Boolean) OperationDispatcher.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(), OperationDispatcher.STRING_EQUALS, new Object[] {loopLstInfo.cardSvcStaCd})) {
                                vCardInfo.setCardInfoDtm(StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
                            } else {
                                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {loopLstInfo.climateCardSvcStaDtm})) {
                                    vCardInfo.setCardInfoDtm(loopLstInfo.climateCardSvcStaDtm);
                                }
                                vCardInfo.setPassCardServiceDays(StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
                            }
                        }
                    } else if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {SdkConstants.VCARD_CD.FREECARD.getCode(), loopLstInfo.ppyElwlDvsCd})) {
                        vCardInfo.setCardSvcStaCd(loopLstInfo.cardSvcStaCd);
                    }

                    // Written under the card number itself, the same key parseVCardInfo,
                    // saveCardInfo and updateCardBalance use, so later lookups through the type
                    // keys find this merged record.
                    EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {loopLstInfo.tmcrNo, (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON, new Object[] {vCardInfo})});
                }
            }

            // SharedPreferences.commit writes synchronously and returns whether the write
            // succeeded; that boolean is what this method returns.
            boolean result = (Boolean) EditorDispatcher.invoke(editor, EditorDispatcher.COMMIT, new Object[0]);
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, new Object[] {});
            STLiriLog(builder, result);

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Logs the commit result appended to the given builder
    private void STLiriLog(StringBuilder builder, boolean result) throws Throwable {
        // Appends the boolean to whatever text the caller already put in the builder and logs the
        // result under baseKey. The dispatchers' checked Throwable is declared here, and the
        // callers' catch blocks turn it unchecked.
        LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder,
                OperationDispatcher.APPEND_BOOLEAN, new Object[] {result}), OperationDispatcher.TO_STRING, new Object[0]));
    }

    /**
     * Fills the session key that getStoredSessionKey reads. A UUID is built on every call from two
     * string hash codes, one of the device id text and one of a fresh token, but it is stored only
     * on the second branch. A saved last card number takes the first branch and is copied into the
     * session key instead. Failures are rethrown unchecked.
     */
    public void syncCardState() {
        try {
            // A new token is made on each call, so the lower half of the UUID differs between
            // calls.
            String springRandom = TokenGenerator.generateToken();
            ContentResolver resolver = (ContentResolver) ApiCallDispatcher2.dispatchCall(this.context, ApiCallDispatcher2.GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);
            // Name of the secure setting read through the content resolver; the value read becomes
            // the first part of the device id text.
            String settingName = StringDecoder.decode(new byte[]{}, -963078255, 1769281941, false);
            Object[] androidIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
            androidIdArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = resolver;
            androidIdArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = settingName;
            String andId = (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SECURE_GET_STRING, androidIdArgs);

            long deviceDataHashCode = (Long) OperationDispatcher.invokeOperation(null, OperationDispatcher.CURRENT_TIME_MILLIS,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);

            // The device id is the android id followed by the time value
            Object[] andIdArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            andIdArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = andId;
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, andIdArgs);
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = deviceDataHashCode;
            String timeText = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LONG_TO_STRING, timeArgs);
            Object[] timeTextArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) <= 0 ? 0 : 1];
            timeTextArgs[0] = timeText;
            // For a setting value "a1b2" and a time value of 42 the text is "a1b242"; the time
            // part makes the text, and so its hash, change from call to call.
            String deviceId = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, timeTextArgs),
                    OperationDispatcher.TO_STRING, new Object[0]);

            // The int hash is widened to long with sign extension. For hashes 5 and 7 the UUID
            // string is 00000000-0000-0005-0000-000000000007, and a hash of -1 fills its half with
            // f digits, so each half varies in only 32 bits.
            long deviceHashCode = ((Integer) ApiCallDispatcher2.dispatchCall(deviceId, ApiCallDispatcher2.HASH_CODE, new Object[0])).intValue();
            long sessionHashCode = ((Integer) ApiCallDispatcher2.dispatchCall(springRandom, ApiCallDispatcher2.HASH_CODE, new Object[0])).intValue();

            String uuid = (String) ApiCallDispatcher2.dispatchCall(new UUID(deviceHashCode, sessionHashCode), ApiCallDispatcher2.TO_STRING, new Object[0]);

            // Despite its name this holds the number from getLastCard; when one is present it wins
            // over the UUID.
            String tmoneyDeviceId = getLastCard();
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {tmoneyDeviceId})) {
                LogUtil.debug(this.baseKey, StringDecoder.decode(new byte[]{}, 487489191, 1094536829, -684586134, 257368538, false));
                this.putString(StringDecoder.decode(-556313086, 1899427932, new byte[]{}, -779042830, false), tmoneyDeviceId);
            } else if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {})) {
                LogUtil.debug(this.baseKey, StringDecoder.decode(1981778837, -210210799, -1520738862, new byte[]{}, false));
                this.putString(StringDecoder.decode(-556313086, 1899427932, new byte[]{}, -779042830, false), uuid);
            } else {
                // This branch only logs, so the session key keeps whatever value it had before.
                LogUtil.debug(this.baseKey, StringDecoder.decode(622318692, -386701218, -955033824, 1503038147, new byte[]{}, false));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets the session key, not the last-card key: getLastCard keeps its value, so the next
     * syncCardState copies that number back into the session key.
     */
    public void clearLastCard() {
        this.putString(StringDecoder.decode(-556313086, 1899427932, new byte[]{}, -779042830, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
    }

    /**
     * Stores under the last-card key that syncCardState checks first; resetCardState overwrites it
     * with the clear value.
     */
    public void saveLastCard(String cardNum) {
        this.putString(StringDecoder.decode(new byte[]{}, -1566285759, 1412310587, -1843356509, false), cardNum);
    }

    public String getLastCard() {
        return this.getString(StringDecoder.decode(new byte[]{}, -1566285759, 1412310587, -1843356509, false));
    }

    /**
     * Resets the last-card key here and the card state kept in MemberSettings; the session key and
     * the records under card numbers stay as they are.
     */
    public void resetCardState() {
        this.saveLastCard(StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
        this.getCardDbHelper().setCardState(StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
    }

    /**
     * Resets the session key through clearLastCard and the MemberSettings card history. Unlike
     * resetCardState, it leaves the last-card key unchanged.
     */
    public void resetCardHistory() {
        this.clearLastCard();
        this.getCardDbHelper().setCardHistory(StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
    }

    /**
     * Stored under the key that clearAllCardPrefs resets last; setTransCardCode is an alias of
     * this method.
     */
    public void saveTransactionKey(String transactionKey) {
        this.putString(StringDecoder.decode(2139233986, new byte[]{}, -238791426, 78059098, 323424038, false), transactionKey);
    }

    public String getTransactionKey() {
        return this.getString(StringDecoder.decode(2139233986, new byte[]{}, -238791426, 78059098, 323424038, false));
    }

    /**
     * Writes the clear value under each card-type pointer key, the user code key and the
     * transaction key, all in one editor with one commit, and returns the commit result. It resets
     * the pointers, not the JSON records under card numbers, so a record stays in the file and is
     * reachable again once a type key points at its number. The primary, secondary, last-card,
     * session, list, default-card and notice keys are not among those written.
     */
    public boolean clearAllCardPrefs() {
        try {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) EditorDispatcher.invoke(this.preferences, EditorDispatcher.EDIT,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);
            boolean result;

            // The first three resets target the keys behind getPayTypeKey, getPayOnlineTypeKey and
            // getFreeCardTypeKey; their argument slots are filled by decoded indexes, and the rest
            // are passed inline.
            Object[] payArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
            payArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-1321029147, new byte[]{}, 789415561, -1266174160, false);
            payArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = StringDecoder.decode(-1792637803, 251345454, new byte[0], false);
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, payArgs);
            Object[] payOnlineArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 3 ? 3 : 2];
            payOnlineArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-2014058039, new byte[]{}, 178259749, -491339302, false);
            payOnlineArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = StringDecoder.decode(-1792637803, 251345454, new byte[0], false);
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, payOnlineArgs);
            Object[] freeCardArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
            freeCardArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-840606973, new byte[]{}, 1066087045, -376246942, false);
            freeCardArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) <= 0 ? 0 : 1] = StringDecoder.decode(-1792637803, 251345454, new byte[0], false);
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, freeCardArgs);

            // In order, these reset the keys read by getUsimTypeKey, getAnotherCountryCardInfo,
            // one further key, getPassCardKey, getPlccTypeKey, getGalvoVexTypeKey,
            // getDefaultCardKey, getHcePayCardKey, getEtcTypeKey and getPassCardTypeKey.
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(new byte[]{}, -280960410, -550789307, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-1296321213, 742523759, new byte[]{}, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-827864486, -1921114971, new byte[]{}, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(1397245905, -1921436703, new byte[]{}, 465002412, 1128313272, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-147943207, 1690721572, new byte[]{}, 1022803615, -2023479099, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-687562827, 182055841, new byte[]{}, 383994123, -820051984, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-636837280, new byte[]{}, 1943576961, -427943056, -1718528757, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-261451614, new byte[]{}, -280229495, -987326038, -1108816066, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-397456391, 1322875872, new byte[]{}, 738856032, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-503326498, 399550772, -1450617619, new byte[]{}, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});

            // After these come the extra card type key, then the user code key shared with
            // saveUserCode, the keys behind getFreeCardKey and getFreeCardTypeKey2, and finally
            // the transaction key.
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(211024709, new byte[]{}, 1232386407, 1287747903, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});

            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(new byte[]{}, -744347392, 1994699189, 52594967, 297284999, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(1041823835, -1987306799, new byte[]{}, -92894532, -1469912239, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(new byte[]{}, -743943720, 251008118, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});

            EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(2139233986, new byte[]{}, -238791426, 78059098, 323424038, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            // One commit covers every reset above, and its result is logged and returned.
            result = (Boolean) EditorDispatcher.invoke(editor, EditorDispatcher.COMMIT, new Object[0]);

            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, new Object[] {});
            STLiriLog(builder, result);

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Merges a card list from the card SDK into the stored records. Null or empty input is logged
     * and returns early without opening an editor. For active cards the record is loaded or
     * created, refreshed with balance, CVC, user code, pass dates and warning, and written back
     * under the card id. Inactive cards that have a record get it reset to the clear value, and
     * inactive cards without one are left alone. One notice key is then reset according to the
     * partner code, and everything is committed once.
     */
    public boolean saveCardInfoList(List<TMCardInfo> tmCardInfoList) {
        try {
            if (tmCardInfoList == null || ((Integer) OperationDispatcher.invokeOperation(tmCardInfoList, OperationDispatcher.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() == 0) {
                LogUtil.debug(this.baseKey, StringDecoder.decode(1512523913, 1321892565, 559974300, 981224689, new byte[]{}, false));
                // The early exit returns the same decoded comparison this class uses as its
                // default value elsewhere, and writes nothing.
                return Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
            }

            Gson gson = new Gson();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) EditorDispatcher.invoke(this.preferences, EditorDispatcher.EDIT,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);

            String defaultCardReferenceId = StringDecoder.decode(-1792637803, 251345454, new byte[0], false);

            Iterator iterator = (Iterator) OperationDispatcher.invokeOperation(tmCardInfoList, OperationDispatcher.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0])) {
                TMCardInfo tmCardInfo = (TMCardInfo) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]);

                // One debug line per card with alias, state, id, reference id, balance, default
                // flag and user code, logged before any change is made.
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 2008339960, 1039045144, false);
                StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, titleArgs);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = tmCardInfo.getCardAlias();
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, nameArgs);
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT, new Object[] {tmCardInfo.getCardState()});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {tmCardInfo.getCardId()});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {tmCardInfo.getCardReferenceId()});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {tmCardInfo.getBalance()});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT, new Object[] {tmCardInfo.isDefaultPaymentCard()});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
                LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_STRING, new Object[] {tmCardInfo.getUserCode()}), OperationDispatcher.TO_STRING, new Object[0]));

                // Despite its name this is the JSON record already stored under the card id. It
                // serves as the merge base for active cards and decides whether an inactive card
                // needs resetting.
                String cardNum = this.getString(tmCardInfo.getCardId());

                if(tmCardInfo.getCardState() == TMCardState.ACTIVE) {
                    VCardInfo vCardInfo = !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {cardNum}) ? (VCardInfo) OperationDispatcher.invokeOperation(gson, OperationDispatcher.FROM_JSON, new Object[] {cardNum, VCardInfo.class}) : new VCardInfo();

                    vCardInfo.setBalance(tmCardInfo.getBalance());
                    vCardInfo.setCVC(tmCardInfo.getCardCvc());
                    vCardInfo.setUserCode(tmCardInfo.getUserCode());

                    // The default-payment flag is unboxed through the dispatcher; when several
                    // active cards carry it, the last one in the list sets defaultCardReferenceId.
                    if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.isDefaultPaymentCard(), OperationDispatcher.BOOLEAN_VALUE, new Object[0])) {
                        defaultCardReferenceId = tmCardInfo.getCardReferenceId();
                    }
                    // 패스카드 유효일자 동기화
                    if (tmCardInfo.getPassInfo() != null) {
                        // The service-days text is rebuilt only when a start date is present;
                        // otherwise the previous text stays. Both dates go through
                        // PayCryptoUtil.formatYyMmDdWithDots and fill the
                        // pay_passcard_service_date_format resource in start, expiry order.
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {tmCardInfo.getPassInfo().getStartDate()})) {
                            Object[] dates = {PayCryptoUtil.formatYyMmDdWithDots(tmCardInfo.getPassInfo().getStartDate()), PayCryptoUtil.formatYyMmDdWithDots(tmCardInfo.getPassInfo().getExpiryDate())};
                            vCardInfo.setPassCardServiceDays((String) OperationDispatcher.invokeOperation(this.context, OperationDispatcher.GET_STRING_FORMATTED,
                                    new Object[] {R.string.pay_passcard_service_date_format, dates}));
                        }
                        // The warning is copied even when blank, replacing any earlier warning
                        // held in the record.
                        String passCardWarning = tmCardInfo.getPassInfo().getPasscardWarning();
                        LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                OperationDispatcher.APPEND_STRING, new Object[] {}), OperationDispatcher.APPEND_STRING, new Object[] {passCardWarning}), OperationDispatcher.TO_STRING, new Object[0]));
                        vCardInfo.setPasscardWarning(passCardWarning);
                    }

                    if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getPayTypeKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    } else if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getPassCardKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    } else if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getPassCardTypeKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    } else if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getFreeCardTypeKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    } else if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getGalvoVexTypeKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    } else if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getHcePayCardKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    } else if ((Boolean) OperationDispatcher.invokeOperation(tmCardInfo.getCardId(), OperationDispatcher.STRING_EQUALS, new Object[] {getFreeCardKey()})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                    }

                    // Written under the card id, the same key the old record was read from on this
                    // pass.
                    EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {tmCardInfo.getCardId(), (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON, new Object[] {vCardInfo})});
                }
                else {
                    // Inactive cards touch the file only when a record exists, so this loop never
                    // adds keys for cards the device has not saved.
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {cardNum})) {
                        EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {tmCardInfo.getCardId(), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
                    }
                }
            }

            boolean result;
            // Despite its name this holds the USIM manager's partner code, which decides which
            // notice key is reset below.
            String lastCard = this.getUsimManager().getPartnerCode();

            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_STRING, new Object[] {}), OperationDispatcher.APPEND_STRING, new Object[] {defaultCardReferenceId});
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, new Object[] {});
            LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_STRING, new Object[] {lastCard}), OperationDispatcher.TO_STRING, new Object[0]));

            // A non-empty partner code that differs from the EPARTNER_CODE constant resets the key
            // saveNoticeKey writes; an empty code, or that constant, resets the key getNoticeName
            // reads instead.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[] {lastCard})
                    && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[] {lastCard, ServiceCodes.EPARTNER_CODE.MTMONEY.getCode()})) {
                EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(new byte[]{}, 72168213, -1552671443, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
                EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
            } else {
                EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {});
                EditorDispatcher.invoke(editor, EditorDispatcher.PUT_STRING, new Object[] {StringDecoder.decode(-1935274641, 1614777473, new byte[]{}, 221567864, 157460554, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false)});
            }

            // One commit covers every card record and the notice reset; an exception thrown before
            // this line leaves the file unchanged.
            result = (Boolean) EditorDispatcher.invoke(editor, EditorDispatcher.COMMIT, new Object[0]);

            StringBuilder resultBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, new Object[] {});
            STLiriLog(resultBuilder, result);

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the record stored under a card number, or null when the number is empty or nothing
     * is stored under it. The stored text is parsed with Gson into VCardInfo, and a parse failure
     * is rethrown unchecked. For example, getPayCardInfo passes the number found under the pay
     * type key, so a stored value "1234" leads to the JSON read under key "1234".
     */
    public VCardInfo parseVCardInfo(String cardNo) {
        try {
            Gson gson = new Gson();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardNo;
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                String cardInfoStr = this.getString(cardNo);
                Object[] cardInfoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                cardInfoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardInfoStr;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardInfoArgs)) {
                    Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                    jsonArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardInfoStr;
                    jsonArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) <= 0 ? 0 : 1] = VCardInfo.class;
                    return (VCardInfo) OperationDispatcher.invokeOperation(gson, OperationDispatcher.FROM_JSON, jsonArgs);
                }
            }

            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Maps a card type to the number held in its record; USIM asks CardManager2.getInstance
     * directly, and any type not listed gives null. CLIMATECARD goes through getClimateCardInfo,
     * whose key is decoded from the same arguments as getGalvoVexTypeKey's. GALVOVEX goes through
     * getGalvoVexCardInfo, whose key matches getPassCardTypeKey's.
     */
    public String getCardNumByType(TmoneyCardType type) {
        if (type == TmoneyCardType.CLIMATECARD) {
            VCardInfo freeCard = this.getClimateCardInfo();
            return freeCard.getCardNum();
        } else if (type == TmoneyCardType.HCEPAYCARD) {
            VCardInfo passCard = this.getHcePayCardInfo();
            return passCard.getCardNum();
        } else if (type == TmoneyCardType.GALVOVEX) {
            VCardInfo galvoVexCard = this.getGalvoVexCardInfo();
            return galvoVexCard.getCardNum();
        } else if (type == TmoneyCardType.PAY) {
            VCardInfo payCard = this.getPayCardInfo();
            return payCard.getCardNum();
        } else if (type == TmoneyCardType.FREECARD) {
            VCardInfo freeCard = this.getFreeCardInfo();
            return freeCard.getCardNum();
        } else if (type == TmoneyCardType.USIM) {
            return CardManager2.getInstance(this.context).getCardNum();
        } else {
            return null;
        }
    }

    /**
     * Writes the record as JSON under its own card number, replacing any earlier record there;
     * null input returns before anything is written.
     */
    public void saveCardInfo(VCardInfo vCardInfo) {
        try {
            Gson gson = new Gson();

            if (vCardInfo == null) {
                return;
            }
            String cardNum = vCardInfo.getCardNum();
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            jsonArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = vCardInfo;
            this.putString(cardNum, (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON, jsonArgs));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Changes only the balance of an existing record. An empty id, or an id with no stored record,
     * returns without writing, so this never creates a record; every other field is read from the
     * stored JSON and written back unchanged.
     */
    public void updateCardBalance(String cardId, String balance) {
        try {
            Gson gson = new Gson();

            Object[] cardIdArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardIdArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardId;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardIdArgs)) {
                return;
            }
            VCardInfo vCardInfo = this.parseVCardInfo(cardId);
            if (vCardInfo == null) {
                return;
            }
            vCardInfo.setBalance(balance);
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            jsonArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = vCardInfo;
            this.putString(cardId, (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON, jsonArgs));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null before touching the file when MemberSettings has no card number. Otherwise it
     * reads the card number held under the pay type key and returns that number's record: a pay
     * type key holding "1234" leads to the JSON stored under "1234".
     */
    public VCardInfo getPayCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(-1321029147, new byte[]{}, 789415561, -1266174160, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup as getPayCardInfo, through the key getHcePayCardKey reads;
     * isPassCardActive, isHcePayCardInUse and getHceCardServiceStatus all build on it.
     */
    public VCardInfo getHcePayCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return parseVCardInfo(this.getString(StringDecoder.decode(-261451614, new byte[]{}, -280229495, -987326038, -1108816066, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup, through the key decoded from the same arguments as
     * getFreeCardTypeKey's.
     */
    public VCardInfo getPayOnlineCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(-840606973, new byte[]{}, 1066087045, -376246942, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup, through the another-country key that clearAllCardPrefs also
     * resets; no get...Key method here returns that key's value.
     */
    public VCardInfo getAnotherCountryCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(-1296321213, 742523759, new byte[]{}, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup, through the key getPassCardKey reads; loadVCardInfo,
     * isPassCardSupported and isRegistered use it.
     */
    public VCardInfo getPassCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(1397245905, -1921436703, new byte[]{}, 465002412, 1128313272, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup, through the key decoded from the same arguments as
     * getPassCardTypeKey's, the pointer that clearAllCardKeys follows.
     */
    public VCardInfo getGalvoVexCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(-503326498, 399550772, -1450617619, new byte[]{}, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup, through the key decoded from the same arguments as
     * getGalvoVexTypeKey's; isClimateCardUsable and isClimateUsimRegistered rely on it.
     */
    public VCardInfo getClimateCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(-687562827, 182055841, new byte[]{}, 383994123, -820051984, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gated two-step lookup, through the key getFreeCardKey reads; isClimateCardTerminated,
     * isClimateCardActive and isPartnerCard rely on it.
     */
    public VCardInfo getFreeCardInfo() {
        try {
            String cardNo = this.getCardDbHelper().getCardNo();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNoArgs)) {
                return null;
            }

            return this.parseVCardInfo(this.getString(StringDecoder.decode(1041823835, -1987306799, new byte[]{}, -92894532, -1469912239, false)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Order matters: the first line reads the card number held under the pass-card-type key and
     * resets the record stored under that number, and only then are the key itself and the extra
     * card type key reset. Swapping the first two lines would read the already reset key and miss
     * the record.
     */
    public void clearAllCardKeys() {
        this.putString(this.getString(StringDecoder.decode(-503326498, 399550772, -1450617619, new byte[]{}, false)), StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
        this.putString(StringDecoder.decode(-503326498, 399550772, -1450617619, new byte[]{}, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
        this.putString(StringDecoder.decode(211024709, new byte[]{}, 1232386407, 1287747903, false), StringDecoder.decode(-1792637803, 251345454, new byte[0], false));
    }

    /**
     * Plain string slot for a card number, paired with setPrimaryKey; none of the reset methods in
     * this class writes it.
     */
    public String getPrimaryKey() {
        return this.getString(StringDecoder.decode(-1102392053, 1532243824, new byte[]{}, -1710900895, false));
    }

    public void setPrimaryKey(String cardNo) {
        this.putString(StringDecoder.decode(-1102392053, 1532243824, new byte[]{}, -1710900895, false), cardNo);
    }

    /**
     * Second slot of the same kind as the primary key, kept under its own key, and also untouched
     * by the reset methods here.
     */
    public String getSecondaryKey() {
        return this.getString(StringDecoder.decode(1259881260, new byte[]{}, 617356334, 1084651742, -1583467990, false));
    }

    public void setSecondaryKey(String cardNo) {
        this.putString(StringDecoder.decode(1259881260, new byte[]{}, 617356334, 1084651742, -1583467990, false), cardNo);
    }

    /**
     * Like each get...Key method below, this returns the value stored under a fixed decoded key,
     * which is a card number pointing at a record rather than a key name; getFallbackCardKey
     * returns the same value.
     */
    public String getPayTypeKey() {
        return this.getString(StringDecoder.decode(-1321029147, new byte[]{}, 789415561, -1266174160, false));
    }

    public String getPayOnlineTypeKey() {
        return this.getString(StringDecoder.decode(-2014058039, new byte[]{}, 178259749, -491339302, false));
    }

    public String getPassCardKey() {
        return this.getString(StringDecoder.decode(1397245905, -1921436703, new byte[]{}, 465002412, 1128313272, false));
    }

    public String getPlccTypeKey() {
        return this.getString(StringDecoder.decode(-147943207, 1690721572, new byte[]{}, 1022803615, -2023479099, false));
    }

    /**
     * Card number that getCurrentCardId returns and that clearAllCardKeys uses to find the record
     * it resets.
     */
    public String getPassCardTypeKey() {
        return this.getString(StringDecoder.decode(-503326498, 399550772, -1450617619, new byte[]{}, false));
    }

    public String getExtraCardTypeKey() {
        return this.getString(StringDecoder.decode(211024709, new byte[]{}, 1232386407, 1287747903, false));
    }

    public String getFreeCardTypeKey() {
        return this.getString(StringDecoder.decode(-840606973, new byte[]{}, 1066087045, -376246942, false));
    }

    /**
     * Only the emptiness of this value is checked by hasUsimCard, which isOffCardMode, isUsimReady
     * and hasNoUsim build on; getCardNumber returns it as the USIM card number.
     */
    public String getUsimTypeKey() {
        return this.getString(StringDecoder.decode(new byte[]{}, -280960410, -550789307, false));
    }

    public String getGalvoVexTypeKey() {
        return this.getString(StringDecoder.decode(-687562827, 182055841, new byte[]{}, 383994123, -820051984, false));
    }

    /**
     * getDefaultCardNotice compares its argument with this value to choose the pass-card or
     * senior-card notice.
     */
    public String getDefaultCardKey() {
        return this.getString(StringDecoder.decode(-636837280, new byte[]{}, 1943576961, -427943056, -1718528757, false));
    }

    public String getHcePayCardKey() {
        return this.getString(StringDecoder.decode(-261451614, new byte[]{}, -280229495, -987326038, -1108816066, false));
    }

    public String getEtcTypeKey() {
        return this.getString(StringDecoder.decode(-397456391, 1322875872, new byte[]{}, 738856032, false));
    }

    /**
     * Pointer read by getFreeCardInfo's lookup; getMatchingCardKey and getCardId return the same
     * value.
     */
    public String getFreeCardKey() {
        return this.getString(StringDecoder.decode(1041823835, -1987306799, new byte[]{}, -92894532, -1469912239, false));
    }

    /**
     * Used by getDefaultCardNotice to pick the senior-card notice; clearAllCardPrefs resets it.
     */
    public String getFreeCardTypeKey2() {
        return this.getString(StringDecoder.decode(new byte[]{}, -743943720, 251008118, false));
    }

    /**
     * With no pay card it returns the same decoded numeric text that the default comparisons
     * parse, so callers get that text instead of null.
     */
    public String getPayCardBalance() {
        VCardInfo payCard = this.getPayCardInfo();
        return payCard != null ? payCard.getBalance() : StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false);
    }

    public String getGalvoVexCardBalance() {
        VCardInfo galvoVexCard = this.getGalvoVexCardInfo();
        return galvoVexCard != null ? galvoVexCard.getBalance() : StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false);
    }

    /**
     * Formats the decoded format string with two arguments, a label and the card's masked number.
     * When the org type equals a decoded target type the label is a string resource; otherwise it
     * is the org name itself. A null card or an empty org name returns the clear value.
     */
    public String getOrgDisplayName(VCardInfo payCardInfo) {
        try {
            if (payCardInfo != null) {
                Object[] orgNameArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                orgNameArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = payCardInfo.getOrgName();
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, orgNameArgs)) {
                    String targetOrgType = StringDecoder.decode(282602445, 2104203156, new byte[]{}, false);
                    Object[] orgTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                    orgTypeArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = payCardInfo.getOrgType();
                    if ((Boolean) OperationDispatcher.invokeOperation(targetOrgType, OperationDispatcher.STRING_EQUALS, orgTypeArgs)) {
                        String format = StringDecoder.decode(new byte[]{}, -1356051446, 1442317897, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                        int nameIndex = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0;
                        // Which of the two string resources becomes the label depends on comparing
                        // a decoded number with a fixed constant; the chosen id is then resolved
                        // through the context.
                        int nameId = Integer.parseInt(StringDecoder.decode(1380358668, 2005278410, new byte[]{}, -270947199, false))
                                > 2131823795 ? R.string.pay_phone_bill : R.string.pay_permissions_phone_toast;
                        Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                        nameArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = nameId;
                        args[nameIndex] = (String) OperationDispatcher.invokeOperation(this.context, OperationDispatcher.GET_STRING, nameArgs);
                        args[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = payCardInfo.getOrgMaskNum();
                        return (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT, new Object[] {format, args});
                    }

                    // Fallback label is the organisation name, passed in the same two-element
                    // shape, format first and then the argument array, as the branch above.
                    Object[] args = {StringDecoder.decode(new byte[]{}, -1356051446, 1442317897, false),
                            new Object[] {payCardInfo.getOrgName(), payCardInfo.getOrgMaskNum()}};
                    return (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT, args);
                }
            }

            return StringDecoder.decode(-1792637803, 251345454, new byte[0], false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getDisplayName(VCardInfo payCardInfo) {
        return getOrgDisplayName(payCardInfo);
    }

    /**
     * Splits on API level 31 (Build.VERSION_CODES.S): from that level up it returns the match
     * value, below it the default value. Nearly every availability check below starts from this.
     */
    public boolean isSupportedOs() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
    }

    /**
     * The HCE card's stored state code is mapped through SdkConstants.getCardServiceStatus only
     * when the OS is supported, the card exists and its use flag is set; any other case gives
     * NONE. The declared Throwable must be handled or rethrown by callers.
     */
    public SdkConstants.CARD_SERVICE_STATUS getHceCardServiceStatus() throws Throwable {
        if (isSupportedOs()) {
            VCardInfo passCard = getHcePayCardInfo();
            if (passCard != null && passCard.isUseYn()) {
                return SdkConstants.getCardServiceStatus(passCard.getCardSvcStaCd());
            }
        }
        return SdkConstants.CARD_SERVICE_STATUS.NONE;
    }

    /**
     * Starts from the default value and replaces it with the text comparison of the pay card's
     * division code against the PAY code; with no pay card, including when there is no member card
     * number, the default stays.
     */
    public boolean isPayCard() {
        try {
            boolean result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;

            VCardInfo vcardInfo = this.getPayCardInfo();
            if (vcardInfo != null) {
                String cardType = vcardInfo.getVcardCd();
                String payCode = SdkConstants.VCARD_CD.PAY.getCode();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardType;
                args[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) <= 0 ? 0 : 1] = payCode;
                result = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, args);
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Match value only when the card-type manager reports NO_USIM_AND_SUPPORT, the HCE card is in
     * use and MemberSettings.isHceEnabled is false; && stops at the first failing check.
     */
    public boolean isNoUsimSupported() {
        return TmoneyManager3.of(this.context).hasType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT) && isHcePayCardInUse() && !this.getCardDbHelper().isHceEnabled() ? Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
    }

    /**
     * Relies on isPassCardActive, which tests the HCE card record's active flag, and additionally
     * requires MemberSettings.isHceEnabled to be false.
     */
    public boolean isHceSupported() {
        return isPassCardActive() && !getCardDbHelper().isHceEnabled() ? Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
    }

    /**
     * Reads the record getHcePayCardInfo returns and gives its isActive flag; an unsupported OS or
     * a missing record gives the default value.
     */
    public boolean isPassCardActive() {
        if (isSupportedOs()) {
            VCardInfo hcePayCard = getHcePayCardInfo();
            if (hcePayCard != null) {
                return hcePayCard.isActive();
            }
        }
        return Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
    }

    /**
     * Same gating as isPassCardActive but returns the record's use flag; isHceCard,
     * isNoUsimSupported, isHcePayCardUsable and hasNoUsim depend on it.
     */
    public boolean isHcePayCardInUse() {
        if (isSupportedOs()) {
            VCardInfo hcePayCard = getHcePayCardInfo();
            if (hcePayCard != null) {
                return hcePayCard.isUseYn();
            }
        }
        return Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
    }

    /**
     * Nested conditional: an unsupported OS gives the default value; otherwise it gives the match
     * value only when the card-type manager reports SUPPORT and MemberSettings.isPaymentSet is
     * true.
     */
    public boolean isTmoneyAvailable() {
        boolean result = isSupportedOs() ? TmoneyManager3.of(this.context).hasType(TmoneyManager3.ETMONEY_TYPE.SUPPORT) && getCardDbHelper().isPaymentSet() ? Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
        return result;
    }

    /**
     * Reads the free card record and gives the match value when its state code differs from the
     * TERMINATED code; no record, or isTmoneyAvailable being false, keeps the default. For
     * example, a free card in the ACTIVE state yields the match value here.
     */
    public boolean isClimateCardTerminated() {
        try {
            boolean result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
            VCardInfo freeCard = this.getFreeCardInfo();
            if (freeCard != null && isTmoneyAvailable()) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = freeCard.getCardSvcStaCd();
                args[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = SdkConstants.CARD_SERVICE_STATUS.TERMINATED.getCode();
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, args)) {
                    result = Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0;
                }
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same gating as isClimateCardTerminated, over the same free card record, but gives the match
     * value only when the state equals the ACTIVE code.
     */
    public boolean isClimateCardActive() {
        try {
            boolean result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
            VCardInfo freeCard = this.getFreeCardInfo();
            if (freeCard != null && isTmoneyAvailable()) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = freeCard.getCardSvcStaCd();
                args[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, args)) {
                    result = Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0;
                }
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * No climate card record gives the default value; with a record, the answer is simply
     * isSupportedOs.
     */
    public boolean isClimateUsimRegistered() {
        return getClimateCardInfo() == null ? Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 : isSupportedOs();
    }

    /**
     * Uses the climate card record rather than the free card record, and is gated by OS support
     * rather than isTmoneyAvailable; it gives the match value only for the ACTIVE state.
     */
    public boolean isClimateCardUsable() {
        try {
            boolean result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
            VCardInfo climeateCard = this.getClimateCardInfo();
            if (climeateCard != null && isSupportedOs()) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = climeateCard.getCardSvcStaCd();
                args[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, args)) {
                    result = Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0;
                }
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decision tree: an unsupported OS gives the default value. When isClimateCardTerminated
     * matches, both the free card and the climate card must be ACTIVE. Otherwise the climate card
     * must be usable and the device must report either the USIM type, or NO_USIM_AND_SUPPORT
     * together with isHceSupported. Example: a supported OS, a free card in state ACTIVE and a
     * climate card in state ACTIVE give the match value, while the same free card with the climate
     * card in any other state gives the default.
     */
    public boolean isCardEnabled() {
        TmoneyManager3 tmoneyManager3 = TmoneyManager3.of(this.context);
        boolean result;

        if (!isSupportedOs()) {
            result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
        } else if (isClimateCardTerminated()) {
            result = isClimateCardActive() && isClimateCardUsable() ? Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
        } else {
            // Reached when isClimateCardTerminated does not match, for example when the free card
            // is missing or its state equals TERMINATED; the USIM type is checked before the
            // no-USIM route.
            if (isClimateCardUsable()) {
                if (tmoneyManager3.hasType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                    result = Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0;
                } else if (tmoneyManager3.hasType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT) && isHceSupported()) {
                    result = Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0;
                } else result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
            } else result = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
        }

        return result;
    }

    /**
     * Clearing writes an empty list under the key rather than removing it; the same key is shared
     * by saveRecentCardList and getRecentCardList.
     */
    public void clearRecentCardList() {
        this.putStringList(StringDecoder.decode(-681367948, 437360997, new byte[]{}, 1474165786, 1672836958, false), new ArrayList<>());
    }

    public void saveRecentCardList(ArrayList<String> cardList) {
        this.putStringList(StringDecoder.decode(-681367948, 437360997, new byte[]{}, 1474165786, 1672836958, false), cardList);
    }

    public ArrayList<String> getRecentCardList() {
        return this.getStringList(StringDecoder.decode(-681367948, 437360997, new byte[]{}, 1474165786, 1672836958, false));
    }

    /**
     * The pending list is also exposed as getCardList and setCardList, and removeCard prunes
     * numbers from it.
     */
    public void clearPendingCardList() {
        this.putStringList(StringDecoder.decode(1455593473, -1710813789, new byte[]{}, 1846697475, false), new ArrayList<>());
    }

    public void savePendingCardList(ArrayList<String> cardList) {
        this.putStringList(StringDecoder.decode(1455593473, -1710813789, new byte[]{}, 1846697475, false), cardList);
    }

    public ArrayList<String> getPendingCardList() {
        return this.getStringList(StringDecoder.decode(1455593473, -1710813789, new byte[]{}, 1846697475, false));
    }

    /**
     * The registered list is also exposed as getFallbackList and setFallbackList, and removeCard
     * prunes numbers from it.
     */
    public void clearRegisteredCardList() {
        this.putStringList(StringDecoder.decode(1225619298, 401330425, 1634131655, new byte[]{}, false), new ArrayList<>());
    }

    public void saveRegisteredCardList(ArrayList<String> cardList) {
        this.putStringList(StringDecoder.decode(1225619298, 401330425, 1634131655, new byte[]{}, false), cardList);
    }

    public ArrayList<String> getRegisteredCardList() {
        return this.getStringList(StringDecoder.decode(1225619298, 401330425, 1634131655, new byte[]{}, false));
    }

    /**
     * Logs the new number, then returns early when it text-equals the stored default, so an
     * unchanged value neither writes nor sends an intent. A changed value is stored, and if a
     * traffic card widget exists a decoded intent action is sent through AppHelper.
     */
    public void saveDefaultCardNum(String cardnum) {
        try {
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-1312213089, 1058966509, new byte[]{}, -279547797, false);
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, labelArgs);
            Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            cardArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardnum;
            LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, cardArgs),
                    OperationDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]));

            String lastCardNum = this.getDefaultCardNum();
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
            compareArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = cardnum;
            compareArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) <= 0 ? 0 : 1] = lastCardNum;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, compareArgs)) {
                return;
            }

            this.putString(StringDecoder.decode(1829017112, new byte[]{}, -1356194013, false), cardnum);

            if (AppHelper.getInstance().hasTrafficCardWidget(this.context)) {
                AppHelper.getInstance().sendIntentAction(null, this.context, StringDecoder.decode(new byte[]{}, 461933283, 1002328743, false));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getDefaultCardNum() {
        return this.getString(StringDecoder.decode(1829017112, new byte[]{}, -1356194013, false));
    }

    /**
     * Walks DEFAULT_TRANS_CARD in declaration order from a decoded start index and returns the
     * name of the first entry whose code text-equals the stored default card number; with no match
     * it returns the clear value. The stored number is read again on each pass.
     */
    public String getDefaultTransCardName() {
        try {
            SdkConstants.DEFAULT_TRANS_CARD[] tranCards = SdkConstants.DEFAULT_TRANS_CARD.values();
            int length = tranCards.length;
            for (int i = Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0; i < length; i++) {
                SdkConstants.DEFAULT_TRANS_CARD tranCard = tranCards[i];
                String defaultCardNum = getDefaultCardNum();
                String code = tranCard.getCode();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = defaultCardNum;
                args[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = code;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, args)) {
                    return tranCard.getName();
                }
            }

            return StringDecoder.decode(-1792637803, 251345454, new byte[0], false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Chooses a notice string. An empty argument is replaced by the stored notice key value. A
     * value equal to the default card key gets one of two resources, chosen by comparing a decoded
     * number with a fixed constant; a value equal to getFreeCardTypeKey2's gets the senior-card
     * notice; anything else gets the off-card notice.
     */
    public String getDefaultCardNotice(String defaultCardNum) {
        try {
            String message;
            Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[] {9}, false)) > 0 ? 1 : 0];
            cardNumArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = defaultCardNum;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, cardNumArgs)) {
                defaultCardNum = this.getNoticeKey();
            }
            String defaultCardKey = this.getDefaultCardKey();
            Object[] defaultKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
            defaultKeyArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = defaultCardNum;
            defaultKeyArgs[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0] = defaultCardKey;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, defaultKeyArgs)) {
                int messageId = Integer.parseInt(StringDecoder.decode(725360966, 1157912049, new byte[]{}, false)) <= 2131824113
                        ? R.string.pay_vc_default_card_noti_passcard : R.string.pay_vc_default_card_noti_seniorcard;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1] = messageId;
                message = (String) OperationDispatcher.invokeOperation(this.context, OperationDispatcher.GET_STRING, messageArgs);
            } else {
                String freeCardKey = this.getFreeCardTypeKey2();
                Object[] freeKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1148484747, -916872259, false)) > 1 ? 2 : 1];
                freeKeyArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = defaultCardNum;
                freeKeyArgs[1] = freeCardKey;
                message = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, freeKeyArgs)
                        ? (String) OperationDispatcher.invokeOperation(this.context, OperationDispatcher.GET_STRING, new Object[] {R.string.pay_vc_default_card_noti_seniorcard})
                        : (String) OperationDispatcher.invokeOperation(this.context, OperationDispatcher.GET_STRING, new Object[] {R.string.pay_vc_default_card_noti_offcard});
            }

            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs and stores the message under the notice key. saveCardInfoList resets that key when the
     * partner code is non-empty and differs from the EPARTNER_CODE constant, and
     * getDefaultCardNotice falls back to it when given an empty number.
     */
    public void saveNoticeKey(String message) {
        try {
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(1376829495, -52052435, -628017213, new byte[]{}, false);
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, labelArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = message;
            LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, messageArgs),
                    OperationDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) <= 1 ? 0 : 1]));
            this.putString(StringDecoder.decode(new byte[]{}, 72168213, -1552671443, false), message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getNoticeKey() {
        return this.getString(StringDecoder.decode(new byte[]{}, 72168213, -1552671443, false));
    }

    /**
     * Gives the match value whenever a non-empty notice is stored; the text of the notice itself
     * is not checked.
     */
    public boolean isNoticeEnabled() {
        try {
            String notice = this.getNoticeKey();
            Object[] noticeArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            noticeArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = notice;
            return !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, noticeArgs) ? Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only read here; saveCardInfoList resets this key when the partner code is empty or equals
     * the EPARTNER_CODE constant.
     */
    public String getNoticeName() {
        return this.getString(StringDecoder.decode(-1935274641, 1614777473, new byte[]{}, 221567864, 157460554, false));
    }

    /**
     * Logs the code and stores it; saveLoopCardInfo resets the same key for a pass card that is
     * not ACTIVE, and clearAllCardPrefs resets it too.
     */
    public void saveUserCode(String userCode) {
        try {
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -1238013676, -775322692, -219609083, 1339644120, false);
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING, labelArgs);
            Object[] userCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(1567402501, -1907149963, new byte[]{}, false)) > 0 ? 1 : 0];
            userCodeArgs[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0] = userCode;
            LogUtil.debug(this.baseKey, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING, userCodeArgs),
                    OperationDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(267441496, 140012630, 1316395612, new byte[]{}, false)) > 1 ? 1 : 0]));

            this.putString(StringDecoder.decode(new byte[]{}, -744347392, 1994699189, 52594967, 297284999, false), userCode);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getUserCode() {
        return this.getString(StringDecoder.decode(new byte[]{}, -744347392, 1994699189, 52594967, 297284999, false));
    }

    // ---------------------------------------------------------------------------------------------
    // The card SDK helpers' calls (CardSyncHelper and its listeners), under the names they use: the
    // pass card's info and key, the unconfirmed pass card issues (climate card first, then the free
    // ticket card), the default transit card code, and what the helpers mark on a card.

    public static final String CARD_DETAIL_KEY = "pref.card.detail.";
    /**
     * Prefix joined with a card key or code: markSynced("A1") writes true under
     * "pref.card.synced.A1", and removeCardCode("A1") removes that entry.
     */
    public static final String CARD_SYNCED_KEY = "pref.card.synced.";
    /**
     * Single boolean slot that setPaymentFinished writes; removeCardCode does not touch it.
     */
    public static final String PAYMENT_FINISHED_KEY = "pref.card.payment.finished";
    /**
     * One boolean shared by markSucceeded and markFailed, so only the outcome of the latest call
     * is kept.
     */
    public static final String SAVED_CARD_PAID_KEY = "pref.card.saved.paid";

    /**
     * Returns the same instance as getInstance; the context only takes effect if this is the first
     * call.
     */
    public static TmoneyCardManager of(Context context) {
        return getInstance(context);
    }

    /**
     * Returns the record behind getPassCardKey, with the same null cases as getPassCardInfo.
     */
    public VCardInfo loadVCardInfo() {
        return getPassCardInfo();
    }

    public void saveVCardInfo(VCardInfo vCardInfo) {
        saveCardInfo(vCardInfo);
    }

    public String getCardKey() {
        return getPassCardKey();
    }

    /**
     * Returns the card number held under the pass-card-type key, the same pointer that
     * clearAllCardKeys follows.
     */
    public String getCurrentCardId() {
        return getPassCardTypeKey();
    }

    /**
     * Returns the pay card record, which is null under the same conditions as in getPayCardInfo.
     */
    public VCardInfo getCurrentCard() {
        return getPayCardInfo();
    }

    /**
     * Alias for the pending list; removeCard also prunes numbers from this list.
     */
    public ArrayList<String> getCardList() {
        return getPendingCardList();
    }

    public void setCardList(ArrayList<String> cardList) {
        savePendingCardList(cardList);
    }

    public ArrayList<String> getFallbackList() {
        return getRegisteredCardList();
    }

    public void setFallbackList(ArrayList<String> cardList) {
        saveRegisteredCardList(cardList);
    }

    /**
     * Both this and replaceCards call saveCardInfoList and drop its commit result; neither clears
     * existing records first, so cards missing from the list keep their stored records.
     */
    public void saveCardList(List<TMCardInfo> cardList) {
        saveCardInfoList(cardList);
    }

    public void replaceCards(List<TMCardInfo> cardList) {
        saveCardInfoList(cardList);
    }

    /**
     * Goes through saveDefaultCardNum, so an unchanged code skips both the write and the widget
     * intent.
     */
    public void setDefaultTransCardCode(String code) {
        saveDefaultCardNum(code);
    }

    /**
     * Stores the code under the transaction key that getTransactionKey reads and clearAllCardPrefs
     * resets.
     */
    public void setTransCardCode(String code) {
        saveTransactionKey(code);
    }

    /**
     * Returns the card number held under the key getFreeCardInfo reads, not a record.
     */
    public String getMatchingCardKey() {
        return getFreeCardKey();
    }

    public String getFallbackCardKey() {
        return getPayTypeKey();
    }

    /**
     * Runs the full isCardEnabled decision tree; it does not look at any registration list.
     */
    public boolean isCardRegistered() {
        return isCardEnabled();
    }

    public boolean isPassCardEnabled() {
        return isPassCardActive();
    }

    /** The saved card paid (or not): kept for the payment that follows. */
    public void markSucceeded() {
        putBoolean(SAVED_CARD_PAID_KEY, true);
    }

    /**
     * Writes false to the same key markSucceeded sets to true.
     */
    public void markFailed() {
        putBoolean(SAVED_CARD_PAID_KEY, false);
    }

    /**
     * Plain string concatenation builds the key, so a null cardKey gives "pref.card.synced.null".
     */
    public void markSynced(String cardKey) {
        putBoolean(CARD_SYNCED_KEY + cardKey, true);
    }

    public void setPaymentFinished(boolean finished) {
        putBoolean(PAYMENT_FINISHED_KEY, finished);
    }

    /**
     * Stores the detail text under the prefix plus the code, for example "pref.card.detail.A1";
     * removeCardCode deletes it.
     */
    public void putDetail(String cardCode, String detail) {
        putString(CARD_DETAIL_KEY + cardCode, detail);
    }

    /** Forgets a card: its stored info and its place in the unconfirmed issue lists. */
    public void removeCard(String cardNumber) {
        // Removes the record stored under the number, then prunes the number from both lists,
        // saving each list only when it held the number. ArrayList.remove(Object) drops only the
        // first occurrence, so a number listed twice keeps one copy.
        remove(cardNumber);
        ArrayList<String> pending = getPendingCardList();
        // A false result means the number was absent, and the list is then not written back.
        if (pending.remove(cardNumber)) {
            savePendingCardList(pending);
        }
        ArrayList<String> registered = getRegisteredCardList();
        if (registered.remove(cardNumber)) {
            saveRegisteredCardList(registered);
        }
    }

    /**
     * Removes only the detail and synced entries for this code; the shared paid flag and the
     * payment-finished flag stay.
     */
    public void removeCardCode(String cardCode) {
        remove(CARD_DETAIL_KEY + cardCode);
        remove(CARD_SYNCED_KEY + cardCode);
    }

    /**
     * Both clear and reset run clearAllCardPrefs and drop its result; the records stored under
     * card numbers remain in the file.
     */
    public void clear() {
        clearAllCardPrefs();
    }

    public void reset() {
        clearAllCardPrefs();
    }

    /**
     * Runs clearAllCardKeys, which resets the record under the pass-card-type pointer before the
     * pointer itself.
     */
    public void clearCache() {
        clearAllCardKeys();
    }

    /**
     * Commits a new editor that carries no changes, so it writes nothing of its own; it blocks
     * until the commit finishes and does not return the result.
     */
    public void save() {
        preferences.edit().commit();
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Callers write "throw sneakyThrow(t)" so that the statement ends their method for Java's
        // flow analysis, even though the call itself never returns.
        throw (T) thrown;
    }

    // ---- the cards the menus and the intro ask about

    /** Whether a pay card is registered. */
    public boolean hasCard() {
        // Also false when MemberSettings has no card number, even if a pay record is stored.
        return getPayCardInfo() != null;
    }

    /** Whether the USIM holds a registered T-money card. */
    public boolean hasUsimCard() {
        // Only the text under the USIM type key is checked here, not any record stored for that
        // number.
        return !TextUtils.isEmpty(getUsimTypeKey());
    }

    public boolean hasSimCard() {
        return hasUsimCard();
    }

    /** Whether the USIM's T-money card can be read: one is registered and the SDK runs on this OS. */
    public boolean isUsimReady() {
        return hasUsimCard() && isSupportedOs();
    }

    /** The USIM (off) card runs the pay: its number is kept. */
    public boolean isOffCardMode() {
        return hasUsimCard();
    }

    /** Number of the USIM (off) card. */
    public String getCardNumber() {
        return getUsimTypeKey();
    }

    /** Number of the free card. */
    public String getCardId() {
        return getFreeCardKey();
    }

    /** Service state of the pay card (NONE without one). */
    public SdkConstants.CARD_SERVICE_STATUS getCardServiceStatus() {
        VCardInfo payCard = getPayCardInfo();
        return payCard != null ? SdkConstants.getCardServiceStatus(payCard.getCardSvcStaCd())
                : SdkConstants.CARD_SERVICE_STATUS.NONE;
    }

    /** Whether the card the phone emulates is there and in use. */
    public boolean isHcePayCardUsable() {
        // Both checks read getHcePayCardInfo; below API level 31 the second check returns the
        // class's default value even when a record exists.
        return getHcePayCardInfo() != null && isHcePayCardInUse();
    }

    /** The card charged when there is no USIM T-money: the emulated card. */
    public boolean hasChargeCardInfo() {
        return getHcePayCardInfo() != null;
    }

    /**
     * Returns the card number held under the HCE pay card key, not a record; getRefundCardInfo
     * returns the same number.
     */
    public String getChargeCardInfo() {
        return getHcePayCardKey();
    }

    /** The card whose balance is refunded: the emulated card. */
    public String getRefundCardInfo() {
        return getHcePayCardKey();
    }

    /** Whether the free card was issued by a partner (it names its organisation). */
    public boolean isPartnerCard() {
        VCardInfo freeCard = getFreeCardInfo();
        return freeCard != null && !TextUtils.isEmpty(freeCard.getOrgType());
    }

    /** Whether the emulated card was issued by a partner, which alone terminates it. */
    public boolean isTerminable() {
        VCardInfo card = getHcePayCardInfo();
        return card != null && !TextUtils.isEmpty(card.getOrgType());
    }

    /** Whether the USIM T-money is postpaid. */
    public boolean isUsimPostpaid() {
        return getUsimManager().isPostPaid();
    }

    /** Whether a pass card can be had here: the OS runs the SDK and a pass card is registered. */
    public boolean isPassCardSupported() {
        // Unlike isPassCardActive, which reads the HCE card record, this checks the pass card
        // record from getPassCardInfo.
        return isSupportedOs() && getPassCardInfo() != null;
    }

    /** Whether a pass card is registered. */
    public boolean isRegistered() {
        return getPassCardInfo() != null;
    }

    /** Whether the member pays without a USIM and with no emulated card in use. */
    public boolean hasNoUsim() {
        return !hasUsimCard() && !isHcePayCardInUse();
    }
}
