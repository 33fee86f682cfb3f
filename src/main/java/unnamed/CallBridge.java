package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CallBridge {
    public static final int ADD_FLAGS_ID = 1;
    public static final int CANVAS_TRANSLATE = 2;
    public static final int DRAWABLE_GET_BOUNDS = 3;
    public static final int GET_DEFAULT_ADAPTER_ID = 4;
    public static final int IS_ENABLED_ID = 5;
    public static final int IS_RUNNING_ID = 6;
    public static final int PAINT_GET_FONT_METRICS_INT = 7;
    public static final int PARSE_INT_METHOD_ID = 8;
    public static final int STRING_CONVERT_METHOD_ID = 9;
    public static final int VIBRATE_ID = 10;
    public static final int appendCode = 11;
    public static final int builderToStringCode = 12;
    public static final int editTextSetTextCode = 13;
    public static final int textViewSetTextCode = 14;
    public static final int getIdCode = 15;
    public static final int getStringExtraCode = 16;
    public static final int integerValueOfCode = 17;
    public static final int isEmptyCode = 18;
    public static final int lengthCode = 19;
    public static final int putExtraCode = 20;
    public static final int setOnClickListenerCode = 21;
    public static final int setVisibilityCode = 22;
    public static final int textEqualsCode = 23;
    public static final int textViewSetTextResCode = 24;
    public static final int toStringCode = 25;
    public static final int valueOfCode = 26;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_FLAGS_ID:
                ((Window) target).addFlags((Integer) args[0]);
                return null;
            case CANVAS_TRANSLATE:
                ((Canvas) target).translate((Float) args[0], (Float) args[1]);
                return null;
            case DRAWABLE_GET_BOUNDS:
                return ((Drawable) target).getBounds();
            case GET_DEFAULT_ADAPTER_ID:
                return NfcAdapter.getDefaultAdapter((Context) args[0]);
            case IS_ENABLED_ID:
                return ((NfcAdapter) target).isEnabled();
            case IS_RUNNING_ID:
                return ((AnimationDrawable) target).isRunning();
            case PAINT_GET_FONT_METRICS_INT:
                return ((Paint) target).getFontMetricsInt();
            case PARSE_INT_METHOD_ID:
                return Integer.parseInt((String) args[0], (Integer) args[1]);
            case STRING_CONVERT_METHOD_ID:
                return ((String) target).toString();
            case VIBRATE_ID:
                ((Vibrator) target).vibrate((long[]) args[0], (Integer) args[1]);
                return null;
            case appendCode:
                return ((StringBuilder) target).append((String) args[0]);
            case builderToStringCode:
                return ((StringBuilder) target).toString();
            case editTextSetTextCode:
            case textViewSetTextCode:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case getIdCode:
                return ((View) target).getId();
            case getStringExtraCode:
                return ((Intent) target).getStringExtra((String) args[0]);
            case integerValueOfCode:
                return Integer.valueOf((Integer) args[0]);
            case isEmptyCode:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case lengthCode:
                return ((String) target).length();
            case putExtraCode:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case setOnClickListenerCode:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case setVisibilityCode:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case textEqualsCode:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case textViewSetTextResCode:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case toStringCode:
                return target.toString();
            case valueOfCode:
                return String.valueOf((int) (Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return dispatchBridgeCall(target, code, args);
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatchBridgeCall(target, code, args);
    }
}
