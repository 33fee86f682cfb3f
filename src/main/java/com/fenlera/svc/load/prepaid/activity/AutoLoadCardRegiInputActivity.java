/*
 * Runs the screen where a user enters a payment card to register it for automatic prepaid loading.
 * The card number comes from a secure keypad or an OCR scan, and the expiry, CVC and password come
 * from keypads. Every result is stored in the CardInputValidator singleton. Once a card number is
 * known, checkCardInfo sends a prefix of it in a PRCG0010 request. The response picks the
 * CardGroup, shows its fee and logo, and sets credit or check mode. The bottom button checks the
 * inputs and the amounts that notifyResult delivered, and regi then hands a Bundle to
 * PrepaidLoadSettingInstance, whose success or failure callback ends the flow.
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
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.dto.response.PRCG0010ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.PRCG0010Instance;
import com.garsato.svc.ocr.PayOCRActivity;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AppTracker;
import unnamed.ApiConstants;
import unnamed.CardInputValidator;
import unnamed.CardManager2;
import unnamed.CardRegistrationHelper;
import unnamed.ApiConfig;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LoadConstants;
import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PopupDialog;
import unnamed.ServiceCodes;
import unnamed.StatusNotifier;
import unnamed.StringDecoder;

/**
 * Acts as the click listener for its own views, as a StatusNotifier that receives the auto-load
 * amounts, and as the listener for the load-setting result. onCreate registers this object with
 * the views and with the PrepaidLoadSettingInstance it creates.
 */
public class AutoLoadCardRegiInputActivity extends TmoneyActivity implements View.OnClickListener, StatusNotifier, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {
    /**
     * Tag passed to every LogHelper.debug call here, so all of this screen's log lines share one
     * source label.
     */
    public final String logTag = "AutoLoadCardRegiInputActivity";
    /**
     * Set in onCreate from ApiConfig's token name. cardSelected puts it in front of the card
     * group's logo path to build the string handed to the image loader.
     */
    public String memberId;

    /**
     * Summary block for the recognised card. cardSelected always sets it to the opposite
     * visibility of tvCardNumTitle: shown with a group, hidden without one.
     */
    public LinearLayout llSelectCardInfo;

    public ImageView ivCardLogo;

    public TextView tvSelectCardFeeRate;

    public TextView tvCardNumTitle;

    public LinearLayout llCardNum;

    /**
     * The four card-number group views, bound in onCreate to tv_card_01 through tv_card_04. The
     * clearing loops and isEmpty assume exactly four entries. The OCR click branch treats text in
     * entry 0 as meaning a number has already been entered.
     */
    public TextView[] tvCardNumbers = new TextView[4];

    public EditText etValid;

    public ImageButton btnCvcHelp;

    public EditText etCvc;

    public EditText etPassword;

    /**
     * autoLoadEnabled, baseAmount and chargeAmount are written only by notifyResult. isValidation
     * requires both amounts to be above zero only when auto-load is enabled, while regi writes
     * both amounts into the bundle either way.
     */
    public boolean autoLoadEnabled;

    public int baseAmount;

    public int chargeAmount;

    /**
     * Obtained in onCreate. Its state is logged when a keypad result arrives, and it is closed
     * before each new keypad opens so that two keypads are not active at once.
     */
    public AppTracker nFilterManager;

    /**
     * Singleton lookup that checkCardInfo uses to map the company code in the PRCG0010 response to
     * a CardGroup.
     */
    public CardManager2 cardManager;

    /**
     * Receives the registration bundle in regi. It reports back through
     * onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail, and both hide the progress dialog.
     */
    public PrepaidLoadSettingInstance prepaidLoadSetting;

    /**
     * A new help dialog is built on each CVC help click, and dismissListener always closes the one
     * held here.
     */
    public PopupDialog cvcHelpDialog;

    /**
     * First taken from the launching intent, then replaced by checkCardInfo's lookup. Null means
     * no card is recognised: isNfilterStart then refuses the expiry, CVC and password keypads, and
     * isValidation fails. regi reads its credit or check card without a null check.
     */
    public CardGroup selectedCardGroup;

    /**
     * Helper built in onCreate. It opens the keypads, formats their returned data into fields,
     * fills fields from OCR, builds the card payload and runs the key requests.
     */
    public CardRegistrationHelper cardRegistrationHelper;
    /**
     * The input strings and cardPayload all start as the same StringDecoder default that the reset
     * paths also use. setPayMethodVal overwrites them from the validator while regi builds its
     * bundle.
     */
    public String cardNumInput = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
    public String expiryInput = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
    public String cardCvcInput = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
    public String cardPasswordInput = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
    /**
     * Copies the isCredit flag of the last cardSelected call that had a non-null group. regi uses
     * it to choose between the credit and check card codes and between CARD_TYPE_CREDIT and
     * CARD_TYPE_CHECK.
     */
    public boolean passwordInputEnabled = false;
    /**
     * Null until onCreate builds it. checkCardInfo and regi call show() on it without a null
     * check, so neither may run before onCreate; the dismissal paths do check for null.
     */
    public TmoneyProgressDialog progressDialog = null;
    /**
     * Set by onActivityResult and cleared again by onResume. A resume that directly follows a
     * keypad result can therefore skip clearing the form and the helper's pending values.
     */
    public boolean skipResumeCheck = false;
    /**
     * Boxed flag for whether the current number came from a validated OCR scan. When true, the
     * card number is read as a char array from the validator and an OTC key is requested.
     * startInputCardNum resets it before keypad entry.
     */
    public Boolean cardNumVerified = false;
    /**
     * Filled by setPayMethodVal only for OCR-verified cards. In the other case it is reset to the
     * shared default.
     */
    public String cardPayload = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
    public ImageLoader imageLoader = null;
    // Receives the OCR result and fills in the card number from it
    public ActivityResultLauncher<Intent> ocrLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    // GET_DATA is dispatched twice on the same result: once to test it for null
                    // and once to give the intent to the validator. A null intent leaves every
                    // field and the validator untouched.
                    if ((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_DATA,
                            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]) != null) {
                        CardInputValidator validator = CardInputValidator.getInstance();
                        validator.loadFromIntent((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_DATA,
                                new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]));
                        // The helper gets the four number views, the expiry field, the scanned
                        // digits and one expiry part. It fills the views, and its boolean decides
                        // whether the scan is accepted.
                        boolean isValid = cardRegistrationHelper.validateAndFillCardNo(tvCardNumbers, etValid, validator.getCardNumberChars(),
                                validator.getExpiryPart(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0));
                        Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                        validArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = isValid;
                        // The boolean is boxed into cardNumVerified with BOOLEAN_VALUE_OF and then
                        // unboxed with BOOLEAN_VALUE in the same condition. An accepted scan
                        // starts the card lookup. A rejected scan reloads the validator with a
                        // null intent so that no partial scan data stays behind.
                        if ((Boolean) OperationDispatcher.invokeOperation(cardNumVerified = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF, validArgs),
                                OperationDispatcher.BOOLEAN_VALUE,
                                new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1])) {
                            checkCardInfo();
                        } else {
                            validator.loadFromIntent(null);
                        }
                    }
                } catch (Throwable throwable) {
                    // rethrow passes any Throwable on unchanged, checked or not, so this lambda
                    // needs no throws clause; every method here uses the same pattern.
                    throw rethrow(throwable);
                }
            }
    );
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Guards against a dismiss click arriving when no help dialog has been built yet.
            if (cvcHelpDialog != null) {
                cvcHelpDialog.dismiss();
            }
        }
    };

    public AutoLoadCardRegiInputActivity() {
    }

    /**
     * Resets the form after a lookup that failed or was rejected. It drops the selected group,
     * blanks the four number views, the expiry, the CVC and the password, and finally resets the
     * validator singleton so the stored parts match the empty screen. It is called from onResume
     * when no group is set and from both failure paths of checkCardInfo.
     */
    public void clearInput() {
        try {
            // With a null group, cardSelected only hides the card info and restores the title; the
            // isCredit argument is ignored because passwordInputEnabled is written only for a
            // non-null group.
            cardSelected(null, Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1);
            int index = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0;
            // The start index and the upper bound each come from comparing a decoded number with a
            // threshold; with a start of 0 and a bound of 4, all four views are blanked.
            while (index < (Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1565533715, -1399585297, false)) > 5 ? 5 : 4)) {
                TextView textView = tvCardNumbers[index];
                String cardNoStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                // Each argument array's size and the index it is written at come from decoded
                // comparisons; the dispatcher receives the array as the argument list of the named
                // operation.
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = cardNoStr;
                OperationDispatcher.invokeOperation(textView, OperationDispatcher.SET_TEXT, textArgs);
                ++index;
            }

            String validStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
            Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            validArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = validStr;
            OperationDispatcher.invokeOperation(etValid, OperationDispatcher.SET_EDIT_TEXT, validArgs);
            String cvcStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
            Object[] cvcArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            cvcArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = cvcStr;
            OperationDispatcher.invokeOperation(etCvc, OperationDispatcher.SET_EDIT_TEXT, cvcArgs);
            String passwordStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
            // Unlike the arrays above, this one writes at a fixed index 0, and only its size comes
            // from the decoded comparison.
            Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) <= 0 ? 0 : 1];
            passwordArgs[0] = passwordStr;
            OperationDispatcher.invokeOperation(etPassword, OperationDispatcher.SET_EDIT_TEXT, passwordArgs);

            // The validator is reset after the views are blanked, so a later isEmpty or validate
            // call sees no leftover parts.
            CardInputValidator.getInstance().reset();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Back navigation. If isEmpty reports an empty form, the screen finishes at once. Otherwise a
     * confirm dialog appears, and the filter lets only a true emission through to finish the
     * screen.
     */
    private void showCancel() {
        if (isEmpty()) {
            finish();
            // Both animation resources are chosen by comparing decoded numbers with fixed
            // thresholds, and the same pair of expressions appears again in the confirmed branch
            // below.
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -867376235, -1210199883, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                    Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1839520623, -1786231745, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
        } else {
            AppHelper.getInstance().showConfirmSingle(this, getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1426475884, new byte[]{}, -674581211, 1130873174, -1061783814, false)) > 2131822288 ?
                            R.string.load_msg_info_2 : R.string.load_msg_info_1),
                    getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1197685622, -2014632945, new byte[]{}, -1683404889, -627393956, false)) > 2131821579 ?
                            R.string.btn_cancel : R.string.btn_back),
                    getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1926249352, new byte[]{}, -1378787540, -171802198, -1874475723, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                    .filter(b -> {
                        try {
                            // Integer.parseInt("0") is 0, so 0 <= 1 holds and the array has length
                            // 0; BOOLEAN_VALUE then unboxes the Boolean the dialog emitted.
                            return (Boolean) OperationDispatcher.invokeOperation(b, OperationDispatcher.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    })
                    .subscribe(b -> {
                        finish();
                        overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -867376235, -1210199883, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                                Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1839520623, -1786231745, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                    });
        }
    }

    @Override
    public void notifyResult(boolean autoLoad, int baseAmt, int chargeAmt) {
        autoLoadEnabled = autoLoad;
        baseAmount = baseAmt;
        chargeAmount = chargeAmt;
    }

    /**
     * Handles keypad results for request codes 100 (card number), 103 (expiry), 105 (CVC) and 104
     * (password), the codes that onClick and startInputCardNum pass to openKeyPad. Each branch
     * formats the returned data into its view and stores the value as validator parts. A result
     * code of 0 stores the shared default instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            final String cardNoValue;

            super.onActivityResult(requestCode, resultCode, data);
            StringBuilder logBuilder = new StringBuilder();
            // Logs the AppTracker state behind a decoded prefix, using a StringBuilder chain
            // driven through APPEND_METHOD_ID and TO_STRING.
            String mainPrefix = StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1968514449, -75847041, 1244451179, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = mainPrefix;
            StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            String state = nFilterManager.getState();
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = state;
            LogHelper.debug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND_METHOD_ID, stateArgs),
                    OperationDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]));
            // Set before the result-code check, so even an ignored result marks the next onResume
            // as one that can skip its reset.
            skipResumeCheck = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0;
            // Only 0 and the value picked by the expression (-1 or -2) get past this point. Any
            // other code returns with the validator and the fields unchanged.
            if (resultCode != (Integer.parseInt(StringDecoder.decodeFourKeysBytes(-117151062, -2090972948, 981400899, -1833226779, new byte[]{}, false)) > -2 ? -1 : -2) &&
                    resultCode != 0) {
                return;
            }

            // The card-number branch. applyCardNumberFromIntent fills the four views from the
            // intent, using the integer resource and error string chosen by the two comparisons,
            // and returns the value to store.
            if (requestCode == 100) {
                CardInputValidator validator = CardInputValidator.getInstance();
                if (resultCode == 0) {
                    cardNoValue = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                } else {
                    TextView[] textViews = tvCardNumbers;
                    cardNoValue = cardRegistrationHelper.applyCardNumberFromIntent(
                            textViews,
                            data,
                            Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(2075692190, 227627272, new byte[]{}, 1472773462, false)) <= 2131361883 ? R.integer.result_id_card_number_min_length : R.integer.result_id_card_pwd2_length,
                            Integer.parseInt(StringDecoder.decodeKeyBytesKey(-206665654, new byte[]{}, -1249215964, false)) > 2131824941 ? R.string.toast_msg_error_credit_cardno : R.string.toast_msg_error_credit_card_vender
                    );
                }
                // After the parts are stored, a non-empty selected part starts the card lookup. A
                // cancelled entry stores the default, and when that part is empty no PRCG0010
                // request is made.
                validator.setCardNumberParts(cardNoValue);
                Object[] emptyArgs = {validator.getCardNumberPart(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0)};
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, emptyArgs)) {
                    checkCardInfo();
                }
            } else if (requestCode == 103) {
                CardInputValidator validator = CardInputValidator.getInstance();
                if (resultCode == 0) {
                    cardNoValue = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                } else {
                    // The expiry result is formatted into etValid and checked against
                    // result_id_card_valid_length, with toast_msg_error_credit_valid as the error
                    // message.
                    cardNoValue = cardRegistrationHelper.formatInputText(etValid, requestCode, data, R.integer.result_id_card_valid_length, R.string.toast_msg_error_credit_valid);
                }
                validator.setExpiryParts(cardNoValue);
            } else if (requestCode == 105) {
                CardInputValidator validator2 = CardInputValidator.getInstance();
                if (resultCode == 0) {
                    cardNoValue = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                } else {
                    // The CVC result is formatted against result_id_card_cvc_min_length, while
                    // onClick opens this keypad with result_id_card_cvc_max_length as its limit.
                    cardNoValue = cardRegistrationHelper.formatInputText(etCvc, requestCode, data, R.integer.result_id_card_cvc_min_length, R.string.toast_msg_error_credit_cvc);
                }
                validator2.setCvcParts(cardNoValue);
            } else if (requestCode == 104) {
                CardInputValidator validator3 = CardInputValidator.getInstance();
                if (resultCode == 0) {
                    cardNoValue = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                } else {
                    // The password result is checked against result_id_card_pwd2_length, the same
                    // resource onClick uses as the password keypad limit.
                    cardNoValue = cardRegistrationHelper.formatInputText(etPassword, requestCode, data, R.integer.result_id_card_pwd2_length, R.string.toast_msg_error_credit_passworkd);
                }
                validator3.setPasswordParts(cardNoValue);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Prepares keypad entry of a new card number. It logs and closes the AppTracker, drops the
     * selected group, resets cardNumInput, clears any earlier OCR result and blanks the four
     * views, then opens the keypad with request code 100, whose result returns to
     * onActivityResult.
     */
    private void startInputCardNum(View view) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            String mainPrefix = StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1968514449, -75847041, 1244451179, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = mainPrefix;
            StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            String state = nFilterManager.getState();
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = state;
            LogHelper.debug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND_METHOD_ID, stateArgs),
                    OperationDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]));
            nFilterManager.close();
            // Dropping the group here means the expiry, CVC and password keypads stay blocked
            // until the new number has been looked up.
            cardSelected(null, Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1);
            cardNumInput = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
            // When the previous number came from OCR, the OCR-filled expiry is also blanked, the
            // validator is reloaded with a null intent and the verified flag is reset, so keypad
            // digits are not mixed with scanned parts.
            if ((Boolean) OperationDispatcher.invokeOperation(cardNumVerified, OperationDispatcher.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])) {
                String validStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                validArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = validStr;
                OperationDispatcher.invokeOperation(etValid, OperationDispatcher.SET_EDIT_TEXT, validArgs);
                CardInputValidator.getInstance().loadFromIntent(null);
                boolean verified = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
                cardNumVerified = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF, new Object[]{verified});
            }
            // Unlike clearInput, this loop has fixed bounds and blanks all four views, from index
            // 0 to 3.
            for (int index = 0; index < 4; index++) {
                TextView textView = tvCardNumbers[index];
                Object[] textArgs = {StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false)};
                OperationDispatcher.invokeOperation(textView, OperationDispatcher.SET_TEXT, textArgs);
            }

            // The limit is read through GET_INTEGER from result_id_card_number_length. Request
            // code 100 sends the keypad's result to the card-number branch of onActivityResult.
            cardRegistrationHelper.openKeyPad(view,
                    (Integer) ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.GET_INTEGER, new Object[]{R.integer.result_id_card_number_length}),
                    getString(R.string.info_card_number_desc), getString(R.string.info_card_number), 100);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs before registration. Its checks are, in order: a card group is selected, the validator
     * accepts the entered parts, and, with auto-load enabled, both amounts are positive. For
     * example, autoLoadEnabled true, baseAmount 10000 and chargeAmount 0 passes the first checks
     * and stops at the charge-amount toast.
     */
    private boolean isValidation() {
        if (selectedCardGroup == null) {
            AppHelper.getInstance().showToastResId(this,
                    Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-214178313, -1088503731, new byte[]{}, false)) <= 2131824939 ? R.string.toast_msg_error_credit_card : R.string.toast_msg_error_credit_card_num);
            if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1) {
                return true;
            } else {
                return false;
            }
        }
        CardInputValidator validator = CardInputValidator.getInstance();
        // The singleton validator is set up with this screen's helper and the group's alliance
        // flag before validate runs, so its rules match the card that was looked up.
        validator.initialize(cardRegistrationHelper, selectedCardGroup.isAlliance());
        if (!validator.validate()) {
            return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
        }
        // Amounts matter only when auto-load is on. With it off, zero amounts pass and regi still
        // writes them into the bundle.
        if (autoLoadEnabled) {
            if (baseAmount <= 0) {
                AppHelper.getInstance().showToastResId(this,
                        Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 1742880340, -231736140, -906491807, 1467756837, false)) > 2131824946 ? R.string.toast_msg_error_need_select_base_amt : R.string.toast_msg_error_credit_valid);
                return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
            }
            if (chargeAmount <= 0) {
                AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1014152546, new byte[]{}, -184250696, 404774768, 1329032398, false)) <= 2131824949 ?
                        R.string.toast_msg_error_need_select_charge_amt : R.string.toast_msg_error_tmileage_01);
                return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
            }
        }
        return Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0;
    }

    /**
     * Gate for the expiry, CVC and password keypads. Without a recognised group it shows a toast
     * and returns the failure value, and onClick then returns without opening a keypad.
     */
    private boolean isNfilterStart() {
        if (selectedCardGroup == null) {
            AppHelper.getInstance().showToastResId(this,
                    Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 554031583, 2067670440, -2041360675, false)) <= 2131824940 ? R.string.toast_msg_error_credit_card_num : R.string.toast_msg_error_credit_card_sel);
            return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0;
    }

    /**
     * Looks up the card prefix with a PRCG0010 request. It shows progress, registers a listener,
     * and then executes the request with the prepaid service code and a prefix ending at index 8.
     * Both callbacks hide the progress dialog. Success selects the matched alliance group; an
     * error, or a group that is unknown or not an alliance, clears the form and shows a dialog.
     */
    private void checkCardInfo() {
        try {
            progressDialog.show();
            PRCG0010Instance instance = new PRCG0010Instance(this, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST eapi, String errCode, String errMsg) {
                    // On a connection error, the server's message is shown after the form has been
                    // cleared, so the user has to enter the card again.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    clearInput();
                    AppHelper appHelper = AppHelper.getInstance();
                    AutoLoadCardRegiInputActivity activity = AutoLoadCardRegiInputActivity.this;
                    String checkStr = activity.getString(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 584852088, -1345532677, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge);
                    // The dialog is subscribed with an empty action, which only makes it show; its
                    // result leads to nothing further.
                    appHelper.showConfirmDialogAsync(activity, errMsg, checkStr).subscribe(() -> {});
                }

                @Override
                public void onConnectionSuccess(String trId, ResponseDTO responseDTO) {
                    try {
                        PRCG0010ResponseDTO prcg = (PRCG0010ResponseDTO) responseDTO;
                        // Builds a debug line from the response's company code, check-point
                        // division code and company name, with a decoded prefix and decoded
                        // separators between them.
                        StringBuilder logBuilder = new StringBuilder();
                        String s2 = StringDecoder.decodeFourKeysBytes(801183052, -93898087, -1301597627, -1433830067, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(179334748, -275970458, new byte[]{}, 818834306, -1876752247, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1698217298, new byte[]{}, -786878929, false)) > 1 ? 1 : 0] = s2;
                        StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                        String crcmCd = prcg.getResponse().getCrcmCd();
                        Object[] crcmCdArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(179334748, -275970458, new byte[]{}, 818834306, -1876752247, false)) > 0 ? 1 : 0];
                        crcmCdArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1698217298, new byte[]{}, -786878929, false)) > 1 ? 1 : 0] = crcmCd;
                        StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_METHOD_ID, crcmCdArgs);
                        String s3 = StringDecoder.decodeThreeKeysBytes(-1136995521, 1131054295, -1032175413, new byte[]{}, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(179334748, -275970458, new byte[]{}, 818834306, -1876752247, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1698217298, new byte[]{}, -786878929, false)) > 1 ? 1 : 0] = s3;
                        StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
                        String s4 = prcg.getResponse().getCrdtChecPntDvsCd();
                        Object[] dvsCdArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(179334748, -275970458, new byte[]{}, 818834306, -1876752247, false)) > 0 ? 1 : 0];
                        dvsCdArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1698217298, new byte[]{}, -786878929, false)) > 1 ? 1 : 0] = s4;
                        StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_METHOD_ID, dvsCdArgs);
                        String s5 = StringDecoder.decodeThreeKeysBytes(-1136995521, 1131054295, -1032175413, new byte[]{}, false);
                        Object[] separatorArgs2 = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(179334748, -275970458, new byte[]{}, 818834306, -1876752247, false)) > 0 ? 1 : 0];
                        separatorArgs2[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1698217298, new byte[]{}, -786878929, false)) > 1 ? 1 : 0] = s5;
                        StringBuilder builder5 = (StringBuilder) OperationDispatcher.invokeOperation(builder4, OperationDispatcher.APPEND_METHOD_ID, separatorArgs2);
                        Object[] nameArgs = {prcg.getResponse().getCrcmNm()};
                        LogHelper.debug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder5, OperationDispatcher.APPEND_METHOD_ID, nameArgs),
                                OperationDispatcher.TO_STRING, new Object[0]));
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The company code decides the group. Only a non-null group whose
                        // isAlliance is true is accepted.
                        selectedCardGroup = cardManager.findCardGroup(prcg.getResponse().getCrcmCd());
                        if (selectedCardGroup != null && selectedCardGroup.isAlliance()) {
                            // An OCR-verified number also starts the OTC key request.
                            // Keypad-entered numbers skip it.
                            if ((Boolean) OperationDispatcher.invokeOperation(cardNumVerified, OperationDispatcher.BOOLEAN_VALUE, new Object[0])) {
                                requestOTCKey();
                            }
                            CardGroup cardGroup = selectedCardGroup;
                            // TEXT_EQUALS compares a decoded code with the response's check-point
                            // division code. The resulting boolean is passed to cardSelected as
                            // isCredit, so it decides which fee is shown and sets
                            // passwordInputEnabled for regi.
                            Object[] equalsArgs = {StringDecoder.decodeTwoKeysBytesTwoKeys(179334748, -275970458, new byte[]{}, 818834306, -1876752247, false),
                                    prcg.getResponse().getCrdtChecPntDvsCd()};
                            cardSelected(cardGroup, (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, equalsArgs));
                        } else {
                            // An unknown or non-alliance card resets the form and shows
                            // msg_post_card_check_error.
                            clearInput();
                            AppHelper appHelper = AppHelper.getInstance();
                            AutoLoadCardRegiInputActivity activity = AutoLoadCardRegiInputActivity.this;
                            appHelper.showConfirmDialogAsync(activity, activity.getString(R.string.msg_post_card_check_error),
                                    activity.getString(R.string.btn_check)).subscribe(() -> {});
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });

            CardInputValidator validator = CardInputValidator.getInstance();
            // The prefix is read in one of two ways: from the char array for OCR-verified numbers,
            // or from the stored string part for keypad numbers.
            if ((Boolean) OperationDispatcher.invokeOperation(cardNumVerified, OperationDispatcher.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])) {
                char[] cardNoPart = validator.getCardNumberChars();
                int offset = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0;
                Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 643340389, -1921083616, 222349890, 1294878165, false)) <= 4 ? 3 : 4];
                rangeArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = cardNoPart;
                rangeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0] = offset;
                rangeArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1721903000, new byte[]{}, 1522000104, 1972803853, 2098210482, false)) > 1 ? 2 : 1] = 8;
                // COPY_OF_RANGE on the card's char array from the chosen offset to 8. With offset
                // 0, the digits 1234567812345678 give 12345678, which STRING_VALUE_OF then turns
                // into the request string.
                char[] cardNoPrefix = (char[]) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.COPY_OF_RANGE, rangeArgs);
                String code = ServiceCodes.EMBL_SVC_TYP_CD.PREPAID.getCode();
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1] = cardNoPrefix;
                instance.execute(code, (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.STRING_VALUE_OF, valueArgs));
            } else {
                String code = ServiceCodes.EMBL_SVC_TYP_CD.PREPAID.getCode();
                String cardNoValue = validator.getCardNumberPart(
                        Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0);
                int start = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1;
                // SUBSTRING(start, 8) on the stored part. With start 0, "1234567812345678" becomes
                // "12345678". The part must hold at least 8 characters, or substring fails and
                // rethrow passes that error on.
                instance.execute(code, (String) OperationDispatcher.invokeOperation(cardNoValue, OperationDispatcher.SUBSTRING, new Object[]{start, 8}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the registration bundle and hands it to prepaidLoadSetting. It relies on isValidation
     * having accepted a non-null selectedCardGroup, because the card codes are read from it
     * without a check. The progress shown here is hidden by whichever load-setting callback fires.
     */
    private void regi() {
        try {
            Bundle bundle;
            progressDialog.show();
            bundle = new Bundle();
            String key;
            String value;
            // Both branches store getWay's result under the same decoded key. They differ only in
            // whether the credit or the check card code is passed in, and passwordInputEnabled
            // makes that choice.
            if (passwordInputEnabled) {
                key = StringDecoder.decodeFourKeysBytes(-71204958, -864241766, -1359779084, 1184778953, new byte[]{}, false);
                value = getWay(selectedCardGroup.getCreditcard().getCode());
                Object[] wayArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1721903000, new byte[]{}, 1522000104, 1972803853, 2098210482, false)) > 3 ? 3 : 2];
                wayArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = key;
                wayArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0] = value;
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, wayArgs);
            } else {
                key = StringDecoder.decodeFourKeysBytes(-71204958, -864241766, -1359779084, 1184778953, new byte[]{}, false);
                value = getWay(selectedCardGroup.getCheckcard().getCode());
                Object[] wayArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1721903000, new byte[]{}, 1522000104, 1972803853, 2098210482, false)) > 3 ? 3 : 2];
                wayArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = key;
                wayArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0] = value;
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, wayArgs);
            }
            // Two int entries follow: the first uses a value chosen by a decoded comparison, and
            // the second is fixed at 0.
            String str2 = StringDecoder.decodeThreeKeysBytes(-29486946, 843468505, -1724194066, new byte[]{}, false);
            int firstValue = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0;
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1721903000, new byte[]{}, 1522000104, 1972803853, 2098210482, false)) > 3 ? 3 : 2];
            firstArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = str2;
            firstArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0] = firstValue;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT, firstArgs);
            Object[] secondArgs = new Object[2];
            secondArgs[0] = StringDecoder.decodeBytesFourKeys(new byte[]{}, -142910503, -2145618284, -2095559841, -1453376913, false);
            secondArgs[1] = 0;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT, secondArgs);
            // Stores the code of the selected card kind under a decoded key, picked by the same
            // passwordInputEnabled flag as above.
            if (passwordInputEnabled) {
                Object[] codeArgs = {StringDecoder.decodeKeyBytesTwoKeys(217552517, new byte[]{}, -156829229, 1788072981, false), selectedCardGroup.getCreditcard().getCode()};
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, codeArgs);
            } else {
                Object[] codeArgs = {StringDecoder.decodeKeyBytesTwoKeys(217552517, new byte[]{}, -156829229, 1788072981, false), selectedCardGroup.getCheckcard().getCode()};
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, codeArgs);
            }

            if (DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.KT)) {
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            } else {
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            }
            // A boolean entry set to true, then the base and charge amounts last received through
            // notifyResult.
            Object[] flagArgs = new Object[2];
            flagArgs[0] = StringDecoder.decodeFourKeysBytes(-1549456639, -953421474, -1768174617, 1337916288, new byte[]{}, false);
            flagArgs[1] = true;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_BOOLEAN, flagArgs);
            Object[] baseArgs = new Object[2];
            baseArgs[0] = StringDecoder.decodeThreeKeysBytesKey(1992237928, -2090930793, 923316049, new byte[]{}, -1966508533, false);
            baseArgs[1] = baseAmount;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT, baseArgs);
            Object[] chargeArgs = new Object[2];
            chargeArgs[0] = StringDecoder.decodeBytesFourKeys(new byte[]{}, 2145873169, 787611875, 1509001532, 815029530, false);
            chargeArgs[1] = chargeAmount;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT, chargeArgs);
            // Refreshes cardPayload and the input strings from the validator at this point,
            // between the amount entries and the card-type entry.
            setPayMethodVal();
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            String typeKey = StringDecoder.decodeKeyBytesTwoKeys(1658500600, new byte[]{}, 1957021313, 2117236213, false);
            // The card type follows the same credit or check choice as the codes above.
            String typeValue = passwordInputEnabled ? ServiceCodes.CARD_TYPE_CREDIT : ServiceCodes.CARD_TYPE_CHECK;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{typeKey, typeValue});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{});
            // Four more string entries, each written with the shared decoded default as its value.
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{
                    StringDecoder.decodeTwoKeysBytesTwoKeys(-1830714016, 1161947173, new byte[]{}, 1198119594, -1083914142, false),
                    StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false)});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{
                    StringDecoder.decodeKeyBytesThreeKeys(-894476637, new byte[]{}, 1898129883, -1032009553, 1099742847, false),
                    StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false)});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{
                    StringDecoder.decodeKeyBytesThreeKeys(1616515207, new byte[]{}, -185338834, 1558085414, -2060543858, false),
                    StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false)});
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, new Object[]{
                    StringDecoder.decodeKeyBytesTwoKeys(627168737, new byte[]{}, -434411094, -1460846970, false),
                    StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false)});

            // Sending happens last, after every entry is in place. The outcome arrives through
            // onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail.
            prepaidLoadSetting.regiAutoLoad(bundle);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void sendBroadcastLoadManagerReceiver() {
        // Passes the LoadManagerReceiver class to AppHelper with no action. It is called only
        // after a successful registration.
        AppHelper.getInstance().startActivityWithAction(this, LoadManagerReceiver.class, null);
    }

    /**
     * Prepares an OCR scan. It drops the selected group, resets cardNumInput, blanks the number
     * views and the expiry, and reloads the validator with a null intent, then launches
     * PayOCRActivity through ocrLauncher, whose callback processes the scan.
     */
    private void startOcrInput() {
        try {
            cardSelected(null, Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1);
            cardNumInput = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
            int index = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0;
            // Same bounds logic as clearInput: the start and end come from decoded comparisons,
            // and with 0 and 4 all four number views are blanked.
            while (index < (Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1565533715, -1399585297, false)) > 5 ? 5 : 4)) {
                TextView textView = tvCardNumbers[index];
                String cardNoStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = cardNoStr;
                OperationDispatcher.invokeOperation(textView, OperationDispatcher.SET_TEXT, textArgs);
                ++index;
            }

            String validStr = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
            Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            validArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = validStr;
            OperationDispatcher.invokeOperation(etValid, OperationDispatcher.SET_EDIT_TEXT, validArgs);
            CardInputValidator.getInstance().loadFromIntent(null);

            // The launch goes through ocrLauncher, so the scan result reaches the lambda in that
            // field rather than onActivityResult.
            ActivityResultLauncher<Intent> launcher = ocrLauncher;
            Intent intent = new Intent(getApplicationContext(), PayOCRActivity.class);
            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1] = intent;
            OperationDispatcher.invokeOperation(launcher, OperationDispatcher.LAUNCH, launchArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Checks the fields in a fixed order: the selected card-number view, then the expiry, the CVC
     * and the password. The first field with any text ends the check with the decoded comparison's
     * value. Only when the first three are all empty does the password decide, returning true when
     * its length is 0.
     */
    private boolean isEmpty() {
        try {
            // The card-number view's text is read through MethodDispatcher2's decodedInt196 code
            // and treated as a CharSequence for the LENGTH check.
            CharSequence text = (CharSequence) MethodDispatcher2.invokeByCode(tvCardNumbers[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0],
                    MethodDispatcher2.decodedInt196,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]);
            if (((Integer) ApiCallDispatcher2.dispatchCall(text, ApiCallDispatcher2.LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])).intValue() > 0) {
                return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
            } else {
                Editable validText = (Editable) ApiCallDispatcher2.dispatchCall(etValid, ApiCallDispatcher2.GET_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]);
                if (((Integer) ApiCallDispatcher2.dispatchCall(validText, ApiCallDispatcher2.EDITABLE_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])).intValue() > 0) {
                    return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
                } else {
                    Editable cvcText = (Editable) ApiCallDispatcher2.dispatchCall(etCvc, ApiCallDispatcher2.GET_TEXT,
                            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]);
                    if (((Integer) ApiCallDispatcher2.dispatchCall(cvcText, ApiCallDispatcher2.EDITABLE_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])).intValue() > 0) {
                        return Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
                    } else {
                        // Final step: an empty password gives true, any text gives false.
                        Editable text2 = (Editable) ApiCallDispatcher2.dispatchCall(etPassword, ApiCallDispatcher2.GET_TEXT, new Object[0]);
                        return ((Integer) ApiCallDispatcher2.dispatchCall(text2, ApiCallDispatcher2.EDITABLE_LENGTH, new Object[0])).intValue() <= 0;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts the OTC key step for an OCR-verified card, using a flag from a decoded comparison.
     * Completion does nothing here. An error shows its message, and the screen finishes once the
     * dialog is confirmed.
     */
    private void requestOTCKey() {
        cardRegistrationHelper.startRegistration(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0, new CardRegistrationHelper.ResultCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String message) {
                AppHelper appHelper = AppHelper.getInstance();
                AutoLoadCardRegiInputActivity activity = AutoLoadCardRegiInputActivity.this;
                String s2 = activity.getString(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -99925634, -2147417384, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close);
                appHelper.showConfirmDialogAsync(activity, message, s2).subscribe(() -> {
                    // Finishing here leaves the flow entirely, using the back transition chosen by
                    // the two comparisons.
                    AutoLoadCardRegiInputActivity.this.finish();
                    AutoLoadCardRegiInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-2101953431, new byte[]{}, -2064902203, 99653718, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                            Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365195835, 1393706785, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                });
            }
        });
    }

    // Returns one value when the card code is listed in LoadConstants.PAIR_CODES and another otherwise
    private String getWay(String str) {
        try {
            // The scan starts at the index from the decoded comparison and compares the code with
            // each PAIR_CODES entry through EQUALS; the first match returns at once. With an empty
            // PAIR_CODES, or with no match, the second decoded value is returned.
            int index = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0;
            for (; index < LoadConstants.PAIR_CODES.length; index++) {
                String pairCode = LoadConstants.PAIR_CODES[index];
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = pairCode;
                if ((Boolean) OperationDispatcher.invokeOperation(str, OperationDispatcher.EQUALS, equalsArgs)) {
                    return StringDecoder.decodeKeyBytesThreeKeys(-461534563, new byte[]{}, 1244145592, -1959916291, -1482140555, false);
                }
            }
            return StringDecoder.decodeTwoKeysBytes(1713359375, 765206011, new byte[]{}, false);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called once from onCreate. It clears the helper's pending values and requests registration.
     * Completion is ignored, and an error shows the message and finishes the screen after the
     * dialog is confirmed.
     */
    private void requestPublicKey() {
        cardRegistrationHelper.clearPendingValues();
        cardRegistrationHelper.requestRegistration(new CardRegistrationHelper.ResultCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String message) {
                AppHelper appHelper = AppHelper.getInstance();
                AutoLoadCardRegiInputActivity activity = AutoLoadCardRegiInputActivity.this;
                String s2 = activity.getString(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 349296672, 1824456189, 921581663, -1699234620, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close);
                appHelper.showConfirmDialogAsync(activity, message, s2).subscribe(() -> {
                    AutoLoadCardRegiInputActivity.this.finish();
                    AutoLoadCardRegiInputActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1640886285, 1762466438, new byte[]{}, 922449508, -571828470, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                            Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(461605385, 1516691866, new byte[]{}, 38864411, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
                });
            }
        });
    }

    /**
     * Copies the validator's parts into this activity's fields while regi runs. An OCR-verified
     * card is packed by buildCardPayload together with both amounts. Otherwise cardPayload is
     * reset and the number and expiry parts are kept as strings.
     */
    private void setPayMethodVal() {
        try {
            CardInputValidator validator = CardInputValidator.getInstance();
            if ((Boolean) OperationDispatcher.invokeOperation(cardNumVerified, OperationDispatcher.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])) {
                // Argument order: card number chars, expiry part, password part, three default
                // strings, CVC part, a flag from a decoded comparison, then baseAmount and
                // chargeAmount.
                cardPayload = cardRegistrationHelper.buildCardPayload(
                        validator.getCardNumberChars(),
                        validator.getExpiryPart(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0),
                        validator.getPasswordPart(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0),
                        StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false),
                        StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false),
                        StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false),
                        validator.getCvcPart(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0),
                        Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0,
                        baseAmount,
                        chargeAmount
                );
            } else {
                cardPayload = StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false);
                // For a keypad-entered card, the number and expiry are taken as string parts at
                // the index chosen by the decoded comparison.
                cardNumInput = validator.getCardNumberPart(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0);
                expiryInput = validator.getExpiryPart(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0);
            }
            cardCvcInput = validator.getPasswordPart(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0);
            cardPasswordInput = validator.getCvcPart(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) <= 0 ? 0 : 1);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same confirm-before-leaving path as the on-screen back
        // button.
        showCancel();
    }

    /**
     * Applies a card selection to the screen. A non-null group sets credit or check mode, writes
     * the fee text, hides the number title, shows the card summary, and loads the logo and its
     * description. A null group reverses the visibilities and clears the fee text and the logo.
     */
    private void cardSelected(CardGroup cardGroup, boolean isCredit) {
        try {
            selectedCardGroup = cardGroup;
            // 8 and 0 are View.GONE and View.VISIBLE, used as boxed Integers because the
            // dispatcher takes Object arguments.
            Integer gone = 8;
            Integer visible = 0;
            if (cardGroup != null) {
                // passwordInputEnabled changes only here, and only for a non-null group. A null
                // selection leaves the previous mode in place.
                passwordInputEnabled = isCredit;
                if (isCredit) {
                    // Credit fee text is the credit card's fee followed by one of two string
                    // resources chosen by a decoded comparison. For example, a fee of "1.5" is
                    // followed by the chosen suffix string.
                    StringBuilder feeBuilder = new StringBuilder();
                    String fee = selectedCardGroup.getCreditcard().getFee();
                    Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                    feeArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = fee;
                    StringBuilder withFee = (StringBuilder) OperationDispatcher.invokeOperation(feeBuilder, OperationDispatcher.APPEND_METHOD_ID, feeArgs);
                    String percent = getString(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 2016943389, -532589312, -870850414, 898068322, false)) > 2131826060 ? R.string.widget_bi_desc : R.string.widget_alpha_percent);
                    Object[] percentArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                    percentArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = percent;
                    String feeText = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(withFee, OperationDispatcher.APPEND_METHOD_ID, percentArgs),
                            OperationDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1] = feeText;
                    OperationDispatcher.invokeOperation(tvSelectCardFeeRate, OperationDispatcher.SET_TEXT, textArgs);
                } else {
                    // Check card fee text always uses widget_alpha_percent as its suffix, with no
                    // comparison involved.
                    StringBuilder feeBuilder = new StringBuilder();
                    String fee = selectedCardGroup.getCheckcard().getFee();
                    Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
                    feeArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1] = fee;
                    Object[] textArgs = new Object[1];
                    StringBuilder withFee = (StringBuilder) OperationDispatcher.invokeOperation(feeBuilder, OperationDispatcher.APPEND_METHOD_ID, feeArgs);
                    Object[] percentArgs = {getString(R.string.widget_alpha_percent)};
                    textArgs[0] = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(withFee, OperationDispatcher.APPEND_METHOD_ID, percentArgs),
                            OperationDispatcher.TO_STRING, new Object[0]);
                    OperationDispatcher.invokeOperation(tvSelectCardFeeRate, OperationDispatcher.SET_TEXT, textArgs);
                }

                OperationDispatcher.invokeOperation(tvCardNumTitle, OperationDispatcher.SET_TEXT_VIEW_VISIBILITY, new Object[]{gone});
                OperationDispatcher.invokeOperation(llSelectCardInfo, OperationDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{visible});
                Object[] logoArgs = {selectedCardGroup.getLogoPath()};
                StringBuilder urlBuilder = new StringBuilder();
                Object[] baseArgs = {memberId};
                // The image source string is memberId followed by the group's logo path, built
                // with two appends and loaded into ivCardLogo.
                imageLoader.load(this, (String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(urlBuilder, OperationDispatcher.APPEND_METHOD_ID, baseArgs),
                                OperationDispatcher.APPEND_METHOD_ID, logoArgs),
                        OperationDispatcher.TO_STRING, new Object[0]), ivCardLogo);
                Object[] nameArgs = {selectedCardGroup.getCardName()};
                // Sets the card name as the logo's content description, so screen readers announce
                // which card was recognised.
                ApiCallDispatcher2.dispatchCall(ivCardLogo, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, nameArgs);
            } else {
                OperationDispatcher.invokeOperation(tvCardNumTitle, OperationDispatcher.SET_TEXT_VIEW_VISIBILITY, new Object[]{visible});
                OperationDispatcher.invokeOperation(llSelectCardInfo, OperationDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{gone});
                OperationDispatcher.invokeOperation(tvSelectCardFeeRate, OperationDispatcher.SET_TEXT, new Object[]{});
                // Clears the logo by dispatching decodedInt106 on the image view with a null
                // argument.
                MethodDispatcher2.invokeByCode(ivCardLogo, MethodDispatcher2.decodedInt106, new Object[]{null});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void restartAlarm() {
        // Passes AlarmManagerReceiver with a decoded action to AppHelper. Both load-setting
        // callbacks call this before showing their dialog.
        AppHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringDecoder.decodeTwoKeysBytes(-1842256143, 664691512, new byte[]{}, false));
    }

    /**
     * Routes clicks by view id. A fast-click guard comes first. Then back asks before leaving, and
     * the card-number area and the OCR icon ask before replacing an entered number. Expiry, CVC
     * and password open keypads only when a group is selected. CVC help shows the popup, and the
     * bottom button registers after validation.
     */
    @Override
    public void onClick(View view) {
        try {
            CardRegistrationHelper helper;
            int limit;
            String desc;
            String title;
            int reqCode;
            // KeyboardUtils.isFastClick returning false drops the click, so quick repeated taps
            // cannot open two keypads or send two registrations.
            if (!KeyboardUtils.isFastClick()) {
                return;
            }
            // The back-button id is picked by a decoded comparison; the same expression is used in
            // onCreate when the listener is attached.
            if (((Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-963566322, 372656429, -1645592787, new byte[]{}, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
                showCancel();
                return;
            }
            int viewId = (Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]);
            int cardNumViewId = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1482062993, 282382940, -192579525, false)) <= 2131297984 ? R.id.ll_card_num : R.id.ll_card_num_view;
            if (viewId == cardNumViewId) {
                // When the first number view already has text, a confirm dialog is shown first,
                // and the keypad opens only after a true emission gets past the filter.
                CharSequence s = (CharSequence) MethodDispatcher2.invokeByCode(tvCardNumbers[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0],
                        MethodDispatcher2.decodedInt196,
                        new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0]);
                if (((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1])).intValue() > 0) {
                    AppHelper.getInstance().showConfirmSingle(this,
                            getString(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1672291594, 1190739315, -65184112, new byte[]{}, false)) > 2131822053 ?
                                    R.string.info_card_number : R.string.info_card_info_reset),
                            getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1197685622, -2014632945, new byte[]{}, -1683404889, -627393956, false)) <= 2131821579 ?
                                    R.string.btn_back : R.string.btn_cancel),
                            getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1926249352, new byte[]{}, -1378787540, -171802198, -1874475723, false)) <= 2131821583 ?
                                    R.string.btn_charge : R.string.btn_check)
                    ).filter(b -> {
                        try {
                            return (Boolean) OperationDispatcher.invokeOperation(b, OperationDispatcher.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }).subscribe(b -> startInputCardNum(view));
                } else {
                    startInputCardNum(view);
                }
            } else if (view.getId() == R.id.iv_ocr) {
                // The OCR icon applies the same rule, reading view 0 directly, and a confirmed
                // reset starts a new scan.
                if (tvCardNumbers[0].getText().length() > 0) {
                    AppHelper.getInstance().showConfirmSingle(this,
                            getString(R.string.info_card_info_reset),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_check)
                    ).filter(b -> {
                        try {
                            return (Boolean) OperationDispatcher.invokeOperation(b, OperationDispatcher.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }).subscribe(b -> startOcrInput());
                } else {
                    startOcrInput();
                }
            } else {
                if (view.getId() == R.id.et_valid) {
                    // Each field keypad first requires a recognised group, then closes the
                    // AppTracker and clears its field, so the keypad result replaces the old value
                    // instead of adding to it.
                    if (!isNfilterStart()) {
                        return;
                    }
                    nFilterManager.close();
                    etValid.setText(StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false));
                    helper = cardRegistrationHelper;
                    limit = getResources().getInteger(R.integer.result_id_card_valid_length);
                    desc = getString(R.string.info_card_valid_check_desc);
                    title = getString(R.string.info_card_valid_check);
                    reqCode = 103;
                } else if (view.getId() == R.id.et_cvc) {
                    if (!isNfilterStart()) {
                        return;
                    }
                    nFilterManager.close();
                    etCvc.setText(StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false));
                    helper = cardRegistrationHelper;
                    // The CVC keypad limit uses the max-length resource, and request code 105
                    // sends its result to the CVC branch.
                    limit = getResources().getInteger(R.integer.result_id_card_cvc_max_length);
                    desc = getString(R.string.info_card_cvc2_desc);
                    title = getString(R.string.info_card_cvc2);
                    reqCode = 105;
                } else {
                    // Ids that are not a keypad field are handled here and never reach openKeyPad.
                    // Ids that match nothing are ignored.
                    if (view.getId() != R.id.et_password) {
                        if (view.getId() == R.id.btn_cvc_help) {
                            cvcHelpDialog = new PopupDialog(this, dismissListener);
                            cvcHelpDialog.show();
                            return;
                        }
                        // Registration runs only when isValidation returns true. Otherwise the
                        // user sees that method's toast and nothing is sent.
                        if (view.getId() == R.id.btn_bottom && isValidation()) {
                            regi();
                        }
                        return;
                    }
                    if (!isNfilterStart()) {
                        return;
                    }
                    nFilterManager.close();
                    etPassword.setText(StringDecoder.decodeBytesFourKeys(new byte[0], -828264487, -218698140, -689638000, 291053025, false));
                    helper = cardRegistrationHelper;
                    limit = getResources().getInteger(R.integer.result_id_card_pwd2_length);
                    desc = getString(R.string.info_password2_desc);
                    title = getString(R.string.info_password2);
                    reqCode = 104;
                }
                // One shared call opens the keypad with the limit, texts and request code chosen
                // by the matched branch.
                helper.openKeyPad(view, limit, desc, title, reqCode);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the secure-window flag is set again from a decoded comparison.
        super.onDestroy();
        AppHelper.getInstance().setFlagSecure(this, Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? true : false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LogHelper.debug(logTag, StringDecoder.decodeKeyBytesThreeKeys(381923575, new byte[]{}, -891685819, 116133873, 1294350827, false));
            // The secure-window setting is applied before setContentView, so it is in place before
            // any card field is shown.
            AppHelper.getInstance().setFlagSecure(this, Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? true : false);
            setContentView(Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -69511669, 1394310409, -2214781, false)) <= 2131492926 ? R.layout.auto_load_card_regi_input_activity : R.layout.banner_dialog_tmoney);
            Intent intent = getIntent();
            String cardGroupKey = StringDecoder.decodeThreeKeysBytes(-371963035, 70592189, 1207218135, new byte[]{}, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = cardGroupKey;
            // The card group comes from a serializable extra under a decoded key; without that
            // extra it is null, and the form starts in the no-card state.
            selectedCardGroup = (CardGroup) (Serializable) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_SERIALIZABLE_EXTRA, extraArgs);
            nFilterManager = AppTracker.getInstance(this);
            cardManager = CardManager2.getInstance(this);
            prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());
            prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);
            cardRegistrationHelper = new CardRegistrationHelper(this);
            imageLoader = new ImageLoader();
            // memberId must be set before cardSelected runs below, because the logo string is
            // built from it.
            memberId = ApiConfig.getInstance(getApplicationContext()).getTokenName();
            TextView tvTitle = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1216676504, -9333351, new byte[]{}, -579758763, -100328825, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            int titleRes = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1899489632, 679082333, new byte[]{}, -494154137, false)) <= 2131824797 ? R.string.title_auto_load_card_regi_input : R.string.title_auto_load_handphone_regi_input;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1 ? 1 : 0] = titleRes;
            OperationDispatcher.invokeOperation(tvTitle, OperationDispatcher.SET_TEXT_RESOURCE, titleArgs);
            View btnLeft = findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-963566322, 372656429, -1645592787, new byte[]{}, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(722007255, -445878052, 1234716380, new byte[]{}, -256505401, false)) > 0 ? 1 : 0];
            leftArgs[0] = this;
            OperationDispatcher.invokeOperation(btnLeft, OperationDispatcher.SET_ON_CLICK_LISTENER, leftArgs);
            View btnRight = findViewById(R.id.btn_right);
            // 8 is View.GONE: the header's right button is removed from the layout.
            OperationDispatcher.invokeOperation(btnRight, OperationDispatcher.SET_VISIBILITY, new Object[]{8});
            tvCardNumTitle = (TextView) findViewById(R.id.tv_card_num_title);
            AppHelper.getInstance().applyTitleStyle(tvCardNumTitle);
            llSelectCardInfo = (LinearLayout) findViewById(R.id.ll_select_card_info);
            ivCardLogo = (ImageView) findViewById(R.id.iv_card_logo);
            tvSelectCardFeeRate = (TextView) findViewById(R.id.tv_select_card_fee_rate);
            llCardNum = (LinearLayout) findViewById(R.id.ll_card_num);
            // The card-number area is made visible and clickable, which leads to the
            // keypad-or-confirm branch in onClick.
            OperationDispatcher.invokeOperation(llCardNum, OperationDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{0});
            ApiCallDispatcher2.dispatchCall(llCardNum, ApiCallDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            tvCardNumbers[0] = (TextView) findViewById(R.id.tv_card_01);
            tvCardNumbers[1] = (TextView) findViewById(R.id.tv_card_02);
            tvCardNumbers[2] = (TextView) findViewById(R.id.tv_card_03);
            tvCardNumbers[3] = (TextView) findViewById(R.id.tv_card_04);

            OperationDispatcher.invokeOperation(findViewById(R.id.iv_ocr), OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});

            etValid = (EditText) findViewById(R.id.et_valid);
            MethodDispatcher2.invokeByCode(etValid, MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            btnCvcHelp = (ImageButton) findViewById(R.id.btn_cvc_help);
            OperationDispatcher.invokeOperation(btnCvcHelp, OperationDispatcher.SET_BUTTON_ON_CLICK_LISTENER, new Object[]{this});
            etCvc = (EditText) findViewById(R.id.et_cvc);
            MethodDispatcher2.invokeByCode(etCvc, MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            etPassword = (EditText) findViewById(R.id.et_password);
            MethodDispatcher2.invokeByCode(etPassword, MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_valid_title));
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_cvc_title));
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_password_title));

            View btnBottom = findViewById(R.id.btn_bottom);
            OperationDispatcher.invokeOperation(btnBottom, OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
            View llBirthday = findViewById(R.id.ll_birthday);
            // 4 is View.INVISIBLE: the birthday row is hidden but still takes up its space in the
            // layout.
            OperationDispatcher.invokeOperation(llBirthday, OperationDispatcher.SET_VISIBILITY, new Object[]{4});
            // The initial selection uses isCredit false, so a group passed in the intent shows its
            // check card fee and starts in check mode until a lookup changes it.
            cardSelected(selectedCardGroup, false);
            AppHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_detail_info_title));
            requestPublicKey();

            ActivityResultLauncher<Intent> launcher = ocrLauncher;
            Object[] ocrLaunchArgs = {new Intent(this, PayOCRActivity.class)};
            // OCR starts as soon as the screen is created; its result goes to the ocrLauncher
            // callback.
            OperationDispatcher.invokeOperation(launcher, OperationDispatcher.LAUNCH, ocrLaunchArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipResumeCheck) {
            if (selectedCardGroup == null) {
                clearInput();
            }
            cardRegistrationHelper.clearPendingValues();
        }
        skipResumeCheck = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) > 1;
    }

    @Override
    public void onPrepaidLoadSettingFail(String trId, String errCode, String errMsg) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            restartAlarm();

            String pay = getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1926249352, new byte[]{}, -1378787540, -171802198, -1874475723, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge);

            // Subscribes to the dialog through MethodDispatcher2's SUBSCRIBE code with an argument
            // array sized by a decoded comparison, so the dialog is shown with no follow-up
            // action.
            Disposable disposable = (Disposable) MethodDispatcher2.invokeByCode(AppHelper.getInstance().showConfirmDialogAsync(this, errMsg, pay),
                    MethodDispatcher2.SUBSCRIBE,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1226374514, new byte[]{}, -1304793825, 940706412, 1713570330, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String trId) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        restartAlarm();
        sendBroadcastLoadManagerReceiver();
        AppHelper.getInstance().showConfirmDialogAsync(
                this,
                getString(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-146784920, -45063991, 1569131747, new byte[]{}, false)) <= 2131822322 ? R.string.load_regi_auto_load_complete : R.string.load_regi_auto_load_on),
                getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1926249352, new byte[]{}, -1378787540, -171802198, -1874475723, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)
        ).subscribe(() -> {
            // MainActivity is started before finish, so a screen is still in front when this one
            // closes.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -867376235, -1210199883, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                    Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1839520623, -1786231745, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
        });
    }

    // Rethrows a checked throwable from the dispatcher calls without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged. The declared RuntimeException return type lets callers write throw
        // rethrow(t), which ends their code path for the compiler.
        throw (T) thrown;
    }
}
