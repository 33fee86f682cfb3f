/*
 * Runs a payment screen that fetches barcode and QR payment data from the MPZC6004 payment API and
 * shows it as two QR images and one CODE_128 barcode under a countdown. onCreate reads three
 * string extras from the launching intent, builds the views and calls loadQRData; a successful
 * response draws the codes and starts a 120-second CountdownTimer. When the countdown ends or the
 * refresh button is pressed, the data is reloaded while passwordLayout is hidden, or, once
 * retryCount reaches its limit, passwordLayout is shown instead. A PIN check launched from the
 * keypad returns fresh extras and triggers a new load. Screen brightness is raised in onResume and
 * put back in onStop.
 */
package com.garsato.svc.pay;

import lombok.SneakyThrows;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC6004Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC6004Instance;

import unnamed.PinKeypadHelper;
import unnamed.CountdownTimer;
import unnamed.LogHelper;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.SdkCallDispatcher;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;

/**
 * QR 결제 액티비티
 * 1. 바코드 요청 API 호출
 * 2. 바코드 화면 출력
 * 3. 타이머 실행
 */
public class PayUPQRCPMAvtivity extends PayBaseActivity {
    public final String logTag = this.getClass().getSimpleName();
    public final int requestCode = 1000;
    /**
     * Countdown length in seconds; startTimer turns it into 120 * 1000L = 120000 ms, and initView
     * shows it as the starting text.
     */
    public final int timerSeconds = 120; // 2분

    /**
     * Filled by initView; loadQRData's success path draws barcodeData as a QR code into
     * qrChinaView, the same barcodeData as CODE_128 into barcodeView, and qrData as a QR code into
     * qrOtherView.
     */
    public ImageView qrChinaView, qrOtherView, barcodeView; // QR 코드 뷰
    public TextView timerView; // 타이머 뷰

    public RadioGroup qrSelectGroup;
    /**
     * Set from each successful API response and overwritten by every later load.
     */
    public String qrData, barcodeData; // QR 코드 데이터

    /**
     * Null until the first successful load, so stopTimer and startTimer check for null before
     * cancelling.
     */
    public CountdownTimer countDownTimer; // 타이머

    /**
     * Request values passed in that order to the API's execute call; first set in onCreate and
     * replaced after a successful PIN check, and they stay null if the intent lacked them.
     */
    public String extraFirst; // extra data first
    public String extraSecond; // extra data second
    public String extraThird; // extra data third

    /**
     * Brightness read in onCreate, before onResume forces 1.0f, so onStop can restore it.
     */
    public float originalBrightness; // 화면 밝기 저장
    /**
     * One LayoutParams object shared by onResume and onStop; it is assigned in onCreate, which
     * always runs before either of them.
     */
    public WindowManager.LayoutParams windowParams; // 윈도우 레이아웃 파라미터

    /**
     * Its visibility gates reloads: the refresh button and the countdown end only call loadQRData
     * while it is GONE, and a successful load sets it to GONE again.
     */
    public RelativeLayout passwordLayout; // 패스워드 영역
    public LinearLayout keypadLayout; // 키패드 영역
    /**
     * Counts reloads from the refresh button and from countdown ends together; both paths reset it
     * once it reaches the same kind of limit, so one shared count drives both.
     */
    public int retryCount = 0;

    /**
     * Registered in onCreate through setActivityResultLauncher; until then it is null, so the
     * keypad click depends on onCreate having run.
     */
    public ActivityResultLauncher<Intent> resultLauncher = null;

    // 클릭 이벤트 핸들러
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        // Handles clicks from the views initView wires to clickListener; a view id that matches no
        // case below does nothing.
        @Override
        @SneakyThrows
        public void onDebouncedClick(View v) {
            // Reads the clicked view's id through OperationInvoker; the argument array length
            // comes from a decoded integer compared with 1.
            int viewId = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{32}, 999999947, 35065540,
                            -313244817, 1095247647, false)) > 1 ? 1 : 0]);

            switch (viewId) {
                // Sets a result code of -1 (Activity.RESULT_OK's value) or -2, chosen by a decoded
                // comparison, and then closes the screen, replacing the RESULT_CANCELED set at the
                // end of onCreate.
                case R.id.btn_right:
                    setResult(Integer.parseInt(StringDecoder.decode(-1815268183, 971507746, new byte[]{},
                            -1049946525, false)) > -2 ? -1 : -2);
                    finish();
                    break;

                case R.id.ibtn_refresh:
                    // The retry limit is 3 or 2, chosen by comparing a decoded integer with 2; for
                    // example, with a limit of 3 the fourth press takes this branch.
                    if (retryCount >= (Integer.parseInt(StringDecoder.decode(-107478996, -250893096, -123763,
                            new byte[]{}, false)) > 2 ? 3 : 2)) {
                        retryCount = Integer.parseInt(StringDecoder.decode(new byte[]{32}, 999999947, 35065540,
                                -313244817, 1095247647, false)) > 1 ? 1 : 0;
                        // At the limit the timer is stopped and passwordLayout gets a visibility
                        // value chosen by a decoded comparison, and no reload happens here.
                        stopTimer();
                        int visibility = Integer.parseInt(StringDecoder.decode(new byte[]{32}, 999999947,
                                35065540, -313244817, 1095247647, false)) > 1 ? 1 : 0;
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1150426448,
                                1204058497, -1232399149, new byte[]{-103}, 719583808, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{32}, 999999947, 35065540,
                                -313244817, 1095247647, false)) <= 1 ? 0 : 1] = visibility;
                        ApiCallDispatcher2.dispatchCall(
                                passwordLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID,
                                visibilityArgs);
                    } else {
                        // Below the limit the count grows by 1 or 0, again chosen by a decoded
                        // comparison, before any reload.
                        retryCount += Integer.parseInt(StringDecoder.decode(-1150426448, 1204058497,
                                -1232399149, new byte[]{-103}, 719583808, false)) > 0 ? 1 : 0;
                        int visible = (Integer) MethodDispatcher.invokeByCode(passwordLayout,
                                MethodDispatcher.GET_VISIBILITY_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{32}, 999999947,
                                        35065540, -313244817, 1095247647, false)) <= 1 ? 0 : 1]);
                        // Reloads only while the password area is hidden; the running timer is
                        // stopped first because a successful load starts a new one.
                        if (visible == View.GONE) {
                            stopTimer();
                            loadQRData();
                        }
                    }
                    break;

                // Starts the PIN check and hands it resultLauncher, so the answer arrives in the
                // callback registered in setActivityResultLauncher.
                case R.id.keypad_pin_password:
                    PinKeypadHelper.startPinCheck(PayUPQRCPMAvtivity.this,
                            resultLauncher);
                    break;
            }
        }
    };

    /**
     * Registers the callback for the PIN check; AndroidX requires registration before the activity
     * reaches STARTED, which is why onCreate calls this.
     */
    private void setActivityResultLauncher() {
        //액티비티 종료 후 콜백받는 부분
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                    // On success, the three extras are read again from the result's data intent,
                    // with keys decoded from the same arguments that onCreate uses, and they
                    // replace the earlier values.
                    if (PinKeypadHelper.isAuthSuccess(result)) {
                        //인증 성공후 처리할 부분
                        Intent firstData = (Intent) OperationInvoker.invokeOperation(result,
                                OperationInvoker.GET_DATA_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{},
                                        -322532472, false)) > 1 ? 1 : 0]);
                        String firstKey = StringDecoder.decode(-1261069022, -1276718660, 211985090, 695492476,
                                new byte[]{}, false);
                        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721,
                                new byte[]{}, -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
                        firstArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                                false)) > 1 ? 1 : 0] = firstKey;
                        extraFirst = (String) OperationInvoker.invokeOperation(firstData,
                                OperationInvoker.GET_STRING_EXTRA_METHOD_ID, firstArgs);

                        Intent secondData = (Intent) OperationInvoker.invokeOperation(result,
                                OperationInvoker.GET_DATA_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{},
                                        -322532472, false)) > 1 ? 1 : 0]);
                        String secondKey = StringDecoder.decode(734421493, 1153191003, new byte[]{}, false);
                        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721,
                                new byte[]{}, -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
                        secondArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                                false)) > 1 ? 1 : 0] = secondKey;
                        extraSecond = (String) OperationInvoker.invokeOperation(secondData,
                                OperationInvoker.GET_STRING_EXTRA_METHOD_ID, secondArgs);

                        Intent thirdData = (Intent) OperationInvoker.invokeOperation(result,
                                OperationInvoker.GET_DATA_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{},
                                        -322532472, false)) > 1 ? 1 : 0]);
                        String thirdKey = StringDecoder.decode(new byte[]{}, 1137183230, -2000583056, false);
                        Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721,
                                new byte[]{}, -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
                        thirdArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                                false)) <= 1 ? 0 : 1] = thirdKey;
                        extraThird = (String) OperationInvoker.invokeOperation(thirdData,
                                OperationInvoker.GET_STRING_EXTRA_METHOD_ID, thirdArgs);

                        // Reloads with the new extras; a successful load hides passwordLayout and
                        // restarts the countdown.
                        loadQRData();

                    } else {
                        // On failure, no reload happens, and passwordLayout gets a visibility
                        // value chosen by a decoded comparison.
                        int visibility = Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{},
                                -322532472, false)) <= 1 ? 0 : 1;
                        ApiCallDispatcher2.dispatchCall(passwordLayout,
                                ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{visibility});
                    }
                } catch (Throwable thrown) {
                    // The callback interface declares no checked exceptions, so any Throwable,
                    // including one from the helpers above, is rethrown unchecked through rethrow
                    // instead of being wrapped.
                    throw rethrow(thrown);
                }
                });
    }

    // 뒤로 가기 버튼 이벤트 처리
    @Override
    @SneakyThrows
    public void onBackPressed() {
        // Reads passwordLayout's visibility to decide whether leaving by back should report a
        // result other than the default.
        int passwordVisible = (Integer) MethodDispatcher.invokeByCode(passwordLayout,
                MethodDispatcher.GET_VISIBILITY_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                        false)) <= 1 ? 0 : 1]);
        // Only when the password area is VISIBLE is the result set to -1 or -2 (chosen by a
        // decoded comparison); otherwise the RESULT_CANCELED from onCreate stays in place.
        if (passwordVisible == View.VISIBLE) {
            setResult(Integer.parseInt(StringDecoder.decode(1092778328, 1053858065, 1329872496, new byte[]{},
                    false)) > -2 ? -1 : -2);
        }
        // Default handling runs in both cases, after any setResult, so the chosen code is already
        // in place when the activity finishes.
        super.onBackPressed();
    }

    // 액티비티 라이프사이클 메서드
    @Override
    @SneakyThrows
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this comes
        // before super.onCreate and setContentView; the feature number is 1 or 0, chosen by a
        // decoded comparison.
        requestWindowFeature(Integer.parseInt(StringDecoder.decode(663085721, new byte[]{}, -669791904,
                1854260172, 803987730, false)) > 0 ? 1 : 0);
        super.onCreate(savedInstanceState);
        // One of two layouts is chosen by comparing a decoded integer with a resource-sized
        // constant, and every findViewById in initView then looks up ids in that layout.
        setContentView(Integer.parseInt(StringDecoder.decode(1610709292, new byte[]{}, 1483243863,
                        false)) > 2131493457
                ? R.layout.pay_up_qr_cpm_activity
                : R.layout.pay_up_qr_amount_input_activity);

        // Screen-capture setting for this screen, with a flag from a decoded comparison; onDestroy
        // makes the matching call with its own decoded flag.
        AppHelper.getInstance().setScreenCapture(this,
                Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472, false)) > 1);

        // Must run inside onCreate so that registration happens before the activity starts.
        setActivityResultLauncher();

        // Gets the window's layout attributes through MethodDispatcher2; the object is kept so the
        // brightness changes in onResume and onStop can be applied to it.
        windowParams = (WindowManager.LayoutParams) MethodDispatcher2.invokeByCode(getWindow(),
                MethodDispatcher2.CREATE_LAYOUT_METHOD_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                        false)) > 1 ? 1 : 0]); // 화면 밝기 설정 준비

        // Saved before onResume overwrites screenBrightness with 1.0f; a saved
        // BRIGHTNESS_OVERRIDE_NONE (-1.0f) hands brightness back to the system when onStop
        // restores it.
        originalBrightness = windowParams.screenBrightness; // 원래 밝기 저장

        Intent intent = getIntent();
        // Without an intent all three extras stay null, and loadQRData still passes them to the
        // API.
        if (intent != null) {
            String secondKey = StringDecoder.decode(734421493, 1153191003, new byte[]{}, false);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) > 1 ? 1 : 0] = secondKey;
            extraSecond = (String) OperationInvoker.invokeOperation(intent,
                    OperationInvoker.GET_STRING_EXTRA_METHOD_ID, secondArgs);

            String firstKey = StringDecoder.decode(-1261069022, -1276718660, 211985090, 695492476,
                    new byte[]{}, false);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) > 1 ? 1 : 0] = firstKey;
            extraFirst = (String) OperationInvoker.invokeOperation(intent,
                    OperationInvoker.GET_STRING_EXTRA_METHOD_ID, firstArgs);

            String thirdKey = StringDecoder.decode(new byte[]{}, 1137183230, -2000583056, false);
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) <= 1 ? 0 : 1] = thirdKey;
            extraThird = (String) OperationInvoker.invokeOperation(intent,
                    OperationInvoker.GET_STRING_EXTRA_METHOD_ID, thirdArgs);
        }

        // Views must exist before loadQRData, because its callback writes to passwordLayout, the
        // image views and, through startTimer, timerView.
        initView(); // 뷰 초기화

        loadQRData(); // QR 데이터 로드

        // Default result for any exit that never sets one, for example the back button while
        // passwordLayout is not VISIBLE.
        setResult(RESULT_CANCELED); // 기본 결과 설정
    }

    // 액티비티 라이프사이클 - 종료시 호출됨
    @Override
    public void onDestroy() {
        // Calls the screen-capture setting again with a flag from a different decoded comparison
        // than the one used in onCreate.
        super.onDestroy();
        AppHelper.getInstance().setScreenCapture(this,
                Integer.parseInt(StringDecoder.decode(663085721, new byte[]{}, -669791904, 1854260172,
                        803987730, false)) > 0);
        // Cancels any countdown still pending when the screen is destroyed.
        stopTimer(); // 타이머 중지
    }

    // 액티비티 라이프사이클 - 재개시 호출됨
    @Override
    public void onResume() {
        // Forces full brightness each time the screen comes to the front and applies the changed
        // windowParams to the window.
        super.onResume();

        // 화면 밝기 최대 설정
        windowParams.screenBrightness = 1.0f;
        Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
        attributeArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                false)) <= 1 ? 0 : 1] = windowParams;
        OperationInvoker.invokeOperation(getWindow(),
                OperationInvoker.SET_ATTRIBUTES_METHOD_ID, attributeArgs);

        // keepScreenOn comes from PayBaseActivity and is paired with keepScreenOff in onStop.
        keepScreenOn();
    }

    // 액티비티 라이프사이클 - 정지시 호출됨
    @Override
    public void onStop() {
        // Puts back the brightness saved in onCreate on the same shared windowParams object, then
        // re-applies it to the window.
        super.onStop();

        // 밝기를 원래대로 복원
        windowParams.screenBrightness = originalBrightness;
        Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
        attributeArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                false)) <= 1 ? 0 : 1] = windowParams;
        OperationInvoker.invokeOperation(getWindow(),
                OperationInvoker.SET_ATTRIBUTES_METHOD_ID, attributeArgs);

        // Undoes keepScreenOn from onResume.
        keepScreenOff();
    }

    /**
     * Sets up the buttons, image views, radio group and password controls in the layout chosen in
     * onCreate; it must run before loadQRData, whose success path uses these fields.
     */
    @SneakyThrows
    private void initView() {
        // 버튼 초기화 및 이벤트 리스너 설정
        View leftButton = findViewById(Integer.parseInt(StringDecoder.decode(-231864, -1696222422, 616462467,
                1822385538, new byte[]{}, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout);
        // The left header button is set to View.GONE; which id is looked up depends on a decoded
        // comparison.
        Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
        leftArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                false)) > 1 ? 1 : 0] = View.GONE;
        OperationInvoker.invokeOperation(leftButton,
                OperationInvoker.VIEW_VISIBILITY_METHOD_ID, leftArgs);

        // The right header button gets a visibility of 1 or 0, and both the id and the value are
        // chosen by decoded comparisons.
        View rightButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 581544686,
                -779446240, false)) <= 2131296712 ? R.id.btn_right : R.id.btn_right_arrow);
        int rightVisibility = Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                false)) > 1 ? 1 : 0;
        Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
        rightArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                false)) > 1 ? 1 : 0] = rightVisibility;
        OperationInvoker.invokeOperation(rightButton,
                OperationInvoker.VIEW_VISIBILITY_METHOD_ID, rightArgs);

        // The looked-up view, btn_result_completed or btn_right, gets clickListener; only the
        // btn_right id has a case in clickListener's switch.
        View completeButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 581544686,
                -779446240, false)) <= 2131296710 ? R.id.btn_result_completed : R.id.btn_right);
        Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                false)) <= 1 ? 0 : 1] = clickListener;
        OperationInvoker.invokeOperation(completeButton,
                OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);

        // Filled before any load, since createQRInfo, createBarCodeInfo and the radio listener all
        // need them.
        barcodeView = findViewById(R.id.iv_barcode);
        qrChinaView = findViewById(R.id.iv_qr_china);
        qrOtherView = findViewById(R.id.iv_qr_other);
        timerView = findViewById(R.id.tv_timer);

        // QR 선택 라디오 그룹 초기화
        qrSelectGroup = findViewById(R.id.rg_qr_select);
        // checkedChangeListener is a field initializer, so it is already built when onCreate calls
        // initView, even though it is declared further down.
        SdkCallDispatcher.invokeSdkCall(
                qrSelectGroup, SdkCallDispatcher.SET_ON_CHECKED_CHANGE_LISTENER_METHOD_ID,
                new Object[]{checkedChangeListener});

        // The refresh button shares clickListener and is told apart by its ibtn_refresh id.
        OperationInvoker.invokeOperation(findViewById(R.id.ibtn_refresh),
                OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{clickListener});

        // passwordLayout must be assigned before any load, because loadQRData's success path sets
        // its visibility.
        passwordLayout = findViewById(R.id.password);
        keypadLayout = findViewById(R.id.keypad_pin_password);

        // Clicks on the keypad area reach clickListener's keypad_pin_password case, which starts
        // the PIN check.
        ApiCallDispatcher2.dispatchCall(
                keypadLayout, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{clickListener});

        // Shows the full duration, 2 minutes and 0 seconds, before the first countdown tick.
        drawTimeText(timerSeconds); // 타이머 텍스트 그리기
    }

    /**
     * QR 코드 데이터 로드
     */
    private void loadQRData() {
        // The loading indicator is hidden at the start of both the success and the error
        // callbacks, so it never outlives the request.
        showPayLoading();

        // The listener runs after the request; extraFirst, extraSecond and extraThird are read at
        // the execute call below, not when the listener is built.
        PayMPZC6004Instance api = new PayMPZC6004Instance(appContext,
                new PayAPIInstance.OnPayApiListener() {
                    @Override
                    @SneakyThrows
                    public void onPayAPISuccess(PayCommonResponse data) {
                        hidePayLoading();

                        PayMPZC6004Response response = (PayMPZC6004Response) data;

                        // QR 데이터 설정
                        barcodeData = response.resbody.barcodeData;
                        qrData = response.resbody.qrData;

                        // The password area is hidden as soon as any response arrives, before the
                        // data is checked, which lets the refresh and countdown paths reload
                        // again.
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                -807607823, 1375684903, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -289805481,
                                -374016530, 348539758, false)) > 1 ? 1 : 0] = View.GONE;
                        ApiCallDispatcher2.dispatchCall(passwordLayout,
                                ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, visibilityArgs);

                        Object[] barcodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                -807607823, 1375684903, false)) > 0 ? 1 : 0];
                        barcodeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -289805481,
                                -374016530, 348539758, false)) > 1 ? 1 : 0] = barcodeData;
                        // Both barcodeData and qrData must be non-empty to draw; if either is
                        // empty, control falls through to the error dialog below.
                        if (!(Boolean) OperationInvoker.invokeOperation(null,
                                OperationInvoker.IS_EMPTY_METHOD_ID, barcodeArgs)) {
                            Object[] qrArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -807607823, 1375684903, false)) > 0 ? 1 : 0];
                            qrArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -289805481,
                                    -374016530, 348539758, false)) <= 1 ? 0 : 1] = qrData;
                            if (!(Boolean) OperationInvoker.invokeOperation(null,
                                    OperationInvoker.IS_EMPTY_METHOD_ID, qrArgs)) {
                                // barcodeData is drawn twice, as a QR image and as a CODE_128
                                // barcode, and qrData feeds only qrOtherView; the radio group
                                // later decides which of these images are visible.
                                createQRInfo(barcodeData, qrChinaView);
                                createBarCodeInfo(barcodeData);
                                createQRInfo(qrData, qrOtherView);

                                // The timer starts only after a complete draw, and the return
                                // skips the error dialog.
                                startTimer(); // 타이머 시작
                                return;
                            }
                        }

                        // Reached when the response lacks barcodeData or qrData; one of two error
                        // strings is chosen by comparing a decoded integer with a resource-sized
                        // constant.
                        showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(327070217,
                                -1409895986, -287537036, new byte[]{}, false)) > 2131823630
                                ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01));
                    }

                    @Override
                    public void onPayAPIError(String code, String msg, String detailMsg) {
                        // On API error the server's detail message is shown, and no timer is
                        // started.
                        hidePayLoading();
                        showPayFinishDialog(detailMsg);
                    }
                });
        // Sends the three extras in first, second, third order, matching the order they are read
        // in onCreate and in the PIN callback.
        api.execute(extraFirst, extraSecond, extraThird);
    }

    /**
     * Create QR code information
     * @param qrMessage QR code message
     * @param qrView QR image view to display
     */
    @SneakyThrows
    private void createQRInfo(String qrMessage, ImageView qrView) {
        // Encodes qrMessage as a QR code sized from the view's minimum width and height, so those
        // layout minimums set the bitmap's resolution; loadQRData only calls it with non-empty
        // text.
        MultiFormatWriter writer = new MultiFormatWriter();
        BarcodeEncoder encoder = new BarcodeEncoder();
        try {
            BitMatrix bitMatrix = writer.encode(qrMessage, BarcodeFormat.QR_CODE,
                    qrView.getMinimumWidth(), qrView.getMinimumHeight());
            Bitmap bitmap = encoder.createBitmap(bitMatrix);
            qrView.setImageBitmap(bitmap); // 생성된 QR 코드를 뷰에 설정
        } catch (WriterException e) {
            // A WriterException is reported through BridgeDispatcher and the view keeps its
            // previous image; other exceptions propagate to the caller.
            BridgeDispatcher.dispatch(e, BridgeDispatcher.PRINT_STACK_TRACE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                            false)) <= 1 ? 0 : 1]);
        }
    }

    @SneakyThrows
    private void createBarCodeInfo(String barCodeMessage) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BarcodeEncoder encoder = new BarcodeEncoder();
        try {
            BitMatrix bitMatrix = writer.encode(barCodeMessage, BarcodeFormat.CODE_128,
                    barcodeView.getMinimumWidth(), barcodeView.getMinimumHeight());
            Bitmap bitmap = encoder.createBitmap(bitMatrix);
            barcodeView.setImageBitmap(bitmap); // 생성된 바코드를 뷰에 설정
        } catch (WriterException e) {
            // An encoding failure leaves barcodeView's earlier bitmap in place after the error is
            // reported.
            BridgeDispatcher.dispatch(e, BridgeDispatcher.PRINT_STACK_TRACE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                            false)) <= 1 ? 0 : 1]);
        }
    }

    /**
     * Display remaining time text
     * @param timeLeftInSeconds Remaining time in seconds
     */
    private void drawTimeText(long timeLeftInSeconds) {
        // Splits the seconds into whole minutes and leftover seconds; for example, 75 gives 1 and
        // 15, and 120 gives 2 and 0.
        long minutes = timeLeftInSeconds / 60;
        long seconds = timeLeftInSeconds - minutes * 60;

        // Leftover seconds of 10 or more take this branch; for example, 75 gives the text 1, the
        // decoded separator, then 15. The value 120 (0 leftover seconds) goes to the else branch.
        if (seconds > 9) {
            StringBuilder builder = new StringBuilder();
            Object[] minuteArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            minuteArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) > 1 ? 1 : 0] = minutes;
            StringBuilder withMinutes = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_LONG_METHOD_ID, minuteArgs);
            // The separator text is decoded at run time and placed between the minutes and the
            // seconds.
            String separator = StringDecoder.decode(-2074050169, new byte[]{}, 997667453, -376441270,
                    -1009953200, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withMinutes,
                    OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) > 1 ? 1 : 0] = seconds;
            String timeText = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(withSeparator,
                            OperationInvoker.APPEND_LONG_METHOD_ID, secondArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                            false)) > 1 ? 1 : 0]);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(663085721, new byte[]{},
                    -669791904, 1854260172, 803987730, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1519549472, new byte[]{}, -322532472,
                    false)) <= 1 ? 0 : 1] = timeText;
            // The joined minutes, separator and seconds text becomes the visible timer text.
            OperationInvoker.invokeOperation(timerView, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);
        } else {
            // Leftover seconds of 9 or fewer, such as 120 or 125, build the text here through
            // chained append calls that start from the minutes.
            StringBuilder builder = new StringBuilder();
            int minuteArgCount = Integer.parseInt(StringDecoder.decode(663085721, new byte[]{}, -669791904,
                    1854260172, 803987730, false)) <= 0 ? 0 : 1;
            Object[] textArgs = new Object[1];
            Object[] minuteArgs = new Object[minuteArgCount];
            minuteArgs[0] = minutes;
            StringBuilder withMinutes = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_LONG_METHOD_ID, minuteArgs);
            Object[] separatorArgs = {};
            textArgs[0] = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(
                            (StringBuilder) OperationInvoker.invokeOperation(withMinutes,
                                    OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs),
                            OperationInvoker.APPEND_LONG_METHOD_ID, new Object[]{seconds}),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            OperationInvoker.invokeOperation(timerView, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);
        }
    }

    /**
     * Start countdown timer
     */
    public void startTimer() {
        // Cancels any earlier countdown so that reloads never leave two timers running together.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 120 seconds in total with one tick per 1000 ms; the string resource passed in is one of
        // two, chosen by a decoded comparison.
        countDownTimer = new CountdownTimer(appContext, timerSeconds * 1000L, 1000L,
                Integer.parseInt(StringDecoder.decode(-2100927230, new byte[]{}, -1882136760, -1123061317,
                        false)) > 2131823642 ? R.string.pay_nfc_check_number_time : R.string.pay_nfc_check_msg,
                new CountdownTimer.CountdownListener() {
            @Override
            @SneakyThrows
            public void onTickLabels(long millisUntilFinished, String fullDuration,
                                     String timeString) {
                // On each tick, timerView first receives timeString and then fullDuration, through
                // two different dispatchers.
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-722000068, new byte[]{},
                        960324040, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                        new byte[]{-39}, 1213105002, false)) > 1 ? 1 : 0] = timeString;
                ApiCallDispatcher2.dispatchCall(timerView,
                        ApiCallDispatcher2.SET_TEXT_METHOD_ID, labelArgs);

                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-722000068, new byte[]{},
                        960324040, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                        new byte[]{-39}, 1213105002, false)) <= 1 ? 0 : 1] = fullDuration;
                OperationInvoker.invokeOperation(timerView,
                        OperationInvoker.SET_TEXT_METHOD_ID, textArgs);
            }

            @Override
            @SneakyThrows
            public void onCountdownFinished() {
                // Uses the same retry rule as the refresh button: at the limit (3 or 2, chosen by
                // a decoded comparison) the count is reset and the code is not reloaded.
                if (retryCount >= (Integer.parseInt(StringDecoder.decode(-1250933665, new byte[]{}, -334805604,
                        false)) > 2 ? 3 : 2)) {
                    retryCount = Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                            new byte[]{-39}, 1213105002, false)) > 1 ? 1 : 0;

                    // At the limit, timerView shows decoded expiry text, an accessibility
                    // announcement reads one of two strings, and passwordLayout gets a visibility
                    // value chosen by a decoded comparison.
                    String expiredText = StringDecoder.decode(-1032736908, new byte[]{}, -101760679, false);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-722000068,
                            new byte[]{}, 960324040, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                            new byte[]{-39}, 1213105002, false)) > 1 ? 1 : 0] = expiredText;
                    OperationInvoker.invokeOperation(timerView,
                            OperationInvoker.SET_TEXT_METHOD_ID, textArgs);

                    DeviceInfoHelper.sendAccessibilityAnnouncement(
                            getApplicationContext(), getString(Integer.parseInt(StringDecoder.decode(253336333,
                                    new byte[]{}, -758669734, 1874968633, false)) <= 2131823645
                                    ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_completed));

                    int visibility = Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                            new byte[]{-39}, 1213105002, false)) > 1 ? 1 : 0;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-722000068,
                            new byte[]{}, 960324040, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                            new byte[]{-39}, 1213105002, false)) <= 1 ? 0 : 1] = visibility;
                    ApiCallDispatcher2.dispatchCall(
                            passwordLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID,
                            visibilityArgs);
                } else {
                    // Below the limit, the count is increased and the code reloaded only if the
                    // password area is hidden; the timer has already ended, so no stopTimer is
                    // needed before the reload.
                    retryCount += Integer.parseInt(StringDecoder.decode(-722000068, new byte[]{}, 960324040,
                            false)) > 0 ? 1 : 0;
                    int visible = (Integer) MethodDispatcher.invokeByCode(passwordLayout,
                            MethodDispatcher.GET_VISIBILITY_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1075915541, -108597719, 1160422961,
                                    new byte[]{-39}, 1213105002, false)) <= 1 ? 0 : 1]);
                    if (visible == View.GONE) {
                        loadQRData();
                    }
                }

                // Runs after both branches, so the log line and the onPause call happen on every
                // countdown end.
                LogHelper.logMessage(logTag,
                        StringDecoder.decode(new byte[]{}, 768647945, -886905152, 1208282329, false));
                onPause();
            }
        });
        countDownTimer.start(); // 타이머 시작
    }

    /**
     * Stop timer
     */
    public void stopTimer() {
        // Safe before the first successful load, when no timer exists yet; cancelling leaves the
        // field set, and startTimer replaces it later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * QR 종류 선택 라디오 버튼 체크 이벤트 처리
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
        // Toggles which payment images are visible when a radio button is picked; the drawn
        // bitmaps stay and only their visibility changes.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The id compared against is rbtn_other or rbtn_pm_4oclock, chosen by comparing a
            // decoded integer with a resource-sized constant.
            int otherButtonId = Integer.parseInt(StringDecoder.decode(-51779016, new byte[]{}, -2127430669,
                    1581372930, 2062476431, false)) <= 2131298549 ? R.id.rbtn_other : R.id.rbtn_pm_4oclock;
            // For that button, barcodeView and qrChinaView are set to GONE and qrOtherView gets a
            // visibility value of 1 or 0 from a decoded comparison.
            if (checkedId == otherButtonId) {
                Object[] barcodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-284284787, new byte[]{},
                        796091624, -666281473, 1245461171, false)) > 0 ? 1 : 0];
                barcodeArgs[Integer.parseInt(StringDecoder.decode(328023909, 2094660957, new byte[]{-28},
                        -199347690, false)) > 1 ? 1 : 0] = View.GONE;
                OperationInvoker.invokeOperation(barcodeView, OperationInvoker.IMAGE_VISIBILITY_METHOD_ID,
                        barcodeArgs);
                Object[] chinaArgs = new Object[Integer.parseInt(StringDecoder.decode(-284284787, new byte[]{},
                        796091624, -666281473, 1245461171, false)) > 0 ? 1 : 0];
                chinaArgs[Integer.parseInt(StringDecoder.decode(328023909, 2094660957, new byte[]{-28},
                        -199347690, false)) > 1 ? 1 : 0] = View.GONE;
                OperationInvoker.invokeOperation(qrChinaView, OperationInvoker.IMAGE_VISIBILITY_METHOD_ID,
                        chinaArgs);
                int otherVisibility = Integer.parseInt(StringDecoder.decode(328023909, 2094660957,
                        new byte[]{-28}, -199347690, false)) > 1 ? 1 : 0;
                Object[] otherArgs = new Object[Integer.parseInt(StringDecoder.decode(-284284787, new byte[]{},
                        796091624, -666281473, 1245461171, false)) > 0 ? 1 : 0];
                otherArgs[Integer.parseInt(StringDecoder.decode(328023909, 2094660957, new byte[]{-28},
                        -199347690, false)) <= 1 ? 0 : 1] = otherVisibility;
                OperationInvoker.invokeOperation(qrOtherView, OperationInvoker.IMAGE_VISIBILITY_METHOD_ID,
                        otherArgs);
            } else {
                // Any other checked id hides qrOtherView, shows qrChinaView and gives barcodeView
                // a visibility value of 1 or 0 from a decoded comparison.
                int barcodeVisibility = Integer.parseInt(StringDecoder.decode(328023909, 2094660957,
                        new byte[]{-28}, -199347690, false)) > 1 ? 1 : 0;
                Object[] barcodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-284284787, new byte[]{},
                        796091624, -666281473, 1245461171, false)) <= 0 ? 0 : 1];
                barcodeArgs[0] = barcodeVisibility;
                OperationInvoker.invokeOperation(barcodeView, OperationInvoker.IMAGE_VISIBILITY_METHOD_ID,
                        barcodeArgs);
                OperationInvoker.invokeOperation(qrChinaView, OperationInvoker.IMAGE_VISIBILITY_METHOD_ID,
                        new Object[]{View.VISIBLE});
                OperationInvoker.invokeOperation(qrOtherView, OperationInvoker.IMAGE_VISIBILITY_METHOD_ID,
                        new Object[]{View.GONE});
            }
        }
    };

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked Throwable leaves without being declared;
        // the result type allows the caller to write throw rethrow(...), but this line always
        // throws before it could return.
        throw (T) thrown;
    }
}
