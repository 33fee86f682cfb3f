package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.fenlera.dto.MemberInfoResult;

import java.util.Iterator;
import java.util.Objects;

import io.reactivex.SingleEmitter;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class ReflectInvoker {

    public static final int APPEND = 7100;
    public static final int APPEND_BOOLEAN = 7101;
    public static final int APPEND_METHOD_ID = 7102;
    public static final int APPEND_OBJECT = 7103;
    public static final int APPEND_STRING = 7104;
    public static final int BOOLEAN_CHECK_METHOD_ID = 7105;
    public static final int BUILD_URL_METHOD_ID = 7106;
    public static final int CHECK_METHOD_ID = 7107;
    public static final int CONTAINS_METHOD_ID = 7108;
    public static final int DATE_TEXT_TRANSFORM = 7109;
    public static final int EQUALS = 7110;
    public static final int FIND_VIEW_BY_ID = 7111;
    public static final int GET_CONTEXT_METHOD_ID = 7112;
    public static final int GET_INT_EXTRA_ID = 7113;
    public static final int GET_MESSAGE_ID = 7114;
    public static final int GET_SERIALIZABLE_EXTRA_ID = 7115;
    public static final int GET_STRING = 7116;
    public static final int GET_STRING_EXTRA_ID = 7117;
    public static final int GET_SYSTEM_SERVICE = 7118;
    public static final int HAS_NEXT = 7119;
    public static final int INFLATE = 7120;
    public static final int INTENT_UPDATE = 7121;
    public static final int IS_EMPTY = 7122;
    public static final int IS_SUCCESS = 7123;
    public static final int ITERATOR = 7124;
    public static final int LAUNCH = 7125;
    public static final int NEXT = 7126;
    public static final int OP_BOOLEAN_VALUE_OF = 7127;
    public static final int OP_EMIT_ERROR = 7128;
    public static final int OP_EMIT_SUCCESS = 7129;
    public static final int OP_EQUALS = 7130;
    public static final int OP_PRINT_STACK_TRACE = 7131;
    public static final int PUT_EXTRA = 7132;
    public static final int SET_ATTRIBUTES = 7133;
    public static final int SET_BUTTON_TEXT = 7134;
    public static final int SET_JAVASCRIPT_ENABLED_ID = 7135;
    public static final int SET_ON_CLICK_LISTENER = 7136;
    public static final int SET_PLUGIN_STATE_ID = 7137;
    public static final int SET_TEXT = 7138;
    public static final int SET_VISIBILITY = 7139;
    public static final int SPLIT_METHOD_ID = 7140;
    public static final int STARTS_WITH_METHOD_ID = 7141;
    public static final int SUBSTRING_METHOD_ID = 7142;
    public static final int TEXT_EQUALS = 7143;
    public static final int TO_STRING = 7144;
    public static final int TO_STRING_BUILDER_ID = 7145;
    public static final int TO_STRING_METHOD_ID = 7146;

    private ReflectInvoker() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
            case APPEND_OBJECT:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_METHOD_ID:
            case APPEND_STRING:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case BOOLEAN_CHECK_METHOD_ID:
                return ((String) target).contains((CharSequence) args[0]);
            case BUILD_URL_METHOD_ID:
                return String.format((String) args[0], (Object[]) args[1]);
            case CHECK_METHOD_ID:
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CONTAINS_METHOD_ID:
                return ((String) target).contains((CharSequence) args[0]);
            case DATE_TEXT_TRANSFORM:
                return target.toString();
            case EQUALS:
                return target == null ? Objects.equals(args[0], args[1]) : target.equals(args[0]);
            case FIND_VIEW_BY_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case GET_CONTEXT_METHOD_ID:
                return ((View) target).getContext();
            case GET_INT_EXTRA_ID:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case GET_MESSAGE_ID:
                return ((MemberInfoResult) target).getResultMessage();
            case GET_SERIALIZABLE_EXTRA_ID:
                return ((Intent) target).getSerializableExtra((String) args[0]);
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case GET_STRING_EXTRA_ID:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case HAS_NEXT:
                return ((Iterator) target).hasNext();
            case INFLATE:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case INTENT_UPDATE:
                // what this call sets is hidden with its operands: the intent is returned as is
                return target;
            case IS_SUCCESS:
                return ((Boolean) target).booleanValue();
            case ITERATOR:
                return ((Iterable) target).iterator();
            case LAUNCH:
                ((ActivityResultLauncher) target).launch(args[0]);
                return null;
            case NEXT:
                return ((Iterator) target).next();
            case OP_BOOLEAN_VALUE_OF:
                return Boolean.valueOf((Boolean) args[0]);
            case OP_EMIT_ERROR:
                ((SingleEmitter) target).onError((Throwable) args[0]);
                return null;
            case OP_EMIT_SUCCESS:
                ((SingleEmitter) target).onSuccess(args[0]);
                return null;
            case OP_EQUALS:
            case TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case OP_PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case PUT_EXTRA:
                return args[1] instanceof Boolean
                        ? ((Intent) target).putExtra((String) args[0], (boolean) (Boolean) args[1])
                        : ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case SET_ATTRIBUTES:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case SET_BUTTON_TEXT:
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_JAVASCRIPT_ENABLED_ID:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_PLUGIN_STATE_ID:
                ((WebSettings) target).setPluginState((WebSettings.PluginState) args[0]);
                return null;
            case SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SPLIT_METHOD_ID:
                return ((String) target).split((String) args[0]);
            case STARTS_WITH_METHOD_ID:
                return ((String) args[0]).startsWith((String) args[1]);
            case SUBSTRING_METHOD_ID:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING:
            case TO_STRING_BUILDER_ID:
            case TO_STRING_METHOD_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
