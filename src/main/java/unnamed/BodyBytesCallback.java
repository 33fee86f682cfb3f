package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BodyBytesCallback extends ResponseCallback2<ResponseBody> {
    public final ApiRequestHelper.ResponseCallback2 callback;

    public BodyBytesCallback(ApiRequestHelper.ResponseCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        try {
            super.onSuccess(response);
            try {
                callback.onSuccess(response.body().bytes());
            } catch (IOException e) {
                callback.onError(StringVault.decrypt(1543666011, 1805161554, 78591874, new byte[0], -1710435007, false),
                        (String) ExceptionInvoker.invoke(e, ExceptionInvoker.GET_MESSAGE,
                        new Object[Integer.parseInt(StringVault.decrypt(282755050, 1796194107, new byte[]{125},
                        -2140433073, false)) > 1 ? 1 : 0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showError(String code, String message) {
        super.showError(code, message);
        callback.onError(code, message);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
