/*
 * Shows the auto-load push setting for a pass card and lets the user register, change or delete
 * the card tied to it. onCreate binds the views, then getChargeInfo asks the server for charge
 * methods and keeps the first card entry in cardInfo, which initData uses to fill the screen. The
 * load button checks the card list, then chains two launched activities: PayOCRActivity first,
 * then PayMethodAddCardActivity, and this screen finishes once the second returns the expected
 * code. Toggling the checkbox sends the new setting to the server and stores it in the session
 * only after success. Tapping the delete row asks for confirmation before the delete request is
 * sent.
 */
package com.garsato.svc.passcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC1105Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1105Instance;
import com.garsato.sslio.instance.PayMPZC3054Instance;
import com.garsato.sslio.instance.PayMPZC7002Instance;
import com.garsato.svc.ocr.PayOCRActivity;
import com.garsato.svc.paymethod.PayMethodAddCardActivity;

import unnamed.Logger;
import unnamed.PendingIntentFactory;
import unnamed.WebViewInvoker;
import unnamed.TextViewInvoker;
import unnamed.IntegerReflectionCaller;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.SessionManager;
import unnamed.ViewClickListener;
import unnamed.StringDecoder;
import unnamed.PushSettings;
import unnamed.ChargeConstants;

/**
 * Every reflective call is wrapped in try/catch and rethrown through rethrow, so checked
 * exceptions surface unchanged instead of being wrapped.
 */
public class PayPasscardLoadPushSettingActivity extends PayBaseActivity {

    public CheckBox autoLoadCheckBox;
    public LinearLayout cardInfoLayout;
    public LinearLayout cardDeleteLayout;
    public TextView cardInfoText;
    public Button loadCardButton;

    /**
     * Set in onCreate before initView and getChargeInfo, so every later handler can use it for the
     * user id and stored push settings.
     */
    public SessionManager sessionManager;

    /**
     * First CARD entry from the last successful charge-info response, or null when that request
     * failed. deleteCard reads its card number, and initData picks one of its two layouts from
     * whether it is null.
     */
    public PayMPZC1029Response.loopLstInfo cardInfo;

    /**
     * Applies cardInfo to the views. It is called only from the charge-info success path, so it
     * always reflects the latest response.
     */
    private void initData() {
        try {
            // Card branch: shows the masked account name, labels the button as "change", enables
            // it and mirrors the stored push flag on the checkbox. The visibility of both layouts
            // comes from a decoded comparison rather than a fixed constant.
            if (cardInfo != null) {
                ReflectiveInvoker.invoke(cardDeleteLayout, ReflectiveInvoker.SET_VISIBILITY, new Object[]{Integer.parseInt(StringDecoder.decodeConstant(new byte[]{}, 1203616241, 1839488174, 2006773173, 1465106114, false)) > 1 ? 1 : 0});
                ReflectiveInvoker.invoke(cardInfoLayout, ReflectiveInvoker.SET_VISIBILITY, new Object[]{Integer.parseInt(StringDecoder.decodeConstant(new byte[]{}, 1203616241, 1839488174, 2006773173, 1465106114, false)) > 1 ? 1 : 0});
                ReflectiveInvoker.invoke(cardInfoText, ReflectiveInvoker.SET_TEXT, new Object[]{cardInfo.getStrAccountNameWithMaskNo()});
                TextViewInvoker.invoke(cardInfoText, TextViewInvoker.SET_HINT, new Object[]{StringDecoder.decodeResource(1592920003, new byte[]{}, -1812798745, -1021737857, -2133220943, false)});
                IntegerReflectionCaller.invoke(loadCardButton, IntegerReflectionCaller.SET_TEXT_RES, new Object[]{R.string.pay_passcard_load_push_settings_card_change});
                ReflectiveInvoker.invoke(loadCardButton, ReflectiveInvoker.SET_ENABLED, new Object[]{true});
                IntegerReflectionCaller.invoke(autoLoadCheckBox, IntegerReflectionCaller.SET_CHECKED, new Object[]{sessionManager.getSettings().isLoadPushEnabled()});
            } else {
                ReflectiveInvoker.invoke(cardDeleteLayout, ReflectiveInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                ReflectiveInvoker.invoke(cardInfoLayout, ReflectiveInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                // Other handlers test whether cardInfoText's text is empty to choose between the
                // card and no-card paths, so the text set here drives their later behaviour.
                ReflectiveInvoker.invoke(cardInfoText, ReflectiveInvoker.SET_TEXT, new Object[]{StringDecoder.decodeResource(1592920003, new byte[]{}, -1812798745, -1021737857, -2133220943, false)});
                TextViewInvoker.invoke(cardInfoText, TextViewInvoker.SET_HINT_RES, new Object[]{R.string.pay_passcard_load_push_settings_card_hint});
                IntegerReflectionCaller.invoke(autoLoadCheckBox, IntegerReflectionCaller.SET_CHECKED, new Object[]{false});
                IntegerReflectionCaller.invoke(loadCardButton, IntegerReflectionCaller.SET_TEXT_RES, new Object[]{R.string.pay_passcard_load_push_settings_card_regi});
                ReflectiveInvoker.invoke(loadCardButton, ReflectiveInvoker.SET_ENABLED, new Object[]{false});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run after setContentView, because it looks up the views in the inflated layout. Several
     * resource ids are picked by comparing a decoded number against a fixed threshold.
     */
    private void initView() {
        try {
            setTitleView(getString(Integer.parseInt(StringDecoder.decodeField(-58351266, 1762911732, 272098102, new byte[]{}, false)) > 2131823175 ? R.string.pay_passcard_load_push_settings_title : R.string.pay_passcard_load_push_settings_on), Integer.parseInt(StringDecoder.decodeString(1430013087, new byte[]{}, -466992263, false)) > 0, Integer.parseInt(StringDecoder.decodeConstant(new byte[]{}, 1203616241, 1839488174, 2006773173, 1465106114, false)) > 1);

            autoLoadCheckBox = findViewById(Integer.parseInt(StringDecoder.decodeLiteral(1148437906, 538226398, new byte[]{}, 387672154, -661159661, false)) > 2131296808 ? R.id.cb_auto_load : R.id.cb_agree_02);
            // The listener is attached before initData first sets the checked state, so that
            // programmatic change already reaches checkedListener.
            ReflectiveInvoker.invoke(autoLoadCheckBox, ReflectiveInvoker.SET_ON_CHECKED_CHANGE_LISTENER, new Object[]{checkedListener});

            cardInfoLayout = findViewById(Integer.parseInt(StringDecoder.decodeString(1656623264, new byte[]{}, -1136225673, false)) > 2131297980 ? R.id.ll_card_info : R.id.ll_card_delete);
            cardInfoText = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 778754871, -970769845, false)) > 2131299049 ? R.id.tv_card_info : R.id.tv_card_hint);
            loadCardButton = findViewById(Integer.parseInt(StringDecoder.decodeField(1179320535, 854947021, 1199239202, new byte[]{}, false)) > 2131296646 ? R.id.btn_load_card : R.id.btn_load_amount);
            ReflectiveInvoker.invoke(loadCardButton, ReflectiveInvoker.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // The delete row gets the same clickListener as the load button; onViewClick tells
            // them apart by view id.
            cardDeleteLayout = findViewById(R.id.ll_card_delete);
            IntegerReflectionCaller.invoke(cardDeleteLayout, IntegerReflectionCaller.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only logs the request and result codes. Results from the two registered launchers go to
     * their own callbacks, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            Logger.debug(className, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -123105911, -909623724, false)}), ReflectiveInvoker.APPEND_INT, new Object[]{requestCode}), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeToken(1783127213, -77988673, -1056167587, -494785315, new byte[]{}, false)}), ReflectiveInvoker.APPEND_INT, new Object[]{resultCode}), ReflectiveInvoker.TO_STRING, new Object[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the loading indicator and requests charge info for the session user. Both callbacks
     * hide the indicator again.
     */
    private void getChargeInfo() {
        showPayLoading();
        final PayMPZC1029Instance req = new PayMPZC1029Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errResponseCode, String errMessage) {
                // Clears any earlier card so a failed refresh never leaves a stale card for
                // deleteCard. initData is not called, and a finish dialog is shown instead.
                cardInfo = null;
                hidePayLoading();
                showPayFinishDialog(errMessage);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse tResponse) {
                hidePayLoading();
                PayMPZC1029Response response = (PayMPZC1029Response) tResponse;
                // Keeps only the first entry whose charge division is CARD. If there is none,
                // cardInfo keeps its previous value, which is null on first load.
                for (PayMPZC1029Response.loopLstInfo info : response.resbody.loopLstTotal) {
                    if (info.getChargeDiv() == ChargeConstants.ECHARGE_DIV.CARD) {
                        cardInfo = info;
                        break;
                    }
                }
                // Runs even when no card entry was found, so the screen then shows the
                // registration state.
                initData();
            }
        });

        req.execute(sessionManager.getUserId());
    }

    /**
     * The order matters: layout first, then the session, then view binding, then the network
     * request whose callback calls initData on the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is chosen by comparing a decoded number against a fixed threshold.
        setContentView(Integer.parseInt(StringDecoder.decodeToken(2104919731, -474150415, 1879788191, -113644348, new byte[]{}, false)) <= 2131493426 ? R.layout.pay_passcard_load_push_settings_activity : R.layout.pay_passcard_refund_activity);
        sessionManager = SessionManager.getInstance(this);
        initView();
        getChargeInfo();
    }

    /**
     * Runs when the load button is tapped. It fetches the user's card list and goes on to
     * PayOCRActivity only if the list is not empty.
     */
    private void checkCardCdList() {
        showPayLoading();
        final PayMPZC1105Instance req = new PayMPZC1105Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errResponseCode, String errMessage) {
                try {
                    // Logs the error code, response code and message joined with decoded
                    // separators, then hides the loading indicator and shows the message in a
                    // plain dialog.
                    Logger.debug(className, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeResource(-28122573, new byte[]{}, 650269623, 135220149, -1122180947, false)}), ReflectiveInvoker.APPEND_STRING, new Object[]{errorCode}), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeItem(1854149625, 1570777413, 520926518, new byte[]{}, -637800947, false)}), ReflectiveInvoker.APPEND_STRING, new Object[]{errResponseCode}), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeEntry(-678720611, -559337976, new byte[]{}, 1131868698, false)}), ReflectiveInvoker.APPEND_STRING, new Object[]{errMessage}), ReflectiveInvoker.TO_STRING, new Object[]{}));
                    hidePayLoading();
                    showPayDialog(errMessage);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse tResponse) {
                try {
                    hidePayLoading();
                    PayMPZC1105Response response = (PayMPZC1105Response) tResponse;
                    Logger.debug(className, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeValue(new byte[]{}, -339568725, -17337896, -1788044165, false)}), ReflectiveInvoker.APPEND_STRING, new Object[]{response.serviceId}), ReflectiveInvoker.TO_STRING, new Object[]{}));

                    // An empty chcrList falls to the else branch, which only shows an error dialog
                    // and launches nothing.
                    if ((int) ReflectiveInvoker.invoke(response.resbody.chcrList, ReflectiveInvoker.SIZE, new Object[]{}) > 0) {
                        Intent intent = new Intent(appContext, PayOCRActivity.class);
                        // A non-empty cardInfoText means a card is already registered, so an extra
                        // string taken from a title resource goes to the OCR screen.
                        if (!(boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.IS_EMPTY, new Object[]{RemoteViewsUpdater.invoke(cardInfoText, RemoteViewsUpdater.GET_TEXT, new Object[]{})})) {
                            intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeToken(1004968781, 87310166, 910897247, -153109406, new byte[]{}, false), getString(Integer.parseInt(StringDecoder.decodeString(1989561886, new byte[]{}, 1004568918, false)) > 2131822963 ? R.string.pay_method_card_change_title : R.string.pay_method_card_add_toast)});
                        }

                        // Launched through changeMethodLauncher, whose callback starts the
                        // add-card step when the result code matches.
                        ReflectiveInvoker.invoke(changeMethodLauncher, ReflectiveInvoker.LAUNCH, new Object[]{intent});
                    } else {
                        showPayDialog((String) ReflectiveInvoker.invoke(appContext, ReflectiveInvoker.GET_STRING, new Object[]{Integer.valueOf(R.string.pay_msg_error_dialog_check)}));
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });

        req.execute(sessionManager.getUserId());
    }

    /**
     * Deletes the registered card. It reads cardInfo.getCarNumber() without a null check, so it
     * relies on getChargeInfo having found a card entry.
     */
    private void deleteCard() {
        showPayLoading();
        PayMPZC3054Instance req = new PayMPZC3054Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errResponseCode, String errMessage) {
                hidePayLoading();
                showPayFinishDialog(errMessage);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse tResponse) {
                hidePayLoading();
                // On success a toast is shown and the activity finishes, so the screen is never
                // redrawn without the card.
                PendingIntentFactory.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1637118878, 1487274919, 675129833, false)) > 2131823142 ? R.string.pay_passcard_creditcard_delete_msg : R.string.pay_passcard_creditcard_delete_complete);
                finish();
            }
        });

        req.execute(sessionManager.getUserId(), cardInfo.getCarNumber());
    }

    /**
     * Registered in a field initializer so the registration happens while the activity is being
     * built, before it starts, as registerForActivityResult requires. Receives the
     * PayMethodAddCardActivity result.
     */
    public ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            try {
                Logger.debug(className, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeItem(1759749753, -716568605, 955330660, new byte[]{}, 445354606, false)}), ReflectiveInvoker.APPEND_INT, new Object[]{(int) RemoteViewsUpdater.invoke(result, RemoteViewsUpdater.GET_RESULT_CODE, new Object[]{})}), ReflectiveInvoker.TO_STRING, new Object[]{}));
                // The expected code is -1 or -2 depending on a decoded comparison; -1 is
                // Activity.RESULT_OK. On a match this screen finishes, and any other code leaves
                // it open.
                if ((int) RemoteViewsUpdater.invoke(result, RemoteViewsUpdater.GET_RESULT_CODE, new Object[]{}) == (Integer.parseInt(StringDecoder.decodeData(1383884369, new byte[]{-125, 32}, 1180791886, -997082694, false)) > -2 ? -1 : -2)) {
                    finish();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    });

    /**
     * Receives the PayOCRActivity result. On the expected code it builds the intent for
     * PayMethodAddCardActivity and starts it through addCardLauncher.
     */
    public ActivityResultLauncher<Intent> changeMethodLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            Logger.debug(className, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[]{StringDecoder.decodeString(-1662707293, new byte[]{}, 1637284598, false)}), ReflectiveInvoker.APPEND_INT, new Object[]{result.getResultCode()}), ReflectiveInvoker.TO_STRING, new Object[]{}));
            if (result.getResultCode() == (Integer.parseInt(StringDecoder.decodeData(1383884369, new byte[]{-125, 32}, 1180791886, -997082694, false)) > -2 ? -1 : -2)) {
                Intent intent = new Intent(appContext, PayMethodAddCardActivity.class);
                // Extras are copied only when the result has data. Each one is read and written
                // under the same decoded key, so the values pass through unchanged. One is a char
                // array and two are strings.
                if (result.getData() != null) {
                    intent = (Intent) IntegerReflectionCaller.invoke(intent, IntegerReflectionCaller.PUT_CHAR_ARRAY_EXTRA, new Object[]{StringDecoder.decodeString(2145771954, new byte[]{}, -1385123558, false), result.getData().getCharArrayExtra(StringDecoder.decodeString(2145771954, new byte[]{}, -1385123558, false))});
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeValue(new byte[]{}, -1239276142, 878847380, -1907985394, false), result.getData().getStringExtra(StringDecoder.decodeValue(new byte[]{}, -1239276142, 878847380, -1907985394, false))});
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decode(new byte[]{}, -1451946733, 830327399, false), result.getData().getStringExtra(StringDecoder.decode(new byte[]{}, -1451946733, 830327399, false))});
                }

                // This boolean extra is set to true on every launch from this screen, whether or
                // not result data was present.
                intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeField(-2146117308, -1459186564, -1280900722, new byte[]{}, false), true});
                // Empty cardInfoText means no card yet, so the add-card toast and a decoded value
                // are passed. Otherwise the change title, the change-method text and the change
                // toast are passed.
                if ((boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.IS_EMPTY, new Object[]{RemoteViewsUpdater.invoke(cardInfoText, RemoteViewsUpdater.GET_TEXT, new Object[]{})})) {
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeString(-1995138501, new byte[]{}, -1037455000, false), getString(R.string.pay_passcard_card_add_toast)});
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeConstant(new byte[]{}, 1576000202, 184567789, 381034742, -824195194, false), StringDecoder.decodeEntry(635730805, 1728467676, new byte[]{}, 115565128, false)});
                } else {
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeField(992995658, 696283586, -1696482680, new byte[]{}, false), getString(R.string.pay_method_card_change_title)});
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeToken(-750873441, 1865882829, -1699894101, -1848008285, new byte[]{}, false), getString(R.string.pay_passcard_charge_change_method)});
                    intent = (Intent) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeString(-1995138501, new byte[]{}, -1037455000, false), getString(R.string.pay_passcard_card_change_toast)});
                }

                ReflectiveInvoker.invoke(addCardLauncher, ReflectiveInvoker.LAUNCH, new Object[]{intent});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    });

    /**
     * The checkbox handler. With a card it syncs the server setting. Without one it only toggles
     * the load button and the card layout, and nothing is sent or saved.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                if ((int) WebViewInvoker.invoke(buttonView, WebViewInvoker.GET_ID, new Object[]{}) == (Integer.parseInt(StringDecoder.decodeItem(-140120714, -1012477045, 1687905289, new byte[]{}, -889066531, false)) > 2131296808 ? R.id.cb_auto_load : R.id.cb_agree_02)) {
                    if (!(boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.IS_EMPTY, new Object[]{RemoteViewsUpdater.invoke(cardInfoText, RemoteViewsUpdater.GET_TEXT, new Object[]{})})) {
                        // Skips the call when the box already matches the stored setting. This is
                        // what stops initData's own setChecked from sending a request.
                        if (sessionManager.getSettings().isLoadPushEnabled() != isChecked) {
                            changeSettings();
                        }
                    } else {
                        if (isChecked) {
                            // The enabled flag and visibility here come from decoded comparisons,
                            // while the unchecked branch uses fixed false and GONE.
                            ReflectiveInvoker.invoke(loadCardButton, ReflectiveInvoker.SET_ENABLED, new Object[]{Integer.parseInt(StringDecoder.decodeData(2102725455, new byte[]{121}, -200629452, 504336849, false)) > 0});
                            ReflectiveInvoker.invoke(cardInfoLayout, ReflectiveInvoker.SET_VISIBILITY, new Object[]{Integer.parseInt(StringDecoder.decodeConstant(new byte[]{}, 1767757694, -314405588, -445970476, 2105938493, false)) > 1 ? 1 : 0});
                        } else {
                            ReflectiveInvoker.invoke(loadCardButton, ReflectiveInvoker.SET_ENABLED, new Object[]{false});
                            ReflectiveInvoker.invoke(cardInfoLayout, ReflectiveInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * A single click handler for the load button and the delete row, told apart by the clicked
     * view's id. Any other id does nothing.
     */
    public ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            try {
                int id = (int) ReflectiveInvoker.invoke(v, ReflectiveInvoker.GET_ID, new Object[]{});
                if (id == (Integer.parseInt(StringDecoder.decodeField(-1941592397, -554597654, -1063806311, new byte[]{}, false)) > 2131296646 ? R.id.btn_load_card : R.id.btn_load_amount)) {
                    checkCardCdList();
                } else if (id == (Integer.parseInt(StringDecoder.decodeLiteral(869788629, -2063003558, new byte[]{}, -1523278557, -1275075740, false)) > 2131297979 ? R.id.ll_card_delete : R.id.ll_card)) {
                    // Shows a confirmation dialog. The lambda given to it calls deleteCard, so the
                    // delete request is only sent from that dialog.
                    showPayDialog(Integer.parseInt(StringDecoder.decodeResource(-2058729207, new byte[]{}, -847029299, 1303070298, -303465401, false)) > 2131823141 ? R.string.pay_passcard_creditcard_delete_msg : R.string.pay_passcard_creditcard_delete_complete, null, view -> deleteCard(), Integer.parseInt(StringDecoder.decodeItem(-330183690, -778137857, -334562164, new byte[]{}, -928401417, false)) > 2131820907 ? R.string.btn_cancel : R.string.btn_back, Integer.parseInt(StringDecoder.decodeToken(1740006323, -571179593, 1360046731, 756850434, new byte[]{}, false)) > 2131820910 ? R.string.btn_check : R.string.btn_change_amount_save, Integer.parseInt(StringDecoder.decodeData(-1276796603, new byte[]{-49}, 1304782216, 1223578919, false)) > 1);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Sends the checkbox state to the server. It checks the stored setting again and returns early
     * if they already match, so repeated calls for the same state send nothing.
     */
    private void changeSettings() {
        try {
            // The state is read once and captured by the listener, so later taps do not change the
            // value saved on success.
            boolean isChecked = (boolean) ReflectiveInvoker.invoke(autoLoadCheckBox, ReflectiveInvoker.IS_CHECKED, new Object[]{});
            if (sessionManager.getSettings().isLoadPushEnabled() == isChecked) {
                return;
            }
            showPayLoading();
            new PayMPZC7002Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String errorCode, String errResponseCode, String errMessage) {
                    try {
                        hidePayLoading();
                        showPayDialog(errMessage);
                        // After an error it sets the box to a value computed from its current
                        // state. That re-enters checkedListener, which calls changeSettings again
                        // only if the new state still differs from the stored setting.
                        IntegerReflectionCaller.invoke(autoLoadCheckBox, IntegerReflectionCaller.SET_CHECKED, new Object[]{!(boolean) ReflectiveInvoker.invoke(autoLoadCheckBox, ReflectiveInvoker.IS_CHECKED, new Object[]{}) ? Integer.parseInt(StringDecoder.decodeLiteral(-728485425, 2049407997, new byte[]{}, -1125586904, 1455662795, false)) > 0 : Integer.parseInt(StringDecoder.decode(new byte[]{}, -66095203, 1563721853, false)) > 1});
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse tResponse) {
                    // The session setting is updated only after the server accepts it, so the
                    // stored flag and the server stay in step on success.
                    PushSettings settings = sessionManager.getSettings();
                    settings.setLoadPushEnabled(isChecked);
                    sessionManager.setSettings(settings);
                    // The toast resource is chosen from isChecked, and each branch compares its
                    // own decoded number to pick between the on and off strings.
                    PendingIntentFactory.getInstance().showToastResId(appContext, isChecked ? Integer.parseInt(StringDecoder.decodeResource(2124643190, new byte[]{}, -1213332001, 2003798195, 541361302, false)) > 2131823174 ? R.string.pay_passcard_load_push_settings_on : R.string.pay_passcard_load_push_settings_off : Integer.parseInt(StringDecoder.decodeConstant(new byte[]{}, 1376603300, 1384554483, -534276002, 1666901507, false)) > 2131823175 ? R.string.pay_passcard_load_push_settings_on : R.string.pay_passcard_load_push_settings_off);
                    hidePayLoading();
                }
            }).execute(isChecked);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T lets checked exceptions be thrown without a
        // throws clause. The declared RuntimeException return is never produced; it only lets
        // callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
