package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ApiRequestHelper {

    public static synchronized void postRequest(String url, RequestBody requestBody, ResponseCallback2 callback) throws Throwable {
        ApiCallHelper.runWithApi(api -> {
            try {
                Call<ResponseBody> call = api.postUrlWithParamRequest(url, requestBody);
                BodyBytesCallback responseCallback = new BodyBytesCallback(callback);
                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = responseCallback;
                CallInvoker.invoke(call, CallInvoker.ENQUEUE, args);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ResponseCallback2 {
        void onSuccess(byte[] responseBytes);

        void onError(String code, String message);
    }
}
