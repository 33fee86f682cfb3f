/*
 * Drives an on-screen keypad that collects one kind of card detail, chosen by a type string from
 * the launching intent, and returns it to the caller as activity result extras. onCreate reads the
 * intent extras, lets initview show the matching input section, sets the keypad's maximum length,
 * and registers a KeypadWatcher. Each keypad change calls clearView and then either cvcChange,
 * pwChange or cardNumChange to redraw the slot images or the four card-number groups. On finish
 * the watcher puts the keypad result, plus inputBuffer for the card-number type, into the result
 * intent; the card-number Cancel button returns a separate result. Every branch compares cardType
 * with decoded type strings through OperationDispatcher.STRING_EQUALS, so cardType must be set
 * before initview and the watcher run.
 */
package com.garsato.svc.keypad;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher;

import unnamed.PayCryptoUtil;
import unnamed.DeviceInfoHelper;
import unnamed.TmoneyBridge;
import unnamed.ApiCallDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ViewDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.CallDispatcher;

/**
 * Besides the Android lifecycle, this activity relies on the inherited keypadView, appContext,
 * keypadInit and setTitleView. All view references below are filled by initview, and which ones
 * are set depends on cardType.
 */
public class PayKeyPadCardInfoActivity extends PayKeyPadBaseActivity {
    /**
     * Holds the string read from the launching intent in onCreate. onInputFinished does not read
     * this field, because its own parameter of the same name shadows it.
     */
    public String securePwd;
    /**
     * Simple class name of the runtime class, so a subclass reports its own name rather than this
     * one.
     */
    public final String activityName = getClass().getSimpleName();
    /**
     * Starts as a decoded string and is overwritten in onCreate by the intent extra. The same
     * decode call supplies the title passed to setTitleView and the text that clearView and
     * cardNumChange write into the group views.
     */
    public String cardType = StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015, false);
    /**
     * digitImage1 to digitImage4 are the per-slot hint images. initview points them at the cvc_num
     * views or the dbc_num views depending on the type, and leaves them unset for the password and
     * card-number types.
     */
    public ImageView digitImage1;
    public ImageView digitImage2;
    public ImageView digitImage3;
    public ImageView digitImage4;
    /**
     * pwdImage1 to pwdImage4 are the per-slot entry indicators. The third is set only for the two
     * cvc-style types, and the fourth only for the amexType branch.
     */
    public ImageView pwdImage1;
    public ImageView pwdImage2;
    public ImageView pwdImage3;
    public ImageView pwdImage4;
    /**
     * Confirm button of the card-number section. It starts disabled and is enabled by
     * cardNumChange once inputBuffer holds at least 14 characters.
     */
    public Button okButton;
    /**
     * cardNum1View and cardNum4View show characters of the first and last groups as text.
     * cardNum2Layout and cardNum3Layout hold dot images for the middle groups, rebuilt on every
     * change.
     */
    public TextView cardNum1View;
    public TextView cardNum4View;
    public LinearLayout cardNum3Layout;
    public LinearLayout cardNum2Layout;
    /**
     * Card-number characters as recorded by cardNumChange, where lengths 4 or 5 through 12 are
     * stored as '*'. It is capped at 16, and its toString is the card-number extra put by
     * onInputFinished.
     */
    public StringBuffer inputBuffer;

    /**
     * Setup has a fixed order. Intent extras come first because initview and the length choice
     * read cardType. initview then binds the views. inputBuffer is created before the watcher can
     * fire, and keypadInit runs last with the computed maximum length.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is one of two resources, picked by comparing a decoded number with a
            // resource-sized constant. Every later findViewById assumes the card-info layout was
            // inflated.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -719154821, 1913165977, 1116337093, 1877802499, false)) > 2131493385
                    ? R.layout.pay_keypad_card_info_activity : R.layout.pay_inactive_activity);
            Intent intent = getIntent();
            String secureKey = StringDecoder.decode(-254303718, -502179056, -408238057,
                    new byte[]{}, 1778232895, false);
            int secureExtraMethod = OperationDispatcher.GET_STRING_EXTRA;
            // This idiom recurs throughout: the argument array length comes from one decoded
            // number and the index written from another. A one-element array accepts only index 0,
            // so the two decoded values must agree or the store throws
            // ArrayIndexOutOfBoundsException.
            Object[] secureArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            secureArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    > 1 ? 1 : 0] = secureKey;
            // The key string is passed to the intent through the GET_STRING_EXTRA selector, and
            // the result is cast to String. An absent extra would leave securePwd as whatever the
            // dispatcher returns for a missing key.
            securePwd = (String) OperationDispatcher.invoke(intent, secureExtraMethod, secureArgs);
            String typeKey = StringDecoder.decode(482946897, -1495123432, -106147173,
                    new byte[]{}, 1148063790, false);
            int typeExtraMethod = OperationDispatcher.GET_STRING_EXTRA;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    > 1 ? 1 : 0] = typeKey;
            // Same lookup with a second key. This replaces cardType's initial decoded value, so
            // the type checks in initview, clearView and the watcher all follow the intent.
            cardType = (String) OperationDispatcher.invoke(intent, typeExtraMethod, typeArgs);
            // Both boolean flags come from the same decoded comparisons that size and index the
            // argument arrays, so they change together with those values.
            setTitleView(StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015, false),
                    Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                    false)) > 1, Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0);

            // initview must run before the watcher is registered. clearView and the change methods
            // write into the image and text fields that initview assigns.
            initview();

            // A fresh buffer on each onCreate, so a recreated activity starts with no card-number
            // characters even if the keypad kept its own state.
            inputBuffer = new StringBuffer();

            String cvcType = StringDecoder.decode(2038294160, new byte[]{},
                    1293925222, 419957299, 1197704318, false);
            String currentType = cardType;
            int equalsMethod = OperationDispatcher.STRING_EQUALS;
            Object[] cvcArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            cvcArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    > 1 ? 1 : 0] = currentType;
            // The cvc type literal is the receiver of the equality call and cardType the argument,
            // so a null cardType is passed as the argument rather than used as the receiver.
            boolean isCvc = (Boolean) OperationDispatcher.invoke(cvcType, equalsMethod, cvcArgs);

            // Keypad length by type. The cvcType case gives 3 when a decoded number is at most 4,
            // otherwise 4. The amexType case keeps 4, the passwordType case gives 2, and any other
            // type gives 16, the card-number capacity that cardNumChange enforces.
            int passwordMaxLen = 4;

            if (isCvc) {
                if (Integer.parseInt(StringDecoder.decode(366817360, 385855606, new byte[]{-15}, false)) <= 4) {
                    passwordMaxLen = 3;
                }
            } else {
                String amexType = StringDecoder.decode(-1823090194, 675267173, 649513532,
                        new byte[]{},
                        101920853, false);
                Object[] amexArgs = {cardType};
                if (!(Boolean) OperationDispatcher.invoke(amexType, OperationDispatcher.STRING_EQUALS, amexArgs)) {
                    String passwordType = StringDecoder.decode(-135553423,
                            new byte[]{}, -63736320, false);
                    Object[] passwordArgs = {cardType};
                    // Only reached when cardType is neither the cvc nor the amex type. For
                    // example, a password type gives 2, matching the two slots pwChange can draw.
                    passwordMaxLen = ((Boolean) OperationDispatcher.invoke(passwordType, OperationDispatcher.STRING_EQUALS,
                            passwordArgs)).booleanValue() ? 2 : 16;
                }
            }

            // Stored in the inherited keypadView field. The OK button listener and the watcher's
            // card-number branch both read this field later.
            keypadView = (KeypadView) findViewById(R.id.keypad);

            // The watcher passes the current entered length to onDataChanged on each change and
            // the final value to onInputFinished. Both callbacks run on this activity's fields.
            keypadInit(keypadView, passwordMaxLen, new KeypadWatcher() {

                @Override
                public void onDataChanged(int pwLen) {
                    try {
                        // A length of zero only resets the display for the current type, and no
                        // change method is called.
                        if (pwLen == 0) {
                            PayKeyPadCardInfoActivity.this.clearView();
                        } else {
                            byte[] emptyBytes = {};
                            int index = 0;
                            // This decoded type string and the one in the next block are separate
                            // literals from those used in initview and clearView. Either match
                            // leads to the cvc redraw after the outer if, so both must name the
                            // cvc-style types that initview laid out.
                            String firstCvcType = StringDecoder.decode(-961851223, -2079667601, emptyBytes, 2056848790, false);
                            String firstType = PayKeyPadCardInfoActivity.this.cardType;
                            int firstEquals = OperationDispatcher.STRING_EQUALS;
                            int slot = 1;
                            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1965037986,
                                    -379257723, false)) > 0 ? 1 : 0];
                            firstArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false)) > 1 ? 1
                                    : 0] = firstType;
                            // Falls through to the cvc redraw at the end when cardType matches the
                            // first literal. Otherwise it tries the second literal, then the
                            // password and card-number types.
                            if (!(Boolean) OperationDispatcher.invoke(firstCvcType, firstEquals, firstArgs)) {
                                String secondCvcType = StringDecoder.decode(-1802841276, 1211042335, -2146677423,
                                        new byte[]{},
                                        -709019352, false);
                                String secondType = PayKeyPadCardInfoActivity.this.cardType;
                                int secondEquals = OperationDispatcher.STRING_EQUALS;
                                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1965037986,
                                        -379257723, false)) > 0 ? 1 : 0];
                                secondArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false)) > 1
                                        ? 1 : 0] = secondType;
                                // Only when neither cvc literal matches does control reach the
                                // password and card-number checks, which both return before the
                                // cvc redraw.
                                if (!(Boolean) OperationDispatcher.invoke(secondCvcType, secondEquals, secondArgs)) {
                                    String passwordType = StringDecoder.decode(1835063487,
                                            new byte[]{},
                                            1288564460, 1420632, -1066583156, false);
                                    String thirdType = PayKeyPadCardInfoActivity.this.cardType;
                                    int thirdEquals = OperationDispatcher.STRING_EQUALS;
                                    Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            -1965037986, -379257723, false)) > 0 ? 1 : 0];
                                    thirdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false))
                                            > 1 ? 1 : 0] = thirdType;
                                    // The password display is rebuilt from scratch. clearView
                                    // resets both slots, then pwChange refills each index below
                                    // pwLen. A deletion from 2 to 1 therefore ends with only the
                                    // first slot filled.
                                    if ((Boolean) OperationDispatcher.invoke(passwordType, thirdEquals, thirdArgs)) {
                                        PayKeyPadCardInfoActivity.this.clearView();
                                        // The loop start is 0 or 1 depending on a decoded value.
                                        // With a start of 1, index 0 is never redrawn after the
                                        // reset.
                                        if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033,
                                                false)) > 1) {
                                            index = 1;
                                        }
                                        // pwChange draws only indices 0 and 1. Any larger index is
                                        // ignored, in line with the length of 2 given to
                                        // keypadInit for this type.
                                        for (; index < pwLen; index++) {
                                            PayKeyPadCardInfoActivity.this.pwChange(index);
                                        }
                                        return;
                                    }
                                    String cardNumberType = StringDecoder.decode(568001012, 623786155,
                                            new byte[]{}, 1253733692,
                                            false);
                                    String fourthType = PayKeyPadCardInfoActivity.this.cardType;
                                    int fourthEquals = OperationDispatcher.STRING_EQUALS;
                                    Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            -1965037986, -379257723, false)) > 0 ? 1 : 0];
                                    fourthArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false))
                                            <= 1 ? 0 : slot] = fourthType;
                                    // The card-number path skips clearView and passes the new
                                    // length and the keypad's current input string to
                                    // cardNumChange. cardNumChange compares the length with
                                    // inputBuffer to decide whether to append or delete.
                                    if ((Boolean) OperationDispatcher.invoke(cardNumberType, fourthEquals, fourthArgs)) {
                                        PayKeyPadCardInfoActivity activity = PayKeyPadCardInfoActivity.this;
                                        activity.cardNumChange(pwLen,
                                                (String) TmoneyBridge.invoke(activity.keypadView, TmoneyBridge.KEYPAD_GET_INPUT,
                                                new Object[0]));
                                    }
                                    // Any type matching none of the four literals returns here
                                    // without redrawing anything.
                                    return;
                                }
                            }
                            // The cvc-style redraw resets every slot, then cvcChange fills each
                            // index below pwLen. For example, pwLen 2 with a start of 0 calls
                            // cvcChange(0) and cvcChange(1), leaving the third slot at its normal
                            // image.
                            PayKeyPadCardInfoActivity.this.clearView();
                            if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false)) > 1) {
                                index = 1;
                            }
                            for (; index < pwLen; index++) {
                                PayKeyPadCardInfoActivity.this.cvcChange(index);
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                // The parameter securePwd shadows the field, so the value put into the result is
                // the keypad's finished input, not the string read from the launching intent.
                @Override
                public void onInputFinished(String securePwd) {
                    try {
                        // One intent collects all extras. The dispatcher's returned Intent is not
                        // used afterwards, and setResult receives resultIntent itself.
                        Intent resultIntent = new Intent();
                        String resultKey = StringDecoder.decode(new byte[]{}, 1715417242,
                                290139437, 1521492163, false);
                        int putExtraMethod = OperationDispatcher.PUT_EXTRA;
                        int slot = 1;
                        // The array is sized 2 or 1 by a decoded value. The key and value indices
                        // come from two other decoded values, so a size of 1 only works if both
                        // stores target index 0, where the value overwrites the key.
                        Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(423831359, 764021602, 1015038445,
                                new byte[]{}, 371557756, false)) > 1 ? 2 : 1];
                        resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false)) > 1 ? 1 : 0] = resultKey;
                        resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1965037986, -379257723, false)) > 0 ? 1 : 0] = securePwd;
                        Intent withResult = (Intent) OperationDispatcher.invoke(resultIntent, putExtraMethod, resultArgs);
                        String cardNumberType = StringDecoder.decode(568001012, 623786155,
                                new byte[]{}, 1253733692, false);
                        String currentType = PayKeyPadCardInfoActivity.this.cardType;
                        int equalsMethod = OperationDispatcher.STRING_EQUALS;
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1965037986,
                                -379257723, false)) > 0 ? 1 : 0];
                        typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false)) > 1 ? 1 : 0] = currentType;
                        // Only the card-number type adds the second extra, which is inputBuffer's
                        // string with its middle characters recorded as '*' by cardNumChange.
                        if ((Boolean) OperationDispatcher.invoke(cardNumberType, equalsMethod, typeArgs)) {
                            String cardNoKey = StringDecoder.decode(-2011297398, new byte[]{},
                                    283991857, false);
                            // The argument array for BUFFER_TO_STRING has length 0 or 1 by a
                            // decoded value. The call passes no element explicitly.
                            String cardNo = (String) ApiCallDispatcher2.invoke(PayKeyPadCardInfoActivity.this.inputBuffer,
                                    ApiCallDispatcher2.BUFFER_TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033,
                                    false)) > 1 ? 1 : 0]);
                            int cardNoExtraMethod = OperationDispatcher.PUT_EXTRA;
                            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(423831359, 764021602, 1015038445,
                                    new byte[]{}, 371557756, false)) > 1 ? 2 : 1];
                            cardNoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1752894886, -1258930033, false)) > 1 ? 1
                                    : 0] = cardNoKey;
                            cardNoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1965037986, -379257723, false)) <= 0
                                    ? 0 : slot] = cardNo;
                            Intent withCardNo = (Intent) OperationDispatcher.invoke(resultIntent, cardNoExtraMethod, cardNoArgs);
                        }
                        // The result code is -1, which equals Activity.RESULT_OK, or -2, chosen by
                        // comparing a decoded number with -2.
                        PayKeyPadCardInfoActivity.this.setResult(Integer.parseInt(StringDecoder.decode(1219947834,
                                new byte[]{}, -1304999130, -1437745954, false)) > -2 ? -1 : -2, resultIntent);
                        PayKeyPadCardInfoActivity.this.getRequestedOrientation();
                        // finish follows setResult so the caller receives this intent when the
                        // activity closes.
                        PayKeyPadCardInfoActivity.this.finish();
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                // Generic rethrow: the unchecked cast to T erases, so the original Throwable,
                // checked or not, propagates unwrapped. The RuntimeException return type only lets
                // callers write "throw rethrow(t)", and the method never returns normally.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Marks cvc-style slot pwLen as entered. It sets the entry indicator pwdImage for that slot
     * and the hint digitImage for the same slot, for indices 0 to 3. Any other index changes
     * nothing.
     */
    private void cvcChange(int pwLen) {
        try {
            int codeIcon = R.drawable.pay_ic_code;
            int inputIcon = R.drawable.pay_input_pw_input;
            int slot = 1;
            // Each slot's two drawables come from resources picked by comparing decoded numbers
            // with resource-sized constants. Which image is shown therefore depends on those
            // decoded values, not only on the index.
            if (pwLen == 0) {
                ImageView pwdView = pwdImage1;
                Drawable pwdDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 430355269, -752727831, 115267631, 1702127159, false)) <= 2131232478
                        ? R.drawable.pay_input_pw : inputIcon);
                int pwdMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] pwdArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                pwdArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) > 1 ? 1 : 0] = pwdDrawable;
                ApiCallDispatcher2.invoke(pwdView, pwdMethod, pwdArgs);
                ImageView digitView = digitImage1;
                Drawable digitDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(-1926968937,
                        new byte[]{}, 466260937, -22372872, false))
                        <= 2131232417 ? R.drawable.pay_ic_close_wh : codeIcon);
                int digitMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] digitArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                digitArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) <= 1 ? 0 : slot] = digitDrawable;
                ApiCallDispatcher2.invoke(digitView, digitMethod, digitArgs);

            } else if (pwLen == (Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0 ? 1 : 0)) {
                // Index 1, given that the decoded comparison on the previous condition yields 1.
                // If it yielded 0, this branch would never be reached, because index 0 is taken by
                // the first branch.
                ImageView pwdView = pwdImage2;
                Drawable pwdDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 430355269, -752727831, 115267631, 1702127159, false)) > 2131232480
                        ? R.drawable.pay_loading_animation_renew_01 : inputIcon);
                int pwdMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] pwdArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                pwdArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) <= 1 ? 0 : slot] = pwdDrawable;
                ApiCallDispatcher2.invoke(pwdView, pwdMethod, pwdArgs);
                ImageView digitView = digitImage2;
                Object[] digitArgs = {getDrawable(R.drawable.pay_ic_code)};
                ApiCallDispatcher2.invoke(digitView, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, digitArgs);

            } else if (pwLen == 2) {
                // Slot 2 uses fixed resources with no decoded choice. Its views are bound by both
                // cvc-style branches of initview.
                ImageView pwdView = pwdImage3;
                Object[] pwdArgs = {getDrawable(R.drawable.pay_input_pw_input)};
                ApiCallDispatcher2.invoke(pwdView, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, pwdArgs);
                ImageView digitView = digitImage3;
                Object[] digitArgs = {getDrawable(R.drawable.pay_ic_code)};
                ApiCallDispatcher2.invoke(digitView, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, digitArgs);

            } else if (pwLen == 3) {
                // Slot 3 uses the fourth pair of views, which initview assigns only in the
                // amexType branch, where the keypad allows 4 characters.
                ImageView pwdView = pwdImage4;
                Object[] pwdArgs = {getDrawable(R.drawable.pay_input_pw_input)};
                ApiCallDispatcher2.invoke(pwdView, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, pwdArgs);
                ImageView digitView = digitImage4;
                Object[] digitArgs = {getDrawable(R.drawable.pay_ic_code)};
                ApiCallDispatcher2.invoke(digitView, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, digitArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Password counterpart of cvcChange. It touches only pwdImage1 and pwdImage2, for indices 0
     * and 1, and leaves the digit images alone, since the password section has none.
     */
    private void pwChange(int pwLen) {
        try {
            int inputIcon = R.drawable.pay_input_pw_input;
            int slot = 1;
            // Slots 0 and 1 compare the same decoded number with the same constant, so both always
            // show the same one of the two indicator drawables.
            if (pwLen == 0) {
                ImageView pwdView = pwdImage1;
                Drawable pwdDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 430355269, -752727831, 115267631, 1702127159, false)) <= 2131232478
                        ? R.drawable.pay_input_pw : inputIcon);
                int pwdMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] pwdArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                pwdArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) <= 1 ? 0 : slot] = pwdDrawable;
                ApiCallDispatcher2.invoke(pwdView, pwdMethod, pwdArgs);

            } else if (pwLen == (Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0 ? 1 : 0)) {
                ImageView pwdView = pwdImage2;
                Drawable pwdDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 430355269, -752727831, 115267631, 1702127159, false)) <= 2131232478
                        ? R.drawable.pay_input_pw : inputIcon);
                int pwdMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] pwdArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                pwdArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) <= 1 ? 0 : slot] = pwdDrawable;
                ApiCallDispatcher2.invoke(pwdView, pwdMethod, pwdArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Binds the view fields for cardType. The type literals are checked in order (cvc, amex,
     * password), and anything else falls to the card-number section. Only that last branch wires
     * the OK and Cancel buttons and the card-number fields that cardNumChange needs.
     */
    private void initview() {
        try {
            byte[] emptyBytes = {};
            // Autoboxed 0, which is View.VISIBLE. The literal 8 used below is View.GONE.
            Integer visible = 0;
            // Hide every input section first; the one matching the card type is shown below
            View bottomView = findViewById(Integer.parseInt(StringDecoder.decode(-1419146862, 2127552230, emptyBytes, 1269391235, false))
                    <= 2131296555 ? R.id.bottom2button : R.id.bottomRibbonBannerLayout);
            int bottomMethod = OperationDispatcher.SET_VISIBILITY;
            Object[] bottomArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            bottomArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    > 1 ? 1 : 0] = 8;
            // Each of the four hide calls resolves its view id by a decoded comparison between two
            // resources. The set of views hidden therefore depends on those decoded values.
            OperationDispatcher.invoke(bottomView, bottomMethod, bottomArgs);
            View cardNumView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1895199831, 1348016130, false)) <= 2131297984 ? R.id.ll_card_num : R.id.ll_card_num_view);
            int cardNumMethod = OperationDispatcher.SET_VISIBILITY;
            Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            cardNumArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    > 1 ? 1 : 0] = 8;
            OperationDispatcher.invoke(cardNumView, cardNumMethod, cardNumArgs);
            View cvcView = findViewById(Integer.parseInt(StringDecoder.decode(-1535098492, 55763281, 1946026545, 1668534909,
                    new byte[]{}, false)) > 2131298003 ? R.id.ll_cvc_card
                    : R.id.ll_cvc);
            int cvcMethod = OperationDispatcher.SET_VISIBILITY;
            Object[] cvcArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            cvcArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    <= 1 ? 0 : 1] = 8;
            OperationDispatcher.invoke(cvcView, cvcMethod, cvcArgs);
            // This call passes a literal one-element array rather than the decoded sizing idiom,
            // so it does not depend on the index agreement described above.
            OperationDispatcher.invoke(findViewById(Integer.parseInt(StringDecoder.decode(292425481, -519969105,
                    new byte[]{}, 54283804, -1088976725, false))
                    > 2131297985 ? R.id.ll_card_pw : R.id.ll_card_plus), OperationDispatcher.SET_VISIBILITY, new Object[]{8});

            String cvcType = StringDecoder.decode(2038294160, new byte[]{},
                    1293925222, 419957299, 1197704318, false);
            Object[] cvcTypeArgs = {cardType};
            // For the cvc type, the title and the container's accessibility description use the
            // same cvc string resource, so screen readers announce the same label that is shown.
            if ((Boolean) OperationDispatcher.invoke(cvcType, OperationDispatcher.STRING_EQUALS, cvcTypeArgs)) {
                OperationDispatcher.invoke((TextView) findViewById(R.id.tv_keypad_title), OperationDispatcher.SET_TEXT_RESOURCE,
                        new Object[]{R.string.pay_safekeypad_cvc_title});

                LinearLayout ll = (LinearLayout) findViewById(R.id.ll_cvc);
                OperationDispatcher.invoke(ll, OperationDispatcher.SET_VIEW_FLAG, new Object[]{visible});
                Object[] descArgs = {getString(R.string.pay_safekeypad_cvc_title)};
                MethodDispatcher2.invoke(ll, MethodDispatcher2.SET_CONTENT_DESCRIPTION, descArgs);
                OperationDispatcher.invoke(findViewById(R.id.tv_keypad_title_02), OperationDispatcher.SET_VISIBILITY, new Object[]{8});
                // The plain cvc card image is shown and the amex card image is hidden, which is
                // the reverse of the amexType branch below.
                OperationDispatcher.invoke(findViewById(R.id.ll_cvc_card), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});

                OperationDispatcher.invoke(findViewById(R.id.rl_cvc_amex_card), OperationDispatcher.SET_VISIBILITY, new Object[]{8});

                // Only three digit and three indicator views are bound here, and digitImage4 and
                // pwdImage4 keep any earlier value. cvcChange(3) and the four-slot reset in
                // clearView reach them only for the amexType type.
                digitImage1 = (ImageView) findViewById(R.id.cvc_num1);
                digitImage2 = (ImageView) findViewById(R.id.cvc_num2);
                digitImage3 = (ImageView) findViewById(R.id.cvc_num3);

                pwdImage1 = (ImageView) findViewById(R.id.cvc_pwd_num1);
                pwdImage2 = (ImageView) findViewById(R.id.cvc_pwd_num2);
                pwdImage3 = (ImageView) findViewById(R.id.cvc_pwd_num3);

            } else {
                String amexType = StringDecoder.decode(-1823090194, 675267173, 649513532,
                        new byte[]{},
                        101920853, false);
                Object[] amexTypeArgs = {cardType};
                if ((Boolean) OperationDispatcher.invoke(amexType, OperationDispatcher.STRING_EQUALS, amexTypeArgs)) {
                    OperationDispatcher.invoke((TextView) findViewById(R.id.tv_keypad_title), OperationDispatcher.SET_TEXT_RESOURCE,
                            new Object[]{R.string.pay_safekeypad_cvc_amex_title});

                    // The amex branch also makes tv_keypad_title_02 visible and shows ll_cvc,
                    // while the cvc branch hides that second title.
                    LinearLayout ll = (LinearLayout) findViewById(R.id.ll_cvc);
                    OperationDispatcher.invoke(ll, OperationDispatcher.SET_VIEW_FLAG, new Object[]{visible});
                    Object[] descArgs = {getString(R.string.pay_safekeypad_cvc_amex_title)};
                    MethodDispatcher2.invoke(ll, MethodDispatcher2.SET_CONTENT_DESCRIPTION, descArgs);
                    OperationDispatcher.invoke(findViewById(R.id.tv_keypad_title_02), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});
                    OperationDispatcher.invoke(findViewById(R.id.ll_cvc), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});

                    OperationDispatcher.invoke(findViewById(R.id.ll_cvc_card), OperationDispatcher.SET_VISIBILITY, new Object[]{8});
                    OperationDispatcher.invoke(findViewById(R.id.rl_cvc_amex_card), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});
                    // The digit hints come from the dbc_num views while the indicators reuse the
                    // cvc_pwd_num views, adding a fourth of each for the four-character length.
                    digitImage1 = (ImageView) findViewById(R.id.dbc_num1);
                    digitImage2 = (ImageView) findViewById(R.id.dbc_num2);
                    digitImage3 = (ImageView) findViewById(R.id.dbc_num3);
                    digitImage4 = (ImageView) findViewById(R.id.dbc_num4);

                    pwdImage1 = (ImageView) findViewById(R.id.cvc_pwd_num1);
                    pwdImage2 = (ImageView) findViewById(R.id.cvc_pwd_num2);
                    pwdImage3 = (ImageView) findViewById(R.id.cvc_pwd_num3);
                    pwdImage4 = (ImageView) findViewById(R.id.cvc_pwd_num4);
                } else {
                    String passwordType = StringDecoder.decode(-135553423,
                            new byte[]{}, -63736320, false);
                    Object[] passwordTypeArgs = {cardType};
                    // The password section binds only two indicator views, so the reset in
                    // clearView and pwChange touch no more than pwdImage1 and pwdImage2.
                    if ((Boolean) OperationDispatcher.invoke(passwordType, OperationDispatcher.STRING_EQUALS, passwordTypeArgs)) {
                        OperationDispatcher.invoke((TextView) findViewById(R.id.tv_keypad_title), OperationDispatcher.SET_TEXT_RESOURCE,
                                new Object[]{R.string.pay_safekeypad_cardpasswd_title});

                        OperationDispatcher.invoke(findViewById(R.id.ll_card_pw), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});
                        pwdImage1 = (ImageView) findViewById(R.id.pwd_num1);
                        pwdImage2 = (ImageView) findViewById(R.id.pwd_num2);
                    } else {
                        // Card-number type: everything not matched above lands here, including
                        // unknown types, so it is the default layout.
                        OperationDispatcher.invoke((TextView) findViewById(R.id.tv_keypad_title), OperationDispatcher.SET_TEXT_RESOURCE,
                                new Object[]{R.string.pay_safekeypad_cardnumber_title});
                        // bottom2button is the bottom view that may have been hidden at the top of
                        // this method. It is shown again here by its fixed id.
                        OperationDispatcher.invoke(findViewById(R.id.bottom2button), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});
                        OperationDispatcher.invoke(findViewById(R.id.ll_card_num), OperationDispatcher.SET_VISIBILITY, new Object[]{visible});

                        cardNum1View = (TextView) findViewById(R.id.card_num1);
                        cardNum4View = (TextView) findViewById(R.id.card_num4);
                        cardNum3Layout = (LinearLayout) findViewById(R.id.layout_card_num3);
                        cardNum2Layout = (LinearLayout) findViewById(R.id.layout_card_num2);

                        (okButton = (Button) findViewById(R.id.ok_num)).setOnClickListener(v -> {
                            // Submission is routed to the keypad widget, which then reports
                            // through onInputFinished. With keypadView null the tap does nothing.
                            try {
                                // initview runs before keypadView is assigned in onCreate, but the
                                // listener reads the field at click time, so it sees the assigned
                                // widget.
                                if (keypadView != null) {
                                    ViewDispatcher.invoke(keypadView, ViewDispatcher.KEYPAD_SUBMIT,
                                            new Object[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753,
                                            1334211351, 1149551876, new byte[]{}, false)) <= 1 ? 0 : 1]);
                                }
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        });
                        // Disabled until cardNumChange records at least 14 characters.
                        okButton.setEnabled(false);

                        ((Button) findViewById(R.id.cancel_num)).setOnClickListener(v -> {
                            // Cancel builds a result intent with two extras, each keyed by a
                            // decoded string and valued with the decoded string also used for
                            // cardType's default. It then sets a result code and closes.
                            try {
                                Intent cancelIntent = new Intent();
                                byte[] cancelBytes = {};
                                int resultCanceled = 0;
                                String cancelKey = StringDecoder.decode(cancelBytes, 1994111012, 2078540536, false);
                                String cancelValue = StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015,
                                        false);
                                int cancelExtraMethod = OperationDispatcher.PUT_EXTRA;
                                // Array length 2 or 3 by a decoded value. The key and value
                                // indices each come from a separate decoded comparison, so they
                                // decide which of the slots are filled.
                                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(1095287186, new byte[]{},
                                        322314814, false)) <= 3 ? 2 : 3];
                                cancelArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876,
                                        new byte[]{}, false)) > 1 ? 1 : 0] = cancelKey;
                                cancelArgs[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                                        ? 1 : 0] = cancelValue;
                                Intent withCancel = (Intent) OperationDispatcher.invoke(cancelIntent, cancelExtraMethod, cancelArgs);
                                String reasonKey = StringDecoder.decode(81566346, new byte[]{},
                                        -1227576625, -702473173, false);
                                String reasonValue = StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015,
                                        false);
                                int reasonExtraMethod = OperationDispatcher.PUT_EXTRA;
                                Object[] reasonArgs = new Object[Integer.parseInt(StringDecoder.decode(1095287186, new byte[]{},
                                        322314814, false)) <= 1 ? 1 : 2];
                                reasonArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876,
                                        new byte[]{}, false)) > 1 ? 1 : 0] = reasonKey;
                                reasonArgs[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                                        ? 1 : 0] = reasonValue;
                                Intent withReason = (Intent) OperationDispatcher.invoke(cancelIntent, reasonExtraMethod, reasonArgs);

                                // The code is 1 or resultCanceled (0, which equals
                                // Activity.RESULT_CANCELED), chosen by a decoded comparison.
                                setResult(Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                                        > 0 ? 1 : resultCanceled, cancelIntent);
                                finish();
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        });

                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the current type's display to its empty state. For slot types it resets every hint
     * and indicator image. For the card number it empties inputBuffer and the four group views and
     * restores their plain descriptions.
     */
    private void clearView() {
        try {
            String cvcType = StringDecoder.decode(2038294160, new byte[]{},
                    1293925222, 419957299, 1197704318, false);
            String currentType = cardType;
            int equalsMethod = OperationDispatcher.STRING_EQUALS;
            int slot = 1;
            Object[] cvcArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false)) > 0
                    ? 1 : 0];
            cvcArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{}, false))
                    > 1 ? 1 : 0] = currentType;
            // Same type order as initview. The images touched here are the ones that branch bound,
            // so the two methods must stay in step when a type is added.
            if ((Boolean) OperationDispatcher.invoke(cvcType, equalsMethod, cvcArgs)) {
                ImageView firstDigit = digitImage1;
                Drawable firstDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(-992038287, -187930444, -594225769,
                        new byte[]{}, false)) > 2131232418
                        ? R.drawable.pay_ic_code_guide : R.drawable.pay_ic_code);
                int firstMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) > 1 ? 1 : 0] = firstDrawable;
                ApiCallDispatcher2.invoke(firstDigit, firstMethod, firstArgs);
                ImageView secondDigit = digitImage2;
                Drawable secondDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(-992038287, -187930444, -594225769,
                        new byte[]{}, false)) > 2131232418
                        ? R.drawable.pay_ic_code_guide : R.drawable.pay_ic_code);
                int secondMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) > 1 ? 1 : 0] = secondDrawable;
                ApiCallDispatcher2.invoke(secondDigit, secondMethod, secondArgs);
                ImageView thirdDigit = digitImage3;
                Drawable thirdDrawable = getDrawable(Integer.parseInt(StringDecoder.decode(-992038287, -187930444, -594225769,
                        new byte[]{}, false)) > 2131232420 ? R.drawable.pay_ic_delete
                        : R.drawable.pay_ic_code_guide);
                int thirdMethod = ApiCallDispatcher2.SET_IMAGE_DRAWABLE;
                Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        <= 0 ? 0 : slot];
                // Index 0 is written directly here, while the array length comes from a decoded
                // value. A length of 0 would make this store throw.
                thirdArgs[0] = thirdDrawable;
                ApiCallDispatcher2.invoke(thirdDigit, thirdMethod, thirdArgs);

                // Three indicators reset for the cvc type, matching the three that initview binds
                // in that branch.
                Object[] firstPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                ApiCallDispatcher2.invoke(pwdImage1, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, firstPwdArgs);
                Object[] secondPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                ApiCallDispatcher2.invoke(pwdImage2, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, secondPwdArgs);
                Object[] thirdPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                ApiCallDispatcher2.invoke(pwdImage3, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, thirdPwdArgs);
            } else {
                String amexType = StringDecoder.decode(-1823090194, 675267173, 649513532,
                        new byte[]{},
                        101920853, false);
                Object[] amexArgs = {cardType};
                // Four hints and four indicators reset, matching the fourth pair bound only in the
                // amexType branch.
                if ((Boolean) OperationDispatcher.invoke(amexType, OperationDispatcher.STRING_EQUALS, amexArgs)) {
                    Object[] firstDigitArgs = {getDrawable(R.drawable.pay_ic_code_guide)};
                    ApiCallDispatcher2.invoke(digitImage1, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, firstDigitArgs);
                    Object[] secondDigitArgs = {getDrawable(R.drawable.pay_ic_code_guide)};
                    ApiCallDispatcher2.invoke(digitImage2, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, secondDigitArgs);
                    Object[] thirdDigitArgs = {getDrawable(R.drawable.pay_ic_code_guide)};
                    ApiCallDispatcher2.invoke(digitImage3, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, thirdDigitArgs);
                    Object[] fourthDigitArgs = {getDrawable(R.drawable.pay_ic_code_guide)};
                    ApiCallDispatcher2.invoke(digitImage4, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, fourthDigitArgs);

                    Object[] firstPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                    ApiCallDispatcher2.invoke(pwdImage1, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, firstPwdArgs);
                    Object[] secondPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                    ApiCallDispatcher2.invoke(pwdImage2, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, secondPwdArgs);
                    Object[] thirdPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                    ApiCallDispatcher2.invoke(pwdImage3, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, thirdPwdArgs);
                    Object[] fourthPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                    ApiCallDispatcher2.invoke(pwdImage4, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, fourthPwdArgs);
                } else {
                    String passwordType = StringDecoder.decode(-135553423,
                            new byte[]{}, -63736320, false);
                    Object[] passwordArgs = {cardType};
                    // The password type has no digit hints, so only the two indicators go back to
                    // the normal image.
                    if ((Boolean) OperationDispatcher.invoke(passwordType, OperationDispatcher.STRING_EQUALS, passwordArgs)) {
                        Object[] firstPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                        ApiCallDispatcher2.invoke(pwdImage1, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, firstPwdArgs);
                        Object[] secondPwdArgs = {getDrawable(R.drawable.pay_pw_normal)};
                        ApiCallDispatcher2.invoke(pwdImage2, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, secondPwdArgs);
                    } else {
                        // Length 0 discards every recorded character. This keeps inputBuffer
                        // consistent with the keypad when the watcher reports an empty input.
                        TmoneyBridge.invoke(inputBuffer, TmoneyBridge.BUFFER_SET_LENGTH, new Object[]{0});
                        ((Boolean) CallDispatcher.invoke(cardNum1View, CallDispatcher.REQUEST_FOCUS, new Object[0])).booleanValue();
                        // The OK button is disabled again because the buffer now has fewer than 14
                        // characters.
                        OperationDispatcher.invoke(okButton, OperationDispatcher.SET_ENABLED, new Object[]{false});
                        Object[] firstTextArgs = {StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015,
                                false)};
                        OperationDispatcher.invoke(cardNum1View, OperationDispatcher.SET_TEXT, firstTextArgs);
                        Object[] lastTextArgs = {StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015,
                                false)};
                        OperationDispatcher.invoke(cardNum4View, OperationDispatcher.SET_TEXT, lastTextArgs);

                        // The dot images added by cardNumChange are removed, so the middle groups
                        // show nothing.
                        ApiCallDispatcher.invoke(cardNum3Layout, ApiCallDispatcher.REMOVE_ALL_VIEWS, new Object[0]);
                        ApiCallDispatcher.invoke(cardNum2Layout, ApiCallDispatcher.REMOVE_ALL_VIEWS, new Object[0]);

                        // These are the descriptions without any digits, unlike cardNumChange,
                        // which appends the group text for groups 1 and 4.
                        Object[] firstDescArgs = {getString(R.string.pay_safekeypad_card_num1_desc)};
                        ApiCallDispatcher2.invoke(cardNum1View, ApiCallDispatcher2.TEXT_VIEW_SET_CONTENT_DESCRIPTION, firstDescArgs);
                        Object[] secondDescArgs = {getString(R.string.pay_safekeypad_card_num2_desc)};
                        MethodDispatcher2.invoke(cardNum2Layout, MethodDispatcher2.SET_CONTENT_DESCRIPTION, secondDescArgs);
                        Object[] thirdDescArgs = {getString(R.string.pay_safekeypad_card_num3_desc)};
                        MethodDispatcher2.invoke(cardNum3Layout, MethodDispatcher2.SET_CONTENT_DESCRIPTION, thirdDescArgs);
                        Object[] fourthDescArgs = {getString(R.string.pay_safekeypad_card_num4_desc)};
                        ApiCallDispatcher2.invoke(cardNum4View, ApiCallDispatcher2.TEXT_VIEW_SET_CONTENT_DESCRIPTION, fourthDescArgs);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Updates inputBuffer from the keypad's new length pwLen: append when pwLen is larger,
     * truncate on zero, and otherwise delete at index pwLen. It then redraws all four groups from
     * the buffer and sets the OK button state.
     */
    private void cardNumChange(int pwLen, String source) {
        try {
            // At 16 characters the method returns before any branch, deletions included. Neither
            // the buffer nor the display changes while it is full.
            if (((Integer) TmoneyBridge.invoke(inputBuffer, TmoneyBridge.BUFFER_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876,
                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue() == 16) {
                return;
            }
            Object result;
            // Growth appends one entry per call. When the lower bound is 5, new lengths 5 to 12
            // store '*', which is buffer indices 4 to 11, exactly the middle groups drawn as dots
            // below.
            if (pwLen > ((Integer) TmoneyBridge.invoke(inputBuffer, TmoneyBridge.BUFFER_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876,
                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue()) {
                // The middle digits are stored masked, the first and last group as entered
                if (pwLen >= (Integer.parseInt(StringDecoder.decode(-930950331, 227624802, new byte[]{}, 1402180098,
                        -1053928266, false)) > 4 ? 5 : 4) && pwLen <= 12) {
                    // Masked positions record only '*', so inputBuffer, and the extra built from
                    // it, never hold the keypad's characters for those positions.
                    StringBuffer buffer = inputBuffer;
                    int appendMethod = ApiCallDispatcher2.BUFFER_APPEND_CHAR;
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92},
                            false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                            false)) > 1 ? 1 : 0] = '*';
                    result = ApiCallDispatcher2.invoke(buffer, appendMethod, appendArgs);
                } else {
                    // Positions outside the masked range append source as given. source is the
                    // full keypad input string read in the watcher, not a single character.
                    StringBuffer buffer = inputBuffer;
                    int appendMethod = ApiCallDispatcher2.BUFFER_APPEND_STRING;
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92},
                            false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                            false)) > 1 ? 1 : 0] = source;
                    result = ApiCallDispatcher2.invoke(buffer, appendMethod, appendArgs);
                }
                StringBuffer appended = (StringBuffer) result;
            } else if (pwLen == 0) {
                // Truncates to 0 or 1 by a decoded value, then moves focus to the first group.
                StringBuffer buffer = inputBuffer;
                int newLength = Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) > 1 ? 1 : 0;
                TmoneyBridge.invoke(buffer, TmoneyBridge.BUFFER_SET_LENGTH, new Object[]{newLength});
                ((Boolean) CallDispatcher.invoke(cardNum1View, CallDispatcher.REQUEST_FOCUS, new Object[0])).booleanValue();
            } else {
                // Shrinking deletes the character at index pwLen. For example, a buffer of 6 with
                // pwLen 5 removes index 5, the last entry, leaving 5.
                StringBuffer buffer = inputBuffer;
                int deleteMethod = TmoneyBridge.BUFFER_DELETE_CHAR_AT;
                Object[] deleteArgs = new Object[Integer.parseInt(StringDecoder.decode(828446337, -1732314126, new byte[]{92}, false))
                        > 0 ? 1 : 0];
                deleteArgs[Integer.parseInt(StringDecoder.decode(-1473859551, 1465350753, 1334211351, 1149551876, new byte[]{},
                        false)) > 1 ? 1 : 0] = pwLen;
                result = TmoneyBridge.invoke(buffer, deleteMethod, deleteArgs);
                StringBuffer trimmed = (StringBuffer) result;
            }

            // OK is enabled from 14 characters and disabled below, so 14, 15 or 16 entries can be
            // submitted.
            if (((Integer) TmoneyBridge.invoke(inputBuffer, TmoneyBridge.BUFFER_LENGTH, new Object[0])).intValue() >= 14) {
                OperationDispatcher.invoke(okButton, OperationDispatcher.SET_ENABLED, new Object[]{true});
            } else {
                OperationDispatcher.invoke(okButton, OperationDispatcher.SET_ENABLED, new Object[]{false});
            }

            // The whole display is rebuilt from inputBuffer on each call. The text groups and dot
            // layouts are cleared first so removed characters disappear.
            TextView firstGroupView = cardNum1View;
            Object[] firstClearArgs = {StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015, false)};
            OperationDispatcher.invoke(firstGroupView, OperationDispatcher.SET_TEXT, firstClearArgs);
            TextView lastGroupView = cardNum4View;
            Object[] lastClearArgs = {StringDecoder.decode(new byte[0], -842642533, -536170789, 1189394490, -458365015, false)};
            OperationDispatcher.invoke(lastGroupView, OperationDispatcher.SET_TEXT, lastClearArgs);
            ApiCallDispatcher.invoke(cardNum3Layout, ApiCallDispatcher.REMOVE_ALL_VIEWS, new Object[0]);
            ApiCallDispatcher.invoke(cardNum2Layout, ApiCallDispatcher.REMOVE_ALL_VIEWS, new Object[0]);

            // The length is re-read on every iteration, but the loop body does not change the
            // buffer, so the bound stays fixed during the loop.
            for (int i = 0; i < ((Integer) TmoneyBridge.invoke(inputBuffer, TmoneyBridge.BUFFER_LENGTH, new Object[0])).intValue(); i++) {
                // A new 13dp dot image is made for each index, but only the indices in the two
                // middle groups add it to a layout.
                ImageView digitImageTemp = new ImageView(appContext);
                OperationDispatcher.invoke(digitImageTemp, OperationDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_drawable_password});
                Object[] paramsArgs = {new LinearLayout.LayoutParams(PayCryptoUtil.dpToPx(appContext, 13.0F), PayCryptoUtil.dpToPx(appContext, 13.0F))};
                ViewDispatcher.invoke(digitImageTemp, ViewDispatcher.SET_LAYOUT_PARAMS, paramsArgs);
                Object focusResult;
                // Groups are fixed at four characters: 0 to 3 as text in cardNum1View, 4 to 7 as
                // dots in cardNum2Layout, 8 to 11 as dots in cardNum3Layout, and 12 to 15 as text
                // in cardNum4View.
                if (i < 4) {
                    TextView digitView = cardNum1View;
                    Object[] digitTextArgs = new Object[1];
                    StringBuffer buffer = inputBuffer;
                    Object[] rangeArgs = new Object[2];
                    int substringMethod = CallDispatcher.BUFFER_SUBSTRING;
                    rangeArgs[0] = i;
                    rangeArgs[1] = i + 1;
                    digitTextArgs[0] = (String) CallDispatcher.invoke(buffer, substringMethod, rangeArgs);
                    MethodDispatcher2.invoke(digitView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, digitTextArgs);
                    // Focus follows the group being filled only when accessibility is off, so a
                    // screen reader's focus is not moved on each key.
                    if (!DeviceInfoHelper.isAccessibilityEnabled(appContext)) {
                        focusResult = CallDispatcher.invoke(cardNum1View, CallDispatcher.REQUEST_FOCUS, new Object[0]);
                        ((Boolean) focusResult).booleanValue();
                    }
                } else if (i < 8) {
                    // The insert position i - 4 keeps each dot at its place within the group. For
                    // example, i = 6 inserts at position 2.
                    LinearLayout layout = cardNum2Layout;
                    Object[] addArgs = new Object[2];
                    addArgs[0] = digitImageTemp;
                    int addMethod = CallDispatcher.ADD_VIEW_AT;
                    addArgs[1] = i - 4;
                    CallDispatcher.invoke(layout, addMethod, addArgs);
                    if (!DeviceInfoHelper.isAccessibilityEnabled(appContext)) {
                        focusResult = ViewDispatcher.invoke(cardNum2Layout, ViewDispatcher.LAYOUT_REQUEST_FOCUS, new Object[0]);
                        ((Boolean) focusResult).booleanValue();
                    }
                } else if (i < 12) {
                    // Same placement for the third group. For example, i = 9 inserts at position
                    // 1.
                    LinearLayout layout = cardNum3Layout;
                    Object[] addArgs = new Object[2];
                    addArgs[0] = digitImageTemp;
                    int addMethod = CallDispatcher.ADD_VIEW_AT;
                    addArgs[1] = i - 8;
                    CallDispatcher.invoke(layout, addMethod, addArgs);
                    if (!DeviceInfoHelper.isAccessibilityEnabled(appContext)) {
                        focusResult = ViewDispatcher.invoke(cardNum3Layout, ViewDispatcher.LAYOUT_REQUEST_FOCUS, new Object[0]);
                        ((Boolean) focusResult).booleanValue();
                    }
                } else if (i < 16) {
                    // The last group shows real characters again from index 12, matching the
                    // masking range that ends at 12.
                    TextView digitView = cardNum4View;
                    Object[] digitTextArgs = new Object[1];
                    StringBuffer buffer = inputBuffer;
                    Object[] rangeArgs = new Object[2];
                    int substringMethod = CallDispatcher.BUFFER_SUBSTRING;
                    rangeArgs[0] = i;
                    rangeArgs[1] = i + 1;
                    digitTextArgs[0] = (String) CallDispatcher.invoke(buffer, substringMethod, rangeArgs);
                    MethodDispatcher2.invoke(digitView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, digitTextArgs);
                    if (!DeviceInfoHelper.isAccessibilityEnabled(appContext)) {
                        focusResult = CallDispatcher.invoke(cardNum4View, CallDispatcher.REQUEST_FOCUS, new Object[0]);
                        ((Boolean) focusResult).booleanValue();
                    }
                }

                // Descriptions are rebuilt on every iteration. Groups 1 and 4 use their label plus
                // the current text. Groups 2 and 3 use their label plus a fixed suffix string, so
                // no digits from the middle groups are read out.
                TextView firstDescView = cardNum1View;
                Object[] firstDescArgs = new Object[1];
                StringBuilder firstBuilder = new StringBuilder();
                Object[] firstLabelArgs = {getString(R.string.pay_safekeypad_card_num1_desc)};
                StringBuilder firstLabeled = (StringBuilder) OperationDispatcher.invoke(firstBuilder, OperationDispatcher.BUILDER_APPEND_STRING, firstLabelArgs);
                Object[] firstValueArgs = {(CharSequence) MethodDispatcher2.invoke(cardNum1View, MethodDispatcher2.TEXT_VIEW_GET_TEXT, new Object[0])};
                firstDescArgs[0] = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(firstLabeled, OperationDispatcher.BUILDER_APPEND_CHARS, firstValueArgs),
                        OperationDispatcher.BUILDER_TO_STRING, new Object[0]);
                ApiCallDispatcher2.invoke(firstDescView, ApiCallDispatcher2.TEXT_VIEW_SET_CONTENT_DESCRIPTION, firstDescArgs);

                LinearLayout secondDescLayout = cardNum2Layout;
                Object[] secondDescArgs = new Object[1];
                StringBuilder secondBuilder = new StringBuilder();
                Object[] secondLabelArgs = {getString(R.string.pay_safekeypad_card_num2_desc)};
                StringBuilder secondLabeled = (StringBuilder) OperationDispatcher.invoke(secondBuilder, OperationDispatcher.BUILDER_APPEND_STRING, secondLabelArgs);
                Object[] secondSuffixArgs = {getString(R.string.pay_safekeypad_card_num_desc)};
                secondDescArgs[0] = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(secondLabeled, OperationDispatcher.BUILDER_APPEND_STRING, secondSuffixArgs),
                        OperationDispatcher.BUILDER_TO_STRING, new Object[0]);
                MethodDispatcher2.invoke(secondDescLayout, MethodDispatcher2.SET_CONTENT_DESCRIPTION, secondDescArgs);

                LinearLayout thirdDescLayout = cardNum3Layout;
                Object[] thirdDescArgs = new Object[1];
                StringBuilder thirdBuilder = new StringBuilder();
                Object[] thirdLabelArgs = {getString(R.string.pay_safekeypad_card_num3_desc)};
                StringBuilder thirdLabeled = (StringBuilder) OperationDispatcher.invoke(thirdBuilder, OperationDispatcher.BUILDER_APPEND_STRING, thirdLabelArgs);
                Object[] thirdSuffixArgs = {getString(R.string.pay_safekeypad_card_num_desc)};
                thirdDescArgs[0] = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(thirdLabeled, OperationDispatcher.BUILDER_APPEND_STRING, thirdSuffixArgs),
                        OperationDispatcher.BUILDER_TO_STRING, new Object[0]);
                MethodDispatcher2.invoke(thirdDescLayout, MethodDispatcher2.SET_CONTENT_DESCRIPTION, thirdDescArgs);

                TextView fourthDescView = cardNum4View;
                Object[] fourthDescArgs = new Object[1];
                StringBuilder fourthBuilder = new StringBuilder();
                Object[] fourthLabelArgs = {getString(R.string.pay_safekeypad_card_num4_desc)};
                StringBuilder fourthLabeled = (StringBuilder) OperationDispatcher.invoke(fourthBuilder, OperationDispatcher.BUILDER_APPEND_STRING, fourthLabelArgs);
                Object[] fourthValueArgs = {(CharSequence) MethodDispatcher2.invoke(cardNum4View, MethodDispatcher2.TEXT_VIEW_GET_TEXT, new Object[0])};
                fourthDescArgs[0] = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(fourthLabeled, OperationDispatcher.BUILDER_APPEND_CHARS, fourthValueArgs),
                        OperationDispatcher.BUILDER_TO_STRING, new Object[0]);
                ApiCallDispatcher2.invoke(fourthDescView, ApiCallDispatcher2.TEXT_VIEW_SET_CONTENT_DESCRIPTION, fourthDescArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rethrow as in the watcher, for the activity's own methods and lambdas. It lets each
     * method end in one catch-all that passes any Throwable on unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
