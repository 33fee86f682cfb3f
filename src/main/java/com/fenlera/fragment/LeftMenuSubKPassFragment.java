/*
 * Builds the K-Pass section of a side menu: it inflates a layout, keeps its five buttons, and
 * turns each button's clicks into logging plus navigation to a K-Pass screen or a web page.
 * onCreateView must run first, because it is the only place that assigns views, memberPrefs and
 * cardInfo, which updateUI and every click handler read. onResume calls updateUI, which shows or
 * hides the add, card-management and benefit buttons depending on whether member preferences
 * report stored credentials. The add, info and event buttons pass each click through
 * checkNonLoginUser, which can stop the click and ask for login. Most framework calls here go
 * through ReflectiveInvoker with an operation id and an Object[] of arguments whose length and
 * slots come from decoded integers.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.svc.kpass.KPassInfoActivity;
import com.fenlera.svc.kpass.KPassMyInfoActivity;
import com.fenlera.webview.CommonWebViewBackActivity;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.CardManager2;
import unnamed.EventLogger;
import unnamed.MemberPrefs;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

/**
 * A fragment whose layout, button wiring and visibility rules all live in this class; the shared
 * helpers clickObservable, clickLogEvent, addDisposable and showCommonDialog come from
 * BaseFragment.
 */
public class LeftMenuSubKPassFragment extends BaseFragment {

    /**
     * Button holder built from the inflated root in onCreateView; it stays null until then.
     */
    public KPassViews views;
    /**
     * Member preference source, used for the stored-credentials check and for the manage number
     * that is appended to web page links.
     */
    public MemberPrefs memberPrefs;
    /**
     * Supplies the benefit and event base links and formats the manage number before it goes into
     * those links.
     */
    public ApiConfig cardInfo;

    /** 둘러보기 사용자인 경우 로그인을 요청하고 클릭 처리를 중단한다 **/
    private boolean checkNonLoginUser(View view) {
        try {
            boolean result = true;
            // Reads the clicked view's tag through the GET_TAG_METHOD_ID operation; the argument
            // array's length comes from a decoded integer compared with 1.
            String tag = (String) ReflectiveInvoker.invokeOperation(view, ReflectiveInvoker.GET_TAG_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                    false)) > 1 ? 1 : 0]);
            // One-slot or empty argument array for the check operation; the slot index below comes
            // from a separate decoded comparison, so the length and index expressions must stay in
            // step.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795,
                    new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                    false)) > 1 ? 1 : 0] = tag;
            // When the CHECK_METHOD_ID operation on the tag returns true, the click is allowed
            // straight away and the method falls through to return true.
            if (!(Boolean) ReflectiveInvoker.invokeOperation(null, ReflectiveInvoker.CHECK_METHOD_ID, checkArgs)) {
                // Message id for the dispatcher, picked between two string resources by comparing
                // a decoded integer with a fixed bound.
                String lookAroundTag = getString(Integer.parseInt(StringDecoder.decodeValue(583844706,
                        new byte[]{}, 303310315, -1180939175, false))
                        > 2131824552 ? R.string.str_look_around_tag : R.string.str_look_around_msg_5);
                // Two-slot array carrying the view tag and the chosen message, in slots that are
                // each picked by their own decoded comparison.
                Object[] dispatchArgs = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{}, 1781459741,
                        -1139020569, -820543605, 2017359586, false)) > 1 ? 2 : 1];
                dispatchArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                        false)) > 1 ? 1 : 0] = tag;
                dispatchArgs[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{},
                        1724899706, -153091933, false)) > 0 ? 1 : 0] = lookAroundTag;
                // The click is blocked only when both hold: the dispatcher's integer result
                // differs from a sentinel (-1 or -2, chosen by a decoded comparison), and
                // requestLogin on TmoneyManager3 returns true. If either fails, control drops to
                // the final return true.
                if (((Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.DISPATCH_METHOD_ID,
                        dispatchArgs)).intValue() != (Integer.parseInt(StringDecoder.decodeToken(-1085228947,
                        new byte[]{}, 1711114109, false)) > -2 ? -1 : -2) && TmoneyManager3.of(getContext())
                        .requestLogin(getActivity(),
                        Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{}, 1724899706,
                        -153091933, false)) > 0)) {
                    // Returns either false or result; result is never changed from true, so the
                    // decoded comparison alone decides whether the filter stops this click.
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                            false)) <= 1 ? false : result;
                }
            }
            // The default outcome: when the check passes or no login prompt starts, the click goes
            // on to its handler.
            return true;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, unchanged, so an error here reaches the RxJava
            // stream as the original exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 새 인스턴스 생성
     *
     * @return LeftMenuSubKPassFragment
     */
    public static LeftMenuSubKPassFragment getInstance() {
        // Each call returns a new fragment; the class lock only makes concurrent calls take turns
        // and shares no state between them.
        synchronized (LeftMenuSubKPassFragment.class) {
            return new LeftMenuSubKPassFragment();
        }
    }

    /**
     * UI 업데이트 처리
     */
    private void updateUI() {
        try {
            // The stored-credentials flag picks between two button sets: with credentials, add is
            // hidden and management and benefit get a computed value; without, add gets a computed
            // value and the other two are hidden.
            boolean hasCard = memberPrefs.hasStoredCredentials();
            // Kept boxed so they can go straight into the Object[] arrays handed to
            // ReflectiveInvoker.
            Integer gone = View.GONE;
            Integer visible = View.VISIBLE;
            // 카드 추가 버튼 & 카드 관리 버튼
            if (hasCard) {
                // Argument array for the visibility call on the add button; its length and the
                // slot used for gone come from the same two decoded expressions used throughout
                // the class.
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795,
                        new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                        false)) > 1 ? 1 : 0] = gone;
                // Runs the SET_VISIBILITY_METHOD_ID operation on the add button with the argument
                // array built above.
                ReflectiveInvoker.invokeOperation(views.addButton, ReflectiveInvoker.SET_VISIBILITY_METHOD_ID, addArgs);
                // The value passed to the card-management button is 1 or 0, depending on a decoded
                // integer compared with 1; it is not the boxed gone or visible constant.
                int managementVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                        -371715907, false)) > 1 ? 1 : 0;
                Object[] managementArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795,
                        new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                managementArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                        false)) > 1 ? 1 : 0] = managementVisibility;
                ReflectiveInvoker.invokeOperation(views.cardManagementButton,
                        ReflectiveInvoker.SET_VISIBILITY_METHOD_ID, managementArgs);
                // The benefit button gets a value computed the same way as the management
                // button's, so the two always receive the same value.
                int benefitVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                        -371715907, false)) > 1 ? 1 : 0;
                Object[] benefitArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795,
                        new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                benefitArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                        false)) <= 1 ? 0 : 1] = benefitVisibility;
                ReflectiveInvoker.invokeOperation(views.benefitButton, ReflectiveInvoker.SET_VISIBILITY_METHOD_ID,
                        benefitArgs);
            } else {
                // Without credentials the add button's value is computed like the management value
                // in the other branch, while management and benefit below always get gone.
                int addVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                        -371715907, false)) > 1 ? 1 : 0;
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795,
                        new byte[]{}, 1724899706, -153091933, false)) <= 0 ? 0 : 1];
                // Writes to slot 0 directly instead of a computed slot, so the array must have at
                // least one element for this line to succeed.
                addArgs[0] = addVisibility;
                ReflectiveInvoker.invokeOperation(views.addButton, ReflectiveInvoker.SET_VISIBILITY_METHOD_ID, addArgs);
                // The management and benefit buttons get a literal one-element array holding gone,
                // without computed sizing.
                ReflectiveInvoker.invokeOperation(views.cardManagementButton,
                        ReflectiveInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{gone});
                ReflectiveInvoker.invokeOperation(views.benefitButton, ReflectiveInvoker.SET_VISIBILITY_METHOD_ID,
                        new Object[]{gone});
            }

            // 이벤트 버튼 & 카드 소개 버튼
            ReflectiveInvoker.invokeOperation(views.eventButton, ReflectiveInvoker.SET_VISIBILITY_METHOD_ID,
                    new Object[]{visible});
            // Event and info buttons are passed visible in both branches, whatever the credentials
            // state.
            ReflectiveInvoker.invokeOperation(views.infoButton, ReflectiveInvoker.SET_VISIBILITY_METHOD_ID,
                    new Object[]{visible});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Subscribes to all five buttons. Each stream logs the click through clickLogEvent before any
     * filter, so a click stopped by checkNonLoginUser is still logged; doOnSubscribe hands each
     * subscription to addDisposable.
     */
    @Override
    public void init() {
        // 카드 추가
        clickObservable(views.addButton)
                .doOnNext(view -> clickLogEvent(view))
                .filter(this::checkNonLoginUser)
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    // The handler body is wrapped so checked exceptions from the reflective calls
                    // can be rethrown unchanged through sneakyThrow.
                    try {
                        // 로깅 작업
                        EventLogger.logEvent(StringDecoder.decodeLiteral(887742764, -1495176445, new byte[]{}, false),
                                StringDecoder.decodeEntry(new byte[]{}, 620234638, 1495452059, false));
                        // Airbridge
                        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT024);

                        // Kpass 카드 소개 화면으로 이동(사용할 layout 전달)
                        Intent intent = new Intent(getContext(), KPassInfoActivity.class);
                        // Extra name for the layout id passed to KPassInfoActivity; the add and
                        // info handlers decode it with identical arguments, so both use the same
                        // key.
                        String extraName = StringDecoder.decodeText(-1669614746, -182820850, new byte[]{}, 767428887,
                                1636801135, false);
                        // Chooses between two layouts by comparing a decoded integer with a fixed
                        // bound; the info handler makes the same kind of choice against a
                        // different bound and alternative.
                        int layoutId = Integer.parseInt(StringDecoder.decodeConstant(-30200219, new byte[]{},
                                -1596382568, 1449447156, -529873439, false)) > 2131493463
                                ? R.layout.pay_webview_info_activity : R.layout.pay_webview_activity;
                        // Two or three slots depending on a decoded value; only the two computed
                        // indices below are filled, holding the extra name and the layout id.
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{},
                                1781459741, -1139020569, -820543605, 2017359586, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                -371715907, false)) > 1 ? 1 : 0] = extraName;
                        extraArgs[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{},
                                1724899706, -153091933, false)) > 0 ? 1 : 0] = layoutId;
                        // Attaches the layout id to the intent through the PUT_EXTRA_INT_METHOD_ID
                        // operation before the activity starts, so it must run before
                        // startActivity.
                        ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_INT_METHOD_ID, extraArgs);
                        startActivity(intent);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });

        // 카드 소개
        clickObservable(views.infoButton)
                .doOnNext(view -> clickLogEvent(view))
                .filter(this::checkNonLoginUser)
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    // Same flow as the add handler, with a different logging label and no
                    // Airbridge event.
                    try {
                        // 로깅 작업
                        EventLogger.logEvent(StringDecoder.decodeLiteral(887742764, -1495176445, new byte[]{}, false),
                                StringDecoder.decodeToken(203238879, new byte[]{}, -1999166659, false));

                        Intent intent = new Intent(getContext(), KPassInfoActivity.class);
                        String extraName = StringDecoder.decodeText(-1669614746, -182820850, new byte[]{}, 767428887,
                                1636801135, false);
                        // Here the comparison is "at most" its bound, and the second option is a
                        // widget layout rather than the plain webview layout.
                        int layoutId = Integer.parseInt(StringDecoder.decodeConstant(-30200219, new byte[]{},
                                -1596382568, 1449447156, -529873439, false)) <= 2131493465
                                ? R.layout.pay_webview_info_activity : R.layout.pay_widget_2x1;
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{},
                                1781459741, -1139020569, -820543605, 2017359586, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                -371715907, false)) > 1 ? 1 : 0] = extraName;
                        extraArgs[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{},
                                1724899706, -153091933, false)) > 0 ? 1 : 0] = layoutId;
                        ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_INT_METHOD_ID, extraArgs);
                        startActivity(intent);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });

        // 카드관리
        clickObservable(views.cardManagementButton)
                .doOnNext(view -> clickLogEvent(view))
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    // 로깅 작업
                    EventLogger.logEvent(StringDecoder.decodeLiteral(887742764, -1495176445, new byte[]{}, false),
                            StringDecoder.decodeField(-186106920, -831477703, -134434009, new byte[]{}, -2102095241,
                            false));

                    // Card management has no login filter and no try block; it logs and opens
                    // KPassMyInfoActivity with no extras.
                    startActivity(new Intent(getContext(), KPassMyInfoActivity.class));
                });

        // 혜택 안내페이지
        clickObservable(views.benefitButton)
                .doOnNext(view -> clickLogEvent(view))
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    try {
                        // 로깅 작업
                        EventLogger.logEvent(StringDecoder.decodeLiteral(887742764, -1495176445, new byte[]{}, false),
                                StringDecoder.decodeToken(-198336890, new byte[]{}, 1307717334, false));

                        // The benefit page opens in a common webview screen that receives a title
                        // extra and a link extra; this button also skips the login filter.
                        Intent intent = new Intent(getContext(), CommonWebViewBackActivity.class);
                        String titleName = StringDecoder.decodeValue(1519439894, new byte[]{}, 1292017802,
                                -832834181, false);
                        // Title resource picked between two strings by comparing a decoded integer
                        // with a fixed bound, then resolved through getString.
                        String title = getString(Integer.parseInt(StringDecoder.decodeData(new byte[]{}, 512883281,
                                -2085260311, -1057643424, 1444943047, false)) > 2131822089
                                ? R.string.kpass_benefit_title : R.string.kpass_add_watch_card_num);
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{},
                                1781459741, -1139020569, -820543605, 2017359586, false)) > 1 ? 2 : 1];
                        titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                -371715907, false)) > 1 ? 1 : 0] = titleName;
                        titleArgs[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{},
                                1724899706, -153091933, false)) > 0 ? 1 : 0] = title;
                        ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_STRING_METHOD_ID,
                                titleArgs);

                        // 페이지 주소 조합
                        String linkName = StringDecoder.decodeEntry(new byte[]{}, 648583603, 1030291157, false);
                        // The link is built as base link, then decoded infix, then formatted
                        // manage number. With a base of "abc" and a formatted number of "0012",
                        // the extra holds "abc", then the infix text, then "0012".
                        StringBuilder builder = new StringBuilder();
                        String baseLink = cardInfo.getBenefitUrl();
                        Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830,
                                141208795, new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                        baseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                -371715907, false)) > 1 ? 1 : 0] = baseLink;
                        // Each APPEND_METHOD_ID call returns a builder that the next step appends
                        // to, so the three parts must be appended in this order.
                        StringBuilder withBase = (StringBuilder) ReflectiveInvoker.invokeOperation(builder,
                                ReflectiveInvoker.APPEND_METHOD_ID, baseArgs);
                        String infix = StringDecoder.decodeField(-1595429599, -801795560, 2140196855, new byte[]{},
                                1776114269, false);
                        Object[] infixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830,
                                141208795, new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                        infixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                -371715907, false)) > 1 ? 1 : 0] = infix;
                        StringBuilder withInfix = (StringBuilder) ReflectiveInvoker.invokeOperation(withBase,
                                ReflectiveInvoker.APPEND_METHOD_ID, infixArgs);
                        // The manage number comes from member preferences and is formatted by
                        // cardInfo before it is appended.
                        String manageNumber = cardInfo.formatValue(memberPrefs.getManageNumber());
                        Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830,
                                141208795, new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                        numberArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                -371715907, false)) <= 1 ? 0 : 1] = manageNumber;
                        // Argument pair for the string extra: the decoded extra name and the
                        // builder's result from the TO_STRING_METHOD_ID operation.
                        Object[] linkArgs = {linkName,
                                (String) ReflectiveInvoker.invokeOperation(
                                (StringBuilder) ReflectiveInvoker.invokeOperation(withInfix,
                                ReflectiveInvoker.APPEND_METHOD_ID, numberArgs), ReflectiveInvoker.TO_STRING_METHOD_ID,
                                new Object[0])};
                        // Adds the link under its decoded name; the title was already added above,
                        // so the intent carries both extras when the activity starts.
                        ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_STRING_METHOD_ID,
                                linkArgs);
                        startActivity(intent);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });

        // 이벤트
        clickObservable(views.eventButton)
                .doOnNext(view -> clickLogEvent(view))
                .filter(this::checkNonLoginUser)
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    try {
                        // 로깅 작업
                        EventLogger.logEvent(StringDecoder.decodeLiteral(887742764, -1495176445, new byte[]{}, false),
                                StringDecoder.decodeValue(-1052291852, new byte[]{}, 37760080, -567125002, false));

                        // The event page opens only when CardManager2 reports K-Pass as open;
                        // otherwise the user gets a dialog and no navigation happens.
                        if (CardManager2.getInstance(getContext()).isKpassOpen()) {
                            Intent intent = new Intent(getContext(), CommonWebViewBackActivity.class);
                            String titleName = StringDecoder.decodeValue(1519439894, new byte[]{}, 1292017802,
                                    -832834181, false);
                            // Title chosen with an "at most" comparison against its bound, unlike
                            // the benefit handler's "greater than" test.
                            String title = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 616604955,
                                    -334078379, 255604733, false)) <= 2131822101
                                    ? R.string.kpass_event_title : R.string.kpass_info_bottom_btn);
                            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{},
                                    1781459741, -1139020569, -820543605, 2017359586, false)) > 1 ? 2 : 1];
                            titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                    -371715907, false)) > 1 ? 1 : 0] = titleName;
                            titleArgs[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{},
                                    1724899706, -153091933, false)) > 0 ? 1 : 0] = title;
                            ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_STRING_METHOD_ID,
                                    titleArgs);

                            // 페이지 주소 조합
                            String linkName = StringDecoder.decodeEntry(new byte[]{}, 648583603, 1030291157, false);
                            StringBuilder builder = new StringBuilder();
                            // Same link-building steps as the benefit handler, but starting from
                            // the event base link.
                            String baseLink = cardInfo.getEventUrl();
                            Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830,
                                    141208795, new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                            baseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                    -371715907, false)) > 1 ? 1 : 0] = baseLink;
                            StringBuilder withBase = (StringBuilder) ReflectiveInvoker.invokeOperation(builder,
                                    ReflectiveInvoker.APPEND_METHOD_ID, baseArgs);
                            String infix = StringDecoder.decodeField(-1595429599, -801795560, 2140196855,
                                    new byte[]{}, 1776114269, false);
                            Object[] infixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830,
                                    141208795, new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                            infixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                    -371715907, false)) > 1 ? 1 : 0] = infix;
                            StringBuilder withInfix = (StringBuilder) ReflectiveInvoker.invokeOperation(withBase,
                                    ReflectiveInvoker.APPEND_METHOD_ID, infixArgs);
                            String manageNumber = cardInfo.formatValue(memberPrefs.getManageNumber());
                            Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1829743830,
                                    141208795, new byte[]{}, 1724899706, -153091933, false)) > 0 ? 1 : 0];
                            numberArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389,
                                    -371715907, false)) <= 1 ? 0 : 1] = manageNumber;
                            Object[] linkArgs = {linkName,
                                    (String) ReflectiveInvoker.invokeOperation(
                                    (StringBuilder) ReflectiveInvoker.invokeOperation(withInfix,
                                    ReflectiveInvoker.APPEND_METHOD_ID, numberArgs),
                                    ReflectiveInvoker.TO_STRING_METHOD_ID, new Object[0])};
                            ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_STRING_METHOD_ID,
                                    linkArgs);
                            startActivity(intent);
                        } else {
                            // The closed-state message is a fixed string resource, with no decoded
                            // choice.
                            showCommonDialog(getString(R.string.kpass_not_open_msg));
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout to inflate is chosen between the K-Pass menu layout and another side-menu
            // layout by comparing a decoded integer with a fixed bound.
            int layoutId = Integer.parseInt(StringDecoder.decodeData(new byte[]{}, -2052399041,
                    -47292424, 534874031, 67045637, false)) > 2131493176 ? R.layout.left_menu_sub_kpass
                    : R.layout.left_menu_sub_freecard;
            // Inflate arguments: the layout id and a null parent, each placed in a slot chosen by
            // a decoded comparison.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{}, 1781459741,
                    -1139020569, -820543605, 2017359586, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 480209293, -1979678389, -371715907,
                    false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeText(-1829743830, 141208795, new byte[]{}, 1724899706,
                    -153091933, false)) <= 0 ? 0 : 1] = null;
            // Runs the INFLATE_METHOD_ID operation on the given inflater; the container argument
            // of onCreateView is not passed on.
            View inflated = (View) ReflectiveInvoker.invokeOperation(inflater, ReflectiveInvoker.INFLATE_METHOD_ID,
                    inflateArgs);
            // Assigns the three fields in a fixed order right after inflation; everything else in
            // the class reads them, so no handler or updateUI call may run before this.
            views = new KPassViews(inflated);
            memberPrefs = MemberPrefs.from(this.getContext());
            cardInfo = ApiConfig.getInstance(this.getContext());
            return inflated;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 화면이 다시 보일 때 UI 갱신
     */
    @Override
    public void onResume() {
        // The superclass resume runs first, then updateUI re-reads the stored-credentials flag, so
        // button visibility follows any change made while the fragment was in the background.
        super.onResume();
        updateUI();
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so any Throwable is thrown as it is without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Inner holder for the menu buttons, looked up once from the inflated root.
     */
    public class KPassViews {
        public View rootView;
        public TextView addButton;
        public TextView cardManagementButton;
        public TextView benefitButton;
        public TextView eventButton;
        public TextView infoButton;

        /**
         * Each lookup casts to TextView, so the layout must hold TextViews under these five ids or
         * construction throws ClassCastException.
         */
        public KPassViews(View rootView) {
            this.rootView = rootView;

            addButton = (TextView) rootView.findViewById(R.id.id_side_kpass_add);
            cardManagementButton = (TextView) rootView.findViewById(R.id.id_side_kpass_card_management);
            benefitButton = (TextView) rootView.findViewById(R.id.id_side_kpass_benefit);
            eventButton = (TextView) rootView.findViewById(R.id.id_side_kpass_event);
            infoButton = (TextView) rootView.findViewById(R.id.id_side_kpass_info);
        }
    }
}
