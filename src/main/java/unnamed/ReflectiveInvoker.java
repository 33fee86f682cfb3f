package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;

import com.fenlera.v3.suf.ReqActivateTouchPayDto;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class ReflectiveInvoker {

    public static final int ACTIVITY_EXCEPTION_MESSAGE = 7300;
    public static final int ACTIVITY_RESULT_GET_DATA = 7301;
    public static final int ADD_TEXT_CHANGED_LISTENER = 7302;
    public static final int APPEND_BOOLEAN = 7303;
    public static final int APPEND_BOOLEAN_METHOD_ID = 7304;
    public static final int APPEND_INT = 7305;
    public static final int APPEND_LONG_METHOD_ID = 7306;
    public static final int APPEND_METHOD_ID = 7307;
    public static final int APPEND_OBJECT_METHOD_ID = 7308;
    public static final int APPEND_STRING = 7309;
    public static final int ARRAY_LIST_SIZE = 7310;
    public static final int BUILDER_APPEND = 7311;
    public static final int BUILDER_TO_STRING = 7312;
    public static final int BUTTON_SET_ENABLED = 7313;
    public static final int BUTTON_SET_ON_CLICK_LISTENER = 7314;
    public static final int BUTTON_SET_TEXT = 7315;
    public static final int CHARGE_DATA_TO_STRING = 7316;
    public static final int CHAR_SEQUENCE_TO_STRING = 7317;
    public static final int CHECK_METHOD_ID = 7318;
    public static final int CHECK_STRING = 7319;
    public static final int COLLECTION_ITERATOR = 7320;
    public static final int COMMIT = 7321;
    public static final int CONTEXT_GET_STRING = 7322;
    public static final int CONTEXT_GET_STRING_FORMAT = 7323;
    public static final int CONTEXT_START_ACTIVITY_ID = 7324;
    public static final int DECIMAL_FORMAT_FORMAT = 7325;
    public static final int DTO_GET_CARD_NUMBER_ID = 7326;
    public static final int DTO_GET_CARD_TYPE_ID = 7327;
    public static final int EDIT_TEXT_SET_TEXT = 7328;
    public static final int ENUM_NAME_ID = 7329;
    public static final int EXIST_CHECK_ID = 7330;
    public static final int FORMAT_METHOD_ID = 7331;
    public static final int GET_ACTION_ID = 7332;
    public static final int GET_BOOLEAN = 7333;
    public static final int GET_DEFAULT_DISPLAY = 7334;
    public static final int GET_ID = 7335;
    public static final int GET_ID_METHOD_ID = 7336;
    public static final int GET_STRING = 7337;
    public static final int GET_STRING_EXTRA = 7338;
    public static final int GET_TAG_METHOD_ID = 7339;
    public static final int IMAGE_VIEW_SET_ON_CLICK_LISTENER = 7340;
    public static final int IMAGE_VIEW_SET_VISIBILITY = 7341;
    public static final int INFLATE = 7342;
    public static final int INFLATE_METHOD_ID = 7343;
    public static final int INIT_METHOD_ID = 7344;
    public static final int INTEGER_VALUE_OF = 7345;
    public static final int INTENT_ADD_FLAGS_ID = 7346;
    public static final int INTENT_DATA_STRING = 7347;
    public static final int INTENT_GET_STRING_EXTRA = 7348;
    public static final int INTENT_PACKAGE = 7349;
    public static final int INTENT_PUT_BOOLEAN_EXTRA = 7350;
    public static final int INTENT_PUT_EXTRA_BOOLEAN_ID = 7351;
    public static final int INTENT_PUT_EXTRA_ID = 7352;
    public static final int INTENT_SET_CLASS_ID = 7353;
    public static final int IS_BLANK = 7354;
    public static final int IS_CHECKED = 7355;
    public static final int IS_EMPTY = 7356;
    public static final int ITERATOR_HAS_NEXT = 7357;
    public static final int ITERATOR_NEXT = 7358;
    public static final int LAUNCH = 7359;
    public static final int LAUNCH_ID = 7360;
    public static final int LAYOUT_SET_VISIBILITY = 7361;
    public static final int LIST_GET = 7362;
    public static final int LIST_SIZE = 7363;
    public static final int LIST_SIZE_ID = 7364;
    public static final int LOG_EXCEPTION_METHOD_ID = 7365;
    public static final int METHOD_GET = 7366;
    public static final int METHOD_GET_DATA = 7367;
    public static final int METHOD_GET_STRING_EXTRA = 7368;
    public static final int METHOD_IS_EMPTY = 7369;
    public static final int METHOD_LAUNCH = 7370;
    public static final int METHOD_PUT_EXTRA = 7371;
    public static final int METHOD_SIZE = 7372;
    public static final int METHOD_TEXT_EQUALS = 7373;
    public static final int PARSE_DOUBLE = 7374;
    public static final int PARSE_URI = 7375;
    public static final int POST_DELAYED_METHOD_ID = 7376;
    public static final int PRINT_STACK_TRACE = 7377;
    public static final int PUT_BOOLEAN_EXTRA = 7378;
    public static final int PUT_EXTRA = 7379;
    public static final int PUT_EXTRA_ID = 7380;
    public static final int PUT_EXTRA_INT_METHOD_ID = 7381;
    public static final int PUT_EXTRA_STRING_METHOD_ID = 7382;
    public static final int PUT_STRING_EXTRA = 7383;
    public static final int PUT_STRING_EXTRA_ID = 7384;
    public static final int RESOLVE_ACTIVITY = 7385;
    public static final int RESOURCES_GET_STRING = 7386;
    public static final int SET_CLICK_LISTENER_ID = 7387;
    public static final int SET_ENABLED = 7388;
    public static final int SET_JS_ENABLED_METHOD_ID = 7389;
    public static final int SET_ON_CHECKED_CHANGE_LISTENER = 7390;
    public static final int SET_ON_CLICK_LISTENER = 7391;
    public static final int SET_SETTINGS_FLAG = 7392;
    public static final int SET_TEXT = 7393;
    public static final int SET_VISIBILITY = 7394;
    public static final int SET_VISIBILITY_METHOD_ID = 7395;
    public static final int SIZE = 7396;
    public static final int STRING_BUILDER_APPEND_BOOLEAN = 7397;
    public static final int STRING_BUILDER_APPEND_OBJECT = 7398;
    public static final int STRING_BUILDER_APPEND_STRING = 7399;
    public static final int STRING_BUILDER_TO_STRING = 7400;
    public static final int STRING_CHECK = 7401;
    public static final int STRING_EQUALS = 7402;
    public static final int STRING_FORMAT = 7403;
    public static final int STRING_REPLACE = 7404;
    public static final int STRING_REPLACE_ALL = 7405;
    public static final int TEXT_IS_EMPTY = 7406;
    public static final int TEXT_VIEW_SET_TEXT = 7407;
    public static final int TEXT_VIEW_SET_TEXT_RES = 7408;
    public static final int TEXT_VIEW_SET_VISIBILITY = 7409;
    public static final int TO_STRING = 7410;
    public static final int TO_STRING_METHOD_ID = 7411;
    public static final int URI_EXCEPTION_MESSAGE = 7412;
    public static final int VIEW_GET_ID = 7413;
    public static final int VIEW_SET_VISIBILITY = 7414;
    public static final int WEB_VIEW_LOAD_URL = 7415;
    public static final int addTextChangedListenerId = 7416;
    public static final int appendId = 7417;
    public static final int appendLong = 7418;
    public static final int appendString = 7419;
    public static final int builderAppendMethod = 7420;
    public static final int builderToString = 7421;
    public static final int builderToStringMethod = 7422;
    public static final int buttonSetVisibilityMethod = 7423;
    public static final int contextId = 7424;
    public static final int currentTimeMillis = 7425;
    public static final int findViewId = 7426;
    public static final int formatId = 7427;
    public static final int formatStringId = 7428;
    public static final int getExtraId = 7429;
    public static final int getIdMethod = 7430;
    public static final int getPackageNameMethod = 7431;
    public static final int getResourcesId = 7432;
    public static final int getStringExtra = 7433;
    public static final int getStringId = 7434;
    public static final int getStringMethod = 7435;
    public static final int getTagId = 7436;
    public static final int imageButtonSetOnClickListenerMethod = 7437;
    public static final int inflateId = 7438;
    public static final int lengthId = 7439;
    public static final int lengthMethod = 7440;
    public static final int mediaPlaybackId = 7441;
    public static final int reflectMethodId = 7442;
    public static final int setClickListenerMethod = 7443;
    public static final int setOnClickListenerId = 7444;
    public static final int setTextId = 7445;
    public static final int setTextMethod = 7446;
    public static final int setVisibilityGone = 7447;
    public static final int stringBuilderToStringId = 7448;
    public static final int stringEquals = 7449;
    public static final int substringMethod = 7450;
    public static final int textViewSetVisibilityMethod = 7451;
    public static final int toStringId = 7452;
    public static final int viewSetOnClickListenerMethod = 7453;

    private ReflectiveInvoker() {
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
            case ACTIVITY_EXCEPTION_MESSAGE:
                return ((ActivityNotFoundException) target).getMessage();
            case ACTIVITY_RESULT_GET_DATA:
            case METHOD_GET_DATA:
                return ((ActivityResult) target).getData();
            case ADD_TEXT_CHANGED_LISTENER:
            case addTextChangedListenerId:
                ((TextView) target).addTextChangedListener((TextWatcher) args[0]);
                return null;
            case APPEND_BOOLEAN:
            case APPEND_BOOLEAN_METHOD_ID:
            case STRING_BUILDER_APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_LONG_METHOD_ID:
            case appendLong:
                return ((StringBuilder) target).append((long) (Long) args[0]);
            case APPEND_METHOD_ID:
            case BUILDER_APPEND:
            case STRING_BUILDER_APPEND_STRING:
            case appendId:
            case appendString:
            case builderAppendMethod:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case APPEND_OBJECT_METHOD_ID:
            case APPEND_STRING:
            case STRING_BUILDER_APPEND_OBJECT:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case ARRAY_LIST_SIZE:
            case LIST_SIZE:
            case LIST_SIZE_ID:
            case METHOD_SIZE:
            case SIZE:
                return ((Collection) target).size();
            case BUILDER_TO_STRING:
            case CHARGE_DATA_TO_STRING:
            case CHAR_SEQUENCE_TO_STRING:
            case STRING_BUILDER_TO_STRING:
            case TO_STRING:
            case TO_STRING_METHOD_ID:
            case builderToString:
            case builderToStringMethod:
            case stringBuilderToStringId:
            case toStringId:
                return target.toString();
            case BUTTON_SET_ENABLED:
            case SET_ENABLED:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case BUTTON_SET_ON_CLICK_LISTENER:
            case IMAGE_VIEW_SET_ON_CLICK_LISTENER:
            case SET_CLICK_LISTENER_ID:
            case SET_ON_CLICK_LISTENER:
            case imageButtonSetOnClickListenerMethod:
            case setClickListenerMethod:
            case setOnClickListenerId:
            case viewSetOnClickListenerMethod:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case BUTTON_SET_TEXT:
            case EDIT_TEXT_SET_TEXT:
            case SET_TEXT:
            case TEXT_VIEW_SET_TEXT:
            case setTextId:
            case setTextMethod:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case CHECK_METHOD_ID:
            case CHECK_STRING:
            case IS_BLANK:
            case IS_EMPTY:
            case METHOD_IS_EMPTY:
            case TEXT_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case COLLECTION_ITERATOR:
                return ((Iterable) target).iterator();
            case COMMIT:
                return ((FragmentTransaction) target).commit();
            case CONTEXT_GET_STRING:
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case CONTEXT_GET_STRING_FORMAT:
                return ((Context) target).getString((Integer) args[0], (Object[]) args[1]);
            case CONTEXT_START_ACTIVITY_ID:
                ((Context) target).startActivity((Intent) args[0]);
                return null;
            case DECIMAL_FORMAT_FORMAT:
                return ((DecimalFormat) target).format((double) (Double) args[0]);
            case DTO_GET_CARD_NUMBER_ID:
                return ((ReqActivateTouchPayDto) target).getTmcrNo();
            case DTO_GET_CARD_TYPE_ID:
                return ((ReqActivateTouchPayDto) target).getCardType();
            case ENUM_NAME_ID:
                return ((Enum) target).name();
            case EXIST_CHECK_ID:
            case METHOD_TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case FORMAT_METHOD_ID:
            case STRING_FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET_ACTION_ID:
                return ((Intent) target).getAction();
            case GET_BOOLEAN:
                return ((Bundle) target).getBoolean((String) args[0], (Boolean) args[1]);
            case GET_DEFAULT_DISPLAY:
                return ((WindowManager) target).getDefaultDisplay();
            case GET_ID:
            case GET_ID_METHOD_ID:
            case VIEW_GET_ID:
            case getIdMethod:
                return ((View) target).getId();
            case GET_STRING_EXTRA:
            case INTENT_GET_STRING_EXTRA:
            case METHOD_GET_STRING_EXTRA:
            case getStringExtra:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_TAG_METHOD_ID:
            case getTagId:
                return ((View) target).getTag();
            case IMAGE_VIEW_SET_VISIBILITY:
            case LAYOUT_SET_VISIBILITY:
            case SET_VISIBILITY:
            case SET_VISIBILITY_METHOD_ID:
            case TEXT_VIEW_SET_VISIBILITY:
            case VIEW_SET_VISIBILITY:
            case buttonSetVisibilityMethod:
            case setVisibilityGone:
            case textViewSetVisibilityMethod:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case INFLATE:
            case INFLATE_METHOD_ID:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case INIT_METHOD_ID:
            case currentTimeMillis:
                return System.currentTimeMillis();
            case INTEGER_VALUE_OF:
                return Integer.valueOf((Integer) args[0]);
            case INTENT_ADD_FLAGS_ID:
                return ((Intent) target).addFlags((Integer) args[0]);
            case INTENT_DATA_STRING:
                return ((Intent) target).getDataString();
            case INTENT_PACKAGE:
                return ((Intent) target).getPackage();
            case INTENT_PUT_BOOLEAN_EXTRA:
            case INTENT_PUT_EXTRA_BOOLEAN_ID:
            case PUT_BOOLEAN_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (boolean) (Boolean) args[1]);
            case INTENT_PUT_EXTRA_ID:
            case METHOD_PUT_EXTRA:
            case PUT_EXTRA:
            case PUT_EXTRA_STRING_METHOD_ID:
            case PUT_STRING_EXTRA:
            case PUT_STRING_EXTRA_ID:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case INTENT_SET_CLASS_ID:
                return ((Intent) target).setClassName((String) args[0], (String) args[1]);
            case IS_CHECKED:
                return ((CompoundButton) target).isChecked();
            case ITERATOR_HAS_NEXT:
                return ((Iterator) target).hasNext();
            case ITERATOR_NEXT:
                return ((Iterator) target).next();
            case LAUNCH:
            case LAUNCH_ID:
            case METHOD_LAUNCH:
                ((ActivityResultLauncher) target).launch(args[0]);
                return null;
            case LIST_GET:
            case METHOD_GET:
                return ((List) target).get((Integer) args[0]);
            case LOG_EXCEPTION_METHOD_ID:
            case PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case PARSE_DOUBLE:
                return Double.parseDouble((String) args[0]);
            case PARSE_URI:
                return Uri.parse((String) args[0]);
            case POST_DELAYED_METHOD_ID:
                return ((Handler) target).postDelayed((Runnable) args[0], (Long) args[1]);
            case PUT_EXTRA_ID:
            case PUT_EXTRA_INT_METHOD_ID:
                return ((Intent) target).putExtra((String) args[0], (int) (Integer) args[1]);
            case RESOLVE_ACTIVITY:
                return ((PackageManager) target).resolveActivity((Intent) args[0], (Integer) args[1]);
            case RESOURCES_GET_STRING:
            case getStringId:
            case getStringMethod:
                return ((Resources) target).getString((Integer) args[0]);
            case SET_JS_ENABLED_METHOD_ID:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_ON_CHECKED_CHANGE_LISTENER:
                ((CompoundButton) target).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) args[0]);
                return null;
            case SET_SETTINGS_FLAG:
                ((WebSettings) target).setSaveFormData((Boolean) args[0]);
                return null;
            case STRING_CHECK:
                return ((String) target).startsWith((String) args[0]);
            case STRING_EQUALS:
                return target == null
                        ? TextUtils.equals((CharSequence) args[0], (CharSequence) args[1])
                        : target.equals(args[0]);
            case STRING_REPLACE:
            case formatId:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case STRING_REPLACE_ALL:
                return ((String) target).replaceAll((String) args[0], (String) args[1]);
            case TEXT_VIEW_SET_TEXT_RES:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case URI_EXCEPTION_MESSAGE:
                return ((URISyntaxException) target).getMessage();
            case WEB_VIEW_LOAD_URL:
                ((WebView) target).loadUrl((String) args[0]);
                return null;
            case contextId:
                return ((Context) target).getApplicationContext();
            case findViewId:
                return ((View) target).findViewById((Integer) args[0]);
            case formatStringId:
                return ((Resources) target).getString((Integer) args[0], (Object[]) args[1]);
            case getExtraId:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case getPackageNameMethod:
                return ((Context) target).getPackageName();
            case getResourcesId:
                return ((Context) target).getResources();
            case inflateId:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            case lengthId:
            case lengthMethod:
                return ((String) target).length();
            case mediaPlaybackId:
                ((WebSettings) target).setMediaPlaybackRequiresUserGesture((Boolean) args[0]);
                return null;
            case reflectMethodId:
            case stringEquals:
                return target.equals(args[0]);
            case substringMethod:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
