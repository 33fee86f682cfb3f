// Stand-in for the Kakao SDK's network layer (not served on Maven Central): the answer to a request.
package com.kakao.network.callback;

import com.kakao.network.ErrorResult;

public abstract class ResponseCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(ErrorResult errorResult);
}
