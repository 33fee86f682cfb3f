/*
 * Shows a secure on-screen keypad and returns what the user enters to the calling activity.
 * onCreate reads a title, a description, a token and, later, a maximum length from the launching
 * intent. If the check helper reports true for the token, it shows a toast and backs out.
 * Otherwise it waits for the keypad view's first layout pass, and setKeypadToken then configures
 * the KeypadView with its grid, length, coordinate manager and AES128 encryptor (both keyed by the
 * token), plus the buttons from getButtons, before one shuffle and a draw. Each input change
 * reaches the KeypadWatcher, which mirrors the entry into inputBuffer and redraws the fields
 * through setInputValue. When the title contains the card-number label, that means four grouped
 * fields; otherwise it means one field. onInputFinished puts the PIN into a result intent and
 * finishes with RESULT_OK. Most calls on views, strings and intents run through dispatcher helpers
 * keyed by operation constants instead of direct method calls.
 */
package com.fenlera.utils.keypad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenlera.activity.TmoneyActivity;

import java.util.ArrayList;

import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.InvocationBridge;
import unnamed.MethodDispatcher2;
import unnamed.ReflectDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.ConfigKeys;
import unnamed.StringDecoder;
import unnamed.ScreenTracker;

public class KeyPadActivity extends TmoneyActivity implements View.OnClickListener {

    public final String logTag = "KeyPadActivity";

    /**
     * Holds the title extra read in onCreate, which is not always a card number. onCreate and
     * setInputValue test whether it contains the card-number label string to pick between the
     * four-field layout and the single field.
     */
    public String cardNumber = StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false);

    /**
     * Read from the KEY_TOKEN extra in onCreate, and shared by the coordinate manager and the
     * symmetric encryptor in setKeypadToken. onCreate registers the layout listener only after
     * reading it, so it is set before setKeypadToken runs.
     */
    public String token = StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false);

    /**
     * Created in onCreate before the layout listener is registered. The watcher grows and shrinks
     * it as the keypad length changes, and onInputFinished reads it.
     */
    public StringBuffer inputBuffer;

    /**
     * Found by id in onCreate. It is the view whose layout pass triggers setKeypadToken and which
     * receives CONFIRM, SHUFFLE and DELETE dispatches.
     */
    public KeypadView keypadView;

    /**
     * Layout Render Callback
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The listener removes itself from the keypad view's observer before configuring the
            // keypad. Keypad setup therefore happens on the first layout pass only, and later
            // layout passes do not rebuild or reshuffle the buttons.
            LogUtil.d(logTag, StringDecoder.decode(1288860711, -1180868525, new byte[]{}, 2130213033, -641780277, false));
            // The size of the argument array, like many sizes and indexes in this class, comes
            // from comparing a decoded number with a constant.
            ViewTreeObserver vto = (ViewTreeObserver) ReflectDispatcher.dispatch(keypadView, ReflectDispatcher.GET_VIEW_TREE_OBSERVER,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 777567655, -540743510, 2077348636, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2117554113, 1327283039, 1781259925, 1194296822, false)) > 0 ? 1 : 0];
            // The value stored is the anonymous listener itself, the same object onCreate added to
            // the observer, so the removal matches the registration.
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 777567655, -540743510, 2077348636, false)) <= 1 ? 0 : 1] = this;
            OperationDispatcher.invokeOperation(vto, OperationDispatcher.REMOVE_LAYOUT_LISTENER, args);
            /** Shuffle 호출은 이곳에서 한번만 호출하면 된다 **/
            /* Setting Keypad View Token */
            setKeypadToken();
        }
    };

    /**
     * Only delegates. The cancel button, a failed token check, a failed keypad setup and
     * exception() all leave the screen through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows an error toast, with the string resource picked by comparing a decoded number against
     * a constant, then leaves through onBackPressed.
     */
    public void exception() {
        AppHelper.getInstance().showToast(KeyPadActivity.this, getString(Integer.parseInt(StringDecoder.decode(326726404, 834415928, 411258689, new byte[]{}, false)) <= 2131824976 ? R.string.toast_str_keypad_error_msg_1 : R.string.toast_str_load_amount_invalid));
        onBackPressed();
    }


    /**
     * Builder KeypadButton ArrayList
     * @return ArrayList
     */
    public ArrayList<KeypadButton> getButtons() {

        // Builds the list that setKeypadToken hands to keypadView.setButtons. It makes one
        // KeypadButton for each entry in the key scheme, placed at zone[i], and then adds two
        // fixed-position buttons for shuffle and backspace in row 3. The scheme must have at most
        // 12 entries, because zone has exactly 12 slots and entry i uses zone[i].
        LayoutHelper layoutHelper = LayoutHelper.getInstance(KeyPadActivity.this);
        ArrayList<KeypadButton> buttons = new ArrayList<>();
        // The key scheme comes from the dispatcher as an array of key codes. A negative code marks
        // a blank slot, and any other value is the key's character code.
        long scheme[] = (long[]) ReflectDispatcher.dispatch(null, ReflectDispatcher.GET_KEY_SCHEME,
                new Object[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0]);

        /* 배열로 위치값을 설정하거나 리스트로 위치값을 설정하면 된다. */
        KeypadButtonZone zone[] = new KeypadButtonZone[12];
        // The first three zones get their indexes and coordinates from decoded comparisons. Zones
        // 3 to 11 below are literal.
        zone[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = new KeypadButtonZone(
                Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0);
        zone[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0] = new KeypadButtonZone(
                Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0,
                Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0);
        zone[Integer.parseInt(StringDecoder.decode(new byte[]{}, 583774771, 2003009697, 374089263, -338688050, false)) > 1 ? 2 : 1] = new KeypadButtonZone(
                Integer.parseInt(StringDecoder.decode(new byte[]{}, 583774771, 2003009697, 374089263, -338688050, false)) > 3 ? 3 : 2,
                Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0);
        // For the literal zones the grid is four columns by three rows, numbered row by row: index
        // = row * 4 + column. For example, zone[6] = (2, 1) gives 1 * 4 + 2 = 6, and zone[11] =
        // (3, 2) is the last cell.
        zone[3] = new KeypadButtonZone(3,0);
        zone[4] = new KeypadButtonZone(0, 1);
        zone[5] = new KeypadButtonZone(1, 1);
        zone[6] = new KeypadButtonZone(2, 1);
        zone[7] = new KeypadButtonZone(3,1);
        zone[8] = new KeypadButtonZone(0, 2);
        zone[9] = new KeypadButtonZone(1, 2);
        zone[10] = new KeypadButtonZone(2, 2);
        zone[11] = new KeypadButtonZone(3,2);

        // Logs the scheme length, built by appending to a StringBuilder through the dispatcher.
        LogUtil.d(logTag, (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.APPEND_INT, new Object[]{scheme.length}), OperationDispatcher.BUILDER_TO_STRING, new Object[0]));

        for (int i = 0; i < scheme.length; i++) {

            long keycode = scheme[i];

            // The button carries its key code and grid zone. The keypad view receives it later
            // through setButtons.
            KeypadButton button = new KeypadButton(this, keycode, zone[i]);

            // A negative code gives a blank placeholder that keeps its grid cell occupied but
            // shows the null drawable and no label.
            if (keycode < 0) {
                //null button
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{R.drawable.pin_null});
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_ACCESSIBILITY_TEXT, new Object[]{getString(R.string.btn_null)});
                // The value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the
                // blank cells.
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_IMPORTANT_FOR_ACCESSIBILITY, new Object[]{2});
            } else {
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{R.drawable.keypad_bg_selector});
                // The label is the key code cast to a char. For example, a code of 55 displays as
                // "7".
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_TEXT, new Object[]{(String) ReflectDispatcher.dispatch(null, ReflectDispatcher.CHAR_TO_STRING, new Object[]{(char) keycode})});
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_TEXT_APPEARANCE, new Object[]{this, R.style.Font_keypad_pin});
                layoutHelper.apply(button);
                // Uses the same one-character string as the label, so a screen reader announces
                // the key as shown.
                ReflectDispatcher.dispatch(button, ReflectDispatcher.SET_ACCESSIBILITY_TEXT, new Object[]{(String) ReflectDispatcher.dispatch(null, ReflectDispatcher.CHAR_TO_STRING, new Object[]{(char) keycode})});
            }
            OperationDispatcher.invokeOperation(buttons, OperationDispatcher.LIST_ADD, new Object[]{button});
        }

        // The shuffle key sits in row 3, below the digit rows, with a CountRange of 0 to 1.
        // fixPosition is set on its zone.
        KeypadButtonZone shortcut = new KeypadButtonZone(new KeypadButtonZone.CountRange(0, 1), 3);
        shortcut.fixPosition = true;
        KeypadButton shuffle = new KeypadButton(this, ((Long) ReflectDispatcher.dispatch(null, ReflectDispatcher.GET_SHUFFLE_KEY_CODE, new Object[0])).longValue(), shortcut);
        // Pressing it dispatches SHUFFLE on the keypad view passed to the listener. This is the
        // only reshuffle after the first one in setKeypadToken.
        shuffle.setKeypadButtonListener((view, button) ->
                ReflectDispatcher.dispatch(view, ReflectDispatcher.SHUFFLE, new Object[0])
        );
        shuffle.setBackgroundResource(R.drawable.keypad_pin_clear_selector);
        shuffle.setAccessibilityText(getString(R.string.btn_shuffle));
        buttons.add(shuffle);

        // The backspace key also sits in row 3, with a CountRange of 2 to 3 and a fixed position.
        KeypadButtonZone erase = new KeypadButtonZone(new KeypadButtonZone.CountRange(2, 3), 3);
        erase.fixPosition = true;
        // Its key code comes from KeypadKeyCodeUtil's special-button code rather than from the
        // scheme.
        KeypadButton backspace = new KeypadButton(this, KeypadKeyCodeUtil.getSpecialButtonKeyCode(), erase);
        // Pressing it dispatches DELETE on the keypad view. The watcher then sees a shorter length
        // and trims inputBuffer and the fields.
        backspace.setKeypadButtonListener((view, button) ->
                ReflectDispatcher.dispatch(view, ReflectDispatcher.DELETE, new Object[0])
        );
        backspace.setBackgroundResource(R.drawable.keypad_pin_back_selector);
        backspace.setAccessibilityText(getString(R.string.btn_delete));
        buttons.add(backspace);

        return buttons;
    }

    /**
     * Only the OK and cancel buttons get this listener, in onCreate. Each id compared here is
     * picked by a decoded comparison between two resource ids.
     */
    @Override
    public void onClick (View view) {
        final int id = (Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_ID,
                new Object[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0]);
        if (id == (Integer.parseInt(StringDecoder.decode(995543118, 2106646963, new byte[]{}, false)) <= 2131298348 ? R.id.nf_num_ok : R.id.nf_num_top_parent_layout)) {   // 확인 버튼
            // The confirm branch dispatches CONFIRM to the keypad view. A finished entry then
            // comes back through the watcher's onInputFinished.
            ReflectDispatcher.dispatch(keypadView, ReflectDispatcher.CONFIRM,
                    new Object[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) <= 1 ? 0 : 1]);
        }  else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 49601078, 2049521742, -461753427, -931039623, false)) > 2131298337 ? R.id.nf_num_cancel : R.id.nf_custom_title)) {   // 취소 버튼
            // The cancel branch leaves without setting a result.
            onBackPressed();
        }
    }

    /**
     * The order of steps matters: layout, buffer, keypad view, title and description, click
     * listeners, card-mode switch, token check, and finally the layout listener registration that
     * triggers setKeypadToken.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout is picked by comparing a decoded number with a constant, as are
        // several view ids below.
        setContentView((Integer.parseInt(StringDecoder.decode(new byte[]{}, -1218535094, -1657595883, 1339957296, 458510853, false)) <= 2131492919 ? R.layout.activity_keypad : R.layout.activity_malware_result));


        // Created before the layout listener is registered, so the watcher never runs against a
        // null buffer.
        inputBuffer = new StringBuffer();

        // 키패드 구현을 위한 뷰
        this.keypadView = (KeypadView) findViewById((Integer.parseInt(StringDecoder.decode(917579309, 724195852, -1413570521, 539877965, new byte[]{}, false)) <= 2131297811 ? R.id.keypad : R.id.keypad_layout));

        // The KEY_TITLE extra goes into cardNumber, which later decides card mode.
        Intent intent = getIntent();
        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
        titleArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = ConfigKeys.KEY_TITLE;
        cardNumber = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA, titleArgs);
        final TextView tvTitle = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -320554873, 1178855538, 541603609, -1157696877, false)) > 2131298338 ? R.id.nf_num_cancel : R.id.nf_custom_title);
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = cardNumber;
        // The title view is set only when the check helper returns false for the title. Otherwise
        // it keeps its layout text.
        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) <= 1 ? 0 : 1] = cardNumber;
            OperationDispatcher.invokeOperation(tvTitle, OperationDispatcher.SET_TEXT, textArgs);
        }

        final TextView resultTxtView = (TextView) findViewById((Integer.parseInt(StringDecoder.decode(1321153683, -1322400116, 1080501891, new byte[]{}, 1298211182, false)) > 2131298341 ? R.id.nf_num_editText : R.id.nf_num_desc));
        Object[] strings = new Object[1];
        // The KEY_DESC extra is stored into strings[0] and into desc in one assignment, so the
        // check and the setText call see the same value.
        String desc = (String) (strings[0] =
                (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA,
                        new Object[]{ConfigKeys.KEY_DESC}));
        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, strings)) {
            OperationDispatcher.invokeOperation(resultTxtView, OperationDispatcher.SET_TEXT, new Object[]{desc});
        }

        // Both buttons route to onClick.
        final Button btnOk = (Button) findViewById(R.id.nf_num_ok);
        final Button btnCancel = (Button) findViewById(R.id.nf_num_cancel);

        final View[] views = new View[] {btnOk, btnCancel};

        for (final View view : views) {
            OperationDispatcher.invokeOperation(view, OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});
        }


        // Card mode applies when the title contains the card-number label. The four-field card
        // area is then shown, and the single input field is hidden.
        if ((Boolean) OperationDispatcher.invokeOperation(cardNumber, OperationDispatcher.CONTAINS, new Object[]{getString(R.string.info_card_number)})) {
            LogUtil.d(logTag, (String)
                    OperationDispatcher.invokeOperation(
                            OperationDispatcher.invokeOperation(
                                    OperationDispatcher.invokeOperation(
                                            new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{cardNumber}), OperationDispatcher.BUILDER_TO_STRING, new Object[0]));
            // 카드번호 입력: 카드정보 영역을 보이고 단일 입력칸은 숨김
            OperationDispatcher.invokeOperation((LinearLayout) findViewById(R.id.linear_card_info), OperationDispatcher.SET_VISIBILITY, new Object[]{LinearLayout.VISIBLE});

            // The value 8 is View.GONE, so the hidden single field also takes no space.
            ReflectDispatcher.dispatch((EditText) findViewById(R.id.nf_num_editText), ReflectDispatcher.SET_VISIBILITY, new Object[]{8});
        }

        Object[] tokenArgs = new Object[1];
        // The KEY_TOKEN extra is stored into the field and into the check arguments in the same
        // assignment.
        tokenArgs[0] = token = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, new Object[]{ConfigKeys.KEY_TOKEN});

        // When the check reports true for the token, the keypad is never set up. The toast is
        // shown, and onBackPressed leaves before the layout listener is added.
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, tokenArgs)) {
            LogUtil.d(logTag, StringDecoder.decode(-58539070, -1610221808, new byte[]{}, -193803843, false));
            AppHelper.getInstance().showToastResId(this, R.string.pay_safekeypad_passwd_token_error);
            onBackPressed();
        } else {
            // Layout Render 최종 실행 부분
            ViewTreeObserver vto = (ViewTreeObserver) ReflectDispatcher.dispatch(keypadView, ReflectDispatcher.GET_VIEW_TREE_OBSERVER, new Object[0]);
            // Adds layoutListener. Keypad setup then waits until the keypad view has been laid
            // out.
            ApiCallDispatcher2.dispatchCall(vto, ApiCallDispatcher2.ADD_LAYOUT_LISTENER, new Object[]{layoutListener});
        }
    }


    @Override
    public void onDestroy() {
        // Only delegates.
        super.onDestroy();
    }

    /**
     * 보안 키패드 설정
     */
    private void setKeypadToken() {

        try {
            // The grid size along X and Y, each 3 or 4, comes from comparing the same decoded
            // number with 3.
            this.keypadView.setGreedX(Integer.parseInt(StringDecoder.decode(-519005444, -1554069764, 673883569, new byte[]{}, -540145517, false)) > 3 ? 4 : 3);      // X 라인
            this.keypadView.setGreedY(Integer.parseInt(StringDecoder.decode(-519005444, -1554069764, 673883569, new byte[]{}, -540145517, false)) <= 3 ? 3 : 4);      // Y 라인

            // The vibration flag, the secure-touch flag and the secure-touch count all come from
            // comparisons on one decoded value.
            this.keypadView.vibrationEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0;

            /*
                일정한 횟수로 초기화 후 Secure touch 호출
             */
            this.keypadView.secureTouchEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0;
            this.keypadView.setSecureTouchCount(Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) <= 0 ? 0 : 1);

            // Max Length 세팅
            int maxlen = getIntent().getIntExtra(ConfigKeys.KEY_MAX_LEN, 16);
            // getIntExtra falls back to 16 when the launching intent has no KEY_MAX_LEN extra.
            // Sixteen also equals the four four-digit fields of card mode.
            this.keypadView.setMaxLength(maxlen);

            // The coordinate manager and the encryptor below are both built from the same token
            // field, which onCreate has already read.
            this.keypadView.setCoordManager( // 좌표와 섞을 Shuffler 지정
                    new PinCoordManager.Builder(this.token, new InsertShuffle()).build()
            );
            SymmetricEncryptor encryptor = new SymmetricEncryptor.Builder(this.token, EncryptionType.AES128).build(); // 암호화 Encryptor 지정
            // The encryptor and coordinate manager are set before the buttons, the shuffle and the
            // draw at the end of this method.
            this.keypadView.setEncryptor(encryptor); // 키보드 뷰에 적용

            // Set Watcher
            this.keypadView.setInputListener(new KeypadWatcher() {
                @Override
                public void onDataChanged(final int length) {
                    if (!(((Integer) InvocationBridge.invoke(KeyPadActivity.this.inputBuffer, InvocationBridge.LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0])).intValue() == 16)) {
                        for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0; i < length; ++i) {
                        }
                        if (length > ((Integer) InvocationBridge.invoke(KeyPadActivity.this.inputBuffer, InvocationBridge.LENGTH,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0])).intValue()) {
                            // When the length has grown past the buffer, the keypad's last input
                            // is appended, so the buffer tracks one character per key press.
                            String input = (String) InvocationBridge.invoke(KeyPadActivity.this.keypadView, InvocationBridge.GET_LAST_INPUT,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0]);
                            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1417981819, 1315095158, -757996827, 1378355709, false)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) <= 1 ? 0 : 1] = input;
                            ApiCallDispatcher2.dispatchCall(KeyPadActivity.this.inputBuffer, ApiCallDispatcher2.APPEND, appendArgs);
                        } else if (length == 0) {
                            // When the length drops to 0, the buffer length is set to a value from
                            // a decoded comparison.
                            int newLength = Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0;
                            Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1417981819, 1315095158, -757996827, 1378355709, false)) <= 0 ? 0 : 1];
                            lengthArgs[0] = newLength;
                            InvocationBridge.invoke(KeyPadActivity.this.inputBuffer, InvocationBridge.SET_LENGTH, lengthArgs);
                        } else {
                            // When the length shrinks to a nonzero value, the character at index
                            // length is removed. For example, "1234" with a new length of 3 loses
                            // index 3 and becomes "123".
                            Object[] deleteArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1417981819, 1315095158, -757996827, 1378355709, false)) > 0 ? 1 : 0];
                            deleteArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) <= 1 ? 0 : 1] = length;
                            InvocationBridge.invoke(KeyPadActivity.this.inputBuffer, InvocationBridge.DELETE_CHAR_AT, deleteArgs);
                        }
                        // Redraws the fields using the new length and the keypad's last input, or
                        // a decoded string when the length is 0.
                        KeyPadActivity.this.setInputValue(length, (length > 0) ? ((String) InvocationBridge.invoke(KeyPadActivity.this.keypadView, InvocationBridge.GET_LAST_INPUT, new Object[0])) : StringDecoder.decode(-1047465083, new byte[0], -704207100, false));
                        return;
                    }
                }

                @Override
                public void onInputFinished(final String pin) {
                    Intent intent = new Intent();
                    String key = StringDecoder.decode(new byte[]{}, 751424413, -615146294, -1969267956, false);
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1494946098, new byte[]{74}, 519631176, 831428631, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0] = key;
                    extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1417981819, 1315095158, -757996827, 1378355709, false)) > 0 ? 1 : 0] = pin;
                    // The extra key is a decoded string, and the value is the pin passed to this
                    // callback.
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA, extraArgs);

                    char[] chars = new char[((Integer) InvocationBridge.invoke(inputBuffer, InvocationBridge.LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0])).intValue()];
                    StringBuffer buffer = inputBuffer;
                    int srcBegin = Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0;
                    int srcEnd = (Integer) InvocationBridge.invoke(inputBuffer, InvocationBridge.LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0]);
                    int dstBegin = Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0;
                    // The four arguments follow StringBuffer.getChars(srcBegin, srcEnd, dst,
                    // dstBegin). Index 2 holds the target array, sized to the buffer length, and
                    // index 3 holds the destination offset.
                    Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.decode(-130796147, 929640430, -1665885937, new byte[]{}, false)) > 3 ? 4 : 3];
                    charsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -641753773, 1023083118, 1722922722, false)) > 1 ? 1 : 0] = srcBegin;
                    charsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1417981819, 1315095158, -757996827, 1378355709, false)) > 0 ? 1 : 0] = srcEnd;
                    charsArgs[2] = chars;
                    charsArgs[3] = dstBegin;
                    InvocationBridge.invoke(buffer, InvocationBridge.GET_CHARS, charsArgs);

                    MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.CLONE_FILTER, new Object[]{});
                    // The caller receives this intent through its activity result only because
                    // setResult runs before finish.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // Buttons are registered only after the listener, encryptor and coordinate manager
            // have been set.
            this.keypadView.setButtons(getButtons()); // 버튼등록

            // 최초 한번만 shuffle!
            this.keypadView.shuffle();
            // The layout listener removed itself, so this shuffle and draw run once for each
            // launch of the activity.
            this.keypadView.draw();
        } catch (Exception e) {
                // Any exception during setup shows a toast, with the resource picked by a decoded
                // comparison, and leaves through onBackPressed.
                AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.decode(new byte[]{}, 2024209924, 654811819, 492914217, 1152295704, false)) > 2131823927 ? R.string.pay_safekeypad_passwd_token_error : R.string.pay_safekeypad_passwd_registration_title);
                onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The secure flag value comes from a decoded comparison. ScreenTracker.stop here pairs
        // with ScreenTracker.start in onResume, so the two calls follow the foreground state.
        AppHelper.getInstance().setSecureFlag(KeyPadActivity.this, Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0);
        ScreenTracker.stop(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause. It sets the secure flag from a different decoded comparison and
        // restarts ScreenTracker.
        AppHelper.getInstance().setSecureFlag(KeyPadActivity.this, Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1);
        ScreenTracker.start(this);
    }

    public void setInputValue(final int length, String str) {
        // The card-number label is fetched through a resource id picked by a decoded comparison.
        // It is then tested against the stored title to choose card mode.
        String cardLabel = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -629255303, -415876248, 1477231117, false)) <= 2131822054 ? R.string.info_card_number : R.string.info_card_number_desc);
        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
        containsArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = cardLabel;
        if ((Boolean) OperationDispatcher.invokeOperation(cardNumber, OperationDispatcher.CONTAINS, containsArgs)) {
            // In card mode there are four fields, each holding one four-digit group as the
            // trailing notes show. Their ids are picked by decoded comparisons.
            EditText editText1 = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1686328581, -578064135, 2075312154, false)) > 2131298341 ? R.id.nf_num_editText1      : R.id.nf_num_editText);   //0 1 2 3
            EditText editText2 = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1131561437, -1919532428, 1582471447, false)) > 2131298342 ? R.id.nf_num_editText2      : R.id.nf_num_editText1);  //4 5 6 7
            EditText editText3 = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(1171841742, -916475814, -2111520165, 1226169561, new byte[]{}, false)) > 2131298345 ? R.id.nf_num_editText4      : R.id.nf_num_editText3);  //8 9 10 11
            EditText editText4 = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1713586865, -1614199361, -1822559262, false)) > 2131298346 ? R.id.nf_num_inputbox_layout : R.id.nf_num_editText4);  //12 13 14 15

            // A length of 0 resets all four fields to the same decoded string.
            if (length == 0) {
                String empty1 = StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = empty1;
                OperationDispatcher.invokeOperation(editText1, OperationDispatcher.SET_EDIT_TEXT, args1);
                String empty2 = StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false);
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) <= 0 ? 0 : 1];
                args2[0] = empty2;
                OperationDispatcher.invokeOperation(editText2, OperationDispatcher.SET_EDIT_TEXT, args2);
                OperationDispatcher.invokeOperation(editText3, OperationDispatcher.SET_EDIT_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
                OperationDispatcher.invokeOperation(editText4, OperationDispatcher.SET_EDIT_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
            } else if (length <= 4) {
                setCardNum(editText1, length, str);
                // At group one there is no earlier field, so selfView is null and only the second
                // field is cleared. Backing up from 5 digits to 4 therefore empties the second
                // group.
                clearNextView(length, null, editText2);
            } else if (length <= 8) {
                setCardNum(editText2, length, str);
                clearNextView(length, editText1, editText3);
            } else if (length <= 12) {
                setCardNum(editText3, length, str);
                clearNextView(length, editText2, editText4);
            } else {
                setCardNum(editText4, length, str);
                clearNextView(length, editText3, null);
            }
        } else {
            // Outside card mode the single field is reset to a decoded string. APPEND_TEXT is then
            // dispatched once for each earlier position with no arguments, and the latest input is
            // appended last.
            EditText editText = (EditText) findViewById(R.id.nf_num_editText);
            OperationDispatcher.invokeOperation(editText, OperationDispatcher.SET_EDIT_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
            for (int i = 0; i < length - 1; i++) {
                BridgeDispatcher.dispatchCall(editText, BridgeDispatcher.APPEND_TEXT, new Object[0]);
            }
            BridgeDispatcher.dispatchCall(editText, BridgeDispatcher.APPEND_TEXT, new Object[]{str});
        }
    }

    /**
     * Redraws one group field: the field is emptied, a mask string is appended for each earlier
     * position in the group, and then str is appended as the newest character.
     */
    private void setCardNum(final TextView view, int length, String str){
        String empty = StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false);
        Object[] clearArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
        clearArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = empty;
        OperationDispatcher.invokeOperation(view, OperationDispatcher.SET_TEXT, clearArgs);
        // The group index, span, is derived from the length by subtracting and dividing with
        // constants picked by decoded comparisons. Positive and zero lengths use different
        // divisors.
        int span = (length > 0)
                ? (length - (Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0))
                        / (Integer.parseInt(StringDecoder.decode(-519005444, -1554069764, 673883569, new byte[]{}, -540145517, false)) <= 5 ? 4 : 5)
                : length / (Integer.parseInt(StringDecoder.decode(-519005444, -1554069764, 673883569, new byte[]{58}, -540145517, false)) > 3 ? 4 : 3);
        // The position within the current group, last, is the length minus a group size times
        // span. The loop below appends that many masks, less one.
        int last = (length - (Integer.parseInt(StringDecoder.decode(-519005444, -1554069764, 673883569, new byte[]{}, -540145517, false)) <= 3 ? 3 : 4) * span);

        for(int count = Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0;
                count < last - (Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0); count++){
            String mask = StringDecoder.decode(-1018649328, 1325424513, 1695117920, 574205829, new byte[]{}, false);
            Object[] maskArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
            maskArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = mask;
            MethodDispatcher2.invokeByCode(view, MethodDispatcher2.APPEND, maskArgs);
        }
        // str is appended after the masks, so it is always the last character in the field.
        MethodDispatcher2.invokeByCode(view, MethodDispatcher2.APPEND, new Object[]{str});
    }

    /**
     * Tidies the fields next to the active group. selfView is the group before the active one, and
     * nextView is the group after it.
     */
    private void clearNextView(final int length, TextView selfView, TextView nextView) {
        if(selfView != null) {
            // The previous field's text is read back as a String through GET_TEXT and
            // CHARSEQ_TO_STRING.
            String text = (String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(selfView, MethodDispatcher2.GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0]), OperationDispatcher.CHARSEQ_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0]);
            String target = StringDecoder.decode(-592144790, -1783520687, new byte[]{}, -900697048, false);
            // The replacement is the same decoded string setCardNum appends as its mask. REPLACE
            // swaps the target string for it in the previous field's text before that text is
            // written back.
            String replacement = StringDecoder.decode(-1018649328, 1325424513, 1695117920, 574205829, new byte[]{}, false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 583774771, 2003009697, 374089263, -338688050, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0] = replacement;
            text = (String) OperationDispatcher.invokeOperation(text, OperationDispatcher.REPLACE, replaceArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) <= 1 ? 0 : 1] = text;
            OperationDispatcher.invokeOperation(selfView, OperationDispatcher.SET_TEXT, textArgs);
        } else if (length == 0) {
            // With no previous field and a length of 0, all four card fields are reset to the
            // decoded string.
            EditText firstText = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1686328581, -578064135, 2075312154, false)) > 2131298341 ? R.id.nf_num_editText1 : R.id.nf_num_editText);
            String empty = StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -1454960488, -1601172036, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(1524925634, 744282174, 1282830419, new byte[]{}, 1235045923, false)) <= 1 ? 0 : 1] = empty;
            OperationDispatcher.invokeOperation(firstText, OperationDispatcher.SET_EDIT_TEXT, emptyArgs);
            OperationDispatcher.invokeOperation((EditText) findViewById(R.id.nf_num_editText2), OperationDispatcher.SET_EDIT_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
            OperationDispatcher.invokeOperation((EditText) findViewById(R.id.nf_num_editText3), OperationDispatcher.SET_EDIT_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
            OperationDispatcher.invokeOperation((EditText) findViewById(R.id.nf_num_editText4), OperationDispatcher.SET_EDIT_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
        }
        // The following group is emptied. This removes characters there after a backspace moves
        // the entry back into an earlier group.
        if (nextView != null) {
            OperationDispatcher.invokeOperation(nextView, OperationDispatcher.SET_TEXT, new Object[]{StringDecoder.decode(810883146, -1203945016, -668774068, new byte[0], 1518016098, false)});
        }
    }
}
