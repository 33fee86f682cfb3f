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

import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

/**
 * 보낸 T-money 선물 List Adapter: one row per gift sent (receiver, amount, date, state, message), the row and its
 * cancel button tagged with the row's position; a "nothing" row when the list is empty.
 */
public class GiftTmoneySendListAdapter extends BaseAdapter {

	private final Context context;
	private ArrayList<ResultLGRowDTO> resultList;
	private View.OnClickListener onClickListener = null;
	private boolean hasContents;
	private int messageViewPosition = -1;
	private final FontChangeCrawler fontChangeCrawler;

	public GiftTmoneySendListAdapter(Context context) {
		this.context = context;
		this.hasContents = false;
		this.fontChangeCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public int getCount() {
		return resultList == null ? 0 : resultList.size();
	}

	public void addList(List<ResultLGRowDTO> list) {
		this.hasContents = true;
		if (resultList == null) resultList = new ArrayList<ResultLGRowDTO>();
		resultList.addAll(list);
	}

	public void addNothingItem(ResultLGRowDTO nothingItem) {
		this.hasContents = false;
		if (resultList == null) resultList = new ArrayList<ResultLGRowDTO>();
		resultList.add(nothingItem);
	}

	@Override
	public ResultLGRowDTO getItem(int position) {
		return resultList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	public void setMessageView(int messageViewPosition) {
		this.messageViewPosition = messageViewPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View root = LayoutInflater.from(context).inflate(R.layout.gift_tmoney_list_adapter, parent, false);
		fontChangeCrawler.replaceFonts((ViewGroup) root);

		LinearLayout contents = (LinearLayout) root.findViewById(R.id.llGiftTmoneyListContents);
		LinearLayout nothing = (LinearLayout) root.findViewById(R.id.llGiftTmoneyListNothing);
		if (!hasContents) {
			contents.setVisibility(View.GONE);
			nothing.setVisibility(View.VISIBLE);
			return root;
		}
		contents.setVisibility(View.VISIBLE);
		nothing.setVisibility(View.GONE);

		ResultLGRowDTO item = resultList.get(position);
		Button cancelButton = (Button) root.findViewById(R.id.btnGiftTmoneyListCancel);
		contents.setTag(position);
		cancelButton.setTag(position);
		if (onClickListener != null) {
			contents.setOnClickListener(onClickListener);
			cancelButton.setOnClickListener(onClickListener);
		}

		LinearLayout message = (LinearLayout) root.findViewById(R.id.llGiftTmoneyListMessage);
		ImageView upDown = (ImageView) root.findViewById(R.id.ivGiftTmoneyListUpDown);
		if (messageViewPosition == position) {
			message.setVisibility(View.VISIBLE);
			upDown.setImageResource(R.drawable.common_arrow_up);
		} else {
			message.setVisibility(View.GONE);
			upDown.setImageResource(R.drawable.common_arrow_down);
		}

		// 상태: 2 진행 중(대기), 3 철회, 4 완료 (as the received gifts' list reads them)
		ImageView state = (ImageView) root.findViewById(R.id.ivGiftTmoneyListState);
		int status = Integer.parseInt(item.getStatus().trim());
		if (status == 2) {
			state.setImageResource(R.drawable.gift_icon_wait);
			cancelButton.setVisibility(View.VISIBLE);
		} else {
			state.setImageResource(status == 3 ? R.drawable.gift_icon_cancel : R.drawable.gift_icon_complete);
			cancelButton.setVisibility(View.GONE);
		}

		((TextView) root.findViewById(R.id.tvGiftTmoneyListTel))
				.setText(ContactsUtil.getInstance(context).getContactName(item.getReceiveNum()));
		((TextView) root.findViewById(R.id.tvGiftTmoneyListAmount)).setText(MoneyHelper.getKor(item.getMoney()));
		((TextView) root.findViewById(R.id.tvGiftTmoneyListDate)).setText(item.getSendDate());
		if (item.getMsg() != null) {
			((TextView) root.findViewById(R.id.tvGiftTmoneyListMessage)).setText(item.getMsg().trim());
		}
		return root;
	}

	public void clearList() {
		if (resultList != null) resultList.clear();
	}
}
