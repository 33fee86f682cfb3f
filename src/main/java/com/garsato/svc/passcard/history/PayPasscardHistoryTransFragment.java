/*
 * Loads a card's recent transit transactions into a filtered list, or shows an empty panel when
 * none qualify. onCreateView inflates the root layout and builds the loader and card manager from
 * the context saved in onAttach. It then calls initView to wire up the list, its footer, the
 * adapter and the empty view, and only after that calls getList. getList clears the adapter and
 * requests the default card's recent transactions; both callback outcomes end in getListSuccess,
 * which fills the adapter or falls back to listEmpty. Each try block passes failures unchanged
 * through rethrow.
 */
package com.garsato.svc.passcard.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.garsato.base.PayBaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BalanceHistoryAdapter;
import unnamed.CardSyncHelper;
import unnamed.FontChangeCrawler;
import unnamed.InvocationTable;
import unnamed.Logger;
import unnamed.SdkConstants;
import unnamed.ServiceLookup;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;

public class PayPasscardHistoryTransFragment extends PayBaseFragment
{
    /**
     * Log tag for the item-count line, the line logged for each entry, and the empty-state
     * messages.
     */
    public final String tag = "PayPasscardHistoryTransFragment";
    public View rootView;
    /**
     * Fetches recent transactions for a card key. It is built in onCreateView from the attached
     * context and a null second argument.
     */
    public CardSyncHelper loader;
    public ListView listView;
    public LinearLayout emptyView;
    /**
     * Created in initView over an empty ArrayList. getList clears it and getListSuccess adds only
     * entries that pass both filters, so it must exist before getList runs.
     */
    public BalanceHistoryAdapter adapter;
    public TmoneyCardManager cardManager;
    /**
     * Null until onAttach runs; onCreateView and initView both pass it on, so they depend on the
     * fragment already being attached.
     */
    public Context context = null;
    /**
     * Looked up inside the inflated footer view, not inside rootView. It is shown when the
     * filtered list has entries and hidden when the list is empty.
     */
    public LinearLayout headerTabs;

    public PayPasscardHistoryTransFragment()
    {
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Saved here because onCreateView builds the loader, the card manager and the font crawler
        // from this context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        try
        {
            FragmentActivity activity = getActivity();
            // The decoded service name is the only argument to ServiceLookup.dispatch on the
            // activity. The result is cast to LayoutInflater and used to inflate the root instead
            // of the inflater passed in.
            String serviceName = StringDecoder.decodeTextThree(new byte[]{},
                    1190332864, -1121090840, 1758728637, 734242307, false);
            int serviceMethodId = ServiceLookup.SERVICE_ID;
            // The array length and the slot that receives the service name both come from
            // comparing decoded numbers, so the chosen slot has to fall inside the chosen length.
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008,
                    new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                    -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater service = (LayoutInflater) ServiceLookup.dispatch(activity, serviceMethodId, serviceArgs);
            // Picks one of two layouts by comparing a decoded number with a fixed threshold.
            int layoutId = Integer.parseInt(StringDecoder.decodeTextFour(-1940034314,
                    new byte[]{}, 647391965, 2098585835, false))
                    > 2131493418 ? R.layout.pay_passcard_history_trans_fragment
                    : R.layout.pay_passcard_history_month_list_item;
            int inflateMethodId = InvocationTable.INFLATE_METHOD_ID;
            // The inflate call gets a layout id and a null parent. The array size and the slot for
            // each value are chosen by decoded-number comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeTextThree(new byte[]{},
                    -1666856725, 581466771, -1404711652, 1888038298, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                    -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008, new byte[]{},
                    -137342087, -317920293, false)) <= 0 ? 0 : 1] = null;
            // The inflated view becomes rootView, which initView searches for the list and the
            // empty view.
            rootView = (View) InvocationTable.invokeOperation(service, inflateMethodId, inflateArgs);
            loader = new CardSyncHelper(context, null);
            cardManager = TmoneyCardManager.getInstance(context);
            // initView must come before getList, because it assigns adapter, listView, headerTabs
            // and emptyView, all of which getList and getListSuccess use.
            initView();
            getList();

            return rootView;
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    private void getList()
    {
        // Clearing first means a repeated load replaces the entries rather than appending to them.
        adapter.clear();
        // Requests the default card's recent transactions. Success and failure both end in
        // getListSuccess, so the view state is always updated.
        loader.loadRecentTransactions(cardManager.getDefaultCardKey(),
                new TmoneyManager.Callback()
                {
                    @Override
                    public void onSuccess(TmoneyManager.CallbackResult result)
                    {
                        List<TMRecentTransactionHistory> list = null;
                        // A null result is turned into a null list, which getListSuccess handles
                        // like an empty one.
                        if (result != null)
                        {
                            list = result.getHistoryList();
                        }

                        getListSuccess(list);
                    }

                    @Override
                    public void onFailure(final Exception ex)
                    {
                        // The exception is dropped; passing null sends the screen to the empty
                        // state through listEmpty.
                        getListSuccess(null);
                    }
                });
    }

    /**
     * Decides between the list state and the empty state. A non-empty list is logged, filtered
     * into the adapter, and then either shown with the header tabs or replaced by the empty view
     * if no entry passed the filters.
     */
    private void getListSuccess(List<TMRecentTransactionHistory> list)
    {
        try
        {
            // A null list or a list of size zero skips to listEmpty at the end.
            if (list != null)
            {
                int sizeMethodId = InvocationTable.SIZE_METHOD_ID;
                // The size is obtained through invokeOperation with the method id named for size,
                // using an argument array of length zero or one.
                if (((Integer) InvocationTable.invokeOperation(list, sizeMethodId,
                        new Object[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                        -932558818, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0)
                {
                    LinearLayout empty = emptyView;
                    int visibilityMethodId = InvocationTable.SET_VISIBILITY_METHOD_ID;
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364,
                            1963096008, new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                            -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = 8;
                    // Passes 8, the value Android uses for View.GONE, with the method id named for
                    // visibility to hide the empty view before any filtering.
                    InvocationTable.invokeOperation(empty, visibilityMethodId, emptyArgs);
                    ListView list1View = listView;
                    // The list-mode value is 1 or 0 depending on a decoded-number comparison; it
                    // is passed with the method id named for the list mode.
                    int listMode = Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243,
                            -2129419333, -932558818, new byte[]{}, false)) > 1 ? 1 : 0;
                    int listModeMethodId = InvocationTable.SET_LIST_MODE_METHOD_ID;
                    Object[] listModeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364,
                            1963096008, new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
                    listModeArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                            -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = listMode;
                    InvocationTable.invokeOperation(list1View, listModeMethodId, listModeArgs);
                    // Builds a log line from a decoded prefix plus the raw list size, taken before
                    // filtering.
                    String logTag = tag;
                    StringBuilder builder = new StringBuilder();
                    String sizePrefix = StringDecoder.decodeTextOne(1683049391, -413652469,
                            new byte[]{},
                            -2142738283, false);
                    int appendMethodId = InvocationTable.APPEND_METHOD_ID;
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364,
                            1963096008, new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                            -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = sizePrefix;
                    StringBuilder withPrefix = (StringBuilder) InvocationTable.invokeOperation(builder,
                            appendMethodId, prefixArgs);
                    // The size is read a second time for the log line; the value is not reused
                    // from the earlier check.
                    int size = (Integer) InvocationTable.invokeOperation(list, InvocationTable.SIZE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243,
                            -2129419333, -932558818, new byte[]{}, false)) > 1 ? 1 : 0]);
                    int appendIntMethodId = InvocationTable.APPEND_INT_METHOD_ID;
                    Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364,
                            1963096008, new byte[]{}, -137342087, -317920293, false)) <= 0 ? 0 : 1];
                    sizeArgs[0] = size;
                    Logger.log(logTag,
                            (String) InvocationTable.invokeOperation((StringBuilder) InvocationTable.invokeOperation(
                            withPrefix, appendIntMethodId, sizeArgs), InvocationTable.TO_STRING_METHOD_ID,
                            new Object[0]));
                    // Walks the list through the iterator, hasNext and next method ids. Each entry
                    // is logged, then kept or skipped by the two filters that follow.
                    Iterator iterator = (Iterator) InvocationTable.invokeOperation(list,
                            InvocationTable.ITERATOR_METHOD_ID, new Object[0]);
                    while ((Boolean) InvocationTable.invokeOperation(iterator, InvocationTable.HAS_NEXT_METHOD_ID,
                            new Object[0]))
                    {
                        // New argument arrays are allocated for every entry, so values from one
                        // entry never carry over to the next.
                        Object[] codeEqualsArgs = new Object[2];
                        Object[] detailArgs = new Object[1];
                        Object[] codeArgs = new Object[1];
                        Object[] aliasArgs = new Object[1];
                        Object[] transferTypeArgs = new Object[1];
                        TMRecentTransactionHistory recentTransactionHistory = (TMRecentTransactionHistory)
                                InvocationTable.invokeOperation(iterator, InvocationTable.NEXT_METHOD_ID,
                                new Object[0]);
                        // Logs transfer type, transaction type, transaction code and vehicle code
                        // for each entry, including entries that will be filtered out.
                        String itemTag = tag;
                        StringBuilder itemBuilder = new StringBuilder();
                        Object[] transferPrefixArgs = {};
                        StringBuilder withTransferPrefix = (StringBuilder) InvocationTable.invokeOperation(
                                itemBuilder, InvocationTable.APPEND_METHOD_ID, transferPrefixArgs);
                        transferTypeArgs[0] = recentTransactionHistory.getTransferType();
                        StringBuilder withTransferType = (StringBuilder) InvocationTable.invokeOperation(
                                withTransferPrefix, InvocationTable.APPEND_METHOD_ID, transferTypeArgs);
                        Object[] aliasPrefixArgs = {};
                        StringBuilder withAliasPrefix = (StringBuilder) InvocationTable.invokeOperation(
                                withTransferType, InvocationTable.APPEND_METHOD_ID, aliasPrefixArgs);
                        aliasArgs[0] = recentTransactionHistory.getTransactionType();
                        StringBuilder withAlias = (StringBuilder) InvocationTable.invokeOperation(
                                withAliasPrefix, InvocationTable.APPEND_METHOD_ID, aliasArgs);
                        Object[] codePrefixArgs = {};
                        StringBuilder withCodePrefix = (StringBuilder) InvocationTable.invokeOperation(
                                withAlias, InvocationTable.APPEND_METHOD_ID, codePrefixArgs);
                        codeArgs[0] = recentTransactionHistory.getTransactionCode();
                        StringBuilder withCode = (StringBuilder) InvocationTable.invokeOperation(
                                withCodePrefix, InvocationTable.APPEND_METHOD_ID, codeArgs);
                        Object[] detailPrefixArgs = {};
                        StringBuilder withDetailPrefix = (StringBuilder) InvocationTable.invokeOperation(
                                withCode, InvocationTable.APPEND_METHOD_ID, detailPrefixArgs);
                        detailArgs[0] = recentTransactionHistory.getTransferVehicleCode();
                        Logger.log(itemTag,
                                (String) InvocationTable.invokeOperation((StringBuilder) InvocationTable.invokeOperation(
                                withDetailPrefix, InvocationTable.APPEND_METHOD_ID, detailArgs),
                                InvocationTable.TO_STRING_METHOD_ID, new Object[0]));

                        // Keep only NFC or tagless transactions that are a boarding or an alighting
                        String transactionCode = (String) (codeEqualsArgs[0] = recentTransactionHistory.getTransactionCode());
                        // Read once here and used by both the boarding and the alighting checks.
                        String transferType = recentTransactionHistory.getTransferType();
                        // codeEqualsArgs now holds the entry's code and the NFC code; the equality
                        // call uses a null receiver, so only the two arguments decide the result.
                        codeEqualsArgs[1] = SdkConstants.TRANS_CODE.NFC.getCode();
                        // If the code is not NFC, it gets a second chance against TAGLESS; only
                        // when both comparisons fail does continue skip the entry.
                        if (!(Boolean) InvocationTable.invokeOperation(null, InvocationTable.IS_EQUAL_METHOD_ID,
                                codeEqualsArgs))
                        {
                            Object[] taglessEqualsArgs = {transactionCode, SdkConstants.TRANS_CODE.TAGLESS.getCode()};
                            if (!(Boolean) InvocationTable.invokeOperation(null, InvocationTable.IS_EQUAL_METHOD_ID,
                                    taglessEqualsArgs))
                            {
                                continue;
                            }
                        }

                        // Example: an entry with the NFC code and the GET_OFF type fails the
                        // GET_ON comparison, matches GET_OFF, and reaches adapter.add. An entry
                        // with any other type is skipped.
                        Object[] getOnEqualsArgs = {transferType, SdkConstants.TRANSFER_TYPE.GET_ON.getCode()};
                        if (!(Boolean) InvocationTable.invokeOperation(null, InvocationTable.IS_EQUAL_METHOD_ID,
                                getOnEqualsArgs))
                        {
                            Object[] getOffEqualsArgs = {transferType, SdkConstants.TRANSFER_TYPE.GET_OFF.getCode()};
                            if (!(Boolean) InvocationTable.invokeOperation(null, InvocationTable.IS_EQUAL_METHOD_ID,
                                    getOffEqualsArgs))
                            {
                                continue;
                            }
                        }

                        // Only entries that passed both the code check and the transfer-type check
                        // get this far.
                        adapter.add(recentTransactionHistory);
                    }

                    // The adapter count, not the raw list size, decides which state is shown,
                    // because filtering can leave nothing behind.
                    if (adapter.getCount() > 0)
                    {
                        adapter.notifyDataSetChanged();
                        // Passes 0, Android's View.VISIBLE value, to show the header tabs. The
                        // return keeps the code from reaching the empty-state branch below.
                        InvocationTable.invokeOperation(headerTabs, InvocationTable.SET_VISIBILITY_METHOD_ID,
                                new Object[]{0});
                        return;
                    }

                    // Reached when the list had entries but none passed the filters. Example:
                    // three entries whose codes are neither NFC nor TAGLESS show the empty view
                    // and hide the tabs.
                    Logger.log(tag,
                            StringDecoder.decodeTextTwo(new byte[]{}, -910071987, 1768922357,
                            1472615840, false));
                    InvocationTable.invokeOperation(emptyView, InvocationTable.SET_VISIBILITY_METHOD_ID,
                            new Object[]{0});
                    InvocationTable.invokeOperation(headerTabs, InvocationTable.SET_VISIBILITY_METHOD_ID,
                            new Object[]{8});
                    return;
                }
            }

            // Reached for a null list or a list of size zero.
            listEmpty();
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Logs a decoded message, then sets the empty view's visibility and hides the header tabs. It
     * is called when the loader returns nothing or fails.
     */
    private void listEmpty()
    {
        try
        {
            Logger.log(tag,
                    StringDecoder.decodeTextOne(741473998, -100588422,
                    new byte[]{},
                    806154602, false));
            LinearLayout empty = emptyView;
            // The value given to the empty view is 1 or 0, chosen by a decoded-number comparison.
            int emptyVisibility = Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243,
                    -2129419333, -932558818, new byte[]{}, false)) > 1 ? 1 : 0;
            int visibilityMethodId = InvocationTable.SET_VISIBILITY_METHOD_ID;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008,
                    new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                    -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = emptyVisibility;
            InvocationTable.invokeOperation(empty, visibilityMethodId, emptyArgs);
            LinearLayout tabs = headerTabs;
            int tabsVisibilityMethodId = InvocationTable.SET_VISIBILITY_METHOD_ID;
            Object[] tabsArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008,
                    new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
            // Passes 8 (View.GONE) for the header tabs, matching how the filtered-empty branch in
            // getListSuccess hides them.
            tabsArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                    -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = 8;
            InvocationTable.invokeOperation(tabs, tabsVisibilityMethodId, tabsArgs);
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Finds the list in rootView, inflates a second layout with no parent, and takes headerTabs
     * from that layout. It then adds the layout to the list as a footer, attaches a new adapter
     * and finds emptyView. It reads rootView, so it must run after the root is inflated.
     */
    private void initView()
    {
        try
        {
            View root = rootView;
            byte[] keyBytes = {};
            int firstIndex = 0;
            // Chooses between two list view ids by comparing a decoded number with a threshold.
            int listId = Integer.parseInt(StringDecoder.decodeTextTwo(keyBytes, 1276164953, -74232938, 182158455,
                    false)) > 2131298155 ? R.id.lv_trans_history : R.id.lv_t_coin;
            int findViewMethodId = InvocationTable.FIND_VIEW_BY_ID_METHOD_ID;
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008,
                    new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333, -932558818,
                    new byte[]{}, false)) > 1 ? 1 : 0] = listId;
            listView = (ListView) (View) InvocationTable.invokeOperation(root, findViewMethodId, listArgs);
            // Uses the fragment's own inflater here, not the service-derived one used for the
            // root.
            LayoutInflater inflater = getLayoutInflater();

            // Chooses the layout for the extra view by a decoded-number comparison with a
            // threshold.
            int headerLayoutId = Integer.parseInt(StringDecoder.decodeNumberOne(512925606, 1891289531, 2082716738,
                    1394726015, new byte[]{}, false)) <= 2131493421
                    ? R.layout.pay_passcard_history_trans_list_header : R.layout.pay_passcard_history_trans_list_item;
            int inflateMethodId = InvocationTable.INFLATE_METHOD_ID;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeTextThree(new byte[]{},
                    -1666856725, 581466771, -1404711652, 1888038298, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                    -932558818, new byte[]{}, false)) > 1 ? 1 : 0] = headerLayoutId;
            // The parent slot gets null, so the inflated view is not attached anywhere until it is
            // added to the list.
            inflateArgs[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008, new byte[]{},
                    -137342087, -317920293, false)) > 0 ? 1 : 0] = null;
            View view = (View) InvocationTable.invokeOperation(inflater, inflateMethodId, inflateArgs);
            int tabsId = Integer.parseInt(StringDecoder.decodeNumberTwo(1722745888, -1018916751,
                    new byte[]{}, -1348972426, 520228027, false)) <= 2131298021
                    ? R.id.ll_header_tabs : R.id.ll_icons;
            int tabsFindViewMethodId = InvocationTable.FIND_VIEW_BY_ID_METHOD_ID;
            Object[] tabsArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberTwo(-901137364, 1963096008,
                    new byte[]{}, -137342087, -317920293, false)) > 0 ? 1 : 0];
            tabsArgs[Integer.parseInt(StringDecoder.decodeNumberOne(-207551690, 1147147243, -2129419333,
                    -932558818, new byte[]{}, false)) > 1 ? 1 : firstIndex] = tabsId;
            // headerTabs lives inside this separate view, so lookups on rootView would not find
            // it.
            headerTabs = (LinearLayout) (View) InvocationTable.invokeOperation(view, tabsFindViewMethodId, tabsArgs);
            // Applies replacement fonts to the whole inflated view tree; the view must be a
            // ViewGroup for this cast.
            FontChangeCrawler.getInstance(context).replaceFonts((ViewGroup) view);
            // Passes the inflated view with the method id named for adding a footer, before the
            // adapter is set.
            InvocationTable.invokeOperation(listView, InvocationTable.ADD_FOOTER_VIEW_METHOD_ID, new Object[]{view});
            // Starts with an empty backing list; entries arrive later through adapter.add in
            // getListSuccess.
            adapter = new BalanceHistoryAdapter(getActivity(), new ArrayList<>());
            Object[] adapterArgs = {adapter};
            InvocationTable.invokeOperation(listView, InvocationTable.SET_ADAPTER_METHOD_ID, adapterArgs);
            // Found in rootView; getListSuccess and listEmpty change its visibility, so it must be
            // set before either runs.
            emptyView = (LinearLayout) (View) InvocationTable.invokeOperation(rootView,
                    InvocationTable.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.ll_empty});
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable propagates with its real type.
        // Callers write throw rethrow(t) so the compiler treats that path as ending, though the
        // method never returns normally.
        throw (T) thrown;
    }
}
