/*
 * Collects a business member's sign-up details and submits them as a BizMemberJoinRequest: a login
 * id, a password and its confirmation typed on a separate keypad screen, a gender radio choice, a
 * birth year and a company certification number. onCreate reads the agreement parameter from the
 * launching intent, and initView then wires every view, so the text watchers, focus listeners and
 * the shared clickListener can only act after it. Those callbacks keep four pieces of shared state
 * (idValid, passwordValid, companyCertNumValid and selectedYearPosition) and enable okButton only
 * when all four hold. Password values arrive through onActivityResult from BizKeypadActivity.
 * Tapping OK runs checkValidation, which either shows a dialog or calls postMemberJoin, whose
 * response leads to the completion screen, the phone certification screen or an error dialog.
 */
package com.galvovex.svc.signup;

import lombok.SneakyThrows;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.dialog.BizBottomListDialog;
import com.galvovex.sslio.dto.request.BizMemberJoinRequest;
import com.galvovex.svc.keypad.BizKeypadActivity;
import com.galvovex.view.BizCustomEditLayout;
import com.galvovex.view.BizCustomSelectBox;
import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.DeviceUtil;
import unnamed.IdValidator;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.PasswordValidator;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

public class BizSignUpInfoActivity extends BizBaseActivity {

    public BizCustomSelectBox birthYearBox;
    public RadioGroup radioGroup;


    public BizCustomEditLayout idLayout;
    public BizCustomEditLayout passwordLayout;
    public BizCustomEditLayout passwordConfirmLayout;
    /**
     * Source of the bizCode field in the join request. Its watcher drives companyCertNumValid.
     */
    public BizCustomEditLayout companyCertNumLayout;

    /**
     * Pair 1 (lockText1, lockIcon1) reflects the password field and pair 2 the confirmation field.
     * checkPasswordValidation and setdefaultLockImage pick pair 1 for mode 0 and pair 2 for any
     * other mode.
     */
    public TextView lockText1;
    public ImageView lockIcon1;
    public TextView lockText2;
    public ImageView lockIcon2;

    /**
     * One error row serves both password fields, so whichever watcher or check ran last decides
     * what it shows.
     */
    public LinearLayout passwordErrorLayout;
    public TextView passwordErrorText;
    /**
     * Shown only by checkPasswordValidation when both password texts match and the latest result
     * type is not 3. Every check hides it first.
     */
    public LinearLayout successLayout;

    public TextView passwordSuccessText;

    public LinearLayout idErrorLayout;

    public TextView idErrorText;

    public Button okButton;

    /**
     * Created lazily on the first showYearSelectDialog call and reused afterwards, so its list and
     * initial selection come from that first call.
     */
    public BizBottomListDialog yearDialog;

    /**
     * Position in the year dialog's list. -1 means no year has been chosen yet, which the < 0 test
     * in checkValidation rejects.
     */
    public int selectedYearPosition = -1;

    /**
     * Read from the launching intent in onCreate and forwarded unchanged as the agrees parameter
     * of the join request.
     */
    public String agreesParam;

    /**
     * Result types of the last strength check: index 0 for the password and index 1 for the
     * confirmation. Both start at 3, the type checkPasswordValidation treats as the error case, so
     * until a field has been checked, the threshold test in checkValidation sees that starting
     * value.
     */
    public int[] lockTypes = new int[]{3,3};

    /**
     * Set to true outright only at the end of checkPasswordValidation, when the two texts match
     * and the checked field's type is not 3. It is reset at the start of every check and after one
     * join failure code.
     */
    public boolean passwordValid = false;
    /**
     * Becomes true only after the id watcher sees non-empty text that IdValidator accepts. Every
     * id edit first resets it.
     */
    public boolean idValid = false;

    /**
     * Set by the company number watcher. Together with the flags above and a chosen year, it gates
     * okButton.
     */
    public boolean companyCertNumValid = false;

    /**
     * Shared by okButton, the two password edit views and birthYearBox. The branch taken depends
     * on the id of the tapped view.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        @SneakyThrows
        public void onDebouncedClick(View v) {
            // The dispatcher result is cast to int and compared with R.id constants below. The
            // length of the argument array comes from a decoded comparison.
            int id = (int) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1900744065, -330164860, 1542690578, false)) > 1 ? 1 : 0]);
            // The validation branch fires for whichever of two button ids a decoded comparison
            // selects, and it hands every check to checkValidation.
            if (id == (Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1335311645, -292873950, new byte[]{}, -212769454, false)) > 2131296693
                    ? R.id.btn_ok : R.id.btn_notice)) {
                checkValidation();
            } else if (id == (Integer.parseInt(StringDecoder.decodeFourIntsBytes(1077190334, 1791868136, -797801954, -29553194, new byte[]{}, false)) > 2131297056
                    ? R.id.ed_contents : R.id.ed_company_number)) {
                // Text read from the tapped view decides which keypad request starts. It is
                // compared with one decoded string for the password request and another for the
                // confirmation request; if it equals neither, the tap does nothing.
                String hint = (String) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1900744065, -330164860, 1542690578, false)) > 1 ? 1 : 0]);
                String keypadTag = StringDecoder.decodeIntBytesThreeInts(1222967122, new byte[]{}, 1493225233, 1873178857, 232166981, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-784946493, 56878371, new byte[]{}, 512653877, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1900744065, -330164860, 1542690578, false)) > 1 ? 1 : 0] = hint;

                // Password branch: the soft keyboard is hidden first, and the layouts' selected
                // states are updated from decoded booleans before the keypad opens.
                if ((boolean) OperationDispatcher.invokeOperation(keypadTag, OperationDispatcher.EQUALS, equalsArgs)) {
                    DeviceUtil.hideKeyboardForced(getCurrentFocus());
                    idLayout.setSelected(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1900744065, -330164860, 1542690578, false)) > 1);
                    passwordLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-784946493, 56878371, new byte[]{}, 512653877, false)) > 0);
                    passwordConfirmLayout.setSelected(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1900744065, -330164860, 1542690578, false)) > 1);
                    companyCertNumLayout.setSelected(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1900744065, -330164860, 1542690578, false)) > 1);
                    // Divider lines are set the opposite way to the confirmation branch below.
                    passwordConfirmLayout.setVisibleTopLine(View.INVISIBLE);
                    passwordLayout.setVisibleBottomLine(View.VISIBLE);
                    // Starting for a result lets onActivityResult match REQUEST_PASSWORD and read
                    // the entered values. overridePendingTransition(0, 0) removes the open
                    // animation.
                    Intent intent = new Intent(context, BizKeypadActivity.class);
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA, new Object[]{});
                    startActivityForResult(intent, REQUEST_PASSWORD);
                    overridePendingTransition(0, 0);
                }
                else if ((boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1341811156, -1227486478, -537707460, false),
                        OperationDispatcher.EQUALS, new Object[]{hint})) {
                    // Mirrors the password branch, but marks only passwordConfirmLayout selected,
                    // swaps which divider line is visible, and uses REQUEST_PASSWORD_CONFIRM so
                    // the result lands in the confirmation branch of onActivityResult.
                    DeviceUtil.hideKeyboardForced(getCurrentFocus());
                    idLayout.setSelected(false);
                    passwordLayout.setSelected(false);
                    passwordConfirmLayout.setSelected(true);
                    companyCertNumLayout.setSelected(false);
                    passwordLayout.setVisibleBottomLine(View.INVISIBLE);
                    passwordConfirmLayout.setVisibleTopLine(View.VISIBLE);
                    Intent intent = new Intent(context, BizKeypadActivity.class);
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA, new Object[]{});
                    startActivityForResult(intent, REQUEST_PASSWORD_CONFIRM);
                    overridePendingTransition(0, 0);
                }
            } else if (id == R.id.sb_birthyear) {
                // Birth-year tap: hides the keyboard, clears the password selection states, then
                // opens the year list. The year is stored only when a list item is picked.
                DeviceUtil.hideKeyboardForced(getCurrentFocus());
                passwordLayout.setSelected(false);
                passwordConfirmLayout.setSelected(false);
                showYearSelectDialog();
            }
        }
    };

    /**
     * Runs the checks in a fixed order and stops at the first failure, which picks the dialog
     * message. The order is: id format, then the stored lock types, then password equality, then a
     * chosen year, then the company number check. Only when every stage passes does it call
     * postMemberJoin and return before the dialog; every other path ends in showCommonDialog.
     */
    @SneakyThrows
    private void checkValidation() {
        // 이메일 유효성 확인하기..
        boolean validId = IdValidator.isValid(idLayout.getInputText());

        // Assigned on every failing path, so the final showCommonDialog call always has a message.
        String dialogMessage;
        // An id that IdValidator rejects fails first, whatever the state of the other fields.
        if (!validId) {
            dialogMessage = getString(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 175084123, -304543570, -2032133556, false)) > 2131821352
                    ? R.string.biz_text_input_create_password_hint : R.string.biz_text_information_input_error_popup);
        } else {
            // Rejects when either stored lock type reaches its threshold. The indexes and
            // thresholds are picked by decoded comparisons, choosing between index 0 and 1 and
            // between neighbouring limits such as 3 or 4.
            if (lockTypes[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                    >= (Integer.parseInt(StringDecoder.decodeIntBytesInt(-1875729500, new byte[]{}, -1422420918, false)) > 4 ? 4 : 3)
                    || lockTypes[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0]
                    >= (Integer.parseInt(StringDecoder.decodeIntBytesInt(-1875729500, new byte[]{}, -1422420918, false)) > 2 ? 3 : 2)) {
                dialogMessage = getString(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 175084123, -304543570, -2032133556, false)) > 2131821350
                        ? R.string.biz_text_information_input_error_popup : R.string.biz_text_id_en);
            } else {
                // Password equality is tested on the layouts' displayed texts through the
                // dispatcher's EQUALS operation, not on passwordValue and passwordConfirmValue.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = passwordConfirmLayout.getInputText();
                if ((boolean) OperationDispatcher.invokeOperation(passwordLayout.getInputText(), OperationDispatcher.EQUALS, equalsArgs)) {
                    // selectedYearPosition stays -1 until the year dialog reports a pick, so this
                    // catches a form submitted without a birth year.
                    if (selectedYearPosition < 0) {
                        dialogMessage = getString(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 175084123, -304543570, -2032133556, false)) > 2131821352
                                ? R.string.biz_text_input_create_password_hint : R.string.biz_text_information_input_error_popup);
                    } else {
                        // A true result from the dispatcher check on the company number text
                        // blocks submission with the input-error message.
                        if ((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{companyCertNumLayout.getInputText()})) {
                            dialogMessage = getString(R.string.biz_text_information_input_error_popup);
                        } else {
                            // The return skips the trailing dialog, so a full pass only posts the
                            // request.
                            postMemberJoin();
                            return;
                        }
                    }
                } else {
                    dialogMessage = getString(Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 175084123, -304543570, -2032133556, false)) > 2131821350
                            ? R.string.biz_text_information_input_error_popup : R.string.biz_text_id_en);
                }
            }
        }
        // Reached by every failing stage, with the message picked above.
        showCommonDialog(dialogMessage);
    }

    /**
     * Request codes shared by the two startActivityForResult calls in clickListener and the
     * matching tests in onActivityResult. The two codes must stay distinct from each other.
     */
    public static int REQUEST_PASSWORD = 40002;

    public static int REQUEST_PASSWORD_CONFIRM = 40003;

    /**
     * Values returned by the keypad screen. passwordValue is what postMemberJoin sends as the
     * login password, while the layouts show a separate extra read from the same result.
     */
    public String passwordConfirmValue = StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false);
    public String passwordValue = StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false);

    /**
     * Handles results from BizKeypadActivity. Only a result code equal to the value picked by a
     * decoded comparison is processed, and each branch needs non-null data. The password request
     * fills passwordValue, passwordConfirmValue and the password layout; the confirmation request
     * fills only passwordConfirmValue and the confirmation layout.
     */
    @Override
    @SneakyThrows
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == (Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -756065883, 382417620, 1082186029, -1464388360, false)) > -2 ? -1 : -2)) {
            // The password branch also overwrites passwordConfirmValue, reading it under the same
            // key that the confirmation branch uses.
            if (requestCode == REQUEST_PASSWORD && data != null) {
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                        = StringDecoder.decodeThreeIntsBytesInt(-1825450912, -1725271431, 1588471005, new byte[]{}, -142271368, false);
                // Each extra is read through the dispatcher with a one-slot argument array holding
                // a decoded key. The array length and slot index are themselves chosen by decoded
                // comparisons.
                passwordValue = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA, valueArgs);
                Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                confirmArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                        = StringDecoder.decodeTwoIntsBytesInt(-225551901, 776539923, new byte[]{}, 2105734, false);
                passwordConfirmValue = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA, confirmArgs);
                Object[] maskArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                maskArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                        = StringDecoder.decodeIntBytesTwoInts(-893200134, new byte[]{}, 2039463490, 167891360, false);
                // The layout is filled from a third extra, not from passwordValue, so the
                // displayed text and the submitted password come from different extras.
                passwordLayout.setInputText((String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA, maskArgs));
            } else if (requestCode == REQUEST_PASSWORD_CONFIRM && data != null) {
                Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                confirmArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                        = StringDecoder.decodeTwoIntsBytesInt(-225551901, 776539923, new byte[]{}, 2105734, false);
                passwordConfirmValue = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA, confirmArgs);
                Object[] maskArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) <= 0 ? 0 : 1];
                maskArgs[0] = StringDecoder.decodeIntBytesTwoInts(-893200134, new byte[]{}, 2039463490, 167891360, false);
                // Slot 0 is written directly here, which requires the array built just above to
                // have at least one slot.
                passwordConfirmLayout.setInputText((String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_EXTRA, maskArgs));
            }
        }
    }

    /**
     * Sets the layout picked by a decoded comparison, reads the agreement parameter from the
     * launching intent, then builds the views. initView must follow setContentView because it
     * looks views up by id.
     */
    @Override
    @SneakyThrows
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-685383069, -875665097, 869772351, new byte[]{}, -807543971, false)) <= 2131492965
                ? R.layout.biz_sign_up_info_activity : R.layout.biz_slycalendar_calendar);
        Intent intent = getIntent();

        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
        extraArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                = StringDecoder.decodeIntBytesInt(1484163796, new byte[]{}, -1899331115, false);
        agreesParam = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA, extraArgs);

        initView();
    }

    /**
     * Looks up every view and attaches listeners and watchers. The lock and success views are
     * found only at the end, so no watcher that calls checkPasswordValidation or
     * setdefaultLockImage may fire before this method finishes.
     */
    @SneakyThrows
    private void initView() {
        setTitleView(getString(Integer.parseInt(StringDecoder.decodeFourIntsBytes(1667264439, 1245611070, -1480989179, 590510646, new byte[]{}, false)) <= 2131821456
                        ? R.string.biz_title_text_input_information : R.string.biz_title_text_phonenumber_certification)
                , Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0
                , Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);

        // okButton gets an enabled state from a decoded boolean, then clickListener. After that,
        // only the field watchers, the year callback and the join-failure paths change whether it
        // is enabled.
        okButton = findViewById(Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1782209126, -699122429, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel);
        Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
        enabledArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1;
        OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
        Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = clickListener;
        OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ON_CLICK_LISTENER, listenerArgs);
        //아이디 영역
        idLayout = findViewById(Integer.parseInt(StringDecoder.decodeIntBytesInt(1982360598, new byte[]{}, 679224401, false)) > 2131297061 ? R.id.ed_id_input : R.id.ed_id);
        //아이디 오류 영역
        idErrorLayout = findViewById(R.id.ll_id_error);
        //아이디 오류 메시지
        idErrorText = findViewById(R.id.tv_id_error);
        BridgeDispatcher.dispatchCall(idLayout.getEdContents(), BridgeDispatcher.decodedConstant50, new Object[]{6});
        // The email-address variation is combined with the text class, so the id field uses an
        // email-style text input.
        idLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Id watcher: resets idValid, then takes one of three paths. An empty field adjusts the
        // error row; text IdValidator rejects shows the row with a message; valid text hides the
        // row, sets idValid and re-evaluates okButton.
        idLayout.setWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            @SneakyThrows
            public void afterTextChanged(Editable s) {
                // Reset first, so any path other than the valid one leaves idValid at this decoded
                // default.
                idValid = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-758628609, 2068789146, -655558807, -62891978, new byte[]{}, false)) > 1;
                // An int result of 0 from the length call means the field was cleared. In that
                // case only the error row's visibility changes, and okButton is left as it was.
                if ((int) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.EDITABLE_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-758628609, 2068789146, -655558807, -62891978, new byte[]{}, false)) > 1 ? 1 : 0]) == 0) {
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -670933916, -2067957598, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-758628609, 2068789146, -655558807, -62891978, new byte[]{}, false)) > 1 ? 1 : 0]
                            = Integer.parseInt(StringDecoder.decodeIntBytesInt(556432351, new byte[]{}, 1810840331, false)) > 3 ? 4 : 3;
                    OperationDispatcher.invokeOperation(idErrorLayout, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
                } else {
                    // Non-empty but rejected text shows the error row with a message resource
                    // picked by a decoded comparison, and leaves idValid at its reset value.
                    if (!IdValidator.isValid(idLayout.getInputText())) {
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -670933916, -2067957598, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-758628609, 2068789146, -655558807, -62891978, new byte[]{}, false)) > 1 ? 1 : 0]
                                = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-758628609, 2068789146, -655558807, -62891978, new byte[]{}, false)) > 1 ? 1 : 0;
                        OperationDispatcher.invokeOperation(idErrorLayout, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -670933916, -2067957598, false)) > 0 ? 1 : 0];
                        textArgs[0] = getString(Integer.parseInt(StringDecoder.decodeFourIntsBytes(1271624852, -831610866, -442532819, -954590369, new byte[]{}, false)) <= 2131821355
                                ? R.string.biz_text_input_id_error_message : R.string.biz_text_input_id_hint);
                        OperationDispatcher.invokeOperation(idErrorText, OperationDispatcher.SET_TEXT, textArgs);
                    } else {
                        // INVISIBLE rather than GONE keeps the error row's space, so valid text
                        // does not shift the layout below it.
                        OperationDispatcher.invokeOperation(idErrorLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
                        idValid = true;
                        // The gate shared by the watchers: the button is on only when the password
                        // and company flags hold and a year is picked; any miss turns it off.
                        if (passwordValid && selectedYearPosition > -1 && companyCertNumValid) {
                            OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, new Object[]{true});
                        } else {
                            OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, new Object[]{false});
                        }
                    }
                }
            }
        });
        // Focusing the id field sets both password layouts' selected state from a decoded boolean.
        idLayout.setCustomFocusChangeListener(hasFocus -> {
            if (hasFocus) {
                passwordLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);
                passwordConfirmLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);
            }
        });


        //비밀번호 영역
        passwordLayout = findViewById(R.id.ed_password);
        passwordConfirmLayout = findViewById(R.id.ed_password_confirm);
        //오류 메시지 영역
        passwordErrorLayout = findViewById(R.id.ll_pw_error);
        passwordErrorText = findViewById(R.id.tv_pw_error);


        //패스워드 입력 (보안 키패드)
        passwordLayout.getEdContents().setOnClickListener(clickListener);
        // With touch focus disabled, a tap reaches clickListener instead of focusing the field, so
        // the password is entered on the keypad screen rather than through the soft keyboard.
        passwordLayout.getEdContents().setFocusableInTouchMode(false);
        // TYPE_TEXT_VARIATION_PASSWORD carries no class bits on its own. The next setInputType
        // call repeats it combined with TYPE_CLASS_TEXT.
        passwordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordLayout.getEdContents().setTag(StringDecoder.decodeIntBytesThreeInts(-741465270, new byte[]{}, -1428818665, 1788541094, -528523878, false));
        passwordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Password watcher: an empty field restores the default lock display and adjusts the error
        // row. Otherwise the strength check runs for a mode picked by a decoded value, and
        // okButton is then re-evaluated from idValid, passwordValid, a chosen year and
        // companyCertNumValid.
        passwordLayout.setWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            @SneakyThrows
            public void afterTextChanged(Editable s) {
                if ((int) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.EDITABLE_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1353304594, 165406777, new byte[]{}, -78683243, -1425894983, false)) > 1 ? 1 : 0]) == 0) {
                    // The mode here is a decoded 0 or 1, choosing which lock pair is reset.
                    setdefaultLockImage(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1353304594, 165406777, new byte[]{}, -78683243, -1425894983, false)) > 1 ? 1 : 0);
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1790131913, new byte[]{}, -1029980625, 1416825271, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1353304594, 165406777, new byte[]{}, -78683243, -1425894983, false)) > 1 ? 1 : 0]
                            = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1898176471, 1925016885, -867986830, false)) > 3 ? 4 : 3;
                    OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
                } else {
                    checkPasswordValidation(passwordLayout.getInputText(),
                            Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1353304594, 165406777, new byte[]{}, -78683243, -1425894983, false)) > 1 ? 1 : 0);
                    // The year test compares against -1 or -2, picked by a decoded comparison,
                    // rather than the literal -1 used in the id watcher.
                    if (idValid && passwordValid
                            && (selectedYearPosition > (Integer.parseInt(StringDecoder.decodeFourIntsBytes(711420045, -1955625523, 267173081, -1278977717, new byte[]{}, false)) > -2 ? -1 : -2))
                            && companyCertNumValid) {
                        Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1790131913, new byte[]{}, -1029980625, 1416825271, false)) > 0 ? 1 : 0];
                        enabledArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1353304594, 165406777, new byte[]{}, -78683243, -1425894983, false)) > 1 ? 1 : 0]
                                = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1790131913, new byte[]{}, -1029980625, 1416825271, false)) > 0;
                        OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
                    } else {
                        OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, new Object[]{false});
                    }
                }
            }
        });

        // The confirmation field repeats the password field's setup. Taps go to the confirmation
        // branch of clickListener, touch focus is off, and the input type is set twice.
        passwordConfirmLayout.getEdContents().setOnClickListener(clickListener);
        passwordConfirmLayout.getEdContents().setFocusableInTouchMode(false);
        passwordConfirmLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordConfirmLayout.getEdContents().setTag(StringDecoder.decodeIntBytesInt(-1875729500, new byte[]{}, -1422420918, false));
        passwordConfirmLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The content description gives accessibility services a spoken label for the confirmation
        // edit view.
        passwordConfirmLayout.setEditContentDescription(getString(R.string.biz_text_password_confirm));
        // Confirmation watcher: an empty field restores the default lock display and returns.
        // Otherwise it sets the error row's visibility before the check, runs
        // checkPasswordValidation, then re-evaluates okButton.
        passwordConfirmLayout.setWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            @SneakyThrows
            public void afterTextChanged(Editable s) {
                // Returning here keeps an emptied confirmation from re-running the strength and
                // match checks and from touching okButton.
                if ((int) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.EDITABLE_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(500493695, new byte[]{}, -1579759619, 1258246592, false)) > 1 ? 1 : 0]) == 0) {
                    setdefaultLockImage(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1134249306, -1080793324, new byte[]{33}, false)) > 0 ? 1 : 0);
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1134249306, -1080793324, new byte[]{33}, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(500493695, new byte[]{}, -1579759619, 1258246592, false)) > 1 ? 1 : 0]
                            = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1776728794, 371960623, new byte[]{}, 1794939907, -1898238767, false)) > 3 ? 4 : 3;
                    OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
                    return;
                }
                // The error row is set before checkPasswordValidation, so the check's own
                // visibility changes are the ones that last.
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1134249306, -1080793324, new byte[]{33}, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(500493695, new byte[]{}, -1579759619, 1258246592, false)) > 1 ? 1 : 0]
                        = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1776728794, 371960623, new byte[]{}, 1794939907, -1898238767, false)) > 3 ? 4 : 3;
                OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
                // The mode comes from a decoded comparison between 0 and 1, selecting which lock
                // pair and which lockTypes slot the result updates.
                checkPasswordValidation(passwordConfirmLayout.getInputText(),
                        Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1134249306, -1080793324, new byte[]{33}, false)) > 0 ? 1 : 0);
                if (idValid && passwordValid
                        && (selectedYearPosition > (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-2037552461, new byte[]{}, -257587277, 1990303411, -1110238729, false)) > -2 ? -1 : -2))
                        && companyCertNumValid) {
                    OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, new Object[]{true});
                } else {
                    OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, new Object[]{false});
                }
            }
        });

        // Changing the gender choice hides the keyboard and sets both password layouts' selected
        // state from a decoded boolean. The choice itself is read only when postMemberJoin runs.
        radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                DeviceUtil.hideKeyboardForced(getCurrentFocus());
                passwordLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-713323328, 1555619662, new byte[]{}, 1836508338, 1990267659, false)) > 1);
                passwordConfirmLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-713323328, 1555619662, new byte[]{}, 1836508338, 1990267659, false)) > 1);
            }
        });

        // 생년 설정
        birthYearBox = findViewById(R.id.sb_birthyear);
        // Tapping the birth-year box goes through the sb_birthyear branch of clickListener.
        birthYearBox.setOnClickListener(clickListener);

        companyCertNumLayout = findViewById(R.id.ed_companyCertNum);

        // IME_ACTION_DONE makes the keyboard's action key finish input on this field.
        companyCertNumLayout.getEdContents().setImeOptions(EditorInfo.IME_ACTION_DONE);
        companyCertNumLayout.setInputType(InputType.TYPE_CLASS_TEXT);
        companyCertNumLayout.setWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            @SneakyThrows
            public void afterTextChanged(Editable editable) {
                // Company number watcher: resets the flag to a decoded default. An empty field
                // sets okButton from a decoded boolean without the four-way gate. Non-empty text
                // sets the flag from another decoded boolean and applies the usual gate.
                companyCertNumValid = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{88}, 1211065696, 2045703799, 993901747, -889025915, false)) > 1;
                if ((int) ApiCallDispatcher2.dispatchCall(editable, ApiCallDispatcher2.EDITABLE_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{88}, 1211065696, 2045703799, 993901747, -889025915, false)) > 1 ? 1 : 0]) == 0) {
                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(720657129, -1807210852, new byte[]{}, 1871248772, false)) > 0 ? 1 : 0];
                    enabledArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{88}, 1211065696, 2045703799, 993901747, -889025915, false)) > 1 ? 1 : 0]
                            = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{88}, 1211065696, 2045703799, 993901747, -889025915, false)) > 1;
                    OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
                } else {
                    companyCertNumValid = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(720657129, -1807210852, new byte[]{}, 1871248772, false)) > 0;
                    if (idValid && passwordValid
                            && (selectedYearPosition > (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1347376438, new byte[]{}, -1006894779, 709453080, false)) > -2 ? -1 : -2))
                            && companyCertNumValid) {
                        Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(720657129, -1807210852, new byte[]{}, 1871248772, false)) > 0 ? 1 : 0];
                        enabledArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{88}, 1211065696, 2045703799, 993901747, -889025915, false)) > 1 ? 1 : 0]
                                = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(720657129, -1807210852, new byte[]{}, 1871248772, false)) > 0;
                        OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
                    } else {
                        OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, new Object[]{false});
                    }
                }
            }
        });

        // Same focus handling as the id field: focusing it sets the password layouts' selected
        // state from a decoded boolean.
        companyCertNumLayout.setCustomFocusChangeListener(hasFocus -> {
            if (hasFocus) {
                passwordLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);
                passwordConfirmLayout.setSelected(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);
            }
        });

        // Assigned after all listeners. checkPasswordValidation and setdefaultLockImage use these
        // fields, so a watcher firing earlier would find them still null.
        lockText1 = findViewById(R.id.tv_locktext1);
        lockIcon1 = findViewById(R.id.iv_lock1);

        lockText2 = findViewById(R.id.tv_locktext2);
        lockIcon2 = findViewById(R.id.iv_lock2);

        successLayout = findViewById(R.id.ll_success);
        passwordSuccessText = findViewById(R.id.tv_pwdsuccess);


    }

    /**
     * Rates one password text with PasswordValidator.verify and updates the lock pair for the mode
     * (0 for the password, any other value for the confirmation). It records the result type in
     * lockTypes and sets the shared error and success rows. It then compares the two layout texts:
     * a mismatch shows the not-equal message, and a match with a non-error type shows the success
     * row and is the one place passwordValid is set to true outright.
     */
    @SneakyThrows
    private void checkPasswordValidation(String password, int mode) {
        PasswordValidator validator = new PasswordValidator();
        // verify receives the password plus two decoded strings. Its VerificationResult supplies
        // locktext, color, image, type and message.
        PasswordValidator.VerificationResult result = validator.verify(password,
                StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false),
                StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false));

        // Reset before the outcome is known, so a failed or mismatched check leaves passwordValid
        // at this decoded default.
        passwordValid = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1;

        if (mode == 0) {
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = result.locktext;
            OperationDispatcher.invokeOperation(lockText1, OperationDispatcher.SET_TEXT, textArgs);
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-741465270, new byte[]{}, -1428818665, 1788541094, -528523878, false)) > 3 ? 3 : 2];
            colorArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = context;
            colorArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0] = result.color;
            // The color field is resolved through the dispatcher with context into an int before
            // it is applied as the text color. The image field is likewise turned into a Drawable
            // before it is set on the icon.
            int color = (int) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.RESOLVE_COLOR, colorArgs);
            Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            textColorArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = color;
            ApiCallDispatcher2.dispatchCall(lockText1, ApiCallDispatcher2.SET_TEXT_COLOR, textColorArgs);
            Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            drawableArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = result.image;
            MethodDispatcher.invokeByCode(lockIcon1, MethodDispatcher.SET_IMAGE_DRAWABLE,
                    new Object[]{(Drawable) ApiCallDispatcher2.dispatchCall(context, ApiCallDispatcher2.GET_DRAWABLE, drawableArgs)});
            // lockTypes[0] is what checkValidation later tests for the password field.
            lockTypes[0] = result.type;
        } else {
            OperationDispatcher.invokeOperation(lockText2, OperationDispatcher.SET_TEXT, new Object[]{result.locktext});
            int color = (int) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.RESOLVE_COLOR, new Object[]{context, result.color});
            ApiCallDispatcher2.dispatchCall(lockText2, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{color});
            MethodDispatcher.invokeByCode(lockIcon2, MethodDispatcher.SET_IMAGE_DRAWABLE,
                    new Object[]{(Drawable) ApiCallDispatcher2.dispatchCall(context, ApiCallDispatcher2.GET_DRAWABLE, new Object[]{result.image})});
            // Slot 1 holds the confirmation field's type for checkValidation.
            lockTypes[1] = result.type;
        }

        // The success row is hidden on every call and shown again only by the match branch below.
        OperationDispatcher.invokeOperation(successLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.GONE});

        // Type 3 is the error case: the row becomes visible with the message. Other types keep the
        // row INVISIBLE but still load the message, so a later visibility change shows current
        // text.
        if (result.type == 3) {
            OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
            OperationDispatcher.invokeOperation(passwordErrorText, OperationDispatcher.SET_TEXT, new Object[]{result.message});
        } else {
            OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
            OperationDispatcher.invokeOperation(passwordErrorText, OperationDispatcher.SET_TEXT, new Object[]{result.message});
        }

        // A true result from the dispatcher check on the confirmation text ends the method before
        // the match test, leaving passwordValid at its reset value.
        if ((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{passwordConfirmLayout.getInputText()})) {
            return;
        } else {
            // matches compares the two layout texts, not the stored keypad values. For example, a
            // password whose type is not 3 paired with a differing confirmation shows
            // biz_text_password_not_equals, and passwordValid stays at its reset value.
            if (!validator.matches(passwordLayout.getInputText(), passwordConfirmLayout.getInputText())) {
                OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(passwordErrorText, OperationDispatcher.SET_TEXT_RES, new Object[]{R.string.biz_text_password_not_equals});

            } else {
                // A match is not enough on its own: when the field just checked has type 3, the
                // error row from above stays and passwordValid is not set.
                if (result.type != 3) {
                    OperationDispatcher.invokeOperation(passwordErrorLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.GONE});

                    OperationDispatcher.invokeOperation(successLayout, OperationDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                    OperationDispatcher.invokeOperation(passwordSuccessText, OperationDispatcher.SET_TEXT, new Object[]{getString(R.string.biz_text_password_equals)});

                    passwordValid = true;

                }
            }

        }
    }


    /**
     * Builds the join request from the form and the keypad result, then observes the repository
     * response with this activity passed as owner. Success stores the login id in prefStore and
     * moves to BizSignUpCompleteActivity. One failure code offers a dialog that resets the
     * password state and opens BizPhoneCertActivity, another clears the id field, and any other
     * code shows the repository's error message.
     */
    @SneakyThrows
    private void postMemberJoin() {
        BizMemberJoinRequest request = new BizMemberJoinRequest();
        request.setLgnid(idLayout.getInputText());
        // Sends passwordValue from the keypad result rather than the password layout's text.
        request.setLgnPwd(passwordValue);

        // The radio button to inspect is picked between radio1 and radio2 by a decoded comparison.
        // Its checked state then selects one of two decoded gender codes.
        RadioButton rb = findViewById(Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1127445663, -2061239514, new byte[]{}, 1257123645, false)) <= 2131298538 ? R.id.radio1 : R.id.radio2);
        request.setGndCd((boolean) SdkCallDispatcher.invokeSdkCall(rb, SdkCallDispatcher.IS_CHECKED,
                new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0])
                ? StringDecoder.decodeThreeIntsBytes(1437208445, -1755804926, 804017324, new byte[]{48}, false)
                : StringDecoder.decodeThreeIntsBytes(-2044957398, -127438223, 497242880, new byte[]{-92}, false));

        // The birth year is sent as the text shown in birthYearBox, which the year dialog sets
        // from its list.
        request.setBrdt(birthYearBox.getContentsText());
        request.setBizCode(companyCertNumLayout.getInputText());
        request.setAgreesParam(agreesParam);
        // telNo is filled with DeviceUtil's identifier for this activity.
        request.setTelNo(DeviceUtil.getDeviceIdentifier(BizSignUpInfoActivity.this));
        // Checked exceptions inside a lambda body are not covered by the enclosing method's
        // @SneakyThrows, hence the try/catch that passes everything through rethrow.
        dataRepository.postMemberJoin(request).observe(BizSignUpInfoActivity.this, response -> {
            try {
            if (response.isSuccess()) {
                Intent intent = new Intent(context, BizSignUpCompleteActivity.class);
                // The entered id is stored through prefStore before the completion screen starts
                // and this activity finishes.
                prefStore.setAltValue(idLayout.getInputText());
                startActivity(intent);
                finish();
            } else {
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = response.getResult().getCode();
                // The result code is compared through the dispatcher with one decoded code. A
                // match opens a dialog whose confirm callback resets the form state and redirects.
                if ((boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeTwoIntsBytes(-1264430317, 1895620410, new byte[]{}, false),
                        OperationDispatcher.EQUALS, codeArgs)) {
                    showCommonDialog(response.getResult().getMessage()
                            , view -> {
                                try {
                                // Callback: sets passwordValid and okButton's enabled state from
                                // decoded booleans and overwrites both password layouts with a
                                // decoded string before starting BizPhoneCertActivity.
                                passwordValid = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1;
                                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                                enabledArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                                        = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1;
                                OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
                                passwordLayout.setInputText(StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false));
                                passwordConfirmLayout.setInputText(StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false));
                                // The int extra and the id extra are put on this intent through
                                // the dispatcher, with keys and the int value taken from decoded
                                // strings and comparisons.
                                Intent intent = new Intent(context, BizPhoneCertActivity.class);
                                Object[] intExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-741465270, new byte[]{}, -1428818665, 1788541094, -528523878, false)) > 1 ? 2 : 1];
                                intExtraArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                                        = StringDecoder.decodeBytesThreeInts(new byte[]{}, -767697330, -1346547522, -1164394790, false);
                                intExtraArgs[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0]
                                        = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-741465270, new byte[]{}, -1428818665, 1788541094, -528523878, false)) > 3 ? 3 : 2;
                                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_INT_EXTRA, intExtraArgs);
                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-741465270, new byte[]{}, -1428818665, 1788541094, -528523878, false)) > 3 ? 3 : 2];
                                extraArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                                        = StringDecoder.decodeIntBytesThreeInts(-1539753738, new byte[]{}, 2133286756, -121839604, -912491845, false);
                                // Slot 1 is written directly, so the array built above must have
                                // at least two slots.
                                extraArgs[1] = idLayout.getInputText();
                                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA, extraArgs);
                                startActivity(intent);
                                // finish removes this form from the back stack, so leaving phone
                                // certification does not return to it.
                                finish();
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                            }, null, getString(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1857268351, -157673731, new byte[]{}, 1966377746, 915887745, false)) > 2131821448
                                    ? R.string.biz_title_find_password : R.string.biz_title_find_id)
                            , getString(Integer.parseInt(StringDecoder.decodeIntBytesInt(-1645862291, new byte[]{}, 1443267889, false)) <= 2131821275 ? R.string.biz_ok : R.string.biz_pre_month)
                            , Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);
                } else if (StringDecoder.decodeBytesThreeInts(new byte[]{}, 819445401, -1728788407, 1505657122, false)
                        .equals(response.getResult().getCode())) {
                    // Second known code: shows the server message, overwrites the id field with a
                    // decoded string and sets okButton from a decoded boolean.
                    showCommonDialog(response.getResult().getMessage());
                    idLayout.setInputText(StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false));
                    okButton.setEnabled(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1);
                } else {
                    // Any other code falls back to the repository's own error text for the
                    // response.
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        });
    }


    /**
     * 디폴트 잠금 아이콘 및 문구 설정..
     */
    @SneakyThrows
    private void setdefaultLockImage(int mode) {
        // Restores the default lock display when a password field is emptied: mode 0 updates
        // lockIcon1 and lockText1, and any other mode updates lockIcon2 and lockText2. Each icon
        // is a drawable picked between two resources by a decoded comparison, and each text is
        // replaced with a decoded string.
        if (mode == 0) {
            int tempImage = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1296594567, 436213913, new byte[]{}, 1158241217, -306758670, false)) > 2131231060
                    ? R.drawable.biz_com_icon_lock_secure : R.drawable.biz_com_icon_lock_nor;
            Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            drawableArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = tempImage;
            Drawable image = (Drawable) ApiCallDispatcher2.dispatchCall(context, ApiCallDispatcher2.GET_DRAWABLE, drawableArgs);
            Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            imageArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = image;
            MethodDispatcher.invokeByCode(lockIcon1, MethodDispatcher.SET_IMAGE_DRAWABLE, imageArgs);

            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                    = StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false);
            // The lock text is overwritten with a decoded string rather than a string resource.
            OperationDispatcher.invokeOperation(lockText1, OperationDispatcher.SET_TEXT, textArgs);
        } else {
            int tempImage = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1296594567, 436213913, new byte[]{}, 1158241217, -306758670, false)) > 2131231058
                    ? R.drawable.biz_com_icon_lock_nor : R.drawable.biz_com_icon_lock_invailid;
            Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
            drawableArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = tempImage;
            MethodDispatcher.invokeByCode(lockIcon2, MethodDispatcher.SET_IMAGE_DRAWABLE,
                    new Object[]{(Drawable) ApiCallDispatcher2.dispatchCall(context, ApiCallDispatcher2.GET_DRAWABLE, drawableArgs)});

            OperationDispatcher.invokeOperation(lockText2, OperationDispatcher.SET_TEXT,
                    new Object[]{StringDecoder.decodeBytesTwoInts(new byte[0], 1537765356, 979704778, false)});

        }
    }


    /**
     * 생년 선택 팝업을 보여줌
     */
    @SneakyThrows
    private void showYearSelectDialog() {
        // Builds the year list from the current calendar and shows a cached bottom-list dialog.
        // Years run back from nowYear, skipping offsets below 14 and stopping before 1899, and the
        // dialog's first selection points at 1985 when that year is in the list.
        List<String> dataList = new ArrayList<>();
        Calendar calendar = (Calendar) OperationDispatcher.invokeOperation(null, OperationDispatcher.GET_CALENDAR,
                new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]);
        Object[] fieldArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
        fieldArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0;
        // The calendar field argument passed here and the loop's start offset both come from
        // decoded comparisons.
        int nowYear = (int) OperationDispatcher.invokeOperation(calendar, OperationDispatcher.CALENDAR_GET, fieldArgs);
        // 기본 선택 위치 (1985년)
        int startYear = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0;
        // Offset index maps to year nowYear - index. The cap of 200 bounds the loop even if 1899
        // is never reached.
        for (int index = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0; index < 200; index++) {
            int year = nowYear - index;
            // The break happens before 1899 is added, so when the loop gets that far the oldest
            // listed year is 1900.
            if (year == 1899) break;
            // Records the offset of 1985 so it can become the dialog's initial position.
            if (year == 1985) startYear = index;
            // nowYear - year equals index, so only offsets of 14 and above are listed. With the
            // loop starting at 0, list position p holds year nowYear - 14 - p.
            if ((nowYear - year) >= 14) {
                Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                yearArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = year;
                String yearText = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.INT_TO_STRING, yearArgs);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = yearText;
                ApiCallDispatcher2.dispatchCall(dataList, ApiCallDispatcher2.LIST_ADD, addArgs);
            }
        }
        // Converts the 1985 offset into a list position by removing the 14 skipped offsets. For
        // example, 1985 at offset 40 becomes position 26. If 1985 were fewer than 14 years back,
        // the result would be negative.
        startYear = startYear - 14;
        // The dialog and its item callback are created once. Later calls rebuild dataList, but the
        // existing dialog keeps the list it was built with, and the callback reads items from that
        // first list.
        if (yearDialog == null) {
            yearDialog = new BizBottomListDialog(context, StringDecoder.decodeTwoIntsBytesTwoInts(1707614391, -76575027, new byte[]{}, 1319793135, 1320310189, false)
                    , dataList, (view, position) -> {
                try {
                // Item pick: dismisses the dialog, stores the position in selectedYearPosition,
                // copies the item text into birthYearBox, then applies the same four-way okButton
                // gate as the watchers.
                yearDialog.dismiss();
                selectedYearPosition = position;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0] = position;
                // The box shows the chosen item's text, which postMemberJoin later sends as the
                // birth date field.
                birthYearBox.setContentText((String) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.LIST_GET, getArgs));
                if (passwordValid && idValid
                        && (selectedYearPosition > (Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -756065883, 382417620, 1082186029, -1464388360, false)) > -2 ? -1 : -2))
                        && companyCertNumValid) {
                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                    enabledArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                            = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0;
                    OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
                } else {
                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 141147354, 1261111988, false)) > 0 ? 1 : 0];
                    enabledArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1 ? 1 : 0]
                            = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1117895540, -1778198871, new byte[]{25}, false)) > 1;
                    OperationDispatcher.invokeOperation(okButton, OperationDispatcher.SET_ENABLED, enabledArgs);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            });
            // The initial selection is applied only once, when the dialog is first built.
            yearDialog.selectPosition(startYear);
        }
        // show runs on every call, whether the dialog is new or reused.
        yearDialog.show();
    }



    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(thrown), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
