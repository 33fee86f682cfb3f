package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InvokeDispatcher {
    public static final int APPEND_METHOD_ID = 1;
    public static final int BUILDER_TO_STRING_METHOD_ID = 2;
    public static final int CHECK_METHOD_ID = 3;
    public static final int COMPARE_METHOD_ID = 4;
    public static final int TO_STRING_METHOD_ID = 5;
    public static final int contextId = 6;
    public static final int finishId = 7;
    public static final int getClassId = 8;
    public static final int getClassNameId = 9;
    public static final int getNameId = 10;
    public static final int getTextId = 11;
    public static final int observeOnId = 12;
    public static final int onNextId = 13;
    public static final int resourcesId = 14;
    public static final int timerId = 15;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case BUILDER_TO_STRING_METHOD_ID:
                return ((StringBuilder) target).toString();
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case COMPARE_METHOD_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING_METHOD_ID:
                return target.toString();
            case contextId:
                return ((Context) target).getApplicationContext();
            case finishId:
                ((Activity) target).finish();
                return null;
            case getClassId:
                return target.getClass();
            case getClassNameId:
                return ((ComponentName) target).getClassName();
            case getNameId:
                return ((Class<?>) target).getName();
            case getTextId:
                return ((TextView) target).getText();
            case observeOnId:
                return ((Single<?>) target).observeOn((Scheduler) args[0]);
            case onNextId:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            case resourcesId:
                return ((Context) target).getResources();
            case timerId:
                return Single.timer((Long) args[0], (TimeUnit) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return dispatchCall(target, code, args);
    }
}
