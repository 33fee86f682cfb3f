package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CoreInvoker {
    public static final int ADD_ALL = 1;
    public static final int APPEND = 2;
    public static final int APPEND_STRING = 3;
    public static final int APPEND_INT = 4;
    public static final int TO_STRING = 5;
    public static final int CHECK_FLAG = 6;
    public static final int EQUALS = 7;
    public static final int FORMAT = 8;
    public static final int GET = 9;
    public static final int SIZE = 10;
    public static final int GET_FIELDS = 11;
    public static final int GET_TYPE = 12;
    public static final int GET_SYSTEM_SERVICE = 13;
    public static final int GET_VALUE = 14;
    public static final int ITERATOR = 15;
    public static final int HAS_NEXT = 16;
    public static final int NEXT = 17;
    public static final int INFLATE = 18;
    public static final int IS_ASSIGNABLE_FROM = 19;
    public static final int IS_EMPTY = 20;
    public static final int MATCHES = 21;
    public static final int PUT_EXTRA_INT = 22;
    public static final int PUT_EXTRA_STRING = 23;
    public static final int SET_TEXT = 24;
    public static final int SPARSE_GET = 25;
    public static final int SUBSTRING_RANGE = 26;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_ALL:
                return ((Collection) target).addAll((Collection) args[0]);
            case APPEND:
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case TO_STRING:
                return target.toString();
            case CHECK_FLAG:
                return args.length > 0 && (Boolean) args[0];
            case EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET:
                return ((List<?>) target).get((Integer) args[0]);
            case SIZE:
                return ((Collection<?>) target).size();
            case GET_FIELDS:
                return ((Class<?>) target).getFields();
            case GET_TYPE:
                return ((Field) target).getType();
            case GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case GET_VALUE:
                return ((LiveData<?>) target).getValue();
            case ITERATOR:
                return ((Iterable<?>) target).iterator();
            case HAS_NEXT:
                return ((Iterator<?>) target).hasNext();
            case NEXT:
                return ((Iterator<?>) target).next();
            case INFLATE:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            case IS_ASSIGNABLE_FROM:
                return ((Class<?>) target).isAssignableFrom((Class<?>) args[0]);
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case MATCHES:
                return ((String) target).matches((String) args[0]);
            case PUT_EXTRA_INT:
                return ((Intent) target).putExtra((String) args[0], (int) (Integer) args[1]);
            case PUT_EXTRA_STRING:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SPARSE_GET:
                return ((SparseArray<?>) target).get((Integer) args[0]);
            case SUBSTRING_RANGE:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
