/*
 * Shows two collapsible lists of sent gifts on one screen, lets the user cancel an entry from
 * either one, and refreshes the list after a cancel. The Tmoney list is filled over TCP through
 * IOAsyncExecuter and the point list through PointInterface. All TCP work runs in three callbacks
 * keyed by the id passed to execute: onTcpIpIOCreate builds the packet, onTcpIpIOParser parses the
 * reply and onTcpIpIOFinished acts on it. A Tmoney cancel goes either through a TCP request or
 * through Tmoney.load, and may then chain a SimpleSetupInfoInterface lookup and status change.
 * Both lists share currentPage, the progress dialog and the confirm dialog, and the separate
 * listener and task classes reach private state through the static access methods.
 */
package com.fenlera.svc.gift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import appiron.GiftBoxSendErrorTask;
import appiron.GiftBoxSendRefreshTask;
import appiron.PointCancelCloseListener;
import appiron.PointCancelConfirmListener;
import appiron.PointSendItemClickListener;
import appiron.TmoneyCancelCloseListener;
import appiron.TmoneyCancelConfirmListener;
import appiron.TmoneySendItemClickListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataG3;
import com.soldarix.io.packet.PacketDataGL;
import com.soldarix.io.parser.Parser3G;
import com.soldarix.io.parser.ParserLG;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.adapter.GiftPointSendListAdapter;
import com.fenlera.svc.gift.adapter.GiftTmoneySendListAdapter;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

/**
 * Serves as listener for its own buttons, list scrolling, item clicks, TCP callbacks, Tmoney load
 * results, and both PointInterface and SimpleSetupInfoInterface replies, so every asynchronous
 * reply comes back to this one object.
 */
public class GiftBoxSendFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, OnIOListener, PointInterface.OnPointInterfaceListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyLoadListener
{
	/**
	 * Used both as the log tag and as the prefix of each log message.
	 */
	private String className = getClass().getName();
	
	public View rootView;
	private IOAsyncExecuter ioExecuter;
	
	// TMoney
	public Button tmoneyButton;
	public View tmoneyLineView;
	private Tmoney tmoneyService;
	public ListView tmoneyListView;
	public GiftTmoneySendListAdapter tmoneySendAdapter;
	
	// Smart PointER
	public Button smartPointerButton;
	public View pointLineView;
	public ListView pointListView;
	public GiftPointSendListAdapter pointSendAdapter;
	
	/**
	 * showTab compares its argument against these two ids; any other value leaves the views
	 * unchanged.
	 */
	private int tmoneyTabId = 0;
	private int pointTabId = 1;
	
	/**
	 * One page counter serves both lists. It is bumped by onScrollStateChanged and reset to 1
	 * before every fresh load, so a tab switch that skips the reset would request a later page of
	 * the other list.
	 */
	private int currentPage = 1;
	private int pageSize = 10;
	/**
	 * Only read when the list packet is built in onTcpIpIOCreate.
	 */
	private String inquiryType = "";
	// OTher
	public LinearLayout tmoneyLayout;
	public LinearLayout smartPointerLayout;
	public ImageView tmoneyUpTopArrow;
	public ImageView smartPointerArrow;
	/**
	 * The two flags are always set to opposite values: tmoneyExpanded true means the point tab is
	 * open, and smartPointerCollapsed true means the Tmoney tab is open.
	 */
	public boolean tmoneyExpanded;
	public boolean smartPointerCollapsed;
	
	private ServerConfig serverConfig;
	private Config config;
	
	private TmoneyData tmoneyData;
	
	/**
	 * Set by cancelTmoneyGift and read by the cancel callbacks and requestExecutionList; both stay
	 * null until a Tmoney cancel has run.
	 */
	private String giftType = null;
	private String receiveNumber = null;
	
	private TmoneyProgressDialog progressDialog;
	/**
	 * Replaced each time a confirm dialog is shown; the listener classes read and replace it
	 * through the access methods.
	 */
	private TmoneyDialog confirmDialog;
	
	/**
	 * -1 means no row is selected; clearMessageViews resets both positions on every tab switch.
	 */
	public int tmoneySelectedPosition = -1;
	public int pointSelectedPosition = -1;
	
	/**
	 * setButtonClick(true) is called before each list request and setButtonClick(false) after the
	 * reply or error that ends it.
	 */
	public GiftMainActivity mainActivity;

	// Accessors used by the listener and task classes
	public static void accessRequestTmoneyList(GiftBoxSendFragment fragment) {
		fragment.requestTmoneyList();
	}

	public static void accessCancelPointGift(GiftBoxSendFragment fragment, int position) {
		fragment.cancelPointGift(position);
	}

	public static void accessShowTmoneyCancelConfirm(GiftBoxSendFragment fragment, ResultLGRowDTO data) {
		fragment.showTmoneyCancelConfirm(data);
	}

	/**
	 * Returns the same page it stores, so a caller can use the assignment inside an expression.
	 */
	public static int accessSetCurrentPage(GiftBoxSendFragment fragment, int page) {
		fragment.currentPage = page;
		return page;
	}

	public static TmoneyDialog accessGetConfirmDialog(GiftBoxSendFragment fragment) {
		return fragment.confirmDialog;
	}

	public static TmoneyDialog accessSetConfirmDialog(GiftBoxSendFragment fragment, TmoneyDialog dialog) {
		fragment.confirmDialog = dialog;
		return dialog;
	}

	public static TmoneyData accessGetTmoneyData(GiftBoxSendFragment fragment) {
		return fragment.tmoneyData;
	}

	public static void accessClearMessageViews(GiftBoxSendFragment fragment) {
		fragment.clearMessageViews();
	}

	public static void accessShowPointCancelConfirm(GiftBoxSendFragment fragment, int position) {
		fragment.showPointCancelConfirm(position);
	}

	public static void accessCancelTmoneyGift(GiftBoxSendFragment fragment, ResultLGRowDTO data) {
		fragment.cancelTmoneyGift(data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LayoutInflater lnfInflater = (LayoutInflater)getActivity().getSystemService(MyPoint.decodeString(""));
		// Inflating with a null parent means the root element's layout params from XML are not
		// resolved against the container.
		rootView = lnfInflater.inflate(R.layout.gift_box_send_fragment, null);
		
		mainActivity = (GiftMainActivity)getActivity();
		
		// Not cancelable, so it stays up until one of the reply or error callbacks dismisses it.
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		
		serverConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
		config = Config.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		tmoneyService = new Tmoney(getActivity().getApplicationContext());
		ioExecuter = new IOAsyncExecuter(getActivity().getApplicationContext());
		// Must be registered before requestTmoneyList below, because execute reports every step
		// back through this listener.
		ioExecuter.setOnIOListener(this);
		
		// TMoney
		tmoneyButton = (Button)rootView.findViewById(R.id.btnTMoney);
		tmoneyButton.setOnClickListener(this);
		
		tmoneyListView = (ListView)rootView.findViewById(R.id.lvTeBoxSendTmoney);
		tmoneyListView.setOnItemClickListener(this);
		tmoneyListView.setOnScrollListener(this);
		tmoneySendAdapter = new GiftTmoneySendListAdapter(getActivity().getApplicationContext());
		// Clicks on buttons inside the rows go to TmoneySendItemClickListener rather than to
		// onItemClick.
		tmoneySendAdapter.setOnClickListener(tmoneyItemClickListener);
		tmoneyListView.setAdapter(tmoneySendAdapter);
		
		currentPage = 1;
		// Page 1 is requested here, before the remaining views are looked up; the reply is handled
		// later in onTcpIpIOFinished.
		requestTmoneyList();
		
		tmoneyUpTopArrow = (ImageView)rootView.findViewById(R.id.ivTmoneyUpTop);		
		
		// Smart PointER
		smartPointerButton = (Button)rootView.findViewById(R.id.btnSmartPointer);
		smartPointerButton.setOnClickListener(this);
		
		pointListView = (ListView)rootView.findViewById(R.id.lvTeBoxSendPoint);
		pointListView.setOnItemClickListener(this);
		pointListView.setOnScrollListener(this);
		pointSendAdapter = new GiftPointSendListAdapter(getActivity().getApplicationContext());
		pointSendAdapter.setOnClickListener(pointItemClickListener);
		pointListView.setAdapter(pointSendAdapter);
		
		// OTher
		tmoneyExpanded = false;
		smartPointerCollapsed = true;
		
		tmoneyLayout = (LinearLayout)rootView.findViewById(R.id.llTMoney);
		smartPointerLayout = (LinearLayout)rootView.findViewById(R.id.llSmartPointer);
		smartPointerArrow = (ImageView)rootView.findViewById(R.id.ivSmartPointUpDown);
		
		
		tmoneyLineView = (View)rootView.findViewById(R.id.vGiftBoxSendTmoneyLine);
		pointLineView = (View)rootView.findViewById(R.id.vGiftBoxSendPointLine);
		// Runs only after both arrows, layouts, lines and lists have been found, since showTab
		// touches all of them.
		showTab(tmoneyTabId);
		
		return rootView;
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) 
	{
        super.onActivityCreated(savedInstanceState);
        // Replaces fonts across the whole activity content view, which exists by the time
        // onActivityCreated runs.
        new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.getActivity().findViewById(android.R.id.content));
    }
	
	@Override
	public void onClick(View v) {
		if(v == tmoneyButton)
		{
			// When the point tab is open, tapping the Tmoney header reopens the Tmoney tab and
			// reloads it from page 1. When the Tmoney tab is already open, the same tap switches
			// to the point tab without requesting any point data.
			if(tmoneyExpanded) {
				showTab(tmoneyTabId);
				tmoneyExpanded = false;
				smartPointerCollapsed = true;
				
				tmoneySendAdapter.clearList();
				currentPage = 1;
				requestTmoneyList();
				
				tmoneyLineView.setVisibility(View.VISIBLE);
				pointLineView.setVisibility(View.GONE);
			} else {
				showTab(pointTabId);
				tmoneyExpanded = true;
				smartPointerCollapsed = false;
			}
			// Refreshes the other list's adapter so its rows redraw after the switch.
			pointSendAdapter.notifyDataSetChanged();
			
			clearMessageViews();
			
		} else if(v == smartPointerButton)
		{
			if(smartPointerCollapsed) {
				// The point list needs a member manage number. Without one, only a toast is shown
				// and the tab and flags stay as they were.
				String manageNumber = MemberData.getInstance(getActivity()).getManageNumber();
				if(manageNumber != null && manageNumber.length() > 0)
				{
					showTab(pointTabId);
					tmoneyExpanded = true;
					smartPointerCollapsed = false;
					pointSendAdapter.clearList();
					currentPage = 1;
					requestPointList();
				} else {
					Toast.makeText(getActivity(), R.string.msg_info_51_02, getResources().getInteger(R.integer.toastLength)).show();
				}
			} else {
				showTab(tmoneyTabId);
				tmoneyExpanded = false;
				smartPointerCollapsed = true;
			}
			tmoneySendAdapter.notifyDataSetChanged();
			
			clearMessageViews();
		}
	}
	
	/**
	 * Field initializers run when the fragment is constructed, so both listeners exist before
	 * onCreateView hands them to the adapters.
	 */
	public View.OnClickListener tmoneyItemClickListener = new TmoneySendItemClickListener(this);
	public View.OnClickListener pointItemClickListener = new PointSendItemClickListener(this);
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		if(parent == tmoneyListView)
		{
		}
	}

	@Override
	public void onRetry(int retryCount)
	{
		super.onRetry(retryCount);
	}
	
	/**
	 * Called from the I/O and load callbacks; the refresh itself is done by GiftBoxSendRefreshTask
	 * on the UI thread.
	 */
	private void refreshViewsOnUiThread() 
	{
		// Update UI on the UI thread.
		getActivity().runOnUiThread(new GiftBoxSendRefreshTask(this));
	}
	
	private void showErrorOnUiThread(final String errorMessage)
	{
		getActivity().runOnUiThread(new GiftBoxSendErrorTask(this, errorMessage));
	}
	
	private void requestPointList()
	{
		// Blocks the activity's buttons until handlePointList or onReceivedPointError sets this
		// back to false.
		mainActivity.setButtonClick(true);
		
		// On page 1, old rows are dropped so the reply replaces the list; later pages are appended
		// by handlePointList.
		if(currentPage <= 1)
		{
			pointSendAdapter.clearList();
		}
		
		PointRequestData data = new PointRequestData();
		data.setInqrDivision("");
		data.setMemberManageNo(MemberData.getInstance(getActivity()).getManageNumber());
		// Page number and page size travel as strings, for example page 2 and size 10 become "2"
		// and "10".
		data.setCurrentPage(String.valueOf(currentPage));
		data.setPageSize(String.valueOf(pageSize));
		
		// A new PointInterface is made per request with this fragment as listener, so the reply
		// arrives in onReceivedPointResult.
		PointInterface pointInterface = new PointInterface(getActivity().getApplicationContext(), this);
		pointInterface.requestGiftList(data);		
		
		// The dialog is shown after the request is started and is dismissed in
		// onReceivedPointResult or onReceivedPointError.
		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}
	}
	
	private void cancelPointGift(int position)
	{
		// The position must index a real adapter row; its gift id is what the state-change request
		// carries.
		PointResultData data = pointSendAdapter.getItem(position);
		
		PointRequestData requestData = new PointRequestData();
		requestData.setPointGiftId(data.getPointGiftId());
		requestData.setGiftStatus("");
		
		PointInterface pointInterface = new PointInterface(getActivity(), this);
		pointInterface.requestGiftChangeState(requestData);
		
		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_canceling));
		}
	}
	
	private void cancelTmoneyGift(ResultLGRowDTO data)
	{
		// Stored before the request starts, because the success and fail callbacks later decide
		// from giftType whether to chain requestExecutionList, which reads receiveNumber.
		giftType = data.getGiftGubun().trim();
		receiveNumber = data.getReceiveNum();
			
		// On this platform the cancel is sent as TCP request 4010, which onTcpIpIOCreate turns
		// into a packet. Otherwise Tmoney.load is called with the trimmed transaction number,
		// amount and commission, and reports back through onTmoneyLoadSuccess or onTmoneyLoadFail.
		if(tmoneyData.isPostPaidPlatform())
		{
			Bundle cancelBundle = new Bundle();
			
			cancelBundle.putString("", data.getTrNo());
			cancelBundle.putInt("", data.getMoney());
			cancelBundle.putInt("", data.getCommission());
			
			ServerConfig serverConfig = ServerConfig.getInstance(getActivity());
			ioExecuter.execute(4010, serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut(), cancelBundle);
		} else {
			tmoneyService.load(
					serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(),
					config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(),
					"", "", "", "",
					data.getTrNo().trim(), data.getMoney(), data.getCommission(),
					"",
					this);
		}
		
		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_canceling));
		}
	}
	
	/**
	 * The Bundle is empty because onTcpIpIOCreate reads pageSize and currentPage from the fields
	 * when it builds the packet, so currentPage must be set before this call.
	 */
	private void requestTmoneyList()
	{
		mainActivity.setButtonClick(true);
		
		if(currentPage <= 1)
		{
			tmoneySendAdapter.clearList();
		}
		
		ServerConfig serverConfig = ServerConfig.getInstance(getActivity());
		// The id 7001 selects the matching case in onTcpIpIOCreate, onTcpIpIOParser and
		// onTcpIpIOFinished.
		ioExecuter.execute(7001, serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());


		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}
	}
	
	private void requestExecutionList()
	{
		SimpleSetupData data = SimpleSetupData.getInstance(getActivity().getApplicationContext());
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// The setup sequence is looked up by the receiver number stored in cancelTmoneyGift.
		requestData.setSimpleSetupSeq(data.getSimpleSetupKingSeq(receiveNumber));
		requestData.setProgressStatusCode(GiftRecentPerson.decodeString(""));
		requestData.setSendMemberCardNo(tmoneyData.getCardNumber());
		requestData.setSendMemberTelNo(tmoneyData.getTelNumber());
		requestData.setSearchStartDate(data.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(data.setReceiveExcutionLastGetDate());
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity().getApplicationContext(), this);
		// The reply arrives in onReceivedSimpleSetupInfoResult, which may go on to call
		// changeExecutionStatus.
		simpleSetupInfoInterface.requestExcutionListForKing(requestData);
	}
	
	private void changeExecutionStatus(SimpleSetupInfoResultData data, String status)
	{
		// Copies the action sequence and the sender and receiver card and phone numbers from the
		// found row, and adds the status code the caller passes.
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupActSeq(data.getSimpleSetupActSeq());
		requestData.setSendMemberCardNo(data.getSendMemberCardNo());
		requestData.setSendMemberTelNo(data.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());
		requestData.setProgressStatusCode(status);
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity().getApplicationContext(), this);
		simpleSetupInfoInterface.requestChangeExcutionStatus(requestData);
	}
	
	private void clearMessageViews()
	{
		// Passing -1 to both adapters leaves neither list with an expanded message row.
		tmoneySendAdapter.setMessageView(-1);
		pointSendAdapter.setMessageView(-1);
		
		tmoneySelectedPosition = -1;
		pointSelectedPosition = -1;
	}
	
	private void handleTmoneyList(ResultLGDTO resultData)
	{
		// A non-empty page is appended. An empty first page shows one placeholder row with a
		// message. An empty later page changes nothing, so 10 rows followed by an empty page 2
		// keep the 10 rows.
		if(resultData.getResultLGRowDTO().size() > 0) 
		{
			tmoneySendAdapter.addList(resultData.getResultLGRowDTO());
			tmoneySendAdapter.notifyDataSetChanged();
		} else {
			if(currentPage <= 1)
			{
				ResultLGRowDTO data = new ResultLGRowDTO();
				data.setMsg(getString(R.string.gift_nothing_send_tmoney));
				tmoneySendAdapter.addNothingItem(data);
				tmoneySendAdapter.notifyDataSetChanged();
			}
		}
		// Re-enables the activity's buttons in every branch.
		mainActivity.setButtonClick(false);
	}
	
	private void handlePointList(PointResult result)
	{
		// Follows the same rules as handleTmoneyList: append on rows, placeholder only on an empty
		// first page.
		if(result.getResultListCount() > 0)
		{
			ArrayList<PointResultData> results = result.getResultList();
			pointSendAdapter.addList(results);
			pointSendAdapter.notifyDataSetChanged();
		} else {
			if(currentPage <= 1)
			{
				PointResultData data = new PointResultData();
				data.setMessage(getString(R.string.gift_nothing_send_point));
				pointSendAdapter.addNothingItem(data);
				pointSendAdapter.notifyDataSetChanged();
			}
		}
		mainActivity.setButtonClick(false);
	}
	
	private void showTab(int tabId)
	{
		// The open section gets weight 1 and a visible list and line; the other gets weight 0 and
		// a hidden list, so the open list takes the free height.
		if(tabId == tmoneyTabId)
		{
			tmoneyUpTopArrow.setImageResource(R.drawable.common_arrow_up);
			smartPointerArrow.setImageResource(R.drawable.common_arrow_down);
			
			LinearLayout.LayoutParams tmoneyParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1);		
			tmoneyLayout.setLayoutParams(tmoneyParams);
			tmoneyLineView.setVisibility(View.VISIBLE);
			pointLineView.setVisibility(View.GONE);
			tmoneyListView.setVisibility(View.VISIBLE);
			
			LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0);		
			smartPointerLayout.setLayoutParams(pointParams);
			pointListView.setVisibility(View.GONE);
		} else if(tabId == pointTabId) {
			smartPointerArrow.setImageResource(R.drawable.common_arrow_up);
			tmoneyUpTopArrow.setImageResource(R.drawable.common_arrow_down);
			
			LinearLayout.LayoutParams tmoneyParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0);		
			tmoneyLayout.setLayoutParams(tmoneyParams);
			tmoneyLineView.setVisibility(View.GONE);
			pointLineView.setVisibility(View.VISIBLE);
			tmoneyListView.setVisibility(View.GONE);

			LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1);		
			smartPointerLayout.setLayoutParams(pointParams);
			pointListView.setVisibility(View.VISIBLE);
		}
	}
	
	private void showTmoneyCancelConfirm(ResultLGRowDTO data)
	{
		TmoneyCancelCloseListener cancelClickListener = new TmoneyCancelCloseListener(this);
		TmoneyCancelConfirmListener confirmClickListener = new TmoneyCancelConfirmListener(this, data);
		
		// MoneyHelper.getKor formats the amount before it is placed into the dialog text.
		String money = MoneyHelper.getKor(data.getMoney());
		
		String bodyMessage = getString(R.string.msg_info_52_05, money);
		// The row is handed to TmoneyCancelConfirmListener. Touching outside does not close the
		// dialog, so one of its two buttons must.
		confirmDialog = new TmoneyDialog(getActivity(), bodyMessage, cancelClickListener, confirmClickListener, getString(R.string.btn_close), getString(R.string.gift_btn_send_cancel));
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}
	
	private void showPointCancelConfirm(final int selectedPosition)
	{
		PointCancelCloseListener cancelClickListener = new PointCancelCloseListener(this);
		PointCancelConfirmListener confirmClickListener = new PointCancelConfirmListener(this, selectedPosition);
		// Reads the row at selectedPosition to show its point amount, so the position must be
		// valid in pointSendAdapter.
		PointResultData data = pointSendAdapter.getItem(selectedPosition);
		
		String money = MoneyHelper.getKor(data.getGiftPoint());
		
		String bodyMessage = getString(R.string.msg_info_52_06, money);
		confirmDialog = new TmoneyDialog(getActivity(), bodyMessage, cancelClickListener, confirmClickListener, getString(R.string.btn_close), getString(R.string.gift_btn_send_cancel));
		confirmDialog.setCanceledOnTouchOutside(false);		
		confirmDialog.show();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if(view.getId() == R.id.lvTeBoxSendTmoney)
		{
			// 0 is SCROLL_STATE_IDLE, so the paging check runs only once scrolling stops.
			if(scrollState == 0)
			{
				int total = tmoneySendAdapter.getCount();
				// Only a count that is an exact multiple of pageSize can have another page. With
				// 20 rows and pageSize 10, the next page is asked for; 17 rows stop paging. A lone
				// placeholder row gives 1 % 10 = 1, so it never pages.
				if((total % pageSize) == 0)
				{
					// When the last child's bottom lies within the list height, the end of the
					// list is in view, which triggers the next page.
					int lastVisiblePosition = tmoneyListView.getChildAt(tmoneyListView.getChildCount() - 1).getBottom();
					int listViewHeight = tmoneyListView.getHeight();
					if(lastVisiblePosition <= listViewHeight)
					{
						// The page is raised before the request because requestTmoneyList sends
						// whatever currentPage holds.
						currentPage++;
						requestTmoneyList();
					}
				}
			}
		} else {
			// Every list other than the Tmoney list takes this branch, which pages the point list
			// with the same rule.
			if(scrollState == 0)
			{
				int total = pointSendAdapter.getCount();
				if((total % pageSize) == 0)
				{
					int lastVisiblePosition = pointListView.getChildAt(pointListView.getChildCount() - 1).getBottom();
					int listViewHeight = pointListView.getHeight();
					if(lastVisiblePosition <= listViewHeight)
					{
						currentPage++;
						requestPointList();
					}
				}
			}
		}
	}
	
	@Override
	public byte[] onTcpIpIOCreate(int intentId, Bundle... bundle) throws Exception
	{
		// Stays null for any id without a case here.
		byte[] requestData = null;
		Packet packet = null;
		PacketDataGL lg = null;
        PacketDataG3 g3 = null;
		switch(intentId)
		{
			case 4010: 
				Bundle intentBundle = bundle[0];
                // Request 4010 fills a PacketDataG3 body from telecom, platform, card number, user
                // number and the three values placed in the bundle by cancelTmoneyGift; the packet
                // header takes the type and body length.
                g3 = new PacketDataG3(getActivity());
                packet = new Packet(g3.getType() , g3.getBodyTotalLenByte());
                packet.setBody(g3.makeBody(
                        config.getTelecom(),
                		tmoneyData.getPlatform(),
                		tmoneyData.getCardNumber(),
                		tmoneyData.getUserNo(),
                		intentBundle.getString(""),
                		intentBundle.getInt(""),
                		intentBundle.getInt("")));
                requestData = packet.getBytes();
			break;
			
			case 7001: 
				lg = new PacketDataGL(getActivity());
				packet = new Packet(lg.getType(),lg.getBodyTotalLenByte());
				// Sends platform, inquiryType, pageSize and currentPage as they are at build time,
				// not as they were when execute was called.
				packet.setBody(lg.makeBody(tmoneyData.getPlatform(), inquiryType, pageSize, String.valueOf(currentPage)));
				requestData = packet.getBytes();
				break;
		}
		
		return requestData;
	}
	
	@Override
	public Object onTcpIpIOParser(int intentId, byte[] data, Bundle... bundle) throws Exception
	{
		// Each id has its own parser; any other id returns null.
		Object object = null;
		ParserLG parserLG = null;
        Parser3G parser3G = null;
		
		switch(intentId)
		{
	        case 4010:
                parser3G = new Parser3G(getActivity());
                object = parser3G.execute(data);
            break;
            case 7001: 
				parserLG = new ParserLG(getActivity());
				object = parserLG.execute(data);
				break;

		}
		
		return object;
	}
	
	@Override
	public void onTcpIpIOFinished(int intentId, Object object, Bundle... bundle) throws Exception
	{
		ResultDTO resultDto;
		
		switch(intentId)
		{
	        // In both branches, a giftType equal to the compared value chains
	        // requestExecutionList. A matching result code then refreshes the views; any other
	        // code shows msg_err_52_02 on the UI thread.
	        case 4010:
                resultDto = (ResultDTO)object;
                if("".equals(resultDto.getCode()))
                {
                    LogHelper.d(className, className + GiftRecentPerson.decodeString("") + giftType);
                    if(giftType.equals(""))
                    {
                        LogHelper.d(className, className + MyPoint.decodeString("") + giftType);
                        requestExecutionList();
                    }
                    refreshViewsOnUiThread();
                } else {
                    LogHelper.d(className, className + GiftRecentPerson.decodeString("") + giftType);
                    if(giftType.equals(""))
                    {
                        LogHelper.d(className, className + MyPoint.decodeString("") + giftType);
                        requestExecutionList();
                    }
                    showErrorOnUiThread(getString(R.string.msg_err_52_02));
                }
            break;
			
			case 7001:
				ResultLGDTO resultData = (ResultLGDTO)object;
				// Only a reply whose code matches reaches handleTmoneyList; any other code leaves
				// the list as it is.
				if("".equals(resultData.getCode()))
				{
					handleTmoneyList(resultData);
				}
				break;
			
		    }
		
		// Dismissed after every id, including ones with no case above.
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onTcpIpIOException(int intentId, Exception exception, Bundle... bundle)
	{
		// Applies to every request id: dismiss the dialog, show the generic network message and
		// re-enable the buttons.
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		showErrorOnUiThread(getString(R.string.msg_err_network_server_failure_callcenter));
		mainActivity.setButtonClick(false);
	}
	
	@Override
	public void onTmoneyLoadSuccess(String resultMessage, String serialNo, int point, int saleAmount) 
	{
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		// Refreshes the list once the non-platform cancel path through Tmoney.load succeeds.
		refreshViewsOnUiThread();
		
		LogHelper.d(className, className + MyPoint.decodeString("") + giftType);
		
		// The same giftType check as in onTcpIpIOFinished decides whether the execution-status
		// chain runs.
		if(giftType.equals(""))
		{
			LogHelper.d(className, className + GiftRecentPerson.decodeString("") + giftType);
			requestExecutionList();
		}
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String errorMessage) 
	{
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		// With no message from the service, the text comes from TmoneyServiceMsg for the error
		// code.
		if(errorMessage == null || errorMessage.equals("")) {
			showErrorOnUiThread(TmoneyServiceMsg.getMsg(getActivity(), errorCode));
		} else {
			showErrorOnUiThread(errorMessage);
		}
		mainActivity.setButtonClick(false);
		
		LogHelper.d(className, className + GiftRecentPerson.decodeString("") + giftType);
		
		// The chain runs even after a failed load, as it does for a failed 4010 reply.
		if(giftType.equals(""))
		{
			LogHelper.d(className, className + MyPoint.decodeString("") + giftType);
			requestExecutionList();
		}
	}
	
	// SmartPointer
	@Override
	public void onReceivedPointResult(PointResult result) 
	{	
		// Handles both kinds of PointInterface reply, told apart by getCommand. A list reply goes
		// to handlePointList. A state-change reply shows a toast, and on result code 0000 reloads
		// the point list.
		LogHelper.d(className, GiftRecentPerson.decodeString("") + result.getResultListCount());
		LogHelper.d(className, MyPoint.decodeString("") + result.getResultList());

		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		
		if(result.getCommand().equals(""))
		{
			handlePointList(result);
		} else if(result.getCommand().equals("")) {
			if(result.getResultCode().equals("0000")) 
			{
				Toast.makeText(getActivity(), getString(R.string.msg_info_52_08), getResources().getInteger(R.integer.toastLength)).show();
				// Resetting to 1 makes requestPointList clear the adapter, so the list is rebuilt
				// with the cancelled gift's new state.
				currentPage = 1;
				requestPointList();
			} else {
				Toast.makeText(getActivity(), getString(R.string.msg_err_52_02), getResources().getInteger(R.integer.toastLength)).show();
			}
		}
	}

	@Override
	public void onReceivedPointError(int errorCode, String errorMessage, String errorLog) {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		// Prefers the service's own message and falls back to the generic network message only
		// when it is null.
		if(errorMessage != null) {
			showErrorOnUiThread(errorMessage);
		} else {
			showErrorOnUiThread(getString(R.string.msg_err_network_server_failure_callcenter));
		}
		mainActivity.setButtonClick(false);
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) 
	{
		// A list reply whose first row is not null leads to changeExecutionStatus on that row. A
		// status-change reply leads back to requestExecutionList.
		if(result.getCommand().equals(""))
		{
			if(result.getResultListCount() > 0)
			{
				SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData) result.getResultList().get(0);
				if(resultData != null) {
					changeExecutionStatus(resultData, "");
				}
			}
		} else if(result.getCommand().equals("")) {
			requestExecutionList();
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(int errorCode, String errorMessage, String errorLog) {
	}

	
}
