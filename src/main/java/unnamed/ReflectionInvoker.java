package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.Iterator;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ReflectionInvoker {
    public static final int APPEND_INT = 1;
    public static final int APPEND_STRING = 2;
    public static final int CODE_GET_INT_EXTRA = 3;
    public static final int CODE_GET_STRING_EXTRA = 4;
    public static final int CODE_IS_EMPTY = 5;
    public static final int CODE_SET_WEB_SETTING_FLAG = 6;
    public static final int HAS_NEXT = 7;
    public static final int ITERATOR = 8;
    public static final int LENGTH = 9;
    public static final int NEXT = 10;
    public static final int TO_STRING = 11;
    public static final int cardLimitMethodId = 12;
    public static final int giftReceiveMethodId = 13;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case CODE_GET_INT_EXTRA:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case CODE_GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case CODE_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CODE_SET_WEB_SETTING_FLAG:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case HAS_NEXT:
                return ((Iterator<?>) target).hasNext();
            case ITERATOR:
                return ((Iterable<?>) target).iterator();
            case LENGTH:
                return ((String) target).length();
            case NEXT:
                return ((Iterator<?>) target).next();
            case TO_STRING:
                return ((StringBuilder) target).toString();
            case cardLimitMethodId:
                return ((List<?>) target).get((Integer) args[0]);
            case giftReceiveMethodId:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
