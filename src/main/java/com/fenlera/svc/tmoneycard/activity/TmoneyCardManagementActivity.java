/*
 * Shows the signed-in member's registered cards in a fragment, loads them with a remote list
 * request, and routes the user to registration, card reading or another settings screen. onCreate
 * binds the title and back views, reads a selected card number from the launching intent, installs
 * the monthly fragment, and then starts the list request. The success callback fills the shared
 * cardList, checks whether the selected card number is among the returned rows, and then either
 * hands the list to the fragment or opens a dialog. The error callback logs and opens a dialog
 * that closes the screen. Dialog buttons finish the activity, swap in the registration fragment,
 * or launch a card-reading activity whose result comes back through readCardLauncher;
 * progressDialog, dialog and currentFragment are fields shared by all these paths.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0003Instance;
import com.fenlera.svc.tmoneycard.fragment.TmoneyCardMonthlyFragment;
import com.fenlera.svc.tmoneycard.fragment.TmoneyCardRegisterFragment;
import com.garsato.svc.settings.PayCardManagementActivity;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class TmoneyCardManagementActivity extends TmoneyActivity {

    public static final String cardTypeCode = "01";

    /**
     * Tag passed to LogHelper.logError when the list request reports a connection error.
     */
    public final String logTag = "TmoneyCardManagementActivity";

    public TextView titleView = null;
    /**
     * Created once in onCreate, cleared before every list request and refilled by the success
     * callback; the same instance is handed to the monthly fragment by finishTmoneyCardList.
     */
    public ArrayList<ResultTMCR0003RowDTO> cardList = null;
    /**
     * Created lazily by showProgress and kept after dismissProgress, so one dialog instance is
     * reused for every load.
     */
    public TmoneyProgressDialog progressDialog = null;

    /**
     * Holds the most recent list request; each call to getTmoneyCardLIst replaces it with a new
     * instance.
     */
    public TMCR0003Instance cardListRequest = null;
    public MemberPrefs memberPrefs = null;

    /**
     * Set by switchContent before each fragment transaction; finishTmoneyCardList casts it to
     * TmoneyCardMonthlyFragment, so a list arriving after another fragment was swapped in would
     * fail that cast.
     */
    public Fragment currentFragment = null;
    /**
     * The dialog currently open from one of the show methods; hideTmoneyDialog dismisses and
     * clears it, while a new show call simply overwrites the reference.
     */
    public TmoneyDialog dialog = null;

    /**
     * Replaced in onCreate by the launching intent's extra, which Intent.getStringExtra returns as
     * null when absent; the success callback compares each returned card number against it.
     */
    public String selectedCardNo = StringDecoder.decodeString(new byte[0], -859636614, -1873113991, 1011014108, 1767960040, false);

    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity reaches the STARTED state; launched only from readTmoneyCard.
     */
    public ActivityResultLauncher<Intent> readCardLauncher;

    public TmoneyCardManagementActivity() {
        // Receives the ActivityResult of the card-reading activity started by readTmoneyCard.
        readCardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        // The argument array length here, and in the similar calls below, is 0 or
                        // 1 depending on a decoded value compared with a threshold.
                        int resultCode = (Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0]);
                        // The expected code is -1, which equals Activity.RESULT_OK, or -2, chosen
                        // by comparing a decoded value with -2; any other code falls to the empty
                        // dialog.
                        if (resultCode == (Integer.parseInt(StringDecoder.decodeValue(1479128487, 2089071069, 897710858,
                                new byte[]{-98, -59}, 1501570540, false)) > -2 ? -1 : -2)) {
                            // The returned data intent is passed on, so its extras become the
                            // registration fragment's arguments inside switchContent.
                            switchContent(TmoneyCardRegisterFragment.newInstance(),
                                    (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0]));
                            // The title resource is chosen between two strings by comparing a
                            // decoded number with a fixed bound.
                            String title = getString(Integer.parseInt(StringDecoder.decodeLiteral(-430129021, new byte[]{}, 1201995864, 1958046549, false))
                                    <= 2131824851 ? R.string.tmoneycard_leftmenu_management : R.string.tmoneycard_load_complte);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487,
                                    -1179553671, 19785959, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) <= 1 ? 0 : 1] = title;
                            OperationInvoker.invokeOperation(titleView, OperationInvoker.SET_TEXT_ID, textArgs);
                        } else {
                            // Any other result reopens the empty-list dialog, so the user can try
                            // reading again or leave.
                            showEmptyDialog();
                        }
                    } catch (Throwable throwable) {
                        // Rethrows checked and unchecked throwables unchanged through the lambda.
                        throw rethrow(throwable);
                    }
                });
    }

    /**
     * Gives the filled cardList to the monthly fragment and then hides the progress dialog;
     * currentFragment must still be the monthly fragment at this point.
     */
    private void finishTmoneyCardList() {
        ((TmoneyCardMonthlyFragment)currentFragment).addTmoneycardList(cardList);
        dismissProgress();
    }

    /**
     * Clears cardList, shows progress, then runs the list request for the member's user key; the
     * outcome arrives only through the listener's success or error callback.
     */
    private void getTmoneyCardLIst() {
        try {
            // Clearing first keeps rows from an earlier load from being appended to again.
            MethodDispatcher2.dispatchMethod(cardList, MethodDispatcher2.CLEAR_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0]);
            // Every branch of both callbacks dismisses this progress dialog before it returns or
            // opens a dialog.
            showProgress();

            cardListRequest = new TMCR0003Instance(getApplicationContext(), new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionSuccess(String tranId, ResponseDTO response) {
                    try {
                        // The response is cast to TMCR0003ResponseDTO, and its registered-card
                        // rows are appended to cardList.
                        ArrayList<ResultTMCR0003RowDTO> rgtCardList = ((TMCR0003ResponseDTO)response).getResponse().getRgtCardList();
                        Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1560131884, 1176001018, 511071327,
                                -1173677097, new byte[]{}, false)) > 0 ? 1 : 0];
                        addAllArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533, new byte[]{122},
                                164796657, false)) > 1 ? 1 : 0] = rgtCardList;
                        OperationInvoker.invokeOperation(cardList, OperationInvoker.ADD_ALL_ID, addAllArgs);

                        Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1560131884, 1176001018, 511071327,
                                -1173677097, new byte[]{}, false)) > 0 ? 1 : 0];
                        isEmptyArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533, new byte[]{122},
                                164796657, false)) > 1 ? 1 : 0] = selectedCardNo;
                        // The membership check runs only when selectedCardNo is not empty; with no
                        // selected number the code goes straight to the size check.
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_ID, isEmptyArgs)) {
                            // Starts from a decoded comparison result and is set to true only when
                            // a matching card number is found.
                            boolean isContain = Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533,
                                    new byte[]{122}, 164796657, false)) > 1;
                            Iterator iterator = (Iterator) OperationInvoker.invokeOperation(cardList, OperationInvoker.ITERATOR_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533,
                                    new byte[]{122}, 164796657, false)) > 1 ? 1 : 0]);

                            // Linear scan over cardList that stops at the first row whose card
                            // number equals selectedCardNo; for example, with rows A and B and a
                            // selected number of B it stops on the second row.
                            while ((Boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533,
                                    new byte[]{122}, 164796657, false)) > 1 ? 1 : 0])) {
                                ResultTMCR0003RowDTO item = (ResultTMCR0003RowDTO) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443,
                                        1941842533, new byte[]{122}, 164796657, false)) > 1 ? 1 : 0]);
                                String tmcrNo = item.getTmcrNo();
                                // Array length is 1 or 2 from a decoded comparison; index 1 is
                                // then written directly just below.
                                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeMessage(1268504, -1997388650,
                                        new byte[]{}, 1410558512, -90472888, false)) > 1 ? 2 : 1];
                                equalsArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533,
                                        new byte[]{122}, 164796657, false)) > 1 ? 1 : 0] = tmcrNo;
                                equalsArgs[1] = selectedCardNo;
                                // The comparison is invoked with a null receiver, so both values
                                // are passed as arguments rather than called on one of them.
                                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID, equalsArgs)) {
                                    isContain = true;
                                    break;
                                }
                            }

                            // A selected card missing from the returned list stops the flow here:
                            // progress is hidden and the registration dialog opens, and the list
                            // is never handed to the fragment.
                            if (!isContain) {
                                TmoneyCardManagementActivity.this.dismissProgress();
                                TmoneyCardManagementActivity.this.showAddDialog();
                                return;
                            }
                        }

                        // A non-empty list goes to the fragment; an empty list, for example when
                        // the request returned zero rows, opens the empty dialog instead.
                        if ((Integer) OperationInvoker.invokeOperation(cardList, OperationInvoker.SIZE_ID, new Object[0]) > 0) {
                            TmoneyCardManagementActivity.this.finishTmoneyCardList();
                        } else {
                            TmoneyCardManagementActivity.this.dismissProgress();
                            TmoneyCardManagementActivity.this.showEmptyDialog();
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String detailMessage, String msgCd) {
                    try {
                        // The log line joins a decoded prefix, the detail message, a decoded
                        // separator and the message code, in that order.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeToken(-1830346408, -66302699, 1107552456, 1704368885,
                                new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1560131884, 1176001018, 511071327,
                                -1173677097, new byte[]{}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533, new byte[]{122},
                                164796657, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);

                        Object[] detailArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1560131884, 1176001018, 511071327,
                                -1173677097, new byte[]{}, false)) > 0 ? 1 : 0];
                        detailArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533, new byte[]{122},
                                164796657, false)) > 1 ? 1 : 0] = detailMessage;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, detailArgs);

                        String separator = StringDecoder.decodeMessage(2076631831, 1130795222,
                                new byte[]{}, -1382142038, 1098593150, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1560131884, 1176001018, 511071327,
                                -1173677097, new byte[]{}, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533, new byte[]{122},
                                164796657, false)) > 1 ? 1 : 0] = separator;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, separatorArgs);

                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1560131884, 1176001018, 511071327,
                                -1173677097, new byte[]{}, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533, new byte[]{122},
                                164796657, false)) > 1 ? 1 : 0] = msgCd;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, codeArgs);

                        LogHelper.logError(logTag,
                                (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeValue(-1255842227, 1060704443, 1941842533,
                                new byte[]{122}, 164796657, false)) <= 1 ? 0 : 1]));
                        TmoneyCardManagementActivity.this.dismissProgress();
                        // The message code itself becomes the dialog text, and its button closes
                        // this screen.
                        TmoneyCardManagementActivity.this.showErrorDialogFinish(msgCd);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
            // The request is sent with the member's stored user key followed by three decoded
            // string arguments.
            cardListRequest.execute(memberPrefs.getUserKey(),
                    StringDecoder.decodeString(new byte[0], -859636614, -1873113991, 1011014108, 1767960040, false),
                    StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false),
                    StringDecoder.decodeToken(-1048189516, 1834776740, 375410774, -499437848, new byte[]{}, false));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses only when a dialog exists and always clears the field, so repeated calls do
     * nothing more.
     */
    private void hideTmoneyDialog() {
            if (dialog != null) {
                    dialog.dismiss();
            }
            dialog = null;
    }

    /**
     * Opens a two-button dialog for a card that is not in the list: the first button closes the
     * screen, the second swaps in the registration fragment and updates the title.
     */
    private void showAddDialog() {
        dialog = AppHelper.getInstance().showTwoButtonDialog(this,
                getString(Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 983629442, -91342430, false)) <= 2131824879
                        ? R.string.tmoneycard_not_registed_card : R.string.tmoneycard_passcard_expied),
                view -> {
                        hideTmoneyDialog();
                        finish();
                },
                view -> {
                    try {
                        hideTmoneyDialog();
                        // The one-argument overload reuses getIntent(), so the registration
                        // fragment receives this activity's launching extras as its arguments.
                        switchContent(TmoneyCardRegisterFragment.newInstance());
                        String title = getString(Integer.parseInt(StringDecoder.decodeLiteral(-430129021, new byte[]{}, 1201995864, 1958046549, false))
                                > 2131824849 ? R.string.tmoneycard_leftmenu_management : R.string.tmoneycard_input_amount);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487,
                                -1179553671, 19785959, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0] = title;
                        OperationInvoker.invokeOperation(titleView, OperationInvoker.SET_TEXT_ID, textArgs);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                },
                getString(Integer.parseInt(StringDecoder.decodeNumber(-1663229835, 1398398230, new byte[]{}, 823230834, false)) <= 2131821581
                        ? R.string.btn_cancel : R.string.btn_change),
                getString(Integer.parseInt(StringDecoder.decodeKey(1944062403, -1254010270, 2038529748, new byte[]{}, false)) <= 2131821632
                        ? R.string.btn_regist : R.string.btn_regist_desc),
                Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1);
    }

    /**
     * Opens a two-button dialog for an empty list: the first button closes the screen, the second
     * starts card reading.
     */
    private void showEmptyDialog() {
        dialog = AppHelper.getInstance().showTwoButtonDialog(this,
                getString(Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1496134020, 39675280, false)) <= 2131824868
                        ? R.string.tmoneycard_management_empty : R.string.tmoneycard_management_register),
                view -> {
                        hideTmoneyDialog();
                        finish();
                },
                view -> {
                        hideTmoneyDialog();
                        // The reading result returns through readCardLauncher's callback in the
                        // constructor, not here.
                        readTmoneyCard();
                },
                getString(Integer.parseInt(StringDecoder.decodeLiteral(1555168151, new byte[]{}, 1821521088, 1684539248, false)) > 2131821611
                        ? R.string.btn_negative : R.string.btn_move),
                getString(Integer.parseInt(StringDecoder.decodeNumber(-358755386, 280720590, new byte[]{}, 230465655, false)) <= 2131821624
                        ? R.string.btn_positive : R.string.btn_pre),
                Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1);
    }

    /**
     * Opens an icon dialog showing errorMessageDtl whose only listener dismisses the dialog and
     * finishes the activity.
     */
    private void showErrorDialogFinish(String errorMessageDtl) {
        View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        TmoneyCardManagementActivity.this.hideTmoneyDialog();
                        TmoneyCardManagementActivity.this.finish();
                }
        };
        // The icon and flag arguments come from decoded comparisons; both null arguments leave out
        // the second listener and label.
        dialog = AppHelper.getInstance().showIconDialog(this, errorMessageDtl,
                Integer.parseInt(StringDecoder.decodeValue(1479128487, 2089071069, 897710858, new byte[]{-98, -59}, 1501570540,
                        false)) > -2 ? -1 : -2,
                Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487, -1179553671, 19785959, false)) > 0,
                listener, null,
                getString(Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -228348884, 1142033916, false)) > 2131821583
                        ? R.string.btn_check : R.string.btn_charge),
                null,
                Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1);
    }

    /**
     * Only dismisses; the instance is kept so showProgress can reuse it.
     */
    public void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * Delegates to the default back handling; the on-screen back view in onCreate routes here too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: views are looked up after setContentView, memberPrefs is set
        // before the request reads the user key, and the monthly fragment is installed before the
        // request so finishTmoneyCardList's cast holds.
        super.onCreate(savedInstanceState);
        // The layout and the view ids below are chosen by comparing decoded numbers with fixed
        // resource bounds.
        this.setContentView(Integer.parseInt(StringDecoder.decodeNumber(-180860021, 85029174, new byte[]{}, -2067987061, false)) <= 2131493522
                ? R.layout.tmoneycard_management_activity : R.layout.tmoneycard_month_listview_item);
        this.titleView = (TextView)this.findViewById(Integer.parseInt(StringDecoder.decodeNumber(275093161, -542248275, new byte[]{}, -212019697, false)) <= 2131299281
                ? R.id.tv_title : R.id.tv_title_amount);
        View officeView = this.findViewById(Integer.parseInt(StringDecoder.decodeKey(244653090, -1735792958, 506367166, new byte[]{}, false)) > 2131296672
                ? R.id.btn_left : R.id.btn_layout);
        // The back view may be absent from the chosen layout, so its click listener is attached
        // only when it is found.
        if (officeView != null) {
            officeView.setOnClickListener(view -> TmoneyCardManagementActivity.this.onBackPressed());
        }

        this.memberPrefs = MemberPrefs.getInstance(this.getApplicationContext());
        // Keeps any existing list and creates one only when none exists yet.
        if (this.cardList == null) {
            this.cardList = new ArrayList<>();
        }

        if (this.getIntent() != null) {
            // Overwrites the default selectedCardNo with the launching intent's extra.
            this.selectedCardNo = this.getIntent().getStringExtra(StringDecoder.decodeName(-842148996, new byte[]{}, -2070927912, false));
        }

        // titleView is used without a null check, so the chosen layout must contain the looked-up
        // id.
        this.titleView.setText(Integer.parseInt(StringDecoder.decodeResource(new byte[]{}, -1156703272, -365152687, 428271950, false)) > 2131824876
                ? R.string.tmoneycard_monthly_title : R.string.tmoneycard_monthly_select);
        this.switchContent(TmoneyCardMonthlyFragment.newInstance(this));
        this.getTmoneyCardLIst();
    }

    /**
     * Builds an intent for TmoneyCardMainActivity with one decoded string extra and launches it
     * through readCardLauncher so that its result comes back to this activity.
     */
    public void readTmoneyCard() {
        try {
            Intent intent = new Intent(this, TmoneyCardMainActivity.class);
            String extraKey = StringDecoder.decodeToken(-375697625, -851923007, 2038993586, -1621581714, new byte[]{}, false);
            String extraValue = StringDecoder.decodeKey(-1675157569, -1775541935, 1343667899, new byte[]{}, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(908697236, 941436461, 2011616137, -1105551139,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            // Key and value indexes are each 0 or 1 from separate decoded comparisons, filling the
            // array built just above.
            extraArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487, -1179553671, 19785959, false))
                    > 0 ? 1 : 0] = extraValue;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, extraArgs);

            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487,
                    -1179553671, 19785959, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0] = intent;
            // Launching through the registered launcher, rather than startActivity, is what routes
            // the result to the constructor's callback.
            OperationInvoker.invokeOperation(this.readCardLauncher, OperationInvoker.LAUNCH_ID, launchArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens PayCardManagementActivity with a decoded key mapped to a boolean value, then closes
     * this screen.
     */
    public void refreshTmoneycard(String tmcrType) {
        try {
            Intent intent = new Intent(this.getApplicationContext(), PayCardManagementActivity.class);
            String extraKey = StringDecoder.decodeToken(-208568696, 1779199151, -1515310118, -2044999827, new byte[]{}, false);
            // The boolean extra's value is the result of a decoded comparison.
            boolean extraValue = Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487, -1179553671, 19785959,
                    false)) > 0;
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(908697236, 941436461, 2011616137, -1105551139,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487, -1179553671, 19785959, false))
                    <= 0 ? 0 : 1] = extraValue;
            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_BOOLEAN_EXTRA_ID, extraArgs);
            this.startActivity(intent);
            // Finishing right after the start removes this screen from the back stack.
            this.finish();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates the progress dialog on first use and shows it only when it is not already showing,
     * so repeated calls do not open a second one.
     */
    public void showProgress() {
        if (this.progressDialog == null) {
            this.progressDialog = new TmoneyProgressDialog(this, this.getString(Integer.parseInt(StringDecoder.decodeNumber(694297436, 475105196,
                    new byte[]{}, 1777981030, false)) <= 2131822043 ? R.string.indicator_loading : R.string.indicator_online_pay_ing));
        }

        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }

    }

    /**
     * Uses the activity's own launching intent as the source of the fragment's arguments.
     */
    public void switchContent(Fragment fragment) {
        this.switchContent(fragment, this.getIntent());
    }

    /**
     * Records the fragment as currentFragment, copies the intent's extras into its arguments when
     * an intent is given, then replaces the container's content under a decoded tag and commits.
     */
    public void switchContent(Fragment fragment, Intent intent) {
        try {
            this.currentFragment = fragment;
            if (intent != null) {
                // Arguments are set before the transaction adds the fragment; with a null intent
                // the fragment keeps whatever arguments it already had.
                Bundle extras = (Bundle) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.GET_EXTRAS_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0]);
                Object[] argumentArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487,
                        -1179553671, 19785959, false)) > 0 ? 1 : 0];
                argumentArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0] = extras;
                ApiCallDispatcher2.dispatchCall(fragment, ApiCallDispatcher2.SET_ARGUMENTS_ID, argumentArgs);
            }

            FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invokeOperation(this.getSupportFragmentManager(),
                    OperationInvoker.BEGIN_TRANSACTION_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0]);
            // The container id is chosen between two ids by comparing a decoded number with a
            // fixed bound.
            int containerId = Integer.parseInt(StringDecoder.decodeToken(1246005000, -1150567311, 770343467, -923902555,
                    new byte[]{}, false)) <= 2131297187
                    ? R.id.fl_tmoneycard_mamangement : R.id.flingRemove;
            String tag = StringDecoder.decodeString(new byte[]{}, -897837434, -735614940, -1443466055, -1905298845, false);
            // Array length is 3 or 4 from a decoded comparison; the id, fragment and tag are
            // placed at indexes taken from other decoded comparisons.
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(-1487977118, 1769851574, 1714945697, -1249757393,
                    new byte[]{}, false)) <= 4 ? 3 : 4];
            replaceArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0] = containerId;
            replaceArgs[Integer.parseInt(StringDecoder.decodeConstant(-1847501736, new byte[]{63}, -660945487, -1179553671, 19785959, false))
                    > 0 ? 1 : 0] = fragment;
            replaceArgs[Integer.parseInt(StringDecoder.decodeToken(908697236, 941436461, 2011616137, -1105551139, new byte[]{}, false))
                    > 1 ? 2 : 1] = tag;
            OperationInvoker.invokeOperation(transaction, OperationInvoker.REPLACE_ID, replaceArgs);
            // A FragmentTransaction commit is scheduled rather than run at once, so the new
            // fragment attaches later on the main thread.
            ApiCallDispatcher2.dispatchCall(transaction, ApiCallDispatcher2.COMMIT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1410786844, -10247309, false)) > 1 ? 1 : 0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // declared return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
