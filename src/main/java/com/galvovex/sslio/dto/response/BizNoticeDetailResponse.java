package com.galvovex.sslio.dto.response;

/**
 * 공지사항 상세 조회 응답: no screen reads more of it than the base reply's result.
 */
public class BizNoticeDetailResponse extends BizBaseResponse {
}
