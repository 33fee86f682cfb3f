/*
 * Shows a paged transaction history for a pass card: a list whose header holds previous and next
 * buttons and a service-date line, plus a total row and an empty view. onCreateView inflates the
 * layout and initView wires the views, adapter and listeners; clearList then starts the first
 * request through getMoreList. Each response reaches apiListener. On the first load, while cursor
 * is negative, it fills recentSeqs and then passes the page to addList, which merges items not
 * seen before and switches the list, total and empty views. The prev and next buttons move cursor
 * through recentSeqs and reload, scrolling to the end fetches another page while hasMore holds,
 * and the loading flag stops clicks and scrolls from starting a request while one is pending.
 */
package com.garsato.svc.passcard.history;

import lombok.SneakyThrows;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseFragment;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7041Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7041Instance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.Dispatcher;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.MethodDispatcher;
import unnamed.OnDebouncedClickListener;
import unnamed.OperationInvoker;
import unnamed.PassCardHistoryAdapter;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

public class PayPasscardHistoryMonthFragment extends PayBaseFragment {
    /**
     * Tag passed to every Logger.log call in this class.
     */
    public final String logTag = StringDecoder.decode(new byte[0], -709526452, -662971601, -179307766, false);
    /**
     * Set in onCreateView before initView runs, because initView finds the list, total and empty
     * views under it.
     */
    public View rootView;

    public ListView listView;
    public LinearLayout selectSeqsView;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public TextView serviceDaysView;
    public LinearLayout totalView;
    public TextView totalAmountView;
    public LinearLayout emptyView;

    /**
     * Holds the items shown; its count decides the paging key in getMoreList and whether addList
     * shows the list or the empty view.
     */
    public PassCardHistoryAdapter adapter;

    /**
     * Created in onCreateView with the attached context; its results arrive asynchronously at
     * apiListener.
     */
    public PayMPZC7041Instance historyApi;

    /**
     * Sent with every request; a reply of exactly this many items makes addList set hasMore, e.g.
     * 20 items keeps paging on while 13 ends it.
     */
    public final int pageSize = 20;
    
    /**
     * Keyed by trdNo so an item returned on more than one page is added to the adapter only once;
     * cleared together with the adapter in clearList.
     */
    public HashMap<String, PayMPZC7041Response.listItem> seenItems = new HashMap<>();

    /**
     * Filled from recentMrkSeqs of the first successful response; cursor indexes into it once it
     * is non-negative.
     */
    public List<Integer> recentSeqs = new ArrayList<>();

    /**
     * A negative value means recentSeqs is not loaded yet, so getMoreList sends a negative
     * sequence and the success handler treats the reply as the first load. With three entries and
     * cursor 1, prev is enabled (3 > 2) and next is enabled (1 > 0).
     */
    public int cursor = -1;
    /**
     * Gates scroll-triggered loading; addList sets it from the page size, and an empty page clears
     * it.
     */
    public boolean hasMore = false;
    /**
     * Set before each request and cleared after a successful response; the click and scroll
     * handlers return early while it is set.
     */
    public boolean loading = false;
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so it is
     * available when historyApi and LayoutHelper use it.
     */
    public Context context = null;

    @Override
    @SneakyThrows
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is fetched from the activity through Dispatcher instead of using the
        // inflater parameter; the argument array's size and slot come from StringDecoder.decode
        // results.
        FragmentActivity activity = getActivity();
        String serviceName = StringDecoder.decode(1905166276, 1392959938, new byte[]{}, 555077302, false);
        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                -1435611146, 1059352649, false)) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                > 1 ? 1 : 0] = serviceName;
        LayoutInflater _inflater = (LayoutInflater) Dispatcher.dispatch(activity, Dispatcher.GET_SYSTEM_SERVICE, serviceArgs);
        int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 386842719, 936100101, false)) <= 2131493417
                ? R.layout.pay_passcard_history_month_fragment : R.layout.pay_passcard_history_month_list_header;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-820730654, new byte[]{18}, -822728243,
                -1259784895, false)) > 1 ? 2 : 1];
        inflateArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                > 1 ? 1 : 0] = layoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{}, -1435611146,
                1059352649, false)) > 0 ? 1 : 0] = null;
        // rootView must exist before initView, which finds every child view under it.
        rootView = (View) OperationInvoker.invokeOperation(_inflater, OperationInvoker.INFLATE, inflateArgs);

        initView();

        // Built after initView so the callbacks can reach the views; it uses the context stored by
        // onAttach.
        historyApi = new PayMPZC7041Instance(context, apiListener);
        
        // Both branches give a negative value, so the first request runs in first-load mode and
        // the reply fills recentSeqs.
        cursor = Integer.parseInt(StringDecoder.decode(-1493043705, -2071922783, 1775119504, new byte[]{},
                147263355, false)) > -2 ? -1 : -2;
        // Must follow initView because clearList uses the adapter created there; it empties state
        // and issues the first request.
        clearList();
        
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Finds the list, inflates its header, sets up the adapter and scroll listener, and leaves
     * only the empty view showing until data arrives.
     */
    private void initView() {
        int listId = Integer.parseInt(StringDecoder.decode(745143544, new byte[]{}, -1835398186, false)) > 2131298147
                ? R.id.lv_month_history : R.id.lv_list;
        Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                -1435611146, 1059352649, false)) > 0 ? 1 : 0];
        listArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                > 1 ? 1 : 0] = listId;
        // The list and every view found later with rootView.findViewById must exist in the
        // inflated layout, or later calls on them fail with a null reference.
        listView = (ListView) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, listArgs);
        LayoutInflater inflater = getLayoutInflater();
        int headerLayoutId = Integer.parseInt(StringDecoder.decode(1855003538, 593151374, new byte[]{}, 215967587,
                847551818, false)) <= 2131493418
                ? R.layout.pay_passcard_history_month_list_header : R.layout.pay_passcard_history_month_list_item;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-820730654, new byte[]{18}, -822728243,
                -1259784895, false)) <= 3 ? 2 : 3];
        inflateArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                > 1 ? 1 : 0] = headerLayoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{}, -1435611146,
                1059352649, false)) > 0 ? 1 : 0] = null;
        // The header is a separate view added to the ListView, so it takes list position 0 and
        // every adapter item sits one position later in list terms.
        View headerView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, inflateArgs);
        int selectSeqsId = Integer.parseInt(StringDecoder.decode(425137099, new byte[]{}, -883932499, 2129128875,
                215102122, false)) > 2131298093 ? R.id.ll_select_seqs : R.id.ll_select_method_view;
        Object[] selectSeqsArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                -1435611146, 1059352649, false)) > 0 ? 1 : 0];
        selectSeqsArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52},
                false)) <= 1 ? 0 : 1] = selectSeqsId;
        selectSeqsView = (LinearLayout) OperationInvoker.invokeOperation(headerView, OperationInvoker.FIND_VIEW_BY_ID,
                selectSeqsArgs);
        // Both buttons share clickListener, which tells them apart by view id.
        prevButton = headerView.findViewById(R.id.btn_prev);
        prevButton.setOnClickListener(clickListener);
        nextButton = headerView.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(clickListener);
        serviceDaysView = headerView.findViewById(R.id.tv_service_days);
        
        LayoutHelper.get(context).apply((ViewGroup) headerView);
        
        // The header is added before setAdapter, an order that older platform versions require for
        // header views.
        listView.addHeaderView(headerView);

        // Starts empty; items come only from addList.
        adapter = new PassCardHistoryAdapter(getActivity(), new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
        
        totalView = rootView.findViewById(R.id.ll_total_view);
        TextView totalLabel = rootView.findViewById(R.id.tv_total);
        // The label text comes from a string resource read as HTML, so markup in it is rendered.
        totalLabel.setText(AppHelper.getInstance().htmlToSpanned(getString(R.string.pay_passcard_history_total_amt)));
        totalAmountView = rootView.findViewById(R.id.tv_total_amount);

        emptyView = rootView.findViewById(R.id.ll_empty);
        // Initial state shows only the empty view; the list and total stay hidden until a response
        // says there is data.
        emptyView.setVisibility(View.VISIBLE);
        
        listView.setVisibility(View.GONE);
        totalView.setVisibility(View.GONE);
    }

    /**
     * Debounced so rapid taps do not queue several reloads; prev raises cursor and next lowers it,
     * then both reload from scratch, while any other view id returns without a request.
     */
    public OnDebouncedClickListener clickListener = new OnDebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int viewId = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.VIEW_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(446852836, new byte[]{}, 381820624, -244990041,
                    -70035858, false)) > 1 ? 1 : 0]);
            if (viewId == (Integer.parseInt(StringDecoder.decode(108854001, -718054829, -1642417567, -2024166079,
                    new byte[]{}, false)) <= 2131296700 ? R.id.btn_prev : R.id.btn_profile_discount)) {
                // Ignoring taps while loading keeps cursor from changing under a pending request.
                if (loading) return;
                // Moves toward higher indexes in recentSeqs; addList only enables prev while
                // recentSeqs.size() > cursor + 1, which keeps the index in range.
                cursor += Integer.parseInt(StringDecoder.decode(-813668031, 1731412051, new byte[]{15}, false)) <= 0
                        ? 0 : 1;
            } else if (viewId == (Integer.parseInt(StringDecoder.decode(-347013285, 816543435, -1634532499,
                    new byte[]{}, 1950401955, false)) > 2131296690 ? R.id.btn_next : R.id.btn_napproval_info)) {
                // Moves toward index 0; addList disables next once cursor reaches 0.
                if (loading) return;
                cursor -= Integer.parseInt(StringDecoder.decode(-813668031, 1731412051, new byte[]{15}, false)) <= 0
                        ? 0 : 1;
            } else {
                return;
            }
            
            // A new cursor means a different sequence, so the old pages are dropped rather than
            // appended to.
            clearList();
        }
    };

    @SneakyThrows
    private void clearList() {
        adapter.clear();
        MethodDispatcher.invokeByCode(seenItems, MethodDispatcher.CLEAR,
                new Object[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52},
                false)) > 1 ? 1 : 0]);
        hasMore = Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{}, -1435611146,
                1059352649, false)) > 0;
        getMoreList();
    }
 
    /**
     * Chooses the sequence from cursor and the paging key from the adapter, logs both, and sends
     * the request; the outcome is handled in apiListener.
     */
    private void getMoreList() {
        // The loading indicator is hidden again in both the success and the error callback.
        showPayLoading();

        loading = Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{}, -1435611146,
                1059352649, false)) > 0;
        int cursorValue = cursor;
        int cursorSeqs;
        // A non-negative cursor picks recentSeqs[cursor] as the sequence; otherwise a negative
        // value is sent because no sequence list has loaded yet.
        if (cursorValue >= 0) {
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                    -1435611146, 1059352649, false)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                    > 1 ? 1 : 0] = cursorValue;
            Object seq = OperationInvoker.invokeOperation(recentSeqs, OperationInvoker.GET, getArgs);
            cursorSeqs = (Integer) OperationInvoker.invokeOperation((Integer) seq, OperationInvoker.INT_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729,
                    new byte[]{52}, false)) > 1 ? 1 : 0]);
        } else if (Integer.parseInt(StringDecoder.decode(-1493043705, -2071922783, 1775119504, new byte[]{},
                147263355, false)) > -2) {
            cursorSeqs = -1;
        } else {
            cursorSeqs = -2;
        }

        String requestSeqs;
        // With items already shown, the key is the trdDtm of an item at the adapter's end, so the
        // next page continues from there; an empty adapter uses a fixed string from
        // StringDecoder.decode for the first page.
        if (adapter.getCount() > 0) {
            requestSeqs = ((PayMPZC7041Response.listItem) adapter.getItem(adapter.getCount()
                    - (Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{}, -1435611146,
                    1059352649, false)) > 0 ? 1 : 0))).trdDtm;
        } else {
            requestSeqs = StringDecoder.decode(new byte[0], -461751107, -1069684625, 856819535, -1348563400, false);
        }

        // Builds one log line from a prefix, the chosen sequence and the paging key.
        String logPrefix = StringDecoder.decode(new byte[]{}, 259934557, 317123170, 63526081, -1183010872, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                -1435611146, 1059352649, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                > 1 ? 1 : 0] = logPrefix;
        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                OperationInvoker.APPEND, prefixArgs);
        Object[] seqArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                -1435611146, 1059352649, false)) > 0 ? 1 : 0];
        seqArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                <= 1 ? 0 : 1] = cursorSeqs;
        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT, seqArgs);
        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND, new Object[0]);

        Logger.log(logTag, builder.append(requestSeqs).toString());

        // Sends the sequence, paging key and page size; the reply goes to
        // apiListener.onPayAPISuccess or onPayAPIError.
        historyApi.execute(cursorSeqs, requestSeqs, pageSize);
    }

    /**
     * Updates the header from the response, appends unseen items, and switches the list, total and
     * empty views by the adapter count.
     */
    private void addList(PayMPZC7041Response response) {
        Logger.log(logTag, StringDecoder.decode(247600959, -382394974, new byte[0], 454690135, 1726634490, false));

        Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                -1435611146, 1059352649, false)) > 0 ? 1 : 0];
        startArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                > 1 ? 1 : 0] = response.resbody.useSttDt;
        // The service-date text changes only when both useSttDt and useLtnDt are non-empty;
        // otherwise the text from an earlier response stays.
        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY, startArgs)) {
            Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{},
                    -1435611146, 1059352649, false)) > 0 ? 1 : 0];
            endArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52}, false))
                    > 1 ? 1 : 0] = response.resbody.useLtnDt;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY, endArgs)) {
                // Both dates go through formatYmdWithDots and are then put into the chosen format
                // string via GET_STRING on the context.
                int formatId = Integer.parseInt(StringDecoder.decode(-54301045, new byte[]{}, -997802998, 925874597,
                        -1833476775, false)) > 2131823783 ? R.string.pay_passcard_status_02
                        : R.string.pay_passcard_service_date_format;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-820730654, new byte[]{18},
                        -822728243, -1259784895, false)) > 3 ? 3 : 2];
                formatArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729, new byte[]{52},
                        false)) > 1 ? 1 : 0] = PayCryptoUtil.formatYmdWithDots(response.resbody.useSttDt);
                formatArgs[Integer.parseInt(StringDecoder.decode(-490634035, -548070613, new byte[]{}, -1435611146,
                        1059352649, false)) > 0 ? 1 : 0] = PayCryptoUtil.formatYmdWithDots(response.resbody.useLtnDt);
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(-820730654, new byte[]{18},
                        -822728243, -1259784895, false)) <= 3 ? 2 : 3];
                getStringArgs[Integer.parseInt(StringDecoder.decode(287128350, -944558601, -1324628729,
                        new byte[]{52}, false)) > 1 ? 1 : 0] = formatId;
                getStringArgs[1] = formatArgs;
                serviceDaysView.setText((String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING,
                        getStringArgs));
            }
        }
        
        // Prev stays enabled while an entry exists after cursor; with three entries and cursor 2,
        // 3 > 3 is false, so it is disabled.
        prevButton.setEnabled((recentSeqs.size() > cursor + 1));
        
        // Next is disabled at cursor 0, the first entry of recentSeqs.
        nextButton.setEnabled(cursor > 0);

        if (response.resbody.list != null && response.resbody.list.size() != 0) {
            // A full page suggests more data may follow, while a short page stops scroll loading.
            hasMore = response.resbody.list.size() == pageSize;

            for (PayMPZC7041Response.listItem item : response.resbody.list) {
                // An item whose trdNo is already in seenItems keeps its first copy, and the later
                // one is dropped.
                if (!seenItems.containsKey(item.trdNo)) {
                    seenItems.put(item.trdNo, item);
                    adapter.add(item);
                }
            }
            
            // Notified once after the loop rather than once per item.
            adapter.notifyDataSetChanged();
        } else {
            Logger.log(logTag, StringDecoder.decode(-49690621, 97178679, new byte[0], -1566636927, 1107575517, false));

            // An empty or null list ends paging for this sequence.
            hasMore = false;
        }

        // The cast requires the list's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        
        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                OperationInvoker.APPEND, new Object[0]);
        Logger.log(logTag, builder.append(adapter.getCount()).toString());
        
        // Weight 1 lets the list fill the remaining height when it has items, and weight 0
        // collapses it when empty.
        if (adapter.getCount() > 0) {
            layoutParams.weight = 1;
            totalView.setVisibility(View.VISIBLE);
            
            // The total is rewritten only when sum is non-empty, so an empty sum leaves the
            // previous amount on screen.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY,
                    new Object[]{response.resbody.sum})) {
                totalAmountView.setText(AmountFormatter.formatAmount(response.resbody.sum));
            }

            emptyView.setVisibility(View.GONE);
        } else {
            layoutParams.weight = 0;
            totalView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        
        // The changed weight applies only after the params are set back on the view, which
        // triggers a new layout.
        listView.setLayoutParams(layoutParams);
    }

    // Loads the next page once scrolling stops at the end of the list.
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Runs only when scrolling stops and no request is pending, so one stop issues at most
            // one request.
            if (scrollState == SCROLL_STATE_IDLE) {
                if (loading) return;

                // The child index comes from the first visible position less an offset; that
                // child's bottom is then compared with the list height.
                int lastItemPosition = ((Integer) OperationInvoker.invokeOperation(listView,
                        OperationInvoker.GET_FIRST_VISIBLE_POSITION,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1812048370, 1429471067,
                        -265060859, -1533408292, false)) > 1 ? 1 : 0]))
                        - (Integer.parseInt(StringDecoder.decode(new byte[]{}, -447742158, -324706480, false)) > 0
                        ? 1 : 0);
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447742158,
                        -324706480, false)) > 0 ? 1 : 0];
                childArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1812048370, 1429471067, -265060859,
                        -1533408292, false)) > 1 ? 1 : 0] = lastItemPosition;
                // Loads more only if that child's bottom fits in the list, the last visible
                // position is at or beyond the adapter count, and hasMore is set. Because the
                // header takes position 0, 20 items end at position 20, and 20 >= 20 passes.
                if (((Integer) OperationInvoker.invokeOperation(
                        (View) OperationInvoker.invokeOperation(listView, OperationInvoker.GET_CHILD_AT, childArgs),
                        OperationInvoker.GET_BOTTOM,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1812048370, 1429471067,
                        -265060859, -1533408292, false)) > 1 ? 1 : 0]))
                        <= ((Integer) OperationInvoker.invokeOperation(listView, OperationInvoker.GET_HEIGHT,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1812048370, 1429471067,
                        -265060859, -1533408292, false)) > 1 ? 1 : 0]))
                        && ((Integer) OperationInvoker.invokeOperation(listView,
                        OperationInvoker.GET_LAST_VISIBLE_POSITION,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1812048370, 1429471067,
                        -265060859, -1533408292, false)) <= 1 ? 0 : 1]))
                        >= adapter.getCount()
                        && hasMore) {
                    getMoreList();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * Receives every history response; it separates the first load, which sets up recentSeqs, from
     * later pages and cursor changes.
     */
    public PayAPIInstance.OnPayApiListener apiListener = new PayAPIInstance.OnPayApiListener() {
        @Override
        public void onPayAPISuccess(PayCommonResponse pResponse) {
            PayMPZC7041Response response = (PayMPZC7041Response) pResponse;
            
            // A negative cursor marks the first load, whose reply decides whether there is any
            // sequence to show.
            if (cursor < 0) {
                if ((Integer) OperationInvoker.invokeOperation(response.resbody.recentMrkSeqs, OperationInvoker.SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766,
                        886375485, false)) > 1 ? 1 : 0]) > 0) {
                    // recentMrkSeqs is appended to recentSeqs, and the boolean that addAll returns
                    // is not used.
                    Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787,
                            new byte[]{}, 1181212059, false)) > 0 ? 1 : 0];
                    addAllArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485,
                            false)) > 1 ? 1 : 0] = response.resbody.recentMrkSeqs;
                    ((Boolean) OperationInvoker.invokeOperation(recentSeqs, OperationInvoker.ADD_ALL, addAllArgs))
                            .booleanValue();
                    // Both branches give a non-negative index, so later requests take their
                    // sequence from recentSeqs.
                    cursor = Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485,
                            false)) > 1 ? 1 : 0;
                    
                    int seqsVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766,
                            886375485, false)) > 1 ? 1 : 0;
                    Object[] seqsArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787,
                            new byte[]{}, 1181212059, false)) > 0 ? 1 : 0];
                    seqsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485,
                            false)) > 1 ? 1 : 0] = seqsVisibility;
                    // The header row and list visibility come from decoded values, while the total
                    // and empty views are set directly below.
                    OperationInvoker.invokeOperation(selectSeqsView, OperationInvoker.SET_VISIBILITY, seqsArgs);
                    int listVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766,
                            886375485, false)) > 1 ? 1 : 0;
                    Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787,
                            new byte[]{}, 1181212059, false)) > 0 ? 1 : 0];
                    listArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485,
                            false)) <= 1 ? 0 : 1] = listVisibility;
                    OperationInvoker.invokeOperation(listView, OperationInvoker.SET_LIST_VISIBILITY, listArgs);
                    totalView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    
                    // addList runs after these visibility changes and may reverse them if the page
                    // turns out to be empty.
                    addList(response);
                } else {
                    // No sequences at all: everything but the empty view is hidden, and addList is
                    // skipped.
                    selectSeqsView.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    totalView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-negative cursor means recentSeqs is loaded, so the reply is just another
                // page.
                addList(response);
            }

            hidePayLoading();
            // Cleared only after the response is handled, so clicks and scrolls start being
            // accepted again only after this point.
            loading = false;
        }

        @Override
        public void onPayAPIError(String errorCode, String msg, String resend) {
            // Hides the indicator, sets loading from a decoded comparison, and hides the header
            // row, list and total; the empty view's visibility comes from a decoded value. Items
            // already in the adapter stay but are hidden.
            hidePayLoading();
            loading = Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485, false)) > 1;
            
            Object[] seqsArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787, new byte[]{},
                    1181212059, false)) > 0 ? 1 : 0];
            seqsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485, false)) > 1
                    ? 1 : 0] = View.GONE;
            OperationInvoker.invokeOperation(selectSeqsView, OperationInvoker.SET_VISIBILITY, seqsArgs);
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787, new byte[]{},
                    1181212059, false)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485, false)) > 1
                    ? 1 : 0] = View.GONE;
            OperationInvoker.invokeOperation(listView, OperationInvoker.SET_LIST_VISIBILITY, listArgs);
            Object[] totalArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787, new byte[]{},
                    1181212059, false)) > 0 ? 1 : 0];
            totalArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485, false)) > 1
                    ? 1 : 0] = View.GONE;
            OperationInvoker.invokeOperation(totalView, OperationInvoker.SET_VISIBILITY, totalArgs);
            
            int emptyVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485,
                    false)) > 1 ? 1 : 0;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(1053238502, 2073379787, new byte[]{},
                    1181212059, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 720868112, -341221766, 886375485, false))
                    <= 1 ? 0 : 1] = emptyVisibility;
            OperationInvoker.invokeOperation(emptyView, OperationInvoker.SET_VISIBILITY, emptyArgs);
        }
    };
}
