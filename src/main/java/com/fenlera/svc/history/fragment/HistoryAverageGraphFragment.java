/*
 * Shows one month's usage as a pie chart plus up to four category rows, for the current month or
 * up to two months back, and lets the user move between those months or switch to sibling history
 * screens. newInstance stores the host activity in static fields and puts the month offset into
 * the arguments. onCreateView then reuses or inflates the static root view, binds the views, wires
 * up the banner child fragment and the buttons, and calls setUI. setUI resets visibility, updates
 * the month controls and sends a TRDR0004 request covering the whole chosen month. On success,
 * setGraph turns the response rows into sorted UsageItems, the rows and the chart; on error, a
 * confirm dialog can rerun setUI.
 */
package com.fenlera.svc.history.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0004RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0004Instance;
import com.fenlera.svc.history.activity.HistoryMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.APIConstants;
import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.DateFormatter;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * 월별 이용 내역 그래프 화면
 */
public class HistoryAverageGraphFragment extends TmoneyFragment implements View.OnClickListener {
	
	/**
	 * Tag passed to every LogHelper call in this class.
	 */
	public final String logTag = HistoryAverageGraphFragment.class.getSimpleName();

	public static final int DEFAULT_VALUE = 0;
	
	/** 컨텍스트 */
	public Context context;
	
	/**
	 * Static, so it is shared by every instance. newInstance sets it, and onClick uses it to
	 * switch content, so newInstance must run before any click.
	 */
	public static HistoryMainActivity mainActivity;
	
	/** 메인 View */
	public static View rootView;

	/**
	 * Set to the host activity in newInstance and cleared in onDetach. onShow is called before
	 * each request and onHide after either callback, with a null check on every use.
	 */
	public static StateListener loadingListener;	
	
	/**  실시간 버튼 */
	public Button realtimeButton;

	/** 교통 결제 버튼 */
	public Button transButton;
	
	/** 월별 버튼 */
	public Button monthButton;
	
	/** 충전 버튼 */
	public Button chargeButton;
	
	/** 이전 버튼 */
	public ImageButton prevButton;
	
	/** 이후 버튼 */
	public ImageButton nextButton;
	
	/** 그래프 영역 */
	public ViewGroup graphContainer;
	
	/** 파이 차트 */
	public PieChart pieChart;
	
	/** 차트 없을때 이미지 영역 */
	public LinearLayout emptyLayout;
	
	/**  정보 영역 */
	public LinearLayout infoLayout;
	
	/** 총 사용금액 */
	public TextView totalAmountView;

	/** 사용 정보 영역 */
	public LinearLayout useInfoLayout;

	/** 사용 정보 첫번째 줄 */
	public LinearLayout useContainer1Layout;
	
	/** 사용 정보 두번째 줄 */
	public LinearLayout useContainer2Layout;

	/** 사용 정보1 */
	public LinearLayout useLayout1;
	
	/** 사용 정보2 */
	public LinearLayout useLayout2;
	
	/** 사용 정보3 */
	public LinearLayout useLayout3;
	
	/** 사용 정보4 */
	public LinearLayout useLayout4;
	
	/**
	 * One slot per category row; setGraph sets each slot's background to the category icon. Slots
	 * 1 to 4 map to indices 0 to 3 of the local percentLayouts array.
	 */
	public RelativeLayout percentLayout1;
	public RelativeLayout percentLayout2;
	public RelativeLayout percentLayout3;
	public RelativeLayout percentLayout4;
	/**
	 * Percentage text per row, filled from UsageItem.percent in sorted order.
	 */
	public TextView percentView1;
	public TextView percentView2;
	public TextView percentView3;
	public TextView percentView4;
	/**
	 * Label-and-amount text per row, gathered into the local amountViews array in setGraph.
	 */
	public TextView amountView1;
	public TextView amountView2;
	public TextView amountView3;
	public TextView amountView4;
	/**
	 * Row separators. setGraph shows both first, then hides or blanks them according to how many
	 * items there are.
	 */
	public View divider1;
	public View divider2;
	
	/** TRDR0004 응답*/
	public TRDR0004ResponseDTO response;
	
	/** 배너 레이아웃*/	
	public RelativeLayout bannerLayout;
	
	/** 호출되는 월 INDEX 값 (0:현재, 1:1달 이전,2:2달 이전 */
	public int monthOffset = 0;	
	
	/** 배너 Fragment */
	public RollingBannerFragment bannerFragment;
	
	/** 진행 다이얼로그 */
	public TmoneyProgressDialog progressDialog;
	
	/**
	 * Taken from the response row whose dvsCd is 0. It is the divisor for each item's percent, and
	 * a value of 0 selects the empty layout instead of the graph.
	 */
	public int totalAmount = 0;
	
	/**
	 * onResume restarts the banner timer only while this is true; the banner success callback
	 * assigns it.
	 */
	public boolean bannerTimerEnabled = true;
	
	/**
	 * Graph 정보 클래스
	 */
	public class UsageItem { 
		/** 레이블 (교통, 쇼핑...) */
		public String label;
		
		/** 사용 금액 */
		public int amount; 
		
		/** 퍼센트 */
		public int percent; 
		
		/** 아이콘 리소스 ID */
		public int iconRes; 
		
		/**
		 * 생성자
		 * @param label 레이블 (교통, 쇼핑...)
		 * @param amount 사용 금액
		 * @param percent 퍼센트
		 * @param iconRes 아이콘 리소스 ID
		 */
		public UsageItem(String label, int amount, int percent, int iconRes) {
			super();
			this.label = label;
			this.amount = amount;
			// setGraph always passes 0 here and writes the real share after sorting, once
			// totalAmount is known.
			this.percent = percent;
			this.iconRes = iconRes;
		}
	} 
	
	
	/**
	 * Used by setGraph to order itemList. It has three branches (less, greater and equal by
	 * amount), and each returns a value computed at run time, so the sort direction follows from
	 * those values.
	 */
	public class AmountDescComparator implements Comparator<UsageItem> {
		@Override
		public int compare(UsageItem item1, UsageItem item2) { 
			if(item1.amount < item2.amount) { 
				return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1513070952, 1448316208, 1948524410, false)) <= 0 ? 0 : 1; 
			} 
			else if(item1.amount > item2.amount) { 
				return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1232885920, 1024957424, 533375143, false)) > -2 ? -1 : -2; 
			} 
			else { 
				return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1085088288, 437142640, -2008878048, 236023413, false)) <= 1 ? 0 : 1; 
			} 
		}
	} 
	
	
	
	/**
	 * Stores the activity in both static fields before creating the fragment. searchDate is the
	 * month offset that onCreateView copies into monthOffset, and onClick keeps it within 0 to 2.
	 */
	public static HistoryAverageGraphFragment newInstance(HistoryMainActivity mainActivity, int searchDate) {
		HistoryAverageGraphFragment.mainActivity = mainActivity;
		HistoryAverageGraphFragment.loadingListener = mainActivity;
		HistoryAverageGraphFragment fragment = new HistoryAverageGraphFragment();
		
		Bundle args = new Bundle();
		
		// The key must match the getInt call in onCreateView.
		args.putInt("req_date", searchDate);
		
		
		fragment.setArguments(args);

		return fragment;
	}
	
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, string lookups, CardManager2 and LayoutHelper calls made later in
        // the lifecycle.
        this.context = context;
    }
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView is static and may still sit in the container of an earlier view. Detaching it
		// first stops the old tree staying attached when a new one is inflated below.
		if (rootView != null) {
			ViewParent parent = rootView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(rootView);
			}
		}

		// An InflateException is only logged. rootView then keeps its earlier value, which the
		// lookups below go on to use.
		try {

			rootView = inflater.inflate(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1485322515, 160520696, 930294406, false)) <= 2131493116 ? R.layout.history_average_graph_fragment : R.layout.history_main_activity, container, Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1);
		}
		catch (InflateException e) {
			LogHelper.error(logTag, StringDecoder.decode(2115401848, new byte[]{}, 1549127349, 1080775058, -924150538, false));
		}
		
		pieChart = (PieChart) rootView.findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -156695344, 591405605, -1763470852, -299385759, false)) > 2131298478 ? R.id.pieChart : R.id.pgbQuavifenWaitPercent);
		totalAmountView = (TextView) rootView.findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2016590110, 1100963751, 1009582851, false)) > 2131298922 ? R.id.tvUseAmt1 : R.id.tvTotal);
		// Binds the rows: two containers of two slots each, with an amount text and a percent slot
		// per slot. setGraph addresses these by position.
		useInfoLayout = (LinearLayout) rootView.findViewById(R.id.llUseInfo);
		useContainer1Layout = (LinearLayout) rootView.findViewById(R.id.llUseContainer1);
		useContainer2Layout = (LinearLayout) rootView.findViewById(R.id.llUseContainer2);
		useLayout1 = (LinearLayout) rootView.findViewById(R.id.llUse1);
		useLayout2 = (LinearLayout) rootView.findViewById(R.id.llUse2);
		useLayout3 = (LinearLayout) rootView.findViewById(R.id.llUse3);
		useLayout4 = (LinearLayout) rootView.findViewById(R.id.llUse4);
		percentLayout1 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent1);
		percentLayout2 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent2);
		percentLayout3 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent3);
		percentLayout4 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent4);
		percentView1 = (TextView) rootView.findViewById(R.id.tvUsePercent1);
		percentView2 = (TextView) rootView.findViewById(R.id.tvUsePercent2);
		percentView3 = (TextView) rootView.findViewById(R.id.tvUsePercent3);
		percentView4 = (TextView) rootView.findViewById(R.id.tvUsePercent4);
		amountView1 = (TextView) rootView.findViewById(R.id.tvUseAmt1);
		amountView2 = (TextView) rootView.findViewById(R.id.tvUseAmt2);
		amountView3 = (TextView) rootView.findViewById(R.id.tvUseAmt3);
		amountView4 = (TextView) rootView.findViewById(R.id.tvUseAmt4);
		divider1 = rootView.findViewById(R.id.vwUseDivider1);
		divider2 = rootView.findViewById(R.id.vwUseDivider2);
		
		// Banner area. Request callbacks, setGraph and the prev/next clicks show or hide it.
		bannerLayout = (RelativeLayout) rootView.findViewById(R.id.relative_banner);
		
		// The banner fragment is looked up once per view. onDestroyView sets it to null, so a
		// recreated view finds the child fragment again. The two calls below assume the lookup
		// succeeded.
		if(bannerFragment == null)
			bannerFragment = (RollingBannerFragment)getChildFragmentManager().findFragmentById(R.id.banner_empty);

		bannerFragment.setLoader();
		bannerFragment.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
			@Override
			public void onBannerResult(boolean success, String message) {
				// Logs the result of the banner load.
				LogHelper.debug(logTag, StringDecoder.decode(-1085607350, 261483109, 1600107793, -715227700, new byte[]{}, false) + success + StringDecoder.decode(873889224, new byte[]{}, 1560759857, false) + message);
				
				// When the banner loads, its timer starts; when it fails, the whole banner area is
				// removed from the layout.
				if (success) {
					bannerTimerEnabled = Integer.parseInt(StringDecoder.decode(1885143107, new byte[]{}, 1400661801, 515387774, false)) > 0;
					bannerFragment.startTimer();
				}
				else {
					LogHelper.error(logTag, StringDecoder.decode(-377270503, -133850123, new byte[]{}, 1610709146, 1878801764, false));
					rootView.findViewById(R.id.relative_banner).setVisibility(View.GONE);
				}
			}
		});
		
		realtimeButton = (Button) rootView.findViewById(R.id.btn_realtime);
		realtimeButton.setOnClickListener(this);
		transButton = (Button) rootView.findViewById(R.id.btn_trans);
		transButton.setOnClickListener(this);
		monthButton = (Button) rootView.findViewById(R.id.btn_month);
		monthButton.setOnClickListener(this);
		chargeButton = (Button) rootView.findViewById(R.id.btn_charge);
		chargeButton.setOnClickListener(this);
		// With the partner platform enabled, the charge tab shows the receipt label, and onClick
		// makes the same check to open the receipt screen instead.
		if (CardManager2.getInstance(context).isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
			chargeButton.setText(context.getString(R.string.history_main_tab_receipt));
		}
		((HistoryMainActivity)getActivity()).setTabTitle(monthButton);
		
		prevButton = (ImageButton) rootView.findViewById(R.id.btn_prev);
		prevButton.setOnClickListener(this);
		nextButton = (ImageButton) rootView.findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);
		
		// The list button opens the calendar view for the same monthOffset.
		rootView.findViewById(R.id.btn_list).setOnClickListener(this);
		
		graphContainer = (ViewGroup) rootView.findViewById(R.id.iv_graph);
		
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.ly_empty);
		infoLayout = (LinearLayout) rootView.findViewById(R.id.ly_info);
		
		// Requires arguments set by newInstance; without them, getArguments returns null and the
		// getInt call throws.
		final Bundle args = getArguments();
		monthOffset = args.getInt("req_date");
		
		// A new dialog is made for each view. It is shown before each request and dismissed in
		// both callbacks and in onPause.
		progressDialog = new TmoneyProgressDialog(this.context, this.context.getString(R.string.indicator_querying));
		
		// Applies the view scaling to the whole inflated tree once, before any data arrives.
		LayoutHelper helper = LayoutHelper.forContext(this.context);
		helper.applyScaleRecursive((ViewGroup) rootView);

		// The loading indicator and dialog are shown before setUI, because setUI sends the request
		// at once.
		if (loadingListener != null) {
			loadingListener.onShow();
		}
		progressDialog.show();
		setUI();
		return rootView;
	}
	
  
	/**
	 * 데이터 조회
	 */
	private void getData() {
		StringDecoder.decode(-1810885242, 1594783146, new byte[]{}, -823514693, 1801731372, false);
		// getData takes the month from characters 4 to 6 of fromDate, so getMonth's output is
		// expected to begin with four year digits and two month digits.
		String fromDate = getMonth(monthOffset) + StringDecoder.decode(-335354869, new byte[]{}, -1272435598, -908179728, false);
		String toMonth = getMonth(monthOffset);
		String searchYear = fromDate.substring(Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decode(581638555, 1239646177, 1699006737, new byte[]{}, -1445622795, false)) > 3 ? 4 : 3);
		// The end date is the same month plus its last day from DateFormatter, so the request
		// spans the whole month; for example, a February month in a leap year ends on the 29th.
		String toDate = toMonth + DateFormatter.getLastDayOfMonth(searchYear, fromDate.substring(4, 6));
		
		// 월별 이용내역 조회 요청
		new TRDR0004Instance(context, new APIInstance.OnConnectionListener() {
			
			@Override
			public void onConnectionSuccess(String requestData, ResponseDTO response) {
				// The response is stored before setGraph runs, because setGraph reads the field
				// rather than a parameter. The dialog and loader are dismissed only after the view
				// is built.
				bannerLayout.setVisibility(View.GONE);
				HistoryAverageGraphFragment.this.response = (TRDR0004ResponseDTO) response;
				setGraph();
				progressDialog.dismiss();
				if (loadingListener != null) {
					loadingListener.onHide();
				}
			}
			
			@Override
			public void onConnectionError(APIConstants.EAPI_CONST eApi, String errorCode, final String message) {
				// The whole error path is wrapped so that an exception while building the dialog
				// is only logged.
				try {
					// Asks for a banner to fill the space left by the missing graph.
					bannerFragment.requestHistoryBanner();
					totalAmount = Integer.parseInt(StringDecoder.decode(new byte[]{}, 162257936, 478211972, 232703516, false)) > 1 ? 1 : 0;
					emptyLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 162257936, 478211972, 232703516, false)) > 1 ? 1 : 0);
					infoLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 162257936, 478211972, 232703516, false)) > 1 ? 1 : 0);
					bannerLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 162257936, 478211972, 232703516, false)) <= 1 ? 0 : 1);


					// When the server message is empty, a network-failure string is shown instead.
					// The subscriber gets true for the retry choice, which shows the loader and
					// dialog again and reruns setUI; false only adjusts the empty and banner
					// layouts.
					AppHelper.getInstance().showConfirmSingle(context, TextUtils.isEmpty(message) ? context.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 654373720, 641453494, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure) : message, context.getString(Integer.parseInt(StringDecoder.decode(-1363741194, -1356638978, new byte[]{}, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change), context.getString(Integer.parseInt(StringDecoder.decode(-1771992169, -93695146, -1574901263, new byte[]{}, false)) > 2131821633 ? R.string.btn_retry : R.string.btn_request_cancel)).subscribe(event -> {
						if(event) {
							if(loadingListener != null) {
								loadingListener.onShow();
							}
							progressDialog.show();
							setUI();
						} else {
							emptyLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 162257936, 478211972, 232703516, false)) > 1 ? 1 : 0);
							bannerLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 162257936, 478211972, 232703516, false)) > 1 ? 1 : 0);
						}
					});
					// Runs right after the confirm dialog is shown, not after the user answers it.
					progressDialog.dismiss();
					if (loadingListener != null) {
						loadingListener.onHide();
					}
				} catch (Exception e) {
					// Logs the full throwable text.
					LogHelper.error(logTag, LogHelper.throwableToString(e));
				}
			}
		}).execute(StringDecoder.decode(-1810885242, 1594783146, new byte[]{}, -823514693, 1801731372, false), fromDate, toDate);
	}
	
	

	/**
	 * 그래프 설정 및 사용내역을 구성 한다(월별)
	 */
	private void setGraph() {
		// Resets the total before parsing, so a response without a dvsCd 0 row leaves this reset
		// value in place.
		totalAmount = Integer.parseInt(StringDecoder.decode(new byte[]{101}, 764690972, -143708166, -367230074, false)) > 1 ? 1 : 0;
		
		// With no stored response, the empty layout is shown, a banner is requested and nothing
		// else is built.
		if (response == null) {			
			/** 빈 그래프 */		
			emptyLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1 ? 1 : 0);
			infoLayout.setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1 ? 1 : 0);	
			bannerFragment.requestHistoryBanner();
			return;
		}
		
		List<PieEntry> chartData = new ArrayList<>();
		List<Integer> chartColor = new ArrayList<>();
		List<UsageItem> itemList = new ArrayList<>();
		// Parallel arrays of the four row views. Item i of the sorted itemList is written to slot
		// i.
		final TextView[] amountViews = new TextView[Integer.parseInt(StringDecoder.decode(581638555, 1239646177, 1699006737, new byte[]{}, -1445622795, false)) > 5 ? 5 : 4];
		amountViews[Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1 ? 1 : 0] = amountView1;
		amountViews[Integer.parseInt(StringDecoder.decode(1596094045, 1077461516, -1362352262, -375441597, new byte[]{}, false)) > 0 ? 1 : 0] = amountView2;
		amountViews[2] = amountView3;
		amountViews[3] = amountView4;
		final TextView[] percentViews = new TextView[] {percentView1, percentView2, percentView3, percentView4};
		final RelativeLayout[] percentLayouts = new RelativeLayout[] {percentLayout1, percentLayout2, percentLayout3, percentLayout4};
		
		// Each row carries a division code and a usage amount, and both are parsed to int with
		// parseDigitsToInt.
		final Iterator<ResultTRDR0004RowDTO> iterator = response.getResponse().getRspDta().iterator();
		while (iterator.hasNext()) {
		
			final ResultTRDR0004RowDTO data = iterator.next();
			final int amount = WebViewHelper.parseDigitsToInt(data.getUseAmt());
			final int dvsCd = WebViewHelper.parseDigitsToInt(data.getDvsCd());
			
			// Code 0 gives the total; codes 1, 5, 2 and 3 become categories; other codes, and
			// amounts that are 0 or less, are dropped. If each code appears once, itemList holds
			// at most four items, one per row slot.
			if(dvsCd == 0) {
				totalAmount = amount;
			}
			else {
				
				// 1 - 대중교통,
				if(dvsCd == 1) {
					  
					if(amount > 0) {
						String label = StringDecoder.decode(new byte[]{}, -451114364, -1014011808, -284272164, false);
						// The icon resource also serves as the category key later on, when
						// setGraph picks the slice label and colour.
						itemList.add(new UsageItem(label, amount, 0, R.drawable.ic_use_stats_bus_subway));
					}
				}
				else if (dvsCd == 5) {
					

					if(amount > 0) {
						String label = StringDecoder.decode(-1220858075, 842872743, new byte[]{}, false);
						itemList.add(new UsageItem(label, amount, 0, R.drawable.ic_use_stats_taxi));
					}
				}
				else if (dvsCd == 2) {
					

					if(amount > 0) {
						String label = StringDecoder.decode(-273756721, -1971200675, new byte[]{}, false);
						itemList.add(new UsageItem(label, amount, 0, R.drawable.ic_use_stats_shopping_etc));
					}
				}
				else if (dvsCd == 3) {
					if(amount > 0) {
						String label = StringDecoder.decode(1480343030, -1420135358, new byte[]{}, 729982555, 506259346, false);
						itemList.add(new UsageItem(label, amount, 0, R.drawable.ic_use_stats_gift));
					}
				}
			}
		}
		
		// Sort
		Collections.sort(itemList, new AmountDescComparator()); 
	
		// Shows the total from the dvsCd 0 row, not the sum of the items.
		totalAmountView.setText(AmountFormatter.format(totalAmount));
		
		for ( int i =0 ; i < itemList.size(); i++)
		{
			UsageItem item = itemList.get(i);
			// Float division, then rounding. For example, 3,300 of a 10,000 total gives 33, and
			// 1,250 of 10,000 gives 12.5, which rounds to 13.
			item.percent = Math.round((float) item.amount / totalAmount * 100f);
			amountViews[i].setText(item.label + AmountFormatter.format(item.amount) + StringDecoder.decode(-961417318, -1714263189, new byte[]{27}, 231008350, false) + getString(R.string.won));
			// Scaling is reapplied because the text was just replaced.
			LayoutHelper.forContext(context).applyScale(amountViews[i]);
			percentViews[i].setText(String.format(StringDecoder.decode(-343490432, -943644314, 1813296300, new byte[]{}, 1961052171, false), Integer.valueOf(item.percent)));
			// The percent slot's background shows the category icon.
			percentLayouts[i].setBackgroundResource(item.iconRes);
			
			// chart Data 설정
			if (item.iconRes == R.drawable.ic_use_stats_bus_subway) {
				// Each slice is at least 2, so tiny shares stay visible. A 1% item is drawn as 2,
				// and the pie sizes slices by their share of the summed values, so the small slice
				// grows a little at the others' expense.
				chartData.add(new PieEntry(item.percent < 2 ? 2 : item.percent, context.getString(R.string.history_main_tab_trans)));
				chartColor.add(Integer.valueOf(getResources().getColor(R.color.graphic_use_transform)));
			}
			else if (item.iconRes == R.drawable.ic_use_stats_taxi) {
				chartData.add(new PieEntry(item.percent < 2 ? 2 : item.percent, context.getString(R.string.history_graph_category_texi)));
				chartColor.add(Integer.valueOf(getResources().getColor(R.color.graphic_use_stats_taxi)));
			}
			else if (item.iconRes == R.drawable.ic_use_stats_shopping_etc) {
				chartData.add(new PieEntry(item.percent < 2 ? 2 : item.percent, context.getString(R.string.history_graph_category_shopping)));
				chartColor.add(Integer.valueOf(getResources().getColor(R.color.graphic_use_stats_shopping)));
			}
			else if (item.iconRes == R.drawable.ic_use_stats_gift) {
				chartData.add(new PieEntry(item.percent < 2 ? 2 : item.percent, context.getString(R.string.history_graph_category_gift)));
				chartColor.add(Integer.valueOf(getResources().getColor(R.color.graphic_use_stats_gift)));
			}
		}
		
		// Restores the default layout before the size-based changes below, because these views
		// persist from the previous month's result; gravity 16 is vertical centring.
		useContainer2Layout.setVisibility(View.VISIBLE);
		divider1.setVisibility(View.VISIBLE);
		divider2.setVisibility(View.VISIBLE);
		useLayout2.setVisibility(View.VISIBLE);
		useLayout2.setGravity(16);
		useLayout4.setVisibility(View.VISIBLE);
		
		LogHelper.debug(logTag, String.valueOf(itemList.size()));
		
		// With a single item, it moves to the second slot (index 1) and is fully centred with
		// gravity 17. The first slot, the first divider and the second container are hidden.
		if(itemList.size() == 1) {
			useLayout1.setVisibility(View.GONE);
			useLayout2.setGravity(17);
			divider1.setVisibility(View.GONE);
			useContainer2Layout.setVisibility(View.GONE);
			
			amountViews[1].setText(itemList.get(0).label + AmountFormatter.format(itemList.get(0).amount) + StringDecoder.decode(-961417318, -1714263189, new byte[]{27}, 231008350, false) + getString(R.string.won));
			LayoutHelper.forContext(context).applyScale(amountViews[1]);
			percentViews[1].setText(String.format(StringDecoder.decode(-343490432, -943644314, 1813296300, new byte[]{}, 1961052171, false), Integer.valueOf(itemList.get(0).percent)));
			percentLayouts[1].setBackgroundResource(itemList.get(0).iconRes);
			
		}
		else if(itemList.size() == 2) {
			// Two items fill the first container, so the second container is hidden.
			useContainer2Layout.setVisibility(View.GONE);
		} else if (itemList.size() == 3) {
			// INVISIBLE rather than GONE keeps the fourth slot's space, so the third item stays in
			// its column.
			useLayout4.setVisibility(View.INVISIBLE);
			divider2.setVisibility(View.INVISIBLE);
		}
		
		// The reset block above does not touch useLayout1, so this brings it back after an earlier
		// single-item month hid it.
		if (useLayout1.getVisibility() == View.GONE && itemList.size() != 1) {
			useLayout1.setVisibility(View.VISIBLE);
		}
		
		/** chart */
		PieDataSet dataset = new PieDataSet(chartData, StringDecoder.decode(new byte[0], 1607460770, -777320184, -1945936800, 1061966634, false));
		
		dataset.setColors(chartColor);
		dataset.setValueTextSize(14f);
		dataset.setSliceSpace(0.0f);
        // Puts the new data into the chart, replacing the previous month's data.
        PieData data = new PieData(dataset);
		pieChart.setData(data);
		
		// chart 설정
		pieChart.setHoleRadius(65f);
		pieChart.setHoleColor(Color.WHITE);
		pieChart.getLegend().setEnabled(false);
		pieChart.setDrawEntryLabels(false);
		pieChart.getDescription().setEnabled(false);
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawEntryLabels(false);
        // Slices start at 0 degrees and grow in over 1400 ms with ease-in-out.
        pieChart.setRotationAngle(0.0f);
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The font is loaded from assets on every call to setGraph.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), StringDecoder.decode(-1151265010, new byte[]{}, 1844478256, -485477804, false));
        
        // Entry labels were turned off twice above, but this later call turns them back on, so the
        // labels are drawn in black at 12 with the asset font.
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setEntryLabelTypeface(tf);
		
		// A non-zero total shows the graph and rows. A zero total, such as an empty month, shows
		// the empty layout and the banner instead.
		if (totalAmount != 0) {
			graphContainer.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			useInfoLayout.setVisibility(View.VISIBLE);
		} else {
			bannerFragment.requestHistoryBanner();
			emptyLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			bannerLayout.setVisibility(View.VISIBLE);
		}
	}
	
	

 
 	/**
 	 * Clears the shared static listener; later request callbacks skip it because of their null
 	 * checks.
 	 */
 	@Override
 	public void onDetach() {
 		super.onDetach();
 		if (loadingListener != null) {
 			loadingListener = null;
 		}
 	}
 	
 	
	/**
	 * 월 조회 데이터 설정
	 */
	private void setMonthChange() {
		// 1달, 2달 전 선택 버튼 설정
		if (monthOffset == 0) {
			prevButton.setEnabled(Integer.parseInt(StringDecoder.decode(1596094045, 1077461516, -1362352262, -375441597, new byte[]{}, false)) > 0);
			nextButton.setEnabled(Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1);
		}
		else if (monthOffset == (Integer.parseInt(StringDecoder.decode(-1810885242, 1594783146, new byte[]{}, -823514693, 1801731372, false)) > 1 ? 2 : 1)) {
			prevButton.setEnabled(Integer.parseInt(StringDecoder.decode(new byte[]{}, 764690972, -143708166, -367230074, false)) > 1);
			nextButton.setEnabled(true);
		}
		else {
			// Offsets between the two ends enable both buttons.
			prevButton.setEnabled(true);
			nextButton.setEnabled(true);
		}
		
		/** 월 표시 */	
		setTextView(R.id.tv_month, getOnlyMonth(monthOffset));
	}
	
	
	/**
	 * 텍스트 설정
	 * @param resId 리소스 ID
	 * @param text 표시할 텍스트
	 */
	private void setTextView(int resId, String text) {
		// Sets the month label, then hides a container on a later pass of the main thread's
		// message queue, after this call has returned.
		TextView v = (TextView) rootView.findViewById(resId);
		v.setText(text);
		final LinearLayout supply = (LinearLayout) rootView.findViewById(Integer.parseInt(StringDecoder.decode(-258098918, 165090348, -1506043348, new byte[]{}, -878294736, false)) <= 2131298046 ? R.id.ll_month : R.id.ll_my_mileage);
		supply.post(() -> {
			supply.canResolveLayoutDirection();
			supply.setVisibility(View.GONE);
		});
		
	}

	/**
	 * 화면 갱신 처리
	 */
	private void setUI() {
		// The order is: hide everything, update the month controls and label, then request data.
		// The graph views stay hidden until a callback shows them.
		resetGraph();
		setMonthChange();
		reqData();	
	}
	
	/**
	 * 그래프 초기화 처리 
	 */
	private void resetGraph() {
		// Hides the four result groups; setGraph or the error path then decides which of them come
		// back.
		graphContainer.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		useInfoLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 데이터 요청 처리
	 */
	private void reqData() {
		// Sends the request for the current monthOffset.
		getData();
	}
	
	 
	
	/**
	 * Moves the current date back by monthOffset and formats it with the default locale. getData
	 * splits this result into year and month.
	 */
	private String getMonth(int monthOffset) {
		Calendar cal = Calendar.getInstance();
		cal.add(Integer.parseInt(StringDecoder.decode(-1810885242, 1594783146, new byte[]{}, -823514693, 1801731372, false)) > 3 ? 3 : 2, -monthOffset );
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-898777605, -1579151515, 1172897516, new byte[]{}, -2019848108, false), Locale.getDefault());
        String monthProgressYM = sdf.format(cal.getTime());
        return monthProgressYM;
	} 
	
	/**
	 * The same backward shift as getMonth, formatted differently, for the month label only.
	 */
	private String getOnlyMonth(int monthOffset) {
		Calendar cal = Calendar.getInstance();
		cal.add(Integer.parseInt(StringDecoder.decode(-1810885242, 1594783146, new byte[]{}, -823514693, 1801731372, false)) <= 3 ? 2 : 3, -monthOffset );
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(1700125880, 806202049, new byte[]{}, false), Locale.getDefault());
        String monthProgressYM = sdf.format(cal.getTime());
        return monthProgressYM;
	}
	/**
	 * Tab and list clicks build a new fragment and reach the switchContent call at the end. Prev
	 * and next change monthOffset and reload in place, then return; any other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		TmoneyFragment tmoneyFragment = null; 
		if (v.getId() == (Integer.parseInt(StringDecoder.decode(-1613986969, -2006583302, -2054703272, new byte[]{}, 1601596116, false)) <= 2131296702 ? R.id.btn_realtime : R.id.btn_realtime_infomation)) {
			tmoneyFragment = HistoryRealTimeFragment.newInstance(mainActivity);
		} else if (v.getId() == (Integer.parseInt(StringDecoder.decode(-258837361, -456292539, 1004476838, new byte[]{}, false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)) {
			tmoneyFragment = HistoryTransFragment.newInstance(mainActivity);
		} else if (v.getId() == (Integer.parseInt(StringDecoder.decode(2186307, new byte[]{}, -1171431830, 2094777509, 591998662, false)) <= 2131296687 ? R.id.btn_month : R.id.btn_monthly)) {
			tmoneyFragment = HistoryMonthFragment.newInstance(mainActivity);
		} else if (v.getId() == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1378953178, 2028191047, false)) <= 2131296641 ? R.id.btn_charge : R.id.btn_charge_kakao)) {
			if (CardManager2.getInstance(context).isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
				tmoneyFragment = HistoryReceiptFragment.newInstance(mainActivity, Integer.parseInt(StringDecoder.decode(1596094045, 1077461516, -1362352262, -375441597, new byte[]{}, false)) <= 0 ? 0 : 1);
			} else {
				tmoneyFragment = HistoryChargeFragment.newInstance(mainActivity);
			}
		} 
		else if (v.getId() == R.id.btn_list) {
			// The calendar screen gets the current month offset and a 0 as its second value.
			tmoneyFragment = HistoryMonthTCalendarFragment.newInstance(mainActivity, monthOffset, 0);
		}
		else if (v.getId() == R.id.btn_prev) { 
			if (bannerFragment != null) {
				bannerLayout.setVisibility(View.GONE);
			}
			// Moves one month back and stops at 2; pressing prev at 2 still reloads the same
			// month.
			monthOffset++;
			if (monthOffset > 2) {
				monthOffset = 2;
			}
			progressDialog.show();
			setUI();
			return;
		} else if (v.getId() == R.id.btn_next) {
			if (bannerFragment != null) {
				bannerLayout.setVisibility(View.GONE);
			}
			// Moves one month forward and stops at 0; pressing next at 0 still reloads the current
			// month.
			monthOffset--;
			if (monthOffset < 0) {
				monthOffset = 0;
			}

			progressDialog.show();
			setUI();
			return;
		} 
		else {
			return;
		}
		// Reached only from the tab and list branches, which all assign tmoneyFragment.
		mainActivity.switchContent(tmoneyFragment);
	} 
	
	@Override
	public void onResume() {
		super.onResume();
		// Restarts the banner rotation only if the banner exists and its last load succeeded.
		if (bannerFragment != null && bannerTimerEnabled) {
			bannerFragment.startTimer();
		}
	}
	
	
	@Override
	public void onPause() {
		// The dialog is dismissed before the fragment pauses, so it is not left showing over a
		// paused screen while a request is pending.
		progressDialog.dismiss();
		super.onPause();
		if (bannerFragment != null) {
			bannerFragment.stopTimer();
		}
	}
	
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the banner. Setting it to null makes onCreateView look it up again, and
		// onResume, onPause and the prev/next clicks check for null.
		bannerFragment.Destroy();
		bannerFragment = null;
	}
}
