package com.garsato.svc.init;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import java.util.ArrayList;
import java.util.List;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.PaySpinnerAdapter;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.ViewInvoker;
import unnamed.WidgetInvoker;
import unnamed.TmoneyBridge;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.EsimType;
import unnamed.CallDispatcher;

/**
 * <pre>
 * 개요     : CI 체크 페이지
 *
 */
public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {

    public static final String LOG_TAG;

    public ScrollView contentScroll;
    public EditText nameEdit, birthDateEdit, birthInput, idEdit, certNumberEdit;
    public PaySpinnerAdapter spinnerAdapter;
    public Button nextButton;
    public Button btnCIcode;

    public LinearLayout llJumin1Hint;
    public LinearLayout llJumin2Hint;
    public Spinner telecomSpinner;
    public TextView certInputTimeText;

    private void initView() {
        try {
            byte[] emptyBytes = {};
            Boolean falseFlag = false;
            contentScroll = (ScrollView) findViewById(Integer.parseInt(StringDecoder.decodeNumber(244327561, emptyBytes,
                    634297661, -876745871, false)) > 2131298754 ? R.id.sv_info : R.id.sv_group);

            nextButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeNumber(1239180526,
                    new byte[]{}, -576608461, 1901104740, false))
                    > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);

            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = clickListener;
            MethodInvoker.invokeByCode(nextButton, MethodInvoker.setOnClickListenerCall, clickArgs);

            boolean enabledState = Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810,
                    -846120365, 1416032697, false)) > 1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = enabledState;
            MethodInvoker.invokeByCode(nextButton, MethodInvoker.setEnabledCall, enabledArgs);

            nameEdit = (EditText) findViewById(Integer.parseInt(StringDecoder.decodeInteger(-95482806, -706216025,
                    new byte[]{}, 1286998583, false)) <= 2131297124
                    ? R.id.et_name : R.id.et_password);

            InputWatcher nameWatcher = new InputWatcher(nameEdit);
            Object[] nameWatcherArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1946564074, 445561447,
                    new byte[]{28}, 782836444, 1241729477, false)) > 0 ? 1 : 0];
            nameWatcherArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                    1416032697, false)) > 1 ? 1 : 0] = nameWatcher;
            MethodInvoker.invokeByCode(nameEdit, MethodInvoker.addTextChangedListenerCall, nameWatcherArgs);

            llJumin1Hint = (LinearLayout) findViewById(R.id.ll_jumin_1_hint);
            birthDateEdit = (EditText) findViewById(R.id.et_jumin_1);
            ViewInvoker.invokeByCode(birthDateEdit, ViewInvoker.setupInputCall, new Object[0]);
            MethodInvoker.invokeByCode(birthDateEdit, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(birthDateEdit)});
            llJumin2Hint = (LinearLayout) findViewById(R.id.ll_jumin_2_hint);
            birthInput = (EditText) findViewById(R.id.et_jumin_2);
            MethodInvoker.invokeByCode(birthInput, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(birthInput)});
            ViewInvoker.invokeByCode(birthInput, ViewInvoker.setOnKeyListenerCall, new Object[]{this});
            idEdit = (EditText) findViewById(R.id.et_mobile_number);
            MethodInvoker.invokeByCode(idEdit, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(idEdit)});
            certNumberEdit = (EditText) findViewById(R.id.et_cert_number);
            MethodInvoker.invokeByCode(certNumberEdit, MethodInvoker.addTextChangedListenerCall,
                    new Object[]{new InputWatcher(certNumberEdit)});
            MethodInvoker.invokeByCode(certNumberEdit, MethodInvoker.setTextCall,
                    new Object[]{StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false)});
            ViewInvoker.invokeByCode(certNumberEdit, ViewInvoker.setInputStateCall, new Object[]{falseFlag});

            certInputTimeText = (TextView) findViewById(R.id.tv_cert_number_input_time);

            telecomSpinner = (Spinner) findViewById(R.id.sp_telecom_select);

            ArrayList<String> spinnerList = new ArrayList<String>();
            String[] lSpinnerArray = (String[]) ApiCallDispatcher2.invokeByCode(
                    (Resources) MethodInvoker.invokeByCode(mContext, MethodInvoker.getResourcesCall, new Object[0]),
                    ApiCallDispatcher2.getStringArrayCall, new Object[]{R.array.telcom_list});
            List spinnerItems = (List) CallDispatcher.invokeByCode(null, CallDispatcher.asListCall,
                    new Object[]{lSpinnerArray});
            ((Boolean) MethodInvoker.invokeByCode(spinnerList, MethodInvoker.addAllCall,
                    new Object[]{spinnerItems})).booleanValue();
            spinnerAdapter = new PaySpinnerAdapter(getApplicationContext(), spinnerList, R.layout.pay_spinner_text_only_for_cicheck);
            WidgetInvoker.invokeByCode(telecomSpinner, WidgetInvoker.setAdapterCall, new Object[]{spinnerAdapter});

            TmoneyBridge.invokeByCode(telecomSpinner, TmoneyBridge.setOnItemSelectedListenerCall,
                    new Object[]{itemSelectedListener});
            WidgetInvoker.invokeByCode(telecomSpinner, WidgetInvoker.setSelectionCall, new Object[]{0});

            btnCIcode = (Button) findViewById(R.id.btn_transfer_num);
            AppHelper.getInstance().applyButton(btnCIcode);
            MethodInvoker.invokeByCode(btnCIcode, MethodInvoker.setOnClickListenerCall, new Object[]{clickListener});
            ViewInvoker.invokeByCode(btnCIcode, ViewInvoker.setButtonStateCall, new Object[]{true});
            MethodInvoker.invokeByCode(btnCIcode, MethodInvoker.setEnabledCall, new Object[]{falseFlag});

            // Done or Enter on the certification number triggers the next button when it is enabled
            certNumberEdit.setOnEditorActionListener((v, actionId, event) -> {
                try {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE || event != null && ((Integer) ApiCallDispatcher2.invokeByCode(event,
                            ApiCallDispatcher2.getKeyCodeCall,
                            new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                            1416032697, false)) > 1 ? 1 : 0])).intValue() == KeyEvent.KEYCODE_ENTER) {
                        LogUtil.debug(LOG_TAG, StringDecoder.decodeMessage(-1130745578,
                                new byte[]{}, 700963411, 39528953, -674691595, false));
                        if ((Boolean) CallDispatcher.invokeByCode(nextButton, CallDispatcher.isEnabledCall,
                                new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810,
                                -846120365, 1416032697, false)) > 1 ? 1 : 0])) {
                            ((Boolean) TmoneyBridge.invokeByCode(nextButton, TmoneyBridge.performClickCall,
                                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810,
                                    -846120365, 1416032697, false)) > 1 ? 1 : 0])).booleanValue();
                        }
                    }

                    return Integer.parseInt(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                            1416032697, false)) > 1 ? true : handled;
                } catch (Throwable error) {
                    throw rethrow$(error);
                }
            });

            String phoneNumber = DeviceInfoHelper.getPhoneNumber(this, EsimType.ESIM_TYPE.DEFAULT);
            if (DeviceInfoHelper.isInvalidNumber(phoneNumber)) {
                idEdit.setText(StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                idEdit.setEnabled(true);
            } else {
                if (phoneNumber.startsWith(StringDecoder.decodePrefix(-759753201, 1160619044, -880970374,
                        -291263838, new byte[]{}, false))) {
                    phoneNumber = phoneNumber.replaceFirst(
                            StringDecoder.decodePattern(-520125992, -522944208, -1161733972, new byte[]{}, false),
                            StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                } else if (phoneNumber.startsWith(StringDecoder.decodeValue(1893950362, 1017079934, new byte[]{},
                        -1555212609, -654771385, false))) {
                    phoneNumber = phoneNumber.replaceFirst(
                            StringDecoder.decodeValue(1893950362, 1017079934, new byte[]{}, -1555212609, -654771385, false),
                            StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                }
                phoneNumber = phoneNumber.replace(StringDecoder.decodeSeparator(-1259100257, 1709725591, new byte[]{-48}, false),
                        StringDecoder.decodeString(new byte[0], 1204148785, 1394352424, false));
                if (!phoneNumber.startsWith(StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365,
                        1416032697, false))) {
                    phoneNumber = StringDecoder.decodeText(new byte[]{-14}, -1566476810, -846120365, 1416032697, false)
                            + phoneNumber;
                }
                idEdit.setText(phoneNumber);
                idEdit.setEnabled(false);
            }

            try {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

}
