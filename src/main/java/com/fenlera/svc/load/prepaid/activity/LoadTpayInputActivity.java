/*
 * Screen where the user picks a prepaid load amount, sees the fee and the total, and then moves on
 * to LoadActivity. onCreate binds the views and click listeners, asks the banner fragment for a
 * banner, and then requests fee data. The success callback finds the phonebill entry whose type
 * code matches paymentType, stores its fee rate in amountText and shows it. Each amount chosen in
 * LoadChoiceAmountFragment arrives through onAmountSelected, which recomputes feeAmount and the
 * displayed total from selectedAmount and amountText. The load button validates through the
 * fragment and then passes the code, amount and payment figure to LoadActivity as Intent extras.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0016ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0016Instance;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import unnamed.AmountFormatter;
import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.AuthPreferences;
import unnamed.ErrorLogger;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.WebViewHelper;

/**
 * 프리페이드 충전(TPAY) 입력 화면
 */
public class LoadTpayInputActivity extends TmoneyActivity implements LoadChoiceAmountFragment.OnAmountSelectedListener, View.OnClickListener {
    /**
     * Tag passed to ErrorLogger when reading the size of the fee list throws.
     */
    public final String                     LOGTAG                  = "LoadTpayInputActivity";

    /**
     * Set only by onAmountSelected, and read by notifyLoadAmount and load, so until the fragment
     * reports an amount the fee is computed on 0.
     */
    public int                              selectedAmount          = 0;                                /**< 선택한 금액 */
    /**
     * Derived in notifyLoadAmount from selectedAmount and the rate in amountText; load subtracts
     * discount from it to get paymentAmount.
     */
    public int                              feeAmount               = 0;                                /**< 수수료 금액 */
    /**
     * Created in onCreate before getFeeInfo runs, shown when the fee request starts, and dismissed
     * on either success or error.
     */
    public TmoneyProgressDialog             progressDialog          = null;

    /**
     * Fee rate text as received in the matching phonebill entry; it stays null until that entry
     * arrives, and notifyLoadAmount parses it with parseFloatOrZero.
     */
    public String                           amountText;                                                 /**< 수수료 비율 */
    public AuthPreferences                  feeManager;

    public TextView						titleView;											        /**< 타이틀 텍스트뷰 */
    public TextView                         feeRateView;                                                /**< 수수료 비율 정보 텍스트뷰 */
    public TextView                         feeView;                                                    /**< 수수료 금액 텍스트뷰 */
    public TextView                         paymentAmountView;                                          /**< 최종 결재 금액 텍스트뷰 */

    /**
     * Starts at 0 and is not changed by the code here, so the paymentAmount computed in load
     * equals feeAmount.
     */
    public int                              discount                = 0;
    public int                              extraFee                = 0;
    /**
     * Assigned only in load, just before it is put into the Intent.
     */
    public int							    paymentAmount		    = 0;                                /**< 할인 적용 후 수수료 금액 */
    public LoadChoiceAmountFragment         choiceAmountFragment;
    public LoadBannerFragment               bannerFragment          = null;                             /**< 배너 Fragment */


    /**
     * The initial value comes from the decoder; the success callback overwrites it with the
     * matching entry's pymMnsTypCd, and load sends it as a string extra.
     */
    public String                           phonebillCode           = StringDecoder.decodeText1(1285699609, -1927958904, new byte[]{}, -822546108, false);                               /**< 결제수단 */
    /**
     * Supplies both the title text and the type code that each phonebill entry is matched against.
     */
    public ServiceCodes.EPAYMENT_TYPE       paymentType             = ServiceCodes.EPAYMENT_TYPE.TPAY;


    /**
     * 선택 금액 알림
     *
     * @param i
     */
    @Override
    public void onAmountSelected(int i) {
        // Must be stored before notifyLoadAmount runs, since that method reads selectedAmount to
        // recompute the fee and the total.
        selectedAmount = i;
        notifyLoadAmount();
    }


    /**
     * Activity 종료
     */
    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Activity Back 버튼 처리
     */
    @Override
    public void onBackPressed() {
        // finish comes first so that the transition set next applies to this activity closing.
        finish();
        // Each animation is picked between two resources by comparing a decoded string, parsed as
        // an integer, with a fixed threshold.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeText10(1587966446, -488083340, 1283087455, 497756878, new byte[]{}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                Integer.parseInt(StringDecoder.decodeText11(new byte[]{}, 507977934, -848933629, 757701499, 549933673, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }


    /**
     * 각종 버튼 클릭 처리
     *
     * @param view 버튼 뷰
     */
    @Override
    public void onClick(View view) {
        try {
            // Handling continues only when isFastClick() returns true; otherwise the click is
            // dropped.
            if (KeyboardUtils.isFastClick() == false) {
                return;
            }

            // The id is read through MethodDispatcher2 with VIEW_GET_ID, using an argument array
            // whose size is set by a decoded comparison.
            int id = (Integer) MethodDispatcher2.invoke(view, MethodDispatcher2.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) <= 1 ? 0 : 1]);

            // The back branch plays the transition animation from onBackPressed, while the cancel
            // branch below ends the screen through finish directly.
            if (id == (Integer.parseInt(StringDecoder.decodeText12(410576333, new byte[]{}, 1563953625, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
                onBackPressed();
            }
            else if (id == (Integer.parseInt(StringDecoder.decodeText4(1727398912, -543750856, new byte[]{}, 1431696629, 678857364, false)) <= 2131296633 ? R.id.btn_cancel : R.id.btn_cancel_auto_load)) {
                finish();
            }
            else if (id == (Integer.parseInt(StringDecoder.decodeText4(-788585162, 825550089, new byte[]{}, 416446959, 701370447, false)) > 2131296675 ? R.id.btn_load : R.id.btn_list)) {
                if (isValidation() == false) {  // 생략하지 말고 반드시 load() 메서드를 호출하기 전에 검사 할 것.
                    return;
                }
                // load reads selectedAmount and feeAmount as they stand, so the fee must already
                // have been computed by notifyLoadAmount for the chosen amount.
                load();
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow; the other
            // methods here use the same pattern.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 화면 초기화 설정
     *
     * @param savedInstanceState 객체가 유실된 상태일 때, 이전 상태로 복원
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout resource is picked between two choices by a decoded value compared with a
            // threshold, as are several view ids below.
            setContentView(Integer.parseInt(StringDecoder.decodeText10(2136062421, -211175256, 726775180, -1286950146, new byte[]{}, false)) > 2131493218 ? R.layout.load_tpay_input_activity : R.layout.load_toss_payco_input_activity);

            // Must be set before any fee response arrives, because reloadAmountFee saves the rate
            // through it.
            feeManager = AuthPreferences.getInstance(getApplicationContext());

            titleView = findViewById(Integer.parseInt(StringDecoder.decodeText5(-2125337633, new byte[]{}, 413211864, 613620856, 991435711, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
            // The title text comes from paymentType and is applied through the TEXT_VIEW_SET_TEXT
            // entry of MethodDispatcher2.
            String title = paymentType.getTitle();
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = title;
            MethodDispatcher2.invoke(titleView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, titleArgs);

            View leftButton = findViewById(Integer.parseInt(StringDecoder.decodeText12(410576333, new byte[]{}, 1563953625, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = this;
            // Registers this activity as the click listener, so taps on the back button reach
            // onClick.
            MethodDispatcher2.invoke(leftButton, MethodDispatcher2.VIEW_SET_ON_CLICK_LISTENER, leftArgs);

            View rightButton = findViewById(Integer.parseInt(StringDecoder.decodeText5(-1508987005, new byte[]{}, -1581887002, 1179930909, -1536525911, false)) <= 2131296712 ? R.id.btn_right : R.id.btn_right_arrow);
            Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            rightArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) <= 1 ? 0 : 1] = 8;
            // The value 8 is View.GONE, so the right-side button is hidden and takes no layout
            // space.
            MethodDispatcher2.invoke(rightButton, MethodDispatcher2.VIEW_SET_VISIBILITY, rightArgs);

            // The amount fragment found here may be null; isValidation then lets the load go ahead
            // without an amount check.
            choiceAmountFragment = (LoadChoiceAmountFragment) (Fragment) OperationDispatcher.invoke(getSupportFragmentManager(), OperationDispatcher.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_choice_amount});

            feeRateView = findViewById(R.id.tv_load_fee_rate);
            feeView = findViewById(R.id.tv_load_fee);
            paymentAmountView = findViewById(R.id.tv_payment_amount);

            // The cancel and load buttons also route to onClick.
            MethodDispatcher2.invoke(findViewById(R.id.btn_cancel), MethodDispatcher2.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            MethodDispatcher2.invoke(findViewById(R.id.btn_load), MethodDispatcher2.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

            LayoutHelper.from(this).applyTo(titleView);

            // Has to exist before getFeeInfo, which shows it.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            bannerFragment = (LoadBannerFragment) (Fragment) OperationDispatcher.invoke(getSupportFragmentManager(), OperationDispatcher.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_banner});

            // The banner request and the fee request both start here; the fee result arrives later
            // through the connection listener.
            onLoad();
            getFeeInfo();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 안드로이드 Destroy 호출
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Activity Pause
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Activity Resume
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 충전 요금 정보 요청
     */
    private void getFeeInfo() {
        if (progressDialog != null) {
            progressDialog.show();
        }

        // The request is built with the partner code and key from EPARTNER_CODE, and its results
        // come back on the listener below.
        TRDR0016Instance instance = new TRDR0016Instance(this, ServiceCodes.EPARTNER_CODE.TPAY_PARTNER.getCode(), ServiceCodes.EPARTNER_CODE.TPAY_PARTNER.getCodeKey(), new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eapiConst, String errorCode, String errorMessage) {
                // getFeeInfoError also dismisses the progress dialog, so this path needs no
                // dismiss of its own.
                getFeeInfoError(errorMessage);
            }


            @Override
            public void onConnectionSuccess(String requestUrl, ResponseDTO response) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    TRDR0016ResponseDTO responseDTO = (TRDR0016ResponseDTO)response;

                    // Fallback count chosen by a decoded comparison; it stays in effect when
                    // reading the size of the list throws.
                    int length = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 789351121, 1188138861, -283838138, false)) > 1 ? 1 : 0;

                    try {
                        // If the response or its phonebill list cannot be read, the exception is
                        // logged and the loop runs on the fallback count instead.
                        length = responseDTO.getResponse().getPhonebill().size();
                    }
                    catch (Exception e) {
                        ErrorLogger.logError(LOGTAG, ErrorLogger.describe(e));
                    }

                    // Scans the entries in order; the first entry whose pymMnsTypCd equals the
                    // type of paymentType wins, and later duplicates are ignored.
                    for (int i = (Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 789351121, 1188138861, -283838138, false)) > 1 ? 1 : 0); i < length; i++) {
                        ArrayList<TRDR0016ResponseDTO.TRDR0016List> phonebill = responseDTO.getResponse().getPhonebill();
                        Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(1874068982, new byte[]{}, -56163246, -871505119, false)) > 0 ? 1 : 0];
                        indexArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 789351121, 1188138861, -283838138, false)) > 1 ? 1 : 0] = i;
                        TRDR0016ResponseDTO.TRDR0016List fee = (TRDR0016ResponseDTO.TRDR0016List) MethodDispatcher2.invoke(phonebill, MethodDispatcher2.LIST_GET, indexArgs);

                        String type = paymentType.getType();
                        String pymMnsTypCd = fee.getPymMnsTypCd();
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-793170628, 809424051, new byte[]{}, -1513780093, 2482606, false)) > 1 ? 2 : 1];
                        compareArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 789351121, 1188138861, -283838138, false)) > 1 ? 1 : 0] = type;
                        compareArgs[Integer.parseInt(StringDecoder.decodeText3(1874068982, new byte[]{}, -56163246, -871505119, false)) > 0 ? 1 : 0] = pymMnsTypCd;
                        // The equality test goes through TEXT_EQUALS in MethodDispatcher2, with
                        // the two codes as its arguments.
                        if ((Boolean) MethodDispatcher2.invoke(null, MethodDispatcher2.TEXT_EQUALS, compareArgs)) {
                            phonebillCode = fee.getPymMnsTypCd();
                            reloadAmountFee(fee.getFee());
                            // Returning here skips the error dialog below, which shows only when
                            // no entry matched, including when the list is empty.
                            return;
                        }
                    }

                    getFeeInfoError(getString(Integer.parseInt(StringDecoder.decodeText5(611402489, new byte[]{}, 457452982, -1878930882, -736410441, false)) > 2131822252 ? R.string.load_handphone_inq_fee_error : R.string.load_handphone_ezpay_agree_terms));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });

        // The request is sent with the PHONEBILL group code, so the response holds the phonebill
        // list searched above.
        instance.execute(ServiceCodes.EPAYMENT_TYPE.PHONEBILL.getPymMnsGrpCd());
    }


    /**
     * 충전 요금 정보 에러 처리
     *
     * @param errorMessage 에러 메시지
     */
    private void getFeeInfoError(String errorMessage) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Shows the message in a confirm dialog and subscribes to it through
            // OperationDispatcher; the screen itself stays open.
            Disposable disposable = (Disposable) OperationDispatcher.invoke(AppHelper.getInstance().showConfirmDialogAsync(this, errorMessage, getString(Integer.parseInt(StringDecoder.decodeText3(256153302, new byte[]{}, 924139508, -1168982619, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)),
                    OperationDispatcher.SUBSCRIBE, new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 금액 체크 처리
     *
     * @return true = 성공, false = 오류
     */
    private boolean isValidation() {
        // A null fragment skips the check, so validation passes; otherwise the fragment's
        // checkAmount decides the result.
        if (choiceAmountFragment != null && choiceAmountFragment.checkAmount() == false) {
            return Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1;
        }

        return Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0;
    }


    /**
     * 충전 화면으로 이동
     */
    private void load() {
        try {
            // With discount at 0, a feeAmount of 300 gives a paymentAmount of 300.
            paymentAmount = (feeAmount - discount);

            // Each extra is added through MethodDispatcher2, with an argument array holding the
            // key and the value.
            Intent intent = new Intent(getApplication(), LoadActivity.class);

            String codeKey = StringDecoder.decodeText9(-2091032108, -692126262, new byte[]{}, false);
            // Sends the code taken from the matched phonebill entry, or the initial decoded value
            // if no entry has matched yet.
            String code = phonebillCode;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-1491121259, -257658488, new byte[]{}, -1521682903, 1516954770, false)) > 3 ? 3 : 2];
            codeArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = codeKey;
            codeArgs[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0] = code;
            MethodDispatcher2.invoke(intent, MethodDispatcher2.INTENT_PUT_STRING_EXTRA, codeArgs);

            String amountKey = StringDecoder.decodeText2(new byte[]{}, -1575746316, -210779317, 828031330, false);
            int amount = selectedAmount;
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-1491121259, -257658488, new byte[]{}, -1521682903, 1516954770, false)) > 3 ? 3 : 2];
            amountArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = amountKey;
            amountArgs[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0] = amount;
            MethodDispatcher2.invoke(intent, MethodDispatcher2.INTENT_PUT_INT_EXTRA, amountArgs);

            String paymentKey = StringDecoder.decodeText6(new byte[]{}, 1942373010, -1312464590, false);
            // The payment extra carries the fee minus the discount, not the amount plus the fee
            // that the screen shows.
            int payment = paymentAmount;
            Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-1491121259, -257658488, new byte[]{}, -1521682903, 1516954770, false)) > 1 ? 2 : 1];
            paymentArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = paymentKey;
            paymentArgs[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0] = payment;
            MethodDispatcher2.invoke(intent, MethodDispatcher2.INTENT_PUT_INT_EXTRA, paymentArgs);

            String extraKey = StringDecoder.decodeText8(-322294424, -417695910, 258207007, new byte[]{}, false);
            // This value is built with the same decoder arguments as the initial value of
            // phonebillCode.
            String extraValue = StringDecoder.decodeText1(1285699609, -1927958904, new byte[]{}, -822546108, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-1491121259, -257658488, new byte[]{}, -1521682903, 1516954770, false)) > 3 ? 3 : 2];
            extraArgs[0] = extraKey;
            extraArgs[1] = extraValue;
            MethodDispatcher2.invoke(intent, MethodDispatcher2.INTENT_PUT_STRING_EXTRA, extraArgs);

            MethodDispatcher2.invoke(intent, MethodDispatcher2.INTENT_PUT_STRING_EXTRA, new Object[]{});
            // This activity stays open beneath LoadActivity; only back or cancel finish it.
            startActivity(intent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 수수료 및 결제 금액 표시
     */
    private void notifyLoadAmount() {
        try {
            // The rate comes from amountText through parseFloatOrZero, so before the fee response
            // arrives the fee is computed from that parser's result for null.
            feeAmount = WebViewHelper.calcPercent(selectedAmount, TextUtils2.parseFloatOrZero(amountText));

            String feeText = AmountFormatter.formatAmount(feeAmount);
            Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            feeArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = feeText;
            MethodDispatcher2.invoke(feeView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, feeArgs);

            // The total shown is the amount plus the fee; for example, 10000 with a fee of 300
            // shows 10300, and discount is not applied here.
            String totalText = AmountFormatter.formatTotal(selectedAmount + feeAmount);
            Object[] totalArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            totalArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) <= 1 ? 0 : 1] = totalText;
            MethodDispatcher2.invoke(paymentAmountView, MethodDispatcher2.TEXT_VIEW_SET_TEXT, totalArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 배너 요청 처리
     */
    private void onLoad() {
        if (bannerFragment != null) {
            // When the non-discount banner request returns false, the fragment's timer is started
            // instead.
            boolean result = bannerFragment.requestNonDiscountBanner();
            if (result == false) {
                bannerFragment.startTimer();
            }
        }
    }


    /**
     * 수수료 정보 업데이트
     *
     * @param amount 수수료 비율
     */
    private void reloadAmountFee(final String amount) {
        try {
            // Stored before notifyLoadAmount runs at the end, because that method reads the rate
            // from amountText.
            amountText = amount;
            // Also saves the rate through AuthPreferences under the FEE_PHONEBILL code.
            feeManager.saveStupValue(ServiceCodes.AFLT_STUP_VAL_CD.FEE_PHONEBILL.getCode(), amount);

            TextView view = feeRateView;
            String feeLabel = getString(Integer.parseInt(StringDecoder.decodeText4(897833326, 1507143418, new byte[]{}, 1714865669, 1284104237, false)) > 2131822247 ? R.string.load_fee_discount : R.string.load_fee);
            String format = StringDecoder.decodeText1(906719735, 233086719, new byte[]{-77, 69}, 477224301, false);

            // Builds the rate text from amountText followed by a decoded suffix, then formats it
            // into the label string through FORMAT_TEXT with a decoded format argument.
            StringBuilder builder = new StringBuilder();
            Object[] rateArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            rateArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = amountText;
            StringBuilder rateBuilder = (StringBuilder) MethodDispatcher2.invoke(builder, MethodDispatcher2.STRING_BUILDER_APPEND, rateArgs);

            String suffix = StringDecoder.decodeText7(1827671622, 615173198, 1406290133, new byte[]{13}, -1373550680, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = suffix;
            String rateText = (String) MethodDispatcher2.invoke((StringBuilder) MethodDispatcher2.invoke(rateBuilder, MethodDispatcher2.STRING_BUILDER_APPEND, suffixArgs), MethodDispatcher2.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0]);

            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-1491121259, -257658488, new byte[]{}, -1521682903, 1516954770, false)) <= 1 ? 1 : 2];
            formatArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 2123959551, -1018997654, false)) > 1 ? 1 : 0] = format;
            formatArgs[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) > 0 ? 1 : 0] = rateText;
            String feeRateText = (String) MethodDispatcher2.invoke(feeLabel, MethodDispatcher2.FORMAT_TEXT, formatArgs);

            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1530131571, 1912172587, -1252612726, new byte[]{-33}, 1015340612, false)) <= 0 ? 0 : 1];
            textArgs[0] = feeRateText;
            MethodDispatcher2.invoke(view, MethodDispatcher2.TEXT_VIEW_SET_TEXT, textArgs);

            // Recomputes the fee and the total, so an amount chosen before the response arrived is
            // updated with the new rate.
            notifyLoadAmount();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 검사 예외를 선언 없이 다시 던짐
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable is thrown as it is without a throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(t),
        // and the method never returns.
        throw (T) thrown;
    }
}
