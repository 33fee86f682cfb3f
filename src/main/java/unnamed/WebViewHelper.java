/*
 * Static helpers for a WebView screen: a network-error dialog, dialogs that answer page alert and
 * confirm calls through a JsResult, digit parsing and percent math, logs of screen and power
 * state, and a URL rewrite that swaps the tparams query value for name=value pairs taken from
 * device info. Two static dialog fields are the only shared state, and each show replaces the
 * previous dialog. rebuildTparamsUrl reads tparams from the URL before stripQueryParam removes
 * toutlink and then tparams. Most bodies catch Throwable and pass it to sneakyThrow, so checked
 * exceptions reach callers without being declared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

import java.io.InputStream;
import java.io.OutputStream;

public class WebViewHelper {
    /**
     * Tag used by copyStream, rebuildTparamsUrl and logScreenMetrics; logPowerState takes its tag
     * as a parameter.
     */
    public static String logTag = "STLqdx";

    /**
     * Holds the one network-error dialog this class still refers to; showNetworkError dismisses it
     * before making a new one, and its confirm listener clears it again.
     */
    public static TmoneyDialog networkErrorDialog;
    /**
     * Holds the current JavaScript alert or confirm dialog; buildDialog replaces it and
     * dismissDialog clears it.
     */
    public static TmoneyDialog jsDialog;

    /**
     * 입력 스트림의 내용을 끝까지 읽어 출력 스트림에 쓴다.
     */
    public static void copyStream(InputStream in, OutputStream out) {
        try {
            // Reads up to 1024 bytes per pass and writes only the count returned, so a short last
            // read is copied exactly; neither stream is closed here.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = in.read(buffer, 0, 1024);
                if (read == -1) {
                    return;
                }
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A read or write failure is only logged, so the caller gets no signal and whatever
            // was already written stays in the output.
            LogHelper.logError(logTag, LogHelper.stackTraceOf(e));
        }
    }

    public static void showNetworkError(Activity activity, WebView view, int errorCode) {
        showNetworkError(activity, view, errorCode, true);
    }

    public static void showNetworkErrorPage(Activity activity, WebView view, int errorCode) {
        showNetworkError(activity, view, errorCode);
    }

    public static void showErrorPage(Activity activity, WebView view, int errorCode) {
        showNetworkError(activity, view, errorCode);
    }

    /**
     * 웹뷰를 빈 페이지로 바꾸고 오류 코드에 맞는 네트워크 오류 다이얼로그를 보여줌.
     * finishActivity 가 true 이면 확인 시 MainActivity 가 아닌 액티비티를 종료한다.
     */
    public static void showNetworkError(final Activity activity, WebView view, int errorCode, final boolean finishActivity) {
        try {
            if (activity != null && view != null) {
                // The page and dialog are touched only while the IS_FINISHING_ID operation on the
                // activity returns false.
                if (!(Boolean) OperationInvoker.invokeOperation(activity, OperationInvoker.IS_FINISHING_ID, new Object[0])) {
                    // Loads about:blank into the view before the dialog appears.
                    WebViewInvoker.invoke(view, WebViewInvoker.LOAD_URL_ID, new Object[] {"about:blank"});

                    int messageId;
                    // Error code -14 selects the call-center message, 0 selects the not-found
                    // message, and any other code, such as -2, selects the retry message.
                    if (errorCode == -14) {
                        messageId = R.string.msg_err_network_server_failure_callcenter;
                    } else if (errorCode == 0) {
                        messageId = R.string.msg_err_network_not_found;
                    } else {
                        messageId = R.string.msg_err_nerwork_server_failure_retry;
                    }

                    // Dismissing the old dialog first keeps the shared field pointing at one
                    // dialog, so the new dialog's confirm listener dismisses the right one.
                    if (networkErrorDialog != null) {
                        networkErrorDialog.dismiss();
                        networkErrorDialog = null;
                    }

                    View.OnClickListener confirmListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Dismisses through the static field, so this must run while the
                                // field still holds the dialog created below.
                                networkErrorDialog.dismiss();
                                networkErrorDialog = null;
                                // When finishActivity is true, a MainActivity is left open and any
                                // other activity is finished through the FINISH_ID dispatch;
                                // showNetworkError with three arguments always passes true.
                                if (finishActivity) {
                                    if (activity instanceof MainActivity) {
                                        return;
                                    }
                                    MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeKeyed(-19518902, new byte[]{102}, 1367738028, -1899610975,
                                                    -300425550, false)) <= 1 ? 0 : 1]);
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }
                    };

                    // Both texts are looked up on the activity through GET_STRING_ID before the
                    // dialog is built with them.
                    String message = (String) OperationInvoker.invokeOperation(activity,
                            OperationInvoker.GET_STRING_ID,
                            new Object[] {messageId});
                    String buttonText = (String) OperationInvoker.invokeOperation(activity,
                            OperationInvoker.GET_STRING_ID,
                            new Object[] {R.string.btn_check});
                    (networkErrorDialog = new TmoneyDialog(activity, message, confirmListener, buttonText)).show();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /********************************************************************
     * alert, confirm을 호출하기 위한 다이얼로그 실행 함수                
     ********************************************************************/

    /*
     * 웹페이지 내에서 alert를 사용하는 경우 메시지와 확인 버튼을 가진 alert 다이얼로그를 보여줌.
     */
    public static void showAlert(WebView defaultWebView, String message, final JsResult result) {
        try {
            Context context = (Context) OperationInvoker.invokeOperation(defaultWebView,
                    OperationInvoker.GET_CONTEXT_ID, new Object[0]);
            buildDialog(
                    context,
                    message,
                    false,
                    true,
                    result,
                    true);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /*
     * 웹페이지 내에서 confirm을 사용하는 경우 메시지와 확인, 취소 버튼을 가진 confirm 다이얼로그를 보여줌.
     */
    public static void showConfirm(WebView defaultWebView, String message, final JsResult result) {
        try {
            Context context = (Context) OperationInvoker.invokeOperation(defaultWebView,
                    OperationInvoker.GET_CONTEXT_ID, new Object[0]);
            buildDialog(
                    context,
                    message,
                    true,
                    true,
                    result,
                    true);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /*
     * alert용 다이얼로그 (취소 리스너 없음)
     */
    public static void showAlertDialog(final Context context, final String message, final JsResult result) {
        buildDialog(
                context,
                message,
                false,
                true,
                result,
                false);
    }

    /*
     * confirm용 다이얼로그 (취소 리스너 없음)
     */
    public static void showConfirmDialog(final Context context, final String message, final JsResult result) {
        buildDialog(
                context,
                message,
                true,
                true,
                result,
                false);
    }

    private static void buildDialog(Context context, String message, boolean isPositive, boolean isNegative, final JsResult result, boolean isCancelable) {
        // Removes any earlier page dialog so the new one takes the jsDialog field.
        dismissDialog();

        // 확인 버튼 클릭 리스너
        final View.OnClickListener confirmClickListener = v -> {
            try {
                // Answers the page's JsResult with CONFIRM_ID before closing the dialog; the
                // cancel listener below does the same with CANCEL_ID.
                SdkCallDispatcher.invokeSdkCall(result,
                        SdkCallDispatcher.CONFIRM_ID,
                        new Object[0]);
                dismissDialog();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        };

        // 취소 버튼 클릭 리스너
        final View.OnClickListener cancelClickListener = v -> {
            try {
                SdkCallDispatcher.invokeSdkCall(result,
                        SdkCallDispatcher.CANCEL_ID,
                        new Object[0]);
                dismissDialog();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        };

        // All four callers pass isNegative true, so a dialog is built every time: confirm callers
        // (isPositive true) get two buttons, and alert callers get one check button.
        if (isPositive && isNegative) {
            jsDialog = new TmoneyDialog(
                    context,
                    message,
                    confirmClickListener,
                    cancelClickListener,
                    context.getString(R.string.btn_cancel),
                    context.getString(R.string.btn_check));
        } else if (isNegative) {
            // The single button of the alert dialog uses the cancel listener, so pressing it
            // answers the JsResult with CANCEL_ID, not CONFIRM_ID.
            jsDialog = new TmoneyDialog(
                    context,
                    message,
                    cancelClickListener,
                    context.getString(R.string.btn_check));
        }

        // 취소가 가능하도록 처리
        if(isCancelable) {
            // Cancelling the dialog cancels the JsResult, the same as the cancel button.
            jsDialog.setOnCancelListener(dialog -> {
                try {
                    SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CANCEL_ID, new Object[0]);
                    dismissDialog();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            });
        }

        if(isPositive || isNegative) {
            // Runs for every shown caller, since isNegative is true in each; a dialog is shown
            // only after its cancel listener, if any, has been attached.
            jsDialog.show();
        }

    }

    /**
     * Dismisses and clears the shared jsDialog; listeners call it after answering the JsResult, so
     * it closes whichever dialog the field holds at that moment.
     */
    public static void dismissDialog(){
        // Dismiss existing dialog
        if (jsDialog != null) {
            jsDialog.dismiss();
            jsDialog = null;
        }
    }

    /********************************************************************
     * 사용 함수                
     ********************************************************************/

    /**
     * 문자열(String)에서 숫자만 추출한다. 문자열이 비어 있거나 숫자가 없으면 "0"을 반환한다.
     * 
     * @param str
     *            문자열
     * @return 숫자문자열
     */
    public static String digitsOnly(String str) {
        try {
            // When the CHECK_METHOD_ID operation is true for str, "0" is returned without
            // filtering.
            if ((boolean) OperationInvoker.invokeOperation(null,
                    OperationInvoker.CHECK_METHOD_ID,
                    new Object[] {str})) {
                return "0";
            }
            // Removes every character outside 0-9, so "a1-2b3" becomes "123".
            String number = (String) OperationInvoker.invokeOperation(str,
                    OperationInvoker.REPLACE_ALL_ID,
                    new Object[] {
                            "[^0-9]",
                            ""
                    });

            // A string with no digits, such as "abc", filters to an empty string and falls through
            // to "0".
            if(((Integer)OperationInvoker.invokeOperation(number,
                    OperationInvoker.LENGTH_ID,
                    new Object[0])) > 0) {
                return number;
            }

            return "0";
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 입력받은 int형변수의 percent퍼센트 만큼 됐을 때의 값을 반환한다.
     */
    public static int calcPercent(int total, float percent) {
        try {
            // Computes in float before rounding, so total 7 and percent 50 give 3.5f, which goes
            // to the ROUND_ID dispatch.
            float answer = (total * percent / 100.0F);
            return (int) OperationDispatcher.dispatch(null,
                    OperationDispatcher.ROUND_ID,
                    new Object[] { answer });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 입력받은 int형변수의 percent퍼센트 만큼 됐을 때의 값을 반환한다.
     */
    public static int calcPercentInt(int total, int percent) throws Throwable {
        // 정수 나눗셈 결과를 float 으로 넘긴다.
        float answer = (total * percent / 100);
        // total * percent / 100 is int division before the float conversion, so 7 and 50 give 350
        // / 100 = 3 and 3.0f is rounded; the fraction is already lost.
        return (int) OperationDispatcher.dispatch(null,
                OperationDispatcher.ROUND_ID,
                new Object[] { answer });
    }

    /**
     * 숫자 형태의 String을 Integer로 값으로 반환한다.
     */
    public static int parseDigitsToInt(String str) {
        String digitsOnly = digitsOnly(str);
        // The filtered digits go to HexHelper.parseHex, so the result is whatever that method
        // returns for a digit string such as "12".
        int i = HexHelper.parseHex(digitsOnly);
        return i;
    }

    /**
     * 숫자 형태의 String을 Integer로 값으로 반환한다. 문자열이 비어 있으면 defValue 를 반환한다.
     */
    public static int parseDigitsOr(String str, int defValue) throws Throwable {
        // Only the CHECK_METHOD_ID case yields defValue; a non-empty string without digits still
        // goes on and is parsed as "0".
        if ((boolean) OperationInvoker.invokeOperation(null,
                OperationInvoker.CHECK_METHOD_ID,
                new Object[] {str})) {
            return defValue;
        }
        int i = parseDigitsToInt(str);
        return i;
    }

    /**
     * 디바이스의 width, density 값을 로그로 남기고 저장한다.
     */
    public static void logScreenMetrics(Activity activity) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            // Fetches the window manager through WINDOW_SERVICE_ID, then its default display,
            // which fills metrics through the GET_METRICS_ID bridge call.
            WindowManager windowManager = (WindowManager) ApiCallDispatcher.invokeById(activity, ApiCallDispatcher.WINDOW_SERVICE_ID, new Object[0]);
            Display display = (Display) OperationDispatcher.dispatch(windowManager,
                    OperationDispatcher.GET_DEFAULT_DISPLAY_ID,
                    new Object[0]);
            TmoneyBridge.dispatchBridgeCall(display,
                    TmoneyBridge.GET_METRICS_ID,
                    new Object[] {metrics});

            // Builds and logs a line such as "density:2.0/width:1080/height:1920" from the filled
            // metrics.
            LogHelper.logDebug(logTag, (String) OperationInvoker.invokeOperation(
                    OperationInvoker.invokeOperation(
                            OperationInvoker.invokeOperation(
                                    OperationInvoker.invokeOperation(
                                            OperationInvoker.invokeOperation(
                                                    MethodDispatcher2.invokeByCode(
                                                            OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{"density:"}),
                                                            MethodDispatcher2.APPEND_FLOAT_ID, new Object[]{metrics.density}),
                                                    OperationInvoker.APPEND_METHOD_ID, new Object[]{"/width:"}),
                                            OperationInvoker.APPEND_INT_ID, new Object[]{metrics.widthPixels}),
                                    OperationInvoker.APPEND_METHOD_ID, new Object[]{"/height:"}),
                            OperationInvoker.APPEND_INT_ID, new Object[]{metrics.heightPixels}),
                    OperationInvoker.TO_STRING_ID, new Object[]{}));

            // Stores only width and density in a DisplayReporter made from the application
            // context; height is logged but not stored.
            DisplayReporter displayReporter = DisplayReporter.create((Context) MethodDispatcher2.invokeByCode(activity,
                    MethodDispatcher2.GET_APP_CONTEXT_ID,
                    new Object[0]));
            displayReporter.setWidth(metrics.widthPixels);
            displayReporter.setDensity(metrics.density);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void logPowerState(Context context, String logtag) {
        try {
            try {
                // Reads four PowerManager flags and logs them as "idle:..., battery:...,
                // powerSave:..., interactive:...".
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                boolean isPower = powerManager.isDeviceIdleMode();
                boolean isBattery = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                boolean isPowerSave = powerManager.isPowerSaveMode();
                boolean isInteractive = powerManager.isInteractive();

                LogHelper.logDebug(logtag, "idle:" + isPower +
                                ", battery:" + isBattery +
                                ", powerSave:" + isPowerSave +
                                ", interactive:" + isInteractive);
            } catch (Exception e) {
                // An Exception from the power queries is only logged, prefixed with "Exception
                // getPowerService:"; nothing is rethrown for it.
                LogHelper.logDebug(logtag, (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{ "Exception getPowerService:" }), OperationInvoker.APPEND_METHOD_ID, new Object[]{LogHelper.stackTraceOf(e)}), OperationInvoker.TO_STRING_ID, new Object[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * tparams 의 각 자리 코드를 단말 정보로 변환한 파라미터들을 만들어, toutlink 와 tparams 를 제거한 URL 뒤에 붙인다.
     * @param context 단말 정보를 얻기 위한 컨텍스트
     * @param url tparams 파라미터를 가진 원래 URL
     * @return 새로 완성된 URL 주소를 반환한다. 오류 시 null.
     */
    public static String rebuildTparamsUrl(Context context, String url) {
        try {
            // tparams is read before stripping, because it is gone from mainUrl afterwards.
            String tparams = (Uri.parse(url)).getQueryParameter("tparams");
            String withoutToutlink = stripQueryParam(url, "toutlink");
            final String mainUrl = stripQueryParam(withoutToutlink, "tparams");

            StringBuffer tparamsBuffer = new StringBuffer();

            AppDeviceInfo info = LayoutHelper.getInstance(context).getDeviceInfo();

            tparamsBuffer.delete(0, tparamsBuffer.length());

            // With no tparams value, nothing is appended and the stripped URL is returned.
            if (tparams != null) {
                for (int j = 0; j < tparams.length(); j++) {

                    // tparams 를 한 자리씩 분리한 코드 값이다.
                    int tcode = parseDigitsToInt(tparams.substring(j, j + 1));

                    // The first pair starts with "?" only if mainUrl has no query left; otherwise
                    // every pair starts with "&".
                    String symbol = "&";
                    if (j == 0 && !mainUrl.contains("?")) {
                        symbol = "?";
                    }

                    // 단말 고유의 AppDeviceInfo 를 사용하여 코드 값을 파라미터 이름과 값으로 변환함.
                    tparamsBuffer.append(symbol);
                    // Each single character becomes a code through parseDigitsToInt, so a
                    // non-digit character turns into the code of "0"; the name comes from
                    // getUserInfoByIndex(code, true) and the value from getUserInfoByIndex(code,
                    // false).
                    tparamsBuffer.append(info.getUserInfoByIndex(tcode, true));
                    tparamsBuffer.append("=");
                    tparamsBuffer.append(info.getUserInfoByIndex(tcode, false));
                }
            }

            return String.format("%s%s", mainUrl, tparamsBuffer.toString());
        } catch (Exception e) {
            // Any Exception while parsing or building is logged and null is returned, so callers
            // must check for null.
            LogHelper.logError(logTag, LogHelper.stackTraceOf(e));
            return null;
        }
    }

    /**
     * 해당 파라미터와 그 값을 URL 로부터 제거해서 새롭게 반환한다.
     *
     * @param url
     *            원래 URL
     * @param param
     *            제거하고자 하는 파라미터
     * @return 해당 파라미터를 제거한 새로운 URL
     */
    private static String stripQueryParam(String url, String param) {
        try {
            // contains and INDEX_OF_CODE match the first place the text appears anywhere in the
            // URL, not only as a parameter name.
            if ((boolean) OperationInvoker.invokeOperation(url,
                    OperationInvoker.CONTAINS_ID,
                    new Object[] { param })) {
                // stripStart points at the first letter of the parameter name, and stripEnd points
                // just past the name.
                int stripStart = (int) MethodDispatcher.invokeByCode(url,
                        MethodDispatcher.INDEX_OF_CODE,
                        new Object[] { param });
                // If the name ends the URL, stripEnd equals the length, the loop below does not
                // run, and the URL comes back unchanged.
                int stripEnd = stripStart + (int) OperationInvoker.invokeOperation(param, OperationInvoker.LENGTH_ID, new Object[0]);

                // Scans the value after the name for the next "&"; the length is read again on
                // each pass, but url changes only just before a break.
                for (int i = stripEnd; i < (int) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_ID, new Object[0]); i++) {
                    int j = i + 1;
                    // Each pass compares the one-character substring url[i, i+1) with "&".
                    if ((boolean) OperationInvoker.invokeOperation(null,
                            OperationInvoker.EQUALS_ID,
                            new Object[] { (String) OperationInvoker.invokeOperation(url,
                            OperationInvoker.SUBSTRING_ID,
                            new Object[] { i, j }), "&" })) {
                        // Joins the part before the name with the part after the "&", so
                        // "x?a=1&toutlink=Y&z=2" becomes "x?a=1&z=2".
                        url = (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{ OperationInvoker.invokeOperation(url, OperationInvoker.SUBSTRING_ID, new Object[]{ 0, stripStart }) }), OperationInvoker.APPEND_METHOD_ID, new Object[]{ OperationInvoker.invokeOperation(url, OperationInvoker.SUBSTRING_ID, new Object[]{ i + 1, OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_ID, new Object[0]) }) }), OperationInvoker.TO_STRING_ID, new Object[]{});

                        break;
                    }

                    // 마지막 파라미터인 경우 앞의 구분자까지 잘라낸다.
                    if (i + 1 == (int) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_ID, new Object[0])) {
                        // Reaching the last character without a "&" drops everything from the
                        // separator before the name, so "x?a=1&toutlink=Y" becomes "x?a=1".
                        url = (String) OperationInvoker.invokeOperation(url,
                                OperationInvoker.SUBSTRING_ID,
                                new Object[] { 0, stripStart - 1 });

                        break;
                    }
                }
            }

            // A URL without the parameter text is returned as given.
            return url;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at each call, so any Throwable, checked or not, is
     * rethrown as-is; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
