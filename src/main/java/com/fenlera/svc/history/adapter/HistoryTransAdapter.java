/*
 * Fills each row of a transaction history list with a coloured type label, the time string as
 * given, and an amount in won. Rows are reused when the list supplies one, and otherwise inflated.
 * The last row gets the bottom background piece and every other row the center piece, with zero
 * padding in both. The configured font is applied to each row before it is returned.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.telecom.lgu.OzStore;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryTransAdapter extends ArrayAdapter<ResultCARowDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;

	public HistoryTransAdapter(Context context, int layoutResId, List<ResultCARowDTO> transhistory){
		super(context, layoutResId, transhistory);
		this.layoutResId = layoutResId;
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View row = convertView;

		// The system service name comes from OzStore.decodeXor, and the result is cast to
		// LayoutInflater.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(OzStore.decodeXor(""));
		ResultCARowDTO data = getItem(position);

		if(row == null){
			row = inflater.inflate(layoutResId, null);
		}

		// The label shows the raw gubun value; applyGubunStyle only adds colour.
		applyGubunStyle((TextView)row.findViewById(R.id.tv_gubun), data.getGubun());
		((TextView) row.findViewById(R.id.tv_time)).setText(data.getDt());
		((TextView) row.findViewById(R.id.tv_amount)).setText(MoneyHelper.getKor(data.getAmt()) + getContext().getString(R.string.won));

		// Position is compared with getCount() - 1, so in a one-row list that row gets the bottom
		// piece.
		if(position == getCount() - 1){
			row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
			row.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}
		else{
			row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
			row.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}

		fontCrawler.replaceFonts((ViewGroup)row);
		return row;
	}

	/**
	 * Sets the text, then colours it blue rgb(1,162,255) when it equals the on string or red when
	 * it equals the off string. Any other value leaves the colour unchanged.
	 */
	private void applyGubunStyle(TextView tv, String gubun){
		tv.setText(gubun);

		if(gubun.equals(getContext().getString(R.string.history_trans_listview_item_on))){
			tv.setTextColor(Color.rgb(1, 162, 255));
		}
		else if(gubun.equals(getContext().getString(R.string.history_trans_listview_item_off))){
			tv.setTextColor(Color.rgb(255, 0, 0));
		}
	}

}
