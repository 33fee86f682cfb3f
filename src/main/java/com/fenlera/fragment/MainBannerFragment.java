/*
 * Drives the main screen's banner column. onCreate gathers the preference singletons, statistics
 * codes and an AdminInterface listener. onCreateView builds one BannerItem per slot; the first
 * slots are fixed, and the rest get a dataIndex that maps them to server result positions.
 * onActivityCreated requests the banner list. The result callback stores it and hands each entry's
 * image path to the slot with the same dataIndex. Clicks look up the slot by view id: data-bound
 * slots branch on the stored entry's type code, and fixed slots open the calendar app or the gspop
 * screen. onScroll fades the top banners and slides the movable ones, and onDestroy releases every
 * item.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import appiron.BannerClickListener;
import appiron.BannerItem;
import appiron.CancelListener;
import appiron.ConfirmListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MyAroundProductResultData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.event.activity.EventMainDetailActivity;
import com.fenlera.svc.gspop.activity.GspopMainActivity;
import com.fenlera.svc.inapp.InAppHelper;
import com.fenlera.svc.point.activity.PointDetailActivity;
import com.fenlera.svc.point.activity.PointMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 설명: 메인의 배너를 담당한다.
 * <br>
 * 이름: MainBannerFragment
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class MainBannerFragment extends Fragment implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener {
	// Only one dialog is kept; each branch that shows a new one dismisses this one first.
	private TmoneyDialog dialog;
	
	private final String logTag = MainBannerFragment.class.getSimpleName();
	// When true, banner_02_layer is made visible and the number of fixed slots grows from two to
	// three.
	private boolean hasSecondBanner = false;
	
	// Created in onCreate with this fragment as its listener, so main-banner results and errors
	// come back to the two callbacks below.
	private AdminInterface adminInterface; 
	// One request object is reused for the banner list, every statistics call and every hit
	// report.
	private AdminRequestData adminRequestData;
	
	// mainData supplies the screen density used by onScroll and the main-banner marker checked by
	// the result callback.
	private MainData mainData;
	private TmoneyData tmoneyData;
	private MemberData memberData;
	// Set only by onReceivedAdminResult; handleBannerClick indexes into its result list, so clicks
	// on data-bound banners need a result to have arrived.
	private AdminResult adminResult;
	// Used only for the advertisement banner type in handleBannerClick; it is nulled in onDestroy.
	private AdManagerInstance adManager;
	
	/** 배너 리스트 Fragment 생성시 Component를 세팅하고 관리하기 위해 사용한다. */
	public List bannerList = null;
	
	/** 관리자 통계용 코드 배열 */
	private String[] statisticsCodes;
	
	/** 배너의 타입 */
	private int[] bannerTypes = new int[21];
	
	/** 배너 아이디를 레이아웃에 등록할때 사용한다. */
	private int[] bannerResIds = {
			-1,
			-1,
			R.id.banner_02_layer,
			R.id.banner_03_layer,
			R.id.banner_04_layer,
			R.id.banner_05_layer,
			R.id.banner_06_layer,
			R.id.banner_07_layer,
			R.id.banner_08_layer,
			R.id.banner_09_layer,
			R.id.banner_10_layer,
			R.id.banner_11_layer,
			R.id.banner_12_layer,
			R.id.banner_13_layer,
			R.id.banner_14_layer,
			R.id.banner_15_layer,
			R.id.banner_16_layer,
			R.id.banner_17_layer,
			R.id.banner_18_layer,
			R.id.banner_19_layer,
			R.id.banner_10_layer };
	
	/** 오류 다이얼로그의 확인 버튼 리스너 */
	private View.OnClickListener clickListener = new BannerClickListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the fragment as contributing to the options menu.
		setHasOptionsMenu(true);
		
		// All singletons and the AdminInterface take the application context, so none of them keep
		// a reference to the activity.
		memberData = MemberData.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		mainData = MainData.getInstance(getActivity().getApplicationContext());
		adminInterface = new AdminInterface(getActivity().getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		adminRequestData = new AdminRequestData();
		statisticsCodes = getResources().getStringArray(R.array.app_statistics); // 관리자 통계용 코드배열 리소스
		// Created here, once per fragment, rather than on each ad click.
		adManager = new AdManagerInstance(getActivity().getApplicationContext(), getResources());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.main_banner_fragment, null);
		
		// 두번째 배너 레이어를 제어.
		if(hasSecondBanner)
			layout.findViewById(R.id.banner_02_layer).setVisibility(View.VISIBLE);
		
		// The list has one entry per slot, so its length is taken from bannerTypes (21).
		bannerList = new ArrayList(); // 배너 리스트를 생성함.
		
		BannerItem bannerItem;
		// With hasSecondBanner false, slots 0 and 1 get dataIndex -1, slot 2 gets 0 and slot 20
		// gets 18. With it true, slot 2 is also fixed and the data indices run from 0 to 17.
		int movableStartLineIndex = hasSecondBanner ? 3 : 2; // dataIndex가 시작되기 전의 고정 배너 수
		
		for(int i=0; i<bannerTypes.length; i++) {
			bannerItem = new BannerItem(this);
			// Slots 0 and 1 are never movable. The last argument is true only for slot 2, and only
			// when hasSecondBanner is set.
			bannerItem.setup(
					layout, 
					i < movableStartLineIndex ? -1 : i-movableStartLineIndex, 	// 고정 배너는 dataIndex를 -1로 설정함. 나머지는 0으로 시작. 
					bannerResIds[i], 		// 해당 배너의 아이디(레이어)
					bannerTypes[i], 		// 해당 배너의 종류
					this,					// 리스너
					i < 2 ? false : true, 	// 고정 배너일 경우 false(움직여서는 안되므로)
					hasSecondBanner ? (i == 2 ? true : false) : false);
			
			// Only slot 0 is flagged as the first item.
			if(i == 0)
				bannerItem.setFirstItem(true);
			else
				bannerItem.setFirstItem(false);
			
			bannerList.add(bannerItem);
		}
		
		return layout;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogHelper.d(logTag, MyAroundProductResultData.decodeString("") + ((savedInstanceState == null)? InAppHelper.decodeString("") : MyAroundProductResultData.decodeString("")));
		
		// The banner list is requested only on a fresh start; when the fragment is recreated with
		// saved state, no request is sent.
		if(savedInstanceState == null)
			adminInterface.requestAdminMainBanner(adminRequestData);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// There is no increment: each pass releases and removes index 0, and the rest shift down
		// until the list is empty.
		for(int i=0; i<bannerList.size();) {
			((BannerItem)bannerList.get(i)).release();
			bannerList.remove(i);
		}
		
		bannerList.clear();
		// After this, onScroll, the lookups and onClick must not run, because they all go through
		// bannerList.
		bannerList = null;
		adminRequestData = null;
		adManager = null;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.banner_01 :
				// 달력 배너 클릭, 달력 앱을 호출함
				if(getActivity().getPackageManager().getLaunchIntentForPackage(getString(R.string.calendar_package)) != null) { // 달력 앱 확인
					Uri i = Uri.parse(MyAroundProductResultData.decodeString(""));
					Intent it = new Intent(InAppHelper.decodeString(""), i);
					
					try {
						// The statistics call comes before startActivity, so it is recorded even
						// if the launch throws ActivityNotFoundException.
						adminInterface.requestAdminStatisticsApp(adminRequestData, statisticsCodes[126]);
						startActivity(it);
					} catch(ActivityNotFoundException e) {
						// The toast duration comes from an integer resource, not a Toast constant.
						Toast.makeText(getActivity().getApplicationContext(), getString(R.string.msg_not_install_calendar), getResources().getInteger(R.integer.toastLength)).show();
					}
				} else {																// 달력 앱 다운로드
					ConfirmListener yesListener = new ConfirmListener(this);
					CancelListener noListener = new CancelListener(this);
					
					// Any dialog already showing is closed so that only one is on screen.
					if(dialog != null)
						dialog.dismiss();
					
					// On API 15 and above, a two-button confirm/cancel dialog is built; older
					// versions get a single confirm button.
					if(Build.VERSION.SDK_INT >= 15) {
						dialog = new TmoneyDialog(getActivity(), getString(R.string.calendar_not_install), yesListener, noListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
					} else {
						dialog = new TmoneyDialog(getActivity(), getString(R.string.calendar_not_install_version), yesListener, getString(R.string.btn_check));
					}
					
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}
				break;
			
			default :
				// Returns null when no slot has this view id; for a shared id, the first matching
				// slot wins.
				BannerItem result = getBannerListGetAtResId(v.getId());
				
				if(result != null) {
					int dataIndex = result.getDataIndex(); // 서버에서 받아오는 배너인 경우 index가 -1이 아니게 된다.
					
					if(dataIndex != -1) { // 데이터가 들어가는 배너일 경우
						// A non-negative dataIndex points into adminResult's list. For example,
						// with no second banner, a click on slot 4 passes 2.
						handleBannerClick(dataIndex);
					} else { // 정적 배너일 경우
						if(hasSecondBanner && result.isGspopBanner()) { // 경품팝 배너의 경우
							// 관리자 서버 통계 호출 - 배너통계
							adminInterface.requestAdminStatistics(adminRequestData, statisticsCodes[131]);
							
							Intent intent = new Intent(getActivity().getApplicationContext(), GspopMainActivity.class);
							getActivity().startActivity(intent);
							getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						}
					}
				}
				break;
		}
	}
	
	// Looks up the stored result entry at dataIndex and reports a banner hit for every type before
	// dispatching. The type code is then compared with the event, ad, shopping and point codes, in
	// that order. Unmatched types only record the hit. Failures in the ad and shopping branches
	// show the server-failure dialog, whose button uses clickListener; point-branch failures are
	// only printed.
	private void handleBannerClick(int dataIndex) {
		AdminResultData adminResultData = (AdminResultData)adminResult.getResultList().get(dataIndex);
		String tmpBlthSnoString =adminResultData.getBlthSno();
		adminInterface.requestAdminStatisticsBannerHit(adminRequestData, "", tmpBlthSnoString);
		
		if(adminResultData.getBlthTypCd().equals(getString(R.string.CodeBannerEvent))) { // 이벤트 배너인 경우
			Intent intent = new Intent(getActivity().getApplicationContext(), EventMainDetailActivity.class);
			intent.putExtra(MyAroundProductResultData.decodeString(""), adminResultData.getUrlAddr());
			intent.putExtra(InAppHelper.decodeString(""), adminResultData.getBlthTtl());
			
			startActivity(intent);
		} else if(adminResultData.getBlthTypCd().equals(getString(R.string.CodeBannerAD))) { // 광고 배너인 경우
			new Intent(MyAroundProductResultData.decodeString(""));
			
			try {
				// The five advertiser fields are passed by position to callAdProtocol_main; any
				// exception it throws leads to the server-failure dialog below.
				String keyStr = adminResultData.getAdvrId();
				String carrierStr = adminResultData.getAdvrUrl();
				String imgStr = adminResultData.getAdvrChkYn();
				String adUrl = adminResultData.getFrcAdvrId();
				String evtUrl = adminResultData.getFrcId();
				
				adManager.callAdProtocol_main(keyStr, carrierStr, imgStr, adUrl, evtUrl);
			} catch(Exception e) {
				e.printStackTrace();
				if(dialog != null)
					dialog.dismiss();
				
				dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_err_network_server_failure_callcenter), clickListener, getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
			
		} else if(adminResultData.getBlthTypCd().equals(getString(R.string.CodeBannerShopping))) { // 쇼핑 배너인 경우
			Intent intent = new Intent(InAppHelper.decodeString(""));
			
			try {
				String keyStr = memberData.getMemberId();
				String valueStr = memberData.getManageNumber();
				
				String keyStr2 = tmoneyData.getTelNumber();
				String telNumber = tmoneyData.getCardNumber();
				
				String keyStr3 = memberData.getSex(); 
				String valueStr3 = memberData.getBirthDay();
				
				// The nested conditional derives one carrier code string from the telecom
				// resource. That single value is reused for the last three parameter slots.
				String telecomCode = getString(R.string.telecom).equals("") ? MyAroundProductResultData.decodeString("") + getString(R.string.CodeSKT) : (getString(R.string.telecom).equals("") ? InAppHelper.decodeString("") + getString(R.string.CodeKT) : getString(R.string.telecom).equals("") ? MyAroundProductResultData.decodeString("") + getString(R.string.CodeLG) : "");
				String keyStr4 = telecomCode;
				String valueStr4 = telecomCode;
				
				String keyStr5 = telecomCode;
				
				// The parameter string alternates fixed pieces with values in a fixed order:
				// member id, manage number, phone number, card number, sex, birthday, then the
				// carrier code three times.
				String params = InAppHelper.decodeString("") + keyStr;
				params += MyAroundProductResultData.decodeString("") + valueStr;
				
				params += InAppHelper.decodeString("") + keyStr2;
				params += MyAroundProductResultData.decodeString("") + telNumber;
				
				params += InAppHelper.decodeString("") + keyStr3;
				params += MyAroundProductResultData.decodeString("") + valueStr3;
				
				params += InAppHelper.decodeString("") + keyStr4;
				params += MyAroundProductResultData.decodeString("") + valueStr4;
				params += InAppHelper.decodeString("") + keyStr5;

				// The product id and the assembled parameter string go to PointDetailActivity.
				intent = new Intent(getActivity().getApplicationContext(), PointDetailActivity.class);
				intent.putExtra(MyAroundProductResultData.decodeString(""), adminResultData.getPrdId());
				intent.putExtra(InAppHelper.decodeString(""), params);
				
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			} catch(Exception e) {
				e.printStackTrace();
				if(dialog != null)
					dialog.dismiss();
				
				dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_err_network_server_failure_callcenter), clickListener, getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		} else if(adminResultData.getBlthTypCd().equals(getString(R.string.CodeBannerPoint))) {
			LogHelper.d(logTag, logTag + MyAroundProductResultData.decodeString("") +adminResultData.getUrlAddr());
			try {
				// A missing or unparsable URL, or an opaque URI on which getQueryParameter throws,
				// ends in the catch block below, and no screen opens.
				String tmpHttpFNAId = Uri.parse(adminResultData.getUrlAddr()).getQueryParameter("");
				
				LogHelper.d(logTag, logTag + InAppHelper.decodeString("") +tmpHttpFNAId);
				
				Intent intent = new Intent(getActivity().getApplicationContext(), PointMainActivity.class);
				intent.putExtra("", tmpHttpFNAId);
				getActivity().startActivity(intent);
			} catch(Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	
	/**
	 * OnAdminInterfaceListener를 구현하여 서버로부터 메인 배너 정보를 수신한다.
	 */
	@Override
	public void onReceivedAdminResult(AdminResult adminResult) {
		// The result is applied only when its command matches, it has at least one entry, and the
		// stored main-banner marker matches. Afterwards the marker is written back.
		if(adminResult.getCommand().equals("") && adminResult.getCount() > 0 && mainData.getMainBanner().equals("")) {
			this.adminResult = new AdminResult();
			// The received object itself is kept, so later clicks resolve dataIndex against this
			// same list.
			this.adminResult = adminResult;
			applyBannerImages(this.adminResult);
			
			mainData.setMainBanner("");
		}
	}
	
	@Override
	public void onReceivedAdminError(int errorCode, String errorMessage) {
		// 배너를 가져오는 중에 에러가 발생시 추가로 할 내용이 있으면 여기에 정의하면 된다.
	}
	
	@SuppressLint("NewApi")
	public void onScroll(int heightDip) {
		// heightDip divided by this density gives the scroll distance used for both the fade and
		// the slide.
		float mainDpi = mainData.getMainDpi();
		
		// 안드로이드 허니콤 버전 이상의 기능으로서, 스크롤에 따른 배너 위치와 투명도 조절
    	if(Build.VERSION.SDK_INT >= 11) {
    		BannerItem item;
    		
    		for(int i=0; i<bannerList.size(); i++) {
    			item = (BannerItem)bannerList.get(i);
    			
    			// Slots without a layer are skipped and keep their current alpha and position.
    			if(item.getLayer() == null)
    				continue;
    			
    			/*
    			 * 상단 배너는 투명도 조절을 하고, 이동 가능한 배너들은 스크롤에 따라 움직임.
    			 */
    			if(item.isTopBanner()) {
    				// Alpha is 1 - heightDip/mainDpi/300, clamped at zero. For example, with
    				// mainDpi 2, a heightDip of 300 gives 1 - 150/300 = 0.5, and the banner is
    				// fully transparent from 600.
    				item.getLayer().setAlpha(Math.max(1 - heightDip / mainDpi / 300, 0));
    			} else {
    				if(item.isMovable()) {
    					float rate = heightDip / mainDpi;
    					
    					// The resting offset is 300 plus 133 for each slot past index 2, minus the
    					// scroll distance, and never below zero. Slot 4 at rate 100 gives 266 +
    					// 300 - 100 = 466.
    					item.getLayer().setTranslationY(Math.max(((i - 2) * 133) + 300 - rate, 0));
    				}
    			}
    		}
    	}
	}
	
	/**
	 * 수신한 메인 배너 정보의 이미지 경로를 각 배너에 설정함.
	 */
	private void applyBannerImages(AdminResult adminResult) {
		AdminResultData item = (AdminResultData)adminResult.getResultList().get(0);
		String imgPath = item.getImgPath();
		
		// 각 이미지 처리를  수행함.
		for(int i=0; i<adminResult.getResultList().size(); i++) {
			AdminResultData data = (AdminResultData)adminResult.getResultList().get(i);
			BannerItem banner = getBannerListGetAt(i);
			
			if(banner != null)
				banner.setImagePath(data.getImgPath());
		}
	}
	
	/**
	 * 서버에서 내려오는 배너의 경우 BannerItem.dataIndex가 있으므로 해당 값에 의해 배너 정보(리소스 아이디 등)를 찾음.
	 */
	public BannerItem getBannerListGetAt(int searchIndex) {
		// A linear scan that returns the first slot with this dataIndex, or null. Searching for -1
		// returns slot 0, since all fixed slots share it.
		BannerItem item = null;
		
		for(int i=0; i<bannerList.size(); i++) {
			item = (BannerItem)bannerList.get(i);
			
			if(item.getDataIndex() == searchIndex)
				break;
			
			item = null;
		}
		
		return item;
	}
	
	/**
	 * BannerItem의 리소스 아이디로 해당 배너 정보를 찾음.
	 */
	public BannerItem getBannerListGetAtResId(int searchResId) {
		// The first match wins, so slot 20, which reuses banner_10_layer, is never returned ahead
		// of slot 10.
		BannerItem item = null;
		
		for(int i=0; i<bannerList.size(); i++) {
			item = (BannerItem)bannerList.get(i);
			
			if(item.getResId() == searchResId)
				break;
			
			item = null;
		}
		
		return item;
	}
	
	// Gives static callers the fragment's current dialog, which may be null.
	public static TmoneyDialog getDialog(MainBannerFragment fragment) {
		return fragment.dialog;
	}
}
