/*
 * Runs a card-scanning camera screen inside a payment flow: it asks for a runtime permission,
 * builds a scanner preview, and returns the scanned card's expiry fields to the caller through an
 * Intent result. Control runs onCreate → initOcrConfig → checkPermission, and on a granted
 * permission goes on to checkCamera → showCameraScannerOverlay → setPreviewLayout. If the
 * permission must first be requested, onRequestPermissionsResult resumes that same chain and then
 * calls onResume. onResume starts scanning through restartPreview, onPause stops it, and onDestroy
 * releases it. The scanner listener sends detections to onCardDetectedResult and errors to
 * onFailure. Every failure path ends in showErrorDialog.
 */
package com.garsato.svc.ocr;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.OcrScanner;
import io.velrerel.ocr.listener.OcrScannerListener;
import io.velrerel.ocrsdk.OcrConfigSDK;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.CallDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.DispatchHelper;
import unnamed.Logger;
import unnamed.MethodBridge;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;

/**
 * Holds one OcrScanner and one shared OcrConfig per instance; the config is filled before the
 * scanner exists and is later read by the overlay and by onResume's rotation mapping.
 */
public final class PayOCRActivity extends PayBaseActivity {
    public final String TAG = getClass().getSimpleName();
    public static final int CAMERA_PERMISSION_REQUEST = 11;
    /**
     * Static and shared by all instances; onCreate adds and onDestroy subtracts the same 0-or-1
     * step chosen from a decoded value, so it tracks live instances only while that step is 1.
     */
    public static int instanceCount = 0;
    /**
     * Set only in checkPermission and onRequestPermissionsResult; onResume does nothing
     * scanner-related until it is true, so a resume before the permission result skips scanning.
     */
    public boolean cameraPermissionGranted = false;
    public String title;
    /**
     * Final and created with the instance, so the null check in onResume can never fail;
     * initOcrConfig and onResume mutate it in place rather than replacing it.
     */
    public final OcrConfig ocrConfig = new OcrConfig();

    /**
     * One-shot guard for drawTextViews: reset in onCreate, then set by the overlay callback just
     * before it positions the info labels, so later callbacks leave them alone.
     */
    public boolean textViewsDrawn = false;

    /**
     * Null until setPreviewLayout runs, so onPause, onDestroy and restartPreview each null-check
     * it; without the permission it stays null.
     */
    public OcrScanner scanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Chooses between two layouts by comparing a decoded integer with a fixed bound;
            // setPreviewLayout later replaces this view with its own setContentView call.
            setContentView(Integer.parseInt(StringDecoder.decodeStringA(1106344097, new byte[0], -1074819300, false)) <= 2131493332 ? R.layout.pay_activity_ocr : R.layout.pay_agr_detail_activity);

            // Adds 1 or 0 to the shared counter depending on whether the decoded integer is
            // positive; the same expression in the next condition decides whether the count gets
            // logged.
            instanceCount += Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0;
            // Logs only when the counter differs from the single step just added, that is, when
            // another instance has already raised it; the arrays below hold the format string and
            // the boxed count for a reflective-style format call.
            if (instanceCount != (Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0)) {
                String format = StringDecoder.decodeStringE(-617201346, -280847201, 1852548895, -981606362, new byte[0], false);
                Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                int valueIndex = Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0;
                Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                valueOfArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = instanceCount;
                formatValues[valueIndex] = (Integer) OperationInvoker.invoke(null, OperationInvoker.INTEGER_VALUE_OF_ID, valueOfArgs);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(-1028324302, -128028265, -1674818892, new byte[0], false)) > 1 ? 2 : 1];
                formatArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = format;
                formatArgs[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0] = formatValues;
                Logger.logInfo(TAG, (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_METHOD_ID, formatArgs));
            }

            // Reads the screen title from the launching Intent; the call passes no extra name, so
            // its result comes entirely from the dispatcher.
            this.title = (String) OperationInvoker.invoke(getIntent(), OperationInvoker.GET_STRING_EXTRA_METHOD_ID, new Object[0]);
            // When the dispatched check on the title returns true, replaces it with the default
            // card-add title resource so setPreviewLayout always has a title string to show.
            if (((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{this.title}))) {
                this.title = getString(R.string.pay_method_card_add_title_200);
            }
            // Resets the label-placement guard so a recreated activity positions its info labels
            // again on the first overlay callback.
            this.textViewsDrawn = false;
            // The config must be filled before checkPermission, because a granted permission leads
            // straight to setPreviewLayout, which hands ocrConfig to the overlay and the scanner.
            initOcrConfig();
            try {
                // Exceptions from the permission chain, including layout building, are caught
                // here, logged with their message and turned into the error dialog instead of
                // crashing onCreate.
                checkPermission();
            } catch (Exception e) {
                Logger.logError(TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[0]), OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[0])}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                showErrorDialog();
            }
        } catch (Throwable throwable) {
            // Rethrows any other throwable unchanged without wrapping it; sneakyThrow never
            // returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Places three info labels around the scan frame rectangle given by the overlay: the first
     * sits above rect.top by one dimension, and the other two sit below rect.bottom by different
     * dimensions; then all three are made visible.
     */
    private void drawTextViews(Rect rect) {
        try {
            TextView firstInfoView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeStringH(1327929483, new byte[0], -1187842322, 399788271, -1973097438, false)) > 2131299094 ? R.id.tv_info_01 : R.id.tv_info);
            // Resources come from the inherited appContext rather than the activity; the empty
            // argument array's length depends on a decoded value.
            Resources resources = (Resources) OperationInvoker.invoke(this.appContext, OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]);
            int topDimen = Integer.parseInt(StringDecoder.decodeStringG(-1557566917, new byte[0], -1817128811, 366882194, false)) > 2131165482 ? R.dimen.dimen_53 : R.dimen.dimen_5;
            Object[] topDimenArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            topDimenArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = topDimen;
            // Worked example: with rect.top = 400 and a dimension that resolves to 60 px, the
            // first label's y becomes 340, placing it above the frame.
            float firstY = rect.top - (Float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, topDimenArgs);
            Object[] firstYArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            firstYArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = firstY;
            CallDispatcher.invokeByCode(firstInfoView, CallDispatcher.SET_Y_ID, firstYArgs);

            TextView secondInfoView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeStringB(1934292124, -488208438, new byte[0], -1565471641, -906173962, false)) > 2131299097 ? R.id.tv_info_03 : R.id.tv_info_02);
            Resources secondResources = (Resources) OperationInvoker.invoke(this.appContext, OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]);
            int bottomDimen = Integer.parseInt(StringDecoder.decodeStringB(-1802025129, 1255176150, new byte[0], -1327488794, -604651887, false)) > 2131165478 ? R.dimen.dimen_30 : R.dimen.dimen_3;
            // The second label's y is rect.bottom plus a dimension, so it sits under the frame;
            // for example, bottom 900 plus 30 px gives 930.
            float secondY = rect.bottom + (Float) ApiCallDispatcher2.dispatchCall(secondResources, ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, new Object[]{bottomDimen});
            CallDispatcher.invokeByCode(secondInfoView, CallDispatcher.SET_Y_ID, new Object[]{secondY});

            TextView thirdInfoView = (TextView) findViewById(R.id.tv_info_03);
            // The third label uses dimen_48 below the same bottom edge, so it lands further down
            // than the second whenever that dimension resolves larger.
            float thirdY = rect.bottom + (Float) ApiCallDispatcher2.dispatchCall((Resources) OperationInvoker.invoke(this.appContext, OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[0]), ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, new Object[]{R.dimen.dimen_48});
            CallDispatcher.invokeByCode(thirdInfoView, CallDispatcher.SET_Y_ID, new Object[]{thirdY});

            // The value 0 is View.VISIBLE; the labels are shown only after their y positions are
            // set, so they never appear in their layout default spot.
            OperationInvoker.invoke(firstInfoView, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{0});
            OperationInvoker.invoke(secondInfoView, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{0});
            OperationInvoker.invoke(thirdInfoView, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{0});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Scanning setup runs only once permission is known; on the first resume before the
            // permission result, only screen tracking happens.
            if (this.cameraPermissionGranted) {
                Object[] fullScreenArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                fullScreenArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = 1024;
                // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, added to the window through
                // the bridge dispatcher.
                MethodBridge.dispatchBridgeCall(getWindow(), MethodBridge.ADD_WINDOW_FLAGS_ID, fullScreenArgs);
                Object[] keepScreenOnArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                keepScreenOnArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = 128;
                // 128 is FLAG_KEEP_SCREEN_ON, so the display stays awake while the camera preview
                // runs.
                MethodBridge.dispatchBridgeCall(getWindow(), MethodBridge.ADD_WINDOW_FLAGS_ID, keepScreenOnArgs);
                // Locks orientation to 1 (portrait) or 0 (landscape), depending on whether the
                // decoded integer is positive.
                setRequestedOrientation(Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0);
                if (this.ocrConfig != null) {
                    // Reads Display rotation, whose values 0–3 stand for 0°, 90°, 180° and 270°,
                    // and maps it onto ocrConfig.orientation below.
                    int intValue = ((Integer) CallDispatcher.invokeByCode((Display) DispatchHelper.dispatch(getWindowManager(), DispatchHelper.GET_DEFAULT_DISPLAY_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]), CallDispatcher.GET_ROTATION_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).intValue();
                    // Rotation 0 and rotation 3 each get a 1-or-0 value, and rotation 1 gets 3 or
                    // 2; rotation 2 matches no branch and leaves the previous orientation
                    // unchanged.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue == 3) {
                                this.ocrConfig.orientation = Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0;
                            }
                        } else {
                            this.ocrConfig.orientation = Integer.parseInt(StringDecoder.decodeStringF(-1028324302, -128028265, -1674818892, new byte[0], false)) > 3 ? 3 : 2;
                        }
                    } else {
                        this.ocrConfig.orientation = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0;
                    }
                }
                // A false result means either no scanner exists or startScan failed;
                // restartPreview may already have shown a dialog on an exception, and this branch
                // can show another.
                if (!restartPreview()) {
                    Logger.logError(this.TAG, StringDecoder.decodeStringH(-1734605959, new byte[0], -559070743, -258510285, -1408786652, false));
                    showErrorDialog();
                }
            }
            // Screen tracking runs on every resume, whether or not permission has been granted.
            ScreenTracker.trackResume(this);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Copied into a local so the null check and the stop call act on the same reference;
            // the Boolean result of stopping is unboxed and then discarded.
            OcrScanner ocrScanner = this.scanner;
            if (ocrScanner != null) {
                ((Boolean) CallDispatcher.invokeByCode(ocrScanner, CallDispatcher.STOP_SCAN_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).booleanValue();
            }
            // Pause tracking runs whether or not a scanner was stopped.
            ScreenTracker.trackPause(this);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles one detection from the scanner listener: only a credit-card-type result whose number
     * buffer is longer than 14 characters produces RESULT_OK with expiry extras and finishes;
     * every other result shows the error dialog.
     */
    private void onCardDetectedResult(DetectionInfo detectionInfo) {
        try {
            Logger.logDebug(this.TAG, StringDecoder.decodeStringG(448582022, new byte[0], 76387698, 356363297, false));
            // A timeout shows the error dialog but does not return, so the scanner-type and length
            // checks below still run on the same DetectionInfo.
            if (detectionInfo.errorCode == DetectionInfo.ErrorCode.TIME_OUT) {
                Logger.logDebug(this.TAG, StringDecoder.decodeStringI(-1384481497, -1617432503, -892524766, new byte[0], -1401082316, false));
                showErrorDialog();
            }
            // Compares the detection's integer scanner type with the CREDITCARD enum's dispatched
            // value, the same value initOcrConfig put into ocrConfig.scannerType.
            if (detectionInfo.cardScannerType == ((Integer) CallDispatcher.invokeByCode(OcrConfigSDK.ScannerType.CREDITCARD, CallDispatcher.SCANNER_TYPE_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).intValue()) {
                Logger.logDebug(this.TAG, StringDecoder.decodeStringC(new byte[0], 1958402925, -1977230938, false));
                // The buffer must hold at least 15 characters: a 16-character buffer passes, while
                // 14 characters falls through to the error dialog.
                if (((Integer) MethodBridge.dispatchBridgeCall((StringBuffer) CallDispatcher.invokeByCode(detectionInfo, CallDispatcher.GET_NUMBER_BUFFER_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]), MethodBridge.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).intValue() > 14) {
                    Intent intent = new Intent();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Collect the leading run of single-digit predictions
                    for (int digitIndex = Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0; digitIndex < detectionInfo.prediction_length && (Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0) <= detectionInfo.prediction[digitIndex] && detectionInfo.prediction[digitIndex] < 10; digitIndex++) {
                        // Each accepted prediction is appended as a single digit; the loop above
                        // stops at prediction_length or at the first value outside 0–9, so [4, 5,
                        // 12, 3] yields "45".
                        Object[] digitArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                        digitArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = detectionInfo.prediction[digitIndex];
                        DispatchHelper.dispatch(stringBuffer, DispatchHelper.APPEND_DIGIT_ID, digitArgs);
                    }
                    // Sizes a char array to the collected digit count and copies the buffer into
                    // it with getChars.
                    char[] cArr = new char[((Integer) MethodBridge.dispatchBridgeCall(stringBuffer, MethodBridge.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).intValue()];
                    MethodBridge.dispatchBridgeCall(stringBuffer, MethodBridge.GET_CHARS_ID, new Object[]{Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0, ((Integer) MethodBridge.dispatchBridgeCall(stringBuffer, MethodBridge.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).intValue(), cArr, 0});
                    // The intent is prepared through the dispatcher before any extras are added.
                    MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.PREPARE_INTENT_ID, new Object[0]);
                    // Puts the expiry year under a decoded key: a positive year is stored as its
                    // decimal string, and 0 or a negative year stores a decoded fallback string
                    // instead.
                    OperationInvoker.invoke(intent, OperationInvoker.PUT_EXTRA_METHOD_ID, detectionInfo.expiry_year > 0 ? new Object[]{StringDecoder.decodeStringH(1641183062, new byte[0], 704868261, -704051989, 1400937839, false), (String) OperationInvoker.invoke(null, OperationInvoker.STRING_VALUE_OF_ID, new Object[]{Integer.valueOf(detectionInfo.expiry_year)})} : new Object[]{StringDecoder.decodeStringH(1641183062, new byte[0], 704868261, -704051989, 1400937839, false), StringDecoder.decodeStringI(1978493970, 157214027, 349681254, new byte[0], -459930471, false)});
                    // Month values from 1 through 12 are formatted with a decoded format string,
                    // while 0, 13 or a negative month get the same fallback used for the year.
                    OperationInvoker.invoke(intent, OperationInvoker.PUT_EXTRA_METHOD_ID, (detectionInfo.expiry_month <= 0 || detectionInfo.expiry_month > 12) ? new Object[]{StringDecoder.decodeStringB(-102602041, -722407318, new byte[0], -93644658, 427945923, false), StringDecoder.decodeStringI(1978493970, 157214027, 349681254, new byte[0], -459930471, false)} : new Object[]{StringDecoder.decodeStringB(-102602041, -722407318, new byte[0], -93644658, 427945923, false), (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_METHOD_ID, new Object[]{StringDecoder.decodeStringG(-1245790124, new byte[0], -553670896, 843305896, false), new Object[]{(Integer) OperationInvoker.invoke(null, OperationInvoker.INTEGER_VALUE_OF_ID, new Object[]{Integer.valueOf(detectionInfo.expiry_month)})}})});
                    // setResult must come before finish so the caller receives RESULT_OK and the
                    // extras.
                    setResult(RESULT_OK, intent);
                    getRequestedOrientation();
                    // Ends the screen after a successful scan; the detection reset below still
                    // runs, because finish only schedules destruction.
                    finish();
                } else {
                    showErrorDialog();
                }
            } else {
                // Reached for any non-credit-card scanner type; it is logged and the error dialog
                // is shown.
                Logger.logDebug(this.TAG, StringDecoder.decodeStringK(-1240135355, -2004697402, new byte[0], -1990740017, false));
                showErrorDialog();
            }
            // Runs after every branch, including the error ones, so the same DetectionInfo is
            // cleared whenever the method returns normally.
            CallDispatcher.invokeByCode(detectionInfo, CallDispatcher.RESET_DETECTION_ID, new Object[0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from the listener's onFailure with the library's error code; logs a decoded prefix
     * followed by that code, then shows the error dialog.
     */
    private void onFailure(int i) {
        try {
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = StringDecoder.decodeStringF(1909969130, 81208717, 1816540401, new byte[0], false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = i;
            Logger.logDebug(this.TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs), OperationInvoker.APPEND_INT_METHOD_ID, codeArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]));
            showErrorDialog();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Skipped while the activity is finishing, so a late callback after finish() does not open a
     * dialog on a closing screen.
     */
    private void showErrorDialog() {
        if (!isFinishing()) {
            // Posted to the UI thread because the scanner callbacks that call this may arrive on
            // another thread.
            runOnUiThread(() -> {
                // Builds the dialog from the message, two click handlers, two button labels and a
                // flag; each resource is chosen by comparing a decoded integer with a bound, and
                // the first handler just finishes.
                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeStringC(new byte[0], -777358336, -1844753233, false)) <= 2131823659 ? R.string.pay_ocr_error_msg_01 : R.string.pay_ocr_error_msg_02), view -> finish(), view -> {
                    // The second handler sets result -1 (RESULT_OK) or -2 from a decoded value,
                    // then goes back as though the back key were pressed.
                    setResult(Integer.parseInt(StringDecoder.decodeStringD(-1952098066, 1581691211, new byte[0], false)) > -2 ? -1 : -2);
                    onBackPressed();
                }, getString(Integer.parseInt(StringDecoder.decodeStringJ(new byte[0], 1303385930, 482287386, -421538732, false)) <= 2131823104 ? R.string.pay_btn_cancel : R.string.pay_btn_confirm), getString(Integer.parseInt(StringDecoder.decodeStringI(-1140668413, 52334498, 1919832632, new byte[0], -1909675909, false)) <= 2131824076 ? R.string.pay_str_btn_stoptscan : R.string.pay_str_main_nfc), Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1);
            });
        }
    }

    /**
     * Builds the scan screen: replaces the content view, wires the back button, title and bottom
     * button to buttonClickListener, creates and initialises the scanner with a listener, attaches
     * an overlay, and adds the scanner full-size to the frame layout.
     */
    private void setPreviewLayout() {
        try {
            // Replaces the layout set in onCreate, so every findViewById below reads from this new
            // view tree.
            setContentView(Integer.parseInt(StringDecoder.decodeStringA(1106344097, new byte[0], -1074819300, false)) > 2131493330 ? R.layout.pay_activity_ocr : R.layout.pay_activity_keypad_pin);
            // The back button id and its icon below are each chosen by comparing a decoded integer
            // with a bound.
            ImageButton imageButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeStringC(new byte[0], 124019399, 1694593651, false)) > 2131296470 ? R.id.backButton : R.id.automatic);
            int decodeStringE = Integer.parseInt(StringDecoder.decodeStringE(227386701, -342405209, 547268101, -253567591, new byte[0], false));

            Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            imageArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = decodeStringE <= 2131232412 ? R.drawable.pay_ic_card_prev : R.drawable.pay_ic_chkround;
            ApiCallDispatcher.invokeById(imageButton, ApiCallDispatcher.SET_IMAGE_RESOURCE_ID, imageArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = this.buttonClickListener;
            // Uses the field listener, which is already set here because instance field
            // initialisers run during construction, before onCreate.
            OperationInvoker.invoke(imageButton, OperationInvoker.SET_ON_CLICK_LISTENER_ID, listenerArgs);
            TextView titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeStringD(1774384697, 766961156, new byte[0], false)) > 2131299394 ? R.id.viewTitle : R.id.viewPager);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = this.title;
            // Shows the title that onCreate resolved from the Intent or from the default resource.
            OperationInvoker.invoke(titleView, OperationInvoker.SET_TEXT_ID, titleArgs);
            Button button = (Button) findViewById(R.id.bottom_ok);
            // The bottom button always gets the OCR bottom-label string and the same debounced
            // listener as the back button.
            MethodDispatcher2.invokeByCode(button, MethodDispatcher2.SET_TEXT_RES_ID, new Object[]{Integer.valueOf((int) R.string.pay_str_btn_ocr_bottom)});
            OperationInvoker.invoke(button, OperationInvoker.SET_ON_CLICK_LISTENER_ID_ALT, new Object[]{this.buttonClickListener});
            // Host container for the scanner view added at the end of this method.
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.iofincubemainlayout);
            // -16777216 is 0xFF000000, opaque black as an ARGB int, used as the scan guide colour.
            this.ocrConfig.guideColor = -16777216;
            // Stored in the field right away so onPause, onDestroy and restartPreview can reach it
            // even if a later step here throws.
            OcrScanner ocrScanner = new OcrScanner(this);
            this.scanner = ocrScanner;
            // The listener must be set before init, so readiness and failure callbacks raised
            // during initialisation are not missed.
            CallDispatcher.invokeByCode(ocrScanner, CallDispatcher.SET_LISTENER_ID, new Object[]{new OcrScannerListener() {
                @Override
                public void onCardScannerReady() {
                    Logger.logDebug(PayOCRActivity.this.TAG, StringDecoder.decodeStringC(new byte[0], 1685261373, 680459983, false));
                }

                @Override
                public void onCardScannerInit() {
                    Logger.logDebug(PayOCRActivity.this.TAG, StringDecoder.decodeStringG(244286737, new byte[0], 1628744484, 857825652, false));
                }

                @Override
                public void onCardDetected(DetectionInfo detectionInfo) {
                    Logger.logDebug(PayOCRActivity.this.TAG, StringDecoder.decodeStringJ(new byte[0], -724342386, -439979801, -1815684756, false));
                    // Detections go to the outer activity's handler, which decides the result and
                    // resets the DetectionInfo.
                    PayOCRActivity.this.onCardDetectedResult(detectionInfo);
                }

                @Override
                public void onFailure(int i) {
                    try {
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[0], 1817668171, 878523656, 1508550006, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeStringI(-775247280, 1044480808, -1334636591, new byte[0], -1948715119, false)) > 1 ? 1 : 0] = StringDecoder.decodeStringE(-754708139, -253186370, -1385457921, 2109082886, new byte[0], false);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[0], 1817668171, 878523656, 1508550006, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeStringI(-775247280, 1044480808, -1334636591, new byte[0], -1948715119, false)) > 1 ? 1 : 0] = i;
                        Logger.logDebug(PayOCRActivity.this.TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs), OperationInvoker.APPEND_INT_METHOD_ID, codeArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringI(-775247280, 1044480808, -1334636591, new byte[0], -1948715119, false)) > 1 ? 1 : 0]));
                        // The inner method logs its own message, then delegates to the activity's
                        // onFailure, which logs again and shows the error dialog.
                        PayOCRActivity.this.onFailure(i);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            }});
            ((Integer) CallDispatcher.invokeByCode(this.scanner, CallDispatcher.INIT_SCANNER_ID, new Object[0])).intValue();
            // The overlay gets the shared config and a callback with the scan frame rectangle; a
            // null rectangle is ignored.
            PayOCROverlayView payOCROverlayView = new PayOCROverlayView(this, null, this.ocrConfig, rect -> {
                // Only the first non-null rectangle positions the labels; the guard is set from a
                // decoded value before drawTextViews runs.
                if (!this.textViewsDrawn && rect != null) {
                    this.textViewsDrawn = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
                    drawTextViews(rect);
                }
            });
            // initView ties the scanner to the config and overlay and must follow init and the
            // listener setup above.
            this.scanner.initView(this, this.ocrConfig, payOCROverlayView);
            // Both -1 values are MATCH_PARENT, so the scanner fills the frame layout.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            this.scanner.setLayoutParams(layoutParams);
            // Adding the view is the last step, so the preview only appears after the listener,
            // init and overlay are all set.
            frameLayout.addView(this.scanner);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * If the permission reads as denied, it requests it and returns, and
     * onRequestPermissionsResult continues later; otherwise it marks permission as granted, checks
     * the camera and builds the scanner screen.
     */
    private void checkPermission() {
        int deniedValue = Integer.parseInt(StringDecoder.decodeStringD(-1952098066, 1581691211, new byte[0], false)) > -2 ? -1 : -2;
        // checkSelfPermission returns -1 (PERMISSION_DENIED) or 0; the comparison value is -1 or
        // -2 depending on a decoded value.
        if (checkSelfPermission(StringDecoder.decodeStringA(881042173, new byte[0], 320546159, false)) == deniedValue) {
            String[] strArr = new String[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[]{-61}, false)) > 0 ? 1 : 0];
            strArr[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = StringDecoder.decodeStringA(881042173, new byte[0], 320546159, false);
            // The literal 11 matches CAMERA_PERMISSION_REQUEST and the literal checked in
            // onRequestPermissionsResult; changing the constant alone changes neither use.
            requestPermissions(strArr, 11);
            return;
        }
        // Set to true or false from a decoded value; onResume checks this flag before starting the
        // scanner.
        this.cameraPermissionGranted = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[]{-61}, false)) > 0;
        // checkCamera only shows a dialog on failure and does not stop the flow, so the overlay is
        // still built afterwards.
        checkCamera();
        showCameraScannerOverlay();
    }

    /**
     * Sets the decor view visibility, then builds the scan layout; an exception from
     * setPreviewLayout is logged with a decoded prefix and its message, and then the error dialog
     * is shown.
     */
    private void showCameraScannerOverlay() {
        try {
            View decorView = (View) ApiCallDispatcher2.dispatchCall(getWindow(), ApiCallDispatcher2.GET_DECOR_VIEW_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeStringK(-1053370772, 421454356, new byte[0], 69003563, false)) <= 5 ? 4 : 5;
            // Passes 4 or 5 to the decor view's visibility call, depending on a decoded value.
            CallDispatcher.invokeByCode(decorView, CallDispatcher.SET_VISIBILITY_ID, visibilityArgs);
            try {
                setPreviewLayout();
            } catch (Exception e) {
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = StringDecoder.decodeStringF(1546505005, 1502676729, 1921732226, new byte[0], false);
                StringBuilder builder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                String message = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = message;
                Logger.logError(this.TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_METHOD_ID, messageArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]));
                showErrorDialog();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Asks the scanner library whether the device can read cards with its camera; a false answer
     * and a thrown exception get the same log and dialog.
     */
    private void checkCamera() {
        try {
            if (!OcrScanner.canReadCardWithCamera()) {
                Logger.logError(this.TAG, StringDecoder.decodeStringC(new byte[0], 1186678771, 1409668271, false));
                showErrorDialog();
            }
        } catch (Exception e) {
            Logger.logError(this.TAG, StringDecoder.decodeStringC(new byte[0], 1186678771, 1409668271, false));
            showErrorDialog();
        }
    }

    /**
     * Starts scanning and reports success; with no scanner or when startScan throws, it returns a
     * decoded boolean instead.
     */
    private boolean restartPreview() {
        OcrScanner ocrScanner = this.scanner;
        if (ocrScanner == null) {
            return Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1;
        }
        try {
            // The library's own boolean result is passed straight to onResume.
            return ocrScanner.startScan();
        } catch (Exception e) {
            // An exception here shows the dialog, and onResume may show a second one if the
            // returned value is false.
            showErrorDialog();
            return Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1;
        }
    }

    /**
     * Decrements the shared counter, releases the scanner if one was created, then lets the
     * superclass finish teardown.
     */
    @Override
    public void onDestroy() {
        try {
            // Subtracts the same 0-or-1 step that onCreate added, so the counter stays balanced
            // across create and destroy.
            instanceCount -= Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0;
            OcrScanner ocrScanner = this.scanner;
            if (ocrScanner != null) {
                ((Boolean) CallDispatcher.invokeByCode(ocrScanner, CallDispatcher.RELEASE_SCANNER_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).booleanValue();
            }
            // Called after the release so the scanner is freed while the activity is still partly
            // alive.
            super.onDestroy();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the request code, marks permission granted for request 11 when the first result is 0
     * (PERMISSION_GRANTED), and then either resumes the scanner setup or shows a dialog offering
     * to go back or open another screen.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = StringDecoder.decodeStringB(-1548777170, 1463201834, new byte[0], 829864693, -630731358, false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = i;
            Logger.logDebug(this.TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs), OperationInvoker.APPEND_INT_METHOD_ID, codeArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]));
            // An empty result array, which can happen when a request is interrupted, fails the
            // length check and leaves the flag unchanged.
            if (i == 11 && iArr.length > 0 && iArr[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] == 0) {
                this.cameraPermissionGranted = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
            }
            // Reads the flag rather than the result array, so a grant recorded earlier also takes
            // this branch.
            if (this.cameraPermissionGranted) {
                checkCamera();
                showCameraScannerOverlay();
                // Calls onResume directly, because the framework's own resume may already have run
                // while the flag was false and so skipped starting the scanner.
                onResume();
            } else {
                // The first handler sets result -1 or -2 and goes back; the second builds and
                // starts a new Intent.
                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeStringC(new byte[0], -100494295, 485411793, false)) <= 2131822926 ? R.string.pay_access_popup_path_common_content : R.string.pay_account), view -> {
                    setResult(Integer.parseInt(StringDecoder.decodeStringD(-1952098066, 1581691211, new byte[0], false)) > -2 ? -1 : -2);
                    onBackPressed();
                }, view -> {
                    try {
                        // The Intent's action comes from a decoded string, and a second decoded
                        // action is also set below.
                        Intent intent = new Intent(StringDecoder.decodeStringC(new byte[0], -172203747, 1290358685, false));
                        Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                        schemeArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = StringDecoder.decodeStringJ(new byte[0], -751658633, 1814850226, -2054573437, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, schemeArgs);
                        Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                        packageArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = getPackageName();
                        String uriString = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_METHOD_ID, packageArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0]);
                        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                        parseArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = uriString;
                        // The Uri is a decoded prefix followed by this app's package name, parsed
                        // and set as the Intent data.
                        Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_ID, parseArgs);
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                        dataArgs[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0] = uri;
                        MethodBridge.dispatchBridgeCall(intent, MethodBridge.SET_DATA_ID, dataArgs);
                        Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0 ? 1 : 0];
                        actionArgs[0] = StringDecoder.decodeStringK(1644685178, 1108472044, new byte[0], -1437792746, false);
                        ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.SET_ACTION_ID, actionArgs);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the target opens in its own
                        // task.
                        OperationInvoker.invoke(intent, OperationInvoker.ADD_FLAGS_METHOD_ID, new Object[]{268435456});
                        startActivity(intent);
                        // Finishes right after starting the new screen, so returning to this app
                        // does not bring back the scanner.
                        finish();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }, getString(Integer.parseInt(StringDecoder.decodeStringI(142205086, -610247460, 741922337, new byte[0], 1743332245, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change), getString(Integer.parseInt(StringDecoder.decodeStringC(new byte[0], 1804294682, 1006366629, false)) > 2131823101 ? R.string.pay_btn_camera_settings : R.string.pay_btn_agree), false);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the shared config once in onCreate: a decoded license-file name, the credit-card
     * scanner type, expiry scanning and validation switches, camera index, overlay colour switch,
     * application context and full-screen mode, each from a decoded value.
     */
    private void initOcrConfig() {
        try {
            this.ocrConfig.licenseKeyFile = StringDecoder.decodeStringH(1709634348, new byte[0], 154168169, -406014553, -962491302, false);
            // The same dispatched CREDITCARD value is compared against
            // detectionInfo.cardScannerType in onCardDetectedResult.
            this.ocrConfig.scannerType = ((Integer) CallDispatcher.invokeByCode(OcrConfigSDK.ScannerType.CREDITCARD, CallDispatcher.SCANNER_TYPE_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0])).intValue();
            this.ocrConfig.scanExpiry = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
            this.ocrConfig.validateNumber = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
            this.ocrConfig.validateExpiry = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
            // The camera index is 1 or 0, depending on a decoded value.
            this.ocrConfig.cameraIdx = Integer.parseInt(StringDecoder.decodeStringF(-394347129, 97976956, 1135890093, new byte[0], false)) > 1 ? 1 : 0;
            this.ocrConfig.changeOverlayColor = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
            // Uses the application context, which the scanner can keep without holding onto this
            // activity.
            this.ocrConfig.context = getApplicationContext();
            this.ocrConfig.fullScreen = Integer.parseInt(StringDecoder.decodeStringE(1283709439, 2049672865, 754517073, 276110602, new byte[0], false)) > 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shared by the back button and the bottom button; it dispatches on the clicked view's id, and
     * the debounce base class filters repeated clicks.
     */
    public DebouncedClickListener buttonClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                int decodeStringB;
                int decodeStringJ;
                // Reads the clicked view's id through the dispatcher; the argument array is empty,
                // and its length comes from a decoded value.
                int intValue = (Integer) OperationInvoker.invoke(view, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1310393958, new byte[0], 2040333688, false)) <= 1 ? 0 : 1]);
                decodeStringB = Integer.parseInt(StringDecoder.decodeStringB(534604838, -1742103560, new byte[0], 1503514365, 1561160078, false));
                // A match on the back-button id, chosen from two ids by a decoded bound, simply
                // finishes without setting a result.
                if (intValue == (decodeStringB <= 2131296472 ? R.id.backButton : R.id.background)) {
                    finish();
                } else {
                    int intValue2 = intValue;
                    decodeStringJ = Integer.parseInt(StringDecoder.decodeStringB(2104042827, 1947024039, new byte[0], 1133599579, 1191753775, false));
                    // The bottom-button id is chosen the same way; a click that matches neither id
                    // does nothing.
                    if (intValue2 == (decodeStringJ > 2131296567 ? R.id.bottom_ok : R.id.bottom_notice)) {
                        // Sets result -1 (RESULT_OK) or -2 from a decoded value, then leaves
                        // through onBackPressed.
                        setResult(Integer.parseInt(StringDecoder.decodeStringC(new byte[0], -937700704, -1037509392, false)) > -2 ? -1 : -2);
                        onBackPressed();
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so the original throwable is thrown as it
        // is, and checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
