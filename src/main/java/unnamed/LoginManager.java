package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.fenlera.CApplication;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1008Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1008Instance;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvito.tmoney.R;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.Iterator;

/**
 * The pay login: takes the push token as the user's id, logs in (MPZC1008), has the T-money SDK initialised (or
 * joins the affiliate first), registers the member's product card, syncs the cards, and reports each outcome on
 * loginStatus.
 */
public class LoginManager {

    public enum ELOGIN_STATUS {
        SUCCESS, FAIL, EDD_REQUIRED, NEED_CI_LOGIN, NEED_ADD_TERMS
    }

    /** Who logs in: the push token the login takes as user id, and the kind of user. */
    public static class UserStore {
        static final String PREFS_NAME = "LoginManager";
        private final SharedPreferences preferences;

        UserStore(Context context) {
            preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public void setUserId(String userId) {
            preferences.edit().putString("user_id", userId).apply();
        }

        public String getUserId() {
            return preferences.getString("user_id", "");
        }

        public void setUserType(String userType) {
            preferences.edit().putString("user_type", userType).apply();
        }
    }

    /** The EDD answer of the last login that asked for additional user information. */
    public static PayMPZC1008Response eddResponse;

    public final Context context;
    public final UserStore userStore;
    public final CardSyncHelper cardSync;
    public BehaviorSubject<ELOGIN_STATUS> loginStatus;

    public LoginManager(Context context) {
        this.context = context.getApplicationContext();
        this.userStore = new UserStore(this.context);
        this.cardSync = new CardSyncHelper(this.context, new CardSyncHelper.PaymentCallback() {
                @Override
                public void onResult(SdkConstants.SDK_API_CONST resultCode, Bundle bundle) {
                    LoginManager.this.onCardSyncDone();
                }

                @Override
                public void onResultMessage(SdkConstants.SDK_API_CONST resultCode, String txId, String message) {
                    LoginManager.this.onCardSyncDone();
                }
        });
    }

    /** Starts the login; its outcome comes on the returned subject. */
    public BehaviorSubject<ELOGIN_STATUS> login() {
        loginStatus = BehaviorSubject.create();
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        try {
                            LogUtil.log(StringDecoder.decodeString1(1882381785, new byte[0], 17269576, -160390896, false), StringDecoder.decodeString2(306351996, 1694895639, new byte[0], false) + ((String) task.getResult()));
                            LoginManager.this.userStore.setUserId(task.getResult());
                            LoginManager.this.userStore.setUserType(StringDecoder.decodeString3(new byte[]{(byte) 108}, -143701358, -210978430, 962425999, false));
                            LoginManager.this.onTokenSaved();
                        } catch (Exception e) {
                        }
                    }
            });
        } catch (IllegalStateException noFirebase) {
            onTokenSaved();
        }
        return loginStatus;
    }

    final void onTokenSaved() {
        new PayMPZC1008Instance(context, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String code, String message, String detail) {
                    try {
                        String tag = StringDecoder.decodeString1(1864900570, new byte[0], -251683583, -907681821, false);
                        StringBuilder builder = new StringBuilder();
                        String messagePrefix = StringDecoder.decodeString(1137257936, new byte[0], -536742698, false);
                        int appendCode = CoreDispatcher.codeAppend;
                        int one = 1;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                new byte[]{111}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = messagePrefix;
                        StringBuilder builder1 = (StringBuilder) CoreDispatcher.invoke(builder, appendCode, args);
                        int appendCode1 = CoreDispatcher.codeAppend;
                        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                new byte[]{111}, false)) > 0 ? 1 : 0];
                        args1[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = message;
                        StringBuilder builder2 = (StringBuilder) CoreDispatcher.invoke(builder1, appendCode1, args1);
                        String detailPrefix = StringDecoder.decodeString(-875076749, -1638521261, 1786442740,
                                new byte[0], -1236620637, false);
                        int appendCode2 = CoreDispatcher.codeAppend;
                        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                new byte[]{111}, false)) > 0 ? 1 : 0];
                        args2[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = detailPrefix;
                        StringBuilder builder3 = (StringBuilder) CoreDispatcher.invoke(builder2, appendCode2, args2);
                        int appendCode3 = CoreDispatcher.codeAppend;
                        Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                new byte[]{111}, false)) > 0 ? 1 : 0];
                        args3[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = detail;
                        LogUtil.log(tag,
                                (String) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke(builder3, appendCode3, args3), CoreDispatcher.codeToString,
                                new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0]));
                        String withdrawCode = PayAPIInstance.RSP_CD_USER_WITHDRAW;
                        int equalsCode = CoreDispatcher.codeEquals;
                        Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                new byte[]{111}, false)) <= 0 ? 0 : one];
                        args4[0] = message;
                        if ((Boolean) CoreDispatcher.invoke(withdrawCode, equalsCode, args4)
                                || (Boolean) CoreDispatcher.invoke(PayAPIInstance.RSP_CD_USER_BLOCK, CoreDispatcher.codeEquals, new Object[]{message})) {
                            LoginManager.this.handleBlockedUser();
                        }
                        if (LoginManager.this.loginStatus == null) {
                            return;
                        }
                        BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = LoginManager.this.loginStatus;
                        Object[] args5 = {new Exception(detail)};
                        RxDispatcher.invoke(loginStatus, RxDispatcher.codeOnError, args5);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse info) {
                    try {
                        BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = LoginManager.this.loginStatus;
                        // stays 1 unless the product code is found in the product list
                        int productMissing = 1;
                        if (loginStatus == null) {
                            AppHelper.getInstance()
                                    .showToastResId(CApplication.getAppContext(),
                                    Integer.parseInt(StringDecoder.decodeString(648293256,
                                    new byte[0], -1735141176, -1177366724,
                                    -1865215673, false)) > 2131822636 ? R.string.msg_err_unknown_4 : R.string.msg_err_unknown_3);
                            PublishSubject<Boolean> eventSubject = BooleanEventHub.subject;
                            boolean value = Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616, new byte[]{111}, false))
                                    > 0;
                            int valueOfCode = CoreDispatcher.codeValueOf;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                    new byte[]{111}, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = value;
                            Boolean boxed = (Boolean) CoreDispatcher.invoke(null, valueOfCode, args);
                            int onNextCode = MethodDispatcher2.codeOnNext;
                            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                    new byte[]{111}, false)) > 0 ? 1 : 0];
                            args1[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) <= 1 ? 0 : productMissing] = boxed;
                            MethodDispatcher2.invokeByCode(eventSubject, onNextCode, args1);
                            return;
                        }
                        PayMPZC1008Response response = (PayMPZC1008Response) info;
                        String rescode = response.rescode;
                        String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                        int staticEqualsCode = CoreDispatcher.codeStaticEquals;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString1(1487767810, new byte[0], -801841468, -1240391184,
                                false)) > 1 ? 2 : 1];
                        args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = rescode;
                        args[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616, new byte[]{111}, false)) > 0 ? 1 : 0] = successCode;
                        if (!(Boolean) CoreDispatcher.invoke(null, staticEqualsCode, args)) {
                            String tag = StringDecoder.decodeString1(1864900570, new byte[0],
                                    -251683583, -907681821, false);
                            StringBuilder builder = new StringBuilder();
                            String codePrefix = StringDecoder.decodeString(-1020169899, 982091075,
                                    new byte[0], -1648829007, -1144495511,
                                    false);
                            int appendCode = CoreDispatcher.codeAppend;
                            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                                    new byte[]{111}, false)) <= 0 ? 0 : productMissing];
                            args1[0] = codePrefix;
                            StringBuilder builder1 = (StringBuilder) CoreDispatcher.invoke(builder, appendCode, args1);
                            Object[] args2 = {response.rescode};
                            LogUtil.log(tag,
                                    (String) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke(builder1, CoreDispatcher.codeAppend, args2),
                                    CoreDispatcher.codeToString, new Object[0]));
                            if (response.resbody != null && response.resbody.useLtnStatus != null
                                    && StatusUtil.isEddRequired(response.resbody.useLtnStatus)) {
                                LogUtil.log(StringDecoder.decodeString1(1864900570,
                                        new byte[0], -251683583, -907681821,
                                        false),
                                        StringDecoder.decodeString(new byte[0], 1857696570, -361938713, 807892317, -1381827435, false));
                                LoginManager.eddResponse = response;
                                BehaviorSubject<LoginManager.ELOGIN_STATUS> status = LoginManager.this.loginStatus;
                                Object[] args3 = {LoginManager.ELOGIN_STATUS.EDD_REQUIRED};
                                CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args3);
                                return;
                            }
                            Object[] args3 = {response.rescode, PayAPIInstance.RSP_CD_USER_WITHDRAW};
                            if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args3)) {
                                Object[] args4 = {response.rescode, PayAPIInstance.RSP_CD_CHANGE_DEVICE};
                                if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args4)) {
                                    BehaviorSubject<LoginManager.ELOGIN_STATUS> status = LoginManager.this.loginStatus;
                                    Object[] args5 = {LoginManager.ELOGIN_STATUS.FAIL};
                                    CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args5);
                                    return;
                                }
                            }
                            BehaviorSubject<LoginManager.ELOGIN_STATUS> status = LoginManager.this.loginStatus;
                            Object[] args4 = {LoginManager.ELOGIN_STATUS.NEED_CI_LOGIN};
                            CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args4);
                            return;
                        }
                        Object[] args1 = new Object[2];
                        PayMPZC1008Response.resbodyInfo resbody = response.resbody;
                        args1[0] = resbody.lgnScsYn;
                        args1[1] = StringDecoder.decodeString(-1708583545, new byte[0], 128653133, 759900196, 231488469, false);
                        if ((Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args1)) {
                            Object[] args2 = {resbody.stplAgrmYn,
                                    StringDecoder.decodeString(-1708583545, new byte[0], 128653133, 759900196, 231488469, false)};
                            if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args2)) {
                                Object[] args3 = {resbody.newYn,
                                        StringDecoder.decodeString(-1708583545, new byte[0], 128653133, 759900196, 231488469, false)};
                                if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args3)) {
                                    Iterator iterator = (Iterator) CoreDispatcher.invoke(response.resbody.VCMS_PRODUCT_ID, CoreDispatcher.codeIterator,
                                            new Object[0]);
                                    while ((Boolean) CoreDispatcher.invoke(iterator, CoreDispatcher.codeHasNext, new Object[0])) {
                                        String id = (String) CoreDispatcher.invoke(iterator, CoreDispatcher.codeNext, new Object[0]);
                                        Object[] args4 = {response.resbody.elwlprdCd};
                                        if ((Boolean) CoreDispatcher.invoke(id, CoreDispatcher.codeEquals, args4)) {
                                            productMissing = 0;
                                        }
                                    }
                                    String tag = StringDecoder.decodeString1(1864900570,
                                            new byte[0], -251683583,
                                            -907681821, false);
                                    StringBuilder builder = new StringBuilder();
                                    Object[] args4 = {};
                                    LogUtil.log(tag,
                                            (String) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke(builder,
                                            CoreDispatcher.codeAppend, args4), CoreDispatcher.codeAppendBoolean, new Object[]{productMissing != 0}), CoreDispatcher.codeToString, new Object[0]));
                                    if (productMissing != 0) {
                                        BehaviorSubject<LoginManager.ELOGIN_STATUS> status = LoginManager.this.loginStatus;
                                        Object[] args5 = {LoginManager.ELOGIN_STATUS.FAIL};
                                        CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args5);
                                        return;
                                    }
                                    LoginManager.this.onLoginComplete(response);
                                    return;
                                }
                            }
                        }
                        BehaviorSubject<LoginManager.ELOGIN_STATUS> status = LoginManager.this.loginStatus;
                        Object[] args2 = {LoginManager.ELOGIN_STATUS.FAIL};
                        CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args2);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
        }).execute();
    }

    /** The login passed: the SDK is initialised for the member. */
    final void onLoginComplete(final PayMPZC1008Response info) {
        TmoneyManager.getInstance(context).execute(new TmoneyManager.RequestBuilder().buildInit(info.resbody.mbrMngNo,
                new TodoCallback() {
                    @Override
                    public void onTodoResult(TmoneyManager.CallbackResult rs) {
                        try {
                            MTmoneyInitDto dto = (MTmoneyInitDto) rs.getData();
                            int initStateCode = ModelDispatcher.codeInitState;
                            int one = 1;
                            String initState = (String) ModelDispatcher.invoke(dto, initStateCode,
                                    new Object[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830,
                                    920274368, false)) > 1 ? 1 : 0]);
                            String failState = StringDecoder.decodeString(-496031901, new byte[]{16}, -357535366, false);
                            int staticEqualsCode = CoreDispatcher.codeStaticEquals;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(600405920, new byte[]{9}, 509230628, false)) <= 3
                                    ? 2 : 3];
                            args[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false)) > 1
                                    ? 1 : 0] = initState;
                            args[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647, new byte[]{-28}, false)) > 0 ? 1 : 0] = failState;
                            if ((Boolean) CoreDispatcher.invoke(null, staticEqualsCode, args)) {
                                if (LoginManager.this.loginStatus != null) {
                                    BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = LoginManager.this.loginStatus;
                                    LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.FAIL;
                                    int onNextCode = CoreDispatcher.codeOnNext;
                                    Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                                            new byte[]{-28}, false)) > 0 ? 1 : 0];
                                    args1[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368,
                                            false)) <= 1 ? 0 : one] = status;
                                    CoreDispatcher.invoke(loginStatus, onNextCode, args1);
                                }
                                return;
                            }
                            LoginManager.this.continueLogin(info);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void onTodoInit(TodoInit todoInit) {
                        try {
                            if (todoInit == TodoInit.MUST_JOIN_AFFILIATE) {
                                LoginManager.this.joinAffiliate(info);
                            } else if (todoInit == TodoInit.NEED_AGREE_ADDTERMS && LoginManager.this.loginStatus != null) {
                                BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = LoginManager.this.loginStatus;
                                LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.NEED_ADD_TERMS;
                                int onNextCode = CoreDispatcher.codeOnNext;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                                        new byte[]{-28}, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false))
                                        <= 1 ? 0 : 1] = status;
                                CoreDispatcher.invoke(loginStatus, onNextCode, args);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void onTodoError(ErrorList el) {
                        try {
                            int errorCode = CodeDispatcher.dispatchCode154;
                            int one = 1;
                            String msg = (String) CodeDispatcher.dispatch(el, errorCode,
                                    new Object[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830,
                                    920274368, false)) > 1 ? 1 : 0]);
                            String permissionError = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.codeName,
                                    new Object[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830,
                                    920274368, false)) > 1 ? 1 : 0]);
                            int equalsCode = CoreDispatcher.codeEquals;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647, new byte[]{-28},
                                    false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false)) > 1
                                    ? 1 : 0] = permissionError;
                            if ((Boolean) CoreDispatcher.invoke(msg, equalsCode, args)) {
                                Context context = LoginManager.this.context;
                                int permissionCode = MethodDispatcher2.decodedInt101;
                                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                                        new byte[]{-28}, false)) > 0 ? 1 : 0];
                                args1[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false))
                                        > 1 ? 1 : 0] = context;
                                MethodDispatcher2.invokeByCode(null, permissionCode, args1);
                            }
                            if (LoginManager.this.loginStatus != null) {
                                BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = LoginManager.this.loginStatus;
                                LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.FAIL;
                                int onNextCode = CoreDispatcher.codeOnNext;
                                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                                        new byte[]{-28}, false)) > 0 ? 1 : 0];
                                args1[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false))
                                        <= 1 ? 0 : one] = status;
                                CoreDispatcher.invoke(loginStatus, onNextCode, args1);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }));
    }

    /** The SDK is ready: the member's product card is registered, then the cards are synced. */
    final void continueLogin(final PayMPZC1008Response info) {
        TmoneyManager.getInstance(context).execute(new TmoneyManager.RequestBuilder().buildInit(info.resbody.mbrMngNo,
                new TodoCallback() {
                    @Override
                    public void onTodoResult(TmoneyManager.CallbackResult rs) {
                        LoginManager.this.cardSync.register(info.resbody.elwlprdCd);
                    }

                    @Override
                    public void onTodoError(ErrorList el) {
                        onTodoResult(null);
                    }
                }));
    }

    /** The member must join the affiliate first; the login then goes on. */
    final void joinAffiliate(final PayMPZC1008Response info) {
        TmoneyManager.getInstance(context).execute(new TmoneyManager.RequestBuilder().buildAffiliate(
                info.resbody.mbrMngNo, new TodoCallback() {
                    @Override
                    public void onTodoResult(TmoneyManager.CallbackResult rs) {
                        LoginManager.this.onLoginComplete(info);
                    }

                    @Override
                    public void onTodoError(ErrorList el) {
                        try {
                            if (LoginManager.this.loginStatus != null) {
                                BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = LoginManager.this.loginStatus;
                                LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.FAIL;
                                int onNextCode = CoreDispatcher.codeOnNext;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString2(-833109539, -1975286779, new byte[]{104}, false))
                                        > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-29}, -678906437, 1914428478, false)) <= 1 ? 0 : 1] = status;
                                CoreDispatcher.invoke(loginStatus, onNextCode, args);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }));
    }

    final void onCardSyncDone() {
        if (loginStatus != null) {
            loginStatus.onNext(ELOGIN_STATUS.SUCCESS);
        }
    }

    /** A withdrawn or blocked member is logged out of the T-money type. */
    final void handleBlockedUser() {
        TmoneyManager3.of(context).setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NONE);
    }
}
