/*
 * Drives a side menu that shows either a guest image or a member info panel, and turns each menu
 * entry's taps into an analytics event plus an action: opening an activity, opening a link, or
 * fetching a call-taxi list and dialing the chosen number. onCreateView inflates the layout,
 * builds the SideMenuViews holder and loads the LoginPrefs and MemberSettings singletons. init
 * then subscribes to the BizAutoLogin state stream and to every entry's clicks. updateUI runs on
 * each onResume and on each state emission. Everything reads viewHolder, accountInfo and
 * sessionInfo, so onCreateView must run before init, onResume or any handler.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.dialog.BizCallTaxiListDialog;
import com.galvovex.sslio.BizDataRepository;
import com.galvovex.sslio.dto.response.BizCallTaxiResponse;
import com.galvovex.svc.history.BizHistoryActivity;
import com.galvovex.svc.login.BizLoginActivity;
import com.galvovex.svc.manager.BizManagerActivity;
import com.galvovex.svc.settings.BizChangeInfoActivity;
import com.galvovex.svc.settings.BizTerminationActivity;
import com.lorvito.tmoney.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsLogger;
import unnamed.BizAutoLogin;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.IntentHelper;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.LoginPrefs;
import unnamed.TmoneyManager3;

public class LeftMenuSubGalvovexFragment extends BaseFragment {
    /**
     * Decoded once per instance. It is the first argument of every AnalyticsLogger call in this
     * class, so all events from this menu share one screen label.
     */
    public final String screenName = StringDecoder.decodeText(1671686378, -2057374912, 984106911, new byte[]{}, false);
    /**
     * Assigned only in onCreateView and null until then. Every click handler and updateUI
     * dereference it.
     */
    public SideMenuViews viewHolder;

    /**
     * Supplies the stored member name, company name, enabled time set and service and role flags
     * shown in the panel, plus the access token checked by updateUI.
     */
    public LoginPrefs accountInfo;
    /**
     * Supplies the primary and secondary tokens that both updateUI and the guest-image handler
     * test before anything else.
     */
    public MemberSettings sessionInfo;

    /**
     * Builds a new fragment on every call. The class lock only serializes construction; no
     * instance is cached or reused.
     */
    public static LeftMenuSubGalvovexFragment getInstance() {
        synchronized (LeftMenuSubGalvovexFragment.class) {
            LeftMenuSubGalvovexFragment instance = new LeftMenuSubGalvovexFragment();
            return instance;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId;

        // Picks one of two layouts by comparing a decoded string, parsed as an int, with a fixed
        // constant. Integer.parseInt throws NumberFormatException if the decoded text is not an
        // integer.
        if (Integer.parseInt(StringDecoder.decodeKey(-1472090826, 1611138210, new byte[]{}, false)) <= 2131493172) {
            layoutId = R.layout.left_menu_sub_galvovex;
        } else {
            layoutId = R.layout.left_menu_sub_card;
        }

        // Inflates through OperationInvoker with the chosen layout id and a null root, returning
        // the view that the holder below is built from.
        View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_METHOD_ID, new Object[]{layoutId, null});

        // The holder's constructor calls getActivity(), so the fragment must already be attached
        // at this point.
        viewHolder = new SideMenuViews(view);

        accountInfo = LoginPrefs.getInstance(getContext());
        sessionInfo = MemberSettings.getInstance(getContext());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluates tokens and stored profile each time the fragment becomes visible, so the
        // panel and guest image match the current stored state.
        updateUI();
    }

    @Override
    public void init() {
        // Starts listening for login-state emissions before the click handlers are wired, so a
        // state change during setup still triggers updateUI.
        subscribe();

        // Every click chain follows the same pattern: doOnNext sends the generic click log, and
        // doOnSubscribe hands the disposable to addDisposable.
        clickObservable(viewHolder.guestImage)
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    // If the block check reports true, the handler stops here, before any
                    // analytics action or navigation. The flag passed is true only when the
                    // decoded value parses to a number greater than 0.
                    if(TmoneyManager3.of(getContext()).isBlocked(getActivity(), !(Integer.parseInt(StringDecoder.decodeFlag(1288715674, 722785338, new byte[]{-11}, -843299565, false)) <= 0))) {
                        return;
                    }

                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeValue(1958669370, 463030644, -928768300, 1118042186, new byte[]{}, false));

                    String message;
                    // Token checks run in the same order as updateUI: secondary first, then
                    // primary. A true result shows a dialog whose text is chosen by a decoded
                    // numeric comparison.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{sessionInfo.getSecondaryToken()})) {
                        if (Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 1512067129, 1629320008, false)) <= 2131821384) {
                            message = getString(R.string.biz_text_pay_ci_check_msg);
                        } else {
                            message = getString(R.string.biz_text_pay_login_msg);
                        }
                    } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{sessionInfo.getPrimaryToken()})) {
                        if (Integer.parseInt(StringDecoder.decodeText(1854294982, -59596718, -179690413, new byte[]{}, false)) <= 2131821385) {
                            message = getString(R.string.biz_text_pay_login_msg);
                        } else {
                            message = getString(R.string.biz_text_payement_cancel);
                        }
                    } else {
                        // Reached when both token checks are false, for example when updateUI
                        // showed the guest image because of the access-token check. The user is
                        // sent to the login screen instead of a dialog.
                        Intent intent = new Intent(getContext(), BizLoginActivity.class);
                        // PUT_EXTRA returns the intent, which is why the result is reassigned
                        // before startActivity.
                        intent = (Intent) OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_METHOD_ID, new Object[]{
                                StringDecoder.decodeKey(1972374815, 648954992, new byte[]{}, false),
                                Integer.parseInt(StringDecoder.decodeFlag(1288715674, 722785338, new byte[]{}, -843299565, false)) > 0
                        });
                        startActivity(intent);
                        // Returns so that showCommonDialog runs only on the two token branches
                        // that set a message.
                        return;
                    }
                    showCommonDialog(message);
                });

        clickObservable(viewHolder.callTaxiText)
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeText(91711790, 1774791756, -556938324, new byte[]{}, false));

                    // The work is asynchronous: the dialog, auto-login or fallback link comes from
                    // the repository callback, not from this handler.
                    getCallTaxiList();
                });

        clickObservable(viewHolder.callBusText)
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeText(-981991828, -951712624, 1166865995, new byte[]{}, false));

                    IntentHelper.openLink(getContext(), StringDecoder.decodeUrl(-750604711, -1829472260, 290915555, new byte[]{}, -449018304, false));
                });

        clickObservable(viewHolder.historyText)
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeSize(-107086282, new byte[]{}, 1255559283, -144200731, false));
                    Intent intent = new Intent(getContext(), BizHistoryActivity.class);
                    startActivity(intent);
                });

        // Merging the two manager entries gives them one handler. The extra always carries
        // isStoredAdmin(), whichever entry was tapped.
        Observable.merge(clickObservable(viewHolder.subManagerText), clickObservable(viewHolder.adminManagerText))
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeUrl(503267271, 483291684, 1080428561, new byte[]{}, -344421637, false));

                    Intent intent = new Intent(getContext(), BizManagerActivity.class);
                    intent = (Intent) OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_METHOD_ID, new Object[]{
                            StringDecoder.decodeName(922871687, new byte[]{}, 740777836, 1570931549, -1919308548, false),
                            accountInfo.isStoredAdmin()
                    });
                    startActivity(intent);
                });

        clickObservable(viewHolder.changePwText)
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeFlag(1457810338, -973217174, new byte[]{}, 542294577, false));

                    Intent intent = new Intent(getContext(), BizChangeInfoActivity.class);
                    startActivity(intent);
                });

        clickObservable(viewHolder.terminationText)
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    AnalyticsLogger.logAction(screenName, StringDecoder.decodeName(238122759, new byte[]{}, -364696003, -54854999, 1460381660, false));

                    Intent intent = new Intent(getContext(), BizTerminationActivity.class);
                    startActivity(intent);
                });
    }

    private void subscribe() {
        BizAutoLogin.stateSubject
                .filter((flag) -> isAdd())
                .doOnSubscribe(this::addDisposable)
                .subscribe((isLogin) -> {
                    // Appends the emitted value to a decoded prefix, so the logged screen-view
                    // text differs for each login state.
                    AnalyticsLogger.logScreenView(screenName,  StringDecoder.decodeFlag(-20221842, -895985830, new byte[]{}, 29859658, false) + isLogin);
                    updateUI();
                });
    }

    // Shows the member info panel when all tokens are present and the app is not blocked, otherwise the guest image.
    private void updateUI() {
        // Both views are hidden first so that exactly one of them is made visible by the branch
        // chain below.
        viewHolder.sideInfoLayout.setVisibility(View.GONE);
        viewHolder.guestImage.setVisibility(View.GONE);

        // The first true condition wins. The info panel appears only when all three token checks
        // are false and the block check is also false.
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{sessionInfo.getSecondaryToken()})) {
            viewHolder.guestImage.setVisibility(View.VISIBLE);
        } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{sessionInfo.getPrimaryToken()})) {
            viewHolder.guestImage.setVisibility(View.VISIBLE);
        } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{accountInfo.getAccessToken()})) {
            viewHolder.guestImage.setVisibility(View.VISIBLE);
        } else if (TmoneyManager3.of(getContext()).isBlocked(getActivity(), false)) {
            viewHolder.guestImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sideInfoLayout.setVisibility(View.VISIBLE);

            viewHolder.nameText.setText(accountInfo.getStoredMemberName());
            viewHolder.tmoneyText.setText(accountInfo.getStoredCorpName());

            Set<String> times = accountInfo.getStoredEnableTimeSet();

            // An empty set hides the time row entirely rather than showing the header text alone.
            if (times.size() > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(getString(R.string.galvovex_str_msg_5));

                // Each entry is preceded by an APPEND operation on the builder with no arguments.
                // Entries appear in the iteration order of whatever Set getStoredEnableTimeSet
                // returns.
                for (String time : times) {
                    OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                    builder.append(time);
                }

                viewHolder.timeText.setVisibility(View.VISIBLE);
                viewHolder.timeText.setText(builder.toString());
            } else {
                viewHolder.timeText.setVisibility(View.GONE);
            }

            viewHolder.taxiText.setVisibility(accountInfo.isStoredEnableTaxi() ? View.VISIBLE : View.GONE);
            viewHolder.subwayText.setVisibility(accountInfo.isStoredEnableBusSubway() ? View.VISIBLE : View.GONE);
            viewHolder.expBusText.setVisibility(accountInfo.isStoredEnableExpressBus() ? View.VISIBLE : View.GONE);
            // The call-bus entry is tied to the express-bus flag, the same flag as expBusText, so
            // the two are always shown or hidden together.
            viewHolder.callBusText.setVisibility(accountInfo.isStoredEnableExpressBus() ? View.VISIBLE : View.GONE);

            // Role flags gate the two manager entries independently; a member with both flags sees
            // both entries, and both lead to the same handler.
            viewHolder.subManagerText.setVisibility(accountInfo.isStoredAssistant() ? View.VISIBLE : View.GONE);
            viewHolder.adminManagerText.setVisibility(accountInfo.isStoredAdmin() ? View.VISIBLE : View.GONE);
        }
    }

    private void getCallTaxiList() {
        // The callback is bound to the view lifecycle owner, so results are delivered only while
        // the fragment's view is active. Every tap calls observe again on the returned data.
        BizDataRepository.getInstance(getActivity()).getCallTaxiList().observe(getViewLifecycleOwner(), response -> {
            // There are three outcomes: a non-empty list opens the dialog; a session error
            // restarts auto-login and toasts the server message; anything else opens a decoded
            // link. For example, a response with zero entries and no session error falls through
            // to the link.
            if (response != null && (int) OperationInvoker.invokeOperation(response.getCallTaxies(), OperationInvoker.SIZE_METHOD_ID, new Object[0]) > 0) {
                showCallTaxiDialog(response);
            } else if (response.getResult().isSessionError()) {
                BizAutoLogin.startAutoLogin(getActivity());
                AppHelper.getInstance().showToast(getContext(), response.getResult().getMessage());
            } else {
                IntentHelper.openLink(getContext(), StringDecoder.decodeUrl(1203516832, 170240203, 760067981, new byte[]{}, -656477253, false));
            }
        });
    }

    private void showCallTaxiDialog(BizCallTaxiResponse response) {
        // Numbers are collected in the order of getCallTaxies(), so a dialog position indexes the
        // same entry here. For example, position 2 selects the third number.
        List<String> phoneNumList = new ArrayList<>();

        response.getCallTaxies().forEach(n -> {
            phoneNumList.add(n.getTelNumber());
        });

        BizCallTaxiListDialog dialog = new BizCallTaxiListDialog(getContext(), phoneNumList);

        dialog.setItemclickListener((v, position) -> {
            // The dial string is a decoded prefix followed by the selected number, with one
            // decoded substring replaced by another via REPLACE.
            StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeName(-1325464323, new byte[]{}, -1733022375, -1044960512, 431673140, false)});
            String phoneNum = (String) OperationInvoker.invokeOperation(phoneNumList, OperationInvoker.GET_METHOD_ID, new Object[]{position});
            String telUri = builder.append((String) OperationInvoker.invokeOperation(phoneNum, OperationInvoker.REPLACE_METHOD_ID, new Object[]{
                    StringDecoder.decodeNumber(-1855434082, -504161985, new byte[]{-57}, 1146979135, -499443939, false),
                    StringDecoder.decodeText(-524595941, -1799650616, -61957617, new byte[0], false)
            })).toString();

            // The action string is decoded, and the URI is parsed through ApiCallDispatcher2 from
            // the string built above.
            Intent intent = new Intent(StringDecoder.decodeText(1131524056, -1868838061, 248558491, new byte[]{}, false),
                    (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_METHOD_ID, new Object[]{telUri}));

            startActivity(intent);
        });

        dialog.show();
    }

    /**
     * This is an inner, non-static class so that its constructor can reach the fragment's
     * getActivity(). It looks up each view once per inflation.
     */
    public class SideMenuViews {
        public View rootView;
        public ImageView guestImage;
        public LinearLayout sideInfoLayout;
        public TextView nameText;
        public TextView tmoneyText;
        public TextView timeText;
        public TextView taxiText;
        public TextView subwayText;
        public TextView expBusText;
        public TextView callTaxiText;
        public TextView callBusText;
        public TextView historyText;
        public TextView subManagerText;
        public TextView adminManagerText;
        public TextView changePwText;
        public TextView terminationText;

        public SideMenuViews(View view) {
            rootView = view;
            sideInfoLayout = view.findViewById(R.id.galvovex_id_side_info);
            nameText = view.findViewById(R.id.galvovex_id_side_name);
            tmoneyText = view.findViewById(R.id.galvovex_id_side_tmoney);
            timeText = view.findViewById(R.id.galvovex_id_side_time);
            taxiText = view.findViewById(R.id.galvovex_id_side_taxi);
            subwayText = view.findViewById(R.id.galvovex_id_side_subway);
            expBusText = view.findViewById(R.id.galvovex_id_side_exp_bus);
            callTaxiText = view.findViewById(R.id.galvovex_id_side_call_taxi);
            callBusText = view.findViewById(R.id.galvovex_id_side_call_bus);
            historyText = view.findViewById(R.id.galvovex_id_side_history);
            subManagerText = view.findViewById(R.id.galvovex_id_side_sub_manager);
            adminManagerText = view.findViewById(R.id.galvovex_id_side_admin_manager);
            changePwText = view.findViewById(R.id.galvovex_id_side_change_pw);
            terminationText = view.findViewById(R.id.galvovex_id_side_termination);
            guestImage = view.findViewById(R.id.galvovex_id_side_guest);

            // Width divided by height below 0.5 marks a tall, narrow screen. For example,
            // 1080x2400 gives 0.45, which shrinks the three service labels to 9sp
            // (setTextSize(float) uses SP), while 1080x1920 gives 0.5625 and keeps the layout
            // sizes.
            if (((float) getActivity().getResources().getDisplayMetrics().widthPixels/ (float) getActivity().getResources().getDisplayMetrics().heightPixels) < 0.5) {
                taxiText.setTextSize(9);
                subwayText.setTextSize(9);
                expBusText.setTextSize(9);
            }
        }
    }
}
