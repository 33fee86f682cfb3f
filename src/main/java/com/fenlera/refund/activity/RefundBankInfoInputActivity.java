/*
 * Collects the bank account that a refund is paid into, then passes it to a confirmation screen.
 * onCreate reads the amounts, refund type, service type and existing account number from the
 * launching intent. It shows the balance, the fee and their difference, and requests the bank
 * list; the request's success callback fills the parallel bankCodes and bankNames arrays. Picking
 * a bank from the choice dialog stores its code, and Next checks the fields in a fixed order
 * before forwarding everything to RefundBankInfoConfirmActivity for a result. onActivityResult and
 * onBackPressed then route to a follow-up screen chosen by refundType and serviceType, and close
 * this one.
 */
package com.fenlera.refund.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.kscc.sslio.dto.response.ACRY0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.ACRY0004Instance;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.svc.apply.refund.activity.RefundForPrepaidUserActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.ActivityContentHelper;
import unnamed.AmountFormatter;
import unnamed.ApiConstants;
import unnamed.Logger;
import unnamed.RefundRepository;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * 환급금 계좌 입력
 *
 */
public class RefundBankInfoInputActivity extends TmoneyActivity implements View.OnClickListener {
    /**
     * Tag for every Logger.debug call here, taken from the runtime class name.
     */
    public final String logTag = getClass().getSimpleName();

    public TextView titleView;
    public ImageButton backButton;
    public Button btnCancel, btnNext, btnChoiceBank;
    public EditText etBalance, etRefundFee, etRefundMoney;
    public EditText etBankAccount, etAccountHolder;

    /**
     * Amount read from the launching intent; the refund shown is balance minus refundFee, and both
     * values are forwarded unchanged to the confirm screen.
     */
    public int balance;
    public int refundFee;
    /**
     * Selects the routing in onActivityResult and onBackPressed; for result code 2, only the
     * values 1 and 2 lead to any navigation.
     */
    public int refundType;
    /**
     * Read in onActivityResult only when refundType is 2: value 1 returns to
     * ServiceSelectFromIntroActivity, and any other value is passed to getRefundStatus.
     */
    public int serviceType;
    /**
     * Set only by bankItemClickListener from bankCodes at the picked position, so it stays null
     * until a bank is chosen.
     */
    public String selectedBankCode;

    public Context context;
    public Resources resources;

    public Intent nextIntent;

    /**
     * Parallel arrays filled together by the bank-list success callback, so index i of bankNames,
     * which the dialog shows, maps to bankCodes[i]. Both stay null if the request fails or returns
     * no banks.
     */
    public String[] bankCodes = null, bankNames = null;
    /**
     * Boxed flag read by the Next validation; it is set in onCreate and again on every bank pick.
     */
    public Boolean hasRefundAccount;
    /**
     * Account number from the launching intent. It is forwarded to the confirm screen and compared
     * in onActivityResult to choose between a status refresh and returning to MainActivity.
     */
    public String refundAccountNo = null;

    /**
     * Validation dialog last shown by onClick, kept so dismissListener can close it.
     */
    public TmoneyDialog currentDialog;
    public TmoneyDialogSinglechoice singleChoiceDialog;

    // ======================================================================
    // Oth Event Listener
    // ======================================================================
    /**
     * 은행 선택 버튼 - 은행 목록 팝업
     */
    public View.OnClickListener bankChoiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The arrays stay null until the bank-list request succeeds with at least one bank. A
            // tap before that shows a toast and closes the screen instead of opening an empty
            // dialog.
            if (bankNames == null || bankNames.length == 0) {
                ToastUtil.getInstance().show(RefundBankInfoInputActivity.this,
                        getString(Integer.parseInt(StringDecoder.decode(1471731102, 916483598, new byte[]{}, 2095566354, 26304010, false)) > 2131889588 ? R.string.toast_msg_str_list_empty : R.string.toast_msg_str_app_certification_msg));

                finish();
            } else {
                // Kept in a field because bankItemClickListener must dismiss it after a pick.
                singleChoiceDialog = new TmoneyDialogSinglechoice(view.getContext(), bankNames, bankItemClickListener);
                singleChoiceDialog.show();
            }
        }
    };

    /**
     * 은행 목록 팝업 - 은행명 선택
     */

    public final AdapterView.OnItemClickListener bankItemClickListener = (parent, v, position, id) -> {

        hasRefundAccount = Integer.parseInt(StringDecoder.decode(-438062200, -192588367, 437486158, -1762008333, new byte[]{22}, false)) > 0;

        // The button label is the adapter's item, while the code comes from bankCodes at the same
        // position, so this relies on the dialog listing bankNames in array order.
        btnChoiceBank.setText((String)parent.getAdapter().getItem(position));
        selectedBankCode = bankCodes[position];
        singleChoiceDialog.dismiss();
    };

    /**
     * Shared by every validation dialog built in onClick; it closes whichever dialog currentDialog
     * points to.
     */
    public final View.OnClickListener dismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            currentDialog.dismiss();
        }
    };

    // ======================================================================
    // System Event Listener & Main Thread
    // ======================================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.debug(logTag, StringDecoder.decode(-1853303537, new byte[]{}, 330006076, 43254039, false).concat(String.valueOf(requestCode)).concat(StringDecoder.decode(new byte[]{}, 1518106458, -1761259097, -1375191021, false)).concat(String.valueOf(resultCode)));

        // Only a matching request code is handled; otherwise the activity stays open. The confirm
        // screen is started with request code 1.
        if (requestCode == (Integer.parseInt(StringDecoder.decode(-1367780629, 1065167858, new byte[]{}, 110855815, -2084300539, false)) > 0 ? 1 : 0)) {
            Intent intent;

            switch (resultCode) {
                // For result code 2, the next screen is picked by refundType.
                case 2:

                    if (refundType == 1) {
                        // TextUtils.equals also treats two nulls as equal. On a match, the refund
                        // status is reloaded and the screen closes only when the asynchronous
                        // result arrives, which is why this branch returns before the finish at
                        // the end.
                        if (TextUtils.equals(refundAccountNo, StringDecoder.decode(-1414482332, new byte[]{}, 190599709, -1758939859, false))) {

                            RefundRepository.getInstance().getRefundStatus(this, 2).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                                Logger.debug(logTag, StringDecoder.decode(-512654904, 810844729, new byte[]{}, 566638689, false) + result);
                                finish();
                            });
                            return;
                        }

                        // For refundType 1 without that match, the user goes back to MainActivity.
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                    } else {

                        // Any refundType other than 1 or 2 leaves the activity open with no
                        // navigation.
                        if (refundType != 2)
                            return;

                        if (serviceType == 1) {
                            intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
                        } else {
                            // Same deferred finish as above, but the status request uses
                            // serviceType instead of the fixed value 2.
                            RefundRepository.getInstance().getRefundStatus(this, serviceType).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                                Logger.debug(logTag, StringDecoder.decode(-512654904, 810844729, new byte[]{}, 566638689, false) + result);
                                finish();
                            });
                            return;
                        }

                    }

                    // Reached only after a branch above has set intent; the previous-screen
                    // animation is used because this leaves the refund flow.
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                    break;

                // Result code 3 navigates only for refundType 2 with serviceType 1; every other
                // combination falls through to finish.
                case 3:
                    if (refundType == 2) {
                        if (serviceType == 1) {
                            intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                        }
                    }
                    break;

                // Unknown result codes keep this screen open.
                default:
                    return;
            }

            // Common exit for result codes 2 and 3 after any navigation above.
            finish();
        }
    }

    /**
     * Rather than the default back behaviour, this restarts the previous refund screen for the
     * current refundType and finishes, so this screen does not stay on the back stack.
     */
    @Override
    public void onBackPressed() {

        Intent intent = null;
        if (refundType != (Integer.parseInt(StringDecoder.decode(1305806663, -1675433014, 1894873685, 1137076815, new byte[]{-55}, false)) > 1 ? 2 : 1)) {
            intent = new Intent(getApplicationContext(), RefundForPrepaidUserActivity.class);
        } else {
            // The conversion-service screen also receives serviceType, which the prepaid-user
            // screen does not get.
            intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, -2040042549, -2078498831, false), serviceType);
        }

        // refundType is passed on both paths.
        intent.putExtra(StringDecoder.decode(1467538543, -1986008788, 305785278, new byte[]{}, false), refundType);

        startActivity(intent);
        overridePendingTransition((Integer.parseInt(StringDecoder.decode(new byte[]{}, 394502518, 527366733, 2085472247, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in),
                (Integer.parseInt(StringDecoder.decode(-446407115, new byte[]{}, 1222837157, 830468713, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in));
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        TmoneyDialog dialog = null;

        // The title-bar back button and the cancel button both act like the system back key.
        if (id == (Integer.parseInt(StringDecoder.decode(1249192983, -314422505, new byte[]{}, 1670402418, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout) || id == (Integer.parseInt(StringDecoder.decode(-866871978, 428605735, -629767055, new byte[]{}, -84168438, false)) > 2131362132 ? R.id.btn_cancle : R.id.btn_cancel_extension)) {
            onBackPressed();
        } else if (id == (Integer.parseInt(StringDecoder.decode(1435287789, new byte[]{}, 101372810, 2136293949, -166409706, false)) > 2131362188 ? R.id.btn_next : R.id.btn_napproval_info)) {

            // Checks run in order and only the first failure shows a dialog: the refund amount
            // field, then the refund-account flag, then the account number, then the holder name.
            if (etRefundMoney.length() < (Integer.parseInt(StringDecoder.decode(-1367780629, 1065167858, new byte[]{}, 110855815, -2084300539, false)) > 0 ? 1 : 0)) {
                dialog = new TmoneyDialog(view.getContext(), resources.getString(Integer.parseInt(StringDecoder.decode(-1678332092, 1493426468, 917241510, new byte[]{}, false)) > 2131887525
                        ? R.string.msg_err_82_00
                        : R.string.msg_err_80_03),
                        dismissListener,
                        resources.getString(R.string.btn_cancel));
            } else if (!hasRefundAccount) {
                // Blocks going on while hasRefundAccount is false.
                dialog = new TmoneyDialog(view.getContext(), resources.getString(R.string.refund_reg_common_alert_2),dismissListener,resources.getString(R.string.btn_cancel));

            } else if (etBankAccount.length() < 1) {
                dialog = new TmoneyDialog(view.getContext(), resources.getString(R.string.toast_refund_reg_common_alert_3),dismissListener,resources.getString(R.string.btn_cancel));
            } else if (etAccountHolder.length() < 1) {
                dialog = new TmoneyDialog(view.getContext(), resources.getString(R.string.refund_reg_common_alert_4),dismissListener,resources.getString(R.string.btn_cancel));
            } else {
                // All checks passed. The confirm screen receives the amounts, the shown bank name
                // and its code, the typed account and holder, refundType and refundAccountNo.
                nextIntent = new Intent(getApplicationContext(), RefundBankInfoConfirmActivity.class);
                // Copies the launching intent's action so the confirm screen sees the same action.
                nextIntent.setAction(getIntent().getAction());
                nextIntent.putExtra(StringDecoder.decode(-1466063883, -290043924, 1795870479, new byte[]{}, false), balance);
                nextIntent.putExtra(StringDecoder.decode(new byte[]{}, 1283118209, 1799711881, false), refundFee);
                nextIntent.putExtra(StringDecoder.decode(-1976347835, new byte[]{}, 724789603, -1643556792, false), btnChoiceBank.getText().toString());
                nextIntent.putExtra(StringDecoder.decode(1809093824, 1021889562, 780055456, new byte[]{}, false), selectedBankCode);
                nextIntent.putExtra(StringDecoder.decode(new byte[]{}, -183655380, 1728070026, false), etBankAccount.getText().toString());
                nextIntent.putExtra(StringDecoder.decode(24312250, -632048074, new byte[]{}, false), etAccountHolder.getText().toString());
                nextIntent.putExtra(StringDecoder.decode(1467538543, -1986008788, 305785278, new byte[]{}, false), refundType);
                nextIntent.putExtra(StringDecoder.decode(-339075436, 237045227, new byte[]{}, false), refundAccountNo);

                // Request code 1 lets onActivityResult recognise the confirm screen's answer.
                startActivityForResult(nextIntent, 1);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

                // Returns so that the unset dialog reference below is not shown.
                return;
            }
            // Stored in the field so dismissListener can close this dialog.
            currentDialog = dialog;
            currentDialog.show();

        }
    }

    /**
     * Callback for the bank-list request, assigned in onCreate before the request is created.
     */
    public APIInstance.OnConnectionListener connectionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1254115122, -392834038, false)) <= 2131559058 ? R.layout.refund_bank_info_input_activity : R.layout.refund_ci_user_activity);

        // Cached for the listeners and validation dialogs.
        context = this;
        resources = this.getResources();
        hasRefundAccount = Integer.parseInt(StringDecoder.decode(new byte[]{}, -119021717, -1966277823, -1942422305, false)) > 1;

        // Missing amount extras fall back to a default picked by a decoded comparison; refundType
        // and serviceType default to 0.
        balance = getIntent().getIntExtra(StringDecoder.decode(-1466063883, -290043924, 1795870479, new byte[]{}, false), (Integer.parseInt(StringDecoder.decode(new byte[]{}, -119021717, -1966277823, -1942422305, false)) > 1 ? 1 : 0));
        refundFee = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, 1283118209, 1799711881, false), (Integer.parseInt(StringDecoder.decode(new byte[]{}, -119021717, -1966277823, -1942422305, false)) > 1 ? 1 : 0));
        refundType = getIntent().getIntExtra(StringDecoder.decode(1467538543, -1986008788, 305785278, new byte[]{}, false), 0);
        serviceType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, -2040042549, -2078498831, false), 0);

        Logger.debug(logTag, StringDecoder.decode(1408531912, new byte[]{}, 885853706, false).concat(String.valueOf(serviceType)).concat(StringDecoder.decode(-1490019282, -1496718036, new byte[]{}, 909380173, false).concat(String.valueOf(refundType))));

        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.category_refund);
        backButton = findViewById(R.id.btn_left);
        backButton.setOnClickListener(this);

        // Null if the launching intent did not carry it; it is forwarded as it is.
        refundAccountNo = getIntent().getStringExtra(StringDecoder.decode(-339075436, 237045227, new byte[]{}, false));

        // Registers this activity's content view with the shared helper.
        ActivityContentHelper.getInstance(this).setRootView((ViewGroup) findViewById(android.R.id.content));

        btnCancel = (Button) findViewById(R.id.btn_cancle);
        btnNext = (Button) findViewById(R.id.btn_next);

        btnCancel.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        btnChoiceBank = (Button)findViewById(R.id.btn_choice_bank);
        // The bank button uses its own listener instead of onClick, so onClick never checks its
        // id.
        btnChoiceBank.setOnClickListener(bankChoiceClickListener);

        etBalance = (EditText)findViewById(R.id.etBalance);
        etRefundFee = (EditText)findViewById(R.id.etRefundFee);
        etRefundMoney = (EditText)findViewById(R.id.etRefundMoney);
        etBankAccount = (EditText)findViewById(R.id.etBankAccount);
        etAccountHolder = (EditText)findViewById(R.id.etAccountHolder);

        etBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etBalance.setText(AmountFormatter.format(balance));
        etRefundFee.setText(AmountFormatter.format(refundFee));
        // The refund shown is balance minus refundFee. For example, a balance of 10000 and a fee
        // of 500 show the formatted 9500, and a fee larger than the balance gives a negative
        // value.
        etRefundMoney.setText(AmountFormatter.format(balance - refundFee));

        connectionListener = new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eapi_const, String s, String s1) {
                // On failure the screen first navigates back and then shows the given message; the
                // empty-list case below reuses this path with a local string as the message.
                onBackPressed();
                ToastUtil.getInstance().show(RefundBankInfoInputActivity.this, s1);
            }

            @Override
            public void onConnectionSuccess(String transactionID, ResponseDTO responseDTO) {
                ACRY0004ResponseDTO resDTO = (ACRY0004ResponseDTO)responseDTO;
                // Number of banks in the ACRY0004 response, which sizes both arrays.
                int nCount = resDTO.getResponse().getAcntBnkList().size();

                // The arrays are created only for a non-empty list, which keeps the null check in
                // bankChoiceClickListener meaningful.
                if(nCount > 0){
                    bankCodes = new String[nCount];
                    bankNames = new String[nCount];

                    for(int i = (Integer.parseInt(StringDecoder.decode(-975565308, new byte[]{}, -455576436, 1914689522, -1459578998, false)) > 1 ? 1 : 0); i < nCount; i++){
                        bankCodes[i] = resDTO.getResponse().getAcntBnkList().get(i).getBnkCd();
                        bankNames[i] = resDTO.getResponse().getAcntBnkList().get(i).getBnkNm();
                    }
                }
                else{
                    // An empty list is handled as a connection error, so the user is sent back
                    // with a message instead of staying on a screen whose bank button cannot work.
                    onConnectionError(ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0004, StringDecoder.decode(-225494331, 478599607, 1174153119, new byte[0], false), getString(Integer.parseInt(StringDecoder.decode(924401464, new byte[]{}, -1104586567, -323234915, -150509128, false)) > 2131887679
                            ? R.string.msg_str_not_refund_account
                            : R.string.msg_str_need_info));
                }
            }
        };

        // Sent last, after connectionListener exists; its callbacks fill the arrays that the bank
        // button reads.
        new ACRY0004Instance(this, connectionListener).execute();
    }

    /**
     * Both lifecycle hooks only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
