package com.fenlera.fragment;

import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TodoSettings;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.plcc.PayPlccCopyActivity;
import com.garsato.svc.refund.PayRefundActivity;
import com.garsato.svc.seniorcard.PaySeniorcardTerminationActivity;
import com.taltarel.preferences.VCardInfo;

import net.simonvt.menudrawer.MenuDrawer;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardDataManager;
import unnamed.CardTypePreference;
import unnamed.LogUtil;
import unnamed.NetworkClient;
import unnamed.OffCardManager;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.RxCalls;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;
import unnamed.TmoneyTaglessManager;
import unnamed.TodoSettingsCalls;
import unnamed.ViewCalls;

abstract public class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {
    public OffCardManager offCardManager;
    public CardDataManager cardData;
    public MenuDrawer menuDrawer;
    public TmoneyProgressDialog progressDialog;
    public final String logTag;
    public ActivityResultLauncher<Intent> chargeLauncher;
    public ActivityResultLauncher<Intent> refundLauncher;

    private void setTaglessService(boolean check, final TmoneyCardType oldCardType) {
        showProgressDialog();

        TaglessPayHelper.setTaglessService(this, check, Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0, oldCardType, new TmoneyTaglessManager.TaglessCallback() {

            @Override
            public void onSettingsRequired(TodoSettings settings) {
                try {
                    LeftAllMenuActivity.this.hideProgressDialog();
                    String msg = (String) TodoSettingsCalls.dispatchCall(settings, TodoSettingsCalls.OP_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1]);
                    LeftAllMenuActivity.this.showDialog(msg);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String message, String errorCode) {
                try {
                    LeftAllMenuActivity.this.hideProgressDialog();
                    String expectedMessage = StringDecoder.decodeKey1Of6(new byte[]{}, -1706176060, 722619167, -549501727, 1947560037, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeKey5Of6(-218056780, 836241359, -7550865, 125904817, new byte[]{}, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) > 1 ? 1 : 0] = message;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0 ? 1 : 0] = expectedMessage;

                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_STRING_EQUALS, equalsArgs)) {
                        final TmoneyManager3 manager3 = TmoneyManager3.of(LeftAllMenuActivity.this);
                        boolean hasPartnerApp = LeftAllMenuActivity.this.offCardManager.hasPartnerApp();

                        if (hasPartnerApp && oldCardType != TmoneyCardType.PAY) {
                            AppHelper appHelper = AppHelper.getInstance();
                            int msgId = Integer.parseInt(StringDecoder.decodeKey2Of5(2038945263, new byte[]{}, -1630762754, -1026911116, false)) > 2131824762 ? R.string.tagless_bal_error_msg_partner : R.string.tagless_bal_error_msg;
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0 ? 1 : 0];
                            formatArgs[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1] = LeftAllMenuActivity.this.offCardManager.getPartnerName();
                            appHelper.showConfirmSingle(LeftAllMenuActivity.this, LeftAllMenuActivity.this.getString(msgId, formatArgs), LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey4Of6(1993501915, -1619637547, 671071247, new byte[]{}, -59394452, false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel), LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey2Of6(217720308, new byte[]{}, 605980334, 1620379895, 554644555, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check)).subscribe(aBoolean -> {
                                try {
                                    if ((Boolean) OperationDispatcher.invokeOperation(aBoolean, OperationDispatcher.OP_BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1])) {
                                        LeftAllMenuActivity.this.gotoPartnerAppCharge();
                                    }
                                } catch (Throwable undeclared$) {
                                    throw rethrow$(undeclared$);
                                }
                            });
                        } else {
                            AppHelper.getInstance().showConfirmSingle(LeftAllMenuActivity.this, LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey2Of6(-544240141, new byte[]{}, -1531419180, 2033196422, 242247550, false)) <= 2131824761 ? R.string.success : R.string.tagless_bal_error_msg), LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey4Of6(1993501915, -1619637547, 671071247, new byte[]{}, -59394452, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back), LeftAllMenuActivity.this.getString(R.string.btn_check)).subscribe(aBoolean -> {
                                try {
                                    if ((Boolean) OperationDispatcher.invokeOperation(aBoolean, OperationDispatcher.OP_BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) > 1 ? 1 : 0])) {
                                        LeftAllMenuActivity.this.offCardManager.setChargeRequested(Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0);
                                        CardTypePreference.getInstance(LeftAllMenuActivity.this).saveCardType(oldCardType);

                                        if (manager3.isType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                                            View view = new View(LeftAllMenuActivity.this);
                                            int viewId = Integer.parseInt(StringDecoder.decodeKey2Of4(-2058936374, new byte[]{}, 2114945214, false)) > 2131297576 ? R.id.id_side_tmoney_load : R.id.id_side_tmoney_incoming;
                                            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0 ? 1 : 0];
                                            idArgs[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1] = viewId;
                                            ViewCalls.dispatchCall(view, ViewCalls.OP_SET_ID, idArgs);
                                            LeftAllMenuActivity.this.onItemClickTmoney(view);
                                        } else if (manager3.isType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                                            if (LeftAllMenuActivity.this.cardData.hasChargeCardInfo()) {
                                                Intent intent = new Intent(LeftAllMenuActivity.this, PayChargeActivity.class);
                                                String extraKey = StringDecoder.decodeKey5Of6(-1531679799, -1627315974, -1463176506, -1723873668, new byte[]{}, false);
                                                String extraValue = LeftAllMenuActivity.this.cardData.getChargeCardInfo();
                                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeKey5Of6(-218056780, 836241359, -7550865, 125904817, new byte[]{}, false)) > 1 ? 2 : 1];
                                                extraArgs[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) > 1 ? 1 : 0] = extraKey;
                                                extraArgs[Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) <= 0 ? 0 : 1] = extraValue;
                                                OperationDispatcher.invokeOperation(intent, OperationDispatcher.OP_PUT_STRING_EXTRA, extraArgs);
                                                LeftAllMenuActivity.this.startActivity(intent);
                                            } else {
                                                LeftAllMenuActivity.this.startActivity(new Intent(LeftAllMenuActivity.this, PayChargeActivity.class));
                                            }
                                        }
                                    }
                                } catch (Throwable undeclared$) {
                                    throw rethrow$(undeclared$);
                                }
                            });
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    private void showDialog(String message) {
        try {
            RxCalls.dispatchCall(AppHelper.getInstance().showConfirmDialogAsync(this, message, getString(Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, 835484615, 206799115, -253690453, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)), RxCalls.OP_SUBSCRIBE, new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void showPartnerCardInfo() {
        try {
            MenuDrawer menuDrawer = this.menuDrawer;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.OP_MENU_DRAWER_CALL, new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (this.offCardManager.needsPartnerCardCheck()) {
                new NetworkClient(this).send(new ResultHandler() {
                    @Override
                    public void reportStatus(String str, String str2, int i) {
                        LeftAllMenuActivity.this.runOnUiThread(() -> LeftAllMenuActivity.this.addPartnerCardInfo(Integer.parseInt(StringDecoder.decodeKey3Of4(-29987539, -363911486, new byte[]{-13}, false)) > 0));
                    }

                    @Override
                    public void reportMessage(String str, String str2) {
                        LeftAllMenuActivity.this.runOnUiThread(() -> LeftAllMenuActivity.this.addPartnerCardInfo(Integer.parseInt(StringDecoder.decodeKey1Of4(new byte[]{102}, 1975859969, 1756685901, false)) > 1));
                    }
                });
            } else {
                addPartnerCardInfo(Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? true : false);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void showPlccDialog() {
        try {
            Intent intent = new Intent(getApplicationContext(), PayPlccCopyActivity.class);

            String extraKey = StringDecoder.decodeKey2Of6(-2082580187, new byte[]{}, -659785896, 226562133, 1271015905, false);
            boolean extraValue = Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0;
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
            extraArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = extraValue;
            OperationDispatcher.invokeOperation(intent, OperationDispatcher.OP_PUT_BOOLEAN_EXTRA, extraArgs);

            ActivityResultLauncher<Intent> launcher = this.chargeLauncher;
            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) <= 1 ? 0 : 1] = intent;
            OperationDispatcher.invokeOperation(launcher, OperationDispatcher.OP_LAUNCH, launchArgs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void showProgressDialog() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    private void startFreeCardTermination() {
        try {
            VCardInfo vCardInfo = cardData.getFreeCardInfo();
            if (vCardInfo == null) {
                return;
            }

            // 무기명 시니어카드의 경우 상태값 검사로 분기
            String cardSvcStaCd = vCardInfo.getCardSvcStaCd();
            String statusChangeCode = SdkConstants.CARD_SERVICE_STATUS.STATUS_CHANGE.getCode();
            Object[] statusChangeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
            statusChangeArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = statusChangeCode;
            statusChangeArgs[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = cardSvcStaCd;
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_STRING_EQUALS, statusChangeArgs)) {
                String activeCode = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                Object[] activeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, -1140643117, -1042603179, -717711364, false)) > 1 ? 2 : 1];
                activeArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = activeCode;
                activeArgs[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = cardSvcStaCd;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_STRING_EQUALS, activeArgs)) {
                    AppHelper.getInstance().showMessage(this, getString(R.string.pay_freecard_no_active_menu_msg));
                    return;
                }
            }

            LogUtil.debug(logTag, StringDecoder.decodeKey2Of5(1591534904, new byte[]{}, -99689167, -473256360, false));
            String balance = vCardInfo.getBalance();
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) <= 1 ? 0 : 1] = balance;
            if ((Double) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_PARSE_DOUBLE, parseArgs) > 0.0) {
                AppHelper.getInstance().showConfirmSingle(this, getString(Integer.parseInt(StringDecoder.decodeKey2Of5(-852651640, new byte[]{}, 775159405, 1997589341, false)) > 2131823341 ? R.string.pay_freecard_termination_refund_bal : R.string.pay_freecard_termination_fail_msg), getString(Integer.parseInt(StringDecoder.decodeKey2Of4(-314426840, new byte[]{}, 96583010, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back), getString(R.string.btn_check)).subscribe(aBoolean -> {
                    try {
                        if ((Boolean) OperationDispatcher.invokeOperation(aBoolean, OperationDispatcher.OP_BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0])) {
                            // 잔액 환급
                            final Intent intent = new Intent(this, PayRefundActivity.class);
                            String extraKey = StringDecoder.decodeKey5Of6(-1929878080, 837934999, -1274163126, 1876707481, new byte[]{}, false);
                            String extraValue = cardData.getRefundCardInfo();
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, -1140643117, -1042603179, -717711364, false)) > 1 ? 2 : 1];
                            extraArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = extraValue;
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.OP_PUT_STRING_EXTRA, extraArgs);

                            ActivityResultLauncher<Intent> launcher = refundLauncher;
                            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                            launchArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) <= 1 ? 0 : 1] = intent;
                            OperationDispatcher.invokeOperation(launcher, OperationDispatcher.OP_LAUNCH, launchArgs);
                            overridePendingTransition(Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, 469198317, 681796763, 1529311572, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in, Integer.parseInt(StringDecoder.decodeKey4Of6(-1520193494, -708448695, -774266560, new byte[]{}, -1341464427, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                });
            } else {
                // 센터이동
                Intent intent = new Intent(this, PaySeniorcardTerminationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
