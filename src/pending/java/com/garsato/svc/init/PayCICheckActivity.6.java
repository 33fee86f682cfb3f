package com.garsato.svc.init;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.v3.suf.ErrorList;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC2008Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC2008Instance;
import java.util.Iterator;

import unnamed.ActivityHelper;
import unnamed.CardSyncHelper;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.PayObserveHub;
import unnamed.PaySessionFlags;
import unnamed.ReflectInvoker;
import unnamed.RequestCodeHolder;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TodoListener;

/**
 * T-money Pay 간편회원가입 & 자동로그인(CI) 요청 화면
 */
public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    public static final String LOG_TAG;

    /**
     * 간편회원가입/자동로그인(CI) 모듈내에서 로딩할 SDK의 정보를 받는 곳
     */
    public CardSyncHelper sdkManager;
    public TmoneyCardManager deviceInfo;
    public final ActivityResultLauncher<Intent> loginLauncher = ActivityHelper.registerLogin(
            this,
            () -> login(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1)
    );
    public MemberSettings userInfo;

    private void login(boolean isEasyPay) {
        try {
            showPayLoading();
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -2041447134, 1176808089, 883922893, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND, prefixArgs);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = isEasyPay;
            builder = (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND_BOOLEAN, flagArgs);
            String suffix = StringDecoder.decode(-1014712900, new byte[]{72}, 169368380, 380231972, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0] = suffix;
            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                    (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND, suffixArgs),
                    ReflectInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365,
                            1416032697, false)) > 1 ? 1 : 0]));
            new PayMPZC2008Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String tradeFlag, String rspCode, String message) {
                    hidePayLoading();
                    showPayDialog(message);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse refData) {
                    try {
                        hidePayLoading();
                        PayMPZC2008Response response = (PayMPZC2008Response) refData;
                        PayMPZC2008Response.resbodyInfo resbody = response.resbody;
                        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                        successArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987, -1343901584,
                                new byte[]{-47}, false)) > 1 ? 1 : 0] = response.rescode;
                        if (!(Boolean) ReflectInvoker.invoke(PayAPIInstance.RSP_CD_SUCCESS, ReflectInvoker.EQUALS,
                                successArgs)) {
                            Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                    new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                            blockArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987, -1343901584,
                                    new byte[]{-47}, false)) > 1 ? 1 : 0] = response.rescode;
                            if ((Boolean) ReflectInvoker.invoke(PayAPIInstance.RSP_CD_USER_BLOCK,
                                    ReflectInvoker.EQUALS, blockArgs)) {
                                StringBuilder blockLog = new StringBuilder();
                                String blockPrefix = StringDecoder.decode(153676867, new byte[]{}, -1895598045, false);
                                Object[] blockPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                        new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                blockPrefixArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                        -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] = blockPrefix;
                                blockLog = (StringBuilder) ReflectInvoker.invoke(blockLog, ReflectInvoker.APPEND,
                                        blockPrefixArgs);
                                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                        new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                statusArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                        -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] =
                                        resbody != null ? resbody.useLtnStatus : null;
                                LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                        (StringBuilder) ReflectInvoker.invoke(blockLog, ReflectInvoker.APPEND,
                                                statusArgs),
                                        ReflectInvoker.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                                -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0]));
                                if (resbody != null) {
                                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(811653450,
                                            new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                    emptyArgs[0] = resbody.useLtnStatus;
                                    // 제재 상태값이 있으면 상세 확인, 없으면 휴면 화면으로 이동
                                    if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.IS_EMPTY, emptyArgs)) {
                                        if (ActivityHelper.isSuspended(resbody.useLtnStatus)) {
                                            StringBuilder detailLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(detailLog,
                                                            ReflectInvoker.APPEND,
                                                            new Object[]{resbody.useLtnStatus}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            if (ActivityHelper.isAbnormalStatus(resbody.useLtnStatus,
                                                    resbody.usebAcsTknVal)) {
                                                showPayFinishDialog(getString(R.string.msg_err_unknown));
                                                return;
                                            }
                                            Object[] launchArgs = {ActivityHelper.createLoginIntent(
                                                    PayCICheckActivity.this, resbody)};
                                            ReflectInvoker.invoke(loginLauncher, ReflectInvoker.LAUNCH, launchArgs);
                                            return;
                                        }
                                        userInfo.clearSession();
                                        Intent intent = new Intent(getApplicationContext(), PayInactiveActivity.class);
                                        ReflectInvoker.invoke(intent, ReflectInvoker.INTENT_UPDATE, new Object[0]);
                                        ReflectInvoker.invoke(intent, ReflectInvoker.INTENT_UPDATE, new Object[0]);
                                        startActivityForResult(intent, RequestCodeHolder.REQUEST_CODE.INACTIVE.getCode());
                                        return;
                                    }
                                }
                                userInfo.clearSession();
                            }
                            TmoneyManager.ConnectRequest request = new TmoneyManager.ConnectRequest();
                            TmoneyManager.getInstance(PayCICheckActivity.this).connect(request.buildRequest(null,
                                    false, true,
                                    StringDecoder.decode(-1106351669, 1532809227, 854847293, -1943705071,
                                            new byte[0], false),
                                    new TodoListener() {
                                        @Override
                                        public void onTodoResult(TmoneyManager.CallbackResult result) {
                                            PayObserveHub.loadLoginState()
                                                    .subscribe((vo) -> showPayFinishDialog(response.resmessage));
                                        }

                                        @Override
                                        public void onTodoError(ErrorList error) {
                                            onTodoResult(null);
                                        }
                                    }));
                            return;
                        }
                        checkSpayMobile();
                        if (isEasyPay) {
                            register(resbody.elwlprdCd);
                        } else {
                            userInfo.setFingerprintEnabled(true);
                            Object[] agreeArgs = {resbody.stplAgrmYn,
                                    StringDecoder.decode(-2069704135, 1818301822, 1741750662, new byte[]{},
                                            -1894700786, false)};
                            if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.TEXT_EQUALS, agreeArgs)) {
                                LogUtil.log(LOG_TAG, StringDecoder.decode(-1068552224, 380693072, new byte[]{}, false));
                                Intent intent = new Intent(appContext, PaySignUpAgrListActivity.class);
                                Object[] extraArgs = new Object[2];
                                extraArgs[0] = StringDecoder.decode(863293689, -131126184, 1952308076,
                                        new byte[]{}, 94857270, false);
                                extraArgs[1] = true;
                                ReflectInvoker.invoke(intent, ReflectInvoker.PUT_EXTRA, extraArgs);
                                startActivityForResult(intent, RequestCodeHolder.REQUEST_CODE.AGREEMENT.getCode());
                            } else {
                                /** 카드 동기화 또는 간편회원가입 필요 여부 확인 */
                                PaySessionFlags.sdkCheckRequested = true;
                                sdkManager.fetchMpaInfo(false).subscribe((response1) -> {
                                    try {
                                        if ((Boolean) ReflectInvoker.invoke(response1, ReflectInvoker.IS_SUCCESS,
                                                new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                        -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0])) {
                                            boolean rnslYn = Integer.parseInt(StringDecoder.decode(811653450,
                                                    new byte[]{}, 947991866, false)) > 0;
                                            // 가입 상품코드가 VCMS 상품 목록에 있는지 확인
                                            Iterator iterator = (Iterator) ReflectInvoker.invoke(resbody.VCMS_PRODUCT_ID,
                                                    ReflectInvoker.ITERATOR,
                                                    new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                            -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0]);
                                            while ((Boolean) ReflectInvoker.invoke(iterator, ReflectInvoker.HAS_NEXT,
                                                    new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                            -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0])) {
                                                String item = (String) ReflectInvoker.invoke(iterator, ReflectInvoker.NEXT,
                                                        new Object[Integer.parseInt(StringDecoder.decode(-252043999,
                                                                -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0]);
                                                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                        811653450, new byte[]{}, 947991866, false)) > 0 ? 1 : 0];
                                                matchArgs[Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                                        -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] =
                                                        resbody.elwlprdCd;
                                                if ((Boolean) ReflectInvoker.invoke(item, ReflectInvoker.EQUALS,
                                                        matchArgs)) {
                                                    if (Integer.parseInt(StringDecoder.decode(-252043999, -355027987,
                                                            -1343901584, new byte[]{-47}, false)) > 1) {
                                                        rnslYn = true;
                                                        continue;
                                                    }
                                                    rnslYn = false;
                                                }
                                            }
                                            TMSdkState sdkState = sdkManager.getSdkState();
                                            StringBuilder stateLog = new StringBuilder();
                                            String statePrefix = StringDecoder.decode(new byte[]{}, 1722683761,
                                                    1772498479, 879813084, false);
                                            Object[] statePrefixArgs = new Object[Integer.parseInt(
                                                    StringDecoder.decode(811653450, new byte[]{}, 947991866,
                                                            false)) > 0 ? 1 : 0];
                                            statePrefixArgs[Integer.parseInt(StringDecoder.decode(-252043999,
                                                    -355027987, -1343901584, new byte[]{-47}, false)) > 1 ? 1 : 0] =
                                                    statePrefix;
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(
                                                            (StringBuilder) ReflectInvoker.invoke(stateLog,
                                                                    ReflectInvoker.APPEND, statePrefixArgs),
                                                            ReflectInvoker.APPEND_OBJECT, new Object[]{sdkState}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder keyLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(keyLog, ReflectInvoker.APPEND,
                                                            new Object[]{deviceInfo.getStoredSessionKey()}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder newYnLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(newYnLog, ReflectInvoker.APPEND,
                                                            new Object[]{resbody.newYn}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder sdkRnslYnLog = (StringBuilder) ReflectInvoker.invoke(
                                                    new StringBuilder(), ReflectInvoker.APPEND, new Object[0]);
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(sdkRnslYnLog,
                                                            ReflectInvoker.APPEND, new Object[]{resbody.sdkRnslYn}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            StringBuilder rnslYnLog = new StringBuilder();
                                            LogUtil.log(LOG_TAG, (String) ReflectInvoker.invoke(
                                                    (StringBuilder) ReflectInvoker.invoke(
                                                            (StringBuilder) ReflectInvoker.invoke(rnslYnLog,
                                                                    ReflectInvoker.APPEND, new Object[0]),
                                                            ReflectInvoker.APPEND_BOOLEAN, new Object[]{rnslYn}),
                                                    ReflectInvoker.TO_STRING, new Object[0]));
                                            if (sdkState != TMSdkState.INSTALLED) {
                                                // 간편회원가입 대상이 아니면 카드 동기화만 진행
                                                if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.IS_EMPTY,
                                                        new Object[]{deviceInfo.getStoredSessionKey()})
                                                        && !isYes(resbody.newYn)
                                                        && !isYes(resbody.sdkRnslYn)
                                                        && !rnslYn) {
                                                    if (sdkState == TMSdkState.ACTIVE) {
                                                        LogUtil.log(LOG_TAG, StringDecoder.decode(1848611292,
                                                                -1714843733, -1102326176, -1675776086,
                                                                new byte[]{}, false));
                                                        showPayLoading();
                                                        sdkManager.syncServerCard(null);
                                                    }
                                                    return;
                                                }
                                            }
                                            LogUtil.log(LOG_TAG, StringDecoder.decode(1726619909, -1685634184,
                                                    new byte[]{}, false));
                                            register(resbody.elwlprdCd);
                                        } else {
                                            hidePayLoading();
                                            showPayDialog(getString(R.string.msg_err_unknown_3));
                                        }
                                    } catch (Throwable thrown) {
                                        throw rethrow$(thrown);
                                    }
                                }, (ignore) -> {
                                    hidePayLoading();
                                    showPayDialog(getString(Integer.parseInt(StringDecoder.decode(1244739352,
                                            new byte[]{}, 28116840, 1789502817, -332722633, false)) > 2131822634
                                            ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2));
                                });
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
