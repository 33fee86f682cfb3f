/*
 * Shows the screen that follows a plate pass card charge: it reads payment parameters sent as a
 * JSON string extra, sends an MPZC7902 request with five of them, and fills the card name, service
 * and usable period views from the reply. onCreate must run getIntentData before init, because
 * init only sends the request once payParams has been parsed. Most view, map and intent calls go
 * through Invoker with an argument array whose length and write index come from StringDecoder
 * results, and each resource id is picked by comparing a decoded integer with a fixed threshold. A
 * successful reply is also copied into the shared RequestState instance, while a reply without a
 * card name or an API error shows a dialog. The try blocks rethrow any Throwable unchecked through
 * sneakyThrow.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7902Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7902Instance;

import java.util.HashMap;

import unnamed.DebouncedClickListener;
import unnamed.Invoker;
import unnamed.Logger;
import unnamed.RequestState;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;

/**
 * Class Name : PlatePassCardChargeSuccessActivity.java
 * Description : 플레이트패스 카드 충전 성공 화면
 */
public class PlatePassCardChargeSuccessActivity extends TmoneySubActivity {
 
    /**
     * Log tag passed to every Logger call in this screen, including those in the click handler and
     * the API listener.
     */
    public final String tag = "PlatePassCardChargeSuccessActivity";
 
    /**
     * These four views stay null until init looks them up after setContentView; the API success
     * callback writes into three of them.
     */
    public TextView titleView;                 //타이틀 표시
    public TextView productNameView;           //카드명 표시
    public TextView serviceNameView;           //서비스 표시
    public TextView useDateView;               //사용가능기간 표시

    /**
     * Stays null unless getIntentData finds a non-empty extra and Gson parses it, and init sends
     * no request while it is null.
     */
    public HashMap<String, String> payParams;  //전달 파라미터 값
    /**
     * Set only in the success callback, to the RequestState singleton, which then gets fields from
     * payParams and the mid argument.
     */
    public RequestState payRequest;            //요청 정보

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first so the activity is set up before the layout is set
        // and views are looked up.
        super.onCreate(savedInstanceState);
        Logger.log(tag, StringDecoder.decode(1045224226, -2039223970, 2098300490, 2055286534,
                new byte[]{}, false));
        // The layout id is chosen by parsing a decoded string as an int and comparing it with a
        // fixed value; a string that is not a number makes parseInt throw NumberFormatException
        // here.
        setContentView(Integer.parseInt(StringDecoder.decode(-1191747494, -146156603, 897039281,
                new byte[]{}, false)) > 2131493474
                ? R.layout.platepasscard_charge_success_activity : R.layout.platepasscard_charge_activity);

        //인텐트 데이터 가져오기
        getIntentData();

        //초기값 설정
        init();

        //클릭 이벤트 설정
        clickEvent();
    }

    /**
     * Logs the resume and reports it to ScreenTracker, paired with the trackPause call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.log(tag, StringDecoder.decode(1412258498, -685648444,
                new byte[]{}, 1316724932, false));
        ScreenTracker.trackResume(this);
    }

    /**
     * Logs the pause and reports it to ScreenTracker after the superclass pause has run.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.log(tag, StringDecoder.decode(2097323124, 1259191861,
                new byte[]{}, false));
        ScreenTracker.trackPause(this);
    }

    /**
     * Looks up the views, sets the title text and, when payParams exists, reads the request values
     * from it and starts the MPZC7902 call; any failure is rethrown unchecked.
     */
    private void init() {
        try {
            //화면 자원 생성
            titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1775043293, -1734856902, -1524943664,
                    -571305118, new byte[]{}, false)) <= 2131299281
                    ? R.id.tv_title : R.id.tv_title_amount);
            // Each lookup picks one of two ids by the same kind of decoded-integer test, so which
            // view a field holds depends on the decoded value, not on the field name.
            productNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-725199948, 1603545670,
                    new byte[]{}, false)) > 2131299354
                    ? R.id.txt_service_name : R.id.txt_product_name);
            serviceNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-770552834, 5789233, 456299147,
                    new byte[]{}, 1418900189, false)) > 2131299355
                    ? R.id.txt_title : R.id.txt_service_name);
            useDateView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1540217747, 1538996803,
                    new byte[]{}, false)) <= 2131299353
                    ? R.id.txt_date_name : R.id.txt_product_name);

            //라벨명 설정
            int titleRes = Integer.parseInt(StringDecoder.decode(-944245008,
                    new byte[]{}, -979492949, false)) > 2131824886
                    ? R.string.tmoneycard_platepass_main_tv_conntection_info
                    : R.string.tmoneycard_platepass_charge_title;
            // The array length is 1 when the decoded value is above 0 and 0 otherwise, and a
            // second decoded test picks index 1 or 0 for titleRes before SET_TEXT_RES hands the
            // array to the title view.
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] = titleRes;
            Invoker.invoke(titleView, Invoker.SET_TEXT_RES, titleArgs);

            //결제요청
            if(payParams != null) {
                // Same sizing pattern as the title array; the written slot holds a decoded key,
                // and MAP_GET looks that key up in payParams to get mid.
                Object[] midArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                midArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] =
                        StringDecoder.decode(new byte[]{}, -393447936, 1263852093, 731022825, -1381924310, false);
                String mid = (String) Invoker.invoke(payParams, Invoker.MAP_GET, midArgs);

                // This array is sized the other way round (0 when the decoded value is at most 0,
                // else 1) and always writes slot 0 with a decoded key for txnPasswd.
                Object[] txnPasswdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                        new byte[]{}, false)) <= 0 ? 0 : 1];
                txnPasswdArgs[0] = StringDecoder.decode(-1717559889, -79185324, -342500640,
                        new byte[]{}, -435175463, false);
                String txnPasswd = (String) Invoker.invoke(payParams, Invoker.MAP_GET, txnPasswdArgs);

                String scIdNo = (String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{});
                String lobuCd = (String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{});
                String services = (String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{});
            
                // The five values go to the request in this order; mid is also captured by the
                // success callback, which stores it as the RequestState summary.
                requestPayMPC7902(mid, txnPasswd, scIdNo, lobuCd, services);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so writing it as a throw statement lets the compiler
            // accept that the catch block ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills payParams from the launching intent and leaves it null when there is no intent or the
     * extra is empty.
     */
    private void getIntentData() {
        try {
            if(getIntent() != null) {
                Intent intent = getIntent();

                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] =
                        StringDecoder.decode(-1550028469, 302490691, 804119578, new byte[]{}, false);
                // GET_STRING_EXTRA reads the extra named by the decoded key, so sPayParams may be
                // null when the intent does not carry it.
                String sPayParams = (String) Invoker.invoke(intent, Invoker.GET_STRING_EXTRA, extraArgs);

                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] = sPayParams;
                // IS_EMPTY is called with a null target, so it acts as a static check on
                // sPayParams; only a non-empty value is logged and parsed.
                if(!(Boolean) Invoker.invoke(null, Invoker.IS_EMPTY, emptyArgs)) {
                    // The builder gets only a decoded prefix appended, and its toString result is
                    // the message passed to logMessage.
                    StringBuilder builder = new StringBuilder();
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] =
                            StringDecoder.decode(-1244377517, 54043992, new byte[]{}, 132206221, 327476504, false);
                    StringBuilder prefixed = (StringBuilder) Invoker.invoke(builder, Invoker.APPEND, prefixArgs);
                    Logger.logMessage(tag, (String) Invoker.invoke(prefixed, Invoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0]));

                    // Gson parses the JSON into a raw HashMap, with slot 0 holding the JSON text
                    // and slot 1 the target class; the array has 2 or 3 slots by a decoded test,
                    // and a third slot is left null.
                    Gson gson = new Gson();
                    Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(-1807512832, -1665634149, -137609033,
                            new byte[]{}, false)) <= 3 ? 2 : 3];
                    jsonArgs[0] = sPayParams;
                    jsonArgs[1] = HashMap.class;
                    payParams = (HashMap) Invoker.invoke(gson, Invoker.FROM_JSON, jsonArgs);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Attaches the same clickHandler to the back and confirm buttons; it must run after
     * setContentView so findViewById can find them.
     */
    private void clickEvent() {
        try {
            // The back button id is chosen between two ids by a decoded threshold test, and the
            // handler compares click ids against ids chosen by tests of the same form.
            View leftButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -906312618, -1935464149, false)) <= 2131296674
                    ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] = clickHandler;
            Invoker.invoke(leftButton, Invoker.SET_ON_CLICK_LISTENER, leftArgs);

            View okButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1704215865, -2134965137, 1311023825,
                    -440172567, false)) > 2131296693 ? R.id.btn_ok : R.id.btn_notice);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(-1400292230, -56909850, -1267344789,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            okArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1683362870, -549573837, false)) > 1 ? 1 : 0] = clickHandler;
            Invoker.invoke(okButton, Invoker.SET_ON_CLICK_LISTENER, okArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Created with the activity object, before onCreate runs, so clickEvent can already pass it to
     * both buttons; DebouncedClickListener delivers clicks through onDebouncedClick.
     */
    public DebouncedClickListener clickHandler = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // The view id comes back through Invoker as an Integer and is unboxed for the
                // comparisons below.
                int id = (Integer) Invoker.invoke(v, Invoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-640403923, 624775685, -908271321, new byte[]{},
                        false)) <= 1 ? 0 : 1]);
                // A match on the back button id logs and finishes the activity; an id matching
                // neither branch does nothing.
                if(id == (Integer.parseInt(StringDecoder.decode(-148630527, 363691376,
                        new byte[]{}, 704014771, 1863427366, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
                    Logger.log(tag, StringDecoder.decode(new byte[]{}, -1129030842, 1823324223, -285800645, false));
                    finish();
                }
                else if(id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -394573207, 2713042, false)) > 2131296693
                        ? R.id.btn_ok : R.id.btn_notice)) {
                    // The confirm button also just logs and finishes, so both buttons close the
                    // screen without sending anything more.
                    Logger.log(tag, StringDecoder.decode(874894128, 1782732514,
                            new byte[]{}, 1337021801, 397030113, false));
                    finish();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Wraps showPayDialog from the superclass; both the missing card name case and API errors show
     * their message through it.
     */
    private void showFinishDialog(String message) {
        showPayDialog(message);
    }

    /**
     * Description    : MPZC7902 요청 전문
     */
    private void requestPayMPC7902(String mid, String txnPasswd, String scIdNo, String lobuCd, String services) {
        // The loading indicator is shown before the request, and each listener callback hides it
        // before doing anything else.
        showPayLoading();

        // The listener's callbacks report the result of the request that execute starts with the
        // five values in the order given.
        new PayMPZC7902Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                try {
                    hidePayLoading();

                    // The cast assumes this request reports a PayMPZC7902Response; any other type
                    // throws ClassCastException, which is rethrown unchecked.
                    PayMPZC7902Response response = (PayMPZC7902Response) data;
                    // A non-null card product name counts as a usable reply, and the service name
                    // and usable date are shown without their own null checks.
                    if(response.resbody.climateCardPrdName != null) {
                        //카드명 표시
                        Object[] productArgs = new Object[Integer.parseInt(StringDecoder.decode(-1583114505, new byte[]{-52},
                                1346189568, -802613492, -952930246, false)) > 0 ? 1 : 0];
                        productArgs[Integer.parseInt(StringDecoder.decode(-714583085, new byte[]{}, 299718192, false)) > 1 ? 1 : 0] =
                                response.resbody.climateCardPrdName;
                        Invoker.invoke(productNameView, Invoker.SET_TEXT, productArgs);

                        //서비스 표시
                        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1583114505, new byte[]{-52},
                                1346189568, -802613492, -952930246, false)) > 0 ? 1 : 0];
                        serviceArgs[Integer.parseInt(StringDecoder.decode(-714583085, new byte[]{}, 299718192, false)) > 1 ? 1 : 0] =
                                response.resbody.climateCardSvcName;
                        Invoker.invoke(serviceNameView, Invoker.SET_TEXT, serviceArgs);

                        //사용 가능기간 표시
                        Object[] useDateCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-1583114505, new byte[]{-52},
                                1346189568, -802613492, -952930246, false)) > 0 ? 1 : 0];
                        useDateCheckArgs[Integer.parseInt(StringDecoder.decode(-714583085, new byte[]{}, 299718192, false)) > 1 ? 1 : 0] =
                                response.resbody.climateUseDt;
                        // An empty usable date is replaced by a decoded fallback string, so the
                        // date view never receives an empty value.
                        String sUseDate = ((Boolean) Invoker.invoke(null, Invoker.IS_EMPTY, useDateCheckArgs)).booleanValue()
                                ? StringDecoder.decode(-1059360874, 751837198, new byte[]{}, false)
                                : response.resbody.climateUseDt;
                        Object[] useDateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1583114505, new byte[]{-52},
                                1346189568, -802613492, -952930246, false)) > 0 ? 1 : 0];
                        useDateArgs[Integer.parseInt(StringDecoder.decode(-714583085, new byte[]{}, 299718192, false)) > 1 ? 1 : 0] = sUseDate;
                        Invoker.invoke(useDateView, Invoker.SET_TEXT, useDateArgs);

                        // Gets the shared RequestState instance and fills its fields from
                        // payParams and mid, so later readers of that instance see this charge's
                        // values.
                        payRequest = RequestState.getInstance();
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1583114505, new byte[]{-52},
                                1346189568, -802613492, -952930246, false)) > 0 ? 1 : 0];
                        // Unlike the other arrays, this write index is 0 when the decoded value is
                        // at most 1 and 1 otherwise; the slot holds a decoded key for the title
                        // lookup.
                        titleArgs[Integer.parseInt(StringDecoder.decode(-714583085, new byte[]{}, 299718192, false)) <= 1 ? 0 : 1] =
                                StringDecoder.decode(1203518274, 431856658, new byte[]{}, false);
                        payRequest.setTitle((String) Invoker.invoke(payParams, Invoker.MAP_GET, titleArgs));
                        payRequest.setAuthor((String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{}));
                        payRequest.setGenre((String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{}));
                        // The summary is the mid argument captured from requestPayMPC7902, not a
                        // fresh lookup in payParams.
                        payRequest.setSummary(mid);
                        payRequest.setLanguage((String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{}));
                        payRequest.setRegion((String) Invoker.invoke(payParams, Invoker.MAP_GET, new Object[]{}));
                    }
                    else {
                        // A reply without a card product name is treated as a failure and shows
                        // the generic HTTP error text from resources.
                        showFinishDialog(getString(R.string.pay_msg_http_error_02));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The error path has no try block; it hides the loading indicator and shows the server
            // message as given, which may be null.
            @Override
            public void onPayAPIError(String code, String title, String message) {
                hidePayLoading();
                showFinishDialog(message);
            }
        }).execute(mid, txnPasswd, scIdNo, lobuCd, services);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable, checked or not, is
        // rethrown without wrapping or a throws clause at the caller.
        throw (T) thrown;
    }

}
