/*
 * Runs the pass card charge screen. onCreate reads a JSON parameter and an amount from the intent,
 * onResume fetches the charge methods, and setUI recomputes fee, discount and total whenever a
 * method is chosen. The bottom button first confirms any pending issues the server reports, one
 * per CardSyncHelper callback, then starts a PIN check; a successful check sends the charge
 * request. SDK results return to issueListener, which picks the follow-up dialogs and may set the
 * pass card as default before finishAll leaves. Fields such as chargeDataInfo, selectedCharge,
 * stanList and stanIndex carry state between these asynchronous steps.
 */
package com.garsato.svc.passcard;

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
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayBottomPassCardChargeListDialog;
import com.garsato.dialog.PayMethodConnectionBottomDialogActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC1105Response;
import com.garsato.sslio.dto.response.PayMPZC7012Response;
import com.garsato.sslio.dto.response.PayMPZC7032Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1105Instance;
import com.garsato.sslio.instance.PayMPZC7012Instance;
import com.garsato.sslio.instance.PayMPZC7032Instance;
import com.garsato.svc.ocr.PayOCRActivity;
import com.garsato.svc.passcard.dto.PayACT8001Param;
import com.garsato.svc.paymethod.PayMethodAddCardActivity;
import com.taltarel.preferences.VCardInfo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.LimitParser;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.ServiceUrls;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

/**
 * Activity whose methods mostly return nothing: results come back through the PayAPIInstance
 * listeners, the activity result launchers and issueListener, and each of these writes fields that
 * the next step reads. Most bodies are wrapped in try and rethrow through sneakyThrow, so checked
 * exceptions thrown by the dispatcher helpers pass through unchanged instead of being wrapped.
 */
public class PayPasscardChargeActivity extends PayBaseActivity {

    /**
     * Session helper obtained in onCreate. It supplies the default card key sent with the
     * charge-method and card-code requests, the climate card info checked in onCreate and
     * initTitleBottom, the type key passed to the connection screen, and the card-state flags used
     * after issuance.
     */
    public TmoneyCardManager userSession = null;
    /**
     * Holds the hometax notice agreement flag. showHometaxInfoPopup reads it to decide whether its
     * popup appears at all, and one of that popup's buttons writes it.
     */
    public MemberSettings homeTaxAgreementManager = null;
    /**
     * Checked only after issuance: isSetDeviceInfo is true when this manager reports a card and
     * that card's number is non-empty.
     */
    public CardManager2 tmoneySdkManager = null;

    /*------------ 결제 방법 선택------------*/
    public LinearLayout selectMethodLayout;    // 결제방법 선택
    /**
     * Shows the selected method's masked name, or the hint text when nothing is selected; setUI
     * writes it before building the row's content description from it.
     */
    public TextView selectMethodText;          // 결제방법 선택
    /**
     * Shown only while a method is selected and hidden otherwise, both set in setUI.
     */
    public ImageView selectMethodArrow;

    /*------------ 충전 금액 정보------------*/
    public LinearLayout chargeInfoLayout;
    /**
     * tvFeeRate receives the HTML text built in setCommission; tvFee receives fee minus discount
     * from setPayment.
     */
    public TextView tvFeeRate                  // 수수료 할인율
            , tvFee;                             // 충전수수료
    /**
     * Receives the zero-charge notice text that setUI formats with the current month.
     */
    public TextView tvDiscountViewTitle;
    /**
     * All three are filled by setPayment: the raw fee, the applied discount and their difference.
     */
    public TextView tvDiscountViewFee          // 수수료
            ,tvDiscountViewUse                  // 금액할인
            ,tvDiscountViewFeeTotal;            // 최종 수수료
    /**
     * Set once in initView from chargeAmount, which does not change afterwards.
     */
    public TextView tvAmount;                  // 충전금액
    /**
     * Shows chargeAmount alone when no method is selected, otherwise chargeAmount plus fee minus
     * discount, as set by setPayment.
     */
    public TextView tvTotalAmount;             // 실결제 금액

    /*------------ Passcard Info ------------*/
    public PayACT8001Param passcardParam;
    /**
     * Created in onCreate with issueListener, so the results of requestIssuePassCard,
     * confirmIssuePassCard and processPasscardPayment that the helper reports arrive in that
     * listener.
     */
    public CardSyncHelper passcardIssuer;

    /*--------------- bottom view btn --------------*/
    public Button btnBottom;


    /**
     * Discount rate in percent, parsed from chargeDataInfo.mlgCmrt in setCommission. setPayment
     * applies it to chargeAmount: 1.0 on 50,000 gives a discount of 500 before any capping.
     */
    public Double mlgCommissionRate = 0.0;     // 모빌리티 수수료 정률
    /**
     * Upper bound on the discount in setPayment. setUI sets it from the monthly limit when zero
     * charge applies, then setPayment may replace it again, so its final value depends on the
     * order setUI calls them in.
     */
    public int maxDiscount = 0;                // 최대 할인금액
    /**
     * Fee rate in percent used by setPayment. setCommission sets it to 0.0 with no selection or
     * parses it from the selected method's cmrt; a rate of 2.0 on 50,000 gives a fee of 1,000.
     */
    public Double feeRate = 0.0;               // 충전수수료 정률

    /*--------- 수수료 정액 ---------*/
    public int commissionAmount = 0;

    /*------------ Charge Info ------------*/
    public boolean isZeroCharge = false;
    /**
     * Response body of the charge-method request: set on success, set to null on error, and read
     * by addChargeList, setUI, setCommission, setPayment and the OCR and card-code callbacks.
     */
    public PayMPZC1029Response.dataInfo chargeDataInfo = null;
    /**
     * Method the fee and total are computed for. setUI always rewrites it; null means nothing is
     * chosen, which skips the fee math and shows the hint text.
     */
    public PayMPZC1029Response.loopLstInfo selectedCharge = null;

    /**
     * Read from a boolean intent extra in onCreate. When true, finishAll relaunches the main
     * activity instead of only finishing, and the value is passed on to the default card settings
     * screen.
     */
    public boolean fromExternal = false;

    /**
     * Amount to charge, parsed from passcardParam.param.chgAmt in onCreate before initView shows
     * it. setPayment adds the fee to it and subtracts the discount.
     */
    public Double chargeAmount = 0.0;          // 충전금액

    /**
     * Pending issue identifiers returned by the PayMPZC7032 request. checkStans clears and refills
     * it, and nextCheckStan confirms the entries in list order.
     */
    public List<String> stanList = new ArrayList<>();
    /**
     * Position of the next stanList entry to confirm. nextCheckStan advances it after each confirm
     * call, and once it reaches the list size the PIN check starts.
     */
    public int stanIndex = 0;

    /**
     * Set in onCreate and again when a popup opens an external link. finishAll finishes only this
     * activity when it is true and fromExternal is false; otherwise the main activity is
     * relaunched.
     */
    public boolean returnToMain = false;
    /**
     * True when passcardParam.param.useTermDvsCd matches a fixed code. After issuance it chooses
     * between the two success dialogs and between the event and hometax popups.
     */
    public boolean useTermAgreed = false;
    /**
     * Tells onResume to refetch charge methods once. onCreate sets it so the first load happens on
     * resume, and the method-connection paths set it before leaving so the list is rebuilt when
     * the user returns.
     */
    public boolean needsChargeRefresh = false;

    /**
     * Rows of the charge method dialog, built by addChargeList as a header row per category
     * followed by that category's methods. getChargeInfo clears it before each fetch so rows from
     * an earlier fetch do not pile up.
     */
    public ArrayList<PayBottomPassCardChargeListDialog.ItemData> chargeItems = new ArrayList<>();


    /**
     * Set by addChargeList when any listed method is a card, reset at each fetch, and passed to
     * the connection screen as a boolean extra.
     */
    public boolean hasCardCharge = false;

    /*---------- Result Launcher ----------*/
    public ActivityResultLauncher<Intent> chargeLauncher = null;

    /*---------- External Launcher ----------*/
    public ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Result handler of the add-card screen. It logs the result code and then
                // refetches the charge methods whatever that code is, so a card added there
                // appears in the list and in the selection.
                try {
                    StringBuilder builder = new StringBuilder();
                    // The log line is a decoded prefix followed by the result code, built with
                    // StringBuilder calls routed through the dispatcher helpers.
                    String prefix = StringDecoder.decodeText1(new byte[]{}, -1397170881, 1333534514, 435689257, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, prefixArgs);
                    int resultCode = (Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.RESULT_GET_RESULT_CODE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = resultCode;
                    AppLogger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.SB_APPEND_INT, codeArgs), OperationDispatcher.SB_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]));
                    // getChargeInfo clears chargeItems and hasCardCharge, then calls setUI once
                    // the new list arrives.
                    getChargeInfo();
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            });

    /*---------- Launcher ----------*/
    public ActivityResultLauncher<Intent> ocrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Result handler of the OCR screen started by checkCardCdList. After logging, it opens the
        // add-card screen only when the result code matches the value chosen below, and that
        // screen's result in turn refreshes the charge methods.
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeText4(-2029737748, -35389905, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, prefixArgs);
            int resultCode = (Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.RESULT_GET_RESULT_CODE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = resultCode;
            AppLogger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.SB_APPEND_INT, codeArgs), OperationDispatcher.SB_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]));
            // The expected code is -1 or -2 depending on a parsed number. The result code is read
            // again here rather than reused from the log step.
            if (((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.RESULT_GET_RESULT_CODE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeText3(214319659, new byte[]{}, -194959615, -2061859482, -576142703, false)) > -2 ? -1 : -2)) {
                // The add-card intent is built only inside this branch, so other result codes end
                // the chain without reloading anything.
                Intent intent = new Intent(appContext, PayMethodAddCardActivity.class);
                // A char array extra and two string extras are copied from the OCR result data
                // into the add-card intent, and only when the result carries data; the keys come
                // from decoded strings.
                if ((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.RESULT_GET_DATA, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]) != null) {
                    String charArrayKey = StringDecoder.decodeText7(732224721, new byte[]{}, 562417727, 224966931, false);
                    int dataArgCount = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0;
                    Object[] charArrayArgs = new Object[2];
                    charArrayArgs[0] = charArrayKey;
                    Intent data = (Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.RESULT_GET_DATA, new Object[dataArgCount]);
                    charArrayArgs[1] = (char[]) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.INTENT_GET_CHAR_ARRAY_EXTRA, new Object[0]);
                    MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.INTENT_PUT_CHAR_ARRAY_EXTRA, charArrayArgs);
                    Object[] firstExtraArgs = new Object[2];
                    firstExtraArgs[0] = StringDecoder.decodeText9(-424310043, -2070331529, -138674347, new byte[]{}, false);
                    firstExtraArgs[1] = (String) OperationDispatcher.invokeOperation((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.RESULT_GET_DATA, new Object[0]), OperationDispatcher.INTENT_GET_STRING_EXTRA, new Object[0]);
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, firstExtraArgs);
                    Object[] secondExtraArgs = new Object[2];
                    secondExtraArgs[0] = StringDecoder.decodeText11(-1550446925, -1890676038, -410282696, new byte[]{}, -1944065372, false);
                    secondExtraArgs[1] = (String) OperationDispatcher.invokeOperation((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.RESULT_GET_DATA, new Object[0]), OperationDispatcher.INTENT_GET_STRING_EXTRA, new Object[0]);
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, secondExtraArgs);
                }
                // Uses chargeDataInfo from the last fetch; when its loopLst is non-empty, three
                // further string-extra calls are made on the intent.
                if (chargeDataInfo.loopLst != null && ((Integer) OperationDispatcher.invokeOperation(chargeDataInfo.loopLst, OperationDispatcher.LIST_SIZE, new Object[0])).intValue() > 0) {
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, new Object[0]);
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, new Object[0]);
                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, new Object[0]);
                }
                // A boolean extra set to true is added on every launch, whether or not the OCR
                // result carried data.
                Object[] flagArgs = new Object[2];
                flagArgs[0] = StringDecoder.decodeText12(-977571810, -1950763717, 28644832, -1631530556, new byte[]{}, false);
                flagArgs[1] = true;
                OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_BOOLEAN_EXTRA, flagArgs);
                // Launched through addCardLauncher, so its result lands in the handler above,
                // which reloads the charge methods.
                OperationDispatcher.invokeOperation(addCardLauncher, OperationDispatcher.LAUNCHER_LAUNCH, new Object[]{intent});
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    });

    /**
     * Shared debounced listener for the bottom button and the method-selection row, both
     * registered in initView. Each click branch either starts the confirm-and-charge flow or opens
     * method selection.
     */
    public DebouncedClickListener clickHandler = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // The view id is matched against ids chosen by parsed numbers, so each branch
                // handles whichever of its two candidate ids the comparison yields.
                int viewId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeText7(868370392, new byte[]{}, 791847985, 2025848196, false)) > 1 ? 1 : 0]);
                if (viewId == (Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, -1774961847, 1560654580, false)) <= 2131296628 ? R.id.btn_bottom : R.id.btn_bottom_left)) {

                    // Starts the flow that confirms pending issues and then the PIN check; nothing
                    // else runs on this click.
                    checkStans();

                } else if (viewId == (Integer.parseInt(StringDecoder.decodeText4(-1713679268, 1612094316, new byte[]{}, false)) > 2131298091 ? R.id.ll_select_method : R.id.ll_select_card_info)) {
                    // With rows available a bottom dialog lists them; with none, the connection
                    // screen opens directly.
                    if (((Integer) OperationDispatcher.invokeOperation(chargeItems, OperationDispatcher.ARRAY_LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText7(868370392, new byte[]{}, 791847985, 2025848196, false)) > 1 ? 1 : 0])).intValue() > 0) {
                        // 충전수단 목록
                        new PayBottomPassCardChargeListDialog(PayPasscardChargeActivity.this
                                , chargeItems,
                                item -> {
                                    try {
                                        // The dialog hands back either a String action key or a
                                        // loopLstInfo row; a null item does nothing.
                                        if (item != null) {
                                            // String items are compared with two decoded keys: one
                                            // opens the connection screen with the same extras as
                                            // the no-rows branch, the other starts the card-code
                                            // check that leads to OCR and card adding.
                                            if (item instanceof String) {
                                                // 연결 추가 or 카드 추가
                                                String connectKey = StringDecoder.decodeText9(2101767624, 1728547533, 1004055805, new byte[]{}, false);
                                                Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1637297324, -1836466595, false)) > 0 ? 1 : 0];
                                                connectArgs[Integer.parseInt(StringDecoder.decodeText7(868370392, new byte[]{}, 791847985, 2025848196, false)) > 1 ? 1 : 0] = item;
                                                // The key is the receiver of the equality call and
                                                // the item its argument, so a non-String item never
                                                // reaches this comparison.
                                                if ((Boolean) OperationDispatcher.invokeOperation(connectKey, OperationDispatcher.STRING_EQUALS, connectArgs)) {
                                                    // Set before leaving so that onResume reloads the
                                                    // methods when the user returns from the connection
                                                    // screen.
                                                    needsChargeRefresh = Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1637297324, -1836466595, false)) > 0;
                                                    Intent intent = new Intent(PayPasscardChargeActivity.this.appContext, PayMethodConnectionBottomDialogActivity.class);
                                                    String typeKey = StringDecoder.decodeText10(-1540107776, -822307061, new byte[]{}, 998964863, 2042753860, false);
                                                    String galvoVexTypeKey = PayPasscardChargeActivity.this.userSession.getGalvoVexTypeKey();
                                                    Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeText11(353198797, 1850721642, 819286890, new byte[]{}, 1240479728, false)) > 1 ? 2 : 1];
                                                    typeArgs[Integer.parseInt(StringDecoder.decodeText7(868370392, new byte[]{}, 791847985, 2025848196, false)) > 1 ? 1 : 0] = typeKey;
                                                    typeArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1637297324, -1836466595, false)) > 0 ? 1 : 0] = galvoVexTypeKey;
                                                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, typeArgs);
                                                    String cardChargeKey = StringDecoder.decodeText11(1832229418, -1004642733, -1233668006, new byte[]{}, -365186617, false);
                                                    boolean cardCharge = hasCardCharge;
                                                    Object[] cardChargeArgs = new Object[Integer.parseInt(StringDecoder.decodeText11(353198797, 1850721642, 819286890, new byte[]{}, 1240479728, false)) > 1 ? 2 : 1];
                                                    cardChargeArgs[Integer.parseInt(StringDecoder.decodeText7(868370392, new byte[]{}, 791847985, 2025848196, false)) > 1 ? 1 : 0] = cardChargeKey;
                                                    cardChargeArgs[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1637297324, -1836466595, false)) > 0 ? 1 : 0] = cardCharge;
                                                    OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_BOOLEAN_EXTRA, cardChargeArgs);
                                                    // Started with startActivity rather than a launcher;
                                                    // the refresh on return relies entirely on
                                                    // needsChargeRefresh and onResume.
                                                    startActivity(intent);
                                                } else {
                                                    String addCardKey = StringDecoder.decodeText10(1169375624, -1960125671, new byte[]{}, 1606608181, 466309362, false);
                                                    Object[] addCardArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1637297324, -1836466595, false)) <= 0 ? 0 : 1];
                                                    addCardArgs[0] = item;
                                                    // An item matching neither key does nothing.
                                                    if ((Boolean) OperationDispatcher.invokeOperation(addCardKey, OperationDispatcher.STRING_EQUALS, addCardArgs)) {
                                                        // 카드추가
                                                        checkCardCdList();
                                                    }
                                                }
                                            } else {
                                                // 선택한 충전방법
                                                setUI(false, (PayMPZC1029Response.loopLstInfo) item);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        throw sneakyThrow(e);
                                    }
                                }).show();
                    } else {
                        // Same refresh flag as in the dialog branch, set before the connection
                        // screen opens.
                        needsChargeRefresh = Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1637297324, -1836466595, false)) > 0;
                        // 충전수단 연결 추가 바로 연결
                        Intent intent = new Intent(appContext, PayMethodConnectionBottomDialogActivity.class);
                        // The extras are the session's type key and hasCardCharge, the same values
                        // the dialog path sends.
                        intent.putExtra(StringDecoder.decodeText10(-1540107776, -822307061, new byte[]{}, 998964863, 2042753860, false), userSession.getGalvoVexTypeKey());
                        intent.putExtra(StringDecoder.decodeText11(1832229418, -1004642733, -1233668006, new byte[]{}, -365186617, false), hasCardCharge);
                        startActivity(intent);
                    }
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    /**
     * Builds chargeItems from chargeDataInfo.loopLstTotal, putting a header row in front of each
     * run of same-category methods. getChargeInfo calls it after each successful fetch and clears
     * the list beforehand.
     */
    private void addChargeList() {
        try {
            AppLogger.log(className, StringDecoder.decodeText8(2128509955, -1542102063, new byte[]{}, 335295536, false));


            // Starting from NONE means the first row gets a header unless its own category is
            // NONE.
            ChargeCodes.ECHARGE_DIV currentCategory = ChargeCodes.ECHARGE_DIV.NONE;
            // The iterator walks loopLstTotal, not loopLst; setUI later picks defaults from
            // loopLst or loopLst1, so the dialog may list methods that are not default candidates.
            Iterator<?> iterator = (Iterator<?>) OperationDispatcher.invokeOperation(chargeDataInfo.loopLstTotal, OperationDispatcher.LIST_ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.ITERATOR_HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0])) {
                PayMPZC1029Response.loopLstInfo modelEntry = (PayMPZC1029Response.loopLstInfo) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.ITERATOR_NEXT, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]);
                // Rows of category HANDPHONE never appear in the dialog and never affect headers.
                if (modelEntry.getChargeDiv() == ChargeCodes.ECHARGE_DIV.HANDPHONE) continue;
                // Any card row sets hasCardCharge; getChargeInfo reset it before the fetch.
                if (modelEntry.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD)
                    hasCardCharge = Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0;
                // A header is added only when the category differs from the previous row's, so
                // grouping depends on the order of the list: ACCOUNT, ACCOUNT, CARD gives header,
                // row, row, header, row, while ACCOUNT, CARD, ACCOUNT gives three headers.
                if (modelEntry.getChargeDiv() != currentCategory) {
                    PayBottomPassCardChargeListDialog.ItemData header = new PayBottomPassCardChargeListDialog.ItemData(modelEntry.getChargeDiv().getName());
                    Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                    headerArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = header;
                    OperationDispatcher.invokeOperation(chargeItems, OperationDispatcher.LIST_ADD, headerArgs);
                    currentCategory = modelEntry.getChargeDiv();
                }
                // Each entry keeps its source loopLstInfo, which the dialog callback passes back
                // to setUI.
                PayBottomPassCardChargeListDialog.ItemData entry = new PayBottomPassCardChargeListDialog.ItemData(modelEntry.getStrAccountNameWithMaskNo(), modelEntry.getChargeDiv(), modelEntry);
                Object[] entryArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                entryArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = entry;
                OperationDispatcher.invokeOperation(chargeItems, OperationDispatcher.LIST_ADD, entryArgs);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Sets the bottom button's enabled state from a parsed flag, with separate flags for the case
     * with a selected method and the case without. setUI calls it last, so it reflects the choice
     * just made.
     */
    private void checkBottomBtn() {
        try {
            // selectedCharge is the only input to this decision.
            if (selectedCharge != null) {
                boolean enabled = Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0;
                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                enabledArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = enabled;
                OperationDispatcher.invokeOperation(btnBottom, OperationDispatcher.VIEW_SET_ENABLED, enabledArgs);
            } else {
                boolean enabled = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1;
                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                enabledArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = enabled;
                OperationDispatcher.invokeOperation(btnBottom, OperationDispatcher.VIEW_SET_ENABLED, enabledArgs);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fetches the card-code list for the default card. A non-empty list opens the OCR screen
     * through ocrLauncher; an empty one shows an error dialog.
     */
    private void checkCardCdList() {
        // Hidden in both callbacks before any dialog or screen appears.
        showPayLoading();
        // The listener is anonymous, so its callbacks reach fields and dialogs through the
        // enclosing activity.
        new PayMPZC1105Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String ERROR_CODE, String ERROR_MSG, String ERROR_TST_MSG) {
                try {
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String first = StringDecoder.decodeText1(new byte[]{}, 977946705, -60482903, -1128776450, false);
                    Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    firstArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = first;
                    StringBuilder withFirst = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, firstArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = ERROR_CODE;
                    StringBuilder withCode = (StringBuilder) OperationDispatcher.invokeOperation(withFirst, OperationDispatcher.SB_APPEND_STRING, codeArgs);
                    String second = StringDecoder.decodeText3(443670776, new byte[]{}, 10892873, -716701178, 945085874, false);
                    Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    secondArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = second;
                    StringBuilder withSecond = (StringBuilder) OperationDispatcher.invokeOperation(withCode, OperationDispatcher.SB_APPEND_STRING, secondArgs);
                    Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    msgArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = ERROR_MSG;
                    StringBuilder withMsg = (StringBuilder) OperationDispatcher.invokeOperation(withSecond, OperationDispatcher.SB_APPEND_STRING, msgArgs);
                    String third = StringDecoder.decodeText6(new byte[]{}, 998100681, 461881515, false);
                    Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    thirdArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) <= 1 ? 0 : 1] = third;
                    AppLogger.log(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withMsg, OperationDispatcher.SB_APPEND_STRING, thirdArgs), OperationDispatcher.SB_APPEND_STRING, new Object[]{ERROR_TST_MSG}), OperationDispatcher.SB_TO_STRING, new Object[0]));
                    // On error the log line carries the code, message and test message, while the
                    // user sees only the test message.
                    hidePayLoading();
                    showPayDialog(ERROR_TST_MSG);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    hidePayLoading();
                    PayMPZC1105Response PayMPZC1105Response = (PayMPZC1105Response) response;

                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeText8(1521071698, -886074708, new byte[]{}, -734107523, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, prefixArgs);
                    String serviceId = PayMPZC1105Response.serviceId;
                    Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 286999228, -1299559813, 473096099, -1460105588, false)) > 0 ? 1 : 0];
                    serviceIdArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = serviceId;
                    AppLogger.log(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.SB_APPEND_STRING, serviceIdArgs), OperationDispatcher.SB_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0]));

                    // The card-code list must be non-empty for OCR to start.
                    if (((Integer) OperationDispatcher.invokeOperation(PayMPZC1105Response.resbody.chcrList, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                        Intent intent = new Intent(appContext, PayOCRActivity.class);
                        // A title extra is added only when some method is already listed; its text
                        // comes from one of two string resources picked by a parsed number.
                        if (chargeDataInfo.loopLst != null && ((Integer) OperationDispatcher.invokeOperation(chargeDataInfo.loopLst, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                            String titleKey = StringDecoder.decodeText6(new byte[]{}, -587339262, -1024659501, false);
                            String title = getString(Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, 729394029, 780231702, -871529830, false)) > 2131823561 ? R.string.pay_method_card_change_title : R.string.pay_method_card_add_toast);
                            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, -367854697, -2019315140, false)) <= 3 ? 2 : 3];
                            titleArgs[Integer.parseInt(StringDecoder.decodeText4(-84733895, 1814891623, new byte[]{}, false)) > 1 ? 1 : 0] = titleKey;
                            titleArgs[1] = title;
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_STRING_EXTRA, titleArgs);
                        }
                        // ocrLauncher's handler continues to the add-card screen, which then
                        // triggers the reload.
                        OperationDispatcher.invokeOperation(ocrLauncher, OperationDispatcher.LAUNCHER_LAUNCH, new Object[]{intent});
                    } else {
                        // An empty card-code list shows a generic check-error message from
                        // resources.
                        showPayDialog((String) OperationDispatcher.invokeOperation(appContext, OperationDispatcher.CONTEXT_GET_STRING, new Object[]{Integer.valueOf(R.string.pay_msg_error_dialog_check)}));
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
        }).execute(userSession.getDefaultCardKey());
    }


    /**
     * First step of the bottom-button flow. It asks the server for issue identifiers not yet
     * received; any it returns are confirmed one by one through nextCheckStan before the PIN
     * check, and otherwise the PIN check starts at once.
     */
    private void checkStans() {
        try {
            showPayLoading();
            // Recreated if null, so the clear and addAll calls below have a list to act on.
            if (stanList == null) stanList = new ArrayList<>();

            // Clearing drops identifiers from an earlier press, so each press confirms only what
            // the current response lists.
            OperationDispatcher.invokeOperation(stanList, OperationDispatcher.LIST_CLEAR, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1]);

            // Errors hide the loading and show the test message, leaving the user on this screen
            // to press again.
            new PayMPZC7032Instance(this, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String ERROR_CODE, String ERROR_MSG, String ERROR_TST_MSG) {
                    hidePayLoading();
                    showPayDialog(ERROR_TST_MSG);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        PayMPZC7032Response PayMPZC7032Response = (PayMPZC7032Response) response;
                        // A null or empty list skips confirmation entirely.
                        if (PayMPZC7032Response.resbody.climateNotReceivedVcmsSdkResults != null && ((Integer) OperationDispatcher.invokeOperation(PayMPZC7032Response.resbody.climateNotReceivedVcmsSdkResults, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText7(452410473, new byte[]{}, 41651152, 1932254158, false)) > 1 ? 1 : 0])).intValue() > 0) {
                            List<String> notReceived = PayMPZC7032Response.resbody.climateNotReceivedVcmsSdkResults;
                            Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(-1450099611, -1357629639, 448267495, new byte[]{}, false)) > 0 ? 1 : 0];
                            addAllArgs[Integer.parseInt(StringDecoder.decodeText7(452410473, new byte[]{}, 41651152, 1932254158, false)) > 1 ? 1 : 0] = notReceived;
                            // Entries are appended in response order, which is the order
                            // nextCheckStan confirms them in.
                            OperationDispatcher.invokeOperation(stanList, OperationDispatcher.LIST_ADD_ALL, addAllArgs);
                            // The index restarts at the value picked by a parsed number before the
                            // loop begins.
                            stanIndex = Integer.parseInt(StringDecoder.decodeText7(452410473, new byte[]{}, 41651152, 1932254158, false)) <= 1 ? 0 : 1;
                            // Loading stays visible through the whole loop; nextCheckStan hides it
                            // once all entries are handled.
                            nextCheckStan();    // 미수신 카드 발급
                        } else {
                            hidePayLoading();
                            // chargeLauncher receives the PIN result and calls requestCharge on
                            // success.
                            PinKeypadHelper.startPinCheck(currentActivity, chargeLauncher);
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            }).execute();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Leaves the screen. For example, fromExternal false with returnToMain true finishes;
     * fromExternal true with returnToMain true still relaunches the main activity; returnToMain
     * false always relaunches.
     */
    private void finishAll() {
        if (!fromExternal && returnToMain) {
            finish();
        } else {
            // Relaunching goes through AppHelper with the current activity rather than calling
            // finish here.
            AppHelper.getInstance().relaunchMainActivity(currentActivity);
        }
    }


    /**
     * Turns amount into text and replaces every match of one decoded string with another,
     * producing the text setCustomAmt parses as a double.
     */
    private String getAmountDelComma(Object amount) {
        try {
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = amount;
            // The text form comes from String.valueOf, so a Double such as 1500.0 yields "1500.0".
            String str = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.STRING_VALUE_OF, valueArgs);
            String target = StringDecoder.decodeText5(-1135213179, new byte[]{}, -152089779, false);
            String replacement = StringDecoder.decodeText12(1968952767, 429971541, 1946809986, 103422934, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -722440155, 1861387707, 533591621, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) <= 0 ? 0 : 1] = replacement;
            // String.replace substitutes every literal match, not a pattern.
            return (String) OperationDispatcher.invokeOperation(str, OperationDispatcher.STRING_REPLACE, replaceArgs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Reloads charge methods for the default card. It is called from onResume when
     * needsChargeRefresh is set and from the add-card result handler.
     */
    private void getChargeInfo() {
        try {
            showPayLoading();
            // Reset before the request so only cards in the new response can set it again.
            hasCardCharge = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1;
            // Cleared before the request so addChargeList starts from an empty list.
            MethodDispatcher2.invokeByCode(chargeItems, MethodDispatcher2.LIST_CLEAR, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1]);
            new PayMPZC1029Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String ERROR_CODE, String ERROR_MSG, String ERROR_TST_MSG) {
                    // Clearing chargeDataInfo makes setPayment return early; the finish dialog's
                    // button leaves through finishAll.
                    chargeDataInfo = null;
                    hidePayLoading();
                    showFinishDialog(ERROR_TST_MSG);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    // Stored before addChargeList and setUI, which both read it.
                    chargeDataInfo = ((PayMPZC1029Response) response).resbody;
                    // Builds the dialog rows first so they match the response that setUI is about
                    // to apply.
                    addChargeList();
                    hidePayLoading();
                    // The flag comes from a parsed number; when true, setUI picks the first
                    // returned method instead of keeping an earlier user pick.
                    setUI(Integer.parseInt(StringDecoder.decodeText5(337838152, new byte[]{}, -784917736, false)) > 0, null);
                }
            }).execute(userSession.getDefaultCardKey());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses input with a decoded date pattern. On a parse error the error is logged and the
     * calendar is returned holding the time it had before parsing.
     */
    private Calendar getStringToCal(String input) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decodeText12(330065051, -169960202, -2143346163, 568267677, new byte[]{}, false));
            // The calendar is obtained before parsing so there is always one to return.
            Calendar cal = (Calendar) OperationDispatcher.invokeOperation(null, OperationDispatcher.CALENDAR_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1]);
            try {
                // SimpleDateFormat.parse throws ParseException for text it cannot read, which is
                // caught below; other exceptions escape through the outer catch.
                cal.setTime(formatter.parse(input));
            } catch (ParseException e) {
                AppLogger.logError(className, AppLogger.stackTraceOf(e));
            }

            // issueListener uses the result to format the start date in a success message.
            return cal;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Picks title, bottom button text and tracking event by whether the climate card has a service
     * status other than NONE, records the event and applies the texts. onNewIntent reruns it.
     */
    private void initTitleBottom() {
        try {
            String bottomText;

            String title;
            AirbridgeEvents.AIRBRIDGE_LIST event;
            // The climate card info is read fresh on each call, so a status change shows up on the
            // next intent.
            VCardInfo climateInfo = userSession.getClimateCardInfo();
            // No climate card info counts as no service status.
            boolean hasServiceStatus = false;
            if (climateInfo != null) {
                String cardSvcStaCd = climateInfo.getCardSvcStaCd();
                String noneCode = SdkConstants.CARD_SERVICE_STATUS.NONE.getCode();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -722440155, 1861387707, 533591621, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = cardSvcStaCd;
                equalsArgs[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0] = noneCode;
                // The status counts as set whenever it differs from the NONE code.
                hasServiceStatus = !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, equalsArgs);
            }

            // The same pair of title resources appears in both branches, each picked by a parsed
            // number.
            if (hasServiceStatus) {
                title = getString(Integer.parseInt(StringDecoder.decodeText12(-1472758763, 910685430, 1739406434, 2073274649, new byte[]{}, false)) > 2131823718 ? R.string.pay_passcard_charge_title_02 : R.string.pay_passcard_charge_title_01);
                bottomText = getString(Integer.parseInt(StringDecoder.decodeText5(-1301288557, new byte[]{}, -1378971778, false)) > 2131823714 ? R.string.pay_passcard_charge_change_method : R.string.pay_passcard_charge_btn_02);
                // AB_MC003 is recorded in the status case and AB_MC001 otherwise; after issuance
                // issueListener compares the last recorded event with these two categories to
                // choose its follow-up event.
                event = AirbridgeEvents.AIRBRIDGE_LIST.AB_MC003;
            } else {
                title = getString(Integer.parseInt(StringDecoder.decodeText11(266670052, 1127463524, 1889595923, new byte[]{}, -906150890, false)) <= 2131823719 ? R.string.pay_passcard_charge_title_01 : R.string.pay_passcard_charge_title_02);
                bottomText = getString(Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, 1073035105, 616586316, -1151142164, false)) > 2131823713 ? R.string.pay_passcard_charge_btn_02 : R.string.pay_passcard_charge_btn_01);
                event = AirbridgeEvents.AIRBRIDGE_LIST.AB_MC001;
            }
            AirbridgeTracker.trackEventTaxonomy(event);

            // Title flags are parsed booleans.
            setTitleView(title, Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0, Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1);

            // Guarded because onNewIntent can call this after onCreate took its error path, where
            // initView never ran and btnBottom stayed null.
            if (btnBottom != null) {
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) <= 0 ? 0 : 1];
                textArgs[0] = bottomText;
                OperationDispatcher.invokeOperation(btnBottom, OperationDispatcher.BUTTON_SET_TEXT, textArgs);
            }
            // Applies the shared text style to the static labels of the amount section.
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_load_method_title));
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_amount_title));
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_amount_unit));
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_total_amount_title));
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_total_amount_unit));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets the layout, looks up each view, attaches clickHandler and shows the initial amount.
     * onCreate calls it after chargeAmount is parsed, so tvAmount shows the real amount.
     */
    private void initView() {
        try {
            // The layout and several view ids are each picked from two resources by a parsed
            // number; the lookups below expect the picked layout to contain the picked ids.
            setContentView(Integer.parseInt(StringDecoder.decodeText11(-1222422434, 2004295434, -820075933, new byte[]{}, 759590445, false)) <= 2131493413 ? R.layout.pay_passcard_charge_activity : R.layout.pay_passcard_history_activity);
            // btnBottom is assigned before initTitleBottom runs, so that method can set its text.
            btnBottom = (Button) findViewById(Integer.parseInt(StringDecoder.decodeText12(1430868708, -81593649, 628844578, 2040249777, new byte[]{}, false)) <= 2131296628 ? R.id.btn_bottom : R.id.btn_bottom_left);
            Object[] buttonClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            buttonClickArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = clickHandler;
            // clickHandler goes on the button here and on the method row below; both routes end in
            // onDebouncedClick.
            OperationDispatcher.invokeOperation(btnBottom, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, buttonClickArgs);
            // Runs before the method row is looked up, which is fine because it only touches
            // btnBottom and static labels.
            initTitleBottom();


            /*------------------ 결제 방법 ------------------*/
            selectMethodLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeText12(1026016105, -1803471878, -1326527369, 816474814, new byte[]{}, false)) <= 2131298093 ? R.id.ll_select_method : R.id.ll_select_method_view);
            Object[] layoutClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            layoutClickArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1] = clickHandler;
            // The row is the tap target that opens the method dialog or the connection screen.
            ApiCallDispatcher2.dispatchCall(selectMethodLayout, ApiCallDispatcher2.LAYOUT_SET_ON_CLICK_LISTENER, layoutClickArgs);
            selectMethodText = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText8(-1272880823, -228591742, new byte[]{}, 2053148971, false)) > 2131299237 ? R.id.tv_select_method : R.id.tv_select_card_fee_rate);
            selectMethodArrow = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeText5(-824187874, new byte[]{}, -1355213914, false)) <= 2131297794 ? R.id.iv_select_method_down : R.id.iv_senior_info_01);

            /*------------------ 충전금액 정보 ------------------*/
            chargeInfoLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeText3(-1138203634, new byte[]{}, 744437421, 643356617, -431194000, false)) > 2131297993 ? R.id.ll_charge_info_view : R.id.ll_charge_fee_view);
            // The discount info section is made visible; 0 is View.VISIBLE.
            OperationDispatcher.invokeOperation(findViewById(R.id.ll_discount_info), OperationDispatcher.VIEW_SET_VISIBILITY, new Object[]{0});

            /*------------------ 충전수수료 정보------------------*/
            tvFeeRate = (TextView) findViewById(R.id.tv_fee_rate);
            tvFee = (TextView) findViewById(R.id.tv_fee);

            // The initial fee-rate text uses a decoded argument; setCommission replaces it once
            // methods load.
            AppHelper.getInstance().setHtmlText(tvFeeRate, getString(R.string.str_load_fee_discount, StringDecoder.decodeText8(-256741075, -103948034, new byte[]{}, -777614670, false)));

            tvDiscountViewTitle = (TextView) findViewById(R.id.tv_discount_view_title);
            tvDiscountViewFee = (TextView) findViewById(R.id.tv_discount_view_fee);
            tvDiscountViewUse = (TextView) findViewById(R.id.tv_discount_view_use);
            tvDiscountViewFeeTotal = (TextView) findViewById(R.id.tv_discount_view_fee_total);

            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_discount_view_fee_rate));
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_discount_view_use_title));
            AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_discount_view_total_title));

            /*------------------ 충전금액 ------------------*/
            tvAmount = (TextView) findViewById(R.id.tv_amount);
            // chargeAmount is formatted with PayCryptoUtil.integerFormat and never changes
            // afterwards, so this text is set once.
            AppHelper.getInstance().setPlainText(tvAmount, (String) MethodDispatcher2.invokeByCode(PayCryptoUtil.integerFormat, MethodDispatcher2.FORMAT_OBJECT, new Object[]{chargeAmount}));

            /*------------------ 실결제금액 ------------------*/
            tvTotalAmount = (TextView) findViewById(R.id.tv_total_amount);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * One step of the confirmation loop: it confirms the entry at stanIndex and advances, or, when
     * all are done, hides loading and starts the PIN check. issueListener calls it again after
     * each confirm result unless onResultMessage gets code 1022.
     */
    private void nextCheckStan() {
        try {
            // The size is read on every step, so the bound follows the list as it stands.
            if (stanIndex < ((Integer) OperationDispatcher.invokeOperation(stanList, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0])).intValue()) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = stanIndex;
                // The result of this call comes back through issueListener as
                // API_CONST_ISSUE_PASSCARD_CONFIRM, which calls this method again. For two
                // entries: confirm 0, callback, confirm 1, callback, then the PIN check.
                passcardIssuer.confirmIssuePassCard((String) OperationDispatcher.invokeOperation(stanList, OperationDispatcher.LIST_GET, getArgs));
                // The index advances after the confirm call returns, by 1 or 0 depending on a
                // parsed number.
                stanIndex += Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) <= 0 ? 0 : 1;
            } else {
                hidePayLoading();
                // Same exit as checkStans when there is nothing to confirm.
                PinKeypadHelper.startPinCheck(currentActivity, chargeLauncher);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the charge request after a successful PIN check, using three string extras of the
     * authentication result and the passcard parameters. The server response either starts
     * issuance through passcardIssuer or ends in a finish dialog.
     */
    private void requestCharge(Intent authResult) {
        try {
            String encKey = StringDecoder.decodeText5(-381444335, new byte[]{}, -352982161, false);
            Object[] encArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            encArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = encKey;
            // Each value is read by a decoded key; a missing extra gives null, which is passed on
            // unchanged.
            String encData = (String) OperationDispatcher.invokeOperation(authResult, OperationDispatcher.INTENT_GET_STRING_EXTRA, encArgs);
            String signKey = StringDecoder.decodeText3(-904048682, new byte[]{}, -1964931030, 457122431, -738851651, false);
            Object[] signArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            signArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = signKey;
            String signData = (String) OperationDispatcher.invokeOperation(authResult, OperationDispatcher.INTENT_GET_STRING_EXTRA, signArgs);
            String certKey = StringDecoder.decodeText11(614005177, -1220549905, -1966118132, new byte[]{}, 404825317, false);
            Object[] certArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            certArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1] = certKey;
            String certData = (String) OperationDispatcher.invokeOperation(authResult, OperationDispatcher.INTENT_GET_STRING_EXTRA, certArgs);

            // Logs a fixed decoded message only, not the extracted values.
            AppLogger.log(className, StringDecoder.decodeText3(425075764, new byte[]{}, 61424610, -931608729, 1331895963, false));
            // Stays visible until issuance reports back or an error dialog appears.
            showPayLoading();

            // Issuance started from this listener reports back in issueListener as
            // API_CONST_ISSUE_PASSCARD, which hides the loading shown above.
            PayMPZC7012Instance payMPZC7012Instance = new PayMPZC7012Instance(this, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String ERROR_CODE, String ERROR_MSG, String ERROR_TST_MSG) {
                    hidePayLoading();
                    showFinishDialog(ERROR_TST_MSG);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    PayMPZC7012Response PayMPZC7012Response = (PayMPZC7012Response) response;
                    // The issue request data is what passcardIssuer needs to start issuance.
                    if (PayMPZC7012Response.resbody.vcmsIssuePassCardRequestData != null) {
                        // Loading is not hidden here; the issuance callback does that.
                        passcardIssuer.requestIssuePassCard(PayMPZC7012Response.resbody.vcmsIssuePassCardRequestData);
                    } else {
                        hidePayLoading();
                        // Missing issue request data is treated as an HTTP error, with a resource
                        // message chosen by a parsed number.
                        showFinishDialog(getString(Integer.parseInt(StringDecoder.decodeText7(-1009076675, new byte[]{}, -527063097, 793176378, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01));
                    }
                }
            });

            // The method's car number goes in the second argument for an account and in the third
            // for a card, with a decoded constant in the other slot. For any other category
            // neither call runs and no request is sent.
            if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.ACCOUNT) {
                payMPZC7012Instance.execute(selectedCharge.getChargeDiv().getCode(), selectedCharge.getCarNumber(), StringDecoder.decodeText12(1968952767, 429971541, 1946809986, 103422934, new byte[0], false), passcardParam.param.dcvCardType, passcardParam.param.svcDvsType, passcardParam.param.discountType, passcardParam.param.startDate, encData, signData, certData);
            } else if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD) {
                // The passcard type, service, discount and start date values come from
                // passcardParam, parsed in onCreate.
                payMPZC7012Instance.execute(selectedCharge.getChargeDiv().getCode(), StringDecoder.decodeText12(1968952767, 429971541, 1946809986, 103422934, new byte[0], false), selectedCharge.getCarNumber(), passcardParam.param.dcvCardType, passcardParam.param.svcDvsType, passcardParam.param.discountType, passcardParam.param.startDate, encData, signData, certData);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Registers chargeLauncher. onCreate calls it before the activity starts, as
     * registerForActivityResult requires; it runs only on the valid-parameter path, so on the
     * other path chargeLauncher stays null.
     */
    private void setActivityResultLauncher() {
        // The launcher is passed to PinKeypadHelper.startPinCheck by checkStans and nextCheckStan.
        chargeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                // 인증성공 후 발급
                if (PinKeypadHelper.isAuthSuccess(result)) {
                    // Only a successful PIN result proceeds; any other result does nothing and the
                    // screen stays as it was.
                    requestCharge((Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.RESULT_GET_DATA, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1]));
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        });
    }

    // 수수료
    private void setCommission() {
        // Starting text, kept whenever a step below throws before feeRateText is reassigned.
        String feeRateText = StringDecoder.decodeText4(-382288196, 1582102895, new byte[]{}, false);
        try {
            // Fallback resource used when the parsed number exceeds the threshold; the three
            // branches pick their resource the same way.
            int fallbackResId = R.string.str_load_lpoint_input_card_no;
            // No selection shows a rate of 0.0 followed by the decoded suffix.
            if (selectedCharge == null) {
                feeRate = 0.0;
                int resId = Integer.parseInt(StringDecoder.decodeText7(-1554987062, new byte[]{}, 876801442, 497279063, false)) <= 2131824525 ? R.string.str_load_fee_discount : fallbackResId;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = feeRate + StringDecoder.decodeText10(-824620091, 951991416, new byte[]{}, 803198974, -150320159, false);
                feeRateText = getString(resId, formatArgs);
            } else if (TextUtils.equals(selectedCharge.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode())) {
                // Rate branch for code CD01: cmrt is the rate in percent, and empty means 0.0. A
                // value of "1.5" gives feeRate 1.5 and the text "1.5" followed by the suffix.
                String strFeeRate = selectedCharge.cmrt;
                // A non-numeric cmrt throws before feeRate is assigned, so feeRate keeps its
                // previous value and the starting text is shown.
                feeRate = TextUtils.isEmpty(strFeeRate) ? 0.0 : Double.parseDouble(strFeeRate);
                int resId = Integer.parseInt(StringDecoder.decodeText7(-1554987062, new byte[]{}, 876801442, 497279063, false)) <= 2131824525 ? R.string.str_load_fee_discount : fallbackResId;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = feeRate + StringDecoder.decodeText10(-824620091, 951991416, new byte[]{}, 803198974, -150320159, false);
                feeRateText = getString(resId, formatArgs);
            } else {
                // Any other code is treated as a fixed fee: cmmAmt is parsed as an int into
                // commissionAmount, and feeRate keeps its previous value in this branch.
                String strFee = selectedCharge.cmmAmt;
                // An empty cmmAmt gives 0 or 1 depending on a parsed number; a value such as
                // "1000" gives 1000 and the text "1000" followed by the suffix.
                commissionAmount = TextUtils.isEmpty(strFee) ? Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0 : Integer.parseInt(strFee);
                int resId = Integer.parseInt(StringDecoder.decodeText7(-1554987062, new byte[]{}, 876801442, 497279063, false)) <= 2131824525 ? R.string.str_load_fee_discount : fallbackResId;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = commissionAmount + StringDecoder.decodeText10(-824620091, 951991416, new byte[]{}, 803198974, -150320159, false);
                feeRateText = getString(resId, formatArgs);
            }
            // Read on every call, whichever branch ran. A null or non-numeric mlgCmrt throws and
            // leaves mlgCommissionRate unchanged, as does any failure earlier in the block.
            mlgCommissionRate = Double.parseDouble(chargeDataInfo.mlgCmrt);
        } catch (Exception e) {
            // values that can't be read leave the text and rates as they are
        }

        // Runs even after a caught error, so the label always gets either a formatted text or the
        // starting text.
        AppHelper.getInstance().setHtmlText(tvFeeRate, feeRateText);
    }

    /**
     * Formats amount for display. Empty text yields the decoded default; otherwise the text is
     * cleaned by getAmountDelComma, parsed as a double and formatted with
     * PayCryptoUtil.integerFormat.
     */
    private String setCustomAmt(Object amount) {
        try {
            // The default returned for empty input.
            String amt = StringDecoder.decodeText12(1968952767, 429971541, 1946809986, 103422934, new byte[0], false);
            String amountText = (String) OperationDispatcher.invokeOperation(amount, OperationDispatcher.OBJECT_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = amountText;
            // The toString form is used only for the emptiness check; the parse uses the cleaned
            // String.valueOf form.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_IS_EMPTY, emptyArgs)) {
                DecimalFormat format = PayCryptoUtil.integerFormat;
                String amountDelComma = getAmountDelComma(amount);
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = amountDelComma;
                // A parse failure propagates to the caller; setPayment catches it and prints the
                // trace.
                double value = (Double) OperationDispatcher.invokeOperation(null, OperationDispatcher.PARSE_DOUBLE, parseArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = value;
                // Formatting reuses the shared integerFormat, so all amounts on this screen share
                // one style.
                amt = (String) OperationDispatcher.invokeOperation(format, OperationDispatcher.FORMAT_DOUBLE, formatArgs);
            }
            // Every setPayment caller passes a Double, so the empty case is reached only through
            // toString giving empty text.
            return amt;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Last step of the popup chain. With isPassCard true it asks the SDK to make the pass card the
     * default card and waits for API_CONST_DEFAULT_PAYMENT_CARD in issueListener, which calls
     * finishAll; otherwise it leaves at once.
     */
    private void setDefaultCard(boolean isPassCard) {
        if (isPassCard) {
            showPayLoading();
            // The request carries the PASSCARD code of SdkConstants.DEFAULT_TRANS_CARD.
            passcardIssuer.processPasscardPayment(SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode());
        } else {
            // Without the pass card flag the screen leaves immediately, with no SDK call.
            finishAll();
        }
    }


    /**
     * Fills the fee, discount and total views from chargeAmount, feeRate, mlgCommissionRate,
     * commissionAmount and maxDiscount. setUI calls it after setCommission so the rates are
     * current.
     */
    private void setPayment() {
        try {
            try {
                // Nothing is shown until a fetch has succeeded.
                if (chargeDataInfo == null) return;
                AppLogger.log(className, StringDecoder.decodeText8(-1122260430, -249548329, new byte[]{}, -1115426758, false) + chargeAmount);
                // Without a method, every fee and discount view shows a formatted zero and the
                // total equals chargeAmount.
                if (selectedCharge == null) {
                    tvDiscountViewFee.setText(setCustomAmt(Double.valueOf(0.0)));
                    tvDiscountViewUse.setText(setCustomAmt(Double.valueOf(0.0)));
                    tvDiscountViewFeeTotal.setText(setCustomAmt(Double.valueOf(0.0)));

                    AppHelper.getInstance().setPlainText(tvFee, setCustomAmt(0.0));
                    AppHelper.getInstance().setPlainText(tvTotalAmount, PayCryptoUtil.integerFormat.format(chargeAmount));

                } else {

                    // Both values start as percentages of chargeAmount: with 50,000, feeRate 2.0
                    // and mlgCommissionRate 1.0, fee is 1,000 and discount 500.
                    double fee = chargeAmount * (feeRate / 100.0);
                    double discount = chargeAmount * (mlgCommissionRate / 100.0);

                    // When the method does not qualify for the zero-burden rule, the cap drops to
                    // 0 or 1 depending on a parsed number, which removes nearly all of the
                    // discount.
                    if (!selectedCharge.getBudamZero_adptYn(chargeDataInfo, Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1)) {
                        maxDiscount = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0;
                    }

                    // A commission-free method raises the cap to 100,000,000 or 100,000,001, so
                    // the fee can be discounted in full; this check runs after the previous one
                    // and wins when both apply.
                    if (selectedCharge.getIsCmmFree_adptYn(chargeDataInfo, Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1)) {
                        maxDiscount = Integer.parseInt(StringDecoder.decodeText7(-1657664010, new byte[]{}, -1912317783, 2018579866, false)) > 100000001 ? 100000001 : 100000000;
                    }

                    // Code CD02 replaces the percentage fee with the fixed commissionAmount from
                    // setCommission.
                    if (TextUtils.equals(selectedCharge.fxrtFamtDvsCd, ChargeCodes.EFXR_FAMT_DVS_CD.CD02.getCode())) {
                        fee = commissionAmount;
                    }

                    // The discount never exceeds the fee: a 500 discount on a 400 fee becomes 400.
                    if (discount > fee) discount = fee;
                    // It then never exceeds maxDiscount: with fee 1,000, discount 500 and cap 300,
                    // the discount becomes 300.
                    if (maxDiscount < discount) discount = maxDiscount;

                    // In that example the total is 50,000 + 1,000 - 300 = 50,700.
                    double total = chargeAmount + fee - discount;
                    tvDiscountViewFee.setText(setCustomAmt(Double.valueOf(fee)));
                    tvDiscountViewUse.setText(setCustomAmt(Double.valueOf(discount)));
                    // The final fee shown is fee minus discount, 700 in the example above, and
                    // never negative because of the first cap.
                    tvDiscountViewFeeTotal.setText(setCustomAmt(Double.valueOf(fee - discount)));

                    // tvFee shows the same net fee as the discount box.
                    AppHelper.getInstance().setPlainText(tvFee, setCustomAmt(fee - discount));
                    // The total is formatted directly with integerFormat rather than through
                    // setCustomAmt.
                    AppHelper.getInstance().setPlainText(tvTotalAmount, PayCryptoUtil.integerFormat.format(total));
                }
            } catch (Exception e) {
                // Any exception here, including a parse failure in setCustomAmt, is printed, and
                // the views keep whatever had been set before it.
                OperationDispatcher.invokeOperation(e, OperationDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Applies a method choice: it stores it in selectedCharge, updates the selection text, arrow
     * and accessibility label, sets the zero-charge notice and cap, then recomputes commission,
     * payment and button state in that order. With addCard true the first method of the fresh list
     * is chosen; otherwise the given row is used.
     */
    private void setUI(boolean addCard, PayMPZC1029Response.loopLstInfo selectedCharge) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeText4(1329184800, 193142500, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, prefixArgs);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = addCard;
            AppLogger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.SB_APPEND_BOOLEAN, flagArgs), OperationDispatcher.SB_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0]));
            // Cleared first so that an addCard call with both lists empty leaves nothing selected.
            this.selectedCharge = null;

            // 목록을 새로 받은 뒤에는 첫 충전수단을 선택
            if (addCard) {
                // loopLst is preferred, and loopLst1 is used only when loopLst is null or empty.
                if (chargeDataInfo.loopLst != null && ((Integer) OperationDispatcher.invokeOperation(chargeDataInfo.loopLst, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0])).intValue() > 0) {
                    int firstIndex = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0;
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = firstIndex;
                    // The loopLst index is 0 or 1 depending on a parsed number.
                    this.selectedCharge = (PayMPZC1029Response.loopLstInfo) OperationDispatcher.invokeOperation(chargeDataInfo.loopLst, OperationDispatcher.LIST_GET, getArgs);
                } else if (chargeDataInfo.loopLst1 != null && ((Integer) OperationDispatcher.invokeOperation(chargeDataInfo.loopLst1, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0])).intValue() > 0) {
                    // loopLst1 always yields its first row.
                    this.selectedCharge = (PayMPZC1029Response.loopLstInfo) OperationDispatcher.invokeOperation(chargeDataInfo.loopLst1, OperationDispatcher.LIST_GET, new Object[]{0});
                }
            } else {
                AppLogger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.SB_APPEND_STRING, new Object[0]), OperationDispatcher.SB_APPEND_STRING, new Object[]{selectedCharge.getChargeDiv().getName()}), OperationDispatcher.SB_APPEND_STRING, new Object[0]), OperationDispatcher.SB_APPEND_STRING, new Object[]{selectedCharge.getStrAccountNameWithMaskNo()}), OperationDispatcher.SB_TO_STRING, new Object[0]));
                // The dialog passes only non-null rows, and the log line above reads this row's
                // category and name.
                this.selectedCharge = selectedCharge;

            }

            // No selection shows the hint text and hides the arrow (8 is View.GONE); a selection
            // shows its masked name with the arrow visible.
            if (this.selectedCharge == null) {
                OperationDispatcher.invokeOperation(selectMethodText, OperationDispatcher.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.pay_passcard_charge_paymethod_hint});
                OperationDispatcher.invokeOperation(selectMethodArrow, OperationDispatcher.IMAGE_VIEW_SET_VISIBILITY, new Object[]{8});
            } else {
                OperationDispatcher.invokeOperation(selectMethodText, OperationDispatcher.TEXT_VIEW_SET_TEXT, new Object[]{this.selectedCharge.getStrAccountNameWithMaskNo()});
                OperationDispatcher.invokeOperation(selectMethodArrow, OperationDispatcher.IMAGE_VIEW_SET_VISIBILITY, new Object[]{0});
            }
            // The row's content description is a fixed label followed by whatever selectMethodText
            // now shows, so it must be built after the text is set.
            MethodDispatcher2.invokeByCode(selectMethodLayout, MethodDispatcher2.VIEW_SET_CONTENT_DESCRIPTION, new Object[]{(String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.SB_APPEND_STRING, new Object[]{getString(R.string.load_method_desc)}), OperationDispatcher.SB_APPEND_STRING, new Object[]{(String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(selectMethodText, MethodDispatcher2.TEXT_VIEW_GET_TEXT, new Object[0]), OperationDispatcher.CHAR_SEQUENCE_TO_STRING, new Object[0])}), OperationDispatcher.SB_TO_STRING, new Object[0])});

            // Zero charge applies when chargeDataInfo.budamZeroYn equals a decoded code.
            isZeroCharge = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[]{StringDecoder.decodeText5(-634143483, new byte[]{}, 180624660, false), chargeDataInfo.budamZeroYn});
            // Calendar.MONTH is zero-based, so one is added: in March the notice shows 3.
            int month = ((Integer) OperationDispatcher.invokeOperation((Calendar) OperationDispatcher.invokeOperation(null, OperationDispatcher.CALENDAR_GET_INSTANCE, new Object[0]), OperationDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH})).intValue() + 1;

            StringDecoder.decodeText12(1968952767, 429971541, 1946809986, 103422934, new byte[0], false);
            Object titleText;
            // Both notices use the same month argument and differ only in the resource.
            if (isZeroCharge) {
                // The cap comes from the monthly limit only in the zero-charge case; otherwise
                // maxDiscount keeps its earlier value until setPayment changes it.
                maxDiscount = LimitParser.parseLimit(chargeDataInfo.budamZeroMonLmt);
                titleText = OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_FORMAT, new Object[]{getString(R.string.pay_charge_zero_noti_1_enable), new Object[]{(Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF, new Object[]{month})}});
            } else {
                titleText = OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_FORMAT, new Object[]{getString(R.string.pay_charge_zero_noti_1_disable), new Object[]{(Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF, new Object[]{month})}});
            }
            OperationDispatcher.invokeOperation(tvDiscountViewTitle, OperationDispatcher.TEXT_VIEW_SET_TEXT, new Object[]{(String) titleText});
            // Must run before setPayment because it sets feeRate, commissionAmount and
            // mlgCommissionRate.
            setCommission();

            /*------------------ 실결제 금액 ------------------*/
            setPayment();
            // Runs after selectedCharge is final for this call.
            checkBottomBtn();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows the event popup. One button moves on to the hometax popup with the same arguments; the
     * other opens a link with the card number, sets returnToMain and goes straight to
     * setDefaultCard.
     */
    private void showEventInfoPopup(int stringId, boolean isSetPassCard) {
        //이벤트 팝업 보여주기
        showPayDialog(Integer.parseInt(StringDecoder.decodeText11(163824186, 1873437033, 2085940277, new byte[]{}, -293463461, false)) > 2131823721 ? R.string.pay_passcard_event_info_popup : R.string.pay_passcard_creditcard_delete_msg
                , view -> showHometaxInfoPopup(stringId, isSetPassCard)
                , view -> {
                    AppLogger.log(className, StringDecoder.decodeText11(82613530, 667945106, 1004255290, new byte[]{}, -1367282843, false));
                    returnToMain = Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0;
                    // The link target is decoded, and the card number from CardManager2 is passed
                    // as a further argument.
                    AppHelper.getInstance().openUriIntent(appContext, StringDecoder.decodeText2(new byte[]{}, -1758550354, 469678743, 1742109275, 39104563, false), CardManager2.getInstance(appContext).getCardNumber());
                    // This button skips the hometax popup entirely.
                    setDefaultCard(isSetPassCard);
                }, Integer.parseInt(StringDecoder.decodeText9(1617402059, 1508293653, 1690396122, new byte[]{}, false)) > 2131821584 ? R.string.btn_close : R.string.btn_check
                , Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, 1355801610, -1850369361, -1621290377, false)) > 2131821842 ? R.string.detail_view : R.string.delete_all
                , Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1);
    }

    /**
     * Shows a message whose only button leaves through finishAll. It is used for fetch, charge and
     * issuance failures and for a missing launch parameter.
     */
    private void showFinishDialog(String ERROR_TST_MSG) {
        // The button label resource is picked by a parsed number.
        showPayDialog(ERROR_TST_MSG, view -> finishAll()
                , getString(Integer.parseInt(StringDecoder.decodeText10(-802374583, -1875481284, new byte[]{}, 1177750912, -1450296094, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no)
                , Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1);
    }

    /**
     * Shows the hometax popup only when isNoticeAgreed() is true and the selected method is an
     * account; otherwise it goes straight to setDefaultCard. Each button also calls setDefaultCard
     * once, so every path through this method reaches it.
     */
    private void showHometaxInfoPopup(int stringId, boolean isSetPassCard) {
        //홈텍스 팝업 보여주기
        if (!homeTaxAgreementManager.isNoticeAgreed() || selectedCharge.getChargeDiv() != ChargeCodes.ECHARGE_DIV.ACCOUNT) {
            setDefaultCard(isSetPassCard);
            return;
        }

        // stringId picks the message, and the callers pass different resources depending on the
        // issuance outcome.
        showPayDialog(stringId
                , view -> {
                    // The stored agreement flag becomes a parsed boolean before the flow
                    // continues.
                    homeTaxAgreementManager.setNoticeAgreed(Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1);
                    setDefaultCard(isSetPassCard);
                }
                , view -> {
                    AppLogger.log(className, StringDecoder.decodeText10(1061229705, 1732130869, new byte[]{}, -1559353592, 2115461937, false));
                    returnToMain = Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0;
                    // Opens ServiceUrls.hometaxUrl and sets returnToMain, so finishAll finishes
                    // this screen instead of relaunching main when it was not opened externally.
                    AppHelper.getInstance().openUriIntent(appContext, StringDecoder.decodeText2(new byte[]{}, -1758550354, 469678743, 1742109275, 39104563, false), ServiceUrls.hometaxUrl);
                    setDefaultCard(isSetPassCard);
                }
                , Integer.parseInt(StringDecoder.decodeText11(-1265660820, -2047520149, -1218030, new byte[]{}, 1951351062, false)) <= 2131823107 ? R.string.pay_btn_do_not_show : R.string.pay_btn_no
                , Integer.parseInt(StringDecoder.decodeText11(783400951, -1197112734, 1769649439, new byte[]{}, 1023087235, false)) > 2131823112 ? R.string.pay_btn_terminate : R.string.pay_btn_regi
                , Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1);
    }

    /**
     * Receives CardSyncHelper results for issuing, confirming and setting the default card:
     * onResult handles completed calls and onResultMessage handles calls that came back with an
     * error code.
     */
    public CardSyncHelper.PaymentCallback issueListener = new CardSyncHelper.PaymentCallback() {

        @Override
        public void onResult(SdkConstants.SDK_API_CONST SDK_API_CONST, Bundle bundle) {
            try {
                if (SDK_API_CONST == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD) {
                    // Follow-up tracking: if the last event matches AB_MC001's category, AB_MC002
                    // is sent; otherwise, if it matches AB_MC003's, AB_MC004 is sent. Both carry
                    // the passcard type.
                    String lastEvent = AirbridgeTracker.lastEventName;
                    int issueCategory = AirbridgeEvents.AIRBRIDGE_LIST.AB_MC001.getCategory();
                    Object[] issueCategoryArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                    issueCategoryArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = issueCategory;
                    Integer issueCategoryValue = (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF, issueCategoryArgs);
                    Object[] issueEqualsArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                    issueEqualsArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = issueCategoryValue;
                    if ((Boolean) OperationDispatcher.invokeOperation(lastEvent, OperationDispatcher.STRING_EQUALS, issueEqualsArgs)) {
                        AirbridgeTracker.trackEventWithAction(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC002, passcardParam.param.dcvCardType);
                    } else {
                        String changeEvent = AirbridgeTracker.lastEventName;
                        int changeCategory = AirbridgeEvents.AIRBRIDGE_LIST.AB_MC003.getCategory();
                        Object[] changeCategoryArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                        changeCategoryArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = changeCategory;
                        Integer changeCategoryValue = (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF, changeCategoryArgs);
                        Object[] changeEqualsArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                        changeEqualsArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = changeCategoryValue;
                        if ((Boolean) OperationDispatcher.invokeOperation(changeEvent, OperationDispatcher.STRING_EQUALS, changeEqualsArgs)) {
                            AirbridgeTracker.trackEventWithAction(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC004, passcardParam.param.dcvCardType);
                        }
                    }
                    // The loading shown by requestCharge is hidden only after tracking.
                    hidePayLoading();

                    boolean isSetDeviceInfo;
                    // Device info counts as set only when a card exists and its number is
                    // non-empty.
                    if (tmoneySdkManager.hasCard()) {
                        String cardNumber = tmoneySdkManager.getCardNumber();
                        Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = cardNumber;
                        isSetDeviceInfo = !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_IS_EMPTY, emptyArgs);
                    } else {
                        isSetDeviceInfo = false;
                    }
                    // USIM/HCE 단말에서 이벤트 처리 및 문구 분기 처리
                    TmoneyManager3 tmoneyManager = TmoneyManager3.of(appContext);
                    // A card is usable when the climate card is active, or the device supports
                    // USIM and the climate card is not terminated, or it supports the no-USIM type
                    // with HCE available and the card is not terminated.
                    boolean hasCardForUse = ((userSession.isClimateCardActive() || ((tmoneyManager.supports(TmoneyManager3.ETMONEY_TYPE.USIM) && !userSession.isClimateCardTerminated())) || (tmoneyManager.supports(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT) && userSession.isHceSupported() && !userSession.isClimateCardTerminated())));


                    // Without a usable card no success dialog appears. The hometax popup is shown
                    // directly when device info is missing or terms were agreed, and the event
                    // popup only when device info is set and terms were not agreed; both pass
                    // true, so the chain ends by setting the pass card as default.
                    if (!hasCardForUse) {
                        if (!isSetDeviceInfo || useTermAgreed) {
                            showHometaxInfoPopup(R.string.pay_passcard_hometax_info_popup_02, true);
                        } else {
                            showEventInfoPopup(R.string.pay_passcard_hometax_info_popup_02, true);
                        }

                    } else {
                        // With terms agreed, a success message leads to the hometax popup, with a
                        // resource and a flag each picked by a parsed number.
                        if (useTermAgreed) {
                            showPayDialog(getString(R.string.pay_passcard_charge_success_02), view -> showHometaxInfoPopup(Integer.parseInt(StringDecoder.decodeText3(1177298247, new byte[]{}, 818494566, -173578673, -408049648, false)) > 2131823742 ? R.string.pay_passcard_hometax_info_popup_01 : R.string.pay_passcard_history_trans_top_message, Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0), getString(R.string.btn_check), false);
                        } else {
                            Object[] dateArgs = new Object[1];
                            // The start date from passcardParam is parsed, then reformatted with a
                            // second decoded pattern into the success message; an unreadable date
                            // shows whatever time the calendar held before parsing.
                            Calendar start = getStringToCal(passcardParam.param.startDate);
                            dateArgs[0] = new SimpleDateFormat(StringDecoder.decodeText5(445254912, new byte[]{}, 217133329, false)).format(start.getTime());

                            showPayDialog(getString(R.string.pay_passcard_charge_success_01, dateArgs),
                                    view -> {
                                        // One button continues to the event popup when device info
                                        // is set, and to the hometax popup otherwise.
                                        if (isSetDeviceInfo) {
                                            showEventInfoPopup(Integer.parseInt(StringDecoder.decodeText3(1177298247, new byte[]{}, 818494566, -173578673, -408049648, false)) <= 2131823742 ? R.string.pay_passcard_history_trans_top_message : R.string.pay_passcard_hometax_info_popup_01, Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1);
                                        } else {
                                            showHometaxInfoPopup(Integer.parseInt(StringDecoder.decodeText3(1177298247, new byte[]{}, 818494566, -173578673, -408049648, false)) > 2131823744 ? R.string.pay_passcard_hometax_info_popup_02 : R.string.pay_passcard_hometax_info_popup_01, Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1);
                                        }
                                    },
                                    view -> {
                                        try {
                                            // The other button opens the default card settings
                                            // screen with fromExternal and isSetDeviceInfo as
                                            // extras, then finishes this screen without going
                                            // through finishAll.
                                            Intent intent = new Intent(appContext, PayDefaultTransCardSettingsActivity.class);
                                            String externalKey = StringDecoder.decodeText2(new byte[]{}, -823209525, 1491725446, 1703790970, -1648931544, false);
                                            boolean external = fromExternal;
                                            Object[] externalArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1181439782, -132340225, false)) > 1 ? 2 : 1];
                                            externalArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = externalKey;
                                            externalArgs[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0] = external;
                                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_BOOLEAN_EXTRA, externalArgs);
                                            String deviceInfoKey = StringDecoder.decodeText7(2014452634, new byte[]{}, -1537459805, 165034974, false);
                                            Object[] deviceInfoArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1181439782, -132340225, false)) > 1 ? 2 : 1];
                                            deviceInfoArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = deviceInfoKey;
                                            deviceInfoArgs[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0] = isSetDeviceInfo;
                                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_BOOLEAN_EXTRA, deviceInfoArgs);
                                            // Account methods add one more boolean extra, whose
                                            // value is a parsed flag.
                                            if (selectedCharge.getChargeDiv() == ChargeCodes.ECHARGE_DIV.ACCOUNT) {
                                                String accountKey = StringDecoder.decodeText3(-865094795, new byte[]{}, -679407422, -1057176514, -933139833, false);
                                                boolean accountFlag = Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0;
                                                Object[] accountArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1181439782, -132340225, false)) > 1 ? 2 : 1];
                                                accountArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = accountKey;
                                                accountArgs[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) <= 0 ? 0 : 1] = accountFlag;
                                                OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_PUT_BOOLEAN_EXTRA, accountArgs);
                                            }
                                            startActivity(intent);
                                            // finish runs right after startActivity, so back from
                                            // the settings screen does not return here.
                                            finish();
                                        } catch (Throwable e) {
                                            throw sneakyThrow(e);
                                        }
                                    },
                                    getString(R.string.btn_cancel),
                                    getString(R.string.btn_check),
                                    false);

                        }
                    }


                } else if (SDK_API_CONST == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                    // Result of setDefaultCard: loading hides and the screen leaves through
                    // finishAll.
                    hidePayLoading();
                    finishAll();
                } else if (SDK_API_CONST == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                    // Continues the confirmation loop started by checkStans.
                    nextCheckStan();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST SDK_API_CONST, String ERROR_CODE, String ERROR_MSG) {
            try {
                // ERROR_CODE is compared as text with 1022 in both the issue and confirm branches.
                Integer completedCode = 1022;
                if (SDK_API_CONST == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD) {
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = completedCode;
                    String completedCodeText = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_VALUE_OF, codeArgs);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1181439782, -132340225, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = ERROR_CODE;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0] = completedCodeText;
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, equalsArgs)) {
                        // For an issue error, a code equal to 1022 first calls finishPayment with
                        // a parsed flag.
                        passcardIssuer.finishPayment(Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1);
                    }
                    hidePayLoading();
                    // Every issue error ends in the finish dialog, whatever its code.
                    showFinishDialog(ERROR_MSG);
                } else if (SDK_API_CONST == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText9(2009780427, 1419959747, -1350361023, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = completedCode;
                    String completedCodeText = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_VALUE_OF, codeArgs);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 1181439782, -132340225, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeText5(-687053065, new byte[]{}, -1289477556, false)) > 1 ? 1 : 0] = ERROR_CODE;
                    equalsArgs[1] = completedCodeText;
                    // For a confirm error, code 1022 stops the loop with finishPayment(false) and
                    // the finish dialog.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, equalsArgs)) {
                        passcardIssuer.finishPayment(false);
                        hidePayLoading();
                        showFinishDialog(ERROR_MSG);
                    } else {
                        // Any other code moves on to the next entry: with three entries, a
                        // non-1022 failure on the second still confirms the third and then starts
                        // the PIN check.
                        nextCheckStan();
                    }
                } else if (SDK_API_CONST == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                    // Default card errors end the same way as success: loading hides and finishAll
                    // runs.
                    hidePayLoading();
                    finishAll();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    /**
     * Only logs the request and result codes after the base handling; the flows here use launchers
     * instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The base class is called first, so its handling runs whatever this method logs.
            super.onActivityResult(requestCode, resultCode, data);
            String tag = className;
            StringBuilder builder = new StringBuilder();
            String first = StringDecoder.decodeText10(1887116492, 639835761, new byte[]{}, 1226728937, -68149990, false);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = first;
            StringBuilder withFirst = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, firstArgs);
            Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            requestArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = requestCode;
            StringBuilder withRequest = (StringBuilder) OperationDispatcher.invokeOperation(withFirst, OperationDispatcher.SB_APPEND_INT, requestArgs);
            String second = StringDecoder.decodeText3(1232028496, new byte[]{}, -543766347, -29144265, -962328326, false);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = second;
            StringBuilder withSecond = (StringBuilder) OperationDispatcher.invokeOperation(withRequest, OperationDispatcher.SB_APPEND_STRING, secondArgs);
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
            resultArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = resultCode;
            AppLogger.log(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withSecond, OperationDispatcher.SB_APPEND_INT, resultArgs), OperationDispatcher.SB_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Back leaves through finishAll, so the fromExternal and returnToMain rules apply instead of
     * the default back handling.
     */
    @Override
    public void onBackPressed() {
        finishAll();
    }

    /**
     * Sets up the managers and passcardIssuer, reads the external flag and the JSON parameter from
     * the intent and, when the parameter and the climate card info are present, parses the amount,
     * registers chargeLauncher, builds the views and schedules the first fetch. Otherwise only a
     * finish dialog is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // appContext is the activity itself and is passed to every manager and request below.
            appContext = this;
            userSession = TmoneyCardManager.getInstance(appContext);
            homeTaxAgreementManager = MemberSettings.getInstance(appContext);
            tmoneySdkManager = CardManager2.getInstance(appContext);
            // issueListener is a field initialised before onCreate runs, so it exists when passed
            // here.
            passcardIssuer = new CardSyncHelper(appContext, issueListener);
            // returnToMain starts from a parsed boolean; only the popup link buttons change it
            // later.
            returnToMain = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1;

            // Without an intent, passcardParam stays null and the check below shows the finish
            // dialog.
            if (getIntent() != null) {
                Intent intent = getIntent();
                String externalKey = StringDecoder.decodeText2(new byte[]{}, -1889854124, -764229643, 305675532, 1972074720, false);
                boolean externalDefault = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1;
                Object[] externalArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -722440155, 1861387707, 533591621, false)) > 1 ? 2 : 1];
                externalArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = externalKey;
                externalArgs[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0] = externalDefault;
                // The key of the external flag and its default are decoded; the default is a
                // parsed boolean.
                fromExternal = (Boolean) OperationDispatcher.invokeOperation(intent, OperationDispatcher.INTENT_GET_BOOLEAN_EXTRA, externalArgs);

                Intent paramIntent = getIntent();
                String paramKey = StringDecoder.decodeText3(2066744302, new byte[]{}, 178429031, -454744834, -1729720934, false);
                Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                paramArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = paramKey;
                String ACT8001_Param = (String) OperationDispatcher.invokeOperation(paramIntent, OperationDispatcher.INTENT_GET_STRING_EXTRA, paramArgs);

                String tag = className;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeText5(-1001690392, new byte[]{}, -908238616, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.SB_APPEND_STRING, prefixArgs);
                Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1048475679, 653940524, -218648906, false)) > 0 ? 1 : 0];
                jsonArgs[0] = ACT8001_Param;
                AppLogger.log(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.SB_APPEND_STRING, jsonArgs), OperationDispatcher.SB_TO_STRING, new Object[0]));
                // Gson parses the parameter only when the extra is non-empty; otherwise
                // passcardParam stays null.
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_IS_EMPTY, new Object[]{ACT8001_Param})) {
                    passcardParam = (PayACT8001Param) OperationDispatcher.invokeOperation(new Gson(), OperationDispatcher.GSON_FROM_JSON, new Object[]{ACT8001_Param, PayACT8001Param.class});
                }
            }

            // All three must be present: the parameter, its inner param object and the climate
            // card info.
            if (passcardParam != null && passcardParam.param != null && userSession.getClimateCardInfo() != null) {
                // useTermAgreed compares useTermDvsCd with a decoded code.
                useTermAgreed = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS, new Object[]{passcardParam.param.useTermDvsCd, StringDecoder.decodeText2(new byte[]{}, -1765538902, 1907412388, 87291888, -530028175, false)});
                // chgAmt is parsed as a double; if the parse throws, the exception leaves onCreate
                // through sneakyThrow.
                double amount = (Double) OperationDispatcher.invokeOperation(null, OperationDispatcher.PARSE_DOUBLE, new Object[]{passcardParam.param.chgAmt});
                chargeAmount = (Double) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.DOUBLE_VALUE_OF, new Object[]{amount});
                // Registration happens here, inside onCreate and before initView.
                setActivityResultLauncher();
                // Runs after chargeAmount is set, so tvAmount shows the parsed amount.
                initView();
                // Set rather than calling getChargeInfo now, so the first fetch happens in
                // onResume, which follows onCreate.
                needsChargeRefresh = true;
                return;
            }
            // Reached when the parameter or its param object is missing, or the climate card info
            // is null; views are not built on this path.
            showFinishDialog(getString(R.string.pay_msg_http_error_02));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * New intents only refresh the title, button text and tracking; fromExternal and passcardParam
     * are not read again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initTitleBottom();
    }

    /**
     * Runs the pending fetch once: the flag is reset before getChargeInfo, so later resumes do not
     * refetch unless some path sets it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsChargeRefresh) {
            // Reset to a parsed boolean before the fetch starts.
            needsChargeRefresh = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, -623801456, 1575602893, 873379801, 531356106, false)) > 1;
            getChargeInfo();
        }
    }

    // rethrows checked exceptions from the dispatchers without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so a
        // checked Throwable is rethrown without a throws clause. The method never returns, and
        // callers write throw sneakyThrow(e) only so that flow analysis sees the statement end.
        throw (T) thrown;
    }
}
