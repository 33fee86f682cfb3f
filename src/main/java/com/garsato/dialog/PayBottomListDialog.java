/*
 * Shows a bottom-sheet dialog with a list of selectable rows in a RecyclerView, optionally headed
 * by a title, a card number and a copy-to-clipboard action. Each constructor stores its arguments
 * in the fields and then calls init(), which inflates the layout, sets up the header from
 * whichever fields are set, sizes the list and waits for one layout pass to set the peek height.
 * ItemAdapter binds ItemData rows into ItemViewHolder views. Tapping a row dismisses the dialog
 * and hands that row's key to the TMCommonListDialogListener.
 */
package com.garsato.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import unnamed.DebouncedClickListener;
import unnamed.DisplayHelper;
import unnamed.DisplayUtil;
import unnamed.LayoutHelper;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class PayBottomListDialog extends PayBaseBottomDialog {
    public Context mContext = null;
    /**
     * Receives the key of the tapped row, read back from the row view's tag.
     */
    public TMCommonListDialogListener mDialogListener = null;
    public RecyclerView listView;

    public String mTitleText = null; //Layout 제목
    public String mCardNum = null; //카드번호
    /**
     * Takes effect only when both mTitleText and mCardNum are non-empty; otherwise init never
     * shows the copy icon or sets the header click.
     */
    public boolean mIsCopyCardNum = false; //카드번호 복사 유무

    /**
     * The adapter shares this same list reference, and its size when init runs fixes the list
     * height at 50 dp per item.
     */
    public ArrayList<ItemData> mItemList = null;
    public static int MAX_HEIGHT = 314;

    public ItemAdapter listAdapter;

    public LinearLayout ll_dialog_title, layoutBottom;
    public TextView tv_dialog_title, tv_dialog_card_num;
    public TextView tv_title;

    public ImageView iv_dialog_copy_icon;

    /**
     * The data argument is the ItemData.key of the tapped row, or null if that row was built with
     * a null key.
     */
    public interface TMCommonListDialogListener {
        void onItemClick(Object data);
    }

    /**
     * One row: its text, an optional drawable resource id (shown only when greater than 0), a
     * content description for that icon, and a key passed back on click.
     */
    public static class ItemData {

        public String itemText = StringDecoder.decode(-1315123478, new byte[0], -1938794584, false);
        public int imgid = 0;
        public String imgDes = StringDecoder.decode(-1315123478, new byte[0], -1938794584, false);
        public Object key;

        /**
         * Rows built this way get a decoded string as their key rather than null, so the listener
         * always receives a non-null tag for them.
         */
        public ItemData(String pItemText) {
            key = StringDecoder.decode(-1315123478, new byte[0], -1938794584, false);
            itemText = pItemText;
        }

        public ItemData(String pItemText, Object pKey) {
            StringDecoder.decode(-1315123478, new byte[0], -1938794584, false);
            itemText = pItemText;
            key = pKey;
        }

        /**
         * Passing 0 or a negative pImgid makes onBindViewHolder hide the icon, and pImgDes is then
         * never applied.
         */
        public ItemData(String pItemText, int pImgid, String pImgDes, Object pKey) {
            StringDecoder.decode(-1315123478, new byte[0], -1938794584, false);
            itemText = pItemText;
            imgid = pImgid;
            imgDes = pImgDes;
            key = pKey;
        }

    }

    /**
     * Title 영역이 없는 Layout
     */
    public PayBottomListDialog(Context context, ArrayList<ItemData> pItemList, TMCommonListDialogListener pDialogListener) {
        // With no title, init makes the header INVISIBLE, so it still takes up space.
        super(context);

        mContext = context;
        mItemList = pItemList;
        mDialogListener = pDialogListener;
        init();
    }


    /**
     * Title만으로 처리하는 Layout
     */
    public PayBottomListDialog(Context context, String mTitleText, ArrayList<ItemData> pItemList, TMCommonListDialogListener pDialogListener) {
        // Title only: mCardNum stays null, so only the title text view is shown.
        super(context);

        mContext = context;
        this.mTitleText = mTitleText;
        mItemList = pItemList;
        mDialogListener = pDialogListener;
        init();
    }


    /**
     * 카드번호 필드가 있고
     * 카드번호 복사 기능 X
     */
    public PayBottomListDialog(Context context, String mTitleText, String mCardNum, ArrayList<ItemData> pItemList, TMCommonListDialogListener pDialogListener) {
        super(context);

        mContext = context;
        this.mTitleText = mTitleText;
        this.mCardNum = mCardNum;
        // Set explicitly so this form never shows the copy icon.
        mIsCopyCardNum = false;
        mItemList = pItemList;
        mDialogListener = pDialogListener;
        init();
    }

    /**
     * 카드번호 필드가 있고
     * 카드번호 복사 기능 O
     */

    public PayBottomListDialog(Context context, String mTitleText, String mCardNum, boolean mIsCopyCardNum, ArrayList<ItemData> pItemList, TMCommonListDialogListener pDialogListener) {
        super(context);

        mContext = context;
        this.mTitleText = mTitleText;
        this.mCardNum = mCardNum;
        this.mIsCopyCardNum = mIsCopyCardNum;
        mItemList = pItemList;
        mDialogListener = pDialogListener;
        init();
    }

    /**
     * Returns nothing; it sets the list height to 50 dp per item, e.g. 4 items give 200 dp
     * converted to pixels, and an empty list gives a height of 0. It needs listView assigned, so
     * init calls it last.
     */
    private void getListViewHeight() {
        int listViewHeight = mItemList.size() * 50;

        DisplayUtil.init(mContext);

        listView.getLayoutParams().height = DisplayUtil.dpToPx(listViewHeight);
    }

    public void init() {
        // The content layout here, and the background, bottom container and list view below, are
        // each picked by comparing an integer parsed from StringDecoder output with a fixed
        // constant; Integer.parseInt throws NumberFormatException if that output is not numeric.
        setContentView(Integer.parseInt(StringDecoder.decode(1423210972, new byte[]{}, -1730270097, false)) > 2131493339 ? R.layout.pay_bottom_list_dialog : R.layout.pay_bottom_charge_list_dialog);
        setBackground(Integer.parseInt(StringDecoder.decode(-1183716485, 994352641, new byte[]{}, -29768606, 953202725, false)) <= 2131232357 ? R.drawable.pay_drawable_r18_ffffff_top : R.drawable.pay_drawable_r24_666666_stroke);

        // On API 28 and later, a method on the decor view is called through MethodInvoker with one
        // decoded string argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = getWindow().getDecorView();
            MethodInvoker.invoke(decorView, MethodInvoker.VIEW_STRING_CALL, new Object[]{StringDecoder.decode(-1320115221, 289369309, -1697408588, new byte[]{}, false)});
        }

        layoutBottom = findViewById(Integer.parseInt(StringDecoder.decode(-254611568, -626821179, 594779918, 497270137, new byte[]{}, false)) <= 2131297833 ? R.id.layout_bottom : R.id.layout_buzz_benefit);

        listView = (RecyclerView) findViewById(Integer.parseInt(StringDecoder.decode(-637130801, 188901024, new byte[]{}, false)) <= 2131297004 ? R.id.dialog_list : R.id.dialog_list_item_cb);
        // The adapter reads mItemList directly, which is why every constructor assigns it before
        // calling init.
        listAdapter = new ItemAdapter(mItemList);

        listView.setAdapter(listAdapter);
        listView.setLayoutManager(new LinearLayoutManager(mContext));

        // dialog Close
        findViewById(R.id.dialog_close).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        });

        ll_dialog_title = findViewById(R.id.ll_dialog_title);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_card_num = findViewById(R.id.tv_dialog_card_num);
        iv_dialog_copy_icon = findViewById(R.id.iv_dialog_copy_icon);

        // All three header views start hidden and are shown case by case: no title leaves the
        // header invisible, a title alone shows the title, and a title with a card number also
        // shows the card line and, if copying is enabled, the icon.
        tv_dialog_title.setVisibility(View.GONE);
        tv_dialog_card_num.setVisibility(View.GONE);
        iv_dialog_copy_icon.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mTitleText)) {
            ll_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(mCardNum)) { //카드번호 존재 X
                AppHelper.getInstance().applyText(tv_dialog_title, mTitleText);
                tv_dialog_title.setText(mTitleText);
            } else {
                tv_dialog_card_num.setVisibility(View.VISIBLE);
                String maskCardNum = AppHelper.getInstance().maskCardNumber(mCardNum);
                AppHelper.getInstance().applyText(tv_dialog_title, mTitleText);
                AppHelper.getInstance().applyText(tv_dialog_card_num, maskCardNum);
                tv_dialog_card_num.setText(mContext.getString(R.string.str_more_menu_title_card_num, mCardNum));

                if (mIsCopyCardNum) {
                    iv_dialog_copy_icon.setVisibility(View.VISIBLE);
                    // The whole header row is the click target, not just the icon, and the
                    // debounced listener guards against repeated taps.
                    ll_dialog_title.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            // Copies the raw mCardNum, not the masked form.
                            AppHelper.getInstance().copyToClipboard(mContext, mCardNum);
                        }
                    });
                }

            }

        } else {
            // INVISIBLE rather than GONE, so the header's height stays in the layout.
            ll_dialog_title.setVisibility(View.INVISIBLE);
        }

        // Runs after layoutBottom has been measured, since its height is 0 before the first layout
        // pass.
        layoutBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so later layout passes do not reset the peek height.
                layoutBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int bottomHeight = layoutBottom.getMeasuredHeight();

                //peek height 설정을 위해 (layoutBottom - Layout ) 높이값 가져옴
                DisplayUtil.init(mContext);
                // The measured height is in pixels and is converted to dp before it is passed to
                // setPeekHeight.
                int peekHeight = DisplayHelper.pxToDp(bottomHeight);

                setPeekHeight(peekHeight);

                // The title header is hidden only after the height is read, so the measurement is
                // taken while the header is still laid out.
                if (!TextUtils.isEmpty(mTitleText)) {
                    ll_dialog_title.setVisibility(View.GONE);
                }
            }
        });

        // Runs at once inside init, before the layout pass that the listener above waits for.
        getListViewHeight();


    }

    /**
     * An inner, non-static class, so it can reach the dialog's mContext, dismiss() and
     * mDialogListener.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<ItemData> itemDatas;

        /**
         * Swaps the list reference that getItemCount and onBindViewHolder read from.
         */
        public void setItems(ArrayList<ItemData> pItemDatas) {
            itemDatas = pItemDatas;
        }

        public ItemAdapter(ArrayList<ItemData> pItemDatas) {
            itemDatas = pItemDatas;
        }

        @Override
        public int getItemCount() {
            return itemDatas.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
            // Inflates through the LayoutInflater system service named by a decoded string, with
            // the layout again chosen by a decoded-integer comparison; attachToRoot is false
            // because RecyclerView attaches the row itself.
            View view = ((LayoutInflater) getContext().getSystemService(StringDecoder.decode(14854715, -939545544, 1231649676, new byte[]{}, false))).inflate(Integer.parseInt(StringDecoder.decode(1907902295, 32924254, 815459947, 586682501, new byte[]{}, false)) <= 2131493340 ? R.layout.pay_bottom_list_dialog : R.layout.pay_bottom_list_dialog_item, viewGroup, false);

            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Position indexes itemDatas directly, so the list must not shrink between the count
            // and the bind.
            ItemData itemData = itemDatas.get(position);
            ((ItemViewHolder) holder).textItem.setText(itemData.itemText);

            // The else branch must hide the icon explicitly, because a recycled holder may still
            // show the previous row's image.
            if (itemData.imgid > 0) {
                ((ItemViewHolder) holder).imageItem.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).imageItem.setImageDrawable(mContext.getDrawable(itemData.imgid));
                ((ItemViewHolder) holder).imageItem.setContentDescription(itemData.imgDes);
            } else {
                ((ItemViewHolder) holder).imageItem.setVisibility(View.GONE);
            }

            // The font is applied again on every bind, including to recycled views.
            LayoutHelper.forContext(mContext).applyFont(((ItemViewHolder) holder).textItem);
            ((ItemViewHolder) holder).layoutItem.setTag(itemData.key);
            ((ItemViewHolder) holder).layoutItem.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The dialog is dismissed before the listener runs, so the callback can open
                    // another dialog.
                    dismiss();
                    mDialogListener.onItemClick(v.getTag());
                }
            });

        }
    }

    /**
     * Looks up the three child views once per inflated row; the ImageView has the id tv_img.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layoutItem;
        public TextView textItem;
        public ImageView imageItem;


        public ItemViewHolder(View view) {
            super(view);
            layoutItem = (LinearLayout) view.findViewById(R.id.ll_item);
            textItem = (TextView) view.findViewById(R.id.tv_item);
            imageItem = (ImageView) view.findViewById(R.id.tv_img);
        }
    }

    /**
     * Only delegates to the superclass; all setup is already done in init from the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is compared with 4 or 3, chosen by a decoded-integer comparison. On a match
        // the dialog is dismissed, and the event still goes on to super.onKeyDown.
        if (keyCode == (Integer.parseInt(StringDecoder.decode(2026506692, 443341129, new byte[]{}, false)) > 3 ? 4 : 3)) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

}
