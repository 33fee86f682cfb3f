/*
 * Obtains the advertising id asynchronously, builds an MPZC1008 request from stored pay data,
 * card, session, member and device details, and reports the server reply. The public execute only
 * starts getAdvertisingIdInfo. The private execute(String) runs from the Single's subscriber with
 * either the id or a fallback string, so the request is sent only after that Single settles.
 * onResponse runs two dispatcher checks on rescode: the second decides whether member info is
 * saved through m_payData, and a success callback follows either way. Other outcomes are parsed as
 * PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1008Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1008Response;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiCodes;
import unnamed.AdvertisingIdObserver;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.SessionInfo;
import unnamed.EsimType;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 코드: MPZC1008
 */
public class PayMPZC1008Instance extends PayAPIInstance {
    /**
     * Rebuilt each time the advertising-id Single delivers, so it holds the last request sent.
     */
    public PayMPZC1008Request m_reqDto;

    /**
     * 생성자
     */
    public PayMPZC1008Instance() {
        m_reqDto = null;
    }

    /**
     * 생성자
     *
     * @param context     context
     * @param apiListener API 응답 콜벡
     */
    public PayMPZC1008Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiCodes.EAPI_LIST.MPZC1008, apiListener);
        m_reqDto = null;
    }

    /**
     * Runs on the thread where the Single delivers, which depends on the schedulers applied in
     * getAdvertisingIdInfo, so request may be called off the caller's thread.
     */
    private void execute(String maid)
    {
        m_reqDto = new PayMPZC1008Request();

        // Defaults are filled first so that the explicit assignments below take precedence over
        // any field they share.
        setDefaultReqBody(m_reqDto);

        CardManager2 cardMgrImpl = CardManager2.getInstance(m_context);

        SessionInfo sessionImpl = SessionInfo.getInstance(m_context);

        m_reqDto.lgnToken = m_payData.getCardSecret();              // 로그인 토큰
        m_reqDto.instsAid = m_vcardData.getInstsAid();                          // 기관 AID
        m_reqDto.pymMbphTrcnUuid = maid;    // 광고아이디(MAID)
        m_reqDto.deviceId = m_payData.getDeviceId();              // device id
        // A fixed decoded value, not derived from any state.
        m_reqDto.autLgnYn = StringDecoder.decodeString(-481603912, new byte[]{-80}, 141850231, -441672502, 1479470959, false);
        m_reqDto.mbrsMbphNo = m_payData.getEncryptedPhone();          // 회원휴대폰
        // Comes from the CardManager2 instance for this context, not from m_payData.
        m_reqDto.tmcrNo = cardMgrImpl.getTmcrNo();                  // 교통카드번호
        m_reqDto.intgMbrsId = MemberPrefs.getInstance(m_context).getUserKey();  // 통합회원Key

        // The device number read for the DEFAULT eSIM type is preferred; when DeviceInfoHelper
        // judges it invalid, the encrypted phone stored in m_payData is sent instead.
        String devMbphNo = DeviceInfoHelper.getPhoneNumber(m_context, EsimType.ESIM_TYPE.DEFAULT);
        if(DeviceInfoHelper.isInvalidNumber(devMbphNo)) {

            m_reqDto.deviceInfo.mbphNo = m_payData.getEncryptedPhone();
        } else {

            m_reqDto.deviceInfo.mbphNo = devMbphNo;
        }
        m_reqDto.deviceInfo.mdlNm = getModelName();                              // 단말기 모델명
        m_reqDto.deviceInfo.osNm = getOSName();                                  // 단말기 OS명
        m_reqDto.deviceInfo.osVer = getOSVer();                                  // 단말기 OS 버전
        m_reqDto.deviceInfo.moappVer = getAppVersion();                              // 모바일앱 버전
        m_reqDto.deviceInfo.tmVer = sessionImpl.getDeviceToken();  // T-Money 버전
        m_reqDto.deviceInfo.sdkVer = sessionImpl.getSessionToken();// 결제 SDK 버전
        m_reqDto.deviceInfo.tlcmCd = getTlcmCd();                              // 이동통신사

        request(m_reqDto);
    }

    /**
     * Needed because the dispatchers return Object and the casts to Single<String> are unchecked.
     */
    @SuppressWarnings("unchecked")
    private void getAdvertisingIdInfo()
    {
        try {
            Single<String> advSingle = AdvertisingIdObserver.getAdvertisingId(m_context);

            // The argument array size comes from parsing a StringDecoder result against a
            // constant; the Scheduler obtained here is then attached to advSingle through
            // APPLY_SCHEDULER_ID, giving scheduled.
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.invokeOperation(null, ApiCallDispatcher2.SCHEDULER_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(400718781, 1915304798, new byte[]{-58}, 795052923, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-46045180, 1455967305, 1107281409, new byte[]{'>'}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(400718781, 1915304798, new byte[]{-58}, 795052923, false)) > 1 ? 1 : 0] = scheduler;
            Single<String> scheduled = (Single<String>) ApiCallDispatcher2.invokeOperation(advSingle,
                    ApiCallDispatcher2.APPLY_SCHEDULER_ID, args);

            // A second Scheduler, this one from MethodDispatcher2, is applied to scheduled through
            // SUBSCRIBE_ON_ID, so the final maid Single carries both scheduler settings.
            Scheduler scheduler2 = (Scheduler) MethodDispatcher2.invokeOperation(null, MethodDispatcher2.SCHEDULER_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(400718781, 1915304798, new byte[]{-58}, 795052923, false)) > 1 ? 1 : 0]);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString(-46045180, 1455967305, 1107281409, new byte[]{'>'}, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decodeString(400718781, 1915304798, new byte[]{-58}, 795052923, false)) <= 1 ? 0 : 1] = scheduler2;
            Single<String> maid = (Single<String>) ApiCallDispatcher2.invokeOperation(scheduled,
                    ApiCallDispatcher2.SUBSCRIBE_ON_ID, args2);

            // Both outcomes lead to execute(String): a delivered id becomes pymMbphTrcnUuid, and
            // an error substitutes a decoded fallback, so a failed advertising-id lookup does not
            // stop the request.
            maid.subscribe(
                    this::execute,
                    e -> {
                        execute(StringDecoder.decodeString(new byte[0], 211406518, -1713192669, 145235909, false));
                    });
        } catch (Throwable t) {
            // Only failures while building the chain arrive here; errors emitted by the Single go
            // to the error lambda above.
            throw rethrow(t);
        }
    }

    /**
     * API 요청
     */
    public void execute() {

        // Returns before anything is sent; the request leaves from the subscriber set up in
        // getAdvertisingIdInfo.
        getAdvertisingIdInfo();
    }




    /**
     * 서버 응답 파징
     *
     * @param body 서버 응답
     */
    @Override
    public void onResponse(String body) {
        try {
            // Gson returns null for an empty body, which skips straight to the PayErrorResponse
            // parse below.
            PayMPZC1008Response response =
                    getGson().fromJson(body, PayMPZC1008Response.class);

            if(response != null) {

                // CHECK_METHOD_ID receives rescode alone; only a false result with a listener
                // present enters the success branch, while a true result falls through to the
                // error parse.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-46045180, 1455967305, 1107281409, new byte[]{'>'}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(400718781, 1915304798, new byte[]{-58}, 795052923, false)) > 1 ? 1 : 0] = response.rescode;
                boolean bRslt = (Boolean) OperationDispatcher.invokeOperation(null,
                        OperationDispatcher.CHECK_METHOD_ID, args);

                if(!bRslt &&getApiListener() != null) {
                    response.serviceId = getServiceID();

                    // bRslt is reused for RESULT_CHECK_ID, which receives rescode and
                    // RSP_CD_SUCCESS; its outcome only decides whether saveMemberInfo1008 is
                    // called.
                    Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-68}, -1751557038, -1002656933, false)) <= 3 ? 2 : 3];
                    args2[Integer.parseInt(StringDecoder.decodeString(400718781, 1915304798, new byte[]{-58}, 795052923, false)) > 1 ? 1 : 0] = response.rescode;
                    args2[Integer.parseInt(StringDecoder.decodeString(-46045180, 1455967305, 1107281409, new byte[]{'>'}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                    bRslt = (Boolean) OperationDispatcher.invokeOperation(null,
                            OperationDispatcher.RESULT_CHECK_ID, args2);

                    if(bRslt) {

                        // Member data is stored before the listener sees the response.
                        m_payData.saveMemberInfo1008(response);
                    }

                    // The success callback fires whether or not the member info was saved; return
                    // keeps the error parse below from also running.
                    getApiListener().onPayAPISuccess(response);
                    return;
                }
            }

            // Reached when Gson gives null, when the first check returns true, or when no listener
            // is set; the same body is parsed a second time as an error DTO.
            PayErrorResponse errorRsp =
                    getGson().fromJson(body, PayErrorResponse.class);
            if(getApiListener() != null) {
                getApiListener().onPayAPIError(getServiceID(),
                                                errorRsp.getCode(),
                                                errorRsp.getMessage());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a plain throw of the original Throwable; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
