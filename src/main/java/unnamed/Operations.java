package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class Operations {

    public static final int ADD = 6100;
    public static final int ADD_ALL_CODE = 6101;
    public static final int ADD_CODE = 6102;
    public static final int ADD_HEADER_VIEW = 6103;
    public static final int APPEND = 6104;
    public static final int APPEND_CHAR_SEQUENCE = 6105;
    public static final int APPEND_ID = 6106;
    public static final int APPEND_INT_METHOD_ID = 6107;
    public static final int APPEND_METHOD_ID = 6108;
    public static final int ARRAY_LIST_ITERATOR = 6109;
    public static final int CALENDAR_ADD = 6110;
    public static final int CALENDAR_GET_INSTANCE = 6111;
    public static final int CALENDAR_GET_TIME = 6112;
    public static final int CHECK_METHOD_ID = 6113;
    public static final int CONTAINS_CODE = 6114;
    public static final int DATE_FORMAT_FORMAT = 6115;
    public static final int EDITABLE_LENGTH = 6116;
    public static final int EQUALS = 6117;
    public static final int FIND_VIEW_BY_ID = 6118;
    public static final int FORMAT = 6119;
    public static final int FORMAT_ID = 6120;
    public static final int FORMAT_METHOD_ID = 6121;
    public static final int GET_CODE = 6122;
    public static final int GET_DIMENSION = 6123;
    public static final int GET_ID = 6124;
    public static final int GET_INT_EXTRA_METHOD_ID = 6125;
    public static final int GET_STRING = 6126;
    public static final int GET_STRING_CODE = 6127;
    public static final int GET_STRING_METHOD_ID = 6128;
    public static final int GET_SYSTEM_SERVICE_CODE = 6129;
    public static final int GET_SYSTEM_SERVICE_ID = 6130;
    public static final int GET_TAG = 6131;
    public static final int GET_TAG_ID = 6132;
    public static final int GET_TEXT = 6133;
    public static final int HAS_NEXT = 6134;
    public static final int HAS_NEXT_CODE = 6135;
    public static final int ID_IS_EMPTY = 6136;
    public static final int ID_STRING_EQUALS = 6137;
    public static final int INFLATE = 6138;
    public static final int INFLATE_ATTACH = 6139;
    public static final int INFLATE_CODE = 6140;
    public static final int INFLATE_ID = 6141;
    public static final int INTEGER_VALUE_OF = 6142;
    public static final int INTENT_STRING_METHOD_ID = 6143;
    public static final int IS_EMPTY = 6144;
    public static final int IS_ENABLED = 6145;
    public static final int IS_MATCH_ID = 6146;
    public static final int ITERATOR_CODE = 6147;
    public static final int LENGTH = 6148;
    public static final int LIST_GET_ID = 6149;
    public static final int LIST_ITERATOR = 6150;
    public static final int LIST_SIZE = 6151;
    public static final int LIST_SIZE_ID = 6152;
    public static final int NEXT = 6153;
    public static final int NEXT_CODE = 6154;
    public static final int OP_BOX_INT = 6155;
    public static final int OP_CHECK = 6156;
    public static final int OP_EQUALS = 6157;
    public static final int OP_FORMAT = 6158;
    public static final int OP_SET_ATTRIBUTES = 6159;
    public static final int OP_SET_CONTENT_TEXT = 6160;
    public static final int OP_SET_ON_CLICK = 6161;
    public static final int OP_SET_TEXT = 6162;
    public static final int OP_SET_VISIBILITY = 6163;
    public static final int OP_TO_STRING = 6164;
    public static final int PLUGIN_STATE_ID = 6165;
    public static final int PUT_STRING_METHOD_ID = 6166;
    public static final int SET_ADAPTER = 6167;
    public static final int SET_ON_CLICK_LISTENER = 6168;
    public static final int SET_SELECTION = 6169;
    public static final int SET_TAG_ID = 6170;
    public static final int SET_TEXT = 6171;
    public static final int SET_TEXT_ID = 6172;
    public static final int SET_TEXT_RES_ID = 6173;
    public static final int SET_TEXT_SIZE = 6174;
    public static final int SET_VISIBILITY = 6175;
    public static final int SET_VISIBILITY_ID = 6176;
    public static final int SIZE = 6177;
    public static final int SIZE_CODE = 6178;
    public static final int SIZE_ID = 6179;
    public static final int SPLIT_URL_ID = 6180;
    public static final int STRINGS_EQUAL = 6181;
    public static final int STRING_CONVERT_ID = 6182;
    public static final int STRING_FORMAT = 6183;
    public static final int STRING_IS_EMPTY = 6184;
    public static final int STRING_TEST_ID = 6185;
    public static final int SUBSTRING = 6186;
    public static final int SUBSTRING_METHOD_ID = 6187;
    public static final int TEXT_IS_EMPTY = 6188;
    public static final int TO_STRING = 6189;
    public static final int TO_STRING_ID = 6190;
    public static final int TO_STRING_METHOD_ID = 6191;
    public static final int URL_CONTAINS_ID = 6192;
    public static final int VALUE_OF_METHOD_ID = 6193;
    public static final int VIEW_ID = 6194;
    public static final int VIEW_SET_ON_CLICK_LISTENER = 6195;
    public static final int WEB_SETTINGS_FLAG_ID = 6196;

    private Operations() {
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return call(target, code, args);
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
            case ADD:
            case ADD_CODE:
                return ((Collection) target).add(args[0]);
            case ADD_ALL_CODE:
                return ((Collection) target).addAll((Collection) args[0]);
            case ADD_HEADER_VIEW:
                ((ListView) target).addHeaderView((View) args[0]);
                return null;
            case APPEND:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case APPEND_CHAR_SEQUENCE:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((CharSequence) args[0]);
            case APPEND_ID:
            case APPEND_METHOD_ID:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case ARRAY_LIST_ITERATOR:
            case ITERATOR_CODE:
            case LIST_ITERATOR:
                return ((Iterable) target).iterator();
            case CALENDAR_ADD:
                ((Calendar) target).add((Integer) args[0], (Integer) args[1]);
                return null;
            case CALENDAR_GET_INSTANCE:
                return Calendar.getInstance();
            case CALENDAR_GET_TIME:
                return ((Calendar) target).getTime();
            case CHECK_METHOD_ID:
            case ID_IS_EMPTY:
            case IS_EMPTY:
            case TEXT_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CONTAINS_CODE:
            case URL_CONTAINS_ID:
                return ((String) target).contains((CharSequence) args[0]);
            case DATE_FORMAT_FORMAT:
                return ((DateFormat) target).format((Date) args[0]);
            case EDITABLE_LENGTH:
                return ((Editable) target).length();
            case EQUALS:
            case ID_STRING_EQUALS:
            case IS_MATCH_ID:
            case OP_CHECK:
            case OP_EQUALS:
            case STRINGS_EQUAL:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case FIND_VIEW_BY_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case FORMAT:
            case FORMAT_ID:
            case FORMAT_METHOD_ID:
            case OP_FORMAT:
            case STRING_FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET_CODE:
            case LIST_GET_ID:
                return ((List) target).get((Integer) args[0]);
            case GET_DIMENSION:
                return ((Resources) target).getDimension((Integer) args[0]);
            case GET_ID:
            case VIEW_ID:
                return ((View) target).getId();
            case GET_INT_EXTRA_METHOD_ID:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case GET_STRING:
                return target instanceof Resources
                        ? ((Resources) target).getString((Integer) args[0])
                        : ((Context) target).getString((Integer) args[0]);
            case GET_STRING_CODE:
                return ((Context) target).getString((Integer) args[0]);
            case GET_STRING_METHOD_ID:
                return ((Bundle) target).getString((String) args[0]);
            case GET_SYSTEM_SERVICE_CODE:
            case GET_SYSTEM_SERVICE_ID:
                return ((Context) target).getSystemService((String) args[0]);
            case GET_TAG:
            case GET_TAG_ID:
                return ((View) target).getTag();
            case GET_TEXT:
                return ((EditText) target).getText();
            case HAS_NEXT:
            case HAS_NEXT_CODE:
                return ((Iterator) target).hasNext();
            case INFLATE:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case INFLATE_ATTACH:
            case INFLATE_CODE:
            case INFLATE_ID:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            case INTEGER_VALUE_OF:
            case OP_BOX_INT:
            case VALUE_OF_METHOD_ID:
                return Integer.valueOf((Integer) args[0]);
            case INTENT_STRING_METHOD_ID:
                return ((Intent) target).getStringExtra((String) args[0]);
            case IS_ENABLED:
                return ((View) target).isEnabled();
            case LENGTH:
            case SIZE_ID:
                return ((String) target).length();
            case LIST_SIZE:
            case LIST_SIZE_ID:
            case SIZE:
            case SIZE_CODE:
                return ((Collection) target).size();
            case NEXT:
            case NEXT_CODE:
                return ((Iterator) target).next();
            case OP_SET_ATTRIBUTES:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case OP_SET_CONTENT_TEXT:
            case OP_SET_TEXT:
            case SET_TEXT_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case OP_SET_ON_CLICK:
            case SET_ON_CLICK_LISTENER:
            case VIEW_SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case OP_SET_VISIBILITY:
            case SET_VISIBILITY:
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case OP_TO_STRING:
                return String.valueOf((int) (Integer) args[0]);
            case PLUGIN_STATE_ID:
                ((WebSettings) target).setPluginState((WebSettings.PluginState) args[0]);
                return null;
            case PUT_STRING_METHOD_ID:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case SET_ADAPTER:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            case SET_SELECTION:
                ((EditText) target).setSelection((Integer) args[0]);
                return null;
            case SET_TAG_ID:
                ((View) target).setTag(args[0]);
                return null;
            case SET_TEXT:
                if (args[0] instanceof Integer) {
                    ((TextView) target).setText((Integer) args[0]);
                } else {
                    ((TextView) target).setText((CharSequence) args[0]);
                }
                return null;
            case SET_TEXT_RES_ID:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case SET_TEXT_SIZE:
                ((TextView) target).setTextSize((Integer) args[0], (Float) args[1]);
                return null;
            case SPLIT_URL_ID:
                return ((String) target).split((String) args[0]);
            case STRING_CONVERT_ID:
            case TO_STRING:
            case TO_STRING_ID:
            case TO_STRING_METHOD_ID:
                return target.toString();
            case STRING_IS_EMPTY:
            case STRING_TEST_ID:
                return ((String) target).isEmpty();
            case SUBSTRING:
            case SUBSTRING_METHOD_ID:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case WEB_SETTINGS_FLAG_ID:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
