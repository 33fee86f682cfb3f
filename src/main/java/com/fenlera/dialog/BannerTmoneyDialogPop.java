/*
 * Shows a dimmed popup with a banner image, an optional message line and a close button. onCreate
 * sets up the window, inflates the layout, swaps fonts and looks up the views. Only then does it
 * fill the message, attach the caller's two click listeners and start an image load from the given
 * URL with memory and disk caching. Each step after findViews depends on the view fields that call
 * sets.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.BannerImageLoadingListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.view.FontChangeCrawler;

public class BannerTmoneyDialogPop extends Dialog {
	private View.OnClickListener imageClickListener;
	private View.OnClickListener closeClickListener;
	private ImageButton closeButton;
	private ImageView bannerImage;
	private String message;
	private LinearLayout pointTextLayout;
	private TextView pointText;

	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private String imageUrl;

	public BannerTmoneyDialogPop(Context context) {
		super(context, R.style.TmoneyPopup);
		// This constructor leaves the listeners and URL null and sets an empty message, so
		// onCreate hides the message row and the image and close button get no listener.
		this.message = "";
	}

	public BannerTmoneyDialogPop(Context context, String message, View.OnClickListener imageClickListener, View.OnClickListener closeClickListener, String url) {
		super(context, R.style.TmoneyPopup);
		// message must not be null, because onCreate calls matches and equals on it.
		this.message = message;
		this.imageClickListener = imageClickListener;
		this.closeClickListener = closeClickListener;
		this.imageUrl = url;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fresh LayoutParams is used, so apart from the dim flag and the 0.8 amount the window
		// takes default attributes.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.8f;
		this.getWindow().setAttributes(lp);
		this.setContentView(R.layout.banner_dialog_tmoney_pop);

		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(),
				Config.getInstance(this.getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		findViews();
		// 메시지가 패턴과 일치하면 html 로 해석해서 표시한다.
		if (message.matches(LoadFeeManager.decodeString(""))) {
			setHtmlMessage(message);
		} else {
			setMessage(message);

		}
		// An empty message hides the whole row rather than showing a blank line.
		if (message.equals("")) {
			pointTextLayout.setVisibility(View.GONE);
		} else {
			pointTextLayout.setVisibility(View.VISIBLE);
		}

		setClickListeners(imageClickListener, closeClickListener);

		// initialize image loader
		imageLoader = ImageLoader.getInstance();

		// initialize display options
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();
		// The loading listener receives this dialog; the load completes asynchronously, and the
		// options cache the bitmap in memory and on disk.
		imageLoader.displayImage(imageUrl, bannerImage, displayOptions, new BannerImageLoadingListener(this));
	}

	private void setHtmlMessage(String message) {
		pointText.setText(Html.fromHtml(message));
	}

	private void setMessage(String message) {
		pointText.setText(message);
	}
	
	// Listener 셋팅
	private void setClickListeners(View.OnClickListener imageClickListener, View.OnClickListener closeClickListener) {
		bannerImage.setOnClickListener(imageClickListener);
		closeButton.setOnClickListener(closeClickListener);
	}

	// 아이디 참조
	private void findViews() {
		pointText = (TextView) findViewById(R.id.point);
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		bannerImage = (ImageView) findViewById(R.id.url_page);
		pointTextLayout = (LinearLayout) findViewById(R.id.point_text_layout);
	}
	
}
