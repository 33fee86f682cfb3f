/*
 * Builds the pay-card part of a side menu and keeps it in step with pay state. onCreateView
 * inflates the layout, binds its views into a PayMenuViewHolder and wires click streams that pass
 * taps to the hosting LeftAllMenuActivity or open the charge, discount and card-management
 * screens. updateUI redraws the menu on every onResume and whenever PayObserveHub.payStatusSubject
 * emits while the fragment is added. It reads the helpers set in init and the holder set in
 * onCreateView, so both must have run before any refresh. Most view and intent work goes through
 * dispatcher classes that take an operation ID and an Object[] of arguments, with array sizes and
 * slots picked by comparing parsed StringDecoder results to thresholds.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.discount.PayDiscountActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import com.garsato.svc.settings.PayCardManagementActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class LeftMenuSubPayFragment extends BaseFragment {

    /**
     * Built from the runtime class, so a subclass would log under its own simple name; every
     * LogUtil call in this fragment uses it.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Null until onCreateView runs; clicks and updateUI dereference it, so neither may run before
     * a view exists.
     */
    public PayMenuViewHolder payMenuViewHolder;

    /**
     * Source of the online and pay card info and of the pay type key that is passed to card
     * management.
     */
    public TmoneyCardManager vcardManager;

    /**
     * isHceEnabled chooses which of the two menu layouts updateUI shows and whether the charge
     * click may take the dialog path; getSecondaryToken decides the guest branch.
     */
    public MemberSettings loginSession;
    /**
     * Only isUsimEnabled is read, to show or hide the simple-gift entry in the non-HCE menu.
     */
    public CardManager2 usimStateChecker;

    /**
     * Caches every menu view once per inflated layout so the click wiring and repeated refreshes
     * reuse the same references. Since onCreateView may inflate either of two layouts, any id
     * missing from the chosen one leaves its field null, because findViewById returns null for an
     * absent id.
     */
    public class PayMenuViewHolder {
        public View rootView;
        public View sideInfo;
        public TextView payTitle;
        public TextView cardNoText;
        public TextView accountText;
        public TextView payLoad;
        public TextView payCharge;
        public TextView payHistory;
        public TextView payDiscount;
        public TextView payIncoming;
        public TextView payGift;
        public TextView paySimpleGift;
        public TextView payRefund;
        public TextView payGlobal;
        public TextView payPaymoney;
        public TextView payTagless;
        public ImageView payGuest;

        /**
         * Looks up all views under the given root at once; the holder never re-queries, so a new
         * holder is needed for each new root.
         */
        public PayMenuViewHolder(View root) {
            rootView = root;

            sideInfo = rootView.findViewById(R.id.id_side_info);
            payTitle = rootView.findViewById(R.id.pay_title);
            cardNoText = rootView.findViewById(R.id.cardNo_tv);
            accountText = rootView.findViewById(R.id.id_side_account);
            payLoad = rootView.findViewById(R.id.id_side_pay_load);
            payCharge = rootView.findViewById(R.id.id_side_pay_charge);
            payHistory = rootView.findViewById(R.id.id_side_pay_history);
            payDiscount = rootView.findViewById(R.id.id_side_pay_discount);
            payIncoming = rootView.findViewById(R.id.id_side_pay_incoming);
            payGift = rootView.findViewById(R.id.id_side_pay_gift);
            paySimpleGift = rootView.findViewById(R.id.id_side_pay_simple_gift);
            payRefund = rootView.findViewById(R.id.id_side_pay_refund);
            payGlobal = rootView.findViewById(R.id.id_side_pay_global);
            payPaymoney = rootView.findViewById(R.id.id_side_pay_paymoney);
            payTagless = rootView.findViewById(R.id.id_side_pay_tagless);
            payGuest = rootView.findViewById(R.id.id_side_pay_guest);
        }
    }

    /**
     * Gets the application Context through the APPLICATION_CONTEXT_ID operation three times and
     * builds the session, USIM checker and card manager from it. The argument array length is
     * chosen by a threshold comparison on a parsed decoded string. Any failure, checked or not, is
     * passed up unchanged through rethrow, which is the pattern used in every method here.
     */
    @Override
    public void init() {
        try {
            loginSession = MemberSettings.create((Context) OperationInvoker.invokeOperation(getContext(),
                    OperationInvoker.APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) > 1 ? 1 : 0]));
            usimStateChecker = CardManager2.fromContext((Context) OperationInvoker.invokeOperation(getContext(),
                    OperationInvoker.APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) > 1 ? 1 : 0]));
            vcardManager = TmoneyCardManager.getInstance((Context) OperationInvoker.invokeOperation(getContext(),
                    OperationInvoker.APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) <= 1 ? 0 : 1]));

            // Subscribing comes last, so an emission that reaches updateUI finds all three helpers
            // already set.
            subscribe();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each status emission leads to a full redraw; its value is ignored. The filter drops
     * emissions while isAdd is false, so no redraw touches views of a fragment that is not added.
     * doOnSubscribe hands the subscription to addDisposable in the base fragment.
     */
    private void subscribe() {
        PayObserveHub.payStatusSubject
                .filter(pay -> isAdd())
                .doOnSubscribe(this::addDisposable)
                .subscribe(pay -> {
                    updateUI();
                });
    }

    /**
     * Each call builds a new fragment; no instance is stored, so the synchronized keyword guards
     * nothing shared here.
     */
    public static synchronized LeftMenuSubPayFragment getInstance() {
        return new LeftMenuSubPayFragment();
    }

    // 클릭 이벤트
    @SuppressWarnings("unchecked")
    private void clicks() {
        // Sets up one click stream per menu view and subscribes each once, so it must run only
        // after payMenuViewHolder is built. Pay menu taps are merged in two groups and then merged
        // again, so a single subscriber handles them all.
        try {
            //--------- 페이 카드 클릭이벤트
            Observable<View> clickPayLoad = clickObservable(payMenuViewHolder.payLoad);                        // 충전하기
            // Each clickObservable call covers one view; a null view in the holder would reach
            // clickObservable as null.
            Observable<View> clickPayHistory = clickObservable(payMenuViewHolder.payHistory);                // 거래내역/영수증
            Observable<View> clickPayRefund = clickObservable(payMenuViewHolder.payRefund);                    // 환불하기
            Observable<View> clickPayGuest = clickObservable(payMenuViewHolder.payGuest);    // 게스트모드

            Observable<View> clickPayGlobal = clickObservable(payMenuViewHolder.payGlobal);                    // 국외교통카드
            Observable<View> clickPayPaymoney = clickObservable(payMenuViewHolder.payPaymoney);                // paymoney 결제 사용 설정 선택/설정
            Observable<View> clickPayTagless = clickObservable(payMenuViewHolder.payTagless);                // Tagless 결제

            Observable<View> clickPayGift = clickObservable(payMenuViewHolder.payGift);
            Observable<View> clickPaySimpleGift = clickObservable(payMenuViewHolder.paySimpleGift);

            // 페이 카드 메뉴 merge
            Object[] payMenuArgs00 = new Object[Integer.parseInt(StringDecoder.decode(383995524, -1675207820, new byte[]{}, false)) > 3
                    ? 4 : 3];
            payMenuArgs00[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) > 1 ? 1 : 0] = clickPayLoad;
            payMenuArgs00[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322, 134107339, false)) > 0 ? 1 : 0] = clickPayHistory;
            payMenuArgs00[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110, -1459906918, new byte[]{}, false)) > 3 ? 3 : 2] = clickPayRefund;
            payMenuArgs00[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1406948044, 808638383, false)) > 2 ? 3 : 2] = clickPayGuest;
            Observable<View> clickPayMenuList00 = (Observable<View>) OperationDispatcher.invokeOperation(null,
                    OperationDispatcher.MERGE_ID, payMenuArgs00);

            // Global, paymoney and tagless streams form a second array, sized and indexed the same
            // way, which ApiCallDispatcher2's MERGE_ID merges.
            Object[] payMenuArgs01 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1406948044, 808638383, false)) > 2
                    ? 3 : 2];
            payMenuArgs01[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) > 1 ? 1 : 0] = clickPayGlobal;
            payMenuArgs01[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322, 134107339, false)) > 0 ? 1 : 0] = clickPayPaymoney;
            payMenuArgs01[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110, -1459906918, new byte[]{}, false)) > 3 ? 3
                    : 2] = clickPayTagless;
            Observable<View> clickPayMenuList01 = (Observable<View>) ApiCallDispatcher2.invokeOperation(null,
                    ApiCallDispatcher2.MERGE_ID, payMenuArgs01);

            // The two merged groups take fixed slots 0 and 1; TmoneyBridge's MERGE_ID then yields
            // the single stream of all pay-menu taps.
            Object[] payMenuArgsAll = new Object[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110, -1459906918,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            payMenuArgsAll[0] = clickPayMenuList00;
            payMenuArgsAll[1] = clickPayMenuList01;
            Observable<View> clickPayMenuListAll = (Observable<View>) TmoneyBridge.invokeOperation(null,
                    TmoneyBridge.MERGE_ID, payMenuArgsAll);

            // Every tap is logged with a label string picked by a threshold comparison, then the
            // tapped View goes to onItemClickPay. The getActivity cast runs when the subscription
            // is made, so a host that is not a LeftAllMenuActivity throws ClassCastException while
            // the view is being created.
            clickPayMenuListAll
                    .doOnNext(v -> clickLogEvent(v, getString(Integer.parseInt(StringDecoder.decode(1797302881, 421696603,
                            new byte[]{}, false)) <= 2131822232
                            ? R.string.leftmenu_card_main_side : R.string.limit_amount)))
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(((LeftAllMenuActivity) getActivity())::onItemClickPay);

            //--------- 티머니 카드 클릭이벤트
            Observable.merge(clickPayGift, clickPaySimpleGift)
                    .doOnNext(v -> clickLogEvent(v, getString(Integer.parseInt(StringDecoder.decode(1797302881, 421696603,
                            new byte[]{}, false)) <= 2131822232
                            ? R.string.leftmenu_card_main_side : R.string.limit_amount)))
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(((LeftAllMenuActivity) getActivity())::onItemClickTmoney);

            // 충전방법
            clickObservable(payMenuViewHolder.payCharge)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(view -> {
                        // The charge click has two outcomes. With HCE on, an online card present
                        // and a true result from CHECK_METHOD_ID on that card's org name, a
                        // confirm dialog is shown and PayMethodListActivity may open. Otherwise
                        // PayChargeActivity opens directly.
                        try {
                            LogUtil.log(logTag, StringDecoder.decode(-2007357010, -1502985457, -985975724, new byte[]{},
                                    -2092486102, false));
                            // getPayOnlineCardInfo is called here and again on the next line; the
                            // null check only covers the first result.
                            if (loginSession.isHceEnabled() && vcardManager.getPayOnlineCardInfo() != null) {
                                String cardTokenInfo = vcardManager.getPayOnlineCardInfo().getOrgName();
                                // The org name is the sole entry of a one-slot array; the length
                                // and the slot index both come from threshold comparisons.
                                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539,
                                        -519044322, 134107339, false)) > 0 ? 1 : 0];
                                checkArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                                        false)) <= 1 ? 0 : 1] = cardTokenInfo;
                                // When the check holds, the method returns after showing the
                                // dialog, so PayChargeActivity is never started on this path.
                                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                                    AppHelper.getInstance().showConfirmSingle(getContext(),
                                            getString(Integer.parseInt(StringDecoder.decode(-1169090700, 2090011568,
                                                    new byte[]{}, false)) <= 2131824107
                                                    ? R.string.pay_uppay_add_account_msg : R.string.pay_uppay_agreement),
                                            getString(Integer.parseInt(StringDecoder.decode(2077777598,
                                                    new byte[]{}, -1104581623, -2050371877,
                                                    -7833413, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                                            getString(Integer.parseInt(StringDecoder.decode(-1809792311, -557162489, -1363830619,
                                                    new byte[]{}, -1337724138, false))
                                                    <= 2131821631 ? R.string.btn_regi_01 : R.string.btn_regist))
                                            .filter(b -> {
                                                // Only values for which UNBOX_BOOLEAN_ID on the
                                                // emitted item gives true get past this filter to
                                                // the navigation below; any other choice closes the
                                                // dialog without navigating.
                                                try {
                                                    return (Boolean) OperationInvoker.invokeOperation(b,
                                                            OperationInvoker.UNBOX_BOOLEAN_ID,
                                                            new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                                } catch (Throwable thrown) {
                                                    throw rethrow(thrown);
                                                }
                                            })
                                            .subscribe(b -> {
                                                try {
                                                    // The transition override must follow startActivity
                                                    // right away; Android applies
                                                    // overridePendingTransition to the activity start
                                                    // just issued.
                                                    startActivity(new Intent(getContext(), PayMethodListActivity.class));
                                                    FragmentActivity activity = getActivity();
                                                    // Enter and exit animations are each picked from two
                                                    // resources by a threshold comparison, then passed
                                                    // in a two-slot array to OVERRIDE_TRANSITION_ID on
                                                    // the current activity.
                                                    int enterAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1435796478,
                                                            -310377619, false)) > 2130771984
                                                            ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                                                    int exitAnim = Integer.parseInt(StringDecoder.decode(-1446471111, 2124694326,
                                                            -769344663, new byte[]{}, false))
                                                            > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                                                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                            -1892053441, -2123991110, -1459906918, new byte[]{}, false)) <= 3 ? 2 : 3];
                                                    transitionArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157,
                                                            new byte[]{125}, -6025102, false)) > 1 ? 1 : 0] = enterAnim;
                                                    transitionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539,
                                                            -519044322, 134107339, false)) > 0 ? 1 : 0] = exitAnim;
                                                    TmoneyBridge.invokeOperation(activity, TmoneyBridge.OVERRIDE_TRANSITION_ID,
                                                            transitionArgs);
                                                } catch (Throwable thrown) {
                                                    throw rethrow(thrown);
                                                }
                                            });
                                    return;
                                }
                            }
                            // The fallback path calls overridePendingTransition directly instead
                            // of going through TmoneyBridge, with the same kind of
                            // threshold-picked animations.
                            startActivity(new Intent(getContext(), PayChargeActivity.class));
                            getActivity().overridePendingTransition(
                                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1435796478, -310377619, false)) > 2130771984
                                            ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2,
                                    Integer.parseInt(StringDecoder.decode(-1446471111, 2124694326, -769344663,
                                            new byte[]{}, false)) <= 2130771988
                                            ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });

            // The discount click logs, starts PayDiscountActivity and then applies the transition,
            // as the charge screen does.
            clickObservable(payMenuViewHolder.payDiscount)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(view -> {
                        try {
                            LogUtil.log(logTag, StringDecoder.decode(429500162, 445082757, new byte[]{}, false));
                            startActivity(new Intent(getContext(), PayDiscountActivity.class));
                            FragmentActivity activity = getActivity();
                            // These thresholds and animation pairs differ from those in the charge
                            // and card-management handlers, so the same comparison can give
                            // different resources here.
                            int enterAnim = Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1435796478, -310377619, false)) > 2130771986 ? R.anim.anim_next_in_intro
                                    : R.anim.anim_next_in;
                            int exitAnim = Integer.parseInt(StringDecoder.decode(-1446471111, 2124694326, -769344663,
                                    new byte[]{}, false)) > 2130771986
                                    ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110,
                                    -1459906918, new byte[]{}, false)) <= 3 ? 2 : 3];
                            transitionArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                                    false)) > 1 ? 1 : 0] = enterAnim;
                            transitionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322, 134107339,
                                    false)) > 0 ? 1 : 0] = exitAnim;
                            TmoneyBridge.invokeOperation(activity, TmoneyBridge.OVERRIDE_TRANSITION_ID, transitionArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });

            // 카드관리
            clickObservable(payMenuViewHolder.payIncoming)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(view -> {
                        // The card-management click logs, then builds the intent before starting
                        // it, because the extra must be attached first.
                        try {
                            LogUtil.log(logTag, StringDecoder.decode(1790693177, new byte[]{}, 1176245672, 1533397220, false));
                            Intent intent = new Intent(getContext(), PayCardManagementActivity.class);
                            // The extra key is a decoded string and the value is the card
                            // manager's pay type key; ADD_EXTRA_ID puts this pair on the intent.
                            String extraKey = StringDecoder.decode(new byte[]{}, -1323591187, 326829173, false);
                            String payTypeKey = vcardManager.getPayTypeKey();
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110,
                                    -1459906918, new byte[]{}, false)) > 1 ? 2 : 1];
                            extraArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                                    false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322, 134107339,
                                    false)) > 0 ? 1 : 0] = payTypeKey;
                            OperationInvoker.invokeOperation(intent, OperationInvoker.ADD_EXTRA_ID, extraArgs);
                            startActivity(intent);
                            FragmentActivity activity = getActivity();
                            int enterAnim = Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1435796478, -310377619, false)) > 2130771984 ? R.anim.anim_next_in
                                    : R.anim.anim_intro_tmoney_2;
                            int exitAnim = Integer.parseInt(StringDecoder.decode(-1446471111, 2124694326, -769344663,
                                    new byte[]{}, false)) <= 2130771988
                                    ? R.anim.anim_next_out : R.anim.anim_next_out_intro;
                            // This array's length uses a different threshold from the other
                            // transition arrays, but its slots are filled the same way.
                            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110,
                                    -1459906918, new byte[]{}, false)) > 1 ? 2 : 1];
                            transitionArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                                    false)) > 1 ? 1 : 0] = enterAnim;
                            transitionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322, 134107339,
                                    false)) > 0 ? 1 : 0] = exitAnim;
                            TmoneyBridge.invokeOperation(activity, TmoneyBridge.OVERRIDE_TRANSITION_ID, transitionArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses one of three states. If the manager flag is set, the side info is hidden and the
     * guest image is set, then it returns. If CHECK_METHOD_ID is true for the secondary token, it
     * shows guest mode. Otherwise it shows the full card menu for HCE or pay mode.
     */
    private void updateUI() {
        try {
            TmoneyManager3 tmoneyManager = TmoneyManager3.of(getContext());
            // The boolean passed to isFlagEnabled is itself a threshold comparison on a parsed
            // decoded string.
            if (tmoneyManager.isFlagEnabled(getActivity(),
                    Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) > 1)) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539,
                        -519044322, 134107339, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                        false)) > 1 ? 1 : 0] = View.GONE;
                OperationInvoker.invokeOperation(payMenuViewHolder.sideInfo, OperationInvoker.SET_VIEW_VISIBILITY_ID, visibilityArgs);
                // The value sent to SET_IMAGE_ID is 1 or 0, picked by the same comparison used for
                // the slot index.
                int guestValue = Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                        false)) > 1 ? 1 : 0;
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539,
                        -519044322, 134107339, false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                        false)) <= 1 ? 0 : 1] = guestValue;
                OperationInvoker.invokeOperation(payMenuViewHolder.payGuest, OperationInvoker.SET_IMAGE_ID, imageArgs);
                return;
            }
            // Set only on the non-guest path; its name fills payTitle and its code is used for the
            // entry checks.
            SdkConstants.VCARD_CD vcard;

            Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322,
                    134107339, false)) > 0 ? 1 : 0];
            tokenArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                    false)) > 1 ? 1 : 0] = loginSession.getSecondaryToken();
            // A true result for the secondary token means the guest layout: side info hidden and
            // the guest image view updated.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, tokenArgs)) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539,
                        -519044322, 134107339, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102,
                        false)) <= 1 ? 0 : 1] = View.GONE;
                OperationInvoker.invokeOperation(payMenuViewHolder.sideInfo, OperationInvoker.SET_VIEW_VISIBILITY_ID, visibilityArgs);
                OperationInvoker.invokeOperation(payMenuViewHolder.payGuest, OperationInvoker.SET_IMAGE_ID, new Object[]{View.VISIBLE});
            } else {
                // Signed-in path: side info is shown, then each menu entry is set up for the card
                // type.
                OperationInvoker.invokeOperation(payMenuViewHolder.sideInfo, OperationInvoker.SET_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationInvoker.invokeOperation(payMenuViewHolder.payGuest, OperationInvoker.SET_IMAGE_ID, new Object[]{View.GONE});
                boolean isVisible;
                VCardInfo card;

                // HCE mode shows the ANOTHER_COUNTRY title and keeps only paymoney and the entries
                // not changed here. Global, discount, incoming, both gifts and tagless are hidden,
                // and card details come from the online card.
                if (loginSession.isHceEnabled()) {
                    vcard = SdkConstants.VCARD_CD.ANOTHER_COUNTRY;
                    OperationInvoker.invokeOperation(payMenuViewHolder.payTitle, OperationInvoker.SET_TEXT_ID, new Object[]{vcard.getName()});

                    OperationInvoker.invokeOperation(payMenuViewHolder.payGlobal, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payPaymoney, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payDiscount, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payIncoming, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payGift, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.paySimpleGift, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payTagless, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    // May be null; the card-number and account block further down is then skipped.
                    card = vcardManager.getPayOnlineCardInfo();
                } else {
                    // Pay mode shows global, incoming and gift, and sets simple gift, tagless and
                    // discount by the checks below. The discount shown here may be hidden again
                    // further down.
                    vcard = SdkConstants.VCARD_CD.PAY;

                    OperationInvoker.invokeOperation(payMenuViewHolder.payTitle, OperationInvoker.SET_TEXT_ID, new Object[]{vcard.getName()});

                    OperationInvoker.invokeOperation(payMenuViewHolder.payGlobal, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payPaymoney, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payDiscount, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payIncoming, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    OperationInvoker.invokeOperation(payMenuViewHolder.payGift, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});

                    // Simple gift is shown only when the USIM checker reports it enabled.
                    if (usimStateChecker.isUsimEnabled()) {
                        OperationInvoker.invokeOperation(payMenuViewHolder.paySimpleGift, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    } else {
                        OperationInvoker.invokeOperation(payMenuViewHolder.paySimpleGift, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, new Object[]{View.GONE});
                    }

                    card = vcardManager.getPayCardInfo();

                    // Tagless is shown only if a pay card exists, the manager supports
                    // NO_USIM_AND_SUPPORT, hasNoUsim is false, CONTAINS_ENTRY_ID matches the PAY
                    // code with the card's code, and the pay setting is enabled. Short-circuit
                    // evaluation skips getVcardCd when card is null.
                    if (card != null && tmoneyManager.supports(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT) && !vcardManager.hasNoUsim()
                            && (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CONTAINS_ENTRY_ID,
                            new Object[]{vcard.getCode(), card.getVcardCd()})) {
                        // A new CardManager2 is built from the current Context here instead of
                        // using usimStateChecker.
                        isVisible = CardManager2.fromContext(getContext()).isPayEnabled();
                    } else {
                        isVisible = false;
                    }
                    OperationInvoker.invokeOperation(payMenuViewHolder.payTagless,
                            OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID,
                            new Object[]{isVisible ? View.VISIBLE : View.GONE});

                    //VCARD 에 디스카운트 지원 여부에 따라 표시
                    if (card != null && tmoneyManager.supports(TmoneyManager3.ETMONEY_TYPE.SUPPORT)) {
                        isVisible = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CONTAINS_ENTRY_ID,
                                new Object[]{vcard.getCode(), card.getVcardCd()});
                    } else {
                        isVisible = false;
                    }
                    OperationInvoker.invokeOperation(payMenuViewHolder.payDiscount,
                            OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID,
                            new Object[]{isVisible ? View.VISIBLE : View.GONE});
                }
                // With no card, the card number and account texts keep whatever they showed
                // before, since nothing clears them.
                if (card != null) {
                    // Only the masked form of the card number reaches the view.
                    OperationInvoker.invokeOperation(payMenuViewHolder.cardNoText, OperationInvoker.SET_TEXT_ID,
                            new Object[]{AppHelper.getInstance().maskCardNumber(card.getCardNum())});
                    String cardLabel = vcardManager.getOrgDisplayName(card);
                    // If CHECK_METHOD_ID is true for the display name, the unregistered label is
                    // shown; otherwise the name itself is.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{cardLabel})) {
                        OperationInvoker.invokeOperation(payMenuViewHolder.accountText, OperationInvoker.SET_TEXT_ID,
                                new Object[]{getString(R.string.str_sidemenu_tmoney_unregi)});
                    } else {
                        OperationInvoker.invokeOperation(payMenuViewHolder.accountText, OperationInvoker.SET_TEXT_ID, new Object[]{cardLabel});
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * The layout resource is one of two, picked by a threshold comparison, and is inflated through
     * INFLATE_ID with a null second argument. The holder is built before clicks runs, since the
     * click wiring reads its views. Each new view gets a new holder and a new set of click
     * subscriptions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            int resource = Integer.parseInt(StringDecoder.decode(-1651699897, 827562655,
                    new byte[]{}, false)) > 2131493178
                    ? R.layout.left_menu_sub_pay : R.layout.left_menu_sub_passcard;

            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1892053441, -2123991110, -1459906918,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            // Slot indices come from threshold comparisons; one slot holds the layout id and the
            // other is set to null.
            inflateArgs[Integer.parseInt(StringDecoder.decode(27276742, 839485157, new byte[]{125}, -6025102, false)) > 1 ? 1 : 0] = resource;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{44}, 1933540539, -519044322, 134107339, false)) > 0 ? 1 : 0] = null;
            View root = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_ID, inflateArgs);
            payMenuViewHolder = new PayMenuViewHolder(root);

            clicks();

            return root;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Redraws on every resume, so changes made in screens opened from this menu show up when the
     * user returns, even if no status emission arrived.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(logTag, StringDecoder.decode(1408370747, new byte[]{}, -1965214476, false));

        updateUI();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // exception object reaches the caller. The declared return type only lets callers write
        // throw rethrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
