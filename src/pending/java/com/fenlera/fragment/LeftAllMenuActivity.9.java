package com.fenlera.fragment;

import android.content.Intent;
import android.view.View;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.webview.CommonWebViewBackActivity;
import com.garsato.svc.autopayment.PayAutoPaymentActivity;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.history.PayHistoryListActivity;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.init.PayCICheckSelectActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import com.garsato.svc.refund.PayRefundActivity;

import net.simonvt.menudrawer.MenuDrawer;
import unnamed.ActivityCodes;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.ChargeCodes;
import unnamed.KeyboardUtils;
import unnamed.MemberSettings;
import unnamed.OperationHelper;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {

    public TmoneyCardManager offCardManager;
    public MemberSettings cardStatus;
    public CardManager2 cardData;
    public MenuDrawer menuDrawer;

    // Routes a clicked pay menu item to its screen or action.
    public void onItemClickPay(View view) {
        try {
            if (KeyboardUtils.isFastClick()) {
                int viewId = (Integer) OperationHelper.invoke(view, OperationHelper.VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOne(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0]);
                int guestId = Integer.parseInt(StringDecoder.decodeTwo(1940378505, new byte[]{}, 447693508, -435030109, -1658839604, false)) <= 2131297463 ? R.id.id_main_pay_guest : R.id.id_main_pay_join_user;
                int guestHistoryId = Integer.parseInt(StringDecoder.decodeOne(-589889773, 961316334, new byte[]{}, 1080104816, false)) <= 2131297549 ? R.id.id_side_pay_guest : R.id.id_side_pay_history;
                int paymoneyId = Integer.parseInt(StringDecoder.decodeThree(-508474512, 2071993564, new byte[]{}, false)) <= 2131297552 ? R.id.id_side_pay_load : R.id.id_side_pay_paymoney;
                int simpleGiftId = Integer.parseInt(StringDecoder.decodeFour(-627441605, new byte[]{}, -276190855, -1751325878, false)) <= 2131297554 ? R.id.id_side_pay_refund : R.id.id_side_pay_simple_gift;
                if (guestId == viewId || guestHistoryId == viewId) {
                    if ((TmoneyManager3.of(LeftAllMenuActivity.this).requestCheck(LeftAllMenuActivity.this, Integer.parseInt(StringDecoder.decodeFive(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0))) {
                        return;
                    }
                    Intent intent = new Intent(LeftAllMenuActivity.this, PayCICheckSelectActivity.class);
                    String extraKey = StringDecoder.decodeSeven(-1764851616, -931262238, 776911941, 773821119, new byte[]{}, false);
                    String checkCode = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L.getCode();
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeSix(new byte[]{}, -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
                    extraArgs[Integer.parseInt(StringDecoder.decodeOne(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decodeFive(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) <= 0 ? 0 : 1] = checkCode;
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, extraArgs);
                    startActivityForResult(intent, ActivityCodes.REQUEST_CODE.SIGNUP.getCode());
                    return;
                }
                if (paymoneyId == viewId) {
                    Intent intent = new Intent(LeftAllMenuActivity.this, PayMethodListActivity.class);
                    startActivity(intent);
                } else if (simpleGiftId == viewId) {

                    if ((cardStatus.isHceEnabled() && cardData.getPayOnlineCardInfo() != null)) {
                        String balance = cardData.getPayOnlineCardInfo().getBalance();
                        Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeFive(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) <= 0 ? 0 : 1];
                        balanceArgs[0] = balance;
                        if (((Double) OperationHelper.invoke(null, OperationHelper.BALANCE_VALUE, balanceArgs)).doubleValue() == 0.0) {
                            showDialog(getString(R.string.pay_refund_error_msg));
                            return;
                        } else {
                            Intent intent = new Intent(LeftAllMenuActivity.this, PayRefundActivity.class);
                            startActivity(intent);
                            return;
                        }
                    } else if (((Double) OperationHelper.invoke(null, OperationHelper.BALANCE_VALUE, new Object[]{cardData.getPayCardBalance()})).doubleValue() == 0.0) {
                        showDialog(getString(R.string.pay_refund_error_msg));
                        return;
                    } else {
                        Intent intent = new Intent(LeftAllMenuActivity.this, PayRefundActivity.class);
                        startActivity(intent);
                        return;
                    }
                } else if (R.id.id_side_pay_history == viewId) {
                    Intent intent = new Intent(LeftAllMenuActivity.this, PayHistoryListActivity.class);
                    startActivity(intent);
                } else if ((R.id.pay_menu_auto_pay == viewId || R.id.pay_menu_auto_pay_small == viewId)) {
                    String localClassName = LeftAllMenuActivity.this.getLocalClassName();
                    String autoPaymentClassName = (String) OperationHelper.invoke(PayAutoPaymentActivity.class, OperationHelper.CLASS_NAME, new Object[0]);
                    if (!(Boolean) OperationHelper.invoke(localClassName, OperationHelper.STRING_EQUALS, new Object[]{autoPaymentClassName})) {
                        Intent intent = new Intent(getApplicationContext(), PayAutoPaymentActivity.class);
                        startNextActivity(intent);
                    } else {
                        ApiCallDispatcher2.dispatchCall(LeftAllMenuActivity.this.menuDrawer, ApiCallDispatcher2.CLOSE_MENU, new Object[0]);
                    }
                } else if (R.id.pay_menu_benefit == viewId || R.id.pay_menu_benefit_small == viewId) {
                    Intent intent = new Intent(LeftAllMenuActivity.this, CommonWebViewBackActivity.class);
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, new Object[0]);
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, new Object[]{StringDecoder.decodeSix(new byte[]{}, -1917713076, 1713705692, 1878795219, false), ServiceUrls.eventPageUrl});
                    startActivity(intent);
                } else if (R.id.id_side_pay_global == viewId || R.id.id_side_pay_paymoney == viewId) {
                    changeUPPayStatus();
                    return;
                } else if (R.id.id_side_pay_tagless == viewId) {
                    startTagless(TmoneyCardType.PAY);
                    return;
                } else if (R.id.id_side_payoffcard_charge == viewId) {
                    if (!isCheckOffCardActive()) {
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), PayChargeActivity.class);
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, new Object[0]);
                    startActivity(intent);
                } else if (R.id.id_side_payoffcard_refund == viewId) {
                    if (!isCheckOffCardActive()) {
                        return;
                    }

                    // 잔액조회 체크
                    if (((Double) OperationHelper.invoke(null, OperationHelper.BALANCE_VALUE, new Object[]{cardData.getHcePayCardInfo().getBalance()})).doubleValue() == 0.0) {
                        showDialog(getString(R.string.pay_refund_error_msg));
                        return;
                    }
                    Intent intent = new Intent(LeftAllMenuActivity.this, PayRefundActivity.class);
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, new Object[0]);
                    startActivity(intent);
                } else if (R.id.id_side_payoffcard_history == viewId) {
                    if (!isCheckOffCardActive()) {
                        return;
                    }
                    Intent intent = new Intent(LeftAllMenuActivity.this, PayOffCardHistoryActivity.class);
                    startActivity(intent);
                } else if (R.id.id_side_payoffcard_load == viewId) {
                    if (!isCheckOffCardActive()) {
                        return;
                    }
                    Intent intent = new Intent(LeftAllMenuActivity.this, PayMethodListActivity.class);
                    startActivity(intent);
                } else if (R.id.id_side_payoffcard_tagless == viewId) {
                    if (!isCheckOffCardActive()) {
                        return;
                    }
                    startTagless(TmoneyCardType.HCEPAYCARD);
                } else if (R.id.id_side_payoffcard_termination == viewId) {
                    if (offCardManager.isTerminable()) {
                        showDialogAndGotoPartner(false);
                    }

                } else if (R.id.id_side_payoffcard_card_info == viewId) {
                    //카드상세조회
                    showPartnerCardInfo();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
