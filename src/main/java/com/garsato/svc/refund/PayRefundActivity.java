/*
 * Runs a prepaid card refund screen in two modes: a plain balance refund, or a refund made while
 * ending the service, chosen by a boolean intent extra. onCreate resolves the card and builds the
 * view, then starts a request chain (1097 for accounts and wallets, then 1059 or 1307) that ends
 * in setUI filling in amounts and the account spinner. Pressing the refund button shows a
 * confirmation and then a PIN check, whose result branches by mode and card type into server
 * requests (8033, 8060, 1060, 1028) and CardSyncHelper operations. CardSyncHelper reports back
 * through flowCallback, which moves the chain on, so most steps start from a callback rather than
 * a direct call. Fields such as refundType, balance, resultIntent and confirmIndex carry state
 * between these callbacks.
 */
package com.garsato.svc.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayGridViewBottomDialog;
import com.garsato.dialog.PayGridViewBottomDialogItem;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1028Response;
import com.garsato.sslio.dto.response.PayMPZC1059Response;
import com.garsato.sslio.dto.response.PayMPZC1060Response;
import com.garsato.sslio.dto.response.PayMPZC1097Response;
import com.garsato.sslio.dto.response.PayMPZC8033Response;
import com.garsato.sslio.dto.response.PayMPZC8060Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1028Instance;
import com.garsato.sslio.instance.PayMPZC1059Instance;
import com.garsato.sslio.instance.PayMPZC1060Instance;
import com.garsato.sslio.instance.PayMPZC1097Instance;
import com.garsato.sslio.instance.PayMPZC1307Instance;
import com.garsato.sslio.instance.PayMPZC8033Instance;
import com.garsato.sslio.instance.PayMPZC8060Instance;
import com.garsato.svc.settings.PayTerminationResultActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.RefundAccountAdapter;
import unnamed.ApiCallDispatcher2;
import unnamed.CallDispatcher;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PinKeypadHelper;
import unnamed.PayObserveHub;
import unnamed.ServiceCodes;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.TerminationManager;
import unnamed.TodoCallback;
import unnamed.TransactionDetails;
import unnamed.CardSyncHelper;
import unnamed.WidgetDispatcher;

/**
 * The public fields are filled in stages: views in initView, card data in onCreate, and server
 * responses and derived amounts in the request callbacks. A method that reads a field assumes the
 * stage that fills it has already run.
 */
public class PayRefundActivity extends PayBaseActivity {
    public static final String TAG = "PayRefundActivity";
    /**
     * Set to this activity in onCreate and used by the listeners and request instances, so it is
     * null until onCreate runs.
     */
    public Context context;
    public LinearLayout refundInfoView, autoChargeCancelLayout,
            commissionLayout, resultLayout;
    public LinearLayout refundAccountLayout, cardListLayout;
    public TextView refundInfoTarget, remainPaymentView;
    public Spinner accountSpinner;
    public TextView refundAccountText, commissionRemainView, resultRemainView;
    public EditText accountInput;
    public ImageView logoImage;
    public Button refundButton;
    public CheckBox agreeCheckBox;
    /**
     * The card that onCreate resolves from the intent's card id or from the card manager. initView
     * copies its balance, and outside termination mode the 8033, 8060 and 1059 requests send its
     * virtual card reference id.
     */
    public VCardInfo vCardInfo;
    /**
     * Derived from vCardInfo's code in onCreate. It picks the screen title, decides whether the
     * auto-charge notice is hidden and decides which path the PIN result takes.
     */
    public SdkConstants.VCARD_CD cardType;
    /**
     * Starts as NONE, so refund() only shows a prompt until setUI sets it. getFee, getRefundAmount
     * and each refund request branch on it to decide whether the account code, number and serial
     * are sent.
     */
    public ChargeCodes.EREFUND_TYPE_CD refundType = ChargeCodes.EREFUND_TYPE_CD.NONE;
    /**
     * The amounts are strings as received from the card or server. balance comes from the card in
     * initView and, in termination mode, from the wallet response. accountRefundAmount is balance
     * minus feeAmount. refundAmount and fee are what the screen shows and what the button check
     * reads. walletBalance is filled only when pass cards are supported.
     */
    public String accountCode, accountSerialNo, logoUrl,
            balance, feeAmount, refundAmount, accountRefundAmount, fee,
            walletBalance;
    /**
     * deviceInfo tells whether HCE is enabled, which picks between card keys. cardManager supplies
     * every card key and card balance. paymentFlow runs the card-side steps and reports through
     * flowCallback.
     */
    public MemberSettings deviceInfo;
    public TmoneyCardManager cardManager;
    public CardSyncHelper paymentFlow;
    /**
     * Set only by request1059, which runs only outside termination mode. getFee and
     * getRefundAmount read its limit count for ACCOUNT refunds, so they need that request to have
     * succeeded first.
     */
    public PayMPZC1059Response cardInfoResponse = null;
    /**
     * Set by request1097. In termination mode setUI reads its wallet list and fee from it, so
     * request1307 and setUI must run after it.
     */
    public PayMPZC1097Response walletResponse = null;
    /**
     * Rebuilt on every 1097 response around accountList. Its selectability follows the list size
     * checked there.
     */
    public RefundAccountAdapter accountAdapter;
    /**
     * The spinner's data, rebuilt on each 1097 response: one entry per account, then one trailing
     * entry. setRefundData indexes into it by spinner position.
     */
    public List<TransactionDetails> accountList = new ArrayList<>();
    /**
     * isTermination is read from the launching intent in onCreate. needsSync is set only inside
     * request1028's callbacks and tells goTerminationResult whether to show the closing dialog or
     * simply finish. passCardSupported is cached from the card manager in onCreate and steers the
     * PIN result and wallet balance logic.
     */
    public boolean isTermination = false,
            needsSync,
            passCardSupported;
    /**
     * Position in notReceivedResults of the next entry to confirm. requestPaymentConfirm8033
     * resets it and startPayoffCardConfirmOnliePayment advances it after each confirmation call.
     */
    public int confirmIndex = 0;
    /**
     * The list from the 8033 response. It is null before that response arrives, or when the
     * response carries no list.
     */
    public List<String> notReceivedResults = null;
    /**
     * Data returned by a successful PIN check, and null after a failed one. request1028,
     * request8060 and request1060 read three transaction extras from it, and each stops with an
     * error dialog when it is null.
     */
    public Intent resultIntent = null;
    /**
     * Shared termination manager. checkTermination replaces its resultSubject and calls terminate;
     * goTerminationResult releases it once the result screen is opened.
     */
    public TerminationManager terminationState = null;
    /**
     * The integer balance that request1028 sends. The PIN callback sets it from the pass card
     * balance, and flowCallback's pay-off card branch overwrites it. It stays 0 when neither path
     * runs.
     */
    public int balanceValue = 0;
    /**
     * Registered in onCreate. refund() hands it to PinKeypadHelper so the PIN result comes back to
     * the callback set in setActivityResultLauncher.
     */
    public ActivityResultLauncher<Intent> activityLauncher = null;
    /**
     * One holder per termination card row added by addCardItem. setUI clears the list before it
     * rebuilds the rows, so holders do not pile up across responses.
     */
    public List<CardItemHolder> cardItemHolders = new ArrayList<>();

    /**
     * Shared by the account row and the refund button, and dispatches on the id that MethodInvoker
     * returns for the clicked view. Both ids it compares with, and the resources it uses, are
     * chosen by comparing StringDecoder output with constants. Any exception is rethrown unchecked
     * through sneakyThrow.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                int viewId = (int) MethodInvoker.invokeOperation(v, MethodInvoker.GET_TAG_ID, new Object[Integer.parseInt(StringDecoder.decode(-398140678, 1200434502, -1253983346, new byte[] {}, -370589313, false)) > 1 ? 1 : 0]);
                // Account row: opens a bottom sheet of ACCOUNT items. The chosen item comes back
                // through gridListener.onClickItem, not as a return value.
                if (viewId == (Integer.parseInt(StringDecoder.decode(-716716642, 195871746, -682719369, new byte[] {}, false)) > 2131297855 ? R.id.layout_refund_account : R.id.layout_profile_discount_note)) {
                    Bundle bundle = new Bundle();
                    String bundleKey = StringDecoder.decode(new byte[] {}, -561815400, -2083053126, 88727348, -1962613898, false);
                    String bundleValue = StringDecoder.decode(1322102375, 58812688, -787148938, new byte[] {}, -255111420, false);
                    Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decode(1158423298, 2146092483, 162476109, 1086063831, new byte[] {}, false)) <= 3 ? 2 : 3];
                    bundleArgs[Integer.parseInt(StringDecoder.decode(-398140678, 1200434502, -1253983346, new byte[] {}, -370589313, false)) > 1 ? 1 : 0] = bundleKey;
                    bundleArgs[Integer.parseInt(StringDecoder.decode(-84742759, new byte[] {}, -933853557, -1658969949, false)) <= 0 ? 0 : 1] = bundleValue;
                    // The bundle key and value sit in bundleArgs at positions computed from
                    // StringDecoder output, and the PUT_STRING_ID operation stores them in the new
                    // Bundle passed to the dialog.
                    MethodInvoker.invokeOperation(bundle, MethodInvoker.PUT_STRING_ID, bundleArgs);
                    PayGridViewBottomDialog paymentViewBottomDialog = new PayGridViewBottomDialog(PayRefundActivity.this.context, bundle);
                    paymentViewBottomDialog.setGridView(getString(Integer.parseInt(StringDecoder.decode(-50098141, -894041635, new byte[] {}, 1721939322, false)) > 2131823233 ? R.string.pay_dialog_account_selection : R.string.pay_delete_card_msg), PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT, gridListener);
                    paymentViewBottomDialog.show();
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(1435574082, -571352926, new byte[] {}, false)) > 2131296707 ? R.id.btn_regi : R.id.btn_refund_info)) {
                    // Refund button: refund() checks the refund type and asks for confirmation
                    // before any PIN check or request starts.
                    refund();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };
    /**
     * Receives the choice from the account bottom sheet. onShow does nothing, and onClickItem acts
     * only on non-null items whose view type is ACCOUNT.
     */
    public PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener gridListener = new PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener() {
        @Override
        public void onShow() {
        }

        @Override
        public void onClickItem(PayGridViewBottomDialogItem item) {
            try {
                if (item != null && item.getViewType() == PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT) {
                    // The code stored here is sent as the account code by request1028, request8060
                    // and request1060 for ACCOUNT refunds.
                    accountCode = item.getCode();

                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1866303612, new byte[] {}, -1636444643, 1637805268, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-499429340, new byte[] {}, -807083210, -796742948, -859336384, false)) > 1 ? 1 : 0] = item.getName();
                    MethodInvoker.invokeOperation(refundAccountText, MethodInvoker.SET_TEXT_ID, textArgs);
                    // The colour resource is chosen by comparing StringDecoder output.
                    // GET_COLOR_ID resolves it against context, and the value kept in drawableId
                    // is that resolved colour, which SET_TEXT_COLOR_ID applies to the account
                    // text.
                    int colorId = Integer.parseInt(StringDecoder.decode(-162257232, new byte[] {}, 1807668696, 1497239508, false)) <= 2131100025 ? R.color.color_4a4a4a : R.color.color_4c000000;
                    Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1302611881, new byte[] {}, 1520382360, -1949207804, -2119642636, false)) <= 3 ? 2 : 3];
                    colorArgs[Integer.parseInt(StringDecoder.decode(-499429340, new byte[] {}, -807083210, -796742948, -859336384, false)) > 1 ? 1 : 0] = context;
                    colorArgs[Integer.parseInt(StringDecoder.decode(1866303612, new byte[] {}, -1636444643, 1637805268, false)) > 0 ? 1 : 0] = colorId;
                    int drawableId = (int) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, colorArgs);
                    Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decode(1866303612, new byte[] {}, -1636444643, 1637805268, false)) > 0 ? 1 : 0];
                    textColorArgs[Integer.parseInt(StringDecoder.decode(-499429340, new byte[] {}, -807083210, -796742948, -859336384, false)) > 1 ? 1 : 0] = drawableId;
                    ApiCallDispatcher2.dispatchCall(refundAccountText, ApiCallDispatcher2.SET_TEXT_COLOR_ID, textColorArgs);

                    // Kept in a field because the image load chain below reads it back through the
                    // outer instance.
                    logoUrl = item.getImgUrl();

                    Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(1866303612, new byte[] {}, -1636444643, 1637805268, false)) > 0 ? 1 : 0];
                    urlArgs[Integer.parseInt(StringDecoder.decode(-499429340, new byte[] {}, -807083210, -796742948, -859336384, false)) <= 1 ? 0 : 1] = logoUrl;
                    // The image is loaded only when the CHECK_METHOD_ID test on the URL returns
                    // false. The chain gets a request manager for the context, loads the URL and
                    // puts the result into logoImage. The logo is made visible either way.
                    if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, urlArgs)) {
                        MethodDispatcher2.invokeByCode(MethodDispatcher2.invokeByCode(
                                        MethodDispatcher2.invokeByCode(null, MethodDispatcher2.GET_REQUEST_MANAGER_ID, new Object[]{PayRefundActivity.this.context}),
                                        MethodDispatcher2.LOAD_ID, new Object[]{PayRefundActivity.this.logoUrl}),
                                MethodDispatcher2.INTO_ID, new Object[]{PayRefundActivity.this.logoImage});
                    }
                    MethodInvoker.invokeOperation(logoImage, MethodInvoker.SET_VISIBILITY_ID, new Object[]{0});

                    // Showing accountInput (visibility 0 is View.VISIBLE) matters.
                    // validationBottomBtn looks at the typed account number only while this field
                    // is visible, and the text watcher revalidates only then. So after a bank is
                    // picked the button stays disabled until at least one character is typed.
                    WidgetDispatcher.dispatch(accountInput, WidgetDispatcher.SET_VISIBILITY_ID, new Object[]{0});
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Order matters here. CardSyncHelper gets flowCallback, which is already set because field
     * initializers run at construction, before the framework calls onCreate. The launcher is
     * registered here because AndroidX requires registerForActivityResult before the activity
     * starts. initView must follow the card lookup because it reads cardType, isTermination and
     * vCardInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            context = this;
            deviceInfo = MemberSettings.getInstance(this);
            cardManager = TmoneyCardManager.getInstance(context);
            passCardSupported = cardManager.isPassCardSupported();
            paymentFlow = new CardSyncHelper(context, flowCallback);

            terminationState = TerminationManager.getInstance(this);

            setActivityResultLauncher();

            // Fallback card id, computed from StringDecoder output. It is kept when the activity
            // has no intent.
            String cardId = StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
            // The termination flag and card id come from intent extras. The keys and the boolean
            // default are computed at run time.
            if (getIntent() != null) {
                String terminationKey = StringDecoder.decode(300227132, -2002174702, -1939960386, -1807474013, new byte[] {}, false);
                boolean defaultValue = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1;
                Object[] terminationArgs = new Object[Integer.parseInt(StringDecoder.decode(1794769620, -966362312, new byte[] {}, -669769976, false)) <= 3 ? 2 : 3];
                terminationArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = terminationKey;
                terminationArgs[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0] = defaultValue;
                isTermination = (boolean) MethodInvoker.invokeOperation(getIntent(), MethodInvoker.GET_BOOLEAN_EXTRA_ID, terminationArgs);
                Object[] cardIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                cardIdArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-210422506, new byte[] {}, 751689493, false);
                cardId = (String) MethodInvoker.invokeOperation(getIntent(), MethodInvoker.GET_STRING_EXTRA_ID, cardIdArgs);
            }

            Object[] cardIdCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            cardIdCheckArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = cardId;
            // When the CHECK_METHOD_ID test on cardId returns true, the card comes from the
            // manager: the online card when HCE is enabled and that card is non-null, otherwise
            // the pay card. When the test returns false, cardId itself is parsed into a card.
            vCardInfo = (boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, cardIdCheckArgs) ? (deviceInfo.isHceEnabled() && cardManager.getPayOnlineCardInfo() != null ? cardManager.getPayOnlineCardInfo() : cardManager.getPayCardInfo()) : cardManager.parseVCardInfo(cardId);
            cardType = SdkConstants.fromCode(vCardInfo.getVcardCd());

            initView();
            // Shows loading and starts the 1097, then 1059 or 1307, chain. The loading indicator
            // stays up until one of those final callbacks hides it.
            request1097();

            // Runs after initView because accountInput is assigned there.
            LayoutHelper.forContext(this).bindInput(accountInput);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The callback registered here is where the flow continues after the PIN check. A failed check
     * only clears resultIntent. A successful one stores the returned data and then, by mode and
     * card type, either starts a card sync or falls through to requestPaymentConfirm8033.
     */
    private void setActivityResultLauncher() {
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        if (PinKeypadHelper.isAuthSuccess(result)) {
                            // Stored before branching because every later refund request reads its
                            // transaction extras from this intent.
                            resultIntent = (Intent) MethodInvoker.invokeOperation(result, MethodInvoker.GET_RESULT_DATA_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]);

                            if (isTermination) {
                                // In termination mode without pass card support the card sync
                                // starts at once. Its outcome arrives later in flowCallback, so
                                // the method returns here.
                                if (!passCardSupported) {
                                    paymentFlow.startSyncPayment(cardManager.getPayTypeKey(), Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1);

                                    return;
                                }

                                if (!cardManager.isPassCardActive()) {
                                    // An inactive pass card ends the attempt with a finishing
                                    // dialog, and nothing is sent.
                                    showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(-1533259662, new byte[] {}, -768629597, -1724933142, -831034216, false)) > 2131823670 ? R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_nfc_not_available));
                                    return;
                                } else {
                                    try {
                                        // Integer.parseInt throws NumberFormatException for a null
                                        // balance or one with non-digits such as a comma. That
                                        // case hides loading, shows an error, logs the exception
                                        // and stops. A balance of "3000" parses to 3000 and goes
                                        // on.
                                        balanceValue = Integer.parseInt(cardManager.getHcePayCardInfo().getBalance());
                                    } catch (NumberFormatException e) {
                                        hidePayLoading();
                                        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1894034721, 538585877, 155921861, false)) > 2131823632 ? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02));
                                        MethodDispatcher.invokeByCode(e, MethodDispatcher.LOG_EXCEPTION_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1]);
                                        return;
                                    }

                                    // A balance of zero or less has nothing to refund from the
                                    // pass card, so it takes the same sync path as a card without
                                    // pass support. A positive balance such as 3000 falls through
                                    // to requestPaymentConfirm8033.
                                    if (balanceValue <= 0) {
                                        paymentFlow.startSyncPayment(cardManager.getPayTypeKey(), Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1);

                                        return;
                                    }
                                }
                            } else if (cardType == SdkConstants.VCARD_CD.PAYOFFCARD || cardType == SdkConstants.VCARD_CD.FREECARD) {
                                // PAYOFFCARD and FREECARD cards outside termination mode only hide
                                // loading here, then fall through to requestPaymentConfirm8033,
                                // which shows loading again.
                                hidePayLoading();
                            } else {
                                // Any other card type outside termination mode syncs at once, with
                                // the free card key when HCE is enabled and the pay type key
                                // otherwise, and skips the 8033 step.
                                paymentFlow.startSyncPayment(deviceInfo.isHceEnabled() ? cardManager.getFreeCardTypeKey() : cardManager.getPayTypeKey(), Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1);

                                return;
                            }

                            // Reached only for a termination with a positive pass card balance, or
                            // for a PAYOFFCARD or FREECARD card outside termination mode.
                            requestPaymentConfirm8033();
                        } else {
                            // Clearing the intent makes any later refund request stop with an
                            // error dialog instead of sending stale transaction data.
                            resultIntent = null;
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
    }

    /**
     * Inflates the layout, chosen by a StringDecoder comparison, and wires every listener. Every
     * title branch also copies the card balance into balance. request1097 may later replace that
     * value in termination mode.
     */
    private void initView() {
        try {
            setContentView(Integer.parseInt(StringDecoder.decode(-2128440834, -1770901404, new byte[] {}, -839311544, -1844547589, false)) > 2131493434 ? R.layout.pay_refund_termination_card_item : R.layout.pay_refund_activity);
            if (isTermination) {
                // The title resource and both flags are computed from StringDecoder output. The
                // last branch uses a plain resource with true and false.
                setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1790848287, 1090676656, new byte[] {}, -592322038, false)) > 2131823882 ? R.string.pay_refund_text : R.string.pay_refund_termination_title), Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0, Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1);
                balance = vCardInfo.getBalance();
            } else if (cardType == SdkConstants.VCARD_CD.PAYOFFCARD) {
                setTitleView(getString(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1632484455, -555361671, -1190798206, 1215664238, false)) > 2131823875 ? R.string.pay_refund_info_title3 : R.string.pay_refund_info_title2), Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0, Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1);
                balance = vCardInfo.getBalance();
            } else if (cardType == (SdkConstants.VCARD_CD.FREECARD)) {
                setTitleView(getString(Integer.parseInt(StringDecoder.decode(-203580152, -122286433, new byte[] {}, false)) > 2131823846 ? R.string.pay_refund_info_freecard_title : R.string.pay_refund_info_commission), Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0, Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1);
                balance = vCardInfo.getBalance();
            } else {
                setTitleView(getString(R.string.pay_refund_info_title2), true, false);
                balance = vCardInfo.getBalance();
            }

            refundInfoView = findViewById(R.id.refund_info_view);
            refundInfoTarget = findViewById(R.id.refund_info_target);
            remainPaymentView = findViewById(R.id.refund_info_remain_payment);
            cardListLayout = findViewById(R.id.ll_cards);

            accountSpinner = findViewById(R.id.refund_account_spinner);
            // Selecting a spinner entry sends the position to setRefundData, which updates
            // accountSerialNo, the manual account row and the button state.
            TmoneyBridge.dispatchBridgeCall(accountSpinner, TmoneyBridge.SET_ITEM_SELECTED_LISTENER_ID, new Object[]{new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    setRefundData(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            }});
            refundAccountLayout = findViewById(R.id.layout_refund_account);
            // Tapping the account row opens the bank bottom sheet through clickListener.
            ApiCallDispatcher2.dispatchCall(refundAccountLayout, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[]{clickListener});
            refundAccountText = findViewById(R.id.tv_refund_account);
            logoImage = findViewById(R.id.img_refund_logo);
            accountInput = findViewById(R.id.account_input);
            // Only afterTextChanged does work, and only while the input is visible (0). Text set
            // while the field is hidden does not touch the button.
            MethodInvoker.invokeOperation(accountInput, MethodInvoker.ADD_TEXT_CHANGED_ID, new Object[]{new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        int visibility = (int) WidgetDispatcher.dispatch(accountInput, WidgetDispatcher.GET_VISIBILITY_ID, new Object[Integer.parseInt(StringDecoder.decode(508791366, new byte[] {}, 25794223, false)) <= 1 ? 0 : 1]);
                        if (visibility == 0) {
                            validationBottomBtn();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            }});
            refundButton = findViewById(R.id.btn_refund_info);
            // In termination mode the button shows the cancel-and-refund label instead of the
            // layout's default text.
            if (isTermination) {
                MethodDispatcher2.invokeByCode(refundButton, MethodDispatcher2.SET_TEXT_RES_ID, new Object[]{R.string.pay_service_cancle_refund_btn});
            }
            MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_CLICK_ID, new Object[]{clickListener});
            // The button starts disabled. Only validationBottomBtn enables it, once the checkbox
            // and the amount or account state allow it.
            MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, new Object[]{false});

            agreeCheckBox = findViewById(R.id.cb_agree);
            // Ticking or unticking the agreement always re-evaluates the button.
            agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                validationBottomBtn();
            });

            autoChargeCancelLayout = findViewById(R.id.auto_charge_cancle_txt);
            // The auto-charge notice is hidden for ANOTHER_COUNTRY, PAYOFFCARD and FREECARD cards
            // and for any termination.
            if (cardType == SdkConstants.VCARD_CD.ANOTHER_COUNTRY || cardType == SdkConstants.VCARD_CD.PAYOFFCARD || cardType == SdkConstants.VCARD_CD.FREECARD || isTermination) {
                autoChargeCancelLayout.setVisibility(View.GONE);
            }

            // These views are filled and shown only by setUI's non-termination branch.
            commissionLayout = findViewById(R.id.ll_refund_info_target_commision);
            resultLayout = findViewById(R.id.ll_refund_info_target_result);
            commissionRemainView = findViewById(R.id.refund_info_remain_payment_commision);
            resultRemainView = findViewById(R.id.refund_info_remain_payment_result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the server for pay-off card results that the card has not yet received. Resetting
     * confirmIndex here makes each attempt walk the returned list from its start. The key is the
     * etc type key in termination mode and the virtual card reference id otherwise. Loading stays
     * up on success because a later step hides it.
     */
    private void requestPaymentConfirm8033() {
        showPayLoading();
        confirmIndex = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1;
        new PayMPZC8033Instance(getApplicationContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC8033Response resp = (PayMPZC8033Response) response;
                    notReceivedResults = resp.resbody.HceScreenOffNotReceivedVcmsSdkResults;

                    // A non-empty list (SIZE_ID not 0) starts the one-by-one confirmation. A null
                    // or empty list goes straight to request8060.
                    if (notReceivedResults != null && (int) MethodInvoker.invokeOperation(notReceivedResults, MethodInvoker.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decode(-907653693, 2068728506, new byte[] {}, false)) <= 1 ? 0 : 1]) != 0) {
                        startPayoffCardConfirmOnliePayment();
                    } else {
                        request8060();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onPayAPIError(String trsCd, String msgCd, String msg) {
                // An error hides loading and shows the server message, and the refund chain stops
                // there.
                hidePayLoading();
                showPayDialog(msg);
            }
        }).execute(isTermination ? cardManager.getEtcTypeKey() : vCardInfo.getVirtCardRfrnId());
    }

    /**
     * Confirms one outstanding entry per call. It is called first from the 8033 callback and then
     * again by flowCallback after each confirmation, whether that confirmation succeeded or
     * returned a message. With three entries, confirmIndex at 0 and a step of one, calls confirm
     * entries 0, 1 and 2; the fourth finds 3 > 3 false and moves on to request8060.
     */
    public void startPayoffCardConfirmOnliePayment() {
        try {
            if (notReceivedResults != null && (int) MethodInvoker.invokeOperation(notReceivedResults, MethodInvoker.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]) > confirmIndex) {
                // 미수신 결과를 하나씩 확인 처리한다
                Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                itemArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = confirmIndex;
                // Uses the same card key rule as the 8033 request. GET_ITEM_ID fetches the entry
                // at confirmIndex.
                paymentFlow.confirmPayOffCardPayment(isTermination ? cardManager.getEtcTypeKey() : vCardInfo.getVirtCardRfrnId(), (String) MethodInvoker.invokeOperation(notReceivedResults, MethodInvoker.GET_ITEM_ID, itemArgs));
                // The index moves on as soon as the call is issued, because the result arrives
                // later through flowCallback, which re-enters this method.
                confirmIndex += Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) <= 0 ? 0 : 1;
            } else {
                // A null or fully walked list hands over to request8060.
                request8060();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the termination-mode refund once checkTermination's subscriber reports a successful
     * termination. It needs resultIntent from the PIN check; without it, it shows an error and
     * sends nothing.
     */
    private void request1028() {
        try {
            if (resultIntent == null) {
                showPayDialog(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1894034721, 538585877, 155921861, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);
                return;
            }

            showPayLoading();
            PayMPZC1028Instance refundInstance = new PayMPZC1028Instance(context, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        PayMPZC1028Response resp = (PayMPZC1028Response) response;

                        // needsSync is set before the sync starts, so that goTerminationResult,
                        // reached from flowCallback's sync branches, knows which ending to show.
                        needsSync = Integer.parseInt(StringDecoder.decode(-420737917, -1527667210, 446119065, new byte[] {}, false)) > 0;
                        Object[] syncArgs = new Object[Integer.parseInt(StringDecoder.decode(-420737917, -1527667210, 446119065, new byte[] {}, false)) > 0 ? 1 : 0];
                        syncArgs[Integer.parseInt(StringDecoder.decode(-1283248241, 983547943, new byte[] {}, -571925850, false)) > 1 ? 1 : 0] = resp.resbody.syncParam;
                        // When the CHECK_METHOD_ID test on syncParam returns false, the parameter
                        // is forwarded to the card sync. Otherwise the payment session is
                        // finished. In termination mode both report through flowCallback's sync
                        // branches.
                        if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, syncArgs)) {
                            paymentFlow.syncForward(resp.resbody.syncParam);
                        } else {
                            paymentFlow.finishPayment(Integer.parseInt(StringDecoder.decode(-1283248241, 983547943, new byte[] {}, -571925850, false)) > 1);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public void onPayAPIError(String trsCd, String msgCd, String msg) {
                    hidePayLoading();
                    // On error the dialog button sets needsSync, shows loading and finishes the
                    // payment session. A failed refund therefore still closes the session and can
                    // still reach goTerminationResult.
                    showPayDialog(msg, v -> {
                        needsSync = Integer.parseInt(StringDecoder.decode(-1283248241, 983547943, new byte[] {}, -571925850, false)) > 1;
                        showPayLoading();
                        paymentFlow.finishPayment(Integer.parseInt(StringDecoder.decode(-1283248241, 983547943, new byte[] {}, -571925850, false)) > 1);
                    }, getString(Integer.parseInt(StringDecoder.decode(757170242, new byte[] {}, -1860470994, -929402046, 1869030499, false)) > 2131823109 ? R.string.pay_btn_progress : R.string.pay_btn_ok), Integer.parseInt(StringDecoder.decode(-1283248241, 983547943, new byte[] {}, -571925850, false)) > 1);
                }
            });

            // The date, transaction number and merchant code extras are read with the same keys in
            // request8060 and request1060.
            Object[] trsDtArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            trsDtArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-521455989, 1569323041, new byte[] {}, -1297593660, -608648355, false);
            String wltPayTrsDt = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, trsDtArgs);
            Object[] trsnoArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            trsnoArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(774245776, 225100253, new byte[] {}, -509989577, false);
            String wltPayTrsno = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, trsnoArgs);
            Object[] mrchCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            mrchCdArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[] {}, 468822285, -718732691, -123285768, 769309902, false);
            String mrchCd = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, mrchCdArgs);

            boolean balanceRefund;
            String refundAccountCode;
            String refundAccountNo;
            String refundAccountSerialNo;
            String refundBalance;
            // ACCOUNT refunds send the code from the bottom sheet, the typed number and the serial
            // from the spinner entry. Other types send default strings from StringDecoder and
            // balanceRefund true. Both send balanceValue as text: 3000 becomes "3000", and a value
            // never set sends "0".
            if (refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                balanceRefund = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1;
                refundAccountCode = accountCode;
                refundAccountNo = (String) MethodInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(accountInput, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]);
                refundAccountSerialNo = accountSerialNo;
                refundBalance = (String) MethodInvoker.invokeOperation(null, MethodInvoker.INT_TO_STRING_ID, new Object[]{balanceValue});
            } else {
                refundAccountCode = StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
                refundAccountNo = StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
                refundAccountSerialNo = StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
                refundBalance = (String) MethodInvoker.invokeOperation(null, MethodInvoker.INT_TO_STRING_ID, new Object[]{balanceValue});
                balanceRefund = true;
            }
            refundInstance.execute(balanceRefund, refundAccountCode, refundAccountNo, refundAccountSerialNo, wltPayTrsDt, wltPayTrsno, mrchCd, refundBalance);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests pay-off card refund data once outstanding results are confirmed. In termination
     * mode it sends walletBalance, which is null unless pass cards are supported; otherwise it
     * sends the card balance. The card key follows the same rule as the 8033 request.
     */
    private void request8060() {
        try {
            if (resultIntent == null) {
                showPayDialog(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1894034721, 538585877, 155921861, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);
                return;
            }

            showPayLoading();
            Object[] trsDtArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            trsDtArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-521455989, 1569323041, new byte[] {}, -1297593660, -608648355, false);
            String wltPayTrsDt = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, trsDtArgs);
            Object[] trsnoArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            trsnoArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(774245776, 225100253, new byte[] {}, -509989577, false);
            String wltPayTrsno = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, trsnoArgs);
            Object[] mrchCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            mrchCdArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[] {}, 468822285, -718732691, -123285768, 769309902, false);
            String mrchCd = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, mrchCdArgs);

            String balance;
            final String cardRefNo;
            if (isTermination) {
                balance = walletBalance;
                cardRefNo = cardManager.getEtcTypeKey();
            } else {
                balance = this.balance;
                cardRefNo = vCardInfo.getVirtCardRfrnId();
            }

            PayMPZC8060Instance paymentInstance = new PayMPZC8060Instance(context, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    PayMPZC8060Response resp = (PayMPZC8060Response) response;
                    // Refund data is handed to CardSyncHelper, and flowCallback's pay-off card
                    // branch picks up the outcome. A response without data hides loading and shows
                    // a generic HTTP error.
                    if (resp.resbody.hceScreenOffRefundData != null) {
                        paymentFlow.requestPayOffCardPayment(cardRefNo, resp.resbody.hceScreenOffRefundData);
                    } else {
                        hidePayLoading();
                        showPayDialog(Integer.parseInt(StringDecoder.decode(1898164320, new byte[] {}, -149840154, 876910398, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);
                    }
                }

                @Override
                public void onPayAPIError(String trsCd, String msgCd, String msg) {
                    hidePayLoading();
                    showPayDialog(msg);
                }
            });
            // ACCOUNT refunds also send the account code, the typed account number and the serial;
            // other types send only the card, balance, type and transaction fields.
            if (refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                paymentInstance.execute(cardRefNo, balance, refundType, accountCode, (String) MethodInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(accountInput, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]), accountSerialNo, wltPayTrsDt, wltPayTrsno, mrchCd);
            } else {
                paymentInstance.execute(cardRefNo, balance, refundType, wltPayTrsDt, wltPayTrsno, mrchCd);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the spinner entry at position. An entry with a serial (value7, filled from acntSno)
     * hides the manual account row and input and stores the serial. An entry without one, such as
     * the trailing entry added in request1097, shows the row, resets its text, colour and input,
     * and clears the serial. Either way the button is re-evaluated.
     */
    private void setRefundData(int position) {
        try {
            try {
                TransactionDetails account = accountList.get(position);

                if (!TextUtils.isEmpty(account.value7)) {
                    refundAccountLayout.setVisibility(View.GONE);
                    accountSerialNo = account.value7;

                    accountInput.setVisibility(View.GONE);
                } else {
                    // The row's visibility value here is computed from StringDecoder output.
                    refundAccountLayout.setVisibility(Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0);
                    logoImage.setVisibility(View.GONE);
                    refundAccountText.setText(context.getString(Integer.parseInt(StringDecoder.decode(-552264671, -474618546, -2044556379, new byte[] {}, -1206522900, false)) <= 2131823850 ? R.string.pay_refund_info_hint2 : R.string.pay_refund_info_method));
                    refundAccountText.setTextColor(ContextCompat.getColor(context, (Integer.parseInt(StringDecoder.decode(1759123095, 666344854, 1569153370, new byte[] {}, false)) > 2131100124 ? R.color.common_lightgreycolor : R.color.common_light_green)));
                    // Clearing the typed number and hiding the input means an old number cannot
                    // enable the button after the user switches entries.
                    accountInput.setText(StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false));
                    accountInput.setVisibility(View.GONE);

                    // With the serial reset, validationBottomBtn falls back to the manual number
                    // path, which needs a visible input with text.
                    accountSerialNo = StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
                }
                validationBottomBtn();
            } catch (Exception e) {
                // A position outside accountList, for example after the list was rebuilt shorter,
                // lands here. The stack trace is printed and the button state is left as it was.
                MethodInvoker.invokeOperation(e, MethodInvoker.PRINT_STACK_TRACE_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs after request1059 or request1307 succeeds, and fills the screen from the responses. The
     * spinner visibility, selection and starting entry come from StringDecoder output, and
     * refundType is set to ACCOUNT before any amount is worked out.
     */
    private void setUI() {
        try {
            int spinnerState = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] { -51 }, false)) > 1 ? 1 : 0;
            Object[] spinnerArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            spinnerArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = spinnerState;
            CallDispatcher.dispatch(accountSpinner, CallDispatcher.SET_VISIBILITY_ID, spinnerArgs);
            int selection = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0;
            Object[] selectionArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            selectionArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = selection;
            WidgetDispatcher.dispatch(accountSpinner, WidgetDispatcher.SET_SELECTION_ID, selectionArgs);
            setRefundData(Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0);

            refundType = ChargeCodes.EREFUND_TYPE_CD.ACCOUNT;

            if (isTermination) {
                // 해지
                Object[] infoVisibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                // In termination mode the single-card summary is hidden (8 is View.GONE) and the
                // per-card list is shown instead.
                infoVisibilityArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = 8;
                MethodInvoker.invokeOperation(refundInfoView, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, infoVisibilityArgs);

                int cardListVisibility = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0;
                MethodInvoker.invokeOperation(cardListLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{cardListVisibility});

                MethodInvoker.invokeOperation(cardItemHolders, MethodInvoker.CLEAR_ID, new Object[0]);

                // Relies on walletResponse from request1097. A card row is added only when the
                // CHECK_METHOD_ID test on its balance returns false and the balance differs from a
                // StringDecoder string.
                Iterator iterator = (Iterator) MethodInvoker.invokeOperation(walletResponse.resbody.walletLst, MethodInvoker.ITERATOR_ID, new Object[0]);
                while ((boolean) MethodInvoker.invokeOperation(iterator, MethodInvoker.HAS_NEXT_ID, new Object[0])) {
                    PayMPZC1097Response.walletListInfo info = (PayMPZC1097Response.walletListInfo) MethodInvoker.invokeOperation(iterator, MethodInvoker.NEXT_ID, new Object[0]);
                    if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, new Object[]{info.balance}) && !(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRING_EQUALS_ID, new Object[]{info.balance, StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)})) {
                        TmoneyBridge.dispatchBridgeCall(cardListLayout, TmoneyBridge.ADD_VIEW_ID, new Object[]{addCardItem(info)});
                    }
                }

                // 수수료 setting
                if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, new Object[]{walletResponse.resbody.cmmAmt})) {
                    // feeAmount takes the wallet fee, and accountRefundAmount becomes balance
                    // minus fee: a balance of "10000" and a fee of "500" give "9500". When the fee
                    // fails the check, both keep their earlier values, which are null at first.
                    feeAmount = walletResponse.resbody.cmmAmt;
                    int accountRefundAmount = (int) MethodInvoker.invokeOperation(ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_ID, new Object[]{balance}), MethodInvoker.INT_VALUE_ID, new Object[]{}) - (int) MethodInvoker.invokeOperation(ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_ID, new Object[]{feeAmount}), MethodInvoker.INT_VALUE_ID, new Object[]{});
                    this.accountRefundAmount = (String) MethodInvoker.invokeOperation(null, MethodInvoker.INT_TO_STRING_ID, new Object[]{accountRefundAmount});
                }

                // With refundType just set to ACCOUNT, refundAmount takes accountRefundAmount and
                // fee takes feeAmount.
                refundAmount = refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT ? accountRefundAmount : balance;
                fee = refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT ? feeAmount : StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
            } else {
                // Outside termination mode the summary view is shown, with a label built from the
                // card type name and the balance string resource.
                MethodInvoker.invokeOperation(refundInfoView, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{0});

                StringBuilder builder = new StringBuilder();
                StringBuilder nameBuilder = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_ID, new Object[]{cardType.getName()});
                StringBuilder separatorBuilder = (StringBuilder) MethodInvoker.invokeOperation(nameBuilder, MethodInvoker.APPEND_ID, new Object[]{});
                MethodInvoker.invokeOperation(refundInfoTarget, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(MethodInvoker.invokeOperation(separatorBuilder, MethodInvoker.APPEND_ID, new Object[]{getString(R.string.balance)}), MethodInvoker.BUILDER_TO_STRING_ID, new Object[0])});

                // Same subtraction as in termination mode, but the fee is cmrtAmt from the 1059
                // response. request1059 calls this method only with a non-null response.
                if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, new Object[]{cardInfoResponse.resbody.cmrtAmt})) {
                    feeAmount = cardInfoResponse.resbody.cmrtAmt;
                    int accountRefundAmount = (int) MethodInvoker.invokeOperation(ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_ID, new Object[]{balance}), MethodInvoker.INT_VALUE_ID, new Object[]{}) - (int) MethodInvoker.invokeOperation(ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_ID, new Object[]{feeAmount}), MethodInvoker.INT_VALUE_ID, new Object[]{});
                    this.accountRefundAmount = (String) MethodInvoker.invokeOperation(null, MethodInvoker.INT_TO_STRING_ID, new Object[]{accountRefundAmount});
                }

                // TMILEAGE and ACCOUNT, and any case where the fee fails the check, take both
                // values from getRefundAmount and getFee, which apply the limit-count rule. The
                // last branch keeps the full refund amount and shows a StringDecoder default as
                // the fee.
                if (refundType == ChargeCodes.EREFUND_TYPE_CD.TMILEAGE) {
                    refundAmount = getRefundAmount();
                    fee = getFee();
                } else if ((boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, new Object[]{cardInfoResponse.resbody.cmrtAmt}) || refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                    refundAmount = getRefundAmount();
                    fee = getFee();
                } else {
                    refundAmount = getRefundAmount();
                    fee = StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
                }

                // Each amount goes through getAmount and the pay_custom_won format. getAmount
                // needs numeric text, so a null amount makes its parse throw, and the exception
                // propagates.
                MethodInvoker.invokeOperation(remainPaymentView, MethodInvoker.SET_TEXT_ID, new Object[]{getString(R.string.pay_custom_won, getAmount(balance))});
                MethodInvoker.invokeOperation(commissionLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{0});
                MethodInvoker.invokeOperation(resultLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{0});
                MethodInvoker.invokeOperation(commissionRemainView, MethodInvoker.SET_TEXT_ID, new Object[]{getString(R.string.pay_custom_won, getAmount(fee))});
                MethodInvoker.invokeOperation(resultRemainView, MethodInvoker.SET_TEXT_ID, new Object[]{getString(R.string.pay_custom_won, getAmount(refundAmount))});

            }
            // 환급 금액이 0원이 아니면 버튼 상태를 여기서 갱신하지 않는다
            if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRING_EQUALS_ID, new Object[]{refundAmount, StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)})) {
                return;
            }

            // Reached only when refundAmount equals the StringDecoder string checked just above.
            // Otherwise the button state is left for the spinner, checkbox and text watcher to
            // set.
            validationBottomBtn();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats an amount for display. The value is turned into text by getAmountDelComma, parsed to
     * a double by PARSE_DOUBLE_ID, then formatted with the shared integerFormat. Text such as
     * "12000" becomes 12000.0 before formatting. Non-numeric or null text makes the parse throw,
     * and the exception is rethrown unchecked.
     */
    private String getAmount(Object amount) {
        try {
            DecimalFormat df = PayCryptoUtil.integerFormat;
            String amountDelComma = getAmountDelComma(amount);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = amountDelComma;
            double dAmount = (Double) MethodInvoker.invokeOperation(null, MethodInvoker.PARSE_DOUBLE_ID, parseArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1] = dAmount;
            return (String) MethodInvoker.invokeOperation(df, MethodInvoker.DECIMAL_FORMAT_ID, formatArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns the amount into a string with STRING_VALUE_OF_ID, then passes that string, a target
     * and a replacement (both from StringDecoder) to the CONCAT_ID operation and returns its
     * result.
     */
    private String getAmountDelComma(Object amt) {
        try {
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = amt;
            String amount = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.STRING_VALUE_OF_ID, valueArgs);
            String target = StringDecoder.decode(585738453, -461553377, new byte[] {}, false);
            String replacement = StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(1794769620, -966362312, new byte[] {}, -669769976, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) <= 0 ? 0 : 1] = replacement;
            return (String) MethodInvoker.invokeOperation(amount, MethodInvoker.CONCAT_ID, replaceArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides whether the refund button is enabled. An unticked agreement always disables it. When
     * ticked, it checks in order: a refundAmount equal to a StringDecoder string, then a stored
     * account serial, then a visible account input with text.
     */
    private void validationBottomBtn() {
        try {
            if ((boolean) MethodInvoker.invokeOperation(agreeCheckBox, MethodInvoker.IS_CHECKED_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] { -51 }, false)) > 1 ? 1 : 0])) {
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1794769620, -966362312, new byte[] {}, -669769976, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = refundAmount;
                equalsArgs[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0] = StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
                // When refundAmount matches that string, the enabled flag comes from StringDecoder
                // output rather than from the account state.
                if ((boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRING_EQUALS_ID, equalsArgs)) {
                    boolean enabled = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1;
                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                    enabledArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1] = enabled;
                    MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, enabledArgs);
                } else {
                    Object[] serialArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                    serialArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = accountSerialNo;
                    // When the CHECK_METHOD_ID test on the serial returns false, the spinner entry
                    // alone is enough, and the enabled value is computed from StringDecoder
                    // output.
                    if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, serialArgs)) {
                        MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, new Object[]{Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0});
                    } else if ((int) WidgetDispatcher.dispatch(accountInput, WidgetDispatcher.GET_VISIBILITY_ID, new Object[0]) == 0) {
                        // Without a serial, a visible input needs at least one character: "1"
                        // enables the button, an empty field disables it. A hidden input disables
                        // it too.
                        if ((int) MethodInvoker.invokeOperation((String) MethodInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(accountInput, ApiCallDispatcher2.GET_TEXT_ID, new Object[0]), MethodInvoker.TO_STRING_ID, new Object[0]), MethodInvoker.LENGTH_ID, new Object[0]) > 0) {
                            MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, new Object[]{true});
                        } else {
                            MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, new Object[]{false});
                        }
                    } else {
                        MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, new Object[]{false});
                    }
                }
            } else {
                MethodInvoker.invokeOperation(refundButton, MethodInvoker.SET_ENABLED_ID, new Object[]{false});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches card details for the non-termination screen, sending the virtual card reference id
     * and balance. setUI runs before loading is hidden, so the screen is complete when it appears.
     * A null response shows an error; an API error clears cardInfoResponse and ends with a
     * finishing dialog.
     */
    private void request1059() {
        PayMPZC1059Instance payMPZC1059Instance = new PayMPZC1059Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                cardInfoResponse = (PayMPZC1059Response) response;
                if (cardInfoResponse != null) {
                    setUI();
                    hidePayLoading();
                } else {
                    hidePayLoading();
                    showPayDialog(getString(Integer.parseInt(StringDecoder.decode(-561730753, new byte[] {}, -892254138, -1661328004, 1306765800, false)) > 2131823632 ? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02));
                }
            }

            @Override
            public void onPayAPIError(String trsCd, String msgCd, String msg) {
                cardInfoResponse = null;
                hidePayLoading();
                showPayFinishDialog(msg);
            }
        });

        payMPZC1059Instance.execute(vCardInfo.getVirtCardRfrnId(), balance);
    }

    /**
     * First request of the screen; the loading it shows stays up through request1059 or
     * request1307. It sends the termination flag. On success it stores the wallet response,
     * rebuilds the account list and spinner, then chains to the mode's next request. Errors end
     * with a finishing dialog.
     */
    private void request1097() {
        showPayLoading();
        new PayMPZC1097Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    walletResponse = (PayMPZC1097Response) response;
                    // In termination mode the server's wallet balance replaces the card balance
                    // from initView. walletBalance is read from the HCE pay card only when pass
                    // cards are supported.
                    if (isTermination) {
                        balance = walletResponse.resbody.balance;
                        if (passCardSupported) {
                            walletBalance = cardManager.getHcePayCardInfo().getBalance();
                        }
                    }
                    // The list is cleared first so that a repeated response does not duplicate
                    // entries.
                    MethodInvoker.invokeOperation(accountList, MethodInvoker.CLEAR_ID, new Object[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0]);
                    Iterator iterator = (Iterator) MethodInvoker.invokeOperation(walletResponse.resbody.loopLst1, MethodInvoker.ITERATOR_ID, new Object[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0]);
                    while ((boolean) MethodInvoker.invokeOperation(iterator, MethodInvoker.HAS_NEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0])) {
                        PayMPZC1097Response.loopLst1Info info = (PayMPZC1097Response.loopLst1Info) MethodInvoker.invokeOperation(iterator, MethodInvoker.NEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0]);
                        // Each account becomes one spinner entry: value1 bank code, value2 bank
                        // name, value3 account number, value7 serial, then the holder, primary
                        // flag, alternate name and image URL. value13 is a StringDecoder string
                        // and value5 stays null.
                        TransactionDetails account = new TransactionDetails();
                        account.value5 = null;
                        account.value1 = info.bnkCd;
                        account.value2 = info.bnkNm;
                        account.value3 = info.acntNo;
                        account.value7 = info.acntSno;
                        account.value10 = info.acntNm;
                        account.value11 = info.prmrAcntYn;
                        account.value12 = info.ooaNm;
                        account.value13 = StringDecoder.decode(1516106597, 1252219902, -386925400, new byte[] {}, -56236218, false);
                        account.value6 = info.imgUrl;
                        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-610775777, 1458876754, -1338455569, 474629969, new byte[] {}, false)) > 0 ? 1 : 0];
                        addArgs[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0] = account;
                        ApiCallDispatcher2.dispatchCall(accountList, ApiCallDispatcher2.LIST_ADD_ID, addArgs);
                    }
                    // The trailing entry has only a label. Its value7 is never set, so selecting
                    // it makes setRefundData show the manual bank and account input.
                    TransactionDetails lastItem = new TransactionDetails();
                    lastItem.value1 = null;
                    lastItem.value2 = getString(Integer.parseInt(StringDecoder.decode(340463585, 323627144, -677281360, new byte[] {}, false)) <= 2131823878 ? R.string.pay_refund_input_tmoney : R.string.pay_refund_no_select_msg);
                    Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-610775777, 1458876754, -1338455569, 474629969, new byte[] {}, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0] = lastItem;
                    ApiCallDispatcher2.dispatchCall(accountList, ApiCallDispatcher2.LIST_ADD_ID, addArgs);
                    accountAdapter = new RefundAccountAdapter(context, accountList);
                    // The spinner is selectable only with more than one entry. With no accounts
                    // only the trailing entry exists, the size is 1, and the spinner and adapter
                    // are disabled.
                    if ((int) MethodInvoker.invokeOperation(accountList, MethodInvoker.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decode(-119433467, 1382174599, new byte[] {}, 1728189078, -1764978559, false)) > 1 ? 1 : 0]) > 1) {
                        WidgetDispatcher.dispatch(accountSpinner, WidgetDispatcher.SET_ENABLED_ID, new Object[]{true});
                        accountAdapter.setAccountSelectable(true);
                    } else {
                        WidgetDispatcher.dispatch(accountSpinner, WidgetDispatcher.SET_ENABLED_ID, new Object[]{false});
                        accountAdapter.setAccountSelectable(false);
                    }
                    WidgetDispatcher.dispatch(accountSpinner, WidgetDispatcher.SET_ADAPTER_ID, new Object[]{accountAdapter});
                    // Termination mode continues with request1307; otherwise request1059 fetches
                    // the card details that setUI needs.
                    if (isTermination) {
                        request1307();
                    } else {
                        request1059();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onPayAPIError(String trsCd, String msgCd, String msg) {
                hidePayLoading();
                showPayFinishDialog(msg);
            }
        }).execute(isTermination);
    }

    /**
     * Last request of the termination setup. Its response content is not read: success builds the
     * UI and hides loading, an error ends with a finishing dialog.
     */
    private void request1307() {
        new PayMPZC1307Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                setUI();
                hidePayLoading();
            }

            @Override
            public void onPayAPIError(String trsCd, String msgCd, String msg) {
                hidePayLoading();
                showPayFinishDialog(msg);
            }
        }).execute();
    }

    /**
     * Sends the non-termination refund after flowCallback reports the initial payment step. It
     * needs resultIntent from the PIN check and stops with an error dialog without it.
     */
    private void request1060() {
        try {
            if (resultIntent == null) {
                showPayDialog(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1894034721, 538585877, 155921861, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);
                return;
            }

            showPayLoading();
            PayMPZC1060Instance refundInstance = new PayMPZC1060Instance(context, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        // Loading is hidden first, then the sync is forwarded or the session
                        // finished as in request1028. needsSync is not touched here because
                        // goTerminationResult does not act outside termination mode.
                        hidePayLoading();
                        PayMPZC1060Response resp = (PayMPZC1060Response) response;

                        Object[] syncArgs = new Object[Integer.parseInt(StringDecoder.decode(1429745040, 1822676845, new byte[] {}, -1327604459, false)) > 0 ? 1 : 0];
                        syncArgs[Integer.parseInt(StringDecoder.decode(-206570796, -600001421, new byte[] {}, 1577773493, 1250467808, false)) > 1 ? 1 : 0] = resp.resbody.syncParam;
                        if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, syncArgs)) {
                            paymentFlow.syncForward(resp.resbody.syncParam);
                        } else {
                            paymentFlow.finishPayment(Integer.parseInt(StringDecoder.decode(-206570796, -600001421, new byte[] {}, 1577773493, 1250467808, false)) > 1);
                        }

                        // The tagless payment data is cleared only when pass cards are unsupported
                        // and TmoneyManager3 reports NO_USIM_AND_SUPPORT.
                        if (!passCardSupported && TmoneyManager3.of(PayRefundActivity.this.context).supports(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                            TaglessPayHelper.clear();
                        }

                        // The closing message is the mileage text by default and the account text
                        // for ACCOUNT refunds, shown in a finishing dialog.
                        String dialogDetailMessage = getString(Integer.parseInt(StringDecoder.decode(1837260291, 457456875, -1208380116, -665659974, new byte[] {}, false)) > 2131823834 ? R.string.pay_refund_dialog_mileage_text2 : R.string.pay_refund_dialog_mileage_text);

                        dialogDetailMessage = refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT ? getString(Integer.parseInt(StringDecoder.decode(-135808512, 1958534795, new byte[] {}, 1507394497, 1144873606, false)) > 2131823830 ? R.string.pay_refund_dialog_acnt_text2 : R.string.pay_refund_dialog_acnt_text) : dialogDetailMessage;

                        showPayFinishDialog(dialogDetailMessage);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public void onPayAPIError(String trsCd, String msgCd, String msg) {
                    hidePayLoading();
                    // On error the dialog button finishes the payment session and closes this
                    // screen.
                    showPayDialog(msg, v -> {
                        paymentFlow.finishPayment(Integer.parseInt(StringDecoder.decode(-206570796, -600001421, new byte[] {}, 1577773493, 1250467808, false)) > 1);
                        PayRefundActivity.this.finish();
                    }, getString(Integer.parseInt(StringDecoder.decode(-124577991, 20758434, -1695147088, new byte[] {}, 1515367218, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no), Integer.parseInt(StringDecoder.decode(-206570796, -600001421, new byte[] {}, 1577773493, 1250467808, false)) > 1);
                }
            });

            Object[] trsDtArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            trsDtArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-521455989, 1569323041, new byte[] {}, -1297593660, -608648355, false);
            String wltPayTrsDt = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, trsDtArgs);
            Object[] trsnoArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            trsnoArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(774245776, 225100253, new byte[] {}, -509989577, false);
            String wltPayTrsno = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, trsnoArgs);
            Object[] mrchCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            mrchCdArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[] {}, 468822285, -718732691, -123285768, 769309902, false);
            String mrchCd = (String) MethodInvoker.invokeOperation(resultIntent, MethodInvoker.GET_STRING_EXTRA_ID, mrchCdArgs);

            // The key is the HCE pay card key when HCE is enabled, else the pay type key. ACCOUNT
            // refunds send getRefundAmount, which applies the limit-count rule, plus the account
            // fields; other types send the full balance.
            if (refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                refundInstance.execute(deviceInfo.isHceEnabled() ? cardManager.getHcePayCardKey() : cardManager.getPayTypeKey(), getRefundAmount(), refundType, accountCode,
                        (String) MethodInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(accountInput, ApiCallDispatcher2.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]),
                        accountSerialNo, wltPayTrsDt, wltPayTrsno, mrchCd);
            } else {
                refundInstance.execute(deviceInfo.isHceEnabled() ? cardManager.getHcePayCardKey() : cardManager.getPayTypeKey(), balance, refundType, wltPayTrsDt, wltPayTrsno, mrchCd);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on the refund button. With no type chosen it only prompts. Otherwise it builds a
     * confirmation text from the formatted refundAmount and a type message; confirming opens the
     * PIN check, and cancelling does nothing.
     */
    private void refund() {
        try {
            if (refundType == ChargeCodes.EREFUND_TYPE_CD.NONE) {
                showPayDialog(getString(Integer.parseInt(StringDecoder.decode(2088537453, -755710828, -1737526468, 686333718, new byte[] {}, false)) > 2131823879 ? R.string.pay_refund_result : R.string.pay_refund_no_select_msg));
                return;
            }

            String messageRefund;

            // A mileage refund during termination uses one formatted resource with the amount
            // inside. Every other case appends the type's message after the formatted amount.
            if (isTermination && refundType == ChargeCodes.EREFUND_TYPE_CD.TMILEAGE) {
                int messageId = Integer.parseInt(StringDecoder.decode(-1373823103, -1774721584, -1291936216, new byte[] {}, 715782207, false)) > 2131823879 ? R.string.pay_refund_terminate_dialog_mileage_text : R.string.pay_refund_result;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = getAmount(refundAmount);
                messageRefund = getString(messageId, formatArgs);
            } else {
                StringBuilder builder = new StringBuilder();
                String amount = getAmount(refundAmount);
                Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                amountArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = amount;
                StringBuilder amountBuilder = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_ID, amountArgs);
                int messageId = refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT ? (Integer.parseInt(StringDecoder.decode(-4575206, -1399014000, -66331075, -1774217285, new byte[] {}, false)) > 2131823829 ? R.string.pay_refund_dialog_acnt_text : R.string.pay_refund_commision) : (Integer.parseInt(StringDecoder.decode(-16136071, -875318506, new byte[] {}, 193461683, 427710686, false)) > 2131823833 ? R.string.pay_refund_dialog_mileage_text : R.string.pay_refund_dialog_acnt_text_2);
                String message = getString(messageId);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1] = message;
                messageRefund = (String) MethodInvoker.invokeOperation(MethodInvoker.invokeOperation(amountBuilder, MethodInvoker.APPEND_ID, messageArgs), MethodInvoker.BUILDER_TO_STRING_ID, new Object[0]);
            }

            // The PIN result is delivered to the callback registered in setActivityResultLauncher,
            // which continues the refund.
            showPayDialog(messageRefund, message1 -> {}, message2 -> PinKeypadHelper.startPinCheck(this, activityLauncher), getString(R.string.pay_btn_cancel), getString(R.string.pay_refund_info_btn2), false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fee to show for the current refund type. TMILEAGE and other non-ACCOUNT types return a
     * StringDecoder default. ACCOUNT returns feeAmount unless the limit count from request1059
     * passes the CHECK_METHOD_ID test as false and differs from the StringDecoder zero string.
     * With a fee of "500", a limit count of "2" returns the default, while "0" returns "500".
     */
    private String getFee() {
        try {
            if (refundType == ChargeCodes.EREFUND_TYPE_CD.TMILEAGE) {
                return StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
            } else if (refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                // Reads cardInfoResponse, so this branch needs request1059 to have succeeded;
                // termination mode never sets that response.
                String limitCount = cardInfoResponse.resbody.metaAcntRyLimitCnt;
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = limitCount;
                if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, emptyArgs)) {
                    String zero = StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1794769620, -966362312, new byte[] {}, -669769976, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = limitCount;
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0] = zero;
                    // 한도 횟수가 비어 있지 않고 0이 아니면 수수료 없음
                    if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRING_EQUALS_ID, equalsArgs)) {
                        return StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
                    }
                }
                return feeAmount;
            } else {
                return StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors getFee. Non-ACCOUNT types get the full balance. ACCOUNT gets the full balance when a
     * remaining limit count is present and differs from the zero string, else accountRefundAmount.
     * With balance "10000" and fee "500", limit "2" gives "10000" and limit "0" gives "9500".
     */
    private String getRefundAmount() {
        try {
            if (refundType == ChargeCodes.EREFUND_TYPE_CD.TMILEAGE) {
                return balance;
            } else if (refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                // Same dependency on request1059 as getFee: cardInfoResponse must be non-null
                // here.
                String limitCount = cardInfoResponse.resbody.metaAcntRyLimitCnt;
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = limitCount;
                if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, emptyArgs)) {
                    String zero = StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1794769620, -966362312, new byte[] {}, -669769976, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = limitCount;
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) <= 0 ? 0 : 1] = zero;
                    if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRING_EQUALS_ID, equalsArgs)) {
                        return balance;
                    }
                }
                return accountRefundAmount;
            } else {
                return balance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one termination card row from a wallet entry and returns it for setUI to add to
     * cardListLayout. The layout id, name view id and attach flag come from StringDecoder
     * comparisons. The row shows the card type name, balance, fee and balance minus fee, and a
     * holder keeps its views.
     */
    private View addCardItem(PayMPZC1097Response.walletListInfo info) {
        try {
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-465310413, 1571859443, -603424445, -367078097, new byte[] {}, false);
            // The LayoutInflater is fetched as a system service through the context; the service
            // name is a StringDecoder string.
            LayoutInflater inflater = (LayoutInflater) MethodInvoker.invokeOperation(context, MethodInvoker.GET_SERVICE_ID, serviceArgs);
            int layoutId = Integer.parseInt(StringDecoder.decode(121996298, new byte[] {}, -721444779, 1154883167, 1689040508, false)) > 2131493433 ? R.layout.pay_refund_termination_card_item : R.layout.pay_refund_activity;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1323430249, -474363566, new byte[] {}, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0] = null;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1794769620, -966362312, new byte[] {}, -669769976, false)) > 1 ? 2 : 1] = attachToRoot;
            View view = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.INFLATE_ID, inflateArgs);

            // The inflated row is registered with the LayoutHelper for this context before its
            // views are filled.
            LayoutHelper.forContext(context).addToParent((ViewGroup) view);

            int nameViewId = Integer.parseInt(StringDecoder.decode(273523254, 1220549409, new byte[] {}, 1561709516, 875862498, false)) > 2131299275 ? R.id.tv_termination_commision : R.id.tv_termination_card_name;
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) <= 0 ? 0 : 1];
            nameArgs[0] = nameViewId;
            TextView typeName = (TextView) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, nameArgs);
            TextView typeBalance = (TextView) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.tv_termination_card_bal});
            TextView typeCommission = (TextView) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.tv_termination_commision});
            TextView totalBalance = (TextView) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.tv_termination_total_bal});

            StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false);
            // The name is picked from the entry's code: ANOTHER_COUNTRY or PAYOFFCARD codes get
            // those names, and any other code gets the PAY name.
            MethodInvoker.invokeOperation(typeName, MethodInvoker.SET_TEXT_ID, new Object[]{((Boolean) MethodInvoker.invokeOperation(info.ppyElwlDvsCd, MethodInvoker.EQUALS_ID, new Object[]{SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode()})).booleanValue() ?
                    SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getName() :
                    ((Boolean) MethodInvoker.invokeOperation(info.ppyElwlDvsCd, MethodInvoker.EQUALS_ID, new Object[]{SdkConstants.VCARD_CD.PAYOFFCARD.getCode()})).booleanValue() ?
                            SdkConstants.VCARD_CD.PAYOFFCARD.getName() : SdkConstants.VCARD_CD.PAY.getName()});
            MethodInvoker.invokeOperation(typeBalance, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(null, MethodInvoker.FORMAT_ID, new Object[] {(String) MethodInvoker.invokeOperation(context, MethodInvoker.GET_STRING_ID, new Object[]{R.string.pay_custom_won}), new Object[] {getAmount(info.balance)}})});
            MethodInvoker.invokeOperation(typeCommission, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(null, MethodInvoker.FORMAT_ID, new Object[] {(String) MethodInvoker.invokeOperation(context, MethodInvoker.GET_STRING_ID, new Object[]{R.string.pay_custom_won}), new Object[] {getAmount(info.cmmAmt)}})});
            // Total is balance minus fee as integers: "8000" and "500" give 7500, which becomes
            // "7500" and then goes through getAmount for display.
            int totalAmount = (int) MethodInvoker.invokeOperation(ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_ID, new Object[]{info.balance}), MethodInvoker.INT_VALUE_ID, new Object[]{}) - (int) MethodInvoker.invokeOperation(ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_ID, new Object[]{info.cmmAmt}), MethodInvoker.INT_VALUE_ID, new Object[]{});
            String totalText = (String) MethodInvoker.invokeOperation(null, MethodInvoker.INT_TO_STRING_ID, new Object[]{totalAmount});
            MethodInvoker.invokeOperation(totalBalance, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(null, MethodInvoker.FORMAT_ID, new Object[] {(String) MethodInvoker.invokeOperation(context, MethodInvoker.GET_STRING_ID, new Object[]{R.string.pay_custom_won}), new Object[] {getAmount(totalText)}})});

            // The holder keeps the entry together with its fee and total views.
            ApiCallDispatcher2.dispatchCall(cardItemHolders, ApiCallDispatcher2.LIST_ADD_ID, new Object[]{new CardItemHolder(info, typeCommission, totalBalance)});

            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives every CardSyncHelper outcome and moves the refund on. An initial payment result
     * leads to termination or request1060. A pay-off card result syncs again in termination mode
     * or shows the final message. A confirmation continues the walk over outstanding results. Sync
     * results end the termination flow.
     */
    public CardSyncHelper.PaymentCallback flowCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST api, Bundle result) {
            // Outcome of a sync started from the PIN callback or from the pay-off card branch
            // below: termination mode runs checkTermination, otherwise request1060.
            if (api == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                if (isTermination) {
                    checkTermination();
                } else {
                    request1060();
                }
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT) {
                // The tagless data is cleared once the pay-off card refund has been reported.
                TaglessPayHelper.clear();

                if (isTermination) {
                    // In termination mode balanceValue is set from StringDecoder output and a sync
                    // follows with the pay type key. This is the same sync the non-pass-card path
                    // starts directly, so both paths reach checkTermination from the initial
                    // payment branch.
                    balanceValue = Integer.parseInt(StringDecoder.decode(-1489772157, -2077563763, new byte[] {}, false)) > 1 ? 1 : 0;
                    paymentFlow.startSyncPayment(cardManager.getPayTypeKey(), (Integer.parseInt(StringDecoder.decode(-1489772157, -2077563763, new byte[] {}, false)) > 1 ? 1 : 0));
                } else {
                    // Outside termination mode this is the end of the pay-off card refund: loading
                    // is hidden and the closing message depends on refundType.
                    hidePayLoading();

                    String dialogDetailMessage = getString(Integer.parseInt(StringDecoder.decode(-1370046183, 1409796729, new byte[] {}, 698408088, -1353263951, false)) > 2131823836 ? R.string.pay_refund_drop_down_desc : R.string.pay_refund_dialog_mileage_text2);
                    if (refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT) {
                        dialogDetailMessage = getString(Integer.parseInt(StringDecoder.decode(175618932, -476740999, new byte[] {}, 1892085897, false)) > 2131823830 ? R.string.pay_refund_dialog_acnt_text2 : R.string.pay_refund_dialog_acnt_text);
                    }
                    showPayFinishDialog(dialogDetailMessage);
                }
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                // Each confirmation result, success or not, triggers the next entry or
                // request8060.
                startPayoffCardConfirmOnliePayment();
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_SYNC || api == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                // Sync results matter only in termination mode, where they lead to
                // goTerminationResult. Outside it, request1060 has already shown its own dialog.
                if (isTermination) {
                    goTerminationResult();
                }
            }
        }

        // Failure path of the same steps. Initial payment and pay-off card failures only show the
        // message, which leaves the chain stopped. Confirmation and sync failures continue exactly
        // as in onResult, so one failed entry does not halt the confirmation walk.
        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST api, String trsCd, String msg) {
            if (api == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT
                    || api == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT
            ) {
                showPayDialog(msg);
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                startPayoffCardConfirmOnliePayment();
            } else if (api == SdkConstants.SDK_API_CONST.API_CONST_SYNC || api == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                if (isTermination) {
                    goTerminationResult();
                }
            }

        }

    };

    /**
     * Starts the service termination and waits for its result on a new subject. The previous
     * subject is dropped and a new BehaviorSubject is stored in the shared manager before
     * terminate() is called, so the manager holds this screen's subject when it runs.
     */
    private void checkTermination() {
        try {
            terminationState.resultSubject = null;
            terminationState.resultSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.CREATE_SUBJECT_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]);
            // Results are observed on a scheduler that ApiCallDispatcher2 supplies.
            // RESULT_USER_TERMINATE_SUCC continues with request1028, any other result shows its
            // own error text, and a stream error shows a generic message.
            Object scheduler = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SCHEDULER_ID, new Object[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1 ? 1 : 0]);
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) <= 1 ? 0 : 1] = scheduler;
            ((Observable) MethodDispatcher.invokeByCode(terminationState.resultSubject, MethodDispatcher.OBSERVE_ON_ID, observeArgs)).subscribe((Consumer<ServiceCodes.EACTIVITY_RESULT>) eactivityResult -> {
                if (eactivityResult == ServiceCodes.EACTIVITY_RESULT.RESULT_USER_TERMINATE_SUCC) {
                    request1028();
                } else {
                    showPayDialog(eactivityResult.getErrMsg());
                }
            }, (Consumer<Throwable>) throwable -> showPayDialog(getString(Integer.parseInt(StringDecoder.decode(-1089166445, -1338178582, new byte[] {}, -1863250944, 50634526, false)) > 2131822632 ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994)));
            // Called only after the subscriber is attached to the new subject.
            terminationState.terminate();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ends the termination flow. When needsSync was set by request1028, it clears tagless data and
     * shows a closing dialog whose button runs a manager request, then opens the termination
     * result screen. Without needsSync the activity simply finishes.
     */
    private void goTerminationResult() {
        hidePayLoading();

        if (needsSync) {
            TaglessPayHelper.clear();

            String dialogDetailMessage = getString(Integer.parseInt(StringDecoder.decode(-1916328199, 1828529245, new byte[] {}, -865548878, false)) > 2131823836 ? R.string.pay_refund_drop_down_desc : R.string.pay_refund_dialog_mileage_text2);
            // The message is the account text for ACCOUNT refunds and the mileage-style text
            // otherwise. Loading was hidden above, so the dialog is the only thing on screen.
            showPayDialog((refundType == ChargeCodes.EREFUND_TYPE_CD.ACCOUNT ? getString(Integer.parseInt(StringDecoder.decode(-214181126, new byte[] {}, -936290476, 963432341, 1158013433, false)) > 2131823832 ? R.string.pay_refund_dialog_acnt_text3 : R.string.pay_refund_dialog_acnt_text2) : dialogDetailMessage), v -> {
                TmoneyManager.TmoneyRequest request = new TmoneyManager.TmoneyRequest();
                TmoneyManager tmoneyManager = TmoneyManager.getInstance(this);
                tmoneyManager.execute(request.buildRequest(null, (Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1), (Integer.parseInt(StringDecoder.decode(-931154188, new byte[] {}, -973690972, false)) > 0), StringDecoder.decode(1788581842, 2041929764, 711227635, new byte[0], false), new TodoCallback() {
                    @Override
                    public void onTodoResult(TmoneyManager.CallbackResult callbackResult) {
                        // Both the success and error callbacks land here, release the termination
                        // state, open PayTerminationResultActivity and close this screen, so the
                        // result screen appears even when the manager request fails.
                        terminationState.release();

                        startActivity(new Intent(context, PayTerminationResultActivity.class));
                        PayRefundActivity.this.finish();
                    }

                    @Override
                    public void onTodoError(ErrorList errorList) {
                        // Errors are passed on as a null result so that both outcomes share the
                        // same exit.
                        onTodoResult(null);
                    }
                }));
            }, getString(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1495493253, -1968100577, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no), Integer.parseInt(StringDecoder.decode(-362670209, 180173828, 1953066851, 1011253266, new byte[] {}, false)) > 1);
            // The login state reload is subscribed as soon as the dialog is shown, not when its
            // button is pressed, and its result is not read.
            PayObserveHub.loadLoginState().subscribe();
        } else {
            PayRefundActivity.this.finish();
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping: the cast to T is erased at
     * run time, so the compiler's checked-exception rule does not apply. It never returns; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t) so each catch
     * block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class, one per termination card row built by addCardItem. It keeps the wallet entry
     * together with the TextViews that show that card's fee and its balance after the fee.
     */
    public class CardItemHolder {
        public PayMPZC1097Response.walletListInfo walletInfo;

        public TextView commissionView, totalBalanceView;

        public CardItemHolder(PayMPZC1097Response.walletListInfo info, TextView commissionView, TextView totalBalance) {
            this.walletInfo = info;
            this.commissionView = commissionView;
            this.totalBalanceView = totalBalance;
        }
    }
}
