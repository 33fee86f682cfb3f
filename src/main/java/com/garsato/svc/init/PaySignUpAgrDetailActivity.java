/*
 * Shows an agreement detail screen in a WebView. onCreate reads a title, a service id and three
 * request strings from the launching Intent's extras into fields, sets up the WebView in initView,
 * then either runs stpInit or reloads the WebView depending on a check run on the service id.
 * stpInit shows a loading indicator and runs a PayMPZC1090Instance request with the three request
 * strings; on success it logs the response's service id and loads the response body's stplCtt into
 * the WebView, and on error it logs the result code, message and detail. Most calls on the
 * WebView, its settings, the extras bundle and string builders go through dispatcher classes that
 * take an integer method id and an argument array, whose sizes and indices come from comparing
 * parsed decoded strings with small thresholds.
 */
package com.garsato.svc.init;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1090Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1090Instance;

import unnamed.BundleInvoker;
import unnamed.LogWriter;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.WebContentInvoker;

/**
 * Holds the values read from the Intent as public fields so the API callbacks in stpInit can reach
 * them after onCreate returns; every method body catches Throwable and passes it to rethrow, so
 * exceptions leave unchanged.
 */
public class PaySignUpAgrDetailActivity extends PayBaseActivity {
    /**
     * Assigned in the static block and used as the tag for both log lines written by the stpInit
     * callbacks.
     */
    public static final String logTag;
    /**
     * These five fields are assigned only when the extras bundle is non-null; otherwise they stay
     * null, so the service-id check gets null and the request runs with three null strings.
     */
    public String title;
    public WebView webView;
    public String serviceId;
    public String firstRequestArg;
    public String secondRequestArg;
    public String thirdRequestArg;

    static {
        logTag = "PaySignUpAgrDetailActivity";
    }

    /**
     * Must run after title is read and before anything touches webView, because it sets the title
     * bar from title and stores the WebView in the field that the reload branch and the success
     * callback use.
     */
    private void initView() {
        try {
            // Both boolean flags are computed by parsing a decoded string and comparing it with 0
            // or 1; if a decoded string is not a number, Integer.parseInt throws
            // NumberFormatException, which leaves the method through rethrow.
            setTitleView(title,
                    Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1262393831, 328459124, new byte[]{43}, -356775753, -431199641,
                    false)) > 0,
                    Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132, false)) > 1);
            // The view id is chosen between R.id.webview_agree_detail and R.id.west by comparing a
            // parsed value with 2131299438, and the found view is stored in webView inside the
            // argument before the dispatch, whose result is cast to WebSettings.
            WebSettings settings = (WebSettings) OperationDispatcher.dispatch(webView = (WebView) findViewById(Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1961340585,
                    new byte[]{}, -1714021513, 1673115355, 904646074, false))
                    <= 2131299438 ? R.id.webview_agree_detail : R.id.west), OperationDispatcher.GET_SETTINGS_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132,
                    false)) > 1 ? 1 : 0]);
            // The same decoded expression decides both the flag value here and the size of jsArgs
            // below.
            boolean enabled = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1262393831, 328459124, new byte[]{43}, -356775753, -431199641,
                    false)) > 0;
            int setJsEnabledMethodId = OperationInvoker.SET_JS_ENABLED_METHOD_ID;
            Object[] jsArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1262393831, 328459124, new byte[]{43}, -356775753,
                    -431199641, false)) > 0 ? 1 : 0];
            // The slot index and the array size come from different decoded values; the index must
            // fall inside the array length or the store throws ArrayIndexOutOfBoundsException.
            jsArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132, false)) > 1 ? 1 : 0] = enabled;
            // Applies the flag to the settings object through OperationInvoker with
            // SET_JS_ENABLED_METHOD_ID.
            OperationInvoker.invokeOperation(settings, setJsEnabledMethodId, jsArgs);
            WebView view = webView;
            // A plain WebViewClient with no overrides, attached through dispatchCode102 with a
            // one-slot argument array built the same way as jsArgs.
            WebViewClient client = new WebViewClient();
            int setClientMethodId = OperationDispatcher.dispatchCode102;
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1262393831, 328459124, new byte[]{43}, -356775753,
                    -431199641, false)) > 0 ? 1 : 0];
            clientArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132, false)) <= 1 ? 0
                    : 1] = client;
            OperationDispatcher.dispatch(view, setClientMethodId, clientArgs);
        } catch (Throwable thrown) {
            // The static rethrow infers RuntimeException here, so checked exceptions propagate
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: layout before findViewById in initView, extras before initView, and initView
     * before the check that may reload webView.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // The layout is chosen by comparing a parsed value with 2131493331: above it gives
            // pay_agr_detail_activity, otherwise pay_activity_ocr.
            setContentView(Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{},
                    -1232374524, 382111770, -1942597938, 501935116, false)) > 2131493331
                    ? R.layout.pay_agr_detail_activity : R.layout.pay_activity_ocr);
            // Fetches the Intent's extras through MethodDispatcher with EXTRA_ARGS_KEY; a null
            // result skips every read below.
            Bundle extras = (Bundle) MethodDispatcher.invokeByCode(getIntent(), MethodDispatcher.EXTRA_ARGS_KEY,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132,
                    false)) > 1 ? 1 : 0]);
            if (extras != null) {
                // Each of the five reads pairs a decoded key with a default from the same decoder
                // call with the same arguments, so all five share one default value.
                String titleKey = StringDecoder.decodeIntIntIntBytes(-314845176, 477832542, 32109110, new byte[]{}, false);
                String titleDefault = StringDecoder.decodeIntBytesInt(-1950346891, new byte[0], -499961720, false);
                int titleMethodId = BundleInvoker.GET_STRING_METHOD_ID;
                // Sized 2 or 3 by a comparison with 3; the key and the default go into slots 0 and
                // 1 chosen by two further comparisons.
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1654972729, new byte[]{}, 1735944170, false))
                        <= 3 ? 2 : 3];
                titleArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132, false)) > 1 ? 1
                        : 0] = titleKey;
                titleArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1262393831, 328459124, new byte[]{43}, -356775753, -431199641, false))
                        > 0 ? 1 : 0] = titleDefault;
                // BundleInvoker with GET_STRING_METHOD_ID receives the bundle and the key-default
                // array, and its result is cast to String.
                title = (String) BundleInvoker.invoke(extras, titleMethodId, titleArgs);
                String serviceIdKey = StringDecoder.decodeIntBytesInt(1081638913, new byte[]{}, 650270632, false);
                String serviceIdDefault = StringDecoder.decodeIntBytesInt(-1950346891, new byte[0], -499961720, false);
                int serviceIdMethodId = BundleInvoker.GET_STRING_METHOD_ID;
                Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1654972729, new byte[]{}, 1735944170,
                        false)) > 1 ? 2 : 1];
                serviceIdArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132, false)) > 1 ? 1
                        : 0] = serviceIdKey;
                serviceIdArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1262393831, 328459124, new byte[]{43}, -356775753, -431199641,
                        false)) > 0 ? 1 : 0] = serviceIdDefault;
                // The service id read here is the one passed to the check after initView.
                serviceId = (String) BundleInvoker.invoke(extras, serviceIdMethodId, serviceIdArgs);
                String firstArgKey = StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1840505663,
                        -859205651, 1425633929, false);
                String firstArgDefault = StringDecoder.decodeIntBytesInt(-1950346891, new byte[0], -499961720, false);
                int firstArgMethodId = BundleInvoker.GET_STRING_METHOD_ID;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1654972729, new byte[]{}, 1735944170,
                        false)) > 1 ? 2 : 1];
                firstArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1813663349, -954432099, 1501748132, false)) > 1 ? 1
                        : 0] = firstArgKey;
                // The default is written straight to index 1 rather than through a computed index.
                firstArgs[1] = firstArgDefault;
                firstRequestArg = (String) BundleInvoker.invoke(extras, firstArgMethodId, firstArgs);
                // The second and third reads build their two-element key-default arrays as
                // literals instead of sizing them by comparison.
                Object[] secondArgs = {StringDecoder.decodeIntIntBytes(1326699012, 698606048, new byte[]{},
                        false), StringDecoder.decodeIntBytesInt(-1950346891, new byte[0], -499961720, false)};
                secondRequestArg = (String) BundleInvoker.invoke(extras, BundleInvoker.GET_STRING_METHOD_ID, secondArgs);
                Object[] thirdArgs = {StringDecoder.decodeIntIntBytes(-1694768507, -1364020067,
                        new byte[]{}, false),
                        StringDecoder.decodeIntBytesInt(-1950346891, new byte[0], -499961720, false)};
                thirdRequestArg = (String) BundleInvoker.invoke(extras, BundleInvoker.GET_STRING_METHOD_ID, thirdArgs);
            }
            initView();
            Object[] checkArgs = {serviceId};
            // OperationInvoker runs CHECK_METHOD_ID with a null target and the service id; the
            // result is unboxed to boolean, so a null return would throw NullPointerException.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                stpInit();
            } else {
                WebView view = webView;
                Object[] reloadArgs = {};
                // When the check fails, no request is sent and the WebView is reloaded with an
                // empty argument array.
                OperationDispatcher.dispatch(view, OperationDispatcher.RELOAD_METHOD_ID, reloadArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the loading indicator before the request; each callback hides it first, so it stays up
     * until the API answers.
     */
    public void stpInit() {
        showPayLoading();
        // The three request strings are passed to execute in field order, first, second, third.
        new PayMPZC1090Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String resultCode, String resultMessage, String resultDetail) {
                try {
                    // Hidden before the message is built, so a failure while building it still
                    // leaves the indicator hidden.
                    PaySignUpAgrDetailActivity.this.hidePayLoading();
                    String tag = PaySignUpAgrDetailActivity.logTag;
                    StringBuilder builder = new StringBuilder();
                    String firstPart = StringDecoder.decodeIntIntIntBytesInt(1768903906, -1934981877, -491517045,
                            new byte[]{}, -402720306,
                            false);
                    int firstAppendId = OperationInvoker.APPEND_METHOD_ID;
                    int secondSlot = 1;
                    Object[] firstPartArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    firstPartArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = firstPart;
                    // Each append passes a one-slot array to OperationInvoker with
                    // APPEND_METHOD_ID and uses the returned builder as the next target, giving
                    // the order decoded part, resultCode, decoded part, resultMessage, decoded
                    // part, resultDetail.
                    StringBuilder afterFirstPart = (StringBuilder) OperationInvoker.invokeOperation(builder, firstAppendId, firstPartArgs);
                    int secondAppendId = OperationInvoker.APPEND_METHOD_ID;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = resultCode;
                    StringBuilder afterResultCode = (StringBuilder) OperationInvoker.invokeOperation(afterFirstPart, secondAppendId, codeArgs);
                    String secondPart = StringDecoder.decodeIntIntIntIntBytes(-137205929, 698365165, 1971981114, -1580129219,
                            new byte[]{}, false);
                    int thirdAppendId = OperationInvoker.APPEND_METHOD_ID;
                    Object[] secondPartArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    secondPartArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = secondPart;
                    StringBuilder afterSecondPart = (StringBuilder) OperationInvoker.invokeOperation(afterResultCode, thirdAppendId, secondPartArgs);
                    int fourthAppendId = OperationInvoker.APPEND_METHOD_ID;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = resultMessage;
                    StringBuilder afterResultMessage = (StringBuilder) OperationInvoker.invokeOperation(afterSecondPart, fourthAppendId, messageArgs);
                    String thirdPart = StringDecoder.decodeBytesIntInt(new byte[]{},
                            -1587079911, 219774816, false);
                    int fifthAppendId = OperationInvoker.APPEND_METHOD_ID;
                    Object[] thirdPartArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    // secondSlot holds 1 and stands in the index choice where the other steps use
                    // the literal 1.
                    thirdPartArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) <= 1 ? 0 : secondSlot] = thirdPart;
                    // The last two steps append resultDetail and call TO_STRING_METHOD_ID, and the
                    // resulting string is written through LogWriter under logTag.
                    LogWriter.write(tag,
                            (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(afterResultMessage,
                            fifthAppendId, thirdPartArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{resultDetail}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PaySignUpAgrDetailActivity.this.hidePayLoading();
                    // The cast assumes the instance hands back a PayMPZC1090Response; any other
                    // type throws ClassCastException, which leaves through rethrow before the
                    // WebView is loaded.
                    PayMPZC1090Response termsResponse = (PayMPZC1090Response) response;
                    String tag = PaySignUpAgrDetailActivity.logTag;
                    StringBuilder builder = new StringBuilder();
                    String firstPart = StringDecoder.decodeIntIntBytesInt(-1305081160, 1961458505,
                            new byte[]{},
                            -397233915, false);
                    int firstAppendId = OperationInvoker.APPEND_METHOD_ID;
                    Object[] firstPartArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    firstPartArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = firstPart;
                    StringBuilder afterFirstPart = (StringBuilder) OperationInvoker.invokeOperation(builder, firstAppendId, firstPartArgs);
                    // This local shadows the activity's serviceId field, so the log shows the id
                    // from the response, not the one read from the extras.
                    String serviceId = termsResponse.serviceId;
                    int secondAppendId = OperationInvoker.APPEND_METHOD_ID;
                    Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237,
                            new byte[]{}, 1184037651, false)) > 0 ? 1 : 0];
                    serviceIdArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = serviceId;
                    // The toString call gets an argument array of size 0 or 1 depending on one
                    // more comparison.
                    LogWriter.write(tag,
                            (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(afterFirstPart, secondAppendId, serviceIdArgs), OperationInvoker.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false))
                            > 1 ? 1 : 0]));
                    WebView view = PaySignUpAgrDetailActivity.this.webView;
                    // The content shown is resbody.stplCtt; a null resbody throws
                    // NullPointerException here.
                    String stplCtt = termsResponse.resbody.stplCtt;
                    String contentSecondArg = StringDecoder.decodeIntBytesIntInt(-473760997,
                            new byte[]{}, -2086222932, -1914020772, false);
                    String contentThirdArg = StringDecoder.decodeIntBytesIntInt(594493075, new byte[]{}, 642354286, -1561057547,
                            false);
                    int loadDataMethodId = WebContentInvoker.LOAD_DATA_METHOD_ID;
                    // Sized 3 or 4 by comparing a parsed value with 4; stplCtt and the two decoded
                    // strings go into slots chosen by three separate comparisons.
                    Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1691861564, -771085109, new byte[]{96},
                            1545962660, 870716959, false)) <= 4 ? 3 : 4];
                    loadArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1393386536, 1390470169, false)) > 1 ? 1 : 0] = stplCtt;
                    loadArgs[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1154441937, 1385891408, 1729966237, new byte[]{}, 1184037651,
                            false)) > 0 ? 1 : 0] = contentSecondArg;
                    loadArgs[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-836029127, 174556189, 2123229083, new byte[]{}, false)) <= 3
                            ? 2 : 3] = contentThirdArg;
                    // WebContentInvoker with LOAD_DATA_METHOD_ID puts the fetched content into the
                    // same WebView that initView configured.
                    WebContentInvoker.call(view, loadDataMethodId, loadArgs);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original Throwable is thrown as is, and callers
                // write throw rethrow(...) so the compiler sees the path end.
                throw (T) thrown;
            }
        }).execute(firstRequestArg, secondRequestArg, thirdRequestArg);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Used by initView and onCreate; the callbacks have their own copy, and both behave the
        // same.
        throw (T) thrown;
    }
}
