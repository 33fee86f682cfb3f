/*
 * Shows tagless payment information in a web view and a confirm button that acts on the tagless
 * service, and reports the card type's name back to the caller. onCreate reads the card type from
 * the launching intent, sets the title and button, loads the web page, and sets the button label
 * again whenever TaglessObserve reports a status change. A confirm tap first checks sensors and
 * the stored agreement. The agreement check may open PayAgreementActivity, whose result calls
 * onClick again; otherwise the tap registers a TmoneyTaglessManager callback. That callback asks
 * for settings or permission, shows an error, or on success posts a result intent and finishes,
 * and onResume registers it again after a permission request.
 */
package com.fenlera.vtms;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TodoSettings;
import com.fenlera.webview.WebViewBackActivity;
import com.garsato.svc.init.PayAgreementActivity;

import unnamed.LayoutHelper;
import unnamed.AppDeviceInfo;
import unnamed.KeyboardUtils;
import unnamed.TmoneyTaglessManager;
import unnamed.CardManager2;
import unnamed.ApiConfig;
import unnamed.AppLog;
import unnamed.AppHelper;
import unnamed.MethodDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.CodeDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

public class TaglessPayInfoActivity extends WebViewBackActivity implements View.OnClickListener{
    /**
     * Tag passed to AppLog by this class's own log calls; SetWebView logs under TAG() instead.
     */
    public final String logTag = "TaglessPayInfoActivity";
    /**
     * Assigned in onCreate before initView runs, because initView sets its label; every label
     * change goes through MethodDispatcher2.
     */
    public Button btn_confirm;
    /**
     * Shared instance from CardManager2.getInstance, read by onClick's agreement check and written
     * by the agreement result callback; both uses assume onCreate has already set it.
     */
    public CardManager2 agreementHelper;

    /**
     * The single message dialog this screen tracks; hideTmoneyDialog dismisses and clears it, and
     * showTmoneyDialog calls that first so an earlier dialog is closed before a new one is stored.
     */
    public TmoneyDialog mTmoneyDialog;

    /**
     * Set by initView in both of its branches; when true, onClick runs the sensor and agreement
     * checks before it contacts TmoneyTaglessManager.
     */
    public boolean mIsServiceOn = false;

    /**
     * Stays NONE when the activity starts without an intent; otherwise replaced in onCreate from a
     * string extra, and its card name becomes the result extra in setTaglessV3.
     */
    public TmoneyCardType mCardType = TmoneyCardType.NONE;

    /**
     * Raised when the user accepts the permission prompt in onClick; onResume uses it to set the
     * manager callback once more on return, then resets it.
     */
    public boolean mWaitAgentPermission = false;

    /**
     * Does nothing when no dialog is held, and clearing the field afterwards keeps a second call
     * from dismissing the same dialog again.
     */
    private void hideTmoneyDialog() {
        if (mTmoneyDialog != null) {
            mTmoneyDialog.dismiss();
            mTmoneyDialog = null;
        }
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. When the returned result code equals the code picked from the
     * StringDecoder comparison (-1 or -2), the agreement flag is stored and onClick is called with
     * the view found by the same id expression that onClick tests, so the interrupted confirm flow
     * continues without a second tap, still behind onClick's isFastClick gate.
     */
    public ActivityResultLauncher<Intent> activityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      try {
          // The argument array length is 0 or 1 depending on a StringDecoder value, the same
          // pattern every dispatcher argument array in this class follows.
          if ((int) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.METHOD_ID_RESULT,
                  new Object[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0])
                  == (Integer.parseInt(StringDecoder.decodeB(-568766225, -1346661243, -881875667, new byte[]{}, -1183014334, false)) > -2 ? -1 : -2)) {
              agreementHelper.setAgreed(!(Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{}, 336262198, 1555730767, false)) <= 0));
              TaglessPayInfoActivity.this.onClick(findViewById((int) (Integer.parseInt(StringDecoder.decodeA(-728198154,
                      1509490741, 1860065850, new byte[]{}, false)) <= 2131296651 ? R.id.btn_confirm : R.id.btn_consulting)));
          }
      } catch (Throwable t) {
          throw sneakyThrow(t);
      }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that checked exceptions from the dispatcher calls can be
        // rethrown unchecked, which onCreate's signature could not declare.
        try {
            super.onCreate(savedInstanceState);

            Intent intent = getIntent();
            // Without a launching intent mCardType keeps NONE.
            if (intent != null) {
                // setTaglessV3 builds the result intent with the same StringDecoder call, so the
                // caller gets the card name back under the key the card type arrived under.
                String extraKey = StringDecoder.decodeC(-1636001466, 1163651686, new byte[]{}, -341035974, 927006558, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{},
                        336262198, 1555730767, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                String cardType = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.METHOD_ID_GET_STRING_EXTRA, extraArgs);
                Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{},
                        336262198, 1555730767, false)) > 0 ? 1 : 0];
                cardTypeArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] = cardType;
                // The string extra becomes a TmoneyCardType through a dispatcher call with no
                // receiver object.
                mCardType = (TmoneyCardType) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.ID_CARD_TYPE, cardTypeArgs);
            }

            // Must be set before any click or agreement result is handled, since both dereference
            // it.
            agreementHelper = CardManager2.getInstance(this);
            // A static flag on TaglessPayHelper, so the value set here outlives this activity
            // instance.
            TaglessPayHelper.mIsTaglessStart = Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                    new byte[]{}, 336262198, 1555730767, false)) > 0;

            // Resource ids here and below are picked by comparing a StringDecoder number with a
            // fixed threshold; the comparison, not the constant, decides which resource is used.
            TextView tv_title = findViewById((int) (Integer.parseInt(StringDecoder.decodeF(1165436159,
                    859581744, new byte[]{}, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer));

            String taglessStr = getString((Integer.parseInt(StringDecoder.decodeI(973919141, new byte[]{}, -438064550,
                    false)) <= 2131824767) ? R.string.tagless_info_title : R.string.tagless_manager_permission);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                    new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) <= 1 ? 0 : 1] = taglessStr;
            // The title text is applied through OperationDispatcher rather than by calling setText
            // on the TextView.
            OperationDispatcher.invokeOperation(tv_title, OperationDispatcher.METHOD_ID_SET_TEXT, titleArgs);

            // The listener is this activity, so taps arrive in onClick, where the view id is
            // compared again.
            btn_confirm = (Button) findViewById((int) (Integer.parseInt(StringDecoder.decodeA(-728198154, 1509490741,
                    1860065850, new byte[]{}, false)) > 2131296649 ? R.id.btn_confirm : R.id.btn_close_menu));
            OperationDispatcher.invokeOperation(btn_confirm, OperationDispatcher.METHOD_ID_SET_ON_CLICK_LISTENER, new Object[]{this});

            // initView relies on btn_confirm from the lines above, and SetWebView relies on the
            // web view returned by GetTWebView.
            initView();
            SetWebView();
            // Each TaglessStatus emission logs and re-runs initView so the button label follows
            // status changes; the subscription's disposable is passed to addDisposable when it
            // subscribes. The page itself is not reloaded.
            TaglessObserve.TaglessStatus.doOnSubscribe(disposable -> addDisposable(disposable)).subscribe(o -> {
                AppLog.log(logTag, StringDecoder.decodeB(-96814767,
                        1080602627, 1533366184, new byte[]{}, 1763882869, false));
                initView();
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only after the permission prompt raised the flag; it is reset first so later
        // resumes do nothing, then a fresh callback is set on the manager.
        if (mWaitAgentPermission) {
            mWaitAgentPermission = Integer.parseInt(StringDecoder.decodeA(94516712, 968255621,
                    -834842432, new byte[]{}, false)) > 1;
            TmoneyTaglessManager.getInstance(this).setCallback(new TmoneyTaglessManager.TaglessCallback() {
                @Override
                public void onSettingsRequired(TodoSettings todo) {
                    // Here a settings request only closes the current dialog, unlike the onClick
                    // callback, which shows a prompt for it.
                    hideTmoneyDialog();
                }

                @Override
                public void onSuccess() {
                    // Success returns the card name to the caller and closes the screen, as in
                    // onClick.
                    setTaglessV3();
                }

                @Override
                public void onError(String errorCode, String msg) {
                    try {
                        // The manager's error code and the code of NEED_UPDATE_MANAGER_API are
                        // passed to a dispatcher whose boolean result becomes isFinish for the
                        // dialog that shows msg.
                        String code = (String) CodeDispatcher.dispatch(ErrorList.NEED_UPDATE_MANAGER_API, CodeDispatcher.METHOD_ID_GET_CODE,
                                new Object[Integer.parseInt(StringDecoder.decodeE(403180639, new byte[]{}, 714808026,
                                        1461746928, -107678797, false)) > 1 ? 1 : 0]);
                        // The comparison array holds the two codes at indices chosen from
                        // StringDecoder values; its length is 2 or 3.
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{}, -325700166, 261450076,
                                1395823035, 1160889990, false)) <= 3 ? 2 : 3];
                        compareArgs[Integer.parseInt(StringDecoder.decodeE(403180639, new byte[]{}, 714808026, 1461746928, -107678797,
                                false)) > 1 ? 1 : 0] = errorCode;
                        compareArgs[Integer.parseInt(StringDecoder.decodeH(2031160346, -2047663609, new byte[]{}, -606087167, false))
                                <= 0 ? 0 : 1] = code;
                        showTmoneyDialog(msg, (boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.METHOD_ID_BOOLEAN_RESULT,
                                compareArgs));
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
        }
    }

    /**
     * Both branches assign mIsServiceOn and the confirm label from StringDecoder comparisons,
     * choosing between the on and off label resources; TaglessPayHelper.isTagless() decides which
     * branch runs.
     */
    private void initView() {
        try {
            if (TaglessPayHelper.isTagless()) {
                mIsServiceOn = (Integer.parseInt(StringDecoder.decodeA(94516712, 968255621,
                        -834842432, new byte[]{}, false)) > 1);
                int textRes = (Integer.parseInt(StringDecoder.decodeD(new byte[]{}, -72782592, 1322752, -528644511, 1854934241, false))
                        <= 2131824765) ? R.string.tagless_info_off_btn : R.string.tagless_info_on_btn;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                        new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) <= 1 ? 0 : 1] = textRes;
                // MethodDispatcher2 applies the resource id to btn_confirm, so btn_confirm must
                // already be assigned.
                MethodDispatcher2.invokeByCode(btn_confirm, MethodDispatcher2.METHOD_ID_SET_TEXT, textArgs);
            } else {
                mIsServiceOn = (Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                        new byte[]{}, 336262198, 1555730767, false)) > 0);
                int textRes = (Integer.parseInt(StringDecoder.decodeF(1156961739, 468554551, new byte[]{}, false))
                        <= 2131824764) ? R.string.tagless_info_off_btn : R.string.tagless_info_on_btn;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                        new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) <= 1 ? 0 : 1] = textRes;
                MethodDispatcher2.invokeByCode(btn_confirm, MethodDispatcher2.METHOD_ID_SET_TEXT, textArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reports whether the device has both sensor types requested below. Every path returns a
     * boolean taken from a StringDecoder comparison rather than a literal, and each missing piece
     * is logged before returning.
     */
    private boolean isSupportSensor() {
        try {
            AppLog.log(logTag, StringDecoder.decodeE(-941371784,
                    new byte[]{}, 985377295, -1207666244, 832787528, false));
            // The system service name comes from StringDecoder; a null manager is logged and
            // answered without querying any sensor.
            SensorManager sensorManager = (SensorManager) getSystemService(StringDecoder.decodeL(575686103,
                    new byte[]{}, -734112673, -1391330923, false));
            if (sensorManager == null) {
                AppLog.log(logTag, StringDecoder.decodeD(new byte[]{}, -1735065698, 1242395613, 1646250436, -1626580758, false));
                return Integer.parseInt(StringDecoder.decodeA(94516712, 968255621,
                        -834842432, new byte[]{}, false)) > 1;
            } else {
                // Sensor type 14 is looked up first, then type 9, each through ApiCallDispatcher
                // on the manager.
                Object[] sensorArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{},
                        336262198, 1555730767, false)) > 0 ? 1 : 0];
                sensorArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] = 14;
                Sensor sensor0A = (Sensor) ApiCallDispatcher.invokeById(sensorManager, ApiCallDispatcher.ID_GET_SENSOR, sensorArgs);
                Object[] sensorArgs1 = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{},
                        336262198, 1555730767, false)) > 0 ? 1 : 0];
                sensorArgs1[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] = 9;
                Sensor sensor5A = (Sensor) ApiCallDispatcher.invokeById(sensorManager, ApiCallDispatcher.ID_GET_SENSOR, sensorArgs1);
                // When either lookup is null, both are checked so that each missing sensor gets
                // its own log line before the shared answer for this case.
                if (sensor0A == null || sensor5A == null) {
                    if (sensor0A == null) {
                        AppLog.log(logTag, StringDecoder.decodeC(-244039700,
                                181252535, new byte[]{}, -210573386, 777482180, false));
                    }
                    if (sensor5A == null) {
                        AppLog.log(logTag, StringDecoder.decodeJ(new byte[]{}, 2062806704, 788721140, 1850457730, false));
                    }

                    return Integer.parseInt(StringDecoder.decodeA(94516712, 968255621,
                            -834842432, new byte[]{}, false)) > 1;
                } else {
                    // Reached only when both lookups returned a sensor.
                    return Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                            new byte[]{}, 336262198, 1555730767, false)) > 0;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //setResult to Manager about Tagless is setting or not
    private void setTaglessV3() {
        // Reached from the onSuccess of either manager callback. It puts the card name of
        // mCardType under the same extra key onCreate read, sets a result code of -1 or -2 picked
        // by StringDecoder, and then finishAll closes the dialog and the screen.
        try {
            Intent resultIntent = new Intent();
            String extraKey = StringDecoder.decodeC(-1636001466, 1163651686,
                    new byte[]{}, -341035974, 927006558, false);
            // When no intent arrived, mCardType is still NONE and its card name is sent all the
            // same.
            String cardName = (String) OperationDispatcher.invokeOperation(mCardType, OperationDispatcher.METHOD_ID_CARD_NAME,
                    new Object[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-840210835, -1357209850, new byte[]{},
                    2078645916, 415450946, false)) <= 3 ? 2 : 3];
            extraArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{}, 336262198, 1555730767, false))
                    <= 0 ? 0 : 1] = cardName;
            OperationDispatcher.invokeOperation(resultIntent, OperationDispatcher.METHOD_ID_SET_RESULT_INTENT, extraArgs);
            setResult((Integer.parseInt(StringDecoder.decodeB(-568766225, -1346661243,
                    -881875667, new byte[]{}, -1183014334, false)) > -2) ? -1 : -2, resultIntent);
            // setResult comes before finishAll because a result set after finish is not delivered
            // to the caller.
            finishAll();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows a one-button message dialog and replaces any current one. The button always closes the
     * dialog; when isFinish is true it also passes this activity to the ID_SHOW_DIALOG dispatcher
     * call. The lambda captures isFinish, so the value at show time decides what the tap does.
     */
    private void showTmoneyDialog(String text, boolean isFinish) {
        hideTmoneyDialog();
        mTmoneyDialog = AppHelper.getInstance().showMessageDialog(this, text, view -> {
            try {
                hideTmoneyDialog();
                if (isFinish) {
                    Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{},
                            336262198, 1555730767, false)) > 0 ? 1 : 0];
                    dialogArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) <= 1 ? 0
                            : 1] = TaglessPayInfoActivity.this;
                    ApiCallDispatcher.invokeById(null, ApiCallDispatcher.ID_SHOW_DIALOG, dialogArgs);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }, getString((Integer.parseInt(StringDecoder.decodeG(-561135539, -2094505452, 1809277568, -254172908, new byte[]{}, false))
                <= 2131821585) ? R.string.btn_check : R.string.btn_close),
                Integer.parseInt(StringDecoder.decodeA(94516712, 968255621,
                        -834842432, new byte[]{}, false)) > 1);
    }

    @Override
    public void onClick(View view) {
        // Handles the confirm tap in three stages: sensor support, stored agreement, then the
        // tagless manager callback. activityResult also calls it directly once the agreement
        // screen returns.
        try {
            // Nothing runs unless KeyboardUtils.isFastClick() returns true, and a view with any
            // other id falls through with no effect.
            if (KeyboardUtils.isFastClick()) {
                // The view's id is read through OperationDispatcher and matched against the same
                // id expression used in activityResult.
                if ((int) OperationDispatcher.invokeOperation(view, OperationDispatcher.METHOD_ID_INTEGER_VALUE,
                        new Object[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0])
                        == (int) (Integer.parseInt(StringDecoder.decodeA(-728198154, 1509490741,
                        1860065850, new byte[]{}, false)) <= 2131296651 ? R.id.btn_confirm : R.id.btn_consulting)) {
                    // The sensor check runs only while the service flag is set. On a device
                    // lacking a sensor, an error dialog appears whose button sets a result of 0 or
                    // 1, plays the back transition and finishes, and the click stops here.
                    if (mIsServiceOn && !isSupportSensor()) {
                        mTmoneyDialog = AppHelper.getInstance().showMessageDialog(this, getString((Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -710112805, -583396805, -447663868, false))
                                <= 2131825048) ? R.string.vtms_error_7003 : R.string.vtms_error_7016),
                                v -> {
                                    mTmoneyDialog.dismiss();
                                    setResult(Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0);
                                    overridePendingTransition((Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1930484401, -1555549649, false))
                                            > 2130771990) ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                                            Integer.parseInt(StringDecoder.decodeH(834557205, -1243406388, new byte[]{}, 1056448903, false))
                                                    > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                                    finish();
                                }, getString((Integer.parseInt(StringDecoder.decodeG(-561135539, -2094505452, 1809277568, -254172908,
                                        new byte[]{}, false)) > 2131821585) ? R.string.btn_close : R.string.btn_check),
                                Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1);
                        return;
                    }
                    // Check Agreement
                    if (mIsServiceOn && !agreementHelper.isAgreed()) {
                        Intent agreeIntent = new Intent(getApplicationContext(), PayAgreementActivity.class);
                        agreeIntent.putExtra(StringDecoder.decodeA(-994148292,
                                1220624766, -1247604549, new byte[]{}, false), 6);
                        agreeIntent.putExtra(StringDecoder.decodeH(1641184523, 2073999488,
                                new byte[]{}, -686632135, false), getString(Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -631113597, 1229656783, false)) > 2131824081
                                ? R.string.pay_taglesss_agreement_btn : R.string.pay_str_uppay_popup_msg_03));
                        activityResult.launch(agreeIntent);
                    } else {
                        // Reached when agreement is already stored or the service flag is off; the
                        // outcome then rests on which callback method the manager invokes.
                        TmoneyTaglessManager.getInstance(this).setCallback(new TmoneyTaglessManager.TaglessCallback() {
                            @Override
                            public void onSettingsRequired(TodoSettings todo) {
                                // Bluetooth being off and a missing tagless permission share a
                                // two-button prompt; any other settings request shows its own
                                // message through showTmoneyDialog.
                                if (todo == TodoSettings.MUST_BLUETOOTH_ON || todo == TodoSettings.NEED_PERMISSION_TMONEY_TAGLESS) {
                                    mTmoneyDialog = AppHelper.getInstance().showTwoButtonDialog(TaglessPayInfoActivity.this, getString((Integer.parseInt(StringDecoder.decodeE(-2055446742,
                                                    new byte[]{}, -912184168, 2144740675, 406420314, false)) > 2131824766) ? R.string.tagless_manager_permission : R.string.tagless_info_title),
                                            v -> hideTmoneyDialog(), v -> {
                                                try {
                                                    hideTmoneyDialog();
                                                    Object[] permissionArgs = new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{},
                                                            -603206127, 1579755848, 858093884, -852569253, false)) > 0 ? 1 : 0];
                                                    permissionArgs[Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -1242673736, -108100638,
                                                            -1021329127, false)) > 1 ? 1 : 0] = getApplicationContext();
                                                    MethodDispatcher.invokeByCode(null, MethodDispatcher.PERMISSION_CODE, permissionArgs);
                                                    mWaitAgentPermission = Integer.parseInt(StringDecoder.decodeD(new byte[]{}, -603206127,
                                                            1579755848, 858093884, -852569253, false)) > 0;
                                                } catch (Throwable t) {
                                                    throw sneakyThrow(t);
                                                }
                                            },
                                            getString((Integer.parseInt(StringDecoder.decodeE(-104019653, new byte[]{}, 419952430, -675856157, -1860001775, false))
                                                    > 2131821579) ? R.string.btn_cancel : R.string.btn_back),
                                            getString((Integer.parseInt(StringDecoder.decodeH(-1983863344, -2094940578, new byte[]{}, -580131200, false)) > 2131821583)
                                                    ? R.string.btn_check : R.string.btn_charge), Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -1242673736, -108100638, -1021329127, false)) > 1);
                                } else {
                                    showTmoneyDialog(todo.getMsg(), Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -1242673736,
                                            -108100638, -1021329127, false)) > 1);
                                }
                            }

                            @Override
                            public void onSuccess() {
                                // On success the card name is returned to the caller and the
                                // screen finishes.
                                setTaglessV3();
                            }

                            @Override
                            public void onError(String errorCode, String msg) {
                                try {
                                    // As in onResume, errorCode and the NEED_UPDATE_MANAGER_API
                                    // code go to a dispatcher whose boolean result becomes
                                    // isFinish.
                                    String code = (String) CodeDispatcher.dispatch(ErrorList.NEED_UPDATE_MANAGER_API, CodeDispatcher.METHOD_ID_GET_CODE,
                                            new Object[Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -1242673736,
                                                    -108100638, -1021329127, false)) > 1 ? 1 : 0]);
                                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeG(171290278, -294717806,
                                            1374670991, -771373993, new byte[]{}, false)) <= 3 ? 2 : 3];
                                    compareArgs[Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -1242673736, -108100638, -1021329127,
                                            false)) > 1 ? 1 : 0] = errorCode;
                                    compareArgs[Integer.parseInt(StringDecoder.decodeD(new byte[]{}, -603206127, 1579755848, 858093884,
                                            -852569253, false)) <= 0 ? 0 : 1] = code;
                                    showTmoneyDialog(msg, (boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.METHOD_ID_BOOLEAN_RESULT,
                                            compareArgs));
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }
                        });
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void SetWebView() {
        // Configures the inherited web view and loads the member-info page. Settings go through
        // dispatcher calls before LoadUrl: a boolean setting, MEDIUM zoom density, vertical
        // scrollbar overlay, a scroll setting, an initial scale of 1 or 0, and false for the
        // METHOD_ID_MIXED call.
        try {
            WebSettings tset = GetTWebView().getSettings();
            Object[] settingsArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                    new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0];
            settingsArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{}, 336262198, 1555730767, false)) > 0;
            OperationDispatcher.invokeOperation(tset, OperationDispatcher.METHOD_ID_SET_SETTINGS, settingsArgs);
            Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                    new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0];
            zoomArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] =
                    WebSettings.ZoomDensity.MEDIUM;
            ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.METHOD_ID_ZOOM, zoomArgs);
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeC(1305264738,
                    2061069472, new byte[]{}, 336262198, 1555730767, false)) > 0);
            Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472,
                    new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0];
            scrollArgs[Integer.parseInt(StringDecoder.decodeA(94516712, 968255621, -834842432, new byte[]{}, false)) > 1 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decodeC(1305264738, 2061069472, new byte[]{}, 336262198, 1555730767, false)) > 0;
            ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.METHOD_ID_SCROLL, scrollArgs);
            GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeC(1305264738,
                    2061069472, new byte[]{}, 336262198, 1555730767, false)) > 0 ? 1 : 0);
            ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.METHOD_ID_MIXED, new Object[]{false});
            // Device layout info supplies the two app-info segments of the URL.
            AppDeviceInfo oinfo = LayoutHelper.getInstance(getApplicationContext()).getLayoutInfo();
            String memberInfoPath = ApiConfig.getInstance(getApplicationContext()).getMemberInfoPath();
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{memberInfoPath});
            // The segment after memberInfoPath is one of two StringDecoder strings, chosen by a
            // dispatcher equality check on memberInfoPath.
            String settingMenu = (boolean) OperationDispatcher.invokeOperation(memberInfoPath, OperationDispatcher.METHOD_ID_EQUALS, new Object[]{})
                    ? StringDecoder.decodeF(-1459722189, -1742422997, new byte[]{}, false)
                    : StringDecoder.decodeD(new byte[]{}, 356074812, -1072934525, 687403224, -904474324, false);
            // The URL is memberInfoPath, that segment, getAppInfo(true), a StringDecoder separator
            // and getAppInfo(false), appended in that order and turned into a string.
            String path = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{settingMenu}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{oinfo.getAppInfo(true)}),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeA(-1651282332, 1809272765, -980155988, new byte[]{}, false)}),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{oinfo.getAppInfo(false)}), OperationDispatcher.METHOD_ID_TO_STRING, new Object[]{});
            // Called once from onCreate; status changes re-run initView but never reload this
            // page.
            LoadUrl(path);

            // The full URL is logged under TAG().
            AppLog.log(TAG(), (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{TAG()}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{path}), OperationDispatcher.METHOD_ID_TO_STRING, new Object[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public void finishAll() {
        // Dismisses the tracked dialog before finish so its window is not left attached to a
        // finishing activity; the transition pair is applied right after finish so it replaces the
        // default closing animation.
        hideTmoneyDialog();
        finish();
        // Both animation resources are picked by StringDecoder comparisons against fixed
        // thresholds.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1930484401, -1555549649, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                Integer.parseInt(StringDecoder.decodeH(834557205, -1243406388, new byte[]{}, 1056448903, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so any Throwable leaves without a throws
        // clause. The RuntimeException return type is never produced; it exists so callers can
        // write throw sneakyThrow(t) and still pass Java's definite-return checks.
        throw (T) thrown;
    }
}
