package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a server request. As a retrofit callback, a successful reply goes to
 * {@link #onSuccess(Response)} (whose default hands a body's bytes to {@link #onSuccess(byte[])}) and
 * a refused or failed one to {@link #showError} (whose default is {@link #onFailure(String, String)}):
 * the HTTP status, or "" and the failure's message.
 */
public class ResponseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            showError(String.valueOf(response.code()), response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        showError("", t.getMessage());
    }

    public void onSuccess(Response<T> response) {
        Object body = response.body();
        try {
            if (body instanceof ResponseBody) {
                onSuccess(((ResponseBody) body).bytes());
            } else if (body instanceof byte[]) {
                onSuccess((byte[]) body);
            }
        } catch (IOException e) {
            showError("", e.getMessage());
        }
    }

    public void showError(String code, String message) {
        onFailure(code, message);
    }

    public void onSuccess(byte[] data) {
    }

    public void onFailure(String code, String message) {
    }
}
