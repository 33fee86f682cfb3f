/*
 * Presents a screen for an inactive state and lets the user act on it. onCreate reads a status
 * string and a detail string from the launching intent's extras into two fields. initView then
 * uses the detail to pick the title, message and icon, and registers the bottom button. A click
 * either runs one of two server requests, whose success dialog sets a result and finishes, or
 * starts PayCICheckSelectActivity for a result, which onActivityResult passes to this screen's own
 * caller before finishing. Most calls go through dispatcher helpers whose argument arrays are
 * sized and ordered by comparisons on decoded numbers.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1312Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1312Instance;
import com.garsato.sslio.instance.PayMPZC1313Instance;

import unnamed.ApiCallDispatcher2;
import unnamed.ChargeCodes;
import unnamed.LogWriter;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.RequestCodes;
import unnamed.StringDecoder;

/**
 * Activity that owns the inactive screen and is its own click listener; the two string fields are
 * the state shared by onCreate, initView and onClick.
 */
public class PayInactiveActivity extends PayBaseActivity implements View.OnClickListener {
    public static final String TAG = "PayInactiveActivity";

    /**
     * Starts with a decoded value and is replaced in onCreate only when the intent carries extras;
     * onClick passes it to isYes to choose between the server requests and the check-selection
     * screen.
     */
    public String inactiveStatus = StringDecoder.decodeFirst(new byte[]{}, -1656037497, -1215886101, false);
    /**
     * Starts with a decoded value, and onCreate replaces it from the extras. initView and onClick
     * pass it to STATIC_CHECK with other decoded codes to pick the screen text and the next step.
     * Its initializer uses the same decode arguments as the detail default in onCreate and the
     * detailCode values in onClick.
     */
    public String inactiveDetail = StringDecoder.decodeSecond(-464024622, 1353192005, 1380625247, new byte[]{}, 1182859002, false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is one of two resources, picked by comparing a decoded number with a
            // fixed constant; initView later looks views up by id, so those ids must exist in
            // whichever layout is set.
            setContentView(Integer.parseInt(StringDecoder.decodeNinth(-83107979, new byte[]{}, -1015438723, -2031352273, false)) <= 2131493386 ? R.layout.pay_inactive_activity : R.layout.pay_keypad_card_info_activity);

            LogWriter.log(TAG, StringDecoder.decodeEighth(new byte[]{}, 359443227, 183673338, 22839670, false));

            // Fetches the intent extras through the dispatcher; the argument array's length comes
            // from a decoded comparison, as with most dispatcher calls below.
            Bundle extras = (Bundle) ApiCallDispatcher2.dispatchCall(getIntent(), ApiCallDispatcher2.GET_EXTRAS_ID, new Object[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0]);
            // Without extras both fields keep their initial decoded values and no status line is
            // logged.
            if (extras != null) {
                String statusKey = StringDecoder.decodeFirst(new byte[]{}, -959669699, -1321799535, false);
                String statusDefault = StringDecoder.decodeFirst(new byte[]{}, -1656037497, -1215886101, false);
                // Each argument array here has its length and its slot indexes chosen by comparing
                // decoded numbers against constants, so the order in which the dispatcher receives
                // key and default depends on those values; they must stay consistent with each
                // other when any call is changed.
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-2118886694, 1842714641, new byte[]{}, -531611607, 788474872, false)) <= 3 ? 2 : 3];
                statusArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = statusKey;
                statusArgs[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0] = statusDefault;
                // GET_STRING looks up the status key with statusDefault as the fallback;
                // statusDefault is built from the same decode arguments as the field's
                // initializer.
                inactiveStatus = (String) MethodDispatcher2.invokeByCode(extras, MethodDispatcher2.GET_STRING, statusArgs);

                String detailKey = StringDecoder.decodeFifth(new byte[]{}, 596641391, -1709338126, -375904077, 201619138, false);
                String detailDefault = StringDecoder.decodeSecond(-464024622, 1353192005, 1380625247, new byte[]{}, 1182859002, false);
                Object[] detailArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-2118886694, 1842714641, new byte[]{}, -531611607, 788474872, false)) <= 1 ? 1 : 2];
                detailArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = detailKey;
                detailArgs[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0] = detailDefault;
                // Same lookup for the detail, with a default built from the same decode arguments
                // as the field initializer.
                inactiveDetail = (String) MethodDispatcher2.invokeByCode(extras, MethodDispatcher2.GET_STRING, detailArgs);

                // Builds a log line from a decoded prefix, the status and the detail through
                // repeated APPEND_METHOD_ID calls, then converts it with TO_STRING; each call
                // returns the builder, which is reassigned every time.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeFourth(39746187, -1440140489, new byte[]{}, -1052972940, -1217408544, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) <= 1 ? 0 : 1] = prefix;
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{inactiveStatus});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{inactiveDetail});
                LogWriter.log(TAG, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING, new Object[0]));
            }
            // Runs after the extras are read because initView branches on inactiveDetail.
            initView();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onCreate unchanged and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Acts only on a click whose view id matches a decoded choice between btn_bottom and
     * btn_base_amount; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            if ((int) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0]) ==
                    (Integer.parseInt(StringDecoder.decodeNinth(-396314700, new byte[]{}, -261802786, 405746883, false)) > 2131296626 ? R.id.btn_bottom :  R.id.btn_base_amount)) {

                // When isYes accepts the status, the detail is passed with a decoded code to
                // STATIC_CHECK. True starts the MPZC1312 request and false the MPZC1313 request,
                // and neither path leaves the screen until the success dialog is confirmed.
                if (isYes(inactiveStatus)) {
                    String detailCode = StringDecoder.decodeSecond(-464024622, 1353192005, 1380625247, new byte[]{}, 1182859002, false);
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-2118886694, 1842714641, new byte[]{}, -531611607, 788474872, false)) <= 1 ? 1 : 2];
                    checkArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = inactiveDetail;
                    checkArgs[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) <= 0 ? 0 : 1] = detailCode;
                    if ((boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK, checkArgs))
                        MPZC1312();
                    else
                        MPZC1313();
                } else {
                    // Otherwise the same check picks which check-type code goes into the intent:
                    // CICHECK_DM when it returns true, CICHECK_MS when false.
                    Intent intent = new Intent(this, PayCICheckSelectActivity.class);
                    String extraKey = StringDecoder.decodeThird(1889923474, -2064963708, new byte[]{}, false);
                    String detailCode = StringDecoder.decodeSecond(-464024622, 1353192005, 1380625247, new byte[]{}, 1182859002, false);
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-2118886694, 1842714641, new byte[]{}, -531611607, 788474872, false)) > 3 ? 3 : 2];
                    checkArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = inactiveDetail;
                    checkArgs[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0] = detailCode;
                    String code = (boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK, checkArgs) ? ChargeCodes.PAY_CICHECK_TYPE.CICHECK_DM.getCode() : ChargeCodes.PAY_CICHECK_TYPE.CICHECK_MS.getCode();
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-2118886694, 1842714641, new byte[]{}, -531611607, 788474872, false)) > 3 ? 3 : 2];
                    extraArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = extraKey;
                    // The code always fills slot 1, while the key's slot is chosen by the decoded
                    // comparison before it.
                    extraArgs[1] = code;
                    // CREATE_INTENT returns an intent, and the reassignment makes that returned
                    // object the one that is launched.
                    intent = (Intent)OperationDispatcher.invokeOperation(intent, OperationDispatcher.CREATE_INTENT, extraArgs);

                    // onActivityResult matches this INACTIVE_CICHECK request code to pass the
                    // child's result on.
                    startActivityForResult(intent, RequestCodes.REQUEST_CODE.INACTIVE_CICHECK.getCode());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the result and request codes. Only for the INACTIVE_CICHECK request does it set this
     * screen's result and finish; other request codes are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Appends a label, resultCode, a second label and requestCode in that order, the two
            // ints through APPEND_INT.
            StringBuilder builder = new StringBuilder();
            String resultLabel = StringDecoder.decodeThird(-498612681, 1760400584, new byte[]{}, false);
            Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0];
            resultLabelArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = resultLabel;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, resultLabelArgs);
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0];
            resultArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = resultCode;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT, resultArgs);
            String requestLabel = StringDecoder.decodeTenth(307587163, new byte[]{}, 706879338, 2086258727, -1462978223, false);
            Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0];
            requestLabelArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = requestLabel;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, requestLabelArgs);
            Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0];
            requestArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = requestCode;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT, requestArgs);
            LogWriter.log(TAG, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) <= 1 ? 0 : 1]));

            if (requestCode == RequestCodes.REQUEST_CODE.INACTIVE_CICHECK.getCode()) {
                // Gives RESULT_OK (-1) only when resultCode equals the value picked by the decoded
                // comparison, which is -1 or -2. Any other code, such as RESULT_CANCELED (0) from
                // a child closed without a result, gives 0.
                setResult(resultCode == (Integer.parseInt(StringDecoder.decodeFourth(6203354, -427182736, new byte[]{}, -556682263, -78932690, false)) > -2 ? -1 : -2) ? -1 : 0);
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the title bar, fills the title, icon and message from inactiveDetail in one of three
     * cases, and finally registers this activity for the bottom button.
     */
    private void initView() {
        try {
            // The title text is decoded, and both flags come from comparisons on decoded numbers.
            setTitleView(StringDecoder.decodeSixth(-477191279, 2014544517, new byte[]{}, 407932548, false),
                    Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1,
                    Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0);

            String firstCode = StringDecoder.decodeThird(-1922573713, 2127237942, new byte[]{}, false);
            Object[] firstCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-2118886694, 1842714641, new byte[]{}, -531611607, 788474872, false)) <= 3 ? 2 : 3];
            firstCheckArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) > 1 ? 1 : 0] = inactiveDetail;
            firstCheckArgs[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0] = firstCode;
            // First case: the detail passes STATIC_CHECK with firstCode. The title view, its text
            // resource and the view hidden are each chosen by comparing decoded numbers with fixed
            // constants, and the message is set to pay_inactive_msg_02.
            if ((boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK, firstCheckArgs)) {
                TextView titleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeEighth(new byte[]{}, 1125836722, -2131208731, -1137639869, false)) <= 2131299092 ? R.id.tv_inactive_msg : R.id.tv_inactive_title);
                int titleRes = Integer.parseInt(StringDecoder.decodeSixth(-2068093616, -1602870004, new byte[]{}, 1546661401, false)) > 2131823448 ? R.string.pay_inactive_title_02 : R.string.pay_inactive_title_01;
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 325505321, 1027131525, 171820204, 390989716, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeSecond(-1992028951, 303432143, 1244534229, new byte[]{(byte)-10}, -1159775094, false)) <= 1 ? 0 : 1] = titleRes;
                OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT, titleArgs);
                OperationDispatcher.invokeOperation(findViewById(Integer.parseInt(StringDecoder.decodeSeventh(-1695636017, 1289353660, 1652986495, new byte[]{}, false)) > 2131297741 ? R.id.iv_info_logo : R.id.iv_inactive), OperationDispatcher.SET_VISIBILITY, new Object[]{8}); // GONE
                OperationDispatcher.invokeOperation((TextView)findViewById(R.id.tv_inactive_msg), OperationDispatcher.SET_TEXT, new Object[]{R.string.pay_inactive_msg_02});
            } else {
                // Second case tries another decoded code and, if it passes, shows title_03 and
                // msg_03 with iv_inactive hidden.
                Object[] secondCheckArgs = {inactiveDetail, StringDecoder.decodeSecond(-1449307051, -1556501421, -1923001587, new byte[]{(byte)-59, 127}, -1412847436, false)};
                if ((boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK, secondCheckArgs)) {
                    OperationDispatcher.invokeOperation((TextView)findViewById(R.id.tv_inactive_title), OperationDispatcher.SET_TEXT, new Object[]{R.string.pay_inactive_title_03});
                    OperationDispatcher.invokeOperation(findViewById(R.id.iv_inactive), OperationDispatcher.SET_VISIBILITY, new Object[]{8}); // GONE
                    OperationDispatcher.invokeOperation((TextView)findViewById(R.id.tv_inactive_msg), OperationDispatcher.SET_TEXT, new Object[]{R.string.pay_inactive_msg_03});
                }
                else {
                    // Fallback when neither check passes: title_01 and msg_01 with iv_inactive
                    // shown.
                    OperationDispatcher.invokeOperation((TextView)findViewById(R.id.tv_inactive_title), OperationDispatcher.SET_TEXT, new Object[]{R.string.pay_inactive_title_01});
                    OperationDispatcher.invokeOperation(findViewById(R.id.iv_inactive), OperationDispatcher.SET_VISIBILITY, new Object[]{0}); // VISIBLE
                    OperationDispatcher.invokeOperation((TextView)findViewById(R.id.tv_inactive_msg), OperationDispatcher.SET_TEXT, new Object[]{R.string.pay_inactive_msg_01});
                }
            }

            // Registers the click handler for btn_bottom; onClick acts only when the clicked id
            // matches its decoded choice of button.
            OperationDispatcher.invokeOperation(findViewById(R.id.btn_bottom), OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the loading indicator and runs the MPZC1312 request through execute(); the listener
     * handles the reply.
     */
    private void MPZC1312() {
        showPayLoading();
        new PayMPZC1312Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorTitle, String errorMsg) {
                // On failure the loading indicator is hidden and the server's error message is
                // shown; the screen stays open.
                hidePayLoading();
                showPayDialog(errorMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayDialog();
                PayMPZC1312Response object = (PayMPZC1312Response) response;
                // On success a dialog shows one of two popup strings chosen by a decoded
                // comparison. Its callback sets a result of -1 (RESULT_OK) or -2, again by decoded
                // comparison, and finishes. The button label and the final boolean also come from
                // decoded comparisons.
                showPayDialog(Integer.parseInt(StringDecoder.decodeThird(-700513849, -2074312642, new byte[]{}, false)) <= 2131823447 ? R.string.pay_inactive_popup_01 : R.string.pay_inactive_popup_02,
                validate -> {
                    setResult(Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 1142524489, -489211693, 1710098258, -490379213, false)) > -2 ? -1 : -2);
                    finish();
                }, Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 905378731, -220609609, 1423713719, -223446868, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no, Integer.parseInt(StringDecoder.decodeEighth(new byte[]{}, 64449578, 1327113601, -827995102, false)) > 1);
            }
        }).execute();
    }

    /**
     * Same flow as MPZC1312 with the MPZC1313 request and its own decoded choices of popup text,
     * result and button label.
     */
    private void MPZC1313() {
        showPayLoading();
        new PayMPZC1313Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorTitle, String errorMsg) {
                hidePayLoading();
                showPayDialog(errorMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayDialog();
                showPayDialog(Integer.parseInt(StringDecoder.decodeFourth(924888844, -208600249, new byte[]{}, 1423633458, -1828926946, false)) > 2131823446 ? R.string.pay_inactive_popup_02 : R.string.pay_inactive_popup_01,
                validate -> {
                    setResult(Integer.parseInt(StringDecoder.decodeEighth(new byte[]{}, -1327337028, -317717058, -48697719, false)) > -2 ? -1 : -2);
                    finish();
                }, Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 2090651815, 1730244365, -1293112358, 355024462, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no, Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 1846948564, -1425144654, 1742040707, -1770732385, false)) > 1);
            }
        }).execute();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets the throwable leave without a throws clause. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so that the compiler sees each catch block end.
        throw (T) thrown;
    }
}
