/*
 * Sends HTTP requests through a Retrofit API client supplied by PayHttpUtils and hands each result
 * to a ResultCallback as text. Each request method follows the same steps inside a lambda. It
 * builds a Call from apiClient and wraps a ResponseCallback2 that passes the body string to
 * onResult and errors to onError. It then starts the call by invoking MethodDispatcher2 with
 * decodedInt117 and the callback as the only argument. commonPost also rewrites the JSON for two
 * API codes so that a response header value travels inside the body.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garsato.sslio.dto.request.PayCommonRequest;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1042Response;
import com.garsato.sslio.dto.response.PayMPZC1411Response;

import java.io.IOException;

import lombok.SneakyThrows;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every member is static, and the three request methods are synchronized on the class object.
 */
public class PayApiClient {
    public static final String TAG = "";
    public static final boolean ENABLED = true;

    public static String cachedValue;

    /**
     * 해당 url로 get 전송을 한다.
     */
    public static synchronized void commonGet(Context context, String url, final ResultCallback resultCallback) throws Throwable {
        // commonGet goes through fetchResult with no timeout argument, while the two POST methods
        // use fetchResultOnNetwork with one.
        PayHttpUtils.fetchResult(context, apiClient -> {
            try {
                Call<ResponseBody> call = apiClient.commonGetRequest(url);

                ResponseCallback2<ResponseBody> callback = new ResponseCallback2<ResponseBody>() {
                    @SneakyThrows
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // The superclass handler runs first, then the whole body is read as a
                        // string; if that read throws IOException, the caller gets onError and not
                        // onResult.
                        super.onSuccess(response);
                        try {
                            resultCallback.onResult(response.body().string());
                        } catch (IOException e) {
                            // The error code is a decoded constant, and the message is taken from
                            // the exception through BridgeDispatcher with an argument array whose
                            // size, 1 or 0, a decoded test picks.
                            resultCallback.onError(StringDecoder.decodeStringE(new byte[0], -2106126655, 205602928, false),
                                    (String) BridgeDispatcher.dispatchCall(e, BridgeDispatcher.decodedConstant96,
                                            new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesLast(219465625, -1799292713, 2093774073, -120623716,
                                                    new byte[]{-116}, false)) > 1 ? 1 : 0]));
                        }
                    }

                    @Override
                    public void showError(String code, String message) {
                        // Errors reported by ResponseCallback2 go to the caller with the same code
                        // and message.
                        super.showError(code, message);
                        resultCallback.onError(code, message);
                    }
                };
                int code = MethodDispatcher2.decodedInt117;
                // parseInt("1") > 0 is true, so the array has one slot; parseInt("0") > 1 is
                // false, so the callback goes to index 0.
                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = callback;
                // The call is started by code through MethodDispatcher2, and the outcome later
                // reaches the callback above.
                MethodDispatcher2.invokeByCode(call, code, args);
            } catch (Throwable e) {
                // Any throwable, checked or not, leaves the lambda unwrapped, so PayHttpUtils sees
                // the original exception.
                throw rethrow(e);
            }
        });
    }

    /**
     * 해당 url로 post 전송을 한다. 옵션은 ApiList.EAPI_LIST 참고.
     */
    public static synchronized void commonPost(Context context, String apiCode, String url, PayCommonRequest requestData, final ResultCallback resultCallback,
                                               int timeoutMSec, boolean showProgress) throws Throwable {

        // The caller's timeoutMSec is passed to PayHttpUtils with the lambda that builds the POST
        // call from url and requestData.
        PayHttpUtils.fetchResultOnNetwork(context, timeoutMSec, apiClient -> {
            try {
                Call<ResponseBody> call = apiClient.commonPostRequest(url, requestData);

                ResponseCallback2<ResponseBody> callback = new ResponseCallback2<ResponseBody>() {
                    @SneakyThrows
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        super.onSuccess(response);
                        // results starts as an empty string; after a successful read it holds the
                        // raw body and changes again only if a matched API code is rewritten.
                        String results = "";
                        try {
                            results = response.body().string();
                            GsonBuilder builder;
                            Gson gson;
                            PayCommonResponse payCommonResponseData = null;

                            // Any exception while parsing or rewriting is logged and swallowed,
                            // and results keeps the raw body, so the caller still gets onResult.
                            try {
                                Headers cHeaders = response.headers();
                                // Only MPZC1411 and MPZC1042 are rewritten; for any other apiCode
                                // the body text goes through unchanged.
                                if (TextUtils.equals(apiCode, ApiConstants.EAPI_LIST.MPZC1411.getApiCode())) {
                                    builder = new GsonBuilder();
                                    gson = builder.disableHtmlEscaping().create();
                                    PayMPZC1411Response response1411 = gson.fromJson(results, PayMPZC1411Response.class);
                                    payCommonResponseData = response1411;
                                    // A header whose name comes from a decoded string is stored on
                                    // the parsed object; Headers.get returns null when the header
                                    // is missing, so the field stays null.
                                    response1411.strResHmacHeader = cHeaders.get(StringDecoder.decodeBytesThirdOfFive(-1288958019, 329484716,
                                            new byte[]{}, 850371495,
                                            -767710891, false));
                                    // Serializing the typed object means only fields known to the
                                    // response class go back into results, and null fields are
                                    // left out by Gson's defaults.
                                    results = gson.toJson(payCommonResponseData);
                                } else if (TextUtils.equals(apiCode, ApiConstants.EAPI_LIST.MPZC1042.getApiCode())) {
                                    builder = new GsonBuilder();
                                    gson = builder.disableHtmlEscaping().create();
                                    PayMPZC1042Response response1042 = gson.fromJson(results, PayMPZC1042Response.class);
                                    payCommonResponseData = response1042;
                                    response1042.strResHmacHeader = cHeaders.get(StringDecoder.decodeBytesThirdOfFive(-1288958019, 329484716,
                                            new byte[]{}, 850371495,
                                            -767710891, false));
                                    results = gson.toJson(payCommonResponseData);
                                }
                            } catch (Exception e) {
                                // The failure is logged with a decoded message and its stack trace
                                // printed, and processing goes on to onResult.
                                AppLog.log(TAG, StringDecoder.decodeBytesFourthOfFive(770210074, 148388884, -1962408676,
                                        new byte[]{}, -1891387367, false));
                                e.printStackTrace();
                            }

                            // Reached both after a rewrite and after a swallowed parse error, so
                            // the caller cannot tell from onResult alone whether the header was
                            // added.
                            resultCallback.onResult(results);
                        } catch (IOException e) {
                            // A failed body read sends a decoded error code and a message taken
                            // from the exception through BridgeDispatcher.
                            resultCallback.onError(StringDecoder.decodeStringE(new byte[0], 1193985813, 925373471, false),
                                    (String) BridgeDispatcher.dispatchCall(e, BridgeDispatcher.decodedConstant96,
                                            new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfFive(-523493164, 1907592086, -193371840, new byte[]{},
                                                    -828242544, false)) > 1 ? 1 : 0]));
                        }
                    }

                    @Override
                    public void showError(String code, String message) {
                        super.showError(code, message);
                        resultCallback.onError(code, message);
                    }
                };
                int code = MethodDispatcher2.decodedInt117;
                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = callback;
                MethodDispatcher2.invokeByCode(call, code, args);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        });
    }

    /**
     * Posts a ready-made RequestBody to url, passing a fixed 15000 where commonPost passes its
     * caller's timeoutMSec.
     */
    public static synchronized void requestPostWithBody(Context context, String url, RequestBody body, final ResultCallback resultCallback) throws Throwable {

        PayHttpUtils.fetchResultOnNetwork(context, 15000, apiClient -> {
            try {
                // postUrlWithParamRequest receives the body as given; no JSON rewriting happens in
                // this path.
                Call<ResponseBody> call = apiClient.postUrlWithParamRequest(url, body);

                ResponseCallback2<ResponseBody> callback = new ResponseCallback2<ResponseBody>() {
                    @SneakyThrows
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // The superclass handler runs first, then the body text goes to onResult,
                        // or an IOException becomes onError.
                        super.onSuccess(response);
                        try {
                            resultCallback.onResult(response.body().string());
                        } catch (IOException e) {
                            resultCallback.onError(StringDecoder.decodeStringH(-1033288918, -238095375, new byte[0], false),
                                    (String) BridgeDispatcher.dispatchCall(e, BridgeDispatcher.decodedConstant96,
                                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-932900051, -1743499724, -937781625, new byte[]{114},
                                                    false)) > 1 ? 1 : 0]));
                        }

                    }

                    @Override
                    public void showError(String code, String message) {
                        super.showError(code, message);
                        resultCallback.onError(code, message);
                    }
                };
                int code = MethodDispatcher2.decodedInt117;
                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = callback;
                MethodDispatcher2.invokeByCode(call, code, args);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        });
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is;
        // callers write throw rethrow(e) so the compiler sees that path end, and no value is ever
        // returned.
        throw (T) thrown;
    }

    /**
     * Request methods deliver response text to onResult and an error code with its message to
     * onError.
     */
    public interface ResultCallback {
        void onResult(String results);

        void onError(String errCode, String errMsg);
    }

}
