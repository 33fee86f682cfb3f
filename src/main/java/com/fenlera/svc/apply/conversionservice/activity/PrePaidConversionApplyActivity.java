/*
 * Runs the screen where the user applies to convert a prepaid card service, chaining a network
 * request, a live check and a service join before showing a final dialog. onCreate reads the entry
 * mode, wires the three buttons and loads the timeout, and the conversion button starts
 * serviceChange. serviceChange's callbacks pack a status and message into a Bundle and post it to
 * resultHandler. resultHandler either calls refund or shows an error. refund forwards the
 * LiveCheckSender outcome to joinHandler, which starts the ServiceJoinInstance join, calls refund
 * again or shows an error. The progress dialog shown when the request starts is dismissed only by
 * showSuccessDialog or showErrorDialog.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TWebView;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.vtms.TaglessPayHelper;

import unnamed.AppConstants3;
import unnamed.AppHelper;
import unnamed.AppTracker;
import unnamed.CardManager2;
import unnamed.ApiCallDispatcher2;
import unnamed.Logger;
import unnamed.LiveCheckSender;
import unnamed.NetworkClient;
import unnamed.OperationHelper;
import unnamed.ResultHandler;
import unnamed.StringDecoder;
import unnamed.SyncManager;

/**
 * <p>
 * T-Money 선불카드 전환서비스 신청 Class
 * </p>
 *
 */

public class PrePaidConversionApplyActivity extends TmoneyActivity implements View.OnClickListener, ServiceJoinInstance.OnServiceJoinListener {

    /**
     * Used as the log tag for every Logger call in this activity.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Set once in onCreate from the launching intent and read only by onBackPressed to choose
     * which screen to return to.
     */
    public int entryMode;                    // 진입 모드

    // UI Component Object
    public TextView titleView; // 타이틀 텍스트뷰
    public ImageButton backButton; // 뒤로가기 버튼
    public Button cancelButton; // 작업 취소 버튼
    /**
     * All three buttons get this activity as their click target in onCreate, and onClick tells
     * them apart by id.
     */
    public Button conversionButton; // 전환 서비스 신청 버튼

    // Business Logic Object
    public CardManager2 config;
    /**
     * Null until the join step runs, and replaced by a new instance each time serviceJoinPrepaid
     * is called.
     */
    public ServiceJoinInstance serviceJoinInstance;
    /**
     * Only setFirstLoad touches this, so both the success and the error path update its sync flag
     * before their dialog appears.
     */
    public SyncManager firstLoadManager;
    public AppTracker appSession;
    /**
     * Sends the conversion request in serviceChange and reports back through the ResultHandler
     * callbacks.
     */
    public NetworkClient serviceChangeHelper;
    /**
     * Holds the most recently built dialog, and each success or error dialog overwrites it. The
     * click listeners act on whatever this field holds when they fire.
     */
    public TmoneyDialog dialog;
    public TmoneyProgressDialog progressDialog;

    /**
     * Filled from config in onCreate, or set to 30000 ms if that call throws, and later passed to
     * startTmoneyCheck in refund.
     */
    public int timeoutMillis;
    /**
     * Written only in reportStatus. If only reportMessage fires, refund passes the previous value,
     * which is 0 on a fresh activity.
     */
    public int joinResultCode;

    /**
     * Activity Life Cycle Method
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step runs inside one try, so any Throwable, checked or not, leaves onCreate
        // unwrapped through rethrow.
        try {
            super.onCreate(savedInstanceState);

            // set base view
            setContentView(Integer.parseInt(StringDecoder.decodeString7(165209181, 24209470, new byte[]{}, false)) <= 2131493486 ? R.layout.prepaid_conversion_apply_activity : R.layout.push_setting_activity);

            // get intent
            Intent intent = getIntent();
            // Key used to look up the entry mode in the launching intent.
            String modeKey = StringDecoder.decodeString4(-603883461, new byte[]{}, 1703653278, 1253750614, 469916684, false);
            // Default mode is -1 or -2, depending on a parsed comparison. Either value differs
            // from the 0 or 1 that onBackPressed tests, so a missing value leads back to
            // MainActivity.
            int defaultMode = Integer.parseInt(StringDecoder.decodeString11(-1367299682, 2079342566, new byte[]{}, -1710084469, false)) > -2 ? -1 : -2;
            // The argument array has 1 or 2 slots, and the two lines below place the key and the
            // default by computed indices.
            Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -354921937, 1947827278, 923416288, false)) <= 1 ? 1 : 2];
            modeArgs[Integer.parseInt(StringDecoder.decodeString3(949621978, new byte[]{}, -341855149, 2013295987, false)) > 1 ? 1 : 0] = modeKey;
            modeArgs[Integer.parseInt(StringDecoder.decodeString8(1580450615, new byte[]{}, 535595739, false)) > 0 ? 1 : 0] = defaultMode;
            // The value returned for GET_INT_METHOD_ID on the intent is cast straight to int, so a
            // non-Integer result would throw a ClassCastException here.
            entryMode = (int) OperationHelper.invokeOperation(intent, OperationHelper.GET_INT_METHOD_ID, modeArgs);

            // init business logic object
            config = CardManager2.getInstance(getApplicationContext());
            // These managers are fetched with the application context rather than the activity, so
            // they do not hold this screen.
            firstLoadManager = SyncManager.getInstance(getApplicationContext());
            appSession = AppTracker.getInstance(getApplicationContext());
            serviceChangeHelper = new NetworkClient(getApplicationContext());

            // init ui component object
            titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1478130348, -1010442114, -1992481804, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            // The title string resource is chosen from two candidates by comparing a parsed number
            // with a fixed threshold.
            int titleResId = Integer.parseInt(StringDecoder.decodeString12(-1048833100, 447779422, -1384962278, -461959352, new byte[]{}, false)) > 2131821714 ? R.string.category_conversion_service_change : R.string.category_content_shopping;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(1580450615, new byte[]{}, 535595739, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString3(949621978, new byte[]{}, -341855149, 2013295987, false)) > 1 ? 1 : 0] = titleResId;
            // The chosen resource id is passed through OperationHelper under SET_TEXT_METHOD_ID to
            // set the title.
            OperationHelper.invokeOperation(titleView, OperationHelper.SET_TEXT_METHOD_ID, titleArgs);
            // The confirmation text is applied as HTML through AppHelper, on a view whose id is
            // picked by the same threshold pattern.
            AppHelper.getInstance().setHtmlText((TextView) findViewById(Integer.parseInt(StringDecoder.decodeString5(-1145156851, -1350753863, new byte[]{}, -347194182, -1071069808, false)) > 2131296899 ? R.id.constraint : R.id.confirm_content), getString(R.string.service_join_prepaid_confirm_content));

            // The back button is registered under SET_CLICK_LISTENER_METHOD_ID, while the two text
            // buttons below use SET_ON_CLICK_METHOD_ID.
            backButton = (ImageButton) findViewById(R.id.btn_left);
            OperationHelper.invokeOperation(backButton, OperationHelper.SET_CLICK_LISTENER_METHOD_ID, new Object[]{this});
            cancelButton = (Button) findViewById(R.id.btn_cancel);
            OperationHelper.invokeOperation(cancelButton, OperationHelper.SET_ON_CLICK_METHOD_ID, new Object[]{this});
            conversionButton = (Button) findViewById(R.id.btn_conversion);
            OperationHelper.invokeOperation(conversionButton, OperationHelper.SET_ON_CLICK_METHOD_ID, new Object[]{this});

            // Any failure reading the configured timeout is absorbed here so that onCreate
            // continues with the 30000 ms fallback.
            try {
                timeoutMillis = config.getTimeoutMillis();
                // Logs the timeout that was read, so the fallback value never reaches the log.
                Logger.log(tag, StringDecoder.decodeString9(new byte[]{}, -595325456, -1716158382, -46078125, 997459355, false) + timeoutMillis);
            } catch (Exception e) {
                timeoutMillis = 30000;
            }

            // 프로그레스바 설정
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            ((TWebView) findViewById(R.id.web_view_description_web)).loadUrl(AppConstants3.EVENT_170601_URL);
        } catch (Throwable e) {
            // rethrow returns a RuntimeException type only so the throw statement compiles. The
            // original Throwable is thrown inside it.
            throw rethrow(e);
        }
    }

    /**
     * on Click Listener
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        try {
            // The value obtained under GET_TAG_METHOD_ID is cast to int and matched against
            // resource ids, so each button must yield its id this way for the click to be
            // recognised.
            int viewId = (int) OperationHelper.invokeOperation(v, OperationHelper.GET_TAG_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString3(949621978, new byte[]{}, -341855149, 2013295987, false)) <= 1 ? 0 : 1]);

            // Each comparison id is chosen between two resources by a parsed threshold. A match on
            // the back-style or cancel-style id behaves exactly like the system back key.
            if (viewId == (Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1679955294, 953127159, 1417664203, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)
                    || viewId == (Integer.parseInt(StringDecoder.decodeString8(1709610788, new byte[]{}, -774172621, false)) <= 2131296633 ? R.id.btn_cancel : R.id.btn_cancel_auto_load)) {
                // Leaves the screen through the same routing by entry mode that onBackPressed
                // applies.
                onBackPressed();
            } else if (viewId == (Integer.parseInt(StringDecoder.decodeString6(-789351160, 659041131, -1858274343, new byte[]{}, -95745019, false)) > 2131296651 ? R.id.btn_conversion : R.id.btn_consulting)) {
                // Any other id that is neither match is ignored.
                serviceChange();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Shows the progress dialog before sending, and the dialog stays visible until a success or
     * error dialog dismisses it at the end of the chain.
     */
    private void serviceChange() {
        progressDialog.show();
        serviceChangeHelper.send(new ResultHandler() {
            // Keeps only resultCode from its arguments. The Bundle it posts carries a fixed status
            // value under the status key and no message.
            @Override
            public void reportStatus(String status, String message, int resultCode) {
                try {
                    // Saved for refund, which passes it to startTmoneyCheck.
                    joinResultCode = resultCode;

                    // Obtains an empty Message through the dispatcher with a null target; the
                    // message is later sent through resultHandler.
                    Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0]);
                    Bundle b = new Bundle();
                    String statusKey = StringDecoder.decodeString2(new byte[]{}, -244826405, -2114958302, 1255753563, false);
                    String statusValue = StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false);
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 477591288, -1550745131, -73844654, false)) > 1 ? 2 : 1];
                    putArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0] = statusKey;
                    putArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 990163418, -73165785, 1152237270, 1900915550, false)) > 0 ? 1 : 0] = statusValue;
                    // The key/value pair is stored through PUT_METHOD_ID, and the Bundle then
                    // travels as the message's obj.
                    OperationHelper.invokeOperation(b, OperationHelper.PUT_METHOD_ID, putArgs);
                    msg.obj = b;

                    // Send Message
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 990163418, -73165785, 1152237270, 1900915550, false)) > 0 ? 1 : 0];
                    // Posting to resultHandler moves handling onto that handler's looper, whatever
                    // thread this callback runs on.
                    sendArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(resultHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            // Unlike reportStatus, this passes on the received status and message, and may swap
            // the message for a user-facing text.
            @Override
            public void reportMessage(String status, String message) {
                try {
                    // Builds the log line as the prefix followed by the received message, appended
                    // through two APPEND_METHOD_ID calls and then TO_STRING_METHOD_ID.
                    StringBuilder builder = new StringBuilder();
                    String logPrefix = StringDecoder.decodeString3(-853406130, new byte[]{}, -376756108, 1730578373, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 990163418, -73165785, 1152237270, 1900915550, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder prefixed = (StringBuilder) OperationHelper.invokeOperation(builder, OperationHelper.APPEND_METHOD_ID, prefixArgs);
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 990163418, -73165785, 1152237270, 1900915550, false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0] = message;
                    Logger.log(tag, (String) OperationHelper.invokeOperation((StringBuilder) OperationHelper.invokeOperation(prefixed, OperationHelper.APPEND_METHOD_ID, appendArgs), OperationHelper.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0]));

                    // Make message.
                    Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0]);
                    Bundle b = new Bundle();
                    // Put status
                    String statusKey = StringDecoder.decodeString2(new byte[]{}, -244826405, -2114958302, 1255753563, false);
                    // The array may have 3 slots, but only the two computed indices are filled
                    // before the PUT call.
                    Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 477591288, -1550745131, -73844654, false)) > 3 ? 3 : 2];
                    statusArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1529902783, 638620674, -1252306154, 818224051, false)) > 1 ? 1 : 0] = statusKey;
                    statusArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 990163418, -73165785, 1152237270, 1900915550, false)) > 0 ? 1 : 0] = status;
                    OperationHelper.invokeOperation(b, OperationHelper.PUT_METHOD_ID, statusArgs);
                    // Put message
                    String messageKey = StringDecoder.decodeString2(new byte[]{}, 421247004, 1102036888, 40421977, false);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 477591288, -1550745131, -73844654, false)) > 3 ? 3 : 2];
                    messageArgs[0] = messageKey;
                    messageArgs[1] = message;
                    OperationHelper.invokeOperation(b, OperationHelper.PUT_METHOD_ID, messageArgs);
                    // If we need a user message.
                    if ((Boolean) OperationHelper.invokeOperation(null, OperationHelper.CHECK_METHOD_ID, new Object[]{message})) {
                        OperationHelper.invokeOperation(b, OperationHelper.PUT_METHOD_ID, new Object[]{StringDecoder.decodeString2(new byte[]{}, 421247004, 1102036888, 40421977, false), MessageManager.getMsg(getApplicationContext(), status)});
                    }
                    // put to message
                    msg.obj = b;
                    // send message
                    ((Boolean) ApiCallDispatcher2.dispatchCall(resultHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, new Object[]{msg})).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    /**
     * Created as a field initializer, so it binds to the looper of the thread that builds the
     * activity. Both ResultHandler callbacks post here.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                // Expects msg.obj to be a Bundle, so a message with any other obj fails with
                // ClassCastException.
                Bundle b = (Bundle) msg.obj;

                String statusKey = StringDecoder.decodeString1(new byte[]{}, 1582832037, 429011043, false);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -265695947, -1688267484, -95361343, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decodeString3(2023053910, new byte[]{}, -1304052962, 2008070585, false)) > 1 ? 1 : 0] = statusKey;
                final String status = (String) OperationHelper.invokeOperation(b, OperationHelper.GET_METHOD_ID, statusArgs);
                String messageKey = StringDecoder.decodeString4(-1692555193, new byte[]{}, 1043446983, 1577744391, -1141166213, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -265695947, -1688267484, -95361343, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString3(2023053910, new byte[]{}, -1304052962, 2008070585, false)) > 1 ? 1 : 0] = messageKey;
                final String message = (String) OperationHelper.invokeOperation(b, OperationHelper.GET_METHOD_ID, messageArgs);

                String expectedStatus = StringDecoder.decodeString3(2023053910, new byte[]{}, -1304052962, 2008070585, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, -1380507483, -609474073, -1860461888, -605128105, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decodeString3(2023053910, new byte[]{}, -1304052962, 2008070585, false)) > 1 ? 1 : 0] = status;
                equalsArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -265695947, -1688267484, -95361343, false)) <= 0 ? 0 : 1] = expectedStatus;
                // EQUALS_METHOD_ID is called with a null target and the two values as arguments. A
                // match moves on to the live check with two fixed strings instead of the received
                // ones.
                if ((Boolean) OperationHelper.invokeOperation(null, OperationHelper.EQUALS_METHOD_ID, equalsArgs)) {
                    refund(StringDecoder.decodeString5(875306035, -616006831, new byte[0], -1612199445, -1405534393, false), StringDecoder.decodeString4(-523263063, new byte[]{}, 1494324961, -2025702666, 1196683172, false));
                } else {
                    // Any other status ends the flow with the bundle's message as the error text.
                    showErrorDialog(message);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /**
     * Both listener outcomes forward the Message unchanged to joinHandler, so joinHandler alone
     * decides success, another check or an error from the bundle contents.
     */
    private void refund(final String status, final String message) {
        new LiveCheckSender(PrePaidConversionApplyActivity.this, new LiveCheckSender.ResultListener() {
            @Override
            public void onSuccess(Message msg) {
                try {
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(-57232378, new byte[]{}, 1526851517, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decodeString6(2133142822, -122220896, -1194510224, new byte[]{}, -209772852, false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(joinHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onFailure(Message msg) {
                try {
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(-57232378, new byte[]{}, 1526851517, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decodeString6(2133142822, -122220896, -1194510224, new byte[]{}, -209772852, false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(joinHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        }).startTmoneyCheck(status, message, joinResultCode, timeoutMillis, StringDecoder.decodeString10(-2094410542, -1394794361, -1385341701, new byte[]{73}, false));
    }

    /**
     * Reads status and message from the Bundle the same way resultHandler does, but with its own
     * keys.
     */
    public Handler joinHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                Bundle b = (Bundle) msg.obj;
                String statusKey = StringDecoder.decodeString6(1644682635, -1183212732, -2126272418, new byte[]{}, 1139314552, false);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-1174941317, -54970178, new byte[]{63}, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decodeString4(-673774262, new byte[]{}, -1869985197, -1898344532, 1492027970, false)) > 1 ? 1 : 0] = statusKey;
                final String status = (String) OperationHelper.invokeOperation(b, OperationHelper.GET_METHOD_ID, statusArgs);
                String messageKey = StringDecoder.decodeString3(1026827299, new byte[]{}, 1725389883, -1690685566, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-1174941317, -54970178, new byte[]{63}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString4(-673774262, new byte[]{}, -1869985197, -1898344532, 1492027970, false)) > 1 ? 1 : 0] = messageKey;
                final String message = (String) OperationHelper.invokeOperation(b, OperationHelper.GET_METHOD_ID, messageArgs);

                String successStatus = StringDecoder.decodeString4(-673774262, new byte[]{}, -1869985197, -1898344532, 1492027970, false);
                Object[] testArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-1174941317, -54970178, new byte[]{63}, false)) > 0 ? 1 : 0];
                testArgs[Integer.parseInt(StringDecoder.decodeString4(-673774262, new byte[]{}, -1869985197, -1898344532, 1492027970, false)) > 1 ? 1 : 0] = status;
                // TEST_METHOD_ID is called on the success constant with the status as its
                // argument. When it returns true, TaglessPayHelper is cleared before the join
                // starts.
                if ((Boolean) OperationHelper.invokeOperation(successStatus, OperationHelper.TEST_METHOD_ID, testArgs)) {
                    TaglessPayHelper.clear();

                    // Start serviceJoinPrepaid service.
                    serviceJoinPrepaid();
                } else {
                    String retryStatus = StringDecoder.decodeString8(-1251361729, new byte[]{}, 62832739, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(2090260325, 379533948, new byte[]{}, -500215752, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeString4(-673774262, new byte[]{}, -1869985197, -1898344532, 1492027970, false)) > 1 ? 1 : 0] = retryStatus;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeString7(-1174941317, -54970178, new byte[]{63}, false)) <= 0 ? 0 : 1] = status;
                    // A status equal to the second constant starts another live check with the
                    // same status and a new fixed message. The early return prevents an error
                    // dialog for that round.
                    if ((Boolean) OperationHelper.invokeOperation(null, OperationHelper.EQUALS_METHOD_ID, equalsArgs)) {
                        refund(status, StringDecoder.decodeString6(1054879625, 1043714292, 341463135, new byte[]{}, -1802543542, false));
                        return;
                    }
                    // Every remaining status ends with the error dialog.
                    showErrorDialog(message);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /**
     * <p>
     * T-money 서비스 가입처리<br>
     * Request T-money service join
     * </p>
     */
    private void serviceJoinPrepaid() {
        // Registers this activity as the listener before serviceChange is called, so the join
        // outcome reaches onServiceJoinSuccess or onServiceJoinFail.
        serviceJoinInstance = new ServiceJoinInstance(getApplicationContext());
        serviceJoinInstance.setOnServiceJoinListener(this);
        serviceJoinInstance.serviceChange();
    }

    /**
     * This will be performed when the service registration is success.
     *
     * @param status
     * @param message
     */
    @Override
    public void onServiceJoinSuccess(String status, String message) {
        // Success goes through getSettingInfo, which only shows the success dialog.
        getSettingInfo();
    }

    /**
     * This will be performed when the service registration is failed
     *
     * @param status
     * @param subStatus
     * @param message
     */
    @Override
    public void onServiceJoinFail(String status, String subStatus, String message) {
        // A failed join shows the message passed to the callback. status and subStatus are not
        // used.
        showErrorDialog(message);
    }

    /**
     * <p>
     * Shows the success dialog.
     * </p>
     */
    private void getSettingInfo() {
        showSuccessDialog();
    }

    /**
     * Updates the sync flag and hides the progress dialog before showing the final dialog.
     */
    private void showSuccessDialog() {
        setFirstLoad();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // 팝업
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned before show is called, so it is set whenever this button can
                // be pressed.
                dialog.dismiss();

                // After success the user is sent to MainActivity regardless of entryMode, and this
                // screen finishes.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

                // Each animation resource is chosen from two candidates by its own parsed
                // threshold.
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1306574861, 940970935, 1402304171, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeString11(-555464619, -548964602, new byte[]{}, 694804682, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);

                finish();
            }
        };
        // The message and button label resources are each picked between two candidates by the
        // same threshold pattern.
        dialog = new TmoneyDialog(this, getString(Integer.parseInt(StringDecoder.decodeString8(389729049, new byte[]{}, 784957418, false)) <= 2131824326 ? R.string.service_change_guide_common_msg_4 : R.string.service_join_all_agree), listener, getString(Integer.parseInt(StringDecoder.decodeString3(-1514279211, new byte[]{}, 821236656, -1673057747, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close));
        dialog.show();
    }

    /**
     * Unlike the success dialog, its button only dismisses, which leaves the user on this screen
     * where the conversion button can start the whole chain again.
     */
    private void showErrorDialog(String message) {
        setFirstLoad();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // 팝업
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is a shared field that is replaced on each show, so it is checked for
                // null before dismissing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        dialog = new TmoneyDialog(this, message, listener, getString(Integer.parseInt(StringDecoder.decodeString3(-1514279211, new byte[]{}, 821236656, -1673057747, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close));
        dialog.show();
    }

    private void setFirstLoad() {
        // The flag is the result of comparing a parsed number with 0, the same comparison
        // onBackPressed uses to choose its target mode.
        firstLoadManager.setSyncEnabled(Integer.parseInt(StringDecoder.decodeString8(1580450615, new byte[]{}, 535595739, false)) > 0);
    }

    /**
     * Activity back key event
     */
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour by starting an explicit screen and finishing this
        // one.
        Intent intent = null;
        // An entry mode equal to the computed 0 or 1 returns to ServiceSelectFromIntroActivity,
        // and any other mode, including the -1 or -2 default, returns to MainActivity.
        if (entryMode == (Integer.parseInt(StringDecoder.decodeString8(1580450615, new byte[]{}, 535595739, false)) <= 0 ? 0 : 1)) {
            intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }

        startActivity(intent);
        // The enter and exit animations are each chosen between two resources by separate parsed
        // comparisons.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -501443174, 859472698, 485307123, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1048559130, 826789831, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);

        finish();
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions pass through
        // without wrapping or a throws clause.
        throw (T) thrown;
    }

}
