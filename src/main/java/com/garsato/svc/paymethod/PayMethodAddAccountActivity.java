/*
 * Walks the user through adding an account in four screens: pick an entry from a grid dialog and
 * type an account number, read the deposit details and type a three-character code, go through an
 * ARS request, then confirm. Four chained requests (MPZC3045, MPZC3046, MPZC3047, MPZC3048) each
 * send the response stored by the one before in step1Response, step2Response or step3Response, so
 * they must run in that order. Each success handler calls the init method that builds the next
 * screen, and setStepView switches which section layout and step indicator are shown. One click
 * listener, the activity as key listener and one TextWatcher class serve several views and branch
 * on view ids. When the new account is not reported as the main one, a MPZC3055 request can follow
 * registration.
 */
package com.garsato.svc.paymethod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayGridViewBottomDialog;
import com.garsato.dialog.PayGridViewBottomDialogItem;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3045Response;
import com.garsato.sslio.dto.response.PayMPZC3046Response;
import com.garsato.sslio.dto.response.PayMPZC3047Response;
import com.garsato.sslio.dto.response.PayMPZC3048Response;
import com.garsato.sslio.dto.response.PayMPZC3055Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3045Instance;
import com.garsato.sslio.instance.PayMPZC3046Instance;
import com.garsato.sslio.instance.PayMPZC3047Instance;
import com.garsato.sslio.instance.PayMPZC3048Instance;
import com.garsato.sslio.instance.PayMPZC3055Instance;

import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.DisplayUtil;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.ServiceDispatcher;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

/**
 * The activity registers itself as OnKeyListener on both accountNumberEdit and pinEditText, and
 * onKey only reacts when the view id matches the PIN-field id choice.
 */
public class PayMethodAddAccountActivity extends PayBaseActivity implements View.OnKeyListener {

    /**
     * The four section layouts that setStepView toggles: for steps 1 to 4 exactly one of them is
     * set VISIBLE and the other three GONE.
     */
    public View inputAccountLayout;
    public View bottomLayout;
    public View arsRequestLayout;
    public View registerDoneLayout;
    /**
     * bankImage and bankNameView show the selected entry and are filled only when both
     * bankImageUrl and bankName are non-empty; accountHintView is hidden in that case, and
     * AccountInputWatcher reads its visibility to decide whether nextButton1 may be enabled.
     */
    public ImageView bankImage;
    /**
     * The three dots mirror how many characters are in pinEditText: AccountInputWatcher fills one
     * per typed character, while onKey and the empty-text case put the empty image back.
     */
    public ImageView passwordDot0;
    public ImageView passwordDot1;
    public ImageView passwordDot2;
    public TextView accountHintView;
    public TextView bankNameView;
    public TextView errorMsgView;
    /**
     * certErrorView and arsNextButton are looked up inside arsRequestLayout by initViewOfARS, so
     * they stay null until MPZC3046 succeeds; depositAmountView and depositTimeView come from
     * bottomLayout in initViewOfTrans.
     */
    public TextView certErrorView;
    public TextView depositAmountView;
    public TextView depositTimeView;
    /**
     * accountSummaryView receives the bankName plus last-digits line built after MPZC3045
     * succeeds; accountInfoLayout holds it and starts hidden.
     */
    public TextView accountSummaryView;
    public LinearLayout accountInfoLayout;
    /**
     * Step indicator views, one title, image and connecting line per step; setStepView colors only
     * the current title as active, gives only the current step its on image and hides only the
     * current step's line.
     */
    public TextView stepTitle1;
    public TextView stepTitle2;
    public TextView stepTitle3;
    public TextView stepTitle4;
    public ImageView stepImage1;
    public ImageView stepImage2;
    public ImageView stepImage3;
    public ImageView stepImage4;
    public LinearLayout stepBackground;
    public ImageView stepLine1;
    public ImageView stepLine2;
    public ImageView stepLine3;
    public ImageView stepLine4;
    /**
     * accountNumberEdit is the step-1 input and is sent with MPZC3045; pinEditText is found inside
     * bottomLayout by initViewOfTrans, so it is null until step 1 succeeds, and its text is sent
     * with MPZC3046.
     */
    public EditText accountNumberEdit;
    public EditText pinEditText;
    /**
     * nextButton1 is assigned in initViewAccountInfo, nextButton2 and arsNextButton only when
     * steps 2 and 3 start, and nextButton4 in initStepView, though it only gets nextClickListener
     * in initViewOfDone.
     */
    public Button nextButton1;
    public Button nextButton2;
    public Button arsNextButton;
    public Button nextButton4;
    public RelativeLayout bankSelectLayout;
    public LinearLayout inputLayout;
    public LinearLayout arsLayout;
    public View outCircleView;

    /**
     * Current selection, filled from the launching Intent in onCreate or from the grid dialog's
     * item callback; accountCode and bankName go out with MPZC3045 and bankName also feeds the
     * summary line.
     */
    public String accountCode;
    public String bankName;
    public String bankImageUrl;

    /**
     * Each response is the output of one step and the input of the next request: MPZC3046 sends
     * step1Response, MPZC3047 sends step2Response and MPZC3048 sends step3Response, so calling a
     * step out of order passes a field that is still null.
     */
    public PayMPZC3045Response step1Response;
    public PayMPZC3046Response step2Response;
    public PayMPZC3047Response step3Response;

    /**
     * 다음 버튼 클릭 리스너
     */
    public DebouncedClickListener nextClickListener = new DebouncedClickListener() {
        // One handler for nextButton1, nextButton2, arsNextButton, nextButton4 and the ARS close
        // icon: it reads the clicked view's id through ViewDispatcher and runs the matching step.
        // Each branch compares against an id that is itself chosen between two R.id values by a
        // StringDecoder comparison, so which button triggers which action is decided by those
        // ternaries.
        @Override
        public void onDebouncedClick(View view) {
            try {
                // Argument arrays here and throughout are sized and indexed by comparing
                // StringDecoder values with small constants, so both the array length and the slot
                // an argument lands in depend on those values rather than on literals.
                int viewId = (Integer) ViewDispatcher.invokeOperation(view, ViewDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.unpack(-251805547, 1027074815, -1799787883, new byte[]{67}, false)) > 1
                        ? 1 : 0]);
                // Close branch: calls setArsView with a computed flag and then gives arsNextButton
                // visibility 8 (View.GONE); onBackPressed performs the same two steps while the
                // ARS panel is showing.
                if (viewId == (Integer.parseInt(StringDecoder.restore(-1566352253, -314004472,
                        new byte[]{}, -540737697, false)) <= 2131297703
                        ? R.id.iv_ars_view_close : R.id.iv_back_btn)) {
                    setArsView(Integer.parseInt(StringDecoder.unpack(-251805547, 1027074815,
                            -1799787883, new byte[]{}, false)) > 1);
                    // The one-element array carries 8, the View.GONE value, to the SET_VISIBILITY
                    // operation on arsNextButton.
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, -526310827, -1338304595,
                            -796219952, -1640474895, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.unpack(-251805547, 1027074815, -1799787883, new byte[]{}, false)) <= 1
                            ? 0 : 1] = 8;
                    MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_VISIBILITY, visibilityArgs);
                } else {
                    // Step-1 branch: MPZC3045 sends the typed account number together with
                    // accountCode and bankName.
                    int parsed = Integer.parseInt(StringDecoder.decipher(-21701655,
                            new byte[]{}, -438845195, false));
                    if (viewId == (parsed > 2131296732 ? R.id.btn_step_next_1 : R.id.btn_show_up_cmp)) {
                        MPZC3045();
                    } else if (viewId == (Integer.parseInt(StringDecoder.unscramble(new byte[]{}, -1768826295, 572194258, 1975528545, false)) > 2131296733
                            ? R.id.btn_step_next_2 : R.id.btn_step_next_1)) {
                        MPZC3046();
                    } else if (viewId == (Integer.parseInt(StringDecoder.decipher(888712719,
                            new byte[]{}, 477480733, false)) > 2131296736
                            ? R.id.btn_step_next_4 : R.id.btn_step_next_3)) {
                        // The background drawable is one of two choices picked by a StringDecoder
                        // comparison.
                        int background = Integer.parseInt(StringDecoder.restore(934988391, -1996427674,
                                new byte[]{}, -764966937, false))
                                > 2131232371 ? R.drawable.pay_drawable_r4_dddddd
                                : R.drawable.pay_drawable_r4_d50000_stroke;
                        Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, -526310827,
                                -1338304595, -796219952, -1640474895, false)) <= 0 ? 0 : 1];
                        backgroundArgs[0] = background;
                        MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_BACKGROUND_RESOURCE, backgroundArgs);
                        // The text color is resolved through the GET_COLOR operation with
                        // appContext, the same path setStepView uses for its title colors.
                        int textColor = (Integer) ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.GET_COLOR,
                                new Object[]{appContext, R.color.color_4a4a4a});
                        MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_TEXT_COLOR, new Object[]{textColor});
                        MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_TEXT_RESOURCE,
                                new Object[]{R.string.pay_method_acct_add3_btn_retry});
                        // DisplayUtil.dpToPx relies on DisplayUtil.init, which onCreate calls
                        // before any screen beyond step 1 can appear.
                        MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_PADDING,
                                new Object[]{DisplayUtil.dpToPx(20.0F), 0, DisplayUtil.dpToPx(20.0F), 0});
                        MPZC3047();
                    } else if (viewId == R.id.btn_step_next_4) { // 고객등록 완료 버튼
                        MPZC3048();
                    }
                }
            } catch (Throwable t) {
                // Any Throwable, checked or unchecked, is rethrown unchanged through sneakyThrow,
                // so the callback needs no throws clause and nothing is wrapped.
                throw sneakyThrow(t);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * method function name  : MPZC3045
     * method description    : 고객 등록 1단계 계좌정보 체크 리퀘스트 실행
     */
    private void MPZC3045() {
        // Calls showPayLoading, then sends the account number read from accountNumberEdit at call
        // time plus accountCode and bankName; both callbacks call hidePayLoading first, pairing it
        // with this call.
        try {
            showPayLoading();
            new PayMPZC3045Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String errorCode, String errorMsg1, String errorMsg2) {
                    try {
                        hidePayLoading();
                        String tag = className;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.expand(-1866364901, 918427752, 2123960005, -2040961602,
                                new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) > 1 ? 1 : 0] = prefix;
                        // Each APPEND goes through ViewDispatcher and returns the builder, which
                        // is threaded into the next APPEND; the final TO_STRING produces the
                        // logged text.
                        StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder withCode = (StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, codeArgs);
                        String separator = StringDecoder.expand(-1740252421, 1741410915, -2112258308, 463853830,
                                new byte[]{}, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder withSeparator = (StringBuilder) ViewDispatcher.invokeOperation(withCode, ViewDispatcher.APPEND, separatorArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) > 1 ? 1 : 0] = errorMsg1;
                        StringBuilder withMessage = (StringBuilder) ViewDispatcher.invokeOperation(withSeparator, ViewDispatcher.APPEND, messageArgs);
                        String tail = StringDecoder.reveal(1176501006,
                                new byte[]{}, -201217844,
                                710829914, false);
                        Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        tailArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) <= 1 ? 0
                                : 1] = tail;
                        LogUtil.d(tag,
                                (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withMessage,
                                ViewDispatcher.APPEND, tailArgs), ViewDispatcher.APPEND, new Object[]{errorMsg2}), ViewDispatcher.TO_STRING, new Object[0]));
                        // Only errorMsg2 reaches the user; errorCode and errorMsg1 appear only in
                        // the log.
                        showPayDialog(errorMsg2);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        hidePayLoading();
                        step1Response = (PayMPZC3045Response) response;
                        String tag = className;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.recover(-1434143873, -1103682562, 1737562007,
                                new byte[]{}, -1894940610, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                        String serviceId = step1Response.serviceId;
                        Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decipher(412013301, new byte[]{}, -1577504630,
                                false)) > 0 ? 1 : 0];
                        idArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false)) > 1 ? 1 : 0] = serviceId;
                        LogUtil.d(tag,
                                (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, idArgs), ViewDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422,
                                false)) > 1 ? 1 : 0]));
                        // When isYes accepts acntRegYn the flow stops: a dialog whose click
                        // handler calls finish is shown, and the return keeps the screen from
                        // moving on to step 2.
                        if (isYes(step1Response.resbody.acntRegYn)) {
                            showPayDialog(Integer.parseInt(StringDecoder.decipher(-1609399457,
                                    new byte[]{}, 1373684390, false))
                                    <= 2131823497 ? R.string.pay_method_account_already_add
                                    : R.string.pay_method_account_plus,
                                    view -> finish(),
                                    Integer.parseInt(StringDecoder.unscramble(new byte[]{}, -615483769, -2060365928, 1466811969, false)) > 2131823107
                                    ? R.string.pay_btn_ok : R.string.pay_btn_no,
                                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1976594916, -1449550422, false))
                                    <= 1 ? false : true);
                            return;
                        }
                        // From here step 1 has succeeded: the error text is hidden and
                        // accountInfoLayout receives a computed visibility value before the
                        // summary line is built.
                        errorMsgView.setVisibility(View.GONE);
                        accountInfoLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{},
                                -1976594916, -1449550422, false)) > 1 ? 1 : 0);
                        // The number is read again from the field here; initViewOfTrans changes
                        // the field's enabled state afterwards.
                        String accountNumber = accountNumberEdit.getText().toString();
                        // Keeps the last four characters when the number is longer than the
                        // threshold (3 or 4, picked by a StringDecoder comparison), otherwise the
                        // whole text. For example 1234567890 gives 7890; a four-character number
                        // is shown whole with either threshold, because with 3 the call is
                        // substring(0).
                        String lastDigits = accountNumber.length() > (Integer.parseInt(StringDecoder.unmask(-1564561041, 636605036,
                                new byte[]{}, false)) > 3 ? 4 : 3) ? accountNumber.substring(accountNumber.length() - 4) : accountNumber;
                        // The format string comes from StringDecoder and takes bankName first and
                        // lastDigits second.
                        accountSummaryView.setText(String.format(StringDecoder.extract(116139105,
                                100710260, new byte[]{}, 1498373018, -1861637491, false),
                                bankName, lastDigits));
                        // Moves the screen to step 2 and fills the deposit amount and deadline
                        // from this same response.
                        initViewOfTrans(step1Response);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute((String) ViewDispatcher.invokeOperation((Editable) ApiCallDispatcher.dispatchCall(accountNumberEdit, ApiCallDispatcher.GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                    > 1 ? 1 : 0]), ViewDispatcher.EDITABLE_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                    <= 1 ? 0 : 1]), accountCode, bankName);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : MPZC3046
     * method description    : 고객 등록 2단계 계좌검증 리퀘스트 실행
     */
    private void MPZC3046() {
        // Sends step1Response with the code typed into pinEditText; both fields are only set once
        // MPZC3045 has succeeded, so this call belongs after step 1.
        try {
            showPayLoading();
            new PayMPZC3046Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String errorCode, String errorMsg1, String errorMsg2) {
                    // Error path: same six-part log as the other requests, then errorMsg2 in a
                    // dialog; the screen stays on step 2 with the typed code untouched.
                    try {
                        hidePayLoading();
                        String tag = className;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.resolve(962243294,
                                new byte[]{},
                                354981904, 831595142, -1354852953, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder withCode = (StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, codeArgs);
                        String separator = StringDecoder.recover(-1698232341, -907915839, -2128406106,
                                new byte[]{}, -1629830450, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) > 1 ? 1 : 0] = separator;
                        StringBuilder withSeparator = (StringBuilder) ViewDispatcher.invokeOperation(withCode, ViewDispatcher.APPEND, separatorArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) > 1 ? 1 : 0] = errorMsg1;
                        StringBuilder withMessage = (StringBuilder) ViewDispatcher.invokeOperation(withSeparator, ViewDispatcher.APPEND, messageArgs);
                        String tail = StringDecoder.unmask(116633116, -1876802253,
                                new byte[]{}, false);
                        Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        tailArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) <= 1 ? 0 : 1] = tail;
                        LogUtil.d(tag,
                                (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withMessage,
                                ViewDispatcher.APPEND, tailArgs), ViewDispatcher.APPEND, new Object[]{errorMsg2}), ViewDispatcher.TO_STRING, new Object[0]));
                        // Dialog text is errorMsg2 only, matching the other request error
                        // handlers.
                        showPayDialog(errorMsg2);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        // Stores step2Response for MPZC3047, logs the serviceId, then branches on
                        // acntVrfcYn: accepted moves to the ARS screen, anything else shows an
                        // error string and rewrites the code field.
                        hidePayLoading();
                        step2Response = (PayMPZC3046Response) response;
                        String tag = className;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.unwrap(new byte[]{}, -158162386, -1913690082, 514314815, 1458595624, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                        String serviceId = step2Response.serviceId;
                        Object[] idArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431, 1472653056,
                                555215682, false)) > 0 ? 1 : 0];
                        idArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{}, 580667234,
                                false)) > 1 ? 1 : 0] = serviceId;
                        LogUtil.d(tag,
                                (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, idArgs), ViewDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912,
                                new byte[]{}, 580667234, false)) > 1 ? 1 : 0]));
                        if (isYes(step2Response.resbody.acntVrfcYn)) {
                            initViewOfARS();
                        } else {
                            // The error message is one of two string resources picked by a
                            // StringDecoder comparison.
                            showPayDialog(Integer.parseInt(StringDecoder.resolve(586109413,
                                    new byte[]{}, 1176361935, -87050980,
                                    -2102898515, false)) > 2131823630 ? R.string.pay_msg_http_error_02
                                    : R.string.pay_msg_http_error_01);
                            // Writing new text into pinEditText runs AccountInputWatcher, which
                            // updates the three dots and nextButton2 for the new length.
                            String text = StringDecoder.extract(686775996, -543289558, new byte[0], -1875475105, -2122932218,
                                    false);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 475445431,
                                    1472653056, 555215682, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.recover(1255697519, 124565959, 664511912, new byte[]{},
                                    580667234, false)) <= 1 ? 0 : 1] = text;
                            ViewDispatcher.invokeOperation(pinEditText, ViewDispatcher.SET_EDIT_TEXT, textArgs);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute(step1Response,
                    (String) ViewDispatcher.invokeOperation((Editable) ApiCallDispatcher.dispatchCall(pinEditText, ApiCallDispatcher.GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                    > 1 ? 1 : 0]), ViewDispatcher.EDITABLE_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : MPZC3047
     * method description    : ARS 요청 리퀘스트 실행
     */
    private void MPZC3047() {
        // No loading overlay for this request; setArsView is called with a computed flag before
        // sending, and each callback calls setArsView again to decide which panel ends up shown.
        setArsView(Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{}, -1524233293,
                false)) > 0);
        new PayMPZC3047Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorMsg1, String errorMsg2) {
                try {
                    // Error path: after the six-part log the ARS panel is closed with
                    // setArsView(false), which restores the input panel, and certErrorView gets
                    // SET_TEXT_VISIBILITY with 0 (View.VISIBLE) followed by SET_INT_PROPERTY with
                    // 8.
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decipher(-1235254599,
                            new byte[]{}, -11735508, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.recover(-46394440, 1105029607, 324886476,
                            new byte[]{}, -939116597, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.extract(-1241860393, -298007527, new byte[]{}, -5415327, -2113450962,
                            false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.recover(-46394440, 1105029607, 324886476,
                            new byte[]{}, -939116597, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.extract(-1241860393, -298007527, new byte[]{}, -5415327, -2113450962,
                            false)) > 1 ? 1 : 0] = errorCode;
                    StringBuilder withCode = (StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, codeArgs);
                    String separator = StringDecoder.unpack(1337097493, 469322421, -809118136,
                            new byte[]{}, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.recover(-46394440, 1105029607, 324886476,
                            new byte[]{}, -939116597, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.extract(-1241860393, -298007527, new byte[]{}, -5415327, -2113450962,
                            false)) > 1 ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) ViewDispatcher.invokeOperation(withCode, ViewDispatcher.APPEND, separatorArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.recover(-46394440, 1105029607, 324886476,
                            new byte[]{}, -939116597, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.extract(-1241860393, -298007527, new byte[]{}, -5415327, -2113450962,
                            false)) > 1 ? 1 : 0] = errorMsg1;
                    StringBuilder withMessage = (StringBuilder) ViewDispatcher.invokeOperation(withSeparator, ViewDispatcher.APPEND, messageArgs);
                    String tail = StringDecoder.decode(new byte[]{},
                            423779373, 2099369885, false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.recover(-46394440, 1105029607, 324886476,
                            new byte[]{}, -939116597, false)) > 0 ? 1 : 0];
                    tailArgs[Integer.parseInt(StringDecoder.extract(-1241860393, -298007527, new byte[]{}, -5415327, -2113450962,
                            false)) <= 1 ? 0 : 1] = tail;
                    LogUtil.d(tag,
                            (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withMessage,
                            ViewDispatcher.APPEND, tailArgs), ViewDispatcher.APPEND, new Object[]{errorMsg2}), ViewDispatcher.TO_STRING, new Object[0]));
                    // setArsView(false) sets inputLayout to View.VISIBLE and arsLayout to
                    // View.GONE, so the user is back on the step-3 request view and can press the
                    // retry-styled button.
                    setArsView(false);
                    ViewDispatcher.invokeOperation(certErrorView, ViewDispatcher.SET_TEXT_VISIBILITY, new Object[]{0});
                    ViewDispatcher.invokeOperation(certErrorView, ViewDispatcher.SET_INT_PROPERTY, new Object[]{8});
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    // step3Response is stored before initViewOfDone so that the completion button,
                    // wired there, can send it through MPZC3048.
                    step3Response = (PayMPZC3047Response) response;
                    LogUtil.d(className,
                            StringDecoder.decipher(516009445,
                            new byte[]{}, 1775822794, false));
                    // The ARS panel state is set with a computed flag before the completion screen
                    // is built.
                    setArsView(Integer.parseInt(StringDecoder.extract(-1241860393, -298007527,
                            new byte[]{}, -5415327, -2113450962, false)) > 1);
                    initViewOfDone();
                    // certErrorView receives 4 or 3 from a comparison; 4 is the View.INVISIBLE
                    // value.
                    int visibility = Integer.parseInt(StringDecoder.recover(-152183635, -611565142, -439838659, new byte[]{},
                            1053398490, false)) > 3 ? 4 : 3;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.recover(-46394440, 1105029607, 324886476,
                            new byte[]{}, -939116597, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.extract(-1241860393, -298007527, new byte[]{}, -5415327, -2113450962,
                            false)) > 1 ? 1 : 0] = visibility;
                    ViewDispatcher.invokeOperation(certErrorView, ViewDispatcher.SET_TEXT_VISIBILITY, visibilityArgs);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(step2Response);
    }

    /**
     * method function name  : MPZC3048
     * method description    : 고객등록 실행
     */
    private void MPZC3048() {
        // Sends step3Response, the ARS result; showPayLoading here is paired with hidePayLoading
        // at the start of both callbacks.
        showPayLoading();
        new PayMPZC3048Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorMsg1, String errorMsg2) {
                // Error path: six-part log, then errorMsg2 in a dialog; the completion screen
                // stays, so the button can be pressed again.
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.restore(-1584302798, 1649171482,
                            new byte[]{},
                            634777492, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) > 1
                            ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) > 1
                            ? 1 : 0] = errorCode;
                    StringBuilder withCode = (StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, codeArgs);
                    String separator = StringDecoder.decode(new byte[]{},
                            -1841469526, -1847877181, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) > 1
                            ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) ViewDispatcher.invokeOperation(withCode, ViewDispatcher.APPEND, separatorArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) > 1
                            ? 1 : 0] = errorMsg1;
                    StringBuilder withMessage = (StringBuilder) ViewDispatcher.invokeOperation(withSeparator, ViewDispatcher.APPEND, messageArgs);
                    String tail = StringDecoder.restore(-1743976912, 1860464269,
                            new byte[]{}, -187842840,
                            false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    tailArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) <= 1
                            ? 0 : 1] = tail;
                    LogUtil.d(tag,
                            (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withMessage,
                            ViewDispatcher.APPEND, tailArgs), ViewDispatcher.APPEND, new Object[]{errorMsg2}), ViewDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(errorMsg2);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    // The outcome is read from resbody: arsVrfcYn decides whether registration
                    // counts at all, mainAcntYn decides between finishing at once and offering
                    // MPZC3055, and acntSno is what MPZC3055 sends.
                    hidePayLoading();
                    PayMPZC3048Response step4Response = (PayMPZC3048Response) response;
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(new byte[]{}, -34156347, 845961311, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) > 1
                            ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                    String serviceId = step4Response.serviceId;
                    Object[] idArgs = new Object[Integer.parseInt(StringDecoder.expand(-983076051, -1693425276, 845391395,
                            992431456, new byte[]{}, false)) > 0 ? 1 : 0];
                    idArgs[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399, 865268129, false)) > 1
                            ? 1 : 0] = serviceId;
                    LogUtil.d(tag,
                            (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, idArgs), ViewDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.reveal(-1930836972, new byte[]{}, 1270875399,
                            865268129, false)) <= 1 ? 0 : 1]));
                    if (isYes(step4Response.resbody.arsVrfcYn)) {
                        // The result code is -1 or -2 depending on a comparison; -1 is the value
                        // of Activity.RESULT_OK, and the caller receives it once finish runs.
                        setResult(Integer.parseInt(StringDecoder.extract(-1105058749,
                                1177169544, new byte[]{}, 253920392, -1131754621, false)) > -2 ? -1 : -2);
                        // When isYes accepts mainAcntYn, a toast with one of two strings is shown
                        // and the activity finishes.
                        if (isYes(step4Response.resbody.mainAcntYn)) {
                            AppHelper.getInstance()
                                    .showToast(appContext,
                                    getString(Integer.parseInt(StringDecoder.reveal(-990732933,
                                    new byte[]{}, 1243080605, 1035847928,
                                    false)) <= 2131823533 ? R.string.pay_method_acct_add_toast
                                    : R.string.pay_method_acct_agreement_btn));
                            finish();
                        } else {
                            // Otherwise a dialog with two handlers: the first shows a toast and
                            // finishes, the second calls MPZC3055 with acntSno; the two getString
                            // values after them are labels, and the trailing false is passed
                            // through to showPayDialog.
                            showPayDialog(getString(Integer.parseInt(StringDecoder.recover(831594868,
                                    1887043300, -601619897, new byte[]{},
                                    -875919144, false)) > 2131823541 ? R.string.pay_method_bottom_dialog_primary_text
                                    : R.string.pay_method_bottom_dialog_primary_btn), view -> {
                                AppHelper.getInstance()
                                        .showToast(appContext,
                                        getString(Integer.parseInt(StringDecoder.reveal(-990732933,
                                        new byte[]{}, 1243080605,
                                        1035847928, false)) > 2131823531 ? R.string.pay_method_acct_add_toast
                                        : R.string.pay_method_acct_add_title));
                                finish();
                            }, view -> MPZC3055(step4Response.resbody.acntSno),
                                    getString(Integer.parseInt(StringDecoder.recover(2034880443,
                                    1685893120, -558500624, new byte[]{},
                                    -500439395, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                                    getString(Integer.parseInt(StringDecoder.expand(286010372,
                                    -168190513, -905792336, 415406056,
                                    new byte[]{}, false))
                                    <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress), false);
                        }
                    } else {
                        // ARS not confirmed: an error dialog is shown, no result is set and the
                        // activity stays open on the completion screen.
                        showPayDialog(R.string.pay_msg_http_error_02);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(step3Response);
    }

    /**
     * method function name  : MPZC3055
     * method description    : 계좌 변경 리퀘스트 실행
     */
    private void MPZC3055(String accountSno) {
        // Sends accountSno followed by the same StringDecoder value twice. Only reachable from
        // MPZC3048's dialog, after setResult has already been called there.
        showPayLoading();
        new PayMPZC3055Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorMsg1, String errorMsg2) {
                // Error path uses showPayFinishDialog rather than showPayDialog, after the same
                // six-part log.
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.restore(-1301396322, -1433039154,
                            new byte[]{},
                            -85176723, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.restore(-789239939, -1019527504, new byte[]{},
                            62029272, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.recover(1139345246, -704952007, 1268487342, new byte[]{}, 1702298637,
                            false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) ViewDispatcher.invokeOperation(builder, ViewDispatcher.APPEND, prefixArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.restore(-789239939, -1019527504, new byte[]{},
                            62029272, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.recover(1139345246, -704952007, 1268487342, new byte[]{}, 1702298637,
                            false)) > 1 ? 1 : 0] = errorCode;
                    StringBuilder withCode = (StringBuilder) ViewDispatcher.invokeOperation(withPrefix, ViewDispatcher.APPEND, codeArgs);
                    String separator = StringDecoder.unscramble(new byte[]{},
                            1454152558, -1666630937, -1451381336, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.restore(-789239939, -1019527504, new byte[]{},
                            62029272, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.recover(1139345246, -704952007, 1268487342, new byte[]{}, 1702298637,
                            false)) > 1 ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) ViewDispatcher.invokeOperation(withCode, ViewDispatcher.APPEND, separatorArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.restore(-789239939, -1019527504, new byte[]{},
                            62029272, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.recover(1139345246, -704952007, 1268487342, new byte[]{}, 1702298637,
                            false)) > 1 ? 1 : 0] = errorMsg1;
                    StringBuilder withMessage = (StringBuilder) ViewDispatcher.invokeOperation(withSeparator, ViewDispatcher.APPEND, messageArgs);
                    String tail = StringDecoder.reveal(-242071606,
                            new byte[]{}, -1471310324,
                            -262861622, false);
                    Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.restore(-789239939, -1019527504, new byte[]{},
                            62029272, false)) > 0 ? 1 : 0];
                    tailArgs[Integer.parseInt(StringDecoder.recover(1139345246, -704952007, 1268487342, new byte[]{}, 1702298637,
                            false)) <= 1 ? 0 : 1] = tail;
                    LogUtil.d(tag,
                            (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withMessage,
                            ViewDispatcher.APPEND, tailArgs), ViewDispatcher.APPEND, new Object[]{errorMsg2}), ViewDispatcher.TO_STRING, new Object[0]));
                    showPayFinishDialog(errorMsg2);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                // Success logs, hides the loading state, shows a toast with one of two strings and
                // finishes; nothing from the response is read.
                LogUtil.d(className,
                        StringDecoder.unwrap(new byte[]{}, -443920251, 1170361645, -1460623295, 1751118782,
                        false));
                hidePayLoading();
                PayMPZC3055Response responseAcc = (PayMPZC3055Response) response;
                AppHelper.getInstance()
                        .showToast(appContext,
                        getString(Integer.parseInt(StringDecoder.unmask(-1164481204,
                        -886824091, new byte[]{}, false)) <= 2131823533
                        ? R.string.pay_method_acct_add_toast : R.string.pay_method_acct_agreement_btn));
                finish();
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(accountSno, StringDecoder.unscramble(new byte[0], 2065367830, 1520540345, -1725801978, false),
                StringDecoder.unscramble(new byte[0], 2065367830, 1520540345, -1725801978, false));
    }

    /**
     * method function name  : initStepView
     * method description    : 단계 버튼 UI를 초기화를 한다
     */
    private void initStepView() {
        // Looks up the step indicator views and the four section layouts. It must run before
        // setStepView, which uses all of them, which is why onCreate calls it before
        // initViewAccountInfo; several ids are picked between two R.id values by StringDecoder
        // comparisons.
        try {
            stepBackground = findViewById(Integer.parseInt(StringDecoder.unscramble(new byte[]{}, -1625538376, 926584187, -1467644552, false)) <= 2131298182 ? R.id.lyt_add_bg
                    : R.id.lyt_step_1_change);
            inputAccountLayout = findViewById(Integer.parseInt(StringDecoder.expand(-2048469591, 1641852134, 1886125966, -414290671,
                    new byte[]{}, false)) <= 2131297851
                    ? R.id.layout_input_account : R.id.layout_keypad_top);
            stepTitle1 = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2057375129, -554719891, false)) > 2131299255 ? R.id.tv_step_title_2
                    : R.id.tv_step_title_1);
            stepImage1 = findViewById(Integer.parseInt(StringDecoder.reveal(-1179939584,
                    new byte[]{}, 98062656, -337306184, false))
                    > 2131297644 ? R.id.img_step_1 : R.id.img_stamp);
            stepLine1 = findViewById(Integer.parseInt(StringDecoder.reveal(1393981882,
                    new byte[]{}, -34576400, -57343648, false))
                    > 2131297648 ? R.id.img_step_line_1 : R.id.img_step_4);
            bottomLayout = findViewById(Integer.parseInt(StringDecoder.expand(346695759, 1010402684, 1970391146, -893480523,
                    new byte[]{}, false)) > 2131297832 ? R.id.layout_bottom
                    : R.id.layout_ars_request);
            stepTitle2 = findViewById(Integer.parseInt(StringDecoder.decipher(-1149986809,
                    new byte[]{}, -1212596491, false)) > 2131299254
                    ? R.id.tv_step_title_2 : R.id.tv_step_title_1);
            stepImage2 = findViewById(Integer.parseInt(StringDecoder.unmask(897977231, 247075802,
                    new byte[]{}, false)) > 2131297645
                    ? R.id.img_step_2 : R.id.img_step_1);
            stepLine2 = findViewById(Integer.parseInt(StringDecoder.restore(1997679148, -270539135,
                    new byte[]{}, -2132727689, false)) > 2131297649
                    ? R.id.img_step_line_2 : R.id.img_step_line_1);
            arsRequestLayout = findViewById(Integer.parseInt(StringDecoder.expand(2011658414, -680651808, -495144210, -720046458,
                    new byte[]{}, false)) <= 2131297831
                    ? R.id.layout_ars_cert_request : R.id.layout_ars_request);
            stepTitle3 = findViewById(R.id.tv_step_title_3);
            stepImage3 = findViewById(R.id.img_step_3);
            stepLine3 = findViewById(R.id.img_step_line_3);
            registerDoneLayout = findViewById(R.id.layout_register_done);
            stepTitle4 = findViewById(R.id.tv_step_title_4);
            stepImage4 = findViewById(R.id.img_step_4);
            stepLine4 = findViewById(R.id.img_step_line_4);
            nextButton4 = findViewById(R.id.btn_step_next_4);
            inputLayout = findViewById(R.id.ll_input_view);
            arsLayout = findViewById(R.id.ll_ars_view);

            // The ARS close icon shares nextClickListener, which recognises it by id and closes
            // the ARS panel.
            View closeView = findViewById(R.id.iv_ars_view_close);
            ViewDispatcher.invokeOperation(closeView, ViewDispatcher.SET_ON_CLICK_LISTENER, new Object[]{nextClickListener});
            TextView callNoticeView = findViewById(R.id.tv_call_noti);
            // The notice string goes through htmlToSpanned before being set, so markup in the
            // resource shows as styled text.
            ViewDispatcher.invokeOperation(callNoticeView, ViewDispatcher.SET_TEXT,
                    new Object[]{AppHelper.getInstance().htmlToSpanned(getString(R.string.pay_method_acct_add_label_request_ars_notice))});

            // outCircleView is the target of the animation setArsView starts when the ARS panel is
            // shown.
            outCircleView = findViewById(R.id.view_out_circle);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : initViewAccountInfo
     * method description    : 계좌 정보를 입력하는 액티비티 화면의 UI를 초기화를 한다
     */
    private void initViewAccountInfo() {
        // Builds the step-1 screen and ends with setStepView(1). It also runs again from
        // accountInfoLayout's click handler, which resets bankImageUrl and bankName first, so the
        // screen returns to step 1 with the hint logic recomputed and nextButton1 disabled before
        // the watcher runs.
        try {
            accountInfoLayout = findViewById(Integer.parseInt(StringDecoder.unmask(-1461460013,
                    -939228818, new byte[]{}, false)) <= 2131298183
                    ? R.id.lyt_step_1_change : R.id.m3_side_sheet);
            // accountInfoLayout starts with 8 (View.GONE); MPZC3045's success handler later gives
            // it another value.
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = 8;
            ViewDispatcher.invokeOperation(accountInfoLayout, ViewDispatcher.SET_LAYOUT_VISIBILITY, visibilityArgs);
            // Tapping the summary resets bankImageUrl and bankName to a StringDecoder value and
            // rebuilds step 1; accountCode is left as it was.
            accountInfoLayout.setOnClickListener(view -> {
                bankImageUrl = StringDecoder.unscramble(new byte[0], 2065367830, 1520540345, -1725801978, false);
                bankName = StringDecoder.unscramble(new byte[0], 2065367830, 1520540345, -1725801978, false);
                initViewAccountInfo();
            });

            accountSummaryView = findViewById(Integer.parseInt(StringDecoder.resolve(-1637650230,
                    new byte[]{}, -503506942, 1679211550, 1912931178, false))
                    <= 2131299254 ? R.id.tv_step_1_bank : R.id.tv_step_title_1);
            bankSelectLayout = findViewById(Integer.parseInt(StringDecoder.unmask(-1035513475, -601454803,
                    new byte[]{}, false)) > 2131298564 ? R.id.rel_account_select
                    : R.id.refund_info_view);
            // Tapping the selector opens the grid dialog again, whose item callback refills
            // accountCode, bankName and bankImageUrl.
            bankSelectLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    showBankSelectDialog();
                }
            });
            accountHintView = findViewById(Integer.parseInt(StringDecoder.recover(318241379, -143001380, -576048601,
                    new byte[]{}, 734079178, false)) > 2131298930
                    ? R.id.tv_account_hint : R.id.tv_account);
            bankImage = findViewById(Integer.parseInt(StringDecoder.decipher(1352795304,
                    new byte[]{}, -668170102, false)) > 2131297627
                    ? R.id.imageView_call : R.id.imageView_bank);
            bankNameView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1755135145, 2010726905, false)) > 2131298810 ? R.id.textView_bank_name
                    : R.id.textView_ars_cert_number);
            // The hint text is one of two string resources picked by a StringDecoder comparison.
            accountHintView.setText(Integer.parseInt(StringDecoder.reveal(1565919118,
                    new byte[]{}, 258605256, 60228448, false))
                    > 2131823500 ? R.string.pay_method_acct_add1_hint_bank : R.string.pay_method_acct_add1_hint);
            // TextUtils.isEmpty treats null as empty, so image and name are shown only when both
            // came from the Intent or an earlier selection; otherwise the hint gets a computed
            // visibility value.
            if (!TextUtils.isEmpty(bankImageUrl) && !TextUtils.isEmpty(bankName)) {
                Glide.with(appContext).load(bankImageUrl).into(bankImage);
                bankNameView.setText(bankName);
                accountHintView.setVisibility(View.GONE);
            } else {
                accountHintView.setVisibility(Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465,
                        false)) > 1 ? 1 : 0);
            }

            errorMsgView = findViewById(R.id.textView_error_msg);

            nextButton1 = findViewById(R.id.btn_step_next_1);
            // nextButton1 shares nextClickListener, which routes it by id.
            nextButton1.setOnClickListener(nextClickListener);

            accountNumberEdit = findViewById(R.id.editView_account_number);
            // The watcher is attached before the setText call below, so that call runs
            // afterTextChanged and recomputes nextButton1 right after the explicit disable.
            accountNumberEdit.addTextChangedListener(new AccountInputWatcher(accountNumberEdit));
            accountNumberEdit.setOnKeyListener(this);
            // setRawInputType changes only the input type reported to the keyboard, leaving the
            // field's other state alone.
            accountNumberEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            nextButton1.setEnabled(false);
            accountNumberEdit.setText(StringDecoder.unscramble(new byte[0], 2065367830, 1520540345, -1725801978, false));
            accountNumberEdit.setEnabled(true);

            // Step 1 view: the account input section visible, the other three sections GONE, step
            // 1 highlighted.
            setStepView(1);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : initViewOfARS
     * method description    : 입금 확인 된 경우 ARS 등록 상태로 UI를 초기화를 한다
     */
    private void initViewOfARS() {
        // Called from MPZC3046's success path. Finds the ARS button and certErrorView inside
        // arsRequestLayout, wires the shared click listener, gives the button its first look
        // (pay_method_acct_add3_btn text, color_ffffff text, 20 dp side padding) and shows step 3;
        // nextClickListener later turns the same button into a retry button.
        try {
            int buttonId = Integer.parseInt(StringDecoder.expand(-1057070415, -1418256650, -153882327, -1499035369,
                    new byte[]{}, false)) <= 2131296736
                    ? R.id.btn_step_next_3 : R.id.btn_step_next_4;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = buttonId;
            // The button id is chosen between btn_step_next_3 and btn_step_next_4 by a comparison,
            // and the lookup goes through arsRequestLayout.
            arsNextButton = (Button) (View) ViewDispatcher.invokeOperation(arsRequestLayout, ViewDispatcher.FIND_VIEW_BY_ID, buttonArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = nextClickListener;
            ViewDispatcher.invokeOperation(arsNextButton, ViewDispatcher.SET_BUTTON_CLICK_LISTENER, listenerArgs);

            int errorViewId = Integer.parseInt(StringDecoder.unpack(146511035, -48885703, 511336614,
                    new byte[]{}, false)) <= 2131298813
                    ? R.id.textView_cert_error_msg : R.id.textView_cert_name;
            Object[] errorViewArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            errorViewArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = errorViewId;
            certErrorView = (TextView) (View) ViewDispatcher.invokeOperation(arsRequestLayout, ViewDispatcher.FIND_VIEW_BY_ID, errorViewArgs);
            int background = Integer.parseInt(StringDecoder.resolve(-388934750,
                    new byte[]{}, -959564322, -254133174, 2023304830,
                    false)) <= 2131232364 ? R.drawable.pay_drawable_r4_8f54ae : R.drawable.pay_drawable_r4_8f54ae_right;
            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) <= 0 ? 0 : 1];
            backgroundArgs[0] = background;
            MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_BACKGROUND_RESOURCE, backgroundArgs);
            int textColor = (Integer) ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.GET_COLOR,
                    new Object[]{appContext, R.color.color_ffffff});
            MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_TEXT_COLOR, new Object[]{textColor});
            MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_TEXT_RESOURCE, new Object[]{R.string.pay_method_acct_add3_btn});
            MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_PADDING,
                    new Object[]{DisplayUtil.dpToPx(20.0F), 0, DisplayUtil.dpToPx(20.0F), 0});

            // 4 is View.INVISIBLE: the error text is hidden while keeping its space; MPZC3047's
            // error handler later passes 0 to the same operation.
            ViewDispatcher.invokeOperation(certErrorView, ViewDispatcher.SET_TEXT_VISIBILITY, new Object[]{4});

            setStepView(3);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : initViewOfDone
     * method description    : 모든 고객등록 과정이 완료된 상태로 UI를 초기화를 한다
     */
    private void initViewOfDone() {
        // Sets the completion notice text through htmlToSpanned, attaches nextClickListener to
        // nextButton4, then calls setStepView with 4 or 5; setStepView handles 1 to 4 only, and
        // its default branch does nothing with any other value.
        try {
            TextView noticeView = findViewById(Integer.parseInt(StringDecoder.reveal(646883108,
                    new byte[]{}, 310352519, 1794680165, false))
                    <= 2131298935 ? R.id.tv_add_done_noti : R.id.tv_add_method);
            CharSequence notice = AppHelper.getInstance()
                    .htmlToSpanned(getString(Integer.parseInt(StringDecoder.decipher(-293622985,
                    new byte[]{}, -2142433727, false)) > 2131823520
                    ? R.string.pay_method_acct_add4_noti : R.string.pay_method_acct_add4_label1));
            Object[] noticeArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            noticeArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = notice;
            ViewDispatcher.invokeOperation(noticeView, ViewDispatcher.SET_TEXT, noticeArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = nextClickListener;
            ViewDispatcher.invokeOperation(nextButton4, ViewDispatcher.SET_BUTTON_CLICK_LISTENER, listenerArgs);
            setStepView(Integer.parseInt(StringDecoder.reveal(838313692, new byte[]{}, -1048844541, 1978047378, false)) <= 5
                    ? 4 : 5);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : initViewOfTrans
     * method description    : 가상계좌 이체 정보를 초기화를 한다
     */
    private void initViewOfTrans(PayMPZC3045Response response) {
        try {
            // Called from MPZC3045's success path. Clears focus from the account field only when
            // it holds focus, then sets the field's enabled state from a computed flag.
            if ((Boolean) MethodDispatcher.invokeByCode(accountNumberEdit, MethodDispatcher.HAS_FOCUS,
                    new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                    > 1 ? 1 : 0])) {
                ApiCallDispatcher.dispatchCall(accountNumberEdit, ApiCallDispatcher.CLEAR_FOCUS,
                        new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465,
                        false)) > 1 ? 1 : 0]);
            }

            boolean enabled = Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = enabled;
            MethodDispatcher.invokeByCode(accountNumberEdit, MethodDispatcher.SET_ENABLED, enabledArgs); // Edit text disable
            int nextButtonId = Integer.parseInt(StringDecoder.expand(1771801184, -442081401, 663502101, 534353241,
                    new byte[]{}, false)) > 2131296733
                    ? R.id.btn_step_next_2 : R.id.btn_step_next_1;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = nextButtonId;
            // nextButton2 is looked up through bottomLayout with an id picked between
            // btn_step_next_2 and btn_step_next_1, then gets nextClickListener.
            nextButton2 = (Button) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID, buttonArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = nextClickListener;
            ViewDispatcher.invokeOperation(nextButton2, ViewDispatcher.SET_BUTTON_CLICK_LISTENER, listenerArgs);
            depositAmountView = (TextView) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.textView_deposit_amount});
            depositTimeView = (TextView) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.textView_deposit_time});

            // A null response skips the amount and deadline text, but the code field and step
            // switch below still run.
            if (response != null) {
                // Amount text is pymAmt, then a StringDecoder separator, then the won string
                // resource.
                StringBuilder amountBuilder = new StringBuilder();
                StringBuilder withAmount = (StringBuilder) ViewDispatcher.invokeOperation(amountBuilder, ViewDispatcher.APPEND, new Object[]{response.resbody.pymAmt});
                StringBuilder withSeparator = (StringBuilder) ViewDispatcher.invokeOperation(withAmount, ViewDispatcher.APPEND,
                        new Object[]{StringDecoder.reveal(-1910906032, new byte[]{}, -400932010, 2049077527, false)});
                String amountText = (String) ViewDispatcher.invokeOperation((StringBuilder) ViewDispatcher.invokeOperation(withSeparator, ViewDispatcher.APPEND,
                        new Object[]{getString(R.string.won)}), ViewDispatcher.TO_STRING, new Object[0]);
                ViewDispatcher.invokeOperation(depositAmountView, ViewDispatcher.SET_TEXT, new Object[]{amountText});

                String acntVrfcDtm = response.resbody.acntVrfcDtm;
                // 입금기한 시간이 14자리 숫자일 때 구분자를 넣어 표시
                if (((Integer) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.STRING_LENGTH, new Object[0])).intValue() == 14) {
                    StringBuilder dateBuilder = new StringBuilder();
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{(String) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.SUBSTRING, new Object[]{0, 4})});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{StringDecoder.decode(new byte[]{}, -123645718, 611373850, false)});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{(String) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.SUBSTRING, new Object[]{4, 6})});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{StringDecoder.decode(new byte[]{}, -123645718, 611373850, false)});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{(String) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.SUBSTRING, new Object[]{6, 8})});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{StringDecoder.reveal(-1910906032, new byte[]{}, -400932010, 2049077527, false)});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{(String) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.SUBSTRING, new Object[]{8, 10})});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{StringDecoder.reveal(2100856400, new byte[]{}, 743167511, 1045818462, false)});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{(String) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.SUBSTRING, new Object[]{10, 12})});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{StringDecoder.reveal(2100856400, new byte[]{}, 743167511, 1045818462, false)});
                    dateBuilder = (StringBuilder) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.APPEND,
                            new Object[]{(String) ViewDispatcher.invokeOperation(acntVrfcDtm, ViewDispatcher.SUBSTRING, new Object[]{12, 14})});
                    acntVrfcDtm = (String) ViewDispatcher.invokeOperation(dateBuilder, ViewDispatcher.TO_STRING, new Object[0]);
                }
                ViewDispatcher.invokeOperation(depositTimeView, ViewDispatcher.SET_TEXT, new Object[]{acntVrfcDtm});
            }

            // pinEditText is found through bottomLayout, gets focus, the shared watcher, the
            // activity's key listener, a done-action handler and a click handler.
            pinEditText = (EditText) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID,
                    new Object[]{R.id.editText_number});
            MethodDispatcher.invokeByCode(pinEditText, MethodDispatcher.REQUEST_FOCUS, new Object[0]);
            ViewDispatcher.invokeOperation(pinEditText, ViewDispatcher.ADD_TEXT_CHANGED_LISTENER, new Object[]{new AccountInputWatcher(pinEditText)});
            MethodDispatcher.invokeByCode(pinEditText, MethodDispatcher.SET_ON_KEY_LISTENER, new Object[]{this});
            ApiCallDispatcher.dispatchCall(pinEditText, ApiCallDispatcher.SET_ON_EDITOR_ACTION_LISTENER, new Object[]{new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    try {
                        // actionId 6 is EditorInfo.IME_ACTION_DONE; only then is the soft keyboard
                        // hidden through HIDE_SOFT_INPUT with the field's window token, and the
                        // returned flag tells the framework whether the action was handled.
                        if (actionId == 6) {
                            Context context = appContext;
                            String serviceKey = StringDecoder.extract(768209515, -1212996810,
                                    new byte[]{}, 143475707,
                                    -1868824427, false);
                            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.unmask(1620865375, 344636427,
                                    new byte[]{}, false)) > 0 ? 1 : 0];
                            serviceArgs[Integer.parseInt(StringDecoder.decipher(-603209457, new byte[]{}, -702306311, false)) > 1 ? 1
                                    : 0] = serviceKey;
                            Object service;
                            // InputMethodManager is obtained through GET_SYSTEM_SERVICE with a
                            // StringDecoder key.
                            Object serviceRef = service = ViewDispatcher.invokeOperation(context, ViewDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
                            Object serviceCopy = (Object) service;
                            InputMethodManager manager = (InputMethodManager) serviceRef;
                            IBinder token = (IBinder) BridgeDispatcher.dispatch(pinEditText,
                                    BridgeDispatcher.GET_WINDOW_TOKEN,
                                    new Object[Integer.parseInt(StringDecoder.decipher(-603209457, new byte[]{}, -702306311,
                                    false)) > 1 ? 1 : 0]);
                            int flags = Integer.parseInt(StringDecoder.decipher(-603209457, new byte[]{}, -702306311, false)) > 1
                                    ? 1 : 0;
                            Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.restore(594202541, 615030896,
                                    new byte[]{}, -847073540, false)) <= 3 ? 2 : 3];
                            hideArgs[Integer.parseInt(StringDecoder.decipher(-603209457, new byte[]{}, -702306311, false)) > 1 ? 1
                                    : 0] = token;
                            hideArgs[Integer.parseInt(StringDecoder.unmask(1620865375, 344636427, new byte[]{}, false)) > 0 ? 1
                                    : 0] = flags;
                            ((Boolean) ServiceDispatcher.dispatch(manager, ServiceDispatcher.HIDE_SOFT_INPUT, hideArgs)).booleanValue();
                            return Integer.parseInt(StringDecoder.unmask(1620865375, 344636427, new byte[]{}, false)) <= 0
                                    ? false : true;
                        }
                        // For any other action a computed flag is returned without touching the
                        // keyboard.
                        return Integer.parseInt(StringDecoder.decipher(-603209457, new byte[]{}, -702306311, false)) <= 1
                                ? false : true;
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }});
            MethodDispatcher.invokeByCode(pinEditText, MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[]{new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    try {
                        // Tapping the field first rewrites its text with a StringDecoder value,
                        // which runs AccountInputWatcher for the new length, then requests the
                        // soft keyboard for pinEditText through SHOW_SOFT_INPUT.
                        String text = StringDecoder.unpack(-1296506064, -1140599165, 1165730928, new byte[0], false);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.extract(-1978496302, 1199403141, new byte[]{},
                                1944632628, 1199206481, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.recover(1603860384, 198140662, -2045095676, new byte[]{},
                                1140126972, false)) > 1 ? 1 : 0] = text;
                        ViewDispatcher.invokeOperation(pinEditText, ViewDispatcher.SET_EDIT_TEXT, textArgs);
                        Context context = appContext;
                        String serviceKey = StringDecoder.decode(new byte[]{},
                                540437519, 1425478291, false);
                        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.extract(-1978496302, 1199403141, new byte[]{},
                                1944632628, 1199206481, false)) > 0 ? 1 : 0];
                        serviceArgs[Integer.parseInt(StringDecoder.recover(1603860384, 198140662, -2045095676, new byte[]{},
                                1140126972, false)) > 1 ? 1 : 0] = serviceKey;
                        Object service;
                        Object serviceRef = service = ViewDispatcher.invokeOperation(context, ViewDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
                        Object serviceCopy = (Object) service;
                        InputMethodManager manager = (InputMethodManager) serviceRef;
                        EditText target = pinEditText;
                        int flags = Integer.parseInt(StringDecoder.recover(1603860384, 198140662, -2045095676, new byte[]{},
                                1140126972, false)) > 1 ? 1 : 0;
                        Object[] showArgs = new Object[Integer.parseInt(StringDecoder.expand(856207900, 1074848936, -1187520699,
                                1725071611, new byte[]{}, false)) > 1 ? 2 : 1];
                        showArgs[Integer.parseInt(StringDecoder.recover(1603860384, 198140662, -2045095676, new byte[]{},
                                1140126972, false)) > 1 ? 1 : 0] = target;
                        showArgs[Integer.parseInt(StringDecoder.extract(-1978496302, 1199403141, new byte[]{}, 1944632628,
                                1199206481, false)) > 0 ? 1 : 0] = flags;
                        ((Boolean) ServiceDispatcher.dispatch(manager, ServiceDispatcher.SHOW_SOFT_INPUT, showArgs)).booleanValue();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }});

            // The dots are assigned before the text reset below, because that reset runs
            // AccountInputWatcher, which writes to passwordDot0 to passwordDot2.
            passwordDot0 = (ImageView) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.image_num_0});
            passwordDot1 = (ImageView) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.image_num_1});
            passwordDot2 = (ImageView) (View) ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.image_num_2});

            // Resetting the text runs the watcher for the new length.
            ViewDispatcher.invokeOperation(pinEditText, ViewDispatcher.SET_EDIT_TEXT,
                    new Object[]{StringDecoder.unscramble(new byte[0], 2065367830, 1520540345, -1725801978, false)}); // clear edit text
            // nextButton2 is disabled after the reset, so step 2 starts disabled whatever the
            // watcher did; AccountInputWatcher enables it once three characters are present.
            ViewDispatcher.invokeOperation(nextButton2, ViewDispatcher.SET_ENABLED, new Object[]{false});
            // All three dots start with the empty pay_input_pw image.
            ViewDispatcher.invokeOperation(passwordDot0, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
            ViewDispatcher.invokeOperation(passwordDot1, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
            ViewDispatcher.invokeOperation(passwordDot2, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});

            setStepView(2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : setArsView
     * method description    : {show}  에 따라서 ARS 관련 화면을 보여주거나, 키패드를 보여준다
     */
    private void setArsView(boolean show) {
        // When show is true, arsLayout and inputLayout get computed visibility values, an
        // animation chosen between two resources is loaded with appContext and started on
        // outCircleView, and arsLayout then receives 8 through SET_PANEL_VISIBILITY. When false,
        // inputLayout gets 0 (View.VISIBLE) and arsLayout 8 (View.GONE).
        try {
            if (show) {
                int arsVisibility = Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1
                        ? 1 : 0;
                Object[] arsArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                        new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                arsArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = arsVisibility;
                ViewDispatcher.invokeOperation(arsLayout, ViewDispatcher.SET_LAYOUT_VISIBILITY, arsArgs);
                int inputVisibility = Integer.parseInt(StringDecoder.reveal(838313692, new byte[]{}, -1048844541, 1978047378, false)) > 3
                        ? 4 : 3;
                Object[] inputArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                        new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                inputArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1
                        : 0] = inputVisibility;
                ViewDispatcher.invokeOperation(inputLayout, ViewDispatcher.SET_LAYOUT_VISIBILITY, inputArgs);
                int animationId = Integer.parseInt(StringDecoder.restore(-1502779517, 2015645466,
                        new byte[]{}, 414354909, false)) > 2130772054
                        ? R.anim.pay_anim_scale : R.anim.mtrl_card_lowers_interpolator;
                Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.reveal(-1140142149, new byte[]{}, -853093413,
                        969480995, false)) > 1 ? 2 : 1];
                animationArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1
                        : 0] = appContext;
                animationArgs[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{}, -1524233293,
                        false)) > 0 ? 1 : 0] = animationId;
                // LOAD_ANIMATION is called with a null receiver and takes appContext and the
                // animation id as its two arguments.
                Animation animation = (Animation) MethodDispatcher.invokeByCode(null, MethodDispatcher.LOAD_ANIMATION, animationArgs);
                MethodDispatcher.invokeByCode(outCircleView, MethodDispatcher.START_ANIMATION, new Object[]{animation});
                MethodDispatcher.invokeByCode(arsLayout, MethodDispatcher.SET_PANEL_VISIBILITY, new Object[]{8});
            } else {
                ViewDispatcher.invokeOperation(inputLayout, ViewDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{0});
                ViewDispatcher.invokeOperation(arsLayout, ViewDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : setStepView
     * method description    : 단계에 맞게 화면과 단계 표시 UI를 바꾼다
     */
    private void setStepView(int step) {
        // Resolves an active and an inactive text color once, then for steps 1 to 4 shows exactly
        // one section layout, hides only the current step's connecting line, colors only that
        // step's title as active and gives only it the on image; nextButton4 is visible only in
        // step 4. Any other step value falls to default and changes nothing, though both colors
        // are still resolved.
        try {
            int activeColorId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -298098602, -738737047, false)) > 2131100077
                    ? R.color.common_blackcolor : R.color.common_bgcolor;
            Object[] activeArgs = new Object[Integer.parseInt(StringDecoder.reveal(-1140142149, new byte[]{}, -853093413, 969480995,
                    false)) > 1 ? 2 : 1];
            activeArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = appContext;
            activeArgs[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{}, -1524233293, false))
                    > 0 ? 1 : 0] = activeColorId;
            int textColorActive = (Integer) ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.GET_COLOR, activeArgs);

            int deactiveColorId = Integer.parseInt(StringDecoder.recover(922860131, 2091647106, -1327093520,
                    new byte[]{}, -1441578153, false)) > 2131100126
                    ? R.color.common_linecolor : R.color.common_lightgreycolor;
            Object[] deactiveArgs = new Object[Integer.parseInt(StringDecoder.reveal(-1140142149, new byte[]{}, -853093413,
                    969480995, false)) > 1 ? 2 : 1];
            deactiveArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = appContext;
            deactiveArgs[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{}, -1524233293, false))
                    > 0 ? 1 : 0] = deactiveColorId;
            int textColorDeactive = (Integer) ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.GET_COLOR, deactiveArgs);

            switch (step) {
                // Step 1 background color is one of two resources picked by a comparison; unlike
                // steps 2 to 4 it does not touch any ll_step title block.
                case 1:
                    int backgroundColorId = Integer.parseInt(StringDecoder.decipher(-418243006,
                            new byte[]{}, 1626168552, false)) <= 2131100061
                            ? R.color.color_fc5c4f : R.color.color_ffffff;
                    Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                            new byte[]{}, -1524233293, false)) <= 0 ? 0 : 1];
                    backgroundArgs[0] = backgroundColorId;
                    ApiCallDispatcher.dispatchCall(stepBackground, ApiCallDispatcher.SET_BACKGROUND_RESOURCE, backgroundArgs);
                    ViewDispatcher.invokeOperation(inputAccountLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(arsRequestLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(registerDoneLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(stepLine1, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(stepLine2, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine3, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine4, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});

                    // 1단계 상태로 진입시
                    ApiCallDispatcher.dispatchCall(stepTitle1, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorActive});
                    ApiCallDispatcher.dispatchCall(stepTitle2, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle3, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle4, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ViewDispatcher.invokeOperation(stepImage1, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_1_on});
                    ViewDispatcher.invokeOperation(stepImage2, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_2_off});
                    ViewDispatcher.invokeOperation(stepImage3, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_3_off});
                    ViewDispatcher.invokeOperation(stepImage4, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_4_off});
                    ViewDispatcher.invokeOperation(nextButton4, ViewDispatcher.SET_BUTTON_VISIBILITY, new Object[]{View.GONE});
                    break;
                // Step 2 shows bottomLayout with the deposit details and code entry; the
                // ll_step2_title block is hidden and no branch here makes it visible again.
                case 2:
                    ApiCallDispatcher.dispatchCall(stepBackground, ApiCallDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{R.color.color_ffffff});
                    MethodDispatcher.invokeByCode(findViewById(R.id.ll_step2_title), MethodDispatcher.SET_TITLE_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(inputAccountLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(arsRequestLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(registerDoneLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(stepLine1, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine2, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(stepLine3, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine4, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});

                    // 2단계 상태로 진입시
                    ApiCallDispatcher.dispatchCall(stepTitle1, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle2, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorActive});
                    ApiCallDispatcher.dispatchCall(stepTitle3, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle4, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});

                    ViewDispatcher.invokeOperation(stepImage1, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_1_off});
                    ViewDispatcher.invokeOperation(stepImage2, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_2_on});
                    ViewDispatcher.invokeOperation(stepImage3, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_3_off});
                    ViewDispatcher.invokeOperation(stepImage4, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_4_off});
                    ViewDispatcher.invokeOperation(nextButton4, ViewDispatcher.SET_BUTTON_VISIBILITY, new Object[]{View.GONE});
                    break;
                // Step 3 shows arsRequestLayout and hides the ll_step3_title block.
                case 3:
                    ApiCallDispatcher.dispatchCall(stepBackground, ApiCallDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{R.color.color_ffffff});
                    MethodDispatcher.invokeByCode(findViewById(R.id.ll_step3_title), MethodDispatcher.SET_TITLE_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(inputAccountLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(arsRequestLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(registerDoneLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(stepLine1, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine2, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine3, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(stepLine4, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});

                    // 3단계 상태로 진입시
                    ApiCallDispatcher.dispatchCall(stepTitle1, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle2, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle3, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorActive});
                    ApiCallDispatcher.dispatchCall(stepTitle4, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ViewDispatcher.invokeOperation(stepImage1, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_1_off});
                    ViewDispatcher.invokeOperation(stepImage2, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_2_off});
                    ViewDispatcher.invokeOperation(stepImage3, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_3_on});
                    ViewDispatcher.invokeOperation(stepImage4, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_4_off});
                    ViewDispatcher.invokeOperation(nextButton4, ViewDispatcher.SET_BUTTON_VISIBILITY, new Object[]{View.GONE});
                    break;
                // Step 4 uses color_f5f5f5 as background, shows registerDoneLayout and is the only
                // step that makes nextButton4 visible.
                case 4:
                    ApiCallDispatcher.dispatchCall(stepBackground, ApiCallDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{R.color.color_f5f5f5});
                    MethodDispatcher.invokeByCode(findViewById(R.id.ll_step4_title), MethodDispatcher.SET_TITLE_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(inputAccountLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(bottomLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(arsRequestLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.GONE});
                    ViewDispatcher.invokeOperation(registerDoneLayout, ViewDispatcher.SET_SECTION_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine1, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine2, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine3, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.VISIBLE});
                    ViewDispatcher.invokeOperation(stepLine4, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.GONE});

                    // 4단계 상태로 진입시
                    ApiCallDispatcher.dispatchCall(stepTitle1, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle2, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle3, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorDeactive});
                    ApiCallDispatcher.dispatchCall(stepTitle4, ApiCallDispatcher.SET_TEXT_COLOR, new Object[]{textColorActive});
                    ViewDispatcher.invokeOperation(stepImage1, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_1_off});
                    ViewDispatcher.invokeOperation(stepImage2, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_2_off});
                    ViewDispatcher.invokeOperation(stepImage3, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_3_off});
                    ViewDispatcher.invokeOperation(stepImage4, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_4_on});
                    ViewDispatcher.invokeOperation(nextButton4, ViewDispatcher.SET_BUTTON_VISIBILITY, new Object[]{View.VISIBLE}); // 고객등록 완료 버튼
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : showBankSelectDialog
     * method description    : 계좌번호 조회버튼 클릭시 은행 리스트를 띄운다
     */
    private void showBankSelectDialog() {
        // Builds a grid dialog of ACCOUNT type titled by one of two strings. This method never
        // calls show; dialog.show() is reached only through the listener's onShow callback.
        PayGridViewBottomDialog dialog = new PayGridViewBottomDialog(appContext);
        dialog.setGridView(getString(Integer.parseInt(StringDecoder.recover(587827437, 1510026191, 1122658452,
                new byte[]{}, -1631971153, false)) <= 2131823235
                ? R.string.pay_dialog_account_selection : R.string.pay_dialog_account_tab_left),
                PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT,
                new PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener() {
            @Override
            public void onClickItem(PayGridViewBottomDialogItem dialogItem) {
                try {
                    // A null item only shows the hint (0, View.VISIBLE) and leaves accountCode,
                    // bankName and bankImageUrl as they were.
                    if (dialogItem != null) {
                        // The selection is stored before the emptiness checks, so accountCode
                        // changes even when the image URL or the name turns out empty.
                        accountCode = dialogItem.getCode();
                        bankName = dialogItem.getName();
                        bankImageUrl = dialogItem.getImgUrl();
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.unpack(263000086, 1644627045, -1587782738,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1487877410, 617192992, 1571701442, false))
                                > 1 ? 1 : 0] = bankImageUrl;
                        // Only when both the image URL and the name are non-empty: load the image
                        // into bankImage through GLIDE_WITH, LOAD and INTO, show the name, hide
                        // the hint with 8, and enable nextButton1 only if accountNumberEdit
                        // already holds text; either return skips the hint update below.
                        if (!(Boolean) ViewDispatcher.invokeOperation(null, ViewDispatcher.IS_EMPTY, urlArgs)) {
                            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.unpack(263000086, 1644627045, -1587782738,
                                    new byte[]{}, false)) > 0 ? 1 : 0];
                            nameArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1487877410, 617192992, 1571701442,
                                    false)) > 1 ? 1 : 0] = bankName;
                            if (!(Boolean) ViewDispatcher.invokeOperation(null, ViewDispatcher.IS_EMPTY, nameArgs)) {
                                Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.unpack(263000086, 1644627045,
                                        -1587782738, new byte[]{}, false)) > 0 ? 1 : 0];
                                contextArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1487877410, 617192992, 1571701442,
                                        false)) > 1 ? 1 : 0] = appContext;
                                RequestManager manager = (RequestManager) MethodDispatcher.invokeByCode(null, MethodDispatcher.GLIDE_WITH, contextArgs);
                                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.unpack(263000086, 1644627045,
                                        -1587782738, new byte[]{}, false)) > 0 ? 1 : 0];
                                loadArgs[0] = bankImageUrl;
                                RequestBuilder requestBuilder = (RequestBuilder) MethodDispatcher.invokeByCode(manager, MethodDispatcher.LOAD, loadArgs);
                                ViewTarget target = (ViewTarget) MethodDispatcher.invokeByCode(requestBuilder, MethodDispatcher.INTO, new Object[]{bankImage});
                                ViewDispatcher.invokeOperation(bankNameView, ViewDispatcher.SET_TEXT, new Object[]{bankName});
                                ViewDispatcher.invokeOperation(accountHintView, ViewDispatcher.SET_TEXT_VISIBILITY, new Object[]{8});
                                // The account number is read fresh here, so picking an entry after
                                // typing a number enables nextButton1 at once, while picking first
                                // leaves it disabled until the watcher sees text.
                                Object[] numberArgs = {(String) ViewDispatcher.invokeOperation((Editable) ApiCallDispatcher.dispatchCall(accountNumberEdit,
                                        ApiCallDispatcher.GET_TEXT, new Object[0]), ViewDispatcher.EDITABLE_TO_STRING, new Object[0])};
                                if ((Boolean) ViewDispatcher.invokeOperation(null, ViewDispatcher.IS_EMPTY, numberArgs)) {
                                    ViewDispatcher.invokeOperation(nextButton1, ViewDispatcher.SET_ENABLED,
                                            new Object[]{false});
                                    return;
                                }
                                ViewDispatcher.invokeOperation(nextButton1, ViewDispatcher.SET_ENABLED,
                                        new Object[]{true});
                                return;
                            }
                        }
                        // Reached when the URL or the name is empty: the hint gets a computed
                        // visibility value and nextButton1 keeps its current state.
                        int visibility = Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1487877410, 617192992, 1571701442,
                                false)) > 1 ? 1 : 0;
                        Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.unpack(263000086, 1644627045, -1587782738,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        hintArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1487877410, 617192992, 1571701442, false))
                                > 1 ? 1 : 0] = visibility;
                        ViewDispatcher.invokeOperation(accountHintView, ViewDispatcher.SET_TEXT_VISIBILITY, hintArgs);
                    } else {
                        ViewDispatcher.invokeOperation(accountHintView, ViewDispatcher.SET_TEXT_VISIBILITY, new Object[]{0});
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void onShow() {
                // Logs a StringDecoder message and then shows the dialog; this is the only place
                // the dialog is shown.
                LogUtil.d(className,
                        StringDecoder.expand(-1010989564, 540070112, 993029987, 1405305516,
                        new byte[]{}, false));
                dialog.show();
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * method function name  : onBackPressed
     * method description    : 뒤로가기 버튼 클릭시 발생하는 이벤트
     */
    @Override
    public void onBackPressed() {
        try {
            // While arsLayout reports 0 (View.VISIBLE), back closes the ARS panel and hides
            // arsNextButton, the same as the close icon in nextClickListener; otherwise the normal
            // back handling in the superclass runs.
            if (((Integer) MethodDispatcher.invokeByCode(arsLayout, MethodDispatcher.GET_VISIBILITY,
                    new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                    > 1 ? 1 : 0])).intValue() == 0) {
                setArsView(Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1);
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                        new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) <= 1 ? 0
                        : 1] = 8;
                MethodDispatcher.invokeByCode(arsNextButton, MethodDispatcher.SET_VISIBILITY, visibilityArgs);
            } else {
                super.onBackPressed();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : onCreate
     * method description    : 페이지 최초 생성시 호출된다
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order: layout, soft input mode 16 (SOFT_INPUT_ADJUST_RESIZE), Intent extras into
        // accountCode, bankName and bankImageUrl, DisplayUtil.init before any dpToPx use, title,
        // optional bank dialog, then initStepView before initViewAccountInfo because the latter
        // ends in setStepView, which uses the views the former finds.
        try {
            super.onCreate(savedInstanceState);
            // The layout resource is one of two picked by a StringDecoder comparison.
            setContentView(Integer.parseInt(StringDecoder.recover(321893138, -560020427, 110162460,
                    new byte[]{}, 1237691048, false)) > 2131493392
                    ? R.layout.pay_method_add_account_activity : R.layout.pay_method_account_bottom_dialog_list_item);

            Window window = getWindow();
            Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1 : 0] = 16;
            ApiCallDispatcher.dispatchCall(window, ApiCallDispatcher.SET_SOFT_INPUT_MODE, modeArgs);

            // Each extra is read through GET_STRING_EXTRA with a key built by StringDecoder; a
            // null Intent leaves all three fields unset.
            Intent intent = getIntent();
            if (intent != null) {
                String codeKey = StringDecoder.expand(-907463216, 1496647921, 108151636, 2033968686, new byte[]{},
                        false);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                        new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1
                        : 0] = codeKey;
                accountCode = (String) ViewDispatcher.invokeOperation(intent, ViewDispatcher.GET_STRING_EXTRA, codeArgs);
                String nameKey = StringDecoder.expand(21223700, 821002706, 2081375217, 115728202, new byte[]{},
                        false);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                        new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1
                        : 0] = nameKey;
                bankName = (String) ViewDispatcher.invokeOperation(intent, ViewDispatcher.GET_STRING_EXTRA, nameArgs);
                String imageKey = StringDecoder.decipher(-2065516153, new byte[]{}, -43872214, false);
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                        new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) > 1 ? 1
                        : 0] = imageKey;
                bankImageUrl = (String) ViewDispatcher.invokeOperation(intent, ViewDispatcher.GET_STRING_EXTRA, imageArgs);
            }

            DisplayUtil.init(appContext);
            setTitleView(getString(Integer.parseInt(StringDecoder.unmask(182677885, 467269960,
                    new byte[]{}, false)) > 2131823530
                    ? R.string.pay_method_acct_add_title : R.string.pay_method_acct_add_phonebill_error), true, false);

            // The dialog is requested when accountCode is empty, or when it is set but bankName is
            // empty; only a code and a name both present skip it. Its item callback writes to
            // views that initViewAccountInfo assigns a few lines below.
            if (!(Boolean) ViewDispatcher.invokeOperation(null, ViewDispatcher.IS_EMPTY, new Object[]{accountCode})) {
                if ((Boolean) ViewDispatcher.invokeOperation(null, ViewDispatcher.IS_EMPTY, new Object[]{bankName})) {
                    showBankSelectDialog();
                }
            } else {
                showBankSelectDialog();
            }

            initStepView();
            initViewAccountInfo();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy the window's soft input mode is set to 32 (SOFT_INPUT_ADJUST_PAN).
        try {
            super.onDestroy();
            Window window = getWindow();
            Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310, new byte[]{},
                    -1524233293, false)) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false)) <= 1 ? 0 : 1] = 32;
            ApiCallDispatcher.dispatchCall(window, ApiCallDispatcher.SET_SOFT_INPUT_MODE, modeArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * method function name  : onKey
     * method description    :  사용자의 PIN 키 입력을 처리
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on KEYCODE_DEL for the view matching the PIN-field id choice and reads the
        // length from pinEditText. There is no check on the event action, so a key's down and up
        // events both pass through. It returns false whenever it returns, so the key still reaches
        // the field.
        try {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (((Integer) ViewDispatcher.invokeOperation(view, ViewDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465,
                        false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.extract(1893864435, -1242137435,
                        new byte[]{}, 1212580576, -261572036, false))
                        <= 2131297075 ? R.id.editText_number : R.id.editView_account_number)) { // 핀번호
                    int length = (Integer) ApiCallDispatcher.dispatchCall((Editable) ApiCallDispatcher.dispatchCall(pinEditText, ApiCallDispatcher.GET_TEXT,
                            new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465,
                            false)) > 1 ? 1 : 0]), ApiCallDispatcher.LENGTH,
                            new Object[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465,
                            false)) > 1 ? 1 : 0]);
                    // Length decides which dot is reset: 0 touches the first, 1 the second, 2 the
                    // third. For example, deleting with two characters present sees length 2 and
                    // puts the empty image on the third dot; the first two cases pick between two
                    // images by a comparison.
                    if (length == 0) {
                        int image = Integer.parseInt(StringDecoder.decipher(-1048423422,
                                new byte[]{}, 1543838296, false))
                                <= 2131232477 ? R.drawable.pay_img_uppay_popup : R.drawable.pay_input_pw;
                        Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                                new byte[]{}, -1524233293, false)) > 0 ? 1 : 0];
                        imageArgs[Integer.parseInt(StringDecoder.restore(485737561, 218403030, new byte[]{}, -496992465, false))
                                <= 1 ? 0 : 1] = image;
                        ViewDispatcher.invokeOperation(passwordDot0, ViewDispatcher.SET_IMAGE_RESOURCE, imageArgs);
                    } else if (length == (Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                            new byte[]{}, -1524233293, false)) > 0 ? 1 : 0)) {
                        int image = Integer.parseInt(StringDecoder.decipher(-1048423422,
                                new byte[]{}, 1543838296, false))
                                > 2131232479 ? R.drawable.pay_input_pw_input : R.drawable.pay_input_pw;
                        Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.recover(-1001433327, 496457598, -855699310,
                                new byte[]{}, -1524233293, false)) <= 0 ? 0 : 1];
                        imageArgs[0] = image;
                        ViewDispatcher.invokeOperation(passwordDot1, ViewDispatcher.SET_IMAGE_RESOURCE, imageArgs);
                    } else if (length == 2) {
                        ViewDispatcher.invokeOperation(passwordDot2, ViewDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPause() {
        // Logs a StringDecoder message under className; no state changes.
        super.onPause();
        LogUtil.d(className,
                StringDecoder.expand(1316777411, 553858843, -365305945, -285833041,
                new byte[]{}, false));
    }

    @Override
    public void onResume() {
        // Logs a StringDecoder message under className; no state changes.
        super.onResume();
        LogUtil.d(className,
                StringDecoder.unmask(-665943453, -1878622891,
                new byte[]{}, false));
    }

    /**
     * Rethrows any Throwable without wrapping: the cast to T is erased at runtime, so the original
     * exception, checked or not, propagates unchanged. Declaring RuntimeException as the return
     * type lets callers write throw sneakyThrow(t), which the compiler treats as ending the block
     * even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One watcher class serves both input fields, each instance bound to the EditText it was
     * created with; afterTextChanged branches on that field's id and then moves the cursor to the
     * end of the text.
     */
    public class AccountInputWatcher implements TextWatcher {

        public String inputLabel = StringDecoder.expand(-2054242660, -1967454312, 1231943530, -858291975, new byte[0], false);
        public String[] segments = null;
        public EditText editText;

        public AccountInputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // The id is read from the bound editText, not from the Editable, so each instance
                // keeps to its own field's branch.
                int editId = (Integer) ApiCallDispatcher.dispatchCall(editText, ApiCallDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 821950823, 2123809266, 400354273,
                        1089807995, false)) > 1 ? 1 : 0]);
                if (editId == (Integer.parseInt(StringDecoder.decode(new byte[]{},
                        1689324988, 1597161584, false)) <= 2131297076 ? R.id.editView_account_number
                        : R.id.edit_intput_password)) {
                    // Account-field branch: nextButton1 gets one computed flag when the text is
                    // non-empty and accountHintView is 8 (GONE, which the code sets only when a
                    // name and image are shown), and another computed flag otherwise.
                    if (((Integer) ApiCallDispatcher.dispatchCall(editable, ApiCallDispatcher.LENGTH,
                            new Object[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 821950823, 2123809266, 400354273,
                            1089807995, false)) > 1 ? 1 : 0])).intValue() > 0
                            && ((Integer) ServiceDispatcher.dispatch(accountHintView, ServiceDispatcher.GET_VISIBILITY,
                            new Object[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 821950823, 2123809266, 400354273,
                            1089807995, false)) > 1 ? 1 : 0])).intValue() == 8) {
                        boolean enable = Integer.parseInt(StringDecoder.expand(-2080178534, -594269767, 1538810677, 123721790,
                                new byte[]{}, false)) > 0;
                        Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.expand(-2080178534, -594269767, 1538810677,
                                123721790, new byte[]{}, false)) > 0 ? 1 : 0];
                        enableArgs[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 821950823, 2123809266, 400354273, 1089807995,
                                false)) <= 1 ? 0 : 1] = enable;
                        ViewDispatcher.invokeOperation(nextButton1, ViewDispatcher.SET_ENABLED, enableArgs);
                    } else {
                        boolean enable = Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 821950823, 2123809266, 400354273,
                                1089807995, false)) > 1;
                        Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.expand(-2080178534, -594269767, 1538810677,
                                123721790, new byte[]{}, false)) > 0 ? 1 : 0];
                        enableArgs[Integer.parseInt(StringDecoder.unwrap(new byte[]{}, 821950823, 2123809266, 400354273, 1089807995,
                                false)) <= 1 ? 0 : 1] = enable;
                        ViewDispatcher.invokeOperation(nextButton1, ViewDispatcher.SET_ENABLED, enableArgs);
                    }
                } else if (editId == R.id.editText_number) {
                    if (((Integer) ApiCallDispatcher.dispatchCall(editable, ApiCallDispatcher.LENGTH, new Object[0])).intValue() > 0) {
                        if (((Integer) ApiCallDispatcher.dispatchCall(editable, ApiCallDispatcher.LENGTH, new Object[0])).intValue() == 1) {
                            ViewDispatcher.invokeOperation(passwordDot0, ViewDispatcher.SET_IMAGE_RESOURCE,
                                    new Object[]{R.drawable.pay_input_pw_input});
                        } else if (((Integer) ApiCallDispatcher.dispatchCall(editable, ApiCallDispatcher.LENGTH, new Object[0])).intValue() == 2) {
                            ViewDispatcher.invokeOperation(passwordDot1, ViewDispatcher.SET_IMAGE_RESOURCE,
                                    new Object[]{R.drawable.pay_input_pw_input});
                        } else if (((Integer) ApiCallDispatcher.dispatchCall(editable, ApiCallDispatcher.LENGTH, new Object[0])).intValue() == 3) {
                            ViewDispatcher.invokeOperation(passwordDot2, ViewDispatcher.SET_IMAGE_RESOURCE,
                                    new Object[]{R.drawable.pay_input_pw_input});
                            ViewDispatcher.invokeOperation(nextButton2, ViewDispatcher.SET_ENABLED, new Object[]{true});
                            hideKeyboard(appContext, pinEditText);
                        }
                    } else {
                        ViewDispatcher.invokeOperation(nextButton2, ViewDispatcher.SET_ENABLED, new Object[]{false});
                        ViewDispatcher.invokeOperation(passwordDot0, ViewDispatcher.SET_IMAGE_RESOURCE,
                                new Object[]{R.drawable.pay_input_pw});
                        ViewDispatcher.invokeOperation(passwordDot1, ViewDispatcher.SET_IMAGE_RESOURCE,
                                new Object[]{R.drawable.pay_input_pw});
                        ViewDispatcher.invokeOperation(passwordDot2, ViewDispatcher.SET_IMAGE_RESOURCE,
                                new Object[]{R.drawable.pay_input_pw});
                    }
                }
                // Runs for both fields after the branches: the selection is set to the text
                // length, so the cursor sits at the end after every change.
                EditText target = editText;
                int textLength = (Integer) ApiCallDispatcher.dispatchCall((Editable) ApiCallDispatcher.dispatchCall(target, ApiCallDispatcher.GET_TEXT, new Object[0]),
                        ApiCallDispatcher.LENGTH, new Object[0]);
                ApiCallDispatcher.dispatchCall(target, ApiCallDispatcher.SET_SELECTION, new Object[]{textLength});
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
