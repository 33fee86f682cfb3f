/*
 * Builds a compound selection row: a FrameLayout that inflates a child layout, keeps references to
 * its input container, subtitle, content text, arrow and star views, and styles them from the
 * BizAppInputLayout attributes. Each constructor calls initView first and only then getAttrs,
 * which hands the styled attribute array to setTypeArray. That order matters because setTypeArray
 * writes into the view fields that initView assigns. Every framework call is routed through a
 * dispatcher's invoke with a method id and an Object[] of arguments. Both the size of that array
 * and the slot each argument takes are picked by comparing a parsed decoded string against a small
 * constant. The public setters then change text, colours, enabled state and visibility on those
 * same child views.
 */
package com.galvovex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.CallDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

// Calls go through index-based dispatchers; argument slots and array sizes are resolved from decoded values at runtime.
public class BizCustomSelectBox extends FrameLayout {

    /**
     * The image view found by R.id.iv_arrow. It is only shown or hidden through setVisibleArrow.
     */
    public ImageView arrowView;
    /**
     * The container whose enabled state and background drawable setInputLayoutEnable switches. It
     * is looked up under one of two ids, picked in initView by a threshold comparison.
     */
    public LinearLayout inputLayout;
    /**
     * Receives the subtitle string from attribute index 9 and follows setSubtitleVisible and
     * setInputLayoutEnable. Its id is picked between two candidates in initView.
     */
    public TextView subtitleView;
    /**
     * Shows the content string. getContentsText reads it back; setContentText and setHintText also
     * recolour it.
     */
    public TextView contentsView;
    /**
     * Its visibility is set once, from the boolean at attribute index 6 in setTypeArray; nothing
     * else in the class changes it.
     */
    public TextView starView;
    /**
     * The container around the subtitle. setSubtitleVisible gives it the same visibility value as
     * subtitleView so the two stay in step.
     */
    public LinearLayout subtitleLayout;


    /**
     * Code-only constructor: no AttributeSet is available, so setTypeArray never runs. The
     * subtitle, content text and star view keep whatever the inflated layout defines.
     */
    public BizCustomSelectBox(Context context) {
        super(context);

        initView();
    }

    /**
     * XML constructor: getAttrs must follow initView because setTypeArray writes into the child
     * view fields.
     */
    public BizCustomSelectBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();

        getAttrs(attrs);
    }

    /**
     * Same order as the two-argument constructor, but defStyle is also forwarded to the
     * four-argument attribute lookup.
     */
    public BizCustomSelectBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();

        getAttrs(attrs, defStyle);
    }

    /**
     * Obtains styled attributes for attrs against the BizAppInputLayout styleable through
     * CallDispatcher and passes the resulting TypedArray on to setTypeArray.
     */
    private void getAttrs(AttributeSet attrs) {
        try {
            Context context = getContext();
            int[] styleable = R.styleable.BizAppInputLayout;
            int methodId = CallDispatcher.obtainStyledAttributesId;
            // The array length is 2 or 1, depending on whether the parsed value exceeds 1. The
            // next two lines use independent comparisons to decide which slot attrs and which slot
            // styleable occupy.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-388374974, 1768129045, -723157158,
                    new byte[]{}, 1944310988, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0] = attrs;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088, -356307081, -1255247792,
                    false)) <= 0 ? 0 : 1] = styleable;
            // The dispatcher's result is cast to TypedArray. Any other result type fails here with
            // a ClassCastException, which the catch block rethrows.
            setTypeArray((TypedArray) CallDispatcher.invoke(context, methodId, args));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Four-argument variant: along with attrs and styleable, it passes defStyle and a derived
     * defStyleRes through MethodDispatcher2.
     */
    private void getAttrs(AttributeSet attrs, int defStyle) {
        try {
            Context context = getContext();
            int[] styleable = R.styleable.BizAppInputLayout;
            // defStyleRes is not a resource id taken from the caller. It is 1 when the parsed
            // value exceeds 1 and 0 otherwise.
            int defStyleRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1
                    ? 1 : 0;
            int methodId = MethodDispatcher2.obtainStyledAttributesId;
            // Three or four slots, depending on whether the parsed value exceeds 3. The four
            // assignments below each pick their index from their own comparison.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1460428134, new byte[]{-41}, -822014347,
                    false)) > 3 ? 4 : 3];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0] = attrs;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088, -356307081, -1255247792,
                    false)) > 0 ? 1 : 0] = styleable;
            args[Integer.parseInt(StringDecoder.decode(-388374974, 1768129045, -723157158, new byte[]{}, 1944310988,
                    false)) > 1 ? 2 : 1] = defStyle;
            // defStyleRes goes to index 2 when the parsed value is at most 2, and to index 3
            // otherwise.
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 258379954, 1679212915, false)) <= 2 ? 2 : 3]
                    = defStyleRes;
            setTypeArray((TypedArray) MethodDispatcher2.invoke(context, methodId, args));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Obtains a LayoutInflater from the context's system service, inflates the row layout, adds it
     * as a child, then assigns every view field by id lookup. The other methods depend on those
     * fields.
     */
    private void initView() {
        try {
            // The service name comes from the decoder, and the dispatcher's result is cast to
            // LayoutInflater below.
            String infService = StringDecoder.decode(2115057096, 1922627534, -569411834,
                    new byte[]{}, -2138541920, false);
            Context context = getContext();
            int serviceMethodId = OperationDispatcher.getSystemServiceId;
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = infService;
            LayoutInflater li = (LayoutInflater) OperationDispatcher.invoke(context, serviceMethodId, serviceArgs);
            // The layout resource is chosen between two by comparing the parsed value with a fixed
            // threshold: at or below it selects biz_selectbox_layout.
            int layoutId = Integer.parseInt(StringDecoder.decode(1955350459, 1320867340,
                    new byte[]{}, false)) <= 2131492963
                    ? R.layout.biz_selectbox_layout : R.layout.biz_sign_up_complete_activity;
            // attachToRoot is true only when the parsed value exceeds 1. It goes into the inflate
            // arguments alongside the layout id and this view as parent.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106,
                    false)) > 1;
            int inflateMethodId = OperationDispatcher.inflateId;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 258379954,
                    1679212915, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088, -356307081,
                    -1255247792, false)) > 0 ? 1 : 0] = this;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-388374974, 1768129045, -723157158, new byte[]{},
                    1944310988, false)) > 1 ? 2 : 1] = attachToRoot;
            // Whatever the inflate call returns is added as a child of this FrameLayout, so the
            // findViewById lookups below search that inflated tree.
            addView((View) OperationDispatcher.invoke(li, inflateMethodId, inflateArgs));


            // The id is R.id.layout_select when the parsed value exceeds the threshold, and
            // R.id.layout_root otherwise.
            inputLayout = findViewById(Integer.parseInt(StringDecoder.decode(879398459,
                    new byte[]{}, 1148126038, 1522202650, false))
                    > 2131297858 ? R.id.layout_select : R.id.layout_root);
            subtitleView = findViewById(Integer.parseInt(StringDecoder.decode(912585400, -1236991752,
                    new byte[]{}, 182029413, -1722677785, false)) <= 2131299263
                    ? R.id.tv_subtitle : R.id.tv_t_mileage);
            contentsView = findViewById(R.id.tv_contents);
            arrowView = findViewById(R.id.iv_arrow);
            subtitleLayout = findViewById(R.id.ll_subtitle);
            starView = findViewById(R.id.tv_star);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads subtitle text (index 9), content text (index 8) and a star flag (index 6) from the
     * array and applies them to the child views. It recycles the array only after every read.
     */
    private void setTypeArray(TypedArray typedArray) {
        try {
            int subtitleMethodId = CallDispatcher.getStringId;
            Object[] subtitleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            subtitleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = 9;
            String subtitleText = (String) CallDispatcher.invoke(typedArray, subtitleMethodId, subtitleArgs);
            int contentMethodId = CallDispatcher.getStringId;
            Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            contentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = 8;
            String contentText = (String) CallDispatcher.invoke(typedArray, contentMethodId, contentArgs);
            // The default handed to the boolean getter is true only when the parsed value exceeds
            // 1. It applies when index 6 is absent from the array.
            boolean defaultStar = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106,
                    false)) > 1;
            int booleanMethodId = BridgeDispatcher.getBooleanId;
            Object[] booleanArgs = new Object[Integer.parseInt(StringDecoder.decode(-388374974, 1768129045, -723157158,
                    new byte[]{}, 1944310988, false)) <= 3 ? 2 : 3];
            booleanArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = 6;
            booleanArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088, -356307081,
                    -1255247792, false)) > 0 ? 1 : 0] = defaultStar;
            boolean hasStartText = (Boolean) BridgeDispatcher.invoke(typedArray, booleanMethodId, booleanArgs);
            // A false flag gives 8, which is View.GONE. A true flag gives 1 when the parsed value
            // exceeds 1, otherwise 0 (View.VISIBLE).
            int starVisibility = hasStartText
                    ? Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0
                    : 8;
            int visibilityMethodId = OperationDispatcher.setVisibilityId;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) <= 0 ? 0 : 1];
            visibilityArgs[0] = starVisibility;
            OperationDispatcher.invoke(starView, visibilityMethodId, visibilityArgs);


            // The subtitle text is set unconditionally, so a missing attribute string reaches the
            // view as it is.
            OperationDispatcher.invoke(subtitleView, OperationDispatcher.setTextId, new Object[]{subtitleText});
            // The isEmpty call runs with a null target. Only a non-empty content string replaces
            // the layout's text and switches it to common_lightgreycolor.
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.isEmptyId, new Object[]{contentText})) {
                OperationDispatcher.invoke(contentsView, OperationDispatcher.setTextId, new Object[]{contentText});
                Object[] textColorArgs = new Object[1];
                Object[] colorArgs = new Object[2];
                colorArgs[0] = getContext();
                colorArgs[1] = R.color.common_lightgreycolor;
                // The colour lookup also has a null target, with the context and the colour
                // resource id as its two arguments.
                int color = (Integer) SdkCallDispatcher.invoke(null, SdkCallDispatcher.getColorId, colorArgs);
                textColorArgs[0] = color;
                SdkCallDispatcher.invoke(contentsView, SdkCallDispatcher.setTextColorId, textColorArgs);
            }

            // The recycle call comes last because the three values above are read from the array
            // first. The array must not be used after this call.
            MethodDispatcher2.invoke(typedArray, MethodDispatcher2.recycleId, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches the content view's text as a CharSequence through MethodDispatcher2, then converts
     * it with OperationDispatcher's toString call. Each call's argument array is sized by a
     * threshold comparison.
     */
    public String getContentsText() {
        try {
            return (String) OperationDispatcher.invoke((CharSequence) MethodDispatcher2.invoke(contentsView,
                    MethodDispatcher2.getTextId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1
                    ? 1 : 0]), OperationDispatcher.toStringId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) <= 1
                    ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the content text, then recolours it. This replaces the light grey that setTypeArray
     * applies to XML-supplied content.
     */
    public void setContentText(String contentText) {
        try {
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088,
                    -356307081, -1255247792, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = contentText;
            OperationDispatcher.invoke(contentsView, OperationDispatcher.setTextId, textArgs);
            Context context = getContext();
            // The colour is common_blackcolor when the parsed value is at or below the threshold,
            // and common_btn_background_color_02_nor otherwise.
            int colorId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 473076064,
                    1399244522, 947860831, -18615903, false)) <= 2131100079 ? R.color.common_blackcolor
                    : R.color.common_btn_background_color_02_nor;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-388374974, 1768129045, -723157158,
                    new byte[]{}, 1944310988, false)) <= 3 ? 2 : 3];
            colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = context;
            colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088, -356307081,
                    -1255247792, false)) > 0 ? 1 : 0] = colorId;
            // The colour resolves from the context plus the chosen id, then is applied to
            // contentsView's text colour.
            int color = (Integer) SdkCallDispatcher.invoke(null, SdkCallDispatcher.getColorId, colorArgs);
            Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            textColorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) <= 1
                    ? 0 : 1] = color;
            SdkCallDispatcher.invoke(contentsView, SdkCallDispatcher.setTextColorId, textColorArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Despite the parameter name, the string becomes contentsView's hint, and the hint colour is
     * then set separately.
     */
    public void setHintText(String contentText) {
        try {
            Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088,
                    -356307081, -1255247792, false)) > 0 ? 1 : 0];
            hintArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = contentText;
            CallDispatcher.invoke(contentsView, CallDispatcher.setHintId, hintArgs);
            Context context = getContext();
            // The hint colour is color_8f54ae when the parsed value exceeds the threshold, and
            // color_808080 otherwise.
            int colorId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -773790059,
                    121241575, false)) > 2131100033 ? R.color.color_8f54ae : R.color.color_808080;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-388374974, 1768129045, -723157158,
                    new byte[]{}, 1944310988, false)) <= 3 ? 2 : 3];
            colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = context;
            colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088, -356307081,
                    -1255247792, false)) > 0 ? 1 : 0] = colorId;
            int color = (Integer) SdkCallDispatcher.invoke(null, SdkCallDispatcher.getColorId, colorArgs);
            Object[] hintColorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            hintColorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) <= 1
                    ? 0 : 1] = color;
            BridgeDispatcher.invoke(contentsView, BridgeDispatcher.setHintTextColorId, hintColorArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the same enabled flag on inputLayout and subtitleView, then swaps inputLayout's
     * background for a drawable chosen from the flag.
     */
    public void setInputLayoutEnable(boolean enable) {
        try {
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = enable;
            MethodDispatcher.invoke(inputLayout, MethodDispatcher.setEnabledId, layoutArgs);
            Object[] subtitleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            subtitleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = enable;
            ApiCallDispatcher.invoke(subtitleView, ApiCallDispatcher.setEnabledId, subtitleArgs);

            Resources resources = getResources();
            // A fresh 10-byte buffer is filled with one of two fixed byte sequences, depending on
            // enable, and decoded into the threshold comparison that picks the drawable.
            byte[] encoded = new byte[10];
            int drawableId;
            if (enable) {
                encoded[0] = -16;
                encoded[1] = -114;
                encoded[2] = 1;
                encoded[3] = 24;
                encoded[4] = -16;
                encoded[5] = -116;
                encoded[6] = 3;
                encoded[7] = 24;
                encoded[8] = -9;
                encoded[9] = -117;
                int parsed = Integer.parseInt(StringDecoder.decode(-4340975, 1538199120, encoded, 959613144, false));
                // Enabled rows start from biz_selectbox_border_off and switch to
                // biz_selectbox_border_on only when the parsed value exceeds the threshold.
                drawableId = R.drawable.biz_selectbox_border_off;
                if (parsed > 2131231153) {
                    drawableId = R.drawable.biz_selectbox_border_on;
                }
            } else {
                encoded[0] = -59;
                encoded[1] = 95;
                encoded[2] = -119;
                encoded[3] = -52;
                encoded[4] = -59;
                encoded[5] = 93;
                encoded[6] = -117;
                encoded[7] = -52;
                encoded[8] = -58;
                encoded[9] = 91;
                int parsed = Integer.parseInt(StringDecoder.decode(encoded, -329918837, -345295610, false));
                // Disabled rows start from biz_inputlayout_error_border and switch to
                // biz_inputlayout_disable_border when the parsed value is at or below the
                // threshold.
                drawableId = R.drawable.biz_inputlayout_error_border;
                if (parsed <= 2131231116) {
                    drawableId = R.drawable.biz_inputlayout_disable_border;
                }
            }

            Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            drawableArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = drawableId;
            // The drawable is resolved from the view's Resources by id, and the result is applied
            // as inputLayout's background.
            Drawable drawableEnable = (Drawable) ApiCallDispatcher2.invoke(resources, ApiCallDispatcher2.getDrawableId,
                    drawableArgs);
            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            backgroundArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) <= 1
                    ? 0 : 1] = drawableEnable;
            BridgeDispatcher.invoke(inputLayout, BridgeDispatcher.setBackgroundId, backgroundArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The visibility value (for example View.VISIBLE 0 or View.GONE 8) is passed unchanged to both
     * the subtitle text and its container, so they show and hide together.
     */
    public void setSubtitleVisible(int visibility) {
        try {
            Object[] subtitleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            subtitleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) > 1 ? 1 : 0]
                    = visibility;
            OperationDispatcher.invoke(subtitleView, OperationDispatcher.setVisibilityId, subtitleArgs);
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678,
                    1331052088, -356307081, -1255247792, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) <= 1 ? 0 : 1]
                    = visibility;
            // The container is changed through a different dispatcher id than the text view, even
            // though it receives the same value.
            OperationDispatcher.invoke(subtitleLayout, OperationDispatcher.setLayoutVisibilityId, layoutArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Passes the given visibility value unchanged to arrowView through its own dispatcher id.
     */
    public void setVisibleArrow(int visibility) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1846162678, 1331052088,
                    -356307081, -1255247792, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2018576144, 520709106, false)) <= 1 ? 0 : 1]
                    = visibility;
            OperationDispatcher.invoke(arrowView, OperationDispatcher.setImageVisibilityId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatchers without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. The RuntimeException return type lets callers write throw rethrow(...) as a
        // statement the compiler treats as terminating.
        throw (T) thrown;
    }
}
