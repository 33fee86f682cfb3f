package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Library calls its callers name by code: strings, lists, bundles, intents, views and the window. */
public final class InvokeHelper {

    public static final int APPEND_METHOD_ID = 1;
    public static final int BUNDLE_INIT_METHOD_ID = 2;
    public static final int CHECK_METHOD_ID = 3;
    public static final int FORMAT = 4;
    public static final int FROM_JSON = 5;
    public static final int GET_ID = 6;
    public static final int GET_STRING_ARRAY = 7;
    public static final int GET_STRING_EXTRA = 8;
    public static final int GET_STRING_EXTRA_METHOD_ID = 9;
    public static final int GET_STRING_FIELD_METHOD_ID = 10;
    public static final int LIST_ADD = 11;
    public static final int LIST_TO_ARRAY = 12;
    public static final int LOG_EXCEPTION_METHOD_ID = 13;
    public static final int OVERRIDE_PENDING_TRANSITION = 14;
    public static final int PARSE_BOOLEAN_METHOD_ID = 15;
    public static final int PARSE_DOUBLE = 16;
    public static final int PRINT_STACK_TRACE = 17;
    public static final int SET_ATTRIBUTES_METHOD_ID = 18;
    public static final int SET_ON_CLICK_LISTENER = 19;
    public static final int SET_VISIBILITY_METHOD_ID = 20;
    public static final int STRING_COMPARE = 21;
    public static final int STRING_REPLACE = 22;
    public static final int TO_STRING_METHOD_ID = 23;

    private InvokeHelper() {
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case BUNDLE_INIT_METHOD_ID:
                ((Bundle) target).clear();
                return null;
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case FORMAT:
                return ((DecimalFormat) target).format(((Number) args[0]).doubleValue());
            case FROM_JSON:
                return ((Gson) target).fromJson((String) args[0], (Class<?>) args[1]);
            case GET_ID:
                return ((View) target).getId();
            case GET_STRING_ARRAY:
                return ((Resources) target).getStringArray((Integer) args[0]);
            case GET_STRING_EXTRA:
            case GET_STRING_EXTRA_METHOD_ID:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_STRING_FIELD_METHOD_ID:
                return ((Bundle) target).getString((String) args[0]);
            case LIST_ADD:
                return ((ArrayList<Object>) target).add(args[0]);
            case LIST_TO_ARRAY:
                return ((ArrayList<Object>) target).toArray((Object[]) args[0]);
            case LOG_EXCEPTION_METHOD_ID:
                AppLog.logThrowable(InvokeHelper.class.getSimpleName(), (Throwable) target);
                return null;
            case OVERRIDE_PENDING_TRANSITION:
                ((Activity) target).overridePendingTransition((Integer) args[0], (Integer) args[1]);
                return null;
            case PARSE_BOOLEAN_METHOD_ID:
                return ((String) target).equalsIgnoreCase((String) args[0]);
            case PARSE_DOUBLE:
                return Double.parseDouble((String) args[0]);
            case PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case SET_ATTRIBUTES_METHOD_ID:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_VISIBILITY_METHOD_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case STRING_COMPARE:
                return ((String) target).equals(args[0]);
            case STRING_REPLACE:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING_METHOD_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
