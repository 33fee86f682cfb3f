/*
 * Runs a screen that collects a payment card's number, expiry, CVC and password, then registers
 * the card through a chain of server calls. Number, CVC and password come back from secure keypad
 * activities or an OCR activity into onActivityResult, which stores them in fields, redraws masked
 * hint images and re-evaluates the register button. The expiry is typed into periodEdit, whose
 * watcher inserts a separator and can chain to the CVC keypad, which can in turn chain to the
 * password keypad. onCreate reads the launch extras, builds the views and requests a secure token
 * that every later keypad launch and the registration request read from secureToken. Pressing
 * register runs validation, then addCard (MPZC3053), and for a non-primary card may offer MPZC3055
 * before finishing; clearData wipes the in-memory card number on success and in onDestroy.
 */
package com.garsato.svc.paymethod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayGridViewBottomDialog;
import com.garsato.dialog.PayGridViewBottomDialogItem;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1003Response;
import com.garsato.sslio.dto.response.PayMPZC3053Response;
import com.garsato.sslio.dto.response.PayMPZC3055Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1003Instance;
import com.garsato.sslio.instance.PayMPZC3053Instance;
import com.garsato.sslio.instance.PayMPZC3055Instance;
import com.garsato.svc.ocr.PayOCRActivity;

import unnamed.ActivityRequestCodes;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.TmoneyCardManager;
import unnamed.DebouncedClickListener;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.PayLog;
import unnamed.PinKeypadHelper;
import unnamed.StringDecoder;

/**
 * Extends PayBaseActivity, from which appContext, currentActivity, showPayDialog, showPayLoading,
 * hidePayLoading, setTitleView, showKeyboard and hideKeyboard are inherited, since none of them is
 * declared here. All card values live in public fields shared by the click handler, the expiry
 * watcher, the dialog callback and the result callbacks, so the screen's state at any moment is
 * whatever the most recent callback left in those fields.
 */
public class PayMethodAddCardActivity extends PayBaseActivity {
    public static final String PASSCARD_NEW_CARD = "PASSCARD_NEW_CARD";
    public static final String PASSCARD_AUTO_CHARGE = "PASSCARD_AUTO_CHARGE";
    public static final String ADD_CARD_AUTO_CHARGE = "ADD_CARD_AUTO_CHARGE";

    //6-1. 카드리스트 -> 화면
    public String cardImgUrl;
    //6.카드리스트 or 카드등록여부
    public LinearLayout cardLayout;
    /**
     * Card type code, taken from a launch extra or from the grid dialog pick. When the
     * CHECK_METHOD_ID test on it is true at startup, onCreate opens the selection dialog; it is
     * also part of the register button's gate, is sent to MPZC3053, and is compared with decoded
     * codes to decide whether the CVC shows three or four marks.
     */
    public String cardCode;
    /**
     * Obtained in onCreate and read only on the pass-card path of addCard, where its default card
     * key becomes the first MPZC3053 argument.
     */
    public TmoneyCardManager cardSession;
    /**
     * Optional register-button label from the launch extras; initView uses the
     * pay_method_card_add_register resource instead whenever the CHECK_METHOD_ID test on it is
     * true.
     */
    public String addButtonText;
    /**
     * Target of the Glide loads in initView and in the dialog callback; an item without a usable
     * URL leaves the earlier image here.
     */
    public ImageView cardIconView;

    //1. 카드번호
    public TextView cardNumView1;
    /**
     * The four group views split the card number by position: indices 0–3 go to view one, 4–7 to
     * view two, 8–11 to view three and 12–15 to view four in drawCardNum, so a 15-character number
     * leaves three in the last group.
     */
    public TextView cardNumView2;
    public TextView cardNumView3;
    public TextView cardNumView4;

    //03.CVC
    public TextView cvcView;

    //3.비밀번호
    public TextView passwordView;
    /**
     * A second tap target for the card-type dialog beside cardLayout; both ids route to
     * showAddSeleteDialog through clickListener.
     */
    public TextView cardSelectorView;

    //2.카드 만료일
    public EditText periodEdit;

    //4.등록버튼(하단활성화/비활성화 - 색상변환)
    public Button registerButton;
    /**
     * Card number string from the number keypad; addCard sends it as the number argument whenever
     * isKeypadInput is false. An accepted OCR result first resets it with the same decode call
     * that seeds secureToken.
     */
    public String cardNumber;
    /**
     * CVC returned by the CVC keypad. Besides being sent as its own request field, addCard passes
     * it to PayCryptoUtil.aesEncryptToBase64 when the number travels in encrypted form.
     */
    public String cardCvc;
    /**
     * Password returned by the password keypad; its CHECK_METHOD_ID test gates both the register
     * button and validation, on both input paths.
     */
    public String cardPassword;
    /**
     * Second string returned by the number keypad; drawCardNum draws it one character per position
     * with positions 4–11 replaced by mask images. clearData resets it, and it is never sent to
     * the server here.
     */
    public String cardNumberDigits;
    /**
     * Card type name shown in cardNameView; set from the launch extra and replaced by each dialog
     * pick.
     */
    public String cardName;

    //5. 단말OCR
    public LinearLayout cameraLayout;
    /**
     * Expiry year and month, from launch extras or from an accepted OCR result. drawExpDate turns
     * them into periodEdit text, keeping only the last two year characters when the year is longer
     * than a decoded threshold.
     */
    public String expDateYear;
    public String expDateMonth;
    /**
     * Card number as a char array from the launch intent or an OCR result. It is overwritten in
     * place by clearData and by a later keypad number result rather than set to null, and 15 or
     * more characters is the length every check in this class treats as usable.
     */
    public char[] cardNumberChars;
    /**
     * Read from a boolean extra whose default is false. It switches the grid dialog to PASS_CARD
     * items, selects the MPZC3053 call that carries the card key and a trailing false, and makes
     * the success path skip the primary-card question.
     */
    public boolean isPassCard;
    /**
     * Optional screen title; initView uses pay_method_card_add_title_200 or
     * pay_method_card_add_toast, picked by a decoded comparison, when the CHECK_METHOD_ID test on
     * it is true.
     */
    public String titleText;
    /**
     * Toast shown after a successful pass-card registration; when its CHECK_METHOD_ID test is true
     * the pay_method_card_add_toast resource is shown instead.
     */
    public String fallbackToastText;
    public TextView cardNameView;
    /**
     * getClass() returns the runtime class, so a subclass of this activity would log under its own
     * simple name.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Decoded once per instance; the same decode arguments are repeated inline wherever cardCode
     * is compared to decide on a fourth CVC mark.
     */
    public final String plainCardCode = StringDecoder.decode(-330343033, -775051105, new byte[]{}, 1016665798, false);
    public final String placeholderText = StringDecoder.decode(-2114222065, new byte[]{}, 301537996, 238552278, false);
    //securetoken
    public String secureToken = StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false);
    //1-1. 카드번호가 문자배열로 전달된 경우 사용
    public boolean isKeypadInput = false;

    /**
     * One handler for every clickable view, attached in initView. onDebouncedClick reads the
     * clicked view's id and picks a single action: a keypad launch, the OCR scan, the card-type
     * dialog or validation. Each branch that does not return early ends by clearing focus from
     * periodEdit; the two CVC error dialogs return before that step.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The view id comes from VIEW_ID_METHOD_ID. The argument array's size is picked by
                // a decoded comparison, the same pattern used for most dispatcher argument arrays
                // in this class, so change the comparison and the call signature together.
                int viewId = (Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_ID_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -890136309, -1050146441, -141900152,
                        -1463737087, false)) > 1 ? 1 : 0]);
                // Shared by the three keypad branches. Each builds it with PinKeypadHelper from a
                // decoded title and the current secureToken, read at launch time, so a keypad
                // opened before settingToken succeeds carries secureToken's initial value.
                Intent intent;
                // The number-area id is picked between ll_card_num_view and ll_card_num by a
                // decoded comparison; initView attaches this listener to a view found through a
                // similar choice between ll_card_num_view and ll_card_plus.
                if (viewId == (Integer.parseInt(StringDecoder.decode(-402684794, 1077003719, new byte[]{}, false)) > 2131297983
                        ? R.id.ll_card_num_view : R.id.ll_card_num)) {
                    intent = PinKeypadHelper.createKeypadIntentWithToken(appContext,
                            StringDecoder.decode(1161151588, -373867921, new byte[]{}, false), secureToken);
                    // The result returns as KEYPAD_CARDNUMBER; onActivityResult then stores
                    // cardNumber and cardNumberDigits, switches isKeypadInput off and may move
                    // focus to the expiry field.
                    startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE.KEYPAD_CARDNUMBER.getCode());
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(1568611035, new byte[]{}, 624650807, false)) > 2131298987
                        ? R.id.tv_card_cvc : R.id.tv_card_balance)) {
                    // Before the CVC keypad opens, cardCode must fail the CHECK_METHOD_ID test and
                    // group one must be long enough. Either failure shows a dialog and returns,
                    // skipping the focus reset at the end of the handler.
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(727683388, -1961002193, new byte[]{},
                            -546180467, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -890136309, -1050146441, -141900152,
                            -1463737087, false)) > 1 ? 1 : 0] = cardCode;
                    // This is the same test on cardCode that makes onCreate open the selection
                    // dialog; when it holds, an error string chosen by a decoded comparison is
                    // shown and no keypad opens.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, codeArgs)) {
                        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1160229260, -1248604161, false)) > 2131823901
                                ? R.string.pay_safekeypad_cardcd_error : R.string.pay_safekeypad_card_num_desc));
                        return;
                    }
                    // Group one must reach 3 or 4 characters, the threshold itself set by a
                    // decoded comparison; with fewer, a title string picked by another decoded
                    // comparison is shown in a dialog.
                    if ((Integer) MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.TEXT_LENGTH_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -890136309, -1050146441,
                            -141900152, -1463737087, false)) > 1 ? 1 : 0])
                            < (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1229993444, -1358895220, 1808640736,
                            false)) > 3 ? 4 : 3)) {
                        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(50339643, 1458392352,
                                -208835611, -1505336441, new byte[]{}, false)) > 2131823904
                                ? R.string.pay_safekeypad_cardpasswd_title : R.string.pay_safekeypad_cardnumber_title));
                        return;
                    }
                    // The keypad title depends on the card type. When cardCode equals this decoded
                    // code and group one's text passes STRING_MATCH_ID against a decoded pattern,
                    // the first title is used; every other case, including a non-matching
                    // cardCode, falls to the shared second title. The watcher makes the same
                    // two-way choice with its own decoded strings.
                    String cvcCardCode = StringDecoder.decode(-1490309671, 1229308265, -851460763, -582544629, new byte[]{},
                            false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(727683388, -1961002193, new byte[]{},
                            -546180467, false)) <= 0 ? 0 : 1];
                    equalsArgs[0] = cardCode;
                    Context context;
                    String title;
                    if ((Boolean) OperationDispatcher.invokeOperation(cvcCardCode, OperationDispatcher.EQUALS_ID, equalsArgs)) {
                        String firstText = (String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(cardNumView1,
                                MethodDispatcher2.GET_TEXT_ID, new Object[0]), OperationDispatcher.TO_STRING_ID, new Object[0]);
                        Object[] matchArgs = {StringDecoder.decode(-442179573, new byte[]{}, 1126517422, false)};
                        if ((Boolean) OperationDispatcher.invokeOperation(firstText, OperationDispatcher.STRING_MATCH_ID, matchArgs)) {
                            context = appContext;
                            title = StringDecoder.decode(new byte[]{}, 1250536988, 38582009, 561986752, false);
                        } else {
                            context = appContext;
                            title = StringDecoder.decode(new byte[]{}, 2096323999, 488875121, -918771610, false);
                        }
                    } else {
                        context = appContext;
                        title = StringDecoder.decode(new byte[]{}, 2096323999, 488875121, -918771610, false);
                    }
                    // The result returns as KEYPAD_CVC; onActivityResult stores cardCvc, draws
                    // masked marks and opens the password keypad when passwordView is still empty.
                    intent = PinKeypadHelper.createKeypadIntentWithToken(context, title, secureToken);
                    startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE.KEYPAD_CVC.getCode());
                } else if (viewId == R.id.tv_card_password) {
                    intent = PinKeypadHelper.createKeypadIntentWithToken(appContext,
                            StringDecoder.decode(379116960, 106786437, new byte[]{}, 951421254, false), secureToken);
                    // The result returns as KEYPAD_CARDPASSWD; onActivityResult stores
                    // cardPassword, draws two masked marks and re-evaluates the register button.
                    startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE.KEYPAD_CARDPASSWD.getCode());
                } else if (viewId == R.id.iv_camera) {
                    //단말 OCR 연동
                    goCameraScan();
                } else if (viewId == R.id.ll_card || viewId == R.id.tv_card_selector) {
                    // Both the card layout and the selector label reopen the grid dialog, so the
                    // card type can be changed after startup; a pick also resets the name and,
                    // with a new URL, the icon.
                    showAddSeleteDialog();
                } else if (viewId == R.id.btn_card_register) {
                    //등록버튼
                    validation();
                }
                // Clearing focus here moves keyboard focus off the expiry field after any handled
                // tap; the id branches above do not depend on it.
                ApiCallDispatcher2.dispatchCall(periodEdit, ApiCallDispatcher2.CLEAR_FOCUS_ID, new Object[0]);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Sends MPZC3055 for the card named by virtCardNo; it is reached only from the primary-card
     * dialog after MPZC3053 succeeds. Both callbacks hide the loading indicator. On success the
     * activity finishes only when scsYn equals a decoded flag; any other value leaves the screen
     * open without a message.
     */
    private void MPZC3055(String virtCardNo) {
        showPayLoading();
        // The first and last execute arguments come from the same decode call that seeds
        // secureToken, with virtCardNo between them; the instance is created and executed in one
        // expression and no reference is kept.
        new PayMPZC3055Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String nRet, String message, String dialogMsg) {
                try {
                    hidePayLoading();
                    // The log line joins nRet, message and dialogMsg with decoded separators
                    // through APPEND_METHOD_ID and BUILDER_TO_STRING_ID; only dialogMsg reaches
                    // the user.
                    Object builder = new StringBuilder();
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decode(-1143980071, 1581234653, new byte[]{}, false)});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{nRet});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decode(new byte[]{}, 1624016111, 1578679001, -1657278750, -2049528781, false)});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{message});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decode(-277076987, 1366635200, -600197271, new byte[]{}, false)});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{dialogMsg});
                    PayLog.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID,
                            new Object[0]));
                    showPayDialog(dialogMsg);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayLog.log(logTag, StringDecoder.decode(108114804, 18850222, -1359585588, new byte[]{}, -1010176110, false));
                    hidePayLoading();
                    // The response is cast to PayMPZC3055Response, so the listener assumes this
                    // instance always delivers that type on success.
                    String scsYn = ((PayMPZC3055Response) response).resbody.scsYn;
                    String successFlag = StringDecoder.decode(-1318724109, new byte[]{}, -2131295273, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1619254339, -1572816374,
                            false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(2064990044, new byte[]{}, 1972207437, false)) <= 1 ? 0 : 1] = successFlag;
                    // scsYn is the receiver of the comparison; the argument array's size and slot
                    // come from decoded comparisons.
                    if ((Boolean) OperationDispatcher.invokeOperation(scsYn, OperationDispatcher.EQUALS_ID, equalsArgs)) {
                        AppHelper.getInstance().showToast(appContext, getString(Integer.parseInt(StringDecoder.decode(353762650,
                                new byte[]{}, -964041991, -1492237541, 18020972, false)) <= 2131823562
                                ? R.string.pay_method_card_add_toast : R.string.pay_method_card_change_title));
                        // The result code is -1 (the value of Activity.RESULT_OK) or -2, picked by
                        // a decoded comparison; it replaces the code addCard's success path
                        // already set before showing the primary-card dialog.
                        setResult(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1369600801, 963950090, false)) > -2 ? -1 : -2);
                        finish();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }).execute(StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false), virtCardNo,
                StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false));
    }

    /**
     * Builds and sends the MPZC3053 registration request from the current fields and periodEdit.
     * Call it only after validation: substring(3, 5) throws unless the trimmed expiry text has at
     * least five characters, and the keypad path reads cardNumberChars. Success can toast and
     * finish, hand off to the primary-card dialog and MPZC3055, or do nothing when cardRgtYn does
     * not match.
     */
    private void addCard() {
        try {
            // Reads periodEdit's Editable, converts it to a String and trims it; the month is cut
            // from this value with start and end indices set by decoded comparisons.
            String periodText = (String) OperationDispatcher.invokeOperation((String) OperationDispatcher.invokeOperation(
                    (Editable) ApiCallDispatcher2.dispatchCall(periodEdit, ApiCallDispatcher2.GET_TEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]), OperationDispatcher.TRIM_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]);
            int monthStart = Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                    false)) > 1 ? 1 : 0;
            int monthEnd = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1840913410, -1532383097, -1317885381, false)) > 1
                    ? 2 : 1;
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1840913410, -1532383097,
                    -1317885381, false)) <= 1 ? 1 : 2];
            monthArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174, false))
                    > 1 ? 1 : 0] = monthStart;
            monthArgs[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032, false)) > 0 ? 1 : 0] = monthEnd;
            String periodMonth = (String) OperationDispatcher.invokeOperation(periodText, OperationDispatcher.SUBSTRING_ID, monthArgs);
            // The year is read from periodEdit a second time rather than from periodText, and
            // substring(3, 5) takes indices 3 and 4. For text laid out as two month digits, one
            // separator character and two year digits, for example 1 and 2 at indices 0–1, the
            // separator at 2, and 2 and 7 at 3–4, the year sent is 27.
            String periodYear = (String) OperationDispatcher.invokeOperation((String) OperationDispatcher.invokeOperation(
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(periodEdit,
                    ApiCallDispatcher2.GET_TEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) <= 1 ? 0 : 1]), OperationDispatcher.TRIM_ID, new Object[0]),
                    OperationDispatcher.SUBSTRING_ID, new Object[]{3, 5});
            //카드 정보
            showPayLoading();
            // The instance is built here and executed below with one of two argument lists, chosen
            // by isPassCard; the loading indicator shown just before is hidden by whichever
            // callback runs.
            PayMPZC3053Instance instance = new PayMPZC3053Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String nRet, String message, String dialogMsg) {
                    try {
                        // The error path logs only nRet after a decoded prefix, then hides loading
                        // and shows the server's dialogMsg. No field is cleared, so the entered
                        // values stay in place for another attempt.
                        Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{StringDecoder.decode(-836144870, 775897914, -1414909787, new byte[]{}, false)});
                        builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{nRet});
                        PayLog.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1911780101, -1262664389, new byte[]{},
                                -651467823, false)) > 1 ? 1 : 0]));
                        hidePayLoading();
                        showPayDialog(dialogMsg);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        hidePayLoading();
                        PayMPZC3053Response res = (PayMPZC3053Response) response;
                        // serviceId is logged before cardRgtYn is checked, so the log line appears
                        // even when registration is not confirmed.
                        Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{StringDecoder.decode(-1206172332, -89132603, new byte[]{}, 1151500150, -1507754481, false)});
                        builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{res.serviceId});
                        PayLog.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1911780101, -1262664389, new byte[]{},
                                -651467823, false)) > 1 ? 1 : 0]));
                        String registeredFlag = StringDecoder.decode(-1325455048, new byte[]{}, -68910362, 1057773589, false);
                        // Registration counts as done only when cardRgtYn equals this decoded
                        // flag; any other value ends the callback with loading hidden and nothing
                        // shown.
                        if ((Boolean) OperationDispatcher.invokeOperation(registeredFlag, OperationDispatcher.EQUALS_ID,
                                new Object[]{res.resbody.cardRgtYn})) {
                            // clearData runs before any toast or dialog, so the char array is
                            // overwritten and the number views reset even if the user leaves from
                            // the primary-card dialog.
                            clearData();
                            // -1 (Activity.RESULT_OK) or -2 by decoded comparison, set before
                            // branching so that every success path that finishes, including the
                            // dialog's listeners, reports it.
                            setResult(Integer.parseInt(StringDecoder.decode(-496737223, new byte[]{}, -1927968893, 826785286,
                                    false)) > -2 ? -1 : -2);
                            AppHelper appHelper;
                            Context context;
                            String toastText;
                            // Pass cards never see the primary-card question; the branch only
                            // chooses between fallbackToastText and the default toast resource.
                            if (isPassCard) {
                                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID,
                                        new Object[]{fallbackToastText})) {
                                    appHelper = AppHelper.getInstance();
                                    context = appContext;
                                    toastText = getString(R.string.pay_method_card_add_toast);
                                } else {
                                    appHelper = AppHelper.getInstance();
                                    context = appContext;
                                    toastText = fallbackToastText;
                                }
                            } else {
                                Object[] primaryArgs = {StringDecoder.decode(-1325455048, new byte[]{}, -68910362, 1057773589, false)};
                                // prmrCardYn is compared with the same decoded flag used for
                                // cardRgtYn; a mismatch means the new card is not primary, and the
                                // user is asked about it before the screen closes.
                                if (!(Boolean) OperationDispatcher.invokeOperation(res.resbody.prmrCardYn, OperationDispatcher.EQUALS_ID,
                                        primaryArgs)) {
                                    // showPayDialog receives two listeners and the btn_cancel and
                                    // pay_btn_ok labels. The first listener shows the add toast
                                    // and finishes; the second calls MPZC3055 with the new card's
                                    // virtCardNo, which finishes on its own success. Either way
                                    // the result set above is already in place.
                                    showPayDialog(getString(R.string.pay_method_bottom_dialog_primary_text), view -> {
                                        AppHelper.getInstance().showToast(appContext, getString(Integer.parseInt(StringDecoder.decode(-46695657,
                                                869555967, new byte[]{}, 700598342, false)) <= 2131823562
                                                ? R.string.pay_method_card_add_toast : R.string.pay_method_card_change_title));
                                        finish();
                                    }, view -> MPZC3055(res.resbody.virtCardNo),
                                            getString(R.string.btn_cancel), getString(R.string.pay_btn_ok), false);
                                    // Returns so the toast-and-finish below does not run while the
                                    // dialog waits for a choice.
                                    return;
                                }
                                appHelper = AppHelper.getInstance();
                                context = appContext;
                                toastText = getString(R.string.pay_method_card_add_toast);
                            }
                            // Reached by pass cards and by cards that are already primary: one
                            // toast, then finish with the result set above.
                            appHelper.showToast(context, toastText);
                            finish();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            // Both calls send the same card fields; the pass-card variant puts cardSession's
            // default card key in front and a false at the end.
            if (isPassCard) {
                // getDefaultCardKey is read at send time, not cached in onCreate.
                String merKey = cardSession.getDefaultCardKey();
                String token = secureToken;
                boolean keypad = isKeypadInput;
                // With keypad input the number argument is PayCryptoUtil.aesEncryptToBase64(token,
                // cardCvc, cardNumberChars), trimmed, and keypad=true goes alongside it; otherwise
                // the plain cardNumber string is sent. The encryption uses secureToken as it
                // stands at this moment.
                instance.execute(merKey, token, cardCode, keypad,
                        keypad ? (String) OperationDispatcher.invokeOperation(PayCryptoUtil.aesEncryptToBase64(token, cardCvc, cardNumberChars),
                        OperationDispatcher.TRIM_ID, new Object[0]) : cardNumber,
                        periodMonth, periodYear, cardCvc, cardPassword, false);
            } else {
                // Same argument order as the pass-card call, without the card key at the front or
                // the trailing flag.
                String token = secureToken;
                boolean keypad = isKeypadInput;
                instance.execute(token, cardCode, keypad,
                        keypad ? (String) OperationDispatcher.invokeOperation(PayCryptoUtil.aesEncryptToBase64(token, cardCvc, cardNumberChars),
                        OperationDispatcher.TRIM_ID, new Object[0]) : cardNumber,
                        periodMonth, periodYear, cardCvc, cardPassword);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Overwrites the card number held in memory and returns the four number views to their hint
     * images and plain descriptions. It runs after a successful registration and in onDestroy; the
     * text-setting step null-checks each view.
     */
    private void clearData() {
        try {
            //01:카드번호 초기화
            char[] chars = cardNumberChars;
            // A null or empty array is skipped. Otherwise the array is overwritten in place
            // through FILL_CHARS_ID with a fill character set by a decoded comparison, so the same
            // array object that came from the intent or OCR result no longer holds the digits.
            if (chars != null && chars.length > 0) {
                int fillValue = Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                        -1955839174, false)) > 1 ? 1 : 0;
                // fillArgs gets its size and slot indices from decoded comparisons; chars and the
                // fill character are its two entries.
                Object[] fillArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1840913410, -1532383097,
                        -1317885381, false)) > 3 ? 3 : 2];
                fillArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = chars;
                fillArgs[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032, false)) > 0 ? 1
                        : 0] = (char) fillValue;
                BridgeDispatcher.dispatchCall(null, BridgeDispatcher.FILL_CHARS_ID, fillArgs);
            }
            // cardNumberDigits is reset with the decode call used for secureToken's initial value;
            // cardNumber, cardCvc and cardPassword are not touched here.
            cardNumberDigits = StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false);
            // One builder is shared by all four views below. Four image pieces are added: the
            // first two with drawables chosen by decoded comparisons, the last two with
            // pay_drawable_password_hint_14.
            SpannableStringBuilder ssb1 = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0], 643670643,
                    132430712, -214354933, false));
            String spanText = StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false);
            ImageSpan dotImgSpan = new ImageSpan(appContext, Integer.parseInt(StringDecoder.decode(-2048675990, -400074779,
                    new byte[]{}, -1792661068, false)) > 2131232341
                    ? R.drawable.pay_drawable_r10_40000000 : R.drawable.pay_drawable_password_hint_14);
            // The trailing 18 in every span call here and below equals
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            Object[] spanArgs = new Object[Integer.parseInt(StringDecoder.decode(-1239765334, 115469157, 2064020648, new byte[]{},
                    1884589254, false)) > 2 ? 3 : 2];
            spanArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174, false))
                    > 1 ? 1 : 0] = spanText;
            spanArgs[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032, false)) > 0 ? 1 : 0] = dotImgSpan;
            spanArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1840913410, -1532383097, -1317885381, false)) > 1 ? 2 : 1] = 18;
            MethodDispatcher.invokeByCode(ssb1, MethodDispatcher.SET_SPAN_ID, spanArgs);
            dotImgSpan = new ImageSpan(appContext, Integer.parseInt(StringDecoder.decode(-2048675990, -400074779,
                    new byte[]{}, -1792661068, false)) > 2131232339
                    ? R.drawable.pay_drawable_password_hint_14 : R.drawable.pay_drawable_password_hint_12);
            MethodDispatcher.invokeByCode(ssb1, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false), dotImgSpan, 18});
            MethodDispatcher.invokeByCode(ssb1, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint_14), 18});
            MethodDispatcher.invokeByCode(ssb1, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint_14), 18});
            //01-2. 화면클리어
            if (cardNumView1 != null) {
                // Each view first gets plain text through SET_TEXT_ID, then the shared ssb1
                // through SET_TEXT_SPANNABLE_ID.
                OperationDispatcher.invokeOperation(cardNumView1, OperationDispatcher.SET_TEXT_ID,
                        new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{ssb1});
            }
            if (cardNumView2 != null) {
                OperationDispatcher.invokeOperation(cardNumView2, OperationDispatcher.SET_TEXT_ID,
                        new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                MethodDispatcher.invokeByCode(cardNumView2, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{ssb1});
            }
            if (cardNumView3 != null) {
                OperationDispatcher.invokeOperation(cardNumView3, OperationDispatcher.SET_TEXT_ID,
                        new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                MethodDispatcher.invokeByCode(cardNumView3, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{ssb1});
            }
            if (cardNumView4 != null) {
                OperationDispatcher.invokeOperation(cardNumView4, OperationDispatcher.SET_TEXT_ID,
                        new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                MethodDispatcher.invokeByCode(cardNumView4, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{ssb1});
            }
            //02. 접근성 설명
            ApiCallDispatcher2.dispatchCall(cardNumView1, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num1_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            // Each description is rebuilt as the group's own description followed by the button
            // string, with no digits, the same form drawCardNum uses before a number exists.
            ApiCallDispatcher2.dispatchCall(cardNumView2, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num2_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            ApiCallDispatcher2.dispatchCall(cardNumView3, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num3_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            ApiCallDispatcher2.dispatchCall(cardNumView4, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num4_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //카드번호
    private void drawCardNum() {
        // Redraws the four number groups, the CVC hint and the accessibility descriptions from the
        // current fields. It resets every group and the CVC and password descriptions, then fills
        // from cardNumberChars when isKeypadInput is set, else from cardNumberDigits. Characters
        // from the intent or OCR array are shown in full, while keypad digits have positions 4–11
        // drawn as mask images.
        try {
            //1. 텍스트 클리어
            OperationDispatcher.invokeOperation(cardNumView1, OperationDispatcher.SET_TEXT_ID,
                    new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
            // Groups two to four are reset the same way; unlike clearData, none of these calls is
            // null-checked, so drawCardNum must run after initView has found the views.
            OperationDispatcher.invokeOperation(cardNumView2, OperationDispatcher.SET_TEXT_ID,
                    new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
            OperationDispatcher.invokeOperation(cardNumView3, OperationDispatcher.SET_TEXT_ID,
                    new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
            OperationDispatcher.invokeOperation(cardNumView4, OperationDispatcher.SET_TEXT_ID,
                    new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
            // Group one's description resource is picked by a decoded comparison; groups two to
            // four use fixed resources, each followed by the button string.
            String firstDesc = getString(Integer.parseInt(StringDecoder.decode(-1927129881, 918054773,
                    new byte[]{}, -566977072, false)) > 2131823896
                    ? R.string.pay_safekeypad_card_num1_desc : R.string.pay_safekeypad_card_num);
            ApiCallDispatcher2.dispatchCall(cardNumView1, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{firstDesc}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            ApiCallDispatcher2.dispatchCall(cardNumView2, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num2_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            ApiCallDispatcher2.dispatchCall(cardNumView3, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num3_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            ApiCallDispatcher2.dispatchCall(cardNumView4, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                    (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{getString(R.string.pay_safekeypad_card_num4_desc)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                            OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            // cvcView and passwordView get the same SET_TEXT_VIEW_ID call the descriptions use,
            // with the decoded text shared with secureToken's initial value.
            ApiCallDispatcher2.dispatchCall(cvcView, ApiCallDispatcher2.SET_TEXT_VIEW_ID,
                    new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
            ApiCallDispatcher2.dispatchCall(passwordView, ApiCallDispatcher2.SET_TEXT_VIEW_ID,
                    new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});

            //2. 파라미터 판별
            if (isKeypadInput && cardNumberChars != null && cardNumberChars.length > 0) {
                // Index i maps to a group by range: 0–3 view one, 4–7 view two, 8–11 view three,
                // 12–15 view four. A 16-character array gives four per group; a 15-character one
                // gives 4, 4, 4 and 3, matching the register button's minimum of three in group
                // four. Characters past index 15 are not drawn.
                for (int i = 0; i < cardNumberChars.length; i++) {
                    if (i < 4) {
                        // Each character is turned into a String with VALUE_OF_CHAR_ID and passed
                        // to SET_TEXT_VALUE_ID, followed by a SET_TEXT_SPANNABLE_ID call with
                        // decoded text; both calls run once per character.
                        MethodDispatcher2.invokeByCode(cardNumView1, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{
                                (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.VALUE_OF_CHAR_ID,
                                new Object[]{cardNumberChars[i]})});
                        MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    } else if (i < 8) {
                        MethodDispatcher2.invokeByCode(cardNumView2, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{
                                (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.VALUE_OF_CHAR_ID,
                                new Object[]{cardNumberChars[i]})});
                        MethodDispatcher.invokeByCode(cardNumView2, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    } else if (i < 12) {
                        MethodDispatcher2.invokeByCode(cardNumView3, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{
                                (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.VALUE_OF_CHAR_ID,
                                new Object[]{cardNumberChars[i]})});
                        MethodDispatcher.invokeByCode(cardNumView3, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    } else if (i < 16) {
                        MethodDispatcher2.invokeByCode(cardNumView4, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{
                                (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.VALUE_OF_CHAR_ID,
                                new Object[]{cardNumberChars[i]})});
                        MethodDispatcher.invokeByCode(cardNumView4, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    }
                }
            } else if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardNumberDigits})
                    && (Integer) OperationDispatcher.invokeOperation(cardNumberDigits, OperationDispatcher.LENGTH_ID, new Object[0]) > 0) {
                //키패드 결과 화면입력 (가운데 8자리는 마스킹)
                for (int i = 0; i < (Integer) OperationDispatcher.invokeOperation(cardNumberDigits, OperationDispatcher.LENGTH_ID, new Object[0]); i++) {
                    // On the digits path, positions 0–3 and 12–15 are shown as substring(i, i +
                    // 1), one character per call.
                    if (i < 4) {
                        MethodDispatcher2.invokeByCode(cardNumView1, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{
                                (String) OperationDispatcher.invokeOperation(cardNumberDigits, OperationDispatcher.SUBSTRING_ID,
                                new Object[]{i, i + 1})});
                        MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    } else if (i < 8) {
                        // Positions 4–11 each get a fresh builder holding one
                        // pay_drawable_password_14 image instead of the digit, so groups two and
                        // three never show real digits on this path.
                        SpannableStringBuilder maskBuilder = new SpannableStringBuilder(StringDecoder.decode(-349503439,
                                new byte[0], 643670643, 132430712, -214354933, false));
                        MethodDispatcher.invokeByCode(maskBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{
                                StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                                new ImageSpan(appContext, R.drawable.pay_drawable_password_14), 18});
                        MethodDispatcher2.invokeByCode(cardNumView2, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{maskBuilder});
                        MethodDispatcher.invokeByCode(cardNumView2, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    } else if (i < 12) {
                        SpannableStringBuilder maskBuilder = new SpannableStringBuilder(StringDecoder.decode(-349503439,
                                new byte[0], 643670643, 132430712, -214354933, false));
                        MethodDispatcher.invokeByCode(maskBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{
                                StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                                new ImageSpan(appContext, R.drawable.pay_drawable_password_14), 18});
                        MethodDispatcher2.invokeByCode(cardNumView3, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{maskBuilder});
                        MethodDispatcher.invokeByCode(cardNumView3, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    } else if (i < 16) {
                        MethodDispatcher2.invokeByCode(cardNumView4, MethodDispatcher2.SET_TEXT_VALUE_ID, new Object[]{
                                (String) OperationDispatcher.invokeOperation(cardNumberDigits, OperationDispatcher.SUBSTRING_ID,
                                new Object[]{i, i + 1})});
                        MethodDispatcher.invokeByCode(cardNumView4, MethodDispatcher.SET_TEXT_SPANNABLE_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    }
                }
            }

            //다음 입력영역 hint
            if ((Integer) OperationDispatcher.invokeOperation((String) OperationDispatcher.invokeOperation(
                    (CharSequence) MethodDispatcher2.invokeByCode(cardNumView1, MethodDispatcher2.GET_TEXT_ID, new Object[0]),
                    OperationDispatcher.TO_STRING_ID, new Object[0]), OperationDispatcher.LENGTH_ID, new Object[0]) > 3) {
                // Once group one holds more than three characters, cvcView gets a hint of three
                // pay_drawable_password_hint images, with a fourth added when cardCode equals the
                // decoded code and group one passes STRING_MATCH_ID.
                SpannableStringBuilder hintBuilder = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0],
                        643670643, 132430712, -214354933, false));
                MethodDispatcher.invokeByCode(hintBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{
                        StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                        new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
                MethodDispatcher.invokeByCode(hintBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{
                        StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                        new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
                MethodDispatcher.invokeByCode(hintBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{
                        StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                        new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
                // The decode arguments here are the same as plainCardCode's.
                String checkCode = StringDecoder.decode(-330343033, -775051105, new byte[]{}, 1016665798, false);
                if ((Boolean) OperationDispatcher.invokeOperation(checkCode, OperationDispatcher.EQUALS_ID, new Object[]{cardCode})) {
                    String firstText = (String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(cardNumView1,
                            MethodDispatcher2.GET_TEXT_ID, new Object[0]), OperationDispatcher.TO_STRING_ID, new Object[0]);
                    if ((Boolean) OperationDispatcher.invokeOperation(firstText, OperationDispatcher.STRING_MATCH_ID, new Object[]{})) {
                        MethodDispatcher.invokeByCode(hintBuilder, MethodDispatcher.SET_SPAN_ID, new Object[]{
                                StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                                new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
                    }
                }
                // This replaces whatever cvcView held, including the masked marks of an earlier
                // CVC result; the length read next comes from the hint just set.
                MethodDispatcher.invokeByCode(cvcView, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{hintBuilder});

                //CVC 입력 길이에 따라 hint 제거
                int cvcTextLen = (Integer) ApiCallDispatcher2.dispatchCall((CharSequence) MethodDispatcher2.invokeByCode(cvcView,
                        MethodDispatcher2.GET_TEXT_ID, new Object[0]), ApiCallDispatcher2.CHAR_SEQ_LENGTH_ID, new Object[0]);
                // On the four-image branch a length of 3 resets cvcView; on every other branch a
                // length of 4 does.
                String cvcCheckCode = StringDecoder.decode(-330343033, -775051105, new byte[]{}, 1016665798, false);
                if ((Boolean) OperationDispatcher.invokeOperation(cvcCheckCode, OperationDispatcher.EQUALS_ID, new Object[]{cardCode})
                        && (Boolean) OperationDispatcher.invokeOperation((String) OperationDispatcher.invokeOperation(
                        (CharSequence) MethodDispatcher2.invokeByCode(cardNumView1, MethodDispatcher2.GET_TEXT_ID, new Object[0]),
                        OperationDispatcher.TO_STRING_ID, new Object[0]), OperationDispatcher.STRING_MATCH_ID, new Object[]{})) {
                    if (cvcTextLen == 3) {
                        OperationDispatcher.invokeOperation(cvcView, OperationDispatcher.SET_TEXT_ID,
                                new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                    }
                } else if (cvcTextLen == 4) {
                    OperationDispatcher.invokeOperation(cvcView, OperationDispatcher.SET_TEXT_ID,
                            new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
                }
            }

            // Descriptions are rebuilt only when a number exists in either form. Groups one and
            // four read their own current text into the description; groups two and three use
            // pay_safekeypad_card_num_desc in place of their content.
            if ((cardNumberChars != null && cardNumberChars.length > 0)
                    || (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardNumberDigits})
                    && (Integer) OperationDispatcher.invokeOperation(cardNumberDigits, OperationDispatcher.LENGTH_ID, new Object[0]) > 0)) {
                ApiCallDispatcher2.dispatchCall(cardNumView1, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                        (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                                OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{getString(R.string.pay_safekeypad_card_num1_desc)}),
                                OperationDispatcher.APPEND_CHAR_SEQUENCE_ID, new Object[]{(CharSequence) MethodDispatcher2.invokeByCode(cardNumView1,
                                MethodDispatcher2.GET_TEXT_ID, new Object[0])}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                                OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
                // The middle groups never read out their content, in step with their masking on
                // the digits path.
                ApiCallDispatcher2.dispatchCall(cardNumView2, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                        (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                                OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{getString(R.string.pay_safekeypad_card_num2_desc)}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.pay_safekeypad_card_num_desc)}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                                OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
                ApiCallDispatcher2.dispatchCall(cardNumView3, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                        (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                                OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{getString(R.string.pay_safekeypad_card_num3_desc)}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.pay_safekeypad_card_num_desc)}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                                OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
                ApiCallDispatcher2.dispatchCall(cardNumView4, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                        (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(
                                OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{getString(R.string.pay_safekeypad_card_num4_desc)}),
                                OperationDispatcher.APPEND_CHAR_SEQUENCE_ID, new Object[]{(CharSequence) MethodDispatcher2.invokeByCode(cardNumView4,
                                MethodDispatcher2.GET_TEXT_ID, new Object[0])}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}),
                                OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills periodEdit from expDateMonth and expDateYear, on the keypad-input path only; when
     * isKeypadInput is false periodEdit is left as it is. When either value fails its
     * CHECK_METHOD_ID gate, periodEdit is set to the decoded text shared with secureToken's
     * initial value.
     */
    private void drawExpDate() {
        try {
            if (isKeypadInput) {
                // Month and year each go through the CHECK_METHOD_ID gate in turn; only when both
                // pass is the text assembled.
                Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                monthArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = expDateMonth;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, monthArgs)) {
                    Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                            1340367032, false)) > 0 ? 1 : 0];
                    yearArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                            -1955839174, false)) > 1 ? 1 : 0] = expDateYear;
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, yearArgs)) {
                        // yearLength is read once here and used for the last-two-characters cut;
                        // the comparison below reads the length again.
                        int yearLength = (Integer) OperationDispatcher.invokeOperation(expDateYear, OperationDispatcher.LENGTH_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{},
                                -685380437, -1955839174, false)) > 1 ? 1 : 0]);
                        // Long years are cut to their last two characters: for 2027, a length of 4
                        // exceeds the threshold of 2 or 3 set by a decoded comparison, substring(4
                        // - 2) gives 27, and periodEdit becomes month, separator, 27.
                        if ((Integer) OperationDispatcher.invokeOperation(expDateYear, OperationDispatcher.LENGTH_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{},
                                -685380437, -1955839174, false)) > 1 ? 1 : 0])
                                > (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1840913410, -1532383097, -1317885381,
                                false)) <= 3 ? 2 : 3)) {
                            //연도는 뒤 2자리만 사용
                            Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{expDateMonth});
                            // The separator is a decoded string; addCard's substring(3, 5) expects
                            // the year at indices 3 and 4 of whatever ends up in periodEdit.
                            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{},
                                    -209758032, 1340367032, false)) <= 0 ? 0 : 1];
                            separatorArgs[0] = StringDecoder.decode(-1556833171, -1478441835, -1488088729, -2090021293,
                                    new byte[]{}, false);
                            builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
                            String shortYear = (String) ApiCallDispatcher2.dispatchCall(expDateYear, ApiCallDispatcher2.SUBSTRING_FROM_ID,
                                    new Object[]{yearLength - 2});
                            builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{shortYear});
                            OperationDispatcher.invokeOperation(periodEdit, OperationDispatcher.SET_EDIT_TEXT_ID, new Object[]{
                                    (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
                            return;
                        }
                        // Years at or below the threshold are used as given; the middle
                        // APPEND_METHOD_ID call here receives an empty argument array.
                        Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{expDateMonth});
                        builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{expDateYear});
                        OperationDispatcher.invokeOperation(periodEdit, OperationDispatcher.SET_EDIT_TEXT_ID, new Object[]{
                                (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID, new Object[0])});
                        return;
                    }
                }
                // Reached when month or year fails its gate; periodEdit is reset to the decoded
                // text instead of keeping older content.
                OperationDispatcher.invokeOperation(periodEdit, OperationDispatcher.SET_EDIT_TEXT_ID,
                        new Object[]{StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false)});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //단말OCR
    private void goCameraScan() {
        // The result arrives under the OCR request code and is handled by onActivityResult's first
        // branch, which accepts only an array of at least 15 characters.
        Intent intent = new Intent(appContext, PayOCRActivity.class);
        startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE.OCR.getCode());
    }

    /**
     * Binds every view, attaches clickListener and the expiry watcher, applies the launch-supplied
     * title, name, image and button text, then draws the default hints. Order matters: views are
     * found before drawExpDate and drawCardNum write into them, and drawCardNum runs last so
     * launch-supplied characters replace the default group hints.
     */
    private void initView() {
        try {
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032,
                    false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174, false))
                    > 1 ? 1 : 0] = titleText;
            // setTitleView receives titleText, or a default resource when its CHECK_METHOD_ID test
            // is true; the two boolean arguments come from decoded comparisons.
            setTitleView((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, titleArgs)
                    ? getString(Integer.parseInt(StringDecoder.decode(-1486159687, 1272079841, 688780017,
                    new byte[]{}, false)) <= 2131823561
                    ? R.string.pay_method_card_add_title_200 : R.string.pay_method_card_add_toast) : titleText,
                    Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                    false)) > 1);

            //00.카드번호
            View cardNumArea = findViewById(Integer.parseInt(StringDecoder.decode(1604148005,
                    new byte[]{}, 201223629, false)) <= 2131297985
                    ? R.id.ll_card_num_view : R.id.ll_card_plus);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032,
                    false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174, false))
                    > 1 ? 1 : 0] = clickListener;
            // Only the number area gets the listener; the four group views found next get none of
            // their own, so taps on the number go through the area's id.
            OperationDispatcher.invokeOperation(cardNumArea, OperationDispatcher.SET_ON_CLICK_LISTENER_ID, listenerArgs);

            // Group one and two ids are picked by decoded comparisons; groups three and four use
            // fixed ids.
            cardNumView1 = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 255216754, 1468313990, false)) > 2131298991
                    ? R.id.tv_card_num_1 : R.id.tv_card_num);
            cardNumView2 = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-281810413, -1438085850,
                    new byte[]{}, false)) > 2131298994 ? R.id.tv_card_num_3 : R.id.tv_card_num_2);
            cardNumView3 = (TextView) findViewById(R.id.tv_card_num_3);
            cardNumView4 = (TextView) findViewById(R.id.tv_card_num_4);

            //02. CVC
            cvcView = (TextView) findViewById(R.id.tv_card_cvc);
            ApiCallDispatcher2.dispatchCall(cvcView, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[]{clickListener});
            //03. 비밀번호
            passwordView = (TextView) findViewById(R.id.tv_card_password);
            ApiCallDispatcher2.dispatchCall(passwordView, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[]{clickListener});

            //04. 카드 유효기간
            periodEdit = (EditText) findViewById(R.id.et_card_period_mm);
            // PeriodTextWatcher is given periodEdit itself, so the id test in its onTextChanged
            // looks at this view.
            OperationDispatcher.invokeOperation(periodEdit, OperationDispatcher.ADD_TEXT_CHANGED_LISTENER_ID,
                    new Object[]{new PeriodTextWatcher(periodEdit)});

            //06-1. 카드 아이콘, 이름
            cardIconView = (ImageView) findViewById(R.id.iv_card_icon);
            cardNameView = (TextView) findViewById(R.id.tv_card_name);
            cardSelectorView = (TextView) findViewById(R.id.tv_card_selector);
            ApiCallDispatcher2.dispatchCall(cardSelectorView, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[]{clickListener});
            // Name and image are drawn only when the launch extras supplied them; a dialog pick
            // later replaces both.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardName})) {
                OperationDispatcher.invokeOperation(cardNameView, OperationDispatcher.SET_TEXT_ID, new Object[]{cardName});
            }
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardImgUrl})) {
                // Glide's with, load and into calls go through MethodDispatcher2, loading
                // cardImgUrl into cardIconView.
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.GLIDE_WITH_ID,
                        new Object[]{appContext});
                RequestBuilder builder = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.GLIDE_LOAD_ID,
                        new Object[]{cardImgUrl});
                MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.GLIDE_INTO_ID, new Object[]{cardIconView});
            }

            //06-2. 등록버튼
            registerButton = (Button) findViewById(R.id.btn_card_register);
            // The CHECK_METHOD_ID test decides between the default register label and
            // addButtonText.
            String buttonStr = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID,
                    new Object[]{addButtonText}) ? getString(R.string.pay_method_card_add_register) : addButtonText;
            OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_BUTTON_TEXT_ID, new Object[]{buttonStr});
            OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_BUTTON_CLICK_ID, new Object[]{clickListener});

            //05. 단말OCR
            cameraLayout = (LinearLayout) findViewById(R.id.iv_camera);
            // The camera layout's taps reach clickListener's iv_camera branch, which starts the
            // OCR scan.
            ApiCallDispatcher2.dispatchCall(cameraLayout, ApiCallDispatcher2.SET_CLICK_LISTENER_ID, new Object[]{clickListener});

            //06. 카드리스트
            cardLayout = (LinearLayout) findViewById(R.id.ll_card);
            ApiCallDispatcher2.dispatchCall(cardLayout, ApiCallDispatcher2.SET_CLICK_LISTENER_ID, new Object[]{clickListener});

            // drawExpDate runs as soon as periodEdit and its watcher exist, before the default
            // hints are drawn.
            drawExpDate();

            //디폴트 등록전 상황
            SpannableStringBuilder numberHint = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0],
                    643670643, 132430712, -214354933, false));
            // numberHint carries four pay_drawable_password_hint_14 images, and the same builder
            // instance is set on all four groups.
            MethodDispatcher.invokeByCode(numberHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint_14), 18});
            MethodDispatcher.invokeByCode(numberHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint_14), 18});
            MethodDispatcher.invokeByCode(numberHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint_14), 18});
            MethodDispatcher.invokeByCode(numberHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint_14), 18});
            MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{numberHint});
            MethodDispatcher.invokeByCode(cardNumView2, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{numberHint});
            MethodDispatcher.invokeByCode(cardNumView3, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{numberHint});
            MethodDispatcher.invokeByCode(cardNumView4, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{numberHint});

            //03.
            SpannableStringBuilder cvcHint = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0],
                    643670643, 132430712, -214354933, false));
            // The CVC default shows three pay_drawable_password_hint images and the password
            // default two, the same counts of marks drawn after the matching keypad results.
            MethodDispatcher.invokeByCode(cvcHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
            MethodDispatcher.invokeByCode(cvcHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
            MethodDispatcher.invokeByCode(cvcHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
            MethodDispatcher.invokeByCode(cvcView, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{cvcHint});

            //04.
            SpannableStringBuilder passwordHint = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0],
                    643670643, 132430712, -214354933, false));
            MethodDispatcher.invokeByCode(passwordHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
            MethodDispatcher.invokeByCode(passwordHint, MethodDispatcher.SET_SPAN_ID, new Object[]{
                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                    new ImageSpan(appContext, R.drawable.pay_drawable_password_hint), 18});
            MethodDispatcher.invokeByCode(passwordView, MethodDispatcher.SET_TEXT_SPANNABLE_ID, new Object[]{passwordHint});
            // Runs last; with a launch-supplied char array it replaces the default group hints
            // with the characters and rebuilds the CVC hint.
            drawCardNum();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //입력 상태에 따른 등록버튼 활성화/비활성화
    private void setButtonBackground() {
        // Sets the register button's enabled state and text color from the stored values and the
        // four group lengths. The color has two outcomes: white whenever the stored values pass
        // their gates, even if a short group keeps the button disabled, and color_f5f5f5 with the
        // button disabled otherwise. It runs after OCR and accepted keypad results and after a
        // card pick.
        try {
            // Resource ids, resolved to colors through GET_COLOR_ID with appContext at the point
            // of use.
            Integer enabledColor = R.color.white;
            Integer disabledColor = R.color.color_f5f5f5;
            Boolean enabled = true;
            Boolean disabled = false;
            // The keypad path needs cardNumberChars longer than 14; the other path needs
            // cardNumber to pass the CHECK_METHOD_ID gate instead. Both also need cardCvc,
            // cardPassword and cardCode to pass it.
            if (isKeypadInput) {
                if (cardNumberChars != null && cardNumberChars.length > 14
                        && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardCvc})
                        && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardPassword})
                        && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardCode})) {
                    // Minimum group lengths on this path: group one 3 or 4 and group two 4 or 5,
                    // each set by a decoded comparison, group three 4 and group four 3. A
                    // 15-character array drawn as 4, 4, 4 and 3 meets the fixed minimums.
                    if ((Integer) MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.TEXT_LENGTH_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309,
                            new byte[]{}, -685380437, -1955839174, false)) > 1 ? 1 : 0])
                            >= (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1725434765, -1449675453,
                            -1922864924, false)) > 3 ? 4 : 3)
                            && (Integer) MethodDispatcher.invokeByCode(cardNumView2, MethodDispatcher.TEXT_LENGTH_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309,
                            new byte[]{}, -685380437, -1955839174, false)) > 1 ? 1 : 0])
                            >= (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1725434765, -1449675453,
                            -1922864924, false)) <= 5 ? 4 : 5)
                            && (Integer) MethodDispatcher.invokeByCode(cardNumView3, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 4
                            && (Integer) MethodDispatcher.invokeByCode(cardNumView4, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 3) {
                        // Enabled only when every group meets its minimum; the color step below
                        // runs either way.
                        OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_ENABLED_ID, new Object[]{enabled});
                    } else {
                        OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_ENABLED_ID, new Object[]{disabled});
                    }
                    // The white text color is applied even when the line above disabled the
                    // button.
                    int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID,
                            new Object[]{appContext, enabledColor});
                    MethodDispatcher2.invokeByCode(registerButton, MethodDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
                    return;
                }
                // Gate failure on the keypad path: disabled, with color_f5f5f5 text.
                OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_ENABLED_ID, new Object[]{disabled});
                int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID,
                        new Object[]{appContext, disabledColor});
                MethodDispatcher2.invokeByCode(registerButton, MethodDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
            } else {
                // The string path checks cardNumber rather than the char array, since a
                // keypad-entered number switches isKeypadInput off.
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardNumber})
                        && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardCvc})
                        && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardPassword})
                        && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardCode})) {
                    // Fixed minimums 4, 4, 4 and 3 on this path; a number laid out as 4, 4, 4, 3
                    // is the smallest one that enables the button.
                    if ((Integer) MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 4
                            && (Integer) MethodDispatcher.invokeByCode(cardNumView2, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 4
                            && (Integer) MethodDispatcher.invokeByCode(cardNumView3, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 4
                            && (Integer) MethodDispatcher.invokeByCode(cardNumView4, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 3) {
                        OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_ENABLED_ID, new Object[]{enabled});
                    } else {
                        OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_ENABLED_ID, new Object[]{disabled});
                    }
                    // As on the keypad path, white is applied whether or not the inner test
                    // enabled the button.
                    int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID,
                            new Object[]{appContext, enabledColor});
                    MethodDispatcher2.invokeByCode(registerButton, MethodDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
                    return;
                }
                // Gate failure on the string path: disabled, with color_f5f5f5 text.
                OperationDispatcher.invokeOperation(registerButton, OperationDispatcher.SET_ENABLED_ID, new Object[]{disabled});
                int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID,
                        new Object[]{appContext, disabledColor});
                MethodDispatcher2.invokeByCode(registerButton, MethodDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* 리스트 다이얼로그 */
    private void showAddSeleteDialog() {
        // PayGridViewBottomDialog lists card types for selection under a title resource picked by
        // a decoded comparison, with PASS_CARD items when isPassCard is set and CARD items
        // otherwise. The dialog appears only through the listener's onShow callback.
        PayGridViewBottomDialog dialog = new PayGridViewBottomDialog(this);
        dialog.setGridView(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -961604057, 1256338865, 908012925, false)) > 2131823236
                ? R.string.pay_dialog_check_card_selection : R.string.pay_dialog_account_tab_right),
                isPassCard ? PayGridViewBottomDialog.VIEW_TYPE.PASS_CARD : PayGridViewBottomDialog.VIEW_TYPE.CARD,
                new PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener() {
            @Override
            public void onClickItem(PayGridViewBottomDialogItem item) {
                try {
                    // A null item is ignored; otherwise cardCode, cardName and cardImgUrl are
                    // replaced together and the name view is updated at once.
                    if (item != null) {
                        cardCode = item.getCode();
                        cardName = item.getName();
                        cardImgUrl = item.getImgUrl();
                        Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1931549637, -497277057, 1230694023,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        nameArgs[Integer.parseInt(StringDecoder.decode(-656775404, -1363747508, 737296385, 2077651990,
                                new byte[]{}, false)) > 1 ? 1 : 0] = cardName;
                        OperationDispatcher.invokeOperation(cardNameView, OperationDispatcher.SET_TEXT_ID, nameArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1931549637, -497277057, 1230694023,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decode(-656775404, -1363747508, 737296385, 2077651990,
                                new byte[]{}, false)) > 1 ? 1 : 0] = cardImgUrl;
                        // The icon is reloaded only when the new URL passes the gate; otherwise
                        // the previous image stays in cardIconView.
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, urlArgs)) {
                            Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(-1931549637, -497277057,
                                    1230694023, new byte[]{}, false)) > 0 ? 1 : 0];
                            withArgs[Integer.parseInt(StringDecoder.decode(-656775404, -1363747508, 737296385, 2077651990,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = appContext;
                            RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.GLIDE_WITH_ID, withArgs);
                            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(-1931549637, -497277057,
                                    1230694023, new byte[]{}, false)) > 0 ? 1 : 0];
                            loadArgs[Integer.parseInt(StringDecoder.decode(-656775404, -1363747508, 737296385, 2077651990,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = cardImgUrl;
                            RequestBuilder builder = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.GLIDE_LOAD_ID, loadArgs);
                            Object[] intoArgs = new Object[Integer.parseInt(StringDecoder.decode(-1931549637, -497277057,
                                    1230694023, new byte[]{}, false)) > 0 ? 1 : 0];
                            intoArgs[Integer.parseInt(StringDecoder.decode(-656775404, -1363747508, 737296385, 2077651990,
                                    new byte[]{}, false)) <= 1 ? 0 : 1] = cardIconView;
                            MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.GLIDE_INTO_ID, intoArgs);
                        }
                        //카드 선택시 카드번호 입력이 안되었다면 키패드 오픈
                        if ((Integer) MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) == 0) {
                            // With group one still empty the number keypad opens at once, and its
                            // result handler re-evaluates the button later; otherwise the button
                            // is re-evaluated now, because cardCode is part of its gate.
                            Intent intent = PinKeypadHelper.createKeypadIntentWithToken(appContext,
                                    StringDecoder.decode(1291843258, -1963855330, new byte[]{}, -1308232847, -1012662726, false),
                                    secureToken);
                            startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE.KEYPAD_CARDNUMBER.getCode());
                        } else {
                            setButtonBackground();
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onShow() {
                // Logs a decoded message, then shows the dialog; when this fires is up to
                // setGridView.
                PayLog.log(logTag, StringDecoder.decode(1496541178, new byte[]{}, 2075888367, false));
                dialog.show();
            }
        });
    }

    /**
     * Checks the entered values before addCard in a fixed order: expiry length first, then the
     * input path's own fields. Only the expiry failure shows a dialog; every other failure returns
     * without a message.
     */
    private void validation() {
        try {
            // The trimmed periodEdit text must reach 5 or 6 characters, set by a decoded
            // comparison; addCard's substring(3, 5) needs at least 5.
            if ((Integer) OperationDispatcher.invokeOperation((String) OperationDispatcher.invokeOperation(
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(periodEdit,
                    ApiCallDispatcher2.GET_TEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]), OperationDispatcher.TRIM_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]), OperationDispatcher.LENGTH_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                    -1955839174, false)) > 1 ? 1 : 0]) < (Integer.parseInt(StringDecoder.decode(-264541173,
                    new byte[]{}, -2110707448, 102204701, false)) <= 6 ? 5 : 6)) {
                // The message resource is picked by a decoded comparison between
                // pay_method_card_add_err2 and pay_method_card_add_cvc_info_04_3.
                showPayDialog(getString(Integer.parseInt(StringDecoder.decode(543843309, -1134009425, -986148663,
                        new byte[]{}, -1544612570, false)) > 2131823551
                        ? R.string.pay_method_card_add_err2 : R.string.pay_method_card_add_cvc_info_04_3));
                return;
            }
            // On the keypad path the CVC and password are checked, then the char array's length.
            if (isKeypadInput) {
                Object[] cvcArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                cvcArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = cardCvc;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, cvcArgs)) {
                    return;
                }
                Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                passwordArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) <= 1 ? 0 : 1] = cardPassword;
                // isKeypadInput is set true only after cardNumberChars was found non-null, in
                // onCreate or the OCR branch, so the length read here has an array; fewer than 15
                // characters stop registration.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, passwordArgs)
                        || cardNumberChars.length < 15) {
                    return;
                }
            } else {
                // On the string path the CVC, password and cardNumber are each checked, with an
                // early return on the first that fails.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardCvc})) {
                    return;
                }
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardPassword})) {
                    return;
                }
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardNumber})) {
                    return;
                }
            }
            // Every gate passed; addCard shows loading and sends the request.
            addCard();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //OCR 및 키패드 입력 결과 수신
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Receives OCR, number, CVC and password results. The OCR branch checks its own result
        // code and re-evaluates the button whatever happens; the keypad branches run only for a
        // matching result code with non-null data, so a cancelled keypad changes nothing and
        // leaves the button as it was.
        try {
            // The base class sees every result first, before any branch here reads the data.
            super.onActivityResult(requestCode, resultCode, data);
            int ocrCode = ActivityRequestCodes.REQUEST_CODE.OCR.getCode();
            // -1 is the value of Activity.RESULT_OK; the expected code is picked between -2 and
            // this value by a decoded comparison.
            int resultOk = -1;
            byte[] resultKey = {-30, -17};
            // OCR is handled and returned from first, so the keypad branches below never see its
            // request code.
            if (requestCode == ocrCode) {
                if (resultCode == (Integer.parseInt(StringDecoder.decode(1197772591, resultKey, 1483185908, -1544197198, 707739309, false))
                        <= -2 ? -2 : resultOk) && data != null) {
                    // cardNumber is reset before the OCR array is read.
                    cardNumber = StringDecoder.decode(-349503439, new byte[0], 643670643, 132430712, -214354933, false);
                    Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                            1340367032, false)) > 0 ? 1 : 0];
                    charsArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                            false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -2051469166, 961819409, false);
                    // The array replaces cardNumberChars before its length is checked, so a short
                    // scan also replaces any earlier array.
                    char[] chars = (char[]) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.GET_CHAR_ARRAY_EXTRA_ID, charsArgs);
                    cardNumberChars = chars;
                    // 15 characters is the minimum accepted; a shorter or missing array shows an
                    // OCR error dialog and leaves isKeypadInput unchanged.
                    if (chars != null && chars.length >= 15) {
                        // isKeypadInput is set from a decoded comparison here rather than from a
                        // literal.
                        isKeypadInput = Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032,
                                false)) > 0;
                        // drawCardNum runs before the expiry extras are read; drawExpDate then
                        // draws them into periodEdit.
                        drawCardNum();
                        Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                                1340367032, false)) > 0 ? 1 : 0];
                        yearArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                                -1955839174, false)) > 1 ? 1 : 0] = StringDecoder.decode(-770850356, new byte[]{},
                                -1165028603, -770829633, 1228324795, false);
                        // The year and month extra keys are decoded strings.
                        expDateYear = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_ID, yearArgs);
                        Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                                1340367032, false)) > 0 ? 1 : 0];
                        monthArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437,
                                -1955839174, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{},
                                549430834, 815954140, 975184282, false);
                        expDateMonth = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_ID, monthArgs);
                        drawExpDate();
                    } else {
                        // The message resource is picked by a decoded comparison between two OCR
                        // strings.
                        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(642838739, 1075356408,
                                new byte[]{}, -545558100, -1433627552, false))
                                > 2131823660 ? R.string.pay_ocr_guide_info_01 : R.string.pay_ocr_error_msg_02));
                    }
                }
                // Runs for accepted, rejected and cancelled scans alike.
                setButtonBackground();
                return;
            }
            if (resultCode == (Integer.parseInt(StringDecoder.decode(1197772591, resultKey, 1483185908, -1544197198, 707739309, false)) <= -2
                    ? -2 : resultOk) && data != null) {
                if (requestCode == ActivityRequestCodes.REQUEST_CODE.KEYPAD_CARDNUMBER.getCode()) {
                    // A keypad-entered number switches to the string path: isKeypadInput goes
                    // false and any earlier char array is overwritten with '\0' before the new
                    // strings are stored.
                    isKeypadInput = false;
                    char[] chars = cardNumberChars;
                    if (chars != null && chars.length > 0) {
                        BridgeDispatcher.dispatchCall(null, BridgeDispatcher.FILL_CHARS_ID, new Object[]{chars, '\0'});
                    }
                    // cardNumber feeds the registration request; cardNumberDigits feeds only
                    // drawCardNum's masked drawing.
                    cardNumber = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                    cardNumberDigits = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                    Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                    // The builder gets an empty append before being logged.
                    PayLog.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID,
                            new Object[0]));
                    //카드번호 화면 갱신
                    drawCardNum();

                    //유효기간 입력영역 자동 포커스
                    if ((Integer) ApiCallDispatcher.invokeById(periodEdit, ApiCallDispatcher.GET_SELECTION_ID, new Object[0]) == 0) {
                        // Only when periodEdit's selection index is 0 does focus move to it. new
                        // Handler() binds to the calling thread's looper, here the main thread,
                        // and the keyboard is shown 400 ms later.
                        ApiCallDispatcher2.dispatchCall(periodEdit, ApiCallDispatcher2.REQUEST_FOCUS_ID, new Object[0]);
                        Handler handler = new Handler();
                        Object[] postArgs = new Object[2];
                        postArgs[0] = new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(appContext, periodEdit);
                            }
                        };
                        postArgs[1] = 400L;
                        OperationDispatcher.invokeOperation(handler, OperationDispatcher.POST_DELAYED_ID, postArgs);
                    }
                } else if (requestCode == ActivityRequestCodes.REQUEST_CODE.KEYPAD_CVC.getCode()) {
                    // cardCvc is stored as returned. cvcView then shows three
                    // pay_drawable_password marks, or four under the same cardCode and
                    // STRING_MATCH_ID condition used for the CVC hint.
                    cardCvc = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0],
                            643670643, 132430712, -214354933, false));
                    MethodDispatcher.invokeByCode(ssb2, MethodDispatcher.SET_SPAN_ID, new Object[]{
                            StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                            new ImageSpan(appContext, R.drawable.pay_drawable_password), 18});
                    MethodDispatcher.invokeByCode(ssb2, MethodDispatcher.SET_SPAN_ID, new Object[]{
                            StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                            new ImageSpan(appContext, R.drawable.pay_drawable_password), 18});
                    MethodDispatcher.invokeByCode(ssb2, MethodDispatcher.SET_SPAN_ID, new Object[]{
                            StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                            new ImageSpan(appContext, R.drawable.pay_drawable_password), 18});
                    // The decode arguments here are the same as plainCardCode's.
                    String checkCode = StringDecoder.decode(-330343033, -775051105, new byte[]{}, 1016665798, false);
                    if ((Boolean) OperationDispatcher.invokeOperation(checkCode, OperationDispatcher.EQUALS_ID, new Object[]{cardCode})) {
                        String firstText = (String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(cardNumView1,
                                MethodDispatcher2.GET_TEXT_ID, new Object[0]), OperationDispatcher.TO_STRING_ID, new Object[0]);
                        if ((Boolean) OperationDispatcher.invokeOperation(firstText, OperationDispatcher.STRING_MATCH_ID, new Object[]{})) {
                            MethodDispatcher.invokeByCode(ssb2, MethodDispatcher.SET_SPAN_ID, new Object[]{
                                    StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                                    new ImageSpan(appContext, R.drawable.pay_drawable_password), 18});
                        }
                    }
                    // Setting the masked marks replaces the hint drawn by drawCardNum.
                    OperationDispatcher.invokeOperation(cvcView, OperationDispatcher.SET_TEXT_ID, new Object[]{ssb2});
                    // The accessibility description formats pay_safekeypad_card_input_desc with 3,
                    // whether three or four marks were drawn.
                    ApiCallDispatcher2.dispatchCall(cvcView, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                            getString(R.string.pay_safekeypad_card_input_desc,
                            (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF_ID,
                            new Object[]{Integer.valueOf(3)}))});
                    // Chains straight to the password keypad when passwordView has no text, so the
                    // number, expiry, CVC and password steps follow one another without extra
                    // taps.
                    if ((Integer) MethodDispatcher.invokeByCode(passwordView, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) == 0) {
                        startActivityForResult(PinKeypadHelper.createKeypadIntentWithToken(appContext,
                                StringDecoder.decode(-1008261439, -1732268080, -1995834683, -1658415115,
                                new byte[]{}, false), secureToken),
                                ActivityRequestCodes.REQUEST_CODE.KEYPAD_CARDPASSWD.getCode());
                    }
                } else if (requestCode == ActivityRequestCodes.REQUEST_CODE.KEYPAD_CARDPASSWD.getCode()) {
                    // cardPassword is stored as returned and passwordView shows two masked marks.
                    cardPassword = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                    SpannableStringBuilder ssb3 = new SpannableStringBuilder(StringDecoder.decode(-349503439, new byte[0],
                            643670643, 132430712, -214354933, false));
                    MethodDispatcher.invokeByCode(ssb3, MethodDispatcher.SET_SPAN_ID, new Object[]{
                            StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                            new ImageSpan(appContext, R.drawable.pay_drawable_password), 18});
                    MethodDispatcher.invokeByCode(ssb3, MethodDispatcher.SET_SPAN_ID, new Object[]{
                            StringDecoder.decode(-570093183, 140969231, 291242057, new byte[]{}, 192234295, false),
                            new ImageSpan(appContext, R.drawable.pay_drawable_password), 18});
                    OperationDispatcher.invokeOperation(passwordView, OperationDispatcher.SET_TEXT_ID, new Object[]{ssb3});
                    // The accessibility description formats pay_safekeypad_card_input_desc with 2.
                    ApiCallDispatcher2.dispatchCall(passwordView, ApiCallDispatcher2.SET_TEXT_VIEW_ID, new Object[]{
                            getString(R.string.pay_safekeypad_card_input_desc,
                            (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF_ID,
                            new Object[]{Integer.valueOf(2)}))});
                }
                // Runs after any accepted keypad result, not after a cancelled one.
                setButtonBackground();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the launch extras into fields, sets RESULT_CANCELED as the default outcome, opens
        // the selection dialog when cardCode fails its gate, builds the views and requests the
        // secure token. initView must follow the extra reading because it draws cardName,
        // cardImgUrl, titleText, addButtonText and the char array.
        try {
            super.onCreate(savedInstanceState);
            // setSecureFlag gets a boolean from a decoded comparison; onDestroy calls it again
            // with another decoded boolean.
            AppHelper.getInstance().setSecureFlag(this,
                    Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                    false)) > 1);
            // The layout resource is picked by a decoded comparison.
            setContentView(Integer.parseInt(StringDecoder.decode(1302641006,
                    new byte[]{}, 844528318, 1955391451, -1392803296,
                    false)) <= 2131493400 ? R.layout.pay_method_add_card_activity : R.layout.pay_method_child_list_item);

            // Obtained here with this activity; read later only for the pass-card key.
            cardSession = TmoneyCardManager.getInstance(this);
            Intent intent = getIntent();
            if (intent != null) {
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(1770488918, new byte[]{}, 1988809713, -329207711, false);
                // The extra keys for code, name, image URL and char array are decoded strings; the
                // char array key matches the one the OCR branch reads.
                cardCode = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, codeArgs);

                //카드 이름과 그림을 보여줄 용도
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(-1643289520, 1517985274, new byte[]{}, false);
                cardName = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, nameArgs);
                Object[] imgArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                imgArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(239296826, -2029565325, new byte[]{}, false);
                cardImgUrl = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, imgArgs);

                Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032,
                        1340367032, false)) > 0 ? 1 : 0];
                charsArgs[Integer.parseInt(StringDecoder.decode(-176294193, -616798309, new byte[]{}, -685380437, -1955839174,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -2051469166, 961819409, false);
                cardNumberChars = (char[]) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.GET_CHAR_ARRAY_EXTRA_ID, charsArgs);
                // More than 14 characters, that is 15 or more, selects the char-array path; the
                // OCR branch applies the same bound written as >= 15.
                if (cardNumberChars != null && cardNumberChars.length > 14) isKeypadInput = true;
                else isKeypadInput = false;

                // Year, month, title, button text and toast text are read with empty key arrays.
                expDateYear = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                expDateMonth = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});

                Object[] passCardArgs = new Object[2];
                passCardArgs[0] = StringDecoder.decode(-1527094725, 966537697, 1945074121, new byte[]{}, false);
                passCardArgs[1] = false;
                // A missing extra gives false, so the plain card flow is the default.
                isPassCard = (Boolean) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_BOOLEAN_EXTRA_ID, passCardArgs);
                titleText = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                addButtonText = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
                fallbackToastText = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_ID, new Object[]{});
            }

            // Without a successful registration the caller receives RESULT_CANCELED; the success
            // paths overwrite it before finishing.
            setResult(RESULT_CANCELED);
            //1. 카드타입 선택
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{cardCode})) {
                // The dialog is requested before initView, but its item callback only runs after a
                // user pick, by which time initView has found the views it updates.
                showAddSeleteDialog();
            }
            //2. View 및 리스너 등록
            initView();

            // Runs last; secureToken changes only when this call's success callback stores the
            // server value.
            settingToken();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // clearData runs before super.onDestroy, so the char array is overwritten and the views
        // reset while the activity's views are still in place.
        clearData();
        super.onDestroy();
        // setSecureFlag is called again after super.onDestroy with a boolean from a decoded
        // comparison.
        AppHelper.getInstance().setSecureFlag(this,
                Integer.parseInt(StringDecoder.decode(2032454779, new byte[]{}, -209758032, 1340367032, false)) > 0);
    }

    //보안 토큰 발급
    public void settingToken() {
        // Requests a secure token with MPZC1003 using currentActivity. On error it logs nRet and
        // shows dialogMsg with one button whose listener calls currentActivity.onBackPressed. On
        // success secureToken is replaced, and later keypad launches and addCard's encryption read
        // the new value.
        new PayMPZC1003Instance(currentActivity, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String nRet, String message, String dialogMsg) {
                try {
                    Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decode(-1867572508, new byte[]{}, -1136557460, 579344667, false)});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{nRet});
                    PayLog.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(278612872, 988878177, 1918960178, -530606713,
                            new byte[]{}, false)) > 1 ? 1 : 0]));
                    // The button label is pay_btn_ok or pay_btn_no and the final flag a boolean,
                    // each picked by a decoded comparison.
                    showPayDialog(dialogMsg,
                            view -> currentActivity.onBackPressed(),
                            currentActivity.getString(Integer.parseInt(StringDecoder.decode(1198853257,
                            637804970, -404436314, new byte[]{}, false))
                            > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                            Integer.parseInt(StringDecoder.decode(278612872, 988878177, 1918960178, -530606713,
                            new byte[]{}, false)) > 1);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC1003Response res = (PayMPZC1003Response) response;
                    Object builder = OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decode(308658240, new byte[]{}, -1378987205, -1363634590, -1644461393, false)});
                    builder = OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{res.serviceId});
                    PayLog.log(logTag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.BUILDER_TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(278612872, 988878177, 1918960178, -530606713,
                            new byte[]{}, false)) <= 1 ? 0 : 1]));
                    // The only assignment of secureToken after its initializer; nothing here
                    // clears it again.
                    secureToken = res.resbody.secureToken;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }).execute();
    }

    // Rethrows checked exceptions from the dispatchers without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each throw rethrow(...) call site, so callers need
        // no throws clause; the cast is unchecked and erased, so thrown leaves with its own type.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    //카드 유효기간
    public class PeriodTextWatcher implements TextWatcher {
        /**
         * The view this watcher was attached to; onTextChanged checks its id but appends to the
         * outer periodEdit field.
         */
        public EditText editText;

        /**
         * initView passes periodEdit here, so editText and periodEdit are the same view.
         */
        public PeriodTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * Only onTextChanged does work; the other two callbacks are empty.
         */
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Acts only when editText's id equals et_card_period_mm or et_card_no, picked by a
                // decoded comparison.
                if ((Integer) ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.GET_ID_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-985069224, 421293161, new byte[]{}, false)) > 1
                        ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(1905659438, -420792910, -1420352245,
                        new byte[]{}, false)) > 2131297112
                        ? R.id.et_card_period_mm : R.id.et_card_no)) {
                    //월 입력 완료시 구분자 추가
                    if ((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.CHAR_SEQ_LENGTH_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-985069224, 421293161, new byte[]{}, false))
                            > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(-414576237, new byte[]{},
                            1834822835, 880042495, false)) <= 3 ? 2 : 3) && count
                            == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1827489511, -137099327, 955176982,
                            false)) > 0 ? 1 : 0)) {
                        // When the text reaches 2 or 3 characters and count, the number of
                        // characters just inserted, equals 1 or 0, each set by a decoded
                        // comparison, a decoded separator is appended to periodEdit.
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1827489511, -137099327,
                                955176982, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(-985069224, 421293161, new byte[]{}, false)) > 1 ? 1 : 0] =
                                StringDecoder.decode(new byte[]{}, -1964538882, -2028875116, false);
                        // The append goes to periodEdit, so it runs inside this listener's own
                        // onTextChanged call.
                        BridgeDispatcher.dispatchCall(periodEdit, BridgeDispatcher.APPEND_ID, separatorArgs);
                    }
                    //유효기간 입력 완료시 CVC 키패드로 이동
                    if ((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.CHAR_SEQ_LENGTH_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-985069224, 421293161, new byte[]{}, false))
                            > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(-21393186, 1448801600,
                            new byte[]{}, 1952248895, -591073660, false)) <= 6 ? 5 : 6) && count
                            == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1827489511, -137099327, 955176982,
                            false)) <= 0 ? 0 : 1)) {
                        // When the length reaches 5 or 6 under the same count rule, the keyboard
                        // is hidden and focus cleared before any keypad launch.
                        hideKeyboard(appContext, periodEdit);
                        ApiCallDispatcher2.dispatchCall(periodEdit, ApiCallDispatcher2.CLEAR_FOCUS_ID, new Object[0]);
                        // The CVC keypad opens only when cvcView is empty and group one holds at
                        // least four characters; a filled CVC or a missing number just ends expiry
                        // editing.
                        if ((Integer) MethodDispatcher.invokeByCode(cvcView, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) == 0
                                && (Integer) MethodDispatcher.invokeByCode(cardNumView1, MethodDispatcher.TEXT_LENGTH_ID, new Object[0]) >= 4) {
                            String cvcCardCode = StringDecoder.decode(-2002752134, -1869175696, -2024650903, new byte[]{},
                                    1913501823, false);
                            Context context;
                            String title;
                            // The same two-way title choice as the CVC click, using different
                            // decoded strings for the code and both titles.
                            if ((Boolean) OperationDispatcher.invokeOperation(cvcCardCode, OperationDispatcher.EQUALS_ID, new Object[]{cardCode})) {
                                String firstText = (String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(cardNumView1,
                                        MethodDispatcher2.GET_TEXT_ID, new Object[0]), OperationDispatcher.TO_STRING_ID, new Object[0]);
                                if ((Boolean) OperationDispatcher.invokeOperation(firstText, OperationDispatcher.STRING_MATCH_ID, new Object[]{})) {
                                    context = appContext;
                                    title = StringDecoder.decode(new byte[]{}, -479651965, 1022717602, 1071220153, 1443490638,
                                            false);
                                } else {
                                    context = appContext;
                                    title = StringDecoder.decode(-965199676, new byte[]{}, 1911482489, false);
                                }
                            } else {
                                context = appContext;
                                title = StringDecoder.decode(-965199676, new byte[]{}, 1911482489, false);
                            }
                            // The result returns under KEYPAD_CVC, which can continue the chain to
                            // the password keypad.
                            Intent intent = PinKeypadHelper.createKeypadIntentWithToken(context, title, secureToken);
                            startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE.KEYPAD_CVC.getCode());
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
