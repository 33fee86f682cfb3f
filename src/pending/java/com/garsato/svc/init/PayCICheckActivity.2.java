package com.garsato.svc.init;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1401Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1401Instance;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;
import unnamed.CountdownTimer;
import unnamed.MemberSettings;
import unnamed.LogWriter;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.NumberParser;
import unnamed.ChargeCodes;

public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    public static final String LOG_TAG;

    public CountdownTimer countdownTimer = null;
    public MemberSettings userInfo;

    public String agreementType = StringDecoder.decodeString1(-689835082, 2093810477, new byte[]{-3, 79}, -1427715943, false);
    public boolean isNewCustomer = false;
    public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;
    public EditText nameEdit;
    public EditText idEdit;
    public EditText birthDateEdit;
    public EditText certNumberEdit;
    public TextView certNumberTimeView;
    public Button confirmButton;
    public EditText birthInput;

    private void MPZC1401() {
        try {
            String logTag = LOG_TAG;
            LogWriter.write(logTag, StringDecoder.decodeString2(-306494216, 887096896, new byte[]{}, 1512561403, -339549448, false));
            clearCountdownTimer();

            // Certification number countdown: updates the remaining time and locks the input when it runs out
            CountdownTimer timer = new CountdownTimer(this.appContext, 180000L, 1000L, Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, -2079515466, 2093993148, false)) > 2131824018 ? R.string.pay_signup_info_err1 : R.string.pay_signup_info_cert_number_time, new CountdownTimer.CountdownListener() {

                @Override
                public void onTickLabels(long tickMillis, String totalTime, String leftTime) {
                    try {
                        TextView view = PayCICheckActivity.this.certNumberTimeView;
                        int i = ApiCallDispatcher2.SET_TEXT_LABEL;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1 ? 1 : 0] = leftTime;
                        ApiCallDispatcher2.dispatchCall(view, i, os);
                        TextView view1 = PayCICheckActivity.this.certNumberTimeView;
                        int i1 = OperationDispatcher.SET_TEXT_VIEW;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) <= 1 ? 0 : 1] = totalTime;
                        OperationDispatcher.invokeOperation(view1, i1, os1);
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                @Override
                public void onCountdownFinished() {
                    try {
                        PayCICheckActivity.this.clearCountdownTimer();

                        Button button = PayCICheckActivity.this.confirmButton;
                        int i = 1;
                        boolean enabled = Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0;
                        int i1 = OperationDispatcher.SET_BUTTON_ENABLED;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1 ? 1 : 0] = enabled;
                        OperationDispatcher.invokeOperation(button, i1, os);

                        EditText text = PayCICheckActivity.this.certNumberEdit;
                        String str = StringDecoder.decodeString6(-992571481, -1229484546, -1516567478, new byte[0], -1122189396, false);
                        int i2 = OperationDispatcher.SET_EDIT_TEXT;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1 ? 1 : 0] = str;
                        OperationDispatcher.invokeOperation(text, i2, os1);

                        EditText text1 = PayCICheckActivity.this.certNumberEdit;
                        boolean editable = Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) > 1;
                        int i3 = MethodDispatcher2.setEnabledCode;
                        Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1848753276, -1723807964, -1518822441, false)) > 0 ? 1 : 0];
                        os2[Integer.parseInt(StringDecoder.decodeString5(1413215823, -1345072275, 1935766909, 1126782817, new byte[]{-49}, false)) <= 1 ? 0 : i] = editable;
                        MethodDispatcher2.invokeByCode(text1, i3, os2);

                        PayCICheckActivity.this.showPayDialog(Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 32157580, -366123200, 573103259, false)) <= 2131824034 ? R.string.pay_signup_info_over_time_msg : R.string.pay_signup_info_parents_title);
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            this.countdownTimer = timer;
            String identCode = StringDecoder.decodeString6(1598685060, 1870886833, 892901972, new byte[]{-86}, 669356526, false);
            String agreementCode = StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false);
            String type1 = this.agreementType;
            String compare1 = StringDecoder.decodeString1(-689835082, 2093810477, new byte[]{-3, 79}, -1427715943, false);
            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
            os[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = type1;
            os[Integer.parseInt(StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0] = compare1;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, os)) {
                agreementCode = this.isNewCustomer ? StringDecoder.decodeString1(1181823094, -851105034, new byte[]{38}, -1388818734, false)
                        : StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false);
            } else {
                String type2 = this.agreementType;
                String compare2 = StringDecoder.decodeString2(982872223, -1200420047, new byte[]{}, -1725623654, 956260884, false);
                Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
                os1[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = type2;
                os1[Integer.parseInt(StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0] = compare2;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, os1)) {
                    agreementCode = this.isNewCustomer ? StringDecoder.decodeString5(67247018, -2068609361, -2055098468, -1561050751, new byte[]{87}, false)
                            : StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false);
                } else {
                    String type3 = this.agreementType;
                    String compare3 = StringDecoder.decodeString2(620825878, -2087190056, new byte[]{}, -477771402, 1974944571, false);
                    Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeString7(-1599064030, new byte[]{106}, -2000601781, -747045659, false)) > 3 ? 3 : 2];
                    os2[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = type3;
                    os2[Integer.parseInt(StringDecoder.decodeString2(1946564074, 445561447, new byte[]{}, 782836444, 1241729477, false)) > 0 ? 1 : 0] = compare3;
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, os2)) {
                        agreementCode = this.isNewCustomer ? StringDecoder.decodeString1(-1794448836, 56223378, new byte[]{-53}, -721264177, false)
                                : StringDecoder.decodeShortString(-83120740, -299070387, new byte[]{22}, false);
                    }
                }
            }
            String inputTypeCode;
            try {
                int i = NumberParser.parseDigits(this.birthInput.getText().toString());
                if (i > 8 || i <= 4) {
                    i = 0;
                }
                if (i > 0) {
                    inputTypeCode = StringDecoder.decodeString5(2069357763, -55975678, -1093387183, 1482220636, new byte[]{112}, false);
                } else {
                    inputTypeCode = identCode;
                }
            } catch (Exception e) {
                AppHelper.getInstance().showMessage(this.appContext, getString(R.string.pay_signup_info_err6));
                return;
            }

            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_OBJECT, new Object[]{this.checkType});
            StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeString1(772540107, -1245865947, new byte[]{-5}, -560005939, false)});
            StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_METHOD_ID, new Object[]{this.checkType.getInfo()});
            Object[] endArgs = {StringDecoder.decodeString7(-1014712900, new byte[]{72}, 169368380, 380231972, false)};
            LogWriter.write(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder4, OperationDispatcher.APPEND_METHOD_ID, endArgs), OperationDispatcher.TO_STRING, new Object[0]));

            // Other check types must use the member's registered mobile number
            if (this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L && this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NT
                    && this.checkType != ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP) {
                Object[] phoneArgs = {(String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.idEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]), this.userInfo.getEncryptedPhone()};
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS, phoneArgs)) {
                    showPayDialog(R.string.pay_ci_check_mobile_num_err);
                    return;
                }
            }
            showPayLoading();
            new PayMPZC1401Instance(this.appContext, new PayAPIInstance.OnPayApiListener() {

                @Override
                public void onPayAPIError(String errorCode, String errorMessage, String detailMessage) {
                    try {
                        PayCICheckActivity.this.hidePayLoading();

                        String tag = PayCICheckActivity.LOG_TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeString3(new byte[]{}, 1770748252, 772364667, false);
                        int i = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, i, os);
                        int i1 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, i1, os1);
                        String separator = StringDecoder.decodeString11(new byte[]{}, 631321619, 770344443, 202957519, -582585820, false);
                        int i2 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os2[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, i2, os2);
                        int i3 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os3 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os3[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = errorMessage;
                        StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3, i3, os3);
                        String suffix = StringDecoder.decodeString4(new byte[]{}, -1694469804, -427303970, 715603438, false);
                        int i4 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os4 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os4[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = suffix;
                        LogWriter.write(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder4, i4, os4), OperationDispatcher.APPEND_METHOD_ID, new Object[]{detailMessage}), OperationDispatcher.TO_STRING, new Object[0]));

                        PayCICheckActivity.this.showPayDialog(detailMessage);
                        PayCICheckActivity.this.clearCountdownTimer();

                        EditText text = PayCICheckActivity.this.certNumberEdit;
                        Object[] os5 = {StringDecoder.decodeString6(-908081115, -1231468665, 1476181427, new byte[0], -1200840422, false)};
                        OperationDispatcher.invokeOperation(text, OperationDispatcher.SET_EDIT_TEXT, os5);

                        MethodDispatcher2.invokeByCode(PayCICheckActivity.this.certNumberEdit, MethodDispatcher2.setEnabledCode, new Object[]{false});

                        MethodDispatcher2.invokeByCode(PayCICheckActivity.this.confirmButton, MethodDispatcher2.setButtonEnabledCode, new Object[]{true});
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                    try {
                        PayCICheckActivity.this.hidePayLoading();

                        PayMPZC1401Response payRes01 = (PayMPZC1401Response) payCommonResponse;
                        String tag = PayCICheckActivity.LOG_TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeString13(138764787, new byte[]{}, -1493845778, false);
                        int i = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, i, os);
                        String serviceId = payRes01.serviceId;
                        int i1 = OperationDispatcher.APPEND_METHOD_ID;
                        Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os1[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = serviceId;
                        LogWriter.write(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder1, i1, os1), OperationDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0]));

                        EditText text = PayCICheckActivity.this.certNumberEdit;
                        boolean editable = Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0;
                        int i2 = MethodDispatcher2.setEnabledCode;
                        Object[] os2 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os2[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1 ? 1 : 0] = editable;
                        MethodDispatcher2.invokeByCode(text, i2, os2);

                        Button button = PayCICheckActivity.this.confirmButton;
                        boolean enabled = Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) > 1;
                        int i3 = MethodDispatcher2.setButtonEnabledCode;
                        Object[] os3 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                        os3[0] = enabled;
                        MethodDispatcher2.invokeByCode(button, i3, os3);

                        OperationDispatcher.invokeOperation(PayCICheckActivity.this.certNumberTimeView, OperationDispatcher.SET_VISIBILITY, new Object[]{0});
                        PayCICheckActivity.this.countdownTimer.start();

                        Object[] timerArgs = new Object[2];
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        int i4 = MethodDispatcher2.singleTimerCode;
                        timerArgs[0] = 100L;
                        timerArgs[1] = unit;
                        Single single = (Single) MethodDispatcher2.invokeByCode(null, i4, timerArgs);
                        Object[] schedulerArgs = {(Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_SCHEDULER, new Object[0])};
                        ((Single) MethodDispatcher2.invokeByCode(single, MethodDispatcher2.observeOnCode, schedulerArgs)).subscribe((Consumer<Long>) l -> {
                            try {
                                EditText text1 = PayCICheckActivity.this.certNumberEdit;
                                int i5 = MethodDispatcher2.setVisibilityCode;
                                Object[] os4 = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1372618239, 1499750671, new byte[]{-43}, false)) > 0 ? 1 : 0];
                                os4[Integer.parseInt(StringDecoder.decodeShortString(464028800, 1580439379, new byte[]{-123}, false)) <= 1 ? 0 : 1] = 8;
                                MethodDispatcher2.invokeByCode(text1, i5, os4);
                            } catch (Throwable thrown) {
                                throw rethrow$(thrown);
                            }
                        });

                        if (true == DeviceInfoHelper.isAccessibilityEnabled(PayCICheckActivity.this.getApplicationContext())) {
                            AppHelper.getInstance().showMessage(PayCICheckActivity.this.appContext, PayCICheckActivity.this.getString(R.string.biz_text_certmessage_check_popup, StringDecoder.decodeString11(new byte[]{}, 860330676, 135668768, 663904416, 1054677653, false)));
                        }
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute(agreementCode,
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.idEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.birthDateEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.nameEdit, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(this.birthInput, ApiCallDispatcher2.GET_EDITABLE, new Object[0]), OperationDispatcher.GET_TEXT, new Object[0]),
                    inputTypeCode);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
