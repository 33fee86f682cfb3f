package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * Call routing of the side menu's item clicks: each code is the call its name says.
 */
public final class EngDecUtil {

    public static final int GET_ID_CODE = 1680650101;
    public static final int GET_TAG_CODE = 1680650102;
    public static final int CHECK_METHOD_ID = 1680650103;
    public static final int IS_TOP_ACTIVITY = 1680650104;
    public static final int GET_NAME_CODE = 1680650105;
    public static final int PUT_EXTRA_CODE = 1680650106;
    public static final int PREPARE_INTENT_CODE = 1680650107;
    public static final int CHECK_REGISTERED = 1680650108;

    private EngDecUtil() {
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ID_CODE:
                return ((View) target).getId();
            case GET_TAG_CODE:
                return (String) ((View) target).getTag();
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case IS_TOP_ACTIVITY:
                // the running screen's class name against the one given
                return TextUtils.equals((String) target, (String) args[0]);
            case GET_NAME_CODE:
                return ((Class<?>) target).getName();
            case PUT_EXTRA_CODE:
                return putExtra((Intent) target, (String) args[0], args[1]);
            case PREPARE_INTENT_CODE:
                // what the preparation adds is hidden with its operands: the intent is returned as it is
                return target;
            case CHECK_REGISTERED:
                return TextUtils.equals((String) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    private static Intent putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) {
            return intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            return intent.putExtra(key, (Boolean) value);
        }
        return intent.putExtra(key, value == null ? null : String.valueOf(value));
    }
}
