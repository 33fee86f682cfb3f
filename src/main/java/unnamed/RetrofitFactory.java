/*
 * Builds Retrofit service objects over OkHttp clients through two entry points: one bound to an
 * optional Network with a caller timeout, and one with fixed defaults. The network path first
 * settles a device identifier from stored member settings, the member phone, or a UUID made from
 * ANDROID_ID and phone hashes, then saves it. It installs an interceptor that adds fixed headers
 * plus that identifier, and that retries once after resetting WebView cookies when a
 * NullPointerException occurs. appContext must be set before building, and deviceId is a static
 * field read on every request, so every client built here sends the latest value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Network;

import com.garsato.sslio.instance.PayAPIInstance;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 인스턴스 생성 Factory
 */
public class RetrofitFactory {

    /**
     * Tag passed to every LogUtil.log call in this class, including those inside the request
     * interceptor.
     */
    public static final String logTag = "";

    /**
     * Written by each createRetrofit call and read by the interceptor each time a request runs,
     * not when the client is built, so a later call changes the header sent by clients built
     * earlier.
     */
    public static String deviceId = "";

    /**
     * Both entry points assign this before building; createRetrofit reads it for member settings,
     * the content resolver and the phone lookup, so it must be set first.
     */
    public static Context appContext;

    /**
     * 네트워크 지정 Retrofit Service 생성
     *
     * @param context Context
     * @param network Network
     * @param serviceClass Service 인터페이스 클래스
     * @param timeout 타임아웃 (millis)
     * @return Retrofit Service 객체
     */
    public static Object createServiceWithNetwork(Context context,
                                                   Network network,
                                                   Class<?> serviceClass,
                                                   int timeout) {
        // createRetrofit declares Throwable but this method declares nothing, so any failure is
        // passed on unchanged through sneakyThrow instead of being wrapped.
        try {
            appContext = context;

            Retrofit retrofit = createRetrofit(timeout, network);
            // The built Retrofit receives CREATE_SERVICE_ID with serviceClass as its only
            // argument; the result comes back as a plain Object, so callers must cast it to their
            // service interface.
            return ApiCallDispatcher2.dispatchCall(retrofit, ApiCallDispatcher2.CREATE_SERVICE_ID, new Object[]{serviceClass});
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 기본 Retrofit Service 생성
     *
     * @param context Context
     * @param serviceClass Service 인터페이스 클래스
     * @return Retrofit Service 객체
     */
    public static Object createService(Context context, Class<?> serviceClass) throws Throwable {
        // Unlike the network variant, this method declares Throwable itself, so failures reach the
        // caller without the try block.
        appContext = context;

        // The default client has no header interceptor, no cookie jar, no device identifier step
        // and no network binding.
        Retrofit retrofit = createDefaultRetrofit();
        return ApiCallDispatcher2.dispatchCall(retrofit, ApiCallDispatcher2.CREATE_SERVICE_ID, new Object[]{serviceClass});
    }

    /**
     * 네트워크 지정 Retrofit 객체 생성
     *
     * @param timeout 타임아웃
     * @param targetNetwork 네트워크
     * @return Retrofit 인스턴스
     */
    private static Retrofit createRetrofit(int timeout, Network targetNetwork) throws Throwable {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The level comes from LogConfig at build time, so a later change in LogConfig does not
        // affect a client that has already been built.
        ApiCallDispatcher2.dispatchCall(loggingInterceptor, ApiCallDispatcher2.SET_LEVEL_ID,
                new Object[]{LogConfig.getLogLevel()});

        CookieManager cookieManager = new CookieManager();
        ApiCallDispatcher2.dispatchCall(cookieManager, ApiCallDispatcher2.SET_COOKIE_POLICY_ID,
                new Object[]{CookiePolicy.ACCEPT_ALL});

        // Raises a caller timeout below REQ_DEFAILT_TIME up to that value, so passing 0 yields the
        // default. The result feeds only the write timeout; connect and read timeouts always use
        // the constant.
        if (timeout < PayAPIInstance.REQ_DEFAILT_TIME) {
            timeout = PayAPIInstance.REQ_DEFAILT_TIME;
        }

        MemberSettings memberSettings = MemberSettings.getInstance(appContext);
        // Starts from the stored identifier; the generation branch below runs only when the check
        // on this value is true.
        deviceId = memberSettings.getDeviceId();

        // 저장된 값이 없으면 ANDROID_ID 와 전화번호로 UUID 를 만든다
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{deviceId})) {
            // ANDROID_ID is read from the secure settings through the app's content resolver.
            ContentResolver resolver = (ContentResolver) ApiCallDispatcher2.dispatchCall(appContext,
                    ApiCallDispatcher2.GET_CONTENT_RESOLVER_ID, new Object[0]);
            String androidId = (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SECURE_GET_STRING_ID,
                    new Object[]{resolver, "android_id"});
            // The phone number is read for the default eSIM type and decides which hash fills the
            // low half of the UUID.
            String phone = DeviceInfoHelper.getPhoneNumber(appContext, EsimType.ESIM_TYPE.DEFAULT);

            // When the phone passes the same check as an absent value, the hash of a single space
            // stands in for the phone hash.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{phone})) {
                int hashCodeAndroidId = (Integer) ApiCallDispatcher2.dispatchCall(androidId, ApiCallDispatcher2.HASH_CODE_ID, new Object[0]);
                int hashCodeSpaces = (Integer) ApiCallDispatcher2.dispatchCall(" ", ApiCallDispatcher2.HASH_CODE_ID, new Object[0]);
                // UUID(long, long) takes the first int as its high 64 bits and the second as its
                // low 64 bits, each sign-extended. For example, 1 and 2 give
                // 00000000-0000-0001-0000-000000000002, and -1 fills its half with all f digits.
                UUID uuid1 = new UUID(hashCodeAndroidId, hashCodeSpaces);
                deviceId = (String) ApiCallDispatcher2.dispatchCall(uuid1, ApiCallDispatcher2.TO_STRING_ID, new Object[0]);
            } else {
                int hashCodeAndroidId = (Integer) ApiCallDispatcher2.dispatchCall(androidId, ApiCallDispatcher2.HASH_CODE_ID, new Object[0]);
                int hashCodePhone = (Integer) ApiCallDispatcher2.dispatchCall(phone, ApiCallDispatcher2.HASH_CODE_ID, new Object[0]);
                UUID uuid = new UUID(hashCodeAndroidId, hashCodePhone);
                deviceId = (String) ApiCallDispatcher2.dispatchCall(uuid, ApiCallDispatcher2.TO_STRING_ID, new Object[0]);
            }
        }

        String resolvedId = memberSettings.getMemberPhone();
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{resolvedId})) {
            resolvedId = memberSettings.getDeviceId();
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{resolvedId})) {
                deviceId = resolvedId;
            }
        } else {
            deviceId = resolvedId;
        }

        // Builds the log text ">>> setDevice(" + deviceId + ")" through chained appends.
        StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                OperationDispatcher.APPEND_METHOD_ID, new Object[]{">>> setDevice("});
        LogUtil.log(logTag, (String) OperationDispatcher.invokeOperation(
                (StringBuilder) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{deviceId}),
                        OperationDispatcher.APPEND_METHOD_ID,
                        new Object[]{")"}), OperationDispatcher.TO_STRING_ID, new Object[0]));
        // Persisting the result means the next call skips UUID generation unless the stored value
        // is absent again.
        memberSettings.setDeviceId(deviceId);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // 요청 헤더를 붙이고, NullPointerException 발생 시 쿠키를 다시 설정한 뒤 재요청한다
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The outer catch sends every failure, including the IOException declared by
                // intercept, through sneakyThrow unchanged.
                try {
                    // The argument array has length 0 or 1, chosen by parsing a StringDecoder
                    // result; a non-numeric result throws NumberFormatException, which the outer
                    // catch passes on.
                    Request originalRequest1 = (Request) ApiCallDispatcher.invokeById(chain, ApiCallDispatcher.GET_REQUEST_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333,
                                    141366919, false)) > 1 ? 1 : 0]);

                    try {
                        // Each header() call replaces any header of the same name already on the
                        // request. The device header takes the static deviceId at this moment, and
                        // method() keeps the original verb and body. Only a NullPointerException
                        // leads to the retry path; other exceptions leave through the outer catch.
                        return chain.proceed(originalRequest1.newBuilder()
                                .header(StringDecoder.decodeFirst(1195540019, 1593481382, 1999597439, 195483648, new byte[]{}, false), StringDecoder.decodeString(new byte[]{}, -1793914075, -103972980, 1856361511, 1046875648, false))
                                .header(StringDecoder.decodeSecond(new byte[]{}, -48355356, -635736818, 913528175, false), StringDecoder.decodeString(new byte[]{}, -443518404, -454515929, 1488133406, -2080716337, false))
                                .header(StringDecoder.decodeThird(-414282376, 760232894, new byte[]{}, -635451655, -715565805, false), StringDecoder.decodeFirst(1436260385, -1917304220, -392509791, -415130352, new byte[]{}, false))
                                .header(StringDecoder.decodeFourth(-1736787133, new byte[]{}, 181777682, 206780607, -1749262401, false), StringDecoder.decodeFifth(-1571311079, -341299942, new byte[]{}, 715474830, false))
                                .header(StringDecoder.decodeThird(-603844032, -975624065, new byte[]{}, -586012334, -1249078903, false), StringDecoder.decodeSixth(1647097551, 1921739747, 958373908, new byte[]{}, -510936028, false))
                                .header(StringDecoder.decodeFifth(-944115881, -1251307347, new byte[]{}, 1162439124, false), deviceId)
                                .header(StringDecoder.decodeSixth(456015455, 767616802, 400670285, new byte[]{}, -1270491882, false), StringDecoder.decodeSeventh(1955380980, new byte[]{}, 1522566223, 1525428960, false))
                                .header(StringDecoder.decodeString(new byte[]{}, -1830057617, 1405541578, -1655888434, 1270368102, false), StringDecoder.decodeEighth(1571260834, new byte[]{}, -911700495, false))
                                .header(StringDecoder.decodeThird(929664434, -210329422, new byte[]{}, 1501238672, -1850213215, false), StringDecoder.decodeFifth(1767041812, -2015176424, new byte[]{}, 2097451678, false))
                                .method(originalRequest1.method(), originalRequest1.body())
                                .build());
                    } catch (NullPointerException e) {
                        LogUtil.log(logTag, StringDecoder.decodeEighth(95384734, new byte[]{}, -225306032, false));
                        StackTraceElement[] stackTrace = (StackTraceElement[]) ApiCallDispatcher.invokeById(e, ApiCallDispatcher.GET_STACK_TRACE_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333,
                                        141366919, false)) > 1 ? 1 : 0]);
                        LogUtil.log(logTag, StringDecoder.decodeSecond(new byte[]{}, 714224731, 36179886, 1398633168, false));
                        // The WebView cookie store is looked up through SdkCallDispatcher and used
                        // for the rest of the recovery steps.
                        android.webkit.CookieManager webCookieManager = (android.webkit.CookieManager) SdkCallDispatcher.invokeSdkCall(null,
                                SdkCallDispatcher.GET_INSTANCE_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333,
                                        141366919, false)) > 1 ? 1 : 0]);
                        LogUtil.log(logTag, StringDecoder.decodeSeventh(1954987728, new byte[]{}, 942919978, 794180019, false));
                        // Cookies are handled for ServiceUrls.baseUrl, the same base URL that the
                        // Retrofit builder below uses.
                        String url = ServiceUrls.baseUrl;
                        Object[] getCookieArgs = new Object[Integer.parseInt(StringDecoder.decodeEighth(335913999, new byte[]{}, 28625090, false))
                                > 0 ? 1 : 0];
                        // The URL goes into slot 0 or 1 of the argument array, chosen by a parsed
                        // decoded value.
                        getCookieArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333, 141366919, false))
                                > 1 ? 1 : 0] = url;
                        // The current cookie is saved in PayApiClient.cachedValue before any
                        // removal, so it can be put back after the store is cleared. That field is
                        // shared outside this class.
                        PayApiClient.cachedValue = (String) ApiCallDispatcher.invokeById(webCookieManager, ApiCallDispatcher.GET_COOKIE_ID, getCookieArgs);
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeEighth(335913999, new byte[]{}, 28625090, false))
                                > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333, 141366919,
                                false)) > 1 ? 1 : 0] = null;
                        // Removal runs with a single null argument, then the store is flushed; the
                        // saved value is written back only after both steps.
                        ApiCallDispatcher.invokeById(webCookieManager, ApiCallDispatcher.REMOVE_ALL_COOKIES_ID, removeArgs);
                        LogUtil.log(logTag, StringDecoder.decodeEighth(-1558158280, new byte[]{}, -2046272388, false));
                        ApiCallDispatcher.invokeById((android.webkit.CookieManager) SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.GET_INSTANCE_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333,
                                        141366919, false)) > 1 ? 1 : 0]), ApiCallDispatcher.FLUSH_COOKIES_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2025827699, -725958243, 1602360333,
                                        141366919, false)) > 1 ? 1 : 0]);
                        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeEighth(335913999, new byte[]{}, 28625090, false))
                                <= 0 ? 0 : 1];
                        checkArgs[0] = PayApiClient.cachedValue;
                        // The saved cookie is restored for the base URL only when the check on it
                        // is false, the opposite of the case treated as an absent value.
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                            StringBuilder cookieLog = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                            LogUtil.log(logTag, (String) OperationDispatcher.invokeOperation(cookieLog,
                                    OperationDispatcher.TO_STRING_ID, new Object[0]));
                            ApiCallDispatcher.invokeById(webCookieManager, ApiCallDispatcher.SET_COOKIE_ID,
                                    new Object[]{ServiceUrls.baseUrl, PayApiClient.cachedValue});
                        }
                        Object[] proceedArgs = new Object[1];
                        // The retry is rebuilt from the original request, not from the headered
                        // one, and goes through nine BUILDER_CALL_ID steps, as many as the header
                        // calls on the first attempt.
                        Request.Builder retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(originalRequest1, ApiCallDispatcher.NEW_BUILDER_ID, new Object[0]);
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        retryBuilder = (Request.Builder) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILDER_CALL_ID, new Object[]{});
                        proceedArgs[0] = (Request) ApiCallDispatcher.invokeById(retryBuilder, ApiCallDispatcher.BUILD_REQUEST_ID, new Object[0]);
                        // Only one retry is made: a second NullPointerException is not caught by
                        // the inner handler and goes out through the outer catch.
                        return (Response) ApiCallDispatcher.invokeById(chain, ApiCallDispatcher.PROCEED_ID, proceedArgs);
                    }
                } catch (Throwable thrown) {
                    // Rethrows the throwable unchanged so callers of the chain see the original
                    // exception type.
                    throw sneakyThrow(thrown);
                }
            }
        };

        // The header interceptor is added before the logging one; OkHttp runs application
        // interceptors in the order they are added, so the log shows the request after the headers
        // are attached.
        OkHttpClient.Builder okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(
                (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder, ApiCallDispatcher2.ADD_INTERCEPTOR_ID, new Object[]{interceptor}),
                ApiCallDispatcher2.ADD_INTERCEPTOR_ID,
                new Object[]{loggingInterceptor});

        // Connect and read use the fixed default, and write uses the raised caller timeout. Retry
        // on connection failure is off, and cookies go through WebViewCookieJar.
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.CONNECT_TIMEOUT_ID, new Object[]{(long) PayAPIInstance.REQ_DEFAILT_TIME, TimeUnit.MILLISECONDS});
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.READ_TIMEOUT_ID, new Object[]{(long) PayAPIInstance.REQ_DEFAILT_TIME, TimeUnit.MILLISECONDS});
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.WRITE_TIMEOUT_ID, new Object[]{(long) timeout, TimeUnit.MILLISECONDS});
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.RETRY_ON_FAILURE_ID, new Object[]{false});
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.COOKIE_JAR_ID, new Object[]{new WebViewCookieJar()});

        // With a non-null Network, sockets come from that network's socket factory, which binds
        // traffic to it. A null network keeps the system default.
        if (targetNetwork != null) {
            SocketFactory socketFactory = (SocketFactory) ApiCallDispatcher2.dispatchCall(targetNetwork, ApiCallDispatcher2.GET_SOCKET_FACTORY_ID, new Object[0]);
            ApiCallDispatcher2.dispatchCall(okHttpClientBuilder, ApiCallDispatcher2.SOCKET_FACTORY_ID, new Object[]{socketFactory});
        }

        OkHttpClient client = (OkHttpClient) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder, ApiCallDispatcher2.BUILD_CLIENT_ID, new Object[0]);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Each build reads ServiceUrls.baseUrl, so a change to it affects only services created
        // afterwards.
        retrofitBuilder = (Retrofit.Builder) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.BASE_URL_ID, new Object[]{ServiceUrls.baseUrl});
        // Responses are converted with Gson through a factory created for each build.
        retrofitBuilder = (Retrofit.Builder) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.ADD_CONVERTER_FACTORY_ID,
                new Object[]{(GsonConverterFactory) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.CREATE_GSON_FACTORY_ID, new Object[0])});
        retrofitBuilder = (Retrofit.Builder) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.CLIENT_ID, new Object[]{client});

        return (Retrofit) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.BUILD_RETROFIT_ID, new Object[0]);
    }

    /**
     * 기본 Retrofit 객체 생성
     *
     * @return Retrofit 인스턴스
     */
    private static Retrofit createDefaultRetrofit() throws Throwable {
        // Logging is the only interceptor here; there is no header, cookie or retry handling.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        ApiCallDispatcher2.dispatchCall(loggingInterceptor, ApiCallDispatcher2.SET_LEVEL_ID,
                new Object[]{LogConfig.getLogLevel()});

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        OkHttpClient.Builder okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder, ApiCallDispatcher2.ADD_INTERCEPTOR_ID, new Object[]{loggingInterceptor});
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.CONNECT_TIMEOUT_ID, new Object[]{(long) PayAPIInstance.REQ_DEFAILT_TIME, TimeUnit.MILLISECONDS});
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.READ_TIMEOUT_ID, new Object[]{(long) PayAPIInstance.REQ_DEFAILT_TIME, TimeUnit.MILLISECONDS});
        // All three timeouts use REQ_DEFAILT_TIME, because this path takes no caller timeout.
        okHttpClientBuilder1 = (OkHttpClient.Builder) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder1, ApiCallDispatcher2.WRITE_TIMEOUT_ID, new Object[]{(long) PayAPIInstance.REQ_DEFAILT_TIME, TimeUnit.MILLISECONDS});

        OkHttpClient client = (OkHttpClient) ApiCallDispatcher2.dispatchCall(okHttpClientBuilder, ApiCallDispatcher2.BUILD_CLIENT_ID, new Object[0]);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder = (Retrofit.Builder) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.BASE_URL_ID, new Object[]{ServiceUrls.baseUrl});
        retrofitBuilder = (Retrofit.Builder) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.ADD_CONVERTER_FACTORY_ID,
                new Object[]{(GsonConverterFactory) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.CREATE_GSON_FACTORY_ID, new Object[0])});
        retrofitBuilder = (Retrofit.Builder) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.CLIENT_ID, new Object[]{client});

        return (Retrofit) ApiCallDispatcher2.dispatchCall(retrofitBuilder, ApiCallDispatcher2.BUILD_RETROFIT_ID, new Object[0]);
    }

    /**
     * checked 예외를 선언 없이 그대로 다시 던진다
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so any Throwable, checked or
        // not, is thrown as-is without a throws clause. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
