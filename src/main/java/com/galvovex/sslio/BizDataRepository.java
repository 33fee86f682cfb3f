/*
 * Lets screens call the business backend through one shared repository and observe each result as
 * a MutableLiveData. Nearly every public method turns its arguments into a Call on mApiService and
 * passes it to requestApi. requestApi hands the call to BizAPIHelper.enqueueWithRetry and fills
 * the LiveData from the callback, or instead shows an error popup, a finish dialog on session
 * errors, or a web view after a redirect. The static m_context, reset by every getInstance call,
 * is the context these callbacks use for popups, string lookups and activity launches, so requests
 * rely on getInstance having set it. postSyncTx reads recent card transactions on the device,
 * packs them into a sync request and reports the resulting LiveData through a callback.
 * getErrorMsg turns a failed response into the text to display.
 */
package com.galvovex.sslio;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.base.BizFinishDialogActivity;
import com.galvovex.base.BizWebViewActivity;
import com.galvovex.sslio.dto.request.BizCardInfoRequest;
import com.galvovex.sslio.dto.request.BizFindIdPwdRequest;
import com.galvovex.sslio.dto.request.BizLoginRequest;
import com.galvovex.sslio.dto.request.BizMemberJoinRequest;
import com.galvovex.sslio.dto.request.BizNfcPaymentRequest;
import com.galvovex.sslio.dto.request.BizRegMemberRequest;
import com.galvovex.sslio.dto.request.BizSyncRequest;
import com.galvovex.sslio.dto.request.BizUsageHistoryListRequest;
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
import com.galvovex.sslio.dto.response.BizTeamResponse;
import com.galvovex.sslio.dto.response.BizTermsDetailResponse;
import com.galvovex.sslio.dto.response.BizTermsResponse;
import com.galvovex.sslio.dto.response.BizUsageHistoryDetailResponse;
import com.galvovex.sslio.dto.response.BizUsageHistoryResponse;
import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.taltarel.preferences.VCardInfo;

import java.util.List;

import lombok.SneakyThrows;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiCallDispatcher2;
import unnamed.AmountFormatter;
import unnamed.CardSyncHelper;
import unnamed.DeviceUtil;
import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher3;
import unnamed.OperationDispatcher;
import unnamed.ServerUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;

/**
 * One instance is kept in mInstance, so mDialog and loginResponseMutableLiveData are shared by
 * every screen that uses the repository.
 */
public class BizDataRepository {
    /**
     * Assigned by the first getInstance call and never cleared, so all callers share one
     * repository and one mApiService.
     */
    public static BizDataRepository mInstance;
    /**
     * Static and overwritten by every getInstance call. Callbacks, popups and getErrorMsg read
     * whatever value it holds when they run, not the value it had when the request was started.
     */
    public static Context m_context;
    /**
     * The popup currently shown. It is kept so hideDialog can dismiss it before a new one replaces
     * it, and so the popup's own button can close it.
     */
    public TmoneyDialog mDialog;

    // Service
    public BizService mApiService = BizRetroftInstance.getRetrofit().create(BizService.class);

    /**
     * Log tag built by StringDecoder when the instance is constructed and passed to every
     * LogHelper.log call in this class.
     */
    public String TAG = StringDecoder.decode(new byte[] {}, 1731094031, -1303488294, -1422884603, false);

    /**
     * Replaced, not updated, by each postReqLogin call, so observers attached to an earlier
     * LiveData never see later login results.
     */
    public MutableLiveData<BizLoginResponse> loginResponseMutableLiveData = new MutableLiveData<>();

    @SneakyThrows
    public static BizDataRepository getInstance(Context context) {
        // Runs on every call, even when the instance already exists. Integer.parseInt of "0" is 0,
        // so the argument array is empty and the operation on the passed context receives no
        // arguments.
        m_context = (Context) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_APPLICATION_CONTEXT_ID, new Object[Integer.parseInt("0") > 0 ? 1 : 0]);
        // Only the first call constructs the repository, and that construction also creates
        // mApiService from the Retrofit instance that BizRetroftInstance returns.
        if (mInstance == null) {
            mInstance = new BizDataRepository();
        }
        return mInstance;
    }

    /**
     * Method 명        :postReqLogin
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizLoginResponse>
     * 기능설명       : 로그인 요청
     */
    public MutableLiveData<BizLoginResponse> postReqLogin(BizLoginRequest request) {
        // DeviceUtil.toHashMap flattens the request object into a map for the service call. The
        // new LiveData is stored before it is returned, so getLoginResponseData hands out the same
        // object the caller got.
        loginResponseMutableLiveData = requestApi(mApiService.reqLogin(DeviceUtil.toHashMap(request)));
        return loginResponseMutableLiveData;
    }

    /**
     * Method 명        :getLoginResponseData
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizLoginResponse>
     * 기능설명       : 로그인 데이터
     */
    public MutableLiveData<BizLoginResponse> getLoginResponseData() {
        // Returns the LiveData from the latest postReqLogin call, or the empty one created with
        // the instance if no login has been requested yet.
        return loginResponseMutableLiveData;
    }

    /**
     * Method 명        :getDummy
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : Dummy
     */
    public MutableLiveData<BizBaseResponse> getDummy() {
        // Calls checkSession through the default requestApi overload, so a session error is
        // handled according to the default isSession flag.
        return requestApi(mApiService.checkSession());
    }

    /**
     * Method 명        :getAppVersion
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizAppVersionResponse>
     * 기능설명       : 앱 버전 정보 조회
     */
    public MutableLiveData<BizAppVersionResponse> getAppVersion() {
        // Like most wrappers here, it uses the one-argument requestApi, so the body's success flag
        // is set only when the request URL contains ServerUrls.ADVAS_BASE_URL.
        return requestApi(mApiService.getAppVersion());
    }

    /**
     * Method 명        :postSendSms
     * 파라미터      : phoneNo
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 문자 발송
     */
    public MutableLiveData<BizBaseResponse> postSendSms(String phoneNo) {
        // The phone number is forwarded unchanged; nothing is formatted or validated before
        // sending.
        return requestApi(mApiService.postSendSms(phoneNo));
    }


    /**
     * Method 명        :postConfirmSms
     * 파라미터      : authNum
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       :  문자 인증
     */
    public MutableLiveData<BizBaseResponse> postConfirmSms(String authNum) {
        return requestApi(mApiService.postConfirmSms(authNum));
    }

    /**
     * Method 명        : getCheckMember
     * 파라미터      : String userId
     * 리턴값           : MutableLiveData<BizCheckMemberResponse>
     * 기능설명       : ID 중복체크
     */
    public MutableLiveData<BizCheckMemberResponse> getCheckMember(String userId) {
        // The second argument is the isSession flag, computed by comparing a number parsed from a
        // decoded string with 1. It decides whether a session error from this call opens the
        // finish dialog.
        return requestApi(mApiService.postCheckMember(userId),
                Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1);
    }

    /**
     * Method 명        : getCommonCode
     * 파라미터      : String groupId
     * 리턴값           : MutableLiveData<BizCommonCodeResponse>
     * 기능설명       : 공통 코드 조회
     */
    public MutableLiveData<BizCommonCodeResponse> getCommonCode(String groupId) {
        // groupId goes to the service's getCodeGroup call as given.
        return requestApi(mApiService.getCodeGroup(groupId));
    }

    /**
     * Method 명        : postAgreeNewTerms
     * 파라미터      : String vndrChkYn
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 약관 변경 동의
     */
    public MutableLiveData<BizBaseResponse> postAgreeNewTerms(String vndrChkYn) {
        return requestApi(mApiService.postAgreeNewTerms(vndrChkYn));
    }

    /**
     * Method 명        : postRegisterBizCode
     * 파라미터      : String bizCode
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 사업자 코드 등록
     */
    public MutableLiveData<BizBaseResponse> postRegisterBizCode(String bizCode) {
        return requestApi(mApiService.postRegisterBizCode(bizCode));
    }

    /**
     * Method 명        : postAgreeMarketingPushYn
     * 파라미터      : String useYn
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 마케팅 푸시 변경
     */
    public MutableLiveData<BizBaseResponse> postAgreeMarketingPushYn(String useYn) {
        return requestApi(mApiService.postAgreeMarketingPushYn(useYn));
    }

    /**
     * Method 명        : getMainInfo
     * 파라미터      : refresh
     * 리턴값           : MutableLiveData<BizMainInfoResponse>
     * 기능설명       : 메인화면  조회
     */
    public MutableLiveData<BizMainInfoResponse> getMainInfo(boolean refresh) {
        // The caller's refresh flag is passed straight through as isSession. With true, a session
        // error launches the finish dialog; with false, it only marks the response as
        // unsuccessful.
        return requestApi(mApiService.getMainData(), refresh);
    }

    /**
     * Method 명        : getTeamList
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizTeamResponse>
     * 기능설명       : 팀원 조회
     */

    public MutableLiveData<BizTeamResponse> getTeamList() {
        // No parameters; the server decides which team members are returned.
        return requestApi(mApiService.getTeamList());
    }

    /**
     * Method 명        : getUsageHistoryList
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizUsageHistoryResponse>
     * 기능설명       : 사용 내역 조회
     */

    public MutableLiveData<BizUsageHistoryResponse> getUsageHistoryList(BizUsageHistoryListRequest request) {
        // Unpacks the request into five positional service parameters in this order: page, page
        // size, status, start date, end date.
        return requestApi(mApiService.getUsageHistoryList(request.getPage(), request.getPageSize(), request.getStatus(), request.getStartDate(), request.getEndDate()));

    }


    /**
     * Method 명        : getCallTaxiList
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizCallTaxiResponse>
     * 기능설명       : 콜 전화 번호 조회
     */
    public MutableLiveData<BizCallTaxiResponse> getCallTaxiList() {
        // Uses the same computed isSession flag as getCheckMember rather than the default
        // overload.
        return requestApi(mApiService.getCallTaxiList(),
                Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1);

    }

    /**
     * Method 명        : getKeyPadToken
     * 파라미터      : code
     * 리턴값           : MutableLiveData<BizKeyPadResponse>
     * 기능설명       : 키패드 암복호화 토큰 발급
     */
    public MutableLiveData<BizKeyPadResponse> getKeyPadToken(String code) {
        // The code is forwarded unchanged. The returned LiveData is filled only when the response
        // carries a body.
        return requestApi(mApiService.getKeyPadToken(code));
    }

    /**
     * Method 명        : postJoinConfirmSms
     * 파라미터      : authNum
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       :  회원가입 문자 인증
     */
    public MutableLiveData<BizBaseResponse> postJoinConfirmSms(String authNum) {
        return requestApi(mApiService.postJoinConfirmSms(authNum));

    }

    /**
     * Method 명        : postMemberJoin
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizMemberResponse>
     * 기능설명       : 회원 가입 요청
     */
    public MutableLiveData<BizMemberResponse> postMemberJoin(BizMemberJoinRequest request) {
        // As with login, the request object is converted by DeviceUtil.toHashMap so its fields
        // travel as a map.
        return requestApi(mApiService.postMemberJoin(DeviceUtil.toHashMap(request)));
    }

    /**
     * Method 명        : postFindId
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizMemberResponse>
     * 기능설명       : ID 찾기
     */
    public MutableLiveData<BizMemberResponse> postFindId(BizFindIdPwdRequest request) {
        // Sends the request as a map from DeviceUtil.toHashMap and expects a BizMemberResponse
        // body.
        return requestApi(mApiService.postFindId(DeviceUtil.toHashMap(request)));
    }

    /**
     * Method 명        : postUpdateTelNo
     * 파라미터      : userId, name, telNo
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : ID 찾기 - 핸드폰 번호 변경
     */
    public MutableLiveData<BizBaseResponse> postUpdateTelNo(String userId, String name, String telNo) {
        return requestApi(mApiService.postUpdateTelNo(userId, name, telNo));
    }

    /**
     * Method 명        : postFindPassword
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 비밀번호 찾기
     */
    public MutableLiveData<BizBaseResponse> postFindPassword(BizFindIdPwdRequest request) {
        // The same request type as postFindId is flattened the same way, but sent to the password
        // endpoint with a BizBaseResponse result.
        return requestApi(mApiService.postFindPassword(DeviceUtil.toHashMap(request)));
    }

    /**
     * Method 명        : postRegMember
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 회원가입 검증
     */
    public MutableLiveData<BizBaseResponse> postRegMember(BizRegMemberRequest request) {
        // Sends the request as a map from DeviceUtil.toHashMap.
        return requestApi(mApiService.postRegMember(DeviceUtil.toHashMap(request)));
    }

    /**
     * Method 명        : postMktpMemberInfo
     * 파라미터      : userTel
     * 리턴값           : MutableLiveData<BizMktpMemberResponse>
     * 기능설명       : 사용자에 따른 정보 체크 API
     */
    public MutableLiveData<BizMktpMemberResponse> postMktpMemberInfo(String userTel) {
        return requestApi(mApiService.postMktpMemberInfo(userTel));
    }

    /**
     * Method 명        : postChangePassword
     * 파라미터      : userId, userPw
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 비밀번호 찾기 - 비밀번호 변경
     */
    public MutableLiveData<BizBaseResponse> postChangePassword(String userId, String userPw) {
        // Forwards to the service method postUpdatePassword, whose name differs from this
        // wrapper's name.
        return requestApi(mApiService.postUpdatePassword(userId, userPw));
    }

    /**
     * Method 명        : postIgnoredUpdatePassword
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 비밀번호 변경 주기 연장
     */
    public MutableLiveData<BizBaseResponse> postIgnoredUpdatePassword() {
        // No arguments are sent; the server identifies the user from its own state.
        return requestApi(mApiService.postIgnoredUpdatePassword());
    }

    /**
     * Method 명        : postSendEmail
     * 파라미터      : userEmail
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 이메일 발송 - 아이디 찾기
     */
    public MutableLiveData<BizBaseResponse> postSendEmail(String userEmail) {
        return requestApi(mApiService.postSendEmail(userEmail));
    }

    /**
     * Method 명        : postCheckId
     * 파라미터      : userId
     * 리턴값           : MutableLiveData<BizFindPasswordResponse>
     * 기능설명       : 비밀번호 찾기 - Id 확인
     */
    public MutableLiveData<BizFindPasswordResponse> postCheckId(String userId) {
        // Forwards to the service's postIdCheck and delivers its BizFindPasswordResponse.
        return requestApi(mApiService.postIdCheck(userId));
    }

    /**
     * Method 명        : postReleaseDormant
     * 파라미터      : userId, userPw
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 휴면계좌 복구
     */
    public MutableLiveData<BizBaseResponse> postReleaseDormant(String userId, String userPw) {
        // userId and userPw are passed as separate plain parameters, not as a map.
        return requestApi(mApiService.postReleaseDormant(userId, userPw));
    }

    /**
     * Method 명        : postNfcResult
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizNfcResponse>
     * 기능설명       : 카드 결제 요청
     */
    public MutableLiveData<BizNfcResponse> postNfcResult(BizNfcPaymentRequest request) {
        // The payment result is sent as a map built by DeviceUtil.toHashMap and observed like any
        // other requestApi call.
        return requestApi(mApiService.postNfcResult(DeviceUtil.toHashMap(request)));
    }

    /**
     * Method 명        : postSyncTx
     * 파라미터      : context, resultCallback
     * 리턴값           : void
     * 기능설명       : 단말 거래 정보 동기화
     */
    public void postSyncTx(Context context, TmoneyManager.ResultCallback resultCallback) {
        // Card details are read synchronously before the asynchronous transaction load, so the
        // balance sent later is the one read at the moment postSyncTx was called.
        VCardInfo vCardInfo = TmoneyCardManager.getInstance(context).getGalvoVexCardInfo();
        String cardRefNo = vCardInfo.getVirtCardRfrnId();
        String cardBalance = vCardInfo.getBalance();

        // The helper is created with a null second argument and loads transactions for the virtual
        // card reference id. Its callback either builds and posts the sync request or forwards the
        // error.
        new CardSyncHelper(context, null).loadRecentTransactions(cardRefNo, new TmoneyManager.ResultCallback() {
            @SneakyThrows
            @Override
            public void onSuccess(TmoneyManager.CallbackResult callbackResult) {
                // Runs once the recent transactions are loaded. The caller's onSuccess receives
                // the LiveData as soon as the sync call is enqueued, so the caller must observe it
                // to learn the server's answer.
                List<TMRecentTransactionHistory> historyList = callbackResult.getHistories();

                // Collects the balance and the capped list of transactions. Its sdkTxHistories
                // list is filled in place below.
                BizSyncRequest request = new BizSyncRequest();
                request.setSdkBalance(cardBalance);

                // cnt is the list size, read through the dispatcher. The length of the argument
                // array depends on a decoded comparison.
                int cnt = (int) OperationDispatcher.invokeOperation(historyList, OperationDispatcher.SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(606815080, 257097797, new byte[] {}, 2095397785, false)) > 1 ? 1 : 0]);
                // The start index is 0 or 1, picked by a decoded comparison. The break inside
                // stops before index 6 or 5, also picked by a decoded comparison, so larger lists
                // are cut short.
                for (int i = Integer.parseInt(StringDecoder.decode(606815080, 257097797, new byte[] {}, 2095397785, false)) > 1 ? 1 : 0; i < cnt; i++) {
                    // only a limited number of recent transactions is sent
                    if (i == (Integer.parseInt(StringDecoder.decode(1079720595, -2054031905, new byte[] {}, -1159981990, false)) > 6 ? 6 : 5))
                        break;
                    // Argument array for fetching one list entry. Its length and the slot index
                    // written next both come from decoded comparisons, and they must agree for
                    // that store to succeed.
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1144381767, -1450306591, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decode(606815080, 257097797, new byte[] {}, 2095397785, false)) > 1 ? 1 : 0] = i;
                    // Fetches entry i of the history list through the dispatcher.
                    TMRecentTransactionHistory history = (TMRecentTransactionHistory) OperationDispatcher.invokeOperation(historyList, OperationDispatcher.GET_ITEM_METHOD_ID, getArgs);

                    // TransactionListInfo is an inner class, so each entry is created through the
                    // request instance that owns it.
                    BizSyncRequest.TransactionListInfo info = request.new TransactionListInfo();
                    info.setCardRefNo(history.getCardReferenceId());
                    info.setTxType(history.getTransactionType());
                    info.setTxCode(history.getTransactionCode());
                    info.setTxDateTime(history.getTransactionDateTime());
                    info.setTxCounter(history.getTransactionCounter());
                    // AmountFormatter.parseFlooredInt turns amount and balance into whole numbers
                    // rounded down; the other fields are copied unchanged.
                    info.setAmount(AmountFormatter.parseFlooredInt(history.getAmount()));
                    info.setBalance(AmountFormatter.parseFlooredInt(history.getBalance()));
                    info.setStan(history.getStan());
                    info.setTransferType(history.getTransferType());
                    info.setTransferVehicleCode(history.getTransferVehicleCode());

                    Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1144381767, -1450306591, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecoder.decode(606815080, 257097797, new byte[] {}, 2095397785, false)) > 1 ? 1 : 0] = info;
                    // Appends the entry to the request's own history list, which is the list
                    // serialized below.
                    OperationDispatcher.invokeOperation(request.getSdkTxHistories(), OperationDispatcher.ADD_METHOD_ID, addArgs);
                }

                // Only the history list is serialized with Gson; the balance goes to the service
                // as a separate parameter.
                Gson gson = new Gson();
                // The array length again depends on a decoded comparison, and the list to
                // serialize is stored at index 0.
                Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1144381767, -1450306591, false)) <= 0 ? 0 : 1];
                jsonArgs[0] = request.getSdkTxHistories();
                String sdkTxHistories = (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON_ID, jsonArgs);
                // Posts the balance and the JSON history through the default requestApi overload,
                // then wraps the resulting LiveData in a CallbackResult for the caller.
                resultCallback.onSuccess(new TmoneyManager.CallbackResult(requestApi(mApiService.postSyncTx(request.getSdkBalance(), sdkTxHistories))));
            }

            @Override
            public void onError(Exception e) {
                // Load failures skip the server call entirely and reach the caller's onError with
                // the original exception.
                resultCallback.onError(e);
            }
        });

    }

    /**
     * Method 명        : postNFCenable
     * 파라미터      : comment
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 결제 시작 요청
     */
    public MutableLiveData<BizBaseResponse> postNFCenable(String comment) {
        // This one-argument overload calls the cancel-enable endpoint. It passes the same decoded
        // string as both of the first two parameters, then the caller's comment, then a boolean
        // from a decoded comparison.
        return requestApi(mApiService.postNfcCancelEnable(
                StringDecoder.decode(-1480824912, -286116723, 426931978, new byte[0], 886884560, false),
                StringDecoder.decode(-1480824912, -286116723, 426931978, new byte[0], 886884560, false),
                comment,
                Integer.parseInt(StringDecoder.decode(-537415139, new byte[] {}, -2043106945, -1756592778, false)) > 0));
    }

    /**
     * Method 명        : postNFCreset
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 단말기 초기화
     */
    public MutableLiveData<BizBaseResponse> postNFCreset() {
        // Takes no arguments and uses the default requestApi overload.
        return requestApi(mApiService.postNFcReset());
    }

    /**
     * Method 명        : postNFCenable
     * 파라미터      : useYn, ltncYn, comment
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 결제 시작 요청
     */
    public MutableLiveData<BizBaseResponse> postNFCenable(String useYn,String ltncYn, String comment) {
        // Passes the caller's useYn and ltncYn unchanged to the enable endpoint, unlike the
        // one-argument overload, which supplies fixed decoded values.
        return requestApi(mApiService.postNfcEnable(useYn, ltncYn,comment));
    }

    /**
     * Method 명        : postOTPNumber
     * 파라미터      : pwd1, pwd2, pwd3
     * 리턴값           : MutableLiveData<BizOtpResponse>
     * 기능설명       : OTP 재설정
     */
    public MutableLiveData<BizOtpResponse> postOTPNumber(String pwd1, String pwd2, String pwd3) {
        // The three parts are forwarded in the order given, as separate parameters.
        return requestApi(mApiService.postPayOtp(pwd1, pwd2, pwd3));
    }


    /**
     * Method 명        : otpIsComplete
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizOtpResponse>
     * 기능설명       : OTP 상태 확인
     */
    public MutableLiveData<BizOtpResponse> otpIsComplete() {
        return requestApi(mApiService.getPayOtpIsCompleted());
    }


    /**
     * Method 명        : postUsagePurpose
     * 파라미터      : fuelUsage, inCashUsage, outCashUsage
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 사용 용도 저장
     */
    public MutableLiveData<BizBaseResponse> postUsagePurpose(String fuelUsage, String inCashUsage, String outCashUsage) {
        // A fourth, fixed value produced by StringDecoder is sent after the three usage values.
        return requestApi(mApiService.postUsagePurpose(fuelUsage, inCashUsage, outCashUsage,
                StringDecoder.decode(544430881, new byte[] {}, 1665393488, 10335224, 549920432, false)));
    }

    /**
     * Method 명        : getMenuInfo
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizMenuInfoResponse>
     * 기능설명       : 메뉴 데이터 조회
     */
    public MutableLiveData<BizMenuInfoResponse> getMenuInfo() {
        // No arguments are sent; the server returns menu data for the current user.
        return requestApi(mApiService.getMenuData());
    }

    /**
     * Method 명        : reqTermination
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 서비스 해지 요청
     */
    public MutableLiveData<BizBaseResponse> reqTermination() {
        // Takes no arguments; the result arrives as a BizBaseResponse whose success flag
        // requestApi sets for ADVAS-hosted URLs.
        return requestApi(mApiService.postTerminationService());
    }

    /**
     * Method 명        : postRestoreLimit
     * 파라미터      : creditCardNo
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 한도 복원 요청
     */
    public MutableLiveData<BizBaseResponse> postRestoreLimit(String creditCardNo) {
        // The card number is forwarded as given.
        return requestApi(mApiService.postRestoreLimit(creditCardNo));
    }

    /**
     * Method 명        : getNoticeList
     * 파라미터      : page, pageSize
     * 리턴값           : MutableLiveData<BizNoticeResponse>
     * 기능설명       : 공지 사항 리스트 조회
     */
    public MutableLiveData<BizNoticeResponse> getNoticeList(String page, String pageSize) {
        // Paging values are strings and pass through without parsing or range checks.
        return requestApi(mApiService.getNoticeList(page, pageSize));
    }

    /**
     * Method 명        : getNoticeDetail
     * 파라미터      : sn
     * 리턴값           : MutableLiveData<BizNoticeDetailResponse>
     * 기능설명       : 공지 사항 상세 정보 조회
     */
    public MutableLiveData<BizNoticeDetailResponse> getNoticeDetail(String sn) {
        // The sn value selects the entry on the server side.
        return requestApi(mApiService.getNoticeDetail(sn));
    }

    /**
     * Method 명        : getFaqCategoryList
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizFaqCategoryResponse>
     * 기능설명       : 자주 하는 질문 카테고리 리스트 조회
     */
    public MutableLiveData<BizFaqCategoryResponse> getFaqCategoryList() {
        // No arguments are sent to getFaqCategories.
        return requestApi(mApiService.getFaqCategories());
    }

    /**
     * Method 명        : getFaqList
     * 파라미터      : catg1SN, catg2SN, page, pageSize
     * 리턴값           : MutableLiveData<BizFaqResponse>
     * 기능설명       : 자주 하는 질문 리스트 조회
     */
    public MutableLiveData<BizFaqResponse> getFaqList(String catg1SN, String catg2SN, String page, String pageSize) {
        // The two category ids and the paging strings are forwarded in the declared order without
        // checks.
        return requestApi(mApiService.getFaqList(catg1SN, catg2SN, page, pageSize));
    }

    /**
     * Method 명        : getFaqDetail
     * 파라미터      : sn
     * 리턴값           : MutableLiveData<BizFaqDetailResponse>
     * 기능설명       : 자주 하는 질문 상세 정보 조회
     */
    public MutableLiveData<BizFaqDetailResponse> getFaqDetail(String sn) {
        // The sn value is forwarded as given.
        return requestApi(mApiService.getFaqDetail(sn));
    }

    /**
     * Method 명        : getTermsList
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizTermsResponse>
     * 기능설명       : 약관 리스트 조회
     */
    public MutableLiveData<BizTermsResponse> getTermsList() {
        // Calls getTerms with no arguments.
        return requestApi(mApiService.getTerms());
    }

    /**
     * Method 명        : getNewTermsList
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizTermsResponse>
     * 기능설명       : 약관 변경 항목 리스트 조회
     */
    public MutableLiveData<BizTermsResponse> getNewTermsList() {
        // Calls getNewTerms with no arguments.
        return requestApi(mApiService.getNewTerms());
    }

    /**
     * Method 명        : getTermsDetail
     * 파라미터      : sn, version
     * 리턴값           : MutableLiveData<BizTermsDetailResponse>
     * 기능설명       : 약관 상세 정보 조회
     */
    public MutableLiveData<BizTermsDetailResponse> getTermsDetail(String sn, String version) {
        // Both sn and version are forwarded as given.
        return requestApi(mApiService.getTermsDetail(sn, version));
    }

    /**
     * Method 명        : getUsageHistoryDetail
     * 파라미터      : usageId
     * 리턴값           : MutableLiveData<BizUsageHistoryDetailResponse>
     * 기능설명       : 사용 내역 상세 정보 조회
     */
    public MutableLiveData<BizUsageHistoryDetailResponse> getUsageHistoryDetail(String usageId) {
        // usageId is forwarded as given.
        return requestApi(mApiService.getUsageHistoryDetail(usageId));
    }

    /**
     * Method 명        : getFromLocation
     * 파라미터      : latitude, longitude
     * 리턴값           : MutableLiveData<BizLocationResponse>
     * 기능설명       : 위치 정보 전송
     */
    public MutableLiveData<BizLocationResponse> getFromLocation(String latitude, String longitude) {
        // Uses the same computed isSession flag as getCheckMember, so session-error handling here
        // can differ from the default overload.
        return requestApi(mApiService.getLocationFrom(latitude, longitude),
                Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1);
    }

    /**
     * Method 명        : postFromLocation
     * 파라미터      : latitude, longitude, payYn
     * 리턴값           : MutableLiveData<BizLocationResponse>
     * 기능설명       : 결제 위치 정보 전송
     */
    public MutableLiveData<BizLocationResponse> postFromLocation(String latitude, String longitude, String payYn) {
        // Shares the computed isSession flag used by getFromLocation; payYn is forwarded
        // unchanged.
        return requestApi(mApiService.postLocationFrom(latitude, longitude, payYn),
                Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1);
    }

    /**
     * Method 명        : postLocationExpired
     * 파라미터      : void
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 결제 위치 정보 만료
     */
    public MutableLiveData<BizBaseResponse> postLocationExpired() {
        // Calls postLocationExpired with no arguments.
        return requestApi(mApiService.postLocationExpired());
    }

    /**
     * Method 명        : postAdminRestoreLimit
     * 파라미터      : userId
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 관리자 한도 복원 요청
     */
    public MutableLiveData<BizBaseResponse> postAdminRestoreLimit(String userId) {
        // userId is forwarded as given.
        return requestApi(mApiService.postAdminRestoreLimit(userId));
    }

    /**
     * Method 명        : postAbnormal
     * 파라미터      : txDatetime, cardNum, authNum, blnc, txNo, txAmt, bizCode, sts
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 비정상 거래 정보 전송
     */

    public MutableLiveData<BizBaseResponse> postAbnormal(String txDatetime,
                                                         String cardNum,
                                                         String authNum,
                                                         String blnc,
                                                         String txNo,
                                                         String txAmt,
                                                         String bizCode,
                                                         String sts) {
        // All eight values are forwarded as strings in the declared order; nothing is validated or
        // formatted here.
        return requestApi(mApiService.postAbnormal(txDatetime, cardNum, authNum, blnc, txNo, txAmt, bizCode, sts));
    }

    /**
     * Method 명        : getAdminEmployeeList
     * 파라미터      : String page, String pageSize, String emplNM
     * 리턴값           : MutableLiveData<BizEmployeeResponse>
     * 기능설명       : 관리자의 핸드폰에서 미배정 직원 리스트 조회
     */
    public MutableLiveData<BizEmployeeResponse> getAdminEmployeeList(String page, String pageSize, String emplNM) {
        // Paging values and the name filter are forwarded as given.
        return requestApi(mApiService.getAdminEmployeeList(page, pageSize, emplNM));
    }

    /**
     * Method 명        : getAssistantMembers
     * 파라미터      : String page, String pageSize, String emplNM
     * 리턴값           : MutableLiveData<BizEmployeeResponse>
     * 기능설명       : 보조 관리자 추가 시 대상자 직원 조회
     */
    public MutableLiveData<BizEmployeeResponse> getAssistantMembers(String page, String pageSize, String emplNM) {
        // Same arguments as getAdminEmployeeList, sent to a different endpoint.
        return requestApi(mApiService.getAssistantMembers(page, pageSize, emplNM));
    }


    /**
     * Method 명        : getAssistantUsageHistory
     * 파라미터      : String page, String pageSize, String emplNM, String status, String date
     * 리턴값           : MutableLiveData<BizUsageHistoryResponse>
     * 기능설명       : 선택된 직원의 사용 내역 조회
     */
    public MutableLiveData<BizUsageHistoryResponse> getAssistantUsageHistory(String page, String pageSize, String emplNM, String status, String date) {
        // The five values are passed in the order page, page size, name, status, date.
        return requestApi(mApiService.getAssistantUsageHistory(page, pageSize, emplNM, status, date));
    }

    /**
     * Method 명        : getAdminUsageHistory
     * 파라미터      : String page, String pageSize, String emplNM, String status, String date
     * 리턴값           : MutableLiveData<BizUsageHistoryResponse>
     * 기능설명       : 선택된 직원의 사용 내역 조회
     */
    public MutableLiveData<BizUsageHistoryResponse> getAdminUsageHistory(String page, String pageSize, String emplNM, String status, String date) {
        // Same arguments and order as getAssistantUsageHistory, sent to the admin endpoint.
        return requestApi(mApiService.getAdminUsageHistory(page, pageSize, emplNM, status, date));
    }

    /**
     * Method 명        : postEnrollResult
     * 파라미터      : request
     * 리턴값           : MutableLiveData<BizBaseResponse>
     * 기능설명       : 카드 등록 결과 전송
     */
    public MutableLiveData<BizBaseResponse> postEnrollResult(BizCardInfoRequest request) {
        // The card enrollment result is sent as a map built by DeviceUtil.toHashMap.
        return requestApi(mApiService.postEnrollResult(DeviceUtil.toHashMap(request)));
    }


    /* API 요청 & 에러팝업 */

    public <T> MutableLiveData<T> requestApi(Call<T> call) {
        // Default overload. isSession comes from comparing a decoded number with 0, the same
        // expression this class uses elsewhere for one-slot array lengths.
        return requestApi(call, Integer.parseInt(StringDecoder.decode(-537415139, new byte[] {}, -2043106945, -1756592778, false)) > 0);
    }

    /**
     * Every request path ends here. The LiveData is filled only when the response has a body. On a
     * null response, a body-less response or a network failure it is never set, and the user sees
     * a popup or a web view instead.
     */
    public <T> MutableLiveData<T> requestApi(Call<T> call, boolean isSession) {
        // Each call gets a new LiveData, so observers of an earlier request are unaffected.
        final MutableLiveData<T> data = new MutableLiveData<>();
        // The call is handed to BizAPIHelper.enqueueWithRetry together with the callback that
        // decides what the observer and the user see.
        BizAPIHelper.enqueueWithRetry(call, new Callback<T>() {
            @SneakyThrows
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                // A null response is logged and treated as a network error, leaving data unset.
                if (response == null) {
                    LogHelper.log(TAG, StringDecoder.decode(-1975655621, new byte[] {}, 2005954500, 1929096523, -655590257, false));
                    showNetworkErrorPopup();
                    return;
                }

                // log the response code
                StringBuilder builder = new StringBuilder();
                // Builds a log line from a decoded prefix followed by the HTTP status code, with
                // appends and the status lookup going through the dispatchers.
                String prefix = StringDecoder.decode(60119193, 1198622023, -1250502542, new byte[] {}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1279911233, 916879949, new byte[] {}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                // responseCode is used only for the log line; the checks below read the status
                // again.
                int responseCode = (int) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.GET_CODE_ID, new Object[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0]);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1279911233, 916879949, new byte[] {}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0] = responseCode;
                LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.APPEND_INT_ID, codeArgs), OperationDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0]));

                // Only a response with a body reaches setValue; the else branch handles body-less
                // responses such as redirects.
                if (MethodDispatcher.invokeByCode(response, MethodDispatcher.GET_BODY_ID, new Object[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0]) != null) {

                    // Status codes other than 0, 200 and 400 show the popup, yet the body is still
                    // delivered below. A 201 with a body both shows the popup and sets the value,
                    // while a 400 that carries a body is handled like a 200.
                    if ((int) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.GET_CODE_ID, new Object[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0]) != 0
                            && (int) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.GET_CODE_ID, new Object[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0]) != 200
                            && (int) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.GET_CODE_ID, new Object[Integer.parseInt(StringDecoder.decode(841680474, 1886022790, 1197191568, new byte[] {}, false)) > 1 ? 1 : 0]) != 400) {
                        showNetworkErrorPopup();
                    } else {
                        // The cast assumes every T used with requestApi is a BizBaseResponse. The
                        // success flag is written onto this body object, and the body is read
                        // again for setValue below.
                        BizBaseResponse baseResponse = (BizBaseResponse) MethodDispatcher.invokeByCode(response, MethodDispatcher.GET_BODY_ID, new Object[0]);
                        // Reads the URL the call was made to, as a string, so the host check below
                        // can decide whether the success flag is managed here.
                        String requestUrl = (String) MethodDispatcher3.invokeByCode((HttpUrl) MethodDispatcher.invokeByCode((Request) MethodDispatcher.invokeByCode(call, MethodDispatcher.GET_REQUEST_ID, new Object[0]), MethodDispatcher.URL_ID, new Object[0]), MethodDispatcher3.TO_STRING_ID, new Object[0]);
                        // Only URLs containing ServerUrls.ADVAS_BASE_URL get setSuccess; bodies
                        // from other hosts are delivered with whatever success value they already
                        // carry.
                        if ((int) MethodDispatcher.invokeByCode(requestUrl, MethodDispatcher.INDEX_OF_ID, new Object[] {ServerUrls.ADVAS_BASE_URL}) >= 0) {
                            // A result that is not a success code is always marked unsuccessful;
                            // the session check only decides whether the finish dialog also opens.
                            if (!baseResponse.getResult().isSuccessCode()) {
                                // A session error opens BizFinishDialogActivity only when
                                // isSession is true; otherwise the observer just receives the
                                // unsuccessful body.
                                if (baseResponse.getResult().isSessionError() && isSession) {
                                    Intent intent = new Intent(m_context, BizFinishDialogActivity.class);
                                    // The server's message travels to the finish dialog under an
                                    // extra key produced by StringDecoder.
                                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_STRING_ID, new Object[] {StringDecoder.decode(1701110738, new byte[] {}, -393734371, 911705732, false), baseResponse.getResult().getMessage()});
                                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
                                    // started from a context that is not an Activity, which
                                    // m_context may be.
                                    ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.ADD_FLAGS_ID, new Object[] {Intent.FLAG_ACTIVITY_NEW_TASK});
                                    OperationDispatcher.invokeOperation(m_context, OperationDispatcher.START_ACTIVITY_ID, new Object[] {intent});
                                }
                                baseResponse.setSuccess(false);
                            } else {
                                baseResponse.setSuccess(true);
                            }
                        }
                    }
                    // setValue must run on the main thread, so this relies on enqueueWithRetry
                    // delivering callbacks there.
                    MethodDispatcher.invokeByCode(data, MethodDispatcher.SET_VALUE_ID, new Object[] {MethodDispatcher.invokeByCode(response, MethodDispatcher.GET_BODY_ID, new Object[0])});

                } else {
                    // Body-less response: it is logged, then either redirected into the web view
                    // or shown as a network error.
                    LogHelper.log(TAG, StringDecoder.decode(1578251323, -2114618997, -1526823739, new byte[] {}, false));
                    // Only 302 and 307 responses that carry an error body are treated as
                    // redirects. Any other body-less response, including a 302 without an error
                    // body, shows the popup.
                    if ((ResponseBody) MethodDispatcher.invokeByCode(response, MethodDispatcher.GET_ERROR_BODY_ID, new Object[0]) != null
                            && ((int) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.GET_CODE_ID, new Object[0]) == 307
                            || (int) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.GET_CODE_ID, new Object[0]) == 302)) {
                        LogHelper.log(TAG, StringDecoder.decode(-28719356, new byte[] {}, -2113091866, -446194634, false));
                        // The target is ServerUrls.BASE_URL followed by the value of a response
                        // header named by a decoded string. If that header is absent, OkHttp
                        // returns null and the appended text is "null".
                        StringBuilder html = new StringBuilder();
                        try {
                            html.append(ServerUrls.BASE_URL);
                            html.append(response.headers().get(StringDecoder.decode(1779463315, 1832416190, new byte[] {}, false)));
                            LogHelper.logMessage(html.toString());
                        } catch (Exception e) {
                            // A failure while building the URL is only printed, and the partly
                            // built text is still checked below.
                            OperationDispatcher.invokeOperation(e, OperationDispatcher.PRINT_STACK_TRACE_ID, new Object[0]);
                        }

                        // The web view opens only when the dispatcher's check on the built URL
                        // returns false. When it returns true, nothing is shown and data stays
                        // unset.
                        if (!(boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[] {(String) OperationDispatcher.invokeOperation(html, OperationDispatcher.TO_STRING_ID, new Object[0])})) {
                            // The intent is built from the application context but started from
                            // m_context. It carries the URL and three boolean extras, two false
                            // and one true, under keys produced by StringDecoder.
                            Intent intent = new Intent(CApplication.getAppContext(), BizWebViewActivity.class);
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_BOOLEAN_ID, new Object[] {StringDecoder.decode(-1146894005, 1330073921, 686065369, new byte[] {}, 300743758, false), false});
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_STRING_ID, new Object[] {StringDecoder.decode(-1306817367, 1416085797, -758796555, new byte[] {}, false), (String) OperationDispatcher.invokeOperation(html, OperationDispatcher.TO_STRING_ID, new Object[0])});
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_BOOLEAN_ID, new Object[] {StringDecoder.decode(new byte[] {}, -98014, 4378858, -355594535, false), false});
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_BOOLEAN_ID, new Object[] {StringDecoder.decode(new byte[] {}, 1720760201, 1178797118, 1657822765, 542684124, false), true});
                            // NEW_TASK combined with CLEAR_TASK replaces the whole existing task
                            // with the web view, so the current screens are finished rather than
                            // kept beneath it.
                            ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.ADD_FLAGS_ID, new Object[] {Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK});
                            ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.ADD_FLAGS_ID, new Object[] {Intent.FLAG_ACTIVITY_CLEAR_TASK});
                            OperationDispatcher.invokeOperation(m_context, OperationDispatcher.START_ACTIVITY_ID, new Object[] {intent});
                        }
                    } else {
                        showNetworkErrorPopup();
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failure logs a decoded prefix plus the request URL and shows the popup. Any
                // exception here is swallowed, so this callback never throws.
                try {
                    String url = call.request().url().toString();
                    LogHelper.log(TAG, StringDecoder.decode(-604426562, 1716102025, new byte[] {}, -1189506741, false) + url);
                    showNetworkErrorPopup();
                } catch (Exception e) {
                }
            }
        });
        // Returned right after enqueueing. The value arrives through the callback, so callers
        // should observe it rather than read it immediately.
        return data;
    }

    /**
     * Dismisses the previous popup, if any, so repeated errors replace the dialog instead of
     * stacking new ones on top.
     */
    private void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Shows one alert on m_context. The message resource and the button label are each picked by
     * comparing a decoded number with a fixed threshold, and the last argument is a decoded
     * boolean. Any exception thrown while building the dialog is swallowed.
     */
    private void showNetworkErrorPopup() {
        try {
            hideDialog();
            DialogHelper dialogHelper = DialogHelper.getInstance();
            mDialog = dialogHelper.showAlertDialog(m_context,
                    m_context.getString(Integer.parseInt(StringDecoder.decode(1090447140, new byte[] {}, 1815170692, -1675618764, false)) > 2131821257 ? R.string.biz_error_network_connect : R.string.biz_error_empty_data),
                    view -> {
                        // The button closes the popup and finishes the activity only when
                        // m_context is a BizBaseActivity; with any other context it just closes.
                        mDialog.dismiss();
                        if (m_context instanceof BizBaseActivity) {
                            ((BizBaseActivity) m_context).finish();
                        }
                    },
                    m_context.getString(Integer.parseInt(StringDecoder.decode(-1871603242, new byte[] {}, 1972185301, -1450735172, 2137579362, false)) > 2131821273 ? R.string.biz_ok : R.string.biz_next_month),
                    Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1);
        } catch (Exception e) {
        }
    }

    /**
     * Method 명        : getErrorMsg
     * 파라미터      : BizBaseResponse response
     * 리턴값           : String
     * 기능설명       : API 에러 팝업 메세지
     */
    @SneakyThrows
    public String getErrorMsg(BizBaseResponse response) {

        // A null response yields one of two string resources, chosen by a decoded comparison and
        // looked up through m_context.
        if (response == null) {
            LogHelper.log(TAG, StringDecoder.decode(675395429, 1966175754, new byte[] {}, false));
            int resId = Integer.parseInt(StringDecoder.decode(1090447140, new byte[] {}, 1815170692, -1675618764, false)) > 2131821259 ? R.string.biz_fail_auto_login : R.string.biz_error_network_connect;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-537415139, new byte[] {}, -2043106945, -1756592778, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1 ? 1 : 0] = resId;
            return (String) OperationDispatcher.invokeOperation(m_context, OperationDispatcher.GET_STRING_ID, args);
        } else if (response.getResult() == null) {
            // A body without a result object gets either the network or the empty-data message,
            // again chosen by a decoded comparison.
            LogHelper.log(TAG, StringDecoder.decode(-1365845848, -663789506, -304133208, -258159834, new byte[] {}, false));
            int resId = Integer.parseInt(StringDecoder.decode(1090447140, new byte[] {}, 1815170692, -1675618764, false)) > 2131821257 ? R.string.biz_error_network_connect : R.string.biz_error_empty_data;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-537415139, new byte[] {}, -2043106945, -1756592778, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1 ? 1 : 0] = resId;
            return (String) OperationDispatcher.invokeOperation(m_context, OperationDispatcher.GET_STRING_ID, args);
        } else {
            // Logs a decoded prefix, the result code, a further append with no argument and the
            // message before choosing what to return.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[] {}, -2100427464, -1358636681, 2147320701, 1591323891, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-537415139, new byte[] {}, -2043106945, -1756592778, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            String code = response.getResult().getCode();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-537415139, new byte[] {}, -2043106945, -1756592778, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(-1618734783, 30082915, new byte[] {115}, 1242405495, -250469641, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.APPEND_METHOD_ID, codeArgs);
            StringBuilder withSeparator = (StringBuilder) OperationDispatcher.invokeOperation(withCode, OperationDispatcher.APPEND_METHOD_ID, new Object[0]);
            LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withSeparator, OperationDispatcher.APPEND_METHOD_ID, new Object[] {response.getResult().getMessage()}), OperationDispatcher.TO_STRING_ID, new Object[0]));
            // The external error is used only when its system equals one of two decoded names. For
            // those, a code equal to a decoded value falls back to the result's own message; any
            // other code returns externalError.getMessage().
            if (response.getResult().getExternalError() != null) {
                BizBaseResponse.ExternalError externalError = response.getResult().getExternalError();
                if ((boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(new byte[] {}, 51585294, 28054802, false), OperationDispatcher.EQUALS_METHOD_ID, new Object[] {externalError.getSystem()})
                        || (boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(new byte[] {}, 52451199, 1183368011, false), OperationDispatcher.EQUALS_METHOD_ID, new Object[] {externalError.getSystem()})) {
                    if ((boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(new byte[] {}, -1394745982, -708337785, -1063535020, false), OperationDispatcher.EQUALS_METHOD_ID, new Object[] {externalError.getCode()}))
                        return response.getResult().getMessage();
                    return externalError.getMessage();
                }
            }
            // Without an external error, or with one from any other system, the server's result
            // message is returned as is.
            return response.getResult().getMessage();
        }
    }

}
