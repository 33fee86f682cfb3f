package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class Invoker {

    public static final int ADD = 2100;
    public static final int ADD_ALL = 2101;
    public static final int ADD_DISPOSABLE = 2102;
    public static final int ADD_HEADER_ID = 2103;
    public static final int APPEND = 2104;
    public static final int APPEND_CHAR_ID = 2105;
    public static final int APPEND_INT_METHOD_ID = 2106;
    public static final int APPEND_METHOD_ID = 2107;
    public static final int APPEND_SEPARATOR_ID = 2108;
    public static final int ARE_EQUAL = 2109;
    public static final int BOOLEAN_VALUE = 2110;
    public static final int BOOLEAN_VALUE_OF = 2111;
    public static final int BUILDER_APPEND_INT = 2112;
    public static final int BUILDER_APPEND_STRING = 2113;
    public static final int BUILDER_TO_STRING = 2114;
    public static final int BUILDER_TO_STRING_ID = 2115;
    public static final int CHAR_AT_ID = 2116;
    public static final int CHECK_METHOD_ID = 2117;
    public static final int CLEAR = 2118;
    public static final int EMITTER_ON_SUCCESS = 2119;
    public static final int EQUALS = 2120;
    public static final int FIND_VIEW_BY_ID = 2121;
    public static final int FIND_VIEW_ID = 2122;
    public static final int FROM_JSON = 2123;
    public static final int GET = 2124;
    public static final int GET_BUTTON_ID_ID = 2125;
    public static final int GET_DISPLAY_METRICS_METHOD_ID = 2126;
    public static final int GET_ID = 2127;
    public static final int GET_ID_ID = 2128;
    public static final int GET_PACKAGE_MANAGER = 2129;
    public static final int GET_RESOURCES_METHOD_ID = 2130;
    public static final int GET_STRING = 2131;
    public static final int GET_STRING_EXTRA = 2132;
    public static final int GET_SYSTEM_SERVICE = 2133;
    public static final int GET_TEXT_ID = 2134;
    public static final int HAS_NEXT = 2135;
    public static final int INFLATE = 2136;
    public static final int INFLATE_ID = 2137;
    public static final int INFLATE_SIMPLE_ID = 2138;
    public static final int INFLATE_WITH_ROOT = 2139;
    public static final int IS_EMPTY = 2140;
    public static final int ITERATOR = 2141;
    public static final int ITERATOR_HAS_NEXT = 2142;
    public static final int ITERATOR_NEXT = 2143;
    public static final int LAUNCH_INTENT_FOR_PACKAGE = 2144;
    public static final int LENGTH = 2145;
    public static final int LENGTH_ID = 2146;
    public static final int LIST_ADD_ALL = 2147;
    public static final int LIST_ITERATOR = 2148;
    public static final int LIST_SIZE = 2149;
    public static final int MAP_GET = 2150;
    public static final int NEXT = 2151;
    public static final int OBJECTS_EQUALS = 2152;
    public static final int PRINT_STACK_TRACE_METHOD_ID = 2153;
    public static final int PUT_EXTRA_ID = 2154;
    public static final int REMOVE_HEADER_ID = 2155;
    public static final int SET_ACTION = 2156;
    public static final int SET_ADAPTER_ID = 2157;
    public static final int SET_BUTTON_CLICK_LISTENER_ID = 2158;
    public static final int SET_CLICK_LISTENER_ID = 2159;
    public static final int SET_IMAGE_RESOURCE = 2160;
    public static final int SET_ON_CLICK_LISTENER = 2161;
    public static final int SET_SELECTED_ID = 2162;
    public static final int SET_TEXT = 2163;
    public static final int SET_TEXT_ID = 2164;
    public static final int SET_TEXT_RES = 2165;
    public static final int SET_TEXT_RES_ID = 2166;
    public static final int SET_TEXT_SEQUENCE_ID = 2167;
    public static final int SET_VISIBILITY = 2168;
    public static final int SET_VISIBILITY_FLAG_ID = 2169;
    public static final int SET_VISIBILITY_ID = 2170;
    public static final int SIZE = 2171;
    public static final int START_ACTIVITY_ID = 2172;
    public static final int STRING_CHECK = 2173;
    public static final int STRING_EQUALS = 2174;
    public static final int SUBSTRING = 2175;
    public static final int TO_STRING = 2176;
    public static final int TO_STRING_ID = 2177;
    public static final int TO_STRING_METHOD_ID = 2178;
    public static final int TRIM = 2179;
    public static final int appendCharMethod = 2180;
    public static final int appendStringMethod = 2181;
    public static final int logOp = 2182;
    public static final int methodAppendChar = 2183;
    public static final int methodAppendString = 2184;
    public static final int methodStringEquals = 2185;
    public static final int methodToString = 2186;
    public static final int toStringMethod = 2187;

    private Invoker() {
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
                return ((Collection) target).add(args[0]);
            case ADD_ALL:
            case LIST_ADD_ALL:
                return ((Collection) target).addAll((Collection) args[0]);
            case ADD_DISPOSABLE:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case ADD_HEADER_ID:
                ((ListView) target).addHeaderView((View) args[0]);
                return null;
            case APPEND:
            case APPEND_METHOD_ID:
            case APPEND_SEPARATOR_ID:
            case BUILDER_APPEND_STRING:
            case appendStringMethod:
            case methodAppendString:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case APPEND_CHAR_ID:
            case appendCharMethod:
            case methodAppendChar:
                return ((StringBuilder) target).append((char) (Character) args[0]);
            case APPEND_INT_METHOD_ID:
            case BUILDER_APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case ARE_EQUAL:
            case OBJECTS_EQUALS:
                return Objects.equals(args[0], args[1]);
            case methodStringEquals:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case BOOLEAN_VALUE:
                return ((Boolean) target).booleanValue();
            case BOOLEAN_VALUE_OF:
                return Boolean.valueOf((Boolean) args[0]);
            case BUILDER_TO_STRING:
            case BUILDER_TO_STRING_ID:
            case TO_STRING:
            case TO_STRING_ID:
            case TO_STRING_METHOD_ID:
            case methodToString:
            case toStringMethod:
                return target.toString();
            case CHAR_AT_ID:
                return ((String) target).charAt((Integer) args[0]);
            case CHECK_METHOD_ID:
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CLEAR:
                ((Collection) target).clear();
                return null;
            case EMITTER_ON_SUCCESS:
                ((SingleEmitter) target).onSuccess(args[0]);
                return null;
            case EQUALS:
            case STRING_EQUALS:
                return target.equals(args[0]);
            case FIND_VIEW_BY_ID:
            case FIND_VIEW_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case FROM_JSON:
                return ((Gson) target).fromJson((String) args[0], (Class) args[1]);
            case GET:
                return ((List) target).get((Integer) args[0]);
            case GET_BUTTON_ID_ID:
            case GET_ID:
            case GET_ID_ID:
                return ((View) target).getId();
            case GET_DISPLAY_METRICS_METHOD_ID:
                return ((Resources) target).getDisplayMetrics();
            case GET_PACKAGE_MANAGER:
                return ((Context) target).getPackageManager();
            case GET_RESOURCES_METHOD_ID:
                return ((Context) target).getResources();
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case GET_TEXT_ID:
                return ((TextView) target).getText();
            case HAS_NEXT:
            case ITERATOR_HAS_NEXT:
                return ((Iterator) target).hasNext();
            case INFLATE:
            case INFLATE_SIMPLE_ID:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case INFLATE_ID:
            case INFLATE_WITH_ROOT:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            case ITERATOR:
            case LIST_ITERATOR:
                return ((Iterable) target).iterator();
            case ITERATOR_NEXT:
            case NEXT:
                return ((Iterator) target).next();
            case LAUNCH_INTENT_FOR_PACKAGE:
                return ((PackageManager) target).getLaunchIntentForPackage((String) args[0]);
            case LENGTH:
            case LENGTH_ID:
                return ((String) target).length();
            case LIST_SIZE:
            case SIZE:
                return ((Collection) target).size();
            case MAP_GET:
                return ((Map) target).get(args[0]);
            case PRINT_STACK_TRACE_METHOD_ID:
            case logOp:
                ((Throwable) target).printStackTrace();
                return null;
            case PUT_EXTRA_ID:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case REMOVE_HEADER_ID:
                return ((ListView) target).removeHeaderView((View) args[0]);
            case SET_ACTION:
                return ((Intent) target).setAction((String) args[0]);
            case SET_ADAPTER_ID:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            case SET_BUTTON_CLICK_LISTENER_ID:
            case SET_CLICK_LISTENER_ID:
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_IMAGE_RESOURCE:
                ((ImageView) target).setImageResource((Integer) args[0]);
                return null;
            case SET_SELECTED_ID:
                ((View) target).setSelected((Boolean) args[0]);
                return null;
            case SET_TEXT:
            case SET_TEXT_ID:
            case SET_TEXT_SEQUENCE_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_RES:
            case SET_TEXT_RES_ID:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case SET_VISIBILITY:
            case SET_VISIBILITY_FLAG_ID:
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case START_ACTIVITY_ID:
                ((Context) target).startActivity((Intent) args[0]);
                return null;
            case STRING_CHECK:
                return ((String) target).isEmpty();
            case SUBSTRING:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case TRIM:
                return ((String) target).trim();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
