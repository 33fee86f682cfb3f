/*
 * Binds a list of PushMsg coupon entries to list rows: each row shows the decoded event name and
 * benefit, the coupon number, place, formatted expiry period and condition, and a favorite toggle
 * set from the entry's ImpYn value. It also shows a barcode image and an icon image, both loaded
 * asynchronously through the shared ImageLoader singleton. The adapter works on the caller's list
 * directly, so remove, insert and setResultList change what getCount and getView see. None of them
 * refresh the view, so the caller must call notifyDataSetChanged. Text goes through getURLDecode,
 * which runs a fixed chain of ReplaceString substitutions and then URL-decodes the result.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galterio.push.vo.PushMsg;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.AdminResult;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MypageCouponAdapter extends BaseAdapter {
	public Context context;
	/**
	 * Holds the caller's list reference without copying it, so changes made here or by the caller
	 * are visible to both.
	 */
	public ArrayList<PushMsg> list;
	public LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * Built once in the constructor and reused for both image loads of every row; memory and disk
	 * caching keep rows that scroll back into view from fetching again.
	 */
	private DisplayImageOptions displayOptions;

	public Resources resources;
	public FontChangeCrawler fontCrawler;

	public MypageCouponAdapter(Context context, ArrayList<PushMsg> list) {
		super();
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(AdminResult.decodeString(""));
		this.list = list;
		this.imageLoader = ImageLoader.getInstance();
		this.displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc().build();
		this.resources = context.getResources();
		
		
		// Calls list.size() here, so the constructor requires a non-null list and throws
		// NullPointerException otherwise.
		Log.d("", NFilterHelper.decodeString("") + list.size());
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
		// The id is just the position, so ids are not stable after insert or remove reorders the
		// list.
		return id;
	}

	public ArrayList<PushMsg> getList() {
		return list;
	}

	/**
	 * Swaps the list reference only; the caller must notify the adapter before the view shows the
	 * new data.
	 */
	public void setResultList(ArrayList<PushMsg> list) {
		this.list = list;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled convertView already had its fonts replaced when it was first inflated, so
		// replaceFonts runs only for new rows.
		if (view == null) {
			view = inflater.inflate(R.layout.item_coupon_layout,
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

		ImageView barcode = (ImageView) view
				.findViewById(R.id.mypage_coupon_barcode);
		ImageView frc = (ImageView) view.findViewById(R.id.mypage_coupon_frc);

		LinearLayout itemLayout = (LinearLayout) view
				.findViewById(R.id.mypage_coupon_item);
		LinearLayout itemLayout1 = (LinearLayout) view
				.findViewById(R.id.mypage_coupon_item1);
		LinearLayout itemLayout2 = (LinearLayout) view
				.findViewById(R.id.mypage_coupon_item2);

		final ToggleButton favoriteBtn = (ToggleButton) view
				.findViewById(R.id.drag_favorite);

		getURLDecode(list.get(position).getEventName());

		if ((list.get(position).getTxtDtlCn() != null && !"".equals(list.get(position).getTxtDtlCn()))) {
			list.get(position).getTxtDtlCn().split(NFilterHelper.decodeString(""));
		}

		// Both branches set the toggle because a recycled row keeps the checked state of the entry
		// it showed before.
		if (list.get(position).getImpYn().equals("")) {
			favoriteBtn.setChecked(true);
		} else {
			favoriteBtn.setChecked(false);
		}
		
		// The period needs at least 8 characters: "12345678" becomes
		// "1234"+year+"56"+month+"78"+limit_day. A shorter value throws
		// StringIndexOutOfBoundsException, and a null value throws NullPointerException.
		String Plus = list.get(position).getPeriod();

		String plus = Plus.substring(0, 4)+resources.getString(R.string.year) + Plus.substring(4, 6) + resources.getString(R.string.month) + Plus.substring(6, 8) + resources.getString(R.string.limit_day);

		
		title.setText(getURLDecode(list.get(position).getEventName()));
		subtitle.setText(getURLDecode(list.get(position).getBenefit()));
		number.setText(resources.getString(R.string.mypage_coupon_number)+AdminResult.decodeString("") + list.get(position).getCouponNo());
		place.setText(resources.getString(R.string.mypage_coupon_place)+NFilterHelper.decodeString("") + list.get(position).getEventPlace());
		date.setText(resources.getString(R.string.mypage_coupon_date)+AdminResult.decodeString("") + plus);
		condition.setText(resources.getString(R.string.mypage_coupon_condition)+NFilterHelper.decodeString("") + list.get(position).getCondition());

		itemLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
			}
		});

		itemLayout1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
			}
		});
		itemLayout2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
			}
		});
		favoriteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		Log.d(AdminResult.decodeString(""), NFilterHelper.decodeString("") + list.get(position).getBarcodeUrl());

		// The recycled ImageView is passed on each bind, so the loader ties that view to this
		// row's URL rather than to the entry it showed before.
		imageLoader.displayImage(list.get(position).getBarcodeUrl(), barcode,
				this.displayOptions, new ImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}
				});

		imageLoader.displayImage(list.get(position).getIconImg(), frc, displayOptions, new ImageLoadingListener(){
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
			}

			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}});
		

		return view;
	}

	/**
	 * ArrayList.remove(Object) matches by equals and drops only the first match.
	 */
	public void remove(final PushMsg item) {
		list.remove(item);
	}

	/**
	 * Removing first moves an existing item instead of duplicating it, and pos counts from the
	 * list after that removal: for [A,B,C], insert(A,2) gives [B,C,A]. A pos greater than the
	 * remaining size throws IndexOutOfBoundsException.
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
			result = URLEncoder.encode(msg, AdminResult.decodeString(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The replacements run in order, and each works on the previous output, so later patterns see
	 * the text that earlier ones produced. A null or empty msg becomes "" through ReplaceString
	 * and decodes to "". Malformed percent sequences make URLDecoder throw
	 * IllegalArgumentException, which is not caught.
	 */
	public static String getURLDecode(String msg) {
		String result = null;

		String str = msg;

		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));
		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));
		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));
		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));
		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));
		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));
		str = ReplaceString(str, AdminResult.decodeString(""), NFilterHelper.decodeString(""));

		try {
			result = URLDecoder.decode(str, AdminResult.decodeString(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String ReplaceString(String str, String pattern,
			String replace) {
		// Null and empty input both give "", so callers never receive null from this method.
		if (str == null || str.equals("")) {
			return "";
		}
		int s = 0;
		int e = 0;
		StringBuffer result = new StringBuffer();

		// Matches do not overlap, and s moves past each match, so inserted replacement text is
		// never rescanned: "aXbXc" with "X" replaced by "--" gives "a--b--c", and "aaa" with
		// pattern "aa" matches once and keeps the final "a".
		while ((e = str.indexOf(pattern, s)) >= 0) {
			result.append(str.substring(s, e));
			result.append(replace);
			s = e + pattern.length();
		}
		// Appends whatever follows the last match, or the whole string when there was no match.
		result.append(str.substring(s));
		return result.toString();
	}
}
