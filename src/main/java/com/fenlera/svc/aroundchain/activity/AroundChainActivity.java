/*
 * Shows nearby chain stores on a map screen hosted inside a side-menu drawer. When the map reports
 * the device position, onCurrentLocationUpdate draws a circle of the chosen radius (500, 1000 or
 * 1500 m) and asks GisInterface for stores within it. onReceivedGisResult then fills seven
 * index-aligned lists, and startMarker adds a custom-logo marker for each store whose id belongs
 * to the category picked by a stored preference. Tapping a marker looks up its list index by
 * coordinate prefix and opens a detail dialog, while finishing a map move reverse-geocodes the new
 * centre into the address label. onCreate must call gnbSetting before any view lookup, because
 * that call installs the layout and opens the preferences.
 */
package com.fenlera.svc.aroundchain.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GisRequestData;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.GisResultData;
import com.fenlera.dto.LostStolenReportResultData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.aroundchain.dialog.AroundChainDialog;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

import net.daum.mf.map.api.MapCircle;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapReverseGeoCoder;
import net.daum.mf.map.api.MapView;
import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * 주변 체인점 지도 Activity
 */
public class AroundChainActivity extends LeftAllMenuActivity implements MapReverseGeoCoder.ReverseGeoCodingResultListener,
		MapView.CurrentLocationEventListener, MapView.MapViewEventListener, GisInterface.onGisInterfaceListener, MapView.POIItemEventListener,
		MapView.OpenAPIKeyAuthenticationResultListener {
	// 지구 반지름 (km)
	public static final double EARTH_RADIUS_KM = 6371.0;
	
	private final String className = this.getClass().getSimpleName();
	private Resources res;
	private Context cntx;
	
	private SharedPreferences sp;
	
	// ----------------------------------------------------------------------------기본
	// 컴포넌트 선언
	private TextView tv_title;
	private ImageButton btn_left;
	
	// ----------------------------------------------------------------------------일반 컴포넌트 변수 선언
	private TmoneyDialog dialog_gps;
	private TmoneyProgressDialog indicator;
	private TmoneyDialogSinglechoice dialog_singlechoice;
	private AroundChainDialog group;
	
	/**
	 * Latitude (y) and longitude (x) of the latest centre, overwritten both by location updates
	 * and by map-move callbacks. The GIS request and the drawn circle use these values.
	 */
	private double y, x;
	/**
	 * Distance in whole metres from the request point to the last tapped marker, as returned by
	 * calculateDistance. The detail dialog shows it followed by the distance unit string.
	 */
	private int distance;
	
	// ----------------------------------------------------------------------------Imageubtton 변수 선언
	private ImageButton btn_currentLocation, btn_zoomIn, btn_zoomOut, btn_search;
	private ImageView img_description;
	
	// ----------------------------------------------------------------------------Button 선언
	private Button btn_aroundDistance, btn_allList;
	
	// ----------------------------------------------------------------------------textView 선언
	private TextView tv_address;
	
	// ----------------------------------------------------------------------------Map Vies 선언
	private MapView mapView;
	/**
	 * Holds the reverse geocoder only while an address lookup is running. Both result callbacks
	 * set it back to null, so onBackPressed only cancels a lookup that is still pending.
	 */
	private MapReverseGeoCoder g_reverseGeoCoder = null;
	
	// ---------------------------------------------------------------------------array list
	private ArrayList<String> addr, mstor_Nm, repreMstorId, repreMstorNm, maxX, maxY, tel;
	
	// ---------------------------------------------------------------------------gisinterface 변수선언
	private GisInterface gisInterface;
	/**
	 * Passed to every requestChainList call. onPOIItemSelected later reads its latitude and
	 * longitude as the origin for the marker distance, so it has to hold coordinates before any
	 * marker can be tapped.
	 */
	private GisRequestData gisRequestData;
	
	// ---------------------------------------------------------------------------boolean
	private boolean centerChanged;
	
	// ---------------------------------------------------------------------------int
	private int distanceAround;
	
	// ----------------------------------------------------------------------------오버라이드된 함수
	// 메서드
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base drawer activity has to be set up first, because gnbSetting below calls
		// menuDrawer.
		super.onCreate(savedInstanceState);
		res = getResources();
		cntx = this;
		gnbSetting();
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(R.string.category_chain);
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		btn_left.setOnClickListener(mapClickListener);
		// Replaces the fonts of every view under the content root with the configured asset font.
		// It runs after the title and back button are bound, so views reached by the crawl are
		// already in place.
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this
				.findViewById(android.R.id.content));
		tv_address = (TextView) findViewById(R.id.address);
		// ->distance
		btn_aroundDistance = (Button) findViewById(R.id.around_distance);
		btn_aroundDistance.setOnClickListener(clickListener);
		// ->allList
		btn_allList = (Button) findViewById(R.id.allList);
		btn_allList.setOnClickListener(clickListener);
		// ->btn_currentLocation
		btn_currentLocation = (ImageButton) findViewById(R.id.currentLoactionBtn);
		btn_currentLocation.setOnClickListener(clickListener);
		// ->btn_zoomdown
		btn_zoomOut = (ImageButton) findViewById(R.id.zoomOutBtn);
		btn_zoomOut.setOnClickListener(clickListener);
		// ->btn_zoomUp
		btn_zoomIn = (ImageButton) findViewById(R.id.zoomInBtn);
		btn_zoomIn.setOnClickListener(clickListener);
		// ->img_desc
		img_description = (ImageView) findViewById(R.id.chain_description);
		// ->img_btn
		btn_search = (ImageButton) findViewById(R.id.searchChain);
		btn_search.setOnClickListener(clickListener);
		// The description image is hidden only when the stored preference matches the decoded
		// value. Any other value, including the default returned when the key is missing, leaves
		// it visible.
		if (sp.getString("", "").equals(LostStolenReportResultData.decodeString(""))) {
			img_description.setVisibility(View.GONE);
		} else
			img_description.setVisibility(View.VISIBLE);
		// list 초기화
		addr = new ArrayList<String>();
		// These seven lists are parallel: index i in each of them describes the same store. They
		// are created here once and only cleared and refilled afterwards, never replaced.
		mstor_Nm = new ArrayList<String>();
		repreMstorId = new ArrayList<String>();
		repreMstorNm = new ArrayList<String>();
		maxX = new ArrayList<String>();
		maxY = new ArrayList<String>();
		tel = new ArrayList<String>();
		// The activity registers itself as the listener, so store lists come back through
		// onReceivedGisResult and failures through onGisError handling in onReceivedGisError.
		gisInterface = new GisInterface(cntx, this);
		gisRequestData = new GisRequestData();
		// Only shows a dialog when the location setting does not match. The result is ignored
		// here, and map setup continues either way.
		checkLocationSettings();
		mapView = (MapView) findViewById(R.id.daumMapView);
		// 통신사별 지도 API 키 설정
		if (res.getString(R.string.telecom).equals(""))
			mapView.setDaumMapApiKey("");
		else if (res.getString(R.string.telecom).equals(""))
			mapView.setDaumMapApiKey("");
		else if (res.getString(R.string.telecom).equals(""))
			mapView.setDaumMapApiKey("");
		// The activity is the listener for all four map event sources, so every callback further
		// down is driven by this MapView.
		mapView.setOpenAPIKeyAuthenticationResultListener(this);
		mapView.setMapViewEventListener(this);
		mapView.setCurrentLocationEventListener(this);
		mapView.setPOIItemEventListener(this);
		// The starting radius is 500 m, which matches the toast below and the first entry of the
		// radius dialog. Only 500, 1000 and 1500 produce a circle in onCurrentLocationUpdate.
		distanceAround = 500;
		Toast.makeText(getApplicationContext(), getString(R.string.notify_distance_500m), getResources().getInteger(R.integer.toastLength))
				.show();
		centerChanged = false;
		indicator = new TmoneyProgressDialog(cntx, getString(R.string.indicator_loading));
		
		// The loading indicator stays up until a map callback (a location update, a finished move
		// or a GIS result) dismisses it.
		indicator.show();
		// Writes a preference synchronously with commit(), so the value is already on disk before
		// onCreate returns.
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("", MemberInfoInterface.decodeString(""));
		editor.commit();
	}
	
	/**
	 * 리스트 초기화
	 */
	public void listClear() {
		// Empties all seven parallel lists together so that their indices stay aligned. Clearing
		// only some of them would make marker building read a name or coordinate that belongs to a
		// different store.
		mstor_Nm.clear();
		repreMstorNm.clear();
		repreMstorId.clear();
		maxX.clear();
		maxY.clear();
		tel.clear();
		addr.clear();
	}
	
	/**
	 * @param y1
	 *            1.lat
	 * @param x1
	 *            1.lng
	 * @param y2
	 *            2.lat
	 * @param x2
	 *            2.lng
	 * @return 미터단위의 거리값 리턴
	 */
	public int calculateDistance(double y1, double x1, double y2, double x2) {
		// A zero latitude or longitude in the first point is treated as "no origin", and the
		// method returns 0 m without any computation. Only the first point is checked this way.
		if (y1 == 0 || x1 == 0)
			return 0;
		// This is the haversine formula. For example, with y1 = 37.50, y2 = 37.51 and equal
		// longitudes, dLat = 0.01° = 0.00017453 rad and dLon = 0.
		double dLat = Math.toRadians(y1 - y2);
		double dLon = Math.toRadians(x1 - x2);
		// a is the squared half-chord. In the example, sin²(0.000087266) ≈ 7.615e-9, and the
		// cosine term vanishes because dLon is 0.
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.sin(dLon / 2)
				* Math.sin(dLon / 2);
		// c is the central angle in radians; in the example c ≈ 0.00017453. Using atan2 keeps the
		// result stable when a is close to 0 or 1.
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		// Converts kilometres to metres and rounds to the nearest integer. In the example, 6371 ×
		// 0.00017453 × 1000 ≈ 1112 m.
		return (int) Math.round(EARTH_RADIUS_KM * c * 1000);
	}
	
	/**
	 * @param dp
	 * @return px 단위로 변환한 값 (int형 변환)
	 */
	public int dpToPixel(int dp) {
		// Scales dp by the display density and truncates toward zero. For example, 10 dp at
		// density 2.0 gives 20 px, and 3 dp at density 1.5 gives 4.5, which becomes 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	
	/**
	 * @return 위치 설정이 조건에 맞으면 true, 아니면 안내 다이얼로그를 띄우고 false 반환
	 */
	private boolean checkLocationSettings() {
		// Reads a secure system setting as a string and tests it against two patterns. Both must
		// match for the location setting to count as acceptable.
		String settingValue = Settings.Secure.getString(getContentResolver(), LostStolenReportResultData.decodeString(""));
		boolean firstMatches = settingValue.matches(MemberInfoInterface.decodeString(""));
		// secondMatches is already false whenever firstMatches is false, so the check below
		// reduces to secondMatches.
		boolean secondMatches = firstMatches && settingValue.matches(LostStolenReportResultData.decodeString(""));
		boolean gpsFlag = true;
		// On a mismatch the dialog is shown and cannot be closed by touching outside it. The user
		// has to choose either the settings button (gpsOkListener) or the cancel button
		// (gpsCancelListener).
		if (!(firstMatches && secondMatches)) {
			gpsFlag = false;
			dialog_gps = new TmoneyDialog(AroundChainActivity.this, getString(R.string.notify_gps_check_message), gpsOkListener,
					gpsCancelListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
			dialog_gps.setCanceledOnTouchOutside(false);
			dialog_gps.show();
		}
		// Returns true only when both patterns matched. The dialog has already been shown when it
		// returns false.
		return gpsFlag;
	}
	
	/**
	 * 저장된 카테고리에 따라 마커를 표시한다
	 */
	public void startMarker() {
		// Reads the same preference at each branch and compares it with a decoded value in turn,
		// so the first match wins. A missing or unmatched value falls through to the
		// convenience-store category.
		if (sp.getString("", "").equals(LostStolenReportResultData.decodeString(""))) { // 편의점
			convenienStore();
		} else if (sp.getString("", "").equals(MemberInfoInterface.decodeString(""))) {// 할인점
			bigMart();
		} else if (sp.getString("", "").equals(LostStolenReportResultData.decodeString(""))) {// 베이커리
			bakery();
		} else if (sp.getString("", "").equals(MemberInfoInterface.decodeString(""))) {// 커피 / 아이스크림
			coffeeIcecreem();
		} else if (sp.getString("", "").equals(LostStolenReportResultData.decodeString(""))) {// FF / 버거
			fastfood();
		} else if (sp.getString("", "").equals(MemberInfoInterface.decodeString(""))) {// 음식(정식)
			formality();
		} else if (sp.getString("", "").equals(LostStolenReportResultData.decodeString(""))) {// 도서
			bookStore();
		} else if (sp.getString("", "").equals(MemberInfoInterface.decodeString(""))) {// 화장품
			cosmetic();
		} else if (sp.getString("", "").equals(LostStolenReportResultData.decodeString(""))) {// 문화 / 여가
			entertainment();
		} else { // 기본값 : 편의점
			convenienStore();
		}
	}
	
	/**
	 * 편의점
	 */
	public void convenienStore() {
		// Every category method follows the same pattern: loop over all stores, keep those whose
		// id is in the category's id set, build a marker and pick a logo. Markers are only added,
		// so callers must call removeAllPOIItems first to avoid duplicates.
		for (int i = 0; i < repreMstorId.size(); i++) {
			// This id test decides which stores appear in the category; ids outside it are skipped
			// without a marker.
			if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))) {
				// Each marker is created fresh for one list index, so the name, coordinates and
				// logo all come from the same i across the parallel lists.
				MapPOIItem marker = new MapPOIItem();
				marker.setItemName(repreMstorNm.get(i));
				// The map point takes latitude first, so maxY is the latitude and maxX the
				// longitude. parseDouble throws if the GIS string is not numeric.
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				// Chooses the logo by exact id; several ids share a logo. Any id not listed here
				// gets the default logo.
				if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_cu);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_mini);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_buy_the_way);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_seven);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_gs25);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_gs25);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				// The marker keeps no link back to its list index. onPOIItemSelected later
				// recovers the index by comparing coordinates.
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 할인마트
	 */
	public void bigMart() {
		// The discount-store category uses the same filter-and-mark loop, with its own id set and
		// logos.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				// Unlike convenienStore, the label joins the representative name, a decoded
				// separator and the branch name, so the dialog and the marker show the branch as
				// well.
				marker.setItemName(repreMstorNm.get(i) + MemberInfoInterface.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// The logo chain is tested in order, and an id that is not listed falls through to
				// the default logo in the final else.
				if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_gs25);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_wastons);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 베이커리
	 */
	public void bakery() {
		// The bakery category uses the same loop, with its own id set.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				// The label is the representative name plus the branch name, joined by a decoded
				// separator.
				marker.setItemName(repreMstorNm.get(i) + MemberInfoInterface.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// Ids listed here map to brand logos or to the default logo; unlisted ids fall
				// through to the default.
				if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_crown);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_crown);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_crown);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_dunkin);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_paris);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_crown);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_mister);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 커피 / 아이스 크림
	 */
	public void coffeeIcecreem() {
		// The coffee and ice-cream category uses the same loop, with its own id set.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				// The separator is decoded through LostStolenReportResultData here, unlike bigMart
				// and bakery, which decode it through MemberInfoInterface.
				marker.setItemName(repreMstorNm.get(i) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// Most listed ids in this chain use the default logo; only a few map to brand
				// images.
				if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_starbucks);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_jamba);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_pascucci);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_baskin);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_tiamo);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_angel);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * FF / 버거
	 */
	public void fastfood() {
		// The fast-food category tests only a short id set of four comparisons.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				// The marker label is the representative name, the decoded separator and the
				// branch name.
				marker.setItemName(repreMstorNm.get(i) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// An id outside the tested values uses the default logo.
				if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_all_dduck);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_lotteria);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_mac);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 음식 (정식)
	 */
	public void formality() {
		// The meal-restaurant category uses the same loop, with its own id set.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				marker.setItemName(repreMstorNm.get(i) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// Logos are picked by exact id match, with the default logo for anything that is
				// not listed.
				if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_streat);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_obong);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_bitun);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 도서
	 */
	public void bookStore() {
		// The bookstore category tests a three-comparison id set.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				marker.setItemName(repreMstorNm.get(i) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// All three listed ids use the same logo; the final else only runs for ids that
				// passed the filter but are not listed here.
				if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_kybo);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_kybo);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_kybo);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 화장품
	 */
	public void cosmetic() {
		// The cosmetics category uses the same loop, with a six-comparison id set.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				marker.setItemName(repreMstorNm.get(i) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// Each listed id maps to its own brand logo, and the default covers the rest.
				if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_inisfree);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_etude);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_holika);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_tony_moly);
				else if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_the_face_shop);
				else if (repreMstorId.get(i).equals(LostStolenReportResultData.decodeString("")))
					marker.setCustomImageResourceId(R.drawable.shop_logo_aritaum);
				else
					marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				mapView.addPOIItem(marker);
			}
		}
	}
	
	/**
	 * 문화 / 여가
	 */
	public void entertainment() {
		// The culture and leisure category uses the same loop, with its own id set.
		for (int i = 0; i < repreMstorId.size(); i++) {
			if (repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))
					|| repreMstorId.get(i).equals(LostStolenReportResultData.decodeString(""))
					|| repreMstorId.get(i).equals(MemberInfoInterface.decodeString(""))) {
				MapPOIItem marker = new MapPOIItem();
				marker.setItemName(repreMstorNm.get(i) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(i)); // 마커위 표시될 이름...
				marker.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(maxY.get(i)), Double.parseDouble(maxX.get(i))));
				marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 CustomImage로 지정.
				marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
				marker.setShowDisclosureButtonOnCalloutBalloon(false);
				marker.setDraggable(false);
				
				// 모든 항목에 기본 마커 이미지 사용
				marker.setCustomImageResourceId(R.drawable.shop_logo_default);
				// Every matching store in this category gets the same default-logo marker.
				mapView.addPOIItem(marker);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open drawer. It only leaves the screen when the drawer is fully
		// closed; while the drawer is being dragged (neither open nor closed), back does nothing.
		if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN)
			menuDrawer.closeMenu();
		else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
			// Cancels an address lookup that is still running, so its callback cannot touch
			// tv_address after the screen has closed.
			if (g_reverseGeoCoder != null)
				g_reverseGeoCoder.cancelFindingAddress();
			// finish() runs before MainActivity starts, so this screen is removed from the back
			// stack instead of staying under the main screen.
			finish();
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	/** Whether the menu is open over the map (the top bar's menu mode). */
	public boolean gnbMode = false;

	/**
	 * Set from the drawer listener below: true only while the drawer is fully open.
	 */
	public void setGnbMode(boolean gnbMode) {
		this.gnbMode = gnbMode;
	}

	/**
	 * Sets the drawer content, touch mode and width, and opens the preferences used by the rest of
	 * onCreate, so it must run before any findViewById.
	 */
	public void gnbSetting() {
		// GNB 설정
		menuDrawer.setContentView(R.layout.around_chain_activity);
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setDropShadowEnabled(false);
		// Assigns sp, which onCreate, startMarker and the category methods read. It depends on
		// cntx, which onCreate assigns just before calling this method.
		sp = cntx.getSharedPreferences("", MODE_PRIVATE);
		// The drawer width comes from an int preference. If the key is missing, the default of 0
		// is used.
		menuDrawer.setMenuSize(sp.getInt("", 0));
		menuDrawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {
			
			@Override
			public void onDrawerStateChange(int oldState, int newState) {
				// Any state other than fully open, including opening and closing, counts as not in
				// menu mode.
				if (newState == MenuDrawer.STATE_OPEN)
					setGnbMode(true);
				else {
					setGnbMode(false);
				}
			}
			
			@Override
			public void onDrawerSlide(float openRatio, int offsetPixels) {
			}
		});
	}
	
	// --------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// 클릭 리스너
	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	
	// ---------------------------------------------------------------------------gnb
	// 관련 리스너
	public View.OnClickListener mapClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Toggles the drawer only when it is fully open or fully closed; taps during a drag or
			// an animation are ignored.
			if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED)
				menuDrawer.toggleMenu();
			else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN)
				menuDrawer.toggleMenu();
		}
	};
	
	/**
	 * Base-activity hook: the whole window is dragged when the menu slides.
	 */
	@Override
	public int getDragMode() {
		return MenuDrawer.MENU_DRAG_WINDOW;
	}
	
	/**
	 * Base-activity hook: the drawer sits on the start edge.
	 */
	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}
	
	// ---------------------------------------------------------------------------리스너
	public View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Dispatches by view id; a view with any other id does nothing.
			switch (v.getId()) {
			case R.id.searchChain:
				// Goes to the main screen without finishing this one, unlike onBackPressed, so
				// this map stays in the back stack.
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				break;
			case R.id.around_distance:
				// Opens the radius chooser, which cannot be dismissed by an outside tap.
				// categoryItemClickListener handles the pick and closes the dialog.
				dialog_singlechoice = new TmoneyDialogSinglechoice(cntx, getResources().getStringArray(R.array.distance_text), categoryItemClickListener);
				dialog_singlechoice.setCanceledOnTouchOutside(false);
				dialog_singlechoice.show();
				break;
			case R.id.allList:
				// Only shows a toast; no list screen is opened.
				Toast.makeText(getApplicationContext(), "목록 보기", Toast.LENGTH_SHORT).show();
				break;
			case R.id.currentLoactionBtn:
				// Clears the store lists before tracking restarts, so a marker tap during the wait
				// finds no stale entries. The next location update refills them through the GIS
				// request.
				listClear();
				indicator.show();
				// Restarting tracking makes the map deliver a fresh position to
				// onCurrentLocationUpdate, which redraws the circle and sends a new request.
				mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
				break;
			case R.id.zoomInBtn:
				mapView.zoomIn(true);
				break;
			case R.id.zoomOutBtn:
				mapView.zoomOut(true);
				break;
			}
		}
	};
	
	/**
	 * Confirm button of the location dialog: opens the system location settings, then closes the
	 * dialog.
	 */
	private View.OnClickListener gpsOkListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			dialog_gps.cancel();
		}
	};
	/**
	 * Cancel button of the location dialog: starts the main screen without finishing this activity
	 * or closing the dialog.
	 */
	private View.OnClickListener gpsCancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	};
	// ---------------------------------------------------------------------------adapter
	// 셋팅
	// 반경 선택
	private AdapterView.OnItemClickListener categoryItemClickListener = new AdapterView.OnItemClickListener() {
		// Maps dialog rows to radii in metres: 0 gives 500, 1 gives 1000 and 2 gives 1500. Any
		// other position keeps the previous radius.
		@Override
		public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
			switch (position) {
			case 0:
				distanceAround = 500;
				break;
			case 1:
				distanceAround = 1000;
				break;
			case 2:
				distanceAround = 1500;
				break;
			}
			
			// The toast reflects the resulting radius, so an unmapped row repeats the notice for
			// the current radius.
			if (distanceAround == 500) {
				Toast.makeText(getApplicationContext(), getString(R.string.notify_distance_500m), getResources().getInteger(R.integer.toastLength))
						.show();
			} else if (distanceAround == 1000) {
				Toast.makeText(getApplicationContext(), getString(R.string.notify_distance_1km), getResources().getInteger(R.integer.toastLength))
						.show();
			} else if (distanceAround == 1500) {
				Toast.makeText(getApplicationContext(), getString(R.string.notify_distance_1_5km), getResources().getInteger(R.integer.toastLength))
						.show();
			}
			// The button shows the number followed by the unit string, for example 1000 followed
			// by the distance unit.
			btn_aroundDistance.setText(distanceAround + getString(R.string.distance_unit));
			
			// Restarting tracking triggers onCurrentLocationUpdate, which uses the new radius for
			// the circle and the GIS request.
			mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
			// Closes the same dialog instance that the around_distance click created and stored in
			// dialog_singlechoice.
			dialog_singlechoice.dismiss();
		}
	};
	/**
	 * After a pick, rebuilds the markers from the lists already loaded, with no new request;
	 * removing them first avoids duplicate markers.
	 */
	private AdapterView.OnItemClickListener chainItemClickListener = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
			// 선택 후 마커를 다시 표시
			dialog_singlechoice.dismiss();
			mapView.removeAllPOIItems();
			startMarker();
		}
	};
	
	// ----------------------------------------------------------------------------일반
	// 메서드
	// ----------------------------------------------------------------------------
	@Override
	public void onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder arg0) {
		// On failure the label shows a fixed message, and the field is released so that back does
		// not try to cancel a finished lookup.
		tv_address.setText(getString(R.string.do_not_notify_address));
		g_reverseGeoCoder = null;
	}
	
	@Override
	public void onReverseGeoCoderFoundAddress(MapReverseGeoCoder arg0, String result) {
		// Shows the address string as returned, then clears the reference, which marks the lookup
		// as finished.
		tv_address.setText(result);
		g_reverseGeoCoder = null;
	}
	
	/**
	 * Balloon, button and drag events are not handled; markers are created non-draggable.
	 */
	@Override
	public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem) {
		
	}
	
	@Override
	public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem, MapPOIItem.CalloutBalloonButtonType buttonType) {
	}
	
	@Override
	public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint mapPoint) {
	}
	
	@Override
	public void onPOIItemSelected(MapView mapView, MapPOIItem poiItem) {
		// Re-centres on the tapped marker at zoom level 1 with animation, then measures its
		// distance from the latitude and longitude stored in gisRequestData.
		MapPoint.GeoCoordinate geoCoord = poiItem.getMapPoint().getMapPointGeoCoord();
		mapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(geoCoord.latitude, geoCoord.longitude), 1, true);
		distance = calculateDistance(Double.parseDouble(gisRequestData.getLat()), Double.parseDouble(gisRequestData.getLng()), geoCoord.latitude, geoCoord.longitude);
		
		String tmpPoiLng;
		String tmpPoiLat;
		String tmpLng;
		String tmpLat;
		// If no stored coordinate matches, position stays 0 and the dialog shows the first store's
		// details.
		int position = 0;
		// 좌표 앞자리를 비교해 선택된 마커의 인덱스를 찾는다
		tmpPoiLng = Double.toString(geoCoord.longitude).substring(0, 8);
		tmpPoiLat = Double.toString(geoCoord.latitude).substring(0, 6);
		for (int i = 0; i < maxX.size(); i++) {
			// A stored value shorter than the prefix length is compared whole. It can then only
			// match if the marker's string prefix is exactly that value.
			if (maxX.get(i).length() >= 8)
				tmpLng = maxX.get(i).substring(0, 8);
			else
				tmpLng = maxX.get(i);
			if (maxY.get(i).length() >= 6)
				tmpLat = maxY.get(i).substring(0, 6);
			else
				tmpLat = maxY.get(i);
			// Both prefixes must match, and the first matching index wins. Two stores that share
			// the same prefixes would both resolve to the earlier one.
			if (tmpLng.equals(tmpPoiLng) && tmpLat.equals(tmpPoiLat)) {
				LogHelper.d(MemberInfoInterface.decodeString(""), String.valueOf(i));
				position = i;
				break;
			}
		}
		// The dialog reads the name, address and phone at one index, so all four lists must have
		// been filled together by onReceivedGisResult.
		group = new AroundChainDialog(this, repreMstorNm.get(position) + LostStolenReportResultData.decodeString("") + mstor_Nm.get(position),
				addr.get(position), tel.get(position), distance + getString(R.string.distance_unit));
		group.setCanceledOnTouchOutside(true);
		group.show();
	}
	
	@Override
	public void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float v) {
	}
	
	@Override
	public void onCurrentLocationUpdate(MapView view, MapPoint mapPoint, float v) {
		// The first location fix ends the loading state that onCreate or the location button
		// started.
		indicator.dismiss();
		// Empties the lists before a new request, so marker taps in the gap do not use results
		// from the previous centre.
		listClear();
		MapPoint.GeoCoordinate mapPointGeo = mapPoint.getMapPointGeoCoord();
		y = mapPointGeo.latitude;
		x = mapPointGeo.longitude;
		// Only one radius circle is kept; the old one is removed before the new one is drawn.
		mapView.removeAllCircles();
		MapCircle circle = null;
		// 선택된 반경에 맞는 원 표시
		if (distanceAround == 500) {
			// Draws the circle with radius distanceAround in metres, using a half-transparent red
			// (alpha 128) and a fully transparent colour.
			circle = new MapCircle(MapPoint.mapPointWithGeoCoord(y, x), 500, Color.argb(128, 255, 0, 0), Color.argb(0, 0, 0, 0));
		} else if (distanceAround == 1000) {
			circle = new MapCircle(MapPoint.mapPointWithGeoCoord(y, x), 1000, Color.argb(128, 255, 0, 0), Color.argb(0, 0, 0, 0));
		} else if (distanceAround == 1500) {
			circle = new MapCircle(MapPoint.mapPointWithGeoCoord(y, x), 1500, Color.argb(128, 255, 0, 0), Color.argb(0, 0, 0, 0));
		}
		// circle stays null only if distanceAround is not 500, 1000 or 1500. The radius picker
		// never sets any other value.
		mapView.addCircle(circle);
		// The request that follows sends longitude (x) before latitude (y) and the radius as a
		// decimal string, for example "500". Its result arrives in onReceivedGisResult or
		// onReceivedGisError.
		centerChanged = true;
		// 센터 획득 이후 gis 요청
		gisInterface.requestChainList(gisRequestData, Double.toString(x), Double.toString(y), Integer.toString(distanceAround));
		// The indicator comes back for the request and is closed either by the result callback or
		// by the timer below, whichever runs first.
		indicator.show();
		// 3초 후 로딩 표시 종료
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Caps the loading display at 3000 ms even when no result or error callback
				// arrives.
				indicator.dismiss();
			}
		}, 3000);
		// Clears old markers so that only markers from the new result remain after startMarker
		// adds them.
		mapView.removeAllPOIItems();
		// Hides the map's own location marker once a fix has been received.
		if (mapView.isShowingCurrentLocationMarker()) {
			mapView.setShowCurrentLocationMarker(false);
		}
	}
	
	/**
	 * Cancelled and failed location updates are ignored, so the indicator is only cleared by its 3
	 * s timer or by a later callback.
	 */
	@Override
	public void onCurrentLocationUpdateCancelled(MapView mapView) {
	}
	
	@Override
	public void onCurrentLocationUpdateFailed(MapView mapView) {
	}
	
	@Override
	public void onMapViewCenterPointMoved(MapView arg0, MapPoint arg1) {
	}
	
	@Override
	public void onMapViewDoubleTapped(MapView arg0, MapPoint arg1) {
	}
	
	@Override
	public void onMapViewDragEnded(MapView arg0, MapPoint arg1) {
	}
	
	@Override
	public void onMapViewDragStarted(MapView arg0, MapPoint arg1) {
	}
	
	@Override
	public void onMapViewInitialized(MapView view) {
		// 기본 위치의 위도, 경도를 지도 중심으로 Setting
		double lat = Double.parseDouble(getString(R.string.kscc_location_lat));
		// The start centre is parsed from two string resources; parseDouble throws if either
		// resource is not numeric.
		double lon = Double.parseDouble(getString(R.string.kscc_location_lng));
		// Centres without animation, so the map starts at the default point before tracking moves
		// it.
		mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(lat, lon), false);
		// Starts tracking, which leads to onCurrentLocationUpdate and the first store request.
		mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
		// Shows the loading indicator until the first location fix arrives.
		indicator.show();
	}
	
	@Override
	public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {
		
	}
	
	@Override
	public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {
		// Ending a pan or zoom clears the loading indicator, even if a GIS request is still
		// running.
		indicator.dismiss();
		// Starts a new address lookup for the new centre. The field holds it until one of the two
		// result callbacks clears it.
		g_reverseGeoCoder = new MapReverseGeoCoder("", mapPoint, this, this);
		g_reverseGeoCoder.startFindingAddress();
		// Records the moved centre in y and x. Moving the map alone sends no store request.
		MapPoint.GeoCoordinate geoCoordinate = mapPoint.getMapPointGeoCoord();
		y = geoCoordinate.latitude;
		x = geoCoordinate.longitude;
		// Only the location-update and map-move callbacks set this flag.
		centerChanged = true;
	}
	
	@Override
	public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {
	}
	
	@Override
	public void onMapViewZoomLevelChanged(MapView arg0, int arg1) {
	}
	
	@Override
	public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int resCode, String resMessage) {
	}
	
	/**
	 * GIS에서 받아온 데이터를 리스트에 담고 마커를 표시한다
	 */
	@Override
	public void onReceivedGisResult(GisResult gisResult) {
		// 리스트 클리어
		listClear();
		// The list refill below keeps the lists index-aligned because all seven receive one
		// element per result entry.
		indicator.dismiss();
		// Every entry is cast to GisResultData. Its coordinates are kept as strings, and marker
		// building parses them later.
		for (int i = 0; i < gisResult.getResultList().size(); i++) {
			// Each iteration appends to all seven lists in the same order, so index i in each list
			// refers to result entry i.
			addr.add(((GisResultData) gisResult.getResultList().get(i)).getAddr());
			mstor_Nm.add(((GisResultData) gisResult.getResultList().get(i)).getMstorNm());
			repreMstorId.add(((GisResultData) gisResult.getResultList().get(i)).getRepreMstorId());
			repreMstorNm.add(((GisResultData) gisResult.getResultList().get(i)).getRepreMstorNm());
			maxY.add(((GisResultData) gisResult.getResultList().get(i)).getY());
			maxX.add(((GisResultData) gisResult.getResultList().get(i)).getX());
			tel.add(((GisResultData) gisResult.getResultList().get(i)).getTel());
		}
		// Draws markers only for the saved category's ids. Stores outside it stay in the lists but
		// get no marker.
		startMarker();
	}
	
	/**
	 * On an error the message is only logged. The lists stay empty from the earlier clear, and the
	 * indicator closes by its timer.
	 */
	@Override
	public void onReceivedGisError(int resultCode, String resultMessage) {
		// 정상 리턴값이 아닌경우
		LogHelper.d(LostStolenReportResultData.decodeString(""), resultMessage);
	}
}
