/*
 * Drives the screen where a user enters a replacement card for prepaid auto-load: card number by
 * OCR or secure keypad, then expiry, CVC and password through keypads whose results return in
 * onActivityResult. onCreate wires the views, shows any card group passed in the intent, starts a
 * registration-key request through CardRegistrationHelper and launches the OCR screen at once.
 * Every new card number goes to checkCardInfo, which asks the PRCG0010 service for the card
 * company, then swaps in the matching CardGroup and its fee. The bottom button validates, may
 * unregister the current auto-load first, then regi builds a Bundle for
 * PrepaidLoadSettingInstance. State is shared through the CardInputValidator singleton and the
 * validCardAvailable flag.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.dto.response.PRCG0010ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.PRCG0010Instance;
import com.garsato.svc.ocr.PayOCRActivity;

import io.reactivex.disposables.Disposable;

import unnamed.ApiConstants;
import unnamed.CardRegistrationHelper;
import unnamed.CardInputValidator;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.EsimType;
import unnamed.KeyboardUtils;
import unnamed.KeypadManager;
import unnamed.LoadConstants;
import unnamed.LogoLoader;
import unnamed.LogUtil;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.PopupDialog;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * Serves as the click listener for the back button, card-number area, OCR icon, input fields, CVC
 * help and bottom button, and as the listener that receives the outcome of the auto-load
 * registration started in regi.
 */
public class LoadCardChangeInputActivity extends TmoneyActivity implements View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {
    /**
     * Tag passed to every LogUtil call in this class.
     */
    public final String logTag = "LoadCardChangeInputActivity";

    /**
     * Created in onCreate with this activity as its listener, so regiAutoLoad results arrive in
     * onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail. unRegi deliberately uses a separate
     * instance instead.
     */
    public PrepaidLoadSettingInstance prepaidLoadSetting;
    /**
     * Application-wide keypad manager; each field click closes any open keypad through it before
     * the helper opens a new one.
     */
    public KeypadManager keypadController;

    public LinearLayout cardInfoLayout;
    public LinearLayout cardNumLayout;
    public TextView cardNumTitle;
    public ImageView cardLogo;
    public TextView cardFeeText;
    /**
     * The four card-number group views. The helper fills them from OCR or keypad results, the
     * clearing loops blank them, and isEmpty and onClick test the first one's text length to
     * decide whether input exists.
     */
    public TextView[] cardNumberViews = new TextView[4];
    public ImageButton cvcHelpButton;
    public EditText validEdit;
    public EditText cvcEdit;
    public EditText passwordEdit;

    /**
     * Rebuilt on every CVC-help click and closed by cvcHelpListener.
     */
    public PopupDialog cvcHelpDialog;

    /**
     * Set from the launching intent, replaced in checkCardInfo by the group the server's company
     * code maps to, and set to null by every reset path. isValidation and isNfilterStart refuse to
     * proceed while it is null, and regi dereferences it without a check.
     */
    public CardGroup selectedCardGroup;
    /**
     * Singleton source of the min and max charge amounts, the company-code lookup in checkCardInfo
     * and the decision whether a payment-method change dialog is needed.
     */
    public CardManager2 cardGroupStore;

    public CardRegistrationHelper cardRegistrationHelper;

    public TmoneyProgressDialog progressDialog;

    /**
     * True only after an OCR result filled the number views successfully. It picks between the
     * char-array card data and the string card parts in checkCardInfo, setPayMethodVal and
     * startInputCardNum. It is a boxed Boolean read through BOOLEAN_VALUE, so it must never be
     * null; the constructor sets it to false.
     */
    public Boolean validCardAvailable;
    /**
     * cardNumber and expiry are refreshed from the validator only on the non-OCR path of
     * setPayMethodVal; cvcCode receives the validator's password part and cvcPart its CVC part.
     */
    public String cardNumber;
    public String expiry;
    public String cvcCode;
    public String cvcPart;
    /**
     * Chooses whether the credit-card or check-card object of selectedCardGroup supplies the fee,
     * the code and the way value in cardSelected and regi.
     */
    public boolean isCredit;
    /**
     * minPoint and maxPoint are parsed once in onCreate and fall back to 0 when parsing throws;
     * both are written into the registration Bundle and into the payload.
     */
    public int minPoint;
    public int maxPoint;

    /**
     * 고객 key
     */
    public String userKey;

    /**
     * 로고 로더
     */
    public LogoLoader logoLoader;

    /**
     * Raised by onActivityResult so that the onResume which Android calls right after a result
     * does not wipe the input the keypad has just returned; onResume lowers it again.
     */
    public boolean resumeSkipped;

    /**
     * 카드 결제수단 정보
     */
    public String payload = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);

    /**
     * Launcher for PayOCRActivity. AndroidX requires registerForActivityResult before the activity
     * reaches STARTED, which is why it is registered in the constructor and not at click time.
     */
    public ActivityResultLauncher<Intent> cardOcrLauncher;


    /**
     * The constructor sets every input field to one shared default, clears the flags and registers
     * the OCR launcher before the lifecycle starts.
     */
    public LoadCardChangeInputActivity() {
        super();

        // 기타정보 초기화
        this.cardNumber = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
        this.expiry = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
        this.cvcCode = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
        this.cvcPart = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
        this.isCredit = false;
        this.resumeSkipped = false;
        this.validCardAvailable = false;
        this.logoLoader = null;

        // Handles the OCR result. When the result carries data, the intent is loaded into the
        // validator, and the helper copies the number into the four views and the expiry into
        // validEdit. The helper's success flag becomes validCardAvailable; on success the number
        // is sent to checkCardInfo, otherwise the validator is reloaded with null so the rejected
        // OCR data is not kept.
        cardOcrLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        // A result without an intent leaves all fields and flags untouched.
                        if ((Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA,
                                new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0]) != null) {
                            CardInputValidator cardInputValidator = CardInputValidator.getInstance();
                            cardInputValidator.loadFromIntent((Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA,
                                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0]));

                            // validateAndFillCardNo both writes the views and reports whether the
                            // OCR number was accepted; the whole OCR path hinges on this one
                            // boolean.
                            boolean validEditReadSuccess =
                                    cardRegistrationHelper.validateAndFillCardNo(
                                            this.cardNumberViews,
                                            this.validEdit,
                                            cardInputValidator.getCardNumberChars(),
                                            cardInputValidator.getExpiryPart(Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0)
                                    );

                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = validEditReadSuccess;
                            // Stored boxed because the field is a Boolean; later reads unbox it
                            // through BOOLEAN_VALUE.
                            validCardAvailable = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_VALUE_OF, valueArgs);

                            if ((Boolean) OperationInvoker.invokeOperation(validCardAvailable, OperationInvoker.BOOLEAN_VALUE,
                                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])) {
                                // Looks up the card company at once, so the fee and card logo
                                // follow the scanned number without further user action.
                                checkCardInfo();
                            } else {
                                cardInputValidator.loadFromIntent(null);
                            }
                        }
                    } catch (Throwable t) {
                        // Passes any throwable, checked or not, out of the callback unchanged.
                        throw rethrow(t);
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The layout is inflated before any findViewById call below; each lookup depends on
            // it.
            super.onCreate(savedInstanceState);
            LogUtil.debug(logTag, StringDecoder.STLnin(new byte[]{}, -48760622, 184864587, -1610385394, false));

            AppHelper.getInstance().updateActivityState(this, Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1);

            setContentView(Integer.parseInt(StringDecoder.STLniu(-1971188995, -1303213079, 1837816437, new byte[]{}, -1184151898, false)) <= 2131493187 ? R.layout.load_card_change_input_activity : R.layout.load_card_choice_info_fragment);

            this.keypadController = KeypadManager.getInstance(getApplicationContext());

            Intent intent = getIntent();
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLniu(-1743019982, -1037951027, 1177118328, new byte[]{}, -1358718518, false);
            // The card group comes in as a serializable intent extra. If it is absent the field is
            // null, and cardSelected below shows the empty-title state.
            this.selectedCardGroup = (CardGroup) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_SERIALIZABLE_EXTRA, extraArgs);

            cardGroupStore = CardManager2.getInstance(getApplicationContext());

            // The listener is attached before any registration can start, so regi's result always
            // reaches this activity.
            this.prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());
            this.prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);
            this.cardRegistrationHelper = new CardRegistrationHelper(this);

            // 로고 로더 생성
            this.logoLoader = new LogoLoader();

            // Token name used as the URL prefix for card logos in cardSelected.
            this.userKey = ApiConfig.getInstance(getApplicationContext()).getTokenName();

            // 타이틀 설정
            TextView title = findViewById(Integer.parseInt(StringDecoder.STLnis(-72143977, new byte[]{}, 951127333, -1184761181, 145416218, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.STLnik(new byte[]{}, -757236998, -1289777467, false)) <= 2131824797 ? R.string.title_auto_load_card_regi_input : R.string.title_auto_load_handphone_regi_input;
            OperationInvoker.invokeOperation(title, OperationInvoker.SET_TEXT_RESOURCE, titleArgs);

            View leftButton = findViewById(Integer.parseInt(StringDecoder.STLnit(2146685331, 398841620, new byte[]{}, -1730743608, 1325407289, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            leftArgs[0] = this;
            OperationInvoker.invokeOperation(leftButton, OperationInvoker.SET_ON_CLICK_LISTENER, leftArgs);

            // Hides the right header button by passing 8, the value of View.GONE.
            OperationInvoker.invokeOperation(findViewById(R.id.btn_right), OperationInvoker.VIEW_SET_VISIBILITY, 8);

            this.cardNumTitle = findViewById(R.id.tv_card_num_title);
            AppHelper.getInstance().applyTitleStyle(this.cardNumTitle);

            this.cardInfoLayout = this.findViewById(R.id.ll_select_card_info);
            this.cardLogo = this.findViewById(R.id.iv_card_logo);
            this.cardFeeText = this.findViewById(R.id.tv_select_card_fee_rate);

            this.cardNumLayout = findViewById(R.id.ll_card_num);
            // Passes 0, the value of View.VISIBLE, so the card-number area can be tapped to open
            // the keypad.
            OperationInvoker.invokeOperation(cardNumLayout, OperationInvoker.LAYOUT_SET_VISIBILITY, 0);
            ApiCallDispatcher2.dispatchCall(cardNumLayout, ApiCallDispatcher2.SET_ON_CLICK_LISTENER, this);
            this.cardNumberViews[0] = findViewById(R.id.tv_card_01);
            this.cardNumberViews[1] = findViewById(R.id.tv_card_02);
            this.cardNumberViews[2] = findViewById(R.id.tv_card_03);
            this.cardNumberViews[3] = findViewById(R.id.tv_card_04);

            View ocrButton = findViewById(R.id.iv_ocr);
            OperationInvoker.invokeOperation(ocrButton, OperationInvoker.SET_ON_CLICK_LISTENER, this);

            this.validEdit = findViewById(R.id.et_valid);
            // The expiry, CVC and password fields react to clicks; onClick clears them and opens
            // the secure keypad, and the keypad result fills them in onActivityResult.
            MethodDispatcher2.invokeByCode(this.validEdit, MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            this.cvcHelpButton = findViewById(R.id.btn_cvc_help);
            OperationInvoker.invokeOperation(this.cvcHelpButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER, this);
            this.cvcEdit = findViewById(R.id.et_cvc);
            MethodDispatcher2.invokeByCode(this.cvcEdit, MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            this.passwordEdit = findViewById(R.id.et_password);
            MethodDispatcher2.invokeByCode(this.passwordEdit, MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});

            AppHelper.getInstance().applyTitleStyle((TextView)findViewById(R.id.tv_valid_title));
            AppHelper.getInstance().applyTitleStyle((TextView)findViewById(R.id.tv_cvc_title));
            AppHelper.getInstance().applyTitleStyle((TextView)findViewById(R.id.tv_password_title));

            View bottomButton = findViewById(R.id.btn_bottom);
            OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ON_CLICK_LISTENER, this);

            // One progress dialog reused by checkCardInfo, regi and unRegi; each callback
            // dismisses it when it is non-null.
            this.progressDialog = new TmoneyProgressDialog(this, this.getString(R.string.indicator_loading));

            View birthdayLayout = findViewById(R.id.ll_birthday);
            // Passes 4, the value of View.INVISIBLE, so the birthday row is hidden but still takes
            // its place in the layout.
            OperationInvoker.invokeOperation(birthdayLayout, OperationInvoker.VIEW_SET_VISIBILITY, 4);

            // The charge limits come as text from the card store and are reduced to digits. If
            // parsing throws, both become 0 and the stack trace is logged, and onCreate goes on.
            try {
                this.minPoint = WebViewHelper.parseDigitsToInt(this.cardGroupStore.getMinChargeAmount());
                this.maxPoint = WebViewHelper.parseDigitsToInt(this.cardGroupStore.getMaxChargeAmount());
            } catch (Exception e) {
                this.minPoint = 0;
                this.maxPoint = 0;
                LogUtil.error(logTag, LogUtil.getStackTraceString(e));
            }


            // Shows the passed-in group (or the empty state when it is null) using its check-card
            // fee, because the credit flag is false here.
            cardSelected(this.selectedCardGroup, false);

            // Starts the helper's registration request before any input; if it fails, the error
            // dialog closes this screen.
            this.requestPublicKey();

            // Opens the OCR scanner as soon as the screen is built; its result arrives in the
            // launcher callback from the constructor.
            OperationInvoker.invokeOperation(cardOcrLauncher, OperationInvoker.LAUNCH, new Intent(this, PayOCRActivity.class));
        } catch (Throwable t) {
            // Any failure during setup escapes unchanged, so the activity does not continue
            // half-built.
            throw rethrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Reports the activity state to AppHelper again on destroy, with the flag computed here.
        AppHelper.getInstance().updateActivityState(this, Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A normal resume clears the input while no card group is chosen and drops the helper's
        // pending values. When resuming from a keypad result, both steps are skipped so the value
        // just returned is kept.
        if (!this.resumeSkipped) {
            if (this.selectedCardGroup == null) {
                this.clearInput();
            }

            this.cardRegistrationHelper.clearPendingValues();
        }

        // Resets the flag so that later resumes clear again.
        this.resumeSkipped = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Android delivers onActivityResult before onResume, so raising the flag here protects
            // the keypad result from the reset in onResume.
            this.resumeSkipped = Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0;

            // Only the computed success code or 0 is handled; any other code is ignored. With 0,
            // each case stores the class's default value for that part instead of reading the
            // intent.
            if (resultCode == (Integer.parseInt(StringDecoder.STLniq(360629514, 1896385847, -1604414180, new byte[]{}, false)) > -2 ? -1 : -2)
                    || resultCode == 0) {

                switch (requestCode) {
                    // The request codes match the ones passed to openKeyPad: 100 card number, 103
                    // expiry, 105 CVC, 104 password.
                    case 100:
                        // 카드번호
                        CardInputValidator validator = CardInputValidator.getInstance();

                        // On success the helper writes the keypad result into the four number
                        // views, checks it against the length and error-message resources, and
                        // returns the value stored as the card-number part.
                        validator.setCardNumberParts(resultCode == 0
                                ? StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false)
                                : cardRegistrationHelper.applyCardNumberFromIntent(this.cardNumberViews, data,
                                Integer.parseInt(StringDecoder.STLnin(new byte[]{}, 686639279, -1582814084, 221561127, false)) > 2131361883 ? R.integer.result_id_card_pwd2_length : R.integer.result_id_card_number_min_length,
                                Integer.parseInt(StringDecoder.STLnin(new byte[]{}, 622397539, -1825915737, 1526011579, false)) <= 2131824941 ? R.string.toast_msg_error_credit_card_vender : R.string.toast_msg_error_credit_cardno));

                        // Reads back the stored part; only a non-empty number triggers the server
                        // lookup, so a cancelled keypad does not send a request.
                        String cardNo = validator.getCardNumberPart(Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0);

                        Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1] = cardNo;
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY, emptyArgs)) {
                            // 카드 정보 서버로 전송, 카드 번호 변경 될때 서버 통신하여 수수료 정보 변경함.
                            checkCardInfo();
                        }

                        break;

                    // The expiry result is formatted into validEdit and stored in the validator;
                    // the fee does not depend on it, so no server call follows.
                    case 103:
                        // 유효기간
                        CardInputValidator.getInstance().setExpiryParts(resultCode == 0
                                ? StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false)
                                : cardRegistrationHelper.formatInputText(this.validEdit, requestCode, data, R.integer.result_id_card_valid_length, R.string.toast_msg_error_credit_valid));

                        break;

                    // The CVC result is formatted into cvcEdit with a length and message resource
                    // picked by a computed comparison, then stored as the validator's CVC parts.
                    case 105:
                        // CVC
                        CardInputValidator.getInstance().setCvcParts(resultCode == 0
                                ? StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false)
                                : cardRegistrationHelper.formatInputText(this.cvcEdit, requestCode, data,
                                Integer.parseInt(StringDecoder.STLnip(-391126874, -191687314, new byte[]{}, 1104383068, false)) > 2131361879 ? R.integer.result_id_card_cvc_min_length : R.integer.result_id_card_cvc_max_length,
                                Integer.parseInt(StringDecoder.STLniq(1224121581, 1164911732, -1875267674, new byte[]{}, false)) > 2131824942 ? R.string.toast_msg_error_credit_cvc : R.string.toast_msg_error_credit_cardno));

                        break;

                    // The password result is formatted into passwordEdit and stored as the
                    // validator's password parts.
                    case 104:
                        // 비밀번호
                        CardInputValidator.getInstance().setPasswordParts(resultCode == 0
                                ? StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false)
                                : cardRegistrationHelper.formatInputText(this.passwordEdit, requestCode, data,
                                Integer.parseInt(StringDecoder.STLnit(1355540921, -771295283, new byte[]{}, -135219327, -891400001, false)) > 2131361882 ? R.integer.result_id_card_pwd2_length : R.integer.result_id_card_number_min_length,
                                R.string.toast_msg_error_credit_passworkd));

                        break;

                    default:
                        break;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Clears any stale pending values first, then asks the helper to register. Success needs no
     * action. Failure shows the message, and confirming the dialog closes the screen with the back
     * animation, because card entry cannot continue without it.
     */
    private void requestPublicKey() {
        this.cardRegistrationHelper.clearPendingValues();

        this.cardRegistrationHelper.requestRegistration(new CardRegistrationHelper.ResultCallback(){

            @Override
            public void onComplete() {
                // 정상 완료 케이스
            }

            @Override
            public void onError(String message) {
                // 오류 처리
                AppHelper.getInstance().showConfirmDialogAsync(LoadCardChangeInputActivity.this, message, LoadCardChangeInputActivity.this.getString(Integer.parseInt(StringDecoder.STLnip(-1182858366, -2037285380, new byte[]{}, 2020478679, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                        .subscribe(() -> {
                            LoadCardChangeInputActivity.this.finish();
                            LoadCardChangeInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.STLnio(-915611186, new byte[]{}, 1068956679, 1605658958, false)) <= 2130771990 ? R.anim.anim_prev_in : R.anim.anim_prev_out, Integer.parseInt(StringDecoder.STLniu(-209105867, -1351984496, 299930813, new byte[]{}, 1931058103, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);
                        });
            }
        });
    }

    /**
     * 결제수단 변경 확인창
     */
    private void showPaymentMethodChangeDialog() {
        // Asks whether to replace the current payment method. The filter lets only a positive
        // answer through, and that answer starts unRegi, which chains into regi on success.
        AppHelper.getInstance().showConfirmSingle(this, this.getString(Integer.parseInt(StringDecoder.STLniq(-156406805, -1854283823, -262606934, new byte[]{}, false)) <= 2131822301 ? R.string.load_msg_payment_method_change : R.string.load_msg_point_discount_success), this.getString(Integer.parseInt(StringDecoder.STLniv(879473398, 1865335850, -1112358138, 313089438, new byte[]{}, false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel), this.getString(Integer.parseInt(StringDecoder.STLniq(-327707631, 1457717034, -1148636298, new byte[]{}, false)) > 2131821580 ? R.string.btn_change : R.string.btn_cancel))
                .filter(b -> {
                    try {
                        return (Boolean) OperationInvoker.invokeOperation(b, OperationInvoker.BOOLEAN_VALUE);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                })
                .subscribe(b -> {
                    this.unRegi();
                });
    }

    /**
     * 결제수단 정보 등록
     */
    private void regi() {
        // Builds the registration Bundle and hands it to prepaidLoadSetting. The progress dialog
        // is shown only if it is not already up, because on the unRegi path it is still showing.
        // isValidation must have passed first, since selectedCardGroup and its credit or check
        // card are dereferenced without checks.
        try {
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }

            Bundle params = new Bundle();

            if (this.isCredit) {
                // The way value comes from getWay on the code of the credit card or the check
                // card, whichever isCredit selects.
                String r = getWay(this.selectedCardGroup.getCreditcard().getCode());
                Object[] wayArgs = new Object[Integer.parseInt(StringDecoder.STLniv(-1628728836, -1376472327, -473645249, 884384479, new byte[]{}, false)) > 1 ? 2 : 1];
                wayArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLniv(1562647223, -1941837948, 805018031, -603263539, new byte[]{}, false);
                wayArgs[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0] = r;
                OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, wayArgs);
            } else {
                String r2 = getWay(this.selectedCardGroup.getCheckcard().getCode());
                Object[] wayArgs = new Object[Integer.parseInt(StringDecoder.STLniv(-1628728836, -1376472327, -473645249, 884384479, new byte[]{}, false)) > 3 ? 3 : 2];
                wayArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLniv(1562647223, -1941837948, 805018031, -603263539, new byte[]{}, false);
                wayArgs[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0] = r2;
                OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, wayArgs);
            }

            // Integer entries go through ApiCallDispatcher2 and string entries through
            // OperationInvoker; each argument array holds key then value.
            Object[] intArgs = new Object[Integer.parseInt(StringDecoder.STLniv(-1628728836, -1376472327, -473645249, 884384479, new byte[]{}, false)) > 3 ? 3 : 2];
            intArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[]{}, 372589382, 1943215071, false);
            intArgs[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0] = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0;
            ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_INT, intArgs);
            ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_INT, StringDecoder.STLnit(383892534, -1050426882, new byte[]{}, -641245130, -2020719958, false), 0);


            if(this.isCredit == true) {
                // Stores the chosen card's own code, read from the same credit or check object as
                // the way value above.
                OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLnik(new byte[]{}, -1399139627, 1635423097, false), this.selectedCardGroup.getCreditcard().getCode());
            } else {
                OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLnik(new byte[]{}, -1399139627, 1635423097, false), this.selectedCardGroup.getCheckcard().getCode());
            }

            if (DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.KT)) {
                OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);
            } else {
                OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);
            }

            ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_BOOLEAN, StringDecoder.STLnio(-2662196, new byte[]{}, 797539867, 317428884, false), true);
            ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_INT, StringDecoder.STLnit(1293938873, -33653262, new byte[]{}, -815215257, 577276436, false), this.minPoint); // 최저 충전 금액
            ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_INT, StringDecoder.STLnio(542446809, new byte[]{}, -1303169624, 727483550, false), this.maxPoint); // 최대 충전 금액

            // Refreshes payload and the card fields from the validator right before the remaining
            // entries are written.
            this.setPayMethodVal();

            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);

            // The value written here is one of two fixed strings, chosen by the credit flag.
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLniv(-1463141829, -1440496003, -201754230, 1676709171, new byte[]{}, false), this.isCredit ? StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false) : StringDecoder.STLniv(-1628728836, -1376472327, -473645249, 884384479, new byte[]{}, false));

            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING);

            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLniq(-641507568, 494562129, -1228325729, new byte[]{}, false), StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLnin(new byte[]{}, 1567927968, -1575532933, 266377565, false), StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLnit(966457263, -1745488968, new byte[]{}, 2127368071, 1326162841, false), StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));
            OperationInvoker.invokeOperation(params, OperationInvoker.PUT_STRING, StringDecoder.STLnil(-1570151952, new byte[]{}, 350249849, false), StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));

            // The outcome comes back through onPrepaidLoadSettingSuccess or
            // onPrepaidLoadSettingFail, which dismiss the progress dialog.
            this.prepaidLoadSetting.regiAutoLoad(params);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unregisters the current auto-load with a separate PrepaidLoadSettingInstance, so its success
     * does not reach this activity's listener and trigger the completion dialog. On success it
     * calls regi while the progress dialog stays up; on failure it dismisses the dialog and shows
     * the server message.
     */
    private void unRegi() {
        this.progressDialog.show();

        PrepaidLoadSettingInstance prepaidDate = new PrepaidLoadSettingInstance(getApplicationContext());
        prepaidDate.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
            @Override
            public void onPrepaidLoadSettingFail(String msgCode, String reqCode, String result) {
                if (LoadCardChangeInputActivity.this.progressDialog != null) {
                    LoadCardChangeInputActivity.this.progressDialog.dismiss();
                }

                LoadCardChangeInputActivity.this.showErrorDialog(result);
            }

            @Override
            public void onPrepaidLoadSettingSuccess(String result) {
                // Registration of the new card starts only after the old one was removed.
                LoadCardChangeInputActivity.this.regi();
            }
        });
        prepaidDate.unRegiAutoLoad();
    }

    /**
     * Handles a successful registration: dismiss the progress dialog, restart the alarm, show the
     * completion message, then on confirm open MainActivity and finish with the back animation.
     */
    @Override
    public void onPrepaidLoadSettingSuccess(String result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        // Runs before the dialog, so the alarm is rescheduled even if the user never confirms.
        this.restartAlarm();

        // 완료 안내창
        AppHelper.getInstance().showConfirmDialogAsync(this, this.getString(Integer.parseInt(StringDecoder.STLnip(-922624532, 916365030, new byte[]{}, -964868798, false)) <= 2131822284 ? R.string.load_msg_card_change_complete : R.string.load_msg_confirm), LoadCardChangeInputActivity.this.getString(Integer.parseInt(StringDecoder.STLnik(new byte[]{}, 602751053, 1514406741, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                .subscribe(() -> {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    LoadCardChangeInputActivity.this.finish();
                    LoadCardChangeInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.STLnin(new byte[]{}, 669262214, -1258585145, -2075036950, false)) <= 2130771990 ? R.anim.anim_prev_in : R.anim.anim_prev_out, Integer.parseInt(StringDecoder.STLnil(-1460760691, new byte[]{}, 1254458665, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);
                });
    }

    /**
     * The alarm is restarted on failure too, so the schedule is refreshed whatever the server
     * answered; then the server's result text is shown.
     */
    @Override
    public void onPrepaidLoadSettingFail(String msgCode, String reqCode, String result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        this.restartAlarm();

        this.showErrorDialog(result);
    }

    /**
     * Copies the validator's contents into the fields sent on registration. With OCR input, the
     * helper builds payload from the card-number chars, expiry, password and CVC parts, three
     * default arguments, a flag and the charge limits. Otherwise payload is reset and the number
     * and expiry are taken as string parts. Both paths then copy the password and CVC parts.
     */
    private void setPayMethodVal() {
        try {
            CardInputValidator validator = CardInputValidator.getInstance();

            if ((Boolean) OperationInvoker.invokeOperation(this.validCardAvailable, OperationInvoker.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])) {
                this.payload = this.cardRegistrationHelper.buildCardPayload(
                        validator.getCardNumberChars(),
                        validator.getExpiryPart(Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0),
                        validator.getPasswordPart(Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0),
                        StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false),
                        StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false),
                        StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false),
                        validator.getCvcPart(Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0),
                        Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0,
                        this.minPoint, //최저금액
                        this.maxPoint //최대금액
                );
            } else {
                this.payload = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);

                this.cardNumber = validator.getCardNumberPart(Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0);
                this.expiry = validator.getExpiryPart(Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0);
            }
            this.cvcCode = validator.getPasswordPart(Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0);
            this.cvcPart = validator.getCvcPart(Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) <= 0 ? 0 : 1);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Scans LoadConstants.PAIR_CODES in order with String equality. The first match returns one
     * fixed string, and if nothing matches after the last element the other fixed string is
     * returned; a code listed twice gives the same result.
     */
    private String getWay(String way) {
        try {
            for (int i = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0; i < LoadConstants.PAIR_CODES.length; i++) {
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = LoadConstants.PAIR_CODES[i];
                if ((Boolean) OperationInvoker.invokeOperation(way, OperationInvoker.STRING_EQUALS, equalsArgs)) {
                    return StringDecoder.STLniq(159010384, -481895270, -2068225872, new byte[]{}, false);
                }
            }
            return StringDecoder.STLnio(1173873125, new byte[]{}, 682245016, 1576175154, false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 입력 항목 유효성 확인
     */
    private boolean isValidation() {
        // With no card group a toast is shown and the check ends before the validator is touched.
        if (this.selectedCardGroup == null) {
            AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.STLnit(1544007037, 1637247984, new byte[]{}, -734455127, 1552163618, false)) <= 2131824939 ? R.string.toast_msg_error_credit_card : R.string.toast_msg_error_credit_card_num);
            return Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
        }
        CardInputValidator cardInputValidator = CardInputValidator.getInstance();
        // The validator is prepared with the helper and the group's alliance flag before validate
        // runs, so its rules follow the selected card.
        cardInputValidator.initialize(this.cardRegistrationHelper, this.selectedCardGroup.isAlliance());
        if (!cardInputValidator.validate()) {
            return Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0;
    }

    /**
     * 카드번호 사용 가능한 카드 여부 ( NFilter 동작여부)
     */
    private boolean isNfilterStart() {
        // Field keypads (expiry, CVC, password) may open only once a card group is set; otherwise
        // a toast asks for the card first and onClick stops.
        if (this.selectedCardGroup != null) {
            return Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0;
        }
        AppHelper dialogs = AppHelper.getInstance();
        int showToastResId = R.string.toast_msg_error_credit_card_sel;
        dialogs.showToastResId(this, Integer.parseInt(StringDecoder.STLniu(371044120, -1607270668, 636367749, new byte[]{}, -1275498771, false)) <= 2131824940 ? R.string.toast_msg_error_credit_card_num : showToastResId);
        return Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
    }

    /**
     * 입력된 값이 없는지 확인
     */
    private boolean isEmpty() {
        // Checks the first card-number view, then expiry, CVC and password. A field with text ends
        // the check at once; the password length decides only when the first three are empty.
        // showCancel uses the result to skip its confirmation dialog when nothing was entered.
        try {
            if(((Integer) ApiCallDispatcher2.dispatchCall((CharSequence) MethodDispatcher2.invokeByCode(cardNumberViews[Integer.parseInt(StringDecoder.STLniv(-264903640,
                    -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0], MethodDispatcher2.decodedInt196,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.CHAR_SEQUENCE_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0)
                return Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
            else if(((Integer) ApiCallDispatcher2.dispatchCall((Editable)ApiCallDispatcher2.dispatchCall(validEdit,
                    ApiCallDispatcher2.GET_TEXT, new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927,
                            -789165595, new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.EDITABLE_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0)
                return Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
            else if(((Integer) ApiCallDispatcher2.dispatchCall((Editable)ApiCallDispatcher2.dispatchCall(cvcEdit, ApiCallDispatcher2.GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595,
                            new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.EDITABLE_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0)
                return Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
            else return ((Integer) ApiCallDispatcher2.dispatchCall((Editable)ApiCallDispatcher2.dispatchCall(passwordEdit, ApiCallDispatcher2.GET_TEXT),
                    ApiCallDispatcher2.EDITABLE_LENGTH)).intValue() <= 0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 에러 다이얼로그 표시
     */
    private void showErrorDialog(String result) {
        try {
            // Shows the message with a single confirm button; confirming has no effect beyond
            // closing the dialog.
            Disposable disposable = (Disposable) MethodDispatcher2.invokeByCode(AppHelper.getInstance().showConfirmDialogAsync(LoadCardChangeInputActivity.this, result, LoadCardChangeInputActivity.this.getString(Integer.parseInt(StringDecoder.STLnik(new byte[]{}, 602751053, 1514406741, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)),
                    MethodDispatcher2.SUBSCRIBE,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * ocr 입력 시작하기
     */
    private void startOcrInput() {
        // Resets the card choice, the number views and the expiry, and drops the validator's OCR
        // data before opening the scanner, so a new scan never mixes with old values. The CVC and
        // password fields are left unchanged here, unlike in clearInput.
        try {
            // 카드종류 초기화
            this.cardSelected(null, Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1);
            this.cardNumber = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);

            // 카드번호 영역 초기화
            for (int i = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0; i < (Integer.parseInt(StringDecoder.STLnit(-581276098, 1072359305, new byte[]{}, 1169209349, 2142784727, false)) <= 5 ? 4 : 5); i++) {
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
                OperationInvoker.invokeOperation(this.cardNumberViews[i], OperationInvoker.SET_TEXT, textArgs);
            }

            // 나머지 데이터영역 초기화
            Object[] validArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            validArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
            OperationInvoker.invokeOperation(this.validEdit, OperationInvoker.EDIT_TEXT_SET_TEXT, validArgs);

            CardInputValidator cardInputValidator = CardInputValidator.getInstance();
            // Loading null removes the card data taken from an earlier OCR result.
            cardInputValidator.loadFromIntent(null);

            // ocr 화면 호출
            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1] = new Intent(getApplicationContext(), PayOCRActivity.class);
            OperationInvoker.invokeOperation(cardOcrLauncher, OperationInvoker.LAUNCH, launchArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 카드번호 입력 재 요청
     */
    private void startInputCardNum(View v) {
        // Restarts manual card-number entry: closes any keypad, clears the card choice, and if the
        // previous number came from OCR, also clears the OCR expiry and validator data and lowers
        // validCardAvailable. It then blanks the views and opens the keypad with request code 100,
        // whose result returns in onActivityResult.
        try {
            this.keypadController.closeKeyPad();
            cardSelected(null, Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1);
            this.cardNumber = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);

            if ((Boolean) OperationInvoker.invokeOperation(this.validCardAvailable, OperationInvoker.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])) {
                Object[] validArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                validArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
                // Only after OCR is the expiry cleared, because there it was filled from the scan,
                // not typed by the user.
                OperationInvoker.invokeOperation(this.validEdit, OperationInvoker.EDIT_TEXT_SET_TEXT, validArgs);

                CardInputValidator cardInputValidator = CardInputValidator.getInstance();
                cardInputValidator.loadFromIntent(null);

                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1;
                this.validCardAvailable = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_VALUE_OF, valueArgs);
            }

            // 카드번호 영역 초기화
            for (int i = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0; i < (Integer.parseInt(StringDecoder.STLnit(-581276098, 1072359305, new byte[]{}, 1169209349, 2142784727, false)) > 3 ? 4 : 3); i++) {
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                textArgs[0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
                OperationInvoker.invokeOperation(this.cardNumberViews[i], OperationInvoker.SET_TEXT, textArgs);
            }

            // 입력 처리 시작
            this.cardRegistrationHelper.openKeyPad(v, (Integer) ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.GET_INTEGER, new Object[]{R.integer.result_id_card_number_length}), this.getString(R.string.info_card_number_desc), this.getString(R.string.info_card_number), 100);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 카드 선택 이벤트
     */
    private void cardSelected(CardGroup cardGroup, boolean creditCard) {
        // Stores the group and refreshes the card block. For a group, the fee text is the credit
        // or check card's fee followed by a unit string, the title is hidden, the info block
        // shown, and the logo loaded from userKey plus the group's logo path. For null, the title
        // returns, the info block hides and the fee and logo are cleared. The credit flag is left
        // unchanged when the group is null.
        try {
            this.selectedCardGroup = cardGroup;

            if (cardGroup != null) {
                this.isCredit = creditCard;

                if (creditCard) {
                    Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                    feeArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = this.selectedCardGroup.getCreditcard().getFee();
                    // StringBuilder appends chained through OperationInvoker; each call returns
                    // the builder, which is cast back for the next append.
                    StringBuilder feeBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND, feeArgs);
                    Object[] unitArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                    unitArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = getString(Integer.parseInt(StringDecoder.STLnik(new byte[]{}, -881068851, -1863426447, false)) <= 2131826058 ? R.string.widget_alpha : R.string.widget_alpha_percent);
                    String feeText = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(feeBuilder, OperationInvoker.APPEND, unitArgs), OperationInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0]);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1] = feeText;
                    OperationInvoker.invokeOperation(this.cardFeeText, OperationInvoker.SET_TEXT, textArgs);
                } else {
                    Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                    feeArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1] = this.selectedCardGroup.getCheckcard().getFee();
                    StringBuilder feeBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND, feeArgs);
                    String feeText = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(feeBuilder, OperationInvoker.APPEND, getString(R.string.widget_alpha_percent)), OperationInvoker.TO_STRING);
                    OperationInvoker.invokeOperation(this.cardFeeText, OperationInvoker.SET_TEXT, feeText);
                }

                OperationInvoker.invokeOperation(this.cardNumTitle, OperationInvoker.TEXT_VIEW_SET_VISIBILITY, 8);
                OperationInvoker.invokeOperation(this.cardInfoLayout, OperationInvoker.LAYOUT_SET_VISIBILITY, 0);

                // The logo URL is the token name followed directly by the group's logo path, with
                // no separator added here.
                this.logoLoader.load(this, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND, this.userKey), OperationInvoker.APPEND, this.selectedCardGroup.getLogoPath()), OperationInvoker.TO_STRING), this.cardLogo);
                // The card name becomes the logo's content description, so screen readers announce
                // the card.
                ApiCallDispatcher2.dispatchCall(this.cardLogo, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, this.selectedCardGroup.getCardName());
            } else {
                OperationInvoker.invokeOperation(this.cardNumTitle, OperationInvoker.TEXT_VIEW_SET_VISIBILITY, 0);
                OperationInvoker.invokeOperation(this.cardInfoLayout, OperationInvoker.LAYOUT_SET_VISIBILITY, 8);

                OperationInvoker.invokeOperation(this.cardFeeText, OperationInvoker.SET_TEXT);
                MethodDispatcher2.invokeByCode(this.cardLogo, MethodDispatcher2.decodedInt106, new Object[]{null});
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * cvc2 도움말 클릭 이벤트
     */
    public View.OnClickListener cvcHelpListener = new View.OnClickListener() {
        // Only dismisses the help popup; onClick creates a new one each time the help button is
        // pressed.
        @Override
        public void onClick(View v) {
            if (LoadCardChangeInputActivity.this.cvcHelpDialog != null) {
                LoadCardChangeInputActivity.this.cvcHelpDialog.dismiss();
            }
        }
    };

    @Override
    public void onBackPressed() {
        showCancel();
    }

    /**
     * With no input, the screen closes at once. Otherwise a confirmation is shown, and only a
     * positive answer closes the screen, so entered card data is not lost by accident.
     */
    private void showCancel() {
        if (this.isEmpty()) {
            finish();
            this.overridePendingTransition(Integer.parseInt(StringDecoder.STLnin(new byte[]{}, 669262214, -1258585145, -2075036950, false)) <= 2130771990 ? R.anim.anim_prev_in : R.anim.anim_prev_out, Integer.parseInt(StringDecoder.STLnil(-1460760691, new byte[]{}, 1254458665, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
        } else {
            AppHelper.getInstance().showConfirmSingle(this, this.getString(Integer.parseInt(StringDecoder.STLniv(1448199849, -1138636571, -1302068975, -796910539, new byte[]{}, false)) <= 2131822290 ? R.string.load_msg_info_2 : R.string.load_msg_info_3), this.getString(Integer.parseInt(StringDecoder.STLniv(879473398, 1865335850, -1112358138, 313089438, new byte[]{}, false)) <= 2131821579 ? R.string.btn_back : R.string.btn_cancel), this.getString(Integer.parseInt(StringDecoder.STLnik(new byte[]{}, 602751053, 1514406741, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                    .filter(b -> {
                        try {
                            return (Boolean) OperationInvoker.invokeOperation(b, OperationInvoker.BOOLEAN_VALUE);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    })
                    .subscribe(b -> {
                        finish();
                        this.overridePendingTransition(Integer.parseInt(StringDecoder.STLnin(new byte[]{}, 669262214, -1258585145, -2075036950, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.STLnil(-1460760691, new byte[]{}, 1254458665, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                    });
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Every click first passes the KeyboardUtils guard and is ignored when it reports
            // false, which stops repeated taps from opening several keypads or requests.
            if (!KeyboardUtils.isFastClick()) return;

            if (((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false))
                    > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.STLnit(2146685331, 398841620, new byte[]{}, -1730743608, 1325407289, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) { // 뒤로가기
                this.showCancel();
            } else {
                int id = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false))
                                > 1 ? 1 : 0]);
                int cardNumId = Integer.parseInt(StringDecoder.STLniu(303262913, -1751251565, 1403120552, new byte[]{}, -745313987, false)) > 2131297982 ? R.id.ll_card_num : R.id.ll_card_no;

                // Tapping the card-number area while digits are shown first asks for confirmation,
                // because re-entry clears the card choice and number; an empty area opens the
                // keypad directly.
                if (id == cardNumId) {
                    if (((Integer) ApiCallDispatcher2.dispatchCall((CharSequence) MethodDispatcher2.invokeByCode(cardNumberViews[Integer.parseInt(StringDecoder.STLniv(-264903640,
                            -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0], MethodDispatcher2.decodedInt196,
                            new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.CHAR_SEQUENCE_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1])).intValue() > 0) {
                        AppHelper.getInstance().showConfirmSingle(this, this.getString(Integer.parseInt(StringDecoder.STLnik(new byte[]{}, 2080492278, -447847840, false)) <= 2131822051 ? R.string.info_card_cvc2_desc : R.string.info_card_info_reset), this.getString(Integer.parseInt(StringDecoder.STLniv(879473398, 1865335850, -1112358138, 313089438, new byte[]{}, false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel), this.getString(Integer.parseInt(StringDecoder.STLnik(new byte[]{}, 602751053, 1514406741, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check))
                                .filter(b -> {
                                    try {
                                        return (Boolean) OperationInvoker.invokeOperation(b, OperationInvoker.BOOLEAN_VALUE);
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                })
                                .subscribe(b -> {
                                    this.startInputCardNum(v);
                                });
                    } else {
                        this.startInputCardNum(v);
                    }
                } else if (v.getId() == R.id.iv_ocr) { // ocr 입력 시작
                    // The OCR icon follows the same rule: existing digits need confirmation before
                    // startOcrInput clears them.
                    if (this.cardNumberViews[0].getText().length() > 0) {
                        AppHelper.getInstance().showConfirmSingle(this, this.getString(R.string.info_card_info_reset), this.getString(R.string.btn_cancel), this.getString(R.string.btn_check))
                                .filter(b -> {
                                    try {
                                        return (Boolean) OperationInvoker.invokeOperation(b, OperationInvoker.BOOLEAN_VALUE);
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                })
                                .subscribe(b -> {
                                    this.startOcrInput();
                                });
                    } else {
                        this.startOcrInput();
                    }
                } else if (v.getId() == R.id.et_valid) { // 카드 유효기간
                    // Each field keypad first needs a selected card group, closes any open keypad,
                    // then clears its own field so the new result replaces it. The request code
                    // passed last picks the case in onActivityResult.
                    if (!this.isNfilterStart()) return;
                    this.keypadController.closeKeyPad();
                    this.validEdit.setText(StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));
                    this.cardRegistrationHelper.openKeyPad(v, getResources().getInteger(R.integer.result_id_card_valid_length), this.getString(R.string.info_card_valid_check_desc), this.getString(R.string.info_card_valid_check), 103);

                } else if (v.getId() == R.id.et_cvc) { // cvc2
                    if (!this.isNfilterStart()) return;
                    this.keypadController.closeKeyPad();
                    this.cvcEdit.setText(StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));
                    this.cardRegistrationHelper.openKeyPad(v, getResources().getInteger(R.integer.result_id_card_cvc_max_length), this.getString(R.string.info_card_cvc2_desc), this.getString(R.string.info_card_cvc2), 105);
                } else if (v.getId() == R.id.et_password) { // 결재 비밀번호
                    if (!this.isNfilterStart()) return;
                    this.keypadController.closeKeyPad();
                    this.passwordEdit.setText(StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false));
                    this.cardRegistrationHelper.openKeyPad(v, getResources().getInteger(R.integer.result_id_card_pwd2_length), this.getString(R.string.info_password2_desc), this.getString(R.string.info_password2), 104);

                } else if (v.getId() == R.id.btn_cvc_help) {// cvc2 도움말 팝업
                    // A new popup is built per click, with cvcHelpListener as its close action.
                    this.cvcHelpDialog = new PopupDialog(this, this.cvcHelpListener);
                    this.cvcHelpDialog.show();
                } else if (v.getId() == R.id.btn_bottom) { // 다음 버튼
                    // 입력 항목 검사
                    if (!this.isValidation()) {
                        return;
                    }
                    // 결제수단 변경이 필요하면 확인창 표시
                    if (this.cardGroupStore.isPaymentMethodChangeNeeded()) {
                        this.showPaymentMethodChangeDialog();
                    } else {
                        this.regi();
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 카드 정보 서버로 전송. (수수료 정보 받아오는데 사용함)
     */
    private void checkCardInfo() {
        // Sends part of the entered card number to the PRCG0010 service to find the card company.
        // The reply picks the CardGroup and its credit or check type, which updates the fee and
        // logo. Any error or an unknown or non-alliance card clears all input and shows a message,
        // so no card is left half-selected.
        try {
            this.progressDialog.show();

            PRCG0010Instance prcg0010Instance = new PRCG0010Instance(LoadCardChangeInputActivity.this, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST eapi_const, String errorCode, String resultMsg) {
                    if (LoadCardChangeInputActivity.this.progressDialog != null) {
                        LoadCardChangeInputActivity.this.progressDialog.dismiss();
                    }

                    // On a connection error, the input is cleared before the message appears, so
                    // the user starts over with an empty form.
                    LoadCardChangeInputActivity.this.clearInput();
                    AppHelper.getInstance().showConfirmDialogAsync(LoadCardChangeInputActivity.this, resultMsg, getString(Integer.parseInt(StringDecoder.STLnip(247746078, 1564503428, new byte[]{}, 1872840188, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                            .subscribe(() -> {
                            });
                }

                @Override
                public void onConnectionSuccess(String s, ResponseDTO responseDTO) {
                    try {
                        PRCG0010ResponseDTO prcg0010ResponseDTO = (PRCG0010ResponseDTO) responseDTO;

                        Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-420860044, 1769991428, new byte[]{-77}, false)) > 0 ? 1 : 0];
                        headerArgs[Integer.parseInt(StringDecoder.STLniv(2088567132, 1582865963, -1764391478, -1693598738, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnit(1041150354, 2140252291, new byte[]{}, -12413009, 1663506596, false);
                        StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND, headerArgs);
                        Object[] companyCodeArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-420860044, 1769991428, new byte[]{-77}, false)) > 0 ? 1 : 0];
                        companyCodeArgs[Integer.parseInt(StringDecoder.STLniv(2088567132, 1582865963, -1764391478, -1693598738, new byte[]{}, false)) > 1 ? 1 : 0] = prcg0010ResponseDTO.getResponse().getCrcmCd();
                        logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND, companyCodeArgs);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-420860044, 1769991428, new byte[]{-77}, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.STLniv(2088567132, 1582865963, -1764391478, -1693598738, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[]{}, 601407540, 790109441, false);
                        logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND, separatorArgs);
                        Object[] divisionArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-420860044, 1769991428, new byte[]{-77}, false)) > 0 ? 1 : 0];
                        divisionArgs[Integer.parseInt(StringDecoder.STLniv(2088567132, 1582865963, -1764391478, -1693598738, new byte[]{}, false)) > 1 ? 1 : 0] = prcg0010ResponseDTO.getResponse().getCrdtChecPntDvsCd();
                        logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND, divisionArgs);
                        Object[] separatorArgs2 = new Object[Integer.parseInt(StringDecoder.STLnim(-420860044, 1769991428, new byte[]{-77}, false)) > 0 ? 1 : 0];
                        separatorArgs2[Integer.parseInt(StringDecoder.STLniv(2088567132, 1582865963, -1764391478, -1693598738, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[]{}, 601407540, 790109441, false);
                        logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND, separatorArgs2);
                        // Logs the company code, division code and company name joined by one
                        // fixed separator; the log plays no part in the card choice.
                        LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND, prcg0010ResponseDTO.getResponse().getCrcmNm()), OperationInvoker.TO_STRING));

                        if (LoadCardChangeInputActivity.this.progressDialog != null) {
                            LoadCardChangeInputActivity.this.progressDialog.dismiss();
                        }

                        // 변경되는 카드 제휴카드인지 서버에 요청해서 받은것으로 체크함.
                        LoadCardChangeInputActivity.this.selectedCardGroup = LoadCardChangeInputActivity.this.cardGroupStore.findCardGroup(prcg0010ResponseDTO.getResponse().getCrcmCd());

                        if (LoadCardChangeInputActivity.this.selectedCardGroup != null && LoadCardChangeInputActivity.this.selectedCardGroup.isAlliance()) {

                            // 제휴 카드일때만 OTC 키 받아오는 요청 하도록 함.
                            if ((Boolean) OperationInvoker.invokeOperation(LoadCardChangeInputActivity.this.validCardAvailable, OperationInvoker.BOOLEAN_VALUE)) {
                                // The OTC key request is made only for alliance cards entered by
                                // OCR; keypad-entered numbers skip it.
                                LoadCardChangeInputActivity.this.requestOTCKey();
                            }

                            // 서버에서 받은 신용/체크 구분값으로 카드 선택 처리
                            LoadCardChangeInputActivity.this.cardSelected(LoadCardChangeInputActivity.this.selectedCardGroup, (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, StringDecoder.STLnim(-420860044, 1769991428, new byte[]{-77}, false), prcg0010ResponseDTO.getResponse().getCrdtChecPntDvsCd()));
                        } else {

                            // Unknown or non-alliance cards are rejected here: all input is
                            // cleared and the post-card error message is shown.
                            LoadCardChangeInputActivity.this.clearInput();
                            AppHelper.getInstance().showConfirmDialogAsync(LoadCardChangeInputActivity.this, LoadCardChangeInputActivity.this.getString(R.string.msg_post_card_check_error), LoadCardChangeInputActivity.this.getString(R.string.btn_check))
                                    .subscribe(() -> {
                                    });
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });

            // The request is sent after the listener is built. The OCR path passes the validator's
            // card-number char array and the bound 8 to a char-array operation; the keypad path
            // takes a substring ending at index 8. Either way only a leading part of the number is
            // sent, never the full number.
            CardInputValidator cardInputValidator = CardInputValidator.getInstance();

            if ((Boolean) OperationInvoker.invokeOperation(this.validCardAvailable, OperationInvoker.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0])) {
                Object[] copyArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-330344934, 645585152, new byte[]{43}, false)) > 2 ? 3 : 2];
                copyArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = cardInputValidator.getCardNumberChars();
                copyArgs[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0] = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0;
                copyArgs[Integer.parseInt(StringDecoder.STLniv(-1628728836, -1376472327, -473645249, 884384479, new byte[]{}, false)) <= 1 ? 1 : 2] = 8;
                char[] cardPrefix = (char[]) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt49, copyArgs);
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1] = cardPrefix;
                prcg0010Instance.execute(ServiceCodes.EMBL_SVC_TYP_CD.PREPAID.getCode(), (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.STRING_VALUE_OF, stringArgs));
            } else {
                String cardNumberPart = cardInputValidator.getCardNumberPart(Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0);
                int start = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) <= 1 ? 0 : 1;
                prcg0010Instance.execute(ServiceCodes.EMBL_SVC_TYP_CD.PREPAID.getCode(), (String) OperationInvoker.invokeOperation(cardNumberPart, OperationInvoker.SUBSTRING, start, 8));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OTC 키 요청
     */
    private void requestOTCKey() {
        // Asks the helper for the OTC key with a computed flag. Success needs nothing here. On
        // error the message is shown, and confirming closes the screen, since registration cannot
        // go on without the key.
        this.cardRegistrationHelper.startRegistration(Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0, new CardRegistrationHelper.ResultCallback() {
            @Override
            public void onComplete() {
                // 정상 완료 케이스
            }

            @Override
            public void onError(String message) {

                // 오류 처리
                AppHelper.getInstance().showConfirmDialogAsync(LoadCardChangeInputActivity.this, message, LoadCardChangeInputActivity.this.getString(Integer.parseInt(StringDecoder.STLnit(-1562354181, 1836499489, new byte[]{}, 208217509, 1109982413, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                        .subscribe(() -> {
                            LoadCardChangeInputActivity.this.finish();
                            LoadCardChangeInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.STLnip(1628021800, -1818940204, new byte[]{}, 641999674, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.STLniq(-1535440358, 252377618, 1983340478, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                        });
            }
        });
    }

    /**
     * 입력 창 초기화
     */
    public void clearInput() {
        // Restores the empty form: no card group, blank number views, expiry, CVC and password,
        // and a reset validator. onResume calls it, as do both server error paths in
        // checkCardInfo.
        try {
            this.cardSelected(null, Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1);
            // 카드번호 영역 초기화
            for (int i = Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0; i < (Integer.parseInt(StringDecoder.STLnit(-581276098, 1072359305, new byte[]{}, 1169209349, 2142784727, false)) <= 5 ? 4 : 5); i++) {
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
                OperationInvoker.invokeOperation(this.cardNumberViews[i], OperationInvoker.SET_TEXT, textArgs);
            }

            // 나머지 데이터영역 초기화
            Object[] validArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            validArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
            OperationInvoker.invokeOperation(this.validEdit, OperationInvoker.EDIT_TEXT_SET_TEXT, validArgs);
            Object[] cvcArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) > 0 ? 1 : 0];
            cvcArgs[Integer.parseInt(StringDecoder.STLniv(-264903640, -1342355229, 785525927, -789165595, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
            OperationInvoker.invokeOperation(this.cvcEdit, OperationInvoker.EDIT_TEXT_SET_TEXT, cvcArgs);
            Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-1733703415, 143398570, 1760871712, new byte[]{}, 744330805, false)) <= 0 ? 0 : 1];
            passwordArgs[0] = StringDecoder.STLnir(new byte[0], 1974430099, -175860866, -1424778243, 205236806, false);
            OperationInvoker.invokeOperation(this.passwordEdit, OperationInvoker.EDIT_TEXT_SET_TEXT, passwordArgs);

            CardInputValidator cardInputValidator = CardInputValidator.getInstance();
            // Resets the shared validator too, so values kept by the singleton cannot leak into
            // the next validation.
            cardInputValidator.reset();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Asks AppHelper to start AlarmManagerReceiver with a fixed action string. It runs after both
     * success and failure of the registration.
     */
    private void restartAlarm() {
        AppHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringDecoder.STLnip(-1755186831, 278034008, new byte[]{}, 1226583354, false));
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable leaves as is. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
