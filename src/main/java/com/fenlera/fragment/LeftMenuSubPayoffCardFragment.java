/*
 * Builds the pay side-menu panel for the hosting LeftAllMenuActivity. onCreateView inflates the
 * layout, binds its views into SideMenuViews, creates a CardSyncHelper wired to syncListener, and
 * attaches every menu entry in clicks(). init fetches the member, card and CardManager2 singletons
 * and subscribes to PayObserveHub.payStatusSubject, and each emission redraws the panel through
 * updateUI while the fragment is added. Seven menu taps are forwarded to the host's
 * onItemClickPay. The other entries open activities or start multi-step flows: a USIM check
 * through NetworkClient.sendLoginInfo, and a suspension transfer that moves through syncListener
 * to an 8011 request. Every Rx subscription is registered through addDisposable.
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
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8011Instance;
import com.garsato.svc.discount.PayDiscountActivity;
import com.garsato.svc.init.PayOffCardMTCreateInfoActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.settings.PayCardManagementActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;

import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.DeviceInfoHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.EsimType;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.MethodInvoker;
import unnamed.NetworkClient;
import unnamed.ObservableMergeHelper;
import unnamed.ObservableOps;
import unnamed.PayObserveHub;
import unnamed.RefundDetailListener;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;

/**
 * Instances come from getInstance, which builds a new fragment on each call. Several handlers cast
 * getActivity() to LeftAllMenuActivity, so the fragment only works inside that host.
 */
public class LeftMenuSubPayoffCardFragment extends BaseFragment {

    /**
     * Holds the runtime simple class name, so a subclass logs under its own name; every
     * LogHelper.log call in this class uses it as the tag.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Stays null until onCreateView runs; clicks() and updateUI dereference it without checks, so
     * both need onCreateView to have run first.
     */
    public SideMenuViews sideMenuViews;

    /**
     * Holds the dialog returned by the last AppHelper show call. Button lambdas read this field
     * when clicked, after the assignment has finished, to dismiss their dialog.
     */
    public TmoneyDialog popupDialog;
    /**
     * Created in onCreateView with syncListener as its callback, so every result it reports
     * re-enters syncListener, which may call back into this helper.
     */
    public CardSyncHelper cardSyncHelper;
    /**
     * Receives setLoginFlag from the USIM-mismatch dialogs and the record-error dialog.
     */
    public MemberSettings memberSettings;
    /**
     * Supplies the keys, card info and pass-card state used by the menu gates, the suspension flow
     * and updateUI.
     */
    public TmoneyCardManager tmoneyCardManager;
    /**
     * Read by updateUI for sign-in state and partner name; isUsimRegistered and isTaglessEnabled
     * are instead called on a freshly fetched CardManager2.getInstance.
     */
    public CardManager2 cardManager2;

    /**
     * Assigns the three managers before calling subscribe(). Emissions run updateUI, which reads
     * cardManager2 and tmoneyCardManager, so subscribing earlier could reach them while they are
     * still null.
     */
    @Override
    public void init() {
        try {
            // GET_APPLICATION_CONTEXT is dispatched on getContext() with an argument array whose
            // length comes from comparing a parsed StringDecoder result with a constant. The
            // returned Context is what MemberSettings.getInstance receives.
            memberSettings = MemberSettings.getInstance((Context) MethodInvoker.dispatchCall(getContext(), MethodInvoker.GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false))
                            > 1 ? 1 : 0]));
            // Same dispatch as for memberSettings, except that the array length comes from the
            // opposite comparison form (<= 1 ? 0 : 1).
            tmoneyCardManager = TmoneyCardManager.getInstance((Context) MethodInvoker.dispatchCall(getContext(), MethodInvoker.GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false))
                            <= 1 ? 0 : 1]));
            // Unlike the two lines above, this passes the fragment's own context straight to
            // CardManager2.getInstance.
            cardManager2 = CardManager2.getInstance(getContext());
            subscribe();
        } catch (Throwable throwable) {
            // Any failure during setup, checked or not, leaves init unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Chooses between two layout resources by comparing a parsed StringDecoder result with
            // a resource-sized constant; both layouts are bound by the same SideMenuViews.
            int layoutId = Integer.parseInt(StringDecoder.decrypt(new byte[]{},
                    911561622, 1768068992, -1967418385, 1887286582, false)) > 2131493179
                    ? R.layout.left_menu_sub_payoffcard : R.layout.left_menu_sub_pay;
            int inflateId = MethodInvoker.INFLATE;
            // The INFLATE arguments are the layout id and a null second argument. The array length
            // and both slot indexes come from comparisons of parsed StringDecoder results.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                    1619439693, 2050153598, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) <= 0 ? 0 : 1] = null;
            // The dispatch result is cast to View and becomes the fragment's root view, which is
            // also what SideMenuViews binds.
            View view = (View) MethodInvoker.dispatchCall(inflater, inflateId, inflateArgs);
            sideMenuViews = new SideMenuViews(view);
            // syncListener is a field initialised when the fragment is constructed, so it is
            // already non-null when passed here.
            cardSyncHelper = new CardSyncHelper(getContext(), syncListener);
            clicks();
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        // Only logs. The panel is redrawn by payStatusSubject emissions, not by resuming.
        super.onResume();
        LogHelper.log(logTag,
                StringDecoder.expand(742523565, new byte[]{}, -1600601789, false));
    }

    @SuppressWarnings("unchecked")
    private void clicks() {
        try {
            // The first three streams (load, history, refund) form the three-way merge; their slot
            // indexes in firstGroup come from StringDecoder comparisons.
            Observable<View> loadClick = clickObservable(sideMenuViews.loadText);//충전
            Observable<View> historyClick = clickObservable(sideMenuViews.historyText);//거래내역
            Observable<View> refundClick = clickObservable(sideMenuViews.refundText);//환불
            // Charge, tagless, termination and card-info streams form the four-way merge built
            // below.
            Observable<View> chargeClick = clickObservable(sideMenuViews.chargeText);
            Observable<View> taglessClick = clickObservable(sideMenuViews.taglessText);
            Observable<View> terminationClick = clickObservable(sideMenuViews.terminationText);//해지
            Observable<View> cardInfoClick = clickObservable(sideMenuViews.cardInfoText);//카드 정보

            // MERGE_THREE is dispatched through ObservableOps with a null target, and its result
            // is cast to Observable<View>.
            int mergeThreeId = ObservableOps.MERGE_THREE;
            // The array length is 4 or 3, depending on a parsed StringDecoder comparison; the
            // three slots are filled below.
            Object[] firstGroup = new Object[Integer.parseInt(StringDecoder.decode(1271035043, -1819648528, -853397623,
                    new byte[]{}, false)) > 4 ? 4 : 3];
            firstGroup[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1 : 0] = loadClick;
            firstGroup[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0 ? 1 : 0] = historyClick;
            firstGroup[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767, 1619439693, 2050153598, false))
                    > 3 ? 3 : 2] = refundClick;
            Observable<View> firstMerged = (Observable<View>) ObservableOps.dispatchCall(null, mergeThreeId, firstGroup);
            // The second merge goes through ObservableMergeHelper with MERGE_FOUR, also with a
            // null target.
            int mergeFourId = ObservableMergeHelper.MERGE_FOUR;
            // The length is 4 or 5 from a StringDecoder comparison. The four click streams take
            // the slots chosen on the following lines.
            Object[] secondGroup = new Object[Integer.parseInt(StringDecoder.unpack(new byte[]{}, -332279497, 263832623, -250954052,
                    false)) <= 5 ? 4 : 5];
            secondGroup[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1 : 0] = chargeClick;
            secondGroup[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0 ? 1 : 0] = taglessClick;
            secondGroup[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767, 1619439693, 2050153598, false))
                    > 1 ? 2 : 1] = terminationClick;
            secondGroup[Integer.parseInt(StringDecoder.decode(1271035043, -1819648528, -853397623, new byte[]{}, false)) > 4 ? 4 : 3] = cardInfoClick;
            Observable<View> secondMerged = (Observable<View>) ObservableMergeHelper.dispatchCall(null, mergeFourId, secondGroup);
            // Merges the two group streams into one, so all seven taps share one logging and
            // forwarding chain.
            int mergeTwoId = ApiCallDispatcher2.MERGE_TWO;
            Object[] bothGroups = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                    1619439693, 2050153598, false)) > 3 ? 3 : 2];
            // Unlike the other arrays, bothGroups uses fixed indexes 0 and 1. The merged stream
            // logs each tap through clickLogEvent, using a label string picked by a StringDecoder
            // comparison, and passes the tapped View to onItemClickPay. The method reference
            // evaluates getActivity() and its LeftAllMenuActivity cast once, when the chain is
            // built, not on every tap.
            bothGroups[0] = firstMerged;
            bothGroups[1] = secondMerged;
            ((Observable<View>) ApiCallDispatcher2.dispatchCall(null, mergeTwoId, bothGroups))
                    .doOnNext(view -> clickLogEvent(view,
                            getString(Integer.parseInt(StringDecoder.unmask(-1090405794,
                                    new byte[]{}, 739847389, 99546571, 458525796, false))
                                    <= 2131822232 ? R.string.leftmenu_card_main_side : R.string.limit_amount)))
                    .doOnSubscribe(this::addDisposable).subscribe(((LeftAllMenuActivity) getActivity())::onItemClickPay);

            // USIM charge: isActive() shows an alert when the pass card is inactive, and the tap
            // goes on to checkAgent only when the filter passes.
            clickObservable(sideMenuViews.usimChargeText).filter(view -> isActive())
                    .doOnSubscribe(this::addDisposable).subscribe(view -> checkAgent());

            //서스펜스 이관
            clickObservable(sideMenuViews.deviceChargeText).filter(view -> isActive()).doOnSubscribe(this::addDisposable)
                    .subscribe(view -> popupDialog = AppHelper.getInstance().showTwoButtonDialogRes(getActivity(),
                            Integer.parseInt(StringDecoder.resolve(-1454543114, -1364501744,
                                    new byte[]{}, -1400432674, false)) > 2131823675
                                    ? R.string.pay_offcard_suspend_move_popup_msg : R.string.pay_offcard_suspend_move_msg,
                            negative -> popupDialog.dismiss(), positive -> {
                                // Confirm handler of the suspension-transfer dialog opened by the
                                // device-charge entry. It dismisses the dialog, shows loading,
                                // then compares the notice key with the etc-type key. Equal keys
                                // clear TaglessPayHelper and set the etc-type key as the default
                                // payment card; otherwise a general sync starts. Either way the
                                // flow continues in syncListener, and the 8011 request starts only
                                // when a suspended-card result arrives there.
                                try {
                                    popupDialog.dismiss();
                                    showCommonLoading();
                                    String noticeKey = tmoneyCardManager.getNoticeKey();
                                    String etcTypeKey = tmoneyCardManager.getEtcTypeKey();
                                    // STRING_EQUALS is dispatched with a null target, with the two
                                    // keys in slots chosen by StringDecoder comparisons.
                                    int equalsId = MethodInvoker.STRING_EQUALS;
                                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                                            1619439693, 2050153598, false)) <= 3 ? 2 : 3];
                                    equalsArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1
                                            ? 1 : 0] = noticeKey;
                                    equalsArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) <= 0 ? 0 : 1] = etcTypeKey;
                                    // The dispatch result is unboxed as Boolean, so a null result
                                    // would throw NullPointerException here, and rethrow would
                                    // pass it on.
                                    if ((Boolean) MethodInvoker.dispatchCall(null, equalsId, equalsArgs)) {
                                        TaglessPayHelper.clear();
                                        // This reads getEtcTypeKey again rather than reusing
                                        // etcTypeKey; both come from the same manager call.
                                        cardSyncHelper.setDefaultPaymentCard(tmoneyCardManager.getEtcTypeKey());
                                    } else {
                                        // A general sync leads to API_CONST_SYNC in syncListener,
                                        // which then syncs the etc-type card.
                                        cardSyncHelper.generalSync();
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }, Integer.parseInt(StringDecoder.unscramble(new byte[]{}, -1029638845,
                                    -746196963, false)) > 2131823104 ? R.string.pay_btn_confirm : R.string.pay_btn_cancel,
                            Integer.parseInt(StringDecoder.restore(-836008306, 2127272002,
                                    new byte[]{}, 39829097, 691822200, false)) > 2131823107
                                    ? R.string.pay_btn_ok : R.string.pay_btn_no,
                            Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1));

            //기본 충전 카드 설정
            clickObservable(sideMenuViews.defaultCardText).filter(view -> isActive()).doOnSubscribe(this::addDisposable).subscribe(view -> {
                // Default card setting: logs, opens PayDefaultTransCardSettingsActivity, then
                // dispatches OVERRIDE_PENDING_TRANSITION on the activity immediately after
                // startActivity. That is where a pending transition for the launch is set.
                try {
                    LogHelper.log(logTag,
                            StringDecoder.unmask(997579859,
                                    new byte[]{}, -180680918, -1485635043, -319518901, false));
                    startActivity(new Intent(getContext(), PayDefaultTransCardSettingsActivity.class));
                    FragmentActivity activity = getActivity();
                    // The enter animation is anim_next_in or anim_next_in_intro, chosen by
                    // comparing a parsed StringDecoder result with a constant.
                    int enterAnim = Integer.parseInt(StringDecoder.unmask(1365233788,
                            new byte[]{}, -302768986, 1957249759, 2143744272,
                            false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro;
                    // The exit animation is anim_next_out or anim_next_out_intro, chosen the same
                    // way.
                    int exitAnim = Integer.parseInt(StringDecoder.unscramble(new byte[]{},
                            -93444117, -1063829948, false)) <= 2130771988 ? R.anim.anim_next_out
                            : R.anim.anim_next_out_intro;
                    int transitionId = ApiCallDispatcher2.OVERRIDE_PENDING_TRANSITION;
                    // The transition array holds enter then exit in slots chosen by StringDecoder
                    // comparisons; its length is 2 or 1.
                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                            1619439693, 2050153598, false)) > 1 ? 2 : 1];
                    transitionArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1
                            ? 1 : 0] = enterAnim;
                    transitionArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0 ? 1 : 0] = exitAnim;
                    ApiCallDispatcher2.dispatchCall(activity, transitionId, transitionArgs);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });

            //페이 할인권
            clickObservable(sideMenuViews.discountText).doOnSubscribe(this::addDisposable).subscribe(view -> {
                // Discount screen: there is no isActive filter, so this opens even while the pass
                // card is inactive.
                try {
                    LogHelper.log(logTag,
                            StringDecoder.restore(-1652513534, -1807747832,
                                    new byte[]{}, 1441137703, 1465335750,
                                    false));
                    startActivity(new Intent(getContext(), PayDiscountActivity.class));
                    FragmentActivity activity = getActivity();
                    // Here the alternative enter animation is anim_intro_tmoney_2, and the
                    // threshold differs from the default-card handler.
                    int enterAnim = Integer.parseInt(StringDecoder.unmask(1365233788,
                            new byte[]{}, -302768986, 1957249759, 2143744272,
                            false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                    int exitAnim = Integer.parseInt(StringDecoder.unscramble(new byte[]{},
                            -93444117, -1063829948, false)) <= 2130771988 ? R.anim.anim_next_out
                            : R.anim.anim_next_out_intro;
                    int transitionId = ApiCallDispatcher2.OVERRIDE_PENDING_TRANSITION;
                    // Same two-slot layout as the default-card transition arguments.
                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                            1619439693, 2050153598, false)) > 1 ? 2 : 1];
                    transitionArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1
                            ? 1 : 0] = enterAnim;
                    transitionArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0 ? 1 : 0] = exitAnim;
                    ApiCallDispatcher2.dispatchCall(activity, transitionId, transitionArgs);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });

            //카드 입수
            clickObservable(sideMenuViews.incomingText).doOnSubscribe(this::addDisposable).subscribe(view -> {
                // Incoming card: opens PayCardManagementActivity and carries the HCE pay card key
                // as an extra. There is no isActive filter on this entry.
                try {
                    LogHelper.log(logTag,
                            StringDecoder.unmask(82601482,
                                    new byte[]{}, 160548582, -1978257142, 320102302, false));
                    Intent intent = new Intent(getContext(), PayCardManagementActivity.class);
                    byte[] keyBytes = {};
                    int firstIndex = 0;
                    // The extra's name is whatever StringDecoder.expand returns for these inputs;
                    // the receiving activity has to read it under the same name.
                    String extraKey = StringDecoder.expand(305501222, keyBytes, 1516424311, false);
                    // Passed on as returned; there is no check for a null or empty key.
                    String cardKey = tmoneyCardManager.getHcePayCardKey();
                    // PUT_EXTRA is dispatched on intent with the name and value in slots chosen by
                    // StringDecoder comparisons.
                    int putExtraId = MethodInvoker.PUT_EXTRA;
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                            1619439693, 2050153598, false)) > 3 ? 3 : 2];
                    extraArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1
                            ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0 ? 1 : 0] = cardKey;
                    Intent extraIntent = (Intent) MethodInvoker.dispatchCall(intent, putExtraId, extraArgs);
                    // The intent built above, with the extra added to it, is what gets started.
                    startActivity(intent);
                    FragmentActivity activity = getActivity();
                    // For this entry the two enter animations are swapped relative to the
                    // default-card handler, and the threshold differs.
                    int enterAnim = Integer.parseInt(StringDecoder.unmask(1365233788,
                            new byte[]{}, -302768986, 1957249759, 2143744272,
                            false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
                    // The alternatives here are anim_next_out and anim_next_in_intro.
                    int exitAnim = Integer.parseInt(StringDecoder.unscramble(new byte[]{},
                            -93444117, -1063829948, false)) > 2130771986 ? R.anim.anim_next_out
                            : R.anim.anim_next_in_intro;
                    int transitionId = ApiCallDispatcher2.OVERRIDE_PENDING_TRANSITION;
                    // The length is 3 or 2, from the same comparison used for other two-argument
                    // arrays.
                    Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.unmask(-1508686139, new byte[]{}, -192917767,
                            1619439693, 2050153598, false)) > 3 ? 3 : 2];
                    transitionArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1
                            ? 1 : 0] = enterAnim;
                    transitionArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0 ? 1 : firstIndex] = exitAnim;
                    ApiCallDispatcher2.dispatchCall(activity, transitionId, transitionArgs);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * PAY 제한사항 체크(U-SIM 불일치)
     */
    private void checkAgent() {
        // Checks that a USIM is ready before the agent check. When it isn't, an error popup with a
        // StringDecoder-selected message is shown and no network request is made.
        LogHelper.log(logTag,
                StringDecoder.decode(1645023848, -578154700, -614522538,
                        new byte[]{}, false));
        // EsimType.ESIM_TYPE.USIM selects the SIM kind that DeviceInfoHelper.hasSimReady tests
        // for.
        if (DeviceInfoHelper.hasSimReady(getContext(), EsimType.ESIM_TYPE.USIM)) {
            tmoneyCardCheck();
        } else {
            showErrorPopup(getString(Integer.parseInt(StringDecoder.decrypt(new byte[]{},
                    -430160689, -734532137, -894060862, -508888216, false)) > 2131823681
                    ? R.string.pay_offcard_usim_change_not_usim_msg : R.string.pay_offcard_usim_change_msg));
        }
    }

    private void tmoneyCardCheck() {
        // Shows loading before the request, so both listener callbacks must hide it; each of them
        // does so before showing its dialog.
        showCommonLoading();
        NetworkClient client = new NetworkClient(getContext());
        // Receives the login-info lookup result. onSearchResult checks the returned card number
        // and USIM registration, and onRecordError logs the failure and offers the same login-flag
        // dialog.
        RefundDetailListener listener = new RefundDetailListener() {
            @Override
            public void onSearchResult(String tmoneyNo, int balance, String kind, String contents, String usimCardId, String beforeYearRemain,
                                       boolean hasRefundHistory, String resMessage) {
                try {
                    hideCommonLoading();
                    // The comparison value comes from StringDecoder.unpack and is compared with
                    // tmoneyNo through STRING_EQUALS.
                    String agentKey = StringDecoder.unpack(new byte[]{}, 1472216773, 1834602600, -1052064900,
                            false);
                    int equalsId = MethodInvoker.STRING_EQUALS;
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.unwrap(1555166024, -1980095987, 682975458,
                            1327982844, new byte[]{}, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false)) > 1 ? 1 : 0] = agentKey;
                    equalsArgs[Integer.parseInt(StringDecoder.resolve(-133375920, -865577091, new byte[]{}, -1654104877, false)) > 0
                            ? 1 : 0] = tmoneyNo;
                    boolean sameAgent = (Boolean) MethodInvoker.dispatchCall(null, equalsId, equalsArgs);

                    // A matching agent with a registered USIM goes to usimCardNum and returns
                    // early. A matching agent with an unregistered USIM falls through to the
                    // mismatch dialog.
                    if (sameAgent) {
                        if (CardManager2.getInstance(getContext()).isUsimRegistered(usimCardId)) {
                            usimCardNum();
                            return;
                        }
                        // The second handler dismisses the dialog, sets the login flag to a
                        // StringDecoder-derived boolean, and asks AppHelper to refresh the widget.
                        popupDialog = AppHelper.getInstance().showTwoButtonDialogRes(getActivity(),
                                Integer.parseInt(StringDecoder.unwrap(341887904, 915258190, 1682017371, -1539222125,
                                        new byte[]{}, false)) > 2131823681
                                        ? R.string.pay_offcard_usim_change_msg : R.string.pay_offcard_usim_change_check_usim_msg,
                                positive -> popupDialog.dismiss(), negative -> {
                                    popupDialog.dismiss();
                                    memberSettings.setLoginFlag(Integer.parseInt(StringDecoder.resolve(-133375920,
                                            -865577091, new byte[]{}, -1654104877, false)) > 0);
                                    AppHelper.getInstance().notifyWidgetUpdate(getContext());
                                },
                                Integer.parseInt(StringDecoder.unpack(new byte[]{},
                                        1136252082, -1340837740, 42615548, false)) <= 2131823104 ? R.string.pay_btn_cancel : R.string.pay_btn_confirm,
                                Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1433396396, -564055726, 1885495720, -4453716, false)) > 2131823109
                                        ? R.string.pay_btn_progress : R.string.pay_btn_ok,
                                Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false)) > 1);
                    } else {
                        // The message and button resources match the matching-agent dialog, but
                        // the last argument here is a literal false rather than a derived boolean.
                        int contentMsgId = Integer.parseInt(StringDecoder.unwrap(341887904, 915258190, 1682017371, -1539222125,
                                new byte[]{}, false)) > 2131823681
                                ? R.string.pay_offcard_usim_change_msg : R.string.pay_offcard_usim_change_check_usim_msg;
                        int popRightBtnId = Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1433396396, -564055726, 1885495720, -4453716, false)) > 2131823107
                                ? R.string.pay_btn_ok : R.string.pay_btn_no;
                        int popLeftBtnId = Integer.parseInt(StringDecoder.unpack(new byte[]{},
                                1136252082, -1340837740, 42615548, false)) <= 2131823104 ? R.string.pay_btn_cancel : R.string.pay_btn_confirm;
                        // As in the matching branch, only the second handler changes the login
                        // flag and notifies the widget.
                        popupDialog = AppHelper.getInstance().showTwoButtonDialogRes(getActivity(), contentMsgId, positive -> {
                            popupDialog.dismiss();
                        }, negative -> {
                            popupDialog.dismiss();
                            memberSettings.setLoginFlag(Integer.parseInt(StringDecoder.resolve(-133375920,
                                    -865577091, new byte[]{}, -1654104877, false)) > 0);
                            AppHelper.getInstance().notifyWidgetUpdate(getContext());
                        }, popLeftBtnId, popRightBtnId, false);
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onRecordError(String errorCode, String errorMessage, String resMessage) {
                try {
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    String errorPrefix = StringDecoder.decrypt(new byte[]{}, 2030972288, 1702653445, -1312446905, 1637225689, false);
                    int appendPrefixId = MethodInvoker.APPEND;
                    // argCount is only the alternative length of the TO_STRING argument array
                    // below.
                    int argCount = 1;
                    // Each APPEND array's length and slot come from StringDecoder comparisons; the
                    // pieces are appended in the order prefix, code, separator, message.
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.resolve(-133375920, -865577091, new byte[]{},
                            -1654104877, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false)) > 1 ? 1 : 0] = errorPrefix;
                    StringBuilder withPrefix = (StringBuilder) MethodInvoker.dispatchCall(builder, appendPrefixId, prefixArgs);
                    int appendCodeId = MethodInvoker.APPEND;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.resolve(-133375920, -865577091, new byte[]{},
                            -1654104877, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
                    StringBuilder withCode = (StringBuilder) MethodInvoker.dispatchCall(withPrefix, appendCodeId, codeArgs);
                    String separator = StringDecoder.unscramble(new byte[]{}, 316355790,
                            -942130383, false);
                    int appendSeparatorId = MethodInvoker.APPEND;
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.resolve(-133375920, -865577091, new byte[]{},
                            -1654104877, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) MethodInvoker.dispatchCall(withCode, appendSeparatorId, separatorArgs);
                    int appendMessageId = MethodInvoker.APPEND;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.resolve(-133375920, -865577091, new byte[]{},
                            -1654104877, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false)) > 1 ? 1 : 0] = errorMessage;
                    LogHelper.log(tag,
                            (String) MethodInvoker.dispatchCall((StringBuilder) MethodInvoker.dispatchCall(withSeparator, appendMessageId, messageArgs),
                                    MethodInvoker.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.reveal(1631610405, -567515044, new byte[]{}, false))
                                            <= 1 ? 0 : argCount]));
                    hideCommonLoading();
                    // The message is chosen by a StringDecoder comparison between the check-USIM
                    // text and a suspension title.
                    popupDialog = AppHelper.getInstance().showTwoButtonDialogRes(getActivity(),
                            Integer.parseInt(StringDecoder.unwrap(341887904, 915258190, 1682017371, -1539222125,
                                    new byte[]{}, false)) > 2131823679
                                    ? R.string.pay_offcard_usim_change_check_usim_msg : R.string.pay_offcard_suspend_title_2,
                            positive -> popupDialog.dismiss(), negative -> {
                                popupDialog.dismiss();
                                memberSettings.setLoginFlag(Integer.parseInt(StringDecoder.resolve(-133375920,
                                        -865577091, new byte[]{}, -1654104877, false)) > 0);
                                AppHelper.getInstance().notifyWidgetUpdate(getContext());
                            }, R.string.pay_btn_cancel, R.string.pay_btn_ok, false);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        };
        // The request is sent only after the listener is fully built; the results arrive later
        // through its two callbacks.
        client.sendLoginInfo(listener);
    }

    private void usimCardNum() {
        // Shown when the agent matches and the USIM is registered. Confirming opens
        // PayOffCardMTCreateInfoActivity without any extras; the message and button labels are
        // chosen by StringDecoder comparisons.
        popupDialog = AppHelper.getInstance().showTwoButtonDialogRes(getActivity(),
                Integer.parseInt(StringDecoder.unmask(-358356669, new byte[]{},
                        388266876, -1317534135, 532847708, false)) > 2131823680 ? R.string.pay_offcard_usim_change_msg
                        : R.string.pay_offcard_usim_change_check_usim_msg, negative -> popupDialog.dismiss(), positive -> {
                    popupDialog.dismiss();
                    startActivity(new Intent(getContext(), PayOffCardMTCreateInfoActivity.class));
                }, Integer.parseInt(StringDecoder.unscramble(new byte[]{}, -1029638845,
                        -746196963, false)) > 2131823104 ? R.string.pay_btn_confirm : R.string.pay_btn_cancel,
                Integer.parseInt(StringDecoder.restore(-836008306, 2127272002,
                        new byte[]{}, 39829097, 691822200, false)) > 2131823107
                        ? R.string.pay_btn_ok : R.string.pay_btn_no,
                Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1);
    }

    /**
     * Redraws visibility and text for the signed-in state reported by cardManager2. The signed-in
     * view hides the card row and menu and shows partner, termination and card-info. The
     * signed-out view does the reverse and fills in card details.
     */
    private void updateUI() {
        try {
            boolean signedIn = cardManager2.isSignedIn();
            // 8 and 0 are the values of View.GONE and View.VISIBLE; the boxed copies fit directly
            // into Object[] argument arrays.
            int gone = 8;
            Integer goneValue = 8;
            Integer visibleValue = 0;
            // Signed in: the card number, load-way layout and menu are hidden with SET_VISIBILITY
            // or SET_LAYOUT_VISIBILITY, and termination and card-info are shown.
            if (signedIn) {
                TextView cardNoView = sideMenuViews.cardNoText;
                int cardNoVisibilityId = MethodInvoker.SET_VISIBILITY;
                int argCount = 1;
                Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false))
                        > 0 ? 1 : 0];
                cardNoArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1
                        : 0] = goneValue;
                MethodInvoker.dispatchCall(cardNoView, cardNoVisibilityId, cardNoArgs);
                LinearLayout loadWayLayout = sideMenuViews.changeLoadWayLayout;
                int loadWayVisibilityId = MethodInvoker.SET_LAYOUT_VISIBILITY;
                Object[] loadWayArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false))
                        > 0 ? 1 : 0];
                loadWayArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1
                        : 0] = goneValue;
                MethodInvoker.dispatchCall(loadWayLayout, loadWayVisibilityId, loadWayArgs);
                LinearLayout menuLayout = sideMenuViews.menuLayout;
                int menuVisibilityId = MethodInvoker.SET_LAYOUT_VISIBILITY;
                Object[] menuArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false))
                        > 0 ? 1 : 0];
                menuArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1
                        : 0] = goneValue;
                MethodInvoker.dispatchCall(menuLayout, menuVisibilityId, menuArgs);
                String partnerName = cardManager2.getPartnerName();
                int isEmptyId = MethodInvoker.IS_EMPTY;
                Object[] partnerArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false))
                        > 0 ? 1 : 0];
                partnerArgs[Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1 ? 1
                        : 0] = partnerName;
                // IS_EMPTY is dispatched with a null target. Only a non-empty partner name shows
                // the partner row; otherwise that row keeps its earlier visibility.
                if (!(Boolean) MethodInvoker.dispatchCall(null, isEmptyId, partnerArgs)) {
                    TextView partnerView = sideMenuViews.partnerNameText;
                    // This visibility value is 1 or 0, taken from a StringDecoder comparison, not
                    // from the gone and visible values above.
                    int partnerVisibility = Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false))
                            > 1 ? 1 : 0;
                    int partnerVisibilityId = MethodInvoker.SET_VISIBILITY;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413,
                            false)) <= 0 ? 0 : argCount];
                    visibilityArgs[0] = partnerVisibility;
                    MethodInvoker.dispatchCall(partnerView, partnerVisibilityId, visibilityArgs);
                    TextView partnerTextView = sideMenuViews.partnerNameText;
                    // The partner name is fetched again and formatted into
                    // str_side_menu_partner_name.
                    Object[] textArgs = {getString(R.string.str_side_menu_partner_name, cardManager2.getPartnerName())};
                    MethodInvoker.dispatchCall(partnerTextView, MethodInvoker.SET_TEXT, textArgs);
                }
                MethodInvoker.dispatchCall(sideMenuViews.terminationText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});
                MethodInvoker.dispatchCall(sideMenuViews.cardInfoText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});
            } else {
                MethodInvoker.dispatchCall(sideMenuViews.cardNoText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});
                MethodInvoker.dispatchCall(sideMenuViews.changeLoadWayLayout, MethodInvoker.SET_LAYOUT_VISIBILITY, new Object[]{visibleValue});
                MethodInvoker.dispatchCall(sideMenuViews.menuLayout, MethodInvoker.SET_LAYOUT_VISIBILITY, new Object[]{visibleValue});
                MethodInvoker.dispatchCall(sideMenuViews.partnerNameText, MethodInvoker.SET_VISIBILITY, new Object[]{goneValue});
                MethodInvoker.dispatchCall(sideMenuViews.terminationText, MethodInvoker.SET_VISIBILITY, new Object[]{goneValue});
                MethodInvoker.dispatchCall(sideMenuViews.cardInfoText, MethodInvoker.SET_VISIBILITY, new Object[]{goneValue});
                VCardInfo hceCardInfo = tmoneyCardManager.getHcePayCardInfo();
                // Without HCE card info, the card number and account text keep whatever they
                // showed before.
                if (hceCardInfo != null) {
                    TextView cardNoView = sideMenuViews.cardNoText;
                    // The card number is shown only after AppHelper.maskCardNumber has processed
                    // it.
                    Object[] cardNoArgs = {AppHelper.getInstance().maskCardNumber(hceCardInfo.getCardNum())};
                    MethodInvoker.dispatchCall(cardNoView, MethodInvoker.SET_TEXT, cardNoArgs);
                    String label = tmoneyCardManager.getOrgDisplayName(hceCardInfo);
                    Object[] labelArgs = {label};
                    // An empty organisation display name shows the unregistered label; otherwise
                    // the name is shown as returned.
                    if ((Boolean) MethodInvoker.dispatchCall(null, MethodInvoker.IS_EMPTY, labelArgs)) {
                        TextView accountView = sideMenuViews.accountText;
                        Object[] unregisteredArgs = {getString(R.string.str_sidemenu_tmoney_unregi)};
                        MethodInvoker.dispatchCall(accountView, MethodInvoker.SET_TEXT, unregisteredArgs);
                    } else {
                        MethodInvoker.dispatchCall(sideMenuViews.accountText, MethodInvoker.SET_TEXT, new Object[]{label});
                    }
                }
                // The load, charge, refund, USIM-charge and device-charge entries are shown
                // unconditionally when signed out.
                MethodInvoker.dispatchCall(sideMenuViews.loadText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});//충전
                MethodInvoker.dispatchCall(sideMenuViews.chargeText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});
                MethodInvoker.dispatchCall(sideMenuViews.refundText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});//환불
                MethodInvoker.dispatchCall(sideMenuViews.usimChargeText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});//유심충전
                MethodInvoker.dispatchCall(sideMenuViews.deviceChargeText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});//단말충전
                // The tagless entry is visible only when isTaglessEnabled is true, and gone
                // otherwise.
                if (CardManager2.getInstance(getContext()).isTaglessEnabled()) {
                    MethodInvoker.dispatchCall(sideMenuViews.taglessText, MethodInvoker.SET_VISIBILITY, new Object[]{visibleValue});
                } else {
                    MethodInvoker.dispatchCall(sideMenuViews.taglessText, MethodInvoker.SET_VISIBILITY, new Object[]{goneValue});
                }

                //기본충전카드 설정
                TextView defaultCardView = sideMenuViews.defaultCardText;
                // The default-card entry is visible (0) when isCardEnabled is true and gone (8)
                // otherwise.
                int defaultCardVisibility = tmoneyCardManager.isCardEnabled() ? 0 : gone;
                MethodInvoker.dispatchCall(defaultCardView, MethodInvoker.SET_VISIBILITY, new Object[]{defaultCardVisibility});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Moves the suspension flow forward: a default-payment-card result starts a general sync, a
     * sync result syncs the etc-type card, and a suspended-card result sends the 8011 request.
     * Results for other api values are ignored.
     */
    public CardSyncHelper.PaymentCallback syncListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST api, Bundle result) {
            if (api == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                cardSyncHelper.generalSync();
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                // Reads the etc-type key at callback time, so it uses the current value held by
                // tmoneyCardManager.
                cardSyncHelper.syncCard(tmoneyCardManager.getEtcTypeKey());
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_SUSPENDED_CARD) {
                requestCardState8011();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST api, String errorCode, String errorMessage) {
            // Every error, whatever the api, ends the loading indicator and shows the message; the
            // flow stops there.
            hideCommonLoading();
            showCommonDialog(errorMessage);
        }
    };

    /**
     * [8011] 카드 상태 변경(서스펜션 상태)
     */
    private void requestCardState8011() {
        // Requests the card status change and shows loading until the listener answers.
        showCommonLoading();
        PayMPZC8011Instance payInstance = new PayMPZC8011Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse result) {
                try {
                    // On success, loading is hidden, then the host's menuDrawer is closed through
                    // CLOSE_DRAWER_ID, a StringDecoder-selected success message is shown, and
                    // PayObserveHub.loadPayMainInfo is called with a derived boolean.
                    hideCommonLoading();
                    ApiCallDispatcher2.dispatchCall(((LeftAllMenuActivity) getActivity()).menuDrawer, ApiCallDispatcher2.CLOSE_DRAWER_ID,
                            new Object[Integer.parseInt(StringDecoder.unwrap(-608884649, 602292896, -1844460273, -214422477,
                                    new byte[]{}, false)) > 1 ? 1 : 0]);
                    AppHelper.getInstance().showAlert(getActivity(),
                            getString(Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 929134797, 2005542959, false)) > 2131823676
                                    ? R.string.pay_offcard_suspend_move_popup_success_msg
                                    : R.string.pay_offcard_suspend_move_popup_msg));
                    PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.unwrap(-608884649, 602292896, -1844460273, -214422477,
                            new byte[]{}, false)) > 1);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String apiCode, String errorCode, String errorMessage) {
                // On failure, only loading is cleared and the server message is shown; the drawer
                // stays open.
                hideCommonLoading();
                showCommonDialog(errorMessage);
            }
        });
        // Sends the etc-type key with the CHANGE status code; the result arrives asynchronously in
        // the listener above.
        payInstance.execute(tmoneyCardManager.getEtcTypeKey(), SdkConstants.CARD_SERVICE_STATUS.CHANGE.getCode());
    }

    private void showErrorPopup(String contentMessage) {
        // Hides loading first, so it can follow a flow that showed it. The one-button dialog's
        // label is btn_check or btn_charge, chosen by a StringDecoder comparison.
        hideCommonLoading();
        popupDialog = AppHelper.getInstance().showMessageDialog(getActivity(), contentMessage,
                view -> popupDialog.dismiss(),
                getString(Integer.parseInt(StringDecoder.resolve(578017684, 2103883389,
                        new byte[]{}, 1172234928, false)) > 2131821583
                        ? R.string.btn_check : R.string.btn_charge),
                Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0
        );
    }

    private void subscribe() {
        // The isAdd() filter drops emissions while the fragment is not added, so updateUI does not
        // run then. The disposable is registered through addDisposable.
        PayObserveHub.payStatusSubject.filter(value -> isAdd()).doOnSubscribe(this::addDisposable).subscribe(value -> {
            updateUI();
        });
    }

    /**
     * 인스턴스 생성
     *
     * @return LeftMenuSubPayoffCardFragment
     */
    public synchronized static LeftMenuSubPayoffCardFragment getInstance() {
        // Despite synchronized, this returns a new fragment on every call; no instance is cached
        // or shared.
        return new LeftMenuSubPayoffCardFragment();
    }

    /**
     * 메뉴 활성화 검사, 비정상 상태 안내
     */
    private boolean isActive() {
        // When the pass card is inactive, an alert is shown and a StringDecoder-derived boolean is
        // returned. Otherwise a different derived boolean is returned; the click filters use the
        // result.
        if (!tmoneyCardManager.isPassCardActive()) {
            AppHelper.getInstance().showAlert(getActivity(),
                    getString(Integer.parseInt(StringDecoder.reveal(1392617554, -1958448736,
                            new byte[]{}, false)) > 2131823670
                            ? R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_nfc_not_available));
            return Integer.parseInt(StringDecoder.decipher(1953477386, new byte[]{42}, -1056316086, 735759986, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 316138661, -726647413, false)) > 0;
    }

    // Rethrows checked throwables from the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so the original throwable propagates
        // unchanged, checked or not. The RuntimeException return type lets callers write "throw
        // rethrow(t)" so the compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * An inner class bound once per inflated view. Every id must exist in whichever layout
     * onCreateView chose, with the cast types shown, because findViewById returns null for an
     * absent id and the fields are used without null checks.
     */
    public class SideMenuViews {
        //title
        public TextView titleText;

        //content
        public TextView cardNoText;
        /**
         * Hidden when signed in and shown when signed out by updateUI.
         */
        public LinearLayout changeLoadWayLayout;
        public TextView accountText;
        public TextView partnerNameText;

        /**
         * Shown only when signed in; it is also part of the four-way click merge.
         */
        public TextView terminationText;
        public TextView cardInfoText;

        //payMainLayout
        public LinearLayout menuLayout;
        public TextView loadText;
        public TextView historyText;
        public TextView refundText;
        public TextView chargeText;
        /**
         * Tapping goes through isActive() and then checkAgent.
         */
        public TextView usimChargeText;
        /**
         * Tapping goes through isActive() and then opens the suspension-transfer dialog.
         */
        public TextView deviceChargeText;
        /**
         * Visible only when CardManager2 reports tagless enabled, and only in the signed-out
         * state.
         */
        public TextView taglessText;
        /**
         * Its visibility follows isCardEnabled; tapping goes through isActive() and then opens the
         * default card settings.
         */
        public TextView defaultCardText;
        public TextView discountText;
        public TextView incomingText;

        /**
         * Looks up each view once, so the references stay tied to this view instance.
         */
        public SideMenuViews(View view) {
            titleText = (TextView) view.findViewById(R.id.pay_title);
            cardNoText = (TextView) view.findViewById(R.id.cardNo_tv);
            changeLoadWayLayout = (LinearLayout) view.findViewById(R.id.left_menu_btn_change_loadway);
            accountText = (TextView) view.findViewById(R.id.id_side_account);
            partnerNameText = (TextView) view.findViewById(R.id.left_menu_partner_name);

            terminationText = (TextView) view.findViewById(R.id.id_side_payoffcard_termination);
            cardInfoText = (TextView) view.findViewById(R.id.id_side_payoffcard_card_info);

            menuLayout = (LinearLayout) view.findViewById(R.id.id_side_payoffcard_menu);
            loadText = (TextView) view.findViewById(R.id.id_side_payoffcard_load);
            historyText = (TextView) view.findViewById(R.id.id_side_payoffcard_history);
            refundText = (TextView) view.findViewById(R.id.id_side_payoffcard_refund);
            chargeText = (TextView) view.findViewById(R.id.id_side_payoffcard_charge);
            usimChargeText = (TextView) view.findViewById(R.id.id_side_payoffcard_usim_charge);
            deviceChargeText = (TextView) view.findViewById(R.id.id_side_payoffcard_device_charge);
            taglessText = (TextView) view.findViewById(R.id.id_side_payoffcard_tagless);
            // The id is used exactly as spelled in the resources.
            defaultCardText = (TextView) view.findViewById(R.id.id_side_payoffcard_derault_card);
            discountText = (TextView) view.findViewById(R.id.id_side_payoffcard_discount);
            incomingText = (TextView) view.findViewById(R.id.id_side_payoffcard_incoming);
        }
    }
}
