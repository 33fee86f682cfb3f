/*
 * Shows the real-time card transaction list with four tab buttons that swap in other history
 * screens through the host activity. onCreateView builds the list, shows a progress dialog and
 * calls presenter.sendDeviceInfo(this), which reports back through the LoadCallback methods
 * onSuccess or onError. Both callbacks pack a result into a Bundle, wrap it in a Message and post
 * it to messageHandler. That handler then either fills the list through setListData or shows a
 * retry dialog. The static mainActivity and stateListener are set by newInstance and are shared by
 * every instance, so newInstance must run before the view is created. The items field carries the
 * list from onSuccess to the handler.
 */
package com.fenlera.svc.history.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.history.activity.HistoryMainActivity;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.TransactionItem;
import unnamed.LayoutHelper;
import unnamed.LoadCallback;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.TransactionListAdapter4;

/**
 * Real-time transaction history screen
 */
public class HistoryRealTimeFragment extends TmoneyFragment implements View.OnClickListener, LoadCallback {

    public static final int MODE_NONE = 0;
    public static final int VIEW_TYPE_HEADER = 1;

    /**
     * The four tab buttons are found in onCreateView and all share tabClickListener; on the
     * partner platform, chargeButton gets the receipt label instead of its layout text.
     */
    public Button realtimeButton, transButton, monthButton, chargeButton;
    /**
     * Empty-state panel; setListData hides it when data arrives, and its button reissues the query
     * through onClick.
     */
    public LinearLayout emptyLayout;
    public ListView listView;
    /**
     * Id of the tab currently shown; -1 until onCreateView sets it to the real-time button's id,
     * and tabClickListener ignores clicks whose id equals it.
     */
    public int selectedButtonId = -1;
    public TransactionListAdapter4 adapter;
    /**
     * Last list passed to onSuccess, stored before the message is posted so that messageHandler
     * can hand it to setListData.
     */
    public ArrayList<TransactionItem> items;
    /**
     * Static, so each newInstance call overwrites it for every instance; used for the tab title,
     * switchContent, the progress dialog owner and the confirm dialog.
     */
    public static HistoryMainActivity mainActivity;
    /**
     * Static and recreated on each onCreateView, so the latest view's client is the one every
     * instance uses for retries.
     */
    public static NetworkClient presenter;

    public TmoneyProgressDialog progressDialog;
    /**
     * Null until onAttach runs; onCreateView, setListData and the callbacks read it, so they
     * assume the fragment is attached.
     */
    public Context context = null;
    /**
     * Obtained in onCreateView; its partner platform type check changes the charge tab's label and
     * target and filters the list in setListData.
     */
    public CardManager2 platform;

    /**
     * Static listener told onShow before each query and onHide after each result is handled;
     * newInstance sets it to the activity and onDetach clears it for all instances.
     */
    public static StateListener stateListener;

    /**
     * The framework recreates fragments through this public no-argument constructor, so state is
     * passed in through newInstance and statics, not constructor parameters.
     */
    public HistoryRealTimeFragment() {

    }

    /**
     * Create a new instance of HistoryRealTimeFragment.
     *
     * @param activity The activity.
     * @return A new instance of fragment HistoryRealTimeFragment.
     */
    public static HistoryRealTimeFragment newInstance(HistoryMainActivity activity) {
        // The arguments bundle stays empty; the activity is kept in the static fields instead, so
        // the most recent call decides which activity all instances talk to.
        AppLogger.debug("HistoryRealTimeFragment", ">>> newInstance()");
        HistoryRealTimeFragment fragment = new HistoryRealTimeFragment();
        Bundle args = new Bundle();
        mainActivity = activity;
        stateListener = activity;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whether an options menu is requested depends on a decoded integer being positive.
        setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944, false))
                > 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every throwable, checked or not, is passed through rethrow so it propagates unchanged
        // without a throws clause.
        try {
            AppLogger.debug(StringDecoder.decode(-540676862, 1375511292, 1681751022, -366885219, new byte[]{}, false),
                    StringDecoder.decode(1126168542, -1590599453, new byte[]{}, false));
            // The layout resource is picked by comparing a decoded integer with a constant; either
            // branch gives a layout id for the inflate call below.
            int layoutId = Integer.parseInt(StringDecoder.decode(676275496, -454146257, 1496739773, -1616617929,
                    new byte[]{}, false)) > 2131493126
                    ? R.layout.history_realtime_listview_header : R.layout.history_realtime_fragment;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) > 1;
            // The size and slot positions of the inflate argument array come from decoded values,
            // so the order of layout id, container and attach flag is fixed only at run time.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-2078535770, new byte[]{},
                    -1264762126, 1175491570, 1440783784, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944,
                    false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decode(312198626, 1703443103, new byte[]{}, false)) > 1
                    ? 2 : 1] = attachToRoot;
            View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_WITH_ATTACH,
                    inflateArgs);

            // context comes from onAttach, which the fragment lifecycle runs before onCreateView.
            presenter = new NetworkClient(context);
            platform = CardManager2.obtain(context);

            // Realtime tab button
            int buttonId = Integer.parseInt(StringDecoder.decode(262708846, 2132917645, new byte[]{}, 1855274643,
                    false)) > 2131296702
                    ? R.id.btn_realtime_infomation : R.id.btn_realtime;
            // As with the inflate arguments, the array length and the slot for the button id both
            // depend on decoded values.
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{},
                    -907250154, 1087311944, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) > 1 ? 1 : 0] = buttonId;
            realtimeButton = (Button) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_BY_ID,
                    findArgs);
            // Routing the real-time button to tabClickListener means a click on it while it is
            // selected does nothing, because its id already equals selectedButtonId.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{},
                    -907250154, 1087311944, false)) <= 0 ? 0 : 1];
            listenerArgs[0] = tabClickListener;
            OperationInvoker.invokeOperation(realtimeButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    listenerArgs);

            // Transportation tab button
            transButton = (Button) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_trans});
            OperationInvoker.invokeOperation(transButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            // Monthly tab button
            monthButton = (Button) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_month});
            OperationInvoker.invokeOperation(monthButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            // Charge tab button
            chargeButton = (Button) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_charge});
            OperationInvoker.invokeOperation(chargeButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            // On the partner platform, the charge tab is relabelled as a receipt tab;
            // tabClickListener matches this by opening the receipt screen for that button.
            if (platform.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
                OperationInvoker.invokeOperation(chargeButton, OperationInvoker.SET_TEXT,
                        new Object[]{(String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING,
                                new Object[]{R.string.history_main_tab_receipt})});
            }

            // The activity is told the real-time tab is active before any query starts.
            mainActivity.setTabTitle(realtimeButton);

            // The selection starts at this button's own id, so the tab listener treats a tap on
            // the real-time tab as a no-op.
            selectedButtonId = (Integer) OperationInvoker.invokeOperation(realtimeButton,
                    OperationInvoker.BUTTON_GET_ID, new Object[0]);

            // List
            listView = (ListView) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_BY_ID,
                    new Object[]{R.id.lv_realtime_history});
            // The header is inflated with no parent and added before setAdapter, keeping the order
            // ListView expects when headers and an adapter are combined.
            View headerView = (View) OperationInvoker.invokeOperation(getLayoutInflater(), OperationInvoker.INFLATE,
                    new Object[]{R.layout.history_realtime_listview_header, null});

            OperationInvoker.invokeOperation(listView, OperationInvoker.ADD_HEADER_VIEW, new Object[]{headerView});

            // The adapter starts with an empty list; only setListData fills it, after a successful
            // reply.
            adapter = new TransactionListAdapter4(context, R.layout.history_realtime_listview_item, new ArrayList<TransactionItem>());
            OperationInvoker.invokeOperation(listView, OperationInvoker.SET_ADAPTER, new Object[]{adapter});

            emptyLayout = (LinearLayout) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_empty});
            // The empty-state button is wired to this fragment, whose onClick checks the view id
            // before retrying.
            OperationInvoker.invokeOperation((View) OperationInvoker.invokeOperation(view,
                    OperationInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.btn_empty}),
                    OperationInvoker.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

            progressDialog = new TmoneyProgressDialog(mainActivity,
                    (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING,
                            new Object[]{R.string.indicator_querying}));

            // The helper is applied to the root and to the header separately, because the header
            // is not in the inflated view tree.
            LayoutHelper.get(context).apply(
                    (ViewGroup) view
            );

            LayoutHelper.get(context).apply(
                    (ViewGroup) headerView
            );

            // The order is notify listener, show progress, then send the request; the reply
            // arrives later in onSuccess or onError and is finished in messageHandler.
            if (stateListener != null) {
                stateListener.onShow();
            }

            progressDialog.show();

            presenter.sendDeviceInfo(HistoryRealTimeFragment.this);

            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resource lookups, adapter creation and the platform instance in later lifecycle
        // steps.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Because the field is static, detaching any instance clears the listener for every
        // instance until newInstance sets it again.
        if (stateListener != null) {
            stateListener = null;
        }
    }

    /**
     * @param listData ArrayList<TransactionItem>
     */
    private void setListData(ArrayList<TransactionItem> listData) {
        // The adapter is cleared first so that each call replaces the list rather than appending
        // to the last result.
        try {
            try {
                adapter.clear();
                // A null or empty list goes to the else branch and changes the empty panel's
                // visibility; otherwise the panel is hidden before rows are added.
                if (listData != null && listData.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    for (TransactionItem historyItem : listData) {
                        // On the partner platform, only items whose getGubun equals the selected
                        // string resource are added. For example, of three items where one
                        // matches, the list shows just one row. On other platforms every item is
                        // added.
                        if (platform.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
                            if (TextUtils.equals(context.getString(Integer.parseInt(StringDecoder.decode(1931457761,
                                    new byte[]{}, -1180234828, 1063526998, 1391156101, false)) > 2131824220
                                    ? R.string.purchase : R.string.pull_up_to_get_more), historyItem.getGubun())) {
                                adapter.add(historyItem);
                            }
                        } else {
                            adapter.add(historyItem);
                        }
                    }
                } else {
                    // The visibility value passed here is 1 or 0, chosen by a decoded integer.
                    emptyLayout.setVisibility(Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224,
                            1230783125, new byte[]{}, false)) > 1 ? 1 : 0);
                }

                // A single notify after all adds makes the list redraw once for the whole batch.
                adapter.notifyDataSetChanged();

                // The progress dialog shown before the query is dismissed here on the success
                // path; the failure path dismisses it in messageHandler.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // If building the list throws, a failure message is posted to the same handler, so
                // the outcome is reported through the same handler as the network callbacks
                // instead of crashing.
                Message message = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                Bundle bundle = new Bundle();
                // The key and value under which the outcome is stored are decoded strings;
                // messageHandler later reads the result and compares it to decide between showing
                // the list and showing a dialog.
                String resultKey = StringDecoder.decode(-795683790, -2002877556, 1365973724, new byte[]{}, false);
                String resultValue = StringDecoder.decode(new byte[]{}, 859112887, 462979546, -441294398, false);
                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(312198626, 1703443103,
                        new byte[]{}, false)) > 3 ? 3 : 2];
                resultArgs[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                        new byte[]{}, false)) > 1 ? 1 : 0] = resultKey;
                resultArgs[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944,
                        false)) > 0 ? 1 : 0] = resultValue;
                OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING, resultArgs);
                String messageKey = StringDecoder.decode(-54320842, 256512766, new byte[]{}, -1821811863, false);
                // The second entry holds a localized text from MessageManager for a decoded code,
                // under a separate decoded key.
                String localizedMessage = MessageManager.getMsg(context,
                        StringDecoder.decode(new byte[]{}, 859112887, 462979546, -441294398, false));
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(312198626, 1703443103,
                        new byte[]{}, false)) <= 1 ? 1 : 2];
                messageArgs[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                        new byte[]{}, false)) > 1 ? 1 : 0] = messageKey;
                messageArgs[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944,
                        false)) > 0 ? 1 : 0] = localizedMessage;
                OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING, messageArgs);
                // The Bundle travels as the Message's obj, which is where messageHandler reads it
                // back.
                message.obj = bundle;
                Handler handler = messageHandler;
                int sendId = ApiCallDispatcher2.SEND_MESSAGE;
                Object[] obj = new Object[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154,
                        1087311944, false)) > 0 ? 1 : 0];
                obj[0] = message;
                ((Boolean) ApiCallDispatcher2.dispatchCall(handler, sendId, obj)).booleanValue();
                // The exception's stack trace is logged after the failure message is queued.
                AppLogger.error(StringDecoder.decode(-540676862, 1375511292, 1681751022, -366885219, new byte[]{}, false),
                        AppLogger.stackTraceOf(e));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The dialog is dismissed before pausing so it does not stay on screen over a paused fragment;
     * it assumes onCreateView has already created it.
     */
    @Override
    public void onPause() {
        progressDialog.dismiss();
        super.onPause();
    }

    /**
     * Stores the list first, then posts a message carrying a decoded result value under the result
     * key; messageHandler compares that value to decide whether to call setListData with this
     * list. The parameters what, bodyString and historySeqNo are not read here.
     */
    @Override
    public void onSuccess(String what, String bodyString, int historySeqNo, ArrayList<TransactionItem> items) {
        try {
            this.items = items;

            Message message = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                            new byte[]{}, false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();
            String stringKey = StringDecoder.decode(-795683790, -2002877556, 1365973724, new byte[]{}, false);
            String stringValue = StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125, new byte[]{}, false);
            // Bundle.putString replaces any earlier value for the same key, so each key holds just
            // one entry.
            int putStringId = OperationInvoker.PUT_STRING;
            Object[] obj = new Object[Integer.parseInt(StringDecoder.decode(312198626, 1703443103, new byte[]{},
                    false)) > 1 ? 2 : 1];
            obj[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125, new byte[]{},
                    false)) > 1 ? 1 : 0] = stringKey;
            obj[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944, false)) > 0
                    ? 1 : 0] = stringValue;
            OperationInvoker.invokeOperation(bundle, putStringId, obj);
            message.obj = bundle;
            Handler handler = messageHandler;
            int sendId = ApiCallDispatcher2.SEND_MESSAGE;
            Object[] objectArray = new Object[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{},
                    -907250154, 1087311944, false)) > 0 ? 1 : 0];
            // The message slot index is 0 or 1, chosen by a decoded integer, while the array
            // length comes from a different decoded value.
            objectArray[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) <= 1 ? 0 : 1] = message;
            ((Boolean) ApiCallDispatcher2.dispatchCall(handler, sendId, objectArray)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reports a failed request. It stores what under the result key and bodyString under the
     * message key. If a check on bodyString succeeds, it replaces the message entry with the
     * localized text for what. Then it posts the Bundle to messageHandler.
     */
    @Override
    public void onError(String what, String bodyString) {
        try {
            Message message = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                            new byte[]{}, false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();
            String bundleKey = StringDecoder.decode(-795683790, -2002877556, 1365973724, new byte[]{}, false);
            int bundlePutStringId = OperationInvoker.PUT_STRING;
            Object[] stringObj = new Object[Integer.parseInt(StringDecoder.decode(312198626, 1703443103, new byte[]{},
                    false)) > 1 ? 2 : 1];
            stringObj[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) > 1 ? 1 : 0] = bundleKey;
            stringObj[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944,
                    false)) > 0 ? 1 : 0] = what;
            OperationInvoker.invokeOperation(bundle, bundlePutStringId, stringObj);
            // The message key is decoded with the same arguments as in the success and exception
            // paths, so all three paths share one key.
            String messageKey = StringDecoder.decode(-54320842, 256512766, new byte[]{}, -1821811863, false);
            int messagePutStringId = OperationInvoker.PUT_STRING;
            Object[] messageStringObj = new Object[Integer.parseInt(StringDecoder.decode(312198626, 1703443103,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            messageStringObj[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) > 1 ? 1 : 0] = messageKey;
            messageStringObj[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{}, -907250154, 1087311944,
                    false)) > 0 ? 1 : 0] = bodyString;
            OperationInvoker.invokeOperation(bundle, messagePutStringId, messageStringObj);
            // The check runs on bodyString alone; its true result swaps the raw body for the
            // localized message in the Bundle.
            int checkMethodId = OperationInvoker.CHECK_METHOD_ID;
            Object[] messageObj = new Object[Integer.parseInt(StringDecoder.decode(-1724404485, new byte[]{},
                    -907250154, 1087311944, false)) > 0 ? 1 : 0];
            messageObj[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                    new byte[]{}, false)) > 1 ? 1 : 0] = bodyString;
            if ((Boolean) OperationInvoker.invokeOperation(null, checkMethodId, messageObj)) {
                // This key comes from the same decode arguments as messageKey, so the put below
                // overwrites bodyString instead of adding a new entry.
                String errorMessageKey = StringDecoder.decode(-54320842, 256512766, new byte[]{}, -1821811863, false);
                String localizedMessage = MessageManager.getMsg(context, what);
                int errorMessagePutStringId = OperationInvoker.PUT_STRING;
                Object[] localizedObj = new Object[Integer.parseInt(StringDecoder.decode(312198626, 1703443103,
                        new byte[]{}, false)) > 1 ? 2 : 1];
                // Unlike the other argument arrays, these slots are fixed at 0 and 1, so the array
                // length decoded above must be 2 for both stores to fit.
                localizedObj[0] = errorMessageKey;
                localizedObj[1] = localizedMessage;
                OperationInvoker.invokeOperation(bundle, errorMessagePutStringId, localizedObj);
            }
            // The Bundle is posted even when the check fails, so the handler always runs and the
            // progress dialog is always closed.
            message.obj = bundle;
            ((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE,
                    new Object[]{message})).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles clicks from the empty-state panel's button. Views with any other id are ignored, and
     * a match restarts the query exactly as onCreateView does: listener onShow, progress dialog,
     * then sendDeviceInfo.
     */
    @Override
    public void onClick(View view) {
        try {
            if (((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-927882119, 20647179, -1226642224, 1230783125,
                            new byte[]{}, false)) <= 1 ? 0 : 1])).intValue()
                    != (Integer.parseInt(StringDecoder.decode(new byte[]{}, -61936056, -2045482219, -606364975, false))
                    > 2131296660 ? R.id.btn_empty : R.id.btn_discount_pop)) return;

            if (stateListener != null) {
                stateListener.onShow();
            }
            progressDialog.show();
            presenter.sendDeviceInfo(HistoryRealTimeFragment.this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Event handler that handles tab menu button click events.
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        // Switches tabs by asking the activity to replace the content with a new fragment for the
        // tapped button. selectedButtonId changes only when switchContent returns true, so a
        // refused switch leaves the old tab marked as selected.
        @Override
        public void onClick(View view) {
            try {
                Integer id = (Integer) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(984201587, new byte[]{}, 1192286460,
                                -1678285777, -1637949586, false)) > 1 ? 1 : 0]);
                // A second tap on the current tab returns here, which avoids creating the same
                // screen again.
                if (selectedButtonId == id) return;
                // This default only matters if no branch below matches the id, in which case it
                // alone decides whether the selection moves.
                boolean result = Integer.parseInt(StringDecoder.decode(984201587, new byte[]{}, 1192286460,
                        -1678285777, -1637949586, false)) > 1;

                Integer viewId = (Integer) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(984201587, new byte[]{}, 1192286460,
                                -1678285777, -1637949586, false)) > 1 ? 1 : 0]);
                if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -258537380, 1705972732,
                        -1791591940, -2098515930, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount)) {
                    // Each branch builds a new fragment through its newInstance, which resets the
                    // shared static activity and listener fields to mainActivity.
                    result = mainActivity.switchContent(
                            HistoryRealTimeFragment.newInstance(mainActivity)
                    );
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(-908369861, new byte[]{}, 518699706,
                        -982547686, false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)) {
                    result = mainActivity.switchContent(
                            HistoryTransFragment.newInstance(mainActivity)
                    );
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -19424933, -1538147516,
                        false)) <= 2131296687 ? R.id.btn_month : R.id.btn_monthly)) {
                    result = mainActivity.switchContent(
                            HistoryMonthFragment.newInstance(mainActivity)
                    );
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(579594732, -1930407208, new byte[]{},
                        false)) <= 2131296641 ? R.id.btn_charge : R.id.btn_charge_kakao)) {

                    // On the partner platform, the charge tab opens the receipt screen with 1,
                    // matching the receipt label set in onCreateView; otherwise it opens the
                    // charge screen.
                    if (platform.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
                        result = mainActivity.switchContent(
                                HistoryReceiptFragment.newInstance(mainActivity, 1)
                        );
                    } else {
                        result = mainActivity.switchContent(
                                HistoryChargeFragment.newInstance(mainActivity)
                        );
                    }
                }

                if (result) {
                    // The id is read from the tapped view again rather than reusing id; both reads
                    // come from the same view.
                    selectedButtonId = (Integer) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_ID,
                            new Object[0]);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the fragment. All list and dialog updates for a reply therefore run on that thread,
     * whatever thread the callbacks come from.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Every message posted in this class carries a Bundle in obj, so the cast matches
                // all three senders.
                Bundle bundle = (Bundle) msg.obj;
                String resultKey = StringDecoder.decode(new byte[]{}, -1663659593, 1918840484, -907699195, false);
                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1885393612, -503087713,
                        1028751627, 333144867, new byte[]{}, false)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringDecoder.decode(558613409, new byte[]{}, 1577523249, -168430916,
                        false)) > 1 ? 1 : 0] = resultKey;
                // Reads the outcome and the error text from the Bundle under two decoded keys; a
                // missing key yields null from Bundle.getString.
                String result = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_BUNDLE_STRING,
                        resultArgs);
                String errorCodeKey = StringDecoder.decode(-277400470, 1325309789, 1452621650, new byte[]{},
                        1403983429, false);
                Object[] errorCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1885393612, -503087713,
                        1028751627, 333144867, new byte[]{}, false)) > 0 ? 1 : 0];
                errorCodeArgs[Integer.parseInt(StringDecoder.decode(558613409, new byte[]{}, 1577523249, -168430916,
                        false)) > 1 ? 1 : 0] = errorCodeKey;
                String errorCode = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_BUNDLE_STRING,
                        errorCodeArgs);
                // The outcome is compared with this decoded expected value, and a match means
                // success.
                String expectedResult = StringDecoder.decode(558613409, new byte[]{}, 1577523249, -168430916, false);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(2024238554, -663531567,
                        new byte[]{}, -445128220, false)) > 1 ? 2 : 1];
                compareArgs[Integer.parseInt(StringDecoder.decode(558613409, new byte[]{}, 1577523249, -168430916,
                        false)) > 1 ? 1 : 0] = result;
                compareArgs[Integer.parseInt(StringDecoder.decode(-1885393612, -503087713, 1028751627, 333144867,
                        new byte[]{}, false)) > 0 ? 1 : 0] = expectedResult;
                boolean isAck = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_PAIR_METHOD_ID,
                        compareArgs);

                // On a match, the list stored by onSuccess is shown; setListData also closes the
                // progress dialog.
                if (isAck) {
                    setListData(items);
                } else {

                    // The dialog uses errorCode as its message, a string chosen by a decoded
                    // integer as the first button, and the retry label as the second.
                    int messageId = Integer.parseInt(StringDecoder.decode(-910115238, 1614325770, new byte[]{},
                            1568948438, -2044883183, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change;
                    Object[] messageIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1885393612, -503087713,
                            1028751627, 333144867, new byte[]{}, false)) > 0 ? 1 : 0];
                    messageIdArgs[Integer.parseInt(StringDecoder.decode(558613409, new byte[]{}, 1577523249,
                            -168430916, false)) > 1 ? 1 : 0] = messageId;

                    AppHelper.getInstance().showConfirmSingle(
                            mainActivity,
                            errorCode,
                            (String) OperationInvoker.invokeOperation(HistoryRealTimeFragment.this.context, OperationInvoker.GET_STRING, messageIdArgs),
                            (String) OperationInvoker.invokeOperation(HistoryRealTimeFragment.this.context, OperationInvoker.GET_STRING, new Object[] { R.string.btn_retry })

                    ).subscribe(confirmed -> {
                        try {
                            if ((Boolean) OperationInvoker.invokeOperation(confirmed, OperationInvoker.BOOLEAN_VALUE,
                                    new Object[Integer.parseInt(StringDecoder.decode(558613409, new byte[]{},
                                            1577523249, -168430916, false)) > 1 ? 1 : 0])) {
                                progressDialog.show();
                                presenter.sendDeviceInfo(HistoryRealTimeFragment.this);
                            } else {
                                // The visibility value is 1 or 0, chosen by a decoded integer, and
                                // is passed through the visibility operation on the empty panel.
                                int visibility = Integer.parseInt(StringDecoder.decode(558613409, new byte[]{},
                                        1577523249, -168430916, false)) > 1 ? 1 : 0;
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1885393612,
                                        -503087713, 1028751627, 333144867, new byte[]{}, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(558613409, new byte[]{},
                                        1577523249, -168430916, false)) <= 1 ? 0 : 1] = visibility;
                                OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY,
                                        visibilityArgs);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });

                    // The progress dialog is closed as soon as the choice dialog is requested,
                    // without waiting for the user's answer.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                // onHide runs on both branches, pairing with the onShow call made before every
                // query.
                if (stateListener != null) {
                    stateListener.onHide();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    // Rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged.
        // Returning RuntimeException lets callers write throw rethrow(t), so the compiler sees
        // that the path ends there.
        throw (T) thrown;
    }
}
