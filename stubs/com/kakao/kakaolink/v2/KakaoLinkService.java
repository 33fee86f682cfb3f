// Stand-in for the Kakao SDK's KakaoLink (not served on Maven Central). The share request is built from the
// template, but sharing goes through the KakaoTalk app, which the host does not have: each share is answered, on the
// main thread, with a failure saying so (or with the template's fault, where it cannot be built).
package com.kakao.kakaolink.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kakao.message.template.TemplateParams;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

import org.json.JSONException;

public class KakaoLinkService {
    public static final int ERROR_KAKAOTALK_NOT_INSTALLED = -777;
    public static final int ERROR_INVALID_TEMPLATE = -401;

    private static final KakaoLinkService INSTANCE = new KakaoLinkService();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static KakaoLinkService getInstance() {
        return INSTANCE;
    }

    public void sendDefault(Context context, TemplateParams templateParams, ResponseCallback<KakaoLinkResponse> callback) {
        ErrorResult error;
        try {
            templateParams.toJSONObject();
            error = new ErrorResult(ERROR_KAKAOTALK_NOT_INSTALLED, "KakaoTalk is not installed");
        } catch (JSONException | RuntimeException e) {
            error = new ErrorResult(ERROR_INVALID_TEMPLATE, String.valueOf(e.getMessage()));
        }
        ErrorResult result = error;
        handler.post(() -> callback.onFailure(result));
    }
}
