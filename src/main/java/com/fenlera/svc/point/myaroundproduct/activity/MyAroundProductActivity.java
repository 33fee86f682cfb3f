/*
 * Shows products near the device on a map, with a list that slides over it. Map location updates
 * store the coordinates, draw a radius circle and ask productInterface for products. The result
 * callbacks fill parallel string lists that feed the list adapter and drop a pin per product.
 * Tapping a pin matches its shortened coordinates against those lists to open a detail dialog
 * whose link comes from needParameter. The static accessors let listener and runnable objects
 * built with this activity read and change its private fields. onCreate must run first, because it
 * creates the lists, adapters and interfaces that every later callback uses.
 */
package com.fenlera.svc.point.myaroundproduct.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.AddressConvertCallback;
import appiron.AreaConfirmListener;
import appiron.AreaSearchListener;
import appiron.BackClickListener;
import appiron.DialogCheckListener;
import appiron.DialogOkListener;
import appiron.ListMapSizeRunnable;
import appiron.LoadPageRunnable;
import appiron.LocationUpdateRunnable;
import appiron.PopUpItemClickListener;
import appiron.ProductItemClickListener;
import appiron.RadiusSelectListener;
import appiron.ViewClickListener;

import com.androidquery.AQuery;
import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.MypageAlertResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductListAdapter;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductNoSearchListAdapter;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductPopUpListAdapter;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductDetailDialog;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import net.daum.mf.map.api.MapCircle;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapReverseGeoCoder;
import net.daum.mf.map.api.MapView;

import org.apache.http.HttpResponse;

/**
 * 주변의 상품 화면
 */
@SuppressLint("CommitPrefEdits")
public class MyAroundProductActivity extends TmoneyActivity implements
		AbsListView.OnScrollListener, AdminInterface.OnAdminInterfaceListener,
		MyAroundProductInterface.onMyProductInterfaceListener,
		MapReverseGeoCoder.ReverseGeoCodingResultListener,
		MapView.CurrentLocationEventListener, MapView.MapViewEventListener,
		MapView.OpenAPIKeyAuthenticationResultListener, MapView.POIItemEventListener {

	/**
	 * Class name used as the log tag; onReceivedMyProductError is the only shown user.
	 */
	private final String logTag = getClass().getSimpleName();

	// 액션바 Title
	private TextView titleTextView;
	/**
	 * Back button in the action bar; it uses backClickListener.
	 */
	private ImageButton leftButton;

	/* 현재 사용자 위도, 경도 */
	private double currentLatitude;
	/**
	 * Set first to the fixed resource coordinates in onMapViewInitialized, then replaced on each
	 * onCurrentLocationUpdate, and sent as text in every product request.
	 */
	private double currentLongitude;

	/**
	 * Loading row at the bottom of the list: added again when onScroll asks for the next page and
	 * removed when a result, an empty result or a new location arrives.
	 */
	private View footerView;

	/* DaumMap API */
	public MapView mapView;
	/**
	 * Non-null only while an address lookup started by onMapViewMoveFinished is running; both
	 * geocoder callbacks reset it, so onBackPressed cancels only a lookup still in progress.
	 */
	private MapReverseGeoCoder reverseGeoCoder = null;
	private ImageButton currentLocationButton;
	private ImageButton zoomInButton;
	private ImageButton zoomOutButton;
	private ImageButton area2Button;
	private TextView closeButton;
	private TextView closeButton2;
	private TextView settingTextView;
	private TextView settingTextView2;
	private ImageButton listButton;
	private Button distanceButton;
	// 인트로 화면 정의
	private ImageButton areaButton;
	private RelativeLayout myAreaLayout;
	private LinearLayout moveAreaLayout;
	private TextView moveAreaTextView;
	// 나의 지역 변경 화면 정의2
	private RelativeLayout myArea2Layout;
	private LinearLayout moveArea2Layout;
	private TextView moveArea2TextView;

	// 맵뷰 레이아웃 파라미터
	public ViewGroup.MarginLayoutParams mapLayoutParams;
	// 리스트뷰 레이아웃 파라미터
	public ViewGroup.MarginLayoutParams listViewLayoutParams;
	/**
	 * Bottom section margins; other classes that get this activity can reach them because they are
	 * public.
	 */
	public ViewGroup.MarginLayoutParams bottomLayoutParams;
	public ViewGroup.MarginLayoutParams middleLayoutParams;

	// 본 화면 어답터
	public MyAroundProductListAdapter listAdapter;
	// 빈 리스트일 때 어답터
	public MyAroundProductNoSearchListAdapter noSearchAdapter;
	/**
	 * Sends the product list requests; results come back through the onReceivedMyProduct callbacks
	 * below.
	 */
	public MyAroundProductInterface productInterface;
	public MyAroundProductRequestData productRequestData;
	private AdminInterface adminInterface;
	private AdminRequestData adminRequestData;
	/**
	 * Option label list; productListClear does not reset it.
	 */
	private ArrayList<String> optionLabels;
	private ArrayList<String> categoryLabels;
	/**
	 * These lists are parallel: index i in productNames, productIds, thumbUrls, priceList,
	 * pointTotals, distances, latitudes and longitudes always describes the same product, because
	 * onReceivedMyProductResult appends one entry to each per item.
	 */
	private ArrayList<String> productNames;
	private ArrayList<String> productIds;
	private ArrayList<String> thumbUrls;
	private ArrayList<String> priceList;
	private ArrayList<String> pointTotals;
	private ArrayList<String> distances;
	/**
	 * Holds the x coordinate values and longitudes the y values, as strings; onPOIItemSelected
	 * compares their leading characters.
	 */
	private ArrayList<String> latitudes;
	private ArrayList<String> longitudes;
	/**
	 * Backing list of listAdapter; productListClear empties it together with the parallel lists.
	 */
	public ArrayList<MyAroundProductMyItem> items;
	private TmoneyDialogSinglechoice singleChoiceDialog;
	private TmoneyDialog dialog;

	public Context context;

	private SharedPreferences preferences;
	public Handler handler;
	/**
	 * These listeners each hold this activity and use the static accessors below to reach its
	 * private state.
	 */
	public AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(this);
	public View.OnClickListener clickListener = new ViewClickListener(this);
	public View.OnClickListener backClickListener = new BackClickListener(this);
	private AdapterView.OnItemClickListener popUpItemClickListener = new PopUpItemClickListener(this);
	private View.OnClickListener dialogOkListener = new DialogOkListener(this);
	private View.OnClickListener dialogCheckListener = new DialogCheckListener(this);
	private View.OnClickListener radiusSelectListener = new RadiusSelectListener(this);
	private View.OnClickListener areaSearchListener = new AreaSearchListener(this);
	private View.OnClickListener areaConfirmListener = new AreaConfirmListener(this);
	private Resources resources;
	private RelativeLayout addressInfoLayout;
	private TextView addressTextView;

	/**
	 * Set by other classes through setListReady; onCreate starts it at false.
	 */
	private boolean isListReady;

	/**
	 * While true, onScroll does not ask for another page. It is set true in onCreate, in
	 * loadPageWithDelay and in both result callbacks, and only cleared from outside through
	 * setLoadingMore.
	 */
	private boolean isLoadingMore;

	private TmoneyData tmoneyData;

	private MemberData memberData;
	/**
	 * Search radius in metres. It starts at 500, and onCurrentLocationUpdate draws a circle only
	 * for 500, 1000 or 2000.
	 */
	private int radius;
	/**
	 * onScroll compares this count with pageNumber * 20 to decide if another page may exist; after
	 * an empty result it is -1.
	 */
	private Integer totalCount;
	/**
	 * Page being shown, starting at 1; onScroll raises it before each next-page request and an
	 * empty result resets it to 1.
	 */
	private Integer pageNumber;

	private MyAroundProductPopUpDialog popUpDialog;

	private AQuery aQuery;
	private MyAroundProductMovingListView movingListView;
	private MyAroundProductMyItem selectedItem;
	/**
	 * Static, so it is shared by every instance of this activity; it is true while the list is
	 * scrolled to its first row.
	 */
	public static boolean isScrollTop = false;
	private MyAroundProductDetailDialog detailDialog;

	/**
	 * Static flag: true after an empty result and false after a non-empty one.
	 */
	public static boolean isEmptyResult = true;

	/**
	 * Set true on every location update; other classes read it through isNeedRefresh.
	 */
	private boolean needRefresh;

	/**
	 * Static accessors like this one give the listener and runnable classes reach to private
	 * fields; each only returns or assigns the field.
	 */
	public static ArrayList<String> getCategoryLabels(MyAroundProductActivity activity) {
		return activity.categoryLabels;
	}

	public static ArrayList<String> getPriceList(MyAroundProductActivity activity) {
		return activity.priceList;
	}

	public static View.OnClickListener getAreaConfirmListener(MyAroundProductActivity activity) {
		return activity.areaConfirmListener;
	}

	public static ImageButton getArea2Button(MyAroundProductActivity activity) {
		return activity.area2Button;
	}

	public static ArrayList<String> getPointTotals(MyAroundProductActivity activity) {
		return activity.pointTotals;
	}

	public static boolean isNeedRefresh(MyAroundProductActivity activity) {
		return activity.needRefresh;
	}

	/**
	 * Setters in this group return the value they stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static boolean setListReady(MyAroundProductActivity activity, boolean value) {
		activity.isListReady = value;
		return value;
	}

	public static ArrayList<String> getDistances(MyAroundProductActivity activity) {
		return activity.distances;
	}

	public static double getCurrentLatitude(MyAroundProductActivity activity) {
		return activity.currentLatitude;
	}

	public static double setCurrentLongitude(MyAroundProductActivity activity, double value) {
		activity.currentLongitude = value;
		return value;
	}

	public static View.OnClickListener getRadiusSelectListener(MyAroundProductActivity activity) {
		return activity.radiusSelectListener;
	}

	public static ImageButton getListButton(MyAroundProductActivity activity) {
		return activity.listButton;
	}

	public static RelativeLayout getMyArea2Layout(MyAroundProductActivity activity) {
		return activity.myArea2Layout;
	}

	public static TextView getMoveAreaTextView(MyAroundProductActivity activity) {
		return activity.moveAreaTextView;
	}

	public static ArrayList<String> getProductNames(MyAroundProductActivity activity) {
		return activity.productNames;
	}

	public static boolean isListReady(MyAroundProductActivity activity) {
		return activity.isListReady;
	}

	public static boolean setLoadingMore(MyAroundProductActivity activity, boolean value) {
		activity.isLoadingMore = value;
		return value;
	}

	public static ArrayList<String> getProductIds(MyAroundProductActivity activity) {
		return activity.productIds;
	}

	public static ArrayList<String> getThumbUrls(MyAroundProductActivity activity) {
		return activity.thumbUrls;
	}

	public static double getCurrentLongitude(MyAroundProductActivity activity) {
		return activity.currentLongitude;
	}

	public static double setCurrentLatitude(MyAroundProductActivity activity, double value) {
		activity.currentLatitude = value;
		return value;
	}

	public static int getRadius(MyAroundProductActivity activity) {
		return activity.radius;
	}

	public static int setRadius(MyAroundProductActivity activity, int value) {
		activity.radius = value;
		return value;
	}

	public static SharedPreferences getSharedPrefs(MyAroundProductActivity activity) {
		return activity.preferences;
	}

	public static Resources getActivityResources(MyAroundProductActivity activity) {
		return activity.resources;
	}

	public static View.OnClickListener getAreaSearchListener(MyAroundProductActivity activity) {
		return activity.areaSearchListener;
	}

	public static View getFooterView(MyAroundProductActivity activity) {
		return activity.footerView;
	}

	public static AdapterView.OnItemClickListener getPopUpItemClickListener(MyAroundProductActivity activity) {
		return activity.popUpItemClickListener;
	}

	public static Button getDistanceButton(MyAroundProductActivity activity) {
		return activity.distanceButton;
	}

	public static ImageButton getAreaButton(MyAroundProductActivity activity) {
		return activity.areaButton;
	}

	public static RelativeLayout getMyAreaLayout(MyAroundProductActivity activity) {
		return activity.myAreaLayout;
	}

	public static TextView getMoveArea2TextView(MyAroundProductActivity activity) {
		return activity.moveArea2TextView;
	}

	public static AQuery getAQuery(MyAroundProductActivity activity) {
		return activity.aQuery;
	}

	public static AQuery setAQuery(MyAroundProductActivity activity, AQuery value) {
		activity.aQuery = value;
		return value;
	}

	public static AdminInterface getAdminInterface(MyAroundProductActivity activity) {
		return activity.adminInterface;
	}

	public static TmoneyDialog getTmoneyDialog(MyAroundProductActivity activity) {
		return activity.dialog;
	}

	public static TmoneyDialogSinglechoice getSingleChoiceDialog(MyAroundProductActivity activity) {
		return activity.singleChoiceDialog;
	}

	public static TmoneyDialogSinglechoice setSingleChoiceDialog(MyAroundProductActivity activity,
			TmoneyDialogSinglechoice value) {
		activity.singleChoiceDialog = value;
		return value;
	}

	public static AdminRequestData getAdminRequestData(MyAroundProductActivity activity) {
		return activity.adminRequestData;
	}

	public static MyAroundProductMovingListView getMovingListView(MyAroundProductActivity activity) {
		return activity.movingListView;
	}

	public static MyAroundProductMyItem getSelectedItem(MyAroundProductActivity activity) {
		return activity.selectedItem;
	}

	public static MyAroundProductMyItem setSelectedItem(MyAroundProductActivity activity,
			MyAroundProductMyItem value) {
		activity.selectedItem = value;
		return value;
	}

	public static MyAroundProductPopUpDialog getPopUpDialog(MyAroundProductActivity activity) {
		return activity.popUpDialog;
	}

	public static MyAroundProductPopUpDialog setPopUpDialog(MyAroundProductActivity activity,
			MyAroundProductPopUpDialog value) {
		activity.popUpDialog = value;
		return value;
	}

	public static String getLogTag(MyAroundProductActivity activity) {
		return activity.logTag;
	}

	public static ArrayList<String> getOptionLabels(MyAroundProductActivity activity) {
		return activity.optionLabels;
	}

	/**
	 * The call... methods forward to private methods, so outside classes can run
	 * showLayoutForMargin, convertAddress and checkGpsSetting.
	 */
	public static void callShowLayoutForMargin(MyAroundProductActivity activity) {
		activity.showLayoutForMargin();
	}

	public static void callConvertAddress(MyAroundProductActivity activity, String address) {
		activity.convertAddress(address);
	}

	/**
	 * Returns the GPS check result; when the check fails, the call also opens the GPS dialog.
	 */
	public static boolean callCheckGpsSetting(MyAroundProductActivity activity) {
		return activity.checkGpsSetting();
	}

	public static MapView getMapView(MyAroundProductActivity activity) {
		return activity.mapView;
	}

	public static boolean setNeedRefresh(MyAroundProductActivity activity, boolean value) {
		activity.needRefresh = value;
		return value;
	}

	/**
	 * 초기화 작업.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.my_around_product_activity);

		// Resources 객체 참조.
		resources = getResources();
		// 현재 문맥 정보 저장.
		context = this;
		// SharedPreferences 객체 참조 설정.
		preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);

		// The activity receives address search results through onReceivedAdminResult and
		// onReceivedAdminError.
		adminInterface = new AdminInterface(getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		adminRequestData = new AdminRequestData();

		// Passing this activity as listener routes product results to onReceivedMyProductResult,
		// onReceivedMyProductCount and onReceivedMyProductError.
		productInterface = new MyAroundProductInterface(getApplicationContext(),
				this);
		productRequestData = new MyAroundProductRequestData();

		// Shared member and card data; needParameter reads them when it builds the detail page
		// link.
		memberData = MemberData.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		// Application Title 설정.
		titleTextView = (TextView) findViewById(R.id.tv_title);
		titleTextView.setText(R.string.category_my_around_product);

		// 액션바 버튼 설정.
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(backClickListener);
		
		// Walks the content view tree and applies the font file named in Config to its text views,
		// so it runs after setContentView.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		// Address bar at the top; the reverse geocoder callbacks fill its text, and onScroll hides
		// it when the list covers the top.
		addressInfoLayout = (RelativeLayout) findViewById(R.id.addressInfo);
		addressTextView = (TextView) findViewById(R.id.addressTop);

		/* 거리 순 지역 별 뷰, 버튼 등 정의 */
		distanceButton = (Button) findViewById(R.id.around_distance);
		distanceButton.setOnClickListener(clickListener);

		/* 중간 뷰 셋팅 */
		myAreaLayout = (RelativeLayout) findViewById(R.id.my_area);
		myAreaLayout.setOnClickListener(clickListener);
		myArea2Layout = (RelativeLayout) findViewById(R.id.my_area2);
		myArea2Layout.setOnClickListener(clickListener);
		areaButton = (ImageButton) findViewById(R.id.area);
		areaButton.setOnClickListener(clickListener);
		area2Button = (ImageButton) findViewById(R.id.area2);
		area2Button.setOnClickListener(clickListener);
		listButton = (ImageButton) findViewById(R.id.listBtn);
		listButton.setOnClickListener(clickListener);
		zoomOutButton = (ImageButton) findViewById(R.id.zoomOut);
		zoomOutButton.setOnClickListener(clickListener);
		zoomInButton = (ImageButton) findViewById(R.id.zoomIn);
		zoomInButton.setOnClickListener(clickListener);
		currentLocationButton = (ImageButton) findViewById(R.id.currentLoaction);
		currentLocationButton.setOnClickListener(clickListener);
		settingTextView = (TextView) findViewById(R.id.setting);
		settingTextView.setOnClickListener(clickListener);
		closeButton = (TextView) findViewById(R.id.xbtn);
		closeButton.setOnClickListener(clickListener);
		settingTextView2 = (TextView) findViewById(R.id.setting2);
		settingTextView2.setOnClickListener(clickListener);
		closeButton2 = (TextView) findViewById(R.id.xbtn2);
		closeButton2.setOnClickListener(clickListener);

		// 인트로 화면 레이아웃 뷰 정의
		moveAreaLayout = (LinearLayout) findViewById(R.id.linearMoveArea);
		moveAreaLayout.setOnClickListener(clickListener);
		moveArea2Layout = (LinearLayout) findViewById(R.id.linearMoveArea2);
		moveArea2Layout.setOnClickListener(clickListener);
		moveAreaTextView = (TextView) findViewById(R.id.moveArea);
		moveAreaTextView.setOnClickListener(clickListener);
		moveArea2TextView = (TextView) findViewById(R.id.moveArea2);
		moveArea2TextView.setOnClickListener(clickListener);

		/* 카테고리, 거래처명, 이미지URL, 가격정보, 포인트정보, 거리, 위도, 경도 선언 */
		optionLabels = new ArrayList<String>();
		// The parallel product lists start empty; result callbacks append to them and
		// productListClear empties them.
		categoryLabels = new ArrayList<String>();
		productNames = new ArrayList<String>();
		productIds = new ArrayList<String>();
		thumbUrls = new ArrayList<String>();
		priceList = new ArrayList<String>();
		pointTotals = new ArrayList<String>();
		distances = new ArrayList<String>();
		latitudes = new ArrayList<String>();
		longitudes = new ArrayList<String>();

		// 프리퍼런스에 장소가 초기화 값 인지 확인.
		if (preferences.getString("", "").equals("")) {
			// 조건이 같으므로, 초기화 값의 장소 정보 설정.
			moveAreaTextView
					.setText(getString(R.string.my_around_product_intro_text));
			// Both area labels show the same text: either the stored place or the intro text.
			moveArea2TextView
					.setText(getString(R.string.my_around_product_intro_text));
		} else {
			// 프리퍼런스에 저장된 장소 정보를 가져와 설정.
			moveAreaTextView.setText(preferences.getString("", ""));
			moveArea2TextView.setText(preferences.getString("", ""));
		}

		// Checks location settings at start; the boolean result is ignored here, because a failed
		// check only shows a dialog.
		checkGpsSetting();

		/* 다음 지도 API 사용 설정 */
		mapView = (MapView) findViewById(R.id.daumMapView);
		// 통신사에 따른 API 설정.
		if (resources.getString(R.string.telecom).equals("")) {
			// The map API key is chosen by comparing the carrier resource string; when no branch
			// matches, no key is set.
			mapView.setDaumMapApiKey("");
		} else if (resources.getString(R.string.telecom).equals("")) {
			mapView.setDaumMapApiKey("");
		} else if (resources.getString(R.string.telecom).equals("")) {
			mapView.setDaumMapApiKey("");
		}

		// The map reports to this activity; onMapViewInitialized then turns on location tracking,
		// which drives onCurrentLocationUpdate.
		mapView.setOpenAPIKeyAuthenticationResultListener(this);
		mapView.setMapViewEventListener(this);
		mapView.setCurrentLocationEventListener(this);
		mapView.setPOIItemEventListener(this);
		mapLayoutParams = (ViewGroup.MarginLayoutParams) mapView.getLayoutParams();

		// Custom list that slides over the map; onScroll reads its top margin to tell which
		// position it is in.
		movingListView = (MyAroundProductMovingListView) findViewById(R.id.moreList);
		movingListView.setDivider(null);
		items = new ArrayList<MyAroundProductMyItem>();
		// Starts as loading, so onScroll cannot ask for a page before the first result arrives.
		isLoadingMore = true;
		listViewLayoutParams = (ViewGroup.MarginLayoutParams) movingListView
				.getLayoutParams();
		movingListView.setOnScrollListener(this);
		movingListView.setOnItemClickListener(itemClickListener);

		// The footer is added before setAdapter; older Android versions require footer views to be
		// added before the adapter is set.
		footerView = getLayoutInflater().inflate(
				R.layout.my_around_product_listview_footer, null);
		movingListView.addFooterView(footerView);
		listAdapter = new MyAroundProductListAdapter(this,
				R.layout.my_around_product_custom_layout, items);
		movingListView.setAdapter(listAdapter);

		// Empty-result adapter; onReceivedMyProductCount swaps it in and onReceivedMyProductResult
		// swaps listAdapter back.
		noSearchAdapter = new MyAroundProductNoSearchListAdapter(this,
				R.layout.my_around_product_no_search_layout);

		// Starting radius of 500 m, which matches the toast shown just below.
		radius = 500;
		Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.notify_point_distance_500m), getResources().getInteger(R.integer.toastLength));
		toast.show();
		
		needRefresh = false;

		isListReady = false;

		// First page; onScroll counts on from here.
		pageNumber = 1;

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onBackPressed() {

		/* 화면 전환을 위한 부분 */
		if (reverseGeoCoder != null) {
			// Stops a running address lookup so its callback does not update a finishing screen.
			reverseGeoCoder.cancelFindingAddress();
		}
		finish();
		// Plays the reverse transition animation when the screen closes.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 * A null address becomes an empty string, because string concatenation would otherwise put the
	 * text "null" into the request URL.
	 */
	private void convertAddress(String address) {
		if (address == null) {
			address = "";
		}
		SendByHttpTask sendByHttpTask = new SendByHttpTask();
		// The address is passed as the task's first argument, arg0[0].
		sendByHttpTask.execute(address, null, null);
	}

	/**
	 * Builds the address conversion URL on a background thread and hands it to AQuery; AQuery's
	 * ajax call sends the result to AddressConvertCallback, so the task itself returns null.
	 */
	public class SendByHttpTask extends
			AsyncTask<String, Void, HttpResponse> {

		@Override
		public HttpResponse doInBackground(String... arg0) {

			String urlSuffix = CardGroup.xorDecode("");
			// URL order: server base, decoded separators and the address from arg0[0], then
			// urlSuffix at the end.
			String convertUrl = ServerConfig.getInstance(context)
					.getDaumMapConvertUrl()
					+ Utils.xorDecode("")
					+ ""
					+ CardGroup.xorDecode("")
					+ arg0[0]
					+ Utils.xorDecode("")
					+ urlSuffix;

			// The callback holds this activity so it can act on the converted address.
			AddressConvertCallback convertCallback = new AddressConvertCallback(
					MyAroundProductActivity.this, null);

			// Two request headers are set on the callback before the call; ajax sends them with
			// the request.
			convertCallback.header(CardGroup.xorDecode(""),
					Utils.xorDecode(""));

			convertCallback.header(CardGroup.xorDecode(""),
					Utils.xorDecode(""));

			// A new AQuery is stored in the field on each call, replacing the previous one that
			// getAQuery returns.
			aQuery = new AQuery(getApplicationContext());

			aQuery.ajax(convertUrl, String.class, convertCallback);

			return null;
		}

	}

	/**
	 * Marks loading first, so onScroll sends no second request, then posts LoadPageRunnable with
	 * count rows after delay milliseconds. With delay 0 the runnable still runs only after the
	 * current callback returns, on the looper of the calling thread.
	 */
	private void loadPageWithDelay(final int count, final int delay) {

		isLoadingMore = true;

		// 딜레이만큼 기다려서 다음 내용을 읽어들인다.
		Runnable r = new LoadPageRunnable(this, count);
		new Handler().postDelayed(r, delay);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// A next-page request goes out only when all of these hold: the last row is visible, the
		// list has rows, no load is running, and the previous page was full. Example: with 21 rows
		// (20 plus footer) and 6 visible, firstVisibleItem 15 reaches 21 - 6; if pageNumber is 1
		// and totalCount is 20, page 2 is requested.
		if (!(firstVisibleItem >= totalItemCount - visibleItemCount)
				|| totalItemCount == 0 || isLoadingMore
				|| totalCount.intValue() != pageNumber.intValue() * 20) {
			// not do any
		} else {
			// The footer is shown again as a loading row until the result callback removes it.
			movingListView.addFooterView(footerView);

			Log.i(MypageAlertResult.xorDecode(""),
					MemberInfoResultData
							.xorDecode("")
							+ currentLatitude);
			Log.i(MypageAlertResult.xorDecode(""),
					MemberInfoResultData
							.xorDecode("")
							+ currentLongitude);
			Log.i(MypageAlertResult.xorDecode(""),
					MemberInfoResultData.xorDecode("")
							+ radius);

			// The page number goes up before the request, so the request carries the new page.
			pageNumber++;
			Log.i(MypageAlertResult.xorDecode(""),
					MemberInfoResultData
							.xorDecode("")
							+ pageNumber);
			// The request uses the same location and radius as the first page, so the new rows
			// extend the current search.
			productInterface.requestChainList(productRequestData, pageNumber.toString(), Double.toString(currentLatitude), Double.toString(currentLongitude), Integer.toString(radius));

		}

		// 스크롤이 완전히 위로 이동했을때
		if (0 == firstVisibleItem) {
			// On API levels above 11 the top flag is set here; on lower levels
			// onScrollStateChanged sets it.
			if (Build.VERSION.SDK_INT > 11)
				isScrollTop = true;

			/* 지도 보기 상태 일 때 */
			myAreaLayout.setVisibility(View.INVISIBLE);
			myArea2Layout.setVisibility(View.INVISIBLE);
			areaButton.setVisibility(View.INVISIBLE);
			area2Button.setVisibility(View.INVISIBLE);
			movingListView.setVisibility(View.VISIBLE);
			zoomOutButton.setVisibility(View.INVISIBLE);
			zoomInButton.setVisibility(View.INVISIBLE);
			currentLocationButton.setVisibility(View.INVISIBLE);

			// List at the bottom position: the list is hidden, the map controls are shown and the
			// size is set to mode 1.
			if (listViewLayoutParams.topMargin == dpToPixel(resources
					.getInteger(R.integer.listview_bottom))) {
				movingListView.setVisibility(View.INVISIBLE);
				listButton.setVisibility(View.VISIBLE);
				area2Button.setVisibility(View.VISIBLE);
				currentLocationButton.setVisibility(View.VISIBLE);
				zoomOutButton.setVisibility(View.VISIBLE);
				zoomInButton.setVisibility(View.VISIBLE);
				listMapSizeControl(1);
			} else if (listViewLayoutParams.topMargin == dpToPixel(resources
					.getInteger(R.integer.listview_middle))) {
				areaButton.setVisibility(View.VISIBLE);
				movingListView.scrollTo(0, 0);
				listMapSizeControl(2);
			}

			// When the list's top margin is at or above the top layout height, the list covers the
			// address bar, so the bar is hidden.
			if (listViewLayoutParams.topMargin <= dpToPixel(resources
					.getInteger(R.integer.top_layout))) {
				addressInfoLayout.setVisibility(View.INVISIBLE);
			} else {
				addressInfoLayout.setVisibility(View.VISIBLE);
			}

		} else
			isScrollTop = false;

	}

	/**
	 * Posts ListMapSizeRunnable rather than resizing directly, so the layout change runs after the
	 * current scroll callback ends. Each call replaces the handler field.
	 */
	public void listMapSizeControl(int setMode) {

		handler = new Handler();
		handler.post(new ListMapSizeRunnable(this, setMode));

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Top-of-list detection for API levels below 11, where onScroll does not set isScrollTop;
		// it only fires when a touch scroll starts.
		if (Build.VERSION.SDK_INT < 11
				&& (scrollState == SCROLL_STATE_TOUCH_SCROLL)) {
			if (movingListView.getFirstVisiblePosition() == 0)
				isScrollTop = true;
		}

	}

	public int dpToPixel(int dp) {
		// The result is truncated to an int; for example, 10 dp at density 2.75 gives 27.5, which
		// becomes 27 px. Position checks compare margins against this same conversion, so both
		// sides round the same way.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * 현재 GPS 설정 여부를 확인.
	 * 
	 * @return boolean 현재 설정 값.
	 */
	private boolean checkGpsSetting() {
		// retVal 변수 선언.
		boolean retVal = false;

		// 셋팅 설정 읽어오기.
		String gpsSetting = Settings.Secure.getString(getContentResolver(),
				MypageAlertResult.xorDecode(""));

		// Both pattern checks on the secure setting must pass for a true result. Otherwise a
		// dialog asks the user to check GPS, and the method returns false.
		if (gpsSetting.matches(MemberInfoResultData
				.xorDecode(""))
				&& gpsSetting.matches(MypageAlertResult
						.xorDecode(""))) {
			// 두 조건을 모두 만족할 때 retVal 설정.

			retVal = true;
		} else {
			// 다이얼로그를 생성에 셋팅.
			dialog = new TmoneyDialog(
					MyAroundProductActivity.this,
					getString(R.string.notify_gps_check_message),
					dialogOkListener, dialogCheckListener,
					getString(R.string.btn_cancel),
					getString(R.string.btn_check));
			// The dialog cannot be closed by tapping outside it, so one of its two buttons must be
			// pressed.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

		return retVal;
	}

	private void showLayoutForMargin() {
		// Shows the area layout that belongs to the list's position: myAreaLayout for middle,
		// myArea2Layout for bottom, and neither for any other margin.
		if (listViewLayoutParams.topMargin == dpToPixel(resources
				.getInteger(R.integer.listview_middle))) {
			myAreaLayout.setVisibility(View.VISIBLE);
		} else if (listViewLayoutParams.topMargin == dpToPixel(resources
				.getInteger(R.integer.listview_bottom))) {
			myArea2Layout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 상품 상세 화면 요청에 쓰일 사용자 정보를 붙인 URL 생성.
	 * 
	 * @return retVal String 요청 URL.
	 */
	public String needParameter() {
		// retVal 변수 선언.
		String retVal = "";

		// 파라미터 추출.
		String memberId = MemberInfoResultData
				.xorDecode("")
				+ memberData.getMemberId();
		// Each parameter is a decoded prefix followed by a value from the stored member or card
		// data.
		String tel_number = MypageAlertResult.xorDecode("")
				+ tmoneyData.getTelNumber();
		String manage_number = MemberInfoResultData
				.xorDecode("")
				+ memberData.getManageNumber();
		String card_number = MypageAlertResult.xorDecode("")
				+ tmoneyData.getCardNumber();
		String sex_code = memberData.getSex();
		// An empty sex value is kept as it is. A value that matches one of the two branches is
		// replaced by a decoded code, and any other value passes through unchanged.
		if (!sex_code.equals("")) {
			if (sex_code.equals("")) {
				sex_code = MemberInfoResultData
						.xorDecode("");
			} else if (sex_code.equals("")) {
				sex_code = MypageAlertResult.xorDecode("");
			}
		}
		String sex = MemberInfoResultData
				.xorDecode("")
				+ sex_code;
		String birth_day = memberData.getBirthDay();
		// A non-empty birthday is replaced by an age band. The bands are 0–13, 14–16, 17–19,
		// 20–24, 25–29, 30–39, 40–49, 50–59, 60–64 and 65 and over; for example, age 27 falls in
		// 25–29. A negative age matches no band, so the raw birthday string is kept.
		if (!birth_day.equals("")) {
			int convert_age = converBirthToAge(birth_day);
			if (convert_age >= 0 && convert_age <= 13) {
				birth_day = MypageAlertResult.xorDecode("");
			} else if (convert_age >= 14 && convert_age <= 16) {
				birth_day = MemberInfoResultData
						.xorDecode("");
			} else if (convert_age >= 17 && convert_age <= 19) {
				birth_day = MypageAlertResult.xorDecode("");
			} else if (convert_age >= 20 && convert_age <= 24) {
				birth_day = MemberInfoResultData
						.xorDecode("");
			} else if (convert_age >= 25 && convert_age <= 29) {
				birth_day = MypageAlertResult.xorDecode("");
			} else if (convert_age >= 30 && convert_age <= 39) {
				birth_day = MemberInfoResultData
						.xorDecode("");
			} else if (convert_age >= 40 && convert_age <= 49) {
				birth_day = MypageAlertResult.xorDecode("");
			} else if (convert_age >= 50 && convert_age <= 59) {
				birth_day = MemberInfoResultData
						.xorDecode("");
			} else if (convert_age >= 60 && convert_age <= 64) {
				birth_day = MypageAlertResult.xorDecode("");
			} else if (convert_age >= 65) {
				birth_day = MemberInfoResultData
						.xorDecode("");
			}
		}
		// The prefix is added even when the birthday is empty, so the parameter name is always
		// present.
		birth_day = MypageAlertResult.xorDecode("") + birth_day;
		// If the carrier resource matches none of the branches, no carrier parameter is added.
		String carrier_code = "";
		if (resources.getString(R.string.telecom).equals("")) {
			carrier_code = MemberInfoResultData
					.xorDecode("")
					+ resources.getString(R.string.CodeSKT);
		} else if (resources.getString(R.string.telecom).equals("")) {
			carrier_code = MypageAlertResult.xorDecode("")
					+ resources.getString(R.string.CodeKT);
		} else if (resources.getString(R.string.telecom).equals("")) {
			carrier_code = MemberInfoResultData
					.xorDecode("")
					+ resources.getString(R.string.CodeLG);
		}
		String app_version = "";
		// Only the first three characters of the app version are sent. If reading or cutting the
		// version throws, the version parameter is left out and the rest of the URL is still
		// built.
		try {
			app_version = MypageAlertResult.xorDecode("")
					+ AppInfoHelper.getAppVersion(context).substring(0, 3);
		} catch (Exception e) {

		}

		// 해당 값 추출.
		retVal = ServerConfig.getInstance(context).getFrontPointMainUrl()
				+ carrier_code + memberId + tel_number + manage_number
				+ card_number + sex + birth_day
				+ app_version;

		return retVal;
	}

	/**
	 * 나이 추출 함수.
	 * 
	 * @param birth
	 *            String 생일.
	 * @return AGE Integer 나이.
	 */
	public Integer converBirthToAge(String birth) {
		// AGE 변수 선언.
		Integer AGE;

		// pcal holds the birth date and ncal the current date; both start as now.
		Calendar pcal = Calendar.getInstance();
		Calendar ncal = Calendar.getInstance();

		String birthMonth;
		String birthDay;
		String birthYear;
		// Expects at least eight leading digits in year(4) month(2) day(2) form; a shorter string
		// makes substring throw, and non-digits make parseInt throw.
		birthYear = birth.substring(0, 4);
		birthMonth = birth.substring(4, 6);
		birthDay = birth.substring(6, 8);

		// 년, 월, 일 정보 추출.
		int pbirthYear = Integer.parseInt(birthYear);
		int pbirthMonth = Integer.parseInt(birthMonth);
		int pbirthDay = Integer.parseInt(birthDay);

		// 월은 0부터 시작이므로 -1 해줌.
		pcal.set(pbirthYear, pbirthMonth - 1, pbirthDay);

		// AGE 생일 계산.
		AGE = ncal.get(Calendar.YEAR) - pcal.get(Calendar.YEAR);

		if (pcal.get(Calendar.MONTH) > ncal.get(Calendar.MONTH)) {
			AGE--;
		} else if (pcal.get(Calendar.MONTH) == ncal.get(Calendar.MONTH)
				&& pcal.get(Calendar.DATE) > ncal.get(Calendar.DATE)) {
			AGE--;
		}

		// 연령 반환.
		return AGE;
	}

	/**
	 * Empties every parallel list and the adapter's items and refreshes the list. Map pins stay;
	 * onCurrentLocationUpdate removes those itself.
	 */
	public void productListClear() {
		productNames.clear();
		productIds.clear();
		thumbUrls.clear();
		priceList.clear();
		pointTotals.clear();
		distances.clear();
		latitudes.clear();
		longitudes.clear();
		items.clear();
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public void onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder arg0) {
		// Clearing the field marks the lookup as finished, so onBackPressed will not cancel it.
		addressTextView.setText(getString(R.string.do_not_notify_address));
		reverseGeoCoder = null;
	}

	@Override
	public void onReverseGeoCoderFoundAddress(MapReverseGeoCoder arg0,
			String address) {

		// Shows the found address in the top bar and clears the lookup reference.
		addressTextView.setText(address);
		reverseGeoCoder = null;

	}

	@Override
	public void onCalloutBalloonOfPOIItemTouched(MapView arg0, MapPOIItem arg1) {

	}

	@Override
	public void onCalloutBalloonOfPOIItemTouched(MapView arg0, MapPOIItem arg1,
			MapPOIItem.CalloutBalloonButtonType arg2) {

	}

	@Override
	public void onDraggablePOIItemMoved(MapView arg0, MapPOIItem arg1,
			MapPoint arg2) {

	}

	@Override
	public void onPOIItemSelected(MapView arg0, MapPOIItem arg1) {

		// 마커를 클릭하면 해당 위치로 지도 이동.
		MapPoint.GeoCoordinate geo = arg1.getMapPoint().getMapPointGeoCoord();
		// Moves the map to the tapped marker at zoom level 1, with animation.
		arg0.setMapCenterPointAndZoomLevel(
				MapPoint.mapPointWithGeoCoord(geo.latitude, geo.longitude), 1,
				true);

		// Marker coordinates are turned into strings and cut to 9 characters of longitude and 7 of
		// latitude. For example, 127.123456 becomes 127.12345 and 37.12345 becomes 37.1234; these
		// are compared with the stored strings cut the same way.
		String markerLongitude = Double.toString(geo.longitude).substring(0, 9);
		Log.i(MemberInfoResultData
				.xorDecode(""), MypageAlertResult
				.xorDecode("") + markerLongitude);
		String markerLatitude = Double.toString(geo.latitude).substring(0, 7);
		Log.i(MemberInfoResultData
				.xorDecode(""), MypageAlertResult
				.xorDecode("") + markerLatitude);
		// Scans the parallel lists in order. The first entry whose coordinate strings are too
		// short for the cut shows the wrong-coordinate dialog and ends the scan. Otherwise the
		// first entry whose shortened coordinates match opens the detail dialog.
		for (int i = 0; i < longitudes.size(); i++) {
			// 좌표 자릿수가 부족하면 잘못된 좌표 안내
			if ((longitudes.get(i).length() < 9)
					|| (latitudes.get(i).length() < 7)) {

				dialog = new TmoneyDialog(
						this,
						getString(R.string.notify_point_wrong_coordinate),
						dialogOkListener, getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				break;
			} else {

				String detailLongitude = longitudes.get(i).substring(0, 9);
				String detailLatitude = latitudes.get(i).substring(0, 7);
				if (detailLongitude.equals(markerLongitude)
						&& detailLatitude.equals(markerLatitude)) {

					Log.i(MemberInfoResultData
							.xorDecode(""), MypageAlertResult
							.xorDecode("") + String.valueOf(i));
					// The detail dialog gets the same index from every parallel list; price,
					// points and distance are formatted with MoneyHelper.getKor plus a unit
					// string, and needParameter supplies the link.
					detailDialog = new MyAroundProductDetailDialog(
							MyAroundProductActivity.this, thumbUrls.get(i),
							productNames.get(i), MoneyHelper
									.getKor(priceList.get(i))
									+ getString(R.string.won),MoneyHelper
									.getKor(pointTotals.get(i))
									+ getString(R.string.point_unit), MoneyHelper
									.getKor(distances.get(i))
									+ getString(R.string.distance_unit),
							productIds.get(i), needParameter());
					detailDialog.setCanceledOnTouchOutside(true);
					detailDialog.show();
					break;
				}

			}

		}

	}

	@Override
	public void onCurrentLocationDeviceHeadingUpdate(MapView arg0, float arg1) {

	}

	@Override
	public void onCurrentLocationUpdate(MapView arg0, MapPoint arg1, float arg2) {

		// Each location update restarts the search around the new position: old pins and circles
		// go, the list empties and page-less results are requested.
		MapPoint.GeoCoordinate mapPointGeo = arg1.getMapPointGeoCoord();

		// 지도에 현재 위치를 표시를 위한 작업
		MapCircle circle = null;

		currentLatitude = mapPointGeo.latitude;
		currentLongitude = mapPointGeo.longitude;

		mapView.removeAllPOIItems();
		mapView.removeAllCircles();

		// The circle is centred on the new position, with the radius in metres, a half-transparent
		// red (alpha 128 of 255) and a fully transparent colour.
		if (radius == 500) {
			circle = new MapCircle(MapPoint.mapPointWithGeoCoord(
					currentLatitude, currentLongitude),
					500, // radius
					Color.argb(128, 255, 0, 0),
					Color.argb(0, 0, 0, 0)
			);
		} else if (radius == 1000) {
			circle = new MapCircle(MapPoint.mapPointWithGeoCoord(
					currentLatitude, currentLongitude),
					1000, // radius
					Color.argb(128, 255, 0, 0),
					Color.argb(0, 0, 0, 0)
			);
		} else if (radius == 2000) {
			circle = new MapCircle(MapPoint.mapPointWithGeoCoord(
					currentLatitude, currentLongitude),
					2000, // radius
					Color.argb(128, 255, 0, 0),
					Color.argb(0, 0, 0, 0)
			);
		}

		mapView.addCircle(circle);

		// Tells other classes, through isNeedRefresh, that the list was rebuilt for a new
		// location.
		needRefresh = true;

		// The lists are cleared before the request, so results for the new position do not mix
		// with old rows or pins.
		productListClear();

		movingListView.removeFooterView(footerView);
		
		// An empty page argument is sent here, unlike the numbered pages that onScroll sends.
		productInterface.requestChainList(productRequestData, "", Double.toString(currentLatitude), Double.toString(currentLongitude), Integer.toString(radius));
		
		Handler handler =  new Handler();
		// LocationUpdateRunnable runs 3000 ms after each update.
		handler.postDelayed(new LocationUpdateRunnable(this), 3000);

	}

	@Override
	public void onCurrentLocationUpdateCancelled(MapView arg0) {

	}

	@Override
	public void onCurrentLocationUpdateFailed(MapView arg0) {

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
	public void onMapViewInitialized(MapView arg0) {

		// Until a fix arrives, the map is centred on the fixed coordinates from resources, and
		// those coordinates are also stored as the current position.
		mapView.removeAllPOIItems();
		currentLatitude = Double.parseDouble(getString(R.string.kscc_location_lat));
		currentLongitude = Double.parseDouble(getString(R.string.kscc_location_lng));

		mapView.setMapCenterPoint(
				MapPoint.mapPointWithGeoCoord(currentLatitude,
						currentLongitude), false);

		// Turning on tracking without heading is what starts the onCurrentLocationUpdate calls
		// that load products.
		mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);

	}

	@Override
	public void onMapViewLongPressed(MapView arg0, MapPoint arg1) {

	}

	@Override
	public void onMapViewMoveFinished(MapView arg0, MapPoint arg1) {
		// Each time the map stops moving, a new lookup of the centre's address starts; the
		// callbacks above write the result into addressTextView.
		reverseGeoCoder = new MapReverseGeoCoder("", arg1, this, this);
		reverseGeoCoder.startFindingAddress();

	}

	@Override
	public void onMapViewSingleTapped(MapView arg0, MapPoint arg1) {

	}

	@Override
	public void onMapViewZoomLevelChanged(MapView arg0, int arg1) {

	}

	@Override
	public void onDaumMapOpenAPIKeyAuthenticationResult(MapView arg0, int arg1,
			String arg2) {

	}

	@Override
	public void onReceivedAdminResult(AdminResult result) {

		// Appends every returned address to the list in the current popUpDialog, so setPopUpDialog
		// must have been called before the request. Earlier entries are not cleared here.
		for (int i = 0; i < result.getCount(); i++) {

			String adminResultAddr = result.getResultList().get(i).getAddr();
			popUpDialog.addresses.add(adminResultAddr);
		}

		// A new adapter is built over the grown list and attached, so the dialog shows every
		// address gathered so far.
		popUpDialog.adapter = new MyAroundProductPopUpListAdapter(context,
				R.layout.my_around_product_dialog_listview,
				popUpDialog.addresses);
		popUpDialog.addressListView.setAdapter(popUpDialog.adapter);

	}

	@Override
	public void onReceivedAdminError(int errorCode, String errorMsg) {
		// Only error 403 is logged; other error codes are ignored.
		if (errorCode == 403) {
			Log.d(MemberInfoResultData
					.xorDecode(""), errorMsg);
		}

	}

	/**
	 * Hides the soft keyboard for the window that holds the given view.
	 */
	public void hideSoftKeyboard(View view) {
		((InputMethodManager) getSystemService(MypageAlertResult.xorDecode("")))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * request 결과를 통해 전달 받은 내용을 배열에 넣기.
	 * 
	 * @param result
	 *            Object 전달 받은 결과값.
	 */
	@Override
	public void onReceivedMyProductResult(MyAroundProductResult result) {

		// Static flags are updated before the lists change, and isLoadingMore stays true until
		// LoadPageRunnable or another class clears it.
		isEmptyResult = false;

		isLoadingMore = true;

		// Attaches the product adapter again, in case an earlier empty result had swapped in
		// noSearchAdapter.
		movingListView.setAdapter(listAdapter);

		// 상품이름(prd_nm), 판매가(sell_prc), 이미지url(thumb_img_url),
		// 적용받는P(mbrs_pnt_tot), distance_val, x_crdn, y_crdn, prd_id

		for (int i = 0; i < result.getItemList().size(); i++) {

			// A null field becomes an empty string, so every list grows by exactly one per item
			// and the indexes stay aligned.
			if (result.getItemList().get(i).getPrdNm() != null) {
				productNames.add(result.getItemList().get(i).getPrdNm());
			} else
				productNames.add("");
			if (result.getItemList().get(i).getPrdId() != null) {
				productIds.add(result.getItemList().get(i).getPrdId());
				Log.i(MypageAlertResult
						.xorDecode(""),
						MemberInfoResultData
								.xorDecode("")
								+ result.getItemList().get(i)
										.getPrdId());
			} else
				productIds.add("");
			if (result.getItemList().get(i).getThumbImgUrl() != null) {
				thumbUrls.add(result.getItemList().get(i).getThumbImgUrl());
			} else
				thumbUrls.add("");
			if (result.getItemList().get(i).getSellPrc() != null) {
				priceList.add(result.getItemList().get(i).getSellPrc());
			} else
				priceList.add("");
			if (result.getItemList().get(i).getMbrsPntTot() != null) {

				pointTotals.add(result.getItemList().get(i).getMbrsPntTot());

			} else
				pointTotals.add("");
			if (result.getItemList().get(i).getDistanceVal() != null) {

				distances.add(result.getItemList().get(i).getDistanceVal());
			} else
				distances.add("");
			// xCrdn is stored as latitude and yCrdn as longitude; the marker loop and the pin
			// matching rely on this mapping.
			if (result.getItemList().get(i).getxCrdn() != null) {
				latitudes.add(result.getItemList().get(i).getxCrdn());
			} else
				latitudes.add("");
			if (result.getItemList().get(i).getyCrdn() != null) {
				longitudes.add(result.getItemList().get(i).getyCrdn());
			} else
				longitudes.add("");
		}

		totalCount = result.getItemList().size();
		Log.i(MypageAlertResult.xorDecode(""),
				MemberInfoResultData.xorDecode("")
						+ result.getItemList().size());

		// A full page of 20 sets totalCount to pageNumber * 20, which lets onScroll ask for the
		// next page. For example, page 2 gives 40, and 40 equals 2 * 20. A shorter page adds its
		// size to itself: 7 items give 14, so the check fails and paging stops.
		if (result.getItemList().size() >= 20) {

			loadPageWithDelay(20, 0);

			totalCount = pageNumber * 20;

		} else {

			loadPageWithDelay(result.getItemList().size(), 0);

			totalCount += result.getItemList().size();
		}

		// Pins are made for every product gathered so far, not just the new page, so earlier pages
		// get a second pin on the same map.
		for (int i = 0; i < productNames.size(); i++) {

			MapPOIItem marker = new MapPOIItem();
			marker.setItemName(productNames.get(i));
			Double lat = Double.parseDouble(latitudes.get(i));
			Double lng = Double.parseDouble(longitudes.get(i));

			marker.setMapPoint(MapPoint.mapPointWithGeoCoord(lat, lng));
			marker.setMarkerType(MapPOIItem.MarkerType.RedPin); // 기본으로 제공하는
														// RedPin
														// 마커 모양.
			marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
			marker.setShowDisclosureButtonOnCalloutBalloon(false);

			mapView.addPOIItem(marker);

		}

		// The loading footer is removed once the rows are appended.
		movingListView.removeFooterView(footerView);

	}

	@Override
	public void onReceivedMyProductCount(int count) {
		// Empty result: paging goes back to page 1, and totalCount is set to -1 so that onScroll's
		// equality check can never pass.
		isEmptyResult = true;
		pageNumber = 1;
		totalCount = -1;
		movingListView.removeFooterView(footerView);

		isLoadingMore = true;
		// Shows the no-results adapter; onReceivedMyProductResult attaches listAdapter again on
		// the next non-empty result.
		movingListView.setAdapter(noSearchAdapter);
	}

	/**
	 * 매장 리스트 요청 시 에러일 때 처리.
	 * 
	 * @param errorCode
	 *            int 에러 코드.
	 * @param errorMessage
	 *            String 에러 메세지.
	 */
	@Override
	public void onReceivedMyProductError(int errorCode, String errorMessage) {

		// Errors are only logged; the paging fields, the footer and the adapter are left as they
		// were.
		Log.i(logTag, Integer.toString(errorCode));
		Log.i(logTag, errorMessage);

	}

}
