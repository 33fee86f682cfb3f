/*
 * Shows a gift inbox with two collapsible lists, one for received money gifts and one for received
 * point gifts, and lets the user accept an item from either. The money list and post-paid money
 * receipts go through ioExecutor with request codes 7001 and 4011. The executor calls back into
 * onTcpIpIOCreate to build the packet, onTcpIpIOParser to decode the reply, and onTcpIpIOFinished
 * to update the screen. Point gifts go through PointInterface, with results arriving in
 * onReceivedPointResult. Pre-paid money receipts go through tmoneyService.load, whose outcome is
 * posted to messageHandler. Both lists share currentPage, and pendingAmount holds the amount
 * between a receive request and its success toast. Outside listener classes reach the private
 * methods through the public static forwarders.
 */
package com.fenlera.svc.gift.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import appiron.ErrorDialogConfirmListener;
import appiron.GiftReceiveHandler;
import appiron.PointListClickListener;
import appiron.PointReceiveCancelListener;
import appiron.PointReceiveConfirmListener;
import appiron.TmoneyListClickListener;
import appiron.TmoneyReceiveCancelListener;
import appiron.TmoneyReceiveConfirmListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataGL;
import com.soldarix.io.packet.PacketDataGP;
import com.soldarix.io.parser.ParserLG;
import com.soldarix.io.parser.ParserPG;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.LostStolenReportInterface;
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
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.adapter.GiftPointReceiveListAdapter;
import com.fenlera.svc.gift.adapter.GiftTmoneyReceiveListAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

/**
 * 티머니 GIFTBOX - 선물수신
 */
public class GiftBoxReceiveFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener,
							AdapterView.OnItemClickListener, OnIOListener, PointInterface.OnPointInterfaceListener,
							SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyLoadListener {
	public View rootView;
	public LinearLayout tmoneyLayout, smartPointerLayout;
	public ImageView smartPointUpDownArrow, tmoneyArrow;
	public Button tmoneyButton, smartPointerButton;
	public ListView tmoneyListView, pointListView;
	private String logTag = this.getClass().getName();
	/**
	 * A value of -1 means no row's message view is open. clearMessageViews resets both indexes and
	 * both adapters together.
	 */
	public int tmoneyMessageIndex = -1, pointMessageIndex = -1;

	// 탭 구분
	private int tmoneyTab = 0, pointTab = 1;

	// 티머니 선물 수신 리스트
	public GiftTmoneyReceiveListAdapter tmoneyAdapter;
	// 스마트 포인터 수신 리스트
	public GiftPointReceiveListAdapter pointAdapter;

	/**
	 * Each list request calls setButtonClick(true) on this activity, and the list-result and error
	 * paths set it back to false.
	 */
	public GiftMainActivity mainActivity;

	// 조회용
	private Tmoney tmoneyService;
	/**
	 * Because this fragment is the executor's listener, every execute call with code 4011 or 7001
	 * comes back through the onTcpIpIO* methods below.
	 */
	private IOAsyncExecuter ioExecutor;
	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;

	/**
	 * Sent unchanged in every 7001 request body, and nothing in this class assigns it again.
	 */
	private String inquiryCode = "";
	/**
	 * Rows per page. The scroll handler also uses it to decide whether the last page came back
	 * full: 20 rows gives 20 % 10 == 0, so page 3 is fetched, while 15 rows stops paging.
	 */
	private int pageSize = 10;
	/**
	 * Shared by both lists. It is reset to 1 on a tab switch or after a successful receive, and
	 * raised by onScrollStateChanged. A request made while it is 1 clears the list first.
	 */
	private int currentPage = 1;
	/**
	 * Set just before a receive request is sent, so the success toast can show the amount that was
	 * accepted.
	 */
	public int pendingAmount;
	/**
	 * Assigned only on the pre-paid path of startTmoneyReceive. The load callbacks compare it to
	 * decide whether to follow up with requestSimpleSetupList.
	 */
	private String giftGubun = null;

	/**
	 * Holds whichever confirm or error dialog was shown last. Each show* method replaces it, and
	 * getReceiveDialog hands it to outside listener classes.
	 */
	private TmoneyDialog dialog;
	private TmoneyProgressDialog progressDialog;
	/**
	 * These two flags stay opposite in every assignment here. tmoneyExpanded is true exactly when
	 * the point tab is open, so each button's branch reads "open my own tab" when its flag is
	 * true.
	 */
	public boolean tmoneyExpanded, smartPointerExpanded;

	// 외부 리스너 클래스에서 호출
	public static void receivePointGift(GiftBoxReceiveFragment fragment, int index) {
		fragment.receivePointGift(index);
	}

	public static void showTmoneyReceiveDialog(GiftBoxReceiveFragment fragment, ResultLGRowDTO data) {
		fragment.showTmoneyReceiveDialog(data);
	}

	/**
	 * Returns null if no dialog has been shown yet.
	 */
	public static TmoneyDialog getReceiveDialog(GiftBoxReceiveFragment fragment) {
		return fragment.dialog;
	}

	public static void showReceiveSuccess(GiftBoxReceiveFragment fragment) {
		fragment.showReceiveSuccess();
	}

	public static void showPointReceiveDialog(GiftBoxReceiveFragment fragment, int index) {
		fragment.showPointReceiveDialog(index);
	}

	public static void startTmoneyReceive(GiftBoxReceiveFragment fragment, ResultLGRowDTO data) {
		fragment.startTmoneyReceive(data);
	}

	public static void showErrorDialog(GiftBoxReceiveFragment fragment, String message) {
		fragment.showErrorDialog(message);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the view is returned unattached and the framework adds
		// it to the container.
		rootView = ((LayoutInflater) (getActivity().getSystemService(SimpleSetupInfoInterface.decodeString(""))))
				.inflate(R.layout.gift_box_receive_fragment, null);
		mainActivity = (GiftMainActivity) getActivity();

		// The dialog cannot be cancelled, so it stays up until a result or error callback
		// dismisses it. Every request method shows it after sending.
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		config = Config.getInstance(getActivity().getApplicationContext());
		serverConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());

		tmoneyService = new Tmoney(getActivity().getApplicationContext());
		ioExecutor = new IOAsyncExecuter(getActivity().getApplicationContext());
		// The listener must be set before requestTmoneyList runs below, because that call fires
		// the first 7001 request.
		ioExecutor.setOnIOListener(this);
		
		tmoneyButton = (Button) rootView.findViewById(R.id.btnTMoney);
		tmoneyButton.setOnClickListener(this);
		tmoneyListView = (ListView) rootView.findViewById(R.id.lvTeBoxReceiveTmoney);
		tmoneyListView.setOnItemClickListener(this);
		tmoneyListView.setOnScrollListener(this);
		tmoneyAdapter = new GiftTmoneyReceiveListAdapter(getActivity().getApplicationContext());
		tmoneyAdapter.setOnClickListener(tmoneyClickListener);
		// The click listener is handed to the adapter rather than the ListView, so row buttons
		// route through TmoneyListClickListener. onItemClick does nothing.
		tmoneyListView.setAdapter(tmoneyAdapter);
		// 리스트 요청
		requestTmoneyList();
		tmoneyArrow = (ImageView) rootView.findViewById(R.id.ivTmoneyUpTop);

		smartPointerButton = (Button) rootView.findViewById(R.id.btnSmartPointer);
		smartPointerButton.setOnClickListener(this);
		pointListView = (ListView) rootView.findViewById(R.id.lvTeBoxReceivePoint);
		pointListView.setOnItemClickListener(this);
		pointAdapter = new GiftPointReceiveListAdapter(getActivity().getApplicationContext());
		pointAdapter.setOnClickListener(pointClickListener);
		pointListView.setAdapter(pointAdapter);
		// The screen starts on the money tab, matching showTab(tmoneyTab) below. The point list is
		// not fetched until its button opens that tab.
		tmoneyExpanded = false;
		smartPointerExpanded = true;

		tmoneyLayout = (LinearLayout) rootView.findViewById(R.id.llTMoney);
		smartPointerLayout = (LinearLayout) rootView.findViewById(R.id.llSmartPointer);
		smartPointUpDownArrow = (ImageView) rootView.findViewById(R.id.ivSmartPointUpDown);
		// Must run after the arrows and layouts above are found, because showTab touches all of
		// them.
		showTab(tmoneyTab);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after the views exist, so the font is replaced across the whole activity content
		// view, not just this fragment.
		final FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(),
				Config.getInstance(getActivity()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.getActivity().findViewById(android.R.id.content));
	}

	// 클릭 리스너
	public View.OnClickListener tmoneyClickListener = new TmoneyListClickListener(this);

	// 클릭 리스너
	public View.OnClickListener pointClickListener = new PointListClickListener(this);

	@Override
	public void onClick(View v) {
		// Pressing the money button while the point tab is open returns to the money tab, restarts
		// at page 1 and refetches. Otherwise it switches to the point tab without fetching points.
		if (v == tmoneyButton) {
			// 티머니라면
			if (tmoneyExpanded) {
				showTab(tmoneyTab);
				tmoneyExpanded = false;
				smartPointerExpanded = true;
				tmoneyAdapter.clearList();
				currentPage = 1;
				requestTmoneyList();
			} else {
				showTab(pointTab);
				tmoneyExpanded = true;
				smartPointerExpanded = false;
			}
			// The other list's adapter is refreshed so its rows redraw. clearMessageViews then
			// closes any open message row in both lists.
			pointAdapter.notifyDataSetChanged();
			// 메시지 뷰 초기화
			clearMessageViews();
			
		} else if (v == smartPointerButton) {
			// 스마트 포인터 수신함 버튼 클릭
			if (smartPointerExpanded) {
				MemberData memberData = MemberData.getInstance(getActivity());
				String mangNumber = memberData.getManageNumber();

				// The point list can only be opened when the member has a non-empty manage number.
				// Otherwise a toast is shown and the tab stays as it is.
				if(mangNumber != null && mangNumber.length() > 0) {
					showTab(pointTab);
					tmoneyExpanded = true;
					smartPointerExpanded = false;
					pointAdapter.clearList();
					currentPage = 1;
					requestPointList();
				} else {
					Toast.makeText(getActivity(), R.string.msg_info_51_02, getResources()
							.getInteger(R.integer.toastLength)).show();
				}
			} else {
				showTab(tmoneyTab);
				tmoneyExpanded = false;
				smartPointerExpanded = true;
			}
			tmoneyAdapter.notifyDataSetChanged();
			// 메시지 뷰 초기화
			clearMessageViews();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> listView, View view, int index, long id) {
		// Row taps have no effect. Row actions come from the adapters' own click listeners.
		if (listView == tmoneyListView) {
		}
	}

	// 메시지 뷰 초기화
	private void clearMessageViews() {
		tmoneyAdapter.setMessageView(-1);
		pointAdapter.setMessageView(-1);
		tmoneyMessageIndex = -1;
		pointMessageIndex = -1;
	}

	// 스마트 포인터 수신리스트 요청
	private void requestPointList() {
		// Sends the current page and page size as strings, e.g. "2" and "10" for the second page.
		// The reply arrives in onReceivedPointResult through its list branch.
		mainActivity.setButtonClick(true);
		if (currentPage <= 1) {
			// 1 페이지일때만 목록 초기화
			pointAdapter.clearList();
		}
		PointRequestData requestData = new PointRequestData();
		requestData.setInqrDivision("");
		MemberData data = MemberData.getInstance(getActivity());
		requestData.setMemberManageNo(data.getManageNumber());
		requestData.setCurrentPage("" + currentPage);
		requestData.setPageSize("" + pageSize);
		new PointInterface(getActivity().getApplicationContext(), this).requestGiftList(requestData);
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}
	}

	// params : index
	private void receivePointGift(int index) {
		// getGiftPoint must be numeric. Otherwise Integer.parseInt throws before any request is
		// sent.
		PointResultData pointData = pointAdapter.getItem(index);
		pendingAmount = Integer.parseInt(pointData.getGiftPoint());

		PointRequestData requestData = new PointRequestData();
		requestData.setPointGiftId(pointData.getPointGiftId());
		requestData.setGiftStatus("");
		// The state-change result comes back through onReceivedPointResult. On code "0000" it
		// toasts pendingAmount and reloads the point list from page 1.
		new PointInterface(getActivity(), this).requestGiftChangeState(requestData);
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_receiving));
		}

	}

	private void startTmoneyReceive(ResultLGRowDTO data) {
		pendingAmount = data.getMoney();
		int txnFee = 0;
		// The fee is 50 below 10000 and 100 from 10000 up, so 9999 gives 50 and 10000 gives 100.
		// The fee is passed only to the pre-paid load call.
		if (data.getMoney() < 10000) {
			txnFee = 50;
		} else {
			txnFee = 100;
		}
		// Post-paid receipts become request 4011. The trimmed transaction number and the amount
		// travel in the bundle, and onTcpIpIOCreate reads them back.
		if (tmoneyData.isPostPaidPlatform()) {
			// 후불인 경우 서버 요청으로 처리한다.
			Bundle param = new Bundle();
			param.putString(SimpleSetupInfoInterface.decodeString(""), data.getTrNo().trim());
			param.putInt(LostStolenReportInterface.unscrambleString(""), data.getMoney());
			ServerConfig serverConfig = ServerConfig.getInstance(getActivity());
			// 4011 : 선물 수신 요청
			ioExecutor.execute(4011, serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(),
					serverConfig.getTimeOut(), param);
		} else {
			// Recorded only here, so the load callbacks can choose whether to request the
			// simple-setup list after the load completes.
			giftGubun = data.getGiftGubun().trim();
			// The outcome returns through onTmoneyLoadSuccess or onTmoneyLoadFail, because this
			// fragment is passed as the load listener.
			tmoneyService.load(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(),
					config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), "", "", "","", data.getTrNo().trim(), data.getMoney(), txnFee, "", this);
		}
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_receiving));
		}
	}

	/**
	 * The bundle is empty because onTcpIpIOCreate builds the 7001 body from currentPage, pageSize
	 * and inquiryCode. currentPage must therefore be set before this call.
	 */
	private void requestTmoneyList() {
		mainActivity.setButtonClick(true);
		if (currentPage <= 1) {
			// 1 페이지일때만 목록 초기화
			tmoneyAdapter.clearList();
		}
		ServerConfig config = ServerConfig.getInstance(getActivity());
		// 7001 : 선물 수신 목록 조회
		ioExecutor.execute(7001, config.getTmoneyIp(), config.getTmoneyInqPort(),
				config.getTimeOut(), new Bundle());
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}
	}

	// 간편설정 실행 목록 요청
	private void requestSimpleSetupList() {
		// Asks for execution rows for the first stored seq within the date range from
		// SimpleSetupData. The reply arrives in onReceivedSimpleSetupInfoResult.
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupSeq(SimpleSetupData.getInstance(getActivity().getApplicationContext()).getSimpleSetupPrinceSeq(0));
		requestData.setProgressStatusCode(LostStolenReportInterface.unscrambleString(""));
		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		requestData.setSearchStartDate(SimpleSetupData.getInstance(getActivity().getApplicationContext()).getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(SimpleSetupData.getInstance(getActivity().getApplicationContext())
				.setReceiveExcutionLastGetDate());
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		new SimpleSetupInfoInterface(getActivity().getApplicationContext(), this).requestExcutionListForPrince(requestData);
	}

	// 실행 상태 변경 요청
	private void changeExecutionStatus(SimpleSetupInfoResultData principleData, String iStatus) {
		// Copies the row's sequence and both parties' card and phone numbers unchanged, replacing
		// only the progress status. The reply is handled by onReceivedSimpleSetupInfoResult.
		SimpleSetupInfoRequestData requestTransport = new SimpleSetupInfoRequestData();
		requestTransport.setSimpleSetupActSeq(principleData.getSimpleSetupActSeq());
		requestTransport.setSendMemberCardNo(principleData.getSendMemberCardNo());
		requestTransport.setSendMemberTelNo(principleData.getSendMemberTelNo());
		requestTransport.setReceiveMemberCardNo(principleData.getReceiveMemberCardNo());
		requestTransport.setReceiveMemberTelNo(principleData.getReceiveMemberTelNo());
		requestTransport.setProgressStatusCode(iStatus);
		new SimpleSetupInfoInterface(getActivity().getApplicationContext(), this).requestChangeExcutionStatus(requestTransport);
	}

	// 티머니 수신목록 수신
	private void onTmoneyListReceived(ResultLGDTO response) {
		// Rows are appended, so later pages add to earlier ones. The placeholder row is added only
		// when page 1 comes back empty, and an empty later page adds nothing.
		if (response.getResultLGRowDTO().size() > 0) {
			// 받은 선물 목록을 뿌려준다.
			tmoneyAdapter.addList(response.getResultLGRowDTO());
			tmoneyAdapter.notifyDataSetChanged();
		} else if (currentPage <= 1) {
			// 수신받은 티머니 목록이 없을 경우
			ResultLGRowDTO rowDTO = new ResultLGRowDTO();
			rowDTO.setMsg(getString(R.string.gift_nothing_receive_tmoney));
			tmoneyAdapter.addNothingItem(rowDTO);
			tmoneyAdapter.notifyDataSetChanged();
		}
		// The buttons are re-enabled whether or not any rows arrived.
		mainActivity.setButtonClick(false);
	}

	// 스마트 포인터 수신목록 수신
	private void onPointListReceived(PointResult result) {
		// Mirrors onTmoneyListReceived: rows are appended, and a placeholder is added only for an
		// empty first page.
		if (result.getResultListCount() > 0) {
			// 받은 선물 목록을 뿌려준다.
			ArrayList<PointResultData> resultData = result.getResultList();
			pointAdapter.addList(resultData);
			pointAdapter.notifyDataSetChanged();
		} else if (currentPage <= 1) {
			// 받은 선물 목록이 없을 경우
			PointResultData pointData = new PointResultData();
			pointData.setMessage(getString(R.string.gift_nothing_receive_point));
			pointAdapter.addNothingItem(pointData);
			pointAdapter.notifyDataSetChanged();
		}
		mainActivity.setButtonClick(false);
	}

	/**
	 * The open section gets layout weight 1 and the closed one weight 0, so the open list fills
	 * the height and the other list is GONE. Any tab number other than 0 or 1 changes nothing.
	 */
	private void showTab(int tabNumber) {
		if (tabNumber == tmoneyTab) {
			// 티머니 탭 열기
			tmoneyArrow.setImageResource(R.drawable.common_arrow_up);
			smartPointUpDownArrow.setImageResource(R.drawable.common_arrow_down);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
			tmoneyLayout.setLayoutParams(params);
			tmoneyListView.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0);
			smartPointerLayout.setLayoutParams(params2);
			pointListView.setVisibility(View.GONE);
		} else if (tabNumber == pointTab) {
			// 스마트포인트 탭 열기
			smartPointUpDownArrow.setImageResource(R.drawable.common_arrow_up);
			tmoneyArrow.setImageResource(R.drawable.common_arrow_down);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0);
			tmoneyLayout.setLayoutParams(params);
			tmoneyListView.setVisibility(View.GONE);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
			smartPointerLayout.setLayoutParams(params2);
			pointListView.setVisibility(View.VISIBLE);
		}
	}

	// 티머니 수신 확인창
	private void showTmoneyReceiveDialog(ResultLGRowDTO data) {
		// The confirm listener carries the row. The message wording depends on whether the
		// platform is post-paid, and the new dialog replaces the dialog field.
		TmoneyReceiveCancelListener cancelListener = new TmoneyReceiveCancelListener(this);

		TmoneyReceiveConfirmListener okListener = new TmoneyReceiveConfirmListener(this, data);
		String message = "";

		if(tmoneyData.isPostPaidPlatform()) {
			message = getString(R.string.msg_info_52_09, MoneyHelper.getKor(data.getMoney()));
		} else {
			message= getString(R.string.msg_info_52_00, MoneyHelper.getKor(data.getMoney()));
		}

		dialog = new TmoneyDialog(getActivity(), message, cancelListener, okListener, getString(R.string.btn_close),
				getString(R.string.gift_btn_receive));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	// 스마트포인터 수신 확인창
	private void showPointReceiveDialog(int index) {
		PointReceiveCancelListener cancelListener = new PointReceiveCancelListener(this);

		PointReceiveConfirmListener okListener = new PointReceiveConfirmListener(this, index);

		// The row is looked up by the same index the confirm listener holds, and its point string
		// is formatted for the message.
		PointResultData data = pointAdapter.getItem(index);
		String message = getString(R.string.msg_info_52_01, MoneyHelper.getKor(data.getGiftPoint()));

		dialog = new TmoneyDialog(getActivity(), message, cancelListener, okListener, getString(R.string.btn_close),
				getString(R.string.gift_btn_receive));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	// 수신 성공창
	private void showReceiveSuccess() {
		// Dismisses the progress dialog, toasts pendingAmount, then resets to page 1 and reloads
		// the money list so the received row disappears.
		if (progressDialog != null)
			progressDialog.dismiss();
		Toast.makeText(getActivity(), getString(R.string.msg_info_52_02, MoneyHelper.getKor(pendingAmount)),
				getResources().getInteger(R.integer.toastLength)).show();
		// 수신조회 화면 다시 갱신
		clearMessageViews();
		tmoneyAdapter.clearList();
		currentPage = 1;
		requestTmoneyList();
	}

	// 수신 에러창
	private void showErrorDialog(String message) {
		// A null message falls back to the generic server-failure text. The dialog replaces the
		// dialog field.
		if (progressDialog != null)
			progressDialog.dismiss();
		ErrorDialogConfirmListener confirmListener = new ErrorDialogConfirmListener(this);
		String tmp = "";
		if(message == null) {
			tmp = getString(R.string.msg_err_network_server_failure_callcenter);
		} else {
			tmp = message;
		}
		dialog = new TmoneyDialog(getActivity(), tmp,
				confirmListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	@Override
	public void onTmoneyLoadSuccess(String transactionKey, String message, int cmd, int paidCoin) {

		// The result is posted as what=0 to messageHandler. The stored received-gift count then
		// drops by one, and an empty giftGubun triggers the simple-setup follow-up.
		Message successMsg = Message.obtain();
		successMsg.what = 0;
		messageHandler.sendMessage(successMsg);
		tmoneyData.setGiftRecv((tmoneyData.getGiftRecv()) - 1);
		LogHelper.d(logTag, logTag+SimpleSetupInfoInterface.decodeString("")+giftGubun);
		if(giftGubun.equals("")) {
			LogHelper.d(logTag, logTag+LostStolenReportInterface.unscrambleString("")+giftGubun);
			requestSimpleSetupList();
		}
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String message) {
		// what carries the error code. When the message is null or empty, obj is filled with the
		// text TmoneyServiceMsg maps from that code.
		Message failMsg = Message.obtain();
		failMsg.what = errorCode;
		failMsg.obj = message;
		if (message == null || message.equals("")) {
			failMsg.obj = TmoneyServiceMsg.getMsg(getActivity(), errorCode);
		}
		messageHandler.sendMessage(failMsg);
		LogHelper.d(logTag, logTag+LostStolenReportInterface.unscrambleString("")+giftGubun);
		if(giftGubun.equals("")) {
			LogHelper.d(logTag, logTag+SimpleSetupInfoInterface.decodeString("")+giftGubun);
			requestSimpleSetupList();
		}
	}

	/**
	 * Created with this fragment. The load callbacks use sendMessage, so their results are handled
	 * on this handler's looper rather than the caller's thread.
	 */
	@SuppressLint("HandlerLeak")
	public Handler messageHandler = new GiftReceiveHandler(this);

	@Override
	public void onReceivedPointResult(PointResult result) {
		// The progress dialog is dismissed first, then the command field selects between the list
		// reply and the gift state-change reply.
		LogHelper.d(logTag, LostStolenReportInterface.unscrambleString("")+result.getResultListCount());
		LogHelper.d(logTag, SimpleSetupInfoInterface.decodeString("")+result.getResultList());
		if (progressDialog != null)
			progressDialog.dismiss();
		if (result.getCommand().equals("")) {
			// 스마트 포인터 조회 응답
			onPointListReceived(result);
		} else if (result.getCommand().equals("")) {
			// 스마트 포인터 선물확인 응답
			if (result.getResultCode().equals("0000")) {
				Toast.makeText(getActivity(), getString(R.string.msg_info_52_03, MoneyHelper.getKor(pendingAmount)),
						getResources().getInteger(R.integer.toastLength)).show();
				// 수신조회 화면 다시 갱신
				PointData data = PointData.getInstance(getActivity().getApplicationContext());
				data.setPointGiftCount(data.getPointGiftCount() - 1);
				currentPage = 1;
				requestPointList();
			} else {
				// 수신 실패
				Toast.makeText(getActivity(), getString(R.string.msg_err_52_02),
						getResources().getInteger(R.integer.toastLength)).show();
			}
		}
	}

	@Override
	public void onReceivedPointError(int errorCode, String errorMessage, String command) {
		if (progressDialog != null)
			progressDialog.dismiss();
		LogHelper.d(logTag, logTag+LostStolenReportInterface.unscrambleString("")+errorCode+SimpleSetupInfoInterface.decodeString("")+errorMessage);
		// The fallback here duplicates the null check in showErrorDialog. Buttons are re-enabled
		// afterwards so the user can retry.
		String message = (errorMessage == null ? getString(R.string.msg_err_network_server_failure_callcenter)
				: errorMessage);
		showErrorDialog(message);
		mainActivity.setButtonClick(false);
	}

	/*
	 * IO EXCETUTER
	 */
	@Override
	public byte[] onTcpIpIOCreate(int requestCode, Bundle... params) throws Exception {
		// Builds the request bytes for the given code, and any other code returns null. Case 4011
		// combines telecom, platform, card number, the bundle's transaction number and amount, and
		// the member manage number.
		byte[] rst = null;
		Packet packet;
		switch (requestCode) {
			case 4011:
				Bundle param = params[0];
				PacketDataGP afData = new PacketDataGP(getActivity());
				packet = new Packet(afData.getType(), afData.getBodyTotalLenByte());
				MemberData memberData = MemberData.getInstance(getActivity().getApplicationContext());
				packet.setBody(afData.makeBody(
						config.getTelecom(), tmoneyData.getPlatform(),
						tmoneyData.getCardNumber(), "", param.getString(LostStolenReportInterface.unscrambleString("")),
						param.getInt(SimpleSetupInfoInterface.decodeString("")), 0, "",
						memberData.getManageNumber()));
				rst = packet.getBytes();
				break;
			case 7001:
				PacketDataGL lgData = new PacketDataGL(getActivity());
				packet = new Packet(lgData.getType(), lgData.getBodyTotalLenByte());
				// Reads currentPage at execution time, so a page increment made before
				// requestTmoneyList is what gets sent.
				packet.setBody(lgData.makeBody(tmoneyData.getPlatform(), inquiryCode, pageSize, "" + currentPage));
				rst = packet.getBytes();
				break;

		}
		return rst;
	}

	@Override
	public Object onTcpIpIOParser(int requestCode, byte[] result, Bundle... params) throws Exception {
		// Chooses the parser matching the request code, so onTcpIpIOFinished can cast the result
		// to ResultDTO for 4011 or ResultLGDTO for 7001.
		Object data = null;
		switch (requestCode) {
			case 4011:
				data = new ParserPG(getActivity()).execute(result);
				break;
			case 7001:
				data = new ParserLG(getActivity()).execute(result);
				break;
		}
		return data;
	}

	@Override
	public void onTcpIpIOFinished(int requestCode, Object result, Bundle... params) throws Exception {
		// A 4011 success code decrements the stored received-gift count and runs
		// showReceiveSuccess, while other codes show the server's message. A 7001 reply updates
		// the list only on its success code.
		switch (requestCode) {
			case 4011:
				ResultDTO afResult = (ResultDTO) result;
				if ("".equals(afResult.getCode())) {
					tmoneyData.setGiftRecv((tmoneyData.getGiftRecv()) - 1);
					showReceiveSuccess();
				} else {
					showErrorDialog(afResult.getMessage());
				}
				break;
			case 7001:
				ResultLGDTO lgResult = (ResultLGDTO) result;
				if ("".equals(lgResult.getCode())) {
					onTmoneyListReceived(lgResult);
				}
				break;
		}
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	@Override
	public void onTcpIpIOException(int requestCode, Exception e, Bundle... params) {
		// Any transport or parse failure shows the generic server-failure dialog and re-enables
		// the buttons.
		if (progressDialog != null)
			progressDialog.dismiss();
		String message = getString(R.string.msg_err_network_server_failure_callcenter);
		showErrorDialog(message);
		mainActivity.setButtonClick(false);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// When scrolling stops, the next page is requested only if the row count is a multiple of
		// pageSize and the last visible row's bottom is inside the list. For example, 10 rows with
		// the bottom reached moves to page 2.
		if (view.getId() == R.id.lvTeBoxReceiveTmoney) {
			// 스크롤이 끝으로 이동하면
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				// 마지막 페이지가 가득 차 있고 목록 끝에 도달했다면 다음 페이지를 요청한다.
				if (tmoneyAdapter.getCount() % pageSize == 0
						&& tmoneyListView.getChildAt(tmoneyListView.getChildCount() - 1).getBottom() <= tmoneyListView.getHeight()) {
					currentPage++;// 페이지 증가
					requestTmoneyList();
				}
			}
		} else {
			// 스크롤이 끝으로 이동하면
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				// 마지막 페이지가 가득 차 있고 목록 끝에 도달했다면 다음 페이지를 요청한다.
				if (pointAdapter.getCount() % pageSize == 0
						&& pointListView.getChildAt(pointListView.getChildCount() - 1).getBottom() <= pointListView.getHeight()) {
					currentPage++;// 페이지 증가
					requestPointList();
				}
			}
		}
	}

	/**
	 * Paging is decided only when scrolling stops, in onScrollStateChanged, so nothing happens
	 * here.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	// 간편설정 Listener Interface
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
		// When the list reply has rows, the first row is passed to changeExecutionStatus. The
		// other branch requests the list again.
		if (result.getCommand().equals("")) {
			// 실행 목록 조회 응답
			if (result.getResultListCount() > 0) {
				SimpleSetupInfoResultData data = (SimpleSetupInfoResultData)result.getResultList().get(0);
				if(data != null) {
					changeExecutionStatus(data, "");
				}
			}
		} else if (result.getCommand().equals("")) {
			requestSimpleSetupList();
		}
	}
	/**
	 * Simple-setup errors are ignored. No dialog is shown and button state is not touched.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(int resultCode, String errMsg, String command) {
	}
}
