/*
 * Serves as a base FragmentActivity that ties shared app singletons, Rx subscriptions and
 * analytics to the Android lifecycle. onCreate fetches the AppTracker and CardManager singletons
 * and subscribes to BooleanEventHub.subject. Subscriptions made through addDisposable,
 * clickObservable and that hub go into one CompositeDisposable, which onDestroy clears. Analytics
 * keys and screen names start with the value from getGubun, take names that have passed through
 * two replace passes, and go to AppHelper or FirebaseAnalytics. onResume attaches the
 * AVSuitDetector, requests permissions with request code 100 and reports the screen, while onPause
 * detaches it; the permission result then opens IntroActivity or shows a toast, and finishes this
 * activity either way.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvito.tmoney.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.AppTracker;
import unnamed.AVSuitDetector;
import unnamed.BooleanEventHub;
import unnamed.CardManager;
import unnamed.CoreCallDispatcher;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MapCallDispatcher;
import unnamed.MethodDispatcher;
import unnamed.PermissionHelper;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

/**
 * Each lifecycle override here calls its super method first, so a subclass override should call
 * super to keep the tracking, permission and subscription steps below.
 */
public class TmoneyActivity extends FragmentActivity {
    // Log Tag
    public final String tag;

    // 티머니 데이터
    public CardManager tmoneyData;

    // Application Tracker
    public AppTracker appTracker;

    /**
     * Holds the Disposables from addDisposable, from clickObservable subscriptions and from the
     * BooleanEventHub subscription in onCreate; clearDisposable and onDestroy empty it through
     * COMPOSITE_CLEAR. It is created in the constructor, so addDisposable works even before
     * onCreate has run.
     */
    public CompositeDisposable disposables;

    // 재시작 여부
    public static boolean restartRequested;

    // 앱 기동 완료 여부
    public static boolean isStartupDone;

    public TmoneyActivity() {
        super();
        // getClass() returns the runtime subclass, so each subclass logs and tracks under its own
        // simple name rather than this base class's name.
        tag = getClass().getSimpleName();
        disposables = new CompositeDisposable();
    }

    // Log Tag
    public String TAG() {
        return tag;
    }

    // 그룹 트래킹 gubun 값 가져오기
    public String getGubun() {
        // Starts from a default decoded value. The AF partner platform check runs first, so an app
        // that is both that platform type and a partner app gets the AF value. This relies on
        // tmoneyData, which is assigned only in onCreate.
        String gubun = StringDecoder.decode(544824810, 2004479046, new byte[0], false);
        if (tmoneyData.isPlatformType(CardManager.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
            gubun = StringDecoder.decode(1193757142, -215085138, -2087959684, 1564854194, new byte[]{},
                    false);
        } else if (tmoneyData.isPartnerApp()) {
            gubun = StringDecoder.decode(602676383, -1943003727, 613919577, new byte[]{}, false);
        }
        return gubun;
    }

    // 재시작 여부 설정 (전달값의 반대로 저장)
    public static void setRestartActivity(boolean restart) {
        // The field is static, so the value is shared by every instance and read by onRestart. For
        // example, setRestartActivity(false) makes restartRequested true, and the next onRestart
        // of any instance then finishes that instance.
        restartRequested = !restart;
    }

    public void onRetry(int retryCount) {}

    // Activity Name 설정
    public String getName() {
        // Returns a fixed decoded value that clickLogEvent(View), logEvent(String) and
        // setCurrentScreen() use as their default name; a subclass can override it to report its
        // own screen name.
        return StringDecoder.decode(544824810, 2004479046, new byte[0], false);
    }

    public CardManager getTmoneyData() {
        // Null until onCreate has run.
        return tmoneyData;
    }

    /**
     * 지정된 Disposable을 추가
     *
     * @param disposable 추가할 Disposable
     */
    public void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            int addId = CoreCallDispatcher.COMPOSITE_ADD;
            // The length of the argument array and the slot that receives the disposable are each
            // chosen by comparing a parsed decoded number with a threshold. The same pattern
            // builds most argument arrays in this class.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642,
                    577592105, -997379408, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417, 906405298,
                    false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) CoreCallDispatcher.invoke(target, addId, args)).booleanValue();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that the method
            // ends here, and the original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 추가된 Disposable 초기화
     */
    public void clearDisposable() {
        try {
            // Uses the same COMPOSITE_CLEAR dispatch as onDestroy, so a subclass can end its
            // registered subscriptions early while the disposables field keeps the same object.
            CoreCallDispatcher.invoke(disposables, CoreCallDispatcher.COMPOSITE_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // viewId로 찾은 하위 View의 클릭 Observable
    @SuppressWarnings("unchecked")
    public <T extends View> Observable<T> clickObservable(T view, int viewId) {
        try {
            int findId = MethodDispatcher.FIND_VIEW_BY_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642,
                    577592105, -997379408, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417, 906405298,
                    false)) <= 1 ? 0 : 1] = viewId;
            // Finds the child of view by viewId through FIND_VIEW_BY_ID and passes it to the
            // single-view overload. Because of erasure the cast to T is not checked here, so a
            // mismatched view type shows up only where the caller uses the result as T.
            return clickObservable((T) MethodDispatcher.invoke(view, findId, args));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 300ms 간격으로 제한된 클릭 Observable
    @SuppressWarnings("unchecked")
    public <T extends View> Observable<T> clickObservable(T view) {
        try {
            int clicksId = SdkCallDispatcher.CLICKS;
            Object[] clicksArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            clicksArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = view;
            // CLICKS is invoked with a null receiver and the view as its only argument, producing
            // the raw click stream that is throttled below.
            Observable clicks = (Observable) SdkCallDispatcher.invoke(null, clicksId, clicksArgs);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The Scheduler comes from the SCHEDULER dispatch, also called with a null receiver,
            // and becomes the third THROTTLE argument.
            Scheduler scheduler = (Scheduler) CoreCallDispatcher.invoke(null, CoreCallDispatcher.SCHEDULER,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0]);
            int throttleId = SdkCallDispatcher.THROTTLE;
            // THROTTLE receives the window length 300L, the unit TimeUnit.MILLISECONDS and the
            // scheduler, each placed in a slot whose index comes from a decoded comparison.
            Object[] throttleArgs = new Object[Integer.parseInt(StringDecoder.decode(307052531, 477975326,
                    new byte[]{}, -1934005169, false)) > 2 ? 3 : 2];
            throttleArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = 300L;
            throttleArgs[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642, 577592105,
                    -997379408, false)) > 0 ? 1 : 0] = unit;
            throttleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1286778888, 1230852758, -335601720,
                    -38981135, false)) > 1 ? 2 : 1] = scheduler;
            // doOnSubscribe adds each subscription to disposables, so onDestroy ends it without
            // the caller keeping a handle. map drops the click item and emits the view itself,
            // which is why subscribers receive an Observable<T>.
            return ((Observable) SdkCallDispatcher.invoke(clicks, throttleId, throttleArgs))
                    .doOnSubscribe((Consumer<Disposable>) this::addDisposable)
                    .map(click -> view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 해당 Activity의 TextView Logging
     *
     * @param view 검사할 View
     */
    public void clickLogEvent(View view) {
        // Uses getName() as the report name, so a subclass that overrides getName changes the
        // middle part of these event keys.
        clickLogEvent(view, getName());
    }

    /**
     * Analytics 메인 이벤트
     *
     * @param mainEvent 메인 이벤트명 (Parameter Bundle 설정 안할 경우)
     */
    public void logEvent(String mainEvent) {
        logEvent(mainEvent, getName());
    }

    /**
     * Analytics 메인 이벤트, 이름 지정 (Parameter Bundle 설정 안할 경우)
     *
     * @param mainEvent 메인 이벤트명
     * @param reportName 이벤트 이름
     */
    public void logEvent(String mainEvent, String reportName) {
        try {
            // 메인 이벤트명이 없으면 트래킹 중단
            int isEmptyId = MethodDispatcher.IS_EMPTY;
            // An empty mainEvent ends the method before any analytics call, so callers may pass an
            // empty value without checking it first.
            Object[] mainEventArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            mainEventArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = mainEvent;
            if ((Boolean) MethodDispatcher.invoke(null, isEmptyId, mainEventArgs)) {
                return;
            }
            // Fetched before the cleaning steps because it is the leading part of the final key in
            // both branches below.
            String gubunParam = getGubun();

            // 메인 이벤트에서 특수문자 제거
            String firstTarget = StringDecoder.decode(-185731962, -1799061423, 1092654048, 328997921, new byte[]{},
                    false);
            String firstReplacement = StringDecoder.decode(544824810, 2004479046, new byte[0], false);
            int firstReplaceId = MethodDispatcher.REPLACE;
            Object[] firstReplaceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1286778888,
                    1230852758, -335601720, -38981135, false)) > 1 ? 2 : 1];
            firstReplaceArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = firstTarget;
            firstReplaceArgs[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642, 577592105,
                    -997379408, false)) > 0 ? 1 : 0] = firstReplacement;
            // The first REPLACE pass leaves its result in partlyCleaned, and the second pass runs
            // on that result rather than on mainEvent.
            String partlyCleaned = (String) MethodDispatcher.invoke(mainEvent, firstReplaceId, firstReplaceArgs);
            String secondTarget = StringDecoder.decode(2114389967, new byte[]{}, 1126099127, -518209573, 1653088165,
                    false);
            String secondReplacement = StringDecoder.decode(544824810, 2004479046, new byte[0], false);
            int secondReplaceId = MethodDispatcher.REPLACE;
            Object[] secondReplaceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1286778888,
                    1230852758, -335601720, -38981135, false)) > 3 ? 3 : 2];
            secondReplaceArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = secondTarget;
            secondReplaceArgs[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642, 577592105,
                    -997379408, false)) > 0 ? 1 : 0] = secondReplacement;
            // eventName is mainEvent after both passes. The same two target strings and the same
            // replacement are applied to reportName below, so the event and name parts of the key
            // are cleaned the same way.
            String eventName = (String) MethodDispatcher.invoke(partlyCleaned, secondReplaceId, secondReplaceArgs);

            // 트래킹 화면 이름에서 특수문자 제거 후 gubun 뒤에 붙임
            int reportEmptyId = MethodDispatcher.IS_EMPTY;
            Object[] reportNameArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            reportNameArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = reportName;
            // When reportName is empty, gubunParam keeps the bare value from getGubun, and the key
            // becomes that value followed by eventName.
            if (!(Boolean) MethodDispatcher.invoke(null, reportEmptyId, reportNameArgs)) {
                // Builds gubun, then the cleaned reportName, then a decoded separator, and stores
                // the result back into gubunParam. For example, with gubun G, reportName cleaned
                // to N and separator S, gubunParam becomes GNS and the final key is GNS followed
                // by eventName.
                StringBuilder builder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(),
                        MethodDispatcher.APPEND, new Object[]{gubunParam});
                Object[] cleanedNameArgs = new Object[1];
                Object[] firstNameReplaceArgs = {StringDecoder.decode(-185731962, -1799061423, 1092654048, 328997921,
                        new byte[]{}, false), StringDecoder.decode(544824810, 2004479046, new byte[0], false)};
                String partlyCleanedName = (String) MethodDispatcher.invoke(reportName, MethodDispatcher.REPLACE,
                        firstNameReplaceArgs);
                Object[] secondNameReplaceArgs = {StringDecoder.decode(2114389967, new byte[]{}, 1126099127,
                        -518209573, 1653088165, false), StringDecoder.decode(544824810, 2004479046, new byte[0],
                        false)};
                cleanedNameArgs[0] = (String) MethodDispatcher.invoke(partlyCleanedName, MethodDispatcher.REPLACE,
                        secondNameReplaceArgs);
                StringBuilder withName = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND,
                        cleanedNameArgs);
                Object[] separatorArgs = {StringDecoder.decode(-868105077, new byte[]{-65}, -2096275901, 2083986215, false)};
                gubunParam = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withName,
                        MethodDispatcher.APPEND, separatorArgs), MethodDispatcher.BUILDER_TO_STRING, new Object[0]);
            }

            // 로그 이벤트 실행
            String resultKey = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(
                    (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.APPEND,
                    new Object[]{gubunParam}), MethodDispatcher.APPEND, new Object[]{eventName}),
                    MethodDispatcher.BUILDER_TO_STRING, new Object[0]);
            // AppHelper receives this activity and the finished key; unlike the Bundle overload,
            // no parameters are attached.
            AppHelper.getInstance().logAnalyticsEvent(this, resultKey);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Analytics 메인 이벤트, 이름, Parameter Bundle 지정
     *
     * @param mainEvent 메인 이벤트명
     * @param bundle Parameter Bundle
     */
    public void logEvent(String mainEvent, Bundle bundle) {
        // Passes mainEvent and bundle on unchanged: no gubun prefix, report name or character
        // cleaning is applied, so callers must supply a finished event name.
        AppHelper.getInstance().logAnalyticsEventWithBundle(this, mainEvent, bundle);
    }

    /**
     * 해당 Activity의 TextView Logging
     *
     * @param view 검사할 View
     * @param viewName 검사할 뷰 이름
     */
    public void clickLogEvent(View view, String viewName) {
        try {
            // A null view logs nothing.
            if (view == null) {
                return;
            }
            int emptyLength = 0;
            // A view of any other type keeps this initial decoded value as subKey, and logEvent
            // then returns early if that value is empty.
            String subKey = StringDecoder.decode(544824810, 2004479046, new byte[0], false);
            Object text;
            if (view instanceof TextView) {
                // Each branch reads the view's text through a dispatcher and turns the
                // CharSequence into a String with CHAR_SEQUENCE_TO_STRING; the instanceof checks
                // run in this order and the first match wins.
                text = MethodDispatcher.invoke((CharSequence) ApiCallDispatcher.invoke((TextView) view,
                        ApiCallDispatcher.TEXT_VIEW_GET_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : 0]), MethodDispatcher.CHAR_SEQUENCE_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : emptyLength]);
                subKey = (String) text;
            } else if (view instanceof Button) {
                text = MethodDispatcher.invoke((CharSequence) MethodDispatcher.invoke((Button) view,
                        MethodDispatcher.BUTTON_GET_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : 0]), MethodDispatcher.CHAR_SEQUENCE_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : emptyLength]);
                subKey = (String) text;
            } else if (view instanceof CheckedTextView) {
                text = MethodDispatcher.invoke((CharSequence) SdkCallDispatcher.invoke((CheckedTextView) view,
                        SdkCallDispatcher.CHECKED_TEXT_VIEW_GET_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : 0]), MethodDispatcher.CHAR_SEQUENCE_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : emptyLength]);
                subKey = (String) text;
            }
            // The view's text becomes the main event and viewName the report name. The key is
            // therefore gubun, then the cleaned viewName, then the separator, then the cleaned
            // text.
            logEvent(subKey, viewName);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Logged after super.finish(), so the message appears for every finish call, including
        // those from onRestart, the BooleanEventHub subscription and the permission result.
        LogUtil.d(tag, StringDecoder.decode(1944286919, new byte[]{}, -229103670, 1844755143, false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both singletons are obtained with the application context rather than the activity.
        // appTracker is used in onStart and tmoneyData in getGubun, so both must be set before
        // those run.
        appTracker = AppTracker.getInstance(getApplicationContext());
        tmoneyData = CardManager.getInstance(getApplicationContext());

        // Each activity built on this class subscribes to the shared BooleanEventHub.subject. When
        // a value arrives, every instance whose subscription is still live logs it, sets the
        // static isStartupDone flag and finishes itself.
        BooleanEventHub.subject
                .doOnNext(received -> LogUtil.i(tag, StringDecoder.decode(567336764, new byte[]{}, 1287553445,
                        1859779879, 1286830303, false)))
                .doOnSubscribe(disposable -> {
                    try {
                        // The subscription's Disposable is added to disposables at subscribe time,
                        // the same way addDisposable does, so the COMPOSITE_CLEAR call in
                        // onDestroy reaches it.
                        CompositeDisposable target = disposables;
                        int addId = CoreCallDispatcher.COMPOSITE_ADD;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                                -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                                906405298, false)) <= 1 ? 0 : 1] = disposable;
                        ((Boolean) CoreCallDispatcher.invoke(target, addId, args)).booleanValue();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                })
                .subscribe(received -> {
                    // The received value itself is ignored. isStartupDone comes from a
                    // decoded-number comparison and is written to a static field that all
                    // instances share.
                    isStartupDone = Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642,
                            577592105, -997379408, false)) > 0;
                    finish();
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches from the AVSuitDetector singleton; onResume attaches the activity again, so it
        // stays attached only between onResume and onPause.
        AVSuitDetector.getInstance().detachActivity();
    }

    @Override
    public void onRestart() {
        try {
            super.onRestart();

            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(new byte[]{}, 1924743600, 651331307, 186053311, -740963260, false);
            int appendId = MethodDispatcher.APPEND;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = label;
            // Builds a debug line made of a decoded label followed by the current restartRequested
            // value.
            StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(builder, appendId, labelArgs);
            boolean restart = restartRequested;
            int appendBooleanId = MethodDispatcher.APPEND_BOOLEAN;
            Object[] restartArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            restartArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = restart;
            LogUtil.d(logTag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withLabel,
                    appendBooleanId, restartArgs), MethodDispatcher.BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) <= 1 ? 0 : 1]));
            // Reads the static flag, so one setRestartActivity(false) call finishes every activity
            // that restarts while the flag stays true; nothing in this class resets it.
            if (restartRequested) {
                finish();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // super.onDestroy() runs before the log and the clear; the clear reaches the click and
            // BooleanEventHub subscriptions held in disposables.
            super.onDestroy();
            LogUtil.i(tag, StringDecoder.decode(new byte[]{}, 82475479, 113627528, -1386735175, 1330038188, false));

            CoreCallDispatcher.invoke(disposables, CoreCallDispatcher.COMPOSITE_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Firebase Activity 이름 지정
     */
    public void setCurrentScreen() {
        // Reports getName() as the screen name; onResume calls this form on every resume.
        setCurrentScreen(getName());
    }

    /**
     * 해당 Activity의 Name 설정
     *
     * @param activityName 설정할 Activity Name
     */
    public void setCurrentScreen(String activityName) {
        try {
            // 리포트 이벤트 이름이 없으면 트래킹 중단
            int isEmptyId = MethodDispatcher.IS_EMPTY;
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = activityName;
            // An empty activityName ends the method before FirebaseAnalytics is called, so no
            // screen is reported.
            if ((Boolean) MethodDispatcher.invoke(null, isEmptyId, nameArgs)) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            String gubunParam = getGubun();
            int gubunAppendId = MethodDispatcher.APPEND;
            Object[] gubunArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            gubunArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = gubunParam;
            // The screen name starts with gubun, followed by a decoded page label and then the
            // cleaned activityName.
            StringBuilder withGubun = (StringBuilder) MethodDispatcher.invoke(builder, gubunAppendId, gubunArgs);
            String pageLabel = StringDecoder.decode(181221382, new byte[]{}, 93951813, 231567892, -1710998743,
                    false);
            int labelAppendId = MethodDispatcher.APPEND;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                    -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = pageLabel;
            StringBuilder withLabel = (StringBuilder) MethodDispatcher.invoke(withGubun, labelAppendId, labelArgs);

            // 트래킹 화면 이름에서 특수문자 제거
            String firstTarget = StringDecoder.decode(-185731962, -1799061423, 1092654048, 328997921, new byte[]{},
                    false);
            String firstReplacement = StringDecoder.decode(544824810, 2004479046, new byte[0], false);
            int firstReplaceId = MethodDispatcher.REPLACE;
            Object[] firstReplaceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1286778888,
                    1230852758, -335601720, -38981135, false)) > 3 ? 3 : 2];
            firstReplaceArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0] = firstTarget;
            firstReplaceArgs[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642, 577592105,
                    -997379408, false)) > 0 ? 1 : 0] = firstReplacement;
            // Applies the same two REPLACE passes to activityName that logEvent applies to its
            // event and report names.
            String partlyCleaned = (String) MethodDispatcher.invoke(activityName, firstReplaceId, firstReplaceArgs);
            String secondTarget = StringDecoder.decode(2114389967, new byte[]{}, 1126099127, -518209573, 1653088165,
                    false);
            String secondReplacement = StringDecoder.decode(544824810, 2004479046, new byte[0], false);
            int secondReplaceId = MethodDispatcher.REPLACE;
            int secondReplaceLength = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1286778888, 1230852758,
                    -335601720, -38981135, false)) > 3 ? 3 : 2;
            // screenArgs holds this activity, the built screen name and null, which are the three
            // arguments for SET_CURRENT_SCREEN.
            Object[] screenArgs = new Object[3];
            screenArgs[0] = this;
            Object[] cleanedNameArgs = new Object[1];
            Object[] secondReplaceArgs = new Object[secondReplaceLength];
            secondReplaceArgs[0] = secondTarget;
            secondReplaceArgs[1] = secondReplacement;
            cleanedNameArgs[0] = (String) MethodDispatcher.invoke(partlyCleaned, secondReplaceId, secondReplaceArgs);
            // For example, with gubun G, page label P and activityName cleaned to N, screenArgs[1]
            // becomes GPN.
            screenArgs[1] = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withLabel,
                    MethodDispatcher.APPEND, cleanedNameArgs), MethodDispatcher.BUILDER_TO_STRING, new Object[0]);
            // With FirebaseAnalytics.setCurrentScreen, a null class override makes Firebase use
            // the activity's own class name.
            screenArgs[2] = null;

            // The FirebaseAnalytics instance is fetched for this activity on each call rather than
            // kept in a field.
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) SdkCallDispatcher.invoke(null,
                    SdkCallDispatcher.FIREBASE_GET_INSTANCE, new Object[]{this});
            SdkCallDispatcher.invoke(firebaseAnalytics, SdkCallDispatcher.SET_CURRENT_SCREEN, screenArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Map의 각 Key-Value를 로그로 출력
     *
     * @param data 출력할 Key-Value Map 객체
     */
    public void logMap(Map<String, String> data) {
        try {
            // Gets an iterator over the entry set of data through two dispatchers; an empty map
            // skips the loop and logs nothing.
            Iterator iterator = (Iterator) CoreCallDispatcher.invoke((Set) MapCallDispatcher.invoke(data,
                    MapCallDispatcher.MAP_ENTRY_SET,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0]), CoreCallDispatcher.SET_ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0]);
            while ((Boolean) MethodDispatcher.invoke(iterator, MethodDispatcher.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                    906405298, false)) > 1 ? 1 : 0])) {
                // Each entry produces one info line under this activity's tag: key label, key,
                // value label and value, in that order. For example, with labels K and V, entry
                // a=1 logs KaV1.
                Map.Entry entry = (Map.Entry) MethodDispatcher.invoke(iterator, MethodDispatcher.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : 0]);
                String logTag = tag;
                StringBuilder builder = new StringBuilder();
                String keyLabel = StringDecoder.decode(-623592364, new byte[]{}, 1586495652, false);
                int keyLabelAppendId = MethodDispatcher.APPEND;
                Object[] keyLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                        -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
                keyLabelArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                        906405298, false)) > 1 ? 1 : 0] = keyLabel;
                StringBuilder withKeyLabel = (StringBuilder) MethodDispatcher.invoke(builder, keyLabelAppendId,
                        keyLabelArgs);
                String key = (String) SdkCallDispatcher.invoke(entry, SdkCallDispatcher.ENTRY_GET_KEY,
                        new Object[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178,
                        -1172813417, 906405298, false)) > 1 ? 1 : 0]);
                int keyAppendId = MethodDispatcher.APPEND;
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                        -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decode(1585740209, new byte[]{}, -95429178, -1172813417,
                        906405298, false)) > 1 ? 1 : 0] = key;
                StringBuilder withKey = (StringBuilder) MethodDispatcher.invoke(withKeyLabel, keyAppendId, keyArgs);
                String valueLabel = StringDecoder.decode(1150980034, new byte[]{}, 930793759, 1162782808, 1662784445,
                        false);
                int valueLabelAppendId = MethodDispatcher.APPEND;
                Object[] valueLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{},
                        -176426642, 577592105, -997379408, false)) > 0 ? 1 : 0];
                valueLabelArgs[0] = valueLabel;
                StringBuilder withValueLabel = (StringBuilder) MethodDispatcher.invoke(withKey, valueLabelAppendId,
                        valueLabelArgs);
                Object[] valueArgs = new Object[1];
                // The value is cast to String, matching the Map<String, String> parameter.
                valueArgs[0] = (String) MapCallDispatcher.invoke(entry, MapCallDispatcher.ENTRY_GET_VALUE,
                        new Object[0]);
                LogUtil.i(logTag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(
                        withValueLabel, MethodDispatcher.APPEND, valueArgs), MethodDispatcher.BUILDER_TO_STRING,
                        new Object[0]));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logs first, then reports the screen to appTracker under the simple class name held in
        // tag.
        LogUtil.d(tag, StringDecoder.decode(-2056412788, 1950668814, new byte[]{}, -1237978275, 1990380341,
                false));
        appTracker.trackScreen(tag);
        // LayoutHelper is applied to the ViewGroup chosen by comparing a decoded number with
        // 16908291. At or below that number it uses android.R.id.content; above it,
        // android.R.id.edit.
        LayoutHelper.from(this)
                .applyTo((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(1461981628, -378736508,
                new byte[]{}, 150745414, false)) <= 16908291
                ? android.R.id.content : android.R.id.edit));
    }

    /**
     * 디바이스 권한 실행
     */
    @Override
    public void onResume() {
        super.onResume();

        LogUtil.d(tag, StringDecoder.decode(223837870, new byte[]{}, 2022840312, false));
        // Attaches this activity to the AVSuitDetector singleton; onPause undoes this.
        AVSuitDetector.getInstance().attachActivity(this);
        // Request code 100 must match the check in onRequestPermissionsResult; the third argument
        // is a boolean taken from a decoded comparison.
        PermissionHelper.requestPermissions(this, 100,
                Integer.parseInt(StringDecoder.decode(1816040836, new byte[]{}, -176426642, 577592105, -997379408,
                false)) > 0);
        // Reports the screen on every resume, including returns from other activities, not only on
        // first start.
        setCurrentScreen();
    }

    /**
     * 디바이스 권한 요청 결과 처리
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 100, the code sent from onResume, is handled here; results for other
        // codes reach only the super implementation.
        if (requestCode == 100) {
            if (!PermissionHelper.allResultsGranted(permissions, grantResults)) {
                // Picks the toast text by comparing a decoded number with 2131824949: above it
                // toast_msg_finish_denied_permission is used, otherwise
                // toast_msg_error_tmileage_01.
                AppHelper.getInstance().showToast(this,
                        getString(Integer.parseInt(StringDecoder.decode(702026046, new byte[]{}, 1094508071,
                        -1821820859, false)) > 2131824949 ? R.string.toast_msg_finish_denied_permission
                        : R.string.toast_msg_error_tmileage_01));
            } else {
                // IntroActivity starts only when allResultsGranted returns true.
                startActivity(new Intent(this, IntroActivity.class));
            }

            // Runs for both outcomes, so this activity closes whether or not the permissions were
            // granted.
            finish();
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable is thrown unchanged and unwrapped. The RuntimeException return type
        // exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
