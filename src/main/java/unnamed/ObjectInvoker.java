package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class ObjectInvoker {

    public static final int APPEND = 5100;
    public static final int APPEND_INT = 5101;
    public static final int APPEND_INT_METHOD_ID = 5102;
    public static final int APPEND_OBJECT_METHOD_ID = 5103;
    public static final int APPEND_STRING = 5104;
    public static final int APPEND_STRING_METHOD_ID = 5105;
    public static final int BEGIN_TRANSACTION = 5106;
    public static final int BUILDER_APPEND_FLOAT = 5107;
    public static final int CHAR_SEQUENCE_TO_STRING_METHOD_ID = 5108;
    public static final int EQUALS = 5109;
    public static final int EQUALS_METHOD_ID = 5110;
    public static final int FIND_FRAGMENT_BY_ID = 5111;
    public static final int FIND_VIEW_BY_ID = 5112;
    public static final int GET_DISPLAY_METRICS = 5113;
    public static final int GET_LAYOUT_PARAMS = 5114;
    public static final int GET_RESOURCES = 5115;
    public static final int GET_STRING = 5116;
    public static final int GET_SYSTEM_SERVICE = 5117;
    public static final int HANDLER_POST = 5118;
    public static final int INFLATE = 5119;
    public static final int IS_EMPTY = 5120;
    public static final int LAUNCH = 5121;
    public static final int LIST_ADD = 5122;
    public static final int MAP_GET = 5123;
    public static final int MAP_PUT = 5124;
    public static final int METHOD_APPEND_BOOLEAN = 5125;
    public static final int METHOD_APPEND_OBJECT = 5126;
    public static final int METHOD_APPEND_STRING = 5127;
    public static final int METHOD_BOOLEAN_VALUE = 5128;
    public static final int METHOD_GET_STRING = 5129;
    public static final int METHOD_IS_EMPTY = 5130;
    public static final int METHOD_LAUNCH = 5131;
    public static final int METHOD_OBTAIN_MESSAGE = 5132;
    public static final int METHOD_PARSE_DOUBLE = 5133;
    public static final int METHOD_PUT_EXTRA_BOOLEAN = 5134;
    public static final int METHOD_PUT_EXTRA_STRING = 5135;
    public static final int METHOD_PUT_STRING = 5136;
    public static final int METHOD_SEND_MESSAGE = 5137;
    public static final int METHOD_TEXT_EQUALS = 5138;
    public static final int METHOD_TO_STRING = 5139;
    public static final int NORMALIZE_METHOD_ID = 5140;
    public static final int PUT = 5141;
    public static final int PUT_EXTRA_METHOD_ID = 5142;
    public static final int PUT_STRING = 5143;
    public static final int SET_IMAGE_VISIBILITY = 5144;
    public static final int SET_JAVASCRIPT_ENABLED = 5145;
    public static final int SET_JAVASCRIPT_ENABLED_METHOD_ID = 5146;
    public static final int SET_LAYOUT_PARAMS = 5147;
    public static final int SET_LAYOUT_VISIBILITY = 5148;
    public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 5149;
    public static final int SET_TEXT = 5150;
    public static final int SET_TEXT_RES_METHOD_ID = 5151;
    public static final int SPLIT_METHOD_ID = 5152;
    public static final int TEXT_VIEW_SET_TEXT = 5153;
    public static final int TO_STRING = 5154;
    public static final int TO_STRING_METHOD_ID = 5155;
    public static final int URL_CHECK_METHOD_ID = 5156;
    public static final int equalsId = 5157;
    public static final int formatId = 5158;
    public static final int hasNextId = 5159;
    public static final int iteratorId = 5160;
    public static final int nextId = 5161;

    private ObjectInvoker() {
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
            case APPEND_STRING:
            case APPEND_STRING_METHOD_ID:
            case METHOD_APPEND_STRING:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT:
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_OBJECT_METHOD_ID:
            case METHOD_APPEND_OBJECT:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case BUILDER_APPEND_FLOAT:
                return ((StringBuilder) target).append((float) (Float) args[0]);
            case METHOD_APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case BEGIN_TRANSACTION:
                return ((FragmentManager) target).beginTransaction();
            case CHAR_SEQUENCE_TO_STRING_METHOD_ID:
            case METHOD_TO_STRING:
            case NORMALIZE_METHOD_ID:
            case TO_STRING:
            case TO_STRING_METHOD_ID:
                return target.toString();
            case EQUALS:
            case EQUALS_METHOD_ID:
            case METHOD_TEXT_EQUALS:
            case equalsId:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case FIND_FRAGMENT_BY_ID:
                return ((FragmentManager) target).findFragmentById((Integer) args[0]);
            case FIND_VIEW_BY_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case GET_DISPLAY_METRICS:
                return ((Resources) target).getDisplayMetrics();
            case GET_LAYOUT_PARAMS:
                return ((View) target).getLayoutParams();
            case GET_RESOURCES:
                return ((Context) target).getResources();
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0], (Object[]) args[1]);
            case GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case HANDLER_POST:
                return ((Handler) target).post((Runnable) args[0]);
            case INFLATE:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case IS_EMPTY:
            case METHOD_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case LAUNCH:
            case METHOD_LAUNCH:
                ((ActivityResultLauncher) target).launch(args[0]);
                return null;
            case LIST_ADD:
                return ((Collection) target).add(args[0]);
            case MAP_GET:
                return ((Map) target).get(args[0]);
            case MAP_PUT:
            case PUT:
                return ((Map) target).put(args[0], args[1]);
            case METHOD_BOOLEAN_VALUE:
                return ((Boolean) target).booleanValue();
            case METHOD_GET_STRING:
                return ((Bundle) target).getString((String) args[0]);
            case METHOD_OBTAIN_MESSAGE:
                return Message.obtain();
            case METHOD_PARSE_DOUBLE:
                return Double.parseDouble((String) args[0]);
            case METHOD_PUT_EXTRA_BOOLEAN:
                return ((Intent) target).putExtra((String) args[0], (boolean) (Boolean) args[1]);
            case METHOD_PUT_EXTRA_STRING:
            case PUT_EXTRA_METHOD_ID:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case METHOD_PUT_STRING:
            case PUT_STRING:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case METHOD_SEND_MESSAGE:
                return ((Handler) target).sendMessage((Message) args[0]);
            case SET_IMAGE_VISIBILITY:
            case SET_LAYOUT_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SET_JAVASCRIPT_ENABLED:
            case SET_JAVASCRIPT_ENABLED_METHOD_ID:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_LAYOUT_PARAMS:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case SET_ON_CLICK_LISTENER_METHOD_ID:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_RES_METHOD_ID:
            case TEXT_VIEW_SET_TEXT:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case SPLIT_METHOD_ID:
                return ((String) target).split((String) args[0]);
            case URL_CHECK_METHOD_ID:
                return URLUtil.isValidUrl((String) target);
            case formatId:
                return String.format((String) args[0], (Object[]) args[1]);
            case hasNextId:
                return ((Iterator) target).hasNext();
            case iteratorId:
                return ((Iterable) target).iterator();
            case nextId:
                return ((Iterator) target).next();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
