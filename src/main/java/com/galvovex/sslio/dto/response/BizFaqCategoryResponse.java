package com.galvovex.sslio.dto.response;

/**
 * FAQ 카테고리 조회 응답: no screen reads more of it than the base reply's result.
 */
public class BizFaqCategoryResponse extends BizBaseResponse {
}
