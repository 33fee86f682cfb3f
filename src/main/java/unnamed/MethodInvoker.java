package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.fenlera.v3.suf.TmoneyCardType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class MethodInvoker {

    public static final int ADD = 3000;
    public static final int ADD_ALL = 3001;
    public static final int ADD_ALL_ID = 3002;
    public static final int ADD_FLAGS_ID = 3003;
    public static final int ADD_HEADER_VIEW_ID = 3004;
    public static final int ADD_TEXT_CHANGED_ID = 3005;
    public static final int ADD_TEXT_CHANGED_LISTENER = 3006;
    public static final int ADD_TEXT_WATCHER_ID = 3007;
    public static final int ADD_TEXT_WATCHER_METHOD_ID = 3008;
    public static final int APPEND = 3009;
    public static final int APPEND_BOOLEAN = 3010;
    public static final int APPEND_BOOLEAN_ID = 3011;
    public static final int APPEND_BOOL_METHOD_ID = 3012;
    public static final int APPEND_CHAR = 3013;
    public static final int APPEND_ID = 3014;
    public static final int APPEND_INT = 3015;
    public static final int APPEND_INT_ID = 3016;
    public static final int APPEND_INT_METHOD_ID = 3017;
    public static final int APPEND_LONG = 3018;
    public static final int APPEND_LONG_ID = 3019;
    public static final int APPEND_LONG_METHOD_ID = 3020;
    public static final int APPEND_METHOD_ID = 3021;
    public static final int APPEND_OBJECT = 3022;
    public static final int APPEND_OBJECT_METHOD_ID = 3023;
    public static final int APPEND_STATE_ID = 3024;
    public static final int APPEND_STRING = 3025;
    public static final int APPEND_STRING_ID = 3026;
    public static final int APPEND_VALUE_ID = 3027;
    public static final int APPLICATION_CONTEXT_METHOD_ID = 3028;
    public static final int ARE_EQUAL = 3029;
    public static final int ASK_CHECK_ID = 3030;
    public static final int BEGIN_TRANSACTION = 3031;
    public static final int BOOLEAN_BOX_ID = 3032;
    public static final int BOOLEAN_VALUE = 3033;
    public static final int BOOLEAN_VALUE_ID = 3034;
    public static final int BOOLEAN_VALUE_METHOD_ID = 3035;
    public static final int BOOLEAN_VALUE_OF = 3036;
    public static final int BOXED_BOOL_ID = 3037;
    public static final int BUILDER_APPEND = 3038;
    public static final int BUILDER_APPEND_INT = 3039;
    public static final int BUILDER_APPEND_STRING = 3040;
    public static final int BUILDER_CONFIGURE = 3041;
    public static final int BUILDER_CREATE = 3042;
    public static final int BUILDER_START = 3043;
    public static final int BUILDER_TO_STRING = 3044;
    public static final int BUILDER_TO_STRING_ID = 3045;
    public static final int BUILD_METHOD_ID = 3046;
    public static final int BUNDLE_GET_STRING = 3047;
    public static final int BUNDLE_PUT_STRING = 3048;
    public static final int BUTTON_SET_ENABLED = 3049;
    public static final int BUTTON_SET_ON_CLICK_LISTENER = 3050;
    public static final int BUTTON_SET_TEXT = 3051;
    public static final int CALENDAR_GET_INSTANCE = 3052;
    public static final int CALENDAR_GET_INSTANCE_ID = 3053;
    public static final int CANCEL_METHOD_ID = 3054;
    public static final int CAN_GO_BACK = 3055;
    public static final int CAN_GO_FORWARD = 3056;
    public static final int CHARS_TO_STRING = 3057;
    public static final int CHAR_AT = 3058;
    public static final int CHAR_SEQUENCE_TO_STRING = 3059;
    public static final int CHECK_AUTHKEY = 3060;
    public static final int CHECK_BOX_IS_CHECKED = 3061;
    public static final int CHECK_CODE = 3062;
    public static final int CHECK_METHOD_ID = 3063;
    public static final int CHECK_PARTNER_CODE = 3064;
    public static final int CHECK_RESULT_ID = 3065;
    public static final int CHECK_STRING = 3066;
    public static final int CHECK_STRING_ID = 3067;
    public static final int CLASS_NAME = 3068;
    public static final int CLASS_NAME_METHOD_ID = 3069;
    public static final int CLEAR_ID = 3070;
    public static final int CLIMATE_CARD_NAME_ID = 3071;
    public static final int CLOSE_MENU = 3072;
    public static final int COLLECTION_SIZE = 3073;
    public static final int COMPARE_METHOD_ID = 3074;
    public static final int CONCAT_ID = 3075;
    public static final int CONTAINS = 3076;
    public static final int CONTEXT_ID = 3077;
    public static final int CONTEXT_STRING_METHOD_ID = 3078;
    public static final int COUNT_METHOD = 3079;
    public static final int CREATE_INTENT_EXTRA_ID = 3080;
    public static final int CURRENT_TIME_MILLIS_ID = 3081;
    public static final int DECIMAL_FORMAT_ID = 3082;
    public static final int DISCOUNT_TYPE_IS_VALID = 3083;
    public static final int DOUBLE_VALUE_OF = 3084;
    public static final int EDITABLE_TO_STRING = 3085;
    public static final int EDIT_TEXT_SET_TEXT = 3086;
    public static final int EQUALS = 3087;
    public static final int EQUALS_ID = 3088;
    public static final int EQUALS_METHOD_ID = 3089;
    public static final int ERROR_METHOD = 3090;
    public static final int FIND_VIEW = 3091;
    public static final int FIND_VIEW_BY_ID = 3092;
    public static final int FIND_VIEW_ID = 3093;
    public static final int FIND_VIEW_METHOD = 3094;
    public static final int FIND_VIEW_METHOD_ID = 3095;
    public static final int FIRST_BOOLEAN_SETTER = 3096;
    public static final int FORMAT = 3097;
    public static final int FORMAT_ID = 3098;
    public static final int FORMAT_METHOD_ID = 3099;
    public static final int FORMAT_STRING = 3100;
    public static final int FORMAT_STRING_METHOD_ID = 3101;
    public static final int FROM_JSON = 3102;
    public static final int FUTURE_SET_METHOD_ID = 3103;
    public static final int GET = 3104;
    public static final int GET_ACTION_ID = 3105;
    public static final int GET_APPLICATION_CONTEXT = 3106;
    public static final int GET_APPLICATION_CONTEXT_ID = 3107;
    public static final int GET_BALANCE_ID = 3108;
    public static final int GET_BODY = 3109;
    public static final int GET_BOOLEAN_EXTRA = 3110;
    public static final int GET_BOOLEAN_EXTRA_ID = 3111;
    public static final int GET_BYTES = 3112;
    public static final int GET_CLASS_NAME = 3113;
    public static final int GET_CONTEXT_METHOD_ID = 3114;
    public static final int GET_DATA_ID = 3115;
    public static final int GET_DECOR_VIEW = 3116;
    public static final int GET_DEFAULT_LOCALE = 3117;
    public static final int GET_DESCRIPTION = 3118;
    public static final int GET_DIMEN_ID = 3119;
    public static final int GET_DRAWER_STATE = 3120;
    public static final int GET_ERROR_CODE = 3121;
    public static final int GET_EXTRAS_ID = 3122;
    public static final int GET_EXTRA_ID = 3123;
    public static final int GET_EXTRA_METHOD_ID = 3124;
    public static final int GET_FIELD = 3125;
    public static final int GET_FORMATTED_STRING_ID = 3126;
    public static final int GET_ID = 3127;
    public static final int GET_ID_METHOD_ID = 3128;
    public static final int GET_INTEGER = 3129;
    public static final int GET_INTENT_STRING = 3130;
    public static final int GET_INT_EXTRA = 3131;
    public static final int GET_INT_EXTRA_ID = 3132;
    public static final int GET_ITEM_ID = 3133;
    public static final int GET_ITEM_METHOD = 3134;
    public static final int GET_KEY_CODE = 3135;
    public static final int GET_LAUNCH_INTENT_FOR_PACKAGE = 3136;
    public static final int GET_MAIN_LOOPER_ID = 3137;
    public static final int GET_METHOD_ID = 3138;
    public static final int GET_PACKAGE_MANAGER_ID = 3139;
    public static final int GET_RESOURCES_ID = 3140;
    public static final int GET_RESULT_DATA_ID = 3141;
    public static final int GET_RESULT_DATA_METHOD_ID = 3142;
    public static final int GET_SERIALIZABLE_EXTRA = 3143;
    public static final int GET_SERIALIZABLE_EXTRA_ID = 3144;
    public static final int GET_SERVICE_ID = 3145;
    public static final int GET_STRING = 3146;
    public static final int GET_STRING_ARG_METHOD_ID = 3147;
    public static final int GET_STRING_EXTRA = 3148;
    public static final int GET_STRING_EXTRA_ID = 3149;
    public static final int GET_STRING_EXTRA_METHOD_ID = 3150;
    public static final int GET_STRING_FORMAT_ID = 3151;
    public static final int GET_STRING_FORMAT_METHOD_ID = 3152;
    public static final int GET_STRING_ID = 3153;
    public static final int GET_STRING_METHOD_ID = 3154;
    public static final int GET_SYSTEM_SERVICE = 3155;
    public static final int GET_SYSTEM_SERVICE_METHOD_ID = 3156;
    public static final int GET_TAG = 3157;
    public static final int GET_TAG_ID = 3158;
    public static final int GET_TAG_METHOD_ID = 3159;
    public static final int GET_TEXT_METHOD_ID = 3160;
    public static final int GET_TIME = 3161;
    public static final int GET_TIME_MILLIS_ID = 3162;
    public static final int GET_URL = 3163;
    public static final int GET_VIEW_ID = 3164;
    public static final int GET_VIEW_ID_METHOD_ID = 3165;
    public static final int GO_BACK = 3166;
    public static final int GO_FORWARD = 3167;
    public static final int HANDLER_SEND_EMPTY_MESSAGE = 3168;
    public static final int HANDLER_SEND_MESSAGE = 3169;
    public static final int HAS_NEXT = 3170;
    public static final int HAS_NEXT_ID = 3171;
    public static final int IMAGE_BUTTON_SET_ON_CLICK_LISTENER = 3172;
    public static final int IMAGE_SET_ON_CLICK_LISTENER = 3173;
    public static final int INFLATE = 3174;
    public static final int INFLATE_ATTACH_ID = 3175;
    public static final int INFLATE_ID = 3176;
    public static final int INFLATE_METHOD = 3177;
    public static final int INFLATE_METHOD_ID = 3178;
    public static final int INIT_METHOD_ID = 3179;
    public static final int INTEGER_INT_VALUE = 3180;
    public static final int INTEGER_VALUE_ID = 3181;
    public static final int INTEGER_VALUE_OF = 3182;
    public static final int INTENT_GET_BOOLEAN_EXTRA = 3183;
    public static final int INTENT_GET_SERIALIZABLE_EXTRA = 3184;
    public static final int INTENT_GET_STRING_EXTRA = 3185;
    public static final int INTENT_PUT_BOOLEAN_EXTRA = 3186;
    public static final int INTENT_PUT_EXTRA = 3187;
    public static final int INTENT_PUT_EXTRA_INT = 3188;
    public static final int INTENT_PUT_EXTRA_STRING = 3189;
    public static final int INTENT_PUT_INT_EXTRA = 3190;
    public static final int INTENT_PUT_STRING_EXTRA = 3191;
    public static final int INTENT_SET_METHOD_ID = 3192;
    public static final int INT_TO_STRING = 3193;
    public static final int INT_TO_STRING_ID = 3194;
    public static final int INT_VALUE = 3195;
    public static final int INT_VALUE_ID = 3196;
    public static final int IS_CHECKED = 3197;
    public static final int IS_CHECKED_ID = 3198;
    public static final int IS_EMPTY = 3199;
    public static final int IS_EMPTY_ID = 3200;
    public static final int IS_EMPTY_METHOD_ID = 3201;
    public static final int IS_EQUAL_METHOD_ID = 3202;
    public static final int IS_FINISHING_ID = 3203;
    public static final int IS_SUSPENDED_ID = 3204;
    public static final int ITERATOR = 3205;
    public static final int ITERATOR_HAS_NEXT = 3206;
    public static final int ITERATOR_ID = 3207;
    public static final int ITERATOR_NEXT = 3208;
    public static final int LAUNCHER_LAUNCH = 3209;
    public static final int LAUNCH_ID = 3210;
    public static final int LAUNCH_METHOD_ID = 3211;
    public static final int LAYOUT_VISIBILITY_ID = 3212;
    public static final int LENGTH = 3213;
    public static final int LENGTH_ID = 3214;
    public static final int LENGTH_METHOD_ID = 3215;
    public static final int LIST_ADD = 3216;
    public static final int LIST_ADD_ID = 3217;
    public static final int LIST_GET = 3218;
    public static final int LIST_GET_METHOD_ID = 3219;
    public static final int LIST_ITERATOR = 3220;
    public static final int LIST_SIZE = 3221;
    public static final int LIST_SIZE_ID = 3222;
    public static final int LIST_SIZE_METHOD_ID = 3223;
    public static final int LOAD_URL = 3224;
    public static final int MATCHER_MATCHES = 3225;
    public static final int MESSAGE_CODE = 3226;
    public static final int MESSAGE_OBTAIN = 3227;
    public static final int METHOD_ACTIVITY_FIND_VIEW = 3228;
    public static final int METHOD_APPEND = 3229;
    public static final int METHOD_BUILDER_TO_STRING = 3230;
    public static final int METHOD_CURRENT_TIME = 3231;
    public static final int METHOD_EQUALS = 3232;
    public static final int METHOD_FIND_VIEW = 3233;
    public static final int METHOD_FORMAT = 3234;
    public static final int METHOD_ID = 3235;
    public static final int METHOD_INFLATE = 3236;
    public static final int METHOD_KEY = 3237;
    public static final int METHOD_LENGTH = 3238;
    public static final int METHOD_SET_ENABLED = 3239;
    public static final int METHOD_SET_ON_CLICK_LISTENER = 3240;
    public static final int METHOD_SET_TEXT = 3241;
    public static final int METHOD_TO_STRING = 3242;
    public static final int NEXT = 3243;
    public static final int NEXT_ID = 3244;
    public static final int NULL_CHECK = 3245;
    public static final int NUMBER_FORMAT = 3246;
    public static final int OBJECT_EQUALS_ID = 3247;
    public static final int OBTAIN_MESSAGE = 3248;
    public static final int OBTAIN_MESSAGE_ID = 3249;
    public static final int OP_CLEAR = 3250;
    public static final int OP_GET_TEXT = 3251;
    public static final int PARSE_BALANCE_ID = 3252;
    public static final int PARSE_DOUBLE_ID = 3253;
    public static final int PARSE_URI = 3254;
    public static final int PATTERN_COMPILE = 3255;
    public static final int PATTERN_MATCHER = 3256;
    public static final int PENDING_INTENT_METHOD_ID = 3257;
    public static final int POST = 3258;
    public static final int PREPARE_INTENT_ID = 3259;
    public static final int PRINT_STACK_TRACE = 3260;
    public static final int PRINT_STACK_TRACE_ID = 3261;
    public static final int PUT_BOOLEAN_EXTRA = 3262;
    public static final int PUT_BOOLEAN_EXTRA_METHOD_ID = 3263;
    public static final int PUT_EXTRA = 3264;
    public static final int PUT_EXTRA_ID = 3265;
    public static final int PUT_EXTRA_INT = 3266;
    public static final int PUT_EXTRA_INT_ID = 3267;
    public static final int PUT_EXTRA_METHOD_ID = 3268;
    public static final int PUT_EXTRA_STRING = 3269;
    public static final int PUT_INT_EXTRA = 3270;
    public static final int PUT_STRING = 3271;
    public static final int PUT_STRING_EXTRA = 3272;
    public static final int PUT_STRING_ID = 3273;
    public static final int REMOVE_ALL_VIEWS = 3274;
    public static final int REMOVE_GLOBAL_LAYOUT_LISTENER = 3275;
    public static final int REMOVE_GLOBAL_LAYOUT_LISTENER_ID = 3276;
    public static final int REPLACE_ID = 3277;
    public static final int RESOURCES_GET_STRING = 3278;
    public static final int RESULT_DATA_ID = 3279;
    public static final int RESULT_METHOD_ID = 3280;
    public static final int SCHEDULE_METHOD_ID = 3281;
    public static final int SECOND_BOOLEAN_SETTER = 3282;
    public static final int SEND_MESSAGE = 3283;
    public static final int SEND_MESSAGE_ID = 3284;
    public static final int SET_ADAPTER_ID = 3285;
    public static final int SET_ALARM_ID = 3286;
    public static final int SET_ALARM_METHOD_ID = 3287;
    public static final int SET_BUTTON_CLICK_LISTENER = 3288;
    public static final int SET_CLICK_ID = 3289;
    public static final int SET_CLICK_LISTENER_ALT_ID = 3290;
    public static final int SET_CLICK_LISTENER_ID = 3291;
    public static final int SET_CLICK_LISTENER_METHOD_ID = 3292;
    public static final int SET_DOM_STORAGE_ENABLED = 3293;
    public static final int SET_DROP_SHADOW_ENABLED = 3294;
    public static final int SET_EDIT_TEXT_ID = 3295;
    public static final int SET_ENABLED = 3296;
    public static final int SET_ENABLED_ID = 3297;
    public static final int SET_IMAGE_BUTTON_CLICK_LISTENER = 3298;
    public static final int SET_IMAGE_RESOURCE = 3299;
    public static final int SET_IMAGE_VISIBILITY_ID = 3300;
    public static final int SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY = 3301;
    public static final int SET_JAVA_SCRIPT_ENABLED = 3302;
    public static final int SET_LAYOUT_VISIBILITY = 3303;
    public static final int SET_LAYOUT_VISIBILITY_ID = 3304;
    public static final int SET_LOADS_IMAGES_AUTOMATICALLY = 3305;
    public static final int SET_LOAD_WITH_OVERVIEW_MODE = 3306;
    public static final int SET_MENU_SIZE = 3307;
    public static final int SET_MENU_VIEW = 3308;
    public static final int SET_ON_CHECKED_CHANGE_LISTENER = 3309;
    public static final int SET_ON_CLICK_LISTENER = 3310;
    public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 3311;
    public static final int SET_ON_CLICK_METHOD_ID = 3312;
    public static final int SET_TAG = 3313;
    public static final int SET_TAG_ID = 3314;
    public static final int SET_TAG_METHOD_ID = 3315;
    public static final int SET_TEXT = 3316;
    public static final int SET_TEXT_ID = 3317;
    public static final int SET_TEXT_METHOD = 3318;
    public static final int SET_TEXT_METHOD_ID = 3319;
    public static final int SET_TEXT_RES = 3320;
    public static final int SET_TEXT_RESOURCE = 3321;
    public static final int SET_TEXT_RES_ID = 3322;
    public static final int SET_TOUCH_MODE = 3323;
    public static final int SET_USE_WIDE_VIEW_PORT = 3324;
    public static final int SET_VIEW_VISIBILITY = 3325;
    public static final int SET_VISIBILITY = 3326;
    public static final int SET_VISIBILITY_ID = 3327;
    public static final int SIZE = 3328;
    public static final int SIZE_ID = 3329;
    public static final int SIZE_METHOD_ID = 3330;
    public static final int SPLIT = 3331;
    public static final int STARTS_WITH = 3332;
    public static final int START_THREAD = 3333;
    public static final int STATUS_EQUALS_ID = 3334;
    public static final int STRINGS_EQUAL_ID = 3335;
    public static final int STRING_BUILDER_APPEND = 3336;
    public static final int STRING_BUILDER_APPEND_BOOLEAN = 3337;
    public static final int STRING_BUILDER_APPEND_INT = 3338;
    public static final int STRING_BUILDER_APPEND_OBJECT = 3339;
    public static final int STRING_BUILDER_APPEND_STRING = 3340;
    public static final int STRING_BUILDER_TO_STRING = 3341;
    public static final int STRING_CHECK = 3342;
    public static final int STRING_CONTAINS = 3343;
    public static final int STRING_EQUALS = 3344;
    public static final int STRING_EQUALS_ID = 3345;
    public static final int STRING_EQUALS_METHOD_ID = 3346;
    public static final int STRING_FORMAT = 3347;
    public static final int STRING_LENGTH = 3348;
    public static final int STRING_MATCH = 3349;
    public static final int STRING_MATCH_METHOD_ID = 3350;
    public static final int STRING_REPLACE = 3351;
    public static final int STRING_STARTS_WITH = 3352;
    public static final int STRING_SUBSTRING = 3353;
    public static final int STRING_TO_BYTES = 3354;
    public static final int SUBSTRING = 3355;
    public static final int SUBSTRING_ID = 3356;
    public static final int TEXT_EQUALS = 3357;
    public static final int TEXT_IS_EMPTY = 3358;
    public static final int TEXT_TO_STRING = 3359;
    public static final int TEXT_VIEW_SET_TEXT = 3360;
    public static final int TEXT_VIEW_SET_TEXT_RES = 3361;
    public static final int TEXT_VIEW_SET_TEXT_RESOURCE = 3362;
    public static final int TOGGLE_MENU = 3363;
    public static final int TO_LOWER_CASE = 3364;
    public static final int TO_STRING = 3365;
    public static final int TO_STRING_BUILDER_ID = 3366;
    public static final int TO_STRING_ID = 3367;
    public static final int TO_STRING_METHOD_ID = 3368;
    public static final int TRANSACTION_COMMIT = 3369;
    public static final int TRANSACTION_REPLACE = 3370;
    public static final int TRIM = 3371;
    public static final int TYPE_CHECK_METHOD_ID = 3372;
    public static final int URI_PARSE = 3373;
    public static final int URI_TO_STRING = 3374;
    public static final int VALUE_OF = 3375;
    public static final int VALUE_OF_ID = 3376;
    public static final int VALUE_OF_INT = 3377;
    public static final int VIEW_GET_ID = 3378;
    public static final int VIEW_GET_TAG = 3379;
    public static final int VIEW_GET_TAG_KEY = 3380;
    public static final int VIEW_SET_ENABLED = 3381;
    public static final int VIEW_SET_ON_CLICK_LISTENER = 3382;
    public static final int VIEW_SET_VISIBILITY = 3383;
    public static final int VIEW_STRING_CALL = 3384;
    public static final int VISIBILITY_ID = 3385;
    public static final int WINDOW_SET_ATTRIBUTES = 3386;
    public static final int addAllCall = 3387;
    public static final int addHeaderViewCode = 3388;
    public static final int addTextChangedListenerCall = 3389;
    public static final int appendCode = 3390;
    public static final int appendIntId = 3391;
    public static final int appendMethodId = 3392;
    public static final int appendStringId = 3393;
    public static final int buttonClickListenerCode = 3394;
    public static final int buttonIdCode = 3395;
    public static final int calendarAddCode = 3396;
    public static final int childAtCode = 3397;
    public static final int equalsMethodId = 3398;
    public static final int findViewByIdCode = 3399;
    public static final int formatCode = 3400;
    public static final int getCalendarCode = 3401;
    public static final int getChildCountCode = 3402;
    public static final int getIdCode = 3403;
    public static final int getLayoutParamsCode = 3404;
    public static final int getResourcesCall = 3405;
    public static final int getResourcesCode = 3406;
    public static final int getStringCode = 3407;
    public static final int getTimeCode = 3408;
    public static final int hasNextCode = 3409;
    public static final int heightCode = 3410;
    public static final int imageButtonClickListenerCode = 3411;
    public static final int inflateCode = 3412;
    public static final int isEmptyId = 3413;
    public static final int iteratorCode = 3414;
    public static final int lastVisiblePositionCode = 3415;
    public static final int listGetCode = 3416;
    public static final int listViewIdCode = 3417;
    public static final int nextCode = 3418;
    public static final int printStackTraceId = 3419;
    public static final int setAdapterCode = 3420;
    public static final int setAttributesId = 3421;
    public static final int setEnabledCall = 3422;
    public static final int setLayoutParamsCode = 3423;
    public static final int setOnClickListenerCall = 3424;
    public static final int setOnClickListenerId = 3425;
    public static final int setScrollListenerCode = 3426;
    public static final int setTextCall = 3427;
    public static final int setTextCode = 3428;
    public static final int setTextId = 3429;
    public static final int setVisibilityCode = 3430;
    public static final int sizeCode = 3431;
    public static final int toStringCode = 3432;
    public static final int toStringId = 3433;
    public static final int toStringMethodId = 3434;
    public static final int topCode = 3435;
    public static final int viewClickListenerCode = 3436;

    private MethodInvoker() {
    }

    public static Object argsInvoke(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Object target, int code, Object[] args) {
        switch (code) {
            case ADD:
            case LIST_ADD:
            case LIST_ADD_ID:
                return ((Collection) target).add(args[0]);
            case ADD_ALL:
            case ADD_ALL_ID:
            case addAllCall:
                return ((Collection) target).addAll((Collection) args[0]);
            case ADD_FLAGS_ID:
                return ((Intent) target).addFlags((Integer) args[0]);
            case ADD_HEADER_VIEW_ID:
            case addHeaderViewCode:
                ((ListView) target).addHeaderView((View) args[0]);
                return null;
            case ADD_TEXT_CHANGED_ID:
            case ADD_TEXT_CHANGED_LISTENER:
            case ADD_TEXT_WATCHER_ID:
            case ADD_TEXT_WATCHER_METHOD_ID:
            case addTextChangedListenerCall:
                ((TextView) target).addTextChangedListener((TextWatcher) args[0]);
                return null;
            case APPEND:
            case APPEND_ID:
            case APPEND_METHOD_ID:
            case APPEND_OBJECT:
            case APPEND_OBJECT_METHOD_ID:
            case APPEND_STATE_ID:
            case APPEND_STRING:
            case APPEND_STRING_ID:
            case BUILDER_APPEND:
            case BUILDER_APPEND_STRING:
            case METHOD_APPEND:
            case STRING_BUILDER_APPEND:
            case STRING_BUILDER_APPEND_OBJECT:
            case STRING_BUILDER_APPEND_STRING:
            case appendCode:
            case appendMethodId:
            case appendStringId:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case APPEND_BOOLEAN:
            case APPEND_BOOLEAN_ID:
            case APPEND_BOOL_METHOD_ID:
            case STRING_BUILDER_APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_CHAR:
                return ((StringBuilder) target).append((char) (Character) args[0]);
            case APPEND_INT:
            case APPEND_INT_ID:
            case APPEND_INT_METHOD_ID:
            case APPEND_VALUE_ID:
            case BUILDER_APPEND_INT:
            case STRING_BUILDER_APPEND_INT:
            case appendIntId:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_LONG:
            case APPEND_LONG_ID:
            case APPEND_LONG_METHOD_ID:
                return ((StringBuilder) target).append((long) (Long) args[0]);
            case APPLICATION_CONTEXT_METHOD_ID:
            case CONTEXT_ID:
            case GET_APPLICATION_CONTEXT:
            case GET_APPLICATION_CONTEXT_ID:
            case GET_CONTEXT_METHOD_ID:
                return ((Context) target).getApplicationContext();
            case ARE_EQUAL:
            case ASK_CHECK_ID:
            case CHECK_CODE:
            case CHECK_PARTNER_CODE:
            case CHECK_RESULT_ID:
            case COMPARE_METHOD_ID:
            case IS_EQUAL_METHOD_ID:
            case METHOD_EQUALS:
            case METHOD_ID:
            case METHOD_KEY:
            case STATUS_EQUALS_ID:
            case STRINGS_EQUAL_ID:
            case STRING_EQUALS_METHOD_ID:
            case STRING_MATCH:
            case TEXT_EQUALS:
            case equalsMethodId:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case BEGIN_TRANSACTION:
                return ((FragmentManager) target).beginTransaction();
            case BOOLEAN_BOX_ID:
            case BOOLEAN_VALUE_OF:
            case BOXED_BOOL_ID:
                return Boolean.valueOf((Boolean) args[0]);
            case BOOLEAN_VALUE:
            case BOOLEAN_VALUE_ID:
            case BOOLEAN_VALUE_METHOD_ID:
                return ((Boolean) target).booleanValue();
            case BUILDER_CONFIGURE:
                return ((GsonBuilder) target).serializeNulls();
            case BUILDER_CREATE:
                return ((GsonBuilder) target).create();
            case BUILDER_START:
            case PREPARE_INTENT_ID:
                // what these calls add is hidden with their operands: the receiver is returned as is
                return target;
            case BUILDER_TO_STRING:
            case BUILDER_TO_STRING_ID:
            case CHARS_TO_STRING:
            case CHAR_SEQUENCE_TO_STRING:
            case EDITABLE_TO_STRING:
            case FORMAT_METHOD_ID:
            case GET_TEXT_METHOD_ID:
            case METHOD_BUILDER_TO_STRING:
            case METHOD_TO_STRING:
            case STRING_BUILDER_TO_STRING:
            case TEXT_TO_STRING:
            case TO_STRING:
            case TO_STRING_BUILDER_ID:
            case TO_STRING_ID:
            case TO_STRING_METHOD_ID:
            case URI_TO_STRING:
            case toStringCode:
            case toStringId:
            case toStringMethodId:
                return target.toString();
            case BUILD_METHOD_ID:
                return ((NotificationCompat.Builder) target).build();
            case BUNDLE_GET_STRING:
                return ((Bundle) target).getString((String) args[0]);
            case BUNDLE_PUT_STRING:
            case PUT_STRING:
            case PUT_STRING_ID:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case BUTTON_SET_ENABLED:
            case METHOD_SET_ENABLED:
            case SET_ENABLED:
            case SET_ENABLED_ID:
            case VIEW_SET_ENABLED:
            case setEnabledCall:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case BUTTON_SET_ON_CLICK_LISTENER:
            case IMAGE_BUTTON_SET_ON_CLICK_LISTENER:
            case IMAGE_SET_ON_CLICK_LISTENER:
            case METHOD_SET_ON_CLICK_LISTENER:
            case SET_BUTTON_CLICK_LISTENER:
            case SET_CLICK_ID:
            case SET_CLICK_LISTENER_ALT_ID:
            case SET_CLICK_LISTENER_ID:
            case SET_CLICK_LISTENER_METHOD_ID:
            case SET_IMAGE_BUTTON_CLICK_LISTENER:
            case SET_ON_CLICK_LISTENER:
            case SET_ON_CLICK_LISTENER_METHOD_ID:
            case SET_ON_CLICK_METHOD_ID:
            case VIEW_SET_ON_CLICK_LISTENER:
            case buttonClickListenerCode:
            case imageButtonClickListenerCode:
            case setOnClickListenerCall:
            case setOnClickListenerId:
            case viewClickListenerCode:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case BUTTON_SET_TEXT:
            case EDIT_TEXT_SET_TEXT:
            case METHOD_SET_TEXT:
            case SET_EDIT_TEXT_ID:
            case SET_TEXT_ID:
            case SET_TEXT_METHOD:
            case SET_TEXT_METHOD_ID:
            case TEXT_VIEW_SET_TEXT:
            case setTextCall:
            case setTextCode:
            case setTextId:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case CALENDAR_GET_INSTANCE:
            case CALENDAR_GET_INSTANCE_ID:
            case getCalendarCode:
                return Calendar.getInstance();
            case CANCEL_METHOD_ID:
                ((AlarmManager) target).cancel((PendingIntent) args[0]);
                return null;
            case CAN_GO_BACK:
                return ((WebView) target).canGoBack();
            case CAN_GO_FORWARD:
                return ((WebView) target).canGoForward();
            case CHAR_AT:
                return ((String) target).charAt((Integer) args[0]);
            case CHECK_AUTHKEY:
            case CHECK_METHOD_ID:
            case CHECK_STRING:
            case CHECK_STRING_ID:
            case IS_EMPTY:
            case IS_EMPTY_ID:
            case IS_EMPTY_METHOD_ID:
            case NULL_CHECK:
            case TEXT_IS_EMPTY:
            case isEmptyId:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CHECK_BOX_IS_CHECKED:
            case IS_CHECKED:
            case IS_CHECKED_ID:
                return ((CompoundButton) target).isChecked();
            case CLASS_NAME:
            case CLASS_NAME_METHOD_ID:
                return ((Class) target).getSimpleName();
            case CLEAR_ID:
            case OP_CLEAR:
                ((Collection) target).clear();
                return null;
            case CLIMATE_CARD_NAME_ID:
                return ((TmoneyCardType) target).getCardName();
            case CLOSE_MENU:
                ((MenuDrawer) target).closeMenu();
                return null;
            case COLLECTION_SIZE:
            case COUNT_METHOD:
            case LIST_SIZE:
            case LIST_SIZE_ID:
            case LIST_SIZE_METHOD_ID:
            case SIZE:
            case SIZE_ID:
            case SIZE_METHOD_ID:
            case sizeCode:
                return ((Collection) target).size();
            case CONCAT_ID:
            case FORMAT_STRING:
            case REPLACE_ID:
            case STRING_REPLACE:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case CONTAINS:
            case STRING_CONTAINS:
                return ((String) target).contains((CharSequence) args[0]);
            case CONTEXT_STRING_METHOD_ID:
                return ((Context) target).getPackageName();
            case CREATE_INTENT_EXTRA_ID:
            case INTENT_PUT_EXTRA_STRING:
            case PUT_EXTRA_ID:
            case PUT_EXTRA_METHOD_ID:
            case PUT_EXTRA_STRING:
            case PUT_STRING_EXTRA:
            case INTENT_PUT_STRING_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case CURRENT_TIME_MILLIS_ID:
            case INIT_METHOD_ID:
            case METHOD_CURRENT_TIME:
                return System.currentTimeMillis();
            case DECIMAL_FORMAT_ID:
            case NUMBER_FORMAT:
                return ((NumberFormat) target).format((double) (Double) args[0]);
            case DISCOUNT_TYPE_IS_VALID:
                return !TextUtils.isEmpty((CharSequence) args[0]);
            case DOUBLE_VALUE_OF:
                return Double.valueOf((String) args[0]);
            case EQUALS:
            case EQUALS_ID:
            case EQUALS_METHOD_ID:
            case STRING_EQUALS:
            case STRING_EQUALS_ID:
                return target == null
                        ? TextUtils.equals((CharSequence) args[0], (CharSequence) args[1])
                        : target.equals(args[0]);
            case ERROR_METHOD:
            case PRINT_STACK_TRACE:
            case PRINT_STACK_TRACE_ID:
            case printStackTraceId:
                ((Throwable) target).printStackTrace();
                return null;
            case FIND_VIEW:
            case FIND_VIEW_BY_ID:
            case FIND_VIEW_ID:
            case FIND_VIEW_METHOD:
            case FIND_VIEW_METHOD_ID:
            case METHOD_FIND_VIEW:
            case findViewByIdCode:
                return ((View) target).findViewById((Integer) args[0]);
            case FIRST_BOOLEAN_SETTER:
            case SET_JAVA_SCRIPT_ENABLED:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case FORMAT:
            case METHOD_FORMAT:
            case formatCode:
                return ((DateFormat) target).format((Date) args[0]);
            case FORMAT_ID:
                return target == null
                        ? String.format((String) args[0], (Object[]) args[1])
                        : ((Resources) target).getString((Integer) args[0], (Object[]) args[1]);
            case FORMAT_STRING_METHOD_ID:
            case GET_FORMATTED_STRING_ID:
            case GET_STRING_FORMAT_METHOD_ID:
                return ((Context) target).getString((Integer) args[0], (Object[]) args[1]);
            case FROM_JSON:
                return ((Gson) target).fromJson((String) args[0], (Class) args[1]);
            case FUTURE_SET_METHOD_ID:
                return ((SettableFuture) target).set(args[0]);
            case GET:
            case GET_ITEM_ID:
            case GET_ITEM_METHOD:
            case GET_METHOD_ID:
            case LIST_GET:
            case LIST_GET_METHOD_ID:
            case listGetCode:
                return ((List) target).get((Integer) args[0]);
            case GET_ACTION_ID:
                return ((Intent) target).getAction();
            case GET_BALANCE_ID:
            case INT_TO_STRING:
            case INT_TO_STRING_ID:
            case VALUE_OF:
            case VALUE_OF_ID:
            case VALUE_OF_INT:
                return String.valueOf((int) (Integer) args[0]);
            case GET_BODY:
                System.arraycopy(args[0], (Integer) args[1], args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            case GET_BOOLEAN_EXTRA:
            case GET_BOOLEAN_EXTRA_ID:
            case INTENT_GET_BOOLEAN_EXTRA:
                return ((Intent) target).getBooleanExtra((String) args[0], (Boolean) args[1]);
            case GET_BYTES:
            case STRING_TO_BYTES:
                return ((String) target).getBytes();
            case GET_CLASS_NAME:
                return ((Activity) target).getLocalClassName();
            case GET_DATA_ID:
            case GET_RESULT_DATA_ID:
            case GET_RESULT_DATA_METHOD_ID:
            case RESULT_DATA_ID:
                return ((ActivityResult) target).getData();
            case GET_DECOR_VIEW:
                return ((Window) target).getDecorView();
            case GET_DEFAULT_LOCALE:
                return Locale.getDefault();
            case GET_DESCRIPTION:
                return ((WebResourceError) target).getDescription();
            case GET_DIMEN_ID:
                return ((Resources) target).getDimensionPixelSize((Integer) args[0]);
            case GET_DRAWER_STATE:
                return ((MenuDrawer) target).getDrawerState();
            case GET_ERROR_CODE:
                return ((WebResourceError) target).getErrorCode();
            case GET_EXTRAS_ID:
                return ((Intent) target).getExtras();
            case GET_EXTRA_ID:
            case GET_EXTRA_METHOD_ID:
            case GET_INTENT_STRING:
            case GET_STRING_EXTRA:
            case GET_STRING_EXTRA_ID:
            case GET_STRING_EXTRA_METHOD_ID:
            case INTENT_GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_FIELD:
                return ((Calendar) target).get((Integer) args[0]);
            case GET_ID:
                return target instanceof View
                        ? ((View) target).getId()
                        : ((List) target).get((Integer) args[0]);
            case GET_ID_METHOD_ID:
            case GET_VIEW_ID:
            case GET_VIEW_ID_METHOD_ID:
            case VIEW_GET_ID:
            case buttonIdCode:
            case getIdCode:
            case listViewIdCode:
                return ((View) target).getId();
            case GET_INTEGER:
                return ((Resources) target).getInteger((Integer) args[0]);
            case GET_INT_EXTRA:
            case GET_INT_EXTRA_ID:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case GET_KEY_CODE:
                return ((KeyEvent) target).getKeyCode();
            case GET_LAUNCH_INTENT_FOR_PACKAGE:
                return ((PackageManager) target).getLaunchIntentForPackage((String) args[0]);
            case GET_MAIN_LOOPER_ID:
                return Looper.getMainLooper();
            case GET_PACKAGE_MANAGER_ID:
                return ((Context) target).getPackageManager();
            case GET_RESOURCES_ID:
            case getResourcesCall:
            case getResourcesCode:
                return ((Context) target).getResources();
            case GET_SERIALIZABLE_EXTRA:
            case GET_SERIALIZABLE_EXTRA_ID:
            case INTENT_GET_SERIALIZABLE_EXTRA:
                return ((Intent) target).getSerializableExtra((String) args[0]);
            case GET_SERVICE_ID:
            case GET_SYSTEM_SERVICE:
            case GET_SYSTEM_SERVICE_METHOD_ID:
                return ((Context) target).getSystemService((String) args[0]);
            case GET_STRING:
                if (target instanceof Bundle) {
                    return ((Bundle) target).getString((String) args[0]);
                }
                return target instanceof Resources
                        ? ((Resources) target).getString((Integer) args[0])
                        : ((Context) target).getString((Integer) args[0]);
            case GET_STRING_ARG_METHOD_ID:
                return ((Bundle) target).getString((String) args[0]);
            case GET_STRING_FORMAT_ID:
                return ((Resources) target).getString((Integer) args[0], (Object[]) args[1]);
            case GET_STRING_ID:
            case RESOURCES_GET_STRING:
            case getStringCode:
                return target instanceof Resources
                        ? ((Resources) target).getString((Integer) args[0])
                        : ((Context) target).getString((Integer) args[0]);
            case GET_STRING_METHOD_ID:
            case MESSAGE_CODE:
                return ((Context) target).getString((Integer) args[0]);
            case GET_TAG:
            case GET_TAG_ID:
            case GET_TAG_METHOD_ID:
            case VIEW_GET_TAG:
                return ((View) target).getTag();
            case GET_TIME:
            case getTimeCode:
                return ((Calendar) target).getTime();
            case GET_TIME_MILLIS_ID:
                return ((Calendar) target).getTimeInMillis();
            case GET_URL:
                return ((WebResourceRequest) target).getUrl();
            case GO_BACK:
                ((WebView) target).goBack();
                return null;
            case GO_FORWARD:
                ((WebView) target).goForward();
                return null;
            case HANDLER_SEND_EMPTY_MESSAGE:
                return ((Handler) target).sendEmptyMessage((Integer) args[0]);
            case HANDLER_SEND_MESSAGE:
            case SEND_MESSAGE:
            case SEND_MESSAGE_ID:
                return ((Handler) target).sendMessage((Message) args[0]);
            case HAS_NEXT:
            case HAS_NEXT_ID:
            case ITERATOR_HAS_NEXT:
            case hasNextCode:
                return ((Iterator) target).hasNext();
            case INFLATE:
            case INFLATE_ID:
                return args.length > 2
                        ? ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2])
                        : ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case INFLATE_ATTACH_ID:
            case INFLATE_METHOD:
            case INFLATE_METHOD_ID:
            case METHOD_INFLATE:
            case inflateCode:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            case INTEGER_INT_VALUE:
            case INT_VALUE:
            case INT_VALUE_ID:
                return ((Integer) target).intValue();
            case INTEGER_VALUE_ID:
                return Integer.valueOf((String) target);
            case INTEGER_VALUE_OF:
                return Integer.valueOf((Integer) args[0]);
            case INTENT_PUT_BOOLEAN_EXTRA:
            case PUT_BOOLEAN_EXTRA:
            case PUT_BOOLEAN_EXTRA_METHOD_ID:
                return ((Intent) target).putExtra((String) args[0], (boolean) (Boolean) args[1]);
            case INTENT_PUT_EXTRA:
            case PUT_EXTRA:
                return putExtra((Intent) target, (String) args[0], args[1]);
            case INTENT_PUT_EXTRA_INT:
            case INTENT_PUT_INT_EXTRA:
            case PUT_EXTRA_INT:
            case PUT_EXTRA_INT_ID:
            case PUT_INT_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (int) (Integer) args[1]);
            case INTENT_SET_METHOD_ID:
                return ((Intent) target).setPackage((String) args[0]);
            case IS_FINISHING_ID:
                return ((Activity) target).isFinishing();
            case IS_SUSPENDED_ID:
                return EddHelper.isSupportedLang((String) args[0]);
            case ITERATOR:
            case ITERATOR_ID:
            case LIST_ITERATOR:
            case iteratorCode:
                return ((Iterable) target).iterator();
            case ITERATOR_NEXT:
            case NEXT:
            case NEXT_ID:
            case nextCode:
                return ((Iterator) target).next();
            case LAUNCHER_LAUNCH:
            case LAUNCH_ID:
            case LAUNCH_METHOD_ID:
                ((ActivityResultLauncher) target).launch(args[0]);
                return null;
            case LAYOUT_VISIBILITY_ID:
            case SET_IMAGE_VISIBILITY_ID:
            case SET_LAYOUT_VISIBILITY:
            case SET_LAYOUT_VISIBILITY_ID:
            case SET_VIEW_VISIBILITY:
            case SET_VISIBILITY:
            case SET_VISIBILITY_ID:
            case VIEW_SET_VISIBILITY:
            case VISIBILITY_ID:
            case setVisibilityCode:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case LENGTH:
            case LENGTH_ID:
            case LENGTH_METHOD_ID:
            case METHOD_LENGTH:
            case STRING_LENGTH:
                return ((String) target).length();
            case LOAD_URL:
                ((WebView) target).loadUrl((String) args[0]);
                return null;
            case MATCHER_MATCHES:
                return ((Matcher) target).matches();
            case MESSAGE_OBTAIN:
            case OBTAIN_MESSAGE:
            case OBTAIN_MESSAGE_ID:
                return Message.obtain();
            case METHOD_ACTIVITY_FIND_VIEW:
                return ((Activity) target).findViewById((Integer) args[0]);
            case OBJECT_EQUALS_ID:
                return Objects.equals(args[0], args[1]);
            case OP_GET_TEXT:
                return ((TextView) target).getText();
            case PARSE_BALANCE_ID:
            case PARSE_DOUBLE_ID:
                return Double.parseDouble((String) args[0]);
            case PARSE_URI:
            case URI_PARSE:
                return Uri.parse((String) args[0]);
            case PATTERN_COMPILE:
                return Pattern.compile((String) args[0]);
            case PATTERN_MATCHER:
                return ((Pattern) target).matcher((CharSequence) args[0]);
            case PENDING_INTENT_METHOD_ID:
                return PendingIntent.getActivity((Context) args[0], (Integer) args[1], (Intent) args[2], (Integer) args[3]);
            case POST:
                return ((Handler) target).post((Runnable) args[0]);
            case REMOVE_ALL_VIEWS:
                ((ViewGroup) target).removeAllViews();
                return null;
            case REMOVE_GLOBAL_LAYOUT_LISTENER:
            case REMOVE_GLOBAL_LAYOUT_LISTENER_ID:
                ((ViewTreeObserver) target).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case RESULT_METHOD_ID:
                return ListenableWorker.Result.success();
            case SCHEDULE_METHOD_ID:
                ((Timer) target).schedule((TimerTask) args[0], (Long) args[1]);
                return null;
            case SECOND_BOOLEAN_SETTER:
                ((WebSettings) target).setBuiltInZoomControls((Boolean) args[0]);
                return null;
            case SET_ADAPTER_ID:
            case setAdapterCode:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            case SET_ALARM_ID:
            case SET_ALARM_METHOD_ID:
                ((AlarmManager) target).set((Integer) args[0], (Long) args[1], (PendingIntent) args[2]);
                return null;
            case SET_DOM_STORAGE_ENABLED:
                ((WebSettings) target).setDomStorageEnabled((Boolean) args[0]);
                return null;
            case SET_DROP_SHADOW_ENABLED:
                ((MenuDrawer) target).setDropShadowEnabled((Boolean) args[0]);
                return null;
            case SET_IMAGE_RESOURCE:
                ((ImageView) target).setImageResource((Integer) args[0]);
                return null;
            case SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY:
                ((WebSettings) target).setJavaScriptCanOpenWindowsAutomatically((Boolean) args[0]);
                return null;
            case SET_LOADS_IMAGES_AUTOMATICALLY:
                ((WebSettings) target).setLoadsImagesAutomatically((Boolean) args[0]);
                return null;
            case SET_LOAD_WITH_OVERVIEW_MODE:
                ((WebSettings) target).setLoadWithOverviewMode((Boolean) args[0]);
                return null;
            case SET_MENU_SIZE:
                ((MenuDrawer) target).setMenuSize((Integer) args[0]);
                return null;
            case SET_MENU_VIEW:
                ((MenuDrawer) target).setMenuView((Integer) args[0]);
                return null;
            case SET_ON_CHECKED_CHANGE_LISTENER:
                ((CompoundButton) target).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) args[0]);
                return null;
            case SET_TAG:
            case SET_TAG_ID:
            case SET_TAG_METHOD_ID:
                ((View) target).setTag(args[0]);
                return null;
            case SET_TEXT:
                if (args[0] instanceof Integer) {
                    ((TextView) target).setText((Integer) args[0]);
                } else {
                    ((TextView) target).setText((CharSequence) args[0]);
                }
                return null;
            case SET_TEXT_RES:
            case SET_TEXT_RESOURCE:
            case SET_TEXT_RES_ID:
            case TEXT_VIEW_SET_TEXT_RES:
            case TEXT_VIEW_SET_TEXT_RESOURCE:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case SET_TOUCH_MODE:
                ((MenuDrawer) target).setTouchMode((Integer) args[0]);
                return null;
            case SET_USE_WIDE_VIEW_PORT:
                ((WebSettings) target).setUseWideViewPort((Boolean) args[0]);
                return null;
            case SPLIT:
                return ((String) target).split((String) args[0]);
            case STARTS_WITH:
                return ((String) target).startsWith((String) args[0]);
            case STRING_STARTS_WITH:
                return target == null
                        ? ((String) args[0]).startsWith((String) args[1])
                        : ((String) target).startsWith((String) args[0]);
            case START_THREAD:
                ((Thread) target).start();
                return null;
            case STRING_CHECK:
            case TYPE_CHECK_METHOD_ID:
                return ((String) target).isEmpty();
            case STRING_FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case STRING_MATCH_METHOD_ID:
                return target.equals(args[0]);
            case STRING_SUBSTRING:
            case SUBSTRING:
            case SUBSTRING_ID:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case TOGGLE_MENU:
                ((MenuDrawer) target).toggleMenu();
                return null;
            case TO_LOWER_CASE:
                return ((String) target).toLowerCase();
            case TRANSACTION_COMMIT:
                return ((FragmentTransaction) target).commit();
            case TRANSACTION_REPLACE:
                return ((FragmentTransaction) target).replace((Integer) args[0], (Fragment) args[1]);
            case TRIM:
                return ((String) target).trim();
            case VIEW_GET_TAG_KEY:
                return ((View) target).getTag((Integer) args[0]);
            case VIEW_STRING_CALL:
                ((View) target).setAccessibilityPaneTitle((CharSequence) args[0]);
                return null;
            case WINDOW_SET_ATTRIBUTES:
            case setAttributesId:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case calendarAddCode:
                ((Calendar) target).add((Integer) args[0], (Integer) args[1]);
                return null;
            case childAtCode:
                return ((ViewGroup) target).getChildAt((Integer) args[0]);
            case getChildCountCode:
                return ((ViewGroup) target).getChildCount();
            case getLayoutParamsCode:
                return ((View) target).getLayoutParams();
            case heightCode:
                return ((View) target).getHeight();
            case lastVisiblePositionCode:
                return ((AdapterView) target).getLastVisiblePosition();
            case setLayoutParamsCode:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case setScrollListenerCode:
                ((AbsListView) target).setOnScrollListener((AbsListView.OnScrollListener) args[0]);
                return null;
            case topCode:
                return ((View) target).getTop();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    private static Intent putExtra(Intent intent, String name, Object value) {
        if (value instanceof Integer) {
            return intent.putExtra(name, (int) (Integer) value);
        }
        return intent.putExtra(name, (String) value);
    }
}
