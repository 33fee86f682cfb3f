/*
 * Shows passcard charge history as a paged list that grows when the user scrolls to its end.
 * onCreateView inflates the layout and initView wires the list, adapter and scroll listener; then
 * a PayMPZC7042Instance is built with apiListener and the first page is requested. Each request
 * passes the trade number of the last loaded row as a cursor, and the loading flag keeps a second
 * request from starting while one is pending. Responses go through addList, which keeps only two
 * passcard update trade types and drops trade numbers it has already shown. An empty first page or
 * an API error hides the list in favour of the empty layout.
 */
package com.garsato.svc.passcard.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.v3.omf.vcms.TransactionType;
import com.garsato.base.PayBaseFragment;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7042Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7042Instance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.PassCardHistoryAdapter2;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ServiceDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * Android view calls such as inflate, findViewById and setAdapter are routed through
 * OperationInvoker and the dispatcher classes with packed argument arrays, rather than being
 * called on the views directly.
 */
public class PayPasscardHistoryChargeFragment extends PayBaseFragment {

    public final String tag = "PayPasscardHistoryMonthFragment";

    public ListView historyListView;
    /**
     * Created in onCreateView, so it exists before the first getMoreList call that relies on it.
     */
    public PayMPZC7042Instance historyInstance;
    /**
     * Sent as the page length of each request, and compared with the size of each returned page to
     * decide whether more pages may exist.
     */
    public final int pageSize = 15;
    public PassCardHistoryAdapter2 adapter;

    /**
     * Maps trade number to row for every row added so far, so a row that appears again on a later
     * page is not shown twice.
     */
    public HashMap<String, PayMPZC7042Response.listItem> itemMap = new HashMap<>();

    /**
     * Set by addList; the scroll listener asks for another page only while this is true.
     */
    public boolean hasMore = false;
    /**
     * Set when a request starts and reset in both listener callbacks, so an idle scroll during a
     * pending request is ignored.
     */
    public boolean loading = false;

    /**
     * Stored in onAttach, which the fragment lifecycle runs before onCreateView, so it is set when
     * historyInstance is built.
     */
    public Context context = null;

    public LinearLayout emptyLayout;

    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflater is obtained as a system service of the host activity, using a decoded
            // service name as the only argument.
            FragmentActivity activity = getActivity();
            String serviceName = StringDecoder.decodeString(-738191456, 394280635, 447158220, new byte[]{}, 979536547, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater layoutInflater = (LayoutInflater) ServiceDispatcher.dispatch(activity, ServiceDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
            // The layout resource is picked by comparing a decoded number with a fixed bound; both
            // resource ids are possible outcomes.
            int layoutId = Integer.parseInt(StringDecoder.decodeString(-116517901, -2020255639, -1021946594, new byte[]{}, -861747043, false)) > 2131493413 ? R.layout.pay_passcard_history_charge_fragment : R.layout.pay_passcard_history_activity;
            // The inflate arguments hold the layout id and a null entry; their array length and
            // slot positions come from decoded comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(-1333064818, new byte[]{-3}, 1301254792, 1237426363, 566088392, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) <= 0 ? 0 : 1] = null;
            // rootView must be assigned before initView, which finds every child view through it.
            rootView = (View) OperationInvoker.invokeOperation(layoutInflater, OperationInvoker.INFLATE, inflateArgs);

            // Order matters here: initView creates the adapter, getMoreList reads
            // adapter.getCount(), and historyInstance must exist before getMoreList executes it.
            initView();
            historyInstance = new PayMPZC7042Instance(context, apiListener);
            getMoreList();

            return rootView;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void initView() {
        try {
            // As with the layout, the empty-state view id is chosen by a decoded comparison
            // between two resource ids.
            int emptyId = Integer.parseInt(StringDecoder.decodeString(1401685518, 1704605009, -1231220431, new byte[]{}, 653495701, false)) > 2131298014 ? R.id.ll_empty : R.id.ll_emailinput;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = emptyId;
            emptyLayout = (LinearLayout) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, emptyArgs);
            int listId = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -533290762, 1544517282, -2094775208, -232800491, false)) > 2131298145 ? R.id.lv_history : R.id.lv_charge_history;
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = listId;
            historyListView = (ListView) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, listArgs);

            // The adapter starts empty; rows only arrive through adapter.add in addList.
            adapter = new PassCardHistoryAdapter2(getActivity(), new ArrayList<PayMPZC7042Response.listItem>());
            Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
            adapterArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = adapter;
            OperationInvoker.invokeOperation(historyListView, OperationInvoker.SET_ADAPTER, adapterArgs);
            Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
            scrollArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) <= 1 ? 0 : 1] = scrollListener;
            // With the listener attached, later pages load from scrolling, while the first page is
            // requested directly from onCreateView.
            OperationInvoker.invokeOperation(historyListView, OperationInvoker.SET_ON_SCROLL_LISTENER, scrollArgs);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        // Loads the next page once the list has come to rest at its end
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            try {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Skipping here keeps a pending request from being duplicated by repeated idle
                    // events.
                    if (loading) return;
                    // The index of the child to inspect is the list's child count minus a decoded
                    // offset; getChildAt counts only the child views that currently exist, not
                    // every adapter row.
                    int lastItemVisibleFlag = ((Integer) OperationInvoker.invokeOperation(historyListView, OperationInvoker.CHILD_COUNT, new Object[Integer.parseInt(StringDecoder.decodeText(1589210437, 268974099, new byte[]{90}, 1630496814, false)) > 1 ? 1 : 0])) - (Integer.parseInt(StringDecoder.decodeValue(-1971868150, 491838712, new byte[]{90}, 152151537, -124388934, false)) > 0 ? 1 : 0);
                    Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1971868150, 491838712, new byte[]{90}, 152151537, -124388934, false)) > 0 ? 1 : 0];
                    childArgs[Integer.parseInt(StringDecoder.decodeText(1589210437, 268974099, new byte[]{90}, 1630496814, false)) > 1 ? 1 : 0] = lastItemVisibleFlag;
                    View lastChild = (View) OperationInvoker.invokeOperation(historyListView, OperationInvoker.CHILD_AT, childArgs);
                    boolean scrollAtFlag = false;
                    // Both checks must hold: the inspected child's bottom edge is within the
                    // list's height, and the last visible position is at least the adapter's row
                    // count.
                    if (((Integer) OperationInvoker.invokeOperation(lastChild, OperationInvoker.BOTTOM, new Object[Integer.parseInt(StringDecoder.decodeText(1589210437, 268974099, new byte[]{90}, 1630496814, false)) > 1 ? 1 : 0])) <= ((Integer) OperationInvoker.invokeOperation(historyListView, OperationInvoker.HEIGHT, new Object[Integer.parseInt(StringDecoder.decodeText(1589210437, 268974099, new byte[]{90}, 1630496814, false)) > 1 ? 1 : 0]))
                            && ((Integer) OperationInvoker.invokeOperation(historyListView, OperationInvoker.LAST_VISIBLE_POSITION, new Object[Integer.parseInt(StringDecoder.decodeText(1589210437, 268974099, new byte[]{90}, 1630496814, false)) <= 1 ? 0 : 1])) >= adapter.getCount()) {
                        scrollAtFlag = true;
                    }

                    // At the end of the list but with hasMore false, nothing is requested, so the
                    // last partial page ends paging.
                    if (scrollAtFlag && hasMore)
                        getMoreList();
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    // Requests the next page, continuing after the last loaded trade number
    private void getMoreList() {
        // The loading indicator shown here is hidden again in onPayAPISuccess or onPayAPIError.
        showPayLoading();
        loading = Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0;
        String tId;
        // With rows present, the cursor is the trade number of the row at index count minus a
        // decoded offset; on the first load a decoded value is sent instead.
        if (adapter.getCount() > 0) {
            PayMPZC7042Response.listItem item = (PayMPZC7042Response.listItem) adapter.getItem(adapter.getCount() - (Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) <= 0 ? 0 : 1));

            tId = item.trdNo;
        } else {
            tId = StringDecoder.decodeValue(-1426272187, -1786435401, new byte[0], 186905366, -731163859, false);
        }
        // For example, after one full page of 15 rows the next request carries the cursor trade
        // number and asks for up to 15 more rows.
        historyInstance.execute(tId, pageSize);
    }

    /**
     * Receives the result of every historyInstance request; each path hides the loading indicator
     * and resets the loading flag.
     */
    public PayAPIInstance.OnPayApiListener apiListener = new PayAPIInstance.OnPayApiListener() {
        @Override
        public void onPayAPISuccess(PayCommonResponse base) {
            PayMPZC7042Response response = (PayMPZC7042Response) base;
            // Rows are merged before the indicator is hidden, so the list is already updated when
            // loading ends.
            addList(response);
            hidePayLoading();
            // Resets the flag from a decoded comparison, unblocking the scroll listener for the
            // next page.
            loading = Integer.parseInt(StringDecoder.decodeValue(640343514, -398448573, new byte[]{-89}, -132490499, 1816292191, false)) > 1;
        }

        @Override
        public void onPayAPIError(String flag, String statusCode, String msg) {
            try {
                hidePayLoading();
                loading = Integer.parseInt(StringDecoder.decodeValue(640343514, -398448573, new byte[]{-89}, -132490499, 1816292191, false)) > 1;

                // On any error the list is hidden by passing 8, the Android value for GONE, and
                // the empty layout gets a visibility value taken from a decoded comparison.
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-1277700252, new byte[]{127}, 2060745893, false)) > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringDecoder.decodeValue(640343514, -398448573, new byte[]{-89}, -132490499, 1816292191, false)) > 1 ? 1 : 0] = 8;
                OperationInvoker.invokeOperation(historyListView, OperationInvoker.LIST_SET_VISIBILITY, listArgs);
                int visibility = Integer.parseInt(StringDecoder.decodeValue(640343514, -398448573, new byte[]{-89}, -132490499, 1816292191, false)) > 1 ? 1 : 0;
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-1277700252, new byte[]{127}, 2060745893, false)) > 0 ? 1 : 0];
                layoutArgs[Integer.parseInt(StringDecoder.decodeValue(640343514, -398448573, new byte[]{-89}, -132490499, 1816292191, false)) <= 1 ? 0 : 1] = visibility;
                OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.LAYOUT_SET_VISIBILITY, layoutArgs);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    private void addList(PayMPZC7042Response response) {
        try {
            List<PayMPZC7042Response.listItem> list = response.resbody.list;
            // A null list and an empty list both take the else branch.
            if (list != null && ((Integer) OperationInvoker.invokeOperation(response.resbody.list, OperationInvoker.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0])) != 0) {

                // hasMore comes from one of two decoded comparisons, chosen by whether the page
                // held exactly pageSize rows; for example 15 rows takes the first, 9 rows the
                // second.
                hasMore = ((Integer) OperationInvoker.invokeOperation(response.resbody.list, OperationInvoker.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0])) == pageSize
                        ? Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0
                        : Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{119}, -1759942207, false)) > 1;

                // The page is walked with its own iterator, and each row is filtered before it
                // reaches the adapter.
                Iterator<PayMPZC7042Response.listItem> mIter = ((Iterator<PayMPZC7042Response.listItem>) OperationInvoker.invokeOperation(response.resbody.list, OperationInvoker.ITERATOR, new Object[0]));

                while (((Boolean) OperationInvoker.invokeOperation(mIter, OperationInvoker.HAS_NEXT, new Object[0]))) {
                    PayMPZC7042Response.listItem item = (PayMPZC7042Response.listItem) OperationInvoker.invokeOperation(mIter, OperationInvoker.NEXT, new Object[0]);
                    String trdTypCd = item.trdTypCd;
                    // The duplicate check runs before the type filter, and rows skipped by the
                    // type filter are never put in itemMap.
                    if (((Boolean) MethodDispatcher.invokeByCode(itemMap, MethodDispatcher.CONTAINS_KEY, new Object[]{item.trdNo})))
                        continue;

                    // A row is kept only if its trade type code equals one of the two strings
                    // resolved from PASSCARD_UPDATE_CANCEL and PASSCARD_UPDATE; any other type is
                    // skipped.
                    if (!(((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{(String) BridgeDispatcher.dispatchCall(TransactionType.PASSCARD_UPDATE_CANCEL, BridgeDispatcher.decodedConstant2, new Object[0]), trdTypCd})))
                            && !(((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{(String) BridgeDispatcher.dispatchCall(TransactionType.PASSCARD_UPDATE, BridgeDispatcher.decodedConstant2, new Object[0]), trdTypCd})))
                    )
                        continue;

                    // Recording the trade number here is what makes the duplicate check on later
                    // pages work.
                    MethodDispatcher2.invokeByCode(itemMap, MethodDispatcher2.PUT, new Object[]{item.trdNo, item});
                    adapter.add(item);
                }

                // The list is refreshed once per page rather than once per added row.
                adapter.notifyDataSetChanged();
            } else {
                // An empty page sets hasMore from a decoded comparison; rows already shown stay in
                // place.
                hasMore = Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1;
                // The empty state is shown only when no row was ever added, so an empty later page
                // leaves the existing list visible.
                if (adapter.getCount() == 0) {
                    Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
                    listArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = 8;
                    OperationInvoker.invokeOperation(historyListView, OperationInvoker.LIST_SET_VISIBILITY, listArgs);
                    int visibility = Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0;
                    Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-94463728, -617509922, new byte[]{-111}, 520890352, 1244659599, false)) > 0 ? 1 : 0];
                    layoutArgs[Integer.parseInt(StringDecoder.decodeString(884799916, -18777115, 768357399, new byte[]{}, -1759942207, false)) > 1 ? 1 : 0] = visibility;
                    OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.LAYOUT_SET_VISIBILITY, layoutArgs);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable from the dispatch calls unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without being wrapped or
        // declared; the declared return type only lets callers write throw rethrow(e), since the
        // method never returns normally.
        throw (T) thrown;
    }
}
