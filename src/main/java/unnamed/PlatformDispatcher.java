package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.fenlera.v3.suf.ErrorList;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PlatformDispatcher {
    public static final int ERROR_LIST_GET_MSG = 1;
    public static final int GET_SCHEDULER = 2;
    public static final int INTENT_ADD_FLAGS = 3;
    public static final int INTENT_GET_ACTION = 4;
    public static final int INTENT_GET_EXTRAS = 5;
    public static final int RESULT_GET_RESULT_CODE = 6;
    public static final int URI_PARSE = 7;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ERROR_LIST_GET_MSG:
                return ((ErrorList) target).getMsg();
            case GET_SCHEDULER:
                return AndroidSchedulers.mainThread();
            case INTENT_ADD_FLAGS:
                return ((Intent) target).addFlags((Integer) args[0]);
            case INTENT_GET_ACTION:
                return ((Intent) target).getAction();
            case INTENT_GET_EXTRAS:
                return ((Intent) target).getExtras();
            case RESULT_GET_RESULT_CODE:
                return ((ActivityResult) target).getResultCode();
            case URI_PARSE:
                return Uri.parse((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
