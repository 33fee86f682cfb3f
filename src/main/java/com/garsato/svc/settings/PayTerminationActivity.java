/*
 * Runs a service termination screen that loads a web page and makes the user tick agreement
 * checkboxes before a bottom button is enabled. onCreate stores the JSON string passed in the
 * launching intent in jsonData, then initView parses it to decide whether the second agreement
 * stays visible. The button path asks for confirmation when mileage is held, then checkTermination
 * parses the same JSON and either opens the refund screen when a balance remains or subscribes to
 * a fresh subject on the shared TerminationManager and calls terminate(). On the success result,
 * requestTermination runs an API call, waits through a timer, releases the manager and issues a
 * final request before opening the result screen and finishing. Most calls go through dispatcher
 * helpers whose argument array sizes and indexes are computed from decoded strings at run time.
 */
package com.garsato.svc.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1097Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1028Instance;
import com.garsato.svc.webview.PayBaseWebActivity;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import unnamed.AmountParser;
import unnamed.BridgeDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.DispatchHelper;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.ObservableDispatcher;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.ServiceCodes;
import unnamed.ServiceUrls;
import unnamed.SingleDispatcher;
import unnamed.StringDecoder;
import unnamed.TerminationManager;
import unnamed.TmoneyBridge;
import unnamed.TmoneyManager;
import unnamed.TodoCallback;

/**
 * 서비스 해지 화면
 */
public class PayTerminationActivity extends PayBaseWebActivity {

    /**
     * Both boxes share checkListener, so any change re-evaluates the bottom button; agreeCheckAll
     * can be hidden in initView, after which only agreeCheck01 gates the button.
     */
    public CheckBox agreeCheck01, agreeCheckAll;       //약관 동의

    /**
     * Null until onCreate fetches the TerminationManager instance; checkTermination replaces its
     * resultSubject and calls terminate(), and requestTermination later calls release() on it.
     */
    public TerminationManager resultHolder = null;

    // 보유 마일리지
    public MemberSettings mileageInfo;

    /**
     * Set up by setWebView in initView and then made to load settingsDropoutUrl.
     */
    public AdvancedWebView webView6;

    /**
     * Tapping either text goes to clickListener, which changes the matching checkbox by view id
     * instead of the user tapping the box itself.
     */
    public TextView agreeText01, agreeText02;
    /**
     * Starts disabled in initView and is enabled only by checkListener once the required boxes are
     * checked.
     */
    public Button bottomButton;

    //한번전달받은 json 으로 받은 변수를 저장할변수
    public String jsonData;

    /**
     * 해지활동 시작 요청
     */
    private void requestTermination() {
        // Every exit path hides this loading again: onPayAPIError, onTodoResult and onTodoError
        // each call hidePayLoading.
        showPayLoading();

        // The instance is built with an anonymous listener and started by execute() at the end, so
        // the callbacks below run only after that call returns a response.
        new PayMPZC1028Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    // The tagless pay state is cleared first, before the delay and the final
                    // request are scheduled.
                    TaglessPayHelper.clear();

                    // 1초 딜레이
                    Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(1093966256, -37384266,
                            1327302443, new byte[]{74}, 795824293, false)) > 1 ? 2 : 1];
                    // This slot and the next fill timerArgs with the amount 1L and
                    // TimeUnit.SECONDS; which slot each goes into depends on the decoded index.
                    timerArgs[Integer.parseInt(StringDecoder.decode(1425184668, 1672422408, new byte[]{-13},
                            -1808745139, false)) > 1 ? 1 : 0] = 1L;
                    timerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 1396549929, -921524008,
                            1277330778, false)) > 0 ? 1 : 0] = TimeUnit.SECONDS;
                    // Builds the timer Single through SingleDispatcher from the amount and unit
                    // above.
                    Single single = (Single) SingleDispatcher.invoke(null, SingleDispatcher.TIMER, timerArgs);
                    // The scheduler fetched here is passed to observeOn, so the delayed consumer
                    // below runs on that scheduler rather than on the timer's thread.
                    Scheduler scheduler = (Scheduler) MethodDispatcher.invoke(null, MethodDispatcher.GET_SCHEDULER,
                            new Object[Integer.parseInt(StringDecoder.decode(1425184668, 1672422408, new byte[]{-13},
                            -1808745139, false)) > 1 ? 1 : 0]);
                    // The array is sized and indexed from decoded values, with the scheduler as
                    // its only intended entry.
                    Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 1396549929,
                            -921524008, 1277330778, false)) > 0 ? 1 : 0];
                    observeArgs[Integer.parseInt(StringDecoder.decode(1425184668, 1672422408, new byte[]{-13},
                            -1808745139, false)) <= 1 ? 0 : 1] = scheduler;
                    ((Single) SingleDispatcher.invoke(single, SingleDispatcher.OBSERVE_ON, observeArgs))
                            .subscribe((Consumer<Long>) l -> {
                                // The manager is released before the final request is built, once
                                // the delay has passed.
                                resultHolder.release();

                                TmoneyManager.RequestBuilder builder = new TmoneyManager.RequestBuilder();
                                // The request gets two flags from the same decoded comparison, a
                                // decoded string and a callback; its result decides between
                                // leaving the screen and showing an error.
                                TmoneyManager.getInstance(PayTerminationActivity.this)
                                        .request(builder.build(null,
                                                Integer.parseInt(StringDecoder.decode(1425184668, 1672422408,
                                                        new byte[]{-13}, -1808745139, false)) > 1,
                                                Integer.parseInt(StringDecoder.decode(1425184668, 1672422408,
                                                        new byte[]{-13}, -1808745139, false)) > 1,
                                                StringDecoder.decode(83739376, new byte[0], -1891681134, 1474971019,
                                                        false),
                                                new TodoCallback() {
                                            @Override
                                            public void onTodoResult(TmoneyManager.CallbackResult result) {
                                                try {
                                                    // Loading is hidden before the result screen starts,
                                                    // so it does not stay over the transition.
                                                    hidePayLoading();
                                                    startActivity(new Intent(appContext,
                                                            PayTerminationResultActivity.class));
                                                    // finish() removes this screen, so back navigation
                                                    // from the result screen does not return here.
                                                    finish();

                                                    // The login state observable is subscribed after
                                                    // finish(); the call still runs because finish()
                                                    // only schedules the teardown of the activity.
                                                    DispatchHelper.dispatch(PayObserveHub.loadLoginState(),
                                                            DispatchHelper.SUBSCRIBE,
                                                            new Object[Integer.parseInt(StringDecoder.decode(
                                                                    new byte[]{110}, -2077851273, 48835150, 194500410,
                                                                    1722051314, false)) <= 1 ? 0 : 1]);
                                                } catch (Throwable throwable) {
                                                    // sneakyThrow rethrows the original throwable
                                                    // unchanged, including checked exceptions, without
                                                    // wrapping it.
                                                    throw sneakyThrow(throwable);
                                                }
                                            }

                                            @Override
                                            public void onTodoError(ErrorList list) {
                                                try {
                                                    hidePayLoading();
                                                    // The error text is read from the ErrorList through
                                                    // MethodDispatcher and shown in a dialog, leaving
                                                    // the user on this screen.
                                                    showPayDialog((String) MethodDispatcher.invoke(list,
                                                            MethodDispatcher.GET_MESSAGE,
                                                            new Object[Integer.parseInt(StringDecoder.decode(
                                                                    new byte[]{110}, -2077851273, 48835150, 194500410,
                                                                    1722051314, false)) <= 1 ? 0 : 1]));
                                                } catch (Throwable throwable) {
                                                    throw sneakyThrow(throwable);
                                                }
                                            }
                                        }));

                            });
                } catch (Throwable throwable) {
                    // Any failure while scheduling the delay escapes as the original throwable.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String resultCd, String resultMsg, String codeMessage) {
                // On an API error only codeMessage is shown; resultCd and resultMsg are not read
                // here.
                hidePayLoading();
                showPayDialog(codeMessage);
            }
        }).execute();
    }

    /**
     * 모바일교통카드 잔액 환급 화면 이동 / 해지 진행
     */
    private void checkTermination() {
        try {
            // jsonData is the string stored in onCreate; it is parsed again here rather than kept
            // as an object from initView.
            Gson gson = new Gson();
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(215147524, -456731187, 537529185,
                    -677240117, new byte[]{}, false)) > 1 ? 2 : 1];
            jsonArgs[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74}, 589916230,
                    1943244358, false)) > 1 ? 1 : 0] = jsonData;
            jsonArgs[Integer.parseInt(StringDecoder.decode(136990758, -191701602, new byte[]{27}, -991028976,
                    743343475, false)) > 0 ? 1 : 0] = PayMPZC1097Response.class;
            // Gson.fromJson is reached through OperationInvoker with jsonData and the response
            // class as its arguments.
            PayMPZC1097Response resPonse = (PayMPZC1097Response) OperationInvoker.invokeOperation(gson,
                    OperationInvoker.FROM_JSON, jsonArgs);


            // 잔액이 있는경우 잔액 환급 화면으로 이동
            if (AmountParser.parseAmount(resPonse.resbody.balance) > 0){
                // Logged before leaving this screen for the refund screen.
                LogHelper.log(className, StringDecoder.decode(new byte[]{}, -1456223385, 1920110299, false));

                // The raw balance string is forwarded as an extra under a decoded key, and the
                // method returns so no termination starts while a balance remains.
                Intent intent = new Intent(appContext, PayTerminationRefundBalActivity.class);
                String balanceKey = StringDecoder.decode(441806634, 574654530, new byte[]{}, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(215147524, -456731187,
                        537529185, -677240117, new byte[]{}, false)) <= 1 ? 1 : 2];
                extraArgs[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74}, 589916230,
                        1943244358, false)) > 1 ? 1 : 0] = balanceKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(136990758, -191701602, new byte[]{27}, -991028976,
                        743343475, false)) <= 0 ? 0 : 1] = resPonse.resbody.balance;
                // The intent gets its extra before startActivity, so the refund screen can read
                // the balance at launch.
                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA, extraArgs);
                startActivity(intent);
                return;
            }


            // From here on the balance is zero or less, so termination proceeds directly.
            LogHelper.log(className, StringDecoder.decode(-1160956023, -1674544701, new byte[]{}, 2020418323, false));

            resultHolder.resultSubject = null;
            // Each call to checkTermination installs a new BehaviorSubject, so a result is
            // delivered only to the subscription made in that call.
            resultHolder.resultSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null,
                    TmoneyBridge.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74},
                    589916230, 1943244358, false)) > 1 ? 1 : 0]);

            BehaviorSubject subject = resultHolder.resultSubject;
            // Results are observed on the scheduler fetched here, so the dialogs and
            // requestTermination run on it.
            Scheduler scheduler = (Scheduler) MethodDispatcher.invoke(null, MethodDispatcher.GET_SCHEDULER,
                    new Object[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74},
                    589916230, 1943244358, false)) > 1 ? 1 : 0]);
            // Array size and slot are computed from decoded values, with the scheduler as the
            // intended argument.
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(136990758, -191701602,
                    new byte[]{27}, -991028976, 743343475, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74}, 589916230,
                    1943244358, false)) <= 1 ? 0 : 1] = scheduler;
            ((Observable) ObservableDispatcher.invoke(subject, ObservableDispatcher.OBSERVE_ON, observeArgs))
                    .subscribe((Consumer<ServiceCodes.EACTIVITY_RESULT>) result -> {

                // Only RESULT_USER_TERMINATE_SUCC continues to requestTermination; any other
                // result shows its own error message. A stream error shows one of two string
                // resources, chosen by a decoded comparison.
                if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_SUCC) {
                    requestTermination();
                } else {
                    showPayDialog(result.getErrMsg());
                }
            }, (Consumer<Throwable>) e -> showPayDialog(getString(Integer.parseInt(StringDecoder.decode(
                    -1013949637, -1299053770, -1597742094, new byte[]{}, false)) > 2131822632
                    ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994)));

            // terminate() is called only after the subscription exists, so the result it emits
            // reaches the consumer above.
            resultHolder.terminate();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Called from onCreate only after jsonData has been read, because the visibility check below
     * parses it.
     */
    private void initView(){
        try {
            // 타이틀 설정
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1007400717, 752412878, -1137301252,
                    -1221081252, new byte[]{}, false)) > 2131824086
                    ? R.string.pay_termination_title : R.string.pay_termination_refund_title),
                    Integer.parseInt(StringDecoder.decode(136990758, -191701602, new byte[]{27}, -991028976,
                    743343475, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74}, 589916230,
                    1943244358, false)) > 1);

            // 웹뷰 화면 객체
            webView6 = (AdvancedWebView) findViewById(Integer.parseInt(StringDecoder.decode(1008595075, -1277530193,
                    -613100230, -629461522, new byte[]{}, false)) > 2131299435
                    ? R.id.webview : R.id.web_view_only_activity_description_web);

            // The resource id for each checkbox is chosen by comparing a decoded number against a
            // constant.
            agreeCheck01 = (CheckBox) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2052821774,
                    1794740854, -158709961, false)) > 2131296832 ? R.id.cb_agree_02 : R.id.cb_agree_01);
            agreeCheckAll = (CheckBox) findViewById(Integer.parseInt(StringDecoder.decode(1977450099, -1040602121,
                    -1693836932, new byte[]{}, false)) > 2131296831 ? R.id.cb_agree_02 : R.id.cb_agree_01);

            // Registers checkListener on agreeCheck01; the same listener goes on agreeCheckAll
            // next, so either box triggers the button check.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(136990758, -191701602,
                    new byte[]{27}, -991028976, 743343475, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74}, 589916230,
                    1943244358, false)) > 1 ? 1 : 0] = checkListener;
            OperationInvoker.invokeOperation(agreeCheck01, OperationInvoker.SET_ON_CHECKED_CHANGE_LISTENER,
                    listenerArgs);
            Object[] listenerArgsAll = new Object[Integer.parseInt(StringDecoder.decode(136990758, -191701602,
                    new byte[]{27}, -991028976, 743343475, false)) > 0 ? 1 : 0];
            listenerArgsAll[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74},
                    589916230, 1943244358, false)) > 1 ? 1 : 0] = checkListener;
            OperationInvoker.invokeOperation(agreeCheckAll, OperationInvoker.SET_ON_CHECKED_CHANGE_LISTENER,
                    listenerArgsAll);

            // The texts are looked up directly by id, while the checkboxes above use computed ids.
            agreeText01 = (TextView) findViewById(R.id.tv_agree_01);
            agreeText02 = (TextView) findViewById(R.id.tv_agree_02);

            // Both texts share clickListener, which tells them apart by the id of the view that
            // was tapped.
            MethodDispatcher.invoke(agreeText01, MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            MethodDispatcher.invoke(agreeText02, MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});

            /// 하단 버튼
            bottomButton = (Button) findViewById(R.id.btn_bottom);
            // The button shares clickListener too; its btn_bottom branch starts the termination
            // flow.
            OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ON_CLICK_LISTENER,
                    new Object[]{clickListener});
            // Disabled until checkListener finds the required boxes checked.
            OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, new Object[]{false});

            //// 웹뷰 설정
            setWebView(webView6);

            // 회원 구분 값이 일치하면 두번째 약관을 숨긴다
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY, new Object[]{jsonData})) {
                // Skipped when jsonData is empty, so both agreements stay visible. Otherwise, when
                // ciMbrsYn equals a decoded value, agreeCheckAll and agreeText02 are hidden.
                Gson gson = new Gson();
                PayMPZC1097Response resPonse = (PayMPZC1097Response) OperationInvoker.invokeOperation(gson,
                        OperationInvoker.FROM_JSON, new Object[]{jsonData, PayMPZC1097Response.class});
                Object[] compareArgs = new Object[2];
                compareArgs[0] = resPonse.resbody.ciMbrsYn;
                compareArgs[1] = StringDecoder.decode(-88846029, -1059358475, -1692115347, new byte[]{}, -1393319901,
                        false);
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS, compareArgs)) {
                    // Hiding agreeCheckAll changes what checkListener requires, because the
                    // listener tests this box's visibility.
                    BridgeDispatcher.dispatchCall(agreeCheckAll,
                            BridgeDispatcher.SET_VISIBILITY,
                            new Object[]{View.GONE});
                    OperationInvoker.invokeOperation(agreeText02, OperationInvoker.SET_VISIBILITY,
                            new Object[]{View.GONE});
                }
            }

            /// 해지 페이지 요청
            BridgeDispatcher.dispatchCall(webView6, BridgeDispatcher.LOAD_URL, new Object[]{ServiceUrls.settingsDropoutUrl});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 약관 체크 상태에 따라 하단 버튼 활성화
    public CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // The rule depends on visibility: with agreeCheckAll visible both boxes must be
            // checked, and with it hidden agreeCheck01 alone decides.
            try {
                if ((Integer) BridgeDispatcher.dispatchCall(agreeCheckAll, BridgeDispatcher.GET_VISIBILITY,
                        new Object[Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492,
                        -174286168, new byte[]{}, false)) > 1 ? 1 : 0]) == View.VISIBLE) {
                    // Both boxes checked: the enabled value comes from a decoded comparison,
                    // passed through a computed array slot.
                    if ((Boolean) OperationInvoker.invokeOperation(agreeCheck01, OperationInvoker.IS_CHECKED,
                            new Object[Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492,
                            -174286168, new byte[]{}, false)) > 1 ? 1 : 0])
                            && (Boolean) OperationInvoker.invokeOperation(agreeCheckAll, OperationInvoker.IS_CHECKED,
                            new Object[Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492,
                            -174286168, new byte[]{}, false)) > 1 ? 1 : 0])) {
                        boolean enabled = Integer.parseInt(StringDecoder.decode(1729557628, -836160060, new byte[]{},
                                false)) > 0;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1729557628, -836160060,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492, -174286168,
                                new byte[]{}, false)) <= 1 ? 0 : 1] = enabled;
                        OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, args);
                    } else {
                        // At least one box unchecked: the value comes from a different decoded
                        // comparison.
                        boolean enabled = Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492,
                                -174286168, new byte[]{}, false)) > 1;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1729557628, -836160060,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492, -174286168,
                                new byte[]{}, false)) <= 1 ? 0 : 1] = enabled;
                        OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, args);
                    }
                } else {
                    // agreeCheckAll is hidden, so agreeCheck01 alone enables the button when
                    // checked and disables it otherwise.
                    if ((Boolean) OperationInvoker.invokeOperation(agreeCheck01, OperationInvoker.IS_CHECKED,
                            new Object[Integer.parseInt(StringDecoder.decode(-415833841, 1033263525, -1175751492,
                            -174286168, new byte[]{}, false)) > 1 ? 1 : 0])) {
                        OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, new Object[]{true});
                    } else {
                        OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, new Object[]{false});
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };
    //버튼 클릭시 구현되야되는 함수
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // The tapped view's id is compared below against resource ids, some of which are
                // chosen by decoded comparisons.
                int id = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 18395112, 1577862129, false))
                        > 1 ? 1 : 0]);
                // selector picks which text id the first branch matches.
                int selector = Integer.parseInt(StringDecoder.decode(1418798820, 739112785, -1866744259,
                        new byte[]{}, false));

                if (id == (selector > 2131298939 ? R.id.tv_agree_02 : R.id.tv_agree_01)) {
                    // The new checked state for agreeCheck01 is chosen by whether it is checked
                    // now, with each branch's value taken from a decoded comparison.
                    if ((Boolean) OperationInvoker.invokeOperation(agreeCheck01, OperationInvoker.IS_CHECKED,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 18395112, 1577862129,
                            false)) > 1 ? 1 : 0])) {
                        boolean check = Integer.parseInt(StringDecoder.decode(new byte[]{}, 18395112, 1577862129,
                                false)) > 1;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1711621779,
                                -1020851747, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 18395112, 1577862129, false)) <= 1
                                ? 0 : 1] = check;
                        // Changing the checked state here also fires checkListener, which updates
                        // the button.
                        DispatchHelper.dispatch(agreeCheck01, DispatchHelper.SET_CHECKED, args);
                    } else {
                        boolean check = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1711621779, -1020851747,
                                false)) > 0;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1711621779,
                                -1020851747, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 18395112, 1577862129, false)) <= 1
                                ? 0 : 1] = check;
                        DispatchHelper.dispatch(agreeCheck01, DispatchHelper.SET_CHECKED, args);
                    }

                } else if (id == (Integer.parseInt(StringDecoder.decode(1565232748, 374350086, 403167478,
                        new byte[]{}, 927754893, false)) > 2131298940 ? R.id.tv_agree_all : R.id.tv_agree_02)) {
                    // agreeCheckAll is flipped directly: checked becomes false and unchecked
                    // becomes true, which also runs checkListener.
                    if ((Boolean) OperationInvoker.invokeOperation(agreeCheckAll, OperationInvoker.IS_CHECKED,
                            new Object[0])) {
                        DispatchHelper.dispatch(agreeCheckAll, DispatchHelper.SET_CHECKED, new Object[]{false});
                    } else {
                        DispatchHelper.dispatch(agreeCheckAll, DispatchHelper.SET_CHECKED, new Object[]{true});
                    }
                } else if (id == R.id.btn_bottom) {
                    // 마일리지가 있는경우 서비스해지 팝업 메세지 표시
                    if (mileageInfo.getMlgAmount() > 0) {
                        // With mileage above zero, checkTermination runs only from the dialog's
                        // confirm action; the cancel label just closes the dialog.
                        showPayDialog(
                                getString(R.string.pay_service_cancle_mileage_popup_msg),
                                null,
                                v1 -> checkTermination(),
                                getString(R.string.pay_btn_cancel),
                                getString(R.string.pay_btn_terminate),
                                false);
                    } else {
                        // No mileage, so the flow starts at once without confirmation.
                        checkTermination();
                    }
                }
            } catch (Throwable throwable) {
                // Failures in the dispatch calls escape as the original throwable.
                throw sneakyThrow(throwable);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout resource is chosen by comparing a decoded number against a constant.
            setContentView(Integer.parseInt(StringDecoder.decode(-1388925758, new byte[]{}, -1827360000, false))
                    <= 2131493450 ? R.layout.pay_termination_activity : R.layout.pay_termination_refund_bal_activity);

            // mileageInfo must be set here before clickListener reads getMlgAmount on a button
            // tap.
            mileageInfo = MemberSettings.getInstance(appContext);

            // resultHolder must be set before checkTermination or requestTermination use it.
            resultHolder = TerminationManager.getInstance(this);

            //한번전달받은 json 으로 받은 변수
            Intent intent = getIntent();
            // The extra key is decoded at run time; jsonData may be null or empty if the intent
            // has no such extra.
            String responseKey = StringDecoder.decode(1684762167, 1389403468, -159248190, new byte[]{}, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(136990758, -191701602,
                    new byte[]{27}, -991028976, 743343475, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decode(-1164093069, -1438515156, new byte[]{74}, 589916230,
                    1943244358, false)) > 1 ? 1 : 0] = responseKey;
            jsonData = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_EXTRA, extraArgs);

            // initView runs last because it parses jsonData and needs the fields set above.
            initView();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 선언되지 않은 검사 예외를 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, leave without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler treats that point as a throw.
        throw (T) thrown;
    }
}
