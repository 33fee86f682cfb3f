/*
 * Shows the detail of one usage-history entry, lets the user set a purpose for it, and can open
 * the NFC screen to cancel it. onCreate reads a log id from the launching intent; if it is empty,
 * reqUsageHistoryList first fetches a one-date history list and takes the log id from one of its
 * items. Then reqUsageHistoryDetailItem loads the detail, drawDetail fills the views, and
 * reqPurposeList loads the purpose codes. The purpose dialogs send the chosen code through
 * postUsagePurpose. Most view and collection calls go through dispatcher objects keyed by
 * operation ids, and many resource ids and array indexes are picked by comparing decoded values
 * with constants.
 */
package com.galvovex.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.dialog.BizBottomListDialog;
import com.galvovex.dialog.BizCustomEditDialog;
import com.galvovex.sslio.dto.request.BizUsageHistoryListRequest;
import com.galvovex.sslio.dto.response.BizCommonCodeResponse;
import com.galvovex.sslio.dto.response.BizUsageHistoryDetailResponse;
import com.galvovex.sslio.dto.response.BizUsageHistoryResponse;
import com.galvovex.svc.pay.BizNfcActivity;
import com.lorvito.tmoney.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.AppHelper;
import unnamed.AmountFormatter;
import unnamed.CodeDispatcher;
import unnamed.DeviceUtil;
import unnamed.MethodDispatcher;
import unnamed.OnDebouncedClickListener;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

/**
 * The screen's state lives in the fields below. They are filled in this order: views by initView,
 * amountLogId by onCreate or the list request, detailResponse by the detail request, and codeItems
 * by the purpose-code request.
 */
public class BizHistoryDetailActivity extends BizBaseActivity {

    /**
     * View references are null until initView runs in onCreate, and drawDetail writes into all of
     * them.
     */
    public TextView dateView = null;
    public TextView nameView = null;
    public TextView priceView = null;
    public LinearLayout startLocationLayout = null;
    public TextView startLocationView = null;
    public LinearLayout destinationLayout = null;
    public TextView destinationView = null;
    public EditText purposeEdit = null;
    public ImageView arrowView = null;

    /**
     * Its visibility is decided only after the detail response arrives, from the auto-payment
     * extra, the response's cancel flag and the device's NFC support.
     */
    public Button cancelButton = null;

    /**
     * Comes from the intent extra or, failing that, from an item of the history list; it is the
     * key sent with the detail request.
     */
    public String amountLogId = null;
    /**
     * Stays null until a detail request succeeds. drawDetail, postUsagePurpose and the
     * cancel-button click call methods on it directly, so those paths depend on that success
     * having happened first.
     */
    public BizUsageHistoryDetailResponse detailResponse = null;

    /**
     * A new dialog is built on every showEditDialog call, so this holds only the most recent one.
     */
    public BizCustomEditDialog editDialog = null;
    /**
     * Purpose codes are appended by reqPurposeList and never cleared in this class. Row positions
     * from the purpose list dialog index straight into this list, so the dialog rows must be built
     * from it in the same order.
     */
    public ArrayList<BizCommonCodeResponse.CodeItem> codeItems = new ArrayList<>();
    public BizBottomListDialog purposeListDialog = null;
    /**
     * Position of the last row picked in the purpose list dialog. The initial -1 marks that no row
     * has been picked yet. postUsagePurpose compares it with a computed lower bound to decide
     * whether a code id can be read from codeItems.
     */
    public int selectedPurposeIndex = -1;

    /**
     * Builds the screen, then starts one of two request chains. Both chains end in
     * reqUsageHistoryDetailItem, so the detail is always loaded through the same callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout resource is picked by comparing a decoded number with a fixed resource
            // constant.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    1632146736, 119111494, -500627127, 1505484535, false)) > 2131492943
                    ? R.layout.biz_history_detail_activity : R.layout.biz_history_activity);

            initView();
            initView();

            Intent intent = getIntent();
            // Key of the string extra that carries the log id.
            String logIdKey = StringDecoder.decode(new byte[]{}, -1586053561, -2082834106, -42889050, false);
            // The size of the argument array and the slot the key goes into are both decided by
            // decoded comparisons, the same pattern used for each dispatcher call below.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1 : 0] = logIdKey;
            // Reads the log id extra through the dispatcher's get-string-extra operation and
            // stores it for the detail request.
            amountLogId = (String) OperationDispatcher.invoke(intent, OperationDispatcher.GET_STRING_EXTRA_ID, extraArgs);

            // The log id just read is passed to the dispatcher's emptiness check, which decides
            // which request chain runs.
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                    : 0] = amountLogId;
            // Without a log id from the caller, look up today's usage history first.
            if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_IS_EMPTY_ID, emptyArgs)) {
                // The list request sets amountLogId itself before it calls the detail request.
                reqUsageHistoryList();
            } else {
                // The caller supplied a log id, so the list lookup is skipped.
                reqUsageHistoryDetailItem();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the title and binds every view field. One shared clickListener is attached to the
     * cancel button, the purpose field and the arrow, and it tells them apart by view id.
     */
    private void initView() {
        try {
            // The title string and the two boolean flags passed to setTitleView all come from
            // decoded comparisons against constants.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1409005880, -827407676,
                    new byte[]{}, -1380176547, 337319494, false))
                    <= 2131821458 ? R.string.biz_title_text_reportlist : R.string.biz_title_text_service_termination),
                    Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1);

            // The cancel button's id is picked by a decoded comparison in the same way as the
            // layout.
            cancelButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(366302434,
                    new byte[]{}, -246550320, false)) <= 2131296633
                    ? R.id.btn_cancel : R.id.btn_cancel_auto_load);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) <= 1 ? 0
                    : 1] = clickListener;
            // Attaches the shared debounced listener to the cancel button through the dispatcher's
            // set-click operation.
            OperationDispatcher.invoke(cancelButton, OperationDispatcher.SET_ON_CLICK_ID, listenerArgs);

            // The date, name, price and start-location ids below are each picked by comparing a
            // decoded number with a resource constant.
            dateView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1560643439, 1937042355,
                    new byte[]{}, 388264546, false)) > 2131299187
                    ? R.id.tv_paymentdate : R.id.tv_payment_name);
            nameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1137123775,
                    new byte[]{}, 1585016297, -884876009, -595888247,
                    false)) <= 2131299086 ? R.id.tv_franchisee : R.id.tv_gubun);
            priceView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-148726346, 476062883,
                    new byte[]{}, false)) > 2131299204 ? R.id.tv_price
                    : R.id.tv_prepaid_select);
            startLocationLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1218357266, 1532299649, 412695051, false)) > 2131298099 ? R.id.ll_start_location
                    : R.id.ll_ssn);
            startLocationView = (TextView) findViewById(R.id.tv_startlocation);
            destinationLayout = (LinearLayout) findViewById(R.id.ll_destination);
            destinationView = (TextView) findViewById(R.id.tv_destination);
            // The purpose field is an EditText, but a click on it opens the purpose list dialog
            // through clickListener.
            purposeEdit = (EditText) findViewById(R.id.tv_purpose);
            // This call uses MethodDispatcher, while the arrow below uses OperationDispatcher;
            // both receive the same clickListener.
            MethodDispatcher.invoke(purposeEdit, MethodDispatcher.SET_ON_CLICK_ID, new Object[]{clickListener});
            arrowView = (ImageView) findViewById(R.id.iv_arrow);
            OperationDispatcher.invoke(arrowView, OperationDispatcher.SET_ON_CLICK_LISTENER_ID, new Object[]{clickListener});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies detailResponse into the views. It dereferences detailResponse without a null check,
     * so it may run only after a successful detail response has been stored.
     */
    private void drawDetail() {
        try {
            // Formats the exchange date with the weekday and time, using the activity context.
            String date = PayCryptoUtil.formatDateWithWeekdayAndTime(context, detailResponse.getExchangeDate());
            Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{-78}, false)) > 0
                    ? 1 : 0];
            dateArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1 : 0] = date;
            OperationDispatcher.invoke(dateView, OperationDispatcher.SET_TEXT_ID, dateArgs);

            Object[] branchArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            branchArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                    : 0] = detailResponse.getBranchName();
            // The branch name is preferred. When the emptiness check reports it empty, the
            // amount-log name is shown instead.
            String name = (Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_IS_EMPTY_ID, branchArgs)
                    ? detailResponse.getAmountLogName() : detailResponse.getBranchName();
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                    : 0] = name;
            // If the fallback name is also empty, a decoded default string is shown in its place.
            if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_IS_EMPTY_ID, nameArgs)) {
                name = StringDecoder.decode(new byte[0], 1024785922, 1413272535, false);
            }
            Object[] nameTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            nameTextArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                    : 0] = name;
            OperationDispatcher.invoke(nameView, OperationDispatcher.SET_TEXT_ID, nameTextArgs);

            // The amount goes through AmountFormatter before it is set on the price view.
            String amount = AmountFormatter.formatAmount(detailResponse.getAmount());
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            amountArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                    : 0] = amount;
            OperationDispatcher.invoke(priceView, OperationDispatcher.SET_TEXT_ID, amountArgs);

            // The start and destination rows are shown or hidden together by the same
            // isShowAddress flag. Their texts are set either way, so a hidden row still holds the
            // address.
            OperationDispatcher.invoke(startLocationLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{detailResponse.isShowAddress() ? View.VISIBLE : View.GONE});
            OperationDispatcher.invoke(startLocationView, OperationDispatcher.SET_TEXT_ID, new Object[]{detailResponse.getFromAddress()});
            OperationDispatcher.invoke(destinationLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{detailResponse.isShowAddress() ? View.VISIBLE : View.GONE});
            OperationDispatcher.invoke(destinationView, OperationDispatcher.SET_TEXT_ID, new Object[]{detailResponse.getToAddress()});
            // Shows the purpose text stored on the server for this usage.
            OperationDispatcher.invoke(purposeEdit, OperationDispatcher.SET_EDIT_TEXT_ID, new Object[]{detailResponse.getUseRpsCtt()});
            // The purpose can only be changed while the usage is not closed.
            MethodDispatcher.invoke(purposeEdit, MethodDispatcher.SET_ENABLED_ID, new Object[]{!detailResponse.isClosed()});
            // The arrow follows the same closed flag as the purpose field.
            CodeDispatcher.dispatch(arrowView, CodeDispatcher.SET_ENABLED_ID, new Object[]{!detailResponse.isClosed()});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up a usage-history list for a single date, built from the current time, and continues
     * to the detail request with the log id of one item. An empty list and a failed request end
     * the same way: an error dialog that closes the screen.
     */
    private void reqUsageHistoryList() {
        try {
            // The date pattern is decoded, and the same formatter produces both ends of the date
            // range.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(72929132, 2094622665,
                    new byte[]{}, 272664223, false));
            // Calendar.getInstance and getTime are reached through the dispatcher with an argument
            // array whose size comes from a decoded comparison.
            Calendar calendar = (Calendar) OperationDispatcher.invoke(null, OperationDispatcher.CALENDAR_GET_INSTANCE_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                    false)) > 1 ? 1 : 0]);
            Date date = (Date) OperationDispatcher.invoke(calendar, OperationDispatcher.CALENDAR_GET_TIME_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                    false)) > 1 ? 1 : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1 : 0] = date;
            // A single formatted date is used for both start and end below, so the range covers
            // one date.
            String reqDate = (String) OperationDispatcher.invoke(sdf, OperationDispatcher.DATE_FORMAT_ID, formatArgs);

            BizUsageHistoryListRequest request = new BizUsageHistoryListRequest();
            // The page size is sent as a decoded string, not as a number.
            request.setPageSize(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false));
            request.setStartDate(reqDate);
            request.setEndDate(reqDate);

            // The response callback is registered with this activity as the observer owner.
            dataRepository.getUsageHistoryList(request).observe(this, response -> {
                try {
                    if (response.isSuccess()) {
                        List<BizUsageHistoryResponse.UsageHistoryItem> historyList = response.getUsageHistoryList();
                        int historySize = (Integer) OperationDispatcher.invoke(historyList, OperationDispatcher.LIST_SIZE_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{},
                                -1560358067, false)) > 1 ? 1 : 0]);
                        // Only a non-empty list yields a log id; otherwise the else branch shows
                        // the finish dialog.
                        if (historySize > 0) {
                            // The list index to read is picked by a decoded comparison, so the
                            // item taken is not named here.
                            int itemIndex = Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{},
                                    -1560358067, false)) > 1 ? 1 : 0;
                            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173,
                                    new byte[]{}, false)) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                                    false)) <= 1 ? 0 : 1] = itemIndex;
                            BizUsageHistoryResponse.UsageHistoryItem item = (BizUsageHistoryResponse.UsageHistoryItem)
                                    OperationDispatcher.invoke(response.getUsageHistoryList(), OperationDispatcher.LIST_GET_ID, getArgs);
                            // Storing the item's log id and then calling the detail request gives
                            // the same path onCreate takes when the caller supplies a log id.
                            amountLogId = item.getAmountLogId();
                            reqUsageHistoryDetailItem();
                        } else {
                            // An empty but successful list is handled like a failure, with the
                            // message taken from the response.
                            String errMsg = dataRepository.getErrorMsg(response);
                            showCommonFinishDialog(errMsg);
                        }
                    } else {
                        String errMsg = dataRepository.getErrorMsg(response);
                        showCommonFinishDialog(errMsg);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the detail for amountLogId. On success it stores and draws the response, sets the
     * cancel button's visibility, then requests the purpose codes. On failure it shows a dialog
     * that closes the screen and never requests the codes, so codeItems stays as it was.
     */
    private void reqUsageHistoryDetailItem() {
        dataRepository.getUsageHistoryDetail(amountLogId).observe(this, response -> {
            try {
                if (response.isSuccess()) {
                    // Must be assigned before drawDetail, which reads this field rather than the
                    // callback's parameter.
                    detailResponse = response;
                    drawDetail();

                    Intent intent = getIntent();
                    // Key of the boolean extra that marks an automatic payment.
                    String autoPaymentKey = StringDecoder.decode(new byte[]{}, 397849034, 1329100912, false);
                    // The default returned when the extra is missing comes from a decoded
                    // comparison.
                    boolean defaultValue = Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                            false)) > 1;
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{95}, 861811202, 777846482, false))
                            > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1
                            ? 1 : 0] = autoPaymentKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false)) > 0 ? 1 : 0] = defaultValue;
                    // Reads the auto-payment flag from the launching intent through the
                    // dispatcher's get-boolean-extra operation.
                    boolean isAutoPayment = (Boolean) OperationDispatcher.invoke(intent, OperationDispatcher.GET_BOOLEAN_EXTRA_ID, extraArgs);
                    // An automatic payment hides the cancel button whatever isEnableCancel says.
                    if (isAutoPayment) {
                        Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                                false)) > 0 ? 1 : 0];
                        goneArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false))
                                > 1 ? 1 : 0] = View.GONE;
                        OperationDispatcher.invoke(cancelButton, OperationDispatcher.SET_VISIBILITY_ID, goneArgs);
                    } else if (response.isEnableCancel()) {
                        // Cancelling goes through the NFC screen, so it needs NFC support.
                        if (DeviceUtil.hasNfcAdapter(this) && DeviceUtil.hasHceFeature(this)) {
                            // The visibility value passed to the cancel button is the result of a
                            // decoded comparison and is placed directly in slot 0.
                            int visibility = Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{},
                                    -1560358067, false)) > 1 ? 1 : 0;
                            Object[] visibleArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173,
                                    new byte[]{}, false)) > 0 ? 1 : 0];
                            visibleArgs[0] = visibility;
                            OperationDispatcher.invoke(cancelButton, OperationDispatcher.SET_VISIBILITY_ID, visibleArgs);
                        } else {
                            Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173,
                                    new byte[]{}, false)) > 0 ? 1 : 0];
                            goneArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                                    false)) > 1 ? 1 : 0] = View.GONE;
                            OperationDispatcher.invoke(cancelButton, OperationDispatcher.SET_VISIBILITY_ID, goneArgs);
                        }
                    } else {
                        // The response does not allow cancelling, so the button is hidden.
                        OperationDispatcher.invoke(cancelButton, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});
                    }

                    // Purpose codes are requested only after the detail has loaded, so the purpose
                    // dialog has nothing to list until this call returns.
                    reqPurposeList();
                } else {
                    String errMsg = dataRepository.getErrorMsg(response);
                    showCommonFinishDialog(errMsg);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    /**
     * Requests a common-code group whose id is decoded and appends the returned codes to
     * codeItems. A failed response or a null code list is ignored without any message. Because the
     * list is never cleared, each successful call adds its codes after the existing ones.
     */
    private void reqPurposeList() {
        dataRepository.getCommonCode(StringDecoder.decode(-1082623631, 2017060416, new byte[]{},
                292644241, -601329685, false)).observe(this, response -> {
            try {
                if (response.isSuccess() && response.getCodes() != null) {
                    Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                            false)) > 0 ? 1 : 0];
                    addAllArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false))
                            <= 1 ? 0 : 1] = response.getCodes();
                    // Appends all returned codes through the dispatcher's add-all operation,
                    // keeping the server's order, which the dialog's row positions rely on.
                    OperationDispatcher.invoke(codeItems, OperationDispatcher.LIST_ADD_ALL_ID, addAllArgs);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    /**
     * Sends the purpose for the loaded usage. The code id is read from codeItems at
     * selectedPurposeIndex when that index is above a computed lower bound. Otherwise the code id
     * and the given text are both replaced with a decoded default. For example, if the bound
     * evaluates to -1, the initial index -1 fails the test and takes the default branch, while
     * index 2 sends codeItems.get(2).getCodeId().
     */
    private void postUsagePurpose(String text) {
        try {
            // The lower bound is -1 or -2, chosen by a decoded comparison.
            int lowerBound = Integer.parseInt(StringDecoder.decode(-1645191334, new byte[]{}, 1933121486, 430679753,
                    1680213778, false)) > -2 ? -1 : -2;
            String codeId;
            if (selectedPurposeIndex > lowerBound) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                        : 0] = selectedPurposeIndex;
                // The index comes from a row position in the purpose list dialog, and those rows
                // were built from codeItems, so the two stay in step as long as codeItems does not
                // change between showing the dialog and the pick.
                codeId = ((BizCommonCodeResponse.CodeItem) OperationDispatcher.invoke(codeItems, OperationDispatcher.ARRAY_LIST_GET_ID, getArgs)).getCodeId();
            } else {
                codeId = StringDecoder.decode(new byte[0], 1024785922, 1413272535, false);
                text = StringDecoder.decode(new byte[0], 1024785922, 1413272535, false);
            }

            // The log id is taken from detailResponse, not from amountLogId, so this needs a
            // loaded detail.
            dataRepository.postUsagePurpose(detailResponse.getAmountLogId(), codeId, text).observe(this, response -> {
                if (response.isSuccess()) {
                    // On success only a toast is shown; the purpose field was already updated
                    // before the request was sent.
                    AppHelper.getInstance().showToast(context,
                            getString(Integer.parseInt(StringDecoder.decode(42157322,
                            new byte[]{}, 92745363, 1053950753, 1696104805,
                            false)) > 2131821405 ? R.string.biz_text_save_purpose : R.string.biz_text_row_buttontext));
                } else {
                    // A failure shows a plain dialog and does not close the screen. The field
                    // keeps the text that was set before sending.
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens a free-text dialog for the purpose. OK with non-empty text shows that text in the
     * field and sends it. OK with empty text and Cancel both change nothing. selectedPurposeIndex
     * still holds the row that opened this dialog, so postUsagePurpose sends that row's code id
     * together with the typed text.
     */
    private void showEditDialog() {
        editDialog = new BizCustomEditDialog(context);
        // The title, hint and both button labels are each picked by a decoded comparison against a
        // string resource constant.
        editDialog.setTitle(getString(Integer.parseInt(StringDecoder.decode(1013060985, 1942999608,
                new byte[]{}, false)) > 2131821394
                ? R.string.biz_text_purpose_dialog_title : R.string.biz_text_purpose));
        editDialog.setHint(getString(Integer.parseInt(StringDecoder.decode(-2009417737, -1182368591, 2136717067, 96364104,
                new byte[]{}, false)) <= 2131821398
                ? R.string.biz_text_purpose_hint_maxlength : R.string.biz_text_purpose_select));
        // Input is limited to 25 characters.
        editDialog.setMaxLength(25);
        editDialog.setButtons(getString(Integer.parseInt(StringDecoder.decode(766167701,
                new byte[]{}, 1786881821, 843099989, false))
                > 2131821249 ? R.string.biz_cancel : R.string.birthday_yymmdd),
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                1658701903, -197660025, -1023604135, 1285522368, false)) <= 2131821275 ? R.string.biz_ok
                : R.string.biz_pre_month), new BizCustomEditDialog.OnEditDialogConfirmListener() {
            @Override
            public void onOk(String text) {
                try {
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(260850301, new byte[]{}, -603951645,
                            1488333130, -398614202, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(-415363105, -1820969216, 1380558721, 1041127616, new byte[]{},
                            false)) > 1 ? 1 : 0] = text;
                    // Only a non-empty purpose is shown and saved.
                    if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_IS_EMPTY_ID, emptyArgs)) {
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(260850301, new byte[]{}, -603951645,
                                1488333130, -398614202, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decode(-415363105, -1820969216, 1380558721, 1041127616,
                                new byte[]{}, false)) <= 1 ? 0 : 1] = text;
                        // The field is updated before the server replies, so it shows the new text
                        // even if saving then fails.
                        OperationDispatcher.invoke(purposeEdit, OperationDispatcher.SET_EDIT_TEXT_ID, textArgs);
                        postUsagePurpose(text);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Cancelling leaves the field, selectedPurposeIndex and the server value untouched.
            @Override
            public void onCancel() {
            }
        });
        editDialog.show();
    }

    /**
     * Lists the code names from codeItems in a bottom dialog and handles the pick. Picking the row
     * whose code id matches a decoded edit code opens the free-text dialog instead of saving.
     * Other rows show their code name in the field and save at once. If codeItems is empty, for
     * example because the code request failed, the dialog has no rows.
     */
    public void showPurposeDialog() {
        try {
            ArrayList<String> newList = new ArrayList<>();
            // Iterates codeItems in order, so row position n in the dialog matches index n in
            // codeItems.
            Iterator<BizCommonCodeResponse.CodeItem> it = (Iterator<BizCommonCodeResponse.CodeItem>) OperationDispatcher.invoke(codeItems, OperationDispatcher.LIST_ITERATOR_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                    false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationDispatcher.invoke(it, OperationDispatcher.ITERATOR_HAS_NEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                    false)) > 1 ? 1 : 0])) {
                BizCommonCodeResponse.CodeItem item = (BizCommonCodeResponse.CodeItem) OperationDispatcher.invoke(it, OperationDispatcher.ITERATOR_NEXT_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067,
                        false)) > 1 ? 1 : 0]);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{}, false))
                        > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false)) > 1 ? 1
                        : 0] = item.getCodeName();
                OperationDispatcher.invoke(newList, OperationDispatcher.LIST_ADD_ID, addArgs);
            }

            // The row listener below receives the picked position.
            purposeListDialog = new BizBottomListDialog(context,
                    getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    1393710828, -913706007, 281113046, false)) <= 2131821399 ? R.string.biz_text_purpose_select
                    : R.string.biz_text_pw_reset_msg), newList, (view, position) -> {
                try {
                    // Stored before any branch so that postUsagePurpose, called now or later from
                    // the edit dialog, reads this position.
                    selectedPurposeIndex = position;
                    int lowerBound = Integer.parseInt(StringDecoder.decode(-1645191334, new byte[]{}, 1933121486, 430679753,
                            1680213778, false)) > -2 ? -1 : -2;
                    String text;
                    // Compared with the same computed bound that postUsagePurpose uses, so both
                    // methods agree on whether the position is usable.
                    if (position > lowerBound) {
                        // Code id that stands for free-text entry; it is compared with the picked
                        // row's code id below.
                        String editCodeId = StringDecoder.decode(new byte[]{}, -358991949, 1772051802, -1573477123, false);
                        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                                false)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false))
                                > 1 ? 1 : 0] = position;
                        // Looked up by position in codeItems, the same list the rows were built
                        // from.
                        String newPurposeId = ((BizCommonCodeResponse.CodeItem) OperationDispatcher.invoke(codeItems, OperationDispatcher.ARRAY_LIST_GET_ID, getArgs)).getCodeId();
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                                false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false))
                                > 1 ? 1 : 0] = newPurposeId;
                        // This code lets the user type the purpose in a dialog.
                        if ((Boolean) OperationDispatcher.invoke(editCodeId, OperationDispatcher.STRING_EQUALS_ID, equalsArgs)) {
                            showEditDialog();
                            // Returning here skips postUsagePurpose; saving happens later from the
                            // edit dialog's onOk, or not at all if it is cancelled.
                            return;
                        }
                        Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                                false)) > 0 ? 1 : 0];
                        nameArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false))
                                > 1 ? 1 : 0] = position;
                        // For an ordinary code, the field shows the code's name.
                        String codeName = ((BizCommonCodeResponse.CodeItem) OperationDispatcher.invoke(codeItems, OperationDispatcher.ARRAY_LIST_GET_ID, nameArgs)).getCodeName();
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                                false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decode(1144153474, 1327963312, new byte[]{}, -1560358067, false))
                                <= 1 ? 0 : 1] = codeName;
                        OperationDispatcher.invoke(purposeEdit, OperationDispatcher.SET_EDIT_TEXT_ID, textArgs);
                        // The text sent is a decoded default, not the code name, so the server
                        // receives the code id with that default text.
                        text = StringDecoder.decode(new byte[0], 1024785922, 1413272535, false);
                    } else {
                        // A position at or below the bound clears the field to the decoded
                        // default. postUsagePurpose then also takes its default branch, because
                        // selectedPurposeIndex holds the same position.
                        String emptyText = StringDecoder.decode(new byte[0], 1024785922, 1413272535, false);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-7915051, -1997533173, new byte[]{},
                                false)) > 0 ? 1 : 0];
                        textArgs[0] = emptyText;
                        OperationDispatcher.invoke(purposeEdit, OperationDispatcher.SET_EDIT_TEXT_ID, textArgs);
                        text = StringDecoder.decode(new byte[0], 1024785922, 1413272535, false);
                    }
                    // Saves right after the pick for every path that did not return early.
                    postUsagePurpose(text);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
            // The dialog's button label is picked by a decoded comparison.
            purposeListDialog.setButtonName(getString(Integer.parseInt(StringDecoder.decode(-1712751585, 274899287, -148941192,
                    new byte[]{}, false)) <= 2131821414
                    ? R.string.biz_text_select_cancel : R.string.biz_text_send_certification_number_btn_text));
            purposeListDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Handles the cancel button and the purpose field/arrow.
    public OnDebouncedClickListener clickListener = new OnDebouncedClickListener() {
        // Debounced handler shared by the cancel button, the purpose field and the arrow,
        // dispatching on the clicked view's id.
        @Override
        public void onDebouncedClick(View view) {
            try {
                // Reads the view id through the dispatcher's get-id operation.
                int callAddId = (Integer) OperationDispatcher.invoke(view, OperationDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-2051049649, 66170080, new byte[]{}, 1543293595,
                        false)) > 1 ? 1 : 0]);
                // The id that means cancel is picked by a decoded comparison between two resource
                // ids.
                if (callAddId == (Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1923264664, -1153194753, 550854641, false)) > 2131296631 ? R.id.btn_cancel
                        : R.id.btn_buzz_benefit_top)) {
                    // Opens the NFC screen carrying an int flag and the log id, and leaves this
                    // screen open underneath.
                    Intent intent = new Intent(context, BizNfcActivity.class);
                    String flagKey = StringDecoder.decode(new byte[]{},
                            1132348916, -400107800, -1193539217, -1998506745, false);
                    // The flag value, its key and its argument slot all come from decoded
                    // comparisons.
                    int flag = Integer.parseInt(StringDecoder.decode(1794126511, -1643114510, new byte[]{}, false)) > 0 ? 1
                            : 0;
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249703035, 1172062991,
                            643986111, false)) > 1 ? 2 : 1];
                    flagArgs[Integer.parseInt(StringDecoder.decode(-2051049649, 66170080, new byte[]{}, 1543293595, false)) > 1
                            ? 1 : 0] = flagKey;
                    flagArgs[Integer.parseInt(StringDecoder.decode(1794126511, -1643114510, new byte[]{}, false)) > 0 ? 1 : 0] = flag;
                    OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA_INT_ID, flagArgs);
                    String logIdKey = StringDecoder.decode(866588557, -1642240794, 1938144238,
                            new byte[]{}, -2113207647, false);
                    // Read from detailResponse, so this branch needs a loaded detail. The button
                    // starts out unhidden and is only hidden or shown once the detail arrives.
                    String logId = detailResponse.getAmountLogId();
                    Object[] logIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249703035, 1172062991,
                            643986111, false)) > 3 ? 3 : 2];
                    logIdArgs[Integer.parseInt(StringDecoder.decode(-2051049649, 66170080, new byte[]{}, 1543293595, false)) > 1
                            ? 1 : 0] = logIdKey;
                    logIdArgs[Integer.parseInt(StringDecoder.decode(1794126511, -1643114510, new byte[]{}, false)) <= 0 ? 0 : 1] = logId;
                    OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA_STRING_ID, logIdArgs);
                    // Nothing here waits for a result, so this screen is not refreshed when the
                    // NFC screen returns.
                    startActivity(intent);
                } else if (callAddId == (Integer.parseInt(StringDecoder.decode(-2007924253,
                        new byte[]{}, 2092709637, 1555110602, false))
                        > 2131297700 ? R.id.iv_arrow : R.id.iv_account_star) || callAddId == R.id.tv_purpose) {
                    // Both the arrow (its id picked by a decoded comparison) and the purpose field
                    // open the same purpose list dialog.
                    showPurposeDialog();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is without wrapping. The declared RuntimeException return type lets callers write throw
        // rethrow(thrown), so the compiler treats that line as ending the method.
        throw (T) thrown;
    }
}
