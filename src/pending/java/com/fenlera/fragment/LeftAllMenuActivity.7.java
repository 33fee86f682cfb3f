package com.fenlera.fragment;

import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQListActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;
import com.fenlera.svc.customercenter.useplace.activity.UsePlaceActivity;
import com.fenlera.vtms.TaglessPayHelper;
import com.fenlera.webview.WebViewBackActivity;

import io.reactivex.Maybe;

import net.simonvt.menudrawer.MenuDrawer;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.ReflectionHelper;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {

    public TmoneyCardManager offCardManager;
    public CardManager2 cardData;
    public CardSyncHelper cardSyncHelper;
    // about side menu
    public MenuDrawer menuDrawer;
    public final String logTag;
    public CardSyncHelper.SyncCallback paymentCallback;

    public void onItemClickFreeCard(View v) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            final int menuID = (int) ReflectionHelper.invokeOperation(v, ReflectionHelper.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            final String tag = (String) ReflectionHelper.invokeOperation(v, ReflectionHelper.GET_TAG_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = tag;
            if (!(boolean) ReflectionHelper.invokeOperation(null, ReflectionHelper.CHECK_METHOD_ID, checkArgs)) {
                String msg = getString(Integer.parseInt(StringDecoder.decodeString(-1740054409, -353150368,
                        new byte[]{}, -745887864, 919352042, false))
                        > 2131824552 ? R.string.str_look_around_tag : R.string.str_look_around_msg_5);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1140643117,
                        -1042603179, -717711364, false)) > 1 ? 2 : 1];
                compareArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = tag;
                compareArgs[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{},
                        -1893864356, -1667564659, false)) > 0 ? 1 : 0] = msg;

                if ((int) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.COMPARE_METHOD_ID, compareArgs)
                        != (Integer.parseInt(StringDecoder.decodeValue(1790085145, -1895165400, 1216893200,
                        new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
                        && TmoneyManager3.of(this).showWarning(this,
                        Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0)) {
                    return;
                }
            }

            // 이용안내
            if (menuID == R.id.id_side_freecard_info || menuID == R.id.freecard_btn_pre_info) {
                final Intent intent = new Intent(this, WebViewBackActivity.class);
                ReflectionHelper.invokeOperation(intent, ReflectionHelper.PUT_STRING_EXTRA_METHOD_ID, new Object[]{});
                Object[] extraArgs = new Object[2];
                extraArgs[0] = StringDecoder.decodeText(new byte[]{}, -1917713076, 1713705692, 1878795219, false);
                StringBuilder builder = new StringBuilder();
                StringBuilder urlBuilder = (StringBuilder) ReflectionHelper.invokeOperation(builder,
                        ReflectionHelper.APPEND_STRING_METHOD_ID, new Object[]{ServiceUrls.freeTkGuideUrl});
                StringBuilder nextBuilder = (StringBuilder) ReflectionHelper.invokeOperation(urlBuilder,
                        ReflectionHelper.APPEND_STRING_METHOD_ID, new Object[]{});
                long now = (long) ReflectionHelper.invokeOperation(null, ReflectionHelper.CURRENT_TIME_MILLIS_METHOD_ID,
                        new Object[0]);
                extraArgs[1] = (String) ReflectionHelper.invokeOperation(
                        (StringBuilder) ReflectionHelper.invokeOperation(nextBuilder,
                        ReflectionHelper.APPEND_LONG_METHOD_ID, new Object[]{now}),
                        ReflectionHelper.TO_STRING_METHOD_ID, new Object[0]);
                ReflectionHelper.invokeOperation(intent, ReflectionHelper.PUT_STRING_EXTRA_METHOD_ID, extraArgs);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                return;
            }

            // 발급/충전
            if (menuID == R.id.freecard_btn_pre_regi || menuID == R.id.id_side_freecard_issue
                    || menuID == R.id.id_side_freecard_charge || menuID == R.id.freecard_btn_load) {
                final TmoneyManager3 mgr = TmoneyManager3.of(this);
                Maybe<Boolean> maybe = null;
                if (offCardManager.isPartnerCard()) {
                    showDialogAndGotoPartner(false);
                    return;
                }

                if (mgr.hasCardType(TmoneyManager3.ETMONEY_TYPE.USIM) && offCardManager.isUsimPostpaid()) {
                    maybe = AppHelper.getInstance().showConfirmSingle(this, getString(R.string.pay_freecard_postpaid_dialog_msg),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_partner_release))
                            .filter(isConfirm -> {
                                try {
                                    return (boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable thrown) {
                                    throw rethrowUnchecked(thrown);
                                }
                            });
                    maybe.subscribe(isConfirm -> {
                        try {
                            if ((boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                                    new byte[]{}, -159350619, false)) > 1 ? 1 : 0])) {
                                final Intent intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                                String key = StringDecoder.decodeEntry(-2120868037, new byte[]{}, -640410802, 844257842, false);
                                int type = Integer.parseInt(StringDecoder.decodeField(339063309, 1680369457, -353046813,
                                        -634379464, new byte[]{66}, false)) <= 4 ? 3 : 4;
                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                                        -1140643117, -1042603179, -717711364, false)) > 1 ? 2 : 1];
                                extraArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                                        -159350619, false)) > 1 ? 1 : 0] = key;
                                extraArgs[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{},
                                        -1893864356, -1667564659, false)) <= 0 ? 0 : 1] = type;
                                ReflectionHelper.invokeOperation(intent, ReflectionHelper.PUT_INT_EXTRA_METHOD_ID, extraArgs);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Throwable thrown) {
                            throw rethrowUnchecked(thrown);
                        }
                    });
                    return;
                }

                // NFC 기능 OFF
                final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
                if (adapter != null && !adapter.isEnabled()) {
                    maybe = AppHelper.getInstance().showConfirmSingle(this,
                            getString(R.string.pay_nfc_check_msg),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_check))
                            .filter(isConfirm -> {
                                try {
                                    return (boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable thrown) {
                                    throw rethrowUnchecked(thrown);
                                }
                            });

                    maybe.subscribe(isConfirm -> {
                        try {
                            if ((boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                                    new byte[]{}, -159350619, false)) <= 1 ? 0 : 1])) {
                                startActivity(new Intent(StringDecoder.decode(-128579272, 1362042511,
                                        new byte[]{}, -1972182326, false)));
                            }
                        } catch (Throwable thrown) {
                            throw rethrowUnchecked(thrown);
                        }
                    });
                    return;
                }

                if (cardData.getFreeCardInfo() == null) {
                    LogUtils.logEvent(logTag, StringDecoder.decodeText(new byte[]{},
                            1821369161, 812939783, 1491228834, false));
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC009);
                    checkAddSeniorCard();
                    return;
                }

                if (isCheckFreeCardActive()) {
                    LogUtils.logEvent(logTag, StringDecoder.decode(858152510, 2055595456,
                            new byte[]{}, -886352176, false));
                    checkSeniorCardAgree();
                }
                return;
            }

            // 단말변경
            if (menuID == R.id.id_side_freecard_device_change) {
                LogUtils.logEvent(logTag, StringDecoder.decode(-1747589233, 495828447,
                        new byte[]{}, -662776874, false));

                if (isCheckFreeCardActive()) {
                    AppHelper.getInstance().showConfirmSingle(
                        this, getString(R.string.pay_freecard_change_mobile_popup_msg),
                        getString(R.string.btn_cancel), getString(R.string.btn_check))
                            .filter(isConfirm -> {
                                try {
                                    return (boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable thrown) {
                                    throw rethrowUnchecked(thrown);
                                }
                            })
                            .subscribe(isConfirm -> {
                                try {
                                    if ((boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                            new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                                            new byte[]{}, -159350619, false)) > 1 ? 1 : 0])) {
                                        // 프로그래스바
                                        showProgressDialog();

                                        // 티머니 최신 정보 동기화
                                        if(cardSyncHelper == null) cardSyncHelper = new CardSyncHelper(this, paymentCallback);
                                        String noticeKey = cardData.getNoticeKey();
                                        String freeCardTypeKey = cardData.getFreeCardTypeKey2();
                                        Object[] verifyArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                                                -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
                                        verifyArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                                                -159350619, false)) > 1 ? 1 : 0] = noticeKey;
                                        verifyArgs[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{},
                                                -1893864356, -1667564659, false)) <= 0 ? 0 : 1] = freeCardTypeKey;
                                        if ((boolean) ReflectionHelper.invokeOperation(null, ReflectionHelper.VERIFY_METHOD_ID, verifyArgs)) {
                                            TaglessPayHelper.clear();
                                            cardSyncHelper.setDefaultPaymentCard(cardData.getFreeCardTypeKey2());
                                        } else {
                                            cardSyncHelper.generalSync();
                                        }
                                    }
                                } catch (Throwable thrown) {
                                    throw rethrowUnchecked(thrown);
                                }
                    });
                }
                return;
            }

            // 해지
            if (menuID == R.id.id_side_freecard_termination || menuID == R.id.freecard_btn_termination) {
                LogUtils.logEvent(logTag, StringDecoder.decodeLiteral(270786412,
                        new byte[]{}, 935973497, -932128705, -1788368961, false));

                if (offCardManager.isPartnerCard()) {
                    showDialogAndGotoPartner(false);
                    return;
                }

                startFreeCardTermination();
                return;
            }

            if (menuID == R.id.id_side_freecard_partner_termination) {
                if (offCardManager.isPartnerCard()) {
                    showDialogAndGotoPartner(false);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void onItemClickGuide(View v) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            final int menuID = (int) ReflectionHelper.invokeOperation(v, ReflectionHelper.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            final String tag = (String) ReflectionHelper.invokeOperation(v, ReflectionHelper.GET_TAG_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = tag;
            if (!(boolean) ReflectionHelper.invokeOperation(null, ReflectionHelper.CHECK_METHOD_ID, checkArgs)) {
                String msg = getString(Integer.parseInt(StringDecoder.decodeString(-1740054409, -353150368,
                        new byte[]{}, -745887864, 919352042, false))
                        <= 2131824554 ? R.string.str_look_around_tag : R.string.str_look_tmoney_card_issue);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1140643117,
                        -1042603179, -717711364, false)) > 1 ? 2 : 1];
                compareArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = tag;
                compareArgs[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{},
                        -1893864356, -1667564659, false)) > 0 ? 1 : 0] = msg;

                if ((int) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.COMPARE_METHOD_ID, compareArgs)
                        != (Integer.parseInt(StringDecoder.decodeValue(1790085145, -1895165400, 1216893200,
                        new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
                        && TmoneyManager3.of(this).showWarning(this,
                        Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0)) {
                    return;
                }
            }

            // exec side menu
            Intent intent = null;
            if (menuID == R.id.id_side_guide_customer) {
                if (!(boolean) ReflectionHelper.invokeOperation(getLocalClassName(), ReflectionHelper.EQUALS_METHOD_ID,
                        new Object[]{(String) ReflectionHelper.invokeOperation(UsePlaceActivity.class,
                        ReflectionHelper.GET_CLASS_NAME_METHOD_ID, new Object[0])})) {
                    intent = new Intent(getApplicationContext(), UsePlaceActivity.class);
                } else {
                    ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.CLOSE_DRAWER_METHOD_ID, new Object[0]);
                }

            } else if (menuID == R.id.id_side_guide_nfc_position) {
                if (!(boolean) ReflectionHelper.invokeOperation(getLocalClassName(), ReflectionHelper.EQUALS_METHOD_ID,
                        new Object[]{(String) ReflectionHelper.invokeOperation(AntennaLocationActivity.class,
                        ReflectionHelper.GET_CLASS_NAME_METHOD_ID, new Object[0])})) {
                    intent = new Intent(getApplicationContext(), AntennaLocationActivity.class);
                } else {
                    ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.CLOSE_DRAWER_METHOD_ID, new Object[0]);
                }

            } else if (menuID == R.id.id_side_guide_faq) {
                if (!(boolean) ReflectionHelper.invokeOperation(getLocalClassName(), ReflectionHelper.EQUALS_METHOD_ID,
                        new Object[]{(String) ReflectionHelper.invokeOperation(FAQListActivity.class,
                        ReflectionHelper.GET_CLASS_NAME_METHOD_ID, new Object[0])})) {
                    intent = new Intent(getApplicationContext(), FAQListActivity.class);
                } else {
                    ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.CLOSE_DRAWER_METHOD_ID, new Object[0]);
                }

            } else if (menuID == R.id.id_side_guide_chat) {
                String action = StringDecoder.decodeString(709645197, -1355133039,
                        new byte[]{}, -771716275, -75968494, false);
                intent = new Intent(action, (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_METHOD_ID, new Object[]{}));

            } else if (menuID == R.id.id_side_guide_guide) {
                if (!(boolean) ReflectionHelper.invokeOperation(getLocalClassName(), ReflectionHelper.EQUALS_METHOD_ID,
                        new Object[]{(String) ReflectionHelper.invokeOperation(UseGuideActivity.class,
                        ReflectionHelper.GET_CLASS_NAME_METHOD_ID, new Object[0])})) {
                    intent = new Intent(getApplicationContext(), UseGuideActivity.class);
                } else {
                    ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.CLOSE_DRAWER_METHOD_ID, new Object[0]);
                }
            }

            if (intent != null) {
                startNextActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
