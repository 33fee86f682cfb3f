/*
 * Fetches a partner logo from the admin server and shows it on the intro screen. onCreateView
 * inflates the layout, creates an AdminInterface with this fragment as its listener, and sets up
 * the shared image loader with memory and disk caching. onActivityCreated then sends the logo
 * request. When the matching result arrives, one entry is picked at random and its image path is
 * loaded into the view. On an error, a bundled default drawable is shown instead.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import appiron.ImageLoadListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.TransportInfo;

/**
 * 설명: 인트로의 로고이미지를 서버로부터 가져온다.
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class IntroLogoBannerFragment extends Fragment implements AdminInterface.OnAdminInterfaceListener {
	private ImageView logoImage;
	
	private final String logTag = IntroLogoBannerFragment.class.getSimpleName();
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private AdminInterface adminInterface;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the container's layout params are not applied to the
		// root view; the InflateParams lint warning is suppressed on the class for this.
		View v = inflater.inflate(R.layout.intro_logo_banner_fragment, null);
		
		adminInterface = new AdminInterface(getActivity().getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		
		// This is Universal Image Loader's shared singleton, which must already have been set up
		// with init before displayImage can be used.
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()
		.build();
		
		logoImage = (ImageView) v.findViewById(R.id.iv_partner_logo);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		AdminRequestData adminData = new AdminRequestData();
		// The request is sent only here, after onCreateView, so logoImage and adminInterface are
		// already set when either callback runs.
		adminInterface.requestAdminFrcLogo(adminData);
	}
	
	@Override
	public void onReceivedAdminResult(AdminResult result) {
		if("".equals(result.getCommand())) {
			LogHelper.d(logTag, logTag + result.getCommand());
			// Math.random() is in [0,1), so the index runs from 0 to count-1. For example, count 3
			// and random 0.7 give 2.1, which truncates to 2. This assumes count is at least one
			// and not larger than the result list.
			int index = (int)(Math.random() * result.getCount());
			AdminResultData data = (AdminResultData)result.getResultList().get(index);
			String imagePath = data.getImgPath();
			
			// 로고 이미지 설정
			imageLoader.displayImage(imagePath, logoImage, displayOptions, new ImageLoadListener(this));
		}
	}
	
	@Override
	public void onReceivedAdminError(int errorCode, String errorMessage) {
		LogHelper.d(logTag, logTag + MyAroundProductResult.decodeString("") + errorCode + TransportInfo.decodeString("") + errorMessage);
		// Whatever cached or loaded image was shown before is replaced by the default resource.
		logoImage.setImageResource(R.drawable.default_frc);
	}
	
	// Gives static callers the private logo view; it is null until onCreateView has run.
	public static ImageView getLogoImage(IntroLogoBannerFragment fragment) {
		return fragment.logoImage;
	}
}
