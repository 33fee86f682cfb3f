/*
 * Adapts a list of card-number strings to card views, choosing the background and logo from flags
 * in the shared TmoneyData. getView reuses or inflates the row layout, applies the configured
 * asset font, and picks visuals per payment platform. It then prints the card number in
 * four-character groups. The listener classes get this adapter and read its fields through the
 * static getters. showDialog shows a dialog the user cannot cancel, offering to run the
 * tsmartpay_package app or to install it.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.CancelClickListener;
import appiron.CardLogoClickListener;
import appiron.InstallClickListener;
import appiron.LogoImageLoadingListener;
import appiron.RunClickListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResult;
import com.fenlera.preferences.TmoneyData;

import java.util.ArrayList;

public class CoverFlowAdapter extends ArrayAdapter<String> {

	private final String tag = MainActivity.class.getSimpleName();
	private Context context;

	private int layoutResId;
	private TmoneyDialog dialog;
	private TmoneyData tmoneyData;
	private Resources resources;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	private String cardLogoUrl;
	private ServerConfig serverConfig;

	/**
	 * These static accessors let listener objects that receive only this adapter reach its private
	 * fields. getDialog returns null until showDialog has run.
	 */
	public static Context getContext(CoverFlowAdapter adapter) {
		return adapter.context;
	}

	public static Resources getResources(CoverFlowAdapter adapter) {
		return adapter.resources;
	}

	public static TmoneyDialog getDialog(CoverFlowAdapter adapter) {
		return adapter.dialog;
	}

	public static String getTag(CoverFlowAdapter adapter) {
		return adapter.tag;
	}

	public static void showDialog(CoverFlowAdapter adapter, String msg) {
		adapter.showDialog(msg);
	}

	/**
	 * The card-logo base URL is read once here, so later ServerConfig changes are not seen by this
	 * adapter. Images are loaded with memory and disk caching.
	 */
	public CoverFlowAdapter(Context context, int layoutResourceId, ArrayList<String> objects) {
		super(context, layoutResourceId, objects);
		this.context = context;
		this.layoutResId = layoutResourceId;
		this.tmoneyData = TmoneyData.getInstance(this.context.getApplicationContext());
		this.imageLoader = ImageLoader.getInstance();
		this.serverConfig = ServerConfig.getInstance(this.context.getApplicationContext());
		this.cardLogoUrl = serverConfig.getTmoneyImgCardLogoUrl();
		this.displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();
		resources = this.context.getResources();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		String joinCard = tmoneyData.getJoinCard();
		View v = null;
		TextView cardNo = null;
		ImageView logo = null;
		ImageView layout = null;

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Passing false for attachToRoot lets the parent add the view itself.
			v = inflater.inflate(layoutResId, parent, false);
		} else {
			v = convertView;
		}

		// 폰트 변경
		FontChangeCrawler fcc = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
		// Runs on every getView call, recycled views included, because a new crawler is built each
		// time.
		fcc.replaceFonts((ViewGroup) v);

		layout = (ImageView) v.findViewById(R.id.imagebg);
		logo = (ImageView) v.findViewById(R.id.logo);
		cardNo = (TextView) v.findViewById(R.id.card_no);

		// This method only ever makes the card-logo button visible and never hides it again.
		if (this.tmoneyData.isPostPaidTsmartPay()) {
			ImageButton cardLogo = (ImageButton) v.findViewById(R.id.btn_main_mypage_card_logo);
			cardLogo.setVisibility(View.VISIBLE);
			cardLogo.setOnClickListener(new CardLogoClickListener(this));
		}

		if (this.tmoneyData.isPostPaidPlatform()) {
			logo.setVisibility(View.GONE);
			cardNo.setTextColor(Color.WHITE);

			// A nonzero position picks the background from the cordcard_mypage_sub_card array
			// through TmoneyData. Zero leaves the background as it is and shows the logo instead.
			if (this.tmoneyData.getResPosCard() != 0) {
				TypedArray ta = this.resources.obtainTypedArray(R.array.cordcard_mypage_sub_card);

				layout.setImageResource(this.tmoneyData.getResIdIntArrayMypage(ta));

			} else {
				logo.setVisibility(View.VISIBLE);
			}
		} else {
			logo.setVisibility(View.GONE);
			cardNo.setTextColor(Color.BLACK);

			if (this.tmoneyData.isPaycoPlatform()) {
				layout.setImageResource(R.drawable.mypage_card_payco);
				// 카드이미지 url 적용
			} else {
				if (!"".equals(joinCard) && !"".equals(joinCard)) {
					LogHelper.d(tag, AdminResult.decode("") + cardLogoUrl + joinCard + AdminResult.decode(""));
					imageLoader.displayImage(cardLogoUrl + joinCard + AdminResult.decode(""), logo, displayOptions, new LogoImageLoadingListener(this, logo));
				}
			}
		}

		// 카드 번호 4자리씩 뛰어 표시
		String cardDetail = this.getItem(position);
		String outString = cardDetail;

		// A non-empty item must hold at least 16 characters, because it is cut at 0-4, 4-8, 8-12
		// and 12-16. Characters past index 16 are dropped, and an empty item is shown as it is.
		if (cardDetail.length() != 0) {
			outString = new StringBuilder().insert(0, cardDetail.substring(0, 4)).append(AdminResult.decode("")).append(cardDetail.substring(4, 8)).append(AdminResult.decode("")).append(cardDetail.substring(8, 12)).append(AdminResult.decode(""))
					.append(cardDetail.substring(12, 16)).toString();
		}

		cardNo.setText(outString);

		return v;
	}

	/**
	 * 앱 실행 또는 설치를 안내하는 다이얼로그를 띄운다.
	 *
	 * @param msg 다이얼로그 메시지
	 */
	private void showDialog(String msg) {
		// create the click listeners for the dialog buttons
		CancelClickListener cancelOnClickListener = new CancelClickListener(this);
		RunClickListener runOnClickListener = new RunClickListener(this);
		InstallClickListener installOnClickListener = new InstallClickListener(this);

		// create the tmoney dialog
		if (PackageHelper.isExistApp(context, resources.getString(R.string.tsmartpay_package))) {
			dialog = new TmoneyDialog(this.context, msg, cancelOnClickListener, runOnClickListener, resources.getString(R.string.btn_cancel), resources.getString(R.string.btn_run));
		} else {
			dialog = new TmoneyDialog(this.context, msg, cancelOnClickListener, installOnClickListener, resources.getString(R.string.btn_cancel), resources.getString(R.string.btn_install));
		}

		// do not cancel the dialog when the user touches outside of it
		dialog.setCanceledOnTouchOutside(false);

		// do not allow cancelling the dialog with the back key
		dialog.setCancelable(false);

		// show the dialog
		dialog.show();
	}
}
