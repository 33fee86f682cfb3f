/*
 * Shows a bottom banner in a sliding drawer whose text comes from the server, and passes the
 * drawer's open and close events to the host activity. The host activity must implement
 * OnBottomBannerListener or attaching fails. A call to getData always sends the banner request
 * through AQuery, with BannerRequest as the callback. Static helpers let other classes read the
 * two text views, start the contents request and reveal the drawer, which stays GONE until then.
 * onDestroy hides the drawer, cancels the stored requests and clears AQuery.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import appiron.BannerRequest;
import appiron.ContentsRequest;
import appiron.PostpaidClickListener;

import com.androidquery.AQuery;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.svc.history.dto.PostpaidBillDetailDTO;
import com.fenlera.utils.GPlayVersionChecker;

/**
 * 하단 배너 Fragment
 *  
 */
public class BottomBannerFragment extends Fragment implements SlidingDrawer.OnDrawerCloseListener, SlidingDrawer.OnDrawerOpenListener {
	
	private final String logTag = BottomBannerFragment.class.getSimpleName();
	
	/** 상태 전환 콜백 리스너 */
	private OnBottomBannerListener listener;
	
	/** 서버 설정 */
	private ServerConfig serverConfig;
	/** Network 모듈 */
	private AQuery aQuery;
	
	/** 배너 정보 요청 Request */
	private BannerRequest bannerRequest;
	/** 컨텐츠(상세 정보) 요청 Request */
	private ContentsRequest contentsRequest;
	
	/** 하단 배너 */
	private SlidingDrawer drawer;
	
	/** 문구 제목 */
	private TextView bannerTitleView;
	/** 문구 내용 */
	private TextView bannerContentView;
	
	/**
	 * 배너 상태 전환 콜백 리스너
	 *  
	 */
	public interface OnBottomBannerListener {
		/**
		 * Called from onDrawerOpened, after the title's right icon has been switched to btn_down.
		 */
		public void onBottomBannerOpened();
		/**
		 * Called from onDrawerClosed, after the title's right icon has been switched back to
		 * btn_up.
		 */
		public void onBottomBannerClosed();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The host is checked once at attach time, so the drawer callbacks can call listener with
		// no cast; a host that does not implement the interface throws ClassCastException here.
		if (!(activity instanceof OnBottomBannerListener)) {
			throw new ClassCastException(activity.toString() + PostpaidBillDetailDTO.decodeString(""));
		}
		
		listener = (OnBottomBannerListener) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setHasOptionsMenu(true);
		
		// Both are built from the application context. Every request in this class reads its
		// timeout from serverConfig and is sent through aQuery, so requests only work after
		// onCreate.
		serverConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
		aQuery = new AQuery(getActivity().getApplicationContext());
	}

	// Accessors used by the request and listener classes
	public static TextView getBannerTitleView(BottomBannerFragment fragment) { return fragment.bannerTitleView; }
	public static TextView getBannerContentView(BottomBannerFragment fragment) { return fragment.bannerContentView; }
	public static void callRequestContents(BottomBannerFragment fragment) { fragment.requestContents(); }
	/**
	 * Undoes the GONE set in onActivityCreated and then plays the slide-in. The drawer field is
	 * only set in onCreateView, so calling this before the view exists throws
	 * NullPointerException.
	 */
	public static void callShowDrawer(BottomBannerFragment fragment) {
		fragment.drawer.setVisibility(View.VISIBLE);
		fragment.animateDrawerIn();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootLayout = inflater.inflate(R.layout.bottom_banner_fragment, container, false);
		
		// 하단 배너
		drawer = (SlidingDrawer) rootLayout.findViewById(R.id.sd_notice);
		// Registering the fragment as both listeners routes the drawer's state changes to
		// onDrawerOpened and onDrawerClosed.
		drawer.setOnDrawerOpenListener(this);
		drawer.setOnDrawerCloseListener(this);
		
		bannerTitleView = (TextView) rootLayout.findViewById(R.id.tv_banner_title);
		bannerContentView = (TextView) rootLayout.findViewById(R.id.tv_banner_content);
		
		Button btn = (Button) rootLayout.findViewById(R.id.btn_postpaid);
		btn.setOnClickListener(new PostpaidClickListener(this));
		
		return rootLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The drawer is hidden here and becomes visible only through callShowDrawer.
		super.onActivityCreated(savedInstanceState);
		
		// 하단 배너 숨김
		drawer.setVisibility(View.GONE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		
		// Once the host is detached, the null checks in onDrawerOpened and onDrawerClosed skip the
		// callbacks.
		if (listener != null) {
			listener = null;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// 하단 배너 숨김
		if(drawer != null) {
			drawer.setVisibility(View.GONE);
		}
		
		// 요청 중인 Request 모두 Cancel
		if(bannerRequest != null) {
			// Each field holds only the most recent request of its kind, because each request
			// method replaces it.
			bannerRequest.cancel();
		}
		if(contentsRequest != null) {
			contentsRequest.cancel();
		}
		
		// 등록된 Network 모두 Clear
		if(aQuery != null) {
			aQuery.clear();
		}
	}
	
	@Override
	public void onDrawerOpened() {
		// 하단 배너가 열렸을 때는 열기 버튼 이미지를 닫기로 변경
		if (bannerTitleView != null) {
			// Only the right-hand compound drawable is set. Passing null for the other sides
			// removes any left, top or bottom drawable.
			bannerTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.btn_down), null);
		}
		
		// Callback 함수 호출
		if (listener != null) {
			listener.onBottomBannerOpened();
		}
	}
	
	@Override
	public void onDrawerClosed() {
		// 하단 배너가 닫혔을 때는 닫기 버튼 이미지를 열기로 변경
		if (bannerTitleView != null) {
			bannerTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.btn_up), null);
		}
		
		// Call back 함수 호출
		if (listener != null) {
			listener.onBottomBannerClosed();
		}
	}

	public void close() {
		// This does nothing if the view has not been created yet.
		if (drawer != null) {
			drawer.close();
		}
	}
	
	public void getData(String serialNo) {
		if (serialNo == null || "".equals(serialNo)) {
			serialNo = "";
		}else if(!"".equals(serialNo) && !"".equals(serialNo) && !"".equals(serialNo) && !"".equals(serialNo)) {
			serialNo = "";
		}
		// Whatever the input, a banner request is always sent, with the possibly replaced
		// serialNo.
		requestBanner(serialNo);
	}

	/**
	 * 
	 *  하단 배너 정보 요청
	 *  
	 * @param serialNo
	 * 	배너 정보 요청 파라미터
	 */
	private void requestBanner(String serialNo) {
		// A new request object replaces the stored one on every call, and its timeout comes from
		// the server config.
		bannerRequest = new BannerRequest(this, serialNo);
		bannerRequest.setGZip(false);
		bannerRequest.setTimeout(serverConfig.getTimeOut());
		bannerRequest.timeout(serverConfig.getTimeOut());
		
		try {
			// 1. 하단 배너 조회
			String url = serverConfig.getAfInviteBannerTitleUrl()	// Web 주소
							+ GPlayVersionChecker.decodeString("")
							+ serialNo	// 파라미터 문자
							+ PostpaidBillDetailDTO.decodeString("");
			
			LogHelper.d(logTag, logTag + GPlayVersionChecker.decodeString("") + url);
			
			// The call is asynchronous, and the response is handled by bannerRequest as a String.
			// If building the URL throws, the error is only printed, no request is sent and the
			// drawer stays hidden.
			aQuery.ajax(url, null, String.class, bannerRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 *  하단 배너 컨텐츠(상세 정보) 요청
	 * 
	 */
	private void requestContents() {
		
		// Like requestBanner, this replaces the stored request. Its URL has no serial parameter.
		contentsRequest = new ContentsRequest(this);
		contentsRequest.setGZip(false);
		contentsRequest.setTimeout(serverConfig.getTimeOut());
		contentsRequest.timeout(serverConfig.getTimeOut());
		
		try {
			// 1. 하단 배너 컨텐츠 조회
			String url = serverConfig.getAfInviteBannerContentsUrl()	// Web 주소
							+ GPlayVersionChecker.decodeString("")
							;
			
			LogHelper.d(logTag, logTag + PostpaidBillDetailDTO.decodeString("") + url);
			
			aQuery.ajax(url, null, String.class, contentsRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 *  하단 배너 오픈 Animation
	 *  
	 *  주어진 시간(millsecond) 동안 화면의 하단에서 부터 화면에 구성된 위치로 이동시킨다.
	 * 
	 */
	private void animateDrawerIn() {
		AnimationSet set = new AnimationSet(true);
		set.setInterpolator(new AccelerateInterpolator());
		
		// The drawer starts 230 pixels below its laid-out position and moves up to offset 0 over
		// 1000 ms. setFillAfter keeps it at the end position.
		Animation translate = new TranslateAnimation(0, 0, 230, 0);
		translate.setDuration(1000);
		translate.setFillAfter(true);
		
		drawer.startAnimation(translate);
	}
}
