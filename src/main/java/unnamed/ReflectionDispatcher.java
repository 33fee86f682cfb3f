package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ReflectionDispatcher {
    public static final int APPEND_METHOD_ID = 1;
    public static final int APPEND_STRING_METHOD_ID = 2;
    public static final int APPEND_INT_METHOD_ID = 3;
    public static final int APPEND_OBJECT_ID = 4;
    public static final int APPEND_OBJECT_METHOD_ID = 5;
    public static final int BOOLEAN_VALUE_ID = 6;
    public static final int BOOLEAN_VALUE_OF_METHOD_ID = 7;
    public static final int CHECK_METHOD_ID = 8;
    public static final int isEmptyCode = 9;
    public static final int CHECK_PARAMETER = 10;
    public static final int FIND_VIEW_ID = 11;
    public static final int GET_CONTEXT_STRING_ID = 12;
    public static final int GET_DATA_METHOD_ID = 13;
    public static final int getDataCode = 14;
    public static final int GET_INT_EXTRA_METHOD_ID = 15;
    public static final int GET_RESOURCE_STRING_ID = 16;
    public static final int GET_STRING_METHOD_ID = 17;
    public static final int MAIN_LOOPER_ID = 18;
    public static final int ON_NEXT_METHOD_ID = 19;
    public static final int PRINT_STACK_TRACE_ID = 20;
    public static final int printStackTraceCode = 21;
    public static final int SET_VISIBILITY_ID = 22;
    public static final int TO_STRING_ID = 23;
    public static final int TO_STRING_METHOD_ID = 24;
    public static final int VIEW_GET_ID = 25;
    public static final int getIdCode = 26;
    public static final int VIEW_SET_ON_CLICK_LISTENER = 27;
    public static final int buttonSetOnClickListenerCode = 28;
    public static final int viewSetOnClickListenerCode = 29;
    public static final int bufferAppendCode = 30;
    public static final int formatCode = 31;
    public static final int getStringExtraCode = 32;
    public static final int setEnabledCode = 33;
    public static final int timerScheduleCode = 34;
    public static final int toCharArrayCode = 35;
    public static final int valueOfCode = 36;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
            case APPEND_STRING_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_OBJECT_ID:
            case APPEND_OBJECT_METHOD_ID:
                return ((StringBuilder) target).append(args[0]);
            case BOOLEAN_VALUE_ID:
                return ((Boolean) target).booleanValue();
            case BOOLEAN_VALUE_OF_METHOD_ID:
                return Boolean.valueOf((Boolean) args[0]);
            case CHECK_METHOD_ID:
            case isEmptyCode:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CHECK_PARAMETER:
                Intrinsics.checkNotNullParameter(args[0], (String) args[1]);
                return null;
            case FIND_VIEW_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case GET_CONTEXT_STRING_ID:
                return ((Context) target).getString((Integer) args[0]);
            case GET_DATA_METHOD_ID:
            case getDataCode:
                return ((ActivityResult) target).getData();
            case GET_INT_EXTRA_METHOD_ID:
                return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case GET_RESOURCE_STRING_ID:
            case GET_STRING_METHOD_ID:
                return ((Resources) target).getString((Integer) args[0]);
            case MAIN_LOOPER_ID:
                return Looper.getMainLooper();
            case ON_NEXT_METHOD_ID:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            case PRINT_STACK_TRACE_ID:
            case printStackTraceCode:
                ((Throwable) target).printStackTrace();
                return null;
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case TO_STRING_ID:
            case TO_STRING_METHOD_ID:
                return ((StringBuilder) target).toString();
            case VIEW_GET_ID:
            case getIdCode:
                return ((View) target).getId();
            case VIEW_SET_ON_CLICK_LISTENER:
            case buttonSetOnClickListenerCode:
            case viewSetOnClickListenerCode:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case bufferAppendCode:
                return ((StringBuffer) target).append((String) args[0]);
            case formatCode:
                return ((NumberFormat) target).format((Long) args[0]);
            case getStringExtraCode:
                return ((Intent) target).getStringExtra((String) args[0]);
            case setEnabledCode:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case timerScheduleCode:
                ((Timer) target).schedule((TimerTask) args[0], (Long) args[1], (Long) args[2]);
                return null;
            case toCharArrayCode:
                return ((String) target).toCharArray();
            case valueOfCode:
                return String.valueOf(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
