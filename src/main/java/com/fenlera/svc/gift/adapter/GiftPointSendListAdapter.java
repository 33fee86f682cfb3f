/*
 * Feeds a list view with rows for sent point gifts, mirroring the received-gift adapter but
 * showing the target's number and the untrimmed message. Data enters through addList or
 * addNothingItem. The last of these calls sets hasItems, which makes getView draw either gift
 * details for every row or the empty-state layout for every row. Each row's contents area and
 * cancel button carry the row index as a tag and share the one listener set by setOnClickListener.
 * setMessageView chooses the single expanded row.
 */
package com.fenlera.svc.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.Manifest;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.TagCheckRes;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 보낸선물 List Adapter
 *
 */
public class GiftPointSendListAdapter extends BaseAdapter {

	/** context */
	private Context context;

	/** OnClickListener */
	private View.OnClickListener clickListener = null;

	/** 폰트 */
	private FontChangeCrawler fontCrawler;

	/** 보낸 선물 리스트 */
	private ArrayList<PointResultData> items;
	/** 메시지 포지션 */
	private int messageViewPosition = -1;
    /** 리스트 항목 표시 여부 */
    private boolean hasItems = false;

	/**
	 * 생성자
	 *
	 * @param context
	 */
	public GiftPointSendListAdapter(Context context) {
		this.context = context;
		// Font lookup happens once here; getView only applies the stored crawler to each new row.
		this.fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(this.context).getAssetsFontFileName());
	}

	/**
	 * onClickListener 설정
	 *
	 * @param listener
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	@Override
	public int getCount() {
		// Before any data is added, the list is null and the count is zero.
		return (items == null ? 0 : items.size());
	}

	/**
	 * 보낸 선물 리스트 얻기
	 *
	 * @return
	 */
	public ArrayList<PointResultData> getList() {
		// The returned list is the live backing list, not a copy made here.
		return items;
	}

	/**
	 * 보낸 선물 리스트 추가
	 *
	 * @param list
	 */
	public void addList(ArrayList<PointResultData> list) {
        // The flag covers all rows, so a placeholder added before this call is then drawn as a
        // gift row too.
        hasItems = true;
		if (items == null) {
			items = new ArrayList<PointResultData>();
		}
        items.addAll(list);
	}

    /**
     * nothing item add
     * @param data
     */
    public void addNothingItem(PointResultData data) {
        // Marks every row as empty-state; getView then ignores the data object and only shows the
        // empty-state layout.
        this.hasItems = false;
        if (items == null) {
            items = new ArrayList<PointResultData>();
        }
        items.add(data);
    }


    @Override
	public PointResultData getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public boolean isEnabled(int position) {
		// Disabling every row keeps the list view from handling taps itself, leaving them to the
		// per-view listener.
		return false;
	}

    /**
     * 메시지뷰 표시를 위한 동작처리
     * @param position
     */
    public void setMessageView(int position) {
        // Passing a position that matches no row, such as -1, closes every message panel once the
        // view redraws.
        this.messageViewPosition = position;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Manifest.decodeString(""));
		View root = mInflater.inflate(R.layout.gift_point_send_list_adapter, parent, false);
		fontCrawler.replaceFonts((ViewGroup)root); // 폰트

        LinearLayout ll_contents = (LinearLayout) root.findViewById(R.id.llGiftPointSendListContents);
        LinearLayout ll_nothing = (LinearLayout) root.findViewById(R.id.llGiftPointSendListNothing);

        if(hasItems == true) {
            ll_contents.setVisibility(View.VISIBLE);
            ll_nothing.setVisibility(View.GONE);

            // Position must be a valid index; the row's data is read only when hasItems is true.
            PointResultData data = items.get(position);

            // 메시지 내용 부분
            ll_contents.setTag(Integer.valueOf(position));
            Button btnCancel = (Button) root.findViewById(R.id.btnGiftPointSendListCancel);
            // The row index is stored as an Integer tag on both clickable views, so the listener
            // can map either view back to its gift.
            btnCancel.setTag(Integer.valueOf(position));
            if (clickListener != null) {
                ll_contents.setOnClickListener(clickListener);
                btnCancel.setOnClickListener(clickListener);
            }

            // 메시지 레이어
            LinearLayout message = (LinearLayout) root.findViewById(R.id.llGiftPointSendListMessage);
            ImageView iv_updown = (ImageView) root.findViewById(R.id.ivGiftPointSendListUpDown);
            // The open row gets a visible message panel and an up arrow, and all other rows get a
            // hidden panel and a down arrow.
            if (messageViewPosition == position) {
                message.setVisibility(View.VISIBLE);
                iv_updown.setImageResource(R.drawable.common_arrow_up);
            } else {
                message.setVisibility(View.GONE);
                iv_updown.setImageResource(R.drawable.common_arrow_down);
            }

            TextView tv_tel_num = (TextView) root.findViewById(R.id.tvGiftPointSendListTel);
            TextView tv_amount = (TextView) root.findViewById(R.id.tvGiftPointSendListAmount);
            TextView tv_date = (TextView) root.findViewById(R.id.tvGiftPointSendListDate);
            TextView tv_message = (TextView) root.findViewById(R.id.tvGiftPointSendListMessage);

            ImageView iv_state = (ImageView) root.findViewById(R.id.ivGiftPointSendListState);
            // A null status would throw on the first equals call below.
            String state_code = data.getGiftStatus();	//선물하기 처리 결과
            // Only the first code shows the cancel button. The third and fourth hide it. The
            // second, or a code matching none, leaves the button as the layout sets it, and a code
            // matching none also keeps the layout's icon.
            if (state_code.equals(TagCheckRes.decodeString(""))) {
                iv_state.setImageResource(R.drawable.gift_icon_wait);
                btnCancel.setVisibility(View.VISIBLE);
            } else if (state_code.equals(Manifest.decodeString(""))) {
                iv_state.setImageResource(R.drawable.gift_icon_progress);
            } else if (state_code.equals("")) {
                iv_state.setImageResource(R.drawable.gift_icon_cancel);
                btnCancel.setVisibility(View.GONE);
            } else if (state_code.equals("")) {
                iv_state.setImageResource(R.drawable.gift_icon_complete);
                btnCancel.setVisibility(View.GONE);
            }

            SimpleDateFormat brfmt = new SimpleDateFormat(TagCheckRes.decodeString(""));
            String date = null;
            try {
                SimpleDateFormat afmt = new SimpleDateFormat(Manifest.decodeString(""));
                // On a ParseException, date remains null and the row gets that null as its date
                // text.
                Date sendTime = brfmt.parse(data.getSendGiftDateTime());
                date = afmt.format(Long.valueOf(sendTime.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tv_date.setText(date);
            //电话号码
            tv_tel_num.setText(ContactsUtil.getInstance(this.context).getContactName(data.getTargetTelNo()));
            //金额
            tv_amount.setText(MoneyHelper.getKor(data.getGiftPoint()));
            //内容
            if (data.getMessage() != null) {
                // The message is shown as stored, with no trimming.
                tv_message.setText(data.getMessage());
            }
        } else {
            ll_contents.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.VISIBLE);
        }
		return root;
	}

    /**
     * refill items
     * @param data
     */
    public void changeList(ArrayList<PointResultData> data) {
        // items must be non-null here or clear throws. The caller's previous list from getList is
        // emptied, and the new list is used as given.
        this.items.clear();
        this.items = null;
        this.items = data;
        LogHelper.d(Manifest.decodeString(""), TagCheckRes.decodeString("") + String.valueOf(this.items.size()));
        notifyDataSetChanged();
    }

    /**
     * list clear
     */
    public void clearList() {
        if (items != null) {
            // The view is not refreshed here, and hasItems keeps its last value.
            this.items.clear();
        }
    }

}
