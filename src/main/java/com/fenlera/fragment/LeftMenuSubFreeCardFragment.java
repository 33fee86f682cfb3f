/*
 * Builds a side-menu panel for a card and keeps it in step with the card's state. onCreateView
 * inflates the layout, binds its widgets into MenuViews and wires each menu item's click stream
 * through RxJava to a handler, and each subscription is registered with addDisposable. init
 * fetches the card managers and a card-info snapshot, then subscribes to pay-status events.
 * updateUI shows or hides each menu item from partner linkage, enablement and service status, and
 * runs on every resume and every pay-status emission. The click handlers and updateUI read the
 * fields init sets, so init must run before any of them. Many framework calls go through
 * MethodInvoker, Dispatcher or ApiCallDispatcher2 with an operation id and an Object[] of
 * arguments.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import com.garsato.svc.refund.PayRefundActivity;
import com.garsato.svc.settings.PayCardManagementActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.Dispatcher;
import unnamed.TmoneyCardManager;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.PayObserveHub;
import unnamed.SdkConstants;
import unnamed.StringDecoder;

public class LeftMenuSubFreeCardFragment extends BaseFragment {
    /**
     * Log tag for LogUtil calls, taken from the runtime class, so a subclass logs under its own
     * simple name.
     */
    public final String tag = LeftMenuSubFreeCardFragment.this.getClass().getSimpleName();
    /**
     * Widget holder, assigned in onCreateView; it stays null until the view has been created, and
     * clicks() and updateUI dereference it.
     */
    public MenuViews views;
    /**
     * Set in init; supplies the card id sent as an intent extra and the enabled/active checks used
     * by isActive and updateUI.
     */
    public TmoneyCardManager cardManager;
    /**
     * Card-info snapshot taken in init and re-read in updateUI's unlinked branch; the refund and
     * history handlers read its balance and service status at click time, so they see the most
     * recent snapshot.
     */
    public VCardInfo cardInfo;

    /**
     * Set in init; updateUI reads partner linkage and partner name from it.
     */
    public CardManager2 cardAccess;

    /**
     * Every call returns a new fragment; the class lock only serialises construction and does not
     * make the instance shared.
     */
    public static LeftMenuSubFreeCardFragment getInstance() {
        synchronized (LeftMenuSubFreeCardFragment.class) {
            return new LeftMenuSubFreeCardFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Chooses between two layout resources by comparing an integer parsed from a decoded
            // string with a constant; a non-numeric result makes parseInt throw
            // NumberFormatException, which the catch rethrows unchanged.
            int layoutId = Integer.parseInt(StringDecoder.decodeText7(-2058085345, new byte[]{}, -347324617, -1958532015, false)) > 2131493175 ? R.layout.left_menu_sub_freecard : R.layout.left_menu_sub_evm;
            // Builds the inflate arguments: the array length and the slots that receive the layout
            // id and the null parent are all picked by decoded comparisons, then MethodInvoker
            // runs the inflate operation on the given inflater.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = null;
            View view = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.INFLATE_ID, inflateArgs);
            // The holder must exist before clicks(), because every click stream is created from a
            // MenuViews field.
            views = new MenuViews(view);
            clicks();

            return view;
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, checked or not, so callers see the real
            // failure and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void init() {
        try {
            // Gets a Context through MethodInvoker's CONTEXT_ID call on getContext(), with an
            // argument array of length 0 or 1 picked by a decoded comparison, and passes it to the
            // manager factory.
            cardManager = TmoneyCardManager.getInstance((Context) MethodInvoker.invokeOperation(getContext(), MethodInvoker.CONTEXT_ID, new Object[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) <= 1 ? 0 : 1]));
            cardInfo = cardManager.getFreeCardInfo();

            // Built from getContext() directly, unlike the manager above.
            cardAccess = CardManager2.getInstance(getContext());


            // Subscribing comes last so that an updateUI triggered by the first pay-status
            // emission finds cardManager, cardInfo and cardAccess already set.
            subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void clicks() {
        try {
            // Each menu widget gets its own click Observable from clickObservable; the first six
            // are forwarded to the host activity and the rest open screens from this fragment.
            Observable<View> issueObservable = clickObservable(views.issueText);
            Observable<View> infoObservable = clickObservable(views.infoText);
            Observable<View> chargeObservable = clickObservable(views.chargeText);
            Observable<View> terminationObservable = clickObservable(views.terminationText);
            Observable<View> deviceChangeObservable = clickObservable(views.deviceChangeText);
            Observable<View> partnerCardTerminationObservable = clickObservable(views.partnerTerminationText);

            // 메뉴 클릭을 하나로 합쳐 액티비티에서 처리
            Object[] firstMergeArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(634044032, 1211111874, 778429514, 1969739310, new byte[]{84}, false)) > 2 ? 3 : 2];
            firstMergeArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = issueObservable;
            firstMergeArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = infoObservable;
            firstMergeArgs[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 3 ? 3 : 2] = chargeObservable;
            // Merges issue, info and charge clicks with Dispatcher's MERGE_ID operation; the array
            // length and slot positions come from decoded comparisons.
            Observable firstMerged = (Observable) Dispatcher.dispatch(null, Dispatcher.MERGE_ID, firstMergeArgs);
            Object[] secondMergeArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(634044032, 1211111874, 778429514, 1969739310, new byte[]{}, false)) <= 4 ? 3 : 4];
            secondMergeArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = terminationObservable;
            secondMergeArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = deviceChangeObservable;
            secondMergeArgs[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 3 ? 3 : 2] = partnerCardTerminationObservable;
            // Merges termination, device-change and partner-termination clicks the same way, so
            // the six items end up in two three-way merges.
            Observable secondMerged = (Observable) Dispatcher.dispatch(null, Dispatcher.MERGE_ID, secondMergeArgs);
            Object[] combineArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
            combineArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = firstMerged;
            // Combines the two merged streams through COMBINE_ID and hands every click to
            // LeftAllMenuActivity.onItemClickFreeCard; unlike the streams below, these six have no
            // isActive filter and no clickLogEvent, and the cast fails with ClassCastException if
            // the host activity is of another type.
            combineArgs[1] = secondMerged;
            ((Observable<View>) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.COMBINE_ID, combineArgs)).doOnSubscribe(this::addDisposable).subscribe(((LeftAllMenuActivity) getActivity())::onItemClickFreeCard);
            // Payment-method item: isActive stops the click while the card is not active and shows
            // a toast, clickLogEvent records passing clicks, and the handler opens
            // PayMethodListActivity without extras.
            clickObservable(views.loadMethodText).filter((unused) -> this.isActive()).doOnNext((view) -> this.clickLogEvent(view)).doOnSubscribe(this::addDisposable).subscribe((view) -> {
                try {
                    LogUtil.log(tag, StringDecoder.decodeText5(-866285764, 226073206, -756560569, new byte[]{}, false));
                    startActivity(new Intent(getContext(), PayMethodListActivity.class));
                    FragmentActivity activity = getActivity();
                    // Enter and exit animations are each picked from two resources by comparing a
                    // decoded number with a constant.
                    int enterAnim = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1882254957, 365917598, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
                    int exitAnim = Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 866926351, 1864796576, -422982122, 212548803, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                    transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = enterAnim;
                    transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = exitAnim;
                    // The transition operation runs on the host activity right after
                    // startActivity, so it applies to the launch just made; the two animation ids
                    // go in slots picked by decoded comparisons.
                    ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // Card-management item: logged but not filtered by isActive, so it opens even for an
            // inactive card.
            clickObservable(views.substractionText).doOnNext((view) -> {
                this.clickLogEvent(view);
            }).doOnSubscribe(this::addDisposable).subscribe((view) -> {
                try {
                    LogUtil.log(tag, StringDecoder.decodeText3(-1435045249, 1851645143, 1077893092, new byte[]{}, -1126799573, false));
                    Intent intent = new Intent(getContext(), PayCardManagementActivity.class);
                    // The extra key is decoded per click, and the card id is read from cardManager
                    // at that moment, not cached.
                    String extraKey = StringDecoder.decodeText2(-846056889, 1746713871, new byte[]{}, -1371033305, false);
                    String cardId = cardManager.getCardId();
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = cardId;
                    // Puts the key/card-id pair on the intent through PUT_EXTRA_ID before the
                    // activity starts, so PayCardManagementActivity receives the card id.
                    MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, extraArgs);
                    startActivity(intent);
                    FragmentActivity activity = getActivity();
                    // This handler uses a different pair of enter-animation candidates from the
                    // payment-method handler, with the same threshold style.
                    int enterAnim = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1882254957, 365917598, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                    int exitAnim = Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 866926351, 1864796576, -422982122, 212548803, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                    transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = enterAnim;
                    transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = exitAnim;
                    ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // Refund item: gated by isActive, then by balance, so it needs an active card and a
            // positive balance.
            clickObservable(views.refundText).filter((unused) -> this.isActive()).doOnNext((view) -> {
                this.clickLogEvent(view);
            }).doOnSubscribe(this::addDisposable).subscribe((view) -> {
                try {
                    LogUtil.log(tag, StringDecoder.decodeText5(1071798063, 525627082, 550626689, new byte[]{}, false));
                    // Reads the balance string from the current snapshot; a snapshot refreshed by
                    // updateUI changes what this check sees.
                    String balance = cardInfo.getBalance();
                    Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0];
                    balanceArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = balance;
                    // PARSE_BALANCE_ID turns the balance into a Double, and only a strictly
                    // positive value opens the refund screen: for example "1500" gives 1500.0 and
                    // proceeds, while "0" gives 0.0 and falls to the dialog.
                    if ((Double) MethodInvoker.invokeOperation(null, MethodInvoker.PARSE_BALANCE_ID, balanceArgs) > 0.0) {
                        Intent intent = new Intent(getContext(), PayRefundActivity.class);
                        String extraKey = StringDecoder.decodeText2(-846056889, 1746713871, new byte[]{}, -1371033305, false);
                        String cardId = cardManager.getCardId();
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = extraKey;
                        extraArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = cardId;
                        MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, extraArgs);
                        startActivity(intent);
                        FragmentActivity activity = getActivity();
                        int enterAnim = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1882254957, 365917598, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
                        int exitAnim = Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 866926351, 1864796576, -422982122, 212548803, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                        Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) <= 3 ? 2 : 3];
                        transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = enterAnim;
                        transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = exitAnim;
                        ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                    } else {
                        // A zero or negative balance shows the refund error dialog, and nothing is
                        // launched.
                        showCommonDialog(getString(R.string.pay_refund_error_msg));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // History item: skips the isActive filter but applies its own status check on the
            // snapshot's service status code.
            clickObservable(views.historyText).doOnNext((view) -> {
                this.clickLogEvent(view);
            }).doOnSubscribe(this::addDisposable).subscribe((view) -> {
                try {
                    String cardSvcStaCd = cardInfo.getCardSvcStaCd();
                    String statusChangeCode = SdkConstants.CARD_SERVICE_STATUS.STATUS_CHANGE.getCode();
                    Object[] statusChangeArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                    statusChangeArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = statusChangeCode;
                    statusChangeArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = cardSvcStaCd;
                    // History is allowed when the status equals the STATUS_CHANGE code or the
                    // ACTIVE code. The first test compares against STATUS_CHANGE, and only on a
                    // mismatch is ACTIVE tried.
                    if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STATUS_EQUALS_ID, statusChangeArgs)) {
                        String activeCode = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                        Object[] activeArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                        activeArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = activeCode;
                        activeArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = cardSvcStaCd;
                        if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STATUS_EQUALS_ID, activeArgs)) {
                            // Any other status shows the no-active-menu toast and returns before
                            // the log call and the launch.
                            AppHelper.getInstance().showToast(getActivity(), getString(R.string.pay_freecard_no_active_menu_msg));
                            return;
                        }
                    }
                    LogUtil.log(tag, StringDecoder.decodeText1(2008732420, 1770715428, 52227539, 2043738115, new byte[]{}, false));
                    Intent intent = new Intent(getContext(), PayOffCardHistoryActivity.class);
                    String extraKey = StringDecoder.decodeText2(-846056889, 1746713871, new byte[]{}, -1371033305, false);
                    String cardId = cardManager.getCardId();
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = cardId;
                    MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, extraArgs);
                    startActivity(intent);
                    FragmentActivity activity = getActivity();
                    int enterAnim = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1882254957, 365917598, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                    // The exit animation is fixed to anim_next_out here, and the arguments go in a
                    // literal two-element array.
                    ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, new Object[]{enterAnim, R.anim.anim_next_out});
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // Default-card item: gated by isActive, and it opens
            // PayDefaultTransCardSettingsActivity with no card-id extra.
            clickObservable(views.defaultCardText).filter((unused) -> this.isActive()).doOnNext((view) -> {
                this.clickLogEvent(view);
            }).doOnSubscribe(this::addDisposable).subscribe((view) -> {
                try {
                    LogUtil.log(tag, StringDecoder.decodeText4(new byte[]{}, 1050718184, 962506207, false));
                    startActivity(new Intent(getContext(), PayDefaultTransCardSettingsActivity.class));
                    FragmentActivity activity = getActivity();
                    int enterAnim = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1882254957, 365917598, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
                    int exitAnim = Integer.parseInt(StringDecoder.decodeText6(new byte[]{}, 866926351, 1864796576, -422982122, 212548803, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(720331223, -1254265439, 1368943719, new byte[]{}, 485872365, false)) > 1 ? 2 : 1];
                    transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = enterAnim;
                    transitionArgs[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0] = exitAnim;
                    ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 카드가 활성 상태가 아니면 안내 메시지를 보여주고 메뉴 진입을 막음
     */
    private boolean isActive() {
        // The check uses cardManager's climate-card active flag, and the toast text is picked from
        // two string resources by a decoded comparison. Both return values also come from decoded
        // comparisons, and because this method is a filter in clicks(), whatever it returns
        // decides whether the click reaches its handler.
        if (!cardManager.isClimateCardActive()) {
            AppHelper.getInstance().showToast(getActivity(), getString(Integer.parseInt(StringDecoder.decodeText8(-509930995, -2046370208, new byte[]{}, false)) > 2131823333 ? R.string.pay_freecard_no_active_menu_msg : R.string.pay_freecard_load_widget_active_check));
            return Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0;
    }

    private void subscribe() {
        // Each pay-status emission that passes isAdd triggers a full updateUI, and the emitted
        // value itself is ignored. The subscription goes to addDisposable with the click streams.
        PayObserveHub.payStatusSubject.filter((payStatus) -> isAdd()).doOnSubscribe(this::addDisposable).subscribe((payStatus) -> {
            this.updateUI();
        });
    }

    /**
     * Rebuilds visibility from scratch on each call; 8 and 0 passed to the visibility operations
     * are Android's View.GONE and View.VISIBLE.
     */
    private void updateUI() {
        try {
            // A partner-linked card hides the card number, the charge info and the whole menu
            // layout, and shows the partner name and partner termination instead.
            if (this.cardAccess.getPartnerLinked()) {
                Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0];
                cardNumArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = 8;
                MethodInvoker.invokeOperation(this.views.cardNumText, MethodInvoker.VISIBILITY_ID, cardNumArgs);
                Object[] chargeInfoArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0];
                chargeInfoArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = 8;
                MethodInvoker.invokeOperation(this.views.chargeInfoLayout, MethodInvoker.LAYOUT_VISIBILITY_ID, chargeInfoArgs);
                Object[] menuArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0];
                menuArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = 8;
                MethodInvoker.invokeOperation(this.views.menuLayout, MethodInvoker.LAYOUT_VISIBILITY_ID, menuArgs);
                String partnerId = this.cardAccess.getPartnerName();
                Object[] partnerIdArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) > 0 ? 1 : 0];
                partnerIdArgs[Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0] = partnerId;
                // The partner name goes through CHECK_METHOD_ID, and only when that returns false
                // are the name view's visibility (from a decoded comparison) and its formatted
                // text set; the name is fetched again for formatting.
                if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, partnerIdArgs)) {
                    int partnerVisibility = Integer.parseInt(StringDecoder.decodeText2(-1714495643, 254939885, new byte[]{}, -200796252, false)) > 1 ? 1 : 0;
                    Object[] partnerVisibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1634003263, -2037240453, new byte[]{}, -1697051957, false)) <= 0 ? 0 : 1];
                    partnerVisibilityArgs[0] = partnerVisibility;
                    MethodInvoker.invokeOperation(this.views.partnerNameText, MethodInvoker.VISIBILITY_ID, partnerVisibilityArgs);
                    Object partnerName = getString(R.string.str_side_menu_partner_name, this.cardAccess.getPartnerName());
                    MethodInvoker.invokeOperation(this.views.partnerNameText, MethodInvoker.SET_TEXT_ID, new Object[]{partnerName});
                }

                // Partner termination is shown whenever the card is linked, whatever the name
                // check gave.
                MethodInvoker.invokeOperation(this.views.partnerTerminationText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
            } else {
                // Unlinked path: hide every item first, then reveal only what the current state
                // allows, so an item shown for an earlier state does not linger.
                MethodInvoker.invokeOperation(this.views.partnerNameText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.partnerTerminationText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                // The menu layout becomes visible again here, undoing the linked branch's hide.
                MethodInvoker.invokeOperation(this.views.menuLayout, MethodInvoker.LAYOUT_VISIBILITY_ID, new Object[]{0});
                MethodInvoker.invokeOperation(this.views.cardNumText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.chargeInfoLayout, MethodInvoker.LAYOUT_VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.issueText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.loadMethodText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.chargeText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.historyText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.infoText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.defaultCardText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.substractionText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.refundText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.terminationText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                MethodInvoker.invokeOperation(this.views.deviceChangeText, MethodInvoker.VISIBILITY_ID, new Object[]{8});
                // Refreshes the snapshot before the checks below, and the click handlers then read
                // this newer value.
                this.cardInfo = this.cardManager.getFreeCardInfo();

                // With no enabled card, only the issue and info items are shown.
                if (!this.cardManager.isCardEnabled()) {
                    MethodInvoker.invokeOperation(this.views.issueText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                    MethodInvoker.invokeOperation(this.views.infoText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                } else {
                    // An enabled card shows its number, masked by AppHelper, and the charge-info
                    // block.
                    MethodInvoker.invokeOperation(this.views.cardNumText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                    Object tmpCardNum = AppHelper.getInstance().maskCardNumber(cardInfo.getCardNum());
                    MethodInvoker.invokeOperation(this.views.cardNumText, MethodInvoker.SET_TEXT_ID, new Object[]{tmpCardNum});
                    MethodInvoker.invokeOperation(this.views.chargeInfoLayout, MethodInvoker.LAYOUT_VISIBILITY_ID, new Object[]{0});

                    String cardDisplayName = cardManager.getDisplayName(cardInfo);
                    // When CHECK_METHOD_ID returns true for the display name, the account line
                    // shows the unregistered string; otherwise it shows the name itself.
                    if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, new Object[]{cardDisplayName})) {
                        MethodInvoker.invokeOperation(this.views.accountText, MethodInvoker.SET_TEXT_ID, new Object[]{getString(R.string.str_sidemenu_tmoney_unregi)});
                    } else {
                        MethodInvoker.invokeOperation(this.views.accountText, MethodInvoker.SET_TEXT_ID, new Object[]{cardDisplayName});
                    }

                    // Termination and history are shown for every enabled card; history still
                    // applies its own status check on click.
                    MethodInvoker.invokeOperation(this.views.terminationText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                    MethodInvoker.invokeOperation(this.views.historyText, MethodInvoker.VISIBILITY_ID, new Object[]{0});

                    String cardSvcStaCd = cardInfo.getCardSvcStaCd();
                    // Six further items show only while the status differs from STATUS_CHANGE. For
                    // example, a card in STATUS_CHANGE shows just termination, history and
                    // possibly default-card, while any other status also shows load-method,
                    // charge, refund, device-change, info and management.
                    if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STATUS_EQUALS_ID, new Object[]{SdkConstants.CARD_SERVICE_STATUS.STATUS_CHANGE.getCode(), cardSvcStaCd})) {
                        MethodInvoker.invokeOperation(this.views.loadMethodText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                        MethodInvoker.invokeOperation(this.views.chargeText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                        MethodInvoker.invokeOperation(this.views.refundText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                        MethodInvoker.invokeOperation(this.views.deviceChangeText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                        MethodInvoker.invokeOperation(this.views.infoText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                        MethodInvoker.invokeOperation(this.views.substractionText, MethodInvoker.VISIBILITY_ID, new Object[]{0});
                    }

                    // isCardEnabled is queried again, and the default-card item is visible when it
                    // returns true and hidden otherwise.
                    MethodInvoker.invokeOperation(this.views.defaultCardText, MethodInvoker.VISIBILITY_ID, new Object[]{this.cardManager.isCardEnabled() ? 0 : 8});
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(tag, StringDecoder.decodeText4(new byte[]{}, -1538545827, -1716875308, false));
        // Refreshing on every resume picks up changes made in screens launched from this menu once
        // the user returns.
        updateUI();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable passes through unchecked; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }

    /**
     * Holds the widgets found in the inflated view; as a non-static inner class each instance
     * keeps a reference to its fragment.
     */
    public class MenuViews {
        public TextView accountText;//카드 명
        public TextView cardNumText;//카드 번호

        public TextView partnerNameText;//제휴카드 회사명
        public TextView partnerTerminationText;//제휴카드 해지 텍스트

        /**
         * Block with charge details, shown only for an enabled, unlinked card.
         */
        public LinearLayout chargeInfoLayout;
        /**
         * Container for the menu items, hidden for partner-linked cards.
         */
        public LinearLayout menuLayout;
        public TextView issueText;//카드 발급
        public TextView loadMethodText;//충전수단등록
        public TextView chargeText;//충전
        public TextView historyText;//사용내역
        public TextView infoText;//정보보기
        public TextView defaultCardText;//기본결제카드 설정
        public TextView substractionText;//카드관리
        public TextView refundText;//환급
        public TextView terminationText;//카드 해지 신청
        public TextView deviceChangeText;//기기 변경

        public MenuViews(View view) {
            // Each lookup yields null when the inflated layout has no view with that id.
            this.cardNumText = view.findViewById(R.id.freecard_side_card_num);
            this.chargeInfoLayout = view.findViewById(R.id.freecard_side_layout_charge_info);
            this.accountText = view.findViewById(R.id.freecard_side_tv_account);

            this.partnerNameText = view.findViewById(R.id.left_menu_partner_name);
            this.partnerTerminationText = view.findViewById(R.id.id_side_freecard_partner_termination);
            this.menuLayout = view.findViewById(R.id.id_side_freecard_menu);
            this.issueText = view.findViewById(R.id.id_side_freecard_issue);
            this.loadMethodText = view.findViewById(R.id.id_side_freecard_load_method);
            this.chargeText = view.findViewById(R.id.id_side_freecard_charge);
            this.historyText = view.findViewById(R.id.id_side_freecard_history);
            this.infoText = view.findViewById(R.id.id_side_freecard_info);
            this.defaultCardText = view.findViewById(R.id.id_side_freecard_default_card);
            this.substractionText = view.findViewById(R.id.id_side_freecard_substraction);
            this.refundText = view.findViewById(R.id.id_side_freecard_refund);
            this.terminationText = view.findViewById(R.id.id_side_freecard_termination);
            this.deviceChangeText = view.findViewById(R.id.id_side_freecard_device_change);

        }
    }
}
