/*
 * Builds and refreshes the pass card section of a side menu. init resolves the card, partner and
 * member managers and subscribes to PayObserveHub.payStatusSubject. onCreateView inflates the
 * layout, binds its text views into PassCardMenuViews and wires one click stream per row through
 * clicks(). onResume and each pay-status emission call updateUI, which hides every row except the
 * check-charge row and then reveals rows from the blocked state, partner state, registration and
 * card service status. updateUI dereferences menuViews, vCardManager and partnerManager, so both
 * init and onCreateView must have run first. Every Rx subscription here is passed to addDisposable
 * from doOnSubscribe.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainPlatePassCardActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.passcard.PayPasscardMethodCardActivity;
import com.garsato.svc.passcard.history.PayPasscardHistoryActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.OperationDispatcher;
import unnamed.PackageHelper;
import unnamed.PayObserveHub;
import unnamed.RequestState;
import unnamed.SdkConstants;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.ViewOperations;

/**
 * Instances come from getInstance(). The public fields are filled in two stages: managers in init
 * and views in onCreateView.
 */
public class LeftMenuSubPassCardFragment extends BaseFragment {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name. It is the tag
     * for every LogHelper call in this class.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Set in init. updateUI reads its registration flag, its card info and its card-enabled flag,
     * so it must be non-null before the first refresh.
     */
    public TmoneyCardManager vCardManager;

    /**
     * Set in init from getContext(). It supplies the partner enabled flag, name and code. These
     * decide the partner label, the bicycle row, the charge row and the URI opened by the bicycle
     * click.
     */
    public CardManager2 partnerManager;

    /**
     * Taken in init from the context that the APPLICATION_CONTEXT_ID operation returns.
     */
    public MemberSettings mCardPrefs;

    /**
     * Null until onCreateView builds it. clicks() and updateUI both dereference it, so neither may
     * run before the view exists.
     */
    public PassCardMenuViews menuViews;

    /**
     * Holds the eleven TextViews of the inflated menu, including the clickable rows. It is a
     * non-static inner class, so each instance also keeps a reference to its fragment.
     */
    public class PassCardMenuViews {
        public TextView
                cardNumText,
                partnerNameText,
                infoButton,
                chargeButton,
                historyButton,
                defaultCardButton,
                methodCardButton,
                hometaxButton,
                refundButton,
                bicycleButton,
                checkChargeButton;

        /**
         * Each field is looked up by id on the inflated root. A layout without one of these ids
         * leaves that field null, and later visibility or click wiring on it would fail.
         */
        public PassCardMenuViews(View view) {
            cardNumText = view.findViewById(R.id.passcard_card_num);
            partnerNameText = view.findViewById(R.id.left_menu_partner_name);
            chargeButton = view.findViewById(R.id.id_side_passcard_charge);
            historyButton = view.findViewById(R.id.id_side_passcard_history);
            infoButton = view.findViewById(R.id.id_side_passcard_info);
            defaultCardButton = view.findViewById(R.id.id_side_passcard_default_card);
            methodCardButton = view.findViewById(R.id.id_side_passcard_method_card);
            hometaxButton = view.findViewById(R.id.id_side_passcard_hometax);
            refundButton = view.findViewById(R.id.id_side_passcard_refund);
            bicycleButton = view.findViewById(R.id.id_side_passcard_bicycle);
            checkChargeButton = view.findViewById(R.id.id_side_passcard_check_charge);
        }
    }

    /**
     * Subscribes once per button, and must be called after menuViews exists. Charge, info and
     * refund are merged and sent to the hosting activity's onItemClickPassCard. The other rows
     * each get their own stream: clickLogEvent runs first in doOnNext, then the handler opens a
     * screen, URI or install prompt. Each subscribe gets only an onNext consumer, so an exception
     * rethrown inside a handler ends that stream and is reported by RxJava as an
     * OnErrorNotImplementedException.
     */
    private void clicks() {
        try {
            Observable chargeClicks = clickObservable(menuViews.chargeButton);
            Observable infoClicks = clickObservable(menuViews.infoButton);
            Observable refundClicks = clickObservable(menuViews.refundButton);
            // The array length and the slot each click stream lands in (here and in the next three
            // lines) come from comparing decoded integers. Whatever array results is the source
            // list handed to the MERGE_ID operation.
            Object[] clickSources = new Object[Integer.parseInt(StringDecoder.decode(-164666689, -1665658070, new byte[]{79}, false)) > 2 ? 3 : 2];
            clickSources[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = chargeClicks;
            clickSources[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0] = infoClicks;
            clickSources[Integer.parseInt(StringDecoder.decode(1080723856, new byte[]{-6}, -1879679366, false)) <= 3 ? 2 : 3] = refundClicks;

            // Charge, info and refund clicks are combined into one stream handled by the activity
            ((Observable<View>) OperationDispatcher.dispatch(null, OperationDispatcher.MERGE_ID, clickSources))
                    .doOnSubscribe(disposable -> addDisposable(disposable)).subscribe(((LeftAllMenuActivity) getActivity())::onItemClickPassCard);

            // Opens the history screen. Then it dispatches OVERRIDE_TRANSITION_ID on the hosting
            // activity with the chosen enter and exit animation ids, after startActivity has been
            // called.
            clickObservable(menuViews.historyButton)
                    .doOnNext(view -> clickLogEvent(view))
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .subscribe(view -> {
                        try {
                            LogHelper.log(logTag, StringDecoder.decode(new byte[]{}, 1156347341, 252245673, -545489377, 721219795, false));

                            startActivity(new Intent(getContext(), PayPasscardHistoryActivity.class));

                            FragmentActivity activity = getActivity();
                            // Each animation id is picked from two resources by comparing a
                            // decoded integer with a fixed constant. The same comparison pattern
                            // repeats in the other launch handlers.
                            int enterAnim = Integer.parseInt(StringDecoder.decode(2009734246, 1512810179, -1259398441, new byte[]{}, 783198271, false)) > 2130771984
                                    ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                            int exitAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1358625468, -1682494700, false)) > 2130771986
                                    ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                            // The argument array's length and slots also come from decoded
                            // comparisons. The dispatcher receives the activity plus this array.
                            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(1080723856, new byte[]{-6}, -1879679366, false)) > 1 ? 2 : 1];
                            transitionArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = enterAnim;
                            transitionArgs[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0] = exitAnim;
                            ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                        } catch (Throwable t) {
                            // sneakyThrow lets checked exceptions leave the lambda unwrapped. The
                            // failure then ends this click stream.
                            throw sneakyThrow(t);
                        }
                    });

            // Same sequence as the history row, but it launches
            // PayDefaultTransCardSettingsActivity.
            clickObservable(menuViews.defaultCardButton)
                    .doOnNext(view -> clickLogEvent(view))
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .subscribe(v -> {
                        try {
                            LogHelper.log(logTag, StringDecoder.decode(1620207679, -245255224, new byte[]{}, -390843587, 621865177, false));

                            startActivity(new Intent(getContext(), PayDefaultTransCardSettingsActivity.class));

                            FragmentActivity activity = getActivity();
                            int enterAnim = Integer.parseInt(StringDecoder.decode(2009734246, 1512810179, -1259398441, new byte[]{}, 783198271, false)) > 2130771984
                                    ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                            int exitAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1358625468, -1682494700, false)) > 2130771986
                                    ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
                            // The length test is written as "<= 3 ? 2 : 3" here, unlike the "> 1 ?
                            // 2 : 1" form used in the history handler. The slots for the two
                            // animation ids are filled the same way in both.
                            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(1080723856, new byte[]{-6}, -1879679366, false)) <= 3 ? 2 : 3];
                            transitionArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = enterAnim;
                            transitionArgs[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0] = exitAnim;
                            ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    });

            // Has no try block because nothing it calls is wrapped. It opens
            // ServiceUrls.hometaxUrl through AppHelper.openUriIntent with a decoded first
            // argument.
            clickObservable(menuViews.hometaxButton)
                    .doOnNext(view -> clickLogEvent(view))
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .subscribe(v -> {
                        LogHelper.log(logTag, StringDecoder.decode(new byte[]{}, 2017860846, 350653834, false));

                        AppHelper.getInstance().openUriIntent(getContext(),
                                StringDecoder.decode(703571272, 290823325, new byte[]{}, -953398720, false), ServiceUrls.hometaxUrl);
                    });

            // Launches PayPasscardMethodCardActivity with the same log, launch and transition
            // sequence.
            clickObservable(menuViews.methodCardButton)
                    .doOnNext(view -> clickLogEvent(view))
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .subscribe(v -> {
                        try {
                            LogHelper.log(logTag, StringDecoder.decode(1120891887, 506098506, new byte[]{}, -1961039214, false));

                            startActivity(new Intent(getContext(), PayPasscardMethodCardActivity.class));

                            FragmentActivity activity = getActivity();
                            int enterAnim = Integer.parseInt(StringDecoder.decode(2009734246, 1512810179, -1259398441, new byte[]{}, 783198271, false)) > 2130771984
                                    ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                            // Unlike the other handlers, the exit animation uses an inverted "<="
                            // test against a different constant. Its fallback resource is
                            // anim_next_out_intro.
                            int exitAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1358625468, -1682494700, false)) <= 2130771988
                                    ? R.anim.anim_next_out : R.anim.anim_next_out_intro;
                            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(1080723856, new byte[]{-6}, -1879679366, false)) > 1 ? 2 : 1];
                            transitionArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = enterAnim;
                            transitionArgs[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0] = exitAnim;
                            ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION_ID, transitionArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    });

            // The same decoded package name is used both for the installed check and for the
            // install prompt. If the package is installed, the URI opened carries partnerManager's
            // partner code; otherwise only the install prompt is shown.
            clickObservable(menuViews.bicycleButton)
                    .doOnNext(view -> clickLogEvent(view))
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .subscribe(v -> {
                        LogHelper.log(logTag, StringDecoder.decode(1345333140, new byte[]{}, 268120235, -1599272170, -1038358359, false));

                        if (PackageHelper.isPackageInstalled(getContext(),
                                StringDecoder.decode(1451206236, -1442422846, -343950670, new byte[]{}, false))) {
                            AppHelper.getInstance().openUriIntent(getContext(),
                                    StringDecoder.decode(703571272, 290823325, new byte[]{}, -953398720, false), partnerManager.getPartnerCode());
                        } else {
                            PackageHelper.promptInstall(getContext(),
                                    StringDecoder.decode(1451206236, -1442422846, -343950670, new byte[]{}, false));
                        }
                    });

            // Works like a guard. When isBlocked reports true, the handler returns without
            // launching anything. Otherwise it opens MainPlatePassCardActivity.
            clickObservable(menuViews.checkChargeButton)
                    .doOnNext(view -> clickLogEvent(view))
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .subscribe(view -> {
                        LogHelper.log(logTag, StringDecoder.decode(1275442776, new byte[]{}, 1292584391, -1638706098, -341574765, false));

                        if (TmoneyManager3.of(getContext())
                                .isBlocked(
                                        getActivity(),
                                        Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0
                                )) {
                            return;
                        }

                        startActivity(new Intent(getContext(), MainPlatePassCardActivity.class));

                        // Runs only on the launch path, after startActivity, and never when the
                        // blocked check returns early.
                        RequestState.getInstance().saveAndClear();
                    });
        } catch (Throwable t) {
            // Any failure while building the subscriptions is rethrown unchecked, so it leaves
            // onCreateView through this call.
            throw sneakyThrow(t);
        }
    }

    /**
     * Every call returns a new fragment. The class lock only serialises construction; it does not
     * share instances.
     */
    public static LeftMenuSubPassCardFragment getInstance() {
        synchronized (LeftMenuSubPassCardFragment.class) {
            return new LeftMenuSubPassCardFragment();
        }
    }

    /**
     * The emitted status value is ignored, and each emission causes a full updateUI pass. The
     * isAdd() filter drops emissions for which it returns false, so no refresh runs for them.
     */
    private void subscribe() {
        PayObserveHub.payStatusSubject
                .filter(payStatus -> isAdd())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(payStatus -> updateUI());
    }

    /**
     * Works in two phases: reset, then reveal. Every row except check-charge is set to GONE, and
     * visibility is then turned back on branch by branch. Example: not blocked, partner disabled,
     * card registered, cardInfo null. The info row and the charge row become visible, and the
     * charge row is labelled as issue, with the issue description. All other rows stay hidden
     * apart from check-charge.
     */
    private void updateUI() {
        try {
            // Computed once and reused for the check-charge row, the partner label and the issue
            // branch. The flag argument comes from a decoded comparison.
            boolean isBlocked = TmoneyManager3.of(getContext())
                    .isBlocked(
                            getActivity(),
                            Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1
                    );

            // Read before the reset. A null result sends a registered card down the issue branch.
            VCardInfo cardInfo = vCardManager.getClimateCardInfo();

            // Each visibility call gets an argument array whose length and slot come from decoded
            // comparisons. The value stored in it is View.GONE.
            Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0];
            cardNumArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = View.GONE;
            ViewOperations.invokeOperation(menuViews.cardNumText, ViewOperations.SET_VISIBILITY_ID, cardNumArgs);

            Object[] partnerNameArgs = new Object[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0];
            partnerNameArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = View.GONE;
            ViewOperations.invokeOperation(menuViews.partnerNameText, ViewOperations.SET_VISIBILITY_ID, partnerNameArgs);

            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0];
            chargeArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = View.GONE;
            ViewOperations.invokeOperation(menuViews.chargeButton, ViewOperations.SET_VISIBILITY_ID, chargeArgs);

            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) > 0 ? 1 : 0];
            historyArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = View.GONE;
            ViewOperations.invokeOperation(menuViews.historyButton, ViewOperations.SET_VISIBILITY_ID, historyArgs);

            // Unlike the arrays above, this one writes its value into slot 0 directly.
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) <= 0 ? 0 : 1];
            infoArgs[0] = View.GONE;
            ViewOperations.invokeOperation(menuViews.infoButton, ViewOperations.SET_VISIBILITY_ID, infoArgs);

            // These five rows are hidden by passing View.GONE directly, not through an argument
            // array.
            ViewOperations.invokeOperation(menuViews.defaultCardButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);
            ViewOperations.invokeOperation(menuViews.methodCardButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);
            ViewOperations.invokeOperation(menuViews.hometaxButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);
            ViewOperations.invokeOperation(menuViews.refundButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);
            ViewOperations.invokeOperation(menuViews.bicycleButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);

            // Check-charge is the only row left out of the reset. Its visibility is set on every
            // pass and depends only on isBlocked.
            if (isBlocked) {
                ViewOperations.invokeOperation(menuViews.checkChargeButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);
            } else {
                ViewOperations.invokeOperation(menuViews.checkChargeButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
            }

            // The partner name row is shown only when the user is not blocked, the partner is
            // enabled, and the CHECK_METHOD_ID operation on the partner name returns false. The
            // label is then filled from the str_side_menu_partner_name format string with that
            // name.
            if (!isBlocked && partnerManager.isPartnerEnabled()) {
                if (!(boolean) ViewOperations.invokeOperation(null, ViewOperations.CHECK_METHOD_ID, partnerManager.getPartnerName())) {

                    ViewOperations.invokeOperation(menuViews.partnerNameText, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                    ViewOperations.invokeOperation(menuViews.partnerNameText, ViewOperations.SET_TEXT_ID, getString(R.string.str_side_menu_partner_name, partnerManager.getPartnerName()));
                }
            }

            // An unregistered card leaves every card row hidden. Only check-charge and the partner
            // label can appear.
            if (vCardManager.isRegistered()) {
                ViewOperations.invokeOperation(menuViews.infoButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);

                // With no card info, charge is offered as issue only when the user is blocked or
                // the partner is disabled. An unblocked user with the partner enabled sees no
                // charge row.
                if (cardInfo == null) {
                    if (isBlocked || !partnerManager.isPartnerEnabled()) {
                        ViewOperations.invokeOperation(menuViews.chargeButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                        ViewOperations.invokeOperation(menuViews.chargeButton, ViewOperations.SET_TEXT_RESOURCE_ID, R.string.left_menu_sub_passcard_issue);
                        ApiCallDispatcher2.dispatchCall(menuViews.chargeButton, ApiCallDispatcher2.SET_DESCRIPTION_ID, getString(R.string.left_menu_sub_passcard_issue_desc));
                    }
                } else {
                    // This status code is compared against the NONE and ACTIVE enum codes through
                    // the IS_STATUS_MATCH_ID operation.
                    String cardSvcStaCd = cardInfo.getCardSvcStaCd();

                    ViewOperations.invokeOperation(menuViews.cardNumText, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                    ViewOperations.invokeOperation(menuViews.cardNumText, ViewOperations.SET_TEXT_ID,
                            AppHelper.getInstance().maskCardNumber(cardInfo.getCardNum()));

                    // History is shown for any status that does not match NONE.
                    if (!(boolean) ViewOperations.invokeOperation(null, ViewOperations.IS_STATUS_MATCH_ID, SdkConstants.CARD_SERVICE_STATUS.NONE.getCode(), cardSvcStaCd)) {
                        ViewOperations.invokeOperation(menuViews.historyButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                    }

                    // When the partner is disabled, the charge, method-card and tax rows are
                    // always shown. The charge text becomes issue when the status matches NONE and
                    // charge otherwise. Default-card and refund are considered only when the
                    // status matches ACTIVE.
                    if (!partnerManager.isPartnerEnabled()) {
                        ViewOperations.invokeOperation(menuViews.chargeButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                        ViewOperations.invokeOperation(menuViews.methodCardButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                        ViewOperations.invokeOperation(menuViews.hometaxButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);

                        if ((boolean) ViewOperations.invokeOperation(null, ViewOperations.IS_STATUS_MATCH_ID, SdkConstants.CARD_SERVICE_STATUS.NONE.getCode(), cardSvcStaCd)) {
                            ViewOperations.invokeOperation(menuViews.chargeButton, ViewOperations.SET_TEXT_RESOURCE_ID, R.string.left_menu_sub_passcard_issue);
                            ApiCallDispatcher2.dispatchCall(menuViews.chargeButton, ApiCallDispatcher2.SET_DESCRIPTION_ID, getString(R.string.left_menu_sub_passcard_issue_desc));

                        } else {
                            ViewOperations.invokeOperation(menuViews.chargeButton, ViewOperations.SET_TEXT_RESOURCE_ID, R.string.left_menu_sub_passcard_charge);
                            ApiCallDispatcher2.dispatchCall(menuViews.chargeButton, ApiCallDispatcher2.SET_DESCRIPTION_ID, getString(R.string.left_menu_sub_passcard_charge_desc));

                            if ((boolean) ViewOperations.invokeOperation(null, ViewOperations.IS_STATUS_MATCH_ID, SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(), cardSvcStaCd)) {
                                // Default-card additionally requires vCardManager.isCardEnabled().
                                // Refund needs only the ACTIVE match.
                                ViewOperations.invokeOperation(menuViews.defaultCardButton, ViewOperations.SET_VISIBILITY_ID, vCardManager.isCardEnabled() ? View.VISIBLE : View.GONE);
                                ViewOperations.invokeOperation(menuViews.refundButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                            }
                        }

                        // Bicycle is decided only on this partner-disabled path. It is hidden when
                        // CHECK_METHOD_ID on the partner code returns true and shown otherwise.
                        if ((boolean) ViewOperations.invokeOperation(null, ViewOperations.CHECK_METHOD_ID, partnerManager.getPartnerCode())) {
                            ViewOperations.invokeOperation(menuViews.bicycleButton, ViewOperations.SET_VISIBILITY_ID, View.GONE);
                        } else {
                            ViewOperations.invokeOperation(menuViews.bicycleButton, ViewOperations.SET_VISIBILITY_ID, View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure inside the refresh is rethrown unchecked to the caller, either onResume
            // or the pay-status consumer.
            throw sneakyThrow(t);
        }
    }

    /**
     * subscribe() is called last, so all three managers are assigned before any pay-status
     * emission can call updateUI.
     */
    @Override
    public void init() {
        try {
            // MemberSettings and the card manager are both built from the context that
            // APPLICATION_CONTEXT_ID returns. The size of the argument array comes from a decoded
            // comparison.
            mCardPrefs = MemberSettings.getInstance((Context) ViewOperations.invokeOperation(getContext(), ViewOperations.APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0]));

            vCardManager = TmoneyCardManager.getInstance((Context) ViewOperations.invokeOperation(getContext(), ViewOperations.APPLICATION_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) <= 1 ? 0 : 1]));

            // Unlike the two managers above, this one receives getContext() directly.
            partnerManager = CardManager2.getInstance(getContext());

            subscribe();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Inflates one of two layouts, chosen by a decoded comparison. The inflate argument array
     * holds the layout id and a null root, placed in slots picked the same way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            int layout = Integer.parseInt(StringDecoder.decode(1679021149, new byte[]{}, 476728727, 26381148, 1867268211, false)) > 2131493177
                    ? R.layout.left_menu_sub_passcard : R.layout.left_menu_sub_kpass;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1080723856, new byte[]{-6}, -1879679366, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(755417938, 1982896106, -77167557, -1502208478, new byte[]{-94}, false)) > 1 ? 1 : 0] = layout;
            inflateArgs[Integer.parseInt(StringDecoder.decode(2138262855, new byte[]{-44}, 152117347, false)) <= 0 ? 0 : 1] = null;
            View view = (View) ViewOperations.invokeOperation(inflater, ViewOperations.INFLATE_ID, inflateArgs);

            // Must come before clicks(), which subscribes to these views.
            menuViews = new PassCardMenuViews(view);

            clicks();

            return view;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Refreshing on every resume makes the rows reflect any change made while an activity launched
     * from this menu was in front.
     */
    @Override
    public void onResume() {
        super.onResume();

        LogHelper.log(logTag, StringDecoder.decode(new byte[]{}, -91048905, -1781518770, -539426701, -877216871, false));

        updateUI();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged, checked
        // or not. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so
        // the compiler treats that branch as ending. The method never actually returns.
        throw (T) thrown;
    }
}
