/*
 * Declares the server endpoints as a Retrofit interface, where each method maps to one HTTP
 * request relative to the base URL. Retrofit turns the arguments into path segments, query
 * strings, form fields or a JSON body, and the converter maps each response body into the named
 * response type. A method returns an unexecuted Call that runs once through execute or enqueue; a
 * retry needs clone. Some methods share a path and differ only in what they send, for example
 * three on pay/nfc/enable and two on terms/new.
 */
package com.galvovex.sslio;

import com.galvovex.sslio.dto.request.GalvoVexQrRequest;
import com.galvovex.sslio.dto.response.BizAppVersionResponse;
import com.galvovex.sslio.dto.response.BizBaseResponse;
import com.galvovex.sslio.dto.response.BizCallTaxiResponse;
import com.galvovex.sslio.dto.response.BizCheckMemberResponse;
import com.galvovex.sslio.dto.response.BizCommonCodeResponse;
import com.galvovex.sslio.dto.response.BizEmployeeResponse;
import com.galvovex.sslio.dto.response.BizFaqCategoryResponse;
import com.galvovex.sslio.dto.response.BizFaqDetailResponse;
import com.galvovex.sslio.dto.response.BizFaqResponse;
import com.galvovex.sslio.dto.response.BizFindPasswordResponse;
import com.galvovex.sslio.dto.response.BizKeyPadResponse;
import com.galvovex.sslio.dto.response.BizLocationResponse;
import com.galvovex.sslio.dto.response.BizLoginResponse;
import com.galvovex.sslio.dto.response.BizMainInfoResponse;
import com.galvovex.sslio.dto.response.BizMemberResponse;
import com.galvovex.sslio.dto.response.BizMenuInfoResponse;
import com.galvovex.sslio.dto.response.BizMktpMemberResponse;
import com.galvovex.sslio.dto.response.BizNfcResponse;
import com.galvovex.sslio.dto.response.BizNoticeDetailResponse;
import com.galvovex.sslio.dto.response.BizNoticeResponse;
import com.galvovex.sslio.dto.response.BizOtpResponse;
import com.galvovex.sslio.dto.response.BizSyncTxResponse;
import com.galvovex.sslio.dto.response.BizTeamResponse;
import com.galvovex.sslio.dto.response.BizTermsDetailResponse;
import com.galvovex.sslio.dto.response.BizTermsResponse;
import com.galvovex.sslio.dto.response.BizUsageHistoryDetailResponse;
import com.galvovex.sslio.dto.response.BizUsageHistoryResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BizService {

    /* MISC */
    @GET("misc/dummy")
    Call<BizBaseResponse> checkSession();

    /**
     * Sends all eight values as URL query parameters with an empty POST body. For example, lgnId=a
     * with deviceId=null yields misc/abnormal?lgnId=a, because the null value is omitted. Only the
     * annotation names reach the server, so the Java parameter names do not matter.
     */
    @POST("misc/abnormal")
    Call<BizBaseResponse> postAbnormal(
            @Query("lgnId") String LoginId,
            @Query("deviceId") String deviceId,
            @Query("telNo") String telNo,
            @Query("mbphMdlNo") String mbphMdlNo,
            @Query("mbphOsVer") String mbphOsVer,
            @Query("manufacturer") String manufacturer,
            @Query("abnrDvsCd") String abnrDvsCd,
            @Query("abnrDvsErrCd") String abnrDvsErrCd
    );

    @GET("misc/codes/{codeGroupId}")
    Call<BizCommonCodeResponse> getCodeGroup(@Path("codeGroupId") String codeGroupId);

    /* 필수약관 공통 */
    @GET("terms")
    Call<BizTermsResponse> getTerms();

    /* 필수약관 앱내 */
    @GET("terms/new")
    Call<BizTermsResponse> getNewTerms();

    /* 필수약관 비로그인 */
    @GET("terms/new")
    Call<BizTermsResponse> getNewTermsList();

    /* 필수약관 조회 */
    @GET("terms/{stplCd}/{stplVer}")
    Call<BizTermsDetailResponse> getTermsDetail(
            @Path("stplCd") String termsCode,
            @Path("stplVer") String termsVersion
    );

    /* 필수약관 동의 : 공통 */
    @POST("member/terms")
    Call<BizBaseResponse> postAgreeNewTerms(
            @Query("agreesParam") String agreesParam
    );

    /* 필수약관 동의 : 앱내 */
    @POST("member/terms")
    Call<BizBaseResponse> postNewTermsAgree(
            @Query("agreeParam") String agreeParam
    );

    /* 약관동의 마케팅PUSH */
    @POST("member/terms/marketing")
    Call<BizBaseResponse> postAgreeMarketingPushYn(
            @Query("agreeStatus") String marketingPushYn
    );

    /* MAIN */
    @GET("main")
    Call<BizMainInfoResponse> getMainData();

    /* MENU */
    @GET("menu")
    Call<BizMenuInfoResponse> getMenuData();

    /* MEMBER */
    @FormUrlEncoded
    @POST("member/join")
    Call<BizMemberResponse> postMemberJoin(@FieldMap HashMap<String, Object> map);

    /* MEMBER */
    @FormUrlEncoded
    @POST("login")
    Call<BizLoginResponse> reqLogin(@FieldMap HashMap<String, Object> map);

    /* 카드등록확인응답 */
    @FormUrlEncoded
    @POST("card/enrollResult")
    Call<BizBaseResponse> postEnrollResult(@FieldMap HashMap<String, Object> map);

    /* 카드거래동기화응답 */
    @FormUrlEncoded
    @POST("card/syncTx/v2")
    Call<BizSyncTxResponse> postSyncTx(
            @Field("sdkBalance") String sdkBalance,
            @Field("sdkTxHistories") String sdkTxHistories
    );

    /* 운전자 팀목록 */
    @GET("admin/teams")
    Call<BizTeamResponse> getTeamList();

    /* 직원등록 */
    @FormUrlEncoded
    @POST("admin/members")
    Call<BizBaseResponse> postRegMember(@FieldMap HashMap<String, Object> map);

    /* 운전자 어시스턴트 리스트 */
    @GET("assistant/members")
    Call<BizEmployeeResponse> getAssistantMembers(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("memberName") String memberName
    );

    /* 운전자 회원전화번호변경 */
    @FormUrlEncoded
    @POST("member/updateTelNo")
    Call<BizBaseResponse> postUpdateTelNo(
            @Query("memberNo") String memberNo,
            @Field("lgnPwd") String lgnPwd,
            @Query("authCode") String authCode
    );

    /* 운전자 어시스턴트 정액사용내역 */
    @GET("assistant/tx")
    Call<BizUsageHistoryResponse> getAssistantUsageHistory(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("status") String status,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /* 운전자별 한도관리 한도복구 */
    @POST("assistant/members/restoreLimit")
    Call<BizBaseResponse> postRestoreLimit(
            @Query("targetMemberNo") String memberNo
    );

    /* 관리자 회원리스트 조회 */
    @GET("admin/members")
    Call<BizEmployeeResponse> getAdminEmployeeList(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("memberName") String memberName
    );

    /* 관리자 정액사용내역 조회 */
    @GET("admin/tx")
    Call<BizUsageHistoryResponse> getAdminUsageHistory(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("status") String status,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /* 관리자 한도복구 */
    @POST("admin/members/restoreLimit")
    Call<BizBaseResponse> postAdminRestoreLimit(
            @Query("targetMemberNo") String memberNo
    );

    /* 알뜰 회원가입 회원여부 확인 및 상품수신여부 확인 */
    @POST("member/mktp")
    Call<BizMktpMemberResponse> postMktpMemberInfo(
            @Query("memberId") String memberId
    );

    /* 결제OTP 상태 요청 */
    @GET("pay/otp/isCompleted")
    Call<BizOtpResponse> getPayOtpIsCompleted();

    /* 결제OTP 생성요청 */
    @POST("pay/otp")
    Call<BizOtpResponse> postPayOtp(
            @Query("toLatitude") String toLatitude,
            @Query("toLongitude") String toLongitude,
            @Query("sdkBalance") String sdkBalance
    );

    /* 사용이력 리스트 조회 */
    @GET("tx")
    Call<BizUsageHistoryResponse> getUsageHistoryList(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("status") String status,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /* 사용용도 저장 */
    @POST("tx/{amountLogId}")
    Call<BizBaseResponse> postUsagePurpose(
            @Path("amountLogId") String amountLogId,
            @Query("useRpsCd") String useRpsCd,
            @Query("useRpsCtt") String useRpsCtt,
            @Query("_method") String _method
    );

    /* 사용이력 상세 조회 */
    @GET("tx/{amountLogId}")
    Call<BizUsageHistoryDetailResponse> getUsageHistoryDetail(@Path("amountLogId") String amountLogId);

    /* QR */
    @POST("pay/qr")
    Call<BizBaseResponse> postPayQr(@Body GalvoVexQrRequest request);

    /* 위치정보 조회 */
    @GET("location")
    Call<BizLocationResponse> getLocationFrom(
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );

    /* 위치정보저장 */
    @POST("location")
    Call<BizLocationResponse> postLocationFrom(
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("startArrivalType") String startArrivalType

    );

    /* 위치정보만료 */
    @POST("location/from/expired")
    Call<BizBaseResponse> postLocationExpired();

    /* 응급상황 */
    @GET("calltaxi")
    Call<BizCallTaxiResponse> getCallTaxiList();

    /* 앱버전 조회 */
    @GET("misc/versions")
    Call<BizAppVersionResponse> getAppVersion();

    /* NFC 교통 견인차 환경변수 체크 */
    @POST("pay/nfc/enable")
    Call<BizBaseResponse> postNfcEnable(
            @Query("toLatitude") String toLatitude,
            @Query("toLongitude") String toLongitude,
            @Query("sdkBalance") String sdkBalance
    );

    /* NFC 복구 예외 환경변수 체크 */
    @POST("pay/nfc/enable")
    Call<BizBaseResponse> postNfcCancelEnable(
            @Query("toLatitude") String toLatitude,
            @Query("toLongitude") String toLongitude,
            @Query("sdkBalance") String sdkBalance,
            @Query("isCancel") boolean isCancel
    );

    /* NFC 환경변수 리셋 요청 */
    @POST("pay/nfc/reset")
    Call<BizBaseResponse> postNFcReset();

    /* NFC 잔고 요청 */
    @POST("pay/nfc/enable")
    Call<BizBaseResponse> postPayNfcEnable();

    /* NFC 결과 업데이트 */
    @FormUrlEncoded
    @POST("pay/nfc/result")
    Call<BizNfcResponse> postNfcResult(@FieldMap HashMap<String, Object> map);

    /* NFC 결제 요청 */
    @POST("pay/nfc")
    Call<BizBaseResponse> postPayNfc();

    /* FAQ 목록 조회 */
    @GET("board/faqs")
    Call<BizFaqResponse> getFaqList(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("categoryId") String categoryId,
            @Query("keyword") String keyword
    );

    /* FAQ 카테고리 조회 */
    @GET("board/faqs/categories")
    Call<BizFaqCategoryResponse> getFaqCategories();

    /* FAQ 상세 조회 */
    @GET("board/faqs/{indexId}")
    Call<BizFaqDetailResponse> getFaqDetail(@Path("indexId") String indexId);

    /* 공지사항 목록 조회 */
    @GET("board/notices")
    Call<BizNoticeResponse> getNoticeList(
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    /* 공지사항 상세 조회 */
    @GET("board/notices/{indexId}")
    Call<BizNoticeDetailResponse> getNoticeDetail(@Path("indexId") String indexId);

    /* 비밀번호변경 */
    @FormUrlEncoded
    @POST("member/updatePassword")
    Call<BizBaseResponse> postUpdatePassword(
            @Field("oldPwd") String oldPwd,
            @Field("newPwd") String newPwd
    );

    /* 비밀번호변경 다음에 */
    @POST("member/updatePassword/next")
    Call<BizBaseResponse> postIgnoredUpdatePassword();

    /* 서비스이용해지 */
    @POST("member/withdraw")
    Call<BizBaseResponse> postTerminationService();

    /* 가맹점 확인 */
    @POST("member/find/tmember")
    Call<BizCheckMemberResponse> postCheckMember(
            @Query("telNo") String telNo
    );

    /* 휴대폰 인증 요청 */
    @POST("misc/auth/sms/send")
    Call<BizBaseResponse> postSendSms(
            @Query("telNo") String telNo
    );

    /* 휴대폰 인증 확인 */
    @POST("misc/auth/sms/confirm")
    Call<BizBaseResponse> postConfirmSms(
            @Query("authCode") String authCode
    );

    /* 팀원 아이디 찾기 */
    @FormUrlEncoded
    @POST("member/find/id")
    Call<BizMemberResponse> postFindId(@FieldMap HashMap<String, Object> map);

    /* 비밀번호 찾기 아이디 체크 */
    @POST("member/find/password/checkId")
    Call<BizFindPasswordResponse> postIdCheck(
            @Query("memberId") String memberId
    );

    /* 이메일 발송 */
    @POST("misc/auth/mail/send")
    Call<BizBaseResponse> postSendEmail(
            @Query("mailAddr") String mailAddr
    );

    /* 팀원 비밀번호 찾기 */
    @FormUrlEncoded
    @POST("member/find/password")
    Call<BizBaseResponse> postFindPassword(@FieldMap HashMap<String, Object> map);

    /* 회원가입 사업자번호 SMT계정 등록/매핑 */
    @POST("member/registerBizCode")
    Call<BizBaseResponse> postRegisterBizCode(
            @Query("bizCode") String bizCode
    );

    /* 회원가입 휴대폰 인증 확인 */
    @POST("member/join/auth/sms/confirm")
    Call<BizBaseResponse> postJoinConfirmSms(
            @Query("authCode") String authCode
    );

    /* 회원가입 휴면아이디 해제 요청 */
    @FormUrlEncoded
    @POST("member/releaseDormant")
    Call<BizBaseResponse> postReleaseDormant(
            @Field("lgnPwd") String lgnPwd,
            @Query("memberNo") String memberNo
    );

    /* 키패드 보안키 요청 */
    @POST("misc/virtualKeyPadKey")
    Call<BizKeyPadResponse> getKeyPadToken(
            @Query("keyPadType") String keyPadType
    );

}
