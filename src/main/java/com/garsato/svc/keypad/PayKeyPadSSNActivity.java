/*
 * Drives a seven-slot masked entry screen over a keypad view and sends the entered text back to
 * the caller. onCreate sets the layout, reads one string extra into extraValue, binds the seven
 * indicator image views through initview, then gives the keypad view to the inherited keypadInit
 * with a watcher. On each change the watcher calls clearView and then inputChange once per entered
 * character to fill the slots. When input finishes, the watcher puts the data and the inherited
 * secureToken into a result intent, sets the result and finishes. Layouts, ids, drawables, extra
 * keys and argument slots are picked by parsing decoded strings as integers and comparing them
 * with fixed thresholds.
 */
package com.garsato.svc.keypad;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.lorvito.tmoney.R;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher;

import unnamed.IntentDispatcher;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class PayKeyPadSSNActivity extends PayKeyPadBaseActivity {
    /**
     * Starts as a decoded string. onCreate replaces it with the string extra read from the
     * launching intent.
     */
    public String extraValue = StringDecoder.decode(901375106, 1096792325, new byte[0], 797089895, 534885644, false);
    /**
     * The seven slot indicators, one per entered character, bound in initview. clearView resets
     * them and inputChange fills them by index.
     */
    public ImageView pinDot1;
    public ImageView pinDot2;
    public ImageView pinDot3;
    public ImageView pinDot4;
    public ImageView pinDot5;
    public ImageView pinDot6;
    public ImageView pinDot7;

    /**
     * Must run after setContentView, since findViewById only searches the layout already set. Each
     * indicator takes one of two ids, chosen by comparing a parsed decoded number with a fixed
     * threshold.
     */
    private void initview() {
        // The title text and both boolean flags come from decoded values. If a decoded string is
        // not numeric, parseInt throws NumberFormatException.
        setTitleView(StringDecoder.decode(901375106, 1096792325, new byte[0], 797089895, 534885644, false), Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1, Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0);
        this.pinDot1 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-1545445806, 1273373506, new byte[]{}, 1458864627, 1076470092, false)) > 2131297757 ? R.id.iv_num_02 : R.id.iv_num_01);
        this.pinDot2 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-903076165, -1052329381, -905870889, new byte[]{}, false)) > 2131297758 ? R.id.iv_num_03 : R.id.iv_num_02);
        this.pinDot3 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 898517572, -887596879, 1562041686, -1162380576, false)) > 2131297757 ? R.id.iv_num_03 : R.id.iv_num_02);
        this.pinDot4 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-2071591567, new byte[]{}, 564072297, 932018075, false)) > 2131297760 ? R.id.iv_num_05 : R.id.iv_num_04);
        this.pinDot5 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-818179768, 2112363746, new byte[]{}, -307156253, -1436810914, false)) > 2131297761 ? R.id.iv_num_06 : R.id.iv_num_05);
        this.pinDot6 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-1047818856, -1044652630, new byte[]{}, 1803868243, false)) > 2131297762 ? R.id.iv_num_07 : R.id.iv_num_06);
        this.pinDot7 = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-2074570885, 1758740768, new byte[]{}, false)) > 2131297761 ? R.id.iv_num_07 : R.id.iv_num_06);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The superclass setup runs first, and the layout must be in place before any
            // findViewById call below.
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1119612280, -1607117811, 2011347415, 290593784, false)) > 2131493386 ? R.layout.pay_keypad_ssn_activity : R.layout.pay_keypad_card_info_activity);
            Intent intent = getIntent();
            String extraKey = StringDecoder.decode(483297176, 1260026485, new byte[]{}, 19135901, false);
            // The array size (1 or 0) and the slot used for the key both come from decoded
            // comparisons. For example, with size 1 and slot 0, the key is the single argument
            // passed to the string-extra lookup.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1 ? 1 : 0] = extraKey;
            // The dispatcher result is cast to String, so a non-String result here would throw
            // ClassCastException.
            this.extraValue = (String) IntentDispatcher.invokeOperation(intent, IntentDispatcher.GET_STRING_EXTRA, extraArgs);
            initview();
            // The keypad view is one of two ids, chosen by a decoded comparison against a fixed
            // threshold.
            this.keypadView = (KeypadView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1078282672, -904070747, -1596582824, -427866938, false)) > 2131297809 ? R.id.keypad : com.kakao.util.R.id.kakao_login_activity_progress_bar);
            // The length 7 matches the seven indicator slots that inputChange can fill, indices 0
            // to 6.
            keypadInit(this.keypadView, 7, new KeypadWatcher() {

                @Override // com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher
                public void onInputFinished(String data) {
                    try {
                        Intent intent = new Intent();
                        String dataKey = StringDecoder.decode(90662120, -283761597, -1628819400, new byte[]{}, 1575112862, false);
                        // The array holds 2 slots when the decoded value exceeds 1. The key and
                        // value slots are chosen separately. For example, if the first test fails
                        // (slot 0) and the second passes (slot 1), the put becomes key then data.
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1838864587, 254531562, -266774765, 1340568976, false)) > 1 ? 2 : 1];
                        dataArgs[Integer.parseInt(StringDecoder.decode(-488046024, 839985840, new byte[]{}, 829337237, 1558943317, false)) > 1 ? 1 : 0] = dataKey;
                        dataArgs[Integer.parseInt(StringDecoder.decode(62799888, 1405357118, 736561659, new byte[]{}, -1071311060, false)) > 0 ? 1 : 0] = data;
                        IntentDispatcher.invokeOperation(intent, IntentDispatcher.PUT_EXTRA, dataArgs);
                        String tokenKey = StringDecoder.decode(new byte[]{}, 1445598246, 708321008, 539045731, 295634729, false);
                        // secureToken is inherited from PayKeyPadBaseActivity and is read at the
                        // moment input finishes.
                        String token = PayKeyPadSSNActivity.this.secureToken;
                        Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1838864587, 254531562, -266774765, 1340568976, false)) > 1 ? 2 : 1];
                        tokenArgs[Integer.parseInt(StringDecoder.decode(-488046024, 839985840, new byte[]{}, 829337237, 1558943317, false)) > 1 ? 1 : 0] = tokenKey;
                        tokenArgs[Integer.parseInt(StringDecoder.decode(62799888, 1405357118, 736561659, new byte[]{}, -1071311060, false)) > 0 ? 1 : 0] = token;
                        IntentDispatcher.invokeOperation(intent, IntentDispatcher.PUT_EXTRA, tokenArgs);
                        // The result code is RESULT_OK or -2, depending on whether the decoded
                        // number exceeds -2.
                        PayKeyPadSSNActivity.this.setResult(Integer.parseInt(StringDecoder.decode(-618311247, new byte[]{117, 119}, -1409145392, false)) > -2 ? RESULT_OK : -2, intent);
                        PayKeyPadSSNActivity.this.getRequestedOrientation();
                        // Finishing returns the result intent to the activity that started this
                        // one.
                        PayKeyPadSSNActivity.this.finish();
                    } catch (Throwable thrown) {
                        // Any failure while building the result propagates unchanged through
                        // sneakyThrow.
                        throw sneakyThrow(thrown);
                    }
                }

                @Override // com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher
                public void onDataChanged(int passwordLength) {
                    // When the length is zero, every slot is reset and nothing is filled.
                    if (passwordLength == 0) {
                        PayKeyPadSSNActivity.this.clearView();
                        return;
                    }
                    PayKeyPadSSNActivity.this.clearView();
                    // The loop starts at 0 or 1, depending on a decoded comparison. Starting at 0
                    // with a length of 3 fills slots 0, 1 and 2. Clearing first means that
                    // deleting a character leaves no stale filled slot.
                    for (int index = Integer.parseInt(StringDecoder.decode(-488046024, 839985840, new byte[]{}, 829337237, 1558943317, false)) > 1 ? 1 : 0; index < passwordLength; index++) {
                        PayKeyPadSSNActivity.this.inputChange(index);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Throwables from setup, including parse failures, are rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Drawables are applied through the dispatcher; argument array sizes and slots come from decoded values.
    private void clearView() {
        try {
            // For the first three slots, each drawable is one of two resources chosen by the same
            // decoded comparison against 2131232485.
            Drawable drawable1 = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 158779885, -1750288664, 1946143353, 1422250852, false)) > 2131232485 ? R.drawable.pay_scan_bracket : R.drawable.pay_pw_normal);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1 ? 1 : 0] = drawable1;
            MethodDispatcher.invokeOperation(this.pinDot1, MethodDispatcher.SET_IMAGE_DRAWABLE, args1);
            Drawable drawable2 = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 158779885, -1750288664, 1946143353, 1422250852, false)) > 2131232485 ? R.drawable.pay_scan_bracket : R.drawable.pay_pw_normal);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1 ? 1 : 0] = drawable2;
            MethodDispatcher.invokeOperation(this.pinDot2, MethodDispatcher.SET_IMAGE_DRAWABLE, args2);
            Drawable drawable3 = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 158779885, -1750288664, 1946143353, 1422250852, false)) > 2131232485 ? R.drawable.pay_scan_bracket : R.drawable.pay_pw_normal);
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
            args3[Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1 ? 1 : 0] = drawable3;
            MethodDispatcher.invokeOperation(this.pinDot3, MethodDispatcher.SET_IMAGE_DRAWABLE, args3);
            // The fourth slot uses a different threshold, 2131232483. Slots five to seven always
            // get pay_pw_normal.
            MethodDispatcher.invokeOperation(this.pinDot4, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 158779885, -1750288664, 1946143353, 1422250852, false)) > 2131232483 ? R.drawable.pay_pw_normal : R.drawable.pay_ocr_camera_frame)});
            MethodDispatcher.invokeOperation(this.pinDot5, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_pw_normal)});
            MethodDispatcher.invokeOperation(this.pinDot6, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_pw_normal)});
            MethodDispatcher.invokeOperation(this.pinDot7, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_pw_normal)});
        } catch (Throwable thrown) {
            // Errors from resource lookup or the dispatcher propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps one index to one indicator and sets its filled drawable. An index outside every branch
     * changes nothing.
     */
    private void inputChange(int index) {
        try {
            if (index == 0) {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1696337858, 591890163, 1569856418, 1142208659, false)) > 2131232478 ? R.drawable.pay_input_pw_input : R.drawable.pay_input_pw);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1 ? 1 : 0] = drawable;
                MethodDispatcher.invokeOperation(this.pinDot1, MethodDispatcher.SET_IMAGE_DRAWABLE, args);
            } else if (index == (Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0)) {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1696337858, 591890163, 1569856418, 1142208659, false)) > 2131232480 ? R.drawable.pay_loading_animation_renew_01 : R.drawable.pay_input_pw_input);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1431226452, -2110534752, new byte[]{}, 274487374, 1932901333, false)) > 1 ? 1 : 0] = drawable;
                MethodDispatcher.invokeOperation(this.pinDot2, MethodDispatcher.SET_IMAGE_DRAWABLE, args);
            } else if (index == (Integer.parseInt(StringDecoder.decode(new byte[]{-88}, 1653058583, -134079723, false)) > 1 ? 2 : 1)) {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1696337858, 591890163, 1569856418, 1142208659, false)) > 2131232478 ? R.drawable.pay_input_pw_input : R.drawable.pay_input_pw);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-34}, 765995135, -205459000, false)) > 0 ? 1 : 0];
                // Unlike the other branches, the drawable is written to slot 0 directly rather
                // than to a decoded slot.
                args[0] = drawable;
                MethodDispatcher.invokeOperation(this.pinDot3, MethodDispatcher.SET_IMAGE_DRAWABLE, args);
            } else if (index == 3) {
                MethodDispatcher.invokeOperation(this.pinDot4, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            } else if (index == 4) {
                MethodDispatcher.invokeOperation(this.pinDot5, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            } else if (index == 5) {
                MethodDispatcher.invokeOperation(this.pinDot6, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            } else if (index == 6) {
                MethodDispatcher.invokeOperation(this.pinDot7, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            }
        } catch (Throwable thrown) {
            // Any failure during the update propagates unchanged to the watcher's onDataChanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so a checked throwable passes without a
        // throws clause. Callers write "throw sneakyThrow(...)" so the compiler sees the path end,
        // and the method never actually returns.
        throw (T) thrown;
    }
}
