package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/** Routes the calls its callers name by code: each constant is the code of the call its name says. */
public final class ReflectionHelper {

    public static final int APPEND_METHOD_ID = 1;
    public static final int APPEND_STRING_METHOD_ID = 2;
    public static final int APPEND_INT_METHOD_ID = 3;
    public static final int APPEND_LONG_METHOD_ID = 4;
    public static final int APPEND_BYTES_METHOD_ID = 5;
    public static final int TO_STRING_METHOD_ID = 6;
    public static final int STRING_FORMAT = 7;
    public static final int FORMAT = 8;
    public static final int PARSE_DOUBLE = 9;
    public static final int REPLACE = 10;
    public static final int EQUALS = 11;
    public static final int EQUALS_METHOD_ID = 12;
    public static final int TEXT_EQUALS = 13;
    public static final int CHECK_PAYMENT = 14;
    public static final int VERIFY_METHOD_ID = 15;
    public static final int CHECK_METHOD_ID = 16;
    public static final int NEEDS_MESSAGE_LOOKUP = 17;
    public static final int TEST_METHOD_ID = 18;
    public static final int CURRENT_TIME_MILLIS_METHOD_ID = 19;
    public static final int PRINT_STACK_TRACE = 20;
    public static final int GET_CLASS_NAME_METHOD_ID = 21;
    public static final int FROM_JSON = 22;
    public static final int CONTEXT_GET_STRING = 23;
    public static final int GET_STRING = 24;
    public static final int GET_STRING_EXTRA = 25;
    public static final int PUT_STRING_EXTRA = 26;
    public static final int PUT_STRING_EXTRA_METHOD_ID = 27;
    public static final int PUT_INT_EXTRA = 28;
    public static final int PUT_INT_EXTRA_METHOD_ID = 29;
    public static final int BUNDLE_GET_STRING = 30;
    public static final int BUNDLE_PUT_STRING = 31;
    public static final int LIST_SIZE = 32;
    public static final int SIZE = 33;
    public static final int SIZE_METHOD_ID = 34;
    public static final int ITERATOR_METHOD_ID = 35;
    public static final int LIST_ITERATOR = 36;
    public static final int HAS_NEXT_METHOD_ID = 37;
    public static final int ITERATOR_HAS_NEXT = 38;
    public static final int NEXT_METHOD_ID = 39;
    public static final int ITERATOR_NEXT = 40;
    public static final int FIND_VIEW_BY_ID = 41;
    public static final int GET_ID = 42;
    public static final int GET_ID_METHOD_ID = 43;
    public static final int VIEW_GET_ID = 44;
    public static final int BUTTON_GET_ID = 45;
    public static final int GET_TAG_METHOD_ID = 46;
    public static final int SET_VISIBILITY = 47;
    public static final int SET_ON_CLICK_LISTENER = 48;
    public static final int VIEW_SET_ON_CLICK_LISTENER = 49;
    public static final int BUTTON_SET_ON_CLICK_LISTENER = 50;
    public static final int SET_TEXT = 51;
    public static final int SET_KEY_LISTENER = 52;
    public static final int GET_WINDOW_TOKEN = 53;
    public static final int TOGGLE_SOFT_INPUT = 54;
    public static final int INFLATE_LAYOUT = 55;
    public static final int INFLATE_WITH_PARENT = 56;
    public static final int ADD_HEADER_VIEW = 57;
    public static final int SET_ADAPTER = 58;

    private ReflectionHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return invokeOperation(target, code, args);
    }

    @SuppressWarnings("unchecked")
    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
                if (args.length == 0) { return target; }
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_STRING_METHOD_ID:
                if (args.length == 0) { return target; }
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append(((Number) args[0]).intValue());
            case APPEND_LONG_METHOD_ID:
                return ((StringBuilder) target).append(((Number) args[0]).longValue());
            case APPEND_BYTES_METHOD_ID:
                return ((StringBuilder) target).append(new String((byte[]) args[0]));
            case TO_STRING_METHOD_ID:
                return target.toString();
            case STRING_FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case FORMAT:
                return ((DecimalFormat) target).format(((Number) args[0]).doubleValue());
            case PARSE_DOUBLE:
                return Double.valueOf((String) args[0]);
            case REPLACE:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case EQUALS:
                return ((String) target).equals(args[0]);
            case EQUALS_METHOD_ID:
                return ((String) target).equals(args[0]);
            case TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case CHECK_PAYMENT:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case VERIFY_METHOD_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case NEEDS_MESSAGE_LOOKUP:
                return !TextUtils.isEmpty((CharSequence) args[0]);
            case TEST_METHOD_ID:
                return ((Boolean) target).booleanValue();
            case CURRENT_TIME_MILLIS_METHOD_ID:
                return System.currentTimeMillis();
            case PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case GET_CLASS_NAME_METHOD_ID:
                return ((Class<?>) target).getName();
            case FROM_JSON:
                return ((Gson) target).fromJson((String) args[0], (Class<Object>) args[1]);
            case CONTEXT_GET_STRING:
                return ((Context) target).getString(((Number) args[0]).intValue());
            case GET_STRING:
                return ((Context) target).getString(((Number) args[0]).intValue());
            case GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case PUT_STRING_EXTRA:
                if (args.length < 2) { return target; }
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case PUT_STRING_EXTRA_METHOD_ID:
                if (args.length < 2) { return target; }
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case PUT_INT_EXTRA:
                return ((Intent) target).putExtra((String) args[0], ((Number) args[1]).intValue());
            case PUT_INT_EXTRA_METHOD_ID:
                return ((Intent) target).putExtra((String) args[0], ((Number) args[1]).intValue());
            case BUNDLE_GET_STRING:
                return ((Bundle) target).getString((String) args[0]);
            case BUNDLE_PUT_STRING:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case LIST_SIZE:
                return ((List<Object>) target).size();
            case SIZE:
                return ((List<Object>) target).size();
            case SIZE_METHOD_ID:
                return ((List<Object>) target).size();
            case ITERATOR_METHOD_ID:
                return ((List<Object>) target).iterator();
            case LIST_ITERATOR:
                return ((List<Object>) target).iterator();
            case HAS_NEXT_METHOD_ID:
                return ((Iterator<Object>) target).hasNext();
            case ITERATOR_HAS_NEXT:
                return ((Iterator<Object>) target).hasNext();
            case NEXT_METHOD_ID:
                return ((Iterator<Object>) target).next();
            case ITERATOR_NEXT:
                return ((Iterator<Object>) target).next();
            case FIND_VIEW_BY_ID:
                return ((View) target).findViewById(((Number) args[0]).intValue());
            case GET_ID:
                return ((View) target).getId();
            case GET_ID_METHOD_ID:
                return ((View) target).getId();
            case VIEW_GET_ID:
                return ((View) target).getId();
            case BUTTON_GET_ID:
                return ((View) target).getId();
            case GET_TAG_METHOD_ID:
                return ((View) target).getTag();
            case SET_VISIBILITY:
                ((View) target).setVisibility(((Number) args[0]).intValue());
                return null;
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case VIEW_SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case BUTTON_SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_KEY_LISTENER:
                ((EditText) target).setKeyListener((KeyListener) args[0]);
                return null;
            case GET_WINDOW_TOKEN:
                return ((View) target).getWindowToken();
            case TOGGLE_SOFT_INPUT:
                ((InputMethodManager) target).toggleSoftInput(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            case INFLATE_LAYOUT:
                return ((LayoutInflater) target).inflate(((Number) args[0]).intValue(), (ViewGroup) args[1]);
            case INFLATE_WITH_PARENT:
                return ((LayoutInflater) target).inflate(((Number) args[0]).intValue(), (ViewGroup) args[1], (Boolean) args[2]);
            case ADD_HEADER_VIEW:
                ((ListView) target).addHeaderView((View) args[0]);
                return null;
            case SET_ADAPTER:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
