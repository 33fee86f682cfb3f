/*
 * Binds each CardGroup in the list to a row view showing a logo, a new-card marker, the card name,
 * optional credit and check card fees and a description. The constructor reads a logo URL prefix
 * once from ServerConfig and sets up the shared ImageLoader with memory and disk caching. getView
 * then joins that prefix with each group's logo path and hands loading to the loader, with a
 * LogoImageLoadListener bound to this adapter and that path.
 */
package com.fenlera.svc.load.prepaid.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.LogoImageLoadListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;

import java.util.List;

/**
 * 카드 정보를 표현하는 카드 정보 ui 화면의 어댑터 
 */
public class LoadCardInfoAdapter extends ArrayAdapter<CardGroup> {
	private final String tagName = LoadCardInfoAdapter.class.getSimpleName();

	private int layoutResId;
	private String logoUrlPrefix;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	private ServerConfig serverConfig;
	
	
	/**
	 * constructor
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public LoadCardInfoAdapter(Context context, int resource, List<CardGroup> objects) {
		super(context, resource, objects);
		
		// Kept so getView can inflate this layout when no recycled row is supplied.
		layoutResId = resource;
		serverConfig = ServerConfig.getInstance(getContext().getApplicationContext());
		// Read once as a string at construction; getView puts it in front of every non-blank logo
		// path.
		logoUrlPrefix = serverConfig.getTmoneyImgCardLogoUrl();
		
		imageLoader = ImageLoader.getInstance();
		// Caching in memory and on disc lets rows that scroll back into view reuse a loaded logo
		// instead of fetching it again.
		displayOptions = new DisplayImageOptions.Builder()
								.cacheInMemory()
								.cacheOnDisc()
								.build();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String serviceName = AdResultOhcResponse.decodeString("");
		
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(serviceName);

		CardGroup cardGroup = getItem(position);

		// A null convertView means no row is available for reuse, so one is inflated with no
		// parent. Otherwise an old row is refilled, which is why each branch below resets both
		// content and visibility.
		if (convertView == null) {
			convertView = layoutInflater.inflate(layoutResId, null);
		}

		ImageView ivNew = (ImageView) convertView.findViewById(R.id.iv_new); // 신규
		ImageView ivCard = (ImageView) convertView.findViewById(R.id.iv_card);
		TextView tvCardName = (TextView) convertView.findViewById(R.id.tv_card_name); // 카드명
		TextView tvCreditcardFee = (TextView) convertView.findViewById(R.id.tv_creditcard_fee); // 신용카드 수수료
		TextView tvCheckcardFee = (TextView) convertView.findViewById(R.id.tv_checkcard_fee); // 체크카드 수수료
		TextView tvDescription = (TextView) convertView.findViewById(R.id.tv_description); // 설명

		final String logoImagePath = cardGroup.getLogoPath();
		// Null and blank paths both clear the image; without the clear, a recycled row would keep
		// the previous card's logo.
		if (logoImagePath != null && !"".equals(logoImagePath)) {
			imageLoader.displayImage(logoUrlPrefix + logoImagePath, ivCard, displayOptions, new LogoImageLoadListener(this, logoImagePath));
		} else {
			ivCard.setImageBitmap(null);
		}
		
		// INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether or not
		// the card is new.
		if ("".equals(cardGroup.getIsNew())) {
			// 신규 카드
			ivNew.setVisibility(View.VISIBLE);
		} else {
			// 신규 카드 아님
			ivNew.setVisibility(View.INVISIBLE);
		}

		// 카드 이름
		if (tvCardName != null) {
			// The name is parsed as HTML, so markup in it is rendered as styling. Only this view
			// is null-checked; the others are used directly.
			tvCardName.setText(Html.fromHtml(cardGroup.getCardName()));
		}

		// 신용카드 수수료
		if (cardGroup.getCreditcard() != null) {
			tvCreditcardFee.setText(cardGroup.getCreditcard().getFee() + MyPoint.decodeString(""));
			tvCreditcardFee.setVisibility(View.VISIBLE);
		} else {
			tvCreditcardFee.setVisibility(View.GONE);
		}

		// 체크카드 수수료
		if (cardGroup.getCheckcard() != null) {
			tvCheckcardFee.setText(cardGroup.getCheckcard().getFee() + AdResultOhcResponse.decodeString(""));
			tvCheckcardFee.setVisibility(View.VISIBLE);
		} else {
			tvCheckcardFee.setVisibility(View.GONE);
		}

		// 설명
		tvDescription.setText(cardGroup.getCardDescription());

		return convertView;
	}
}
