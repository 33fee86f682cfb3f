/*
 * Shows a web guide page for terminating the card, and lets the bottom button run a chain of card
 * operations only while the agreement checkbox is checked. A click checks the session key and card
 * ID through OperationInvoker. It then either sets the default payment card first or goes straight
 * to MPZC8033. sdkCallback reacts to each finished SDK step by starting the next one, and the last
 * step in that chain is API_CONST_SYNC_SERVERCARD, which hides the loading view, sends broadcasts,
 * shows a toast and updates the widget. MPZC8033 fills pageUrls from a server response, and
 * nextConfirmOnliePayment confirms those entries one per callback, using pageIndex as the shared
 * cursor before a general sync.
 */
package com.garsato.svc.seniorcard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.lorvito.tmoney.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC8033Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8033Instance;
import com.garsato.svc.webview.PayBaseWebActivity;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.LogWriter;
import unnamed.OperationInvoker;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.SdkConstants;

// 시니어 카드 폐기
public class PaySeniorcardTerminationActivity extends PayBaseWebActivity
{
    /**
     * The web view that shows the termination guide; it is found in initView, handed to
     * setWebView, then given the URL.
     */
    public AdvancedWebView webView4;
    public CheckBox agreeCheckBox;
    /**
     * Built in onCreate with sdkCallback, so every SDK result from these card calls comes back
     * through that callback.
     */
    public CardSyncHelper cardManager;
    public Button bottomButton;

    /**
     * Entries taken from the MPZC8033 response and confirmed in list order; the list is cleared at
     * the start of each MPZC8033 call, so stale entries never carry over.
     */
    public List<String> pageUrls = new ArrayList<>();
    /**
     * Position of the next pageUrls entry to confirm; MPZC8033 resets it and
     * nextConfirmOnliePayment advances it after each confirm request.
     */
    public int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout is picked by comparing a decoded integer with a fixed resource value;
        // Integer.parseInt throws NumberFormatException if the decoded text is not an integer, and
        // that exception leaves onCreate.
        setContentView(Integer.parseInt(StringDecoder.decode(1144534524, 1767296227, new byte[] {}, 1550123498, false)) <= 2131493439 ? R.layout.pay_seniorcard_termination_activity : R.layout.pay_settings_auto_charge_activity);

        // Field initializers run before onCreate, so sdkCallback and bottomClickListener already
        // exist when they are handed over here and in initView.
        cardManager = new CardSyncHelper(appContext, sdkCallback);
        initView();

    }

    private void initView() {
        // Any Throwable from these setup steps is thrown on unchanged through rethrow, so
        // view-lookup failures are not swallowed.
        try {
            // 타이틀
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(new byte[] {}, 361670994, -1616186672, false)) <= 2131823345 ? R.string.pay_freecard_termination_title : R.string.pay_gift_keep_taken_send),
                    Integer.parseInt(StringDecoder.decode(new byte[] {}, 1800563517, 344218539, -600037290, 320074604, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1);

            // 웹뷰 설정
            webView4 = (AdvancedWebView) findViewById(Integer.parseInt(StringDecoder.decode(-1842855309, new byte[] {}, 103712808, 1824246482, false)) <= 2131299437 ? R.id.webview : R.id.webview_agree_detail);

            // The button ID is chosen by a decoded comparison; findViewById returns null if that
            // ID is not in the chosen layout, and the invoke calls below then receive a null
            // target.
            bottomButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(-731813334, -1535508928, -412247388, -1849083827, new byte[] {}, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);

            // 버튼 클릭 리스너 등록
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1800563517, 344218539, -600037290, 320074604, false)) > 0 ? 1 : 0];
            // Both the array length and the slot index come from decoded comparisons, and the
            // index must fall inside the array or an ArrayIndexOutOfBoundsException is raised; the
            // single slot carries the click listener passed to setOnClickListener.
            listenerArgs[Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1 ? 1 : 0] = bottomClickListener;
            OperationInvoker.invoke(bottomButton, OperationInvoker.VIEW_SET_ON_CLICK_LISTENER, listenerArgs);

            // 동의 전에는 버튼 비활성화
            boolean enabled = Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1;
            // Sets the button's starting enabled state from a decoded value before the checkbox
            // listener exists, so the starting state does not depend on the checkbox.
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1800563517, 344218539, -600037290, 320074604, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1 ? 1 : 0] = enabled;
            OperationInvoker.invoke(bottomButton, OperationInvoker.VIEW_SET_ENABLED, enabledArgs);

            // This ID is used directly rather than chosen, so the checkbox must exist in whichever
            // layout onCreate picked.
            agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
            // Each checked change is copied onto the bottom button's enabled flag, so the button
            // follows the checkbox from here on.
            agreeCheckBox.setOnCheckedChangeListener((compoundButton, boo) -> {
                try {
                    Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1800563517, 344218539, -600037290, 320074604, false)) > 0 ? 1 : 0];
                    checkedArgs[Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) <= 1 ? 0 : 1] = boo;
                    OperationInvoker.invoke(bottomButton, OperationInvoker.VIEW_SET_ENABLED, checkedArgs);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            });

            // The web view is passed to the base activity before any URL is loaded into it.
            setWebView(webView4);

            // Joins the guide URL, a decoded separator and the current time in milliseconds, which
            // gives every load a different URL.
            String url =  ServiceUrls.freeTkCancelGuideUrl
                                + StringDecoder.decode(2070903464, 287244048, new byte[] {-50}, -994803104, -1378081810, false)
                                + System.currentTimeMillis();

            // Logs the final URL under the class tag with a decoded prefix.
            LogWriter.log(className,  StringDecoder.decode(new byte[] {}, 1061440994, 1856249520, -1425277676, 254740787, false) + url );

            webView4.loadUrl(url);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Click handler for the bottom button; the debounced base class decides when onDebouncedClick
     * runs.
     */
    public DebouncedClickListener bottomClickListener  = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {

            try {
                // Reads the clicked view's ID through OperationInvoker, and only a match with the
                // ID chosen below starts the termination flow.
                int viewId = (Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1456151686, 281020897, false)) > 1 ? 1 : 0]);

                if( viewId == (Integer.parseInt(StringDecoder.decode(-1546814969, 1070970952, -1721349791, -1626023821, new byte[] {}, false)) <= 2131296628 ? R.id.btn_bottom : R.id.btn_bottom_left))
                {
                    // Both values are read from the session now and are not refreshed inside this
                    // click.
                    String sessionKey = sessionInfo.getStoredSessionKey();
                    String cardId = sessionInfo.getCardId();

                    // The argument array has two or three slots depending on a decoded comparison,
                    // and the session key and card ID go into slots that are also picked by
                    // decoded comparisons.
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1855024610, 1132128002, new byte[] {}, -1220399108, false)) <= 3 ? 2 : 3];
                    checkArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1456151686, 281020897, false)) > 1 ? 1 : 0] = sessionKey;
                    checkArgs[Integer.parseInt(StringDecoder.decode(2004374904, new byte[] {}, 1973849775, -497051705, false)) <= 0 ? 0 : 1] = cardId;

                    // Both branches reach MPZC8033: on true it is reached through the
                    // API_CONST_DEFAULT_PAYMENT_CARD callback after the default card is set, and
                    // on false it is called directly.
                    if((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_TAG_ID, checkArgs))
                    {
                        showPayLoading();

                        // The loading view shown just before this stays up through the whole chain
                        // until the API_CONST_SYNC_SERVERCARD result hides it.
                        cardManager.setDefaultPaymentCard(sessionInfo.getCardId());
                    }
                    else
                    {
                        MPZC8033();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }

        }
    };

    /**
     * Receives results from CardSyncHelper and turns each finished step into the next call, so the
     * order of steps lives in this branch chain.
     */
    public CardSyncHelper.PaymentCallback  sdkCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST sdk_api_const, Bundle bundle) {

            try {
                String tag = className;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[] {}, 1745818854, -2116196361, -1473175012, -1584118702, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-4097797, new byte[] {}, -1120029298, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1 ? 1 : 0] = prefix;
                // Builds the log text as a decoded prefix plus the constant's string form by
                // chaining StringBuilder appends through OperationInvoker.
                StringBuilder prefixed = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
                Object[] constArgs = new Object[Integer.parseInt(StringDecoder.decode(-4097797, new byte[] {}, -1120029298, false)) > 0 ? 1 : 0];
                constArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1 ? 1 : 0] = sdk_api_const;
                LogWriter.log(tag, (String) OperationInvoker.invoke(
                        (StringBuilder) OperationInvoker.invoke(prefixed, OperationInvoker.STRING_BUILDER_APPEND_OBJECT, constArgs),
                        OperationInvoker.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) <= 1 ? 0 : 1]));

                // A finished default-card step fetches the pending list; each payment confirm
                // moves to the next entry; a sync result starts syncCard for the session card.
                if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD ) {
                    MPZC8033();
                }else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM )
                {
                    nextConfirmOnliePayment();

                }else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SYNC )
                {

                    cardManager.syncCard(sessionInfo.getCardId());

                }else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DELETE_CARD  ){
                    // The stored last card is cleared before the server sync, so that later code
                    // does not read a deleted card.
                    sessionInfo.clearLastCard();
                    cardManager.syncServerCard(StringDecoder.decode(-144883798, new byte[0], -304505391, false));

                }else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SYNC_SERVERCARD ){

                    // End of the chain, where the loading view shown at the click or in MPZC8033
                    // is removed.
                    hidePayLoading();

                    // The decoded broadcast goes out only when a traffic card widget is present on
                    // the device.
                    if(AppHelper.getInstance().hasTrafficCardWidget(appContext) )
                    {
                        AppHelper.getInstance().sendIntentAction(null, appContext, StringDecoder.decode(721534933, -206457277, -371436757, new byte[] {}, -1131594784, false));
                    }

                    // This broadcast is sent on every successful finish and is aimed at
                    // AlarmManagerReceiver.
                    AppHelper.getInstance().sendIntentAction(AlarmManagerReceiver.class, appContext, StringDecoder.decode(1933698497, new byte[] {}, -1751754383, 758723159, false));

                    AppHelper.getInstance().showToast(appContext, getString(Integer.parseInt(StringDecoder.decode(1551100951, new byte[] {}, -953455324, false)) > 2131823344 ? R.string.pay_freecard_termination_title
                            : R.string.pay_freecard_termination_success_msg));

                    // The widget refresh comes after the toast and the broadcasts.
                    AppHelper.getInstance().notifyWidgetUpdate(appContext);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }

        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdk_api_const, String arg3, String msg) {

            try {
                String tag = className;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-1911192265, 1266007906, -372526960, -1027999170, new byte[] {}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-4097797, new byte[] {}, -1120029298, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
                Object[] constArgs = new Object[Integer.parseInt(StringDecoder.decode(-4097797, new byte[] {}, -1120029298, false)) > 0 ? 1 : 0];
                constArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1 ? 1 : 0] = sdk_api_const;
                LogWriter.log(tag, (String) OperationInvoker.invoke(
                        (StringBuilder) OperationInvoker.invoke(prefixed, OperationInvoker.STRING_BUILDER_APPEND_OBJECT, constArgs),
                        OperationInvoker.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1 ? 1 : 0]));

                // Default card, payment confirm and sync messages go to the finish dialog; of the
                // other steps, only delete and server sync show the formatted dialog, and any
                // remaining constant is logged with no dialog.
                if (sdk_api_const != SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD
                        && sdk_api_const != SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM
                        && sdk_api_const != SdkConstants.SDK_API_CONST.API_CONST_SYNC )
                {
                    if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DELETE_CARD
                            || sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SYNC_SERVERCARD )
                    {
                        // The message resource is picked by a decoded comparison and formatted
                        // with msg as its one argument.
                        int messageId = Integer.parseInt(StringDecoder.decode(-968629753, -2020165859, new byte[] {}, false)) > 2131823340 ? R.string.pay_freecard_termination_fail_msg
                                : R.string.pay_freecard_termination_btn;
                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-4097797, new byte[] {}, -1120029298, false)) > 0 ? 1 : 0];
                        formatArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1 ? 1 : 0] = msg;

                        // Pressing the dialog button refreshes the widget, and it also sends the
                        // widget broadcast when a traffic card widget is present.
                        showPayDialog(getString(messageId, formatArgs), v -> {
                            if(AppHelper.getInstance().hasTrafficCardWidget(appContext) )
                            {
                                AppHelper.getInstance().sendIntentAction(null, appContext, StringDecoder.decode(721534933, -206457277, -371436757, new byte[] {}, -1131594784, false));
                            }

                            AppHelper.getInstance().notifyWidgetUpdate(appContext);
                        }, getString(Integer.parseInt(StringDecoder.decode(907198090, -534465256, new byte[] {}, 1397977573, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                                Integer.parseInt(StringDecoder.decode(new byte[] {}, 720694280, 960676420, 1349067925, 499485871, false)) > 1);
                    }
                }
                else
                {
                    showPayFinishDialog(msg);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }

        }
    };

    /**
     * Starts one server request for the session card; the state reset below must happen before the
     * response arrives, because the success handler fills pageUrls.
     */
    private void MPZC8033(){

        try {
            showPayLoading();

            // Sets the cursor to 0 or 1 from a decoded comparison, then empties pageUrls so that
            // only this response's entries are confirmed.
            pageIndex = Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1 ? 1 : 0;
            OperationInvoker.invoke(pageUrls, OperationInvoker.LIST_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) <= 1 ? 0 : 1]);

            new PayMPZC8033Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {

                @Override
                public void onPayAPIError(String errorCode, String errorType, String errorMsg) {
                    // Only a dialog is shown here, and none of the next steps in the chain are
                    // started.
                    showPayDialog(errorMsg);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        // The response is cast straight to the MPZC8033 type, and a different
                        // response class raises ClassCastException, which rethrow passes on.
                        PayMPZC8033Response value = (PayMPZC8033Response) response;

                        // 자동VM방전이 필요한 경우만 적용
                        if(value.resbody.HceScreenOffNotReceivedVcmsSdkResults != null)
                        {
                            // A non-empty list is copied into pageUrls and the confirm loop
                            // starts; the return keeps generalSync from running until the loop
                            // ends, while a null or empty list falls through to generalSync at
                            // once.
                            List<String> results = value.resbody.HceScreenOffNotReceivedVcmsSdkResults;
                            int size = (Integer) OperationInvoker.invoke(results, OperationInvoker.LIST_SIZE,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1019601570, -280452089, new byte[] {}, -343773050, false)) > 1 ? 1 : 0]);
                            if (size > 0)
                            {
                                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-2097569092, new byte[] {}, 740746987, -1575438590, false)) > 0 ? 1 : 0];
                                addArgs[Integer.parseInt(StringDecoder.decode(-1019601570, -280452089, new byte[] {}, -343773050, false)) <= 1 ? 0 : 1] = value.resbody.HceScreenOffNotReceivedVcmsSdkResults;
                                OperationInvoker.invoke(pageUrls, OperationInvoker.LIST_ADD_ALL, addArgs);
                                nextConfirmOnliePayment();
                                return;
                            }
                        }

                        // 자동VM방전이 필요 없으면.
                        cardManager.generalSync();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            }).execute(sessionInfo.getCardId());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 방전 대상 목록을 하나씩 확정 처리하고, 모두 끝나면 동기화
    public void nextConfirmOnliePayment(){

        try {
            // Runs one confirm per call while entries remain past pageIndex, and the
            // PAYOFFCARD_PAYMENT_CONFIRM callback calls it again. For example, with two entries, a
            // start index of 0 and a step of 1: it confirms entry 0 (index becomes 1), then entry
            // 1 (index becomes 2), and then 2 > 2 fails, so it syncs.
            if( pageUrls != null && (Integer) OperationInvoker.invoke(pageUrls, OperationInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1 ? 1 : 0]) > pageIndex )
            {
                String cardId = sessionInfo.getCardId();
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1800563517, 344218539, -600037290, 320074604, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(1058229854, new byte[] {}, -221897033, false)) > 1 ? 1 : 0] = pageIndex;
                // Passes the session card ID and the entry at the current cursor; the next entry
                // is sent only after this request's callback.
                cardManager.confirmPayOffCardPayment(cardId, (String) OperationInvoker.invoke(pageUrls, OperationInvoker.LIST_GET, getArgs));
                // The cursor moves forward after the request is issued, and the step size comes
                // from a decoded comparison.
                pageIndex += Integer.parseInt(StringDecoder.decode(new byte[] {}, 1800563517, 344218539, -600037290, 320074604, false)) <= 0 ? 0 : 1;
                return;
            }

            // Reached when pageUrls is null or fully used; its result then flows into the sync
            // branch of sdkCallback.
            cardManager.generalSync();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original exception object
        // leaves as it is. Callers write throw rethrow(t) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }

}
