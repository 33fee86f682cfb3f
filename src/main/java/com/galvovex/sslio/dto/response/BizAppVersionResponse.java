package com.galvovex.sslio.dto.response;

/**
 * 앱 버전 조회 응답: no screen reads more of it than the base reply's result.
 */
public class BizAppVersionResponse extends BizBaseResponse {
}
