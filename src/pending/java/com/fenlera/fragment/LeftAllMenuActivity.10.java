package com.fenlera.fragment;

import android.content.Intent;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.refund.activity.RefundCIUserActivity;
import com.fenlera.refund.activity.RefundDetailSearchActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountRegistActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity;
import com.fenlera.svc.load.prepaid.activity.LoadDiscountDetailActivity;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.svc.settings.PayCardManagementActivity;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import net.simonvt.menudrawer.MenuDrawer;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CardManager2;
import unnamed.EngDecUtil;
import unnamed.KeyboardUtils;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.PostpaidLoadManager;
import unnamed.ResultSubjectHolder;
import unnamed.ServiceCodes;
import unnamed.SimpleSetupPrefs;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {
    public MenuDrawer menuDrawer;
    public CardManager2 offCardManager;

    public void onItemClickTmoney(View v) {
        try {
            if ((false == KeyboardUtils.isFastClick())) {

                return;
            }

            int id = (Integer) EngDecUtil.invokeOperation(v, EngDecUtil.GET_ID_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            String className = (String) EngDecUtil.invokeOperation(v, EngDecUtil.GET_TAG_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeLength(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = className;
            boolean isRegisterBtn = (Boolean) EngDecUtil.invokeOperation(null, EngDecUtil.CHECK_METHOD_ID, checkArgs);

            // 둘러보기 안내 처리
            if (!isRegisterBtn) {
                String strMsg = "";

                if (Integer.parseInt(StringDecoder.decodeLength(-1740054409, -353150368, new byte[]{}, -745887864,
                        919352042, false)) > 2131824552) {

                    strMsg = getString(R.string.str_look_around_tag);
                } else {
                    strMsg = getString(R.string.str_look_around_msg_5);
                }
                Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{66},
                        -1140643117, -1042603179, -717711364, false)) > 3 ? 3 : 2];
                dialogArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = className;
                dialogArgs[Integer.parseInt(StringDecoder.decodeLength(719927703, -1315341607, new byte[]{},
                        -1893864356, -1667564659, false)) > 0 ? 1 : 0] = strMsg;
                int ret = (Integer) MethodDispatcher.dispatchCall(null, MethodDispatcher.DIALOG_RESULT_CODE, dialogArgs);
                if (ret != (Integer.parseInt(StringDecoder.decodeFlag(1790085145, -1895165400, 1216893200,
                        new byte[]{}, false)) > -2 ? -1 : -2)
                        && TmoneyManager3.of(this).confirmAction(this,
                        Integer.parseInt(StringDecoder.decodeLength(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0)) {
                    return;
                }
            }

            Intent intent = null;

            if (id == R.id.id_side_tmoney_load || id == R.id.id_side_tmoney_postpaid_load) {
                // 충전하기
                if (offCardManager.isPartnerLinked()) {
                    // 파트너 카드 연결시엔 사용 불가 함
                    showDialogAndGotoPartner(false);
                    return;
                } else if (offCardManager.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                    // 후불 충전한도 화면으로 이동
                    intent = new Intent(getApplicationContext(), LoadPostpaidLimitRestorationActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    PublishSubject subject = new ResultSubjectHolder(this, menuDrawer).resultSubject;
                    Object[] nextArgs = {new String[]{StringDecoder.decode(-588829940, 721995694,
                            new byte[]{}, 2123242510, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false)}};
                    BridgeDispatcher.dispatchCall(subject, BridgeDispatcher.ON_NEXT_CODE, nextArgs);
                    return;
                }
            } else if (id == R.id.id_side_tmoney_gift || id == R.id.id_side_tmoney_postpaid_gift || id == R.id.id_side_pay_gift) {

                // 선불 및 일반 선물하기

                if ((Boolean) EngDecUtil.invokeOperation(getLocalClassName(), EngDecUtil.IS_TOP_ACTIVITY,
                        new Object[]{(String) EngDecUtil.invokeOperation(GiftMainActivity.class,
                        EngDecUtil.GET_NAME_CODE, new Object[0])})) {
                    MethodDispatcher.dispatchCall(menuDrawer, MethodDispatcher.CLOSE_MENU_CODE, new Object[0]);
                } else {
                    if (id == R.id.id_side_tmoney_postpaid_gift) {
                        if (!offCardManager.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF_REGI_CARD)) {
                            AppHelper.getInstance().showToast(this, getString(R.string.toast_str_refund_list_not_regi_card));
                            return;
                        }
                    }

                    intent = new Intent(getApplicationContext(), GiftMainActivity.class);
                    EngDecUtil.invokeOperation(intent, EngDecUtil.PUT_EXTRA_CODE,
                            new Object[]{StringDecoder.decodeFlag(1227845322, -1600749314, -438445781, new byte[]{}, false),
                            ServiceCodes.GIFT.WAITING.getCode()});

                }
            } else if (id == R.id.id_side_tmoney_simple_gift || id == R.id.id_side_tmoney_postpaid_simple_gift || id == R.id.id_side_pay_simple_gift) {

                // 후불 및 하단 선물하기
                if ((Boolean) EngDecUtil.invokeOperation(getLocalClassName(), EngDecUtil.IS_TOP_ACTIVITY,
                        new Object[]{(String) EngDecUtil.invokeOperation(GiftSimpleMainActivity.class,
                        EngDecUtil.GET_NAME_CODE, new Object[0])})) {
                    MethodDispatcher.dispatchCall(menuDrawer, MethodDispatcher.CLOSE_MENU_CODE, new Object[0]);
                } else {
                    intent = new Intent(getApplicationContext(), GiftSimpleMainActivity.class);

                    String actionTag = StringDecoder.decodeText(2046069562, new byte[]{}, -85670353, 1082503789, 1158361673, false);
                    ServiceCodes.GIFT_SIMPLE giftCode = SimpleSetupPrefs.getInstance(this).isReceiveSetup() ? ServiceCodes.GIFT_SIMPLE.RECEIVE : ServiceCodes.GIFT_SIMPLE.SEND;
                    EngDecUtil.invokeOperation(intent, EngDecUtil.PUT_EXTRA_CODE, new Object[]{actionTag, giftCode.getCode()});
                }

            } else if (id == R.id.id_side_tmoney_refund) {
                // 후불교통카드 조회/청구

                if ((Boolean) EngDecUtil.invokeOperation(getLocalClassName(), EngDecUtil.IS_TOP_ACTIVITY,
                        new Object[]{(String) EngDecUtil.invokeOperation(RefundCIUserActivity.class,
                        EngDecUtil.GET_NAME_CODE, new Object[0])})) {

                    MethodDispatcher.dispatchCall(menuDrawer, MethodDispatcher.CLOSE_MENU_CODE, new Object[0]);
                } else {
                    intent = new Intent(getApplicationContext(), RefundCIUserActivity.class);
                    startNextActivity(intent);
                    return;
                }
            } else if (id == R.id.id_side_tmoney_refund_list) {
                // 청구내역 상세조회 //

                if ((Boolean) EngDecUtil.invokeOperation(getLocalClassName(), EngDecUtil.IS_TOP_ACTIVITY,
                        new Object[]{(String) EngDecUtil.invokeOperation(RefundDetailSearchActivity.class,
                        EngDecUtil.GET_NAME_CODE, new Object[0])})) {

                    MethodDispatcher.dispatchCall(menuDrawer, MethodDispatcher.CLOSE_MENU_CODE, new Object[0]);
                } else {
                    intent = new Intent(getApplicationContext(), RefundDetailSearchActivity.class);
                }

            } else if (id == R.id.id_side_tmoney_incoming || id == R.id.id_side_tmoney_postpaid_incoming) {
                // 카드 관리
                intent = new Intent(getApplicationContext(), PayCardManagementActivity.class);
                EngDecUtil.invokeOperation(intent, EngDecUtil.PREPARE_INTENT_CODE, new Object[0]);
            } else if (id == R.id.id_side_tmoney_change_postpaid || id == R.id.id_side_tmoney_change_prepaid) {
                // 후불<->선불 전환 변환신청
                if (offCardManager.isPartnerLinked()) {
                    showDialogAndGotoPartner(false);
                    return;

                } else if (offCardManager.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {

                    // 후불카드만 가진 사용자의 후불->선불 변환신청
                    intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                    EngDecUtil.invokeOperation(intent, EngDecUtil.PUT_EXTRA_CODE,
                            new Object[]{StringDecoder.decodeKey(-2120868037, new byte[]{}, -640410802, 844257842, false), 3});
                    startActivity(intent);
                    finish();
                    return;
                } else {
                    isGoPostpaid(null);
                    return;
                }
            } else if (id == R.id.id_left_menu_tmoney_zero_area) {

                if (offCardManager.isPartnerLinked()) {
                    // 파트너 카드 연결시엔 사용 불가 함
                    showDialogAndGotoPartner(false);
                    return;

                } else {
                    intent = new Intent(this, LoadDiscountDetailActivity.class);
                    EngDecUtil.invokeOperation(intent, EngDecUtil.PREPARE_INTENT_CODE, new Object[0]);
                    startActivity(intent);
                    return;
                }

            } else if (id == R.id.left_menu_btn_change_loadway) {
                // 충전 수단 변환

                if (offCardManager.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                    // 당월 충전 한도 정보 요청
                    BehaviorSubject subject = PostpaidLoadManager.getInstance().requestPostpaidLoad(this, 5);
                    Object[] schedulerArgs = {MethodDispatcher.dispatchCall(null, MethodDispatcher.MAIN_SCHEDULER_CODE, new Object[0])};
                    ApiCallDispatcher2.dispatchCall(MethodDispatcher2.dispatchCall(subject,
                            MethodDispatcher2.OBSERVE_ON_CODE, schedulerArgs), ApiCallDispatcher2.SUBSCRIBE_CODE, new Object[0]);
                    return;

                } else {
                    if (offCardManager.isPartnerLinked()) {
                        // 파트너 카드 연결시엔 사용 불가 함
                        showDialogAndGotoPartner(false);
                        return;

                    }

                    PublishSubject subject = new ResultSubjectHolder(this, menuDrawer).resultSubject;
                    Object[] nextArgs = {new String[]{StringDecoder.decode(-588829940, 721995694,
                            new byte[]{}, 2123242510, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false),
                            StringDecoder.decodeEntry(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false)}};
                    BridgeDispatcher.dispatchCall(subject, BridgeDispatcher.ON_NEXT_CODE, nextArgs);
                    return;
                }
            } else if (id == R.id.id_side_tmoney_postpaid_history || id == R.id.id_side_tmoney_history) {
                // 이용거래내역
                intent = new Intent(getApplicationContext(), HistoryMainActivity.class);
            } else if (id == R.id.iv_tagless || id == R.id.id_side_tmoney_tagless) {
                // 태그리스

                startTagless(TmoneyCardType.USIM);
                return;
            } else if (id == R.id.id_side_tmoney_discount || id == R.id.id_side_tmoney_postpaid_discount) {
                // 어린이교통카드

                if ((Boolean) EngDecUtil.invokeOperation(null, EngDecUtil.CHECK_REGISTERED,
                        new Object[]{getLocalClassName(), (String) EngDecUtil.invokeOperation(
                        ChildDiscountUnRegistActivity.class, EngDecUtil.GET_NAME_CODE, new Object[0])})) {
                    MethodDispatcher.dispatchCall(menuDrawer, MethodDispatcher.CLOSE_MENU_CODE, new Object[0]);
                } else {
                    if ((Boolean) EngDecUtil.invokeOperation(null, EngDecUtil.CHECK_REGISTERED,
                            new Object[]{getLocalClassName(), (String) EngDecUtil.invokeOperation(
                            ChildDiscountRegistActivity.class, EngDecUtil.GET_NAME_CODE, new Object[0])})) {
                        MethodDispatcher.dispatchCall(menuDrawer, MethodDispatcher.CLOSE_MENU_CODE, new Object[0]);
                    } else {
                        intent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
                    }
                }
            } else if (id == R.id.id_side_tmoney_termination) {
                // 가입해지
                if (offCardManager.isPartnerLinked()) {
                    showDialogAndGotoPartner(false);
                    return;
                }
            } else if (id == R.id.id_side_tmoney_partner_card_info) {
                // 연결된 파트너 카드 정보
                showPartnerCardInfo();
                return;
            }

            if (intent != null) {
                startNextActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
