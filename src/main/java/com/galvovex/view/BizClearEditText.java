/*
 * Provides a text field with a clear icon on its right edge that empties the field and removes its
 * error when the icon area is touched. The view registers itself as its own touch, focus and
 * text-change listener in init. The overridden setOnTouchListener and setOnFocusChangeListener
 * only store caller listeners in fields, and onTouch and onFocusChange forward events to them. The
 * clearIconDrawable field, set once in init, is shared state: setClearIconVisible toggles it and
 * onTouch reads its visibility and width. Platform calls go through dispatcher classes that take a
 * target, a method id and an argument array.
 */
package com.galvovex.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.CallDispatcher;
import unnamed.StringDecoder;

/**
 * EditText with Clear Button
 * Activity 에서 레이아웃 생성 시 사용 방법은 일반 EditText와 유사함
 */
public class BizClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    public BizClearEditText(Context context) {
        super(context);
        // init must run after super so the view is fully constructed before listeners are attached
        // and compound drawables are set; each constructor ends the same way.
        this.init(context);
    }

    public BizClearEditText(Context context, AttributeSet attr) {
        super(context, attr);
        this.init(context);
    }

    public BizClearEditText(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.init(context);
    }

    /**
     * Holds the wrapped, tinted icon built in init. Its drawable visible flag, not just whether it
     * is attached, decides whether onTouch treats the icon area as a button.
     */
    public Drawable clearIconDrawable;
    /**
     * Caller-supplied listeners kept here because the platform slot is occupied by this view
     * itself; null means nothing is forwarded.
     */
    public View.OnTouchListener touchListener;
    public View.OnFocusChangeListener focusChangeListener;

    private void init(Context context) {
        try {
            // Chooses one of two drawable resources by comparing a decoded integer against a fixed
            // resource-id constant.
            int iconResId = Integer.parseInt(StringDecoder.decode(-1194074490, 1014097237,
                    new byte[]{-10, -89, -111, 114, -10, -91, -109, 114, -11, -81}, -1021185252, 1526258155, false))
                    <= 2131231120 ? R.drawable.biz_logininput_cancle_icon : R.drawable.biz_main_img_nfc_re_s_10_01;
            int getDrawableMethod = CallDispatcher.contextGetDrawable;
            int one = 1;
            Object[] getDrawableArgs = new Object[Integer.parseInt(StringDecoder.decode(-1243159328, -63424053,
                    new byte[]{-110}, -1022858772, -334986211, false)) > 0 ? 1 : 0];
            getDrawableArgs[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1 ? 1 : 0] = iconResId;
            // Loads the chosen drawable through the context, with the resource id as the only
            // argument placed in the array.
            Drawable iconDrawable = (Drawable) CallDispatcher.invoke(context, getDrawableMethod, getDrawableArgs);
            int wrapMethod = ApiCallDispatcher.drawableWrap;
            Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decode(-1243159328, -63424053,
                    new byte[]{-110}, -1022858772, -334986211, false)) > 0 ? 1 : 0];
            wrapArgs[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1 ? 1 : 0] = iconDrawable;
            // The wrapped copy is stored in the field and in a local at once; the null target
            // marks the wrap as a static call, so later tinting applies to this wrapper.
            Drawable wrappedDrawable = clearIconDrawable =
                    (Drawable) ApiCallDispatcher.invoke(null, wrapMethod, wrapArgs);
            // The icon is tinted with the hint colour list, so it follows the hint's colour for
            // each view state.
            ColorStateList hintTextColors = getHintTextColors();
            int setTintListMethod = ApiCallDispatcher.drawableSetTintList;
            Object[] tintArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyed(1663297849, new byte[]{9},
                    -1132833703, 505778252, false)) <= 3 ? 2 : 3];
            tintArgs[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1 ? 1 : 0] = wrappedDrawable;
            tintArgs[Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110}, -1022858772,
                    -334986211, false)) > 0 ? 1 : 0] = hintTextColors;
            ApiCallDispatcher.invoke(null, setTintListMethod, tintArgs);
            Drawable clearIcon = clearIconDrawable;
            // left and top come from decoded comparisons, while right and bottom both read
            // dimen_16 in pixels, so the bounds are square. If left and top come out as 0 and
            // dimen_16 is 48 px, the icon occupies (0,0)-(48,48).
            int left = Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1 ? 1 : 0;
            int top = Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) <= 1 ? 0 : one;
            Object[] boundsArgs = new Object[4];
            int right = (Integer) OperationDispatcher.invoke(
                    (Resources) OperationDispatcher.invoke(context, OperationDispatcher.contextGetResources,
                            new Object[0]),
                    OperationDispatcher.resourcesGetDimensionPixelSize, new Object[]{R.dimen.dimen_16});
            int bottom = (Integer) OperationDispatcher.invoke(
                    (Resources) OperationDispatcher.invoke(context, OperationDispatcher.contextGetResources,
                            new Object[0]),
                    OperationDispatcher.resourcesGetDimensionPixelSize, new Object[]{R.dimen.dimen_16});
            int setBoundsMethod = MethodDispatcher.drawableSetBounds;

            // 아이콘 크기
            boundsArgs[0] = left;
            boundsArgs[1] = top;
            boundsArgs[2] = right;
            boundsArgs[3] = bottom;
            // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws with the drawable's current bounds; without them the icon would have
            // no size.
            MethodDispatcher.invoke(clearIcon, setBoundsMethod, boundsArgs);

            // The icon starts hidden and detached until focus or text changes show it.
            this.setClearIconVisible(false);
            // super is called on purpose. The overrides would only store this view in the
            // forwarding fields, and onTouch would then forward to itself without end.
            super.setOnTouchListener(this);
            super.setOnFocusChangeListener(this);
            this.addTextChangedListener(this);
        } catch (Throwable thrown) {
            // rethrow always throws; writing throw here lets the compiler see that the catch block
            // never completes normally.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        try {
            // Typing only updates the icon while the field has focus; the unfocused case is left
            // to afterTextChanged and onFocusChange.
            if (this.isFocused()) {
                // The flag comes from one of two decoded comparisons, picked by whether the text
                // length is above zero.
                this.setClearIconVisible(((Integer) CallDispatcher.invoke(text, CallDispatcher.charSequenceLength,
                        new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114},
                                572519973, false)) > 1 ? 1 : 0])).intValue() > 0
                        ? Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110}, -1022858772,
                        -334986211, false)) > 0
                        : Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                        false)) > 1);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Required by TextWatcher; nothing needs to happen before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // Runs without a focus check, so text set from code also updates the icon, using the
            // same length-based choice as onTextChanged.
            this.setClearIconVisible(((Integer) CallDispatcher.invoke(editable, CallDispatcher.editableLength,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                            false)) > 1 ? 1 : 0])).intValue() > 0
                    ? Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110}, -1022858772,
                    -334986211, false)) > 0
                    : Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            int getXMethod = ApiCallDispatcher.motionEventGetX;
            int one = 1;
            // The icon area is any x past width minus right padding minus the icon's intrinsic
            // width. With width 300, padding 12 and intrinsic width 48, a touch counts when x >
            // 240. The float coordinate is truncated to int first.
            int x = (int) ((Float) ApiCallDispatcher.invoke(motionEvent, getXMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                            false)) > 1 ? 1 : 0])).floatValue();
            // 지우기 아이콘 영역을 터치하면 입력 내용 삭제
            if ((Boolean) ApiCallDispatcher.invoke(this.clearIconDrawable, ApiCallDispatcher.drawableIsVisible,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                            false)) > 1 ? 1 : 0])
                    && x > this.getWidth() - this.getPaddingRight() - ((Integer) ApiCallDispatcher.invoke(
                    this.clearIconDrawable, ApiCallDispatcher.drawableGetIntrinsicWidth,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                            false)) > 1 ? 1 : 0])).intValue()) {
                // Only the action matching the decoded value clears anything, so the other events
                // of the same gesture in the icon area are consumed without effect.
                if (((Integer) OperationDispatcher.invoke(motionEvent, OperationDispatcher.motionEventGetAction,
                        new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114},
                                572519973, false)) > 1 ? 1 : 0])).intValue()
                        == (Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110},
                        -1022858772, -334986211, false)) > 0 ? 1 : 0)) {
                    // The error is cleared before the text so no error popup stays on an empty
                    // field.
                    this.setError(null);
                    this.setText(null);
                }
                // Touches in the icon area return here and are never forwarded to touchListener,
                // whatever their action.
                return Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110}, -1022858772,
                        -334986211, false)) <= 0 ? false : one != 0;
            }
            // Touches outside the icon area, or any touch while the icon is hidden, go to the
            // caller's listener if one was set; its result becomes this method's result.
            View.OnTouchListener listener = this.touchListener;
            if (listener != null) {
                int onTouchMethod = ApiCallDispatcher.touchListenerOnTouch;
                Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyed(1663297849,
                        new byte[]{9}, -1132833703, 505778252, false)) <= 3 ? 2 : 3];
                touchArgs[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                        false)) > 1 ? 1 : 0] = view;
                touchArgs[Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110},
                        -1022858772, -334986211, false)) <= 0 ? 0 : one] = motionEvent;
                return (Boolean) ApiCallDispatcher.invoke(listener, onTouchMethod, touchArgs);
            }
            // Without a caller listener the result comes from a decoded comparison rather than
            // from further handling.
            return Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973, false)) <= 1
                    ? false : one != 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        try {
            // On gaining focus visibility depends on the current text length; on losing focus a
            // separate decoded comparison decides it.
            int zero = 0;
            this.setClearIconVisible(focused
                    ? ((Integer) CallDispatcher.invoke(this.getText(), CallDispatcher.editableLength,
                    new Object[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                            false)) > 1 ? 1 : 0])).intValue() > 0
                    ? Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110}, -1022858772,
                    -334986211, false)) > 0
                    : Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1
                    : Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1);
            // The caller's focus listener is told about every change after the icon has been
            // updated, so it sees the new icon state.
            View.OnFocusChangeListener listener = this.focusChangeListener;
            if (listener != null) {
                int onFocusChangeMethod = ApiCallDispatcher.focusListenerOnFocusChange;
                Object[] focusArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyed(1663297849,
                        new byte[]{9}, -1132833703, 505778252, false)) > 1 ? 2 : 1];
                focusArgs[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                        false)) > 1 ? 1 : 0] = view;
                focusArgs[Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110},
                        -1022858772, -334986211, false)) > 0 ? 1 : zero] = focused;
                ApiCallDispatcher.invoke(listener, onFocusChangeMethod, focusArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two steps keep state consistent: the drawable's own visible flag, which onTouch checks, and
     * its attachment as the right compound drawable. The return value of setVisible is read and
     * discarded.
     */
    public void setClearIconVisible(boolean visible) {
        try {
            Drawable drawable = this.clearIconDrawable;
            boolean restart = Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1;
            int setVisibleMethod = ApiCallDispatcher.drawableSetVisible;
            Object[] visibleArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyed(1663297849, new byte[]{9},
                    -1132833703, 505778252, false)) <= 3 ? 2 : 3];
            visibleArgs[Integer.parseInt(StringDecoder.decodeCompact(-757856556, new byte[]{114}, 572519973,
                    false)) > 1 ? 1 : 0] = visible;
            visibleArgs[Integer.parseInt(StringDecoder.decode(-1243159328, -63424053, new byte[]{-110}, -1022858772,
                    -334986211, false)) <= 0 ? 0 : 1] = restart;
            ((Boolean) ApiCallDispatcher.invoke(drawable, setVisibleMethod, visibleArgs)).booleanValue();
            // Passing null when hidden detaches the icon entirely, so the field reserves no space
            // on the right; the other three slots are always cleared.
            this.setCompoundDrawables(null, null, visible ? this.clearIconDrawable : null, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Only stored; the platform listener stays this view, and onTouch forwards events outside
        // the icon area to this field.
        this.touchListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // Stored the same way; onFocusChange calls it after updating the icon.
        this.focusChangeListener = listener;
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable passes through unchanged; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
