/*
 * A bottom-sheet dialog that shows a list of header and selectable rows in a RecyclerView and
 * reports the chosen row's key to a TMCommonListDialogListener. Both constructors store the
 * context, list and listener and then call init, which loads the layout and background, attaches
 * ItemAdapter and a LinearLayoutManager, wires the add and close buttons, and finally sizes the
 * list with setListViewHeight. A one-shot global layout listener on layoutBottom turns its
 * measured height into the sheet's peek height and then hides the title. Each selection path (a
 * row tap or the add button) dismisses the dialog before calling the listener.
 */
package com.garsato.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Iterator;

import lombok.SneakyThrows;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.OperationInvoker;
import unnamed.ScreenMetrics;
import unnamed.StringDecoder;

public class PayBottomChargeListDialog extends PayBaseBottomDialog {

    /**
     * Called after dismiss by both the row click handler and the add button, with no null check,
     * so it must be set before any click can happen.
     */
    public TMCommonListDialogListener dialogListener;

    public static final String ITEM_ADD_PAYMETHOD = "AddPayMethod";

    /**
     * Built in init around the same list object as itemList, so both fields refer to one list
     * until ItemAdapter.setItems replaces the adapter's copy.
     */
    public ItemAdapter listAdapter;
    /**
     * Read by setListViewHeight for the height estimate; it is not re-read later, so adding items
     * after init does not resize the list.
     */
    public ArrayList<ItemData> itemList;
    public RecyclerView listView;
    public LinearLayout layoutBottom;
    public Context mContext;
    /**
     * Shown or hidden in init from the bBtn flag; its click handler is the onClick field below.
     */
    public LinearLayout mBtnChargeAdd = null;

    public interface TMCommonListDialogListener {
        /**
         * key is a row's ItemData.key when a row is tapped, or the decoded string sent by the add
         * button's onClick.
         */
        void onItemClick(Object key);
    }

    /**
     * The fields are assigned before init because init reads itemList for the adapter and the
     * height estimate, and mContext for the layout manager and the dp conversion.
     */
    public PayBottomChargeListDialog(Context context, ArrayList<ItemData> itemData, boolean bBtn, TMCommonListDialogListener dialogListener) {
        super(context);
        mContext = context;
        itemList = itemData;
        this.dialogListener = dialogListener;
        init(bBtn);
    }

    /**
     * Same as the four-argument constructor with bBtn fixed to true, so the add button is visible.
     */
    public PayBottomChargeListDialog(Context context, ArrayList<ItemData> itemData, TMCommonListDialogListener dialogListener) {
        super(context);
        mContext = context;
        itemList = itemData;
        this.dialogListener = dialogListener;
        init(true);
    }


    /**
     * Instance fields rather than static ones; the inner ItemAdapter reads them, and only rows
     * bound as TYPE_HEADER skip the click listener.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_HEADER = 1;

    /**
     * One list row: itemText is shown, itemDesc goes to the content description, key is handed
     * back to the listener, and isHeader decides its height in setListViewHeight and feeds
     * getItemViewType.
     */
    public static class ItemData {
        public String itemText = StringDecoder.decode(800967106, -1285738846, new byte[0], -1454577238, 1588179896, false);
        public String itemDesc = StringDecoder.decode(800967106, -1285738846, new byte[0], -1454577238, 1588179896, false);
        public Object key;
        public boolean isHeader;

        /**
         * This form uses the title for both the visible text and the description.
         */
        public ItemData(String title, boolean isHeader, Object key) {
            StringDecoder.decode(800967106, -1285738846, new byte[0], -1454577238, 1588179896, false);
            itemText = title;
            itemDesc = title;
            this.isHeader = isHeader;
            this.key = key;
        }

        public ItemData(String title, String desc, boolean isHeader, Object key) {
            StringDecoder.decode(800967106, -1285738846, new byte[0], -1454577238, 1588179896, false);
            itemText = title;
            itemDesc = desc;
            this.isHeader = isHeader;
            this.key = key;
        }

        public Object getKey() {
            return key;
        }
    }

    /**
     * Both layouts inflated in onCreateViewHolder are wrapped in this holder, so each needs a
     * tv_item view; findViewById returns null otherwise and binding would fail.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView textItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textItem = (TextView) itemView.findViewById(R.id.tv_item);
        }
    }

    /**
     * Cap for the list height in dp, since setListViewHeight passes the capped sum through
     * dpToPixelsContext; it is public, static and not final, so changing it affects later height
     * calculations in every instance.
     */
    public static int MAX_HEIGHT = 412;

    /**
     * Inner (non-static) class so it can use the dialog's mContext, dialogListener, dismiss,
     * getContext and the TYPE_ constants.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<ItemData> items;

        public ItemAdapter(ArrayList<ItemData> items) {
            this.items = items;
        }

        /**
         * Only the adapter's reference changes; itemList and the height already set by
         * setListViewHeight stay as they were, and the adapter is not notified here.
         */
        public void setItems(ArrayList<ItemData> items) {
            this.items = items;
        }

        @SneakyThrows
        @Override
        public int getItemCount() {
            // The count comes from the SIZE operation on items, with the argument array length
            // chosen by a decoded comparison.
            return (Integer) OperationInvoker.invokeOperation(items, OperationInvoker.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{},
                            961156363, false)) <= 1 ? 0 : 1]);
        }

        @SneakyThrows
        @Override
        public int getItemViewType(int position) {
            // The argument array's length and the slot that receives position are both picked by
            // comparing decoded values; the GET operation then fetches the ItemData at that
            // position.
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = position;
            ItemData item = (ItemData) OperationInvoker.invokeOperation(items, OperationInvoker.GET, getArgs);
            // Which type a row gets depends on isHeader and on the two decoded comparisons
            // together, so the mapping cannot be read from isHeader alone.
            return (item.isHeader
                    ? Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) <= 0
                    : Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) <= 1)
                    ? TYPE_ITEM : TYPE_HEADER;
        }

        @SneakyThrows
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds for every view type because onCreateViewHolder returns an
            // ItemViewHolder in both branches.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            Object[] textGetArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            textGetArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = position;
            // The row is fetched three times (text, description, key), each with a freshly built
            // argument array holding position.
            String itemText = ((ItemData) OperationInvoker.invokeOperation(items, OperationInvoker.GET, textGetArgs)).itemText;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = itemText;
            OperationInvoker.invokeOperation(itemHolder.textItem, OperationInvoker.SET_TEXT, textArgs);

            Object[] descGetArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            descGetArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = position;
            String itemDesc = ((ItemData) OperationInvoker.invokeOperation(items, OperationInvoker.GET, descGetArgs)).itemDesc;
            Object[] descArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            descArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = itemDesc;
            ApiCallDispatcher2.dispatchCall(itemHolder.textItem, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, descArgs);

            // Runs after text and description are set and before the tag and click state are
            // applied.
            LayoutHelper.with(mContext).clear(itemHolder.textItem);

            Object[] keyGetArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            keyGetArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = position;
            Object key = ((ItemData) OperationInvoker.invokeOperation(items, OperationInvoker.GET, keyGetArgs)).key;
            // The tag is reset on every bind because holders are reused; the click handler below
            // reads it back from the clicked view, so it always reports the key of the row
            // currently bound.
            ApiCallDispatcher2.dispatchCall(itemHolder.textItem, ApiCallDispatcher2.SET_TAG, new Object[]{key});

            // Header rows are only marked unselected; no click listener is set for them here.
            if (itemHolder.getItemViewType() == TYPE_HEADER) {
                ApiCallDispatcher2.dispatchCall(itemHolder.textItem, ApiCallDispatcher2.SET_SELECTED, new Object[]{false});
            } else {
                // 리스트 아이템 선택시 처리
                ApiCallDispatcher2.dispatchCall(itemHolder.textItem, ApiCallDispatcher2.SET_ITEM_CLICK_LISTENER, new Object[]{new DebouncedClickListener() {
                    @SneakyThrows
                    @Override
                    public void onDebouncedClick(View view) {
                        // dismiss runs first, so the dialog is already closing when the listener
                        // receives the key.
                        dismiss();
                        dialogListener.onItemClick(OperationInvoker.invokeOperation(view, OperationInvoker.GET_TAG,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 711349044, -32568293,
                                        false)) <= 1 ? 0 : 1]));
                    }
                }});
            }
        }

        @SneakyThrows
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is obtained from this context through the GET_SYSTEM_SERVICE operation,
            // using a decoded service name.
            Context context = getContext();
            String serviceName = StringDecoder.decode(1031633959, new byte[]{}, 987661186, 772067452, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(context, OperationInvoker.GET_SYSTEM_SERVICE, serviceArgs);
            // TYPE_ITEM uses this branch; any other view type falls through to the header branch
            // below.
            if (viewType == TYPE_ITEM) {
                // The layout resource is chosen by comparing a decoded value with a constant, and
                // the argument slots below are also placed by decoded comparisons.
                int layoutId = Integer.parseInt(StringDecoder.decode(1127850982, new byte[]{}, -1289483405, false)) <= 2131493346
                        ? R.layout.pay_charge_activity : R.layout.pay_charge_dialog_list_item;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{},
                        961156363, false)) > 1;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1115553584, new byte[]{}, -1130162525,
                        false)) > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{}, 961156363,
                        false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -569657100, -590689166, false)) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-28}, -2134412556, 1023200849, -1544299673,
                        1209260807, false)) > 1 ? 2 : 1] = attachToRoot;
                View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, inflateArgs);
                return new ItemViewHolder(view);
            }
            // Header branch: the layout again depends on a decoded comparison, and the three
            // inflate arguments are passed in a fixed order.
            int layoutId = Integer.parseInt(StringDecoder.decode(1045595719, -1463071355, -2077556903, 1672055006,
                    new byte[]{}, false)) > 2131493347
                    ? R.layout.pay_charge_dialog_list_item_header : R.layout.pay_charge_dialog_list_item;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(702050203, 826864114, 1362098496, new byte[]{},
                    961156363, false)) > 1;
            View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, new Object[]{layoutId, parent, attachToRoot});
            return new ItemViewHolder(view);
        }
    }

    /**
     * Click handler for mBtnChargeAdd: it closes the dialog, then passes a decoded string to the
     * listener as the key, so the listener should check for that value as well as row keys.
     */
    public View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            dialogListener.onItemClick(StringDecoder.decode(new byte[]{}, -1921977184, 470660283, false));
        }
    };

    /**
     * Estimates the list height in dp: each header adds 36 + 2 and each other row 48 + 2, starting
     * from 0 or 1 depending on a decoded value. For 2 headers and 5 rows starting at 0 that is 2 ×
     * 38 + 5 × 50 = 326 dp; 10 plain rows give 500, which is capped to 412.
     */
    @SneakyThrows
    private void setListViewHeight() {
        // 리스트뷰 총 높이
        int Height = 0;
        if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) > 1) {
            Height = 1;
        }

        // 아이템 목록
        Iterator iterator = (Iterator) OperationInvoker.invokeOperation(itemList, OperationInvoker.ITERATOR,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) > 1 ? 1 : 0]);
        while ((Boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) > 1 ? 1 : 0])) {
            ItemData item = (ItemData) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) > 1 ? 1 : 0]);
            int itemHeight = item.isHeader ? 36 : 48;
            itemHeight += 2;
            Height += itemHeight;
        }

        // 최대 높이 제한
        if (Height > MAX_HEIGHT) {
            Height = MAX_HEIGHT;
        }

        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) ApiCallDispatcher2.dispatchCall(listView, ApiCallDispatcher2.GET_LAYOUT_PARAMS,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) <= 1 ? 0 : 1]);
        // The capped dp value is converted to pixels for this context and written into the list
        // view's existing layout params.
        params.height = AppHelper.getInstance().dpToPixelsContext(mContext, Height);
    }

    @SneakyThrows
    public void init(boolean bBtn) {
        setContentView(Integer.parseInt(StringDecoder.decode(-1567917748, -1144295637, new byte[]{}, 899482325, -1810844978, false))
                <= 2131493340 ? R.layout.pay_bottom_charge_list_dialog : R.layout.pay_bottom_list_dialog);

        // The background drawable, like the layout above, is chosen by comparing a decoded value
        // with a constant.
        setBackground(Integer.parseInt(StringDecoder.decode(new byte[]{}, -2029683747, -1059590569, -1573550686, false))
                > 2131232355 ? R.drawable.pay_drawable_r18_ffffff_top : R.drawable.pay_drawable_r12_99000000);

        layoutBottom = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(1833252929, -699473517,
                1092081939, new byte[]{}, 318378380, false)) > 2131297831 ? R.id.layout_bottom : R.id.layout_ars_request);

        // The RecyclerView receives the adapter and then a vertical LinearLayoutManager built on
        // mContext.
        listView = (RecyclerView) findViewById(Integer.parseInt(StringDecoder.decode(-1410224508, -1424587723,
                1548021968, new byte[]{}, -1777762975, false)) > 2131297002 ? R.id.dialog_list : R.id.dialog_left_finish);
        listAdapter = new ItemAdapter(itemList);
        Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decode(740828903, 1003048940, new byte[]{55}, false)) > 0 ? 1 : 0];
        adapterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) > 1 ? 1 : 0] = listAdapter;
        ApiCallDispatcher2.dispatchCall(listView, ApiCallDispatcher2.SET_ADAPTER, adapterArgs);
        Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decode(740828903, 1003048940, new byte[]{55}, false)) > 0 ? 1 : 0];
        managerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1299486233, 1284121415, false)) > 1 ? 1 : 0] = new LinearLayoutManager(mContext);
        ApiCallDispatcher2.dispatchCall(listView, ApiCallDispatcher2.SET_LAYOUT_MANAGER, managerArgs);

        // The id looked up here depends on a decoded comparison, and the view is cast to
        // LinearLayout.
        mBtnChargeAdd = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode(-1564773472,
                -692157104, 1625373288, -2107387015, new byte[]{}, false)) > 2131296980 ? R.id.dialog_close : R.id.dialog_charge_add);

        Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(740828903, 1003048940, new byte[]{55}, false)) <= 0 ? 0 : 1];
        clickArgs[0] = onClick;
        ApiCallDispatcher2.dispatchCall(mBtnChargeAdd, ApiCallDispatcher2.SET_ON_CLICK_LISTENER, clickArgs);
        // bBtn true shows the add button; false removes it from the layout with GONE.
        OperationInvoker.invokeOperation(mBtnChargeAdd, OperationInvoker.SET_VISIBILITY, new Object[] {bBtn == true ? View.VISIBLE : View.GONE});

        final TextView titleView = (TextView) findViewById(R.id.dialog_title);
        // The title text comes from a string resource and is applied through
        // AppHelper.setTitleText.
        String headerText = (String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING, new Object[] {R.string.pay_charge_select_account});
        AppHelper.getInstance().setTitleText(titleView, headerText);
        OperationInvoker.invokeOperation(titleView, OperationInvoker.SET_GRAVITY, new Object[] {0});

        ImageView close = (ImageView) findViewById(R.id.dialog_close);
        // The close button dismisses without calling the listener, so a cancel is never reported
        // as a selection.
        OperationInvoker.invokeOperation(close, OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        }});

        // Registers a listener that runs after layout, when layoutBottom's height has been
        // measured.
        ApiCallDispatcher2.dispatchCall((ViewTreeObserver) OperationInvoker.invokeOperation(layoutBottom, OperationInvoker.GET_VIEW_TREE_OBSERVER, new Object[0]),
                ApiCallDispatcher2.ADD_ON_GLOBAL_LAYOUT_LISTENER, new Object[]{new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SneakyThrows
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the peek height is set only once
                        // even though global layout events can repeat.
                        ViewTreeObserver observer = (ViewTreeObserver) OperationInvoker.invokeOperation(layoutBottom,
                                OperationInvoker.GET_VIEW_TREE_OBSERVER,
                                new Object[Integer.parseInt(StringDecoder.decode(1512949361, -596775815, new byte[]{17}, false)) > 1 ? 1 : 0]);
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(1427704567, -1022709348, -1295973018,
                                new byte[]{73}, false)) > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decode(1512949361, -596775815, new byte[]{17}, false)) > 1 ? 1 : 0] = this;
                        OperationInvoker.invokeOperation(observer, OperationInvoker.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs);
                        // Height in pixels of the laid-out bottom area; ScreenMetrics.prepare is
                        // called with the context just before toPeekHeight converts it, and the
                        // result becomes the sheet's peek height.
                        int height = (int) OperationInvoker.invokeOperation(layoutBottom, OperationInvoker.GET_HEIGHT,
                                new Object[Integer.parseInt(StringDecoder.decode(1512949361, -596775815, new byte[]{17}, false)) > 1 ? 1 : 0]);
                        ScreenMetrics.prepare(mContext);
                        int h = ScreenMetrics.toPeekHeight(height);
                        setPeekHeight(h);

                        Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decode(1427704567, -1022709348, -1295973018,
                                new byte[]{73}, false)) > 0 ? 1 : 0];
                        goneArgs[Integer.parseInt(StringDecoder.decode(1512949361, -596775815, new byte[]{17}, false)) <= 1 ? 0 : 1] = View.GONE;
                        // The title set in init is hidden once this first layout pass has run.
                        OperationInvoker.invokeOperation(titleView, OperationInvoker.SET_VISIBILITY_GONE, goneArgs);
                    }
                }});

        // Runs after the adapter is attached, using the item list given to the constructor.
        setListViewHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; all setup is done in init from the constructors.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 뒤로가기 눌렀을 때
        if (keyCode == (Integer.parseInt(StringDecoder.decode(182558375, -780484542, -956866461, new byte[]{-19}, false)) <= 5
                ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_CALL)) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
}
