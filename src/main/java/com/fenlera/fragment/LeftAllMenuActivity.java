/*
 * Base activity for screens that host a MenuDrawer side menu and route every tap in that menu to
 * another screen, a confirmation popup or a server request. onCreate attaches the drawer, loads
 * the shared card and member managers, and creates the progress dialog and network client that
 * later handlers depend on. Each onItemClick* handler first passes a fast-click guard and a
 * view-tag check, then branches on the view id. Plain navigation goes through startNextActivity,
 * which has the nested ActivityStack finish other tracked screens; result-driven flows use the
 * launcher fields registered at construction. Server calls show progressDialog first and hide it
 * in their callbacks, so they need onCreate to have run.
 */
package com.fenlera.fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.PartnerCardInfoDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8011Instance;
import com.garsato.svc.seniorcard.PaySeniorcardTerminationActivity;
import com.taltarel.preferences.VCardInfo;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;

import net.simonvt.menudrawer.MenuDrawer;

import unnamed.CardInfo;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.PostpaidLoadManager;
import unnamed.MemberSettings;
import unnamed.DialogHelper;
import unnamed.ResultHelper;
import unnamed.AppHelper;
import unnamed.NetworkClient;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.PayObserveHub;
import com.google.gson.Gson;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.sslio.instance.PayMPZC8514Instance;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.init.PayAgreementActivity;
import com.garsato.svc.pay.PayUPPayInfoActivity;
import com.garsato.svc.seniorcard.PaySeniorcardWebViewActivity;
import java.util.List;
import unnamed.AgreementLauncher;
import unnamed.MethodInvoker;
import unnamed.TmoneyManager3;
import unnamed.TraceLog;
import android.view.View;
import com.fenlera.refund.activity.RefundCIUserActivity;
import com.fenlera.vtms.TaglessPayInfoActivity;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.ResultHandler;
import com.fenlera.v3.suf.TodoSettings;
import com.garsato.svc.plcc.PayPlccCopyActivity;
import com.garsato.svc.refund.PayRefundActivity;
import unnamed.CardDataManager;
import unnamed.CardTypePreference;
import unnamed.LogUtil;
import unnamed.RxCalls;
import unnamed.TmoneyTaglessManager;
import unnamed.TodoSettingsCalls;
import unnamed.ViewCalls;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Toast;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.apply.loststolen.activity.LostStolenApplyActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.vtms.TaglessObserve;
import com.garsato.svc.passcard.PayPasscardWebViewActivity;
import io.reactivex.subjects.PublishSubject;
import net.simonvt.menudrawer.Position;
import unnamed.AccessibilityUtils;
import unnamed.AppLogger;
import unnamed.CallDispatcher;
import unnamed.DrawerDispatcher;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.MessageFactory;
import unnamed.NoticeCenter;
import unnamed.ServiceCodes;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardChargeHistoryActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;
import com.garsato.svc.evm.EvmWebViewBackActivity;
import com.garsato.svc.evm.PayEvmCardRegActivity;
import com.garsato.svc.evm.PayEvmPaymentActivity;
import com.garsato.svc.evm.PayEvmTerminationActivity;
import com.garsato.svc.history.PayHistoryListActivity;
import com.garsato.svc.settings.PayCardManagementActivity;
import unnamed.AirbridgeConstants;
import unnamed.AirbridgeTracker;
import unnamed.EventLogger;
import unnamed.ServiceUrls;
import unnamed.TmoneyManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQListActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;
import com.fenlera.svc.customercenter.useplace.activity.UsePlaceActivity;
import com.fenlera.webview.WebViewBackActivity;
import io.reactivex.Maybe;
import unnamed.AirbridgeEvents;
import unnamed.LogUtils;
import unnamed.ReflectionHelper;
import com.garsato.sslio.dto.response.PayMPZC7021Response;
import com.garsato.sslio.instance.PayMPZC7021Instance;
import com.garsato.svc.passcard.PayPasscardInfoActivity;
import com.garsato.svc.passcard.PayPasscardRefundActivity;
import unnamed.EventTracker;
import unnamed.TmoneyBridge;
import unnamed.OperationHelper;
import com.fenlera.webview.CommonWebViewBackActivity;
import com.garsato.svc.autopayment.PayAutoPaymentActivity;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.init.PayCICheckSelectActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import unnamed.ActivityCodes;
import unnamed.ChargeCodes;
import com.fenlera.refund.activity.RefundDetailSearchActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountRegistActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity;
import com.fenlera.svc.load.prepaid.activity.LoadDiscountDetailActivity;
import unnamed.EngDecUtil;
import unnamed.ResultSubjectHolder;
import unnamed.SimpleSetupPrefs;
import android.app.Activity;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.MainEventActivity;
import com.fenlera.dto.AdminResult;
import com.fenlera.svc.customercenter.notice.activity.NoticeListActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import unnamed.CWSWrapper;
import unnamed.ClassDispatcher;
import unnamed.Logger;
import unnamed.RequestState;
import unnamed.SdkCallDispatcher;

/**
 * The OnAdminInterfaceListener role exists so onCreate can register this activity with a new
 * AdminInterface; both admin callbacks below are empty, so admin results and errors have no effect
 * on the menu.
 */
public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {

    /**
     * Shared tag passed to TraceLog, LogUtil, EventLogger, LogUtils, EventTracker and AppLogger
     * calls throughout this class, so log lines from every menu flow can be filtered together.
     */
    public final String logTag = "LeftAllMenuActivity";

    // each menu screen gives its drawer's drag mode and side
    public abstract int getDragMode();

    public abstract Position getDrawerPosition();

    /**
     * Assigned in onCreate from the DrawerDispatcher attach call and null before that; closeMenu,
     * onStart, onSaveInstanceState and the many close-drawer dispatches all pass it on, so none of
     * them should run before onCreate.
     */
    public MenuDrawer menuDrawer;
    public Resources resources;
    /**
     * Member-level flags read by the menu flows: the HCE enabled flag in changeUPPayStatus and
     * onItemClickPay, the isMlgAgreed check in checkElectricCarAgree, and the app version code
     * that decides whether the electric car unpaid popup appears.
     */
    public MemberSettings cardStatus;
    /**
     * Card state source used for free, pass, HCE pay and charge card information; filled in
     * onCreate from TmoneyCardManager.getInstance with the application context, so it is shared
     * rather than owned by this screen.
     */
    public TmoneyCardManager cardData;
    /**
     * Partner and platform state (partner link, platform types, card index and name, free card
     * keys) from CardManager2.getInstance; many handlers branch on it before choosing a screen.
     */
    public CardManager2 offCardManager;
    /**
     * Created lazily only in the free card device change flow and passed paymentCallback, so it
     * stays null until that flow runs; paymentCallback dereferences it and therefore only makes
     * sense after that creation.
     */
    public CardSyncHelper cardSyncHelper;

    /**
     * Created in onCreate; showProgressDialog calls isShowing on it without a null check, while
     * hideProgressDialog tolerates null, so only the hide side is usable before onCreate.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * In the shown code this is only read in onDestroy, where a non-null dialog is dismissed and
     * the field cleared.
     */
    public TmoneyDialog tmoneyDialog;


    /**
     * Replaced in onCreate by a NetworkClient on the application context; isGoPostpaid sends
     * through it, so the postpaid menu items rely on onCreate having run.
     */
    public NetworkClient postpaidApi = null;


    /**
     * Registered as a field initializer so registration happens while the activity is being
     * constructed, which satisfies the AndroidX rule that result launchers be registered before
     * the activity reaches STARTED. showPlccDialog launches through it.
     */
    public ActivityResultLauncher<Intent> chargeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            // The result code is read through the APPEND_RESULT_CODE_ID dispatch and compared with
            // the literal 11; any other code, including a cancelled screen, ends the callback
            // without action.
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0])).intValue() == 11) {
                // The second argument passed to requestPostpaidLoad is 2 or 3, picked by comparing
                // a number parsed from a StringDecoder result with 3.
                BehaviorSubject postpaidLoadSubject = PostpaidLoadManager.getInstance().requestPostpaidLoad(this, Integer.parseInt(StringDecoder.decodeNumberB(new byte[0], -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3);
                // A Scheduler is fetched through the SCHEDULER_ID dispatch with an argument array
                // of size 0 or 1; it becomes the only argument of the OBSERVE_ID call on the load
                // subject.
                Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SCHEDULER_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0]);
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = scheduler;
                // The subject returned by the OBSERVE_ID dispatch is handed to the OBSERVABLE_ID
                // dispatch; nothing from that call is kept, so the follow-up of the postpaid load
                // is left entirely to code behind those dispatchers.
                BridgeDispatcher.dispatchCall(MethodDispatcher.invokeByCode(postpaidLoadSubject, MethodDispatcher.OBSERVE_ID, objArr), BridgeDispatcher.OBSERVABLE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable th) {
            // rethrow never returns; writing throw in front of it only satisfies the compiler, and
            // the unchecked generic cast lets checked exceptions leave a lambda that may not
            // declare them.
            throw rethrow(th);
        }
    });


    /**
     * Launched only by goTaglessInfoActivity. On a matching result code it reads the card type the
     * info screen sent back and starts switching the tagless service, asking first when tagless is
     * currently on.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            // The expected result code is -1 or -2, selected by comparing a parsed StringDecoder
            // number with -2; every other code skips the whole branch.
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeNumberD(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)) {
                Intent intent = (Intent) OperationDispatcher.dispatchCall(o, OperationDispatcher.GET_INTENT_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0]);
                // ResultHelper.handleResult receives the raw ActivityResult before the extras are
                // inspected, so it runs even when the returned Intent is null.
                ResultHelper.handleResult(o);
                if (intent != null) {
                    String strDecodeText = StringDecoder.decodeText(656275965, -1068303942, 249311940, new byte[0], -2019810778, false);
                    Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = strDecodeText;
                    // VALIDATE_INTENT_ID is called with a key from StringDecoder; only when it
                    // returns true is the same key read back as a string and turned into a
                    // TmoneyCardType by FIND_CARD_TYPE_ID.
                    if (((Boolean) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.VALIDATE_INTENT_ID, objArr)).booleanValue()) {
                        Intent intent2 = (Intent) OperationDispatcher.dispatchCall(o, OperationDispatcher.GET_INTENT_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0]);
                        String strDecodeText2 = StringDecoder.decodeText(656275965, -1068303942, 249311940, new byte[0], -2019810778, false);
                        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                        objArr2[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = strDecodeText2;
                        // The card type string is read from a second GET_INTENT_ID fetch of the
                        // same ActivityResult, keyed by the same StringDecoder text used in the
                        // check above.
                        String str = (String) OperationDispatcher.dispatchCall(intent2, OperationDispatcher.GET_STRING_ID, objArr2);
                        Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) <= 0 ? 0 : 1];
                        objArr3[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = str;
                        TmoneyCardType tmoneyCardType = (TmoneyCardType) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.FIND_CARD_TYPE_ID, objArr3);
                        boolean zIsTagless = TaglessPayHelper.isTagless();
                        // z is the opposite of the current tagless state, so setTaglessService
                        // receives the target state: with tagless on, z is false and the service
                        // is switched off; with it off, z is true and it is switched on directly
                        // without a popup.
                        boolean z = !zIsTagless;
                        if (zIsTagless) {
                            // Tagless payment has to be switched off before the service can change
                            AppHelper.getInstance().showConfirmSingle(this, getString(R.string.tagless_setting_off_msg_01), getString(R.string.btn_cancel), getString(R.string.btn_setting_off)).filter(b -> {
                                try {
                                    // Integer.parseInt("0") is 0, and 0 <= 1 picks size 0, so
                                    // FILTER_ID is dispatched with an empty argument array; only
                                    // emissions that pass this filter reach setTaglessService.
                                    return (Boolean) OperationDispatcher.dispatchCall(b, OperationDispatcher.FILTER_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable th) {
                                    throw rethrow(th);
                                }
                            }).subscribe(b -> setTaglessService(z, tmoneyCardType));
                        } else {
                            setTaglessService(z, tmoneyCardType);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    });


    /**
     * Card type last handed to the tagless info screen; starts as NONE and is overwritten by
     * goTaglessInfoActivity just before the launch.
     */
    public TmoneyCardType cardType = TmoneyCardType.NONE;

    /**
     * Launched by checkPassCardAgree for the agreement screen; when the agreement screen ends with
     * the matching result code (-1 or -2, chosen as in activityLauncher), the pass card flow
     * continues into startPassCardCheck.
     */
    public ActivityResultLauncher<Intent> upPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeNumberD(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)) {
                startPassCardCheck();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    });


    /**
     * Used by checkElectricCarAgree through AgreementLauncher; on a matching result code
     * DialogHelper for this activity is refreshed, and any other code leaves the menu unchanged.
     */
    public ActivityResultLauncher<Intent> electricCarLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeNumberD(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)) {
                DialogHelper.getInstance(this).refresh();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    });


    /**
     * Launched by the refund path of startFreeCardTermination. Unlike the other launchers it
     * ignores the result code and re-reads the free card balance instead.
     */
    public ActivityResultLauncher<Intent> refundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            // The free card info is read again after the refund screen returns; when it is null,
            // nothing further happens.
            VCardInfo freeCardInfo = this.cardData.getFreeCardInfo();
            if (freeCardInfo != null) {
                String balance = freeCardInfo.getBalance();
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = balance;
                // Only an exact 0.0 from GET_BALANCE_ID moves on to termination: a balance of "0"
                // opens PaySeniorcardTerminationActivity, while "1500" leaves the user on the menu
                // because the refund did not empty the card.
                if (((Double) OperationDispatcher.dispatchCall(null, OperationDispatcher.GET_BALANCE_ID, objArr)).doubleValue() == 0.0d) {
                    startActivity(new Intent(this, PaySeniorcardTerminationActivity.class));
                    // Each transition animation is one of two resources, picked by comparing a
                    // parsed StringDecoder number with a fixed threshold.
                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeNumberB(new byte[0], 469198317, 681796763, 1529311572, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in, Integer.parseInt(StringDecoder.decodeText(-1520193494, -708448695, -774266560, new byte[0], -1341464427, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    });

    /**
     * Holds the partner card dialog only while it is shown; addPartnerCardInfo sets it and the
     * dismiss listener sets it back to null.
     */
    public PartnerCardInfoDialog partnerCardInfoDialog;

    /**
     * Builds the rows for the partner card dialog and shows it. One row comes from offCardManager
     * when add is true, then one row for each of the HCE pay card and pass card that is usable,
     * and a free card row when the pass card is terminated. The list may end up empty and the
     * dialog is still shown.
     */
    private void addPartnerCardInfo(boolean add) {
        try {
            ArrayList arrayList = new ArrayList();
            if (add) {
                String strDecodeText = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardName = this.offCardManager.getCardName();
                StringBuilder sb = new StringBuilder();
                int cardIndex = this.offCardManager.getCardIndex();
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = Integer.valueOf(cardIndex);
                StringBuilder sb2 = (StringBuilder) OperationDispatcher.dispatchCall(sb, OperationDispatcher.BUILDER_APPEND_ID, objArr);
                String strDecodeText2 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = strDecodeText2;
                // The third column is the card index followed by StringDecoder text, built through
                // the BUILDER_APPEND_ID, APPEND_METHOD_ID and TO_STRING_ID dispatches; the row is
                // tagged VCARD_CD.USIM.
                CardInfo cardEntry = new CardInfo(strDecodeText, cardName, (String) OperationDispatcher.dispatchCall((StringBuilder) OperationDispatcher.dispatchCall(sb2, OperationDispatcher.APPEND_METHOD_ID, objArr2), OperationDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1]), StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false), SdkConstants.VCARD_CD.USIM);
                Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr3[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = cardEntry;
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, ApiCallDispatcher2.ADD_CARD_ID, objArr3)).booleanValue();
            }
            // The HCE pay card info is fetched before the usability check, but its getters are
            // only called inside the branch, so an unusable card contributes no row.
            VCardInfo hcePayCardInfo = this.cardData.getHcePayCardInfo();
            if (this.cardData.isHcePayCardUsable()) {
                String strDecodeText3 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardNum = hcePayCardInfo.getCardNum();
                String balance = hcePayCardInfo.getBalance();
                String strDecodeText4 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                CardInfo cardEntry2 = new CardInfo(strDecodeText3, cardNum, balance, strDecodeText4, SdkConstants.VCARD_CD.PAYOFFCARD);
                Object[] objArr4 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr4[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = cardEntry2;
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, ApiCallDispatcher2.ADD_CARD_ID, objArr4)).booleanValue();
            }
            VCardInfo climateCardInfo = this.cardData.getClimateCardInfo();
            if (this.cardData.isClimateCardUsable()) {
                String strDecodeText5 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardNum2 = climateCardInfo.getCardNum();
                String balance2 = climateCardInfo.getBalance();
                // Only the pass card row carries a fourth value from the card itself, its service
                // days; the other rows use StringDecoder text in that position.
                String passCardServiceDays = climateCardInfo.getPassCardServiceDays();
                CardInfo cardEntry3 = new CardInfo(strDecodeText5, cardNum2, balance2, passCardServiceDays, SdkConstants.VCARD_CD.PASSCARD);
                Object[] objArr5 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr5[0] = cardEntry3;
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, ApiCallDispatcher2.ADD_CARD_ID, objArr5)).booleanValue();
            }
            VCardInfo freeCardInfo = this.cardData.getFreeCardInfo();
            // The free card row depends on isClimateCardTerminated rather than on a free card
            // flag, and it reads cardNum and balance from the free card info fetched just above.
            if (this.cardData.isClimateCardTerminated()) {
                Object[] objArr6 = new Object[1];
                String strDecodeText6 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardNum3 = freeCardInfo.getCardNum();
                String balance3 = freeCardInfo.getBalance();
                String strDecodeText7 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                objArr6[0] = new CardInfo(strDecodeText6, cardNum3, balance3, strDecodeText7, SdkConstants.VCARD_CD.FREECARD);
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, ApiCallDispatcher2.ADD_CARD_ID, objArr6)).booleanValue();
            }
            this.partnerCardInfoDialog = new PartnerCardInfoDialog(this);
            // Clearing the field on dismiss makes partnerCardInfoDialog non-null only while a
            // dialog is on screen.
            this.partnerCardInfoDialog.setOnDismissListener(dialogInterface -> this.partnerCardInfoDialog = null);
            // go_terminate is observed with this activity as lifecycle owner, so each emission
            // calls partnerAppTerminate only while this screen's lifecycle allows delivery.
            this.partnerCardInfoDialog.go_terminate.observe(this, this::partnerAppTerminate);
            // setData receives the row list built above, in the order the rows were added, before
            // show is called.
            this.partnerCardInfoDialog.setData(arrayList);
            this.partnerCardInfoDialog.show();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }



    /**
     * Reached from paymentCallback when the SDK reports a suspended card. PayMPZC8011 is executed
     * with the free card type key and the CHANGE service status code; success closes the drawer,
     * shows a toast and reloads pay main info, and failure shows the server message.
     */
    private void changeDevice() {
        showProgressDialog();
        new PayMPZC8011Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String str, String str2, String str3) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.showDialog(str3);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                try {
                    LeftAllMenuActivity.this.hideProgressDialog();
                    // CLOSE_MENU_ID is dispatched with an argument array whose size, 0 or 1, comes
                    // from comparing a parsed StringDecoder number with 1.
                    ApiCallDispatcher2.dispatchCall(LeftAllMenuActivity.this.menuDrawer, ApiCallDispatcher2.CLOSE_MENU_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberD(-466293227, -2072203573, -2024412937, new byte[]{-80}, false)) > 1 ? 1 : 0]);
                    AppHelper.getInstance().showToast(LeftAllMenuActivity.this, LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeNumberA(373290773, -1260263988, new byte[0], -1179626038, false)) > 2131823676 ? R.string.pay_offcard_suspend_move_popup_success_msg : R.string.pay_offcard_suspend_move_popup_msg));
                    // The Boolean handed to loadPayMainInfo is the result of comparing a parsed
                    // StringDecoder number with 1.
                    PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeNumberD(-466293227, -2072203573, -2024412937, new byte[]{-80}, false)) > 1);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
        }).execute(this.cardData.getFreeCardTypeKey2(), SdkConstants.CARD_SERVICE_STATUS.CHANGE.getCode());
    }


    /**
     * Continuation of the free card device change flow: onItemClickFreeCard starts a sync on
     * cardSyncHelper, and each SDK result lands here. A default payment card result triggers a
     * general sync, a sync result syncs the free card by key, and a suspended card result runs
     * changeDevice. Any other constant is ignored.
     */
    public CardSyncHelper.PaymentCallback paymentCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST sdk_api_const, Bundle bundle) {
            if (sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                LeftAllMenuActivity.this.cardSyncHelper.generalSync();
            } else if (sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                LeftAllMenuActivity.this.cardSyncHelper.syncCard(LeftAllMenuActivity.this.cardData.getFreeCardTypeKey2());
            } else if (sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SUSPENDED_CARD) {
                LeftAllMenuActivity.this.changeDevice();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdk_api_const, String str, String str2) {
            // Any SDK message ends the flow: the progress dialog shown by the device change
            // confirmation is hidden and the second message string is shown in a dialog.
            LeftAllMenuActivity.this.hideProgressDialog();
            LeftAllMenuActivity.this.showDialog(str2);
        }
    };

    /**
     * Used by onItemClickFreeCard when CardManager2 has no free card info. PayMPZC8514 runs with
     * no arguments; success opens PaySeniorcardWebViewActivity and failure logs and shows the
     * server message.
     */
    private void checkAddSeniorCard() {
        TraceLog.log(logTag,
                StringDecoder.decodeTextD(new byte[]{},
                263644912, 1149235387, -596285460, false));
        showProgressDialog();
        new PayMPZC8514Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiString, String errorCode, String errorMessage) {
                try {
                    String tag = LeftAllMenuActivity.this.logTag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeTextK(-1423501407, 1540897973, 54479959,
                            new byte[]{}, -1081156227, false);
                    int appendId = MethodInvoker.STRING_BUILDER_APPEND;
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTextK(883371421, 1294271461, -1747545093,
                            new byte[]{}, 502347605, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeTextF(-533763113, new byte[]{-48}, 361433241, -1016978337, false)) > 1
                            ? 1 : 0] = prefix;
                    // The log line is built as a StringDecoder prefix followed by the server error
                    // message, through two STRING_BUILDER_APPEND calls and one TO_STRING call on
                    // MethodInvoker.
                    StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
                    int appendMessageId = MethodInvoker.STRING_BUILDER_APPEND;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTextK(883371421, 1294271461, -1747545093,
                            new byte[]{}, 502347605, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeTextF(-533763113, new byte[]{-48}, 361433241, -1016978337, false)) > 1
                            ? 1 : 0] = errorMessage;
                    TraceLog.log(tag,
                            (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendMessageId, messageArgs), MethodInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeTextF(-533763113, new byte[]{-48}, 361433241,
                            -1016978337, false)) <= 1 ? 0 : 1]));
                    // The progress dialog is hidden only after logging, and before the error
                    // dialog is shown, so the two dialogs never overlap.
                    LeftAllMenuActivity.this.hideProgressDialog();
                    LeftAllMenuActivity.this.showDialog(errorMessage);
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.startActivity(new Intent(LeftAllMenuActivity.this,
                        PaySeniorcardWebViewActivity.class));
            }

            // Listener-local copy of the unchecked rethrow, so exceptions thrown in this anonymous
            // class's methods leave as they are, without a checked wrapper.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute();
    }

    /**
     * Entry for electric car signup. A member who is already mileage-agreed only gets a dialog;
     * anyone else is sent to the agreement screen through electricCarLauncher, whose result
     * refreshes DialogHelper.
     */
    private void checkElectricCarAgree() {
        TraceLog.log(logTag,
                StringDecoder.decodeTextB(1484595163,
                new byte[]{},
                -1606408827, false));
        if (cardStatus.isMlgAgreed()) {
            // The dialog text is one of two string resources, picked by comparing a parsed
            // StringDecoder number with a fixed threshold.
            showDialog(getString(Integer.parseInt(StringDecoder.decodeTextG(-1103803549, -494703993,
                    new byte[]{}, -1075301315, -847486926, false))
                    > 2131823275 ? R.string.pay_evm_already_join : R.string.pay_evm));
        } else {
            AgreementLauncher.get(this).launch(electricCarLauncher);
        }
    }

    /**
     * Reached from the pass card charge items when pass card info exists. PayMPZC1136 is executed
     * with a StringDecoder argument; the response lists pending optional (chcStplList) and
     * mandatory (mndtStplList) agreements, and the result decides between starting the pass card
     * check at once or showing the agreement screen first.
     */
    private void checkPassCardAgree() {
        TraceLog.log(logTag,
                StringDecoder.decodeTextH(new byte[]{}, 41256893, 1291182652, -1232350291, 621288336, false));
        showProgressDialog();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiString, String errorCode, String errorMessage) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.showDialog(errorMessage);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC1136Response agreementResponse = (PayMPZC1136Response) response;
                    List chcStplList = agreementResponse.resbody.chcStplList;
                    int sizeId = MethodInvoker.LIST_SIZE;
                    int one = 1;
                    // No agreements pending: go straight to the pass card check
                    if (((Integer) MethodInvoker.invoke(chcStplList, sizeId,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431,
                            new byte[]{}, -1836850670, false)) > 1 ? 1 : 0])).intValue() <= 0
                            && ((Integer) MethodInvoker.invoke(agreementResponse.resbody.mndtStplList, MethodInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431,
                            new byte[]{}, -1836850670, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                        // Both lists are empty here. startPassCardCheck hides the progress dialog
                        // only when pass card info is present, which is also the condition under
                        // which this method is called.
                        LeftAllMenuActivity.this.startPassCardCheck();
                    } else {
                        LeftAllMenuActivity.this.hideProgressDialog();
                        // At least one agreement is pending: the progress dialog is hidden and
                        // PayAgreementActivity is prepared with the whole response as JSON.
                        Intent intent = new Intent(LeftAllMenuActivity.this.getApplicationContext(),
                                PayAgreementActivity.class);
                        Gson gson = new Gson();
                        int toJsonId = ApiCallDispatcher2.GSON_TO_JSON;
                        Object[] toJsonArgs = new Object[Integer.parseInt(StringDecoder.decodeTextI(-73840681, -53646850, new byte[]{},
                                1854553426, false)) > 0 ? 1 : 0];
                        toJsonArgs[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431, new byte[]{},
                                -1836850670, false)) > 1 ? 1 : 0] = agreementResponse;
                        // The response is serialized with Gson so the agreement screen receives
                        // the full agreement lists as one string extra rather than as separate
                        // fields.
                        String json = (String) ApiCallDispatcher2.invoke(gson, toJsonId, toJsonArgs);
                        String typeKey = StringDecoder.decodeTextE(1491889855, -892286261,
                                new byte[]{}, false);
                        int putIntExtraId = MethodInvoker.INTENT_PUT_EXTRA_INT;
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeTextF(1866288957, new byte[]{-18},
                                1145971035, -901389647, false)) > 3 ? 3 : 2];
                        typeArgs[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431, new byte[]{},
                                -1836850670, false)) > 1 ? 1 : 0] = typeKey;
                        // The integer extra is the literal 7, stored under a StringDecoder key;
                        // its slot in the 2- or 3-element argument array is picked by a parsed
                        // number.
                        typeArgs[Integer.parseInt(StringDecoder.decodeTextI(-73840681, -53646850, new byte[]{}, 1854553426, false))
                                > 0 ? 1 : 0] = 7;
                        Intent typedIntent = (Intent) MethodInvoker.invoke(intent, putIntExtraId, typeArgs);
                        String dataKey = StringDecoder.decodeTextI(1513601697, 1369786248,
                                new byte[]{}, 1817068220,
                                false);
                        int putStringExtraId = MethodInvoker.INTENT_PUT_EXTRA_STRING;
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTextF(1866288957, new byte[]{-18},
                                1145971035, -901389647, false)) <= 3 ? 2 : 3];
                        dataArgs[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431, new byte[]{},
                                -1836850670, false)) > 1 ? 1 : 0] = dataKey;
                        dataArgs[Integer.parseInt(StringDecoder.decodeTextI(-73840681, -53646850, new byte[]{}, 1854553426, false))
                                <= 0 ? 0 : one] = json;
                        Intent dataIntent = (Intent) MethodInvoker.invoke(intent, putStringExtraId, dataArgs);
                        Object[] emptyArgs = {};
                        Intent extraIntent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_EXTRA_STRING, emptyArgs);
                        // The agreement screen is started through upPayLauncher, so a finished
                        // agreement continues into startPassCardCheck from that launcher's
                        // callback.
                        MethodInvoker.invoke(LeftAllMenuActivity.this.upPayLauncher, MethodInvoker.LAUNCHER_LAUNCH, new Object[]{intent});
                        LeftAllMenuActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(StringDecoder.decodeTextI(-830704346, -830753046, new byte[]{}, -1557020889, false));
    }

    /**
     * Free card charge entry once a free card exists. It uses the same PayMPZC1136 agreement query
     * as checkPassCardAgree but with its own StringDecoder argument; with nothing pending it opens
     * PayChargeActivity, otherwise it asks before opening the senior card web view.
     */
    private void checkSeniorCardAgree() {
        TraceLog.log(logTag,
                StringDecoder.decodeTextH(new byte[]{}, 41256893, 1291182652, -1232350291, 621288336, false));
        showProgressDialog();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiString, String errorCode, String errorMessage) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.showDialog(errorMessage);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC1136Response agreementResponse = (PayMPZC1136Response) response;
                    // The progress dialog is hidden before branching, so both the direct charge
                    // path and the popup path start without it.
                    LeftAllMenuActivity.this.hideProgressDialog();
                    // No agreements pending: go straight to charging
                    if (((Integer) MethodInvoker.invoke(agreementResponse.resbody.chcStplList, MethodInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981, new byte[]{},
                            -1219764846, false)) > 1 ? 1 : 0])).intValue() <= 0
                            && ((Integer) MethodInvoker.invoke(agreementResponse.resbody.mndtStplList, MethodInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981, new byte[]{},
                            -1219764846, false)) <= 1 ? 0 : 1])).intValue() <= 0) {
                        Intent intent = new Intent(LeftAllMenuActivity.this, PayChargeActivity.class);
                        // The charge screen receives cardData.getCardNumber under a StringDecoder
                        // key; this extra is the only data passed on that path.
                        intent.putExtra(StringDecoder.decodeTextC(-644155737, 1085476379, 144574136, -841143758,
                                new byte[]{}, false),
                                LeftAllMenuActivity.this.cardData.getCardNumber());
                        LeftAllMenuActivity.this.startActivity(intent);
                    } else {
                        AppHelper appHelper = AppHelper.getInstance();
                        LeftAllMenuActivity activity = LeftAllMenuActivity.this;
                        // The popup's message and both button labels are each one of two string
                        // resources, picked by comparing parsed StringDecoder numbers with fixed
                        // thresholds.
                        appHelper.showConfirmSingle(activity,
                                activity.getString(Integer.parseInt(StringDecoder.decodeTextJ(-1784997817,
                                new byte[]{}, 1571670766, -1966951530,
                                -887878541, false)) <= 2131823329 ? R.string.pay_freecard_agree_popup_msg
                                : R.string.pay_freecard_change_mobile_popup_msg),
                                LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeTextJ(-123897582,
                                new byte[]{}, -1732471529, 500105570,
                                467731190, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                                LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeTextA(-1914135814,
                                -889708189, 1672888952, new byte[]{}, false))
                                <= 2131821585 ? R.string.btn_check : R.string.btn_close)).subscribe(confirmed -> {
                            try {
                                int booleanValueId = MethodInvoker.BOOLEAN_VALUE;
                                int one = 1;
                                // The popup result is checked through BOOLEAN_VALUE; a declined
                                // popup ends the flow silently.
                                if ((Boolean) MethodInvoker.invoke(confirmed, booleanValueId,
                                        new Object[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981,
                                        new byte[]{}, -1219764846, false)) > 1 ? 1 : 0])) {
                                    Intent webViewIntent = new Intent(LeftAllMenuActivity.this,
                                            PaySeniorcardWebViewActivity.class);
                                    String titleKey = StringDecoder.decodeTextG(831680508, -1413317878,
                                            new byte[]{}, -205078657,
                                            -1796701770, false);
                                    // The web view title is one of two string resources, picked by
                                    // comparing a parsed StringDecoder number with a fixed
                                    // threshold, and is stored under a StringDecoder key.
                                    String title = LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeTextC(763746666,
                                            1990699899, 1222465055, 1557671505,
                                            new byte[]{}, false)) <= 2131823328
                                            ? R.string.pay_freecard_agree : R.string.pay_freecard_agree_popup_msg);
                                    int putStringExtraId = MethodInvoker.INTENT_PUT_EXTRA_STRING;
                                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeTextK(534592124, 835343944,
                                            -353070200, new byte[]{}, 1118754200, false)) <= 3 ? 2 : 3];
                                    titleArgs[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981, new byte[]{},
                                            -1219764846, false)) > 1 ? 1 : 0] = titleKey;
                                    titleArgs[Integer.parseInt(StringDecoder.decodeTextF(-1851194998, new byte[]{-96}, 1738462648,
                                            -1907038195, false)) <= 0 ? 0 : one] = title;
                                    Intent titledIntent = (Intent) MethodInvoker.invoke(webViewIntent, putStringExtraId, titleArgs);
                                    LeftAllMenuActivity.this.startActivity(webViewIntent);
                                }
                            } catch (Throwable error) {
                                throw rethrow(error);
                            }
                        });
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(StringDecoder.decodeTextG(-2065044829, 1737515438, new byte[]{}, 567874692, -1584207275, false));
    }

    /**
     * With HCE enabled the menu asks before switching the pay card, and only a confirmed answer
     * closes the drawer and runs disableUPPay; with HCE disabled it opens PayUPPayInfoActivity
     * directly.
     */
    private void changeUPPayStatus() {
        if (cardStatus.isHceEnabled()) {
            AppHelper.getInstance()
                    .showConfirmSingle(this,
                    getString(Integer.parseInt(StringDecoder.decodeTextA(1541576428, -1084029185, -487097715,
                    new byte[]{}, false)) <= 2131824109
                    ? R.string.pay_uppay_change_pay_card_msg : R.string.pay_uppay_nfc_not_available),
                    getString(Integer.parseInt(StringDecoder.decodeTextB(-314426840,
                    new byte[]{}, 96583010, false)) > 2131821579
                    ? R.string.btn_cancel : R.string.btn_back),
                    getString(Integer.parseInt(StringDecoder.decodeTextC(-470106435, 638868828, 784369404, 1489289400,
                    new byte[]{}, false)) > 2131821588
                    ? R.string.btn_conversion_01 : R.string.btn_conversion)).filter(confirmed -> {
                try {
                    // Integer.parseInt("0") gives 0, so the BOOLEAN_VALUE dispatch gets an empty
                    // argument array and the filter passes only confirmed answers.
                    return (Boolean) MethodInvoker.invoke(confirmed, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }).subscribe(confirmed -> {
                closeMenu();
                disableUPPay();
            });
        } else {
            startActivity(new Intent(this, PayUPPayInfoActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeTextD(new byte[]{}, 469198317, 681796763, 1529311572, false)) > 2130771984 ? R.anim.anim_next_in
                    : R.anim.anim_intro_tmoney_2,
                    Integer.parseInt(StringDecoder.decodeTextK(-1520193494, -708448695, -774266560,
                    new byte[]{}, -1341464427, false)) > 2130771986
                    ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
        }
    }

    /**
     * Applies the UPPay switch-off: it stores the HCE flag (a Boolean from a parsed StringDecoder
     * comparison), starts an action through AppHelper, then either relaunches the main activity on
     * NO_USIM_AND_SUPPORT devices or pushes a balance update through PayObserveHub.
     */
    private void disableUPPay() {
        cardStatus.setHceEnabled(Integer.parseInt(StringDecoder.decodeTextI(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1);
        AppHelper.getInstance()
                .startActivityWithAction(this, null,
                StringDecoder.decodeTextJ(1182499298,
                new byte[]{}, 1802632691, -149182059, 1262377487, false));
        // The device type decides how the change is shown: a full relaunch of the main screen for
        // NO_USIM_AND_SUPPORT devices, otherwise only a balance refresh with a StringDecoder
        // value.
        if (TmoneyManager3.of(this).isSupported(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
            AppHelper.getInstance().relaunchMainActivity(this);
        } else {
            PayObserveHub.updateBalance(StringDecoder.decodeTextI(-1424465402, 162055403, new byte[]{}, -159350619, false));
        }
    }

    /**
     * Opens the tagless information screen for the chosen card type. cardType is stored first so
     * it matches what the screen receives, the intent carries the card type string and a layout
     * id, and it is launched through activityLauncher so its result returns to the tagless switch
     * logic.
     */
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
            // The layout id extra is one of two layout resources, picked by comparing a parsed
            // StringDecoder number with a fixed threshold.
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
            // Launching through activityLauncher rather than startActivity is what connects the
            // info screen's result to the TmoneyCardType lookup and the setTaglessService call.
            MethodDispatcher.dispatchCall(launcher, launchOp, launchArgs);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the field to a local and checks it for null, so this may run before onCreate or after
     * the dialog was already dismissed.
     */
    private void hideProgressDialog() {
        TmoneyProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Gate for free card actions, based on isClimateCardActive. An active card returns the Boolean
     * of a parsed StringDecoder comparison at once; an inactive card first shows an alert with one
     * of two messages, then returns another comparison. Callers continue only on true.
     */
    private boolean isCheckFreeCardActive() {
        boolean active = cardData.isClimateCardActive();
        boolean fallback = false;
        if (active) {
            return Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? true : fallback;
        }
        AppHelper.getInstance().showAlert(this,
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
        AppHelper.getInstance().showAlert(this,
                getString(Integer.parseInt(StringDecoder.decode(1533897413, -533249361, 915604708, 415535230,
                new byte[]{}, false)) <= 2131823672
                ? R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_suspend_block_msg));
        return Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1
                ? true : fallback;
    }

    /**
     * Postpaid entry for the load menu and the prepaid/postpaid switch items; the view argument is
     * not read. It shows progress, sends through postpaidApi, and branches on the reported status.
     */
    private void isGoPostpaid(View view) {
        showProgressDialog();

        postpaidApi.send(new ResultHandler() {
            @Override
            public void reportStatus(String key, String message, int status) {
                try {
                    hideProgressDialog();
                    int zero = 0;
                    // Status 0 is the success path: PLCC availability, checked by PayCryptoUtil,
                    // picks between the PLCC screen and an immediate postpaid load request.
                    if (status == 0) {
                        if (PayCryptoUtil.isPlccAvailable(getApplicationContext())) {
                            showPlccDialog();
                        } else {
                            // The load request argument is 1 or 2, picked by a parsed
                            // StringDecoder number, and the subject is moved with subscribeOn to
                            // the fetched scheduler before the subscribe dispatch.
                            BehaviorSubject subject = PostpaidLoadManager.getInstance()
                                    .requestPostpaidLoad(LeftAllMenuActivity.this,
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
                        // Any non-zero status shows a confirmation popup; only a confirmed answer
                        // opens RefundCIUserActivity with an integer and a string extra, through
                        // startNextActivity.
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
                                        throw rethrow(throwable);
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
                                // startNextActivity also has ActivityStack finish other tracked
                                // menu screens before the refund screen opens.
                                startNextActivity(intent);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        });
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void reportMessage(String key, String message) {
                // A transport-level message hides the progress dialog and shows that message; no
                // navigation happens.
                hideProgressDialog();
                showDialog(message);
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Confirmation step for lost/stolen reporting: the popup's message, close label and detail
     * label are each one of two resources picked by parsed numbers, and only a confirmed answer
     * reaches startLostStolenApplyActivity.
     */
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
                        throw rethrow(throwable);
                    }
                }).subscribe(confirmed -> startLostStolenApplyActivity());
    }

    /**
     * The emitted Boolean is ignored: every emission from the partner dialog's go_terminate
     * triggers gotoPartnerAppTerminate.
     */
    private void partnerAppTerminate(Boolean result) {
        gotoPartnerAppTerminate();
    }

    /**
     * Sends the tagless on/off request for the given card type and handles its callbacks. The
     * progress dialog shown here is hidden in onSettingsRequired and onError, and otherwise by the
     * TaglessStatus subscription made in onCreate, since onSuccess is empty.
     */
    private void setTaglessService(boolean check, final TmoneyCardType oldCardType) {
        showProgressDialog();

        // The third argument is a Boolean from comparing a parsed StringDecoder number with 0;
        // check is the target state computed by the activityLauncher callback.
        TaglessPayHelper.setTaglessService(this, check, Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0, oldCardType, new TmoneyTaglessManager.TaglessCallback() {

            @Override
            public void onSettingsRequired(TodoSettings settings) {
                try {
                    LeftAllMenuActivity.this.hideProgressDialog();
                    // The settings object supplies the message shown to the user through the
                    // OP_GET_MESSAGE dispatch.
                    String msg = (String) TodoSettingsCalls.dispatchCall(settings, TodoSettingsCalls.OP_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1]);
                    LeftAllMenuActivity.this.showDialog(msg);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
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

                    // Only the one error message equal to a StringDecoder string leads to the
                    // balance popups below; every other error just hides progress and shows
                    // nothing.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_STRING_EQUALS, equalsArgs)) {
                        final TmoneyManager3 manager3 = TmoneyManager3.of(LeftAllMenuActivity.this);
                        boolean hasPartnerApp = LeftAllMenuActivity.this.offCardManager.hasPartnerApp();

                        // A linked partner app combined with a card type other than PAY sends the
                        // user to partner charging; PAY card types, or no partner app, take the
                        // plain balance popup instead.
                        if (hasPartnerApp && oldCardType != TmoneyCardType.PAY) {
                            AppHelper appHelper = AppHelper.getInstance();
                            int msgId = Integer.parseInt(StringDecoder.decodeKey2Of5(2038945263, new byte[]{}, -1630762754, -1026911116, false)) > 2131824762 ? R.string.tagless_bal_error_msg_partner : R.string.tagless_bal_error_msg;
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0 ? 1 : 0];
                            // The partner name from offCardManager fills the formatted message,
                            // using a one-slot argument array whose size is picked by a parsed
                            // number.
                            formatArgs[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1] = LeftAllMenuActivity.this.offCardManager.getPartnerName();
                            appHelper.showConfirmSingle(LeftAllMenuActivity.this, LeftAllMenuActivity.this.getString(msgId, formatArgs), LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey4Of6(1993501915, -1619637547, 671071247, new byte[]{}, -59394452, false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel), LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey2Of6(217720308, new byte[]{}, 605980334, 1620379895, 554644555, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check)).subscribe(aBoolean -> {
                                try {
                                    if ((Boolean) OperationDispatcher.invokeOperation(aBoolean, OperationDispatcher.OP_BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1])) {
                                        LeftAllMenuActivity.this.gotoPartnerAppCharge();
                                    }
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            });
                        } else {
                            AppHelper.getInstance().showConfirmSingle(LeftAllMenuActivity.this, LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey2Of6(-544240141, new byte[]{}, -1531419180, 2033196422, 242247550, false)) <= 2131824761 ? R.string.success : R.string.tagless_bal_error_msg), LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeKey4Of6(1993501915, -1619637547, 671071247, new byte[]{}, -59394452, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back), LeftAllMenuActivity.this.getString(R.string.btn_check)).subscribe(aBoolean -> {
                                try {
                                    if ((Boolean) OperationDispatcher.invokeOperation(aBoolean, OperationDispatcher.OP_BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) > 1 ? 1 : 0])) {
                                        // Before routing to a charge screen the charge request
                                        // flag is set and the old card type is saved, so the
                                        // charge flow can tell which card the failed tagless
                                        // change concerned.
                                        LeftAllMenuActivity.this.offCardManager.setChargeRequested(Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0);
                                        CardTypePreference.getInstance(LeftAllMenuActivity.this).saveCardType(oldCardType);

                                        if (manager3.isType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                                            // A bare View given a menu id lets onItemClickTmoney
                                            // be reused as if that side menu item had been tapped;
                                            // the id is one of two resources picked by a parsed
                                            // number, and the view has no tag.
                                            View view = new View(LeftAllMenuActivity.this);
                                            int viewId = Integer.parseInt(StringDecoder.decodeKey2Of4(-2058936374, new byte[]{}, 2114945214, false)) > 2131297576 ? R.id.id_side_tmoney_load : R.id.id_side_tmoney_incoming;
                                            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-636267653, -1875475170, new byte[]{-61}, false)) > 0 ? 1 : 0];
                                            idArgs[Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -914120467, -1143059674, 966031506, -2021332181, false)) <= 1 ? 0 : 1] = viewId;
                                            ViewCalls.dispatchCall(view, ViewCalls.OP_SET_ID, idArgs);
                                            LeftAllMenuActivity.this.onItemClickTmoney(view);
                                        } else if (manager3.isType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                                            // On NO_USIM_AND_SUPPORT devices, PayChargeActivity
                                            // receives the charge card info as a string extra when
                                            // cardData has it; otherwise it opens without extras.
                                            // Other device types get no screen here.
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
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            });
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Single-button message dialog: the button label is one of two resources picked by a parsed
     * number, and the stream is subscribed only so the dialog appears; its result is not used.
     */
    private void showDialog(String message) {
        try {
            RxCalls.dispatchCall(AppHelper.getInstance().showConfirmDialogAsync(this, message, getString(Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, 835484615, 206799115, -253690453, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)), RxCalls.OP_SUBSCRIBE, new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the partner card dialog, first dispatching a drawer call. It stops if the activity is
     * finishing or destroyed, because a dialog cannot be shown on such an activity. When
     * offCardManager needs a partner card check, a network request runs first and either outcome
     * leads to addPartnerCardInfo.
     */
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
                        // The dialog is built through runOnUiThread, as Android dialogs must be
                        // created on the main thread; success and failure each pass their own
                        // Boolean, taken from a parsed StringDecoder comparison.
                        LeftAllMenuActivity.this.runOnUiThread(() -> LeftAllMenuActivity.this.addPartnerCardInfo(Integer.parseInt(StringDecoder.decodeKey3Of4(-29987539, -363911486, new byte[]{-13}, false)) > 0));
                    }

                    @Override
                    public void reportMessage(String str, String str2) {
                        LeftAllMenuActivity.this.runOnUiThread(() -> LeftAllMenuActivity.this.addPartnerCardInfo(Integer.parseInt(StringDecoder.decodeKey1Of4(new byte[]{102}, 1975859969, 1756685901, false)) > 1));
                    }
                });
            } else {
                // Without a pending partner check the dialog is built immediately, with a Boolean
                // from a parsed comparison as the add flag.
                addPartnerCardInfo(Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? true : false);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens PayPlccCopyActivity with one boolean extra, through chargeLauncher, so a result code
     * of 11 from that screen triggers the postpaid load request.
     */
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guards against showing the same dialog twice; progressDialog must already exist, so callers
     * depend on onCreate having run.
     */
    private void showProgressDialog() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Free card termination. A missing free card ends the method at once, and a service status
     * other than STATUS_CHANGE or ACTIVE shows a toast and stops. Otherwise a positive balance
     * leads to a refund popup and a balance of 0 or less goes straight to termination.
     */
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
            // Both status checks compare the card's service status code with a code from
            // SdkConstants through OP_STRING_EQUALS; the toast appears only when neither code
            // matches.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_STRING_EQUALS, statusChangeArgs)) {
                String activeCode = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                Object[] activeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{}, -1140643117, -1042603179, -717711364, false)) > 1 ? 2 : 1];
                activeArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = activeCode;
                activeArgs[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = cardSvcStaCd;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_STRING_EQUALS, activeArgs)) {
                    AppHelper.getInstance().showToast(this, getString(R.string.pay_freecard_no_active_menu_msg));
                    return;
                }
            }

            LogUtil.debug(logTag, StringDecoder.decodeKey2Of5(1591534904, new byte[]{}, -99689167, -473256360, false));
            String balance = vCardInfo.getBalance();
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of6(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) <= 1 ? 0 : 1] = balance;
            // The balance string is parsed through OP_PARSE_DOUBLE: "2500" gives 2500.0 and shows
            // the refund popup, while "0" gives 0.0 and goes to the termination screen in the else
            // branch.
            if ((Double) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_PARSE_DOUBLE, parseArgs) > 0.0) {
                AppHelper.getInstance().showConfirmSingle(this, getString(Integer.parseInt(StringDecoder.decodeKey2Of5(-852651640, new byte[]{}, 775159405, 1997589341, false)) > 2131823341 ? R.string.pay_freecard_termination_refund_bal : R.string.pay_freecard_termination_fail_msg), getString(Integer.parseInt(StringDecoder.decodeKey2Of4(-314426840, new byte[]{}, 96583010, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back), getString(R.string.btn_check)).subscribe(aBoolean -> {
                    try {
                        if ((Boolean) OperationDispatcher.invokeOperation(aBoolean, OperationDispatcher.OP_BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0])) {
                            // 잔액 환급
                            final Intent intent = new Intent(this, PayRefundActivity.class);
                            // The refund screen receives the refund card info under a
                            // StringDecoder key and is started through refundLauncher, so its
                            // return re-checks the balance before termination.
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
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
            } else {
                // 센터이동
                Intent intent = new Intent(this, PaySeniorcardTerminationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The activity is pushed on ActivityStack before super.onCreate, so it is tracked, and
            // can be finished by clearOthers, from the earliest point of its life.
            ActivityStack.getInstance().push(this);
            super.onCreate(savedInstanceState);

            // The application context is used so the client's lifetime does not depend on this
            // activity instance.
            postpaidApi = new NetworkClient(getApplicationContext());

            // The drawer is created and configured through reflective dispatch
            MenuDrawer.Type type = MenuDrawer.Type.OVERLAY;
            Position position = Position.LEFT;
            boolean enabled = true;
            int attachMode = Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0;
            int attachMethod = DrawerDispatcher.DRAWER_ATTACH;
            Object[] attachArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1674472948,
                    -2018252241, 346182980, false)) <= 5 ? 4 : 5];
            attachArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false))
                    > 1 ? 1 : 0] = this;
            attachArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0] = type;
            attachArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117, -1042603179, -717711364,
                    false)) > 1 ? 2 : 1] = position;
            attachArgs[Integer.parseInt(StringDecoder.decode(339063309, 1680369457, -353046813, -634379464,
                    new byte[]{66}, false)) <= 4 ? 3 : 4] = attachMode;
            // menuDrawer is assigned from the attach result; the following setup calls read it
            // through locals, so this order must be kept.
            MenuDrawer drawer = menuDrawer = (MenuDrawer) DrawerDispatcher.invoke(null, attachMethod, attachArgs);

            // The drawer content layout is one of two layout resources, picked by comparing a
            // parsed StringDecoder number with a fixed threshold, and is set on the drawer rather
            // than on the activity directly.
            int layoutId = Integer.parseInt(StringDecoder.decode(-50024247, new byte[]{}, 1936390196, false))
                    > 2131493165 ? R.layout.left_all_menu_activity : R.layout.layout_postpaid_limit_up_dialog;
            int contentViewMethod = DrawerDispatcher.DRAWER_SET_CONTENT_VIEW;
            Object[] contentViewArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            contentViewArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = layoutId;
            DrawerDispatcher.invoke(drawer, contentViewMethod, contentViewArgs);

            MenuDrawer optionDrawer = menuDrawer;
            boolean optionValue = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                    -159350619, false)) <= 1 ? false : enabled;
            // The boolean drawer option is false or true depending on a parsed StringDecoder
            // number compared with 1.
            DrawerDispatcher.invoke(optionDrawer, DrawerDispatcher.DRAWER_SET_BOOLEAN_OPTION, new Object[]{optionValue});

            MenuDrawer listenerDrawer = menuDrawer;
            // Only state changes are forwarded to onDrawerStateChange; slide progress is ignored.
            Object[] listenerArgs = {new MenuDrawer.OnDrawerStateChangeListener() {
                @Override
                public void onDrawerSlide(float openRatio, int offsetPixels) {
                }

                @Override
                public void onDrawerStateChange(int oldState, int newState) {
                    LeftAllMenuActivity.this.onDrawerStateChange(oldState, newState);
                }
            }};
            DrawerDispatcher.invoke(listenerDrawer, DrawerDispatcher.DRAWER_SET_STATE_LISTENER, listenerArgs);

            offCardManager = CardManager2.getInstance(getApplicationContext());
            cardStatus = MemberSettings.getInstance(getApplicationContext());
            cardData = TmoneyCardManager.getInstance(getApplicationContext());
            // The progress dialog uses the indicator_loading string; from here on
            // showProgressDialog can be called.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
            new AdminInterface(getApplicationContext()).setOnAdminInterfaceListener(this);
            resources = (Resources) CallDispatcher.invoke(getApplicationContext(), CallDispatcher.CONTEXT_GET_RESOURCES,
                    new Object[0]);
            // LayoutHelper is attached only after menuDrawer exists, since it receives the drawer
            // object itself.
            LayoutHelper.getInstance(getApplicationContext()).attach(menuDrawer);
            // doOnSubscribe hands the subscription to addDisposable, and every tagless status
            // emission logs and hides the progress dialog left open by setTaglessService.
            TaglessObserve.TaglessStatus.doOnSubscribe(this::addDisposable).subscribe(status -> {
                AppLogger.log(logTag, StringDecoder.decode(337136227, new byte[]{}, -424800694, 1413985619, false));
                hideProgressDialog();
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles results from startActivityForResult calls in this class (the SIGNUP request in
     * onItemClickPay and request 1 in onItemClickTmoney); only RESULT_RESTART is acted on,
     * whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART.getCode()) {
            // The restart message is one of two string resources picked by a parsed number, and
            // the widget update follows so home screen widgets reflect the changed card data.
            AppHelper.getInstance().showMessage(this,
                    getString(Integer.parseInt(StringDecoder.decode(837113547, new byte[]{}, 1913745990, -2119611023,
                    false)) > 2131824749 ? R.string.str_tmoney_data_change_restart
                    : R.string.str_tmoney_card_number_fail));
            AppHelper.getInstance().notifyWidgetUpdate(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the field cleared so no window stays attached to the
        // destroyed activity.
        TmoneyDialog shownDialog = tmoneyDialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
            tmoneyDialog = null;
        }
    }

    /**
     * DrawerStateChange
     *
     * @param oldState The old State
     * @param newState The new State
     */
    public void onDrawerStateChange(int oldState, int newState) {
        try {
            // 8 is the drawer's open state
            if (newState == 8 && AccessibilityUtils.isAccessibilityEnabled(this)) {
                ViewGroup container = (ViewGroup) DrawerDispatcher.invoke(menuDrawer,
                        DrawerDispatcher.DRAWER_GET_MENU_CONTAINER,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) > 1 ? 1 : 0]);
                // Open with accessibility on uses mode 3 or 4, picked by a parsed number; every
                // other case uses mode 0 or 1. Each is set on the container returned by
                // DRAWER_GET_MENU_CONTAINER.
                int mode = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1674472948, -2018252241, 346182980,
                        false)) > 3 ? 4 : 3;
                int modeMethod = MethodDispatcher2.GROUP_SET_ACCESSIBILITY_MODE;
                Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                        new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                modeArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = mode;
                MethodDispatcher2.invoke(container, modeMethod, modeArgs);
            } else {
                ViewGroup container = (ViewGroup) DrawerDispatcher.invoke(menuDrawer,
                        DrawerDispatcher.DRAWER_GET_MENU_CONTAINER,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) > 1 ? 1 : 0]);
                int mode = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0;
                int modeMethod = MethodDispatcher2.GROUP_SET_ACCESSIBILITY_MODE;
                Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                        new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                modeArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = mode;
                MethodDispatcher2.invoke(container, modeMethod, modeArgs);
            }

            // The keyboard is hidden only when the old state is 0 or a parsed 1-or-2 value and the
            // new state is a parsed 3-or-4 value.
            if ((oldState == 0 || oldState == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                    -1042603179, -717711364, false)) > 1 ? 2 : 1)) && newState == (Integer.parseInt(
                    StringDecoder.decode(new byte[]{}, -1674472948, -2018252241, 346182980, false)) > 3 ? 4 : 3)) {
                KeyboardUtils.hideKeyboardFromWindow(this);
            }

            PublishSubject<Integer> subject = NoticeCenter.badgeCountSubject;
            // Every state change is boxed with INTEGER_VALUE_OF and pushed to
            // NoticeCenter.badgeCountSubject, so that subject's subscribers see every drawer
            // transition, not only opens.
            Object[] stateArgs = {(Integer) CallDispatcher.invoke(null, CallDispatcher.INTEGER_VALUE_OF,
                    new Object[]{newState})};
            MethodDispatcher2.invoke(subject, MethodDispatcher2.SUBJECT_ON_NEXT, stateArgs);

            if (newState == 8) {
                // Only the open state records the current screen name, given as a StringDecoder
                // string.
                setCurrentScreen(StringDecoder.decode(-424858410, 487321542, new byte[]{}, false));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Get the DrawerMenu
     */
    public MenuDrawer getMenuDrawer() {
        return menuDrawer;
    }

    /**
     * Closes the drawer only when its state is 8 or a parsed 4-or-5 value. The state is read twice
     * through DRAWER_GET_STATE, and the close call gets an argument array of size 0 or 1 from a
     * parsed number.
     */
    public void closeMenu() {
        try {
            MenuDrawer drawer = menuDrawer;
            int stateMethod = MessageFactory.DRAWER_GET_STATE;
            boolean close = true;
            if (((Integer) MessageFactory.invoke(drawer, stateMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0])).intValue() == 8
                    || ((Integer) MessageFactory.invoke(menuDrawer, MessageFactory.DRAWER_GET_STATE,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1674472948, -2018252241, 346182980, false)) <= 5 ? 4 : 5)) {
                MessageFactory.invoke(menuDrawer, MessageFactory.DRAWER_CLOSE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) <= 1 ? 0 : (close ? 1 : 0)]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * MenuCLick Event
     */
    public void onItemClick(View v) {
        try {
            // The handler continues only when KeyboardUtils.isFastClick returns true; the same
            // guard opens every onItemClick* handler.
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            int idMethod = CallDispatcher.VIEW_GET_ID;
            boolean open = true;
            int id = (Integer) CallDispatcher.invoke(v, idMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            Object tagObject = CallDispatcher.invoke(v, CallDispatcher.VIEW_GET_TAG,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            String tag = (String) tagObject;
            int checkMethod = CallDispatcher.TAG_CHECK;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{},
                    -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false))
                    > 1 ? 1 : 0] = tag;
            // When the view's tag fails TAG_CHECK, it is matched against the look-around label
            // through TAG_MATCH_INDEX; a result other than -1 or -2 (chosen by a parsed number)
            // plus a true tryOpen stops the click here.
            if (!(Boolean) CallDispatcher.invoke(null, checkMethod, checkArgs)) {
                String checkLabel = getString(Integer.parseInt(StringDecoder.decode(-1740054409, -353150368,
                        new byte[]{}, -745887864, 919352042, false))
                        <= 2131824554 ? R.string.str_look_around_tag : R.string.str_look_tmoney_card_issue);
                int matchMethod = MessageFactory.TAG_MATCH_INDEX;
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                        -1042603179, -717711364, false)) > 1 ? 2 : 1];
                matchArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = tag;
                matchArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0 ? 1 : 0] = checkLabel;
                if (((Integer) MessageFactory.invoke(null, matchMethod, matchArgs)).intValue()
                        != (Integer.parseInt(StringDecoder.decode(1790085145, -1895165400, 1216893200,
                        new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
                        && TmoneyManager3.of(this).tryOpen(this,
                        Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) <= 0 ? false : open)) {
                    return;
                }
            }

            if (id == R.id.load_type_tv) {
                // A flagged offCardManager sends the user to the partner dialog instead of any
                // load screen.
                if (offCardManager.isFlagged()) {
                    showDialogAndGotoPartner(false);
                    return;
                }

                if (offCardManager.hasPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                    Intent intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                    Object[] extraArgs = new Object[2];
                    extraArgs[0] = StringDecoder.decode(-2120868037, new byte[]{}, -640410802, 844257842, false);
                    int extraMethod = CallDispatcher.INTENT_PUT_EXTRA_INT;
                    // The literal 3 is stored as an integer extra under a StringDecoder key for
                    // the conversion screen.
                    extraArgs[1] = 3;
                    Intent withExtra = (Intent) CallDispatcher.invoke(intent, extraMethod, extraArgs);
                    startActivity(intent);
                    // finish runs right after startActivity, so this menu screen is removed and
                    // the conversion screen takes its place.
                    finish();
                    return;
                }
                // Neither flagged nor TMONEY_AF: the postpaid server check decides the next
                // screen.
                isGoPostpaid(v);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tagless start for a card type. mIsTaglessStart is set from a parsed comparison first, then
     * on API 26 (Build.VERSION_CODES.O) and above a user with the pass flag goes to the info
     * screen and everyone else gets a dialog. Older systems always get a dialog.
     */
    private void startTagless(TmoneyCardType cardType) {
        TaglessPayHelper.mIsTaglessStart = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                new byte[]{}, -159350619, false)) > 1;
        int errorId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (AppHelper.getInstance().hasPassFlag(this)) {
                goTaglessInfoActivity(cardType);
                return;
            }

            int selector = Integer.parseInt(StringDecoder.decode(-1541877838, -1845853709, new byte[]{},
                    -1530659561, false));
            // The error text is one of two resources: errorId starts at one and is replaced by the
            // other when the parsed selector exceeds the threshold.
            errorId = R.string.tagless_settings_error_msg;
            if (selector > 2131824784) {
                errorId = R.string.tagless_user_age_error_msg;
            }
        } else {
            int selector = Integer.parseInt(StringDecoder.decode(-1621412965, new byte[]{}, -298847543,
                    -1885462426, -369653347, false));
            errorId = R.string.tagless_on_galvovex_error_msg;
            if (selector > 2131824772) {
                errorId = R.string.tagless_os_version_error_msg;
            }
        }
        showDialog(getString(errorId));
    }

    /**
     * Avoids opening the lost/stolen screen on top of itself: when the current local class name
     * contains LostStolenApplyActivity's simple name, the drawer is just closed; otherwise the
     * screen opens through startNextActivity.
     */
    private void startLostStolenApplyActivity() {
        try {
            String localClassName = getLocalClassName();
            int nameMethod = CallDispatcher.CLASS_GET_SIMPLE_NAME;
            boolean close = true;
            int nameArgCount = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                    -159350619, false)) > 1 ? 1 : 0;
            String simpleName = (String) CallDispatcher.invoke(LostStolenApplyActivity.class, nameMethod,
                    new Object[nameArgCount]);
            int containsMethod = CallDispatcher.STRING_CONTAINS;
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = simpleName;
            if (!(Boolean) CallDispatcher.invoke(localClassName, containsMethod, containsArgs)) {
                startNextActivity(new Intent(getApplicationContext(), LostStolenApplyActivity.class));
            } else {
                MessageFactory.invoke(menuDrawer, MessageFactory.DRAWER_CLOSE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) <= 1 ? 0 : (close ? 1 : 0)]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Load method entry. A non-zero status code from CardManager2 is used directly as a string
     * resource id for a toast and stops the method, so every non-zero status must be a valid
     * resource id. Otherwise LoadMethodChoiceActivity opens with title and subtitle extras.
     */
    private void startLoadMehotdChoiceActivity() {
        try {
            int errorCode = CardManager2.getInstance(this).getStatusCode();
            int one = 1;
            if (errorCode != 0) {
                String errorMsg = getString(errorCode);
                // Toast duration is 0 or 1, picked by a parsed number.
                int duration = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) > 1 ? 1 : 0;
                int makeTextMethod = MethodDispatcher2.TOAST_MAKE_TEXT;
                Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(339063309, 1680369457,
                        -353046813, -634379464, new byte[]{66}, false)) <= 4 ? 3 : 4];
                toastArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = this;
                toastArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0 ? 1 : 0] = errorMsg;
                toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117, -1042603179, -717711364,
                        false)) > 3 ? 3 : 2] = duration;
                MethodDispatcher2.invoke((Toast) MethodDispatcher2.invoke(null, makeTextMethod, toastArgs),
                        MethodDispatcher2.TOAST_SHOW,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) <= 1 ? 0 : one]);
                return;
            }

            Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
            String titleKey = StringDecoder.decode(1292055332, new byte[]{}, -673767515, -691371479, -1792862088, false);
            String titleValue = StringDecoder.decode(1784678723, -447019874, new byte[]{}, false);
            int titleMethod = CallDispatcher.INTENT_PUT_EXTRA;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                    -1042603179, -717711364, false)) <= 3 ? 2 : 3];
            titleArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false))
                    > 1 ? 1 : 0] = titleKey;
            titleArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0] = titleValue;
            Intent withTitle = (Intent) CallDispatcher.invoke(intent, titleMethod, titleArgs);
            String subTitleKey = StringDecoder.decode(new byte[]{}, -2067456458, 1012765615, 2012581258, 156101331,
                    false);
            String subTitleValue = StringDecoder.decode(515720510, -469868731, new byte[]{}, false);
            int subTitleMethod = CallDispatcher.INTENT_PUT_EXTRA;
            Object[] subTitleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                    -1042603179, -717711364, false)) > 1 ? 2 : 1];
            subTitleArgs[0] = subTitleKey;
            subTitleArgs[1] = subTitleValue;
            Intent withSubTitle = (Intent) CallDispatcher.invoke(intent, subTitleMethod, subTitleArgs);
            // Plain startActivity is used here, so unlike startNextActivity the other tracked
            // screens are not finished.
            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void startPassCardCheck() {
        if (cardData.getClimateCardInfo() == null) {
            return;
        }

        hideProgressDialog();
        startActivity(new Intent(this, PayPasscardWebViewActivity.class));
        overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, 469198317, 681796763,
                1529311572, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
                Integer.parseInt(StringDecoder.decode(-1520193494, -708448695, -774266560, new byte[]{},
                -1341464427, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
    }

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
            // An empty tag skips the look-around check entirely and goes straight to the id
            // routing.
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
                // The current activity's local class name is checked with CONTAINS against
                // LoadMethodChoiceActivity's class name, which is what makes the cast below valid.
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
                    // When the running load screen's origin equals a StringDecoder string, it is
                    // finished and reopened; any other origin just closes the drawer.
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
                    // The history item marks its TmoneyCardMainActivity intent with a PUT_EXTRA
                    // call that takes no arguments; when that screen is already current, the
                    // drawer is closed instead.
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
                    // When card management is already the current screen, intent stays null and no
                    // action follows; unlike its siblings this branch does not close the drawer.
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
                    // The card management screen gets a true boolean extra under a StringDecoder
                    // key and opens through startNextActivity, after which the method returns
                    // without reaching the shared intent check.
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
            throw rethrow(thrown);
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
                    // The history screen opens on ServiceUrls.lookupEvMembershipPageUrl, under the
                    // same StringDecoder key the guide and use place pages use for their URLs.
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
                    // The payment screen receives a StringDecoder key and value pair; the unpaid
                    // popup path uses the same key with a different value.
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
                    // Guide and use place reuse EvmWebViewBackActivity with a title, a URL and the
                    // pay_webview_info_activity layout id as extras.
                    intent.putExtra(StringDecoder.decode(974862011, new byte[]{}, -668043064, false), R.layout.pay_webview_info_activity);

                    //이용가능매장
                } else if (id == R.id.left_menu_subelectriccar_use_place) {
                    EventLogger.log(logTag, StringDecoder.decode(-1896607634, -1731794507, new byte[]{}, false));
                    intent = new Intent(this, EvmWebViewBackActivity.class);
                    intent.putExtra(StringDecoder.decode(-2108895846, 1245306276, new byte[]{}, -830213167, 1274365672, false), getString(R.string.pay_evm_title_use_place));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -1917713076, 1713705692, 1878795219, false), ServiceUrls.evMembershipPlacesUrl);
                    intent.putExtra(StringDecoder.decode(974862011, new byte[]{}, -668043064, false), R.layout.pay_webview_info_activity);

                } else {
                    // Ids not listed here do nothing, so an unknown view id in this section is
                    // ignored.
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
                                    // Only a confirmed unpaid popup opens the payment screen; the
                                    // method returns right after showing the popup, so the direct
                                    // startActivity at the bottom is skipped.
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
                                throw rethrow(thrown);
                            }
                        });

                return;

            }

            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Free card section handler. Info items open a web page, issue and charge items run partner,
     * postpaid, NFC, existence and activity checks before the agreement query, device change syncs
     * card data after a confirmation, and the termination items go through partner checks to
     * startFreeCardTermination.
     */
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
            // A tag that fails CHECK_METHOD_ID is compared with the look-around message; a result
            // other than -1 or -2 plus a true showWarning stops the click.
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
                // The current time in milliseconds is appended to the guide URL, so each opening
                // produces a distinct URL string.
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
                if (cardData.isPartnerCard()) {
                    showDialogAndGotoPartner(false);
                    return;
                }

                // A USIM device holding a postpaid card must convert first: a confirmed popup
                // opens PrePaidConversionApplyActivity with an integer extra of 3 or 4, and this
                // screen finishes.
                if (mgr.hasCardType(TmoneyManager3.ETMONEY_TYPE.USIM) && cardData.isUsimPostpaid()) {
                    maybe = AppHelper.getInstance().showConfirmSingle(this, getString(R.string.pay_freecard_postpaid_dialog_msg),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_partner_release))
                            .filter(isConfirm -> {
                                try {
                                    return (boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            });
                    maybe.subscribe(isConfirm -> {
                        try {
                            // The filter has already let only confirmed answers through; the
                            // TEST_METHOD_ID dispatch repeats the check before the intent is
                            // built.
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
                            throw rethrow(thrown);
                        }
                    });
                    return;
                }

                // NFC 기능 OFF
                final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
                // getDefaultAdapter returns null on devices without NFC hardware, so those devices
                // skip the NFC prompt and continue; only a present but disabled adapter triggers
                // it.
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
                                    throw rethrow(thrown);
                                }
                            });

                    maybe.subscribe(isConfirm -> {
                        try {
                            if ((boolean) ReflectionHelper.invokeOperation(isConfirm, ReflectionHelper.TEST_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                                    new byte[]{}, -159350619, false)) <= 1 ? 0 : 1])) {
                                // The settings screen is opened with an action string from
                                // StringDecoder, the same construction onItemClickPassCard uses
                                // for its NFC prompt.
                                startActivity(new Intent(StringDecoder.decode(-128579272, 1362042511,
                                        new byte[]{}, -1972182326, false)));
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
                    return;
                }

                // No free card registered in CardManager2 means the user is sent to register a
                // senior card through checkAddSeniorCard rather than to charging.
                if (offCardManager.getFreeCardInfo() == null) {
                    LogUtils.logEvent(logTag, StringDecoder.decodeText(new byte[]{},
                            1821369161, 812939783, 1491228834, false));
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC009);
                    checkAddSeniorCard();
                    return;
                }

                // Only an active card, as judged by isCheckFreeCardActive, moves on to the
                // agreement query; an inactive one has already shown an alert there.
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
                                    throw rethrow(thrown);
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
                                        String noticeKey = offCardManager.getNoticeKey();
                                        String freeCardTypeKey = offCardManager.getFreeCardTypeKey2();
                                        Object[] verifyArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                                                -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
                                        verifyArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                                                -159350619, false)) > 1 ? 1 : 0] = noticeKey;
                                        verifyArgs[Integer.parseInt(StringDecoder.decodeString(719927703, -1315341607, new byte[]{},
                                                -1893864356, -1667564659, false)) <= 0 ? 0 : 1] = freeCardTypeKey;
                                        // When VERIFY_METHOD_ID accepts the notice key and free
                                        // card type key, tagless state is cleared and the free
                                        // card becomes the default payment card; otherwise a
                                        // general sync runs. Both results arrive in
                                        // paymentCallback.
                                        if ((boolean) ReflectionHelper.invokeOperation(null, ReflectionHelper.VERIFY_METHOD_ID, verifyArgs)) {
                                            TaglessPayHelper.clear();
                                            cardSyncHelper.setDefaultPaymentCard(offCardManager.getFreeCardTypeKey2());
                                        } else {
                                            cardSyncHelper.generalSync();
                                        }
                                    }
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                    });
                }
                return;
            }

            // 해지
            if (menuID == R.id.id_side_freecard_termination || menuID == R.id.freecard_btn_termination) {
                LogUtils.logEvent(logTag, StringDecoder.decodeLiteral(270786412,
                        new byte[]{}, 935973497, -932128705, -1788368961, false));

                // Partner cards cannot be terminated from here; the partner dialog is shown
                // instead.
                if (cardData.isPartnerCard()) {
                    showDialogAndGotoPartner(false);
                    return;
                }

                startFreeCardTermination();
                return;
            }

            if (menuID == R.id.id_side_freecard_partner_termination) {
                // The partner termination item only responds for partner cards; for other cards
                // the tap does nothing.
                if (cardData.isPartnerCard()) {
                    showDialogAndGotoPartner(false);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guide section handler: use place, antenna location, FAQ and use guide each open their screen
     * unless it is already the current activity, in which case the drawer is closed. The chat item
     * builds an action intent with a parsed Uri.
     */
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
                // This section compares the local class name for equality through
                // EQUALS_METHOD_ID, whereas the card section uses a contains check.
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
                // The chat intent's action comes from StringDecoder and its Uri from the
                // PARSE_METHOD_ID dispatch with an empty argument array.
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
            throw rethrow(thrown);
        }
    }

    /**
     * Pass card section handler. The charge items check card registration, device support, offcard
     * status and NFC before the agreement query or the info page; the info item opens the info
     * page; the refund item queries the server first.
     */
    public void onItemClickPassCard(View v) {
        try {
            // Unlike the other handlers this one wraps the whole body in the positive isFastClick
            // result, with the same effect.
            if(KeyboardUtils.isFastClick()) {
                String check = (String)OperationHelper.invokeOperation(v, OperationHelper.GET_TAG_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0]);

                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0] = check;
                if (!(Boolean) OperationHelper.invokeOperation(null, OperationHelper.CHECK_METHOD_ID, checkArgs)) {
                    String tagText = getString(Integer.parseInt(StringDecoder.decodeText(-1740054409, -353150368, new byte[]{}, -745887864, 919352042, false))
                            <= 2131824554 ? R.string.str_look_around_tag : R.string.str_look_tmoney_card_issue);
                    Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, -1140643117, -1042603179, -717711364, false)) > 1 ? 2 : 1];
                    dialogArgs[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0] = check;
                    dialogArgs[Integer.parseInt(StringDecoder.decodeText(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = tagText;
                    if (((Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SHOW_DIALOG_ID, dialogArgs)).intValue()
                            != (Integer.parseInt(StringDecoder.decodeValue(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
                            && TmoneyManager3.of(this).handleCardAction(this,
                            Integer.parseInt(StringDecoder.decodeText(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0)) {
                        return;
                    }
                }

                int viewId = (Integer)OperationHelper.invokeOperation(v, OperationHelper.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0]);
                if(viewId == R.id.passcard_btn_pre_regi ||
                    viewId == R.id.passcard_btn_charge ||
                    viewId == R.id.id_side_passcard_charge) {
                    EventTracker.trackEvent(this.logTag, StringDecoder.decodeString(74062432, new byte[]{}, -2066712495, 226083117, false));

                    // 카드 등록 여부 검사
                    if (!this.cardData.hasCard()) {
                        showDialog(getString(R.string.toast_msg_err_11_00));
                        return;
                    }
                    TmoneyManager3 tmoneyManager = TmoneyManager3.of(this);

                    VCardInfo info = this.cardData.getClimateCardInfo();
                    // Missing pass card info is treated as the NONE service status code, so the
                    // support check below still has a code to compare.
                    String cardSvrStsCd = info != null ? info.getCardSvcStaCd() : SdkConstants.CARD_SERVICE_STATUS.NONE.getCode();

                    // An unsupported device is rejected only when CHECK_SUPPORT_ID, given the NONE
                    // code and the card's status code, returns true.
                    if (!tmoneyManager.isSupported(TmoneyManager3.ETMONEY_TYPE.SUPPORT) && (Boolean)OperationHelper.invokeOperation(null, OperationHelper.CHECK_SUPPORT_ID, new Object[]{SdkConstants.CARD_SERVICE_STATUS.NONE.getCode(),cardSvrStsCd})) {
                        showDialog(getString(R.string.pay_passcard_not_support_device_dialog_msg));
                    } else if(this.offCardManager.isOffCard()) {
                        // Offcard users are sent to the partner dialog with true, while every
                        // other call site in this class passes false.
                        showDialogAndGotoPartner(true);
                    } else {
                        // NFC 설정 여부 확안
                        NfcAdapter nfcAdapter = (NfcAdapter)TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.decodedConstant103, new Object[]{this});
                        if (nfcAdapter != null && !(Boolean)TmoneyBridge.dispatchBridgeCall(nfcAdapter, TmoneyBridge.decodedConstant065, new Object[0])) {
                            AppHelper.getInstance().showConfirmSingle(this, getString(R.string.pay_nfc_check_msg), getString(R.string.btn_cancel), getString(R.string.btn_check)).filter(b -> {
                                try {
                                    return (Boolean)OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }).subscribe(b -> {
                                try {
                                    if((Boolean)OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) <= 1 ? 0 : 1])) {
                                        Intent nfcSettings = new Intent(StringDecoder.decodeA(-128579272,1362042511, new byte[] {}, -1972182326, false));
                                        startActivity(nfcSettings);
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            });
                        } else {
                            // With pass card info present, the agreement query runs; without it,
                            // the info page with the pay_webview_info_activity layout is shown
                            // instead.
                            if(this.cardData.getClimateCardInfo() != null) {
                                checkPassCardAgree();
                            } else {
                                Intent pre = new Intent(this, PayPasscardInfoActivity.class);
                                pre.putExtra(StringDecoder.decodeG(974862011, new byte[] {}, -668043064, false), R.layout.pay_webview_info_activity);
                                startActivity(pre);
                                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                            }
                        }
                    }
                } else if(viewId == R.id.id_side_passcard_info) {
                    Intent pre = new Intent(this, PayPasscardInfoActivity.class);
                    pre.putExtra(StringDecoder.decodeG(974862011, new byte[] {}, -668043064, false), R.layout.pay_webview_info_activity);
                    startActivity(pre);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                } else if(viewId == R.id.id_side_passcard_refund) {
                    // The refund item uses showPayLoading and hidePayLoading rather than
                    // progressDialog; both are called on this activity and their code is not in
                    // this class.
                    showPayLoading();
                    new PayMPZC7021Instance(this, new PayAPIInstance.OnPayApiListener() {
                        @Override
                        public void onPayAPIError(String reason, String code2, String errorMessage) {
                            hidePayLoading();
                            showDialog(errorMessage);
                        }

                        @Override
                        public void onPayAPISuccess(PayCommonResponse data) {
                            PayMPZC7021Response response = (PayMPZC7021Response)data;
                            hidePayLoading();
                            // When isExtnsnChgYn is true, the server message must be confirmed
                            // before the refund screen opens; otherwise the refund screen opens at
                            // once. Both paths pass the whole response as Gson JSON under the same
                            // StringDecoder key.
                            if(response.resbody.isExtnsnChgYn()) {
                                AppHelper.getInstance().showConfirmSingle(LeftAllMenuActivity.this,
                                    response.resbody.ntfcMsg,
                                    getString(Integer.parseInt(StringDecoder.decodeLiteral(-451273011, -925487934, 1237803025, 1947223714, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                                    getString(Integer.parseInt(StringDecoder.decodeA(-462363632, -1089848128, new byte[]{}, 1863661950, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                                        .filter(b -> (Boolean) OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]))
                                        .subscribe(b -> {
                                            try {
                                                if((Boolean) OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID,
                                                        new Object[Integer.parseInt(StringDecoder.decodeValue(13757212, 134845320, -1890257449, new byte[]{-76}, false)) > 1 ? 1 : 0])) {
                                                    Intent refundIntent = new Intent(LeftAllMenuActivity.this, PayPasscardRefundActivity.class);
                                                    String extraKey = StringDecoder.decodeC(new byte[] {}, 760620285, 2138970564, 1045360345, false);
                                                    Gson gson = new Gson();
                                                    Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(660163881, 768796734, -80477950, -1617328648, new byte[]{}, false)) > 0 ? 1 : 0];
                                                    jsonArgs[Integer.parseInt(StringDecoder.decodeValue(13757212, 134845320, -1890257449, new byte[]{-76}, false)) > 1 ? 1 : 0] = response;
                                                    String json = (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON_ID, jsonArgs);
                                                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-240812305, new byte[]{-65}, 1632748900, 700824150, 2009897339, false)) <= 3 ? 2 : 3];
                                                    extraArgs[Integer.parseInt(StringDecoder.decodeValue(13757212, 134845320, -1890257449, new byte[]{-76}, false)) > 1 ? 1 : 0] = extraKey;
                                                    extraArgs[Integer.parseInt(StringDecoder.decodeLiteral(660163881, 768796734, -80477950, -1617328648, new byte[]{}, false)) <= 0 ? 0 : 1] = json;
                                                    Intent result = (Intent) OperationHelper.invokeOperation(refundIntent, OperationHelper.PUT_EXTRA_ID, extraArgs);
                                                    startActivity(refundIntent);
                                                    // The two refund paths pick their transition
                                                    // animations with opposite comparisons on the same
                                                    // parsed numbers.
                                                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeLiteral(-293336483, 153674279, -1408489468, 454643576, new byte[]{}, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
                                                            Integer.parseInt(StringDecoder.decodeText(-584937149, -1831915048, new byte[]{}, 1110857586, 438885814, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
                                                }
                                            } catch (Throwable throwable) {
                                                throw rethrow(throwable);
                                            }
                                        });
                            } else {
                                Intent refundIntent = new Intent(LeftAllMenuActivity.this, PayPasscardRefundActivity.class);
                                refundIntent.putExtra(StringDecoder.decodeC(new byte[]{}, 760620285, 2138970564, 1045360345, false), new Gson().toJson(response));
                                startActivity(refundIntent);
                                overridePendingTransition(Integer.parseInt(StringDecoder.decodeLiteral(-293336483, 153674279, -1408489468, 454643576, new byte[]{}, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in,
                                        Integer.parseInt(StringDecoder.decodeText(-584937149, -1831915048, new byte[]{}, 1110857586, 438885814, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }).execute();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Routes a clicked pay menu item to its screen or action.
    public void onItemClickPay(View view) {
        try {
            if (KeyboardUtils.isFastClick()) {
                int viewId = (Integer) OperationHelper.invoke(view, OperationHelper.VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOne(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0]);
                // The four ids compared below are each one of two resource ids, picked by
                // comparing a parsed StringDecoder number with a fixed threshold.
                int guestId = Integer.parseInt(StringDecoder.decodeTwo(1940378505, new byte[]{}, 447693508, -435030109, -1658839604, false)) <= 2131297463 ? R.id.id_main_pay_guest : R.id.id_main_pay_join_user;
                int guestHistoryId = Integer.parseInt(StringDecoder.decodeOne(-589889773, 961316334, new byte[]{}, 1080104816, false)) <= 2131297549 ? R.id.id_side_pay_guest : R.id.id_side_pay_history;
                int paymoneyId = Integer.parseInt(StringDecoder.decodeThree(-508474512, 2071993564, new byte[]{}, false)) <= 2131297552 ? R.id.id_side_pay_load : R.id.id_side_pay_paymoney;
                int simpleGiftId = Integer.parseInt(StringDecoder.decodeFour(-627441605, new byte[]{}, -276190855, -1751325878, false)) <= 2131297554 ? R.id.id_side_pay_refund : R.id.id_side_pay_simple_gift;
                if (guestId == viewId || guestHistoryId == viewId) {
                    // Guest items stop when requestCheck returns true; otherwise
                    // PayCICheckSelectActivity opens for the SIGNUP request code with the
                    // CICHECK_L code as an extra, and its result reaches onActivityResult.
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

                    // With HCE on and online card info present, that card's balance decides the
                    // outcome; otherwise the pay card balance from offCardManager does. In both
                    // cases 0.0 shows pay_refund_error_msg and any other value opens
                    // PayRefundActivity.
                    if ((cardStatus.isHceEnabled() && offCardManager.getPayOnlineCardInfo() != null)) {
                        String balance = offCardManager.getPayOnlineCardInfo().getBalance();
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
                    } else if (((Double) OperationHelper.invoke(null, OperationHelper.BALANCE_VALUE, new Object[]{offCardManager.getPayCardBalance()})).doubleValue() == 0.0) {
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
                    // The auto payment screen opens through startNextActivity only when it is not
                    // already current; otherwise the drawer is closed.
                    if (!(Boolean) OperationHelper.invoke(localClassName, OperationHelper.STRING_EQUALS, new Object[]{autoPaymentClassName})) {
                        Intent intent = new Intent(getApplicationContext(), PayAutoPaymentActivity.class);
                        startNextActivity(intent);
                    } else {
                        ApiCallDispatcher2.dispatchCall(LeftAllMenuActivity.this.menuDrawer, ApiCallDispatcher2.CLOSE_MENU, new Object[0]);
                    }
                } else if (R.id.pay_menu_benefit == viewId || R.id.pay_menu_benefit_small == viewId) {
                    Intent intent = new Intent(LeftAllMenuActivity.this, CommonWebViewBackActivity.class);
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, new Object[0]);
                    // The benefit page receives ServiceUrls.eventPageUrl under a StringDecoder
                    // key, after a first INTENT_EXTRA call with no arguments.
                    OperationHelper.invoke(intent, OperationHelper.INTENT_EXTRA, new Object[]{StringDecoder.decodeSix(new byte[]{}, -1917713076, 1713705692, 1878795219, false), ServiceUrls.eventPageUrl});
                    startActivity(intent);
                } else if (R.id.id_side_pay_global == viewId || R.id.id_side_pay_paymoney == viewId) {
                    changeUPPayStatus();
                    return;
                } else if (R.id.id_side_pay_tagless == viewId) {
                    startTagless(TmoneyCardType.PAY);
                    return;
                } else if (R.id.id_side_payoffcard_charge == viewId) {
                    // Each payoffcard item is gated by isCheckOffCardActive, which has already
                    // shown an alert when it returns false.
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
                    if (((Double) OperationHelper.invoke(null, OperationHelper.BALANCE_VALUE, new Object[]{offCardManager.getHcePayCardInfo().getBalance()})).doubleValue() == 0.0) {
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
                    // Termination shows the partner dialog only when cardData reports the card as
                    // terminable; otherwise the tap has no effect.
                    if (cardData.isTerminable()) {
                        showDialogAndGotoPartner(false);
                    }

                } else if (R.id.id_side_payoffcard_card_info == viewId) {
                    //카드상세조회
                    showPartnerCardInfo();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T-money section handler. After the guard and tag check, the view id picks load, gift,
     * refund, card management, prepaid/postpaid conversion, discount and other flows; some return
     * early, and the rest leave an intent for one startNextActivity at the end.
     */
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
            // The tag read from the view is treated as a class name; when CHECK_METHOD_ID rejects
            // it, the look-around dialog logic decides whether the click stops.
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
                // DIALOG_RESULT_CODE matches the tag against the look-around message; a result
                // other than -1 or -2 plus a true confirmAction ends the click.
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
                    // The postpaid limit screen is started for request code 1, and the intent is
                    // also left set for the shared check at the end of the method.
                    startActivityForResult(intent, 1);
                } else {
                    // The load request is handed to ResultSubjectHolder's subject as a six-string
                    // array: a StringDecoder origin string followed by five copies of the same
                    // StringDecoder entry.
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
                        // The postpaid gift item requires the partner AF registered card platform;
                        // without it a toast is shown and nothing opens.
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
                    // The simple gift screen opens in RECEIVE mode when SimpleSetupPrefs says
                    // receiving is set up, and in SEND mode otherwise.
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
                    // The refund inquiry opens at once through startNextActivity and returns, so
                    // it does not reach the shared intent check.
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
                    // TMONEY_AF users converting to prepaid get the integer extra 3 under a
                    // StringDecoder key, and this screen finishes after starting the conversion
                    // screen.
                    EngDecUtil.invokeOperation(intent, EngDecUtil.PUT_EXTRA_CODE,
                            new Object[]{StringDecoder.decodeKey(-2120868037, new byte[]{}, -640410802, 844257842, false), 3});
                    startActivity(intent);
                    finish();
                    return;
                } else {
                    // Other users go through the postpaid server check, which needs postpaidApi
                    // from onCreate.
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

            // Only branches that left an intent set reach this call, which also has ActivityStack
            // finish the other tracked screens.
            if (intent != null) {
                startNextActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	@Override
	public void onStart() {
		super.onStart();
		// Closing the drawer on every start means a screen the user returns to shows its content
		// rather than a still-open menu.
		closeMenu();
	}

	
	@Override
	public void onReceivedAdminError(int aProgId, String aErrMsg) {
	}

	@Override
	public void onReceivedAdminResult(AdminResult anAdminResult) {
	}

	
	/**
	 * Shared navigation step: ActivityStack starts the target from this activity after finishing
	 * the others it tracks, and RequestState's saveAndClear runs afterwards.
	 */
	public void startNextActivity(Intent aIntent){
		ActivityStack.getInstance().startActivity2(this, aIntent);
		RequestState.getInstance().saveAndClear();
	}

	// 선언되지 않은 예외를 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	
	
	/**
	 * Process-wide register of activities pushed in onCreate. Weak references keep finished
	 * activities collectable, and startActivity2 uses the register to finish every other tracked
	 * screen except MainActivity instances before a new one starts.
	 */
	public static class ActivityStack {
		/**
		 * Static counter shared by every ActivityStack; nextId adds 0 or 1 to it per entry,
		 * depending on a parsed StringDecoder number.
		 */
		public static int idCounter = 0;
		
		public static ActivityStack instance =  null;
		
		/**
		 * Lazily creates the single instance on first use; every later call returns that same
		 * object.
		 */
		public static ActivityStack getInstance(){
			if(instance == null)instance = new ActivityStack();
			return instance;
		}
		
		public class StackEntry{
			/**
			 * Starts as a weak reference to null, so an entry that was never filled counts as
			 * stale and is dropped by clearOthers.
			 */
			public WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
			public int id = 0;

			private StackEntry(){
			}
		}
		
		public final String tag = ActivityStack.class.getSimpleName();
		
		/**
		 * Entries in push order; push appends to it and clearOthers removes from it.
		 */
		public ArrayList<StackEntry> entries = new ArrayList<LeftAllMenuActivity.ActivityStack.StackEntry>();
		
		private ActivityStack(){
			
		}
		
		private StackEntry createEntry(Activity aActivity){
			StackEntry result = new StackEntry();
			result.activityRef = new WeakReference<Activity>(aActivity);
			result.id = nextId();
			return result;
		}
		
		/**
		 * synchronized so concurrent calls cannot read the same counter value before it is
		 * updated.
		 */
		private synchronized int nextId() {
			return idCounter += Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) <= 0 ? 0 : 1; 
		}
		
		/**
		 * An entry is stale when its activity has been collected or the IS_FINISHING_ID dispatch
		 * on it returns true; the returned Boolean in each branch comes from a parsed
		 * StringDecoder comparison. The index argument is not read.
		 */
		private boolean isStale(int anIndex, StackEntry aStackEntry) {
			try {
				boolean isStale;
				Object referent = ClassDispatcher.invoke(aStackEntry.activityRef, ClassDispatcher.GET_REFERENT_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0]);
				if (referent == null || 
						(Boolean) SdkCallDispatcher.invoke((Activity) ClassDispatcher.invoke(aStackEntry.activityRef, ClassDispatcher.GET_REFERENT_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0]),
								SdkCallDispatcher.IS_FINISHING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0])) { 
					// either the reference to activity is lost or activity is finishing
					isStale = Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) > 0; 
				} else {
					isStale = Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1; 
					
				} 
				return isStale;
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * Appends a new entry without checking for duplicates, so pushing the same activity twice
		 * yields two entries, and both are handled separately by clearOthers.
		 */
		public void push(Activity anActivity){
			try {
				StackEntry element = createEntry(anActivity);
				Object[] objs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) > 0 ? 1 : 0];
				objs[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) <= 1 ? 0 : 1] = element;
				((Boolean) OperationInvoker.invokeOperation(entries, OperationInvoker.ADD_ID, objs)).booleanValue();
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * Walks the entries with an iterator so removal during the loop is allowed: stale entries
		 * are dropped, and any live activity that is neither aKeepActivity nor a MainActivity is
		 * removed and finished. Example: entries [MainActivity, Settings, current] with current
		 * kept leave [MainActivity, current].
		 */
		public void clearOthers(Activity aKeepActivity){
			int index = Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0;
			try {
				Iterator<StackEntry> iterator = entries.iterator(); 
				while (iterator.hasNext()) { 
					StackEntry stackEntry = iterator.next(); 
					// The log index starts at a parsed 0 or 1 and increases for every entry
					// visited, removed ones included, so logged positions refer to the list as it
					// was before the walk.
					if (isStale(index, stackEntry)) { 
						iterator.remove(); 
						
					} else { 
						Activity activity = stackEntry.activityRef.get();
						if (activity != aKeepActivity  && !(activity instanceof MainActivity)) { 
							Logger.log(tag, StringDecoder.decode(812440626, -687595274, 1050446451, new byte[]{-31}, false) + index
									+ StringDecoder.decode(1976111475, 1693911366, 1417002210, new byte[]{-54, 122}, -1250664132, false)
									+ activity.getClass().getSimpleName()
									+ StringDecoder.decode(319732222, 314310557, 453933218, 1845376724, new byte[]{}, false)); 
							iterator.remove(); 
							// The entry is removed before finish is called, so a finishing
							// activity is never left in the list.
							activity.finish();
						} else {
							Logger.log(tag, StringDecoder.decode(812440626, -687595274, 1050446451, new byte[]{-31}, false) + index
									+ StringDecoder.decode(1976111475, 1693911366, 1417002210, new byte[]{-54, 122}, -1250664132, false)
									+ activity.getClass().getSimpleName());
						} 
					} 
					
					index++; 
				} 
			} catch (Exception e) { 
				// Any Exception is logged and swallowed, so startActivity2 still goes on to start
				// the target even when cleanup fails part way.
				Logger.logError(tag,Logger.stackTraceOf(e));
				
			} 
		}
		
		/**
		 * Finishes the other tracked screens first, then dispatches CLEAR_STACK_ID on the source
		 * activity with the target intent, and finally the TRANSITION_ID call with an in and out
		 * animation, each one of two resources picked by parsed numbers.
		 */
		public void startActivity2(Activity aSourceActivity, Intent aTargetIntent){
			try {
				clearOthers(aSourceActivity);
				Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) > 0 ? 1 : 0];
				startArgs[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0] = aTargetIntent;
				ApiCallDispatcher2.invoke(aSourceActivity, ApiCallDispatcher2.CLEAR_STACK_ID, startArgs);
				int inAnimRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2038077572, -1147152932, -801993696, 270288429, false)) > 2130771984
						? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
				int outAnimRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 575666979, 871384567, 1456804574, -1078173606, false)) > 2130771986
						? R.anim.anim_next_out : R.anim.anim_next_in_intro;
				Object[] animArgs = new Object[Integer.parseInt(StringDecoder.decode(1331071676, 2131086897, -954242560, new byte[]{1}, -730039630, false)) > 1 ? 2 : 1];
				animArgs[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0] = inAnimRes;
				animArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) <= 0 ? 0 : 1] = outAnimRes;
				MethodDispatcher.invokeByCode(aSourceActivity, MethodDispatcher.TRANSITION_ID, animArgs);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// 선언되지 않은 예외를 그대로 다시 던진다
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
		
	}

	
	/**
	 * 
	 * 상단 메뉴 항목 클릭 처리
	 * onItemClickTop
	 * @param anItemView
	 */
	 public void onItemClickTop(final View anItemView){
		try {
			if(!KeyboardUtils.isFastClick()){
				return;
			}
			Intent nextIntent = null;
			// The id here is the result of the GET_TAG_ID dispatch cast to Integer, not the view
			// id, so items handled by this method must carry their resource id in that form; a
			// null would fail when unboxed and be rethrown.
			final int id = (Integer)OperationInvoker.invokeOperation(anItemView, OperationInvoker.GET_TAG_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
			// The string passed to the look-around check comes from the GET_TEXT_ID dispatch on
			// the same view.
			final String idStr = (String)OperationInvoker.invokeOperation(anItemView, OperationInvoker.GET_TEXT_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = idStr;
			if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
				String msg = getString(Integer.parseInt(StringDecoder.decode(-1740054409, -353150368, new byte[]{}, -745887864, 919352042, false)) > 2131824552
						? R.string.str_look_around_tag : R.string.str_look_around_msg_5);
				
				int selectValue = ApiCallDispatcher2.DIALOG_RESULT_ID;
				Object[] objs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{66}, -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
				objs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = idStr;
				objs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = msg;
				Object obj = ApiCallDispatcher2.invoke(null, selectValue, objs);
				// A DIALOG_RESULT_ID result other than -1 or -2 plus a true onBackRequested on
				// CWSWrapper ends the click.
				if (((Integer) obj) != (Integer.parseInt(StringDecoder.decode(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
						&& CWSWrapper.getInstance(this).onBackRequested(this,
								Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0)) {
					return;
				}
				
			}
			
			String currentClassName = getLocalClassName();
			if (id == R.id.leftmenu_alarm || id == R.id.main_home_header_alarm) {
				String className = (String)OperationInvoker.invokeOperation(MypageNoticeListActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				
				// Alarm, notice, settings, point zone and my point each open their screen only
				// when it is not already current; otherwise the drawer is closed.
				if((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false){
					nextIntent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			
			
			}else if(id == R.id.leftmenu_notice){
				
				String className = (String)OperationInvoker.invokeOperation(NoticeListActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				
				if((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false){
					nextIntent = new Intent(getApplicationContext(), NoticeListActivity.class);
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			}else if(id == R.id.btn_setting){// 설정
				String className = (String)OperationInvoker.invokeOperation(SettingMainActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				if((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false){
					nextIntent = new Intent(getApplicationContext(), SettingMainActivity.class);
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}		
			}else if(id == R.id.btn_close_menu){
				ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
			}else if(id == R.id.leftmenu_btn_pointzone){
				String className = (String)OperationInvoker.invokeOperation(FromLifeActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				if ((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false) {
					nextIntent = new Intent(this, FromLifeActivity.class);
					// The point zone intent also receives a GET_EXTRAS_ID call with no arguments
					// before it is started.
					OperationInvoker.invokeOperation(nextIntent, OperationInvoker.GET_EXTRAS_ID, new Object[]{});
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			}else if(id == R.id.leftmenu_btn_mypoint || id == R.id.main_home_header_mileage){//마이포인트
				String className = (String)OperationInvoker.invokeOperation(MyPointContentActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				if ((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false) {
					nextIntent = new Intent(getApplicationContext(), MyPointContentActivity.class);
					// Only the header mileage button records the AB_ETC002 tracking event; the
					// side menu my point entry opens the same screen without it.
					if(id == R.id.main_home_header_mileage){
						AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_ETC002);
					}
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			}else if(id == R.id.main_home_header_event){
				// The event header always opens MainEventActivity, with no current-screen check,
				// and records AB_ETC001.
				nextIntent = new Intent(getApplication(), MainEventActivity.class);
				AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_ETC001);
			}
			if(nextIntent!=null){
				startNextActivity(nextIntent);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

  

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The drawer is closed when state is saved, so a screen restored from that state does not
		// come back with the menu open.
		closeMenu();
	}
}
