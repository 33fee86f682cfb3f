package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.Tmoney;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SdkDispatcher {
    public static final int BUNDLE_GET_STRING_OR_DEFAULT = 1;
    public static final int ERROR_NAME_GET_CODE = 2;
    public static final int ERROR_NAME_GET_MESSAGE = 3;
    public static final int INTENT_GET_DATA = 4;
    public static final int INTENT_RESOLVE_ACTIVITY = 5;
    public static final int SINGLE_SUBSCRIBE_ON = 6;
    public static final int START_DETAIL_LINK = 7;
    public static final int URI_GET_PACKAGE_NAME = 8;
    public static final int URI_GET_RESULT_PARAM = 9;
    public static final int URI_GET_SERVICE_ID = 10;
    public static final int URI_GET_QUERY = 11;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case BUNDLE_GET_STRING_OR_DEFAULT:
                return ((Bundle) target).getString((String) args[0], (String) args[1]);
            case ERROR_NAME_GET_CODE:
                return ((SdkErrorCodeName) target).getCode();
            case ERROR_NAME_GET_MESSAGE:
                return ((SdkErrorCodeName) target).getMsg();
            case INTENT_GET_DATA:
                return ((Intent) target).getData();
            case INTENT_RESOLVE_ACTIVITY:
                return ((Intent) target).resolveActivity((PackageManager) args[0]);
            case SINGLE_SUBSCRIBE_ON:
                return ((Single<?>) target).subscribeOn((Scheduler) args[0]);
            case START_DETAIL_LINK:
                Tmoney.Api.callManagerPermission((Context) args[0]);
                return null;
            case URI_GET_PACKAGE_NAME:
            case URI_GET_RESULT_PARAM:
            case URI_GET_SERVICE_ID:
                return ((Uri) target).getQueryParameter((String) args[0]);
            case URI_GET_QUERY:
                return ((Uri) target).getQuery();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
