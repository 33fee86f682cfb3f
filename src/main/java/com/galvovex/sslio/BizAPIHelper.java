package com.galvovex.sslio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends a Biz server call; a call that fails to reach the server is sent again (a fresh copy) a few times. */
public class BizAPIHelper {

    public static final int RETRY_COUNT = 2;

    public static <T> void enqueueWithRetry(Call<T> call, Callback<T> callback) {
        enqueueWithRetry(call, callback, RETRY_COUNT);
    }

    static <T> void enqueueWithRetry(Call<T> call, Callback<T> callback, int retries) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> sent, Response<T> response) {
                callback.onResponse(sent, response);
            }

            @Override
            public void onFailure(Call<T> sent, Throwable t) {
                if (retries > 0 && !sent.isCanceled()) {
                    enqueueWithRetry(sent.clone(), callback, retries - 1);
                } else {
                    callback.onFailure(sent, t);
                }
            }
        });
    }
}
