/*
 * Renders the rows of periodic charge setup requests for a list view, one
 * SimpleSetupInfoResultData per row. The owner supplies the list, the expanded row position and
 * the click, focus and radio listeners. getView inflates a fresh row and fills the receiver line,
 * then picks bindNormalItem or bindInputItem from the item's status and type codes. One tag map
 * holding the position, the row view and the item is set on every clickable view, so the owner's
 * listeners can tell which item was hit. Only the row whose position equals messageViewPosition is
 * expanded and gets listeners on its inner controls.
 */
package com.fenlera.svc.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.utils.TagUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GiftSimpleSetupKingListAdapter extends BaseAdapter {
	/**
	 * Used as the log tag and message prefix in bindNormalItem.
	 */
	private String className = this.getClass().getName();
	
	private Context context;

	private ArrayList<SimpleSetupInfoResultData> simpleSetupInfoList;

	/**
	 * Position of the single expanded row. The initial -1 matches no position, so every row starts
	 * collapsed and no inner button gets a listener.
	 */
	private int messageViewPosition = -1;

	/**
	 * Built once per adapter from the configured asset font and applied to every row that is
	 * inflated.
	 */
	private FontChangeCrawler fontChangeCrawler;	

	/**
	 * The listeners are only stored here. getView and the bind methods attach them when a row is
	 * built, so a change takes effect on rows built after the call.
	 */
	private View.OnFocusChangeListener onFocusChangeListener = null;
	private View.OnClickListener onClickListener = null;
	private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = null;

	public GiftSimpleSetupKingListAdapter(Context context) {
		this.context = context;
		this.fontChangeCrawler = new FontChangeCrawler(this.context.getAssets(), Config.getInstance(this.context).getAssetsFontFileName());
	}

	public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
		this.onFocusChangeListener = onFocusChangeListener;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	@Override
	public int getCount() {
		// A list that has not been set counts as empty, so the adapter can be attached before any
		// data arrives.
		if(simpleSetupInfoList != null) {
			return simpleSetupInfoList.size();
		} else {
			return 0;
		}
	}

	public ArrayList<SimpleSetupInfoResultData> getList() {
		return simpleSetupInfoList;
	}

	/**
	 * Keeps the caller's list object itself, so later changes to it appear on the next redraw.
	 * Unlike changeList, it does not call notifyDataSetChanged.
	 */
	public void setSimpleSetupSendResultList(ArrayList<SimpleSetupInfoResultData> simpleSetupInfoList) {
		this.simpleSetupInfoList = simpleSetupInfoList;
	}

	@Override
	public SimpleSetupInfoResultData getItem(int position) {
		// Throws if no list has been set or the position is out of range.
		return simpleSetupInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row reports itself disabled, so the list view ignores row taps. Clicks reach the
		// owner only through listeners on views inside the row.
		return false;
	}

	/**
	 * Only read when rows are rebuilt, so notifyDataSetChanged must follow for the change to show.
	 */
	public void setMessageView(int messageViewPosition) {
		this.messageViewPosition = messageViewPosition;
	}

	@SuppressLint({ "SimpleDateFormat", "ViewHolder" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// TODO - 화면에 보여줄 리스트
		SimpleSetupInfoResultData map = simpleSetupInfoList.get(position);
		
		// convertView is ignored and a new row is inflated on every call. No view state or
		// listener carries over from a recycled row, at the cost of one inflation per bind.
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(GisInterface.decodeString(""));
		View convertView2 = inflater.inflate(R.layout.gift_simple_setup_king_list_adapter, parent, false);
		// Fonts are swapped before any text is set, so every label in the row uses the configured
		// font.
		this.fontChangeCrawler.replaceFonts((ViewGroup) convertView2);

		// One map is shared by the header and every button of this row. It holds the position, the
		// inflated row and the item under keys from TagUtil and GisInterface, and listeners read
		// it back with getTag.
		HashMap<String, Object> tag = new HashMap<String, Object>();
		tag.put(TagUtil.decodeString(""), position);
		tag.put(GisInterface.decodeString(""), convertView2);
		tag.put(TagUtil.decodeString(""), map);

		TextView tvSimpleSetupReceiver = (TextView) convertView2.findViewById(R.id.tvSimpleSetupReceiver);
		// 수신자
		String receiverTel = map.getReceiveMemberTelNo();
		// 로컬 연락처 수신자명 처리
		receiverTel = ContactsUtil.getInstance(context).getContactName(receiverTel);
		tvSimpleSetupReceiver.setText(context.getString(R.string.gift_simple_setup_to, receiverTel));

		LinearLayout llSimpleSetupSendList = (LinearLayout) convertView2.findViewById(R.id.llSimpleSetupSend);
		llSimpleSetupSendList.setTag(tag);
		// The header listener is attached on every row, expanded or not, so the owner can toggle
		// expansion from any row.
		if(this.onClickListener != null) llSimpleSetupSendList.setOnClickListener(this.onClickListener);		

		LinearLayout listLayout = null;

		// The status code selects the body. The first code is split again by type code into a
		// waiting normal item (type 0) or the editable input form. The next two codes give normal
		// items of type 1 and 2. Any other code returns the row with only the receiver line and
		// header bound, and the arrow is left untouched.
		String simpleSetupStatusCode = map.getSimpleSetupStatusCode();

		if(simpleSetupStatusCode.equals("")) {

			String simpleSetupTypeCode = map.getSimpleSetupTypeCode();

			if(simpleSetupTypeCode.equals("")) {
				listLayout = this.bindNormalItem(convertView2, map, tag, 0);
			} else {
				listLayout = this.bindInputItem(convertView2, map, tag);			
			}

		} else if(simpleSetupStatusCode.equals("")) {
			listLayout = this.bindNormalItem(convertView2, map, tag, 1);

		} else if(simpleSetupStatusCode.equals("")) {
			listLayout = this.bindNormalItem(convertView2, map, tag, 2);

		} else {
			return convertView2;
		}

		// TODO - 화살표
		ImageView ivSimpleSetupSendUpDown = (ImageView) convertView2.findViewById(R.id.ivSimpleSetupSendUpDown);
		// The bind methods hide their body first, so this is the only step that makes it visible
		// and sets the matching arrow.
		if(this.messageViewPosition == position) {
			listLayout.setVisibility(View.VISIBLE);
			ivSimpleSetupSendUpDown.setImageResource(R.drawable.common_arrow_up);
		} else {
			listLayout.setVisibility(View.GONE);
			ivSimpleSetupSendUpDown.setImageResource(R.drawable.common_arrow_down);
		}

		return convertView2;
	}

	public void changeList(ArrayList<SimpleSetupInfoResultData> list) {
		// The old list is cleared in place only when a different list object is passed. The new
		// list must not be null, since its size is logged next.
		if(this.simpleSetupInfoList != null && this.simpleSetupInfoList != list) this.simpleSetupInfoList.clear();
		this.simpleSetupInfoList = null;
		this.simpleSetupInfoList = list;

		LogHelper.d(TagUtil.decodeString(""), GisInterface.decodeString("")+this.simpleSetupInfoList.size());

		// Makes the list view call getView again for its visible rows, which rebuilds them from
		// the new list.
		notifyDataSetChanged();
	}

	/**
	 * Empties the current list in place without notifying the view, so a redraw must be triggered
	 * separately.
	 */
	public void clearList() {
		if(this.simpleSetupInfoList != null) this.simpleSetupInfoList.clear();
	}

	/**
	 * Type 0 is a waiting item with a cancel button. Type 1 is in progress and type 2 is paused,
	 * and both show the terminate and send buttons. The normal body is returned hidden, for
	 * getView to show when the row is expanded.
	 */
	private LinearLayout bindNormalItem(View convertView, SimpleSetupInfoResultData map, Map<String, Object> tag, int type) {
		LinearLayout llnormalLayout = (LinearLayout) convertView.findViewById(R.id.llSimpleSetupSendListNormal);
		ImageView ivGiftTmoneySendNormalState = (ImageView) convertView.findViewById(R.id.ivSimpleSetupSendStatusIcon);

		llnormalLayout.setVisibility(View.GONE);

		// TODO - 최저 설정 금액
		TextView tvSimpleSetupSendNormalLowLimitAmount = (TextView) convertView.findViewById(R.id.tvSimpleSetupSendNormalLowLimitAmount);
		// TODO - 설정 금액
		TextView tvSimpleSetupSendNormalAmount = (TextView) convertView.findViewById(R.id.tvSimpleSetupSendNormalAmount);
		// TODO - 월 한도 설정 금액
		TextView tvSimpleSetupSendNormalMonthLimitAmount = (TextView) convertView.findViewById(R.id.tvSimpleSetupSendNormalMonthLimitAmount);
		// TODO - 승인 방법
		TextView tvSimpleSetupSendNormalApproveMethod = (TextView) convertView.findViewById(R.id.tvSimpleSetupSendNormalApproveMethod);
		// TODO - 정기충전 시작일
		TextView tvSimpleSetupSendNormalServiceStartDate = (TextView) convertView.findViewById(R.id.tvSimpleSetupSendNormalServiceStartDate);

		// TODO - 최저 설정 금액
		tvSimpleSetupSendNormalLowLimitAmount.setText(MoneyHelper.getKorUnit(map.getLowLimitSetupAmount()));
		// TODO - 설정 금액
		tvSimpleSetupSendNormalAmount.setText(MoneyHelper.getKorUnit(map.getSetupAmount()));
		// TODO - 월 한도 설정 금액
		tvSimpleSetupSendNormalMonthLimitAmount.setText(MoneyHelper.getKorUnit(map.getMonthLimitSetupAmount()));

		// TODO - 승인 방법
		String approveMethodCode = map.getApproveMethodCode();
		// The first approve code is shown as automatic approval, and any other code as manual.
		if(approveMethodCode.equals("")) {
			tvSimpleSetupSendNormalApproveMethod.setText(context.getString(R.string.gift_simple_setup_approve_auto));
		} else {
			tvSimpleSetupSendNormalApproveMethod.setText(context.getString(R.string.gift_simple_setup_approve_manual));
		}

		// TODO - 정기충전 시작일
		tvSimpleSetupSendNormalServiceStartDate.setText(DateTimeHelper.date(map.getServiceStartDate(), TagUtil.decodeString("")));

		LinearLayout ltSimpleSetupSendNormalTerminate = (LinearLayout) convertView.findViewById(R.id.llSimpleSetupSendNormalBtnTerminate);
		LinearLayout ltSimpleSetupSendNormalCancel = (LinearLayout) convertView.findViewById(R.id.llSimpleSetupSendNormalBtnCancel);

		// Both button groups start hidden. The branch below shows the cancel group for type 0 and
		// the terminate group for types 1 and 2.
		ltSimpleSetupSendNormalTerminate.setVisibility(View.GONE);
		ltSimpleSetupSendNormalCancel.setVisibility(View.GONE);
		// TODO - 상태 아이콘
		ivGiftTmoneySendNormalState.setVisibility(View.VISIBLE);

		if(type == 0) { // TODO - 대기 중
			ltSimpleSetupSendNormalCancel.setVisibility(View.VISIBLE);
			ivGiftTmoneySendNormalState.setImageResource(R.drawable.gift_icon_wait);

			Button btnSimpleSetupSendNormalCancel = (Button) convertView.findViewById(R.id.btnSimpleSetupSendNormalCancel);
			btnSimpleSetupSendNormalCancel.setTag(tag);

			// The listener is attached only on the expanded row. The cancel buttons of collapsed
			// rows carry the tag but do nothing when tapped.
			if((Integer) tag.get(GisInterface.decodeString("")) == this.messageViewPosition){
				btnSimpleSetupSendNormalCancel.setOnClickListener(this.onClickListener);
			}
		} else if(type == 1 || type == 2) { // TODO - 진행중 / 일시중지
			ltSimpleSetupSendNormalTerminate.setVisibility(View.VISIBLE);

			if(type == 1) {
				ivGiftTmoneySendNormalState.setImageResource(R.drawable.gift_icon_progress);
			} else if(type == 2) {
				ivGiftTmoneySendNormalState.setImageResource(R.drawable.gift_icon_pause);
			}

			Button btnSimpleSetupSendNormalTerminate = (Button) convertView.findViewById(R.id.btnSimpleSetupSendNormalTerminate);
			Button btnSimpleSetupSendNormalSendPoint = (Button) convertView.findViewById(R.id.btnSimpleSetupSendNormalSendPoint);

			btnSimpleSetupSendNormalTerminate.setTag(tag);
			btnSimpleSetupSendNormalSendPoint.setTag(tag);

			// widthPixels is the screen width in pixels, not a density. Below 720 px both buttons
			// drop to 13 scaled pixels, the setTextSize default unit. For example, a 480-px-wide
			// screen shrinks the text, while a 720-px-wide one keeps the layout size.
			int densityDpi = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
			LogHelper.d(className, className+TagUtil.decodeString("")+densityDpi);
			if(densityDpi < 720) {
				btnSimpleSetupSendNormalTerminate.setTextSize(13);
				btnSimpleSetupSendNormalSendPoint.setTextSize(13);
			}

			if((Integer) tag.get(GisInterface.decodeString("")) == this.messageViewPosition){
				btnSimpleSetupSendNormalTerminate.setOnClickListener(this.onClickListener);
				btnSimpleSetupSendNormalSendPoint.setOnClickListener(this.onClickListener);
			}
		}

		return llnormalLayout;
	}

	/**
	 * Builds the editable form shown for a waiting request: amounts on two buttons, the month
	 * limit in an EditText and auto or manual approval radios. The form is returned hidden for
	 * getView.
	 */
	private LinearLayout bindInputItem(View convertView, SimpleSetupInfoResultData map, Map<String, Object> tag) {
		LinearLayout lbInput = (LinearLayout) convertView.findViewById(R.id.llSimpleSetupSendListInput);

		// TODO - 상태 아이콘
		ImageView ivGiftTmoneySendInputState = (ImageView) convertView.findViewById(R.id.ivSimpleSetupSendStatusIcon);
		ivGiftTmoneySendInputState.setVisibility(View.VISIBLE);
		ivGiftTmoneySendInputState.setImageResource(R.drawable.gift_icon_wait);

		lbInput.setVisibility(View.GONE);

		// TODO - 금액 설정 최저, 충전
		Button btnSimpleSetupSendInputLowLimitAmount = (Button) convertView.findViewById(R.id.btnSimpleSetupSendInputLowLimitAmount);
		Button btnSimpleSetupSendInputAmount = (Button) convertView.findViewById(R.id.btnSimpleSetupSendInputAmount);
		// TODO - 거절
		Button btnSimpleSetupSendInputReject = (Button) convertView.findViewById(R.id.btnSimpleSetupSendInputReject);
		// TODO - 수락
		Button btnSimpleSetupSendInputAccept = (Button) convertView.findViewById(R.id.btnSimpleSetupSendInputAccept);
		ImageButton btnSimpleSetupSendInputApproveHelp = (ImageButton) convertView.findViewById(R.id.btnSimpleSetupSendInputApproveHelp);
		// TODO - 월 한도액
		EditText etSimpleSetupSendInputMonthLimitAmount = (EditText) convertView.findViewById(R.id.etSimpleSetupSendInputMonthLimitAmount);

		final RadioGroup rgSimpleSetupSendInput = (RadioGroup) convertView.findViewById(R.id.rgSimpleSetupSendInput);
		RadioButton radioButtonAutoApprove = ((RadioButton) convertView.findViewById(R.id.rbSimpleSetupSendInputApproveAuto));
		RadioButton radioButtonManualApprove = ((RadioButton) convertView.findViewById(R.id.rbSimpleSetupSendInputApproveManual));

		// 화면 폭이 좁으면 라디오 버튼 여백 조정
		int densityDpi = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		int heightDpi = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
		// On screens narrower than 1440 px, both radios get 28 px of left padding. setPadding also
		// sets their top, right and bottom padding to 0.
		if(densityDpi < 1440) {
			radioButtonAutoApprove.setPadding(28, 0, 0, 0);
			radioButtonManualApprove.setPadding(28, 0, 0, 0);
		}
		// TODO - 금액 설정 최저, 충전
		btnSimpleSetupSendInputLowLimitAmount.setTag(tag);
		btnSimpleSetupSendInputAmount.setTag(tag);
		// TODO - 거절
		btnSimpleSetupSendInputReject.setTag(tag);		
		// TODO - 수락
		btnSimpleSetupSendInputAccept.setTag(tag);
		btnSimpleSetupSendInputApproveHelp.setTag(tag);

		// TODO - 금액 설정 최저, 충전
		btnSimpleSetupSendInputLowLimitAmount.setText(MoneyHelper.getKorUnit(map.getLowLimitSetupAmount()));
		btnSimpleSetupSendInputAmount.setText(MoneyHelper.getKorUnit(map.getSetupAmount()));
		// TODO - 월 한도액
		etSimpleSetupSendInputMonthLimitAmount.setText(MoneyHelper.getKorUnit(map.getMonthLimitSetupAmount()));

		String approveMethodCode = map.getApproveMethodCode();
		// The radios follow the same approve-code rule as the label in bindNormalItem.
		if(approveMethodCode.equals("")) {
			radioButtonAutoApprove.setChecked(true);
			radioButtonManualApprove.setChecked(false);
		} else {
			radioButtonAutoApprove.setChecked(false);
			radioButtonManualApprove.setChecked(true);
		}

		// Only on the expanded row does the month-limit field get the tag and the focus listener,
		// so the owner sees focus changes there. The radio group reports approval changes through
		// onCheckedChangeListener.
		if((Integer) tag.get(TagUtil.decodeString("")) == this.messageViewPosition){

			etSimpleSetupSendInputMonthLimitAmount.setTag(tag);

			btnSimpleSetupSendInputLowLimitAmount.setOnClickListener(this.onClickListener);
			btnSimpleSetupSendInputAmount.setOnClickListener(this.onClickListener);

			btnSimpleSetupSendInputReject.setOnClickListener(this.onClickListener);
			btnSimpleSetupSendInputAccept.setOnClickListener(this.onClickListener);

			etSimpleSetupSendInputMonthLimitAmount.setOnFocusChangeListener(this.onFocusChangeListener);

			rgSimpleSetupSendInput.setOnCheckedChangeListener(this.onCheckedChangeListener);

			btnSimpleSetupSendInputApproveHelp.setOnClickListener(this.onClickListener);
		}

		return lbInput;
	}
}
