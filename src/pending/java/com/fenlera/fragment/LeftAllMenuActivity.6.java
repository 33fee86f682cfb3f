package com.fenlera.fragment;

import android.content.Intent;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardChargeHistoryActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;
import com.garsato.svc.evm.EvmWebViewBackActivity;
import com.garsato.svc.evm.PayEvmCardRegActivity;
import com.garsato.svc.evm.PayEvmPaymentActivity;
import com.garsato.svc.evm.PayEvmTerminationActivity;
import com.garsato.svc.history.PayHistoryListActivity;
import com.garsato.svc.settings.PayCardManagementActivity;

import net.simonvt.menudrawer.MenuDrawer;
import unnamed.AirbridgeConstants;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.EventLogger;
import unnamed.KeyboardUtils;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodInvoker;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {
    public final String logTag;
    public MenuDrawer menuDrawer;
    public MemberSettings cardStatus;

    /* ---------- 좌측 메뉴 카드 ---------- */

    public void onItemClickCard(final View view) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            // Tag
            final int id = (Integer) MethodInvoker.invoke(view, MethodInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                            false)) > 1 ? 1 : 0]);
            final String cardNumber = (String) MethodInvoker.invoke(view, MethodInvoker.GET_TAG,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                            false)) > 1 ? 1 : 0]);
            final Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = cardNumber;
            Intent intent = null;
            if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, emptyCheckArgs)) {
                final String message = getString(Integer.parseInt(StringDecoder.decode(-1740054409, -353150368,
                        new byte[]{}, -745887864, 919352042, false)) > 2131824552
                        ? R.string.str_look_around_tag
                        : R.string.str_look_around_msg_5);

                final Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                        -1042603179, -717711364, false)) > 1 ? 2 : 1];
                indexArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = cardNumber;
                indexArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0 ? 1 : 0] = message;
                final int confirmResult = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.INDEX_OF, indexArgs);
                if (confirmResult != (Integer.parseInt(StringDecoder.decode(1790085145, -1895165400, 1216893200,
                        new byte[]{}, false)) > -2 ? -1 : -2)) {
                    final TmoneyManager manager = TmoneyManager.of(this);
                    if (manager.isBlocked(this, Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                            new byte[]{}, -1893864356, -1667564659, false)) > 0)) {
                        return;
                    }
                }
            }

            if (id == R.id.tmoneycard_load) {
                boolean isExists = (boolean) MethodInvoker.invoke(getLocalClassName(), MethodInvoker.CONTAINS,
                        new Object[]{(String) MethodInvoker.invoke(LoadMethodChoiceActivity.class,
                                MethodInvoker.CLASS_NAME, new Object[0])});
                if (!isExists) {
                    startLoadMehotdChoiceActivity();
                } else {
                    LoadMethodChoiceActivity loadActivity = (LoadMethodChoiceActivity) this;
                    boolean isSameActiveCard = (boolean) MethodInvoker.invoke(null, MethodInvoker.EQUALS,
                            new Object[]{loadActivity.getStrLoadFrom(),
                                    StringDecoder.decode(-588829940, 721995694, new byte[]{}, 2123242510, false)});
                    if (isSameActiveCard) {
                        loadActivity.finish();
                        startLoadMehotdChoiceActivity();
                    } else {
                        MethodDispatcher.invoke(menuDrawer, MethodDispatcher.CLOSE_MENU, new Object[0]);
                    }
                }
                return;

            } else if (id == R.id.tmoneycard_select) {
                // 대중교통카드
                AirbridgeTracker.trackEventTaxonomy(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC005);
                intent = new Intent(getApplicationContext(), MainHomeGarsaToActivity.class);

            } else if (id == R.id.leftmenu_card_history) {
                // 교통카드 사용내역
                boolean isExists = (boolean) MethodInvoker.invoke(getLocalClassName(), MethodInvoker.CONTAINS,
                        new Object[]{(String) MethodInvoker.invoke(TmoneyCardMainActivity.class,
                                MethodInvoker.CLASS_NAME, new Object[0])});
                if (!isExists) {
                    intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                    MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[0]);
                } else {
                    MethodDispatcher.invoke(menuDrawer, MethodDispatcher.CLOSE_MENU, new Object[0]);
                }

            } else if (id == R.id.leftmenu_card_use_month) {
                // 교통카드 관리
                boolean isExists = (boolean) MethodInvoker.invoke(getLocalClassName(), MethodInvoker.CONTAINS,
                        new Object[]{(String) MethodInvoker.invoke(TmoneyCardManagementActivity.class,
                                MethodInvoker.CLASS_NAME, new Object[0])});
                if (!isExists) {
                    intent = new Intent(getApplicationContext(), TmoneyCardManagementActivity.class);
                }

            } else if (id == R.id.tmoneycard_passcard_select) {
                boolean isExists = (boolean) MethodInvoker.invoke(getLocalClassName(), MethodInvoker.CONTAINS,
                        new Object[]{(String) MethodInvoker.invoke(TmoneyCardMainActivity.class,
                                MethodInvoker.CLASS_NAME, new Object[0])});
                if (!isExists) {
                    intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                    MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[0]);
                    MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[0]);
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeConstants.AIRBRIDGE_LIST.AB_MC007);
                } else {
                    MethodDispatcher.invoke(menuDrawer, MethodDispatcher.CLOSE_MENU, new Object[0]);
                }

            } else if (id == R.id.tmoneycard_substraction) {
                boolean isExists = (boolean) MethodInvoker.invoke(getLocalClassName(), MethodInvoker.CONTAINS,
                        new Object[]{(String) MethodInvoker.invoke(PayCardManagementActivity.class,
                                MethodInvoker.CLASS_NAME, new Object[0])});
                if (!isExists) {

                    final Intent i = new Intent(getApplicationContext(), PayCardManagementActivity.class);
                    MethodInvoker.invoke(i, MethodInvoker.PUT_BOOLEAN_EXTRA, new Object[]{
                            StringDecoder.decode(new byte[]{}, -897546292, 128048947, 1223046641, 2093885761, false),
                            true});

                    startNextActivity(i);
                } else {
                    MethodDispatcher.invoke(menuDrawer, MethodDispatcher.CLOSE_MENU, new Object[0]);
                }
                return;
            } else if (id == R.id.tmoneycard_charge_list) {
                //충전내역
                boolean isExists = (boolean) MethodInvoker.invoke(getLocalClassName(), MethodInvoker.CONTAINS,
                        new Object[]{(String) MethodInvoker.invoke(TmoneyCardChargeHistoryActivity.class,
                                MethodInvoker.CLASS_NAME, new Object[0])});
                if (!isExists) {
                    intent = new Intent(getApplicationContext(), TmoneyCardChargeHistoryActivity.class);
                } else {
                    MethodDispatcher.invoke(menuDrawer, MethodDispatcher.CLOSE_MENU, new Object[0]);
                }
            }

            if (intent != null) {
                startNextActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** 전기차 메뉴 클릭 처리 */
    public void onItemClickElectricCar(final View view) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            // Tag
            final int id = (Integer) MethodInvoker.invoke(view, MethodInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                            false)) > 1 ? 1 : 0]);
            final String cardNumber = (String) MethodInvoker.invoke(view, MethodInvoker.GET_TAG,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                            false)) > 1 ? 1 : 0]);
            final Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = cardNumber;

            if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, emptyCheckArgs)) {
                final String message = getString(Integer.parseInt(StringDecoder.decode(-1740054409, -353150368,
                        new byte[]{}, -745887864, 919352042, false)) > 2131824552
                        ? R.string.str_look_around_tag
                        : R.string.str_look_around_msg_5);

                final Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                        -1042603179, -717711364, false)) > 1 ? 2 : 1];
                indexArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = cardNumber;
                indexArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0 ? 1 : 0] = message;
                final int confirmResult = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.INDEX_OF, indexArgs);
                if (confirmResult != (Integer.parseInt(StringDecoder.decode(1790085145, -1895165400, 1216893200,
                        new byte[]{}, false)) > -2 ? -1 : -2)) {
                    final TmoneyManager manager = TmoneyManager.of(this);
                    if (manager.isBlocked(this, Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                            new byte[]{}, -1893864356, -1667564659, false)) > 0)) {
                        return;
                    }
                }
            }

            Intent intent;

            // 서비스 이용안내 / 이용가능매장이거나 미납이 없으면 바로 이동
            if (id == R.id.left_menu_subelectriccar_service_guide || id == R.id.left_menu_subelectriccar_use_place
                    || !(cardStatus.getAppVersionCode() > 0)) {

                // 회원가입
                if (id == R.id.left_menu_sub_electriccar_signup) {
                    EventLogger.log(logTag, StringDecoder.decode(new byte[]{}, -602196138, 1547064527, false));
                    checkElectricCarAgree();
                    return;
                }

                // 결제기록 확인
                else if (id == R.id.left_menu_sub_electriccar_history) {
                    EventLogger.log(logTag, StringDecoder.decode(1618683109, -654339946, 1205149092, new byte[]{}, false));
                    intent = new Intent(getApplicationContext(), PayHistoryListActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -1917713076, 1713705692, 1878795219, false), ServiceUrls.lookupEvMembershipPageUrl);
                }

                // 결제/카드 관리
                else if (id == R.id.left_menu_sub_electriccar_card_management) {
                    EventLogger.log(logTag, StringDecoder.decode(-469737586, 1080385067, new byte[]{}, false));
                    intent = new Intent(this, PayEvmCardRegActivity.class);

                    //기본 결제수단 관리
                } else if (id == R.id.left_menu_sub_electriccar_payment_management) {
                    EventLogger.log(logTag, StringDecoder.decode(new byte[]{}, 398219044, -40163154, 683554824, 1238215296, false));
                    intent = new Intent(this, PayEvmPaymentActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, 600532562, -1497037170, false), StringDecoder.decode(new byte[]{}, -2113700482, -15431117, 818631233, 686910611, false));

                    //해지
                } else if (id == R.id.left_menu_subelectriccar_terminate) {
                    EventLogger.log(logTag, StringDecoder.decode(new byte[]{}, -776684556, 1180654269, -333856365, -367395467, false));
                    intent = new Intent(this, PayEvmTerminationActivity.class);

                    //서비스 이용안내
                } else if (id == R.id.left_menu_subelectriccar_service_guide) {
                    EventLogger.log(logTag, StringDecoder.decode(new byte[]{}, -1832376086, -1624797886, -841518270, false));
                    intent = new Intent(this, EvmWebViewBackActivity.class);
                    intent.putExtra(StringDecoder.decode(-2108895846, 1245306276, new byte[]{}, -830213167, 1274365672, false), getString(R.string.pay_evm_title_service_guide));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -1917713076, 1713705692, 1878795219, false), ServiceUrls.evMembershipGuideUrl);
                    intent.putExtra(StringDecoder.decode(974862011, new byte[]{}, -668043064, false), R.layout.pay_webview_info_activity);

                    //이용가능매장
                } else if (id == R.id.left_menu_subelectriccar_use_place) {
                    EventLogger.log(logTag, StringDecoder.decode(-1896607634, -1731794507, new byte[]{}, false));
                    intent = new Intent(this, EvmWebViewBackActivity.class);
                    intent.putExtra(StringDecoder.decode(-2108895846, 1245306276, new byte[]{}, -830213167, 1274365672, false), getString(R.string.pay_evm_title_use_place));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -1917713076, 1713705692, 1878795219, false), ServiceUrls.evMembershipPlacesUrl);
                    intent.putExtra(StringDecoder.decode(974862011, new byte[]{}, -668043064, false), R.layout.pay_webview_info_activity);

                } else {
                    return;
                }

            } else {

                // 미납 안내 팝업
                AppHelper.getInstance().showConfirmSingle(LeftAllMenuActivity.this, getString(R.string.pay_evm_bl_unpaid_popup_msg), getString(R.string.btn_cancel), getString(R.string.btn_check))
                        .subscribe(isOk -> {
                            try {
                                if ((Boolean) MethodInvoker.invoke(isOk, MethodInvoker.BOOLEAN_VALUE,
                                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                                                new byte[]{}, -159350619, false)) > 1 ? 1 : 0])) {
                                    final Intent i = new Intent(LeftAllMenuActivity.this, PayEvmPaymentActivity.class);
                                    final Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
                                    extraArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                                            -159350619, false)) > 1 ? 1 : 0] =
                                            StringDecoder.decode(new byte[]{}, 600532562, -1497037170, false);
                                    extraArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{},
                                            -1893864356, -1667564659, false)) <= 0 ? 0 : 1] =
                                            StringDecoder.decode(-2116374886, -2050910535, 1183539594, new byte[]{-96},
                                                    -1441888241, false);
                                    MethodInvoker.invoke(i, MethodInvoker.PUT_EXTRA, extraArgs);
                                    startActivity(i);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow$(thrown);
                            }
                        });

                return;

            }

            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
