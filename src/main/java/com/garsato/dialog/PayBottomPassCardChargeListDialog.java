/*
 * Shows a bottom-sheet dialog listing charge methods from a caller-supplied list of header and
 * item rows in a RecyclerView. Tapping an item row, the card "change" link or the add-method row
 * dismisses the dialog and then passes a key to the listener. init runs from the constructor, so
 * mContext, itemList and dialogListener must be set first. After the first layout pass, the height
 * of the bottom layout sets the sheet's peek height, and the list height is derived from the row
 * counts and capped at MAX_HEIGHT.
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

import unnamed.AppHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.SheetHelper;
import unnamed.StringDecoder;

public class PayBottomPassCardChargeListDialog extends PayBaseBottomDialog {

    public final static String ITEM_CHANGE_PASSCARD_CREDIT = "ChangePasscardCredit";
    public final static String ITEM_ADD_PAYMETHOD = "AddPayMethod";

    /**
     * Height cap in dp used by setListViewHeight, 274 + 138 = 412. It is static and non-final, so
     * changing it affects every instance created afterwards.
     */
    public static int MAX_HEIGHT = 274 + 138;

    public Context mContext;

    public ArrayList<PayBottomPassCardChargeListDialog.ItemData> itemList;

    public LinearLayout layoutBottom;

    public ChargeListAdapter listAdapter;
    public RecyclerView listView;

    /**
     * View-type values returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_ITEM as a header.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_HEADER = 1;

    /**
     * One row of the list: either a non-clickable header or a selectable charge method whose key
     * is reported on click. Every constructor overwrites all five field initializers.
     */
    public static class ItemData {
        public String itemText = StringDecoder.decodeText(-1731060346, 1212030163, -1925158574, new byte[0], 2117152582, false);
        public String itemDesc = StringDecoder.decodeText(-1731060346, 1212030163, -1925158574, new byte[0], 2117152582, false);
        public Object key = StringDecoder.decodeText(-1731060346, 1212030163, -1925158574, new byte[0], 2117152582, false);
        public boolean isHeader = false;
        public ChargeCodes.ECHARGE_DIV div = ChargeCodes.ECHARGE_DIV.NONE;

        /**
         * Header row: the text is used as its accessibility description, the key is null and div
         * is NONE.
         */
        public ItemData(String headerText) {
            itemText = headerText;
            itemDesc = headerText;
            key = null;
            isHeader = true;
            div = ChargeCodes.ECHARGE_DIV.NONE;
        }

        /**
         * Item row whose accessibility description is the same as its visible text.
         */
        public ItemData(String itemText, ChargeCodes.ECHARGE_DIV div, Object key) {
            this.itemText = itemText;
            this.itemDesc = itemText;
            this.div = div;
            isHeader = false;
            this.key = key;
        }

        public ItemData(String itemText, String itemDesc, ChargeCodes.ECHARGE_DIV div, Object key) {
            this.itemText = itemText;
            this.itemDesc = itemDesc;
            this.div = div;
            isHeader = false;
            this.key = key;
        }

        public Object getKey() {
            return key;
        }
    }

    /**
     * Receives the key of the row, card change link or add-method row that was tapped, after the
     * dialog is dismissed.
     */
    public interface TMCommonListDialogListener {
        public void onItemClick(Object key);
    }

    public PayBottomPassCardChargeListDialog.TMCommonListDialogListener dialogListener;
    /**
     * Always shows the add-method row.
     */
    public PayBottomPassCardChargeListDialog(Context context, ArrayList<PayBottomPassCardChargeListDialog.ItemData> itemList, PayBottomPassCardChargeListDialog.TMCommonListDialogListener dialogListener) {
        super(context);
        mContext = context;
        this.itemList = itemList;
        this.dialogListener = dialogListener;

        init(true);
    }

    /**
     * Same as the other constructor, but addMethodYn controls whether the add-method row is
     * visible or GONE.
     */
    public PayBottomPassCardChargeListDialog(Context context, ArrayList<PayBottomPassCardChargeListDialog.ItemData> itemList, boolean addMethodYn, PayBottomPassCardChargeListDialog.TMCommonListDialogListener dialogListener) {
        super(context);
        mContext = context;
        this.itemList = itemList;
        this.dialogListener = dialogListener;

        init(addMethodYn);
    }

    /**
     * Click handler for the add-method row. It dismisses first and then reports a fixed decoded
     * key instead of a row key.
     */
    public View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            dialogListener.onItemClick(StringDecoder.decodeText(-793150735, 43222255, new byte[]{}, false));
        }
    };

    /**
     * Sums a dp height from the rows and applies it to the list. Each header adds 36 + 2 = 38 dp
     * and each item 48 + 2 = 50 dp. For example, 1 header and 3 items give 188 dp, while 1 header
     * and 8 items give 438 dp, capped to 412. A null itemList throws NullPointerException in the
     * loop.
     */
    private void setListViewHeight() {
        // Starts at 1 or 0 depending on whether the parsed decoded number exceeds 1; with an empty
        // list that start value is the whole height.
        int totalHeight = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 588611909, 1918335195, -1692961083, false)) > 1 ? 1 : 0;
        for (PayBottomPassCardChargeListDialog.ItemData item : itemList) {
            totalHeight += (item.isHeader ? 36 : 48) + 2;
        }

        if (totalHeight > MAX_HEIGHT) {
            totalHeight = MAX_HEIGHT;
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Converts the result to pixels and writes it into the existing LayoutParams object.
        layoutParams.height = AppHelper.getInstance().dpToPixelsContext(mContext, totalHeight);
    }

    /**
     * Binds views and wires handlers; it must run after itemList and dialogListener are assigned.
     * setContentView has to come before every findViewById below.
     */
    public void init(boolean addMethodYn){
        int resId = 2131493355;
        // Chooses the content layout by comparing a number parsed from StringDecoder.decodeText
        // with a fixed constant. parseInt throws NumberFormatException if the decoded text is not
        // an integer; the same applies to each similar selection below.
        int layoutId = Integer.parseInt(StringDecoder.decodeText(1219479504, 282784555, 851241035, 217592606, new byte[]{}, false)) > resId ? R.layout.pay_dialog_passcard_charge_list : R.layout.pay_default_trans_card_settings_activity;
        setContentView(layoutId);

        int backgroundResId = Integer.parseInt(StringDecoder.decodeText(-1222383253, new byte[]{}, -1887698555, 237180014, 1380779498, false)) > 2131232355 ? R.drawable.pay_drawable_r18_ffffff_top : R.drawable.pay_drawable_r12_99000000;
        setBackground(backgroundResId);

        int bottomLayoutResId = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -134435686, 367652891, -2007158006, false)) <= 2131297833 ? R.id.layout_bottom : R.id.layout_buzz_benefit;
        layoutBottom = findViewById(bottomLayoutResId);

        int listViewResId = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -2015105393, -1465747953, 1404662178, false)) <= 2131298613 ? R.id.rv_charge : R.id.rv_coupon;
        listView = (RecyclerView) findViewById(listViewResId);

        // The adapter shares the caller's list rather than a copy, so later changes to that list
        // reach the adapter only after a notify call.
        listAdapter = new PayBottomPassCardChargeListDialog.ChargeListAdapter(itemList);
        listView.setAdapter(listAdapter);
        listView.setLayoutManager(new LinearLayoutManager(mContext));

        TextView addTextView = findViewById(Integer.parseInt(StringDecoder.decodeText(375570859, new byte[]{}, -1129009738, false)) > 2131298934 ? R.id.tv_add_method : R.id.tv_add_done_noti);
        AppHelper.getInstance().setupTextView(addTextView);
        int viewId = Integer.parseInt(StringDecoder.decodeText(1076940974, 2047107103, -2017645913, new byte[]{}, false)) > 2131297953 ? R.id.ll_add_method : R.id.ll_account_title;
        LinearLayout layoutAddMethod = findViewById(viewId);
        layoutAddMethod.setOnClickListener(onClick);
        // The row gets its click handler even when hidden; GONE also removes it from layout.
        layoutAddMethod.setVisibility(addMethodYn ? View.VISIBLE : View.GONE);

        TextView titleTextView = findViewById(R.id.tv_dialog_title);
        // The title is shown only until the first global layout, when the listener below hides it.
        AppHelper.getInstance().bindText(titleTextView, getContext().getString(R.string.pay_charge_select_account));
        titleTextView.setVisibility(View.VISIBLE);

        ImageView closeButton = findViewById(R.id.dialog_close);
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });

        // Peek height can only be computed after layout, when layoutBottom has a real measured
        // height.
        layoutBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the body runs once, not on every later layout pass.
                layoutBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int mheight = layoutBottom.getHeight();
                // SheetHelper.prepare is called with the context before peekHeightFor converts the
                // measured height.
                SheetHelper.prepare(mContext);
                int peek = SheetHelper.peekHeightFor(mheight);
                setPeekHeight(peek);
                titleTextView.setVisibility(View.GONE);
            }
        });

        // Runs last because it needs listView to be bound and itemList to be set.
        setListViewHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Compares keyCode with 4 (KeyEvent.KEYCODE_BACK) or 3 (KEYCODE_HOME), chosen by a decoded
        // number. On a match it dismisses and still forwards the event to super.
        if(keyCode == (Integer.parseInt(StringDecoder.decodeText(new byte[]{-41}, -891343819, -186358025, 574933278, 1598207978, false)) > 3 ? 4 : 3)) {
            dismiss();
        }

        return super.onKeyDown(keyCode, event);
    }

    // 리사이클러뷰 어댑터
    public class ChargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<ItemData> items;

        public ChargeListAdapter(ArrayList<ItemData> items) {
            this.items = items;
        }

        /**
         * Replaces the list reference only; the RecyclerView redraws after notifyDataSetChanged or
         * a similar call.
         */
        public void setItems(ArrayList<ItemData> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The isHeader flag picks the branch, and each branch returns TYPE_ITEM or TYPE_HEADER by
         * comparing a decoded number with a constant.
         */
        @Override
        public int getItemViewType(int position) {
            if (items.get(position).isHeader) {
                return Integer.parseInt(StringDecoder.decodeText(-1462138456, -119317477, new byte[]{71}, -39756472, -1602947230, false)) <= 0 ? TYPE_ITEM : TYPE_HEADER;
            } else {
                return Integer.parseInt(StringDecoder.decodeText9(new byte[]{-31}, 1916726979, 725321188, false)) <= 1 ? TYPE_ITEM : TYPE_HEADER;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever builds ChargeListViewHolder.
            PayBottomPassCardChargeListDialog.ChargeListViewHolder holder = (PayBottomPassCardChargeListDialog.ChargeListViewHolder) itemViewHolder;

            holder.itemText.setText(items.get(position).itemText);
            holder.itemText.setContentDescription(items.get(position).itemDesc);
            LayoutHelper.of(mContext).applyFont(holder.itemText);
            // The row key is stored as the view's tag, and the item click handler reads it back
            // through view.getTag(). This lets a recycled holder report the key of the row it
            // currently shows.
            holder.itemText.setTag(items.get(position).key);

            // The type comes from the holder as created, so a header gets its divider and disabled
            // state, and an item gets its click handling.
            if (holder.getItemViewType() == TYPE_HEADER) {
                AppHelper.getInstance().setupTextView(holder.itemText);
                if (holder.headerDivider != null) {
                    // The divider is hidden for a header at position 0 so the list does not begin
                    // with a line.
                    holder.headerDivider.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                }

                holder.itemText.setEnabled(false);

            } else {
                // The listener is set again on every bind; each tap dismisses first, then reports
                // the tag.
                holder.itemText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        dismiss();
                        dialogListener.onItemClick(view.getTag());
                    }
                });

                // Card rows show the card icon and a change link that reports a fixed decoded key.
                // Every other div shows the account icon with the link hidden, which resets the
                // link on recycled holders.
                if (items.get(position).div == ChargeCodes.ECHARGE_DIV.CARD) {
                    holder.methodIcon.setImageResource(R.drawable.btn_recharge_card_nor);
                    LayoutHelper.of(mContext).applyFont(holder.changeText);
                    holder.changeText.setVisibility(View.VISIBLE);
                    holder.changeText.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            dismiss();
                            dialogListener.onItemClick(StringDecoder.decodeText(832481042, -1897163835, new byte[]{}, -2016690829, false));
                        }
                    });
                } else {
                    holder.methodIcon.setImageResource(R.drawable.btn_recharge_account_nor);
                    holder.changeText.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = null;
            // The inflater is looked up with a service name produced by StringDecoder and cast to
            // LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decodeText(1154599734, 1745902682, 1104467266, new byte[]{}, -1332087307, false));
            PayBottomPassCardChargeListDialog.ChargeListViewHolder holder = null;

            // TYPE_ITEM inflates the item layout; every other view type inflates the header
            // layout. In each case the layout is chosen by comparing a decoded number with a
            // constant.
            if (viewType == TYPE_ITEM) {
                int itemId = Integer.parseInt(StringDecoder.decodeText(-1023120668, new byte[]{}, 280800194, 483007292, 1655992959, false)) > 2131493356 ? R.layout.pay_dialog_passcard_charge_list_item : R.layout.pay_dialog_passcard_charge_list;
                // Passing viewGroup as the parent lets the inflated root get proper RecyclerView
                // layout params; attachToRoot comes from a decoded comparison.
                boolean attachToRoot = Integer.parseInt(StringDecoder.decodeText9(new byte[]{-31}, 1916726979, 725321188, false)) > 1;
                itemView = inflater.inflate(itemId, viewGroup, attachToRoot);
                holder = new PayBottomPassCardChargeListDialog.ChargeListViewHolder(itemView);
            } else {
                int itemId = Integer.parseInt(StringDecoder.decodeText(381726141, new byte[]{}, -580950884, false)) <= 2131493359 ? R.layout.pay_dialog_passcard_charge_list_item_header : R.layout.pay_discount_activity;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decodeText9(new byte[]{-31}, 1916726979, 725321188, false)) > 1;
                itemView = inflater.inflate(itemId, viewGroup, attachToRoot);
                holder = new PayBottomPassCardChargeListDialog.ChargeListViewHolder(itemView);
            }

            return holder;
        }
    }

    /**
     * Holds the views of both row layouts in one class. findViewById returns null for an id the
     * inflated layout lacks, which is why onBindViewHolder checks headerDivider for null.
     */
    public static class ChargeListViewHolder extends RecyclerView.ViewHolder {
        // 아이템 뷰를 위한 뷰 홀더
        public View headerDivider;
        public TextView itemText;
        public ImageView methodIcon;
        public TextView changeText;

        public ChargeListViewHolder(View itemView) {
            super(itemView);

            headerDivider = itemView.findViewById(R.id.v_header_divid);
            itemText = itemView.findViewById(R.id.tv_item);
            methodIcon = itemView.findViewById(R.id.iv_method_icon);
            changeText = itemView.findViewById(R.id.tv_change);
        }
    }
}
