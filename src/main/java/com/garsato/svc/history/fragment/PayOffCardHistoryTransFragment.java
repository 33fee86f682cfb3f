/*
 * Shows a card's recent transactions as a list inside a tabbed history screen, and switches the
 * host activity to other history fragments when a tab button is tapped. onCreateView inflates the
 * layout, wires the four tab buttons to clickListener and the empty-state button to onClick,
 * builds the list header and adapter, and then starts the first load with
 * getRecentTransactionList. That method asks CardSyncHelper for the card's recent rows and shows a
 * progress dialog meanwhile. Its callback turns the rows into ResultTRDR0003RowDTO entries in
 * transactionList, copies them into the adapter and toggles the empty layout. Framework calls go
 * through Operations or MethodDispatcher2 invoke with an operation constant and an argument array,
 * and any Throwable is passed to rethrow.
 */
package com.garsato.svc.history.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.garsato.svc.history.PayOffCardHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CardSyncHelper;
import unnamed.DebugLog;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.Operations;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TransactionAdapter;

public class PayOffCardHistoryTransFragment extends TmoneyFragment implements View.OnClickListener {

    public final String logTag = getClass().getSimpleName();
    /**
     * Holds the id of the tab treated as current, with -1 until onCreateView reads transButton's
     * tag. clickListener compares it with a tapped view's id to ignore repeat taps, and updates it
     * only after a successful switch.
     */
    public int selectedTabId = -1;

    /**
     * Set in onAttach; it supplies string resources and the CardSyncHelper, so anything that uses
     * it needs the fragment attached.
     */
    public Context context = null;

    public TextView topMessageView;
    public CardSyncHelper historyFetcher;
    /**
     * Read once from the host activity in onCreateView; every reload, including the empty-state
     * retry, queries this same reference.
     */
    public String cardRefId;

    public Button realtimeButton;
    public Button transButton;
    public Button monthButton;
    public Button chargeButton;

    public LinearLayout emptyLayout;
    public ListView listView;
    public TransactionAdapter historyAdapter;
    /**
     * Rebuilt from scratch on each successful load; the adapter keeps its own list, which is
     * filled from this one.
     */
    public ArrayList<ResultTRDR0003RowDTO> transactionList = new ArrayList<>(); //거래내역
    /**
     * Cast in onCreateView, so hosting this fragment in any other activity fails there with a
     * ClassCastException.
     */
    public PayOffCardHistoryActivity activity = null;

    public TmoneyProgressDialog progressDialog;
    /**
     * If set, onDetach dismisses and clears it.
     */
    public TmoneyDialog dialog;

    /**
     * Shows the progress dialog and then requests the rows asynchronously; the dialog is dismissed
     * only inside the callback, by onResult or onError. Both onCreateView and the empty-state
     * retry call this, and onResult clears earlier rows first, so a repeated call replaces the
     * list rather than appending to it.
     */
    private void getRecentTransactionList() {
        progressDialog.show();
        DebugLog.log(logTag, StringDecoder.decode(-780216592, -943543097, -1396419845, new byte[]{}, 1683838620, false));

        historyFetcher.loadRecentTransactions(cardRefId, new TmoneyManager.Callback() {
            @Override
            public void onResult(TmoneyManager.CallbackResult cr) {
                try {
                    List list = null;
                    // A null result leaves list null, so the loop is skipped. After the clear,
                    // transactionList then has size 0 and the empty layout is shown.
                    if (cr != null) {
                        list = cr.getRows();
                    }

                    // Clears the previous load before refilling, so stale rows don't survive a
                    // retry; the adapter is cleared for the same reason.
                    MethodDispatcher2.invoke(transactionList, MethodDispatcher2.CLEAR,
                            new Object[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0]);
                    historyAdapter.clear();

                    if (list != null) {
                        // Each raw row is cast to TMRecentTransactionHistory; a row of another
                        // type throws ClassCastException, which the catch passes on through
                        // rethrow.
                        Iterator it = (Iterator) Operations.invoke(list, Operations.LIST_ITERATOR,
                                new Object[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0]);

                        while ((Boolean) Operations.invoke(it, Operations.HAS_NEXT,
                                new Object[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0])) {
                            TMRecentTransactionHistory data = (TMRecentTransactionHistory) Operations.invoke(it, Operations.NEXT,
                                    new Object[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0]);

                            String transferType = data.getTransferType();
                            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1348236263, new byte[]{76},
                                    -1947055885, 2009597105, -1356112987, false)) > 0 ? 1 : 0];
                            checkArgs[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0] = transferType;

                            // A row is processed only when the TEXT_IS_EMPTY operation on its
                            // transfer type returns false; other rows add nothing.
                            if (!(Boolean) Operations.invoke(null, Operations.TEXT_IS_EMPTY, checkArgs)) {
                                // Builds a debug log line from a label, the transfer type, the
                                // amount and the transaction time; the two APPEND calls with empty
                                // argument arrays pass no value.
                                StringBuilder builder = new StringBuilder();
                                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1348236263, new byte[]{76},
                                        -1947055885, 2009597105, -1356112987, false)) > 0 ? 1 : 0];
                                labelArgs[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0] =
                                        StringDecoder.decode(-492714087, 1543530822, 2049087508, -934891564, new byte[]{}, false);
                                builder = (StringBuilder) Operations.invoke(builder, Operations.APPEND, labelArgs);
                                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1348236263, new byte[]{76},
                                        -1947055885, 2009597105, -1356112987, false)) > 0 ? 1 : 0];
                                typeArgs[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0] =
                                        data.getTransferType();
                                builder = (StringBuilder) Operations.invoke(builder, Operations.APPEND, typeArgs);
                                builder = (StringBuilder) Operations.invoke(builder, Operations.APPEND, new Object[]{});
                                builder = (StringBuilder) Operations.invoke(builder, Operations.APPEND, new Object[]{data.getAmount()});
                                builder = (StringBuilder) Operations.invoke(builder, Operations.APPEND, new Object[]{});
                                builder = (StringBuilder) Operations.invoke(builder, Operations.APPEND, new Object[]{data.getTransactionDateTime()});
                                DebugLog.log(logTag, (String) Operations.invoke(builder, Operations.TO_STRING, new Object[0]));

                                // When STRING_IS_EMPTY returns false for the transfer type,
                                // continue skips the row before any DTO is created, so it never
                                // reaches transactionList.
                                if (!(Boolean) Operations.invoke(data.getTransferType(), Operations.STRING_IS_EMPTY, new Object[]{})) {
                                    if (!(Boolean) Operations.invoke(data.getTransferType(), Operations.STRING_IS_EMPTY, new Object[]{})) {
                                        continue;
                                    }
                                }

                                ResultTRDR0003RowDTO historyData = new ResultTRDR0003RowDTO();

                                // 입금(+)  또는  출금(-) 처리 <- transferType 이용.
                                if ((Boolean) Operations.invoke(data.getTransferType(), Operations.STRING_IS_EMPTY, new Object[]{})) {
                                    // The in/out label is a localized resource string read through
                                    // the attached context, stored as the row's division code.
                                    historyData.setDvsCd((String) Operations.invoke(context, Operations.GET_STRING,
                                            new Object[]{R.string.history_trans_listview_item_on}));
                                } else if ((Boolean) Operations.invoke(data.getTransferType(), Operations.STRING_IS_EMPTY, new Object[]{})) {
                                    historyData.setDvsCd((String) Operations.invoke(context, Operations.GET_STRING,
                                            new Object[]{R.string.history_trans_listview_item_off}));
                                }

                                // Amount and date-time are copied unchanged from the source row
                                // before the DTO is appended.
                                historyData.setAmt(data.getAmount());
                                historyData.setUseDt(data.getTransactionDateTime());

                                Operations.invoke(transactionList, Operations.ADD, new Object[]{historyData});
                            }
                        }
                    }

                    // With at least one converted row, the empty view is hidden and every DTO is
                    // copied into the adapter in list order. For example, 3 raw rows with 1
                    // skipped give 2 DTOs, emptyLayout is GONE and the adapter holds 2 rows. With
                    // none, the empty view is shown instead.
                    if (transactionList != null
                            && (Integer) Operations.invoke(transactionList, Operations.SIZE, new Object[0]) > 0) {
                        Operations.invoke(emptyLayout, Operations.SET_VISIBILITY, new Object[]{View.GONE});

                        // 데이터 추가
                        Iterator it = (Iterator) Operations.invoke(transactionList, Operations.ARRAY_LIST_ITERATOR, new Object[0]);
                        while ((Boolean) Operations.invoke(it, Operations.HAS_NEXT, new Object[0])) {
                            ResultTRDR0003RowDTO historyData = (ResultTRDR0003RowDTO) Operations.invoke(it, Operations.NEXT, new Object[0]);
                            historyAdapter.add(historyData);
                        }
                    } else {
                        Operations.invoke(emptyLayout, Operations.SET_VISIBILITY, new Object[]{View.VISIBLE});
                    }
                    // Runs on both branches so the ListView redraws after the adapter was cleared
                    // or refilled.
                    historyAdapter.notifyDataSetChanged();

                    progressDialog.dismiss();
                } catch (Throwable t) {
                    // Passes the original throwable on unchanged rather than wrapping it.
                    throw rethrow(t);
                }
            }


            @Override
            public void onError(Exception error) {
                try {
                    int visibility = Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) > 1 ? 1 : 0;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1348236263, new byte[]{76},
                            -1947055885, 2009597105, -1356112987, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decode(2017504698, -1773373577, new byte[]{}, false)) <= 1 ? 0 : 1] = visibility;
                    Operations.invoke(emptyLayout, Operations.SET_VISIBILITY, visibilityArgs);
                    historyAdapter.notifyDataSetChanged();

                    progressDialog.dismiss();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
    }

    /**
     * Builds a fresh instance with an empty argument bundle; clickListener also uses it to
     * recreate this tab.
     */
    public static PayOffCardHistoryTransFragment newInstance() {
        PayOffCardHistoryTransFragment f = new PayOffCardHistoryTransFragment();

        Bundle bdl = new Bundle();
        f.setArguments(bdl);

        return f;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(1184179631, new byte[]{-24}, 1327265601, false)) > 0);
    }

    /**
     * Order matters: the buttons, fetcher, card reference, list, adapter, empty layout and
     * progress dialog are all set up before the final getRecentTransactionList call. That call
     * shows progressDialog right away, and its callback uses historyAdapter and emptyLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Chooses between two layout resources through a comparison on a decoded value; the
            // inflate arguments (layout, container, attach flag) are then placed at indices chosen
            // the same way.
            int layoutId = Integer.parseInt(StringDecoder.decode(696715462, new byte[]{}, 508546178, -2059214481, false)) <= 2131493135
                    ? R.layout.history_trans_fragment : R.layout.history_trans_listview_header;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                    new byte[]{}, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1377893219, 1493195990, -761655413, -1901974425,
                    new byte[]{}, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919, new byte[]{}, false))
                    > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1184179631, new byte[]{-24}, 1327265601, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1866282723, 794580903, -1507200284, -1109392881, new byte[]{}, false))
                    <= 1 ? 1 : 2] = attachToRoot;
            View rootView = (View) Operations.invoke(inflater, Operations.INFLATE_ATTACH, inflateArgs);
            activity = (PayOffCardHistoryActivity) getActivity();

            int realtimeId = Integer.parseInt(StringDecoder.decode(-2109476251, -1371281774, 475351130, -1414384436,
                    new byte[]{}, false)) <= 2131296702 ? R.id.btn_realtime : R.id.btn_realtime_infomation;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(1184179631, new byte[]{-24}, 1327265601, false))
                    > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919, new byte[]{}, false))
                    > 1 ? 1 : 0] = realtimeId;
            // The realtime, trans, month and charge buttons share clickListener, which tells them
            // apart by view id.
            realtimeButton = (Button) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, findArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1184179631, new byte[]{-24}, 1327265601, false))
                    > 0 ? 1 : 0];
            listenerArgs[0] = clickListener;
            Operations.invoke(realtimeButton, Operations.SET_ON_CLICK_LISTENER, listenerArgs);
            transButton = (Button) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.btn_trans});
            Operations.invoke(transButton, Operations.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            monthButton = (Button) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.btn_month});
            Operations.invoke(monthButton, Operations.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            chargeButton = (Button) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.btn_charge});
            Operations.invoke(chargeButton, Operations.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // The charge tab's label is replaced with the charge/refund string from resources.
            MethodDispatcher2.invoke(chargeButton, MethodDispatcher2.SET_TEXT, new Object[]{R.string.history_main_tab_charge_refund});

            historyFetcher = new CardSyncHelper(context, null);
            cardRefId = activity.getCardRefId();

            // The activity marks transButton as the active tab, and the button's tag becomes the
            // starting selectedTabId.
            activity.setTabTitle(transButton);
            selectedTabId = (Integer) Operations.invoke(transButton, Operations.GET_TAG, new Object[0]);

            listView = (ListView) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.lv_trans_history});


            // add header
            View listViewHeader = (View) Operations.invoke(getLayoutInflater(), Operations.INFLATE,
                    new Object[]{R.layout.pay_history_listview_header, null});
            topMessageView = (TextView) Operations.invoke(listViewHeader, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.text_history_info_1});
            Operations.invoke(topMessageView, Operations.SET_TEXT, new Object[]{R.string.pay_offcard_history_trans_top_message});

            TextView header2 = (TextView) Operations.invoke(listViewHeader, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.btn_tab_02});
            Operations.invoke(header2, Operations.SET_TEXT, new Object[]{R.string.history_trans_header_time});
            TextView header3 = (TextView) Operations.invoke(listViewHeader, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.btn_tab_03});
            Operations.invoke(header3, Operations.SET_TEXT, new Object[]{R.string.history_trans_header_amount});
            Operations.invoke(listView, Operations.ADD_HEADER_VIEW, new Object[]{listViewHeader});

            // The adapter starts with its own empty list; only the load callback fills it, from
            // transactionList.
            historyAdapter = new TransactionAdapter(getActivity(), R.layout.history_trans_listview_item, new ArrayList<ResultTRDR0003RowDTO>());
            Operations.invoke(listView, Operations.SET_ADAPTER, new Object[]{historyAdapter});

            emptyLayout = (LinearLayout) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.ly_empty});

            // The retry button inside the empty layout routes to this fragment's onClick, which
            // reloads.
            Operations.invoke((View) Operations.invoke(rootView, Operations.FIND_VIEW_BY_ID, new Object[]{R.id.btn_empty}),
                    Operations.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

            progressDialog = new TmoneyProgressDialog(getActivity(),
                    (String) Operations.invoke(context, Operations.GET_STRING, new Object[]{R.string.indicator_querying}));

            // 화면 레이아웃 잡기
            LayoutHelper.getInstance(getActivity()).adjust((ViewGroup) rootView);
            LayoutHelper.getInstance(getActivity()).adjust((ViewGroup) listViewHeader);

            // Starts the first load only now, because it needs progressDialog, historyAdapter and
            // emptyLayout to exist.
            getRecentTransactionList();

            return rootView;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Reloads when the clicked view's id equals the empty-state button id, picked by a comparison;
     * any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            if ((Integer) Operations.invoke(view, Operations.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                    new byte[]{}, false)) > 1 ? 1 : 0])
                    == (Integer.parseInt(StringDecoder.decode(1511881653, new byte[]{}, 1754237332, 1408952771, false))
                    <= 2131296662 ? R.id.btn_empty : R.id.btn_en)) {
                getRecentTransactionList();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tab handler. A tap on the tab whose id equals selectedTabId returns at once. Otherwise the
     * id is matched against the four tab ids and a new fragment is passed to
     * activity.switchContent, whose boolean result decides whether selectedTabId moves. Example:
     * tapping month makes switchContent(PayOffCardHistoryMonthFragment) return true, and
     * selectedTabId becomes month's id. If it returns false, selectedTabId keeps its old value, so
     * a second tap tries again.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // ignore selected
                if (selectedTabId == (Integer) Operations.invoke(v, Operations.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                        new byte[]{}, false)) > 1 ? 1 : 0])) return;

                // Default result from a decoded comparison; when no tab id matches, this value
                // alone decides whether selectedTabId is updated.
                boolean result = Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                        new byte[]{}, false)) > 1;

                if ((Integer) Operations.invoke(v, Operations.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                        new byte[]{}, false)) > 1 ? 1 : 0])
                        == (Integer.parseInt(StringDecoder.decode(-2109476251, -1371281774, 475351130, -1414384436,
                        new byte[]{}, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount)) {
                    result = activity.switchContent(PayOffCardHistoryRealTimeFragment.newInstance());

                } else if ((Integer) Operations.invoke(v, Operations.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                        new byte[]{}, false)) > 1 ? 1 : 0])
                        == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977536555, 307995926, 640920445, 1862797924,
                        false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)) {
                    // The trans tab builds a new instance of this same fragment rather than
                    // reusing this one.
                    result = activity.switchContent(newInstance());

                } else if ((Integer) Operations.invoke(v, Operations.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                        new byte[]{}, false)) > 1 ? 1 : 0])
                        == (Integer.parseInt(StringDecoder.decode(-1370314179, -2015205166, -1746316416, -1718632553,
                        new byte[]{}, false)) <= 2131296687 ? R.id.btn_month : R.id.btn_monthly)) {
                    result = activity.switchContent(PayOffCardHistoryMonthFragment.newInstance());

                } else if ((Integer) Operations.invoke(v, Operations.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1995175005, -501961703, -1780744021, 660849919,
                        new byte[]{}, false)) > 1 ? 1 : 0])
                        == (Integer.parseInt(StringDecoder.decode(-201542169, 1177709667, new byte[]{}, false))
                        > 2131296639 ? R.id.btn_charge : R.id.btn_change_card)) {
                    result = activity.switchContent(PayOffCardHistoryChargeFragment.newInstance());

                }

                if (result) {
                    selectedTabId = (Integer) Operations.invoke(v, Operations.GET_ID, new Object[0]);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Dismisses both dialogs when the fragment detaches from the activity whose window they belong
     * to; dialog is also cleared so a later check sees null.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * Dismisses the progress dialog before pausing; if a load is still running, its callback calls
     * dismiss again later.
     */
    @Override
    public void onPause() {
        progressDialog.dismiss();
        super.onPause();
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
