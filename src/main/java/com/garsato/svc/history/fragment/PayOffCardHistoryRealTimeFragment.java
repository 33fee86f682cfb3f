/*
 * Shows a card's recent real-time transactions in a list and lets the user switch to the other
 * history tabs. onAttach stores the resources that onCreateView later needs for the progress
 * dialog text. onCreateView wires the four tab buttons, builds the list header, adapter, empty
 * view and progress dialog, then starts a load through historyRequest for the cardRefId taken from
 * the host activity. The load callback rebuilds transactionItems from the returned records, copies
 * them into the adapter, toggles the empty layout and dismisses the dialog. Tab clicks ask the
 * activity to swap fragments and record selectedTabId only when the swap succeeds.
 */
package com.garsato.svc.history.fragment;

import lombok.SneakyThrows;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.garsato.svc.history.PayOffCardHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AmountUtil;
import unnamed.ApiCallDispatcher2;
import unnamed.CardSyncHelper;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TransactionItem;
import unnamed.TransactionListAdapter4;

/**
 * Handles the empty-view button itself through onClick, while the four tab buttons share
 * tabClickListener instead.
 */
public class PayOffCardHistoryRealTimeFragment extends TmoneyFragment implements View.OnClickListener {

    /**
     * Tab buttons found and bound to tabClickListener in onCreateView; realtimeTabButton also
     * supplies the initial selectedTabId.
     */
    public Button realtimeTabButton;
    public Button transTabButton;
    public Button monthTabButton;
    public Button chargeTabButton;

    /**
     * Made visible when a load returns no rows or fails, and hidden when at least one row was
     * built.
     */
    public LinearLayout emptyLayout;
    /**
     * Holds the rows actually displayed; it is filled from transactionItems only after that list
     * has been fully rebuilt.
     */
    public TransactionListAdapter4 adapter;
    /**
     * Built in onCreateView from the application context with a null second argument;
     * getRecentTransactionList calls loadRecentTransactions on it.
     */
    public CardSyncHelper historyRequest;
    public TmoneyProgressDialog progressDialog;

    public ListView listView;
    /**
     * Read once from the host activity in onCreateView and passed unchanged to every load request.
     */
    public String cardRefId;
    public TextView topMessageView;

    /**
     * Stays -1 until onCreateView stores the realtime button id; tabClickListener compares clicks
     * against it to ignore taps on the current tab.
     */
    public int selectedTabId = -1;

    public final String logTag = StringDecoder.decodeTag(-122923196, -978403338, new byte[]{}, false);
    /**
     * Working list rebuilt on every successful load: it is cleared first, then one TransactionItem
     * is added per returned record.
     */
    public ArrayList<TransactionItem> transactionItems = new ArrayList<TransactionItem>();

    /**
     * Set in onCreateView by casting getActivity(), so this fragment must be hosted by a
     * PayOffCardHistoryActivity or the cast throws.
     */
    public PayOffCardHistoryActivity activity = null;

    /**
     * Attaches an empty argument Bundle; tabClickListener also calls this to create a fresh
     * realtime fragment.
     */
    public static PayOffCardHistoryRealTimeFragment newInstance() {
        PayOffCardHistoryRealTimeFragment fragment = new PayOffCardHistoryRealTimeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SneakyThrows
    public void onAttach(Context context) {
        super.onAttach(context);
        LogHelper.log(StringDecoder.decodeTag(-122923196, -978403338, new byte[]{}, false), StringDecoder.decodeLabel(-2111036630, new byte[]{}, 1983684958, false));
        // Stores the inherited resources field here because onCreateView reads a string from it
        // for the progress dialog; the argument array length depends on a decoded flag comparison.
        resources = (Resources) OperationDispatcher.invokeOperation(context, OperationDispatcher.CONTEXT_GET_RESOURCES, new Object[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu only when the decoded number is greater than zero.
        int n = Integer.parseInt(StringDecoder.decodeLimit(-969303104, -589522985, new byte[]{8}, -495498970, -2105558722, false));
        setHasOptionsMenu(n > 0);
    }

    @Override
    @SneakyThrows
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is chosen by comparing a decoded number with a fixed constant, and the
        // attach-to-root flag passed to the inflater comes from the same kind of decoded
        // comparison.
        int resId = Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, 32057671, -1470522331, false)) > 2131493126 ? R.layout.history_realtime_listview_header : R.layout.history_realtime_fragment;
        View view = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.LAYOUT_INFLATE, new Object[]{resId, container, Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1});
        LogHelper.log(StringDecoder.decodeTag(-122923196, -978403338, new byte[]{}, false), StringDecoder.decodeSize(-1433351884, new byte[]{}, -1635982580, -269554816, 1313555615, false));

        // The activity is cached before any use below, because cardRefId, setTabTitle and the tab
        // listener all depend on it.
        this.activity = (PayOffCardHistoryActivity) getActivity();

        // The same decoded comparison appears again in tabClickListener, so both places resolve to
        // the same realtime button id.
        int btnId = Integer.parseInt(StringDecoder.decodeResId(937968355, new byte[]{}, 511776376, -1719760573, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount;
        this.realtimeTabButton = (Button) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{btnId});
        OperationDispatcher.invokeOperation(realtimeTabButton, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this.tabClickListener});

        this.transTabButton = (Button) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.btn_trans});
        OperationDispatcher.invokeOperation(transTabButton, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this.tabClickListener});

        this.monthTabButton = (Button) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.btn_month});
        OperationDispatcher.invokeOperation(monthTabButton, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this.tabClickListener});

        this.chargeTabButton = (Button) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.btn_charge});
        OperationDispatcher.invokeOperation(chargeTabButton, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this.tabClickListener});
        // Besides its listener, the charge tab also gets its label replaced with the charge/refund
        // string resource.
        MethodDispatcher2.invokeByCode(chargeTabButton, MethodDispatcher2.BUTTON_SET_TEXT, new Object[]{R.string.history_main_tab_charge_refund});

        this.historyRequest = new CardSyncHelper((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.CONTEXT_GET_APP_CONTEXT, new Object[0]), null);

        // Read only here, so a change to the activity's card is not picked up until the view is
        // created again.
        this.cardRefId = activity.getCardRefId();

        // Marks the realtime tab as current and records its id, so a later tap on the same button
        // returns early in tabClickListener.
        this.activity.setTabTitle(this.realtimeTabButton);
        this.selectedTabId = (Integer) OperationDispatcher.invokeOperation(realtimeTabButton, OperationDispatcher.BUTTON_GET_ID, new Object[0]);

        this.listView = (ListView) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.lv_realtime_history});
        // The header is inflated with a null root, filled with the top message and the amount and
        // balance column titles, and added before setAdapter is called, an order that older
        // ListView versions require.
        View header = (View) OperationDispatcher.invokeOperation(getLayoutInflater(), OperationDispatcher.LAYOUT_INFLATE_WITH_NULL_ROOT, new Object[]{R.layout.pay_history_listview_header, null});
        this.topMessageView = (TextView) (View) OperationDispatcher.invokeOperation(header, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.text_history_info_1});
        OperationDispatcher.invokeOperation(this.topMessageView, OperationDispatcher.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.pay_offcard_history_realtime_top_message});
        OperationDispatcher.invokeOperation((TextView) (View) OperationDispatcher.invokeOperation(header, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.btn_tab_02}), OperationDispatcher.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.history_trans_header_amount});
        OperationDispatcher.invokeOperation((TextView) (View) OperationDispatcher.invokeOperation(header, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.btn_tab_03}), OperationDispatcher.TEXT_VIEW_SET_TEXT_RES, new Object[]{R.string.history_realtime_header_balance});
        OperationDispatcher.invokeOperation(listView, OperationDispatcher.LIST_VIEW_ADD_HEADER, new Object[]{header});

        // The adapter starts empty; rows arrive only through the load callback.
        this.adapter = new TransactionListAdapter4(getActivity(), R.layout.history_realtime_listview_item, new ArrayList<TransactionItem>());
        OperationDispatcher.invokeOperation(listView, OperationDispatcher.LIST_VIEW_SET_ADAPTER, new Object[]{adapter});

        this.emptyLayout = (LinearLayout) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.ly_empty});

        // Routes the empty-view button to this fragment's onClick, which reruns the load.
        OperationDispatcher.invokeOperation((View) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_FIND_BY_ID, new Object[]{R.id.btn_empty}), OperationDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

        // Relies on resources having been set in onAttach to look up the querying message.
        this.progressDialog = new TmoneyProgressDialog(getActivity(), (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.indicator_querying}));

        // Applied to the header separately, as well as to the inflated root view.
        LayoutHelper.forActivity(this.getActivity()).applyTo((ViewGroup) view);
        LayoutHelper.forActivity(this.getActivity()).applyTo((ViewGroup) header);

        // A load starts each time the view is created, for example when returning to this tab.
        getRecentTransactionList();
        return view;
    }

    @Override
    @SneakyThrows
    public void onClick(View view) {
        // Reloads only when the clicked id equals the id picked by a decoded comparison; any other
        // id is ignored.
        if ((Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.VIEW_GET_ID, new Object[0]) == (Integer.parseInt(StringDecoder.decodeCount(7390147, -396735499, -828971753, new byte[]{}, false)) <= 2131296662 ? R.id.btn_empty : R.id.btn_en)) {
            getRecentTransactionList();
        }
    }

    /**
     * Maps the clicked button id to a fragment and asks the activity to switch to it. Ids are
     * checked in order: realtime, trans, month, charge. If none matches, canReplace keeps its
     * decoded initial value, so selectedTabId can still change. Example: with realtime selected,
     * tapping the month tab calls switchContent(month fragment); a true result stores the month
     * id, while false keeps the realtime id so the next tap tries again.
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        @SneakyThrows
        public void onClick(View v) {

            // Already current fragment
            if (selectedTabId == (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0]))
                return;

            // Default used when the clicked id matches none of the four branches below.
            boolean canReplace = Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1;

            if ((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeResId(937968355, new byte[]{}, 511776376, -1719760573, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount)) {
                canReplace = activity.switchContent(newInstance());
            } else if ((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeLabel(730383662, new byte[]{}, -1209027560, false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)) {

                canReplace = activity.switchContent(PayOffCardHistoryTransFragment.newInstance());

            } else if ((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeResId(-804598735, new byte[]{}, -555053945, -734904322, false)) <= 2131296687 ? R.id.btn_month : R.id.btn_monthly)) {

                canReplace = activity.switchContent(PayOffCardHistoryMonthFragment.newInstance());

            } else if ((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodePosition(-2022525445, -1124653052, new byte[]{}, 513771225, false)) > 2131296639 ? R.id.btn_charge : R.id.btn_change_card)) {

                canReplace = activity.switchContent(PayOffCardHistoryChargeFragment.newInstance());
            }

            // Recording the id only after a successful switch keeps the early-return check in step
            // with the fragment actually shown.
            if (canReplace) {
                selectedTabId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.VIEW_GET_ID, new Object[0]);
            }
        }
    };


    @Override
    public void onPause() {
        // Dismissing here keeps the dialog from staying on screen after the fragment pauses; a
        // callback still in flight also calls dismiss when it finishes.
        this.progressDialog.dismiss();
        super.onPause();
    }

    /**
     * Shows the progress dialog, then asks historyRequest for the card's recent transactions. Both
     * callback branches dismiss the dialog and leave the empty layout set to match the result. It
     * must run after onCreateView has created progressDialog, historyRequest and adapter.
     */
    private void getRecentTransactionList() {
        this.progressDialog.show();
        LogHelper.log(StringDecoder.decodeTag(-122923196, -978403338, new byte[]{}, false), StringDecoder.decodeKey(new byte[]{}, -1549018908, -1759823583, false));

        this.historyRequest.loadRecentTransactions(cardRefId, new TmoneyManager.ResultListener() {
            @Override
            @SneakyThrows
            public void onSuccess(TmoneyManager.CallbackResult result) {

                List<TMRecentTransactionHistory> list = null;
                // A null result leaves list null, so the items are cleared and the empty layout is
                // shown.
                if (result != null) list = result.getItems();

                // Both lists are cleared before rebuilding, so repeated loads do not stack
                // duplicate rows.
                MethodDispatcher2.invokeByCode(transactionItems, MethodDispatcher2.LIST_CLEAR, new Object[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0]);
                adapter.clear();

                if (list != null) {
                    // Walks the returned records through the dispatcher's iterator operations,
                    // producing one TransactionItem per record.
                    for (Iterator<TMRecentTransactionHistory> iterator = (Iterator<TMRecentTransactionHistory>) OperationDispatcher.invokeOperation(list, OperationDispatcher.LIST_ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0]); (Boolean) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.ITERATOR_HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0]); ) {

                        TMRecentTransactionHistory history = (TMRecentTransactionHistory) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.ITERATOR_NEXT, new Object[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0]);

                        TransactionItem item = new TransactionItem();
                        // Builds a log line from a decoded prefix, the transaction type, a
                        // separator, the amount and the balance; it only feeds the log call and
                        // does not affect the item.
                        String tag = StringDecoder.decodeCount(262111860, 1677093853, 351486136, new byte[]{}, false);
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeMessage(new byte[]{}, 353508683, -956082826, 1827538891, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-244477568, new byte[]{}, 1896486192, 1093259968, -304014918, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                        String alias = history.getTransactionType();
                        Object[] aliasArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-244477568, new byte[]{}, 1896486192, 1093259968, -304014918, false)) > 0 ? 1 : 0];
                        aliasArgs[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0] = alias;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, aliasArgs);
                        String separator = StringDecoder.decodeLabel(-1384383533, new byte[]{}, -1015558774, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-244477568, new byte[]{}, 1896486192, 1093259968, -304014918, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeCount(998965272, 341475476, 1620316138, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{history.getAmount()});
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{history.getBalance()});
                        LogHelper.log(tag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
                        // Amount and balance are passed through AmountUtil.digitsOnly before being
                        // stored in the item.
                        item.setAmt(AmountUtil.digitsOnly(history.getAmount()));
                        item.setBalance(AmountUtil.digitsOnly(history.getBalance()));
                        // The transaction type code is turned into a display label by getTagName,
                        // with ETC info used for any unmatched code.
                        item.setGubun(getTagName(history.getTransactionType()));

                        OperationDispatcher.invokeOperation(transactionItems, OperationDispatcher.LIST_ADD, new Object[]{item});
                    }
                }

                // With no rows, the empty layout is shown and the adapter stays empty after the
                // earlier clear.
                if (transactionItems == null || (Integer) OperationDispatcher.invokeOperation(transactionItems, OperationDispatcher.LIST_SIZE, new Object[0]) <= 0) {
                    OperationDispatcher.invokeOperation(emptyLayout, OperationDispatcher.VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});
                } else {
                    OperationDispatcher.invokeOperation(emptyLayout, OperationDispatcher.VIEW_SET_VISIBILITY, new Object[]{View.GONE});

                    // Rows are copied into the adapter only after transactionItems is complete,
                    // then the single notify below refreshes the list.
                    for (Iterator<TransactionItem> localIterator2 = (Iterator<TransactionItem>) OperationDispatcher.invokeOperation(transactionItems, OperationDispatcher.ARRAY_LIST_ITERATOR, new Object[0]); (Boolean) OperationDispatcher.invokeOperation(localIterator2, OperationDispatcher.ITERATOR_HAS_NEXT, new Object[0]); ) {
                        TransactionItem item = (TransactionItem) OperationDispatcher.invokeOperation(localIterator2, OperationDispatcher.ITERATOR_NEXT, new Object[0]);
                        adapter.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }

            @Override
            @SneakyThrows
            public void onFailure(Exception e) {
                // The adapter and transactionItems are left untouched on failure, so rows from an
                // earlier successful load remain while the empty layout is shown.
                OperationDispatcher.invokeOperation(emptyLayout, OperationDispatcher.VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});
                adapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Compares the code against PURCHASE, LOAD and REFUND in that order, using the dispatcher's
     * string-equality operation with a null receiver, and returns the info of the first match, or
     * ETC info when none matches. Example: a code equal to the LOAD code fails the PURCHASE test,
     * then matches LOAD, and returns LOAD's info. Each argument array's length and slot positions
     * come from decoded comparisons.
     */
    @SneakyThrows
    private String getTagName(String gubun) {

        String purchaseCode = ServiceCodes.ETAG_NAME.PURCHASE.getCode();
        Object[] purchaseArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(694050333, -1506453204, -1686322374, new byte[]{-94}, -1279203618, false)) > 1 ? 2 : 1];
        purchaseArgs[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0] = gubun;
        purchaseArgs[Integer.parseInt(StringDecoder.decodeLimit(-969303104, -589522985, new byte[]{8}, -495498970, -2105558722, false)) > 0 ? 1 : 0] = purchaseCode;
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRINGS_EQUAL, purchaseArgs))
            return ServiceCodes.ETAG_NAME.PURCHASE.getInfo();

        String loadCode = ServiceCodes.ETAG_NAME.LOAD.getCode();
        Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(694050333, -1506453204, -1686322374, new byte[]{-94}, -1279203618, false)) > 1 ? 2 : 1];
        loadArgs[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0] = gubun;
        loadArgs[Integer.parseInt(StringDecoder.decodeLimit(-969303104, -589522985, new byte[]{8}, -495498970, -2105558722, false)) > 0 ? 1 : 0] = loadCode;
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRINGS_EQUAL, loadArgs))
            return ServiceCodes.ETAG_NAME.LOAD.getInfo();

        String refundCode = ServiceCodes.ETAG_NAME.REFUND.getCode();
        Object[] refundArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(694050333, -1506453204, -1686322374, new byte[]{-94}, -1279203618, false)) > 3 ? 3 : 2];
        refundArgs[Integer.parseInt(StringDecoder.decodeFlag(671036008, 1738178906, 1294826973, new byte[]{98}, -1560394571, false)) > 1 ? 1 : 0] = gubun;
        refundArgs[Integer.parseInt(StringDecoder.decodeLimit(-969303104, -589522985, new byte[]{8}, -495498970, -2105558722, false)) <= 0 ? 0 : 1] = refundCode;
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRINGS_EQUAL, refundArgs))
            return ServiceCodes.ETAG_NAME.REFUND.getInfo();

        // Fallback label for any code other than the three checked above.
        return ServiceCodes.ETAG_NAME.ETC.getInfo();
    }

}
