/*
 * Keeps a member's account, token and payment settings in one private SharedPreferences file,
 * reached through a single lazily created MemberSettings instance. Three save methods take pay
 * server responses. Each stages fields on one editor, hands card lists, keys or card info to a
 * TmoneyCardManager, then commits once and logs the commit result. Phone and CI values are
 * AES-encrypted with a key from CardManager2 before they are stored, and their getters decrypt
 * with that same key. Many of the remaining getters and setters read keys that the save methods
 * write, so a key changed in one place must be changed in its readers too.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsato.sslio.dto.response.PayMPZC1008Response;
import com.garsato.sslio.dto.response.PayMPZC2008Response;
import com.garsato.sslio.dto.response.PayMPZC4017Response;
import com.taltarel.preferences.VCardInfo;

import java.util.ArrayList;

/**
 * 회원 정보 설정 값 저장소
 */
public class MemberSettings extends BasePrefs {
    /**
     * Shared singleton, assigned only by initialize and getInstance; it stays null until one of
     * them runs with a Context.
     */
    public static MemberSettings instance;

    /**
     * Final and set only to the constant in the constructor, then used as the tag of the debug
     * line each save method writes after its commit.
     */
    public final String logTag;

    // 회원관리번호가 이전 값과 달라졌는지 여부
    public boolean mbrMngChanged;

    /**
     * Obtained once in the constructor, so every save method and card query on this instance goes
     * to the same TmoneyCardManager.
     */
    public TmoneyCardManager cardManager;

    /**
     * Private so that instances come only from initialize or getInstance, which keep at most one
     * per process once created.
     */
    private MemberSettings(Context context) {
        super(context);
        this.logTag = "";
        this.mbrMngChanged = false;
        this.context = context;
        // The file name comes from SecureStringUtil.decode; every getter, setter and editor in
        // this class works on this one file, opened in MODE_PRIVATE.
        this.preferences = this.context.getSharedPreferences(SecureStringUtil.decode(new byte[]{}, -1823451515,
                -881437209, 1089286690, false), Context.MODE_PRIVATE);
        // Fetched here rather than per call, so cardManager is never null once construction
        // succeeds.
        this.cardManager = TmoneyCardManager.getInstance(context);
    }

    /**
     * Creates the instance only when none exists; a second call with another Context leaves the
     * first instance, and its Context, in place.
     */
    public static synchronized void initialize(final Context context) {
        if (instance == null) {
            instance = new MemberSettings(context);
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create one instance; later calls ignore
     * the Context argument and return the existing object.
     */
    public static synchronized MemberSettings getInstance(final Context context) {
        if (instance == null) {
            synchronized (MemberSettings.class) {
                instance = new MemberSettings(context);
            }
        }
        return instance;
    }

    /**
     * Alias of getInstance; load and create below are the same.
     */
    public static MemberSettings from(Context context) {
        return getInstance(context);
    }

    /**
     * A plain literal key, unlike most keys here, which are built by SecureStringUtil.decode at
     * each use.
     */
    public static final String NEED_RESTART_KEY = "NeedRestart";

    /** Whether the pay login asked for the app to start again. */
    public boolean isNeedRestart() {
        return isFlagSet(NEED_RESTART_KEY);
    }

    /**
     * Writes through the inherited putFlag helper, so it is stored at once rather than staged on a
     * save method's editor.
     */
    public void setNeedRestart(boolean needRestart) {
        putFlag(NEED_RESTART_KEY, needRestart);
    }

    /**
     * Same as getInstance; it does not reload the file or build a fresh object.
     */
    public static MemberSettings load(Context context) {
        return getInstance(context);
    }

    /**
     * Returns the shared instance, so nothing new is created after the first call.
     */
    public static MemberSettings create(Context context) {
        return getInstance(context);
    }

    /** The member's session token, that the pay servers take first. */
    public String getPrimaryToken() {
        // Reads the value that saveMemberInfo2008 and saveMemberInfo1008 store from tknVal, since
        // getCardToken uses the same decoded key.
        return getCardToken();
    }

    /**
     * Identical to getPrimaryToken; both delegate to getCardToken.
     */
    public String getAccessToken() {
        return getCardToken();
    }

    /** The telecom agent is checked again after the member's management number changed. */
    public boolean isAgentCheckRequired() {
        // Backed only by the in-memory mbrMngChanged field, so the answer resets to false on a new
        // process until saveMemberInfo2008 runs again.
        return isMbrMngChanged();
    }

    /**
     * Overwrites the lgnToken key (the one getCardSecret reads) with the shared reset value also
     * used by clearCardToken and the other clear methods.
     */
    private void resetSessionInfo() {
        putString(SecureStringUtil.decode(154550531, -1560266445, new byte[]{}, 182462432, false),
                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    // intlAge 와 같은 키에 저장된 값을 읽는다. 값이 없으면 20
    public int getApiLevel() {
        // Both saveMemberInfo2008 and saveMemberInfo1008 write intlAge to this key on every call,
        // so the default only applies before the first successful save.
        return getIntOrDefault(SecureStringUtil.decode(-1307393703, new byte[]{}, 1710663670, 1544034033,
                false), 20);
    }

    /**
     * Each branch compares a different decoded number with a fixed bound, so the result depends on
     * those numbers as well as on 14; with nothing stored, getApiLevel gives 20 and the first
     * branch is taken.
     */
    public boolean isApi14OrLater() {
        return getApiLevel() >= 14
                ? Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{}, false)) > 0
                : Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                -324487833, false)) > 1;
    }

    /**
     * Lets callers set or clear the flag by hand; saveMemberInfo2008 also overwrites it on each
     * call.
     */
    public void setMbrMngChanged(boolean changed) {
        mbrMngChanged = changed;
    }

    /**
     * Read by isAgentCheckRequired; it reflects only the last saveMemberInfo2008 call in this
     * process.
     */
    public boolean isMbrMngChanged() {
        return mbrMngChanged;
    }

    /**
     * Stores a 2008 login response: stages tokens, personal data and flags on one editor, updates
     * MemberPrefs and the card manager directly, commits once and returns the commit result.
     * Unlike saveMemberInfo1008, it recomputes mbrMngChanged from the member management number.
     */
    public boolean saveMemberInfo2008(final PayMPZC2008Response response) {
        // Any Throwable, checked or not, is rethrown unchanged by rethrow; values staged on the
        // editor are then dropped uncommitted, but calls already made to MemberPrefs or the card
        // manager are not undone here.
        try {
            SharedPreferences preferences = this.preferences;
            int editCall = PrefsInvoker.EDIT;
            byte[] seed = new byte[1];
            Boolean unusedFlag = false;
            seed[0] = -20;
            // All later puts in this method go to this single editor, so nothing reaches the file
            // until the COMMIT call near the end.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsInvoker.invoke(preferences, editCall,
                    new Object[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, seed,
                    -324487833, false)) > 1 ? 1 : 0]);
            // tknVal is stored only when the IS_EMPTY check fails, so an empty token in the
            // response keeps whatever token was saved before.
            String tknVal = response.resbody.tknVal;
            int tknValCheckCall = CommonInvoker.IS_EMPTY;
            Object[] tknValCheckArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            // The slot index comes from parsing a decoded string and comparing it with a bound, so
            // which slot holds tknVal depends on that decoded number.
            tknValCheckArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) > 1 ? 1 : 0] = tknVal;
            if (!(Boolean) CommonInvoker.invoke(null, tknValCheckCall, tknValCheckArgs)) {
                // The same decoded key that getCardToken and clearCardToken use.
                String tknValKey = SecureStringUtil.decode(new byte[]{}, -1679103602, -1783889648, -933221991,
                        -444672072, false);
                String tknValValue = response.resbody.tknVal;
                int tknValPutCall = PrefsInvoker.PUT_STRING;
                Object[] tknValPutArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121, -410172651,
                        219983339, new byte[]{}, 1350140042, false)) > 3 ? 3 : 2];
                tknValPutArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                        new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = tknValKey;
                tknValPutArgs[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{},
                        false)) > 0 ? 1 : 0] = tknValValue;
                SharedPreferences.Editor tknValEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        tknValPutCall, tknValPutArgs);
            }
            // lgnToken follows the same rule as tknVal: skipped when empty, otherwise put under
            // its own key.
            String lgnToken = response.resbody.lgnToken;
            int lgnTokenCheckCall = CommonInvoker.IS_EMPTY;
            Object[] lgnTokenCheckArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            lgnTokenCheckArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                    new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = lgnToken;
            if (!(Boolean) CommonInvoker.invoke(null, lgnTokenCheckCall, lgnTokenCheckArgs)) {
                // This key is also the one getCardSecret reads and resetSessionInfo overwrites.
                String lgnTokenKey = SecureStringUtil.decode(154550531, -1560266445, new byte[]{},
                        182462432, false);
                String lgnTokenValue = response.resbody.lgnToken;
                int lgnTokenPutCall = PrefsInvoker.PUT_STRING;
                Object[] lgnTokenPutArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121,
                        -410172651, 219983339, new byte[]{}, 1350140042, false)) > 3 ? 3 : 2];
                lgnTokenPutArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                        new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = lgnTokenKey;
                lgnTokenPutArgs[1] = lgnTokenValue;
                SharedPreferences.Editor lgnTokenEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        lgnTokenPutCall, lgnTokenPutArgs);
            }
            // Each optional field from here on is checked with IS_EMPTY first, so a missing value
            // does not overwrite the stored one.
            Object[] tmpyMbrsSnoCheckArgs = {response.resbody.tmpyMbrsSno};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, tmpyMbrsSnoCheckArgs)) {
                Object[] tmpyMbrsSnoPutArgs = {};
                SharedPreferences.Editor tmpyMbrsSnoEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, tmpyMbrsSnoPutArgs);
            }
            Object[] phoneCheckArgs = {response.resbody.mbrsMbphNo};
            // The phone number is put only in encrypted form; getEncryptedPhone decrypts it with
            // the same CardManager2 key.
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, phoneCheckArgs)) {
                // The key and the ciphertext are built before the put, so a failure in getAesKey
                // or encryptAes goes to the outer catch and nothing is committed.
                Object[] phonePutArgs = {SecureStringUtil.decode(900110809, 1624849403, -1641778176, 802235594,
                        new byte[]{}, false),
                        AesUtil.encryptAes(CardManager2.getInstance(context).getAesKey(), response.resbody.mbrsMbphNo)};
                SharedPreferences.Editor phoneEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, phonePutArgs);
            }
            // Birth date is guarded by IS_EMPTY like the other optional fields.
            Object[] birthCheckArgs = {response.resbody.mbrsBrdt};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, birthCheckArgs)) {
                Object[] birthPutArgs = {};
                SharedPreferences.Editor birthEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, birthPutArgs);
            }
            // Gender code is guarded the same way.
            Object[] genderCheckArgs = {response.resbody.gndrCd};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, genderCheckArgs)) {
                Object[] genderPutArgs = {};
                SharedPreferences.Editor genderEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, genderPutArgs);
            }
            // Unlike the fields above, intlAge is written on every call with no empty check, as a
            // primitive int; it is the value getApiLevel later reads.
            Object[] agePutArgs = new Object[2];
            agePutArgs[0] = SecureStringUtil.decode(-1307393703, new byte[]{}, 1710663670, 1544034033,
                    false);
            int intlAge = response.resbody.intlAge;
            int agePutCall = PrefsInvoker.PUT_INT;
            agePutArgs[1] = intlAge;
            SharedPreferences.Editor ageEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, agePutCall,
                    agePutArgs);
            // The shared comparison value; the same decoded string is matched against several
            // yes/no fields below and in getLoginType and setTermsAgreed.
            String compareValue = SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false);
            Object[] foreignerCheckArgs = {response.resbody.prsnAuthFrgnYn};
            Object foreignerResult;
            // STRING_EQUALS is invoked on the comparison value with the response field as
            // argument; on a match, true goes under the key that getLoginType tests.
            if ((Boolean) CommonInvoker.invoke(compareValue, CommonInvoker.STRING_EQUALS, foreignerCheckArgs)) {
                Object[] foreignerPutArgs = new Object[2];
                foreignerPutArgs[0] = SecureStringUtil.decode(-1814672570,
                        new byte[]{}, -578310046,
                        450522345, false);
                int foreignerPutCall = PrefsInvoker.PUT_BOOLEAN;
                foreignerPutArgs[1] = true;
                foreignerResult = PrefsInvoker.invoke(editor, foreignerPutCall, foreignerPutArgs);
            } else {
                Object[] foreignerPutArgs = {};
                foreignerResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_BOOLEAN, foreignerPutArgs);
            }
            SharedPreferences.Editor foreignerEditor = (SharedPreferences.Editor) foreignerResult;
            Object[] afterForeignerPutArgs = {};
            SharedPreferences.Editor afterForeignerEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                    PrefsInvoker.PUT_STRING, afterForeignerPutArgs);

            // 매니지먼트 번호(회원관리번호)
            mbrMngChanged = false;
            // mbrMngChanged was just reset to false, so it ends true only when a non-empty
            // management number differs from the one MemberPrefs holds.
            Object[] mbrMngNoCheckArgs = {response.resbody.mbrMngNo};
            // With an empty mbrMngNo the flag stays false and MemberPrefs keeps its old number.
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, mbrMngNoCheckArgs)) {
                // The old number is read before setManageNumber below replaces it, so the
                // comparison sees the previous value.
                Object[] mbrMngNoEqualsArgs = {MemberPrefs.getInstance(context).getManageNumber(),
                        response.resbody.mbrMngNo};
                // For example, a stored "A1" and a response "A2" set the flag to true; a repeat of
                // "A1" leaves it false.
                if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.TEXT_EQUALS, mbrMngNoEqualsArgs)) {
                    // 매니지먼트 번호 다를 경우
                    mbrMngChanged = true;
                }
                Object[] mbrMngNoPutArgs = {};
                SharedPreferences.Editor mbrMngNoEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, mbrMngNoPutArgs);
                // This write goes to MemberPrefs directly, outside this editor, so it takes effect
                // even if the commit below fails.
                MemberPrefs.getInstance(context).setManageNumber(response.resbody.mbrMngNo);
                // The analytics user id follows the same non-empty management number.
                AirbridgeTracker.setUserId(response.resbody.mbrMngNo);
            }

            // 회원명
            Object[] mbrsNmCheckArgs = {response.resbody.mbrsNm};
            // Member name is put only when IS_EMPTY fails.
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, mbrsNmCheckArgs)) {
                Object[] mbrsNmPutArgs = {};
                SharedPreferences.Editor mbrsNmEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, mbrsNmPutArgs);
            }
            // The CI value, like the phone number, is put only in encrypted form under the key
            // getCiValue reads.
            Object[] ciCheckArgs = {response.resbody.prsnAuthCiVal};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, ciCheckArgs)) {
                // Encrypted with the same CardManager2 key as the phone number, so getCiValue can
                // decrypt it.
                Object[] ciPutArgs = {SecureStringUtil.decode(-811150938, 1360957695, -93152760,
                        new byte[]{}, 56005690, false),
                        AesUtil.encryptAes(CardManager2.getInstance(context).getAesKey(),
                        response.resbody.prsnAuthCiVal)};
                SharedPreferences.Editor ciEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, ciPutArgs);
            }
            // This put depends on the card manager's current state, not on the response.
            if (this.cardManager.isCardRegistered()) {
                Object[] registeredPutArgs = {};
                SharedPreferences.Editor registeredEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, registeredPutArgs);
            }
            Object[] flagPutArgs = {};
            SharedPreferences.Editor flagEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                    PrefsInvoker.PUT_BOOLEAN, flagPutArgs);
            // The two VCMS identifiers go straight to the card manager, not to this editor, and
            // only when non-empty.
            Object[] appKeyCheckArgs = {response.resbody.VCMS_APP_KEY};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, appKeyCheckArgs)) {
                this.cardManager.setPrimaryKey(response.resbody.VCMS_APP_KEY);
            }
            // Same rule for the wallet system id.
            Object[] walletIdCheckArgs = {response.resbody.VCMS_WALLET_SYSTEM_ID};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, walletIdCheckArgs)) {
                this.cardManager.setSecondaryKey(response.resbody.VCMS_WALLET_SYSTEM_ID);
            }
            TmoneyCardManager recentTarget;
            ArrayList<String> recentList;
            // The list is used only when non-null and its SIZE call returns more than 0; otherwise
            // a new empty list is passed, so saveRecentCardList always receives a non-null list.
            if (response.resbody.HceScreenOffNotReceivedVcmsSdkResults != null
                    && ((Integer) CommonInvoker.invoke(response.resbody.HceScreenOffNotReceivedVcmsSdkResults,
                    CommonInvoker.SIZE, new Object[0])).intValue() > 0) {
                recentTarget = this.cardManager;
                recentList = (ArrayList) response.resbody.HceScreenOffNotReceivedVcmsSdkResults;
            } else {
                recentTarget = this.cardManager;
                // For example, a null list and an empty list both end up here as a new empty
                // ArrayList.
                recentList = new ArrayList<>();
            }
            // Called on every save, so an empty response list still replaces the manager's recent
            // list with an empty one.
            recentTarget.saveRecentCardList(recentList);
            TmoneyCardManager pendingTarget;
            ArrayList<String> climateNotReceivedVcmsSdkResults;
            // Same null-or-empty rule as the recent list, feeding savePendingCardList.
            if (response.resbody.climateNotReceivedVcmsSdkResults != null
                    && ((Integer) CommonInvoker.invoke(response.resbody.climateNotReceivedVcmsSdkResults,
                    CommonInvoker.SIZE, new Object[0])).intValue() > 0) {
                pendingTarget = this.cardManager;
                climateNotReceivedVcmsSdkResults = (ArrayList) response.resbody.climateNotReceivedVcmsSdkResults;
            } else {
                pendingTarget = this.cardManager;
                climateNotReceivedVcmsSdkResults = new ArrayList<>();
            }
            // Like the recent list, this is passed to the card manager even when empty.
            pendingTarget.savePendingCardList(climateNotReceivedVcmsSdkResults);
            // frtcTgtYn becomes a boolean under the key that isPaymentSet reads.
            Object[] frtcPutArgs = new Object[2];
            frtcPutArgs[0] = SecureStringUtil.decode(new byte[]{},
                    503305310, 1860469849, false);
            Object[] frtcEqualsArgs = {response.resbody.frtcTgtYn,
                    SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false)};
            // TEXT_EQUALS compares the response value with the shared comparison value; a null or
            // different value stores false.
            boolean frtcTarget = (Boolean) CommonInvoker.invoke(null, CommonInvoker.TEXT_EQUALS, frtcEqualsArgs);
            int frtcPutCall = PrefsInvoker.PUT_BOOLEAN;
            frtcPutArgs[1] = frtcTarget;
            SharedPreferences.Editor frtcEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, frtcPutCall,
                    frtcPutArgs);
            TmoneyCardManager registeredTarget;
            ArrayList<String> freeTicketfNotReceivedVcmsSdkResults;
            // Same null-or-empty rule, feeding saveRegisteredCardList.
            if (response.resbody.freeTicketfNotReceivedVcmsSdkResults != null
                    && ((Integer) CommonInvoker.invoke(response.resbody.freeTicketfNotReceivedVcmsSdkResults,
                    CommonInvoker.SIZE, new Object[0])).intValue() > 0) {
                registeredTarget = this.cardManager;
                freeTicketfNotReceivedVcmsSdkResults =
                        (ArrayList) response.resbody.freeTicketfNotReceivedVcmsSdkResults;
            } else {
                registeredTarget = this.cardManager;
                freeTicketfNotReceivedVcmsSdkResults = new ArrayList<>();
            }
            // Called on every save, with either the response list or an empty one.
            registeredTarget.saveRegisteredCardList(freeTicketfNotReceivedVcmsSdkResults);

            // EV 가입자 정보 저장
            if (response.resbody.evMmbrInfo != null) {
                // When evMmbrInfo is null nothing in this block runs, so the EV keys keep their
                // earlier values.
                Object[] evPutArgs = new Object[2];
                evPutArgs[0] = SecureStringUtil.decode(-1684994953, 1008254535, 233667965, 1811999741,
                        new byte[]{}, false);
                // evMmbrMbrsYn is stored under the key that isMlgAgreed and setMlgAgreed use.
                boolean evMmbrMbrsYn = response.resbody.evMmbrInfo.evMmbrMbrsYn;
                int evPutCall = PrefsInvoker.PUT_BOOLEAN;
                evPutArgs[1] = evMmbrMbrsYn;
                SharedPreferences.Editor evEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, evPutCall,
                        evPutArgs);
                // With unclInfo present its three fields are staged here; without it,
                // clearTransferInfo resets the same three keys.
                if (response.resbody.evMmbrInfo.unclInfo != null) {
                    // 거래일시
                    Object[] trdDtmCheckArgs = {response.resbody.evMmbrInfo.unclInfo.trdDtm};
                    Object trdDtmResult;
                    // A non-empty trdDtm goes down the first path; an empty one stores the shared
                    // reset value under the key getLastTransferName reads.
                    if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, trdDtmCheckArgs)) {
                        Object[] trdDtmPutArgs = {};
                        trdDtmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, trdDtmPutArgs);
                    } else {
                        // Writing the reset value makes an empty trdDtm clear any earlier date.
                        Object[] trdDtmPutArgs = {SecureStringUtil.decode(-1454980133, -714848526, -1991565590,
                                new byte[]{}, false),
                                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false)};
                        trdDtmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, trdDtmPutArgs);
                    }
                    SharedPreferences.Editor trdDtmEditor = (SharedPreferences.Editor) trdDtmResult;
                    // elwlAnm follows the same pattern, with getLastTransferAmount's key taking
                    // the reset value when it is empty.
                    Object[] elwlAnmCheckArgs = {response.resbody.evMmbrInfo.unclInfo.elwlAnm};
                    Object elwlAnmResult;
                    if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, elwlAnmCheckArgs)) {
                        Object[] elwlAnmPutArgs = {};
                        elwlAnmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, elwlAnmPutArgs);
                    } else {
                        Object[] elwlAnmPutArgs = {SecureStringUtil.decode(new byte[]{}, 1339463418,
                                -700844735, 2016476847, false),
                                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false)};
                        elwlAnmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, elwlAnmPutArgs);
                    }
                    SharedPreferences.Editor elwlAnmEditor = (SharedPreferences.Editor) elwlAnmResult;
                    // 거래금액
                    Object trdAmtResult;
                    // Only positive amounts are kept; for example trdAmt 1500 stores 1500, while 0
                    // or -20 stores 0, under the key getAppVersionCode reads.
                    if (response.resbody.evMmbrInfo.unclInfo.trdAmt > 0) {
                        Object[] trdAmtPutArgs = new Object[2];
                        trdAmtPutArgs[0] = SecureStringUtil.decode(-1078460453, -248028832, new byte[]{},
                                false);
                        int trdAmt = response.resbody.evMmbrInfo.unclInfo.trdAmt;
                        int trdAmtPutCall = PrefsInvoker.PUT_INT;
                        trdAmtPutArgs[1] = trdAmt;
                        trdAmtResult = PrefsInvoker.invoke(editor, trdAmtPutCall, trdAmtPutArgs);
                    } else {
                        Object[] trdAmtPutArgs = new Object[2];
                        trdAmtPutArgs[0] = SecureStringUtil.decode(-1078460453, -248028832, new byte[]{},
                                false);
                        int trdAmtPutCall = PrefsInvoker.PUT_INT;
                        // Zero is written rather than skipping the put, so a non-positive amount
                        // clears an earlier amount.
                        trdAmtPutArgs[1] = 0;
                        trdAmtResult = PrefsInvoker.invoke(editor, trdAmtPutCall, trdAmtPutArgs);
                    }
                    SharedPreferences.Editor trdAmtEditor = (SharedPreferences.Editor) trdAmtResult;
                } else {
                    // clearTransferInfo writes through the inherited put helpers, not this editor,
                    // so its resets apply before, and apart from, the commit below.
                    clearTransferInfo();
                }
            }
            Object[] logArgs = new Object[1];
            // COMMIT is the only point where the staged values reach the file; its boolean result
            // is both logged and returned.
            boolean result = (Boolean) PrefsInvoker.invoke(editor, PrefsInvoker.COMMIT, new Object[0]);

            // 결과 로그
            String tag = logTag;
            // The debug message is built from a prefix and the commit result, under the empty
            // logTag.
            StringBuilder logMessage = new StringBuilder();
            Object[] appendArgs = {};
            StringBuilder prefixedMessage = (StringBuilder) CommonInvoker.invoke(logMessage, CommonInvoker.APPEND,
                    appendArgs);
            int appendBooleanCall = CommonInvoker.APPEND_BOOLEAN;
            logArgs[0] = result;
            // Logged before the result is returned, so a failed commit shows false in the log too.
            AppLogger.d(tag,
                    (String) CommonInvoker.invoke((StringBuilder) CommonInvoker.invoke(prefixedMessage,
                    appendBooleanCall, logArgs), CommonInvoker.TO_STRING, new Object[0]));
            // The caller gets the commit result, not whether any single field was present.
            return result;
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement never completes normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores a 1008 response through the same steps as saveMemberInfo2008. It leaves mbrMngChanged
     * alone, does not update MemberPrefs or the analytics user id, and stages no member name.
     */
    public boolean saveMemberInfo1008(final PayMPZC1008Response response) {
        // Throwables are rethrown unchanged through rethrow, and staged values are then lost
        // without a commit.
        try {
            SharedPreferences preferences = this.preferences;
            int editCall = PrefsInvoker.EDIT;
            byte[] seed = new byte[1];
            Boolean unusedFlag = false;
            seed[0] = -20;
            // One editor holds every put below until the COMMIT call.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsInvoker.invoke(preferences, editCall,
                    new Object[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, seed,
                    -324487833, false)) > 1 ? 1 : 0]);
            // An empty tknVal leaves the stored card token as it was.
            String tknVal = response.resbody.tknVal;
            int tknValCheckCall = CommonInvoker.IS_EMPTY;
            Object[] tknValCheckArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            tknValCheckArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) > 1 ? 1 : 0] = tknVal;
            if (!(Boolean) CommonInvoker.invoke(null, tknValCheckCall, tknValCheckArgs)) {
                String tknValKey = SecureStringUtil.decode(new byte[]{}, -1679103602, -1783889648, -933221991,
                        -444672072, false);
                String tknValValue = response.resbody.tknVal;
                int tknValPutCall = PrefsInvoker.PUT_STRING;
                // Here the array size comes from a decoded number compared with 1, while
                // saveMemberInfo2008 compares the same number with 3.
                Object[] tknValPutArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121, -410172651,
                        219983339, new byte[]{}, 1350140042, false)) > 1 ? 2 : 1];
                tknValPutArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                        new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = tknValKey;
                tknValPutArgs[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{},
                        false)) > 0 ? 1 : 0] = tknValValue;
                SharedPreferences.Editor tknValEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        tknValPutCall, tknValPutArgs);
            }
            // lgnToken is stored under getCardSecret's key only when non-empty.
            String lgnToken = response.resbody.lgnToken;
            int lgnTokenCheckCall = CommonInvoker.IS_EMPTY;
            Object[] lgnTokenCheckArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            lgnTokenCheckArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                    new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = lgnToken;
            if (!(Boolean) CommonInvoker.invoke(null, lgnTokenCheckCall, lgnTokenCheckArgs)) {
                String lgnTokenKey = SecureStringUtil.decode(154550531, -1560266445, new byte[]{},
                        182462432, false);
                String lgnTokenValue = response.resbody.lgnToken;
                int lgnTokenPutCall = PrefsInvoker.PUT_STRING;
                Object[] lgnTokenPutArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121,
                        -410172651, 219983339, new byte[]{}, 1350140042, false)) > 3 ? 3 : 2];
                lgnTokenPutArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                        new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = lgnTokenKey;
                lgnTokenPutArgs[1] = lgnTokenValue;
                SharedPreferences.Editor lgnTokenEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        lgnTokenPutCall, lgnTokenPutArgs);
            }
            // Optional fields are guarded by IS_EMPTY as in saveMemberInfo2008.
            Object[] tmpyMbrsSnoCheckArgs = {response.resbody.tmpyMbrsSno};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, tmpyMbrsSnoCheckArgs)) {
                Object[] tmpyMbrsSnoPutArgs = {};
                SharedPreferences.Editor tmpyMbrsSnoEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, tmpyMbrsSnoPutArgs);
            }
            Object[] phoneCheckArgs = {response.resbody.mbrsMbphNo};
            // The phone number is stored only in encrypted form.
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, phoneCheckArgs)) {
                // Same key and CardManager2 AES key as saveMemberInfo2008, so getEncryptedPhone
                // can decrypt it.
                Object[] phonePutArgs = {SecureStringUtil.decode(900110809, 1624849403, -1641778176, 802235594,
                        new byte[]{}, false),
                        AesUtil.encryptAes(CardManager2.getInstance(context).getAesKey(), response.resbody.mbrsMbphNo)};
                SharedPreferences.Editor phoneEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, phonePutArgs);
            }
            Object[] birthCheckArgs = {response.resbody.mbrsBrdt};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, birthCheckArgs)) {
                Object[] birthPutArgs = {};
                SharedPreferences.Editor birthEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, birthPutArgs);
            }
            Object[] genderCheckArgs = {response.resbody.gndrCd};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, genderCheckArgs)) {
                Object[] genderPutArgs = {};
                SharedPreferences.Editor genderEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, genderPutArgs);
            }
            // intlAge is written on every call, with no empty check.
            Object[] agePutArgs = new Object[2];
            agePutArgs[0] = SecureStringUtil.decode(-1307393703, new byte[]{}, 1710663670, 1544034033,
                    false);
            int intlAge = response.resbody.intlAge;
            int agePutCall = PrefsInvoker.PUT_INT;
            agePutArgs[1] = intlAge;
            SharedPreferences.Editor ageEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, agePutCall,
                    agePutArgs);
            String compareValue = SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false);
            Object[] foreignerCheckArgs = {response.resbody.prsnAuthFrgnYn};
            Object foreignerResult;
            // A match with the shared comparison value puts true under the key getLoginType tests.
            if ((Boolean) CommonInvoker.invoke(compareValue, CommonInvoker.STRING_EQUALS, foreignerCheckArgs)) {
                Object[] foreignerPutArgs = new Object[2];
                foreignerPutArgs[0] = SecureStringUtil.decode(-1814672570,
                        new byte[]{}, -578310046,
                        450522345, false);
                int foreignerPutCall = PrefsInvoker.PUT_BOOLEAN;
                foreignerPutArgs[1] = true;
                foreignerResult = PrefsInvoker.invoke(editor, foreignerPutCall, foreignerPutArgs);
            } else {
                Object[] foreignerPutArgs = {};
                foreignerResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_BOOLEAN, foreignerPutArgs);
            }
            SharedPreferences.Editor foreignerEditor = (SharedPreferences.Editor) foreignerResult;
            Object[] afterForeignerPutArgs = {};
            SharedPreferences.Editor afterForeignerEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                    PrefsInvoker.PUT_STRING, afterForeignerPutArgs);

            // 매니지먼트 번호(회원관리번호)
            Object[] mbrMngNoCheckArgs = {response.resbody.mbrMngNo};
            // The management number here is only checked for emptiness; it is not compared with
            // MemberPrefs, and no change flag is set.
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, mbrMngNoCheckArgs)) {
                Object[] mbrMngNoPutArgs = {};
                SharedPreferences.Editor mbrMngNoEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, mbrMngNoPutArgs);
            }
            Object[] ciCheckArgs = {response.resbody.prsnAuthCiVal};
            // The CI value is stored encrypted, as in saveMemberInfo2008.
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, ciCheckArgs)) {
                Object[] ciPutArgs = {SecureStringUtil.decode(-811150938, 1360957695, -93152760,
                        new byte[]{}, 56005690, false),
                        AesUtil.encryptAes(CardManager2.getInstance(context).getAesKey(),
                        response.resbody.prsnAuthCiVal)};
                SharedPreferences.Editor ciEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, ciPutArgs);
            }
            // Depends on the card manager's registration state, not on the response.
            if (this.cardManager.isCardRegistered()) {
                Object[] registeredPutArgs = {};
                SharedPreferences.Editor registeredEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        PrefsInvoker.PUT_STRING, registeredPutArgs);
            }
            Object[] flagPutArgs = {};
            SharedPreferences.Editor flagEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                    PrefsInvoker.PUT_BOOLEAN, flagPutArgs);
            // The VCMS identifiers go straight to the card manager when non-empty.
            Object[] appKeyCheckArgs = {response.resbody.VCMS_APP_KEY};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, appKeyCheckArgs)) {
                this.cardManager.setPrimaryKey(response.resbody.VCMS_APP_KEY);
            }
            Object[] walletIdCheckArgs = {response.resbody.VCMS_WALLET_SYSTEM_ID};
            if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, walletIdCheckArgs)) {
                this.cardManager.setSecondaryKey(response.resbody.VCMS_WALLET_SYSTEM_ID);
            }
            TmoneyCardManager recentTarget;
            ArrayList<String> recentList;
            // A null or empty list is replaced by a new empty ArrayList, so each card-list setter
            // gets a non-null list.
            if (response.resbody.HceScreenOffNotReceivedVcmsSdkResults != null
                    && ((Integer) CommonInvoker.invoke(response.resbody.HceScreenOffNotReceivedVcmsSdkResults,
                    CommonInvoker.SIZE, new Object[0])).intValue() > 0) {
                recentTarget = this.cardManager;
                recentList = (ArrayList) response.resbody.HceScreenOffNotReceivedVcmsSdkResults;
            } else {
                recentTarget = this.cardManager;
                recentList = new ArrayList<>();
            }
            // Called on every save, even with an empty list.
            recentTarget.saveRecentCardList(recentList);
            TmoneyCardManager pendingTarget;
            ArrayList<String> climateNotReceivedVcmsSdkResults;
            // Same null-or-empty rule for the pending list.
            if (response.resbody.climateNotReceivedVcmsSdkResults != null
                    && ((Integer) CommonInvoker.invoke(response.resbody.climateNotReceivedVcmsSdkResults,
                    CommonInvoker.SIZE, new Object[0])).intValue() > 0) {
                pendingTarget = this.cardManager;
                climateNotReceivedVcmsSdkResults = (ArrayList) response.resbody.climateNotReceivedVcmsSdkResults;
            } else {
                pendingTarget = this.cardManager;
                climateNotReceivedVcmsSdkResults = new ArrayList<>();
            }
            pendingTarget.savePendingCardList(climateNotReceivedVcmsSdkResults);
            // frtcTgtYn becomes the boolean read by isPaymentSet.
            Object[] frtcPutArgs = new Object[2];
            frtcPutArgs[0] = SecureStringUtil.decode(new byte[]{},
                    503305310, 1860469849, false);
            Object[] frtcEqualsArgs = {response.resbody.frtcTgtYn,
                    SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false)};
            // A null or non-matching value stores false.
            boolean frtcTarget = (Boolean) CommonInvoker.invoke(null, CommonInvoker.TEXT_EQUALS, frtcEqualsArgs);
            int frtcPutCall = PrefsInvoker.PUT_BOOLEAN;
            frtcPutArgs[1] = frtcTarget;
            SharedPreferences.Editor frtcEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, frtcPutCall,
                    frtcPutArgs);
            TmoneyCardManager registeredTarget;
            ArrayList<String> freeTicketfNotReceivedVcmsSdkResults;
            // Same null-or-empty rule for the registered list.
            if (response.resbody.freeTicketfNotReceivedVcmsSdkResults != null
                    && ((Integer) CommonInvoker.invoke(response.resbody.freeTicketfNotReceivedVcmsSdkResults,
                    CommonInvoker.SIZE, new Object[0])).intValue() > 0) {
                registeredTarget = this.cardManager;
                freeTicketfNotReceivedVcmsSdkResults =
                        (ArrayList) response.resbody.freeTicketfNotReceivedVcmsSdkResults;
            } else {
                registeredTarget = this.cardManager;
                freeTicketfNotReceivedVcmsSdkResults = new ArrayList<>();
            }
            registeredTarget.saveRegisteredCardList(freeTicketfNotReceivedVcmsSdkResults);

            // EV 가입자 정보 저장
            if (response.resbody.evMmbrInfo != null) {
                // evMmbrMbrsYn goes under the isMlgAgreed key.
                Object[] evPutArgs = new Object[2];
                evPutArgs[0] = SecureStringUtil.decode(-1684994953, 1008254535, 233667965, 1811999741,
                        new byte[]{}, false);
                boolean evMmbrMbrsYn = response.resbody.evMmbrInfo.evMmbrMbrsYn;
                int evPutCall = PrefsInvoker.PUT_BOOLEAN;
                evPutArgs[1] = evMmbrMbrsYn;
                SharedPreferences.Editor evEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, evPutCall,
                        evPutArgs);
                // Without unclInfo, clearTransferInfo resets the three transfer keys directly
                // instead.
                if (response.resbody.evMmbrInfo.unclInfo != null) {
                    // 거래일시
                    Object[] trdDtmCheckArgs = {response.resbody.evMmbrInfo.unclInfo.trdDtm};
                    Object trdDtmResult;
                    // Empty trdDtm or elwlAnm values store the shared reset value rather than
                    // being skipped.
                    if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, trdDtmCheckArgs)) {
                        Object[] trdDtmPutArgs = {};
                        trdDtmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, trdDtmPutArgs);
                    } else {
                        Object[] trdDtmPutArgs = {SecureStringUtil.decode(-1454980133, -714848526, -1991565590,
                                new byte[]{}, false),
                                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false)};
                        trdDtmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, trdDtmPutArgs);
                    }
                    SharedPreferences.Editor trdDtmEditor = (SharedPreferences.Editor) trdDtmResult;
                    Object[] elwlAnmCheckArgs = {response.resbody.evMmbrInfo.unclInfo.elwlAnm};
                    Object elwlAnmResult;
                    if (!(Boolean) CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, elwlAnmCheckArgs)) {
                        Object[] elwlAnmPutArgs = {};
                        elwlAnmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, elwlAnmPutArgs);
                    } else {
                        Object[] elwlAnmPutArgs = {SecureStringUtil.decode(new byte[]{}, 1339463418,
                                -700844735, 2016476847, false),
                                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false)};
                        elwlAnmResult = PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, elwlAnmPutArgs);
                    }
                    SharedPreferences.Editor elwlAnmEditor = (SharedPreferences.Editor) elwlAnmResult;
                    // 거래금액
                    Object trdAmtResult;
                    // Non-positive amounts store 0; for example -1 becomes 0 and 3000 stays 3000.
                    if (response.resbody.evMmbrInfo.unclInfo.trdAmt > 0) {
                        Object[] trdAmtPutArgs = new Object[2];
                        trdAmtPutArgs[0] = SecureStringUtil.decode(-1078460453, -248028832, new byte[]{},
                                false);
                        int trdAmt = response.resbody.evMmbrInfo.unclInfo.trdAmt;
                        int trdAmtPutCall = PrefsInvoker.PUT_INT;
                        trdAmtPutArgs[1] = trdAmt;
                        trdAmtResult = PrefsInvoker.invoke(editor, trdAmtPutCall, trdAmtPutArgs);
                    } else {
                        Object[] trdAmtPutArgs = new Object[2];
                        trdAmtPutArgs[0] = SecureStringUtil.decode(-1078460453, -248028832, new byte[]{},
                                false);
                        int trdAmtPutCall = PrefsInvoker.PUT_INT;
                        trdAmtPutArgs[1] = 0;
                        trdAmtResult = PrefsInvoker.invoke(editor, trdAmtPutCall, trdAmtPutArgs);
                    }
                    SharedPreferences.Editor trdAmtEditor = (SharedPreferences.Editor) trdAmtResult;
                } else {
                    // This reset bypasses the editor, so it applies even if the commit below
                    // fails.
                    clearTransferInfo();
                }
            }
            Object[] logArgs = new Object[1];
            // The single commit for everything staged above; its result is logged and returned.
            boolean result = (Boolean) PrefsInvoker.invoke(editor, PrefsInvoker.COMMIT, new Object[0]);

            // 결과 로그
            String tag = logTag;
            StringBuilder logMessage = new StringBuilder();
            Object[] appendArgs = {};
            StringBuilder prefixedMessage = (StringBuilder) CommonInvoker.invoke(logMessage, CommonInvoker.APPEND,
                    appendArgs);
            int appendBooleanCall = CommonInvoker.APPEND_BOOLEAN;
            logArgs[0] = result;
            AppLogger.d(tag,
                    (String) CommonInvoker.invoke((StringBuilder) CommonInvoker.invoke(prefixedMessage,
                    appendBooleanCall, logArgs), CommonInvoker.TO_STRING, new Object[0]));
            // Returns only the commit result.
            return result;
        } catch (Throwable thrown) {
            // rethrow always throws the original Throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores a 4017 response: member name, several yes/no flags and a mileage amount go on one
     * editor, loop card info goes to the card manager, then a single commit's result is logged and
     * returned.
     */
    public boolean saveMemberInfo4017(final PayMPZC4017Response response) {
        try {
            // All puts below share this editor and are written only by the COMMIT call.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsInvoker.invoke(preferences,
                    PrefsInvoker.EDIT,
                    new Object[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                    new byte[]{}, -324487833, false)) > 1 ? 1 : 0]);
            // An empty mbrsNm keeps the earlier stored name.
            String mbrsNm = response.resbody.mbrsNm;
            int mbrsNmCheckCall = CommonInvoker.IS_EMPTY;
            Object[] mbrsNmCheckArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            mbrsNmCheckArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) > 1 ? 1 : 0] = mbrsNm;
            if (!(Boolean) CommonInvoker.invoke(null, mbrsNmCheckCall, mbrsNmCheckArgs)) {
                // The same decoded key that getLastPayeeName and setLastPayeeName use.
                String mbrsNmKey = SecureStringUtil.decode(-1092042364, 1004389682, 841303892, new byte[]{},
                        false);
                String mbrsNmValue = response.resbody.mbrsNm;
                int mbrsNmPutCall = PrefsInvoker.PUT_STRING;
                Object[] mbrsNmPutArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121, -410172651,
                        219983339, new byte[]{}, 1350140042, false)) > 1 ? 2 : 1];
                mbrsNmPutArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                        new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = mbrsNmKey;
                mbrsNmPutArgs[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{},
                        false)) > 0 ? 1 : 0] = mbrsNmValue;
                SharedPreferences.Editor mbrsNmEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        mbrsNmPutCall, mbrsNmPutArgs);
            }
            // The key that hasLastPayeeName reads.
            String mftcYnKey = SecureStringUtil.decode(1211992266, 1848951987, 1493963576, new byte[]{}, false);
            // The shared comparison value; mftcYn, paymoneyAtcgYn and fbkToObkTranYn are each
            // turned into a boolean by comparing against it.
            String compareValue = SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false);
            String mftcYn = response.resbody.mftcYn;
            int mftcEqualsCall = CommonInvoker.TEXT_EQUALS;
            Object[] mftcEqualsArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121, -410172651,
                    219983339, new byte[]{}, 1350140042, false)) <= 3 ? 2 : 3];
            mftcEqualsArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) > 1 ? 1 : 0] = compareValue;
            mftcEqualsArgs[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{},
                    false)) > 0 ? 1 : 0] = mftcYn;
            // TEXT_EQUALS yields false for a null or different mftcYn, and the boolean is stored
            // either way.
            boolean mftcSet = (Boolean) CommonInvoker.invoke(null, mftcEqualsCall, mftcEqualsArgs);
            int mftcPutCall = PrefsInvoker.PUT_BOOLEAN;
            Object[] mftcPutArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121, -410172651,
                    219983339, new byte[]{}, 1350140042, false)) > 1 ? 2 : 1];
            mftcPutArgs[0] = mftcYnKey;
            mftcPutArgs[1] = mftcSet;
            SharedPreferences.Editor mftcEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, mftcPutCall,
                    mftcPutArgs);

            // An empty mlgAmt stores 0; otherwise AmountParser.parseAmount supplies the int, and
            // any Exception from it stores 0 instead.
            try {
                int tmpAmt = TextUtils.isEmpty(response.resbody.mlgAmt) ? 0
                        : AmountParser.parseAmount(response.resbody.mlgAmt);
                // Written with a direct editor.putInt, under the key getMlgAmount reads.
                editor.putInt(SecureStringUtil.decode(-1096542019, -446537579, -733176202, -1359627200,
                        new byte[]{}, false), tmpAmt);
            } catch (Exception e) {
                // The fallback writes 0 under the same key, so a failed parse replaces an earlier
                // amount rather than keeping it.
                Object[] mlgAmtPutArgs = new Object[2];
                mlgAmtPutArgs[0] = SecureStringUtil.decode(-1096542019, -446537579, -733176202, -1359627200,
                        new byte[]{}, false);
                int mlgAmtPutCall = PrefsInvoker.PUT_INT;
                mlgAmtPutArgs[1] = 0;
                SharedPreferences.Editor mlgAmtEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor,
                        mlgAmtPutCall, mlgAmtPutArgs);
            }

            // paymoneyAtcgYn becomes the boolean read by isDeviceRegistered and written by
            // setDeviceRegistered.
            Object[] atcgPutArgs = new Object[2];
            atcgPutArgs[0] = SecureStringUtil.decode(-2137202703, new byte[]{},
                    16827312, -1268880282, -1946846460, false);
            Object[] atcgEqualsArgs = {SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false),
                    response.resbody.paymoneyAtcgYn};
            // A null or non-matching value stores false.
            boolean atcgSet = (Boolean) CommonInvoker.invoke(null, CommonInvoker.TEXT_EQUALS, atcgEqualsArgs);
            int atcgPutCall = PrefsInvoker.PUT_BOOLEAN;
            atcgPutArgs[1] = atcgSet;
            SharedPreferences.Editor atcgEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, atcgPutCall,
                    atcgPutArgs);
            Object[] tranPutArgs = new Object[2];
            // fbkToObkTranYn becomes the boolean read by isSecondaryAgreed.
            tranPutArgs[0] = SecureStringUtil.decode(-711039987, 485990859,
                    new byte[]{}, 1516423517,
                    1166029035, false);
            Object[] tranEqualsArgs = {SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false),
                    response.resbody.fbkToObkTranYn};
            boolean tranSet = (Boolean) CommonInvoker.invoke(null, CommonInvoker.TEXT_EQUALS, tranEqualsArgs);
            int tranPutCall = PrefsInvoker.PUT_BOOLEAN;
            tranPutArgs[1] = tranSet;
            SharedPreferences.Editor tranEditor = (SharedPreferences.Editor) PrefsInvoker.invoke(editor, tranPutCall,
                    tranPutArgs);
            // The whole response goes to the card manager before the commit, so that call happens
            // even if the commit later returns false.
            this.cardManager.saveLoopCardInfo(response);
            Object[] logArgs = new Object[1];
            // Single commit for this response; its result is logged and returned.
            boolean result = (Boolean) PrefsInvoker.invoke(editor, PrefsInvoker.COMMIT, new Object[0]);

            // 결과 로그
            String tag = logTag;
            StringBuilder logMessage = new StringBuilder();
            Object[] appendArgs = {};
            StringBuilder prefixedMessage = (StringBuilder) CommonInvoker.invoke(logMessage, CommonInvoker.APPEND,
                    appendArgs);
            int appendBooleanCall = CommonInvoker.APPEND_BOOLEAN;
            logArgs[0] = result;
            AppLogger.d(tag,
                    (String) CommonInvoker.invoke((StringBuilder) CommonInvoker.invoke(prefixedMessage,
                    appendBooleanCall, logArgs), CommonInvoker.TO_STRING, new Object[0]));
            // Returns the commit result.
            return result;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Paired with setStoredValue through the same decoded key.
     */
    public String getStoredValue() {
        return getString(SecureStringUtil.decode(643825398, -1792909791, -961999076,
                new byte[]{}, false));
    }

    /**
     * Written at once through the inherited putString helper.
     */
    public void setStoredValue(String value) {
        putString(SecureStringUtil.decode(643825398, -1792909791, -961999076, new byte[]{},
                false), value);
    }

    /**
     * Stores the number as given, under a key other than the one the encrypted phone methods use.
     */
    public void setMemberPhone(String phoneNumber) {
        putString(SecureStringUtil.decode(-1601030865,
                new byte[]{}, -169644915,
                -821802011, false), phoneNumber);
    }

    /**
     * Returns the plain value setMemberPhone stored; the encrypted copy is read by
     * getEncryptedPhone.
     */
    public String getMemberPhone() {
        return getString(SecureStringUtil.decode(-1601030865,
                new byte[]{}, -169644915,
                -821802011, false));
    }

    /**
     * Reads the tknVal key the save methods write; getPrimaryToken and getAccessToken delegate
     * here.
     */
    public String getCardToken() {
        return getString(SecureStringUtil.decode(new byte[]{}, -1679103602, -1783889648, -933221991,
                -444672072, false));
    }

    /**
     * Puts the shared reset value instead of removing the key.
     */
    public void clearCardToken() {
        putString(SecureStringUtil.decode(new byte[]{}, -1679103602, -1783889648, -933221991, -444672072,
                false), SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    /**
     * Reads the lgnToken key, which resetSessionInfo resets.
     */
    public String getCardSecret() {
        return getString(SecureStringUtil.decode(154550531, -1560266445, new byte[]{}, 182462432,
                false));
    }

    /**
     * Resets the lgnToken key first and the tknVal key second, so both session values written by
     * the save methods are cleared.
     */
    public void clearSession() {
        resetSessionInfo();
        clearCardToken();
    }

    /**
     * Paired with setBiometricEnabled through the same key; it reads through getFlag, not
     * isFlagSet.
     */
    public boolean isBiometricEnabled() {
        return getFlag(SecureStringUtil.decode(-859908017, -81420935,
                new byte[]{}, -911460147, 1658571476, false));
    }

    /**
     * Stored at once through putFlag.
     */
    public void setBiometricEnabled(boolean enabled) {
        putFlag(SecureStringUtil.decode(-859908017, -81420935, new byte[]{},
                -911460147, 1658571476, false), enabled);
    }

    /**
     * Paired with setDeviceId.
     */
    public String getDeviceId() {
        return getString(SecureStringUtil.decode(1175965645, new byte[]{}, 1321850695, -372897862,
                -1066645167, false));
    }

    /**
     * The getter, setter and clear method for this token share one decoded key.
     */
    public String getSecondaryToken() {
        return getString(SecureStringUtil.decode(-1284785687, 1107631355,
                new byte[]{}, 386293382, -1984322513, false));
    }

    /**
     * Puts the shared reset value rather than removing the key.
     */
    public void clearSecondaryToken() {
        putString(SecureStringUtil.decode(-1284785687, 1107631355,
                new byte[]{}, 386293382, -1984322513, false),
                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    /**
     * Stores the token as given, with no check.
     */
    public void setSecondaryToken(String token) {
        putString(SecureStringUtil.decode(-1284785687, 1107631355,
                new byte[]{}, 386293382, -1984322513, false),
                token);
    }

    /**
     * 회원 휴대전화번호를 복호화해 가져오기
     * @return String 휴대전화번호
     */
    public String getEncryptedPhone() {
        // Reads a leftover plain number first; when one exists it is moved to encrypted storage
        // and the plain key is reset, so the first call returns the plain value and later calls
        // return the decrypted one.
        try {
            // Key of the leftover plain value, not the key setMemberPhone uses.
            String storedPlain = getString(SecureStringUtil.decode(-1098132277, -1934186095, 1033130058,
                    -1630387827, new byte[]{}, false));
            int isEmptyCall = CommonInvoker.IS_EMPTY;
            Object[] checkArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) <= 1 ? 0 : 1] = storedPlain;
            // No plain value left: decrypt the copy the save methods and storeEncryptedPhone
            // write.
            if ((Boolean) CommonInvoker.invoke(null, isEmptyCall, checkArgs)) {
                // Uses the same CardManager2 AES key that encrypted the value.
                return AesUtil.decryptAes(CardManager2.getInstance(context).getAesKey(),
                        getString(SecureStringUtil.decode(900110809, 1624849403, -1641778176, 802235594,
                        new byte[]{}, false)));
            }
            // 암호화되지 않은 값이 남아 있으면 지우고 암호화해 다시 저장한다.
            putString(SecureStringUtil.decode(-1098132277, -1934186095, 1033130058, -1630387827,
                    new byte[]{}, false),
                    SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
            // The plain value is written back encrypted, so the next call takes the decrypt
            // branch.
            storeEncryptedPhone(storedPlain);
            // Returns the plain value read before it was reset.
            return storedPlain;
        } catch (Throwable thrown) {
            // Any Throwable from decryption or the preference calls is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * 회원 휴대전화번호 암호화 저장
     * @param phoneNumber 휴대전화번호
     */
    public void storeEncryptedPhone(String phoneNumber) {
        // Encrypts with the CardManager2 AES key before storing, under the key getEncryptedPhone
        // decrypts.
        putString(SecureStringUtil.decode(900110809, 1624849403, -1641778176, 802235594,
                new byte[]{}, false),
                AesUtil.encryptAes(CardManager2.getInstance(context).getAesKey(), phoneNumber));
    }

    /**
     * Reads a string through the inherited getString helper.
     */
    public String getUserId() {
        return getString(SecureStringUtil.decode(new byte[]{}, 59268815, -1259825617, false));
    }

    /**
     * Paired with setDeviceToken.
     */
    public String getDeviceToken() {
        return getString(SecureStringUtil.decode(new byte[]{}, 255441739, 174812669,
                -1852890774, -1876767124, false));
    }

    /**
     * Stored as given.
     */
    public void setDeviceToken(String deviceToken) {
        putString(SecureStringUtil.decode(new byte[]{}, 255441739, 174812669, -1852890774,
                -1876767124, false), deviceToken);
    }

    /**
     * Converts a stored flag into one of two decoded strings.
     */
    public String getLoginType() {
        // The flag key is the one saveMemberInfo2008 and saveMemberInfo1008 set to true on a
        // prsnAuthFrgnYn match; when set, the result is the shared comparison value, otherwise the
        // second string setTermsAgreed also uses.
        String loginType = isFlagSet(SecureStringUtil.decode(-1814672570,
                new byte[]{}, -578310046, 450522345, false))
                ? SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false)
                : SecureStringUtil.decode(new byte[]{}, -200854754, 382024415, -191190366, 632819509, false);

        return loginType;
    }

    /**
     * Reads a string through getString.
     */
    public String getAccountNo() {
        return getString(SecureStringUtil.decode(-1683785413, new byte[]{},
                597053026, -319236849, -776186309, false));
    }

    /**
     * Reads the member name that saveMemberInfo4017 stores.
     */
    public String getLastPayeeName() {
        return getString(SecureStringUtil.decode(-1092042364, 1004389682, 841303892, new byte[]{}, false));
    }

    /**
     * Writes the same key as saveMemberInfo4017's member name, so each overwrites the other.
     */
    public void setLastPayeeName(String accountName) {
        putString(SecureStringUtil.decode(-1092042364, 1004389682, 841303892, new byte[]{}, false), accountName);
    }

    /**
     * Paired with getDeviceId.
     */
    public void setDeviceId(String deviceUUID) {
        putString(SecureStringUtil.decode(1175965645, new byte[]{}, 1321850695, -372897862,
                -1066645167, false), deviceUUID);
    }

    /**
     * Reads the mftcYn flag written by saveMemberInfo4017.
     */
    public boolean hasLastPayeeName() {
        return isFlagSet(SecureStringUtil.decode(1211992266, 1848951987, 1493963576, new byte[]{}, false));
    }

    /**
     * Reads the mileage amount saveMemberInfo4017 stores, 0 when mlgAmt was empty or unparsable.
     */
    public int getMlgAmount() {
        return getInt(SecureStringUtil.decode(-1096542019, -446537579, -733176202, -1359627200,
                new byte[]{}, false));
    }

    /**
     * Writes at once under the same key as saveMemberInfo4017.
     */
    public void setMlgAmount(int amount) {
        putInt(SecureStringUtil.decode(-1096542019, -446537579, -733176202, -1359627200, new byte[]{},
                false), amount);
    }

    /**
     * The getter, setter and clear method share one key.
     */
    public String getLastLoginTime() {
        return getString(SecureStringUtil.decode(-1669271000, 1195944695, 2013035871,
                new byte[]{}, -1895508050, false));
    }

    /**
     * Puts the shared reset value instead of removing the key.
     */
    public void clearLastLoginTime() {
        putString(SecureStringUtil.decode(-1669271000, 1195944695, 2013035871,
                new byte[]{}, -1895508050, false),
                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    /**
     * Stored as given.
     */
    public void setLastLoginTime(String lastLoginTime) {
        putString(SecureStringUtil.decode(-1669271000, 1195944695, 2013035871,
                new byte[]{}, -1895508050, false),
                lastLoginTime);
    }

    /**
     * getSessionKey and getSessionToken read this value.
     */
    public void setSessionKey(String sessionKey) {
        putString(SecureStringUtil.decode(new byte[]{}, -269357066,
                1650013404, 1254568973, 1996018696, false), sessionKey);
    }

    public String getSessionKey() {
        return getString(SecureStringUtil.decode(new byte[]{},
                -269357066, 1650013404, 1254568973, 1996018696, false));
    }

    /**
     * Alias of getSessionKey.
     */
    public String getSessionToken() {
        return getSessionKey();
    }

    /**
     * Stores text rather than a boolean: true gives the shared comparison value, false the second
     * value getLoginType also returns.
     */
    public void setTermsAgreed(boolean agreed) {
        String term = agreed
                ? SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false)
                : SecureStringUtil.decode(new byte[]{}, -200854754, 382024415, -191190366, 632819509, false);
        putString(SecureStringUtil.decode(1977568047, new byte[]{}, -1039329388,
                1993594713, 454629831, false), term);
    }

    /**
     * Returns whichever of the two strings setTermsAgreed stored.
     */
    public String getTermsAgreementText() {
        return getString(SecureStringUtil.decode(1977568047, new byte[]{}, -1039329388,
                1993594713, 454629831, false));
    }

    /**
     * Paired with isNoticeShown.
     */
    public void setNoticeShown(boolean isNoticeShown) {
        putFlag(SecureStringUtil.decode(-131786328, -266371114, new byte[]{}, false), isNoticeShown);
    }

    public boolean isNoticeShown() {
        return isFlagSet(SecureStringUtil.decode(-131786328, -266371114, new byte[]{}, false));
    }

    /**
     * Shares its key with the paymoneyAtcgYn flag saveMemberInfo4017 writes, so each overwrites
     * the other.
     */
    public void setDeviceRegistered(boolean deviceRegistered) {
        putFlag(SecureStringUtil.decode(-2137202703, new byte[]{}, 16827312,
                -1268880282, -1946846460, false), deviceRegistered);
    }

    /**
     * Reads that shared flag.
     */
    public boolean isDeviceRegistered() {
        return isFlagSet(SecureStringUtil.decode(-2137202703, new byte[]{},
                16827312, -1268880282, -1946846460, false));
    }

    /**
     * Answers from the card manager's pass card info rather than from this file.
     */
    public boolean isRprnElwlAgreed() {
        try {
            // Fetched on each call, so the answer follows the card manager's current card.
            VCardInfo vCardInfo = this.cardManager.getPassCardInfo();
            int fallback = 0;
            // With a card present, the result is a comparison of its getRprnElwlYn value with the
            // shared comparison value.
            if (vCardInfo != null) {
                String compareValue = SecureStringUtil.decode(-1908497094, 1407816356, new byte[]{}, false);
                String rprnElwlYn = vCardInfo.getRprnElwlYn();
                int equalsCall = CommonInvoker.TEXT_EQUALS;
                Object[] equalsArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1747948121, -410172651,
                        219983339, new byte[]{}, 1350140042, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825,
                        new byte[]{}, -324487833, false)) > 1 ? 1 : 0] = compareValue;
                // The slot for each value comes from parsing a decoded number and comparing it
                // with a bound.
                equalsArgs[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{},
                        false)) > 0 ? 1 : fallback] = rprnElwlYn;
                // TEXT_EQUALS gives false for a null flag on the card.
                return (Boolean) CommonInvoker.invoke(null, equalsCall, equalsArgs);
            }
            // With no card, fallback is 0, so the result is true when the decoded number exceeds 1
            // and false otherwise.
            return Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) > 1 ? true : fallback != 0;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Paired with isHceEnabled through the same decoded key.
     */
    public void setHceEnabled(boolean hceSupported) {
        putFlag(SecureStringUtil.decode(39817094, new byte[]{}, -677579306, -46253125, false), hceSupported);
    }

    public boolean isHceEnabled() {
        return isFlagSet(SecureStringUtil.decode(39817094, new byte[]{}, -677579306, -46253125, false));
    }

    /**
     * getApiLevel() 값이 19 이상인지 판단
     */
    public boolean isApi19OrLater() {
        // With nothing stored, getApiLevel gives 20, so this takes the first branch; 19 and above
        // take it too.
        return getApiLevel() >= 19
                ? Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{}, false)) > 0
                : Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                -324487833, false)) > 1;
    }

    /**
     * getApiLevel() 값이 9 이상인지 판단
     */
    public boolean isApi9OrLater() {
        // With the default 20, or any stored value of 9 or more, the first branch is taken.
        return getApiLevel() >= 9
                ? Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044, new byte[]{}, false)) > 0
                : Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                -324487833, false)) > 1;
    }

    /**
     * 저장된 CI 값을 복호화해 가져오기
     */
    public String getCiValue() {
        // Returns the decrypted CI, or the shared reset value when nothing is stored.
        try {
            // The CI key the save methods write in encrypted form.
            String encryptedFromPrefs = getString(SecureStringUtil.decode(-811150938, 1360957695, -93152760,
                    new byte[]{}, 56005690, false));
            int isEmptyCall = CommonInvoker.IS_EMPTY;
            Object[] checkArgs = new Object[Integer.parseInt(SecureStringUtil.decode(-1564362767, 344616044,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                    -324487833, false)) <= 1 ? 0 : 1] = encryptedFromPrefs;
            // The key is read again inside the branch and the stored text decrypted with the
            // CardManager2 key.
            if (!(Boolean) CommonInvoker.invoke(null, isEmptyCall, checkArgs)) {
                return AesUtil.decryptAes(CardManager2.getInstance(context).getAesKey(),
                        getString(SecureStringUtil.decode(-811150938, 1360957695, -93152760,
                        new byte[]{}, 56005690, false)));
            }
            // The same reset value the clear methods write.
            return SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a string through getString.
     */
    public String getCustomerKey() {
        return getString(SecureStringUtil.decode(-893024181,
                new byte[]{}, 991118323, false));
    }

    /**
     * Stores the login flag; only a true value also notifies MemberPrefs.
     */
    public void setLoginFlag(boolean isLoggedIn) {
        putFlag(SecureStringUtil.decode(new byte[]{}, 2066004922, 1243438856, -85408097, false), isLoggedIn);
        if (isLoggedIn) {
            // Calls setAndNotify with the shared comparison value; setting false sends nothing.
            MemberPrefs.getInstance(context).setAndNotify(SecureStringUtil.decode(-1908497094, 1407816356,
                    new byte[]{}, false));
        }
    }

    /**
     * Reads the flag setLoginFlag writes.
     */
    public boolean isLoginFlag() {
        return isFlagSet(SecureStringUtil.decode(new byte[]{}, 2066004922, 1243438856, -85408097, false));
    }

    /**
     * Paired with isNoticeAgreed, which reads through getFlag.
     */
    public void setNoticeAgreed(boolean isAgreed) {
        putFlag(SecureStringUtil.decode(-1653303698, -632073741, -1282769706,
                new byte[]{}, false), isAgreed);
    }

    public boolean isNoticeAgreed() {
        return getFlag(SecureStringUtil.decode(-1653303698, -632073741, -1282769706,
                new byte[]{}, false));
    }

    /**
     * Paired with isFingerprintEnabled.
     */
    public void setFingerprintEnabled(boolean isEnabled) {
        putFlag(SecureStringUtil.decode(-1646889150, 754857703, 2055920504, 2144091687,
                new byte[]{}, false), isEnabled);
    }

    public boolean isFingerprintEnabled() {
        return isFlagSet(SecureStringUtil.decode(-1646889150, 754857703, 2055920504, 2144091687,
                new byte[]{}, false));
    }

    /**
     * Reads the fbkToObkTranYn flag saveMemberInfo4017 writes.
     */
    public boolean isSecondaryAgreed() {
        return isFlagSet(SecureStringUtil.decode(-711039987, 485990859,
                new byte[]{}, 1516423517,
                1166029035, false));
    }

    /**
     * Takes no argument: the stored boolean is whether a decoded number exceeds 1, and it
     * overwrites the value saveMemberInfo4017 wrote.
     */
    public void setSecondaryAgreed() {
        putFlag(SecureStringUtil.decode(-711039987, 485990859,
                new byte[]{}, 1516423517,
                1166029035, false),
                Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                -324487833, false)) > 1);
    }

    /**
     * Reads the frtcTgtYn flag the 2008 and 1008 save methods write.
     */
    public boolean isPaymentSet() {
        return isFlagSet(SecureStringUtil.decode(new byte[]{},
                503305310, 1860469849, false));
    }

    /**
     * Reads the evMmbrMbrsYn flag those save methods write.
     */
    public boolean isMlgAgreed() {
        return isFlagSet(SecureStringUtil.decode(-1684994953, 1008254535, 233667965, 1811999741,
                new byte[]{}, false));
    }

    /**
     * Writes the same key as the EV block in the save methods.
     */
    public void setMlgAgreed(boolean isAgreed) {
        putFlag(SecureStringUtil.decode(-1684994953, 1008254535, 233667965, 1811999741,
                new byte[]{}, false), isAgreed);
    }

    /**
     * Reads the trdDtm key, which holds the reset value after clearTransferInfo or when trdDtm was
     * empty.
     */
    public String getLastTransferName() {
        return getString(SecureStringUtil.decode(-1454980133, -714848526, -1991565590, new byte[]{},
                false));
    }

    /**
     * Reads the elwlAnm key, which clearTransferInfo resets.
     */
    public String getLastTransferAmount() {
        return getString(SecureStringUtil.decode(new byte[]{}, 1339463418, -700844735, 2016476847,
                false));
    }

    /**
     * Reads the int key that takes trdAmt in the save methods and that clearTransferInfo resets.
     */
    public int getAppVersionCode() {
        return getInt(SecureStringUtil.decode(-1078460453, -248028832, new byte[]{}, false));
    }

    /**
     * Returns the shared reset value as default when no id is stored.
     */
    public String getLastLoginId() {
        return getStringOrDefault(SecureStringUtil.decode(384354855, 569875155, new byte[]{},
                1418002710, 514882282, false), SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    /**
     * Stored as given.
     */
    public void setLastLoginId(String loginId) {
        putString(SecureStringUtil.decode(384354855, 569875155, new byte[]{},
                1418002710, 514882282, false), loginId);
    }

    /**
     * Also defaults to the shared reset value.
     */
    public String getRegisteredEmail() {
        return getStringOrDefault(SecureStringUtil.decode(new byte[]{}, -1982037414, -2041178020,
                2136924779, 1531479870, false), SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    /**
     * Stored as given.
     */
    public void setRegisteredEmail(String email) {
        putString(SecureStringUtil.decode(new byte[]{}, -1982037414, -2041178020,
                2136924779, 1531479870, false), email);
    }

    /**
     * EV unclInfo 로 저장한 거래 정보 초기화
     */
    public void clearTransferInfo() {
        // The int goes to the trdAmt key; its value is 0 or 1 depending on whether a decoded
        // number is at most 1.
        putInt(SecureStringUtil.decode(-1078460453, -248028832, new byte[]{}, false),
                Integer.parseInt(SecureStringUtil.decode(170983930, -1887274025, 356448825, new byte[]{},
                -324487833, false)) <= 1 ? 0 : 1);
        // The elwlAnm key takes the shared reset value.
        putString(SecureStringUtil.decode(new byte[]{}, 1339463418, -700844735, 2016476847, false),
                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
        // The trdDtm key takes the same reset value; each put here goes through the inherited
        // helpers, not an open editor.
        putString(SecureStringUtil.decode(-1454980133, -714848526, -1991565590, new byte[]{}, false),
                SecureStringUtil.decode(new byte[0], -1647307066, 2045092916, false));
    }

    // The member's pay card number and the card state and history the card manager resets.
    public static final String CARD_NO_KEY = "pref.member.card.no";
    /**
     * Plain literal keys like CARD_NO_KEY, used directly with getString and putString.
     */
    public static final String CARD_STATE_KEY = "pref.member.card.state";
    /**
     * Written only by setCardHistory here.
     */
    public static final String CARD_HISTORY_KEY = "pref.member.card.history";

    /**
     * No setter for this key exists in this class.
     */
    public String getCardNo() {
        return getString(CARD_NO_KEY);
    }

    /**
     * Stores the state string as given.
     */
    public void setCardState(String state) {
        putString(CARD_STATE_KEY, state);
    }

    /**
     * Stores the history string as given.
     */
    public void setCardHistory(String history) {
        putString(CARD_HISTORY_KEY, history);
    }


    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // callers write throw rethrow(x) so the compiler sees a throw, and the RuntimeException
        // return type is never produced.
        throw (T) thrown;
    }
}
