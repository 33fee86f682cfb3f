/*
 * Shows and updates a member's discount registration for the current pay card. On start,
 * initTraficCard loads the card into cardInfo, then MPZC1100 fetches the birth date, age and an
 * update timestamp, fills the date views and sets discountRegistered. Pressing the button either
 * shows a finish dialog or sends MPZC1020 with the stored birth date. That response stores regDate
 * and may hand a sync parameter to CardSyncHelper, whose result comes back through cardListener to
 * switch the screen between registered and unregistered layouts. The listeners and network
 * callbacks share discountRegistered, age, birthDate, regDate and cardInfo, so initView and
 * initTraficCard must run before any of them fire.
 */
package com.garsato.svc.discount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1020Response;
import com.garsato.sslio.dto.response.PayMPZC1100Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1020Instance;
import com.garsato.sslio.instance.PayMPZC1100Instance;
import com.taltarel.preferences.VCardInfo;

import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.DispatchHelper;
import unnamed.OperationInvoker;
import unnamed.SdkCallDispatcher;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;

/**
 * Base-class helpers used here include appContext, the loading indicator and the pay dialogs. Many
 * values in this class, such as ids, flags, array sizes and indexes, come from comparing an
 * integer parsed from a StringDecoder result against a constant. Which branch such a comparison
 * takes is fixed by the StringDecoder call, not by any field of this activity.
 */
public class PayDiscountActivity extends PayBaseActivity {

    /**
     * Log tag passed to every AppLogger.logDebug call in the two network callbacks.
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * Bound in initView and null before it runs, so no callback that touches these views may run
     * before onCreate has called initView.
     */
    public TextView discountText, confirmText, registrationText;
    public Button discountButton;
    /**
     * The three date views receive the year, month and day slices of birthDate in the MPZC1100
     * success callback.
     */
    public TextView yearText;
    public TextView monthText;
    public TextView dayText;
    /**
     * errorText shows the MPZC1020 error text, while discountErrorText carries the age-based error
     * set after MPZC1100.
     */
    public TextView errorText;
    public TextView discountErrorText;

    /**
     * Built in onCreate around cardListener, so every sync started with syncForward reports back
     * to that listener.
     */
    public CardSyncHelper sdkHelper;
    public TmoneyCardManager cardManager;
    /**
     * Set only by initTraficCard and read by cardListener and the MPZC1100 callback to get the
     * user code; it is null until initTraficCard has run.
     */
    public VCardInfo cardInfo;

    /**
     * Replaced by the MPZC1100 response; it is checked for emptiness to decide registration and
     * becomes the shown registration date when registered.
     */
    public String teenUpdateDtm = StringDecoder.decodeString1(new byte[0],R.id.iv_exit,-624380944,376568821,false);
    /**
     * Replaced by the MPZC1100 response and sent as the only argument of the MPZC1020 request, so
     * pressing the button before MPZC1100 returns sends this initial value.
     */
    public String birthDate = StringDecoder.decodeString1(new byte[0],R.id.iv_exit,-624380944,376568821,false);

    /**
     * Written by the MPZC1100 callback and by cardListener and read by the click handler and both
     * branches of cardListener, so its value depends on which of them ran last.
     */
    public boolean discountRegistered = false; // 청소년 할인 등록 여부
    /**
     * Replaced by each MPZC1020 response and shown by cardListener after a successful sync, so a
     * sync result always displays the date from the most recent MPZC1020.
     */
    public String regDate = StringDecoder.decodeString1(new byte[0],R.id.iv_exit,-624380944,376568821,false);
    /**
     * Starts at 30 until MPZC1100 supplies intlAge. With this default and discountRegistered
     * false, a click fails the age test (30 >= 19) and shows the finish dialog instead of sending
     * MPZC1020.
     */
    public int age = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first so the base activity is set up before appContext, the layout and the
        // title are used.
        super.onCreate(savedInstanceState);

        // onDestroy calls setFlag again with its own computed boolean, so the two calls bracket
        // this activity's lifetime.
        AppHelper.getInstance().setFlag(this, Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1);

        // The layout resource is chosen by comparing the parsed value with a fixed resource-sized
        // constant. Every later findViewById resolves against whichever layout this selects.
        setContentView(Integer.parseInt(StringDecoder.decodeString9(931219789,new byte[]{},-923749571,1502695111,false))>2131493358?R.layout.pay_discount_activity:R.layout.pay_dialog_passcard_charge_list_item_header);

        // cardListener is a field initializer, and those run during construction, before onCreate.
        // It is therefore already non-null when passed here.
        sdkHelper = new CardSyncHelper(appContext, cardListener);
        cardManager = TmoneyCardManager.getInstance(getApplicationContext());

        // The title string and both boolean flags passed to setTitleView are each picked by a
        // separate parsed comparison.
        setTitleView(getString(Integer.parseInt(StringDecoder.decodeString12(1767360025,-110438708,new byte[]{},2135557818,false))>2131823489?R.string.pay_main_tab_menu_discount:R.string.pay_main_tab_menu_auto_charge),
                Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))>0,
                Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1);

        // Views are bound before any request starts, because the MPZC1100 success callback writes
        // straight into the date and error views.
        initView();

        // MPZC1100 is sent only when initTraficCard returns true. On a missing card that method
        // has already shown a finish dialog, and what it returns there comes from a parsed
        // comparison.
        if(initTraficCard()){
            MPZC1100();
        }
    }

    /**
     * Receives CardSyncHelper results for the sync started in the MPZC1020 success path, and moves
     * the screen to the registered or unregistered state.
     */
    public CardSyncHelper.PaymentCallback cardListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST api, Bundle result) {
            try {
                // Other API results are ignored. initTraficCard runs again here so cardInfo
                // reflects the card after the sync, and it may show its own dialog if no card is
                // found.
                if (api == SdkConstants.SDK_API_CONST.API_CONST_SYNC && initTraficCard()) {
                    String userCode = cardInfo.getUserCode();
                    // The user code is tested against two codes in turn, each through an invoker
                    // call whose Boolean result is used. The second test runs only when the first
                    // returns false.
                    String firstCode = StringDecoder.decodeString2(-552210514,991535733,-2110907855,1834654500,new byte[]{},false);
                    Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-880067911,-651963604,662159697,new byte[]{-83},false))>1?2:1];
                    firstArgs[Integer.parseInt(StringDecoder.decodeString3(1386972693,-879372548,1307729533,new byte[]{},false))>1?1:0] = userCode;
                    firstArgs[Integer.parseInt(StringDecoder.decodeString4(1204843430,1346718161,new byte[]{},-71681553,1845401691,false))>0?1:0] = firstCode;
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_EQUALS_METHOD_ID, firstArgs)) {
                        String secondUserCode = cardInfo.getUserCode();
                        String secondCode = StringDecoder.decodeString3(668982529,-1169957265,1684211798,new byte[]{},false);
                        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-880067911,-651963604,662159697,new byte[]{},false))>1?2:1];
                        secondArgs[Integer.parseInt(StringDecoder.decodeString3(1386972693,-879372548,1307729533,new byte[]{},false))>1?1:0] = secondUserCode;
                        secondArgs[Integer.parseInt(StringDecoder.decodeString4(1204843430,1346718161,new byte[]{},-71681553,1845401691,false))>0?1:0] = secondCode;
                        // When neither test returns true, discountRegistered is cleared. The
                        // button gets the registered-button text, discountText is shown, the
                        // confirm and registration texts are hidden, and the unset message is
                        // shown. The return skips the success message and the date update below.
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_EQUALS_METHOD_ID, secondArgs)) {
                            discountRegistered = false;
                            OperationInvoker.invokeOperation(discountButton, OperationInvoker.BUTTON_SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_discount_registed_btn)});
                            OperationInvoker.invokeOperation(discountText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.VISIBLE});
                            OperationInvoker.invokeOperation(confirmText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
                            OperationInvoker.invokeOperation(registrationText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
                            AppHelper.getInstance().showMessage(appContext, (String) OperationInvoker.invokeOperation(appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.pay_discount_unset}));
                            return;
                        }
                    }

                    // The message is chosen from the state before this sync. An earlier
                    // registration picks set3 or set2, and none picks set or set2, each by its own
                    // parsed comparison.
                    String message;
                    if (discountRegistered) {
                        int messageId = Integer.parseInt(StringDecoder.decodeString5(-1460161033,-1803212755,new byte[]{},false))>2131823260?R.string.pay_discount_set3:R.string.pay_discount_set2;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(1204843430,1346718161,new byte[]{},-71681553,1845401691,false))>0?1:0];
                        messageArgs[Integer.parseInt(StringDecoder.decodeString3(1386972693,-879372548,1307729533,new byte[]{},false))>1?1:0] = messageId;
                        message = (String) OperationInvoker.invokeOperation(appContext, OperationInvoker.GET_STRING_METHOD_ID, messageArgs);
                    } else {
                        int messageId = Integer.parseInt(StringDecoder.decodeString4(1443781768,1746817131,new byte[]{},1905413346,-650014286,false))<=2131823259?R.string.pay_discount_set:R.string.pay_discount_set2;
                        message = (String) OperationInvoker.invokeOperation(appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{messageId});
                    }
                    AppHelper.getInstance().showMessage(appContext, message);

                    // Set only after the message is picked, so the branch above still saw the
                    // earlier value. completeTransportationCardDate then shows regDate from the
                    // latest MPZC1020 response.
                    discountRegistered = true;
                    completeTransportationCardDate(regDate);
                }
            } catch (Throwable throwable) {
                // sneakyThrow rethrows the original throwable unchanged. Writing it after throw
                // lets the compiler treat this path as ending, even though it declares no checked
                // exception.
                throw sneakyThrow(throwable);
            }
        }
        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST api, String code, String msg){
            if (api == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                showPayDialog(msg);
            }
        }
    };

    private void initView(){
        try {
            // View calls are routed through the invokers by method id
            discountButton = findViewById(Integer.parseInt(StringDecoder.decodeString2(1199567538,-1975877844,-410672840,1404774137,new byte[]{},false))<=2131296701?R.id.btn_profile_discount:R.id.btn_realtime);
            // The click listener is attached through the invoker with a one- or zero-element
            // argument array, sized and indexed by parsed comparisons. clickListener, like
            // cardListener, is set up at construction, so it is non-null here.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))>0?1:0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0] = clickListener;
            OperationInvoker.invokeOperation(discountButton, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);

            // Each of these ids is picked between two resources by a parsed comparison, whereas
            // the three lookups after discountErrorText use fixed ids.
            discountText = findViewById(Integer.parseInt(StringDecoder.decodeString11(1231012654,new byte[]{},-401542857,false))>2131299211?R.id.tv_profile_discount_text:R.id.tv_profile_discount_registration);

            yearText = findViewById(Integer.parseInt(StringDecoder.decodeString7(1758465766,new byte[]{},1641768480,-966219566,798076823,false))<=2131298716?R.id.sp_profile_discount_y:R.id.sp_refund_account);
            monthText = findViewById(Integer.parseInt(StringDecoder.decodeString8(new byte[]{},193950484,-1879850626,-258479608,223622730,false))>2131298713?R.id.sp_profile_discount_m:R.id.sp_profile_discount_d);
            dayText = findViewById(Integer.parseInt(StringDecoder.decodeString8(new byte[]{},2125663614,865369032,-902195120,-698419121,false))<=2131298712?R.id.sp_bank_select:R.id.sp_profile_discount_d);

            discountErrorText = findViewById(Integer.parseInt(StringDecoder.decodeString9(848867809,new byte[]{},-435506826,129791534,false))>2131299209?R.id.tv_profile_discount_err:R.id.tv_profile_discount_confirm);
            confirmText = findViewById(R.id.tv_profile_discount_confirm);
            registrationText = findViewById(R.id.tv_profile_discount_registration);
            errorText = findViewById(R.id.tv_profile_discount_err);

            // The year view's enabled state comes from a parsed comparison, while month and day
            // are always set to disabled. Their contents are filled only by the MPZC1100 callback.
            boolean yearEnabled = Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))<=0?0:1];
            enabledArgs[0] = yearEnabled;
            SdkCallDispatcher.invokeSdkCall(yearText, SdkCallDispatcher.SET_ENABLED_METHOD_ID, enabledArgs);
            SdkCallDispatcher.invokeSdkCall(monthText, SdkCallDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
            SdkCallDispatcher.invokeSdkCall(dayText, SdkCallDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The second setFlag call, made after super.onDestroy, uses its own parsed comparison,
        // separate from the one in onCreate.
        AppHelper.getInstance().setFlag(this, Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))>0);
    }

    /**
     * Handles clicks on discountButton. The view id is compared so that only the chosen button id
     * reaches the age and registration check.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // The view id comes from the invoker and is unboxed from Integer, so a null return
                // would throw NullPointerException, which sneakyThrow then rethrows.
                int viewId = ((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{},-892061149,-1796148403,false))<=1?0:1])).intValue();
                if (viewId == (Integer.parseInt(StringDecoder.decodeString1(new byte[]{},-1048039557,65023445,-487529336,false))>2131296699?R.id.btn_profile_discount:R.id.btn_prev)) {
                    // Anyone 19 or older who is not registered gets a finish dialog and no
                    // request. Age 30 unregistered shows the dialog, age 17 sends MPZC1020, and
                    // age 25 already registered also sends MPZC1020. Since age is an int, >= 19
                    // matches the > 18 test in the MPZC1100 callback.
                    if(age >= 19 && !discountRegistered) {
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString7(-934472962,new byte[]{},-540286958,-1259142460,-1341256241,false))>2131823250?R.string.pay_discount_err6:R.string.pay_discount_err5));
                    } else {
                        MPZC1020();
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Shows the loading indicator, then sends the request with birthDate. Both callbacks hide the
     * indicator before doing anything else.
     */
    private void MPZC1020(){
        showPayLoading();
        new PayMPZC1020Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    AppLogger.logDebug(tag, StringDecoder.decodeString1(new byte[]{},1754189779,-2126462411,1679801694,false));
                    hidePayLoading();

                    PayMPZC1020Response resultData = (PayMPZC1020Response) response;
                    // regDate is stored before the sync starts, so cardListener already has this
                    // value when the sync result arrives.
                    regDate = resultData.resbody.regDt;

                    // syncForward runs only when the invoker emptiness test on syncParam returns
                    // false. Without it no sync result arrives and cardListener never updates the
                    // screen for this request.
                    String syncParam = resultData.resbody.syncParam;
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))>1?1:0] = syncParam;
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs))
                        sdkHelper.syncForward(resultData.resbody.syncParam);

                    // The value given to errorText.setVisibility is 4 or 3, chosen by a parsed
                    // comparison, and it replaces any earlier error display.
                    int visibility = Integer.parseInt(StringDecoder.decodeString10(800017436,-1757551980,-635406848,new byte[]{},271243610,false))>3?4:3;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))>1?1:0] = visibility;
                    OperationInvoker.invokeOperation(errorText, OperationInvoker.SET_VISIBILITY_METHOD_ID, visibilityArgs);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String resultCode, String resultMessage, String valueStr) {
                try {
                    hidePayLoading();
                    // Builds a debug log line in a fixed order, one StringBuilder append per
                    // invoker call: a lead text, resultCode, a middle text, resultMessage, a tail
                    // text, then valueStr. Each append returns the builder, which is cast back and
                    // reused.
                    StringBuilder builder = new StringBuilder();
                    String leadText = StringDecoder.decodeString4(1205215026,-21287245,new byte[]{},690467541,109252669,false);
                    Object[] leadArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    leadArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))>1?1:0] = leadText;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, leadArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))>1?1:0] = resultCode;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, codeArgs);
                    String middleText = StringDecoder.decodeString3(1089526156,-1255008716,868121090,new byte[]{},false);
                    Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    middleArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))>1?1:0] = middleText;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, middleArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))>1?1:0] = resultMessage;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, messageArgs);
                    String tailText = StringDecoder.decodeString3(1821024371,1523495852,-1630507404,new byte[]{},false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(2007462937,-72898977,new byte[]{},1809312159,-88084603,false))>0?1:0];
                    tailArgs[Integer.parseInt(StringDecoder.decodeString5(-1213493487,-937948878,new byte[]{},false))<=1?0:1] = tailText;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, tailArgs);
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{valueStr});
                    AppLogger.logDebug(tag, (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                    // Only valueStr reaches the user, shown in errorText. resultCode and
                    // resultMessage go only to the log.
                    OperationInvoker.invokeOperation(errorText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.VISIBLE});
                    OperationInvoker.invokeOperation(errorText, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{valueStr});
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }).execute(birthDate);
    }

    // 청소년 교통카드 할인 안심 등록 여부 및 생년월일 조회
    private void MPZC1100(){
        // Loading stays visible until one of the two callbacks hides it.
        showPayLoading();
        new PayMPZC1100Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    AppLogger.logDebug(tag, StringDecoder.decodeString6(new byte[]{},1554030733,-1591007740,false));
                    hidePayLoading();

                    PayMPZC1100Response resultData = (PayMPZC1100Response) response;
                    // Both fields are overwritten even when the response values are empty, and
                    // later code tests them for emptiness and length.
                    teenUpdateDtm = resultData.resbody.teenTrnsDcUpDtm;
                    birthDate = resultData.resbody.mbrsBrdt;

                    // Registered when an update time exists and the user code matches one of the known codes
                    boolean matched = false;
                    // matched turns true only when teenUpdateDtm passes the invoker emptiness test
                    // and the user code equals one of two codes. The second code is checked only
                    // when the first does not match.
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = teenUpdateDtm;
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs)) {
                        String userCode = cardInfo.getUserCode();
                        String firstCode = StringDecoder.decodeString1(new byte[]{},-1119198231,-1792757106,2127555122,false);
                        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(1105960909,-962417039,859396632,new byte[]{},1676986418,false))<=3?2:3];
                        firstArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = userCode;
                        firstArgs[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0] = firstCode;
                        matched = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_EQUALS_METHOD_ID, firstArgs);
                        if (!matched) {
                            String secondUserCode = cardInfo.getUserCode();
                            String secondCode = StringDecoder.decodeString11(-1814443513,new byte[]{},1632422821,false);
                            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(1105960909,-962417039,859396632,new byte[]{},1676986418,false))<=1?1:2];
                            secondArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = secondUserCode;
                            secondArgs[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0] = secondCode;
                            matched = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_EQUALS_METHOD_ID, secondArgs);
                        }
                    }
                    // discountRegistered is not matched itself. Each outcome maps to its own
                    // parsed comparison, so matched and unmatched can each yield either value.
                    discountRegistered = matched
                            ? Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0
                            : Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1;
                    // Overwrites the default of 30, after which the click handler's age test uses
                    // the server's intlAge.
                    age = resultData.resbody.intlAge;


                    // View updates sit in an inner try that only logs an Exception, so a bad
                    // birthDate or missing view leaves the screen partly filled instead of
                    // escaping the callback.
                    try {
                        // Needs at least 8 characters. Characters 0 to 3 go to the year view, 4 to
                        // 5 to month and 6 to 7 to day, and anything after position 8 is ignored.
                        // A 7-character value fills none of the three.
                        if(!TextUtils.isEmpty(birthDate) && birthDate.length() >= 8) {
                            yearText.setText(birthDate.substring(0, 4));
                            monthText.setText(birthDate.substring(4, 6));
                            dayText.setText(birthDate.substring(6, 8));
                        }
                        // When registered, the update timestamp is shown as the registration date.
                        // When unregistered and older than 18, the age error appears in red. Age
                        // 18 unregistered gets neither, and the views keep their layout defaults.
                        if(discountRegistered || age > 18) {
                            if (discountRegistered) {
                                completeTransportationCardDate(teenUpdateDtm);
                            }
                            if(age > 18 && !discountRegistered) {
                                discountErrorText.setVisibility(View.VISIBLE);
                                discountErrorText.setText(getString(R.string.pay_discount_err6));
                                discountErrorText.setTextColor(ContextCompat.getColor(appContext, R.color.color_d50000));
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.logError(e);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String resultCode, String resultMessage, String valueStr) {
                try {
                    hidePayLoading();
                    StringBuilder builder = new StringBuilder();
                    String leadText = StringDecoder.decodeString4(902320834,-291053682,new byte[]{},-1646416787,2079595570,false);
                    Object[] leadArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0];
                    leadArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = leadText;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, leadArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = resultCode;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, codeArgs);
                    String middleText = StringDecoder.decodeString1(new byte[]{},1728692623,-2088590343,-155746407,false);
                    Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0];
                    middleArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = middleText;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, middleArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))>1?1:0] = resultMessage;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, messageArgs);
                    String tailText = StringDecoder.decodeString10(-430699677,646640638,-1486630284,new byte[]{},-877570075,false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-756123411,-196391742,-922273048,new byte[]{},-1359026924,false))>0?1:0];
                    tailArgs[Integer.parseInt(StringDecoder.decodeString7(-285853090,new byte[]{},2117986114,1417241642,-1766210715,false))<=1?0:1] = tailText;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, tailArgs);
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{valueStr});
                    AppLogger.logDebug(tag, (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                    showPayDialog(valueStr);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }).execute();
    }

    // Shows the registered state with the registration date
    private void completeTransportationCardDate(String registrationDate) {
        // Chooses the displayed date in three cases: an empty input becomes a fixed StringDecoder
        // string, input of 8 or more characters is cut down and reformatted, and input of 1 to 7
        // characters is used unchanged.
        try {
            String resultRegistrationDate = registrationDate;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{-96},-2074316330,false))>0?1:0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0] = registrationDate;
            if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs)) {
                resultRegistrationDate = StringDecoder.decodeString1(new byte[0],R.id.iv_exit,-624380944,376568821,false);
            } else if(((Integer) OperationInvoker.invokeOperation(registrationDate, OperationInvoker.LENGTH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0])).intValue() >= 8) {
                // The substring runs from start, which is 0 or 1 by a parsed comparison, up to
                // index 8. With start 0 that is 8 characters and with start 1 it is 7. The input
                // is at least 8 long, so index 8 is always valid.
                int start = Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0;
                Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1025667211,-128580513,1826109124,new byte[]{},false))>1?2:1];
                substringArgs[Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0] = start;
                substringArgs[Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))>0?1:0] = 8;
                String datePart = (String) OperationInvoker.invokeOperation(registrationDate, OperationInvoker.SUBSTRING_METHOD_ID, substringArgs);
                String firstText = StringDecoder.decodeString1(new byte[]{},-1870632063,1399924644,487830304,false);
                String secondText = StringDecoder.decodeString11(2039887523,new byte[]{},837036098,false);
                Object[] dispatchArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1025667211,-128580513,1826109124,new byte[]{},false))>1?2:1];
                dispatchArgs[Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0] = firstText;
                dispatchArgs[Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))<=0?0:1] = secondText;
                // DispatchHelper with code 157 receives the cut date and two fixed texts and
                // returns the string shown. The texts appear in the array in whichever slots the
                // parsed index comparisons assign.
                resultRegistrationDate = (String) DispatchHelper.dispatch(datePart, DispatchHelper.DISPATCH_CODE_157, dispatchArgs);
            }
            // The format arguments are the registration template string and a nested Object array
            // holding the date, passed together to the invoker's format call.
            Object[] formatArgs = {(String) OperationInvoker.invokeOperation(appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.pay_discount_registration}), new Object[]{resultRegistrationDate}};
            OperationInvoker.invokeOperation(registrationText, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_METHOD_ID, formatArgs)});
            // Shows the registered layout: the button switches to the change text, discountText is
            // hidden and the confirm and registration texts appear. This reverses the unregistered
            // state set in cardListener.
            OperationInvoker.invokeOperation(discountButton, OperationInvoker.BUTTON_SET_TEXT_METHOD_ID, new Object[]{getString(R.string.pay_discount_change_btn)});
            OperationInvoker.invokeOperation(discountText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
            OperationInvoker.invokeOperation(confirmText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.VISIBLE});
            OperationInvoker.invokeOperation(registrationText, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{View.VISIBLE});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // VCard 정보조회
    private boolean initTraficCard(){
        try {
            // Starts from the regular pay card. When its vcard code equals the PAY_ONLINE code,
            // the HCE card info replaces it.
            cardInfo = cardManager.getPayCardInfo();
            String onlineCode = SdkConstants.VCARD_CD.PAY_ONLINE.getCode();
            String vcardCd = cardInfo.getVcardCd();
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1025667211,-128580513,1826109124,new byte[]{},false))>1?2:1];
            equalsArgs[Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1?1:0] = onlineCode;
            equalsArgs[Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))>0?1:0] = vcardCd;
            if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_EQUALS_METHOD_ID, equalsArgs)) {
                cardInfo = cardManager.getHcePayCardInfo();
            }
            // A null card shows the finish dialog with the card-info error string, chosen by a
            // parsed comparison. The two returns are each a parsed comparison rather than a
            // literal.
            if(cardInfo == null) {
                showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString6(new byte[]{},-1470492243,-1107982028,false))<=2131824138?R.string.pay_vcms_get_cardinfo_error:R.string.pay_wedget_login_error));
                return Integer.parseInt(StringDecoder.decodeString11(827472773,new byte[]{},-218416207,false))>1;
            }
            return Integer.parseInt(StringDecoder.decodeString10(-877892301,-2081799480,761313438,new byte[]{},-2074316330,false))>0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as
        // is. Declaring RuntimeException as the return type lets callers write throw
        // sneakyThrow(t), even though the method never returns normally.
        throw (T) thrown;
    }
}
