/*
 * Hosts a web page in an AdvancedWebView and, when the page posts its 7001 result, runs a
 * card-adding flow through server calls, card managers and dialogs. onCreate builds the managers
 * and loads the page. onWebViewPostMessage stores the parsed result in actParam, and
 * checkOtherCardBalance then chooses between a balance query, a refund screen or addSeniorCard.
 * addSeniorCard fetches a product id, loads or enrolls the card and hands it to MPZC8513, whose
 * success leads through getPayMainInfo to checkDefaultCard. The fields actParam, productId,
 * cardInfo and isAddCard carry state between these asynchronous steps.
 */
package com.garsato.svc.seniorcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.refund.activity.RefundCIUserActivity;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.v3.omf.vcms.entity.CardInfo;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3302Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3302Instance;
import com.garsato.sslio.instance.PayMPZC4017Instance;
import com.garsato.sslio.instance.PayMPZC8513Instance;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.refund.PayRefundActivity;
import com.garsato.svc.seniorcard.dto.PayACT7001Param;
import com.garsato.svc.settings.PayCardManagementActivity;
import com.garsato.svc.webview.PayBaseWebActivity;

import im.delight.android.webview.AdvancedWebView;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.ActionCodes;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CardManager2;
import unnamed.CardSettings;
import unnamed.CardSyncHelper;
import unnamed.LoginPrefs;
import unnamed.Logger;
import unnamed.MessageUtil;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.ValueDispatcher;
import unnamed.WebViewDispatcher;

/**
 * Every server call and card operation answers through a callback, so the flow is a chain of
 * listeners rather than one method. Many failure branches end in showPayFinishDialog or
 * showPayDialog. Neither is defined in this class, so both come from PayBaseWebActivity.
 */
public class PaySeniorcardWebViewActivity extends PayBaseWebActivity {

    /**
     * Set in initView from the layout and read by onBackPressed to step back through the page
     * history. It stays null until initView runs, and onBackPressed checks for that.
     */
    public AdvancedWebView webView5;
    /**
     * Parsed from the 7001 message in onWebViewPostMessage. MPZC8513 reads actParam.param.data
     * without its own null check. onWebViewPostMessage rejects a null actParam or param before it
     * calls checkOtherCardBalance, the start of the chain that reaches MPZC8513.
     */
    public PayACT7001Param actParam;

    /**
     * Initial title, overwritten in onCreate by the string extra read from the launching Intent.
     * initView falls back to a string resource when the resulting value is empty.
     */
    public String defaultTitle = StringDecoder.decodeString1(-1626440608, 1880194190, new byte[]{}, -2113941803, 257255654, false);

    /**
     * Raised by addSeniorCard before the card is loaded, and updated again after MPZC8513
     * succeeds. While it is true, finishAll relaunches the main screen instead of only finishing.
     * checkDefaultCard and the card-management dialog pass it on as an Intent extra.
     */
    public boolean isAddCard = false;
    /**
     * Platform-type manager. checkOtherCardBalance uses it to pick a branch, and messageHandler
     * uses it to check whether a card is registered and to build the dialog text.
     */
    public CardManager2 platformManager;

    /**
     * Sends the balance request for checkTmoneyBal. Its ResultHandler callbacks pass the answer on
     * to messageHandler.
     */
    public NetworkClient balanceQuery;

    /**
     * Receives results of cardEnrollManager operations; onCreate builds cardEnrollManager with
     * this listener. onResult handles plain results and onResultMessage handles results that carry
     * a code and a message. Both branch only on the ENROLL and DEFAULT_PAYMENT_CARD codes and do
     * nothing for any other code beyond logging it.
     */
    public CardSyncHelper.PaymentCallback cardEnrollListener = new CardSyncHelper.PaymentCallback() {
                // Success path. For ENROLL the card is loaded again by productId, so cardInfo
                // holds the enrolled card before MPZC8513 registers it. For DEFAULT_PAYMENT_CARD
                // the user chooses between closing and opening card management.
                @Override
                public void onResult(SdkConstants.SDK_API_CONST code, Bundle result) {
                    try {
                        String tag = className;
                        String prefix = StringDecoder.decodeString10(449319962, -307711046, new byte[]{}, -1488606002, false);
                        // Each argument array's length, and the slot written, come from parsing a
                        // decoded string and comparing it with a bound. OperationDispatcher
                        // receives whatever shape these produce, so a decoder call and its bound
                        // have to change together.
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = code;
                        // Logs the prefix followed by the SDK code, using StringBuilder append and
                        // toString calls routed through OperationDispatcher.
                        Logger.log(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_METHOD_ID, codeArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0]));
                        if (code == SdkConstants.SDK_API_CONST.API_CONST_ENROLL) {
                            // Reloads by the productId that addSeniorCard stored. A null result
                            // leaves cardInfo null, and MPZC8513 answers that with its error
                            // dialog instead of a server call.
                            cardEnrollManager.loadCard(productId, new TmoneyManager.Listener() {
                                @Override
                                public void onSuccess(TmoneyManager.CallbackResult r) {
                                    cardInfo = (r != null ? r.getCardInfo() : null);
                                    MPZC8513();
                                }

                                @Override
                                public void onFailure(Exception cause) {
                                }
                            });
                        } else if (code == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                            // Hides the loading that checkDefaultCard showed before calling
                            // processPasscardPayment, then shows the dialog.
                            hidePayLoading();
                            // The dialog text is one of two string resources, picked by comparing
                            // a decoded value with a constant. The two button labels below are
                            // picked the same way.
                            String msg = getString(Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 191375669, 2118409953, -582552826, false)) <= 2131823327 ? R.string.pay_freecard_add_goto_card_management : R.string.pay_freecard_agree);
                            // The first listener closes through finishAll. The second moves to
                            // card management.
                            showPayDialog(msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAll();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // 카드관리로 이동.
                                        Intent intent = new Intent(getApplicationContext(), PayCardManagementActivity.class);
                                        // Card management receives the current card id and the
                                        // isAddCard flag as extras.
                                        String cardIdKey = StringDecoder.decodeString7(-1877508798, new byte[]{}, -2028234452, false);
                                        String cardId = cardManager.getCardId();
                                        Object[] cardIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(13158582, new byte[]{12}, -290833339, -1488452727, -2052667750, false)) <= 3 ? 2 : 3];
                                        cardIdArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = cardIdKey;
                                        cardIdArgs[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0] = cardId;
                                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_STRING_EXTRA_METHOD_ID, cardIdArgs);
                                        String addCardKey = StringDecoder.decodeString9(new byte[]{}, -1741655326, -1731798904, 1339663010, false);
                                        boolean addCard = isAddCard;
                                        Object[] addCardArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(13158582, new byte[]{12}, -290833339, -1488452727, -2052667750, false)) <= 1 ? 1 : 2];
                                        addCardArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = addCardKey;
                                        addCardArgs[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0] = addCard;
                                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_BOOLEAN_EXTRA_METHOD_ID, addCardArgs);
                                        startActivity(intent);
                                        // Finishing right after startActivity removes this screen
                                        // from the back stack, so Back from card management does
                                        // not return here.
                                        finish();
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                }
                            }, getString(Integer.parseInt(StringDecoder.decodeString2(-1809650610, -1655147639, -888444212, -1214571720, new byte[]{}, false)) <= 2131821613 ?R.string.btn_negative : R.string.btn_next), getString(Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, 1413797831, 407896134, -1982456347, false)) > 2131821622 ? R.string.btn_positive : R.string.btn_payment_request), Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                // Result path with a code and a message. For ENROLL the loading is hidden first. A
                // resultCode equal to the string made from 1022 ends with finishPayment(false) and
                // no dialog. Any other code with a non-empty productId reloads the card to decide
                // which dialog shows resultMsg.
                @Override
                public void onResultMessage(SdkConstants.SDK_API_CONST code, String resultCode, String resultMsg) {
                    try {
                        String tag = className;
                        String prefix = StringDecoder.decodeString10(-875067068, -1275642367, new byte[]{}, 689529088, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = code;
                        Logger.log(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_METHOD_ID, codeArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0]));
                        if (code == SdkConstants.SDK_API_CONST.API_CONST_ENROLL) {
                            hidePayLoading();
                            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0];
                            cancelArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = 1022;
                            String errorUserCanceled = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.INT_TO_STRING_METHOD_ID, cancelArgs);
                            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(13158582, new byte[]{12}, -290833339, -1488452727, -2052667750, false)) <= 3 ? 2 : 3];
                            equalsArgs[Integer.parseInt(StringDecoder.decodeString7(-1731386641, new byte[]{71}, 1840667432, false)) > 1 ? 1 : 0] = resultCode;
                            equalsArgs[Integer.parseInt(StringDecoder.decodeString11(120795707, new byte[]{90}, -293105770, 851105910, 819020928, false)) > 0 ? 1 : 0] = errorUserCanceled;
                            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                                cardEnrollManager.finishPayment(false);
                            } else if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, new Object[]{productId})) {
                                // The card is reloaded only to choose the dialog's close action.
                                // If a card comes back, confirming relaunches the main screen. If
                                // none comes back, or loading fails, confirming goes through
                                // finishAll.
                                cardEnrollManager.loadCard(productId, new TmoneyManager.Listener() {
                                    @Override
                                    public void onSuccess(TmoneyManager.CallbackResult r) {
                                        TMCardInfo info = r != null ? r.getCardInfo() : null;
                                        if (info != null) {
                                            showPayDialog(resultMsg, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    AppHelper.getInstance().relaunchMainActivity(PaySeniorcardWebViewActivity.this);
                                                }
                                            }, getString(Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -309734599, -1664364607, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check), Integer.parseInt(StringDecoder.decodeString2(1859595565, -1525776673, -1218357942, -358340443, new byte[]{-106}, false)) > 1);
                                            return;
                                        }
                                        showPayDialog(resultMsg, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                finishAll();
                                            }
                                        }, getString(Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -309734599, -1664364607, false)) <= 2131821583 ? R.string.btn_charge : R.string.btn_check), Integer.parseInt(StringDecoder.decodeString2(1859595565, -1525776673, -1218357942, -358340443, new byte[]{-106}, false)) > 1);
                                    }

                                    @Override
                                    public void onFailure(Exception cause) {
                                        showPayDialog(resultMsg, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                finishAll();
                                            }
                                        }, getString(Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -309734599, -1664364607, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge), Integer.parseInt(StringDecoder.decodeString2(1859595565, -1525776673, -1218357942, -358340443, new byte[]{-106}, false)) > 1);
                                    }
                                });
                            }
                        } else if (code == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                            // Hides the loading from checkDefaultCard, then shows resultMsg;
                            // confirming goes through finishAll.
                            hidePayLoading();
                            showPayDialog(resultMsg, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAll();
                                }
                            }, getString(R.string.btn_check), false);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
    };
    /**
     * Runs after getPayMainInfo succeeds. If cardManager reports the card usable, the user goes to
     * default card settings with isAddCard as an extra and this screen closes. Otherwise
     * processPasscardPayment starts with the FREECARD code.
     */
    private void checkDefaultCard() {
        try {
            if (cardManager.isClimateCardUsable()) {
                if (AppHelper.getInstance().hasTrafficCardWidget(appContext)) {
                    String action = StringDecoder.decodeString10( - 578632003, 910206067, new byte[]{}, - 1487678237, false);
                    // This intent action is sent only when a traffic card widget is present. The
                    // settings screen opens either way.
                    AppHelper.getInstance().sendIntentAction(null, appContext, action);
                }
                hidePayLoading();
                // 디폴트결제카드 설정 activity로 이동.
                Intent intent = new Intent(appContext, PayDefaultTransCardSettingsActivity.class);
                // 프리카드신규연동여부
                String addCardKey = StringDecoder.decodeString1( - 759426765, 1629971486, new byte[]{}, - 1479933668, 1761472676, false);
                boolean addCard = isAddCard;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, -319577915, 1019414847, -627562294, false)) <= 3 ? 2 : 3];
                extraArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = addCardKey;
                extraArgs[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0] = addCard;
                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_BOOLEAN_EXTRA_METHOD_ID, extraArgs);
                // finish() right after startActivity leaves the settings screen in place of this
                // one.
                startActivity(intent);
                finish();
            } else {
                // The loading stays on while processPasscardPayment runs. It is hidden by the
                // DEFAULT_PAYMENT_CARD branches of cardEnrollListener, the listener
                // cardEnrollManager was built with.
                showPayLoading();
                cardEnrollManager.processPasscardPayment(SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 잔액을 확인하고, 잔액이 없으면 시니어 카드 추가 실행.
     */
    private void checkOtherCardBalance() {
        // Checks run in this order. A USIM type goes to a dialog or the server balance check, then
        // returns. A device without the NO_USIM_AND_SUPPORT type, or without a supported OS, goes
        // straight to addSeniorCard. Otherwise a device with HCE checks its local balance, and one
        // without HCE gets a closing dialog.
        try {
            Logger.log(className, StringDecoder.decodeString3(-1485397146, 999378565, -971890749, new byte[]{}, false));

            if (etmoneyTypeManager.hasEtmoneyType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                Logger.log(className, StringDecoder.decodeString3(1162825765, 847685009, -1567764093, new byte[]{}, false));

                // 잔액을 확인해서 0원일경우에만 시니어카드 추가 허용.
                if (platformManager.isPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                    showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString2(409931704, 830425674, 1433720227, 922595052, new byte[]{}, false)) > 2131823337 ? R.string.pay_freecard_reissue_btn:R.string.pay_freecard_postpaid_dialog_msg));
                } else {
                    // This flag becomes bSucc when messageHandler reads the Bundle back.
                    checkTmoneyBal(Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0);
                }
                // Returning here keeps the USIM case from also running the non-USIM checks below.
                return;
            }

            // A missing NO_USIM_AND_SUPPORT type or an unsupported OS skips every balance check
            // and adds the card at once.
            if (!etmoneyTypeManager.hasEtmoneyType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT) || !cardManager.isSupportedOs()) {
                addSeniorCard();
                return;
            }

            Logger.log(className, StringDecoder.decodeString9(new byte[]{}, 283352657, 1728752661, 1430824115, false));

            // The balance is read from the device's HCE card and parsed as an int. Any value above
            // zero blocks adding until it is refunded. For example, a parsed 1500 opens the refund
            // dialog, while 0 goes to addSeniorCard.
            if (cardManager.isHceSupported()) {
                // device내 잔액유무 사전 확인.
                String hcePayBal = cardManager.getHcePayCardInfo().getBalance();
                Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
                balanceArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = hcePayBal;
                int cardBal = (Integer) ValueDispatcher.invokeOperation(null, ValueDispatcher.PARSE_INT_METHOD_ID, balanceArgs);
                if (cardBal > 0) {
                    // Cancelling finishes this screen. Confirming opens PayRefundActivity with the
                    // card number, and balanceLauncher reads the balance again when that screen
                    // returns.
                    showPayDialog(Integer.parseInt(StringDecoder.decodeString5(302857214, -142251219, new byte[]{}, false)) > 2131823323 ? R.string.pay_freecard_add_card_refund_bal : R.string.pay_freecard_add_card_check_success, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // 환불 화면으로 이동.
                                Intent intent = new Intent(PaySeniorcardWebViewActivity.this, PayRefundActivity.class);
                                String cardNumberKey = StringDecoder.decodeString8(-1050613600, new byte[]{}, 539113190, 479648568, false);
                                String cardNumber = cardManager.getCardNumber();
                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{}, -319577915, 1019414847, -627562294, false)) > 1 ? 2 : 1];
                                extraArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = cardNumberKey;
                                extraArgs[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0] = cardNumber;
                                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_STRING_EXTRA_METHOD_ID, extraArgs);
                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
                                launchArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = intent;
                                OperationDispatcher.invokeOperation(balanceLauncher, OperationDispatcher.LAUNCH_METHOD_ID, launchArgs);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    }, Integer.parseInt(StringDecoder.decodeString3(1513837716, -1895939909, -1706042016, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back, Integer.parseInt(StringDecoder.decodeString12(-428481629, 2089969807, -1473693875, new byte[]{}, -1792697401, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge, Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1);
                    return;
                }
                // A parsed balance of zero or below adds the card at once.
                addSeniorCard();
            } else {
                // Without HCE support the flow stops at this closing dialog.
                showPayFinishDialog(getString( Integer.parseInt(StringDecoder.decodeString1(-764555527, -1669617151, new byte[]{}, 646830934, -190686111, false)) > 2131823670 ?R.string.pay_offcard_no_active_menu_msg: R.string.pay_offcard_nfc_not_available));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 시니어 카드 추가.
     **/
    private void addSeniorCard() {
        // Asks the server, through PayMPZC3302Instance with the FREECARD code, about an existing
        // card and for a product id. Each failure branch below hides the loading shown here. On
        // the success path it stays up through loadCard, enroll and MPZC8513.
        Logger.log(className, StringDecoder.decodeString12(1576230749, -494650309, -879431667, new byte[]{}, -1959257886, false));
        showPayLoading();
        new PayMPZC3302Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    // The response is cast to PayMPZC3302Response; its resbody supplies existYn
                    // and VCMS_PRODUCT_ID.
                    PayMPZC3302Response r = (PayMPZC3302Response) response;
                    String string = StringDecoder.decodeString8( - 1082182491, new byte[]{}, - 324958383, - 973198604, false);
                    Object[] existArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(-729239403, -1863021450, new byte[]{}, false)) > 1 ? 2 : 1];
                    existArgs[Integer.parseInt(StringDecoder.decodeString1(1932489872, -639556234, new byte[]{}, 206279559, 1834752503, false)) > 1 ? 1 : 0] = string;
                    existArgs[Integer.parseInt(StringDecoder.decodeString5(1703459054, 987109132, new byte[]{}, false)) > 0 ? 1 : 0] = r.resbody.existYn;
                    Object[] productArgs;
                    // If existYn equals the decoded constant, the flow ends with a closing dialog.
                    // Otherwise a non-empty VCMS_PRODUCT_ID continues and an empty one ends with a
                    // closing dialog. productArgs is assigned inside the second condition, so it
                    // is built only when the first test fails.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, existArgs)) {
                        hidePayLoading();
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString3( - 1317088961, 1907014293, 184980242, new byte[]{}, false)) <= 2131823630 ? R.string.pay_msg_http_error_01 : R.string.pay_msg_http_error_02));
                    } else if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID,
                            productArgs = productIdArgs(r.resbody.VCMS_PRODUCT_ID))) {
                        // productId is kept in the field because cardEnrollListener reloads the
                        // card by it after enrollment.
                        productId = r.resbody.VCMS_PRODUCT_ID;

                        String prefix = StringDecoder.decodeString4(new byte[]{}, - 1282021698, - 513389184, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(1703459054, 987109132, new byte[]{}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeString1(1932489872, -639556234, new byte[]{}, 206279559, 1834752503, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                        Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(1703459054, 987109132, new byte[]{}, false)) > 0 ? 1 : 0];
                        idArgs[0] = productId;
                        Logger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, idArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                        // isAddCard is raised before loading. From here on, any close through
                        // finishAll relaunches the main screen.
                        setIsAddCard(true);
                        // If a card already exists for the product, enrollment is skipped and the
                        // flow goes straight to MPZC8513. A null card triggers enroll.
                        cardEnrollManager.loadCard(productId, new TmoneyManager.Listener() {
                            @Override
                            public void onSuccess(TmoneyManager.CallbackResult r) {
                                cardInfo = (r != null ? r.getCardInfo() : null);
                                if (cardInfo == null) {
                                    // After enroll, the ENROLL branches of cardEnrollListener
                                    // reload the card and continue to MPZC8513 or to a dialog with
                                    // resultMsg.
                                    cardEnrollManager.enroll(productId);
                                } else {
                                    MPZC8513();
                                }
                            }

                            @Override
                            public void onFailure(Exception cause) {
                                hidePayLoading();
                                // If loading fails, the loading is hidden and the flow ends with a
                                // closing dialog.
                                showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString12(-676989571, -623618128, -1903861506, new byte[]{}, -1613269635, false)) <= 2131823632 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success));
                            }
                        });
                    } else {
                        hidePayLoading();
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString3( - 1317088961, 1907014293, 184980242, new byte[]{}, false)) > 2131823632 ? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02));
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Wraps the product id in an argument array for IS_EMPTY_METHOD_ID, sized and indexed
            // by the same decoded comparisons as existArgs.
            private Object[] productIdArgs(String vcmsProductId) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString5(1703459054, 987109132, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString1(1932489872, -639556234, new byte[]{}, 206279559, 1834752503, false)) > 1 ? 1 : 0] = vcmsProductId;
                return args;
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String errorDetailMsg) {
                // A server error shows its detail message in a closing dialog. Nothing here
                // retries.
                hidePayLoading();
                showPayFinishDialog(errorDetailMsg);
            }
        }).execute(SdkConstants.VCARD_CD.FREECARD.getCode());
    }

    /**
     * Called after MPZC8513 succeeds. When the stored login value from LoginPrefs is empty, the
     * GALVOVEX card setting is updated with a decoded flag. A non-empty value leaves the settings
     * as they are.
     */
    private void checkGalvoVexLogin() {
        try {
            String loginId = LoginPrefs.getInstance(this).getAltValue();
            Object[] loginArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
            loginArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = loginId;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, loginArgs)) {
                CardSettings.getInstance(this).setCardEnabled(ServiceCodes.EMAIN_CARD.GALVOVEX.getCode(), Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the title bar and loads the page. The title is defaultTitle, or a string resource when
     * that is empty. Both branches take the back and close flags from the same decoded
     * comparisons, so they differ only in the title.
     */
    private void initView() {
        try {
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = defaultTitle;
            String title;
            boolean showBack;
            boolean showClose;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, titleArgs)) {
                title = getString(Integer.parseInt(StringDecoder.decodeString11(333629855, new byte[]{}, -479403172, -76848523, 334099169, false)) > 2131823321 ? R.string.pay_freecard_add_card : R.string.pay_fido_reg_info);
                showBack = (Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0);
                showClose = (Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1);
            } else {
                title = defaultTitle;
                showBack = (Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0);
                showClose = (Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1);
            }

            setTitleView(title, showBack, showClose);

            // 웹뷰셋팅
            boolean cls = (Integer.parseInt(StringDecoder.decodeString7(1676515801, new byte[]{}, -939010022, false)) > 2131299435);
            // The view id is one of two, picked by a decoded comparison. The found view is
            // registered with setWebView before any URL is loaded.
            webView5 = (AdvancedWebView) findViewById(cls ? R.id.webview : R.id.web_view_only_activity_description_web);
            setWebView(webView5);

            // The URL is freeTkIssueGuideUrl, then a decoded suffix, then the current time value.
            // Because of the time value, each load uses a different URL.
            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = ServiceUrls.freeTkIssueGuideUrl;
            StringBuilder urlBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, urlArgs);
            urlBuilder = (StringBuilder) OperationDispatcher.invokeOperation(urlBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{StringDecoder.decodeString3(144786964, -74346822, 1096464725, new byte[]{}, false)});
            long time = (Long) OperationDispatcher.invokeOperation(null, OperationDispatcher.CURRENT_TIME_METHOD_ID, new Object[0]);
            String url = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(urlBuilder, OperationDispatcher.APPEND_LONG_METHOD_ID, new Object[]{time}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{url}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            // BridgeDispatcher hands the built URL to the web view under WEBVIEW_INIT_CODE.
            // Messages posted by the page arrive later in onWebViewPostMessage.
            BridgeDispatcher.dispatchCall(webView5, BridgeDispatcher.WEBVIEW_INIT_CODE, new Object[]{url});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Common exit for many dialogs and for Back. With isAddCard true, the main activity is
     * relaunched from currentActivity. Otherwise only this activity finishes.
     */
    final void finishAll() {
        if (isAddCard)
            AppHelper.getInstance().relaunchMainActivity(currentActivity);
        else
            finish();
    }

    // 신규 카드 등록.
    final void MPZC8513() {
        // Registers the loaded card on the server. The inputs are checked first: empty
        // actParam.param.data or a null cardInfo shows an error dialog that closes through
        // finishAll, and no request is sent. Loading is shown before the check and stays up on
        // success while getPayMainInfo and checkDefaultCard continue.
        try {
            showPayLoading();

            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = actParam.param.data;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, dataArgs) || cardInfo == null) {
                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString1(1498768583, 443669743, new byte[]{}, -1952648872, 470190644, false)) <= 2131823632 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finishAll();
                            }
                        },

                        getString(Integer.parseInt( StringDecoder.decodeString12(-428481629, 2089969807, -1473693875, new byte[]{}, -1792697401, false)) > 2131821583 ? R.string.btn_check:R.string.btn_charge), Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1);
            } else {
                // The request uses appContext. Its three execute arguments are cardInfo's id,
                // cardInfo's reference id and the page data, in that order.
                new PayMPZC8513Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                    @Override
                    public void onPayAPISuccess(PayCommonResponse response) {
                        // On success isAddCard is updated, the login check runs, and
                        // getPayMainInfo loads the main info before checkDefaultCard.
                        setIsAddCard(Integer.parseInt(StringDecoder.decodeString2(653998007, 253783104, -1166043365, -527585086, new byte[]{}, false)) > 0);
                        checkGalvoVexLogin();
                        getPayMainInfo();
                    }

                    @Override
                    public void onPayAPIError(String errorCode, String errorMsg, String errorDetailMsg) {
                        try {
                            hidePayLoading();

                            // The dialog text is a string resource followed directly by
                            // errorDetailMsg; no separator is added.
                            String string = getString(Integer.parseInt(StringDecoder.decodeString11(-164778671, new byte[]{}, 1391757115, -1079668866, 1197566683, false)) <= 2131823326 ? R.string.pay_freecard_add_error_msg : R.string.pay_freecard_add_goto_card_management);
                            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(653998007, 253783104, -1166043365, -527585086, new byte[]{113}, false)) > 0 ? 1 : 0];
                            stringArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1032686962, -1872251350, false)) > 1 ? 1 : 0] = string;
                            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, stringArgs);
                            Object[] detailArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(653998007, 253783104, -1166043365, -527585086, new byte[]{}, false)) > 0 ? 1 : 0];
                            detailArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1032686962, -1872251350, false)) > 1 ? 1 : 0] = errorDetailMsg;
                            String message = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, detailArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1032686962, -1872251350, false)) > 1 ? 1 : 0]);

                            // The first listener closes through finishAll. The second calls
                            // MPZC8513 again with the same cardInfo and actParam, so the retry
                            // sends the same request.
                            showPayDialog(message
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finishAll();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            MPZC8513();
                                        }
                                    }, getString(Integer.parseInt(StringDecoder.decodeString7(980421580, new byte[]{}, -382480475, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back), getString(
                                            Integer.parseInt(StringDecoder.decodeString11(-553034103, new byte[]{}, 1669671730, 1633400284, -917856224, false)) <= 2131823338 ? R.string.pay_freecard_reissue_btn : R.string.pay_freecard_termination)
                                    , Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1032686962, -1872251350, false)) > 1);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                }).execute(cardInfo.getCardId(), cardInfo.getCardReferenceId(), actParam.param.data);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Both launchers are field initializers, because registerForActivityResult must be called
     * before the activity reaches STARTED. When RefundCIUserActivity returns, the balance is
     * queried again through checkTmoneyBal, whatever the result code. messageHandler then decides
     * the next step again.
     */
    public ActivityResultLauncher<Intent> refundLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> checkTmoneyBal(Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1)
    );

    /**
     * Runs when PayRefundActivity returns. The HCE balance is read again, and only an exact 0
     * continues to addSeniorCard; any other value, negative ones included, finishes this screen.
     * For example, 1500 refunded down to 0 proceeds, while 300 left over closes.
     */
    public ActivityResultLauncher<Intent> balanceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    String hcePayBal = this.cardManager.getHcePayCardInfo().getBalance();
                    Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
                    balanceArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) <= 1 ? 0 : 1] = hcePayBal;
                    int intBal = (Integer) ValueDispatcher.invokeOperation(null, ValueDispatcher.PARSE_INT_METHOD_ID, balanceArgs);

                    if (intBal == 0) {
                        addSeniorCard();
                    } else {
                        finish();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decodeString7(-493957419, new byte[]{}, 891456603, false)) > 2131493436 ? R.layout.pay_seniorcard_add_activity: R.layout.pay_samsung_dialog_info);

            // The managers are created here, before initView loads the page and so before any web
            // message can arrive. cardEnrollManager is built with cardEnrollListener, so its
            // results come back through that field.
            etmoneyTypeManager = TmoneyManager3.of(this);
            platformManager = CardManager2.getInstance(this);
            balanceQuery = new NetworkClient(this);
            cardManager = TmoneyCardManager.getInstance(appContext);
            cardEnrollManager = new CardSyncHelper(appContext, cardEnrollListener);

            if (getIntent() != null) {
                Intent intent = getIntent();
                String titleKey = StringDecoder.decodeString4(new byte[]{}, 714447528, 1753186310, false);
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0] = titleKey;
                // The extra's value overwrites the field initializer. initView then checks the
                // result for emptiness.
                defaultTitle = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, titleArgs);
            }

            // initView needs setContentView to have run already, so findViewById can locate the
            // web view.
            initView();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean onWebViewPostMessage(String action, String param) {
        try {
            try {
                // Only action7001 is handled here. Any other action, and any exception raised
                // while handling 7001, falls through to the superclass. The param JSON is parsed
                // with Gson into actParam for the later steps.
                if (TextUtils.equals(action, ActionCodes.action7001)) {
                    actParam = new Gson().fromJson(param, PayACT7001Param.class);

                    // A missing body or param ends with a closing dialog. On every path that
                    // continues, actParam.param is non-null.
                    if (actParam == null || actParam.param == null) {
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString1( 1498768583, 443669743, new byte[]{}, -1952648872, 470190644, false)) <= 2131823630?R.string.pay_msg_http_error_01:R.string.pay_msg_http_error_02));
                    } else {
                        hidePayLoading();
                        // With no free card info yet, a completed result with non-empty data
                        // records a tracking event and starts the balance and card checks. An
                        // incomplete result or empty data shows rslMsg, or a string resource when
                        // rslMsg is empty.
                        if (cardManager.getFreeCardInfo() == null) {
                            if (actParam.param.sComplete && !TextUtils.isEmpty(actParam.param.data)) {
                                AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC010);
                                checkOtherCardBalance();
                            } else {
                                showPayFinishDialog(TextUtils.isEmpty(actParam.param.rslMsg)?getString(Integer.parseInt(StringDecoder.decodeString1( 1498768583, 443669743, new byte[]{}, -1952648872, 470190644, false)) > 2131823632 ? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02): actParam.param.rslMsg);
                            }
                        } else {
                            // When free card info already exists, a completed result opens
                            // PayChargeActivity with the card id and closes this screen. Otherwise
                            // the same rslMsg-or-resource dialog is shown.
                            if (actParam.param.sComplete) {
                                // 바로 선불충전을 해야함.

                                Intent intent = new Intent(appContext, PayChargeActivity.class);
                                intent.putExtra(StringDecoder.decodeString8( - 1050613600, new byte[]{}, 539113190, 479648568, false), cardManager.getCardId());
                                startActivity(intent);
                                finish();
                            } else {
                                showPayFinishDialog(TextUtils.isEmpty(actParam.param.rslMsg)?getString(Integer.parseInt(StringDecoder.decodeString1( 1498768583, 443669743, new byte[]{}, -1952648872, 470190644, false)) > 2131823632?R.string.pay_msg_method_delete_success:R.string.pay_msg_http_error_02): actParam.param.rslMsg);
                            }
                        }
                    }

                    // The value returned for a handled 7001 message comes from a decoded
                    // comparison, not a literal. It is returned before the superclass sees the
                    // message.
                    return Integer.parseInt(StringDecoder.decodeString2(-593621464, 1313085805, 1273769541, 704984389, new byte[]{}, false)) > 0;
                }
            } catch (Exception e) {
                // Exceptions raised while handling the message are only printed. Control then goes
                // on to the superclass call.
                OperationDispatcher.invokeOperation(e, OperationDispatcher.PRINT_STACK_TRACE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0]);
            }

            return super.onWebViewPostMessage(action, param);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Queries the balance through balanceQuery and passes the answer to messageHandler as a
     * Message whose obj is a Bundle. bSucc is captured by the callbacks and travels in the Bundle,
     * so messageHandler's branches depend on the flag each caller passed.
     */
    private void checkTmoneyBal(boolean bSucc) {
        Logger.log(className, StringDecoder.decodeString9(new byte[]{}, 672355702, - 230237821, - 550451801, false));
        showPayLoading();

        balanceQuery.send(new ResultHandler() {
            @Override
            public void reportStatus(String resultCode, String resultMessage, int balance) {
                try {
                    // A Message is obtained through OBTAIN_MESSAGE_METHOD_ID, and its Bundle is
                    // filled one key at a time.
                    Message msg = (Message) ApiCallDispatcher2.invokeOperation(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0]);
                    Bundle data = new Bundle();
                    String codeKey = StringDecoder.decodeString9(new byte[]{}, 1602233789, - 1331257662, 847885960, false);
                    String codeValue = StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(911764188, 1061716831, -1643216941, new byte[]{}, -776314817, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0] = codeKey;
                    codeArgs[Integer.parseInt(StringDecoder.decodeString10(776519825, 1596715570, new byte[]{}, -1186092791, false)) > 0 ? 1 : 0] = codeValue;
                    OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, codeArgs);
                    String balanceKey = StringDecoder.decodeString2(1877348564, - 1593726563, 684097607, - 1405361713, new byte[]{}, false);
                    Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(911764188, 1061716831, -1643216941, new byte[]{}, -776314817, false)) > 1 ? 2 : 1];
                    balanceArgs[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0] = balanceKey;
                    balanceArgs[Integer.parseInt(StringDecoder.decodeString10(776519825, 1596715570, new byte[]{}, -1186092791, false)) > 0 ? 1 : 0] = balance;
                    ApiCallDispatcher2.invokeOperation(data, ApiCallDispatcher2.PUT_INT_METHOD_ID, balanceArgs);
                    String succKey = StringDecoder.decodeString9(new byte[]{}, - 1577763739, - 1581339845, 673337905, false);
                    Object[] succArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(911764188, 1061716831, -1643216941, new byte[]{}, -776314817, false)) > 1 ? 2 : 1];
                    succArgs[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0] = succKey;
                    succArgs[Integer.parseInt(StringDecoder.decodeString10(776519825, 1596715570, new byte[]{}, -1186092791, false)) > 0 ? 1 : 0] = bSucc;
                    ApiCallDispatcher2.invokeOperation(data, ApiCallDispatcher2.PUT_BOOLEAN_METHOD_ID, succArgs);
                    msg.obj = data;
                    // Sending through messageHandler moves the dialog work onto the main thread.
                    // The Handler was created with the no-argument constructor while the activity
                    // was being constructed, so it uses the main thread's Looper.
                    ApiCallDispatcher2.invokeOperation(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, new Object[]{msg});
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public void reportMessage(String code, String message) {
                try {
                    Message msg = (Message) ApiCallDispatcher2.invokeOperation(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0]);
                    Bundle data = new Bundle();
                    String codeKey = StringDecoder.decodeString9(new byte[]{}, 1602233789, - 1331257662, 847885960, false);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(911764188, 1061716831, -1643216941, new byte[]{}, -776314817, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0] = codeKey;
                    codeArgs[Integer.parseInt(StringDecoder.decodeString10(776519825, 1596715570, new byte[]{}, -1186092791, false)) > 0 ? 1 : 0] = code;
                    OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, codeArgs);
                    String messageKey = StringDecoder.decodeString8(901202277, new byte[]{}, 454772211, 776405517, false);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(911764188, 1061716831, -1643216941, new byte[]{}, -776314817, false)) > 1 ? 2 : 1];
                    messageArgs[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0] = messageKey;
                    messageArgs[Integer.parseInt(StringDecoder.decodeString10(776519825, 1596715570, new byte[]{}, -1186092791, false)) > 0 ? 1 : 0] = message;
                    OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, messageArgs);
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString10(776519825, 1596715570, new byte[]{}, -1186092791, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeString7(1617242152, new byte[]{}, 696003004, false)) > 1 ? 1 : 0] = message;
                    // 메시지가 없으면 코드에 해당하는 메시지로 대체.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)) {
                        // The fallback text comes from MessageManager for the code. It goes under
                        // the key from the same decoder call as above, replacing the empty
                        // message.
                        String fallbackKey = StringDecoder.decodeString8(901202277, new byte[]{}, 454772211, 776405517, false);
                        String fallbackMsg = MessageManager.getMsg(getApplicationContext(), code);
                        Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(911764188, 1061716831, -1643216941, new byte[]{}, -776314817, false)) > 1 ? 2 : 1];
                        fallbackArgs[0] = fallbackKey;
                        fallbackArgs[1] = fallbackMsg;
                        OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, fallbackArgs);
                    }
                    msg.obj = data;
                    ApiCallDispatcher2.invokeOperation(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, new Object[]{msg});
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
    }

    /**
     * Reads the action, message, balance and success flag back from the Bundle, logs the balance,
     * hides the loading and picks the next step. If the action equals the decoded constant, the
     * balance decides. A positive balance with bSucc offers a refund; without bSucc it closes. A
     * zero or negative balance adds the card when none is registered, asks to turn off automatic
     * loading when bSucc is set, and otherwise closes.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // In this class only the two checkTmoneyBal callbacks send to this Handler, and
                // both set obj to their Bundle.
                Bundle data = (Bundle) msg.obj;

                String actionKey = StringDecoder.decodeString3( - 2116680329, - 109429334, - 1601994877, new byte[]{}, false);
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = actionKey;
                String action = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_METHOD_ID, actionArgs);
                String messageKey = StringDecoder.decodeString6(new byte[]{}, 341754214, -152169443, 905347591, -1468571936, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = messageKey;
                String message = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING_METHOD_ID, messageArgs);
                String balanceKey = StringDecoder.decodeString5( - 1304542770, - 1216892074, new byte[]{}, false);
                Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0];
                balanceArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = balanceKey;
                int balance = (Integer) ApiCallDispatcher2.invokeOperation(data, ApiCallDispatcher2.GET_INT_METHOD_ID, balanceArgs);
                String succKey = StringDecoder.decodeString6(new byte[]{}, 144201126, -981423322, 90627759, 298606160, false);
                Object[] succArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0];
                succArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = succKey;
                // This is the bSucc that the status path stored when it built the Bundle.
                boolean bSucc = (Boolean) ApiCallDispatcher2.invokeOperation(data, ApiCallDispatcher2.GET_BOOLEAN_METHOD_ID, succArgs);

                String prefix = StringDecoder.decodeString7( - 2010041984, new byte[]{}, 813611159, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Logger.log(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{balance}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                // Loading is hidden before the branches, so each path below starts without it;
                // addSeniorCard shows its own.
                hidePayLoading();

                Object[] equalsArgs = {action, StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)};
                // For example, balance 0 with no registered card goes straight to addSeniorCard,
                // while balance 2000 with bSucc true shows the refund dialog.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                    if (balance > 0) {
                        if (bSucc) {
                            showPayDialog(R.string.pay_freecard_add_card_refund_bal, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // 잔액 반환.
                                        Intent intent = new Intent(getApplicationContext(), RefundCIUserActivity.class);
                                        String refundKey = StringDecoder.decodeString4(new byte[]{}, - 1599227422, 1242307936, false);
                                        Object[] refundArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1437988807, -1777894036, 1401724395, new byte[]{}, false)) <= 3 ? 2 : 3];
                                        refundArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = refundKey;
                                        refundArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0] = 20;
                                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_INT_EXTRA_METHOD_ID, refundArgs);
                                        Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 281125929, -1273852562, false)) > 0 ? 1 : 0];
                                        launchArgs[Integer.parseInt(StringDecoder.decodeString3(1760707299, -2060683343, -1505156861, new byte[]{}, false)) > 1 ? 1 : 0] = intent;
                                        OperationDispatcher.invokeOperation(refundLauncher, OperationDispatcher.LAUNCH_METHOD_ID, launchArgs);
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                }
                            }, R.string.btn_cancel, R.string.btn_check, false);
                        } else {
                            finishAll();
                        }
                    } else if (!platformManager.hasCardRegistered()) {
                        addSeniorCard();
                    } else if (bSucc) {
                        // MessageUtil builds the text from platformManager. Confirming starts
                        // unRegiAutoLoad, which adds the card only after the automatic loading
                        // setting has been turned off.
                        String dialogMessage = MessageUtil.getCardMessage(appContext, platformManager);
                        showPayDialog(dialogMessage, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                },

                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // 선불 충전 자동충전설정 해제 요청.
                                        unRegiAutoLoad();
                                    }
                                }, getString(R.string.btn_cancel), getString(R.string.btn_check), false);
                    } else {
                        finishAll();
                    }

                } else {
                    // Any other action shows the stored message. reportMessage fills that message
                    // from MessageManager when it was empty.
                    showPayFinishDialog(message);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    //  선충전 자동충전설정 해제 요청. 해제 처리 후 시니어 카드 추가.
    private void unRegiAutoLoad() {
        // The listener is attached before instance.unRegiAutoLoad is called, so either outcome is
        // received. Success shows a short message and goes on to addSeniorCard. Failure shows the
        // message in a closing dialog, so this path does not add the card.
        showPayLoading();

        PrepaidLoadSettingInstance instance = new PrepaidLoadSettingInstance(getApplicationContext());
        instance.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
            @Override
            public void onPrepaidLoadSettingFail(String code, String loadSettingStatus, String message) {
                hidePayLoading();
                showPayFinishDialog(message);
            }

            @Override
            public void onPrepaidLoadSettingSuccess(String loadSettingStatus) {
                hidePayLoading();
                // The message resource is picked by a decoded comparison. addSeniorCard then shows
                // its own loading.
                AppHelper.getInstance().showMessage(PaySeniorcardWebViewActivity.this, getString(Integer.parseInt(StringDecoder.decodeString2(1984776990, 144037247, -1282454631, -664928982, new byte[]{}, false)) > 2131822674 ? R.string.msg_info_82_03 : R.string.msg_info_82_02));
                addSeniorCard();
            }
        });

        instance.unRegiAutoLoad();
    }

    public CardInfo vcmsCardInfo = null;
    /**
     * Set by addSeniorCard from VCMS_PRODUCT_ID and read by cardEnrollListener to reload the card.
     * It stays null until a product id arrives, and onResultMessage checks it for emptiness before
     * reloading.
     */
    public String productId;
    /**
     * Created in onCreate with cardEnrollListener. It loads, enrolls and finishes card operations,
     * and starts processPasscardPayment.
     */
    public CardSyncHelper cardEnrollManager;
    /**
     * The card last loaded for productId. A null value means no card was found: addSeniorCard then
     * enrolls one, and MPZC8513 shows its error dialog.
     */
    public TMCardInfo cardInfo;
    /**
     * Obtained in onCreate from appContext. It supplies the free card info, the HCE balance, the
     * card id and number, and the usability and support checks.
     */
    public TmoneyCardManager cardManager;

    /**
     * Created in onCreate. It tells checkOtherCardBalance which card type the device has.
     */
    public TmoneyManager3 etmoneyTypeManager;

    private void setIsAddCard(boolean isAddCard) {
        this.isAddCard = isAddCard;

        // Only a true value sends the AlarmManagerReceiver action. Clearing the flag sends
        // nothing.
        if (isAddCard) AppHelper.getInstance().sendIntentAction(AlarmManagerReceiver.class, appContext, StringDecoder.decodeString4(new byte[]{}, - 1871005974, - 1227104190, false));
    }

    private void getPayMainInfo() {
        // Runs after MPZC8513 succeeds, using the application context. Success goes on to
        // checkDefaultCard. An error logs errorDetailMsg and errorMsg between decoded separators,
        // then shows errorDetailMsg with a button that closes through finishAll.
        Logger.log(className, StringDecoder.decodeString3( - 2010155679, 1672417379, 1564284080, new byte[]{}, false));

        new PayMPZC4017Instance(CApplication.getAppContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                Logger.log(className, StringDecoder.decodeString6(new byte[]{}, 1010368618, -1189718094, 569415418, -1418139290, false));
                // In this class, checkDefaultCard is reached only through this success callback.
                checkDefaultCard();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String errorDetailMsg) {
                try {
                    StringBuilder builder = new StringBuilder();
                    builder = appendLogPart(builder, StringDecoder.decodeString7(1610020965, new byte[]{}, - 911375940, false));
                    builder = appendLogPart(builder, errorDetailMsg);
                    builder = appendLogPart(builder, StringDecoder.decodeString11( 995824148, new byte[]{}, - 851996176, - 1549529410, - 1687184555, false));
                    builder = appendLogPart(builder, errorMsg);
                    builder = appendLogPart(builder, StringDecoder.decodeString1( - 1658598871, 1201506977, new byte[]{}, 176448337, - 287577157, false));
                    Logger.log(className, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    showPayDialog(errorDetailMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishAll();
                        }
                    }, getString(R.string.btn_check), false);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Appends one part through OperationDispatcher and returns the builder it gives back;
            // the caller reassigns it before the next append.
            private StringBuilder appendLogPart(StringBuilder builder, String part) throws Throwable {
                Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(2131593536, 234434031, -918639530, new byte[]{}, -470142250, false)) > 0 ? 1 : 0];
                partArgs[Integer.parseInt(StringDecoder.decodeString3(1091769433, -1498894686, -254285528, new byte[]{}, false)) > 1 ? 1 : 0] = part;
                return (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, partArgs);
            }
        }).execute();
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first steps through the web view's own history. Only when there is none, or the
            // view was never set, does it close through finishAll, which relaunches the main
            // screen while isAddCard is true.
            AdvancedWebView view = webView5;
            if (view != null) {
                // 웹뷰 히스토리가 있으면 뒤로 이동.
                if ((Boolean) WebViewDispatcher.invokeOperation(view, WebViewDispatcher.CAN_GO_BACK_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0])) {
                    WebViewDispatcher.invokeOperation(webView5, WebViewDispatcher.GO_BACK_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString2(-1091228941, -2056020883, 1920906453, -1979275921, new byte[]{}, false)) > 1 ? 1 : 0]);
                    return;
                }
            }
            finishAll();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or unchecked, is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t), but the
        // method never returns normally.
        throw (T) thrown;
    }

}
