/*
 * Shows an on-screen QWERTY keypad that collects a password, keeps a per-key buffer and returns
 * the input to the calling activity. onCreate picks a layout and calls initView, which wires the
 * bottom buttons, reads keyToken from the launching intent and registers a layout listener. When
 * the keypad has been laid out, that listener either requests a token from dataRepository or calls
 * setKeypadToken directly. setKeypadToken builds the shuffle and AES128 encryptor from keyToken,
 * installs the buttons from getButtons and createButtons, and draws the keypad. The KeypadWatcher
 * mirrors each change into passwordInput and inputBuffer, and on finish puts them into an OK
 * result. Most platform calls go through invoker helpers that take an argument array, and every
 * Throwable is rethrown unchecked through rethrow.
 */
package com.galvovex.svc.keypad;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.sslio.dto.response.BizKeyPadResponse;
import com.lorvito.tmoney.R;
import com.cyvinix.product.keypadsuit.coord.QwertyCoordManager;
import com.cyvinix.product.keypadsuit.encryptor.SymmetricEncryptor;
import com.cyvinix.product.keypadsuit.shuffle.InsertShuffle;
import com.cyvinix.product.keypadsuit.type.EncryptionType;
import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonZone;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.BufferInvoker;
import unnamed.DeviceInfoHelper;
import unnamed.KeypadInvoker;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.OnDebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.TextInvoker;
import unnamed.ViewInvoker;

/**
 * Activity hosting the keypad. The state shared by onCreate, the click listener, the layout
 * listener and the keypad callbacks is held in the four public fields below.
 */
public class BizKeypadActivity extends BizBaseActivity {
    /**
     * Found in initView, configured in setKeypadToken only after its first layout pass, and
     * null-checked before finishInput in the click listener.
     */
    public KeypadView keypadView;
    /**
     * Holds one string from GET_CIPHER_KEY per entered character, cleared and rebuilt on every
     * onDataChanged call. Its text length becomes the int extra of the OK result.
     */
    public EditText passwordInput;

    /**
     * Read from the launching intent in initView, and replaced by response.getKey() when a token
     * is fetched. It seeds both the coordinate manager and the encryptor, so it must hold its
     * final value before setKeypadToken runs.
     */
    public String keyToken;
    /**
     * Gains one GET_CIPHER_KEY string per added character and is cut back on deletes. Its
     * toString() is the data extra returned on finish.
     */
    public StringBuffer inputBuffer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each branch below compares a decoded number with a fixed threshold, so the layout is
        // chosen at runtime. If neither comparison succeeds, biz_keypad_activity stays in use.
        boolean nearSquare = DeviceInfoHelper.isNearSquareDisplay(this);
        int layoutId = R.layout.biz_keypad_activity;
        if (!nearSquare) {
            if (Integer.parseInt(StringDecoder.decode(272645279, 718988309,
                    new byte[]{}, 342966521, false)) <= 2131492946) {
                layoutId = R.layout.biz_history_setting_activity;
            }
        } else if (Integer.parseInt(StringDecoder.decode(-126416758, 1009879158, 860468785,
                new byte[]{}, 167319504, false)) > 2131492947) {
            layoutId = R.layout.biz_keypad_activity_wide;
        }
        // This must run before initView, because every findViewById there looks up views in this
        // layout.
        setContentView(layoutId);

        // The buffer is created before initView so that it exists before any keypad callback can
        // be registered and can touch it.
        inputBuffer = new StringBuffer();
        // The loading indicator stays up until setKeypadToken hides it after the buttons are
        // installed. If setup fails, goBack finishes the activity instead.
        showCommonLoading();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when the token request fails or keypad setup throws. It shows one of two strings as a
     * toast, chosen by a decoded comparison, and finishes without calling setResult itself.
     */
    private void goBack() {
        AppHelper.getInstance().showToast(context, getString(Integer.parseInt(StringDecoder.decode(-1722429459,
                new byte[]{}, 160776444, false)) <= 2131821262
                ? R.string.biz_keypad_token_error : R.string.biz_login));
        finish();
    }

    private void initView() {
        try {
            // The title string and both boolean flags come from decoded comparisons, so the
            // resource that is shown is only known at runtime.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1243705294,
                    new byte[]{}, 1544610554, 1527812339, false))
                    <= 2131821383 ? R.string.biz_text_password_subtitle : R.string.biz_text_pay_ci_check_msg),
                    Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{}, -1568942254, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{}, -101439793, false))
                    > 1);

            // The view picked here by a decoded comparison gets the shared buttonClickListener.
            // closeBtn below is picked with a threshold one lower. The listener tells the two
            // apart only by view id.
            View nextBtn = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1695154802, -1376894466,
                    -1273504388, false)) > 2131296629 ? R.id.btn_bottom_right : R.id.btn_bottom_left);
            // The array length and the slot index are both decoded. They must work out to length 1
            // and index 0, or the store below throws ArrayIndexOutOfBoundsException and initView
            // rethrows it.
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{}, -1568942254,
                    false)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{}, -101439793,
                    false)) > 1 ? 1 : 0] = buttonClickListener;
            // Sets the click listener by name through MethodInvoker, passing the one-element array
            // as the call's arguments.
            MethodInvoker.invoke(nextBtn, MethodInvoker.SET_ON_CLICK_LISTENER, nextArgs);
            View closeBtn = findViewById(Integer.parseInt(StringDecoder.decode(1755360868,
                    new byte[]{}, -125686306, 1289104258, -192181202, false))
                    > 2131296628 ? R.id.btn_bottom_right : R.id.btn_bottom_left);
            // This uses the same length and index scheme as nextArgs, but the index test is
            // written in the opposite sense. For the same decoded value it still selects slot 0.
            Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{}, -1568942254,
                    false)) > 0 ? 1 : 0];
            closeArgs[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{}, -101439793,
                    false)) <= 1 ? 0 : 1] = buttonClickListener;
            MethodInvoker.invoke(closeBtn, MethodInvoker.SET_ON_CLICK_LISTENER, closeArgs);

            // The password field is looked up under one of two ids chosen at runtime. The cast to
            // EditText fails if the chosen view is of another type.
            passwordInput = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(413500621, 1012433267,
                    new byte[]{}, 83224605, false)) <= 2131297077
                    ? R.id.edit_intput_password : com.mmc.man.R.id.edit_query);
            keypadView = (KeypadView) findViewById(R.id.keypad);

            // The token extra can be absent. The layout listener checks keyToken before deciding
            // whether to fetch a new token.
            keyToken = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.GET_INTENT_STRING, new Object[0]);

            // The keypad is configured once its layout is measured.
            ViewTreeObserver observer = (ViewTreeObserver) KeypadInvoker.invoke(keypadView,
                    KeypadInvoker.GET_VIEW_TREE_OBSERVER, new Object[0]);
            // Registers globalLayoutListener. The listener removes itself on its first call, so
            // the token check and keypad setup run once even though global layout events keep
            // firing.
            TextInvoker.invoke(observer, TextInvoker.ADD_GLOBAL_LAYOUT_LISTENER, new Object[]{globalLayoutListener});
        } catch (Throwable throwable) {
            // Every failure in view setup, checked or not, leaves onCreate as an unchecked throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Debounced handler shared by both bottom buttons. It decides what to do by comparing the
     * clicked view's id with ids chosen at runtime.
     */
    public OnDebouncedClickListener buttonClickListener = new OnDebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // GET_ID is called with an argument array whose length comes from a decoded
                // comparison. It returns a boxed Integer, which is unboxed here.
                int viewId = (Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1999519320, -10215422, -1679293321, -473583274,
                        new byte[]{-75}, false)) > 1 ? 1 : 0]);
                // Cancel path. It builds an intent with a decoded string extra and a 0-or-1 int
                // extra, sets a result code of 0 (RESULT_CANCELED) or 1 (RESULT_FIRST_USER), and
                // finishes.
                if (viewId == (Integer.parseInt(StringDecoder.decode(473157952,
                        new byte[]{}, -266182421, false)) > 2131296629
                        ? R.id.btn_bottom_right : R.id.btn_bottom_left)) {
                    Intent cancelIntent = new Intent();
                    String extraName = StringDecoder.decode(new byte[]{},
                            -1475573655, 1310662274, 2043420365, -901949293, false);
                    String extraValue = StringDecoder.decode(648473851, -182376236, 133159349, new byte[0], 2016446824,
                            false);
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(-266543316, -1878397401,
                            new byte[]{}, 1198087474, false)) > 1 ? 2 : 1];
                    stringArgs[Integer.parseInt(StringDecoder.decode(-1999519320, -10215422, -1679293321, -473583274,
                            new byte[]{-75}, false)) > 1 ? 1 : 0] = extraName;
                    stringArgs[Integer.parseInt(StringDecoder.decode(-322792839, 1595144023, 1458346958, new byte[]{},
                            2060535454, false)) > 0 ? 1 : 0] = extraValue;
                    // Intent.putExtra adds the extra to cancelIntent itself, which is why
                    // cancelIntent, not the returned value, is passed to setResult.
                    Intent stringResult = (Intent) MethodInvoker.invoke(cancelIntent, MethodInvoker.PUT_EXTRA,
                            stringArgs);
                    String flagName = StringDecoder.decode(-808774822, -584067230, 116207207,
                            new byte[]{},
                            1280671924, false);
                    // The int extra's value is the same decoded comparison used for indexes
                    // elsewhere, so it is 0 or 1.
                    int flagValue = Integer.parseInt(StringDecoder.decode(-1999519320, -10215422, -1679293321,
                            -473583274, new byte[]{-75}, false)) > 1 ? 1 : 0;
                    // This length is 2 or 3. Only slots 0 and 1 are filled, so a third slot would
                    // remain null in the argument array.
                    Object[] intArgs = new Object[Integer.parseInt(StringDecoder.decode(-266543316, -1878397401,
                            new byte[]{}, 1198087474, false)) <= 3 ? 2 : 3];
                    intArgs[Integer.parseInt(StringDecoder.decode(-1999519320, -10215422, -1679293321, -473583274,
                            new byte[]{-75}, false)) > 1 ? 1 : 0] = flagName;
                    intArgs[Integer.parseInt(StringDecoder.decode(-322792839, 1595144023, 1458346958, new byte[]{},
                            2060535454, false)) > 0 ? 1 : 0] = flagValue;
                    Intent intResult = (Intent) MethodInvoker.invoke(cancelIntent, MethodInvoker.PUT_EXTRA_INT,
                            intArgs);
                    // The result must be set before finish(), because the platform delivers the
                    // result when the activity finishes.
                    setResult(Integer.parseInt(StringDecoder.decode(-1999519320, -10215422, -1679293321,
                            -473583274, new byte[]{-75}, false)) <= 1 ? 0 : 1, cancelIntent);
                    finish();
                } else if (viewId == R.id.btn_bottom_right) {
                    LogUtil.logDebug(BizKeypadActivity.this.tag,
                            StringDecoder.decode(new byte[]{}, 845432298, 1403995629, false));
                    if (keypadView != null) {
                        try {
                            LogUtil.logDebug(BizKeypadActivity.this.tag,
                                    StringDecoder.decode(new byte[]{}, 136302057, -347997021,
                                    -51312192, -701780895, false));
                            keypadView.finishInput();
                        } catch (Exception e) {
                            Object[] messageArgs = new Object[1];
                            String logTag = BizKeypadActivity.this.tag;
                            StringBuilder builder = new StringBuilder();
                            // APPEND_STRING is called here with an empty argument array, and then
                            // again with the exception message. The result of the second call is
                            // converted to the logged string.
                            StringBuilder started = (StringBuilder) MethodInvoker.invoke(builder,
                                    MethodInvoker.APPEND_STRING, new Object[0]);
                            messageArgs[0] = (String) TextInvoker.invoke(e, TextInvoker.GET_MESSAGE, new Object[0]);
                            LogUtil.logDebug(logTag,
                                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(started,
                                    MethodInvoker.APPEND_STRING, messageArgs), MethodInvoker.TO_STRING, new Object[0]));
                            LogUtil.logError((String) KeypadInvoker.invoke(e, KeypadInvoker.GET_MESSAGE,
                                    new Object[0]));
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    /**
     * Receives the observed token response. On success it replaces keyToken and configures the
     * keypad. Otherwise it shows the error toast and finishes. It reads response directly, so a
     * null response would throw.
     */
    private void setKeyToken(BizKeyPadResponse response) {
        if (response.isSuccess()) {
            keyToken = response.getKey();
            setKeypadToken();
        } else {
            goBack();
        }
    }

    /**
     * Configures and draws the keypad from keyToken. It sets the grid, the secure-touch options
     * and the maximum length, builds the shuffle coordinate manager and the encryptor, attaches
     * the watcher, and installs the buttons. Any Exception during setup ends in goBack.
     */
    private void setKeypadToken() {
        try {
            // Used only as the alternative argument-array length when the setup error message is
            // read in the catch block below.
            int singleArg = 1;
            try {
                // The grid is 11 columns wide and 4 or 5 rows high, depending on a decoded
                // comparison. The button zones from getButtons and createButtons use these
                // coordinates.
                keypadView.setGreedX(11);
                keypadView.setGreedY(Integer.parseInt(StringDecoder.decode(-1559081559, new byte[]{}, -311162194,
                        -1343450992, false)) > 4 ? 5 : 4);
                keypadView.vibrationEnabled = Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{},
                        -1568942254, false)) > 0;
                keypadView.secureTouchEnabled = Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{},
                        -1568942254, false)) > 0;
                // The secure-touch count is 1 or 0, and it depends on the same decoded value as
                // the two flags above.
                keypadView.setSecureTouchCount(Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{},
                        -1568942254, false)) > 0 ? 1 : 0);
                // Input is capped at 12 characters, so onDataChanged should never report a length
                // above 12.
                keypadView.setMaxLength(12);
                // The coordinate manager and the encryptor are both built from keyToken. A token
                // that changes after this point does not affect a keypad that is already
                // configured.
                keypadView.setCoordManager(new QwertyCoordManager.Builder(keyToken, new InsertShuffle()).build());
                SymmetricEncryptor encryptor = new SymmetricEncryptor.Builder(keyToken, EncryptionType.AES128).build();
                keypadView.setEncryptor(encryptor);
                keypadView.setInputListener(new KeypadWatcher() {
                    @Override
                    public void onDataChanged(int length) {
                        try {
                            String text = StringDecoder.decode(-287537747, -1240307745, new byte[0], false);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751, 459644217,
                                    199559547, new byte[]{}, 1152711072, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841, 738742936,
                                    false)) > 1 ? 1 : 0] = text;
                            MethodInvoker.invoke(passwordInput, MethodInvoker.SET_TEXT, textArgs);
                            byte[] decodeBytes = new byte[1];
                            // Letter spacing is 0.0 when the field is empty and 0.5 once at least
                            // one character has been entered.
                            if (length == 0) {
                                decodeBytes[0] = -68;
                                Object[] spacingArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751,
                                        459644217, 199559547, decodeBytes, 1152711072, false)) > 0 ? 1 : 0];
                                spacingArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841, 738742936,
                                        false)) > 1 ? 1 : 0] = 0.0F;
                                ViewInvoker.invoke(passwordInput, ViewInvoker.SET_LETTER_SPACING, spacingArgs);
                            } else {
                                decodeBytes[0] = -68;
                                Object[] spacingArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751,
                                        459644217, 199559547, decodeBytes, 1152711072, false)) > 0 ? 1 : 0];
                                spacingArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841, 738742936,
                                        false)) > 1 ? 1 : 0] = 0.5F;
                                ViewInvoker.invoke(passwordInput, ViewInvoker.SET_LETTER_SPACING, spacingArgs);
                            }
                            // Keep the buffer in step with the number of entered characters.
                            if (length > ((Integer) BufferInvoker.invoke(inputBuffer, BufferInvoker.LENGTH,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841,
                                    738742936, false)) > 1 ? 1 : 0])).intValue()) {
                                String cipherKey = (String) BufferInvoker.invoke(keypadView,
                                        BufferInvoker.GET_CIPHER_KEY,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841,
                                        738742936, false)) > 1 ? 1 : 0]);
                                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751,
                                        459644217, 199559547, new byte[]{}, 1152711072, false)) > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841, 738742936,
                                        false)) <= 1 ? 0 : 1] = cipherKey;
                                StringBuffer appended = (StringBuffer) TextInvoker.invoke(inputBuffer,
                                        TextInvoker.APPEND, appendArgs);
                            } else {
                                // A length of 0 clears the buffer through SET_LENGTH. Any other
                                // non-increase, for example from 3 to 2, calls TRUNCATE with the
                                // new length.
                                if (length == 0) {
                                    BufferInvoker.invoke(inputBuffer, BufferInvoker.SET_LENGTH, new Object[]{0});
                                } else {
                                    StringBuffer truncated = (StringBuffer) BufferInvoker.invoke(inputBuffer,
                                            BufferInvoker.TRUNCATE, new Object[]{length});
                                }
                            }
                            // Each pass asks keypadView for a fresh GET_CIPHER_KEY string. For
                            // length 3, three strings are appended after the decoded base text.
                            for (int i = 0; i < length; i++) {
                                Object[] maskArgs = {(String) BufferInvoker.invoke(keypadView,
                                        BufferInvoker.GET_CIPHER_KEY, new Object[0])};
                                ViewInvoker.invoke(passwordInput, ViewInvoker.APPEND, maskArgs);
                            }
                            // The cursor is placed after the last appended string, so the field
                            // shows the end of the input.
                            int textLength = (Integer) TextInvoker.invoke((Editable) TextInvoker.invoke(passwordInput,
                                    TextInvoker.GET_TEXT, new Object[0]), TextInvoker.LENGTH, new Object[0]);
                            TextInvoker.invoke(passwordInput, TextInvoker.SET_SELECTION, new Object[]{textLength});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    @Override
                    public void onInputFinished(String output) {
                        try {
                            String logTag = BizKeypadActivity.this.tag;
                            StringBuilder builder = new StringBuilder();
                            String outputLabel = StringDecoder.decode(565858286, 521508094,
                                    new byte[]{}, -1641571261,
                                    false);
                            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751,
                                    459644217, 199559547, new byte[]{}, 1152711072, false)) > 0 ? 1 : 0];
                            labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841, 738742936,
                                    false)) > 1 ? 1 : 0] = outputLabel;
                            StringBuilder labelled = (StringBuilder) MethodInvoker.invoke(builder,
                                    MethodInvoker.APPEND_STRING, labelArgs);
                            LogUtil.logDebug(logTag,
                                    (String) MethodInvoker.invoke(labelled,
                                    MethodInvoker.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841,
                                    738742936, false)) > 1 ? 1 : 0]));
                            StringBuilder lengthBuilder = new StringBuilder();
                            String lengthLabel = StringDecoder.decode(1135695106,
                                    new byte[]{}, -383217793, 1385980436, false);
                            Object[] lengthLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751,
                                    459644217, 199559547, new byte[]{}, 1152711072, false)) > 0 ? 1 : 0];
                            lengthLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841, 738742936,
                                    false)) > 1 ? 1 : 0] = lengthLabel;
                            StringBuilder lengthLabelled = (StringBuilder) MethodInvoker.invoke(lengthBuilder,
                                    MethodInvoker.APPEND_STRING, lengthLabelArgs);
                            int textLength = (Integer) TextInvoker.invoke((Editable) TextInvoker.invoke(passwordInput,
                                    TextInvoker.GET_TEXT,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841,
                                    738742936, false)) > 1 ? 1 : 0]), TextInvoker.LENGTH,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1766514841,
                                    738742936, false)) > 1 ? 1 : 0]);
                            Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(1141962751,
                                    459644217, 199559547, new byte[]{}, 1152711072, false)) <= 0 ? 0 : 1];
                            lengthArgs[0] = textLength;
                            LogUtil.logDebug(BizKeypadActivity.this.tag,
                                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(lengthLabelled,
                                    MethodInvoker.APPEND_INT, lengthArgs), MethodInvoker.TO_STRING, new Object[0]));
                            Intent intent = new Intent();
                            // Both PUT_EXTRA calls with empty argument arrays are made on intent,
                            // with no name or value passed.
                            Intent firstResult = (Intent) MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA,
                                    new Object[0]);
                            Object[] lengthExtraArgs = new Object[2];
                            lengthExtraArgs[0] = StringDecoder.decode(-72588910,
                                    new byte[]{}, -2016052792, 1632184935, false);
                            // The text length is read again here for the extra rather than reusing
                            // textLength. Both reads happen before setResult.
                            int inputLength = (Integer) TextInvoker.invoke((Editable) TextInvoker.invoke(passwordInput,
                                    TextInvoker.GET_TEXT, new Object[0]), TextInvoker.LENGTH, new Object[0]);
                            lengthExtraArgs[1] = inputLength;
                            Intent lengthResult = (Intent) MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA_INT,
                                    lengthExtraArgs);
                            Intent secondResult = (Intent) MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA,
                                    new Object[0]);
                            Object[] dataArgs = {StringDecoder.decode(961855423, 1985302716,
                                    new byte[]{}, -91673416, -186271854,
                                    false),
                                    (String) TextInvoker.invoke(inputBuffer, TextInvoker.TO_STRING, new Object[0])};
                            Intent dataResult = (Intent) MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA,
                                    dataArgs);
                            // Once finish() is called, the caller receives RESULT_OK together with
                            // the extras added to intent.
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                });
                // The buttons are installed before shuffle and draw, so the first drawn frame
                // already uses the shuffled positions. The loading indicator is hidden between
                // these steps.
                keypadView.setButtons(getButtons());
                hideCommonLoading();
                keypadView.shuffle();
                keypadView.draw();
            } catch (Exception e) {
                LogUtil.logError((String) KeypadInvoker.invoke(e, KeypadInvoker.GET_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290,
                        new byte[]{}, -101439793, false)) <= 1 ? 0 : singleArg]));
                goBack();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the full button list. It adds the keys from the normal, upper and extra key-code
     * tables in that order, then five fixed function buttons: convert, special, shuffle, backspace
     * and done.
     */
    public ArrayList<KeypadButton> getButtons() {
        try {
            // KeypadInvoker is called with a null target to fetch each key-code table. The tables
            // are 2-D arrays indexed by row and then by column.
            ArrayList<KeypadButton> keypadAllButtons = createButtons((long[][]) KeypadInvoker.invoke(null,
                    KeypadInvoker.GET_NORMAL_UI,
                    new Object[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                    -101439793, false)) > 1 ? 1 : 0]));

            ArrayList<KeypadButton> keypadUpperButtons = createButtons((long[][]) KeypadInvoker.invoke(null,
                    KeypadInvoker.GET_UPPER_UI,
                    new Object[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                    -101439793, false)) > 1 ? 1 : 0]));

            ArrayList<KeypadButton> keypadEtcButtons = createButtons((long[][]) KeypadInvoker.invoke(null,
                    KeypadInvoker.GET_ETC_UI,
                    new Object[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                    -101439793, false)) > 1 ? 1 : 0]));

            // create keypad buttons
            ArrayList<KeypadButton> buttons = new ArrayList<KeypadButton>(keypadAllButtons);
            Object[] upperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{},
                    -1568942254, false)) > 0 ? 1 : 0];
            upperArgs[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                    -101439793, false)) > 1 ? 1 : 0] = keypadUpperButtons;
            ((Boolean) MethodInvoker.invoke(buttons, MethodInvoker.ADD_ALL, upperArgs)).booleanValue();
            Object[] etcArgs = new Object[Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{},
                    -1568942254, false)) > 0 ? 1 : 0];
            etcArgs[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                    -101439793, false)) > 1 ? 1 : 0] = keypadEtcButtons;
            ((Boolean) MethodInvoker.invoke(buttons, MethodInvoker.ADD_ALL, etcArgs)).booleanValue();

            // create convert button
            KeypadButtonZone convertZone = new KeypadButtonZone(Integer.parseInt(StringDecoder.decode(1160857872,
                    85949191, 1457038290, new byte[]{}, -101439793, false)) > 1 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decode(-100088054, new byte[]{}, -1825669036, 1456872324,
                    -442136549, false)) > 4 ? 4 : 3);
            convertZone.fixPosition = Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{}, -1568942254,
                    false)) > 0;

            // The convert button's key code comes from GET_CONVERT_BUTTON_KEY_CODE. The four
            // buttons after it all share getSpecialButtonKeyCode and are told apart only by their
            // listeners.
            KeypadButton convertButton = new KeypadButton(this,
                    ((Long) KeypadInvoker.invoke(null, KeypadInvoker.GET_CONVERT_BUTTON_KEY_CODE,
                    new Object[0])).longValue(), convertZone);
            // Toggles between key modes 0 and 1.
            convertButton.setKeypadButtonListener((keypad, clickedButton) -> {
                try {
                    // The literal parses reduce to constants. "0" > 1 gives index 0, and "1" > 0
                    // gives mode 1. So mode 0 becomes 1 and mode 1 becomes 0, while mode 2 or any
                    // other mode is left unchanged.
                    if (((Integer) KeypadInvoker.invoke(keypad, KeypadInvoker.GET_KEY_MODE,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() == 0) {
                        int mode = Integer.parseInt("1") > 0 ? 1 : 0;
                        Object[] modeArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        modeArgs[Integer.parseInt("0") > 1 ? 1 : 0] = mode;
                        KeypadInvoker.invoke(keypad, KeypadInvoker.SET_KEY_MODE, modeArgs);
                    } else if (((Integer) KeypadInvoker.invoke(keypad, KeypadInvoker.GET_KEY_MODE,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue()
                            == (Integer.parseInt("1") > 0 ? 1 : 0)) {
                        int mode = Integer.parseInt("0") > 1 ? 1 : 0;
                        Object[] modeArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        modeArgs[Integer.parseInt("0") > 1 ? 1 : 0] = mode;
                        KeypadInvoker.invoke(keypad, KeypadInvoker.SET_KEY_MODE, modeArgs);
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
            convertButton.setBackgroundResource(R.drawable.keypad_qwerty_shift_selector);
            convertButton.setAccessibilityText(getString(R.string.btn_qwerty_convert));
            buttons.add(convertButton);

            // create specialChar button
            KeypadButtonZone specialZone = new KeypadButtonZone(new KeypadButtonZone.CountRange(0, 1), 4);
            specialZone.fixPosition = true;
            KeypadButton specialButton = new KeypadButton(this, KeypadKeyCodeUtil.getSpecialButtonKeyCode(),
                    specialZone);
            // Switches to key mode 2, or from mode 2 back to mode 0.
            specialButton.setKeypadButtonListener((keypad, clickedButton) -> {
                try {
                    int mode = (Integer) KeypadInvoker.invoke(keypad, KeypadInvoker.GET_KEY_MODE,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                    // In mode 0 or 1 the else branch runs, and "2" > 3 evaluates to mode 2. In
                    // mode 2 the inner test ("2" <= 1 gives 2) matches and sets mode 0. Any other
                    // mode is left unchanged.
                    if (mode != 0 && ((Integer) KeypadInvoker.invoke(keypad, KeypadInvoker.GET_KEY_MODE,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue()
                            != (Integer.parseInt("1") > 0 ? 1 : 0)) {
                        if (((Integer) KeypadInvoker.invoke(keypad, KeypadInvoker.GET_KEY_MODE,
                                new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue()
                                == (Integer.parseInt("2") <= 1 ? 1 : 2)) {
                            int newMode = Integer.parseInt("0") > 1 ? 1 : 0;
                            Object[] modeArgs = new Object[Integer.parseInt("1") <= 0 ? 0 : 1];
                            modeArgs[0] = newMode;
                            KeypadInvoker.invoke(keypad, KeypadInvoker.SET_KEY_MODE, modeArgs);
                        }
                    } else {
                        int newMode = Integer.parseInt("2") > 3 ? 3 : 2;
                        Object[] modeArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        modeArgs[Integer.parseInt("0") > 1 ? 1 : 0] = newMode;
                        KeypadInvoker.invoke(keypad, KeypadInvoker.SET_KEY_MODE, modeArgs);
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
            specialButton.setBackgroundResource(R.drawable.keypad_qwerty_special_selector);
            specialButton.setAccessibilityText(getString(R.string.btn_qwerty_special));
            buttons.add(specialButton);

            // create clear button
            KeypadButtonZone clearZone = new KeypadButtonZone(new KeypadButtonZone.CountRange(2, 3), 4);
            clearZone.fixPosition = true;
            KeypadButton clearButton = new KeypadButton(this, KeypadKeyCodeUtil.getSpecialButtonKeyCode(), clearZone);
            clearButton.setKeypadButtonListener((keypad, clickedButton) -> {
                try {
                    KeypadInvoker.invoke(keypad, KeypadInvoker.SHUFFLE,
                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
            clearButton.setBackgroundResource(R.drawable.keypad_qwerty_clear_selector);
            clearButton.setAccessibilityText(getString(R.string.btn_shuffle));
            buttons.add(clearButton);

            // create backspace button
            KeypadButtonZone backspaceZone = new KeypadButtonZone(new KeypadButtonZone.CountRange(9, 10), 3);
            backspaceZone.fixPosition = true;
            KeypadButton backspaceButton = new KeypadButton(this, KeypadKeyCodeUtil.getSpecialButtonKeyCode(),
                    backspaceZone);
            backspaceButton.setKeypadButtonListener((keypad, clickedButton) -> {
                try {
                    KeypadInvoker.invoke(keypad, KeypadInvoker.BACKSPACE,
                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
            backspaceButton.setBackgroundResource(R.drawable.keypad_qwerty_back_selector);
            backspaceButton.setAccessibilityText(getString(R.string.btn_delete));
            buttons.add(backspaceButton);

            // create done button
            KeypadButtonZone doneZone = new KeypadButtonZone(new KeypadButtonZone.CountRange(8, 10), 4);
            doneZone.fixPosition = true;
            KeypadButton doneButton = new KeypadButton(this, KeypadKeyCodeUtil.getSpecialButtonKeyCode(), doneZone);
            doneButton.setKeypadButtonListener((keypad, clickedButton) -> {
                try {
                    KeypadInvoker.invoke(keypad, KeypadInvoker.FINISH_INPUT,
                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
            doneButton.setBackgroundResource(R.drawable.keypad_qwerty_done_selector);
            doneButton.setAccessibilityText(getString(R.string.btn_done));
            buttons.add(doneButton);

            return buttons;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns a key-code table into buttons. Code 32, the ASCII space, becomes a wide space key.
     * Negative codes become blank placeholders. All other codes become character keys whose label
     * and accessibility text are that character.
     */
    public ArrayList<KeypadButton> createButtons(long[][] uiKeycodes) {
        try {
            LayoutHelper layoutHelper = LayoutHelper.of(this);
            ArrayList<KeypadButton> buttons = new ArrayList<KeypadButton>();
            // Both loops start at 0 or 1, depending on a decoded comparison. A start of 1 would
            // skip the first row and the first column of each row.
            for (int i = (Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                    -101439793, false)) > 1) ? 1 : 0; i < uiKeycodes.length; i++) {
                long[] cols = uiKeycodes[i];
                for (int j = (Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290, new byte[]{},
                        -101439793, false)) > 1) ? 1 : 0; j < cols.length; j++) {
                    long keyCode = cols[j];
                    KeypadButton button;
                    if (keyCode == 32L) {
                        // The space key spans a CountRange from 4 or 5 to 7 on row 4 or 5, with
                        // both values decoded. It does not use the row and column of its table
                        // cell.
                        KeypadButtonZone zone = new KeypadButtonZone(new KeypadButtonZone.CountRange(
                                Integer.parseInt(StringDecoder.decode(new byte[]{},
                                -170843888, 715700112, 2078442003, -323002631, false)) > 5 ? 5 : 4, 7),
                                Integer.parseInt(StringDecoder.decode(new byte[]{}, -170843888, 715700112, 2078442003,
                                -323002631, false)) <= 5 ? 4 : 5);
                        zone.fixPosition = Integer.parseInt(StringDecoder.decode(-1829810034, new byte[]{},
                                -1568942254, false)) > 0;
                        button = new KeypadButton(this, keyCode, zone);

                        int backgroundId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1655332368, -1941038326,
                                false)) <= 2131232126
                                ? R.drawable.keypad_qwerty_space_selector : R.drawable.keypad_qwerty_special_selector;
                        Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(-1829810034,
                                new byte[]{}, -1568942254, false)) > 0 ? 1 : 0];
                        backgroundArgs[Integer.parseInt(StringDecoder.decode(1160857872, 85949191, 1457038290,
                                new byte[]{}, -101439793, false)) > 1 ? 1 : 0] = backgroundId;
                        KeypadInvoker.invoke(button, KeypadInvoker.SET_BACKGROUND_RESOURCE, backgroundArgs);

                        String description = getString(Integer.parseInt(StringDecoder.decode(-2098070875, -2038222438,
                                new byte[]{}, false)) <= 2131821627
                                ? R.string.btn_qwerty_space : R.string.btn_qwerty_special);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1829810034,
                                new byte[]{}, -1568942254, false)) > 0 ? 1 : 0];
                        descriptionArgs[0] = description;
                        KeypadInvoker.invoke(button, KeypadInvoker.SET_ACCESSIBILITY_TEXT, descriptionArgs);
                    } else {
                        // Row 3 keys are placed one column to the right. For example, i = 3 and j
                        // = 0 gives zone (1, 3), which leaves column 0 of that row free for a
                        // fixed button.
                        KeypadButtonZone zone = new KeypadButtonZone((i == 3) ? (j + 1) : j, i);
                        // Negative codes become placeholder buttons with the qwerty_null
                        // background and btn_null text, and with a cipher key set to 2.
                        if (keyCode < 0L) {
                            button = new KeypadButton(this, keyCode, zone);
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_BACKGROUND_RESOURCE,
                                    new Object[]{R.drawable.qwerty_null});
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_ACCESSIBILITY_TEXT,
                                    new Object[]{getString(R.string.btn_null)});
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_CIPHER_KEY, new Object[]{2});
                        } else {
                            button = new KeypadButton(this, keyCode, zone);
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_CIRCLE_KEY, new Object[]{false});
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_BACKGROUND_RESOURCE,
                                    new Object[]{R.drawable.keypad_bg_selector});
                            // The long key code is narrowed to a 16-bit char. For example, code 97
                            // gives the label "a", and codes above 0xFFFF wrap around.
                            char keyChar = (char) (int) keyCode;
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_LABEL,
                                    new Object[]{(String) KeypadInvoker.invoke(null, KeypadInvoker.VALUE_OF_CHAR,
                                    new Object[]{keyChar})});
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_TEXT_STYLE,
                                    new Object[]{this, R.style.Font_keypad_qwerty});
                            // Only character keys are passed to layoutHelper. Space and
                            // placeholder buttons are not added to it.
                            layoutHelper.addButton(button);
                            KeypadInvoker.invoke(button, KeypadInvoker.SET_ACCESSIBILITY_TEXT,
                                    new Object[]{(String) KeypadInvoker.invoke(null, KeypadInvoker.VALUE_OF_CHAR,
                                    new Object[]{keyChar})});
                        }
                    }
                    ((Boolean) MethodInvoker.invoke(buttons, MethodInvoker.ADD, new Object[]{button})).booleanValue();
                }
            }
            return buttons;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * One-shot listener that starts keypad setup once keypadView has been measured. It requests a
     * token from dataRepository or configures the keypad with the token it already has.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        LogUtil.logDebug(BizKeypadActivity.this.tag,
                                StringDecoder.decode(new byte[]{}, 1666535645, -198116581, -1696628944, 1442673429,
                                false));
                        // The listener removes itself before doing any work, so a later layout
                        // pass cannot start a second token request or a second setup.
                        ViewTreeObserver obs = (ViewTreeObserver) KeypadInvoker.invoke(keypadView,
                                KeypadInvoker.GET_VIEW_TREE_OBSERVER,
                                new Object[Integer.parseInt(StringDecoder.decode(797666670, new byte[]{}, -268283484,
                                -387962128, false)) > 1 ? 1 : 0]);
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(927206912, -238277397,
                                1197072223, new byte[]{123}, false)) > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decode(797666670, new byte[]{}, -268283484,
                                -387962128, false)) > 1 ? 1 : 0] = this;
                        MethodInvoker.invoke(obs, MethodInvoker.REMOVE_GLOBAL_LAYOUT_LISTENER, removeArgs);
                        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(927206912, -238277397,
                                1197072223, new byte[]{123}, false)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringDecoder.decode(797666670, new byte[]{}, -268283484,
                                -387962128, false)) > 1 ? 1 : 0] = keyToken;
                        // NULL_CHECK is applied to keyToken. When it returns true, a token is
                        // fetched and observed with this activity as lifecycle owner, and each
                        // delivered response is passed to setKeyToken. Otherwise keyToken is used
                        // directly.
                        if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.NULL_CHECK, checkArgs)) {
                            BizKeypadActivity.this.dataRepository.getKeyPadToken(StringDecoder.decode(83191853,
                                    -420602769, 1595990245, new byte[]{}, 1742835974, false))
                                    .observe(BizKeypadActivity.this, response -> {
                                        setKeyToken(response);
                                    });
                        } else {
                            setKeypadToken();
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };

    // Throws a throwable from a reflective call without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
