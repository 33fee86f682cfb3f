/*
 * Shows one card's charge and refund history for a chosen month as a paged list, and offers tab
 * buttons that swap the host activity to sibling history screens. onCreateView wires the tab
 * buttons, the list header with previous and next month buttons, the empty-state layout and a
 * waiting dialog, then calls setMonthChange and reqData. reqData sends cardRefId, a month string,
 * PAGE_SIZE and the cursorTrdDtm paging cursor. A success feeds setListData, which appends rows
 * and moves the cursor; a failure opens a retry dialog. Month clicks reset paging through
 * setMonthChange before requesting again, and scrolling to the list's end asks for the next page,
 * using the shared monthOffset, pageNumber, lastRequestedPage, cursorTrdDtm and adapter state.
 */
package com.garsato.svc.history.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC8042Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8042Instance;
import com.garsato.svc.history.PayOffCardHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.LayoutHelper;
import unnamed.TradeHistoryAdapter;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * 기간 사용내역 탭 - 충전/환불 이력 fragment
 */
public class PayOffCardHistoryChargeFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener {
	
	public final String TAG = "PayOffCardHistoryChargeFragment";
	/**
	 * Sent as the page size of each request, and compared in setListData with the returned row
	 * count to judge whether a page came back short.
	 */
	public final int PAGE_SIZE = 20;
	
	/**
	 * Set in onCreateView; rootView is the inflated tab layout that holds the tab buttons, the
	 * list and the empty layout.
	 */
	public View rootView = null;
	public PayOffCardHistoryActivity activity = null;
	public Context context = null;
	/**
	 * Read from the host activity once per view creation and passed unchanged to every request.
	 */
	public String cardRefId;
    
    /**
     * Accumulates rows across pages; only setMonthChange clears it, so switching months starts
     * from an empty list.
     */
    public TradeHistoryAdapter adapter;
	public ListView historyList;
	
	public ImageButton prevButton, nextButton;
	public TextView monthText;
	public View headerView;
	
	/**
	 * onScrollStateChanged raises it before a page request, and setListData lowers it when a page
	 * comes back short or empty.
	 */
	public int pageNumber = 1;	// 조회할 page number
    public int lastRequestedPage = 0;		// 마지막으로 조회한 page number
    public int monthOffset = 0;	// 현재 월에서 옵셋 만큼 차이가 나는 월( 0:이번달, 1:저번달, 2: 2달 전, ... )
    
    /**
     * Paging cursor: the trdDtm of the last row received, passed to each request. setMonthChange
     * resets it to this same initial decoded value, so each new month starts from its first page.
     */
    public String cursorTrdDtm = StringDecoder.decodeText(-1252318419, -1393355194, 214355917, -1097675364, new byte[0], false);

	
	public Button realtimeButton;	////< 실시간 이용정보
	public Button transButton;	////< 교통이용정보
	public Button monthButton;	////< 월별사용내역
	public Button chargeButton;	////< 충전/환불이력
	/**
	 * Id of the tab button currently shown; clickListener ignores clicks on it and replaces it
	 * only when the activity reports a successful switch.
	 */
	public int selectedTabId = -1;
	/** 대기창*/
	public TmoneyProgressDialog progressDialog;				
	/** 에러 처리를 위한 커스텀 다이얼로그 */
	public TmoneyDialog dialog;						
	
	public LinearLayout emptyLayout;		////< 데이터 없을 때 보여 주는 레이아웃
	
	/**
	 * Resources fetched from the host activity in onCreateView.
	 */
	public Resources resources4;
	/**
	 * Builds the fragment with an empty arguments Bundle; clickListener also uses it to rebuild
	 * this screen when the charge tab is chosen.
	 */
	public static PayOffCardHistoryChargeFragment newInstance() {
		PayOffCardHistoryChargeFragment f = new PayOffCardHistoryChargeFragment();
		
		Bundle args = new Bundle();
		f.setArguments(args);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The options-menu flag comes from comparing a decoded number with zero.
		setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// rootView is inflated through MethodInvoker with inflateCode on the inflater. The
			// layout id, the container and the attach flag go into an Object array, and its length
			// and slot positions are each picked by decoded-number comparisons.
			int layoutId = Integer.parseInt(StringDecoder.decodeBound(2044693450, new byte[]{}, 1474132439, 1024769052, -1669078944, false)) > 2131493117 ? R.layout.history_month_fragment : R.layout.history_main_tab_bar;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1893386759, new byte[]{0}, 1305458228, false)) > 2 ? 3 : 2];
			inflateArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) <= 3 ? 2 : 3] = attachToRoot;
			rootView = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.inflateCode, inflateArgs);
			// The host must be a PayOffCardHistoryActivity; any other host fails this cast, and
			// the catch block rethrows the error.
			activity = (PayOffCardHistoryActivity) getActivity();
			// The application context feeds the adapter and LayoutHelper, while dialogs below are
			// built on the activity itself.
			context = activity.getApplicationContext();
			resources4 = (Resources) MethodInvoker.invokeOperation(getActivity(), MethodInvoker.getResourcesCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
			cardRefId = activity.getCardRefId();
			
			/* 실시간 이용정보 버튼 이벤트 */
			int realtimeId = Integer.parseInt(StringDecoder.decodeNumber(1799953906, -927239089, new byte[]{}, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount;
			Object[] realtimeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
			realtimeArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) <= 1 ? 0 : 1] = realtimeId;
			realtimeButton = (Button) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, realtimeArgs);
			// All four tab buttons share clickListener, which decides which fragment to show from
			// the clicked view's id.
			MethodInvoker.invokeOperation(realtimeButton, MethodInvoker.buttonClickListenerCode, new Object[]{clickListener});
			
			/* 교통이용정보 버튼 이벤트 */
			transButton = (Button) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, new Object[]{R.id.btn_trans});
			MethodInvoker.invokeOperation(transButton, MethodInvoker.buttonClickListenerCode, new Object[]{clickListener});
			
			/* 월별사용내역 버튼 이벤트 */
			monthButton = (Button) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, new Object[]{R.id.btn_month});
			MethodInvoker.invokeOperation(monthButton, MethodInvoker.buttonClickListenerCode, new Object[]{clickListener});
			
			/* 충전/환불 이력 버튼 이벤트 */
			chargeButton = (Button) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, new Object[]{R.id.btn_charge});
			MethodInvoker.invokeOperation(chargeButton, MethodInvoker.buttonClickListenerCode, new Object[]{clickListener});
			// The charge tab gets the charge/refund label, and the activity receives that button
			// as its tab title on the next step.
			MethodDispatcher2.invokeByCode(chargeButton, MethodDispatcher2.setTextCode, new Object[]{ R.string.history_main_tab_charge_refund});
			
			activity.setTabTitle(chargeButton);
			
			// Starting selectedTabId at the charge button's id makes clicks on the charge tab
			// while this screen is shown do nothing.
			selectedTabId = (Integer) MethodInvoker.invokeOperation(chargeButton, MethodInvoker.buttonIdCode, new Object[0]);
			
			/* 리스트 어댑터 초기화 */
			historyList = (ListView) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, new Object[]{R.id.lv_month_history});
			// The adapter starts empty; rows reach it only through setListData.
			adapter = new TradeHistoryAdapter(context, R.layout.pay_offcard_history_month_listview_item, new ArrayList<PayMPZC8042Response.loopLstInfo>());
			
			/* 리스트 헤더 뷰 초기화 */
			headerView = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.inflateCode, new Object[]{R.layout.pay_offcard_history_charge_listview_header, null, false});
			prevButton = (ImageButton) MethodInvoker.invokeOperation(headerView, MethodInvoker.findViewByIdCode, new Object[]{R.id.btn_prev});
			// The previous and next buttons route to this fragment's own onClick, not to
			// clickListener.
			MethodInvoker.invokeOperation(prevButton, MethodInvoker.imageButtonClickListenerCode, new Object[]{this});
			nextButton = (ImageButton) MethodInvoker.invokeOperation(headerView, MethodInvoker.findViewByIdCode, new Object[]{R.id.btn_next});
			MethodInvoker.invokeOperation(nextButton, MethodInvoker.imageButtonClickListenerCode, new Object[]{this});
			monthText = (TextView) MethodInvoker.invokeOperation(headerView, MethodInvoker.findViewByIdCode, new Object[]{R.id.tv_month});
			
			// Must run after the adapter and the header views exist, because it clears the
			// adapter, sets the enabled state of prevButton and nextButton, and writes monthText.
			setMonthChange();
			
			// The header is added before setAdapter; older ListView versions reject addHeaderView
			// once an adapter is set. It also occupies list position 0, which onScrollStateChanged
			// relies on.
			MethodInvoker.invokeOperation(historyList, MethodInvoker.addHeaderViewCode, new Object[]{headerView});
			MethodInvoker.invokeOperation(historyList, MethodInvoker.setAdapterCode, new Object[]{adapter});
			// Paging is driven by this listener through onScrollStateChanged.
			MethodInvoker.invokeOperation(historyList, MethodInvoker.setScrollListenerCode, new Object[]{this});
			
			emptyLayout = (LinearLayout) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, new Object[]{R.id.ly_empty});
			// The empty-state button also routes to onClick, where its id skips the month change
			// and only requests the data again.
			MethodInvoker.invokeOperation((View) MethodInvoker.invokeOperation(rootView, MethodInvoker.findViewByIdCode, new Object[]{R.id.btn_empty}), MethodInvoker.viewClickListenerCode, new Object[]{this});
			
			/* 조회 중 대기창 */
			String msg = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.getStringCode, new Object[]{Integer.valueOf(R.string.indicator_querying)});
			// One waiting dialog is made per view and reused by every reqData call.
			progressDialog = new TmoneyProgressDialog(activity, msg);
			
			// LayoutHelper is applied to the root and, separately, to the header view.
			LayoutHelper.get(context).apply((ViewGroup) rootView);
			LayoutHelper.get(context).apply((ViewGroup) headerView);
			// 조회
			reqData();
			
			return rootView;
		} catch (Throwable t) {
			// rethrow lets checked exceptions from the reflective MethodInvoker calls escape
			// without a throws clause.
			throw rethrow(t);
		}
	}
	
	@Override
	public void onPause() {
		// Closes the waiting dialog when the fragment pauses; a response that arrives later still
		// calls dismiss again in setListData or onPayAPIError.
		progressDialog.dismiss();
		super.onPause();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the reference matters because onPayAPIError builds a new error dialog only
		// while dialog is null.
		if(this.dialog != null) {
			this.dialog.dismiss();
			this.dialog = null;
		}
		
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	
	/**
	 * 실시간 이용정보 버튼 / 교통이용정보 버튼 / 월별사용내역 버튼 / 충전/환불 이력 버튼 클릭 Listener
	 * 
	 * 이미 선택 된 Button을 다시 누르면 무시합니다.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// Clicking the tab already shown returns at once, so no new fragment is created.
				if( selectedTabId == (Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) )
					return;
				
				boolean ret = Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1;
				if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeNumber(1799953906, -927239089, new byte[]{}, false)) <= 2131296702 ? R.id.btn_realtime : R.id.btn_realtime_infomation)){
					ret = activity.switchContent(PayOffCardHistoryRealTimeFragment.newInstance());
				}
				else if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -140777371, -1606169027, -1551704447, false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)){
					ret = activity.switchContent(PayOffCardHistoryTransFragment.newInstance());
				}
				else if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeLimit(-3004033, 510566995, new byte[]{}, -1617650798, 570895197, false)) > 2131296685 ? R.id.btn_month : R.id.btn_mm)){
					ret = activity.switchContent(PayOffCardHistoryMonthFragment.newInstance());
				}
				else if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) <= 1 ? 0 : 1]) == (Integer.parseInt(StringDecoder.decodeBound(-2098311420, new byte[]{}, -879328217, 1869884781, 1698971921, false)) > 2131296639 ? R.id.btn_charge :  R.id.btn_change_card)){
					ret = activity.switchContent(PayOffCardHistoryChargeFragment.newInstance());
				}
				
				// The selected id changes only when switchContent reports success, so a refused
				// switch leaves the current tab marked.
				if(ret) {
					selectedTabId = (Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[0]);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	};
	
	/**
	 * Handler for one of the error dialog's buttons. When nothing is loaded it sets emptyLayout's
	 * visibility to a value picked by a decoded comparison, then closes the dialog and drops it.
	 */
	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				if(adapter.getCount() == 0) {
					int visibility = Integer.parseInt(StringDecoder.decodeThreshold(-1585282434, -155734561, -753028953, new byte[]{}, -134836260, false)) > 1 ? 1 : 0;
					Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeSeparator(-1708830026, -1673741607, -233145669, new byte[]{-126}, false)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringDecoder.decodeThreshold(-1585282434, -155734561, -753028953, new byte[]{}, -134836260, false)) <= 1 ? 0 : 1] = visibility;
					MethodInvoker.invokeOperation(emptyLayout, MethodInvoker.setVisibilityCode, visibilityArgs);
				}
				
				// 비정상적인 상태 처리
				if(dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
		
	};
	
	/** networking error Listener */
	public View.OnClickListener retryListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// 비정상적인 상태 처리
			if(dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			
			reqData();
		}
		
	};
		
	/**
	 * 기간의 충전/환불 이력을 확인하는 함수
	 */
	private void reqData() {
		try {
			// progress 실행
			progressDialog.show();
			
			// getMonth moves back from today by monthOffset and formats the result; the text is
			// then copied into a StringBuilder through MethodInvoker.
			String selMonth = getMonth(monthOffset);
			Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
			monthArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = selMonth;
			StringBuilder builder = (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(), MethodInvoker.appendCode, monthArgs);
			// The decoded suffix is appended after the month text, and the joined string becomes
			// the period argument of the request.
			String suffix = StringDecoder.decodeSeparator(1065069495, 1156245672, 1367291109, new byte[]{-61, 99}, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = suffix;
			String yyyyMM = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.appendCode, suffixArgs), MethodInvoker.toStringCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) <= 1 ? 0 : 1]);
			
			(new PayMPZC8042Instance(getContext(), 
					new PayAPIInstance.OnPayApiListener() {
						@Override public void onPayAPIError(String status, String errorCode, String msg) {
							try {
								// Only one error dialog exists at a time; an error that arrives
								// while one is open only closes the waiting dialog.
								if(dialog == null) {
									// The message, cancel label and retry label each use one of
									// two string ids, picked by a decoded comparison, and are
									// resolved through MethodInvoker's getString call.
									int messageId = Integer.parseInt(StringDecoder.decodeBound(1299390940, new byte[]{}, 631555921, -1188190993, 1675303846, false)) <= 2131822613 ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_setting;
									Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeSeparator(-1070002025, 1590588479, 1705525232, new byte[]{-48}, false)) > 0 ? 1 : 0];
									messageArgs[Integer.parseInt(StringDecoder.decodeLimit(484650941, -919879941, new byte[]{}, -1252180444, -1951776360, false)) > 1 ? 1 : 0] = messageId;
									String message = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.getStringCode, messageArgs);
									
									int cancelId = Integer.parseInt(StringDecoder.decodeThreshold(-1247489220, 1064572235, 155670538, new byte[]{}, 1501019170, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
									Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeSeparator(-1070002025, 1590588479, 1705525232, new byte[]{-48}, false)) > 0 ? 1 : 0];
									cancelArgs[Integer.parseInt(StringDecoder.decodeLimit(484650941, -919879941, new byte[]{}, -1252180444, -1951776360, false)) > 1 ? 1 : 0] = cancelId;
									String cancelText = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.getStringCode, cancelArgs);
									
									int retryId = Integer.parseInt(StringDecoder.decodeThreshold(84620369, 1958468620, -107097450, new byte[]{}, -1856570334, false)) <= 2131821635 ? R.string.btn_retry : R.string.btn_search;
									Object[] retryArgs = new Object[Integer.parseInt(StringDecoder.decodeSeparator(-1070002025, 1590588479, 1705525232, new byte[]{-48}, false)) > 0 ? 1 : 0];
									retryArgs[Integer.parseInt(StringDecoder.decodeLimit(484650941, -919879941, new byte[]{}, -1252180444, -1951776360, false)) <= 1 ? 0 : 1] = retryId;
									String retryText = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.getStringCode, retryArgs);
									
									// The dialog pairs dismissListener and retryListener with the
									// two labels, so the user can either close it or run reqData
									// again.
									dialog = new TmoneyDialog(activity, message, dismissListener, retryListener, cancelText, retryText);
									
									dialog.show();
								}
								
								// Runs whether or not a new dialog was built.
								progressDialog.dismiss();
							} catch (Throwable t) {
								throw rethrow(t);
							}
						}
						
						@Override public void onPayAPISuccess(PayCommonResponse responseBody) {
							// The cast assumes this request's success body is a
							// PayMPZC8042Response.
							PayMPZC8042Response response = (PayMPZC8042Response) responseBody;
							
							// A null or empty list is passed on as is; setListData treats both as
							// a page with no rows.
							setListData(response.resbody.list);
						}
					}
			)).execute(cardRefId, yyyyMM, PAGE_SIZE, cursorTrdDtm);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * 사용자가 조회한 월을 계산하는 함수
	 * 
	 * @param monthOffset ##월 전
	 * @return 조회 월 문자열
	 */
	private String getMonth(int monthOffset) {
		try {
			Calendar c = (Calendar) MethodInvoker.invokeOperation(null, MethodInvoker.getCalendarCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
			int monthValue = (Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) > 1 ? 2 : 1);
			Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) <= 1 ? 1 : 2];
			addArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = monthValue;
			// The offset is negated so that a larger offset moves back in time; for example,
			// monthOffset 2 adds -2.
			addArgs[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0] = - monthOffset;
			MethodInvoker.invokeOperation(c, MethodInvoker.calendarAddCode, addArgs);

		    // The date pattern is decoded at runtime, so the exact output format is not visible
		    // here.
		    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodePattern(-35917899, 1502236876, new byte[]{}, -2031982550, false));
		    
			Date date = (Date) MethodInvoker.invokeOperation(c, MethodInvoker.getTimeCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
			formatArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) <= 1 ? 0 : 1] = date;
			return (String) MethodInvoker.invokeOperation(sdf, MethodInvoker.formatCode, formatArgs);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * 충전/환불 이력 조회 중 view의 타이틀 표시용.
	 * 
	 * @param monthOffset ##월 전
	 * @return 타이틀에 표시할 월 문자열
	 */
	private String getOnlyMonth(int monthOffset) {
		try {
			Calendar c = (Calendar) MethodInvoker.invokeOperation(null, MethodInvoker.getCalendarCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
			int onlyMonthValue = (Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) > 3 ? 3 : 2);
			Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) <= 3 ? 2 : 3];
			addArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = onlyMonthValue;
			addArgs[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0] = - monthOffset;
			MethodInvoker.invokeOperation(c, MethodInvoker.calendarAddCode, addArgs);

		    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeLimit(1279643625, -1694120128, new byte[]{}, 1924611764, 1675560740, false));
		    
			Date date = (Date) MethodInvoker.invokeOperation(c, MethodInvoker.getTimeCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
			formatArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) <= 1 ? 0 : 1] = date;
			return (String) MethodInvoker.invokeOperation(sdf, MethodInvoker.formatCode, formatArgs);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
  
	/**
	 * 리스트를 갱신하는 함수
	 * 
	 * @param list 조회된 충전/환불 이력
	 */
	private void setListData(List<PayMPZC8042Response.loopLstInfo> list) {
		try {
			if (list != null && (Integer) MethodInvoker.invokeOperation(list, MethodInvoker.sizeCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) > 0) {
				// Rows are added one by one through the list's own iterator, so the adapter keeps
				// the server's order.
				Iterator iterator = (Iterator) MethodInvoker.invokeOperation(list, MethodInvoker.iteratorCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
				while ((Boolean) MethodInvoker.invokeOperation(iterator, MethodInvoker.hasNextCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0])) {
					PayMPZC8042Response.loopLstInfo info = (PayMPZC8042Response.loopLstInfo) MethodInvoker.invokeOperation(iterator, MethodInvoker.nextCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]);
					adapter.add(info);
				}

				Object[] lastArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
				lastArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = (Integer) MethodInvoker.invokeOperation(list, MethodInvoker.sizeCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) - (Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0);
				// That row's trdDtm becomes cursorTrdDtm, which the next reqData sends so the
				// server can continue from there.
				cursorTrdDtm = ((PayMPZC8042Response.loopLstInfo) MethodInvoker.invokeOperation(list, MethodInvoker.listGetCode, lastArgs)).trdDtm;
				
				// When a page is shorter than PAGE_SIZE (say 12 rows of 20), pageNumber drops by
				// the same decoded expression that onScrollStateChanged adds. After a
				// scroll-driven request this makes it equal lastRequestedPage again, which blocks
				// further page requests.
				if ((Integer) MethodInvoker.invokeOperation(list, MethodInvoker.sizeCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) < PAGE_SIZE)
					pageNumber -= Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) <= 0 ? 0 : 1;

			} else {
				// A null or empty response lowers pageNumber by one.
				pageNumber -= 1;
			}
			
			// 새로 받은 데이터 추가에 따른 UI 갱신 이벤트 처리
			adapter.notifyDataSetChanged();

			// The cast assumes the list sits in a RelativeLayout. The list height and
			// emptyLayout's visibility are switched together, based on whether the adapter holds
			// any rows.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) MethodInvoker.invokeOperation(historyList, MethodInvoker.getLayoutParamsCode, new Object[0]);
			
			if( adapter.getCount() != 0 ) {
				params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
				MethodInvoker.invokeOperation(emptyLayout, MethodInvoker.setVisibilityCode, new Object[]{ View.GONE });
			}else {
				params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
				MethodInvoker.invokeOperation(emptyLayout, MethodInvoker.setVisibilityCode, new Object[]{ View.VISIBLE });
			}
			MethodInvoker.invokeOperation(historyList, MethodInvoker.setLayoutParamsCode, new Object[]{params});
			// This is the success path's only dismissal of the waiting dialog.
			progressDialog.dismiss();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	/**
	 * 달이 변경 되었을 때 버튼 상태를 변경하는 함수
	 */
	private void setMonthChange() {
		try {
			cursorTrdDtm = StringDecoder.decodeText(-1252318419, -1393355194, 214355917, -1097675364, new byte[0], false);
			pageNumber = Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0;
			lastRequestedPage = Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0;
			adapter.clear();

			// Offset 0, the upper bound checked next, and any other offset each get their own pair
			// of enabled flags; the first two pairs come from decoded comparisons.
			if(monthOffset == 0) {
				Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
				prevArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0;
			    MethodDispatcher.dispatch(prevButton, MethodDispatcher.setEnabledCode, prevArgs);
				Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
				nextArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1;
			    MethodDispatcher.dispatch(nextButton, MethodDispatcher.setEnabledCode, nextArgs);
			}
			else if (monthOffset == (Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) > 1 ? 2 : 1)){
			    MethodDispatcher.dispatch(prevButton, MethodDispatcher.setEnabledCode, new Object[]{ Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 });
			    MethodDispatcher.dispatch(nextButton, MethodDispatcher.setEnabledCode, new Object[]{ true });
			}else {
			    MethodDispatcher.dispatch(prevButton, MethodDispatcher.setEnabledCode, new Object[]{ true });
			    MethodDispatcher.dispatch(nextButton, MethodDispatcher.setEnabledCode, new Object[]{ true });
			}
			// The header title comes from getOnlyMonth, not getMonth, so it can differ in format
			// from the period string sent by reqData.
			MethodInvoker.invokeOperation(monthText, MethodInvoker.setTextCode, new Object[]{ getOnlyMonth(monthOffset) });
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** 이전 / 다음 / 재조회 버튼 클릭 Listener */
	@Override
	public void onClick(View v) {
		try {
			if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) != (Integer.parseInt(StringDecoder.decodeNumber(-1703616859, -779326263, new byte[]{}, false)) <= 2131296662 ? R.id.btn_empty : R.id.btn_en)) {
				if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeIndex(-2029286448, new byte[]{}, -1700897865, -611203965, false)) <= 2131296700 ? R.id.btn_prev : R.id.btn_profile_discount)) { // 이전 버튼
					monthOffset += Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0;
					if( (Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) > 1 ? 2 : 1) < monthOffset)	monthOffset = (Integer.parseInt(StringDecoder.decodeLimit(-1455047296, -4730368, new byte[]{}, 1759489714, -276603644, false)) > 3 ? 3 : 2);
				} else if((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.getIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodePattern(1693602321, 1822344121, new byte[]{}, -1848078735, false)) > 2131296690 ? R.id.btn_next : R.id.btn_napproval_info)) { // 다음 버튼
					monthOffset -= Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) <= 0 ? 0 : 1;
					// Offset 0 is the current month, so it is the newest month that can be shown.
					if(monthOffset < 0) {
						monthOffset = 0;
					}
				} else {
					return;
				}
				
				setMonthChange();
			}
			
			reqData();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Left empty; paging is driven only by onScrollStateChanged.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}

	/**
	 * 사용자가 listView 맨 하단까지 스크롤하면 다음 페이지를 조회하는 함수
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		try {
			// Acts only for the list whose id matches (picked by a decoded comparison) and only
			// when scrollState is 0, which is AbsListView's idle state.
			if((Integer) MethodInvoker.invokeOperation(view, MethodInvoker.listViewIdCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1232080719, -1481988968, 483183171, false)) > 2131298147 ? R.id.lv_month_history : R.id.lv_list) && scrollState == 0) {
				Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0];
				childArgs[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0] = (Integer) MethodInvoker.invokeOperation(historyList, MethodInvoker.getChildCountCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) - (Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) > 0 ? 1 : 0);
				// The last child is found at the child count minus an amount from the same decoded
				// expression used elsewhere for one.
				View lastChild = (View) MethodInvoker.invokeOperation(historyList, MethodInvoker.childAtCode, childArgs);
				// The list counts as scrolled to its end when the last child's top is within the
				// list height and the last visible position is at least the adapter count. Because
				// the header takes position 0, 20 rows occupy positions 0 to 20, so a last visible
				// position of 20 meets the test.
				if((Integer) MethodInvoker.invokeOperation(lastChild, MethodInvoker.topCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) <= (Integer) MethodInvoker.invokeOperation(historyList, MethodInvoker.heightCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) && (Integer) MethodInvoker.invokeOperation(historyList, MethodInvoker.lastVisiblePositionCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(-2051041523, 1744797311, new byte[]{}, false)) > 1 ? 1 : 0]) >= adapter.getCount()) {
					// Stops a second request for the same page when idle events repeat; pageNumber
					// is raised only after lastRequestedPage records it.
					if( lastRequestedPage != pageNumber ) {
						lastRequestedPage = pageNumber;
						pageNumber += Integer.parseInt(StringDecoder.decodeNumber(1408760781, 639969108, new byte[]{}, false)) <= 0 ? 0 : 1;
						reqData();
					}
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/** 검사 예외를 선언 없이 그대로 다시 던진다. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
