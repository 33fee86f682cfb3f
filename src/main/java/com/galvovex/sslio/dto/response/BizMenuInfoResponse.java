package com.galvovex.sslio.dto.response;

/**
 * 메뉴 정보 조회 응답: no screen reads more of it than the base reply's result.
 */
public class BizMenuInfoResponse extends BizBaseResponse {
}
