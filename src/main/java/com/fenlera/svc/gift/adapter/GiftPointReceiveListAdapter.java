/*
 * Feeds a list view with rows for received point gifts, each row built from one PointResultData.
 * Callers fill the shared items list through addList or addNothingItem. Whichever of these was
 * called last sets hasItems, and that flag decides for every row whether getView draws gift
 * details or the empty-state layout. Taps reach the caller only through the listener that getView
 * attaches to each row's contents area and cancel button, each tagged with its row index.
 * setMessageView marks the one row whose message panel is open, and changeList or clearList
 * replace or empty the data.
 */
package com.fenlera.svc.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 받은선물 List Adapter
 *
 */
public class GiftPointReceiveListAdapter extends BaseAdapter {

	/** 로그 tag */
	private final String logTag = getClass().getSimpleName();

	/** context */
	private Context context;

	/** OnClickListener */
	private View.OnClickListener clickListener = null;

	/** 폰트 */
	private FontChangeCrawler fontCrawler;

	/** 받은선물 리스트 */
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
	public GiftPointReceiveListAdapter(Context context) {
		// The font crawler is built once from the asset font named in Config and is then reused to
		// restyle every row inflated in getView.
		this.context = context;
		this.fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(this.context).getAssetsFontFileName());
	}

	/**
	 * OnClickListener 설정
	 *
	 * @param listener
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	@Override
	public int getCount() {
		// A null list, which is the state before any add call, counts as zero rows, so the list
		// view draws nothing.
		return (items == null ? 0 : items.size());
	}

	/**
	 * 받은선물 리스트 얻기
	 *
	 * @return
	 */
	public ArrayList<PointResultData> getList() {
		// Returns the adapter's own list object, so changes the caller makes to it show up in the
		// rows, and changeList later empties that same object.
		return items;
	}

	/**
	 * 받은선물 리스트 추가
	 *
	 * @param list
	 */
	public void addList(ArrayList<PointResultData> list) {
        // Setting the flag here switches every row to the detailed gift layout, including any
        // placeholder added earlier by addNothingItem, which stays in the list.
        hasItems = true;
		if (items == null) {
			items = new ArrayList<PointResultData>();
		}
		items.addAll(list);
	}


    /**
     * nothing item add
     *
     * @param data
     */
    public void addNothingItem(PointResultData data) {
        // The placeholder's fields are never read while the flag is false; it only raises getCount
        // to at least one so that an empty-state row is drawn.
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
		// Rows are never selectable as list items; taps are handled only by the click listener
		// that getView attaches inside each row.
		return false;
	}


    /**
     * 메시지뷰 표시를 위한 동작처리
     *
     * @param position
     */
    public void setMessageView(int position) {
        // Only one row can show its message panel at a time, and the initial -1 matches no
        // position, so all panels start closed. This method does not call notifyDataSetChanged, so
        // the change appears on the next redraw.
        this.messageViewPosition = position;
    }

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(SimpleSetupInfoResult.decodeString(""));
		// A fresh row is inflated on every call and given the custom font before its parts are
		// filled in.
		View root = mInflater.inflate(R.layout.gift_point_receive_list_adapter, parent, false);
		fontCrawler.replaceFonts((ViewGroup) root); // 폰트

		LinearLayout ll_contents = (LinearLayout) root.findViewById(R.id.llGiftPointReceiveListContents);
		LinearLayout ll_nothing = (LinearLayout) root.findViewById(R.id.llGiftPointReceiveListNothing);

        if(hasItems == true) {
            ll_contents.setVisibility(View.VISIBLE);
            ll_nothing.setVisibility(View.GONE);

            // Precondition: position must be below getCount, since items.get throws otherwise.
            PointResultData data = items.get(position);

            Button btnCancel = (Button) root.findViewById(R.id.btnGiftPointReceiveListCancel);

            // 메시지 내용 부분
            ll_contents.setTag(Integer.valueOf(position));
            // Both views carry the same Integer row index as their tag, so the shared listener can
            // look up the gift with getItem.
            btnCancel.setTag(Integer.valueOf(position));
            if (clickListener != null) {
                ll_contents.setOnClickListener(clickListener);
                btnCancel.setOnClickListener(clickListener);
            }

            // 메시지 레이어
            LinearLayout message = (LinearLayout) root.findViewById(R.id.llGiftPointReceiveListMessage);
            ImageView iv_updown = (ImageView) root.findViewById(R.id.ivGiftPointReceiveListUpDown);
            // Example: after setMessageView(3), row 3 shows its message and an up arrow, while
            // every other row shows a down arrow.
            if (messageViewPosition == position) {
                message.setVisibility(View.VISIBLE);
                iv_updown.setImageResource(R.drawable.common_arrow_up);
            } else {
                message.setVisibility(View.GONE);
                iv_updown.setImageResource(R.drawable.common_arrow_down);
            }

            TextView tv_date = (TextView) root.findViewById(R.id.tvGiftPointReceiveListDate);
            TextView tv_tel_num = (TextView) root.findViewById(R.id.tvGiftPointReceiveListTel);
            TextView tv_amount = (TextView) root.findViewById(R.id.tvGiftPointReceiveListAmount);
            TextView tv_message = (TextView) root.findViewById(R.id.tvGiftPointReceiveListMessage);

            ImageView iv_state = (ImageView) root.findViewById(R.id.ivGiftPointReceiveListState);
            // The gift status must be non-null, since equals is called on it.
            String state_code = data.getGiftStatus();	//선물하기 처리 결과
            LogHelper.d(logTag, PostpaidBillInfoListDTO.decodeString("") + state_code);
            // Four status codes pick the icon. The cancel button is made visible only for the
            // first code and hidden for the third and fourth. For the second code, or any
            // unmatched code, the button keeps its layout visibility, and an unmatched code also
            // leaves the layout's icon.
            if (state_code.equals(SimpleSetupInfoResult.decodeString(""))) {
                iv_state.setImageResource(R.drawable.gift_icon_wait);
                btnCancel.setVisibility(View.VISIBLE);
            } else if (state_code.equals(PostpaidBillInfoListDTO.decodeString(""))) {
                iv_state.setImageResource(R.drawable.gift_icon_progress);
            } else if (state_code.equals("")) {
                iv_state.setImageResource(R.drawable.gift_icon_cancel);
                btnCancel.setVisibility(View.GONE);
            } else if (state_code.equals("")) {
                iv_state.setImageResource(R.drawable.gift_icon_complete);
                btnCancel.setVisibility(View.GONE);
            }

            SimpleDateFormat brfmt = new SimpleDateFormat(SimpleSetupInfoResult.decodeString(""));
            String date = null;
            try {
                SimpleDateFormat afmt = new SimpleDateFormat(PostpaidBillInfoListDTO.decodeString(""));
                // The send time is parsed with one pattern and rewritten with another. If parsing
                // fails, the stack trace is printed and date stays null when it is passed to
                // setText.
                Date sendTime = brfmt.parse(data.getSendGiftDateTime());
                date = afmt.format(Long.valueOf(sendTime.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tv_date.setText(date);
            //电话号码
            tv_tel_num.setText(ContactsUtil.getInstance(this.context).getContactName(data.getGiftTelNo()));
            //金额
            tv_amount.setText(MoneyHelper.getKor(data.getGiftPoint()));
            //内容
            if (data.getMessage() != null) {
                // Received messages are trimmed before display; without a message, the text view
                // keeps its layout text.
                tv_message.setText(data.getMessage().trim());
            }
        } else {
            ll_contents.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * clear & refill items
     *
     * @param data
     */
    public void changeList(ArrayList<PointResultData> data) {
        // Precondition: items must already exist, since clear is called on it. The old list object
        // is emptied before the new one takes its place, and hasItems is left unchanged.
        this.items.clear();
        this.items = null;
        this.items = data;
        LogHelper.d(SimpleSetupInfoResult.decodeString(""), PostpaidBillInfoListDTO.decodeString("") + String.valueOf(this.items.size()));
        notifyDataSetChanged();
    }

    /**
     * list clear
     */
    public void clearList() {
        if (items != null) {
            // Empties the list but does not notify the view or touch hasItems, so the caller must
            // trigger the redraw.
            this.items.clear();
        }
    }
}
