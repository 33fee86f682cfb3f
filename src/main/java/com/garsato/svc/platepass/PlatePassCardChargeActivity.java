/*
 * Runs a charge screen that reads a JSON request and a string map from the launching intent,
 * fetches the user's charge methods, and shows fee, discount and total for a fixed charge amount.
 * onCreate parses the extras, registers the PIN launcher and binds views, and sets reload so the
 * first onResume calls getChargeInfo. A successful fetch replaces dataInfo and runs addChargeList,
 * then setUI, which picks chargeInfo and calls setCommission, setPayment and checkBottomBtn in
 * that order, sharing rate, commissionRate, commissionAmt and maxDiscount through fields. The
 * bottom button starts a PIN check whose success opens PlatePassCardMainActivity and closes this
 * screen. The picker can also lead, through a card-list call, OCR and a card-add screen, back to a
 * fresh getChargeInfo.
 */
package com.garsato.svc.platepass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.svc.tmoneycard.activity.PlatePassCardMainActivity;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayMethodConnectionBottomDialogActivity;
import com.garsato.dialog.PlatePassBottomPassCardChargeListDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC1105Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1105Instance;
import com.garsato.svc.ocr.PayOCRActivity;
import com.garsato.svc.passcard.dto.PayACT8001Param;
import com.garsato.svc.paymethod.PayMethodAddCardActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.MemberSettings;
import unnamed.PassPaymentInfo;
import unnamed.PayLogger;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.TmoneyCardManager;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ScreenTracker;
import unnamed.ZeroLimitParser;

public class PlatePassCardChargeActivity extends PayBaseActivity {
    
    /**
     * View references bound in initView; setUI, setCommission and setPayment write into them, so
     * they must be bound before the first charge-info result is handled.
     */
    public LinearLayout selectLayout;
    public TextView selectText;
    public ImageView selectArrow;
    public TextView amountView;
    public LinearLayout chargeInfoLayout;
    public TextView feeRateView;
    public TextView feeView;
    public TextView discountTitleView;
    public TextView discountFeeView;
    public TextView discountUseView;
    public TextView discountTotalView;
    public TextView totalAmountView;
    
    public Button bottomButton;
    
    /**
     * Supplies the key passed to the charge-info service in getChargeInfo.
     */
    public TmoneyCardManager accountManager = null;
    public MemberSettings sessionHelper = null;

    /**
     * Parsed from the first intent extra in onCreate; its param supplies chgAmt for amount and the
     * fields copied into PassPaymentInfo after PIN success. Without it onCreate shows the finish
     * dialog instead of building the screen.
     */
    public PayACT8001Param requestParam;
    /**
     * Raw map parsed by Gson from the second intent extra; values are read by decoded keys when
     * opening the method connection screen and when calling the card-list service.
     */
    public HashMap<String, String> params;
    
    /**
     * Set in setUI by comparing dataInfo.budamZeroYn with a decoded flag; when true, maxDiscount
     * is loaded from the monthly limit.
     */
    public boolean zero_charge = false;
    
    /**
     * Discount percentage parsed from dataInfo.mlgCmrt in setCommission; setPayment applies it to
     * amount.
     */
    public Double rate = 0d;
    /**
     * Cap on the discount in setPayment; setUI may load it from budamZeroMonLmt and setPayment may
     * overwrite it per selected method.
     */
    public int maxDiscount = 0;        // 한달 한도 할인 금액
    
    /**
     * Fee percentage for rate-type methods; setPayment multiplies amount by commissionRate / 100.
     */
    public Double commissionRate = 0d;
    /**
     * Fixed fee used by setPayment instead of the percentage when the method's code is CD02.
     */
    public int commissionAmt = 0;
    
    /**
     * Body of the last successful charge-info response; set back to null when that call fails.
     */
    public PayMPZC1029Response.dataInfo dataInfo = null;
    /**
     * Currently selected charge method; null hides the picker arrow, zeroes every fee line and
     * shows the plain amount as total.
     */
    public PayMPZC1029Response.loopLstInfo chargeInfo = null;
    
    public boolean isRepBud = false;
    /**
     * Charge amount from requestParam.param.chgAmt; it feeds the button text, amountView and every
     * fee figure.
     */
    public Double amount = 0d;
    
    /**
     * Cleared before each PIN check in checkStans.
     */
    public List<String> stanList = new ArrayList<>();
    public int stanLocation = 0;
    public boolean useTerm = false;
    /**
     * When true, onResume resets it and calls getChargeInfo; onCreate sets it so the first resume
     * loads the method list.
     */
    public boolean reload = false;
    
    /**
     * Flat list for the picker dialog: a header item whenever the charge division changes,
     * followed by one item per method.
     */
    public ArrayList<PlatePassBottomPassCardChargeListDialog.ItemData> list = new ArrayList<>();
    /**
     * Passed to the method connection screen; recomputed at the start of getChargeInfo and in
     * addChargeList when a CARD entry appears.
     */
    public boolean hasChargeCard = false;
    
    // Activity Result Launchers
    public ActivityResultLauncher<Intent> methodLauncher = null;
    /**
     * Whatever result code comes back from the card-add screen, the method list is fetched again
     * so a new method shows up.
     */
    public ActivityResultLauncher<Intent> chargeResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {

                PayLogger.debug(className, StringDecoder.decode(-1917371115, new byte[]{}, 725161056, 1964540273, false) + result.getResultCode());

                getChargeInfo();

            });
    
    /**
     * Handles the OCR result: on the expected result code it builds an intent for
     * PayMethodAddCardActivity and starts it through chargeResultLauncher, so returning from that
     * screen refreshes the list.
     */
    public ActivityResultLauncher<Intent> ocrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    PayLogger.debug(className, StringDecoder.decode(242484721, -1782658861, -360264346, new byte[]{}, false) + result.getResultCode());

                    // The expected code is -1 (Activity.RESULT_OK) or -2 depending on a decoded
                    // number; any other code leaves the screen as it is.
                    if (result.getResultCode() == (Integer.parseInt(StringDecoder.decode(-245379044, new byte[]{}, 1381170784, false)) > -2 ? -1 : -2)) {
                        Intent intent = new Intent(appContext, PayMethodAddCardActivity.class);

                        // Scanned values are copied only when OCR returned an intent; the card-add
                        // screen is opened either way.
                        if (result.getData() != null) {
                            intent.putExtra(StringDecoder.decode(257344015, 1702236721, new byte[]{}, -1339008872, 393030619, false),
                                    (char[]) MethodDispatcher2.invoke(result.getData(), MethodDispatcher2.GET_CHAR_ARRAY_EXTRA, new Object[0]));
                            intent.putExtra(StringDecoder.decode(824766263, 760725262, -922688828, new byte[]{}, false),
                                    (String) OperationDispatcher.invoke(result.getData(), OperationDispatcher.GET_STRING_EXTRA, new Object[0]));
                            intent.putExtra(StringDecoder.decode(new byte[]{}, -786627294, -1492930193, false),
                                    (String) OperationDispatcher.invoke(result.getData(), OperationDispatcher.GET_STRING_EXTRA, new Object[0]));
                        }
                        // dataInfo is non-null here: this path starts from the picker, which only
                        // appears when list is non-empty, and list is only filled after a
                        // successful fetch set dataInfo.
                        if (dataInfo.loopLst != null && dataInfo.loopLst.size() > 0) {
                            OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, new Object[0]);
                            OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, new Object[0]);
                            OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, new Object[0]);
                        }
                        intent.putExtra(StringDecoder.decode(-701283545, new byte[]{}, 968587809, -1832132294, false), true);

                        chargeResultLauncher.launch(intent);
                    }
                } catch (Throwable t) {
                    // Checked throwables from the dispatcher calls are rethrown unchanged instead
                    // of being wrapped.
                    throw rethrow(t);
                }
            });

    // OnClick Listener
    public DebouncedClickListener clickListener = new DebouncedClickListener() {

        @Override
        public void onDebouncedClick(View v) {

            // The id compared against is one of two layout ids chosen by a decoded number.
            if (v.getId() == (Integer.parseInt(StringDecoder.decode(1164715004, new byte[]{}, 2069846851, 1558519589, 1738264127, false)) <= 2131296628
                    ? R.id.btn_bottom : R.id.btn_bottom_left)) {
                checkStans();
            }
            else if (v.getId() == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -36171514, 720211536, -681348300, -1350982500, false)) > 2131298091
                    ? R.id.ll_select_method : R.id.ll_select_card_info)) {

                // With methods in the list the picker dialog opens; with none, the method
                // connection screen is opened directly.
                if (list.size() > 0) {

                    PlatePassBottomPassCardChargeListDialog dialog = new PlatePassBottomPassCardChargeListDialog(PlatePassCardChargeActivity.this, list, obj -> {
                        // A null result means nothing was chosen; a String result is one of two
                        // decoded action keys; any other object is a method and becomes the
                        // selection.
                        if (obj == null) return;

                        if (obj instanceof String) {

                            if (StringDecoder.decode(new byte[]{}, -1848465068, -1072935009, 1848650086, false).equals(obj)) {
                                // reload is set from a decoded comparison before leaving, so
                                // onResume may refetch the list when the connection screen
                                // returns.
                                reload = Integer.parseInt(StringDecoder.decode(999533674, new byte[]{}, -364277424, 1749378283, false)) > 0;

                                Intent intent = new Intent(appContext, PayMethodConnectionBottomDialogActivity.class);
                                intent.putExtra(StringDecoder.decode(1526238291, new byte[]{}, -532857849, -1756749069, false),
                                        params.get(StringDecoder.decode(1615581627, new byte[]{}, -496377238, false)));
                                intent.putExtra(StringDecoder.decode(1355967088, new byte[]{}, -319632516, -1799134279, 196817494, false), hasChargeCard);
                                intent.putExtra(StringDecoder.decode(-1508093885, new byte[]{}, 291920189, 2053456694, -962105848, false), true);
                                startActivity(intent);
                                
                            } else if (StringDecoder.decode(-1559879342, -1052063883, 607718827, new byte[]{}, false).equals(obj)) {
                                // The second action key checks the card list before heading to
                                // OCR.
                                checkCardCdList();
                            }
                        }
                        else {
                            // Reset so that, when the picked method is not rate-type, setPayment
                            // does not compute its fee from the previous method's rate.
                            commissionRate = 0.0;
                            setUI(false, (PayMPZC1029Response.loopLstInfo) obj);
                        }
                    });
                    dialog.show();
                }
                else {
                    // Same launch as the dialog action, except the last extra carries reload
                    // instead of true.
                    reload = Integer.parseInt(StringDecoder.decode(999533674, new byte[]{}, -364277424, 1749378283, false)) > 0;
                    Intent intent = new Intent(appContext, PayMethodConnectionBottomDialogActivity.class);
                    intent.putExtra(StringDecoder.decode(1526238291, new byte[]{}, -532857849, -1756749069, false),
                            params.get(StringDecoder.decode(1615581627, new byte[]{}, -496377238, false)));
                    intent.putExtra(StringDecoder.decode(1355967088, new byte[]{}, -319632516, -1799134279, 196817494, false), hasChargeCard);
                    intent.putExtra(StringDecoder.decode(-1508093885, new byte[]{}, 291920189, 2053456694, -962105848, false), reload);
                    startActivity(intent);
                }
            }
        }
    };
    
    /**
     * 계좌/카드 목록 조회
     */
    private void checkCardCdList() {
        // Service 1105 is called with a key from params; success with at least one entry leads to
        // OCR, success with none shows a check message, and an error shows the server message.
        showPayLoading();

        PayMPZC1105Instance apiIns = new PayMPZC1105Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                hidePayLoading();
                PayMPZC1105Response response = (PayMPZC1105Response) data;

                PayLogger.debug(className, StringDecoder.decode(-568837032, new byte[]{}, -1208625345, false) + response.serviceId);

                if (response.resbody.chcrList.size() > 0) { // 계좌/카드 추가화면으로 이동
                    // A title extra is added only when dataInfo.loopLst has entries; which string
                    // is used depends on a decoded number.
                    Intent intent = new Intent(appContext, PayOCRActivity.class);
                    if (dataInfo.loopLst != null && dataInfo.loopLst.size() > 0) {
                        intent.putExtra(StringDecoder.decode(-1098737180, 538026719, 1598360202, 1865443474, new byte[]{}, false),
                                getString(Integer.parseInt(StringDecoder.decode(-1482800618, -1431848240, -1697431810, new byte[]{}, false)) <= 2131823563
                                        ? R.string.pay_method_card_change_title : R.string.pay_method_card_passcard_info_01));
                    }
                    // The OCR result arrives in ocrLauncher's callback.
                    ocrLauncher.launch(intent);
                }
                else {
                    showPayDialog(appContext.getString(R.string.pay_msg_error_dialog_check));
                }
            }

            @Override
            public void onPayAPIError(String svcCd, String errorCode, String errorMsg) {
                PayLogger.debug(className, StringDecoder.decode(new byte[]{}, 612429667, 1655794123, false) + svcCd
                        + StringDecoder.decode(-1706263928, new byte[]{}, 2029597661, -349269985, false) + errorCode
                        + StringDecoder.decode(-1982593637, 980172004, new byte[]{}, false) + errorMsg);
                hidePayLoading();
                showPayDialog(errorMsg);
            }
        });
        String key = params.get(StringDecoder.decode(new byte[]{}, 540320381, 883377170, -1955867531, false));
        apiIns.execute(key);
    }
    
    /**
     * 보안 설정(생체/PIN 인증) 확인 후 화면 이동
     */
    private void checkStans() {
        // stanList may have been replaced with null through the public field, so it is recreated
        // before clearing.
        if (stanList == null) {
            stanList = new ArrayList<>();
        }

        stanList.clear();

        // The PIN result is handled by the callback registered in setActivityResultLauncher.
        PinKeypadHelper.startPinCheck(currentActivity, methodLauncher);
    }

    /**
     * 보안 설정(생체/PIN 인증) 처리 결과 획득
     */
    private void setActivityResultLauncher() {
        // registerForActivityResult must run before the activity is started, which is why onCreate
        // calls this method before initView.
        methodLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    try {
                        // Only a successful authentication continues; a failed or cancelled check
                        // leaves the screen unchanged.
                        if (PinKeypadHelper.isAuthSuccess(result)) {
                            String pin = result.getData().getStringExtra(StringDecoder.decode(-109818713, -1926011134, new byte[]{}, 1990794751, false));
                            String os = result.getData().getStringExtra(StringDecoder.decode(-1779229710, 1240725649, new byte[]{}, -717318376, -920475786, false));
                            String mobile = result.getData().getStringExtra(StringDecoder.decode(new byte[]{}, -1472076042, 60969352, 2071835649, false));

                            // Combines the PIN result values with the selected method's division
                            // code and car number and the request's card, service, discount and
                            // start-date fields.
                            PassPaymentInfo info = new PassPaymentInfo(pin, os, mobile, chargeInfo.getChargeDiv().getCode(),
                                    requestParam.param.dcvCardType, requestParam.param.svcDvsType, requestParam.param.discountType, 
                                    requestParam.param.startDate, chargeInfo.getCarNumber());
                            
                            Context ctx = getApplicationContext();     
                            Intent intent = new Intent(ctx, PlatePassCardMainActivity.class);
                            intent.putExtra(StringDecoder.decode(1657113111, -112057894, 1743722061, -1168639380, new byte[]{}, false),
                                    StringDecoder.decode(-81954557, new byte[]{}, 1200391852, false));

                            OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, new Object[0]);
                            OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, new Object[0]);

                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                            
                            // Finishing here keeps this screen off the back stack once the main
                            // card screen opens.
                            finish();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
    }

    /**
     * 충전 수단 정보 조회
     */
    private void getChargeInfo() {
        // Loading stays visible until either callback; hasChargeCard is reset from a decoded
        // comparison and list is cleared so a failed fetch leaves no stale entries.
        showPayLoading();
        hasChargeCard = Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1;

        list.clear();

        PayMPZC1029Instance apiIns = new PayMPZC1029Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                PayMPZC1029Response response = (PayMPZC1029Response) data;
                dataInfo = response.resbody;

                // Must run before setUI, whose fallback selection reads list.
                addChargeList();
                
                hidePayLoading();
                // setUI receives no explicit method, so it picks one from the response (primary or
                // list fallback) depending on the decoded flag.
                setUI(Integer.parseInt(StringDecoder.decode(303695584, new byte[]{}, 1241495604, 1705762280, false)) > 0, null);
            }

            @Override
            public void onPayAPIError(String svcCd, String errorCode, String errorMsg) {
                // On error the screen keeps no data and the dialog's confirm closes the activity.
                dataInfo = null;
                hidePayLoading();
                showFinishDialog(errorMsg);
            }
        });
        // The second argument is the same decoded value that setUI compares with budamZeroYn.
        apiIns.execute(accountManager.getPayOnlineTypeKey(),
                StringDecoder.decode(-524405885, new byte[]{}, -602079716, 245126669, -1036756758, false));
    }
    
    private void addChargeList() {
        // Builds list from dataInfo.loopLstTotal. Example: divisions CARD, CARD, HANDPHONE, CARD
        // give a CARD header and three card items, because HANDPHONE is skipped and lastType stays
        // CARD.
        PayLogger.debug(className, StringDecoder.decode(new byte[]{}, 1415955404, 532621353, -1872485870, false));

        // Starting at NONE makes the first kept item open a header unless its own division is
        // NONE; headers group correctly only when equal divisions are adjacent in the response.
        ChargeCodes.ECHARGE_DIV lastType = ChargeCodes.ECHARGE_DIV.NONE;

        for (PayMPZC1029Response.loopLstInfo item : dataInfo.loopLstTotal) {
            
            if (item.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                continue;
            }

            if (item.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD) {
                // Any CARD entry sets hasChargeCard from a decoded comparison.
                hasChargeCard = Integer.parseInt(StringDecoder.decode(882220988, 1063345333, new byte[]{}, 1460541123, false)) > 0;
            }
            
            if (item.getChargeDiv() != lastType) {
                list.add(new PlatePassBottomPassCardChargeListDialog.ItemData(item.getChargeDiv().getName()));
                lastType = item.getChargeDiv();
            }
            list.add(new PlatePassBottomPassCardChargeListDialog.ItemData(item.getStrAccountNameWithMaskNo(), item.getChargeDiv(), item));
        }
    }

    /**
     * data 정리
     */
    private void setUI(boolean isSuccess, PayMPZC1029Response.loopLstInfo info) {

        PayLogger.debug(className, StringDecoder.decode(new byte[]{}, 145595199, -512680951, -196206378, false) + isSuccess);

        // Cleared first so each path below assigns the selection afresh.
        chargeInfo = null;

        if (isSuccess) {
            // Only the first primary method counts; if it is a HANDPHONE method the selection
            // stays null and the loop still stops.
            for (PayMPZC1029Response.loopLstInfo item : dataInfo.loopLstTotal) {

                if (!item.getIsPrimary()) continue;

                if (item.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) {
                    chargeInfo = null;
                }
                else {
                    chargeInfo = item;
                }
                break;
            }

            // Fallback when no usable primary exists and list holds at least one or two entries
            // (decoded choice). A list of size 5 such as header, A, header, B, C yields index 3,
            // B; a list of size 2, header and A, yields index 1, A.
            if ((chargeInfo == null) && list.size() >= (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1351796618, 189139742, false)) > 1 ? 2 : 1)) {
                
                PlatePassBottomPassCardChargeListDialog.ItemData data = list.size() > 3 ? list.get(3) : list.get(1);
                chargeInfo = (PayMPZC1029Response.loopLstInfo) data.getKey();
                
            }
        }
        else {
            // Path for a method the user picked in the dialog; info is non-null because the dialog
            // callback returns early on null.
            try {
                StringBuilder builder = new StringBuilder();
                OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, new Object[0]);
                builder.append(info.getChargeDiv().getName());
                OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, new Object[0]);
                builder.append(info.getStrAccountNameWithMaskNo());
                PayLogger.debug(className, builder.toString());
            } catch (Throwable t) {
                throw rethrow(t);
            }
            chargeInfo = info;
        }

        // With no method, the hint text shows and the arrow is hidden.
        if (chargeInfo == null) {
            selectText.setText(getString(R.string.pay_passcard_charge_paymethod_hint));
            selectArrow.setVisibility(View.GONE);
        }
        else {
            selectText.setText(chargeInfo.getStrAccountNameWithMaskNo());
            selectArrow.setVisibility(View.VISIBLE);
        }
        
        // The accessibility description is the label followed by whatever text the selector now
        // shows.
        selectLayout.setContentDescription(getString(R.string.load_method_desc) + selectText.getText().toString());

        // Reads dataInfo, so it relies on setUI running only after a successful fetch.
        zero_charge = TextUtils.equals(StringDecoder.decode(-524405885, new byte[]{}, -602079716, 245126669, -1036756758, false), dataInfo.budamZeroYn);
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 and curMonth 3 for the notice text.
        int curMonth = cal.get(Calendar.MONTH) + 1;

        String noti = StringDecoder.decode(-1571649385, 1284923091, new byte[0], false);
        if (zero_charge) {
            // maxDiscount changes here only for zero-burden; otherwise it keeps its earlier value
            // until setPayment adjusts it.
            maxDiscount = ZeroLimitParser.parseLimit(dataInfo.budamZeroMonLmt);
            noti = String.format(getString(R.string.pay_charge_zero_noti_1_enable), curMonth);
        }
        else {
            noti = String.format(getString(R.string.pay_charge_zero_noti_1_disable), curMonth);
        }
        
        discountTitleView.setText(noti);
        
        // Order matters: setCommission fills commissionRate, commissionAmt and rate, which
        // setPayment reads, and checkBottomBtn runs last on the final chargeInfo.
        setCommission();
        setPayment();
        checkBottomBtn();
    }

    /**
     * 카드사 수수료 설정
     */
    private void setCommission() {

        // The label starts as a decoded default and is replaced in one of three cases: no method,
        // a rate-type method, or any other method treated as a fixed amount.
        String commission = StringDecoder.decode(new byte[]{}, 1696684407, 665762202, false);

        try {
            if (chargeInfo == null) {

                commissionRate = 0d;

                commission = getString((Integer.parseInt(StringDecoder.decode(1913228846, 1250469218, new byte[]{}, false)) <= 2131824525
                                ? R.string.str_load_fee_discount : R.string.str_load_lpoint_input_card_no),
                        (commissionRate + StringDecoder.decode(1160575605, new byte[]{}, 897831173, -1457516748, 2111752543, false)));
            }
            else if (TextUtils.equals(chargeInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode())) { // 비율

                String rat = chargeInfo.cmrt;
                // An empty cmrt means a 0% fee; a non-numeric value throws before commission is
                // replaced, so the default label and the previous commissionRate and rate stay.
                commissionRate = TextUtils.isEmpty(rat) ? 0d : Double.valueOf(rat);

                commission = getString((Integer.parseInt(StringDecoder.decode(1913228846, 1250469218, new byte[]{}, false)) <= 2131824525
                                ? R.string.str_load_fee_discount : R.string.str_load_lpoint_input_card_no),
                        (commissionRate + StringDecoder.decode(1160575605, new byte[]{}, 897831173, -1457516748, 2111752543, false)));
            }
            else { // 금액

                String commAmount = chargeInfo.cmmAmt;
                // An empty cmmAmt gives 0 or 1 by a decoded comparison; otherwise the text must
                // parse as an integer.
                commissionAmt = TextUtils.isEmpty(commAmount)
                        ? (Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1 ? 1 : 0)
                        : Integer.valueOf(commAmount);

                commission = getString((Integer.parseInt(StringDecoder.decode(1913228846, 1250469218, new byte[]{}, false)) > 2131824523
                                ? R.string.str_load_fee_discount : R.string.str_load_detail_3),
                        (commissionAmt + StringDecoder.decode(1160575605, new byte[]{}, 897831173, -1457516748, 2111752543, false)));
            }            
            // Parsed for every case; a null or non-numeric mlgCmrt throws, the empty catch
            // swallows it, and rate keeps its previous value.
            rate = Double.parseDouble(dataInfo.mlgCmrt);
        }
        catch (Exception e) {
        }
        

        // The label is set as HTML even when parsing failed.
        AppHelper.getInstance().setHtmlText(feeRateView, commission);
    }
    
    /**
     * 충전 금액으로 결제 정보 설정
     */
    private void setPayment() {

        try {
            // Without fetched data nothing is shown, leaving the views as initView set them.
            if (dataInfo == null) {
                return;
            }

            PayLogger.debug(className, StringDecoder.decode(-1969224403, 596889814, new byte[]{}, false) + amount);

            // With no method selected, fee, discount and net fee show zero and the total equals
            // amount.
            if (chargeInfo == null) {

                discountFeeView.setText(setCustomAmt(0d));
                discountUseView.setText(setCustomAmt(0d));
                discountTotalView.setText(setCustomAmt(0d));

                AppHelper.getInstance().setAmountText(feeView, setCustomAmt(0d));

                AppHelper.getInstance().setAmountText(totalAmountView,
                        PayCryptoUtil.integerFormat.format(amount));

            }
            else {

                // Example: amount 10000 with commissionRate 2.0 gives money 200, and rate 1.5
                // gives custom 150.
                Double money = amount * (commissionRate / 100d);
                Double custom = amount * (rate / 100d);

                // When zero-burden does not apply to this method, the discount cap drops to 0 or 1
                // by a decoded comparison.
                if (!chargeInfo.getBudamZero_adptYn(dataInfo,
                        Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1)) {
                    maxDiscount = Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1 ? 1 : 0;
                }

                // When the fee-free rule applies, the cap becomes 100000000 or 100000001, so
                // custom is then limited by money alone.
                if (chargeInfo.getIsCmmFree_adptYn(dataInfo,
                        Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1)) {
                    maxDiscount = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1672252416, 1593564234, -517137024, -632018296, false)) <= 100000001
                            ? 100000000 : 100000001;
                }

                // A CD02 method replaces the percentage fee with commissionAmt.
                if (TextUtils.equals(chargeInfo.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD02.getCode())) { // 금액이면
                    money = (double) commissionAmt;
                }
                // The discount never exceeds the fee, so money - custom is never negative.
                if (custom > money) {
                    custom = money;
                }

                // Example: money 200, custom 150, maxDiscount 100 gives custom 100 and a total of
                // 10000 + 200 - 100 = 10100.
                if (maxDiscount < custom) {
                    custom = (double) maxDiscount;
                }

                double discountAmount = amount + money - custom;

                discountFeeView.setText(setCustomAmt(money));
                discountUseView.setText(setCustomAmt(custom));
                discountTotalView.setText(setCustomAmt(money - custom));

                AppHelper.getInstance().setAmountText(feeView, setCustomAmt(money - custom));

                AppHelper.getInstance().setAmountText(totalAmountView,
                        PayCryptoUtil.integerFormat.format(discountAmount));
            }
        }
        catch (Exception e) {
            // Any failure is printed and the remaining views keep their previous text.
            e.printStackTrace();
        }
    }
    
    /**
     * 결제 수단 선택 여부에 따라 충전 버튼 활성화
     */
    private void checkBottomBtn() {

        // The enabled state comes from a decoded comparison, using a different one depending on
        // whether a method is selected.
        if (chargeInfo != null) {
            bottomButton.setEnabled(Integer.parseInt(StringDecoder.decode(882220988, 1063345333, new byte[]{}, 1460541123, false)) > 0);
        }
        else {
            bottomButton.setEnabled(Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1);
        }
    }
    
    /**
     * 금액에 , 삭제
     */
    private String getAmountDelComma(Object amount) {
        // replaceAll treats the first decoded string as a regular expression, and each match
        // becomes the second decoded string.
        String delCommaAmount = String.valueOf(amount).replaceAll(StringDecoder.decode(181739293, 759829445, new byte[]{}, 573031941, false),
                StringDecoder.decode(-1571649385, 1284923091, new byte[0], false));

        return delCommaAmount;
    }
    
    /**
     * 금액 소숫점 제거 확인
     */
    private String setCustomAmt(Object oldAmount) {
        // Returns the decoded default when the value's text is empty; otherwise a Double such as
        // 150.0 is turned into text, stripped, parsed again and formatted with integerFormat.
        // Non-numeric text throws to the caller.
        String str = StringDecoder.decode(-1571649385, 1284923091, new byte[0], false);

        if (!TextUtils.isEmpty(oldAmount.toString())) {

            str = PayCryptoUtil.integerFormat.format(Double.parseDouble(getAmountDelComma(oldAmount)));
        }

        return str;
    }
    
    /**
     * 액션바 및 하단 버튼 문구 설정
     */
    private void initTitleBottom() {

        // The title and button label resources are each chosen by a decoded number.
        String title = getString(Integer.parseInt(StringDecoder.decode(-81274455, -1494806499, new byte[]{}, false)) > 2131823718
                ? R.string.pay_passcard_charge_title_02 : R.string.pay_passcard_charge_title_01);
        String btnTitle = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -754635039, 1649078478, 2046101326, false)) > 2131823712
                ? R.string.pay_passcard_charge_btn_02 : R.string.pay_passcard_charge_btn_01);
        String btnText;
        try {
            // Button text is the label, a decoded separator and the formatted amount, with one
            // more append done through the dispatcher.
            StringBuilder builder = new StringBuilder().append(btnTitle)
                    .append(StringDecoder.decode(428458341, new byte[]{}, 1527880384, -2101413114, false))
                    .append(PayCryptoUtil.integerFormat.format(amount));
            OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, new Object[0]);
            btnText = builder.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }

        setTitleView(title, true, false);

        // The guard covers onNewIntent arriving after onCreate took the error path, where initView
        // never bound bottomButton.
        if (bottomButton != null) {
            bottomButton.setText(btnText);
        }

        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_load_method_title));
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_amount_title));
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_amount_unit));
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_total_amount_title));
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_total_amount_unit));
    }

    /**
     * 화면 객체와 리스너 설정
     */
    private void initView() {
        // The layout is one of two, chosen by a decoded number; this method relies on amount
        // already being set, because initTitleBottom and amountView format it.
        setContentView(Integer.parseInt(StringDecoder.decode(-133624714, new byte[]{}, 543849815, 323685015, 920952987, false)) <= 2131493413
                ? R.layout.pay_passcard_charge_activity : R.layout.pay_passcard_history_activity);

        bottomButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 810124994, -56491704, false)) > 2131296626
                ? R.id.btn_bottom : R.id.btn_base_amount);
        // The listener is attached before initTitleBottom sets the button text.
        bottomButton.setOnClickListener(clickListener);

        initTitleBottom();

        selectLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(-1728717522, new byte[]{}, -1336056317, false)) > 2131298091
                ? R.id.ll_select_method : R.id.ll_select_card_info);
        selectLayout.setOnClickListener(clickListener);
        selectText = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-639645256, -1491691769, new byte[]{}, 1163466651, -1645259137, false)) <= 2131299239
                ? R.id.tv_select_method : R.id.tv_select_no_more);
        selectArrow = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1942439793, 936014324, false)) > 2131297792
                ? R.id.iv_select_method_down : R.id.iv_schd_question);
        chargeInfoLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1558907686, -385172276, -1692167023, 1527067068, false)) <= 2131297993
                ? R.id.ll_charge_fee_view : R.id.ll_charge_info_view);

        // The discount section is always shown on this screen.
        findViewById(R.id.ll_discount_info).setVisibility(View.VISIBLE);

        feeRateView = findViewById(R.id.tv_fee_rate);
        feeView = findViewById(R.id.tv_fee);

        // Placeholder fee text until setCommission replaces it after the first fetch.
        AppHelper.getInstance().setHtmlText(feeRateView, getString(R.string.str_load_fee_discount,
                StringDecoder.decode(-1830015995, -1366321531, new byte[]{}, 1234601879, false)));

        discountTitleView = findViewById(R.id.tv_discount_view_title);
        discountFeeView = findViewById(R.id.tv_discount_view_fee);
        discountUseView = findViewById(R.id.tv_discount_view_use);
        discountTotalView = findViewById(R.id.tv_discount_view_fee_total);

        AppHelper.getInstance().applyFont((TextView)findViewById(R.id.tv_discount_view_fee_rate));
        AppHelper.getInstance().applyFont((TextView)findViewById(R.id.tv_discount_view_use_title));
        AppHelper.getInstance().applyFont((TextView)findViewById(R.id.tv_discount_view_total_title));

        amountView = (TextView) findViewById(R.id.tv_amount);
        // The amount is shown once here and is not refreshed by later fetches.
        AppHelper.getInstance().setAmountText(amountView, PayCryptoUtil.integerFormat.format(amount));
        totalAmountView = (TextView) findViewById(R.id.tv_total_amount);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only logs; the registered launchers handle the real results.
        PayLogger.debug(className, StringDecoder.decode(new byte[]{}, -344833134, 2043044121, false) + requestCode
                + StringDecoder.decode(1566500779, 1063572412, 1333052457, new byte[]{}, -1485151568, false) + resultCode);
    }


    
    // ▼▼▼ Activity Life Cycle ▼▼▼
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first because the managers and every later call use appContext.
        appContext = this;

        // account 매니저 초기화
        accountManager = TmoneyCardManager.getInstance(appContext);
        sessionHelper = MemberSettings.getInstance(appContext);
        
        if (getIntent() != null) {

            // Both extras are JSON strings; empty or missing ones leave requestParam or params
            // null.
            String param1 = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, -296230385, 1084164167, false));
            String param2 = getIntent().getStringExtra(StringDecoder.decode(875452959, new byte[]{}, 657924165, -250288673, -1399995715, false));

            PayLogger.debug(className, StringDecoder.decode(928525625, new byte[]{}, 1637522540, 1041168388, 1209999098, false) + param1);
            PayLogger.debug(className, StringDecoder.decode(2142037772, new byte[]{}, -954288351, false) + param2);

            if (!TextUtils.isEmpty(param1)) {
                requestParam = new Gson().fromJson(param1, PayACT8001Param.class);
            }
            if (!TextUtils.isEmpty(param2)) {
                params = new Gson().fromJson(param2, HashMap.class);
            }
        }
        
        // Both the request and its inner param are needed to build the screen; otherwise a finish
        // dialog closes it.
        if (requestParam != null && requestParam.param != null) {

            useTerm = TextUtils.equals(requestParam.param.useTermDvsCd, StringDecoder.decode(new byte[]{}, 1655573908, 368670797, false));

            // chgAmt must be numeric text, or parseDouble throws here.
            amount = Double.valueOf(Double.parseDouble(requestParam.param.chgAmt));

            // Registers the PIN launcher before initView and before any click can reach
            // checkStans.
            setActivityResultLauncher();
            initView();

            // Makes the first onResume load the charge methods.
            reload = true;

            return;
        }
        
        showFinishDialog(getString(R.string.pay_msg_http_error_02));
    }
    
    /** 이전 화면에서 새로운 값으로 갱신 받았을 때 */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent is not called, so getIntent() still returns the first intent; only the title
        // and button text are rebuilt from the current amount.
        initTitleBottom();
    }
    
    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling super.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (reload) {
            // reload is reset before the fetch so later resumes refetch only when a click path
            // sets it again.
            reload = Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1;

            getChargeInfo();
        }
        ScreenTracker.trackResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PayLogger.debug(className, StringDecoder.decode(701416211, -942886240, -883447840, new byte[]{}, false));
        ScreenTracker.trackPause(this);
    }
    
    /**
     * 에러 확인 공통 다이얼로그
     */
    private void showFinishDialog(final String msg) {
        // Confirming the dialog closes the activity; the button label and the final flag come from
        // decoded comparisons.
        showPayDialog(msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, getString(Integer.parseInt(StringDecoder.decode(1902595854, -546328531, new byte[]{}, false)) > 2131823107
                ? R.string.pay_btn_ok : R.string.pay_btn_no),
                Integer.parseInt(StringDecoder.decode(903976922, 675719774, -287716500, new byte[]{}, -767197291, false)) > 1);
    }

    /** 검사 예외를 선언 없이 그대로 다시 던짐 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so checked throwables pass without
        // a throws clause, and the RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
