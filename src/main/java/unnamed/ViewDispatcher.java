package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class ViewDispatcher {

    public static final int ADD_FOOTER_VIEW = 8100;
    public static final int ADD_TEXT_CHANGED_LISTENER = 8101;
    public static final int ANIMATION_STOP_ID = 8102;
    public static final int APPEND = 8103;
    public static final int BUNDLE_GET_BOOLEAN_ID = 8104;
    public static final int EDITABLE_TO_STRING = 8105;
    public static final int FIND_VIEW_BY_ID = 8106;
    public static final int GET_DRAWABLE_ID = 8107;
    public static final int GET_ID = 8108;
    public static final int GET_OBSERVER_ID = 8109;
    public static final int GET_SETTINGS = 8110;
    public static final int GET_STRING_EXTRA = 8111;
    public static final int GET_SYSTEM_SERVICE = 8112;
    public static final int GET_VIEW_TREE_OBSERVER_ID = 8113;
    public static final int GET_VIEW_TREE_OBSERVER_METHOD_ID = 8114;
    public static final int GET_VISIBILITY = 8115;
    public static final int GET_VISIBILITY_ID = 8116;
    public static final int INFLATE = 8117;
    public static final int IS_CHECKED = 8118;
    public static final int IS_EMPTY = 8119;
    public static final int KEYPAD_SUBMIT = 8120;
    public static final int LAYOUT_REQUEST_FOCUS = 8121;
    public static final int LIST_VIEW_SET_SELECTION = 8122;
    public static final int OP_APPEND = 8123;
    public static final int OP_ARRAY_LIST_GET = 8124;
    public static final int OP_ARRAY_LIST_SIZE = 8125;
    public static final int OP_BOOLEAN_VALUE = 8126;
    public static final int OP_BOOLEAN_VALUE_OF = 8127;
    public static final int OP_BUNDLE_GET_STRING = 8128;
    public static final int OP_BUNDLE_PUT_STRING = 8129;
    public static final int OP_BUTTON_GET_ID = 8130;
    public static final int OP_BUTTON_SET_ON_CLICK = 8131;
    public static final int OP_BUTTON_SET_TEXT = 8132;
    public static final int OP_CHAR_SEQUENCE_EQUALS = 8133;
    public static final int OP_EQUALS = 8134;
    public static final int OP_FIND_VIEW_BY_ID = 8135;
    public static final int OP_GET_ADAPTER = 8136;
    public static final int OP_GET_CONTEXT = 8137;
    public static final int OP_GET_COUNT = 8138;
    public static final int OP_GET_DIVIDER_HEIGHT = 8139;
    public static final int OP_GET_ID = 8140;
    public static final int OP_GET_LAYOUT_PARAMS = 8141;
    public static final int OP_GET_MEASURED_HEIGHT = 8142;
    public static final int OP_GET_STRING = 8143;
    public static final int OP_GET_VIEW = 8144;
    public static final int OP_INFLATE = 8145;
    public static final int OP_IS_EMPTY = 8146;
    public static final int OP_LIST_GET = 8147;
    public static final int OP_LIST_SET_VISIBILITY = 8148;
    public static final int OP_LIST_SIZE = 8149;
    public static final int OP_MEASURE = 8150;
    public static final int OP_PUT_EXTRA = 8151;
    public static final int OP_REQUEST_LAYOUT = 8152;
    public static final int OP_SET_ADAPTER = 8153;
    public static final int OP_SET_LAYOUT_PARAMS = 8154;
    public static final int OP_SET_ON_CLICK_LISTENER = 8155;
    public static final int OP_SET_TEXT = 8156;
    public static final int OP_SET_VISIBILITY = 8157;
    public static final int OP_STRING_VALUE_OF = 8158;
    public static final int OP_SUBSTRING = 8159;
    public static final int OP_TEXT_EQUALS = 8160;
    public static final int OP_TO_STRING = 8161;
    public static final int REMOVE_FOOTER_VIEW = 8162;
    public static final int SET_ADAPTER_ID = 8163;
    public static final int SET_BACKGROUND_RESOURCE_METHOD_ID = 8164;
    public static final int SET_BUTTON_CLICK_LISTENER = 8165;
    public static final int SET_BUTTON_VISIBILITY = 8166;
    public static final int SET_CHECKED = 8167;
    public static final int SET_CHECKED_ID = 8168;
    public static final int SET_EDIT_TEXT = 8169;
    public static final int SET_ENABLED = 8170;
    public static final int SET_ENABLED_ID = 8171;
    public static final int SET_ENABLED_METHOD_ID = 8172;
    public static final int SET_IMAGE_RESOURCE = 8173;
    public static final int SET_INT_PROPERTY = 8174;
    public static final int SET_LAYOUT_PARAMS = 8175;
    public static final int SET_LAYOUT_PARAMS_ID = 8176;
    public static final int SET_LAYOUT_VISIBILITY = 8177;
    public static final int SET_LAYOUT_WIDTH_METHOD_ID = 8178;
    public static final int SET_LINE_VISIBILITY = 8179;
    public static final int SET_ON_CLICK_LISTENER = 8180;
    public static final int SET_SECTION_VISIBILITY = 8181;
    public static final int SET_SELECTION_ID = 8182;
    public static final int SET_TEXT = 8183;
    public static final int SET_TEXT_ID_V = 8184;
    public static final int SET_TEXT_SIZE_METHOD_ID = 8185;
    public static final int SET_TEXT_VISIBILITY = 8186;
    public static final int SET_VISIBILITY_ID = 8187;
    public static final int SET_VISIBILITY_METHOD_ID = 8188;
    public static final int SET_WEB_VIEW_CLIENT = 8189;
    public static final int STRING_LENGTH = 8190;
    public static final int SUBSTRING = 8191;
    public static final int TO_STRING = 8192;
    public static final int VIBRATOR_CANCEL_ID = 8193;
    public static final int VIEW_SET_ENABLED = 8194;
    public static final int addIntentExtraOp = 8195;
    public static final int dispatchCode147 = 8196;
    public static final int mainThreadSchedulerOp = 8197;
    public static final int setContentDescriptionOp = 8198;
    public static final int setImageResourceCode = 8199;
    public static final int setOnClickPendingIntentCode = 8200;
    public static final int setTextCode = 8201;
    public static final int setTextSizeCode = 8202;
    public static final int setVisibilityOp = 8203;

    private ViewDispatcher() {
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return call(target, code, args);
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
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
            case ADD_FOOTER_VIEW:
                ((ListView) target).addFooterView((View) args[0]);
                return null;
            case ADD_TEXT_CHANGED_LISTENER:
                ((TextView) target).addTextChangedListener((TextWatcher) args[0]);
                return null;
            case ANIMATION_STOP_ID:
                ((AnimationDrawable) target).stop();
                return null;
            case APPEND:
            case OP_APPEND:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case BUNDLE_GET_BOOLEAN_ID:
                return ((Bundle) target).getBoolean((String) args[0], (Boolean) args[1]);
            case EDITABLE_TO_STRING:
            case OP_TO_STRING:
            case TO_STRING:
                return target.toString();
            case FIND_VIEW_BY_ID:
            case OP_FIND_VIEW_BY_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case GET_DRAWABLE_ID:
                return ((ImageView) target).getDrawable();
            case GET_ID:
            case OP_BUTTON_GET_ID:
            case OP_GET_ID:
                return ((View) target).getId();
            case GET_OBSERVER_ID:
            case GET_VIEW_TREE_OBSERVER_ID:
            case GET_VIEW_TREE_OBSERVER_METHOD_ID:
                return ((View) target).getViewTreeObserver();
            case GET_SETTINGS:
                return ((WebView) target).getSettings();
            case GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case GET_VISIBILITY:
            case GET_VISIBILITY_ID:
                return ((View) target).getVisibility();
            case INFLATE:
                return View.inflate((Context) args[0], (Integer) args[1], (ViewGroup) args[2]);
            case IS_CHECKED:
                return ((CompoundButton) target).isChecked();
            case IS_EMPTY:
            case OP_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case KEYPAD_SUBMIT:
                ((KeypadView) target).finishInput();
                return null;
            case LAYOUT_REQUEST_FOCUS:
                return ((View) target).requestFocus();
            case LIST_VIEW_SET_SELECTION:
            case SET_SELECTION_ID:
                ((AdapterView) target).setSelection((Integer) args[0]);
                return null;
            case OP_ARRAY_LIST_GET:
            case OP_LIST_GET:
                return ((List) target).get((Integer) args[0]);
            case OP_ARRAY_LIST_SIZE:
            case OP_LIST_SIZE:
                return ((List) target).size();
            case OP_BOOLEAN_VALUE:
                return ((Boolean) target).booleanValue();
            case OP_BOOLEAN_VALUE_OF:
                return Boolean.valueOf((Boolean) args[0]);
            case OP_BUNDLE_GET_STRING:
                return ((Bundle) target).getString((String) args[0]);
            case OP_BUNDLE_PUT_STRING:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case OP_BUTTON_SET_ON_CLICK:
            case OP_SET_ON_CLICK_LISTENER:
            case SET_BUTTON_CLICK_LISTENER:
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case OP_BUTTON_SET_TEXT:
            case OP_SET_TEXT:
            case SET_EDIT_TEXT:
            case SET_TEXT:
            case SET_TEXT_ID_V:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case OP_CHAR_SEQUENCE_EQUALS:
                return TextUtils.equals((CharSequence) target, (CharSequence) args[0]);
            case OP_EQUALS:
                return target.equals(args[0]);
            case OP_GET_ADAPTER:
                return ((ListView) target).getAdapter();
            case OP_GET_CONTEXT:
                return ((View) target).getContext();
            case OP_GET_COUNT:
                return ((Adapter) target).getCount();
            case OP_GET_DIVIDER_HEIGHT:
                return ((ListView) target).getDividerHeight();
            case OP_GET_LAYOUT_PARAMS:
                return ((View) target).getLayoutParams();
            case OP_GET_MEASURED_HEIGHT:
                return ((View) target).getMeasuredHeight();
            case OP_GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case OP_GET_VIEW:
                return ((Adapter) target).getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
            case OP_INFLATE:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            case OP_LIST_SET_VISIBILITY:
            case OP_SET_VISIBILITY:
            case SET_BUTTON_VISIBILITY:
            case SET_INT_PROPERTY:
            case SET_LAYOUT_VISIBILITY:
            case SET_LINE_VISIBILITY:
            case SET_SECTION_VISIBILITY:
            case SET_TEXT_VISIBILITY:
            case SET_VISIBILITY_ID:
            case SET_VISIBILITY_METHOD_ID:
            case setVisibilityOp:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case OP_MEASURE:
                ((View) target).measure((Integer) args[0], (Integer) args[1]);
                return null;
            case OP_PUT_EXTRA:
            case addIntentExtraOp:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case OP_REQUEST_LAYOUT:
                ((View) target).requestLayout();
                return null;
            case OP_SET_ADAPTER:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            case OP_SET_LAYOUT_PARAMS:
            case SET_LAYOUT_PARAMS:
            case SET_LAYOUT_PARAMS_ID:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case OP_STRING_VALUE_OF:
                return String.valueOf(args[0]);
            case OP_SUBSTRING:
            case SUBSTRING:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case OP_TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case REMOVE_FOOTER_VIEW:
                return ((ListView) target).removeFooterView((View) args[0]);
            case SET_ADAPTER_ID:
                ((Spinner) target).setAdapter((SpinnerAdapter) args[0]);
                return null;
            case SET_BACKGROUND_RESOURCE_METHOD_ID:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
            case SET_CHECKED:
            case SET_CHECKED_ID:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            case SET_ENABLED:
            case SET_ENABLED_ID:
            case SET_ENABLED_METHOD_ID:
            case VIEW_SET_ENABLED:
            case dispatchCode147:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case SET_IMAGE_RESOURCE:
                ((ImageView) target).setImageResource((Integer) args[0]);
                return null;
            case SET_LAYOUT_WIDTH_METHOD_ID:
                ((RemoteViews) target).setViewLayoutWidthDimen((Integer) args[0], (Integer) args[1]);
                return null;
            case SET_TEXT_SIZE_METHOD_ID:
            case setTextSizeCode:
                ((RemoteViews) target).setTextViewTextSize((Integer) args[0], (Integer) args[1], (Float) args[2]);
                return null;
            case SET_WEB_VIEW_CLIENT:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            case STRING_LENGTH:
                return ((String) target).length();
            case VIBRATOR_CANCEL_ID:
                ((Vibrator) target).cancel();
                return null;
            case mainThreadSchedulerOp:
                return AndroidSchedulers.mainThread();
            case setContentDescriptionOp:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            case setImageResourceCode:
                ((RemoteViews) target).setImageViewResource((Integer) args[0], (Integer) args[1]);
                return null;
            case setOnClickPendingIntentCode:
                ((RemoteViews) target).setOnClickPendingIntent((Integer) args[0], (PendingIntent) args[1]);
                return null;
            case setTextCode:
                ((RemoteViews) target).setTextViewText((Integer) args[0], (CharSequence) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
