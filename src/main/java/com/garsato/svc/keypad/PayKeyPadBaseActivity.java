/*
 * Builds and drives a secure PIN keypad for payment screens, for subclasses to extend. A subclass
 * calls keypadInit with its KeypadView, a length limit and an input watcher; keypadInit stores
 * them, shows a loading indicator and registers a one-shot global-layout listener. When layout
 * completes, the listener either fetches a new secureToken through the PayMPZC1003Instance request
 * or goes straight to setKeypadToken. setKeypadToken passes that token to the coordinate manager
 * and the AES-128 encryptor, attaches the buttons from getButtons, shuffles and draws. The fields
 * keypadView, maxLength, inputWatcher and secureToken are the state shared along this path, and
 * keypadRest resets the keypad afterwards.
 */
package com.garsato.svc.keypad;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorvito.tmoney.R;
import com.cyvinix.product.keypadsuit.coord.PinCoordManager;
import com.cyvinix.product.keypadsuit.encryptor.SymmetricEncryptor;
import com.cyvinix.product.keypadsuit.shuffle.InsertShuffle;
import com.cyvinix.product.keypadsuit.type.EncryptionType;
import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonZone;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1003Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1003Instance;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.AppResources;
import unnamed.AppHelper;
import unnamed.ObjectDispatcher;
import unnamed.OperationInvoker;
import unnamed.MessageFactory;
import unnamed.StringDecoder;

/**
 * Subclasses must call keypadInit before the keypad can appear; the layout listener and
 * setKeypadToken both assume keypadInit has already set keypadView.
 */
public class PayKeyPadBaseActivity extends PayBaseActivity {
    public static final String logTag = "PayKeyPadBaseActivity";
    /**
     * Null until keypadInit stores the view passed in; keypadRest checks for that null, but the
     * layout listener and setKeypadToken do not.
     */
    public KeypadView keypadView;
    /**
     * Read by setKeypadToken when layout completes, so keypadInit assigns it before it registers
     * the listener; the same holds for inputWatcher below.
     */
    public int maxLength;
    public KeypadWatcher inputWatcher;
    /**
     * Written by the success callback of requestKeypadToken and read both by the layout listener's
     * check and by setKeypadToken; whatever value it holds when setKeypadToken runs is the one
     * given to the coordinate manager and the encryptor.
     */
    public String secureToken;

    /**
     * Runs after a layout pass of the keypad view's tree. It unregisters itself before any setup,
     * so later layout passes do not build the keypad a second time.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    try {
                        AppLogger.logDebug(logTag, StringDecoder.decodeTwoKeys(-1050412542, 548703919, new byte[]{}, false));

                        ViewTreeObserver viewTreeObserver = (ViewTreeObserver) ObjectDispatcher.dispatch(keypadView,
                                ObjectDispatcher.GET_VIEW_TREE_OBSERVER_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-303406607, 552871257, new byte[]{-62}, -947979626, -2118863150, false)) > 1 ? 1 : 0]);

                        // Remove this listener so the keypad is set up only once
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(958947623, new byte[]{44}, 310954100, false)) > 0 ? 1 : 0];
                        // The array length and the slot index are each 0 or 1, taken from
                        // comparisons on decoded values; the listener goes into the slot, and a
                        // slot past the array's end would throw, which is caught below and
                        // rethrown.
                        removeArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-303406607, 552871257, new byte[]{-62}, -947979626, -2118863150, false)) > 1 ? 1 : 0] = this;
                        OperationInvoker.invokeOperation(viewTreeObserver, OperationInvoker.REMOVE_LISTENER_METHOD_ID, removeArgs);

                        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(958947623, new byte[]{44}, 310954100, false)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-303406607, 552871257, new byte[]{-62}, -947979626, -2118863150, false)) > 1 ? 1 : 0] = secureToken;
                        // The boxed result is unboxed, so a null return would throw. When the
                        // check on secureToken yields true, setup waits for the server round trip;
                        // otherwise it proceeds at once with the current token.
                        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                            requestKeypadToken();
                        } else {
                            setKeypadToken();
                        }
                    } catch (Throwable throwable) {
                        // Any failure, checked or not, leaves onGlobalLayout unchanged through
                        // rethrow.
                        throw rethrow(throwable);
                    }
                }
            };

    /**
     * Only execute runs synchronously; keypad setup resumes in the success callback. On error the
     * keypad is never built: the loading indicator is dismissed and a dialog sends the user back.
     */
    private void requestKeypadToken() {
        PayMPZC1003Instance payMPZC1003Instance = new PayMPZC1003Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                PayMPZC1003Response cInfo = (PayMPZC1003Response) payCommonResponse;
                AppLogger.logDebug(logTag, StringDecoder.decodeDataLast(-1172569877, 2027366333, 418980258, 1567770626, new byte[]{}, false));

                // Replaces the stored token before setKeypadToken runs, so the coordinate manager
                // and the encryptor receive the server's value; a null resbody would throw a
                // NullPointerException here.
                secureToken = cInfo.resbody.secureToken;
                setKeypadToken();
            }

            @Override public void onPayAPIError(String code, String message, String systemMessage) {
                try {
                    String prefix = StringDecoder.decodeDataFirst(new byte[]{}, -734601972, -500699413, -2005086040, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(-1303067849, new byte[]{12}, 829485970, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeDataLast(-2145572822, -1406262173, -420539239, -306282550, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                    // Builds the debug line as the decoded prefix followed by the error code,
                    // using the invoker's append and toString operations, and then logs it.
                    StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(-1303067849, new byte[]{12}, 829485970, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeDataLast(-2145572822, -1406262173, -420539239, -306282550, new byte[]{}, false)) > 1 ? 1 : 0] = code;
                    AppLogger.logDebug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, codeArgs),
                            OperationInvoker.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeDataLast(-2145572822, -1406262173, -420539239, -306282550, new byte[]{}, false)) > 1 ? 1 : 0]));

                    // The loading indicator opened by keypadInit has to be hidden here as well,
                    // because setKeypadToken, which hides it on the normal path, never runs after
                    // an error.
                    hidePayLoading();
                    // Shows the server's systemMessage, and pressing the button backs out of the
                    // screen. The button label is one of two string resources and the last
                    // argument is a boolean; decoded comparisons pick both.
                    showPayDialog(systemMessage, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    }, getString(Integer.parseInt(StringDecoder.decodeThreeKeys(1347536337, -955363264, new byte[]{}, -88540022, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                            Integer.parseInt(StringDecoder.decodeDataLast(-2145572822, -1406262173, -420539239, -306282550, new byte[]{}, false)) > 1);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
        payMPZC1003Instance.execute();
    }

    /**
     * Configures and draws the keypad from the stored fields and secureToken. Comparisons on
     * decoded values give 4 or 5 grid columns, 3 or 4 rows, and the vibration and secure-touch
     * flags. If any Exception is thrown during setup, an error toast is shown and the screen backs
     * out.
     */
    private void setKeypadToken() {
        try {
            keypadView.setGreedX(Integer.parseInt(StringDecoder.decodeTwoKeys(-1705278045, 745181301, new byte[]{}, false)) <= 5 ? 4 : 5);
            keypadView.setGreedY(Integer.parseInt(StringDecoder.decodeTwoKeys(-1705278045, 745181301, new byte[]{}, false)) <= 3 ? 3 : 4);

            keypadView.vibrationEnabled = Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0;
            keypadView.secureTouchEnabled = Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0;
            // The secure-touch count is always 0 or 1.
            keypadView.setSecureTouchCount(Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) <= 0 ? 0 : 1);

            //최대길이 지정
            keypadView.setMaxLength(maxLength);
            // The coordinate manager gets the same secureToken that keys the encryptor below,
            // together with an InsertShuffle strategy.
            keypadView.setCoordManager(new PinCoordManager.Builder(secureToken, new InsertShuffle()).build());

            SymmetricEncryptor encryptor = new SymmetricEncryptor.Builder(secureToken, EncryptionType.AES128).build();

            keypadView.setEncryptor(encryptor);                     //암호화 전략 지정
            keypadView.setInputListener(inputWatcher);              //입력 리스너 지정
            // getButtons builds new button objects on each call.
            keypadView.setButtons(getButtons());                    //버튼 클래스 정보 지정

            // The loading indicator opened in keypadInit is hidden here, and then shuffle is
            // called before draw.
            hidePayLoading();
            keypadView.shuffle();                   //버튼 셔플
            keypadView.draw();                      //뷰 그리기
        } catch (Exception e) {
            // The toast text is one of two string resources picked by a decoded comparison;
            // currentActivity then backs out, so a failure during setup closes the screen.
            AppHelper.getInstance().showToastResId(currentActivity, Integer.parseInt(StringDecoder.decodeDataFirst(new byte[]{}, -1417565130, 1837907889, -1774405568, false)) > 2131823927 ? R.string.pay_safekeypad_passwd_token_error : R.string.pay_safekeypad_passwd_registration_title);
            currentActivity.onBackPressed();
        }
    }

    /**
     * 여기서 키패드의 구성을 할 수 있으니 참조할 것
     * 버튼 목록을 커스터마이징한다.
     *
     * @return 버튼 목록
     */
    public ArrayList<KeypadButton> getButtons() {
        try {
            // Each character button is registered with this resource helper after its text
            // appearance has been set.
            AppResources resourceUtil = AppResources.from(this);
            //버튼 목록 리스트
            ArrayList<KeypadButton> buttons = new ArrayList<>();
            //구성에 따른 버튼 아이디와 버튼의 위치 정보를 아래 줄에서 미리 정의
            long[] codes = (long[]) ObjectDispatcher.dispatch(null, ObjectDispatcher.GET_KEYPAD_CODES_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0]);
            // There are twelve zones, one for each code. codes[i] is placed in zones[i], so more
            // than twelve codes would index past the array, and fewer codes leave the last zones
            // unused. The x-range zones below suggest that the first constructor argument is the
            // column and the second is the row.
            KeypadButtonZone[] zones = new KeypadButtonZone[12];
            // For the first three slots, both the indices and the coordinates are computed from
            // decoded comparisons. The literal slots below fill column 3 of row 0 and columns 0 to
            // 3 of rows 1 and 2.
            zones[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0] = new KeypadButtonZone(
                    Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0);
            zones[Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0 ? 1 : 0] = new KeypadButtonZone(
                    Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0);
            zones[Integer.parseInt(StringDecoder.decodeDataSecond(1865477758, new byte[]{70}, -1309012217, 262320433, false)) > 1 ? 2 : 1] = new KeypadButtonZone(
                    Integer.parseInt(StringDecoder.decodeDataSecond(1865477758, new byte[]{70}, -1309012217, 262320433, false)) > 1 ? 2 : 1,
                    Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0);
            zones[3] = new KeypadButtonZone(3, 0);
            zones[4] = new KeypadButtonZone(0, 1);
            zones[5] = new KeypadButtonZone(1, 1);
            zones[6] = new KeypadButtonZone(2, 1);
            zones[7] = new KeypadButtonZone(3, 1);
            zones[8] = new KeypadButtonZone(0, 2);
            zones[9] = new KeypadButtonZone(1, 2);
            zones[10] = new KeypadButtonZone(2, 2);
            zones[11] = new KeypadButtonZone(3, 2);

            StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            // Logs how many codes were received, through the invoker's append-int and toString
            // operations.
            AppLogger.logDebug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{codes.length}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            for (int i = 0; i < codes.length; i++) {
                long code = codes[i];
                KeypadButton button = new KeypadButton(this, code, zones[i]);

                // Negative codes become blank filler tiles. Each gets an empty background and a
                // generic accessibility label, and no text.
                if (code < 0L) {
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[]{R.drawable.pin_null});
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_ACCESSIBILITY_TEXT_ID, new Object[]{getString(R.string.btn_null)});
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_IMPORTANT_FOR_ACCESSIBILITY_ID, new Object[]{2});
                } else {
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[]{R.drawable.keypad_bg_selector});
                    // Non-negative codes are character values. For example, code 55 casts to '7',
                    // which becomes both the button's text and its accessibility text.
                    char c = (char) (int) code;
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_TEXT_ID, new Object[]{(String) ObjectDispatcher.dispatch(null, ObjectDispatcher.CHAR_TO_STRING_ID, new Object[]{c})});
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_TEXT_APPEARANCE_ID, new Object[]{this, R.style.Font_keypad_pin});
                    resourceUtil.register(button);
                    ObjectDispatcher.dispatch(button, ObjectDispatcher.SET_ACCESSIBILITY_TEXT_ID, new Object[]{(String) ObjectDispatcher.dispatch(null, ObjectDispatcher.CHAR_TO_STRING_ID, new Object[]{c})});
                }
                // Buttons are appended in code order, so the button at index i sits in zones[i].
                OperationInvoker.invokeOperation(buttons, OperationInvoker.ADD_METHOD_ID, new Object[]{button});
            }

            //셔플 버튼
            {
                // Row 3 holds two buttons with fixPosition set: shuffle across columns 0 to 1 and
                // delete across columns 2 to 3.
                KeypadButtonZone.CountRange xRange = new KeypadButtonZone.CountRange(0, 1);              //x축 영역
                KeypadButtonZone zone = new KeypadButtonZone(xRange, 3);                              //존 영역
                zone.fixPosition = true;
                // This key code comes from the dispatcher, while the delete button's code comes
                // from KeypadKeyCodeUtil.getSpecialButtonKeyCode.
                KeypadButton button = new KeypadButton(this, ((Long) ObjectDispatcher.dispatch(null, ObjectDispatcher.GET_BUTTON_KEY_CODE_ID, new Object[0])).longValue(), zone);
                button.setKeypadButtonListener((view, button2) -> {
                    try {
                        // Integer.parseInt("0") <= 1 is true, so the array length is 0 and no
                        // arguments are passed; a tap dispatches the reset operation on the view
                        // that was tapped.
                        ObjectDispatcher.dispatch(view, ObjectDispatcher.RESET_KEYPAD_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                });
                button.setBackgroundResource(R.drawable.keypad_pin_clear_selector);
                button.setAccessibilityText(getString(R.string.btn_shuffle));
                buttons.add(button);
            }
            //삭제버튼
            {
                KeypadButtonZone.CountRange xRange = new KeypadButtonZone.CountRange(2, 3);              //x축 영역
                KeypadButtonZone zone = new KeypadButtonZone(xRange, 3);                             //존 영역
                zone.fixPosition = true;
                KeypadButton button = new KeypadButton(this, KeypadKeyCodeUtil.getSpecialButtonKeyCode(), zone);
                button.setKeypadButtonListener((view, button2) -> {
                    try {
                        // Uses the same empty-array pattern as the shuffle listener; a tap
                        // dispatches the delete-input operation on the view.
                        ObjectDispatcher.dispatch(view, ObjectDispatcher.DELETE_INPUT_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                });
                button.setBackgroundResource(R.drawable.keypad_pin_back_selector);
                button.setAccessibilityText(getString(R.string.btn_delete));
                buttons.add(button);
            }

            // Holds codes.length grid buttons followed by the shuffle and delete buttons.
            return buttons;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point for subclasses. It stores the view, applies margins in landscape, saves
     * maxLength and inputWatcher, shows the loading indicator, and then hands off to
     * globalLayoutListener. The fields are assigned before the listener is registered because
     * setKeypadToken reads them once layout completes.
     */
    public void keypadInit(KeypadView keypadView, int maxLength, KeypadWatcher inputWatcher) {
        try {
            Resources resources = getResources();
            DisplayMetrics metrics = (DisplayMetrics) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_DISPLAY_METRICS_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0]);
            // The window manager service name comes from StringDecoder; the default display read
            // from it is compared below to choose the orientation.
            final Display defaultDisplay = (Display) ObjectDispatcher.dispatch((WindowManager) getSystemService(StringDecoder.decodeDataAfterThree(303610972, -141017774, -1510358368, new byte[]{}, false)),
                    ObjectDispatcher.GET_DEFAULT_DISPLAY_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0]);
            this.keypadView = keypadView;

            // In landscape, inset the keypad with margins
            if ((Integer) ObjectDispatcher.dispatch(defaultDisplay, ObjectDispatcher.GET_WIDTH_ID, new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0])
                    > (Integer) ObjectDispatcher.dispatch(defaultDisplay, ObjectDispatcher.GET_HEIGHT_ID, new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0])) {

                // These margins apply only when the display width is greater than its height. Each
                // margin is density times 90 or 80, rounded, and the top value is then halved with
                // integer division. At density 2.0 this gives a topMargin of 180/2 = 90 px and
                // left and right margins of 160 px. At density 1.5, the top value is 135/2 = 67
                // px.
                Object[] topArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0 ? 1 : 0];
                topArgs[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0] = metrics.density * 90.0F;
                int top = (Integer) ObjectDispatcher.dispatch(null, ObjectDispatcher.ROUND_ID, topArgs);
                Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0 ? 1 : 0];
                leftArgs[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1 ? 1 : 0] = metrics.density * 80.0F;
                int left = (Integer) ObjectDispatcher.dispatch(null, ObjectDispatcher.ROUND_ID, leftArgs);
                Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0 ? 1 : 0];
                rightArgs[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) <= 1 ? 0 : 1] = metrics.density * 80.0F;
                int right = (Integer) ObjectDispatcher.dispatch(null, ObjectDispatcher.ROUND_ID, rightArgs);

                // The cast requires keypadView's layout params to be LinearLayout.LayoutParams,
                // which normally means its parent is a LinearLayout; if not, a ClassCastException
                // is rethrown.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ObjectDispatcher.dispatch(this.keypadView, ObjectDispatcher.GET_LAYOUT_PARAMS_ID, new Object[0]);
                params.topMargin = top / 2;
                params.leftMargin = left;
                params.rightMargin = right;
                // The changed params are set back on the view so that the new margins take effect.
                ObjectDispatcher.dispatch(this.keypadView, ObjectDispatcher.SET_LAYOUT_PARAMS_ID, new Object[]{params});
            }
            this.maxLength = maxLength;
            this.inputWatcher = inputWatcher;
            // On the normal path setKeypadToken hides this indicator; on the error path the
            // request's error callback hides it.
            showPayLoading();

            // Registering the listener is the last step, and everything after it runs
            // asynchronously when the view tree next reports a global layout.
            MessageFactory.dispatchCall(ObjectDispatcher.dispatch(this.keypadView, ObjectDispatcher.GET_VIEW_TREE_OBSERVER_ID, new Object[0])
                    , MessageFactory.ADD_GLOBAL_LAYOUT_LISTENER_ID
                    , new Object[]{globalLayoutListener});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing until keypadInit has stored a view. After that it dispatches the reset
     * operation on the keypad, with an argument array of 0 or 1 entries depending on a decoded
     * comparison.
     */
    public void keypadRest() {
        try {
            if (keypadView == null)
                return;

            ObjectDispatcher.dispatch(keypadView, ObjectDispatcher.RESET_KEYPAD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports this activity's state to AppHelper after the superclass has paused. The flag
        // comes from a decoded comparison, as does the flag in onResume.
        AppHelper.getInstance().updateActivityState(this, Integer.parseInt(StringDecoder.decodeDataFourth(-137292953, 214201771, -310602341, new byte[]{-10}, -778416916, false)) > 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppHelper.getInstance().updateActivityState(this, Integer.parseInt(StringDecoder.decodeSplitKeys(1918885693, new byte[]{100}, -1883846678, false)) > 1);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so a checked exception escapes without a
        // throws clause. The declared RuntimeException return lets callers write throw rethrow(t),
        // which marks the path as ended for the compiler even though no value is ever returned.
        throw (T) thrown;
    }

}
