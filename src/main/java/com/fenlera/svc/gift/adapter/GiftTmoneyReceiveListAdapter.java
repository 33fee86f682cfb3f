/*
 * Renders the received gift history rows of a list view from ResultLGRowDTO items. The owner
 * appends pages with addList or adds one placeholder with addNothingItem. The hasContents flag
 * those calls set decides whether getView fills each row's sender, amount, date, message and
 * status or shows the empty-history layout. The row and cancel-button views carry the position as
 * their tag, so the owner's click listener can find the item. messageViewPosition picks the one
 * row whose message is expanded.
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

import com.lorvito.tmoney.BuildConfig;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.CardGroup;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GiftTmoneyReceiveListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ResultLGRowDTO> resultList;
	private View.OnClickListener onClickListener = null;
	/**
	 * The flag is adapter-wide, not per item, so the last addList or addNothingItem call decides
	 * how every row renders. For example, after addList of three rows followed by addNothingItem,
	 * all four rows show the empty layout.
	 */
	private boolean hasContents;
	/**
	 * The initial -1 matches no position, so every message starts collapsed.
	 */
	private int messageViewPosition = -1;
	private FontChangeCrawler fontChangeCrawler;

	public GiftTmoneyReceiveListAdapter(Context context) {
		this.context = context;
		this.hasContents = false;
		this.fontChangeCrawler = new FontChangeCrawler(this.context.getAssets(), Config.getInstance(this.context).getAssetsFontFileName());
	}		

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public int getCount() {
		if(this.resultList == null) return 0;
		else return resultList.size();
	}

	public ArrayList<ResultLGRowDTO> getList() {
		return this.resultList;
	}

	/**
	 * Appends to the existing list and creates it on the first call. No notifyDataSetChanged is
	 * made, so the owner must trigger the redraw.
	 */
	public void addList(List<ResultLGRowDTO> resultList) {
		this.hasContents = true;
		if(this.resultList == null) this.resultList = new ArrayList<ResultLGRowDTO>();
		this.resultList.addAll(resultList);
	}

	public void addNothingItem(ResultLGRowDTO nothingItem) {
		this.hasContents = false;
		if(this.resultList == null) this.resultList = new ArrayList<ResultLGRowDTO>();
		this.resultList.add(nothingItem);
	}

	@Override
	public ResultLGRowDTO getItem(int position) {
		return this.resultList.get(position);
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
		// TODO - 화면에 보여줄 리스트
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(BuildConfig.decodeString(""));
		
		int layoutNo = R.layout.gift_tmoney_receive_list_adapter;
		View convertView2 = inflater.inflate(layoutNo, parent, false);
		this.fontChangeCrawler.replaceFonts((ViewGroup) convertView2);
		
		// TODO - 내역 존재
		LinearLayout llGiftTmoneyReceiveListContents = (LinearLayout) convertView2.findViewById(R.id.llGiftTmoneyReceiveListContents);
		// TODO - 내역 미존재
		LinearLayout llGiftTmoneyReceiveListNothing = (LinearLayout) convertView2.findViewById(R.id.llGiftTmoneyReceiveListNothing);

		if(this.hasContents) {
			llGiftTmoneyReceiveListContents.setVisibility(View.VISIBLE);
			llGiftTmoneyReceiveListNothing.setVisibility(View.GONE);

			ResultLGRowDTO map =  this.resultList.get(position);

			ImageView ivGiftTmoneyReceiveListIcon = (ImageView) convertView2.findViewById(R.id.ivGiftTmoneyReceiveListIcon);
			TextView tvGiftTmoneyReceiveListTel = (TextView) convertView2.findViewById(R.id.tvGiftTmoneyReceiveListTel);
			TextView tvGiftTmoneyReceiveListAmount = (TextView) convertView2.findViewById(R.id.tvGiftTmoneyReceiveListAmount);
			TextView tvGiftTmoneyReceiveListDate = (TextView) convertView2.findViewById(R.id.tvGiftTmoneyReceiveListDate);
			TextView tvGiftTmoneyReceiveListMessage = (TextView) convertView2.findViewById(R.id.tvGiftTmoneyReceiveListMessage);
			ImageView ivGiftTmoneyReceiveListState = (ImageView) convertView2.findViewById(R.id.ivGiftTmoneyReceiveListState);
			Button btnGiftTmoneyReceiveListCancel = (Button) convertView2.findViewById(R.id.btnGiftTmoneyReceiveListCancel);
			LinearLayout llGiftTmoneyReceiveListMessage = (LinearLayout) convertView2.findViewById(R.id.llGiftTmoneyReceiveListMessage);
			ImageView ivGiftTmoneyReceiveListUpDown = (ImageView) convertView2.findViewById(R.id.ivGiftTmoneyReceiveListUpDown);

			// TODO - 구분
			llGiftTmoneyReceiveListContents.setTag(position);
			btnGiftTmoneyReceiveListCancel.setTag(position);

			// The icon is only set for the matching gift code. Any other code keeps the icon from
			// the layout.
			if(map.getGiftGubun().trim().equals("")) {
				ivGiftTmoneyReceiveListIcon.setImageResource(R.drawable.gift_icon_07);
			} 

			// Both listeners are attached on every row, not only the expanded one.
			if(this.onClickListener != null) {
				llGiftTmoneyReceiveListContents.setOnClickListener(this.onClickListener);
				btnGiftTmoneyReceiveListCancel.setOnClickListener(this.onClickListener);
			}

			if(this.messageViewPosition == position) {
				llGiftTmoneyReceiveListMessage.setVisibility(View.VISIBLE);
				ivGiftTmoneyReceiveListUpDown.setImageResource(R.drawable.common_arrow_up);
			} else {
				llGiftTmoneyReceiveListMessage.setVisibility(View.GONE);
				ivGiftTmoneyReceiveListUpDown.setImageResource(R.drawable.common_arrow_down);
			}
			
			String state = map.getStatus();
			// Throws NumberFormatException if the status is not numeric. Statuses other than 2, 3
			// and 4 keep the layout's state icon and cancel-button visibility.
			int status = Integer.valueOf(state);

			if(status == 2) { // TODO - 진행 중(대기)
				ivGiftTmoneyReceiveListState.setImageResource(R.drawable.gift_icon_wait);
				btnGiftTmoneyReceiveListCancel.setVisibility(View.VISIBLE);
			} else if(status == 3) { // TODO - 철회
				ivGiftTmoneyReceiveListState.setImageResource(R.drawable.gift_icon_cancel);
				btnGiftTmoneyReceiveListCancel.setVisibility(View.GONE);
			} else if(status == 4) { // TODO - 완료
				ivGiftTmoneyReceiveListState.setImageResource(R.drawable.gift_icon_complete);
				btnGiftTmoneyReceiveListCancel.setVisibility(View.GONE);
			}

			SimpleDateFormat beforeFormat = new SimpleDateFormat("");

			String compareDate = null;
			long convertStringToDate = 0;

			// The send date is parsed with beforeFormat into milliseconds and re-formatted with
			// the pattern from CardGroup. On a parse failure compareDate stays null, and the date
			// text is set to null, which shows as empty.
			try {
				convertStringToDate = beforeFormat.parse(map.getSendDate()).getTime();
				SimpleDateFormat afterFormat = new SimpleDateFormat(CardGroup.decodeString(""));
				compareDate = afterFormat.format(convertStringToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// 로컬 연락처 발신자명 처리
			String sendTel = map.getSendNum();
			// The sender's number is shown as the contact name that ContactsUtil returns for it.
			String sendName = ContactsUtil.getInstance(this.context).getContactName(sendTel);
			
			tvGiftTmoneyReceiveListTel.setText(sendName);
			tvGiftTmoneyReceiveListAmount.setText(MoneyHelper.getKor(map.getMoney()));
			tvGiftTmoneyReceiveListDate.setText(compareDate);

			// A null message leaves the layout's default text. Otherwise the message is trimmed
			// before display.
			if(map.getMsg() != null) tvGiftTmoneyReceiveListMessage.setText(map.getMsg().trim());
		} else {
			llGiftTmoneyReceiveListContents.setVisibility(View.GONE);
			llGiftTmoneyReceiveListNothing.setVisibility(View.VISIBLE);
		}

		return convertView2;
	}

	public void changeList(ArrayList<ResultLGRowDTO> resultlist) {
		// The current list is cleared first, so one must already exist. The new list must not be
		// null, since its size is logged. hasContents is not changed here.
		this.resultList.clear();
		this.resultList = null;
		this.resultList = resultlist;

		LogHelper.d(BuildConfig.decodeString(""), CardGroup.decodeString("")+this.resultList.size());

		notifyDataSetChanged();
	}

	/**
	 * Empties the list in place without redrawing, and the hasContents flag keeps its value.
	 */
	public void clearList() {
		if(this.resultList != null) this.resultList.clear();
	}
}
