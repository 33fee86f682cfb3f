package com.galvovex.sslio.dto.response;

/**
 * FAQ 상세 조회 응답: no screen reads more of it than the base reply's result.
 */
public class BizFaqDetailResponse extends BizBaseResponse {
}
