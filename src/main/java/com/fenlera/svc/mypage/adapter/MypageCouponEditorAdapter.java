/*
 * Binds PushMsg coupon entries to rows of an editable list: each row shows the same decoded text
 * fields as the display rows, plus a delete checkbox. The checkbox reflects the ListView's own
 * checked state for that position, so selection lives in the ListView rather than in this adapter.
 * The adapter works on the caller's list directly, and remove and insert do not refresh the view.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galterio.push.vo.PushMsg;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.TagCheckRes;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MypageCouponEditorAdapter extends BaseAdapter {
	public Context context;
	/**
	 * Holds the caller's list reference, not a copy, so changes made here or by the caller are
	 * visible to both.
	 */
	public ArrayList<PushMsg> list;
	public LayoutInflater inflater;
	public Resources resources;

	public FontChangeCrawler fontCrawler;

	@SuppressWarnings("WeakerAccess")
    public MypageCouponEditorAdapter(Context context, ArrayList<PushMsg> list) {
		super();
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(MyAroundProductResult.xorDecode(""));
		this.list = list;
		this.resources = context.getResources();
		Log.d("", TagCheckRes.decodeString("") + list.size());
		fontCrawler = new FontChangeCrawler(this.context.getAssets(),
				Config.getInstance(this.context)
						.getAssetsFontFileName());
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public PushMsg getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int id) {
		// The id is just the position, so it does not stay with an item that insert or remove
		// moves.
		return id;
	}

	public ArrayList<PushMsg> getList() {
		return list;
	}

	@SuppressWarnings("unused")
	public void setResultList(ArrayList<PushMsg> list) {
		this.list = list;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled row already had its fonts replaced when it was first inflated, so
		// replaceFonts runs only for new rows.
		if (view == null) {
			view = inflater.inflate(R.layout.item_coupon_layout_editor,
					parent, false);
			fontCrawler.replaceFonts((ViewGroup)view);
		}

		TextView title = (TextView) view.findViewById(R.id.mypage_coupon_title);
		TextView subtitle = (TextView) view
				.findViewById(R.id.mypage_coupon_subtitle);
		TextView number = (TextView) view
				.findViewById(R.id.mypage_coupon_number);
		TextView place = (TextView) view.findViewById(R.id.mypage_coupon_place);
		TextView date = (TextView) view.findViewById(R.id.mypage_coupon_date);
		TextView condition = (TextView) view
				.findViewById(R.id.mypage_coupon_condition);

		title.setText(getURLDecode(list.get(position).getEventName()));
		subtitle.setText(getURLDecode(list.get(position).getBenefit()));


		// The period needs at least 8 characters: "12345678" becomes
		// "1234"+year+"56"+month+"78"+limit_day. A shorter value throws
		// StringIndexOutOfBoundsException.
		String Plus = list.get(position).getPeriod();

		String plus = Plus.substring(0, 4)+resources.getString(R.string.year) + Plus.substring(4, 6) + resources.getString(R.string.month) + Plus.substring(6, 8) + resources.getString(R.string.limit_day);

		number.setText(resources.getString(R.string.mypage_coupon_number)+MyAroundProductResult.xorDecode("") + list.get(position).getCouponNo());
		place.setText(resources.getString(R.string.mypage_coupon_place)+TagCheckRes.decodeString("") + list.get(position).getEventPlace());
		date.setText(resources.getString(R.string.mypage_coupon_date)+MyAroundProductResult.xorDecode("") + plus);

		condition.setText(resources.getString(R.string.mypage_coupon_condition)+TagCheckRes.decodeString("") + list
				.get(position).getCondition());
		CheckBox deleteCheckBox = (CheckBox) view.findViewById(R.id.checkBox_list);
		// Casts the parent, so this adapter must be attached to a ListView, or a
		// ClassCastException is thrown.
		ListView listView = (ListView) parent;
		// Set on every bind so a recycled row does not keep the checked state of the entry it
		// showed before.
		deleteCheckBox.setChecked(listView.isItemChecked(position));
		// A focusable or clickable checkbox would take the tap, so these two calls let the
		// ListView handle the row click, toggle its checked state and rebind the row.
		deleteCheckBox.setFocusable(false);
		deleteCheckBox.setClickable(false);

		return view;
	}

	public void remove(final PushMsg item) {
		list.remove(item);
	}

	/**
	 * Removing first moves an existing item instead of duplicating it, and pos counts from the
	 * list after that removal: for [A,B,C], insert(A,0) gives [A,B,C], and insert(C,0) gives
	 * [C,A,B].
	 */
	public void insert(PushMsg item, int pos) {
		list.remove(item);
		list.add(pos, item);
	}

	public static String getURLEncode(String msg) {
		String result = null;
		try {
			// Returns null when the charset is not supported, because the exception is only
			// printed.
			result = URLEncoder.encode(msg, MyAroundProductResult.xorDecode(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The substitutions run in order, each on the previous output, before URL-decoding. A null or
	 * empty msg yields "". Malformed percent sequences make URLDecoder throw
	 * IllegalArgumentException, which is not caught.
	 */
	public static String getURLDecode(String msg) {
		String result = null;

		String str = msg;

		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));
		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));
		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));
		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));
		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));
		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));
		str = ReplaceString(str, TagCheckRes.decodeString(""), MyAroundProductResult.xorDecode(""));

		try {
			result = URLDecoder.decode(str, TagCheckRes.decodeString(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String ReplaceString(String str, String pattern,
			String replace) {
		if (str == null || str.equals("")) {
			return "";
		}
		int s = 0;
		int e = 0;
		StringBuffer result = new StringBuffer();

		// Matches do not overlap, and s moves past each match, so replacement text is not
		// rescanned. Text after the last match is appended unchanged.
		while ((e = str.indexOf(pattern, s)) >= 0) {
			result.append(str.substring(s, e));
			result.append(replace);
			s = e + pattern.length();
		}
		result.append(str.substring(s));
		return result.toString();
	}
}
