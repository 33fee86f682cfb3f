package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.fenlera.v3.suf.ReqActivateTouchPayDto;
import com.fenlera.v3.suf.TmoneyCardType;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Performs library calls chosen by a numeric code: each constant is the code of the branch that
 * makes the call its name says, on the target and arguments (by position) that the callers pass.
 */
public final class OperationInvoker {
    // StringBuilder
    public static final int APPEND = 1;
    public static final int APPEND_ID = 2;
    public static final int APPEND_METHOD_ID = 3;
    public static final int APPEND_STRING = 4;
    public static final int APPEND_STRING_ID = 5;
    public static final int APPEND_STRING_METHOD_ID = 6;
    public static final int APPEND_OBJECT = 7;
    public static final int APPEND_OBJECT_ID = 8;
    public static final int APPEND_OBJECT_METHOD_ID = 9;
    public static final int APPEND_RESULT_ID = 10;
    public static final int APPEND_ERROR_METHOD_ID = 11;
    public static final int APPEND_VALUE_ID = 12;
    public static final int BUILDER_APPEND = 13;
    public static final int BUILDER_APPEND_OBJECT = 14;
    public static final int METHOD_APPEND = 15;
    public static final int OP_APPEND = 16;
    public static final int STRING_BUILDER_APPEND = 17;
    public static final int STRING_BUILDER_APPEND_OBJECT = 18;
    public static final int STRING_BUILDER_APPEND_STRING = 19;
    public static final int concatenationEngineMethodId = 20;
    public static final int APPEND_BOOLEAN = 21;
    public static final int APPEND_BOOLEAN_ID = 22;
    public static final int APPEND_BOOLEAN_METHOD_ID = 23;
    public static final int APPEND_BOOL_METHOD_ID = 24;
    public static final int APPEND_CHAR = 25;
    public static final int APPEND_CHAR_METHOD_ID = 26;
    public static final int appendCharId = 27;
    public static final int APPEND_INT = 28;
    public static final int APPEND_INT_ID = 29;
    public static final int APPEND_INT_METHOD_ID = 30;
    public static final int BUILDER_APPEND_INT = 31;
    public static final int METHOD_APPEND_INT = 32;
    public static final int OP_APPEND_INT = 33;
    public static final int appendIntId = 34;
    public static final int appendIntKey = 35;
    public static final int concatenationEngineIntId = 36;
    public static final int APPEND_LONG = 37;
    public static final int APPEND_LONG_ID = 38;
    public static final int APPEND_LONG_METHOD_ID = 39;
    public static final int INIT_BUILDER = 40;
    public static final int appendPrefixKey = 41;

    // toString on a StringBuilder, Editable, CharSequence or any object
    public static final int TO_STRING = 42;
    public static final int TO_STRING_ID = 43;
    public static final int TO_STRING_METHOD_ID = 44;
    public static final int toStringKey = 45;
    public static final int toStringMethodId = 46;
    public static final int toStringOp = 47;
    public static final int BUILDER_TO_STRING = 48;
    public static final int BUILDER_TO_STRING_ID = 49;
    public static final int BUILDER_TO_STRING_METHOD_ID = 50;
    public static final int METHOD_TO_STRING = 51;
    public static final int OP_TO_STRING = 52;
    public static final int SB_TO_STRING_ID = 53;
    public static final int STRING_BUILDER_TO_STRING = 54;
    public static final int TO_STRING_EDITABLE_METHOD_ID = 55;
    public static final int EDITABLE_TO_STRING_ID = 56;
    public static final int TEXT_TO_STRING_ID = 57;
    public static final int opToString = 58;
    public static final int CHAR_SEQUENCE_TO_STRING = 59;
    public static final int CHAR_SEQUENCE_TO_STRING_ID = 60;
    public static final int CHAR_SEQUENCE_TO_STRING_METHOD_ID = 61;
    public static final int DESCRIPTION_TO_STRING_ID = 62;
    public static final int charSeqToStringId = 63;
    public static final int OBJECT_TO_STRING = 64;

    // String
    public static final int LENGTH = 65;
    public static final int LENGTH_ID = 66;
    public static final int LENGTH_METHOD_ID = 67;
    public static final int LENGTH_OPERATION = 68;
    public static final int OP_GET_LENGTH = 69;
    public static final int STRING_LENGTH = 70;
    public static final int STRING_LENGTH_ID = 71;
    public static final int lengthId = 72;
    public static final int SUBSTRING = 73;
    public static final int SUBSTRING_ID = 74;
    public static final int SUBSTRING_METHOD_ID = 75;
    public static final int SUBSTRING_RANGE_METHOD_ID = 76;
    public static final int STRING_SUBSTRING = 77;
    public static final int substringId = 78;
    public static final int charAtId = 79;
    public static final int SPLIT_ID = 80;
    public static final int SPLIT_METHOD_ID = 81;
    public static final int STRING_SPLIT = 82;
    public static final int STRING_TRIM = 83;
    public static final int TRIM_ID = 84;
    public static final int TRIM_METHOD_ID = 85;
    public static final int STRING_NORMALIZE = 86;
    public static final int REPLACE_METHOD_ID = 87;
    public static final int replaceId = 88;
    public static final int replaceOp = 89;
    public static final int REPLACE = 90;
    public static final int REPLACE_ID = 91;
    public static final int REPLACE_ALL_ID = 92;
    public static final int replaceAllId = 93;
    public static final int CONTAINS_ID = 94;
    public static final int CONTAINS_METHOD_ID = 95;
    public static final int containsId = 96;
    public static final int STRING_CONTAINS = 97;
    public static final int OP_STRING_CONTAINS = 98;
    public static final int STARTS_WITH_ID = 99;
    public static final int STARTS_WITH_METHOD_ID = 100;
    public static final int STRING_STARTS_WITH = 101;
    public static final int BOOLEAN_STARTS_WITH_ID = 102;
    public static final int checkBaseUrlOpcode = 103;
    public static final int MATCHES = 104;
    public static final int NOT_EMPTY_ID = 105;
    public static final int STRING_IS_PRESENT = 106;
    public static final int IS_VALID_ID = 107;
    public static final int opStringToInt = 108;
    public static final int OP_INT_VALUE = 109;
    public static final int GET_SCHEME_ID = 110;
    public static final int STRING_VALUE = 111;
    public static final int STRING_VALUE_ID = 112;
    public static final int GET_VALUE_ID = 113;
    public static final int STRING_TRANSFORM = 114;
    public static final int opMessageText = 115;

    // equality of two texts (TextUtils.equals), or of the target and the argument
    public static final int EQUALS = 116;
    public static final int EQUALS_ID = 117;
    public static final int EQUALS_METHOD_ID = 118;
    public static final int EQUALS_CHECK = 119;
    public static final int EQUALS_OPERATION = 120;
    public static final int EQUALS_STRING = 121;
    public static final int EQUAL_METHOD_ID = 122;
    public static final int METHOD_EQUALS = 123;
    public static final int OP_EQUALS = 124;
    public static final int STATIC_EQUALS_METHOD_ID = 125;
    public static final int STRINGS_EQUAL = 126;
    public static final int STRING_EQUALS = 127;
    public static final int STRING_EQUALS_ID = 128;
    public static final int STRING_EQUALS_METHOD_ID = 129;
    public static final int TEXT_EQUALS = 130;
    public static final int TEXT_EQUALS_ID = 131;
    public static final int TEXT_EQUALS_METHOD_ID = 132;
    public static final int CHECK_EQUALS_METHOD_ID = 133;
    public static final int opStringEquals = 134;
    public static final int BOOLEAN_CALL_ID = 135;
    public static final int CHECK_CODE_ID = 136;
    public static final int CHECK_PAIR_METHOD_ID = 137;
    public static final int CHECK_RESULT = 138;
    public static final int CHECK_RESULT_METHOD_ID = 139;
    public static final int CHECK_SUCCESS_ID = 140;
    public static final int CHECK_TAG_ID = 141;
    public static final int COMPARE_ID = 142;
    public static final int COMPARE_STRINGS_METHOD_ID = 143;
    public static final int STRING_COMPARE_METHOD_ID = 144;
    public static final int CONTAINS_ENTRY_ID = 145;
    public static final int IS_AUTO_LOAD_ENABLED_METHOD_ID = 146;
    public static final int MATCH_CODE_ID = 147;
    public static final int METHOD_MATCH_PAIR = 148;
    public static final int BOOLEAN_MATCH_ID = 149;
    public static final int STRING_MATCH = 150;
    public static final int STRING_MATCH_ID = 151;
    public static final int STRING_MATCH_METHOD_ID = 152;
    public static final int OPERATION_CODE = 153;
    public static final int OP_CHECK = 154;
    public static final int RESPONSE_CHECK_METHOD_ID = 155;
    public static final int STATIC_CHECK = 156;
    public static final int STATIC_CHECK_ID = 157;
    public static final int METHOD_ID = 158;
    public static final int opCompare = 159;
    public static final int booleanCode = 160;
    public static final int checkCode = 161;
    public static final int checkId = 162;
    public static final int operationId = 163;
    public static final int operationCode = 164;
    public static final int operation = 165;

    // emptiness of a text
    public static final int IS_EMPTY = 166;
    public static final int IS_EMPTY_ID = 167;
    public static final int IS_EMPTY_METHOD_ID = 168;
    public static final int OP_IS_EMPTY = 169;
    public static final int TEXT_IS_EMPTY = 170;
    public static final int TEXT_IS_EMPTY_ID = 171;
    public static final int EMPTY_CHECK = 172;
    public static final int CHECK_NULL = 173;
    public static final int CHECK_METHOD_ID = 174;
    public static final int CHECK_STRING_METHOD_ID = 175;
    public static final int STRING_CHECK_METHOD_ID = 176;
    public static final int STRING_TEST_OPERATION = 177;
    public static final int INDEX_OF_METHOD_ID = 178;
    public static final int COMPILE_ID = 179;

    // formatting: String.format with a null target, Format.format (dates, numbers) otherwise
    public static final int FORMAT = 180;
    public static final int FORMAT_ID = 181;
    public static final int FORMAT_METHOD_ID = 182;
    public static final int FORMAT_OPERATION = 183;
    public static final int METHOD_FORMAT = 184;
    public static final int STRING_FORMAT = 185;
    public static final int GET_STRING_FORMAT_ID = 186;
    public static final int CONCAT_METHOD_ID = 187;
    public static final int opConcat = 188;
    public static final int DATE_FORMAT_FORMAT = 189;
    public static final int FORMAT_DATE = 190;
    public static final int FORMAT_DATE_ID = 191;
    public static final int FORMAT_NUMBER_ID = 192;
    public static final int NUMBER_FORMAT_FORMAT = 193;
    public static final int NUMBER_FORMAT_GET_INSTANCE = 194;

    // boxing and unboxing
    public static final int INT_TO_STRING = 195;
    public static final int INTEGER_TO_STRING = 196;
    public static final int STRING_VALUE_OF = 197;
    public static final int STRING_VALUE_OF_ID = 198;
    public static final int VALUE_OF = 199;
    public static final int VALUE_OF_ID = 200;
    public static final int VALUE_OF_DOUBLE = 201;
    public static final int VALUE_OF_METHOD_ID = 202;
    public static final int GET_WIDGET_STRING_METHOD_ID = 203;
    public static final int INTEGER_VALUE_OF = 204;
    public static final int INTEGER_VALUE_OF_ID = 205;
    public static final int METHOD_VALUE_OF = 206;
    public static final int OP_INTEGER_VALUE_OF = 207;
    public static final int VALUE_OF_INT = 208;
    public static final int opToInteger = 209;
    public static final int BOOLEAN_VALUE_OF = 210;
    public static final int BOOLEAN_VALUE_OF_METHOD_ID = 211;
    public static final int VALUE_OF_BOOL_METHOD_ID = 212;
    public static final int opBooleanValueOf = 213;
    public static final int valueOfId = 214;
    public static final int OP_SET_BUTTON_CLICK = 215;
    public static final int SET_MENU_ENABLE = 216;
    public static final int BOOLEAN_VALUE = 217;
    public static final int BOOL_VALUE_METHOD_ID = 218;
    public static final int BOOLEAN_VALUE_METHOD_ID = 219;
    public static final int OP_BOOLEAN_VALUE = 220;
    public static final int UNBOX_BOOLEAN_ID = 221;
    public static final int opBooleanValue = 222;
    public static final int METHOD_TEST = 223;
    public static final int IS_CHECKED = 224;
    public static final int IS_CHECKED_ID = 225;
    public static final int IS_CHECKED_METHOD_ID = 226;
    public static final int VALIDATE_METHOD_ID = 227;
    public static final int INT_VALUE = 228;
    public static final int LONG_VALUE_ID = 229;
    public static final int DOUBLE_VALUE = 230;
    public static final int DOUBLE_VALUE_OF = 231;
    public static final int PARSE_DOUBLE = 232;
    public static final int PARSE_DOUBLE_ID = 233;
    public static final int PARSE_BALANCE_ID = 234;
    public static final int GET_COLOR_ID = 235;

    // collections and iterators
    public static final int ADD_ID = 236;
    public static final int ADD_ITEM_ID = 237;
    public static final int ADD_METHOD_ID = 238;
    public static final int LIST_ADD = 239;
    public static final int opListAdd = 240;
    public static final int ADD_ALL = 241;
    public static final int ADD_ALL_ID = 242;
    public static final int LIST_ADD_ALL = 243;
    public static final int OP_ADD_ALL = 244;
    public static final int addAllOp = 245;
    public static final int GET_ID = 246;
    public static final int GET = 247;
    public static final int GET_ITEM_ID = 248;
    public static final int GET_ITEM_METHOD_ID = 249;
    public static final int GET_METHOD_ID = 250;
    public static final int LIST_GET = 251;
    public static final int LIST_GET_AT_ID = 252;
    public static final int LIST_GET_ID = 253;
    public static final int LIST_GET_METHOD_ID = 254;
    public static final int get = 255;
    public static final int getOp = 256;
    public static final int listGetMethodId = 257;
    public static final int MAP_GET = 258;
    public static final int ARRAY_LIST_SIZE_ID = 259;
    public static final int LIST_SIZE = 260;
    public static final int LIST_SIZE_ID = 261;
    public static final int LIST_SIZE_METHOD_ID = 262;
    public static final int OP_SIZE = 263;
    public static final int SIZE = 264;
    public static final int SIZE_ID = 265;
    public static final int SIZE_METHOD_ID = 266;
    public static final int getCount = 267;
    public static final int listSizeMethodId = 268;
    public static final int opListSize = 269;
    public static final int sizeOp = 270;
    public static final int INT_VALUE_METHOD_ID = 271;
    public static final int CLEAR = 272;
    public static final int CLEAR_ID = 273;
    public static final int CLEAR_LIST_ID = 274;
    public static final int LIST_CLEAR = 275;
    public static final int LIST_CLEAR_ID = 276;
    public static final int GET_ITERATOR_ID = 277;
    public static final int ITERATOR = 278;
    public static final int ITERATOR_ID = 279;
    public static final int ITERATOR_METHOD_ID = 280;
    public static final int LIST_ITERATOR = 281;
    public static final int METHOD_ITERATOR = 282;
    public static final int iterator = 283;
    public static final int HAS_NEXT = 284;
    public static final int HAS_NEXT_ID = 285;
    public static final int HAS_NEXT_METHOD_ID = 286;
    public static final int ITERATOR_HAS_NEXT = 287;
    public static final int METHOD_HAS_NEXT = 288;
    public static final int hasNext = 289;
    public static final int NEXT = 290;
    public static final int NEXT_ID = 291;
    public static final int NEXT_METHOD_ID = 292;
    public static final int ITERATOR_NEXT = 293;
    public static final int METHOD_NEXT = 294;
    public static final int next = 295;

    // Calendar, Locale, time
    public static final int CALENDAR_GET_INSTANCE = 296;
    public static final int GET_CALENDAR = 297;
    public static final int GET_CALENDAR_ID = 298;
    public static final int GET_CALENDAR_INSTANCE_ID = 299;
    public static final int METHOD_CALENDAR_INSTANCE = 300;
    public static final int CALENDAR_GET_INSTANCE_WITH_LOCALE = 301;
    public static final int ADD_FIELD = 302;
    public static final int CALENDAR_ADD = 303;
    public static final int CALENDAR_ADD_ID = 304;
    public static final int CALENDAR_GET = 305;
    public static final int GET_FIELD = 306;
    public static final int METHOD_GET_FIELD = 307;
    public static final int CALENDAR_SET = 308;
    public static final int SET_FIELD = 309;
    public static final int CALENDAR_GET_TIME = 310;
    public static final int GET_TIME = 311;
    public static final int GET_TIME_ID = 312;
    public static final int GET_TIME_IN_MILLIS = 313;
    public static final int GET_DEFAULT_LOCALE_METHOD_ID = 314;
    public static final int LOCALE_GET_DEFAULT = 315;
    public static final int LOCALE_FOR_CALENDAR = 316;
    public static final int CURRENT_TIME_MILLIS = 317;
    public static final int CURRENT_TIME_MILLIS_METHOD_ID = 318;
    public static final int INIT_METHOD_ID = 319;

    // Context, Activity, Resources, PackageManager
    public static final int GET_STRING = 320;
    public static final int GET_STRING_ID = 321;
    public static final int GET_STRING_METHOD_ID = 322;
    public static final int GET_STRING_BOXED_ID = 323;
    public static final int GET_STRING_FORMAT = 324;
    public static final int GET_STRING_FORMATTED = 325;
    public static final int GET_STRING_RES_ID = 326;
    public static final int GET_STRING_RES_METHOD_ID = 327;
    public static final int GET_RESOURCE_STRING_ID = 328;
    public static final int ACTIVITY_GET_STRING_ID = 329;
    public static final int CONTEXT_GET_STRING_METHOD_ID = 330;
    public static final int FORMAT_STRING_ID = 331;
    public static final int OP_GET_STRING = 332;
    public static final int RESOURCES_GET_STRING = 333;
    public static final int RESOURCES_GET_STRING_FORMATTED = 334;
    public static final int getString = 335;
    public static final int getStringId = 336;
    public static final int BUNDLE_GET_STRING = 337;
    public static final int BUNDLE_GET_STRING_ID = 338;
    public static final int BUNDLE_GET_STRING_METHOD_ID = 339;
    public static final int GET_BUNDLE_STRING = 340;
    public static final int GET_STRING_FROM_BUNDLE_METHOD_ID = 341;
    public static final int OP_BUNDLE_GET = 342;
    public static final int bundleGetStringMethodId = 343;
    public static final int opBundleGetString = 344;
    public static final int APPLICATION_CONTEXT_ID = 345;
    public static final int GET_APPLICATION_CONTEXT_METHOD_ID = 346;
    public static final int getApplicationContextId = 347;
    public static final int GET_CONTEXT = 348;
    public static final int GET_CONTEXT_ID = 349;
    public static final int VIEW_GET_CONTEXT = 350;
    public static final int GET_PACKAGE_ID = 351;
    public static final int GET_PACKAGE_NAME_METHOD_ID = 352;
    public static final int getPackageNameId = 353;
    public static final int GET_RESOURCES = 354;
    public static final int GET_RESOURCES_ID = 355;
    public static final int GET_RESOURCES_METHOD_ID = 356;
    public static final int ACTIVITY_GET_RESOURCES = 357;
    public static final int getResourcesId = 358;
    public static final int GET_SYSTEM_SERVICE = 359;
    public static final int GET_SYSTEM_SERVICE_METHOD_ID = 360;
    public static final int LAYOUT_INFLATER_ID = 361;
    public static final int SYSTEM_SERVICE = 362;
    public static final int getSystemService = 363;
    public static final int getSystemServiceId = 364;
    public static final int getSystemServiceOp = 365;
    public static final int getPackageManagerId = 366;
    public static final int START_ACTIVITY = 367;
    public static final int START_ACTIVITY_ID = 368;
    public static final int START_ACTIVITY_METHOD_ID = 369;
    public static final int ACTIVITY_START_ACTIVITY = 370;
    public static final int startActivityAsyncId = 371;
    public static final int ACTIVITY_IS_FINISHING_ID = 372;
    public static final int IS_FINISHING_ID = 373;
    public static final int IS_FINISHING_OP = 374;
    public static final int OVERRIDE_TRANSITION_METHOD_ID = 375;
    public static final int GET_DISPLAY_METRICS_ID = 376;
    public static final int getDisplayMetricsId = 377;
    public static final int GET_INTEGER_METHOD_ID = 378;
    public static final int GET_LAUNCH_INTENT_METHOD_ID = 379;
    public static final int getLaunchIntentId = 380;
    public static final int QUERY_INTENT_ACTIVITIES_ID = 381;
    public static final int GET_PENDING_INTENT_ID = 382;
    public static final int MY_LOOPER_METHOD_ID = 383;
    public static final int GET_LATITUDE = 384;
    public static final int GET_LONGITUDE = 385;

    // Intent
    public static final int ADD_EXTRA_ID = 386;
    public static final int CAST_INTENT = 387;
    public static final int INTENT_PUT_BOOLEAN_EXTRA = 388;
    public static final int INTENT_PUT_EXTRA = 389;
    public static final int INTENT_PUT_STRING_EXTRA = 390;
    public static final int METHOD_PUT_EXTRA = 391;
    public static final int METHOD_PUT_EXTRA_INT = 392;
    public static final int OP_PUT_BOOLEAN_EXTRA = 393;
    public static final int OP_PUT_EXTRA = 394;
    public static final int OP_PUT_INT_EXTRA = 395;
    public static final int OP_PUT_STRING_EXTRA = 396;
    public static final int PUT_BOOLEAN_EXTRA_ID = 397;
    public static final int PUT_EXTRA = 398;
    public static final int PUT_EXTRA_ID = 399;
    public static final int PUT_EXTRA_INT_ID = 400;
    public static final int PUT_EXTRA_METHOD_ID = 401;
    public static final int PUT_EXTRA_STRING_ID = 402;
    public static final int PUT_INT_EXTRA = 403;
    public static final int PUT_INT_EXTRA_ID = 404;
    public static final int PUT_INT_EXTRA_METHOD_ID = 405;
    public static final int PUT_STRING_EXTRA = 406;
    public static final int PUT_STRING_EXTRA_ID = 407;
    public static final int opIntentPutExtra = 408;
    public static final int opIntentPutExtraInt = 409;
    public static final int putExtraIntId = 410;
    public static final int putExtraStringId = 411;
    public static final int GET_EXTRA = 412;
    public static final int GET_EXTRA_ID = 413;
    public static final int GET_ARGUMENT_ID = 414;
    public static final int GET_STRING_EXTRA = 415;
    public static final int GET_STRING_EXTRA_ID = 416;
    public static final int GET_STRING_EXTRA_METHOD_ID = 417;
    public static final int INTENT_GET_STRING_EXTRA = 418;
    public static final int METHOD_GET_STRING_EXTRA = 419;
    public static final int OP_GET_STRING_EXTRA = 420;
    public static final int OP_INTENT_GET_STRING = 421;
    public static final int GET_EXTRA_INT_ID = 422;
    public static final int GET_INT_EXTRA = 423;
    public static final int GET_INT_EXTRA_ID = 424;
    public static final int GET_INT_EXTRA_METHOD_ID = 425;
    public static final int OP_GET_INT_EXTRA = 426;
    public static final int GET_EXTRA_METHOD_ID = 427;
    public static final int GET_BOOLEAN_EXTRA = 428;
    public static final int GET_BOOLEAN_EXTRA_ID = 429;
    public static final int OP_GET_BOOLEAN_EXTRA = 430;
    public static final int GET_SERIALIZABLE_EXTRA = 431;
    public static final int GET_SERIALIZABLE_EXTRA_ID = 432;
    public static final int GET_EXTRAS = 433;
    public static final int GET_EXTRAS_ID = 434;
    public static final int GET_DATA_STRING_METHOD_ID = 435;
    public static final int opGetAction = 436;
    public static final int ADD_FLAGS = 437;
    public static final int ADD_FLAGS_ID = 438;
    public static final int ADD_FLAGS_METHOD_ID = 439;
    public static final int SET_FLAGS_METHOD_ID = 440;
    public static final int SET_PACKAGE_ID = 441;
    public static final int setPackageId = 442;
    public static final int CREATE_INTENT_ID = 443;
    public static final int SET_CLASS_NAME_METHOD_ID = 444;
    public static final int NEW_COMPONENT_METHOD_ID = 445;

    // Bundle
    public static final int BUNDLE_PUT_ID = 446;
    public static final int BUNDLE_PUT_STRING_METHOD_ID = 447;
    public static final int OP_PUT_STRING = 448;
    public static final int PUT_STRING = 449;
    public static final int PUT_STRING_METHOD_ID = 450;
    public static final int bundlePutStringMethodId = 451;
    public static final int opBundlePutString = 452;
    public static final int ARGUMENT_INT = 453;

    // activity results
    public static final int GET_DATA = 454;
    public static final int GET_DATA_ID = 455;
    public static final int GET_DATA_METHOD_ID = 456;
    public static final int GET_RESULT_DATA_ID = 457;
    public static final int GET_RESULT_DATA_METHOD_ID = 458;
    public static final int GET_RESULT_CODE = 459;
    public static final int GET_RESULT_CODE_METHOD_ID = 460;
    public static final int LAUNCH = 461;
    public static final int LAUNCH_ID = 462;
    public static final int LAUNCH_METHOD_ID = 463;
    public static final int OP_LAUNCH = 464;

    // View
    public static final int FIND_VIEW_BY_ID = 465;
    public static final int FIND_VIEW_BY_ID_METHOD_ID = 466;
    public static final int FIND_VIEW_ID = 467;
    public static final int FIND_VIEW_METHOD_ID = 468;
    public static final int OP_FIND_VIEW_BY_ID = 469;
    public static final int VIEW_FIND_VIEW_BY_ID = 470;
    public static final int VIEW_GET_ID = 471;
    public static final int ABS_LIST_VIEW_GET_ID = 472;
    public static final int BUTTON_GET_ID = 473;
    public static final int GET_ID_METHOD_ID = 474;
    public static final int GET_ID_METHOD_ID_ALT = 475;
    public static final int GET_VIEW_ID = 476;
    public static final int OP_GET_ID = 477;
    public static final int VIEW_ID = 478;
    public static final int getIdKey = 479;
    public static final int opGetId = 480;
    public static final int viewGetIdMethodId = 481;
    public static final int GET_TAG = 482;
    public static final int GET_TAG_ID = 483;
    public static final int METHOD_GET_TAG = 484;
    public static final int VIEW_GET_TAG = 485;
    public static final int getTag = 486;
    public static final int getTagKey = 487;
    public static final int VIEW_SET_TAG = 488;
    public static final int BOTTOM = 489;
    public static final int GET_BOTTOM = 490;
    public static final int GET_BOTTOM_ID = 491;
    public static final int VIEW_GET_BOTTOM = 492;
    public static final int OP_GET_TOP = 493;
    public static final int GET_HEIGHT = 494;
    public static final int GET_HEIGHT_ID = 495;
    public static final int HEIGHT = 496;
    public static final int LIST_VIEW_GET_HEIGHT = 497;
    public static final int getHeight = 498;
    public static final int getHeightKey = 499;
    public static final int GET_MEASURED_HEIGHT_METHOD_ID = 500;
    public static final int opGetMeasuredHeight = 501;
    public static final int MEASURE_METHOD_ID = 502;
    public static final int opSetPadding = 503;
    public static final int OP_SET_PADDING = 504;
    public static final int getVisibilityKey = 505;
    public static final int BUTTON_SET_VISIBILITY_ID = 506;
    public static final int IMAGE_SET_VISIBILITY_ID = 507;
    public static final int IMAGE_VISIBILITY_METHOD_ID = 508;
    public static final int LAYOUT_SET_VISIBILITY = 509;
    public static final int LAYOUT_SET_VISIBILITY_ID = 510;
    public static final int LINEAR_LAYOUT_SET_VISIBILITY = 511;
    public static final int LIST_SET_VISIBILITY = 512;
    public static final int LIST_VIEW_SET_VISIBILITY = 513;
    public static final int METHOD_SET_VISIBILITY = 514;
    public static final int METHOD_SET_VISIBLE = 515;
    public static final int OP_SET_VISIBILITY = 516;
    public static final int SET_LAYOUT_VISIBILITY = 517;
    public static final int SET_LAYOUT_VISIBILITY_ID = 518;
    public static final int SET_LIST_VISIBILITY = 519;
    public static final int SET_TEXT_VIEW_VISIBILITY_ID = 520;
    public static final int SET_TEXT_VISIBILITY = 521;
    public static final int SET_TEXT_VISIBILITY_METHOD_ID = 522;
    public static final int SET_VIEW_VISIBILITY_ID = 523;
    public static final int SET_VISIBILITY = 524;
    public static final int SET_VISIBILITY_GONE = 525;
    public static final int SET_VISIBILITY_ID = 526;
    public static final int SET_VISIBILITY_LAYOUT_METHOD_ID = 527;
    public static final int SET_VISIBILITY_METHOD_ID = 528;
    public static final int TEXT_VIEW_SET_VISIBILITY = 529;
    public static final int VIEW_SET_VISIBILITY = 530;
    public static final int VIEW_VISIBILITY_METHOD_ID = 531;
    public static final int opSetViewVisibility = 532;
    public static final int opSetVisibility = 533;
    public static final int setLayoutVisibility = 534;
    public static final int setLayoutVisibilityKey = 535;
    public static final int setPeekVisibility = 536;
    public static final int setPlaceholderVisibility = 537;
    public static final int setVisibility = 538;
    public static final int setVisibilityKey = 539;
    public static final int setVisibilityMethodId = 540;
    public static final int SET_IMAGE_ID = 541;
    public static final int BUTTON_SET_ON_CLICK_ID = 542;
    public static final int BUTTON_SET_ON_CLICK_LISTENER = 543;
    public static final int BUTTON_SET_ON_CLICK_LISTENER_METHOD_ID = 544;
    public static final int IMAGE_BUTTON_SET_ON_CLICK_LISTENER = 545;
    public static final int IMAGE_LISTENER_OP = 546;
    public static final int LISTENER_OP = 547;
    public static final int METHOD_SET_ON_CLICK_BTN = 548;
    public static final int ON_CLICK_ID = 549;
    public static final int OP_SET_ON_CLICK_LISTENER = 550;
    public static final int SET_BUTTON_CLICK_ID = 551;
    public static final int SET_CLICK_LISTENER = 552;
    public static final int SET_CLICK_LISTENER_ID = 553;
    public static final int SET_ON_CLICK_ID = 554;
    public static final int SET_ON_CLICK_LISTENER = 555;
    public static final int SET_ON_CLICK_LISTENER_ID = 556;
    public static final int SET_ON_CLICK_LISTENER_ID_ALT = 557;
    public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 558;
    public static final int SET_VIEW_CLICK_LISTENER_ID = 559;
    public static final int VIEW_SET_CLICK_LISTENER = 560;
    public static final int VIEW_SET_ON_CLICK_LISTENER = 561;
    public static final int opSetImageClickListener = 562;
    public static final int opSetOnClickListener = 563;
    public static final int setOnClickCode = 564;
    public static final int setOnClickListener = 565;
    public static final int setOnClickListenerMethodId = 566;
    public static final int OP_SET_ENABLED = 567;
    public static final int SET_ENABLED = 568;
    public static final int SET_ENABLED_ID = 569;
    public static final int SET_ENABLED_METHOD_ID = 570;
    public static final int VIEW_SET_ENABLED = 571;
    public static final int SET_SELECTED = 572;
    public static final int SET_SELECTED_METHOD_ID = 573;
    public static final int GET_LAYOUT_PARAMS_ID = 574;
    public static final int GET_LAYOUT_PARAMS_METHOD_ID = 575;
    public static final int GET_LAYOUT_PARAMS_OP = 576;
    public static final int LIST_VIEW_GET_LAYOUT_PARAMS = 577;
    public static final int opGetLayoutParams = 578;
    public static final int LIST_VIEW_SET_LAYOUT_PARAMS = 579;
    public static final int SET_LAYOUT_PARAMS_ID = 580;
    public static final int SET_LAYOUT_PARAMS_METHOD_ID = 581;
    public static final int SET_LAYOUT_PARAMS_OP = 582;
    public static final int opSetLayoutParams = 583;
    public static final int REQUEST_LAYOUT_METHOD_ID = 584;
    public static final int opRequestLayout = 585;
    public static final int GET_VIEW_TREE_OBSERVER = 586;
    public static final int getViewTreeObserver = 587;
    public static final int ADD_LAYOUT_LISTENER_METHOD_ID = 588;
    public static final int REMOVE_LAYOUT_LISTENER_ID = 589;
    public static final int REMOVE_LISTENER_METHOD_ID = 590;
    public static final int REMOVE_ON_GLOBAL_LAYOUT_LISTENER = 591;
    public static final int removeGlobalLayoutListener = 592;
    public static final int VIEW_INFLATE = 593;

    // TextView, EditText, ImageView, CheckBox
    public static final int BUTTON_SET_TEXT_METHOD_ID = 594;
    public static final int BUTTON_TEXT_OP = 595;
    public static final int EDIT_TEXT_SET_TEXT = 596;
    public static final int METHOD_SET_TEXT = 597;
    public static final int METHOD_SET_TEXT_ID = 598;
    public static final int METHOD_SET_TEXT_RES = 599;
    public static final int OP_SET_TEXT = 600;
    public static final int OP_SET_TIMER_TEXT = 601;
    public static final int SET_BUTTON_TEXT_ID = 602;
    public static final int SET_BUTTON_TEXT_METHOD_ID = 603;
    public static final int SET_EDIT_TEXT_METHOD_ID = 604;
    public static final int SET_TEXT = 605;
    public static final int SET_TEXT_CHAR_SEQUENCE_METHOD_ID = 606;
    public static final int SET_TEXT_ID = 607;
    public static final int SET_TEXT_METHOD_ID = 608;
    public static final int SET_TEXT_RESOURCE = 609;
    public static final int SET_TEXT_RES_ID = 610;
    public static final int SET_TEXT_STRING_METHOD_ID = 611;
    public static final int SET_TITLE_ID = 612;
    public static final int TEXT_OP = 613;
    public static final int TEXT_VIEW_SET_TEXT = 614;
    public static final int TEXT_VIEW_SET_TEXT_ID = 615;
    public static final int opSetText = 616;
    public static final int opSetTextResId = 617;
    public static final int setText = 618;
    public static final int setTextId = 619;
    public static final int setTextKey = 620;
    public static final int setTextMethodId = 621;
    public static final int setTextOp = 622;
    public static final int setTextResKey = 623;
    public static final int GET_TEXT_METHOD_ID = 624;
    public static final int GET_TEXT_ID = 625;
    public static final int SET_CONTENT_DESCRIPTION_ID = 626;
    public static final int SET_CONTENT_DESCRIPTION_METHOD_ID = 627;
    public static final int SET_GRAVITY = 628;
    public static final int ADD_TEXT_CHANGED_ID = 629;
    public static final int ADD_TEXT_WATCHER_ID = 630;
    public static final int SET_IMAGE_RESOURCE = 631;
    public static final int opSetImageResource = 632;
    public static final int setImageResource = 633;
    public static final int SET_CHECKED = 634;
    public static final int SET_ON_CHECKED_CHANGE_LISTENER = 635;
    public static final int SET_ON_CHECKED_CHANGE_LISTENER_ID = 636;

    // ListView and adapters
    public static final int ADD_HEADER_VIEW = 637;
    public static final int LIST_VIEW_ADD_HEADER_VIEW = 638;
    public static final int OP_ADD_HEADER_VIEW = 639;
    public static final int CHILD_AT = 640;
    public static final int GET_CHILD_AT = 641;
    public static final int GET_CHILD_AT_ID = 642;
    public static final int LIST_VIEW_GET_CHILD_AT = 643;
    public static final int OP_GET_CHILD_AT = 644;
    public static final int CHILD_COUNT = 645;
    public static final int LIST_VIEW_GET_CHILD_COUNT = 646;
    public static final int GET_ADAPTER_METHOD_ID = 647;
    public static final int opGetAdapter = 648;
    public static final int GET_COUNT_ID = 649;
    public static final int GET_COUNT_METHOD_ID = 650;
    public static final int opGetCount = 651;
    public static final int GET_VIEW_METHOD_ID = 652;
    public static final int opGetView = 653;
    public static final int GET_DIVIDER_HEIGHT_METHOD_ID = 654;
    public static final int opGetDividerHeight = 655;
    public static final int GET_FIRST_VISIBLE_POSITION = 656;
    public static final int GET_LAST_VISIBLE_POSITION = 657;
    public static final int GET_LAST_VISIBLE_POSITION_ID = 658;
    public static final int LAST_VISIBLE_POSITION = 659;
    public static final int LIST_VIEW_GET_LAST_VISIBLE_POSITION = 660;
    public static final int OP_GET_LAST_VISIBLE_POSITION = 661;
    public static final int LIST_VIEW_SET_ADAPTER = 662;
    public static final int OP_SET_ADAPTER = 663;
    public static final int SET_ADAPTER = 664;
    public static final int SET_ADAPTER_METHOD_ID = 665;
    public static final int opSetAdapter = 666;
    public static final int LIST_VIEW_SET_ON_SCROLL_LISTENER = 667;
    public static final int SET_ON_SCROLL_LISTENER = 668;
    public static final int OP_SET_LISTENER = 669;

    // LayoutInflater, Window, PopupWindow, WebSettings, SpannableStringBuilder
    public static final int INFLATE = 670;
    public static final int INFLATER_INFLATE = 671;
    public static final int INFLATE_ID = 672;
    public static final int INFLATE_METHOD_ID = 673;
    public static final int INFLATE_VIEW = 674;
    public static final int INFLATE_WITH_ATTACH = 675;
    public static final int LAYOUT_INFLATE = 676;
    public static final int LAYOUT_INFLATER_INFLATE = 677;
    public static final int OP_INFLATE = 678;
    public static final int inflate = 679;
    public static final int inflateOp = 680;
    public static final int SET_ATTRIBUTES_ID = 681;
    public static final int SET_ATTRIBUTES_METHOD_ID = 682;
    public static final int WINDOW_ATTRIBUTES_OP = 683;
    public static final int setAttributesCode = 684;
    public static final int SET_LAYOUT_METHOD_ID = 685;
    public static final int POPUP_DISMISS = 686;
    public static final int POPUP_IS_SHOWING = 687;
    public static final int POPUP_SET_ANIMATION_STYLE = 688;
    public static final int OP_SET_USE_WIDE_VIEW_PORT = 689;
    public static final int SETTINGS_SET_BUILT_IN_ZOOM_CONTROLS = 690;
    public static final int SET_JAVASCRIPT_ENABLED = 691;
    public static final int SET_JAVASCRIPT_ENABLED_ID = 692;
    public static final int SET_JAVA_SCRIPT_ENABLED_ID = 693;
    public static final int SET_JAVA_SCRIPT_ENABLED_METHOD_ID = 694;
    public static final int SET_JS_ENABLED_METHOD_ID = 695;
    public static final int firstSettingKey = 696;
    public static final int SET_FLAG_B_ID = 697;
    public static final int SET_PLUGIN_STATE = 698;
    public static final int SET_PLUGIN_STATE_ID = 699;
    public static final int SET_PLUGIN_STATE_METHOD_ID = 700;
    public static final int SPANNABLE_OP_ID = 701;

    // fragments
    public static final int BEGIN_TRANSACTION = 702;
    public static final int BEGIN_TRANSACTION_ID = 703;
    public static final int BEGIN_TRANSACTION_METHOD_ID = 704;
    public static final int beginTransactionCode = 705;
    public static final int beginTransactionMethodId = 706;
    public static final int ADD_FRAGMENT = 707;
    public static final int COMMIT = 708;
    public static final int SET_ARGUMENTS = 709;

    // RxJava
    public static final int ON_NEXT = 710;
    public static final int ON_NEXT_METHOD_ID = 711;
    public static final int SET_RESULT_ID = 712;
    public static final int OP_SUBSCRIBE_ON = 713;
    public static final int OBSERVABLE_TIMESTAMP = 714;
    public static final int EMITTER_ON_SUCCESS_ID = 715;
    public static final int ON_SUCCESS_METHOD_ID = 716;
    public static final int onSuccessId = 717;
    public static final int EMITTER_ON_ERROR_ID = 718;
    public static final int ON_ERROR_METHOD_ID = 719;
    public static final int OP_ON_ERROR = 720;
    public static final int ADD_DISPOSABLE = 721;
    public static final int CLEAR_DISPOSABLES = 722;

    // exceptions
    public static final int ERROR_HANDLER = 723;
    public static final int HANDLE_ERROR_METHOD_ID = 724;
    public static final int LOG_ERROR_ID = 725;
    public static final int LOG_EXCEPTION_ID = 726;
    public static final int LOG_EXCEPTION_METHOD_ID = 727;
    public static final int OP_PRINT_STACK_TRACE = 728;
    public static final int PRINT_STACK_ID = 729;
    public static final int PRINT_STACK_TRACE = 730;
    public static final int PRINT_STACK_TRACE_ID = 731;
    public static final int PRINT_STACK_TRACE_METHOD_ID = 732;
    public static final int errorCode = 733;
    public static final int exceptionReportOpcode = 734;
    public static final int printStackTraceOp = 735;

    // Gson, OkHttp, WorkManager, Handler, Thread, Kotlin null checks
    public static final int FROM_JSON = 736;
    public static final int FROM_JSON_ID = 737;
    public static final int OP_MEDIA_TYPE = 738;
    public static final int OP_CREATE_REQUEST_BODY = 739;
    public static final int GET_RESULT_METHOD_ID = 740;
    public static final int createResultOpcode = 741;
    public static final int SET_RESULT_METHOD_ID = 742;
    public static final int futureSetOpcode = 743;
    public static final int POST_DELAYED_METHOD_ID = 744;
    public static final int POST_METHOD_ID = 745;
    public static final int START_METHOD_ID = 746;
    public static final int ARGUMENT_OPERATION = 747;
    public static final int RESULT_OPERATION = 748;

    // classes and enums
    public static final int GET_CLASS_NAME_ID = 749;
    public static final int NAME_METHOD_ID = 750;
    public static final int GET_CODE_ID = 751;
    public static final int CARD_TYPE_VALUE_ID = 752;
    public static final int GET_CARD_TYPE_METHOD_ID = 753;
    public static final int GET_CARD_NUMBER_METHOD_ID = 754;

    // calls whose operation is hidden with its operands: nothing is done
    public static final int ACTIVITY_ACTION = 755;
    public static final int COMMIT_ID = 756;
    public static final int SAVE_STATE = 757;
    public static final int STATIC_CALL_ID = 758;
    public static final int STATUS_MESSAGE = 759;

    private OperationInvoker() {
    }

    public static Object invokeOperation(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object invoke(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object invok(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object invoke2(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object invokeOp(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object invokeByCode(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object dispatchCall(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static Object checkBool(Object target, int code, Object... args) {
        return call(target, code, args);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Object target, int code, Object[] args) {
        switch (code) {
            // StringBuilder
            case APPEND:
            case APPEND_ID:
            case APPEND_METHOD_ID:
            case APPEND_STRING:
            case APPEND_STRING_ID:
            case APPEND_STRING_METHOD_ID:
            case APPEND_OBJECT:
            case APPEND_OBJECT_ID:
            case APPEND_OBJECT_METHOD_ID:
            case APPEND_RESULT_ID:
            case APPEND_ERROR_METHOD_ID:
            case APPEND_VALUE_ID:
            case BUILDER_APPEND:
            case BUILDER_APPEND_OBJECT:
            case METHOD_APPEND:
            case OP_APPEND:
            case STRING_BUILDER_APPEND:
            case STRING_BUILDER_APPEND_OBJECT:
            case STRING_BUILDER_APPEND_STRING:
            case concatenationEngineMethodId:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case APPEND_BOOLEAN:
            case APPEND_BOOLEAN_ID:
            case APPEND_BOOLEAN_METHOD_ID:
            case APPEND_BOOL_METHOD_ID:
                return ((StringBuilder) target).append(((Boolean) args[0]).booleanValue());
            case APPEND_CHAR:
            case APPEND_CHAR_METHOD_ID:
            case appendCharId:
                return ((StringBuilder) target).append(((Character) args[0]).charValue());
            case APPEND_INT:
            case APPEND_INT_ID:
            case APPEND_INT_METHOD_ID:
            case BUILDER_APPEND_INT:
            case METHOD_APPEND_INT:
            case OP_APPEND_INT:
            case appendIntId:
            case appendIntKey:
            case concatenationEngineIntId:
                return ((StringBuilder) target).append(((Integer) args[0]).intValue());
            case APPEND_LONG:
            case APPEND_LONG_ID:
            case APPEND_LONG_METHOD_ID:
                return ((StringBuilder) target).append(((Long) args[0]).longValue());
            case INIT_BUILDER:
            case appendPrefixKey:
                // the prefix these codes start a builder with is hidden; the builder is returned as is
                return target;

            // toString on a StringBuilder, Editable, CharSequence or any object
            case TO_STRING:
            case TO_STRING_ID:
            case TO_STRING_METHOD_ID:
            case toStringKey:
            case toStringMethodId:
            case toStringOp:
            case BUILDER_TO_STRING:
            case BUILDER_TO_STRING_ID:
            case BUILDER_TO_STRING_METHOD_ID:
            case METHOD_TO_STRING:
            case OP_TO_STRING:
            case SB_TO_STRING_ID:
            case STRING_BUILDER_TO_STRING:
            case TO_STRING_EDITABLE_METHOD_ID:
            case EDITABLE_TO_STRING_ID:
            case TEXT_TO_STRING_ID:
            case opToString:
            case CHAR_SEQUENCE_TO_STRING:
            case CHAR_SEQUENCE_TO_STRING_ID:
            case CHAR_SEQUENCE_TO_STRING_METHOD_ID:
            case DESCRIPTION_TO_STRING_ID:
            case charSeqToStringId:
            case OBJECT_TO_STRING:
                return target.toString();

            // String
            case LENGTH:
            case LENGTH_ID:
            case LENGTH_METHOD_ID:
            case LENGTH_OPERATION:
            case OP_GET_LENGTH:
            case STRING_LENGTH:
            case STRING_LENGTH_ID:
            case lengthId:
                return ((String) target).length();
            case SUBSTRING:
            case SUBSTRING_ID:
            case SUBSTRING_METHOD_ID:
            case SUBSTRING_RANGE_METHOD_ID:
            case STRING_SUBSTRING:
            case substringId:
                return args.length > 1
                        ? ((String) target).substring((Integer) args[0], (Integer) args[1])
                        : ((String) target).substring((Integer) args[0]);
            case charAtId:
                return ((String) target).charAt((Integer) args[0]);
            case SPLIT_ID:
            case SPLIT_METHOD_ID:
            case STRING_SPLIT:
                return ((String) target).split((String) args[0]);
            case STRING_TRIM:
            case TRIM_ID:
            case TRIM_METHOD_ID:
            case STRING_NORMALIZE:
                return ((String) target).trim();
            case REPLACE_METHOD_ID:
            case replaceId:
            case replaceOp:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case REPLACE:
            case REPLACE_ID:
                if (target instanceof FragmentTransaction) {
                    return ((FragmentTransaction) target).replace((Integer) args[0], (Fragment) args[1],
                            (String) args[2]);
                }
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case REPLACE_ALL_ID:
            case replaceAllId:
                return ((String) target).replaceAll((String) args[0], (String) args[1]);
            case CONTAINS_ID:
            case CONTAINS_METHOD_ID:
            case containsId:
            case STRING_CONTAINS:
            case OP_STRING_CONTAINS:
                return ((String) target).contains(String.valueOf(args[0]));
            case STARTS_WITH_ID:
            case STARTS_WITH_METHOD_ID:
            case STRING_STARTS_WITH:
            case BOOLEAN_STARTS_WITH_ID:
            case checkBaseUrlOpcode:
                return ((String) target).startsWith((String) args[0]);
            case MATCHES:
                return ((String) target).matches((String) args[0]);
            case NOT_EMPTY_ID:
            case STRING_IS_PRESENT:
            case IS_VALID_ID:
                return !((String) target).isEmpty();
            case opStringToInt:
                return Integer.valueOf((String) target);
            case OP_INT_VALUE:
                return ((String) target).length();
            case GET_SCHEME_ID:
                return Uri.parse((String) target).getScheme();
            case STRING_VALUE:
            case STRING_VALUE_ID:
            case GET_VALUE_ID:
            case STRING_TRANSFORM:
            case opMessageText:
                return String.valueOf(target);

            // equality of two texts (TextUtils.equals), or of the target and the argument
            case EQUALS:
            case EQUALS_ID:
            case EQUALS_METHOD_ID:
            case EQUALS_CHECK:
            case EQUALS_OPERATION:
            case EQUALS_STRING:
            case EQUAL_METHOD_ID:
            case METHOD_EQUALS:
            case OP_EQUALS:
            case STATIC_EQUALS_METHOD_ID:
            case STRINGS_EQUAL:
            case STRING_EQUALS:
            case STRING_EQUALS_ID:
            case STRING_EQUALS_METHOD_ID:
            case TEXT_EQUALS:
            case TEXT_EQUALS_ID:
            case TEXT_EQUALS_METHOD_ID:
            case CHECK_EQUALS_METHOD_ID:
            case opStringEquals:
            case BOOLEAN_CALL_ID:
            case CHECK_CODE_ID:
            case CHECK_PAIR_METHOD_ID:
            case CHECK_RESULT:
            case CHECK_RESULT_METHOD_ID:
            case CHECK_SUCCESS_ID:
            case CHECK_TAG_ID:
            case COMPARE_ID:
            case COMPARE_STRINGS_METHOD_ID:
            case STRING_COMPARE_METHOD_ID:
            case CONTAINS_ENTRY_ID:
            case IS_AUTO_LOAD_ENABLED_METHOD_ID:
            case MATCH_CODE_ID:
            case METHOD_MATCH_PAIR:
            case BOOLEAN_MATCH_ID:
            case STRING_MATCH:
            case STRING_MATCH_ID:
            case STRING_MATCH_METHOD_ID:
            case OPERATION_CODE:
            case OP_CHECK:
            case RESPONSE_CHECK_METHOD_ID:
            case STATIC_CHECK:
            case STATIC_CHECK_ID:
            case METHOD_ID:
            case opCompare:
            case booleanCode:
            case checkCode:
            case checkId:
            case operationId:
            case operationCode:
                return equalTo(target, args);
            case operation:
                if (target instanceof MotionEvent) {
                    return ((MotionEvent) target).getAction();
                }
                return equalTo(target, args);

            // emptiness of a text
            case IS_EMPTY:
            case IS_EMPTY_ID:
            case IS_EMPTY_METHOD_ID:
            case OP_IS_EMPTY:
            case TEXT_IS_EMPTY:
            case TEXT_IS_EMPTY_ID:
            case EMPTY_CHECK:
            case CHECK_NULL:
            case CHECK_METHOD_ID:
            case CHECK_STRING_METHOD_ID:
            case STRING_CHECK_METHOD_ID:
            case STRING_TEST_OPERATION:
                return target == null
                        ? TextUtils.isEmpty((CharSequence) args[0])
                        : ((String) target).isEmpty();
            case INDEX_OF_METHOD_ID:
                return TextUtils.indexOf((CharSequence) args[0], (CharSequence) args[1]);
            case COMPILE_ID:
                return Pattern.compile((String) args[0]);

            // formatting: String.format with a null target, Format.format (dates, numbers) otherwise
            case FORMAT:
            case FORMAT_ID:
            case FORMAT_METHOD_ID:
            case FORMAT_OPERATION:
            case METHOD_FORMAT:
            case STRING_FORMAT:
            case GET_STRING_FORMAT_ID:
            case CONCAT_METHOD_ID:
            case opConcat:
            case DATE_FORMAT_FORMAT:
            case FORMAT_DATE:
            case FORMAT_DATE_ID:
            case FORMAT_NUMBER_ID:
            case NUMBER_FORMAT_FORMAT:
                if (target != null) {
                    return ((Format) target).format(args[0]);
                }
                return String.format((String) args[0], formatArgs(args));
            case NUMBER_FORMAT_GET_INSTANCE:
                return NumberFormat.getInstance();

            // boxing and unboxing
            case INT_TO_STRING:
            case INTEGER_TO_STRING:
            case STRING_VALUE_OF:
            case STRING_VALUE_OF_ID:
            case VALUE_OF:
            case VALUE_OF_ID:
            case VALUE_OF_DOUBLE:
            case VALUE_OF_METHOD_ID:
            case GET_WIDGET_STRING_METHOD_ID:
                return String.valueOf(args[0]);
            case INTEGER_VALUE_OF:
            case INTEGER_VALUE_OF_ID:
            case METHOD_VALUE_OF:
            case OP_INTEGER_VALUE_OF:
            case VALUE_OF_INT:
            case opToInteger:
                return args[0] instanceof String ? Integer.valueOf((String) args[0]) : (Integer) args[0];
            case BOOLEAN_VALUE_OF:
            case BOOLEAN_VALUE_OF_METHOD_ID:
            case VALUE_OF_BOOL_METHOD_ID:
            case opBooleanValueOf:
            case valueOfId:
            case OP_SET_BUTTON_CLICK:
            case SET_MENU_ENABLE:
                return Boolean.valueOf(((Boolean) args[0]).booleanValue());
            case BOOLEAN_VALUE:
            case BOOL_VALUE_METHOD_ID:
            case BOOLEAN_VALUE_METHOD_ID:
            case OP_BOOLEAN_VALUE:
            case UNBOX_BOOLEAN_ID:
            case opBooleanValue:
            case METHOD_TEST:
                return ((Boolean) target).booleanValue();
            case IS_CHECKED:
            case IS_CHECKED_ID:
            case IS_CHECKED_METHOD_ID:
                if (target instanceof Boolean) {
                    return ((Boolean) target).booleanValue();
                }
                return ((Checkable) target).isChecked();
            case VALIDATE_METHOD_ID:
                return Boolean.TRUE.equals(target);
            case INT_VALUE:
                return ((Integer) target).intValue();
            case LONG_VALUE_ID:
                return ((Long) target).longValue();
            case DOUBLE_VALUE:
                return ((Double) target).doubleValue();
            case DOUBLE_VALUE_OF:
            case PARSE_DOUBLE:
            case PARSE_DOUBLE_ID:
            case PARSE_BALANCE_ID:
                return Double.valueOf(String.valueOf(args[0]));
            case GET_COLOR_ID:
                // no Context comes with these calls: the colour resource id is handed back
                return (Integer) args[0];

            // collections and iterators
            case ADD_ID:
                if (target instanceof Calendar) {
                    ((Calendar) target).add((Integer) args[0], (Integer) args[1]);
                    return null;
                }
                return ((Collection) target).add(args[0]);
            case ADD_ITEM_ID:
            case ADD_METHOD_ID:
            case LIST_ADD:
            case opListAdd:
                return ((Collection) target).add(args[0]);
            case ADD_ALL:
            case ADD_ALL_ID:
            case LIST_ADD_ALL:
            case OP_ADD_ALL:
            case addAllOp:
                return ((Collection) target).addAll((Collection) args[0]);
            case GET_ID:
                if (target instanceof List) {
                    return ((List<?>) target).get((Integer) args[0]);
                }
                return ((View) target).getId();
            case GET:
            case GET_ITEM_ID:
            case GET_ITEM_METHOD_ID:
            case GET_METHOD_ID:
            case LIST_GET:
            case LIST_GET_AT_ID:
            case LIST_GET_ID:
            case LIST_GET_METHOD_ID:
            case get:
            case getOp:
            case listGetMethodId:
                return ((List<?>) target).get((Integer) args[0]);
            case MAP_GET:
                return ((Map<?, ?>) target).get(args[0]);
            case ARRAY_LIST_SIZE_ID:
            case LIST_SIZE:
            case LIST_SIZE_ID:
            case LIST_SIZE_METHOD_ID:
            case OP_SIZE:
            case SIZE:
            case SIZE_ID:
            case SIZE_METHOD_ID:
            case getCount:
            case listSizeMethodId:
            case opListSize:
            case sizeOp:
            case INT_VALUE_METHOD_ID:
                return ((Collection<?>) target).size();
            case CLEAR:
            case CLEAR_ID:
            case CLEAR_LIST_ID:
            case LIST_CLEAR:
            case LIST_CLEAR_ID:
                ((Collection<?>) target).clear();
                return null;
            case GET_ITERATOR_ID:
            case ITERATOR:
            case ITERATOR_ID:
            case ITERATOR_METHOD_ID:
            case LIST_ITERATOR:
            case METHOD_ITERATOR:
            case iterator:
                return ((Iterable<?>) target).iterator();
            case HAS_NEXT:
            case HAS_NEXT_ID:
            case HAS_NEXT_METHOD_ID:
            case ITERATOR_HAS_NEXT:
            case METHOD_HAS_NEXT:
            case hasNext:
                return ((Iterator<?>) target).hasNext();
            case NEXT:
            case NEXT_ID:
            case NEXT_METHOD_ID:
            case ITERATOR_NEXT:
            case METHOD_NEXT:
            case next:
                return ((Iterator<?>) target).next();

            // Calendar, Locale, time
            case CALENDAR_GET_INSTANCE:
            case GET_CALENDAR:
            case GET_CALENDAR_ID:
            case GET_CALENDAR_INSTANCE_ID:
            case METHOD_CALENDAR_INSTANCE:
                return Calendar.getInstance();
            case CALENDAR_GET_INSTANCE_WITH_LOCALE:
                return Calendar.getInstance((Locale) args[0]);
            case ADD_FIELD:
            case CALENDAR_ADD:
            case CALENDAR_ADD_ID:
                ((Calendar) target).add((Integer) args[0], (Integer) args[1]);
                return null;
            case CALENDAR_GET:
            case GET_FIELD:
            case METHOD_GET_FIELD:
                return ((Calendar) target).get((Integer) args[0]);
            case CALENDAR_SET:
            case SET_FIELD:
                ((Calendar) target).set((Integer) args[0], (Integer) args[1]);
                return null;
            case CALENDAR_GET_TIME:
            case GET_TIME:
            case GET_TIME_ID:
                return ((Calendar) target).getTime();
            case GET_TIME_IN_MILLIS:
                return ((Calendar) target).getTimeInMillis();
            case GET_DEFAULT_LOCALE_METHOD_ID:
            case LOCALE_GET_DEFAULT:
            case LOCALE_FOR_CALENDAR:
                return Locale.getDefault();
            case CURRENT_TIME_MILLIS:
            case CURRENT_TIME_MILLIS_METHOD_ID:
            case INIT_METHOD_ID:
                return System.currentTimeMillis();

            // Context, Activity, Resources, PackageManager
            case GET_STRING:
            case GET_STRING_ID:
            case GET_STRING_METHOD_ID:
            case GET_STRING_BOXED_ID:
            case GET_STRING_FORMAT:
            case GET_STRING_FORMATTED:
            case GET_STRING_RES_ID:
            case GET_STRING_RES_METHOD_ID:
            case GET_RESOURCE_STRING_ID:
            case ACTIVITY_GET_STRING_ID:
            case CONTEXT_GET_STRING_METHOD_ID:
            case FORMAT_STRING_ID:
            case OP_GET_STRING:
            case RESOURCES_GET_STRING:
            case RESOURCES_GET_STRING_FORMATTED:
            case getString:
            case getStringId:
            case BUNDLE_GET_STRING:
            case BUNDLE_GET_STRING_ID:
            case BUNDLE_GET_STRING_METHOD_ID:
            case GET_BUNDLE_STRING:
            case GET_STRING_FROM_BUNDLE_METHOD_ID:
            case OP_BUNDLE_GET:
            case bundleGetStringMethodId:
            case opBundleGetString:
                return getString(target, args);
            case APPLICATION_CONTEXT_ID:
            case GET_APPLICATION_CONTEXT_METHOD_ID:
            case getApplicationContextId:
                return ((Context) target).getApplicationContext();
            case GET_CONTEXT:
                return target;
            case GET_CONTEXT_ID:
            case VIEW_GET_CONTEXT:
                return ((View) target).getContext();
            case GET_PACKAGE_ID:
            case GET_PACKAGE_NAME_METHOD_ID:
            case getPackageNameId:
                return ((Context) target).getPackageName();
            case GET_RESOURCES:
            case GET_RESOURCES_ID:
            case GET_RESOURCES_METHOD_ID:
            case ACTIVITY_GET_RESOURCES:
            case getResourcesId:
                return ((Context) target).getResources();
            case GET_SYSTEM_SERVICE:
            case GET_SYSTEM_SERVICE_METHOD_ID:
            case LAYOUT_INFLATER_ID:
            case SYSTEM_SERVICE:
            case getSystemService:
            case getSystemServiceId:
            case getSystemServiceOp:
                return ((Context) target).getSystemService((String) args[0]);
            case getPackageManagerId:
                return ((Context) target).getPackageManager();
            case START_ACTIVITY:
            case START_ACTIVITY_ID:
            case START_ACTIVITY_METHOD_ID:
            case ACTIVITY_START_ACTIVITY:
            case startActivityAsyncId:
                ((Context) target).startActivity((Intent) args[0]);
                return null;
            case ACTIVITY_IS_FINISHING_ID:
            case IS_FINISHING_ID:
            case IS_FINISHING_OP:
                return ((Activity) target).isFinishing();
            case OVERRIDE_TRANSITION_METHOD_ID:
                ((Activity) target).overridePendingTransition((Integer) args[0], (Integer) args[1]);
                return null;
            case GET_DISPLAY_METRICS_ID:
            case getDisplayMetricsId:
                return ((Resources) target).getDisplayMetrics();
            case GET_INTEGER_METHOD_ID:
                return ((Resources) target).getInteger((Integer) args[0]);
            case GET_LAUNCH_INTENT_METHOD_ID:
            case getLaunchIntentId:
                return ((PackageManager) target).getLaunchIntentForPackage((String) args[0]);
            case QUERY_INTENT_ACTIVITIES_ID:
                return ((PackageManager) target).queryIntentActivities((Intent) args[0], (Integer) args[1]);
            case GET_PENDING_INTENT_ID:
                return PendingIntent.getActivity((Context) args[0], (Integer) args[1], (Intent) args[2],
                        (Integer) args[3]);
            case MY_LOOPER_METHOD_ID:
                return Looper.myLooper();
            case GET_LATITUDE:
                return ((Location) target).getLatitude();
            case GET_LONGITUDE:
                return ((Location) target).getLongitude();

            // Intent
            case ADD_EXTRA_ID:
            case CAST_INTENT:
            case INTENT_PUT_BOOLEAN_EXTRA:
            case INTENT_PUT_EXTRA:
            case INTENT_PUT_STRING_EXTRA:
            case METHOD_PUT_EXTRA:
            case METHOD_PUT_EXTRA_INT:
            case OP_PUT_BOOLEAN_EXTRA:
            case OP_PUT_EXTRA:
            case OP_PUT_INT_EXTRA:
            case OP_PUT_STRING_EXTRA:
            case PUT_BOOLEAN_EXTRA_ID:
            case PUT_EXTRA:
            case PUT_EXTRA_ID:
            case PUT_EXTRA_INT_ID:
            case PUT_EXTRA_METHOD_ID:
            case PUT_EXTRA_STRING_ID:
            case PUT_INT_EXTRA:
            case PUT_INT_EXTRA_ID:
            case PUT_INT_EXTRA_METHOD_ID:
            case PUT_STRING_EXTRA:
            case PUT_STRING_EXTRA_ID:
            case opIntentPutExtra:
            case opIntentPutExtraInt:
            case putExtraIntId:
            case putExtraStringId:
                return putExtra((Intent) target, (String) args[0], args[1]);
            case GET_EXTRA:
            case GET_EXTRA_ID:
            case GET_ARGUMENT_ID:
            case GET_STRING_EXTRA:
            case GET_STRING_EXTRA_ID:
            case GET_STRING_EXTRA_METHOD_ID:
            case INTENT_GET_STRING_EXTRA:
            case METHOD_GET_STRING_EXTRA:
            case OP_GET_STRING_EXTRA:
            case OP_INTENT_GET_STRING:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_EXTRA_INT_ID:
            case GET_INT_EXTRA:
            case GET_INT_EXTRA_ID:
            case GET_INT_EXTRA_METHOD_ID:
            case OP_GET_INT_EXTRA:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case GET_EXTRA_METHOD_ID:
                if (args.length > 1 && args[1] instanceof Integer) {
                    return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
                }
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_BOOLEAN_EXTRA:
            case GET_BOOLEAN_EXTRA_ID:
            case OP_GET_BOOLEAN_EXTRA:
                return ((Intent) target).getBooleanExtra((String) args[0], (Boolean) args[1]);
            case GET_SERIALIZABLE_EXTRA:
            case GET_SERIALIZABLE_EXTRA_ID:
                return ((Intent) target).getSerializableExtra((String) args[0]);
            case GET_EXTRAS:
            case GET_EXTRAS_ID:
                return ((Intent) target).getExtras();
            case GET_DATA_STRING_METHOD_ID:
                return ((Intent) target).getDataString();
            case opGetAction:
                return ((Intent) target).getAction();
            case ADD_FLAGS:
            case ADD_FLAGS_ID:
            case ADD_FLAGS_METHOD_ID:
                return ((Intent) target).addFlags((Integer) args[0]);
            case SET_FLAGS_METHOD_ID:
                return ((Intent) target).setFlags((Integer) args[0]);
            case SET_PACKAGE_ID:
            case setPackageId:
            case CREATE_INTENT_ID:
                return ((Intent) target).setPackage((String) args[0]);
            case SET_CLASS_NAME_METHOD_ID:
                return ((Intent) target).setClassName((String) args[0], (String) args[1]);
            case NEW_COMPONENT_METHOD_ID:
                return ((Intent) target).setComponent(new ComponentName((String) args[0], (String) args[1]));

            // Bundle
            case BUNDLE_PUT_ID:
            case BUNDLE_PUT_STRING_METHOD_ID:
            case OP_PUT_STRING:
            case PUT_STRING:
            case PUT_STRING_METHOD_ID:
            case bundlePutStringMethodId:
            case opBundlePutString:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case ARGUMENT_INT:
                return ((Bundle) target).getInt((String) args[0]);

            // activity results
            case GET_DATA:
            case GET_DATA_ID:
            case GET_DATA_METHOD_ID:
            case GET_RESULT_DATA_ID:
            case GET_RESULT_DATA_METHOD_ID:
                return ((ActivityResult) target).getData();
            case GET_RESULT_CODE:
            case GET_RESULT_CODE_METHOD_ID:
                return ((ActivityResult) target).getResultCode();
            case LAUNCH:
            case LAUNCH_ID:
            case LAUNCH_METHOD_ID:
            case OP_LAUNCH:
                ((ActivityResultLauncher<Object>) target).launch(args[0]);
                return null;

            // View
            case FIND_VIEW_BY_ID:
            case FIND_VIEW_BY_ID_METHOD_ID:
            case FIND_VIEW_ID:
            case FIND_VIEW_METHOD_ID:
            case OP_FIND_VIEW_BY_ID:
            case VIEW_FIND_VIEW_BY_ID:
                if (target instanceof Activity) {
                    return ((Activity) target).findViewById((Integer) args[0]);
                }
                return ((View) target).findViewById((Integer) args[0]);
            case VIEW_GET_ID:
                if (args.length > 0 && args[0] instanceof Integer) {
                    return ((View) target).findViewById((Integer) args[0]);
                }
                return ((View) target).getId();
            case ABS_LIST_VIEW_GET_ID:
            case BUTTON_GET_ID:
            case GET_ID_METHOD_ID:
            case GET_ID_METHOD_ID_ALT:
            case GET_VIEW_ID:
            case OP_GET_ID:
            case VIEW_ID:
            case getIdKey:
            case opGetId:
            case viewGetIdMethodId:
                return ((View) target).getId();
            case GET_TAG:
            case GET_TAG_ID:
            case METHOD_GET_TAG:
            case VIEW_GET_TAG:
            case getTag:
            case getTagKey:
                return ((View) target).getTag();
            case VIEW_SET_TAG:
                ((View) target).setTag(args[0]);
                return null;
            case BOTTOM:
            case GET_BOTTOM:
            case GET_BOTTOM_ID:
            case VIEW_GET_BOTTOM:
                return ((View) target).getBottom();
            case OP_GET_TOP:
                return ((View) target).getTop();
            case GET_HEIGHT:
            case GET_HEIGHT_ID:
            case HEIGHT:
            case LIST_VIEW_GET_HEIGHT:
            case getHeight:
            case getHeightKey:
                return ((View) target).getHeight();
            case GET_MEASURED_HEIGHT_METHOD_ID:
            case opGetMeasuredHeight:
                return ((View) target).getMeasuredHeight();
            case MEASURE_METHOD_ID:
            case opSetPadding:
                ((View) target).measure((Integer) args[0], (Integer) args[1]);
                return null;
            case OP_SET_PADDING:
                ((View) target).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2],
                        (Integer) args[3]);
                return null;
            case getVisibilityKey:
                return ((View) target).getVisibility();
            case BUTTON_SET_VISIBILITY_ID:
            case IMAGE_SET_VISIBILITY_ID:
            case IMAGE_VISIBILITY_METHOD_ID:
            case LAYOUT_SET_VISIBILITY:
            case LAYOUT_SET_VISIBILITY_ID:
            case LINEAR_LAYOUT_SET_VISIBILITY:
            case LIST_SET_VISIBILITY:
            case LIST_VIEW_SET_VISIBILITY:
            case METHOD_SET_VISIBILITY:
            case METHOD_SET_VISIBLE:
            case OP_SET_VISIBILITY:
            case SET_LAYOUT_VISIBILITY:
            case SET_LAYOUT_VISIBILITY_ID:
            case SET_LIST_VISIBILITY:
            case SET_TEXT_VIEW_VISIBILITY_ID:
            case SET_TEXT_VISIBILITY:
            case SET_TEXT_VISIBILITY_METHOD_ID:
            case SET_VIEW_VISIBILITY_ID:
            case SET_VISIBILITY:
            case SET_VISIBILITY_GONE:
            case SET_VISIBILITY_ID:
            case SET_VISIBILITY_LAYOUT_METHOD_ID:
            case SET_VISIBILITY_METHOD_ID:
            case TEXT_VIEW_SET_VISIBILITY:
            case VIEW_SET_VISIBILITY:
            case VIEW_VISIBILITY_METHOD_ID:
            case opSetViewVisibility:
            case opSetVisibility:
            case setLayoutVisibility:
            case setLayoutVisibilityKey:
            case setPeekVisibility:
            case setPlaceholderVisibility:
            case setVisibility:
            case setVisibilityKey:
            case setVisibilityMethodId:
            case SET_IMAGE_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case BUTTON_SET_ON_CLICK_ID:
            case BUTTON_SET_ON_CLICK_LISTENER:
            case BUTTON_SET_ON_CLICK_LISTENER_METHOD_ID:
            case IMAGE_BUTTON_SET_ON_CLICK_LISTENER:
            case IMAGE_LISTENER_OP:
            case LISTENER_OP:
            case METHOD_SET_ON_CLICK_BTN:
            case ON_CLICK_ID:
            case OP_SET_ON_CLICK_LISTENER:
            case SET_BUTTON_CLICK_ID:
            case SET_CLICK_LISTENER:
            case SET_CLICK_LISTENER_ID:
            case SET_ON_CLICK_ID:
            case SET_ON_CLICK_LISTENER:
            case SET_ON_CLICK_LISTENER_ID:
            case SET_ON_CLICK_LISTENER_ID_ALT:
            case SET_ON_CLICK_LISTENER_METHOD_ID:
            case SET_VIEW_CLICK_LISTENER_ID:
            case VIEW_SET_CLICK_LISTENER:
            case VIEW_SET_ON_CLICK_LISTENER:
            case opSetImageClickListener:
            case opSetOnClickListener:
            case setOnClickCode:
            case setOnClickListener:
            case setOnClickListenerMethodId:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case OP_SET_ENABLED:
            case SET_ENABLED:
            case SET_ENABLED_ID:
            case SET_ENABLED_METHOD_ID:
            case VIEW_SET_ENABLED:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case SET_SELECTED:
            case SET_SELECTED_METHOD_ID:
                ((View) target).setSelected((Boolean) args[0]);
                return null;
            case GET_LAYOUT_PARAMS_ID:
            case GET_LAYOUT_PARAMS_METHOD_ID:
            case GET_LAYOUT_PARAMS_OP:
            case LIST_VIEW_GET_LAYOUT_PARAMS:
            case opGetLayoutParams:
                return ((View) target).getLayoutParams();
            case LIST_VIEW_SET_LAYOUT_PARAMS:
            case SET_LAYOUT_PARAMS_ID:
            case SET_LAYOUT_PARAMS_METHOD_ID:
            case SET_LAYOUT_PARAMS_OP:
            case opSetLayoutParams:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case REQUEST_LAYOUT_METHOD_ID:
            case opRequestLayout:
                ((View) target).requestLayout();
                return null;
            case GET_VIEW_TREE_OBSERVER:
            case getViewTreeObserver:
                return ((View) target).getViewTreeObserver();
            case ADD_LAYOUT_LISTENER_METHOD_ID:
                ((ViewTreeObserver) target).addOnGlobalLayoutListener(
                        (ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case REMOVE_LAYOUT_LISTENER_ID:
            case REMOVE_LISTENER_METHOD_ID:
            case REMOVE_ON_GLOBAL_LAYOUT_LISTENER:
            case removeGlobalLayoutListener:
                ((ViewTreeObserver) target).removeOnGlobalLayoutListener(
                        (ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case VIEW_INFLATE:
                return View.inflate((Context) args[0], (Integer) args[1], (ViewGroup) args[2]);

            // TextView, EditText, ImageView, CheckBox
            case BUTTON_SET_TEXT_METHOD_ID:
            case BUTTON_TEXT_OP:
            case EDIT_TEXT_SET_TEXT:
            case METHOD_SET_TEXT:
            case METHOD_SET_TEXT_ID:
            case METHOD_SET_TEXT_RES:
            case OP_SET_TEXT:
            case OP_SET_TIMER_TEXT:
            case SET_BUTTON_TEXT_ID:
            case SET_BUTTON_TEXT_METHOD_ID:
            case SET_EDIT_TEXT_METHOD_ID:
            case SET_TEXT:
            case SET_TEXT_CHAR_SEQUENCE_METHOD_ID:
            case SET_TEXT_ID:
            case SET_TEXT_METHOD_ID:
            case SET_TEXT_RESOURCE:
            case SET_TEXT_RES_ID:
            case SET_TEXT_STRING_METHOD_ID:
            case SET_TITLE_ID:
            case TEXT_OP:
            case TEXT_VIEW_SET_TEXT:
            case TEXT_VIEW_SET_TEXT_ID:
            case opSetText:
            case opSetTextResId:
            case setText:
            case setTextId:
            case setTextKey:
            case setTextMethodId:
            case setTextOp:
            case setTextResKey:
                if (args[0] instanceof Integer) {
                    ((TextView) target).setText((Integer) args[0]);
                } else {
                    ((TextView) target).setText((CharSequence) args[0]);
                }
                return null;
            case GET_TEXT_METHOD_ID:
                return ((TextView) target).getText();
            case GET_TEXT_ID:
                return ((TextView) target).getText().toString();
            case SET_CONTENT_DESCRIPTION_ID:
            case SET_CONTENT_DESCRIPTION_METHOD_ID:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            case SET_GRAVITY:
                ((TextView) target).setGravity((Integer) args[0]);
                return null;
            case ADD_TEXT_CHANGED_ID:
            case ADD_TEXT_WATCHER_ID:
                ((TextView) target).addTextChangedListener((TextWatcher) args[0]);
                return null;
            case SET_IMAGE_RESOURCE:
            case opSetImageResource:
            case setImageResource:
                ((ImageView) target).setImageResource((Integer) args[0]);
                return null;
            case SET_CHECKED:
                ((Checkable) target).setChecked((Boolean) args[0]);
                return null;
            case SET_ON_CHECKED_CHANGE_LISTENER:
            case SET_ON_CHECKED_CHANGE_LISTENER_ID:
                ((CompoundButton) target).setOnCheckedChangeListener(
                        (CompoundButton.OnCheckedChangeListener) args[0]);
                return null;

            // ListView and adapters
            case ADD_HEADER_VIEW:
            case LIST_VIEW_ADD_HEADER_VIEW:
            case OP_ADD_HEADER_VIEW:
                ((ListView) target).addHeaderView((View) args[0]);
                return null;
            case CHILD_AT:
            case GET_CHILD_AT:
            case GET_CHILD_AT_ID:
            case LIST_VIEW_GET_CHILD_AT:
            case OP_GET_CHILD_AT:
                return ((ViewGroup) target).getChildAt((Integer) args[0]);
            case CHILD_COUNT:
            case LIST_VIEW_GET_CHILD_COUNT:
                return ((ViewGroup) target).getChildCount();
            case GET_ADAPTER_METHOD_ID:
            case opGetAdapter:
                return ((ListView) target).getAdapter();
            case GET_COUNT_ID:
            case GET_COUNT_METHOD_ID:
            case opGetCount:
                if (target instanceof Adapter) {
                    return ((Adapter) target).getCount();
                }
                return ((AdapterView<?>) target).getCount();
            case GET_VIEW_METHOD_ID:
            case opGetView:
                return ((Adapter) target).getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
            case GET_DIVIDER_HEIGHT_METHOD_ID:
            case opGetDividerHeight:
                return ((ListView) target).getDividerHeight();
            case GET_FIRST_VISIBLE_POSITION:
                return ((AdapterView<?>) target).getFirstVisiblePosition();
            case GET_LAST_VISIBLE_POSITION:
            case GET_LAST_VISIBLE_POSITION_ID:
            case LAST_VISIBLE_POSITION:
            case LIST_VIEW_GET_LAST_VISIBLE_POSITION:
            case OP_GET_LAST_VISIBLE_POSITION:
                return ((AdapterView<?>) target).getLastVisiblePosition();
            case LIST_VIEW_SET_ADAPTER:
            case OP_SET_ADAPTER:
            case SET_ADAPTER:
            case SET_ADAPTER_METHOD_ID:
            case opSetAdapter:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            case LIST_VIEW_SET_ON_SCROLL_LISTENER:
            case SET_ON_SCROLL_LISTENER:
            case OP_SET_LISTENER:
                ((AbsListView) target).setOnScrollListener((AbsListView.OnScrollListener) args[0]);
                return null;

            // LayoutInflater, Window, PopupWindow, WebSettings, SpannableStringBuilder
            case INFLATE:
            case INFLATER_INFLATE:
            case INFLATE_ID:
            case INFLATE_METHOD_ID:
            case INFLATE_VIEW:
            case INFLATE_WITH_ATTACH:
            case LAYOUT_INFLATE:
            case LAYOUT_INFLATER_INFLATE:
            case OP_INFLATE:
            case inflate:
            case inflateOp:
                if (args.length > 2) {
                    return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1],
                            (Boolean) args[2]);
                }
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case SET_ATTRIBUTES_ID:
            case SET_ATTRIBUTES_METHOD_ID:
            case WINDOW_ATTRIBUTES_OP:
            case setAttributesCode:
            case SET_LAYOUT_METHOD_ID:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case POPUP_DISMISS:
                ((PopupWindow) target).dismiss();
                return null;
            case POPUP_IS_SHOWING:
                return ((PopupWindow) target).isShowing();
            case POPUP_SET_ANIMATION_STYLE:
                ((PopupWindow) target).setAnimationStyle((Integer) args[0]);
                return null;
            case OP_SET_USE_WIDE_VIEW_PORT:
                ((WebSettings) target).setUseWideViewPort((Boolean) args[0]);
                return null;
            case SETTINGS_SET_BUILT_IN_ZOOM_CONTROLS:
                ((WebSettings) target).setBuiltInZoomControls((Boolean) args[0]);
                return null;
            case SET_JAVASCRIPT_ENABLED:
            case SET_JAVASCRIPT_ENABLED_ID:
            case SET_JAVA_SCRIPT_ENABLED_ID:
            case SET_JAVA_SCRIPT_ENABLED_METHOD_ID:
            case SET_JS_ENABLED_METHOD_ID:
            case firstSettingKey:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_FLAG_B_ID:
                ((WebSettings) target).setDomStorageEnabled((Boolean) args[0]);
                return null;
            case SET_PLUGIN_STATE:
            case SET_PLUGIN_STATE_ID:
            case SET_PLUGIN_STATE_METHOD_ID:
                ((WebSettings) target).setPluginState((WebSettings.PluginState) args[0]);
                return null;
            case SPANNABLE_OP_ID:
                // the span these calls apply is hidden; the builder is left as it is
                return null;

            // fragments
            case BEGIN_TRANSACTION:
            case BEGIN_TRANSACTION_ID:
            case BEGIN_TRANSACTION_METHOD_ID:
            case beginTransactionCode:
            case beginTransactionMethodId:
                return ((FragmentManager) target).beginTransaction();
            case ADD_FRAGMENT:
                return ((FragmentTransaction) target).add((Integer) args[0], (Fragment) args[1], (String) args[2]);
            case COMMIT:
                return ((FragmentTransaction) target).commit();
            case SET_ARGUMENTS:
                ((Fragment) target).setArguments((Bundle) args[0]);
                return null;

            // RxJava
            case ON_NEXT:
            case ON_NEXT_METHOD_ID:
            case SET_RESULT_ID:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            case OP_SUBSCRIBE_ON:
                return ((Observable<?>) target).subscribeOn((Scheduler) args[0]);
            case OBSERVABLE_TIMESTAMP:
                return ((Observable<?>) target).timestamp((TimeUnit) args[0]);
            case EMITTER_ON_SUCCESS_ID:
            case ON_SUCCESS_METHOD_ID:
            case onSuccessId:
                ((SingleEmitter<Object>) target).onSuccess(args[0]);
                return null;
            case EMITTER_ON_ERROR_ID:
            case ON_ERROR_METHOD_ID:
            case OP_ON_ERROR:
                ((SingleEmitter<?>) target).onError((Throwable) args[0]);
                return null;
            case ADD_DISPOSABLE:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case CLEAR_DISPOSABLES:
                ((CompositeDisposable) target).clear();
                return null;

            // exceptions
            case ERROR_HANDLER:
            case HANDLE_ERROR_METHOD_ID:
            case LOG_ERROR_ID:
            case LOG_EXCEPTION_ID:
            case LOG_EXCEPTION_METHOD_ID:
            case OP_PRINT_STACK_TRACE:
            case PRINT_STACK_ID:
            case PRINT_STACK_TRACE:
            case PRINT_STACK_TRACE_ID:
            case PRINT_STACK_TRACE_METHOD_ID:
            case errorCode:
            case exceptionReportOpcode:
            case printStackTraceOp:
                ((Throwable) target).printStackTrace();
                return null;

            // Gson, OkHttp, WorkManager, Handler, Thread, Kotlin null checks
            case FROM_JSON:
            case FROM_JSON_ID:
                return ((Gson) target).fromJson((String) args[0], (Class<?>) args[1]);
            case OP_MEDIA_TYPE:
                return MediaType.parse((String) args[0]);
            case OP_CREATE_REQUEST_BODY:
                return RequestBody.create((MediaType) args[0], (String) args[1]);
            case GET_RESULT_METHOD_ID:
            case createResultOpcode:
                return ListenableWorker.Result.success();
            case SET_RESULT_METHOD_ID:
            case futureSetOpcode:
                return ((SettableFuture<Object>) target).set(args[0]);
            case POST_DELAYED_METHOD_ID:
                return ((Handler) target).postDelayed((Runnable) args[0], (Long) args[1]);
            case POST_METHOD_ID:
                return ((Handler) target).sendEmptyMessage((Integer) args[0]);
            case START_METHOD_ID:
                ((Thread) target).start();
                return null;
            case ARGUMENT_OPERATION:
                return Objects.requireNonNull(args[0], (String) args[1]);
            case RESULT_OPERATION:
                return Objects.requireNonNull(args[0]);

            // classes and enums
            case GET_CLASS_NAME_ID:
                return ((Class<?>) target).getName();
            case NAME_METHOD_ID:
                return ((Enum<?>) target).name();
            case GET_CODE_ID:
            case CARD_TYPE_VALUE_ID:
                return ((TmoneyCardType) target).getCode();
            case GET_CARD_TYPE_METHOD_ID:
                return ((ReqActivateTouchPayDto) target).getCardType();
            case GET_CARD_NUMBER_METHOD_ID:
                return ((ReqActivateTouchPayDto) target).getTmcrNo();

            // calls whose operation is hidden with its operands: nothing is done
            case ACTIVITY_ACTION:
            case COMMIT_ID:
            case SAVE_STATE:
            case STATIC_CALL_ID:
                return null;
            case STATUS_MESSAGE:
                return "";
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    // TextUtils.equals of the two arguments when there is no target, else target.equals(argument)
    private static boolean equalTo(Object target, Object[] args) {
        if (target == null) {
            return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
        }
        return target.equals(args[0]);
    }

    // the values after the first argument: an Object[] passed whole, or the remaining arguments
    private static Object[] formatArgs(Object[] args) {
        if (args[1] instanceof Object[]) {
            return (Object[]) args[1];
        }
        return Arrays.copyOfRange(args, 1, args.length);
    }

    // getString of a Bundle (by key), or of a Context or Resources (by id, with format arguments if given)
    private static String getString(Object target, Object[] args) {
        if (target instanceof Bundle) {
            return ((Bundle) target).getString((String) args[0]);
        }
        boolean formatted = args.length > 1 && args[1] != null;
        if (target instanceof Context) {
            Context context = (Context) target;
            return formatted ? context.getString((Integer) args[0], formatArgs(args))
                    : context.getString((Integer) args[0]);
        }
        if (target instanceof Resources) {
            Resources resources = (Resources) target;
            return formatted ? resources.getString((Integer) args[0], formatArgs(args))
                    : resources.getString((Integer) args[0]);
        }
        return String.valueOf(target);
    }

    // Intent.putExtra in the form that the value's type takes
    private static Intent putExtra(Intent intent, String name, Object value) {
        if (value instanceof Integer) {
            return intent.putExtra(name, ((Integer) value).intValue());
        }
        if (value instanceof Boolean) {
            return intent.putExtra(name, ((Boolean) value).booleanValue());
        }
        if (value instanceof Long) {
            return intent.putExtra(name, ((Long) value).longValue());
        }
        if (value instanceof Parcelable) {
            return intent.putExtra(name, (Parcelable) value);
        }
        if (value instanceof Serializable && !(value instanceof String)) {
            return intent.putExtra(name, (Serializable) value);
        }
        return intent.putExtra(name, (String) value);
    }
}
