/*
 * Shows a bottom-sheet dialog that lists header rows and selectable charge-method rows, and hands
 * the chosen row's key to a listener. The constructors store the context, list and listener, then
 * init sets the content view, wires a RecyclerView to ChargeListAdapter with a
 * LinearLayoutManager, sets up the add-method row, title and close button, and sizes the list from
 * its rows. Every selection path dismisses the dialog before calling
 * TMCommonListDialogListener.onItemClick. A one-shot global layout listener reads the bottom
 * layout's height after the first layout pass and turns it into the sheet's peek height. Framework
 * calls mostly go through OperationInvoker and ApiCallDispatcher2 with argument arrays, and their
 * exceptions are rethrown unchanged through sneakyThrow.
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

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.DialogHeightHelper;
import unnamed.LayoutHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * 플레이트 차지 목록 바텀 다이얼로그
 */
public class PlatePassBottomPassCardChargeListDialog extends PayBaseBottomDialog {

    /** 플레이트 항목 데이터 */
    public static class ItemData {
        /**
         * These initial values come from a decoded string, but every constructor below assigns
         * itemText, itemDesc and key again, so they are replaced before any row is shown.
         */
        public String itemText = StringDecoder.decodeValue(1113836436, -9196586, new byte[0], -2053195105, 1165917054, false);
        public String itemDesc = StringDecoder.decodeValue(1113836436, -9196586, new byte[0], -2053195105, 1165917054, false);
        public Object key = StringDecoder.decodeValue(1113836436, -9196586, new byte[0], -2053195105, 1165917054, false);
        /**
         * isHeader and div are also set by every constructor; isHeader decides the row's view type
         * and the height it adds in setListViewHeight.
         */
        public boolean isHeader = false;
        public ChargeCodes.ECHARGE_DIV div = ChargeCodes.ECHARGE_DIV.NONE;

        /**
         * Builds a header row: the text doubles as its content description, key is null and div is
         * NONE, and header rows get no click listener when bound, so they never reach onItemClick.
         */
        public ItemData(String text) {
            itemText = text;
            itemDesc = text;
            key = null;
            isHeader = true;
            div = ChargeCodes.ECHARGE_DIV.NONE;
        }

        /**
         * Builds a selectable row whose content description equals its visible text; key is the
         * object passed to onItemClick when this row is tapped.
         */
        public ItemData(String text, ChargeCodes.ECHARGE_DIV div, Object key) {
            itemText = text;
            itemDesc = text;
            this.div = div;
            isHeader = false;
            this.key = key;
        }

        /**
         * Same as the three-argument constructor, except desc is used as the content description
         * instead of the visible text.
         */
        public ItemData(String text, String desc, ChargeCodes.ECHARGE_DIV div, Object key) {
            itemText = text;
            itemDesc = desc;
            this.div = div;
            isHeader = false;
            this.key = key;
        }

        /**
         * The adapter reads the key field directly when binding rather than calling this getter.
         */
        public Object getKey() {
            return key;
        }
    }


    /** 목록 데이터 */
    public ArrayList<ItemData> itemList;

    /**
     * Both are assigned in init; listAdapter holds the same ArrayList as itemList, not a copy.
     */
    public RecyclerView listView;
    public ChargeListAdapter listAdapter;

    /**
     * onCreateViewHolder compares viewType with TYPE_ITEM and onBindViewHolder compares the
     * holder's type with TYPE_HEADER, so getItemViewType must return these same two values for
     * layout and bind logic to match.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_HEADER = 1;

    /**
     * Used for the dp-to-pixel conversion, the layout manager, LayoutHelper styling and
     * DialogHeightHelper.
     */
    public Context mContext;
    /**
     * Dereferenced without a null check on every selection, so a listener is required.
     */
    public TMCommonListDialogListener dialogListener;


    /**
     * Called once per selection, after the dialog is dismissed, with a row's key or, for the
     * add-method row, a decoded value.
     */
    public interface TMCommonListDialogListener {
        void onItemClick(Object key);
    }

    /**
     * Upper bound in dp for the list height; it is static and not final, so a change affects every
     * dialog sized afterwards.
     */
    public static int MAX_HEIGHT = 412;
    /**
     * Measured by the global layout listener in init to derive the peek height.
     */
    public LinearLayout layoutBottom;
    public static final String ITEM_ADD_PAYMETHOD = "AddPayMethod"; //결제수단 등록
    public static final String ITEM_CHANGE_PASSCARD_CREDIT = "ChangePasscardCredit"; //후불신용 수단변경

    /**
     * Adds a dp height per row and caps the total at MAX_HEIGHT, then writes it in pixels into
     * listView's layout params. Example from a start of 0: one header and three items give 38 + 3
     * × 50 = 188 dp; nine items give 450 dp, capped to 412, and the rows below are reached by
     * scrolling the RecyclerView. It must run after listView has been found, which is why init
     * calls it last.
     */
    private void setListViewHeight(){
        try {
            // The starting total is 0 or 1, chosen by comparing a decoded number with 1.
            int height = Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) > 1 ? 1 : 0;
            // Walks itemList through the invoker; the empty argument array has length 0 or 1,
            // picked by the same comparison.
            Iterator iterator = (Iterator) OperationInvoker.invoke2(itemList, OperationInvoker.iterator,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationInvoker.invoke2(iterator, OperationInvoker.hasNext,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) > 1 ? 1 : 0])) {
                ItemData item = (ItemData) OperationInvoker.invoke2(iterator, OperationInvoker.next,
                        new Object[Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) > 1 ? 1 : 0]);
                // A header adds 36 + 2 = 38 dp and an item adds 48 + 2 = 50 dp; an empty list
                // leaves only the starting value.
                height += (item.isHeader ? 36 : 48) + 2;
            }

            // Only the upper bound is enforced; there is no minimum height.
            if (height > MAX_HEIGHT)
                height = MAX_HEIGHT;

            ((ViewGroup.LayoutParams) ApiCallDispatcher2.dispatchCall(listView, ApiCallDispatcher2.getLayoutParams,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) <= 1 ? 0 : 1])).height
                    = AppHelper.getInstance().dpToPx(mContext, height);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, so checked exceptions from the helpers
            // escape without being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; all view setup happens in init, which the constructors call.
        super.onCreate(savedInstanceState);
    }

    /** 생성자 - 다이얼로그 구현 */
    public PlatePassBottomPassCardChargeListDialog(
            Context context,
            ArrayList<ItemData> list,
            TMCommonListDialogListener listener)
    {
        // This constructor always calls init(true), so the add-method row is always shown.
        super(context);
        mContext = context;
        itemList = list;
        dialogListener = listener;

        init(true);
    }
    /** 생성자 - 다이얼로그 구현2 */
    public PlatePassBottomPassCardChargeListDialog(
            Context context,
            ArrayList<ItemData> list,
            boolean optionDiv,
            TMCommonListDialogListener listener)
    {
        // optionDiv is passed to init and decides whether the add-method row is visible.
        super(context);
        mContext = context;
        itemList = list;
        dialogListener = listener;

        init(optionDiv);
    }

    /**
     * Order matters: the content view is set before any findViewById, the adapter is built before
     * it is attached, and the list is sized last, after listView exists.
     */
    public void init(boolean optionDiv) {
        try {
            // The layout is picked by comparing a decoded number with a threshold, and the choice
            // decides which ids the later findViewById calls can resolve.
            setContentView(Integer.parseInt(StringDecoder.decodeLabel(-1449694559, new byte[]{}, -1107373191, false)) > 2131493355 ?
                    R.layout.pay_dialog_passcard_charge_list : R.layout.pay_default_trans_card_settings_activity );
            // The sheet background is picked the same way, by comparing a decoded number with a
            // threshold.
            setBackground(Integer.parseInt(StringDecoder.decodeRaw(new byte[]{}, -1765453607, 1116250331, -1153912910, 1805738782, false)) > 2131232355 ?
                    R.drawable.pay_drawable_r18_ffffff_top : R.drawable.pay_drawable_r12_99000000);

            // The bottom container is looked up once here; the global layout listener later reads
            // its height.
            layoutBottom = findViewById(Integer.parseInt(StringDecoder.decodeLabel(929390148, new byte[]{}, 505246553, false)) > 2131297831 ? R.id.layout_bottom : R.id.layout_ars_request);

            /** 초기화 */
            listView = findViewById(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, 975123890, 253543937, false)) <= 2131298613 ?  R.id.rv_charge : R.id.rv_coupon);
            // The adapter gets the same list object that setListViewHeight iterates, so both
            // always see the same rows.
            listAdapter = new ChargeListAdapter(itemList);


            /** 셋팅 */
            Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(-1006618027, -1298773149, 37019986, new byte[]{91}, false)) > 0 ? 1 : 0];
            // The argument array has length 0 or 1 and the slot index is 0 or 1, both from decoded
            // comparisons; the adapter goes into that slot.
            adapterArgs[Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) > 1 ? 1 : 0] = listAdapter;
            // The adapter is attached first, then a LinearLayoutManager on mContext is built and
            // attached the same way.
            ApiCallDispatcher2.dispatchCall(listView, ApiCallDispatcher2.setAdapter, adapterArgs);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(-1006618027, -1298773149, 37019986, new byte[]{91}, false)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringDecoder.decodeValue(-806223557, -1076202731, new byte[]{-28}, -1517879089, -66106949, false)) <= 1 ? 0 : 1] = layoutManager;
            ApiCallDispatcher2.dispatchCall(listView, ApiCallDispatcher2.setLayoutManager, managerArgs);

            /** 결제수단 등록 */
            AppHelper.getInstance().applyTextStyle( ((TextView)findViewById(Integer.parseInt(StringDecoder.decodeStatus(1803709932, new byte[]{}, 2089446899, 1977435679, -1608242586, false)) <= 2131298936 ? R.id.tv_add_method : R.id.tv_afltstpl_agree )) );
            // The add-method row uses onClick below, which dismisses the dialog and reports a
            // decoded value instead of a row key.
            LinearLayout lineAdd =  findViewById(Integer.parseInt(StringDecoder.decodeRaw(new byte[]{}, 1188704478, 360941018, -30211751, 507218660, false)) > 2131297955 ?  R.id.ll_agree_all : R.id.ll_add_method);
            ApiCallDispatcher2.dispatchCall(lineAdd, ApiCallDispatcher2.setOnClickListener, new Object[]{onClick});

            //결제수단등록 인경우만 결제 수단 등록
            OperationInvoker.invoke2(lineAdd, OperationInvoker.setLayoutVisibility, new Object[]{optionDiv ? View.VISIBLE : View.GONE});
            // The title comes from the pay_charge_select_account string resource and is made
            // visible here; the layout listener later passes View.GONE for it.
            TextView titleText = findViewById(R.id.tv_dialog_title);
            AppHelper.getInstance().setTitleText( titleText, (String) OperationInvoker.invoke2(getContext(), OperationInvoker.getString, new Object[]{R.string.pay_charge_select_account}));
            OperationInvoker.invoke2(titleText, OperationInvoker.setVisibility, new Object[]{View.VISIBLE});

            // The close button only dismisses; it never calls the listener, so closing is not
            // reported as a selection.
            ImageView ivCancel = findViewById(R.id.dialog_close);
            OperationInvoker.invoke2(ivCancel, OperationInvoker.setOnClickListener, new Object[]{new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    dismiss();
                }
            }});


            // Registered before the first layout pass, when layoutBottom's height is still
            // unknown.
            ViewTreeObserver vto = (ViewTreeObserver) OperationInvoker.invoke2(layoutBottom, OperationInvoker.getViewTreeObserver, new Object[0]);
            ApiCallDispatcher2.dispatchCall(vto, ApiCallDispatcher2.addOnGlobalLayoutListener, new Object[]{new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs after layout, when getHeight returns the measured height of
                    // layoutBottom.
                    try {
                        // A fresh observer is fetched because one obtained earlier can stop being
                        // alive, and removing the listener from it would fail.
                        ViewTreeObserver observer = (ViewTreeObserver) OperationInvoker.invoke2(layoutBottom, OperationInvoker.getViewTreeObserver,
                                new Object[Integer.parseInt(StringDecoder.decodeValue(1466452832, 88250466, new byte[]{34}, 112160313, -1557825923, false)) > 1 ? 1 : 0]);
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeLabel(2029152867, new byte[]{}, -1703082407, false)) > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decodeValue(1466452832, 88250466, new byte[]{34}, 112160313, -1557825923, false)) > 1 ? 1 : 0] = this;
                        // The listener removes itself first so the peek height is computed only
                        // once, not on every later layout.
                        OperationInvoker.invoke2(observer, OperationInvoker.removeGlobalLayoutListener, removeArgs);
                        int height = (Integer) OperationInvoker.invoke2(layoutBottom, OperationInvoker.getHeight,
                                new Object[Integer.parseInt(StringDecoder.decodeValue(1466452832, 88250466, new byte[]{34}, 112160313, -1557825923, false)) > 1 ? 1 : 0]);
                        // DialogHeightHelper gets the dialog's context just before converting the
                        // measured height.
                        DialogHeightHelper.setContext(mContext);
                        int peekHeight = DialogHeightHelper.toPeekHeight(height);
                        // The converted pixel height becomes the sheet's collapsed height.
                        setPeekHeight(peekHeight);
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeLabel(2029152867, new byte[]{}, -1703082407, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decodeValue(1466452832, 88250466, new byte[]{34}, 112160313, -1557825923, false)) <= 1 ? 0 : 1] = View.GONE;
                        // View.GONE is passed for titleText through setPeekVisibility once the
                        // peek height has been set; the array slot again comes from a decoded
                        // comparison.
                        OperationInvoker.invoke2(titleText, OperationInvoker.setPeekVisibility, visibilityArgs);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            }});

            // 목록 높이 설정
            setListViewHeight();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 버튼 */
    public View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismisses before notifying, so the listener can open other UI without this dialog
            // still on top.
            dismiss();
            // The value reported for the add-method row is decoded here, so the listener has to
            // tell it apart from row keys.
            dialogListener.onItemClick(StringDecoder.decodeText(-119051524, -730525371, 539658507, -1876449948, new byte[]{}, false));
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The key code compared against is chosen by a decoded comparison; a match dismisses, and
        // super.onKeyDown still runs either way.
        if(keyCode == (Integer.parseInt(StringDecoder.decodeSize(new byte[]{121}, -135876802, -101435286, -291264356, false)) <= 5 ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_CALL) ) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Rethrows checked exceptions from the reflective helpers without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // declared RuntimeException return lets callers write throw sneakyThrow(...) to end a
        // branch.
        throw (T) thrown;
    }

    /** 차지 목록 뷰홀더 */
    public static class ChargeViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder type serves both the item and header layouts; an id absent from the inflated
         * layout leaves its field null, which is why bind checks dividerView.
         */
        public TextView itemTextView;
        public ImageView methodIcon;
        public TextView changeTextView;
        public View dividerView;

        /**
         * All four views are looked up once per holder and reused each time RecyclerView rebinds
         * it.
         */
        public ChargeViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.v_header_divid);
            itemTextView = itemView.findViewById(R.id.tv_item);
            methodIcon = itemView.findViewById(R.id.iv_method_icon);
            changeTextView = itemView.findViewById(R.id.tv_change);
        }
    }

    /** 어댑터 */
    public class ChargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Shares the list passed in; changes made to it elsewhere show up here.
         */
        public ArrayList<ItemData> items;

        public ChargeListAdapter(ArrayList<ItemData> items) {
            this.items = items;
        }

        /**
         * Swaps the backing list only; no change notification is sent here.
         */
        public void setItems(ArrayList<ItemData> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            try {
                // The empty argument array has length 0 or 1 from a decoded comparison.
                return (Integer) OperationInvoker.invoke2(items, OperationInvoker.getCount,
                        new Object[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) <= 1 ? 0 : 1]);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public int getItemViewType(int position) {
            try {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = position;
                // Fetches the row at position; the slot for position is picked by a decoded
                // comparison.
                ItemData item = (ItemData) OperationInvoker.invoke2(items, OperationInvoker.get, getArgs);
                // Header and item rows each get 0 or 1 from their own decoded comparison, and
                // these results must line up with TYPE_ITEM and TYPE_HEADER.
                return (item.isHeader
                        ? Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) <= 0
                        : Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) <= 1) ? 0 : 1;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // The cast holds because onCreateViewHolder returns only ChargeViewHolder
                // instances.
                ChargeViewHolder lfv = (ChargeViewHolder)holder;

                Object[] textGetArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                textGetArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = position;
                // Visible text comes from itemText; each field is read with a separate get call at
                // the same position.
                String itemText = ((ItemData) OperationInvoker.invoke2(items, OperationInvoker.get, textGetArgs)).itemText;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = itemText;
                OperationInvoker.invoke2(lfv.itemTextView, OperationInvoker.setText, textArgs);

                Object[] descGetArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                descGetArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = position;
                // itemDesc becomes the content description, so screen readers may read a different
                // string from the visible one.
                String itemDesc = ((ItemData) OperationInvoker.invoke2(items, OperationInvoker.get, descGetArgs)).itemDesc;
                Object[] descArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                descArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = itemDesc;
                ApiCallDispatcher2.dispatchCall(lfv.itemTextView, ApiCallDispatcher2.setContentDescription, descArgs);

                // Styling is applied to every row before the header and item branches add their
                // own.
                LayoutHelper.from(mContext).applyStyle(lfv.itemTextView);

                Object[] keyGetArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                keyGetArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = position;
                Object key = ((ItemData) OperationInvoker.invoke2(items, OperationInvoker.get, keyGetArgs)).key;
                // The key is stored as the text view's tag so the click handler reads it from the
                // view tapped; a recycled holder gets its tag replaced on each bind.
                ApiCallDispatcher2.dispatchCall(lfv.itemTextView, ApiCallDispatcher2.setTag, new Object[]{key});

                // Header rows get the header text style and stay unselected, with no click
                // listener.
                if(lfv.getItemViewType() == TYPE_HEADER) {
                    AppHelper.getInstance().applyTextStyle(lfv.itemTextView);

                    if(lfv.dividerView != null) {
                        // The divider shows only for headers after the first row, so the list
                        // never starts with a line above its first header.
                        OperationInvoker.invoke2(lfv.dividerView, OperationInvoker.setPlaceholderVisibility, new Object[]{position > 0 ? View.VISIBLE : View.GONE});
                    }

                    ApiCallDispatcher2.dispatchCall(lfv.itemTextView, ApiCallDispatcher2.setSelected, new Object[]{false});
                }

                else {
                    /** 아이템 클릭 리스너 설정 */
                    ApiCallDispatcher2.dispatchCall(lfv.itemTextView, ApiCallDispatcher2.setOnClickListener2, new Object[]{new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            try {
                                // Dismisses first, then reports the tag of the view tapped, which
                                // is the key set during the latest bind.
                                dismiss();
                                dialogListener.onItemClick(OperationInvoker.invoke2(v, OperationInvoker.getTag,
                                        new Object[Integer.parseInt(StringDecoder.decodeCount(2117760815, new byte[]{-60}, -1250491250, -919322386, false)) <= 1 ? 0 : 1]));
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    }});

                    // Only CARD rows get the card icon and extra styling on changeTextView; every
                    // other div, NONE included, gets the account icon, and changeTextView is
                    // hidden in both cases.
                    if(((ItemData) OperationInvoker.invoke2(items, OperationInvoker.get, new Object[]{position})).div == ChargeCodes.ECHARGE_DIV.CARD) {
                        OperationInvoker.invoke2(lfv.methodIcon, OperationInvoker.setImageResource, new Object[]{R.drawable.btn_recharge_card_nor});
                        LayoutHelper.from(mContext).applyStyle(lfv.changeTextView);
                        OperationInvoker.invoke2(lfv.changeTextView, OperationInvoker.setVisibility, new Object[]{View.GONE});
                    } else {
                        OperationInvoker.invoke2(lfv.methodIcon, OperationInvoker.setImageResource, new Object[]{R.drawable.btn_recharge_account_nor});
                        OperationInvoker.invoke2(lfv.changeTextView, OperationInvoker.setVisibility, new Object[]{View.GONE});
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                LayoutInflater inf;
                View view;

                // The system service name is decoded and the service returned is cast to
                // LayoutInflater.
                String serviceName = StringDecoder.decodeText(-1396252187, 1071242480, -1942911515, 2130705689, new byte[]{}, false);
                Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = serviceName;
                inf = (LayoutInflater) OperationInvoker.invoke2(getContext(), OperationInvoker.getSystemService, serviceArgs);

                if(viewType == TYPE_ITEM) {
                    // The item layout is picked by comparing a decoded number with a threshold.
                    final int layoutRes = Integer.parseInt(StringDecoder.decodeCount(-1245509624, new byte[]{(byte) 68, (byte) 67, (byte) 215, (byte) 146, (byte) 66, (byte) 75, (byte) 215, (byte) 144, (byte) 67, (byte) 69}, 1355924418, -497921179, false)) > 2131493356 ?
                            R.layout.pay_dialog_passcard_charge_list_item : R.layout.pay_dialog_passcard_charge_list;

                    // attachToRoot is the result of a decoded comparison, not a literal.
                    final boolean attachToRoot = Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1;

                    // The array holds 3 or 4 entries; the layout, the parent and the flag go into
                    // slots chosen by decoded comparisons.
                    Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{-35}, 356356284, -1806681226, -1252435088, false)) <= 4 ? 3 : 4];
                    inflateArgs[Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1 ? 1 : 0] = layoutRes;
                    inflateArgs[Integer.parseInt(StringDecoder.decodeSize(new byte[]{31}, -2036823839, -1846424292, -1411983378, false)) > 0 ? 1 : 0] = parent;
                    inflateArgs[Integer.parseInt(StringDecoder.decodeStatus(1372437357, new byte[]{}, -343116770, 848629212, 979950981, false)) > 1 ? 2 : 1] = attachToRoot;
                    view = (View) OperationInvoker.invoke2(inf, OperationInvoker.inflate, inflateArgs);
                    return new ChargeViewHolder(view);
                }
                else {
                    // The header layout is picked the same way; the parent and flag are passed in
                    // a literal array here.
                    final int layoutRes = Integer.parseInt(StringDecoder.decodeIndex(1004569339, 1884376118, new byte[]{(byte) 120, (byte) 53, (byte) 103, (byte) 226, (byte) 126, (byte) 61, (byte) 103, (byte) 224, (byte) 127, (byte) 60}, false)) <= 2131493359 ?
                            R.layout.pay_dialog_passcard_charge_list_item_header : R.layout.pay_discount_activity;
                    final boolean attachToRoot = Integer.parseInt(StringDecoder.decodeCount(697548842, new byte[]{97}, 1695190680, -2033379363, false)) > 1;

                    view = (View) OperationInvoker.invoke2(inf, OperationInvoker.inflate, new Object[]{layoutRes, parent, attachToRoot});
                    return new ChargeViewHolder(view);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
