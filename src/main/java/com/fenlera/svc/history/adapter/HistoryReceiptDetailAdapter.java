/*
 * Fills each row of a receipt detail list, choosing its fields from the listType passed to the
 * constructor. When listType equals the decoded value, a row shows date, pay name and cancel
 * amount. Otherwise it shows channel name and use amount. Rows are reused when given, and the
 * configured font is applied before each row is returned.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.svc.history.dto.PostpaidBillDetailListDTO;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryReceiptDetailAdapter extends ArrayAdapter<PostpaidBillDetailListDTO> {

	private int layoutResId;
	/**
	 * Fixed for the adapter's lifetime, so every row uses the same branch in getView.
	 */
	private String listType;
	private FontChangeCrawler fontCrawler;

	public HistoryReceiptDetailAdapter(Context context, int layoutResId, List<PostpaidBillDetailListDTO> receiptHistory, String listType) {
		super(context, layoutResId, receiptHistory);
		this.layoutResId = layoutResId;
		this.listType = listType;
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View row = convertView;

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(MyPointTobeExtinct.decodeString(""));
		PostpaidBillDetailListDTO data = getItem(position);

		if(row == null){
			row = inflater.inflate(layoutResId, null);
		}

		// equals throws NullPointerException if listType was passed as null.
		if(listType.equals(SimpleSetupInfoInterface.decodeString(""))){
			((TextView) row.findViewById(R.id.tv_date)).setText(formatDate(data.getTransDate()));
			((TextView) row.findViewById(R.id.tv_pay_name)).setText(data.getPayName());
			((TextView) row.findViewById(R.id.tv_cancel_amount)).setText(MoneyHelper.getKor(data.getCancelAmount()) + getContext().getString(R.string.won));			
		}
		else{
			((TextView) row.findViewById(R.id.tv_channel)).setText(data.getChannelName());
			((TextView) row.findViewById(R.id.tv_use_amount)).setText(MoneyHelper.getKor(data.getUseAmount()) + getContext().getString(R.string.won));			
		}

		fontCrawler.replaceFonts((ViewGroup)row);
		return row;
	}

	/**
	 * Cuts the first six characters into 2-2-2 groups joined by two decoded separators, so
	 * "abcdef" becomes "ab", sep, "cd", sep, "ef". Input shorter than six characters throws
	 * StringIndexOutOfBoundsException.
	 */
	private String formatDate(String transDate){
		return transDate.substring(0, 2) + MyPointTobeExtinct.decodeString("") + transDate.substring(2, 4) + SimpleSetupInfoInterface.decodeString("") + transDate.substring(4, 6);
	}

}
