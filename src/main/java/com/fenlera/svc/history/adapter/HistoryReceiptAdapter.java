/*
 * Fills each row of a receipt list with a date, a name and an amount in won. pointMode, set
 * through setPoint, chooses which fields are read. In point mode the row uses transaction date and
 * point name and hides the arrow. Otherwise it uses link id and card name. Rows are reused when
 * given, and the configured font is applied before each row is returned.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MyAroundProductResultData;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryReceiptAdapter extends ArrayAdapter<PostpaidBillInfoListDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	/**
	 * Starts false in the constructor; getView reads it for every row it draws.
	 */
	private boolean pointMode;

	public HistoryReceiptAdapter(Context context, int layoutResId, List<PostpaidBillInfoListDTO> receiptHistory) {
		super(context, layoutResId, receiptHistory);
		pointMode = false;
		this.layoutResId = layoutResId;
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View row = convertView;

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(MyPoint.decodeString(""));
		PostpaidBillInfoListDTO data = getItem(position);

		if(row == null){
			// Inflated with a null parent when the list has no view to reuse.
			row = inflater.inflate(layoutResId, null);
		}

		// Both modes show the same amount field; only the date source, the name source and the
		// arrow differ.
		if(pointMode){
			((TextView) row.findViewById(R.id.tv_date)).setText(formatDate(data.getTransDate()));
			((TextView) row.findViewById(R.id.tv_card_name)).setText(data.getPointName());
			((TextView) row.findViewById(R.id.tv_amount)).setText(MoneyHelper.getKor(data.getAmount()) + getContext().getString(R.string.won));
			((ImageView) row.findViewById(R.id.iv_arrow_right)).setVisibility(View.GONE);
		}
		else{
			((TextView) row.findViewById(R.id.tv_date)).setText(formatDate(data.getLinkId()));
			((TextView) row.findViewById(R.id.tv_card_name)).setText(data.getCardName());
			((TextView) row.findViewById(R.id.tv_amount)).setText(MoneyHelper.getKor(data.getAmount()) + getContext().getString(R.string.won));			
		}

		fontCrawler.replaceFonts((ViewGroup)row);
		return row;
	}

	/**
	 * Cuts the first eight characters into 4-2-2 groups joined by two decoded separators, so
	 * "abcdefgh" becomes "abcd", sep, "ef", sep, "gh". Input shorter than eight characters throws
	 * StringIndexOutOfBoundsException.
	 */
	private String formatDate(String cardNum){
		return cardNum.substring(0, 4) + MyPoint.decodeString("") + cardNum.substring(4, 6) + MyAroundProductResultData.xorDecode("") + cardNum.substring(6, 8);
	}

	/**
	 * Changes only rows drawn after the call; rows already on screen keep their fields.
	 */
	public void setPoint(boolean isPoint){
		pointMode = isPoint;
	}

}
