package com.fenlera.fragment;

import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.refund.activity.RefundCIUserActivity;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessPayInfoActivity;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PostpaidLoadManager;
import unnamed.ResultHandler;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {
    public TmoneyProgressDialog progressDialog;
    public TmoneyCardManager cardData;

    public NetworkClient postpaidApi;

    /**
     * 카드 타입
     */
    public TmoneyCardType cardType;

    public ActivityResultLauncher<Intent> activityLauncher;

    private void goTaglessInfoActivity(TmoneyCardType type) {
        try {
            this.cardType = type;

            Intent intent = new Intent(this, TaglessPayInfoActivity.class);
            String cardTypeKey = StringDecoder.decode(656275965, -1068303942, 249311940,
                    new byte[]{}, -2019810778, false);

            // 카드 유형 전달
            TmoneyCardType currentType = this.cardType;
            int toStringOp = MethodDispatcher.OP_CARD_TYPE_TO_STRING;
            int one = 1;
            String cardTypeSting = (String) MethodDispatcher.dispatchCall(currentType, toStringOp,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            int putStringOp = MethodDispatcher.OP_PUT_STRING_EXTRA;
            Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{66}, -1140643117,
                    -1042603179, -717711364, false)) > 1 ? 2 : 1];
            cardTypeArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = cardTypeKey;
            cardTypeArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0] = cardTypeSting;
            Intent cardTypeIntent = (Intent) MethodDispatcher.dispatchCall(intent, putStringOp, cardTypeArgs);

            String layoutKey = StringDecoder.decode(974862011, new byte[]{},
                    -668043064, false);
            int layout = Integer.parseInt(StringDecoder.decode(1315271594, 1483663114, 848088304, 1795063356,
                    new byte[]{}, false)) <= 2131493465
                    ? R.layout.pay_webview_info_activity : R.layout.pay_widget_2x1;
            int putIntOp = MethodDispatcher.OP_PUT_INT_EXTRA;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{66}, -1140643117,
                    -1042603179, -717711364, false)) > 1 ? 2 : 1];
            layoutArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = layoutKey;
            layoutArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0] = layout;
            Intent layoutIntent = (Intent) MethodDispatcher.dispatchCall(intent, putIntOp, layoutArgs);

            ActivityResultLauncher<Intent> launcher = activityLauncher;
            int launchOp = MethodDispatcher.OP_LAUNCH;
            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) <= 1 ? 0 : one] = intent;
            MethodDispatcher.dispatchCall(launcher, launchOp, launchArgs);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void hideProgressDialog() {
        TmoneyProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private boolean isCheckFreeCardActive() {
        boolean active = cardData.isClimateCardActive();
        boolean fallback = false;
        if (active) {
            return Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? true : fallback;
        }
        AppHelper.getInstance().showNotice(this,
                getString(Integer.parseInt(StringDecoder.decode(-1098574623, 1598580551, 734701222, -292198295,
                new byte[]{}, false)) <= 2131823335
                ? R.string.pay_freecard_no_active_menu_msg : R.string.pay_freecard_partner_dialog_msg));
        return Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1
                ? true : fallback;
    }

    private boolean isCheckOffCardActive() {
        // 카드 데이터가 정상 Active 값인지 판단.
        boolean active = cardData.isPassCardActive();
        boolean fallback = false;
        if (active) {
            return Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? true : fallback;
        }
        AppHelper.getInstance().showNotice(this,
                getString(Integer.parseInt(StringDecoder.decode(1533897413, -533249361, 915604708, 415535230,
                new byte[]{}, false)) <= 2131823672
                ? R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_suspend_block_msg));
        return Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1
                ? true : fallback;
    }

    private void isGoPostpaid(View view) {
        showProgressDialog();

        postpaidApi.send(new ResultHandler() {
            @Override
            public void reportStatus(String key, String message, int status) {
                try {
                    hideProgressDialog();
                    int zero = 0;
                    if (status == 0) {
                        if (PayCryptoUtil.isPlccAvailable(getApplicationContext())) {
                            showPlccDialog();
                        } else {
                            BehaviorSubject subject = PostpaidLoadManager.getInstance()
                                    .load(LeftAllMenuActivity.this,
                                    Integer.parseInt(StringDecoder.decode(-1502559985, new byte[]{}, 1878378555,
                                    -1548361215, 553188181, false)) > 1 ? 2 : 1);
                            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null,
                                    ApiCallDispatcher2.OP_GET_SCHEDULER,
                                    new Object[Integer.parseInt(StringDecoder.decode(1728094183, 999823974,
                                    new byte[]{}, -639949135, 1958208580, false)) > 1 ? 1 : 0]);
                            int subscribeOnOp = OperationInvoker.OP_SUBSCRIBE_ON;
                            Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decode(322196770,
                                    1917086621, new byte[]{}, 1433128903, false)) > 0 ? 1 : 0];
                            schedulerArgs[Integer.parseInt(StringDecoder.decode(1728094183, 999823974, new byte[]{},
                                    -639949135, 1958208580, false)) > 1 ? 1 : 0] = scheduler;
                            Disposable disposable = (Disposable) BridgeDispatcher.dispatchCall(
                                    (Observable) OperationInvoker.dispatchCall(subject, subscribeOnOp, schedulerArgs),
                                    BridgeDispatcher.OP_SUBSCRIBE,
                                    new Object[Integer.parseInt(StringDecoder.decode(1728094183, 999823974,
                                    new byte[]{}, -639949135, 1958208580, false)) > 1 ? 1 : zero]);
                        }
                    } else {
                        AppHelper.getInstance().showConfirmSingle(LeftAllMenuActivity.this,
                                getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 852907972, -64894359,
                                887502364, 141277723, false)) <= 2131824182
                                ? R.string.postpaid_common_msg_3 : R.string.postpaid_common_msg_4),
                                getString(Integer.parseInt(StringDecoder.decode(1115740524, -1457720973,
                                new byte[]{}, -694815772, false)) > 2131821579
                                ? R.string.btn_cancel : R.string.btn_back),
                                getString(Integer.parseInt(StringDecoder.decode(-171984639, -294712578, 481856447,
                                new byte[]{}, 2019621845, false)) > 2131821583
                                ? R.string.btn_check : R.string.btn_charge))
                                .filter(confirmed -> {
                                    try {
                                        return (Boolean) MethodDispatcher.dispatchCall(confirmed,
                                                MethodDispatcher.OP_BOOLEAN_VALUE,
                                                new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                    } catch (Throwable throwable) {
                                        throw rethrow$(throwable);
                                    }
                                }).subscribe(confirmed -> {
                            try {
                                Intent intent = new Intent(getApplicationContext(), RefundCIUserActivity.class);
                                byte[] emptyBytes = {};
                                int zeroIndex = 0;
                                String layoutKey = StringDecoder.decode(-1376198680, emptyBytes, 1608502723, false);
                                int layout = Integer.parseInt(StringDecoder.decode(-1502559985, new byte[]{},
                                        1878378555, -1548361215, 553188181, false)) > 3 ? 3 : 2;
                                int putIntOp = MethodDispatcher.OP_PUT_INT_EXTRA;
                                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1502559985,
                                        new byte[]{}, 1878378555, -1548361215, 553188181, false)) > 3 ? 3 : 2];
                                layoutArgs[Integer.parseInt(StringDecoder.decode(1728094183, 999823974, new byte[]{},
                                        -639949135, 1958208580, false)) > 1 ? 1 : 0] = layoutKey;
                                layoutArgs[Integer.parseInt(StringDecoder.decode(322196770, 1917086621, new byte[]{},
                                        1433128903, false)) > 0 ? 1 : 0] = layout;
                                Intent layoutIntent = (Intent) MethodDispatcher.dispatchCall(intent, putIntOp,
                                        layoutArgs);
                                String actionKey = StringDecoder.decode(-1084719272, new byte[]{},
                                        684794245, 464238573, -2054224021, false);
                                String actionValue = StringDecoder.decode(-283564855,
                                        new byte[]{}, 848561804, 913320615, false);
                                int putStringOp = MethodDispatcher.OP_PUT_STRING_EXTRA;
                                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1502559985,
                                        new byte[]{}, 1878378555, -1548361215, 553188181, false)) > 3 ? 3 : 2];
                                actionArgs[Integer.parseInt(StringDecoder.decode(1728094183, 999823974, new byte[]{},
                                        -639949135, 1958208580, false)) > 1 ? 1 : 0] = actionKey;
                                actionArgs[Integer.parseInt(StringDecoder.decode(322196770, 1917086621, new byte[]{},
                                        1433128903, false)) > 0 ? 1 : zeroIndex] = actionValue;
                                Intent actionIntent = (Intent) MethodDispatcher.dispatchCall(intent, putStringOp,
                                        actionArgs);
                                startNextActivity(intent);
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        });
                    }
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }

            @Override
            public void reportMessage(String key, String message) {
                hideProgressDialog();
                showDialog(message);
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    private void onClickLostStolenApply() {
        AppHelper.getInstance().showConfirmSingle(this,
                getString(Integer.parseInt(StringDecoder.decode(-18715632,
                new byte[]{}, 1977035432, false)) <= 2131822671
                ? R.string.msg_info_80_05 : R.string.msg_info_80_06),
                getString(Integer.parseInt(StringDecoder.decode(-2035024522, -472246688, 1356722606,
                new byte[]{}, false)) <= 2131821586 ? R.string.btn_close
                : R.string.btn_collapse),
                getString(Integer.parseInt(StringDecoder.decode(-1771648610, 1269854917,
                new byte[]{}, -1279047130, -1064052762, false))
                <= 2131821844 ? R.string.detail_view : R.string.detailview_title_faq))
                .filter(confirmed -> {
                    try {
                        return (Boolean) MethodDispatcher.dispatchCall(confirmed, MethodDispatcher.OP_BOOLEAN_VALUE,
                                new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }).subscribe(confirmed -> startLostStolenApplyActivity());
    }

    private void partnerAppTerminate(Boolean result) {
        gotoPartnerAppTerminate();
    }
}
