/*
 * Drives the postpaid card load flow from one shared manager. requestPostpaidLoad records the
 * calling activity and request code, creates a fresh BehaviorSubject and picks a branch from the
 * card platform type, the simple receive setting and whether a card number is stored. Each branch
 * ends by showing a dialog, starting another activity or running an asynchronous step
 * (registration check, service join or change, auto-load reset) whose callback object calls back
 * into this manager. Registration results arrive as Bundles on messageHandler. Whichever step ends
 * the flow pushes a Boolean into resultSubject, and the progress dialog field is shown at most
 * once and cleared on dismissal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.refund.activity.RefundCIUserActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 후불교통 카드 충전 매니저
 */
public class PostpaidLoadManager {
    // Context
    public Context context = null;
    /**
     * Built by the same decode call as the tag passed to LogWriter in each log step below; those
     * steps decode it again rather than read this field.
     */
    public final String logTag = StringDecoder.decodeIntIntBytesIntInt(-123643369, 1732054158, new byte[]{}, -2136460069,
            1063006209, false);
    /**
     * The shared manager set by getInstance; its activity, resultSubject and progress dialog are
     * shared by every caller of getInstance.
     */
    public static PostpaidLoadManager instance;

    /**
     * Set by each requestPostpaidLoad call and used by dialogs, intents, resource lookups and the
     * callbacks; it stays null until the first request, so no flow step may run before one.
     */
    public Activity activity;
    /**
     * Copied as an int extra into the intents for the card input screen and the refund screen.
     */
    public int requestCode;

    // 서비스 가입 인스턴스
    public ServiceJoinInstance serviceJoinInstance;
    // 등록 유무 체크 인스턴스
    public NetworkClient registrationChecker;
    // 카드 관리 객체
    public CardManager2 platformState = null;
    // 상태바 Dialog
    public TmoneyProgressDialog progressDialog;
    // Dialog 결과값 전달용
    public BehaviorSubject<Boolean> resultSubject = null;

    /**
     * 인스턴스 반환
     */
    public static PostpaidLoadManager getInstance() {

        // Creates the manager on the first call and returns that same object afterwards. The
        // constructor also builds messageHandler with Handler's no-argument constructor, so the
        // first call must come from a thread that has a Looper, and messages are later handled on
        // that thread.
        if (instance == null) {
            synchronized (PostpaidLoadManager.class) {
                instance = new PostpaidLoadManager();
            }
        }

        return instance;
    }

    /**
     * Postpaid Load Manager 기본 생성
     */
    public PostpaidLoadManager() {

        // The helpers built below get the application context, so none of them holds an activity;
        // the activity is supplied per request instead.
        this.context = CApplication.getAppContext();
        this.registrationChecker = new NetworkClient(this.context);
        // Card state read by the branches below: platform type, stored card number, join state and
        // user id.
        this.platformState = CardManager2.create(this.context);
        this.serviceJoinInstance = new ServiceJoinInstance(this.context);
    }

    // 등록 조회 결과 처리
    public Handler messageHandler = new Handler() {
        // Reads the result code and message strings and a status int from the Bundle a
        // MessageCallback sent, under keys it decodes itself. It then compares a decoded success
        // code with the result code through the EQUALS dispatch and either continues the flow or
        // shows the server's message.
        @Override
        public void handleMessage(Message msg) {
            try {
                // A message whose obj is not a Bundle fails this cast, and the ClassCastException
                // propagates through rethrow.
                Bundle bundle = (Bundle) msg.obj;

                String resultKey = StringDecoder.decodeIntBytesIntIntInt(-669470216, new byte[]{}, 498469278,
                        1655993919, 2043688983, false);
                // Array length and slot index for each lookup are computed from decoded
                // comparisons; the key is the only value placed in the array.
                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1605505908,
                        -570583317, 2103250150, 428577516, new byte[]{}, false)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -665178834, -27831318,
                        -726215719, false)) > 1 ? 1 : 0] = resultKey;
                String resultCode = (String) ApiCallDispatcher.call(bundle,
                        ApiCallDispatcher.GET_BUNDLE_STRING_METHOD_ID, resultArgs);

                String messageKey = StringDecoder.decodeBytesIntIntInt(new byte[]{}, 849795796, 2038938367,
                        1447427801, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1605505908,
                        -570583317, 2103250150, 428577516, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -665178834, -27831318,
                        -726215719, false)) > 1 ? 1 : 0] = messageKey;
                String resultMsg = (String) ApiCallDispatcher.call(bundle,
                        ApiCallDispatcher.GET_BUNDLE_STRING_METHOD_ID, messageArgs);

                // reportMessage adds no status entry, so on that path this reads a key the Bundle
                // does not have.
                String statusKey = StringDecoder.decodeIntIntBytes(-1007384106, 1074352839, new byte[]{}, false);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1605505908,
                        -570583317, 2103250150, 428577516, new byte[]{}, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -665178834, -27831318,
                        -726215719, false)) > 1 ? 1 : 0] = statusKey;
                int status = (Integer) FrameworkCallDispatcher.call(bundle, FrameworkCallDispatcher.GET_INT_METHOD_ID,
                        statusArgs);

                // The success code is decoded fresh for every message, and the comparison runs on
                // it with resultCode as the argument.
                String successCode = StringDecoder.decodeBytesIntIntInt(new byte[]{}, -665178834, -27831318,
                        -726215719, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1605505908,
                        -570583317, 2103250150, 428577516, new byte[]{}, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -665178834, -27831318,
                        -726215719, false)) > 1 ? 1 : 0] = resultCode;

                // 정상 응답인 경우
                if ((Boolean) ApiCallDispatcher.call(successCode, ApiCallDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                    // On a matching code, a positive status opens the charge check dialog, and
                    // zero or below starts service join or change. Example: status 1 goes to
                    // showCheckChargeDialog, status 0 to startServiceJoin.
                    if (status > 0) {
                        showCheckChargeDialog();
                    } else {
                        startServiceJoin();
                    }
                } else {
                    // 프로그레스 정지
                    dismissProgress();

                    // On any other code the progress dialog is dismissed first, then the server
                    // message is shown with a single button whose label id is picked between two
                    // resource ids by a decoded comparison.
                    AppHelper appHelper = AppHelper.getInstance();
                    int buttonId = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1644883448, 1411168750,
                            new byte[]{}, 1116835498, -55321080, false))
                            <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                    Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(
                            -1605505908, -570583317, 2103250150, 428577516, new byte[]{}, false)) <= 0 ? 0 : 1];
                    buttonArgs[0] = buttonId;
                    appHelper.showConfirmDialogAsync(activity, resultMsg,
                            (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                                    buttonArgs)).subscribe(
                            () -> {
                                try {
                                    // resultSubject is read when the dialog closes, not when the
                                    // message arrived, so a request started in between receives
                                    // this value.
                                    BehaviorSubject<Boolean> subject = resultSubject;
                                    boolean value = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{},
                                            -665178834, -27831318, -726215719, false)) > 1;
                                    Object[] valueArgs = new Object[Integer.parseInt(
                                            StringDecoder.decodeIntIntIntIntBytes(-1605505908, -570583317, 2103250150,
                                                    428577516, new byte[]{}, false)) > 0 ? 1 : 0];
                                    valueArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{},
                                            -665178834, -27831318, -726215719, false)) > 1 ? 1 : 0] = value;
                                    // The Boolean is boxed through the BOOLEAN_VALUE_OF dispatch
                                    // and then pushed with ON_NEXT.
                                    Boolean result = (Boolean) ApiCallDispatcher.call(null,
                                            ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, valueArgs);
                                    Object[] nextArgs = new Object[Integer.parseInt(
                                            StringDecoder.decodeIntIntIntIntBytes(-1605505908, -570583317, 2103250150,
                                                    428577516, new byte[]{}, false)) > 0 ? 1 : 0];
                                    nextArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{},
                                            -665178834, -27831318, -726215719, false)) <= 1 ? 0 : 1] = result;
                                    ApiCallDispatcher.call(subject, ApiCallDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            });
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // The same unchecked rethrow as the outer class's, used by this handler's catch blocks.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Delegates straight to requestPostpaidLoad with the same arguments.
     */
    public BehaviorSubject<Boolean> load(Activity activity, int requestCode) {
        return requestPostpaidLoad(activity, requestCode);
    }

    /**
     * 후불 교통 카드 충전 요청
     * @return 처리 결과 Subject
     */
    public BehaviorSubject<Boolean> requestPostpaidLoad(Activity activity, int requestCode) {
        try {
            // The old subject is dropped without completion; anything still subscribed to it gets
            // no further value from this manager.
            if (resultSubject != null) {
                resultSubject = null;
            }
            // A new BehaviorSubject per request. It keeps the latest value, so an emission made
            // before the caller subscribes, as on the card input branch, is still delivered.
            resultSubject = (BehaviorSubject) SubjectCallDispatcher.call(null, SubjectCallDispatcher.CREATE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                            -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]);

            // Overwritten before any branch runs, because every branch reads activity and
            // requestCode.
            this.activity = activity;
            this.requestCode = requestCode;

            String tag = StringDecoder.decodeIntIntBytesIntInt(-123643369, 1732054158, new byte[]{}, -2136460069,
                    1063006209, false);
            // The log line is a decoded prefix plus the request code, built through the
            // StringBuilder dispatches and written with LogWriter.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntIntIntBytes(1322531507, 2075193588, -1713638951, 112261168,
                    new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ApiCallDispatcher.call(builder,
                    ApiCallDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = requestCode;
            LogWriter.write(tag,
                    (String) ApiCallDispatcher.call((StringBuilder) ApiCallDispatcher.call(prefixed,
                            ApiCallDispatcher.APPEND_INT_METHOD_ID, codeArgs), ApiCallDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                    new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]));

            // AF 플랫폼인 경우 후불 교통 카드 입력 Activity 시작
            if (platformState.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF) ||
                    platformState.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF_REGI_CARD)) {
                // Either AF platform type goes straight to the card input screen, with no
                // registration check.
                startPostpaidCardInput();
            } else {
                // Without an AF type, the simple receive setting from SimpleSetupPrefs is checked
                // next and takes priority over a stored card number.
                boolean isSetup = SimpleSetupPrefs.getInstance(activity).isReceiveSetup();

                if (isSetup == true) {
                    // Logs the setting before the gift dialog, with the same tag call and a
                    // decoded prefix.
                    String setupTag = StringDecoder.decodeIntIntBytesIntInt(-123643369, 1732054158, new byte[]{},
                            -2136460069, 1063006209, false);
                    StringBuilder setupBuilder = new StringBuilder();
                    String setupPrefix = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 1470650886, -618572802,
                            -1024446192, 1299283080, false);
                    Object[] setupPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(
                            -2045009578, -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                    setupPrefixArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                            -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0] = setupPrefix;
                    StringBuilder setupPrefixed = (StringBuilder) ApiCallDispatcher.call(setupBuilder,
                            ApiCallDispatcher.APPEND_STRING_METHOD_ID, setupPrefixArgs);
                    Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                            -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                    setupArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                            -249824038, -624231963, -2075414382, false)) <= 1 ? 0 : 1] = isSetup;
                    LogWriter.write(setupTag,
                            (String) ApiCallDispatcher.call((StringBuilder) ApiCallDispatcher.call(setupPrefixed,
                                    ApiCallDispatcher.APPEND_BOOLEAN_METHOD_ID, setupArgs),
                                    ApiCallDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    // 간편 수신 설정인 경우 선물 수신 안내 표시
                    showGiftConfirmDialog();
                } else {
                    // 카드 번호가 있는 경우 충전 다이얼로그 표시
                    if (platformState.hasCardNumber() == true) {
                        // With a stored card number, the charge dialog text comes from
                        // MessageUtil.getCardMessage for this activity and card state.
                        showChargeDialog(MessageUtil.getCardMessage(activity, platformState));
                    }
                    else {
                        // With neither the setting nor a card number, a registration check is sent
                        // and its answer comes back through messageHandler.
                        requestRegistration();
                    }
                }
            }

            // Returned at once; the branches above usually finish later through dialogs and
            // callbacks.
            return resultSubject;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows progress, then sends the registration check with a new MessageCallback bound to this
     * manager. PrepaidSettingListener calls it again after the auto-load setting is removed; the
     * progress dialog still open then is kept, because showProgress creates one only when the
     * field is null.
     */
    final void requestRegistration() {

        showProgress();

        // 조회 결과는 messageHandler 로 전달
        registrationChecker.send(new MessageCallback(this));
    }

    /**
     * Service Join Start
     */
    private void startServiceJoin() {
        // Reached from messageHandler on a success code with a status of zero or less. It logs the
        // join state and user id, registers a new ServiceJoinListener, then joins the postpaid
        // service or changes the existing one. The progress dialog from requestRegistration stays
        // open here; ServiceJoinListener dismisses it when either of its callbacks fires.
        try {
            String joinedTag = StringDecoder.decodeIntIntBytesIntInt(-123643369, 1732054158, new byte[]{},
                    -2136460069, 1063006209, false);
            StringBuilder joinedBuilder = new StringBuilder();
            String joinedPrefix = StringDecoder.decodeBytesIntIntInt(new byte[]{}, 688433305, -526666716, 48647995,
                    false);
            Object[] joinedPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            joinedPrefixArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                    -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0] = joinedPrefix;
            StringBuilder joinedPrefixed = (StringBuilder) ApiCallDispatcher.call(joinedBuilder,
                    ApiCallDispatcher.APPEND_STRING_METHOD_ID, joinedPrefixArgs);
            // isServiceJoined is read once here for the log and again below for the branch.
            boolean joined = platformState.isServiceJoined();
            Object[] joinedArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            joinedArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = joined;
            LogWriter.write(joinedTag,
                    (String) ApiCallDispatcher.call((StringBuilder) ApiCallDispatcher.call(joinedPrefixed,
                            ApiCallDispatcher.APPEND_BOOLEAN_METHOD_ID, joinedArgs),
                            ApiCallDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                    new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]));

            String userTag = StringDecoder.decodeIntIntBytesIntInt(-123643369, 1732054158, new byte[]{},
                    -2136460069, 1063006209, false);
            StringBuilder userBuilder = new StringBuilder();
            String userPrefix = StringDecoder.decodeIntIntBytesInt(1057971241, -803289565, new byte[]{}, -1867414046,
                    false);
            Object[] userPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            userPrefixArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                    -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0] = userPrefix;
            StringBuilder userPrefixed = (StringBuilder) ApiCallDispatcher.call(userBuilder,
                    ApiCallDispatcher.APPEND_STRING_METHOD_ID, userPrefixArgs);
            // The user id is only logged; nothing else here uses it.
            String userId = platformState.getUserId();
            Object[] userArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            userArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = userId;
            LogWriter.write(userTag,
                    (String) ApiCallDispatcher.call((StringBuilder) ApiCallDispatcher.call(userPrefixed,
                            ApiCallDispatcher.APPEND_STRING_METHOD_ID, userArgs),
                            ApiCallDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                    new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]));

            // 서비스 리스너 세팅
            serviceJoinInstance.setOnServiceJoinListener(new ServiceJoinListener(this));

            // 미가입자는 후불 서비스 가입
            if (platformState.isServiceJoined() == false) {
                // Not joined: join with the postpaid service type code from ServiceCodes. The
                // listener is registered above, before either call, so even an immediate result
                // reaches ServiceJoinListener.
                serviceJoinInstance.serviceJoin(ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID.getCode());
            } else {
                // 기존 가입자는 서비스 변경 호출
                serviceJoinInstance.serviceChange();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 후불 교통카드 입력 Activity 시작
     */
    final void startPostpaidCardInput() {
        // Starts LoadPostpaidCardInputActivity with requestCode as an int extra and a flag picked
        // between two values by a decoded comparison. It launches through the ActivityStack
        // helper, runs the AFTER_START dispatch on the calling activity, then pushes a decoded
        // Boolean into resultSubject. Called from the AF branch of requestPostpaidLoad and from
        // ServiceJoinListener after a successful join.
        try {
            Intent intent = new Intent(activity, LoadPostpaidCardInputActivity.class);
            // The extra key is decoded by the same call startRefundActivity uses for its request
            // code extra.
            String requestKey = StringDecoder.decodeIntIntIntBytes(437118967, -1928696811, 1895190465, new byte[]{},
                    false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1890430077, -1111228609,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            extraArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = requestKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578, -1157693770, new byte[]{},
                    -1110191648, false)) > 0 ? 1 : 0] = requestCode;
            ApiCallDispatcher.call(intent, ApiCallDispatcher.PUT_INT_EXTRA_METHOD_ID, extraArgs);
            // One of two constant flag values is chosen at run time and passed as-is to ADD_FLAGS.
            int flags = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-876728414, 1243317317, new byte[]{},
                    -1379607908, false)) <= 268435457 ? 268435456 : 268435457;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = flags;
            ApiCallDispatcher.call(intent, ApiCallDispatcher.ADD_FLAGS_METHOD_ID, flagArgs);

            // The launch goes through ActivityStack.startActivity2 instead of starting from the
            // activity directly.
            LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(activity, intent);

            // 화면 시작 후 호출한 Activity 후속 처리
            ActivityCallDispatcher.call(activity, ActivityCallDispatcher.AFTER_START_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                            -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]);

            // 요청 결과 설정
            BehaviorSubject<Boolean> subject = resultSubject;
            // The pushed value comes from a decoded comparison, not from anything the launched
            // screen returns.
            boolean value = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578, -1157693770,
                    new byte[]{}, -1110191648, false)) > 0;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = value;
            Object[] nextArgs = {(Boolean) ApiCallDispatcher.call(null, ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID,
                    valueArgs)};
            ApiCallDispatcher.call(subject, ApiCallDispatcher.ON_NEXT_METHOD_ID, nextArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shown when simple receive setup is on. The message, cancel and confirm labels are each
     * picked between two resource ids by a decoded comparison and resolved with GET_STRING on the
     * activity. Confirming opens GiftSimpleMainActivity with the gift receive code as an int extra
     * and a screen transition; either answer then pushes false into resultSubject.
     */
    private void showGiftConfirmDialog() {
        try {
            AppHelper appHelper = AppHelper.getInstance();
            int messageId = Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -712015740, -843358778,
                    false)) > 2131824181 ? R.string.postpaid_common_msg_4 : R.string.postpaid_common_msg_3;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = messageId;
            String message = (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                    messageArgs);
            int cancelId = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(829294611, new byte[]{}, -1643685118,
                    -1669656289, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = cancelId;
            String cancelText = (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                    cancelArgs);
            int confirmId = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1254539112,
                    -2000122570, 1643351810, -1687027428, false)) <= 2131824353 ? R.string.setting_abandon
                    : R.string.setting_attend_push_contents;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = confirmId;

            appHelper.showConfirmSingle(activity, message, // 결과 메시지
                    cancelText, // 취소
                    (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                            confirmArgs) // 확인
            ).subscribe(
                    result -> {
                        try {
                            // 확인
                            if ((Boolean) ApiCallDispatcher.call(result, ApiCallDispatcher.BOOLEAN_VALUE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                            new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1
                                            : 0])) {
                                // Runs only on a true answer; the extra key is decoded and the
                                // value is the code of ServiceCodes.GIFT_SIMPLE.RECEIVE.
                                Intent intent = new Intent(activity, GiftSimpleMainActivity.class);
                                String giftKey = StringDecoder.decodeIntIntIntIntBytes(-1949022928, -228368821,
                                        1509833945, -1973601455, new byte[]{}, false);
                                int giftCode = ServiceCodes.GIFT_SIMPLE.RECEIVE.getCode();
                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(
                                        1890430077, -1111228609, new byte[]{}, false)) > 1 ? 2 : 1];
                                extraArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                        new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]
                                        = giftKey;
                                extraArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                                        -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0] = giftCode;
                                ApiCallDispatcher.call(intent, ApiCallDispatcher.PUT_INT_EXTRA_METHOD_ID, extraArgs);
                                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(
                                        -2045009578, -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                                startArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                        new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]
                                        = intent;
                                // Started directly on the calling activity, unlike the card input
                                // screen, which goes through ActivityStack.
                                FrameworkCallDispatcher.call(activity,
                                        FrameworkCallDispatcher.START_ACTIVITY_METHOD_ID, startArgs);

                                // 화면 전환 animation
                                int enterAnim = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{},
                                        -197187530, 1271936835, -1197712603, false)) > 2130771984
                                        ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                                // Enter and exit animation ids are each chosen between two
                                // resources at run time, then applied together through the
                                // transition dispatch.
                                int exitAnim = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{},
                                        1433017019, -758383799, 533944, false)) <= 2130771988
                                        ? R.anim.anim_next_out : R.anim.anim_next_out_intro;
                                Object[] animArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(
                                        1890430077, -1111228609, new byte[]{}, false)) > 3 ? 3 : 2];
                                animArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                        new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]
                                        = enterAnim;
                                // exitAnim is written at fixed slot 1 while the enter slot is
                                // computed, so this write needs the array to have length two.
                                animArgs[1] = exitAnim;
                                TransitionCallDispatcher.call(activity,
                                        TransitionCallDispatcher.OVERRIDE_PENDING_TRANSITION_METHOD_ID, animArgs);
                            }

                            // 요청 결과 설정
                            BehaviorSubject<Boolean> subject = resultSubject;
                            // The literal false is boxed here, so this path reports false whether
                            // or not the gift screen was opened.
                            Object[] nextArgs = {(Boolean) ApiCallDispatcher.call(null,
                                    ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, new Object[]{false})};
                            ApiCallDispatcher.call(subject, ApiCallDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
            );
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached when the registration check succeeds with a positive status. Progress is dismissed
     * before the dialog opens. Confirming starts the refund screen; on either answer a decoded
     * Boolean then goes to resultSubject.
     */
    private void showCheckChargeDialog() {
        try {
            // 프로그레스 정지
            dismissProgress();

            AppHelper appHelper = AppHelper.getInstance();
            // The message, cancel and confirm label ids are each picked between two resource ids
            // by a decoded comparison.
            int messageId = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1823337306, 1329266098,
                    -1041439375, -1404264677, new byte[]{}, false)) <= 2131824182
                    ? R.string.postpaid_common_msg_3 : R.string.postpaid_common_msg_4;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = messageId;
            String message = (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                    messageArgs);
            int cancelId = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(829294611, new byte[]{}, -1643685118,
                    -1669656289, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = cancelId;
            String cancelText = (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                    cancelArgs);
            int confirmId = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(594187566, 1173981936, 1021538394,
                    -1283428134, new byte[]{}, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) <= 1 ? 0 : 1] = confirmId;

            appHelper.showConfirmSingle(activity, message,
                    cancelText, // 취소
                    (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                            confirmArgs) // 확인
            ).subscribe(
                    result -> {
                        try {
                            // 확인
                            if ((Boolean) ApiCallDispatcher.call(result, ApiCallDispatcher.BOOLEAN_VALUE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                            new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1
                                            : 0])) {
                                // startRefundActivity runs before the emission below, so
                                // subscribers get the value after the refund screen has been
                                // requested.
                                startRefundActivity();
                            }

                            // 요청 결과 설정
                            BehaviorSubject<Boolean> subject = resultSubject;
                            boolean value = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                    new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(
                                    -2045009578, -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                    new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher.call(null,
                                    ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, valueArgs);
                            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(
                                    -2045009578, -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                            nextArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                    new byte[]{}, -249824038, -624231963, -2075414382, false)) <= 1 ? 0 : 1] = boxed;
                            ApiCallDispatcher.call(subject, ApiCallDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
            );
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shown for a stored card number, with the text from MessageUtil. Confirming starts
     * resetAutoLoad and emits nothing here; the flow's value then comes from
     * PrepaidSettingListener or from the registration check it triggers. Declining pushes a
     * decoded Boolean into resultSubject.
     */
    private void showChargeDialog(String message) {
        try {
            AppHelper appHelper = AppHelper.getInstance();
            // Cancel and charge label ids are chosen between two resource ids at run time, like
            // the other dialogs.
            int cancelId = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(829294611, new byte[]{}, -1643685118,
                    -1669656289, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = cancelId;
            String cancelText = (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                    cancelArgs);
            int chargeId = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(594187566, 1173981936, 1021538394,
                    -1283428134, new byte[]{}, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            chargeArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = chargeId;

            appHelper.showConfirmSingle(activity, message, // 결과 메시지
                    cancelText, // 취소
                    (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                            chargeArgs) // 충전
            ).subscribe(
                    result -> {
                        try {
                            // 확인
                            if ((Boolean) ApiCallDispatcher.call(result, ApiCallDispatcher.BOOLEAN_VALUE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                            new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1
                                            : 0])) {
                                // 선불카드 자동충전 설정 해제
                                resetAutoLoad();
                            } else {
                                // 요청 결과 설정
                                BehaviorSubject<Boolean> subject = resultSubject;
                                boolean value = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                        new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1;
                                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(
                                        -2045009578, -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                                valueArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                        new byte[]{}, -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0]
                                        = value;
                                Boolean boxed = (Boolean) ApiCallDispatcher.call(null,
                                        ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, valueArgs);
                                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(
                                        -2045009578, -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                                nextArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176,
                                        new byte[]{}, -249824038, -624231963, -2075414382, false)) <= 1 ? 0 : 1]
                                        = boxed;
                                ApiCallDispatcher.call(subject, ApiCallDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
            );
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 선불카드 설정 해제
     */
    private void resetAutoLoad() {
        // Shows progress and asks a new PrepaidLoadSettingInstance, built on the current activity,
        // to unregister auto load. The listener is set before the call; on success it calls
        // requestRegistration, and on failure it dismisses progress and shows the error.
        showProgress();

        PrepaidLoadSettingInstance prepaidLoadSettingInstance = new PrepaidLoadSettingInstance(this.activity);
        prepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(new PrepaidSettingListener(this));
        prepaidLoadSettingInstance.unRegiAutoLoad();
    }

    /**
     * 환불 Activity 시작
     */
    private void startRefundActivity() {
        // Starts RefundCIUserActivity with two int extras, a menu index chosen between two values
        // by a decoded comparison and requestCode. It then overrides the transition with an enter
        // animation chosen at run time and anim_next_out.
        try {
            Intent intent = new Intent(activity, RefundCIUserActivity.class);
            String menuKey = StringDecoder.decodeIntIntIntIntBytes(967513219, 802861262, 684750590, 343728410,
                    new byte[]{}, false);
            int menuIndex = Integer.parseInt(StringDecoder.decodeIntIntBytes(1890430077, -1111228609, new byte[]{},
                    false)) > 3 ? 3 : 2;
            Object[] menuArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1890430077, -1111228609,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            menuArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = menuKey;
            menuArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578, -1157693770, new byte[]{},
                    -1110191648, false)) > 0 ? 1 : 0] = menuIndex;
            ApiCallDispatcher.call(intent, ApiCallDispatcher.PUT_INT_EXTRA_METHOD_ID, menuArgs);
            // The same decoded key startPostpaidCardInput uses, so both screens receive
            // requestCode under one key.
            String requestKey = StringDecoder.decodeIntIntIntBytes(437118967, -1928696811, 1895190465, new byte[]{},
                    false);
            Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1890430077,
                    -1111228609, new byte[]{}, false)) <= 3 ? 2 : 3];
            requestArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) > 1 ? 1 : 0] = requestKey;
            requestArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578, -1157693770, new byte[]{},
                    -1110191648, false)) > 0 ? 1 : 0] = requestCode;
            ApiCallDispatcher.call(intent, ApiCallDispatcher.PUT_INT_EXTRA_METHOD_ID, requestArgs);

            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                    -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{}, -249824038,
                    -624231963, -2075414382, false)) <= 1 ? 0 : 1] = intent;
            FrameworkCallDispatcher.call(activity, FrameworkCallDispatcher.START_ACTIVITY_METHOD_ID, startArgs);

            // 화면 전환 animation
            int enterAnim = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -197187530,
                    1271936835, -1197712603, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
            TransitionCallDispatcher.call(activity, TransitionCallDispatcher.OVERRIDE_PENDING_TRANSITION_METHOD_ID,
                    new Object[]{enterAnim, R.anim.anim_next_out});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // ---------------------- Progress ---------------------- //
    /**
     * 진행 바 표시
     */
    private void showProgress() {
        // Creates and shows a progress dialog only when none is held, so back-to-back calls, such
        // as resetAutoLoad followed by requestRegistration, keep a single dialog. The message id
        // is picked between two indicator strings at run time and resolved on the activity.
        try {
            if (progressDialog == null) {
                int messageId = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1298445785, new byte[]{},
                        -1089515635, 178004499, false)) > 2131822041 ? R.string.indicator_loading
                        : R.string.indicator_load_post_reg_ing;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2045009578,
                        -1157693770, new byte[]{}, -1110191648, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1827647176, new byte[]{},
                        -249824038, -624231963, -2075414382, false)) > 1 ? 1 : 0] = messageId;
                String message = (String) ApiCallDispatcher.call(activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                        messageArgs);
                progressDialog = new TmoneyProgressDialog(activity, message);
                progressDialog.show();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 진행 바 해제
     */
    final void dismissProgress() {

        // Dismisses the dialog and clears the field so the next showProgress builds a new one;
        // with no dialog held it does nothing, so a second call has no effect.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The same unchecked rethrow used by the other classes: checked throwables pass through
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
