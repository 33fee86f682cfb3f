package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * 보안 키패드 토큰 조회 응답
 */
public class BizKeyPadResponse extends BizBaseResponse {

    /**
     * 키패드 토큰
     */
    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
