/*
 * Runs the passcard refund screen. It loads refund eligibility either from a JSON extra in the
 * launching intent or from the MPZC7021 call, then shows or hides the bank-account section to
 * match. When that section is visible, the MPZC1097 account list fills a spinner. The chosen
 * account, the typed account number and the agreement checkbox together decide whether the refund
 * button is enabled. Pressing refund asks for confirmation; MPZC7032 then reports pending items,
 * which are confirmed one by one through CardSyncHelper before a PIN check is launched. A
 * successful PIN result drives MPZC7022, whose request data goes to
 * CardSyncHelper.requestIssuePassCard, and that helper's callback shows the final dialog and
 * closes the activity.
 */
package com.garsato.svc.passcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayGridViewBottomDialog;
import com.garsato.dialog.PayGridViewBottomDialogItem;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1097Response;
import com.garsato.sslio.dto.response.PayMPZC7021Response;
import com.garsato.sslio.dto.response.PayMPZC7022Response;
import com.garsato.sslio.dto.response.PayMPZC7032Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1097Instance;
import com.garsato.sslio.instance.PayMPZC7021Instance;
import com.garsato.sslio.instance.PayMPZC7022Instance;
import com.garsato.sslio.instance.PayMPZC7032Instance;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.PinKeypadHelper;
import unnamed.RefundAccountAdapter;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TraceUtil;
import unnamed.TransactionDetails;

public class PayPasscardRefundActivity extends PayBaseActivity {
    /**
     * Container of the bank-account section. setRefundView sets its visibility, and
     * validationBottomBtn and MPZC7022 later read that visibility to decide whether a refund
     * account is needed.
     */
    public LinearLayout accountLayout;

    public TextView bankNameView;
    public LinearLayout inputAccountLayout;
    /**
     * Free-text account number field. It is shown after a bank is picked in the grid dialog and
     * hidden again by changeRefundData. MPZC7022 sends its text as the account number.
     */
    public EditText accountInputView;

    public Button refundButton;
    public ImageView bankLogoView;
    /**
     * Logo address of the bank last picked in the grid dialog; Glide loads it only when it is
     * non-empty.
     */
    public String bankImageUrl;
    /**
     * Trace tag. The writeTrace calls below rebuild the same value with identical decoder
     * arguments rather than reading this field.
     */
    public final String TAG = StringDecoder.decodeString1(-1308996802, 413662654, 572310088, new byte[]{}, 802298955, false);
    /**
     * Bank code of the chosen refund account. It is set from a spinner entry or from the grid
     * dialog, and MPZC7022 sends it as the account code.
     */
    public String selectedAccountCode;
    /**
     * Serial of a registered account from the MPZC1097 list. When it is non-empty,
     * validationBottomBtn checks it before looking at any typed text.
     */
    public String selectedAccountSerial;

    /**
     * Set to the activity itself in onCreate. The listener fields read it only when they fire, so
     * it is assigned before first use.
     */
    public Context context;
    public CheckBox agreeCheckBox;
    public Spinner accountSpinner;
    public RefundAccountAdapter accountAdapter;
    /**
     * Created in onCreate with issueCallback. Every confirm and issue request it makes reports
     * back through that callback.
     */
    public CardSyncHelper passcardIssuer;
    /**
     * Last MPZC1097 response, kept after the spinner list is built from it.
     */
    public PayMPZC1097Response accountListResponse = null;
    /**
     * Backing list for accountAdapter: the MPZC1097 accounts followed by one trailing entry
     * without a serial. The adapter receives this same list object.
     */
    public List<TransactionDetails> refundAccounts = new ArrayList<>();

    /**
     * Pending items returned by MPZC7032, consumed in order by nextCheckStan.
     */
    public List<String> stanList = new ArrayList<>();
    /**
     * Position of the next stanList item to confirm; checkStans resets it before each run.
     */
    public int stanIndex = 0;
    /**
     * Assigned in onCreate through setActivityResultLauncher and used to start the PIN check.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;

    /**
     * Debounced handler shared by the account-input row and the refund button; it branches on the
     * clicked view's id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            // The first branch opens the bank-picker dialog and the second starts refund. Clicks
            // on any other view are ignored.
            int viewId = view.getId();

            if (viewId == (Integer.parseInt(StringDecoder.decodeString1(-764534918, 407613784, 1845948359,
                    new byte[]{}, -1191853034, false)) > 2131298081
                    ? R.id.ll_refund_input_account : R.id.ll_refund_info_target_result)) {
                Bundle dialogBundle = new Bundle();

                dialogBundle.putString(StringDecoder.decodeString2(new byte[]{}, 879030868, 675376952, false),
                        StringDecoder.decodeString8(new byte[]{}, 1511917744, -772090967, -1923689731, -1463444929, false));

                // The dialog reports the picked bank through gridDialogListener. That field is
                // read here at click time, so it is already initialised even though it is declared
                // later.
                PayGridViewBottomDialog accountDialog = new PayGridViewBottomDialog(context,
                        dialogBundle);

                accountDialog.setGridView(getString(Integer.parseInt(StringDecoder.decodeString10(-575922486,
                                new byte[]{}, -713459656, -64848647, -416272454, false)) <= 2131823235
                                ? R.string.pay_dialog_account_selection : R.string.pay_dialog_account_tab_left),
                        PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT,
                        gridDialogListener);

                accountDialog.show();

            } else if (viewId == (Integer.parseInt(StringDecoder.decodeString3(-1252172847,
                    new byte[]{}, 1371109724, false)) > 2131296703
                    ? R.id.btn_refund : R.id.btn_refresh)) {
                // Only opens the confirmation dialog; the refund chain starts after the user
                // confirms.
                refund();
            }
        }
    };

    /**
     * Receives CardSyncHelper results for two stages: the final passcard issue started from
     * MPZC7022, and each confirm started from nextCheckStan.
     */
    public CardSyncHelper.PaymentCallback issueCallback = new CardSyncHelper.PaymentCallback() {

        @Override
        public void onResult(SdkConstants.SDK_API_CONST sdkapicconst, Bundle output) {
            // Final issue succeeded. The loading indicator left on by MPZC7022 is cleared here,
            // and the dialog's button sets a result code and finishes the activity.
            if (sdkapicconst == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD) {
                hidePayLoading();
                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString4(-1861826138, 1242199961,
                                new byte[]{}, false)) > 2131823779
                                ? R.string.pay_passcard_refund_success_msg : R.string.pay_passcard_refund_info_08),
                        view -> {
                            PayPasscardRefundActivity.this
                                    .setResult(Integer.parseInt(StringDecoder.decodeString9(new byte[]{},
                                            -491168799, -2088234531, 1235512561, false)) > -2 ? -1 : -2);
                            PayPasscardRefundActivity.this.finish();
                        },
                        getString(Integer.parseInt(StringDecoder.decodeString7(-1894287230, -608816150,
                                1298732159, new byte[]{}, false)) > 2131823107
                                ? R.string.pay_btn_ok : R.string.pay_btn_no),
                        Integer.parseInt(StringDecoder.decodeString11(151958419, -1310399547, new byte[]{},
                                1950237165, -2026366469, false)) > 1);
            } else if (sdkapicconst == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                // A confirm result advances the chain to the next pending item whether it
                // succeeded or not, so one failed confirm does not halt the rest.
                nextCheckStan();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdkapicconst, String returnCode, String errMsg) {
            // Issue failure ends the flow with showPayFinishDialog carrying the error message
            // passed to this callback.
            if (sdkapicconst == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD) {
                hidePayLoading();
                showPayFinishDialog(errMsg);
            } else if (sdkapicconst == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                // As in onResult, confirm errors are not shown; the chain simply moves on.
                nextCheckStan();
            }
        }
    };

    public PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener gridDialogListener = new PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener() {
        @Override
        public void onShow() {

        }

        // Handles a bank picked in the grid dialog. Null items are ignored, and only ACCOUNT items
        // are applied.
        @Override
        public void onClickItem(PayGridViewBottomDialogItem item) {
            if (item != null) {
                if (item.getViewType() == PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT) {
                    // Only the code is stored. selectedAccountSerial keeps the value
                    // changeRefundData gave it, so validationBottomBtn checks that value first and
                    // then the typed number.
                    selectedAccountCode = item.getCode();

                    bankNameView.setText(item.getName());
                    bankNameView.setTextColor(ContextCompat.getColor(context,
                            Integer.parseInt(StringDecoder.decodeString11(1539352106, 1695623655,
                                    new byte[]{}, -1798240664, 161245360, false)) <= 2131100025
                                    ? R.color.color_4a4a4a : R.color.color_4c000000));
                    bankImageUrl = item.getImgUrl();

                    if (!TextUtils.isEmpty(bankImageUrl)) {
                        Glide.with(context).load(bankImageUrl).into(bankLogoView);
                    }

                    // The logo view is shown even when the item had no image address; in that case
                    // it keeps whatever image it held.
                    bankLogoView.setVisibility(View.VISIBLE);

                    // Showing the field lets its TextWatcher revalidate the button on each edit.
                    accountInputView.setVisibility(View.VISIBLE);

                }
            }
        }
    };

    /**
     * Order matters here. CardSyncHelper needs issueCallback, which is already built at
     * construction. The result launcher must be registered while the activity is being created.
     * initView must bind the views before setRefundView or registerInput use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        passcardIssuer = new CardSyncHelper(context, issueCallback);

        Intent intent = getIntent();
        PayMPZC7021Response mpzc7021Response = null;
        if (intent != null) {
            // A caller may pass the eligibility response as JSON to skip the MPZC7021 round trip.
            // An absent or empty extra falls back to the network call.
            String response = intent.getStringExtra(StringDecoder.decodeString8(new byte[]{}, -827312520, 461166501,
                    875131007, 770412782, false));
            if (!TextUtils.isEmpty(response)) {
                TraceUtil.writeTrace(StringDecoder.decodeString1(-1308996802, 413662654, 572310088,
                                new byte[]{}, 802298955, false),
                        StringDecoder.decodeString8(new byte[]{}, 1038012901, -1027902797, 2145851682, 825776374, false)
                                + response);
                // Gson maps the JSON onto PayMPZC7021Response. Malformed JSON throws here, because
                // no surrounding catch exists.
                mpzc7021Response = new Gson().fromJson(response, PayMPZC7021Response.class);
            }
        }

        setActivityResultLauncher();
        initView();

        // Without an intent response, the sections keep their layout defaults until MPZC7021
        // answers.
        if (mpzc7021Response == null) {
            MPZC7021();
        } else {
            setRefundView(mpzc7021Response);
        }
        AppResources.getInstance(this).registerInput(accountInputView);
    }

    /**
     * Fetches refund eligibility when none came with the intent. Success feeds setRefundView; an
     * error ends the flow with the server message.
     */
    private void MPZC7021() {
        showPayLoading();

        PayMPZC7021Instance instance
                = new PayMPZC7021Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayMPZC7021Response mpzc7021Response = (PayMPZC7021Response) response;

                hidePayLoading();
                setRefundView(mpzc7021Response);
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String serverMsg) {
                hidePayLoading();
                showPayFinishDialog(serverMsg);
            }
        });
        instance.execute();

    }

    /**
     * Picks one of three layouts from the two flags: both refund types available, credit-card
     * refund only, or no credit-card refund. The account section is hidden only in the
     * credit-card-only case. That visibility decides whether the account list is loaded and,
     * later, whether account data is sent.
     */
    private void setRefundView(PayMPZC7021Response mpzc7021Response) {
        if (mpzc7021Response.resbody.existsCreditCardRefund) {
            if (mpzc7021Response.resbody.existsAccountRefund) {
                ((TextView) findViewById(Integer.parseInt(StringDecoder.decodeString3(-567241786,
                        new byte[]{}, 1664029238, false)) <= 2131299288
                        ? R.id.tv_tobe_expi : R.id.tv_top_info_01))
                        .setText(Integer.parseInt(StringDecoder.decodeString6(-267282205, -617037816,
                                new byte[]{}, 1246289977, false)) > 2131823764
                                ? R.string.pay_passcard_refund_defail_06 : R.string.pay_passcard_refund_defail_05);
                findViewById(Integer.parseInt(StringDecoder.decodeString10(1766565799,
                        new byte[]{}, -2071621613, -1078527892, 1773914886, false)) > 2131298118
                        ? R.id.ll_top_info_03 : R.id.ll_top_info_02)
                        .setVisibility(Integer.parseInt(StringDecoder.decodeString10(-1426762384, new byte[]{},
                                -417138501, 1523633086, -143120063, false)) > 1 ? 1 : 0);
                ((TextView) findViewById(Integer.parseInt(StringDecoder.decodeString7(-1892010585, -989391154,
                        568607708, new byte[]{}, false)) > 2131299291
                        ? R.id.tv_top_info_03 : R.id.tv_top_info_02))
                        .setText(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                                -1077772645, -870933126, false)) > 2131823765
                                ? R.string.pay_passcard_refund_defail_07 : R.string.pay_passcard_refund_defail_06);
                // In the combined case a third info row is shown with its own text, alongside the
                // account section and the bottom info rows.
                findViewById(R.id.ll_top_info_03).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_top_info_03)).setText(R.string.pay_passcard_refund_defail_08);
                accountLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bottom_account_info_01).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bottom_account_info_02).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bottom_account_info_03).setVisibility(View.VISIBLE);
            } else {
                ((TextView) findViewById(R.id.tv_top_info_01))
                        .setText(R.string.pay_passcard_refund_defail_04);
                findViewById(R.id.ll_top_info_02).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_top_info_02))
                        .setText(R.string.pay_passcard_refund_defail_05);
                // Credit-card-only refund. With the account section GONE, validationBottomBtn
                // enables the button on the checkbox alone, and MPZC7022 sends default account
                // values.
                findViewById(R.id.ll_top_info_03).setVisibility(View.GONE);
                accountLayout.setVisibility(View.GONE);
                findViewById(R.id.ll_bottom_account_info_01).setVisibility(View.GONE);
                findViewById(R.id.ll_bottom_account_info_02).setVisibility(View.GONE);
                findViewById(R.id.ll_bottom_account_info_03).setVisibility(View.GONE);
            }

        } else {
            ((TextView) findViewById(R.id.tv_top_info_01))
                    .setText(R.string.pay_passcard_refund_defail_01);
            findViewById(R.id.ll_top_info_02).setVisibility(View.GONE);
            findViewById(R.id.ll_top_info_03).setVisibility(View.GONE);
            accountLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_bottom_account_info_01).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_bottom_account_info_02).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_bottom_account_info_03).setVisibility(View.VISIBLE);
        }

        // This is the only call site of request1097, so the account list is not fetched in the
        // credit-card-only case.
        if (accountLayout.getVisibility() == View.VISIBLE) {
            request1097();
        }
    }

    /**
     * Inflates the layout, sets the title, and binds every view and listener. refundButton starts
     * disabled until validationBottomBtn enables it.
     */
    private void initView() {
        setContentView(Integer.parseInt(StringDecoder.decodeString12(1182069978, 819676275, -2003878208, 1175453483,
                new byte[]{}, false)) <= 2131493424
                ? R.layout.pay_passcard_refund_activity : R.layout.pay_passcard_webview_activity);
        setTitleView(getString(Integer.parseInt(StringDecoder.decodeString4(333792217, -1708965764,
                        new byte[]{}, false)) <= 2131823760
                        ? R.string.pay_passcard_refund : R.string.pay_passcard_refund_defail_01),
                Integer.parseInt(StringDecoder.decodeString4(-298616460, -302842661, new byte[]{}, false)) > 0,
                Integer.parseInt(StringDecoder.decodeString10(-1426762384, new byte[]{}, -417138501, 1523633086,
                        -143120063, false)) > 1);

        accountLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeString4(-1766913962,
                -1242566608, new byte[]{}, false)) > 2131297948
                ? R.id.ll_account : R.id.ll_1btn_bottom);

        inputAccountLayout = findViewById(Integer.parseInt(StringDecoder.decodeString5(1581108421,
                new byte[]{}, 1885763325, 668611455, false)) <= 2131298083
                ? R.id.ll_refund_input_account : R.id.ll_regi);
        inputAccountLayout.setOnClickListener(clickListener);

        bankNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString1(-1455354149, 39486369,
                1559274994, new byte[]{}, -551015055, false)) > 2131298964
                ? R.id.tv_bnk_name : R.id.tv_birthday_title);
        bankLogoView = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeString9(new byte[]{},
                -132466470, -219676398, -359686481, false)) > 2131297708
                ? R.id.iv_bnk_logo : R.id.iv_bio_reg);

        accountSpinner = findViewById(R.id.sp_refund_account);

        // Selections, whether from the user or from setSelection in request1097, are routed to
        // changeRefundData.
        accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                changeRefundData(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        accountInputView = findViewById(R.id.et_account_input);
        accountInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits revalidate only while the field is visible. changeRefundData calls
                // validationBottomBtn itself after resetting the text.
                if (accountInputView.getVisibility() == View.VISIBLE) {
                    validationBottomBtn();
                }
            }
        });

        agreeCheckBox = findViewById(R.id.cb_agree);
        // Toggling agreement rechecks every condition, since the checkbox is the first gate in
        // validationBottomBtn.
        agreeCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            validationBottomBtn();
        });

        refundButton = (Button) findViewById(R.id.btn_refund);
        refundButton.setOnClickListener(clickListener);
        refundButton.setEnabled(false);

        accountSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the registered refund accounts and rebuilds the spinner. refundAccounts is cleared
     * first, so a repeated response does not duplicate entries.
     */
    private void request1097() {
        showPayLoading();

        PayMPZC1097Instance instance = new PayMPZC1097Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                accountListResponse = (PayMPZC1097Response) response;

                refundAccounts.clear();

                // Each account becomes a TransactionDetails: value1 is the bank code, value2 the
                // bank name, value3 the number, value7 the serial and value6 the logo address.
                // value10 to value12 copy acntNm, prmrAcntYn and ooaNm as they stand.
                for (PayMPZC1097Response.loopLst1Info info : accountListResponse.resbody.loopLst1) {
                    TransactionDetails detail = new TransactionDetails();
                    detail.value5 = null;
                    detail.value1 = info.bnkCd;
                    detail.value2 = info.bnkNm;
                    detail.value3 = info.acntNo;
                    detail.value7 = info.acntSno;
                    detail.value10 = info.acntNm;
                    detail.value11 = info.prmrAcntYn;
                    detail.value12 = info.ooaNm;
                    detail.value13 = StringDecoder.decodeString9(new byte[]{}, 846897018, 1071533365, 539014844, false);
                    detail.value6 = info.imgUrl;
                    refundAccounts.add(detail);
                }

                // One extra entry is appended after the accounts. It has no serial, so selecting
                // it takes the else branch of changeRefundData and resets the chosen account.
                TransactionDetails detail = new TransactionDetails();
                detail.value1 = null;
                detail.value2 = getString(Integer.parseInt(StringDecoder.decodeString12(-1985713863,
                        -300923623, 1654436466, -1633501024, new byte[]{}, false)) <= 2131823878
                        ? R.string.pay_refund_input_tmoney : R.string.pay_refund_no_select_msg);
                refundAccounts.add(detail);

                accountAdapter = new RefundAccountAdapter(context, refundAccounts);

                // A size above one means at least one real account besides the trailing entry.
                // With two accounts the size is 3 and single selection is on; with none the size
                // is 1 and the spinner is not focusable.
                if (refundAccounts.size() > 1) {
                    accountSpinner.setFocusable(true);
                    accountAdapter.setSingleSelection(true);
                } else {
                    accountSpinner.setFocusable(false);
                    accountAdapter.setSingleSelection(false);
                }

                accountSpinner.setAdapter(accountAdapter);
                // Position 0 makes the first account the initial choice, or the trailing entry
                // when the server returned no accounts.
                accountSpinner.setSelection(0);

                hidePayLoading();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String serverMsg) {
                hidePayLoading();
                showPayFinishDialog(serverMsg);
            }
        });
        instance.execute(Integer.parseInt(StringDecoder.decodeString10(-1426762384, new byte[]{}, -417138501,
                1523633086, -143120063, false)) > 1);
    }

    /**
     * Applies the spinner entry at position. A registered account (non-empty value7) is taken
     * directly. Any other entry resets the bank row, the typed number, and the stored code and
     * serial.
     */
    private void changeRefundData(int position) {
        TraceUtil.writeTrace(StringDecoder.decodeString1(-1308996802, 413662654, 572310088,
                        new byte[]{}, 802298955, false),
                StringDecoder.decodeString8(new byte[]{}, -1040679541, -847046179, 517050208, -402209473, false)
                        + position);
        // Any exception here, such as an out-of-range position, is only printed.
        // validationBottomBtn is then skipped, so the button keeps its previous state.
        try {
            TransactionDetails detail = refundAccounts.get(position);

            if (!TextUtils.isEmpty(detail.value7)) {
                // A registered account needs no typed number, so both the input row and the field
                // are hidden.
                inputAccountLayout.setVisibility(View.GONE);
                selectedAccountCode = detail.value1;
                selectedAccountSerial = detail.value7;
                accountInputView.setVisibility(View.GONE);

            } else {
                inputAccountLayout.setVisibility(Integer.parseInt(StringDecoder.decodeString10(-1426762384,
                        new byte[]{}, -417138501, 1523633086, -143120063, false)) > 1 ? 1 : 0);
                // Hides the logo from a previous grid-dialog pick and sets the bank label back to
                // a hint string in a different colour.
                bankLogoView.setVisibility(View.GONE);
                bankNameView.setText(context.getString(Integer.parseInt(StringDecoder.decodeString8(new byte[]{},
                        -1545951049, 1692009015, 16377776, -939092993, false)) <= 2131823850
                        ? R.string.pay_refund_info_hint2 : R.string.pay_refund_info_method));
                bankNameView.setTextColor(ContextCompat.getColor(context,
                        Integer.parseInt(StringDecoder.decodeString3(-1461699662, new byte[]{}, 1903964741,
                                false)) > 2131100124
                                ? R.color.common_lightgreycolor : R.color.common_light_green));
                accountInputView.setText(StringDecoder.decodeString5(-1808842880, new byte[0], -1757221391,
                        794327922, false));
                accountInputView.setVisibility(View.GONE);
                selectedAccountCode = StringDecoder.decodeString5(-1808842880, new byte[0], -1757221391,
                        794327922, false);
                selectedAccountSerial = StringDecoder.decodeString5(-1808842880, new byte[0], -1757221391,
                        794327922, false);
            }

            // Runs after either branch so the button reflects the new selection.
            validationBottomBtn();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decides refundButton's state. Agreement is required first. When the account section is
     * visible, a non-empty serial is checked before the typed text. With the section hidden,
     * agreement alone enables the button.
     */
    private void validationBottomBtn() {
        if (!agreeCheckBox.isChecked()) {
            refundButton.setEnabled(false);
            return;
        }

        if (accountLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(selectedAccountSerial)) {
                refundButton.setEnabled(Integer.parseInt(StringDecoder.decodeString4(-298616460, -302842661,
                        new byte[]{}, false)) > 0);
            } else if (accountInputView.getVisibility() == View.VISIBLE) {
                // Only the length is checked, so a single character such as "1" enables the
                // button; the text's format is not checked here.
                if (accountInputView.getText().toString().length() > 0) {
                    refundButton.setEnabled(true);

                } else {
                    refundButton.setEnabled(false);
                }
            } else {
                refundButton.setEnabled(false);
            }
        } else {
            // Account section hidden: the credit-card-only refund needs no account data.
            refundButton.setEnabled(true);
        }
    }

    /**
     * Asks the user to confirm. The first button does nothing and the second starts checkStans, so
     * no request is sent before confirmation.
     */
    private void refund() {
        showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString4(1120672950, 1829914426,
                        new byte[]{}, false)) <= 2131823770
                        ? R.string.pay_passcard_refund_dialog_msg : R.string.pay_passcard_refund_info_00),
                view -> {

                },
                view -> {
                    checkStans();
                },
                getString(Integer.parseInt(StringDecoder.decodeString10(560754130, new byte[]{}, -1349316521,
                        1493682408, -1084571168, false)) > 2131823102
                        ? R.string.pay_btn_cancel : R.string.pay_btn_camera_settings),
                getString(Integer.parseInt(StringDecoder.decodeString12(-1150124233, 1118837154, 2095808105,
                        1764942456, new byte[]{}, false)) > 2131823842
                        ? R.string.pay_refund_info_btn2 : R.string.pay_refund_info_btn),
                Integer.parseInt(StringDecoder.decodeString10(-1426762384, new byte[]{}, -417138501, 1523633086,
                        -143120063, false)) > 1);
    }

    /**
     * Called from onCreate because registerForActivityResult must be registered before the
     * activity is started. Only a result accepted by PinKeypadHelper.isAuthSuccess proceeds to
     * MPZC7022. Any other result leaves the screen as it is, with loading already hidden.
     */
    private void setActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (PinKeypadHelper.isAuthSuccess(result)) {
                MPZC7022(result.getData());
            }
        });
    }

    /**
     * Starts the refund chain. It clears the list from any earlier attempt, resets the index, then
     * asks MPZC7032 for pending items. Returned items are confirmed through nextCheckStan before
     * the PIN check; with none, the PIN check starts at once.
     */
    private void checkStans() {
        showPayLoading();
        stanList.clear();

        stanIndex = Integer.parseInt(StringDecoder.decodeString10(-1426762384, new byte[]{}, -417138501, 1523633086,
                -143120063, false)) <= 1 ? 0 : 1;
        PayMPZC7032Instance mpzc7032Instance = new PayMPZC7032Instance(this,
                new PayAPIInstance.OnPayApiListener() {
                    @Override
                    public void onPayAPISuccess(PayCommonResponse response) {
                        PayMPZC7032Response mpzc7032Response = (PayMPZC7032Response) response;

                        // A null list and an empty list both mean nothing is pending.
                        if (mpzc7032Response.resbody.climateNotReceivedVcmsSdkResults != null
                                && mpzc7032Response.resbody.climateNotReceivedVcmsSdkResults.size() > 0) {

                            stanList.addAll(mpzc7032Response.resbody.climateNotReceivedVcmsSdkResults);

                            // Loading stays on; nextCheckStan hides it once the list is exhausted.
                            nextCheckStan();
                            return;
                        }

                        hidePayLoading();
                        PinKeypadHelper.startPinCheck(currentActivity, activityResultLauncher);
                    }

                    @Override
                    public void onPayAPIError(String errorCode, String errorMsg, String serverMsg) {
                        hidePayLoading();
                        // Errors at this step go through showPayDialog rather than the
                        // showPayFinishDialog used by the other requests.
                        showPayDialog(serverMsg);
                    }
                });
        mpzc7032Instance.execute();

    }

    // Confirms the pending passcard issues one at a time, then starts the PIN check.
    private void nextCheckStan() {
        // The loop advances through callbacks rather than iteration. Each confirm result in
        // issueCallback calls this method again until stanIndex reaches stanList.size(), and then
        // the PIN check opens.
        if (stanIndex < stanList.size()) {
            // The index moves on right after the request is made; the result arrives later through
            // issueCallback.
            passcardIssuer.confirmIssuePassCard(stanList.get(stanIndex));
            stanIndex += Integer.parseInt(StringDecoder.decodeString4(-298616460, -302842661, new byte[]{},
                    false)) <= 0 ? 0 : 1;
        } else {
            hidePayLoading();
            PinKeypadHelper.startPinCheck(currentActivity, activityResultLauncher);
        }
    }

    /**
     * Sends the refund request after a successful PIN check. It combines three extras from the PIN
     * result, read into amount, tranResult and entry_mode, with the account data chosen on this
     * screen.
     */
    private void MPZC7022(Intent data) {
        TraceUtil.writeTrace(StringDecoder.decodeString1(-1308996802, 413662654, 572310088,
                        new byte[]{}, 802298955, false),
                StringDecoder.decodeString9(new byte[]{}, -702331184, 360122019, -1309798477, false));
        String amount = data.getStringExtra(StringDecoder.decodeString7(-679794357, 2006726391, 446615818,
                new byte[]{}, false));
        String tranResult = data.getStringExtra(StringDecoder.decodeString4(-1744903853, -115927482,
                new byte[]{}, false));
        String entry_mode = data.getStringExtra(StringDecoder.decodeString6(-1246650131, -1695179323,
                new byte[]{}, -1620549878, false));

        // This loading indicator stays on through the issue request. It is hidden in issueCallback
        // or on the error paths below.
        showPayLoading();

        PayMPZC7022Instance instance
                = new PayMPZC7022Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayMPZC7022Response mpzc7022Response = (PayMPZC7022Response) response;

                // When request data is present, the process passes to CardSyncHelper, and its
                // outcome arrives in issueCallback under API_CONST_ISSUE_PASSCARD.
                if (mpzc7022Response.resbody.vcmsIssuePassCardRequestData != null) {
                    passcardIssuer.requestIssuePassCard(mpzc7022Response.resbody.vcmsIssuePassCardRequestData);
                } else {
                    // Without request data the flow stops with an error-message dialog.
                    hidePayLoading();
                    showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeString5(1267647293,
                            new byte[]{}, -1077027067, -1656253508, false)) <= 2131823632
                            ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success));
                }
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String serverMsg) {
                hidePayLoading();
                showPayFinishDialog(serverMsg);

            }
        });

        String accountCode;
        String accountSno;
        String accountNo;

        // Checks for GONE exactly, matching the credit-card-only branch of setRefundView. In that
        // case the same decodeString5 value fills all three account arguments.
        if (accountLayout.getVisibility() == View.GONE) {
            accountCode = StringDecoder.decodeString5(-1808842880, new byte[0], -1757221391, 794327922, false);
            accountNo = StringDecoder.decodeString5(-1808842880, new byte[0], -1757221391, 794327922, false);
            accountSno = StringDecoder.decodeString5(-1808842880, new byte[0], -1757221391, 794327922, false);
        } else {
            // Otherwise the field's text is sent as the account number whether or not the field is
            // visible, together with the stored code and serial.
            accountCode = selectedAccountCode;
            accountNo = accountInputView.getText().toString();
            accountSno = selectedAccountSerial;
        }

        // Arguments go in the order code, number, serial, then the three values from the PIN
        // result.
        instance.execute(accountCode, accountNo, accountSno, amount, tranResult, entry_mode);
    }

}
