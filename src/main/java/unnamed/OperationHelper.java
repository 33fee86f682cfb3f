package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** Routes the calls its callers name by code: each constant is the code of the call its name says. */
public final class OperationHelper {

    public static final int APPEND_ID = 1;
    public static final int APPEND_METHOD_ID = 2;
    public static final int APPEND_LONG_ID = 3;
    public static final int TO_STRING_ID = 4;
    public static final int TO_STRING_METHOD_ID = 5;
    public static final int OP_TO_STRING = 6;
    public static final int GET_SDK_VERSION_ID = 7;
    public static final int integerValueOfMethod = 8;
    public static final int BALANCE_VALUE = 9;
    public static final int CHECK_METHOD_ID = 10;
    public static final int OP_IS_EMPTY = 11;
    public static final int EQUALS_METHOD_ID = 12;
    public static final int OP_EQUALS = 13;
    public static final int equalStringId = 14;
    public static final int CHECK_SUPPORT_ID = 15;
    public static final int IS_PACKAGE_INSTALLED_ID = 16;
    public static final int STRING_EQUALS = 17;
    public static final int TEST_METHOD_ID = 18;
    public static final int OP_CHECK = 19;
    public static final int CONFIRM_ID = 20;
    public static final int CLASS_NAME = 21;
    public static final int LOG_EXCEPTION_ID = 22;
    public static final int OP_ADD_ALL = 23;
    public static final int GET_INT_METHOD_ID = 24;
    public static final int PUT_EXTRA_ID = 25;
    public static final int INTENT_EXTRA = 26;
    public static final int GET_METHOD_ID = 27;
    public static final int PUT_METHOD_ID = 28;
    public static final int IS_FINISHING_ID = 29;
    public static final int SET_ATTRIBUTES_ID = 30;
    public static final int getStringMethod = 31;
    public static final int GET_TAG_ID = 32;
    public static final int GET_TAG_METHOD_ID = 33;
    public static final int GET_VIEW_ID = 34;
    public static final int VIEW_ID = 35;
    public static final int SET_VISIBILITY_ID = 36;
    public static final int SET_CLICK_LISTENER_METHOD_ID = 37;
    public static final int SET_ON_CLICK_LISTENER_ID = 38;
    public static final int SET_ON_CLICK_METHOD_ID = 39;
    public static final int SET_TEXT_ID = 40;
    public static final int setTextMethod = 41;
    public static final int SET_BUTTON_TEXT_ID = 42;
    public static final int SET_TEXT_METHOD_ID = 43;
    public static final int getInstanceMethod = 44;
    public static final int calendarGetTimeMethod = 45;
    public static final int addMethod = 46;
    public static final int setMethod = 47;
    public static final int dateGetTimeMethod = 48;

    private OperationHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return invokeOperation(target, code, args);
    }

    public static Object dispatchOperation(Object target, int code, Object[] args) {
        return invokeOperation(target, code, args);
    }

    @SuppressWarnings("unchecked")
    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_LONG_ID:
                return ((StringBuilder) target).append(((Number) args[0]).longValue());
            case TO_STRING_ID:
                return target.toString();
            case TO_STRING_METHOD_ID:
                return target.toString();
            case OP_TO_STRING:
                return String.valueOf(args[0]);
            case GET_SDK_VERSION_ID:
                return String.valueOf(args[0]);
            case integerValueOfMethod:
                return Integer.valueOf(((Number) args[0]).intValue());
            case BALANCE_VALUE:
                return Double.valueOf((String) args[0]);
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case OP_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case EQUALS_METHOD_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case OP_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case equalStringId:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case CHECK_SUPPORT_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case IS_PACKAGE_INSTALLED_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case STRING_EQUALS:
                return ((String) target).equals(args[0]);
            case TEST_METHOD_ID:
                return ((String) target).equals(args[0]);
            case OP_CHECK:
                return ((String) target).equals(args[0]);
            case CONFIRM_ID:
                return ((Boolean) target).booleanValue();
            case CLASS_NAME:
                return ((Class<?>) target).getName();
            case LOG_EXCEPTION_ID:
                ((Throwable) target).printStackTrace();
                return null;
            case OP_ADD_ALL:
                return ((List<Object>) target).addAll((Collection<Object>) args[0]);
            case GET_INT_METHOD_ID:
                return ((Intent) target).getIntExtra((String) args[0], ((Number) args[1]).intValue());
            case PUT_EXTRA_ID:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case INTENT_EXTRA:
                if (args.length < 2) { return ((Intent) target).getExtras(); }
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case GET_METHOD_ID:
                return ((Bundle) target).getString((String) args[0]);
            case PUT_METHOD_ID:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case IS_FINISHING_ID:
                return ((Activity) target).isFinishing();
            case SET_ATTRIBUTES_ID:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case getStringMethod:
                return ((Context) target).getString(((Number) args[0]).intValue());
            case GET_TAG_ID:
                return ((View) target).getTag();
            case GET_TAG_METHOD_ID:
                return ((View) target).getTag();
            case GET_VIEW_ID:
                return ((View) target).getId();
            case VIEW_ID:
                return ((View) target).getId();
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility(((Number) args[0]).intValue());
                return null;
            case SET_CLICK_LISTENER_METHOD_ID:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_ON_CLICK_LISTENER_ID:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_ON_CLICK_METHOD_ID:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_TEXT_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case setTextMethod:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_BUTTON_TEXT_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_METHOD_ID:
                ((TextView) target).setText(((Number) args[0]).intValue());
                return null;
            case getInstanceMethod:
                return Calendar.getInstance();
            case calendarGetTimeMethod:
                return ((Calendar) target).getTime();
            case addMethod:
                ((Calendar) target).add(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case setMethod:
                ((Calendar) target).set(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case dateGetTimeMethod:
                return ((Date) target).getTime();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
