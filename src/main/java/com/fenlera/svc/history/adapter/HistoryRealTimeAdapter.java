/*
 * Fills each row of a real-time purse list with a coloured type label, an amount and a balance,
 * each shown in won. Rows are reused when the list supplies one, and otherwise inflated from
 * layoutResId. Only the background piece depends on position: the last row gets the bottom piece
 * and all others the center piece. The configured font is applied to each row before it is
 * returned.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.svc.history.dto.PostpaidBillDetailDTO;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryRealTimeAdapter extends ArrayAdapter<ResultPurseDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;

	public HistoryRealTimeAdapter(Context context, int layoutResId, List<ResultPurseDTO> realTimeInfoList) {
		super(context, layoutResId, realTimeInfoList);
		this.layoutResId = layoutResId;
		// The font crawler is created once here and reused for every row.
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// The system service name comes from decodeString, and the result is cast to
		// LayoutInflater.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(PostpaidBillDetailDTO.decodeString(""));
		ResultPurseDTO data = getItem(position);

		if (row == null) {
			row = inflater.inflate(layoutResId, null);
		}

		// The raw gubun value is shown as the label text; only its colour is chosen from the
		// value.
		applyGubunStyle((TextView) row.findViewById(R.id.tv_gubun), data.getGubun());
		((TextView) row.findViewById(R.id.tv_amount)).setText(MoneyHelper.getKor(data.getAmt()) + getContext().getString(R.string.won));
		((TextView) row.findViewById(R.id.tv_balance)).setText(MoneyHelper.getKor(data.getBlance()) + getContext().getString(R.string.won));

		// Padding is zero in both branches, so only the drawable differs. A one-item list shows
		// its single row with the bottom piece.
		if (position == getCount() - 1) {
			row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
			row.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		} else {
			row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
			row.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}

		fontCrawler.replaceFonts((ViewGroup) row);
		return row;
	}

	/**
	 * Compares the value against three localized strings: charge gives blue rgb(1,162,255), pay
	 * gives red, and unload gives grey rgb(153,153,153). Any other value sets the text but leaves
	 * the current colour unchanged.
	 */
	private void applyGubunStyle(TextView tv, String gubun) {
		tv.setText(gubun);

		if (gubun.equals(getContext().getString(R.string.history_realtime_listview_item_charge))) {
			tv.setTextColor(Color.rgb(1, 162, 255));
		} else if (gubun.equals(getContext().getString(R.string.history_realtime_listview_item_pay))) {
			tv.setTextColor(Color.rgb(255, 0, 0));
		} else if (gubun.equals(getContext().getString(R.string.un_load))) {
			tv.setTextColor(Color.rgb(153, 153, 153));
		}
	}

}
