package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import java.text.NumberFormat;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ContextCallDispatcher {
    public static final int ADD_FLAGS_ID = 1;
    public static final int ADD_ID = 2;
    public static final int APPEND_ID = 3;
    public static final int EQUALS_ID = 4;
    public static final int FORMAT_ID = 5;
    public static final int GET_DATA_ID = 6;
    public static final int GET_STRING_EXTRA_ID = 7;
    public static final int INFLATE_ID = 8;
    public static final int IS_EMPTY_ID = 9;
    public static final int LAUNCH_ID = 10;
    public static final int PARSE_DOUBLE_ID = 11;
    public static final int PUT_BOOLEAN_EXTRA_ID = 12;
    public static final int PUT_INT_EXTRA_ID = 13;
    public static final int PUT_STRING_EXTRA_ID = 14;
    public static final int SET_IMAGE_VISIBILITY_ID = 15;
    public static final int SET_TEXT_ID = 16;
    public static final int SET_VISIBILITY_ID = 17;
    public static final int SIZE_ID = 18;
    public static final int TEXT_EQUALS_ID = 19;
    public static final int TO_STRING_ID = 20;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_FLAGS_ID:
                return ((Intent) target).addFlags((Integer) args[0]);
            case ADD_ID:
                return ((List<Object>) target).add(args[0]);
            case APPEND_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case EQUALS_ID:
                return ((String) target).equals(args[0]);
            case FORMAT_ID:
                return ((NumberFormat) target).format((Double) args[0]);
            case GET_DATA_ID:
                return ((ActivityResult) target).getData();
            case GET_STRING_EXTRA_ID:
                return ((Intent) target).getStringExtra((String) args[0]);
            case INFLATE_ID:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case IS_EMPTY_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case LAUNCH_ID:
                ((ActivityResultLauncher<Intent>) target).launch((Intent) args[0]);
                return null;
            case PARSE_DOUBLE_ID:
                return Double.parseDouble((String) args[0]);
            case PUT_BOOLEAN_EXTRA_ID:
                return ((Intent) target).putExtra((String) args[0], (Boolean) args[1]);
            case PUT_INT_EXTRA_ID:
                return ((Intent) target).putExtra((String) args[0], (Integer) args[1]);
            case PUT_STRING_EXTRA_ID:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case SET_IMAGE_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SET_TEXT_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SIZE_ID:
                return ((List<?>) target).size();
            case TEXT_EQUALS_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING_ID:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
