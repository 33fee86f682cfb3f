/*
 * Runs off the UI thread to build a request URL from fields of the AdvertiseSchemeRouter, send it
 * as a POST, parse the reply into an AdClickResult with Gson, and hand the outcome back through
 * the router's handler. It reads router fields such as advrId, advrUrl, mgrNo, deviceIdA and area,
 * and writes fromJsonUrl, advrTitle, dtlTtl2 and userId, so the router must be set up before
 * start() is called. A result code matching one StringDecoder value posts an AdClickRunnable, any
 * other code posts an AdResultDialogRunnable, and a failure in the request or parsing posts a
 * ToastRunnable.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.fenlera.dto.AdClickResult;

/**
 * 광고 fromJson 요청 및 광고 클릭 결과 연동 스레드
 */
public class AdRequestThread extends Thread {
    /**
     * thread를 보유한 클래스
     */
    public final AdvertiseSchemeRouter router;

    /**
     * When true, run() URL-decodes the router's advrTitle and dtlTtl2 in place before the request
     * is sent.
     */
    public final boolean urlDecoded;

    public AdRequestThread(AdvertiseSchemeRouter router, boolean urlDecoded) {
        this.router = router;
        this.urlDecoded = urlDecoded;
    }

    @Override
    public void run() {
        // The outer try catches every Throwable, checked ones included, and rethrows it through
        // sneakyThrow so run() needs no throws clause.
        try {
            // fromJson 요청 url 생성
            String urlFormat = StringDecoder.decodeTwoKeysBytesFirst(new byte[]{}, 1574801478, 175968377, false);
            // The data array has six slots, but the slot each router value goes into is picked at
            // run time by comparing a number parsed from a StringDecoder result with a threshold;
            // if that result is not numeric, Integer.parseInt throws NumberFormatException, which
            // the outer catch rethrows.
            Object[] data = new Object[6];
            // argCount is the length urlArgs gets when its guard passes, and urlArgs[0] is written
            // right after it is created.
            int argCount = 1;
            data[Integer.parseInt(StringDecoder.decodeStringB(672216706, 437765553, 1345083595, new byte[]{}, 572042685, false)) > 1
                    ? 1 : 0] = router.advrId;
            data[Integer.parseInt(StringDecoder.decodeStringC(-573874064, -1642299307, 823907193, -1530881881, new byte[]{98}, false))
                    > 0 ? 1 : 0] = router.advrUrl;
            data[Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(-1022621279, new byte[]{-14}, -605780597, 1902227992, false)) > 1 ? 2 : 1] = router.mgrNo;
            data[Integer.parseInt(StringDecoder.decodeTwoKeysBytesFirst(new byte[]{}, 1091068500, 254011796, false)) > 4 ? 4 : 3] = router.deviceIdA;
            data[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1283865761, -1626689119, 573495988, new byte[]{}, false)) > 5 ? 5 : 4] = router.generationName;
            data[Integer.parseInt(StringDecoder.decodeFourKeysBytesFirst(new byte[]{29}, 1501610740, 1827576319, -486139089, -1970389188, false))
                    > 4 ? 5 : 4] = router.area;
            // formatArgs carries the format string and the data array as the argument array of the
            // BUILD_URL_METHOD_ID call.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(-1022621279, new byte[]{-14}, -605780597,
                    1902227992, false)) > 3 ? 3 : 2];
            formatArgs[Integer.parseInt(StringDecoder.decodeStringB(672216706, 437765553, 1345083595, new byte[]{}, 572042685, false)) > 1
                    ? 1 : 0] = urlFormat;
            formatArgs[Integer.parseInt(StringDecoder.decodeStringC(-573874064, -1642299307, 823907193, -1530881881, new byte[]{98}, false))
                    > 0 ? 1 : 0] = data;
            // The dispatcher is called with a null receiver and its result is cast to String; it
            // becomes fromJsonUrl, which the later steps append to.
            router.fromJsonUrl = (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.BUILD_URL_METHOD_ID, formatArgs);

            // 등록된 기기인 경우 추가 정보를 url 에 덧붙인다.
            if (router.deviceInfo.isDeviceRegistered()) {
                // For a registered device the URL is rebuilt on a fresh StringBuilder by
                // APPEND_METHOD_ID calls with the current URL, then with no arguments, then with
                // router.loginStateB, and TO_STRING_METHOD_ID turns it back into fromJsonUrl.
                StringBuilder extendedUrlBuilder = new StringBuilder();
                String currentUrl = router.fromJsonUrl;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-573874064, -1642299307, 823907193,
                        -1530881881, new byte[]{98}, false)) <= 0 ? 0 : argCount];
                urlArgs[0] = currentUrl;
                StringBuilder withUrl = (StringBuilder) ApiCallDispatcher2.dispatchCall(extendedUrlBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, urlArgs);
                // Each append is given the builder returned by the previous dispatch, so the chain
                // works only if APPEND_METHOD_ID returns a StringBuilder.
                StringBuilder withEmptyAppend = (StringBuilder) ApiCallDispatcher2.dispatchCall(withUrl, ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{});
                router.fromJsonUrl = (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(withEmptyAppend, ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{router.loginStateB}),
                        ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]);
            }

            // The same StringDecoder call gives the log tag for every log line in run(); the
            // finished fromJsonUrl is logged before any title decoding or network call.
            String urlLogTag = StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false);
            StringBuilder urlLogBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{});
            LogHelper.logInfo(urlLogTag,
                    (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(urlLogBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{router.fromJsonUrl}),
                            ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]));

            // advrTitle and dtlTtl2 are not among the values put into the URL, so this decoding
            // changes only those router fields.
            if (urlDecoded){
                router.advrTitle = TextUtils2.urlDecode(router.advrTitle);
                router.dtlTtl2 = TextUtils2.urlDecode(router.dtlTtl2);
            }

            // The request URL is the inquiry path from ApiConfig with fromJsonUrl appended;
            // requestUrlArgs wraps it so it can serve as the argument array of the log append.
            Object[] requestUrlArgs = new Object[1];
            StringBuilder requestUrlBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID,
                    new Object[]{ApiConfig.getApiConfig(router.context).getInquiryPath()});
            String requestUrl = (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(requestUrlBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{router.fromJsonUrl}),
                    ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]);
            requestUrlArgs[0] = requestUrl;
            String requestLogTag = StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false);
            StringBuilder requestLogBuilder = new StringBuilder();
            LogHelper.logInfo(requestLogTag,
                    (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(requestLogBuilder,
                            ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}), ApiCallDispatcher2.APPEND_METHOD_ID, requestUrlArgs), ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]));
            try {
                // The POST is sent synchronously on this thread; any exception from it, from
                // getBody or from Gson parsing reaches the inner catch, which logs it and posts a
                // ToastRunnable.
                HttpRequester.HttpResponse response = HttpRequester.getInstance().request(requestUrl, null, HttpRequester.postMethod);
                String resultBody = response.getBody();
                AdClickResult adClickResult = new Gson().fromJson(resultBody, AdClickResult.class);
                // The response body, result message, result code and advrId are each logged with
                // their own StringDecoder prefix.
                LogHelper.logInfo(StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false),
                        StringDecoder.decodeTwoKeysBytesFirst(new byte[]{}, -1177594481, 1630317926, false) + resultBody);
                LogHelper.logInfo(StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false),
                        StringDecoder.decodeStringB(-34399668, -1993388332, -1064029492, new byte[]{}, -1062136389, false) + adClickResult.getResultMessage());
                LogHelper.logInfo(StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false),
                        StringDecoder.decodeTwoKeysBytesSecond(-1078695595, new byte[]{}, 839295017, false) + adClickResult.getResultCode());
                LogHelper.logInfo(StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false),
                        StringDecoder.decodeTwoKeysBytesSecond(-1029235340, new byte[]{}, -2146987658, false) + router.advrId);

                // 광고 ID 업데이트
                try {
                    // Google Play Service 권한이 취득된 경우 API 호출하여 AdvertisingId를 직접 추출한다.
                    if (AppHelper.getInstance().checkAppPermission(router.context)) {
                        // getAdvertisingIdInfo is a blocking call that must not run on the main
                        // thread, which this worker thread satisfies.
                        AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(router.context);
                        router.userId = idInfo.getId();
                    }
                    else {
                        // AdvertisingId를 추출할 수 있는 권한이 존재하지 않음
                        router.userId = StringDecoder.decodeStringC(1633796657, 661788264, -1130233150, 97930327, new byte[0], false);
                    }
                }
                catch (Exception ex) {
                    // Both the no-permission branch and this catch store the same StringDecoder
                    // value in userId, so a failed ID lookup never stops the result dispatch
                    // below.
                    LogHelper.logError(StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false),
                            LogHelper.stackTraceToString(ex));
                    // 광고 ID 추출 예외 발생
                    router.userId = StringDecoder.decodeStringC(1633796657, 661788264, -1130233150, 97930327, new byte[0], false);
                }

                // Both outcomes are posted to router.handler, so the follow-up runnables run on
                // that handler's thread and not on this one.
                if (TextUtils.equals(adClickResult.getResultCode(),
                        StringDecoder.decodeStringG(-144294157, new byte[]{}, -1534825457, -1322910405, 46254587, false))) {
                    router.handler.post(new AdClickRunnable(this, adClickResult));
                }
                else {
                    router.handler.post(new AdResultDialogRunnable(this, adClickResult));
                }
            }
            catch (Exception ex) {
                LogHelper.logError(StringDecoder.decodeThreeKeysBytesLast(1365195022, -1412226944, -1558009871, new byte[]{}, false),
                        LogHelper.stackTraceToString(ex));
                ((Boolean) HandlerCallDispatcher.dispatchCall(router.handler, HandlerCallDispatcher.POST_METHOD_ID, new Object[]{new ToastRunnable(this)})).booleanValue();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is rethrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
