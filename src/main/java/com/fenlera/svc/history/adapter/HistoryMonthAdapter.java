/*
 * Fills each row of a monthly history list with a formatted date, a channel icon, a label, a
 * location and an amount in won. It then picks the row's background piece and side padding from
 * the row's position and the screen size. A row view passed in by the list is reused; a new one is
 * inflated only when none is given. setCheckSingleList changes only how the row at position 0 is
 * drawn. Each finished row has its fonts swapped by fontCrawler before it is returned.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.io.dto.Result2ARowDTO;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.telecom.skt.SEServiceCheck;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryMonthAdapter extends ArrayAdapter<Result2ARowDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	/**
	 * Holds five drawables, indexed by channel minus one, so channels 1 to 5 map to bus, subway,
	 * taxi, shopping and gift; channel 6 never indexes this array.
	 */
	private int[] channelIcons;
	/**
	 * When true, the first row uses the full white box instead of the top piece, so one row can
	 * stand alone with no matching bottom piece.
	 */
	private boolean checkSingleList;

	public HistoryMonthAdapter(Context context, int layoutResId, List<Result2ARowDTO> transhistory) {
		super(context, layoutResId, transhistory);
		checkSingleList = false;
		this.layoutResId = layoutResId;
		this.channelIcons = new int[]{R.drawable.history_icon_bus, R.drawable.history_icon_subway, R.drawable.history_icon_taxi, R.drawable.history_icon_shopping, R.drawable.history_icon_gift};
		// Built once per adapter with the font file named in Config, then applied to every row at
		// the end of getView.
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View row = convertView;

		// The system service name comes from decodeXor at each call, and the result is cast to
		// LayoutInflater.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(SEServiceCheck.decodeXor(""));
		Result2ARowDTO data = getItem(position);

		if(row == null){
			// Inflates with no parent, so the layout's root parameters are not applied to the new
			// row.
			row = inflater.inflate(layoutResId, null);
		}

		((TextView) row.findViewById(R.id.tv_date)).setText(formatDate(data.getDt()));
		// Integer.parseInt throws NumberFormatException if the channel string is not a plain
		// integer.
		int channel = Integer.parseInt(data.getChannel());
		// Channel 6 has no icon, so the icon view is hidden and the date/location container loses
		// its padding.
		if(channel == 6){
			((ImageView)row.findViewById(R.id.iv_channel)).setVisibility(View.GONE);
			((LinearLayout)row.findViewById(R.id.ly_date_location)).setPadding(0, 0, 0, 0);
		}
		else{
			((ImageView)row.findViewById(R.id.iv_channel)).setImageResource(channelIcons[channel - 1]);
		}
		if(data.getGubun().equals("")){
			((TextView)row.findViewById(R.id.tv_gubun)).setVisibility(View.VISIBLE);
			applyGubunStyle((TextView)row.findViewById(R.id.tv_gubun), data.getInout());
		}
		// Channel 5 rows show no location; every other channel shows the station text.
		if(channel == 5){
			((TextView) row.findViewById(R.id.tv_location)).setVisibility(View.GONE);
		}
		else{
			((TextView) row.findViewById(R.id.tv_location)).setVisibility(View.VISIBLE);
			((TextView) row.findViewById(R.id.tv_location)).setText(data.getStation());
		}
		((TextView) row.findViewById(R.id.tv_amount)).setText(MoneyHelper.getKor(data.getAmt()) + getContext().getString(R.string.won));

		// Screen size is read on every getView call and decides which padding set is used below.
		int display_width = getContext().getResources().getDisplayMetrics().widthPixels;
		int display_height = getContext().getResources().getDisplayMetrics().heightPixels;

		// Only a screen of exactly 480x800 pixels gets 6px side padding; any other size, such as
		// 720x1280, gets 45px.
		if(display_width == 480 && display_height == 800){
			// In a one-item list, position 0 is also getCount() - 1, but this branch is checked
			// first, so checkSingleList alone decides that row's look.
			if(position == 0){
				if(checkSingleList){
					row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.common_basic_white_box);
					row.findViewById(R.id.ly_listview_bg).setPadding(6, 0, 6, 0);
				}
				else{
					row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_top);
					row.findViewById(R.id.ly_listview_bg).setPadding(6, 5, 6, 0);
				}
			}
			else if(position == getCount() - 1){
				// The last row uses the bottom piece with 5px of bottom padding, closing the
				// rounded box that the top piece opened.
				row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
				row.findViewById(R.id.ly_listview_bg).setPadding(6, 0, 6, 5);
			}
			else{
				row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
				row.findViewById(R.id.ly_listview_bg).setPadding(6, 0, 6, 0);
			}
		}
		else{
			if(position == 0){
				if(checkSingleList){
					row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.common_basic_white_box);
					row.findViewById(R.id.ly_listview_bg).setPadding(45, 0, 45, 0);
				}
				else{
					row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_top);
					row.findViewById(R.id.ly_listview_bg).setPadding(45, 5, 45, 0);
				}
			}
			else if(position == getCount() - 1){
				row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
				row.findViewById(R.id.ly_listview_bg).setPadding(45, 0, 45, 5);
			}
			else{
				row.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
				row.findViewById(R.id.ly_listview_bg).setPadding(45, 0, 45, 0);
			}
		}

		// Runs after all text is set and on recycled rows too, so reused views also get the
		// configured font.
		fontCrawler.replaceFonts((ViewGroup)row);
		return row;
	}

	/**
	 * Parses the trimmed input with oldFormat and reformats it with newFormat, then lowercases the
	 * result. If parsing fails, the stack trace is printed and the untrimmed argument is
	 * lowercased and returned. Both formatters are created on each call with the default locale.
	 */
	private String formatDate(String dt){
		SimpleDateFormat newFormat = new SimpleDateFormat(RefundFeeInsterface.decodeString("")); 
		SimpleDateFormat oldFormat = new SimpleDateFormat(""); 
		try {
			dt = newFormat.format(oldFormat.parse(dt.trim()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt.toLowerCase();
	}

	/**
	 * Sets the on/off label text from string resources, in blue rgb(1,162,255) or red
	 * rgb(255,0,0). If no branch matches, the TextView keeps its earlier text and colour.
	 */
	private void applyGubunStyle(TextView tv, String gubun){

		if(gubun.equals("")){
			tv.setText(getContext().getString(R.string.history_trans_listview_item_on));
			tv.setTextColor(Color.rgb(1, 162, 255));			
		}
		else if(gubun.equals("")){
			tv.setText(getContext().getString(R.string.history_trans_listview_item_off));
			tv.setTextColor(Color.rgb(255, 0, 0));				
		}
	}

	/**
	 * Stores the flag and returns it. It only affects position-0 rows drawn after the call.
	 */
	public boolean setCheckSingleList(boolean checkSingleList){
		this.checkSingleList = checkSingleList;
		return this.checkSingleList;
	}

}
